/*
 * Shows each combo control alone in a frame and drives it with synthetic events. press walks the
 * container tree and fires an ActionEvent at each Button whose label equals a key, one character
 * at a time, so "*2.5=" is typed key by key. JUnit builds a new instance, and so a new frame, for
 * each test, and close disposes it afterwards.
 */
package ob.combo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

/** The ob.combo jobs, each in a shown frame. */
public class ComboTest {
	/** The frame showing the controls tested. */
	private final Frame m_frame = new Frame();

	/** Closes the frame and its popups. */
	@After
	public void close() {
		m_frame.dispose();
	}

	/** Shows the component in the frame. */
	private <T extends Component> T show(T c) {
		m_frame.add(c);
		m_frame.setBounds(50, 50, 300, 80);
		m_frame.setVisible(true);
		return c;
	}

	/** Fires the buttons labelled with each character of keys, found anywhere in c. */
	private static void press(Container c, String keys) {
		// split("") gives one-character strings, and each key goes through the whole tree before
		// the next one.
		for (String k : keys.split(""))
			for (Component b : c.getComponents())
				if (b instanceof Button && ((Button) b).getLabel().equals(k))
					b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, k));
				else if (b instanceof Container)
					press((Container) b, k);
	}

	/** List operations, and a pick or setCurrentItemAtIndex filling the edit field and selecting. */
	@Test
	public void listComboBoxPicksIntoItsField() {
		ListComboBox combo = show(new ListComboBox());
		combo.addItem("b");
		combo.addItem(Integer.valueOf(1));
		combo.addItem("a", 0);
		combo.addItem("c");
		// The Integer is expected to be ignored and "a" to go in at index 0, giving a, b, c.
		assertArrayEquals(new String[] { "a", "b", "c" }, combo.getItems());
		Font font = new Font("Dialog", Font.PLAIN, 14);
		combo.setFont(font);
		combo.setScrollbarWidth(30);
		combo.setTopIndent(20);
		press(combo, "v");
		Container list = (Container) combo.getDropComponent();
		assertTrue(list.isShowing());
		assertEquals(30, list.getComponent(0).getWidth());
		int h = list.getFontMetrics(font).getHeight();
		// y = 20 + h + 2 lies past the top indent and one font line, inside the second line. The
		// press should therefore pick "b" at index 1 and close the list.
		list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 20 + h + 2, 1, false));
		assertEquals("b", combo.getCurrentItem());
		assertEquals(1, combo.getCurrentItemIndex());
		assertFalse(list.isShowing());
		combo.setCurrentItemAtIndex(2);
		assertEquals("c", combo.getCurrentItem());
		assertEquals(2, combo.getCurrentItemIndex());
		combo.delItem(0);
		assertEquals("c", combo.getItem(1));
		combo.setItems(new String[] { "w", "x", "y", "z" });
		// Indexes 1 through 2 are removed, both ends included, dropping x and y.
		combo.delItems(1, 2);
		assertArrayEquals(new String[] { "w", "z" }, combo.getItems());
		combo.clear();
		assertEquals(0, combo.countItems());
	}

	/** The amount, and the keypad computing into the field, closing when asked to. */
	@Test
	public void calculatorComputesIntoItsField() {
		Calculator calc = show(new Calculator());
		calc.setData("1234.05");
		// The amount shows with "$" and a thousands comma. Its data run from index 1, after "$",
		// to index 8, the last of the nine characters.
		assertEquals("$1,234.05", calc.getDisplayString());
		assertEquals("1234.05", calc.getData());
		assertEquals(1234, calc.getDollars());
		assertEquals(5, calc.getCents());
		assertEquals(1, calc.getFirstDataPos());
		assertEquals(8, calc.getLastDataPos());
		assertFalse(calc.getModified());
		// The false form is expected to set the modified flag that the one-argument call left
		// clear.
		calc.setData("2", false);
		assertTrue(calc.getModified());

		calc.setHidePanelWhenOperationDone(false);
		press(calc, "v");
		Container pad = (Container) calc.getDropComponent();
		// The keypad starts from 2, so 2 × 2.5 gives 5.00.
		press(pad, "*2.5=");
		assertEquals("5.00", calc.getData());
		// Division by zero leaves 5.00, and the pad stays shown because hiding is off.
		press(pad, "5/0=");
		assertEquals("5.00", calc.getData());
		assertTrue(pad.isShowing());
		calc.setHidePanelWhenOperationDone(true);
		// With hiding on, 12 + 3 gives 15 dollars and 0 cents, and the pad closes.
		press(pad, "12+3=");
		assertEquals(15, calc.getDollars());
		assertEquals(0, calc.getCents());
		assertFalse(pad.isShowing());
	}

	/** The edit fields take Strings only and give their data back. */
	@Test
	public void editFieldsTakeStringsOnly() {
		CurrencyFieldEditField amount = show(new CurrencyFieldEditField());
		DateFieldEditField date = show(new DateFieldEditField());
		amount.setItem("12.05");
		// Non-String items are expected to be ignored. Amounts pad to two decimals, and dates pad
		// month and day to two digits.
		amount.setItem(Integer.valueOf(3));
		assertEquals("12.05", amount.getItem());
		amount.setItem("12.5");
		assertEquals("12.50", amount.getItem());
		date.setItem("1/5/2024");
		date.setItem(new Date());
		assertEquals("01/05/2024", date.getItem());
	}

	/** Rows shown set the height (at least 1), Strings only, closing clears the selection. */
	@Test
	public void dropDownListRowsAndClosing() {
		ListComboBox combo = show(new ListComboBox());
		ListBoxDropDown list = (ListBoxDropDown) combo.getDropComponent();
		list.addComboItem("a");
		list.addComboItem(Integer.valueOf(1));
		assertEquals(1, list.countItems());
		list.setNumberItemsToShow(2);
		int h2 = list.getPreferredSize().height;
		// Zero is expected to change nothing, leaving the two-row height.
		list.setNumberItemsToShow(0);
		assertEquals(h2, list.getPreferredSize().height);
		list.setNumberItemsToShow(1);
		int h1 = list.getPreferredSize().height;
		// The height is expected to be 30 pixels plus one row per item; with 15-pixel rows that
		// gives 60 − 45 = 45 − 30.
		assertEquals(h2 - h1, h1 - 30);
		press(combo, "v");
		combo.setCurrentItemAtIndex(0);
		// Pressing v again closes the list, which is expected to clear its selection.
		press(combo, "v");
		assertEquals(-1, list.getSelectedIndex());
	}
}
