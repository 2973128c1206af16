/*
 * Shows Ethernet performance data for the interface chosen in the main monitoring window inside
 * that window's report panel, as a counter panel, a history table or a bar-and-line graph.
 * updateUI is the entry point: it stores the window in a field that the show and graph methods
 * then read, picks the selected interface's EthernetPerfData (or a new empty one), and dispatches
 * on the report type, interval and format combo boxes. History views work on copies made by
 * copyList and turn them into table rows or chart series. Finished panels are swapped into the
 * report panel by a Runnable handed to TransmissionUtilities. Graphs are built in two steps:
 * createMyGraphData or createDefaultGraphData puts the datasets in a new graphPanel field, then
 * createGraphComponents adds models and axes to that panel and shows it.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetCounterPanel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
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
import java.util.Map;

import javax.swing.table.DefaultTableModel;

/**
 * Each instance keeps its own table and graph panels, date formatter and fetch flags; getInstance
 * hands out a new instance on every call, so none of this state is shared between callers.
 */
public class PAoPSNEthernetUIHelper {

	/**
	 * Pattern for each row's timestamp in history tables; graph labels use a shorter pattern
	 * without the year.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	/**
	 * Replaced by a new panel on every showPMTable call, inside the Runnable that runs on the
	 * event thread.
	 */
	private PAoPSNEthernetTablePanel tablePanel;
	/**
	 * Assigned by createMyGraphData or createDefaultGraphData and read by createGraphComponents,
	 * createGraphModel and createGraphAxis; it stays null until one of the first two has run.
	 */
	private PAoPSNEthernetGraphPanel graphPanel;
	/**
	 * One instance, reused for every empty-graph display, which happens when a history is missing
	 * and neither BTSName.isFC() nor BTSName.isGF() holds.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
	/**
	 * Supplies fresh datasets, value lists, model lists and axes for each graph build.
	 */
	private PAoPSNEthernetUIHelperBuilder builder = new PAoPSNEthernetUIHelperBuilder();
	/**
	 * Created lazily on the first createMyGraphData call and reused by later calls on this
	 * instance.
	 */
	private SimpleDateFormat myDateFormatter = null;
	/**
	 * Package-visible. updateUI assigns it, and the show and graph-building methods read it, so
	 * updateUI must run before any of those methods is called on its own; resetCounters uses its
	 * own parameter instead.
	 */
	PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;

