/*
 * Turns SLA delay-variation data (average, minimum and maximum per interval) into one of three
 * views in the report panel of a PWE performance monitoring UI: counter labels, a six-column
 * read-only history table, or a three-series line chart. updateUI stores the UI, reads its report
 * type, format and interval combo boxes and dispatches to one show method, and each show method
 * sets the refresh button's text and tooltip depending on whether data is present. Panel swaps are
 * queued through TransmissionUtilities.invokeLater, while data, models and axes are prepared on
 * the calling thread. The graph path needs createMyGraphData to build graphPanel before
 * createGraphComponents reads it.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import static com.nokia.ebts.eem.transmission.util.TransmissionConstants.GRAPH;
import static com.nokia.ebts.eem.transmission.util.TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN;
import static com.nokia.ebts.eem.transmission.util.TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME;
import static com.nokia.ebts.eem.transmission.util.TransmissionConstants.TABLE;
import static com.nokia.ebts.eem.transmission.util.TransmissionConstants.ZERO;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * Holds per-instance UI state (the current table panel, graph panel and main UI), so each caller
 * works on its own instance from getInstance.
 */
public class PWESLAUIHelper {

    /**
     * Table timestamps carry day, abbreviated month, four-digit year and 24-hour time, while graph
     * labels leave out the year.
     */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
    /**
     * Replaced by a new panel each time the runnable queued by showPMTable runs.
     */
    private PWESLATablePanel tablePanel;
    /**
     * Assigned by createMyGraphData on the calling thread, or by createDefaultGraphData inside its
     * queued runnable; createGraphComponents, createGraphModel and createGraphAxis all read it, so
     * one of those must have set it first.
     */
    private PWESLAGraphPanel graphPanel;
    /**
     * One empty-graph panel is reused for every no-data graph request on this helper.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
    /**
     * Factory for the fresh datasets, lists and axes used by the graph code.
     */
    private PWESLAUIHelperBuilder builder = new PWESLAUIHelperBuilder();
    /**
     * Created on the first createMyGraphData call and reused for every later graph.
     */
    private SimpleDateFormat myDateFormatter = null;
    /**
     * Set by updateUI; every show method reads it, so it must be set before any of them is called
     * directly; resetCounters uses its own argument instead.
     */
    PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI = null;

