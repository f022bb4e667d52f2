// Stand-in for the grid library: a small working replacement with only the members this project
// calls.
package GXGrid;

import java.awt.Color;

/**
 * Style of a cell, row or column. Every attribute starts unset (null or 0), so that an unset one
 * falls through to the style underneath.
 */
public class GXStyle {

	//-------------------------------------------------------------------
	// ATTRIBUTES
	//-------------------------------------------------------------------
	/** Text shown, or null. */
	String m_value;
	/** Image control shown, or null. */
	GXImage m_control;
	/** Background colour, or null. */
	Color m_background;
	/** Text colour, or null. */
	Color m_foreground;
	/** Horizontal alignment: 1 left, 2 right, 3 centre, 0 unset. */
	int m_nHAlign;
	/** Vertical alignment: 1 top, 2 bottom, 3 centre, 0 unset. */
	int m_nVAlign;

	//-------------------------------------------------------------------
	// SETTERS
	//-------------------------------------------------------------------
	/** Does nothing: cells are never edited in this grid, so all are read-only. */
	public void setReadOnly(boolean readOnly) {
	}

	/** Sets the background colour. */
	public void setBackground(Color color) {
		m_background = color;
	}

	/** Sets the text colour. */
	public void setForeground(Color color) {
		m_foreground = color;
	}

	/** Sets the horizontal alignment: 1 left, 2 right, 3 centre. */
	public void setHorizontalAlignment(int align) {
		m_nHAlign = align;
	}

	/** Sets the vertical alignment: 1 top, 2 bottom, 3 centre. */
	public void setVerticalAlignment(int align) {
		m_nVAlign = align;
	}

	/** Sets the text shown. */
	public void setValue(String value) {
		m_value = value;
	}

	/** Sets the image control shown. */
	public void setControl(GXImage control) {
		m_control = control;
	}

	//-------------------------------------------------------------------
	// GETTERS
	//-------------------------------------------------------------------
	/** The text shown, or null. */
	public String getValue() {
		return m_value;
	}

	/** The text colour, or null. */
	public Color getForeground() {
		return m_foreground;
	}

	/** The image control shown, or null. */
	public GXImage getControl() {
		return m_control;
	}

	//-------------------------------------------------------------------
	// MERGING
	//-------------------------------------------------------------------
	/** Takes each attribute still unset here from s (when s is not null); returns this. */
	GXStyle fill(GXStyle s) {
		if (s != null) {
			if (m_value == null) m_value = s.m_value;
			if (m_control == null) m_control = s.m_control;
			if (m_background == null) m_background = s.m_background;
			if (m_foreground == null) m_foreground = s.m_foreground;
			if (m_nHAlign == 0) m_nHAlign = s.m_nHAlign;
			if (m_nVAlign == 0) m_nVAlign = s.m_nVAlign;
		}
		return this;
	}
}
