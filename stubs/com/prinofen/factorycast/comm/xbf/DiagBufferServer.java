// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast.comm.xbf;

import com.prinofen.factorycast.CommBeanSupport;

import java.io.IOException;
import java.util.Date;

/** Sends the diagnostic buffer calls as text lines over a bean's connection. */
public class DiagBufferServer implements PremiumConfigurationHandlerInterface {

	/** The bean whose connection carries the calls. */
	private final CommBeanSupport m_bean;

	/** Makes the server of a bean. */
	public DiagBufferServer(CommBeanSupport bean) {
		m_bean = bean;
	}

	//-------------------------------------------------------------------
	// REQUESTS
	//-------------------------------------------------------------------
	/** "LOGON" answers "0 id" or the error code; the size is not sent. */
	public int logonDiagBuffer(byte[] size, N_mmi mmi) throws IOException {
		String[] reply = m_bean.request("LOGON").split(" ");
		if (reply.length > 1) mmi.m_id = Integer.parseInt(reply[1]);
		return Integer.parseInt(reply[0]);
	}

	/** "LOGOUT id" answers the code; 0x0D without a request while not connected. */
	public int logoutDiagBuffer(N_mmi mmi) throws IOException {
		if (!m_bean.isConnected()) return 0x0D;
		return Integer.parseInt(m_bean.request("LOGOUT " + mmi.m_id));
	}

	/** "READ id" answers "0" or "result number index class status ack zone start end|- comment". */
	public boolean readNextErrorDiagBuffer(N_mmi mmi, AlarmObject alarm, ResultReadNextError result)
			throws IOException {
		if (!m_bean.isStarted() || m_bean.isSuspended()) return false;
		String[] p = m_bean.request("READ " + mmi.m_id).split(" ", 10);
		result.m_result = Integer.parseInt(p[0]);
		if (p.length > 1) {
			alarm.m_number = Integer.parseInt(p[1]);
			alarm.m_index = Integer.parseInt(p[2]);
			alarm.m_class = Byte.parseByte(p[3]);
			alarm.m_status = Byte.parseByte(p[4]);
			alarm.m_ack = Short.parseShort(p[5]);
			alarm.m_zone = Integer.parseInt(p[6]);
			alarm.m_start = new Date(Long.parseLong(p[7]));
			alarm.m_end = p[8].equals("-") ? null : new Date(Long.parseLong(p[8]));
			alarm.m_comment = p[9];
		}
		return true;
	}

	/** "ACK index" answers "0". */
	public void ackErrorDiagBuffer(int index) throws IOException {
		m_bean.request("ACK " + index);
	}
}
