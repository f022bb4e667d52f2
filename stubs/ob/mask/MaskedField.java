// Stand-in for the outside masked edit field library: a small working replacement with only the
// members this project calls (the part CurrencyField and DateField share).
package ob.mask;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 *	A text field showing its data laid out by a mask
 */
public abstract class MaskedField extends TextField {
	/** The mask laying the data out. */
	protected String m_sMask;
	/** Horizontal alignment, stored only: the native field places its text itself. */
	private int m_nHAlign;
	/** Set when the user types, cleared by setData. */
	private boolean m_fModified;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/** Makes an empty field laid out by the mask; typing sets the modified flag. */
	protected MaskedField(String mask) {
		m_sMask = mask;
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				m_fModified = true;
			}
		});
	}

	//-------------------------------------------------------------------
	// DATA
	//-------------------------------------------------------------------
	/** The data laid out by the mask. */
	protected abstract String format(String data);

	/** Shows the data laid out by the mask and clears the modified flag. */
	public void setData(String data) {
		setData(data, true);
	}

	/** Shows the data laid out by the mask; bFirst clears the modified flag, false sets it. */
	public void setData(String data, boolean bFirst) {
		setText(format(data));
		m_fModified = !bFirst;
	}

	/** The data: the field's text. */
	public Object getData() {
		return getText();
	}

	/** The text as the mask lays it out. */
	public String getDisplayString() {
		return getText();
	}

	/** Index of the first digit in the text. */
	public int getFirstDataPos() {
		return getText().replaceFirst("\\d.*", "").length();
	}

	/** Index of the last digit in the text. */
	public int getLastDataPos() {
		return getText().length() - 1 - getText().replaceFirst(".*\\d", "").length();
	}

	//-------------------------------------------------------------------
	// SETTINGS
	//-------------------------------------------------------------------
	/** The mask. */
	public String getMask() { return m_sMask; }
	/** Sets the mask; it lays out the data from the next setData on. */
	public void setMask(String mask) { m_sMask = mask; }
	/** Horizontal alignment. */
	public int getHAlign() { return m_nHAlign; }
	/** Sets the horizontal alignment. */
	public void setHAlign(int align) { m_nHAlign = align; }
	/** Whether the user typed since the last setData. */
	public boolean getModified() { return m_fModified; }
	/** Sets or clears the modified flag. */
	public void setModified(boolean fModified) { m_fModified = fModified; }
	/** Does nothing: the native field draws its own border. */
	public void setBorderStyle(int style) { }
}
