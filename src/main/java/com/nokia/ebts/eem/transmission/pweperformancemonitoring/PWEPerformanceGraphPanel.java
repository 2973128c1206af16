package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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
import java.lang.reflect.InvocationTargetException;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel that shows one ChartView. Axes, graph models and legend column count are set through the
 * setters first, then createChart builds or rebuilds the view.
 */
public class PWEPerformanceGraphPanel extends EMPanel {
    /* XYDataSet for Bar Graph  */
    public XYDataSet myBarGraphData;
    /* XYDataSet for Line Graph  */
    private XYDataSet myLineGraphData;
    /* Chart View Object  */
    private ChartView myChartView;
    /* Horizontal Axis Model */
    private Axis horizontalAxis;
    /* Right Vertical Axis Model */
    private Axis rightVerticalAxis;
    /* Left Vertical Axis Model */
    private Axis leftVerticalAxis;

    /**
     * Starts as an empty panel so the first createChart has a view to remove. Afterwards it holds
     * the chart view's panel.
     */
    private JPanel myGraphPanel = new JPanel();
    /* Graph Graph Model  */
    private List<GraphModel> graphModelList;

    /**
     * Despite the names, the height value goes in the width position of setSize and Dimension, so
     * the chart is 512 wide and 290 high.
     */
    private final int defaultChartHeight = 512;

    private final int defaultChartWidth = 290;

    private final int graphHorizontalAxisSpaceAmount = 25;
    /* Legend Column Count(1,2,3,etc.)*/
    private int legendColumnCount;
    /**
     * Shared by getInstance, which builds a new panel on every call and stores the latest one
     * here.
     */
    private static PWEPerformanceGraphPanel graphPanel;

    /**
     * Creates the graph panel for the given monitoring type.
     * 
     * @wbp.parser.constructor
     */
    public PWEPerformanceGraphPanel(PerformanceMonitoringType perfMonitoringType) {
        super(null);
        EMLogger.logMethodEntry();
        initialize(perfMonitoringType);
        EMLogger.logMethodExit();
    }  

    /**
     * Create / Get Instance for the Graph Class
     * 
     * @param perfMonitoringType
     * @return Returns Graph class.
     */
    public static PWEPerformanceGraphPanel getInstance(final PerformanceMonitoringType perfMonitoringType) {
        // The panel is built on the event dispatch thread, and other threads block until
        // construction finishes there.
        if (!SwingUtilities.isEventDispatchThread()) {
            Runnable edtThread = new Runnable() {
                @Override
                public void run() {
                	graphPanel = new PWEPerformanceGraphPanel(perfMonitoringType);
                }
            };
            try {
                SwingUtilities.invokeAndWait(edtThread);
            }
            catch (InterruptedException e) {
                // On interruption or a constructor failure the error is only logged and graphPanel
                // keeps its earlier value, which may be null.
                EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
            }
            catch (InvocationTargetException e) {
                EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
            }
        }
        else {
        	graphPanel = new PWEPerformanceGraphPanel(perfMonitoringType);
        }
        return graphPanel;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(PerformanceMonitoringType perfMonitoringType) {
        EMLogger.logMethodEntry();
        setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * The three axes must be AxisModel instances or the casts throw ClassCastException. A legend
     * column count that was never set stays 0.
     */
    public void createChart() {
        EMLogger.logError("Inside createChart ");
        // Removing the old view first keeps at most one chart on the panel across repeated calls.
        remove(myGraphPanel);
        setSize(defaultChartHeight, defaultChartWidth);
        myChartView = new ChartView("", (AxisModel) horizontalAxis, (AxisModel) leftVerticalAxis,
                (AxisModel) rightVerticalAxis);
        myChartView.setGraphModels(graphModelList);
        // Set Legend property
        myChartView.setProperty("legendboxcolumncount", legendColumnCount);
        myChartView.setProperty("spaceonaxisend", true);
        myChartView.setProperty("spaceamount", graphHorizontalAxisSpaceAmount);
        myChartView.setProperty("gridvisibility", 0);
        myGraphPanel = myChartView.getView();
        // Equal minimum, preferred and maximum sizes pin the view at 512 by 290 under a layout
        // manager, and setBounds places it when there is none.
        myGraphPanel.setMaximumSize(new Dimension(defaultChartHeight, defaultChartWidth));
        myGraphPanel.setPreferredSize(new Dimension(defaultChartHeight, defaultChartWidth));
        myGraphPanel.setMinimumSize(new Dimension(defaultChartHeight, defaultChartWidth));
        myGraphPanel.setBounds(0, 0, defaultChartHeight, defaultChartWidth);

         add(myGraphPanel);
        setVisible(true);
        repaint();
        EMLogger.logError("no exception");
    }

    /**
     * Set the BarGraph DataSet
     * 
     * @param graphData : Bar Graph dataSet
     * @return void
     */
    public void setMyBarGraphDataSet(XYDataSet graphData) {
        EMLogger.logMethodEntry();
        this.myBarGraphData = graphData;
        EMLogger.logMethodExit();
    }

    /**
     * Set the LineGraph DataSet
     * 
     * @param graphData : Line Graph dataSet
     * @return void
     */
    public void setMyLineGraphDataSet(XYDataSet graphData) {
        EMLogger.logMethodEntry();
        this.myLineGraphData = graphData;
        EMLogger.logMethodExit();
    }

    /**
     * Get the BarGraph DataSet
     * 
     * @param void
     * @return Returns BarGraph DataSet
     */
    public XYDataSet getMyBarGraphDataSet() {
        return myBarGraphData;
    }

    /**
     * Get the LineGraph DataSet
     * 
     * @param void
     * @return Returns LineGraph DataSet
     */
    public XYDataSet getMyLineGraphDataSet() {
        return myLineGraphData;
    }

    /**
     * Set Graph Model List
     * 
     * @param modelList : GraphModel List
     */
    public void setGraphModelList(List<GraphModel> modelList) {
        EMLogger.logMethodEntry();
        this.graphModelList = null;
        this.graphModelList = modelList;
        EMLogger.logMethodExit();
    }

    /**
     * Set the Graph X-Axis Model
     * 
     * @param Axis - X-Axis Model
     */
    public void setGraphXaxis(Axis param0) {
        this.horizontalAxis = param0;
        // A null axis throws NullPointerException here.
        this.horizontalAxis.setValueLabelOrientation(45);
    }

    /**
     * Set Left & Right Y-Axis Model
     * 
     * @param param0 : LeftVerticalAxis
     * @param param1 : RightVerticalAxis
     */
    public void setGraphYaxis(Axis param0, Axis param1) {
        this.leftVerticalAxis = param0;
        this.rightVerticalAxis = param1;
    }

    /**
     * Set Legend Count(1,2,3,4 etc)
     * 
     * @param param0
     */
    public void setLegendColumnCount(int param0) {
        this.legendColumnCount = param0;
    }

    /**
     * Index and concurrent-modification errors raised while the chart paints are logged and
     * dropped, so one failed paint pass does not propagate out of Swing painting.
     */
    @Override
    public synchronized void paintComponent(Graphics arg0) {
        EMLogger.logMethodEntry();
        try {
            super.paintComponent(arg0);
        }
        catch (IndexOutOfBoundsException arrEx) {
            EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
        }
        catch (ConcurrentModificationException arrEx) {
            EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
        }
        EMLogger.logMethodExit();
    }
}
