// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast.comm.xbf;

/** Result of the last read: 2 new alarm, 1 changed alarm, 0 nothing. */
public class ResultReadNextError {

	/** The result of the last read. */
	int m_result;

	/** The result of the last read. */
	public int getResult() {
		return m_result;
	}
}
