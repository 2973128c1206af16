package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingCounterPanel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;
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

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * This is a Helper Class used for manipulation of data
 * while fetching data and refreshing.
 * 
 */

public class PAoPSNEthernetRingUIHelper
{
	/**
	 * @value is the format for Date and Time
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

	/**
	 * This is the object to be used for creating the Tabular Panel.
	 */
	private PAoPSNEthernetRingTablePanel tablePanel;

	/**
	 * This is the object to be used for creating the Graphical Panel.
	 */
	private PAoPSNEthernetRingGraphPanel graphPanel;
	
	/**
	 * One placeholder panel per helper, reused for every empty graph view.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();

	/**
	 * The builder hands out a new dataset, list or axis on every call, so nothing is shared
	 * between graphs.
	 */
	private PAoPSNEthernetRingUIHelperBuilder builder = new PAoPSNEthernetRingUIHelperBuilder();
 
	/**
	 * This is the object to be used for formatting the Time values
	 * in the Graphical Reports
	 */
	private SimpleDateFormat myDateFormatter = null;
	/**
	 * The main performance monitoring UI the reports are shown on.
	 */
	PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;

	/**
	 * Resolved once when the class is loaded, so these labels stay fixed for the life of the
	 * class. They also serve as the table column headers.
	 */
	private static final String TBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL);

	private static final String RBPDU_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL);

	private static final String PST_LABEL_COUNTER_PANEL = TransmissionUtilities.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL);

	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	/**
	 * This method returns the instance of PAoPSNEthernetRingUIHelper object
	 * 
	 * @return PAoPSNEthernetRingUIHelper
	 */
	public static PAoPSNEthernetRingUIHelper getInstance()
	{
		// Every call creates a separate helper, so the fetched flags, the cached date formatter
		// and the table and graph panels are never shared between callers.
		return new PAoPSNEthernetRingUIHelper();
	}
	
	/**
	 * These are per-instance flags, one per interval. The table and graph views of the same
	 * interval share a flag. Once either view sets it, the loop it guards is skipped for the rest
	 * of this helper's life.
	 */
	private boolean is15MinDataFetched = false;
	private boolean is24HrsDataFetched = false;

	/**
	 * This Method refreshes the UI depending on the Report Type Report Format
	 * and Report Interval.
	 * 
	 * @param PAoPSNEthernetRingPerformanceData 
	 * @param myPAoPSNMainPerformanceMonitoringUI 
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void updateUI(EthernetRingPerfData PAoPSNEthernetRingPerformanceData,
						 PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI)
	{
		// Stored for the show and graph methods, which all read this field. Calling any of them
		// before updateUI has set it ends in a NullPointerException. resetCounters takes its own
		// parameter and does not set this field.
		this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
		/**
		 * @param reportType to set the type of report to be viewed
		 */
		String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
		/**
		 * @param formatType to set the format of report viewed
		 */
		String formatType = myPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox().getSelectedItem().toString();
		/**
		 * @param reportInterval to set the interval of the report viewed
		 */
		String reportInterval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
		// The report type is matched against fixed strings, while the format and interval are
		// matched against constants. Any other selection, or a format and interval pair not
		// handled below, leaves the report panel unchanged.
		if (reportType.equals("Counters"))
		{
			showCounters(PAoPSNEthernetRingPerformanceData);
		}
		else if (reportType.equals("History"))
		{
			if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY
					.getPMReportInterval()))
			{
				if (formatType.equals(TransmissionConstants.TABLE))
				{
					showHistory15MinTableFormat(PAoPSNEthernetRingPerformanceData);
				}
				else if (formatType.equals(TransmissionConstants.GRAPH))
				{
					showHistory15MinGraphFormat(PAoPSNEthernetRingPerformanceData);
				}
			}
			else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval()))
			{
				if (formatType.equals(TransmissionConstants.TABLE))
				{
					showHistory24HourTableFormat(PAoPSNEthernetRingPerformanceData);
				}
				else if (formatType.equals(TransmissionConstants.GRAPH))
				{
					showHistory24hourGraphFormat(PAoPSNEthernetRingPerformanceData);
				}
			}
		}
	}

	/**
	 * This Method performs backing up of the 24 Hour interval data into List or to any other formats
	 * and availability of data.
	 * 
	 * @param ethernetPerfData 
	 * 
	 * @see PAoPSNEthernetRingUIHelper.showHistory24HourTableFormat()
	 */
	public void showHistory24HourTableFormat(EthernetRingPerfData ethernetPerfData)
	{
		if (ethernetPerfData != null
				&& ethernetPerfData.get24HrsEthernetRingHistory() != null)
		{
			// The button reads refresh while data is shown and fetch when none is available. Each
			// branch sets both the text and the tooltip.
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			ArrayList<PWEEthernetRingData> list = ethernetPerfData.get24HrsEthernetRingHistory();
			// The table is built from the copy, never from the list held by ethernetPerfData.
			ArrayList<PWEEthernetRingData> tempList = copyList(list);
			
			if(!is24HrsDataFetched)
			{
				for(PWEEthernetRingData ethernetData: tempList)
				{
					ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
					ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
					ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
				}
				is24HrsDataFetched = true;
			}
			showPMTable(createTableData(tempList));
		}
		else
		{
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			// A null data array leaves the table with only its column headers. The button switches
			// to the fetch text so history data can be requested.
			showPMTable((String[][]) null);
		}
	}

	/**
	 * This Method performs backing up of the 15 Minute interval data into List or to any other formats
	 * and availability of data.
	 * 
	 * @param ethernetRingPerfData 
	 * 
	 * @see PAoPSNEthernetRingUIHelper.showHistory15MinTableFormat()
	 */
	
	public void showHistory15MinTableFormat(EthernetRingPerfData ethernetRingPerfData)
	{
		if (ethernetRingPerfData != null
				&& ethernetRingPerfData.get15MinEthernetRingHistory() != null)
		{
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setToolTipText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
			
			ArrayList<PWEEthernetRingData> list = ethernetRingPerfData.get15MinEthernetRingHistory();
			ArrayList<PWEEthernetRingData> tempList = copyList(list);

			// Shares the 15-minute flag with showHistory15MinGraphFormat.
			if(!is15MinDataFetched)
			{
				for(PWEEthernetRingData ethernetData: tempList)
				{
					ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
					ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
					ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
				}
				is15MinDataFetched = true;
			}
			showPMTable(createTableData(tempList));
		}
		else
		{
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
	 * This Method performs backing up of the 24 hour History data into List or to any other formats
	 * for graph and availability of data
	 * 
	 * @param ethernetPerfData 
	 * 
	 * @see PAoPSNEthernetRingUIHelper.showHistory24HourGraphFormat()
	 */
	public void showHistory24hourGraphFormat(EthernetRingPerfData ethernetPerfData)
	{
		EMLogger.logMethodEntry();
		if (ethernetPerfData != null)
		{
			ArrayList<PWEEthernetRingData> list = ethernetPerfData.get24HrsEthernetRingHistory();

		
			if (list != null)
			{
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));
				ArrayList<PWEEthernetRingData> tempList = copyList(list);

				// Shares the 24-hour flag with showHistory24HourTableFormat.
				if(!is24HrsDataFetched)
				{
					for(PWEEthernetRingData ethernetData: tempList)
					{
						ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
						ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
						ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
					}
					is24HrsDataFetched = true;
				}

				createMyGraphData(tempList);
				createGraphComponents();
			}
			else
			{
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				// With no history data, a graph is not built when neither BTSName.isFC() nor
				// BTSName.isGF() holds; the shared empty placeholder is shown instead. Otherwise a
				// graph is built from one undefined point per series.
				if (!BTSName.isFC() && !BTSName.isGF())
				{
					Runnable run = new Runnable()
					{
						@Override
						public void run() 
						{
							emptyGraphPanel
							.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
									.getMyReportPanel());
						}
					};
					// The placeholder is put on the report panel through a queued runnable, after
					// this method may already have returned.
					TransmissionUtilities.invokeLater(run);
				}
				else {
					createDefaultGraphData();
					createGraphComponents();
				}	
			}
		}
		else
		{

			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			if (!BTSName.isFC() && !BTSName.isGF())
			{
				Runnable run = new Runnable()
				{
					@Override
					public void run() 
					{
					emptyGraphPanel
							.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
									.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
			else {
				createDefaultGraphData();
				createGraphComponents();
			}	
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This Method displays Ethernet Ring Performance History data in Tabular Format.
	 */
	private void showPMTable(String[][] tabelData)
	{
		EMLogger.logMethodEntry();
		// Cells cannot be edited from the table.
		DefaultTableModel model = new DefaultTableModel()
		{
			/**
			 * Makes every cell of the table non-editable.
			 * 
			 * @return false
			 */
			@Override
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		/**
		 * @param columnNames to set the names of the columns to be viewed
		 */
		String columnNames[] =
		{ STR_SNO, STR_END_TIME,
				TBPDU_LABEL_COUNTER_PANEL,
				RBPDU_LABEL_COUNTER_PANEL,
				PST_LABEL_COUNTER_PANEL,
				STR_PM_FLAG };
		// The model is filled on the calling thread; only the panel swap is done inside the
		// runnable.
		model.setDataVector(tabelData, columnNames);
		Runnable run = new Runnable()
		{
			@Override
			public void run()
			{
				tablePanel = new PAoPSNEthernetRingTablePanel();
				tablePanel.getJHistoryTable().setModel(model);
				tablePanel.getJHistoryTable().setAutoResizeMode(
						JTable.AUTO_RESIZE_OFF);
				// Widths are set for the first five columns only; the PM flag column keeps the
				// default width. Auto-resize is off, so columns keep these widths instead of being
				// fitted to the panel.
				tablePanel.getJHistoryTable().getColumnModel().getColumn(0)
						.setPreferredWidth(110);
				tablePanel.getJHistoryTable().getColumnModel().getColumn(1)
						.setPreferredWidth(160);
				tablePanel.getJHistoryTable().getColumnModel().getColumn(2)
						.setPreferredWidth(135);
				tablePanel.getJHistoryTable().getColumnModel().getColumn(3)
						.setPreferredWidth(135);
				tablePanel.getJHistoryTable().getColumnModel().getColumn(4)
						.setPreferredWidth(158);
				// The previous report, whatever its type, is removed before the table is added, so
				// only one report is shown at a time.
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						tablePanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.repaint();
			}
		};
		// Blocks until the table panel is installed. The counter and graph paths instead queue
		// their updates with invokeLater and return at once.
		TransmissionUtilities.invokeAndWait(run);
		EMLogger.logMethodExit();
	}

	/**
	 * This Method creates the object to be used for the Tabular data
	 * 
	 * @param list
	 * 
	 * @return String[][]
	 * 
	 * @see PAoPSNEthernetRingUIHelper.createTableData()
	 */
	public String[][] createTableData(ArrayList<PWEEthernetRingData> list)
	{
		EMLogger.logMethodEntry();
		// One row per history entry; an empty list gives a table with headers only.
		String[][] tableData = new String[list.size()][8];
		PWEEthernetRingData data = null;
		int indexForValues = -1;
		DateFormat dtFormat = new SimpleDateFormat(
				TABLE_DATE_FORMAT);

		for (int index = 0; index < list.size(); index++)
		{
			data = list.get(index);

			// Serial numbers are 1-based: the row at index 0 shows "1".
			tableData[index][++indexForValues] = (index + 1)
					+ "";

			// The time stamp is taken as epoch milliseconds and shown as day, abbreviated month,
			// four-digit year and 24-hour time.
			tableData[index][++indexForValues] = dtFormat.format(new Date(
					data.getTimeStamp()));

			// The sentinel values -1, -100 and -1000 are shown as the NA text rather than as
			// negative numbers.
			tableData[index][++indexForValues] = getActualValue(data
					.getMyTransmittedETHBPDU());

			tableData[index][++indexForValues] = getActualValue(data
					.getMyReceivedETHBPDU());
			tableData[index][++indexForValues] = getActualValue(data
					.getMyPortStateTrans());
			tableData[index][++indexForValues] = data
					.getPMFlag();

			// Resetting to -1 makes the pre-increments of the next row start again at column 0.
			// Cells therefore follow the order of columnNames in showPMTable: serial number, end
			// time, transmitted, received, port state transitions, PM flag.
			indexForValues = -1;

		}
		EMLogger.logMethodExit();
		return tableData;

	}

	/**
	 * This Method displays the counters to be shown on Ethernet Ring Performance Report.
	 * 
	 * @param ethernetRingPerfData 
	 * 
	 * 
	 */
	public void showCounters(EthernetRingPerfData ethernetRingPerfData)
	{
		EthernetRingCounterPanel ethernetRingCounterPanel = new EthernetRingCounterPanel();
		if (ethernetRingPerfData != null)
		{
			// When the counters object is null, all three labels show the unknown value and the
			// button reverts to fetch. If ethernetRingPerfData itself is null, neither branch
			// runs. The labels then keep the panel's defaults and the button text is left
			// unchanged.
			PWEEthernetRingCounters temp = ethernetRingPerfData.getInfinitecounter();
			if (temp != null)
			{
				
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

				ethernetRingCounterPanel.getmyPlatyTBPDUValueLabel().setText(
						getActualCounterValue(temp.getMyTransmittedETHBPDU()));
				ethernetRingCounterPanel.getmyPlatyRBPDUValueLabel().setText(
						getActualCounterValue(temp.getMyReceivedETHBPDU()));
				ethernetRingCounterPanel.getmyPlatyPSTValueLabel().setText(
						getActualCounterValue(temp.getMyPortStateTrans()));
			}
			else
			{

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
				ethernetRingCounterPanel.getmyPlatyTBPDUValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				ethernetRingCounterPanel.getmyPlatyRBPDUValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				ethernetRingCounterPanel.getmyPlatyPSTValueLabel().setText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.UNKNOWN_VALUE));

			}
		}
		// The panel is swapped in even when no data was given, so a counters request always
		// replaces the previous report.
		Runnable run = new Runnable()
		{
			@Override
			public void run()
			{
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						ethernetRingCounterPanel);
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
	 * This Method resets the counters
	 * 
	 * @param myPAoPSNMainPerformanceMonitoringUI 
	 * 
	 * 
	 */
	public void resetCounters(final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI)
	{
		// Only the displayed labels on a fresh panel are set to zero; no counter data is changed
		// here.
		final EthernetRingCounterPanel ethernetCounterPanel = new EthernetRingCounterPanel();
		ethernetCounterPanel.getmyPlatyTBPDUValueLabel().setText(
				TransmissionConstants.ZERO);
		ethernetCounterPanel.getmyPlatyRBPDUValueLabel().setText(
				TransmissionConstants.ZERO);
		ethernetCounterPanel.getmyPlatyPSTValueLabel().setText(
				TransmissionConstants.ZERO);
		myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPAoPSNMainPerformanceMonitoringUI
				.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
								.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
		Runnable run = new Runnable()
		{
			@Override
			public void run()
			{
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel()
						.removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						ethernetCounterPanel);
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
	 * This Method performs backing up of the 15 minute interval of data into array list or to any other formats
	 * for graph and its availability
	 * 
	 * @param ethernetRingPerfData 
	 * 
	 * @see PAoPSNEthernetRingUIHelper.showHistory15MinGraphFormat()
	 */
	@SuppressWarnings("unchecked")
	public void showHistory15MinGraphFormat(
			EthernetRingPerfData ethernetRingPerfData)
	{
		if (ethernetRingPerfData != null)
		{
			ArrayList<PWEEthernetRingData> list = ethernetRingPerfData.get15MinEthernetRingHistory();
			if (list != null)
			{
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
				
				ArrayList<PWEEthernetRingData> tempList = copyList(list);
				if(!is15MinDataFetched)
				{
					for(PWEEthernetRingData ethernetData: tempList)
					{
						ethernetData.setMyTransmittedETHBPDU(ethernetData.getMyTransmittedETHBPDU());
						ethernetData.setMyReceivedETHBPDU(ethernetData.getMyReceivedETHBPDU());
						ethernetData.setMyPortStateTrans(ethernetData.getMyPortStateTrans());
					}
					is15MinDataFetched = true;
				}
				createMyGraphData(tempList);
				createGraphComponents();
			}
			else
			{
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setText(
								TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
						.getMyRefreshButton()
						.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				
				if (!BTSName.isFC() && !BTSName.isGF())
				{
					Runnable run = new Runnable()
					{
						@Override
						public void run()
						{
							emptyGraphPanel
									.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
											.getMyReportPanel());
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
				else {
					createDefaultGraphData();
					createGraphComponents();
				}	
			}
		}
		else
		{
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
					.getMyRefreshButton()
					.setToolTipText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			if (!BTSName.isFC() && !BTSName.isGF())
			{
				Runnable run = new Runnable()
				{
					@Override
					public void run()
					{
						emptyGraphPanel
								.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI
										.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
			else {
				createDefaultGraphData();
				createGraphComponents();
			}	
		}
	}
	/**
	 * Builds the same three series as real data, each holding a single point with an empty time
	 * label and ChartConstants.VALUE_NOT_DEFINED. Transmitted and received go to the bar dataset,
	 * and port state transitions go to the line dataset, as in createMyGraphData.
	 */
	public void createDefaultGraphData() {
		XYDataSet BarGraphDataset = builder.getXYDataSet();
		XYDataSet LineGraphDataset = builder.getXYDataSet();
		XYSeries REPseries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL),
						Arrays.asList(""),
						Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries TEPseries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL),
						Arrays.asList(""),
						Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries EROseries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL),
						Arrays.asList(""),
						Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		
		
		LineGraphDataset.removeAll();
		BarGraphDataset.removeAll();
		BarGraphDataset.add(REPseries);
		BarGraphDataset.add(TEPseries);
		LineGraphDataset.add(EROseries);
		
		graphPanel = new PAoPSNEthernetRingGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(
				BarGraphDataset);
		graphPanel.getGraphPanel()
		.setMyLineGraphDataSet(LineGraphDataset);
		Runnable run = new Runnable()
		{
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

	/**
	 * This Method creates the components to create graph
	 * 
	 * @see PAoPSNEthernetRingUIHelper.createGraphComponents()
	 */
	public void createGraphComponents()
	{
		// Reads the datasets from the current graphPanel. A panel carrying both datasets must
		// already be installed by createMyGraphData or createDefaultGraphData.
		XYDataSet barGraphData = graphPanel.getGraphPanel()
				.getMyBarGraphDataSet();
		XYDataSet lineGraphData = graphPanel.getGraphPanel()
				.getMyLineGraphDataSet();
		// Models and axes are set before the runnable is queued, so createChart sees both.
		createGraphModel(barGraphData, lineGraphData);
		createGraphAxis(barGraphData, lineGraphData);
		Runnable run = new Runnable()
		{
			@Override
			public void run()
			{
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
	 * This Method creates the renderers and the models to be used for the graph
	 * 
	 * @param barDataSet
	 * @param lineDataSet
	 * 
	 * @see PAoPSNEthernetRingUIHelper.createGraphModel()
	 */
	public void createGraphModel(XYDataSet barDataSet, XYDataSet lineDataSet)
	{
		List<GraphModel> modelList = builder.getGraphModelList();
		ClusteredColumnGraphRenderer renderer = new ClusteredColumnGraphRenderer();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();
		for (int i = 0; i < barDataSet.getSeriesCount(); i++)
		{
			modelList.add(new GraphModel((XYSeries) barDataSet.getAllSeries().get(i),
					true, renderer));
		}

		for (int i = 0; i < lineDataSet.getSeriesCount(); i++)
		{
			modelList.add(new GraphModel((XYSeries) lineDataSet.getAllSeries().get(i),
					false, lineRenderer));
		}
		// Colours are assigned by position across both lists. The two bar series take theme
		// colours 0 and 1, and the line series takes colour 2. Reordering the adds above changes
		// every series colour.
		for (int i = 0; i < modelList.size(); i++)
		{
			modelList.get(i).setGraphColor(
					EpsilonTheme.getEMGraphColor(i));
		}
		// Only the line series get value markers, and they are the last entries of modelList
		// because the bar models are added first. With two bar series and one line series the loop
		// starts at 3 - 1 = 2, so the port state series gets marker type 2 % 3 = 2.
		for (int i = modelList.size()
				- lineDataSet.getAllSeries().size(); i < modelList.size(); i++)
		{
			modelList.get(i).setValueMarkerType(i % 3);
		}
		this.graphPanel.getGraphPanel().setGraphModelList(modelList);
		// Three legend columns fit the two bar series and the line series on one row.
		graphPanel.getGraphPanel().setLegendColumnCount(3);
	}

	/**
	 * This Method performs backing up of the history data into array list
	 * for graph and its availability
	 * 
	 * @param list 
	 * 
	 * @see PAoPSNEthernetRingUIHelper.createMyGraphData()
	 */
	private void createMyGraphData(ArrayList<PWEEthernetRingData> list)
	{
		EMLogger.logMethodEntry();
		XYDataSet BarGraphDataset = builder.getXYDataSet();
		XYDataSet LineGraphDataset = builder.getXYDataSet();
		
		List<Double> TBPDUList = builder.getArrayList();
		List<Double> RBPDUList = builder.getArrayList();
		List<Double> PSTList = builder.getArrayList();

		// One label per entry, used as the x values of all three series so their points line up by
		// time.
		String[] TimStampList = new String[list.size()];
		String timeStamp = null;
		Date date = null;
		PWEEthernetRingData data;

		// Created once per helper and reused. Its pattern omits the year, unlike TABLE_DATE_FORMAT
		// used for the table.
		if (myDateFormatter == null)
		{
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}
		for (int i = 0; i < list.size(); i++)
		{
			data = list.get(i);
			date = new Date(data.getTimeStamp());

			timeStamp = myDateFormatter.format(date);
			TBPDUList.add(new Double(data.getMyTransmittedETHBPDU()));
			RBPDUList.add(new Double(data.getMyReceivedETHBPDU()));
			PSTList.add(new Double(data.getMyPortStateTrans()));
			TimStampList[i] = timeStamp;
		}

		// Creating the XY series for graph

		XYSeries TBPDUseries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL),
						Arrays.asList(TimStampList), TBPDUList);

		XYSeries RBPDUseries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL),
						Arrays.asList(TimStampList), RBPDUList);

		XYSeries PSTseries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL),
						Arrays.asList(TimStampList), PSTList);

		
		// Putting the series into the DataSet for graph

		BarGraphDataset.removeAll();
		BarGraphDataset.add(TBPDUseries);
		BarGraphDataset.add(RBPDUseries);
		LineGraphDataset.add(PSTseries);
		// A new graph panel replaces the previous one on every call. createGraphComponents then
		// adds models and axes to it and places it on the report panel.
		graphPanel = new PAoPSNEthernetRingGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(
				BarGraphDataset);
		graphPanel.getGraphPanel()
				.setMyLineGraphDataSet(LineGraphDataset);
	}

	/**
	 * This Method creates the axises to be used for the Graphical view of data
	 * 
	 * @param barDataSet
	 * @param lineDataSet
	 * 
	 * @see PAoPSNEthernetRingUIHelper.createGraphAxis()
	 */
	public void createGraphAxis(XYDataSet barDataSet, XYDataSet lineDataSet)
	{
		Axis horizontalAxis = builder.getHorizontalAxis(barDataSet
				.getDefaultXAxisValues());
		// Time labels are drawn at 45 degrees.
		horizontalAxis.setValueLabelOrientation(45);
		// The left axis is scaled from the bar series (transmitted and received) and the right
		// axis from the line series (port state transitions), so the two scales are independent.
		Axis leftVerticalAxis = builder.getleftYAxis(barDataSet
				.getYValues());
		Axis rightVerticalAxis = builder.getRightYAxis(lineDataSet
				.getYValues());
		leftVerticalAxis.setValueLineCount(4);
		rightVerticalAxis.setValueLineCount(5);
		graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
				rightVerticalAxis);
	}

	/**
	 * This Method returns the actual value of the history counters
	 * to be shown on Ethernet Ring Performance Report.
	 * 
	 * @param value(long)
	 * 
	 * @return String value
	 */
	protected String getActualValue(long value)
	{
		// -1, -100 and -1000 mark counter values that are not available
		if ((value == -1L)
				|| (value == -100L)
				|| (value == -1000L))
			return TransmissionUtilities
					.getMessage(ResourceBundleType.NA);
		return Long.toString(value);
	}
	/**
	 * This Method returns the actual value of the counters
	 * to be shown on Ethernet Ring Performance Report.
	 * 
	 * @param value(long)
	 * @return String value
	 */
	protected String getActualCounterValue(long value)
	{
		// Uses the same three sentinel values as getActualValue but shows the NOT_DEFINED text, so
		// the counter panel and the history table label missing values differently.
		if ((value == -1L)
				|| (value == -100L)
				|| (value == -1000L))
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		return Long.toString(value);
	}

	/**
	 * This Class provides instances of the variables to be used
	 * in Helper class
	 */
	protected class PAoPSNEthernetRingUIHelperBuilder
	{
		/**
		 * This Method returns the object to be used for merging two or more
		 * data set objects
		 * 
		 * @return XYDataSet type value
		 */
		public XYDataSet getXYDataSet()
		{
			return new XYDataSet();
		}

		/**
		 * This Method returns the object to be used for creating a new Array
		 * List
		 * 
		 * @return ArrayList type value
		 */
		public ArrayList<Double> getArrayList()
		{
			return new ArrayList<Double>();
		}

		/**
		 * This Method returns the object to be used for the creating a List
		 * 
		 * @return List<GraphModel> type value
		 */
		public List<GraphModel> getGraphModelList()
		{
			return new ArrayList<GraphModel>();
		}

		/**
		 * This Method returns the object to be used for the creating a
		 * horizontal axis for the report
		 * 
		 * @param values
		 * @return Axis type value
		 */
		public Axis getHorizontalAxis(List values)
		{
			// An empty list gets one ChartConstants.VALUE_NOT_DEFINED entry so the axis has a
			// value. The passed list itself is changed, so the caller sees the added entry.
			if (values.isEmpty()) 
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis horizontalAxis = AxisFactory
					.createAxis(
							2,
							TransmissionUtilities
									.getMessage(ResourceBundleType.PM_REPORT_TIME),
							values);
			return horizontalAxis;
		}

		/**
		 * This Method returns the object to be used for the creating a left
		 * vertical axis for the report
		 * 
		 * @param values
		 * @return Axis type value
		 */
		public Axis getleftYAxis(List values)
		{
			// Same empty-list handling as getHorizontalAxis; the passed list is changed in place.
			if (values.isEmpty()) 
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis = AxisFactory
					.createDoubleAxis(
							0,
							TransmissionUtilities
									.getMessage(ResourceBundleType.PM_ETHERNET_RING_REPORT_LOGS_VALUE),
							values);
			return leftVerticalAxis;
		}

		/**
		 * This Method returns the object to be used for the creating a right
		 * vertical axis for the report
		 * 
		 * @param values
		 * @return Axis type value
		 */
		public Axis getRightYAxis(List values)
		{
			// Same empty-list handling as getHorizontalAxis; the passed list is changed in place.
			if (values.isEmpty()) 
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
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
	 * @param list
	 * @return a copy of the given list
	 */
	private ArrayList<PWEEthernetRingData> copyList(ArrayList<PWEEthernetRingData> list)
	{
		// Builds new PWEEthernetRingData objects, so later changes to the displayed list do not
		// reach the objects held by the performance data. Only the transmitted, received and port
		// state counters, the PM flag and the time stamp are copied. A null list fails in the
		// for-each, so every caller checks for null before calling this.
		ArrayList<PWEEthernetRingData> tempList = new ArrayList<PWEEthernetRingData>();
		PWEEthernetRingData tempData;

		for(PWEEthernetRingData myData:list)
		{
			tempData = new PWEEthernetRingData();
			tempData.setMyTransmittedETHBPDU(myData.getMyTransmittedETHBPDU());
			tempData.setMyReceivedETHBPDU(myData.getMyReceivedETHBPDU());
			tempData.setMyPortStateTrans(myData.getMyPortStateTrans());
			tempData.setMyPMFlag(myData.getPMFlag());
			tempData.setTimeStamp(myData.getTimeStamp());
			tempList.add(tempData);
		}
		return tempList;
	}
}
