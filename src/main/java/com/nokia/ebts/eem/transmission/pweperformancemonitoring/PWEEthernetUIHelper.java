/*
 * Turns Ethernet performance data into the report area of a main performance-monitoring window, as
 * live counters, a history table or a history chart. updateUI stores the window and dispatches on
 * the selected report type, interval and format; each show method then sets the refresh button's
 * label and tooltip from whether data is present, builds a panel and swaps it into the window's
 * report panel on the Swing event thread. The chart path must run in order: createMyGraphData
 * builds the data sets into a new graphPanel, then createGraphComponents reads them back, adds
 * graph models and axes, and draws the chart. Not-available markers (-1, -100, -1000) become text
 * in tables and counters and a not-defined chart value in graphs.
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
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * Not a singleton: each getInstance call makes a fresh helper with its own panels, formatter and
 * window reference.
 */
public class PWEEthernetUIHelper 
{
    /**
     * Table timestamps include the year; chart labels use a shorter pattern without it, set in
     * createMyGraphData.
     */
    private static final String         TABLE_DATE_FORMAT   = "dd MMM yyyy HH:mm:ss";
    /**
     * Replaced by a new panel on every showPMTable call, inside the event-thread task.
     */
    private PWEEthernetTablePanel       tablePanel;
    /**
     * Replaced by createMyGraphData and createDefaultGraphData, and read by createGraphComponents,
     * createGraphModel and createGraphAxis, so one of the builders must run before those readers.
     */
    private PWEEthernetGraphPanel       graphPanel;
    /**
     * One empty-graph panel is kept per helper and reused whenever history data is missing.
     */
    private PerformanceMonitoringEmptyGraphPanel emptyGraphPanel = new PerformanceMonitoringEmptyGraphPanel();
    /**
     * Every builder call returns a new, empty object, so no data set, list or axis is shared
     * between draws.
     */
    private final PWEEthernetUIHelperBuilder builder             = new PWEEthernetUIHelperBuilder();
    /**
     * Created lazily on the first chart build and then reused by later builds on this helper.
     */
    private SimpleDateFormat            myDateFormatter         = null;
    /**
     * Set only by updateUI; the other show methods dereference it, so updateUI must have run at
     * least once before any of them is called directly.
     */
    PWEMainPerformanceMonitoringUI      myPWEMainPerfMonUI      = null;

    public static PWEEthernetUIHelper getInstance()
    {
        // Returns a new instance each time.
        return new PWEEthernetUIHelper();
    }

