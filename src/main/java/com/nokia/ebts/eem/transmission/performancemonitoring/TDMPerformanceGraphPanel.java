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
 * Panel that shows one chart built from the axes, graph models and legend column count set on it.
 * Data sets set here are only stored and are not read when the chart is built.
 */
public class TDMPerformanceGraphPanel extends EMPanel {

    public XYDataSet myBarGraphData;
    private XYDataSet myLineGraphData;

    private ChartView myChartView;
    private Axis HorizontalAxis;
    private Axis RightVerticalAxis;
    private Axis LeftVerticalAxis;
    private JPanel myGraphPanel = new JPanel();

    private List<GraphModel> GraphModelList;
    /**
     * DEFAULT_CHART_HEIGHT (850) is passed where a width is expected and DEFAULT_CHART_WIDTH (352)
     * where a height is expected, so the chart is 850 wide and 352 high.
     */
    private static final int DEFAULT_CHART_HEIGHT = 850;

    private static final int DEFAULT_CHART_WIDTH = 352;
    private static final int GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT = 25;

    private int LEGEND_COLUMN_COUNT;

    
    /**
     * Instantiates a new tdm performance graph panel.
     *
     * @param perfMonitoringType_param the perf monitoring type_param
     */
    public TDMPerformanceGraphPanel(PerformanceMonitoringType perfMonitoringType_param) {
        super(null);

        EMLogger.logMethodEntry();

        initialize(perfMonitoringType_param);

        EMLogger.logMethodExit();
    }

    /**
     * Helper method to initialize the panel
     *
     * @param _perfMonitoringType the perf monitoring type_param
     */
    private void initialize(PerformanceMonitoringType _perfMonitoringType) {
        EMLogger.logMethodEntry();

        setVisible(true);

        EMLogger.logMethodExit();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.emcomponents.EMPanel#paintComponent(java.awt.Graphics)
     */
    @Override
    public synchronized void paintComponent(Graphics g) {
        EMLogger.logMethodEntry();
        // Only these two exception types are logged and swallowed; any other exception from
        // painting propagates.
        try
        {
            super.paintComponent(g);
        }
        catch (IndexOutOfBoundsException arrEx)
        {
            // Ignore irrespective of the exception type.
            // This prevents any functionality breaks due
            // To NPM graphs.
            EMLogger.logError(
                "Graph exception ( causes no functionality break )", arrEx);
        }
        catch (ConcurrentModificationException arrEx)
        {
            // Ignore irrespective of the exception type.
            // This prevents any functionality breaks due
            // To NPM graphs.
            EMLogger.logError(
                "Graph exception ( causes no functionality break )", arrEx);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Creates the chart.
     */
    public void createChart() {
        EMLogger.logError("Inside createChart ");
        // The previous chart view is removed first so repeated calls don't stack charts. On the
        // first call the initial empty panel was never added, so nothing is removed.
        remove(myGraphPanel);
        setSize(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);
        // Each Axis must be an AxisModel, or the cast throws ClassCastException.
        myChartView = new ChartView("", (AxisModel) HorizontalAxis, (AxisModel) LeftVerticalAxis,
                (AxisModel) RightVerticalAxis);
        myChartView.setGraphModels(GraphModelList);
        myChartView.setProperty("legendboxcolumncount", LEGEND_COLUMN_COUNT);
        myChartView.setProperty("spaceonaxisend", true);
        myChartView.setProperty("gridvisibility", 0);
        myChartView.setProperty("spaceamount", GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT);

        myGraphPanel = myChartView.getView();
        // Maximum, preferred and minimum sizes and the bounds are all fixed to 850x352 at the
        // origin, so the chart keeps one size.
        myGraphPanel.setMaximumSize(new Dimension(DEFAULT_CHART_HEIGHT,
            DEFAULT_CHART_WIDTH));
        myGraphPanel.setPreferredSize(new Dimension(DEFAULT_CHART_HEIGHT,
            DEFAULT_CHART_WIDTH));
        myGraphPanel.setMinimumSize(new Dimension(DEFAULT_CHART_HEIGHT,
            DEFAULT_CHART_WIDTH));
        myGraphPanel.setBounds(0, 0, DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);

        add(myGraphPanel);

        this.setVisible(true);
        repaint();
        EMLogger.logError("no exception");
    }

    /**
     * Sets the my bar graph data set.
     *
     * @param GraphData the graph data
     */
    public void setMyBarGraphDataSet(final XYDataSet GraphData) {
        EMLogger.logMethodEntry();
        myBarGraphData = GraphData;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the my line graph data set.
     *
     * @param GraphData the new my line graph data set
     */
    public void setMyLineGraphDataSet(final XYDataSet GraphData) {
        EMLogger.logMethodEntry();
        myLineGraphData = GraphData;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the my bar graph data set.
     *
     * @return the my bar graph data set
     */
    public XYDataSet getMyBarGraphDataSet() {
        return myBarGraphData;
    }

    /**
     * Gets the my line graph data set.
     *
     * @return the my line graph data set
     */
    public XYDataSet getMyLineGraphDataSet() {
        return myLineGraphData;
    }

    /**
     * Sets the graph model list.
     *
     * @param GraphModelList the new graph model list
     */
    public void setGraphModelList(final List<GraphModel> GraphModelList) {
        EMLogger.logMethodEntry();
        this.GraphModelList = null;
        this.GraphModelList = GraphModelList;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the graph xaxis.
     *
     * @param HorizontalAxis the new graph xaxis
     */
    public void setGraphXaxis(final Axis HorizontalAxis) {
        this.HorizontalAxis = HorizontalAxis;
    }

    /**
     * Sets the graph yaxis.
     *
     * @param LeftVerticalAxis the left vertical axis
     * @param RightVerticalAxis the right vertical axis
     */
    public void setGraphYaxis(Axis LeftVerticalAxis, Axis RightVerticalAxis) {
        this.LeftVerticalAxis = LeftVerticalAxis;
        this.RightVerticalAxis = RightVerticalAxis;
    }

    /**
     * Sets the legend column count.
     *
     * @param legend_column_count the new legend column count
     */
    public void setLegendColumnCount(final int legend_column_count) {
        // The new count takes effect only at the next createChart call.
        this.LEGEND_COLUMN_COUNT = legend_column_count;
    }

    public void mouseClicked(MouseEvent e) {

    }

    public void mouseDragged(MouseEvent e) {

    }

}
