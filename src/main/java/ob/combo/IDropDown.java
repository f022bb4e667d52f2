package ob.combo;

/**
 *	What a combo needs of the component it drops down
 */
public interface IDropDown {

	/** Adds an item to choose from. */
	void addComboItem(Object item);

	/** Rows shown without scrolling. */
	int getNumberItemsToShow();

	/** Sets the rows shown without scrolling. */
	void setNumberItemsToShow(int num);

	/** Called on opening with the edit field's item. */
	void selectItem(Object item);

	/** Called when the button closes it; a pick closes it untold. */
	void onCloseDropDown();
}
