/*
 * Builds and refreshes a Swing view of G.826 performance data for a pseudowire, shown as a counter
 * panel, a history table or a combined bar and line chart. The controller is handed to the
 * superclass and to the graph panel, and a query interface must be attached with
 * addPerfQueryInterface before updateReport is called. updateReport fetches a fresh G826PerfData
 * into myPerfData, hides all three panels, then picks one show method by report type and display
 * format. Each show method falls back to placeholder values when the data or the list it needs is
 * null. The inner builder creates the graph panel, datasets, lists and axes that the chart methods
 * use.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826CounterPanel;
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
import com.jalsalor.widgets.chart.renderers.ClusteredColumnGraphRenderer;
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
 * The G826 performance view {@link PerformanceUI} for a given {@link G826PerfController}. It
 * provides {@link #updateReport(PWEPerformanceReportType, PWEPMReportDisplayFormat)} for
 * updating the G826 counter, table and graph panels as required.
 * 
 * @see PerformanceUI
 */
public class G826PerfUI extends PerformanceUI {

    /**
     * Passed to the superclass in initialize and to every graph panel the builder creates.
     */
    private G826PerfController g826PerfController;

    /**
     * Source of the data object read at the start of each updateReport; stays null until
     * addPerfQueryInterface sets it.
     */
    private G826PerfQueryInterface g826PerfQueryInterface;
    /**
     * A data object containing all the performance related data, fetched from the query interface
     * on report update.
     */
    private G826PerfData myPerfData;

    /**
     * Created lazily by getGraphPanel; getGraph returns null while this is still null, so the
     * chart methods rely on initialize having created it.
     */
    private G826GraphPanel graphPanel;

    /**
     * Created lazily by getCounterPanel and filled by showCounters or initCounterWithDefaultValue.
     */
    private TDMG826CounterPanel counterPanel;

    /**
     * Created lazily by getTablePanel; showPMTable reads this field directly, so initialize must
     * have created it first.
     */
    private G826TablePanel tablePanel;

    /**
     * Localized not-defined text, read once in the constructor and written into every counter
     * label when no counter data exists and isG286Reset is false.
     */
    private String myDefaultCounterVal;

    /**
     * Chart time-label formatter, created on the first createMyGraphData call and reused after
     * that; unlike the table format it has no year.
     */
    private SimpleDateFormat myDateFormatter = null;

    /**
     * Table end-time pattern; createTableData builds a new formatter from it on each call.
     */
    private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

    /**
     * Creates the graph panel, datasets, lists and axes; it must be set before initialize runs,
     * because getGraphPanel uses it.
     */
    private G826PerfUIBuilder builder = null;

