/*
 * Renders performance data from an SCTPPerfData object into the report panel of a
 * PAoPSNMainPerformanceMonitoringUI. It can show it as a counter panel, a read-only history table
 * or a history graph. updateUI has to run first: it stores the UI in a field that every show
 * method reads, then picks the view from the report type, interval and format combo boxes. Each
 * view sets the refresh button's text and tooltip by whether data exists, builds a new panel, and
 * passes a Runnable to TransmissionUtilities that empties the report panel and adds the new one.
 * Graph views first fill the shared graphPanel field in createMyGraphData or
 * createDefaultGraphData, then createGraphComponents attaches models and axes to it.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * This is SCTP UI Helper class takes care of showing the data in the SCTP GUI
 * 
 */

public class PAoPSNSCTPUIHelper implements MouseMotionListener {

    /** The format used to store the date to values in tables */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

    /**
     * Replaced on every showPMTable call, and assigned inside the queued runnable rather than on
     * the calling thread.
     */
    private SCTPTablePanel tablePanel;
    /**
     * Shared graph state: createMyGraphData and createDefaultGraphData write it, and
     * createGraphComponents, createGraphModel and createGraphAxis read it. Calling the readers
     * before either writer has run meets a null field.
     */
    private SCTPGraphPanel graphPanel;
    /**
     * Created once per helper and reused whenever a graph view has no data and neither
     * BTSName.isFC nor BTSName.isGF holds.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();

    /** This simpleDateFormat is uses in the date formatting of the graph panel */
    private SimpleDateFormat myDateFormatter = null;
    /**
     * Null until updateUI runs. The show methods, showPMTable and createGraphComponents all read
     * this field rather than taking the UI as a parameter.
     */
    PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;
    /**
     * Every dataset, list, model list and axis used below comes from this builder, so a subclass
     * can swap in its own instances.
     */
    private PAoPSNSCTPUIHelperBuilder builder = new PAoPSNSCTPUIHelperBuilder();

