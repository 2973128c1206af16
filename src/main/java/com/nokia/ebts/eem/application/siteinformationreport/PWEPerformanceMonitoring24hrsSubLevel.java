/*
 * Shows and exports one 24-hour performance history for a single report type held in
 * myPWEReportType: G.826, SLA, PWE, Tunnel, Ethernet or DMC. launchUI must run first, since it
 * creates the content panel and picks its header. populateView then copies the history and
 * fetch-failure data for the current type from the inherited controller getters into fields,
 * formats them as an HTML table and hands the text to the panel through a Runnable. The same
 * fields feed fetchFormattedData, which builds plain text, and saveDataInXML, which writes XML
 * elements, so both only see what the last populateView loaded. For every type, a non-empty
 * fetch-failure message replaces the rows it covers, either per id or for the whole report.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.MainPerfMonitorDataModelForSIRUtil;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class is used to display the PWE Performance monitoring 24 hrs data view on the Site Info 
 * content panel.
 */
public class PWEPerformanceMonitoring24hrsSubLevel extends PWEPerformanceMonitoringDataLevelController {
    /**
     * Content panel, created lazily by launchUI and set back to null by the Runnable queued in
     * dispose. updateUI and getPrintData use it without a null check, so launchUI must have run
     * before them.
     */
    private SiteInfoContentUI myPWEPerformanceMonitoring24hrsSublevelUI = null;
    private ArrayList myPWEPerformanceMonitoring24HrsHistoryList = null;
    
    /**
     * G.826 history per PW id, filled by populateView only when the report type is G826. While it
     * is null, the table is empty and the XML export writes nothing for G.826.
     */
    HashMap <PWIDType , ArrayList<PWEG826Data>> myPWEIDTypeToG826PerfDataMap;
    HashMap <PWIDType,PWEData> myPWEIDToPWEDataMap;
    /**
     * SLA samples in display order. The row number shown for a sample is its position in this list
     * plus one.
     */
    ArrayList <PWESLAData> myPWESLADataList;
    /**
     * PWE history per PW id. A missing key gives that id a section row with no samples.
     */
    HashMap<PWIDType, ArrayList<PWEData>> myPWEIDToPWEPerfDataMap;
    /**
     * DMC history per interface id, looked up with the ids built from the strings "1" to "8".
     */
    HashMap <InterfaceIDType, ArrayList<PWEE2EHistoryData>> myInterfaceIDToE2EPerfDataMap ;
    /**
     * Tunnel samples as one flat list, with no per-id grouping.
     */
    ArrayList <PWEData> myPWEDataList ;
    /**
     * Ethernet history per port. Its key set also decides which ports appear and in what order,
     * both in the table and in the XML.
     */
    HashMap<PortIDType, ArrayList<PWEEthernetData>> myPortIDToEthernetDataMap;
    
    /**
     * SimpleDateFormat pattern: abbreviated month, two-digit day, four-digit year, a comma, then
     * the 24-hour time. Each formatting and append method builds its own SimpleDateFormat from it
     * on every call.
     */
    private final String TABLE_DATE_FORMAT = "MMM dd yyyy, HH:mm:ss";
    /**
     * Chooses the branch taken by launchUI, populateView, getFormattedData, saveDataInXML and
     * fetchFormattedData. If the value matches none of the six types, every one of those methods
     * skips its work.
     */
    private PWEReportType myPWEReportType;
    /**
     * Header label chosen in launchUI and reused by appendFormattedDataToHeader.
     */
    private String myHeader;
    
    /**
     * Builder used here for generateEmptyListHavingHeader section rows. Panels, formatters and
     * scheduling come from getBuilderInstance instead.
     */
    private PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
    /**
     * SLA and Tunnel failures are single messages for the whole report. The four maps below are
     * keyed by port, PW or interface id, and each value is an inner map keyed by a
     * PWEPerformanceReportType constant that yields the message.
     */
    private String myPWEPerformanceFetchFailMsgForSLA24Hrs;
    private String myPWEPerformanceFetchFailMsgForTunnel24Hrs;
    private HashMap <PortIDType, HashMap> myPWEPerformanceFetchFailMapForEthernet24Hrs;
    private HashMap<PWIDType,HashMap> myPWEPerformanceFetchFailMapForG82624Hrs;
    private HashMap<PWIDType,HashMap> myPWEPerformanceFetchFailMapForPWE24Hrs;
    private HashMap<InterfaceIDType,HashMap> myPWEPerformanceFetchFailMapForDMC24Hrs;
    
    /**
     * Creates its own builder but leaves myPWEReportType null, so setPWEReportType must be called
     * before any dispatch method can choose a branch.
     */
    public PWEPerformanceMonitoring24hrsSubLevel( )
    {
      myBuilderRef = new PWEPerformanceMonitorDataLevelControllerBulder();
    }
    public PWEPerformanceMonitoring24hrsSubLevel(PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
        // super receives the builder first. The report type is then read once from the inherited
        // getPWEReportType, and later changes need setPWEReportType.
        super(inBuild);
        myPWEReportType = getPWEReportType();
        myBuilderRef = inBuild;
    }

    /**
     * Creates the PWE Performance Monitoring-Data panel
     * @return
     */
    @Override
    public JComponent launchUI() {
        // The panel is built only once. Later calls return the same component, so its header keeps
        // the report type that was current on the first call.
        if (myPWEPerformanceMonitoring24hrsSublevelUI == null) {
        	// Uses the inherited getBuilderInstance here, not myBuilderRef, to obtain the panel.
        	PWEPerformanceMonitorDataLevelControllerBulder builderRef = getBuilderInstance();
        	
            if ( PWEReportType.G826 == myPWEReportType)
            {
        		myHeader = SiteInfoConstants.G826_24_HRS_REPORT;
            }
            else if (PWEReportType.SLA == myPWEReportType) 
            {
            	myHeader = SiteInfoConstants.SLA_24_HRS_REPORT;
            } 
            else if (PWEReportType.PWE == myPWEReportType) 
            {
            	myHeader = SiteInfoConstants.PWE_24_HRS_REPORT;
            } 
            else if (PWEReportType.ETHERNET == myPWEReportType) 
            {
            	myHeader = SiteInfoConstants.ETHERNET_24_HRS_REPORT;
            } 
            else if (PWEReportType.TUNNEL == myPWEReportType) 
            {
            	myHeader = SiteInfoConstants.TUNNEL_24_HRS_REPORT;
            }
            else if (PWEReportType.DMC == myPWEReportType) 
            {
            	// DMC uses a literal label here, while the other five types take theirs from
            	// SiteInfoConstants.
            	myHeader = "DMC_24_hrs_History";
            }
        	// If no branch matched, myHeader keeps its earlier value, which is null on the very
        	// first call.
        	myPWEPerformanceMonitoring24hrsSublevelUI = builderRef.getSIRContentUI(myHeader, false, null);
         }
        return myPWEPerformanceMonitoring24hrsSublevelUI;
    }
    
