package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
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
public class GraphPanel extends EMPanel {

    /**
     * The Variable for Creating the ChartView
     */
    private ChartView myChartView;
    /**
     * The variables for storing the data to be shown in the graph
     */
    private XYDataSet BarGraphData;
    private XYDataSet LineGraphData;


    /*
     * The variables for storing the values required to set the properties of axis.
     */
    private Axis HorizontalAxis;
    private Axis RightVerticalAxis;
    private Axis LeftVerticalAxis;
    private List<GraphModel> GraphModelList;

    /**
     * The variables for creating the Chart Panel
     */
    public JPanel myGraphPanel = new JPanel();

    /**
     * Default horizontal size of the chart panel
     */
    private final int DEFAULT_CHART_HEIGHT = 512;

    /**
     * Default vertical size of the chart panel
     */
    private final int DEFAULT_CHART_WIDTH = 290;

    /**
     * Space amount left at the end of the axis
     */
    private final int GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT = 25;

    /**
     * Number of required columns for legend
     */
    private int LEGEND_COLUMN_COUNT;
    private PerformanceMonitoringUIController peruictrlr = new PerformanceMonitoringUIController();

    /**
     * Constructor for GraphPanel class, sets the layout type.
     */
    public GraphPanel() {
        super(null);
    }

    /**
     * This method is used for refreshing & repainting the Graph panel's chart.
     */
    public void createChart() {
        EMLogger.logError( "Inside create chart ");
        // Removes the previous chart view so repeated calls do not stack views. On the first call
        // the initial JPanel was never added, and Swing ignores removing a non-child.
        this.remove(myGraphPanel);

        // Builds a new view from the axes, model list and legend count set so far. Setters called
        // after this only take effect on the next createChart.
        createChartView();
        myGraphPanel = myChartView.getView();
        // Width comes first in Dimension, so the view is 512 wide and 290 tall. Equal max,
        // preferred and min sizes keep layout from resizing it.
        myGraphPanel.setMaximumSize(new Dimension(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH));
        myGraphPanel.setPreferredSize(new Dimension(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH));
        myGraphPanel.setMinimumSize(new Dimension(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH));
        // Places the view at the panel origin with the same 512 by 290 size.
        myGraphPanel.setBounds(0, 0, DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);
        add(myGraphPanel);
        setVisible(true);
        // Revalidate lays out the replaced child again, and repaint then draws it.
        revalidate();
        repaint();
        EMLogger.logError("no exception");
    }

    /**
     * This method returns the Bar Graph DataSet.
     *
     * @return DataSet for Bar graph
     */
    public XYDataSet getMyBarGraphDataSet() {
        return this.BarGraphData;
    }

    /**
     * This method returns the Line Graph DataSet.
     *
     * @return DataSet for Line graph
     */
    public XYDataSet getMyLineGraphDataSet() {
        return this.LineGraphData;
    }

    /**
     * This method sets the Bar Graph data set introduced in the graph panel.
     *
     * @param GraphData
     */
    public void setMyBarGraphDataSet(XYDataSet GraphData) {
        EMLogger.logMethodEntry();
        this.BarGraphData = GraphData;
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the Line Graph data set introduced in the graph panel.
     *
     * @param GraphData
     */
    public void setMyLineGraphDataSet(XYDataSet GraphData) {
        EMLogger.logMethodEntry();
        this.LineGraphData = GraphData;
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the List of GraphModels to be set for the ChartView.
     *
     * @param modelList
     */
    public void setGraphModelList(List<GraphModel> modelList) {
        EMLogger.logMethodEntry();
        this.GraphModelList = null;
        // The list is kept by reference, so changes the caller makes later show up at the next
        // createChart.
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

        // Read only when the view is built; 0 is passed if this is never called.
        LEGEND_COLUMN_COUNT = legendColumnCount;
    }

    /**
     * Creates the ChartView with an empty title and the horizontal,
     * left vertical and right vertical axes.
     */
    private void createChartView() {
        // Each Axis must be an AxisModel or the cast throws ClassCastException.
        ChartView ChartView1 = new ChartView("", (AxisModel) HorizontalAxis, (AxisModel) LeftVerticalAxis,
                (AxisModel) RightVerticalAxis);
        ChartView1.setGraphModels(GraphModelList);
        ChartView1.setProperty("legendboxcolumncount", LEGEND_COLUMN_COUNT);
        // With this flag on, 25 is the space left at the end of the horizontal axis.
        ChartView1.setProperty("spaceonaxisend", true);
        ChartView1.setProperty("spaceamount", GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT);
        myChartView = ChartView1;

    }

    /**
     * Only this method locks the panel in this class.
     */
    @Override
    public synchronized void paintComponent(Graphics graphics) {
        EMLogger.logMethodEntry();
        // IndexOutOfBounds and ConcurrentModification from the chart paint are logged and
        // swallowed, so the paint call returns normally. Any other runtime exception still
        // propagates.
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
