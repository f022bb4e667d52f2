/*
 * Calls the applet's stop and start directly while the help dialog is open, then closes the host,
 * which stops and destroys the applet.
 */
package com.prinofen.rae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.Test;

/** Stop, start and destroy. */
public class LifeCycleTest {

	/** Stop suspends the communication and the polling, start resumes them, destroy logs out. */
	@Test
	public void stopStartAndDestroy() throws Exception {
		ViewerFixture v = new ViewerFixture("CPNL=TRUE");
		v.press(4);
		v.applet.stop();
		for (Window w : Window.getWindows()) {
			assertFalse(w instanceof RaeHelpDialog && w.isShowing());
		}
		assertTrue(v.button("RESUME_LBL").isEnabled());
		v.plc.command("raise 0 1 noack While stopped");
		// The pause leaves time for polling to pick up the alarm; two rows mean none arrived,
		// since waitForAlarms(n) expects n + 2.
		Thread.sleep(1500);
		assertEquals(2, v.grid().getRowCount());

		v.applet.start();
		assertTrue(v.button("SUSPEND_LBL").isEnabled());
		v.waitForAlarms(1);

		v.close();
		assertEquals(RaeStrings.getString("LOGOUT_OK") + "\n", v.messages());
		assertTrue(v.button("CONN_LBL").isEnabled());
	}
}
