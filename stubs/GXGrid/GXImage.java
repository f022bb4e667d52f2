// Stand-in for the grid library: a small working replacement with only the members this project
// calls.
package GXGrid;

import java.awt.Component;
import java.awt.Image;

/** Image control: the grid draws the image in the cell of a style holding it. */
public class GXImage {

	//-------------------------------------------------------------------
	// FIELDS
	//-------------------------------------------------------------------
	/** Component told when the image has loaded. */
	final Component m_comp;
	/** Image drawn, or null to draw nothing. */
	final Image m_image;

	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	/** An image control drawing image, observed by comp. */
	public GXImage(Component comp, Image image) {
		m_comp = comp;
		m_image = image;
	}

	/** The image drawn, or null. */
	public Image getImage() {
		return m_image;
	}
}
