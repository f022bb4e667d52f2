// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast;

/** Number setter bound to a server; the viewer only constructs it. */
public class SetNumber {

	/** Makes a setter; the server is unused by this replacement, since nothing sets a number. */
	public SetNumber(Object server) {
	}
}
