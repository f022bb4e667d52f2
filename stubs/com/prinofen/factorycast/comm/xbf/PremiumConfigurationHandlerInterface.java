// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast.comm.xbf;

import java.io.IOException;

/** Diagnostic buffer calls on the PLC. */
public interface PremiumConfigurationHandlerInterface {

	/** Logs a viewer on and puts its id into mmi: 0, 0x01 (no buffer) or 0x0B (too many viewers). */
	int logonDiagBuffer(byte[] size, N_mmi mmi) throws IOException;

	/** Logs a viewer out: 0, 0x01 (no buffer), 0x0C (unknown id) or 0x0D (not connected). */
	int logoutDiagBuffer(N_mmi mmi) throws IOException;

	/** Reads the viewer's next event into alarm and result (2 new, 1 changed, 0 none); false if nothing was read. */
	boolean readNextErrorDiagBuffer(N_mmi mmi, AlarmObject alarm, ResultReadNextError result) throws IOException;

	/** Acknowledges the alarm at this buffer index. */
	void ackErrorDiagBuffer(int index) throws IOException;
}
