package com.prinofen.rae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.Locale;

import org.junit.Test;

/** The start in German, without and with CPNL. */
public class GermanStartTest {

	/** The German status and headings, and no control panel. */
	@Test
	public void germanLocaleShowsGermanHeadings() throws Exception {
		Locale.setDefault(Locale.GERMANY);
		ViewerFixture v = new ViewerFixture("CONN=FALSE");
		try {
			assertEquals("Lade Ressourcen...", v.statuses.get(0));
			String[] german = {"Typ", "Quitt", "Nachricht", "Fehlermeldung", "Behebung", "Zone"};
			for (int col = 0; col < german.length; col++) {
				assertEquals(german[col], v.cell(0, col));
			}
			assertTrue(v.all(RaeControlPanel.class).isEmpty());
		} finally {
			v.close();
		}
	}

	/** The longer German labels cut neither the button bar nor the control panel's last button. */
	@Test
	public void germanControlPanelFitsTheWindow() throws Exception {
		Locale.setDefault(Locale.GERMANY);
		ViewerFixture v = new ViewerFixture("CONN=FALSE", "CPNL=TRUE");
		try {
			RaeTopPanel bar = v.all(RaeTopPanel.class).get(0);
			assertEquals(bar.getPreferredSize().height, bar.getHeight());
			RaeControlPanel panel = v.all(RaeControlPanel.class).get(0);
			Rectangle suspend = v.button("SUSPEND_LBL").getBounds();
			assertTrue(suspend.toString(), new Rectangle(panel.getSize()).contains(suspend));
		} finally {
			v.close();
		}
	}
}
