package ob.combo;

/**
 *	Specialized ComboBox containing dialog for currency input
 */
public class Calculator extends ComboBox {
	/**
	 * All amount, mask and selection methods of this class forward to this editor, so the combo
	 * keeps no value of its own.
	 */
	protected CurrencyFieldEditField cfcEditor;
	protected CalcPanelDropDown cpcDropDown;

	/**
	 * Defaults to true. This class only stores the flag; it is read back through
	 * getHidePanelWhenOperationDone.
	 */
	boolean m_bHidePanelWhenOpDone = true;

	/**
	 *	Constructor.
	 */
	public Calculator() {
		// The edit and drop-down classes are named by strings. Renaming either class means
		// updating these names, and ClassNotFoundException is silently ignored here.
		try {
			setEditClasses(Class.forName("ob.combo.CurrencyFieldEditField"),
				Class.forName("ob.combo.CalcPanelDropDown") );
		} catch (ClassNotFoundException e) { }

		// This cast, and the one below, only holds because ComboBox builds its components from the
		// classes registered just above.
		cfcEditor = (CurrencyFieldEditField) getEditComponent();
		cfcEditor.setBorderStyle(0);

		cpcDropDown = (CalcPanelDropDown) getDropComponent();
	}

	/**
	 *	Get number of cents.
	 *	@return the number of cents
	 */
	public int getCents() { 
		// Dollars and cents come from the editor as two separate ints.
		return cfcEditor.getCents(); 
	}

	/**
	 *	Get current amount
	 *	@return current amount
	 */
	public String getData() { 
		return (String) cfcEditor.getData(); 
	}

	/**
	 *	Get the string as displayed in the field.
	 *	@return the display string
	 */
	public String getDisplayString() { 
		return cfcEditor.getDisplayString(); 
	}

	/**
	 *	Get number of dollars.
	 *	@return the number of dollars
	 */
	public int getDollars() { 
		return cfcEditor.getDollars();
	}

	/**
	 *	Get position where text entry should start
	 *	@return position where text entry should start
	 */
	public int getFirstDataPos() {
		return cfcEditor.getFirstDataPos();
	}

	/**
	 *	Get horizontal text alignment
	 *	@return horizontal alignment
	 */
	public int getHAlign() {	
		return cfcEditor.getHAlign();
	}

	/*
	 *	Get position of last valid character in field.
	 *	@return position of last valid character in the field
	 *	@see #getFirstDataPos
	 */
	public int getLastDataPos() {
		return cfcEditor.getLastDataPos();
	}

	/**
	 *	Get current mask
	 *	@return current mask
	 */
	public String getMask() { 
		return cfcEditor.getMask();
	}

	/**
	 *	Get modified state
	 *	@return <code>true</code> if the field has been modified
	 *	since it was last set or displayed, <code>false</code> otherwise.
	 */ 
	public boolean getModified() { 
		return cfcEditor.getModified(); 
	}  

	public boolean getHidePanelWhenOperationDone() {             
		return m_bHidePanelWhenOpDone;    
	}

	/**
	 *	Get ending position for selection
	 *	@return the ending position for the current selection.
	 *	@see #getSelectionStart
	 */
	public int getSelectionEnd() { 
		return cfcEditor.getSelectionEnd(); 
	}

	/**
	 *	Get starting position for selection
	 *	@return the starting position of the selected text
	 *	@see #getSelectionEnd
	 */
	public int getSelectionStart() { 
		return cfcEditor.getSelectionStart(); 
	}

	/**
	 *	Select characters between positions <code>start</code> and <code>end</code>.
	 */
	public void select( int start, int end ) {
		cfcEditor.select( start, end );
	}

	/**
	 *	Set current amount.
	 *	@param data the amount in the form of a String.
	 */
	public void setData( String data ) {
		cfcEditor.setData(data);
	}

	/**
	 *	Set current amount, passing the flag on to the edit field.
	 *	@param data String containing the amount
	 *	@param bFirst flag passed to the edit field
	 */		
	public void setData(String data, boolean bFirst) {
		// bFirst is passed to the edit field unchanged.
		cfcEditor.setData(data, bFirst);
	}

	/**
	 *	Set horizontal text alignment
	 *	@param alignment the horizontal alignment.
	 */		
	public void setHAlign( int alignment ) {
		cfcEditor.setHAlign(alignment);
	}

	/**
	 * Set whether the drop-down closes once an operation is done.
	 */
	public void setHidePanelWhenOperationDone(	             
	boolean bHide ) {
		m_bHidePanelWhenOpDone = bHide;
	}

	/**
	 *	Set field mask.
	 *	@param mask property string describing the format
	 */
	public void setMask( String mask ) {
		cfcEditor.setMask(mask);
	}

	/**
	 *	Set modified state of field.
	 *	@see #getModified
	 */
	public void setModified(boolean modified) {
		cfcEditor.setModified(modified);
	}  
}
