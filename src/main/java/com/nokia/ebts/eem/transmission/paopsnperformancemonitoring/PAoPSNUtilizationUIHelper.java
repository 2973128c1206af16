/*
 * Turns PAoP/SN utilization performance data into one of three views inside the main monitoring
 * UI's report panel: a counter panel, a history table, or a stacked column chart. updateUI reads
 * the report type, interval and format combo boxes and dispatches to a show method. Table views go
 * through createTableData and showPMTable; chart views go through createMyGraphData (uplink or
 * downlink, chosen by the stored radio state) and then createGraphComponents. The main UI
 * reference, the chart panel and the uplink/downlink choice are static, so they survive across the
 * fresh instances getInstance returns, and updateUI must have stored the main UI before any show
 * method runs. Its ItemListener callback reads the chart panel's radio buttons and redraws, and
 * its mouse-motion callback sets per-column header tooltips.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.ColumnGraphRenderer;

import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
 * Display PAoP/SN Utilization data
 * 
 * This the Helper Class for the PAoPSNMainPerformanceMonitoringUI class. User Interface related functions
 * This is the logic unit. Responsible for the behavior.
 * 
 */
public class PAoPSNUtilizationUIHelper implements ItemListener, MouseMotionListener
{
    /**
     * Pattern for the End Time column; createTableData builds a new SimpleDateFormat from it on
     * every call, so no formatter instance is shared between table builds.
     */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
    private PAoPSNUtilizationTablePanel tablePanel;
    /**
     * One chart panel shared by every helper instance; getInstance returns new objects, so this
     * static field is what lets a redraw started from one instance reuse the panel and radio
     * buttons already on screen.
     */
    private static final PAoPSNUtilizationGraphPanel graphPanel = new PAoPSNUtilizationGraphPanel();
    /**
     * Chooses uplink or downlink buckets in createMyGraphData; only the literals "UPLINK_SELECTED"
     * and "DOWNLINK_SELECTED" are acted on. Static so the choice made in itemStateChanged carries
     * over to the new instance that updateGraphPanel creates.
     */
    private static String radioSelected = "UPLINK_SELECTED";
    /**
     * Set to true by updateUI each time it runs, before it dispatches to a view.
     */
    private static boolean fecthComplete = false;
    /**
     * Timestamp formatters for chart labels, created lazily by the graph builders; they are per
     * instance, so each new helper from getInstance creates its own on first chart build.
     */
    private SimpleDateFormat myDateFormatter = null;
    private SimpleDateFormat myAvgDateFormatter = null;
    /**
     * Main UI whose report panel, refresh button and combo boxes every view method works on;
     * updateUI stores it here, and the show methods dereference it without a null check, so they
     * need updateUI to have run at least once first.
     */
    static PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;
    /**
     * Factory for data sets, lists, graph models and axes; each of its methods returns a new
     * object, so nothing built through it is shared between two calls.
     */
    private PAoPSNUtilizationUIHelperBuilder builder = new PAoPSNUtilizationUIHelperBuilder();

