/*
 * Turns fetched performance data into one of three views on the monitoring screen's report panel:
 * a counter panel, a read-only history table, or a history graph with two value axes. updateUI
 * stores the screen reference and reads the report type, interval and format combo boxes to pick
 * the view. Each show method sets the refresh button's text and tooltip and builds the new panel's
 * contents on the calling thread. It then queues the swap into the report panel through
 * TransmissionUtilities.invokeLater. Graph views need createMyGraphData to create a new graph
 * panel, with a count data set and a microsecond data set, before createGraphComponents builds the
 * models, axes and chart from that panel.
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
 * Holds the last screen passed to updateUI and the panels it last built, so one instance serves
 * one screen at a time. mouseMoved is the only listener callback with behaviour; mouseDragged does
 * nothing.
 */
public class PWEE2EUIHelper implements MouseMotionListener {

	/**
	 * Pattern for the table's end-time column. The graph x labels use a separate pattern without
	 * the year.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	/**
	 * Set only by updateUI. The show methods, showPMTable, createGraphComponents and
	 * createDefaultGraphData all read it, so calling any of them on a fresh instance before
	 * updateUI dereferences null.
	 */
	private PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI = null;
	/**
	 * Replaced by a new panel on every showPMTable call.
	 */
	private PWEE2ETablePanel tablePanel;
	/**
	 * Replaced by createMyGraphData and createDefaultGraphData. createGraphComponents,
	 * createGraphModel and createGraphAxis work on whichever instance is current, so they must
	 * follow one of those two.
	 */
	private PWEE2EGraphPanel graphPanel;
	/**
	 * A single empty-graph placeholder, reused for every empty graph view this helper shows.
	 */
	private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
	
