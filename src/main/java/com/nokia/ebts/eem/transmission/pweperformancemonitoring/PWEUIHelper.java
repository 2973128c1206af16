/*
 * Turns a PWEPerfData result into one of three report views for PWE3 interfaces: a counters panel,
 * a history table or a line graph. The chosen view is swapped into the main UI's report panel.
 * updateUI stores the main UI reference and reads the report-type, format and interval combo boxes
 * to pick one show method, and every later method depends on that stored reference. Each show
 * method also switches the refresh button between its refresh text and its fetch text, depending
 * on whether data came back. Graph display is a two-step sequence: createMyGraphData builds a
 * fresh PWEGraphPanel and dataset, then createGraphComponents builds models and axes on that panel
 * and installs it.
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
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/*
 * This class is helper class for all UI side operations related to Performance monitoring panel 
 * for PWE3 interfaces.
 */
public class PWEUIHelper
{
	/**
	 * Main UI whose report panel and refresh button the show methods update. It is set by
	 * updateUI, so calling a show method on a new helper first leaves it null and the first access
	 * throws NullPointerException.
	 */
	PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI = null;
	/**
	 * Factory for the datasets, lists and axes used by the graph methods; each call returns a new
	 * object, so no graph state is shared between reports.
	 */
	private PWEUIHelperBuilder builder = new PWEUIHelperBuilder();
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
	/**
	 * Formatter for graph x labels. It is created on first use in createMyGraphData and reused for
	 * later graphs drawn by the same helper.
	 */
	private SimpleDateFormat myDateFormatter = null;

