package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.impl.AxisModel;
import com.jalsalor.widgets.chart.impl.ChartView;
import com.jalsalor.widgets.chart.impl.GraphModel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.swing.JPanel;

/**
 * This Class handles the Graph views with bar and line chart.
 */

public class BTSPerformanceUIGraphPanel extends EMPanel {

	private static final long serialVersionUID = 1L;

	/** Holds XYDataSet for the bar graph. */
	public XYDataSet myBarGraphData;

	/** Holds XYDataSet for the line graph. */
	private XYDataSet myLineGraphData;

	private ChartView myChartView;

	/** Holds horizontal axis value for Specifying the range for x axis. */
	private Axis HorizontalAxis;

	/**
	 * Holds vertical axis value for Specifying the range for y axis on Right
	 * hand side.
	 */
	private Axis RightVerticalAxis;

	/**
	 * Holds Left vertical axis value for Specifying the range for y axis on
	 * Left hand side.
	 */
	private Axis LeftVerticalAxis;

	/**
	 * Holds JPanel for adding chartView.
	 */
	private JPanel myGraphPanel = new JPanel();

	private List<GraphModel> GraphModelList;
	private static final int DEFAULT_CHART_WIDTH = 20000;
	private static final int DEFAULT_CHART_HEIGHT = 352;
	/** This constant specifies the Horizontal space between Graph and Axis. */
	private static final int GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT = 25;

	/**
	 * Constructor
	 */
	public BTSPerformanceUIGraphPanel() {
		super(null);

		EMLogger.logMethodEntry();
		initialize();
		EMLogger.logMethodExit();
	}

	/**
	 * Purpose of this method is to initialize the Graph panel view.
	 */
	private void initialize() {
		EMLogger.logMethodEntry();
		this.setVisible(true);
		EMLogger.logMethodExit();

	}

	/**
	 * This Method set all the properties and add series to the GraphView.
	 * 
	 * @param height
	 *            : Height of the chart to be set.
	 * 
	 * @param width
	 *            : Width of the chart to be set.
	 */
	public void createChart(int width, int height) {

		EMLogger.logError("Inside createChart ");
		// Removes the view from the previous call so repeated calls don't stack charts. On the
		// first call the initial JPanel has no parent, so Swing's remove does nothing.
		remove(myGraphPanel);
		// Width has a floor of 1300 and height has none: a request for 900 x 352 gives 1300 x 352,
		// while 1500 stays 1500.
		if (width < 1300) {
			width = 1300;
			this.setSize(width, height);
		} else {
			this.setSize(width, height);
		}
		// The axes and GraphModelList must be set before this call. Each axis is cast to
		// AxisModel, so any other Axis type throws ClassCastException.
		myChartView = new ChartView("", (AxisModel) HorizontalAxis, (AxisModel) LeftVerticalAxis,
				(AxisModel) RightVerticalAxis);
		myChartView.setGraphModels(GraphModelList); // Add all series.
		myChartView.setProperty("spaceonaxisend", true);
		myChartView.setProperty("showlegend", false);
		myChartView.setProperty("gridvisibility", 1);
		myChartView.setProperty("legendboxbackground", EpsilonTheme.getNewUserBackground());
		myChartView.setProperty("graphvaluepointlabelrenderer", false);
		myChartView.setProperty("spaceamount", GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT);
		// The field now refers to the new chart's view, which is what getChartPanel() returns from
		// here on.
		myGraphPanel = myChartView.getView();
		myGraphPanel.setMaximumSize(new Dimension(width, height));
		myGraphPanel.setPreferredSize(new Dimension(width, height));
		myGraphPanel.setMinimumSize(new Dimension(width, height));
		myGraphPanel.setBounds(0, 0, width, height);
		add(myGraphPanel);
		this.setVisible(true);
		this.repaint();
		EMLogger.logError("no exception");
	}

	/**
	 * This Method is used to set the XYDataSet for Bar graph.
	 * 
	 * @param GraphData
	 *            -bar graph data.
	 */
	public void setMyBarGraphDataSet(XYDataSet GraphData) {
		EMLogger.logMethodEntry();
		myBarGraphData = GraphData;
		EMLogger.logMethodExit();
	}

	/**
	 * This Method is used to set the XYDataSet for Line Graph.
	 * 
	 * @param GraphData
	 *            -line graph data.
	 */
	public void setMyLineGraphDataSet(XYDataSet GraphData) {
		EMLogger.logMethodEntry();
		myLineGraphData = GraphData;
		EMLogger.logMethodExit();
	}

	/**
	 * This Method is used to get the XYDataSet for the Bar Graph Data .
	 * 
	 */
	public XYDataSet getMyBarGraphDataSet() {
		return myBarGraphData;
	}

	/**
	 * This Method is used to get the XYDataSet for the Line Graph Data .
	 * 
	 */
	public XYDataSet getMyLineGraphDataSet() {
		return myLineGraphData;
	}

	public void setGraphModelList(List<GraphModel> modelList) {
		EMLogger.logMethodEntry();
		GraphModelList = null;
		// Stores the caller's list itself, so later changes to that list reach the chart.
		GraphModelList = modelList;
		EMLogger.logMethodExit();
	}

	public void setGraphXaxis(Axis horizontalAxis) {
		this.HorizontalAxis = horizontalAxis;
	}

	public void setGraphYaxis(Axis LeftVerticalAxis, Axis RightVerticalAxis) {
		this.LeftVerticalAxis = LeftVerticalAxis;
		this.RightVerticalAxis = RightVerticalAxis;

	}

	/**
	 * Leaves RightVerticalAxis as it was, so a right axis set earlier is still passed to the next
	 * createChart().
	 */
	public void setGraphYaxis(Axis LeftVerticalAxis) {
		this.LeftVerticalAxis = LeftVerticalAxis;

	}

	@Override
	public synchronized void paintComponent(Graphics g) {
		EMLogger.logMethodEntry();
		try {
			super.paintComponent(g);
		} catch (IndexOutOfBoundsException arrEx) {
			EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
		} catch (ConcurrentModificationException arrEx) {
			EMLogger.logError("Graph exception ( causes no functionality break )", arrEx);
		}
		EMLogger.logMethodExit();
	}

	public JPanel getChartPanel() {
		return myGraphPanel;
	}

}
