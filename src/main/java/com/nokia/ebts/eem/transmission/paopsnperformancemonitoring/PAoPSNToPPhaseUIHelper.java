/*
 * Drives the ToP phase performance report inside a main monitoring UI. A single shared helper
 * keeps the latest counters and the 15-minute and 1-minute histories. On each updateUI call it
 * reads the report type, interval and format combo boxes, then shows a counter panel, a history
 * table or a history graph. Incoming data is first merged into topPhaseData, with the 1-minute
 * history trimmed to the newest 240 rows, and updateUI passes that merged copy to the chosen view.
 * Graph views are built in two steps: a create*GraphData call sets graphPanel and its datasets,
 * then createGraphComponents adds models and axes and queues the display. Most panels, datasets
 * and models come from the nested builder, and every swap of the report panel's content is queued
 * through TransmissionUtilities.invokeLater.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class PAoPSNToPPhaseUIHelper implements MouseMotionListener {
	/**
	 * Pattern for the 15-minute table's end-time column, applied to epoch-millisecond timestamps
	 * in the default time zone; the graphs use a shorter pattern without the year.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	/**
	 * Reassigned inside the queued Runnable of show15MinPMTable each time the 15-minute table is
	 * shown; the 1-minute field below is handled the same way by show1MinPMTable.
	 */
	private PerformanceMonitoring15MinTablePanel tablePanel_15Min;
	private PerformanceMonitoring1MinTablePanel tablePanel_1Min;
	/**
	 * Current graph panel, assigned by createMy15MinGraphData, createMy1MinGraphData or the
	 * default-graph methods and read by createGraphComponents, createGraphModel and
	 * createGraphAxis, so one of the former must run first.
	 */
	private PerformanceMonitoringGraphPanel graphPanel;
	/**
	 * One placeholder panel reused for every empty-graph display when the data or its history list
	 * is null.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
	/**
	 * Created lazily by the graph-data methods and cached across calls.
	 */
	private SimpleDateFormat myDateFormatter = null;
	/**
	 * Stored by updateUI; the show methods read it, so calling them directly before any updateUI
	 * finds it null.
	 */
	private PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;
	/**
	 * Static, so it is shared by the single instance and replaced whenever getInstance(builder) is
	 * called, even when the instance already exists.
	 */
	private static PAoPSNTopPhaseUIHelperBuilder myBuilder = null;

	/**
	 * Column titles resolved once from the resource bundle when the class loads; show15MinPMTable
	 * and show1MinPMTable each pick a subset of them as headers.
	 */
	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	private static final String STR_RX_TOP_SYNC_MSGS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS);
	private static final String STR_TOP_SYNC_LOCK_SECONDS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS);
	private static final String STR_TOP_MIN_PHASE_ERROR = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR);
	private static final String STR_TOP_MAX_PHASE_ERROR = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR);
	private static final String STR_TOP_AVG_PHASE_ERROR = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR);

	/**
	 * Merged local copy of the latest data. updateToPPhaseLocalData replaces the 15-minute history
	 * and counters and keeps or replaces the 1-minute history, and every view reached through
	 * updateUI reads from here.
	 */
	private ToPPhasePerfData topPhaseData = new ToPPhasePerfData();

	public ToPPhasePerfData getTopPhaseData() {
		return topPhaseData;
	}

	/**
	 * Single shared instance, created lazily by either getInstance; it is also the listener added
	 * to every table header built here.
	 */
	private static PAoPSNToPPhaseUIHelper topPhaseUIHelperRef = null;
	private static final PerformanceMonitoringType PERF_MONITORING_TYPE = PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
	/**
	 * Sentinel phase-error value meaning no reading; it maps to NA in tables and to the chart's
	 * undefined value in graphs, so a reading of exactly -10000000 is never shown as a number.
	 */
	private static final long PHASE_ERROR_OFFSET = -10000000;

	/**
	 * Used by getInstance(); installs the default builder, whose methods each create a fresh
	 * object.
	 */
	private PAoPSNToPPhaseUIHelper() {
		myBuilder = new PAoPSNTopPhaseUIHelperBuilder();
	}

	private PAoPSNToPPhaseUIHelper(PAoPSNTopPhaseUIHelperBuilder builder) {
		myBuilder = builder;
	}

	/**
	 * Returns the shared instance, creating it with the default builder on the first call; later
	 * calls leave the current builder untouched.
	 */
	public static PAoPSNToPPhaseUIHelper getInstance() {
		if (null == topPhaseUIHelperRef) {
			topPhaseUIHelperRef = new PAoPSNToPPhaseUIHelper();
		}

		return topPhaseUIHelperRef;
	}

	/**
	 * Creates the shared instance on the first call and, on every call, installs the given builder
	 * for all later creation. Example: getInstance() followed by getInstance(b) leaves one
	 * instance that now builds through b.
	 */
	public static PAoPSNToPPhaseUIHelper getInstance(PAoPSNTopPhaseUIHelperBuilder builder) {
		if (null == topPhaseUIHelperRef) {
			topPhaseUIHelperRef = new PAoPSNToPPhaseUIHelper(builder);
		}
		myBuilder = builder;
		return topPhaseUIHelperRef;
	}

	/**
	 * Drops the local 1-minute history, so the next updateDataFor1MinHistory call takes the
	 * incoming 1-minute list whole instead of trimming, and appendToPPhase1MinData appends nothing
	 * until then.
	 */
	public void clear1minToPPhaseHistory() {
		topPhaseData.set1MinToPPhaseHistory(null);

	}

	/**
	 * Entry point for each refresh: stores the main UI, merges the new data into topPhaseData,
	 * then dispatches on the selected combo items. Counters shows the counter panel; History picks
	 * the 15- or 1-minute interval and then table or graph format. Any other combination merges
	 * the data but leaves the report panel unchanged. Each combo must have a selected item, since
	 * toString is called on it.
	 */
	public void updateUI(ToPPhasePerfData myToPPhasePerfData,
			PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
		this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
		String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
		String formatType = myPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox().getSelectedItem()
				.toString();
		String reportInterval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem()
				.toString();
		// The merge runs before dispatch so the chosen view sees the new data.
		updateToPPhaseLocalData(myToPPhasePerfData);
		// The report type is matched against literal strings, while interval and format use
		// constants; the combo text must match exactly, including case.
		if (reportType.equals("Counters")) {
			showCounters(topPhaseData);
		} else if (reportType.equals("History")) {
			if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {

				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory15MinTableFormat(topPhaseData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory15MinGraphFormat(topPhaseData);
				}
			} else if (reportInterval.equals(PMReportInterval.MIN_1_HISTORY.getPMReportInterval())) {

				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory1MinTableFormat(topPhaseData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory1MinGraphFormat(topPhaseData);
				}
			}
		}
	}

	/**
	 * Replaces the 15-minute history and counters outright; the 1-minute history follows its own
	 * keep-or-replace rule.
	 */
	private void updateToPPhaseLocalData(ToPPhasePerfData myToPPhasePerfData) {
		topPhaseData.set15MinToPPhaseHistory(myToPPhasePerfData.get15MinToPPhaseHistory());
		topPhaseData.setInfiniteCounters(myToPPhasePerfData.getInfiniteCounters());
		updateDataFor1MinHistory(myToPPhasePerfData);
	}

	/**
	 * Adds the incoming 1-minute rows after the existing local rows. With no local list the
	 * incoming rows are dropped, so a full update must set one first. The 240-row cap is applied
	 * only on the next updateDataFor1MinHistory call, not here.
	 */
	public void appendToPPhase1MinData(ToPPhasePerfData myToPPhasePerfData){
		ArrayList<ToPPhase1MinHistoryData> oneMinToPPhaseData = topPhaseData.get1MinToPPhaseHistory();
		if(null != oneMinToPPhaseData){
			oneMinToPPhaseData.addAll(myToPPhasePerfData.get1MinToPPhaseHistory());
		}	
	}

	/**
	 * Maintains the rolling 1-minute history. With no incoming list nothing changes. If a local
	 * list exists and the static ToPPhase1MinHistoryData counter is non-zero, the incoming list is
	 * not used and the local list is trimmed from the front; otherwise the incoming list becomes
	 * the local one.
	 */
	private void updateDataFor1MinHistory(ToPPhasePerfData myToPPhasePerfData) {

		if (null != myToPPhasePerfData.get1MinToPPhaseHistory()) {

			if (null != topPhaseData.get1MinToPPhaseHistory() && 0 != ToPPhase1MinHistoryData.getMyCounter()) {

				int dataSize = topPhaseData.get1MinToPPhaseHistory().size();
				if (dataSize > 240) // Creating a Queue that will hold only latest 240 entries
				{
					// Example: 250 rows give dataToremove 10, so ten removals at the head drop the
					// ten oldest appended rows and leave 240.
					int dataToremove = dataSize - 240;
					for (int index = 0; index < dataToremove; index++) {
						// Each removal at index 0 shifts the remaining rows down, so the same
						// index is removed on every pass.
						topPhaseData.get1MinToPPhaseHistory().remove(0);
					}
				}

			} else {
				// First load, or the counter is zero: the incoming list becomes the whole history,
				// without trimming.
				topPhaseData.set1MinToPPhaseHistory(myToPPhasePerfData.get1MinToPPhaseHistory());
			}
		}

	}

	/**
	 * Fills a fresh counter panel and queues it as the report content. With counters present the
	 * refresh button gets its normal text and each label its value; with counters missing it
	 * switches to the fetch text and tooltip and every label shows the unknown value. With null
	 * data the panel is shown with its labels as created.
	 */
	public void showCounters(ToPPhasePerfData myToPPhasePerfData) {
		ToPCounterPanel topCounterPanel = myBuilder.getToPCounterPanel();
		if (null != myToPPhasePerfData) {
			final ToPCounters topCounters = myToPPhasePerfData.getInfiniteCounters();
			if (null != topCounters) {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
				// Lock status and lock value go through getCounterValue, which turns NA or -1 into
				// the not-defined text.
				topCounterPanel.getmyPlatyLockStatusValueLabel()
						.setText(getCounterValue(topCounters.getMyLockStatus()));
				topCounterPanel.getmyPlatyLockValueValLabel().setText(getCounterValue(topCounters.getMyLockValue()));

				// When feature BASE_2_INTEGRATION_FOR_TOP_PHASE is supported these two labels are
				// left as created, though the unknown branch below still sets them.
				if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
					// A rate of -1 yields the not-defined text, still followed by the
					// messages-per-second unit.
					topCounterPanel.getmyPlatySyncMsgRateValueLabel().setText(
							getActualCounterValue(topCounters.getMySyncMsgRate()) + " "
									+ TransmissionConstants.MESSAGES_PER_SEC);
					topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()
							.setText(getCounterValue(topCounters.getMyUnicastMsgNeg()));
				}
				topCounterPanel.getMyPlatyNoOfLockTransValueLabel()
						.setText(getActualCounterValue(topCounters.getMyNoOfLockTrans()));
			} else {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				topCounterPanel.getmyPlatyLockStatusValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				topCounterPanel.getmyPlatyLockValueValLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				topCounterPanel.getmyPlatySyncMsgRateValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				topCounterPanel.getMyPlatyNoOfLockTransValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}

		// Labels are filled on the calling thread; only the swap of the report panel's content is
		// queued, and removeAll before add keeps a single view in the panel.
		Runnable run = new Runnable() {

			@Override
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(topCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};

		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Shows the 15-minute history as a table. When the data or its list is null it shows the fetch
	 * button and a table with headers only. An empty but non-null list takes the first branch and
	 * shows zero rows with the normal refresh text.
	 */
	public void showHistory15MinTableFormat(ToPPhasePerfData myToPPhasePerfData) {
		if (null != myToPPhasePerfData && null != myToPPhasePerfData.get15MinToPPhaseHistory()) {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
			ArrayList<ToPPhase15MinHistoryData> topPhase15MinData = myToPPhasePerfData.get15MinToPPhaseHistory();
			show15MinPMTable(create15MinTableData(topPhase15MinData));
		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			// A null data vector leaves the DefaultTableModel with its column headers and no rows.
			show15MinPMTable((String[][]) null);
		}
	}

	/**
	 * Same flow as the 15-minute table, for the 1-minute history and its five columns.
	 */
	public void showHistory1MinTableFormat(ToPPhasePerfData myToPPhasePerfData) {
		if (null != myToPPhasePerfData && null != myToPPhasePerfData.get1MinToPPhaseHistory()) {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
			ArrayList<ToPPhase1MinHistoryData> topPhase1MinData = myToPPhasePerfData.get1MinToPPhaseHistory();
			show1MinPMTable(create1MinTableData(topPhase1MinData));
		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			show1MinPMTable((String[][]) null);
		}
	}

	/**
	 * Loads the rows into a new non-editable model with eight columns, then queues building a
	 * fresh 15-minute table panel, wiring the model and the header tooltip listener, and replacing
	 * the report content. The model is filled before queuing, so the Runnable sees finished data.
	 */
	private void show15MinPMTable(String[][] tabelData) {
		EMLogger.logMethodEntry();
		DefaultTableModel model = myBuilder.getDefaultTableModel();
		// The order must match the cell order written by create15MinTableData and the tooltip
		// order in getToolTipText.
		final String[] columnNames = { STR_SNO, STR_END_TIME, STR_RX_TOP_SYNC_MSGS, STR_TOP_SYNC_LOCK_SECONDS,
				STR_TOP_MIN_PHASE_ERROR, STR_TOP_MAX_PHASE_ERROR, STR_TOP_AVG_PHASE_ERROR, STR_PM_FLAG };

		model.setDataVector(tabelData, columnNames);

		Runnable run = new Runnable() {
			@Override
			public void run() {
				int preferredColumnSize = 110;
				tablePanel_15Min = myBuilder.getPerformanceMonitoring15MinTablePanel(columnNames, preferredColumnSize, TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE));
				tablePanel_15Min.get15MinHistoryTable().setModel(model);
				// Registers the shared instance so mouseMoved can set per-column header tooltips;
				// each new panel gets its own registration.
				tablePanel_15Min.get15MinHistoryTable().getTableHeader().addMouseMotionListener(topPhaseUIHelperRef);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel_15Min);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.repaint();				
			}
		};
		TransmissionUtilities.invokeLater(run);

		EMLogger.logMethodExit();
	}

	/**
	 * Same flow as show15MinPMTable, with the five 1-minute columns and a wider preferred column
	 * size.
	 */
	private void show1MinPMTable(String[][] tabelData) {
		EMLogger.logMethodEntry();

		DefaultTableModel model = myBuilder.getDefaultTableModel();
		// The order matches the five cells written per row by create1MinTableData.
		final String[] columnNames = { STR_SNO, STR_END_TIME, STR_TOP_MIN_PHASE_ERROR, STR_TOP_MAX_PHASE_ERROR,
				STR_TOP_AVG_PHASE_ERROR };

		model.setDataVector(tabelData, columnNames);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				int preferredColumnSize = 200;
				tablePanel_1Min = myBuilder.getPerformanceMonitoring1MinTablePanel(columnNames, preferredColumnSize, TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_PHASE_PARAM_TABLE));
				tablePanel_1Min.get1MinHistoryTable().setModel(model);
				tablePanel_1Min.get1MinHistoryTable().getTableHeader().addMouseMotionListener(topPhaseUIHelperRef);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel_1Min);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.repaint();				
			}
		};
		TransmissionUtilities.invokeLater(run);			
		EMLogger.logMethodExit();
	}

	/**
	 * Builds the graph from the 15-minute history, or queues the shared empty-graph placeholder
	 * when the data or its list is null. An empty list still takes the graph path.
	 */
	public void showHistory15MinGraphFormat(ToPPhasePerfData myToPPhasePerfData) {
		if (null != myToPPhasePerfData) {
			ArrayList<ToPPhase15MinHistoryData> topPhase15MinData = myToPPhasePerfData.get15MinToPPhaseHistory();
			if (null != topPhase15MinData) {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
				// Must come before createGraphComponents, which reads the graphPanel and line
				// dataset set here.
				createMy15MinGraphData(topPhase15MinData);
				createGraphComponents();
			} else {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				Runnable run = new Runnable() {
					@Override
					public void run() {
						emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}

		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			Runnable run = new Runnable() {
				@Override
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
				}
			};
			TransmissionUtilities.invokeLater(run);
		}

	}

	/**
	 * Turns each 15-minute record into eight display strings: a 1-based serial number, the end
	 * time formatted from epoch milliseconds, received sync messages and lock seconds with -1
	 * shown as NA, the three phase errors with the sentinel shown as NA, and the PM flag as
	 * stored. An empty list gives a zero-row array, and the list must not be null.
	 */
	public String[][] create15MinTableData(ArrayList<ToPPhase15MinHistoryData> list) {
		EMLogger.logMethodEntry();
		String[][] tableData = new String[list.size()][10];
		ToPPhase15MinHistoryData data = null;
		int indexForValues = -1;
		// Created per call and not shared with the cached graph formatter; times are rendered in
		// the default time zone.
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		for (int index = 0; index < list.size(); index++) {
			data = list.get(index);
			// indexForValues is pre-incremented, so the first cell written is index 0, and it is
			// reset to -1 after each row. Row 0 gets serial 1, row 1 gets 2.
			tableData[index][++indexForValues] = index + 1 + "";
			tableData[index][++indexForValues] = dtFormat.format(new Date(data.getMyTimeStamp()));
			tableData[index][++indexForValues] = getActualValue(data.getMyReceivedToPSyncMessages());
			tableData[index][++indexForValues] = getActualValue(data.getMyToPSyncLockSeconds());
			tableData[index][++indexForValues] = getActualValueForPhaseError(data.getMyToPMinimumPhaseError());
			tableData[index][++indexForValues] = getActualValueForPhaseError(data.getMyToPMaximumPhaseError());
			tableData[index][++indexForValues] = getActualValueForPhaseError(data.getMyToPAveragePhaseError());
			tableData[index][++indexForValues] = data.getMyPMFlag();
			indexForValues = -1;
		}
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * Same layout as the 15-minute rows but with five cells: the serial number, the timestamp
	 * string exactly as stored, and the three phase errors with the sentinel shown as NA.
	 */
	public String[][] create1MinTableData(ArrayList<ToPPhase1MinHistoryData> list) {
		EMLogger.logMethodEntry();
		String[][] tableData = new String[list.size()][10];
		ToPPhase1MinHistoryData data = null;
		int indexForValues = -1;
		for (int index = 0; index < list.size(); index++) {
			data = list.get(index);
			tableData[index][++indexForValues] = index + 1 + "";
			tableData[index][++indexForValues] = data.getMyTimeStamp();
			tableData[index][++indexForValues] = getActualValueForPhaseError(data.getMyToPMinimumPhaseError());
			tableData[index][++indexForValues] = getActualValueForPhaseError(data.getMyToPMaximumPhaseError());
			tableData[index][++indexForValues] = getActualValueForPhaseError(data.getMyToPAveragePhaseError());
			indexForValues = -1;
		}
		EMLogger.logMethodExit();
		return tableData;

	}

	/**
	 * Graph version for the 1-minute history; null data or a null list falls back to the
	 * empty-graph placeholder.
	 */
	public void showHistory1MinGraphFormat(ToPPhasePerfData myToPPhasePerfData) {
		if (null != myToPPhasePerfData) {
			ArrayList<ToPPhase1MinHistoryData> topPhase1MinData = myToPPhasePerfData.get1MinToPPhaseHistory();
			if (null != topPhase1MinData) {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText("");
				createMy1MinGraphData(topPhase1MinData);
				createGraphComponents();
			} else {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				Runnable run = new Runnable() {
					@Override
					public void run() {
						emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}

		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
					.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			Runnable run = new Runnable() {
				@Override
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
				}
			};
			TransmissionUtilities.invokeLater(run);
		}

	}

	/**
	 * Builds five line series over the same x labels, one point per record: received sync
	 * messages, lock seconds and the three phase errors. The bar dataset stays empty. A new graph
	 * panel is taken from the builder and both datasets are stored on it, replacing graphPanel.
	 */
	private void createMy15MinGraphData(ArrayList<ToPPhase15MinHistoryData> list) {
		EMLogger.logMethodEntry();
		XYDataSet barGraphDataset = myBuilder.getXYDataSet();
		XYDataSet lineGraphDataset = myBuilder.getXYDataSet();
		List<Double> rxToPSyncMsgsList = myBuilder.getArrayList();
		List<Double> toPSyncLockSecsList = myBuilder.getArrayList();
		List<Double> toPMinPhaseErrorList = myBuilder.getArrayList();
		List<Double> toPMaxPhaseErrorList = myBuilder.getArrayList();
		List<Double> toPAvgPhaseErrorList = myBuilder.getArrayList();
		String[] timeStampList = null;
		timeStampList = new String[list.size()];
		ToPPhase15MinHistoryData data = null;
		String timeStamp = null;
		Date date = null;
		if (myDateFormatter == null) {
			// Shorter than the table pattern: day, month and time without the year.
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}
		for (int i = 0; i < list.size(); i++) {
			data = list.get(i);
			date = new Date(data.getMyTimeStamp());
			timeStamp = myDateFormatter.format(date);
			rxToPSyncMsgsList.add(new Double(data.getMyReceivedToPSyncMessages()));
			toPSyncLockSecsList.add(new Double(data.getMyToPSyncLockSeconds()));
			// Sentinel phase errors become the chart's undefined value instead of the raw sentinel
			// number.
			toPMinPhaseErrorList.add(getGraphValueForPhaseError(data.getMyToPMinimumPhaseError()));
			toPMaxPhaseErrorList.add(getGraphValueForPhaseError(data.getMyToPMaximumPhaseError()));
			toPAvgPhaseErrorList.add(getGraphValueForPhaseError(data.getMyToPAveragePhaseError()));

			timeStampList[i] = timeStamp;

		}
		// Every series shares the same label list, so point i of each series belongs to record i.
		XYSeries rxToPSyncMsgsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS),
				Arrays.asList(timeStampList), rxToPSyncMsgsList);

		XYSeries toPSyncLockSecsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS),
				Arrays.asList(timeStampList), toPSyncLockSecsList);

		XYSeries toPMinPhaseErrorctSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR),
				Arrays.asList(timeStampList), toPMinPhaseErrorList);

		XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR),
				Arrays.asList(timeStampList), toPMaxPhaseErrorList);
		XYSeries toPAvgPhaseErrorSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR),
				Arrays.asList(timeStampList), toPAvgPhaseErrorList);

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		lineGraphDataset.add(rxToPSyncMsgsSeries);
		lineGraphDataset.add(toPSyncLockSecsSeries);
		lineGraphDataset.add(toPMinPhaseErrorctSeries);
		lineGraphDataset.add(toPMaxPhaseErrorsSeries);
		lineGraphDataset.add(toPAvgPhaseErrorSeries);
		// Each call takes a new panel from the builder and stores it in graphPanel, replacing the
		// earlier reference.
		graphPanel = myBuilder.getPerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);

	}

	/**
	 * Three phase-error series only; the x labels are the stored timestamp strings, not formatted
	 * dates.
	 */
	private void createMy1MinGraphData(ArrayList<ToPPhase1MinHistoryData> list) {
		EMLogger.logMethodEntry();
		XYDataSet barGraphDataset = myBuilder.getXYDataSet();
		XYDataSet lineGraphDataset = myBuilder.getXYDataSet();
		List<Double> toPMinPhaseErrorList = myBuilder.getArrayList();
		List<Double> toPMaxPhaseErrorList = myBuilder.getArrayList();
		List<Double> toPAvgPhaseErrorList = myBuilder.getArrayList();
		String[] timeStampList = null;
		timeStampList = new String[list.size()];
		ToPPhase1MinHistoryData data = null;
		String timeStamp = null;
		if (myDateFormatter == null) {
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}
		for (int i = 0; i < list.size(); i++) {
			data = list.get(i);
			timeStamp = data.getMyTimeStamp();
			toPMinPhaseErrorList.add(getGraphValueForPhaseError(data.getMyToPMinimumPhaseError()));
			toPMaxPhaseErrorList.add(getGraphValueForPhaseError(data.getMyToPMaximumPhaseError()));
			toPAvgPhaseErrorList.add(getGraphValueForPhaseError(data.getMyToPAveragePhaseError()));
			timeStampList[i] = timeStamp;

		}
		XYSeries toPMinPhaseErrorctSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR),
				Arrays.asList(timeStampList), toPMinPhaseErrorList);

		XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR),
				Arrays.asList(timeStampList), toPMaxPhaseErrorList);
		XYSeries toPAvgPhaseErrorSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR),
				Arrays.asList(timeStampList), toPAvgPhaseErrorList);
		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		lineGraphDataset.add(toPMinPhaseErrorctSeries);
		lineGraphDataset.add(toPMaxPhaseErrorsSeries);
		lineGraphDataset.add(toPAvgPhaseErrorSeries);
		graphPanel = myBuilder.getPerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);

	}

	/**
	 * Shows a placeholder graph: each of the five 15-minute series has a single point with an
	 * empty label and the chart's undefined value. The panel is created and swapped into the
	 * report inside the queued Runnable, without the models or axes that createGraphComponents
	 * adds.
	 */
	public void create15MinDefaultGraphData() {
		XYDataSet barGraphDataset = myBuilder.getXYDataSet();
		XYDataSet lineGraphDataset = myBuilder.getXYDataSet();

		XYSeries rxToPSyncMsgsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_TOP_SYNC_MSGS), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

		XYSeries toPSyncLockSecsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_SYNC_LOCK_SECONDS), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

		XYSeries toPMinPhaseErrorctSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

		XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries toPAvgPhaseErrorSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		barGraphDataset.removeAll();
		lineGraphDataset.add(rxToPSyncMsgsSeries);
		lineGraphDataset.add(toPSyncLockSecsSeries);
		lineGraphDataset.add(toPMinPhaseErrorctSeries);
		lineGraphDataset.add(toPMaxPhaseErrorsSeries);
		lineGraphDataset.add(toPAvgPhaseErrorSeries);

		Runnable run = new Runnable() {
			@Override
			public void run() {
				graphPanel = myBuilder.getPerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
				graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
				graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
			}

		};
		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Three-series version of create15MinDefaultGraphData for the 1-minute view; this one
	 * constructs the graph panel directly instead of through the builder.
	 */
	public void create1MinDefaultGraphData() {
		XYDataSet barGraphDataset = myBuilder.getXYDataSet();
		XYDataSet lineGraphDataset = myBuilder.getXYDataSet();
		XYSeries toPMinPhaseErrorctSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MIN_PHASE_ERROR), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

		XYSeries toPMaxPhaseErrorsSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_MAX_PHASE_ERROR), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries toPAvgPhaseErrorSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TOP_AVG_PHASE_ERROR), Arrays.asList(""),
				Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		barGraphDataset.removeAll();
		lineGraphDataset.add(toPMinPhaseErrorctSeries);
		lineGraphDataset.add(toPMaxPhaseErrorsSeries);
		lineGraphDataset.add(toPAvgPhaseErrorSeries);

		Runnable run = new Runnable() {
			@Override
			public void run() {
				graphPanel = new PerformanceMonitoringGraphPanel(PERF_MONITORING_TYPE);
				graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
				graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();

			}

		};

		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Requires graphPanel and its line dataset from a create*GraphData call. Models and axes are
	 * built on the calling thread; chart creation and the report swap are queued together, with
	 * createChart running before the panel is added.
	 */
	public void createGraphComponents() {
		graphPanel.getGraphPanel().getMyBarGraphDataSet();
		final XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();

		createGraphModel(lineGraphData);
		createGraphAxis(lineGraphData);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				graphPanel.getGraphPanel().setVisible(true);
				graphPanel.getGraphPanel().createChart();
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(graphPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
			}

		};

		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Builds one GraphModel per series, all sharing a single LineGraphRenderer. It colours them by
	 * position from EpsilonTheme, sets marker types and stores the list on graphPanel.
	 */
	public void createGraphModel(XYDataSet dataSet) {

		final List<GraphModel> modelList = myBuilder.getGraphModelList();

		final LineGraphRenderer lineRenderer = new LineGraphRenderer();

		// One line-graph model per series in the data set
		for (int i = 0; i < dataSet.getSeriesCount(); i++) {
			modelList.add(new GraphModel((XYSeries) dataSet.getAllSeries().get(i), true, lineRenderer));
		}

		for (int i = 0; i < modelList.size(); i++) {
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}

		// The start index is the list size minus the series count, which is 0 for a fresh list, so
		// every model gets a marker. Example: five series give markers 0, 1, 2, 0, 1.
		for (int i = (modelList.size() - dataSet.getAllSeries().size()); i < modelList.size(); i++) {
			modelList.get(i).setValueMarkerType(i % 3);// Cycle through three value marker types

		}

		graphPanel.getGraphPanel().setGraphModelList(modelList);
		// Five legend columns, matching the largest series count built in this helper.
		graphPanel.getGraphPanel().setLegendColumnCount(5);

	}

	/**
	 * The x axis takes the dataset's default x values with label orientation 45. Both y axes are
	 * built from the same y values: the left one labelled as counts with 5 value lines, the right
	 * one as nanoseconds with 9.
	 */
	public void createGraphAxis(XYDataSet dataSet) {
		final Axis horizontalAxis = myBuilder.getHorizontalAxis(dataSet.getDefaultXAxisValues());
		horizontalAxis.setValueLabelOrientation(45);
		final Axis leftVerticalAxis = myBuilder.getleftYAxis(dataSet.getYValues());
		final Axis rightVerticalAxis = myBuilder.getRightYAxis(dataSet.getYValues());
		leftVerticalAxis.setValueLineCount(5);
		rightVerticalAxis.setValueLineCount(9);
		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
	}

	/**
	 * Puts the counter panel into its reset state: unknown lock status, a zero lock value and zero
	 * lock transitions. When the BASE_2 feature is not supported it also sets a zero message rate
	 * and unknown unicast negotiation. Unlike showCounters it uses the UI passed in rather than
	 * the stored field and leaves the refresh button alone.
	 */
	public void resetCounters(final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
		ToPCounterPanel topCounterPanel = myBuilder.getToPCounterPanel();
		topCounterPanel.getmyPlatyLockStatusValueLabel()
				.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		topCounterPanel.getmyPlatyLockValueValLabel()
				.setText(TransmissionConstants.ZERO + "." + TransmissionConstants.ZERO);

		if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
			topCounterPanel.getmyPlatySyncMsgRateValueLabel()
					.setText(TransmissionConstants.ZERO + " " + TransmissionConstants.MESSAGES_PER_SEC);
			topCounterPanel.getmyPlatyUnicastMsgNegValueLabel()
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		}
		topCounterPanel.getMyPlatyNoOfLockTransValueLabel().setText(TransmissionConstants.ZERO);

		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(topCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();

			}
		};

		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * Counter panel formatting: -1 marks a missing count and becomes the not-defined text.
	 */
	protected String getActualCounterValue(long value) {
		if (-1 == value) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		} else {
			return Long.toString(value);
		}
	}

	/**
	 * Float version; only a value of exactly -1 counts as missing.
	 */
	protected String getCounterValue(float value) {
		if (-1 == value)
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		else
			return Float.toString(value);
	}

	/**
	 * A literal NA from the data is replaced by the localized not-defined text; any other value,
	 * including null, is returned unchanged.
	 */
	protected String getCounterValue(String value) {
		if ("NA".equals(value))
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		else
			return value;
	}

	/**
	 * Table formatting: -1 becomes the NA text rather than the counter panel's not-defined text.
	 */
	protected String getActualValue(long value) {
		if (-1 == value) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		} else {
			return Long.toString(value);
		}
	}

	/**
	 * Graph value for a phase error: the sentinel maps to the chart's undefined value and anything
	 * else to its double. Example: -250 gives -250.0.
	 */
	private Double getGraphValueForPhaseError(long value) {
		if (PHASE_ERROR_OFFSET == value) {
			return Double.valueOf(ChartConstants.VALUE_NOT_DEFINED);
		}
		return new Double(value);
	}

	/**
	 * Table text for a phase error; only the sentinel becomes NA, so 0 and -1 are shown as
	 * numbers.
	 */
	protected String getActualValueForPhaseError(long value) {
		if (PHASE_ERROR_OFFSET == value) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		} else {
			return Long.toString(value);
		}
	}

	/**
	 * Dragging needs no tooltip handling.
	 */
	@Override
	public void mouseDragged(MouseEvent event) {

	}

	/**
	 * Sets the header tooltip for the column under the pointer. The cast to JTableHeader matches
	 * the only registrations made here, which are on table headers.
	 */
	@Override
	public void mouseMoved(MouseEvent event) {
		Point p = event.getPoint();
		JTableHeader mytable = (JTableHeader) event.getSource();
		// getColumnIndexAtX returns -1 outside any column; getToolTipText maps that to null, which
		// clears the tooltip.
		int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
		mytable.setToolTipText(getToolTipText(index));

	}

	/**
	 * Tooltips are indexed by column position in the 15-minute table order; null entries leave the
	 * serial number, end time and PM flag without a tooltip.
	 */
	private String getToolTipText(int index) {
		String[] columnToolTips = { null, null, "Number of ToP synchronization messages received",
				"Number of whole seconds of lock recieved", "Minimum phase error", "Maximum phase error",
				"Average phase error", null };
		// No column under the pointer
		if (index < 0 || index >= columnToolTips.length) {
			return null;
		}
		return columnToolTips[index];
	}

	/**
	 * Factory for the objects the helper creates per refresh. Each method returns a new instance,
	 * so no panel, dataset or model is reused between calls, and installing another builder
	 * through getInstance(builder) changes what every later refresh builds.
	 */
	protected class PAoPSNTopPhaseUIHelperBuilder {

		/**
		 * Gets the xYDataSet.
		 * 
		 * @return the xYDataSet.
		 */
		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		/**
		 * Gets the array list.
		 * 
		 * @return the array list.
		 */
		public ArrayList<Double> getArrayList() {
			return new ArrayList<>();
		}

		/**
		 * Gets the graph model list.
		 * 
		 * @return the graph model list.
		 */
		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		/**
		 * Gets the horizontal axis.
		 * 
		 * @param values
		 *            x axis values list
		 * @return x axis.
		 */
		public Axis getHorizontalAxis(List values) {
			// An empty list gets the chart's undefined value added in place, so the caller's list
			// is modified and the axis gets at least one value.
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			final Axis horizontalAxis = AxisFactory.createAxis(2,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), values);
			return horizontalAxis;
		}

		/**
		 * Gets the left y axis.
		 * 
		 * @param values
		 *            primary y axis values list
		 * @return primary y axis.
		 */
		public Axis getleftYAxis(List values) {
			// Same in-place fallback for an empty list of primary y values.
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			final Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_COUNTS), values);
			return leftVerticalAxis;
		}

		/**
		 * Gets the right y axis.
		 * 
		 * @param values
		 *            secondary y axis values list
		 * @return secondary y axis.
		 */
		public Axis getRightYAxis(List values) {
			// Same in-place fallback for an empty list of secondary y values.
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			final Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_NANOSECONDS), values);
			return rightVerticalAxis;
		}

		/**
		 * Gets the performance monitoring table panel.
		 * 
		 * @param columnNames
		 *            the column names
		 * @param preferredColumnSize
		 *            the preferred column size
		 * @param toolTip
		 *            the tool tip
		 * @return the performance monitoring table panel
		 */
		public PerformanceMonitoring15MinTablePanel getPerformanceMonitoring15MinTablePanel(String[] columnNames,
				int preferredColumnSize, String toolTip) {
			return new PerformanceMonitoring15MinTablePanel(columnNames, preferredColumnSize, toolTip);
		}

		/**
		 * Same as the 15-minute factory, for the 1-minute table panel.
		 */
		public PerformanceMonitoring1MinTablePanel getPerformanceMonitoring1MinTablePanel(String[] columnNames,
				int preferredColumnSize, String toolTip) {
			return new PerformanceMonitoring1MinTablePanel(columnNames, preferredColumnSize, toolTip);
		}

		/**
		 * Gets the performance monitoring graph panel.
		 * 
		 * @param perfType
		 *            the performance monitoring Type
		 * @return the performance monitoring graph panel
		 */
		public PerformanceMonitoringGraphPanel getPerformanceMonitoringGraphPanel(PerformanceMonitoringType perfType) {
			return new PerformanceMonitoringGraphPanel(perfType);
		}

		/**
		 * Gets the top counter panel.
		 * 
		 * @return the top counter panel.
		 */
		public ToPCounterPanel getToPCounterPanel() {
			return new ToPCounterPanel();
		}

		/**
		 * Gets the default table model.
		 * 
		 * @return the default table model
		 */
		public DefaultTableModel getDefaultTableModel() {
			// Anonymous subclass that refuses every cell edit, making the history tables
			// read-only.
			return new DefaultTableModel() {
				private static final long serialVersionUID = 1L;

				@Override
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};
		}

	}

}
