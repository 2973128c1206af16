package com.nokia.ebts.eem.transmission.pdhutil;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * <p>This class implements PDH Frame.</p>
 */
public class PDHFrameUI extends EMPanel {
	
	/**
	 * Is it Launched From Abis Protection?
	 */
	private boolean isLaunchedFromAbisProtectionScreen = false;
	/**
	 * <p>
	 *  Size of the table.
	 * </p>
	 */
	public static final Dimension TABLE_SIZE = new Dimension(268,343);

	/**
	 * <p>
	 *  Table row height.
	 * </p>
	 */
	private static final int ROW_HEIGHT = 10;

	/**
	 * <p>
	 * Table column width.
	 * </p>
	 */
	private static final int COL_WIDTH = 10;


	private int myColHeight = ROW_HEIGHT;

	private int myColWidth = COL_WIDTH;

	/**
	 * <p>
	 * PDH Frame table.
	 * </p>
	 */
	private EMTable myPlatyTableFrame;

	/**
	 * <p>
	 * Table renderer for the table cell rendering.
	 * </p>
	 */
	private PDHFrameCellRenderer myTableCellRenderer;

	/**
	 * <p>
	 * Width of column-0
	 * </p>
	 */
	private static final int COL_0_WIDTH = 24;
	
	private static final int COL_0_WIDTH_ABIS_PROTECTION = 22;

	/**
	 * <p>
	 * Table width
	 * </p>
	 */
	private static final int TABLE_WIDTH = 160;

	
	private AbisMappingCellRenderer myAbisMappingCellRenderer;
	
	private int myRowOffset;
	

	/**
	 * <p>
	 * Constructor.Used for PDH Frame.
	 * </p>
	 * @param controller controller of MVC
	 */
	public PDHFrameUI(PDHFrameUIController controller,
			Color  unSelCol, Color hover,boolean isLaunchedFromAbisProtection, int rowOffset) {
		this.myRowOffset = rowOffset;
		isLaunchedFromAbisProtectionScreen = isLaunchedFromAbisProtection;
		// This constructor always treats the frame as editable.
		initialize(controller, true, unSelCol, hover, isLaunchedFromAbisProtection);
	}

	/**
	 * <p>
	 * Constructor.Used for PDH Frame.
	 * </p>
	 * @param controller controller of MVC
	 * @param isEditable if control is editable
	 */
	public PDHFrameUI(PDHFrameUIController controller, int colWidth, int colHeight,
			boolean isEditable, Color  unSelCol, Color hover,
			boolean isLaunchedFromAbisProtection, int rowOffset) {
		myColHeight = colHeight;
		myColWidth = colWidth;
		this.myRowOffset = rowOffset;
		isLaunchedFromAbisProtectionScreen = isLaunchedFromAbisProtection;
		initialize(controller, isEditable, unSelCol, hover,isLaunchedFromAbisProtection);
	}
	
	public PDHFrameUI(PDHFrameUIController controller, int colWidth, int colHeight,
			boolean isEditable, Color  unSelCol, Color hover, int rowOffset,String tableName) {
		myColHeight = colHeight;
		myColWidth = colWidth;
		this.myRowOffset = rowOffset;
		// isLaunchedFromAbisProtectionScreen stays false here, so setModel never schedules the
		// protection sizing.
		initialize(controller, isEditable, unSelCol, hover,rowOffset,tableName);
	}

	/**
	 * <p>
	 * Initializes the PDH Frame
	 * </p>
	 * @param controller controller of MVC
	 * @param isEditable if control is editable
	 */
	private void initialize(PDHFrameUIController controller,
			boolean isEditable, Color  unSelCol, Color hover,boolean isLaunchedFromAbisProtection) {
		// The renderer must exist before getTableFrame, which installs it as the default renderer
		// for Object cells.
		myTableCellRenderer = 
			new PDHFrameCellRenderer(unSelCol,hover,isLaunchedFromAbisProtection,myRowOffset);

		GridBagConstraints gTable = new GridBagConstraints();
        gTable.gridx = 0;
        gTable.gridy = 0;
		
		//Initialize PDH Frame table.
		getTableFrame();
		// The controller gets mouse and motion events only for editable frames.
		if (isEditable) {
			myPlatyTableFrame.addMouseListener(controller);
			myPlatyTableFrame.addMouseMotionListener(controller);
		}

		// Non-editable frames show only even timeslot numbers in column 0.
		myTableCellRenderer.showAlternateTSNoOnly(!isEditable);
		myPlatyTableFrame.setBorder(BorderFactory.createEmptyBorder());
		add(myPlatyTableFrame, null);
	}
	
