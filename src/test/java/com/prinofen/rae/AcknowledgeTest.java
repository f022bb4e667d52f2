package com.prinofen.rae;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Acknowledging the selected alarm, then all. */
public class AcknowledgeTest {

	/** Each acknowledgement goes to the PLC and its change comes back into the row. */
	@Test
	public void acknowledgeOneThenAll() throws Exception {
		ViewerFixture v = new ViewerFixture();
		try {
			for (int i = 1; i <= 3; i++) {
				v.plc.command("raise 64 1 ack Alarm " + i);
			}
			v.waitForAlarms(3);
			v.select(2);
			v.press(0);
			ViewerFixture.waitFor("row 2 acknowledged", () -> v.icon(2, 1) == v.image("ack.gif"));
			assertSame(v.image("stop.gif"), v.icon(1, 1));
			assertSame(v.image("stop.gif"), v.icon(3, 1));
			v.press(1);
			ViewerFixture.waitFor("all acknowledged",
					() -> v.icon(1, 1) == v.image("ack.gif") && v.icon(3, 1) == v.image("ack.gif"));
		} finally {
			v.close();
		}
	}

}
