/*
 * Builds one 15-minute history report for a site information report and shows, prints or saves it,
 * with myPWEReportType choosing among six kinds (G826, SLA, PWE, DMC, TUNNEL, ETHERNET). launchUI
 * must run first: it picks the header and creates the content UI, and the print and formatted-data
 * paths return empty strings while that UI is null. populateView then fetches the history data and
 * the fetch-failure messages for the current kind into fields. Every formatting and XML path
 * afterwards reads only those fields, so the formatters return empty content for a kind until
 * populateView has filled it. UI changes are posted through an invokeLater so they run on the
 * Swing event thread.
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
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PWEPerformanceMonitoring15minSubLevel extends PWEPerformanceMonitoringDataLevelController
{

	/**
	 * Content component for this sub level. launchUI creates it once and reuses it, and dispose
	 * sets it back to null. getPrintData, fetchFormattedData, appendFormattedDataToHeader,
	 * expandNode and collapseNode all act on it, and most of them return empty output or do
	 * nothing while it is null.
	 */
	private SiteInfoContentUI myPWEPerformanceMonitoring15minSublevelUI = null;

	/**
	 * Cleared and set to null by dispose.
	 */
	private java.util.ArrayList myPWEPerformanceMonitoring15MinHistoryList = null;

    // it contains G826 data for one or more PW interfaces
    HashMap<PWIDType, ArrayList<PWEG826Data>> myPWEIDTypeToG826PerfDataMap;

    // it contains PWEData
    HashMap<PWIDType, PWEData> myPWEIDToPWEDataMap;
    
    // it contains only SLA data
    ArrayList<PWESLAData> myPWESLADataList;
    
   // it contains the performance Data PWE related to PW interface
    HashMap<PWIDType,ArrayList<PWEData>> myPWEIDToPWEPerfDataMap;

    // it contains DMC data 
    HashMap<InterfaceIDType, ArrayList<PWEE2EHistoryData>> myInterfaceIDToE2EPerfDataMap;
    
    // it contains only Tunnel performance Data
    ArrayList<PWEData> myPWEDataList;  
    
    
    // it contains Ethernet data 
    HashMap <PortIDType,ArrayList<PWEEthernetData>> myPortIDToEthernetDataMap;
	
	/**
	 * Pattern for every End_Time value in tables and XML: abbreviated month, two-digit day,
	 * four-digit year, a comma, then 24-hour time with seconds. The formatted string then goes
	 * through the inherited substituteCommaWithSpaceAndFormatDate before use. Each formatting
	 * method builds its own SimpleDateFormat from this pattern instead of sharing one instance.
	 */
	private final String TABLE_DATE_FORMAT = "MMM dd yyyy, HH:mm:ss";
	
	/**
	 * Selects the branch taken in launchUI, populateView, getFormattedData, fetchFormattedData and
	 * saveDataInXML. The builder constructor sets it from getPWEReportType and setPWEReportType
	 * can replace it. If it matches none of the six kinds, the header stays null and every
	 * dispatcher falls through without doing anything.
	 */
	private PWEReportType myPWEReportType;
	
	/**
	 * Report title chosen in launchUI from the report kind. It is passed to the content UI and
	 * prefixed to text output by appendFormattedDataToHeader.
	 */
	private String myHeader;
	
	/**
	 * Builder used for generateEmptyListHavingHeader when a header or error row is added to a
	 * table. Other methods reach the builder through getBuilderInstance instead.
	 */
	private PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

	// this string is populated with error message to be displayed when PW Performance fetch is failed for SLA 15 Min.
	private String myPWEPerformanceFetchFailMsgForSLA15Min;
	
	
	// this string is populated with error message to be displayed when PW Performance fetch is failed for Tunnel 15 Min.
	private String myPWEPerformanceFetchFailMsgForTunnel15Min;
	
	// this map is populated with error string to be displayed when PW Performance fetch is failed.
	private HashMap<PortIDType, HashMap> myPWEPerformanceFetchFailMapForEthernet15Min;
	
	// this map is populated with error string to be displayed when PW Performance fetch is failed.
	private HashMap<PWIDType, HashMap> myPWEPerformanceFetchFailMapForG82615Min;
	
	// this map is populated with error string to be displayed when PW Performance fetch is failed.
	private HashMap<PWIDType, HashMap> myPWEPerformanceFetchFailMapForPWE15Min;
	
	// this map is populated with error string to be displayed when PW Performance fetch is failed.
	private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForDMC15Min;

	/**
	 * Leaves myPWEReportType null, so setPWEReportType has to be called before launchUI, or no
	 * header and no report content will be produced.
	 */
	public PWEPerformanceMonitoring15minSubLevel() {
		super();
		myBuilderRef = this.getBuilderInstance();
	}

	/**
	 * Takes the report kind from the superclass, which was built from inBuild. It keeps inBuild
	 * itself for generating header rows.
	 */
	public PWEPerformanceMonitoring15minSubLevel(PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
		super(inBuild);
		myPWEReportType = this.getPWEReportType();
		myBuilderRef = inBuild;
	}

	/**
	 * This method creates the UI for PW Performance Monitoring 15 min. 
	 */
	public JComponent launchUI() {
		// The UI is built only on the first call, and later calls return the same component.
		// Because of that, a report kind changed after this point does not change the header.
		if (myPWEPerformanceMonitoring15minSublevelUI == null) {
			PWEPerformanceMonitorDataLevelControllerBulder builderRef = this.getBuilderInstance();
			// Maps the report kind to its title constant. An unmatched kind leaves myHeader null,
			// and that null is what getSIRContentUI receives.
			if(PWEReportType.G826 == myPWEReportType){
				myHeader = SiteInfoConstants.G826_15_MIN_REPORT;
			}else if(PWEReportType.SLA == myPWEReportType){
				myHeader = SiteInfoConstants.SLA_15_MIN_REPORT;
			}else if(PWEReportType.PWE == myPWEReportType){
				myHeader = SiteInfoConstants.PWE_15_MIN_REPORT;
			}else if(PWEReportType.ETHERNET == myPWEReportType){
				myHeader = SiteInfoConstants.ETHERNET_15_MIN_REPORT;
			}else if(PWEReportType.TUNNEL == myPWEReportType){
				myHeader = SiteInfoConstants.TUNNEL_15_MIN_REPORT;
			}else if(PWEReportType.DMC == myPWEReportType){
				myHeader = SiteInfoConstants.DMC_15_MIN_REPORT;
			}
			// The header chosen above becomes the title of the content UI.
			myPWEPerformanceMonitoring15minSublevelUI = builderRef.getSIRContentUI(myHeader, false, null);
			
		}
		
		return myPWEPerformanceMonitoring15minSublevelUI;
	}

	/**
	 * This method fetches PW Performance Monitoring 15 min data and populates this data in UI. 
	 */
	public void populateView() throws InterruptedException {

		// Intended to run after launchUI, because updateUI writes into the component that launchUI
		// created.
		EMLogger.logMethodEntry();

		EMLogger.logInfo("Populating PWE Performance Monitoring 15 min data");
		
			// Only the fields for the current kind are refreshed, first the history data and then
			// its failure map or message. Fields for the other kinds keep whatever they held
			// before.
			if(PWEReportType.G826 == myPWEReportType){
				//Fetches the 15 min History data
				myPWEIDTypeToG826PerfDataMap = get15MinHistoryForG826();
				
				myPWEPerformanceFetchFailMapForG82615Min = getPWEPerformanceFetchFailMapForG82615Min();
				 
			}else if(PWEReportType.SLA == myPWEReportType){
				//Fetches the 15 min History data
				myPWESLADataList = get15MinHistoryForSLA();
				myPWEPerformanceFetchFailMsgForSLA15Min = getPWEPerformanceFetchFailMsgForSLA15Min();
			}else if(PWEReportType.PWE == myPWEReportType) {
				//Fetches the 15 min History data
				myPWEIDToPWEPerfDataMap = get15MinHistoryForPWE();
				
				myPWEPerformanceFetchFailMapForPWE15Min = getPWEPerformanceFetchFailMapForPWE15Min();
			} else if(PWEReportType.DMC == myPWEReportType) {
				//Fetches the 15 min History data
				myInterfaceIDToE2EPerfDataMap = get15MinHistoryForDMC();
				
				myPWEPerformanceFetchFailMapForDMC15Min = getPWEPerformanceFetchFailMapForDMC15Min();
				
			}else if(PWEReportType.TUNNEL == myPWEReportType){
				//Fetches the 15 min History data
				myPWEDataList = get15MinHistoryForTunnel();
				myPWEPerformanceFetchFailMsgForTunnel15Min = getPWEPerformanceFetchFailMsgForTunnel15min();
				
			}else if(PWEReportType.ETHERNET == myPWEReportType){
				//Fetches the 15 min History data
				myPortIDToEthernetDataMap = get15MinHistoryForEthernet();
				
				myPWEPerformanceFetchFailMapForEthernet15Min = getPWEPerformanceFetchFailMapForEthernet15Min();
					
		}
		
		// Passing false asks for the HTML form of the table. Print and text output go through
		// fetchFormattedData, which passes true instead.
		final StringBuffer content1 = getFormattedData(false);
		
		// An empty buffer means either no data was fetched or the kind matched no branch. The UI
		// then shows the NO_CONTENT_AVAILABLE text instead of an empty pane.
		if (content1.length() > 0) {
			updateUI(content1.toString());
		} else {
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * content is final so the anonymous Runnable can capture it. setContent then runs on the event
	 * thread through the builder's invokeLater, not on the calling thread.
	 */
	private void updateUI(final String content) {

		Runnable r = new Runnable() {
			public void run() {
				myPWEPerformanceMonitoring15minSublevelUI.setContent(content);
			}
		};

		this.getBuilderInstance().invokeLater(r);

	}
	/**
	 * This method formats the data for PWE Performance Monitoring 15 min in various formats.
	 */
	private StringBuffer getFormattedData(boolean isForPrint) 
	{
		StringBuffer content = new StringBuffer();
		if(PWEReportType.G826 == myPWEReportType){
			content = getFormattedDataForG826(isForPrint);
		}else if(PWEReportType.SLA == myPWEReportType){
			content = getFormattedDataForSLA(isForPrint);
		}else if(PWEReportType.PWE == myPWEReportType){
			content = getFormattedDataForPWE(isForPrint);
		}else if(PWEReportType.DMC == myPWEReportType){
			content = getFormattedDataForDMC(isForPrint);
		}else if(PWEReportType.TUNNEL == myPWEReportType){
			content = getFormattedDataForTunnel(isForPrint);
		}else if(PWEReportType.ETHERNET == myPWEReportType){
			content = getFormattedDataForEthernet(isForPrint);
		}
		return content;
	}

	/**
	 * This method formats the G826 data for PWE Performance Monitoring 15 min to display in UI.
	 */
	private StringBuffer getFormattedDataForG826(boolean isForPrint) {

		// A null data map means populateView has not run for G826, and in that case the result is
		// an empty buffer.
		EMLogger.logMethodEntry();
		
		StringBuffer formattedTxt = new StringBuffer();

		if (null != myPWEIDTypeToG826PerfDataMap) {
			ReportFormatter reportFormatter = this.getBuilderInstance().getReportFormatterInstance();
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			ArrayList<String> columnList = prepareColHeadersForG826();
			  ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			
			PWIDType pwIDType = null;
			HashMap errorMap = null;
			String errorMsg = null;
			
			// Always walks PW ids 1 through 8 in order, whatever keys the data map holds. So the
			// table has eight header rows in every case, each followed by its data rows, an error
			// row, or nothing.
			for (int i = 0;  i < 8;i++){
				pwIDType = null;
				try {
					// getTsc is given the id as a decimal string, "1" for i = 0 up to "8" for i =
					// 7.
					pwIDType = PWIDType.getTsc(""+(i+1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				
				errorMap = null;
				errorMsg = null;
				
				// Failure messages are only looked up when the failure map holds entries.
				// Otherwise errorMsg stays null, since it is reset for each PW above.
				if (null != myPWEPerformanceFetchFailMapForG82615Min && 0 < myPWEPerformanceFetchFailMapForG82615Min.size() ){
					errorMap =  (HashMap)myPWEPerformanceFetchFailMapForG82615Min.get(pwIDType);
					if( null != errorMap) {
						errorMsg = (String)errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
						
					}
				}
				
				// Header text for the group, for example "PW Id 3" when i is 2.
				String header = "PW Id " + pwIDType.getInt();
										
				ArrayList<PWEG826Data> list15Mins = myPWEIDTypeToG826PerfDataMap.get(pwIDType);
								
				ArrayList<String> g826DataList = new ArrayList<String>();
				// adding header string name in g826DataList
				this.myBuilderRef.generateEmptyListHavingHeader(g826DataList,header,9);
				min15List.add(g826DataList);
				
				// A non-empty failure message wins over any data. The PW then shows its header
				// followed by a single row carrying the message.
				if(null != errorMsg && errorMsg.length() > 0) {
					g826DataList = new ArrayList<String>();
					this.myBuilderRef.generateEmptyListHavingHeader(g826DataList,errorMsg,9);
					min15List.add(g826DataList);
				} else if (null != list15Mins) {
					// counter starts at -1 and is incremented before use, so the serial column
					// reads 1, 2, 3 and restarts at 1 for each PW.
					int counter = -1;
					for (PWEG826Data pWEG826Data : list15Mins) {
						g826DataList = new ArrayList<String>();
						counter++;
						g826DataList.add("" + (counter + 1));
						// The timestamp is epoch milliseconds. It is turned into a Date, formatted
						// with TABLE_DATE_FORMAT, and then passed through
						// substituteCommaWithSpaceAndFormatDate.
						g826DataList.add(""+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))));
						// Cell order must match the column headers: total time, available time,
						// errored seconds, severely errored seconds, errored blocks, background
						// block errors, then the PM flag. Each counter goes through the inherited
						// checkValidHistoryValue to become its cell string.
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getTotalTime()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getAvailableTime()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredSeconds()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredBlocks()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getBackgroundBlockErrors()));
						g826DataList.add("" + pWEG826Data.getPMFlag());
						min15List.add(g826DataList);
					}
				}
			}
			// Both branches pass the same header list and rows. The only difference is that
			// getTabularText produces plain text and getTabularHtmlText produces HTML.
			if (isForPrint) {		    	
				formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);	
				
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List,5);		    	
			}
		}
		EMLogger.logInfo("formats and returns formatted content for G826 15 min report");
		EMLogger.logMethodExit();

		return formattedTxt;
	}
	/**
	 * This method formats the SLA data for PWE Performance Monitoring 15 min to display in UI.
	 */
	private StringBuffer getFormattedDataForSLA(boolean isForPrint) {

		EMLogger.logMethodEntry();

		StringBuffer content = new StringBuffer();

		// A non-empty failure message takes precedence. The content is then just the message, with
		// no table and no header rows.
		if (null != myPWEPerformanceFetchFailMsgForSLA15Min && myPWEPerformanceFetchFailMsgForSLA15Min.length() != 0){
			content.append(myPWEPerformanceFetchFailMsgForSLA15Min);
		}
		else if (null != myPWESLADataList) {
			ReportFormatter reportFormatter = this.getBuilderInstance().getReportFormatterInstance();
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			// SLA has two header rows. The first holds four group labels, and the second holds six
			// labels aligned with the data cells, with blanks under the serial, end time and PM
			// flag columns.
			ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForSLA();
		
			ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
			ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
			
			for (PWESLAData pWESLAData : myPWESLADataList) {
				counter++;
				ArrayList<String> pweSLAParamList = new ArrayList<String>();
				// Each row has six cells: serial, end time, average, minimum and maximum delay
				// variation, and the PM flag. This matches the second header row.
				pweSLAParamList.add("" + (counter + 1));
				pweSLAParamList.add(""
						+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWESLAData.getTimeStamp()))));
				pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationAverage()));
				pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()));
				pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()));
				pweSLAParamList.add(""+pWESLAData.getPMFlag());	
				min15List.add(pweSLAParamList);
			}		
			if (isForPrint){		    	
				// The formatter only sees the second header row. The grouped first row is
				// prepended afterwards, in text form for print and as a separate HTML table
				// otherwise.
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List, 4);
				formattedTxt = attachFirstHeaderRowForTxt(formattedTxt,columnHeadersFirstRow);
				content = formattedTxt;
			} else{
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);		    	
				formattedTxt = attachFirstHeaderRow(formattedTxt,columnHeadersFirstRow);
				content = formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for SLA 15 min report");
		EMLogger.logMethodExit();
		
		return content;
	}
	
	/**
	 * This method formats the ethernet data for PWE Performance Monitoring 15 min to display in UI.
	 */
	private StringBuffer getFormattedDataForEthernet(boolean isForPrint) {

		EMLogger.logMethodEntry();
		StringBuffer formattedTxt = new StringBuffer();

		// A null data map gives an empty result, the same as the other map-based formats.
		if (null != myPortIDToEthernetDataMap) {
			ReportFormatter reportFormatter = this.getBuilderInstance().getReportFormatterInstance();
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			ArrayList<String> columnList = prepareColHeadersForEthernet();
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			PortIDType portIDType= null;
			HashMap errorMap = null;
			String errorMsg = null;

			// Unlike the PW and DMC reports, only ports that are keys of the data map are listed.
			// Copying the keys into a list and sorting it puts ports in PortIDType's natural
			// order, so printed and saved output appear in the same order every time.
			List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPortIDToEthernetDataMap.keySet());

			Collections.sort(ethernetPortIDList);

			for (PortIDType currentPortIDType : ethernetPortIDList) {
				portIDType = currentPortIDType;
				errorMap = null;
				errorMsg = null;
				// The failure map is consulted per port. An entry here only has an effect if the
				// port is also a key of the data map.
				if (null != myPWEPerformanceFetchFailMapForEthernet15Min
						&& !myPWEPerformanceFetchFailMapForEthernet15Min.isEmpty()) {
					errorMap = (HashMap) myPWEPerformanceFetchFailMapForEthernet15Min.get(portIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
					}
				}
				// Header text is "Port", two spaces, then the port's name string.
				String header = "Port  " + portIDType.getNameString();

				ArrayList<PWEEthernetData> list15Mins = myPortIDToEthernetDataMap.get(portIDType);

				ArrayList<String> ethernetPerfDataList = new ArrayList<String>();
				// adding header string name in ethernetPerfDataList
				this.myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, header, 6);
				min15List.add(ethernetPerfDataList);

				if (null != errorMsg && errorMsg.length() > 0) {

					ethernetPerfDataList = new ArrayList<String>();
					this.myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, errorMsg, 9);

					min15List.add(ethernetPerfDataList);

				} else {
					int counter = -1;
					for (PWEEthernetData ethernetData : list15Mins) {
						ethernetPerfDataList = new ArrayList<String>();
						counter++;
						ethernetPerfDataList.add("" + (counter + 1));
						ethernetPerfDataList.add(""
								+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(ethernetData
										.getTimeStamp()))));
						ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getReceivedPackets()));
						ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getTransmittedPackets()));
						ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getReceivedErrorPackets()));
						// Without the ETHERNET_DATA_EP3 feature the two octet cells hold
						// NOT_APPLICABLE. This keeps every row at eight cells, matching
						// prepareColHeadersForEthernet. The XML output writes the octet values
						// regardless of this feature.
						if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)) {

							ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
							ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
						} else {

							ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getMyEROctets()));
							ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getMyETOctets()));
						}
						ethernetPerfDataList.add("" + ethernetData.getPMFlag());
						min15List.add(ethernetPerfDataList);
					}
				}
			}
			if (isForPrint) {		    	
				formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List,5);		    	
			}
		}
		EMLogger.logInfo("formats and returns formatted content for Ethernet 15 min report");
		EMLogger.logMethodExit();
		
		return formattedTxt;
	}
	
	/**
	 * This method formats the data for PWE Performance Monitoring 15 min to display in UI.
	 */
	private StringBuffer getFormattedDataForPWE(boolean isForPrint)	{

			EMLogger.logMethodEntry();
			
			StringBuffer formattedTxt = new StringBuffer();

			// A null map gives an empty buffer, and nothing is fetched here.
			if ( null != myPWEIDToPWEPerfDataMap ){
				ReportFormatter reportFormatter = this.getBuilderInstance().getReportFormatterInstance();
				DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
				ArrayList<String> columnList = prepareColHeadersForPWE();
				ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
				
				PWIDType pwIDType = null;
				HashMap errorMap = null;
				String errorMsg = null;
				
				// Walks PW ids 1 through 8 the same way as the G826 table, so every PW gets a
				// header row whether or not it has data.
				for (int i = 0;  i < 8;i++){
					pwIDType = null;
					try {
						pwIDType = PWIDType.getTsc(""+(i+1));
					} catch(EMException e  ){
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					
					errorMap = null;
					errorMsg = null;
					
					if (null != myPWEPerformanceFetchFailMapForPWE15Min && 0 < myPWEPerformanceFetchFailMapForPWE15Min.size() ){
						errorMap =  (HashMap)myPWEPerformanceFetchFailMapForPWE15Min.get(pwIDType);
						if( null != errorMap) {
							errorMsg = (String)errorMap.get(PWEPerformanceReportType.PWE_15_MIN_HISTORY);
							
						}
					}
					
					String header = "PW Id " + pwIDType.getInt();
											
					ArrayList<PWEData> list15Mins = myPWEIDToPWEPerfDataMap.get(pwIDType);
									
					ArrayList<String> pwePerfDataList = new ArrayList<String>();
					// adding header string name in pwePerfDataList
					this.myBuilderRef.generateEmptyListHavingHeader(pwePerfDataList,header,6);
					min15List.add(pwePerfDataList);
					
					// A non-empty failure message replaces the data rows with a single message row
					// under the PW header.
					if(null != errorMsg && errorMsg.length() > 0) {
						
						pwePerfDataList = new ArrayList<String>();
						this.myBuilderRef.generateEmptyListHavingHeader(pwePerfDataList,errorMsg,9);
						
						min15List.add(pwePerfDataList);
					} else if (null != list15Mins) {
						int counter = -1;
						for (PWEData pweData : list15Mins) {
							pwePerfDataList = new ArrayList<String>();
							counter++;
							// Six cells per row: serial, end time, packets lost, early packets,
							// late packets, PM flag. This is the order given by
							// prepareColHeadersForPWE.
							pwePerfDataList.add("" + (counter + 1));
							pwePerfDataList.add(""
									+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweData
											.getTimeStamp()))));
							pwePerfDataList.add(checkValidHistoryValue(pweData.getNumPacketsLost()));
							pwePerfDataList.add(checkValidHistoryValue(pweData.getMyEarlyPWPackets()));
							pwePerfDataList.add(checkValidHistoryValue(pweData.getMyLatePWPackets()));
							pwePerfDataList.add(""+pweData.getPMFlag());	
							min15List.add(pwePerfDataList);
						}
	 				}
					
				}
				if (isForPrint) {		    	
					formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
				} else {
					formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List,5);		    	
				}
			}
		EMLogger.logInfo("formats and returns formatted content for PWE 15 min report");
		EMLogger.logMethodExit();
		
		return formattedTxt;
		
	}
	
	/**
	 * This method formats the DMC data for PWE Performance Monitoring 15 min to display in UI.
	 */
	private StringBuffer getFormattedDataForDMC(boolean isForPrint)	{

			EMLogger.logMethodEntry();
			
			StringBuffer formattedTxt = new StringBuffer();

			// A null map gives an empty buffer.
			if ( null != myInterfaceIDToE2EPerfDataMap ){
				ReportFormatter reportFormatter = this.getBuilderInstance().getReportFormatterInstance();
				DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
				ArrayList<String> columnList = prepareColHeadersForDMC();
				ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
				 
				InterfaceIDType interfaceIDType = null;
				HashMap errorMap = null;
				String errorMsg = null;
				
				// Interfaces 1 through 8 are requested by decimal string, in the same way as the
				// PW ids in the G826 and PWE tables.
				for (int i = 0;  i < 8;i++){
					interfaceIDType = null;
					try {
						interfaceIDType = InterfaceIDType.getTsc(""+(i+1));
					} catch(EMException e  ){
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					
					errorMap = null;
					errorMsg = null;
					
					if (null != myPWEPerformanceFetchFailMapForDMC15Min && 0 < myPWEPerformanceFetchFailMapForDMC15Min.size() ){
						errorMap =  (HashMap)myPWEPerformanceFetchFailMapForDMC15Min.get(interfaceIDType);
						if( null != errorMap) {
							errorMsg = (String)errorMap.get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
							
						}
					}
					
					// Header text such as "Interface Id 5" when i is 4.
					String header = "Interface Id " + interfaceIDType.getInt(); 
											
					ArrayList<PWEE2EHistoryData> list15Mins = myInterfaceIDToE2EPerfDataMap.get(interfaceIDType);
									
					ArrayList<String> e2ePerfDataList = new ArrayList<String>();
					// adding header string name in e2ePerfDataList
					this.myBuilderRef.generateEmptyListHavingHeader(e2ePerfDataList,header,6);
					min15List.add(e2ePerfDataList);
					
					if(null != errorMsg && errorMsg.length() > 0) {
						
						e2ePerfDataList = new ArrayList<String>();
						this.myBuilderRef.generateEmptyListHavingHeader(e2ePerfDataList,errorMsg,9);
						
						min15List.add(e2ePerfDataList);
					} else	{
						int counter = -1;
						// As in the G826 and PWE loops, a DMC interface with a missing or empty
						// list shows just its header row.
						if(list15Mins != null && list15Mins.size() > 0) {
							for (PWEE2EHistoryData e2eData : list15Mins) {
								e2ePerfDataList = new ArrayList<String>();
								counter++;
								// Eleven cells per row, in the order of prepareColHeadersForDMC.
								// The processing-delay sum is written to XML but has no column
								// here.
								e2ePerfDataList.add("" + (counter + 1));
								e2ePerfDataList.add(""
										+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(e2eData
												.getMyTimeStamp()))));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyNetworkDelay()));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyFailedMsmts()));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMySuccessRTripDelayMsmts()));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMySumOfRTripDelayMsmts()));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyMaxRTripDelayMsmts()));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyMinRTripDelayMsmts()));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyJitterBufferFillLevelMsmts()));
								e2ePerfDataList.add(checkValidHistoryValue(e2eData.getMyNoOfJBFLevelsMsrd()));
								e2ePerfDataList.add(""+e2eData.getMyPMFlag());	
								min15List.add(e2ePerfDataList);
							}
	 					}
 					}
					
				}
				if (isForPrint) {		    	
					formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
				} else {
					formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List,5);		    	
				}
			}
		EMLogger.logInfo("formats and returns formatted content for DMC 15 min report");
		EMLogger.logMethodExit();
		
		return formattedTxt;
		
	}
	
	/**
	 * This method formats the Tunnel data for PWE Performance Monitoring 15 min to display in UI.
	 */
	private StringBuffer getFormattedDataForTunnel(boolean isForPrint) {

		EMLogger.logMethodEntry();

		StringBuffer content = new StringBuffer();

		// A non-empty failure message replaces the whole table with the message text. A null list
		// with no message gives an empty buffer.
		if (null != myPWEPerformanceFetchFailMsgForTunnel15Min && 
				myPWEPerformanceFetchFailMsgForTunnel15Min.length() != 0){
			content.append(myPWEPerformanceFetchFailMsgForTunnel15Min);
		}
		else if (null != myPWEDataList) {
			ReportFormatter reportFormatter = this.getBuilderInstance().getReportFormatterInstance();
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<String> columnList = prepareColHeadersForTunnel();
	
			// Tunnel data is one flat list with no per-id grouping, so the serial numbers run 1 to
			// n across the whole table.
			for (PWEData pWEData : myPWEDataList) {
				counter++;
				ArrayList<String> pweParamList = new ArrayList<String>();
				pweParamList.add("" + (counter + 1));
				pweParamList.add(""
						+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEData.getTimeStamp()))));
				pweParamList.add(checkValidHistoryValue(pWEData.getReceivedPacketsInTunnels()));
				pweParamList.add(checkValidHistoryValue(pWEData.getTransmittedPacketsInTunnels()));
				
				// Without the PWE_DATA_EP3 feature the early, late and lost cells hold
				// NOT_APPLICABLE, keeping eight cells to match prepareColHeadersForTunnel. The XML
				// output writes the real values regardless of this feature.
				if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3)) {
					pweParamList.add(SiteInfoConstants.NOT_APPLICABLE);
					pweParamList.add(SiteInfoConstants.NOT_APPLICABLE);
					pweParamList.add(SiteInfoConstants.NOT_APPLICABLE);
 				}
				else{
					pweParamList.add(checkValidHistoryValue(pWEData.getMyEarlyPWPackets()));
					pweParamList.add(checkValidHistoryValue(pWEData.getMyLatePWPackets()));
					pweParamList.add(checkValidHistoryValue(pWEData.getNumPacketsLost()));
				}
				pweParamList.add(""+pWEData.getPMFlag());	
				min15List.add(pweParamList);
			}		
			
			if (isForPrint){		    	
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnList, min15List, 4);
				content = formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List,5);		    	
				content = formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for Tunnel 15 min report");
		EMLogger.logMethodExit();
		
		return content;
	}

	/**
	 * This method formats sub level UI data.
	 */
	public String getPrintData() {
		// Print output is produced only while the node is expanded, as toggled by expandNode and
		// collapseNode. A collapsed node prints as an empty string. The text comes from the
		// inherited getSaveDataInText.
		if ((myPWEPerformanceMonitoring15minSublevelUI.isContentVisible())) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		
		return "";
	}
	

	/**
	 * This method prepares column headers for G826 tables in UI.
	 */
	private ArrayList<String> prepareColHeadersForG826() {
		
		// The order here fixes the column order, and the row builder in getFormattedDataForG826
		// must add its nine cells in the same sequence.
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
	 * This method prepares column headers for SLA tables in UI.
	 */
	private ArrayList<ArrayList> prepareColHeadersForSLA() {
		
		// Returns two rows, the group labels at index 0 and the per-column labels at index 1.
		// getFormattedDataForSLA reads both by these positions.
		ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
		
		ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
		colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiersFirstRow.add(SiteInfoConstants.DELAY_VARIANCE);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
		
		
		ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
		// Blank entries keep the second row at six entries, so the three delay-variation labels
		// sit over the three delay cells of each data row.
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
	 * This method prepares column headers for Ethernet tables in UI.
	 */
	private ArrayList<String> prepareColHeadersForEthernet() {
		
		// Eight headers. Their order matches the cells added in getFormattedDataForEthernet,
		// including the two octet columns that may show NOT_APPLICABLE.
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
	 * This method prepares column headers for PWE tables in UI.
	 */
	private ArrayList<String> prepareColHeadersForPWE() {
		// Six headers, in the cell order used by getFormattedDataForPWE.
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
	 * This method prepares column headers for DMC tables in UI.
	 */
	private ArrayList<String> prepareColHeadersForDMC() {
		// Eleven headers. The literal labels are the same strings that append15minHistoryForDMC
		// uses as XML element names.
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
	 * This method prepares column headers for Tunnel tables in UI.
	 */
	private ArrayList<String> prepareColHeadersForTunnel() {
		// Eight headers. The early, late and lost columns match the three cells that depend on
		// PWE_DATA_EP3.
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
	 * Writes the current kind's history into xmlRef. It reads the same fields as the table
	 * formatters, so it saves whatever populateView last fetched.
	 */
	public void saveDataInXML(XMLFramework xmlRef) {
		
		EMLogger.logMethodEntry();

		// A null framework is only logged as a warning, and nothing is written.
		if (xmlRef == null) {
			EMLogger.logWarning("Null received as XMLFramework reference");
			return;
		}

		// An EMException thrown by any append method is logged here and not passed on to the
		// caller.
		try {
			if(PWEReportType.G826 == myPWEReportType){
				append15minHistoryForG826(xmlRef);
			} else if(PWEReportType.SLA == myPWEReportType){
				append15minHistoryForSLA(xmlRef);
			} else if(PWEReportType.PWE == myPWEReportType){
				append15minHistoryForPWE(xmlRef);
			} else if(PWEReportType.DMC == myPWEReportType){
				append15minHistoryForDMC(xmlRef);
			} else if(PWEReportType.TUNNEL == myPWEReportType){
				append15minHistoryForTunnel(xmlRef);
			} else if(PWEReportType.ETHERNET == myPWEReportType){
				append15minHistoryForEthernet(xmlRef);
			}
			
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method appends the 15 min G826 data of PWE to xml for saving.
	 * 
	 * @param xmlRef - reference to xml framework.
	 */
	private void append15minHistoryForG826(XMLFramework xmlRef) throws EMException {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Appends G.826 15min History");

		 // Nothing is written when the G826 map is null, not even the G826_15_min_History element.
		 if (null != myPWEIDTypeToG826PerfDataMap ){
			
			 // Calls whose last argument is true and whose value is null create container elements
			 // that later calls name as their parent. Here G826_15_min_History is created under
			 // G826. Leaf elements pass their text value and false.
			 xmlRef.makeXMLDataObjectAndAddToList("G826_15_min_History", null ,"G826",null,null,false,true);
			 // Only PW ids contained in this in-use list are written. Unlike the G826 table, which
			 // always shows all eight ids, PWs outside the list are omitted from the XML.
			 ArrayList<InterfaceIDType> interfaceInUsedlist = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();
			 
			 PWIDType pwIDType = null;
			 DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			 
			 for (int i = 0;  i < 8;i++){
					pwIDType = null;
					try {
						pwIDType = PWIDType.getTsc(""+(i+1));
					} catch(EMException e  ){
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					if(interfaceInUsedlist.contains(pwIDType)){
					
						HashMap<String, String> attributeMap= new HashMap<String, String>();
						//set ID attribute
						attributeMap.put("Id", pwIDType.toString());
						ArrayList<PWEG826Data> list15Mins = myPWEIDTypeToG826PerfDataMap.get(pwIDType);
						
						String errorMsg = null;
						HashMap errorMap = null;
						errorMsg = null;
						
						if (null != myPWEPerformanceFetchFailMapForG82615Min && 0 < myPWEPerformanceFetchFailMapForG82615Min.size() ){
							errorMap =  (HashMap)myPWEPerformanceFetchFailMapForG82615Min.get(pwIDType);
							if( null != errorMap) {
								errorMsg = (String)errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
								
							}
						}
						
						// On a failure, PW_IF becomes a leaf whose text is the message. Otherwise
						// it is a container holding Serial children.
						if (null != errorMsg && 0 != errorMsg.length()){
							xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg,"G826_15_min_History",attributeMap,null,false,false);
						}else{
							
							xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null ,"G826_15_min_History",attributeMap,null,false,true);
							int counter = -1;
							// A PW with no data list is saved as an empty PW_IF container.
							if (null != list15Mins){
							
								for (PWEG826Data pWEG826Data : list15Mins) {
									counter++;
									// Each Serial element gets a fresh attribute map, so its
									// number attribute is not shared with the PW_IF element or
									// with the previous serial. Numbers run 1 to n per PW.
									attributeMap = new HashMap<String, String>();
									//set number attribute
									attributeMap.put("number", "" + (counter + 1));
									xmlRef.makeXMLDataObjectAndAddToList("Serial", null ,"PW_IF",attributeMap,null,false,true);
									xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""
											+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))) ,"Serial",null,null,false,false);
									xmlRef.makeXMLDataObjectAndAddToList("Total_Time", checkValidHistoryValue(pWEG826Data.getTotalTime())  ,"Serial",null,null,false,false);
									xmlRef.makeXMLDataObjectAndAddToList("Available_Time", checkValidHistoryValue(pWEG826Data.getAvailableTime()) ,"Serial",null,null,false,false);
									xmlRef.makeXMLDataObjectAndAddToList("Errored_Seconds", checkValidHistoryValue(pWEG826Data.getErroredSeconds()) ,"Serial",null,null,false,false);
									xmlRef.makeXMLDataObjectAndAddToList("Severely_Errored_Seconds", checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()) ,"Serial",null,null,false,false);
									xmlRef.makeXMLDataObjectAndAddToList("Errored_Blocks", checkValidHistoryValue(pWEG826Data.getErroredBlocks()) ,"Serial",null,null,false,false);
									xmlRef.makeXMLDataObjectAndAddToList("Background_Block_Errors", checkValidHistoryValue(pWEG826Data.getBackgroundBlockErrors()) ,"Serial",null,null,false,false);
									xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWEG826Data.getPMFlag() ,"Serial",null,null,false,false);
								}
							}
						}
					}
				}
		 }
		 
		EMLogger.logMethodExit();
	
	}
	/**
	 * This method appends the 15 min SLA data of PWE to xml for saving.
	 * 
	 * @param xmlRef - reference to xml framework.
	 */
	private void append15minHistoryForSLA(XMLFramework xmlRef) throws EMException {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Appends SLA 15min History");

		// A non-empty failure message is saved as the text of SLA_15_min_History, in place of any
		// Serial children.
		if (null != myPWEPerformanceFetchFailMsgForSLA15Min && myPWEPerformanceFetchFailMsgForSLA15Min.length() != 0){
			xmlRef.makeXMLDataObjectAndAddToList("SLA_15_min_History",myPWEPerformanceFetchFailMsgForSLA15Min,"SLA",null,null,false,false);
		}else{

			// With no failure message the container is always written, and it stays empty when the
			// data list is null.
			xmlRef.makeXMLDataObjectAndAddToList("SLA_15_min_History", null ,"SLA",null,null,false,true);
			
			 DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			 int counter = -1;
			 
			 if (null != myPWESLADataList ){
				 
				 for (PWESLAData pWESLAData : myPWESLADataList) {
					counter++;
					HashMap<String, String> attributeMap= new HashMap<String, String>();
					//set number attribute
					attributeMap.put("number", "" + (counter + 1));
					xmlRef.makeXMLDataObjectAndAddToList("Serial", null ,"SLA_15_min_History",attributeMap,null,false,true);
					xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""
							+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWESLAData.getTimeStamp()))) ,"Serial",null,null,false,false);
					xmlRef.makeXMLDataObjectAndAddToList("Delay_Average_Value", checkValidHistoryValue(pWESLAData.getDelayVariationAverage())  ,"Serial",null,null,false,false);
					xmlRef.makeXMLDataObjectAndAddToList("Delay_Minimum_Value", checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()) ,"Serial",null,null,false,false);
					xmlRef.makeXMLDataObjectAndAddToList("Delay_Maximum_Value", checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()) ,"Serial",null,null,false,false);
					xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWESLAData.getPMFlag() ,"Serial",null,null,false,false);
				 }
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method appends the 15 min Ethernet data of PWE to xml for saving.
	 * 
	 * @param xmlRef - reference to xml framework.
	 */
	private void append15minHistoryForEthernet(XMLFramework xmlRef) throws EMException {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Appends Ethernet 15min History");

		// Nothing is written when the Ethernet data map is null.
		if (null != myPortIDToEthernetDataMap) {

			xmlRef.makeXMLDataObjectAndAddToList("Ethernet_15_min_History", null, "Ethernet", null, null, false, true);

			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

			PortIDType portIDType = null;
			HashMap errorMap = null;
			String errorMsg = null;

			// Ports are sorted the same way as in the table, so XML and display list ports in the
			// same order.
			List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPortIDToEthernetDataMap.keySet());

			Collections.sort(ethernetPortIDList);

			for (PortIDType currentPortIDType : ethernetPortIDList) {
				portIDType = currentPortIDType;

				HashMap<String, String> attributeMap = new HashMap<String, String>();
				// set ID attribute
				attributeMap.put("Id", portIDType.getNameString());

				errorMap = null;
				errorMsg = null;

				if (null != myPWEPerformanceFetchFailMapForEthernet15Min
						&& !myPWEPerformanceFetchFailMapForEthernet15Min.isEmpty()) {
					errorMap = (HashMap) myPWEPerformanceFetchFailMapForEthernet15Min.get(portIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap
								.get(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
					}
				}

				ArrayList<PWEEthernetData> list15Mins = myPortIDToEthernetDataMap.get(portIDType);

				// A failure message turns PORT_ID into a leaf with the message as its text.
				// Otherwise it is a container, which stays empty if the port has no data list.
				if (null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", errorMsg,
							"Ethernet_15_min_History", attributeMap, null, false, false);
				} else {

					xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", null,
							"Ethernet_15_min_History", attributeMap, null, false, true);
					int counter = -1;
					if (null != list15Mins) {

						for (PWEEthernetData ethernetData : list15Mins) {
							counter++;
							attributeMap = new HashMap<String, String>();
							// set number attribute
							attributeMap.put("number", "" + (counter + 1));
							xmlRef.makeXMLDataObjectAndAddToList("Serial", null,
									"PORT_ID", attributeMap, null, false, true);
							xmlRef
									.makeXMLDataObjectAndAddToList("End_Time", ""
											+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(
													ethernetData.getTimeStamp()))), "Serial",
											null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Received_Frames",
									checkValidHistoryValue(ethernetData.getReceivedPackets()),
									"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Transmitted_Frames",
									checkValidHistoryValue(ethernetData.getTransmittedPackets()),
									"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Received_Error_Frames",
									checkValidHistoryValue(ethernetData.getReceivedErrorPackets()),
									"Serial", null, null, false, false);
							// Octet values are written whatever ETHERNET_DATA_EP3 reports. Only
							// the table substitutes NOT_APPLICABLE for them.
							xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.RECEIVED_OCTETS_TAG,
									checkValidHistoryValue(ethernetData.getMyEROctets()),
									"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.TRANSMITTED_OCTETS_TAG,
									checkValidHistoryValue(ethernetData.getMyETOctets()),
									"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""
									+ ethernetData.getPMFlag(), "Serial", null, null, false,
									false);
						}
					}
				}
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method appends the 15 min PWE data to xml for saving.
	 * 
	 * @param xmlRef - reference to xml framework.
	 */
	private void append15minHistoryForPWE(XMLFramework xmlRef) throws EMException {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Appends PWE 15min History");

		// Nothing is written when the PWE data map is null.
		if (null != myPWEIDToPWEPerfDataMap) {
			
			xmlRef.makeXMLDataObjectAndAddToList("PWE_15_min_History", null, "PWE", null, null, false, true);
			
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			
			PWIDType pwIDType = null;
			HashMap errorMap = null;
			String errorMsg = null;
			
			// All eight PW ids are written here, with no in-use filtering as in the G826 XML. PWs
			// without data still produce an empty PW_IF element.
			for (int i = 0; i < 8; i++) {
				pwIDType = null;
				try {
					pwIDType = PWIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				HashMap<String, String> attributeMap = new HashMap<String, String>();
				//set ID attribute
				attributeMap.put("Id", pwIDType.toString());
				
				errorMap = null;
				errorMsg = null;
				
				if (null != myPWEPerformanceFetchFailMapForPWE15Min && 0 < myPWEPerformanceFetchFailMapForPWE15Min.size()) {
					errorMap = (HashMap) myPWEPerformanceFetchFailMapForPWE15Min.get(pwIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.PWE_15_MIN_HISTORY);

					}
				}

				ArrayList<PWEData> list15Mins = myPWEIDToPWEPerfDataMap.get(pwIDType);

				// A non-empty failure message becomes the text of a leaf PW_IF, carrying the same
				// Id attribute as a data element.
				if(null != errorMsg && 0 != errorMsg.length()){
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "PWE_15_min_History", attributeMap, null, false, false);
				} else {
					
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null ,"PWE_15_min_History",attributeMap,null,false,true);

					int counter = -1;
					if (null != list15Mins){
										
						for (PWEData pWEData : list15Mins) {
							counter++;
							attributeMap= new HashMap<String, String>();
							
							//set number attribute
							attributeMap.put("number", "" + (counter + 1));
							xmlRef.makeXMLDataObjectAndAddToList("Serial", null ,"PW_IF",attributeMap,null,false,true);
							xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""
									+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEData.getTimeStamp()))) ,"Serial",null,null,false,false);
							xmlRef.makeXMLDataObjectAndAddToList("PW_Packets_Lost", checkValidHistoryValue(pWEData.getNumPacketsLost())  ,"Serial",null,null,false,false);
							xmlRef.makeXMLDataObjectAndAddToList("Early_PW_Packets", checkValidHistoryValue(pWEData.getMyEarlyPWPackets()) ,"Serial",null,null,false,false);
							xmlRef.makeXMLDataObjectAndAddToList("Late_PW_Packets", checkValidHistoryValue(pWEData.getMyLatePWPackets()) ,"Serial",null,null,false,false);
							xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWEData.getPMFlag() ,"Serial",null,null,false,false);
						}
					}
				}
			}
		}
		EMLogger.logMethodExit();
	
	}
	
	/**
	 * This method appends the 15 min DMC data to xml for saving.
	 * 
	 * @param xmlRef - reference to xml framework.
	 */
	private void append15minHistoryForDMC(XMLFramework xmlRef) throws EMException {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Appends DMC 15min History");

		// Nothing is written when the DMC data map is null.
		if (null != myInterfaceIDToE2EPerfDataMap) {

			xmlRef.makeXMLDataObjectAndAddToList("DMC_15_min_History", null, "DMC",
					null, null, false, true);

			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

			InterfaceIDType interfaceIDType = null;
			HashMap errorMap = null;
			String errorMsg = null;

			for (int i = 0; i < 8; i++) {
				interfaceIDType = null;
				try {
					interfaceIDType = InterfaceIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				// The map stays empty on the failure path, so an error PW_IF carries no Id
				// attribute. Id is only added when a data list exists.
				HashMap<String, String> attributeMap = new HashMap<String, String>();

				errorMap = null;
				errorMsg = null;

				if (null != myPWEPerformanceFetchFailMapForDMC15Min && 0 < myPWEPerformanceFetchFailMapForDMC15Min.size()) {
					errorMap = (HashMap) myPWEPerformanceFetchFailMapForDMC15Min.get(interfaceIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
					}
				}

				ArrayList<PWEE2EHistoryData> list15Mins = myInterfaceIDToE2EPerfDataMap.get(interfaceIDType);

				if (null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "DMC_15_min_History", attributeMap, null, false, false);
				} else {

					// An interface with no failure message and no data list produces no PW_IF
					// element at all, unlike the PWE XML, which writes an empty one.
					int counter = -1;
					if (null != list15Mins) {
						attributeMap.put("Id", interfaceIDType.toString());					
						xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "DMC_15_min_History", attributeMap, null, false, true);
						
						for (PWEE2EHistoryData e2eData : list15Mins) {
							counter++;
							attributeMap = new HashMap<String, String>();
							// set number attribute
							attributeMap.put("number", "" + (counter + 1));
							xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "PW_IF", attributeMap, null, false, true);
							xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""
									+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(
											e2eData.getMyTimeStamp()))), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Network_Delay",
									checkValidHistoryValue(e2eData.getMyNetworkDelay()), "Serial", null, null, false,
									false);
							// Sum_Of_Processing_Delay is saved here even though the DMC table has
							// no column for it.
							xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_Processing_Delay",
									checkValidHistoryValue(e2eData.getMySumOfProcessingDelays()), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Failed_E2E_Meassurements",
									checkValidHistoryValue(e2eData.getMyFailedMsmts()), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Successful_RT_Delay_Meassurements",
									checkValidHistoryValue(e2eData.getMySuccessRTripDelayMsmts()), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_RT_Delay_Meassurements",
									checkValidHistoryValue(e2eData.getMySumOfRTripDelayMsmts()), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Maximum_RT_Delay",
									checkValidHistoryValue(e2eData.getMyMaxRTripDelayMsmts()), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Minimum_RT_Delay",
									checkValidHistoryValue(e2eData.getMyMinRTripDelayMsmts()), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Sum_Jitter_Buffer_Fill",
									checkValidHistoryValue(e2eData.getMyJitterBufferFillLevelMsmts()), "Serial", null, null,
									false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Num_Jitter_Buffer_lvl_Msr",
									checkValidHistoryValue(e2eData.getMyNoOfJBFLevelsMsrd()), "Serial", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""
									+ e2eData.getMyPMFlag(), "Serial", null, null, false,
									false);
						}						
					}
				}
			}		
		}
		EMLogger.logMethodExit();
	
	}
	
	
	/**
	 * This method appends the 15 min Tunnel data of PWE to xml for saving.
	 * 
	 * @param xmlRef - reference to xml framework.
	 */
	private void append15minHistoryForTunnel(XMLFramework xmlRef) throws EMException {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Appends Tunnel 15min History");
		
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

		// A failure message or a missing list produces a single leaf Tunnel_15_min_History. When
		// the list is null and there is no message, the leaf's value is whatever the message field
		// holds, possibly null.
		if ((null != myPWEPerformanceFetchFailMsgForTunnel15Min && myPWEPerformanceFetchFailMsgForTunnel15Min.length() != 0) || null == myPWEDataList){
			xmlRef.makeXMLDataObjectAndAddToList("Tunnel_15_min_History", myPWEPerformanceFetchFailMsgForTunnel15Min,"Tunnel", null, null, false, false);
		}else{

			xmlRef.makeXMLDataObjectAndAddToList("Tunnel_15_min_History", null, "Tunnel", null, null, false, true);

			// Serial numbers run 1 to n across the single flat Tunnel list.
			int counter = -1;

			for (PWEData pWEData : myPWEDataList) {
				counter++;
				HashMap<String, String> attributeMap = new HashMap<String, String>();
				// set number attribute
				attributeMap.put("number", "" + (counter + 1));
				xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "Tunnel_15_min_History", attributeMap, null, false, true);
				xmlRef
						.makeXMLDataObjectAndAddToList("End_Time", ""
								+ substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEData.getTimeStamp()))), 
								"Serial", null, null, false, false);
				// Early, late and lost packet values are always written here, whatever
				// PWE_DATA_EP3 reports. Only the table replaces them with NOT_APPLICABLE.
				xmlRef.makeXMLDataObjectAndAddToList("Rx_PW_Packets",
						checkValidHistoryValue(pWEData.getReceivedPacketsInTunnels()), "Serial", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Tx_PW_Packets",
						checkValidHistoryValue(pWEData.getTransmittedPacketsInTunnels()), "Serial", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Early_PW_Packets",
						checkValidHistoryValue(pWEData.getMyEarlyPWPackets()), "Serial", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Late_PW_Packets",
						checkValidHistoryValue(pWEData.getMyLatePWPackets()), "Serial", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("PW_Packets_Lost",
						checkValidHistoryValue(pWEData.getNumPacketsLost()), "Serial", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""
						+ pWEData.getPMFlag(), "Serial", null, null, false, false);
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Showing the content also makes getPrintData return text again.
	 */
	public void expandNode() {
		if (null != myPWEPerformanceMonitoring15minSublevelUI) {
			myPWEPerformanceMonitoring15minSublevelUI.setContentVisible(true);
		}
	}

	/**
	 * Hiding the content makes getPrintData return an empty string.
	 */
	public void collapseNode() {
		if (null != myPWEPerformanceMonitoring15minSublevelUI) {
			myPWEPerformanceMonitoring15minSublevelUI.setContentVisible(false);
		}
	}

	public void dispose() {

		if (null != myPWEPerformanceMonitoring15minSublevelUI) {
			// The UI teardown is wrapped in a Runnable so that removeAll and dispose act on the
			// component from the event thread.
			Runnable r = new Runnable() {
				public void run() {
					// The null check is repeated inside run because the task may execute later,
					// after the field has already been cleared.
					if (null != myPWEPerformanceMonitoring15minSublevelUI) {
						myPWEPerformanceMonitoring15minSublevelUI.removeAll();
						myPWEPerformanceMonitoring15minSublevelUI.dispose();
						myPWEPerformanceMonitoring15minSublevelUI = null;
					}
				}
			};

			// This class's own invokeLater is used. On the event thread it runs immediately, so
			// the field is null on return; from another thread it is only queued, and the field
			// stays set until the task runs.
			this.invokeLater(r);
		}
		if (null != myPWEPerformanceMonitoring15MinHistoryList) {
			myPWEPerformanceMonitoring15MinHistoryList.clear();
			myPWEPerformanceMonitoring15MinHistoryList = null;

		}

		// The superclass is disposed after this level's own state has been released or queued for
		// release.
		super.dispose();
	}
	public void invokeLater(Runnable runnableObj)
	{
		// On the event thread the task runs synchronously, so its effects are visible as soon as
		// this call returns.
		if(SwingUtilities.isEventDispatchThread())
		{
			runnableObj.run();
		}
		else
		{
			try{
				// Off the event thread the task is queued and this method returns without waiting
				// for it. Any exception raised while queuing is wrapped in EMRuntimeException.
				SwingUtilities.invokeLater(runnableObj);
			}catch(Exception e){
				throw new EMRuntimeException(e,"Failed to invokeAndWait ");
			}
		}
	}

	/**
	 * Must be called before launchUI to take effect on the header, since launchUI picks myHeader
	 * only when it first builds the UI.
	 */
	public void setPWEReportType(PWEReportType pWEReportType) {
		myPWEReportType = pWEReportType;
	}
	
	/**
	 * Builds the SLA group labels as a separate one-row HTML table placed in front of the
	 * formatted table. Each label cell is followed by a padding cell of five non-breaking spaces.
	 */
	private StringBuffer attachFirstHeaderRow(StringBuffer formattedTxt, ArrayList<String> columnHeadersFirstRow) {

		StringBuffer htmlText = new StringBuffer();

		htmlText.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
		if (columnHeadersFirstRow != null) {
			htmlText.append("<TR BORDER=0 cellpadding=0 cellspacing=0>");

			for (int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex++) {
				htmlText.append("<TD><font face='Nokia Sans Wide' size=-1>");
				htmlText.append(columnHeadersFirstRow.get(colIndex));
				htmlText.append("</font></TD><TD>");
				htmlText.append(ReportFormatter.fillWith("&nbsp;", 5));
				// A label starting with "End" gets ten more non-breaking spaces, fifteen in all,
				// to widen the space over the end time column.
				if(columnHeadersFirstRow.get(colIndex).startsWith("End")) {
					htmlText.append(ReportFormatter.fillWith("&nbsp;", 10));
				}
				htmlText.append("</TD>");
			}
			htmlText.append("</TR>");
			
			htmlText.append("</TABLE>");
		}
		// The formatted table is appended after the group row, so the grouped labels appear
		// directly above the per-column labels.
		htmlText.append(formattedTxt);
		return htmlText;
	}
	
	/**
	 * Text form of the group row. Each label is followed by five spaces, or fifteen if it starts
	 * with "End", and the row ends with the platform line separator before the formatted table.
	 * For example, a three-letter label takes eight characters in all.
	 */
	private StringBuffer attachFirstHeaderRowForTxt(StringBuffer formattedTxt, ArrayList<String> columnHeadersFirstRow) {
		StringBuffer finalText = new StringBuffer();
		if (columnHeadersFirstRow != null) {
			
			for (int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex++) {
				finalText.append(columnHeadersFirstRow.get(colIndex));
				finalText.append(ReportFormatter.fillWith(" ", 5));
				if(columnHeadersFirstRow.get(colIndex).startsWith("End")) {
					finalText.append(ReportFormatter.fillWith(" ", 10));
				}
			}
		}
		finalText.append(System.getProperty("line.separator"));
		finalText.append(formattedTxt);
		return finalText;
	}

	public void fetchHeader() {
	}

	/**
	 * Always returns the plain-text form for the current kind, even while the node is collapsed,
	 * unlike getPrintData. It returns an empty string before launchUI has built the UI.
	 */
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		if (myPWEPerformanceMonitoring15minSublevelUI != null) {
			
			StringBuffer content = new StringBuffer();

			if(PWEReportType.G826 == myPWEReportType){
				content = getFormattedDataForG826(true);
			}else if(PWEReportType.SLA == myPWEReportType){
				content = getFormattedDataForSLA(true);
			}else if(PWEReportType.PWE == myPWEReportType){
				content = getFormattedDataForPWE(true);
			}else if(PWEReportType.DMC == myPWEReportType){
				content = getFormattedDataForDMC(true);
			}else if(PWEReportType.TUNNEL == myPWEReportType){
				content = getFormattedDataForTunnel(true);
			}else if(PWEReportType.ETHERNET == myPWEReportType){
				content = getFormattedDataForEthernet(true);
			}

			EMLogger.logMethodExit();
			return (content.toString());
		}
		else {
			EMLogger.logMethodExit();
			return "";
		}
	}

	/**
	 * Frames the data as a line separator, the header, a line separator, the data and a final line
	 * separator. It returns an empty string before launchUI has run.
	 */
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		if (myPWEPerformanceMonitoring15minSublevelUI != null) {
			EMLogger.logMethodExit();
			return (newLine + myHeader + newLine + formattedData + newLine);
		}
		else {
			EMLogger.logMethodExit();
			return "";
		}
	}

	/**
	 * Returns null, so this level reports no progress text.
	 */
	public String getProgressIndicationText() {
		return null;
	}
}
