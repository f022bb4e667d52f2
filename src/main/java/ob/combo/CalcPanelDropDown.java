package ob.combo;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 *	Calculator's drop-down: a keypad with a display; each "=" hands the result to the combo
 */
public class CalcPanelDropDown extends Panel implements IDropDown, ItemSelectable, ActionListener {
	/** The display: the number typed or the last result. */
	private final Label m_display = new Label("0", Label.RIGHT);
	/** The result so far. */
	private BigDecimal m_acc;
	/** The pending operator (+ - * /), 0 for none. */
	private char m_op;
	/** The next digit starts a new number. */
	private boolean m_fNew = true;
	/** Told of each result. */
	private ItemListener m_listener;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/**
	 *	Lays out the display above the keypad, "=" below it.
	 */
	public CalcPanelDropDown() {
		super(new BorderLayout());
		m_display.setBackground(Color.white);
		add(m_display, BorderLayout.NORTH);
		Panel keys = new Panel(new GridLayout(4, 4));
		for (String k : "789/456*123-C0.+".split(""))
			keys.add(key(k));
		add(keys, BorderLayout.CENTER);
		add(key("="), BorderLayout.SOUTH);
	}

	/**
	 *	A keypad button calling actionPerformed.
	 */
	private Button key(String label) {
		Button b = new Button(label);
		b.addActionListener(this);
		return b;
	}

	//-------------------------------------------------------------------
	// KEYPAD
	//-------------------------------------------------------------------
	/**
	 *	A digit or point goes into the number typed; C clears; an operator or "=" computes the
	 *	pending operation, and "=" hands the result on with two decimals (division by zero shows
	 *	an error instead).
	 */
	public void actionPerformed(ActionEvent e) {
		String k = e.getActionCommand();
		if ("0123456789.".contains(k)) {
			String shown = m_fNew ? "0" : m_display.getText();
			if (!(k.equals(".") && shown.contains(".")))
				m_display.setText(shown.equals("0") && !k.equals(".") ? k : shown + k);
			m_fNew = false;
			return;
		}
		if (k.equals("C")) {
			reset("0");
			return;
		}
		try {
			BigDecimal x = new BigDecimal(m_display.getText());
			m_acc = switch (m_op) {
				case '+' -> m_acc.add(x);
				case '-' -> m_acc.subtract(x);
				case '*' -> m_acc.multiply(x);
				case '/' -> m_acc.divide(x, 10, RoundingMode.HALF_UP);
				default -> x;
			};
		} catch (ArithmeticException | NumberFormatException x) {
			reset("Error");
			return;
		}
		reset(m_acc.stripTrailingZeros().toPlainString());
		if (k.equals("="))
			m_listener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
				m_acc.setScale(2, RoundingMode.HALF_UP).toPlainString(), ItemEvent.SELECTED));
		else
			m_op = k.charAt(0);
	}

	/**
	 *	Shows the text with no operation pending; the next digit starts a new number.
	 */
	private void reset(String shown) {
		m_display.setText(shown);
		m_op = 0;
		m_fNew = true;
	}

	//-------------------------------------------------------------------
	// IDropDown and ItemSelectable
	//-------------------------------------------------------------------
	/**
	 *	Start from the field's amount
	 *	@param amount the amount as a String
	 */
	public void selectItem(Object amount) {
		reset((String) amount);
	}

	/** Does nothing: a keypad takes no items. */
	public void addComboItem(Object item) { }

	/** A keypad shows no rows: 0. */
	public int getNumberItemsToShow() { return 0; }

	/** Does nothing: a keypad shows no rows. */
	public void setNumberItemsToShow(int num) { }

	/** Does nothing: the next opening starts again from the field. */
	public void onCloseDropDown() { }

	/** No item stays selected: null. */
	public Object[] getSelectedObjects() { return null; }

	/** Adds a listener told of each result. */
	public void addItemListener(ItemListener l) {
		m_listener = AWTEventMulticaster.add(m_listener, l);
	}

	/** Removes a listener. */
	public void removeItemListener(ItemListener l) {
		m_listener = AWTEventMulticaster.remove(m_listener, l);
	}
}
