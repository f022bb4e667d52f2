package com.prinofen.rae;

import GXGrid.GXCell;
import GXGrid.GXGridCore;
import GXGrid.GXImage;
import GXGrid.GXRange;
import GXGrid.GXStyle;

import com.prinofen.factorycast.CommBean;
import com.prinofen.factorycast.SetNumber;
import com.prinofen.factorycast.comm.xbf.AlarmObject;
import com.prinofen.factorycast.comm.xbf.N_mmi;
import com.prinofen.factorycast.comm.xbf.PremiumConfigurationHandlerInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Each body row shows one alarm. Row 0 holds the column headings and deleteRows never removes the
 * last row, so alarms sit in rows 1 to getRowCount()-2. rowToAlarme maps a row number, as a
 * decimal string, to its alarm, and idAlarmToRow maps the alarm number string back to that row
 * string. Both maps must be updated together whenever rows are inserted or removed.
 */
class RaeGrid
		extends GXGridCore
		implements PropertyChangeListener {

	//Columns type and size
	static final int MAX_ROWS     = 1000;
	private static final int TYPE         = 0;
	private static final int ACK          = 1;
	private static final int MESSAGE      = 2;
	private static final int START_DATE   = 3;
	private static final int END_DATE     = 4;
	private static final int ZONE         = 5;
	private static final int N_COLS       = 6;
	private static final int ALL_COLS     = 7;
	/**
	 * This array is static and shared by every instance, and each constructor overwrites the
	 * labels.
	 */
	private static final String[] colHeadings = new String[N_COLS];
	private static final String BLANK     = "";
	private static final int DEF_NEW_ROWS = 0;
	static  final Color myGreen = new Color(0,200,0);
	/**
	 * Mirrors the grid row count, starting with the header and the trailing row. addRows and
	 * deleteRows adjust it, and the capacity checks depend on it.
	 */
	private int rows = 2;


	// The bean implementation that is using this object.
	private CommBean comm;

	// The message area where error messages are printed.
	private RaeMsgArea       statusOut;

	// To comunicate with the Rae applet.
	private RaeApplet	raeApplet;

	// The Monitor Diag Buffer
	private MonitorDiagBuffer monitorDiagBuffer;

	// Passed to the Monitor Diag Buffer
	private N_mmi	mmi;

	// Collection of the loaded icons
	private Hashtable    raeIcons;


	// Keep track of which fields have been modified in the row of interest.
	private boolean	valueModified = false;
	private boolean	statusModified = false;
	private short		visibleModified = 0;

	// Marked Live Values
	private Vector		liveValues;

	// Object to set Number
	private SetNumber	setter;

	// Collection of the loaded Alarme
	private Hashtable	rowToAlarme;
	private Hashtable 	idAlarmToRow;	

	/**
	 * Last body cell left, with the column at least 1; it is restored after a column resize.
	 */
	private GXCell cellBeforeResize = new GXCell (1, 1);
	int          m_nSelectStartRow = 1;

	//Data
	private boolean	isSelected; //inverts the colours of the alarm cells

	// Constructor
	RaeGrid(CommBean comm, N_mmi mmi, RaeMsgArea statusOut, Hashtable raeIcons)
	{
		this.comm = comm;
		this.mmi  = mmi;
		this.statusOut = statusOut;
		this.raeIcons = raeIcons;

		liveValues = new Vector();
		rowToAlarme  = new Hashtable();
		idAlarmToRow = new Hashtable();
		setter = new SetNumber(comm.getServer());

		monitorDiagBuffer = new MonitorDiagBuffer(comm, mmi);


		// Store the alarme type, ack, message, start date, end date, zone columns
		colHeadings[TYPE]  = RaeStrings.getString ( "ALARM_TYPE_COL_LBL" );
		colHeadings[ACK] = RaeStrings.getString   ( "ACK_COL_LBL" );
		colHeadings[MESSAGE] = RaeStrings.getString ( "MESSAGE_COL_LBL" );
		colHeadings[START_DATE]   = RaeStrings.getString ( "START_DATE_COL_LBL" );
		colHeadings[END_DATE]   = RaeStrings.getString ( "END_DATE_COL_LBL" );
		colHeadings[ZONE]     = RaeStrings.getString ( "ZONE_COL_LBL" );


		// Registered last, so alarm events can only arrive once both maps exist.
		monitorDiagBuffer.addPropertyChangeListener(this);


	}


	public synchronized void gridInitialUpdate()
	{
		super.gridInitialUpdate();

		// Start with the header row and row 1
		storeRowCount(rows);

		// Only need to have as many columns as we have in this applet
		storeColCount(N_COLS);

		setDrawHLine(false);
		setDrawVLine(false);
		setBorder(true);
		setMarkCurCol(false);
		setSelectionMode(1);

		setFocusTraversable(true);

		// Set default row heights and widths
		storeRowHeight(0,25);
		setRowStyle(0,colHeaderStyle());

		setDefaultRowHeight(34);

		// Don't use row headers
		setHeaderCols(0);

		//TYPE alarme column style
		GXStyle style = new GXStyle();
		style.setReadOnly(true);
		style.setBackground(java.awt.Color.white);
		style.setHorizontalAlignment(3);
		storeColWidth(TYPE,45);
		setColStyle(TYPE, style);

		//ACK alarme column style
		GXStyle styleAck = new GXStyle();
		styleAck.setReadOnly(true);
		styleAck.setBackground(java.awt.Color.white);
		styleAck.setHorizontalAlignment(3);
		storeColWidth(ACK,45);
		setColStyle(ACK,styleAck);

		//MESSAGE alarme column style
		GXStyle styleMess = new GXStyle();
		styleMess.setReadOnly(true);
		styleMess.setBackground(java.awt.Color.white);
		styleMess.setVerticalAlignment(3);
		storeColWidth(MESSAGE, 250);
		setColStyle(MESSAGE, styleMess);


		//START DATE alarme column style
		GXStyle styleDate = new GXStyle();
		styleDate.setReadOnly(true);
		styleDate.setBackground(java.awt.Color.white);
		styleDate.setVerticalAlignment(3);
		storeColWidth(START_DATE, 160);
		setColStyle(START_DATE, styleDate);

		//END DATE alarme column style
		GXStyle styleEnd= new GXStyle();
		styleEnd.setReadOnly(true);
		styleEnd.setBackground(java.awt.Color.white);
		styleEnd.setVerticalAlignment(3);
		storeColWidth(END_DATE,160);
		setColStyle(END_DATE, styleEnd);


		//ZONE alarme column style
		GXStyle styleZone= new GXStyle();
		styleZone.setReadOnly(true);
		styleZone.setBackground(java.awt.Color.white);
		styleZone.setVerticalAlignment(3);
		storeColWidth(ZONE, 40);
		setColStyle(ZONE, styleZone);


		// One style object is reused; only its value changes per column.
		GXStyle styleHeader = new GXStyle();
		for (int col = 0; col < N_COLS; col++) {
			styleHeader.setValue(colHeadings[col]);
			super.storeStyleRowCol(0, col, styleHeader);
		}

		//Row 1 style
		GXStyle styleGray= new GXStyle();
		styleGray.setReadOnly(true);
		styleGray.setBackground(java.awt.Color.gray);
		setRowStyle(1,styleGray);


	}

	// The user has clicked in the grid. If nothing is selected yet, select
	// the current row.
	protected boolean mouseDown(MouseEvent e, int x, int y) 
	{
		super.mouseDown(e, x, y);

		// Acts only when nothing is selected; an existing selection is left to the base class.
		if  (m_gxSelectionRange == null || !m_gxSelectionRange.isValid()) {
			if (m_gxSelectionRange == null) {
				m_gxSelectionRange = new GXRange ();
			}
			GXCell gxc = getCurrentCell ();
			// A click on a header row selects nothing.
			if (gxc.row >= getHeaderRows()) {
				m_nSelectStartRow = gxc.row;
				m_gxSelectionRange.setRows(gxc.row, gxc.row);
				Rectangle r = calcRectFromRange(m_gxSelectionRange);
				Graphics g = getGraphics();
				g.clipRect(r.x, r.y, r.width, r.height);
				// Repaints only the newly selected row.
				update(g, r.x, r.y, r.width, r.height);
			}
		}
		return true;
	}

	/**
	 * Empty so that no focus rectangle is drawn.
	 */
	protected void paintFocusRect(Graphics  g)
	{
	}

	protected boolean keyDown(KeyEvent  e, int  key)
	{		
		//Monitoring when SHIFT key is pressed
		boolean isShift = false;
		// True only for Shift alone; Shift with any other modifier counts as no Shift.
		if (e.getModifiers() == KeyEvent.SHIFT_MASK ) isShift = true;


		super.keyDown(e,key);
		// Selection from before the key moved the current cell, needed to erase its highlight.
		int oldTop = m_gxSelectionRange.top; 
		int oldBot = m_gxSelectionRange.bottom;

		if (isShift ==false){

			// Remove any range from the range list
			if (m_gxRangeList != null && m_gxRangeList.size() > 0) {
				m_gxRangeList.removeAllElements ();
			}
			//	 SETS THE SELECTION RANGE TO ROWS FROM OLD TO CURRENT
			if (m_gxSelectionRange == null) {
				m_gxSelectionRange = new GXRange ();
			}
			GXCell gxc = getCurrentCell ();
			// Temporarily spans the old selection and the new row so the repaint rectangle covers
			// both. Example: old rows 3..5 and current row 7 give a repaint of rows 3..7.
			m_gxSelectionRange.setRows(Math.min(gxc.row, oldTop), Math.max(gxc.row, oldBot));

			Rectangle r = calcRectFromRange(m_gxSelectionRange);

			// Then collapsed to the current row alone, before the repaint.
			m_gxSelectionRange.setRows(gxc.row, gxc.row);
			Graphics g = getGraphics();
			g.clipRect(r.x, r.y, r.width, r.height);

			update(g, r.x, r.y, r.width, r.height);
		}
		return true;
	}


	//********************************************
	//  Method: paintSelectionRange()
	//********************************************	
	protected void paintSelectionRange(Graphics  g)
	{
		if ((m_gxSelectionRange == null || !m_gxSelectionRange.isValid()) && m_gxRangeList.size() <= 0) {
			// Return if there is no selection range
			return;
		}
		Rectangle rClip = g.getClipBounds ();
		Dimension size	= getSize();
		int rows = m_gxParam.getData().getRowCount();
		int cols = m_gxParam.getData().getColCount();

		g.setColor(getBackground());
		// XOR drawing, so painting the same cell twice restores its colours.
		g.setXORMode(getSelectionRectColor());
		int x = getInsets().left;
		int y = getInsets().top;
		int height = 0;
		int width = 0;
		for (int i = 0; i < rows && y < size.height; i++)
		{
			// Position cell
			x	= getInsets().left;
			width = 0;
			if (isRowHidden(i)) {
				// Hidden rows are skipped by jumping so that the loop's i++ lands on getTopRow().
				i = getTopRow() - 1;
				continue;
			}
			y += height;
			height = getRowHeight(i);

			if (y > rClip.y + rClip.height) {
				break;
			}

			// See if at least part of cell(s) need to be painted
			if (y + height < rClip.y || y > rClip.y + rClip.height) {
				continue;
			}
			for (int j = 0; j < cols && x < size.width; j++)
			{
				// Position cell
				if (isColHidden(j)) {
					j = getLeftCol() - 1;
					continue;
				}
				x += width;
				width = getColWidth(j);

				if (x > rClip.x + rClip.width) {
					break;
				}

				// See if at least part of cell(s) need to be painted
				if (x + width < rClip.x || x > rClip.x + rClip.width) {
					continue;
				}
				if (isCellBeSelected (i, j)) 
				{
					// height - 1 leaves a one-pixel line between selected rows.
					g.fillRect (x, y, width, height - 1);
				}
			}
		}
		// Restores normal painting so later drawing is not XORed.
		g.setPaintMode ();
		return;
	}

	//********************************************
	//  Method: propertyChange()
	//********************************************
	public synchronized void propertyChange(PropertyChangeEvent evt) {
		// Only these two property names are handled; any other event is ignored.
		if (evt.getPropertyName() == "NEW_ALARME") {//Fill grid values from alarme
			addAlarm((AlarmObject)evt.getNewValue());
		}
		if (evt.getPropertyName() == "CHANGE_ALARME") {//Fill grid values from alarme
			changeAlarm((AlarmObject)evt.getNewValue());
		}
	}	

	// For ALL_COLS, fill every cell of the row from the alarm stored for it.
	public synchronized boolean storeStyleRowCol(int row, int col, GXStyle gxs, int style) {

		// Precondition: the row already has an alarm in rowToAlarme, or a is null and the next
		// line throws. Any other column stores nothing and still returns true.
		if (col == ALL_COLS){
			AlarmObject a = (AlarmObject) rowToAlarme.get(String.valueOf(row));
			byte status=a.GetStatus(); 
			byte clas=a.GetClass();
			// Status bit 0 set draws the row red with an empty end date. Clear draws it green with
			// the end date. isSelected swaps foreground and background.
			if ((status&1)==1) { //draw cells on non-scls
				GXStyle messageStyle = new GXStyle();  					//MESSAGE
				messageStyle.setValue(a.GetComment());					//MESSAGE
				messageStyle.setBackground(isSelected?Color.red:Color.white); 
				messageStyle.setForeground(isSelected?Color.white:Color.red); 
				super.storeStyleRowCol(row, MESSAGE, messageStyle, 2);

				GXStyle startDateStyle = new GXStyle();  					//START DATE
				String AlarmDate = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.MEDIUM).format(a.GetDate_start()); 
				startDateStyle.setValue(AlarmDate);				
				startDateStyle.setBackground(isSelected?Color.red:Color.white);  
				startDateStyle.setForeground(isSelected?Color.white:Color.red);
				super.storeStyleRowCol(row, START_DATE, startDateStyle, 2);	 

				GXStyle endDateStyle = new GXStyle();  					 //END DATE
				endDateStyle.setValue("");	 //should be empty          
				endDateStyle.setBackground(isSelected?Color.red:Color.white);
				endDateStyle.setForeground(isSelected?Color.white:Color.red); 
				super.storeStyleRowCol(row, END_DATE, endDateStyle, 2); 

				GXStyle zoneStyle = new GXStyle();  					//ZONE
				zoneStyle.setValue(String.valueOf(a.GetZone()));		//ZONE
				zoneStyle.setBackground(isSelected?Color.red:Color.white);    
				zoneStyle.setForeground(isSelected?Color.white:Color.red);  
				super.storeStyleRowCol(row, ZONE, zoneStyle, 2);  
			}
			else {//draw cells SCLS
				GXStyle messageStyle = new GXStyle();  					//MESSAGE
				messageStyle.setValue(a.GetComment());					//MESSAGE
				messageStyle.setBackground(isSelected?myGreen:Color.white);  
				messageStyle.setForeground(isSelected?Color.white:myGreen);
				super.storeStyleRowCol(row, MESSAGE, messageStyle, 2);	 

				GXStyle startDateStyle = new GXStyle();  					//START DATE
				String AlarmDate = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.MEDIUM).format(a.GetDate_start()); 
				startDateStyle.setValue(AlarmDate);	 
				startDateStyle.setBackground(isSelected?myGreen:Color.white);  
				startDateStyle.setForeground(isSelected?Color.white:myGreen); 
				super.storeStyleRowCol(row, START_DATE, startDateStyle, 2);	 


				GXStyle endDateStyle = new GXStyle();  					//END DATE
				String AlarmDateE = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.MEDIUM).format(a.GetDate_end()); 
				endDateStyle.setValue(AlarmDateE);		//END DATE    
				endDateStyle.setBackground(isSelected?myGreen:Color.white);  
				endDateStyle.setForeground(isSelected?Color.white:myGreen);  
				super.storeStyleRowCol(row, END_DATE, endDateStyle, 2);	 

				GXStyle zoneStyle = new GXStyle();  					//ZONE
				zoneStyle.setValue(String.valueOf(a.GetZone()));		
				zoneStyle.setBackground(isSelected?myGreen:Color.white); 
				zoneStyle.setForeground(isSelected?Color.white:myGreen);
				super.storeStyleRowCol(row, ZONE, zoneStyle, 2);  
			}

			GXStyle iconStyle = new GXStyle();   //ICON
			Image alarmIcon  = null;
			// The top two bits of the class pick the icon. Under 128, low six bits 0 to 4 give
			// AsiIcon. A value of 192 leaves the icon null.
			switch (clas&192) {
			case 0: alarmIcon = (Image)raeIcons.get("Gr7Icon"); break;
			case 64: alarmIcon = (Image)raeIcons.get("DfbIcon"); break;
			case 128: switch (clas&63) {
			case 0:case 1:case 2:case 3:case 4: alarmIcon = (Image)raeIcons.get("AsiIcon"); break;
			default: alarmIcon = (Image)raeIcons.get("SysIcon"); break;
			}
			break;
			}
			iconStyle.setControl(new GXImage(this,alarmIcon));                       //TYPE
			super.storeStyleRowCol(row, TYPE, iconStyle, 2);       //TYPE


			Image ackIcon = null;
			// Ack status 1 and 3 have their own icons; every other value shows StopIcon.
			switch((short) a.getAckStatus()){
			case 1: {ackIcon = (Image)raeIcons.get("AckIcon"); break;}
			case 3: {ackIcon = (Image)raeIcons.get("NackIcon"); break;}
			default:{ackIcon = (Image)raeIcons.get("StopIcon"); break;}
			}
			// iconStyle is reused; only its control is replaced before storing it in the ACK column.
			iconStyle.setControl(new GXImage(this,ackIcon));                       //ACK
			super.storeStyleRowCol(row, ACK, iconStyle, 2);  

		}

		return true;
	}

	public boolean canSelectCurrentCell(boolean isReq, int row, int col, int width, int height)
	{
		// Header row cells cannot become current unless the dragging state is 7.
		if (row <= 0 && m_nDraggingState != 7) {
			return false;	
		}
		else {
			return true;
		}
	}

	protected void onCurrentCellChanged (int oldRow, int oldCol)
	{
		if ((oldRow > 0)) {
			cellBeforeResize.row = oldRow;
			// Column 0 is remembered as column 1.
			cellBeforeResize.col = oldCol > 0 ? oldCol : 1;
			if (oldCol > 0) {
				clearSelection ();
			}
		}
	}
	protected boolean onTrackColWidthEnd(int col, int colWidth)
	{
		setCurrentCell (cellBeforeResize.row, cellBeforeResize.col);	
		return true;	
	}

	protected boolean onTrackColWidth(int colWidth)
	{
		// Refuses to shrink a column to zero or negative width.
		if (colWidth <= 0) {
			return false;
		}
		return true;
	}
	protected boolean onTrackRowHeight(int rowHeight)
	{
		// Row heights cannot be changed by dragging.
		return false;	
	}


	protected synchronized void onTopRowChanged(int newTopRow) 
	{
		super.onTopRowChanged(newTopRow);

	}

	// Start reading the Monitor Diag Buffer.
	synchronized void start() {
		monitorDiagBuffer.startReadNextError();
	}

	// Stop reading the Monitor Diag Buffer.
	synchronized void stop() {
		monitorDiagBuffer.stopReadNextError();
	}


	// Destroy the Monitor Diag Buffer.
	synchronized void destroy() {
		monitorDiagBuffer.destroy();
	}


	// Request the focus without processing the focus events.
	void resetFocus() {
		// Focus events are not processed during this request and are re-enabled right after.
		setProcessFocusEvent(false);
		requestFocus();
		setProcessFocusEvent(true);
	}


	// Empty all rows from the grid.
	synchronized int reset() {
		return reset (DEF_NEW_ROWS);
	}
	synchronized int reset(int nNewRows) {

		// MAX_ROWS is beyond any body row and deleteRows clamps it, so every alarm row goes while
		// the header and last row stay.
		deleteRows (1, MAX_ROWS);
		// the alarms go with their rows
		rowToAlarme.clear();
		idAlarmToRow.clear();
		// With the default of 0 nothing is inserted and 0 is returned.
		return addRows (1, nNewRows);
	}

	// Insert new row in the grid.
	synchronized int addRows(int rowNum, int rowsToAdd) {

		clearSelection ();	
		// Caps the grid at MAX_ROWS body rows plus header and last row. Example: rows at 1001
		// allows at most 1 more.
		int maxNew = MAX_ROWS + 2 - rows;
		if (rowsToAdd > maxNew) {
			rowsToAdd = maxNew;
		}
		if (rowNum <= 0) {
			// Zero or negative inserts at the current row.
			rowNum = getCurrentCell().row;
		}
		if (rowNum > 0 && rowsToAdd > 0) {
			insertRows (rowNum, rowsToAdd, null, 0, 0);
			rows += rowsToAdd;
			int endRow = rowNum + rowsToAdd;
			for (int i = rowNum; i < endRow; i++) {
				initRow (i);
			}
			invalidateCols (0, 0);
			setCurrentCell (rowNum, 1);
		}
		// Returns the count actually inserted, which can be fewer than requested.
		return rowsToAdd;
	}

	// Delete rows from the grid at the position specified
	synchronized void deleteRows(int firstRow, int lastRow) {

		clearSelection();
		int maxRow = rows - 1;
		if (lastRow >= maxRow) {
			// Clamped to rows - 2 so the last row survives; nothing happens if the range is then
			// empty. Example: rows 5 with deleteRows(1, 1000) removes rows 1..3 and leaves rows at
			// 2.
			lastRow = maxRow - 1;
			if (lastRow < firstRow) {
				return;
			}
		}
		removeRows(firstRow, lastRow, 0, 0);
		// Reapplies the heading height and style after the removal.
		setColHeading();
		rows -= lastRow - firstRow + 1;
		// Move title row to top position
		invalidateCols (0, 0);
		setCurrentCell (firstRow, 1);
	}

	//*******************************************
	//  Method: addAlarm()
	//	
	synchronized void addAlarm(AlarmObject alarm) {
		GXCell cell = getCurrentCell ();
		int rowCount = getRowCount();				   
		// A grid with only a header, or a null alarm, just beeps.
		if (rowCount-1 > 0 &&  alarm !=null) {
			// There is room while the grid has fewer than MAX_ROWS + 2 rows, counting header and
			// last row.
			if (rowCount  < MAX_ROWS+2){
				// The new row goes just above the last row, so alarms keep their arrival order.
				addRows(rowCount-1,1);
				// Both maps must be filled before restyling, because storeStyleRowCol reads the
				// alarm from rowToAlarme.
				rowToAlarme.put(String.valueOf(rowCount-1),alarm);//Add New Alarm object to the new inserted row
				idAlarmToRow.put(String.valueOf(alarm.GetNumber()),String.valueOf(rowCount-1));
				GXStyle style = new GXStyle();
				getRowStyle (rowCount-1, style);
				storeStyleRowCol(rowCount-1, ALL_COLS, style, 1);
				invalidateRows (cell.row, cell.row-1);
			}
			else{
				statusOut.printErr(RaeStrings.getString("NUMBER_ERROR_MAX") );
			}
		}
		else {
			// beep and do nothing
			Toolkit.getDefaultToolkit().beep();
		}
	}

	//*******************************************
	//  Method: changeAlarm()
	//	
	synchronized  void changeAlarm(AlarmObject alarm) {
		// The existing row is found by alarm number; an unknown number is only printed.
		Object objRow =idAlarmToRow.get(String.valueOf(alarm.GetNumber()));			
		if (objRow != null) {
			int row = Integer.parseInt(objRow.toString());			
			if (row > 0 &&  alarm !=null) {
				// The row stays the same; only its alarm object and cells are replaced.
				rowToAlarme.put(String.valueOf(row),alarm);//Replace the Alarm object of this row
				idAlarmToRow.put(String.valueOf(alarm.GetNumber()),String.valueOf(row));
				GXStyle style = new GXStyle();
				getRowStyle (row, style);
				storeStyleRowCol(row, ALL_COLS, style, 1);
				invalidateRows (row, row-1);	
			}
			else {
				// beep and do nothing
				Toolkit.getDefaultToolkit().beep();
			}		
		}	
		else
			System.out.println("Object Alarm not found in idAlarmToRow");
	}

	//*****************************************************
	//  Method: ackAlarm()
	//	Acknowledge Alarm
	//*****************************************************
	synchronized  void ackAlarm(boolean bAll) 
	{
		if (bAll==true)
		{
			// Assumes alarms fill rows 1..size with no gaps, which the shift in deleteAlarmAtRow
			// maintains.
			int rowToDeal = rowToAlarme.size();			
			if (rowToDeal > 0) {
				for (int i=1;i<=rowToDeal;i++) ackAlarmAtRow(i,bAll);	
			}		 

		} else {					
			GXCell gxc = getCurrentCell();
			if (gxc.row > 0) {
				ackAlarmAtRow(gxc.row,bAll);					
			}					
		}
	}

	//*****************************************************
	//  Method: ackAlarmAtRow()
	//	Acknowledge Alarm at row = row
	//*****************************************************
	private synchronized void ackAlarmAtRow(int row, boolean bAll) 
	{
		AlarmObject alarm = (AlarmObject)rowToAlarme.get(String.valueOf(row));

		if (alarm!=null){  		
			// Only alarms with ack status 2 are sent to the server. A failure is shown in the
			// message area.
			if (alarm.getAckStatus()==2) {
				try {					
					((PremiumConfigurationHandlerInterface) comm.getServer()).ackErrorDiagBuffer(alarm.GetIndex_Number());
				}
				catch (Exception e){
					System.out.println("Acknowledge problem in Diag Buffer :" + e);
					statusOut.printErr(RaeStrings.getString("ACK_ERROR"));
				}			
			}
		}		
	}

	//*****************************************************
	//  Method: deleteAlarm()
	//	Delete requested Alarm 
	//*****************************************************
	synchronized void deleteAlarm(boolean bAll) 
	{
		if (bAll==true)	
		{
			int rowToDeal = rowToAlarme.size();			
			if (rowToDeal > 0) {
				// Walks upward from the bottom row. Each call returns the row above the block it
				// removed, or its own row if nothing was removed. That row is not deletable, so
				// the - 1 skips it.
				int j = rowToDeal;				
				while (j>= 1)  j = deleteAlarmAtRow(j,bAll) - 1;			
			}
		}
		else {
			GXCell gxc = getCurrentCell();		
			if (gxc.row > 0) {    
				deleteAlarmAtRow (gxc.row, bAll);
			}
		}
	}

	//*****************************************************
	//  Method: deleteAlarmAtRow()
	//	Delete Alarm at row = row
	//*****************************************************
	private synchronized int deleteAlarmAtRow(int row, boolean bAll) 
	{
		int i = row;
		AlarmObject a = null;

		// Removes consecutive deletable alarms upward from row, or only one when bAll is false. i
		// ends on the first row kept above them, or 0.
		while ((a = (AlarmObject)rowToAlarme.get(String.valueOf(i)))!=null && a.isDeletable() ) {			
			AlarmObject b = (AlarmObject) rowToAlarme.remove(String.valueOf(i));			
			idAlarmToRow.remove(String.valueOf(b.GetNumber()));
			i--;
			if (bAll==false) break;
		} 
		if (i < row) {
			deleteRows(i+1,row);
			int shift = row - i;
			int j = rowToAlarme.size();
			// Move the following alarms up to close the gap
			for (int k=row;k <= j+shift;k++) { 
				if (rowToAlarme.containsKey(String.valueOf(k+1))==false)break;
				AlarmObject b = (AlarmObject) rowToAlarme.get(String.valueOf(k+1));				
				rowToAlarme.put(String.valueOf(k+1-shift),b);
				rowToAlarme.remove(String.valueOf(k+1));
				idAlarmToRow.put(String.valueOf(b.GetNumber()),String.valueOf(k+1-shift));
			}
			return i;
		}
		else {
			// Beeps only for a single delete that removed nothing.
			if (bAll==false) Toolkit.getDefaultToolkit().beep();
		}	
		return row;		
	}        


	// Give the row an empty style.
	private final void initRow(int row) {
		setRowStyle(row, new GXStyle());
	}

	// Set the column heading into row 0.
	private final void setColHeading() {		
		storeRowHeight(0,25);
		setRowStyle(0,colHeaderStyle());
		repaint();
	}

	// Set the row label.
	private final void setRowHeading(int row) {
		GXStyle style = new GXStyle();
		style.setValue(String.valueOf(row));
		super.storeStyleRowCol(row, 0, style, 1);
	}
}
