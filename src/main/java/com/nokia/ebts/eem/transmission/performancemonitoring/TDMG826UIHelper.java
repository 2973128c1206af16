/*
 * Turns a G826 performance-data object into one of three report views inside the main
 * performance-monitoring UI's report panel: a counter panel, a nine-column history table, or a
 * combined bar-and-line chart. updateUI reads the report-type, interval and format combo boxes and
 * dispatches to a show method. Each show method builds its components, queues a runnable through
 * TransmissionUtilities.invokeLater that clears the report panel and adds the new view, and sets
 * the refresh button's text and tooltip to a refresh or fetch label depending on whether data was
 * present. The main UI reference and PIU type stored by updateUI are shared state that the show
 * methods read. The chart path needs createMyGraphData to run before createGraphComponents,
 * because the latter reads the graph panel the former leaves behind.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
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

import javax.swing.table.DefaultTableModel;

/**
 * This class takes care of all UI updates for G826 Report panel base on the data passed to it.
 */
public class TDMG826UIHelper {
    /**
     * Pattern for the end-time column of the history table; the graph x labels use their own
     * shorter pattern without the year, set up in createMyGraphData.
     */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
    /**
     * Replaced with a fresh panel inside each queued table runnable, so it refers to the most
     * recently shown table.
     */
    private TDMG826TablePanel tablePanel;
    /**
     * Set by createMyGraphData and createDefaultGraphData, then read by createGraphComponents,
     * createGraphAxis and createGraphModel; calling those three before either builder method
     * leaves this null.
     */
    private TDMG826GraphPanel graphPanel;
    /**
     * One instance per helper, reused whenever a history graph has no rows to plot.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
    /**
     * Factory for the datasets, value lists, graph-model lists and axes used by the graph code.
     */
    private TDMG826UIHelperBuilder builder = new TDMG826UIHelperBuilder();
    /**
     * Display string of the current PIU type, set by updateUI and resetCounters; the counter views
     * compare it with the STR_FIFA message to decide whether the CSEC and line-code-violation
     * fields are hidden.
     */
    private String myPIUType;
    
    /**
     * Created lazily on the first graph build and kept for the life of this helper, so later
     * builds reuse the same formatter.
     */
    private SimpleDateFormat myDateFormatter = null;

