package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.btscontrol.util.SensorType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * The graph of the climate control view: the temperatures of the selected unit's sensors and the
 * speed of its fans, as a bar graph of the latest values (current view) or as a line graph over
 * the traced times (trace view). Temperatures use the left axis, fan speeds the right one.
 */
@SuppressWarnings("serial")
public class GraphViewPane extends EMScrollPane {

    /** Index of the fan dataset and fan axis in both plots. */
    private static final int FAN_INDEX = 1;

    /** Number of fans of the unit shown. */
    protected int myNoOfFans = 0;
    /** Trace view graph. */
    protected JFreeChart myLineGraph = null;
    /** Current view graph. */
    protected JFreeChart myBarGraph = null;

    private DefaultCategoryDataset myTempLineDataset = new DefaultCategoryDataset();
    private DefaultCategoryDataset myFanLineDataset = new DefaultCategoryDataset();
    private DefaultCategoryDataset myTempBarDataset = new DefaultCategoryDataset();
    private DefaultCategoryDataset myFanBarDataset = new DefaultCategoryDataset();
    private ChartPanel myChartPanel = null;
    private EMPanel myFanLegPanel = null;
    private ClimateControlMode myCtrlMode = ClimateControlMode.AUTOMATIC;
    private GraphViewPaneBuilder myBuilder = null;

    /**
     * Creates the pane with both graphs empty.
     */
    public GraphViewPane() {
        EMLogger.logMethodEntry();
        myBuilder = new GraphViewPaneBuilder();
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Creates the pane with the given builder.
     *
     * @param theBuilder builder giving the resource texts
     */
    public GraphViewPane(GraphViewPaneBuilder theBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = theBuilder;
        initialize();
        EMLogger.logMethodExit();
    }

    private void initialize() {
        myLineGraph = ChartFactory.createLineChart(null, null, getTempAxisText(true), myTempLineDataset,
                PlotOrientation.VERTICAL, true, true, false);
        myBarGraph = ChartFactory.createBarChart(null, null, getTempAxisText(true), myTempBarDataset,
                PlotOrientation.VERTICAL, true, true, false);
        addFanDataset(myLineGraph.getCategoryPlot(), myFanLineDataset);
        addFanDataset(myBarGraph.getCategoryPlot(), myFanBarDataset);
        setFanAxisMargin(myBarGraph.getCategoryPlot());

        myChartPanel = new ChartPanel(myBarGraph);

        EMPanel mainPanel = EMPanel.getInstance();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBackground(EpsilonTheme.getNewUserBackground());
        mainPanel.add(myChartPanel, BorderLayout.CENTER);
        mainPanel.add(getFanLegPanel(), BorderLayout.SOUTH);
        setViewportView(mainPanel);
    }

    private void addFanDataset(CategoryPlot thePlot, DefaultCategoryDataset theDataset) {
        thePlot.setDataset(FAN_INDEX, theDataset);
        LineAndShapeRenderer renderer = new LineAndShapeRenderer();
        thePlot.setRenderer(FAN_INDEX, renderer);
        setNumberAxis(thePlot);
        thePlot.mapDatasetToRangeAxis(FAN_INDEX, FAN_INDEX);
    }

    /**
     * Returns the legend panel of the fans, below the graph.
     *
     * @return fan legend panel
     */
    protected Component getFanLegPanel() {
        EMLogger.logMethodEntry();
        if (myFanLegPanel == null) {
            myFanLegPanel = EMPanel.getInstance();
            myFanLegPanel.setBackground(EpsilonTheme.getNewUserBackground());
            EMLabel fanLbl = EMLabel.getInstance();
            fanLbl.setText(getFanText());
            myFanLegPanel.add(fanLbl);
        }
        EMLogger.logMethodExit();
        return myFanLegPanel;
    }

    /**
     * Returns the text naming the fan speed.
     *
     * @return fan text
     */
    protected String getFanText() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_LBL;
    }

