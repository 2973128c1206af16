/*
 * Turns Ethernet ring performance data into one of three views inside the report panel of a
 * PWEMainPerformanceMonitoringUI: a counter panel, a history table, or a bar-and-line chart.
 * updateUI reads the selected report type, interval and format from the UI's combo boxes and
 * routes the data to the matching show method. Each history path first copies the selected
 * 15-minute or 24-hour list with copyList, then builds table rows with createTableData or chart
 * series with createMyGraphData. The chart path then runs createGraphModel and createGraphAxis
 * through createGraphComponents. Swing changes are wrapped in Runnables handed to
 * TransmissionUtilities.invokeLater or invokeAndWait, and the refresh button's text and tooltip
 * are switched to show whether data was present.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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
import com.jalsalor.widgets.chart.renderers.ClusteredColumnGraphRenderer;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class PWEEthernetRingUIHelper {
    /**
     * Date pattern for the table's end-time column; it includes the year, unlike the shorter
     * chart-label pattern built in createMyGraphData.
     */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

    /**
     * Replaced with a fresh panel on every showPMTable call, inside the runnable, so it only
     * points at the newly built table after that runnable has run.
     */
    private PWEEthernetRingTablePanel tablePanel;

    /**
     * Holds the chart panel; createMyGraphData sets it before createGraphComponents reads its
     * datasets, so that order must be kept or createGraphComponents starts from a null field.
     */
    private PWEEthernetRingGraphPanel graphPanel;

    /**
     * One empty-graph panel per helper, used by both graph methods when there is no history list
     * to plot.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();

    /**
     * Factory for the datasets, lists, graph model list and axes used by the chart code.
     */
    private PWEEthernetRingUIHelperBuilder builder = new PWEEthernetRingUIHelperBuilder();

    /**
     * Created lazily in createMyGraphData and then reused for every later chart on this helper.
     */
    private SimpleDateFormat myDateFormatter = null;

    /**
     * Set by updateUI; every show and graph method except resetCounters reads this field, so
     * updateUI has to run before they are called directly.
     */
    PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI = null;

    /**
     * Labels looked up once when the class loads; they serve as the table's column headers in
     * showPMTable.
     */
    private static final String TBPDU_LABEL_COUNTER_PANEL =
        TransmissionUtilities.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL);
    private static final String RBPDU_LABEL_COUNTER_PANEL =
        TransmissionUtilities.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL);
    private static final String PST_LABEL_COUNTER_PANEL =
        TransmissionUtilities.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL);
    private static final String STR_END_TIME = TransmissionUtilities
        .getMessage(ResourceBundleType.STR_END_TIME);
    private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
    private static final String STR_PM_FLAG = TransmissionUtilities
        .getMessage(ResourceBundleType.STR_PM_FLAG);
    
    /**
     * Returns a new helper on each call rather than a shared one, so the two fetched flags below
     * start out false for every instance.
     */
    public static PWEEthernetRingUIHelper getInstance() {
        return new PWEEthernetRingUIHelper();
    }

    // This flag is used to keep track of whether 15min data is already fetched.
    private boolean is15MinDataFetched = false;

    // This flag is used to keep track of whether 24 hr data is already fetched.
    private boolean is24HrsDataFetched = false;

    /**
     * Dispatches on the text of the three combo-box selections; a report type other than
     * "Counters" or "History", or an interval or format matching none of the branches, leaves the
     * report panel unchanged.
     */
    public void updateUI(EthernetRingPerfData ethernetRingPerfData,
            PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI) {
        // Stored first because every show method called below reads the field, not the parameter.
        this.myPWEMainPerformanceMonitoringUI = myPWEMainPerformanceMonitoringUI;
        // Each getSelectedItem() result is dereferenced with toString(), so every combo box must
        // have a selection before this runs.
        String reportType =
            myPWEMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String formatType =
            myPWEMainPerformanceMonitoringUI.getMyReportFormatComboBox().getSelectedItem().toString();
        String reportInterval =
            myPWEMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();

        // The report type is matched against literal strings, while interval and format are
        // matched against constants from PMReportInterval and TransmissionConstants.
        if (reportType.equals("Counters")) {
            showCounters(ethernetRingPerfData);
        } else if (reportType.equals("History")) {
            // For example, a History report with the 15-minute interval and the TABLE format goes
            // to showHistory15MinTableFormat, and the same selection with GRAPH goes to
            // showHistory15MinGraphFormat.
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
                if (formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory15MinTableFormat(ethernetRingPerfData);
                } else if (formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory15MinGraphFormat(ethernetRingPerfData);
                }
            } else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())) {
                if (formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory24HourTableFormat(ethernetRingPerfData);
                } else if (formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory24hourGraphFormat(ethernetRingPerfData);
                }
            }
        }
    }

    /**
     * Shows the 24-hour history as a table; when the data object or its 24-hour list is null, it
     * shows a header-only table and sets the button to its fetch text instead.
     */
    public void showHistory24HourTableFormat(EthernetRingPerfData ethernetPerfData) {
        // A null data object and a null 24-hour list end the same way; the two branches differ
        // only in where the null is found.
        if (ethernetPerfData != null) {
            if (ethernetPerfData.get24HrsEthernetRingHistory() != null) {
                // With data present, the button gets the refresh text from the resource bundle and
                // its tooltip is cleared.
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionUtilities
                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
                // The list is copied so that later writes touch only the copies and not the
                // objects held by ethernetPerfData.
                ArrayList<PWEEthernetRingData> list = ethernetPerfData.get24HrsEthernetRingHistory();
                ArrayList<PWEEthernetRingData> tempList = copyList(list);
                // The flag is set after the first pass and is shared with
                // showHistory24hourGraphFormat, so this loop runs at most once per helper for
                // 24-hour data, whichever view comes first.
                if (!is24HrsDataFetched) {
                    for (PWEEthernetRingData ethernetData : tempList) {
                        ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
                        ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
                        ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
                    }
                    is24HrsDataFetched = true;
                }
                // Table rows are built from the copy, so the order and length of the table follow
                // the original list one row per entry.
                showPMTable(createTableData(tempList));
            } else {
                // This button text and tooltip are the same fetch constants used by every no-data
                // branch in this class.
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // The cast selects the String[][] overload of showPMTable; the null data vector
                // gives a table with column headers but no rows.
                showPMTable((String[][]) null);
            }
        } else {
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            showPMTable((String[][]) null);
        }
    }

    
    /**
     * Same flow as showHistory24HourTableFormat but for the 15-minute list, guarded by
     * is15MinDataFetched, which the 15-minute graph method also sets.
     */
    public void showHistory15MinTableFormat(EthernetRingPerfData ethernetRingPerfData) {
        if (ethernetRingPerfData != null) {
            if (ethernetRingPerfData.get15MinEthernetRingHistory() != null) {
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionUtilities
                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
                ArrayList<PWEEthernetRingData> list = ethernetRingPerfData.get15MinEthernetRingHistory();
                ArrayList<PWEEthernetRingData> tempList = copyList(list);
                if (!is15MinDataFetched) {
                    for (PWEEthernetRingData ethernetData : tempList) {
                        ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
                        ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
                        ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
                    }
                    is15MinDataFetched = true;
                }
                showPMTable(createTableData(tempList));
            } else {
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                showPMTable((String[][]) null);
            }
        } else {
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            showPMTable((String[][]) null);
        }
    }

    /**
     * Shows the 24-hour history as a chart: createMyGraphData builds the series and a new
     * graphPanel, then createGraphComponents adds models and axes and places the panel. Missing
     * data produces an empty graph instead.
     */
    public void showHistory24hourGraphFormat(EthernetRingPerfData ethernetPerfData) {
        EMLogger.logMethodEntry();

        // Method entry and exit are logged around the whole body, including the no-data branches.
        if (ethernetPerfData != null) {
            ArrayList<PWEEthernetRingData> list = ethernetPerfData.get24HrsEthernetRingHistory();

            // Unlike the table variant, the list is fetched once and null-checked through the
            // local variable.
            if (list != null) {
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionUtilities
                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
                // Copying keeps the chart series independent of the objects kept in
                // ethernetPerfData.
                ArrayList<PWEEthernetRingData> tempList = copyList(list);
                // Shared with showHistory24HourTableFormat; after either method has run once, the
                // loop is skipped.
                if (!is24HrsDataFetched) {
                    for (PWEEthernetRingData ethernetData : tempList) {
                        ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
                        ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
                        ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
                    }
                    is24HrsDataFetched = true;
                }
                // Must run before createGraphComponents, which reads its datasets from the
                // graphPanel created here.
                createMyGraphData(tempList);
                createGraphComponents();
            } else {
                // No 24-hour list: the button is switched to the fetch text before the empty graph
                // is requested.
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // When neither BTSName.isGF() nor BTSName.isFC() is true, the empty graph is
                // placed on the report panel through a queued runnable; otherwise getPWEEmptyGraph
                // is called directly with the whole UI.
                if(!BTSName.isGF() && !BTSName.isFC()){
                    Runnable run = new Runnable() {
                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI.getMyReportPanel());
                        }
                    };
                    // The runnable is handed over rather than run here, so this method returns
                    // without waiting for the empty graph to appear.
                    TransmissionUtilities.invokeLater(run);
                }else{
                // This path calls the empty-graph panel on the current thread and gives it the
                // full UI object instead of only the report panel.
                emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerformanceMonitoringUI);
                }
            }
        } else {
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            if(!BTSName.isGF() && !BTSName.isFC()){
                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }else{
            emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerformanceMonitoringUI);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Builds a read-only table model from the rows and swaps a new table panel into the report
     * panel; a null tabelData gives a table that shows only headers.
     */
    private void showPMTable(String[][] tabelData) {
        EMLogger.logMethodEntry();

        // Overriding isCellEditable to always return false keeps users from editing any cell.
        final DefaultTableModel model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Make the JTable non-editable.
                return false;
            }
        };
        // Six headers; DefaultTableModel sizes each row to this column count, so createTableData's
        // eight-slot rows show only their first six values.
        String[] columnNames = {STR_SNO, STR_END_TIME, TBPDU_LABEL_COUNTER_PANEL,
            RBPDU_LABEL_COUNTER_PANEL, PST_LABEL_COUNTER_PANEL, STR_PM_FLAG };

        // The model is filled on the calling thread; only the panel building and layout changes
        // happen inside the runnable.
        model.setDataVector(tabelData, columnNames);

        // All Swing work, including creating the panel, happens inside this runnable.
        Runnable run = new Runnable() {
            public void run() {
                tablePanel = new PWEEthernetRingTablePanel();
                tablePanel.getJHistoryTable().setModel(model);
                // Auto-resize is turned off so the preferred widths below take effect; the first
                // five columns come to 110+160+135+135+158 = 698 pixels, and the sixth keeps its
                // default width.
                tablePanel.getJHistoryTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // Column indexes follow the header order above: 0 is the serial number, 1 the end
                // time, 2 to 4 the three counters.
                tablePanel.getJHistoryTable().getColumnModel().getColumn(0).setPreferredWidth(110);
                tablePanel.getJHistoryTable().getColumnModel().getColumn(1).setPreferredWidth(160);
                tablePanel.getJHistoryTable().getColumnModel().getColumn(2).setPreferredWidth(135);
                tablePanel.getJHistoryTable().getColumnModel().getColumn(3).setPreferredWidth(135);
                tablePanel.getJHistoryTable().getColumnModel().getColumn(4).setPreferredWidth(158);

                // Old content is removed before the new table is added, so the report panel holds
                // exactly one table afterward.
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPWEMainPerformanceMonitoringUI.revalidate();
                myPWEMainPerformanceMonitoringUI.repaint();
            }
        };
        // invokeAndWait is used here while the other views use invokeLater.
        TransmissionUtilities.invokeAndWait(run);
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds one String row per list entry, in list order, with a 1-based serial number, a
     * formatted end time, the three counter values run through getActualValue, and the PM flag. An
     * empty list gives a zero-row array.
     */
    public String[][] createTableData(ArrayList<PWEEthernetRingData> list) {
        EMLogger.logMethodEntry();

        // Each row has eight slots, but only indexes 0 to 5 are written; slots 6 and 7 stay null.
        String[][] tableData = new String[list.size()][8];
        PWEEthernetRingData data = null;
        // Column cursor is pre-incremented before each write, so starting at -1 puts the first
        // value in column 0.
        int indexForValues = -1;

        // A new formatter on each call, so no formatter state carries over between calls.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);
            // Serial numbers start at 1: the third entry, at index 2, shows "3".
            tableData[index][++indexForValues] = "" + (index + 1);
            // getTimeStamp() is treated as epoch milliseconds by the Date constructor.
            tableData[index][++indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
            // For example, a counter of 42 shows as "42", while -1, -100 or -1000 show the NA
            // message.
            tableData[index][++indexForValues] = getActualValue(data.getMyTransmittedETHBPDU());
            tableData[index][++indexForValues] = getActualValue(data.getMyReceivedETHBPDU());
            tableData[index][++indexForValues] = getActualValue(data.getMyPortStateTrans());
            // The flag string is copied as is, so a null flag leaves an empty cell.
            tableData[index][++indexForValues] = data.getPMFlag();

            // Resetting after each row makes the next row start again at column 0.
            indexForValues = -1; // reinitializing for every row. It should
            // start from zero
        }
        EMLogger.logMethodExit();
        return tableData;
    }
    
    /**
     * Shows the infinite counters in a new EthernetRingCounterPanel. Known values are formatted by
     * getActualCounterValue, and a missing counter object gives the unknown-value text on all
     * three labels.
     */
    public void showCounters(EthernetRingPerfData ethernetRingPerfData) {
        // Declared final because the Swing runnable below captures it.
        final EthernetRingCounterPanel ethernetRingCounterPanel = new EthernetRingCounterPanel();

        // When ethernetRingPerfData itself is null, neither branch runs: the panel is shown with
        // its labels untouched and the refresh button stays as it was.
        if (ethernetRingPerfData != null) {
            PWEEthernetRingCounters temp = ethernetRingPerfData.getInfinitecounter();

            // Button state tracks data presence: refresh text when counters exist, fetch text when
            // they do not.
            if (temp != null) {
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionUtilities
                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
                // Uses getActualCounterValue, which maps -1, -100 and -1000 to the not-defined
                // message instead of the NA message used in tables.
                ethernetRingCounterPanel.getmyPlatyTBPDUValueLabel().setText(
                    getActualCounterValue(temp.getMyTransmittedETHBPDU()));
                ethernetRingCounterPanel.getmyPlatyRBPDUValueLabel().setText(
                    getActualCounterValue(temp.getMyReceivedETHBPDU()));
                ethernetRingCounterPanel.getmyPlatyPSTValueLabel().setText(
                    getActualCounterValue(temp.getMyPortStateTrans()));
            } else {
                // All three labels get the same unknown-value message, so no partial counter
                // display is possible.
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                ethernetRingCounterPanel.getmyPlatyTBPDUValueLabel().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                ethernetRingCounterPanel.getmyPlatyRBPDUValueLabel().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                ethernetRingCounterPanel.getmyPlatyPSTValueLabel().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
            }
        }
        // Labels are filled on the calling thread before the panel is swapped in through the
        // queued runnable.
        Runnable run = new Runnable() {
            public void run() {
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(ethernetRingCounterPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPWEMainPerformanceMonitoringUI.revalidate();

            }
        };

        // Queued rather than awaited, so this method returns before the counter panel is shown.
        TransmissionUtilities.invokeLater(run);
    }
    
    /**
     * Shows a counter panel with all three labels set to the ZERO constant; it uses its parameter,
     * not the stored field, and leaves that field unchanged.
     */
    public void resetCounters(final PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI) {
        // A fresh panel replaces the previous one instead of clearing the existing labels.
        final EthernetRingCounterPanel ethernetCounterPanel = new EthernetRingCounterPanel();
        ethernetCounterPanel.getmyPlatyTBPDUValueLabel().setText(TransmissionConstants.ZERO);
        ethernetCounterPanel.getmyPlatyRBPDUValueLabel().setText(TransmissionConstants.ZERO);
        ethernetCounterPanel.getmyPlatyPSTValueLabel().setText(TransmissionConstants.ZERO);
        // After a reset, the button shows the fetch text and tooltip, as in the no-data branches.
        myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
        // Same panel swap as in showCounters, queued through invokeLater.
        Runnable run = new Runnable() {
            public void run() {
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(ethernetCounterPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPWEMainPerformanceMonitoringUI.revalidate();

            }
        };

        TransmissionUtilities.invokeLater(run);
    }

    /**
     * The 15-minute counterpart of showHistory24hourGraphFormat, using the 15-minute list and
     * sharing is15MinDataFetched with the 15-minute table method; unlike the 24-hour variant, it
     * logs no method entry or exit.
     */
    public void showHistory15MinGraphFormat(EthernetRingPerfData ethernetRingPerfData) {
        if (ethernetRingPerfData != null) {
            ArrayList<PWEEthernetRingData> list = ethernetRingPerfData.get15MinEthernetRingHistory();

            if (list != null) {
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(
                    TransmissionUtilities
                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
                ArrayList<PWEEthernetRingData> tempList = copyList(list);
                // Once either 15-minute view has run on this helper, this loop is skipped.
                if (!is15MinDataFetched) {
                    for (PWEEthernetRingData ethernetData : tempList) {
                        ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
                        ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
                        ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
                    }
                    is15MinDataFetched = true;
                }
                // Order matters: the series and graphPanel must exist before createGraphComponents
                // reads them.
                createMyGraphData(tempList);
                createGraphComponents();
            }

            else {
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // Same empty-graph choice as the 24-hour graph: a queued runnable on the report
                // panel unless isGF() or isFC() is true.
                if(!BTSName.isGF() && !BTSName.isFC()){
                    Runnable run = new Runnable() {
                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI.getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                }else{
                emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerformanceMonitoringUI);
                }
            }
        } else {
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            if(!BTSName.isGF() && !BTSName.isFC()){
                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }else{
            emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerformanceMonitoringUI);
            }
        }
    }
    
    /**
     * Builds a placeholder chart: two bar series and one line series, each with a single point
     * that has an empty label and VALUE_NOT_DEFINED as its value. A new graphPanel carrying them
     * replaces the report panel content.
     */
    public void createDefaultGraphData() {

        // Two separate datasets are built because the graph panel takes bar and line data through
        // different setters.
        final XYDataSet BarGraphDataset = builder.getXYDataSet();
        final XYDataSet LineGraphDataset = builder.getXYDataSet();

        // Uses the same resource labels as the column headers, so the legend of the placeholder
        // matches the real chart.
        final XYSeries REPseries =
            XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL), Arrays
                .asList(new String[]{"" }), Arrays
                .asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED }));

        final XYSeries TEPseries =
            XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL), Arrays
                .asList(new String[]{"" }), Arrays
                .asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED }));

        final XYSeries EROseries =
            XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL), Arrays
                .asList(new String[]{"" }), Arrays
                .asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED }));

        // The datasets come fresh from the builder, so removeAll only makes sure they start empty
        // before the series are added.
        LineGraphDataset.removeAll();
        BarGraphDataset.removeAll();

        // Two series go on the bar dataset and one on the line dataset, matching the split used by
        // createMyGraphData.
        BarGraphDataset.add(REPseries);
        BarGraphDataset.add(TEPseries);
        LineGraphDataset.add(EROseries);

        // graphPanel is assigned inside this queued runnable, so it is not set yet when this
        // method returns.
        Runnable run = new Runnable() {
            public void run() {
                graphPanel = new PWEEthernetRingGraphPanel();
                graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
                graphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }
    
    /**
     * Adds graph models and axes to the current graphPanel's datasets, then renders the chart and
     * swaps it into the report panel. graphPanel must already hold both datasets, as
     * createMyGraphData leaves it.
     */
    public void createGraphComponents() {
        // Datasets are read back from the panel instead of being passed in, which is why the graph
        // panel must be built first.
        XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
        XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();
        // Models are set before axes, and both before createChart runs inside the runnable.
        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);

        // Chart creation and the panel swap happen in one queued runnable, so the old report
        // content stays until it runs.
        Runnable run = new Runnable() {
            public void run() {
                graphPanel.getGraphPanel().setVisible(true);
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().repaint();

            }
        };
        TransmissionUtilities.invokeLater(run);
    }
    
    /**
     * Creates one GraphModel per series, bar series first with the clustered-column renderer and
     * then line series with the line renderer. Each model gets a theme color by position, and line
     * models also get a marker type.
     */
    public void createGraphModel(XYDataSet barDataSet, XYDataSet lineDataSet) {
        // A new list from the builder on each call, so models from an earlier chart are not
        // carried over.
        List<GraphModel> modelList = builder.getGraphModelList();
        ClusteredColumnGraphRenderer renderer = new ClusteredColumnGraphRenderer();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();

        // The boolean passed to GraphModel is true for bar series and false for line series; all
        // bar models share one renderer instance.
        for (int i = 0; i < barDataSet.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) barDataSet.getAllSeries().get(i), true, renderer));
        }
        // Line models are appended after all bar models, which the marker loop below relies on.
        for (int i = 0; i < lineDataSet.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) lineDataSet.getAllSeries().get(i), false, lineRenderer));
        }
        // Color index follows list position: with two bar series and one line series, the bars get
        // colors 0 and 1 and the line gets color 2.
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }
        // Starts at the first line model: with three models and one line series, i runs only over
        // 2 and sets marker type 2 % 3 = 2.
        for (int i = modelList.size() - lineDataSet.getAllSeries().size(); i < modelList.size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }
        // Three legend columns fit the three series this class builds.
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        graphPanel.getGraphPanel().setLegendColumnCount(3);
    }

    /**
     * Converts the history list into three series sharing one array of time labels: the first two
     * go on the bar dataset, the third on the line dataset. A new graphPanel is created to hold
     * both datasets but is not placed on screen here.
     */
    private void createMyGraphData(ArrayList<PWEEthernetRingData> list) {
        EMLogger.logMethodEntry();

        final XYDataSet BarGraphDataset = builder.getXYDataSet();
        final XYDataSet LineGraphDataset = builder.getXYDataSet();

        List<Double> TBPDUList = builder.getArrayList();
        List<Double> RBPDUList = builder.getArrayList();
        List<Double> PSTList = builder.getArrayList();
        // One label per entry, so each series has exactly as many points as the list has entries.
        String[] TimStampList = new String[list.size()];

        String timeStamp = null;
        Date date = null;

        // The chart labels drop the year, unlike the table's TABLE_DATE_FORMAT.
        if (myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }

        // Values and labels are filled in the same pass, so the point at index i lines up with
        // label i in all three series.
        for (int i = 0; i < list.size(); i++) {
            PWEEthernetRingData data = list.get(i);
            // The timestamp is read as epoch milliseconds, as in createTableData.
            date = new Date(data.getTimeStamp());
            timeStamp = myDateFormatter.format(date);
            // Raw counter values are plotted without the getActualValue mapping, so -1, -100 and
            // -1000 appear as those numbers.
            TBPDUList.add(new Double(data.getMyTransmittedETHBPDU()));
            RBPDUList.add(new Double(data.getMyReceivedETHBPDU()));
            PSTList.add(new Double(data.getMyPortStateTrans()));
            TimStampList[i] = timeStamp;
        }

        // All three series share the list view of TimStampList as their x labels.
        final XYSeries TBPDUseries =
            XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL), Arrays
                .asList(TimStampList), TBPDUList);

        final XYSeries RBPDUseries =
            XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL), Arrays
                .asList(TimStampList), RBPDUList);

        final XYSeries PSTseries =
            XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL), Arrays
                .asList(TimStampList), PSTList);

        // The bar dataset is new from the builder, so this removeAll runs on an empty set.
        BarGraphDataset.removeAll();
        BarGraphDataset.add(TBPDUseries);
        BarGraphDataset.add(RBPDUseries);
        // The third series is the only one on the line dataset, which feeds the right vertical
        // axis in createGraphAxis.
        LineGraphDataset.add(PSTseries);
        // graphPanel is replaced on the calling thread here, unlike createDefaultGraphData, which
        // sets it inside a queued runnable.
        graphPanel = new PWEEthernetRingGraphPanel();
        graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);

    }

    /**
     * Builds the time axis and two value axes from the datasets and attaches them to graphPanel.
     */
    public void createGraphAxis(XYDataSet barDataSet, XYDataSet lineDataSet) {
        // Both the time labels and the left axis values come from the bar dataset; the line
        // dataset feeds only the right axis.
        Axis horizontalAxis = builder.getHorizontalAxis(barDataSet.getDefaultXAxisValues());
        // Labels are drawn at 45 degrees.
        horizontalAxis.setValueLabelOrientation(45);
        // The builder appends VALUE_NOT_DEFINED to an empty list, so an empty history still yields
        // an axis with one value.
        Axis leftVerticalAxis = builder.getleftYAxis(barDataSet.getYValues());
        Axis rightVerticalAxis = builder.getRightYAxis(lineDataSet.getYValues());
        // The left axis gets 4 value lines and the right axis 5.
        leftVerticalAxis.setValueLineCount(4);
        rightVerticalAxis.setValueLineCount(5);
        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }

    /**
     * Table-cell formatting: -1, -100 and -1000 become the NA message, and any other value is
     * printed in decimal, so 0 shows as "0".
     */
    protected String getActualValue(long value) {
        // Only these three exact values are mapped; any other negative number, such as -5, is
        // printed as is.
        if ((value == -1L)
            || (value == -100L)
            || (value == -1000L)) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NA);
        } else {
            return Long.toString(value);
        }
    }
    
    /**
     * Same three values as getActualValue but mapped to the not-defined message; used for the
     * counter panel labels.
     */
    protected String getActualCounterValue(long value) {
        if ((value == -1L)
            || (value == -100L)
            || (value == -1000L)) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
        } else {
            return Long.toString(value);
        }
    }

    /**
     * Supplies the chart datasets, lists and axes, and gives each axis a one-value fallback when
     * its input list is empty.
     */
    protected class PWEEthernetRingUIHelperBuilder {

        /**
         * Each call returns a new, independent instance, so callers never share datasets or lists.
         */
        public XYDataSet getXYDataSet() {
            return new XYDataSet();
        }

        public ArrayList<Double> getArrayList() {
            return new ArrayList<Double>();
        }

        public List<GraphModel> getGraphModelList() {
            return new ArrayList<GraphModel>();
        }

        /**
         * Builds the horizontal time axis with the PM_REPORT_TIME label.
         */
        public Axis getHorizontalAxis(List xAxisValues) {
            // fall back logic
            if (xAxisValues.isEmpty()) {
                // The list passed in is modified in place, gaining one VALUE_NOT_DEFINED entry
                // when empty.
                xAxisValues.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // The first argument to AxisFactory differs across the three axis methods: 2 here, 0
            // for the left axis and 1 for the right axis.
            Axis horizontalAxis =
                AxisFactory.createAxis(2, TransmissionUtilities
                    .getMessage(ResourceBundleType.PM_REPORT_TIME), xAxisValues);
            return horizontalAxis;
        }

        /**
         * Left value axis for the bar series, labeled with PM_ETHERNET_RING_REPORT_LOGS_VALUE.
         */
        public Axis getleftYAxis(List yAxisValues) {
            // fall back
            if (yAxisValues.isEmpty()) {
                // As with the horizontal axis, the passed list itself receives the fallback value.
                yAxisValues.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis leftVerticalAxis =
                AxisFactory.createDoubleAxis(0, TransmissionUtilities
                    .getMessage(ResourceBundleType.PM_ETHERNET_RING_REPORT_LOGS_VALUE), yAxisValues);
            return leftVerticalAxis;
        }

        /**
         * Right value axis for the line series, labeled with the PM_REPORT_SECONDS message.
         */
        public Axis getRightYAxis(List yAxisValues) {
            // fall back
            if (yAxisValues.isEmpty()) {
                // Fallback for an empty line dataset, appended to the list passed in.
                yAxisValues.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis rightVerticalAxis =
                AxisFactory.createDoubleAxis(1, TransmissionUtilities
                    .getMessage(ResourceBundleType.PM_REPORT_SECONDS), yAxisValues);
            return rightVerticalAxis;
        }
    }
    /**
     * Creates new PWEEthernetRingData objects copying five fields: the three counters, the PM flag
     * and the timestamp. Other fields keep their defaults, and a null list is never passed because
     * every caller null-checks first.
     */
    private ArrayList<PWEEthernetRingData> copyList(ArrayList<PWEEthernetRingData> list) {
        ArrayList<PWEEthernetRingData> tempList = new ArrayList<PWEEthernetRingData>();
        for (PWEEthernetRingData myData : list) {
            // Each entry gets its own new object, so changes made through the copy do not reach
            // the caller's list elements.
            PWEEthernetRingData tempData = new PWEEthernetRingData();
            tempData.setMyTransmittedETHBPDU(myData.getMyTransmittedETHBPDU());
            tempData.setMyReceivedETHBPDU(myData.getMyReceivedETHBPDU());
            tempData.setMyPortStateTrans(myData.getMyPortStateTrans());
            tempData.setMyPMFlag(myData.getPMFlag());
            tempData.setTimeStamp(myData.getTimeStamp());
            // Order is preserved, which keeps table serial numbers and chart points in the source
            // order.
            tempList.add(tempData);
        }
        return tempList;
    }

}
