package ob.combo;

import java.awt.event.TextListener;

import ob.mask.CurrencyField;

/**
 *	ComboBox's currency edit field
 *	@see CurrencyField
 */
public class CurrencyFieldEditField extends CurrencyField implements IEditCombo {

	/**
	 *	Text listeners are not supported; does nothing.
	 *	@param listener the listener to add
	 */
	public void addTextListener(TextListener listener) { }

	/**
	 *	Determine whether the editfield is editable or not
	 *	@return <code>true</code> if the editfield is editable, <code>false</code> otherwise
	 */
	public boolean getEditable() {
		// Maps the IEditCombo getter onto the field's own isEditable.
		return super.isEditable();
	}

	/**
	 *	Get position where text entry should start
	 *	@return position where text entry should start
	 */
	public int getFirstDataPos() {
		return super.getFirstDataPos();
	}

	/**
	 *	Get current item (as a string)
	 *	@return current item
	 */
	public Object getItem() {
		// The item is dollars, a dot, then cents padded to two digits. For example, 12 dollars and
		// 50 cents give "12.50".
		int dollars = getDollars();
		int cents = getCents();
        String item = dollars + "." + cents;
        // Cents below 10 would print as one digit ("12.5" for 5), so a zero goes first: "12.05", "12.00".
        if(cents < 10)
            item = dollars + ".0" + cents;
        return item;
    }


	/**
	 *	Get position of last valid character in field.
	 *	@return position of last valid character in the field
	 *	@see #getFirstDataPos
	 */
	public int getLastDataPos() {
		return super.getLastDataPos();
	}  


	/**
	 *	Set editable status of field. <code>true</code> means
	 *	editable, <code>false</code> means not editable.
	 *	@see #getEditable
	 */
	public void setEditable(boolean editable) {    
		super.setEditable(editable);
	} 

	/**
	 *	Set current field item; ignored unless it is a String.
	 *	@param item String containing field data
	 */
	public void setItem(Object item) {

        // Anything other than a String, including null, is ignored, and the field keeps its
        // current data.
        if( ! (item instanceof String) )
            return;
        setData((String) item);
	}

}
