// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast.comm.xbf;

/** A viewer's id in the PLC's diagnostic buffer. */
public class N_mmi {

	/** Id given at logon. */
	int m_id;

	/** The id given at logon. */
	public int getN_mmi() {
		return m_id;
	}
}
