// Stand-in for the grid library: a small working replacement with only the members this project
// calls.
package GXGrid;

/** A block of cells, or an invalid (empty) range. */
public class GXRange {

	//-------------------------------------------------------------------
	// FIELDS
	//-------------------------------------------------------------------
	/** First row, -1 while invalid. */
	public int top = -1;
	/** First column, -1 while invalid. */
	public int left = -1;
	/** Last row, -1 while invalid. */
	public int bottom = -1;
	/** Last column, -1 while invalid. */
	public int right = -1;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/** An invalid (empty) range. */
	public GXRange() {
	}

	//-------------------------------------------------------------------
	// METHODS
	//-------------------------------------------------------------------
	/** Makes the range the whole rows top to bottom, all columns. */
	public void setRows(int top, int bottom) {
		this.top = top;
		this.bottom = bottom;
		left = 0;
		right = Integer.MAX_VALUE;
	}

	/** True when the range holds at least one cell. */
	public boolean isValid() {
		return top >= 0 && top <= bottom && left >= 0 && left <= right;
	}

	/** True when the range is valid and holds the cell. */
	boolean contains(int row, int col) {
		return isValid() && row >= top && row <= bottom && col >= left && col <= right;
	}
}
