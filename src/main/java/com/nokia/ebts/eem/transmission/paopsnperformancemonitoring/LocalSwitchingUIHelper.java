/*
 * Fills the report panel of the PAoPSN performance-monitoring screen with local-switching data as
 * a counter panel, a history table or a history line graph. updateUI reads the report type, format
 * and interval combo boxes of the main UI, stores that UI in a field and dispatches to one show
 * method; every show method then relies on that stored UI. The counter and table paths turn -1
 * into a not-defined or NA message. The graph path builds nine series plus their colours, markers
 * and axes into a fresh LocalSwitchingGraphPanel. Components are filled on the calling thread and
 * then swapped into the report panel through TransmissionUtilities.invokeLater, or invokeAndWait
 * for tables, and the instance also sets per-column header tooltips as a mouse-motion listener.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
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
 * 
 *This Helper Class updates the LocalSwitching Performance Monitoring report panel if LocalSwitching Part is selected.
 */
public class LocalSwitchingUIHelper implements MouseMotionListener {
	
	/**
	 * Main screen whose combo boxes, refresh button and report panel are used; within this class
	 * it is set only by updateUI, so the show methods and their queued runnables fail with a
	 * NullPointerException if updateUI has not run first.
	 */
	PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI=null;
	/**
	 * Rebuilt on the event thread by each showPMTable call.
	 */
	private LocalSwitchingTablePanel tablePanel ;
	/**
	 * Supplies every dataset, value list, model list and axis that the graph code builds.
	 */
	private LocalSwitchingUIHelperBuilder lsUiHelperbuilder = new LocalSwitchingUIHelperBuilder();
	/**
	 * Created on the first createMyGraphData call and then kept; its pattern has no year, unlike
	 * TABLE_DATE_FORMAT used for the table.
	 */
	private SimpleDateFormat myDateFormatter = null;
	/**
	 * Replaced with a new panel by createMyGraphData and createDefaultGraphData;
	 * createGraphComponents and the queued runnables read whatever panel the field holds when they
	 * run.
	 */
	private LocalSwitchingGraphPanel graphPanel;
	/**
	 * One empty-graph panel is reused for every missing-history display when neither BTSName.isFC
	 * nor BTSName.isGF is true.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();	
	/**
	 * Column headers for showPMTable, resolved once when the class loads; their order must match
	 * the order in which createTableData writes row values.
	 */
	private static final String STR_RX_UDP_VOICE_PACKETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_UDP_VOICE_PACKETS);
	private static final String STR_TX_UDP_VOICE_PACKETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_UDP_VOICE_PACKETS);	
	private static final String STR_RX_UDP_VOICE_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_UDP_DATA_OCTETS);
	private static final String STR_TX_UDP_VOICE_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_UDP_DATA_OCTETS);	
	private static final String STR_END_TIME= TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO= TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG= TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	private static final String STR_RX_RTP_VOICE_PACKETS=
					TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_RTP_VOICE_PACKETS);	
	private static final String STR_RX_RTP_LATE_VOICE_PACKETS=  TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_RTP_LATE_VOICE_PACKETS);
	private static final String STR_RX_RTP_EARLY_VOICE_PACKETS= TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_RTP_EARLY_VOICE_PACKETS);
	private static final String STR_TX_RTP_VOICE_PACKETS_LOST=TransmissionUtilities.getMessage(ResourceBundleType.UPLNK_RTPPACKTLOST_LABEL);
	private static final String STR_TX_RTP_VOICE_PACKETS=  TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_RTP_VOICE_PACKETS);
	private static final String STR_LOACL_SWITCHING_PARAM_TABLE = TransmissionUtilities.getMessage(ResourceBundleType.STR_UPLANE_PARAM_TABLE);
	/**
	 * Pattern for the end-time column of history tables, with day, month name, year and time of
	 * day.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	/**
	 * Returns a new helper on each call rather than a shared one, so the stored UI, graph panel
	 * and date formatter belong to each instance.
	 */
	public static LocalSwitchingUIHelper getInstance() {
		return new LocalSwitchingUIHelper();
	}
	/**
	 * @param localSwitchingPerfData this is LocalSwitchgPerfData object
	 *@param myPAoPSNMainPerformanceMonitoringUI       
	 */

	public void updateUI(
			LocalSwitchingPerfData localSwitchingPerfData,
			PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {

		// Stored first because every show method below reads this field instead of taking the UI
		// as a parameter.
		this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
		String reportType = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportTypeComboBox().getSelectedItem().toString();
		String formatType = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportFormatComboBox().getSelectedItem().toString();
		String reportInterval = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportIntervalComboBox().getSelectedItem().toString();

		// The report type is compared with literal text; any value other than "Counters" or
		// "History" leaves the report panel as it is.
		if (reportType.equals("Counters")) {
			showCounters(localSwitchingPerfData);

		} else if (reportType.equals("History")) {
			// Intervals other than the 15-minute and 24-hour history entries, and formats other
			// than table or graph, also fall through without changing the display.
			if (reportInterval
					.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory15MinTableFormat(localSwitchingPerfData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory15MinGraphFormat(localSwitchingPerfData);
				}
			} else if (reportInterval
					.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())) {
				if (formatType.equals(TransmissionConstants.TABLE)) {
					showHistory24HourTableFormat(localSwitchingPerfData);
				} else if (formatType.equals(TransmissionConstants.GRAPH)) {
					showHistory24hourGraphFormat(localSwitchingPerfData);
				}
			}
		}
	}

