/*
 * Builds the 24-hour performance history section of a site information report, showing either
 * G.826 error counters or DMC end-to-end delay measurements per interface, depending on
 * myPWEReportType. launchUI creates the content component once, populateView loads the history and
 * fetch-failure maps from the base class and pushes text to that component on the Swing event
 * thread, fetchFormattedData renders the loaded maps as a plain-text table, and saveDataInXML
 * writes them into an XMLFramework tree. The report type must be set before populateView, because
 * every branch depends on it. The data maps are filled only by populateView, so until it runs the
 * table text is empty and the XML writers add nothing.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Class representing the entity for Performance monitoring in SIR
 */
public class G826History24hrsSubLevel extends PerformanceMonitoringDataLevelController {


	/**
	 * Content component created lazily by launchUI and set back to null by dispose;
	 * fetchFormattedData and appendFormattedDataToHeader return "" while it is null.
	 */
	private SiteInfoContentUI myPerformanceMonitoring24HrsSublevelUI = null;

	/**
	 * G.826 history rows per interface, filled by populateView only when the report type is G826;
	 * while null, the G.826 table and XML output are skipped.
	 */
	HashMap<InterfaceIDType, ArrayList<G826HistoryData>> myInterfaceIDTypeToG826PerfDataMap;
	/**
	 * DMC end-to-end history rows per interface, filled by populateView only when the report type
	 * is DMC; while null, the DMC table and XML output are skipped.
	 */
	HashMap<InterfaceIDType, ArrayList<TDME2EHistoryData>> myInterfaceIDToE2EPerfDataMap;
	/**
	 * SimpleDateFormat pattern for End_Time values; each formatted string also passes through
	 * substituteCommaWithSpaceAndFormatDate before use.
	 */
	private final String TABLE_DATE_FORMAT	= "MMM dd yyyy, HH:mm:ss";
	/**
	 * Chooses between the G826 and DMC paths everywhere; any other value, including null, yields
	 * no header and no data.
	 */
	private PWEReportType myPWEReportType;
	/**
	 * Section heading chosen in launchUI and placed before the table text by
	 * appendFormattedDataToHeader.
	 */
	private String myHeader;
	/**
	 * Builder whose generateEmptyListHavingHeader produces the header and error rows in the
	 * tables.
	 */
	private PerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
	/**
	 * Per-interface maps of fetch error messages; only the G826_15_MIN_HISTORY entry is read, and
	 * a non-empty message replaces that interface's data rows.
	 */
	private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForG82624Hrs;
	/**
	 * Holds the result of getPWEPerformanceFetchFailMapForDMC24Hrs; lookups use the
	 * DMC_15_MIN_HISTORY key.
	 */
	private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForDMC15Min;
	/**
	 * Start of the half-open range [start, end) of interface positions, recomputed by
	 * setInterfaceIndex from the PIU type at the start of each XML export.
	 */
	private int myInterfaceStartIndex;
	/**
	 * Exclusive end of that range; end minus start gives the number of interfaces exported, for
	 * example 12 - 8 = 4.
	 */
	private int myInterfaceEndIndex;

	/**
	 * Default constructor
	 */
	public G826History24hrsSubLevel() {
		// Builder instance
		myBuilderRef = getBuilderInstance();
	}

