/*
 * Opens help through top-bar button 4 and finds the dialog by scanning every window for a showing
 * RaeHelpDialog. It then checks the dialog's contents and closes it with its first Button.
 */
package com.prinofen.rae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Button;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;

import org.junit.Test;

/** The help dialog. */
public class HelpTest {

	/** The Help button opens the localized help with its icons; OK closes it. */
	@Test
	public void helpOpensAndOkCloses() throws Exception {
		ViewerFixture v = new ViewerFixture("CONN=FALSE");
		try {
			v.press(4);
			RaeHelpDialog help = null;
			for (Window w : Window.getWindows()) {
				if (w instanceof RaeHelpDialog && w.isShowing()) {
					help = (RaeHelpDialog)w;
				}
			}
			assertEquals(RaeStrings.getString("TITLE"), help.getTitle());
			// get(8) is the ninth text area in tree order, so it is matched against the TEXTAREA9
			// text.
			assertEquals(RaeStrings.getString("TEXTAREA9"), ViewerFixture.all(help, TextArea.class).get(8).getText());
			assertEquals(12, ViewerFixture.all(help, RaeIconButton.class).size());
			Button ok = ViewerFixture.all(help, Button.class).get(0);
			// invokeAndWait runs the dispatch to completion before isShowing is read.
			ViewerFixture.onEventThread(() -> ok.dispatchEvent(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "")));
			assertFalse(help.isShowing());
		} finally {
			v.close();
		}
	}
}
