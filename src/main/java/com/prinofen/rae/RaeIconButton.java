package com.prinofen.rae;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/**
 * An icon with an optional text. With an action listener it is drawn raised and acts as a button;
 * without one it is a plain picture, as in the help dialog.
 */
class RaeIconButton extends Canvas {

	/** Space around and between the icon and the text. */
	private static final int GAP = 4;

	/** The icon, or null. */
	private Image m_image;
	/** The text, or null. */
	private String m_label;
	/** Listeners told of a click while enabled. */
	private ActionListener m_listener;

	//-------------------------------------------------------------------
	// constructor
	//-------------------------------------------------------------------
	/** Creates the icon with its text, either of which may be null. */
	RaeIconButton(Image image, String label) {
		m_image = image;
		m_label = label;
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	//-------------------------------------------------------------------
	// listeners
	//-------------------------------------------------------------------
	/** Makes it a button that tells the listener of each click. */
	void addActionListener(ActionListener l) {
		m_listener = AWTEventMulticaster.add(m_listener, l);
	}

	/** A click on an enabled button fires an action event with its text as command. */
	protected void processMouseEvent(MouseEvent e) {
		super.processMouseEvent(e);
		if (e.getID() == MouseEvent.MOUSE_CLICKED && isEnabled() && m_listener != null) {
			m_listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, m_label));
		}
	}

	//-------------------------------------------------------------------
	// drawing
	//-------------------------------------------------------------------
	/** Redraws greyed or not. */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		repaint();
	}

	/** Room for the icon, the text and the gaps. */
	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		int w = GAP, h = fm.getHeight();
		if (m_image != null) {
			w += m_image.getWidth(this) + GAP;
			h = Math.max(h, m_image.getHeight(this));
		}
		if (m_label != null) {
			w += fm.stringWidth(m_label) + GAP;
		}
		return new Dimension(w, h + 2 * GAP);
	}

	/** The preferred size: the icon and the text are never cut. */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	/** Draws the icon, then the text, greyed while disabled, in a raised frame for a button. */
	public void paint(Graphics g) {
		Dimension d = getSize();
		int x = GAP;
		if (m_listener != null) {
			g.setColor(Color.lightGray);
			g.fill3DRect(0, 0, d.width, d.height, true);
		}
		if (m_image != null) {
			g.drawImage(m_image, x, (d.height - m_image.getHeight(this)) / 2, this);
			x += m_image.getWidth(this) + GAP;
		}
		if (m_label != null) {
			FontMetrics fm = g.getFontMetrics(getFont());
			g.setColor(isEnabled() ? Color.black : Color.gray);
			g.drawString(m_label, x, (d.height + fm.getAscent() - fm.getDescent()) / 2);
		}
	}
}