    /**
     * Localized column headers for the history table, resolved once when the class loads.
     * showPMTable lists them in the same order in which createTableData fills each row.
     */
    private static final String STR_EB = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_EB);

    private static final String STR_BBE = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_BBE);

    private static final String STR_TT = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_TT);

    private static final String STR_AT = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_AT);

    private static final String STR_ES = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_ES);

    private static final String STR_SES = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SES);

    private static final String STR_END_TIME = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_END_TIME);

    private static final String STR_SNO = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_SNO);

    private static final String STR_PM_FLAG = TransmissionUtilities
            .getMessage(ResourceBundleType.STR_PM_FLAG);
    /**
     * Whether the counters without data are shown as "0" instead of the not defined value
     */
    private boolean isG286Reset;

    /**
     * Set through isFetchOrReset(boolean); when true showCounters writes the real counter values,
     * when false it writes "0" to the six main labels.
     */
    private boolean isFetchOrReset;

    /**
     * A builder factory class creating the various UI components for G826 performance UI
     * 
     */
    protected class G826PerfUIBuilder {

        /**
         * Each call makes a new panel bound to the outer controller; getGraphPanel calls it only
         * once, when its field is still null.
         */
        public G826GraphPanel getG826GraphPanel() {
            return new G826GraphPanel(g826PerfController);
        }

        /**
         * A fresh empty dataset; the chart methods take two per refresh, one for bars and one for
         * lines.
         */
        public XYDataSet getXYDataSet() {
            return new XYDataSet();
        }

        /**
         * A fresh list for one counter series; createMyGraphData takes six, filled in step with
         * the time labels.
         */
        public ArrayList<Double> getArrayList() {
            return new ArrayList<Double>();
        }

        // Returns an array list of GraphModel objects
        public List<GraphModel> getGraphModelList() {
            // Empty list that createGraphModel fills with one GraphModel per series, bar series
            // first.
            return new ArrayList<GraphModel>();
        }

        // Returns a reference of Horizontal Axis object
        public Axis getHorizontalAxis(List xValues) {
            // X axis titled with the report-time text, with one category per time label;
            // createGraphAxis passes the bar dataset's default X values.
            Axis horizontalAxis = AxisFactory.createAxis(2,
                            TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME),
                            xValues);
            return horizontalAxis;
        }

        // Returns a reference of left Vertical Axis object
        public Axis getleftYAxis(List yValues) {
            // Left numeric axis titled with the blocks text; it receives the Y values of the bar
            // dataset (errored blocks and background block errors).
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.PM_REPORT_BLOCKS), yValues);
            return leftVerticalAxis;
        }

        // Returns a reference of right Vertical Axis object
        public Axis getRightYAxis(List yValues) {
            // Right numeric axis titled with the seconds text; it receives the Y values of the
            // line dataset (the four time counters).
            Axis rightVerticalAxis = AxisFactory
                    .createDoubleAxis(1, TransmissionUtilities
                            .getMessage(ResourceBundleType.PM_REPORT_SECONDS), yValues);
            return rightVerticalAxis;
        }

        /**
         * Passes the runnable to TransmissionUtilities.invokeAndWait, with entry and exit logging
         * around it.
         */
        public void invokeLater(Runnable runnableObj) {
            EMLogger.logMethodEntry();
            TransmissionUtilities.invokeAndWait(runnableObj);
            EMLogger.logMethodExit();
        }

        /**
         * Looks up a localized string; the constructors use it for the not-defined counter text.
         */
        public String getMessage(ResourceBundleType key) {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return TransmissionUtilities.getMessage(key);
        }
    }

    /**
     * Uses the default builder; initialize needs both the builder and the not-defined text, so
     * both are set before it runs.
     */
    public G826PerfUI(G826PerfController g826PerfController) {
        this.g826PerfController = g826PerfController;
        this.builder = new G826PerfUIBuilder();
        this.myDefaultCounterVal = builder.getMessage(ResourceBundleType.NOT_DEFINED);
        initialize();
    }

    /**
     * Creates the UI with the given builder
     * 
     * @param g826PerfController
     * @param builder
     */
    private G826PerfUI(G826PerfController g826PerfController, G826PerfUIBuilder builder) {
        this.g826PerfController = g826PerfController;
        this.builder = builder;
        this.myDefaultCounterVal = this.builder.getMessage(ResourceBundleType.NOT_DEFINED);
        initialize();
    }

    private void initialize() {

        EMLogger.logMethodEntry();
        // Runs first so the superclass sets up its controls, including the combo boxes that
        // displayDefault selects from, before the panels are added.
        super.initWithPseudoWire(g826PerfController);
        // Each getter creates its panel on first use, and the result is handed to the superclass
        // setter, so all three fields are non-null after this point.
        setGraphPanel(getGraphPanel());

        setTabelPanel(getTablePanel());

        setCounterPanel(getCounterPanel());
        // Runs last because it needs the panels and combo boxes that were just created.
        displayDefault();

        EMLogger.logMethodExit();
    }

    /**
     * To display default data in the respective components
     */
    private void displayDefault() {

        // At this point no query interface is set and myPerfData is still null, so the default
        // view shows an empty table.
        EMLogger.logMethodEntry();
        // Initially the graph panel will not be visible
        getGraphPanel().setVisible(false);

        // Initially the counter panel will not be visible
        getCounterPanel().setVisible(false);

        // Selects the history report, table format, 15-minute interval and first pseudowire to
        // match the table that is then shown.
        getPerformanceComboBox().setSelectedItem(TransmissionConstants.PWE_HISTORY);
        getReportFormatComboBox().setSelectedItem(TransmissionConstants.TABLE);
        getReportIntervalsComboBox().setSelectedItem(
                PMReportInterval.MIN_15_HISTORY.getPMReportInterval());
        getPseudoWireComboBox().setSelectedIndex(0);
        // display the 15 minute G826 history report table
        showHistory15MinTableFormat();
        EMLogger.logMethodExit();
    }

    /**
     * Set the visibility for G826 Counter table.
     * 
     * @param visibility
     *            boolean visibilty
     */
    public void setCounterVisibility(boolean visibility) {

        // Only toggles visibility; the panel's labels keep their last values.
        EMLogger.logMethodEntry();
        getCounterPanel().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * Set the visibility for G826 Graph
     * 
     * @param visibility
     *            boolean visibilty
     */
    public void setGraphVisibility(boolean visibility) {

        EMLogger.logMethodEntry();
        getGraphPanel().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * Set the visibility for G826 table
     * 
     * @param visibility
     *            boolean visibilty
     */
    public void setTableVisibility(boolean visibility) {

        EMLogger.logMethodEntry();
        getTablePanel().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * Make the G826 counter panel visible.
     * 
     */
    public void showCounterPanel() {

        EMLogger.logMethodEntry();
        getCounterPanel().setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the report format and report interval options to be visible or hidden.
     * 
     * @param visible
     *            boolean true if the report format and interval options are to be displayed, else
     *            set to false.
     */
    public void setG826HistoryVisibility(boolean visible) {
        // Shows or hides both the format and interval combo boxes together with their labels, used
        // when the history options apply to the selected report.
        EMLogger.logMethodEntry();
        getReportFormatComboBox().setVisible(visible);
        getReportFormatLbl().setVisible(visible);
        getReportIntervalsComboBox().setVisible(visible);
        getReportIntervalsLbl().setVisible(visible);

        EMLogger.logMethodExit();
    }

    /**
     * Chooses which of the three panels to show from the report type and, for history reports, the
     * display format. The counters report ignores the format. An unknown type, or a history type
     * with an unknown format, only logs an error, so all panels stay hidden.
     */
    public void updateReport(PWEPerformanceReportType reportType,
            PWEPMReportDisplayFormat currentSelectedDisplayFormat) {
        EMLogger.logMethodEntry();
        // Refreshes the data on every call, so the query interface must already be set. The show
        // methods below read only this field.
        myPerfData = g826PerfQueryInterface.getG826PerfData();
        // Hides all three panels first, so that only the one chosen below becomes visible again.
        getTablePanel().setVisible(false);
        getGraphPanel().setVisible(false);
        getCounterPanel().setVisible(false);

        if (reportType == PWEPerformanceReportType.G826_COUNTERS) {
            showCounters();
        } else if (reportType == PWEPerformanceReportType.G826_15_MIN_HISTORY) {
            if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.G826_GRAPH) {
                showHistory15MinGraphFormat();
            } else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.G826_TABLE) {
                showHistory15MinTableFormat();
            } else {
                // Logged without a separator, so the format value follows the message text
                // directly.
                EMLogger.logError("Invalida parameter PWEPMReportDisplayFormat"
                        + currentSelectedDisplayFormat);
            }
        } else if (reportType == PWEPerformanceReportType.G826_24_HOUR_HISTORY) {
            if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.G826_GRAPH) {
                showHistory24hourGraphFormat();
            } else if (currentSelectedDisplayFormat == PWEPMReportDisplayFormat.G826_TABLE) {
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
     * This method assigns the reference of G826PerfQueryInterface holding the performance data for
     * the G826 data access
     * 
     * @param g826PerfQueryInterface
     *            The G826PerfQueryInterface instance
     */
    public void addPerfQueryInterface(G826PerfQueryInterface g826PerfQueryInterface) {
        // Sets the source of the data that updateReport reads.
        EMLogger.logMethodEntry();
        // A null argument is logged as an error and is still stored.
        if (g826PerfQueryInterface == null) {
            EMLogger.logError("The null instance of G826PerfQueryInterface provided");
        }
        this.g826PerfQueryInterface = g826PerfQueryInterface;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the reference of the graph panel, creating it on first use
     * 
     * @return G826GraphPanel reference to the graph panel.
     */
    public G826GraphPanel getGraphPanel() {

        // Lazy creation means the builder is asked only once; later calls return the same panel.
        EMLogger.logMethodEntry();
        if (graphPanel == null) {

            graphPanel = builder.getG826GraphPanel();
            // Fixed 512 by 390 area at the origin, the same size as the counter panel.
            graphPanel.setBounds(0, 0, 512, 390);
            graphPanel.setBackground(EpsilonTheme.getNewUserBackground());
        }
        EMLogger.logMethodExit();
        return graphPanel;
    }

    /**
     * Returns the reference of PWEPerformanceGraphPanel object
     * 
     * @return PWEPerformanceGraphPanel, or null if the graph panel is not created
     */
    public PWEPerformanceGraphPanel getGraph() {

        // Reaches the chart inside the graph panel; the chart methods call this repeatedly and
        // assume the panel exists.
        EMLogger.logMethodEntry();
        if (graphPanel != null) {
            return graphPanel.getGraphPanel();
        }
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Returns the reference of table panel
     * 
     * @return G826TablePanel
     */
    private G826TablePanel getTablePanel() {

        // Unlike the other panels, no bounds or background are set here.
        EMLogger.logMethodEntry();
        if (tablePanel == null) {
            tablePanel = new G826TablePanel();
        }
        EMLogger.logMethodExit();
        return tablePanel;
    }

    /**
     * Returns the reference of counter panel
     * 
     * @return TDMG826CounterPanel
     */
    public TDMG826CounterPanel getCounterPanel() {
        // Lazy creation, sized and coloured like the graph panel.
        EMLogger.logMethodEntry();
        if (counterPanel == null) {
            counterPanel = new TDMG826CounterPanel();
            // A null layout means the panel's child components keep their own bounds instead of
            // being arranged by a layout manager.
            counterPanel.setLayout(null);
            counterPanel.setBackground(EpsilonTheme.getNewUserBackground());
            counterPanel.setMaximumSize(new Dimension(512, 390));
            counterPanel.setBounds(0, 0, 512, 390);
        }
        EMLogger.logMethodExit();
        return counterPanel;
    }

    /**
     * Call this to show or update the history data for 15 minutes interval in graphical format
     */
    public void showHistory15MinGraphFormat() {
        // Draws real data only when both the data object and its 15-minute list are non-null;
        // otherwise it draws a single placeholder point. Both paths end in createGraphComponents,
        // which makes the graph panel visible.
        EMLogger.logMethodEntry();
        if (myPerfData != null) {
            // An empty non-null list still takes the real-data path and yields series with no
            // points.
            ArrayList<PWEG826Data> list = myPerfData.get15MinG826History();
            if (list != null) {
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
     * Call this to show or update the history data for 24 hour interval in graphical format
     */
    public void showHistory24hourGraphFormat() {
        // Same flow as the 15-minute graph, but reading the 24-hour history list.
        EMLogger.logMethodEntry();
        if (myPerfData != null) {
            ArrayList<PWEG826Data> list = myPerfData.get24HrsG826History();
            if (list != null) {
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
     * Call this to show or update the counter values if available. Else the default value is
     * assigned
     */
    public void showCounters() {
        // Makes the counter panel visible first, then fills its labels. Three outcomes: real
        // values when counter data exists and isFetchOrReset is true, "0" when it exists and the
        // flag is false, and the initCounterWithDefaultValue text when the data or the counter
        // object is null.
        EMLogger.logMethodEntry();
        showCounterPanel();
        TDMG826CounterPanel mycounterPanel = getCounterPanel();

        if (myPerfData != null) {
            PWEG826Counters temp = myPerfData.getInfinitecounter();
            if (temp != null) {
                if (isFetchOrReset) {
                    // getActualCounterValue is inherited and converts each raw counter into label
                    // text.
                    mycounterPanel.getmyPlatyTTValueLabel().setText(
                            getActualCounterValue(temp.getTotalTime()));

                    mycounterPanel.getmyPlatyATValueLabel().setText(
                            getActualCounterValue(temp.getAvailableTime()));

                    mycounterPanel.getmyPlatyESValueLabel().setText(
                            getActualCounterValue(temp.getErroredSeconds()));

                    mycounterPanel.getmyPlatySESValueLabel().setText(
                            getActualCounterValue(temp.getSeverelyErroredSeconds()));

                    mycounterPanel.getmyPlatyEBValueLabel().setText(
                            getActualCounterValue(temp.getErroredBlocks()));

                    mycounterPanel.getmyPlatyBBEValueLabel().setText(
                            getActualCounterValue(temp.getBackgroundBlockErrors()));
                } else {
                    // Only the six counters with counter data are written here; the CSEC, LFC and
                    // code-violation labels keep whatever text they had.
                    mycounterPanel.getmyPlatyTTValueLabel().setText("0");
                    mycounterPanel.getmyPlatyATValueLabel().setText("0");
                    mycounterPanel.getmyPlatyESValueLabel().setText("0");
                    mycounterPanel.getmyPlatySESValueLabel().setText("0");
                    mycounterPanel.getmyPlatyEBValueLabel().setText("0");
                    mycounterPanel.getmyPlatyBBEValueLabel().setText("0");
                }
            } else {
                initCounterWithDefaultValue(mycounterPanel);
            }
        } else {
            initCounterWithDefaultValue(mycounterPanel);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes one value to all nine counter labels: the localized not-defined text when isG286Reset
     * is false, or "0" when it is true.
     */
    private void initCounterWithDefaultValue(TDMG826CounterPanel mycounterPanel) {
        if (!isG286Reset) {
            mycounterPanel.getmyPlatyTTValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatyATValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatyESValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatySESValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatyEBValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatyBBEValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatyCSECValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatyLFCValueLabel().setText(myDefaultCounterVal);
            mycounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(myDefaultCounterVal);
        } else {
            mycounterPanel.getmyPlatyTTValueLabel().setText("0");
            mycounterPanel.getmyPlatyATValueLabel().setText("0");
            mycounterPanel.getmyPlatyESValueLabel().setText("0");
            mycounterPanel.getmyPlatySESValueLabel().setText("0");
            mycounterPanel.getmyPlatyEBValueLabel().setText("0");
            mycounterPanel.getmyPlatyBBEValueLabel().setText("0");
            mycounterPanel.getmyPlatyCSECValueLabel().setText("0");
            mycounterPanel.getmyPlatyLFCValueLabel().setText("0");
            mycounterPanel.getmyPlatyCodeViolationCtrValLabel().setText("0");
        }
    }

    /**
     * Call this to show or update the history data for 15 minutes interval in table format
     */
    public void showHistory15MinTableFormat() {
        // A non-null list, even an empty one, is converted to rows; a null data object or list
        // shows the table with headers and no rows.
        EMLogger.logMethodEntry();
        if (myPerfData != null && myPerfData.get15MinG826History() != null) {
            ArrayList<PWEG826Data> list = myPerfData.get15MinG826History();
            // The list is read a second time here; both reads must return the same list.
            showPMTable(createTableData(list));

        } else {
            // Init with null value
            showPMTable((String[][]) null);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Call this to show or update the history data for 24 hour interval in table format
     */
    public void showHistory24HourTableFormat() {
        // Same flow as the 15-minute table, but reading the 24-hour history list.
        EMLogger.logMethodEntry();
        if (myPerfData != null && myPerfData.get24HrsG826History() != null) {
            ArrayList<PWEG826Data> list = myPerfData.get24HrsG826History();
            showPMTable(createTableData(list));

        } else {
            // Init with null value
            showPMTable((String[][]) null);
        }
        EMLogger.logMethodExit();
    }

    private void showPMTable(String[][] tabelData) {
        EMLogger.logMethodEntry();
        // Overriding isCellEditable to return false makes every cell read-only, so users can view
        // the history but not change it.
        DefaultTableModel model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Header order matches the column order createTableData writes: serial number, end time,
        // EB, BBE, TT, AT, ES, SES, then the PM flag.
        String[] columnNames = { STR_SNO, STR_END_TIME, STR_EB, STR_BBE, STR_TT, STR_AT, STR_ES,
                STR_SES, STR_PM_FLAG };

        // With a null array DefaultTableModel keeps the column headers and has zero rows.
        model.setDataVector(tabelData, columnNames);
        // Uses the field directly rather than the getter, so initialize must already have created
        // the table panel.
        tablePanel.getJHistoryTable().setModel(model);
        setTabelPanel(tablePanel);
        getTablePanel().setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * To create the table data to populate the table
     * 
     * @param list
     *            The g826 data list
     * @return The array containing the g826 data values
     */
    public String[][] createTableData(ArrayList<PWEG826Data> list) {
        // Builds one nine-column row per history record, in list order. An empty list yields a
        // zero-row array; a null list is never passed by the callers in this class, because they
        // check for null first.
        EMLogger.logMethodEntry();
        String tableData[][] = new String[list.size()][9];
        PWEG826Data data = null;
        // Column cursor; each pre-increment moves one column right, so the first write goes to
        // column 0.
        int indexForValues = -1;
        // A new formatter on each call, using the pattern with year that the table needs.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        for (int index = 0; index < list.size(); index++) {
            data = list.get(index);
            // Serial number
            tableData[index][++indexForValues] = (index + 1) + "";
            // End time
            tableData[index][++indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
            // EB
            tableData[index][++indexForValues] = getActualValue(data.getErroredBlocks());
            // BBE
            tableData[index][++indexForValues] = getActualValue(data
                    .getBackgroundBlockErrors());
            // TT
            tableData[index][++indexForValues] = getActualValue(data.getTotalTime());
            // AT
            tableData[index][++indexForValues] = getActualValue(data.getAvailableTime());
            // ES
            tableData[index][++indexForValues] = getActualValue(data.getErroredSeconds());
            // SES
            tableData[index][++indexForValues] = getActualValue(data
                    .getSeverelyErroredSeconds());
            // Ninth value, column 8; the flag string is used as returned, without conversion.
            tableData[index][++indexForValues] = data.getPMFlag();
            // Resets the cursor so the next row starts again at column 0; without this the next
            // row would write past column 8.
            indexForValues = -1;

        }
        EMLogger.logMethodExit();
        return tableData;
    }

    /**
     * Creates the G826 history records in the graph data set
     * 
     * @param list
     *            A array list of G826 data
     */
    private void createMyGraphData(ArrayList<PWEG826Data> list) {
        // Turns each record into one time label and six numeric values, then builds six named
        // series that all share the same time labels.
        EMLogger.logMethodEntry();

        XYDataSet barGraphDataset = builder.getXYDataSet();
        XYDataSet lineGraphDataset = builder.getXYDataSet();
        List<Double> ebList = builder.getArrayList();
        List<Double> bbeList = builder.getArrayList();
        List<Double> ttList = builder.getArrayList();
        List<Double> atList = builder.getArrayList();
        List<Double> esList = builder.getArrayList();
        List<Double> sesList = builder.getArrayList();
        // The labels array has one entry per record, so it matches the length of each value list.
        String[] timeStampList = new String[list.size()];
        PWEG826Data data;
        String timeStamp = null;
        Date date = null;
        if (myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
        }
        for (int i = 0; i < list.size(); i++) {

            data = list.get(i);
            // To create the time stamp as per the format
            date = new Date(data.getTimeStamp());
            timeStamp = myDateFormatter.format(date);
            // Add data to add to the graph
            ebList.add(new Double(data.getErroredBlocks()));
            bbeList.add(new Double(data.getBackgroundBlockErrors()));
            ttList.add(new Double(data.getTotalTime()));
            atList.add(new Double(data.getAvailableTime()));
            esList.add(new Double(data.getErroredSeconds()));
            sesList.add(new Double(data.getSeverelyErroredSeconds()));
            timeStampList[i] = timeStamp;
        }
        // Series names come from the localized labels and appear as legend entries.
        XYSeries ebSeries = XYSeries.create(TransmissionUtilities
                                .getMessage(ResourceBundleType.EB_LABEL),
                                Arrays.asList(timeStampList), ebList);
        XYSeries bbeSeries = XYSeries.create(TransmissionUtilities
                                .getMessage(ResourceBundleType.BBE_LABEL),
                                Arrays.asList(timeStampList), bbeList);
        XYSeries ttSeries = XYSeries.create(TransmissionUtilities
                                .getMessage(ResourceBundleType.TT_LABEL),
                                Arrays.asList(timeStampList), ttList);
        XYSeries atSeries = XYSeries.create(TransmissionUtilities
                                .getMessage(ResourceBundleType.AT_LABEL),
                                Arrays.asList(timeStampList), atList);
        XYSeries esSeries = XYSeries.create(TransmissionUtilities
                                .getMessage(ResourceBundleType.ES_LABEL),
                                Arrays.asList(timeStampList), esList);
        XYSeries sesSeries = XYSeries.create(TransmissionUtilities
                                .getMessage(ResourceBundleType.SES_LABEL),
                                Arrays.asList(timeStampList), sesList);

        // Both datasets are freshly created, so clearing them leaves them empty before the series
        // are added.
        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();
        // Always the order of series should be addded as below:
        lineGraphDataset.add(ttSeries);
        lineGraphDataset.add(atSeries);
        lineGraphDataset.add(esSeries);
        lineGraphDataset.add(sesSeries);
        // EB and BBE go to the bar dataset, which createGraphAxis scales on the left (blocks)
        // axis; the four time counters feed the right (seconds) axis.
        barGraphDataset.add(ebSeries);
        barGraphDataset.add(bbeSeries);

        // set the newly created data set as the data set for the graphs
        getGraph().setMyBarGraphDataSet(barGraphDataset);
        getGraph().setMyLineGraphDataSet(lineGraphDataset);
    }

    /**
     * Creates the graph data with one set of default data so that the graph will have some default
     * view
     * 
     */
    public void createDefaultGraphData() {
        // Builds the same six series and dataset layout as createMyGraphData, but each series has
        // one point with an empty time label and ChartConstants.VALUE_NOT_DEFINED, so the chart
        // still has axes and a legend when there is no data.
        XYDataSet barGraphDataset = builder.getXYDataSet();
        XYDataSet lineGraphDataset = builder.getXYDataSet();

        XYSeries ebSeries = XYSeries.create(TransmissionUtilities
                                                .getMessage(ResourceBundleType.EB_LABEL), Arrays
                                                .asList(new String[] { "" }), Arrays
                                                .asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries bbeSeries = XYSeries.create(TransmissionUtilities
                                                 .getMessage(ResourceBundleType.BBE_LABEL), Arrays
                                                 .asList(new String[] { "" }), Arrays
                                                 .asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries ttSeries = XYSeries.create(TransmissionUtilities
                                                .getMessage(ResourceBundleType.TT_LABEL), Arrays
                                                .asList(new String[] { "" }), Arrays
                                                .asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries atSeries = XYSeries.create(TransmissionUtilities
                                                .getMessage(ResourceBundleType.AT_LABEL), Arrays
                                                .asList(new String[] { "" }), Arrays
                                                .asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries esSeries = XYSeries.create(TransmissionUtilities
                                                .getMessage(ResourceBundleType.ES_LABEL), Arrays
                                                .asList(new String[] { "" }), Arrays
                                                .asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        XYSeries sesSeries = XYSeries.create(TransmissionUtilities
                                                 .getMessage(ResourceBundleType.SES_LABEL), Arrays
                                                 .asList(new String[] { "" }), Arrays
                                                 .asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
        // Series are added in the same order as in createMyGraphData, so the placeholder chart
        // gets the same colours and markers.
        lineGraphDataset.removeAll();
        barGraphDataset.removeAll();
        lineGraphDataset.add(ttSeries);
        lineGraphDataset.add(atSeries);
        lineGraphDataset.add(esSeries);
        lineGraphDataset.add(sesSeries);
        barGraphDataset.add(ebSeries);
        barGraphDataset.add(bbeSeries);

        // set the newly created data set as the data set for the graphs
        getGraph().setMyBarGraphDataSet(barGraphDataset);
        getGraph().setMyLineGraphDataSet(lineGraphDataset);

    }

    // Creates the graph component
    public void createGraphComponents() {
        // Reads back the datasets that the create-data methods just set, so one of those must run
        // first.
        XYDataSet barGraphData = getGraph().getMyBarGraphDataSet();
        XYDataSet lineGraphData = getGraph().getMyLineGraphDataSet();
        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);
        // The panel is made visible before the chart is created from the new models and axes.
        getGraphPanel().setVisible(true);
        getGraph().createChart();
    }

    // To create or update a graph data models
    public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData) {

        // Bar models come first and line models after them, so for the six series here the indices
        // are EB 0, BBE 1, TT 2, AT 3, ES 4, SES 5.
        List<GraphModel> modelList = builder.getGraphModelList();
        // All bar series share one renderer and all line series share another.
        ClusteredColumnGraphRenderer clustRenderer = new ClusteredColumnGraphRenderer();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();
        // Loop to add the bar graph series
        for (int i = 0; i < barGraphData.getSeriesCount(); i++) {
            // The boolean argument is true for bar series and false for line series.
            modelList.add(new GraphModel((XYSeries) barGraphData.getAllSeries().get(i), true,
                    clustRenderer));
        }
        // loop to add line graph series
        for (int i = 0; i < lineGraphData.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) lineGraphData.getAllSeries().get(i), false,
                    lineRenderer));
        }
        // For each series set the color
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }
        // Set the marker for only the line children
        for (int i = modelList.size() - lineGraphData.getAllSeries().size(); i < modelList.size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }

        getGraph().setGraphModelList(modelList);
        // Six legend columns fit the six series in one row.
        getGraph().setLegendColumnCount(6);
    }

    // To create the axis for the graph
    public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData) {

        // HORIZONTAL AXIS
        Axis horizontalAxis = builder.getHorizontalAxis(barGraphData.getDefaultXAxisValues());

        // Time labels are drawn at a 45-degree angle.
        horizontalAxis.setValueLabelOrientation(45);
        // LEFT VERTICAL AXIS
        Axis leftVerticalAxis = builder.getleftYAxis(barGraphData.getYValues());

        // RIGHT VERTICAL AXIS
        Axis rightVerticalAxis = builder.getRightYAxis(lineGraphData.getYValues());
        // The left axis gets 4 value lines and the right axis 5.
        leftVerticalAxis.setValueLineCount(4);
        rightVerticalAxis.setValueLineCount(5);
        getGraph().setGraphXaxis(horizontalAxis);
        getGraph().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }

    /**
     * Setter despite the name; it stores the flag that showCounters reads the next time it runs.
     */
    public void isFetchOrReset(boolean isFetchOrReset) {
        this.isFetchOrReset = isFetchOrReset;
    }
    
    
}
