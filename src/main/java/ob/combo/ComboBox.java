package ob.combo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.SwingUtilities;

/**
 *	Base of the combo boxes: an edit component, and a button dropping a component down below it
 */
public class ComboBox extends Panel implements ActionListener, ItemListener {
	/** The edit component, an IEditCombo. */
	private Component m_edit;
	/** The drop component, an IDropDown and ItemSelectable. */
	private Component m_drop;
	/** The popup showing the drop component, null while closed. */
	private Window m_popup;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/**
	 *	Puts the drop-down button at the east; the subclass then calls setEditClasses.
	 */
	public ComboBox() {
		super(new BorderLayout());
		Button button = new Button("v");
		button.addActionListener(this);
		add(button, BorderLayout.EAST);
	}

	/**
	 *	Create the edit and drop components with their classes' no-arg constructors.
	 *	@param edit class of the edit component, an IEditCombo
	 *	@param drop class of the drop component, an IDropDown and ItemSelectable
	 */
	protected void setEditClasses(Class<?> edit, Class<?> drop) {
		try {
			m_edit = (Component) edit.getDeclaredConstructor().newInstance();
			m_drop = (Component) drop.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		add(m_edit, BorderLayout.CENTER);
		((ItemSelectable) m_drop).addItemListener(this);
	}

	/**
	 *	Get the edit component
	 *	@return the edit component
	 */
	public Component getEditComponent() {
		return m_edit;
	}

	/**
	 *	Get the drop component
	 *	@return the drop component
	 */
	public Component getDropComponent() {
		return m_drop;
	}

	//-------------------------------------------------------------------
	// DROP-DOWN
	//-------------------------------------------------------------------
	/**
	 *	The button opens the drop component just below the combo, at its preferred size, or closes
	 *	it when open.
	 */
	public void actionPerformed(ActionEvent e) {
		if (m_popup != null) {
			closeDropDown();
			return;
		}
		((IDropDown) m_drop).selectItem(((IEditCombo) m_edit).getItem());
		m_popup = new Window(SwingUtilities.getWindowAncestor(this));
		m_popup.add(m_drop);
		m_popup.pack();
		Point p = getLocationOnScreen();
		m_popup.setLocation(p.x, p.y + getHeight());
		m_popup.setVisible(true);
	}

	/**
	 *	A pick goes through prepareData into the edit component; the drop-down then closes when
	 *	getHidePanelWhenOperationDone, untold, so that the picked item stays selected.
	 */
	public void itemStateChanged(ItemEvent e) {
		((IEditCombo) m_edit).setItem(prepareData(e.getItem(), false));
		if (getHidePanelWhenOperationDone()) {
			m_popup.dispose();
			m_popup = null;
		}
	}

	/**
	 *	The button closes the popup and tells the drop component.
	 */
	private void closeDropDown() {
		m_popup.dispose();
		m_popup = null;
		((IDropDown) m_drop).onCloseDropDown();
	}

	/**
	 *	Turn a picked item into the edit component's item
	 *	@param data the picked item
	 *	@param bFirst unused here
	 *	@return the data unchanged
	 */
	protected Object prepareData(Object data, boolean bFirst) {
		return data;
	}

	/**
	 *	Whether the drop-down closes after a pick
	 *	@return true
	 */
	public boolean getHidePanelWhenOperationDone() {
		return true;
	}
}
