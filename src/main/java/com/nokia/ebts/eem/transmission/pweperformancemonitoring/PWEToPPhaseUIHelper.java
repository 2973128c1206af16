/*
 * Renders PWE ToP phase performance monitoring data into a shared report panel as a counters view,
 * a 15-minute or 1-minute history table, or a line graph, chosen from three combo boxes. A single
 * instance, obtained through getInstance, keeps a merged ToPPhasePerfData: updateUI copies in the
 * 15-minute history and the counters, adopts or trims the 1-minute history, then dispatches to a
 * show method. The show methods switch the refresh button between a refresh label and a fetch
 * label according to whether data is present, build fresh panels through the builder, and queue
 * the swap of the report panel's content through TransmissionUtilities.invokeLater. Not-available
 * markers (-1, PHASE_ERROR_OFFSET, "NA") become not-available text in tables and counters, and
 * ChartConstants.VALUE_NOT_DEFINED in graphs. The show and default-graph methods read the UI
 * stored by updateUI, so updateUI must run first; the helper also listens to table-header mouse
 * motion to show column tooltips.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PerformanceMonitoring15MinTablePanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PerformanceMonitoring1MinTablePanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PerformanceMonitoringGraphPanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounterPanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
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
 * This class is helper to provide utility functions for handling the (PWE ToP
 * Phase) performance monitoring.
 */
public class PWEToPPhaseUIHelper implements MouseMotionListener {

