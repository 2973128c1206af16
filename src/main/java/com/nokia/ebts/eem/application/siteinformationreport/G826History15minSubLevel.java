/*
 * Builds the 15-minute performance history section of a site information report for one report
 * type, either G826 or DMC, in three forms: a Swing content panel, tabular text for printing and
 * XML export. populateView fetches per-interface history lists and per-interface fetch-failure
 * maps into fields, and the text and XML builders later read those fields. Each builder takes the
 * G826 or DMC branch from myPWEReportType, so the type must be set before any data is fetched or
 * formatted. In every builder, an interface with a non-empty failure message gets that message in
 * place of its data rows. UI updates are posted through an invokeLater helper rather than run
 * directly.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.MainPerfMonitorDataModelForSIRUtil;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import java.util.Collections;

/**
 * Controller for one 15-minute history node; the panel it creates is kept in a field and reused
 * until dispose clears it.
 */
public class G826History15minSubLevel extends PerformanceMonitoringDataLevelController{
	
	/**
	 * Panel created lazily by launchUI; null means not launched yet or already disposed, and
	 * several methods return empty results in that state.
	 */
	private SiteInfoContentUI myPerformanceMonitoring15minSublevelUI = null; 
	private ArrayList myPerformanceMonitoring15MinHistoryList= null;
	/**
	 * History rows per interface for the G826 type, filled by populateView; both formatters skip
	 * all output while it is null.
	 */
	HashMap<InterfaceIDType, ArrayList<G826HistoryData>> myInterfaceIDTypeToG826PerfDataMap ;
	/**
	 * DMC counterpart of the G826 map, likewise filled only by populateView when the type is DMC.
	 */
	HashMap<InterfaceIDType, ArrayList<TDME2EHistoryData>> myInterfaceIDToE2EPerfDataMap ;
	
	/**This const used for the date in table view and xml export*/ 
	private final String TABLE_DATE_FORMAT = "MMM dd yyyy, HH:mm:ss";
	/**
	 * Builder used for generateEmptyListHavingHeader; set by both constructors.
	 */
	private PerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
	/**
	 * Selects the G826 or DMC branch everywhere; if it matches neither, fetching, formatting and
	 * XML export all produce nothing.
	 */
	private PWEReportType myPWEReportType;
	/**
	 * Header chosen in launchUI and reused by appendFormattedDataToHeader, so launchUI must run
	 * before that method gives a useful result.
	 */
	private String myHeader;

	/** This HashMap has failure information, if data is not persent */
	private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForG82615Min;

	/* This HashMap has failure information, if data is not persent */
	private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForDMC15Min;
	/**
	 * Half-open range [start, end) of interface positions, set by setInterfaceIndex just before
	 * each XML export loop.
	 */
	private int myInterfaceStartIndex;
	private int myInterfaceEndIndex;

	/**
	 * The no-argument constructor leaves myPWEReportType unset, so setPWEReportType must be called
	 * before populateView or any export.
	 */
	@SuppressWarnings("unchecked")
	public G826History15minSubLevel(){
		super();
		myBuilderRef = getBuilderInstance();

	}

	/**
	 * Takes the report type from the base class through getPWEReportType, so a controller built
	 * this way is ready to fetch without calling setPWEReportType.
	 */
	public G826History15minSubLevel( PerformanceMonitorDataLevelControllerBulder inBuild ){
		super( inBuild );
		myPWEReportType = this.getPWEReportType();
		myBuilderRef = inBuild;
	}
	/**
	 * Creates the panel once and returns the same instance on later calls, which keeps the header
	 * fixed to the type in effect on the first call.
	 */
	@Override
	public JComponent launchUI() {
		if ( null == myPerformanceMonitoring15minSublevelUI ){
			PerformanceMonitorDataLevelControllerBulder builderRef = getBuilderInstance();

			// If the type is neither G826 nor DMC, myHeader stays null and the panel is built with
			// a null header.
			if ( PWEReportType.G826 == myPWEReportType ){
				myHeader = SiteInfoConstants.G826_15_MIN_REPORT;
			}
			else if ( PWEReportType.DMC == myPWEReportType ){ 
				myHeader = SiteInfoConstants.DMC_15_MIN_REPORT;
			}

			myPerformanceMonitoring15minSublevelUI = builderRef.getSIRContentUI( myHeader, false , null );
		}

		return myPerformanceMonitoring15minSublevelUI;
	}

