package com.prinofen.rae;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.TextArea;
import java.awt.event.KeyEvent;

/**
 * Read-only text area where status and error messages are printed.
 */
class RaeMsgArea extends TextArea {

	RaeMsgArea() {
		// Two text rows, one column, and a vertical scrollbar only.
		super("", 2, 1, SCROLLBARS_VERTICAL_ONLY);
		setBackground(Color.lightGray);
		setEditable(false);
		// Key events are enabled so processKeyEvent runs even with no key listener.
		enableEvents ( AWTEvent.KEY_EVENT_MASK );
	}

	// Called to add an error message to the status text area.
	void printErr(String message) {
		append(message + "\n");
	}

	// Called to add a non-error message to the status text area.
	void printMsg(String message) {
		append(message + "\n");
	}

	protected void processKeyEvent (KeyEvent e)
	{
		super.processKeyEvent(e);
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			int key = e.getKeyCode();
			// Tab passes focus on instead of staying in the read-only area.
			if (key == KeyEvent.VK_TAB) {
				transferFocus ();
			}
		}
	}
}
