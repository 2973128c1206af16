/*
 * Turns SLA delay-variation data (average, minimum and maximum) into one of three views in the
 * report panel of a PAoPSNMainPerformanceMonitoringUI: a counter panel, a six-column history table
 * or a line graph. updateUI stores the UI reference in a field and picks a view from the
 * report-type, interval and format combo boxes. The show methods then set the refresh button's
 * text and tooltip, build the view data and pass a Runnable to TransmissionUtilities.invokeLater,
 * which clears the report panel and adds the new view. Graph building works through the graphPanel
 * field, so createMyGraphData or createDefaultGraphData must assign it before
 * createGraphComponents, createGraphModel or createGraphAxis read it. The show methods also need
 * the UI field, which only updateUI sets, so calling one of them first on a fresh instance fails
 * at the first button access.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLACounterPanel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * Class which update UI for PM Call from UI helper
 */
public class PAoPSNSLAUIHelper {

	/**
	 * Holds the table panel made inside the task queued by the latest showPMTable call; the
	 * earlier panel leaves the report panel through removeAll.
	 */
	private PAoPSNSLATablePanel tablePanel;

	/**
	 * Holds the current graph view. createMyGraphData and createDefaultGraphData replace it with a
	 * fresh panel, and the graph methods and queued tasks read whatever it holds when they run.
	 */
	private PAoPSNSLAGraphPanel graphPanel;

	/**
	 * One placeholder view, reused for each missing-data case outside the FC and GF branches, so
	 * the same instance is added to the report panel again each time.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();

	/**
	 * Each getter returns a new dataset, list or model list on every call, so no chart data
	 * carries over from one build to the next.
	 */
	private PAoPSNSLAUIHelperBuilder builder = new PAoPSNSLAUIHelperBuilder();
	
	/**
	 * The table timestamp pattern includes the year; the graph label pattern in createMyGraphData
	 * does not.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
    
    /**
     * Created on the first graph build and reused by later builds on this helper.
     */
    private SimpleDateFormat myDateFormatter = null;

	/**
	 * Only updateUI assigns this field. Every show method and every queued task reads it, so
	 * updateUI must run before any direct show call.
	 */
	PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;
	
	/**
	 * Resolved once when the class loads. These three labels and the three below are the table's
	 * column headers in showPMTable, in the order createTableData fills the columns.
	 */
	private static final String DVA_LABEL   = TransmissionUtilities.getMessage(ResourceBundleType.DVA_LABEL);
	private static final String DVMN_LABEL  = TransmissionUtilities.getMessage(ResourceBundleType.DVMN_LABEL);
	private static final String DVMX_LABEL  = TransmissionUtilities.getMessage(ResourceBundleType.DVMX_LABEL);
	
