/*
 * Renders traffic performance data into the report panel of a main monitoring UI, as a counter
 * panel, a seven-column history table or a packet/octet chart. updateUI reads the report type,
 * interval and format combo boxes and dispatches to one show method; each show method also sets
 * the refresh button's text and tooltip according to whether data is present. The chart path first
 * builds datasets in createMyGraphData or createDefaultGraphData, which store a new panel in
 * graphPanel, and then createGraphComponents adds models and axes to that panel. Swing changes are
 * queued through TransmissionUtilities runnables, and every show method relies on the main UI that
 * updateUI stores in a field.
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
 * Also serves as a MouseMotionListener, but mouseMoved casts the event source to JTableHeader, so
 * it must only be registered on a table header.
 */
public class PAoPSNTrafficUIHelper implements MouseMotionListener {

	/**
	 * Pattern used by createTableData for the end-time column. It includes the year, unlike the
	 * chart labels built in createMyGraphData.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	/**
	 * Replaced with a new panel on each table display inside the runnable queued by showPMTable,
	 * so it is only set once that runnable has run.
	 */
	private PAoPSNTrafficTablePanel tablePanel;
	/**
	 * Holds the chart panel most recently created by createMyGraphData or createDefaultGraphData.
	 * createGraphComponents and the queued runnables read this field rather than a local copy, so
	 * it must be assigned before they run.
	 */
	private PAoPSNTrafficGraphPanel graphPanel;
	/**
	 * Created once per helper and reused each time a graph view has no data and neither
	 * BTSName.isFC() nor BTSName.isGF() holds.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
	/**
	 * Created lazily by the first createMyGraphData call and then reused for later charts from the
	 * same helper.
	 */
	private SimpleDateFormat myDateFormatter = null;

	/**
	 * Returns a new helper on every call, so callers share no fields, such as the stored UI or
	 * graphPanel, with each other.
	 */
	public static PAoPSNTrafficUIHelper getInstance() {
		PAoPSNTrafficUIHelper myPAoPSNTrafficUIHelper = new PAoPSNTrafficUIHelper();
		return myPAoPSNTrafficUIHelper;
	}

	//////////////////////////////////////Data members////////////////////////////////////
	PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;
	/**
	 * Factory for fresh datasets, lists and axes. Each call returns a new object, so charts built
	 * at different times never share collections.
	 */
	private PAoPSNTraffficUIHelperBuilder builder = new PAoPSNTraffficUIHelperBuilder();
	/**
	 * Localized column headings, resolved once when the class is initialized. showPMTable arranges
	 * them in the same order that createTableData fills each row.
	 */
	private  static final String STR_UP_PACKETS = TransmissionUtilities.getMessage( ResourceBundleType.STR_UP_PACKETS);
	private  static final String STR_DN_PACKETS = TransmissionUtilities.getMessage( ResourceBundleType.STR_DN_PACKETS);
	private  static final String STR_UP_OCTETS = TransmissionUtilities.getMessage( ResourceBundleType.STR_UP_OCTETS);
	private  static final String STR_DN_OCTETS = TransmissionUtilities.getMessage( ResourceBundleType.STR_DN_OCTETS);
	private  static final String STR_END_TIME = TransmissionUtilities.getMessage( ResourceBundleType.STR_END_TIME);
	private  static final String STR_SNO = TransmissionUtilities.getMessage( ResourceBundleType.STR_SNO);
	private  static final String STR_PM_FLAG = TransmissionUtilities.getMessage( ResourceBundleType.STR_PM_FLAG);

	//////////////////////////////////////Public Methods////////////////////////////////////

