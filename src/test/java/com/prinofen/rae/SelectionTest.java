/*
 * Drives the alarm grid with synthetic mouse and key events to check row selection, the header row
 * and border dragging.
 */
package com.prinofen.rae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import org.junit.Test;

/** Selection, column widths and row heights in the grid. */
public class SelectionTest {

	/** A click or an arrow key selects a row, the header can't be; widths drag, heights don't. */
	@Test
	public void clicksAndKeysSelectRowsAndColumnsResize() throws Exception {
		ViewerFixture v = new ViewerFixture();
		try {
			for (int i = 1; i <= 3; i++) {
				v.plc.command("raise 0 1 noack Alarm " + i);
			}
			v.waitForAlarms(3);
			RaeGrid g = v.grid();
			v.select(2);
			assertEquals(2, g.getCurrentCell().row);
			assertTrue(g.isCellBeSelected(2, 2));
			// A click at y 10 lands in the header row and must leave row 2 current and selected.
			v.drag(150, 10, 150, 10);
			assertEquals(2, g.getCurrentCell().row);
			assertTrue(g.isCellBeSelected(2, 2));

			ViewerFixture.onEventThread(() -> g.dispatchEvent(
					new KeyEvent(g, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
			assertEquals(3, g.getCurrentCell().row);
			assertTrue(g.isCellBeSelected(3, 2));
			assertFalse(g.isCellBeSelected(2, 2));

			// This is the right edge of column 2. A header press one pixel left of it starts
			// dragging that border, so the width becomes border + 60 minus the column's left edge,
			// which the test expects to be 310.
			int border = g.getInsets().left + g.getColWidth(0) + g.getColWidth(1) + g.getColWidth(2);
			v.drag(border - 1, 10, border + 60, 10);
			assertEquals(310, g.getColWidth(2));

			Rectangle r = v.rowRect(1);
			// Drags from just inside row 1's bottom edge in column 0; the row must still be 34
			// high afterwards.
			v.drag(10, r.y + r.height - 1, 10, r.y + r.height + 20);
			assertEquals(34, g.getRowHeight(1));
		} finally {
			v.close();
		}
	}
}
