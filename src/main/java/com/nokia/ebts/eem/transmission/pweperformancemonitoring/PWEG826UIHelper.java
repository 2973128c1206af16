/*
 * Turns G826PerfData into the report area of a PWEMainPerformanceMonitoringUI. updateUI reads the
 * report type, format and interval combo boxes, stores the UI in myPWEMainPerfMonUI and hands off
 * to one of six show methods: counters, with or without three extra relay labels, or 15-minute or
 * 24-hour history shown as a read-only table or as a bar-plus-line chart. Each show method builds
 * a fresh panel and relabels the refresh button: refresh text with an empty tooltip when data is
 * present, fetch text and tooltip when it is not. It then passes a Runnable that swaps the panel
 * into the report panel to TransmissionUtilities.invokeLater. The chart path runs
 * createMyGraphData and then createGraphComponents, which calls createGraphModel and
 * createGraphAxis; all of them share the graphPanel field.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.guiutil.PerformanceMonitoringEmptyGraphPanel;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826CounterPanel;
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
 * Helper class for updating the PWE G.826 performance monitoring UI
 * 
 */
public class PWEG826UIHelper 
{
	/**
	 * Table timestamps include the year; the chart labels built in createMyGraphData use a shorter
	 * pattern without it.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	
	/**
	 * A new PWEG826TablePanel is assigned here each time a table is shown, inside the Runnable in
	 * showPMTable.
	 */
	private PWEG826TablePanel			tablePanel;
	/**
	 * Assigned by createMyGraphData and createDefaultGraphData. createGraphComponents,
	 * createGraphModel and createGraphAxis all read this field, so one of those two must run
	 * before them.
	 */
	private PWEG826GraphPanel 			graphPanel;
	/**
	 * One instance is reused for every empty-graph case in both history graph methods.
	 */
	private PerformanceMonitoringEmptyGraphPanel	emptyGraphPanel		= new PerformanceMonitoringEmptyGraphPanel();
	/**
	 * Supplies every dataset, value list, graph-model list and axis that the chart code uses.
	 */
	private PWEG826UIHelperBuilder		builder 			= new PWEG826UIHelperBuilder();
	/**
	 * Created on the first createMyGraphData call, then reused by later calls on the same helper.
	 */
	private SimpleDateFormat 			myDateFormatter 	= null;
	/**
	 * Set by updateUI. Every show method and createDefaultGraphData read it, so updateUI must come
	 * first. resetCounters and resetCountersForRelay use their own parameter and leave this field
	 * unchanged.
	 */
	PWEMainPerformanceMonitoringUI 		myPWEMainPerfMonUI   = null;
	/**
	 * These labels are looked up once, when the class is initialized, so they keep the text the
	 * message lookup returned at that time.
	 */
	private static final String 		STR_EB = TransmissionUtilities.getMessage(ResourceBundleType.STR_EB);
	private static final String 		STR_BBE = TransmissionUtilities.getMessage(ResourceBundleType.STR_BBE);
	private static final String 		STR_TT = TransmissionUtilities.getMessage(ResourceBundleType.STR_TT);
	private static final String 		STR_AT = TransmissionUtilities.getMessage(ResourceBundleType.STR_AT);
	private static final String 		STR_ES = TransmissionUtilities.getMessage(ResourceBundleType.STR_ES);
	private static final String 		STR_SES = TransmissionUtilities.getMessage(ResourceBundleType.STR_SES);
	private static final String 		STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
	private static final String 		STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String 		STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);

	/**
	 * Method to update the report according to the selected report type, format and interval
	 * @param g826PerfData G826PerfData
	 * @param myPWEMainPerfMonUI PWEMainPerformanceMonitoringUI
	 */
	public void updateUI(G826PerfData g826PerfData,PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) 
	{
		// Stored first because every show method reached below reads the field, not this
		// parameter.
		this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
		// Each combo box needs a selected item, since toString is called on it directly. A report
		// type other than "Counters" or "History" leaves the report panel untouched.
		String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
		String formatType = myPWEMainPerfMonUI.getMyReportFormatComboBox().getSelectedItem().toString();
		String reportInterval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
		
		if ("Counters".equals(reportType))
		{
			// Outside PWEMode the relay variant is used, which also fills the three extra counter
			// labels.
			if (ModeType.PWEMode== TransmissionUtilities.getMyModeType())
			{
				showCounters(g826PerfData);	
			}
			else
			{
				showCountersForRelay(g826PerfData);	
			}
		} 
		else if ("History".equals(reportType))
		{
			// An interval that matches neither the 15-minute nor the 24-hour history value, or a
			// format that is neither TABLE nor GRAPH, changes nothing.
			if(reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval()))
			{
				if (TransmissionConstants.TABLE.equals(formatType)) 
				{
					showHistory15MinTableFormat(g826PerfData);
				} 
				else if (TransmissionConstants.GRAPH.equals(formatType)) 
				{
					showHistory15MinGraphFormat(g826PerfData);
				}
			}
			else if(reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval()))
			{
				if (TransmissionConstants.TABLE.equals(formatType)) 
				{
					showHistory24HourTableFormat(g826PerfData);
				} 
				else if (TransmissionConstants.GRAPH.equals(formatType)) 
				{
					showHistory24hourGraphFormat(g826PerfData);
				}
			}
		}
	}
	

	/**
	 * Shows the 15-minute history as a table. With null data or a null history list, the button
	 * switches to its fetch text and the report shows a header-only table. An empty but non-null
	 * list counts as data: the button shows refresh text and the table has no rows.
	 */
	public void showHistory15MinTableFormat(G826PerfData g826PerfData)
	{
		if (g826PerfData != null && g826PerfData.get15MinG826History() != null) 
		{
			ArrayList<PWEG826Data> list = g826PerfData.get15MinG826History();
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
	}
	
	/**
	 * Shows the 15-minute history as a chart. Null data or a null list gives the empty-graph
	 * display instead. On GF or FC the empty-graph panel builds it from the whole UI; otherwise it
	 * is placed on the report panel through a Runnable passed to invokeLater.
	 */
	public void showHistory15MinGraphFormat(G826PerfData g826PerfData)
	{
		if (g826PerfData != null) 
		{
			ArrayList<PWEG826Data> list = g826PerfData.get15MinG826History();
			if (list != null) 
			{
				// Must run before createGraphComponents, which reads back the datasets that this
				// step puts on the new graphPanel.
				createMyGraphData(list);
				createGraphComponents();
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
			} 
			else 
			{
				if(BTSName.isGF() || BTSName.isFC())
				{
					emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
				}
				else
				{
					Runnable run = new Runnable() 
					{
						@Override
						public void run() 
						{
							emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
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
				Runnable run = new Runnable() {
					@Override
					public void run() 
					{
						emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
			
			
			
		}
	}
	
	/**
	 * Same as the 15-minute table, but it reads get24HrsG826History and relabels the button before
	 * building the rows.
	 */
	public void showHistory24HourTableFormat(G826PerfData g826PerfData)
	{
		if (g826PerfData != null && g826PerfData.get24HrsG826History() != null) 
		{
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
			ArrayList<PWEG826Data> list = g826PerfData.get24HrsG826History();
			showPMTable(createTableData(list));
		} 
		else 
		{
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			showPMTable((String[][])null);
		}
	}
	
	/**
	 * Builds a model holding the given rows under nine fixed headers, then swaps a new
	 * PWEG826TablePanel showing it into the report panel. A null array gives a model with the
	 * headers and no rows, because DefaultTableModel treats null data as empty.
	 */
	private void showPMTable(final String[][] tabelData) {
		EMLogger.logMethodEntry();

		final DefaultTableModel model = new DefaultTableModel() {
			private static final long serialVersionUID = 1L;

			// Returning false for every cell makes the history table view-only.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		// This order must match the nine cells written per row in createTableData. Adding a column
		// means changing both places and the row width of 9 there.
		String columnNames[]={STR_SNO,STR_END_TIME,STR_EB,STR_BBE,STR_TT,STR_AT,STR_ES,STR_SES,STR_PM_FLAG};
		
		// The model is complete before the Runnable is queued; it is final so the Runnable can
		// capture it.
		model.setDataVector(tabelData, columnNames);
		
		Runnable run = new Runnable() 
		{
			@Override
			public void run() 
			{
				tablePanel = new PWEG826TablePanel();
				tablePanel.getJHistoryTable().setModel(model);
				// Clearing the report panel first leaves only this table in it, whether the
				// earlier content was counters, a chart or another table.
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(tablePanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				// The outer UI is revalidated as well so its layout picks up the new content.
				myPWEMainPerfMonUI.revalidate();
			}
		};
		
		TransmissionUtilities.invokeLater(run);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Turns each PWEG826Data into a nine-cell row in header order. The cells are a 1-based serial,
	 * the formatted end time, six counters passed through getActualValue, then the PM flag as
	 * given. Example: a second element with erroredBlocks 12 and backgroundBlockErrors -1 gives a
	 * row starting "2", the time text, "12", then the NA message.
	 */
	public String[][] createTableData(ArrayList<PWEG826Data> list) 
	{
		EMLogger.logMethodEntry();

		// The width of 9 matches the header count in showPMTable.
		String tabledata[][] = new String[list.size()][9];
		
		PWEG826Data data = null;
		
		// Pre-incremented before each write, so the first cell lands in column 0 and the ninth in
		// column 8.
		int indexForValues = -1;
		
		// A new formatter is made per call. Timestamps are epoch milliseconds handed to Date and
		// rendered in the default time zone.
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		for (int i = 0; i < list.size(); i++) 
		{
			data = (PWEG826Data) list.get(i);
			tabledata[i][++indexForValues] = (i + 1) + "";
			tabledata[i][++indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
			tabledata[i][++indexForValues] = getActualValue(data.getErroredBlocks());
			tabledata[i][++indexForValues] = getActualValue(data.getBackgroundBlockErrors());
			tabledata[i][++indexForValues] = getActualValue(data.getTotalTime());
			tabledata[i][++indexForValues] = getActualValue(data.getAvailableTime());
			tabledata[i][++indexForValues] = getActualValue(data.getErroredSeconds());
			tabledata[i][++indexForValues] = getActualValue(data.getSeverelyErroredSeconds());
			tabledata[i][++indexForValues] = data.getPMFlag();
			// Reset so the next row starts again at column 0; otherwise the second row would index
			// past column 8.
			indexForValues = -1;
		}
		
		EMLogger.logMethodExit();
		
		return tabledata;
	}

	/**
	 * This method handles the respective label for the long unsigned value as counter's value may be -1
	 * 
	 * @param value
	 *            value for the counter
	 * @return String as per the value of counter
	 */
	protected String getActualValue(long value) {
		// Only -1 maps to the NA message. Every other value, including 0 and other negatives, goes
		// through Long.toString. Example: -1 gives the NA text, -2 gives "-2" and 42 gives "42".
		String counterValue;
		if (value == -1)
			counterValue = TransmissionUtilities.getMessage(ResourceBundleType.NA);
		else
			counterValue = Long.toString(value);
		
		return counterValue;
	}
	
	/**
	 * This method handles the respective label for the long unsigned value as counter's value may be -1
	 * 
	 * @param value
	 *            value for the counter
	 * @return String as per the value of counter
	 */
	protected String getActualCounterValue(long value) 
	{
		// Same mapping as getActualValue. The counter panels call this name, picking the long or
		// String overload by the getter's return type.
		String counterValue;
		
		if (value == -1)
		{
			counterValue = TransmissionUtilities.getMessage(ResourceBundleType.NA);
		}
		else
		{
			counterValue = Long.toString(value);
		}
		
		return counterValue;
	}
	
	/**
	 * This method handles the respective label for the counter value given as string, as it may be "-1"
	 * 
	 * @param value
	 *            value for the counter
	 * @return String as per the value of counter
	 */
	protected String getActualCounterValue(String value) 
	{
		// Only the exact text "-1" maps to NA. Values such as null, " -1" or "-01" come back
		// unchanged, so a null value becomes null label text.
		String counterValue;
		
		if ("-1".equals(value))
		{
			counterValue = TransmissionUtilities.getMessage(ResourceBundleType.NA);
		}
		else
		{
			counterValue = value;
		}
		
		return counterValue;
	}
	
	/**
	 * Returns a new helper on every call, so callers never share the stored UI, graph panel or
	 * date formatter.
	 */
	public static PWEG826UIHelper getInstance() 
	{
		return new PWEG826UIHelper();
	}

	/**
	 * Mirrors showHistory15MinGraphFormat, but for the 24-hour history list.
	 */
	public void showHistory24hourGraphFormat(G826PerfData g826PerfData) 
	{
		if (g826PerfData != null) 
		{
			ArrayList<PWEG826Data> list = g826PerfData.get24HrsG826History();
			if (list != null) 
			{
				createMyGraphData(list);
				createGraphComponents();
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
			} 
			else 
			{
				if(BTSName.isGF() || BTSName.isFC())
				{
					emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
				}
				else
				{
					Runnable run = new Runnable() 
					{
						@Override
						public void run() 
						{
							emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());	
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
				
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
			}
		} 
		else 
		{
			if(BTSName.isGF() || BTSName.isFC())
			{
				emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
			}
			else
			{
				Runnable run = new Runnable() {
					@Override
					public void run() 
					{
						emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
			
			myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		}
	}

	/**
	 * Builds two datasets from the list and attaches them to a new graphPanel. EB and BBE go into
	 * the bar dataset; TT, AT, ES and SES go into the line dataset. All six series share the same
	 * x labels, one per element, in list order.
	 */
	private void createMyGraphData(ArrayList<PWEG826Data> list) 
	{
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();
		
		List<Double> ebList = builder.getArrayList();
		List<Double> bbeList = builder.getArrayList();
		List<Double> ttList = builder.getArrayList();
		List<Double> atList = builder.getArrayList();
		List<Double> esList = builder.getArrayList();
		List<Double> sesList = builder.getArrayList();
		
		String [] timeStampList = new String[list.size()];
		
		String timeStamp = null;
		String dateFormatString = null;
		Date date = null;
		
		// Runs once per helper; later calls reuse the stored formatter and skip this pattern
		// assignment.
		if(myDateFormatter == null)
		{
			dateFormatString = "dd MMM HH:mm:ss";
			myDateFormatter = new SimpleDateFormat(dateFormatString);
		}
		
		PWEG826Data data = null;
		
		for (int i = 0; i < list.size(); i++) 
		{
			data = (PWEG826Data) list.get(i);
			
			// Counter values are copied as they are. Unlike the table, -1 is not replaced here and
			// is plotted as -1.0.
			date = new Date(data.getTimeStamp());
			timeStamp = myDateFormatter.format(date);
			
			ebList.add(new Double(data.getErroredBlocks()));
			bbeList.add(new Double(data.getBackgroundBlockErrors()));
			ttList.add(new Double(data.getTotalTime()));
			atList.add(new Double(data.getAvailableTime()));
			esList.add(new Double(data.getErroredSeconds()));
			sesList.add(new Double(data.getSeverelyErroredSeconds()));
			// Index i of the label array lines up with index i of all six value lists, since every
			// list gets exactly one entry per pass.
			timeStampList[i] = timeStamp;
		}

		XYSeries ebSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.EB_LABEL), Arrays.asList(timeStampList), ebList);
		XYSeries bbeSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.BBE_LABEL), Arrays.asList(timeStampList), bbeList);
		XYSeries ttSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TT_LABEL), Arrays.asList(timeStampList), ttList);
		XYSeries atSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.AT_LABEL), Arrays.asList(timeStampList), atList);
		XYSeries esSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.ES_LABEL), Arrays.asList(timeStampList), esList);
		XYSeries sesSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SES_LABEL), Arrays.asList(timeStampList), sesList);
		
		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		// Within each dataset, series order is the order added here, and createGraphModel assigns
		// colours and markers by that position.
		lineGraphDataset.add(ttSeries);
		lineGraphDataset.add(atSeries);
		lineGraphDataset.add(esSeries);
		lineGraphDataset.add(sesSeries);
		barGraphDataset.add(ebSeries);
		barGraphDataset.add(bbeSeries);
		
		// A fresh panel each time; createGraphComponents later reads these datasets back from it.
		graphPanel = new PWEG826GraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
	}

	/**
	 * Needs graphPanel from createMyGraphData or createDefaultGraphData. Models and axes are set
	 * on the graph panel before the Runnable is queued, so createChart inside it works from them.
	 * The Runnable then makes graphPanel the only content of the report panel.
	 */
	public void createGraphComponents() 
	{
		// Read back from the panel rather than passed in, so whatever datasets were last set on
		// graphPanel are charted.
		XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
		XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();
		
		createGraphModel(barGraphData, lineGraphData);
		createGraphAxis(barGraphData, lineGraphData);

		Runnable run = new Runnable() {
			@Override
			public void run() {

				// The chart is built and laid out before the panel is added and the report panel
				// is revalidated.
				graphPanel.getGraphPanel().setVisible(true);
				graphPanel.getGraphPanel().createChart();
				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(graphPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				
			}
		};
		
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * Builds three axes. The horizontal axis comes from the bar dataset's x values, the left from
	 * the bar y values and the right from the line y values. A null bar dataset leaves the
	 * horizontal and left axes unset, and then the y axes are not installed either.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void createGraphAxis(XYDataSet barGraphDataSet, XYDataSet lineGraphDataSet) 
	{
		Axis horizontalAxis = null;

		if (barGraphDataSet != null) 
		{
			// The raw List cast lets the builder append VALUE_NOT_DEFINED when the value list is
			// empty.
			horizontalAxis = builder.getHorizontalAxis((List) barGraphDataSet.getDefaultXAxisValues());
			// Tilts the timestamp labels so long labels take less horizontal room.
			horizontalAxis.setValueLabelOrientation(45);
		}

		Axis leftVerticalAxis = null;

		if (barGraphDataSet != null) 
		{
			leftVerticalAxis = builder.getleftYAxis(barGraphDataSet.getYValues());
		}

		Axis rightVerticalAxis = null;

		if (lineGraphDataSet != null) 
		{
			rightVerticalAxis = builder.getRightYAxis(lineGraphDataSet.getYValues());
		}

		if (leftVerticalAxis != null) 
		{
			// The left axis gets four value lines and the right axis gets five.
			leftVerticalAxis.setValueLineCount(4);
		}

		if (rightVerticalAxis != null) 
		{
			rightVerticalAxis.setValueLineCount(5);
		}

		if (horizontalAxis != null) 
		{
			graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
		}

		// The y axes are installed only as a pair; if either one is missing, neither is set.
		if (leftVerticalAxis != null && rightVerticalAxis != null)
		{
			graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,rightVerticalAxis);
		}

	}

	/**
	 * Creates one GraphModel per series. Bar series get true and one shared clustered-column
	 * renderer; line series get false and one shared line renderer. Colours follow each model's
	 * list position, and marker types are set on line models only. Example: 2 bar and 4 line
	 * series give colour indexes 0 to 5, and the line models at 2 to 5 get marker types 2, 0, 1,
	 * 2.
	 */
	public void createGraphModel(XYDataSet barGraphDataSet,XYDataSet lineGraphDataSet) 
	{
		List<GraphModel> modelList = builder.getGraphModelList();
		ClusteredColumnGraphRenderer clustRenderer = new ClusteredColumnGraphRenderer();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();

		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<XYSeries> list = null;
		
		if (barGraphDataSet != null) 
		{
			int count = barGraphDataSet.getSeriesCount();
			for (int i = 0; i < count; i++) 
			{
				list = barGraphDataSet.getAllSeries();
				modelList.add(new GraphModel(list.get(i), true, clustRenderer));
			}
		}

		if (lineGraphDataSet!= null ) 
		{
			int count = lineGraphDataSet.getSeriesCount();
			for (int i = 0; i < count; i++) 
			{
				list = lineGraphDataSet.getAllSeries();
				modelList.add(new GraphModel(list.get(i), false, lineRenderer));
			}
		}

		// Bar models were added first, so they take the lowest colour indexes and line models the
		// rest.
		for (int i = 0; i < modelList.size(); i++) 
		{
			modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		}
		
		if (lineGraphDataSet != null) 
		{
			// Size minus the line-series count is the index of the first line model, since line
			// models were appended last. With six models and four lines the loop starts at 2.
			for (int i = (modelList.size() - lineGraphDataSet.getAllSeries().size()); i < modelList
					.size(); i++) 
			{
				modelList.get(i)
				.setValueMarkerType(i % 3);
			}
		}

		graphPanel.getGraphPanel().setGraphModelList(modelList);
		// Six legend columns, matching the six series that createMyGraphData produces.
		graphPanel.getGraphPanel().setLegendColumnCount(6);
	}

	/**
	 * fills data for performance monitoring counters.
	 * 
	 * @param g826PerfData
	 *            -has performance monitoring data
	 */
	public void showCounters(G826PerfData g826PerfData) {
		// Fills a new counter panel from getInfinitecounter, passing each value through
		// getActualCounterValue so that -1 shows as NA. Null counters give the fetch button text
		// and set all six labels to the UNKNOWN_VALUE message. Null g826PerfData changes neither
		// the button nor the labels, and the panel is shown as constructed.
		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();
		// fill data
		if (g826PerfData != null) 
		{
			PWEG826Counters temp = g826PerfData.getInfinitecounter();
			if (temp != null) 
			{
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
				g826CounterPanel.getmyPlatyTTValueLabel().setText(getActualCounterValue(temp.getTotalTime()));
				g826CounterPanel.getmyPlatyATValueLabel().setText(getActualCounterValue(temp.getAvailableTime()));
				g826CounterPanel.getmyPlatyESValueLabel().setText(getActualCounterValue(temp.getErroredSeconds()));
				g826CounterPanel.getmyPlatySESValueLabel().setText(getActualCounterValue(temp.getSeverelyErroredSeconds()));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(getActualCounterValue(temp.getErroredBlocks()));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(getActualCounterValue(temp.getBackgroundBlockErrors()));
			} 
			else 
			{
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				g826CounterPanel.getmyPlatyTTValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyATValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyESValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatySESValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}

		// The panel is fully filled before this Runnable is queued; the Runnable only swaps it
		// into the report panel.
		Runnable run = new Runnable() {
			@Override
			public void run() {
				// create ui model show the ui
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(g826CounterPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	
	/**
	 * Same as showCounters, plus the CSEC, LFC and code-violation labels. These are filled from
	 * the counters, or set to UNKNOWN_VALUE along with the rest. Null g826PerfData leaves all nine
	 * labels as constructed.
	 */
	public void showCountersForRelay(G826PerfData g826PerfData) {
		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();
		// fill data
		if (g826PerfData != null) 
		{
			PWEG826Counters temp = g826PerfData.getInfinitecounter();
			if (temp != null) 
			{
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
				g826CounterPanel.getmyPlatyTTValueLabel().setText(getActualCounterValue(temp.getTotalTime()));
				g826CounterPanel.getmyPlatyATValueLabel().setText(getActualCounterValue(temp.getAvailableTime()));
				g826CounterPanel.getmyPlatyESValueLabel().setText(getActualCounterValue(temp.getErroredSeconds()));
				g826CounterPanel.getmyPlatySESValueLabel().setText(getActualCounterValue(temp.getSeverelyErroredSeconds()));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(getActualCounterValue(temp.getErroredBlocks()));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(getActualCounterValue(temp.getBackgroundBlockErrors()));
				
				// These three labels are set only on this relay path; showCounters leaves them as
				// the panel constructs them.
				g826CounterPanel.getmyPlatyCSECValueLabel().setText(getActualCounterValue(temp.getMyControlSlipEventCounter()));
				g826CounterPanel.getmyPlatyLFCValueLabel().setText(getActualCounterValue(temp.getMyFrameSynchBitErrorCounter()));
				g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(getActualCounterValue(temp.getMyLineCodeViolationCounter()));
			} 
			else 
			{
				myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				g826CounterPanel.getmyPlatyTTValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyATValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyESValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatySESValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyEBValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyBBEValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyLFCValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyCSECValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}

		Runnable run = new Runnable() {
			@Override
			public void run() {
				// create ui model show the ui
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(g826CounterPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * resets the performance monitoring counters.
	 * 
	 * @param myPWEMainPerfMonUI
	 *            - main ui for pwe performance monitoring
	 */
	public void resetCounters(final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {
		// Shows a new counter panel with the six common labels set to ZERO and the button switched
		// back to fetch. It uses its parameter for the UI and does not store it in the field. Only
		// the display changes here.
		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();

		// set all values to zero
		g826CounterPanel.getmyPlatyTTValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyATValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyESValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatySESValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyEBValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyBBEValueLabel().setText(TransmissionConstants.ZERO);
		myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(g826CounterPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	
	
	/**
	 * resets the performance monitoring counters.
	 * 
	 * @param myPWEMainPerfMonUI - main ui for pwe performance monitoring
	 * @param isInterfaceSelected : True - the interface counters are reset to zero, False - they are shown as not available
	 */
	public void resetCountersForRelay(final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI,boolean isInterfaceSelected) {
		// The six common labels show ZERO whatever isInterfaceSelected is; only the three relay
		// labels depend on it.
		final TDMG826CounterPanel g826CounterPanel = new TDMG826CounterPanel();

		// set all values to zero
		g826CounterPanel.getmyPlatyTTValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyATValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyESValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatySESValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyEBValueLabel().setText(TransmissionConstants.ZERO);
		g826CounterPanel.getmyPlatyBBEValueLabel().setText(TransmissionConstants.ZERO);
		
		if (isInterfaceSelected) 
		{
			g826CounterPanel.getmyPlatyCSECValueLabel().setText(TransmissionConstants.ZERO);
			g826CounterPanel.getmyPlatyLFCValueLabel().setText(TransmissionConstants.ZERO);
			g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(TransmissionConstants.ZERO);		
		}
		else 
		{
			g826CounterPanel.getmyPlatyCSECValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.NA));
			g826CounterPanel.getmyPlatyLFCValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.NA));
			g826CounterPanel.getmyPlatyCodeViolationCtrValLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.NA));		
		}
				
		// As in resetCounters, the button is relabelled before the panel swap is queued.
		myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(g826CounterPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	
	
	/**
	 * Each factory method returns a new object on every call, so the two datasets and six value
	 * lists in createMyGraphData are distinct. The axis methods pad an empty value list before
	 * building the axis.
	 */
	protected class PWEG826UIHelperBuilder 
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
		
		/**
		 * Changes the list it is given: an empty list gets VALUE_NOT_DEFINED added, so the axis
		 * always has at least one value. A null list throws NullPointerException at isEmpty.
		 */
		public Axis getHorizontalAxis(List values)
		{
			if (values.isEmpty()) 
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			// The axis label is the PM_REPORT_TIME message, and the values are the bar dataset's x
			// labels.
			Axis horizontalAxis = AxisFactory.createAxis(
					2,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), values);
			return horizontalAxis;
		}

		/**
		 * Pads the same way. The values are the bar dataset's y values, labelled with the
		 * PM_REPORT_BLOCKS message.
		 */
		public Axis getleftYAxis(List values) 
		{
			if (values.isEmpty()) 
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
					0,TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_BLOCKS), values);
			return leftVerticalAxis;
		}
		
		/**
		 * Pads the same way. The values are the line dataset's y values, labelled with the
		 * PM_REPORT_SECONDS message.
		 */
		public Axis	getRightYAxis(List values) 
		{
			if (values.isEmpty()) 
			{
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}

			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
					1,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_SECONDS), values);
			return rightVerticalAxis;
		}
	}
	
	/**
	 * Shows a placeholder chart. Each of the six series gets one point whose x label is the empty
	 * string and whose y value is VALUE_NOT_DEFINED, split into bar and line datasets as in
	 * createMyGraphData. Unlike that method, the datasets are set on the panel inside the
	 * Runnable, and no models or axes are built. It reads myPWEMainPerfMonUI, so updateUI must
	 * have run.
	 */
	public void createDefaultGraphData() 
	{
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();
				
		XYSeries ebSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.EB_LABEL), (Arrays.asList("")), 
				                            Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries bbeSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.BBE_LABEL), (Arrays.asList("")), 
				                            Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries ttSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TT_LABEL), (Arrays.asList("")), 
                                             Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries atSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.AT_LABEL), (Arrays.asList("")), 
                                             Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries esSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.ES_LABEL), (Arrays.asList("")), 
				                            Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		XYSeries sesSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SES_LABEL), (Arrays.asList("")),
				                             Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));
		
		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();
		
		lineGraphDataset.add(ttSeries);
		lineGraphDataset.add(atSeries);
		lineGraphDataset.add(esSeries);
		lineGraphDataset.add(sesSeries);
		barGraphDataset.add(ebSeries);
		barGraphDataset.add(bbeSeries);
		
		// Replaces the field before the Runnable is queued; the Runnable reads this new panel
		// through the field.
		graphPanel = new PWEG826GraphPanel();

		Runnable run = new Runnable() 
		{
			@Override
			public void run() 
			{
				graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
				graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);

				graphPanel.getGraphPanel().revalidate();
				graphPanel.getGraphPanel().repaint();
				
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(graphPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				
			}
			
		};
		TransmissionUtilities.invokeLater(run);
	}
}