	/**
	* This method updates the UI for the selected report type, interval and format.
	*/
	public void updateUI(PAoPSNTrafficPerfData myPAoPSNTrafficPerfData, PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI ) {

		// Stored before any dispatch because each show method and its queued runnable read the UI
		// from this field.
		this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
		String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
		String formatType = myPAoPSNMainPerformanceMonitoringUI.getMyReportFormatComboBox().getSelectedItem().toString();
		String reportInterval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();

		// Report type is compared with literal strings, while interval and format use constants. A
		// type, interval or format matching no branch leaves the report panel unchanged.
		if (reportType.equals("Counters"))
		{
			showCounters(myPAoPSNTrafficPerfData);
		}
		else if (reportType.equals("History"))
		{
			if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval()))
			{
				if (formatType.equals(TransmissionConstants.TABLE))
				{
					showHistory15MinTableFormat(myPAoPSNTrafficPerfData);
				}
				else if (formatType.equals(TransmissionConstants.GRAPH))
				{
					showHistory15MinGraphFormat(myPAoPSNTrafficPerfData);
				}
			}
			else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval()))
			{
				if (formatType.equals(TransmissionConstants.TABLE))
				{
					showHistory24HourTableFormat(myPAoPSNTrafficPerfData);
				}
				else if (formatType.equals(TransmissionConstants.GRAPH))
				{
					showHistory24hourGraphFormat(myPAoPSNTrafficPerfData);
				}
			}
		}
	}

	/**
	* This method displays the Counters.
	* @param myPAoPSNTrafficPerfData
	*/
	public void showCounters(PAoPSNTrafficPerfData myPAoPSNTrafficPerfData) {

		// A fresh panel is built on each call. If the data is null, its labels keep whatever the
		// panel sets by default, and it is still placed in the report panel below.
		final PAoPSNTrafficCounterPanel myPAoPSNTrafficCounterPanel = new PAoPSNTrafficCounterPanel();
		if(myPAoPSNTrafficPerfData!=null)
		{
			PAoPSNTrafficCounters temp = myPAoPSNTrafficPerfData.getMyInfiniteCounters();
			// Present counters switch the button to its refresh text; missing counters show the
			// fetch text and the UNKNOWN_VALUE message in all four labels.
			if ( temp != null) {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
						.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));

				// getActualCounterValue maps -1 to the NOT_DEFINED message, and any other value to
				// its decimal digits.
				myPAoPSNTrafficCounterPanel
				.getmyPlatyRUplinkIPPacketsValueLabel().setText(
						getActualCounterValue(temp.getMyUplinkIPPackets()));
				myPAoPSNTrafficCounterPanel
				.getMyPlatyUpLinkIPOctetsValueLabel().setText(
						getActualCounterValue(temp.getMyUplinkIPOctets()));
				myPAoPSNTrafficCounterPanel.getMyPlatyDownLinkIPPacketValueLabel()
				.setText(
						getActualCounterValue(temp
								.getMyDownlinkIPPackets()));
				myPAoPSNTrafficCounterPanel.getMyPlatyDownlinkIPOctetsValueLabel()
				.setText(
						getActualCounterValue(temp
								.getMyDownlinkIPOctets()));
			} else {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
				.getMyRefreshButton().setToolTipText(
						TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
				myPAoPSNTrafficCounterPanel
				.getmyPlatyRUplinkIPPacketsValueLabel().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPAoPSNTrafficCounterPanel
				.getMyPlatyUpLinkIPOctetsValueLabel().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPAoPSNTrafficCounterPanel.getMyPlatyDownLinkIPPacketValueLabel()
				.setText(
						TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPAoPSNTrafficCounterPanel.getMyPlatyDownlinkIPOctetsValueLabel()
				.setText(
						TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}
		// Labels are filled on the calling thread, while replacing the report panel's contents is
		// deferred to this runnable, which clears the panel, adds the counter panel and
		// revalidates both the panel and the main UI.
		Runnable run=new Runnable() {
			public void run() {

				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						myPAoPSNTrafficCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	* This method resets the Counters.
	* @param myPAoPSNMainPerformanceMonitoringUI
	*/
	public void resetCounters(PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {

		// The parameter shadows the field, so both the label setup and the runnable use the UI
		// passed in; this works even if updateUI has never been called.
		final PAoPSNTrafficCounterPanel myPAoPSNTrafficCounterPanel = new PAoPSNTrafficCounterPanel();

		myPAoPSNTrafficCounterPanel.getmyPlatyRUplinkIPPacketsValueLabel().setText(TransmissionConstants.ZERO);
		myPAoPSNTrafficCounterPanel.getMyPlatyUpLinkIPOctetsValueLabel().setText(TransmissionConstants.ZERO);
		myPAoPSNTrafficCounterPanel.getMyPlatyDownLinkIPPacketValueLabel().setText(TransmissionConstants.ZERO);
		myPAoPSNTrafficCounterPanel.getMyPlatyDownlinkIPOctetsValueLabel().setText(TransmissionConstants.ZERO);

		Runnable run=new Runnable() {
			public void run() {
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(
						myPAoPSNTrafficCounterPanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	* This method shows History 24 Hour Table Format
	* @param myPAoPSNTrafficPerfData
	*/
	public void showHistory24HourTableFormat(PAoPSNTrafficPerfData myPAoPSNTrafficPerfData) {
		EMLogger.logMethodEntry();
        if (myPAoPSNTrafficPerfData != null) {

            // Only a non-null history list takes the refresh path and returns early. A null perf
            // data object or a null list both fall through to the fetch button state and an empty
            // table.
            if ( myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory() != null)
            {
            	myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
    					TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

    			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
    			.setToolTipText(
    					TransmissionUtilities
    					.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

            	// An empty list still reaches showPMTable and produces a table with headers and
            	// zero rows.
            	ArrayList<PAoPSNTrafficHistoryData> list = myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory();
            	showPMTable(createTableData(list));
            	EMLogger.logMethodExit();
            	return;

            }
        }
        myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
      myPAoPSNMainPerformanceMonitoringUI
			.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

        // The cast selects the String[][] overload of showPMTable; null is passed straight on to
        // model.setDataVector.
        showPMTable((String[][]) null);
        EMLogger.logMethodExit();
    }

	/**
	* This method shows History 15 Min Table Format
	* @param myPAoPSNTrafficPerfData
	*/
	public void showHistory15MinTableFormat(PAoPSNTrafficPerfData myPAoPSNTrafficPerfData) {
		// Same flow as the 24-hour table, reading the 15-minute list instead, without the entry
		// and exit logging.
		if (myPAoPSNTrafficPerfData != null) {


			if ( myPAoPSNTrafficPerfData.getMy15MinTrafficHistory() != null)
			{
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
						.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));


				ArrayList<PAoPSNTrafficHistoryData> list = myPAoPSNTrafficPerfData.getMy15MinTrafficHistory();
				showPMTable(createTableData(list));

				return;

			}
		}
		myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPAoPSNMainPerformanceMonitoringUI
		.getMyRefreshButton().setToolTipText(
				TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));


		showPMTable((String[][])null);
	}

	/**
	* This method creates the table data
	* @param list
	* @return String[][]
	*/
	public String[][] createTableData(ArrayList<PAoPSNTrafficHistoryData> list)
	{
		EMLogger.logMethodEntry();
		// One row per history entry with exactly seven cells, matching the seven column names in
		// showPMTable. The list must not be null; both callers check this first.
		String[][] tableData =	new String[list.size()][7];
		PAoPSNTrafficHistoryData data = null;
		// Pre-incremented for each cell, so the first write lands in column 0; it is reset after
		// each row so the next row starts again at 0.
		int indexForValues = -1;

		// A new formatter is created per call rather than shared, so concurrent table builds do
		// not share a SimpleDateFormat.
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

		for(int index=0;index<list.size();index++)
		{

			data = list.get(index);

			// The serial number is 1-based: the entry at index 0 becomes row "1".
			tableData[index][++indexForValues] = ((index+1)+"");
			// The timestamp is treated as epoch milliseconds and formatted in the default time
			// zone, for example as "05 Mar 2014 10:15:00".
			tableData[index][++indexForValues] = dtFormat.format(new Date(data.getMyTimeStamp()));
			// Octets come before packets here, matching the STR_UP_OCTETS and STR_UP_PACKETS order
			// in the header. A value of -1 becomes the NA message.
			tableData[index][++indexForValues] = getActualValue(data.getMyUplinkIPOctets());
			tableData[index][++indexForValues] = getActualValue(data.getMyUplinkIPPackets());
			tableData[index][++indexForValues] = getActualValue(data.getMyDownlinkIPOctets());
			tableData[index][++indexForValues] = getActualValue(data.getMyDownlinkIPPackets());
			// The PM flag is copied as given, without the -1 mapping applied to the counts.
			tableData[index][++indexForValues] = data.getMyPMFlag();

			indexForValues = -1;
		}
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	* This method shows the PM Table.
	* @param tabelData
	*/
	private void showPMTable(final String[][] tabelData)
	{
		EMLogger.logMethodEntry();
		// The anonymous subclass makes every cell read-only, so the history table cannot be
		// edited.
		final DefaultTableModel model = new DefaultTableModel() {

			@Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        String[] columnNames = { STR_SNO,STR_END_TIME, STR_UP_OCTETS,
				                   STR_UP_PACKETS, STR_DN_OCTETS, STR_DN_PACKETS,
				                   STR_PM_FLAG };

		// The model is filled on the calling thread; only building the table panel and swapping it
		// into the report panel are deferred to the runnable.
		model.setDataVector(tabelData, columnNames);

		Runnable run=new Runnable() {
			public void run() {
				// A new table panel is built for each display, and the field is updated inside the
				// runnable.
				tablePanel = new PAoPSNTrafficTablePanel();
				tablePanel.getJHistoryTable().setModel(model);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().add(tablePanel);
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().repaint();
				myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerformanceMonitoringUI.revalidate();
				myPAoPSNMainPerformanceMonitoringUI.repaint();
			}
		};
		// Unlike the counter and graph paths, which use invokeLater, this path hands its runnable
		// to TransmissionUtilities.invokeAndWait.
		TransmissionUtilities.invokeAndWait(run);
		EMLogger.logMethodExit();
	}

	/**
	* This method handles the mouse moved event.
	* @param event
	*/
	public void mouseMoved(MouseEvent event) {
        Point p = event.getPoint();
        JTableHeader mytable = (JTableHeader) event.getSource();
        // getColumnIndexAtX returns -1 when the x position lies beyond every column;
        // getToolTipText maps that to null.
        int index = mytable.getColumnModel().getColumnIndexAtX(p.x);
        // Setting null on a Swing component removes its tooltip, so columns without text show
        // none.
        mytable.setToolTipText(getToolTipText(index));
    }

	/**
	* This method gets the tool tip text.
	* @param index
	* @return
	*/
	private String getToolTipText(int index){
        // Only the four count columns, indices 2 to 5, have tooltip text. Serial number, end time
        // and PM flag map to null, so hovering them clears the tooltip.
        String[] columnToolTips = { null,
        						null,
        						"Number of uplink IP octets",
        						"Number of uplink IP packets",
        						"Number of downlink IP octets",
        						"Number of downlink IP packets",
        						null
        						};
        // index is -1 when the cursor is not over a column
        if (index < 0 || index >= columnToolTips.length) {
            return null;
        }
        return columnToolTips[index];
    }

	/**
	* This method handles the mouse dragged event.
	* @param e
	*/
	public void mouseDragged(MouseEvent e) {
		//	Not yet implimented
	}

	/**
	* This method creates the History 24 Hour Graphic Format.
	* @param myPAoPSNTrafficPerfData
	*/
	public void showHistory24hourGraphFormat(PAoPSNTrafficPerfData myPAoPSNTrafficPerfData) {
		EMLogger.logMethodEntry();
		if(myPAoPSNTrafficPerfData!=null){

			// Three outcomes follow: a non-null list draws the real chart; a null list draws a
			// placeholder chart when BTSName.isFC() or BTSName.isGF() is true; otherwise the
			// shared empty-graph panel is shown.
			ArrayList<PAoPSNTrafficHistoryData> list = myPAoPSNTrafficPerfData.getMy24HrsTrafficHistory();
			if (list != null) {
				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
						.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

				// Order matters here: createMyGraphData assigns graphPanel, which
				// createGraphComponents then reads.
				createMyGraphData(list);
				createGraphComponents();
			} else {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
				.getMyRefreshButton().setToolTipText(
						TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				if (BTSName.isFC() || BTSName.isGF()) {
					// Only this branch catches exceptions from building the placeholder chart and
					// logs them; the same calls elsewhere in this class let exceptions propagate.
					try {
						createDefaultGraphData();
						createGraphComponents();
					} catch (Exception e) {
						EMLogger.logError("Exception in creating graph data or components", e);
					}

				} else {
					// The empty-graph panel is installed on the report panel from a queued
					// runnable, like the other display changes.
					Runnable run=new Runnable() {
						public void run() {
							emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
			}
		}
		else {
			// A null perf data object is handled like a null list: fetch button state, then either
			// the placeholder chart or the empty-graph panel.
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
			.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));

			if (BTSName.isFC() || BTSName.isGF()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				Runnable run=new Runnable() {
					public void run() {
						emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	* This method creates the History 15 Min Graphic Format.
	* @param myPAoPSNTrafficPerfData
	*/
	public void showHistory15MinGraphFormat(PAoPSNTrafficPerfData myPAoPSNTrafficPerfData) {
		EMLogger.logMethodEntry();
		if(myPAoPSNTrafficPerfData!=null) {
			// Mirrors the 24-hour graph flow, reading the 15-minute history list instead.
			ArrayList<PAoPSNTrafficHistoryData> list = myPAoPSNTrafficPerfData.getMy15MinTrafficHistory();

			if (list != null) {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton()
				.setToolTipText(
						TransmissionUtilities
						.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_REFRESH_BTN_TIP));

				createMyGraphData(list);
				createGraphComponents();
			} else {

				myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerformanceMonitoringUI
				.getMyRefreshButton().setToolTipText(
						TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
				if (BTSName.isFC() || BTSName.isGF()) {
					createDefaultGraphData();
					createGraphComponents();
				} else {
					Runnable run=new Runnable(){
						public void run() {
							emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
						}
					};
					TransmissionUtilities.invokeLater(run);
				}
			}
		}
		else {
			myPAoPSNMainPerformanceMonitoringUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPAoPSNMainPerformanceMonitoringUI
			.getMyRefreshButton().setToolTipText(
					TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_TIP));
			if (BTSName.isFC() || BTSName.isGF()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				Runnable run=new Runnable() {
					public void run() {
						emptyGraphPanel.setEmptyGraphOnReport(myPAoPSNMainPerformanceMonitoringUI.getMyReportPanel());
					}
				};
				TransmissionUtilities.invokeLater(run);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method which gives values for each series for use in graph.
	 * @param list
	 */
	@SuppressWarnings("deprecation")
	private void createMyGraphData(ArrayList<PAoPSNTrafficHistoryData> list)
	{
		EMLogger.logMethodEntry();
		// Two separate datasets are built: the bar dataset gets the packet series and the line
		// dataset gets the octet series.
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();

		List<Double> upLnkPacktList = builder.getArrayList();
		List<Double> dnLnkPacktList = builder.getArrayList();
		List<Double> upLnkOctectList = builder.getArrayList();
		List<Double> dnLnkOctectList = builder.getArrayList();
		// One label per entry, shared as the x values of all four series, so each series has
		// exactly list.size() points.
		String timeStampList[] = new String[list.size()];

		String timeStamp = null;
		Date date = null;
		PAoPSNTrafficHistoryData data = null;

		if (myDateFormatter == null) {
			// This label pattern omits the year, so a timestamp renders as, for example, "05 Mar
			// 10:15:00".
			myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
		}

        for (int i = 0; i < list.size(); i++) {

			data = list.get(i);
			date = new Date(data.getMyTimeStamp());
			timeStamp = myDateFormatter.format(date);

			// Counts are widened to Double as the chart data type. A -1 count is not mapped here
			// and is plotted as -1.0.
			upLnkPacktList.add(new Double(data.getMyUplinkIPPackets()));
			dnLnkPacktList.add(new Double(data.getMyDownlinkIPPackets()));
			upLnkOctectList.add(new Double(data.getMyUplinkIPOctets()));
			dnLnkOctectList.add(new Double(data.getMyDownlinkIPOctets()));
			timeStampList[i] = timeStamp;
		}

		XYSeries uplnkOctetSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.UPLNKOCTETS_LABEL), Arrays
				.asList(timeStampList), upLnkOctectList);
		XYSeries uplnkPacketSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.UPLNKPACKET_LABEL), Arrays
				.asList(timeStampList), upLnkPacktList);
		XYSeries dnlnkOctetSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.DNLNKOCTETS_LABEL), Arrays
				.asList(timeStampList), dnLnkOctectList);
		XYSeries dnlnkPacketSeries = XYSeries.create(TransmissionUtilities
				.getMessage(ResourceBundleType.DNLNKPACKET_LABEL), Arrays
				.asList(timeStampList), dnLnkPacktList);
		// The datasets are newly created by the builder, so clearing them here only guarantees
		// they start empty.
		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		lineGraphDataset.add(uplnkOctetSeries);
        barGraphDataset.add(uplnkPacketSeries);
        lineGraphDataset.add(dnlnkOctetSeries);
        barGraphDataset.add(dnlnkPacketSeries);

        // A new panel replaces any earlier chart; createGraphComponents, called next by the show
        // methods, reads the datasets set on this panel.
        graphPanel = new PAoPSNTrafficGraphPanel();

        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
}

	/**
	* This method creates the graph components.
	*/
	public void createGraphComponents() {

		// Requires graphPanel to have been set by createMyGraphData or createDefaultGraphData
		// beforehand.
		XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
		XYDataSet lineGraphData = graphPanel.getGraphPanel().getMyLineGraphDataSet();

		// Models and axes are attached on the calling thread; the runnable then makes the panel
		// visible, builds the chart and swaps the panel into the report panel.
		createGraphModel(barGraphData,lineGraphData);
		createGraphAxis(barGraphData,lineGraphData);

		Runnable run=new Runnable() {
			public void run() {
				graphPanel.getGraphPanel().setVisible(true);
				// createChart is called here, after the models and axes are set. The runnable
				// queued by createDefaultGraphData adds the panel without calling createChart.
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
     * Method which builds a graph model for every series of both data sets, all drawn
     * with a line renderer. It also controls the color and marker type of the graph.
     */
    public void createGraphModel(XYDataSet barGraphDataSet,XYDataSet lineGraphDataSet){

		// The passed boolean is true for bar-dataset series and false for line-dataset series,
		// while the same line renderer is used for all of them.
		List<GraphModel> modelList = builder.getGraphModelList();
		LineGraphRenderer lineRenderer = new LineGraphRenderer();

        for (int i = 0; i < barGraphDataSet.getSeriesCount(); i++) {
            modelList.add(new GraphModel((XYSeries) barGraphDataSet.getAllSeries().get(i),true,lineRenderer));
        }

        for (int i = 0; i < lineGraphDataSet.getSeriesCount(); i++) {
			modelList.add(new GraphModel((XYSeries) lineGraphDataSet.getAllSeries().get(i),false,lineRenderer));
		}

        // Colors come from the theme by position: bar series take the first indices and line
        // series follow.
        for(int i = 0; i < modelList.size(); i++){
		modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));}

        // Marker types go to the last N models, where N is the number of bar series. With real
        // data there are two bar and two line series, so models 2 and 3 get types 2 and 0. In the
        // placeholder chart N is 0, so no marker type is set.
        for (int i = modelList.size() - barGraphDataSet.getAllSeries().size(); i < modelList.size(); i++) {
            modelList.get(i).setValueMarkerType(i % 3);
        }
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        // Four legend columns fit the four series built in either path on one row.
        graphPanel.getGraphPanel().setLegendColumnCount(4);
	}

	/**
     * Method which binds the horizontal axis and the left and right vertical
     * axes to the graph.
     */
    public void createGraphAxis(XYDataSet barGraphDataSet, XYDataSet lineGraphDataSet){

        // The horizontal axis takes its values from the line dataset only, which in both build
        // paths holds the series carrying the timestamp labels.
        Axis horizontalAxis = builder.getHorizontalAxis(lineGraphDataSet.getDefaultXAxisValues());
        horizontalAxis.setValueLabelOrientation(45);

        // Left axis scales from the bar dataset (packets with real data) and right axis from the
        // line dataset (octets). The builder pads an empty value list with VALUE_NOT_DEFINED.
        Axis leftVerticalAxis = builder.getleftYAxis(barGraphDataSet.getYValues());
        Axis rightVerticalAxis = builder.getRightYAxis(lineGraphDataSet.getYValues());

        leftVerticalAxis.setValueLineCount(5);/*Sets the division of scale*/
        rightVerticalAxis.setValueLineCount(7);/*Sets the division of scale*/

        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }

    /**
	* When there is no data is present then we create Default graph.
	*/
	public void createDefaultGraphData() {

		// Used when no history list is available: each of the four series gets a single point with
		// an empty x label and a VALUE_NOT_DEFINED y value.
		XYDataSet barGraphDataset = builder.getXYDataSet();
		XYDataSet lineGraphDataset = builder.getXYDataSet();

		XYSeries uplnkPacketSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.UPLNKPACKET_LABEL),
				Arrays.asList(new String[] {""}),Arrays.asList(new Double[] {ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries uplnkOctetSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.UPLNKOCTETS_LABEL),
				Arrays.asList(new String[] {""}),Arrays.asList(new Double[] {ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries dnlnkOctetSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.DNLNKOCTETS_LABEL),
				Arrays.asList(new String[] {""}),Arrays.asList(new Double[] {ChartConstants.VALUE_NOT_DEFINED}));
		XYSeries dnlnkPacketSeries = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.DNLNKPACKET_LABEL),
				Arrays.asList(new String[] {""}),Arrays.asList(new Double[] {ChartConstants.VALUE_NOT_DEFINED}));

		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();

		// All four placeholder series go into the line dataset and the bar dataset stays empty, so
		// createGraphModel creates only line models and sets no marker types.
		lineGraphDataset.add(uplnkPacketSeries);
		lineGraphDataset.add(uplnkOctetSeries);
		lineGraphDataset.add(dnlnkOctetSeries);
		lineGraphDataset.add(dnlnkPacketSeries);

		// graphPanel is replaced before the runnable is queued, so createGraphComponents, called
		// next, reads this new panel.
		graphPanel = new PAoPSNTrafficGraphPanel();
		graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
		graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
		// This runnable adds the placeholder panel to the report panel. createGraphComponents,
		// called next, queues a second runnable that builds the chart and adds the same panel
		// again.
		Runnable run=new Runnable() {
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
	 * Used for table cells: -1 becomes the NA message, and any other value its decimal digits, so
	 * 1500 gives "1500".
	 */
	protected String getActualValue(long value){

		if(value==-1)
			 return TransmissionUtilities.getMessage( ResourceBundleType.NA);
		return Long.toString(value);
	}

	/**
	 * Same mapping as getActualValue but uses the NOT_DEFINED message, for the counter labels.
	 */
	protected String getActualCounterValue(long value) {
		if (value == -1)
			return TransmissionUtilities
					.getMessage(ResourceBundleType.NOT_DEFINED);
		return Long.toString(value);
	}

	//////////////////////////////////////Helper Class////////////////////////////////////
	protected class PAoPSNTraffficUIHelperBuilder{

		public XYDataSet getXYDataSet(){
			return new XYDataSet();
		}

		public ArrayList<Double> getArrayList(){
			return new ArrayList<Double>();
		}

		public List<GraphModel> getGraphModelList(){
			return new ArrayList<GraphModel>();
		}

		/**
		 * If the list is empty, this adds VALUE_NOT_DEFINED to the caller's list itself, so the
		 * list must be modifiable; the axis is then built from at least one value.
		 */
		public Axis getHorizontalAxis(List values) {

			if (values.isEmpty()) {
				values.add(ChartConstants.VALUE_NOT_DEFINED);
			}
			Axis horizontalAxis = AxisFactory.createAxis(2,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), values);
			return horizontalAxis;
		}

		/**
		 * Builds the left vertical axis with the packets caption, padding an empty list in the
		 * same way.
		 */
		public Axis getleftYAxis(List values){
			if (values.isEmpty()) {
				values.add(ChartConstants.
						VALUE_NOT_DEFINED);
			}
			Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
					0,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_PACKETS), values);
			return leftVerticalAxis;
		}

		/**
		 * Builds the right vertical axis with the octets caption, padding an empty list in the
		 * same way.
		 */
		public Axis getRightYAxis(List values){
			if (values.isEmpty()) {
				values.add(ChartConstants.
						VALUE_NOT_DEFINED);
			}
			Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
					1,
					TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_OCTETS), values);
			return rightVerticalAxis;
		}
	}

}
