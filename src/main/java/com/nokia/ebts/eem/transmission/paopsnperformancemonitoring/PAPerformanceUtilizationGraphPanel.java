/*
 * Swing panel that shows a chart view built from axes, graph models and a legend column count
 * passed in through setters. Callers set the horizontal and vertical axes and the model list
 * first, then call createChart. createChart drops the previous view and adds a new one at a fixed
 * size, so setter calls change nothing on screen until it runs again. The constructor makes sure
 * initialize runs on the event dispatch thread. paintComponent catches two exception types, so
 * those paint failures are only logged.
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

import java.awt.Graphics;
import java.lang.reflect.InvocationTargetException;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class PAPerformanceUtilizationGraphPanel extends EMPanel {

	public XYDataSet myBarGraphData;

	private XYDataSet myLineGraphData;
	private ChartView myChartView;
	private Axis HorizontalAxis;
	private Axis RightVerticalAxis;
	private Axis LeftVerticalAxis;
	/**
	 * Starts as an empty JPanel so that the remove in the first createChart call has a non-null
	 * component to work on; after that it holds the chart view most recently added.
	 */
	private JPanel myGraphPanel = new JPanel();
	private List<GraphModel> GraphModelList;

	private static final int DEFAULT_CHART_HEIGHT = 720;
	private static final int DEFAULT_CHART_WIDTH = 350;
	private static final int GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT = 25;

	private int LEGEND_COLUMN_COUNT;
	private final double CHART_COLUMN_WIDTH_PERCENTAGE = 0.5;

	/*
	 * Initializes the panel on the event dispatch thread
	 */
	public PAPerformanceUtilizationGraphPanel(final PerformanceMonitoringType perfMonitoringType) {
		super(null);

		final PerformanceMonitoringType perfMonitoringTypeVal = perfMonitoringType;
		
		if (SwingUtilities.isEventDispatchThread()) {
			initialize(perfMonitoringType);
		} else {
			try {
				// invokeAndWait blocks until initialize finishes on the event dispatch thread, so
				// the panel is set up when the constructor returns. If the wait is interrupted or
				// initialize throws, the error is only logged.
				SwingUtilities.invokeAndWait(new Runnable() {

					@Override
					public void run() {
						initialize(perfMonitoringTypeVal);						
					}
					
				});
			}catch (InterruptedException e) {
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logInfo(e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
					
		
	}

	/*
	 * Initializes the PAPerformanceUtilizationGraphPanel
	 */
	private void initialize(PerformanceMonitoringType perfMonitoringType) {

		EMLogger.logMethodEntry();
		
		setVisible(true);
		
		EMLogger.logMethodExit();
	}

	/**
	 * HorizontalAxis, LeftVerticalAxis and RightVerticalAxis must be AxisModel instances, or the
	 * casts throw ClassCastException. The model list and legend column count are read at this
	 * moment, so a later setter call takes effect only after another createChart. The panel and
	 * the view get width 720 and height 350 from the two constants.
	 */
	public void createChart() {
		EMLogger.logError("Inside createChart ");
		remove(myGraphPanel);
		setSize(DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);
		myChartView = new ChartView("", (AxisModel) HorizontalAxis, (AxisModel) LeftVerticalAxis,
				(AxisModel) RightVerticalAxis);
		myChartView.setGraphModels(GraphModelList);
		myChartView.setProperty("legendboxcolumncount", LEGEND_COLUMN_COUNT);
		myChartView.setProperty("showlegend", false);
		myChartView.setProperty("spaceonaxisend", true);
		myChartView.setProperty("spaceamount", GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT);
		myChartView.setProperty("columnwidthpct", true);
		myChartView.setProperty("columnwidthpct", CHART_COLUMN_WIDTH_PERCENTAGE);
		// i.e. Vertical and horinzontal grid lines are both disabled.
		myChartView.setProperty("gridvisibility", 0);
		myGraphPanel = myChartView.getView();
		myGraphPanel.setOpaque(true);
		myGraphPanel.setBounds(0, 0, DEFAULT_CHART_HEIGHT, DEFAULT_CHART_WIDTH);
		add(myGraphPanel);
		setVisible(true);
		repaint();
		EMLogger.logError("no exception");
	}

	/***
	 * Method is used to set Bar Graph Dataset
	 * 
	 * @param GraphData
	 *            is XYDataSet
	 */
	public void setMyBarGraphDataSet(XYDataSet GraphData) {

		EMLogger.logMethodEntry();
		
		myBarGraphData = GraphData;
		
		EMLogger.logMethodExit();
	}

	public void setMyLineGraphDataSet(XYDataSet GraphData) {

		EMLogger.logMethodEntry();
		
		myLineGraphData = GraphData;
		
		EMLogger.logMethodExit();
		
	}

	public XYDataSet getMyBarGraphDataSet() {
		return myBarGraphData;
	}

	public XYDataSet getMyLineGraphDataSet() {
		return myLineGraphData;
	}

	/**
	 * Stores the caller's list by reference; the new list reaches the chart only on the next
	 * createChart.
	 */
	public void setGraphModelList (List<GraphModel> modelList){
		
		EMLogger.logMethodEntry();
		
		GraphModelList = null;
		GraphModelList = modelList;
		
		EMLogger.logMethodExit();
		
	}

	public void setGraphXaxis(Axis horizontalAxis) {
		HorizontalAxis = horizontalAxis;
	}
	
	public void setGraphYaxis(Axis leftVerticalAxis, Axis rightVerticalAxis) {
		LeftVerticalAxis = leftVerticalAxis;
		RightVerticalAxis = rightVerticalAxis;
	}
	
	public void setLegendColumnCount(int legendColumnCount) {
		LEGEND_COLUMN_COUNT = legendColumnCount;
	}
	
	/**
	 * Synchronized on the panel. IndexOutOfBoundsException and ConcurrentModificationException
	 * from super.paintComponent are logged and not rethrown, while any other exception still
	 * propagates.
	 */
	@Override
	public synchronized void paintComponent(Graphics g) {

		EMLogger.logMethodEntry();
		try {
			super.paintComponent(g);
		}
		catch (IndexOutOfBoundsException arrEx) {
			EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
		} catch (ConcurrentModificationException arrEx) {
			EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
		}

		EMLogger.logMethodExit();
	}

}
