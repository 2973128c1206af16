/*
 * Drives the end-to-end performance-monitoring report area of a transmission screen, switching it
 * between a counter panel, a history table and a history graph. updateUI reads the report type,
 * format and interval combo boxes of the main UI and stores that UI in a field that every later
 * show method relies on, then dispatches to one renderer. Each renderer builds its content on the
 * calling thread and sets the refresh button to a refresh or fetch label depending on whether data
 * arrived. It then passes a Runnable to TransmissionUtilities.invokeLater that clears the report
 * panel and adds the new component. The graph path runs createMyGraphData, then
 * createGraphComponents, which calls createGraphModel and createGraphAxis, all sharing the
 * graphPanel field; the helper also listens to mouse motion over a table header to set per-column
 * tooltips.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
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

/**
 * Holds per-instance UI state (the main UI, the current table and graph panels, a cached date
 * formatter), so one instance should serve one report area.
 */
public class TDME2EUIHelper implements MouseMotionListener{
	/**
	 * Full date with year and seconds for the table's end-time column; the graph uses a shorter
	 * pattern without the year so axis labels stay compact.
	 */
	private  static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss"; 
	
	/**
	 * Assigned only by updateUI; every show method, showPMTable and createGraphComponents
	 * dereference it, so updateUI must run first on this instance or those calls throw a
	 * NullPointerException.
	 */
	private TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI = null;
	/**
	 * Replaced with a fresh panel each time showPMTable's deferred Runnable runs.
	 */
	private TDME2ETablePanel tablePanel;
	/**
	 * Set by createMyGraphData or by the Runnable in createDefaultGraphData, then read by
	 * createGraphComponents, createGraphModel and createGraphAxis; calling those before it is set
	 * throws a NullPointerException.
	 */
	private TDME2EGraphPanel graphPanel;
	/**
	 * A single placeholder panel reused for every empty 15-minute or 24-hour graph request on this
	 * instance.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
	//Table Values
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	/**
	 * These header strings, like STR_SNO above, are static finals, so the message lookups run once
	 * when the class loads; a later change in the message source does not alter them for the rest
	 * of the run.
	 */
	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_NETWORK_DELAY = TransmissionUtilities.getMessage(ResourceBundleType.STR_NETWORK_DELAY);
	private static final String STR_FAILED_MSMTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_FAILED_MSMTS);
	private static final String STR_SUCC_RTDELAY_MSMTS =  TransmissionUtilities.getMessage(ResourceBundleType.STR_SUCCESSFUL_RTDELAY_MSMTS);
	private static final String STR_SUM_RTDELAY_MSMTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_SUM_RTDELAY_MSMTS);
	private static final String STR_MAX_RTDELAY_MSMTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_MAX_RTDELAY_MSMTS);
	private static final String STR_MIN_RTDELAY_MSMTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_MIN_RTDELAY_MSMTS);
	private static final String STR_JBF_LEVEL_SUM = TransmissionUtilities.getMessage(ResourceBundleType.STR_JITTER_BUFFER_FILL_LEVEL_SUM);
	private static final String STR_JBF_LEVEL_MSRD_NO = TransmissionUtilities.getMessage(ResourceBundleType.STR_JITTER_BUFF_FILL_LEVEL_MSRD_NO);
	private static final String STR_PM_FLAG =TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	private static final String STR_SUM_OF_PROCESSING_DELAYS = TransmissionUtilities.getMessage(ResourceBundleType.STR_SUM_OF_PROCESSING_DELAYS);
	
	/**
	 * Factory for datasets, lists, model lists and axes; each of its methods returns a new object
	 * per call, so nothing built here is shared between renders.
	 */
	private final TDME2EUIHelperBuilder builder = new TDME2EUIHelperBuilder();
	/**
	 * Created lazily by the first graph build and then reused by later graph builds on this
	 * instance.
	 */
	private SimpleDateFormat myDateFormatter = null;
	/**
	 * 
	 * @return	:TDME2EUIHelper
	 */
	public static TDME2EUIHelper getInstance() {
		// Not a singleton: each call returns a new helper with its own panels and formatter, so
		// state from one instance is never seen by another.
		return new TDME2EUIHelper();
	}

	/**
	 * This method reads the selected E2E report type, format and interval
	 * and based on that the corresponding UI is updated 
	 * 
	 * @param myTDME2EPerfData       : TDME2EPerfData 
	 * @param myTDMPerfMonMainUI     : TDMPerformanceMonitoringMainUI
	 */
	public void updateUI(final TDME2EPerfData myTDME2EPerfData,TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI) {
		// Must be stored before any dispatch below, since every renderer reaches the main UI only
		// through this field.
		this.myTDMPerfMonMainUI=myTDMPerfMonMainUI;
		// Each combo box must have a selected item; a null selection would fail on toString before
		// any rendering starts.
		final String reportType= myTDMPerfMonMainUI.getMyReportTypeComboBoxForE2E().getSelectedItem().toString();
		final String formatType = myTDMPerfMonMainUI.getMyReportFormatComboBox().getSelectedItem().toString();
		final String reportInterval = myTDMPerfMonMainUI.getMyReportIntervalComboBox().getSelectedItem().toString();
		
		// Only the exact strings "Counters" and "History" are acted on; any other report type, and
		// any interval or format not matched below, leaves the report panel as it was.
		if ("Counters".equals(reportType))
			showCounters(myTDME2EPerfData);
		else if ("History".equals(reportType)) {
			// Within History, the interval picks the data list (15-minute or 24-hour) and the
			// format picks table or graph, giving four possible renderers.
			if(reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())){
			if(TransmissionConstants.TABLE.equals(formatType))
				showHistory15MinTableFormat(myTDME2EPerfData);
			else if(TransmissionConstants.GRAPH.equals(formatType))
				showHistory15MinGraphFormat(myTDME2EPerfData);
			}else if(reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())){
			if(TransmissionConstants.TABLE.equals(formatType))
				showHistory24HourTableFormat(myTDME2EPerfData);
			else if(TransmissionConstants.GRAPH.equals(formatType))
				showHistory24hourGraphFormat(myTDME2EPerfData);
			}
		}
		
	}
	/**
	 * This method updates the E2E counters details on UI
	 * @param myTDME2EPerfData
	 */
	public void showCounters(final TDME2EPerfData myTDME2EPerfData) {
		// A new counter panel is built on every call; it is shown even when the perf data is null,
		// in which case its labels keep whatever defaults the panel sets and the refresh button is
		// left untouched.
		final TDME2ECounterPanel myTDME2ECounterPanel = new TDME2ECounterPanel();
		if (null != myTDME2EPerfData) {
			final TDME2ECounters temp = myTDME2EPerfData.getInfinitecounter();
			// A null counter object means nothing has been fetched yet, so the button switches to
			// the fetch label and every value reads as unknown.
			if (temp != null) {
				myTDMPerfMonMainUI.getMyRefreshButton().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(
						TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
				// getActualCounterValue turns -1 into the not-defined text; for example a failed
				// count of 3 shows "3", while -1 shows the not-defined message.
				myTDME2ECounterPanel.getmyPlatyFailedMeasurementsValueLabel().setText(
						getActualCounterValue(temp.getMyFailedMsmts()));
				myTDME2ECounterPanel.getmyPlatySuccessRTripDelayValueLabel().setText(
						getActualCounterValue(temp.getMySuccessRTripDelayMsmts()));
				// Delay sums get the microsecond symbol appended even when the value is the
				// not-defined text, because the suffix is added after conversion.
				myTDME2ECounterPanel.getmyPlatySumRTripDelayValueLabel().setText(
						getActualCounterValue(temp.getMySumOfRTripDelayMsmts())+TransmissionConstants.MICRO_SECONDS_SYMBOL);
				myTDME2ECounterPanel.getMyPlatySumOfJBFLevelValueLabel().setText(getActualCounterValue(temp.getMyJitterBufferFillLevelMsmts())
						+TransmissionConstants.MICRO_SECONDS_SYMBOL);
				myTDME2ECounterPanel.getMyPlatySumOfProcDelaysValLabel().setText(
						getActualCounterValue(temp.getMySumOFProcDelayMsmts())+TransmissionConstants.MICRO_SECONDS_SYMBOL);
				myTDME2ECounterPanel.getmyPlatyNetworkDelayValueLabel()
						.setText(getActualCounterValue(temp.getMyNetworkDelay())+TransmissionConstants.MICRO_SECONDS_SYMBOL);

			} else {
				myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				myTDME2ECounterPanel.getmyPlatyFailedMeasurementsValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTDME2ECounterPanel.getmyPlatySuccessRTripDelayValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTDME2ECounterPanel.getmyPlatySumRTripDelayValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTDME2ECounterPanel.getmyPlatyNetworkDelayValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTDME2ECounterPanel.getMyPlatySumOfJBFLevelValueLabel()
						.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTDME2ECounterPanel.getMyPlatySumOfProcDelaysValLabel()
				.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}

		// Only the swap of the report panel's contents is deferred; the label texts above are set
		// on the caller's thread before the new panel is attached anywhere.
		Runnable run = new Runnable() {

			@Override
			public void run() {
				myTDMPerfMonMainUI.getMyReportPanel().removeAll();
				myTDMPerfMonMainUI.getMyReportPanel().add(myTDME2ECounterPanel);
				myTDMPerfMonMainUI.getMyReportPanel().revalidate();
				myTDMPerfMonMainUI.getMyReportPanel().repaint();
				myTDMPerfMonMainUI.revalidate();
			}
		};
		// Hands the panel swap to TransmissionUtilities.invokeLater, so the report panel changes
		// after this method returns.
		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Shows the 15-minute history as a table, or an empty table with the fetch button when either
	 * the perf data or its 15-minute list is null.
	 */
	public void showHistory15MinTableFormat(TDME2EPerfData myTDME2EPerfData){
		// An empty but non-null list is treated as data: the button shows refresh and the table
		// has headers but no rows.
		if (null != myTDME2EPerfData && myTDME2EPerfData.get15MinE2EHistory() != null) {//Display latest information
			final ArrayList<TDME2EHistoryData> list = myTDME2EPerfData.get15MinE2EHistory();
			showPMTable(createTableData(list));
			myTDMPerfMonMainUI.getMyRefreshButton().setText(
					TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
		} else {//Display Empty table along with Fetch button
			myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			// The cast picks the String[][] overload of showPMTable; a null array gives a model
			// with only the column headers.
			showPMTable((String[][])null);
		}
	}
	/**
	 * Same flow as the 15-minute table, using the 24-hour history list instead.
	 */
	public void showHistory24HourTableFormat(TDME2EPerfData myTDME2EPerfData){
		EMLogger.logMethodEntry();
		if (null != myTDME2EPerfData && myTDME2EPerfData.get24HrsE2EHistory() != null) {
			final ArrayList<TDME2EHistoryData> list = myTDME2EPerfData.get24HrsE2EHistory();
			showPMTable(createTableData(list));
			myTDMPerfMonMainUI.getMyRefreshButton().setText(
					TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
		} else {
			myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			showPMTable((String[][])null);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method displays Performance monitoring details of an E2E entity in
	 * a table. 
	 * @param tabelData: String[][]
	 */
	private void showPMTable(final String[][] tabelData) {
		EMLogger.logMethodEntry();
		// Overriding isCellEditable to return false for every cell makes the history table
		// read-only.
		DefaultTableModel model = new DefaultTableModel() {

			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}

		};
		
		// Column order must match the order in which createTableData fills each row and the order
		// of the tooltip array in getToolTipText, twelve entries each.
		final String[] columnNames = { STR_SNO, STR_END_TIME, STR_NETWORK_DELAY, STR_FAILED_MSMTS,
				STR_SUCC_RTDELAY_MSMTS, STR_SUM_RTDELAY_MSMTS, STR_SUM_OF_PROCESSING_DELAYS, STR_MAX_RTDELAY_MSMTS,
				STR_MIN_RTDELAY_MSMTS, STR_JBF_LEVEL_SUM, STR_JBF_LEVEL_MSRD_NO, STR_PM_FLAG };
		model.setDataVector(tabelData, columnNames);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				// A new table panel is created inside the deferred Runnable, so the tablePanel
				// field only changes once that Runnable runs.
				tablePanel = new TDME2ETablePanel();
				tablePanel.getJHistoryTable().setModel(model);
				myTDMPerfMonMainUI.getMyReportPanel().removeAll();
				myTDMPerfMonMainUI.getMyReportPanel().add(tablePanel);
				myTDMPerfMonMainUI.getMyReportPanel().repaint();
				myTDMPerfMonMainUI.getMyReportPanel().revalidate();
				myTDMPerfMonMainUI.revalidate();
				myTDMPerfMonMainUI.repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
		EMLogger.logMethodExit();
	}

	/**
	 * Builds the table rows from the given history list
	 * 
	 * @param list
	 * @return
	 */
	public final String[][] createTableData(final ArrayList<TDME2EHistoryData> list) {
		EMLogger.logMethodEntry();
		// Twelve columns per row, matching columnNames in showPMTable; an empty list gives a
		// zero-row array, and a null list would throw, which the callers prevent by checking for
		// null first.
		String[][] tableData = new String[list.size()][12];
		TDME2EHistoryData data = null;
		// Column cursor, pre-incremented before each write so the first cell of a row lands at 0;
		// it is reset to -1 at the end of every row.
		int indexForValues = -1;
		// A new formatter is made per call; dates are rendered in the JVM's default time zone and
		// locale.
		final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		for (int index = 0; index < list.size(); index++) {
			data = list.get(index);
			// Serial number is 1-based: the third record in the list (index 2) shows "3".
			tableData[index][++indexForValues] = "" + (index + 1);
			// The timestamp is treated as epoch milliseconds when the Date is built.
			tableData[index][++indexForValues] = dtFormat.format(new Date(data.getMyTimeStamp()));
			// -1 in any numeric field becomes the N/A text via getActualValue; other values, for
			// example 1500, show as "1500".
			tableData[index][++indexForValues] = getActualValue(data.getMyNetworkDelay());
			tableData[index][++indexForValues] = getActualValue(data.getMyFailedMsmts());
			tableData[index][++indexForValues] = getActualValue(data.getMySuccessRTripDelayMsmts());
			tableData[index][++indexForValues] = getActualValue(data.getMySumOfRTripDelayMsmts());
			tableData[index][++indexForValues] = getActualValue(data.getMySumOfProcessingDelays());
			tableData[index][++indexForValues] = getActualValue(data.getMyMaxRTripDelayMsmts());
			tableData[index][++indexForValues] = getActualValue(data.getMyMinRTripDelayMsmts());
			tableData[index][++indexForValues] = getActualValue(data.getMyJitterBufferFillLevelMsmts());
			tableData[index][++indexForValues] = getActualValue(data.getMyNoOfJBFLevelsMsrd());
			// The PM flag is copied as-is, so a null flag gives an empty cell rather than N/A.
			tableData[index][++indexForValues] = data.getMyPMFlag();
			indexForValues = -1;
		}
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * This method call methods to create Graph components
	 * after creating GraphData details from 'myTDME2EPERFData'
	 * @param myTDME2EPerfData : TDME2EPerfData
	 */
	public void showHistory15MinGraphFormat(TDME2EPerfData myTDME2EPerfData) {
		EMLogger.logMethodEntry();
		// With no perf data or no 15-minute list, the fetch label is shown and the shared empty
		// graph placeholder replaces the report contents.
		if (null != myTDME2EPerfData) {
			final ArrayList<TDME2EHistoryData> list = myTDME2EPerfData.get15MinE2EHistory();
			if(list!=null){
				myTDMPerfMonMainUI.getMyRefreshButton().setText(
				TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(
				TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
				
				// Order matters: createMyGraphData sets graphPanel and its two datasets, which
				// createGraphComponents reads back.
				createMyGraphData(list);
				createGraphComponents();
			}else{
				myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				 Runnable run = new Runnable(){
						@Override
						public void run() {
							emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
						}
					};
				TransmissionUtilities.invokeLater(run);
			}
		} else {
			myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			Runnable run = new Runnable(){
				@Override
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
				}
			};
			TransmissionUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method call methods to create Graph components
	 * after creating GraphData details from 'myTDME2EPERFData'
	 * @param myTDME2EPerfData : TDME2EPerfData
	 */
	public void showHistory24hourGraphFormat(TDME2EPerfData myTDME2EPerfData){
		EMLogger.logMethodEntry();
		if (null != myTDME2EPerfData) {
			// Mirrors the 15-minute graph flow but reads the 24-hour history list.
			final ArrayList<TDME2EHistoryData> list = myTDME2EPerfData.get24HrsE2EHistory();
			if(list!=null){
				myTDMPerfMonMainUI.getMyRefreshButton().setText(
				TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(
				TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
				
				createMyGraphData(list);
				createGraphComponents();
			}else{
				myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				 Runnable run = new Runnable(){
						@Override
						public void run() {
							emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
						}
					};
				TransmissionUtilities.invokeLater(run);
			}
		} else {
			myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			Runnable run = new Runnable(){
				@Override
				public void run() {
					emptyGraphPanel.setEmptyGraphOnReport(myTDMPerfMonMainUI.getMyReportPanel());
				}
			};
			TransmissionUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method builds the 'Time' values for the Horizontal axis,
	 * the number series for the Left Vertical Axis and the microsecond
	 * series for the Right vertical axis from input 'list'
	 * @param list : ArrayList of TDME2EHistoryData
	 */
	private void createMyGraphData(ArrayList<TDME2EHistoryData> list) {

		EMLogger.logMethodEntry();
		// Two datasets share one X axis: lineGraphDataForNum holds count series for the left axis
		// and lineGraphDataForMicroec holds microsecond series for the right axis.
		XYDataSet lineGraphDataForMicroec = builder.getXYDataSet();
		XYDataSet lineGraphDataForNum = builder.getXYDataSet();
		List < Double > listObject_failedMsmts = builder.getArrayList();
		List < Double > listObject_nwDelayMsmts = builder.getArrayList();
		List < Double > listObject_SuccRTDelayMsmts = builder.getArrayList();
		List < Double > listObject_SumRTDelayMsmts = builder.getArrayList();
		List < Double > listObject_MaxRTDelay = builder.getArrayList();
		List < Double > listObject_MinRTDelay = builder.getArrayList();
		List < Double > listObject_SumOfProcDelay = builder.getArrayList();
		List < Double > listObject_JBF_LevelSum = builder.getArrayList();
		List < Double > listObject_JBF_LevelNoMsrd = builder.getArrayList();
		// One X label per record, shared by all nine series so their points line up; for example 4
		// records give 4 labels and 4 values in each list.
		String[] timeStamp_array = new String[list.size()];
		String timeStamp = null;
		Date date = null;
		// Built once and kept in the field; the pattern drops the year to keep axis labels short.
		if (myDateFormatter == null) {
			 String dateFormatString = "dd MMM HH:mm:ss";
			 myDateFormatter = new SimpleDateFormat(dateFormatString);
		}
		for (int i = 0; i < list.size(); i++) {
			final TDME2EHistoryData data = list.get(i);
			// The stored timestamp is cast to long and read as epoch milliseconds.
			date = new Date((long)data.getMyTimeStamp());
			timeStamp = myDateFormatter.format(date);
			// Every metric is boxed as a Double, so a -1 value is plotted as -1 rather than
			// converted to N/A as in the table.
			listObject_failedMsmts.add(new Double(data.getMyFailedMsmts()));
			listObject_nwDelayMsmts.add(new Double(data.getMyNetworkDelay()));
			listObject_SuccRTDelayMsmts.add(new Double(data.getMySuccessRTripDelayMsmts()));
			listObject_SumRTDelayMsmts.add(new Double((data.getMySumOfRTripDelayMsmts())));
			listObject_MaxRTDelay.add(new Double(data.getMyMaxRTripDelayMsmts()));
			listObject_MinRTDelay.add(new Double(data.getMyMinRTripDelayMsmts()));
			listObject_SumOfProcDelay.add(new Double(data.getMySumOfProcessingDelays()));
			listObject_JBF_LevelSum.add(new Double(data.getMyJitterBufferFillLevelMsmts()));
			listObject_JBF_LevelNoMsrd.add(new Double(data.getMyNoOfJBFLevelsMsrd()));
			timeStamp_array[i] = timeStamp;
		}

		// Each series pairs its own value list with a list view over the same shared timestamp
		// array.
		XYSeries failedMsmtSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.FAILED_MSMTS_LABEL), Arrays.asList(timeStamp_array), listObject_failedMsmts);
		XYSeries nwDelayMsmtSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.NETWORK_DELAY_MSMTS_LABEL), Arrays.asList(timeStamp_array), listObject_nwDelayMsmts);
		XYSeries succRTDelayMsmtSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SUCCESSFUL_RTDELAY_MSMTS_LABEL), Arrays.asList(timeStamp_array), listObject_SuccRTDelayMsmts);
		XYSeries sumRTDelayMsmtSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SUM_RTDELAY_MSMTS_LABEL), Arrays.asList(timeStamp_array), listObject_SumRTDelayMsmts);
		XYSeries maxRTDelaySeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.MAX_RTDELAY_MSMTS_LABEL), Arrays.asList(timeStamp_array), listObject_MaxRTDelay);
		XYSeries minRTDelaySeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.MIN_RTDELAY_MSMTS_LABEL),  Arrays.asList(timeStamp_array), listObject_MinRTDelay);
		XYSeries sumOfProcDelaySeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.STR_SUM_OF_PROCESSING_DELAYS),  Arrays.asList(timeStamp_array), listObject_SumOfProcDelay);
		XYSeries jbf_LevelSumSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.JITTER_BUFFER_FILL_LEVEL_SUM_LABEL),  Arrays.asList(timeStamp_array), listObject_JBF_LevelSum);
		XYSeries jbf_LevelNoMsrdSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.JITTER_BUFF_FILL_LEVEL_MSRD_NO_LABEL),  Arrays.asList(timeStamp_array), listObject_JBF_LevelNoMsrd);
	
		
		// The datasets come fresh from the builder, so these clears run on sets that have nothing
		// added to them yet.
		lineGraphDataForNum.removeAll();
		lineGraphDataForMicroec.removeAll();
		
		// Three count series go to the number set (failed, successful round-trip, JBF levels
		// measured) and six delay series go to the microsecond set; the order of adds fixes the
		// series order used for colours and markers in createGraphModel.
		lineGraphDataForNum.add(failedMsmtSeries);
		lineGraphDataForMicroec.add(nwDelayMsmtSeries);
		lineGraphDataForNum.add(succRTDelayMsmtSeries);
		lineGraphDataForMicroec.add(sumRTDelayMsmtSeries);
		lineGraphDataForMicroec.add(maxRTDelaySeries);
		lineGraphDataForMicroec.add(minRTDelaySeries);
		lineGraphDataForMicroec.add(jbf_LevelSumSeries);
		lineGraphDataForNum.add(jbf_LevelNoMsrdSeries);
		lineGraphDataForMicroec.add(sumOfProcDelaySeries);
		

		// A new graph panel replaces the previous one on every build; it is not shown until
		// createGraphComponents runs its deferred Runnable.
		graphPanel = new TDME2EGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(lineGraphDataForNum);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataForMicroec);
	}

	/**
	 * This method calls Method to create Graph X axis,Y Axis and
	 * Model along with addition of Graph components to UI
	 */
	public void createGraphComponents() {
		// Reads back the datasets that createMyGraphData stored, so it must follow that call on
		// the same instance.
		XYDataSet lineGraphDataForNum = graphPanel.getGraphPanel().getMyBarGraphDataSet();
		XYDataSet lineGraphDataForMicroec = graphPanel.getGraphPanel().getMyLineGraphDataSet();
		// Models and axes are configured on the caller's thread; only chart creation and the panel
		// swap are deferred.
		createGraphModel(lineGraphDataForNum,lineGraphDataForMicroec);
		createGraphAxis(lineGraphDataForNum,lineGraphDataForMicroec);
		Runnable run = new Runnable(){
			@Override
			public void run() {
				graphPanel.getGraphPanel().setVisible(true);
				// createChart runs after models and axes are set, since it is called inside the
				// Runnable queued at the end of this method.
				graphPanel.getGraphPanel().createChart();
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myTDMPerfMonMainUI.getMyReportPanel().removeAll();
				myTDMPerfMonMainUI.getMyReportPanel().add(graphPanel);
				myTDMPerfMonMainUI.getMyReportPanel().revalidate();
				myTDMPerfMonMainUI.getMyReportPanel().repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * This method creates modelList for given graph data for different Series
	 * and for different data sets
	 * @param dataForNum    : XYDataSet(Bar Graph Dataset)
	 * @param dataForMicroec : XYDataSet(Line Graph Dataset)   
	 */
	public void createGraphModel(XYDataSet dataForNum ,XYDataSet dataForMicroec) {
		// Model order is all number series first, then all microsecond series; with 3 and 6 series
		// that gives indices 0-2 and 3-8.
		List < GraphModel > modelList = builder.getGraphModelList();
		final LineGraphRenderer lineRenForNum = new LineGraphRenderer();
		final LineGraphRenderer lineRenForMicSec = new LineGraphRenderer();
	
		for (int i = 0; i < dataForNum.getSeriesCount(); i++) {
			// The boolean is true for number-set series and false for microsecond-set series; both
			// sets share one renderer instance per set.
			modelList.add(new GraphModel((XYSeries) dataForNum.getAllSeries().get(i), true, lineRenForNum));
		}
		for (int i = 0; i < dataForMicroec.getSeriesCount(); i++) {
			modelList.add(new GraphModel((XYSeries) dataForMicroec.getAllSeries().get(i), false, lineRenForMicSec));
		}
		
		
		// Colour follows the overall model index, so with nine models each of the nine series gets
		// theme colour 0 through 8.
		for (int i = 0; i < modelList.size(); i++) {
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}


		// Walks the trailing microsecond models; with 9 models and 6 microsecond series it covers
		// indices 3 to 8, giving marker types 0,1,2,0,1,2.
		for (int i =modelList.size()-(dataForMicroec.getAllSeries().size()); i < modelList.size(); i++) {
			modelList.get(i).setValueMarkerType(i % 3);
		}
		for (int i =modelList.size()-(dataForNum.getAllSeries().size()); i < modelList.size(); i++) {
			modelList.get(i).setValueMarkerType(i % 3);
		}
		graphPanel.getGraphPanel().setGraphModelList(modelList);
		// Three legend columns lay out nine series as three rows.
		graphPanel.getGraphPanel().setLegendColumnCount(3);
	}
	/**
	 * This method uses AxisFactory class to create Horizontal ,Vertical Axis on Graph
	 * @param dataForNum       : XYDataSet(Bar Graph Dataset)
     * @param dataForMicroec : XYDataSet(Line Graph Dataset)
	 */
	public void createGraphAxis(XYDataSet dataForNum ,XYDataSet dataForMicroec) {
		// X labels come from the microsecond set; since every series shares the same timestamp
		// list, either set would give the same labels.
		final Axis horizontalAxis = builder.getHorizontalAxis(dataForMicroec.getDefaultXAxisValues());
		// Labels are tilted 45 degrees so the timestamp strings fit under each point.
		horizontalAxis.setValueLabelOrientation(45);
		// The left axis is scaled from the number set's Y values and the right one from the
		// microsecond set's.
		Axis leftVerticalAxis = builder.getleftYAxis(dataForNum.getYValues());
		Axis rightVerticalAxis = builder.getRightYAxis(dataForMicroec.getYValues());
		// Five value lines on the left and seven on the right.
		leftVerticalAxis.setValueLineCount(5);
		rightVerticalAxis.setValueLineCount(7);
		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
	}

	/**
	 * This method creates empty graph data.Graph will be empty;
	 * only the empty data sets are set on a new graph panel
	 */
	public void createDefaultGraphData() {
		// Builds placeholder datasets where every series has one point with an empty X label and
		// VALUE_NOT_DEFINED as its value.
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();
		XYSeries failedMsmtsseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.FAILED_MSMTS_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries networkDelayseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.NETWORK_DELAY_MSMTS_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries succMsmtsSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SUCCESSFUL_RTDELAY_MSMTS_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries sumRTDelayMsmtsseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SUM_RTDELAY_MSMTS_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries maxRTDelayMsmtsseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.MAX_RTDELAY_MSMTS_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries minRTDelayMsmtsseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.MIN_RTDELAY_MSMTS_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries jbf_LevelSumSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.JITTER_BUFFER_FILL_LEVEL_SUM_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries jbf_LevelNoMsrdSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.JITTER_BUFF_FILL_LEVEL_MSRD_NO_LABEL), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries sumOfPRocDelayseries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.STR_SUM_OF_PROCESSING_DELAYS), 
				Arrays.asList(""), Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		
		// All nine placeholder series go into lineGraphDataset, while barGraphDataset is left with
		// no series.
		lineGraphDataset.add(failedMsmtsseries);
		
		

		barGraphDataset.removeAll();
		

		lineGraphDataset.add(networkDelayseries);
		lineGraphDataset.add(succMsmtsSeries);
		lineGraphDataset.add(sumRTDelayMsmtsseries);
		lineGraphDataset.add(maxRTDelayMsmtsseries);
		lineGraphDataset.add(minRTDelayMsmtsseries);
		lineGraphDataset.add(jbf_LevelSumSeries);
		lineGraphDataset.add(jbf_LevelNoMsrdSeries);
		lineGraphDataset.add(sumOfPRocDelayseries);
		// Unlike createGraphComponents, no models or axes are set and createChart is not called;
		// the new panel only receives the two datasets before being added to the report panel.
		Runnable run = new Runnable(){
			@Override
			public void run() {
				// graphPanel is reassigned only when this deferred Runnable runs, not when
				// createDefaultGraphData returns.
				graphPanel = new TDME2EGraphPanel();
				graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
				graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myTDMPerfMonMainUI.getMyReportPanel().removeAll();
				myTDMPerfMonMainUI.getMyReportPanel().add(graphPanel);
				myTDMPerfMonMainUI.getMyReportPanel().revalidate();
				myTDMPerfMonMainUI.getMyReportPanel().repaint();	
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	/**
	 *  This method returns tool Tip depending upon which column user places
	 * the cursor.It uses a array variable(columnToolTips) to hold the tool tip names for Table Headers  
	 * @param index : int
	 * @return columnName : String
	 */
	private String getToolTipText(int index) {

		// Index-aligned with the table's twelve columns; serial number and end time have null
		// entries, so those headers show no tooltip.
		final String[] columnToolTips = {
				null,null,
				TransmissionUtilities.getMessage(ResourceBundleType.TT_NETWORK_DELAY),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_FAILED_MSMTS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_SUCC_MSRD_RTRIP_DELAYS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_SUM_RT_DELAYS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_SUM_OF_PROCESSING_DELAYS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_MAX_RT_DELAYS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_MIN_RT_DELAYS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_SUM_JBF_LEVEL_MAMT),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_NO_OF_TIMES_JBF_MSRD),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_PM_FLAG)};

		// the cursor may be over the header but outside any column
		if (index < 0 || index >= columnToolTips.length) {
			// getColumnIndexAtX returns -1 when the point lies beyond the last column, which lands
			// here and clears the tooltip.
			return null;
		}
		return columnToolTips[index];

	}
	/**Getting the actual value from the values for the counters;
	 * sending Not Defined if -1 is received
	 */
	 protected String getActualCounterValue(final long value) {
			if (value == -1L){
				return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
			}
			else
				return Long.toString(value);
		}

	/**Getting the actual value from the values for table;
	 * sending N/A(Not Applicable) if -1 is received
	 */
	protected String getActualValue(final long value) {
	 	if (value == -1L){
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		}
		else
			return Long.toString(value);
	}
	
	@Override
	public void mouseDragged(MouseEvent event) {
	}
	
	@Override
	public void mouseMoved(MouseEvent event) {
		Point p = event.getPoint();
		// The listener must be registered on a JTableHeader; any other event source would fail
		// this cast.
		JTableHeader mytable = (JTableHeader) event.getSource();
		// The column under the pointer's X coordinate picks the tooltip; null clears it.
		int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
		mytable.setToolTipText(getToolTipText(index));
	}

	/**This method creates a new TDME2ECounterPanel instance with
	 * Counter values as zero.
	 * @param : TDMPerformanceMonitoringMainUI
	 */
	public void resetCounters(final TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI){
		final TDME2ECounterPanel myTDME2ECounterPanel = new TDME2ECounterPanel();
		// Values are set to the plain ZERO text, without the microsecond suffix that showCounters
		// adds to the delay labels.
		myTDME2ECounterPanel.getmyPlatyFailedMeasurementsValueLabel().setText(TransmissionConstants.ZERO);
		myTDME2ECounterPanel.getmyPlatyNetworkDelayValueLabel().setText(TransmissionConstants.ZERO);
		myTDME2ECounterPanel.getmyPlatySuccessRTripDelayValueLabel()
				.setText(TransmissionConstants.ZERO);
		myTDME2ECounterPanel.getmyPlatySumRTripDelayValueLabel()
		.setText(TransmissionConstants.ZERO);
		myTDME2ECounterPanel.getMyPlatySumOfJBFLevelValueLabel()
		.setText(TransmissionConstants.ZERO);
		myTDME2ECounterPanel.getMyPlatySumOfProcDelaysValLabel()
		.setText(TransmissionConstants.ZERO);
		// The button returns to its fetch label, the same state shown when no counters are
		// available.
		myTDMPerfMonMainUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myTDMPerfMonMainUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		 Runnable run = new Runnable() {
			@Override
			public void run() {
				myTDMPerfMonMainUI.getMyReportPanel().removeAll();
				myTDMPerfMonMainUI.getMyReportPanel().add(myTDME2ECounterPanel);
				myTDMPerfMonMainUI.getMyReportPanel().revalidate();
				myTDMPerfMonMainUI.getMyReportPanel().repaint();
				myTDMPerfMonMainUI.revalidate();
			}
		};
		
        TransmissionUtilities.invokeLater(run);
	}

	/**
	 * This inner class returns list for passing to Graph Panel
	 */
	protected class TDME2EUIHelperBuilder {
		protected TDME2EUIHelperBuilder() {

		}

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
		 * An empty label list gets VALUE_NOT_DEFINED added so the axis has at least one entry;
		 * this changes the list passed in, which comes from the dataset.
		 */
		public Axis getHorizontalAxis(List values) {
			if (values.isEmpty())
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			Axis horizontalAxis = AxisFactory.createAxis(2,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME),
					values);
			return horizontalAxis;
		}

		public Axis getleftYAxis(List values) {
			if (values.isEmpty())
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			// Both vertical axes use createDoubleAxis and differ only in the first argument and
			// the title, which marks counts on one side and microseconds on the other.
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_NUMBERS),
					values);
			return leftVerticalAxis;
		}

		public Axis getRightYAxis(List values) {
			if (values.isEmpty())
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_MICROSECONDS),
					values);
			return rightVerticalAxis;
		}
	}

}
