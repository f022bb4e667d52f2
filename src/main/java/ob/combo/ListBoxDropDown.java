package ob.combo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import ob.listbox.SortableListBox;

/**
 *  ComboBox's scrolling items listbox
 */
class ListBoxDropDown extends SortableListBox implements IDropDown
  {

    // Used for sizing until a font has been assigned
    Font defaultfont = new Font("Dialog", Font.PLAIN, 12);

    /**
     * Default visible rows. Only setNumberItemsToShow changes it, and never to less than 1.
     */
    protected int m_nNumberShown = 4;

    public ListBoxDropDown()
      {
      super(false);
      setRoveMode(true);
      setSort(false);
      hideHScrollbar();
      }
    // end ListBoxDropDown


    /**
     *  Add an item to the combo; only non-null Strings are added.
     *  @param item item to add to combo
     */
    public void addComboItem(Object item)
      {
      // Only Strings are added; any other object is silently dropped.
      if ( item != null && item instanceof String )
        {
        addItem(item);
        }
      }
    // end addComboItem

    /**
     *  Get the number of items that can be shown whithout scrolling
     *  in the dropdown.
     *  @return the default number of items shown in dropdown
     *  @see #setNumberItemsToShow
     */
    public int getNumberItemsToShow()
      {
      return m_nNumberShown;
      } //end getNumberItemsToShow


    /*
     *  Compute preferred size based on font size of this list.
     *  Changes in font size should be reflected in size.
     */
    public Dimension getPreferredSize()
      {
      Dimension pref = new Dimension();

      Font FontCurrent = getFont();
      // Before a font is assigned, sizing uses the Dialog 12-point metrics, so the preferred size
      // is never computed from null.
      FontMetrics fm = (FontCurrent == null)
                       ? getFontMetrics(defaultfont)     // Use default before init
                       : getFontMetrics(FontCurrent);    // Use currently assigned

      // Height is the line height times the visible rows plus 30. For example, 15-pixel lines and
      // 4 rows give 90. Width is fixed at 200 whatever the font.
      pref.height = fm.getHeight() * m_nNumberShown + 30;
      pref.width = 200;
      return pref;
      } // end getPreferredSize


    /**
     *  Does nothing.
     *  @param oItem the item
     */
    public void selectItem(Object oItem) {
      }  // end selectItem


    /**
     *  Sets the default number of items to be shown without scrolling in
     *  the dropdown.
     *  @param num the number of items show
     *  @see #getNumberItemsToShow
     */
    public void setNumberItemsToShow(int num)
      {
      // A count below 1 is ignored, and the previous count stays, so the height computed in
      // getPreferredSize always covers at least one row.
      if (num < 1)
        return;

      m_nNumberShown = num;

      } //end setNumberItemsToShow


    public void onCloseDropDown()
      {
      // Closing the drop-down clears the list selection.
      deselectAll();
      }


  } //end ListBoxDropDown
