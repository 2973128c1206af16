/*
 * Turns a PWEPerfData snapshot into the report area of the pseudowire tunnel performance screen.
 * updateUI stores the main UI, reads its report type, format and interval combo boxes, and sends
 * control to a counters panel, a history table or a clustered column bar graph for 15‑minute or
 * 24‑hour history. Each path first sets the refresh button's text and tooltip directly. It then
 * hands a Runnable to TransmissionUtilities.invokeLater, which clears the report panel and adds
 * the new view. On the graph path, createMyGraphData builds tunnelGraphPanel before
 * createGraphComponents reads it. The class also acts as a mouse motion listener that sets table
 * header tooltips by column index.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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
import com.jalsalor.widgets.chart.renderers.ClusteredColumnGraphRenderer;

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
 * State lives per instance: the stored UI, the last table and graph panels, and the lazily created
 * graph date formatter.
 */
public class PWETunnelUIHelper implements MouseMotionListener {

	/**
	 * Table end-time pattern: day, abbreviated month, four-digit year and 24-hour time, formatted
	 * with the default locale and time zone of the SimpleDateFormat built from it.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

	/**
	 * Set only by updateUI and then used by the show and graph methods and their Runnables.
	 * Calling those methods before updateUI leaves it null. resetCounters uses its own parameter
	 * instead.
	 */
	PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI = null;

	/**
	 * A new panel is created inside the table Runnable on every table render, so this field holds
	 * the latest table shown.
	 */
	private TunnelTabelPanel tunnelTablePanel;

	/**
	 * createMyGraphData creates this panel, and createGraphComponents, createGraphModel and
	 * createGraphAxis then read it. createDefaultGraphData replaces it inside its Runnable.
	 */
	private TunnelGraphPanel tunnelGraphPanel;

	/**
	 * A single instance is reused for every "no history yet" graph view, whether it is shown
	 * directly or through a Runnable.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();

	/**
	 * Built the first time createMyGraphData runs and reused on later graph renders.
	 */
	private SimpleDateFormat myDateFormatter = null;