    /**
     * Populates the Data for PWE performance monitoring 24'hrs view based on the report type.
     */
    @Override
    public void populateView() throws InterruptedException{
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating PWE Performance Monitoring 24 hrs data");
        
        // Only the fields that belong to the current type are refreshed. The fields of the other
        // types keep whatever they held before.
        if ( PWEReportType.G826 == myPWEReportType)
        {
        	myPWEIDTypeToG826PerfDataMap = get24HrsHistoryForG826();
        	myPWEPerformanceFetchFailMapForG82624Hrs = getPWEPerformanceFetchFailMapForG82624Hrs();
        }
        else if (PWEReportType.SLA == myPWEReportType) 
        {
        	myPWESLADataList = get24HrsHistoryForSLA();
        	myPWEPerformanceFetchFailMsgForSLA24Hrs = getPWEPerformanceFetchFailMsgForSLA24Hrs(); 
        } 
        else if (PWEReportType.PWE == myPWEReportType) 
        {
        	myPWEIDToPWEPerfDataMap = get24HrsHistoryForPWE();
        	myPWEPerformanceFetchFailMapForPWE24Hrs = getPWEPerformanceFetchFailMapForPWE24Hrs();
        } 
        else if (PWEReportType.DMC == myPWEReportType) 
        {
        	myInterfaceIDToE2EPerfDataMap = get24HrsHistoryForDMC();
        	myPWEPerformanceFetchFailMapForDMC24Hrs = getPWEPerformanceFetchFailMapForDMC24Hrs();
        }
        else if (PWEReportType.TUNNEL == myPWEReportType) 
        {
        	myPWEDataList = get24HrsHistoryForTunnel();
        	myPWEPerformanceFetchFailMsgForTunnel24Hrs = getPWEPerformanceFetchFailMsgForTunnel24Hrs();
        }
        else if (PWEReportType.ETHERNET == myPWEReportType) 
        {
        	myPortIDToEthernetDataMap = get24HrsHistoryForEthernet();
        	myPWEPerformanceFetchFailMapForEthernet24Hrs = getPWEPerformanceFetchFailMapForEthernet24Hrs();        	
        }
        
        // false selects HTML output. This call must follow the loads above, because the formatters
        // read only the fields.
        StringBuffer content = getFormattedData(false);

        // An empty buffer comes back when the G.826, PWE, DMC or Ethernet map is null, or when no
        // type matched. In that case the panel shows NO_CONTENT_AVAILABLE instead of a blank area.
        if (content.length() > 0) {
            updateUI(content.toString());
        } else {
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * updates the UI with the 24'hrs data report.
     * @param content
     */
    private void updateUI(final String content) {
        // content is final so the anonymous Runnable can capture it. The panel field itself is
        // read when run executes, not when the task is created.
        Runnable r = new Runnable() {
            public void run() {
                myPWEPerformanceMonitoring24hrsSublevelUI.setContent(content);
            }

        };
        // Scheduling is delegated to the builder's invokeLater, not to this class's own
        // invokeLater.
        getBuilderInstance().invokeLater(r);
    }

    /**
     * Returns the formatted content of the PWE Performance Monitoring-Data.
     * @return
     */
    private StringBuffer getFormattedData(boolean isForPrint) {
        // Starts empty, so a report type that matches no branch returns a zero-length buffer,
        // which populateView shows as no content.
        StringBuffer content = new StringBuffer();
        if (PWEReportType.G826 == myPWEReportType) 
        {
        	content = getFormattedDataForG826(isForPrint);
        }
        else if (PWEReportType.SLA == myPWEReportType) 
        {
        	content = getFormattedDataForSLA(isForPrint);
        }
        else if (PWEReportType.PWE == myPWEReportType) 
        {
        	content = getFormattedDataForPWE(isForPrint);
        }
        else if (PWEReportType.DMC == myPWEReportType) 
        {
        	content = getFormattedDataForDMC(isForPrint);
        }
        else if (PWEReportType.TUNNEL == myPWEReportType) 
        {
        	content = getFormattedDataForTunnel(isForPrint);
        }
        else if (PWEReportType.ETHERNET == myPWEReportType) 
        {
        	content = getFormattedDataForEthernet(isForPrint);
        }
        
        return content;
    }

    
    /**
     * Returns the formatted content of the G.826-Data.
     * @param isForPrint
     * @return
     */
    private StringBuffer getFormattedDataForG826(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer formattedTxt = new StringBuffer();
        // With a null map the method returns an empty buffer, with no column headers either.
        if (null != myPWEIDTypeToG826PerfDataMap) {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            ArrayList<String> columnList;
            columnList = prepareColHeadersForG826();
            ArrayList<ArrayList> temp24HrsList = new ArrayList<ArrayList>();
            PWIDType pwIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            // Always walks PW ids 1 to 8, whatever keys the map holds, so each of the eight ids
            // gets a section row even without data.
            for (int i = 0; i < 8; i++) {
                pwIDType = null;
                try {
                    // Builds the id from the strings "1" to "8". On EMException the error is only
                    // logged and pwIDType stays null.
                    pwIDType = PWIDType.getTsc("" + (i + 1));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                errorMap = null;
                errorMsg = null;
                // Two-level lookup: the outer map by PW id, then the inner map by
                // G826_24_HOUR_HISTORY. A miss at either level leaves errorMsg null, which means
                // no error.
                if ((null != myPWEPerformanceFetchFailMapForG82624Hrs) && (0 < myPWEPerformanceFetchFailMapForG82624Hrs.size()))
                {
                	errorMap = (HashMap)myPWEPerformanceFetchFailMapForG82624Hrs.get(pwIDType);
                	if(null != errorMap)
                	{
                		errorMsg = (String)errorMap.get(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
                	}
                }
            	// Section label is "PW Id " followed by the value of getInt for the id.
            	String header = "PW Id " + pwIDType.getInt();
            	ArrayList<PWEG826Data> list24Hrs = (ArrayList<PWEG826Data>)myPWEIDTypeToG826PerfDataMap.get(pwIDType);
                ArrayList<String> g826DataList = new ArrayList<String>();
                // The section row receives the label and a width of 9, the same as the nine column
                // labels from prepareColHeadersForG826. It is added before that PW's samples.
                myBuilderRef.generateEmptyListHavingHeader(g826DataList, header, 9);
                temp24HrsList.add(g826DataList);

                // A non-empty message replaces all of this PW's samples with a single row carrying
                // the message. An empty string counts as no error.
                if ((null != errorMsg) && (errorMsg.length() > 0))
                {
                	g826DataList = new ArrayList<String>();
                	myBuilderRef.generateEmptyListHavingHeader(g826DataList, errorMsg, 9);
                    temp24HrsList.add(g826DataList);
                }
                else if (null != list24Hrs)
                {
                	// counter starts at -1 and is incremented before use, so the first sample is
                	// numbered "1" and the second "2". Numbering restarts for each PW id.
                	int counter = -1;
                	for (PWEG826Data pWEG826Data : list24Hrs) {
                		g826DataList = new ArrayList<String>();
                		
                        counter++;
                        g826DataList.add("" + (counter + 1));
                        // The timestamp is treated as epoch milliseconds by java.util.Date,
                        // formatted with TABLE_DATE_FORMAT, then passed through
                        // substituteCommaWithSpaceAndFormatDate.
                        g826DataList.add("" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))));
                        // Each counter goes through checkValidHistoryValue to become cell text,
                        // while the PM flag is concatenated as is. The nine cells follow the order
                        // of prepareColHeadersForG826.
                        g826DataList.add(checkValidHistoryValue(pWEG826Data.getTotalTime()));
                        g826DataList.add(checkValidHistoryValue(pWEG826Data.getAvailableTime()));
                        g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredSeconds()));
                        g826DataList.add(checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()));
                        g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredBlocks()));
                        g826DataList.add(checkValidHistoryValue(pWEG826Data.getBackgroundBlockErrors()));
                        g826DataList.add(""+pWEG826Data.getPMFlag());
                        temp24HrsList.add(g826DataList);
                    }
                }
            }
            // Print output uses getTabularText and screen output uses getTabularHtmlText. Both
            // receive the same columns and rows with 5 as the third argument.
            if (isForPrint) {
                formattedTxt = reportFormatter.getTabularText(columnList, temp24HrsList, 5);
            }
            else
            {
            	formattedTxt = reportFormatter.getTabularHtmlText(columnList, temp24HrsList, 5);
            }
       }
        EMLogger.logInfo("formats and returns formatted content for G826 24 hrs report");
        EMLogger.logMethodExit();
        return formattedTxt;
    }
    
    /**
     * Returns the formatted content of the SLA-Data.
     * @param isForPrint
     * @return
     */
    private StringBuffer getFormattedDataForSLA(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer content = new StringBuffer();
        // The SLA failure covers the whole report. When the message is non-empty, the content is
        // just that message and no table is built.
        if ((null != myPWEPerformanceFetchFailMsgForSLA24Hrs)&&(myPWEPerformanceFetchFailMsgForSLA24Hrs.length() != 0))
        {
        	content.append(myPWEPerformanceFetchFailMsgForSLA24Hrs);
        }
        else
        {
        	ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
        	DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        	int counter = -1;
        	ArrayList<ArrayList> list24Hrs = new ArrayList<ArrayList>();
        	// Two header rows come back: four grouping labels first, then six labels that line up
        	// with the six data cells.
        	ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForSLA();
        	ArrayList<String> columnHeadersFirstRow = (ArrayList<String>)columnsHeaderList.get(0);
        	ArrayList<String> columnHeadersSecondRow = (ArrayList<String>)columnsHeaderList.get(1);
        	
            for (PWESLAData pWESLAData : myPWESLADataList) {
            	counter++;
                ArrayList<String> pweSLAParamList = new ArrayList<String>();
                // Each row holds six cells: number, end time, average, minimum and maximum delay
                // variation, and PM flag, matching the second header row.
                pweSLAParamList.add("" + (counter + 1));
                pweSLAParamList.add("" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWESLAData.getTimeStamp()))));
                pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationAverage()));
                pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()));
                pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()));
                pweSLAParamList.add("" + pWESLAData.getPMFlag());
                list24Hrs.add(pweSLAParamList);
            }

            if (isForPrint) {
                // The second header row becomes the formatter's column list, and the first row is
                // prepended afterwards. Text output uses 4 as the third argument, while HTML below
                // uses 5.
                StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, list24Hrs, 4);
                formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
            else
            {
            	StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, list24Hrs, 5);
            	// In HTML the grouping labels become a separate one-row table placed before the
            	// data table.
            	formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for SLA 24 hrs report");
        EMLogger.logMethodExit();
        return content;
    }
    
    /**
     * Returns the formatted content of the Ethernet-Data.
     * @param isForPrint flag to print
     * @return
     */
    private StringBuffer getFormattedDataForEthernet(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer formattedTxt = new StringBuffer();
        // With a null map the method returns an empty buffer, with no headers.
        if (null != myPortIDToEthernetDataMap) {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            ArrayList<String> columnList;
            columnList = prepareColHeadersForEthernet();
            ArrayList<ArrayList> hrs24List = new ArrayList<ArrayList>();
            PortIDType portIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            // Ports come from the map's keys, sorted by PortIDType's natural order, as
            // Collections.sort requires. Unlike the fixed 1-to-8 loops, only ports that have an
            // entry are shown.
            List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPortIDToEthernetDataMap.keySet());
            Collections.sort(ethernetPortIDList);
            for (Iterator iterator = ethernetPortIDList.iterator(); iterator.hasNext();) {
                portIDType = (PortIDType) iterator.next();
                errorMap = null;
                errorMsg = null;
                // Same two-level failure lookup as for PW ids, using the ETHERNET_24_HOUR_HISTORY
                // key.
                if (null != myPWEPerformanceFetchFailMapForEthernet24Hrs && !myPWEPerformanceFetchFailMapForEthernet24Hrs.isEmpty() )
                {
                	errorMap = (HashMap)myPWEPerformanceFetchFailMapForEthernet24Hrs.get(portIDType);
                	if(null != errorMap)
                	{
                		errorMsg = (String)errorMap.get(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY);
                	}
                }
            	// Label is "Port", two spaces, then the port's name string, the same value the XML
            	// export uses as the Id attribute.
            	String header = "Port  " + portIDType.getNameString();
            	ArrayList<PWEEthernetData> list24Hrs = (ArrayList<PWEEthernetData>)myPortIDToEthernetDataMap.get(portIDType);
                ArrayList<String> ethernetPerfDataList = new ArrayList<String>();
                myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, header, 6);
                hrs24List.add(ethernetPerfDataList);

                // A non-empty message replaces this port's samples with one row carrying the
                // message.
                if ((null != errorMsg) && (errorMsg.length() > 0))
                {
                	ethernetPerfDataList = new ArrayList<String>();
                	myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, errorMsg, 9);
                    hrs24List.add(ethernetPerfDataList);
                }
                else
                {
                	int counter = -1;
                	for (PWEEthernetData ethernetData : list24Hrs) {
                		ethernetPerfDataList = new ArrayList<String>();
                		
                    	counter++;
                    	ethernetPerfDataList.add("" + (counter + 1));
                        ethernetPerfDataList.add("" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(ethernetData.getTimeStamp()))));
                        ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getReceivedPackets()));
                        ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getTransmittedPackets()));
                        ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getReceivedErrorPackets()));
                        
                        
                        // Without the ETHERNET_DATA_EP3 feature both octet cells show
                        // NOT_APPLICABLE. Each row then still has eight cells to match the eight
                        // labels from prepareColHeadersForEthernet.
                        if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3))
                        {
                        	ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
                        	ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
                        }
                        else
                        {
                        	ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getMyEROctets()));
                        	ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getMyETOctets()));
                        }
                        ethernetPerfDataList.add(""+ethernetData.getPMFlag());
                        hrs24List.add(ethernetPerfDataList);
                	}
                    
                }
            }
            
            if (isForPrint) {
                formattedTxt = reportFormatter.getTabularText(columnList, hrs24List, 5);
            }
            else
            {
            	formattedTxt = reportFormatter.getTabularHtmlText(columnList, hrs24List, 5);
            }
       }
        EMLogger.logInfo("formats and returns formatted content for Ethernet 24 hrs report");
        EMLogger.logMethodExit();
        return formattedTxt;
    }
    
    /**
     * Returns the formatted content of the PWE-Data.
     * @param isForPrint flag to print
     * @return
     */
    private StringBuffer getFormattedDataForPWE(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer formattedTxt = new StringBuffer();
        // With a null map the method returns an empty buffer. Otherwise it follows the G.826
        // layout with six columns.
        if (null != myPWEIDToPWEPerfDataMap) {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            ArrayList<String> columnList;
            columnList = prepareColHeadersForPWE();
            ArrayList<ArrayList> temp24HrsList = new ArrayList<ArrayList>();
            PWIDType pwIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            // Always covers PW ids 1 to 8, each with its own section row, whatever keys the map
            // holds.
            for (int i = 0; i < 8; i++) {
                pwIDType = null;
                try {
                    pwIDType = PWIDType.getTsc("" + (i + 1));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                errorMap = null;
                errorMsg = null;
                if ((null != myPWEPerformanceFetchFailMapForPWE24Hrs) && (0 < myPWEPerformanceFetchFailMapForPWE24Hrs.size()))
                {
                	errorMap = (HashMap)myPWEPerformanceFetchFailMapForPWE24Hrs.get(pwIDType);
                	if(null != errorMap)
                	{
                		// The PWE failure message sits under PWE_24_HOUR_HISTORY in the inner map
                		// for this PW id.
                		errorMsg = (String)errorMap.get(PWEPerformanceReportType.PWE_24_HOUR_HISTORY);
                	}
                }
            	String header = "PW Id " + pwIDType.getInt();
            	ArrayList<PWEData> list24Hrs = (ArrayList<PWEData>)myPWEIDToPWEPerfDataMap.get(pwIDType);
                ArrayList<String> pwePerfDataList = new ArrayList<String>();
                myBuilderRef.generateEmptyListHavingHeader(pwePerfDataList, header, 6);
                temp24HrsList.add(pwePerfDataList);

                // A non-empty message replaces this PW's samples. With no message and no map
                // entry, only the section row remains.
                if ((null != errorMsg) && (errorMsg.length() > 0))
                {
                	pwePerfDataList = new ArrayList<String>();
                	myBuilderRef.generateEmptyListHavingHeader(pwePerfDataList, errorMsg, 9);
                    temp24HrsList.add(pwePerfDataList);
                }
                else if (null != list24Hrs)
                {
                	int counter = -1;
                	for (PWEData pweData : list24Hrs) {
                		pwePerfDataList = new ArrayList<String>();
                		
                    	counter++;
                    	// Six cells per row: number, end time, lost, early and late packets, and
                    	// PM flag, matching prepareColHeadersForPWE. Numbering restarts at 1 for
                    	// each PW.
                    	pwePerfDataList.add("" + (counter + 1));
                        pwePerfDataList.add("" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweData.getTimeStamp()))));
                        pwePerfDataList.add(checkValidHistoryValue(pweData.getNumPacketsLost()));
                        pwePerfDataList.add(checkValidHistoryValue(pweData.getMyEarlyPWPackets()));
                        pwePerfDataList.add(checkValidHistoryValue(pweData.getMyLatePWPackets()));
                        pwePerfDataList.add(""+pweData.getPMFlag());
                        temp24HrsList.add(pwePerfDataList);
                	}
                    
                }
            }
            if (isForPrint) {
                formattedTxt = reportFormatter.getTabularText(columnList, temp24HrsList, 5);
            }
            else
            {
            	formattedTxt = reportFormatter.getTabularHtmlText(columnList, temp24HrsList, 5);
            }
       }
        EMLogger.logInfo("formats and returns formatted content for PWE 24 hrs report");
        EMLogger.logMethodExit();
        return formattedTxt;
    }

    /**
     * Returns the formatted content of the DMC-Data.
     * @param isForPrint flag to print
     * @return
     */
    private StringBuffer getFormattedDataForDMC(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer formattedTxt = new StringBuffer();
        // With a null map the method returns an empty buffer. Otherwise interfaces 1 to 8 are each
        // given a section row.
        if (null != myInterfaceIDToE2EPerfDataMap) {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            ArrayList<String> columnList;
            columnList = prepareColHeadersForDMC();
            ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
            InterfaceIDType interfaceIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            for (int i = 0; i < 8; i++) {
                interfaceIDType = null;
                try {
                    // Interface ids are built from the strings "1" to "8". A failure is only
                    // logged and leaves the id null.
                    interfaceIDType = InterfaceIDType.getTsc("" + (i + 1));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                errorMap = null;
                errorMsg = null;
                if ((null != myPWEPerformanceFetchFailMapForDMC24Hrs) && (0 < myPWEPerformanceFetchFailMapForDMC24Hrs.size()))
                {
                	errorMap = (HashMap)myPWEPerformanceFetchFailMapForDMC24Hrs.get(interfaceIDType);
                	if(null != errorMap)
                	{
                		// The failure message sits under DMC_24_HOUR_HISTORY in the inner map for
                		// this interface.
                		errorMsg = (String)errorMap.get(PWEPerformanceReportType.DMC_24_HOUR_HISTORY);
                	}
                }
            	// Section label is "Interface Id " followed by the id's getInt value.
            	String header = "Interface Id " + interfaceIDType.getInt();
            	ArrayList<PWEE2EHistoryData> list15Mins = (ArrayList<PWEE2EHistoryData>)myInterfaceIDToE2EPerfDataMap.get(interfaceIDType);
                ArrayList<String> e2ePerfDataList = new ArrayList<String>();
                myBuilderRef.generateEmptyListHavingHeader(e2ePerfDataList, header, 6);
                min15List.add(e2ePerfDataList);

                if ((null != errorMsg) && (errorMsg.length() > 0))
                {
                	e2ePerfDataList = new ArrayList<String>();
                	myBuilderRef.generateEmptyListHavingHeader(e2ePerfDataList, errorMsg, 9);
                    min15List.add(e2ePerfDataList);
                }
                else
                {
                	int counter = -1;
                    // A null or empty list leaves only the section row for this interface.
                    if((list15Mins != null)&&(list15Mins.size() > 0))
                    {
	                	for (PWEE2EHistoryData e2eData : list15Mins) {
	                    	e2ePerfDataList = new ArrayList<String>();
	                    	counter++;
	                    	
	                        // Eleven cells per row, matching the eleven labels from
	                        // prepareColHeadersForDMC. The sum-of-processing-delay value is left
	                        // out here, although the XML export writes it.
	                        e2ePerfDataList.add("" + (counter + 1));
	                        e2ePerfDataList.add("" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(e2eData.getMyTimeStamp()))));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyNetworkDelay()));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyFailedMsmts()));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMySuccessRTripDelayMsmts()));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMySumOfRTripDelayMsmts()));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyMaxRTripDelayMsmts()));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyMinRTripDelayMsmts()));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyJitterBufferFillLevelMsmts()));
	                        e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyNoOfJBFLevelsMsrd()));
	                        e2ePerfDataList.add("" + e2eData.getMyPMFlag());
	                        min15List.add(e2ePerfDataList);
	                    }
                    }
                }
            }
            
            if (isForPrint) {
                formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
            }
            else
            {
            	formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List, 5);
            }
       }
        EMLogger.logInfo("formats and returns formatted content for DMC 24 hrs report");
        EMLogger.logMethodExit();
        return formattedTxt;
    }
    
    /**
     * Returns the formatted content of the Tunnel-Data.
     * @param isForPrint flag to print
     * @return
     */
    private StringBuffer getFormattedDataForTunnel(boolean isForPrint) {
        EMLogger.logMethodEntry();
        StringBuffer content = new StringBuffer();
        // The Tunnel failure covers the whole report. A non-empty message becomes the entire
        // content.
        if ((null != myPWEPerformanceFetchFailMsgForTunnel24Hrs)&&(myPWEPerformanceFetchFailMsgForTunnel24Hrs.length() != 0))
        {
        	content.append(myPWEPerformanceFetchFailMsgForTunnel24Hrs);
        }
        else
        {
        	ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
        	DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        	int counter = -1;
        	ArrayList<ArrayList> list24Hrs = new ArrayList<ArrayList>();
        	ArrayList<String> columnList = prepareColHeadersForTunnel();
            // One row per sample in list order, numbered from 1.
            for (PWEData pWEData : myPWEDataList) {
            	counter++;
                ArrayList<String> pweParamList = new ArrayList<String>();
                pweParamList.add("" + (counter + 1));
                pweParamList.add("" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEData.getTimeStamp()))));
                pweParamList.add(checkValidHistoryValue(pWEData.getReceivedPacketsInTunnels()));
                pweParamList.add(checkValidHistoryValue(pWEData.getTransmittedPacketsInTunnels()));
                
                // Without the PWE_DATA_EP3 feature the early, late and lost cells show
                // NOT_APPLICABLE. Each row keeps eight cells to match prepareColHeadersForTunnel.
                if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3))
                {
                	pweParamList.add(SiteInfoConstants.NOT_APPLICABLE);
                	pweParamList.add(SiteInfoConstants.NOT_APPLICABLE);
                	pweParamList.add(SiteInfoConstants.NOT_APPLICABLE);
                }
                else
                {
                	pweParamList.add(checkValidHistoryValue(pWEData.getMyEarlyPWPackets()));
                	pweParamList.add(checkValidHistoryValue(pWEData.getMyLatePWPackets()));
                	pweParamList.add(checkValidHistoryValue(pWEData.getNumPacketsLost()));
                }
                pweParamList.add(""+pWEData.getPMFlag());
                list24Hrs.add(pweParamList);
            }

            if (isForPrint) {
                // Text output passes 4 as the third argument and HTML passes 5, as in the SLA
                // table.
                StringBuffer formattedTxt = reportFormatter.getTabularText(columnList, list24Hrs, 4);
                content = formattedTxt;
            }
            else
            {
            	StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnList, list24Hrs, 5);
                content = formattedTxt;
            }
        }
        EMLogger.logInfo("formats and returns formatted content for Tunnel 24 hrs report");
        EMLogger.logMethodExit();
        return content;
    }
    
    /**
     * Returns the 24hrs data report.
     * @return
     */
    @Override
    public String getPrintData() {
        // Returns the inherited getSaveDataInText result only while the panel's content is
        // visible, i.e. the node is expanded. A collapsed node prints nothing.
        if (myPWEPerformanceMonitoring24hrsSublevelUI.isContentVisible()) {
            EMLogger.logMethodExit();
             return getSaveDataInText();
        }
         return "";
    }

    /**
     * Prepares the header for G.826
     * @return
     */
    private ArrayList<String> prepareColHeadersForG826() {
        // The order here must match the order in which getFormattedDataForG826 adds cells: number,
        // end time, six counters, PM flag.
        ArrayList<String> colIdentifiers = new ArrayList<String>();
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add(SiteInfoConstants.NAME_TT); 
        colIdentifiers.add(SiteInfoConstants.NAME_AT);
        colIdentifiers.add(SiteInfoConstants.NAME_ES);
        colIdentifiers.add(SiteInfoConstants.NAME_SES);
        colIdentifiers.add(SiteInfoConstants.NAME_EB);
        colIdentifiers.add(SiteInfoConstants.NAME_BBE);
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);

        return colIdentifiers;
    }
    
    /**
     * Prepares the two header rows for SLA
     * @return
     */
    private ArrayList<ArrayList> prepareColHeadersForSLA() {
    	// The first row groups the labels as number, end time, delay variance and PM flag. The
    	// second row has blanks at positions 0, 1 and 5, which places the three delay labels over
    	// data cells 2 to 4.
    	ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
    	ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
        colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiersFirstRow.add(SiteInfoConstants.DELAY_VARIANCE);
        colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
        
        ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
        colIdentifiersSecondRow.add(""); 
        colIdentifiersSecondRow.add("");
        colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VAR_AVG);
        colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VAR_MIN);
        colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VR_MAX);
        colIdentifiersSecondRow.add("");
        columnHeadersList.add(colIdentifiersFirstRow);
        columnHeadersList.add(colIdentifiersSecondRow);
        return columnHeadersList;
    }
    
    /**
     * Prepares the header for Ethernet
     * @return
     */
    private ArrayList<String> prepareColHeadersForEthernet() {
        // Eight labels. The two octet labels stay even when the feature check fills those cells
        // with NOT_APPLICABLE.
        ArrayList<String> colIdentifiers = new ArrayList<String>();
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add(SiteInfoConstants.RX_ETHERNET_FRAMES); 
        colIdentifiers.add(SiteInfoConstants.TX_ETHERNET_FRAMES);
        colIdentifiers.add(SiteInfoConstants.RX_ERRORED_FRAMES);
        colIdentifiers.add(SiteInfoConstants.RX_ETHERNET_OCTETS);
        colIdentifiers.add(SiteInfoConstants.TX_ETHERNET_OCTETS);
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);
        return colIdentifiers;
    }
    
    /**
     * Prepares the header for PWE
     * @return
     */
    private ArrayList<String> prepareColHeadersForPWE() {
        // Six labels, in the cell order used by getFormattedDataForPWE.
        ArrayList<String> colIdentifiers = new ArrayList<String>();
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add(SiteInfoConstants.PW_PKTS_LOST); 
        colIdentifiers.add(SiteInfoConstants.EARLY_PW_PKTS);
        colIdentifiers.add(SiteInfoConstants.LATE_PW_PKTS);
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);
        return colIdentifiers;
    }
    
    /**
     * Prepares the header for DMC
     * @return
     */
    private ArrayList<String> prepareColHeadersForDMC() {
        // Eleven labels. Apart from the first two, they are literal strings equal to the element
        // names written by append24HrsHistoryForDMC.
        ArrayList<String> colIdentifiers = new ArrayList<String>();
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add("Network_Delay"); 
        colIdentifiers.add("Failed_E2E_Meassurements"); 
        colIdentifiers.add("Successful_RT_Delay_Meassurements");
        colIdentifiers.add("Sum_Of_RT_Delay_Meassurements");
        colIdentifiers.add("Maximum_RT_Delay");
        colIdentifiers.add("Minimum_RT_Delay");
        colIdentifiers.add("Sum_Jitter_Buffer_Fill");
        colIdentifiers.add("Num_Jitter_Buffer_lvl_Msr");
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);
        return colIdentifiers;
    }
    
    /**
     * Prepares the header for Tunnel
     * @return
     */
    private ArrayList<String> prepareColHeadersForTunnel() {
        // Eight labels. Early, late and lost come in that order, which differs from the PWE table,
        // where lost comes first.
        ArrayList<String> colIdentifiers = new ArrayList<String>();
        colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
        colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
        colIdentifiers.add(SiteInfoConstants.RX_PW_PKTS); 
        colIdentifiers.add(SiteInfoConstants.TX_PW_PKTS);
        colIdentifiers.add(SiteInfoConstants.EARLY_PW_PKTS);
        colIdentifiers.add(SiteInfoConstants.LATE_PW_PKTS);
        colIdentifiers.add(SiteInfoConstants.PW_PKTS_LOST);
        colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);
        return colIdentifiers;
    }

    /**
     * saves the data into the XML.
     */
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        // A null reference is logged as a warning and nothing is written.
        if (xmlRef == null) {
            EMLogger.logWarning("Null received as XMLFramework reference");
            return;
        }
        // Dispatches on the report type. An EMException from any append method is logged here and
        // not rethrown, so the caller cannot tell that writing stopped at the failing call.
        try {
        	if ( PWEReportType.G826 == myPWEReportType)
            {
        		append24HrsHistoryForG826(xmlRef);
            }
            else if (PWEReportType.SLA == myPWEReportType) 
            {
            	append24HrsHistoryForSLA(xmlRef);
            } 
            else if (PWEReportType.PWE == myPWEReportType) 
            {
            	append24HrsHistoryForPWE(xmlRef);
            } 
            else if (PWEReportType.DMC == myPWEReportType) 
            {
            	append24HrsHistoryForDMC(xmlRef);
            }
            else if (PWEReportType.TUNNEL == myPWEReportType) 
            {
            	append24HrsHistoryForTunnel(xmlRef);
            }
            else if (PWEReportType.ETHERNET == myPWEReportType) 
            {
            	append24HrsHistoryForEthernet(xmlRef);
            } 
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodEntry();
    }

    /**
     * Appends the G.826 24 hrs History to the XML generated.
     * @param xmlRef
     * @throws EMException
     */
    private void append24HrsHistoryForG826(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Appends G.826 24hrs History");

        // With a null map no G.826 element at all is written, not even the history container.
        if (null != myPWEIDTypeToG826PerfDataMap) {
            // The last flag is true for elements that later receive children, and false for leaf
            // values, throughout this class.
            xmlRef.makeXMLDataObjectAndAddToList("G826_24_hrs_History", null, "G826", null, null, false, true);
            PWIDType pwIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            // Only PW ids found in the in-use list from MainPerfMonitorDataModelForSIRUtil get a
            // PW_IF element, whereas the table always shows all eight ids.
            ArrayList<InterfaceIDType> intefaceInUsedList = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            for (int i = 0; i < 8; i++) {
                pwIDType = null;
                try {
                    pwIDType = PWIDType.getTsc("" + (i + 1));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                if (intefaceInUsedList.contains(pwIDType)) {
                    HashMap<String, String> attributeMap = new HashMap<String, String>();
                    // Id attribute comes from pwIDType.toString(). The table label uses getInt
                    // instead.
                    attributeMap.put("Id", pwIDType.toString());
                    xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "G826_24_hrs_History", attributeMap, null, false, true);
                    int counter = -1;
                    ArrayList<PWEG826Data> list24Hrs = (ArrayList<PWEG826Data>)myPWEIDTypeToG826PerfDataMap.get(pwIDType);
                    errorMsg = null;
                    errorMap = null;
                    if ((null != myPWEPerformanceFetchFailMapForG82624Hrs) && (0 < myPWEPerformanceFetchFailMapForG82624Hrs.size()))
                    {
                    	errorMap = (HashMap)myPWEPerformanceFetchFailMapForG82624Hrs.get(pwIDType);
                    	if(null != errorMap)
                    	{
                    		errorMsg = (String)errorMap.get(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
                    	}
                    }
        			// On error, a second PW_IF element is added after the empty container. It
        			// carries the message as its value and the same Id attribute.
        			if ((null != errorMsg) && (0 != errorMsg.length()))
                    {
                    	xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "G826_24_hrs_History", attributeMap, null, false, false);
                    }
                    else if (null != list24Hrs)
                    {
                        for (PWEG826Data pWEG826Data : list24Hrs) {
                            counter++;
                            // Each Serial gets a fresh attribute map holding its 1-based number,
                            // e.g. "3" for the third sample of this PW.
                            attributeMap = new HashMap<String, String>();
                            attributeMap.put("number", "" + (counter + 1));
                            // Each Serial element is added before its fields, and those fields
                            // name Serial as their parent.
                            xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "PW_IF", attributeMap, null, false, true);
                            xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))), "Serial", null,
                                    null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Total_Time", checkValidHistoryValue(pWEG826Data.getTotalTime()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Available_Time", checkValidHistoryValue(pWEG826Data.getAvailableTime()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Errored_Seconds", checkValidHistoryValue(pWEG826Data.getErroredSeconds()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Severely_Errored_Seconds", checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()), "Serial", null, null,
                                    false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Errored_Blocks", checkValidHistoryValue(pWEG826Data.getErroredBlocks()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Background_Block_Errors", checkValidHistoryValue(pWEG826Data.getBackgroundBlockErrors()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWEG826Data.getPMFlag(), "Serial", null, null, false, false);
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Appends the SLA 24 hrs History to the XML generated.
     * @param xmlRef
     * @throws EMException
     */
    private void append24HrsHistoryForSLA(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Appends SLA 24hrs History");
        
        // A non-empty SLA failure message becomes the value of the history element itself, with no
        // Serial children.
        if((null != myPWEPerformanceFetchFailMsgForSLA24Hrs)&&(myPWEPerformanceFetchFailMsgForSLA24Hrs.length() != 0))
        {
        	xmlRef.makeXMLDataObjectAndAddToList("SLA_24_hrs_History", myPWEPerformanceFetchFailMsgForSLA24Hrs, "SLA", null, null, false, false);
        }
        else
        {
        	xmlRef.makeXMLDataObjectAndAddToList("SLA_24_hrs_History", null, "SLA", null, null, false, true);
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            int counter = -1;
            // A null list leaves an empty history container.
            if (null != myPWESLADataList) {
                for (PWESLAData pWESLAData : myPWESLADataList) {
                    counter++;
                    HashMap<String, String> attributeMap = new HashMap<String, String>();
                    attributeMap.put("number", "" + (counter + 1));
                    xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "SLA_24_hrs_History", attributeMap, null, false, true);
                    xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWESLAData.getTimeStamp()))), "Serial", null,
                            null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList("Delay_Average_Value", checkValidHistoryValue(pWESLAData.getDelayVariationAverage()), "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList("Delay_Minimum_Value", checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()), "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList("Delay_Maximum_Value", checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()), "Serial", null, null, false, false);
                    xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWESLAData.getPMFlag(), "Serial", null, null, false, false);
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Appends the Ethernet 24 hrs History to the XML generated.
     * @param xmlRef
     * @throws EMException
     */
    private void append24HrsHistoryForEthernet(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Appends Ethernet 24hrs History");

        // With a null map no Ethernet element is written.
        if (null != myPortIDToEthernetDataMap) {
            xmlRef.makeXMLDataObjectAndAddToList("Ethernet_24_hrs_History", null, "Ethernet", null, null, false, true);
            PortIDType portIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            // Ports are sorted the same way as in the table, so XML and screen list ports in the
            // same order.
            List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPortIDToEthernetDataMap.keySet());
            Collections.sort(ethernetPortIDList);
            for (Iterator iterator = ethernetPortIDList.iterator(); iterator.hasNext();) {
                portIDType = (PortIDType) iterator.next();
                HashMap<String, String> attributeMap = new HashMap<String, String>();
                attributeMap.put("Id", portIDType.getNameString());                
                errorMap = null;
                errorMsg = null;
                if (myPWEPerformanceFetchFailMapForEthernet24Hrs != null && !myPWEPerformanceFetchFailMapForEthernet24Hrs.isEmpty())
                {
                	errorMap = (HashMap)myPWEPerformanceFetchFailMapForEthernet24Hrs.get(portIDType);
                	if(null != errorMap)
                	{
                		errorMsg = (String)errorMap.get(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY);
                	}
                }
            	ArrayList<PWEEthernetData> list24Hrs = (ArrayList<PWEEthernetData>)myPortIDToEthernetDataMap.get(portIDType);
            	
                // On error, a PORT_ID leaf carrying the message is written instead of a container
                // with samples.
                if ((null != errorMsg) && (0 != errorMsg.length()))
                {
                	xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", errorMsg, "Ethernet_24_hrs_History", attributeMap, null, false, false);
                }
                else
                {
                	xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", null, "Ethernet_24_hrs_History", attributeMap, null, false, true);
                	int counter = -1;
                	for (PWEEthernetData ethernetData : list24Hrs) {
                		counter++;
                        attributeMap = new HashMap<String, String>();
                        attributeMap.put("number", "" + (counter + 1));
                        xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "PORT_ID", attributeMap, null, false, true);
                        xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(ethernetData.getTimeStamp()))), "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Received_Frames", checkValidHistoryValue(ethernetData.getReceivedPackets()), "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Transmitted_Frames", checkValidHistoryValue(ethernetData.getTransmittedPackets()), "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Received_Error_Frames", checkValidHistoryValue(ethernetData.getReceivedErrorPackets()), "Serial", null, null, false, false);
                        // The octet fields are written whatever ETHERNET_DATA_EP3 says, unlike the
                        // table, which shows NOT_APPLICABLE without that feature.
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.RECEIVED_OCTETS_TAG, checkValidHistoryValue(ethernetData.getMyEROctets()), "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.TRANSMITTED_OCTETS_TAG, checkValidHistoryValue(ethernetData.getMyETOctets()), "Serial", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("PM_Flag",""+ ethernetData.getPMFlag(), "Serial", null, null, false, false);
                	}
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Appends the PWE 24 hrs History to the XML generated.
     * @param xmlRef
     * @throws EMException
     */
    private void append24HrsHistoryForPWE(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Appends PWE 24hrs History");

        // With a null map nothing is written. Otherwise all eight PW ids are written, with no
        // in-use filter like the one the G.826 export applies.
        if (null != myPWEIDToPWEPerfDataMap) {
            xmlRef.makeXMLDataObjectAndAddToList("PWE_24_hrs_History", null, "PWE", null, null, false, true);
            PWIDType pwIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            for (int i = 0; i < 8; i++) {
                pwIDType = null;
                try {
                    pwIDType = PWIDType.getTsc("" + (i + 1));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                    HashMap<String, String> attributeMap = new HashMap<String, String>();
                    attributeMap.put("Id", pwIDType.toString());
                    errorMap = null;
                    errorMsg = null;
                    if ((null != myPWEPerformanceFetchFailMapForPWE24Hrs) && (0 < myPWEPerformanceFetchFailMapForPWE24Hrs.size()))
                    {
                    	errorMap = (HashMap)myPWEPerformanceFetchFailMapForPWE24Hrs.get(pwIDType);
                    	if(null != errorMap)
                    	{
                    		errorMsg = (String)errorMap.get(PWEPerformanceReportType.PWE_24_HOUR_HISTORY);
                    	}
                    }
                	ArrayList<PWEData> list24Hrs = (ArrayList<PWEData>)myPWEIDToPWEPerfDataMap.get(pwIDType);
                    
        			// On error, the PW_IF leaf holds the message and no Serial rows follow.
        			if ((null != errorMsg) && (0 != errorMsg.length()))
                    {
                    	xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg,  "PWE_24_hrs_History", attributeMap, null, false, false);
                    }
                    else
                    {
                    	// The container is written even when the list is null, which gives an
                    	// empty PW_IF for that id.
                    	xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "PWE_24_hrs_History", attributeMap, null, false, true);
                        int counter = -1;
                        if (null != list24Hrs) {
                            for (PWEData pWEData : list24Hrs) {
                                counter++;
                                attributeMap = new HashMap<String, String>();
                                attributeMap.put("number", "" + (counter + 1));
                                xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "PW_IF", attributeMap, null, false, true);
                                xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEData.getTimeStamp()))), "Serial", null, null, false, false);
                                xmlRef.makeXMLDataObjectAndAddToList("PW_Packets_Lost", checkValidHistoryValue(pWEData.getNumPacketsLost()), "Serial", null, null, false, false);
                                xmlRef.makeXMLDataObjectAndAddToList("Early_PW_Packets", checkValidHistoryValue(pWEData.getMyEarlyPWPackets()), "Serial", null, null, false, false);
                                xmlRef.makeXMLDataObjectAndAddToList("Late_PW_Packets", checkValidHistoryValue(pWEData.getMyLatePWPackets()), "Serial", null, null, false, false);
                                xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWEData.getPMFlag(), "Serial", null, null, false, false);
                            }
                        }
                    }
             }
         }
        EMLogger.logMethodExit();
    }
    
    /**
     * Appends the DMC 24 hrs History to the XML generated.
     * @param xmlRef
     * @throws EMException
     */
    private void append24HrsHistoryForDMC(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Appends DMC 24hrs History");

        // With a null map nothing is written. Otherwise interfaces 1 to 8 are visited in order.
        if (null != myInterfaceIDToE2EPerfDataMap) {
            xmlRef.makeXMLDataObjectAndAddToList("DMC_24_hrs_History", null, "DMC", null, null, false, true);
            InterfaceIDType interfaceIDType = null;
            HashMap errorMap = null;
            String errorMsg = null;
            DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
            for (int i = 0; i < 8; i++) {
                interfaceIDType = null;
                try {
                	interfaceIDType = InterfaceIDType.getTsc("" + (i + 1));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                // The map stays empty on the error path, so the error PW_IF has no Id attribute.
                // Id is added only in the data branch.
                HashMap<String, String> attributeMap = new HashMap<String, String>();
                errorMap = null;
                errorMsg = null;
                if ((null != myPWEPerformanceFetchFailMapForDMC24Hrs) && (0 < myPWEPerformanceFetchFailMapForDMC24Hrs.size()))
                {
                	errorMap = (HashMap)myPWEPerformanceFetchFailMapForDMC24Hrs.get(interfaceIDType);
                	if(null != errorMap)
                	{
                		errorMsg = (String)errorMap.get(PWEPerformanceReportType.DMC_24_HOUR_HISTORY);
                	}
                }
            	ArrayList<PWEE2EHistoryData> list15Mins = (ArrayList<PWEE2EHistoryData>)myInterfaceIDToE2EPerfDataMap.get(interfaceIDType);
            	
                if ((null != errorMsg) && (0 != errorMsg.length()))
                {
                	xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg,  "DMC_24_hrs_History", attributeMap, null, false, false);
                }
                else
                {
                    int counter = -1;
                    // A null list writes no PW_IF for this interface at all. An empty list writes
                    // a container with no Serial children.
                    if(null != list15Mins)
                    {
                        attributeMap.put("Id", interfaceIDType.toString());
                    	xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null,"DMC_24_hrs_History", attributeMap, null, false, true);
                        for (PWEE2EHistoryData e2eData : list15Mins) {
                            counter++;
                            attributeMap = new HashMap<String, String>();
                            attributeMap.put("number", "" + (counter + 1));
                            xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "PW_IF", attributeMap, null, false, true);
                            xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(e2eData.getMyTimeStamp()))), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Network_Delay", checkValidHistoryValue(e2eData.getMyNetworkDelay()), "Serial", null, null, false, false);
                            // This field appears only in the XML export, not in the DMC table.
                            xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_Processing_Delay", checkValidHistoryValue(e2eData.getMySumOfProcessingDelays()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Failed_E2E_Meassurements", checkValidHistoryValue(e2eData.getMyFailedMsmts()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Successful_RT_Delay_Meassurements", checkValidHistoryValue(e2eData.getMySuccessRTripDelayMsmts()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_RT_Delay_Meassurements", checkValidHistoryValue(e2eData.getMySumOfRTripDelayMsmts()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Maximum_RT_Delay", checkValidHistoryValue(e2eData.getMyMaxRTripDelayMsmts()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Minimum_RT_Delay", checkValidHistoryValue(e2eData.getMyMinRTripDelayMsmts()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Sum_Jitter_Buffer_Fill", checkValidHistoryValue(e2eData.getMyJitterBufferFillLevelMsmts()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Num_Jitter_Buffer_lvl_Msr", checkValidHistoryValue(e2eData.getMyNoOfJBFLevelsMsrd()), "Serial", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+ e2eData.getMyPMFlag(), "Serial", null, null, false, false);
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Appends the Tunnel 24 hrs History to the XML generated.
     * @param xmlRef
     * @throws EMException
     */
    private void append24HrsHistoryForTunnel(XMLFramework xmlRef) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Appends Tunnel 24hrs History");

        // && binds tighter than ||, so the leaf branch is taken when a non-empty message exists or
        // when the list is null. In the null-list case the value passed is the message field,
        // which may then be null or empty.
        if ((null != myPWEPerformanceFetchFailMsgForTunnel24Hrs)&&(myPWEPerformanceFetchFailMsgForTunnel24Hrs.length() != 0) || (null == myPWEDataList))
        {
        	xmlRef.makeXMLDataObjectAndAddToList("Tunnel_24_hrs_History", myPWEPerformanceFetchFailMsgForTunnel24Hrs, "Tunnel", null, null, false, false);
        }
        else
        {
        	xmlRef.makeXMLDataObjectAndAddToList("Tunnel_24_hrs_History", null, "Tunnel", null, null, false, true);
        	DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
        	int counter = -1;
            for (PWEData pWEData : myPWEDataList) {
                counter++;
                HashMap<String, String> attributeMap = new HashMap<String, String>();
                attributeMap.put("number", "" + (counter + 1));
                xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "Tunnel_24_hrs_History", attributeMap, null, false, true);
                xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEData.getTimeStamp()))), "Serial", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("Rx_PW_Packets", checkValidHistoryValue(pWEData.getReceivedPacketsInTunnels()), "Serial", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("Tx_PW_Packets", checkValidHistoryValue(pWEData.getTransmittedPacketsInTunnels()), "Serial", null, null, false, false);
                // Early, late and lost are written whatever PWE_DATA_EP3 says, unlike the table.
                xmlRef.makeXMLDataObjectAndAddToList("Early_PW_Packets", checkValidHistoryValue(pWEData.getMyEarlyPWPackets()), "Serial", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("Late_PW_Packets", checkValidHistoryValue(pWEData.getMyLatePWPackets()), "Serial", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("PW_Packets_Lost", checkValidHistoryValue(pWEData.getNumPacketsLost()), "Serial", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWEData.getPMFlag(), "Serial", null, null, false, false);
            }

         }       
        EMLogger.logMethodExit();
    }
    
    /**
     * Expands the 24'hrs history node.
     */
    public void expandNode() {
        // The null check lets expand and collapse run before launchUI, or after dispose's
        // Runnable, without effect.
        if (myPWEPerformanceMonitoring24hrsSublevelUI != null)
            myPWEPerformanceMonitoring24hrsSublevelUI.setContentVisible(true);
    }

    /**
     * Collapses the 24'hrs history node.
     */
    public void collapseNode() {
        if (myPWEPerformanceMonitoring24hrsSublevelUI != null)
            myPWEPerformanceMonitoring24hrsSublevelUI.setContentVisible(false);
    }

    /**
     * Disposes the node and all its sub-sequent nodes.
     */
    public void dispose() {
        // Panel teardown and nulling happen inside the Runnable. Off the event thread the field
        // stays set until the queued task runs.
        if (myPWEPerformanceMonitoring24hrsSublevelUI != null) {
            Runnable r = new Runnable() {
                public void run() {
                    myPWEPerformanceMonitoring24hrsSublevelUI.removeAll();
                    myPWEPerformanceMonitoring24hrsSublevelUI.dispose();
                    myPWEPerformanceMonitoring24hrsSublevelUI = null;
                }

            };
            // Uses this class's own invokeLater, which runs at once on the Swing event thread.
            invokeLater(r);
        }
        // The history list is cleared and dropped right away, not through the Runnable.
        if (myPWEPerformanceMonitoring24HrsHistoryList != null) {
            myPWEPerformanceMonitoring24HrsHistoryList.clear();
            myPWEPerformanceMonitoring24HrsHistoryList = null;
        }
        // The superclass cleanup runs after the local cleanup has started or been queued.
        super.dispose();
    }

    /**
     * On the Swing event thread the task runs synchronously before returning. Otherwise it is
     * queued with SwingUtilities.invokeLater and this method returns at once. Any exception thrown
     * while queueing is rethrown wrapped in EMRuntimeException.
     */
    public void invokeLater(Runnable runnableObj) {
        if (SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {

                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }
        }
    }
    
    /**
     * Changes the branch taken by later dispatch calls. It does not change the header of a panel
     * that launchUI has already built.
     */
    public void setPWEReportType(PWEReportType pWEReportType)
    {
    	myPWEReportType = pWEReportType;
    }
    
    /**
     * Prepends the SLA grouping labels to the HTML table as a one-row table. Each label cell is
     * followed by a padding cell of fillWith("&nbsp;", 5). If the list is null, only the opening
     * TABLE tag comes before the formatted text.
     */
    private StringBuffer attachFirstHeaderRow(StringBuffer formattedTxt, ArrayList<String> columnHeadersFirstRow)
    {
    	StringBuffer htmlText = new StringBuffer();
    	
    	htmlText.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
    	if(columnHeadersFirstRow != null)
    	{
	    	htmlText.append("<TR BORDER=0 cellpadding=0 cellspacing=0>"); 
	    	for(int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex ++)
	    	{
	    		htmlText.append("<TD><font face='Nokia Sans Wide' size=-1>");
	    		htmlText.append(columnHeadersFirstRow.get(colIndex));
	    		htmlText.append("</font>");
	    		htmlText.append("</TD><TD>");
	    		htmlText.append(ReportFormatter.fillWith("&nbsp;", 5));
	    		// A label starting with "End" gets 10 more fillWith units after the 5, i.e. 15
	    		// instead of 5, to widen the gap after the end-time group label.
	    		if(columnHeadersFirstRow.get(colIndex).startsWith("End"))
	    		{
	    			htmlText.append(ReportFormatter.fillWith("&nbsp;", 10));
	    		}
	    		htmlText.append("</TD>");
	    	}
	    	htmlText.append("</TR>");
	    	htmlText.append("</TABLE>");
    	}
    	htmlText.append(formattedTxt);
    	return htmlText;
    }

    /**
     * Plain-text counterpart: each label is followed by fillWith(" ", 5), plus fillWith(" ", 10)
     * after a label starting with "End". Then a line separator and the formatted table follow. A
     * null list leaves just the line separator before the table.
     */
    private StringBuffer attachFirstHeaderRowForTxt(StringBuffer formattedTxt, ArrayList<String> columnHeadersFirstRow)
    {
    	StringBuffer finalText = new StringBuffer();
    	    	
    	if(columnHeadersFirstRow != null)
    	{
	    	for(int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex ++)
	    	{
	    		finalText.append(columnHeadersFirstRow.get(colIndex));
	    		finalText.append(ReportFormatter.fillWith(" ", 5));
	    		if(columnHeadersFirstRow.get(colIndex).startsWith("End"))
	    		{
	    			finalText.append(ReportFormatter.fillWith(" ", 10));
	    		}
	    	}
    	}
    	
    	finalText.append(System.getProperty("line.separator"));
    	finalText.append(formattedTxt);
    	return finalText;
    }

	/**
	 * Does nothing. myHeader is chosen in launchUI instead.
	 */
	@Override
	public void fetchHeader() {
	}
	

	/**
	 * Returns the formatted data in the text format , when PWE Performance Monitoring -Data is not the report 
	 * type root node.
	 * @return
	 */
	public String fetchFormattedData(){
		// Formats the data already loaded by populateView as text, with isForPrint true, and
		// fetches nothing new. It returns an empty string when launchUI has never built the panel,
		// so an unlaunched node contributes nothing.
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		
		if(myPWEPerformanceMonitoring24hrsSublevelUI != null){
			StringBuffer content = new StringBuffer();
		    if ( PWEReportType.G826 == myPWEReportType) 
		    {
		    	content = getFormattedDataForG826(true);
		    }
		    else if (PWEReportType.SLA == myPWEReportType) 
		    {
		    	content = getFormattedDataForSLA(true);
		    } 
		    else if (PWEReportType.PWE == myPWEReportType) 
		    {
		    	content = getFormattedDataForPWE(true);
		    } 
		    else if (PWEReportType.DMC == myPWEReportType) 
		    {
		    	content = getFormattedDataForDMC(true);
		    }
		    else if (PWEReportType.TUNNEL == myPWEReportType) 
		    {
		    	content = getFormattedDataForTunnel(true);
		    }
		    else if (PWEReportType.ETHERNET == myPWEReportType) 
		    {
		    	content = getFormattedDataForEthernet(true);
		    }
	
			EMLogger.logMethodExit();
			
			return content.toString();
		}
		EMLogger.logMethodExit();
		return "";
	}

	/**
	 * Wraps the data with the header. For header H and data D the result is a line separator, H, a
	 * line separator, D and a line separator. Without a panel the data is dropped and an empty
	 * string is returned.
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine =  System.getProperty("line.separator");
		
		if(myPWEPerformanceMonitoring24hrsSublevelUI != null){
			
			EMLogger.logMethodExit();	

			return (newLine+myHeader+newLine+formattedData+newLine);
		}
		EMLogger.logMethodExit();
		return "";
	}

	/**
	 * No progress text is offered for this node, so callers receive null.
	 */
	@Override
	public String getProgressIndicationText() {
		return null;
	}

    
}
