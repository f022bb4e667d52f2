package com.prinofen.rae;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The start, with the control panel. */
public class StartTest {

	/** The column headings, in order. */
	static final String[] HEADINGS = {"ALARM_TYPE_COL_LBL", "ACK_COL_LBL", "MESSAGE_COL_LBL",
			"START_DATE_COL_LBL", "END_DATE_COL_LBL", "ZONE_COL_LBL"};

	/** The status, the icons, the button bar, the headings, the message area and the panel. */
	@Test
	public void startLaysOutTheViewer() throws Exception {
		ViewerFixture v = new ViewerFixture("CONN=FALSE", "CPNL=TRUE");
		try {
			assertEquals(RaeStrings.getString("LOADING_RES"), v.statuses.get(0));
			assertEquals(16, v.image("trasall.gif").getWidth(null));
			assertEquals(5, v.all(RaeIconButton.class).size());
			for (int col = 0; col < HEADINGS.length; col++) {
				assertEquals(RaeStrings.getString(HEADINGS[col]), v.cell(0, col));
			}
			assertEquals("", v.messages());
			assertEquals(1, v.all(RaeControlPanel.class).size());
		} finally {
			v.close();
		}
	}
}