	private void initialize(PDHFrameUIController controller,
			boolean isEditable, Color  unSelCol, Color hover,int rowOffset,String tableName) {
		// tableName must not be null. A name matching no branch leaves myPlatyTableFrame null, and
		// the setBorder call below then throws.
		if(tableName.equals("bscTable") || tableName.equals("btsTable")){
			// This is created before getAbisMappingTableFrame, which installs it as the default
			// renderer.
			myAbisMappingCellRenderer = new AbisMappingCellRenderer(unSelCol, hover, rowOffset);

			GridBagConstraints gTable = new GridBagConstraints();
			gTable.gridx = 0;
			gTable.gridy = 0;
			
			//Initialize Abis mapping screen.    
			getAbisMappingTableFrame(tableName);
			
			if (isEditable) {
				myPlatyTableFrame.addMouseListener(controller);
				myPlatyTableFrame.addMouseMotionListener(controller);
			}
			if (tableName == "conflictIconTable" ){
				myPlatyTableFrame.setShowGrid(false);
			}

			// This is the final grid color for these tables. It overrides both setGridColor calls
			// made in getAbisMappingTableFrame.
			myPlatyTableFrame.setGridColor(new Color(192, 192, 192));

			add(myPlatyTableFrame, gTable);
		}
		else if (tableName.equals("PseudoWirePayLoadTable")){
			// This renderer never uses the Abis protection numbering, and it must exist before the
			// table is built below.
			myTableCellRenderer = new 
			PDHFrameCellRenderer(unSelCol,hover,false,myRowOffset);

			GridBagConstraints gTable = new GridBagConstraints();
			gTable.gridx = 0;
			gTable.gridy = 0;

			getPseduWirePayLoadMapTableFrame(tableName);
			if (isEditable) {
				myPlatyTableFrame.addMouseListener(controller);
				myPlatyTableFrame.addMouseMotionListener(controller);
			}
			if (tableName == "conflictIconTable" ){
				myPlatyTableFrame.setShowGrid(false);
			}
			add(myPlatyTableFrame, gTable);
		}


		myPlatyTableFrame.setBorder(BorderFactory.createEmptyBorder());
	}

