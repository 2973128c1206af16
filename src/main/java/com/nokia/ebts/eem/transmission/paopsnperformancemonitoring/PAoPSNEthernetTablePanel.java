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
 * Panel showing a history table of Ethernet traffic counters, centred between two 20-pixel spacer
 * panels.
 */
public class PAoPSNEthernetTablePanel extends EMPanel {

	/**
     * The serialVersionUID value for PAoPSNEthernetTablePanel
     */
    private static final long serialVersionUID = 1L;
	/** This is the History Table */
	private EMTable myJHistoryTable = null;
	/** This is the History Table Scroll Pane */
	private EMScrollPane myJHistoryTableScrollPane = null;
	/** This is the Table Column value for End Time */
	private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 140;
	/** This is the Table Column value for S No */
	private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;
	/** This is the Table Column value for counters */
	private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 130;
	/** This is the Table Column value for minimum size */
	private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 110;
	/** This is the Table Column value for PM Flag */
	private static final int PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ = 110;
	/** This is the Table Column value for maximum size */
	private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;
	/** This is the string Rx Ethernet Packets: */
	private static final String STR_RX_ETHERNET_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_PKTS);
	/** This is the string Tx Ethernet Packets: */
	private static final String STR_TX_ETHERNET_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_PKTS);
	/** This is the string Rx Errored Packets: */
	private static final String STR_RX_ERRORED_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ERRORED_PKTS);
	/** This is the string Rx Ethernet Octets: */
	private static final String STR_RX_ETHERNET_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS);
	/** This is the string Tx Ethernet Octets: */
	private static final String STR_TX_ETHERNET_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS);
	/** This is the table tool tip text for the Ethernet tab */
    private static final String STR_ETHERNET_PARAM_TABLE = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_ETHERNET_PARAM_TABLE);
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
	
	/**
	 * This is the default constructor
	 */
	
	public PAoPSNEthernetTablePanel() {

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
			// The order of these names sets the left-to-right column order; there are eight, one
			// for each cell of a row.
			String[] columnNames = { STR_SNO, STR_END_TIME, STR_RX_ETHERNET_PKTS, STR_TX_ETHERNET_PKTS, STR_RX_ERRORED_PKTS, STR_RX_ETHERNET_OCTETS, STR_TX_ETHERNET_OCTETS, STR_PM_FLAG };
			// Sixteen rows of eight cells, each row starting with its serial number (see
			// initHistoryTable).
			String[][] rows = new String[NUM_OF_ROWS_IN_HISTORY_TABLE][NUM_OF_COLS_IN_HISTORY_TABLE];
			initHistoryTable(rows);
			myJHistoryTable = EMTable.getInstance(rows, columnNames);
			// With automatic column creation off, later model structure changes do not rebuild the
			// columns, so the widths set below are kept.
			myJHistoryTable.setAutoCreateColumnsFromModel(false);				
			myJHistoryTable.setFont(EpsilonTheme.getFontA ());
			// With auto-resize off, columns keep their set widths and the table scrolls sideways
			// instead of squeezing them; the preferred widths add up to 50 + 140 + 5 x 130 + 110 =
			// 950 pixels, and the minimums to 50 + 140 + 5 x 110 + 110 = 850.
			myJHistoryTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			myJHistoryTable.setPreferredSize(new java.awt.Dimension(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ
					+ PERF_TABLE_TIME_COLUMN_PREFERRED_SZ + 5 * PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ
					+ PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ, 350));
			// getColumn finds a column by its header text, so the header strings must differ: a
			// header with no matching column throws IllegalArgumentException, and two equal
			// headers both resolve to the first such column.
			TableColumn tC = myJHistoryTable.getColumn(STR_END_TIME);
			tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			// Minimum equals preferred, so the end-time column never goes below 140 pixels; every
			// column is capped at 300.
			tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			myJHistoryTable.setToolTipText(STR_ETHERNET_PARAM_TABLE);
			tC = myJHistoryTable.getColumn(STR_SNO);
			tC.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(STR_RX_ETHERNET_PKTS);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(STR_TX_ETHERNET_PKTS);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(STR_RX_ERRORED_PKTS);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(STR_RX_ETHERNET_OCTETS);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			tC = myJHistoryTable.getColumn(STR_TX_ETHERNET_OCTETS);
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