    // table column names
    private static final String STR_RX_PACKETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_PACKETS);
    /**
     * Each label is looked up once, when the class initialises, not per table build; showPMTable
     * lists them in the same order createTableData fills its columns.
     */
    private static final String STR_TX_PACKETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_PACKETS);
    private static final String STR_RETRANSMISSION = TransmissionUtilities.getMessage(ResourceBundleType.STR_RETRANSMISSION);
    private static final String STR_RX_OCTET = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_OCTET);
    private static final String STR_TX_OCTET = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_OCTET);
    private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
    private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
    private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);

    /**
     * Returns the instance of PAoPSNSCTPUIHelper by creating a new object
     */
    public static PAoPSNSCTPUIHelper getInstance() {
        // Not a shared instance: each call returns a new helper with its own panels, builder and
        // UI reference.
        return (new PAoPSNSCTPUIHelper());
    }

    /**
     * This method takes decision depending on user configuration
     * 
     * @param mySCTPPerfData
     * @param myPAoPSNMainPerformanceMonitoringUI
     */
    public void updateUI(SCTPPerfData mySCTPPerfData, PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
        // Stored before anything else because showCounters, the table and graph methods and their
        // queued runnables read the field, not this parameter.
        this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
        // The selected items are compared as strings, so a combo box with no selection would throw
        // NullPointerException on toString.
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String formatType = myPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox().getSelectedItem().toString();
        String reportInterval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
        // Exact literal matches: any other report type, or a History interval or format not
        // matched below, leaves the report panel unchanged.
        if (reportType.equals("Counters")) {
            showCounters(mySCTPPerfData);
        } else if (reportType.equals("History")) {
            // For example History with the 15-minute interval and the TABLE format reaches
            // showHistory15MinTableFormat; with GRAPH it reaches showHistory15MinGraphFormat.
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
                if (formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory15MinTableFormat(mySCTPPerfData);
                } else if (formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory15MinGraphFormat(mySCTPPerfData);
                }
            } else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())) {
                if (formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory24HourTableFormat(mySCTPPerfData);
                } else if (formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory24hourGraphFormat(mySCTPPerfData);
                }
            }
        }
    }

    /**
     * This method gives the instantaneous value for the Infinite Counter
     * 
     * @param mySCTPPerfData
     * @return void
     */

    public void showCounters(SCTPPerfData mySCTPPerfData) {
        // The panel is built before the null checks, so with null mySCTPPerfData the refresh
        // button is left alone. The panel is still swapped in, with its labels untouched.
        final SCTPCounterPanel mySCTPCounterPanel = new SCTPCounterPanel();
        if (mySCTPPerfData != null) {
            SCTPCounters temp = mySCTPPerfData.getInfinitecounter();
            if (temp != null) {
                // Counters present means the button offers a refresh; absent counters switch it to
                // the fetch label and tooltip in the else branch.
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));
                // Each value goes through getActualCounterValue, so the -1 sentinel shows as the
                // NOT_DEFINED message and, for example, 42 shows as "42".
                mySCTPCounterPanel.getmyPlatyReceivedPacketsValueLabel().setText(getActualCounterValue(temp.getMyReceivedPackets()));
                mySCTPCounterPanel.getmyPlatyReceivedOctetsValueLabel().setText(getActualCounterValue(temp.getMyReceivedOctet()));
                mySCTPCounterPanel.getmyPlatySentPacketValueLabel().setText(getActualCounterValue(temp.getMySentPackets()));
                mySCTPCounterPanel.getmyPlatySentOctetsValueLabel().setText(getActualCounterValue(temp.getMySentOctets()));
                mySCTPCounterPanel.getmyPlatyRetransmittedPacketValueLabel().setText(
                        getActualCounterValue(temp.getMyRetransmittedPackets()));
            } else {
                // No counter object means every one of the five labels reads the UNKNOWN_VALUE
                // message instead of a number.
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
                mySCTPCounterPanel.getmyPlatyReceivedPacketsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                mySCTPCounterPanel.getmyPlatyReceivedOctetsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                mySCTPCounterPanel.getmyPlatySentPacketValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                mySCTPCounterPanel.getmyPlatySentOctetsValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                mySCTPCounterPanel.getmyPlatyRetransmittedPacketValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
            }
        }

        // removeAll runs before add so the report panel holds only the new counter panel;
        // revalidate and repaint then lay it out again.
        Runnable run = new Runnable() {

            public void run() {
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(mySCTPCounterPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);

    }

    /*
     * This method resets the SCTP Counters
     */
    public void resetCounters(PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
        // Shows a fresh panel with ZERO in all five labels; it changes neither the refresh button
        // nor any SCTPPerfData.
        final SCTPCounterPanel mySCTPCounterPanel = new SCTPCounterPanel();
        mySCTPCounterPanel.getmyPlatyReceivedPacketsValueLabel().setText(TransmissionConstants.ZERO);
        mySCTPCounterPanel.getmyPlatyReceivedOctetsValueLabel().setText(TransmissionConstants.ZERO);
        mySCTPCounterPanel.getmyPlatySentPacketValueLabel().setText(TransmissionConstants.ZERO);
        mySCTPCounterPanel.getmyPlatySentOctetsValueLabel().setText(TransmissionConstants.ZERO);
        mySCTPCounterPanel.getmyPlatyRetransmittedPacketValueLabel().setText(TransmissionConstants.ZERO);
        // The runnable captures the method parameter, which shadows the field, so this path works
        // even when updateUI has never run.
        Runnable run = new Runnable() {

            public void run() {
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(mySCTPCounterPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Table view of the 24-hour history list; the 15-minute variant below follows the same steps
     * without entry and exit logging.
     */
    public void showHistory24HourTableFormat(SCTPPerfData sctpPerfData) {

        EMLogger.logMethodEntry();

        // Both the data object and its 24-hour list must be non-null for the refresh state; an
        // empty list still passes and yields a table with headers and no rows.
        if (sctpPerfData != null && sctpPerfData.get24HrsSCTPHistory() != null) {
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
            ArrayList<SCTPHistoryData> list = sctpPerfData.get24HrsSCTPHistory();
            showPMTable(createTableData(list));
        } else {
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            // A null data array makes DefaultTableModel.setDataVector keep the column headers with
            // zero rows, so the table appears empty rather than failing.
            showPMTable((String[][]) null);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Same flow as showHistory24HourTableFormat, reading get15MinSCTPHistory instead.
     */
    public void showHistory15MinTableFormat(SCTPPerfData mySCTPPerfData) {

        if (mySCTPPerfData != null && mySCTPPerfData.get15MinSCTPHistory() != null) {
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
            ArrayList<SCTPHistoryData> list = mySCTPPerfData.get15MinSCTPHistory();
            showPMTable(createTableData(list));
        } else {
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            showPMTable((String[][]) null);
        }
    }

    /*
     * A helper method to create tableData
     */
    public String[][] createTableData(ArrayList<SCTPHistoryData> list) {
        EMLogger.logMethodEntry();
        // One row per history entry and exactly eight columns, in the order of the column names in
        // showPMTable. An empty list gives a zero-row array, and a null list throws, so callers
        // check it first.
        String[][] tableData = new String[list.size()][8];
        SCTPHistoryData data = null;
        // Pre-incremented before each write so the first value lands in column 0; it is reset to
        // -1 after each row so the next row starts at column 0 again.
        int indexForValues = -1;
        // A new local formatter per call, since SimpleDateFormat keeps mutable state and is not
        // meant to be shared across threads.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);

            // Serial numbers start at 1: the entry at list index 0 shows "1", index 4 shows "5".
            tableData[index][++indexForValues] = (index + 1) + "";
            // The timestamp is taken as milliseconds since the epoch by Date(long) and printed in
            // the JVM's default time zone with the table pattern.
            tableData[index][++indexForValues] = dtFormat.format(new Date(data.getMyTimeStamp()));
            // getActualValue turns the -1 sentinel into the NA message; every other value is
            // printed as a plain number.
            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedPackets());
            tableData[index][++indexForValues] = getActualValue(data.getMySentPackets());
            tableData[index][++indexForValues] = getActualValue(data.getMyRetransmittedPackets());
            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedOctet());
            tableData[index][++indexForValues] = getActualValue(data.getMySentOctets());
            // The PM flag string is copied unchanged, with no sentinel mapping.
            tableData[index][++indexForValues] = data.getMyPMFlag();

            indexForValues = -1;
        }

        EMLogger.logMethodExit();
        return tableData;
    }

    /**
     * Shows data in a newly created table panel with a read-only model.
     * 
     * @param tabelData
     */
    private void showPMTable(String[][] tabelData) {

        EMLogger.logMethodEntry();

        // Anonymous subclass whose isCellEditable override makes every cell read-only, whatever
        // data is loaded.
        final DefaultTableModel model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false; // always false
            }
        };

        // Column positions here must stay aligned with createTableData and with the tooltip array
        // in getToolTipText, where indexes 2 to 6 carry the counter descriptions.
        String[] columnNames = { STR_SNO, STR_END_TIME, STR_RX_PACKETS, STR_TX_PACKETS, STR_RETRANSMISSION, STR_RX_OCTET,
                STR_TX_OCTET, STR_PM_FLAG };

        // The model is filled on the calling thread before the runnable is built; only the panel
        // swap runs inside it.
        model.setDataVector(tabelData, columnNames);

        Runnable run = new Runnable() {

            public void run() {
                // A new table panel is created on each call and only then gets the prepared model,
                // so earlier tables are dropped from the report panel rather than updated.
                tablePanel = new SCTPTablePanel();
                tablePanel.getJHistoryTable().setModel(model); // updating table model
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
                myPAoPSNMainPerformanceMonitoringUI.repaint();
            }
        };

        // This view is handed to invokeAndWait, where the counter and graph views use invokeLater.
        TransmissionUtilities.invokeAndWait(run);

        EMLogger.logMethodExit();

    }

    /**
     * Need to show tool tip text on each column of the SCTP PM Table
     */
    @Override
    public void mouseMoved(MouseEvent event) {
        // The event source is cast to JTableHeader, so this listener only works when registered on
        // a table header.
        Point p = event.getPoint();
        JTableHeader mytable = ((JTableHeader) event.getSource());
        int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
        // Columns without a description get a null tooltip, which clears whatever tooltip the
        // header showed before.
        mytable.setToolTipText(getToolTipText(index));
    }

    /**
     * Required by MouseMotionListener; dragging changes nothing.
     */
    @Override
    public void mouseDragged(MouseEvent e) {
        // no use
    }

    /**
     * This method returns tool tip text for SCTP PM table
     * 
     * @param index
     * @return String
     */
    private String getToolTipText(int index) {
        // Positions follow the table columns: 0 serial number, 1 end time and 7 PM flag have no
        // tooltip, while 2 to 6 describe the counters.
        String[] columnToolTips = { null, null, "Number of SCTP packets received", "Number of SCTP packets sent",
                "Number of SCTP packets retransmitted", "Number of SCTP octets received", "Number of SCTP octets sent", null };
        // Valid for column indexes 0 to 7 only.
        return columnToolTips[index];

    }

    /**
     * This method shows time based graph for 24 hour history service, with a
     * left axis for packets and a right axis for octets.
     * 
     * @param mySCTPPerfData
     * @return void
     */
    public void showHistory24hourGraphFormat(SCTPPerfData mySCTPPerfData) {

        EMLogger.logMethodEntry();

        // Three outcomes: a present list gives a real graph; a missing list or missing data gives
        // the shared empty graph panel unless BTSName.isFC or BTSName.isGF holds, in which case a
        // placeholder graph is built.
        if (mySCTPPerfData != null) {
            ArrayList<SCTPHistoryData> list = mySCTPPerfData.get24HrsSCTPHistory();
            if (list != null) {
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
                // Order matters: createMyGraphData sets graphPanel and its datasets, which
                // createGraphComponents then reads.
                createMyGraphData(list);
                createGraphComponents();
            } else {
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
                // The empty-graph route never touches graphPanel, so the field keeps whatever
                // panel an earlier call left there.
                if ((!BTSName.isFC()) && (!BTSName.isGF())) {

                    Runnable run = new Runnable() {

                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                } else {
                    // Placeholder route: createDefaultGraphData sets graphPanel before
                    // createGraphComponents reads it.
                    createDefaultGraphData();
                    createGraphComponents();
                }
            }
        } else {
            // Null data is treated exactly like a null 24-hour list.
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            if ((!BTSName.isFC()) && (!BTSName.isGF())) {
                Runnable run = new Runnable() {

                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            } else {
                createDefaultGraphData();
                createGraphComponents();
            }
        }

        EMLogger.logMethodExit();

    }

    /**
     * Mirrors showHistory24hourGraphFormat using the 15-minute list.
     */
    public void showHistory15MinGraphFormat(SCTPPerfData mySCTPPerfData) {

        EMLogger.logMethodEntry();

        if (mySCTPPerfData != null) {
            ArrayList<SCTPHistoryData> list = mySCTPPerfData.get15MinSCTPHistory();
            if (list != null) {
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
                createMyGraphData(list);
                createGraphComponents();
            } else {
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
                if ((!BTSName.isFC()) && (!BTSName.isGF())) {
                    Runnable run = new Runnable() {

                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                } else {
                    createDefaultGraphData();
                    createGraphComponents();
                }
            }
        } else {
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            if ((!BTSName.isFC()) && (!BTSName.isGF())) {
                Runnable run = new Runnable() {

                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            } else {
                createDefaultGraphData();
                createGraphComponents();
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * creates the data for graph. XYDataSet is used as graph data; the packet
     * series are added to the bar graph and the octet series are added to the
     * line graph
     * 
     * @param list
     */
    private void createMyGraphData(ArrayList<SCTPHistoryData> list) {

        EMLogger.logMethodEntry();

        // Two separate datasets: by the end the bar dataset holds the three packet series and the
        // line dataset the two octet series.
        XYDataSet barGraphDataset = builder.getXYDataSet();
        XYDataSet lineGraphDataset = builder.getXYDataSet();
        List<Double> rxPacktList = builder.getArrayList();
        List<Double> txPacktList = builder.getArrayList();
        List<Double> rxOctectList = builder.getArrayList();
        List<Double> txOctectList = builder.getArrayList();
        List<Double> reTransList = builder.getArrayList();
        // Sized to the list so index i of the timestamp array pairs with the i-th value added to
        // each value list.
        String[] timeStampList = new String[list.size()];

        String timeStamp = null;
        Date date = null;

        SCTPHistoryData data = null;

        // Created lazily and kept in the field for later calls; unlike the table pattern it omits
        // the year.
        if (myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }

        for (int i = 0; i < list.size(); i++) {
            data = list.get(i);
            // Same epoch-millisecond reading of the timestamp as the table view.
            date = new Date(data.getMyTimeStamp());
            timeStamp = myDateFormatter.format(date);
            // Values are boxed as they are; unlike the table there is no -1 to NA mapping, so a -1
            // reaches the series as -1.0.
            rxPacktList.add(new Double(data.getMyReceivedPackets()));
            txPacktList.add(new Double(data.getMySentPackets()));
            rxOctectList.add(new Double(data.getMyReceivedOctet()));
            txOctectList.add(new Double(data.getMySentOctets()));
            reTransList.add(new Double(data.getMyRetransmittedPackets()));
            timeStampList[i] = timeStamp;
        }

        // All five series share the same x labels, built from the one timestamp array, so they
        // line up point for point.
        XYSeries rxPacketSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.RXPACKET_LABEL), Arrays.asList(timeStampList), rxPacktList);
        XYSeries txPacketSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.TXPACKET_LABEL), Arrays.asList(timeStampList), txPacktList);
        XYSeries rxOctetSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.RXOCTET_LABEL), Arrays.asList(timeStampList), rxOctectList);
        XYSeries txOctetSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.TXOCTET_LABEL), Arrays.asList(timeStampList), txOctectList);
        XYSeries reTransSeries = XYSeries
                .create(TransmissionUtilities.getMessage(ResourceBundleType.RETRANSMITTED_PACKET_LABEL),
                        Arrays.asList(timeStampList), reTransList);

        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();

        barGraphDataset.add(rxPacketSeries);
        barGraphDataset.add(txPacketSeries);

        lineGraphDataset.add(rxOctetSeries);
        lineGraphDataset.add(txOctetSeries);
        // The retransmission series joins the bar dataset after the octet series, giving bar
        // models indexes 0 to 2 and line models 3 and 4 in createGraphModel.
        barGraphDataset.add(reTransSeries);

        // A new graph panel per call is stored in the field, which createGraphComponents reads
        // next.
        graphPanel = new SCTPGraphPanel();
        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);

    }

    /**
     * It uses the GrpahPanel to create the Graph.
     * 
     * It takes the data sets already set on the graph panel
     */
    public void createGraphComponents() {

        // Models and axes are attached on the calling thread; createChart and the panel swap run
        // later in the runnable.
        XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
        XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();
        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);
        Runnable run = new Runnable() {

            public void run() {
                graphPanel.getGraphPanel().setVisible(true);
                // createChart is called only after createGraphModel and createGraphAxis have set
                // models and axes on the panel.
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                // Same swap as the other views: the report panel is emptied, then gets this graph
                // panel.
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

    }

    /**
     * this would create repesentation model for both the graphs
     * 
     * @param barGraphData
     * @param lineGraphData
     */
    public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData) {
        // Bar-dataset series are modelled with true and line-dataset series with false, all
        // sharing one LineGraphRenderer instance.
        List<GraphModel> modelList = builder.getGraphModelList();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();
        for (int i = 0; i < barGraphData.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) barGraphData.getAllSeries().get(i), true, lineRenderer));
        }
        for (int i = 0; i < lineGraphData.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) lineGraphData.getAllSeries().get(i), false, lineRenderer));
        }
        // Colours are assigned by position across both datasets, so reordering series in
        // createMyGraphData changes their colours.
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }
        // Marker types go only to the trailing line-dataset models. With real data the start is 5
        // - 2 = 3, so models 3 and 4 get 3 % 3 = 0 and 4 % 3 = 1. With the placeholder data all
        // five are line series, giving 0, 1, 2, 0, 1.
        for (int i = modelList.size() - lineGraphData.getAllSeries().size(); i < modelList.size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        // Five legend columns, matching the five series both data paths build.
        graphPanel.getGraphPanel().setLegendColumnCount(5);

    }

    /**
     * this would create the x axis and both y axes for the Graphs
     * 
     * @param barGraphData
     * @param lineGraphData
     */
    public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData) {
        // X labels come from the line dataset only; the builder adds VALUE_NOT_DEFINED if that
        // list is empty.
        Axis horizontalAxis = builder.getHorizontalAxis(lineGraphData.getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);
        // The left axis is scaled from the bar dataset (packets) and the right axis from the line
        // dataset (octets). With the placeholder data the bar dataset is empty, so the left axis
        // gets only the placeholder value.
        Axis leftVerticalAxis = builder.getleftYAxis(barGraphData.getYValues());
        Axis rightVerticalAxis = builder.getRightYAxis(lineGraphData.getYValues());
        // Five value lines on the left axis and seven on the right.
        leftVerticalAxis.setValueLineCount(5);
        rightVerticalAxis.setValueLineCount(7);
        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }

    /**
     * This method creates the default graph data and create the graph with this
     * value
     */
    public void createDefaultGraphData() {
        // Placeholder graph: each of the five series has a single point with a blank x label and
        // VALUE_NOT_DEFINED as its y value.
        final XYDataSet barGraphDataset = builder.getXYDataSet();
        final XYDataSet lineGraphDataset = builder.getXYDataSet();

        XYSeries rxPacketSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.RXPACKET_LABEL), Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries txPacketSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.TXPACKET_LABEL), Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries rxOctetSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.RXOCTET_LABEL), Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries txoctetSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.TXOCTET_LABEL), Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries reTransSeries = XYSeries
                .create(TransmissionUtilities.getMessage(ResourceBundleType.RETRANSMITTED_PACKET_LABEL), Arrays
                        .asList(new String[] { "" }), Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

        // All five series, packets included, go into the line dataset and the bar dataset is left
        // empty. This affects how createGraphModel flags them and how createGraphAxis scales the
        // left axis.
        lineGraphDataset.add(rxPacketSeries);
        barGraphDataset.removeAll();
        lineGraphDataset.add(txPacketSeries);

        lineGraphDataset.add(rxOctetSeries);
        lineGraphDataset.add(txoctetSeries);
        lineGraphDataset.add(reTransSeries);

        // The graph panel field is assigned here, before the runnable, so createGraphComponents
        // can read the datasets as soon as this method returns.
        final SCTPGraphPanel defaultGraphPanel = new SCTPGraphPanel();
        defaultGraphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        defaultGraphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
        graphPanel = defaultGraphPanel;
        // This runnable swaps in the panel before it has a chart. Callers follow with
        // createGraphComponents, which queues a second swap of the same panel after calling
        // createChart.
        Runnable run = new Runnable() {

            public void run() {
                defaultGraphPanel.getGraphPanel().revalidate();
                defaultGraphPanel.getGraphPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(defaultGraphPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
            }
        };

        TransmissionUtilities.invokeLater(run);
    }

    /**
     * This helper method returns the value or "NA" if the value is -1
     * 
     * @param value
     * @return
     */
    protected String getActualValue(long value) {
        // Only exactly -1 is the sentinel: 0 gives "0" and -2 gives "-2".
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NA);
        }

        return Long.toString(value);
    }

    /**
     * This helper method returns the counter value or "Not Defined" if the
     * value is -1
     * 
     * @param value
     * @return
     */
    protected String getActualCounterValue(long value) {
        // Same rule as getActualValue but with the NOT_DEFINED message; the counter view uses this
        // one and the history tables use getActualValue.
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
        }

        return Long.toString(value);
    }

    /**
     * this class is to instantiate the objects
     * 
     * if you want to provide your own instances just override the methods.
     * 
     */
    protected class PAoPSNSCTPUIHelperBuilder {
        /**
         * A non-static inner class, so each builder belongs to one helper. Every getter returns a
         * new object on each call.
         */
        public XYDataSet getXYDataSet() {
            return (new XYDataSet());
        }

        public ArrayList<Double> getArrayList() {
            return (new ArrayList<Double>());
        }

        public List<GraphModel> getGraphModelList() {
            return (new ArrayList<GraphModel>());
        }

        /**
         * The passed list is changed in place when empty: one VALUE_NOT_DEFINED entry is added so
         * the axis always has a value.
         */
        public Axis getHorizontalAxis(List xValues) {
            if (xValues.isEmpty()) {
                xValues.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis horizontalAxis = AxisFactory.createAxis(2,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), xValues);
            return horizontalAxis;
        }

        /**
         * Same empty-list placeholder rule as the horizontal axis, for the packet axis.
         */
        public Axis getleftYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_PACKETS), values);
            return leftVerticalAxis;
        }

        /**
         * Same empty-list placeholder rule, for the octet axis; only the leading int passed to
         * createDoubleAxis and the label differ from the left axis.
         */
        public Axis getRightYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_OCTETS), values);
            return rightVerticalAxis;
        }
    }

}
