package combo;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import ob.combo.Calculator;
import ob.combo.DateFieldEditField;
import ob.combo.ListComboBox;

/**
 *	Shows the ob.combo controls in a frame: a ListComboBox, a Calculator and a DateFieldEditField
 */
public class ComboExample {

	/**
	 *	Opens the frame; closing it ends the example.
	 */
	public static void main(String[] args) {
		Frame frame = new Frame("ob.combo");
		frame.setLayout(new GridLayout(3, 1, 4, 4));
		ListComboBox list = new ListComboBox();
		list.setItems(new String[] { "Red", "Green", "Blue", "Yellow", "Black", "White" });
		list.setCurrentItemAtIndex(0);
		frame.add(list);
		Calculator calc = new Calculator();
		calc.setData("12.05");
		frame.add(calc);
		DateFieldEditField date = new DateFieldEditField();
		date.setItem("1/5/2024");
		frame.add(date);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				frame.dispose();
			}
		});
		frame.setSize(240, 120);
		frame.setVisible(true);
	}
}
