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
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Panel that contains Ethernet ring table for PERF Monitoring window
 * 
 */
public class EthernetRingTablePanel extends EMPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Tabel where Ethernet ring history is displayed. This variable is
     * initialized lazily.
     */
    private EMTable myJHistoryTable = null;

    /**
     * Scroll pane where History Table is placed. This variable is
     * initialized lazily.
     */
    private EMScrollPane myJHistoryTableScrollPane = null;

    /**
     * Perf Table column sizes.
     */
    private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 140;
    private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;
    private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 110;
    private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 50;
    private static final int PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ = 110;
    private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;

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
     * 
     * Number of rows in History table in the operations window
     */
    private static final int NUM_OF_ROWS_IN_HISTORY_TABLE = 16;

    /**
     * 
     * Number of cols in History table in the operations window
     */
    private static final int NUM_OF_COLS_IN_HISTORY_TABLE = 8;

    /**
     * Tool tip for History table
     */
    private static final String STR_ETHERNET_PARAM_TABLE = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_ETHERNET_PARAM_TABLE);

    /**
     * Public constructor.
     * Calls initialize() to load GUI components
     */
    public EthernetRingTablePanel() {
        super();

        initialize();
    }

    /**
     * Initializes GUI Components
     * 
     */
    private void initialize() {

        this.setLayout(new BorderLayout());
        // Under the parent's layout manager the real bounds come from the preferred, minimum and
        // maximum sizes below, so this size only holds until the first layout pass.
        this.setSize(850, 345);
        this.setLocation(new Point(0, 0));
        this.setPreferredSize(new Dimension(1050, 500));
        this.setMinimumSize(new Dimension(1050, 500));
        this.setMaximumSize(new Dimension(1050, 500));
        @SuppressWarnings("deprecation")
        EMPanel eastPanel = EMPanel.getInstance();
        eastPanel.setPreferredSize(new Dimension(20, 20));
        eastPanel.setMaximumSize(new Dimension(20, 20));
        eastPanel.setMinimumSize(new Dimension(20, 20));
        eastPanel.setBackground(new Color(230, 230, 230));
        /* Adding Panel to East of this panel */
        this.add(eastPanel, BorderLayout.EAST);
        @SuppressWarnings("deprecation")
        EMPanel westPanel = EMPanel.getInstance();
        westPanel.setPreferredSize(new Dimension(20, 20));
        westPanel.setMaximumSize(new Dimension(20, 20));
        westPanel.setMinimumSize(new Dimension(20, 20));
        westPanel.setBackground(new Color(230, 230, 230));

        /* Adding Panel to West of this panel */
        this.add(westPanel, BorderLayout.WEST);
        // BorderLayout stretches the centre component to fill the space left by the side panels.
        // The scroll pane therefore gets about 1010 x 500, whatever its own preferred size says.
        this.add(getJHistoryTableScrollPane(), BorderLayout.CENTER);
    }

    /**
     * Returns the history table, creating it with numbered empty rows on
     * first call.
     * 
     * @see #myJHistoryTable
     * @return Table.
     */
    public EMTable getJHistoryTable() {
        if (myJHistoryTable == null) {

            // The column lookups below go by header text, so the five label strings must all
            // resolve to different texts. If two match, both lookups find the same column.
            String colNames[] = { STR_SNO, STR_END_TIME,
                    TBPDU_LABEL_COUNTER_PANEL, RBPDU_LABEL_COUNTER_PANEL,
                    PST_LABEL_COUNTER_PANEL, STR_PM_FLAG
            };
            String history[][] = new String[NUM_OF_ROWS_IN_HISTORY_TABLE][NUM_OF_COLS_IN_HISTORY_TABLE];

            initHistoryTable(history);

            // Auto-creation of columns is switched off next. Without that, a later structure
            // change in the model would rebuild the TableColumns and drop the widths set below.
            myJHistoryTable = EMTable.getInstance(history, colNames);

            /* Disable auto creation of colomns from model */
            myJHistoryTable.setAutoCreateColumnsFromModel(false);

            myJHistoryTable.setFont(EpsilonTheme.getFontA());
            // With auto-resize off, columns keep the widths set below instead of being squeezed to
            // the viewport. The preferred widths add up to 50 + 140 + 3 * 110 + 110 = 630 pixels.
            myJHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // A fixed preferred size replaces the size the table would compute from its rows and
            // columns. The scrollable area stays 800 x 350 even if the row count or column widths
            // change.
            myJHistoryTable.setPreferredSize(new java.awt.Dimension(800, 350));
            /* Setting the table preferred column size */
            TableColumn colEndTime = myJHistoryTable.getColumn(STR_END_TIME);
            // The end-time minimum equals its preferred width, so this column can never be
            // narrowed below 140 pixels. Every other column can go down to 50.
            colEndTime.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colEndTime.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            /* Setting the table maximum column size */
            colEndTime.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            myJHistoryTable.setToolTipText(STR_ETHERNET_PARAM_TABLE);

            TableColumn colsNo = myJHistoryTable.getColumn(STR_SNO);
            colsNo.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colsNo.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colsNo.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            TableColumn colTBPDUCounters = myJHistoryTable
                    .getColumn(TBPDU_LABEL_COUNTER_PANEL);
            colTBPDUCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colTBPDUCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colTBPDUCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            TableColumn colRBPDUCounters = myJHistoryTable
                    .getColumn(RBPDU_LABEL_COUNTER_PANEL);
            colRBPDUCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colRBPDUCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colRBPDUCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            TableColumn colPSTCounters = myJHistoryTable
                    .getColumn(PST_LABEL_COUNTER_PANEL);
            colPSTCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colPSTCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colPSTCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            /* Setting the table column size */
            TableColumn colPMFlag = myJHistoryTable.getColumn(STR_PM_FLAG);
            colPMFlag.setPreferredWidth(PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colPMFlag.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colPMFlag.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            myJHistoryTable.setBackground(EpsilonTheme.getTableBackground1());
            myJHistoryTable.setGridColor(EpsilonTheme.getWhite());
            myJHistoryTable.setColumnSelectionAllowed(false);
            // Keeping column order fixed keeps the serial number as the first visible column, next
            // to the row numbers written by initHistoryTable.
            myJHistoryTable.getTableHeader().setReorderingAllowed(false);
            TableFocusListenerUtility myfocusLis = new TableFocusListenerUtility(
                    myJHistoryTable);
            myJHistoryTable.addFocusListener(myfocusLis);

        }
        EMLogger.logMethodExit();
        return myJHistoryTable;
    }

    /**
     * This method return the JScrollPane myJHistoryTableScrollPane which
     * contains the JTable myJHistoryTable
     * 
     * @return myJHistoryTableScrollPane
     */
    public EMScrollPane getJHistoryTableScrollPane() {

        EMLogger.logMethodEntry();
        // The pane is built once. Later calls return the same instance, so the sizes set here
        // apply only on first creation.
        if (myJHistoryTableScrollPane == null) {
            myJHistoryTableScrollPane = EMScrollPane.getInstance();
            myJHistoryTableScrollPane.setPreferredSize(new Dimension(750, 350));
            myJHistoryTableScrollPane.setMaximumSize(new Dimension(750, 350));
            myJHistoryTableScrollPane.setMinimumSize(new Dimension(750, 350));
            // Both calls get the same lazily built table instance. setViewportView is what makes
            // it the scrolled view.
            myJHistoryTableScrollPane.add(getJHistoryTable());
            myJHistoryTableScrollPane.setViewportView(getJHistoryTable());
        }

        EMLogger.logMethodExit();
        return myJHistoryTableScrollPane;
    }

    /**
     * 
     * Fills the first cell of each row with its 1-based row number and the
     * other cells with empty strings
     */
    private static void initHistoryTable(String history[][]) {
        // Row index 0 gets "1" and index 15 gets "16". An empty array leaves nothing to fill, and
        // every cell after the first becomes "", never null.
        for (int rowId = 0; rowId < history.length; rowId++) {
            String[] row = history[rowId];
            for (int ii = 0; ii < row.length; ii++) {
                if (0 == ii) {
                    row[ii] = new String(Integer.toString(rowId + 1));
                } else {
                    row[ii] = "";
                }
            }
        }
    }

}
