/*
 * Turns end-to-end performance data into the report area of a monitoring screen. updateUI reads
 * the selected report type, interval and format from the screen's combo boxes and passes the data
 * to one of five show methods: live counters, a 15-minute or 24-hour history table, or a 15-minute
 * or 24-hour history graph. Each path builds a fresh panel, fills it, switches the refresh button
 * between fetch and refresh mode, shows or hides the no-data warning, and swaps the panel into the
 * report panel. All five show methods read the screen reference that updateUI stores, so updateUI
 * must run before them. Graph paths first fill the graphPanel field, and createGraphComponents
 * then reads its two data sets back to build models and axes; the class also gives table header
 * columns their tooltips as a mouse motion listener.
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
 * E2E UI helper class for fetching and displaying values on respective panels.
 */

public class PAoPSNE2EUIHelper implements MouseMotionListener {

    // The formatter for the time string displayed in table.
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

    // To store the Value object rebresenting the Main Performance Monitoring Report Panel.
    private PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerfMonUI = null;

    // To store the Value object rebresenting the E2E Table Panel.
    private PAoPSNE2ETablePanel tablePanel;

    // To store the Value object rebresenting the E2E Graph Panel.
    private PAoPSNE2EGraphPanel graphPanel;

    /**
     * One empty-graph panel is kept per helper and reused by every graph path that has nothing to
     * plot; it is handed the report panel each time it is shown.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();

    // E2E Table Header
    private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);

    /**
     * Header texts are looked up once, when the class is initialized, so they follow the message
     * bundle in effect at that moment. Their order in showPMTable's columnNames array must match
     * the column order that createTableData writes.
     */
    private static final String STR_END_TIME = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_END_TIME);

    private static final String STR_NETWORK_DELAY = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_NETWORK_DELAY);

    private static final String STR_FAILED_MSMTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_FAILED_MSMTS);

    private static final String STR_SUCC_RTDELAY_MSMTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SUCCESSFUL_RTDELAY_MSMTS);

    private static final String STR_SUM_RTDELAY_MSMTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SUM_RTDELAY_MSMTS);

    private static final String STR_MAX_RTDELAY_MSMTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_MAX_RTDELAY_MSMTS);

    private static final String STR_MIN_RTDELAY_MSMTS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_MIN_RTDELAY_MSMTS);

    private static final String STR_SUM_OF_RTT_VARIATION = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SUM_OF_RTT_VARIATION);

    private static final String STR_NO_OF_SUCC_RT_VAR = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_NO_OF_SUCC_RT_VARIATION);

    private static final String STR_MAX_RTT_AVG_IN_SW1 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_MAX_RTT_AVG_IN_SW1);

    private static final String STR_MAX_RTT_AVG_IN_SW5 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_MAX_RTT_AVG_IN_SW5);

    private static final String STR_MAX_RT_VAR_IN_INVL = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_MAX_RT_VAR_IN_INTERVAL);

    private static final String STR_MIN_RT_VAR_IN_INVL = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_MIN_RT_VAR_IN_INTERVAL);

    private static final String STR_SUM_OF_PROCESSING_DELAYS = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SUM_OF_PROCESSING_DELAYS);

    /**
     * The PM flag header is the sixteenth and last column, index 15, whose cells hold the history
     * entry's flag string without the -1 mapping used for the numeric columns.
     */
    private static final String STR_PM_FLAG = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_PM_FLAG);

    // Creates a builder object that contains inner classes used for initializing the return types
    private final PAoPSNE2EUIHelperBuilder builder = new PAoPSNE2EUIHelperBuilder();

    private static long DATE_DEFAULT = -25200000L;

    // Formatter for the time stamps shown on the graph, created on first use.
    private SimpleDateFormat myDateFormatter = null;

    /**
     * Returns a new helper on every call rather than a shared one. Each caller therefore gets its
     * own screen reference, graph panel and graph date formatter, and state set by updateUI on one
     * instance is not seen by another.
     */
    public static PAoPSNE2EUIHelper getInstance() {
        return new PAoPSNE2EUIHelper();
    }

    /**
     * Method for updating the UI as per the refresh.
     * 
     * @param myPAoPSNE2EPerfData
     *            to store the object representing PAoPSN Performance Monitoring Data
     * @param myPAoPSNMainPerfMonUI
     *            to store the object Of Performance monitoring panel.
     */
    public void updateUI(PAoPSNE2EPerfData myPAoPSNE2EPerfData,
            PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerfMonUI) {
        // Stored before dispatching because every show method below reads the screen through this
        // field. It is replaced on each update, so one helper follows whichever screen called it
        // last.
        this.myPAoPSNMainPerfMonUI = myPAoPSNMainPerfMonUI;
        // The three selections are turned into strings with toString, so each combo box must have
        // a selected item; a null selection fails here before any dispatch happens.
        String reportType = myPAoPSNMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem()
                .toString();

        String formatType = myPAoPSNMainPerfMonUI.getMyReportFormatComboBox().getSelectedItem()
                .toString();

        String reportInterval = myPAoPSNMainPerfMonUI.getMyReportIntervalComboBox()
                .getSelectedItem().toString();
        // Report types are compared with literal strings, while intervals and formats are compared
        // with shared constants. Any other combination of type, interval or format leaves the
        // report panel as it was.
        if ("Counters".equals(reportType)) {
            showCounters(myPAoPSNE2EPerfData);
        } else if ("History".equals(reportType)) {
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
                if (TransmissionConstants.TABLE.equals(formatType)) {
                    showHistory15MinTableFormat(myPAoPSNE2EPerfData);
                } else if (TransmissionConstants.GRAPH.equals(formatType)) {
                    showHistory15MinGraphFormat(myPAoPSNE2EPerfData);
                }
            } else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY
                    .getPMReportInterval())) {
                if (TransmissionConstants.TABLE.equals(formatType)) {
                    showHistory24HourTableFormat(myPAoPSNE2EPerfData);
                } else if (TransmissionConstants.GRAPH.equals(formatType)) {
                    showHistory24hourGraphFormat(myPAoPSNE2EPerfData);
                }
            }
        }

    }

    /**
     * Method for displaying E2E Counters information.
     * 
     * @param myPAoPSNE2EPerfData
     *            , the E2E performance data object holding the E2E counters information
     */

    public void showCounters(PAoPSNE2EPerfData myPAoPSNE2EPerfData) {

        // A fresh counter panel is built on every call, filled on the calling thread and only then
        // swapped into the report panel by the task at the end. If the performance data is null,
        // the panel is shown with whatever texts its constructor gives, and the refresh button is
        // left untouched.
        PAoPSNE2ECounterPanel myPAoPSNE2ECounterPanel = new PAoPSNE2ECounterPanel();
        // Extract the E2E counters from PAoPSNE2EPerfData object
        if (myPAoPSNE2EPerfData != null) {
            PAoPSNE2ECounters temp = myPAoPSNE2EPerfData.getInfinitecounter();
            if (temp != null) {
                // Counters exist, so the button switches to refresh mode with the counter refresh
                // tooltip, whether or not the counters later prove to be configured.
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));
                // Check whether the E2E is configured
                if (isE2EConfigured(temp)) {
                    // Each label takes its counter through getActualCounterValue, so -1 reads as
                    // the not-defined text and any other number as its decimal form. Counts are
                    // shown bare, while delays and sums get the microseconds symbol appended; for
                    // example, a round-trip sum of 1500 for SW1 shows as 1500 followed by that
                    // symbol.
                    myPAoPSNE2ECounterPanel
                            .getmyPlatyFailedMeasurementsValueLabelForSW1().setText(
                                    getActualCounterValue(temp.getMyFailedMsmtsForSW1()));
                    myPAoPSNE2ECounterPanel
                            .getmyPlatyFailedMeasurementsValueLabelForSW5().setText(
                                    getActualCounterValue(temp.getMyFailedMsmtsForSW5()));
                    myPAoPSNE2ECounterPanel.getmyPlatySuccessRTripDelayValueLabelForSW1().setText(
                            getActualCounterValue(temp.getMySuccessRTripDelayMsmtsForSW1()));
                    myPAoPSNE2ECounterPanel.getmyPlatySuccessRTripDelayValueLabelForSW5().setText(
                            getActualCounterValue(temp.getMySuccessRTripDelayMsmtsForSW5()));
                    myPAoPSNE2ECounterPanel.getmyPlatySumRTripDelayValueLabelForSW1().setText(
                            getActualCounterValue(temp.getMySumOfRTripDelayMsmtsForSW1())
                                    + TransmissionConstants.MICRO_SECONDS_SYMBOL);
                    myPAoPSNE2ECounterPanel.getmyPlatySumRTripDelayValueLabelForSW5().setText(
                            getActualCounterValue(temp.getMySumOfRTripDelayMsmtsForSW5())
                                    + TransmissionConstants.MICRO_SECONDS_SYMBOL);
                    // Network delay has a single label rather than an SW1/SW5 pair. It is also not
                    // among the counters that isE2EConfigured checks, so a nonzero network delay
                    // alone does not make the counters count as configured.
                    myPAoPSNE2ECounterPanel.getmyPlatyNetworkDelayValueLabel().setText(
                            getActualCounterValue(temp.getMyNetworkDelay())
                                    + TransmissionConstants.MICRO_SECONDS_SYMBOL);
                    myPAoPSNE2ECounterPanel
                            .getMyPlatySuccMsrdRTVarValueLabelForSW1()
                            .setText(
                                    getActualCounterValue(temp.getMyNoOfSuccMsrdRTVariationsForSW1()));
                    myPAoPSNE2ECounterPanel
                            .getMyPlatySuccMsrdRTVarValueLabelForSW5()
                            .setText(
                                    getActualCounterValue(temp.getMyNoOfSuccMsrdRTVariationsForSW5()));
                    myPAoPSNE2ECounterPanel
                            .getMyPlatySumProcDelayValueLabelForSW1()
                            .setText(
                                    getActualCounterValue(temp.getMySumOfProcDelaysForSW1())
                                            + TransmissionConstants.MICRO_SECONDS_SYMBOL);
                    myPAoPSNE2ECounterPanel
                            .getMyPlatySumProcDelayValueLabelForSW5()
                            .setText(
                                    getActualCounterValue(temp.getMySumOfProcDelaysForSW5())
                                            + TransmissionConstants.MICRO_SECONDS_SYMBOL);
                    myPAoPSNE2ECounterPanel.getMyPlatySumRTVarValueLabelForSW1().setText(
                            getActualCounterValue(temp.getMySumOfRTVariationsForSW1())
                                    + TransmissionConstants.MICRO_SECONDS_SYMBOL);
                    myPAoPSNE2ECounterPanel.getMyPlatySumRTVarValueLabelForSW5().setText(
                            getActualCounterValue(temp.getMySumOfRTVariationsForSW5())
                                    + TransmissionConstants.MICRO_SECONDS_SYMBOL);

                    // Clears any no-data warning left from an earlier report, because the info
                    // label and icon belong to the shared screen and stay visible until hidden.
                    setE2EWarning(false);
                } else {
                    // Set Warning E2E is not configured.
                    setE2EWarning(true);
                    // Reset & Set the Default counter value.
                    setDefaulE2ECounter(myPAoPSNE2ECounterPanel);
                }

            } else {
                // Reset the refresh button and set the default counter value
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);

                // Data without counters gets the counter fetch tooltip here, while the history
                // methods use the history fetch tooltip in the same situation.
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

                setDefaulE2ECounter(myPAoPSNE2ECounterPanel);
            }

        }
        // Show the counter panel on the report panel.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // Removing everything first makes the counter panel replace the previous report
                // instead of sitting beside it; revalidate and repaint then lay it out and redraw
                // it.
                myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerfMonUI.getMyReportPanel().add(myPAoPSNE2ECounterPanel);
                myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();
                myPAoPSNMainPerfMonUI.revalidate();
            }
        };
        // Only the panel swap is handed to TransmissionUtilities.invokeLater; the label texts
        // above were set before the panel was placed on the report panel.
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Method for set defaul E2E counter value on RESET
     * 
     * @param myPAoPSNE2ECounterPanel
     *            PAoPSNE2ECounterPanel
     */

    private void setDefaulE2ECounter(PAoPSNE2ECounterPanel myPAoPSNE2ECounterPanel) {
        // Fills all thirteen counter labels with the unknown text, without the microseconds
        // symbol. It runs both when the counter object is missing and when every checked counter
        // is zero.
        myPAoPSNE2ECounterPanel.getmyPlatyFailedMeasurementsValueLabelForSW1().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getmyPlatyFailedMeasurementsValueLabelForSW5().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getmyPlatySuccessRTripDelayValueLabelForSW1().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getmyPlatySuccessRTripDelayValueLabelForSW5().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getmyPlatySumRTripDelayValueLabelForSW1().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getmyPlatySumRTripDelayValueLabelForSW5().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getmyPlatyNetworkDelayValueLabel().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getMyPlatySuccMsrdRTVarValueLabelForSW1().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getMyPlatySuccMsrdRTVarValueLabelForSW5().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getMyPlatySumRTVarValueLabelForSW1().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getMyPlatySumRTVarValueLabelForSW5().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getMyPlatySumProcDelayValueLabelForSW1().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myPAoPSNE2ECounterPanel.getMyPlatySumProcDelayValueLabelForSW5().setText(
                TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
    }

    /**
     * Method for displaying E2E history information.
     * 
     * @param myPAoPSNE2EPerfData
     *            , the E2E performance data object holding the E2E history information
     */

    public void showHistory15MinTableFormat(PAoPSNE2EPerfData myPAoPSNE2EPerfData) {
        // Both the data object and its 15-minute list must be present. Otherwise the button goes
        // back to fetch mode, a table with headers only is shown, and the no-data warning is left
        // as it was.
        if (myPAoPSNE2EPerfData != null && myPAoPSNE2EPerfData.get15MinE2EHistory() != null) {
            ArrayList<PAoPSNE2EHistoryData> list = myPAoPSNE2EPerfData.get15MinE2EHistory();
            // Check whether the E2E is configured
            if (isE2EConfigured(list)) {
                // An empty list passes the configuration check and yields a table with headers and
                // no rows; only a single all-zero entry is treated as not configured.
                showPMTable(createTableData(list));
                setE2EWarning(false);
            } else {
                // A null data array goes on to DefaultTableModel.setDataVector, which treats it as
                // no rows, so only the headers show.
                showPMTable((String[][]) null);
                setE2EWarning(true);
            }
            // The button goes to refresh mode whenever a list exists, even if the data then turns
            // out not to be configured.
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

        } else {
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            showPMTable((String[][]) null);
        }
    }

    /**
     * Shows or hides the warning that no E2E data is available.
     * 
     * @param flag
     *            true to show the warning, false to hide it
     */
    private void setE2EWarning(boolean flag) {
        // The message text is set only when the warning is shown. Hiding only toggles visibility,
        // so the old text stays on the label while it is hidden.
        if (flag) {
            myPAoPSNMainPerfMonUI.getMyInfoLabel().setVisible(true);
            myPAoPSNMainPerfMonUI.getMyInfoLabel().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.E2E_SESSION_NO_DATA));
            myPAoPSNMainPerfMonUI.getInfoIcon().setVisible(true);
        } else {
            myPAoPSNMainPerfMonUI.getMyInfoLabel().setVisible(false);
            myPAoPSNMainPerfMonUI.getInfoIcon().setVisible(false);
        }
    }

    /**
     * Method for displaying 24 hours E2E history information.
     * 
     * @param myPAoPSNE2EPerfData
     *            , the E2E performance data object holding the 24 hours E2E history information
     */

    public void showHistory24HourTableFormat(PAoPSNE2EPerfData myPAoPSNE2EPerfData) {
        // Same flow as showHistory15MinTableFormat except that it reads the 24-hour list; only
        // this table method logs method entry and exit.
        EMLogger.logMethodEntry();
        if (myPAoPSNE2EPerfData != null && myPAoPSNE2EPerfData.get24HrsE2EHistory() != null) {
            ArrayList<PAoPSNE2EHistoryData> list = myPAoPSNE2EPerfData.get24HrsE2EHistory();
            // Check whether the E2E is configured
            if (isE2EConfigured(list)) {
                showPMTable(createTableData(list));
                setE2EWarning(false);
            } else {
                showPMTable((String[][]) null);
                setE2EWarning(true);
            }
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

        } else {
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            showPMTable((String[][]) null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method for create table value object.
     * 
     * @param list
     *            , the PAoPSN E2E history data list holding the history information
     * @return the table value list object
     */
    public String[][] createTableData(List<PAoPSNE2EHistoryData> list) {
        EMLogger.logMethodEntry();
        // Each row has exactly 16 cells, matching the 16 header names in showPMTable and the 16
        // tooltip entries, so adding a column means changing all three together in the same order.
        // An empty list gives a zero-row array.
        String[][] tableData = new String[list.size()][16];
        PAoPSNE2EHistoryData data = null;
        // The column cursor starts at -1 and is pre-incremented before each write, so the first
        // write lands in column 0 and the PM flag in column 15; it is set back to -1 at the end of
        // every row.
        int indexForValues = -1;

        // A new formatter is made per call. Time stamps are epoch milliseconds formatted in the
        // JVM's default time zone and, unlike the graph labels, include the year.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

        for (int index = 0; index < list.size(); ++index) {
            data = list.get(index);

            // The serial number is 1-based: the first entry gets 1 and the tenth gets 10.
            tableData[index][++indexForValues] = (index + 1) + "";

            tableData[index][++indexForValues] = dtFormat.format(new Date(data.getMyTimeStamp()));

            // Values go through getActualValue, so -1 becomes the NA message and every other
            // value, other negatives included, becomes its decimal string; for example, 250 gives
            // 250.
            tableData[index][++indexForValues] = getActualValue(data.getMyNetworkDelay());

            tableData[index][++indexForValues] = getActualValue(data.getMyFailedMsmts());

            tableData[index][++indexForValues] = getActualValue(data.getMySuccessRTripDelayMsmts());

            tableData[index][++indexForValues] = getActualValue(data.getMySumOfRTripDelayMsmts());

            tableData[index][++indexForValues] = getActualValue(data.getMySumOfProcessingDelays());

            tableData[index][++indexForValues] = getActualValue(data.getMySumOfRTVariations());

            tableData[index][++indexForValues] = getActualValue(data.getMyNoOfSuccMsrdRTVariations());

            tableData[index][++indexForValues] = getActualValue(data.getMyMaxRTripDelayMsmts());

            tableData[index][++indexForValues] = getActualValue(data.getMyMinRTripDelayMsmts());

            tableData[index][++indexForValues] = getActualValue(data.getMyMaxRTAvgInSW1());

            tableData[index][++indexForValues] = getActualValue(data.getMyMaxRTAvgInSW5());

            tableData[index][++indexForValues] = getActualValue(data.getMyMaxRTVariationInInterval());

            tableData[index][++indexForValues] = getActualValue(data.getMyMinRTVariationInInterval());

            tableData[index][++indexForValues] = data.getMyPMFlag();
            indexForValues = -1;
        }
        EMLogger.logMethodExit();
        return tableData;
    }

    /**
     * Method for displaying 15 minutes or 24 hours E2E history value object on ui panel.
     * 
     *@param tabelData
     *            the table data value object
     * 
     */

    private void showPMTable(String[][] tabelData) {
        EMLogger.logMethodEntry();
        // An anonymous subclass makes every cell read-only. It declares its own serialVersionUID
        // because DefaultTableModel is serializable.
        final DefaultTableModel model = new DefaultTableModel() {
            static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The header order here must match the column order written by createTableData and the
        // tooltip order in getToolTipText; for example, index 2 is network delay in all three.
        String[] columnNames = {STR_SNO, STR_END_TIME, STR_NETWORK_DELAY, STR_FAILED_MSMTS,
                STR_SUCC_RTDELAY_MSMTS, STR_SUM_RTDELAY_MSMTS, STR_SUM_OF_PROCESSING_DELAYS,
                STR_SUM_OF_RTT_VARIATION, STR_NO_OF_SUCC_RT_VAR, STR_MAX_RTDELAY_MSMTS,
                STR_MIN_RTDELAY_MSMTS, STR_MAX_RTT_AVG_IN_SW1, STR_MAX_RTT_AVG_IN_SW5,
                STR_MAX_RT_VAR_IN_INVL, STR_MIN_RT_VAR_IN_INVL, STR_PM_FLAG };

        // The model is filled on the calling thread, and only the panel creation and swap run in
        // the task below.
        model.setDataVector(tabelData, columnNames);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // A new table panel is created inside the task and replaces the tablePanel field
                // there, so once the task has run the field refers to the last table shown.
                tablePanel = new PAoPSNE2ETablePanel();
                tablePanel.getJHistoryTable().setModel(model);
                myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerfMonUI.getMyReportPanel().add(tablePanel);
                myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();
                myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerfMonUI.revalidate();
                myPAoPSNMainPerfMonUI.repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

        EMLogger.logMethodExit();
    }





    /**
     * Method for displaying 15 minutes history information in graph format.
     * 
     * @param myPAoPSNE2EPerfData
     *            , the E2E performance data object holding the 15 minutes E2E History list
     */
    public void showHistory15MinGraphFormat(PAoPSNE2EPerfData myPAoPSNE2EPerfData) {
        EMLogger.logMethodEntry();
        // Three cases are handled: no data object, data without a 15-minute list, and a list. The
        // first two behave the same: the button goes to fetch mode, and either a default graph is
        // shown on sites where BTSName.isFC or isGF holds, or the empty-graph panel on all other
        // sites.
        if (myPAoPSNE2EPerfData != null) {
            ArrayList<PAoPSNE2EHistoryData> list = myPAoPSNE2EPerfData.get15MinE2EHistory();
            if (list != null) {
                // With a list present, the button enters refresh mode before the configuration
                // check, so it stays in refresh mode even when the data is not configured.
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

                // Check E2E is configured or not.
                if (isE2EConfigured(list)) {
                    // Form the graph data using the PAoPSN E2E History list.
                    createMyGraphData(list);
                    setE2EWarning(false);
                    // createGraphComponents reads its data sets from graphPanel, so it must follow
                    // createMyGraphData, which creates that panel and stores them.
                    createGraphComponents();                    
                } else {
                    // A not-configured 15-minute list shows the placeholder panel instead of a
                    // graph on every site type and raises the no-data warning.
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerfMonUI.getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                    setE2EWarning(true);
                }

            } else {
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
                // For FC/GF sites create the default graph data else show an empty graph.
                if (BTSName.isFC() || BTSName.isGF()) {
                    // createDefaultGraphData already puts its graph panel on the report panel.
                    // createGraphComponents then builds models and axes for the single placeholder
                    // point and swaps the panel in again inside its task.
                    createDefaultGraphData();
                    createGraphComponents();
                } else {
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerfMonUI.getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);

                }
            }

        } else {
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            // For FC/GF sites create the default graph data else show an empty graph.
            if (BTSName.isFC() || BTSName.isGF()) {
                createDefaultGraphData();
                createGraphComponents();
            } else {
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerfMonUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method for displaying 24 hour history information in graph format.
     * 
     * @param myPAoPSNE2EPerfData
     *            , the E2E performance data object holding the 24hour E2E History
     */
    public void showHistory24hourGraphFormat(PAoPSNE2EPerfData myPAoPSNE2EPerfData) {
        EMLogger.logMethodEntry();
        if (myPAoPSNE2EPerfData != null) {
            ArrayList<PAoPSNE2EHistoryData> list = myPAoPSNE2EPerfData.get24HrsE2EHistory();
            if (list != null) {
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

                // Check E2E is configured or not.
                if (isE2EConfigured(list)) {
                    // Form the graph data using the PAoPSN E2E History list.
                    createMyGraphData(list);
                    setE2EWarning(false);
                    createGraphComponents();
                } else {
                    // This branch queues the empty graph. Then, for sites where neither isFC nor
                    // isGF holds, it also builds the default graph data, which the call after the
                    // if block turns into a chart.
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerfMonUI.getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);

                    if (!BTSName.isFC() && !BTSName.isGF()) {
                        createDefaultGraphData();
                    }
                    setE2EWarning(true);
                }
                // Runs on sites other than FC and GF after either branch above. After a configured
                // list it charts the data built by createMyGraphData; after an unconfigured one it
                // charts the default data built just before. On FC and GF sites an unconfigured
                // list therefore gets only the empty-graph task.
                if (!BTSName.isFC() && !BTSName.isGF()) {
                    createGraphComponents();
                }
            } else {
                // A missing 24-hour list is handled the same way as a missing data object below,
                // and as in the 15-minute graph method.
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
                // For FC/GF sites create the default graph data else show an empty graph.
                if (BTSName.isFC() || BTSName.isGF()) {
                    createDefaultGraphData();
                    createGraphComponents();
                } else {
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerfMonUI.getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                }
            }

        } else {
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
            // For FC/GF sites create the default graph data else show an empty graph.
            if (BTSName.isFC() || BTSName.isGF()) {
                createDefaultGraphData();
                createGraphComponents();
            } else {
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerfMonUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method for create graph data .
     * 
     * @param list
     *            Array list of E2E History data object.
     */
    private void createMyGraphData(List<PAoPSNE2EHistoryData> list) {
        EMLogger.logMethodEntry();
        // Two data sets split the thirteen series. The counts (failed measurements, successful
        // round-trip delay measurements, successful round-trip variations) go to the first; the
        // delays with their sums, minima and maxima go to the second. createGraphAxis later gives
        // each set its own vertical axis, labelled numbers and microseconds.
        XYDataSet lineGrphDataForNum = builder.getXYDataSet();
        XYDataSet lineGrphDataForMsec = builder.getXYDataSet();
        List<Double> failedMsmtList = builder.getArrayList();
        List<Double> nwDelayMsmtList = builder.getArrayList();
        List<Double> succRTDelayMsmtList = builder.getArrayList();
        List<Double> sumRTDelayMsmtList = builder.getArrayList();
        List<Double> maxRTDelayList = builder.getArrayList();
        List<Double> minRTDelayList = builder.getArrayList();
        List<Double> rTVariationSumList = builder.getArrayList();
        List<Double> maxRTVarInSW1List = builder.getArrayList();
        List<Double> maxRTVarInSW5List = builder.getArrayList();
        List<Double> succRTVarList = builder.getArrayList();
        List<Double> minRTVarInIntvlList = builder.getArrayList();
        List<Double> maxRTVarInIntvlList = builder.getArrayList();
        List<Double> sumOfProcDelaysList = builder.getArrayList();
        // There is one label per history entry, in list order. Every series shares this label list
        // as its x values, so each series has exactly list.size() points.
        String TimStampList[] = new String[list.size()];
        String timeStamp = null;
        Date date = null;
        PAoPSNE2EHistoryData data = null;
        // The graph formatter is created on first use and kept for the life of the helper; it
        // leaves out the year, unlike the table format.
        if (myDateFormatter == null) {
            String dateFormatString = "dd MMM HH:mm:ss";
            myDateFormatter = new SimpleDateFormat(dateFormatString);
        }

        for (int i = 0; i < list.size(); ++i) {
            data = list.get(i);
            date = new Date(data.getMyTimeStamp());
            timeStamp = myDateFormatter.format(date);
            // Every value is plotted as its raw number. -1 is not mapped to a message as it is in
            // the table, so such entries plot as -1.
            failedMsmtList.add(new Double(data.getMyFailedMsmts()));
            nwDelayMsmtList.add(new Double(data.getMyNetworkDelay()));
            succRTDelayMsmtList.add(new Double(data.getMySuccessRTripDelayMsmts()));
            sumRTDelayMsmtList.add(new Double(data.getMySumOfRTripDelayMsmts()));
            maxRTDelayList.add(new Double(data.getMyMaxRTripDelayMsmts()));
            minRTDelayList.add(new Double(data.getMyMinRTripDelayMsmts()));
            rTVariationSumList.add(new Double(data.getMySumOfRTVariations()));
            maxRTVarInSW1List.add(new Double(data.getMyMaxRTAvgInSW1()));
            maxRTVarInSW5List.add(new Double(data.getMyMaxRTAvgInSW5()));
            succRTVarList.add(new Double(data.getMyNoOfSuccMsrdRTVariations()));
            minRTVarInIntvlList.add(new Double(data.getMyMinRTVariationInInterval()));
            maxRTVarInIntvlList.add(new Double(data.getMyMaxRTVariationInInterval()));
            sumOfProcDelaysList.add(new Double(data.getMySumOfProcessingDelays()));
            TimStampList[i] = timeStamp;

        }

        XYSeries FailedMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.FAILED_MSMTS_LABEL), Arrays.asList(TimStampList),
                failedMsmtList);
        XYSeries NwDelayMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.NETWORK_DELAY_MSMTS_LABEL),
                Arrays.asList(TimStampList), nwDelayMsmtList);
        XYSeries SuccRTDelayMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.SUCCESSFUL_RTDELAY_MSMTS_LABEL),
                Arrays.asList(TimStampList), succRTDelayMsmtList);
        XYSeries SumRTDelayMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.SUM_RTDELAY_MSMTS_LABEL),
                Arrays.asList(TimStampList), sumRTDelayMsmtList);
        XYSeries MaxRTDelaySeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_MAX_RTDELAY_MSMTS),
                Arrays.asList(TimStampList), maxRTDelayList);
        XYSeries MinRTDelaySeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_MIN_RTDELAY_MSMTS),
                Arrays.asList(TimStampList), minRTDelayList);
        XYSeries rTVariationSumSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.SUM_RT_VARIATIONS_LABEL),
                Arrays.asList(TimStampList), rTVariationSumList);
        XYSeries maxRTVarInSW1Series = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MAX_RT_AVG_IN_SW1_LABEL),
                Arrays.asList(TimStampList), maxRTVarInSW1List);
        XYSeries maxRTVarInSW5Series = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MAX_RT_AVG_IN_SW5_LABEL),
                Arrays.asList(TimStampList), maxRTVarInSW5List);
        XYSeries maxRTVarInIntvlSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MAX_RT_VARIATIONS_LABEL),
                Arrays.asList(TimStampList), maxRTVarInIntvlList);
        XYSeries minRTVarInIntvlSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MIN_RT_VARIATIONS_LABEL),
                Arrays.asList(TimStampList), minRTVarInIntvlList);
        XYSeries succRTVarSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.NO_SUCC_RT_VARIATIONS_LABEL),
                Arrays.asList(TimStampList), succRTVarList);
        XYSeries sumOfPRocDelaySeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_SUM_OF_PROCESSING_DELAYS),
                Arrays.asList(TimStampList), sumOfProcDelaysList);
        lineGrphDataForNum.removeAll();
        lineGrphDataForMsec.removeAll();

        // The add order fixes the series order inside each set, and createGraphModel colours the
        // series by position, line set first. Failed measurements gets colour 0, successful
        // round-trip delays 1 and successful variations 2; network delay, first in the second set,
        // gets colour 3, and so on up to 12.
        lineGrphDataForNum.add(FailedMsmtSeries);
        lineGrphDataForMsec.add(NwDelayMsmtSeries);
        lineGrphDataForNum.add(SuccRTDelayMsmtSeries);
        lineGrphDataForMsec.add(SumRTDelayMsmtSeries);
        lineGrphDataForMsec.add(MaxRTDelaySeries);
        lineGrphDataForMsec.add(MinRTDelaySeries);
        lineGrphDataForMsec.add(rTVariationSumSeries);
        lineGrphDataForMsec.add(maxRTVarInSW1Series);
        lineGrphDataForMsec.add(maxRTVarInSW5Series);
        lineGrphDataForMsec.add(maxRTVarInIntvlSeries);
        lineGrphDataForMsec.add(minRTVarInIntvlSeries);
        lineGrphDataForMsec.add(sumOfPRocDelaySeries);
        lineGrphDataForNum.add(succRTVarSeries);

        // A new graph panel replaces the previous one on every build. The count set is stored as
        // its line data set and the delay set as its bar data set, and createGraphComponents reads
        // them back under those names.
        graphPanel = new PAoPSNE2EGraphPanel();
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForNum);
        graphPanel.getGraphPanel().setMyBarGraphDataSet(lineGrphDataForMsec);

    }

    /**
     * Method for creating the graph models and axes and showing the graph on the report panel.
     */

    public void createGraphComponents() {
        // Requires graphPanel to have been set by createMyGraphData or createDefaultGraphData;
        // calling this first finds no panel to read from.
        XYDataSet lineGrphDataForNum = graphPanel.getGraphPanel().getMyLineGraphDataSet();
        XYDataSet lineGrphDataForMSec = graphPanel.getGraphPanel().getMyBarGraphDataSet();
        // Models are built before the axes, both on the calling thread; only chart creation and
        // the panel swap run inside the task.
        createGraphModel(lineGrphDataForNum, lineGrphDataForMSec);
        createGraphAxis(lineGrphDataForNum, lineGrphDataForMSec);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                graphPanel.getGraphPanel().setVisible(true);
                // createChart runs inside the task, after the models and axes were set on the
                // calling thread, so the chart is built from both.
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerfMonUI.getMyReportPanel().add(graphPanel);
                myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

    }

    /**
     * Method for displaying default E2E information over panel .
     */

    public void createDefaultGraphData() {
        // Builds the same thirteen series as createMyGraphData, split the same way across the two
        // sets. Each series holds one point with an empty x label and the chart library's
        // not-defined value, so the legend and colours match a real graph.
        XYDataSet lineGrphDataForNum = builder.getXYDataSet();
        XYDataSet lineGrphDataForMsec = builder.getXYDataSet();
        XYSeries FailedMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.FAILED_MSMTS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries NwDelayMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.NETWORK_DELAY_MSMTS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries SuccRTDelayMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.SUCCESSFUL_RTDELAY_MSMTS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries SumRTDelayMsmtSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.SUM_RTDELAY_MSMTS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries MaxRTDelaySeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_MAX_RTDELAY_MSMTS), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries MinRTDelaySeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_MIN_RTDELAY_MSMTS), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries rTVariationSumSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.SUM_RT_VARIATIONS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries maxRTVarInSW1Series = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MAX_RT_AVG_IN_SW1_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries maxRTVarInSW5Series = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MAX_RT_AVG_IN_SW5_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries maxRTVarInIntvlSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MAX_RT_VARIATIONS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries minRTVarInIntvlSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.MIN_RT_VARIATIONS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries succRTVarSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.NO_SUCC_RT_VARIATIONS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
        XYSeries sumOfProcDelaySeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.SUM_OF_PROCESSING_DELAYS_LABEL), Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

        lineGrphDataForNum.removeAll();
        lineGrphDataForMsec.removeAll();

        lineGrphDataForNum.add(FailedMsmtSeries);
        lineGrphDataForMsec.add(NwDelayMsmtSeries);
        lineGrphDataForNum.add(SuccRTDelayMsmtSeries);
        lineGrphDataForMsec.add(SumRTDelayMsmtSeries);
        lineGrphDataForMsec.add(MaxRTDelaySeries);
        lineGrphDataForMsec.add(MinRTDelaySeries);
        lineGrphDataForMsec.add(rTVariationSumSeries);
        lineGrphDataForMsec.add(maxRTVarInSW1Series);
        lineGrphDataForMsec.add(maxRTVarInSW5Series);
        lineGrphDataForMsec.add(maxRTVarInIntvlSeries);
        lineGrphDataForMsec.add(minRTVarInIntvlSeries);
        lineGrphDataForMsec.add(sumOfProcDelaySeries);
        lineGrphDataForNum.add(succRTVarSeries);

        graphPanel = new PAoPSNE2EGraphPanel();
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGrphDataForNum);
        graphPanel.getGraphPanel().setMyBarGraphDataSet(lineGrphDataForMsec);
        graphPanel.getGraphPanel().revalidate();
        graphPanel.getGraphPanel().repaint();
        // Unlike createMyGraphData, this puts the new graph panel onto the report panel directly,
        // replacing what was shown, before createGraphComponents is called.
        myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
        myPAoPSNMainPerfMonUI.getMyReportPanel().add(graphPanel);
        myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
        myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();

    }

    /**
     * Wraps every series in a GraphModel: line-set series first with flag true, then bar-set
     * series with flag false. Each set shares one LineGraphRenderer, colours come from the theme
     * by overall position, and only bar-set series get value markers.
     */
    public void createGraphModel(XYDataSet lineDataSet, XYDataSet barDataSet) {
        List<GraphModel> modelList = builder.getGraphModelList();
        LineGraphRenderer lineRenForNum = new LineGraphRenderer();
        LineGraphRenderer lineRenForMicSec = new LineGraphRenderer();
        for (int i = 0; i < lineDataSet.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) lineDataSet.getAllSeries().get(i), true,
                    lineRenForNum));
        }
        for (int i = 0; i < barDataSet.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) barDataSet.getAllSeries().get(i), false,
                    lineRenForMicSec));
        }
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }
        // The start index is the model count minus the bar-set size, which is the first bar-set
        // model. With 13 models and 10 bar series it is 3, so i % 3 gives marker types 0, 1, 2, 0
        // and so on for indices 3 to 12.
        for (int i = modelList.size() - barDataSet.getAllSeries().size(); i < modelList.size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }
        // The new list replaces any model list on the graph panel; since graphPanel is new for
        // each build, models from an earlier graph are not carried over.
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        graphPanel.getGraphPanel().setLegendColumnCount(4);
    }

    /**
     * The x axis takes its labels from the line set only, so it relies on both sets sharing the
     * same time stamps, as both graph data builders ensure. The left axis scales to the count set
     * and the right axis to the delay set.
     */
    public void createGraphAxis(XYDataSet lineDataSet, XYDataSet barDataSet) {
        // Create the X-Axis from the time stamps

        Axis horizontalAxis = builder.getHorizontalAxis(lineDataSet.getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);

        Axis leftVerticalAxis = builder.getleftYAxis(lineDataSet.getYValues());

        Axis rightVerticalAxis = builder.getRightYAxis(barDataSet.getYValues());

        leftVerticalAxis.setValueLineCount(7);
        rightVerticalAxis.setValueLineCount(5);
        // Set Axises to the graph
        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }

    /**
     * Method for Reset the E2E counter values to Zero.
     * 
     * @param myPAoPSNMainPerfMonUI
     *            the object Of PAoPSN Performance monitoring panel.
     */

    public void resetCounters(final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerfMonUI) {
        // Uses the screen passed in rather than the field, so it works even before updateUI has
        // stored one; the finals let the task below capture both the screen and the panel.
        final PAoPSNE2ECounterPanel myPAoPSNE2ECounterPanel = new PAoPSNE2ECounterPanel();
        // Shows zero in every label, with the microseconds symbol on the delay and sum labels just
        // as showCounters formats real values. The same thirteen labels are set here as in
        // showCounters and setDefaulE2ECounter.
        myPAoPSNE2ECounterPanel.getmyPlatyFailedMeasurementsValueLabelForSW1().setText(
                TransmissionConstants.ZERO);
        myPAoPSNE2ECounterPanel.getmyPlatyFailedMeasurementsValueLabelForSW5().setText(
                TransmissionConstants.ZERO);
        myPAoPSNE2ECounterPanel.getmyPlatySuccessRTripDelayValueLabelForSW1().setText(
                TransmissionConstants.ZERO);
        myPAoPSNE2ECounterPanel.getmyPlatySuccessRTripDelayValueLabelForSW5().setText(
                TransmissionConstants.ZERO);
        myPAoPSNE2ECounterPanel.getmyPlatySumRTripDelayValueLabelForSW1().setText(
                TransmissionConstants.ZERO + TransmissionConstants.MICRO_SECONDS_SYMBOL);
        myPAoPSNE2ECounterPanel.getmyPlatySumRTripDelayValueLabelForSW5().setText(
                TransmissionConstants.ZERO + TransmissionConstants.MICRO_SECONDS_SYMBOL);
        myPAoPSNE2ECounterPanel.getmyPlatyNetworkDelayValueLabel().setText(
                TransmissionConstants.ZERO + TransmissionConstants.MICRO_SECONDS_SYMBOL);
        myPAoPSNE2ECounterPanel.getMyPlatySuccMsrdRTVarValueLabelForSW1().setText(
                TransmissionConstants.ZERO);
        myPAoPSNE2ECounterPanel.getMyPlatySuccMsrdRTVarValueLabelForSW5().setText(
                TransmissionConstants.ZERO);
        myPAoPSNE2ECounterPanel.getMyPlatySumRTVarValueLabelForSW1().setText(
                TransmissionConstants.ZERO + TransmissionConstants.MICRO_SECONDS_SYMBOL);
        myPAoPSNE2ECounterPanel.getMyPlatySumRTVarValueLabelForSW5().setText(
                TransmissionConstants.ZERO + TransmissionConstants.MICRO_SECONDS_SYMBOL);
        myPAoPSNE2ECounterPanel.getMyPlatySumProcDelayValueLabelForSW1().setText(
                TransmissionConstants.ZERO + TransmissionConstants.MICRO_SECONDS_SYMBOL);
        myPAoPSNE2ECounterPanel.getMyPlatySumProcDelayValueLabelForSW5().setText(
                TransmissionConstants.ZERO + TransmissionConstants.MICRO_SECONDS_SYMBOL);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerfMonUI.getMyReportPanel().add(myPAoPSNE2ECounterPanel);
                myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();
                myPAoPSNMainPerfMonUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Method for displaying the tool tip based on table header location.
     * 
     * @param event
     *            , the mouse event representing mouse moved.
     */
    @Override
    public void mouseMoved(MouseEvent event) {
        // Works only when this helper is registered on a JTableHeader, since the event source is
        // cast to one. getColumnIndexAtX gives the column under the mouse, or -1 outside all
        // columns, which getToolTipText turns into no tooltip.
        Point point = event.getPoint();
        JTableHeader mytable = (JTableHeader) event.getSource();
        int index = mytable.getColumnModel().getColumnIndexAtX(point.x);
        mytable.setToolTipText(getToolTipText(index));
    }

    /**
     * Method for displaying the respective tool tip message.
     * 
     * @param intValue
     *            , the value representing the particular tool tip.
     * @return the tool tip message.
     */
    private String getToolTipText(int intValue) {
        // Entries follow the table's column order, with null for serial number and end time,
        // meaning no tooltip. The array is rebuilt and each message looked up again on every mouse
        // move.
        String[] columnToolTips = {
                null,
                null,
                TransmissionUtilities.getMessage(ResourceBundleType.TT_NETWORK_DELAY),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_FAILED_MSMTS),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_SUCC_MSRD_RTRIP_DELAYS),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_SUM_RT_DELAYS),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_SUM_OF_PROCESSING_DELAYS),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_RT_VARIATION_SUM),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_SUCC_RT_VARIATION),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_MAX_RT_DELAYS),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_MIN_RT_DELAYS),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_MAX_RT_AVG_IN_SW1),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_MAX_RT_AVG_IN_SW5),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_MAX_RT_VAR_IN_INTVL),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_MIN_RT_VAR_IN_INTVL),
                TransmissionUtilities.getMessage(ResourceBundleType.TT_PM_FLAG) };
        // The header reports -1 when the mouse is not over any column.
        if (intValue < 0 || intValue >= columnToolTips.length) {
            return null;
        }
        return columnToolTips[intValue];
    }

    /**
     * For E2E Counters, the VALUE_NOT_CONFIGURED is replaced by "Not Defined". Method for showing
     * the counter result as per VALUE_NOT_CONFIGURED(-1).
     * 
     * @param value
     *            actual value
     * @return the modified value.
     */
    protected String getActualCounterValue(long value) {
        // Only exactly -1 is special; other values, negatives included, print as decimals. For
        // example, 42 gives 42 and -2 gives -2.
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
        }
        return Long.toString(value);
    }

    /**
     * For PM Report (Last 15 minutes and Last 24 hrs), the VALUE_NOT_CONFIGURED is replaced by
     * "N.A". Method for showing the result as per VALUE_NOT_CONFIGURED(-1).
     * 
     * @param value
     *            actual value
     * @return the modified value.
     */
    protected String getActualValue(long value) {
        // Same rule as getActualCounterValue, but with the NA message instead of NOT_DEFINED; used
        // for table cells, while the graph plots raw values.
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NA);
        }
        return Long.toString(value);
    }

    /**
     * Dragging over the header changes nothing; only mouseMoved updates the tooltip.
     */
    @Override
    public void mouseDragged(MouseEvent e) {

    }

    /**
     * Builder creating the data sets, lists and axes used by the graphs.
     */
    protected class PAoPSNE2EUIHelperBuilder {

        /**
         * Each call returns a new object, so every graph build starts with empty data sets, value
         * lists and model lists, and nothing is shared between builds.
         */
        public XYDataSet getXYDataSet() {
            return new XYDataSet();
        }

        public List<Double> getArrayList() {
            return new ArrayList<Double>();
        }

        public List<GraphModel> getGraphModelList() {
            return new ArrayList<GraphModel>();
        }

        /**
         * An empty label list gets a single not-defined entry so the axis always has at least one
         * value; the caller's list is changed in place.
         */
        public Axis getHorizontalAxis(List timeStamps) {
            if (timeStamps.isEmpty()) {
                timeStamps.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // 2 identifies the X-Axis
            final Axis horizontalAxis = AxisFactory.createAxis(2,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME),
                    timeStamps);
            return horizontalAxis;
        }

        /**
         * Same guard as for the x axis: an empty value list gets one not-defined value before the
         * axis is built, and the caller's list is modified.
         */
        public Axis getleftYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // 0 identifies the left Y-Axis
            final Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_NUMBERS), values);
            return leftVerticalAxis;
        }

        /**
         * The right axis takes its scale from the delay set and is labelled with the microseconds
         * message, so every series added to the second data set is read against it.
         */
        public Axis getRightYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // 1 identifies the right Y-Axis
            final Axis rightVerticalAxis = AxisFactory
                    .createDoubleAxis(
                            1,
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.PM_REPORT_MICROSECONDS),
                            values);
            return rightVerticalAxis;
        }
    }
    
    /**
     * Checks whether the E2E is configured by checking the E2E history data.
     * 
     * @param historyData Array list of E2E history data
     * @return false, if the history holds a single entry whose values are all zero,
     *         or else true
     */
    private boolean isE2EConfigured(ArrayList<PAoPSNE2EHistoryData> historyData) {
        // Defaults to configured, because only a list of exactly one entry can fail the check. An
        // empty list, one with several all-zero entries, or a single null entry all count as
        // configured.
        boolean isE2EConfigured = true;
        EMLogger.logError("HistoryData Size is:" + historyData.size());
        if (historyData.size() == 1) {
            PAoPSNE2EHistoryData data = historyData.get(0);
            // Example: one entry with every checked field at 0 gives false, while the same entry
            // with failed measurements at 1 gives true. Network delay and the PM flag are not
            // checked, so a nonzero network delay alone does not count.
            if (data != null && (data.getMyMaxRTAvgInSW1() == 0L)
                    && (data.getMyMaxRTAvgInSW5() == 0L)
                    && (data.getMyMaxRTripDelayMsmts() == 0L)
                    && (data.getMyMaxRTVariationInInterval() == 0L)
                    && (data.getMyMinRTripDelayMsmts() == 0L)
                    && (data.getMyNoOfSuccMsrdRTVariations() == 0L)
                    && (data.getMySuccessRTripDelayMsmts() == 0L)
                    && (data.getMySumOfRTripDelayMsmts() == 0L)
                    && (data.getMyMaxRTripDelayMsmts() == 0L)
                    && (data.getMyMinRTVariationInInterval() == 0L)
                    && (data.getMySumOfProcessingDelays() == 0L)
                    && (data.getMySumOfRTVariations() == 0L)
                    && (data.getMyFailedMsmts() == 0L)) {
                isE2EConfigured = false;
            }
        }
        return isE2EConfigured;
    }
    
    /**
     * Checks whether the E2E is configured by checking the E2E counters.
     * 
     * @param counter the E2E counter object
     * @return true, if any of the checked E2E counters is non-zero,
     *         or else false
     */
    private boolean isE2EConfigured(PAoPSNE2ECounters counter) {
        // Counts as configured as soon as any of the ten checked counters is nonzero. Network
        // delay and the two processing-delay sums are not checked, so counters that are nonzero
        // only there count as not configured. The caller must pass a non-null counter object, as
        // showCounters does.
        boolean isE2EConfigured = false;
        if (counter.getMyFailedMsmtsForSW1() != 0L
                || counter.getMyFailedMsmtsForSW5() != 0L
                || counter.getMySumOfRTripDelayMsmtsForSW1() != 0L
                || counter.getMySumOfRTripDelayMsmtsForSW5() != 0L
                || counter.getMySumOfRTVariationsForSW1() != 0L
                || counter.getMySumOfRTVariationsForSW5() != 0L
                || counter.getMyNoOfSuccMsrdRTVariationsForSW1() != 0L
                || counter.getMyNoOfSuccMsrdRTVariationsForSW5() != 0L
                || counter.getMySuccessRTripDelayMsmtsForSW1() != 0L
                || counter.getMySuccessRTripDelayMsmtsForSW5() != 0L) {
            isE2EConfigured = true;
        }
        return isE2EConfigured;
    }
}
