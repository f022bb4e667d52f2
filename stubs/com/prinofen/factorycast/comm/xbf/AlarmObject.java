// Stand-in for the PLC communication library: a small working replacement with only the members
// this project calls.
package com.prinofen.factorycast.comm.xbf;

import java.util.Date;

/** One alarm of the diagnostic buffer, as read by a viewer. */
public class AlarmObject {

	//-------------------------------------------------------------------
	// FIELDS
	//-------------------------------------------------------------------
	/** Alarm number and its buffer index. */
	int m_number, m_index;
	/** Class: top two bits 0 Grafcet, 64 DFB, 128 AS-i (low six bits 0-4) or system. */
	byte m_class;
	/** Status: bit 0 set while the alarm is present. */
	byte m_status;
	/** Ack status: 2 waiting, 1 acknowledged, 3 needing none. */
	short m_ack;
	/** Zone. */
	int m_zone;
	/** Start date, and end date (null while present). */
	Date m_start, m_end;
	/** Comment text. */
	String m_comment;

	//-------------------------------------------------------------------
	// ACCESSORS
	//-------------------------------------------------------------------
	/** Alarm number. */
	public int GetNumber() { return m_number; }
	/** Buffer index, used to acknowledge. */
	public int GetIndex_Number() { return m_index; }
	/** Class byte. */
	public byte GetClass() { return m_class; }
	/** Status byte. */
	public byte GetStatus() { return m_status; }
	/** Ack status. */
	public short getAckStatus() { return m_ack; }
	/** Comment text. */
	public String GetComment() { return m_comment; }
	/** Zone. */
	public int GetZone() { return m_zone; }
	/** Start date. */
	public Date GetDate_start() { return m_start; }
	/** End date, null while present. */
	public Date GetDate_end() { return m_end; }
	/** True once the alarm has gone and is not waiting for acknowledgement. */
	public boolean isDeletable() { return (m_status & 1) == 0 && m_ack != 2; }
}
