// Stand-in for the outside list box library: a small working replacement with only the members
// this project calls.
package ob.listbox;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 *	A list box painting its rows itself, with a vertical scrollbar at the right; a click on a row
 *	selects it and hands its ListItem on as an ItemEvent
 */
public class SortableListBox extends Panel implements ItemSelectable {
	/** The rows, in the order shown. */
	private final List<ListItem> m_items = new ArrayList<>();
	/** The vertical scrollbar; its value is the first row shown. */
	private final Scrollbar m_sb = new Scrollbar(Scrollbar.VERTICAL);
	/** Told of each row clicked. */
	private ItemListener m_listener;
	/** The selected row, -1 for none. */
	private int m_nSel = -1;
	/** The row under the mouse in rove mode, -1 for none. */
	private int m_nRove = -1;
	/** Rows kept sorted by text. */
	private boolean m_fSort;
	/** The row under the mouse is highlighted. */
	private boolean m_fRove;
	/** Colour of the text. */
	private Color m_text = Color.black;
	/** Colour of highlighted text. */
	private Color m_hiText = Color.white;
	/** Background of highlighted text. */
	private Color m_hiBg = new Color(0, 0, 128);
	/** Indent of the text within its row. */
	private int m_nTextIndent = 2;
	/** Left indent of the rows. */
	private int m_nLeft;
	/** Top indent of the rows. */
	private int m_nTop;
	/** Width of the vertical scrollbar. */
	private int m_nSbWidth = 16;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/** Makes an empty list; only single selection is offered (the flag asks for multiple). */
	public SortableListBox(boolean fMultiple) {
		setLayout(null);
		setBackground(Color.white);
		add(m_sb);
		m_sb.addAdjustmentListener(e -> repaint());
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				int i = rowAt(e.getY());
				if (i < 0 || i >= m_items.size())
					return;
				select(i);
				m_listener.itemStateChanged(new ItemEvent(SortableListBox.this,
					ItemEvent.ITEM_STATE_CHANGED, m_items.get(i), ItemEvent.SELECTED));
			}
			public void mouseMoved(MouseEvent e) {
				if (m_fRove) {
					m_nRove = rowAt(e.getY());
					repaint();
				}
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	//-------------------------------------------------------------------
	// ITEMS
	//-------------------------------------------------------------------
	/** Adds a String item at the end. */
	public void addItem(Object item) {
		addItem(item, -1);
	}

	/** Adds a String item at the position, -1 for the end. */
	public void addItem(Object item, int nPos) {
		m_items.add(nPos < 0 ? m_items.size() : nPos, new ListItem((String) item));
		changed();
	}

	/** Replaces all items by the array's. */
	public void setItems(String[] items) {
		clear();
		for (String s : items)
			m_items.add(new ListItem(s));
		changed();
	}

	/** The text of every item. */
	public String[] getItems() {
		return m_items.stream().map(ListItem::getText).toArray(String[]::new);
	}

	/** The text of the item at the position. */
	public String getItem(int nPos) {
		return m_items.get(nPos).getText();
	}

	/** The item at the position. */
	public ListItem getItemAt(int nPos) {
		return m_items.get(nPos);
	}

	/** Deletes the item at the position. */
	public void delItem(int nPos) {
		m_items.remove(nPos);
		changed();
	}

	/** Deletes the items from nStart to nEnd, both included. */
	public void delItems(int nStart, int nEnd) {
		m_items.subList(nStart, nEnd + 1).clear();
		changed();
	}

	/** Deletes all items. */
	public void clear() {
		m_items.clear();
		m_nSel = -1;
		changed();
	}

	/** The number of items. */
	public int countItems() {
		return m_items.size();
	}

	/** Keeps the items sorted by text from now on, or not. */
	public void setSort(boolean fSort) {
		m_fSort = fSort;
		changed();
	}

	/** Sorts the items when asked to, then repaints. */
	private void changed() {
		if (m_fSort)
			m_items.sort(Comparator.comparing(ListItem::getText));
		repaint();
	}

	//-------------------------------------------------------------------
	// SELECTION
	//-------------------------------------------------------------------
	/** Selects the row at the position. */
	public void select(int nPos) {
		m_nSel = nPos;
		repaint();
	}

	/** The selected row, -1 for none. */
	public int getSelectedIndex() {
		return m_nSel;
	}

	/** Clears the selection. */
	public void deselectAll() {
		select(-1);
	}

	/** Highlights the row under the mouse, or not. */
	public void setRoveMode(boolean fRove) {
		m_fRove = fRove;
	}

	/** The selected ListItem, or null. */
	public Object[] getSelectedObjects() {
		return m_nSel < 0 ? null : new Object[] { m_items.get(m_nSel) };
	}

	/** Adds a listener told of each row clicked. */
	public void addItemListener(ItemListener l) {
		m_listener = AWTEventMulticaster.add(m_listener, l);
	}

	/** Removes a listener. */
	public void removeItemListener(ItemListener l) {
		m_listener = AWTEventMulticaster.remove(m_listener, l);
	}

	//-------------------------------------------------------------------
	// LOOK
	//-------------------------------------------------------------------
	/** Text colour. */
	public Color getTextColor() { return m_text; }
	/** Sets the text colour. */
	public void setTextColor(Color c) { m_text = c; repaint(); }
	/** Highlighted text colour. */
	public Color getHighlightTextColor() { return m_hiText; }
	/** Sets the highlighted text colour. */
	public void setHighlightTextColor(Color c) { m_hiText = c; repaint(); }
	/** Highlighted text background. */
	public Color getHighlightTextBgColor() { return m_hiBg; }
	/** Sets the highlighted text background. */
	public void setHighlightTextBgColor(Color c) { m_hiBg = c; repaint(); }
	/** Indent of the text within its row. */
	public int getTextIndent() { return m_nTextIndent; }
	/** Sets the indent of the text within its row. */
	public void setTextIndent(int n) { m_nTextIndent = n; repaint(); }
	/** Left indent of the rows. */
	public int getLeftIndent() { return m_nLeft; }
	/** Sets the left indent of the rows. */
	public void setLeftIndent(int n) { m_nLeft = n; repaint(); }
	/** Top indent of the rows. */
	public int getTopIndent() { return m_nTop; }
	/** Sets the top indent of the rows. */
	public void setTopIndent(int n) { m_nTop = n; repaint(); }
	/** Width of the vertical scrollbar. */
	public int getVScrollbarWidth() { return m_nSbWidth; }
	/** Sets the width of the vertical scrollbar. */
	public void setVScrollbarWidth(int n) { m_nSbWidth = n; doLayout(); }

	/** Does nothing: this list has no horizontal scrollbar. */
	public void hideHScrollbar() { }

	//-------------------------------------------------------------------
	// DRAWING
	//-------------------------------------------------------------------
	/** Places the scrollbar at the right. */
	public void doLayout() {
		m_sb.setBounds(getWidth() - m_nSbWidth, 0, m_nSbWidth, getHeight());
	}

	/** The row at the height y, counting the rows scrolled away. */
	private int rowAt(int y) {
		return m_sb.getValue() + Math.floorDiv(y - m_nTop, getFontMetrics(getFont()).getHeight());
	}

	/** Fits the scrollbar to the rows that show, then paints them from its value. */
	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int h = fm.getHeight(), shown = Math.max(1, (getHeight() - m_nTop) / h);
		m_sb.setValues(m_sb.getValue(), shown, 0, Math.max(shown, m_items.size()));
		for (int i = m_sb.getValue(), y = m_nTop; i < m_items.size() && y < getHeight(); i++, y += h) {
			boolean fHi = i == m_nSel || i == m_nRove;
			if (fHi) {
				g.setColor(m_hiBg);
				g.fillRect(m_nLeft, y, getWidth() - m_nSbWidth - m_nLeft, h);
			}
			g.setColor(fHi ? m_hiText : m_text);
			g.drawString(m_items.get(i).getText(), m_nLeft + m_nTextIndent, y + fm.getAscent());
		}
	}
}