	/**
	 * Table column headings, looked up once when the class is loaded, so a language change after
	 * loading does not reach them.
	 */
	private static final String STR_RX_ETHERNET_PKTS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_RX_ETHERNET_PKTS);
	private static final String STR_TX_ETHERNET_PKTS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_TX_ETHERNET_PKTS);

	private static final String STR_RX_ERRORED_PKTS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_RX_ERRORED_PKTS);

	private static final String STR_RX_ETHERNET_OCTETS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS);
	private static final String STR_TX_ETHERNET_OCTETS = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS);
	private static final String STR_END_TIME = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_PM_FLAG);

	/**
	 * Not a singleton: each call builds a helper with cleared fetch flags and no graph panel yet.
	 */
	public static PAoPSNEthernetUIHelper getInstance() {
		return new PAoPSNEthernetUIHelper();
	}

	/**
	 * Set after the first history view of each interval; they gate the per-entry processing of
	 * copied values for the rest of this instance's life, except in the 24-hour graph, which
	 * scales every fresh copy.
	 */
	private boolean is15MinDataFetched = false;
	private boolean is24HrsDataFetched = false;
	/**
	 * Used only in the 24-hour graph when BTSName.isGF() holds or BTSName.isFC() does not; there,
	 * a copied value of 7 received packets is plotted as 7000.
	 */
	private static final int MULTIPLICATION_FACTOR_24HRS = 1000;

	/**
	 * Reads the three report combo boxes and the interface combo box of the given window and shows
	 * the matching view. Counters go to showCounters, and History goes to one of four table or
	 * graph methods by interval and format.
	 */
	public void updateUI(
			Map<String, EthernetPerfData> ethernetPerfDataforInterface,
			final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {

		this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;

		// The report type, format and interval combos must each have a selection, since
		// getSelectedItem() is dereferenced here without a check; only the interface combo may be
		// empty.
		final String reportType = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportTypeComboBox().getSelectedItem().toString();
		final String formatType = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportFormatComboBox().getSelectedItem().toString();
		final String reportInterval = myPAoPSNMainPerformanceMonitoringUI
				.getMyReportIntervalComboBox().getSelectedItem().toString();

		// With no interface selected nothing is redrawn, although the window reference has already
		// been stored.
		if (null != myPAoPSNMainPerformanceMonitoringUI
				.getMyEthernetInterfaceComboBox().getSelectedItem()) {

			final String selectedInterface = myPAoPSNMainPerformanceMonitoringUI
					.getMyEthernetInterfaceComboBox().getSelectedItem()
					.toString();

			EthernetPerfData ethernetPerfData;

			// A missing key and a null value both fall back to a new EthernetPerfData, so the show
			// methods always receive a non-null object.
			if (ethernetPerfDataforInterface.containsKey(selectedInterface)
					&& ethernetPerfDataforInterface.get(selectedInterface) != null)
				ethernetPerfData = ethernetPerfDataforInterface
						.get(selectedInterface);
			else
				ethernetPerfData = new EthernetPerfData();

			// Report type is matched against literal strings, while interval and format are
			// matched against constants; a value that matches none of them leaves the report panel
			// as it was.
			if (reportType.equals("Counters")) {
				showCounters(ethernetPerfData);
			} else if (reportType.equals("History")) {

				if (reportInterval
						.equals(PMReportInterval.MIN_15_HISTORY
								.getPMReportInterval())) {

					if (formatType.equals(TransmissionConstants.TABLE))
						showHistory15MinTableFormat(ethernetPerfData);
					else if (formatType.equals(TransmissionConstants.GRAPH))
						showHistory15MinGraphFormat(ethernetPerfData);

				} else if (reportInterval
						.equals(PMReportInterval.HOUR_24_HISTORY
								.getPMReportInterval())) {

					if (formatType.equals(TransmissionConstants.TABLE))
						showHistory24HourTableFormat(ethernetPerfData);
					else if (formatType.equals(TransmissionConstants.GRAPH))
						showHistory24hourGraphFormat(ethernetPerfData);

				}

			}
		}
	}

	/**
	 * Shows the 24-hour history as a read-only table. When the data or its 24-hour list is null,
	 * it instead switches the button to its fetch label and tip and shows a table with headings
	 * only.
	 */
	public void showHistory24HourTableFormat(
			EthernetPerfData ethernetPerfData) {

		if (null != ethernetPerfData
				&& null != ethernetPerfData.get24HrsEthernetHistory()) {

			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(

					ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

			ArrayList<PWEEthernetData> list = ethernetPerfData
					.get24HrsEthernetHistory();

			// Rows are built from copies, so nothing done to them reaches the history held in
			// ethernetPerfData.
			ArrayList<PWEEthernetData> tempList = copyList(list);

			// Skipped once the 24-hour flag is set, which happens after the first 24-hour table
			// view and after every 24-hour graph view that had data.
			if (!is24HrsDataFetched) {
				for (PWEEthernetData ethernetData : tempList) {

					ethernetData.setReceivedPackets(ethernetData
							.getReceivedPackets());
					ethernetData.setTransmittedPackets(ethernetData
							.getTransmittedPackets());

					ethernetData.setMyEROctets(ethernetData.getMyEROctets());
					ethernetData.setMyETOctets(ethernetData.getMyETOctets());
				}
				is24HrsDataFetched = true;
			}
			showPMTable(createTableData(tempList));

		} else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

			// The null array reaches DefaultTableModel.setDataVector, which leaves the column
			// headings with no rows.
			showPMTable(null);
		}
	}

	/**
	 * The 15-minute counterpart of showHistory24HourTableFormat, with the same button handling and
	 * the same empty-table fallback.
	 */
	public void showHistory15MinTableFormat(
			EthernetPerfData ethernetPerfData) {
		if (null != ethernetPerfData
				&& null != ethernetPerfData.get15MinEthernetHistory()) {

			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

			ArrayList<PWEEthernetData> list = ethernetPerfData
					.get15MinEthernetHistory();

			ArrayList<PWEEthernetData> tempList = copyList(list);

			// is15MinDataFetched is shared with the 15-minute graph, and neither method clears it,
			// so only the first 15-minute view on this instance enters this loop.
			if (!is15MinDataFetched) {
				for (PWEEthernetData ethernetData : tempList) {

					ethernetData.setMyEROctets(ethernetData.getMyEROctets());
					ethernetData.setMyETOctets(ethernetData.getMyETOctets());
				}
				is15MinDataFetched = true;
			}
			showPMTable(createTableData(tempList));

		} else {

			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			showPMTable(null);
		}
	}

	/**
	 * Draws the 24-hour history as a chart. Packets and octets are columns and received errored
	 * packets are a line. Without history it shows either a placeholder chart or the empty-graph
	 * panel, depending on BTSName.
	 */
	public void showHistory24hourGraphFormat(EthernetPerfData ethernetPerfData) {
		EMLogger.logMethodEntry();

		if (null != ethernetPerfData) {
			ArrayList<PWEEthernetData> list = ethernetPerfData
					.get24HrsEthernetHistory();
			if (null != list) {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

				ArrayList<PWEEthernetData> tempList = copyList(list);

				// Each graph view builds fresh copies, so the scaling loop runs every time this
				// graph is shown, whatever 24-hour view ran before.
				is24HrsDataFetched = false;
				if (!is24HrsDataFetched) {
					for (PWEEthernetData ethernetData : tempList) {

						// Values are plotted as copied only when BTSName.isFC() holds and
						// BTSName.isGF() does not. In every other case, received and transmitted
						// packets and both octet counts are multiplied by
						// MULTIPLICATION_FACTOR_24HRS, while received errored packets are never
						// scaled. Since the copies are fresh, a stored 3 is plotted as 3000 on
						// each showing, not 3000000.
						if (!BTSName.isGF() && BTSName.isFC()) {
							ethernetData.setReceivedPackets(ethernetData
									.getReceivedPackets());
							ethernetData.setTransmittedPackets(ethernetData
									.getTransmittedPackets());
							ethernetData
									.setMyEROctets(ethernetData.getMyEROctets());
							ethernetData
									.setMyETOctets(ethernetData.getMyETOctets());
						} else {

							ethernetData
									.setReceivedPackets(ethernetData
											.getReceivedPackets()
											* MULTIPLICATION_FACTOR_24HRS);

							ethernetData
									.setTransmittedPackets(ethernetData
											.getTransmittedPackets()
											* MULTIPLICATION_FACTOR_24HRS);

							ethernetData
									.setMyEROctets(ethernetData.getMyEROctets()
											* MULTIPLICATION_FACTOR_24HRS);
							ethernetData
									.setMyETOctets(ethernetData.getMyETOctets()
											* MULTIPLICATION_FACTOR_24HRS);
						}
					}
					is24HrsDataFetched = true;
				}

				// Puts the series into a new graphPanel; createGraphComponents must come next,
				// because it reads that panel.
				createMyGraphData(tempList);

				createGraphComponents();
			} else {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setToolTipText(TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

				// With no 24-hour list, FC or GF builds a placeholder chart with one undefined
				// point per series; any other build only shows the shared empty-graph panel, later
				// on the event thread.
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
		} else {

			// Same fallback as a missing list, taken when the argument itself is null.
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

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
		EMLogger.logMethodExit();
	}

	/**
	 * Puts an eight-column table into the report panel, with headings in the order createTableData
	 * fills each row, and with every cell refusing edits. The table is built from tabelData, or
	 * has no rows when tabelData is null.
	 */
	private void showPMTable(final String[][] tabelData) {
		EMLogger.logMethodEntry();
		final DefaultTableModel model = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		// labels for columns in table
		String columnNames[] = { STR_SNO, STR_END_TIME, STR_RX_ETHERNET_PKTS,
				STR_TX_ETHERNET_PKTS, STR_RX_ERRORED_PKTS,
				STR_RX_ETHERNET_OCTETS, STR_TX_ETHERNET_OCTETS, STR_PM_FLAG };

		model.setDataVector(tabelData, columnNames);
		Runnable run = new Runnable() {

			@Override
			public void run() {
				// A new table panel on every call; the report panel is emptied just after, so the
				// previous view is dropped.
				tablePanel = new PAoPSNEthernetTablePanel();
				tablePanel.getJHistoryTable().setModel(model);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.repaint();
			}
		};
		// invokeAndWait blocks the caller until the table is in place, unlike the graph and
		// counter views, which are only queued with invokeLater.
		TransmissionUtilities.invokeAndWait(run);
		EMLogger.logMethodExit();
	}

	/**
	 * Builds one row of eight strings per history entry, in showPMTable's column order. For
	 * example, the first entry becomes row 0 with serial "1", its timestamp formatted by
	 * TABLE_DATE_FORMAT, five counts passed through getActualValue, and its PM flag unchanged. An
	 * empty list gives a zero-row array, which shows as headings only.
	 */
	public String[][] createTableData(ArrayList<PWEEthernetData> list) {
		EMLogger.logMethodEntry();
		String data[][] = new String[list.size()][8];
		PWEEthernetData data_PWEEthernetData = null;
		// Column cursor: pre-incremented before each write so it walks 0 to 7, then reset to -1 at
		// the end of each row.
		int indexForValues = -1;
		// A new formatter per call, in the default time zone; new Date(long) reads each timestamp
		// as milliseconds since the epoch.
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		for (int index = 0; index < list.size(); index++) {
			data_PWEEthernetData = list.get(index);
			data[index][++indexForValues] = (index + 1) + "";
			data[index][++indexForValues] = dtFormat.format(new Date(
					data_PWEEthernetData.getTimeStamp()));

			data[index]
					[++indexForValues] = getActualValue(data_PWEEthernetData
					.getReceivedPackets());
			data[index]
					[++indexForValues] = getActualValue(data_PWEEthernetData
					.getTransmittedPackets());

			data[index]
					[++indexForValues] = getActualValue(data_PWEEthernetData
					.getReceivedErrorPackets());

			data[index]
					[++indexForValues] = getActualValue(data_PWEEthernetData
					.getMyEROctets());
			data[index]
					[++indexForValues] = getActualValue(data_PWEEthernetData
					.getMyETOctets());
			data[index]
					[++indexForValues] = data_PWEEthernetData.getPMFlag();
			indexForValues = -1;

		}
		EMLogger.logMethodExit();
		return data;
	}

	/**
	 * Fills a new counter panel from the cumulative counter object and queues it into the report
	 * panel. With a counter, its five values are shown and the button gets the refresh label.
	 * Without one, every label shows the unknown-value text and the button offers a fetch.
	 */
	public void showCounters(final EthernetPerfData ethernetPerfData) {
		// Labels are set before the panel is handed to the event thread, so it is complete when it
		// is added.
		final EthernetCounterPanel ethernetCounterPanel = new EthernetCounterPanel();

		// With a null argument, the panel is shown with its labels as constructed and the button
		// text is left unchanged.
		if (ethernetPerfData != null) {

			PWEEthernetCounters temp = ethernetPerfData
					.getInfinitecounter();

			if (temp != null) {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
						TransmissionUtilities.getMessage(

						ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

				// The marker values -1, -100 and -1000 show as the not-defined text; for example,
				// 42 received errored packets shows as "42".
				ethernetCounterPanel
						.getmyPlatyRERPValueLabel()
						.setText(
								getActualCounterValue(temp
										.getReceivedErrorPackets()));
				ethernetCounterPanel
						.getmyPlatyTEPValueLabel()
						.setText(
								getActualCounterValue(temp
										.getTransmittedPackets()));
				ethernetCounterPanel
						.getmyPlatyEROValueLabel()
						.setText(
								getActualCounterValue(temp.getEROctets()));
				ethernetCounterPanel
						.getmyPlatyETOValueLabel()
						.setText(
								getActualCounterValue(temp.getETOctets()));
				ethernetCounterPanel
						.getmyPlatyREPValueLabel()
						.setText(
								getActualCounterValue(temp
										.getReceivedPackets()));

			} else{

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));

				ethernetCounterPanel
						.getmyPlatyRERPValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				ethernetCounterPanel
						.getmyPlatyTEPValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				ethernetCounterPanel
						.getmyPlatyEROValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				ethernetCounterPanel
						.getmyPlatyETOValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				ethernetCounterPanel
						.getmyPlatyREPValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}
		// Queued with invokeLater, so this method returns before the panel appears.
		Runnable run = new Runnable() {
			@Override
			public void run() {

				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						ethernetCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * Shows a new counter panel with all five values set to TransmissionConstants.ZERO, and sets
	 * the button to its fetch label and counter-fetch tip. It uses the window passed in, which
	 * shadows the field, and does not store it, so it works without an earlier updateUI.
	 */
	public void resetCounters(
			final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
		final EthernetCounterPanel ethernetCounterPanel = new EthernetCounterPanel();

		ethernetCounterPanel.getmyPlatyRERPValueLabel().setText(
				TransmissionConstants.ZERO);
		ethernetCounterPanel.getmyPlatyTEPValueLabel().setText(
				TransmissionConstants.ZERO);
		ethernetCounterPanel.getmyPlatyEROValueLabel().setText(
				TransmissionConstants.ZERO);
		ethernetCounterPanel.getmyPlatyETOValueLabel().setText(
				TransmissionConstants.ZERO);
		ethernetCounterPanel.getmyPlatyREPValueLabel().setText(
				TransmissionConstants.ZERO);

		myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				TransmissionUtilities
						.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_NAME));
		myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
				TransmissionUtilities.getMessage(

				ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
		Runnable run = new Runnable() {

			@Override
			public void run() {

				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						ethernetCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);

	}

	/**
	 * Draws the 15-minute history with the same series layout as the 24-hour graph but with no
	 * scaling, and uses the same fallbacks when the data or its list is null.
	 */
	public void showHistory15MinGraphFormat(EthernetPerfData ethernetPerfData) {

		if (null != ethernetPerfData) {
			ArrayList<PWEEthernetData> list = ethernetPerfData
					.get15MinEthernetHistory();

			if (null != list) {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

				ArrayList<PWEEthernetData> tempList = copyList(list);

				// Unlike the 24-hour graph, this leaves the shared flag as it is, so only the
				// first 15-minute view on this instance enters the loop.
				if (!is15MinDataFetched) {
					for (PWEEthernetData ethernetData : tempList) {

						ethernetData.setMyEROctets(ethernetData.getMyEROctets());
						ethernetData.setMyETOctets(ethernetData.getMyETOctets());
					}
					is15MinDataFetched = true;
				}

				createMyGraphData(tempList);

				createGraphComponents();
			} else {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
						.setToolTipText(TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

				// Placeholder chart for FC or GF builds, empty-graph panel otherwise, as in the
				// 24-hour graph.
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
		} else {

			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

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
	 * Builds the same five series as createMyGraphData, each holding one point with an empty x
	 * label and ChartConstants.VALUE_NOT_DEFINED, and puts them in a new graphPanel. It queues its
	 * own swap of that panel into the report panel, and the createGraphComponents call that
	 * follows queues a second swap after the chart is built.
	 */
	public void createDefaultGraphData() {
		final XYDataSet barGraphDataset = builder.getXYDataSet();
		final XYDataSet lineGraphDataset = builder.getXYDataSet();
		final XYSeries repSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.REP_LABEL), Arrays.asList(new String[] { "" }),
				Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		final XYSeries tepSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.TEP_LABEL), Arrays.asList(new String[] { "" }),
				Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		final XYSeries eroSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS), Arrays.asList(new String[] { "" })
				, Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		final XYSeries etoSeries = XYSeries.create(
				TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS), Arrays.asList(new String[] { "" })
				, Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));
		final XYSeries rerpSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.RERP_LABEL), Arrays.asList(new String[] { "" }),
				Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED }));

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		// The errored-packet series goes to the line dataset and the other four go to the bar
		// dataset. createGraphModel colours the models in this order, so it matches the order used
		// for real data.
		lineGraphDataset.add(rerpSeries);
		barGraphDataset.add(repSeries);
		barGraphDataset.add(tepSeries);
		barGraphDataset.add(etoSeries);
		barGraphDataset.add(eroSeries);

		graphPanel = new PAoPSNEthernetGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);

		Runnable run = new Runnable() {
			@Override
			public void run() {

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
	 * Needs graphPanel to be set already by createMyGraphData or createDefaultGraphData. Models
	 * and axes are attached on the calling thread, and only setVisible, createChart and the panel
	 * swap run on the event thread.
	 */
	public void createGraphComponents() {
		XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
		XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();
		createGraphModel(barGraphData, lineGraphData);

		createGraphAxis(barGraphData, lineGraphData);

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
	};

	/**
	 * Wraps each bar series in a GraphModel with the column renderer, then each line series with
	 * the line renderer, in dataset order. For example, four bar series and one line series give
	 * models 0 to 3 as columns and model 4 as the line, coloured with EpsilonTheme colours 0 to 4.
	 */
	public void createGraphModel(XYDataSet barDataSet, XYDataSet lineDataSet) {
		List<GraphModel> modelList = builder.getGraphModelList();

		ClusteredColumnGraphRenderer renderer = new ClusteredColumnGraphRenderer();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();

		for (int i = 0; i < barDataSet.getSeriesCount(); i++)
			modelList.add(new GraphModel((XYSeries) barDataSet.getAllSeries().get(i), true,
					renderer));

		for (int i = 0; i < lineDataSet.getSeriesCount(); i++)
			modelList.add(new GraphModel((XYSeries) lineDataSet.getAllSeries().get(i), false,
					lineRenderer));

		for (int i = 0; i < modelList.size(); i++)
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		// Starts at the first line model, so only line models get a marker type. With 5 models and
		// 1 line series, i starts at 4 and the marker type is 4 % 3 = 1.
		for (int i = modelList.size() - lineDataSet.getAllSeries().size(); i < modelList
				.size(); i++)
			modelList.get(i).setValueMarkerType(i % 3);

		graphPanel.getGraphPanel().setGraphModelList(modelList);
		graphPanel.getGraphPanel().setLegendColumnCount(3);
	}

	/**
	 * Turns the history into five series that share one list of time labels: received,
	 * transmitted, TX octets and RX octets as bars, and received errored packets as the line. It
	 * stores them in a new graphPanel without showing it.
	 */
	private void createMyGraphData(ArrayList<PWEEthernetData> list)
	{
		EMLogger.logMethodEntry();
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();
		List<Double> repList = builder.getArrayList();
		List<Double> tepList = builder.getArrayList();
		List<Double> eroList = builder.getArrayList();
		List<Double> etoList = builder.getArrayList();
		List<Double> rerpList = builder.getArrayList();
		String[] timeStampList = new String[list.size()];
		PWEEthernetData data = null;
		String timeStamp = null;
		Date date = null;
		// Created once and kept, so later graph builds on this instance reuse the same formatter.
		if (null == myDateFormatter) {
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");

		}
		for (int i = 0; i < list.size(); i++) {
			data = list.get(i);
			// Time labels leave out the year, unlike the table's End Time column.
			date = new Date(data.getTimeStamp());
			timeStamp = myDateFormatter.format(date);

			// Each list gets exactly one value per entry, at the same index as its time label, so
			// all five series line up on the shared x labels.
			repList.add(new Double(data.getReceivedPackets()));

			tepList.add(new Double(data.getTransmittedPackets()));

			etoList.add(new Double(data.getMyETOctets()));

			rerpList.add(new Double(data.getReceivedErrorPackets()));

			eroList.add(new Double(data.getMyEROctets()));
			timeStampList[i] = timeStamp;
		}
		final XYSeries repSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.REP_LABEL), Arrays.asList(timeStampList), repList);
		final XYSeries tepSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.TEP_LABEL), Arrays.asList(timeStampList), tepList);
		final XYSeries etoSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS), Arrays.asList(timeStampList),
				etoList);
		final XYSeries rerpSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.RERP_LABEL), Arrays.asList(timeStampList),
				rerpList);
		final XYSeries eroSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS), Arrays.asList(timeStampList),
				eroList);

		// Both datasets are new from the builder; only the bar dataset is emptied before the
		// series are added.
		barGraphDataset.removeAll();
		lineGraphDataset.add(rerpSeries);
		barGraphDataset.add(repSeries);
		barGraphDataset.add(tepSeries);
		barGraphDataset.add(etoSeries);
		barGraphDataset.add(eroSeries);

		// Stored in the field but not yet displayed; createGraphComponents reads it back and adds
		// it to the report panel.
		graphPanel = new PAoPSNEthernetGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);

	}

	/**
	 * X-axis labels come from the bar dataset's default x values and are drawn at 45; the left
	 * axis is scaled from the bar series' y values and the right axis from the line series'. The
	 * axes are stored on graphPanel, so it must already be set.
	 */
	public void createGraphAxis(XYDataSet barDataSet, XYDataSet lineDataSet) {
		Axis horizontalAxis = builder.getHorizontalAxis(barDataSet
				.getDefaultXAxisValues());

		horizontalAxis.setValueLabelOrientation(45);

		Axis leftVerticalAxis = builder.getleftYAxis(barDataSet.getYValues());
		Axis rightVerticalAxis = builder.getRightYAxis(lineDataSet.getYValues());

		leftVerticalAxis.setValueLineCount(4);
		rightVerticalAxis.setValueLineCount(5);

		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
				rightVerticalAxis);

	}

	// -1, -100 and -1000 are marker values that are shown as not available
	protected String getActualValue(long value) {
		// Any other value, including other negatives, is printed as a plain decimal: 250 gives
		// "250" and -5 gives "-5". Table cells use this method; the counter panel uses
		// getActualCounterValue.
		if (value == -1L
				|| value == -100L
				|| value == -1000L) {
			return TransmissionUtilities
					.getMessage(ResourceBundleType.NA);
		} else {
			return new Long(value).toString();
		}
	}

	/**
	 * Same three markers as getActualValue, but they show as the not-defined text instead of NA;
	 * used for the counter panel labels.
	 */
	protected String getActualCounterValue(long value) {
		if (value == -1L
				|| value == -100L
				|| value == -1000L) {
			return TransmissionUtilities
					.getMessage(ResourceBundleType.NOT_DEFINED);
		} else {
			return new Long(value).toString();
		}
	}

	/**
	 * Each method returns a new object, so no two graph builds share datasets, lists or axes.
	 */
	protected class PAoPSNEthernetUIHelperBuilder {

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
		 * If the list passed in is empty, ChartConstants.VALUE_NOT_DEFINED is added to that list
		 * in place, so the axis always gets at least one value, for example when the history has
		 * no entries.
		 */
		public Axis getHorizontalAxis(List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis horizontalAxis = AxisFactory.createAxis(2,
					TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_TIME), values);
			return horizontalAxis;
		}

		/**
		 * Same empty-list guard as getHorizontalAxis, applied to the bar series' y values for the
		 * left axis.
		 */
		public Axis getleftYAxis(List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
					0, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_LOGS_VALUE), values);
			return leftVerticalAxis;
		}

		/**
		 * Same guard, applied to the line series' y values for the right axis.
		 */
		public Axis getRightYAxis(List values) {
			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
					1, TransmissionUtilities
							.getMessage(ResourceBundleType.PM_REPORT_SECONDS), values);
			return rightVerticalAxis;

		}

	}

	/**
	 * Makes a new PWEEthernetData for each entry and copies the timestamp, PM flag, both octet
	 * counts, the received, transmitted and received errored packets, and the unknown-VLAN packet
	 * count. The 24-hour graph multiplies these copies; without them, the factor of 1000 would
	 * build up on the stored history each time that graph is shown. The list must not be null.
	 */
	private ArrayList<PWEEthernetData> copyList(ArrayList<PWEEthernetData> list) {

		ArrayList<PWEEthernetData> tempList = new ArrayList<PWEEthernetData>();

		for (PWEEthernetData myData : list) {
			PWEEthernetData tempData = new PWEEthernetData();
			tempData.setMyEROctets(myData.getMyEROctets());
			tempData.setMyETOctets(myData.getMyETOctets());

			tempData.setPacketsWithUnknownVLANid(myData.getPacketsWithUnknownVLANid());
			
			tempData.setPMFlag(myData.getPMFlag());
			
			tempData.setReceivedErrorPackets(myData.getReceivedErrorPackets());
			tempData.setReceivedPackets(myData.getReceivedPackets());
			
			tempData.setTimeStamp(myData.getTimeStamp());
			tempData.setTransmittedPackets(myData.getTransmittedPackets());
			
			tempList.add(tempData);
		}
		
		return tempList;
	}
}
