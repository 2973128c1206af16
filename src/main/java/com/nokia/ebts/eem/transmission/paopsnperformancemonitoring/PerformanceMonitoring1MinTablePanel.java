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
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * 
 * The class is used to represent the 1 minute bin time stamp table panel.
 * 
 */
public class PerformanceMonitoring1MinTablePanel extends EMPanel {
    private static final long serialVersionUID = 1L;

    /** The scroll pane for table. */
    private EMScrollPane my1MinHistoryTableScrollPane = null;

    /** The preferred table column size for time. */
    private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 158;

    /** The s.no column size. */
    private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;

    /** The preferred table column size. */
    private int myPrefColumnSize;

    /** The table minimum column size. */
    private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 50;

    /** The table maximum column size. */
    private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;

    /** The table. */
    private EMTable my1MinHistoryTable = null;

    /** The end time string. */
    private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);

    /** The s no string. */
    private final static String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);

    /** The string to be displayed as tool tip. */
    private String myToolTipStr;

    /** The number of rows in 1 minute history table. */
    private static final int NUM_OF_ROWS_IN_1MIN_HISTORY_TABLE = 240;

    /** The number of columns in 1 minute history table. */
    private static final int NUM_OF_COLS_IN_1MIN_HISTORY_TABLE = 5;

    /** The column names string array. */
    private String[] myColumnNames;

    /**
     * This is a constructor of the class. This constructor invokes the initialize method of the class.
     * 
     * @param columnNames the table column names
     * @param prefColSize the preferred width of the counter columns
     * @param toolTipStr the tool tip text of the table
     */
    public PerformanceMonitoring1MinTablePanel(String[] columnNames, int prefColSize, String toolTipStr) {
        myColumnNames = columnNames;
        myPrefColumnSize = prefColSize;
        myToolTipStr = toolTipStr;
        initialize();
    }

    /**
     * This method creates the required GUI components for the screen and sets their bounds and sizes. This method
     * also sets the layout of the panel. This method invokes get1MinHistoryTableScrollPane() method and adds its
     * output to the screen
     */
    private void initialize() {
        EMLogger.logMethodEntry();
        // The panel uses BorderLayout: the table sits in the center, with a fixed 20-pixel panel
        // on each side acting as a margin.
        this.setBounds(0, 0, 500, 350);
        this.setLayout(new BorderLayout());
        this.setSize(850, 345);
        this.setPreferredSize(new Dimension(500, 350));
        this.setMinimumSize(new Dimension(500, 350));
        this.setMaximumSize(new Dimension(500, 350));
        EMPanel eastPanel = EMPanel.getInstance();
        eastPanel.setPreferredSize(new Dimension(20, 20));
        eastPanel.setMaximumSize(new Dimension(20, 20));
        eastPanel.setMinimumSize(new Dimension(20, 20));

        this.add(eastPanel, BorderLayout.EAST);
        EMPanel westPanel = EMPanel.getInstance();
        westPanel.setPreferredSize(new Dimension(20, 20));
        westPanel.setMaximumSize(new Dimension(20, 20));
        westPanel.setMinimumSize(new Dimension(20, 20));
        this.add(westPanel, BorderLayout.WEST);
        this.add(get1MinHistoryTableScrollPane(), BorderLayout.CENTER);
        EMLogger.logMethodExit();
    }

    /**
     * This method creates a scroll pane for the table and sets its sizes. This method invokes the method
     * get1MinHistoryTable().
     * 
     * @return my1MinHistoryTableScrollPane
     */
    public EMScrollPane get1MinHistoryTableScrollPane() {
        EMLogger.logMethodEntry();
        // The scroll pane is created only on the first call. Later calls return the same pane,
        // which wraps the same table.
        if (null == my1MinHistoryTableScrollPane) {
            my1MinHistoryTableScrollPane = EMScrollPane.getInstance();
            my1MinHistoryTableScrollPane.setPreferredSize(new Dimension(500, 280));
            my1MinHistoryTableScrollPane.setMaximumSize(new Dimension(500, 280));
            my1MinHistoryTableScrollPane.setMinimumSize(new Dimension(500, 280));
            my1MinHistoryTableScrollPane.add(get1MinHistoryTable());
            my1MinHistoryTableScrollPane.setViewportView(get1MinHistoryTable());
        }
        EMLogger.logMethodExit();
        return my1MinHistoryTableScrollPane;
    }

    /**
     * This method creates the table and sets its attributes like font, tool tip, column widths, grid colour, etc..
     * 
     * @return my1MinHistoryTable
     */
    public EMTable get1MinHistoryTable() {
        // The table is built once, from the column names given to the constructor. Later calls
        // return that same table.
        if (null == my1MinHistoryTable) {
            my1MinHistoryTable = EMTable.getInstance();
            // The grid is 240 rows of five cells. Column 0 holds the serial number and every other
            // cell starts empty, so the full grid shows before any counter value is written.
            String[][] rows = new String[NUM_OF_ROWS_IN_1MIN_HISTORY_TABLE][NUM_OF_COLS_IN_1MIN_HISTORY_TABLE];
            initHistoryTable(rows);

            my1MinHistoryTable = EMTable.getInstance(rows, myColumnNames);
            // Without this, a structure change in the model would make JTable rebuild its columns
            // and discard the widths set below.
            my1MinHistoryTable.setAutoCreateColumnsFromModel(false);
            my1MinHistoryTable.setFont(EpsilonTheme.getFontA());

            // With auto resize off, columns keep the widths set here. When their total exceeds the
            // viewport, the scroll pane scrolls horizontally instead of squeezing the columns.
            my1MinHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            my1MinHistoryTable.setToolTipText(myToolTipStr);
            // JTable.getColumn throws IllegalArgumentException when no column has this identifier.
            // The column names must therefore contain the serial number and end time strings
            // exactly as the resource bundle returns them.
            TableColumn tC = my1MinHistoryTable.getColumn(STR_SNO);
            tC.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            tC = my1MinHistoryTable.getColumn(STR_END_TIME);
            tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            // The minimum equals the preferred width of 158, so the end time column can never be
            // narrower than its full timestamp width.
            tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            // Index 2 onward are treated as counter columns. This relies on the serial number and
            // end time being the first two names in the array. For example, with five names,
            // columns 2, 3 and 4 get the caller's width.
            for (int tableCol = 2; tableCol < my1MinHistoryTable.getColumnCount(); tableCol++) {
                tC = my1MinHistoryTable.getColumnModel().getColumn(tableCol);
                tC.setPreferredWidth(myPrefColumnSize);
                tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
                tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            }

            my1MinHistoryTable.setGridColor(EpsilonTheme.getWhite());
            my1MinHistoryTable.setColumnSelectionAllowed(false);
            my1MinHistoryTable.getTableHeader().setReorderingAllowed(false);
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(my1MinHistoryTable);
            my1MinHistoryTable.addFocusListener(focusListener);
        }
        EMLogger.logMethodExit();
        return my1MinHistoryTable;
    }

    /**
     * This method is used for initializing the 1 minute history table that is used for displaying performance
     * monitoring counters in tabular form
     * 
     * @param historyTable the table rows to fill with serial numbers and empty values
     */
    private static void initHistoryTable(String[][] historyTable) {
        // Serial numbers count from one. Row index 0 shows "1" and row index 239 shows "240".
        for (int rowCounter = 0; rowCounter < historyTable.length; rowCounter++) {
            String[] tableRow = historyTable[rowCounter];
            for (int valueCounter = 0; valueCounter < tableRow.length; valueCounter++) {
                if (0 == valueCounter) {
                    tableRow[valueCounter] = new String(Integer.toString(rowCounter + 1));
                } else {
                    tableRow[valueCounter] = "";
                }
            }
        }
    }

}