	public void clearFrameSelection(){
		myPlatyTableFrame.clearSelection();
	}
	/**
	 * <p>
	 * Returns the JTable.
	 * </p>
	 *
	 * @return FDHFrame table instance
	 */
	private EMTable getPseduWirePayLoadMapTableFrame(String tableName) {
		// The table is built only once. Later calls return it unchanged and ignore tableName.
		if (myPlatyTableFrame == null) {
			myPlatyTableFrame = EMTable.getInstance();
			myPlatyTableFrame.putClientProperty("OrangeTouch.alternate", false);
			myPlatyTableFrame.setName(tableName); 
			myPlatyTableFrame.setShowGrid(true);
			//Set table row height
			myPlatyTableFrame.setRowHeight(myColHeight);
			myPlatyTableFrame.setDefaultRenderer(Object.class, myTableCellRenderer);
			myPlatyTableFrame.setGridColor(new Color( 153, 153, 153));
			adjustColumnSize();
			//Enables user to select the rows/columns of the table.
			myPlatyTableFrame.setRowSelectionAllowed(true);
			myPlatyTableFrame.setColumnSelectionAllowed(true);
			//Disable drag and drop of table columns.
			myPlatyTableFrame.getTableHeader().setReorderingAllowed(false);
			//Setting PDH Frame Table Geometry.
			myPlatyTableFrame.setPreferredSize(TABLE_SIZE);
		}
		return myPlatyTableFrame;
	}
	public EMTable getPseduWirePayLoadMapTableFrame(){
		return this.myPlatyTableFrame;	
	}
	/**
	 * <p>
	 * Returns the JTable.
	 * </p>
	 *
	 * @return FDHFrame table instance
	 */
	private EMTable getTableFrame() {
		if (myPlatyTableFrame == null) {
			myPlatyTableFrame = EMTable.getInstance();
			myPlatyTableFrame.putClientProperty("OrangeTouch.alternate", false);
			//Set table row height
			myPlatyTableFrame.setRowHeight(myColHeight);
			myPlatyTableFrame.setDefaultRenderer(Object.class, myTableCellRenderer);
			adjustColumnSize();
			//Enables user to select the rows/columns of the table.
			myPlatyTableFrame.setRowSelectionAllowed(true);
			myPlatyTableFrame.setColumnSelectionAllowed(true);
			//Disable drag and drop of table columns.
			myPlatyTableFrame.getTableHeader().setReorderingAllowed(false);
			//Setting PDH Frame Table Geometry.
			myPlatyTableFrame.setPreferredSize(TABLE_SIZE);
			myPlatyTableFrame.setBorder(new LineBorder(EpsilonTheme.getNewUserBackground()));			
			myPlatyTableFrame.setGridColor(new Color(187,187,187));
		}
		return myPlatyTableFrame;
	}
	
	/**
	 * <p>
	 * Returns the JTable for Abis mapping scrren.
	 * </p>
	 *
	 * @return FDHFrame table instance
	 */
	private EMTable getAbisMappingTableFrame(String tableName) {
		if (myPlatyTableFrame == null) {
			myPlatyTableFrame = EMTable.getInstance();
			myPlatyTableFrame.putClientProperty("OrangeTouch.alternate", false);
			//Set table row height
			myPlatyTableFrame.setRowHeight(myColHeight);
			myPlatyTableFrame.setName(tableName);  
			myPlatyTableFrame.setDefaultRenderer(Object.class, myAbisMappingCellRenderer);
			myPlatyTableFrame.setGridColor(EpsilonTheme.getNewUserBackground());
			adjustAbisMappingColumnSize();
			//Enables user to select the rows/columns of the table.
			myPlatyTableFrame.setRowSelectionAllowed(true);
			myPlatyTableFrame.setColumnSelectionAllowed(true);
			//Disable drag and drop of table columns.
			myPlatyTableFrame.getTableHeader().setReorderingAllowed(false);
			// This replaces the grid color set a few lines above.
			myPlatyTableFrame.setGridColor(EpsilonTheme.getUserBackground());
			//Setting Abis Mapping Table Geometry.
			myPlatyTableFrame.setPreferredSize(new Dimension(187, 800));
		}
		return myPlatyTableFrame;
	}
	
	/**
	 * Adjusts the column width
	 */
	public void adjustColumnSize(){
		int colCount = myPlatyTableFrame.getColumnModel().getColumnCount();
		for(int i=0; i<colCount; i++){
			TableColumn column = myPlatyTableFrame.getColumnModel().getColumn(i);
			// Setting min and max equal pins each width, so columns cannot be resized. Column 0 is
			// fixed at 24 px, the others at myColWidth.
			if(i==0){
				column.setWidth(COL_0_WIDTH);
				column.setPreferredWidth(COL_0_WIDTH);
				column.setMaxWidth(COL_0_WIDTH);
				column.setMinWidth(COL_0_WIDTH);
			}else{
				column.setWidth(myColWidth);
				column.setPreferredWidth(myColWidth);
				column.setMaxWidth(myColWidth);
				column.setMinWidth(myColWidth);
			}
		}
	}
	
