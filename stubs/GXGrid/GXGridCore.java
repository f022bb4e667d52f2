// Stand-in for the grid library: a small working replacement with only the members this project
// calls.
package GXGrid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Grid panel: paints a table of styled cells under a fixed header row, with a vertical scrollbar
 * when the rows don't fit; a click or the arrow keys move the current cell, and the column borders
 * in the header row can be dragged. Each store only repaints, so it may be called from any thread
 * holding the grid's lock; painting takes the same lock.
 */
public class GXGridCore extends Panel {

	//-------------------------------------------------------------------
	// CONSTANTS
	//-------------------------------------------------------------------
	/** Dragging state while a column border is dragged. */
	private static final int TRACK_COL = 1;
	/** Dragging state while a row border is dragged. */
	private static final int TRACK_ROW = 2;
	/** Pixels from a border within which a press in the header starts dragging it. */
	private static final int GRIP = 3;
	/** Space between a cell's edge and its text or image. */
	private static final int PAD = 2;
	/** Width of the scrollbar. */
	private static final int SB_WIDTH = 16;
	/** Width of a column never given one. */
	private static final int DEF_COL_WIDTH = 64;

	//-------------------------------------------------------------------
	// FIELDS
	//-------------------------------------------------------------------
	/** Parameter object: the grid itself, also its own data object (see getData). */
	protected GXGridCore m_gxParam = this;
	/** Selection range; never null, invalid when nothing is selected. */
	protected GXRange m_gxSelectionRange = new GXRange();
	/** Further selected ranges. */
	protected Vector<GXRange> m_gxRangeList = new Vector<>();
	/** 0 when not dragging, else TRACK_COL or TRACK_ROW. */
	protected int m_nDraggingState;

	/** Stored styles and height of each row. */
	private final Vector<Row> m_rows = new Vector<>();
	/** Number of columns. */
	private int m_nCols;
	/** Widths of the columns given one. */
	private final Hashtable<Integer, Integer> m_colWidths = new Hashtable<>();
	/** Styles of the columns given one. */
	private final Hashtable<Integer, GXStyle> m_colStyles = new Hashtable<>();
	/** Height of a row never given one. */
	private int m_nDefRowHeight = 20;
	/** Number of header columns (stored; there is no horizontal scrolling). */
	private int m_nHeaderCols;
	/** First body row shown under the header. */
	private int m_nTopRow = 1;
	/** Row of the current cell. */
	private int m_nCurRow = 1;
	/** Column of the current cell. */
	private int m_nCurCol;
	/** Horizontal grid lines drawn. */
	private boolean m_fHLine = true;
	/** Vertical grid lines drawn. */
	private boolean m_fVLine = true;
	/** Border drawn around the grid. */
	private boolean m_fBorder;
	/** True once gridInitialUpdate has run. */
	private boolean m_fInitDone;
	/** Column or row whose border is dragged. */
	private int m_nTrackIndex;
	/** Left or top pixel of the column or row whose border is dragged. */
	private int m_nTrackStart;
	/** Vertical scrollbar for the body rows. */
	private final Scrollbar m_scroll = new Scrollbar(Scrollbar.VERTICAL);

