package com.prinofen.rae;

import com.prinofen.factorycast.CommBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

/**
 * Button bar above the alarm grid: acknowledge, delete and help buttons, and a label for
 * information. Acknowledging needs the PLC, so those buttons are enabled only while connected;
 * deleting only changes the list.
 */
class RaeTopPanel extends Panel implements ActionListener {

	// buttons
	private RaeIconButton ackButton, ackAllButton, deleteButton, deleteAllButton, helpButton;
	// information label
	private Label infoLabel = new Label();

	// internal references
	private RaeGrid grid;
	private Hashtable raeIcons;
	// help dialog while it is open
	private RaeHelpDialog helpDialog;

	//-----------------------------------------------------------------
	// constructor
	//-----------------------------------------------------------------
	/**
	 * Builds the bar. The bean and the message area are not used: the applet tells the bar when it
	 * connects or disconnects.
	 */
	RaeTopPanel(CommBean comm, RaeGrid grid, RaeMsgArea statusOut, Hashtable raeIcons) {
		this.grid = grid;
		this.raeIcons = raeIcons;

		ackButton = addButton("AckIcon", "ACK_BTN_LBL");
		ackAllButton = addButton("AckAll", "ACKALL_BTN_LBL");
		deleteButton = addButton("Trash", "DELETE_BTN_LBL");
		deleteAllButton = addButton("TrashAll", "DELALL_BTN_LBL");
		helpButton = addButton("Help", "HLP_BTN_LBL");

		Panel buttons = new Panel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(ackButton);
		buttons.add(ackAllButton);
		buttons.add(deleteButton);
		buttons.add(deleteAllButton);
		buttons.add(helpButton);

		setBackground(Color.lightGray);
		setLayout(new BorderLayout());
		add(buttons, BorderLayout.WEST);
		add(infoLabel, BorderLayout.CENTER);
		disconnect();
	}

	/** Creates a button with the icon and the localized text of the given keys. */
	private RaeIconButton addButton(String icon, String text) {
		RaeIconButton b = new RaeIconButton((Image)raeIcons.get(icon), RaeStrings.getString(text));
		b.addActionListener(this);
		return b;
	}

	//-----------------------------------------------------------------
	// actions
	//-----------------------------------------------------------------
	/** Acknowledges or deletes the selected alarm or all of them, or opens the help. */
	public void actionPerformed(ActionEvent e) {
		Object b = e.getSource();
		if (b == ackButton) {
			grid.ackAlarm(false);
		} else if (b == ackAllButton) {
			grid.ackAlarm(true);
		} else if (b == deleteButton) {
			grid.deleteAlarm(false);
		} else if (b == deleteAllButton) {
			grid.deleteAlarm(true);
		} else if (helpDialog == null || !helpDialog.isShowing()) {
			Component c = this;
			while (c != null && !(c instanceof Frame)) {
				c = c.getParent();
			}
			helpDialog = new RaeHelpDialog((Frame)c, raeIcons);
			helpDialog.setVisible(true);
		} else {
			helpDialog.toFront();
		}
	}

	//-----------------------------------------------------------------
	// state
	//-----------------------------------------------------------------
	/** Shows the text in the information label. */
	void showInfo(String text) {
		infoLabel.setText(text);
	}

	/** Enables the buttons for a connected PLC. */
	void connect() {
		ackButton.setEnabled(true);
		ackAllButton.setEnabled(true);
	}

	/** Disables the buttons that need the PLC. */
	void disconnect() {
		ackButton.setEnabled(false);
		ackAllButton.setEnabled(false);
	}

	/** Shows a wait cursor over the applet. */
	void setWaitCursor() {
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	/** Restores the default cursor over the applet. */
	void setDefaultCursor() {
		getParent().setCursor(Cursor.getDefaultCursor());
	}

	/** Closes the help dialog if it is open. */
	void notifyStop() {
		if (helpDialog != null) {
			helpDialog.dispose();
			helpDialog = null;
		}
	}
}