/**
 * @param localSwitchingPerfData
 */

	public void showCounters(LocalSwitchingPerfData localSwitchingPerfData) {

		// A new counter panel is built on every call and only swapped in by the runnable at the
		// end; when the data is null its fields are not set, it is shown with whatever its
		// constructor put in them, and the refresh button keeps its caption.
		final LocalSwitchingCounterPanel myLocalSwitchingCounterPanel = new LocalSwitchingCounterPanel();
		if (localSwitchingPerfData != null) {
			LocalSwitchingCounters lsCounters =localSwitchingPerfData.getMyInfiniteCounters();
			

			// Counters present: the button offers a refresh, and each field gets the counter text,
			// where -1 becomes the not-defined message through getActualCounterValue.
			if (lsCounters != null) {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()	.setText(							TransmissionUtilities
								.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setToolTipText(TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

				myLocalSwitchingCounterPanel.getMyRxUDPPktsCount().setText(
						getActualCounterValue(lsCounters
								.getCSUPlaneUDPPacketsReceived()));

				myLocalSwitchingCounterPanel
						.getMyRxUDPOctetsCount().setText(
								getActualCounterValue(lsCounters
								.getOctectsReceivedWithinCSUPlaneUDPPackets()));
				
				

				myLocalSwitchingCounterPanel
						.getMyRxRTPPktsCount().setText(
								getActualCounterValue(lsCounters
								.getCSUPlaneRTPPacketsReceived()));

				myLocalSwitchingCounterPanel
						.getMyRxRTPEarlyPktsCount().setText(
								getActualCounterValue(lsCounters
										.getCSUPlaneRTPPacketsReceivedTooEarly()));

				myLocalSwitchingCounterPanel
							.getMyRxRTPLatePktsCount().setText(
							getActualCounterValue(lsCounters
									.getCSUPlaneRTPPacketsReceivedTooLate()));

				myLocalSwitchingCounterPanel
				.getMyTxUDPPktsCount().setText(
						getActualCounterValue(lsCounters
						.getCSUPlaneUDPPacketsSend()));

				myLocalSwitchingCounterPanel
						.getMyTxUDPOctetsCount().setText(
								getActualCounterValue(lsCounters
								.getOctectsSendWithinCSUPlaneUDPPackets()));
				
				
				

				myLocalSwitchingCounterPanel
						.getMyTxRTPPktsCount().setText(
								getActualCounterValue(lsCounters
								.getCSUPlaneRTPPacketsSend()));
				
				
				
				

				myLocalSwitchingCounterPanel.getMyTxRTPPktsLostCount()
						.setText(getActualCounterValue(lsCounters
										.getCSUPlaneRTPPacketsLost()));
				

			} else {
				// No counters fetched: the button switches to the fetch caption and every one of
				// the nine fields shows the unknown-value message.
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
				

				myLocalSwitchingCounterPanel
						.getMyRxUDPPktsCount().setText(
								TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				

				myLocalSwitchingCounterPanel
						.getMyRxUDPOctetsCount().setText(
								TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				

				myLocalSwitchingCounterPanel
						.getMyRxRTPPktsCount().setText(
								TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				

				myLocalSwitchingCounterPanel
						.getMyRxRTPEarlyPktsCount().setText(
								TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				
				
				myLocalSwitchingCounterPanel
							.getMyRxRTPLatePktsCount().setText(
									TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				
			
				
				myLocalSwitchingCounterPanel.getMyTxUDPPktsCount().setText(
								TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				
				myLocalSwitchingCounterPanel
						.getMyTxUDPOctetsCount().setText(
								TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				
				
				

				myLocalSwitchingCounterPanel
						.getMyTxRTPPktsCount().setText(
								TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				

				myLocalSwitchingCounterPanel.getMyTxRTPPktsLostCount()
						.setText(TransmissionUtilities.
								getMessage(ResourceBundleType.UNKNOWN_VALUE));
				
			}

		}

		// Fields are filled on the calling thread while the new panel is not yet in the report
		// panel, so only the swap into the report panel is done on the event thread.
		Runnable run = new Runnable() {
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						myLocalSwitchingCounterPanel);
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
	 * @param myLocalSwitchingPerfData
	 *            this is LocalSwitchgPerfData object
	 */

	public void showHistory15MinTableFormat(
			LocalSwitchingPerfData myLocalSwitchingPerfData) {

		// Both the data and its 15-minute list must be non-null to build rows; otherwise the
		// button offers a fetch and an empty table is shown.
		if (myLocalSwitchingPerfData != null
				&& myLocalSwitchingPerfData.getMy15MinLocalSwitchingHistory() != null) {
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

			ArrayList<LocalSwitchingHistoryData> localSwitchingHistory = myLocalSwitchingPerfData
					.getMy15MinLocalSwitchingHistory();

			showPMTable(createTableData(localSwitchingHistory));

		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			// DefaultTableModel treats a null data array as no rows, so this shows the column
			// headers with an empty body.
			showPMTable((String[][])null);
		}
	}

	/**
	 * @param localSwitchingHistory
	 *            history entries; each one becomes a table row of 12
	 *            elements: serial number, end time, the ten counter values
	 *            and the PM flag
	 */
	public String[][] createTableData(
			ArrayList<LocalSwitchingHistoryData> localSwitchingHistory) {
		// The list must be non-null, which both callers check; an empty list yields a zero-row
		// array and so an empty table.
		EMLogger.logMethodEntry();
		String[][] tableData = new String[localSwitchingHistory.size()][12];

		LocalSwitchingHistoryData localSwitchingItem = null;
		// indexForValues is pre-incremented before each write and reset to -1 after each row, so
		// every row fills columns 0 to 11 in the header order of showPMTable; adding a value means
		// changing that header array and the tooltip array in the same way.
		int indexForValues = -1;
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		for (int index = 0; index < localSwitchingHistory.size(); index++) {
			localSwitchingItem = localSwitchingHistory.get(index);
				
			// One-based serial number: the entry at index 2 gets "3".
			tableData[index][++indexForValues] =(index + 1) + "";
			// The timestamp is taken as milliseconds since the epoch, as java.util.Date expects.
			tableData[index][++indexForValues] = dtFormat
					.format(new Date(localSwitchingItem.getMyTimeStamp()));
			// Rx values go into the downlink columns and Tx values into the uplink ones, matching
			// the header tooltips; -1 shows as the NA message.
			tableData[index][++indexForValues] = getActualValue(localSwitchingItem
							.getMyRxUDPVoicePackets());	
	
			tableData[index][++indexForValues] = getActualValue(localSwitchingItem
							.getMyTxUDPVoicePackets());
			
			tableData[index][++indexForValues] = getActualValue(localSwitchingItem
							.getMyRxUDPVoiceOctets());
			
			tableData[index][++indexForValues] = getActualValue(localSwitchingItem
							.getMyTxUDPVoiceOctets());
				
			tableData[index][++indexForValues] =getActualValue(
							localSwitchingItem.getMyRxRTPVoicePacket());
			
			tableData[index][++indexForValues] = getActualValue(localSwitchingItem
							.getMyRxRTPLateVoicePackets());
			
			tableData[index][++indexForValues] = getActualValue(localSwitchingItem
							.getMyRxRTPEarlyVoicePackets());
			
			tableData[index][++indexForValues] = getActualValue(localSwitchingItem
							.getMyTxRTPVoicePackets());
			
			tableData[index][++indexForValues]= getActualValue(
					localSwitchingItem.getMyRTPVoicePacketsLost());
			
			// The PM flag is copied as it is, with no -1 mapping.
			tableData[index][++indexForValues]= localSwitchingItem
					.getMyPMFlag();			
			indexForValues = -1;
		}
		EMLogger.logMethodExit();
		return tableData;
	}
	


	/**
	 * Builds a read-only model on the calling thread, then creates a new table panel and swaps it
	 * into the report panel on the event thread; invokeAndWait makes the caller wait for that
	 * swap, unlike the counter and graph paths.
	 */
	private void showPMTable(final String tabelData[][]) {
		EMLogger.logMethodEntry();
		final DefaultTableModel model = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		String[] columnNames = { STR_SNO, STR_END_TIME,
				STR_RX_UDP_VOICE_PACKETS, STR_TX_UDP_VOICE_PACKETS,
				STR_RX_UDP_VOICE_OCTETS, STR_TX_UDP_VOICE_OCTETS,
				STR_RX_RTP_VOICE_PACKETS, STR_RX_RTP_LATE_VOICE_PACKETS,
				STR_RX_RTP_EARLY_VOICE_PACKETS, STR_TX_RTP_VOICE_PACKETS,
				STR_TX_RTP_VOICE_PACKETS_LOST, STR_PM_FLAG };
		model.setDataVector(tabelData, columnNames);
		Runnable run = new Runnable() {
			public void run() {
				tablePanel = new LocalSwitchingTablePanel();
				
				tablePanel.getJHistoryTable().setModel(model);
				
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						tablePanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.repaint();
			}
		};
		TransmissionUtilities.invokeAndWait(run);
		EMLogger.logMethodExit();
	}
	/**
	 * @param value counter value, -1 when not defined
	 * @return the value as text, or the "not defined" message
	 */
	protected String getActualCounterValue(long value) {
		  // Only -1 marks an undefined counter; any other value, including 0, prints as its
		  // decimal text, so 4096 gives "4096".
		  if(value == -1)
		  {
			  return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		  }
		  else
		  {
			  return Long.toString(value);
		  }
	}
	/**
	 *
	 * @param myLocalSwitchingPerfData this is LocalSwitchgPerfData object
	 */
	public void showHistory15MinGraphFormat(final LocalSwitchingPerfData myLocalSwitchingPerfData) {
		EMLogger.logMethodEntry();
		// Three outcomes: history present is drawn; missing history or missing data shows the
		// shared empty-graph panel, or, when BTSName.isFC or BTSName.isGF is true, a default graph
		// with one undefined point per series; both missing cases set the fetch caption.
		if ( 
		        myLocalSwitchingPerfData != null  ) {
			ArrayList<LocalSwitchingHistoryData> ls15MinsHistory = 
		             myLocalSwitchingPerfData.getMy15MinLocalSwitchingHistory();
			if(ls15MinsHistory != null)
			{
			     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			     // createMyGraphData must run first because it sets the graphPanel that
			     // createGraphComponents reads.
			     createMyGraphData(ls15MinsHistory);
			     createGraphComponents();
			}
			else
			{
				 myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				// This branch draws into the report panel on the event thread and leaves
				// graphPanel untouched.
				if ((!BTSName.isFC())&&(!BTSName.isGF())
						) {
					Runnable run = new Runnable() {
								public void run() {	 
									

									emptyGraphPanel.setEmptyGraphOnReport(
											myPAoPSNMainPerformanceMonitoringUI.
											getMyReportPanel());
								}
							};
					TransmissionUtilities.invokeLater(run);

				}
				else
				{
					// Sets a new placeholder graphPanel, then builds its models and axes and shows
					// it.
					createDefaultGraphData();
				    createGraphComponents();
				}
			}
		} else {
			 myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
		    if ((!BTSName.isFC())&&(!BTSName.isGF())
					) {
				Runnable run = new Runnable() {
							public void run() {	 
								

								emptyGraphPanel.setEmptyGraphOnReport(
										myPAoPSNMainPerformanceMonitoringUI.
										getMyReportPanel());
							}
						};
				TransmissionUtilities.invokeLater(run);

			}
			else
			{
				createDefaultGraphData();
			    createGraphComponents();
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method created all the Lines that are used in the Graph.
	 */
	private void createMyGraphData(ArrayList<LocalSwitchingHistoryData> lsHistoryData) { 
		EMLogger.logMethodEntry();
		XYDataSet barGraphDataset = lsUiHelperbuilder.getXYDataSet();
		XYDataSet lineGraphDataset = lsUiHelperbuilder.getXYDataSet();
		// Nine value lists, one per series, filled in step with timeStampList, so index i in each
		// of them describes the same history entry.
		List<Double> upLnkUDPPacktList = lsUiHelperbuilder.getArrayList();
		List<Double> upLnkUDPOctetsList = lsUiHelperbuilder.getArrayList();
		List<Double> dnLnkUDPPktsList = lsUiHelperbuilder.getArrayList();
		List<Double> dnLnkUDPOctectList = lsUiHelperbuilder.getArrayList();
		List<Double> upLnkRTPPacktList = lsUiHelperbuilder.getArrayList();
		List<Double> upLnkRTPPacktLostList = lsUiHelperbuilder.getArrayList();
		List<Double> dnLnkRTPPacktList = lsUiHelperbuilder.getArrayList();
		List<Double> dnLnkRTPEarlyPktsList = lsUiHelperbuilder.getArrayList();
		List<Double> dnLnkRTPLatePktsList = lsUiHelperbuilder.getArrayList();
		String timeStampList[] = new String[lsHistoryData.size()]; 

		LocalSwitchingHistoryData lsHistory;
		String timeStamp = null;
		Date date =null;
		if(myDateFormatter == null)
		{
		       myDateFormatter = new SimpleDateFormat(
		                           "dd MMM HH:mm:ss");
		}
		// Values are copied as doubles without the -1 mapping the table uses, so an unavailable
		// value is plotted as -1.0; Tx counters feed the uplink lists and Rx counters the downlink
		// ones.
		for (int i = 0; i < lsHistoryData.size(); i++) {

		     lsHistory = (LocalSwitchingHistoryData)lsHistoryData.get(i);
			date = new Date(lsHistory.getMyTimeStamp());
			timeStamp = myDateFormatter.format(
			        date);
			upLnkUDPPacktList.add(new Double(lsHistory.getMyTxUDPVoicePackets()));
			upLnkUDPOctetsList.add(new Double(lsHistory.getMyTxUDPVoiceOctets()));
			dnLnkUDPPktsList.add(new Double(lsHistory.getMyRxUDPVoicePackets()));
			dnLnkUDPOctectList.add(new Double(lsHistory.getMyRxUDPVoiceOctets()));
			upLnkRTPPacktList.add(new Double(lsHistory.getMyTxRTPVoicePackets()));
			upLnkRTPPacktLostList.add(new Double(lsHistory.getMyRTPVoicePacketsLost()));
			dnLnkRTPPacktList.add(new Double(lsHistory.getMyRxRTPVoicePacket()));
			dnLnkRTPEarlyPktsList.add(new Double(lsHistory.getMyRxRTPEarlyVoicePackets()));
			dnLnkRTPLatePktsList.add(new Double(lsHistory.getMyRxRTPLateVoicePackets()));
			timeStampList[i] = timeStamp;
		}

		// All nine series share the same x labels, and the order in which they are added below
		// fixes each one's colour and marker in createGraphModel.
		XYSeries upLnkUDPPacktSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_UDPPACKT_LABEL), 
				      Arrays.asList(timeStampList),
						upLnkUDPPacktList);
		XYSeries upLnkUDPOctetsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_UDPOCTETS_LABEL), 
				             Arrays.asList(timeStampList), upLnkUDPOctetsList);
		XYSeries dnLnkUDPPktsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_UDPPKTS_LABEL), 
				                     Arrays.asList(timeStampList), dnLnkUDPPktsList);
		XYSeries dnLnkUDPOctectSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_UDPOCTECT_LABEL), 
						             Arrays.asList(timeStampList), dnLnkUDPOctectList);
		XYSeries upLnkRTPPacktSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_RTPPACKT_LABEL), 
				             Arrays.asList(timeStampList), upLnkRTPPacktList);
		XYSeries upLnkRTPPacktLostSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_RTPPACKTLOST_LABEL), 
						            Arrays.asList(timeStampList),upLnkRTPPacktLostList);
		XYSeries dnLnkRTPPacktSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_RTPPACKT_LABEL), 
				                      Arrays.asList(timeStampList), dnLnkRTPPacktList);
		XYSeries dnLnkRTPEarlyPktsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_RTPEARLYPKTS_LABEL),
				                      Arrays.asList(timeStampList), dnLnkRTPEarlyPktsList);
		XYSeries dnLnkRTPLatePktsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_RTPLATEPKTS_LABEL),
				                      Arrays.asList(timeStampList), dnLnkRTPLatePktsList);

		// Only lineGraphDataset is handed to the panel; both datasets come new from the builder,
		// so clearing them just makes sure they start empty.
		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();
		lineGraphDataset.add(upLnkUDPPacktSeries);
		lineGraphDataset.add(upLnkUDPOctetsSeries);
		lineGraphDataset.add(dnLnkUDPPktsSeries);
		lineGraphDataset.add(dnLnkUDPOctectSeries);
		lineGraphDataset.add(upLnkRTPPacktSeries);
		lineGraphDataset.add(upLnkRTPPacktLostSeries);
		lineGraphDataset.add(dnLnkRTPPacktSeries);
		lineGraphDataset.add(dnLnkRTPEarlyPktsSeries);
		lineGraphDataset.add(dnLnkRTPLatePktsSeries);
		// A new graph panel on each call; it only receives its data here and is put on screen
		// later by createGraphComponents.
		graphPanel = new LocalSwitchingGraphPanel();
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
 
	}

	/**
	 * This method creates the graph using for the row data and gives for 
	 * rendering
	 */
	public void createGraphComponents() {
		// graphPanel must already be set by createMyGraphData or createDefaultGraphData; models
		// and axes are built on the calling thread, and the chart is created and swapped in on the
		// event thread.
		XYDataSet lineGraphData = graphPanel.getGraphPanel()
				.getMyLineGraphDataSet();
		createGraphModel(lineGraphData);
		createGraphAxis(lineGraphData);
		Runnable run = new Runnable() {
			public void run() {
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

	/**
	 * @param dataSet
	 *            it contains all X Y values
	 */
	public void createGraphModel(XYDataSet dataSet) {
		// The builder returns a new empty list each call, so the list ends with exactly one model
		// per series, all drawn by one shared LineGraphRenderer.
		List<GraphModel> modelList = lsUiHelperbuilder.getGraphModelList();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();
		for (int i = 0; i < dataSet.getSeriesCount(); i++) {
			modelList.add(new GraphModel((XYSeries) dataSet.getAllSeries().get(
					i), false, lineRenderer));
		}
		for (int i = 0; i < modelList.size(); i++) {
			// Colour follows series position: the first series uses
			// EpsilonTheme.getEMGraphColor(0) and the ninth getEMGraphColor(8).
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}
		// The list holds only this dataset's models, so the start index is 0 and marker types
		// cycle 0, 1, 2: series 0, 3 and 6 get 0, series 4 gets 1, series 8 gets 2.
		for (int i = modelList.size() - dataSet.getAllSeries().size(); i < modelList
				.size(); i++) {
			modelList.get(i).setValueMarkerType((i % (3)));
		}

		graphPanel.getGraphPanel().setGraphModelList(modelList);
		graphPanel.getGraphPanel().setLegendColumnCount(4);
	}

	/**
	 * @param dataSet
	 */
	public void createGraphAxis(XYDataSet dataSet) {
		// The x axis is built from the dataset's default x values, with its value labels drawn at
		// 45 degrees.
		Axis horizontalAxis = lsUiHelperbuilder.getHorizontalAxis(dataSet
				.getDefaultXAxisValues());
		horizontalAxis.setValueLabelOrientation(45);
		// Both vertical axes are built from the same y values; the left one carries the packets
		// label with 5 value lines, the right one the octets label with 7.
		Axis leftVerticalAxis = lsUiHelperbuilder.getleftYAxis(dataSet
				.getYValues());

		Axis rightVerticalAxis = lsUiHelperbuilder.getRightYAxis(dataSet
				.getYValues());
		leftVerticalAxis.setValueLineCount(5);
		rightVerticalAxis.setValueLineCount(7);
		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
				rightVerticalAxis);

	}

	/**
	 * It renders the Graph with "Default Data",when user "Performance
	 * Monitoring " tab without Fetching Data.
	 */
	public void createDefaultGraphData() {
		// Placeholder graph: each of the nine series gets one empty x label and one
		// ChartConstants.VALUE_NOT_DEFINED value, under the same labels and order as
		// createMyGraphData, so colours and markers match a real graph.
		XYDataSet barGraphDataset = lsUiHelperbuilder.getXYDataSet();
		XYDataSet lineGraphDataset = lsUiHelperbuilder.getXYDataSet();

		
	
		XYSeries upLnkUDPPacktSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_UDPPACKT_LABEL),
				      Arrays.asList(new String[]{""}),
						Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries upLnkUDPOctetsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_UDPOCTETS_LABEL), 
				            Arrays.asList(new String[]{""}),
				                     Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries dnLnkUDPPktsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_UDPPKTS_LABEL), 
				                    Arrays.asList(new String[]{""}),
						                Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries dnLnkUDPOctectSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_UDPOCTECT_LABEL), 
						            Arrays.asList(new String[]{""}),
						                Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries upLnkRTPPacktSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_RTPPACKT_LABEL), 
				             Arrays.asList(new String[]{""}),
				                  Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries upLnkRTPPacktLostSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.UPLNK_RTPPACKTLOST_LABEL), 
						            Arrays.asList(new String[]{""}),
						                Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries dnLnkRTPPacktSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_RTPPACKT_LABEL), 
				                      Arrays.asList(new String[]{""}),
				                      Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries dnLnkRTPEarlyPktsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_RTPEARLYPKTS_LABEL), 
				            Arrays.asList(new String[]{""}),
				                 Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries dnLnkRTPLatePktsSeries = XYSeries.create(TransmissionUtilities.
				getMessage(ResourceBundleType.DNLNK_RTPLATEPKTS_LABEL), 
						                      Arrays.asList(new String[]{""}),
						                      Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();
		lineGraphDataset.add(upLnkUDPPacktSeries);
		lineGraphDataset.add(upLnkUDPOctetsSeries);
		lineGraphDataset.add(dnLnkUDPPktsSeries);
		lineGraphDataset.add(dnLnkUDPOctectSeries);
		lineGraphDataset.add(upLnkRTPPacktSeries);
		lineGraphDataset.add(upLnkRTPPacktLostSeries);
		lineGraphDataset.add(dnLnkRTPPacktSeries);
		lineGraphDataset.add(dnLnkRTPEarlyPktsSeries);
		lineGraphDataset.add(dnLnkRTPLatePktsSeries);

		// graphPanel is assigned before the runnable is queued, so callers that go on to
		// createGraphComponents right away read this new panel.
		graphPanel = new LocalSwitchingGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
		// Puts the placeholder panel on screen; a caller that goes on to createGraphComponents
		// queues a second runnable that creates the chart and adds the same panel again.
		Runnable run = new Runnable() {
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
	/**
	 * @param value history value, -1 when not available
	 * @return the value as text, or the "NA" message
	 */
	protected String getActualValue(long value) {
		  // Only -1 marks an unavailable history value: -1 gives the NA message, 0 gives "0".
		  if(value == -1)
		  {
			  return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		  }
		  else
		  {
			  return Long.toString(value);
		  }
	}

	/**
	 * @param myLSPerfData
	 *            is the LocalSwitchingPerfData object
	 */
	public void showHistory24HourTableFormat(
			LocalSwitchingPerfData myLSPerfData) {
		EMLogger.logMethodEntry();
		// Same flow as showHistory15MinTableFormat, over the 24-hour list.
		if (myLSPerfData != null
				&& myLSPerfData.getMy24HrsLocalSwitchingHistory() != null) {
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

			ArrayList<LocalSwitchingHistoryData> localSwitching24Hrs = myLSPerfData
					.getMy24HrsLocalSwitchingHistory();
			showPMTable(createTableData(localSwitching24Hrs));
		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			showPMTable((String[][])null);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param myLSPerfData
	 *            is the LocalSwitchingPerfData object
	 */
	public void showHistory24hourGraphFormat(
			LocalSwitchingPerfData myLSPerfData) {
		EMLogger.logMethodEntry();
		// Same three outcomes as showHistory15MinGraphFormat, reading the 24-hour list instead.
		if ( 
		        myLSPerfData != null  ) {
			ArrayList<LocalSwitchingHistoryData> localSwitching24Hrs = myLSPerfData.
			              getMy24HrsLocalSwitchingHistory();
				if(localSwitching24Hrs != null)
			{
			     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
			                   TransmissionUtilities.getMessage(
			                           ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
			                   TransmissionUtilities.getMessage(
			                           ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			     createMyGraphData(localSwitching24Hrs);
			     createGraphComponents();
			}
			else
			{
				 myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				                   TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
			                   TransmissionUtilities.getMessage(
			                           ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				if ((!BTSName.isFC())&&(!BTSName.isGF())
						) {
					Runnable run = new Runnable() {
								public void run() {	 
									

									emptyGraphPanel.setEmptyGraphOnReport(
											myPAoPSNMainPerformanceMonitoringUI.
											getMyReportPanel());
								}
							};
					TransmissionUtilities.invokeLater(run);

				}
				else
				{
					createDefaultGraphData();
				    createGraphComponents();
				}
			}
		} else {
			 myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
			                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		     myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
			                TransmissionUtilities.getMessage(
			                            ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
		    if ((!BTSName.isFC())&&(!BTSName.isGF())
					) {
				Runnable run = new Runnable() {
							public void run() {	 
								

								emptyGraphPanel.setEmptyGraphOnReport(
										myPAoPSNMainPerformanceMonitoringUI.
										getMyReportPanel());
							}
						};
				TransmissionUtilities.invokeLater(run);

			}
			else
			{
				createDefaultGraphData();
			    createGraphComponents();
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method sets all counters text box values to "0"
	 */
	public void resetCounters(final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerfMonUI)
	{
		// Works on the UI passed in rather than the stored field, so it can run before updateUI;
		// the refresh button is left as it is.
		final LocalSwitchingCounterPanel myLocalSwitchingCounterPanel = new LocalSwitchingCounterPanel();
		
		// All nine counter fields get TransmissionConstants.ZERO on the calling thread before the
		// panel is queued for display.
		myLocalSwitchingCounterPanel
		.getMyRxUDPPktsCount().setText(
				TransmissionConstants.ZERO);
		myLocalSwitchingCounterPanel
				.getMyRxUDPOctetsCount().setText(
						TransmissionConstants.ZERO);
		
		

		myLocalSwitchingCounterPanel
				.getMyRxRTPPktsCount().setText(
						TransmissionConstants.ZERO);
		
		myLocalSwitchingCounterPanel
				.getMyRxRTPEarlyPktsCount().setText(
						TransmissionConstants.ZERO);
		
		
		myLocalSwitchingCounterPanel
					.getMyRxRTPLatePktsCount().setText(
							TransmissionConstants.ZERO);
		
		
		myLocalSwitchingCounterPanel.getMyTxUDPPktsCount().setText(
				TransmissionConstants.ZERO);
				
		
		
		myLocalSwitchingCounterPanel
				.getMyTxUDPOctetsCount().setText(
						TransmissionConstants.ZERO);
		
		
		
		myLocalSwitchingCounterPanel
				.getMyTxRTPPktsCount().setText(
						TransmissionConstants.ZERO);
		
		myLocalSwitchingCounterPanel.getMyTxRTPPktsLostCount()
		.setText(
				TransmissionConstants.ZERO);
		Runnable run = new Runnable() {
			public void run() {
				myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerfMonUI.getMyReportPanel().add(
						myLocalSwitchingCounterPanel);
				myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();
				myPAoPSNMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	/**
	 * Dragging does nothing; the header tooltip changes only on mouse moves.
	 */
	public void mouseDragged(MouseEvent event) {
		
	}
	/**
	 * Shows the tooltip of the table header column under the mouse.
	 */
	public void mouseMoved(MouseEvent event) {
		 Point p = event.getPoint();
	      
	        // The listener must be registered on a JTableHeader; any other event source makes this
	        // cast throw ClassCastException.
	        JTableHeader mytable = (JTableHeader)event.getSource();
	        // getColumnIndexAtX gives -1 beyond the last column, which getToolTipText turns into
	        // null, and that clears the tooltip.
	        int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
	        mytable.setToolTipText(getToolTipText(index));   
		
		
	}
	/**
	 * @param index table column index, -1 when no column is under the mouse
	 * @return the tooltip of the column, or null if it has none
	 */
	private String getToolTipText(int index) {
		 // Indexed by view column in the header order of showPMTable; serial number, end time and
		 // PM flag have no tooltip, and index 10 gives the lost-packets text.
		 String [] columnToolTips  = { 
					null, 
					null,
					 "Number of downlink UDP packets", 
					 "Number of uplink UDP packets",
					 "Number of downlink UDP octets", 
					 "Number of uplink UDP octets",
					 "Number of downlink RTP packets",
					 "Number of downlink RTP late packets",
					 "Number of downlink RTP early packets", 
					 "Number of uplink RTP packets",
					 "Number of uplink RTP packets lost", 
					 null							
				   };
		 // Guards against -1 and any index past the 12 entries.
		 if (index < 0 || index >= columnToolTips.length) {
			 return null;
		 }
	   return  columnToolTips[index];      
	}
	/**
	 * This class helps to create and provider for Instance Creation Required for 
	 *LocalSwitching User Interface Helper .
	 */
	protected class  LocalSwitchingUIHelperBuilder {
		/**
		 * Each getter returns a new object, so no two graphs share datasets, value lists or model
		 * lists.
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
		 * @param values x axis values
		 * @return the time axis
		 */
		public Axis getHorizontalAxis(List values) {
			Axis horizontalAxis ;
			// When the list passed in is empty, ChartConstants.VALUE_NOT_DEFINED is added to that
			// same list in place so the axis has one value; the caller's list is therefore
			// changed.
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			
			 horizontalAxis = 
			   AxisFactory.createAxis(2,
					TransmissionUtilities.
					         getMessage(ResourceBundleType.PM_REPORT_TIME),
					         values);
			return horizontalAxis;
		}

		/**
		 * @param values y axis values
		 * @return the left packets axis
		 */
		public Axis getleftYAxis(List values) {
			Axis leftVerticalAxis;
			// Same empty-list rule as the x axis; this axis carries the packets label.
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			leftVerticalAxis = 
			    AxisFactory.createDoubleAxis( 
			            0,TransmissionUtilities.
											getMessage(ResourceBundleType.PM_REPORT_PACKETS), values);
			return leftVerticalAxis;
		}

		/**
		 * @param values y axis values
		 * @return the right octets axis
		 */
		public Axis getRightYAxis(List values) {
			Axis rightVerticalAxis;
			// Same empty-list rule; this axis carries the octets label.
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			rightVerticalAxis = 
			    AxisFactory.createDoubleAxis(1,TransmissionUtilities.
											getMessage(ResourceBundleType.PM_REPORT_OCTETS),values);
			return rightVerticalAxis;
		}
	}
}
