/*
 * Walks the control panel through connect, suspend, resume, stop, start and disconnect, checking
 * after each press which buttons are enabled. It then raises an alarm while disconnected and
 * expects reconnecting to bring it in.
 */
package com.prinofen.rae;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The control panel. */
public class ControlPanelTest {

	/** The panel's buttons. */
	private static final String[] BUTTONS = {"CONN_LBL", "DISCONN_LBL", "START_LBL", "STOP_LBL",
			"SUSPEND_LBL", "RESUME_LBL"};

	/** The keys of the enabled buttons. */
	private static String enabled(ViewerFixture v) {
		StringBuilder keys = new StringBuilder();
		for (String key : BUTTONS) {
			if (v.button(key).isEnabled()) {
				keys.append(key).append(' ');
			}
		}
		// Keys are appended in BUTTONS order, each with a trailing space that trim drops, giving
		// for example "DISCONN_LBL STOP_LBL SUSPEND_LBL", or "" when none is enabled.
		return keys.toString().trim();
	}

	/** The buttons follow the bean's events; connecting again brings alarms again. */
	@Test
	public void buttonsFollowTheBeanAndReconnectBringsAlarms() throws Exception {
		ViewerFixture v = new ViewerFixture("CONN=FALSE", "CPNL=TRUE");
		try {
			assertEquals("CONN_LBL", enabled(v));
			v.press("CONN_LBL");
			assertEquals(RaeStrings.getString("LOGON_OK") + "\n", v.messages());
			assertEquals("DISCONN_LBL STOP_LBL SUSPEND_LBL", enabled(v));
			v.press("SUSPEND_LBL");
			assertEquals("DISCONN_LBL STOP_LBL RESUME_LBL", enabled(v));
			v.press("RESUME_LBL");
			v.press("STOP_LBL");
			assertEquals("DISCONN_LBL START_LBL SUSPEND_LBL", enabled(v));
			v.press("START_LBL");
			v.plc.command("raise 0 1 noack Before");
			v.waitForAlarms(1);

			v.press("DISCONN_LBL");
			assertEquals(RaeStrings.getString("LOGOUT_OK") + "\n", v.messages());
			assertEquals("CONN_LBL", enabled(v));
			v.plc.command("raise 0 1 noack After");
			v.press("CONN_LBL");
			// waitForAlarms(3) waits for five grid rows; the alarm raised while disconnected is
			// expected in row 3, column 2 being the message column.
			v.waitForAlarms(3);
			assertEquals("After", v.cell(3, 2));
		} finally {
			v.close();
		}
	}
}
