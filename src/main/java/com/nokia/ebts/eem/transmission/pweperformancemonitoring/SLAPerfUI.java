package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PWEPMReportDisplayFormat;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.Dimension;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * The {@code SLAPerfUI} class represents user interface for the performance
 * monitoring report views.
 * 
 */
public class SLAPerfUI extends PerformanceUI {

    /**
     * The {@code SLAPerfController} object of the {@code SLAPerfController}
     * class used to update performance data to GUI.
     */
    private SLAPerfController slaPerfController;

    /**
     * The {@code SLAPerfQueryInterface} object of the
     * {@code SLAPerfQueryInterface} class used to fetch the SLA performance
     * data.
     */
    private SLAPerfQueryInterface slaPerfQueryInterface;

    /**
     * The {@code SLAPerfData} object of the {@code SLAPerfData} class holds the
     * performance data to be displayed.
     */
    private SLAPerfData myPerfData;

    /**
     * The {@code SLAGraphPanel} object of the {@code SLAGraphPanel} class.
     * Contains the performance counter history graph.
     */
    private SLAGraphPanel graphPanel;

    /**
     * The {@code SLACounterPanel} object of the {@code SLACounterPanel} class.
     * Contains the performance counter details.
     */
    private SLACounterPanel counterPanel;

    /**
     * The {@code SLATablePanel} object of the {@code SLATablePanel} class.
     * Contains the performance counter history table.
     */
    private SLATablePanel tablePanel;

    /**
     * Specifies the default counter value.
     */
    private String myDefaultCounterVal;

    /**
     * Used to format date value to formattedDate.
     */
    private SimpleDateFormat myDateFormatter = null;

    /**
     * Specifies the date format used in the table.
     */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

    /**
     * The {@code SLAPerfUIBuilder} object of the {@code SLAPerfUIBuilder}
     * class. Used to build objects for SLAPerfUI class.
     */
    private SLAPerfUIBuilder builder = null;

    /**
     * Denotes Delay Variation Average Label.
     */
    private static final String DVA_LABEL = TransmissionUtilities
            .getMessage(ResourceBundleType.DVA_LABEL);

    /**
     * Denotes Delay Variation Minimum Label.
     */
    private static final String DVMN_LABEL = TransmissionUtilities
            .getMessage(ResourceBundleType.DVMN_LABEL);

    /**
     * Denotes Delay Variation Maximum Label.
     */
    private static final String DVMX_LABEL = TransmissionUtilities
            .getMessage(ResourceBundleType.DVMX_LABEL);