    /**
     * Localized headings for the five uplink utilization buckets, resolved once when the class
     * loads; showPMTable lists them in the same order that createTableData fills columns 2 to 6.
     */
    private static final String STR_UTIL_UP_0_25 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_UP_0_25);
    private static final String STR_UTIL_UP_25_50 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_UP_25_50);
    private static final String STR_UTIL_UP_50_75 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_UP_50_75);
    private static final String STR_UTIL_UP_75_90 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_UP_75_90);
    private static final String STR_UTIL_UP_90_100 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_UP_90_100);

    /**
     * Downlink bucket headings for table columns 7 to 11, in the same order createTableData writes
     * the downlink values.
     */
    private static final String STR_UTIL_DL_0_25 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_DL_0_25);
    private static final String STR_UTIL_DL_25_50 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_DL_25_50);
    private static final String STR_UTIL_DL_50_75 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_DL_50_75);
    private static final String STR_UTIL_DL_75_90 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_DL_75_90);
    private static final String STR_UTIL_DL_90_100 = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_DL_90_100);

    /**
     * Headings for the serial number, end time and PM flag columns, which sit at positions 0, 1
     * and 14 of the history table.
     */
    private static final String STR_END_TIME = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_END_TIME);
    private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
    private static final String STR_UTIL_PARAM_Table = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_UTIL_PARAM_Table);
    private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);

    /**
     * Headings for the two peak bandwidth columns, positions 12 and 13.
     */
    private static final String STR_PEAK_UPLINK_BANDWIDTH = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_PEAK_UPLINK_BANDWIDTH);
    private static final String STR_PEAK_DOWNLINK_BANDWIDTH = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_PEAK_DOWNLINK_BANDWIDTH);

    /**
     * Returns a new instance of the helper class
     * 
     * @return PAoPSNUtilizationUIHelper
     */
    public static PAoPSNUtilizationUIHelper getInstance()
    {
        // Every call returns a separate instance, so anything meant to survive between calls has
        // to live in the static fields.
        return new PAoPSNUtilizationUIHelper();
    }

    /**
     * Update the user interface with the data received from target
     * 
     * @param myPAoPSNUtilizationPerfData
     * @param myPAoPSNMainPerformanceMonitoringUI
     */
    public void updateUI(final PAoPSNUtilizationPerfData myPAoPSNUtilizationPerfData,
            PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI)
    {
        // Stored in the static field first, because every show method below, and the Runnables
        // they queue, read the UI from there rather than from a parameter.
        PAoPSNUtilizationUIHelper.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;

        // The three combo selections decide the view; each box must have a selected item, since
        // toString() is called on it directly.
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem()
                .toString();
        String formatType = myPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox().getSelectedItem()
                .toString();
        String reportInterval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox()
                .getSelectedItem().toString();

        fecthComplete = true;

        // Report types are compared with the literals "Counters" and "History"; any other type, a
        // History interval that is neither the 15-minute nor the 24-hour one, or a format that is
        // neither TABLE nor GRAPH returns without touching the report panel.
        if (reportType.equals("Counters"))
        {
            showCounters(myPAoPSNUtilizationPerfData);
        }
        else if (reportType.equals("History"))
        {
            // Picks the history list by interval, then the renderer by format; both table methods
            // end in showPMTable and both graph methods end in createGraphComponents.
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval()))
            {
                if (formatType.equals(TransmissionConstants.TABLE))
                {
                    showHistory15MinTableFormat(myPAoPSNUtilizationPerfData);
                }
                else if (formatType.equals(TransmissionConstants.GRAPH))
                {
                    showHistory15MinGraphFormat(myPAoPSNUtilizationPerfData);
                }
            }
            else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval()))
            {
                if (formatType.equals(TransmissionConstants.TABLE))
                {
                    showHistory24HourTableFormat(myPAoPSNUtilizationPerfData);
                }
                else if (formatType.equals(TransmissionConstants.GRAPH))
                {
                    showHistory24hourGraphFormat(myPAoPSNUtilizationPerfData);
                }
            }
        }
    }

    /**
     * 
     * Method to display the counters for utilization
     * 
     * @param myPAoPSNUtilizationPerfData
     */
    public void showCounters(PAoPSNUtilizationPerfData myPAoPSNUtilizationPerfData)
    {
        // A new counter panel is built on every call, so labels never carry over from an earlier
        // display. If the perf data itself is null, neither branch runs: the fresh panel is shown
        // with whatever text it starts with and the refresh button is left as it was.
        PAoPSNUtilizationCounterPanel myPAoPSNUtilizationCounterPanel = new PAoPSNUtilizationCounterPanel();

        if (myPAoPSNUtilizationPerfData != null)
        {
            // The infinite counters hold one value per uplink and downlink bucket plus the two
            // peak bandwidths; getActualCounterValue turns -1 in any of them into the localized
            // NOT_DEFINED text.
            PAoPSNUtilizationCounters temp = myPAoPSNUtilizationPerfData.getMyInfiniteCounters();
            if (temp != null)
            {
                // With data present the button gets the refresh caption and an empty tooltip; the
                // else branch switches it to the history-fetch caption and tooltip instead. Every
                // show method follows this same pattern.
                myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
                myPAoPSNUtilizationCounterPanel.getmyPlatyUplink0_25_ValueLabel().setText(
                        getActualCounterValue(temp.getUL_IP_Utilization_0_25()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink25_50_ValueLabel().setText(
                        getActualCounterValue(temp.getUL_IP_Utilization_25_50()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink50_75_ValueLabel().setText(
                        getActualCounterValue(temp.getUL_IP_Utilization_50_75()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink75_90_ValueLabel().setText(
                        getActualCounterValue(temp.getUL_IP_Utilization_75_90()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink_90_100_ValueLabel().setText(
                        getActualCounterValue(temp.getUL_IP_Utilization_90_100()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink0_25_ValueLabel().setText(
                        getActualCounterValue(temp.getDL_IP_Utilization_0_25()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink25_50_ValueLabel().setText(
                        getActualCounterValue(temp.getDL_IP_Utilization_25_50()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink50_75_ValueLabel().setText(
                        getActualCounterValue(temp.getDL_IP_Utilization_50_75()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink75_90_ValueLabel().setText(
                        getActualCounterValue(temp.getDL_IP_Utilization_75_90()));
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink_90_100_ValueLabel().setText(
                        getActualCounterValue(temp.getDL_IP_Utilization_90_100()));
                // Peak bandwidth values get a Kbps unit suffix after conversion; the bucket
                // counters are shown as bare numbers.
                myPAoPSNUtilizationCounterPanel.getPeakULBandwidthValueLabel().setText(
                        getActualCounterValue(temp.getPeak_Uplink_Bandwidth()) + " Kbps ");
                myPAoPSNUtilizationCounterPanel.getPeakDLBandwidthValueLabel().setText(
                        getActualCounterValue(temp.getPeak_Downlink_Bandwidth()) + " Kbps ");
            }
            else
            {
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // When the perf data exists but carries no counters, all twelve labels show the
                // localized unknown value rather than zero.
                String unknownValue = TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE);

                myPAoPSNUtilizationCounterPanel.getmyPlatyUplink0_25_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink25_50_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink50_75_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink75_90_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyUplink_90_100_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink0_25_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink25_50_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink50_75_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink75_90_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink_90_100_ValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getPeakULBandwidthValueLabel().setText(unknownValue);
                myPAoPSNUtilizationCounterPanel.getPeakDLBandwidthValueLabel().setText(unknownValue);
            }
        }

        // The panel swap is deferred through TransmissionUtilities.invokeLater; the label texts
        // above are already set on the new, not yet displayed panel, so the queued task only has
        // to attach it and relayout.
        Runnable run = new Runnable()
        {
            @ Override
            public void run()
            {
                // removeAll before add keeps exactly one view in the report panel; revalidate and
                // repaint make the layout pick up the replaced child.
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(myPAoPSNUtilizationCounterPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
            }

        };

        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Reset the counters to zero
     * 
     * @param myPAoPSNMainPerformanceMonitoringUI
     */
    public void resetCounters(final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI)
    {
        // Builds a fresh counter panel with all ten bucket labels set to
        // TransmissionConstants.ZERO and both peaks to ZERO plus the Kbps suffix, independent of
        // any fetched data. The final parameter shadows the static UI field, so this method and
        // its queued task use the UI they are given even if updateUI has never run.
        PAoPSNUtilizationCounterPanel myPAoPSNUtilizationCounterPanel = new PAoPSNUtilizationCounterPanel();
        myPAoPSNUtilizationCounterPanel.getmyPlatyUplink0_25_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyUplink25_50_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyUplink50_75_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyUplink75_90_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyUplink_90_100_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink0_25_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink25_50_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink50_75_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink75_90_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getMyPlatyDwnlink_90_100_ValueLabel().setText(
                TransmissionConstants.ZERO);
        myPAoPSNUtilizationCounterPanel.getPeakULBandwidthValueLabel().setText(
                TransmissionConstants.ZERO + " Kbps ");
        myPAoPSNUtilizationCounterPanel.getPeakDLBandwidthValueLabel().setText(
                TransmissionConstants.ZERO + " Kbps ");

        // Display is queued the same way as in showCounters, replacing whatever view the report
        // panel held.
        Runnable run = new Runnable()
        {
            @ Override
            public void run()
            {
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(myPAoPSNUtilizationCounterPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
            }
        };

        TransmissionUtilities.invokeLater(run);

    }

    /**
     * Method to display the history based on 24 hour acquisition
     * 
     * @param myPAoPSNUtilizationPerfData
     */
    public void showHistory24HourTableFormat(PAoPSNUtilizationPerfData myPAoPSNUtilizationPerfData)
    {
        // Only the 24-hour list is consulted; a null perf object and a null list are treated alike
        // and lead to a table with headings only. An empty but non-null list takes the data branch
        // and yields zero rows as well, but with the refresh caption.
        EMLogger.logMethodEntry();

        if ((myPAoPSNUtilizationPerfData != null)
                && (myPAoPSNUtilizationPerfData.getMy24HrsUtilizationHistory() != null))
        {
            myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");

            // createTableData converts each history record into one row of fifteen strings before
            // showPMTable builds the model.
            ArrayList<PAoPSNUtilizationHistoryData> list = myPAoPSNUtilizationPerfData
                    .getMy24HrsUtilizationHistory();
            showPMTable(createTableData(list));

        }
        else
        {
            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setToolTipText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            // Null data still makes showPMTable replace the report panel with a table that carries
            // the fifteen column headings.
            showPMTable((String[][]) null);

        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to display the history based on 15 min acquisition
     * 
     * @param myPAoPSNUtilizationPerfData
     */
    public void showHistory15MinTableFormat(PAoPSNUtilizationPerfData
            myPAoPSNUtilizationPerfData)
    {
        // Same flow as the 24-hour table but reading the 15-minute history list; unlike the
        // 24-hour method it writes no entry or exit log.
        if ((myPAoPSNUtilizationPerfData != null)
                && (myPAoPSNUtilizationPerfData.getMy15MinUtilizationHistory() != null))
        {
            myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");

            ArrayList<PAoPSNUtilizationHistoryData> list = myPAoPSNUtilizationPerfData
                    .getMy15MinUtilizationHistory();
            showPMTable(createTableData(list));
        }
        else
        {
            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setToolTipText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            showPMTable((String[][]) null);
        }
    }

    /**
     * Create the table data before populating the UI
     * 
     * @param list
     * @return 2 dimensional String array
     */
    public String[][] createTableData(ArrayList<PAoPSNUtilizationHistoryData> list)
    {
        EMLogger.logMethodEntry();

        // One row per history record and a fixed width of fifteen columns, matching the fifteen
        // headings in showPMTable. list.size() is called unguarded, which is why both table
        // callers check the list for null first; an empty list gives a zero-row array.
        String[][] tableData = new String[list.size()][15];
        PAoPSNUtilizationHistoryData data = null;

        // Column cursor advanced by each pre-increment, so the fifteen assignments land in columns
        // 0 through 14; it is reset to -1 at the end of every row so the next row starts at column
        // 0 again.
        int indexForValues = -1;
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        for (int index = 0; index < list.size(); index++)
        {
            data = list.get(index);

            // Column 0 is a one-based serial number: the record at index 2 gets "3".
            tableData[index][++indexForValues] = index + 1 + "";
            // The record timestamp is passed to the Date constructor as epoch milliseconds and
            // formatted with the day, month name, year and 24-hour time pattern.
            tableData[index][++indexForValues] = dtFormat.format(new Date(data.getMyTimeStamp()));
            // Columns 2 to 13 go through getActualValue, so a record value of -1 shows as the
            // localized NA text and anything else as its decimal digits.
            tableData[index][++indexForValues] = getActualValue(data.getUL_IP_Utilization_0_25());
            tableData[index][++indexForValues] = getActualValue(data.getUL_IP_Utilization_25_50());
            tableData[index][++indexForValues] = getActualValue(data.getUL_IP_Utilization_50_75());
            tableData[index][++indexForValues] = getActualValue(data.getUL_IP_Utilization_75_90());
            tableData[index][++indexForValues] = getActualValue(data.getUL_IP_Utilization_90_100());
            tableData[index][++indexForValues] = getActualValue(data.getDL_IP_Utilization_0_25());
            tableData[index][++indexForValues] = getActualValue(data.getDL_IP_Utilization_25_50());
            tableData[index][++indexForValues] = getActualValue(data.getDL_IP_Utilization_50_75());
            tableData[index][++indexForValues] = getActualValue(data.getDL_IP_Utilization_75_90());
            tableData[index][++indexForValues] = getActualValue(data.getDL_IP_Utilization_90_100());
            tableData[index][++indexForValues] = getActualValue(data.getPeak_Uplink_Bandwidth());
            tableData[index][++indexForValues] = getActualValue(data.getPeak_Downlink_Bandwidth());
            // The PM flag string is copied unchanged into the last column, 14.
            tableData[index][++indexForValues] = data.getMyPMFlag();
            indexForValues = -1;
        }

        EMLogger.logMethodExit();
        return tableData;
    }

    /**
     * Display table
     * 
     * @param tabelData
     */
    private void showPMTable(String[][] tabelData)
    {

        EMLogger.logMethodEntry();

        // Anonymous model that refuses edits to every cell, making the history table read-only;
        // the model is filled on the calling thread and only attached to a table inside the queued
        // task.
        final DefaultTableModel model = new DefaultTableModel()
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };

        // Order must stay aligned with createTableData's column order and with the tooltip array
        // in getToolTipText, which is indexed by the same positions.
        String[] columnNames =
        { STR_SNO, STR_END_TIME, STR_UTIL_UP_0_25, STR_UTIL_UP_25_50, STR_UTIL_UP_50_75, STR_UTIL_UP_75_90,
                STR_UTIL_UP_90_100, STR_UTIL_DL_0_25, STR_UTIL_DL_25_50, STR_UTIL_DL_50_75, STR_UTIL_DL_75_90,
                STR_UTIL_DL_90_100, STR_PEAK_UPLINK_BANDWIDTH, STR_PEAK_DOWNLINK_BANDWIDTH, STR_PM_FLAG };

        // setDataVector replaces both data and headings at once; with null data the model ends up
        // with the headings and no rows.
        model.setDataVector(tabelData, columnNames);

        Runnable run = new Runnable()
        {
            @ Override
            public void run()
            {
                // A new table panel is created for each display and kept in the instance field,
                // then given the prepared model before it replaces the report panel content.
                tablePanel = new PAoPSNUtilizationTablePanel();
                tablePanel.getJHistoryTable().setModel(model);

                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.revalidate();
                myPAoPSNMainPerformanceMonitoringUI.repaint();
            }
        };

        // Unlike the counter and graph views, this task is handed to
        // TransmissionUtilities.invokeAndWait, and the exit log is written after that call
        // returns.
        TransmissionUtilities.invokeAndWait(run);

        EMLogger.logMethodExit();
    }

    @ Override
    public void mouseMoved(MouseEvent event)
    {
        // Maps the pointer's x position to a header column and shows that column's tooltip. The
        // event source is cast to JTableHeader, so this listener may only be registered on a table
        // header; any other source makes the cast throw ClassCastException.
        Point p = event.getPoint();

        JTableHeader mytable = (JTableHeader) event.getSource();

        // getColumnIndexAtX returns -1 when x lies outside every column, and getToolTipText turns
        // that into a null tooltip. The index is the column's current display position in the
        // header.
        int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
        mytable.setToolTipText(getToolTipText(index));
    }

    /**
     * Dragging changes no tooltip; only mouseMoved does work.
     */
    @ Override
    public void mouseDragged(MouseEvent event)
    {
    }

    /**
     * Return the tool tip of the given table header column
     * 
     * @param col
     * @return
     */
    private String getToolTipText(int col)
    {
        // Fifteen entries, one per table position: the serial, end time, peak bandwidth and PM
        // flag positions (0, 1, 12, 13, 14) hold null, which setToolTipText treats as no tooltip,
        // and positions 2 to 11 describe the utilization buckets.
        String[] columnToolTips =
        { null, null, "0-25% uplink IP utilization", "25-50% uplink IP utilization",
                "50-75% uplink IP utilization", "75-90% uplink IP utilization", "90-100% uplink IP utilization",
                "0-25% downlink IP utilization", "25-50% downlink IP utilization",
                "50-75% downlink IP utilization", "75-90% downlink IP utilization",
                "90-100% downlink IP utilization", null, null, null };

        // No column under the pointer
        if (col < 0 || col >= columnToolTips.length)
        {
            return null;
        }
        // For example, a pointer over position 7 gives the 0-25% downlink text.
        return columnToolTips[col];
    }

    /**
     * Method to display the history based on 24 hour acquisition
     * 
     * @param myPAoPSNUtilizationPerfData
     */
    public void showHistory24hourGraphFormat(PAoPSNUtilizationPerfData myPAoPSNUtilizationPerfData)
    {
        // Three outcomes: a non-null 24-hour list is charted for the current uplink/downlink
        // choice, while a null list or null perf data both fall back to the placeholder series
        // from createDefaultGraphData. In every case createGraphComponents runs afterwards to
        // build models and axes and show the chart panel.
        EMLogger.logMethodEntry();

        if (myPAoPSNUtilizationPerfData != null)
        {
            ArrayList<PAoPSNUtilizationHistoryData> list = myPAoPSNUtilizationPerfData
                    .getMy24HrsUtilizationHistory();

            if (list != null)
            {
                myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");

                // createMyGraphData stores the new bar dataset on the shared chart panel on this
                // thread, so createGraphComponents, which reads it back from there, sees it. If
                // radioSelected holds neither literal, nothing new is stored and the panel's
                // earlier dataset is drawn.
                createMyGraphData(list);
                createGraphComponents();
            }
            else
            {
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

                // Placeholder data covers a missing 24-hour list the same way it covers missing
                // perf data.
                createDefaultGraphData();
                createGraphComponents();
            }
        }
        else
        {
            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setToolTipText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

            createDefaultGraphData();
            createGraphComponents();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to display the history based on 15 minute acquisition
     * 
     * @param myPAoPSNUtilizationPerfData
     */
    public void showHistory15MinGraphFormat(PAoPSNUtilizationPerfData
            myPAoPSNUtilizationPerfData)
    {
        // Mirror of showHistory24hourGraphFormat that reads the 15-minute list; its two no-data
        // branches are identical and both end in the placeholder chart.
        EMLogger.logMethodEntry();

        if (myPAoPSNUtilizationPerfData != null)
        {
            ArrayList<PAoPSNUtilizationHistoryData> list = myPAoPSNUtilizationPerfData
                    .getMy15MinUtilizationHistory();

            if (list != null)
            {
                myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");

                createMyGraphData(list);
                createGraphComponents();
            }
            else
            {
                myPAoPSNMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                createDefaultGraphData();
                createGraphComponents();
            }
        }
        else
        {
            myPAoPSNMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPAoPSNMainPerformanceMonitoringUI
                .getMyRefreshButton()
                .setToolTipText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

            createDefaultGraphData();
            createGraphComponents();
        }
        EMLogger.logMethodExit();
    }

    private void createMyUplinkGraphData(ArrayList<PAoPSNUtilizationHistoryData> list)
    {
        // Builds the uplink stacked chart for n history records: each record's five uplink bucket
        // counters become cumulative percentages, giving n columns, and one extra column labelled
        // with the localized Avg text shows the cumulative percentages of the bucket averages.
        // Per-record series carry -1 in that last slot and the average series carry -1 everywhere
        // else, so each x position holds values from only one of the two groups.
        EMLogger.logMethodEntry();

        // Bar graph data
        XYDataSet BarGraphDataset = builder.getXYDataSet();
        XYDataSet AvgBarGraphDataset = builder.getAvgXYDataSet();

        // Per-bucket cumulative percentages, one entry per record plus the trailing -1 for the Avg
        // position.
        List<Double> UpLnk0_25List = builder.getArrayList();
        List<Double> UpLnk25_50List = builder.getArrayList();
        List<Double> UpLnk50_75List = builder.getArrayList();
        List<Double> UpLnk75_90List = builder.getArrayList();
        List<Double> UpLnk90_100List = builder.getArrayList();

        // Raw per-bucket counters across all records, kept only to compute the averages for the
        // Avg column.
        List<Double> UpLnk0_25_Counter_List = builder.getArrayList();
        List<Double> UpLnk25_50_Counter_List = builder.getArrayList();
        List<Double> UpLnk50_75_Counter_List = builder.getArrayList();
        List<Double> UpLnk75_90_Counter_List = builder.getArrayList();
        List<Double> UpLnk90_100_Counter_List = builder.getArrayList();

        List<Double> UpLnkAvgList = builder.getArrayList();

        List<Long> timeStampLongList = new ArrayList<Long>();
        // n record labels plus one slot for the Avg caption, so the labels and every series have
        // n+1 points.
        String TimStampList[] = new String[list.size() + 1];

        String timeStamp = null;
        Date date = null;

        // Both formatters are created together here, while the downlink path creates only the
        // first; since no path ever sets the average formatter alone, myDateFormatter is non-null
        // after this check.
        if ((myDateFormatter == null) && (myAvgDateFormatter == null))
        {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
            myAvgDateFormatter = new SimpleDateFormat("dd MMM");
        }

        List<Double> UpLnk_Percentage_List = null;

        for (int i = 0; i < list.size(); i++)
        {
            PAoPSNUtilizationHistoryData data = list.get(i);
            // A fresh list per record, so each record's five buckets are normalized on their own.
            UpLnk_Percentage_List = builder.getArrayList();

            date = new Date(data.getMyTimeStamp());
            timeStampLongList.add(data.getMyTimeStamp());

            timeStamp = myDateFormatter.format(date);

            UpLnk0_25_Counter_List.add(new Double(data.getUL_IP_Utilization_0_25()));
            UpLnk25_50_Counter_List.add(new Double(data.getUL_IP_Utilization_25_50()));
            UpLnk50_75_Counter_List.add(new Double(data.getUL_IP_Utilization_50_75()));
            UpLnk75_90_Counter_List.add(new Double(data.getUL_IP_Utilization_75_90()));
            UpLnk90_100_Counter_List.add(new Double(data.getUL_IP_Utilization_90_100()));

            // The order 0-25, 25-50, 50-75, 75-90, 90-100 matters because getCounterInPercentage
            // accumulates in list order. Counters 2, 2, 4, 8, 0 become shares 12.5, 12.5, 25, 50,
            // 0 and then cumulative 12.5, 25, 50, 100, 100.
            UpLnk_Percentage_List.add(new Double(data.getUL_IP_Utilization_0_25()));
            UpLnk_Percentage_List.add(new Double(data.getUL_IP_Utilization_25_50()));
            UpLnk_Percentage_List.add(new Double(data.getUL_IP_Utilization_50_75()));
            UpLnk_Percentage_List.add(new Double(data.getUL_IP_Utilization_75_90()));
            UpLnk_Percentage_List.add(new Double(data.getUL_IP_Utilization_90_100()));

            UpLnk_Percentage_List = getCounterInPercentage(UpLnk_Percentage_List);

            // Each cumulative value goes into its bucket's list at this record's position, so the
            // bucket lists grow in step with the label array.
            UpLnk0_25List.add(new Double(UpLnk_Percentage_List.get(0).doubleValue()));
            UpLnk25_50List.add(new Double(UpLnk_Percentage_List.get(1).doubleValue()));
            UpLnk50_75List.add(new Double(UpLnk_Percentage_List.get(2).doubleValue()));
            UpLnk75_90List.add(new Double(UpLnk_Percentage_List.get(3).doubleValue()));
            UpLnk90_100List.add(new Double(UpLnk_Percentage_List.get(4).doubleValue()));

            TimStampList[i] = timeStamp;
        }

        // -1 fills the Avg position of every per-record series, keeping each list at n+1 entries
        // to match the labels.
        UpLnk0_25List.add(new Double(-1));
        UpLnk25_50List.add(new Double(-1));
        UpLnk50_75List.add(new Double(-1));
        UpLnk75_90List.add(new Double(-1));
        UpLnk90_100List.add(new Double(-1));

        // The last x label is the localized Avg caption, placed after all record timestamps.
        TimStampList[TimStampList.length - 1] = TransmissionUtilities
                .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_AVG);

        // One average per bucket across all records; the five then go through
        // getCounterInPercentage, so the Avg column shows cumulative shares like a record column.
        // Because that step divides each average by their sum, the common divisor in
        // getAverageCounter cancels out: averages 1, 2, 1, 0, 0 and 16, 32, 16, 0, 0 both give 25,
        // 75, 100, 100, 100.
        UpLnkAvgList.add(new Double(getAverageCounter(UpLnk0_25_Counter_List)));
        UpLnkAvgList.add(new Double(getAverageCounter(UpLnk25_50_Counter_List)));
        UpLnkAvgList.add(new Double(getAverageCounter(UpLnk50_75_Counter_List)));
        UpLnkAvgList.add(new Double(getAverageCounter(UpLnk75_90_Counter_List)));
        UpLnkAvgList.add(new Double(getAverageCounter(UpLnk90_100_Counter_List)));

        UpLnkAvgList = getCounterInPercentage(UpLnkAvgList);

        // Bucket series are named with the localized labels so createGraphModel can match them to
        // their colours; all share the one label list as x values.
        XYSeries UPLNK_0_25Series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_0_25_LABEL),
                Arrays.asList(TimStampList), UpLnk0_25List);
        XYSeries UPLNK_25_50series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_25_50_LABEL),
                Arrays.asList(TimStampList), UpLnk25_50List);
        XYSeries UPLNK_50_75series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_50_75_LABEL),
                Arrays.asList(TimStampList), UpLnk50_75List);
        XYSeries UPLNK_75_90series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_75_90_LABEL),
                Arrays.asList(TimStampList), UpLnk75_90List);
        XYSeries UPLNK_90_100series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_90_100_LABEL),
                Arrays.asList(TimStampList), UpLnk90_100List);

        // Average series use fixed internal names that createGraphModel matches to the same
        // colours as their buckets. fillAvgValueList reads only the length of the 0-25 list, which
        // equals every bucket list's length (n+1), and puts the average in the last slot.
        XYSeries UPLNK_AVG_0_25Series = XYSeries.create("UPLNK_AVG_0_25", Arrays.asList(TimStampList),
                fillAvgValueList(UpLnk0_25List, UpLnkAvgList.get(0).doubleValue()));
        XYSeries UPLNK_AVG_25_50Series = XYSeries.create("UPLNK_AVG_25_50", Arrays.asList(TimStampList),
                fillAvgValueList(UpLnk0_25List, UpLnkAvgList.get(1).doubleValue()));
        XYSeries UPLNK_AVG_50_75Series = XYSeries.create("UPLNK_AVG_50_75", Arrays.asList(TimStampList),
                fillAvgValueList(UpLnk0_25List, UpLnkAvgList.get(2).doubleValue()));
        XYSeries UPLNK_AVG_75_90Series = XYSeries.create("UPLNK_AVG_75_90", Arrays.asList(TimStampList),
                fillAvgValueList(UpLnk0_25List, UpLnkAvgList.get(3).doubleValue()));
        XYSeries UPLNK_AVG_90_100Series = XYSeries.create("UPLNK_AVG_90_100", Arrays.asList(TimStampList),
                fillAvgValueList(UpLnk0_25List, UpLnkAvgList.get(4).doubleValue()));

        // Series go in from the 90-100 bucket, whose cumulative value is the largest, down to
        // 0-25, and the average series follow in the same order; createGraphModel builds models
        // and assigns marker types by this position.
        BarGraphDataset.removeAll();
        AvgBarGraphDataset.removeAll();

        // adding bar graph data
        BarGraphDataset.add(UPLNK_90_100series);
        BarGraphDataset.add(UPLNK_75_90series);
        BarGraphDataset.add(UPLNK_50_75series);
        BarGraphDataset.add(UPLNK_25_50series);
        BarGraphDataset.add(UPLNK_0_25Series);

        BarGraphDataset.add(UPLNK_AVG_90_100Series);
        BarGraphDataset.add(UPLNK_AVG_75_90Series);
        BarGraphDataset.add(UPLNK_AVG_50_75Series);
        BarGraphDataset.add(UPLNK_AVG_25_50Series);
        BarGraphDataset.add(UPLNK_AVG_0_25Series);

        // Stored directly on the shared chart panel, where createGraphComponents reads it back.
        graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
    }

    /**
     * createMyDownlinkGraphData for downlink graph.
     * 
     * @param list
     */
    private void createMyDownlinkGraphData(ArrayList<PAoPSNUtilizationHistoryData> list)
    {
        // Downlink counterpart of createMyUplinkGraphData: the same normalization, Avg column and
        // series layout, but reading the DL bucket values and naming the average series
        // AVG_DNLNK_*.
        EMLogger.logMethodEntry();

        // Bar graph data
        XYDataSet BarGraphDataset = builder.getXYDataSet();

        List<Double> DnLnk0_25List = builder.getArrayList();
        List<Double> DnLnk25_50List = builder.getArrayList();
        List<Double> DnLnk50_75List = builder.getArrayList();
        List<Double> DnLnk75_90List = builder.getArrayList();
        List<Double> DnLnk90_100List = builder.getArrayList();

        List<Double> DnLnk0_25_Counter_List = builder.getArrayList();
        List<Double> DnLnk25_50_Counter_List = builder.getArrayList();
        List<Double> DnLnk50_75_Counter_List = builder.getArrayList();
        List<Double> DnLnk75_90_Counter_List = builder.getArrayList();
        List<Double> DnLnk90_100_Counter_List = builder.getArrayList();

        List<Double> DnLnkAvgList = builder.getArrayList();

        // n+1 labels again: n formatted timestamps and the trailing Avg caption.
        String TimStampList[] = new String[list.size() + 1];

        String timeStamp = null;
        Date date = null;

        // Creates only the timestamp formatter; if the uplink path already ran on this instance,
        // its formatter is reused.
        if ((myDateFormatter == null))
        {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }

        List<Double> DnLnkPercentageList = null;

        for (int i = 0; i < list.size(); i++)
        {
            PAoPSNUtilizationHistoryData data = list.get(i);
            // Fresh list per record, normalized on its own.
            DnLnkPercentageList = builder.getArrayList();

            date = new Date(data.getMyTimeStamp());

            timeStamp = myDateFormatter.format(date);

            DnLnk0_25_Counter_List.add(new Double(data.getDL_IP_Utilization_0_25()));
            DnLnk25_50_Counter_List.add(new Double(data.getDL_IP_Utilization_25_50()));
            DnLnk50_75_Counter_List.add(new Double(data.getDL_IP_Utilization_50_75()));
            DnLnk75_90_Counter_List.add(new Double(data.getDL_IP_Utilization_75_90()));
            DnLnk90_100_Counter_List.add(new Double(data.getDL_IP_Utilization_90_100()));

            DnLnkPercentageList.add(new Double(data.getDL_IP_Utilization_0_25()));
            DnLnkPercentageList.add(new Double(data.getDL_IP_Utilization_25_50()));
            DnLnkPercentageList.add(new Double(data.getDL_IP_Utilization_50_75()));
            DnLnkPercentageList.add(new Double(data.getDL_IP_Utilization_75_90()));
            DnLnkPercentageList.add(new Double(data.getDL_IP_Utilization_90_100()));

            // Same conversion as for uplink: downlink counters 5, 5, 0, 0, 10 sum to 20, give
            // shares 25, 25, 0, 0, 50 and cumulative 25, 50, 50, 50, 100.
            DnLnkPercentageList = getCounterInPercentage(DnLnkPercentageList);

            DnLnk0_25List.add(new Double(DnLnkPercentageList.get(0).doubleValue()));
            DnLnk25_50List.add(new Double(DnLnkPercentageList.get(1).doubleValue()));
            DnLnk50_75List.add(new Double(DnLnkPercentageList.get(2).doubleValue()));
            DnLnk75_90List.add(new Double(DnLnkPercentageList.get(3).doubleValue()));
            DnLnk90_100List.add(new Double(DnLnkPercentageList.get(4).doubleValue()));

            TimStampList[i] = timeStamp;
        }

        // Keeps each bucket series at n+1 points, with -1 at the Avg slot.
        DnLnk0_25List.add(new Double(-1));
        DnLnk25_50List.add(new Double(-1));
        DnLnk50_75List.add(new Double(-1));
        DnLnk75_90List.add(new Double(-1));
        DnLnk90_100List.add(new Double(-1));

        TimStampList[TimStampList.length - 1] = TransmissionUtilities
                .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_AVG);

        // Bucket averages turned into cumulative shares for the Avg column, as in the uplink path.
        DnLnkAvgList.add(new Double(getAverageCounter(DnLnk0_25_Counter_List)));
        DnLnkAvgList.add(new Double(getAverageCounter(DnLnk25_50_Counter_List)));
        DnLnkAvgList.add(new Double(getAverageCounter(DnLnk50_75_Counter_List)));
        DnLnkAvgList.add(new Double(getAverageCounter(DnLnk75_90_Counter_List)));
        DnLnkAvgList.add(new Double(getAverageCounter(DnLnk90_100_Counter_List)));

        DnLnkAvgList = getCounterInPercentage(DnLnkAvgList);

        XYSeries DNLNK_0_25series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_0_25_LABEL),
                Arrays.asList(TimStampList), DnLnk0_25List);
        XYSeries DNLNK_25_50series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_25_50_LABEL),
                Arrays.asList(TimStampList), DnLnk25_50List);
        XYSeries DNLNK_50_75series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_50_75_LABEL),
                Arrays.asList(TimStampList), DnLnk50_75List);
        XYSeries DNLNK_75_90series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_75_90_LABEL),
                Arrays.asList(TimStampList), DnLnk75_90List);
        XYSeries DNLNK_90_100series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_90_100_LABEL),
                Arrays.asList(TimStampList), DnLnk90_100List);

        // The AVG_DNLNK_* names must match the literals in createGraphModel's second colour chain,
        // or these series get no colour from it.
        XYSeries DNLNK_AVG_0_25series = XYSeries.create("AVG_DNLNK_0_25", Arrays.asList(TimStampList),
                fillAvgValueList(DnLnk0_25List, DnLnkAvgList.get(0).doubleValue()));
        XYSeries DNLNK_AVG_25_50series = XYSeries.create("AVG_DNLNK_25_50", Arrays.asList(TimStampList),
                fillAvgValueList(DnLnk0_25List, DnLnkAvgList.get(1).doubleValue()));
        XYSeries DNLNK_AVG_50_75series = XYSeries.create("AVG_DNLNK_50_75", Arrays.asList(TimStampList),
                fillAvgValueList(DnLnk0_25List, DnLnkAvgList.get(2).doubleValue()));
        XYSeries DNLNK_AVG_75_90series = XYSeries.create("AVG_DNLNK_75_90", Arrays.asList(TimStampList),
                fillAvgValueList(DnLnk0_25List, DnLnkAvgList.get(3).doubleValue()));
        XYSeries DNLNK_AVG_90_100series = XYSeries.create("AVG_DNLNK_90_100", Arrays.asList(TimStampList),
                fillAvgValueList(DnLnk0_25List, DnLnkAvgList.get(4).doubleValue()));

        // Same order as uplink: largest cumulative bucket first, then the averages in the same
        // bucket order.
        BarGraphDataset.removeAll();

        // adding bar graph data
        BarGraphDataset.add(DNLNK_90_100series);
        BarGraphDataset.add(DNLNK_75_90series);
        BarGraphDataset.add(DNLNK_50_75series);
        BarGraphDataset.add(DNLNK_25_50series);
        BarGraphDataset.add(DNLNK_0_25series);

        BarGraphDataset.add(DNLNK_AVG_90_100series);
        BarGraphDataset.add(DNLNK_AVG_75_90series);
        BarGraphDataset.add(DNLNK_AVG_50_75series);
        BarGraphDataset.add(DNLNK_AVG_25_50series);
        BarGraphDataset.add(DNLNK_AVG_0_25series);

        graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
    }

    /**
     * Create Utilization grah Data.
     * 
     * @param list the list
     */
    private void createMyGraphData(ArrayList<PAoPSNUtilizationHistoryData> list)
    {
        // Only the two exact literals select a builder; any other value writes nothing to the
        // chart panel.
        if ((radioSelected != null) && radioSelected.equals("UPLINK_SELECTED"))
        {
            createMyUplinkGraphData(list);
        }
        else if ((radioSelected != null) && radioSelected.equals("DOWNLINK_SELECTED"))
        {
            createMyDownlinkGraphData(list);
        }
    }

    /**
     * Method to get the percentage count for each counter.
     * 
     * @param myCounterList
     * @return
     */
    private List<Double> getCounterInPercentage(List<Double> myCounterList)
    {
        // Two passes: the first sums every entry except -1, the second divides each such entry by
        // that sum and scales to percent, copying -1 entries through; the result then becomes
        // running sums. Counters 10, 20, 30, 40, 0 sum to 100, give 10, 20, 30, 40, 0 and end as
        // 10, 30, 60, 100, 100. If every entry is zero the sum is zero and each double division
        // yields NaN.
        double TotalCounterVal = 0;
        double counterValInPercentage = 0;

        List<Double> counterListInPercentage = builder.getArrayList();
        List<Double> counterListInAscendingOrder = builder.getArrayList();

        for (Double currentCounterVal : myCounterList)
        {
            if ((currentCounterVal.doubleValue() != -1) && (currentCounterVal != null))
            {
                TotalCounterVal += currentCounterVal;
            }
        }

        for (Double currentCounterVal : myCounterList)
        {
            if ((currentCounterVal.doubleValue() != -1) && (currentCounterVal != null))
            {
                counterValInPercentage = (currentCounterVal / TotalCounterVal) * 100;

                counterListInPercentage.add(counterValInPercentage);
            }
            else
            {
                counterListInPercentage.add(currentCounterVal);
            }
        }
        counterListInAscendingOrder = getCounterInAscendingOrder(counterListInPercentage);

        return counterListInAscendingOrder;
    }

    /**
     * Method to get the cumulative counter values in ascending order.
     * 
     * @param counterListInPercentage
     * @return
     */
    private List<Double> getCounterInAscendingOrder(List<Double> counterListInPercentage)
    {
        // Despite the name this does not sort: each value other than -1 is replaced by the running
        // total of such values so far, and -1 is copied through without being added. Percentages
        // 10, 20, -1, 30 become 10, 30, -1, 60; the running total starts at zero on each call.
        double roundedCounterVal = 0;
        List<Double> counterListInAscendingOrder = builder.getArrayList();

        for (Double currentCounterVal : counterListInPercentage)
        {
            if ((currentCounterVal.doubleValue() != -1) && (currentCounterVal != null))
            {
                roundedCounterVal += currentCounterVal;
                counterListInAscendingOrder.add(roundedCounterVal);
            }
            else
            {
                counterListInAscendingOrder.add(currentCounterVal);
            }
        }

        return counterListInAscendingOrder;
    }

    /**
     * Method to get the Average Percentage value.
     * 
     * @param counterList
     * @return
     */
    private double getAverageCounter(List<Double> counterList)
    {
        // Sums the counters, skipping -1; with counters 4, 8, 4 the sum 16 gives 1.0 no matter how
        // many records there are.
        double totalCounterVal = 0;
        double avgCounterVal = 0;

        for (Double currentCounterVal : counterList)
        {
            if ((currentCounterVal.doubleValue() != -1) && (currentCounterVal != null))
            {
                totalCounterVal += currentCounterVal;
            }
        }
        // The total is divided by a fixed count of 16
        avgCounterVal = totalCounterVal / 16;

        return avgCounterVal;
    }

    /**
     * @param dummyList
     * @param avgCounterValue
     * @return
     */
    public List<Double> fillAvgValueList(List<Double> dummyList, double avgCounterValue)
    {
        // Returns a list as long as dummyList with -1 in every position but the last, which gets
        // the average; only the size of dummyList is read. A four-entry dummy list with average
        // 37.5 gives -1, -1, -1, 37.5, and an empty dummy list gives an empty result.
        List<Double> avgCounterList = builder.getArrayList();

        for (int i = 0; i < dummyList.size(); i++)
        {
            if (i == dummyList.size() - 1)
            {
                avgCounterList.add(avgCounterValue);
            }
            else
            {
                avgCounterList.add(new Double(-1));
            }
        }

        return avgCounterList;
    }

    /**
     * Create Graph Components.
     */
    public void createGraphComponents()
    {
        // Reads back whatever bar dataset the shared chart panel currently holds; models and axes
        // are built from it on the calling thread, and only chart creation and the panel swap are
        // queued.
        XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
        graphPanel.getGraphPanel().getMyLineGraphDataSet();

        createGraphModel(barGraphData);
        createGraphAxis(barGraphData);

        Runnable run = new Runnable()
        {
            @ Override
            public void run()
            {
                // createChart runs inside the queued task, after createGraphModel and
                // createGraphAxis have already stored the models and axes on the panel.
                graphPanel.getGraphPanel().setVisible(true);
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();

                // The shared chart panel replaces the report panel's contents; being one static
                // instance, it is the same component every time.
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
            }
        };

        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Create Graph Model
     * 
     * @param dataSet the myData set
     */
    public void createGraphModel(XYDataSet dataSet)
    {
        // Builds one GraphModel per dataset series, all sharing one column renderer and
        // constructed with true as the second argument, then colours them and assigns markers
        // before handing the list to the chart panel.
        List<GraphModel> modelList = builder.getGraphModelList();
        ColumnGraphRenderer columnGraphRenderer = new ColumnGraphRenderer();

        if (dataSet != null)
        {
            for (int i = 0; i < dataSet.getSeriesCount(); i++)
            {
                // getAllSeries is indexed by position, so models follow the dataset's series
                // order.
                modelList.add(new GraphModel((XYSeries) dataSet.getAllSeries().get(i), true,
                        columnGraphRenderer));
            }
        }

        // Update the graph properties

        String graphName = null;
        for (int i = 0; i < modelList.size(); i++)
        {
            // The first chain matches the localized bucket labels, case-insensitively, to their
            // uplink or downlink colour constants; the second chain matches the fixed average
            // series names and gives each the colour of its bucket, so a bucket and its Avg column
            // look alike. A name matching neither chain keeps the model's starting colour.
            graphName = modelList.get(i).getGraphName();
            if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.UPLNK_0_25_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_0_25_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.UPLNK_25_50_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_25_50_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.UPLNK_50_75_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_50_75_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.UPLNK_75_90_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_75_90_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.UPLNK_90_100_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_90_100_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.DNLNK_0_25_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_0_25_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.DNLNK_25_50_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_25_50_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.DNLNK_50_75_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_50_75_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.DNLNK_75_90_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_75_90_COLOR);
            }
            else if (graphName.equalsIgnoreCase(TransmissionUtilities
                    .getMessage(ResourceBundleType.DNLNK_90_100_LABEL)))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_90_100_COLOR);
            }

            // For average values
            if (graphName.equalsIgnoreCase("UPLNK_AVG_0_25"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_0_25_COLOR);
            }
            else if (graphName.equalsIgnoreCase("UPLNK_AVG_25_50"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_25_50_COLOR);
            }
            else if (graphName.equalsIgnoreCase("UPLNK_AVG_50_75"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_50_75_COLOR);
            }
            else if (graphName.equalsIgnoreCase("UPLNK_AVG_75_90"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_75_90_COLOR);
            }
            else if (graphName.equalsIgnoreCase("UPLNK_AVG_90_100"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.UP_IP_90_100_COLOR);
            }
            else if (graphName.equalsIgnoreCase("AVG_DNLNK_0_25"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_0_25_COLOR);
            }
            else if (graphName.equalsIgnoreCase("AVG_DNLNK_25_50"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_25_50_COLOR);
            }
            else if (graphName.equalsIgnoreCase("AVG_DNLNK_50_75"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_50_75_COLOR);
            }
            else if (graphName.equalsIgnoreCase("AVG_DNLNK_75_90"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_75_90_COLOR);
            }
            else if (graphName.equalsIgnoreCase("AVG_DNLNK_90_100"))
            {
                modelList.get(i).setGraphColor(TransmissionConstants.DL_IP_90_100_COLOR);
            }
        }

        // Update the data point marker for each series
        for (int i = modelList.size() - dataSet.getAllSeries().size(); i < modelList.size(); i++)
        {
            // The loop starts at the model count minus the series count, which is 0 here because
            // the model list is new and holds one model per series; markers cycle 0, 1, 2, so ten
            // series get 0, 1, 2, 0, 1, 2, 0, 1, 2, 0.
            modelList.get(i).setValueMarkerType(i % 3);
        }
        // Models and legend layout are set on the shared panel before the queued createChart runs.
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        graphPanel.getGraphPanel().setLegendColumnCount(5);
    }

    /**
     * Create Graph Axis
     */
    public void createGraphAxis(XYDataSet dataSet)
    {
        // X axis
        Axis horizontalAxis = null;

        // With a null dataset no axis is created and the panel keeps its earlier axes. The x axis
        // takes the dataset's default x values and its value labels get an orientation of 45.
        if (dataSet != null)
        {
            horizontalAxis = builder.getHorizontalAxis(dataSet.getDefaultXAxisValues());
            horizontalAxis.setValueLabelOrientation(45);
        }

        Axis leftVerticalAxis = null;

        if (dataSet != null)
        {
            // Left and right y axes are built from the same y values, through builder factories
            // with different first arguments and localized captions.
            leftVerticalAxis = builder.getleftYAxis(dataSet.getYValues());
        }

        Axis rightVerticalAxis = null;

        if (dataSet != null)
        {
            rightVerticalAxis = builder.getRightYAxis(dataSet.getYValues());
        }

        // Each y axis is given six value lines.
        if (leftVerticalAxis != null)
        {
            leftVerticalAxis.setValueLineCount(6);
        }
        if (rightVerticalAxis != null)
        {
            rightVerticalAxis.setValueLineCount(6);
        }

        if (horizontalAxis != null)
        {
            graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        }
        // The y axes are installed together and only when both exist; the x axis is installed on
        // its own.
        if ((leftVerticalAxis != null) && (rightVerticalAxis != null))
        {
            graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
        }
    }

    /**
     * Create Default Graph Data (without having any dataset)
     */
    public void createDefaultGraphData()
    {
        // Placeholder chart used when no history is available: ten series, uplink and downlink
        // alike whatever the radio choice, each holding one point with an empty x label and
        // ChartConstants.VALUE_NOT_DEFINED as its y value. They carry the same localized labels as
        // the real series, so createGraphModel colours them the same way.
        XYDataSet BarGraphDataset = builder.getXYDataSet();

        // Create uplink XY series for all buckets
        XYSeries UPLNK_0_25Series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_0_25_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries UPLNK_25_50series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_25_50_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries UPLNK_50_75series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_50_75_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries UPLNK_75_90series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_75_90_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries UPLNK_90_100series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_90_100_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));

        // Create downlink XY series for all buckets
        XYSeries DNLNK_0_25series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_0_25_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries DNLNK_25_50series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_25_50_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries DNLNK_50_75series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_50_75_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries DNLNK_75_90series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_75_90_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries DNLNK_90_100series = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DNLNK_90_100_LABEL),
                Arrays.asList(new String[]
                { "" }), Arrays.asList(new Double[]
                { ChartConstants.VALUE_NOT_DEFINED }));

        // Unlike the real data, these go in ascending bucket order, uplink first and then
        // downlink.
        BarGraphDataset.removeAll();
        BarGraphDataset.add(UPLNK_0_25Series);
        BarGraphDataset.add(UPLNK_25_50series);
        BarGraphDataset.add(UPLNK_50_75series);
        BarGraphDataset.add(UPLNK_75_90series);
        BarGraphDataset.add(UPLNK_90_100series);

        BarGraphDataset.add(DNLNK_0_25series);
        BarGraphDataset.add(DNLNK_25_50series);
        BarGraphDataset.add(DNLNK_50_75series);
        BarGraphDataset.add(DNLNK_75_90series);
        BarGraphDataset.add(DNLNK_90_100series);

        // The dataset is stored on the chart panel inside the queued task rather than on the
        // calling thread, and the same task swaps the chart panel into the report panel.
        Runnable run = new Runnable()
        {
            @ Override
            public void run()
            {
                graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();

                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
                myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
            }
        };

        TransmissionUtilities.invokeLater(run);
    }

    @ Override
    public void itemStateChanged(ItemEvent event)
    {
        // The radio state is copied into the static field before redrawing; if neither button is
        // selected the previous choice stays.
        if (graphPanel.getUplinkRadioButton().isSelected())
        {
            radioSelected = "UPLINK_SELECTED";
        }
        else if (graphPanel.getDownlinkRadioButton().isSelected())
        {
            radioSelected = "DOWNLINK_SELECTED";
        }
        // Re-runs the whole updateUI dispatch, which reads the combo boxes again, so the redraw
        // follows the current report type, interval and format, which need not be a chart.
        updateGraphPanel();
    }

    /**
     * Updates the graph panel.
     */
    private void updateGraphPanel()
    {
        // A new helper instance does the redraw; it still sees this instance's uplink/downlink
        // choice and main UI because both are static. The data is fetched again from the
        // controller's query interface rather than kept in this class.
        PAoPSNUtilizationUIHelper.getInstance()
                .updateUI(
                        PAoPSNMainPerformanceMonitoringUIController
                                .getPAoPSNPerfDataModelQueryInterfaceInstance().getUtilizationPerfData(),
                        myPAoPSNMainPerformanceMonitoringUI);
    }

    /**
     * Set "NA" if the value is not supported by the specified device
     * 
     * @param value
     * @return
     */
    protected String getActualValue(long value)
    {
        // -1 becomes the localized NA text; any other value, zero and other negatives included, is
        // printed as its decimal digits, so 250 becomes "250".
        if (value == -1)
        {
            return TransmissionUtilities.getMessage(ResourceBundleType.NA);
        }

        return Long.toString(value);
    }

    /**
     * If the value is -1, return not defined
     * 
     * @param value
     * @return
     */
    protected String getActualCounterValue(long value)
    {
        // Same -1 rule as getActualValue but with the NOT_DEFINED message; the counter panel uses
        // this one and the history table uses the other.
        if (value == -1)
        {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
        }
        return Long.toString(value);
    }

    /**
     * Creates the data sets, lists and axes used by the helper class
     * 
     */
    protected class PAoPSNUtilizationUIHelperBuilder
    {
        /**
         * getAvgXYDataSet and getXYDataSet both return a new, separate XYDataSet on every call.
         */
        public XYDataSet getAvgXYDataSet()
        {
            return new XYDataSet();
        }

        public XYDataSet getXYDataSet()
        {
            return new XYDataSet();
        }

        /**
         * New mutable list on every call; callers add to these freely because none is shared.
         */
        public ArrayList<Double> getArrayList()
        {
            return new ArrayList<Double>();
        }

        public List<GraphModel> getGraphModelList()
        {
            return new ArrayList<GraphModel>();
        }

        public Axis getHorizontalAxis(List labels)
        {
            // Builds the time axis from the labels passed in as a raw List, with the localized
            // report-time caption.
            Axis horizontalAxis = AxisFactory.createAxis(2,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), labels);
            return horizontalAxis;
        }

        public Axis getleftYAxis(List yValues)
        {
            // The left and right axes differ only in the first factory argument (0 versus 1) and
            // the caption key; createGraphAxis passes both the same y values.
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_UTILIZATION_Y1), yValues);
            return leftVerticalAxis;
        }

        public Axis getRightYAxis(List yValues)
        {
            Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_UTILIZATION_Y2), yValues);
            return rightVerticalAxis;
        }
    }
}
