package ob.combo;

import java.awt.TextField;

/**
 *	ListComboBox's plain text edit field
 */
public class TextEditField extends TextField implements IEditCombo {

	/**
	 *	Does nothing: the native field draws its own border.
	 *	@param style the border style
	 */
	public void setBorderStyle(int style) { }

	/**
	 *	Determine whether the field is editable
	 *	@return <code>true</code> if editable
	 */
	public boolean getEditable() {
		return isEditable();
	}

	/**
	 *	Get position where text entry starts: the first character
	 *	@return 0
	 */
	public int getFirstDataPos() {
		return 0;
	}

	/**
	 *	Get position of the last character
	 *	@return the text's last index
	 */
	public int getLastDataPos() {
		return getText().length() - 1;
	}

	/**
	 *	Get current item: the text
	 *	@return the text
	 */
	public Object getItem() {
		return getText();
	}

	/**
	 *	Set the text
	 *	@param item the String to show
	 */
	public void setItem(Object item) {
		setText((String) item);
	}
}