	/**
	 * Column titles are resolved once, when the class loads. What must match createTableData's
	 * cell order is the title array built in showPMTable, not the order in which these fields are
	 * declared.
	 */
	private static final String STR_SNO = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_SNO);
	
	private static final String STR_END_TIME = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_END_TIME);
	
	private static final String STR_NETWORK_DELAY = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_NETWORK_DELAY);
	
	private static final String STR_FAILED_MSMTS = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_FAILED_MSMTS);
	
	private static final String STR_SUCC_RTDELAY_MSMTS = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_SUCCESSFUL_RTDELAY_MSMTS);
	
	private static final String STR_SUM_RTDELAY_MSMTS = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_SUM_RTDELAY_MSMTS);
	private static final String STR_MAX_RTDELAY_MSMTS = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_MAX_RTDELAY_MSMTS);
	private static final String STR_MIN_RTDELAY_MSMTS = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_MIN_RTDELAY_MSMTS);
	private static final String STR_JBF_LEVEL_SUM = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_JITTER_BUFFER_FILL_LEVEL_SUM);
	private static final String STR_JBF_LEVEL_MSRD_NO = TransmissionUtilities
	        .getMessage(ResourceBundleType.STR_JITTER_BUFF_FILL_LEVEL_MSRD_NO);

	private static final String STR_SUM_OF_PROCESSING_DELAYS = TransmissionUtilities.getMessage(ResourceBundleType.STR_SUM_OF_PROCESSING_DELAYS);
	
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);
	
    /**
     * Source of every data set, list, model list and axis this helper creates.
     */
    private final PWEE2EUIHelperBuilder builder = new PWEE2EUIHelperBuilder();
    /**
     * Created lazily by the first graph build and reused by later builds on the same helper.
     */
    private SimpleDateFormat myDateFormatter = null;
	
	/**
	 * Returns a new helper on each call, so the screen reference, panels and cached formatter are
	 * never shared between callers.
	 */
	public static PWEE2EUIHelper getInstence() {
		return new PWEE2EUIHelper();
	}

	/**
	 * Must run before any other show method on this instance, because it is the only place the
	 * screen reference is stored. It then dispatches to exactly one view, or to none.
	 */
	public void updateUI(final PWEE2EPerfData myPWEE2EPerfData,
			final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {
		this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
		// The three combo selections decide the view. A report type other than the two literals
		// below, or an unknown interval or format, leaves the report panel as it was.
		final String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox()
				.getSelectedItem().toString();
		final String formatType = myPWEMainPerfMonUI
				.getMyReportFormatComboBox().getSelectedItem().toString();
		final String reportInterval = myPWEMainPerfMonUI
				.getMyReportIntervalComboBox().getSelectedItem().toString();

		if ("Counters"
				.equals(reportType)) {
			showCounters(myPWEE2EPerfData);
		} else if ("History"
				.equals(reportType)) {
			// The interval is compared with the display strings of the PMReportInterval values, so
			// the combo items must carry exactly those strings.
			if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY
					.getPMReportInterval())) {
				if (TransmissionConstants.TABLE.equals(formatType)) {
					showHistory15MinTableFormat(myPWEE2EPerfData);
				} else if (TransmissionConstants.GRAPH.equals(formatType)) {
					showHistory15MinGraphFormat(myPWEE2EPerfData);
				}
			} else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval())) {
				if (TransmissionConstants.TABLE.equals(formatType)) {
					showHistory24HourTableFormat(myPWEE2EPerfData);
				} else if (TransmissionConstants.GRAPH.equals(formatType)) {
					showHistory24hourGraphFormat(myPWEE2EPerfData);
				}
			}
		}
	}

	/**
	 * Shows the fetched performance data in a UI Panel. For this it creates a
	 * PWEE2ECounterPanel and the data will be set in the UI
	 * 
	 * @param myPWEE2EPerfData
	 *            - performance data to show, may be null.
	 */
	public void showCounters(PWEE2EPerfData myPWEE2EPerfData) {
		// Created before the null checks. A null perfData therefore still swaps in a counter panel
		// with the panel's default label text, and leaves the refresh button untouched.
		final PWEE2ECounterPanel myPWEE2ECounterPanel = new PWEE2ECounterPanel();

		if (null != myPWEE2EPerfData) {
			final PWEE2ECounters temp = myPWEE2EPerfData
					.getInfinitecounter();

			// Non-null counters mean data was fetched: the button gets its refresh text and an
			// empty tooltip.
			if (null != temp) {
				myPWEMainPerfMonUI
						.getMyRefreshButton()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
						"");
				// Each value goes through getActualCounterValue, so -1 shows the not-defined
				// message. For example, a round-trip delay sum of 250 is shown as 250 followed by
				// the microsecond symbol.
				myPWEE2ECounterPanel
						.getmyPlatyFailedMeasurementsValueLabel()
						.setText(
								getActualCounterValue(temp.getMyFailedMsmts()));

				myPWEE2ECounterPanel
						.getmyPlatySuccessRTripDelayValueLabel()
						.setText(
								getActualCounterValue(temp
										.getMySuccessRTripDelayMsmts()));

				myPWEE2ECounterPanel
						.getmyPlatySumRTripDelayValueLabel()
						.setText(
								getActualCounterValue(temp
										.getMySumOfRTripDelayMsmts())
										+ TransmissionConstants.MICRO_SECONDS_SYMBOL);

				myPWEE2ECounterPanel
				        .getmyPlatyNetworkDelayValueLabel()
				            .setText(
				                    getActualCounterValue(temp
				                            .getMyNetworkDelay())
				                            + TransmissionConstants.MICRO_SECONDS_SYMBOL);

				// The microsecond symbol is appended only to the round-trip sum, network delay and
				// jitter buffer labels. The failed-measurement, successful-measurement and
				// processing-delay labels show the bare number.
				myPWEE2ECounterPanel
				        .getMyPlatySumOfProcDelayValLabel()
				            .setText(
				                    getActualCounterValue(temp
				                            .getMySumOfProcDelaysMsrd()));
				
				myPWEE2ECounterPanel
				        .getMyPlatySumOfJBFLevelValueLabel()
				            .setText(
								getActualCounterValue(temp
										.getMyJitterBufferFillLevelMsmts())
										+ TransmissionConstants.MICRO_SECONDS_SYMBOL);
			} else {
				// No counters in the data: the button goes back to its fetch text and tooltip, and
				// every value label shows the unknown-value message.
				myPWEMainPerfMonUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

				myPWEE2ECounterPanel
						.getmyPlatyFailedMeasurementsValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				myPWEE2ECounterPanel
						.getmyPlatySuccessRTripDelayValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				myPWEE2ECounterPanel
						.getmyPlatySumRTripDelayValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				myPWEE2ECounterPanel
						.getmyPlatyNetworkDelayValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				myPWEE2ECounterPanel
						.getMyPlatySumOfJBFLevelValueLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));

				myPWEE2ECounterPanel
						.getMyPlatySumOfProcDelayValLabel()
						.setText(
								TransmissionUtilities
										.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}
		// The labels were filled while the panel was still detached. Only the replacement of the
		// report panel's content is queued, and revalidating the outer screen afterwards lets its
		// layout pick up the new child.
		Runnable run = new Runnable() {

			@Override
			public void run() {
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(myPWEE2ECounterPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * Builds the table from the 15 minute history. When the data or that list is null, the table
	 * is still replaced, by one with headers and no rows, and the button returns to its fetch
	 * state.
	 */
	public void showHistory15MinTableFormat(
			PWEE2EPerfData myPWEE2EPerfData) {
        
	    if ((null != myPWEE2EPerfData)
	            && (null != myPWEE2EPerfData.get15MinE2EHistory())) {
            final ArrayList<PWEE2EHistoryData> list = myPWEE2EPerfData.get15MinE2EHistory();
            final String[][] tableData = createTableData(list);
            // The table is shown before the button text changes, but the table swap itself is
            // queued, so the button can update first on screen.
            showPMTable(tableData);
	            myPWEMainPerfMonUI
	            .getMyRefreshButton()
	            .setText(
	                    TransmissionUtilities
	                    .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
	            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
	                    "");
	    } else {
	        
	        myPWEMainPerfMonUI.getMyRefreshButton().setText(
	                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
	        myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
	                TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
	        // A null array reaches DefaultTableModel.setDataVector, which treats it as zero rows,
	        // so the column headers still appear.
	        showPMTable((String[][]) null);
	    }
	}

	/**
	 * Same flow as the 15 minute table, but it reads the 24 hour history and brackets the work
	 * with entry and exit log calls.
	 */
	public void showHistory24HourTableFormat(
			PWEE2EPerfData myPWEE2EPerfData) {
        
		EMLogger.logMethodEntry();
		if ((null != myPWEE2EPerfData)
				&& (null != myPWEE2EPerfData.get24HrsE2EHistory())) {
			final ArrayList<PWEE2EHistoryData> list = myPWEE2EPerfData
					.get24HrsE2EHistory();
			final String[][] tableData = createTableData(list);
	        
			showPMTable(tableData);
	            myPWEMainPerfMonUI.getMyRefreshButton()
	            .setText(
							TransmissionUtilities
									.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
					"");
		} else {
			myPWEMainPerfMonUI.getMyRefreshButton().setText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
			myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
					TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

            showPMTable((String[][]) null);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Produces one row per history entry, in list order, with 12 cells in the order of
	 * showPMTable's titles. An empty list gives an empty array. Counter cells go through
	 * getActualValue, so -1 becomes the not-available message; the PM flag string is copied
	 * unchanged.
	 */
	public String[][] createTableData(ArrayList<PWEE2EHistoryData> list) {
		EMLogger.logMethodEntry();
        // The width of 12 must equal the number of titles in showPMTable and the number of cells
        // written per row below. A thirteenth write would throw ArrayIndexOutOfBoundsException.
        final String[][] tableData = new String[list.size()][12];
		Date date = null;
		// Column cursor, pre-incremented before every write so the first cell lands in column 0,
		// and reset to -1 after each row.
		int indexForValues = -1;
			// A new formatter per call, using the default time zone. The timestamp is read as
			// milliseconds for java.util.Date.
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			for (int index = 0; index < list.size(); index++) {
				PWEE2EHistoryData data = list.get(index);
				// The serial number is 1-based: the entry at index 0 gets "1" and the third entry
				// gets "3".
				tableData[index][++indexForValues] = (index + 1) + "";
				date = new Date(data.getMyTimeStamp());
				tableData[index][++indexForValues] = dtFormat.format(date);
				tableData[index][++indexForValues] = getActualValue(data
						.getMyNetworkDelay());
				tableData[index][++indexForValues] = getActualValue(data
						.getMyFailedMsmts());
				tableData[index][++indexForValues] = getActualValue(data
						.getMySuccessRTripDelayMsmts());
				tableData[index][++indexForValues] = getActualValue(data
						.getMySumOfRTripDelayMsmts());

                // The processing-delay sum goes between the round-trip sum and the maximum,
                // matching the position of its title and tooltip.
                tableData[index][++indexForValues] = getActualValue(data.getMySumOfProcessingDelays());

				tableData[index][++indexForValues] = getActualValue(data
						.getMyMaxRTripDelayMsmts());
				tableData[index][++indexForValues] = getActualValue(data
						.getMyMinRTripDelayMsmts());
				tableData[index][++indexForValues] = getActualValue(data
						.getMyJitterBufferFillLevelMsmts());
				tableData[index][++indexForValues] = getActualValue(data
						.getMyNoOfJBFLevelsMsrd());
				// The PM flag is stored unconverted; a null flag becomes a null cell.
				tableData[index][++indexForValues] = data.getMyPMFlag();
				indexForValues = -1;
			}
		EMLogger.logMethodExit();
		return tableData;
	}

	/**
	 * The model is filled on the calling thread. A new table panel is created and swapped into the
	 * report panel inside the queued runnable.
	 */
	private void showPMTable(final String tabelData[][]) {
		EMLogger.logMethodEntry();
			// Returning false for every cell makes the history table read-only.
			DefaultTableModel model = new DefaultTableModel() {
				@Override
				public boolean isCellEditable(int row, int column) {
					return false;// This causes all cells to be not editable
				}
			};
        // This order defines the 12 columns. createTableData's cell order and getToolTipText's
        // array index must follow it.
        final String title[] = { STR_SNO, STR_END_TIME, STR_NETWORK_DELAY, STR_FAILED_MSMTS,
                            STR_SUCC_RTDELAY_MSMTS, STR_SUM_RTDELAY_MSMTS, STR_SUM_OF_PROCESSING_DELAYS, STR_MAX_RTDELAY_MSMTS,
                            STR_MIN_RTDELAY_MSMTS, STR_JBF_LEVEL_SUM, STR_JBF_LEVEL_MSRD_NO, STR_PM_FLAG };
				model.setDataVector(tabelData, title);

				Runnable run = new Runnable() {

					@Override
					public void run() {
						tablePanel = new PWEE2ETablePanel();
						tablePanel.getJHistoryTable().setModel(model);
						myPWEMainPerfMonUI.getMyReportPanel().removeAll();
						myPWEMainPerfMonUI.getMyReportPanel()
								.add(tablePanel);
						myPWEMainPerfMonUI.getMyReportPanel().repaint();
						myPWEMainPerfMonUI.getMyReportPanel().revalidate();
						myPWEMainPerfMonUI.revalidate();
						myPWEMainPerfMonUI
								.repaint();
					}
				};
				TransmissionUtilities.invokeLater(run);

		EMLogger.logMethodExit();
	}

        /**
         * Used to display 15 minute graph
         */
    public void showHistory15MinGraphFormat(PWEE2EPerfData myPWEE2EPerfData) {
        EMLogger.logMethodEntry();

        // Three outcomes. A non-null history list builds and shows the graph. A null list or null
        // data resets the button and shows the empty-graph placeholder.
        if (null != myPWEE2EPerfData) {
            final ArrayList<PWEE2EHistoryData> list = myPWEE2EPerfData
                    .get15MinE2EHistory();

            if (list != null) {
                myPWEMainPerfMonUI
                		.getMyRefreshButton()
                        .setText(
                                TransmissionUtilities
                                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        "");

                // Order matters: createMyGraphData creates the graph panel and data sets, and
                // createGraphComponents reads them back from that panel.
                createMyGraphData(list);

                createGraphComponents();
            } else {
                
                myPWEMainPerfMonUI.getMyRefreshButton().setText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
                        TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                
                // Under either BTSName check, the placeholder is installed by a direct call that
                // receives the whole screen. Otherwise it is placed on the report panel through a
                // queued runnable.
                if (BTSName.isGF() || BTSName.isFC()) {
                    emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
                }
                else {
                    final Runnable run = new Runnable() {

                        @Override
                        public void run() {
                            emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI
                                    .getMyReportPanel());
                        }
                    };
                    TransmissionUtilities.invokeLater(run);
                }
            }
        } else {

            // Null perfData is handled exactly like a null history list.
            myPWEMainPerfMonUI.getMyRefreshButton().setText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
                    TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            
            if (BTSName.isGF() || BTSName.isFC()) {
                emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
            }
            else {
                final Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        emptyGraphPanel.setEmptyGraphOnReport(myPWEMainPerfMonUI
                                .getMyReportPanel());
                    }
                };
                TransmissionUtilities.invokeLater(run);
            }
        }
        EMLogger.logMethodExit();
    }

        /**
         * Used to display 24 hour graph
         */
        public void showHistory24hourGraphFormat(final PWEE2EPerfData myPWEE2EPerfData) {
            EMLogger.logMethodEntry();
            
            // Same flow as the 15 minute graph, but it reads the 24 hour history instead.
            if (null != myPWEE2EPerfData) {final ArrayList<PWEE2EHistoryData> list = myPWEE2EPerfData
                        .get24HrsE2EHistory();
                if (list != null) {
                    myPWEMainPerfMonUI
                    .getMyRefreshButton()
                    .setText(
                            TransmissionUtilities
                            .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                    myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
                            "");
                    createMyGraphData(list);
                    
                    createGraphComponents();
                } else {

					myPWEMainPerfMonUI.getMyRefreshButton().setText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
					myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
							TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
					if (BTSName.isGF() || BTSName.isFC()) {
						emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
					}
					else {
						final Runnable run = new Runnable() {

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

				myPWEMainPerfMonUI.getMyRefreshButton().setText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
						TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
				if (BTSName.isGF() || BTSName.isFC()) {
					emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
				}
				else {
					final Runnable run = new Runnable() {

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
     * Splits each history entry's nine values between two data sets. Failed measurements,
     * successful round trips, the jitter buffer measurement count and the processing-delay sum go
     * to the bar set, which is plotted against the numbers axis. Network delay, the round-trip
     * sum, maximum, minimum and the jitter buffer sum go to the line set, plotted against the
     * microsecond axis. Values are plotted raw, so -1 is not replaced as it is in the table.
     */
    private void createMyGraphData(ArrayList<PWEE2EHistoryData> list) {
        EMLogger.logMethodEntry();

        final XYDataSet lineGraphDataForMicroec = builder
                .getXYDataSet();
        final XYDataSet lineGraphDataForNum = builder
                .getXYDataSet();

        final List<Double> failedMsmtList = builder.getArrayList();
        final List<Double> nwDelayMsmtList = builder.getArrayList();
        final List<Double> succRTDelayMsmtList = builder.getArrayList();
        final List<Double> sumRTDelayMsmtList = builder.getArrayList();
        final List<Double> maxRTDelayList = builder.getArrayList();
        final List<Double> minRTDelayList = builder.getArrayList();
        final List<Double> jbfLevelSumList = builder.getArrayList();
        final List<Double> jbfLevelNoMsrdList = builder.getArrayList();
        final List<Double> sumOfProcDelays = builder.getArrayList();

        // One x label per entry. Index i pairs with the i-th value of every list, so every series
        // has the same length.
        final String[] timeStampList = new String[list.size()];

        String timeStamp = null; // contains the formatted value as
        // ex: "01 Jan 08:45:00"
        Date date = null; // contains the UNI time

        PWEE2EHistoryData data = null;
        String dateFormatString = "dd MMM HH:mm:ss";
        // The formatter is cached in the field after the first call, and later builds reuse it.
        // Its pattern has no year.
        if(myDateFormatter == null) {
            myDateFormatter = new SimpleDateFormat(dateFormatString);
        }
        for (int i = 0; i < list.size(); i++) {
            data = list.get(i);
            date = new Date(data.getMyTimeStamp());
            timeStamp = myDateFormatter.format(date);// converts from UNI time
            // to specific format

            failedMsmtList.add(new Double(data.getMyFailedMsmts()));
            nwDelayMsmtList.add(new Double(data.getMyNetworkDelay()));
            succRTDelayMsmtList.add(new Double(
                    data.getMySuccessRTripDelayMsmts()));
            sumRTDelayMsmtList.add(new Double(data
                    .getMySumOfRTripDelayMsmts()));
            maxRTDelayList.add(new Double(data
                    .getMyMaxRTripDelayMsmts()));
            minRTDelayList.add(new Double(data
                    .getMyMinRTripDelayMsmts()));
            jbfLevelSumList.add(new Double(data
                    .getMyJitterBufferFillLevelMsmts()));
            jbfLevelNoMsrdList.add(new Double(data
                    .getMyNoOfJBFLevelsMsrd()));

        	sumOfProcDelays.add(new Double(data.getMySumOfProcessingDelays()));

            
            // Labels are filled in the same loop as the values, keeping the two aligned by index.
            timeStampList[i] = timeStamp;
        }
        // All lists have been created now let's create the series

        final XYSeries failedMsmtSeries = XYSeries
                .create(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.FAILED_MSMTS_LABEL),
                        Arrays.asList(timeStampList), failedMsmtList);

        final XYSeries nwDelayMsmtSeries = XYSeries
                .create(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.NETWORK_DELAY_MSMTS_LABEL),
                        Arrays.asList(timeStampList), nwDelayMsmtList);

        final XYSeries succRTDelayMsmtSeries = XYSeries
                .create(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SUCCESSFUL_RTDELAY_MSMTS_LABEL),
                        Arrays.asList(timeStampList), succRTDelayMsmtList);

        final XYSeries sumRTDelayMsmtSeries = XYSeries
            .create(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.SUM_RTDELAY_MSMTS_LABEL),
                    Arrays.asList(timeStampList), sumRTDelayMsmtList);

        final XYSeries maxRTDelaySeries = XYSeries
        .create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.MAX_RTDELAY_MSMTS_LABEL),
                Arrays.asList(timeStampList), maxRTDelayList);

        final XYSeries minRTDelaySeries = XYSeries
        .create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.MIN_RTDELAY_MSMTS_LABEL),
                Arrays.asList(timeStampList), minRTDelayList);

        final XYSeries jbfLevelSumSeries = XYSeries
        .create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.JITTER_BUFFER_FILL_LEVEL_SUM_LABEL),
                Arrays.asList(timeStampList), jbfLevelSumList);

        final XYSeries jbfLevelNoMsrdSeries = XYSeries
        .create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.JITTER_BUFF_FILL_LEVEL_MSRD_NO_LABEL),
                Arrays.asList(timeStampList), jbfLevelNoMsrdList);

        final XYSeries sumProcDelaySeries = XYSeries
                .create(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.SUM_OF_PROCESSING_DELAYS_LABEL),
                        Arrays.asList(timeStampList), sumOfProcDelays);

		lineGraphDataForMicroec.removeAll();
		lineGraphDataForNum.removeAll();

		// Series alternate between the two sets, but each set keeps its own order. That order
		// fixes each series's colour index in createGraphModel: the four bar series take indices 0
		// to 3 and the five line series take 4 to 8.
		lineGraphDataForNum.add(failedMsmtSeries);

        lineGraphDataForMicroec.add(nwDelayMsmtSeries);

		lineGraphDataForNum.add(succRTDelayMsmtSeries);

        lineGraphDataForMicroec.add(sumRTDelayMsmtSeries);

        lineGraphDataForMicroec.add(maxRTDelaySeries);

        lineGraphDataForMicroec.add(minRTDelaySeries);

        lineGraphDataForMicroec.add(jbfLevelSumSeries);

		lineGraphDataForNum.add(jbfLevelNoMsrdSeries);

		lineGraphDataForNum.add(sumProcDelaySeries);
			// A new graph panel replaces the previous one and receives both data sets. It is not
			// shown until createGraphComponents queues the swap.
			graphPanel = new PWEE2EGraphPanel();

		graphPanel.getGraphPanel().setMyBarGraphDataSet(lineGraphDataForNum);

		graphPanel.getGraphPanel().setMyLineGraphDataSet(
				lineGraphDataForMicroec);

    }

    /**
     * Reads the data sets back from the current graph panel, so createMyGraphData must have run
     * first. Models and axes are set up on the calling thread; chart creation and the report panel
     * swap are queued.
     */
    public void createGraphComponents() {

        final XYDataSet lineGraphDataForNum = graphPanel
                .getGraphPanel().getMyBarGraphDataSet();
        final XYDataSet lineGraphDataForMicroec = graphPanel
                .getGraphPanel().getMyLineGraphDataSet();

        createGraphModel(lineGraphDataForNum,
                lineGraphDataForMicroec);

        createGraphAxis(lineGraphDataForNum,
                lineGraphDataForMicroec);

        final Runnable run = new Runnable() {

			@Override
			public void run() {
            graphPanel.getGraphPanel().setVisible(true);
            // createChart runs only after the models and axes have been set on the panel.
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
     * Bar series come first in the model list, each wrapped with a true flag and one shared
     * renderer. Line series follow, each with a false flag and a second shared renderer. The list
     * order is what the colour and marker loops below index into.
     */
    public void createGraphModel(XYDataSet lineGraphDataForNum,
            XYDataSet lineGraphDataForMicroec) {

        final List<GraphModel> modelList = builder.getGraphModelList();

        final LineGraphRenderer lineRenForNum = new LineGraphRenderer();
        final LineGraphRenderer lineRenForMicSec = new LineGraphRenderer();

        for (int i = 0; i < lineGraphDataForNum.getSeriesCount(); i++) {
            
            modelList
                    .add(new GraphModel(((XYSeries) lineGraphDataForNum
                            .getAllSeries().get(i)), true, lineRenForNum));
        }
        for (int i = 0; i < lineGraphDataForMicroec.getSeriesCount(); i++) {
            
            modelList.add(new GraphModel(
                    ((XYSeries) lineGraphDataForMicroec.getAllSeries().get(i)),
                    false, lineRenForMicSec));
        }

        // Colour comes from the theme by overall position in the list, so position 0 gets the
        // theme's first graph colour.
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setGraphColor(
                    EpsilonTheme.getEMGraphColor(i));
        }

        // The trailing entries, which are the line series, get marker types that cycle by list
        // index. With four bar series and five line series, indices 4 to 8 get marker types 1, 2,
        // 0, 1 and 2.
        for (int i = modelList.size()
                - lineGraphDataForMicroec.getAllSeries().size(); i < modelList
                .size(); i++) {
            modelList.get(i).setValueMarkerType((i % 3));
        }

        for (int i = modelList.size()
                - lineGraphDataForNum.getAllSeries().size(); i < modelList
                .size(); i++) {
            modelList.get(i).setValueMarkerType((i % 3));
        }

        // The model list is fresh from the builder, so it holds only the series of the current
        // build.
        graphPanel.getGraphPanel().setGraphModelList(modelList);
		graphPanel.getGraphPanel().setLegendColumnCount(4);
    }

    public void createGraphAxis(XYDataSet lineGraphDataForNum,
            XYDataSet lineGraphDataForMicroec) {

        Axis horizontalAxis;
        Axis leftVerticalAxis;
        Axis rightVerticalAxis;
        // X labels are taken from the line data set only. Both sets carry the same timestamp list
        // from createMyGraphData.
        horizontalAxis = builder.getHorizontalAxis(lineGraphDataForMicroec.getDefaultXAxisValues());

        horizontalAxis.setValueLabelOrientation(45);
        // The left axis spans the bar data set's y values and the right axis spans the line data
        // set's. Either list, if empty, gets VALUE_NOT_DEFINED added by the builder.
        leftVerticalAxis = builder.getleftYAxis(lineGraphDataForNum.getYValues());
        rightVerticalAxis = builder.getRightYAxis(lineGraphDataForMicroec.getYValues());
        // The two vertical axes get different value line counts, 5 on the left and 7 on the right.
        leftVerticalAxis.setValueLineCount(5);

        rightVerticalAxis.setValueLineCount(7);
        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis,
                rightVerticalAxis);
	}

	
	/**
	 * Builds nine placeholder series, one per value, each with a single empty x label and the
	 * VALUE_NOT_DEFINED y value. All nine go into the line data set, and the bar data set stays
	 * empty. The panel is created and swapped in inside the queued runnable; models, axes and
	 * createChart are not set up here.
	 */
	public void createDefaultGraphData() {

		final XYDataSet barGraphDataset = builder
		.getXYDataSet();
        final XYDataSet lineGraphDataset = builder
				.getXYDataSet();

		final XYSeries failedMsmtsSeries = XYSeries
				.create(TransmissionUtilities
						.getMessage(ResourceBundleType.FAILED_MSMTS_LABEL),
						Arrays.asList(new String[]{""}),
						Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));

		final XYSeries networkDelaySeries = XYSeries
				.create(TransmissionUtilities
                                .getMessage(ResourceBundleType.NETWORK_DELAY_MSMTS_LABEL),
                        Arrays.asList(new String[]{""}),
						Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
		final XYSeries succMsmtsSeries = XYSeries
				.create(TransmissionUtilities
								.getMessage(ResourceBundleType.SUCCESSFUL_RTDELAY_MSMTS_LABEL),
						Arrays.asList(new String[]{""}),
						Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));

		final XYSeries sumRTDelayMsmtsSeries = XYSeries.create(
				TransmissionUtilities
						.getMessage(ResourceBundleType.SUM_RTDELAY_MSMTS_LABEL),
				Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
                                
        final XYSeries maxRTDelayMsmtsSeries = XYSeries.create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.MAX_RTDELAY_MSMTS_LABEL),
                Arrays.asList(new String[]{""}),
                Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
                                
        final XYSeries minRTDelayMsmtsSeries = XYSeries.create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.MIN_RTDELAY_MSMTS_LABEL),
                Arrays.asList(new String[]{""}),
                Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));

	final XYSeries jbfLevelSumSeries = XYSeries.create(
				TransmissionUtilities
                        .getMessage(ResourceBundleType.JITTER_BUFFER_FILL_LEVEL_SUM_LABEL),
                Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));

        final XYSeries jbfLevelNoMsrdSeries = XYSeries.create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.JITTER_BUFF_FILL_LEVEL_MSRD_NO_LABEL),
                Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));

        final XYSeries sumOfProcDelSeries = XYSeries.create(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.SUM_OF_PROCESSING_DELAYS_LABEL),
                Arrays.asList(new String[]{""}),
                Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));


			// Both data sets are fresh from the builder, so these clears leave them empty before
			// the placeholders are added.
			barGraphDataset.removeAll();

			lineGraphDataset.removeAll();

					lineGraphDataset.add(failedMsmtsSeries);

					lineGraphDataset.add(networkDelaySeries);
                    lineGraphDataset.add(succMsmtsSeries);
            
					lineGraphDataset.add(sumRTDelayMsmtsSeries);
					
                    lineGraphDataset.add(maxRTDelayMsmtsSeries);

                    lineGraphDataset.add(minRTDelayMsmtsSeries);
                    
                    lineGraphDataset.add(jbfLevelSumSeries);

					lineGraphDataset.add(jbfLevelNoMsrdSeries);

                    lineGraphDataset.add(sumOfProcDelSeries);

        final Runnable run = new Runnable() {

			@Override
			public void run() {
            graphPanel = new PWEE2EGraphPanel();
            graphPanel.getGraphPanel().setMyBarGraphDataSet(
                    barGraphDataset);
            graphPanel.getGraphPanel().setMyLineGraphDataSet(
                    lineGraphDataset);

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
	 * Uses its parameter, not the field, so it works before updateUI but does not store the screen
	 * for later calls. Every value label shows ZERO, and the button returns to its fetch text and
	 * tooltip before the panel swap is queued.
	 */
	public void resetCounters(final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {
		final PWEE2ECounterPanel myPWEE2ECounterPanel = new PWEE2ECounterPanel();

		myPWEE2ECounterPanel.getmyPlatyFailedMeasurementsValueLabel()
				.setText(TransmissionConstants.ZERO);

		myPWEE2ECounterPanel.getmyPlatyNetworkDelayValueLabel().setText(
				TransmissionConstants.ZERO);

		myPWEE2ECounterPanel.getmyPlatySuccessRTripDelayValueLabel().setText(
				TransmissionConstants.ZERO);

		myPWEE2ECounterPanel.getmyPlatySumRTripDelayValueLabel().setText(
				TransmissionConstants.ZERO);

		myPWEE2ECounterPanel.getMyPlatySumOfJBFLevelValueLabel().setText(
				TransmissionConstants.ZERO);

		myPWEE2ECounterPanel.getMyPlatySumOfProcDelayValLabel().setText(
				TransmissionConstants.ZERO);

		myPWEMainPerfMonUI.getMyRefreshButton().setText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
		myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(
				TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);

		Runnable run = new Runnable() {

			@Override
			public void run() {
				myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				myPWEMainPerfMonUI.getMyReportPanel().add(myPWEE2ECounterPanel);
				myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				myPWEMainPerfMonUI.getMyReportPanel().repaint();
				myPWEMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/** {@inheritDoc} */
	@Override
	public void mouseDragged(final MouseEvent event) {
		
		// Intentionally left blank
	}

	/** {@inheritDoc} */
	@Override
	public void mouseMoved(final MouseEvent event) {
		// The event source must be a JTableHeader, or the cast throws. The column under the
		// pointer's x position is looked up and its tooltip applied. The first two columns map to
		// null, which turns the header's tooltip off over them.
		final Point point = event.getPoint();
		final JTableHeader mytable = (JTableHeader) event.getSource();
		final int index = mytable.getColumnModel().getColumnIndexAtX(point.x);
		mytable.setToolTipText(getToolTipText(index));
	}

	/**
	 * The array index equals the column index, so the 12 entries follow the title order in
	 * showPMTable. The messages are looked up again on every call.
	 */
	private String getToolTipText(final int columnIndex) {
		final String PerformanceModuleToolTipText[] = {
				null,
				null,
				TransmissionUtilities.getMessage(ResourceBundleType.TT_NETWORK_DELAY),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_FAILED_MSMTS),
				TransmissionUtilities
						.getMessage(ResourceBundleType.TT_SUCC_MSRD_RTRIP_DELAYS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_SUM_RT_DELAYS),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_SUM_OF_PROCESSING_DELAYS),
				TransmissionUtilities
						.getMessage(ResourceBundleType.TT_MAX_RT_DELAYS),
				TransmissionUtilities
						.getMessage(ResourceBundleType.TT_MIN_RT_DELAYS),
				TransmissionUtilities
						.getMessage(ResourceBundleType.TT_SUM_JBF_LEVEL_MAMT),
				TransmissionUtilities
						.getMessage(ResourceBundleType.TT_NO_OF_TIMES_JBF_MSRD),
				TransmissionUtilities.getMessage(ResourceBundleType.TT_PM_FLAG)};

		return PerformanceModuleToolTipText[columnIndex];
	}

	/**
	 * -1 marks an undefined counter. For example, -1 yields the NOT_DEFINED message, and 42 yields
	 * "42".
	 */
	protected String getActualCounterValue(final long value) {
		if (value == -1) {
			return TransmissionUtilities
					.getMessage(ResourceBundleType.NOT_DEFINED);
		}
		return Long.toString(value);
	}
	/**
	 * Table counterpart of getActualCounterValue: -1 yields the NA message instead, and other
	 * values print as decimal text.
	 */
	protected String getActualValue(final long value) {
		if (value == -1) {
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		}
		return Long.toString(value);
	}
	
	/**
	 * Each method returns a new object, so no data set, list or model list is shared between graph
	 * builds.
	 */
	protected class PWEE2EUIHelperBuilder {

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
         * An empty list gets VALUE_NOT_DEFINED added in place, changing the caller's list, so the
         * axis always receives at least one value.
         */
        public Axis getHorizontalAxis(final List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            final Axis horizontalAxis = AxisFactory.createAxis(
                    2, TransmissionUtilities
                            .getMessage(ResourceBundleType.PM_REPORT_TIME),
                    values);
            return horizontalAxis;
        }

        /**
         * Same empty-list handling as the horizontal axis, but builds a double axis labelled with
         * the numbers message.
         */
        public Axis getleftYAxis(final List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            final Axis leftVerticalAxis = AxisFactory.createDoubleAxis(
                    0, TransmissionUtilities
                            .getMessage(ResourceBundleType.PM_REPORT_NUMBERS),
                    values);
            return leftVerticalAxis;
        }

        /**
         * Same as the left axis, labelled with the microseconds message, and it takes the line
         * data set's y values.
         */
        public Axis getRightYAxis(final List values) {
            if (values.isEmpty()) {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            final Axis rightVerticalAxis = AxisFactory.createDoubleAxis(
                    1, TransmissionUtilities
                            .getMessage(ResourceBundleType.PM_REPORT_MICROSECONDS),
                    values);
            return rightVerticalAxis;
        }
    }
}