    // get statics
    private static final String STR_RX_ETHERNET_PKTS    = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_PKTS);
    /**
     * Column headers and series labels are read from the message bundle once, when the class is
     * initialised, and are not re-read afterwards.
     */
    private static final String STR_TX_ETHERNET_PKTS    = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_PKTS);
    private static final String STR_RX_ERRORED_PKTS     = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ERRORED_PKTS);
    private static final String STR_RX_ETHERNET_OCTETS  = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS);
    private static final String STR_TX_ETHERNET_OCTETS  = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS);
    private static final String STR_END_TIME            = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
    private static final String STR_SNO                 = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
    private static final String STR_PM_FLAG             = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);

    /**
     * This method decides which type of ethernet data to show based on the current
     * user selection of report type, interval and format, and calls the
     * corresponding show method.
     */
    public void updateUI(EthernetPerfData ethernetPerfData, PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI)
    {
        // Stored before anything else because every show method below uses this field rather than
        // a parameter.
        this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
        // All three combo boxes must have a selection, since toString is called on each selected
        // item without a null check.
        String reportType = myPWEMainPerfMonUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String formatType = (myPWEMainPerfMonUI.getMyReportFormatComboBox().getSelectedItem()).toString();
        String reportInterval = myPWEMainPerfMonUI.getMyReportIntervalComboBox().getSelectedItem().toString();
       
        // The report type is matched against literal strings; any other value, or an interval or
        // format that matches none of the branches, leaves the report panel unchanged.
        if ("Counters".equals(reportType))
        {   
            showCounters(ethernetPerfData);
        }
        else if ("History".equals(reportType))
        {   
            // Both history branches pick table or graph from the format combo; a format that is
            // neither TABLE nor GRAPH does nothing.
            if (reportInterval.equals(PMReportInterval.MIN_15_HISTORY.getPMReportInterval()))
            {  
                if(TransmissionConstants.TABLE.equals(formatType))
                    showHistory15MinTableFormat(ethernetPerfData);
                else if(TransmissionConstants.GRAPH.equals(formatType))
                    showHistory15MinGraphFormat(ethernetPerfData);
            }
            else if (reportInterval.equals(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval()))
            {
                if(TransmissionConstants.TABLE.equals(formatType))
                    showHistory24HourTableFormat(ethernetPerfData);
                else if(TransmissionConstants.GRAPH.equals(formatType))
                    showHistory24hourGraphFormat(ethernetPerfData);
            }
        }
    }// end updateUI

    /**
     * Show 24 hour history table
     */
    public void showHistory24HourTableFormat(EthernetPerfData ethernetPerfData)
    {
        // A null data object and a null 24-hour list are handled alike: the button asks the user
        // to fetch and an empty table is shown.
        if (ethernetPerfData != null && ethernetPerfData.get24HrsEthernetHistory() != null)
        {
            // With data present the button becomes a plain refresh with no tooltip; the else
            // branch switches it to the fetch label and tooltip.
            myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
            ArrayList<PWEEthernetData> list = ethernetPerfData.get24HrsEthernetHistory();
            showPMTable(createTableData(list));
        }
        else
        {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            // The cast picks the String[][] overload; DefaultTableModel treats a null data array
            // as no rows, so only the column headers appear.
            showPMTable((String[][])null);
        }
    }
    
    /**
     * Show 15 minute history table
     */
    public void showHistory15MinTableFormat(EthernetPerfData ethernetPerfData)
    {
        if (ethernetPerfData != null && ethernetPerfData.get15MinEthernetHistory() != null)
        {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
            ArrayList<PWEEthernetData> list = ethernetPerfData.get15MinEthernetHistory();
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
     * Show 24 hour history graph
     */
    public void showHistory24hourGraphFormat(EthernetPerfData ethernetPerfData)
    {
        // Same decision as the 15-minute graph method, but reads the 24-hour list; a null
        // container and a null list end in the same empty-graph display.
        EMLogger.logMethodEntry();
        if (ethernetPerfData != null)
        {
            ArrayList<PWEEthernetData> list =  ethernetPerfData.get24HrsEthernetHistory();
            if (list != null)
            {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
                createMyGraphData(list);
                createGraphComponents();

            }
            else
            {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                // On GF or FC stations the empty graph is requested through the window; on others
                // it is placed directly on the report panel from an event-thread task.
                if (BTSName.isGF() || BTSName.isFC())
                {
                    emptyGraphPanel.getPWEEmptyGraph(myPWEMainPerfMonUI);
                } 
                else 
                {
                    // The empty-graph panel is added to a Swing container here, so the work is
                    // queued with invokeLater instead of being done on the calling thread.
                    Runnable run = new Runnable() 
                    {
                        @Override
                        public void run() 
                        {
                            emptyGraphPanel
                                    .setEmptyGraphOnReport(myPWEMainPerfMonUI
                                            .getMyReportPanel());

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
            if (BTSName.isGF() || BTSName.isFC())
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
     * private method to display performance history in a table
     */ 
    private void showPMTable( final String [][]tableData )
    {
        EMLogger.logMethodEntry();
        // Set table model
        final DefaultTableModel model = new DefaultTableModel()
        {
            // The anonymous model subclass needs a serial version id because DefaultTableModel is
            // serializable.
            private static final long serialVersionUID = 1L;
            // overridden so that the JTable is not editable
            public boolean isCellEditable(int row, int col) 
            {
                return false;
            }
        };
        // Eight headers in the same order as the eight cells filled per row by createTableData;
        // changing one without the other misaligns the columns.
        final String[] columnNames = {STR_SNO, 
                STR_END_TIME, 
                STR_RX_ETHERNET_PKTS, 
                STR_TX_ETHERNET_PKTS, 
                STR_RX_ERRORED_PKTS,
                STR_RX_ETHERNET_OCTETS, 
                STR_TX_ETHERNET_OCTETS, 
                STR_PM_FLAG }; 
        // The model is filled on the calling thread and only handed to the table inside the
        // event-thread task below.
        model.setDataVector(tableData, columnNames );
        
        // A new table panel is made per call, and the report panel is cleared and re-laid out so
        // the old counter, table or chart content is replaced rather than stacked.
        Runnable run = new Runnable()
        {
            @Override
            public void run()
            {
                tablePanel = new PWEEthernetTablePanel(); 
                tablePanel.getJHistoryTable().setModel(model);
                
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().repaint(); 
                myPWEMainPerfMonUI.getMyReportPanel().add(tablePanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.revalidate();
                myPWEMainPerfMonUI.repaint();
               
 
            }
        };
        // Unlike the counter and chart paths this waits for the event thread to finish, so the
        // table is installed before showPMTable returns.
        TransmissionUtilities.invokeAndWait(run);
        EMLogger.logMethodExit();
    }
    /** 
     * Creates the 2D String array required for displaying in the JTable
     */
    public String[][] createTableData( List<PWEEthernetData> list)
    {
        // The list must be non-null; an empty list yields a 0 by 8 array and thus a table with
        // headers only.
        EMLogger.logMethodEntry();
        // Eight columns per row: serial number, end time, five counters and the PM flag, matching
        // showPMTable's headers.
        String [][] tableData = new String[list.size()][8];
        PWEEthernetData data = null;
        // The column cursor starts at -1 so each pre-increment lands on 0 to 7, and is reset to -1
        // after each row.
        int indexForValues = -1;
        // A new formatter is made on every call, so nothing is shared with the chart's formatter.
        DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        for(int   index = 0; index < list.size(); index++)
        {
        	data = list.get( index );
            // Serial numbers start at 1: the first list entry gives "1".
            tableData[index][++indexForValues] = (index+1) + "";
            // The timestamp is taken as epoch milliseconds and formatted in the default time zone,
            // for example as "05 Mar 2021 10:15:00".
            tableData[index][++indexForValues] = dtFormat.format(new Date( data.getTimeStamp()));
            // Each counter goes through getActualValue, so a received-packets value of -1 shows
            // the NA message while 0 shows "0".
            tableData[index][++indexForValues] = getActualValue( data.getReceivedPackets() );
            tableData[index][++indexForValues] = getActualValue( data.getTransmittedPackets() );
            tableData[index][++indexForValues] = getActualValue( data.getReceivedErrorPackets() );
            tableData[index][++indexForValues] = getActualValue( data.getMyEROctets() );
            tableData[index][++indexForValues] = getActualValue( data.getMyETOctets() );
            // The PM flag is copied as is, with no marker check.
            tableData[index][++indexForValues] = data.getPMFlag();
            // Without this reset the next row would start writing at column 8 and overflow the
            // row.
            indexForValues = -1;
        }
        EMLogger.logMethodExit();
        return tableData;
    }
    
    /**
     * A new counter panel is built on each call; when the data object itself is null its labels
     * keep whatever the panel starts with and the button text is left unchanged.
     */
    public void showCounters(EthernetPerfData ethernetPerfData)
    {
        final EthernetCounterPanel ethernetCounterPanel = new EthernetCounterPanel();
        // Only the infinite counters are shown here; the history lists are not used on this path.
        if(ethernetPerfData!=null)
        {
            // A null counter set shows the unknown-value message in all five labels and switches
            // the button to fetch.
            PWEEthernetCounters temp = ethernetPerfData.getInfinitecounter();
            if(temp!=null)
            {
                // Markers in the counters go through getActualCounterValue, so -100 shows the
                // not-defined message rather than NA.
                myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
                ethernetCounterPanel.getmyPlatyRERPValueLabel().setText(getActualCounterValue(temp.getReceivedErrorPackets()));
                ethernetCounterPanel.getmyPlatyTEPValueLabel().setText(getActualCounterValue(temp.getTransmittedPackets())); 
                ethernetCounterPanel.getmyPlatyEROValueLabel().setText(getActualCounterValue(temp.getEROctets()));
                ethernetCounterPanel.getmyPlatyETOValueLabel().setText(getActualCounterValue(temp.getETOctets()));
                ethernetCounterPanel.getmyPlatyREPValueLabel().setText(getActualCounterValue(temp.getReceivedPackets()));
            }
            else
            {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                ethernetCounterPanel.getmyPlatyRERPValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                ethernetCounterPanel.getmyPlatyTEPValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE)); 
                ethernetCounterPanel.getmyPlatyEROValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                ethernetCounterPanel.getmyPlatyETOValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                ethernetCounterPanel.getmyPlatyREPValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
               
            }
        }
        // The panel swap is queued with invokeLater, so showCounters returns before the new panel
        // is visible.
        Runnable run = new Runnable()
        {
            @Override
            public void run()
            {
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().add(ethernetCounterPanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.getMyReportPanel().repaint(); 
                myPWEMainPerfMonUI.revalidate();
            }
        };
       // Any label text set above is already in place when this task runs, since the labels were
       // filled before it was queued.
       TransmissionUtilities.invokeLater(run);
    }
    
    /**
     * Uses its parameter rather than the stored window field and does not store it, so a later
     * show call still uses whatever updateUI last set.
     */
    public void resetCounters(final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI)
    {
        // Only the display is reset: a fresh panel shows the ZERO constant in all five labels; no
        // counter data is changed here.
        final EthernetCounterPanel ethernetCounterPanel = new EthernetCounterPanel();
        ethernetCounterPanel.getmyPlatyRERPValueLabel().setText(TransmissionConstants.ZERO);
        ethernetCounterPanel.getmyPlatyTEPValueLabel().setText(TransmissionConstants.ZERO); 
        ethernetCounterPanel.getmyPlatyEROValueLabel().setText(TransmissionConstants.ZERO);
        ethernetCounterPanel.getmyPlatyETOValueLabel().setText(TransmissionConstants.ZERO);
        ethernetCounterPanel.getmyPlatyREPValueLabel().setText(TransmissionConstants.ZERO);
        // The button is switched to fetch so the user is prompted to load counters again.
        myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
        myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
        // Same panel swap as showCounters, queued on the event thread.
        Runnable run = new Runnable()
        {
            @Override
            public void run()
            {
                myPWEMainPerfMonUI.getMyReportPanel().removeAll();
                myPWEMainPerfMonUI.getMyReportPanel().add(ethernetCounterPanel);
                myPWEMainPerfMonUI.getMyReportPanel().revalidate();
                myPWEMainPerfMonUI.getMyReportPanel().repaint(); 
                myPWEMainPerfMonUI.revalidate();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }
    
    /**
     * Mirrors the 24-hour graph method for the 15-minute list: the list must be non-null to draw a
     * chart; otherwise the button switches to fetch and the empty graph is shown.
     */
    public void showHistory15MinGraphFormat(EthernetPerfData ethernetPerfData)
    {
        if (ethernetPerfData != null)
        {
            ArrayList<PWEEthernetData> list = ethernetPerfData.get15MinEthernetHistory();
            if (list != null)
            {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
                createMyGraphData(list);
                createGraphComponents();
            }
            else
            {
                myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
                myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
                if (BTSName.isGF() || BTSName.isFC()) 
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
            }
        }
        else
        {
            myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
            if (BTSName.isGF() || BTSName.isFC()) 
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
        }
    }
    
    /**
     * Builds a placeholder chart: each of the five series has one empty x label and one
     * not-defined y value, split into four bar series and one line series like the real chart.
     */
    public void createDefaultGraphData() 
    {
        final XYDataSet barGraphDataSet = builder.getXYDataSet();
        final XYDataSet lineGraphDataSet = builder.getXYDataSet();

        // Each series has one empty-string x label and one VALUE_NOT_DEFINED y value, so all five
        // series have the same length.
        final XYSeries repSeries = XYSeries.create(
                TransmissionUtilities.getMessage(ResourceBundleType.REP_LABEL),
                Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

        final XYSeries tepSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TEP_LABEL), 
                Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

        final XYSeries eroSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS), 
                Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

        final XYSeries etoSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS), 
                Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

        final XYSeries rerpSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RERP_LABEL), 
                Arrays.asList(""),
                Arrays.asList(ChartConstants.VALUE_NOT_DEFINED));

        // The data sets come new from the builder, so clearing them has no visible effect here.
        lineGraphDataSet.removeAll();
        barGraphDataSet.removeAll();

        // Bars hold received, transmitted, transmitted-octet and received-octet values in that
        // order, and the line holds received error packets; createGraphModel colours them by this
        // position.
        lineGraphDataSet.add(rerpSeries);
        barGraphDataSet.add(repSeries);
        barGraphDataSet.add(tepSeries);
        barGraphDataSet.add(etoSeries);
        barGraphDataSet.add(eroSeries);

        // The graph panel is created and swapped in on the event thread; no graph models or axes
        // are set and createChart is not called on this path.
        Runnable run = new Runnable() 
        {
            @Override
            public void run()
            {
                graphPanel = new PWEEthernetGraphPanel();
                graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataSet);
                graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataSet);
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
     * Relies on graphPanel already holding both data sets, normally set by createMyGraphData just
     * before this call.
     */
    public void createGraphComponents()
    {
        // The data sets are read back from the panel, so the models and axes are built from
        // exactly what was stored there.
        XYDataSet barGraphData = graphPanel.getGraphPanel().getMyBarGraphDataSet();
        XYDataSet lineGraphData = graphPanel.getGraphPanel()
                .getMyLineGraphDataSet();

        // Models and axes are set before the queued task, so createChart below has everything it
        // needs when it runs on the event thread.
        createGraphModel(barGraphData, lineGraphData);
        createGraphAxis(barGraphData, lineGraphData);
    
        // The panel is made visible and drawn before it replaces the report panel's content, all
        // in one event-thread task.
        Runnable run = new Runnable() 
        {
            @Override
            public void run()
            {
                graphPanel.getGraphPanel().setVisible( true );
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
     * Builds one graph model per series, bars first and lines after, then gives each a colour by
     * position and each line series a marker type.
     */
    public void createGraphModel(XYDataSet barGraphData, XYDataSet lineGraphData)
    {
        // A new list from the builder, so models from earlier draws are not carried over.
        List<GraphModel> modelList = builder.getGraphModelList();
        ClusteredColumnGraphRenderer renderer = new ClusteredColumnGraphRenderer();
        LineGraphRenderer lineRenderer = new LineGraphRenderer();
        // Bar series share one clustered-column renderer and are flagged true; line series below
        // share one line renderer and are flagged false.
        for(int i = 0; i < barGraphData.getSeriesCount(); i++)
        {
            modelList.add(new GraphModel((XYSeries) barGraphData.getAllSeries().get(i),
                                         true,
                                         renderer));
        }
        for(int i = 0; i < lineGraphData.getSeriesCount(); i++)
        {
            modelList.add(new GraphModel((XYSeries) lineGraphData.getAllSeries()
                    .get(i),
                    false,
                    lineRenderer));
        }
        // Colours follow list position, so with four bar series and one line series the models
        // take theme colours 0 to 4 and the line series takes colour 4.
        for(int i = 0; i < modelList.size(); i++)
        {
            modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
        }
        // The start index skips the bar models: with 5 models and 1 line series the loop covers
        // only index 4 and sets marker type 4 % 3 = 1.
        for(int i = (modelList.size() - lineGraphData.getAllSeries().size()); i < modelList.size(); i++)
        {
            modelList.get(i).setValueMarkerType(i % 3);
        }
        // The legend is laid out in three columns, so five series take two rows.
        graphPanel.getGraphPanel().setGraphModelList(modelList);
        graphPanel.getGraphPanel().setLegendColumnCount(3);
    }
    
    /**
     * The history list must be non-null; an empty list gives series with no points, and the axis
     * builders then fall back to a single not-defined value.
     */
    private void createMyGraphData(List<PWEEthernetData> myHistory)
    {
        EMLogger.logMethodEntry();
        
        // The line data set is not cleared below because each builder call already returns a new,
        // empty set.
        XYDataSet barGraphDataSet = builder.getXYDataSet();
        XYDataSet lineGraphDataSet = builder.getXYDataSet();

        List<Double> repList = builder.getArrayList();
        List<Double> tepList = builder.getArrayList();
        List<Double> eroList = builder.getArrayList();
        List<Double> etoList = builder.getArrayList();
        List<Double> rerpList = builder.getArrayList();

        String timeStamp = null;
        // One x label per history entry, shared by all five series, so every series has the same
        // length as the history list.
        String[] timeStampList = new String[myHistory.size()];
        Date date = null;
        // The chart pattern leaves out the year to keep the rotated x labels short.
        if (myDateFormatter == null)
        {
            String dateFormatString = "dd MMM HH:mm:ss";
            myDateFormatter = new SimpleDateFormat(dateFormatString);
        }

        for(int i = 0; i < myHistory.size(); i++)
        {
            PWEEthernetData reportData = myHistory.get(i);
            
            // Timestamps are epoch milliseconds, formatted in the default time zone, for example
            // as "05 Mar 10:15:00".
            date = new Date(reportData.getTimeStamp());
            timeStamp = myDateFormatter.format(date);
            // As in the table, the -1, -100 and -1000 markers are not plotted as numbers but as
            // VALUE_NOT_DEFINED. The long to double conversion is exact only up to 2^53.
            repList.add(getGraphValue(reportData.getReceivedPackets()));
            // Each counter is mapped one-for-one, so the value lists stay index-aligned with
            // timeStampList.
            tepList.add(getGraphValue(reportData.getTransmittedPackets()));
            etoList.add(getGraphValue(reportData.getMyETOctets()));
            rerpList.add(getGraphValue(reportData.getReceivedErrorPackets()));
            eroList.add(getGraphValue(reportData.getMyEROctets()));
            
            // Filled by index rather than appended so entry i always labels point i.
            timeStampList[i] = timeStamp;
        }
        
        // The bar series are added below as received, transmitted, transmitted octets and received
        // octets, the same order as the placeholder chart, so colours stay stable between default
        // and real data.
        final XYSeries repSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.REP_LABEL), 
                Arrays.asList(timeStampList), repList);
        
        final XYSeries tepSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.TEP_LABEL), 
                Arrays.asList(timeStampList), tepList);
        
        final XYSeries etoSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS), 
                Arrays.asList(timeStampList), etoList);
        
        final XYSeries rerpSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.RERP_LABEL), 
                Arrays.asList(timeStampList), rerpList);
        
        final XYSeries eroSeries = XYSeries.create(TransmissionUtilities
                .getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS), 
                Arrays.asList(timeStampList), eroList);
        
        // Clearing the new bar set is a no-op; the line set only ever receives the error-packet
        // series.
        barGraphDataSet.removeAll();
        // Received error packets are the only line series and so are scaled on the right axis in
        // createGraphAxis.
        lineGraphDataSet.add(rerpSeries);
        barGraphDataSet.add(repSeries);
        barGraphDataSet.add(tepSeries);
        barGraphDataSet.add(etoSeries);
        barGraphDataSet.add(eroSeries);

        // A new graph panel is made here on the calling thread but not yet added to the window;
        // createGraphComponents does that on the event thread.
        graphPanel = new PWEEthernetGraphPanel();
        graphPanel.getGraphPanel().setMyBarGraphDataSet(barGraphDataSet);
        graphPanel.getGraphPanel().setMyLineGraphDataSet(lineGraphDataSet);
    }
    
    /**
     * Builds three axes: time labels along the bottom, the left axis from all bar values and the
     * right axis from the line values.
     */
    public void createGraphAxis(XYDataSet barGraphData, XYDataSet lineGraphData)
    {
        // The x labels come from the bar data set; if it has none, the builder adds one
        // not-defined value so the axis is not empty.
        Axis horizontalAxis = builder.getHorizontalAxis(barGraphData.getDefaultXAxisValues());
        // The time labels are rotated 45 so the long date strings do not overlap.
        horizontalAxis.setValueLabelOrientation(45);
        // The left axis is scaled from the bar values and the right axis from the line values,
        // leaving out the VALUE_NOT_DEFINED that stands for a not-available marker.
        List leftValues = barGraphData.getYValues();
        // If removal leaves no values, getleftYAxis puts a single not-defined value back so the
        // axis can still be built.
        leftValues.remove(ChartConstants.VALUE_NOT_DEFINED);
        List rightValues = lineGraphData.getYValues();
        rightValues.remove(ChartConstants.VALUE_NOT_DEFINED);
        // The left axis covers the bar series and the right axis the line series, matching the
        // split made in createMyGraphData.
        Axis leftVerticalAxis = builder.getleftYAxis(leftValues);
        Axis rightVerticalAxis = builder.getRightYAxis(rightValues);
        // The two axes use different line counts: four value lines on the left and five on the
        // right.
        leftVerticalAxis.setValueLineCount(4);
        rightVerticalAxis.setValueLineCount(5);
        graphPanel.getGraphPanel().setGraphXaxis(horizontalAxis);
        graphPanel.getGraphPanel().setGraphYaxis(leftVerticalAxis, rightVerticalAxis);
    }
    
    // -1, -100 and -1000 mark values that are not available
    protected String getActualValue( long value )
    {
        // For example, getActualValue(-1000) returns the NA message and getActualValue(42) returns
        // "42"; any other negative value is shown as a number.
        if(value != -1L && value != -100L && value != -1000L)
            return Long.toString( value );
        return TransmissionUtilities.getMessage(ResourceBundleType.NA);
    }
    
    /**
     * Same marker test as getActualValue but returns the not-defined message, and is used for the
     * live counter labels.
     */
    protected String getActualCounterValue( long value )
    {
        // For example, -1 gives the not-defined message and 1500 gives "1500".
        if(value != -1L && value != -100L && value != -1000L)
            return Long.toString( value );
        return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
    }

    // Same three markers as getActualValue, mapped to the chart's not-defined value
    private Double getGraphValue( long value )
    {
        // For example, 250 becomes 250.0 while -100 becomes VALUE_NOT_DEFINED, so markers are not
        // plotted as real negative counts.
        if(value != -1L && value != -100L && value != -1000L)
            return new Double( value );
        return new Double( ChartConstants.VALUE_NOT_DEFINED );
    }
    /**
     * Every chart object used by the outer class is created through this builder.
     */
    protected class PWEEthernetUIHelperBuilder 
    {
        /**
         * Each call returns a new, empty data set, so repeated draws never share series.
         */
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
         * The passed list is changed in place when empty: one VALUE_NOT_DEFINED is added so the
         * axis always has at least one value.
         */
        public Axis getHorizontalAxis(List values)
        {
            if (values.isEmpty())
            {
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            
            // The axis is titled with the report-time message and built from the given values.
            Axis horizontalAxis = AxisFactory.createAxis(2,
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME), 
                    values);
            return horizontalAxis;
        }
        
        /**
         * As with the x axis, an empty value list gets one not-defined entry, which also changes
         * the caller's list.
         */
        public Axis getleftYAxis(List values)
        {
            if (values.isEmpty())
            {  
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis leftVerticalAxis = AxisFactory.createDoubleAxis(0, 
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_LOGS_VALUE), 
                    values);
            return leftVerticalAxis;
        }
        
        /**
         * The right axis follows the same empty-list rule and is titled with the report-seconds
         * message.
         */
        public Axis getRightYAxis(List values)
        {
            if (values.isEmpty())
            {  
                values.add(ChartConstants.VALUE_NOT_DEFINED);
            }
            Axis rightVerticalAxis = AxisFactory.createDoubleAxis(1, 
                    TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_SECONDS), 
                    values);
            return rightVerticalAxis;
        }
    }
    
    /**
     *  Creates a copy of the given ethernet data list.
     */
    @SuppressWarnings({ "unused" })
	private ArrayList<PWEEthernetData> copyList(ArrayList<PWEEthernetData> list)
    {
    	// Each entry is copied field by field into a new PWEEthernetData, so later setter calls on
    	// the copies do not change the original entries.
    	ArrayList<PWEEthernetData> tempList = new ArrayList<PWEEthernetData>();
    	PWEEthernetData myData, tempData;
    	Iterator<PWEEthernetData> it = list.iterator();
    	while (it.hasNext())
    	{
    		// A new data object is made before reading the next element, so no two copies share an
    		// object.
    		tempData = new PWEEthernetData();
    		myData = it.next();
    		tempData.setMyEROctets(myData.getMyEROctets());
    		tempData.setMyETOctets(myData.getMyETOctets());
    		// The unknown-VLAN packet count is copied too, though the table and chart paths do not
    		// read it.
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