	/**
	 * Adjusts the column width and row height for Abis Protection
	 */
	public void adjustAbisProtectionColumnSize(){
		int colCount = myPlatyTableFrame.getColumnModel().getColumnCount();
		for(int i=0; i<colCount; i++){
			TableColumn column = myPlatyTableFrame.getColumnModel().getColumn(i);
			if(i==0){
				column.setWidth(COL_0_WIDTH_ABIS_PROTECTION);
				column.setPreferredWidth(COL_0_WIDTH_ABIS_PROTECTION);
				column.setMaxWidth(COL_0_WIDTH_ABIS_PROTECTION);
				column.setMinWidth(COL_0_WIDTH_ABIS_PROTECTION);
			}else{
				column.setWidth(myColWidth);
				column.setPreferredWidth(myColWidth);
				column.setMaxWidth(myColWidth);
				column.setMinWidth(myColWidth);
			}
		}
		// Row 0, the header row, is 15 px tall, while the other rows keep myColHeight.
		myPlatyTableFrame.setRowHeight(0,15); 
	}

	/**
	 * Adjusts the column width
	 */
	public void adjustAbisMappingColumnSize(){
		Enumeration columns = myPlatyTableFrame.getColumnModel().getColumns();
		// Column 0 is excluded, so the 160 px TABLE_WIDTH is shared among the other columns. No
		// division by zero is possible, because the else branch runs only when there are at least
		// two columns.
		int colCount = myPlatyTableFrame.getColumnModel().getColumnCount() - 1;
		int i = 0;
		while (columns.hasMoreElements()) {
			TableColumn column = (TableColumn) columns.nextElement();
			if(i==0){
				column.setPreferredWidth(COL_0_WIDTH);
				column.setMaxWidth(COL_0_WIDTH);
				column.setMinWidth(COL_0_WIDTH);
			}else{
				// Integer division drops the remainder. Five columns give 160/4 = 40 px each, and
				// four columns give 160/3 = 53 px each, 159 px in total.
				int colWidth = TABLE_WIDTH / colCount;
				column.setPreferredWidth(colWidth);
				column.setMaxWidth(colWidth);
				column.setMinWidth(colWidth);
			}
			i++;
		}
	}
	
	public void setModel(DefaultTableModel myPDHTableModel){
		myPlatyTableFrame.setModel(myPDHTableModel);
		if(isLaunchedFromAbisProtectionScreen){
			// The sizing is deferred to the event dispatch thread so it runs after the pending
			// events queued by the model change.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					adjustAbisProtectionColumnSize();
				}
			});
		}
	}

	/**
	 * <p>
	 * Set selected cell area.
	 * </p>
	 */
	public void setSelection(int rowStart, int rowEnd, int colStart, int colEnd) {
		// The indices must lie within the table's row and column counts, otherwise JTable throws
		// IllegalArgumentException.
		myPlatyTableFrame.setRowSelectionInterval(rowStart, rowEnd);
		myPlatyTableFrame.setColumnSelectionInterval(colStart, colEnd);
	}
	
	/**
	 * <p>
	 * Sets the selection color.
	 * </p>
	 */
	public void setHoverColor(Color color) {
		myPlatyTableFrame.setSelectionBackground(color);
	}

	/**
	 * <p>
	 * Sets Table Geometry.
	 * </p>
	 */
	public void setTableSize(Dimension tableSize) {
		// This changes the caller's Dimension: a height of 343 becomes 348 in the passed object
		// itself.
		tableSize.height += 5;
		myPlatyTableFrame.setPreferredSize(tableSize);
	}
	
	/**
	 * <p>
	 * Set table editable/non-editable.
	 * </p>
	 */
	public void setEditable(boolean b) {
		// myTableCellRenderer is created only by the first two constructors and the
		// PseudoWirePayLoadTable path. For bscTable and btsTable it is null here, so only the
		// table itself is enabled or disabled.
		if (myTableCellRenderer != null) {
			myTableCellRenderer.setEditable(b);
		}
		myPlatyTableFrame.setEnabled(b);
	}

	/**
	 * <p>
	 * Sets row height
	 * </p>
	 */
	public void setRowHeight(int row,int height) {
		// JTable rejects a height below 1 with IllegalArgumentException.
		myPlatyTableFrame.setRowHeight(row,height);
	}
}
