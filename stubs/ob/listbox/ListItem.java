// Stand-in for the outside list box library: a small working replacement with only the members
// this project calls.
package ob.listbox;

/**
 *	One row of a SortableListBox: its text
 */
public class ListItem {
	/** The row's text. */
	private final String m_sText;

	/** Makes a row showing the text. */
	public ListItem(String text) {
		m_sText = text;
	}

	/** The row's text. */
	public String getText() {
		return m_sText;
	}
}
