package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.impl.AxisModel;
import com.jalsalor.widgets.chart.impl.ChartView;
import com.jalsalor.widgets.chart.impl.GraphModel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.swing.JPanel;

/**
 * This class is a Panel that holds the chart view of the chart library.
 * This class creates a chart view panel.
 */
public class PerformanceGraphPanel extends EMPanel {

    /**
     * The variables for storing the data to be shown in the graph
     */
    public XYDataSet myBarGraphData;
    /**
     * Neither data set is read by createChart; the chart draws only from GraphModelList.
     */
    private XYDataSet myLineGraphData;
    /**
     * The Variable for Creating the ChartView
     */
    private ChartView myChartView;
    /**
     * The variables for storing the values required to set the properties of axis.
     */
    private Axis HorizontalAxis;
    private Axis RightVerticalAxis;
    private Axis LeftVerticalAxis;
    private JPanel myGraphPanel = new JPanel();
    private List<GraphModel> GraphModelList;

    /**
     * Default horizontal size of the chart panel
     */
    private static final int DEFAULT_CHART_HEIGHT = 850;

    /**
     * Default vertical size of the chart panel
     */
    private static final int DEFAULT_CHART_WIDTH = 352;

    /**
     * Space amount left at the end of the axis
     */
    private static final int GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT = 25;

    /**
     * Number of required columns for legend
     */
    private int LEGEND_COLUMN_COUNT;


    public PerformanceGraphPanel(PerformanceMonitoringType perfMonitoringType) {

        super(null);
        EMLogger.logMethodEntry();
        initialize(perfMonitoringType);
        EMLogger.logMethodExit();

    }

    private void initialize(PerformanceMonitoringType perfMonitoringType) {
        EMLogger.logMethodEntry();

        setVisible(true);
        EMLogger.logMethodExit();
    }

    public void createChart() {
        EMLogger.logError("Inside createChart ");
        // Drops the old view first so each call leaves one chart child.
        this.remove(myGraphPanel);
        // Sizes this panel itself to 850 wide by 352 tall, the same as the chart view below.
        this.setSize(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);
        // Axes must be AxisModel instances or the cast throws ClassCastException. The view is
        // rebuilt on every call from the current setter values.
        myChartView = new ChartView("", (AxisModel) HorizontalAxis, (AxisModel) LeftVerticalAxis,
                (AxisModel) RightVerticalAxis);
        myChartView.setGraphModels(GraphModelList);
        myChartView.setProperty("legendboxcolumncount", LEGEND_COLUMN_COUNT);
        myChartView.setProperty("spaceonaxisend", true);
        // Turns the grid off, which GraphPanel leaves at the library default.
        myChartView.setProperty("gridvisibility", 0);
        myChartView.setProperty("spaceamount", GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT);
        myGraphPanel = myChartView.getView();
        // Width comes first in Dimension, giving 850 by 352. Equal max, preferred and min sizes
        // keep layout from resizing it.
        myGraphPanel.setMaximumSize(new Dimension(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH));
        myGraphPanel.setPreferredSize(new Dimension(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH));
        myGraphPanel.setMinimumSize(new Dimension(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH));
        myGraphPanel.setBounds(0, 0, DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);
        add(myGraphPanel);
        setVisible(true);
        repaint();
        EMLogger.logError("no exception");
    }

    /**
     * This method sets the Bar Graph data set introduced in the graph panel.
     *
     * @param GraphData
     */
    public void setMyBarGraphDataSet(XYDataSet GraphData) {
        EMLogger.logMethodEntry();
        this.myBarGraphData = GraphData;
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the Line Graph data set introduced in the graph panel.
     *
     * @param GraphData
     */
    public void setMyLineGraphDataSet(XYDataSet GraphData) {
        EMLogger.logMethodEntry();
        this.myLineGraphData = GraphData;
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the Bar Graph DataSet.
     *
     * @return DataSet for Bar graph
     */
    public XYDataSet getMyBarGraphDataSet() {
        return this.myBarGraphData;
    }

    /**
     * This method returns the Line Graph DataSet.
     *
     * @return DataSet for Line graph
     */
    public XYDataSet getMyLineGraphDataSet() {
        return this.myLineGraphData;
    }

    /**
     * This method sets the List of GraphModels to be set for the ChartView.
     *
     * @param modelList
     */
    public void setGraphModelList(List<GraphModel> modelList) {
        EMLogger.logMethodEntry();
        this.GraphModelList = null;
        // Stored by reference; later changes to the list appear at the next createChart.
        this.GraphModelList = modelList;
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the Horizontal Axis to the ChartView.
     *
     * @param axis
     */
    public void setGraphXaxis(Axis axis) {
        this.HorizontalAxis = axis;
    }

    /**
     * This method sets the Left and Right Vertical Axis to the ChartView.
     *
     * @param leftAxis
     * @param rightAxis
     */
    public void setGraphYaxis(Axis leftAxis, Axis rightAxis) {

        LeftVerticalAxis = leftAxis;
        RightVerticalAxis = rightAxis;
    }

    /**
     * This method sets the column count required for the legend to the ChartView.
     *
     * @param legendColumnCount
     */
    public void setLegendColumnCount(int legendColumnCount) {

        // Used only when createChart runs; 0 is passed if never set.
        LEGEND_COLUMN_COUNT = legendColumnCount;
    }

    /**
     * Only this method locks the panel in this class.
     */
    @Override
    public synchronized void paintComponent(Graphics graphics) {
        EMLogger.logMethodEntry();
        // Index and concurrent-modification errors from the chart paint are logged and swallowed.
        // Other runtime exceptions still propagate.
        try {
            super.paintComponent(graphics);
        } catch (IndexOutOfBoundsException arrEx) {
            EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
        } catch (ConcurrentModificationException arrEx) {
            EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
        }
        EMLogger.logMethodExit();
    }

    public void mouseClicked(MouseEvent event) {
    }

    public void mouseDragged(MouseEvent e) {
    }
}