    /**
     * Full date-and-time pattern, with the year, used for the end-time column of the 15-minute
     * table; graph labels use a shorter pattern without the year.
     */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
    /**
     * Reassigned inside the queued task each time the 15-minute table is shown, so it holds the
     * panel most recently built for that view.
     */
    private PerformanceMonitoring15MinTablePanel tablePanel_15Min;
    private PerformanceMonitoring1MinTablePanel tablePanel_1Min;
    /**
     * Replaced by createMy15MinGraphData, createMy1MinGraphData and the default-graph tasks.
     * createGraphComponents, createGraphModel and createGraphAxis work on whatever panel was
     * placed here last, so one of those must run before them.
     */
    private PerformanceMonitoringGraphPanel graphPanel;
    /**
     * One placeholder panel, reused every time a graph view has no history to draw.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
    /**
     * Created lazily on the first graph build and kept afterwards; its pattern leaves out the year
     * so the axis labels stay short.
     */
    private SimpleDateFormat myDateFormatter = null;
    /**
     * Set only by updateUI. Every show and default-graph method reads it, so updateUI must run
     * before them.
     */
    private PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI = null;
    /**
     * Static, so one builder serves the singleton. The no-argument constructor installs a default
     * builder, and getInstance(builder) overwrites it on every call.
     */
    private static PWEToPPhaseUIHelperBuilder myBuilder = null;

    
    /**
     * Column headers are resolved once from the resource bundle when the class is initialized and
     * reused for every table built.
     */
    private static final String STR_END_TIME = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_END_TIME);
    private static final String STR_SNO = TransmissionUtilities
    .getMessage(ResourceBundleType.STR_SNO);
    private static final String STR_PM_FLAG = TransmissionUtilities
    .getMessage(ResourceBundleType.STR_PM_FLAG);
    private static final String STR_RX_TOP_SYNC_MSGS = TransmissionUtilities
    .getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS);
    private static final String STR_TOP_SYNC_LOCK_SECONDS = TransmissionUtilities
    .getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS);
    private static final String STR_TOP_MIN_PHASE_ERROR = TransmissionUtilities
    .getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR);
    private static final String STR_TOP_MAX_PHASE_ERROR = TransmissionUtilities
    .getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR);
    private static final String STR_TOP_AVG_PHASE_ERROR = TransmissionUtilities
    .getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR);
  
    /**
     * Merged copy of the latest data. updateUI refreshes it before any view is drawn, and the
     * dispatch in updateUI hands this object to the show methods, not the caller's object.
     */
    private ToPPhasePerfData topPhaseData = new ToPPhasePerfData();

    /**
     * Returns the helper's own merged object, so a caller sees any later merges into it.
     */
    public ToPPhasePerfData getTopPhaseData() {
        return topPhaseData;
    }
    /**
     * Singleton reference, created lazily by either getInstance overload; it is also the listener
     * added to every table header.
     */
    private static PWEToPPhaseUIHelper pweToPPhaseUIHelperRef = null;

    /**
     * Passed to every graph panel the builder creates, so each graph here is built as a ToP phase
     * graph.
     */
    private static final PerformanceMonitoringType PERF_MONITORING_TYPE = PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
    /*
     * arbitrary value to handle monitorable value not applicable case 
     * for phase error parameters
     */
    private static final long PHASE_ERROR_OFFSET=-10000000L;

    /**
     * Installs a default builder; because the builder is an inner class, it is bound to this
     * instance.
     */
    private PWEToPPhaseUIHelper() {
        myBuilder = new PWEToPPhaseUIHelperBuilder();
    }

    /**
     * Stores the supplied builder in the static field shared by the singleton.
     */
    private PWEToPPhaseUIHelper(PWEToPPhaseUIHelperBuilder builder) {
        myBuilder = builder;
    }

    /**
     * Creates the singleton on the first call and returns the same object afterwards; the current
     * builder is left as it is.
     */
    public static PWEToPPhaseUIHelper getInstance() {
        if (null == pweToPPhaseUIHelperRef) {
            pweToPPhaseUIHelperRef = new PWEToPPhaseUIHelper();
        }
        return pweToPPhaseUIHelperRef;
    }

    /**
     * Returns the singleton and makes the given builder the one that all later calls use,
     * replacing any earlier builder even when the instance already existed. A first call still
     * runs the no-argument constructor, whose default builder is then overwritten.
     */
    public static  PWEToPPhaseUIHelper getInstance(
            PWEToPPhaseUIHelperBuilder builder) {

        if (null == pweToPPhaseUIHelperRef) {
            pweToPPhaseUIHelperRef = new PWEToPPhaseUIHelper();
        }
        myBuilder = builder;
        
        return pweToPPhaseUIHelperRef;
    }

    /**
     * Stores the UI, merges the new data into topPhaseData, and draws the view the three combo
     * boxes select. "Counters" goes to showCounters; "History" picks by interval and then by table
     * or graph format. Any other combination draws nothing, although the merge still happens.
     * Example: History, the 1-minute interval and the graph format lead to
     * showHistory1MinGraphFormat with the merged data.
     */
    public void updateUI(final ToPPhasePerfData myToPPhasePerfData,
            final PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI) {
        // Must be stored before anything else, because the show methods read this field rather
        // than a parameter.
        this.myPWEMainPerformanceMonitoringUI = myPWEMainPerformanceMonitoringUI;
        String reportType = myPWEMainPerformanceMonitoringUI
                .getMyReportTypeComboBox().getSelectedItem().toString();
        String formatType = myPWEMainPerformanceMonitoringUI
                .getMyReportFormatComboBox().getSelectedItem().toString();
        String reportInterval = myPWEMainPerformanceMonitoringUI
                .getMyReportIntervalComboBox().getSelectedItem().toString();

        // The merge runs before the dispatch, so the views render topPhaseData, which can hold
        // more 1-minute records than the incoming object.
        updateToPPhaseLocalData(myToPPhasePerfData);
                
        // Report types are compared with literal strings, while intervals and formats are compared
        // with values from PMReportInterval and TransmissionConstants.
        if (reportType.equals("Counters")) {
            showCounters(topPhaseData);
        } else if (reportType.equals("History")) {
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY
                    .getPMReportInterval())) {
                if (formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory15MinTableFormat(topPhaseData);
                } else if (formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory15MinGraphFormat(topPhaseData);
                }
            } else if (reportInterval.equals(PMReportInterval.MIN_1_HISTORY
                    .getPMReportInterval())) {
                if (formatType.equals(TransmissionConstants.TABLE)) {
                    showHistory1MinTableFormat(topPhaseData);
                } else if (formatType.equals(TransmissionConstants.GRAPH)) {
                    showHistory1MinGraphFormat(topPhaseData);
                }
            }
        }
    }

    /**
     * The 15-minute history and the infinite counters are replaced outright by the incoming
     * values, null included; only the 1-minute history has merge rules.
     */
    private void updateToPPhaseLocalData(ToPPhasePerfData myToPPhasePerfData) {
        topPhaseData.set15MinToPPhaseHistory(myToPPhasePerfData
                .get15MinToPPhaseHistory());
        topPhaseData.setInfiniteCounters(myToPPhasePerfData
                .getInfiniteCounters());
        updateDataFor1MinHistory(myToPPhasePerfData);            
    }

    /**
     * Resetting to null makes the next updateUI adopt the incoming 1-minute list instead of
     * trimming the stored one.
     */
    public void clear1minToPPhaseHistory(){
        topPhaseData.set1MinToPPhaseHistory(null);        
    }
    /**
     * Adds new 1-minute records to the end of the stored list. If the stored list is null, for
     * example right after clear1minToPPhaseHistory, the records are dropped. The 240-record cap is
     * applied only by the next updateUI.
     */
    public void appendToPPhase1MinData(ToPPhasePerfData myToPPhasePerfData){
        ArrayList<ToPPhase1MinHistoryData> oneMinToPPhaseData = topPhaseData.get1MinToPPhaseHistory(); 
        if(null != oneMinToPPhaseData){           
            oneMinToPPhaseData.addAll(myToPPhasePerfData.get1MinToPPhaseHistory());
        } 
    }
    /**
     * Maintains the stored 1-minute history. An incoming null list changes nothing. If a list is
     * already stored and ToPPhase1MinHistoryData.getMyCounter() is non-zero, the incoming list is
     * not used and the stored one is only trimmed. Otherwise the incoming list replaces the stored
     * one.
     */
    private void updateDataFor1MinHistory(
            ToPPhasePerfData myToPPhasePerfData) {
        if (null != myToPPhasePerfData.get1MinToPPhaseHistory()) {
            if (null != topPhaseData.get1MinToPPhaseHistory()
                    && ToPPhase1MinHistoryData.getMyCounter() != 0) {
                // Keep at most the latest 240 one-minute records
                int size = topPhaseData.get1MinToPPhaseHistory().size();
                // Records are removed from position 0, one at a time. Example: 250 stored records
                // give dataToremove = 10, which leaves the last 240.
                if (size > 240) {
                    int dataToremove = size - 240;
                    for (int index = 0; index < dataToremove; index++) {
                        topPhaseData.get1MinToPPhaseHistory().remove(0);
                    }
                }
            } else {
                topPhaseData.set1MinToPPhaseHistory(myToPPhasePerfData
                        .get1MinToPPhaseHistory());
            }
        }
    }

    /**
     * Fills a freshly built counter panel and queues it into the report panel. With counters
     * present, the button becomes a refresh button and the labels get formatted values. With
     * counters missing, it becomes a fetch button and the labels read unknown. With a null data
     * object, the panel is shown as the builder made it and the button is not touched.
     */
    public void showCounters(
            final ToPPhasePerfData myToPPhasePerfData) {

        // The builder makes a new panel on every call. Its labels are set here on the calling
        // thread, and the panel is shown later by the queued task.
        final ToPCounterPanel topCounterPanel = myBuilder.getToPCounterPanel();
        if (null != myToPPhasePerfData) {
            ToPCounters topCounters = myToPPhasePerfData.getInfiniteCounters();
            if (null != topCounters) {
                // The refresh label goes with an empty tooltip; the else branch restores the fetch
                // label and its tooltip.
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton()
                        .setToolTipText("");
                topCounterPanel
                .getmyPlatyLockStatusValueLabel()
                .setText(
                        getCounterValue(topCounters
                                .getMyLockStatus()));
                topCounterPanel.getmyPlatyLockValueValLabel().setText(
                        getCounterValue(topCounters.getMyLockValue()));
                // When BASE_2_INTEGRATION_FOR_TOP_PHASE is supported, the sync message rate and
                // unicast negotiation labels are not filled and keep the builder's defaults.
                if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
                    // A rate of -1 shows the not-defined text followed by the messages-per-second
                    // unit, because the unit is appended outside the conversion.
                    topCounterPanel.getmyPlatySyncMsgRateValueLabel().setText(
                            getActualCounterValue(topCounters.getMySyncMsgRate()) + " "
                            + TransmissionConstants.MESSAGES_PER_SEC);
                    topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()
                            .setText(
                                    getCounterValue(topCounters
                                            .getMyUnicastMsgNeg()));
                }
                topCounterPanel
                        .getMyPlatyNoOfLockTransValueLabel()
                        .setText(
                                getActualCounterValue(topCounters
                                        .getMyNoOfLockTrans()));
            } else {
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // In this branch all five labels get the unknown text, including the two that the
                // feature check above skips.
                topCounterPanel
                        .getmyPlatyLockStatusValueLabel()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.UNKNOWN_VALUE));
                topCounterPanel
                        .getmyPlatyLockValueValLabel()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.UNKNOWN_VALUE));
                topCounterPanel
                        .getmyPlatySyncMsgRateValueLabel()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.UNKNOWN_VALUE));
                topCounterPanel
                        .getmyPlatyUnicastMsgNegValueLabel()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.UNKNOWN_VALUE));
                topCounterPanel
                        .getMyPlatyNoOfLockTransValueLabel()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.UNKNOWN_VALUE));
            }

        }
        // Removing the old content first keeps a single view in the report panel; revalidate then
        // lays out the new child and repaint clears the old one.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(
                        topCounterPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .repaint();
                // The outer UI is revalidated as well, so its layout picks up the new report panel
                // content.
                myPWEMainPerformanceMonitoringUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Draws the 15-minute table from the given data. If the data or its 15-minute list is null, it
     * switches the button to fetch and shows an empty table instead.
     */
    public void showHistory15MinTableFormat(
            final ToPPhasePerfData myToPPhasePerfData) {
        if (null != myToPPhasePerfData
                && null != myToPPhasePerfData
                        .get15MinToPPhaseHistory()) {
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton()
                    .setToolTipText("");

            ArrayList<ToPPhase15MinHistoryData> topPhase15MinData = myToPPhasePerfData
                    .get15MinToPPhaseHistory();
            // The rows are built on the calling thread; only the panel swap inside
            // show15MinPMTable is queued.
            show15MinPMTable(create15MinTableData(topPhase15MinData));
        } else {
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            // DefaultTableModel treats a null data array as no rows, so the table shows only its
            // headers. The cast gives the null argument its array type.
            show15MinPMTable((String[][]) null);
        }
    }

    /**
     * Same as the 15-minute version, but for the 1-minute list and its five-column table.
     */
    public void showHistory1MinTableFormat(
            final ToPPhasePerfData myToPPhasePerfData) {
        if (null != myToPPhasePerfData
                && null != myToPPhasePerfData
                        .get1MinToPPhaseHistory()) {
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPWEMainPerformanceMonitoringUI.getMyRefreshButton()
                    .setToolTipText("");

            ArrayList<ToPPhase1MinHistoryData> topPhase1MinData = myToPPhasePerfData
                    .get1MinToPPhaseHistory();
            show1MinPMTable(create1MinTableData(topPhase1MinData));
        } else {
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            show1MinPMTable((String[][]) null);
        }
    }   
    /**
     * Loads the rows into a new read-only model with eight headers. It then queues a task that
     * builds a new table panel, installs the model, wires the header tooltips and swaps the panel
     * into the report area.
     */
    private void show15MinPMTable(String[][] tabelData) {
        EMLogger
                .logMethodEntry();
        final DefaultTableModel model = myBuilder.getDefaultTableModel();
        // The header order must match the slot order written by create15MinTableData and the
        // tooltip order in getToolTipText.
        final String[] columnNames = {
                STR_SNO,
                STR_END_TIME,
                STR_RX_TOP_SYNC_MSGS,
                STR_TOP_SYNC_LOCK_SECONDS,
                STR_TOP_MIN_PHASE_ERROR,
                STR_TOP_MAX_PHASE_ERROR,
                STR_TOP_AVG_PHASE_ERROR,                
                STR_PM_FLAG };
        // setDataVector sizes each row to the eight headers, so the two spare slots that
        // create15MinTableData allocates do not become columns.
        model.setDataVector(tabelData, columnNames);
        Runnable run = new Runnable() {

            @Override
            public void run() {
                // Preferred width handed to the panel for its columns; the 1-minute table uses 200
                // for its five columns.
                int preferredColumnSize = 110;
                tablePanel_15Min = myBuilder
                        .getPerformanceMonitoring15MinTablePanel(columnNames,
                                preferredColumnSize,
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE));
                tablePanel_15Min.get15MinHistoryTable().setModel(model);
                // The singleton listens to header motion so that mouseMoved can set a tooltip for
                // each column. Each rebuild creates a new header, which gets its own listener.
                tablePanel_15Min.get15MinHistoryTable().getTableHeader()
                        .addMouseMotionListener(pweToPPhaseUIHelperRef);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(
                        tablePanel_15Min);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .revalidate();
                myPWEMainPerformanceMonitoringUI.revalidate();
                myPWEMainPerformanceMonitoringUI.repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);
        EMLogger
                .logMethodExit();
    }

    /**
     * Same flow as show15MinPMTable, with five headers: serial number, end time and the three
     * phase errors.
     */
    private void show1MinPMTable(String[][] tabelData) {
        EMLogger
                .logMethodEntry();
        final DefaultTableModel model = myBuilder.getDefaultTableModel();
        final String[] columnNames = { STR_SNO, STR_END_TIME,
                STR_TOP_MIN_PHASE_ERROR, STR_TOP_MAX_PHASE_ERROR,
                STR_TOP_AVG_PHASE_ERROR};
        model.setDataVector(tabelData, columnNames);
        Runnable run = new Runnable() {

            @Override
            public void run() {
                int preferredColumnSize = 200;
                tablePanel_1Min = myBuilder
                        .getPerformanceMonitoring1MinTablePanel(columnNames,
                                preferredColumnSize,
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE));
                tablePanel_1Min.get1MinHistoryTable().setModel(model);
                tablePanel_1Min.get1MinHistoryTable().getTableHeader()
                        .addMouseMotionListener(pweToPPhaseUIHelperRef);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(
                        tablePanel_1Min);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .revalidate();
                myPWEMainPerformanceMonitoringUI.revalidate();
                myPWEMainPerformanceMonitoringUI.repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);
        EMLogger
                .logMethodExit();
    }

    /**
     * Builds and draws the 15-minute graph when the data and its list exist. Otherwise it switches
     * to the fetch button and queues the shared empty placeholder into the report panel.
     */
    public void showHistory15MinGraphFormat(
            final ToPPhasePerfData myToPPhasePerfData) {

        if (null != myToPPhasePerfData) {
            ArrayList<ToPPhase15MinHistoryData> topPhase15MinData = myToPPhasePerfData
                    .get15MinToPPhaseHistory();
            if (null != topPhase15MinData) {
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton()
                        .setToolTipText("");
                // The order matters: createMy15MinGraphData installs the new graphPanel that
                // createGraphComponents then reads.
                createMy15MinGraphData(topPhase15MinData);
                createGraphComponents();
            } else {
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // The placeholder goes in through a queued task, like the other swaps of the
                // report panel.
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        emptyGraphPanel
                                .setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI
                                        .getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }

        } else {
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    emptyGraphPanel
                            .setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI
                                    .getMyReportPanel());
                }
            };
            TransmissionUtilities.invokeLater(run);
        }
    }

    /**
     * Turns each 15-minute record into a row of strings in header order: serial number counting
     * from 1, end time formatted with TABLE_DATE_FORMAT, two counts, three phase errors and the PM
     * flag. The list must not be null; an empty list gives an array with no rows. Example: the
     * third record becomes row 2, with "3" in slot 0.
     */
    public String[][] create15MinTableData(
            final ArrayList<ToPPhase15MinHistoryData> list) {
        EMLogger
                .logMethodEntry();
        // Ten slots are allocated per row, but only the first eight are written; the rest stay
        // null.
        final int COLUMN_COUNT = 10;
        String[][] tableData = new String[list.size()][COLUMN_COUNT];
        ToPPhase15MinHistoryData data = null;
        // Pre-incrementing from -1 makes the first write land in slot 0. The index is reset after
        // each row, so every row starts again at slot 0.
        int indexForValues = -1;
        // A new formatter is made per call, using the default locale and time zone; the record's
        // timestamp is read as milliseconds for Date.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);
            tableData[index][++indexForValues] = index + 1 + "";
            tableData[index][++indexForValues] = (dtFormat.format(new Date(data.getMyTimeStamp())));
            // Counts use -1 as their not-available marker, which is shown as the NA text.
            tableData[index][++indexForValues] = getActualValue(data
                    .getMyReceivedToPSyncMessages());
            tableData[index][++indexForValues] = getActualValue(data
                    .getMyToPSyncLockSeconds());
            // Phase errors use PHASE_ERROR_OFFSET as their marker instead, so a phase error of -1
            // prints as -1.
            tableData[index][++indexForValues] = getActualValueForPhaseError(data
                    .getMyToPMinimumPhaseError());
            tableData[index][++indexForValues] = getActualValueForPhaseError(data
                    .getMyToPMaximumPhaseError());
            tableData[index][++indexForValues] = getActualValueForPhaseError(data
                    .getMyToPAveragePhaseError());
            tableData[index][++indexForValues] = data.getMyPMFlag();
            indexForValues = -1;
        }
        EMLogger
                .logMethodExit();
        return tableData;
    }
    /**
     * Builds the rows of the five-column 1-minute table: serial number, the timestamp string
     * exactly as the record holds it, and the three phase errors. It uses the same slot scheme as
     * create15MinTableData, filling only five of the ten slots.
     */
    public String[][] create1MinTableData(
            final ArrayList<ToPPhase1MinHistoryData> list) {
        EMLogger
                .logMethodEntry();
        final int COLUMN_COUNT = 10;
        String[][] tableData = new String[list.size()][COLUMN_COUNT];
        ToPPhase1MinHistoryData data = null;
        int indexForValues = -1;
        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);
            tableData[index][++indexForValues] = index + 1 + "";
            tableData[index][++indexForValues] = data.getMyTimeStamp();
            tableData[index][++indexForValues] = getActualValueForPhaseError(data
                    .getMyToPMinimumPhaseError());
            tableData[index][++indexForValues] = getActualValueForPhaseError(data
                    .getMyToPMaximumPhaseError());
            tableData[index][++indexForValues] = getActualValueForPhaseError(data
                    .getMyToPAveragePhaseError());
            indexForValues = -1;
        }
        EMLogger
                .logMethodExit();
        return tableData;
    }
    /**
     * 1-minute counterpart of showHistory15MinGraphFormat, drawing three phase-error lines.
     */
    public void showHistory1MinGraphFormat(
            final ToPPhasePerfData myToPPhasePerfData) {
        if (null != myToPPhasePerfData) {
            ArrayList<ToPPhase1MinHistoryData> topPhase1MinData = myToPPhasePerfData
                    .get1MinToPPhaseHistory();
            if (null != topPhase1MinData) {
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerformanceMonitoringUI.getMyRefreshButton()
                        .setToolTipText("");
                createMy1MinGraphData(topPhase1MinData);
                createGraphComponents();
            } else {
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerformanceMonitoringUI
                        .getMyRefreshButton()
                        .setToolTipText(
                                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        emptyGraphPanel
                                .setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI
                                        .getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }

        } else {
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerformanceMonitoringUI
                    .getMyRefreshButton()
                    .setToolTipText(
                            TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    emptyGraphPanel
                            .setEmptyGraphOnReport(myPWEMainPerformanceMonitoringUI
                                    .getMyReportPanel());
                }
            };
            TransmissionUtilities.invokeLater(run);
        }
    }
    /**
     * Converts 15-minute records into five line series that share one list of time labels, and
     * installs them in a new graph panel. The bar dataset is set but stays empty, so every series
     * is drawn as a line. Each label is formatted from the record's millisecond timestamp, without
     * the year.
     */
    private void createMy15MinGraphData(
            final ArrayList<ToPPhase15MinHistoryData> list) {
        EMLogger
                .logMethodEntry();
        final XYDataSet barGraphDataset = myBuilder.getXYDataSet();
        final XYDataSet lineGraphDataset = myBuilder.getXYDataSet();

        List<Double> rxToPSyncMsgsList = myBuilder.getArrayList();
        List<Double> toPSyncLockSecsList = myBuilder.getArrayList();
        List<Double> toPMinPhaseErrorList = myBuilder.getArrayList();
        List<Double> toPMaxPhaseErrorList = myBuilder.getArrayList();
        List<Double> toPAvgPhaseErrorList = myBuilder.getArrayList();
                
        // One label per record, at the same position as that record's values in each list, so all
        // series line up on the same x positions.
        String timeStampList[] = new String[list.size()];
        String timeStamp = null;
        Date date = null;
        if (myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }
        for (int i = 0; i < list.size(); i++) {
            ToPPhase15MinHistoryData data = list.get(i);
            date = new Date(data.getMyTimeStamp());
            timeStamp = myDateFormatter.format(date);
            // The -1 and PHASE_ERROR_OFFSET markers that the table shows as NA are plotted as
            // ChartConstants.VALUE_NOT_DEFINED.
            rxToPSyncMsgsList.add(getGraphCountValue(data
                    .getMyReceivedToPSyncMessages()));
            toPSyncLockSecsList
                    .add(getGraphCountValue(data.getMyToPSyncLockSeconds()));
            toPMinPhaseErrorList
                    .add(getGraphPhaseErrorValue(data.getMyToPMinimumPhaseError()));
            toPMaxPhaseErrorList
                    .add(getGraphPhaseErrorValue(data.getMyToPMaximumPhaseError()));
            toPAvgPhaseErrorList
                    .add(getGraphPhaseErrorValue(data.getMyToPAveragePhaseError()));            
            timeStampList[i] = timeStamp;
        }
        XYSeries rxToPSyncMsgsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS),
                Arrays.asList(timeStampList), rxToPSyncMsgsList);
        XYSeries toPSyncLockSecsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS),
                Arrays.asList(timeStampList), toPSyncLockSecsList);
        XYSeries toPMinPhaseErrorctSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR),
                Arrays.asList(timeStampList), toPMinPhaseErrorList);
        XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR),
                Arrays.asList(timeStampList), toPMaxPhaseErrorList);
        XYSeries toPAvgPhaseErrorSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR),
                Arrays.asList(timeStampList), toPAvgPhaseErrorList);        
        
        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();
        lineGraphDataset.add(rxToPSyncMsgsSeries);
        lineGraphDataset.add(toPSyncLockSecsSeries);
        lineGraphDataset.add(toPMinPhaseErrorctSeries);
        lineGraphDataset.add(toPMaxPhaseErrorsSeries);
        lineGraphDataset.add(toPAvgPhaseErrorSeries);
        // A new panel replaces graphPanel here, on the calling thread; it is not shown until
        // createGraphComponents queues it.
        graphPanel = myBuilder
                .getPerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
    }
    /**
     * 1-minute version with three phase-error series. Its labels are the records' own timestamp
     * strings, so no date formatting happens here.
     */
    private void createMy1MinGraphData(
            final ArrayList<ToPPhase1MinHistoryData> list) {
        EMLogger
                .logMethodEntry();
        final XYDataSet barGraphDataset = myBuilder.getXYDataSet();
        final XYDataSet lineGraphDataset = myBuilder.getXYDataSet();

        List<Double> toPMinPhaseErrorList = myBuilder.getArrayList();
        List<Double> toPMaxPhaseErrorList = myBuilder.getArrayList();
        List<Double> toPAvgPhaseErrorList = myBuilder.getArrayList();        
        String timeStampList[] = new String[list.size()];
        String timeStamp = null;
        if (myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }
        for (int i = 0; i < list.size(); i++) {
            ToPPhase1MinHistoryData data = list.get(i);
            // The timestamp is already a string and becomes the x label unchanged.
            timeStamp = data.getMyTimeStamp();
            toPMinPhaseErrorList
                    .add(getGraphPhaseErrorValue(data.getMyToPMinimumPhaseError()));
            toPMaxPhaseErrorList
                    .add(getGraphPhaseErrorValue(data.getMyToPMaximumPhaseError()));
            toPAvgPhaseErrorList
            .add(getGraphPhaseErrorValue(data.getMyToPAveragePhaseError()));            
            timeStampList[i] = timeStamp;
        }

        XYSeries toPMinPhaseErrorctSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR),
                Arrays.asList(timeStampList), toPMinPhaseErrorList);
        XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR),
                Arrays.asList(timeStampList), toPMaxPhaseErrorList);
        XYSeries toPAvgPhaseErrorSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR),
                Arrays.asList(timeStampList), toPAvgPhaseErrorList);        
        
        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();
        lineGraphDataset.add(toPMinPhaseErrorctSeries);
        lineGraphDataset.add(toPMaxPhaseErrorsSeries);
        lineGraphDataset.add(toPAvgPhaseErrorSeries);
        
        graphPanel = myBuilder
                .getPerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
    }

    /**
     * Draws an empty 15-minute graph in which every series has a single blank label and
     * VALUE_NOT_DEFINED. Unlike createMy15MinGraphData, the two count series go into the bar
     * dataset and the phase errors into the line dataset. The panel is built and swapped inside
     * the queued task, and no chart model or axis is created here.
     */
    public void create15MinDefaultGraphData() {
        final XYDataSet barGraphDataset = myBuilder.getXYDataSet();
        final XYDataSet lineGraphDataset = myBuilder.getXYDataSet();
        XYSeries rxToPSyncMsgsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries toPSyncLockSecsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries toPMinPhaseErrorctSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries toPAvgPhaseErrorSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        barGraphDataset.removeAll();
        lineGraphDataset.removeAll();
        barGraphDataset.add(rxToPSyncMsgsSeries);
        barGraphDataset.add(toPSyncLockSecsSeries);
        lineGraphDataset.add(toPMinPhaseErrorctSeries);
        lineGraphDataset.add(toPMaxPhaseErrorsSeries);        
        lineGraphDataset.add(toPAvgPhaseErrorSeries);        
        Runnable run = new Runnable() {
            @Override
            public void run() {
                graphPanel = myBuilder
                        .getPerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
                graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
                graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(
                        graphPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Empty 1-minute graph: the three phase-error series, each with one blank point, go into the
     * line dataset, and the bar dataset stays empty.
     */
    public void create1MinDefaultGraphData() {
        final XYDataSet barGraphDataset = myBuilder.getXYDataSet();
        final XYDataSet lineGraphDataset = myBuilder.getXYDataSet();
        XYSeries toPMinPhaseErrorctSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries toPAvgPhaseErrorSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        barGraphDataset.removeAll();
        lineGraphDataset.add(toPMinPhaseErrorctSeries);
        lineGraphDataset.add(toPMaxPhaseErrorsSeries);
        lineGraphDataset.add(toPAvgPhaseErrorSeries);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                graphPanel = myBuilder
                        .getPerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
                graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
                graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(
                        graphPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Finishes the panel left by createMy15MinGraphData or createMy1MinGraphData. It builds the
     * models and axes from the panel's line dataset on the calling thread, then queues a task that
     * creates the chart and swaps the panel into the report area.
     */
    public void createGraphComponents() {
        graphPanel.getGraphPanel()
                .getMyBarGraphDataSet();
        XYDataSet lineGraphData = graphPanel.getGraphPanel()
                .getMyLineGraphDataSet();

        // The models come first and the axes second; both write into the same graphPanel.
        createGraphModel(lineGraphData);
        createGraphAxis(lineGraphData);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                graphPanel.getGraphPanel().setVisible(true);
                // createChart runs in the queued task, after the models and axes set above are in
                // place.
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(
                        graphPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

    }

    /**
     * Wraps each series in a GraphModel that shares one LineGraphRenderer, then assigns theme
     * colors by position and cycling marker types. Example with five series: colors 0 through 4
     * and markers 0, 1, 2, 0, 1.
     */
    public void createGraphModel(XYDataSet dataSet) {
        List<GraphModel> modelList = myBuilder.getGraphModelList();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();

        for (int i = 0; i < dataSet.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) dataSet.getAllSeries()
                    .get(i), true, lineRenderer));
        }
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }
        // The start index is the list size minus the series count. The list comes fresh from the
        // builder, so the loop starts at 0 and every model gets a marker.
        for (int i = modelList.size() - dataSet.getAllSeries().size(); i < modelList
                .size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        // Five legend columns, one per series of the 15-minute graph.
        graphPanel.getGraphPanel().setLegendColumnCount(5);
    }

    /**
     * Builds the time axis from the dataset's default x values, tilted 45 degrees, and two value
     * axes from the dataset's y values: counts on the left and nanoseconds on the right.
     */
    public void createGraphAxis(XYDataSet dataSet) {
        Axis horizontalAxis = myBuilder.getHorizontalAxis(dataSet
                .getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);
        // The VALUE_NOT_DEFINED that stands for a not-available marker is left out of the scale.
        List leftValues = dataSet.getYValues();
        // The argument is not an int, so List.remove(Object) is chosen; it removes by value rather
        // than by position.
        leftValues.remove(ChartConstants.VALUE_NOT_DEFINED);
        List rightValues = dataSet.getYValues();
        rightValues.remove(ChartConstants.VALUE_NOT_DEFINED);
        // The builder adds a VALUE_NOT_DEFINED entry to an empty list, so an axis is never created
        // from no values.
        Axis leftVerticalAxis = myBuilder.getleftYAxis(leftValues);
        Axis rightVerticalAxis = myBuilder.getRightYAxis(rightValues);
        // Five value lines on the counts axis and nine on the nanoseconds axis.
        leftVerticalAxis.setValueLineCount(5);
        rightVerticalAxis.setValueLineCount(9);
        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
                rightVerticalAxis);
    }

    /**
     * Shows a counter panel with starting values instead of live counters: unknown lock status,
     * ZERO joined by a dot for the lock value, ZERO with the rate unit, and ZERO lock transitions.
     * The parameter shadows the field, so the swap uses the given UI and the stored field is not
     * changed.
     */
    public void resetCounters(
            final PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI) {
        final ToPCounterPanel topCounterPanel = myBuilder.getToPCounterPanel();
        topCounterPanel.getmyPlatyLockStatusValueLabel().setText(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.UNKNOWN_VALUE));
        topCounterPanel.getmyPlatyLockValueValLabel().setText(
                TransmissionConstants.ZERO + "."
                        + TransmissionConstants.ZERO);
        // Same feature gate as in showCounters, so both views leave the same two labels untouched.
        if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
            topCounterPanel.getmyPlatySyncMsgRateValueLabel().setText(
                    TransmissionConstants.ZERO + " "
                            + TransmissionConstants.MESSAGES_PER_SEC);
            topCounterPanel.getmyPlatyUnicastMsgNegValueLabel().setText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.UNKNOWN_VALUE));
        }
        topCounterPanel.getMyPlatyNoOfLockTransValueLabel().setText(
                TransmissionConstants.ZERO);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .removeAll();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel().add(
                        topCounterPanel);
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .revalidate();
                myPWEMainPerformanceMonitoringUI.getMyReportPanel()
                        .repaint();
                myPWEMainPerformanceMonitoringUI.revalidate();

            }
        };
        TransmissionUtilities.invokeLater(run);
    }
    
    /**
     * Maps the -1 marker to the not-defined text; any other long, negative values included, prints
     * in decimal.
     */
    protected String getActualCounterValue(long value) {
        if (value == -1L) {
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.NOT_DEFINED);
        }
        return Long.toString(value);
    }

    /**
     * Float version of the same rule. Float.toString always shows a fraction, so 3 prints as 3.0,
     * while -1.0 prints as the not-defined text.
     */
    protected String getCounterValue(float value) {
        if (value == -1.0F) {
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.NOT_DEFINED);
        }
        return Float.toString(value);
    }

    /**
     * Maps the literal "NA" to the not-defined text and returns every other string, null included,
     * unchanged.
     */
    protected String getCounterValue(String value) {
        if ("NA".equals(value)) {
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.NOT_DEFINED);
        }
        return value;
    }

    /**
     * Table version for counts: -1 becomes the NA text rather than the not-defined text that the
     * counters view uses.
     */
    protected String getActualValue(long value) {
        if (value == -1L) {
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.NA);
        }
        return Long.toString(value);
    }
    /**
     * Only PHASE_ERROR_OFFSET means not available; -1 prints as "-1".
     */
    protected String getActualValueForPhaseError(long value) {
        if (value == PHASE_ERROR_OFFSET) {
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.NA);
        }
        return Long.toString(value);
    }   

    /**
     * Converts a count for plotting; -1 becomes VALUE_NOT_DEFINED, the same value the empty graphs
     * use for their single point.
     */
    private Double getGraphCountValue(long value) {
        if (value == -1L) {
            return ChartConstants.VALUE_NOT_DEFINED;
        }
        return new Double(value);
    }

    /**
     * Phase-error counterpart: PHASE_ERROR_OFFSET becomes VALUE_NOT_DEFINED, and every other
     * value, -1 included, is plotted as it is.
     */
    private Double getGraphPhaseErrorValue(long value) {
        if (value == PHASE_ERROR_OFFSET) {
            return ChartConstants.VALUE_NOT_DEFINED;
        }
        return new Double(value);
    }

    /**
     * Dragging needs no tooltip update; the method exists to satisfy MouseMotionListener.
     */
    @Override
    public void mouseDragged(MouseEvent event) {
    }

    @Override
    public void mouseMoved(MouseEvent event) {
        Point p = event.getPoint();
        JTableHeader mytable = (JTableHeader) event.getSource();
        // getColumnIndexAtX maps the pointer's x position to a column index in the header's column
        // model.
        int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
        mytable.setToolTipText(getToolTipText(index));

    }

    /**
     * Returns the tooltip text of the column at the given index.
     * 
     * @param index
     *            column index
     * @return String
     */
    private String getToolTipText(int index) {
        // The entries follow the column order of the 15-minute table; the null entries, for serial
        // number, end time and PM flag, clear the tooltip.
        final String[] columnToolTips = {
                null,
                null,
                "Number of ToP synchronization messages received",
                "Number of whole seconds of lock recieved",
                "Minimum phase error",
                "Maximum phase error",
                "Average phase error",
                null};
        return columnToolTips[index];
    }

    /**
     * Every panel, model, list, dataset and axis the helper needs is created through these
     * methods, so a builder passed to getInstance(builder) decides what gets built.
     */
    protected class PWEToPPhaseUIHelperBuilder {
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
         * Adds VALUE_NOT_DEFINED in place to an empty list, so the caller's list changes too, then
         * builds the time axis through AxisFactory.
         */
        public Axis getHorizontalAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis horizontalAxis = AxisFactory.createAxis(2,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), values);
            return horizontalAxis;

        }

        /**
         * Same empty-list rule; builds the left counts axis as a double axis.
         */
        public Axis getleftYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
                    0, TransmissionUtilities
                            .getMessage(ResourceBundleType.PM_REPORT_COUNTS), values);
            return leftVerticalAxis;

        }

        /**
         * Same empty-list rule; builds the right nanoseconds axis.
         */
        public Axis getRightYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
                    1, TransmissionUtilities
                            .getMessage(ResourceBundleType.PM_REPORT_NANOSECONDS), values);
            return rightVerticalAxis;

        }

        /**
         * Returns a new panel on each call, so each display of the table replaces the previous
         * panel rather than reusing it.
         */
        public PerformanceMonitoring15MinTablePanel getPerformanceMonitoring15MinTablePanel(
                String[] columnNames, int preferredColumnSize, String toolTip) {
            return new PerformanceMonitoring15MinTablePanel(columnNames,
                    preferredColumnSize, toolTip);
        }
        public PerformanceMonitoring1MinTablePanel getPerformanceMonitoring1MinTablePanel(
                String[] columnNames, int preferredColumnSize, String toolTip) {
            return new PerformanceMonitoring1MinTablePanel(columnNames,
                    preferredColumnSize, toolTip);
        }

        public PerformanceMonitoringGraphPanel getPerformanceMonitoringGraphPanel(
                PerformanceMonitoringType perfType) {
            return new PerformanceMonitoringGraphPanel(perfType);
        }

        /**
         * Returns a new panel on each call, so showCounters and resetCounters never share label
         * state.
         */
        public ToPCounterPanel getToPCounterPanel() {
            return new ToPCounterPanel();
        }

        /**
         * Anonymous subclass whose cells all refuse editing, so the history tables are read-only.
         */
        public DefaultTableModel getDefaultTableModel() {
            return new DefaultTableModel() {

                private static final long serialVersionUID = 1L;

                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            };
        }
    }
}
