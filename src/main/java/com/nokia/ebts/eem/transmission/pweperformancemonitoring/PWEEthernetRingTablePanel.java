/*
 * Builds a fixed-size panel holding a history table of ethernet ring counters, with 20-pixel
 * spacer panels east and west and a scrolled table in the centre. The table and its scroll pane
 * are created lazily by their getters and cached in fields, so later calls return the same
 * instances; initialize calls the scroll pane getter, which in turn calls the table getter. The
 * table starts with 16 placeholder rows whose first cell holds the row number and whose other
 * cells are empty.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * This Screen displays the counter panel.
 * 
 * All the functions necessary to display and update the counter panel are added
 * to this class
 * 
 */

public class PWEEthernetRingTablePanel extends EMPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Created on the first call to getJHistoryTable and reused afterwards.
     */
    private EMTable myJHistoryTable = null;

    private EMScrollPane myJHistoryTableScrollPane = null;

    /**
     * Column widths in pixels; every column is capped at PERF_TABLE_MAXIMUM_COLUMN_SZ, and the end
     * time and serial number columns use their preferred width as their minimum so they cannot be
     * squeezed narrower.
     */
    private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 140;

    private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;

    private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 110;

    private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 50;

    private static final int PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ = 110;

    private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;

    /**
     * Labels are read from the resource bundle once, when the class loads; they serve both as
     * header text and as the keys by which getJHistoryTable finds each column.
     */
    private static final String TBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities
            .getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL);

    private static final String RBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities
            .getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL);

    private static final String PST_LABEL_COUNTER_PANEL = TransmissionUtilities
            .getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL);

    private static final String STR_END_TIME = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_END_TIME);

    private static final String STR_SNO = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SNO);

    private static final String STR_PM_FLAG = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_PM_FLAG);

    /**
     * Dimensions of the placeholder string array passed to the table; the row count fixes how many
     * serial numbers initHistoryTable writes.
     */
    private static final int NUM_OF_ROWS_IN_HISTORY_TABLE = 16;

    private static final int NUM_OF_COLS_IN_HISTORY_TABLE = 8;

    private static final String STR_ETHERNET_PARAM_TABLE = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_ETHERNET_PARAM_TABLE);

    public PWEEthernetRingTablePanel() {
        super();
        initialize();
    }

    private void initialize() {

        // The size set here is 850 by 345, but preferred, minimum and maximum are all 1050 by 500,
        // so layouts that honour those hints keep the panel at the larger size.
        this.setLayout(new BorderLayout());

        this.setSize(850, 345);
        this.setLocation(new Point(0, 0));

        this.setPreferredSize(new Dimension(1050, 500));
        this.setMinimumSize(new Dimension(1050, 500));
        this.setMaximumSize(new Dimension(1050, 500));

        // Empty panels held at 20 by 20 pixels act as side margins around the table in the
        // BorderLayout.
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

        this.add(getJHistoryTableScrollPane(), BorderLayout.CENTER);
    }

    public EMTable getJHistoryTable() {

        if (null == myJHistoryTable) {

            // Six header labels in display order: serial number, end time, the three counters and
            // the PM flag.
            String[] columnNames = { STR_SNO, STR_END_TIME,TBPDU_LABEL_COUNTER_PANEL,
                    RBPDU_LABEL_COUNTER_PANEL,PST_LABEL_COUNTER_PANEL,STR_PM_FLAG };
        
            String[][] rows = new String[NUM_OF_ROWS_IN_HISTORY_TABLE][NUM_OF_COLS_IN_HISTORY_TABLE];
            initHistoryTable(rows);

            myJHistoryTable = EMTable.getInstance(rows, columnNames);
            // Turning off automatic column creation keeps the TableColumn objects configured
            // below, with their widths, if the model is replaced later.
            myJHistoryTable.setAutoCreateColumnsFromModel(false);
            myJHistoryTable.setFont(EpsilonTheme.getFontA());
            // With auto resize off the columns keep their own widths, and the scroll pane scrolls
            // sideways when their total exceeds the view.
            myJHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            /*
             * for end time column
             */
            TableColumn column = myJHistoryTable.getColumn(STR_END_TIME);
            // getColumn finds the column by its header label, so each lookup depends on the same
            // constant used in columnNames.
            column.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            column.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            column.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            // The tooltip applies to the whole table, not just this column.
            myJHistoryTable.setToolTipText(STR_ETHERNET_PARAM_TABLE);

            /*
             * for S.No column.
             */
            column = myJHistoryTable.getColumn(STR_SNO);
            column.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
            column.setMinWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
            column.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            /*
             * for TBPDU 
             */
            column = myJHistoryTable.getColumn(TBPDU_LABEL_COUNTER_PANEL);
            column.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            column.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            column.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            /*
             * for RBPDU 
             */
            column = myJHistoryTable.getColumn(RBPDU_LABEL_COUNTER_PANEL);
            column.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            column.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            column.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            
            /*
             * for PST
             */
            column = myJHistoryTable.getColumn(PST_LABEL_COUNTER_PANEL);
            column.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            column.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            column.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            
           
            /*
             * for PM Flag
             */
            column = myJHistoryTable.getColumn(STR_PM_FLAG);
            column.setPreferredWidth(PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ);
            column.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            column.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            myJHistoryTable.setGridColor(EpsilonTheme.getWhite());
            // Selection works on rows only and header dragging is disabled, so the column order
            // always matches the order of columnNames.
            myJHistoryTable.setColumnSelectionAllowed(false);
            myJHistoryTable.getTableHeader().setReorderingAllowed(false);
            // The focus listener is added only inside the lazy branch, so repeated getter calls do
            // not stack listeners.
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(
                    myJHistoryTable);
            myJHistoryTable.addFocusListener(focusListener);

        }
        EMLogger.logMethodExit();
        return myJHistoryTable;

    }

    public EMScrollPane getJHistoryTableScrollPane() {

        EMLogger.logMethodEntry();
        if (null == myJHistoryTableScrollPane) {
            // Built once; calling getJHistoryTable here also creates the table if it does not
            // exist yet, and both calls return the same cached instance.
            myJHistoryTableScrollPane = EMScrollPane.getInstance();
            myJHistoryTableScrollPane.setPreferredSize(new Dimension(750, 350));
            myJHistoryTableScrollPane.setMaximumSize(new Dimension(750, 350));
            myJHistoryTableScrollPane.setMinimumSize(new Dimension(750, 350));
            myJHistoryTableScrollPane.add(getJHistoryTable());
            myJHistoryTableScrollPane.setViewportView(getJHistoryTable());
        }
        EMLogger.logMethodExit();
        return myJHistoryTableScrollPane;

    }

    private static void initHistoryTable(String[][] historyTable) {

        // Fills the array in place: column 0 gets the one-based row number and every other cell an
        // empty string, so row index 0 shows 1 and index 15 shows 16.
        for (int rowCounter = 0; rowCounter < historyTable.length; rowCounter++) {

            String[] tableRow = historyTable[rowCounter];
            for (int valueCounter = 0; valueCounter < tableRow.length; valueCounter++) {

                if (0 == valueCounter) {

                    tableRow[valueCounter] = new String(
                            Integer.toString(rowCounter + 1));
                } else {

                    tableRow[valueCounter] = "";
                }
            }
        }
    }

}
