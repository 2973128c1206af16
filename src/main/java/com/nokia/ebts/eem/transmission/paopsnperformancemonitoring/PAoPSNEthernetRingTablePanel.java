package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.table.TableColumn;

/**
 * Panel showing a history table of Ethernet ring counters, centred between two 20-pixel spacer
 * panels.
 */
public class PAoPSNEthernetRingTablePanel extends EMPanel {

	/**
     * The serialVersionUID value for PAoPSNEthernetRingTablePanel
     */
    private static final long serialVersionUID = 1L;
	/** This is the History Table */
	private EMTable myJHistoryTable = null;
	/** This is the History Table Scroll Pane */
	private EMScrollPane myJHistoryTableScrollPane = null;
	/** This is the Table Column value for End Time */
	private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 160;
	/** This is the Table Column value for S No */
	private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 80;
	/** This is the Table Column value for counters */
	private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 160;
	/** This is the Table Column value for minimum size */
	private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 160;
	/** This is the Table Column value for PM Flag */
	private static final int PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ = 160;
	/** This is the Table Column value for maximum size */
	private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;
	/** This is the Table Column header for the TBPDU counter */
	private static final String TBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL);
	/** This is the Table Column header for the RBPDU counter */
	private static final String RBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL);
	/** This is the Table Column header PST */
	private static final String PST_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL);
	/** This is the string End Time */
	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);	
	/** This is the string S No: */
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	/** This is the string PM Flag: */
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	/** number of Rows In History Table */
	private static final int NUM_OF_ROWS_IN_HISTORY_TABLE = 16;
	/** number of Columns In History Table */
	private static final int NUM_OF_COLS_IN_HISTORY_TABLE = 8;
	/** This is the table tool tip text for the Ethernet Ring tab */
    private static final String STR_ETHERNET_PARAM_TABLE = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_ETHERNET_PARAM_TABLE);
	
	/**
	 * This is the default constructor
	 */
	
	public PAoPSNEthernetRingTablePanel() {

		super();
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		this.setLayout(new BorderLayout());
		this.setSize(850,345);
		this.setLocation(new Point(0, 0));
		// Preferred, minimum and maximum are all 1050 x 500, so layouts that honour these hints
		// keep that size; the 850 x 345 from setSize holds only until a layout manager resizes the
		// panel.
		this.setPreferredSize(new java.awt.Dimension(1050,    500));
		this.setMinimumSize(new java.awt.Dimension(1050,    500));
		this.setMaximumSize(new java.awt.Dimension(1050,    500));
		
		// BorderLayout gives the east and west regions their preferred width, so each spacer adds
		// a 20-pixel margin beside the table.
		EMPanel eastPanel = EMPanel.getInstance();
		eastPanel.setPreferredSize(new java.awt.Dimension(20, 20));
		eastPanel.setMaximumSize(new java.awt.Dimension(20, 20));
		eastPanel.setMinimumSize(new java.awt.Dimension(20, 20));
		this.add(eastPanel, java.awt.BorderLayout.EAST);
		
		EMPanel westPanel = EMPanel.getInstance();
		westPanel.setPreferredSize(new java.awt.Dimension(20, 20));
		westPanel.setMaximumSize(new java.awt.Dimension(20, 20));
		westPanel.setMinimumSize(new java.awt.Dimension(20, 20));
		this.add(westPanel,java.awt.BorderLayout.WEST);
		this.add(getJHistoryTableScrollPane(),java.awt.BorderLayout.CENTER);
	
	}
	
	/**
	 * This method initializes JHistoryTable
	 * 
	 * @return javax.swing.JTable
	 */
	public EMTable getJHistoryTable() {
	
		// Built once on the first call; the scroll pane asks for the table twice and gets the same
		// instance both times.
		if (myJHistoryTable == null) {
			String[] columnNames = { STR_SNO, STR_END_TIME, TBPDU_LABEL_COUNTER_PANEL, RBPDU_LABEL_COUNTER_PANEL, PST_LABEL_COUNTER_PANEL, STR_PM_FLAG  };
			// Sixteen rows, each starting with its serial number (see initHistoryTable).
			String[][] rows = new String[NUM_OF_ROWS_IN_HISTORY_TABLE][NUM_OF_COLS_IN_HISTORY_TABLE];
			initHistoryTable(rows);
			myJHistoryTable = EMTable.getInstance(rows, columnNames);
			// With automatic column creation off, later model structure changes do not rebuild the
			// columns, so the widths set below are kept.
			myJHistoryTable.setAutoCreateColumnsFromModel(false);				
			myJHistoryTable.setFont(EpsilonTheme.getFontA ());
			// With auto-resize off, columns keep their set widths and the table scrolls sideways
			// instead of squeezing them; the preferred widths of the six named columns add up to
			// 80 + 160 + 3 x 160 + 160 = 880 pixels.
			myJHistoryTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			myJHistoryTable.setPreferredSize(new java.awt.Dimension(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ
					+ PERF_TABLE_TIME_COLUMN_PREFERRED_SZ + 3 * PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ
					+ PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ, 350));
			// getColumn finds a column by its header text, so the header strings must differ: a
			// header with no matching column throws IllegalArgumentException, and two equal
			// headers both resolve to the first such column.
			TableColumn tC = myJHistoryTable.getColumn(STR_END_TIME);
			tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			// Minimum equals preferred, so the end-time column never goes below 160 pixels; every
			// column is capped at 300.
			tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			myJHistoryTable.setToolTipText(STR_ETHERNET_PARAM_TABLE);
			tC = myJHistoryTable.getColumn(STR_SNO);
			tC.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(TBPDU_LABEL_COUNTER_PANEL);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(RBPDU_LABEL_COUNTER_PANEL);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(PST_LABEL_COUNTER_PANEL);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(STR_PM_FLAG);
			tC.setPreferredWidth(PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			myJHistoryTable.setGridColor(EpsilonTheme.getWhite());
			myJHistoryTable.setColumnSelectionAllowed(false);
			// Header reordering is off, so columns stay in the order of columnNames.
			myJHistoryTable.getTableHeader().setReorderingAllowed(false);
			// Add focus listener to the table			
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myJHistoryTable);
			myJHistoryTable.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return myJHistoryTable;
	
	}

	/**
	 * This method initializes JHistoryTableScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public EMScrollPane getJHistoryTableScrollPane() {
		
		EMLogger.logMethodEntry();
		if (myJHistoryTableScrollPane == null) {
			myJHistoryTableScrollPane = EMScrollPane.getInstance();
			// Preferred, maximum and minimum are all 750 x 350, but the BorderLayout centre region
			// stretches the pane to whatever space is left, whatever these hints say.
			myJHistoryTableScrollPane.setPreferredSize(new java.awt.Dimension(
					750, 350));
			myJHistoryTableScrollPane.setMaximumSize(new java.awt.Dimension(
					750, 350));
			myJHistoryTableScrollPane.setMinimumSize(new java.awt.Dimension(
					750, 350));
			myJHistoryTableScrollPane.add(getJHistoryTable());
			myJHistoryTableScrollPane.setViewportView(getJHistoryTable());
			myJHistoryTableScrollPane.setViewportBorder(BorderFactory
					.createEmptyBorder());
		}
		EMLogger.logMethodExit();
		return myJHistoryTableScrollPane;
	}
	
	/**
	 * 
	 * @param historyTable the history data for the history table
	 */
	private static void initHistoryTable(String[][] historyTable) {
		// Fills every cell: column 0 gets the row number counting from 1 (row index 0 shows "1",
		// index 15 shows "16"), and every other cell gets an empty string; an empty array is left
		// unchanged.
		for (int rowCounter =0; rowCounter < historyTable.length; rowCounter++) {
			String[] tableRow = historyTable[rowCounter];
			for (int valueCounter =0; valueCounter < tableRow.length; valueCounter++) {
				if (0 == valueCounter) {
					tableRow[valueCounter] = new String(Integer.toString(rowCounter+1)); 
				}
				else {
					tableRow[valueCounter] = ""; 
				}
			}
		}
	}
}
