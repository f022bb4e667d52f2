package com.prinofen.rae;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

/**
 * Localized help: the texts in their order, each with the icon it describes, and an OK button.
 */
class RaeHelpDialog extends Dialog implements ActionListener {

	/**
	 * Each row's text key and the key of the icon beside it, or null for none.
	 */
	private static final String[][] ROWS = {
		{"TEXTLBL1", null}, {"TEXTLBL2", null},
		{"TEXTAREA1", "AckIcon"}, {"TEXTAREA2", "AckAll"}, {"TEXTAREA3", "Trash"},
		{"TEXTAREA4", "TrashAll"}, {"TEXTAREA5", "Help"},
		{"TEXTLBL3", null}, {"TEXTAREA6", null},
		{"TEXTLBL4", "DfbIcon"}, {"TEXTLBL5", "Gr7Icon"}, {"TEXTLBL6", "SysIcon"},
		{"TEXTLBL7", "AsiIcon"},
		{"TEXTAREA7", null},
		{"TEXTLBL8", "StopIcon"}, {"TEXTLBL9", "AckIcon"}, {"TEXTLBL10", "NackIcon"},
		{"TEXTAREA8", null}, {"TEXTLBL11", null}, {"TEXTAREA9", null}
	};

	//-----------------------------------------------------------------
	// constructor
	//-----------------------------------------------------------------
	/** Builds the help for the owner frame, which may be null, with the applet's icons. */
	RaeHelpDialog(Frame owner, Hashtable raeIcons) {
		super(owner, RaeStrings.getString("TITLE"), false);

		Panel texts = new Panel(new GridBagLayout());
		texts.setBackground(Color.white);
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridy = 0;
		for (int i = 0; i < ROWS.length; i++, gc.gridy++) {
			String text = RaeStrings.getString(ROWS[i][0]);
			gc.gridx = 0;
			if (ROWS[i][1] != null) {
				texts.add(new RaeIconButton((Image)raeIcons.get(ROWS[i][1]), null), gc);
			}
			gc.gridx = 1;
			gc.weightx = 1;
			if (ROWS[i][0].startsWith("TEXTAREA")) {
				// Rows enough for the wrapped text at 60 columns.
				TextArea area = new TextArea(text, text.length() / 55 + text.split("\n").length, 60,
						TextArea.SCROLLBARS_NONE);
				area.setEditable(false);
				texts.add(area, gc);
			} else {
				texts.add(new Label(text), gc);
			}
			gc.weightx = 0;
		}
		ScrollPane scroll = new ScrollPane();
		scroll.add(texts);

		Button ok = new Button(RaeStrings.getString("OK_BTN_LBL"));
		ok.addActionListener(this);
		Panel buttons = new Panel(new FlowLayout());
		buttons.add(ok);

		add(scroll, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		setSize(620, 500);
	}

	//-----------------------------------------------------------------
	// actions
	//-----------------------------------------------------------------
	/** OK closes the dialog. */
	public void actionPerformed(ActionEvent e) {
		dispose();
	}
}