	/**
	 * Reads the histories and failure maps for the current type into fields, then formats and
	 * posts the result; when the formatted text is empty the panel shows the no-content constant
	 * instead.
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating G86History 15min Data");

		if ( PWEReportType.G826 == myPWEReportType ){
			myInterfaceIDTypeToG826PerfDataMap = get15MinHistoryForG826();	
			myPWEPerformanceFetchFailMapForG82615Min=getPWEPerformanceFetchFailMapForG82615Min();
		}
		else if ( PWEReportType.DMC == myPWEReportType ){
			myInterfaceIDToE2EPerfDataMap = get15MinHistoryForDMC();
			myPWEPerformanceFetchFailMapForDMC15Min = getPWEPerformanceFetchFailMapForDMC15Min();
		}

		// false asks for display rather than print formatting.
		StringBuffer content = getFormattedData(false);

		if  (content.length() > 0){
			updateUI(content.toString()); 
		}
		else{
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Copies content into a final local so the anonymous Runnable can capture it, then queues the
	 * panel update through the builder's invokeLater.
	 */
	private void updateUI( String content ){

		final String innerContent = content;

		Runnable r = new Runnable() {

			public void run() {			
				myPerformanceMonitoring15minSublevelUI.setContent(innerContent);
			}

		};
		getBuilderInstance().invokeLater(r);

	}

	/**
	 * Shared entry point used by populateView; its result length decides between real content and
	 * the no-content placeholder.
	 */
	private StringBuffer getFormattedData( boolean isForPrint ) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();

		if ( PWEReportType.G826 == myPWEReportType ) {
		}
		else if ( PWEReportType.DMC == myPWEReportType ) {
		}

		EMLogger.logMethodExit();