    /**
     * Denotes end time of report.
     */
    private static final String STR_END_TIME = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_END_TIME);

    /**
     * Denotes serial number of report.
     */
    private static final String STR_SNO = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SNO);

    /**
     * Denotes PM flag of report.
     */
    private static final String STR_PM_FLAG = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_PM_FLAG);

    /**
     * <p>
     * {@code SLAPerfUIBuilder} is builder class to build objects for
     * {@code SLAPerfUI} class.
     * </p>
     */
    protected class SLAPerfUIBuilder {

        /**
         * This method is used to build a graph data set.
         * 
         * @return Returns XYDataSet object.
         */
        public XYDataSet getXYDataSet() {
            return new XYDataSet();
        }

        /**
         * This method is used to build generic list
         * 
         * @return Returns Double generic list object.
         */
        public ArrayList<Double> getArrayList() {
            return new ArrayList<Double>();
        }

        /**
         * This method is used to build List of graph models.
         * 
         * @return Returns List of GraphModel object.
         */
        public List<GraphModel> getGraphModelList() {
            return new ArrayList<GraphModel>();
        }

        /**
         * This method is used to create the horizontal time axis.
         * 
         * @param timeValues
         *            List to be set for Axis.
         * @return Returns horizontal Axis with all required properties set
         */
        public Axis getHorizontalAxis(List timeValues) {
            Axis horizontalAxis = AxisFactory.createAxis(
                    2, "Time", timeValues);
            // createGraphAxis sets the orientation again to 45, which replaces this value.
            horizontalAxis.setValueLabelOrientation(2);
            return horizontalAxis;
        }

        /**
         * This method is used to create the left vertical axis.
         * 
         * @param values
         *            List of values which should be displayed on Graph
         * @return Returns leftVerticalAxis Axis with all required properties
         *         set.
         */
        public Axis getleftYAxis(List values) {
            // Vertical axis
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
                    0, "Percent", values);
            return leftVerticalAxis;
        }

        /**
         * This method is used to create the right vertical axis.
         * 
         * @param values
         *            List of values which should be displayed on Graph
         * @return Returns RightVerticalAxis Axis with all required properties
         *         set.
         */
        public Axis getRightYAxis(List values) {
            // Vertical axis
            Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
                    1, "Microseconds", values);
            return rightVerticalAxis;
        }

        /**
         * This method runs the specified {@code Runnable} object through
         * {@code TransmissionUtilities.invokeAndWait}.
         * 
         * @param runnableObj
         *            - Runnable object which is needed to be executed
         */
        public void invokeLater(Runnable runnableObj) {
            // Despite the method name, this blocks through TransmissionUtilities.invokeAndWait
            // until the runnable has finished.
            EMLogger.logMethodEntry();
            TransmissionUtilities.invokeAndWait(runnableObj);
            EMLogger.logMethodExit();
        }

        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Exit is logged before the lookup runs, so any failure in getMessage appears after
            // the exit entry.
            return TransmissionUtilities.getMessage(key);
        }
    }

    /**
     * Creates {@code SLAPerfUI} instance.
     * 
     * @param slaPerfController
     *            {@code SLAPerfController} performance controller for updating
     *            GUI with performance data.
     */
    public SLAPerfUI(SLAPerfController slaPerfController) {
        this.slaPerfController = slaPerfController;
        // The builder must exist before the getMessage call on the next line, which reads the
        // not-defined text through it.
        builder = new SLAPerfUIBuilder();
        // This text fills each counter label in showCounters when no performance data object is
        // present.
        myDefaultCounterVal = builder.getMessage(ResourceBundleType.NOT_DEFINED);
        // This runs before addPerfQueryInterface can be called, so myPerfData is still null and
        // the default view always starts as an empty table.
        initialize();
    }

    /**
     * Sets up the graph, table and counter panels and shows the default view.
     */
    private void initialize() {
        EMLogger.logMethodEntry();
        // All three panels are created here, up front. showPMTable reads the tablePanel field
        // directly, and getGraph returns null until the graph panel exists, so both rely on this
        // having run.
        setGraphPanel(getGraphPanel());
        setTabelPanel(getTablePanel());
        setCounterPanel(getCounterPanel());
        // This runs only after the panels exist, because displayDefault hides the graph and
        // counter panels and fills the table panel.
        displayDefault();
        EMLogger.logMethodExit();
    }

    /**
     * It displays the default 15 minute history report in table format.
     */
    private void displayDefault() {
        EMLogger.logMethodEntry();
        // hiding graph and counter panels
        getGraphPanel().setVisible(false);
        getCounterPanel().setVisible(false);

        // These selections match the view built by showHistory15MinTableFormat below, so the combo
        // boxes agree with what is shown.
        getPerformanceComboBox().setSelectedItem(
                TransmissionConstants.PWE_HISTORY);
        getReportFormatComboBox().setSelectedItem(TransmissionConstants.TABLE);
        getReportIntervalsComboBox().setSelectedItem(
                PMReportInterval.MIN_15_HISTORY.getPMReportInterval());
        getPseudoWireComboBox().setSelectedIndex(0);
        showHistory15MinTableFormat();
        EMLogger.logMethodExit();
    }

    /**
     * It set the counter panel visibility.
     * 
     * @param visibility
     *            Specifies whether to set or unset visibility.
     */
    public void setCounterVisibility(boolean visibility) {
        EMLogger.logMethodEntry();
        getCounterPanel().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the graph panel visibility.
     * 
     * @param visibility
     *            Specifies whether to set or unset visibility of graph panel.
     */
    public void setGraphVisibility(boolean visibility) {
        EMLogger.logMethodEntry();
        getGraphPanel().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the table panel visibility.
     * 
     * @param visibility
     *            Specifies whether to set or unset visibility of table panel.
     */
    public void setTableVisibility(boolean visibility) {
        EMLogger.logMethodEntry();
        getTablePanel().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * Shows the counter panel.
     */
    public void showCounterPanel() {
        EMLogger.logMethodEntry();
        getCounterPanel().setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the visibility of SLA History panel.
     * 
     * @param visibility
     *            Specifies whether to set or unset visibility of SLA History
     *            panel.
     */
    public void setSLAHistoryVisibility(boolean visibility) {
        EMLogger.logMethodEntry();
        getReportFormatComboBox().setVisible(visibility);
        getReportFormatLbl().setVisible(visibility);
        getReportIntervalsComboBox().setVisible(visibility);
        getReportIntervalsLbl().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * Updates the displayed report.
     * <p>
     * Fetches the current performance data and shows it for the passed report
     * type and display format.
     * </p>
     * 
     * @param reportType
     *            The type of PWE Performance Report.
     * @param currentSelectedDisplayFormat
     *            The PWE Performance Report display format.
     */
    public void updateReport(PWEPerformanceReportType reportType,
            PWEPMReportDisplayFormat currentSelectedDisplayFormat) {
        EMLogger.logMethodEntry();
        // Data is fetched again on every update. addPerfQueryInterface must have been called with
        // a non-null instance first, or this line throws NullPointerException.
        myPerfData = slaPerfQueryInterface.getSLAPerfData();

        // All panels are hidden first, so only the view chosen below becomes visible. An
        // unrecognised report type or display format leaves all three hidden.
        getTablePanel().setVisible(false);
        getGraphPanel().setVisible(false);
        getCounterPanel().setVisible(false);

        if (reportType == PWEPerformanceReportType.SLA_COUNTERS) {
            showCounters();
        } else if (reportType == PWEPerformanceReportType.SLA_15_MIN_HISTORY) {
            if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.SLA_GRAPH) {
                showHistory15MinGraphFormat();
            } else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.SLA_TABLE) {
                showHistory15MinTableFormat();
            } else {
                EMLogger.logError("Invalida parameter PWEPMReportDisplayFormat"
                        + currentSelectedDisplayFormat);
            }
        } else if (reportType == PWEPerformanceReportType.SLA_24_HOUR_HISTORY) {
            if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.SLA_GRAPH) {
                showHistory24hourGraphFormat();
            } else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.SLA_TABLE) {
                showHistory24HourTableFormat();
            } else {
                EMLogger.logError("Invalida parameter PWEPMReportDisplayFormat"
                        + currentSelectedDisplayFormat);
            }
        } else {
            EMLogger.logError("Incorrect report type : " + reportType);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Add the PerfQueryInterface instance.
     * 
     * @param perfQueryInterface
     *            The instance of PerfQueryInterface.
     */
    public void addPerfQueryInterface(SLAPerfQueryInterface perfQueryInterface) {
        EMLogger.logMethodEntry();
        // A null instance is logged but still stored, so the failure surfaces later, in
        // updateReport.
        if (perfQueryInterface == null) {
            EMLogger.logError("The null instance of SLAPerfQueryInterface provided");
        }
        // Replaces any interface added earlier; later updates read only this one.
        this.slaPerfQueryInterface = perfQueryInterface;
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the Graph panel.
     */
    public SLAGraphPanel getGraphPanel() {
        EMLogger.logMethodEntry();
        // Initialize the graph panel
        if (this.graphPanel == null) {
            this.graphPanel = new SLAGraphPanel();
            this.graphPanel.setBounds(0, 0, 512, 390);
            this.graphPanel.setBackground(EpsilonTheme.getNewUserBackground());
        }
        EMLogger.logMethodExit();
        return graphPanel;
    }

    /**
     * This method returns the graph.
     */
    public PWEPerformanceGraphPanel getGraph() {
        EMLogger.logMethodEntry();
        // This returns null until getGraphPanel has created the panel. The constructor guarantees
        // that through initialize.
        if (this.graphPanel != null) {
            return this.graphPanel.getGraphPanel();
        }
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Returns the table panel.
     * 
     * @return instance of table panel
     */
    private SLATablePanel getTablePanel() {
        EMLogger.logMethodEntry();
        if (null == this.tablePanel) {
            this.tablePanel = new SLATablePanel();
        }
        EMLogger.logMethodExit();
        return this.tablePanel;
    }

    /**
     * Returns the counter panel
     */
    public SLACounterPanel getCounterPanel() {
        EMLogger.logMethodEntry();
        if (this.counterPanel == null) {
            this.counterPanel = new SLACounterPanel();
            this.counterPanel.setLayout(null);
            this.counterPanel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            this.counterPanel.setMaximumSize(new Dimension(512, 390));
            this.counterPanel.setBounds(0, 0, 512, 390);
        }
        EMLogger.logMethodExit();
        return this.counterPanel;
    }

    /**
     * Fetch SLA History values for past 15mins from myPerfData placed in the
     * graph
     */
    public void showHistory15MinGraphFormat() {
        EMLogger.logMethodEntry();
        ArrayList<PWESLAData> list = null;
        // A missing data object and a missing 15-minute history both fall back to one placeholder
        // point per series, so the chart is still drawn.
        if (null != myPerfData) {
            list = myPerfData.get15MinSLAHistory();
            if (null != list) {
                // Create data set and send them to create axis
                createMyGraphData(list);
                createGraphComponents();
            } else {
                createDefaultGraphData();
                createGraphComponents();
            }
        } else {
            createDefaultGraphData();
            createGraphComponents();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Fetch SLA History values for past 24hrs from myPerfData placed in the
     * graph
     */
    public void showHistory24hourGraphFormat() {
        EMLogger.logMethodEntry();
        ArrayList<PWESLAData> list = null;
        // Same fallback as the 15-minute graph: with no data or no 24-hour history, a placeholder
        // point per series is drawn.
        if (null != myPerfData) {
            list = myPerfData.get24HrsSLAHistory();
            if (null != list) {
                // Create data set and send them to create axis
                createMyGraphData(list);
                createGraphComponents();
            } else {
                createDefaultGraphData();
                createGraphComponents();
            }
        } else {
            createDefaultGraphData();
            createGraphComponents();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Shows the counters
     */
    public void showCounters() {
        EMLogger.logMethodEntry();
        showCounterPanel();
        SLACounterPanel slaCounterPanel = getCounterPanel();
        if (null != myPerfData) {
            PWESLACounters temp = myPerfData.getInfinitecounter();
            // If data exists but holds no counters, the three labels keep whatever text they
            // showed before.
            if (null != temp) {
                slaCounterPanel.getmyPlatyDVAValueLabel().setText(
                        getActualCounterValue((temp.getDelayVariationAverage())));
                slaCounterPanel.getmyPlatyDVMNValueLabel().setText(
                        getActualCounterValue((temp.getDelayVariationMinimum())));
                slaCounterPanel.getmyPlatyDVMXValueLabel().setText(
                        getActualCounterValue((temp.getDelayVariationMaximum())));
            }
        } else {
            // Without any data object, all three labels show the not-defined message.
            slaCounterPanel.getmyPlatyDVAValueLabel().setText(myDefaultCounterVal);
            slaCounterPanel.getmyPlatyDVMNValueLabel().setText(myDefaultCounterVal);
            slaCounterPanel.getmyPlatyDVMXValueLabel().setText(myDefaultCounterVal);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Fetch 15 Min history values from performance data
     */
    public void showHistory15MinTableFormat() {
        EMLogger.logMethodEntry();
        // With no data or no history, the table gets its column headers and zero rows.
        if (myPerfData != null && myPerfData.get15MinSLAHistory() != null) {
            ArrayList<PWESLAData> list = myPerfData.get15MinSLAHistory();
            showPMTable(createTableData(list));
        } else {
            // no defaults defined for Table View
            showPMTable((String[][]) null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Fetch 24 hour history values from performance data
     */
    public void showHistory24HourTableFormat() {
        EMLogger.logMethodEntry();
        // Same as the 15-minute table: no data or no 24-hour history gives headers with zero rows.
        if (myPerfData != null && myPerfData.get24HrsSLAHistory() != null) {
            ArrayList<PWESLAData> list = myPerfData.get24HrsSLAHistory();
            showPMTable(createTableData(list));
        } else {
            // no defaults defined for Table View
            showPMTable((String[][]) null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates PM table.
     * 
     * @param tabelData
     *            - Actual values as 2 Dimensional array.
     */
    private void showPMTable(String[][] tabelData) {
        EMLogger.logMethodEntry();
        // A new read-only model is built on every call and replaces the previous one.
        DefaultTableModel model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false; // cells are not editable
            }
        };

        // Enter columns

        String[] columnNames = new String[] { STR_SNO, STR_END_TIME, DVA_LABEL,
                DVMN_LABEL, DVMX_LABEL, STR_PM_FLAG };

        // add columns to the model
        model.setDataVector(tabelData, columnNames);
        // The field is used directly; it is non-null because initialize created it.
        tablePanel.getJHistoryTable().setModel(model);
        setTabelPanel(tablePanel);
        getTablePanel().setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * Creates a table data to be displayed in history table
     * 
     * @param list
     *            The SLA Performance data
     * @return String[][] multi dimensional array
     */
    public String[][] createTableData(ArrayList<PWESLAData> list) {
        EMLogger.logMethodEntry();
        // The result has one row per entry and six columns. A null list throws
        // NullPointerException. Example: two entries give a 2x6 array whose first column holds "1"
        // and "2".
        String[][] tableData = new String[list.size()][6];
        PWESLAData data = null;
        int indexForValues = -1;
        // A new formatter is created on each call, using the default locale and time zone.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);
            // Pre-increment from -1 fills columns 0 to 5 in order, and the serial number counts
            // from 1.
            tableData[index][++indexForValues] = "" + (index + 1);
            // The timestamp is taken as milliseconds since the epoch.
            tableData[index][++indexForValues] = dtFormat.format(new Date(data
                    .getTimeStamp()));
            tableData[index][++indexForValues] = getActualValue(data
                    .getDelayVariationAverage());
            tableData[index][++indexForValues] = getActualValue(data
                    .getDelayVariationMinimum());
            tableData[index][++indexForValues] = getActualValue(data
                    .getDelayVariationMaximum());
            tableData[index][++indexForValues] = data.getPMFlag();
            // The column cursor is reset so the next row starts again at column 0.
            indexForValues = -1;
        }
        EMLogger.logMethodExit();
        return tableData;
    }

    /**
     * Creates the graph data sets from the SLA history
     * 
     * @param list
     *            The SLA history data
     */
    private void createMyGraphData(ArrayList<PWESLAData> list) {
        EMLogger.logMethodEntry();
        XYDataSet BarGraphDataset = builder.getXYDataSet();
        XYDataSet LineGraphDataset = builder.getXYDataSet();

        List<Double> DVAList = builder.getArrayList();
        List<Double> DVMNList = builder.getArrayList();
        List<Double> DVMXList = builder.getArrayList();

        PWESLAData data;
        // There is one time label per entry, and all three series share this array as their x
        // values.
        String[] TimStampList = new String[list.size()];

        String timeStamp = null;
        Date date = null;

        // The formatter is created once and reused by later calls. Its pattern has no year, unlike
        // the table's.
        if (myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }

        for (int i = 0; i < list.size(); i++) {
            data = list.get(i);
            date = new Date(data.getTimeStamp());
            timeStamp = myDateFormatter.format(date);

            // Entry i of each value list lines up with label i of TimStampList.
            DVAList.add(new Double(data.getDelayVariationAverage()));
            DVMNList.add(new Double(data.getDelayVariationMinimum()));
            DVMXList.add(new Double(data.getDelayVariationMaximum()));

            TimStampList[i] = timeStamp;
        }
        XYSeries DVAseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DVA_LABEL),
                Arrays.asList(TimStampList), DVAList);
        XYSeries DVMNseries = XYSeries
                .create(TransmissionUtilities
                        .getMessage(ResourceBundleType.DVMN_LABEL),
                        Arrays.asList(TimStampList), DVMNList);
        XYSeries DVMXseries = XYSeries
                .create(TransmissionUtilities
                        .getMessage(ResourceBundleType.DVMX_LABEL),
                        Arrays.asList(TimStampList), DVMXList);

        // Both data sets come fresh from the builder, so clearing them leaves them empty before
        // the three series are added.
        LineGraphDataset.removeAll();
        BarGraphDataset.removeAll();

        LineGraphDataset.add(DVAseries);
        LineGraphDataset.add(DVMNseries);
        LineGraphDataset.add(DVMXseries);

        // No series is added to the bar data set, but it is still stored, because
        // createGraphComponents reads it to build the left axis.
        getGraph().setMyBarGraphDataSet(BarGraphDataset);
        getGraph().setMyLineGraphDataSet(LineGraphDataset);
    }

    /**
     * Creates the default data sets
     */
    public void createDefaultGraphData() {
        XYDataSet BarGraphDataset = builder.getXYDataSet();
        XYDataSet LineGraphDataset = builder.getXYDataSet();

        // Each series gets a single point with a blank label and ChartConstants.VALUE_NOT_DEFINED,
        // so the chart can be built without history data.
        XYSeries DVAseries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.DVA_LABEL),
                Arrays.asList(new String[] { "" }),
                Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries DVMNseries = XYSeries
                .create(TransmissionUtilities
                        .getMessage(ResourceBundleType.DVMN_LABEL),
                        Arrays.asList(new String[] { "" }),
                        Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries DVMXseries = XYSeries
                .create(TransmissionUtilities
                        .getMessage(ResourceBundleType.DVMX_LABEL),
                        Arrays.asList(new String[] { "" }),
                        Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

        LineGraphDataset.removeAll();
        BarGraphDataset.removeAll();

        LineGraphDataset.add(DVAseries);
        LineGraphDataset.add(DVMNseries);
        LineGraphDataset.add(DVMXseries);

        // Both data sets are stored on the graph, where createGraphComponents reads them back.
        getGraph().setMyBarGraphDataSet(BarGraphDataset);
        getGraph().setMyLineGraphDataSet(LineGraphDataset);
    }

    /**
     * Creates the graph components i.e. Graph, Axis etc
     */
    public void createGraphComponents() {
        // These reads return the data sets stored on the graph, so createMyGraphData or
        // createDefaultGraphData must run before this method.
        XYDataSet barGraphData = getGraph().getMyBarGraphDataSet();
        XYDataSet lineGraphData = getGraph().getMyLineGraphDataSet();
        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);
        // The model list and axes are set before createChart, which builds the chart from them.
        getGraphPanel().setVisible(true);
        getGraph().createChart();
    }

    /**
     * Creates the PWEPerformance Report Model
     * 
     * @param barGraphDataSet
     *            Data in the BarGraph format
     * @param lineGraphDataSet
     *            Data in the LineGraph format
     */
    public void createGraphModel(XYDataSet barGraphDataSet,
            XYDataSet lineGraphDataSet) {
        List<GraphModel> modelList = builder.getGraphModelList();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();

        // There is one line model per series, and all of them share a single renderer.
        for (int i = 0; i < lineGraphDataSet.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) lineGraphDataSet
                    .getAllSeries().get(i), false, lineRenderer));
        }
        for (int i = 0; i < modelList.size(); i++) {
            // Colours are chosen by position, so each series keeps the same colour on every
            // redraw.
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }

        // The start index is the model count minus the series count. That is 0 here, since every
        // model is a line model, so markers cycle through types 0, 1 and 2 by position.
        for (int i = modelList.size()
                - (lineGraphDataSet.getAllSeries().size()); i < modelList
                .size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }

        getGraph().setGraphModelList(modelList);
        // Two legend columns are used for the three series.
        getGraph().setLegendColumnCount(2);
    }

    /**
     * Creates the PWEPerformance Report Axis
     * 
     * @param barGraphDataSet
     *            Data in the BarGraph format
     * @param lineGraphDataSet
     *            Data in the LineGraph format
     */
    public void createGraphAxis(XYDataSet barGraphDataSet,
            XYDataSet lineGraphDataSet) { // Horizontal axis
        // The horizontal axis uses the line data set's x labels, which are the formatted
        // timestamps or the placeholder label.
        Axis horizontalAxis = builder.getHorizontalAxis(lineGraphDataSet
                .getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);

        // Vertical axis
        Axis leftVerticalAxis = builder.getleftYAxis(barGraphDataSet
                .getYValues());
        Axis rightVerticalAxis = builder.getRightYAxis(lineGraphDataSet
                .getYValues());
        // The left axis draws 4 value lines and the right axis 5.
        leftVerticalAxis.setValueLineCount(4);
        rightVerticalAxis.setValueLineCount(5);
        getGraph().setGraphXaxis(horizontalAxis);
        getGraph().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }
}