	private static final String STR_SLA_PARAM_TABLE = TransmissionUtilities.getMessage(ResourceBundleType.STR_SLA_PARAM_TABLE);
	private static final String STR_END_TIME	    = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO				= TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);

	/**
	 * Header of the sixth column, which holds PWESLAData.getPMFlag() unchanged.
	 */
	private static final String STR_PM_FLAG		    = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	
	/**
	 * This Factory method can be used to create UI helper instance.
	 * 
	 * @return PAoPSNSLAUIHelper instance
	 */
	public static PAoPSNSLAUIHelper getInstance() {
		// Each call builds a separate helper, so graph, table and formatter fields are not shared
		// between callers.
		return new PAoPSNSLAUIHelper();
	}

	/**
	 * Method to update UI with dynamic or new data.
	 * 
	 * @param slaPerfData
	 * @param myPAoPSNMainPerformanceMonitoringUI
	 */
	public void updateUI(SLAPerfData slaPerfData,
			PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {

		// Stored for the show methods and for the Runnables they queue, which read the field when
		// they run.
		this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;

		// All three combo boxes need a selection; a null selected item makes toString fail here.
		String reportType = this.myPAoPSNMainPerformanceMonitoringUI
				.getMyReportTypeComboBox().getSelectedItem().toString();
		String formatType = this.myPAoPSNMainPerformanceMonitoringUI
				.getMyReportFormatComboBox().getSelectedItem().toString();
		String reportInterval = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportIntervalComboBox().getSelectedItem().toString();

		// Verify report Type and Format Type
		if (reportType.equals("Counters")) {
			// Counters ignores the interval and format combo boxes. Any report type other than
			// these two literal strings leaves the report panel unchanged.
			showCounters(slaPerfData);
		} else if (reportType.equals("History")) {
			// History needs both the interval and the format to match. Any other interval, or a
			// format other than TABLE or GRAPH, makes updateUI do nothing.
			if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY
					.getPMReportInterval())) {
				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory15MinTableFormat(slaPerfData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory15MinGraphFormat(slaPerfData);
				}
			} else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval())) {
				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory24HourTableFormat(slaPerfData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory24hourGraphFormat(slaPerfData);
				}
			}
		}
	}

	/*-------------------------------------------------------------------------
	 * 24 Hour Table Module is below this
	 *-------------------------------------------------------------------------*/

	/**
	 * Method is used for showing last 24 hour performance monitoring history data details
	 * 
	 * @param mySLAPerfData
	 */
	public void showHistory24HourTableFormat(SLAPerfData mySLAPerfData) {

		EMLogger.logMethodEntry();
		// The table is built only when both the wrapper and its 24-hour list are present;
		// otherwise the button switches to the fetch label and an empty table is shown.
		if ((mySLAPerfData != null)
				&& (mySLAPerfData.get24HrsSLAHistory() != null)) {
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			// An empty list still gives a table with headers and no rows, because createTableData
			// returns a zero-row array.
			ArrayList<PWESLAData> list = mySLAPerfData
					.get24HrsSLAHistory();

			String[][] tabelData = createTableData(list);
			showPMTable(tabelData);

		} else {
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			// DefaultTableModel turns a null data vector into an empty one, so the report panel
			// shows the headers with no rows instead of keeping the previous view.
			showPMTable((String[][]) null);
		}
		EMLogger.logMethodExit();
	}

	/*-------------------------------------------------------------------------
	 * 15 Min Graph Module is below this
	 *-------------------------------------------------------------------------*/

	/**
	 * Method is used for showing SLA Performance monitoring 15 min history data details in graph format
	 * 
	 * @param slaPerfData
	 */	
	public void showHistory15MinGraphFormat(SLAPerfData slaPerfData) {

		EMLogger.logMethodEntry();
		// Three outcomes: a list gives a real graph; no list on FC or GF gives a placeholder
		// graph; no list elsewhere shows emptyGraphPanel. The 24-hour graph method follows the
		// same branches with the 24-hour list.
		if (slaPerfData != null) {
			ArrayList<PWESLAData> list = slaPerfData.get15MinSLAHistory();
			if (list != null) {
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
				// createMyGraphData assigns graphPanel, so it must run before
				// createGraphComponents reads that field.
				createMyGraphData(list);
				createGraphComponents();
			} else {
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				// createDefaultGraphData assigns graphPanel before it returns.
				// createGraphComponents, called next, reads graphPanel on the calling thread.
				if (BTSName.isFC() || BTSName.isGF()) {
					createDefaultGraphData();
					createGraphComponents();
				} else {
					// Only the placeholder panel is queued here, and graphPanel keeps whatever it
					// held before.
					Runnable run = new Runnable() {
						public void run() {
							emptyGraphPanel
									.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
											.getMyReportPanel());
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
			}
		} else {
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			// Same placeholder handling as the missing-list branch above, reached when the whole
			// SLAPerfData is null.
			if (BTSName.isFC() || BTSName.isGF()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				Runnable run = new Runnable() {
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
										.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}

	/*-------------------------------------------------------------------------
	 * 24 Hour Graph Module is below this
	 *-------------------------------------------------------------------------*/
	
	/**
	 * Method is used for to handle PM last 24 hour progress call response
	 * @param myPerfData
	 */
	public void showHistory24hourGraphFormat(SLAPerfData myPerfData) {

		EMLogger.logMethodEntry();
		
		if (myPerfData != null) {
			// Reads the 24-hour history; from here on the steps match showHistory15MinGraphFormat.
			ArrayList<PWESLAData> list = myPerfData
					.get24HrsSLAHistory();
			if (list != null) {
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
				createMyGraphData(list);
				createGraphComponents();
			} else {
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				if (BTSName.isFC() || BTSName.isGF()) {
					createDefaultGraphData();
					createGraphComponents();
				} else {
					Runnable run = new Runnable() {
						public void run() {
							emptyGraphPanel
									.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
											.getMyReportPanel());
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
			}
		} else {
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			if (BTSName.isFC() || BTSName.isGF()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				Runnable run = new Runnable() {
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
										.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is used to create a default graph , when PM call fails for FC & GF
	 */
	public void createDefaultGraphData() {

		// The bar dataset gets no series. createGraphAxis still reads its Y values for the left
		// axis, and getleftYAxis pads that list with VALUE_NOT_DEFINED when it is empty.
		XYDataSet BarGraphDataset = builder.getXYDataSet();
		XYDataSet LineGraphDataset = builder.getXYDataSet();

		/**
		 * Line Graph Values
		 */
		XYSeries DVAseries = XYSeries.create(TransmissionUtilities
						.getMessage(ResourceBundleType.DVA_LABEL), Arrays
						.asList(new String[] { "" }), Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries DVMNseries = XYSeries.create(TransmissionUtilities
						.getMessage(ResourceBundleType.DVMN_LABEL), Arrays
						.asList(new String[] { "" }), Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries DVMXseries = XYSeries.create(TransmissionUtilities
						.getMessage(ResourceBundleType.DMX_LABEL), Arrays
						.asList(new String[] { "" }), Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		LineGraphDataset.removeAll();

		BarGraphDataset.removeAll();

		LineGraphDataset.add(DVAseries);

		LineGraphDataset.add(DVMNseries);

		LineGraphDataset.add(DVMXseries);

		// The panel is created here and swapped in by the queued task. removeAll runs before add so
		// the report panel only ever holds this one view.
		graphPanel = new PAoPSNSLAGraphPanel();
		// Both datasets are stored on the inner graph panel, and createGraphComponents reads them
		// back from there.
		graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);
		Runnable run = new Runnable() {
			public void run() {
				// This task only revalidates and repaints. The chart itself is built later, by the
				// task that createGraphComponents queues.
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();

				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						graphPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	
	/**
	 * This method is used for to create chart and set to panel
	 */
	public void createGraphComponents() {

		// graphPanel must already hold datasets from createMyGraphData or createDefaultGraphData;
		// if graphPanel is null, this line throws.
		XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();

		XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();

		/**
		 * below method will create actual graph model and set the values
		 */
		createGraphModel(barGraphData, lineGraphData);

		/**
		 * below method will create x and y axis and set 
		 */
		createGraphAxis(barGraphData, lineGraphData);

		// The chart is created only inside this task, after createGraphModel and createGraphAxis
		// have set the models and axes on the panel.
		Runnable run = new Runnable() {
			public void run() {
				graphPanel.getGraphPanel().setVisible(true);
				graphPanel.getGraphPanel().createChart();
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				// removeAll before add leaves a single view in the report panel, replacing any
				// counter panel, table or earlier graph.
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						graphPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	
	/**
	 * This method is used to create the x and y axis values
	 */
	public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData) {
		// If the X value list is empty, the builder appends VALUE_NOT_DEFINED to that same list
		// before it builds the axis; value labels are then set to an orientation of 45.
		Axis horizontalAxis = builder.getHorizontalAxis(lineGraphData
				.getDefaultXAxisValues());
		horizontalAxis.setValueLabelOrientation(45);
		// The left axis follows the bar dataset and the right axis follows the line dataset, so
		// the delay-variation lines are scaled against the right axis.
		Axis leftVerticalAxis = builder.getleftYAxis(barGraphData.getYValues());
		Axis rightVerticalAxis = builder.getRightYAxis(lineGraphData
				.getYValues());
		// The left axis gets four value lines and the right axis five; these counts do not depend
		// on the data.
		leftVerticalAxis.setValueLineCount(4);
		rightVerticalAxis.setValueLineCount(5);

		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
				rightVerticalAxis);

	}
	
	/**
	 * This method is used to create the actual graph model
	 * this will create a line graph model for each line series
	 */
	public void createGraphModel(XYDataSet barGraphData,
			XYDataSet lineGraphData) {

		// A new list on every call, so models from a previous build never carry over.
		List<GraphModel> modelList = builder.getGraphModelList();

		LineGraphRenderer lineRenderer = null;

		// All line models share this one renderer instance.
		lineRenderer = new LineGraphRenderer();
		// Builds one GraphModel per line series, in dataset order: DVA, then DVMN, then DVMX, as
		// both graph builders add them.
		for (int i = 0; i < lineGraphData.getSeriesCount(); i++) {
			XYSeries series = (XYSeries) lineGraphData.getAllSeries().get(i);
			GraphModel model = new GraphModel(series, false, lineRenderer);
			modelList.add(model);
		}

		for (int i = 0; i < modelList.size(); i++) {
			// Colour comes from the model's position in the list, so index 0, the average line,
			// gets EpsilonTheme colour 0.
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}

		// The start index is the list size minus the line series count. With only line models in
		// the list, 3 - 3 = 0, so the three series get markers 0, 1 and 2 from i % 3.
		for (int i = modelList.size() - lineGraphData.getAllSeries().size(); i < modelList
				.size(); i++) {
			modelList.get(i).setValueMarkerType(i % 3);
		}
		graphPanel.getGraphPanel().setGraphModelList(modelList);

		/**
		 * this is used as legend item will be having 3 columns.
		 */
		graphPanel.getGraphPanel().setLegendColumnCount(3);
	}
	
	/**
	 * This method is used for creating PM history graph data
	 */
	private void createMyGraphData(ArrayList<PWESLAData> list) {
		EMLogger.logMethodEntry();

		XYDataSet BarGraphDataset = builder.getXYDataSet();

		XYDataSet LineGraphDataset = builder.getXYDataSet();

		List<Double> DVAList = builder.getArrayList();

		List<Double> DVMNList = builder.getArrayList();
		
		List<Double> DVMXLList = builder.getArrayList();

		// One X label per sample. Arrays.asList gives all three series this same array.
		String TimStampList[] = new String[list.size()];
		
		String timeStamp = null;
		
		Date date = null;
		
		// Built once per helper and reused; the pattern has no year, unlike TABLE_DATE_FORMAT.
		if (myDateFormatter == null) {
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}

		// Prepare data sets
		for (int i = 0; i < list.size(); i++) {

			PWESLAData data = list.get(i);

			// The Date constructor takes getTimeStamp as milliseconds since the epoch, and
			// SimpleDateFormat formats it in the JVM default time zone.
			date = new Date(data.getTimeStamp());

			timeStamp = myDateFormatter.format(date);

			// The three lists grow in step with TimStampList, so index i in each series is the
			// same sample. An empty list gives three series with no points.
			DVAList.add(new Double(data.getDelayVariationAverage()));

			DVMNList.add(new Double(data.getDelayVariationMinimum()));

			DVMXLList.add(new Double(data.getDelayVariationMaximum()));
			
			TimStampList[i] = timeStamp;
		}

		/**
		 * Line Graph Values
		 */
		XYSeries DVAseries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.DVA_LABEL), Arrays
				.asList(TimStampList), DVAList);

		XYSeries DVMNseries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.DVMN_LABEL), Arrays
				.asList(TimStampList), DVMNList);
		
		XYSeries DVMXseries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.DMX_LABEL), Arrays
				.asList(TimStampList), DVMXLList);
		
		LineGraphDataset.removeAll();

		BarGraphDataset.removeAll();

		LineGraphDataset.add(DVAseries);

		LineGraphDataset.add(DVMNseries);

		LineGraphDataset.add(DVMXseries);

		// Only the panel's datasets are set here; nothing goes into the report panel until
		// createGraphComponents queues its task.
		graphPanel = new PAoPSNSLAGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(BarGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);

	}
	
	/*-------------------------------------------------------------------------
	 * Counter Module is below this
	 *-------------------------------------------------------------------------*/

	/**
	 * This method used to show the performance monitoring Counter parameter details
	 * @param slaPerfData
	 */	
	public void showCounters(SLAPerfData slaPerfData) {
		// A new counter panel on every call. When slaPerfData is null, this method sets none of
		// its labels and leaves the button text as it was, yet the panel still replaces the report
		// view.
		final SLACounterPanel slaCounterPanel = new SLACounterPanel();

		if (slaPerfData != null) {
			// A null counter object switches the button to fetch mode and fills all three labels
			// with the unknown-value text.
			PWESLACounters temp = slaPerfData.getInfinitecounter();
			if (temp != null) {
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

				// getActualCounterValue maps -1 to the not-defined text. For example, a counter of
				// -1 shows that text, while 120 shows "120".
				slaCounterPanel.getmyPlatyDVAValueLabel().setText(
						getActualCounterValue(temp
								.getDelayAverage()));

				slaCounterPanel.getmyPlatyDVMNValueLabel()
						.setText(
								getActualCounterValue(temp
										.getDelayVariationMinimum()));

				slaCounterPanel.getmyPlatyDVMXValueLabel()
						.setText(
								getActualCounterValue(temp
										.getDelayVariationMaximum()));
			} else {
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
				slaCounterPanel.getmyPlatyDVAValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				slaCounterPanel.getmyPlatyDVMNValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				slaCounterPanel.getmyPlatyDVMXValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}

		// Besides revalidating and repainting the report panel, this task also revalidates the
		// main UI.
		Runnable run = new Runnable() {
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						slaCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	
	/**
	 * This method will reset all the PM counter values to zero
	 */
	public void resetCounters(PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
		// The counters are set to TransmissionConstants.ZERO without reading any data.
		final SLACounterPanel slaCounterPanel = new SLACounterPanel();

		slaCounterPanel.getmyPlatyDVAValueLabel().setText(
				TransmissionConstants.ZERO);

		slaCounterPanel.getmyPlatyDVMNValueLabel().setText(
				TransmissionConstants.ZERO);

		slaCounterPanel.getmyPlatyDVMXValueLabel().setText(
				TransmissionConstants.ZERO);

		// The parameter shadows the field, so this method and its queued task use the UI passed in
		// and leave myPAoPSNMainPerformanceMonitoringUI unchanged.
		myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);

		myPAoPSNMainPerformanceMonitoringUI
				.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

		Runnable run = new Runnable() {
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						slaCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/*-------------------------------------------------------------------------
	 * 15 Min Table Module is below this
	 *-------------------------------------------------------------------------*/

	/**
	 * Method will be having all the information regarding the 15 min performance monitoring history in table format
	 * 
	 * @param slaPerfData
	 */
	public void showHistory15MinTableFormat(SLAPerfData slaPerfData) {

		// Same branches as showHistory24HourTableFormat, applied to the 15-minute list.
		if ((slaPerfData != null)
				&& (slaPerfData.get15MinSLAHistory() != null)) {
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			ArrayList<PWESLAData> list = slaPerfData
					.get15MinSLAHistory();

			String[][] tabelData = createTableData(list);

			showPMTable(tabelData);

		} else {
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			showPMTable((String[][]) null);
		}

	}
	
	/**
	 * This method is used for creating 2 dimensional array from array list which is used as data in table model
	 */
	public String[][] createTableData(ArrayList<PWESLAData> list) {

		EMLogger.logMethodEntry();
		
		// Each row has six columns: serial number, end time, average, minimum, maximum and PM
		// flag, matching the header order in showPMTable. A null list throws here, so the callers
		// check for null first.
		String tableData[][] = new String[list.size()][6];

		PWESLAData data = null;
		// Column cursor, incremented before each write and reset to -1 after each row, so every
		// row fills columns 0 to 5.
		int indexForValues = -1;
		DateFormat dtFormat = new SimpleDateFormat(
				TABLE_DATE_FORMAT);
		for (int index = 0; index < list.size(); index++) {
			data = (PWESLAData) list.get(index);

			// Serial numbers start at 1: index 0 gives "1" and index 4 gives "5". The addition
			// runs before the string concatenation because evaluation goes left to right.
			tableData[index][++indexForValues] = index + 1 + "";

			tableData[index][++indexForValues] = dtFormat.format(new Date(data
					.getTimeStamp()));

			// getActualValue shows -1 as the NA text, while the counter panel shows the
			// not-defined text for the same value.
			tableData[index][++indexForValues] = getActualValue(data
					.getDelayVariationAverage());

			tableData[index][++indexForValues] = getActualValue(data
					.getDelayVariationMinimum());

			tableData[index][++indexForValues] = getActualValue(data
					.getDelayVariationMaximum());

			tableData[index][++indexForValues] = data.getPMFlag();

			indexForValues = -1;
		}

		EMLogger.logMethodExit();
		return tableData;
	}


	/**
	 * This call sets the data to table model and updates the table on the UI.
	 * 
	 * @param tabelData
	 */
	private void showPMTable(final String[][] tabelData) {

		EMLogger.logMethodEntry();
		// Overriding isCellEditable makes every cell read-only.
		final DefaultTableModel model = new DefaultTableModel() {

			public boolean isCellEditable(int rowIndex, int colIndex) {
				return false;
			}
		};
		String[] columnNames = new String[] { STR_SNO,
		                                      STR_END_TIME,
		                                      DVA_LABEL,
		                                      DVMN_LABEL,
		                                      DVMX_LABEL,
		                                      STR_PM_FLAG };
		
		// The model is filled on the calling thread; only the panel creation and the swap into the
		// report panel are queued.
		model.setDataVector(tabelData, columnNames);
		
		Runnable run = new Runnable() {
			public void run() {
				// A new table panel is built inside the task on every call, so tablePanel refers
				// to the one created most recently.
				tablePanel = new PAoPSNSLATablePanel();
				tablePanel.getJHistoryTable().setModel(model);
				 
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						tablePanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.repaint();
			}
		};
		
		TransmissionUtilities.invokeLater(run);

		EMLogger.logMethodExit();
	}
	
	/**
	 * Method is used to give actual value to show
	 * @param value
	 * @return
	 */
	protected String getActualValue(long value) {

		// -1 is the only sentinel. Any other value, negative or not, is printed as a decimal: 42
		// gives "42" and -5 gives "-5".
		if (value == -1) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		}
		Long actualValue = new Long(value);
		return actualValue.toString();
	}
	
	/**
	 * Method is used to give actual value to show
	 * @param value
	 * @return
	 */
	protected String getActualCounterValue(long value) {

		// Same mapping as getActualValue, except that -1 shows the not-defined text instead of NA;
		// the counter panel uses this one.
		if (value == -1) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		}
		Long actualValue = new Long(value);
		return actualValue.toString();
	}

	
	/**
	 * Supplies every dataset, Double list, model list and axis that the helper uses, through the
	 * builder field.
	 */
	protected class PAoPSNSLAUIHelperBuilder {

		/**
		 * This method will create new instance for XYDataSet
		 * 
		 * @return XYDataset
		 */
		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		/**
		 * This method will create new instance for ArrayList
		 * 
		 * @return ArrayList
		 */
		public ArrayList<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		/**
		 * this method is used to return actual model list
		 * 
		 * @return
		 */
		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		/**
		 * this method is used to get horizontal axis
		 * 
		 * @return Axis
		 */
		public Axis getHorizontalAxis(List xAxisValues) {

			// When the list is empty, VALUE_NOT_DEFINED is appended to the caller's list in place,
			// so the axis gets at least one value.
			if (xAxisValues.isEmpty()) {
				xAxisValues.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis horizontalAxis = AxisFactory.createAxis(
					2, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_TIME),
					xAxisValues);

			return horizontalAxis;
		}

		/**
		 * this method is used to get left side vertical axis
		 * 
		 * @return Axis
		 */
		public Axis getleftYAxis(List leftYValues) {

			// Same padding as the horizontal axis, here for the left axis built from the bar
			// dataset's Y values.
			if (leftYValues.isEmpty()) {
				leftYValues.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
					0, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_BLOCKS),
					leftYValues);

			return leftVerticalAxis;
		}

		/**
		 * this method is used to get right side vertical axis
		 * 
		 * @return Axis
		 */
		public Axis getRightYAxis(List rightYValues) {

			// Same padding for the right axis, which carries the delay-variation line values.
			if (rightYValues.isEmpty()) {
				rightYValues.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
					1, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_MICROSECONDS),
					rightYValues);
			return rightVerticalAxis;
		}

	}
}
