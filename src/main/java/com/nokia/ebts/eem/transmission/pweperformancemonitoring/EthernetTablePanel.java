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

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Panel that contains Ethernet table for PERF Monitoring window
 * 
 */
public class EthernetTablePanel extends EMPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Tabel where Ethernet history is displayed. This variable is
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
    private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 100;
    private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 50;
    private static final int PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ = 110;
    private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;

    private static final String STR_RX_ETHERNET_PKTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_RX_ETHERNET_PKTS);
    private static final String STR_TX_ETHERNET_PKTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_TX_ETHERNET_PKTS);
    private static final String STR_RX_ERRORED_PKTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_RX_ERRORED_PKTS);
    private static final String STR_RX_OCTETS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_RX_OCTETS);
    private static final String STR_TX_OCTETS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_TX_OCTETS);

    private static final String STR_ETHERNET_PARAM_TABLE = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_ETHERNET_PARAM_TABLE);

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
     * Public constructor.
     * Calls initialize() to load GUI components
     */
    public EthernetTablePanel() {
        super();

        initialize();
    }

    /**
     * Initializes GUI Components
     * 
     */
    private void initialize() {

        // Under the parent's layout manager the real bounds come from the preferred, minimum and
        // maximum sizes set below. setBounds and setSize only hold until the first layout pass.
        this.setBounds(0, 0, 500, 350);
        this.setLayout(new BorderLayout());
        this.setSize(500, 350);
        this.setPreferredSize(new Dimension(500, 350));
        this.setMinimumSize(new Dimension(500, 350));
        this.setMaximumSize(new Dimension(500, 350));
        // The 20-pixel panels on the east and west act as side margins. BorderLayout gives them
        // their preferred width, so the centre gets 500 - 2 * 20 = 460 pixels.
        @SuppressWarnings("deprecation")
        EMPanel eastPanel = EMPanel.getInstance();
        eastPanel.setPreferredSize(new Dimension(20, 20));
        eastPanel.setMaximumSize(new Dimension(20, 20));
        eastPanel.setMinimumSize(new Dimension(20, 20));
        /* Adding Panel to East of this panel */
        this.add(eastPanel, java.awt.BorderLayout.EAST);
        @SuppressWarnings("deprecation")
        EMPanel westPanel = EMPanel.getInstance();
        westPanel.setPreferredSize(new Dimension(20, 20));
        westPanel.setMaximumSize(new Dimension(20, 20));
        westPanel.setMinimumSize(new Dimension(20, 20));
        /* Adding Panel to West of this panel */
        this.add(westPanel, java.awt.BorderLayout.WEST);
        // BorderLayout stretches the centre component to fill the remaining 460 x 350. The scroll
        // pane's own 500 x 280 preferred size is not what decides its area here.
        this.add(getJHistoryTableScrollPane(), java.awt.BorderLayout.CENTER);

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

            // The eight names match NUM_OF_COLS_IN_HISTORY_TABLE, so each model column gets a
            // header. Keep the array and the constant in step when adding or removing a counter.
            String colNames[] = { STR_SNO, STR_END_TIME,
                    STR_RX_ETHERNET_PKTS, STR_TX_ETHERNET_PKTS,
                    STR_RX_ERRORED_PKTS, STR_RX_OCTETS, STR_TX_OCTETS,
                    STR_PM_FLAG
            };
            String history[][] = new String[NUM_OF_ROWS_IN_HISTORY_TABLE][NUM_OF_COLS_IN_HISTORY_TABLE];

            initHistoryTable(history);

            // Auto-creation of columns is switched off next. Without that, a later structure
            // change in the model would rebuild the TableColumns and drop the widths set below.
            myJHistoryTable = EMTable.getInstance(history, colNames);

            /* Disable auto creation of colomns from model */
            myJHistoryTable.setAutoCreateColumnsFromModel(false);

            myJHistoryTable.setFont(EpsilonTheme.getFontA());
            // With auto-resize off, columns keep the widths set below. These add up to 50 + 140 +
            // 5 * 100 + 110 = 800 pixels, the same as the table's preferred width. The 460-pixel
            // centre area therefore scrolls horizontally.
            myJHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // A fixed preferred size replaces the size the table would compute. If a column is
            // added or widened, this width has to grow with it or the extra width falls outside
            // the scrollable area.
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

            /* Setting the table column size */
            TableColumn colsNo = myJHistoryTable.getColumn(STR_SNO);
            colsNo.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colsNo.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colsNo.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            TableColumn colRxEthernetCounters = myJHistoryTable
                    .getColumn(STR_RX_ETHERNET_PKTS);
            colRxEthernetCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            colRxEthernetCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colRxEthernetCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            TableColumn colTxEthernetCounters = myJHistoryTable
                    .getColumn(STR_TX_ETHERNET_PKTS);
            colTxEthernetCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            colTxEthernetCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colTxEthernetCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            TableColumn colRxErrorCounters = myJHistoryTable
                    .getColumn(STR_RX_ERRORED_PKTS);
            colRxErrorCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            colRxErrorCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colRxErrorCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            TableColumn colRxOctetsCounters = myJHistoryTable
                    .getColumn(STR_RX_OCTETS);
            colRxOctetsCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            colRxOctetsCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colRxOctetsCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            TableColumn colTxOctetsCounters = myJHistoryTable
                    .getColumn(STR_TX_OCTETS);
            colTxOctetsCounters
                    .setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            colTxOctetsCounters.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colTxOctetsCounters.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            /* Setting the table column size */
            TableColumn colPMFlag = myJHistoryTable.getColumn(STR_PM_FLAG);
            colPMFlag.setPreferredWidth(PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ);
            /* Setting the table minimum column size */
            colPMFlag.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            /* Setting the table maximum column size */
            colPMFlag.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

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
     * 
     * @see #EthernetTablePanel()
     */
    public EMScrollPane getJHistoryTableScrollPane() {

        EMLogger.logMethodEntry();
        if (myJHistoryTableScrollPane == null) {
            myJHistoryTableScrollPane = EMScrollPane.getInstance();
            myJHistoryTableScrollPane.setPreferredSize(new Dimension(500, 280));
            myJHistoryTableScrollPane.setMaximumSize(new Dimension(500, 280));
            myJHistoryTableScrollPane.setMinimumSize(new Dimension(500, 280));
            myJHistoryTableScrollPane.add(getJHistoryTable());
            // Both calls get the same lazily built table instance. setViewportView is what makes
            // it the scrolled view.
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