    /**
     * Package-private and assigned only in updateUI; every show method except resetCounters
     * dereferences it, so updateUI must have run before any of them is called directly.
     */
    TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI = null;
    /**
     * These header strings are resolved from the resource bundle once, when the class is loaded,
     * and are used in this order as the table's column names.
     */
    private static final String STR_EB = TransmissionUtilities.getMessage(ResourceBundleType.STR_EB);
    private static final String STR_BBE = TransmissionUtilities.getMessage(ResourceBundleType.STR_BBE);
    private static final String STR_TT = TransmissionUtilities.getMessage(ResourceBundleType.STR_TT);
    private static final String STR_AT = TransmissionUtilities.getMessage(ResourceBundleType.STR_AT);
    private static final String STR_ES = TransmissionUtilities.getMessage(ResourceBundleType.STR_ES);
    private static final String STR_SES = TransmissionUtilities.getMessage(ResourceBundleType.STR_SES);
    private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
    private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
    private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);

    /**
     * Prepare G826 PM report base on the data passed to it.
     * Update the available UI panel for counters or table or graph for the selected G826 PM report type
     */
    public void updateUI(TDMG826PerfData g826PerfData, TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI, PIUType myCurrPIUType) {
        // The PIU type and the main UI are stored before dispatch because the show methods read
        // them from fields rather than parameters.
        myPIUType = myCurrPIUType.getDisplayString();
        this.myTDMPerfMonMainUI = myTDMPerfMonMainUI;

        // Each combo box must have a selected item, since toString is called on the selection
        // directly.
        String reportType = myTDMPerfMonMainUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String formatType = myTDMPerfMonMainUI.getMyReportFormatComboBox().getSelectedItem().toString();
        String reportInterval = myTDMPerfMonMainUI.getMyReportIntervalComboBox().getSelectedItem().toString();

        // Dispatch matches the literal strings "Counters" and "History"; any other report type, or
        // a history interval or format matching none of the branches, leaves the report panel
        // unchanged.
        if ("Counters".equals(reportType)) {
            showCounters(g826PerfData);
        }
        else if ("History".equals(reportType)) {
            // Only the 15-minute and 24-hour history intervals are handled; within each, the
            // format must equal TransmissionConstants.TABLE or GRAPH.
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY
                .getPMReportInterval())) {
                if (TransmissionConstants.TABLE.equals(formatType)) {
                    showHistory15MinTableFormat(g826PerfData);
                }
                else if (TransmissionConstants.GRAPH.equals(formatType)) {
                    showHistory15MinGraphFormat(g826PerfData);
                }
            }
            else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY
                .getPMReportInterval())) {
                if (TransmissionConstants.TABLE.equals(formatType)) {
                    showHistory24HourTableFormat(g826PerfData);
                }
                else if (TransmissionConstants.GRAPH.equals(formatType)) {
                    showHistory24hourGraphFormat(g826PerfData);
                }
            }
        }
    }

    /**
     * Shows the 15-minute history as a table. A non-null list, even an empty one, counts as data:
     * it gives a zero-row table and the refresh label. A null data object or null list gives the
     * fetch label and a table built from null row data.
     */
    public void showHistory15MinTableFormat(TDMG826PerfData g826PerfData) {
        if(g826PerfData != null && g826PerfData.getMy15MinG826History() != null) {
            ArrayList<G826HistoryData> list = g826PerfData.getMy15MinG826History();

            // The rows are built on the calling thread; only the panel swap inside showPMTable is
            // queued.
            showPMTable(createTableData(list));

            myTDMPerfMonMainUI.getMyRefreshButton()
            .setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT ));
            myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionUtilities
                .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

        }else{
            // Fetch labels come from constants, while refresh labels come from the resource
            // bundle.
            myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            // With no history list, the table is rebuilt with the column headers and null row
            // data.
            showPMTable((String[][])null);
        }
    }

    /**
     * Shows the 15-minute history as a chart. Unlike the table form, an empty list is handled like
     * missing data: the fetch label is set and the shared empty-graph panel is placed in the
     * report panel instead of a chart.
     */
    public void showHistory15MinGraphFormat(TDMG826PerfData g826PerfData) {
        if(g826PerfData != null) {
            ArrayList<G826HistoryData> list = g826PerfData.getMy15MinG826History();
            if (list != null && list.size() > 0) {
                // Build graph data and graph components
                createMyGraphData(list);
                // Must follow createMyGraphData, which creates the graph panel and stores both
                // datasets on it.
                createGraphComponents();

                myTDMPerfMonMainUI.getMyRefreshButton()
                .setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT ));
                myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
            }
            else {
                myTDMPerfMonMainUI.getMyRefreshButton()
                .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // The empty-graph placement is queued like every other panel change in this class,
                // so the button labels are set before it takes effect.
                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
                    }
                };

                TransmissionUtilities.invokeLater(run);
            }
        }
        else{
            myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            Runnable run = new Runnable() {
                public void run() {
                    emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
                }
            };

            TransmissionUtilities.invokeLater(run);
        }
    }

    /**
     * Same rules as the 15-minute table, applied to the 24-hour history; here the refresh label is
     * set before the table is built rather than after.
     */
    public void showHistory24HourTableFormat(TDMG826PerfData g826PerfData) {
        if(g826PerfData != null && g826PerfData.getMy24HrsG826History() != null) {
            myTDMPerfMonMainUI.getMyRefreshButton()
            .setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT ));
            myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionUtilities
                .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

            ArrayList<G826HistoryData> list = g826PerfData.getMy24HrsG826History();
            showPMTable(createTableData(list));
        }
        else{
            myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            showPMTable((String[][]) null);

        }
    }

    /**
     * Builds a non-editable table model whose nine column headers match the column order of
     * createTableData, then queues a runnable that creates a new table panel, installs the model
     * and replaces whatever the report panel held. The model is complete before the runnable is
     * queued, so the runnable only reads it.
     */
    private void showPMTable(final String[][] tabelData) {
        EMLogger.logMethodEntry();

        //create JTable data
        final DefaultTableModel model = new DefaultTableModel() {
            private static final long serialVersionUID = 1L;

            // Returning false for every cell makes the history table read-only.
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        final String[] columnNames = new String[] {
            STR_SNO, STR_END_TIME, STR_EB, STR_BBE, STR_TT, STR_AT, STR_ES, STR_SES, STR_PM_FLAG };
        model.setDataVector(tabelData, columnNames);

        Runnable run = new Runnable() {
            public void run() {
                // A new table panel is made on every call; the previous one leaves the report
                // panel through the removeAll below.
                tablePanel = new TDMG826TablePanel();
                tablePanel.getJHistoryTable().setModel(model);

                myTDMPerfMonMainUI.getMyReportPanel().removeAll();
                myTDMPerfMonMainUI.getMyReportPanel()
                .add(tablePanel);
                myTDMPerfMonMainUI.getMyReportPanel()
                .revalidate();
                myTDMPerfMonMainUI.revalidate();

            }
        };

        TransmissionUtilities.invokeLater(run);

        EMLogger.logMethodExit();
    }

    /**
     * Converts history records to a rows-by-9 string array, one row per record in list order. The
     * columns are the 1-based serial number, end time, EB, BBE, TT, AT, ES, SES and PM flag. For
     * three records the result is 3×9 and the first column holds "1", "2", "3". The list must be
     * non-null; the callers check this before calling.
     */
    public String[][] createTableData(ArrayList<G826HistoryData> list) {
        EMLogger.logMethodEntry();

        String[][] tableData = new String[list.size()][9];
        G826HistoryData data = null;
        // Column cursor, pre-incremented before each write so it runs 0 to 8 within a row, and
        // reset to -1 after the ninth column.
        int indexForValues = -1;

        // A new formatter per call, in the default locale and time zone; the timestamp goes to the
        // Date constructor and so is read as milliseconds since the epoch.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);

            // Evaluated left to right as integer addition and then string concatenation, so row
            // index 0 becomes "1".
            tableData[index][++indexForValues] = index + 1 + "";
            tableData[index][++indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
            tableData[index][++indexForValues] = getActualValue(data.getErroredBlocks());
            tableData[index][++indexForValues] = getActualValue(data.getBackgroundBlockErrors());
            tableData[index][++indexForValues] = getActualValue(data.getTotalTime());
            tableData[index][++indexForValues] = getActualValue(data.getAvailableTime());
            tableData[index][++indexForValues] = getActualValue(data.getErroredSeconds());
            tableData[index][++indexForValues] = getActualValue(data.getSeverelyErroredSeconds());
            // The PM flag string is copied as is, without the -1 check applied to the numeric
            // columns.
            tableData[index][++indexForValues] = data.getPMFlag();

            indexForValues = -1;
        }
        EMLogger.logMethodExit();
        return tableData;
    }

    /**
     * Numeric cell text: -1 maps to the NA message from the resource bundle, and any other value,
     * including 0 and other negatives, is printed in decimal; 42 gives "42" and -2 gives "-2".
     */
    protected String getActualValue(long value) {
        // -1 marks a value that is not available
        if (value == -1L) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NA);
        }
        return Long.toString(value);
    }

    /**
     * Counter values arrive as strings; only the exact string "-1" maps to the NOT_DEFINED
     * message, and anything else, such as "-1 " or "007", is returned unchanged.
     */
    protected String getActualCounterValue(String value) {
        if ("-1".equals(value)) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
        }
        return value;
    }

    /**
     * Returns a new helper on each call, so each caller gets its own panels, formatter and stored
     * main UI.
     */
    public static TDMG826UIHelper getInstance() {
        return new TDMG826UIHelper();
    }

    /**
     * 24-hour counterpart of showHistory15MinGraphFormat with the same rules: a non-empty list is
     * charted, and an empty or null list shows the empty-graph panel with the fetch label.
     */
    public void showHistory24hourGraphFormat(TDMG826PerfData g826PerfData) {
        if(g826PerfData != null) {
            ArrayList<G826HistoryData> list = g826PerfData.getMy24HrsG826History();
            if (list != null && list.size() > 0) {
                // Build graph data and graph components
                createMyGraphData(list);
                createGraphComponents();

                myTDMPerfMonMainUI.getMyRefreshButton()
                .setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT ));
                myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
            }
            else {
                myTDMPerfMonMainUI.getMyRefreshButton()
                .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
                    }
                };

                TransmissionUtilities.invokeLater(run);

            }
        }
        else{
            Runnable run = new Runnable() {
                public void run() {
                    emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
                }
            };

            TransmissionUtilities.invokeLater(run);
            myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
        }
    }

    /**
     * Builds the chart data from history records. Each record adds one x label (day, month and
     * time) and one value to each of six lists. EB and BBE form the bar dataset, and TT, AT, ES
     * and SES form the line dataset, with all six series sharing the same x labels. For two
     * records, each series has two points. Both datasets are stored on a newly created graph
     * panel, which replaces the previous one.
     */
    private void createMyGraphData(ArrayList<G826HistoryData> list) {
        XYDataSet barGraphDataset = builder.getXYDataSet();
        XYDataSet lineGraphDataset = builder.getXYDataSet();

        List<Double> ebList = builder.getArrayList();
        List<Double> bbeList = builder.getArrayList();
        List<Double> ttList = builder.getArrayList();
        List<Double> atList = builder.getArrayList();
        List<Double> esList = builder.getArrayList();
        List<Double> sesList = builder.getArrayList();

        String timeStampList[] = new String[list.size()];

        G826HistoryData data = null;
        String timeStamp = null;
        Date date = null;
        // Kept in a field, so the formatter is built only on the first call for each helper.
        if (myDateFormatter == null) {
            final String dateFormatString = "dd MMM HH:mm:ss";
            myDateFormatter = new SimpleDateFormat(dateFormatString);
        }

        for (int i = 0; i < list.size(); i++) {
            data = list.get(i);

            date = new Date(data.getTimeStamp());
            timeStamp = myDateFormatter.format(date);

            // The raw numbers are plotted as doubles; unlike the table path, there is no -1 to NA
            // mapping here.
            ebList.add(new Double(data.getErroredBlocks()));
            bbeList.add(new Double(data.getBackgroundBlockErrors()));
            ttList.add(new Double(data.getTotalTime()));
            atList.add(new Double(data.getAvailableTime()));
            esList.add(new Double(data.getErroredSeconds()));
            sesList.add(new Double(data.getSeverelyErroredSeconds()));

            timeStampList[i] = timeStamp;
        }

        // XYSeries for EB BBE
        XYSeries ebSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.EB_LABEL), Arrays
            .asList(timeStampList), ebList);
        XYSeries bbeSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.BBE_LABEL), Arrays
            .asList(timeStampList), bbeList);

        // XYSeries for TT AT
        XYSeries ttSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.TT_LABEL), Arrays
            .asList(timeStampList), ttList);
        XYSeries atSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.AT_LABEL), Arrays
            .asList(timeStampList), atList);

        // XYSeries for ES SES
        XYSeries esSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.ES_LABEL), Arrays
            .asList(timeStampList), esList);
        XYSeries sesSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.SES_LABEL), Arrays
            .asList(timeStampList), sesList);

        // The builder returns new datasets, so these removeAll calls run on empty sets before the
        // series are added.
        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();

        // XYDataSet for LineGraph
        lineGraphDataset.add(ttSeries);
        lineGraphDataset.add(atSeries);
        lineGraphDataset.add(esSeries);
        lineGraphDataset.add(sesSeries);

        // XYDataSet for BarGraph
        barGraphDataset.add(ebSeries);
        barGraphDataset.add(bbeSeries);

        // A new graph panel is created on each build; createGraphComponents and the axis and model
        // methods then work on this instance.
        graphPanel = new TDMG826GraphPanel();
        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
    }

    /**
     * Finishes the chart on the current graph panel. It attaches the graph models and axes on the
     * calling thread, then queues a runnable that makes the chart visible, calls createChart and
     * swaps the graph panel into the report panel.
     */
    public void createGraphComponents() {
        // Components for BarGraph
        final XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();

        // Components for LineGraph
        final XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();

        // Models come before axes; both are on the panel before the queued createChart call runs.
        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);

        Runnable run = new Runnable() {
            public void run() {
                // The chart is made visible and created before the panel is added to the report
                // panel; the old report contents are removed only after that.
                graphPanel.getGraphPanel().setVisible(true);
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();

                myTDMPerfMonMainUI.getMyReportPanel().removeAll();
                myTDMPerfMonMainUI.getMyReportPanel().add(graphPanel);
                myTDMPerfMonMainUI.getMyReportPanel().revalidate();
                myTDMPerfMonMainUI.getMyReportPanel().repaint();
            }
        };

        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Builds the x axis from the bar dataset's x values, and the left and right y axes from the y
     * values of the bar and line datasets. The left axis gets 4 value lines and the right one 5.
     * The y axes are attached only as a pair: if either dataset is null, neither y axis is set,
     * while the x axis is still set whenever the bar dataset exists.
     */
    public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData) {
        Axis horizontalAxis = null;
        if (barGraphData != null) {
            // Horizontal (x) axis values
            horizontalAxis = builder.getHorizontalAxis(barGraphData
                .getDefaultXAxisValues());
            horizontalAxis.setValueLabelOrientation(45);

        }
        // Vertical left (y) axis values
        Axis leftVerticalAxis = null;
        if (barGraphData != null) {
            leftVerticalAxis = builder.getleftYAxis(barGraphData.getYValues());
        }
        // Vertical right (y) axis values
        Axis rightVerticalAxis = null;
        if (lineGraphData != null) {
            rightVerticalAxis = builder.getRightYAxis(lineGraphData
                .getYValues());
        }

        if (leftVerticalAxis != null) {
            leftVerticalAxis.setValueLineCount(4);
        }
        if (rightVerticalAxis != null) {
            rightVerticalAxis.setValueLineCount(5);
        }
        if (horizontalAxis != null) {
            graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        }
        if (leftVerticalAxis != null && rightVerticalAxis != null) {
            graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
        }
    }

    /**
     * Creates one graph model per series: the bar series first, each with the flag true and one
     * shared clustered-column renderer, then the line series with false and one shared line
     * renderer. Colors come from EpsilonTheme by position in this combined list, so the bar series
     * take the lowest color indices. With the two bar and four line series from createMyGraphData,
     * the list holds six models.
     */
    public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData) {
        // Set GraphModel for BarGraphDataSet and LineGraphDataSet
        List<GraphModel> modelList = builder.getGraphModelList();

        ClusteredColumnGraphRenderer clustRenderer = new ClusteredColumnGraphRenderer();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();

        if (barGraphData != null) {
            for (int i = 0; i < barGraphData.getSeriesCount(); i++) {
                modelList.add(new GraphModel(((XYSeries)barGraphData.getAllSeries()
                    .get(i)), true, clustRenderer));
            }
        }
        if (lineGraphData != null) {
            for (int i = 0; i < lineGraphData.getSeriesCount(); i++) {
                modelList.add(new GraphModel((XYSeries)lineGraphData.getAllSeries()
                    .get(i), false, lineRenderer));
            }
        }


        // The list index picks the color, so changing the order in which series are added changes
        // their colors.
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(
                EpsilonTheme.getEMGraphColor(i));
        }

        // The line-series models are the last lineGraphData.getAllSeries().size() entries. Markers
        // cycle through types 0, 1 and 2 by absolute index: with 2 bar and 4 line models, indices
        // 2 to 5 get types 2, 0, 1 and 2.
        if (lineGraphData != null) {
            // Setting marker type
            for (int i = modelList.size()
                - lineGraphData.getAllSeries().size(); i < modelList
                    .size(); i++) {
                modelList.get(i).setValueMarkerType(i % 3);
            }
        }
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        // Six legend columns, one for each series built by createMyGraphData.
        graphPanel.getGraphPanel().setLegendColumnCount(6);
    }

    /**
     * Fills a new counter panel from the infinite counters and queues it into the report panel. If
     * counters are present, each value passes through getActualCounterValue. If they are absent,
     * every shown field gets the UNKNOWN_VALUE message and the button gets the fetch label. If the
     * data object itself is null, the panel is shown with its initial label texts and the button
     * is left as it was. For the PIU type matching STR_FIFA, the CSEC and line-code-violation
     * label and value are hidden instead of filled.
     */
    public void showCounters(TDMG826PerfData g826PerfData) {
        final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();
        if(g826PerfData != null) {
            G826InfiniteCounters temp = g826PerfData.getMyInfiniteCounters();
            if(temp != null) {
                myTDMPerfMonMainUI.getMyRefreshButton()
                .setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT ));
                myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

                g826CounterPanel.getmyPlatyTTValueLabel().setText(
                    getActualCounterValue(temp.getTotalTime()));
                g826CounterPanel.getmyPlatyATValueLabel().setText(
                    getActualCounterValue(temp.getAvailableTime()));
                g826CounterPanel.getmyPlatyESValueLabel().setText(
                    getActualCounterValue(temp.getErroredSeconds()));
                g826CounterPanel.getmyPlatySESValueLabel().setText(
                    getActualCounterValue(temp.getSeverelyErroredSeconds()));
                g826CounterPanel.getmyPlatyEBValueLabel().setText(
                    getActualCounterValue(temp.getErroredBlocks()));
                g826CounterPanel.getmyPlatyBBEValueLabel().setText(
                    getActualCounterValue(temp.getBackgroundBlockErrors()));

                g826CounterPanel.getmyPlatyCSECValueLabel().setText(
                    getActualCounterValue(temp.getControlSlipEventCounter()));
                g826CounterPanel.getmyPlatyLFCValueLabel().setText(
                    getActualCounterValue(temp.getFrameSynchBitErrorCounter()));

                // The comparison uses the localized STR_FIFA message against the display string
                // stored by updateUI, so both must come from the same resource bundle.
                if (TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA).equals(myPIUType)) {
                    g826CounterPanel.myPlatyCSECLabel.setVisible(false);
                    g826CounterPanel.myPlatyLineCodeViolationCounterLabel.setVisible(false);
                    g826CounterPanel.getmyPlatyCSECValueLabel().setVisible(false);
                    g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setVisible(false);
                }
                else {

                    g826CounterPanel.getmyPlatyCSECValueLabel().setText(
                        getActualCounterValue(temp.getControlSlipEventCounter()));
                    g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(
                        getActualCounterValue(temp.getLineCodeViolationCounter()));
                }
            }
            else{
                myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

                g826CounterPanel.getmyPlatyTTValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                g826CounterPanel.getmyPlatyATValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                g826CounterPanel.getmyPlatyESValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                g826CounterPanel.getmyPlatySESValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                g826CounterPanel.getmyPlatyEBValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                g826CounterPanel.getmyPlatyBBEValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                g826CounterPanel.getmyPlatyLFCValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));

                if (TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA).equals(myPIUType)) {
                    g826CounterPanel.myPlatyCSECLabel.setVisible(false);
                    g826CounterPanel.myPlatyLineCodeViolationCounterLabel.setVisible(false);
                    g826CounterPanel.getmyPlatyCSECValueLabel().setVisible(false);
                    g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setVisible(false);
                } else {
                    g826CounterPanel.getmyPlatyCSECValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                    g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                }
            }
        }

        // The panel is built and filled on the calling thread; only its placement in the report
        // panel is queued.
        Runnable run = new Runnable() {
            public void run() {
                myTDMPerfMonMainUI.getMyReportPanel().removeAll();
                myTDMPerfMonMainUI.getMyReportPanel()
                .add(g826CounterPanel);
                myTDMPerfMonMainUI.getMyReportPanel().revalidate();
                myTDMPerfMonMainUI.getMyReportPanel().repaint();

                myTDMPerfMonMainUI.revalidate();

            }
        };

        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Shows a counter panel with every value set to TransmissionConstants.ZERO and sets the fetch
     * label on the refresh button. It uses the main UI passed in rather than the field, so it
     * works before updateUI has run, and it does not store that UI. It does update the stored PIU
     * type that later counter views compare against. The same STR_FIFA rule as in showCounters
     * hides the CSEC and line-code-violation fields.
     */
    public void resetCounters(final TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI, PIUType myCurrPIUType) {
        myPIUType = myCurrPIUType.getDisplayString() ;
        final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();

        g826CounterPanel.getmyPlatyTTValueLabel().setText(
            TransmissionConstants.ZERO);
        g826CounterPanel.getmyPlatyATValueLabel().setText(
            TransmissionConstants.ZERO);
        g826CounterPanel.getmyPlatyESValueLabel().setText(
            TransmissionConstants.ZERO);
        g826CounterPanel.getmyPlatySESValueLabel().setText(
            TransmissionConstants.ZERO);
        g826CounterPanel.getmyPlatyEBValueLabel().setText(
            TransmissionConstants.ZERO);
        g826CounterPanel.getmyPlatyBBEValueLabel().setText(
            TransmissionConstants.ZERO);
        g826CounterPanel.getmyPlatyCSECValueLabel().setText(
            TransmissionConstants.ZERO);
        g826CounterPanel.getmyPlatyLFCValueLabel().setText(
            TransmissionConstants.ZERO);

        if (TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA).equals(myPIUType)) {
            g826CounterPanel.myPlatyCSECLabel.setVisible(false);
            g826CounterPanel.myPlatyLineCodeViolationCounterLabel.setVisible(false);
            g826CounterPanel.getmyPlatyCSECValueLabel().setVisible(false);
            g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setVisible(false);
        }
        else {
            g826CounterPanel.getmyPlatyCSECValueLabel().setText(TransmissionConstants.ZERO);
            g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(TransmissionConstants.ZERO);
        }

        myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
        Runnable run = new Runnable() {
            public void run() {
                myTDMPerfMonMainUI.getMyReportPanel().removeAll();
                myTDMPerfMonMainUI.getMyReportPanel()
                .add(g826CounterPanel);
                myTDMPerfMonMainUI.getMyReportPanel().revalidate();
                myTDMPerfMonMainUI.getMyReportPanel().repaint();

                myTDMPerfMonMainUI.revalidate();

            }
        };

        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Factory for the chart objects used by this helper; each call returns a new object, so
     * datasets and model lists are not shared between builds.
     */
    protected class TDMG826UIHelperBuilder {
        public XYDataSet getXYDataSet() {
            return new XYDataSet();
        }

        public ArrayList<Double> getArrayList() {
            return new ArrayList<Double>();
        }
        public  List<GraphModel> getGraphModelList() {
            return new ArrayList<GraphModel>();
        }

        /**
         * An empty value list gets VALUE_NOT_DEFINED added so the axis has at least one value; the
         * caller's list is modified in place.
         */
        public Axis getHorizontalAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // 2: horizontal axis
            Axis horizontalAxis = AxisFactory
                .createAxis(
                    2,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME),
                    values);
            return horizontalAxis;

        }

        /**
         * Same empty-list rule as getHorizontalAxis, but builds a numeric axis; createGraphAxis
         * feeds it the bar dataset's y values, so it scales to the EB and BBE series.
         */
        public Axis getleftYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // 0: left vertical axis
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
                0, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_BLOCKS), values);
            return leftVerticalAxis;
        }

        /**
         * Same empty-list rule again; createGraphAxis feeds it the line dataset's y values, so it
         * scales to the TT, AT, ES and SES series.
         */
        public Axis getRightYAxis(List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // 1: right vertical axis
            Axis rightVerticalAxis = AxisFactory
                .createDoubleAxis(
                    1,
                    TransmissionUtilities
                        .getMessage(ResourceBundleType.PM_REPORT_SECONDS),
                    values);
            return rightVerticalAxis;
        }

    }

    /**
     * Places a placeholder chart in the report panel: six series with the same labels and grouping
     * as createMyGraphData, each holding one point with an empty-string x label and the value
     * VALUE_NOT_DEFINED. Unlike createMyGraphData, it attaches the datasets to the new graph panel
     * inside the queued runnable, and it sets no graph models or axes. It reads the stored main
     * UI, so updateUI must have run first.
     */
    public void createDefaultGraphData() {
        XYDataSet barGraphDataset = builder.getXYDataSet();
        XYDataSet lineGraphDataset = builder.getXYDataSet();

        // XYSeries for EB BBE
        XYSeries ebSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.EB_LABEL), Arrays.asList(new String[] { "" }),
            Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries bbeSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.BBE_LABEL), Arrays.asList(new String[] { "" }),
            Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

        // XYSeries for TT AT
        XYSeries ttSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.TT_LABEL), Arrays.asList(new String[] { "" }),
            Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries atSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.AT_LABEL), Arrays.asList(new String[] { "" }),
            Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

        // XYSeries for ES SES
        XYSeries esSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.ES_LABEL), Arrays.asList(new String[] { "" }),
            Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries sesSeries = XYSeries.create(TransmissionUtilities
            .getMessage(ResourceBundleType.SES_LABEL), Arrays.asList(new String[] { "" }),
            Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();

        // XYDataSet for LineGraph
        lineGraphDataset.add(ttSeries);
        lineGraphDataset.add(atSeries);
        lineGraphDataset.add(esSeries);
        lineGraphDataset.add(sesSeries);

        // XYDataSet for BarGraph
        barGraphDataset.add(ebSeries);
        barGraphDataset.add(bbeSeries);

        // The field is replaced now, but its datasets are set only when the queued runnable runs.
        graphPanel = new TDMG826GraphPanel();

        Runnable run = new Runnable() {
            public void run() {
                graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
                graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();

                myTDMPerfMonMainUI.getMyReportPanel().removeAll();
                myTDMPerfMonMainUI.getMyReportPanel().add(graphPanel);
                myTDMPerfMonMainUI.getMyReportPanel().revalidate();
                myTDMPerfMonMainUI.getMyReportPanel().repaint();
            }
        };

        TransmissionUtilities.invokeLater(run);

    }
}