    /**
     * Returns the temperature sensor names of a module, in the order of its readings.
     *
     * @param moduleName module name
     * @return sensor names
     */
    protected ArrayList<String> getSensorList(String moduleName) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return SensorType.getRefrence().getSensorNameList(moduleName);
    }

    /**
     * Sets the number of fans from the measured fan speeds.
     *
     * @param fanArray measured fan speeds
     */
    protected void setFanSize(int[] fanArray) {
        EMLogger.logMethodEntry();
        myNoOfFans = (fanArray == null) ? 0 : fanArray.length;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the fan speed axis of a plot.
     *
     * @param categoryplot plot
     */
    protected void setNumberAxis(CategoryPlot categoryplot) {
        EMLogger.logMethodEntry();
        NumberAxis fanAxis = new NumberAxis(getFanText());
        fanAxis.setRange(BTSControlConstants.FAN_RPM_MIN_VAL, BTSControlConstants.FAN_RPM_MAX_VAL);
        categoryplot.setRangeAxis(FAN_INDEX, fanAxis);
        EMLogger.logMethodExit();
    }

    /**
     * Adds the measured speed of each fan at a time to the trace view.
     *
     * @param fanArray measured fan speeds
     * @param timeString time of the readings
     */
    protected void makeMeasuredFanLineDataset(int[] fanArray, String timeString) {
        EMLogger.logMethodEntry();
        for (int i = 0; fanArray != null && i < fanArray.length; i++) {
            if (BTSControlUtil.isValidMsrdFanSpeed(fanArray[i])) {
                myFanLineDataset.addValue(fanArray[i], getFanName(i), timeString);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Shows the fan axis when the unit has fans.
     *
     * @param isFANRequired true when the unit's fans are shown
     */
    protected void setFanAxisProperties(boolean isFANRequired) {
        EMLogger.logMethodEntry();
        setFanAxisVisibility(isFANRequired);
        EMLogger.logMethodExit();
    }

    /**
     * Names the fan axes of both plots after the fan scale and the control mode.
     *
     * @param fanScale true for the commanded fan speed, false for the measured one
     * @param ctrlMode climate control mode
     * @param linePlot plot of the trace view
     * @param barPlot plot of the current view
     */
    protected void setFanAxisLabel(boolean fanScale, ClimateControlMode ctrlMode, CategoryPlot linePlot,
            CategoryPlot barPlot) {
        EMLogger.logMethodEntry();
        String label;
        if (fanScale && ClimateControlMode.MANUAL_PWM.equals(ctrlMode)) {
            label = BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_CMDPWM_COL;
        } else {
            label = getFanText() + " " + (fanScale ? BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO
                    : BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO) + " "
                    + BTSControlConstants.CLIMCTRL_UI_TXT_PRCTG_LBL;
        }
        linePlot.getRangeAxis(FAN_INDEX).setLabel(label);
        barPlot.getRangeAxis(FAN_INDEX).setLabel(label);
        EMLogger.logMethodExit();
    }

    /**
     * Shows or hides the fan axis of both graphs.
     *
     * @param isVisible true to show the fan axis
     */
    protected void setFanAxisVisibility(boolean isVisible) {
        EMLogger.logMethodEntry();
        myLineGraph.getCategoryPlot().getRangeAxis(FAN_INDEX).setVisible(isVisible);
        myBarGraph.getCategoryPlot().getRangeAxis(FAN_INDEX).setVisible(isVisible);
        EMLogger.logMethodExit();
    }

    /**
     * Leaves room above the highest bar for the fan values.
     *
     * @param barPlot plot of the current view
     */
    protected void setFanAxisMargin(CategoryPlot barPlot) {
        EMLogger.logMethodEntry();
        barPlot.getRangeAxis(FAN_INDEX).setUpperMargin(0.1);
        EMLogger.logMethodExit();
    }

    /**
     * Shows the given traces, replacing those shown.
     *
     * @param traces temperature and fan traces, oldest first; null shows an empty graph
     * @param isCurrentView true for the latest values as bars, false for the trace as lines
     * @param tempScale true for Celsius, false for Fahrenheit
     * @param fanScale true for the commanded fan speed, false for the measured one
     * @param isFANRequired true when the unit's fans are shown
     * @param ctrlMode climate control mode of the unit
     * @return names of the sensors and fans with invalid values
     */
    public ArrayList<String> showGraph(final TempFanTraceData[] traces, final boolean isCurrentView,
            final boolean tempScale, final boolean fanScale, final boolean isFANRequired,
            final ClimateControlMode ctrlMode) {
        EMLogger.logMethodEntry();
        clearGraph();
        if (ctrlMode != null) {
            myCtrlMode = ctrlMode;
        }
        ArrayList<String> invalidList = new ArrayList<String>();
        for (int i = 0; traces != null && i < traces.length; i++) {
            addTrace(traces[i], tempScale, fanScale, isFANRequired, invalidList);
        }
        updateView(isCurrentView, tempScale, fanScale, isFANRequired);
        EMLogger.logMethodExit();
        return invalidList;
    }

    /**
     * Adds one trace to the graph: a new time in the trace view, the new latest values in the
     * current view.
     *
     * @param data temperature and fan trace
     * @param tempScale true for Celsius, false for Fahrenheit
     * @param fanScale true for the commanded fan speed, false for the measured one
     * @param isFANRequired true when the unit's fans are shown
     * @param isCurrentView true for the latest values as bars, false for the trace as lines
     * @return names of the sensors and fans with invalid values
     */
    public ArrayList<String> addToGraph(final TempFanTraceData data, final boolean tempScale, final boolean fanScale,
            final boolean isFANRequired, final boolean isCurrentView) {
        EMLogger.logMethodEntry();
        ArrayList<String> invalidList = new ArrayList<String>();
        if (data != null) {
            addTrace(data, tempScale, fanScale, isFANRequired, invalidList);
        }
        updateView(isCurrentView, tempScale, fanScale, isFANRequired);
        EMLogger.logMethodExit();
        return invalidList;
    }

    /**
     * Removes all values from both graphs.
     */
    public void clearGraph() {
        EMLogger.logMethodEntry();
        myTempLineDataset.clear();
        myFanLineDataset.clear();
        myTempBarDataset.clear();
        myFanBarDataset.clear();
        EMLogger.logMethodExit();
    }

    /**
     * Shows the time of the latest values under the bar graph.
     */
    public void setBarGraphTimeVisible() {
        EMLogger.logMethodEntry();
        myBarGraph.getCategoryPlot().getDomainAxis().setTickLabelsVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * Hides the time of the latest values under the bar graph.
     */
    public void setBarGraphTimeInvisible() {
        EMLogger.logMethodEntry();
        myBarGraph.getCategoryPlot().getDomainAxis().setTickLabelsVisible(false);
        EMLogger.logMethodExit();
    }

    private void addTrace(TempFanTraceData data, boolean tempScale, boolean fanScale, boolean isFANRequired,
            ArrayList<String> invalidList) {
        String timeString = data.getTimeStringForGraph();
        ArrayList<String> sensorList = getSensorList(getModuleNameFromTempFanTraceData(data));
        int[] temps = data.getMeasuredTempArr();
        myTempBarDataset.clear();
        myFanBarDataset.clear();
        for (int i = 0; temps != null && i < temps.length; i++) {
            String sensorName = (i < sensorList.size()) ? sensorList.get(i) : "Sensor" + (i + 1);
            if (BTSControlUtil.isValidTemp(temps[i])) {
                double temp = tempScale ? temps[i] : BTSControlUtil.celsiusToFahrenheit(temps[i]);
                myTempLineDataset.addValue(temp, sensorName, timeString);
                myTempBarDataset.addValue(temp, sensorName, timeString);
            } else {
                addInvalid(invalidList, sensorName);
            }
        }
        int[] fans = data.getMeasuredFanSpeed();
        setFanSize(fans);
        if (isFANRequired && myNoOfFans > 0) {
            if (fanScale) {
                if (BTSControlUtil.isValidCmdFanSpeed(data.getCmdFanSpeed())) {
                    myFanLineDataset.addValue(data.getCmdFanSpeed(), getFanText(), timeString);
                    myFanBarDataset.addValue(data.getCmdFanSpeed(), getFanText(), timeString);
                } else {
                    addInvalid(invalidList, getFanText());
                }
            } else {
                makeMeasuredFanLineDataset(fans, timeString);
            }
            for (int i = 0; i < myNoOfFans; i++) {
                if (BTSControlUtil.isValidMsrdFanSpeed(fans[i])) {
                    if (!fanScale) {
                        myFanBarDataset.addValue(fans[i], getFanName(i), timeString);
                    }
                } else {
                    addInvalid(invalidList, getFanName(i));
                }
            }
        }
    }

    private static void addInvalid(ArrayList<String> theInvalidList, String theName) {
        if (!theInvalidList.contains(theName)) {
            theInvalidList.add(theName);
        }
    }

    private String getFanName(int theIndex) {
        return BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL + (theIndex + 1);
    }

    private String getTempAxisText(boolean tempScale) {
        return BTSControlConstants.CLIMCTRL_UI_TXT_TEMPERATURE_SCALE_LBL + " ("
                + (tempScale ? BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO
                        : BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO) + ")";
    }

    private void updateView(boolean isCurrentView, boolean tempScale, boolean fanScale, boolean isFANRequired) {
        CategoryPlot linePlot = myLineGraph.getCategoryPlot();
        CategoryPlot barPlot = myBarGraph.getCategoryPlot();
        linePlot.getRangeAxis().setLabel(getTempAxisText(tempScale));
        barPlot.getRangeAxis().setLabel(getTempAxisText(tempScale));
        setFanAxisProperties(isFANRequired);
        setFanAxisLabel(fanScale, myCtrlMode, linePlot, barPlot);
        myChartPanel.setChart(isCurrentView ? myBarGraph : myLineGraph);
    }

    /**
     * Returns the module name of a trace under which its sensors are listed: the family name for
     * a module of the RF, RRH, EXxA, ECxA or ESEA family, the trace's own module name otherwise.
     */
    private String getModuleNameFromTempFanTraceData(TempFanTraceData data) {
        String moduleName = data.getModuleName();
        if (moduleName == null) {
            return null;
        }
        try {
            ResourceBundleType[] families = { ResourceBundleType.FRM, ResourceBundleType.RRH,
                    ResourceBundleType.EXxA, ResourceBundleType.ECxA, ResourceBundleType.ESEA };
            for (ResourceBundleType family : families) {
                String familyName = myBuilder.getMessage(family);
                if (familyName != null && familyName.length() > 0 && moduleName.startsWith(familyName)) {
                    return familyName;
                }
            }
        } catch (EMException e) {
            EMLogger.logWarning("Module family of " + moduleName + " not found", e);
        }
        return moduleName;
    }

    /**
     * Gives GraphViewPane the resource texts.
     */
    protected class GraphViewPaneBuilder {

        /**
         * Returns a text of the resource bundle.
         *
         * @param key resource key
         * @return text
         * @throws EMException when the text cannot be read
         */
        public String getMessage(ResourceBundleType key) throws EMException {
            return EMResourceBundle.getMessage(key);
        }
    }
}
