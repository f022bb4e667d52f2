package ob.combo;

import java.awt.Color;
import java.awt.Font;

import ob.listbox.ListItem;

/**
 *  Specialized ComboBox containing an editfield and listbox
 */
public class ListComboBox extends ComboBox
  {
    /**
     *  Reference to ComboBox's TextEditField and ListBoxDropDown
     */
    protected TextEditField tecEditor;
    /**
     * Created by ComboBox from the class registered in the constructor; all list methods of this
     * class forward here.
     */
    protected ListBoxDropDown lbcDropper;

  /**
    *   Creates a ListComboBox       
    */
    public ListComboBox()
      {
      try 
        {
        // The component classes are named by strings, and a ClassNotFoundException is silently
        // ignored. The casts below rely on ComboBox building its components from these classes.
        setEditClasses(Class.forName("ob.combo.TextEditField"),
                       Class.forName("ob.combo.ListBoxDropDown"));
        } 
	    catch (ClassNotFoundException e) {}

      tecEditor = (TextEditField)getEditComponent();
      tecEditor.setBorderStyle(0);

      lbcDropper = (ListBoxDropDown)getDropComponent();
	    }


    /**
     *  Adds specified string to the receiver, at the end of the receiver's list
     *  @param str The new item for the receiver's list
     */
    public synchronized void addItem(Object str)
      {
      // Non-String items, including null, are dropped. -1 is passed as the position, which the
      // method doc describes as the end of the list.
      if ( ! ( str instanceof String) )
        return;      

      lbcDropper.addItem(str, -1);
      }  // end addItem


    /**
     *  Adds specified string to the receiver, at the specified index
     *  @param str The new item for the receiver's list
     *  @param nPos The index at which to insert the item
     */
    public synchronized void addItem(Object str, int nPos)
      {
      // Non-String items are dropped. nPos is passed on unchecked.
      if ( ! ( str instanceof String) )
        return;      

      lbcDropper.addItem((String) str, nPos);
      } //end addItem

    
    public void clear()
      {
      lbcDropper.clear();
      }


    /**
     *  Returns the number of items contained in the receiver's list.
     *  @return The number of items
     */
    public int countItems()
      {
      return lbcDropper.countItems();
    }


    /**
     *  Removes item at specified position from receiver's list
     *  @param nPos the index of the item to remove
     */
    public void delItem(int nPos)
      {
      lbcDropper.delItem(nPos);
      }


    /**
     *  Removes items within a specified range from the receiver's list
     *  @param nPosStart the starting index of the items to remove
     *  @param nPosEnd the ending index of the items to remove
     */
    public void delItems(int nPosStart, int nPosEnd)
      {
      lbcDropper.delItems(nPosStart, nPosEnd);
      }


   /**
    *   Returns the contents of the current item's edit field        
    */
    public Object getCurrentItem()
      {
      // This is the edit field text, which need not match the list's selected item, for example
      // after typing or setCurrentItem.
      return tecEditor.getText();
      }


    /**
    *   Returns the index of the current item
    */
    public int getCurrentItemIndex()
      {
      // This is the list's selection index, which can disagree with the text returned by
      // getCurrentItem.
      return lbcDropper.getSelectedIndex();
      }


    /**
     *  Returns the item at position nPos from ListComboBox's list
     *  @param nPos the index of the item
     */
    public Object getItem(int nPos)
      {
      return lbcDropper.getItem(nPos);
      }

    
    /**
     *  Determine the drop down listbox's left indent
     *  @return left indent
     */
    public int getLeftIndent()
      {
      return lbcDropper.getLeftIndent();
      }


    /**
     *  Get width of vertical scrollbar in dropdown
     *  @return the width of the vertical scrollbar in the dropdown
     *  @see #setScrollbarWidth
     */
    public int getScrollbarWidth()
      {
      // Only the vertical scrollbar is involved; the horizontal one is hidden by the drop-down.
      return lbcDropper.getVScrollbarWidth();
      }


    /**
     *  Determine the color of listbox text
     *  @return color of listbox text
     */
    public Color getTextColor()
      {
      return lbcDropper.getTextColor();
      }


    /**
     *  Determine the text indent
     *  @return horizontal indent in points
     */
    public int getTextIndent()
      {
      return lbcDropper.getTextIndent();
      }


    /**
     *  Determine the color of selected text background
     *  @return color of selected text background
     */
    public Color getTextSelBGColor()
      {
      // The selected-text background maps onto the list's highlight background.
      return lbcDropper.getHighlightTextBgColor();
      }


    /**
     *  Determine the color of selected listbox item
     *  @return color of selected text in the listbox
     */
    public Color getTextSelColor()
      {
        return lbcDropper.getHighlightTextColor();
      }


    /**
     *  Determine the listbox's top indent
     *  @return top indent in points
     */
    public int getTopIndent()
      {
      return lbcDropper.getTopIndent();
      }


    /**
     *  Determine the editfield's text color
     *  @return color of editfield text
     */
    public Color getTopText()
      {
      // "TopText" is the edit field's foreground colour, not the list text; for that, see
      // getTextColor.
      return tecEditor.getForeground();
      }


    /**
     *  Retrieve data within listbox, extracting text only item from a ListItem object
     *  @param data the data object in list item form
     *  @param bFirst if true, the data is returned unchanged
     *  @return an item's text only
     */
    protected Object prepareData(Object data, boolean bFirst)
      {
      // With bFirst the data passes through untouched. Otherwise ListItem text is extracted, and
      // any failure, such as a non-ListItem or null data, falls back to returning the data
      // unchanged.
      if (bFirst)
        return data;
      else
        {
        try
          {
          return ((ListItem)data).getText();
          }
        catch (Exception e) {}

        return data;
        }
    } //end prepareData


   /**
    *  Sets the contents of the current item's edit field
    *  @param str A new item for the editfield
    */
    public void setCurrentItem(Object str)
      {
      // Non-String values, including null, leave the edit field unchanged.
      if ( ! ( str instanceof String) )
        return;      

      tecEditor.setItem((String) str);
      }  // end setCurrentItem


   /**
    *  Listbox's selection which causes the indexed item to be placed in the
    *  editfield of the combo.
    *  @param posn The index of the item
    */
    public void setCurrentItemAtIndex(int posn)
      {
      // The row is selected before its text is copied, so the list selection and the edit field
      // show the same item.
      lbcDropper.select(posn);
      setCurrentItem( lbcDropper.getItemAt(posn).getText() );
      }


    /**
     *  Set the font for all components in the combo
     *  @param f the font to be assigned
     */
    public void setFont(Font f)
      {
      // The combo's font is set first, then each child gets the font explicitly. The drop-down's
      // preferred height follows its own font.
      super.setFont(f);

      tecEditor.setFont(f);
      lbcDropper.setFont(f);

      }  // end setFont


    /**
     *  Set the drop down listbox's left indent
     *  @param nLeft left indent
     */
    public void setLeftIndent(int nLeft)
      {
      lbcDropper.setLeftIndent(nLeft);
      }


    /**
     *  Set width of vertical scrollbar in dropdown
     *  @param width the width in points
     *  @see #getScrollbarWidth
     */
    public void setScrollbarWidth(int width)
      {
      lbcDropper.setVScrollbarWidth(width);
      }


    /**
     *  Sets specified color for text in items
     *  @param c color of item's text
     */
    public void setTextColor(Color c)
      {
      lbcDropper.setTextColor(c);
      }


    /**
     *  Sets text indent
     *  @param indent text indent value
     */
    public void setTextIndent(int indent)
      {
      lbcDropper.setTextIndent(indent);
      }


    /**
     *  Sets the selected item's text background color
     *  @param c background color
     */
    public void setTextSelBGColor(Color c)
      {
      lbcDropper.setHighlightTextBgColor(c);
      }


    /**
     *  Sets the selected item's text color
     *  @param c text color
     */
    public void setTextSelColor(Color c)
      {
      lbcDropper.setHighlightTextColor(c);
      }


    /**
     *  Sets listbox's top indent
     *  @param indent top indent
     */
    public void setTopIndent(int indent)
      {
      lbcDropper.setTopIndent(indent);
      }


    /**
     *  Sets the editfield's text color
     *  @param c text color
     */
    public void setTopText(Color c)
      {
      // Changes only the edit field's text colour; the list keeps its own colour.
      tecEditor.setForeground(c);
      } // end setTopText


   /**
    *  Method to set/add a list of items to the drop down
    *  @param strlist the list of items to set
    */
    public synchronized void setItems(String[] strlist)
      {
        // The array goes straight to the list, without the per-item String check that addItem
        // performs.
        lbcDropper.setItems(strlist);
      } // end setItems

  
      /**
     *  Method to return all items to the caller
     *  @return all items in the list
     */
    public String[] getItems()
	  {
        return lbcDropper.getItems();
	  }       
  } //end ListComboBox