    /**
     * Localized labels resolved once, when the class loads, and used as the history table's column
     * headers.
     */
    private static final String DVA_LABEL = TransmissionUtilities.getMessage(ResourceBundleType.DVA_LABEL);
    private static final String DVMN_LABEL = TransmissionUtilities.getMessage(ResourceBundleType.DVMN_LABEL);
    private static final String DVMX_LABEL = TransmissionUtilities.getMessage(ResourceBundleType.DMX_LABEL);
    private static final String STR_END_TIME = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_END_TIME);

    private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
    private static final String STR_PM_FLAG = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_PM_FLAG);

    /**
     * Creates a new PWESLAUIHelper instance.
     */
    public static PWESLAUIHelper getInstance() {
        // Returns a new instance each time, so no helper state is shared between callers.
        return new PWESLAUIHelper();
    }

    /**
     * This method is responsible for updating UI based on selection made by
     * user.
     * 
     * @param slaPerfData
     * 
     */
    public void updateUI(SLAPerfData slaPerfData, PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {
        // Stored first because every show method below takes the refresh button and report panel
        // from this field.
        this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;

        // selection info in combo box.
        String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String formatType = myPWEMainPerfMonUI.getMyReportFormatComboBox().getSelectedItem().toString();
        String reportInterval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem()
                .toString();

        // Report types are matched as literal strings; any other value, or a History interval
        // matching neither constant, leaves the report panel unchanged.
        if ("Counters".equals(reportType)) {
            // show counters.
            showCounters(slaPerfData);
        } else if ("History".equals(reportType)) {
            // Within History, the interval selects which history list is used, and the format
            // selects table or graph.
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
                if (TABLE.equals(formatType)) {
                    showHistory15MinTableFormat(slaPerfData);
                } else if (GRAPH.equals(formatType)) {
                    showHistory15MinGraphFormat(slaPerfData);
                }
            } else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())) {
                if (TABLE.equals(formatType)) {
                    showHistory24HourTableFormat(slaPerfData);
                } else if (GRAPH.equals(formatType)) {
                    showHistory24hourGraphFormat(slaPerfData);
                }
            }
        }
    }

    /**
     * Shows the 24-hour history as a table, or an empty table with the fetch button label when
     * there is no data.
     */
    public void showHistory24HourTableFormat(SLAPerfData mySLAPerfData) {
        EMLogger.logMethodEntry();

        // An empty but non-null list still takes this branch and yields a table with headers and
        // zero rows.
        if (mySLAPerfData != null && mySLAPerfData.get24HrsSLAHistory() != null) {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            // Clearing the tooltip undoes the fetch tooltip that the no-data branch sets.
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(""); //$NON-NLS-1$

            ArrayList<PWESLAData> list = mySLAPerfData.get24HrsSLAHistory();
            String[][] tabelData = createTableData(list);
            showPMTable(tabelData);
        } else {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(PERFORMANCE_HISTORY_FETCH_BTN);

            // With a null data array, DefaultTableModel.setDataVector keeps the column headers and
            // shows no rows.
            showPMTable((String[][]) null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Shows the graph of history based on types selected in combo box.
     * 
     */
    public void showHistory15MinGraphFormat(SLAPerfData slaPerfData) {
        // Three outcomes: no data object (fetch button plus empty graph), data without a 15-minute
        // list (empty graph only), or a list (refresh button plus a real chart).
        EMLogger.logMethodEntry();

        if (slaPerfData != null) {
            ArrayList<PWESLAData> list = slaPerfData.get15MinSLAHistory();

            if (list != null) {

                myPWEMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(""); //$NON-NLS-1$
                // Order matters: createMyGraphData creates the graphPanel and datasets that
                // createGraphComponents reads.
                createMyGraphData(list);
                createGraphComponents();
            } else {
                // The empty graph is placed on the report panel through the queued runnable, while
                // getPWEEmptyGraph runs right away on the calling thread, before the runnable has
                // necessarily run.
                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);

                emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
            }
        } else {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(PERFORMANCE_HISTORY_FETCH_BTN);
            Runnable run = new Runnable() {
                public void run() {
                    emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());
                }
            };
            TransmissionUtilities.invokeLater(run);
            emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Same three outcomes as the 15-minute graph, using the 24-hour list, except that a missing
     * list also switches the button to the fetch label.
     */
    public void showHistory24hourGraphFormat(SLAPerfData myPerfData) {
        EMLogger.logMethodEntry();

        if (myPerfData != null) {
            ArrayList<PWESLAData> list = myPerfData.get24HrsSLAHistory();

            if (list != null) {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(""); //$NON-NLS-1$
                createMyGraphData(list);
                createGraphComponents();
            } else {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(PERFORMANCE_HISTORY_FETCH_BTN);
                Runnable run = new Runnable() {
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);

                emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
            }
        } else {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(PERFORMANCE_HISTORY_FETCH_BTN);

            Runnable run = new Runnable() {
                public void run() {
                    emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());
                }
            };
            TransmissionUtilities.invokeLater(run);

            emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Create default graph with placeholder data.
     * 
     */
    public void createDefaultGraphData() {
        // Builds a placeholder chart: each of the three series has one point with an empty x label
        // and a VALUE_NOT_DEFINED y value, and the bar dataset stays empty.
        XYDataSet BarGraphDataset = builder.getXYDataSet();
        XYDataSet LineGraphDataset = builder.getXYDataSet();
        XYSeries DVAseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DVA_LABEL), Arrays.asList(new String[] { "" }), //$NON-NLS-1$
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries DVMNseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DVMN_LABEL), Arrays.asList(new String[] { "" }), //$NON-NLS-1$
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

        XYSeries DVMXseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DMX_LABEL), Arrays.asList(new String[] { "" }), //$NON-NLS-1$
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

        LineGraphDataset.removeAll();
        BarGraphDataset.removeAll();

        LineGraphDataset.add(DVAseries);
        LineGraphDataset.add(DVMNseries);
        LineGraphDataset.add(DVMXseries);

        // graphPanel is assigned only when this runnable runs, so code that reads graphPanel right
        // after this call may still see the previous panel.
        Runnable run = new Runnable() {
            public void run() {
                graphPanel = new PWESLAGraphPanel();
                graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
                graphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().add(graphPanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.getMyReportPanel().repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

    }

    /**
     * Create graph components like xaxis , yaxis and show the chart.
     * 
     */
    public void createGraphComponents() {

        // Models and axes are built and set on the calling thread; only chart creation and the
        // panel swap are queued.
        XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
        XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();
        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);
        Runnable run = new Runnable() {
            public void run() {

                graphPanel.getGraphPanel().setVisible(true);
                graphPanel.getGraphPanel().createChart();
                graphPanel.getGraphPanel().revalidate();
                graphPanel.getGraphPanel().repaint();
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().add(graphPanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.getMyReportPanel().repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * Create the Graph Axis for a given Graph Model.
     * 
     * @param barGraphData
     * @param lineGraphData
     */
    public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData) {
        // x values come from the line dataset, so the axis labels are the formatted timestamps,
        // drawn at a 45 degree angle.
        Axis horizontalAxis = builder.getHorizontalAxis(lineGraphData.getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);
        // Both vertical axes take the same y values and differ only in side and unit label
        // (percent on the left, microseconds on the right).
        Axis leftVerticalAxis = builder.getleftYAxis(lineGraphData.getYValues());
        Axis rightVerticalAxis = builder.getRightYAxis(lineGraphData.getYValues());

        // The left axis gets 4 value lines and the right axis 5.
        leftVerticalAxis.setValueLineCount(4);
        rightVerticalAxis.setValueLineCount(5);

        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }

    /**
     * 
     * Create graph data of all performance chart elements and add into the List
     * of Graph model.
     */
    public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData) {
        // A fresh list is used on each call, so the model count always equals the line series
        // count.
        List<GraphModel> modelList = builder.getGraphModelList();

        LineGraphRenderer graphRenderer = null;

        // One renderer instance is shared by every line model.
        graphRenderer = new LineGraphRenderer();

        // add a line graph model for each series
        for (int i = 0; i < lineGraphData.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) lineGraphData.getAllSeries().get(i), false, graphRenderer));
        }

        // set the color for the graphs
        for (int i = 0; i < modelList.size(); i++) {
            // Colours come from the theme by position: the average series gets colour 0, the
            // minimum series 1 and the maximum series 2.
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }

        // set the marker type for graphs
        for (int i = modelList.size() - lineGraphData.getAllSeries().size(); i < modelList.size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }

        graphPanel.getGraphPanel().setGraphModelList(modelList);
        // Three legend columns put the three series labels on one row.
        graphPanel.getGraphPanel().setLegendColumnCount(3);

    }

    /**
     * Create Graph data, and add points from the given list.
     * 
     * @param list
     */
    private void createMyGraphData(List<PWESLAData> list) {
        // Builds one x label and three y values per history entry, then stores the datasets on a
        // new graphPanel that is not yet on screen.
        EMLogger.logMethodEntry();

        XYDataSet BarGraphDataset = builder.getXYDataSet();
        XYDataSet LineGraphDataset = builder.getXYDataSet();

        List<Double> DVAList = builder.getArrayList();
        List<Double> DVMNList = builder.getArrayList();
        List<Double> DVMXList = builder.getArrayList();
        // All three series share this one label array, so every series has exactly list.size()
        // points against the same timestamps.
        String[] TimStampList = new String[list.size()];

        PWESLAData data = null;
        String dateFormatString = null;
        String timeStamp = null;
        Date date = null;

        // The formatter is created once and kept for later calls.
        if (myDateFormatter == null) {
            dateFormatString = "dd MMM HH:mm:ss"; //$NON-NLS-1$
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss"); //$NON-NLS-1$
        }

        for (int i = 0; i < list.size(); i++) {
            data = list.get(i);

            // getTimeStamp is read as epoch milliseconds by the Date constructor before it is
            // formatted.
            date = new Date(data.getTimeStamp());
            timeStamp = myDateFormatter.format(date);
            // Unlike the table, -1 values are not mapped here; they are plotted as plain -1.0.
            DVAList.add(new Double(data.getDelayVariationAverage()));
            DVMNList.add(new Double(data.getDelayVariationMinimum()));
            DVMXList.add(new Double(data.getDelayVariationMaximum()));
            TimStampList[i] = timeStamp;
        }

        // Example: two entries give a two-element label array and three series of two points each;
        // an empty list gives three empty series, and the axis builders then add a
        // VALUE_NOT_DEFINED entry.
        XYSeries DVAseries = XYSeries
                .create(TransmissionUtilities.getMessage(ResourceBundleType.DVA_LABEL),
                        Arrays.asList(TimStampList), DVAList);
        XYSeries DVMNseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DVMN_LABEL),
                Arrays.asList(TimStampList), DVMNList);
        XYSeries DVMXseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DMX_LABEL),
                Arrays.asList(TimStampList), DVMXList);

        LineGraphDataset.removeAll();
        BarGraphDataset.removeAll();
        LineGraphDataset.add(DVAseries);
        LineGraphDataset.add(DVMNseries);
        LineGraphDataset.add(DVMXseries);

        // The new panel replaces any earlier graphPanel but is added to the report panel only
        // later, by createGraphComponents.
        graphPanel = new PWESLAGraphPanel();
        graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);

    }

    /**
     * This method shows the PWESLAInfinitecounter(PlatyDVA, PlatyDVMN,
     * PlatyDVMX) on ui.
     * 
     * @param slaPerfData
     * 
     */
    public void showCounters(SLAPerfData slaPerfData) {

        // A new counter panel is built on every call; if slaPerfData is null, its labels keep
        // their initial text, the button is left as it was, and the panel is still shown.
        final SLACounterPanel slaCounterPanel = new SLACounterPanel();

        if (slaPerfData != null) {

            PWESLACounters temp = slaPerfData.getInfinitecounter();
            if (temp != null) {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(""); //$NON-NLS-1$

                // -1 counter values are shown as the Not Defined message; any other value is shown
                // as its decimal text.
                slaCounterPanel.getmyPlatyDVAValueLabel().setText(
                        getActualCounterValue(temp.getDelayVariationAverage()));
                slaCounterPanel.getmyPlatyDVMNValueLabel().setText(
                        getActualCounterValue(temp.getDelayVariationMinimum()));
                slaCounterPanel.getmyPlatyDVMXValueLabel().setText(
                        getActualCounterValue(temp.getDelayVariationMaximum()));
            } else {
                // A data object with no counters shows the Unknown message in all three labels and
                // asks the user to fetch.
                myPWEMainPerfMonUI.getMyRefreshButton().setText(PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(PERFORMANCE_HISTORY_FETCH_BTN);

                slaCounterPanel.getmyPlatyDVAValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                slaCounterPanel.getmyPlatyDVMNValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                slaCounterPanel.getmyPlatyDVMXValueLabel().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));

            }
        }
        Runnable run = new Runnable() {
            public void run() {
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().add(slaCounterPanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.getMyReportPanel().repaint();
                // Revalidating the whole main UI as well as the report panel lets the surrounding
                // layout adapt to the counter panel's size.
                myPWEMainPerfMonUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * This method resets PWESLAInfinitecounter(PlatyDVA, PlatyDVMN,
     * PlatyDVMX) with 0(zero) value on ui.
     * 
     * @param myPWEMainPerfMonUI
     * 
     */
    public void resetCounters(final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {

        // Uses the UI passed in, which hides the field; the field is not updated, so a later show
        // call still uses whatever UI updateUI last stored.
        final SLACounterPanel slaCounterPanel = new SLACounterPanel();
        slaCounterPanel.getmyPlatyDVAValueLabel().setText(ZERO);
        slaCounterPanel.getmyPlatyDVMNValueLabel().setText(ZERO);
        slaCounterPanel.getmyPlatyDVMXValueLabel().setText(ZERO);
        myPWEMainPerfMonUI.getMyRefreshButton().setText(PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(PERFORMANCE_HISTORY_FETCH_BTN);
        Runnable run = new Runnable() {
            public void run() {
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().add(slaCounterPanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.getMyReportPanel().repaint();
                myPWEMainPerfMonUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * This method shows the SLA 15_minute Performance Data in a Table.
     * 
     * @param slaPerfData
     * 
     */
    public void showHistory15MinTableFormat(SLAPerfData slaPerfData) {
        // Same flow as the 24-hour table, using the 15-minute list and without entry and exit
        // logging.
        if (slaPerfData != null && slaPerfData.get15MinSLAHistory() != null) {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(""); //$NON-NLS-1$

            ArrayList<PWESLAData> list = slaPerfData.get15MinSLAHistory();
            String[][] tabelData = createTableData(list);
            showPMTable(tabelData);
        } else {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(PERFORMANCE_HISTORY_FETCH_BTN);
            showPMTable((String[][]) null);
        }
    }

    /**
     * This method creates the table data, one row per entry of the list.
     * 
     * @param list
     * @return String[][]
     * 
     */
    public String[][] createTableData(List<PWESLAData> list) {
        EMLogger.logMethodEntry();
        // Six columns per row, in the order of the headers in showPMTable: serial number, end
        // time, average, minimum, maximum and PM flag.
        String[][] tabelData = new String[list.size()][6];
        PWESLAData data = null;
        // Pre-incremented from -1, so each row fills columns 0 to 5 and the counter is reset to -1
        // after every row.
        int indexForValues = -1;

        // A new formatter on each call keeps this method independent of the graph formatter field.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

        for (int index = 0; index < list.size(); index++) {

            data = list.get(index);
            // Serial numbers are 1-based: list index 0 becomes "1", index 4 becomes "5".
            tabelData[index][++indexForValues] = (index + 1) + ""; //$NON-NLS-1$
            tabelData[index][++indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
            tabelData[index][++indexForValues] = getActualValue(data.getDelayVariationAverage());
            tabelData[index][++indexForValues] = getActualValue(data.getDelayVariationMinimum());
            tabelData[index][++indexForValues] = getActualValue(data.getDelayVariationMaximum());
            tabelData[index][++indexForValues] = data.getPMFlag();

            indexForValues = -1;
        }

        EMLogger.logMethodExit();
        return tabelData;
    }

    /**
     * This method is responsible for changing table UI for the history Report,
     * which contains the Entire SLA Performance data in a table format.
     * 
     * @param tabelData
     * 
     */
    private void showPMTable(final String[][] tabelData) {
        EMLogger.logMethodEntry();

        // The model is filled on the calling thread; overriding isCellEditable keeps every cell
        // read-only.
        final DefaultTableModel model = new DefaultTableModel() {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column) {
                //all cells false
                return false;
            }
        };

        final String columnNames[] = { STR_SNO, STR_END_TIME, DVA_LABEL, DVMN_LABEL, DVMX_LABEL,
                STR_PM_FLAG };

        model.setDataVector(tabelData, columnNames);

        Runnable run = new Runnable() {
            public void run() {
                // A new table panel is built on each display, so no table state carries over from
                // the previous report.
                tablePanel = new PWESLATablePanel();
                tablePanel.getJHistoryTable().setModel(model);
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().add(tablePanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.getMyReportPanel().repaint();
                myPWEMainPerfMonUI.revalidate();
                myPWEMainPerfMonUI.repaint();
            }
        };
        TransmissionUtilities.invokeLater(run);

        EMLogger.logMethodExit();
    }

    /**
     * This method Change "-1" to "N/A".
     * 
     * @param value
     * @return string
     * 
     */
    protected String getActualValue(long value) {
        // Only -1 is mapped to the NA message; for example 250 becomes "250" and -2 stays "-2".
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NA);
        }
        return Long.toString(value);
    }

    /**
     * This method changes "-1" to "Not Defined".
     * 
     * @param value
     * @return string
     * 
     */
    protected String getActualCounterValue(long value) {
        // Same mapping as getActualValue, but it uses the Not Defined message shown on the counter
        // panel.
        if (value == -1) {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
        }
        return Long.toString(value);
    }

    /**
     * Class to hold methods to create all graph related objects.
     * 
     */
    protected class PWESLAUIHelperBuilder {

        /**
         * Each call returns a new, empty dataset.
         */
        public XYDataSet getXYDataSet() {
            return new XYDataSet();
        }

        /**
         * Create the List that holds performance data for PlatyDVA,
         * PlatyDVMN, PlatyDVMX, to be displayed in the chart.
         * 
         * @return list
         */
        public List<Double> getArrayList() {
            return new ArrayList<Double>();
        }

        /**
         * Create the List the holds the Entire Graph Models to be displayed in
         * the chart.
         * 
         */
        public List<GraphModel> getGraphModelList() {
            return new ArrayList<GraphModel>();
        }

        /**
         * 
         * Create the chart values to be displayed in xaxis based on list.
         * Return the xaxis to be intracted in the chart
         * 
         * @param values
         * @return Axis
         */
        public Axis getHorizontalAxis(List values) {
            // An empty list receives a single VALUE_NOT_DEFINED entry before the axis is built;
            // the entry is added to the list that was passed in.
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            // axis position 2: bottom
            final Axis horizontalAxis = AxisFactory.createAxis(2, TransmissionUtilities
                    .getMessage(ResourceBundleType.PM_REPORT_TIME), values);
            return horizontalAxis;
        }

        /**
         * 
         * Create the chart values to be displayed in left yaxis based on list.
         * Return the left yaxis to be intracted in the chart
         * 
         * @param values
         * @return Axis
         */
        public Axis getleftYAxis(List values) {
            // Same empty-list rule as the horizontal axis; the y values come from the line
            // dataset.
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }

            // axis position 0: left
            final Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_PERCENT), values);

            return leftVerticalAxis;
        }

        /**
         * 
         * Create the chart values to be displayed in right yaxis based on
         * list.Return the right yaxis to be intracted in the chart
         * 
         * @param values
         * @return Axis
         */
        public Axis getRightYAxis(List values) {
            // Gets the same y values as the left axis, so both sides are built from one data range
            // and differ only in unit label.
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }

            // axis position 1: right
            final Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_MICROSECONDS), values);

            return rightVerticalAxis;
        }
    }

}