	/** Stored styles and height of one row; they move with the row. */
	private static class Row {
		/** Style of the whole row, or null. */
		GXStyle m_style;
		/** Styles of the row's cells by column. */
		final Hashtable<Integer, GXStyle> m_cells = new Hashtable<>();
		/** Height in pixels, or 0 for the default height. */
		int m_nHeight;
	}

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/** An empty grid listening to its mouse, keys and scrollbar. */
	public GXGridCore() {
		setLayout(null);
		setBackground(Color.white);
		m_scroll.setVisible(false);
		m_scroll.addAdjustmentListener(e -> setTopRow(e.getValue()));
		add(m_scroll);
		MouseAdapter mouse = new MouseAdapter() {
			/** Takes the focus and handles the press. */
			public void mousePressed(MouseEvent e) {
				requestFocus();
				pressed(e);
			}
			/** Handles a drag step. */
			public void mouseDragged(MouseEvent e) {
				dragged(e);
			}
			/** Ends a drag. */
			public void mouseReleased(MouseEvent e) {
				released();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addKeyListener(new KeyAdapter() {
			/** Passes the key to keyDown under the grid's lock. */
			public void keyPressed(KeyEvent e) {
				synchronized (GXGridCore.this) {
					keyDown(e, e.getKeyCode());
				}
			}
		});
	}

	//-------------------------------------------------------------------
	// SET UP
	//-------------------------------------------------------------------
	/** Called once when the grid is first added to a container; the base sets up nothing. */
	public void gridInitialUpdate() {
	}

	/** Calls gridInitialUpdate the first time the grid gets its peer. */
	public void addNotify() {
		super.addNotify();
		if (!m_fInitDone) {
			m_fInitDone = true;
			gridInitialUpdate();
		}
	}

	/** The grid is its own parameter and data object: returns this. */
	public GXGridCore getData() {
		return this;
	}

	/** Turns horizontal grid lines on or off. */
	public synchronized void setDrawHLine(boolean on) {
		m_fHLine = on;
		repaint();
	}

	/** Turns vertical grid lines on or off. */
	public synchronized void setDrawVLine(boolean on) {
		m_fVLine = on;
		repaint();
	}

	/** Turns the border (one pixel of insets) on or off. */
	public synchronized void setBorder(boolean on) {
		m_fBorder = on;
		repaint();
	}

	/** One pixel on each side while the border is on. */
	public Insets getInsets() {
		int b = m_fBorder ? 1 : 0;
		return new Insets(b, b, b, b);
	}

	/** Does nothing: this grid never marks the current column. */
	public void setMarkCurCol(boolean mark) {
	}

	/** Does nothing: this grid's subclass sets the selection itself. */
	public void setSelectionMode(int mode) {
	}

	/** Does nothing: this grid does nothing on focus events. */
	public void setProcessFocusEvent(boolean process) {
	}

	/** Lets the grid take the focus or not. */
	public void setFocusTraversable(boolean focusable) {
		setFocusable(focusable);
	}

	/** Sets the number of header columns. */
	public void setHeaderCols(int cols) {
		m_nHeaderCols = cols;
	}

	/** Number of header rows: always 1. */
	public int getHeaderRows() {
		return 1;
	}

	//-------------------------------------------------------------------
	// ROWS AND COLUMNS
	//-------------------------------------------------------------------
	/** Sets the number of rows, header included; new rows have no styles. */
	public synchronized void storeRowCount(int rows) {
		while (m_rows.size() < rows) m_rows.add(new Row());
		m_rows.setSize(rows);
		repaint();
	}

	/** Sets the number of columns. */
	public synchronized void storeColCount(int cols) {
		m_nCols = cols;
		repaint();
	}

	/** Number of rows, header included. */
	public int getRowCount() {
		return m_rows.size();
	}

	/** Number of columns. */
	public int getColCount() {
		return m_nCols;
	}

	/** Inserts count empty rows before row; rowData and the last two arguments are unused here. */
	public synchronized boolean insertRows(int row, int count, Object rowData, int unused1, int unused2) {
		for (int i = 0; i < count; i++) m_rows.add(row, new Row());
		repaint();
		return true;
	}

	/** Removes rows first to last with their styles; the last two arguments are unused here. */
	public synchronized boolean removeRows(int first, int last, int unused1, int unused2) {
		for (int i = first; i <= last; i++) m_rows.remove(first);
		repaint();
		return true;
	}

	/** Sets the height of a row. */
	public synchronized void storeRowHeight(int row, int height) {
		m_rows.get(row).m_nHeight = height;
		repaint();
	}

	/** Sets the height of rows given none. */
	public synchronized void setDefaultRowHeight(int height) {
		m_nDefRowHeight = height;
		repaint();
	}

	/** Height of a row. */
	public int getRowHeight(int row) {
		int h = row >= 0 && row < m_rows.size() ? m_rows.get(row).m_nHeight : 0;
		return h > 0 ? h : m_nDefRowHeight;
	}

	/** Sets the width of a column. */
	public synchronized void storeColWidth(int col, int width) {
		m_colWidths.put(col, width);
		repaint();
	}

	/** Width of a column. */
	public int getColWidth(int col) {
		Integer w = m_colWidths.get(col);
		return w != null ? w : DEF_COL_WIDTH;
	}

	//-------------------------------------------------------------------
	// STYLES
	//-------------------------------------------------------------------
	/** A new header style: grey, centred (header rows are also drawn bold). */
	public GXStyle colHeaderStyle() {
		GXStyle s = new GXStyle();
		s.setBackground(Color.lightGray);
		s.setHorizontalAlignment(3);
		return s;
	}

	/** Stores a copy of style for the cell. */
	public synchronized boolean storeStyleRowCol(int row, int col, GXStyle style) {
		return storeCell(row, col, style);
	}

	/** Stores a copy of style for the cell; mode is unused here. */
	public synchronized boolean storeStyleRowCol(int row, int col, GXStyle style, int mode) {
		return storeCell(row, col, style);
	}

	/** Stores a copy of style for the cell (never through the overridable method); true. */
	private boolean storeCell(int row, int col, GXStyle style) {
		m_rows.get(row).m_cells.put(col, new GXStyle().fill(style));
		repaint();
		return true;
	}

	/** The style the cell is painted with: the cell's over the row's over the column's. */
	public synchronized GXStyle getStyleRowCol(int row, int col) {
		Row r = m_rows.get(row);
		return new GXStyle().fill(r.m_cells.get(col)).fill(r.m_style).fill(m_colStyles.get(col));
	}

	/** Stores a copy of style for the whole row. */
	public synchronized void setRowStyle(int row, GXStyle style) {
		m_rows.get(row).m_style = new GXStyle().fill(style);
		repaint();
	}

	/** Fills the unset attributes of style from the row's style. */
	public synchronized void getRowStyle(int row, GXStyle style) {
		style.fill(m_rows.get(row).m_style);
	}

	/** Stores a copy of style for the whole column. */
	public synchronized void setColStyle(int col, GXStyle style) {
		m_colStyles.put(col, new GXStyle().fill(style));
		repaint();
	}

	//-------------------------------------------------------------------
	// SCROLLING
	//-------------------------------------------------------------------
	/** First body row shown under the header. */
	public int getTopRow() {
		return m_nTopRow;
	}

	/** First column shown: the first after the header columns (no horizontal scrolling). */
	public int getLeftCol() {
		return m_nHeaderCols;
	}

	/** True for the body rows scrolled out of view above the top row. */
	public boolean isRowHidden(int row) {
		return row >= getHeaderRows() && row < m_nTopRow;
	}

	/** No column is ever hidden: there is no horizontal scrolling. */
	public boolean isColHidden(int col) {
		return false;
	}

	/** Called when the user scrolls to a new top row; repaints. */
	protected void onTopRowChanged(int newTopRow) {
		repaint();
	}

	/** Scrollbar moved: shows rows from top on. */
	private synchronized void setTopRow(int top) {
		if (top != m_nTopRow) {
			m_nTopRow = top;
			onTopRowChanged(top);
		}
	}

	/** Row shown after row i: the header rows, then the top row on. */
	private int next(int i) {
		return i + 1 < getHeaderRows() ? i + 1 : Math.max(i + 1, m_nTopRow);
	}

	/** Height for body rows: below the header, inside the insets. */
	private int bodyHeight() {
		return getSize().height - getInsets().bottom - edge(getHeaderRows(), false);
	}

	/** Smallest top row from which rows top to last fit the body (last at least is shown). */
	private int fitTop(int last) {
		int t = last, h = bodyHeight() - getRowHeight(last);
		while (t > getHeaderRows() && h >= getRowHeight(t - 1)) h -= getRowHeight(--t);
		return Math.max(t, getHeaderRows());
	}

	/** Scrolls so that a body row is shown whole; true when the top row changed. */
	private boolean scrollTo(int row) {
		int old = m_nTopRow;
		if (row >= getHeaderRows()) m_nTopRow = row < old ? row : Math.max(old, fitTop(row));
		return m_nTopRow != old;
	}

	//-------------------------------------------------------------------
	// GEOMETRY
	//-------------------------------------------------------------------
	/** Left pixel of column i, or top pixel of row i (a hidden row gives the top row's). */
	private int edge(int i, boolean cols) {
		int p = cols ? getInsets().left : getInsets().top;
		for (int k = 0; k < i; k = cols ? k + 1 : next(k)) p += cols ? getColWidth(k) : getRowHeight(k);
		return p;
	}

	/** Column (or shown row) at pixel pos, or with border the one whose far edge is near pos; -1 if none. */
	private int indexAt(int pos, boolean cols, boolean border) {
		int p = cols ? getInsets().left : getInsets().top;
		for (int i = 0; i < (cols ? m_nCols : getRowCount()); i = cols ? i + 1 : next(i)) {
			int end = p + (cols ? getColWidth(i) : getRowHeight(i));
			if (border ? Math.abs(pos - end) <= GRIP : pos >= p && pos < end) return i;
			p = end;
		}
		return -1;
	}

	/** Pixel rectangle of the range's rows over the cells' width; rows below 0 count as 0. */
	public synchronized Rectangle calcRectFromRange(GXRange range) {
		int y1 = edge(Math.max(range.top, 0), false), y2 = edge(range.bottom + 1, false);
		Insets in = getInsets();
		return new Rectangle(in.left, y1, getSize().width - in.left - in.right, Math.max(0, y2 - y1));
	}

	//-------------------------------------------------------------------
	// CURRENT CELL AND SELECTION
	//-------------------------------------------------------------------
	/** A copy of the current cell. */
	public synchronized GXCell getCurrentCell() {
		return new GXCell(m_nCurRow, m_nCurCol);
	}

	/** Makes the cell current and scrolls its row into view, without callbacks. */
	public synchronized void setCurrentCell(int row, int col) {
		m_nCurRow = row;
		m_nCurCol = col;
		scrollTo(row);
		repaint();
	}

	/** Asked before the cell becomes current by a click or key; the base allows it. */
	public boolean canSelectCurrentCell(boolean isReq, int row, int col, int width, int height) {
		return true;
	}

	/** Called after a click or key moved the current cell; the base does nothing. */
	protected void onCurrentCellChanged(int oldRow, int oldCol) {
	}

	/** Makes the cell current if canSelectCurrentCell allows it, with the callbacks; true if it did. */
	private boolean moveTo(int row, int col) {
		if (!canSelectCurrentCell(true, row, col, getColWidth(col), getRowHeight(row))) return false;
		int oldRow = m_nCurRow, oldCol = m_nCurCol;
		m_nCurRow = row;
		m_nCurCol = col;
		if (scrollTo(row)) onTopRowChanged(m_nTopRow);
		onCurrentCellChanged(oldRow, oldCol);
		return true;
	}

	/** Empties the selection and repaints. */
	public synchronized void clearSelection() {
		m_gxSelectionRange = new GXRange();
		m_gxRangeList.removeAllElements();
		repaint();
	}

	/** True when the cell is in the selection range or in a range of the list. */
	public synchronized boolean isCellBeSelected(int row, int col) {
		if (m_gxSelectionRange.contains(row, col)) return true;
		for (GXRange r : m_gxRangeList) {
			if (r.contains(row, col)) return true;
		}
		return false;
	}

	/** Colour XORed over selected cells: black, which inverts them on the white background. */
	public Color getSelectionRectColor() {
		return Color.black;
	}

	//-------------------------------------------------------------------
	// MOUSE AND KEYS
	//-------------------------------------------------------------------
	/** A click that moves the current cell to the cell under it clears the selection; true. */
	protected boolean mouseDown(MouseEvent e, int x, int y) {
		int row = indexAt(y, false, false), col = indexAt(x, true, false);
		if (row >= 0 && col >= 0 && moveTo(row, col)) clearSelection();
		return true;
	}

	/** The arrow keys move the current cell; true when it moved. */
	protected boolean keyDown(KeyEvent e, int key) {
		int row = m_nCurRow, col = m_nCurCol;
		switch (key) {
		case KeyEvent.VK_UP: row--; break;
		case KeyEvent.VK_DOWN: row++; break;
		case KeyEvent.VK_LEFT: col--; break;
		case KeyEvent.VK_RIGHT: col++; break;
		default: return false;
		}
		return row >= 0 && row < getRowCount() && col >= 0 && col < m_nCols && moveTo(row, col);
	}

	/** Asked at each step of dragging a column border; the base allows every width. */
	protected boolean onTrackColWidth(int width) {
		return true;
	}

	/** Called when a column border drag ends; the base does nothing. */
	protected boolean onTrackColWidthEnd(int col, int width) {
		return true;
	}

	/** Asked at each step of dragging a row border; the base allows every height. */
	protected boolean onTrackRowHeight(int height) {
		return true;
	}

	/** Press: starts dragging a header column border or a row border in column 0, else mouseDown. */
	private synchronized void pressed(MouseEvent e) {
		int x = e.getX(), y = e.getY(), i;
		if (y < edge(getHeaderRows(), false) && (i = indexAt(x, true, true)) >= 0) {
			m_nDraggingState = TRACK_COL;
			m_nTrackIndex = i;
			m_nTrackStart = edge(i, true);
		} else if (indexAt(x, true, false) == 0 && (i = indexAt(y, false, true)) >= 0) {
			m_nDraggingState = TRACK_ROW;
			m_nTrackIndex = i;
			m_nTrackStart = edge(i, false);
		} else {
			mouseDown(e, x, y);
		}
	}

	/** Drag: resizes the tracked column or row when the subclass agrees. */
	private synchronized void dragged(MouseEvent e) {
		if (m_nDraggingState == TRACK_COL && onTrackColWidth(e.getX() - m_nTrackStart)) {
			m_colWidths.put(m_nTrackIndex, e.getX() - m_nTrackStart);
			repaint();
		} else if (m_nDraggingState == TRACK_ROW && onTrackRowHeight(e.getY() - m_nTrackStart)) {
			m_rows.get(m_nTrackIndex).m_nHeight = e.getY() - m_nTrackStart;
			repaint();
		}
	}

	/** Release: ends a drag. */
	private synchronized void released() {
		if (m_nDraggingState == TRACK_COL) onTrackColWidthEnd(m_nTrackIndex, getColWidth(m_nTrackIndex));
		m_nDraggingState = 0;
	}

	//-------------------------------------------------------------------
	// PAINTING
	//-------------------------------------------------------------------
	/** Places the scrollbar on the right. */
	public void doLayout() {
		Insets in = getInsets();
		Dimension d = getSize();
		m_scroll.setBounds(d.width - in.right - SB_WIDTH, in.top, SB_WIDTH, d.height - in.top - in.bottom);
	}

	/** Paints without clearing first. */
	public void update(Graphics g) {
		paint(g);
	}

	/** Repaints the area x, y, w, h into g. */
	public void update(Graphics g, int x, int y, int w, int h) {
		g.clipRect(x, y, w, h);
		paint(g);
	}

	/** Paints the cells in the clip, then the selection and the focus rectangle. */
	public synchronized void paint(Graphics g) {
		Dimension d = getSize();
		if (g.getClipBounds() == null) g.setClip(0, 0, d.width, d.height);
		Rectangle clip = g.getClipBounds();
		int max = fitTop(getRowCount() - 1);
		m_nTopRow = Math.min(m_nTopRow, max);
		boolean need = max > getHeaderRows();
		if (m_scroll.isVisible()) { // a hidden scrollbar given values may still draw itself
			m_scroll.setValues(m_nTopRow, getRowCount() - max, getHeaderRows(), getRowCount());
		}
		if (need != m_scroll.isVisible()) {
			// Later, without the grid's lock: showing a component takes the AWT tree lock.
			EventQueue.invokeLater(() -> {
				m_scroll.setVisible(need);
				repaint();
			});
		}
		Insets in = getInsets();
		int right = d.width - in.right, y = in.top;
		g.setColor(getBackground());
		for (int i = 0; i < getRowCount() && y < clip.y + clip.height; i = next(i)) {
			int h = getRowHeight(i), x = in.left;
			if (y + h > clip.y) {
				for (int j = 0; j < m_nCols && x < right; x += getColWidth(j++)) {
					paintCell(g, i, j, x, y, getColWidth(j), h);
				}
				g.setColor(getBackground());
				g.fillRect(x, y, right - x, h);
			}
			y += h;
		}
		g.fillRect(in.left, y, right - in.left, d.height - in.bottom - y);
		if (m_fBorder) {
			g.setColor(Color.gray);
			g.drawRect(0, 0, d.width - 1, d.height - 1);
		}
		paintSelectionRange(g);
		paintFocusRect(g);
	}

	/** Paints one cell with its style: the cell's over the row's over the column's. */
	private void paintCell(Graphics g, int row, int col, int x, int y, int w, int h) {
		GXStyle s = getStyleRowCol(row, col);
		Graphics c = g.create(x, y, w, h);
		c.setColor(s.m_background != null ? s.m_background : getBackground());
		c.fillRect(0, 0, w, h);
		boolean header = row < getHeaderRows();
		if (header) c.setFont(c.getFont().deriveFont(Font.BOLD));
		if (s.m_control != null && s.m_control.m_image != null) {
			Image img = s.m_control.m_image;
			int iw = img.getWidth(s.m_control.m_comp), ih = img.getHeight(s.m_control.m_comp);
			c.drawImage(img, pos(s.m_nHAlign, 1, w, iw), pos(s.m_nVAlign, 3, h, ih), s.m_control.m_comp);
		}
		if (s.m_value != null) {
			FontMetrics fm = c.getFontMetrics();
			c.setColor(s.m_foreground != null ? s.m_foreground : Color.black);
			c.drawString(s.m_value, pos(s.m_nHAlign, 1, w, fm.stringWidth(s.m_value)),
					pos(s.m_nVAlign, 3, h, fm.getHeight()) + fm.getAscent());
		}
		c.setColor(header ? Color.gray : Color.lightGray);
		if (m_fHLine || header) c.drawLine(0, h - 1, w - 1, h - 1);
		if (m_fVLine || header) c.drawLine(w - 1, 0, w - 1, h - 1);
		c.dispose();
	}

	/** Offset of an item of size in space: alignment 1 start, 2 end, 3 centre, 0 def. */
	private static int pos(int align, int def, int space, int size) {
		switch (align == 0 ? def : align) {
		case 2: return space - size - PAD;
		case 3: return (space - size) / 2;
		default: return PAD;
		}
	}

	/** Paints the selection; the base draws nothing. */
	protected void paintSelectionRange(Graphics g) {
	}

	/** Paints the current cell's focus rectangle; the base draws nothing. */
	protected void paintFocusRect(Graphics g) {
	}

	/** Repaints (rows first to last). */
	public void invalidateRows(int first, int last) {
		repaint();
	}

	/** Repaints (columns first to last). */
	public void invalidateCols(int first, int last) {
		repaint();
	}
}
