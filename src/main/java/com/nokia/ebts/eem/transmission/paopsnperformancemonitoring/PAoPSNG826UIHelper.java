/*
 * Turns G.826 performance data from a G826PerfData into one of three views inside the report panel
 * of a PAoPSNMainPerformanceMonitoringUI: a counter panel, a nine-column history table, or a
 * combined bar and line chart. updateUI reads the report type, interval and format combo boxes and
 * dispatches to a show method. Each show method fills a fresh component and sets the refresh
 * button to refresh or fetch wording, depending on whether data was present. It then hands a
 * runnable to TransmissionUtilities.invokeLater that clears the report panel and adds the
 * component. The graph path has two steps: createMyGraphData or createDefaultGraphData builds the
 * datasets and replaces the shared graphPanel field, and createGraphComponents then derives models
 * and axes from that panel. The UI reference stored by updateUI is read by every show method, so
 * it must be set first; only the two reset methods take the UI as a parameter.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826CounterPanel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * Helper used to display the PAoPSN G826 data as counters, as a table or as a
 * graph.
 */

public class PAoPSNG826UIHelper {

	/**
	 * Double.MIN_VALUE is the smallest positive double, not the most negative one, so this value
	 * is just above zero.
	 */
	public static final Double VALUE_NOT_DEFINED_LOCAL = Double.MIN_VALUE;

	/**
	 * Pattern for the table's end-time column: two-digit day, abbreviated month name, four-digit
	 * year and 24-hour time with seconds; the graph labels use a shorter pattern without the year.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

	/**
	 * Replaced with a new panel inside each showPMTable runnable, which is the only place it is
	 * written.
	 */
	private PAoPSNG826TablePanel tablePanel;

	/**
	 * Replaced by createMyGraphData and createDefaultGraphData, and read by createGraphComponents,
	 * createGraphAxis, createGraphModel and the queued runnables; it is null until one of the two
	 * builders has run, so calling createGraphComponents first throws a NullPointerException.
	 */
	private PAoPSNG826GraphPanel graphPanel;

	/**
	 * One instance, reused by the history-graph paths that have no data and are not on an FC or GF
	 * BTS.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();

	/**
	 * Source of new datasets, lists, model lists and axes for the graph path.
	 */
	private PAoPSNG826UIHelperBuilder builder = new PAoPSNG826UIHelperBuilder();

	/**
	 * Created on the first createMyGraphData call and reused by later calls on the same helper.
	 */
	private SimpleDateFormat myDateFormatter = null;

	/**
	 * Set by updateUI and read by every show and graph method; it is package-private, so code in
	 * the same package can also set it.
	 */
	PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;

