package com.prinofen.rae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import plc.PlcStandIn;

import org.junit.Test;

/** Connecting and logging on at start. */
public class LogonTest {

	/** Starts the viewer against the PLC and checks that it shows the message of the key. */
	private static void assertLogon(String key, PlcStandIn plc) throws Exception {
		ViewerFixture v = new ViewerFixture(plc);
		try {
			assertTrue(v.statuses.contains(RaeStrings.getString("CONNECTING_RES")));
			assertEquals(RaeStrings.getString(key) + "\n", v.messages());
		} finally {
			v.close();
		}
	}

	/** A PLC with room logs the viewer on. */
	@Test
	public void logonSucceeds() throws Exception {
		assertLogon("LOGON_OK", new PlcStandIn(0, 1, false));
	}

	/** A PLC without a diagnostic buffer, or with too many viewers, refuses the logon. */
	@Test
	public void refusedLogonsAreShown() throws Exception {
		assertLogon("NO_BUFFER", new PlcStandIn(0, 1, true));
		assertLogon("TOO_MUCH_MMI", new PlcStandIn(0, 0, false));
	}

	/** No PLC at that host. */
	@Test
	public void noPlcGivesConnectError() throws Exception {
		PlcStandIn plc = new PlcStandIn(0, 1, false);
		plc.close();
		assertLogon("CONNECT_ERROR", plc);
	}
}