		return content;
	}

	/**
	 * Builds the G826 table as print text or HTML. Each of the eight interfaces starts with a
	 * header row and is followed by either one error row or one row per history sample.
	 */
	@SuppressWarnings( "unchecked" )
	private StringBuffer getFormattedDataForG826(final boolean isForPrint) {
		EMLogger.logMethodEntry();

		StringBuffer formattedTxt = new StringBuffer(); 

		if (null != myInterfaceIDTypeToG826PerfDataMap) {
			ReportFormatter reportFormatter = getBuilderInstance()

					.getReportFormatterInstance();

			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

			ArrayList<String> columnList = prepareColHeadersForG826();

			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();

			String errorMsg = null;
			// Fixed loop over interface ids 1 to 8; unlike the XML export, it does not consult
			// setInterfaceIndex or the in-use list.
			for (int i = 0; i < 8; i++) {
				InterfaceIDType pwIDType = null;
				try {
					// On EMException the failure is logged and pwIDType stays null.
					pwIDType = InterfaceIDType.getTsc(""+(i+1));
				} catch (EMException e1) {
					EMLogger.logError(e1.getStack(), e1);
				}
				HashMap errorMap =null;
				errorMsg =null;
				// The failure map is checked only when it exists and has entries; a missing entry
				// for this interface leaves errorMsg null, so the data rows are used.
				if (null!=myPWEPerformanceFetchFailMapForG82615Min && 0<myPWEPerformanceFetchFailMapForG82615Min.size()){
					errorMap = myPWEPerformanceFetchFailMapForG82615Min.get(pwIDType);
					if (null!= errorMap){
						errorMsg = (String)errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
					}
				}

				// Section label built from the interface's numeric id, for example "PW Id 3" when
				// i is 2.
				String header= "PW Id "+pwIDType.getInt();
				ArrayList<G826HistoryData> list15Mins = myInterfaceIDTypeToG826PerfDataMap.get(pwIDType);
				ArrayList<String> g826DataList=new ArrayList<String>(); 
				// Width 9 matches the nine G826 column headers, so the header row lines up with
				// the data rows.
				myBuilderRef.generateEmptyListHavingHeader(g826DataList,header,9);
				min15List.add(g826DataList);

				// A non-empty failure message replaces the history rows for this interface with a
				// single message row.
				if (null !=errorMsg && errorMsg.length() >0){
					g826DataList=new ArrayList<String>();
					myBuilderRef.generateEmptyListHavingHeader(g826DataList,errorMsg,9);
					min15List.add(g826DataList);
				}
				else {
					// Starts at -1 and is incremented before use, so the first serial number is 1,
					// the second 2, and so on.
					int counter = -1;
					for (G826HistoryData pWEG826Data : list15Mins) {
						g826DataList=new ArrayList<String>();
						counter++;
						g826DataList.add("" + (counter + 1));
						// Each sample becomes nine cells in column order: serial, end time, total
						// time, available time, errored seconds, severely errored seconds, errored
						// blocks, background block errors and PM flag.
						g826DataList
						.add(""
								+ substituteCommaWithSpaceAndFormatDate
								(dtFormat.format(new Date(pWEG826Data
										.getTimeStamp()))));
						g826DataList.add(checkValidHistoryValue(pWEG826Data
								.getTotalTime()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data
								.getAvailableTime()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data
								.getErroredSeconds()));
						g826DataList
						.add(checkValidHistoryValue(pWEG826Data
								.getSeverelyErroredSeconds()));
						g826DataList.add(checkValidHistoryValue(
								pWEG826Data.getErroredBlocks()));
						g826DataList
						.add(checkValidHistoryValue(pWEG826Data
								.getBackgroundBlockErrors()));
						g826DataList.add("" + pWEG826Data.getPMFlag());
						min15List.add(g826DataList);
					}
				}
			}

			// The same row list feeds both outputs; only the formatter call differs between plain
			// text for printing and HTML for the panel.
			if (isForPrint) {
				formattedTxt = reportFormatter.getTabularText(columnList,
						min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList,
						min15List, 5);
			}

		}

		EMLogger.logMethodExit();
		return formattedTxt;
	}

	/* Builds the DMC 15 min history table for display or print.
	 * @param isForPrint
	 * @return StringBuffer
	 */
	@SuppressWarnings("unchecked")
	private StringBuffer getFormattedDataForDMC(final boolean isForPrint) {
		// Same shape as the G826 table, but it covers interfaces taken from TSC ids 1 to 8 sorted
		// by interface name, and each sample is turned into end-to-end delay measurement cells.
		EMLogger.logMethodEntry();

		StringBuffer formattedTxt = new StringBuffer(); 

		if (null != myInterfaceIDToE2EPerfDataMap) {
			ReportFormatter reportFormatter = getBuilderInstance()
					.getReportFormatterInstance();

			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

			ArrayList<String> columnList = prepareColHeadersForDMC();

			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();

			String errorMsg = null;
			// Only interfaces whose lookup succeeded are collected, so a failed getTsc just leaves
			// that interface out of the table.
			ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();
			for (int i = 0; i < 8; i++) {
				InterfaceIDType interfaceIDType = null;
				try {
					interfaceIDType = InterfaceIDType.getTsc(""
							+ (i + 1));
					listIFs.add(interfaceIDType);
				} catch (EMException e1) {
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
			}
			/* sorting the list by the name */

			Collections.sort(listIFs,
					new Comparator<InterfaceIDType>() {
				// Case-insensitive name order, so names differing only in case sort together.
				public int compare(InterfaceIDType o1,
						InterfaceIDType o2) {
					return o1
							.getInterfaceName()
							.compareToIgnoreCase(
									o2.getInterfaceName());
				};
			});

			// The failure map is consulted per interface, exactly as in the G826 table, but under
			// the DMC 15-minute history key.
			for (InterfaceIDType interfaceIDType : listIFs) {
				HashMap errorMap = null;
				errorMsg = null;
				if (null != myPWEPerformanceFetchFailMapForDMC15Min
						&& 0 < myPWEPerformanceFetchFailMapForDMC15Min
						.size()) {
					errorMap = myPWEPerformanceFetchFailMapForDMC15Min
							.get(interfaceIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap
								.get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
					}
				}
				// The section label uses the interface name rather than the numeric id used in the
				// G826 table.
				String header = "Interface Id "
						+ interfaceIDType.getInterfaceName();

				ArrayList<TDME2EHistoryData> list15Mins = myInterfaceIDToE2EPerfDataMap
						.get(interfaceIDType);

				ArrayList e2ePerfDataList = new ArrayList();
				myBuilderRef.generateEmptyListHavingHeader(
						e2ePerfDataList, header, 6);
				min15List.add(e2ePerfDataList);

				if (null != errorMsg && errorMsg.length() > 0) {
					e2ePerfDataList = new ArrayList();
					myBuilderRef.generateEmptyListHavingHeader(
							e2ePerfDataList, errorMsg, 9);
					min15List.add(e2ePerfDataList);
				} else {
					// Serial numbers again start at 1 for each interface section.
					int counter = -1;
					for (TDME2EHistoryData e2eData : list15Mins) {
						e2ePerfDataList = new ArrayList();
						counter++;
						e2ePerfDataList.add("" + (counter + 1));
						e2ePerfDataList
						.add(""
								+ substituteCommaWithSpaceAndFormatDate(dtFormat
										.format(new Date(e2eData
												.getMyTimeStamp()))));
						e2ePerfDataList.add(checkValidHistoryValue(e2eData
								.getMyNetworkDelay()));
						e2ePerfDataList.add(checkValidHistoryValue(e2eData
								.getMyFailedMsmts()));
						e2ePerfDataList.add(checkValidHistoryValue(e2eData
								.getMySuccessRTripDelayMsmts()));
						e2ePerfDataList.add(checkValidHistoryValue(e2eData
								.getMySumOfRTripDelayMsmts()));
						e2ePerfDataList.add(checkValidHistoryValue(e2eData
								.getMyMaxRTripDelayMsmts()));
						e2ePerfDataList.add(checkValidHistoryValue(e2eData
								.getMyMinRTripDelayMsmts()));
						e2ePerfDataList.add(checkValidHistoryValue(e2eData
								.getMyJitterBufferFillLevelMsmts()));
						e2ePerfDataList
						.add("" + e2eData.getMyPMFlag());

						min15List.add(e2ePerfDataList);
					}
				}
			}
			// As in the G826 table, one row list serves both print text and HTML.
			if (isForPrint) {
				formattedTxt = reportFormatter.getTabularText(columnList,
						min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList,
						min15List, 5);
			}

		}

		EMLogger.logMethodExit();
		return formattedTxt;
	}

	/** This is displayed in the right panl and hence content which will be printed is same 
	 * @return String
	 */
	@Override
	public String getPrintData() {
		// Print text is produced only while the panel's content is expanded; a collapsed node
		// prints as an empty string.
		if (myPerformanceMonitoring15minSublevelUI.isContentVisible() ){
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}

		return "";
	}

	/**
	 * Column order here must match the cell order added per sample in getFormattedDataForG826.
	 */
	private ArrayList<String> prepareColHeadersForG826() {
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
	 * Headers for the DMC print and HTML table; the DMC XML export writes its own element names
	 * directly.
	 */
	private ArrayList<String> prepareColHeadersForDMC() {
		ArrayList<String> colIdentifiers = new ArrayList<String>();
		colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiers.add("Network_Delay");
		colIdentifiers.add("Failed_E2E_Meassurements");
		colIdentifiers
		.add("Successful_RT_Delay_Meassurements");
		colIdentifiers.add("Sum_Of_RT_Delay_Meassurements");
		colIdentifiers.add("Maximum_RT_Delay");
		colIdentifiers.add("Minimum_RT_Delay");
		colIdentifiers.add("Sum_Jitter_Buffer_Fill");
		colIdentifiers.add("Num_Jitter_Buffer_lvl_Msr");
		colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);

		return colIdentifiers;
	}

	/**
	 * Writes this node's XML for the current report type; a null framework is logged and ignored,
	 * and an EMException from the append methods is logged rather than passed on.
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();

		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}

		try {
			if ( PWEReportType.G826 == myPWEReportType  ){
				append15minHistoryForG826( xmlRef );
			}
			else if ( PWEReportType.DMC == myPWEReportType ){
				append15minHistoryForDMC( xmlRef );
			}

		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodEntry();
	}

	/**
	 * Adds a G826_15_min_History element, then one PW_IF child per in-use interface. Each child
	 * holds either the failure message as text or one Serial element per sample, and each Serial
	 * carries the measured values as child elements.
	 */
	private void append15minHistoryForG826( XMLFramework xmlRef ) throws EMException {
		EMLogger.logMethodEntry();

		if( null != myInterfaceIDTypeToG826PerfDataMap ){
			// The container is created first because every PW_IF element below names it as its
			// parent.
			xmlRef.makeXMLDataObjectAndAddToList("G826_15_min_History", null,
					"G826", null, null, false, true);

			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

			int counter = -1;
			// Sets the interface range for the board type; only the number of positions matters
			// here, because the ids requested always start at 1.
			setInterfaceIndex();
			ArrayList<InterfaceIDType> interfaceInUseList=MainPerfMonitorDataModelForSIRUtil.	getLineInterfaceInUseList();
			ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();
			// Ids requested run from 1 upward regardless of the start index; for example, a range
			// of 8 to 12 still asks for ids "1" to "4".
			int displayInterfaceID =1;
			for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++) {
				InterfaceIDType pwIDType = null;
				try {
					pwIDType = InterfaceIDType.getTsc(""+(displayInterfaceID));
					listIFs.add(pwIDType);
				} catch (EMException e1) {
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
				displayInterfaceID++;
			}
			/* sorting the list by the name */

			Collections.sort(listIFs,
					new Comparator<InterfaceIDType>() {
				public int compare(InterfaceIDType o1,
						InterfaceIDType o2) {
					return o1
							.getInterfaceName()
							.compareToIgnoreCase(
									o2.getInterfaceName());
				};
			});

			// Interfaces are visited in name order, and any not in the in-use list from
			// MainPerfMonitorDataModelForSIRUtil are left out of the export.
			for (InterfaceIDType pwIDType : listIFs) {

				if (!interfaceInUseList.contains( pwIDType)) {
					continue;
				}
				HashMap<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.put( "Id", pwIDType.getInterfaceName() );

				ArrayList<G826HistoryData> list15Mins = myInterfaceIDTypeToG826PerfDataMap.get( pwIDType );
				String errorMsg =null;
				HashMap errorMap =null;
				errorMsg =null;
				if (null!=myPWEPerformanceFetchFailMapForG82615Min && 0<myPWEPerformanceFetchFailMapForG82615Min.size()){
					errorMap = myPWEPerformanceFetchFailMapForG82615Min.get(pwIDType);
					if (null!= errorMap){
						errorMsg = (String)errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
					}
				}
				// A failure message becomes the PW_IF text with no Serial children; otherwise
				// PW_IF is created as a container for the samples.
				if(null!=errorMsg && 0!= errorMsg.length()){
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg,
							"G826_15_min_History", attributeMap, null,
							false, false);
				}else{
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null,
							"G826_15_min_History", attributeMap, null,
							false, true);
					// Reset per interface, so numbering restarts at 1 for each PW_IF.
					counter = -1;
					// A missing history list leaves an empty PW_IF element rather than skipping
					// the interface.
					if( null!= list15Mins  ){
						for ( G826HistoryData pWEG826Data : list15Mins ) {
							counter++;

							// A fresh attribute map per Serial keeps the "number" attribute from
							// overwriting the map already passed for PW_IF.
							attributeMap = new HashMap<String, String>();
							attributeMap.put("number", ("" + (counter + 1)));
							xmlRef.makeXMLDataObjectAndAddToList("Serial", null,
									"PW_IF", attributeMap, null, false, true);
							xmlRef
							.makeXMLDataObjectAndAddToList(
									"End_Time",
									""
									+ substituteCommaWithSpaceAndFormatDate(dtFormat
											.format(new Date(pWEG826Data
													.getTimeStamp()))),
													"Serial", null, null,
													false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Total_Time",
									checkValidHistoryValue(pWEG826Data
											.getTotalTime()), "Serial",
											null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Available_Time",
									checkValidHistoryValue(pWEG826Data
											.getAvailableTime()), "Serial",
											null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Errored_Seconds",
									checkValidHistoryValue(pWEG826Data
											.getErroredSeconds()),
											"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Severely_Errored_Seconds",
									checkValidHistoryValue(pWEG826Data
											.getSeverelyErroredSeconds()),
											"Serial", null, null, false, false);
							xmlRef
							.makeXMLDataObjectAndAddToList(
									"Errored_Blocks",
									checkValidHistoryValue(pWEG826Data
											.getErroredBlocks()),
											"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Background_Block_Errors",
									checkValidHistoryValue(pWEG826Data
											.getBackgroundBlockErrors()),
											"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList("PM_Flag",
									("" + pWEG826Data.getPMFlag()),
									"Serial", null, null, false, false);

						}
					}

				} 

			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * DMC XML export. Unlike the G826 export, it looks up data with ids taken from the real index
	 * range, for example 9 to 12, and checks in-use status with ids counted from 1, paired by
	 * position in two parallel lists.
	 */
	private void append15minHistoryForDMC( XMLFramework xmlRef ) throws EMException{

		EMLogger.logMethodEntry();

		if( null != myInterfaceIDToE2EPerfDataMap ){
			xmlRef.makeXMLDataObjectAndAddToList( "DMC_15_min_History",
					null, "DMC", null, null, false, true);

			DateFormat dtFormat = new SimpleDateFormat( TABLE_DATE_FORMAT );

			HashMap<String, String> attributeMap;
			String errorMsg = null;
			// Must run before the loop below, which reads the start and end indexes it sets.
			setInterfaceIndex();
			ArrayList<InterfaceIDType> interfaceInUsedList=MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();
			ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();
			// Parallel to listIFs; the element at the same position is the id used for the in-use
			// check.
			ArrayList<InterfaceIDType> listDisplayIFs = new ArrayList<InterfaceIDType>();
			int displayInterfaceID=1;
			for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++) {

				InterfaceIDType interfaceIDType = null;
				InterfaceIDType dispayInterfaceIDType = null;
				try {
					// For the default range of 8 to 12, interfaceIDType gets ids 9 to 12 while
					// dispayInterfaceIDType gets 1 to 4.
					interfaceIDType = InterfaceIDType.getTsc(i + 1);
					dispayInterfaceIDType=InterfaceIDType.getTsc(displayInterfaceID);
					listIFs.add(interfaceIDType);
					listDisplayIFs.add(dispayInterfaceIDType);
				} catch (EMException e1) {
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}
				displayInterfaceID++;
			}
			/* sorting the list by the name */

			Collections.sort(listIFs,
					new Comparator<InterfaceIDType>() {
				// Names that both contain a dash are compared case-insensitively; any other pair
				// returns -1. The same comparator is applied to both lists so their positions keep
				// matching.
				public int compare(InterfaceIDType o1,
						InterfaceIDType o2) {

					if ((o1.getInterfaceName().contains("-"))
							&& (o2.getInterfaceName().contains("-"))) {
						return o1
								.getInterfaceName()
								.compareToIgnoreCase(
										o2.getInterfaceName());
					} else {
						return -1;
					}
				};
			});

			Collections.sort(listDisplayIFs,
					new Comparator<InterfaceIDType>() {
				public int compare(InterfaceIDType o1,
						InterfaceIDType o2) {

					if ((o1.getInterfaceName().contains("-"))
							&& (o2.getInterfaceName().contains("-"))) {
						return o1
								.getInterfaceName()
								.compareToIgnoreCase(
										o2.getInterfaceName());
					} else {
						return -1;
					}
				};
			});

			// indexOf finds the position in listIFs, and the element at that position in
			// listDisplayIFs decides whether the interface is exported.
			for (InterfaceIDType interfaceIDType : listIFs) {
				int index = listIFs.indexOf(interfaceIDType);
				InterfaceIDType displayIF = listDisplayIFs.get(index);
				if (!interfaceInUsedList.contains(displayIF)) {
					continue;
				}
				attributeMap = new HashMap<String, String>();
				HashMap errorMap =null;
				errorMsg =null;
				if (null!=myPWEPerformanceFetchFailMapForDMC15Min && 0<myPWEPerformanceFetchFailMapForDMC15Min.size()){
					errorMap = myPWEPerformanceFetchFailMapForDMC15Min.get(interfaceIDType);
					if (null!= errorMap){
						errorMsg = (String)errorMap.get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
					}
				}
				ArrayList<TDME2EHistoryData> list15Mins = myInterfaceIDToE2EPerfDataMap.get( interfaceIDType );

				// The failure message is written as PW_IF text; in that case no Id attribute is
				// added.
				if(null!=errorMsg && 0!= errorMsg.length()){
					xmlRef.makeXMLDataObjectAndAddToList( "PW_IF",
							errorMsg, "DMC_15_min_History", attributeMap, null, false, false);
				}else{
					int counter = -1;

					// Unlike the G826 export, no PW_IF element is written at all when the history
					// list is missing.
					if( null!= list15Mins  ){
						attributeMap.put("Id", interfaceIDType.getInterfaceName());
						xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null,
								"DMC_15_min_History", attributeMap, null, false, true);
						for( TDME2EHistoryData e2eData: list15Mins ){
							counter++;

							// A new map is used for each Serial so that the PW_IF element keeps
							// its Id attribute.
							attributeMap = new HashMap<String, String>();
							attributeMap.put("number", ("" + (counter+1) ));
							xmlRef.makeXMLDataObjectAndAddToList("Serial", null,
									"PW_IF", attributeMap, null, false, true);
							xmlRef.makeXMLDataObjectAndAddToList("End_Time",
									""
									+ substituteCommaWithSpaceAndFormatDate(dtFormat
											.format(new Date(e2eData
													.getMyTimeStamp()))),
													"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Network_Delay",
									checkValidHistoryValue(e2eData
											.getMyNetworkDelay()), "Serial",
											null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Failed_E2E_Meassurements",
									checkValidHistoryValue(e2eData
											.getMyFailedMsmts()),
											"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Successful_RT_Delay_Meassurements",
									checkValidHistoryValue(e2eData
											.getMySuccessRTripDelayMsmts()),
											"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Sum_Of_RT_Delay_Meassurements",
									checkValidHistoryValue(e2eData
											.getMySumOfRTripDelayMsmts()),
											"Serial", null, null, false, false);
							// The XML carries processing delay and jitter buffer level counts,
							// which the print table rows do not include.
							xmlRef.makeXMLDataObjectAndAddToList(
									"Sum_Of_Processing_Delay",
									checkValidHistoryValue(e2eData
											.getMySumOfProcessingDelays()),
											"Serial", null, null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList(
									"Maximum_RT_Delay",
									checkValidHistoryValue(e2eData
											.getMyMaxRTripDelayMsmts()), "Serial",
											null, null, false, false);
							xmlRef
							.makeXMLDataObjectAndAddToList(
									"Minimum_RT_Delay",
									checkValidHistoryValue(e2eData
											.getMyMinRTripDelayMsmts()),
											"Serial", null, null, false, false);
							xmlRef
							.makeXMLDataObjectAndAddToList(
									"Sum_Jitter_Buffer_Fill",
									checkValidHistoryValue(e2eData
											.getMyJitterBufferFillLevelMsmts()),
											"Serial", null, null, false, false);
							xmlRef
							.makeXMLDataObjectAndAddToList(
									"Num_Jitter_Buffer_lvl_Msr",
									checkValidHistoryValue(e2eData
											.getMyNoOfJBFLevelsMsrd()),
											"Serial", null, null, false, false);
							xmlRef
							.makeXMLDataObjectAndAddToList(
									"PM_Flag",
									("" + e2eData.getMyPMFlag()),
									"Serial", null, null, false, false);
						}

					}
				}

			}
		}
		EMLogger.logMethodExit();

	}

	/**
	 *It expands the 15 min history Node 
	 */
	@Override
	public void expandNode() {
		// Only the panel's visibility changes; content is kept, so getPrintData returns text again
		// after re-expanding.
		if ( myPerformanceMonitoring15minSublevelUI != null){
			myPerformanceMonitoring15minSublevelUI.setContentVisible( true );
		}
	}

	/**
	 * It Collapse the 15 min Node 
	 */
	@Override
	public void collapseNode() {
		if ( myPerformanceMonitoring15minSublevelUI != null){
			myPerformanceMonitoring15minSublevelUI.setContentVisible( false );
		}
	}

	/**
	 * Clears the panel through a queued task and then clears the field directly before the base
	 * class disposes its own state.
	 */
	@Override
	public void dispose() {
		if ( myPerformanceMonitoring15minSublevelUI != null  ){
			Runnable r = new Runnable() {
				public void run() {
					// Checks again because the field may already be null by the time this task
					// runs.
					if(null != myPerformanceMonitoring15minSublevelUI){
						myPerformanceMonitoring15minSublevelUI.removeAll();
						myPerformanceMonitoring15minSublevelUI.dispose();
						myPerformanceMonitoring15minSublevelUI = null;
					}
				}
			};

			invokeLater(r);
		}
		if (myPerformanceMonitoring15minSublevelUI != null) {
			myPerformanceMonitoring15minSublevelUI = null;
		}

		super.dispose();
	}

	/**
	 * Runs the task immediately on the Swing event thread, otherwise queues it there; an exception
	 * while queueing is wrapped in EMRuntimeException.
	 */
	public void invokeLater(Runnable runnableObj) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			runnableObj.run();
		} else {
			try {
				SwingUtilities.invokeLater(runnableObj);
			} catch (Exception e) {
				throw new EMRuntimeException(e, "Failed to invokeAndWait ");
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Needed after the no-argument constructor; also changes which branch later fetches and
	 * exports take.
	 */
	public void setPWEReportType( PWEReportType pWEReportType ){
		myPWEReportType = pWEReportType;
	}

	@Override
	public void fetchHeader() {
		
	}

	/**
	 * Returns print-formatted text for the current type, or an empty string when the panel has not
	 * been launched or has been disposed.
	 */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		// The panel check keeps output tied to nodes that were launched, even though the
		// formatting itself reads only the fetched data maps.
		if (myPerformanceMonitoring15minSublevelUI != null) {
			StringBuffer content= new StringBuffer();
			if ( PWEReportType.G826 == myPWEReportType ) {
				content = getFormattedDataForG826( true );
			}
			else if ( PWEReportType.DMC == myPWEReportType ) {
				content = getFormattedDataForDMC( true );
			}

			EMLogger.logMethodExit();
			return content.toString();
		}

		EMLogger.logMethodExit();

		return "";
	}

	/**
	 * Wraps the formatted data as line separator, header, separator, data, separator using the
	 * platform line separator; returns an empty string when no panel exists.
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		if (myPerformanceMonitoring15minSublevelUI != null) {
			EMLogger.logMethodExit();
			return (newLine + myHeader + newLine + formattedData + newLine);
		}

		EMLogger.logMethodExit();

		return "";
	}

	/**
	 * Maps the board type from PerformanceMonitoringSublevelController to a half-open interface
	 * range: FLEXBUS gives 0 to 16, E1, E1T1 and ETH_E1T1 give 0 to 8, and any other type gives 8
	 * to 12, which is four interfaces.
	 */
	public void setInterfaceIndex() {
		PIUType piutype = PerformanceMonitoringSublevelController
				.getPIUTypeforTDM();
		int numberOfInterfaces = 4;

		if (piutype == PIUType.TYPE_FLEXBUS) {
			numberOfInterfaces = 16;
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 16;
		} else if (piutype == PIUType.TYPE_E1 || piutype == PIUType.TYPE_E1T1) {
			numberOfInterfaces = 8;
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 8;
		} else if (piutype == PIUType.TYPE_ETH_E1T1) {
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 8;
		} else {
			myInterfaceStartIndex = 8;
			myInterfaceEndIndex = 12;
		}
	}

	@Override
	public String getProgressIndicationText() {
		
		return null;
	}
}
