package ob.combo;

import java.awt.event.TextListener;

/**
 *	What a combo needs of its edit field
 */
public interface IEditCombo {

	/** Adds a listener told of text changes. */
	void addTextListener(TextListener listener);

	/** Whether the field is editable. */
	boolean getEditable();

	/** Makes the field editable or not. */
	void setEditable(boolean editable);

	/** Position where text entry should start. */
	int getFirstDataPos();

	/** Position of the last valid character. */
	int getLastDataPos();

	/** The field's current item. */
	Object getItem();

	/** Shows an item in the field. */
	void setItem(Object item);
}
