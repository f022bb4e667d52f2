package com.prinofen.rae;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Deleting the selected alarm, a non-deletable one, then all. */
public class DeleteTest {

	/** Only alarms gone and not waiting for acknowledgement leave the list. */
	@Test
	public void deleteOneRefuseOneThenAll() throws Exception {
		ViewerFixture v = new ViewerFixture();
		try {
			v.plc.command("raise 0 1 ack Present");
			for (int i = 1; i <= 3; i++) {
				v.plc.command("raise 0 1 noack Gone " + i);
			}
			v.waitForAlarms(4);
			for (int i = 2; i <= 4; i++) {
				v.plc.command("clear " + i);
			}
			ViewerFixture.waitFor("row 4 gone", () -> !v.cell(4, 4).isEmpty());
			v.select(1);
			v.press(2);
			assertEquals(6, v.grid().getRowCount());
			v.select(3);
			v.press(2);
			assertEquals(5, v.grid().getRowCount());
			assertEquals("Gone 1", v.cell(2, 2));
			assertEquals("Gone 3", v.cell(3, 2));
			v.press(3);
			assertEquals(3, v.grid().getRowCount());
			assertEquals("Present", v.cell(1, 2));
		} finally {
			v.close();
		}
	}
}