	/**
	 * Column headers and graph labels are looked up once from the resource bundle when the class
	 * loads. Their order in showPMTable must match the cell order in createTableData.
	 */
	private static final String STR_RX_PW_PKTS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_RX_PW_PKTS);

	private static final String STR_TX_PW_PKTS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_TX_PW_PKTS);

	private static final String STR_END_TIME = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_END_TIME);

	private static final String STR_SNO = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_SNO);

	private static final String STR_PM_FLAG = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_PM_FLAG);

	private static final String STR_PW_PKT_LOST = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_PW_PKTS_LOST);

	private static final String STR_EARLY_PW_PKTS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_EARLY_PACKETS);

	private static final String STR_LATE_PW_PKTS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_LATE_PACKETS);

	/**
	 * Supplies a fresh dataset, list or axis on each call, so no chart data is shared between
	 * renders.
	 */
	private final PWETunnelUIHelperBuilder builder = new PWETunnelUIHelperBuilder();

	/**
	 * Returns a new helper each time, not a shared singleton, so panels and the formatter are not
	 * shared between callers.
	 */
	public static PWETunnelUIHelper getInstance() {
		return new PWETunnelUIHelper();
	}

	/**
	 * update UI based on report type, format and interval
	 * 
	 * @param myPWEPerfData
	 * @param myPWEMainPerfMonUI
	 */
	public void updateUI(PWEPerfData myPWEPerfData,
			PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {

		// Stored first so that every show method called below, and their deferred Runnables, reach
		// the same UI.
		this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
		// All three combo boxes must have a selection. Their items are compared as strings through
		// toString.
		String reportType = myPWEMainPerfMonUI.getMyReportTypeForPweComboBox()
				.getSelectedItem().toString();
		String formatType = myPWEMainPerfMonUI.getMyReportFormatComboBox()
				.getSelectedItem().toString();
		String reportInterval = myPWEMainPerfMonUI
				.getMyReportIntervalComboBox().getSelectedItem().toString();

		// Report types, intervals or formats that match no branch below leave the report panel
		// unchanged.
		if ("Tunnel Counters".equals(reportType)) {

			showCounters(myPWEPerfData);

		} else if ("Tunnel History".equals(reportType)) {
			// The interval string decides which history list is read, either 15‑minute or 24‑hour.
			// The format then chooses table or graph.
			if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY
					.getPMReportInterval())) {
				if (TransmissionConstants.TABLE.equals(formatType)) {

					showHistory15MinTableFormat(myPWEPerfData);

				} else if (TransmissionConstants.GRAPH.equals(formatType)) {

					showHistory15MinGraphFormat(myPWEPerfData);
				}

			} else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval())) {
				if (TransmissionConstants.TABLE.equals(formatType)) {

					showHistory24HourTableFormat(myPWEPerfData);

				} else if (TransmissionConstants.GRAPH.equals(formatType)) {

					showHistory24hourGraphFormat(myPWEPerfData);
				}

			}
		}
	}

	/**
	 * showCounters to display counters
	 * 
	 * @param myPWEPerfData
	 */
	public void showCounters(final PWEPerfData myPWEPerfData) {

		// The panel is created and its labels are filled on the calling thread. Only the swap into
		// the report panel is deferred.
		final TunnelCountersPanel myTunnelCountersPanel = new TunnelCountersPanel();

		// With null data, the panel is still shown with its default label text, and the refresh
		// button keeps its current text.
		if (myPWEPerfData != null) {

			// A null counter set means the counters have not been fetched yet. The else branch
			// then turns the button into a fetch button.
			final PWECounters counters = myPWEPerfData.getInfinitecounter();

			if (counters != null) {
				// The refresh text and empty tooltip tell the user that data is present.
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");

				// update UI
				myTunnelCountersPanel
						.getmyPlatyEarlyPWPktsValueLabel()
						.setText(
								getActualCounterValue(counters
										.getMyEarlyPWPackets()));

				myTunnelCountersPanel
						.getmyPlatyLatePWPktsValueLabel()
						.setText(
								getActualCounterValue(counters
										.getMyLatePWPackets()));
				myTunnelCountersPanel
						.getmyPlatyRPKTValueLabel()
						.setText(
								getActualCounterValue(counters
										.getReceivedPacketsInTunnels()));
				myTunnelCountersPanel
						.getmyPlatyTPKTValueLabel()
						.setText(
								getActualCounterValue(counters
										.getTransmittedPacketsInTunnels()));
				myTunnelCountersPanel
						.getmyPlatyPWPktsLostValueLabel()
						.setText(
								getActualCounterValue(counters
										.getNumPacketsLost()));
				// Each counter goes through getActualCounterValue, so a -1 counter shows the
				// not-defined text instead of "-1".
				myTunnelCountersPanel
						.getmyPlatyRPIUPValueLabel()
						.setText(
								getActualCounterValue(counters
										.getReceivedPacketsWithIncorrectUDPPortId()));

			} else {
				// fetch table and set button name
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				// The fetch tooltip pairs with the fetch button name so the user knows to fetch
				// data first.
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

				// With no counters, every value label shows the unknown-value text rather than
				// stale numbers.
				myTunnelCountersPanel
						.getmyPlatyEarlyPWPktsValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTunnelCountersPanel
						.getmyPlatyLatePWPktsValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTunnelCountersPanel
						.getmyPlatyRPKTValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTunnelCountersPanel
						.getmyPlatyTPKTValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTunnelCountersPanel
						.getmyPlatyPWPktsLostValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myTunnelCountersPanel
						.getmyPlatyRPIUPValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}

		// creating run object for counters
		Runnable run = new Runnable() {
			@Override
			public void run() {
				// removeAll comes before add so that only the new counters panel is left in the
				// report panel.
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				// add layout panel to report panel
				myPWEMainPerfMonUI.getMyReportPanel().add(
						myTunnelCountersPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		// Hands the panel swap to TransmissionUtilities.invokeLater, so it runs after this method
		// returns.
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * showTableFormat to display report in Table Format
	 */

	public void showHistory15MinTableFormat(PWEPerfData myPWEPerfData) {

		// Both the data and its 15‑minute list must be non-null. Otherwise a header-only table is
		// shown with the fetch button.
		if (myPWEPerfData != null && myPWEPerfData.get15MinPWEHistory() != null) {

			ArrayList<PWEData> list = myPWEPerfData.get15MinPWEHistory();
			// populate table
			showPMTable(createTableData(list));

			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");

		} else {
			// fetch table and set button name
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			// Null rows give a table model with column headers but no rows, because
			// DefaultTableModel treats null data as empty.
			showPMTable(null);
		}
	}

	public void showHistory24HourTableFormat(PWEPerfData myPWEPerfData) {

		EMLogger.logMethodEntry();

		// Same flow as the 15‑minute table, but it reads the 24‑hour history list.
		if (myPWEPerfData != null && myPWEPerfData.get24HrsPWEHistory() != null) {
			ArrayList<PWEData> list = myPWEPerfData.get24HrsPWEHistory();
			// populate table
			showPMTable(createTableData(list));

			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
		} else {
			// fetch table and set button name
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			// Shows an empty table with headers so the view still changes to table format before
			// any data arrives.
			showPMTable(null);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * createTableData
	 * 
	 * @param list
	 * @return
	 */
	public String[][] createTableData(List<PWEData> list) {
		EMLogger.logMethodEntry();
		PWEData data = null;
		int indexForValues = -1;

		// Each row has eight cells in column order: serial, end time, received, transmitted, lost,
		// early, late, PM flag. An empty list gives a zero-row array, and a null list throws.
		String[][] tabelData = new String[list.size()][8];
		// A new formatter is made for each call, unlike the graph formatter kept in a field.
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

		// populate list with PW data
		for (int index = 0; index < list.size(); index++) {
			data = list.get(index);

			String[] rowSerial = tabelData[index];
			// indexForValues moves across the eight columns of the current row and is reset to -1
			// after the flag cell. For example, the third entry (index 2) gets serial "3" in cell
			// 0 and its flag in cell 7.
			indexForValues++;
			rowSerial[indexForValues] = (index + 1) + "";

			String[] rowTime = tabelData[index];
			indexForValues++;
			// The timestamp is taken as milliseconds for java.util.Date.
			rowTime[indexForValues] = dtFormat.format(new Date(data
					.getTimeStamp()));

			String[] rowRx = tabelData[index];
			indexForValues++;
			// getActualValue turns a -1 count into the NA text. For example, -1 becomes NA and 42
			// becomes "42".
			rowRx[indexForValues] = getActualValue(data
					.getReceivedPacketsInTunnels());

			String[] rowTx = tabelData[index];
			indexForValues++;
			rowTx[indexForValues] = getActualValue(data
					.getTransmittedPacketsInTunnels());

			String[] rowLost = tabelData[index];
			indexForValues++;
			rowLost[indexForValues] = getActualValue(data.getNumPacketsLost());

			String[] rowEarly = tabelData[index];
			indexForValues++;
			rowEarly[indexForValues] = getActualValue(data
					.getMyEarlyPWPackets());

			String[] rowLate = tabelData[index];
			indexForValues++;
			rowLate[indexForValues] = getActualValue(data.getMyLatePWPackets());

			String[] rowFlag = tabelData[index];
			indexForValues++;
			// The flag string is stored as given, so a null flag leaves an empty cell.
			rowFlag[indexForValues] = data.getPMFlag();
			indexForValues = -1;
		}

		EMLogger.logMethodExit();

		return tabelData;

	}

	/**
	 * Create the components of Performance history table panel
	 * 
	 */

	private void showPMTable(String[][] tabelData) {
		EMLogger.logMethodEntry();

		// Overriding isCellEditable to return false makes every cell read-only.
		DefaultTableModel model = new DefaultTableModel() {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {

				return false;

			}

		};

		// The header order here must match the eight cell positions written by createTableData.
		String[] columnNames = { STR_SNO, STR_END_TIME, STR_RX_PW_PKTS,
				STR_TX_PW_PKTS, STR_PW_PKT_LOST, STR_EARLY_PW_PKTS,
				STR_LATE_PW_PKTS, STR_PM_FLAG };

		// The model is filled on the calling thread. Only the panel creation and swap are
		// deferred.
		model.setDataVector(tabelData, columnNames);

		// creating run object for table
		Runnable run = new Runnable() {
			@Override
			public void run() {
				// The table panel is built inside the Runnable, and the model is attached to its
				// history table before the panel is added.
				tunnelTablePanel = new TunnelTabelPanel();
				tunnelTablePanel.getJHistoryTable().setModel(model);

				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				// add layout panel to report panel
				myPWEMainPerfMonUI.getMyReportPanel().add(tunnelTablePanel);
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.revalidate();
				myPWEMainPerfMonUI.repaint();
			}
		};

		TransmissionUtilities.invokeLater(run);

		EMLogger.logMethodExit();
	}

	/**
	 * showGraphFormat to display report in Bar Graph Format
	 */
	public void showHistory15MinGraphFormat(PWEPerfData myPWEPerfData) {
		EMLogger.logMethodEntry();

		if (myPWEPerfData != null) {
			// A null history list, or null data, leads to the empty-graph view together with the
			// fetch button.
			ArrayList<PWEData> list = myPWEPerfData.get15MinPWEHistory();

			// populate data
			if (list != null) {
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");

				// createMyGraphData must run first, because it creates the tunnelGraphPanel that
				// createGraphComponents reads.
				createMyGraphData(list);
				createGraphComponents();
			} else {
				// fetch table and set button name
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

				// On GF or FC stations, the empty graph is set through getPWEEmptyGraph on the
				// main UI directly. Otherwise, setEmptyGraphOnReport is deferred through
				// invokeLater onto the report panel.
				if (BTSName.isGF() || BTSName.isFC()) {
					emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
				} else {

					// creating run object
					Runnable run = new Runnable() {
						@Override
						public void run() {
							emptyGraphPanel
									.setEmptyGraphOnReport(myPWEMainPerfMonUI
											.getMyReportPanel());
						}
					};

					TransmissionUtilities.invokeLater(run);
				}

			}
		} else {
			// fetch table and set button name
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

			if (BTSName.isGF() || BTSName.isFC()) {
				emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
			} else {

				// creating run object
				Runnable run = new Runnable() {

					@Override
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPWEMainPerfMonUI
										.getMyReportPanel());
					}
				};

				TransmissionUtilities.invokeLater(run);
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * showGraphFormat to display report in Bar Graph Format
	 * 
	 */
	public void showHistory24hourGraphFormat(PWEPerfData myPWEPerfData) {
		EMLogger.logMethodEntry();

		if (myPWEPerfData != null) {
			// Identical to the 15‑minute graph flow, but it reads the 24‑hour history.
			ArrayList<PWEData> list = myPWEPerfData.get24HrsPWEHistory();
			// populate data
			if (list != null) {
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");

				createMyGraphData(list);
				createGraphComponents();
			} else {
				// fetch table and set button name
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

				if (BTSName.isGF() || BTSName.isFC()) {
					emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
				} else {

					// creating run object
					Runnable run = new Runnable() {

						@Override
						public void run() {
							emptyGraphPanel
									.setEmptyGraphOnReport(myPWEMainPerfMonUI
											.getMyReportPanel());
						}
					};

					TransmissionUtilities.invokeLater(run);
				}

			}
		} else {
			// fetch table and set button name
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

			if (BTSName.isGF() || BTSName.isFC()) {
				emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
			} else {

				// creating run object
				Runnable run = new Runnable() {

					@Override
					public void run() {
						emptyGraphPanel
								.setEmptyGraphOnReport(myPWEMainPerfMonUI
										.getMyReportPanel());
					}
				};

				TransmissionUtilities.invokeLater(run);
			}
		}

		EMLogger.logMethodExit();
	}

	private void createMyGraphData(List<PWEData> list) {
		EMLogger.logMethodEntry();

		XYDataSet barGraphDataset = builder.getXYDataSet();

		List<Double> rxPWPacketsList = builder.getArrayList();
		List<Double> txPWPacketsList = builder.getArrayList();
		List<Double> pwPacktesLostList = builder.getArrayList();
		List<Double> earlyPktsList = builder.getArrayList();
		List<Double> latePktsList = builder.getArrayList();
		// One x label per history entry, kept in step with the five value lists by the shared loop
		// index.
		String[] timeStampList = new String[list.size()];
		PWEData data = null;
		String timeStamp = null;
		Date date = null;

		// The graph labels leave out the year to keep the x-axis labels shorter than the table's
		// end-time format.
		String dateFormatString = "dd MMM HH:mm:ss";

		if (myDateFormatter == null) {
			myDateFormatter = new SimpleDateFormat(dateFormatString);
		}

		// Each entry adds one value to each of the five series at the same index. For example, two
		// entries give two x labels and two bars per series.
		for (int i = 0; i < list.size(); i++) {
			data = list.get(i);
			date = new Date(data.getTimeStamp());
			timeStamp = myDateFormatter.format(date);
			// Counts are boxed as Double because the chart series take Double values. A -1 count
			// is charted as -1 here, not mapped to NA.
			rxPWPacketsList.add(new Double(data.getReceivedPacketsInTunnels()));
			txPWPacketsList.add(new Double(data
					.getTransmittedPacketsInTunnels()));
			pwPacktesLostList.add(new Double(data.getNumPacketsLost()));
			earlyPktsList.add(new Double(data.getMyEarlyPWPackets()));
			latePktsList.add(new Double(data.getMyLatePWPackets()));
			timeStampList[i] = timeStamp;
		}

		// All five series share the same x label list. Their add order below (received,
		// transmitted, lost, early, late) decides each series' color and marker index in
		// createGraphModel.
		XYSeries rxPwPacketsSeries =

		XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.RPKT_LABEL), Arrays
				.asList(timeStampList), rxPWPacketsList);

		XYSeries txPWPacketsSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.TPKT_LABEL), Arrays
				.asList(timeStampList), txPWPacketsList);

		XYSeries pwPacktesLostSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.RX_PWPL_LABEL), Arrays
				.asList(timeStampList), pwPacktesLostList);

		XYSeries earlyPktsSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.EPWP_LABEL), Arrays
				.asList(timeStampList), earlyPktsList);

		XYSeries latePktsSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.LPWP_LABEL), Arrays
				.asList(timeStampList), latePktsList);

		// Clears the dataset before the five series are added, so it holds exactly these five.
		barGraphDataset.removeAll();
		barGraphDataset.add(rxPwPacketsSeries);
		barGraphDataset.add(txPWPacketsSeries);
		barGraphDataset.add(pwPacktesLostSeries);
		barGraphDataset.add(earlyPktsSeries);
		barGraphDataset.add(latePktsSeries);

		// A new graph panel is created on the calling thread and given the dataset.
		// createGraphComponents then adds models and axes to it.
		tunnelGraphPanel = new TunnelGraphPanel();
		tunnelGraphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);

	}

	public void createGraphComponents() {
		XYDataSet barGraphData = tunnelGraphPanel.getGraphPanel()
				.getMyBarGraphDataSet();
		XYDataSet lineGraphData = tunnelGraphPanel.getGraphPanel()
				.getMyLineGraphDataSet();

		// The models and axes are set on the panel before the Runnable calls createChart, which
		// builds the chart from them.
		createGraphModel(barGraphData, lineGraphData);
		createGraphAxis(barGraphData, lineGraphData);

		// creating run object
		Runnable run = new Runnable() {

			@Override
			public void run() {
				tunnelGraphPanel.getGraphPanel().setVisible(true);
				tunnelGraphPanel.getGraphPanel().createChart();
				tunnelGraphPanel.getGraphPanel().revalidate();
				tunnelGraphPanel.getGraphPanel().repaint();

				// The report panel contents are replaced only after the chart is built and
				// repainted.
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(tunnelGraphPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();

			}
		};

		TransmissionUtilities.invokeLater(run);
	}

	public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData) {
		// A fresh list means that modelList holds only the bar series models built below.
		List<GraphModel> modelList = builder.getGraphModelList();
		// One renderer is shared by all series, so the bars of each timestamp sit side by side in
		// a cluster.
		ClusteredColumnGraphRenderer columnGraphRenderer = new ClusteredColumnGraphRenderer();
		GraphModel graphModel;
		for (int i = 0; i < barGraphData.getSeriesCount(); i++) {
			graphModel = new GraphModel((XYSeries) barGraphData.getAllSeries()
					.get(i), false, columnGraphRenderer);
			modelList.add(graphModel);
		}
		for (int i = 0; i < modelList.size(); i++) {
			// Colors follow series order. For example, received packets get theme color 0 and late
			// packets get color 4.
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}
		// Because the list holds only bar models, the start index is size minus series count,
		// which is 0. Marker types then cycle i % 3: 0, 1, 2, 0, 1 for the five series.
		for (int i = modelList.size() - barGraphData.getAllSeries().size(); i < modelList
				.size(); i++) {
			modelList.get(i).setValueMarkerType(i % 3);
		}
		tunnelGraphPanel.getGraphPanel().setGraphModelList(modelList);
		// The legend entries are laid out in three columns.
		tunnelGraphPanel.getGraphPanel().setLegendColumnCount(3);
	}

	public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData) {
		// If the dataset has no x values, getHorizontalAxis adds a placeholder value so the axis
		// can still be created.
		Axis horizontalAxis = builder.getHorizontalAxis(barGraphData
				.getDefaultXAxisValues());
		// The x-axis labels are tilted so that the timestamp labels do not run into each other.
		horizontalAxis.setValueLabelOrientation(45);
		// Both vertical axes are built from the same bar y values. They differ in title and in
		// value line count, 5 on the left and 7 on the right.
		Axis leftVerticalAxis = builder.getleftYAxis(barGraphData.getYValues());
		Axis rightVerticalAxis = builder
				.getRightYAxis(barGraphData.getYValues());
		leftVerticalAxis.setValueLineCount(5);
		rightVerticalAxis.setValueLineCount(7);
		tunnelGraphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		tunnelGraphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
				rightVerticalAxis);
	}

	/**
	 * Builds a placeholder graph with one point per series: an empty x label with
	 * VALUE_NOT_DEFINED. The series names and order are the same as in createMyGraphData.
	 */
	public void createDefaultGraphData() {

		XYDataSet barGraphDataset = builder.getXYDataSet();

		XYDataSet lineGraphDataset = builder.getXYDataSet();

		XYSeries rxPWPacketsSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.RPKT_LABEL), Arrays
				.asList(new String[] { "" }), Arrays
				.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries txPWPacketsSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.TPKT_LABEL), Arrays
				.asList(new String[] { "" }), Arrays
				.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries pwPacktesLostSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.RX_PWPL_LABEL), Arrays
				.asList(new String[] { "" }), Arrays
				.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries earlyPktsSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.EPWP_LABEL), Arrays
				.asList(new String[] { "" }), Arrays
				.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		XYSeries latePktsSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.LPWP_LABEL), Arrays
				.asList(new String[] { "" }), Arrays
				.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		barGraphDataset.removeAll();
		barGraphDataset.add(rxPWPacketsSeries);
		barGraphDataset.add(txPWPacketsSeries);
		barGraphDataset.add(pwPacktesLostSeries);
		barGraphDataset.add(earlyPktsSeries);
		barGraphDataset.add(latePktsSeries);

		// creating run object for default graph data
		Runnable run = new Runnable() {

			@Override
			public void run() {
				// Unlike createMyGraphData, this method creates the new graph panel inside the
				// Runnable. It sets both the bar dataset and the empty line dataset on it.
				tunnelGraphPanel = new TunnelGraphPanel();
				tunnelGraphPanel.getGraphPanel().setMyBarGraphDataSet(
						barGraphDataset);
				tunnelGraphPanel.getGraphPanel().setMyLineGraphDataSet(
						lineGraphDataset);

				tunnelGraphPanel.getGraphPanel().revalidate();
				tunnelGraphPanel.getGraphPanel().repaint();
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(tunnelGraphPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();

			}
		};

		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * resetCounters
	 * 
	 * @param myPWEMainPerfMonUI
	 */
	public void resetCounters(PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {
		// The labels are set to zero before the panel is shown. Only the report panel swap is
		// deferred.
		final TunnelCountersPanel myTunnelCountersPanel = new TunnelCountersPanel();
		// The Runnable uses this local copy. The myPWEMainPerfMonUI field is not changed by a
		// reset.
		final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI1 = myPWEMainPerfMonUI;

		myTunnelCountersPanel.getmyPlatyEarlyPWPktsValueLabel().setText(
				TransmissionConstants.ZERO);

		myTunnelCountersPanel.getmyPlatyLatePWPktsValueLabel().setText(
				TransmissionConstants.ZERO);
		myTunnelCountersPanel.getmyPlatyRPKTValueLabel().setText(
				TransmissionConstants.ZERO);
		myTunnelCountersPanel.getmyPlatyTPKTValueLabel().setText(
				TransmissionConstants.ZERO);
		myTunnelCountersPanel.getmyPlatyPWPktsLostValueLabel().setText(
				TransmissionConstants.ZERO);
		myTunnelCountersPanel.getmyPlatyRPIUPValueLabel().setText(
				TransmissionConstants.ZERO);

		// set button name
		myPWEMainPerfMonUI
				.getMyRefreshButton()
				.setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPWEMainPerfMonUI
				.getMyRefreshButton()
				.setToolTipText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

		// creating run object for counters
		Runnable run = new Runnable() {

			@Override
			public void run() {
				myPWEMainPerfMonUI1.getMyReportPanel().removeAll();
				// add layout panel to report panel
				myPWEMainPerfMonUI1.getMyReportPanel().add(
						myTunnelCountersPanel);
				myPWEMainPerfMonUI1.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI1.getMyReportPanel().repaint();
				myPWEMainPerfMonUI1.revalidate();
			}
		};

		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * getActualCounterValue to get actual counter value
	 */
	protected String getActualCounterValue(long value) {
		// -1 is the "no value" marker for live counters and is shown as the not-defined text.
		if (value == -1) {
			return TransmissionUtilities
					.getMessage(ResourceBundleType.NOT_DEFINED);
		} else {
			return Long.toString(value);
		}
	}

	protected String getActualValue(long value) {
		// The table and graph history use the same -1 marker but show the NA text instead of
		// not-defined.
		if (value == -1) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		} else {
			return Long.toString(value);
		}
	}

	/**
	 * builder class for constant objects.
	 */
	protected class PWETunnelUIHelperBuilder {

		public XYDataSet getXYDataSet() {
			return new XYDataSet();
		}

		public List<Double> getArrayList() {
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}

		/**
		 * An empty list gets a VALUE_NOT_DEFINED entry added to the caller's own list, so an empty
		 * history still produces an axis with one value.
		 */
		public Axis getHorizontalAxis(List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis horizontalAxis = AxisFactory.createAxis(
					2, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_TIME),
					values);
			return horizontalAxis;
		}

		/**
		 * The same empty-list placeholder applies to the left axis, titled with the log value
		 * label.
		 */
		public Axis getleftYAxis(List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
					0, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_LOGS_VALUE),
					values);
			return leftVerticalAxis;
		}

		/**
		 * The right axis is built from the same y values as the left axis, but titled with the
		 * seconds label.
		 */
		public Axis getRightYAxis(List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
					1, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_SECONDS),
					values);
			return rightVerticalAxis;
		}

	}

	@Override
	public void mouseDragged(MouseEvent event) {
		// Dragging is ignored. Only plain movement updates header tooltips.
		return;
	}

	// show the column tool tip of the table header under the mouse
	@Override
	public void mouseMoved(MouseEvent event) {
		// getColumnIndexAtX returns -1 when the pointer is past the last column. getToolTipText
		// maps that to no tooltip.
		java.awt.Point p = event.getPoint();
		// The event source is cast to JTableHeader, so this listener must only be registered on a
		// table header.
		JTableHeader mytable = (JTableHeader) event.getSource();
		int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
		mytable.setToolTipText(getToolTipText(index));

	}

	/**
	 * 
	 * @param index
	 * @return
	 */
	private String getToolTipText(int index) {
		// The tooltip slots follow the eight table columns in order. Serial, end time and PM flag
		// have null, which means no tooltip.
		String[] columnToolTips = {
				null,
				null,
				"Number of Received PW Packets",
				"Number of Transmitted PW Packets",
				"Number of PW Packets Lost",
				"Number of Early Packets",
				"Number of Late Packets",
				null };
		// no column under the mouse
		if (index < 0 || index >= columnToolTips.length) {
			return null;
		}
		return columnToolTips[index];
	}

}