	/**
	 * Constructor when instantiated using construction builder
	 * parameter refers to the instance of the builder used to instantiate this class
	 */
	public G826History24hrsSubLevel(PerformanceMonitorDataLevelControllerBulder inBuild) {
		// The builder is handed to the base class first, so the base class getters used below and
		// in populateView can serve this instance.
		super(inBuild);

		// The report type is captured once here; setPWEReportType can replace it later, before the
		// UI is launched or populated.
		myPWEReportType = getPWEReportType();

		// Kept so the formatting methods can build header and error rows; the no-argument
		// constructor gets it from getBuilderInstance instead and leaves the report type unset.
		myBuilderRef = inBuild;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#launchUI()
	 */
	@Override
	public JComponent launchUI() {
		// Created only on the first call; later calls return the same component, so the header
		// chosen here stays fixed even if the report type changes afterwards.
		if(myPerformanceMonitoring24HrsSublevelUI == null) {
			PerformanceMonitorDataLevelControllerBulder builderRef = getBuilderInstance();
			if(PWEReportType.G826 == myPWEReportType) {
				myHeader = SiteInfoConstants.G826_24_HRS_REPORT; 
			} else if (PWEReportType.DMC == myPWEReportType) {
				// TODO - Localisation
				myHeader = "DMC_24_hrs_History";
			}
			// The header picked above becomes the component's title; if the report type matched
			// neither branch, the header passed is null.
			myPerformanceMonitoring24HrsSublevelUI = builderRef.getSIRContentUI(myHeader, false, null);
		}
		
		return myPerformanceMonitoring24HrsSublevelUI;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#populateView()
	 */
	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating G86History 24hr Data");

		// Only the history and failure maps for the current report type are loaded; the other pair
		// keeps whatever it held before.
		if(PWEReportType.G826 == myPWEReportType) {
			myInterfaceIDTypeToG826PerfDataMap = get24HrsHistoryForG826();
			myPWEPerformanceFetchFailMapForG82624Hrs = getPWEPerformanceFetchFailMapForG82624Hrs();
		} else if (PWEReportType.DMC == myPWEReportType) {
			myInterfaceIDToE2EPerfDataMap = get24HrsHistoryForDMC();
			myPWEPerformanceFetchFailMapForDMC15Min = getPWEPerformanceFetchFailMapForDMC24Hrs();
		}

		// The false flag asks for HTML output; an empty result makes the pane show
		// NO_CONTENT_AVAILABLE instead of a blank area.
		StringBuffer content = getFormattedData(false);
		if (content.length() > 0) {
			updateUI(content.toString());
		} else {
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The method which will update the UI with latest content
	 * @param content -  the model for which the UI is to be updated
	 */
	private void updateUI(final String content) {

		// setContent is wrapped in a Runnable so the Swing component is changed only through the
		// builder's invokeLater, not directly from the loading thread.
		Runnable r = new Runnable() {
			public void run() {
				myPerformanceMonitoring24HrsSublevelUI.setContent(content);
			}
		};
		getBuilderInstance().invokeLater(r);
	}

	/**
	 * Return formatter text for table display
	 */
	private StringBuffer getFormattedData(boolean isForPrint) {
		EMLogger.logMethodEntry();
		// populateView checks the length of this buffer to choose between real content and the
		// no-content text.
		StringBuffer content = new StringBuffer();
		if(PWEReportType.G826 == myPWEReportType) {
		} else if (PWEReportType.DMC == myPWEReportType) {
		}
		EMLogger.logMethodExit();

		return content;
	}
	/**
	 * Return formatter text for table display
	 */
	private StringBuffer getFormattedDataForG826(boolean isForPrint) {
		// Produces one header row per interface, followed by either one error row or one numbered
		// row per history entry, then hands all rows to the report formatter. Returns an empty
		// buffer when no G.826 data has been loaded.
		EMLogger.logMethodEntry();
		StringBuffer formattedTxt = new StringBuffer();

		if(null != myInterfaceIDTypeToG826PerfDataMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			// A new SimpleDateFormat is made on each call, so no formatter instance is shared
			// between threads.
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

			ArrayList<String> columnList = prepareColHeadersForG826();

			// Holds every row of the table in display order; each element is one row's list of
			// cell strings.
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			// max 8 interfaces

			String errorMsg = null;

			// The table always covers interface IDs 1 to 8, looked up through getTsc with the
			// number as a string, whatever the PIU type.
			for (int i=0; i < 8; i++) {
				InterfaceIDType pwIDType = null;
				try {
					pwIDType = InterfaceIDType.getTsc(""+(i+1));
				} catch (EMException e) {
					EMLogger.logError(e.getStack(), e);
				}

				HashMap errorMap = null;
				errorMsg = null;
				// The error message is looked up only when the failure map exists and has entries;
				// it is reset for each interface so an earlier message does not carry over.
				if(null != myPWEPerformanceFetchFailMapForG82624Hrs) {
					if(0 < myPWEPerformanceFetchFailMapForG82624Hrs.size()) {
						errorMap = myPWEPerformanceFetchFailMapForG82624Hrs.get(pwIDType);

						if (null != errorMap) {
							errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
						}

					}
				}

				String header = "PW Id " + pwIDType.getInt();
				ArrayList<G826HistoryData> list15Mins = myInterfaceIDTypeToG826PerfDataMap.get(pwIDType);

				ArrayList<String> g826DataList = new ArrayList<String>();
				// Header row of 9 cells, the same width as the 9 columns from
				// prepareColHeadersForG826.
				myBuilderRef.generateEmptyListHavingHeader(g826DataList, header, 9);
				min15List.add(g826DataList);

				// A non-empty fetch error takes precedence: the interface gets a single error row
				// and its history rows are not shown.
				if(null != errorMsg && errorMsg.length() > 0) {
					g826DataList = new ArrayList<String>();
					myBuilderRef.generateEmptyListHavingHeader(g826DataList, errorMsg, 9);
					min15List.add(g826DataList);
				} else if (null != list15Mins) {
					// Starts at -1 and is incremented before use, so the serial column reads 1, 2,
					// 3 and so on within each interface.
					int counter = -1;
					for (G826HistoryData pWEG826Data : list15Mins) {
						g826DataList = new ArrayList<String>();
						counter++;

						g826DataList.add(""+(counter + 1));
						g826DataList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))));
						// Each counter goes through checkValidHistoryValue rather than plain
						// string conversion; only the PM flag below is converted directly.
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getTotalTime()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getAvailableTime()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredSeconds()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredBlocks()));
						g826DataList.add(checkValidHistoryValue(pWEG826Data.getBackgroundBlockErrors()));
						// The ninth cell; the cell order here must match the column order from
						// prepareColHeadersForG826.
						g826DataList.add(""+pWEG826Data.getPMFlag());

						min15List.add(g826DataList);
					}
				}
			}

			if(isForPrint) {
				// Plain tabular text for printing and saving, HTML for the on-screen pane; both
				// receive the same rows and columns.
				formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List, 5);
			}

		}

		EMLogger.logMethodExit();
		return formattedTxt;
	}

	/**
	 * Return formatter text for table display
	 */
	private StringBuffer getFormattedDataForDMC(boolean isForPrint) {

		// Same row layout as the G.826 table, but with end-to-end delay measurements and
		// interfaces ordered by name instead of by number.
		EMLogger.logMethodEntry();
		StringBuffer formattedTxt = new StringBuffer();

		if(null != myInterfaceIDToE2EPerfDataMap) {

			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);

			ArrayList<String> columnList = prepareColHeadersForDMC();

			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			// max 8 interfaces

			String errorMsg = null;

			// Interfaces 1 to 8 are collected first so they can be sorted by name before any rows
			// are built; any ID that getTsc rejects is logged and left out.
			ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();

			for (int i=0; i < 8; i++) {
				InterfaceIDType interfaceIDType = null;
				try {
					interfaceIDType = InterfaceIDType.getTsc(""+(i+1));
					listIFs.add(interfaceIDType);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			// Case-insensitive name order decides the row order, so, for example, an interface
			// whose name sorts first is shown first regardless of its numeric ID.
			Collections.sort(listIFs, new Comparator<InterfaceIDType>() {
				public int compare(InterfaceIDType o1, InterfaceIDType o2) {
					return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
				}
			});

			for (InterfaceIDType interfaceIDType : listIFs) {

				HashMap errorMap = null;
				errorMsg = null;
				if(null != myPWEPerformanceFetchFailMapForDMC15Min) {
					if(0 < myPWEPerformanceFetchFailMapForDMC15Min.size()) {
						errorMap = myPWEPerformanceFetchFailMapForDMC15Min.get(interfaceIDType);

						if (null != errorMap) {
							errorMsg = (String) errorMap.get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
						}
					}
				}

				// Header cell shows the interface name rather than its number.
				String header = "Interface Id " + interfaceIDType.getInterfaceName();
				ArrayList<TDME2EHistoryData> list15Mins = myInterfaceIDToE2EPerfDataMap.get(interfaceIDType);

				ArrayList<String> e2ePerfDataList = new ArrayList<String>();
				myBuilderRef.generateEmptyListHavingHeader(e2ePerfDataList, header, 6);
				min15List.add(e2ePerfDataList);

				if(null != errorMsg && errorMsg.length() > 0) {
					e2ePerfDataList = new ArrayList<String>();
					myBuilderRef.generateEmptyListHavingHeader(e2ePerfDataList, errorMsg, 9);
					min15List.add(e2ePerfDataList);
				} else if (null != list15Mins) {
					int counter = -1;
					for (TDME2EHistoryData e2eData : list15Mins) {
						e2ePerfDataList = new ArrayList<String>();
						counter++;

						// Each data row has 11 cells, the same count and order as
						// prepareColHeadersForDMC.
						e2ePerfDataList.add(""+(counter + 1));
						e2ePerfDataList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(e2eData.getMyTimeStamp()))));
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

			if(isForPrint) {
				formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List, 5);
			}

		}

		EMLogger.logMethodExit();
		return formattedTxt;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#getPrintData()
	 */
	@Override
	public String getPrintData() {

		// Returns saved text only while the section is expanded; a collapsed section contributes
		// an empty string to the printout.
		if(myPerformanceMonitoring24HrsSublevelUI.isContentVisible()) {
			// Save as text should be return saved data in text
			// i.e., it will return header, content and line separator
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		
		return "";
	}

	/**
	 * Preparation of columns with headers
	 */
	private ArrayList<String> prepareColHeadersForG826() {
		// Nine headers whose order must stay in step with the cells added per row in
		// getFormattedDataForG826 (serial, end time, six counters, PM flag).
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
	 * Preparation of columns with headers
	 */
	private ArrayList<String> prepareColHeadersForDMC() {
		// Eleven headers matching the DMC row cells; the XML export also writes
		// Sum_Of_Processing_Delay, which has no table column.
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

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		EMLogger.logMethodEntry();

		// A null target is logged and ignored rather than thrown.
		if(xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}

		// An EMException from either writer is logged and not rethrown, so callers always see a
		// normal return.
		try {
			if(PWEReportType.G826 == myPWEReportType) {
				append24HrsHistoryForG826(xmlRef);
			} else if (PWEReportType.DMC == myPWEReportType) {
				append24HrsHistoryForDMC(xmlRef);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method which saves the data for G826 in XML formats
	 * @param xmlRef
	 * @throws EMException 
	 */
	private void append24HrsHistoryForG826(XMLFramework xmlRef) throws EMException {
		
		// Writes a G826_24_hrs_History element under G826, then one PW_IF element per in-use
		// interface holding either an error text or numbered Serial elements with the history
		// fields.
		EMLogger.logMethodEntry();
		if(null != myInterfaceIDTypeToG826PerfDataMap) {

			xmlRef.makeXMLDataObjectAndAddToList("G826_24_hrs_History",
					null, "G826", null, null, false, true);
			DateFormat dtFormat = 
					new SimpleDateFormat(TABLE_DATE_FORMAT);
			
			// Must run before the loop so the interface range matches the current PIU type.
			setInterfaceIndex();
			
			ArrayList<InterfaceIDType> interfaceInUseList = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();
			
			ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();
			// i only counts iterations; the IDs passed to getTsc run from 1 to end minus start.
			// For example, with a range of 8 to 12, IDs 1 to 4 are used.
			int i = myInterfaceStartIndex;
			int displayInterfaceID = 1;
			while (i < myInterfaceEndIndex) {
				InterfaceIDType pwIDType = null;
				try {				
					pwIDType = InterfaceIDType.getTsc(displayInterfaceID);
					listIFs.add(pwIDType);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				i++;
				displayInterfaceID++;
			}
			
			// Sorted by interface name, case-insensitively, so the XML order follows names rather
			// than numeric IDs.
			Collections.sort(listIFs, new Comparator<InterfaceIDType>() {
				public int compare(InterfaceIDType o1, InterfaceIDType o2) {
					return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
				}
			});
			
			for (InterfaceIDType pwIDType : listIFs) {
				
				// check if the interface is in use
				if(!interfaceInUseList.contains(pwIDType)) {
					continue;
				}
				
				HashMap<String,String> attributeMap = new HashMap<String, String>();
				attributeMap.put("Id", pwIDType.getInterfaceName());
				
				ArrayList<G826HistoryData> list15Mins = 
						myInterfaceIDTypeToG826PerfDataMap.get(pwIDType);

				String errorMsg = null;

				HashMap errorMap = null;
				errorMsg = null;
				if(null != myPWEPerformanceFetchFailMapForG82624Hrs) {
					if(0 < myPWEPerformanceFetchFailMapForG82624Hrs.size()) {
						errorMap = myPWEPerformanceFetchFailMapForG82624Hrs.get(pwIDType);

						if (null != errorMap) {
							errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
						}
					}
				}

				// A fetch error is written as the text of a single PW_IF element under
				// G826_15_min_History; otherwise a PW_IF container is created under
				// G826_24_hrs_History.
				if(null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.
					makeXMLDataObjectAndAddToList("PW_IF", errorMsg, 
							"G826_15_min_History", attributeMap, null, false, false);
				} else {
					// interface 24Hrs container 
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null,
							"G826_24_hrs_History", attributeMap, null, false, true);

					// Starts at -1 so the number attribute of each Serial begins at 1.
					int counter = -1;
					if(null != list15Mins) {
						for (G826HistoryData pWEG826Data : list15Mins) {
							counter++;

							attributeMap = new HashMap<String, String>();
							attributeMap.put("number", ""+(counter + 1));

							// single 24Hrs container 
							xmlRef.
							makeXMLDataObjectAndAddToList(
									"Serial", null, 
									"PW_IF", attributeMap, null, false, true);

							// Each field element is attached under the most recently created
							// Serial element, so Serial must be added before its fields.
							xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + 
									substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))), 
									"Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Total_Time", checkValidHistoryValue(
									pWEG826Data.getTotalTime()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Available_Time", checkValidHistoryValue(
									pWEG826Data.getAvailableTime()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Errored_Seconds", checkValidHistoryValue(
									pWEG826Data.getErroredSeconds()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Severely_Errored_Seconds", checkValidHistoryValue(
									pWEG826Data.getSeverelyErroredSeconds()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Errored_Blocks", checkValidHistoryValue(
									pWEG826Data.getErroredBlocks()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Background_Block_Errors", checkValidHistoryValue(
									pWEG826Data.getBackgroundBlockErrors()), "Serial", null, null, false, false);


							xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+pWEG826Data.getPMFlag(), 
									"Serial", null, null, false, false);

						}
					}

				}
			}

		}
		EMLogger.logMethodExit();

	}

	/**
	 * Method which saves the data for DMC in XML formats
	 * @param xmlRef
	 * @throws EMException 
	 */
	private void append24HrsHistoryForDMC(XMLFramework xmlRef) throws EMException {

		// Same XML layout as the G.826 export, but uses two parallel interface lists: one to look
		// up data and errors, the other to check whether the interface is in use.
		EMLogger.logMethodEntry();
		if(null != myInterfaceIDToE2EPerfDataMap) {

			xmlRef.makeXMLDataObjectAndAddToList("DMC_24_hrs_History", null, "DMC", null, null, false, true);

			DateFormat dtFormat = 
					new SimpleDateFormat(TABLE_DATE_FORMAT);

			String errorMsg = null;
			setInterfaceIndex();
			ArrayList<InterfaceIDType> interfaceInUseList = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();
			ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();
			ArrayList<InterfaceIDType> listDisplayIFs = new ArrayList<InterfaceIDType>();
			
			// listIFs gets getTsc(i + 1) for each position in the range, while listDisplayIFs gets
			// IDs counted from 1. For example, with a range of 8 to 12, data IDs are 9 to 12 and
			// display IDs are 1 to 4.
			int i = myInterfaceStartIndex;
			int displayInterfaceID = 1;
			while(i < myInterfaceEndIndex) {
				InterfaceIDType interfaceIDType = null;
				InterfaceIDType dispayInterfaceIDType = null;
				try {
					interfaceIDType = InterfaceIDType.getTsc(i+1);
					dispayInterfaceIDType = InterfaceIDType.getTsc(displayInterfaceID);
					listIFs.add(interfaceIDType);
					listDisplayIFs.add(dispayInterfaceIDType);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				i++;
				displayInterfaceID++;
			}

			// Names that both contain "-" are compared case-insensitively; any other pair compares
			// as -1.
			Collections.sort(listIFs, new Comparator<InterfaceIDType>() {
				public int compare(InterfaceIDType o1, InterfaceIDType o2) {					
					if(o1.getInterfaceName().contains("-")&&
							o2.getInterfaceName().contains("-")){
						return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
					}
					return -1;					
				}
			});
			
			// The display list is sorted with an identical comparator, and the loop below pairs
			// the two lists by index.
			Collections.sort(listDisplayIFs, new Comparator<InterfaceIDType>() {
				public int compare(InterfaceIDType o1, InterfaceIDType o2) {					
					if(o1.getInterfaceName().contains("-")&&
							o2.getInterfaceName().contains("-")){
						return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
					}
					return -1;					
				}
			});

			for (InterfaceIDType interfaceIDType : listIFs) {
				// The position of the data interface selects the display interface, and it is the
				// display interface that is checked against the in-use list.
				int index = listIFs.indexOf(interfaceIDType);
				InterfaceIDType displayIF = listDisplayIFs.get(index);
				// check if the interface is in use
				if(!interfaceInUseList.contains(displayIF)) {
					continue;
				}
				HashMap<String,String> attributeMap = new HashMap<String, String>();

				HashMap errorMap = null;
				errorMsg = null;
				if(null != myPWEPerformanceFetchFailMapForDMC15Min) {
					if(0 < myPWEPerformanceFetchFailMapForDMC15Min.size()) {
						errorMap = myPWEPerformanceFetchFailMapForDMC15Min.get(interfaceIDType);

						if (null != errorMap) {
							errorMsg = (String) errorMap.get(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
						}
					}
				}

				ArrayList<TDME2EHistoryData> list15Mins = 
						myInterfaceIDToE2EPerfDataMap.get(interfaceIDType);

				// Here the attribute map is still empty, so the error element carries no Id
				// attribute.
				if(null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.
					makeXMLDataObjectAndAddToList("PW_IF", errorMsg, 
							"DMC_24_hrs_History", attributeMap, null, false, false);
				} else {
					// interface 24Hrs container
					int counter = -1;
					// The PW_IF container, with its Id, is written only when history data exists;
					// with no error and no data, nothing is written for that interface.
					if(null != list15Mins) {
						attributeMap.put("Id", interfaceIDType.getInterfaceName());
						xmlRef.
						makeXMLDataObjectAndAddToList("PW_IF", null, 
								"DMC_24_hrs_History", attributeMap, null, false, true);

						for (TDME2EHistoryData e2eData : list15Mins) {

							counter++;
							attributeMap = new HashMap<String, String>();
							attributeMap.put("number", ""+(counter + 1));

							// single 24Hrs container 
							xmlRef.
							makeXMLDataObjectAndAddToList("Serial", null, 
									"PW_IF", attributeMap, null, false, true);

							xmlRef.makeXMLDataObjectAndAddToList("End_Time", "" + 
									substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(e2eData.getMyTimeStamp()))), 
									"Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Network_Delay", checkValidHistoryValue(
									e2eData.getMyNetworkDelay()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Failed_E2E_Meassurements", checkValidHistoryValue(
									e2eData.getMyFailedMsmts()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Successful_RT_Delay_Meassurements", checkValidHistoryValue(
									e2eData.getMySuccessRTripDelayMsmts()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_RT_Delay_Meassurements", checkValidHistoryValue(
									e2eData.getMySumOfRTripDelayMsmts()), "Serial", null, null, false, false);

							// This field is written to the XML but has no matching column in the
							// DMC table.
							xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_Processing_Delay", checkValidHistoryValue(
									e2eData.getMySumOfProcessingDelays()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Maximum_RT_Delay", checkValidHistoryValue(
									e2eData.getMyMaxRTripDelayMsmts()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Minimum_RT_Delay", checkValidHistoryValue(
									e2eData.getMyMinRTripDelayMsmts()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Sum_Jitter_Buffer_Fill", checkValidHistoryValue(
									e2eData.getMyJitterBufferFillLevelMsmts()), "Serial", null, null, false, false);

							xmlRef.makeXMLDataObjectAndAddToList("Num_Jitter_Buffer_lvl_Msr", checkValidHistoryValue(
									e2eData.getMyNoOfJBFLevelsMsrd()), "Serial", null, null, false, false);

							// The last field of each Serial element; the numbering continues from
							// the counter above.
							xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+e2eData.getMyPMFlag(), 
									"Serial", null, null, false, false);

						}
					}
				}
			}
		}

		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#expandNode()
	 */
	@Override
	public void expandNode() {
		// Has no effect before launchUI has created the component.
		if(myPerformanceMonitoring24HrsSublevelUI != null) {
			myPerformanceMonitoring24HrsSublevelUI.setContentVisible(true);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#collapseNode()
	 */
	@Override
	public void collapseNode() {
		// Has no effect before launchUI or after dispose.
		if(myPerformanceMonitoring24HrsSublevelUI != null) {
			myPerformanceMonitoring24HrsSublevelUI.setContentVisible(false);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#getProgressIndicationText()
	 */
	@Override
	public String getProgressIndicationText() {
		// This level provides no progress text.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#dispose()
	 */
	@Override
	public void dispose() {
		
		// Tear-down of the Swing component goes through invokeLater, so it runs directly on the
		// event thread or is queued from any other thread.
		if(myPerformanceMonitoring24HrsSublevelUI != null) {
			Runnable r = new Runnable() {
				public void run() {
					// Rechecked because the field is cleared right after scheduling, and a queued
					// run may find it already null.
					if(myPerformanceMonitoring24HrsSublevelUI != null) {
						myPerformanceMonitoring24HrsSublevelUI.removeAll();
						myPerformanceMonitoring24HrsSublevelUI.dispose();
						myPerformanceMonitoring24HrsSublevelUI = null;
					}
				}
			};
			invokeLater(r);
		}
		
		// After this, fetchFormattedData and appendFormattedDataToHeader return "" until launchUI
		// is called again.
		if(myPerformanceMonitoring24HrsSublevelUI != null) {
			myPerformanceMonitoring24HrsSublevelUI = null;
		}
		super.dispose();
	}
	
	/**
	 * Method to execute the UI code on EDT
	 * 
	 * @param runnableObj
	 */
	public void invokeLater(Runnable runnableObj) {

		// Runs the task immediately when already on the event dispatch thread, otherwise queues
		// it; an exception while queuing is wrapped in EMRuntimeException.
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
	 * Should be called before launchUI and populateView, because the header and the data that is
	 * loaded both depend on this value.
	 */
	public void setPWEReportType(PWEReportType pWEReportType) {

		myPWEReportType = pWEReportType;		
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#fetchHeader()
	 */
	@Override
	public void fetchHeader() {
		// Intentionally empty; the header is set in launchUI instead.
		return;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#fetchFormattedData()
	 */
	@Override
	public String fetchFormattedData() {
		
		// Produces plain-text tables (isForPrint true) from whatever populateView last loaded, and
		// returns "" when the UI has not been launched.
		EMLogger.logMethodEntry();
		if (myPerformanceMonitoring24HrsSublevelUI != null) { 
			StringBuffer content = new StringBuffer();
			if(PWEReportType.G826 == myPWEReportType) {
				content = getFormattedDataForG826(true);
			} else if (PWEReportType.DMC == myPWEReportType) {
				content = getFormattedDataForDMC(true);
			}
			EMLogger.logMethodExit();
			return content.toString();
			 
		} else {			
			EMLogger.logMethodExit();
			return "";
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController#appendFormattedDataToHeader(java.lang.String)
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		// Uses the platform line separator so saved text matches the host's line endings.
		String newLine = System.getProperty("line.separator");
		if (myPerformanceMonitoring24HrsSublevelUI != null) {
			EMLogger.logMethodExit();
			// Result is separator, header, separator, table, separator; it is "" when the UI has
			// not been launched.
			return newLine + myHeader + newLine + formattedData + newLine;
		}
		EMLogger.logMethodExit();
		return "";
	}

	/**
	 * Sets the half-open interface range from the TDM PIU type: FlexBus gives 0 to 16, E1 and E1T1
	 * give 0 to 8, ETH_E1T1 gives 0 to 8, and any other type gives 8 to 12.
	 */
	private void setInterfaceIndex(){
		
		// The PIU type comes from a static getter, so the range is taken from the controller's
		// current state at the time of each export.
		PIUType piutype = PerformanceMonitoringSublevelController.getPIUTypeforTDM();
		int numberOfInterfaces = 4;
		
		if (piutype == PIUType.TYPE_FLEXBUS) {
			numberOfInterfaces = 16;
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 16;
		} else if (piutype == PIUType.TYPE_E1 ||
				piutype == PIUType.TYPE_E1T1){
			numberOfInterfaces = 8;
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 8;
		} else {
			if (piutype == PIUType.TYPE_ETH_E1T1){
					myInterfaceStartIndex = 0;
					myInterfaceEndIndex = 8;
				}else{
					myInterfaceStartIndex = 8;
					myInterfaceEndIndex = 12;
				}
		}
	}

}
