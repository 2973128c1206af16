/*
 * Draws a chart in a Swing panel from axes, graph models and a legend column count that callers
 * supply through setters. createChart then builds a ChartView from them and swaps its view in for
 * the previous component, so the setters must run before it. The constructor makes sure
 * initialization runs on the event dispatch thread. The bar and line data sets are only stored and
 * returned here, and createChart does not read them.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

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

/*
 * Renders Line and Bar graphs on the chart area as per data set
 * 
 */
public class PaPerformanceGraphPanel extends EMPanel {

  /**
   * Public, so it can be replaced directly as well as through setMyBarGraphDataSet.
   */
  public XYDataSet myBarGraphData; // BarGraph Data Set

  private XYDataSet myLineGraphData; // Line Graph Data Set

  /**
   * Rebuilt on every createChart call; the three axes below are cast to AxisModel there, so the
   * Axis objects passed to the setters must be AxisModel instances or a ClassCastException is
   * thrown.
   */
  private com.jalsalor.widgets.chart.impl.ChartView myChartView = null;
  private com.jalsalor.widgets.chart.Axis HorizontalAxis = null;
  private com.jalsalor.widgets.chart.Axis RightVerticalAxis = null;
  private com.jalsalor.widgets.chart.Axis LeftVerticalAxis = null;

  /**
   * Starts as an empty placeholder so the first remove in createChart has a component to remove;
   * after that it holds the current chart view.
   */
  private JPanel myGraphPanel = new JPanel();


  /**
   * Stays null until setGraphModelList is called, and is read only by createChart.
   */
  private List<GraphModel> GraphModelList = null;
  private static final int DEFAULT_CHART_HEIGHT = 1000; // Default Chart area
                                                        // panel height
  private static final int DEFAULT_CHART_WIDTH = 500; // Default Chart area panel
                                                      // width

  private static final int GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT = 25;
  /**
   * Mutable despite its constant-style name; passed to the chart as the legend box column count.
   */
  private int LEGEND_COLUMN_COUNT = 0;

  public PaPerformanceGraphPanel(PerformanceMonitoringType perfMonitoringType) {
    super(null);

    final PerformanceMonitoringType perfMonitoringTypeVal = perfMonitoringType;
    // invokeAndWait throws an Error if called from the event dispatch thread, so that case runs
    // initialize directly; otherwise the constructor blocks until initialize has finished.
    if (SwingUtilities.isEventDispatchThread()) {
      initialize(perfMonitoringType);
    }
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            initialize(perfMonitoringTypeVal);
          }
        });
      }
      catch (InterruptedException e) {
        // If the wait is interrupted or initialize throws, the exception is only logged and the
        // constructor still returns normally.
        EMLogger.logInfo(e.getMessage());
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
      catch (InvocationTargetException e) {
        EMLogger.logInfo(e.getMessage());
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
    }

  }

  private void initialize(PerformanceMonitoringType perfMonitoringType) {
    EMLogger.logMethodEntry();

    setVisible(true);

    EMLogger.logMethodExit();
  }

  public void createChart() {
    EMLogger.logError("Inside createChart ");
    // Removing the old view first stops repeated calls from stacking chart components in the
    // panel.
    remove(myGraphPanel);
    // Sizes the panel to 1000 by 500, the same size given to the chart view below.
    setSize(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);
    myChartView = new ChartView("", (AxisModel) HorizontalAxis,
        (AxisModel) LeftVerticalAxis,
        (AxisModel) RightVerticalAxis);

    myChartView.setGraphModels(GraphModelList);

    myChartView.setProperty("legendboxcolumncount", LEGEND_COLUMN_COUNT);
    myChartView.setProperty("spaceonaxisend", true);

    // removes background Vertical grid from the plot area
    myChartView.setProperty("gridvisibility", 0);
    myChartView.setProperty("spaceamount", GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT);

    // Storing the new view lets the next createChart remove it.
    myGraphPanel = myChartView.getView();

    myGraphPanel.setMaximumSize(new Dimension(1000, 500));
    myGraphPanel.setPreferredSize(new Dimension(1000, 500));
    myGraphPanel.setMinimumSize(new Dimension(1000, 500));
    myGraphPanel.setBounds(0, 0, 1000, 500);
    add(myGraphPanel);
    setVisible(true);
    repaint();
    EMLogger.logError("no exception");
  }

  /*
   * Sets the Bar Graph data set
   */
  public void setMyBarGraphDataSet(XYDataSet GraphData) {
    EMLogger.logMethodEntry();
    myBarGraphData = GraphData;
    EMLogger.logMethodExit();
  }

  /*
   * Sets the Line Graph data set
   */
  public void setMyLineGraphDataSet(XYDataSet GraphData) {
    EMLogger.logMethodEntry();
    myLineGraphData = GraphData;
    EMLogger.logMethodExit();
  }

  /*
   * Returns Bar Graph Data Set
   */
  public XYDataSet getMyBarGraphDataSet() {
    return myBarGraphData;
  }

  /*
   * Returns Line Graph Data Set
   */
  public XYDataSet getMyLineGraphDataSet() {
    return myLineGraphData;
  }

  /**
   * Keeps the caller's list by reference; it takes effect only at the next createChart.
   */
  public void setGraphModelList(List<GraphModel> modelList) {
    EMLogger.logMethodEntry();
    GraphModelList = null;
    GraphModelList = modelList;

    EMLogger.logMethodExit();

  }

  /**
   * @param horizontalAxis
   */
  public void setGraphXaxis(Axis horizontalAxis) {
    HorizontalAxis = horizontalAxis;
  }

  /**
   * @param leftAxis
   * @param rightAxis
   */
  public void setGraphYaxis(Axis leftAxis, Axis rightAxis) {
    LeftVerticalAxis = leftAxis;
    RightVerticalAxis = rightAxis;
  }

  public void setLegendColumnCount(int legendColumnCount) {
    LEGEND_COLUMN_COUNT = legendColumnCount;

  }

  // Chart painting errors are logged and swallowed
  public synchronized void paintComponent(Graphics g) {
    EMLogger.logMethodEntry();
    try {
      super.paintComponent(g);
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