	/**
	 * The column headers are looked up once, when the class is initialized, and are kept for the
	 * rest of the run.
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

	/**
	 * Header of the ninth table column, which createTableData fills from the data's PM flag
	 * string.
	 */
	private static final String STR_PM_FLAG = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_PM_FLAG);

	/**
	 * set up fot the UI components based on the report type and report format
	 * selected
	 * 
	 * @param g826PerfData
	 * @param myPAoPSNMainPerformanceMonitoringUI
	 */

	public void updateUI(
			G826PerfData g826PerfData,
			PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {

		// Stored before dispatch because the show methods, and the runnables they queue, read this
		// field rather than a parameter.
		this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
		// getSelectedItem returns null when a combo box has no selection, and the toString call
		// would then throw, so all three boxes must hold a value when this runs.
		final String reportType = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportTypeComboBox().getSelectedItem().toString();
		final String formatType = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportFormatComboBox().getSelectedItem().toString();
		final String reportInterval = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportIntervalComboBox().getSelectedItem().toString();

		// Literal comparison: a report type other than "Counters" or "History" leaves the report
		// panel unchanged.
		if (reportType.equals("Counters")) {
			// The mode comes from TransmissionUtilities, not from the UI; relay mode shows all
			// three interface counters, while every other mode goes through the PAoTDM variant,
			// which can hide two of them.
			if (ModeType.PAoPSN_relayMode == TransmissionUtilities
					.getMyModeType()) {
				showCountersForRelay(g826PerfData);
			} else {
				showCountersForPAoTDM(g826PerfData);
			}

		} else if (reportType.equals("History")) {
			// Intervals other than the 15-minute and 24-hour history values, and formats other
			// than table or graph, fall through without any update.
			if (reportInterval
					.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory15MinTableFormat(g826PerfData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory15MinGraphFormat(g826PerfData);
				}
			} else if (reportInterval
					.equals(PMReportInterval.HOUR_24_HISTORY
							.getPMReportInterval())) {
				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory24HourTableFormat(g826PerfData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory24hourGraphFormat(g826PerfData);
				}
			}
		}

	}

	public void showHistory15MinTableFormat(G826PerfData g826PerfData) {
		// Both the data object and its 15-minute list must be non-null for the table path; an
		// empty list still counts as data and gives a table with headers and no rows.
		if (g826PerfData != null && g826PerfData.get15MinG826History() != null) {
			ArrayList<PWEG826Data> list = g826PerfData.get15MinG826History();
			showPMTable(createTableData(list));
			// With data present the button shows refresh wording; the else branch switches it to
			// fetch wording with the history fetch tooltip.
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

			// DefaultTableModel treats a null data array as no rows, so the report panel still
			// shows an empty table with headers instead of the previous view.
			showPMTable((String[][]) null);

		}

	}

	public void showHistory15MinGraphFormat(G826PerfData g826PerfData) {
		// Unlike the table path, a null data object and a null list are handled separately: only
		// the null-data branch changes the refresh button, while a null list leaves the button as
		// it was.
		if (g826PerfData != null) {
			ArrayList<PWEG826Data> list = g826PerfData.get15MinG826History();

			if (list != null) {
				createMyGraphData(list);
				createGraphComponents();

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			} else if (BTSName.isFC() || BTSName.isGF()) {
				// On FC or GF BTS types, a one-point placeholder chart with the normal series
				// names and axes is built instead of the generic empty graph.
				createDefaultGraphData();
				createGraphComponents();
			} else {
				// Other BTS types get the shared empty-graph panel installed on the report panel
				// through the same invokeLater route.
				Runnable run = new Runnable() {
					@Override
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
										.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			// Same BTS-dependent choice as for a null list above, made after the button has been
			// switched to fetch wording.
			if (BTSName.isFC() || BTSName.isGF()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				Runnable run = new Runnable() {
					@Override
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
										.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
	}

	public void showHistory24HourTableFormat(G826PerfData g826PerfData) {
		// Same structure as the 15-minute table path, but it reads the 24-hour list.
		if (g826PerfData != null && g826PerfData.get24HrsG826History() != null) {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			ArrayList<PWEG826Data> list = g826PerfData.get24HrsG826History();
			showPMTable(createTableData(list));

		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			showPMTable((String[][]) null);

		}

	}

	/**
	 * 
	 *will set the table data for the 15 min and 24 hour history report
	 * @param tabelData
	 */

	private void showPMTable(final String[][] tabelData) {
		EMLogger.logMethodEntry();

		// An anonymous subclass whose isCellEditable returns false for every cell, so history rows
		// cannot be edited in place.
		final DefaultTableModel model = new DefaultTableModel() {
			/**
			 * To make table cells read-only.
			 */
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			};
		};

		// The header order must match the column order written by createTableData: serial number,
		// end time, EB, BBE, TT, AT, ES, SES, then PM flag.
		String[] columnNames = { STR_SNO, STR_END_TIME, STR_EB, STR_BBE, STR_TT,
				STR_AT, STR_ES, STR_SES,STR_PM_FLAG};

		// The model is filled before the runnable is built and is captured as a final local, so
		// the runnable installs exactly this data.
		model.setDataVector(tabelData, columnNames);

		Runnable run = new Runnable() {
			@Override
			public void run() {
				// A new table panel is created on every call and stored in tablePanel; the report
				// panel is then emptied before the table is added, so the table replaces whatever
				// view was shown.
				tablePanel = new PAoPSNG826TablePanel();
				tablePanel.getJHistoryTable().setModel(model);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						tablePanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};

		TransmissionUtilities.invokeLater(run);

		EMLogger.logMethodExit();
	}

	/**
	 * This method will take the arraylist of PWEG826 Data to create the table
	 * data for history 15 mins and 24 hours
	 * 
	 * @param list
	 * @return
	 */

	public String[][] createTableData(ArrayList<PWEG826Data> list) {
		EMLogger.logMethodEntry();

		// Nine columns per row, one per header in showPMTable; an empty list gives a zero-row
		// array. A null list throws here, which is why both table callers check for null first.
		String[][] tableData = new String[list.size()][9];

		PWEG826Data data = null;
		// Column cursor, pre-incremented before each write, so the first write lands in column 0
		// and the ninth in column 8.
		int indexForValues = -1;
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

		for (int index = 0; index < list.size(); index++) {

			data = list.get(index);
			// Serial numbers are one-based: the first entry gets "1" and the tenth gets "10".
			tableData[index][++indexForValues] = (index + 1) + "";
			// The timestamp goes to Date(long) as milliseconds since the epoch and is formatted in
			// the default time zone.
			tableData[index][++indexForValues] = dtFormat.format(new Date(data
					.getTimeStamp()));
			// Counter columns go through getActualValue, so a -1 reading shows the localized
			// not-available text; for example, EB of -1 and BBE of 42 give that text and "42".
			tableData[index][++indexForValues] = getActualValue(data
					.getErroredBlocks());
			tableData[index][++indexForValues] = getActualValue(data
					.getBackgroundBlockErrors());
			tableData[index][++indexForValues] = getActualValue(data
					.getTotalTime());
			tableData[index][++indexForValues] = getActualValue(data
					.getAvailableTime());
			tableData[index][++indexForValues] = getActualValue(data
					.getErroredSeconds());
			tableData[index][++indexForValues] = getActualValue(data
					.getSeverelyErroredSeconds());
			// The PM flag string is copied as given, without -1 handling.
			tableData[index][++indexForValues] = data.getPMFlag();

			// Reset so the next row starts again at column 0; without it, the second row would
			// start at column 9 and throw ArrayIndexOutOfBoundsException.
			indexForValues = -1;

		}

		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * Returns the "not available" text for -1, otherwise the value itself.
	 */
	protected String getActualValue(long value) {
		// Only exactly -1 is mapped; any other negative value, such as -2, is shown as "-2".
		if (value == -1) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		} else {
			return Long.toString(value);
		}
	}

	/**
	 * Returns the "not defined" text for -1, otherwise the value itself.
	 */
	protected String getActualCounterValue(long value) {
		// Same mapping as getActualValue but with the not-defined text; the counter views use it
		// for the six G.826 counters and use getActualValue for the three interface counters.
		if (value == -1) {
			return TransmissionUtilities
					.getMessage(ResourceBundleType.NOT_DEFINED);
		} else {
			return Long.toString(value);
		}
	}
	
	/**
	 * Returns a new helper on each call, so callers share no state such as graphPanel or the date
	 * formatter.
	 */
	public static PAoPSNG826UIHelper getInstance() {
		return new PAoPSNG826UIHelper();
	}

	/**
	 * Mirror of showHistory15MinGraphFormat that reads the 24-hour list; its branches, BTS checks
	 * and button handling are the same.
	 */
	public void showHistory24hourGraphFormat(G826PerfData g826PerfData) {
		if (g826PerfData != null) {
			ArrayList<PWEG826Data> list = g826PerfData.get24HrsG826History();
			if (list != null) {
				createMyGraphData(list);
				createGraphComponents();
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			} else if (BTSName.isFC() || BTSName.isGF()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				Runnable run = new Runnable() {
					@Override
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
										.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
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
					@Override
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
										.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
	}

	/**
	 * Builds the six chart series from the history list and attaches them to a new graphPanel;
	 * createGraphComponents must be called afterwards to build the models, axes and chart.
	 */
	private void createMyGraphData(ArrayList<PWEG826Data> list) {
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();

		List<Double> ebList = builder.getArrayList();
		List<Double> bbeList = builder.getArrayList();
		List<Double> ttList = builder.getArrayList();
		List<Double> atList = builder.getArrayList();
		List<Double> esList = builder.getArrayList();
		List<Double> sesList = builder.getArrayList();

		// One x label per entry, shared by all six series so that points line up across them;
		// index i here matches index i of every value list.
		String[] timeStampList = new String[list.size()];

		XYSeries ebSeries = null;
		XYSeries bbeSeries = null;
		XYSeries ttSeries = null;
		XYSeries atSeries = null;
		XYSeries esSeries = null;
		XYSeries sesSeries = null;

		String timeStamp = null;
		PWEG826Data data = null;
		Date date = null;
		
		// The graph labels use day, month abbreviation and time but no year, unlike the table's
		// end-time column.
		if (myDateFormatter == null) {
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}

		for (int i = 0; i < list.size(); i++) {
			data = list.get(i);
			date = new Date(data.getTimeStamp());
			timeStamp = myDateFormatter.format(date);
			// Values are boxed as given, so a -1 reading is plotted as -1.0 rather than replaced
			// by the not-available text the table uses.
			ebList.add(new Double(data.getErroredBlocks()));
			bbeList.add(new Double(data.getBackgroundBlockErrors()));
			ttList.add(new Double(data.getTotalTime()));
			atList.add(new Double(data.getAvailableTime()));
			esList.add(new Double(data.getErroredSeconds()));
			sesList.add(new Double(data.getSeverelyErroredSeconds()));
			timeStampList[i] = timeStamp;

		}

		// Each series pairs the shared label array, viewed as a list through Arrays.asList, with
		// its own value list; both come from the same loop, so their lengths match.
		ebSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.EB_LABEL), Arrays
				.asList(timeStampList), ebList);

		bbeSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.BBE_LABEL), Arrays
				.asList(timeStampList), bbeList);

		ttSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.TT_LABEL), Arrays
				.asList(timeStampList), ttList);

		atSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.AT_LABEL), Arrays
				.asList(timeStampList), atList);

		esSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.ES_LABEL), Arrays
				.asList(timeStampList), esList);

		sesSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.SES_LABEL), Arrays
				.asList(timeStampList), sesList);

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		// Split by kind: the four time counters go into the line dataset, which later feeds the
		// right axis, and the two block counters go into the bar dataset, which feeds the left
		// axis and the time labels.
		lineGraphDataset.add(ttSeries);
		lineGraphDataset.add(atSeries);
		lineGraphDataset.add(esSeries);
		lineGraphDataset.add(sesSeries);
		barGraphDataset.add(ebSeries);
		barGraphDataset.add(bbeSeries);

		// A fresh panel each time; runnables read the field when they run, so any runnable still
		// pending sees this new panel.
		graphPanel = new PAoPSNG826GraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
	}

	public void createGraphComponents() {
		// Reads the datasets back from graphPanel, so it depends on createMyGraphData or
		// createDefaultGraphData having set them.
		XYDataSet barGraphData = graphPanel.getGraphPanel()
				.getMyBarGraphDataSet();
		XYDataSet lineGraphData = graphPanel.getGraphPanel()
				.getMyLineGraphDataSet();

		// Models are built before axes, and both are stored on the same graph panel, which the
		// runnable below turns into a chart.
		createGraphModel(barGraphData, lineGraphData);

		createGraphAxis(barGraphData, lineGraphData);

		Runnable run = new Runnable() {
			@Override
			public void run() {
				// createChart runs inside the runnable, after models and axes are set; the chart
				// panel then replaces the report panel's contents.
				graphPanel.getGraphPanel().setVisible(true);
				graphPanel.getGraphPanel().createChart();
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						graphPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	public void createGraphAxis(final XYDataSet barGraphData,
			final XYDataSet lineGraphData) {
		Axis horizontalAxis = null;
		Axis leftVerticalAxis = null;
		Axis rightVerticalAxis = null;
		// The horizontal axis takes the bar dataset's x values, which are the time labels, and
		// rotates its labels by 45.
		if (barGraphData != null) {
			horizontalAxis = builder.getHorizontalAxis(barGraphData
					.getDefaultXAxisValues());
			horizontalAxis.setValueLabelOrientation(45);
		}
		if (barGraphData != null) {
			// The left axis scales to the block counts of the bar series.
			leftVerticalAxis = builder.getleftYAxis(barGraphData.getYValues());
		}
		if (lineGraphData != null) {
			// The right axis scales to the time counts of the line series.
			rightVerticalAxis = builder.getRightYAxis(lineGraphData
					.getYValues());
		}
		// Four value lines on the left axis and five on the right.
		if (null != leftVerticalAxis) {
			leftVerticalAxis.setValueLineCount(4);
		}
		if (null != rightVerticalAxis) {
			rightVerticalAxis.setValueLineCount(5);
		}

		if (null != horizontalAxis) {
			graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		}

		// Both vertical axes are needed; if either dataset is null, setGraphYaxis is not called at
		// all.
		if (null != leftVerticalAxis && null != rightVerticalAxis) {
			graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
					rightVerticalAxis);
		}

	}

	/**
	 * Bar series are drawn as clustered columns, line series as lines with
	 * value markers.
	 */
	public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData) {
		// Builds one GraphModel per series, bar series first and then line series; this order
		// decides both the colours and which entries get value markers.
		List<GraphModel> modelList = builder.getGraphModelList();
		ClusteredColumnGraphRenderer clustRenderer = new ClusteredColumnGraphRenderer();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();

		if (null != barGraphData) {
			for (int i = 0; i < barGraphData.getSeriesCount(); i++) {
				// The boolean passed is true for bar series and false for line series, and each
				// kind shares one renderer instance.
				modelList.add(new GraphModel((XYSeries) barGraphData
						.getAllSeries().get(i), true, clustRenderer));
			}
		}
		if (null != lineGraphData) {
			for (int i = 0; i < lineGraphData.getSeriesCount(); i++) {
				modelList.add(new GraphModel((XYSeries) lineGraphData
						.getAllSeries().get(i), false, lineRenderer));
			}
		}

		// Colours come from the theme by position; with 2 bar and 4 line series, the EB, BBE, TT,
		// AT, ES and SES models take colours 0 to 5.
		for (int i = 0; i < modelList.size(); i++) {
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}

		if (null != lineGraphData) {
			// The line models are the last entries, so the start index is the list size minus the
			// line series count; with 6 models and 4 line series, i runs from 2 to 5 and the
			// marker types are 2, 0, 1, 2.
			for (int i = (modelList.size() - lineGraphData.getAllSeries()
					.size()); i < modelList.size(); i++) {
				modelList.get(i).setValueMarkerType(i % 3);
			}
		}
		graphPanel.getGraphPanel().setGraphModelList(modelList);
		// Six legend columns, one for each of the six series these datasets carry.
		graphPanel.getGraphPanel().setLegendColumnCount(6);
	}

	/**
	 * Counter view for relay mode; it fills a new counter panel from the data's infinite counters
	 * and fills every label, including the three interface counters.
	 */
	public void showCountersForRelay(G826PerfData g826PerfData) {
		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();
		// With null data, no label text is set and the refresh button is left unchanged, but the
		// new panel, with its labels as constructed, still replaces the report view.
		if (g826PerfData != null) {
			PWEG826Counters temp = g826PerfData.getInfinitecounter();

			if (temp != null) {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

				// The six G.826 counters use the not-defined text for -1, while the control slip,
				// frame sync bit error and line code violation counters below use the
				// not-available text.
				g826CounterPanel.getmyPlatyTTValueLabel().setText(
						getActualCounterValue(temp.getTotalTime()));
				g826CounterPanel.getmyPlatyATValueLabel().setText(
						getActualCounterValue(temp.getAvailableTime()));
				g826CounterPanel.getmyPlatyESValueLabel().setText(
						getActualCounterValue(temp.getErroredSeconds()));
				g826CounterPanel.getmyPlatySESValueLabel().setText(
						getActualCounterValue(temp
								.getSeverelyErroredSeconds()));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(
						getActualCounterValue(temp.getErroredBlocks()));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(
						getActualCounterValue(temp
								.getBackgroundBlockErrors()));
				g826CounterPanel.getmyPlatyCSECValueLabel().setText(
						getActualValue(temp.getMyControlSlipEventCounter()));
				g826CounterPanel.getmyPlatyLFCValueLabel().setText(
						getActualValue(temp.getMyFrameSynchBitErrorCounter()));
				g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(
						getActualValue(temp.getMyLineCodeViolationCounter()));

			} else {
				// Missing counters switch the button to fetch wording with the counter fetch
				// tooltip and put the unknown-value text in all nine value labels.
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

				g826CounterPanel.getmyPlatyTTValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyATValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyESValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatySESValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyLFCValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyCSECValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyCodeViolationCtrValLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));

			}
		}

		// Runs on every path, including null data, so the counter panel always replaces the
		// previous view.
		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						g826CounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};

		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Counter view for modes other than relay; it follows the same filling rules as
	 * showCountersForRelay, except that on a Flexbus PIU the control slip and line code violation
	 * rows are hidden instead of filled.
	 */
	public void showCountersForPAoTDM(G826PerfData g826PerfData) {

		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();
		if (g826PerfData != null) {
			PWEG826Counters temp = g826PerfData.getInfinitecounter();

			if (temp != null) {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

				g826CounterPanel.getmyPlatyTTValueLabel().setText(
						getActualCounterValue(temp.getTotalTime()));
				g826CounterPanel.getmyPlatyATValueLabel().setText(
						getActualCounterValue(temp.getAvailableTime()));
				g826CounterPanel.getmyPlatyESValueLabel().setText(
						getActualCounterValue(temp.getErroredSeconds()));
				g826CounterPanel.getmyPlatySESValueLabel().setText(
						getActualCounterValue(temp
								.getSeverelyErroredSeconds()));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(
						getActualCounterValue(temp.getErroredBlocks()));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(
						getActualCounterValue(temp
								.getBackgroundBlockErrors()));

				// The frame sync bit error counter is filled on every PIU type; only the other two
				// interface counters depend on the PIU check.
				g826CounterPanel.getmyPlatyLFCValueLabel().setText(
						getActualValue(temp.getMyFrameSynchBitErrorCounter()));

				// Hides both the caption labels, reached as fields, and the value labels, so the
				// rows disappear rather than showing empty values.
				if (PIUType.TYPE_FLEXBUS == TransmissionUtilities
						.getCurrentPIUType()) {
					g826CounterPanel.myPlatyCSECLabel.setVisible(false);
					g826CounterPanel.myPlatyLineCodeViolationCounterLabel
							.setVisible(false);
					g826CounterPanel.getmyPlatyCSECValueLabel().setVisible(
							false);
					g826CounterPanel.getmyPlatyCodeViolationCtrValLabel()
							.setVisible(false);
				} else {
					g826CounterPanel.getmyPlatyCSECValueLabel().setText(
							getActualValue(temp.getMyControlSlipEventCounter()));
					g826CounterPanel
							.getmyPlatyCodeViolationCtrValLabel()
							.setText(
									getActualValue(temp
											.getMyLineCodeViolationCounter()));
				}

			} else {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

				g826CounterPanel.getmyPlatyTTValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyATValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyESValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatySESValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				g826CounterPanel.getmyPlatyLFCValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				// The same Flexbus rule applies in the no-data branch, so the hidden rows match
				// the data branch.
				if (PIUType.TYPE_FLEXBUS == TransmissionUtilities
						.getCurrentPIUType()) {
					g826CounterPanel.myPlatyCSECLabel.setVisible(false);
					g826CounterPanel.myPlatyLineCodeViolationCounterLabel
							.setVisible(false);
					g826CounterPanel.getmyPlatyCSECValueLabel().setVisible(
							false);
					g826CounterPanel.getmyPlatyCodeViolationCtrValLabel()
							.setVisible(false);
				} else {
					g826CounterPanel.getmyPlatyCSECValueLabel().setText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.UNKNOWN_VALUE));
					g826CounterPanel
							.getmyPlatyCodeViolationCtrValLabel()
							.setText(
									TransmissionUtilities
											.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				}
			}

		}

		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						g826CounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};

		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Shows a counter panel with all counters reset; the interface counters
	 * are shown as not available when no interface is selected.
	 */
	public void resetCounters(
			final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI,
			boolean isInterfaceSelected) {

		// Builds a panel with every counter set to the zero text without reading any data; the UI
		// parameter shadows the field, so this works even if updateUI has never been called.
		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();

		g826CounterPanel.getmyPlatyTTValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyATValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyESValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatySESValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyEBValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyBBEValueLabel().setText(
				TransmissionConstants.ZERO);

		// The three interface counters show zero only when an interface is selected and the
		// not-available text otherwise; for example, isInterfaceSelected false gives zero for TT
		// and the NA text for CSEC.
		if (isInterfaceSelected) {
			g826CounterPanel.getmyPlatyCSECValueLabel().setText(
					TransmissionConstants.ZERO);
			g826CounterPanel.getmyPlatyLFCValueLabel().setText(
					TransmissionConstants.ZERO);
			g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(
					TransmissionConstants.ZERO);

		} else {
			g826CounterPanel.getmyPlatyCSECValueLabel().setText(
					TransmissionUtilities.getMessage(ResourceBundleType.NA));
			g826CounterPanel.getmyPlatyLFCValueLabel().setText(
					TransmissionUtilities.getMessage(ResourceBundleType.NA));
			g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(
					TransmissionUtilities.getMessage(ResourceBundleType.NA));
		}

		// A reset always leaves the button in fetch state with the counter fetch tooltip.
		myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPAoPSNMainPerformanceMonitoringUI
				.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						g826CounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};

		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Shows a counter panel with all counters reset; on a Flexbus PIU the
	 * control slip and line code violation counters are hidden.
	 */
	public void resetCountersForPAoTDM(
			final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {

		// PAoTDM reset, like resetCounters with an interface selected, except that on a Flexbus
		// PIU the control slip and line code violation rows are hidden.
		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();

		g826CounterPanel.getmyPlatyTTValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyATValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyESValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatySESValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyEBValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyBBEValueLabel().setText(
				TransmissionConstants.ZERO);

		// CSEC is set to zero here and again in the non-Flexbus branch; on Flexbus its value label
		// is hidden after being set.
		g826CounterPanel.getmyPlatyCSECValueLabel().setText(
				TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyLFCValueLabel().setText(
				TransmissionConstants.ZERO);

		// The line code violation value label gets text only in the non-Flexbus branch; on Flexbus
		// it is hidden.
		if (PIUType.TYPE_FLEXBUS == TransmissionUtilities
				.getCurrentPIUType()) {
			g826CounterPanel.myPlatyCSECLabel.setVisible(false);
			g826CounterPanel.myPlatyLineCodeViolationCounterLabel
					.setVisible(false);
			g826CounterPanel.getmyPlatyCSECValueLabel().setVisible(false);
			g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setVisible(false);
		} else {
			g826CounterPanel.getmyPlatyCSECValueLabel().setText(
					TransmissionConstants.ZERO);
			g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(
					TransmissionConstants.ZERO);
		}

		myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPAoPSNMainPerformanceMonitoringUI
				.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						g826CounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};

		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Factory for the objects this helper needs.
	 */
	protected class PAoPSNG826UIHelperBuilder {

		/**
		 * Each getter returns a new object, so no series list, model list or dataset is shared
		 * between graph builds.
		 */
		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		public ArrayList<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		/**
		 * When the value list is empty, a ChartConstants.VALUE_NOT_DEFINED entry is added to that
		 * same list before the axis is made, so AxisFactory gets at least one value.
		 */
		public Axis getHorizontalAxis(final List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}

			// axis type 2: horizontal
			Axis horizontalAxis = AxisFactory
					.createAxis(
							2,
							TransmissionUtilities
									.getMessage(ResourceBundleType.PM_REPORT_TIME),
							values);
			return horizontalAxis;

		}

		/**
		 * Same empty-list handling; createDoubleAxis is used for the numeric vertical axes, while
		 * the horizontal axis uses createAxis for its text labels.
		 */
		public Axis getleftYAxis(final List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}

			// axis type 0: left vertical
			Axis leftVerticalAxis = AxisFactory
					.createDoubleAxis(
							0,
							TransmissionUtilities
									.getMessage(ResourceBundleType.PM_REPORT_BLOCKS),
							values);
			return leftVerticalAxis;
		}

		/**
		 * Same empty-list rule, with the seconds message as the label for the time counters.
		 */
		public Axis getRightYAxis(final List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}

			// axis type 1: right vertical
			Axis rightVerticalAxis = AxisFactory
					.createDoubleAxis(
							1,
							TransmissionUtilities
									.getMessage(ResourceBundleType.PM_REPORT_SECONDS),
							values);
			return rightVerticalAxis;
		}

	}

	/**
	 * Placeholder chart for FC and GF BTS types when no history is available: each of the six
	 * series gets one point with an empty label and ChartConstants.VALUE_NOT_DEFINED, grouped into
	 * bar and line datasets the same way as in createMyGraphData.
	 */
	public void createDefaultGraphData() {
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();

		XYSeries ebSeries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.EB_LABEL), Arrays
						.asList(new String[] { "" }), Arrays
						.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries bbeSeries = XYSeries
				.create(TransmissionUtilities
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

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		lineGraphDataset.add(ttSeries);
		lineGraphDataset.add(atSeries);
		lineGraphDataset.add(esSeries);
		lineGraphDataset.add(sesSeries);
		barGraphDataset.add(ebSeries);
		barGraphDataset.add(bbeSeries);

		// Replaces the panel, as createMyGraphData does. The datasets are attached to it before
		// the runnable is queued, so createGraphComponents, called next, reads them.
		graphPanel = new PAoPSNG826GraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);

		// This runnable only refreshes and installs the panel, without calling createChart; the
		// createGraphComponents call that follows in every caller queues a second runnable that
		// builds the chart and installs the panel again.
		Runnable run = new Runnable() {
			@Override
			public void run() {
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						graphPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
}
