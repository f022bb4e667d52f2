// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast;

/** Number setter bound to a server; the viewer only constructs it. */
public class SetNumber {

	/** The server it was made for. */
	private final Object m_server;

	/** Keeps the server. */
	public SetNumber(Object server) {
		m_server = server;
	}
}
