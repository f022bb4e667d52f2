// Stand-in for the grid library: a small working replacement with only the members this project
// calls.
package GXGrid;

/** Address of a cell. */
public class GXCell {

	//-------------------------------------------------------------------
	// FIELDS
	//-------------------------------------------------------------------
	/** Row of the cell. */
	public int row;
	/** Column of the cell. */
	public int col;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/** A cell at the given row and column. */
	public GXCell(int row, int col) {
		this.row = row;
		this.col = col;
	}
}