	/**
	 * Localized column headings, resolved once when the class loads; the early and late headings
	 * use the same bundle keys as the graph series names.
	 */
	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	private static final String STR_PW_PKT_LOST = TransmissionUtilities.getMessage(ResourceBundleType.STR_PW_PKTS_LOST);
	private static final String STR_EARLY_PW_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.EPWP_LABEL);
	private static final String STR_LATE_PW_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.LPWP_LABEL);

	/**
	 * Replaced on every table display, inside the Runnable queued by showPMTable.
	 */
	private PWETablePanel pweTablePanel;
	/**
	 * Replaced by createMyGraphData and createDefaultGraphData; createGraphComponents and the
	 * model and axis methods work on whichever panel was stored last.
	 */
	private PWEGraphPanel pweGraphPanel;

	/**
	 * Table end-time pattern includes the year, unlike the graph label pattern in
	 * createMyGraphData.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";

	/**
	 * Creates a new instance of PWEUIHelper.
	 */
	public static PWEUIHelper getInstance()
	{
		// Not a singleton: each call returns a separate helper with its own panels and formatter.
		return new PWEUIHelper();
	}

	/**
	 * This function performs updates the UI components in PWE Performance monitoring panel
	 * based on performance monitoring report selected by user.
	 *
	 * @param myPWEPerfData PWEPerfData object which contains objects PWECounters and PWEData.
	 */
	public void updateUI(PWEPerfData myPWEPerfData, PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI)
	{
		// Kept for every later call, including the Runnables queued by the show methods.
		this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
		String reportType = myPWEMainPerfMonUI.getMyReportTypeForPweComboBox().getSelectedItem().toString();
		String formatType = myPWEMainPerfMonUI.getMyReportFormatComboBox().getSelectedItem().toString();
		String reportInterval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();

		// Counters ignore the format and interval choices, while history needs both to match. Any
		// other combination leaves the report panel unchanged. Example: history with the 24-hour
		// interval and graph format reaches showHistory24hourGraphFormat.
		if(TransmissionConstants.PWE_COUNTERS.equals(reportType))
		{
			showCounters(myPWEPerfData);
		}
		else if (TransmissionConstants.PWE_HISTORY.equals(reportType))
		{
			if(reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval()) )
			{
				if (TransmissionConstants.TABLE.equals(formatType))
				{
					showHistory15MinTableFormat(myPWEPerfData);
				}
				else if(TransmissionConstants.GRAPH.equals(formatType))
				{
					showHistory15MinGraphFormat(myPWEPerfData);
				}
			}
			else if(reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval()))
			{
				if (TransmissionConstants.TABLE.equals(formatType))
				{
					showHistory24HourTableFormat(myPWEPerfData);
				}
				else if(TransmissionConstants.GRAPH.equals(formatType))
				{
					showHistory24hourGraphFormat(myPWEPerfData);
				}
			}
		}
	}

	/**
	 * This function shows the infinite counters from the returned result.
	 * @param myPWEPerfData PWEPerfData object which contains objects PWECounters and PWEData.
	 */
	public void showCounters(PWEPerfData myPWEPerfData)
	{
		// Built on every call, even when no data came back. With a null result, its labels keep
		// PWECounterPanel's initial text and the refresh button is left as it was.
		final PWECounterPanel myPWECountersPanel = new PWECounterPanel();

		if(myPWEPerfData != null)
		{
			PWECounters temp = myPWEPerfData.getInfinitecounter();
			if(temp != null)
			{
				// Data present: the button shows the refresh text and its tooltip is cleared.
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");

				// Each counter goes through getActualCounterValue, so a -1 reading shows the
				// not-defined message instead of a number.
				myPWECountersPanel.getmyPlatyEPWPValueLabel().setText(getActualCounterValue(temp.getMyEarlyPWPackets()));
				myPWECountersPanel.getmyPlatyLPWPValueLabel().setText(getActualCounterValue(temp.getMyLatePWPackets()));
				myPWECountersPanel.getmyPlatyRPWLSValueLabel().setText(getActualCounterValue(temp.getReceivedPacketsWithLBitSet()));
				myPWECountersPanel.getmyPlatyPWPLValueLabel().setText(getActualCounterValue(temp.getNumPacketsLost()));
			}
			else 
			{
				// No counters: the button goes back to the fetch text and tooltip, and all four
				// values show the unknown message.
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

				myPWECountersPanel.getmyPlatyEPWPValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPWECountersPanel.getmyPlatyLPWPValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPWECountersPanel.getmyPlatyRPWLSValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPWECountersPanel.getmyPlatyPWPLValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}

		// The report panel is cleared before the new panel is added, so only one report view is
		// present; revalidate then repaint lays out and draws the new child.
		Runnable run = new Runnable()
		{
			public void run() 
			{
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(myPWECountersPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * This function shows the 15 minute PWE history in table format.
	 * @param myPWEPerfData PWEPerfData object which contains objects PWECounters and PWEData.
	 */
	public void showHistory15MinTableFormat(PWEPerfData myPWEPerfData)
	{
		// A null result and a null 15-minute list are handled the same way. An empty list still
		// counts as data and gives a table with headings and no rows.
		if(myPWEPerfData != null && myPWEPerfData.get15MinPWEHistory() != null)
		{
			ArrayList<PWEData> list = myPWEPerfData.get15MinPWEHistory(); 
			showPMTable(createTableData(list));
			
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
		}
		else
		{
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			// Null data gives a model with headings only, since DefaultTableModel treats a null
			// data array as no rows.
			showPMTable((String[][])null);
		}
	}

	/**
	 * This function shows the 24 hour PWE history in table format.
	 * @param myPWEPerfData PWEPerfData object which contains objects PWECounters and PWEData.
	 */
	public void showHistory24HourTableFormat(PWEPerfData myPWEPerfData)
	{
		// Same flow as the 15-minute table, but reads the 24-hour list and adds entry and exit
		// logging.
		EMLogger.logMethodEntry();
		if(myPWEPerfData != null && myPWEPerfData.get24HrsPWEHistory() != null)
		{
			ArrayList<PWEData> list = myPWEPerfData.get24HrsPWEHistory(); 
			showPMTable(createTableData(list));
			
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
		}
		else
		{
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			showPMTable((String[][])null);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function creates object [][] to show in table form from List of PWEData objects.
	 * @param list List of PWEData objects which contain PWECounters and their values for different
	 * start time and end time.
	 *@return String[][] containing all the values in table format.
	 */
	public String[][] createTableData(List<PWEData> list)
	{
		EMLogger.logMethodEntry();
		// One row per reading. Cells are filled by pre-incrementing indexForValues from -1, so the
		// six assignments land in columns 0 to 5 in the same order as the headings in showPMTable.
		String[][] tableData = new String [list.size()][8];
		PWEData data = null;
		int indexForValues = -1;
		// A new formatter is made per call, so table building shares no formatter state with the
		// graph code.
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		for(int index = 0 ; index < list.size() ; index++)
		{
			data = list.get(index);
			// Serial numbers start at 1. index + 1 is evaluated as an int before the string
			// concatenation, so the first row gets "1".
			tableData[index][++indexForValues] = index+1+"";
			// Date reads the timestamp as epoch milliseconds, and the table pattern prints it as
			// day, short month name, year and 24-hour time.
			tableData[index][++indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
			// getActualValue turns a -1 reading into the not-available message, so missing counts
			// appear as text.
			tableData[index][++indexForValues] = getActualValue(data.getNumPacketsLost());
			tableData[index][++indexForValues] = getActualValue(data.getMyEarlyPWPackets());
			tableData[index][++indexForValues] = getActualValue(data.getMyLatePWPackets());
			tableData[index][++indexForValues] = data.getPMFlag();
			// Reset so the next row starts again at column 0.
			indexForValues = -1;
		}
		
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * This is a helper function to populate values into the JTable of a new PWETablePanel.
	 *@param tabelData data which will be shown in table form.
	 */
	private void showPMTable(String[][] tabelData)
	{
		EMLogger.logMethodEntry();
		// Anonymous subclass whose only change is making every cell read-only.
		final DefaultTableModel model = new DefaultTableModel()
		{
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable( int row, int col ) 
			{ 
				return false;
			}
		};

		String[] columnNames = { STR_SNO, STR_END_TIME, STR_PW_PKT_LOST, STR_EARLY_PW_PKTS, STR_LATE_PW_PKTS, STR_PM_FLAG};
		// Rows and headings are set before the Runnable, so only the panel swap is deferred; the
		// model is final so the Runnable can capture it.
		model.setDataVector(tabelData, columnNames);
		Runnable run = new Runnable()
		{
			public void run() 
			{
				// A new table panel is created for each display and kept in pweTablePanel.
				pweTablePanel = new PWETablePanel();
				pweTablePanel.getJHistoryTable().setModel(model);
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(pweTablePanel);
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
	 * This function displays a graph of the 15 minute PWE history readings.
	 * @param myPWEPerfData PWEPerfData object which contains objects PWECounters and PWEData.
	 */
	public void showHistory15MinGraphFormat(PWEPerfData myPWEPerfData)
	{
		EMLogger.logMethodEntry();
		// A null result and a null 15-minute list end the same way: fetch text on the refresh
		// button and an empty graph.
		if(myPWEPerfData != null)
		{
			ArrayList<PWEData> v = myPWEPerfData.get15MinPWEHistory();
			if(v != null)
			{
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");				
				// Order matters: createMyGraphData installs the new PWEGraphPanel and dataset that
				// createGraphComponents then reads.
				createMyGraphData(v);
				createGraphComponents();								
			}
			else
			{	
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				// BTSName decides how the empty graph is shown. One branch calls getPWEEmptyGraph
				// at once with the whole main UI. The other defers setEmptyGraphOnReport and
				// passes only the report panel.
				if(BTSName.isGF() || BTSName.isFC())
				{
					emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
				}
				else
				{
					Runnable run = new Runnable()
					{
						public void run() 
						{
							emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());						
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
			}
		}
		else
		{
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			if(BTSName.isGF() || BTSName.isFC())
			{
				emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
			}
			else
			{
				Runnable run = new Runnable()
				{
					public void run() 
					{
						emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());						
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function displays a graph of the 24 hour PWE history readings.
	 * @param myPWEPerfData PWEPerfData object which contains objects PWECounters and PWEData.
	 */
	public void showHistory24hourGraphFormat(PWEPerfData myPWEPerfData)
	{
		EMLogger.logMethodEntry();
		if(myPWEPerfData != null)
		{
			// Same flow as the 15-minute graph, but reads the 24-hour list.
			ArrayList<PWEData> v = myPWEPerfData.get24HrsPWEHistory();
			if(v != null)
			{
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");				
				createMyGraphData(v);
				createGraphComponents();
			}
			else
			{	
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				if(BTSName.isGF() || BTSName.isFC())
				{
					emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
				}
				else
				{
					Runnable run = new Runnable()
					{
						public void run() 
						{
							emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());						
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
			}
		}
		else
		{
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			if(BTSName.isGF() || BTSName.isFC())
			{
				emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
			}
			else
			{
				Runnable run = new Runnable()
				{
					public void run() 
					{
						emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());						
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function arranges the values for all PWE Performance monitoring counters for graph format.
	 * @param list List of PWEData objects which contain PWE3 Performance monitoring counters
	 * and their values for different start time and end time.
	 */	
	private void createMyGraphData(List<PWEData> list)
	{
		EMLogger.logMethodEntry();
		// Fresh dataset and value lists for each graph. The three value lists stay aligned by
		// index with TimStampList.
		XYDataSet LineGraphDataset = builder.getXYDataSet();
		List<Double> PWPacktesLostList = builder.getArrayList();
		List<Double> EarlyPktsList = builder.getArrayList();
		List<Double> LatePktsList = builder.getArrayList();

		String [] TimStampList = new String[list.size()];
		String timeStamp = null;
		PWEData data;
		Date date = null;

		// Created once, on first use; the pattern has no year, unlike the table pattern.
		if(myDateFormatter == null)
		{
			String dateFormatString = "dd MMM HH:mm:ss";
			myDateFormatter = new SimpleDateFormat(dateFormatString);
		}

		for(int i =0; i <list.size();i++)
		{
			data = list.get(i);
			date = new Date(data.getTimeStamp());
			timeStamp = myDateFormatter.format(date);
			// Readings go into the series unchanged, including -1, with no message mapping.
			PWPacktesLostList.add(Double.valueOf(data.getNumPacketsLost() ));
			EarlyPktsList.add(Double.valueOf(data.getMyEarlyPWPackets()));
			LatePktsList.add(Double.valueOf(data.getMyLatePWPackets()));
			TimStampList[i] = timeStamp;
		}

		// All three series share the same x labels. For two readings, each series has two points
		// over the same two time labels.
		XYSeries PWPacktesLostSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.PWPL_LABEL), Arrays.asList(TimStampList),PWPacktesLostList);  
		XYSeries EarlyPktsSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.EPWP_LABEL), Arrays.asList(TimStampList), EarlyPktsList);
		XYSeries LatePktsSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.LPWP_LABEL), Arrays.asList(TimStampList), LatePktsList);

		// The series are added in the order lost, early, late, and that order decides which colour
		// and marker each one gets in createGraphModel.
		LineGraphDataset.removeAll();				
		LineGraphDataset.add(PWPacktesLostSeries);
		LineGraphDataset.add(EarlyPktsSeries);
		LineGraphDataset.add(LatePktsSeries);
	
		// A new graph panel replaces the previous one and receives the dataset; nothing is shown
		// until createGraphComponents runs.
		pweGraphPanel = new PWEGraphPanel();
		pweGraphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);
	}

	/**
	 * This function builds the graph model and axes and shows the graph in the report panel.
	 */
	public void createGraphComponents ()
	{
		// Reads the dataset stored by createMyGraphData, so this must run after it; on a new
		// helper pweGraphPanel is still null.
		XYDataSet lineGraphData = pweGraphPanel.getGraphPanel().getMyLineGraphDataSet();

		// Models and axes are set on the panel before the Runnable, which then builds the chart
		// and swaps the panel in.
		createGraphModel(lineGraphData);
		createGraphAxis(lineGraphData);

		Runnable run = new Runnable()
		{
			public void run() 
			{
				pweGraphPanel.getGraphPanel().setVisible(true);
				// createChart runs after models and axes are in place, inside the deferred
				// Runnable.
				pweGraphPanel.getGraphPanel().createChart();
				pweGraphPanel.getGraphPanel().revalidate();
				pweGraphPanel.getGraphPanel().repaint();
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(pweGraphPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * This function creates a graph model from an XYDataSet.
	 * @param dataSet XY data set objects.
	 */
	public void createGraphModel(XYDataSet dataSet)
	{
		// Starts from an empty list, so each model's index equals its series index.
		List<GraphModel> modelList = builder.getGraphModelList();

		LineGraphRenderer lineRenderer = new LineGraphRenderer(); 
		for(int i = 0; i < dataSet.getSeriesCount(); i++)
		{
			// All series share a single LineGraphRenderer instance.
			modelList.add(new GraphModel((XYSeries)dataSet.getAllSeries().get(i), false, lineRenderer));
		}

		for(int i = 0; i < modelList.size(); i++)		
		{
			// Colour comes from the theme by position: packets lost gets colour 0, early 1 and
			// late 2.
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}

		// Because the list started empty, the start index is size minus series count, which is 0.
		// With three series, i % 3 gives markers 0, 1 and 2; a fourth series would reuse marker 0.
		for(int i = modelList.size() - dataSet.getAllSeries().size() ; i <modelList.size(); i++)
		{
			modelList.get(i).setValueMarkerType(i%3);
		}

		pweGraphPanel.getGraphPanel().setGraphModelList(modelList);
		// Three legend columns, one for each series built by createMyGraphData.
		pweGraphPanel.getGraphPanel().setLegendColumnCount(3);
	}

	/**
	 * This function creates a graph axis from the XY data.
	 * @param dataSet XY data set objects.
	 */
	public void createGraphAxis(XYDataSet dataSet)
	{
		// The builder methods add VALUE_NOT_DEFINED to an empty list passed in, so each axis
		// receives at least one value.
		Axis horizontalAxis = builder.getHorizontalAxis(dataSet.getDefaultXAxisValues());
		horizontalAxis.setValueLabelOrientation(45);
		// Both vertical axes are built from the same y values. They differ in axis label and in
		// value line count: five on the left, seven on the right.
		Axis leftVerticalAxis =  builder.getleftYAxis(dataSet.getYValues());
		Axis rightVerticalAxis = builder.getRightYAxis(dataSet.getYValues());
		leftVerticalAxis.setValueLineCount(5);
		rightVerticalAxis.setValueLineCount(7);

		pweGraphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		pweGraphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,rightVerticalAxis);
	}

	/**
	 * This function creates a default graph whose series hold only undefined values.
	 */
	public void createDefaultGraphData()
	{
		// Each series holds a single point with an empty x label and VALUE_NOT_DEFINED, so the
		// three series names exist without any readings.
		XYDataSet BarGraphDataset = builder.getXYDataSet();
		XYDataSet LineGraphDataset = builder.getXYDataSet();						
		XYSeries PWPacktesLostSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.PWPL_LABEL), Arrays.asList(new String[] {""}), Arrays.asList(new Double[] {ChartConstants.VALUE_NOT_DEFINED}));  
		XYSeries EarlyPktsSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.EPWP_LABEL), Arrays.asList(new String[]{""} ), Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries LatePktsSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.LPWP_LABEL), Arrays.asList(new String[] {""} ), Arrays.asList(new Double[] { ChartConstants.VALUE_NOT_DEFINED}));

		LineGraphDataset.removeAll();				
		BarGraphDataset.removeAll();

		LineGraphDataset.add(PWPacktesLostSeries);
		LineGraphDataset.add(EarlyPktsSeries);
		LineGraphDataset.add(LatePktsSeries);
		

		// Unlike createGraphComponents, this builds no models or axes and does not call
		// createChart. The dataset is attached inside the Runnable, which reads
		// myPWEMainPerfMonUI, so updateUI must have run first.
		pweGraphPanel = new PWEGraphPanel();
		Runnable run = new Runnable()
		{
			public void run() 
			{
				pweGraphPanel.getGraphPanel().setMyLineGraphDataSet(LineGraphDataset);
				pweGraphPanel.getGraphPanel().revalidate();
				pweGraphPanel.getGraphPanel().repaint();
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(pweGraphPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/** Reset the counters */
	public void resetCounters(final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI)
	{
		// Uses the UI passed in rather than the stored field, so it works before updateUI has run;
		// the field itself is not changed.
		final PWECounterPanel myPWECounterPanel = new PWECounterPanel();;
		// All four counters show the zero constant, and the refresh button goes back to its fetch
		// text, as in the no-counters case of showCounters.
		myPWECounterPanel.getmyPlatyEPWPValueLabel().setText(TransmissionConstants.ZERO);
		myPWECounterPanel.getmyPlatyLPWPValueLabel().setText(TransmissionConstants.ZERO);
		myPWECounterPanel.getmyPlatyRPWLSValueLabel().setText(TransmissionConstants.ZERO);
		myPWECounterPanel.getmyPlatyPWPLValueLabel().setText(TransmissionConstants.ZERO);

		myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

		Runnable run = new Runnable()
		{
			public void run() 
			{
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(myPWECounterPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/** Mechanism to return the values for PWE counter */
	protected String getActualCounterValue(long value)
	{
		// Only -1 is treated as a counter with no value; any other value, including other
		// negatives, is printed as a number. Example: 42 gives "42", while -1 gives the
		// not-defined message.
		if(value == -1)
		{
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		}
		else
		{
			return Long.toString(value);
		}
	}

	/** Mechanism to return the values for table format */
	protected String getActualValue(long value)
	{
		// Same -1 check as getActualCounterValue, but it maps to the not-available message used in
		// the history tables.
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
	 * Every method returns a new object, so the graph code never reuses a collection, dataset or
	 * axis between reports.
	 */
	protected class PWEUIHelperBuilder
	{	
		public XYDataSet getXYDataSet()
		{
			return new XYDataSet();
		}

		public List<Double> getArrayList()
		{
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList()
		{		
			return new ArrayList<GraphModel>();
		}

		public Axis getHorizontalAxis(List values)
		{
			// The list passed in is changed in place when it is empty, so AxisFactory receives at
			// least one value; the two vertical-axis methods below do the same.
			if (values.isEmpty())
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis horizontalAxis = AxisFactory.createAxis(2, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), values);
			return horizontalAxis;
		}

		public Axis getleftYAxis(List values)
		{
			if (values.isEmpty())
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis =  AxisFactory.createDoubleAxis(0, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_LOGS_VALUE), values);
			return leftVerticalAxis;
		}

		public Axis getRightYAxis(List values)
		{
			if (values.isEmpty())
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_SECONDS), values);
			return rightVerticalAxis;
		}
	}


	/**
	 * Dragging over the header changes nothing.
	 */
	public void mouseDragged(MouseEvent me)
	{
	}

	public void mouseMoved(MouseEvent me)
	{
		Point point = me.getPoint();
		// The event source must be a JTableHeader; any other source throws ClassCastException at
		// this cast.
		JTableHeader mytable = (JTableHeader)me.getSource();
		// Only the pointer's x position matters; it is mapped to the view index of the column
		// under it.
		int index = mytable.getColumnModel().getColumnIndexAtX(point.x);
		mytable.setToolTipText(getToolTipText(index));
	}

	private String getToolTipText(int index)
	{
		// Entries follow the column order in showPMTable: serial number, end time and flag have no
		// tooltip, and the three counter columns do. Example: a pointer over the fourth column,
		// index 3, shows the early-packets text.
		String[] columnToolTips = {null, null, "Number of PW Packets Lost", "Number of Early Packets", "Number of Late Packets", null};
		// The header reports -1 when the pointer is not over any column
		if(index < 0 || index >= columnToolTips.length)
		{
			return null;
		}
		return(columnToolTips[index]);
	}

}
