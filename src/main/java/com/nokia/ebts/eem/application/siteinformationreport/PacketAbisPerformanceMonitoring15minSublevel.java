/*
 * Builds one 15-minute performance history node of a site information report, showing the single
 * report type held in myPAoPSNReportType: G826, SLA, SCTP, user plane, traffic, utilization, local
 * switching, Ethernet or DMC. The expected call order is construction, then setPAoPSNReportType if
 * the no-argument constructor was used, then launchUI to create the content panel and pick its
 * title, then populateView. populateView fetches that type's history and failure information
 * through inherited getters, stores them in fields and pushes an HTML table to the panel.
 * fetchFormattedData and saveDataInXML later read the same fields to produce plain text and XML,
 * so every output reflects whatever the last populateView stored. dispose releases the panel
 * through invokeLater, which runs on the Swing event dispatch thread.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.MainPerfMonitorDataModelForSIRUtil;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Extends the data-level controller, which supplies the builder, the history and failure getters,
 * checkValidHistoryValue, substituteCommaWithSpaceAndFormatDate and getSaveDataInText. Each
 * dispatch method reads the report type at call time, so one instance renders whichever type is
 * currently set.
 */
public class PacketAbisPerformanceMonitoring15minSublevel extends PacketAbisPerformanceMonitoringDatalevelController {

	/**
	 * Content panel, created once by launchUI and released by dispose. updateUI, getPrintData and
	 * the expand and collapse methods work through it. fetchFormattedData and
	 * appendFormattedDataToHeader return an empty string while it is null.
	 */
	private SiteInfoContentUI myPAoPSNPerformanceMonitoring15minSublevelUI = null;
	private ArrayList myPAoPSNPerformanceMonitoring15MinHistoryList = null;
	/**
	 * G826 history keyed by interface. populateView fills it, and both the table and the XML
	 * writer look up each interface in the range set by setInterfaceIndex.
	 */
	HashMap<InterfaceIDType, ArrayList<PWEG826Data>> myPAoPSNIDTypeToG826PerfDataMap;
	/**
	 * Local switching history keyed by peer IP address. Both renderers walk the HashMap key set,
	 * so peers come out in no fixed sequence.
	 */
	HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>> myPAoPSNPeerIPToLSPerfDataMap;
	/**
	 * Flat per-interval history lists for the single-table report types. populateView assigns only
	 * the list that matches myPAoPSNReportType; the others stay null.
	 */
	ArrayList<PWESLAData> myPAoPSNSLADataList;
	ArrayList<SCTPHistoryData> myPAoPSNSCTPDataList;
	ArrayList<UserPlaneHistoryData> myPAoPSNUserPlaneDataList;
	ArrayList<PAoPSNTrafficHistoryData> myPAoPSNTrafficDataList;
	ArrayList<PAoPSNUtilizationHistoryData> myPAoPSNUtilizationDataList;
	ArrayList<PAoPSNE2EHistoryData> myPAoPSNDMCDataList;
	/**
	 * Ethernet history keyed by port. Both renderers copy the keys into a list and sort it, so
	 * ports appear in PortIDType natural order.
	 */
	HashMap<PortIDType, ArrayList<PWEEthernetData>> myPortIDToEthernetDataMap;
	/**
	 * Pattern for every End_Time value: abbreviated month, two-digit day, four-digit year, a
	 * comma, then 24-hour time with seconds. Each formatted string is then passed through
	 * substituteCommaWithSpaceAndFormatDate before it is stored in a row or an element.
	 */
	private final String TABLE_DATE_FORMAT = "MMM dd yyyy, HH:mm:ss";

	/**
	 * Selects the branch in every dispatch method. It is set by the builder constructor or by
	 * setPAoPSNReportType. A value that matches no branch gives no header, empty content and no
	 * XML.
	 */
	private PAoPSNReportType myPAoPSNReportType;
	/**
	 * Section title chosen in launchUI and printed by appendFormattedDataToHeader. launchUI must
	 * run first or the title stays null.
	 */
	private String myHeader;
	/**
	 * Builder used by the G826, local switching and Ethernet tables to insert full-width header
	 * and error rows through generateEmptyListHavingHeader.
	 */
	private PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilderRef = null;

	/**
	 * Keeps the superclass builder for row generation. The report type is not set here, so
	 * setPAoPSNReportType must be called before launchUI or populateView for any branch to match.
	 */
	public PacketAbisPerformanceMonitoring15minSublevel() {
		super();
		myBuilderRef = getBuilderInstance();
	}

	/**
	 * The report type is read through the inherited getter only after super(inBuild) has run. The
	 * same builder is kept in myBuilderRef for row generation.
	 */
	public PacketAbisPerformanceMonitoring15minSublevel(PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuild) {
		super(inBuild);
		myPAoPSNReportType = getPAoPSNReportType();
		myBuilderRef = inBuild;
	}

	/**
	 * Failure texts for the single-list reports. A non-null, non-empty value replaces the whole
	 * table with the text. In XML, the writers either emit it as the section's element value or,
	 * for SLA, leave the section out.
	 */
	private String myPAoPSNPerformanceFetchFailMsgForSLA15Min;
	private String myPAoPSNPerformanceFetchFailMsgForSCTP15Min;
	private String myPAoPSNPerformanceFetchFailMsgForUserPlane15Min;
	private String myPAoPSNPerformanceFetchFailMsgForTraffic15Min;
	private String myPAoPSNPerformanceFetchFailMsgForUtilization15Min;
	/**
	 * Failure maps for the keyed reports. The outer key is a peer, port or interface, and the
	 * inner map is read with the matching history report type constant to get a message for that
	 * key only, so one failing key does not hide the data of the others.
	 */
	private HashMap<IPAddress, HashMap> myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min;
	private String myPAoPSNPerformanceFetchFailMsgForDMC15Min;
	private HashMap<PortIDType, HashMap> myPAoPSNPerformanceFetchFailMapForEthernet15Min;
	private HashMap<PWIDType, HashMap> myPAoPSNPerformanceFetchFailMapForG82615Min;

	/**
	 * Blank cell used in the second header row under columns that the first row already labels,
	 * such as serial number, end time and PM flag.
	 */
	private final String EMPTY = "";
	/**
	 * Half-open range [start, end) of zero-based interface indexes walked by the G826 table and
	 * XML writer. setInterfaceIndex sets it from the TDM PIU type, and index i stands for
	 * interface id i + 1.
	 */
	private int myInterfaceStartIndex;
	private int myInterfaceEndIndex;
	@Override
	public String getProgressIndicationText() {
		return null;
	}

	/**
	 * Creates the panel on the first call only and returns the same instance afterwards. The
	 * header constant is chosen from the report type before the panel is built, because
	 * getSIRContentUI receives it as the title.
	 */
	@Override
	public JComponent launchUI() {
		if (myPAoPSNPerformanceMonitoring15minSublevelUI == null) {
			PacketAbisPerformanceMonitoringDatalevelController.PacketAbisPerformanceMonitoringDatalevelControllerBulder builderRef = getBuilderInstance();
			if (PAoPSNReportType.G826 == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.G826_15_MIN_REPORT;
			} else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.SLA_15_MIN_REPORT;
			} else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.PWE_15_MIN_REPORT;
			} else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.USER_PLANE_15_MIN_REPORT;
			} else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.UTILIZATION_15_MIN_REPORT;
			} else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.LOCAL_SWITCHING_15_MIN_REPORT;
			} else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.TRAFFIC_15_MIN_REPORT;
			} else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.ETHERNET_15_MIN_REPORT;
			} else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
				myHeader = SiteInfoConstants.DMC_15_MIN_REPORT;
			}
			// The panel is cached in the field, so later calls skip header selection entirely. The
			// second and third arguments are passed as false and null.
			myPAoPSNPerformanceMonitoring15minSublevelUI = builderRef
					.getSIRContentUI(myHeader, false, null);
		}
		return myPAoPSNPerformanceMonitoring15minSublevelUI;
	}

	/**
	 * Works in two phases. It first fetches the selected type's history and failure information
	 * into fields, then formats HTML (isForPrint false) from those fields and hands the result to
	 * the panel. The fetch must come first, because every getFormattedDataFor method reads only
	 * fields and never fetches on its own.
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating Performance Monitoring 15min Data ");

		// Each branch pairs a history getter with its failure getter. Keyed reports receive a map
		// of failures per key; list reports receive one message for the whole report.
		if (PAoPSNReportType.G826 == myPAoPSNReportType) {
			myPAoPSNIDTypeToG826PerfDataMap = get15MinHistoryForG826();
			myPAoPSNPerformanceFetchFailMapForG82615Min = getPAoPSNPerformanceFetchFailMapForG82615Min();
		} else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
			myPAoPSNSLADataList = get15MinHistoryForSLA();
			myPAoPSNPerformanceFetchFailMsgForSLA15Min = getPAoPSNPerformanceFetchFailMsgForSLA15Min();
		} else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
			myPAoPSNSCTPDataList = get15MinHistoryForSCTP();
			myPAoPSNPerformanceFetchFailMsgForSCTP15Min = getPAoPSNPerformanceFetchFailMsgForSCTP15Min();
		} else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
			myPAoPSNUserPlaneDataList = get15MinHistoryForUserPlane();
			myPAoPSNPerformanceFetchFailMsgForUserPlane15Min = getPAoPSNPerformanceFetchFailMsgForUserPlane15Min();
		} else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
			myPAoPSNTrafficDataList = get15MinHistoryForTraffic();
			myPAoPSNPerformanceFetchFailMsgForTraffic15Min = getPAoPSNPerformanceFetchFailMsgForTraffic15Min();
		} else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
			myPAoPSNUtilizationDataList = get15MinHistoryForUtilization();
			myPAoPSNPerformanceFetchFailMsgForUtilization15Min = getPAoPSNPerformanceFetchFailMsgForUtilization15Min();
		} else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
			myPAoPSNPeerIPToLSPerfDataMap = get15MinHistoryForLocalSwitching();
			myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min = getPAoPSNPerformanceFetchFailMapForLocalSwitching15Min();
		} else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
			myPAoPSNDMCDataList = get15MinHistoryForDMC();
			myPAoPSNPerformanceFetchFailMsgForDMC15Min = getPAoPSNPerformanceFetchFailMsgForDMC15Min();
		} else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
			myPortIDToEthernetDataMap = get15MinHistoryForEthernet();
			myPAoPSNPerformanceFetchFailMapForEthernet15Min = getPAoPSNPerformanceFetchFailMapForEthernet15Min();
		}
		// An empty buffer leads to the NO_CONTENT_AVAILABLE text instead of a blank panel. This
		// happens for an unmatched report type or for a keyed report whose map is null.
		StringBuffer content = getFormattedData(false);
		if (content.length() > 0) {
			updateUI(content.toString());
		} else {
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the content through the builder's invokeLater rather than directly. The runnable
	 * dereferences the panel field, so launchUI must already have created the panel when it runs.
	 */
	private void updateUI(final String content) {
		Runnable runnable = new Runnable() {
			public void run() {
				myPAoPSNPerformanceMonitoring15minSublevelUI.setContent(content);
			}
		};
		getBuilderInstance().invokeLater(runnable);
	}

	/**
	 * Dispatches on the report type to one formatter; isForPrint true asks for plain text and
	 * false for HTML. An unmatched type returns the empty buffer created here, which populateView
	 * turns into the no-content text.
	 */
	private StringBuffer getFormattedData(boolean isForPrint) {
		EMLogger.logMethodEntry();

		StringBuffer content = new StringBuffer();
		if (PAoPSNReportType.G826 == myPAoPSNReportType) {
			content = getFormattedDataForG826(isForPrint);
		} else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
			content = getFormattedDataForSLA(isForPrint);
		} else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
			content = getFormattedDataForSCTP(isForPrint);
		} else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
			content = getFormattedDataForUserPlane(isForPrint);
		} else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
			content = getFormattedDataForTraffic(isForPrint);
		} else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
			content = getFormattedDataForUtilization(isForPrint);
		} else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
			content = getFormattedDataForLocalSwitching(isForPrint);
		} else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
			content = getFormattedDataForEthernet(isForPrint);
		} else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
			content = getFormattedDataForDMC(isForPrint);
		}

		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Builds one table for every interface in the setInterfaceIndex range. For each interface it
	 * adds a header row reading PW Id plus the number, then either one error row or one row per
	 * 15-minute record, all under the nine G826 column headers. Example for an E1 PIU: indexes 0
	 * to 7 give ids 1 to 8, so eight header rows appear, each followed by that interface's
	 * records.
	 */
	private StringBuffer getFormattedDataForG826(boolean isForPrint) {
		EMLogger.logMethodEntry();
		// Recomputed on every call, so the range follows the current PIU type rather than a value
		// cached earlier.
		setInterfaceIndex();
		StringBuffer formattedTxt = new StringBuffer();
		// A null map, which is what the field holds before populateView, produces an empty buffer
		// and therefore the no-content text.
		if (null != myPAoPSNIDTypeToG826PerfDataMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			ArrayList<String> columnList = prepareColHeadersForG826();

			ArrayList<String> g826DataList = null;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			String header;
			String errorMsg = null;
			HashMap errorMap;
			int counter;
			for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++) {
				InterfaceIDType iFIDType = null;
				try {
					// getTsc receives the one-based id as a string. If it throws, the exception is
					// logged and iFIDType stays null.
					iFIDType = InterfaceIDType.getTsc("" + (i+1));
				}  catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
				}
				// Reset for each interface so that a message found for one interface is not
				// carried over to the next.
				errorMap = null;
				errorMsg = null;
				if (null != myPAoPSNPerformanceFetchFailMapForG82615Min &&
						0 < myPAoPSNPerformanceFetchFailMapForG82615Min.size()) {
					errorMap = myPAoPSNPerformanceFetchFailMapForG82615Min.get(iFIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
					}
				}

				header = "PW Id " + iFIDType.getInt();
				ArrayList<PWEG826Data> list15Mins = myPAoPSNIDTypeToG826PerfDataMap
						.get(iFIDType);
				g826DataList = new ArrayList<String>();
				// The header text is spread over nine cells, the same count as the G826 columns,
				// so the table keeps its width.
				myBuilderRef.generateEmptyListHavingHeader(g826DataList, header, 9);
				min15List.add(g826DataList);
				// A non-empty failure message for this interface replaces its data rows with a
				// single row carrying the message.
				if (null != errorMsg && errorMsg.length() > 0) {
					g826DataList = new ArrayList<String>();
					myBuilderRef.generateEmptyListHavingHeader(g826DataList, errorMsg, 9);
					min15List.add(g826DataList);
				} else {
					// counter starts at -1 and is incremented before use, so three records show
					// serials 1, 2 and 3. The numbering restarts for each interface.
					counter = -1;
					if (null != list15Mins && !list15Mins.isEmpty()) {
						for (PWEG826Data pWEG826Data : list15Mins) {
							g826DataList = new ArrayList<String>();
							counter += 1;
							g826DataList.add(counter + 1 + "");
							// The timestamp goes through java.util.Date, so getTimeStamp is
							// treated as milliseconds since the epoch.
							g826DataList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))));
							g826DataList.add(checkValidHistoryValue(pWEG826Data.getTotalTime()));
							g826DataList.add(checkValidHistoryValue(pWEG826Data.getAvailableTime()));
							g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredSeconds()));
							g826DataList.add(checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()));
							g826DataList.add(checkValidHistoryValue(pWEG826Data.getErroredBlocks()));
							g826DataList.add(checkValidHistoryValue(pWEG826Data.getBackgroundBlockErrors()));
							g826DataList.add(pWEG826Data.getPMFlag()+"");
							min15List.add(g826DataList);
						}
					}
				}
			}
			// Text and HTML use the same headers and rows, and both pass 5 as the last formatter
			// argument.
			if (isForPrint) {
				formattedTxt = reportFormatter.getTabularText(columnList,
						min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(
						columnList, min15List, 5);
			}
		}
		EMLogger.logInfo("formats and returns formatted content for G826 15 minreport.");
		EMLogger.logMethodExit();
		return formattedTxt;

	}

	/**
	 * Returns the failure message alone when one is stored; otherwise builds a table of delay
	 * variation statistics. The header has two rows: the first holds group labels, and the second
	 * names the three delay values with blanks elsewhere. The formatter draws the table under the
	 * second row, then the first row is put in front by attachFirstHeaderRow or
	 * attachFirstHeaderRowForTxt.
	 */
	private StringBuffer getFormattedDataForSLA(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPAoPSNPerformanceFetchFailMsgForSLA15Min &&
				myPAoPSNPerformanceFetchFailMsgForSLA15Min.length() != 0) {
			content.append(myPAoPSNPerformanceFetchFailMsgForSLA15Min);
		} else {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForSLA();
			ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
			// The fixed indexes 0 and 1 follow the order in which prepareColHeadersForSLA adds its
			// two rows.
			ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
			// A null or empty list still yields the header rows. Because attachFirstHeaderRow
			// always writes a table tag, the result is never empty, and the node shows an empty
			// table rather than the no-content text.
			if (myPAoPSNSLADataList != null && myPAoPSNSLADataList.size() > 0) {
				for (PWESLAData pWESLAData : myPAoPSNSLADataList) {
					counter += 1;
					ArrayList<String> pweSLAParamList = new ArrayList<String>();
					pweSLAParamList.add(counter + 1 + "");
					pweSLAParamList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWESLAData.getTimeStamp()))));
					pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationAverage()));
					pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()));
					pweSLAParamList.add(checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()));
					pweSLAParamList.add(pWESLAData.getPMFlag()+"");
					min15List.add(pweSLAParamList);
				}
			}
			// Plain text passes 4 to getTabularText while HTML passes 5, and the first header row
			// is then attached in the matching format.
			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List,4);
				formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
				formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for SLA 15 min report.");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Same shape as the SLA formatter, with five SCTP counters between end time and PM flag. Both
	 * header rows repeat the counter names, so the prepended row duplicates the labels. The loop
	 * iterates the list directly, so the list must be non-null whenever no failure message is
	 * stored.
	 */
	private StringBuffer getFormattedDataForSCTP(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPAoPSNPerformanceFetchFailMsgForSCTP15Min &&
				myPAoPSNPerformanceFetchFailMsgForSCTP15Min.length() != 0) {
			content.append(myPAoPSNPerformanceFetchFailMsgForSCTP15Min);
		} else {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForSCTP();
			ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
			ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
			for (SCTPHistoryData paopsnSCTPData : myPAoPSNSCTPDataList) {
				counter += 1;
				ArrayList<String> paopsnSCTPParamList = new ArrayList<String>();
				paopsnSCTPParamList.add(counter + 1 + "");
				paopsnSCTPParamList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnSCTPData.getMyTimeStamp()))));
				paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMyReceivedPackets()));
				paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMySentPackets()));
				paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMyReceivedOctet()));
				paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMySentOctets()));
				paopsnSCTPParamList.add(checkValidHistoryValue(paopsnSCTPData.getMyRetransmittedPackets()));
				paopsnSCTPParamList.add(paopsnSCTPData.getMyPMFlag()+"");
				min15List.add(paopsnSCTPParamList);
			}
			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List,4);
				formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
				formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for SCTP");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Formats end-to-end delay measurement history, with twelve values between end time and PM
	 * flag, each passed through checkValidHistoryValue. A stored failure message replaces the
	 * table, and a null or empty list gives a table with headers only. Each row has fifteen cells,
	 * matching prepareColHeadersForDMC.
	 */
	private StringBuffer getFormattedDataForDMC(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPAoPSNPerformanceFetchFailMsgForDMC15Min &&
				myPAoPSNPerformanceFetchFailMsgForDMC15Min.length() != 0) {
			content.append(myPAoPSNPerformanceFetchFailMsgForDMC15Min);
		} else {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForDMC();
			ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
			ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
			if (myPAoPSNDMCDataList != null && myPAoPSNDMCDataList.size() > 0) {
				for (PAoPSNE2EHistoryData paopsnDMCData : myPAoPSNDMCDataList) {
					counter += 1;
					ArrayList<String> paopsnDMCParamList = new ArrayList<String>();
					paopsnDMCParamList.add(counter + 1 + "");
					paopsnDMCParamList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnDMCData.getMyTimeStamp()))));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyNetworkDelay()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyFailedMsmts()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMySuccessRTripDelayMsmts()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMySumOfRTripDelayMsmts()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMySumOfRTVariations()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyNoOfSuccMsrdRTVariations()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMaxRTripDelayMsmts()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMinRTripDelayMsmts()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW1()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW5()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMaxRTVariationInInterval()));
					paopsnDMCParamList.add(checkValidHistoryValue(paopsnDMCData.getMyMinRTVariationInInterval()));
					paopsnDMCParamList.add(paopsnDMCData.getMyPMFlag()+"");
					min15List.add(paopsnDMCParamList);
				}
			}
			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List,4);
				formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
				formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for DMC");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Formats per-interval RTP voice, RTP data and UDP voice counters, fourteen cells between end
	 * time and PM flag. The two-row header and failure message work as in the SLA formatter. The
	 * list is iterated without a null check, so it must be set whenever no failure message is
	 * stored.
	 */
	private StringBuffer getFormattedDataForUserPlane(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPAoPSNPerformanceFetchFailMsgForUserPlane15Min &&
				myPAoPSNPerformanceFetchFailMsgForUserPlane15Min.length() != 0) {
			content.append(myPAoPSNPerformanceFetchFailMsgForUserPlane15Min);
		} else {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForUserPlane();
			ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
			ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
			for (UserPlaneHistoryData paopsnUserPlaneData : myPAoPSNUserPlaneDataList) {
				counter += 1;
				ArrayList<String> paopsnUserPlaneParamList = new ArrayList<String>();
				paopsnUserPlaneParamList.add(counter + 1 + "");
				paopsnUserPlaneParamList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnUserPlaneData.getMyTimeStamp()))));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedRTPVoicePackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPVoicePackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedLateRTPVoicePackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedEarlyRTPVoicePackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPVoicePackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedRTPDataPackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPDataPackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedLateRTPDataPackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedEarlyRTPDataPackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPDataPackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedUDPVoicePackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMySentUDPVoicePackets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedUDPVoiceOctets()));
				paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMySentUDPVoiceOctets()));
				// Two packet-switch UDP packet counts are added just before the PM flag cell, but
				// only when InstanceCreator reports PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT as
				// supported.
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)){
					paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMySentPSUDPpackets()));
					paopsnUserPlaneParamList.add(checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedPSUDPpackets()));
				}					
				paopsnUserPlaneParamList.add(paopsnUserPlaneData.getMyPMFlag()+"");
				min15List.add(paopsnUserPlaneParamList);
			}
			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List,4);
				formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
				formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for UserPlane");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Formats uplink and downlink IP octet and packet counts per interval. The two-row header and
	 * failure message behave as in the SLA formatter. The list is iterated without a null check,
	 * so it must be present whenever no failure message is stored.
	 */
	private StringBuffer getFormattedDataForTraffic(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPAoPSNPerformanceFetchFailMsgForTraffic15Min &&
				myPAoPSNPerformanceFetchFailMsgForTraffic15Min.length() != 0) {
			content.append(myPAoPSNPerformanceFetchFailMsgForTraffic15Min);
		} else {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForTraffic();
			ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
			ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
			for (PAoPSNTrafficHistoryData paopsnTrafficData : myPAoPSNTrafficDataList) {
				counter += 1;
				ArrayList<String> paopsnTrafficParamList = new ArrayList<String>();
				paopsnTrafficParamList.add(counter + 1 + "");
				paopsnTrafficParamList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnTrafficData.getMyTimeStamp()))));
				paopsnTrafficParamList.add(checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPOctets()));
				paopsnTrafficParamList.add(checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPOctets()));
				paopsnTrafficParamList.add(checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPPackets()));
				paopsnTrafficParamList.add(checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPPackets()));
				paopsnTrafficParamList.add(paopsnTrafficData.getMyPMFlag()+"");
				min15List.add(paopsnTrafficParamList);
			}
			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List,4);
				formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
				formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for Traffic data");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Formats five uplink and five downlink utilization bands per interval, in the band order
	 * 0-25, 25-50, 50-75, 75-90 and 90-100 for each direction, matching the column names. A null
	 * or empty list gives a table with headers only. The peak bandwidth values appear only in the
	 * XML output.
	 */
	private StringBuffer getFormattedDataForUtilization(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPAoPSNPerformanceFetchFailMsgForUtilization15Min &&
				myPAoPSNPerformanceFetchFailMsgForUtilization15Min.length() != 0) {
			content.append(myPAoPSNPerformanceFetchFailMsgForUtilization15Min);
		} else {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<ArrayList> columnsHeaderList = prepareColHeadersForUtilization();
			ArrayList<String> columnHeadersFirstRow = columnsHeaderList.get(0);
			ArrayList<String> columnHeadersSecondRow = columnsHeaderList.get(1);
			if (myPAoPSNUtilizationDataList != null && myPAoPSNUtilizationDataList.size() > 0) {
				for (PAoPSNUtilizationHistoryData paopsnUtilizationData : myPAoPSNUtilizationDataList) {
					counter += 1;
					ArrayList<String> paopsnUtilizationParamList = new ArrayList<String>();
					paopsnUtilizationParamList.add(counter + 1 + "");
					paopsnUtilizationParamList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnUtilizationData.getMyTimeStamp()))));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getUL_IP_Utilization_0_25()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getUL_IP_Utilization_25_50()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getUL_IP_Utilization_50_75()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getUL_IP_Utilization_75_90()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getUL_IP_Utilization_90_100()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getDL_IP_Utilization_0_25()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getDL_IP_Utilization_25_50()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getDL_IP_Utilization_50_75()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getDL_IP_Utilization_75_90()));
					paopsnUtilizationParamList.add(checkValidHistoryValue(paopsnUtilizationData.getDL_IP_Utilization_90_100()));
					paopsnUtilizationParamList.add(paopsnUtilizationData.getMyPMFlag()+"");
					min15List.add(paopsnUtilizationParamList);
				}
			}
			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getTabularText(columnHeadersSecondRow, min15List,4);
				formattedTxt = attachFirstHeaderRowForTxt(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getTabularHtmlText(columnHeadersSecondRow, min15List, 5);
				formattedTxt = attachFirstHeaderRow(formattedTxt, columnHeadersFirstRow);
				content=formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for Utilization");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Builds one table grouped by peer IP address. Each peer gets a header row, then either its
	 * failure row or its records with nine voice counters each. Peers follow HashMap key order,
	 * which is unspecified, and serial numbers restart at 1 for each peer. A null map gives an
	 * empty buffer.
	 */
	private StringBuffer getFormattedDataForLocalSwitching(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer formattedTxt = new StringBuffer();
		if (null != myPAoPSNPeerIPToLSPerfDataMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			ArrayList<String> columnList = prepareColHeadersForLocalSwitching();
			ArrayList<String> locSwitchPerfDataList = null;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<LocalSwitchingHistoryData> list15Mins;

			String header, errorMsg = null;
			HashMap errorMap;
			int counter;

			// The iterator is raw, so each key is cast back to IPAddress.
			Iterator iterator = myPAoPSNPeerIPToLSPerfDataMap.keySet().iterator();
			while (iterator.hasNext()) {
				IPAddress ipAddress = (IPAddress) iterator.next();
				errorMap = null;
				errorMsg = null;
				// The failure map is consulted only when it is non-empty. A peer with no entry, or
				// with no LOCAL_SWITCHING_15_MIN_HISTORY message, shows its data.
				if (null != myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min &&
						0 < myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min.size()) {
					errorMap = myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min.get(ipAddress);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PAoPSNPerformanceReportType.LOCAL_SWITCHING_15_MIN_HISTORY);
					}
				}

				header = "Peer IP Address " + ipAddress.toString();
				list15Mins = myPAoPSNPeerIPToLSPerfDataMap.get(ipAddress);
				locSwitchPerfDataList = new ArrayList<String>();
				myBuilderRef.generateEmptyListHavingHeader(locSwitchPerfDataList, header, 6);
				min15List.add(locSwitchPerfDataList);
				if (null != errorMsg && errorMsg.length() > 0) {
					locSwitchPerfDataList = new ArrayList<String>();
					myBuilderRef.generateEmptyListHavingHeader(locSwitchPerfDataList, errorMsg, 9);
					min15List.add(locSwitchPerfDataList);
				} else {
					counter = -1;
					if (list15Mins != null && list15Mins.size() > 0) {
						for (LocalSwitchingHistoryData locSwitchData : list15Mins) {
							locSwitchPerfDataList = new ArrayList<String>();
							counter += 1;
							locSwitchPerfDataList.add(counter + 1 + "");
							locSwitchPerfDataList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(locSwitchData.getMyTimeStamp()))));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyRxRTPVoicePacket()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyTxRTPVoicePackets()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyRxRTPLateVoicePackets()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyRxRTPEarlyVoicePackets()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyRTPVoicePacketsLost()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyRxUDPVoicePackets()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyTxUDPVoicePackets()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyRxUDPVoiceOctets()));
							locSwitchPerfDataList.add(checkValidHistoryValue(locSwitchData.getMyTxUDPVoiceOctets()));
							locSwitchPerfDataList.add(locSwitchData.getMyPMFlag()+"");
							min15List.add(locSwitchPerfDataList);

						}
					}
				}
			}

			if (isForPrint) {
				formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List, 5);
			}
		}
		EMLogger.logInfo("formats and returns formatted content for Localswitch");
		EMLogger.logMethodExit();
		return formattedTxt;
	}

	/**
	 * Builds one table grouped by port, ordered by PortIDType natural ordering. Each port
	 * contributes a header row built from getNameString, then either a failure row or one row per
	 * record. A null map gives an empty buffer.
	 */
	private StringBuffer getFormattedDataForEthernet(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer formattedTxt = new StringBuffer();
		if (null != myPortIDToEthernetDataMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			ArrayList<String> columnList = prepareColHeadersForEthernet();
			ArrayList<String> ethernetPerfDataList = null;
			ArrayList<ArrayList> min15List = new ArrayList<ArrayList>();
			ArrayList<PWEEthernetData> list15Mins;

			String header;
			String errorMsg = null;
			HashMap errorMap;
			int counter;
			// The keys are copied into a list because a HashMap key set has no order and cannot be
			// sorted in place. Collections.sort with no comparator relies on PortIDType being
			// Comparable.
			List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPortIDToEthernetDataMap.keySet());
			Collections.sort(ethernetPortIDList);
			for (PortIDType portIDType : ethernetPortIDList) {
				errorMap = null;
				errorMsg = null;
				if (null != myPAoPSNPerformanceFetchFailMapForEthernet15Min &&
						!myPAoPSNPerformanceFetchFailMapForEthernet15Min.isEmpty()) {
					errorMap = myPAoPSNPerformanceFetchFailMapForEthernet15Min.get(portIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
					}
				}
				header = "Port  " + portIDType.getNameString();
				list15Mins = myPortIDToEthernetDataMap.get(portIDType);
				ethernetPerfDataList = new ArrayList<String>();
				myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, header, 6);
				min15List.add(ethernetPerfDataList);
				if (null != errorMsg && errorMsg.length() > 0) {
					ethernetPerfDataList = new ArrayList<String>();
					myBuilderRef.generateEmptyListHavingHeader(ethernetPerfDataList, errorMsg, 9);
					min15List.add(ethernetPerfDataList);
				} else {
					counter = -1;
					if (list15Mins != null && !list15Mins.isEmpty()) {
						for (PWEEthernetData ethernetData : list15Mins) {
							ethernetPerfDataList = new ArrayList<String>();
							counter += 1;
							ethernetPerfDataList.add(counter + 1 + "");
							ethernetPerfDataList.add(""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(ethernetData.getTimeStamp()))));
							ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getReceivedPackets()));
							ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getTransmittedPackets()));
							ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getReceivedErrorPackets()));
							// Without the ETHERNET_DATA_EP3 feature, the two octet columns show
							// NOT_APPLICABLE instead of values. Every row therefore keeps eight
							// cells, matching the eight Ethernet headers.
							if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)) {
								ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
								ethernetPerfDataList.add(SiteInfoConstants.NOT_APPLICABLE);
							} else {
								ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getMyEROctets()));
								ethernetPerfDataList.add(checkValidHistoryValue(ethernetData.getMyETOctets()));
							}
							ethernetPerfDataList.add(ethernetData.getPMFlag()+"");
							min15List.add(ethernetPerfDataList);
						}
					}
				}
			}
			if (isForPrint) {
				formattedTxt = reportFormatter.getTabularText(columnList, min15List, 5);
			} else {
				formattedTxt = reportFormatter.getTabularHtmlText(columnList, min15List, 5);
			}
		}
		EMLogger.logInfo("formats and returns formatted content for Ethernet");
		EMLogger.logMethodExit();
		return formattedTxt;
	}


	/**
	 * Returns text only for an expanded node: after collapseNode hides the content, this returns
	 * an empty string. The panel is dereferenced directly, so launchUI must have run first. The
	 * text itself comes from the inherited getSaveDataInText.
	 */
	@Override
	public String getPrintData() {
		if (myPAoPSNPerformanceMonitoring15minSublevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		return "";
	}

	/**
	 * Nine column names, from serial number to PM flag, in the same order as the cells added for
	 * each G826 record.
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
	 * Returns two rows. Index 0 holds four group labels; index 1 holds six cells aligned with the
	 * data rows, blank where the first row already names the column. The formatters read these
	 * rows by those fixed indexes.
	 */
	private ArrayList<ArrayList> prepareColHeadersForSLA() {
		ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
		ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
		colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiersFirstRow.add(SiteInfoConstants.DELAY_VARIANCE);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);
		ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VAR_AVG);
		colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VAR_MIN);
		colIdentifiersSecondRow.add(SiteInfoConstants.DELAY_VR_MAX);
		colIdentifiersSecondRow.add(EMPTY);

		columnHeadersList.add(colIdentifiersFirstRow);
		columnHeadersList.add(colIdentifiersSecondRow);
		return columnHeadersList;
	}

	/**
	 * Both rows carry the same eight names, except that the second leaves serial, end time and PM
	 * flag blank. The counter labels are literal strings that are also used as the SCTP XML
	 * element names.
	 */
	private ArrayList<ArrayList> prepareColHeadersForSCTP() {
		ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
		ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
		colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiersFirstRow.add("Received_SCTP_Packets");
		colIdentifiersFirstRow.add("Transmitted_SCTP_Packets");
		colIdentifiersFirstRow.add("Received_SCTP_Octets");
		colIdentifiersFirstRow.add("Transmitted_SCTP_Octets");
		colIdentifiersFirstRow.add("Retransmitted_SCTP_Packets");
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);

		ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add("Received_SCTP_Packets");
		colIdentifiersSecondRow.add("Transmitted_SCTP_Packets");
		colIdentifiersSecondRow.add("Received_SCTP_Octets");
		colIdentifiersSecondRow.add("Transmitted_SCTP_Octets");
		colIdentifiersSecondRow.add("Retransmitted_SCTP_Packets");
		colIdentifiersSecondRow.add(EMPTY);

		columnHeadersList.add(colIdentifiersFirstRow);
		columnHeadersList.add(colIdentifiersSecondRow);
		return columnHeadersList;
	}

	/**
	 * Fifteen names per row, matching the fifteen cells each DMC record produces in the table. The
	 * literals are shared with the DMC XML element names, so changing one side changes the output
	 * format.
	 */
	private ArrayList<ArrayList> prepareColHeadersForDMC() {
		ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
		ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
		colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiersFirstRow.add("Network_Delay");
		colIdentifiersFirstRow.add("Failed_E2E_Meassurements");
		colIdentifiersFirstRow.add("Successful_RT_Delay_Meassurements");
		colIdentifiersFirstRow.add("Sum_Of_RT_Delay_Meassurements");
		colIdentifiersFirstRow.add("Sum_Of_RT_Variation");
		colIdentifiersFirstRow.add("Successful_RT_Variation");
		colIdentifiersFirstRow.add("Maximum_RT_Delay");
		colIdentifiersFirstRow.add("Minimum_RT_Delay");
		colIdentifiersFirstRow.add("Maximum_RT_Average_Sliding_1MW");
		colIdentifiersFirstRow.add("Maximum_RT_Average_Sliding_5MW");
		colIdentifiersFirstRow.add("Maximum_RT_Variation");
		colIdentifiersFirstRow.add("Minimum_RT_Variation");
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);

		ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add("Network_Delay");
		colIdentifiersSecondRow.add("Failed_E2E_Meassurements");
		colIdentifiersSecondRow.add("Successful_RT_Delay_Meassurements");
		colIdentifiersSecondRow.add("Sum_Of_RT_Delay_Meassurements");
		colIdentifiersSecondRow.add("Sum_Of_RT_Variation");
		colIdentifiersSecondRow.add("Successful_RT_Variation");
		colIdentifiersSecondRow.add("Maximum_RT_Delay");
		colIdentifiersSecondRow.add("Minimum_RT_Delay");
		colIdentifiersSecondRow.add("Maximum_RT_Average_Sliding_1MW");
		colIdentifiersSecondRow.add("Maximum_RT_Average_Sliding_5MW");
		colIdentifiersSecondRow.add("Maximum_RT_Variation");
		colIdentifiersSecondRow.add("Minimum_RT_Variation");
		colIdentifiersSecondRow.add(EMPTY);

		columnHeadersList.add(colIdentifiersFirstRow);
		columnHeadersList.add(colIdentifiersSecondRow);
		return columnHeadersList;
	}

	/**
	 * Seventeen names per row: serial, end time, fourteen counters and PM flag, in the order the
	 * user plane rows add their cells.
	 */
	private ArrayList<ArrayList> prepareColHeadersForUserPlane() {
		ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
		ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
		colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Received");
		colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Transmitted");
		colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");
		colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");
		colIdentifiersFirstRow.add("User_Plane_Voice_RTP_Packets_Lost");
		colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Received");
		colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Transmitted");
		colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Received_Too_Late");
		colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Received_Too_Early");
		colIdentifiersFirstRow.add("User_Plane_Data_RTP_Packets_Lost");
		colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Packets_Received");
		colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Packets_Transmitted");
		colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Octets_Received");
		colIdentifiersFirstRow.add("User_Plane_Voice_UDP_Octets_Transmitted");
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);

		ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Received");
		colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Transmitted");
		colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");
		colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");
		colIdentifiersSecondRow.add("User_Plane_Voice_RTP_Packets_Lost");
		colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Received");
		colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Transmitted");
		colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Received_Too_Late");
		colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Received_Too_Early");
		colIdentifiersSecondRow.add("User_Plane_Data_RTP_Packets_Lost");
		colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Packets_Received");
		colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Packets_Transmitted");
		colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Octets_Received");
		colIdentifiersSecondRow.add("User_Plane_Voice_UDP_Octets_Transmitted");
		colIdentifiersSecondRow.add(EMPTY);

		columnHeadersList.add(colIdentifiersFirstRow);
		columnHeadersList.add(colIdentifiersSecondRow);
		return columnHeadersList;
	}

	/**
	 * Twelve names in a single row: serial, end time, nine voice counters and PM flag, in the
	 * order the local switching rows add their cells.
	 */
	private ArrayList<String> prepareColHeadersForLocalSwitching() {
		ArrayList<String> colIdentifiers = new ArrayList<String>();
		colIdentifiers.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiers.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiers.add("User_Plane_Voice_RTP_Packets_Received");
		colIdentifiers.add("User_Plane_Voice_RTP_Packets_Transmitted");
		colIdentifiers.add("User_Plane_Voice_RTP_Packets_Received_Too_Late");
		colIdentifiers.add("User_Plane_Voice_RTP_Packets_Received_Too_Early");
		colIdentifiers.add("User_Plane_Voice_RTP_Packets_Lost");
		colIdentifiers.add("User_Plane_Voice_UDP_Packets_Received");
		colIdentifiers.add("User_Plane_Voice_UDP_Packets_Transmitted");
		colIdentifiers.add("User_Plane_Voice_UDP_Octets_Received");
		colIdentifiers.add("User_Plane_Voice_UDP_Octets_Transmitted");
		colIdentifiers.add(SiteInfoConstants.NAME_PM_Flag);
		return colIdentifiers;
	}

	/**
	 * Seven names per row, in the order the traffic rows add their cells.
	 */
	private ArrayList<ArrayList> prepareColHeadersForTraffic() {
		ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
		ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
		colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiersFirstRow.add("Uplink_IP_Octets");
		colIdentifiersFirstRow.add("Downlink_IP_Octets");
		colIdentifiersFirstRow.add("Uplink_IP_Packets");
		colIdentifiersFirstRow.add("Downlink_IP_Packets");
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);

		ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add("Uplink_IP_Octets");
		colIdentifiersSecondRow.add("Downlink_IP_Octets");
		colIdentifiersSecondRow.add("Uplink_IP_Packets");
		colIdentifiersSecondRow.add("Downlink_IP_Packets");
		colIdentifiersSecondRow.add(EMPTY);

		columnHeadersList.add(colIdentifiersFirstRow);
		columnHeadersList.add(colIdentifiersSecondRow);
		return columnHeadersList;
	}

	/**
	 * Thirteen names per row. The band suffixes, 0to25 through 90to100 for each direction, follow
	 * the getter order used by the utilization rows.
	 */
	private ArrayList<ArrayList> prepareColHeadersForUtilization() {
		ArrayList<ArrayList> columnHeadersList = new ArrayList<ArrayList>();
		ArrayList<String> colIdentifiersFirstRow = new ArrayList<String>();
		colIdentifiersFirstRow.add(SiteInfoConstants.SL_NUMBER);
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_END_TIME);
		colIdentifiersFirstRow.add("Uplink_IP_Utilization0to25");
		colIdentifiersFirstRow.add("Uplink_IP_Utilization25to50");
		colIdentifiersFirstRow.add("Uplink_IP_Utilization50to75");
		colIdentifiersFirstRow.add("Uplink_IP_Utilization75to90");
		colIdentifiersFirstRow.add("Uplink_IP_Utilization90to100");
		colIdentifiersFirstRow.add("Downlink_IP_Utilization0to25");
		colIdentifiersFirstRow.add("Downlink_IP_Utilization25to50");
		colIdentifiersFirstRow.add("Downlink_IP_Utilization50to75");
		colIdentifiersFirstRow.add("Downlink_IP_Utilization75to90");
		colIdentifiersFirstRow.add("Downlink_IP_Utilization90to100");
		colIdentifiersFirstRow.add(SiteInfoConstants.NAME_PM_Flag);

		ArrayList<String> colIdentifiersSecondRow = new ArrayList<String>();
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add(EMPTY);
		colIdentifiersSecondRow.add("Uplink_IP_Utilization0to25");
		colIdentifiersSecondRow.add("Uplink_IP_Utilization25to50");
		colIdentifiersSecondRow.add("Uplink_IP_Utilization50to75");
		colIdentifiersSecondRow.add("Uplink_IP_Utilization75to90");
		colIdentifiersSecondRow.add("Uplink_IP_Utilization90to100");
		colIdentifiersSecondRow.add("Downlink_IP_Utilization0to25");
		colIdentifiersSecondRow.add("Downlink_IP_Utilization25to50");
		colIdentifiersSecondRow.add("Downlink_IP_Utilization50to75");
		colIdentifiersSecondRow.add("Downlink_IP_Utilization75to90");
		colIdentifiersSecondRow.add("Downlink_IP_Utilization90to100");
		colIdentifiersSecondRow.add(EMPTY);

		columnHeadersList.add(colIdentifiersFirstRow);
		columnHeadersList.add(colIdentifiersSecondRow);
		return columnHeadersList;
	}

	/**
	 * Eight names in the order the Ethernet rows add their cells. The two octet columns are
	 * present even when the EP3 feature is off, and are then filled with NOT_APPLICABLE.
	 */
	private ArrayList<String> prepareColHeadersForEthernet() {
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
	 * Writes the selected report's stored history into xmlRef, using the fields set by the last
	 * populateView. A null reference is logged and ignored. An EMException from any appender is
	 * logged and swallowed, so the method returns normally, and elements added before the
	 * exception are not removed here.
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		try {
			if (PAoPSNReportType.G826 == myPAoPSNReportType) {
				append15minHistoryForG826(xmlRef);
			} else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
				append15minHistoryForSLA(xmlRef);
			} else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
				append15minHistoryForDMC(xmlRef);
			} else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
				append15minHistoryForSCTP(xmlRef);
			} else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
				append15minHistoryForUserPlane(xmlRef);
			} else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
				append15minHistoryForUtilization(xmlRef);
			} else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
				append15minHistoryForLocalSwitching(xmlRef);
			} else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
				append15minHistoryForTraffic(xmlRef);
			} else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
				append15minHistoryForEthernet(xmlRef);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes a G826_15_min_History container with one PW_IF element for each interface that is in
	 * the setInterfaceIndex range and also in use. Two parallel lists are kept: listIFs holds the
	 * actual ids used to look up history and failures, and listDisplayIFs holds one-based ids used
	 * for the Id attribute and the in-use test. Example for a PIU that is neither flexbus nor
	 * E1/E1T1: indexes 8 to 11 give actual ids 9 to 12, paired with display ids 1 to 4.
	 */
	private void append15minHistoryForG826(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		setInterfaceIndex();
		if (null != myPAoPSNIDTypeToG826PerfDataMap) {
			xmlRef.makeXMLDataObjectAndAddToList("G826_15_min_History", null,
					"G826", null,
					null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			ArrayList<InterfaceIDType> interfaceInUsedList = MainPerfMonitorDataModelForSIRUtil
					.getLineInterfaceInUseList();
			ArrayList<InterfaceIDType> listIFs = new ArrayList<InterfaceIDType>();
			ArrayList<InterfaceIDType> listDisplayIFs = new ArrayList<InterfaceIDType>();
			int displayInterfaceId=1;
			for (int i = myInterfaceStartIndex; i < myInterfaceEndIndex; i++,displayInterfaceId++) {
				InterfaceIDType iFIDType = null;
				InterfaceIDType displayIDType = null;
				try {
					// Both ids are created before either list is appended. An exception from
					// either call therefore skips the whole pair and keeps the two lists the same
					// length.
					iFIDType = InterfaceIDType.getTsc(i + 1);
					displayIDType = InterfaceIDType.getTsc(""+displayInterfaceId);
					listIFs.add(iFIDType);
					listDisplayIFs.add(displayIDType);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
				}

			}
			// Both lists are sorted with the same comparator. When both names contain a hyphen,
			// they are compared case-insensitively; any other pair returns -1. The pairing below
			// depends on the two lists ending in corresponding positions after sorting.
			Collections.sort(listIFs, new Comparator<InterfaceIDType>() {
				@Override
				public int compare(InterfaceIDType o1, InterfaceIDType o2) {
					if (o1.getInterfaceName().contains("-") && o2.getInterfaceName().contains("-")) {
						return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
					}
					return -1;
				}
			});
			Collections.sort(listDisplayIFs, new Comparator<InterfaceIDType>() {
				@Override
				public int compare(InterfaceIDType o1, InterfaceIDType o2) {
					if (o1.getInterfaceName().contains("-") && o2.getInterfaceName().contains("-")) {
						return o1.getInterfaceName().compareToIgnoreCase(o2.getInterfaceName());
					}
					return -1;
				}
			});
			for(InterfaceIDType iFIDType : listIFs){
				// indexOf returns the position of the first equal element, and that position
				// selects the display id paired with this actual id.
				int index = listIFs.indexOf(iFIDType);
				InterfaceIDType displayIF = listDisplayIFs.get(index);
				// An interface whose display id is missing from getLineInterfaceInUseList is
				// skipped entirely and produces no PW_IF element.
				if(!interfaceInUsedList.contains(displayIF)){
					continue;
				}
				HashMap<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.put("Id", displayIF.getInterfaceName());
				ArrayList<PWEG826Data> list15Mins = myPAoPSNIDTypeToG826PerfDataMap
						.get(iFIDType);
				String errorMsg = null;
				HashMap errorMap = null;
				errorMsg = null;
				if (null != myPAoPSNPerformanceFetchFailMapForG82615Min &&
						0 < myPAoPSNPerformanceFetchFailMapForG82615Min.size()) {
					errorMap = myPAoPSNPerformanceFetchFailMapForG82615Min.get(iFIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_15_MIN_HISTORY);
					}
				}
				// A failure message becomes the text of the PW_IF element, and that interface gets
				// no Serial children. The last argument is false here, as it is for every leaf
				// value.
				if (null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "G826_15_min_History",
							attributeMap, null, false, false);
					continue;
				}
				// The container is added before its Serial children, which give PW_IF as their
				// parent name. The last argument true is used for elements that later serve as
				// parents.
				xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "G826_15_min_History",
						attributeMap, null, false, true);
				int counter = -1;
				// A null record list leaves an empty PW_IF element. Otherwise each record becomes
				// a Serial whose number attribute counts from 1, holding end time, six G826 values
				// and PM flag.
				if (list15Mins != null) {
					for (PWEG826Data pWEG826Data : list15Mins) {
						counter += 1;
						attributeMap = new HashMap<String, String>();
						attributeMap.put("number", counter + 1 + "");
						xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "PW_IF", attributeMap,
								null, false, true);
						xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWEG826Data.getTimeStamp()))), "Serial",
								null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Total_Time", checkValidHistoryValue(pWEG826Data.getTotalTime()),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Available_Time", checkValidHistoryValue(pWEG826Data.getAvailableTime()),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Errored_Seconds",
								checkValidHistoryValue(pWEG826Data.getErroredSeconds()), "Serial", null,
								null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Severely_Errored_Seconds", 
								checkValidHistoryValue(pWEG826Data.getSeverelyErroredSeconds()), "Serial", null, 
								null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Errored_Blocks", 
								checkValidHistoryValue(pWEG826Data.getErroredBlocks()), "Serial", null, 
								null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Background_Block_Errors", checkValidHistoryValue(
								pWEG826Data.getBackgroundBlockErrors()), "Serial", null, null, false,
								false);
						xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", pWEG826Data.getPMFlag()+"",
								"Serial", null, null, false, false);
					}
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes a LOCAL_SWITCHING_15_min_History container with one PEER_IP_ADDRESS element per peer,
	 * identified by the PeerIP attribute. As in the table, peers follow HashMap key order. A
	 * peer's failure message becomes the element text, and that peer gets no Serial children.
	 */
	private void append15minHistoryForLocalSwitching(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null != myPAoPSNPeerIPToLSPerfDataMap) {
			xmlRef.makeXMLDataObjectAndAddToList("LOCAL_SWITCHING_15_min_History", null,
					"LOCAL_SWITCHING", null,
					null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			Iterator iterator = myPAoPSNPeerIPToLSPerfDataMap.keySet().iterator();
			while (iterator.hasNext()) {
				IPAddress ipAddress = (IPAddress) iterator.next();
				HashMap<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.put("PeerIP", ipAddress.toString() + "");
				String errorMsg = null;
				HashMap errorMap = null;
				errorMsg = null;
				if (null != myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min &&
						0 < myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min.size()) {
					errorMap = myPAoPSNPerformanceFetchFailMapForLocalSwitching15Min.get(ipAddress);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PAoPSNPerformanceReportType.LOCAL_SWITCHING_15_MIN_HISTORY);
					}
				}
				ArrayList<LocalSwitchingHistoryData> list15Mins = myPAoPSNPeerIPToLSPerfDataMap.get(ipAddress);
				if ((null != errorMsg) && (0 != errorMsg.length())) {
					xmlRef.makeXMLDataObjectAndAddToList("PEER_IP_ADDRESS", errorMsg, "LOCAL_SWITCHING_15_min_History",
							attributeMap, null, false, false);
					continue;
				}
				xmlRef.makeXMLDataObjectAndAddToList("PEER_IP_ADDRESS", null, "LOCAL_SWITCHING_15_min_History",
						attributeMap, null, false, true);
				// Serial numbering restarts at 1 for each peer because counter is reset here.
				int counter = -1;
				if (null != list15Mins) {
					for (LocalSwitchingHistoryData locSwitchingData : list15Mins) {
						counter += 1;
						attributeMap = new HashMap<String, String>();
						attributeMap.put("number", counter + 1 + "");
						xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "PEER_IP_ADDRESS", attributeMap, null,
								false, true);
						xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(locSwitchingData.getMyTimeStamp()))),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Received", checkValidHistoryValue(locSwitchingData.getMyRxRTPVoicePacket()),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Transmitted", checkValidHistoryValue(locSwitchingData.getMyTxRTPVoicePackets()), "Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Received_Too_Late", checkValidHistoryValue(locSwitchingData.getMyRxRTPLateVoicePackets()), "Serial", null,
								null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Received_Too_Early",
								checkValidHistoryValue(locSwitchingData.getMyRxRTPEarlyVoicePackets()), "Serial", null,
								null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Lost", checkValidHistoryValue(locSwitchingData.getMyRTPVoicePacketsLost()), "Serial", null, null, false,
								false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Packets_Received", checkValidHistoryValue(locSwitchingData.getMyRxUDPVoicePackets()),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Packets_Transmitted", checkValidHistoryValue(locSwitchingData.getMyTxUDPVoicePackets()), "Serial", null, null,
								false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Octets_Received", checkValidHistoryValue(locSwitchingData.getMyRxUDPVoiceOctets()), "Serial", null, null,
								false, false);
						xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Octets_Transmitted", checkValidHistoryValue(locSwitchingData.getMyTxUDPVoiceOctets()), "Serial", null,
								null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ""+locSwitchingData.getMyPMFlag() + "", "Serial", null,
								null, false, false);
					}
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Unlike the other list reports, a stored SLA failure message produces no XML at all: neither
	 * the message nor the SLA_15_min_History container is written. The container is also left out
	 * when the list is null, while an empty list gives an empty container.
	 */
	private void append15minHistoryForSLA(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null == myPAoPSNPerformanceFetchFailMsgForSLA15Min ||
				myPAoPSNPerformanceFetchFailMsgForSLA15Min.length() == 0) {
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			if (myPAoPSNSLADataList != null) {
				xmlRef.makeXMLDataObjectAndAddToList("SLA_15_min_History", null, "SLA",
						null, null, false, true);
				// Each record becomes a Serial numbered 1, 2, 3 and so on, holding end time, the
				// three delay values and PM flag.
				for (PWESLAData pWESLAData : myPAoPSNSLADataList) {
					counter += 1;
					HashMap<String, String> attributeMap = new HashMap<String, String>();
					attributeMap.put("number", counter + 1 + "");
					xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "SLA_15_min_History",
							attributeMap, null, false, true);
					xmlRef.makeXMLDataObjectAndAddToList("End_Time",
							""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pWESLAData.getTimeStamp()))), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Delay_Average_Value", checkValidHistoryValue(pWESLAData.getDelayVariationAverage()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Delay_Minimum_Value", checkValidHistoryValue(pWESLAData.getDelayVariationMinimum()), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Delay_Maximum_Value", checkValidHistoryValue(pWESLAData.getDelayVariationMaximum()), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", pWESLAData.getPMFlag()+"", "Serial",
							null, null, false, false);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A stored failure message is written as the text of DMC_15_min_History. Otherwise the
	 * container is opened and, if the list is non-null, one Serial is added per record. Besides
	 * the table's values, each Serial also carries Sum_Of_Processing_Delay, placed after
	 * Sum_Of_RT_Delay_Meassurements.
	 */
	private void append15minHistoryForDMC(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null != myPAoPSNPerformanceFetchFailMsgForDMC15Min &&
				myPAoPSNPerformanceFetchFailMsgForDMC15Min.length() != 0) {
			xmlRef.makeXMLDataObjectAndAddToList("DMC_15_min_History",
					myPAoPSNPerformanceFetchFailMsgForDMC15Min, "DMC", null,
					null, false, false);
		} else {
			xmlRef.makeXMLDataObjectAndAddToList("DMC_15_min_History", null, "DMC", null,
					null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			if (myPAoPSNDMCDataList != null) {
				for (PAoPSNE2EHistoryData paopsnDMCData : myPAoPSNDMCDataList) {
					counter += 1;
					HashMap<String, String> attributeMap = new HashMap<String, String>();
					attributeMap.put("number", counter + 1 + "");
					xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "DMC_15_min_History", attributeMap,
							null, false, true);
					xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""+substituteCommaWithSpaceAndFormatDate(dtFormat
							.format(new Date(paopsnDMCData.getMyTimeStamp()))), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Network_Delay", checkValidHistoryValue(paopsnDMCData.getMyNetworkDelay()), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Failed_E2E_Meassurements", 
							checkValidHistoryValue(paopsnDMCData.getMyFailedMsmts()), "Serial", null, null, 
							false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Successful_RT_Delay_Meassurements", 
							checkValidHistoryValue(paopsnDMCData.getMySuccessRTripDelayMsmts()), "Serial", null, 
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_RT_Delay_Meassurements",
							checkValidHistoryValue(paopsnDMCData.getMySumOfRTripDelayMsmts()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_Processing_Delay", 
							checkValidHistoryValue(paopsnDMCData.getMySumOfProcessingDelays()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_RT_Variation", checkValidHistoryValue(paopsnDMCData.getMySumOfRTVariations()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Successful_RT_Variation",checkValidHistoryValue(paopsnDMCData.getMyNoOfSuccMsrdRTVariations()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Maximum_RT_Delay",
							checkValidHistoryValue(paopsnDMCData.getMyMaxRTripDelayMsmts()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Minimum_RT_Delay", checkValidHistoryValue(paopsnDMCData.getMyMinRTripDelayMsmts()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Maximum_RT_Average_Sliding_1MW",
							checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW1()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Maximum_RT_Average_Sliding_5MW",
							checkValidHistoryValue(paopsnDMCData.getMyMaxRTAvgInSW5()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Maximum_RT_Variation", 
							checkValidHistoryValue(paopsnDMCData.getMyMaxRTVariationInInterval()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Minimum_RT_Variation", checkValidHistoryValue(paopsnDMCData.getMyMinRTVariationInInterval()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", paopsnDMCData.getMyPMFlag()+"", "Serial", null,
							null, false, false);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same layout as the DMC writer: either the failure text in the container, or a container with
	 * one numbered Serial per record holding end time, five SCTP counters and PM flag. Here the
	 * list is null-checked, so a missing list yields an empty container.
	 */
	private void append15minHistoryForSCTP(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null != myPAoPSNPerformanceFetchFailMsgForSCTP15Min &&
				myPAoPSNPerformanceFetchFailMsgForSCTP15Min.length() != 0) {
			xmlRef.makeXMLDataObjectAndAddToList("SCTP_15_min_History", myPAoPSNPerformanceFetchFailMsgForSCTP15Min,
					"SCTP", null, null, false, false);
		} else {
			xmlRef.makeXMLDataObjectAndAddToList("SCTP_15_min_History", null, "SCTP", null, null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			if (myPAoPSNSCTPDataList != null) {
				for (SCTPHistoryData paopsnSCTPData : myPAoPSNSCTPDataList) {
					counter += 1;
					HashMap<String, String> attributeMap = new HashMap<String, String>();
					attributeMap.put("number", counter + 1 + "");
					xmlRef.makeXMLDataObjectAndAddToList("Serial", null, "SCTP_15_min_History", attributeMap, null,
							false, true);
					xmlRef.makeXMLDataObjectAndAddToList("End_Time",
							""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnSCTPData.getMyTimeStamp()))), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Received_SCTP_Packets", checkValidHistoryValue(paopsnSCTPData.getMyReceivedPackets()), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Transmitted_SCTP_Packets", checkValidHistoryValue(paopsnSCTPData.getMySentPackets()), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Received_SCTP_Octets", checkValidHistoryValue(paopsnSCTPData.getMyReceivedOctet()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Transmitted_SCTP_Octets",
							checkValidHistoryValue(paopsnSCTPData.getMySentOctets()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Retransmitted_SCTP_Packets",
							checkValidHistoryValue(paopsnSCTPData.getMyRetransmittedPackets()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", paopsnSCTPData.getMyPMFlag()+"", "Serial", null,
							null, false, false);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes the fourteen counters the table shows, plus User_Plane_Data_Octets_Received and
	 * User_Plane_Data_Octets_Transmitted, which the table leaves out. The two PSUser_Plane values
	 * are added under the same feature check the table uses.
	 */
	private void append15minHistoryForUserPlane(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null != myPAoPSNPerformanceFetchFailMsgForUserPlane15Min &&
				myPAoPSNPerformanceFetchFailMsgForUserPlane15Min.length() != 0) {
			xmlRef.makeXMLDataObjectAndAddToList("USER_PLANE_15_min_History",
					myPAoPSNPerformanceFetchFailMsgForUserPlane15Min, "USER_PLANE", null,
					null, false, false);
		} else {
			xmlRef.makeXMLDataObjectAndAddToList("USER_PLANE_15_min_History", null, "USER_PLANE", null,
					null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			if (myPAoPSNUserPlaneDataList != null) {
				for (UserPlaneHistoryData paopsnUserPlaneData : myPAoPSNUserPlaneDataList) {
					counter += 1;
					HashMap<String, String> attributeMap = new HashMap<String, String>();
					attributeMap.put("number", counter + 1 + "");
					xmlRef.makeXMLDataObjectAndAddToList("Serial", null,
							"USER_PLANE_15_min_History", attributeMap, null,
							false, true);
					xmlRef.makeXMLDataObjectAndAddToList("End_Time",
							""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnUserPlaneData.getMyTimeStamp()))), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Received", checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedRTPVoicePackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Transmitted", checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPVoicePackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Received_Too_Late", checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedLateRTPVoicePackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Received_Too_Early", checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedEarlyRTPVoicePackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_RTP_Packets_Lost", checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPVoicePackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Data_RTP_Packets_Received", checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedRTPDataPackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Data_RTP_Packets_Transmitted", checkValidHistoryValue(paopsnUserPlaneData.getMySentRTPDataPackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Data_RTP_Packets_Received_Too_Late", checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedLateRTPDataPackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Data_RTP_Packets_Received_Too_Early", checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedEarlyRTPDataPackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Data_RTP_Packets_Lost", checkValidHistoryValue(paopsnUserPlaneData.getMyLostRTPDataPackets()),"Serial", null,null,false,false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Packets_Received", checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedUDPVoicePackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Packets_Transmitted", checkValidHistoryValue(paopsnUserPlaneData.getMySentUDPVoicePackets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Octets_Received", checkValidHistoryValue( paopsnUserPlaneData.getMyReceivedUDPVoiceOctets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Voice_UDP_Octets_Transmitted", checkValidHistoryValue(paopsnUserPlaneData.getMySentUDPVoiceOctets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Data_Octets_Received",
							checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedDataOctets()),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("User_Plane_Data_Octets_Transmitted",
							checkValidHistoryValue(paopsnUserPlaneData.getMySentDataOctets()),
							"Serial", null, null, false, false);
					if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)){
						xmlRef.makeXMLDataObjectAndAddToList("PSUser_Plane_Data_Packets_Transmitted",
								checkValidHistoryValue(paopsnUserPlaneData.getMySentPSUDPpackets()),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("PSUser_Plane_Data_Packets_Received",
								checkValidHistoryValue(paopsnUserPlaneData.getMyReceivedPSUDPpackets()),
								"Serial", null, null, false, false);
					}
					xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", paopsnUserPlaneData.getMyPMFlag()+"", "Serial", null,
							null, false, false);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes either the failure text or a container of numbered Serial elements, each with end
	 * time, the four IP counters and PM flag. The element names match the traffic column names.
	 */
	private void append15minHistoryForTraffic(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null != myPAoPSNPerformanceFetchFailMsgForTraffic15Min &&
				myPAoPSNPerformanceFetchFailMsgForTraffic15Min.length() != 0) {
			xmlRef.makeXMLDataObjectAndAddToList("TRAFFIC_15_min_History",
					myPAoPSNPerformanceFetchFailMsgForTraffic15Min, "TRAFFIC", null,
					null, false, false);
		} else {
			xmlRef.makeXMLDataObjectAndAddToList("TRAFFIC_15_min_History", null, "TRAFFIC", null,
					null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			if (myPAoPSNTrafficDataList != null) {
				for (PAoPSNTrafficHistoryData paopsnTrafficData : myPAoPSNTrafficDataList) {
					counter += 1;
					HashMap<String, String> attributeMap = new HashMap<String, String>();
					attributeMap.put("number", counter + 1 + "");
					xmlRef.makeXMLDataObjectAndAddToList("Serial", null,
							"TRAFFIC_15_min_History", attributeMap, null,
							false, true);
					xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(paopsnTrafficData.getMyTimeStamp()))),
							"Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Uplink_IP_Octets", checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPOctets()), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Downlink_IP_Octets", checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPOctets()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Uplink_IP_Packets",
							checkValidHistoryValue(paopsnTrafficData.getMyUplinkIPPackets()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Downlink_IP_Packets",
							checkValidHistoryValue(paopsnTrafficData.getMyDownlinkIPPackets()), "Serial", null,
							null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", paopsnTrafficData.getMyPMFlag()+"", "Serial", null,
							null, false, false);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * After the ten utilization bands, each Serial also gets Peak_Uplink_Bandwidth and
	 * Peak_Downlink_Bandwidth, values the table does not show.
	 */
	private void append15minHistoryForUtilization(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null != myPAoPSNPerformanceFetchFailMsgForUtilization15Min &&
				myPAoPSNPerformanceFetchFailMsgForUtilization15Min.length() != 0) {
			xmlRef.makeXMLDataObjectAndAddToList("UTILIZATION_15_min_History",
					myPAoPSNPerformanceFetchFailMsgForUtilization15Min, "UTILIZATION", null,
					null, false, false);
		} else {
			xmlRef.makeXMLDataObjectAndAddToList("UTILIZATION_15_min_History", null, "UTILIZATION", null,
					null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			int counter = -1;
			if (myPAoPSNUtilizationDataList != null) {
				for (PAoPSNUtilizationHistoryData paopsnUtilizationData : myPAoPSNUtilizationDataList) {
					counter += 1;
					HashMap<String, String> attributeMap = new HashMap<String, String>();
					attributeMap.put("number", counter + 1 + "");
					xmlRef.makeXMLDataObjectAndAddToList("Serial", null,
							"UTILIZATION_15_min_History", attributeMap, null,
							false, true);
					xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""+substituteCommaWithSpaceAndFormatDate(dtFormat
							.format(new Date(paopsnUtilizationData.getMyTimeStamp()))), "Serial",
							null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Uplink_IP_Utilization0to25", checkValidHistoryValue(paopsnUtilizationData
							.getUL_IP_Utilization_0_25()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Uplink_IP_Utilization25to50", checkValidHistoryValue(paopsnUtilizationData
							.getUL_IP_Utilization_25_50()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Uplink_IP_Utilization50to75", checkValidHistoryValue(paopsnUtilizationData
							.getUL_IP_Utilization_50_75()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Uplink_IP_Utilization75to90", checkValidHistoryValue(paopsnUtilizationData
							.getUL_IP_Utilization_75_90()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Uplink_IP_Utilization90to100", checkValidHistoryValue(paopsnUtilizationData
							.getUL_IP_Utilization_90_100()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Downlink_IP_Utilization0to25", checkValidHistoryValue(paopsnUtilizationData
							.getDL_IP_Utilization_0_25()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Downlink_IP_Utilization25to50", checkValidHistoryValue( paopsnUtilizationData
							.getDL_IP_Utilization_25_50()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Downlink_IP_Utilization50to75", checkValidHistoryValue( paopsnUtilizationData
							.getDL_IP_Utilization_50_75()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Downlink_IP_Utilization75to90", checkValidHistoryValue(paopsnUtilizationData
							.getDL_IP_Utilization_75_90()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Downlink_IP_Utilization90to100", checkValidHistoryValue( paopsnUtilizationData
							.getDL_IP_Utilization_90_100()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Peak_Uplink_Bandwidth", checkValidHistoryValue(paopsnUtilizationData
							.getPeak_Uplink_Bandwidth()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Peak_Downlink_Bandwidth", checkValidHistoryValue(paopsnUtilizationData
							.getPeak_Downlink_Bandwidth()), "Serial", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", paopsnUtilizationData.getMyPMFlag()+"", "Serial", null,
							null, false, false);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes ports in the same sorted order as the table, but identifies each PORT_ID by
	 * getPortIDTypeStrForDisplay rather than getNameString. The octet values use the
	 * RECEIVED_OCTETS_TAG and TRANSMITTED_OCTETS_TAG names and are written without the EP3 feature
	 * check that the table applies.
	 */
	private void append15minHistoryForEthernet(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		if (null != myPortIDToEthernetDataMap) {
			xmlRef.makeXMLDataObjectAndAddToList("Ethernet_15_min_History", null,
					"Ethernet", null,
					null, false, true);
			final DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
			String errorMsg = null;
			HashMap errorMap;
			List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPortIDToEthernetDataMap.keySet());
			Collections.sort(ethernetPortIDList);
			for (PortIDType portIDType : ethernetPortIDList) {
				HashMap<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.put("Id", portIDType.getPortIDTypeStrForDisplay());
				errorMap = null;
				errorMsg = null;
				if ((myPAoPSNPerformanceFetchFailMapForEthernet15Min != null) &&
						(!myPAoPSNPerformanceFetchFailMapForEthernet15Min.isEmpty())) {
					errorMap = myPAoPSNPerformanceFetchFailMapForEthernet15Min.get(portIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
					}
				}
				ArrayList<PWEEthernetData> list15Mins = myPortIDToEthernetDataMap.get(portIDType);
				// A port with a failure message gets the message as its element text and no Serial
				// children. The ports after it are still written.
				if ((null != errorMsg) && (0 != errorMsg.length())) {
					xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", errorMsg, "Ethernet_15_min_History",
							attributeMap, null, false, false);
					continue;
				}
				xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", null, "Ethernet_15_min_History",
						attributeMap, null, false, true);
				int counter = -1;
				if (list15Mins != null) {
					for (PWEEthernetData ethernetData : list15Mins) {
						counter += 1;
						attributeMap = new HashMap<String, String>();
						attributeMap.put("number", counter + 1 + "");
						xmlRef
								.makeXMLDataObjectAndAddToList("Serial", null, "PORT_ID", attributeMap, null,
										false, true);
						xmlRef.makeXMLDataObjectAndAddToList("End_Time", ""
								+substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(ethernetData
								.getTimeStamp()))), "Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Received_Frames", checkValidHistoryValue(ethernetData.getReceivedPackets()), "Serial",
								null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Transmitted_Frames", checkValidHistoryValue( ethernetData.getTransmittedPackets()),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Received_Error_Frames", checkValidHistoryValue(ethernetData.getReceivedErrorPackets()),
								"Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.RECEIVED_OCTETS_TAG
								, checkValidHistoryValue(ethernetData.getMyEROctets()), "Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.TRANSMITTED_OCTETS_TAG
								, checkValidHistoryValue(ethernetData.getMyETOctets()), "Serial", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("PM_Flag", ethernetData.getPMFlag()+"", "Serial", null,
								null, false, false);
					}
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only changes the visibility of an existing panel, so before launchUI or after dispose it
	 * does nothing. getPrintData returns text only while the content is visible.
	 */
	@Override
	public void expandNode() {
		if (myPAoPSNPerformanceMonitoring15minSublevelUI != null) {
			myPAoPSNPerformanceMonitoring15minSublevelUI.setContentVisible(true);
		}
	}

	/**
	 * Hiding the content also makes getPrintData return an empty string until expandNode is
	 * called.
	 */
	@Override
	public void collapseNode() {
		if (myPAoPSNPerformanceMonitoring15minSublevelUI != null) {
			myPAoPSNPerformanceMonitoring15minSublevelUI.setContentVisible(false);
		}
	}

	/**
	 * Releases the panel through this class's invokeLater, so the removal runs at once on the
	 * event dispatch thread and is queued otherwise. The field is nulled inside the runnable, and
	 * the inner null check stops a second queued dispose from acting on a panel already released.
	 * The superclass dispose runs last and may finish before a queued runnable does.
	 */
	@Override
	public void dispose() {
		if (myPAoPSNPerformanceMonitoring15minSublevelUI != null) {
			Runnable runnable = new Runnable() {
				public void run() {
					if (myPAoPSNPerformanceMonitoring15minSublevelUI != null) {
						myPAoPSNPerformanceMonitoring15minSublevelUI.removeAll();
						myPAoPSNPerformanceMonitoring15minSublevelUI.dispose();
						myPAoPSNPerformanceMonitoring15minSublevelUI = null;
					}
				}
			};
			invokeLater(runnable);
		}
		if (myPAoPSNPerformanceMonitoring15MinHistoryList != null) {
			myPAoPSNPerformanceMonitoring15MinHistoryList.clear();
			myPAoPSNPerformanceMonitoring15MinHistoryList = null;
		}
		super.dispose();
	}

	/**
	 * Runs the task directly when already on the event dispatch thread. Otherwise it queues the
	 * task with SwingUtilities.invokeLater and returns without waiting. An exception raised while
	 * queuing is wrapped in EMRuntimeException.
	 */
	public void invokeLater(Runnable runnableObj) {
		if (SwingUtilities.isEventDispatchThread()) {
			runnableObj.run();
		} else {
			try {
				javax.swing.SwingUtilities.invokeLater(runnableObj);
			} catch (Exception e) {
				throw new EMRuntimeException(e, "Failed to invokeAndWait ");
			}
		}
	}

	/**
	 * @param paopsnReportType
	 *            sets the reportType corresponding to the this AB 15 min node
	 *            UI.
	 */
	@Override
	public void setPAoPSNReportType(PAoPSNReportType paopsnReportType) {
		// Changes which branch every later call takes. Fields filled for a previous type are not
		// cleared, and the title chosen by launchUI is not recomputed once the panel exists.
		this.myPAoPSNReportType = paopsnReportType;
	}


	/**
	 * Puts the group header row in front of the formatted table as a separate single-row HTML
	 * table. Each label is followed by a spacer cell built with ReportFormatter.fillWith and count
	 * 5, plus another fill of count 10 when the label starts with End. Returns a new buffer, with
	 * formattedTxt appended unchanged.
	 */
	private StringBuffer attachFirstHeaderRow(StringBuffer formattedTxt, ArrayList<String> columnHeadersFirstRow) {
		EMLogger.logMethodEntry();
		StringBuffer htmlText = new StringBuffer();
		htmlText.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
		if (columnHeadersFirstRow != null) {
			htmlText.append("<TR BORDER=0 cellpadding=0 cellspacing=0>");		
			for (int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex++) {
				htmlText.append("<TD><font face='Nokia Sans Wide' size=-1>");
				htmlText.append(columnHeadersFirstRow.get(colIndex));
				htmlText.append("</font></TD><TD>");
				htmlText.append(ReportFormatter.fillWith("&nbsp;",5));  
				if(columnHeadersFirstRow.get(colIndex).startsWith("End")){
					htmlText.append(ReportFormatter.fillWith("&nbsp;",10));
				}
				htmlText.append("</TD>");
			}
			htmlText.append("</TR>");
			htmlText.append("</TABLE>");
		}
		htmlText.append(formattedTxt);
		EMLogger.logMethodExit();
		return htmlText;
	}

	/**
	 * Plain-text counterpart of attachFirstHeaderRow. The labels go on one line, each followed by
	 * fillWith with a space and count 5, plus count 10 more for labels starting with End. Then
	 * come the platform line separator and the table text. A null list yields just the separator
	 * followed by the table.
	 */
	private StringBuffer attachFirstHeaderRowForTxt(StringBuffer formattedTxt,
			ArrayList<String> columnHeadersFirstRow) {
		EMLogger.logMethodEntry();
		StringBuffer finalText = new StringBuffer();
		if (columnHeadersFirstRow != null) {
			for (int colIndex = 0; colIndex < columnHeadersFirstRow.size(); colIndex++) {
				finalText.append(columnHeadersFirstRow.get(colIndex));
				finalText.append(ReportFormatter.fillWith(" ",5));
				if(columnHeadersFirstRow.get(colIndex).startsWith("End")){
					finalText.append(ReportFormatter.fillWith(" ",10));
				}
			}
		}
		finalText.append(System.getProperty("line.separator"));
		finalText.append(formattedTxt);
		EMLogger.logMethodExit();
		return finalText;
	}

	/**
	 * Left empty on purpose: the title comes from myHeader in appendFormattedDataToHeader.
	 */
	@Override
	public void fetchHeader() {
	}

	/**
	 * Produces plain text by calling the per-type formatters directly with isForPrint true,
	 * bypassing getFormattedData. It reads the stored fields without fetching again. It returns an
	 * empty string before launchUI, or after the queued dispose runnable has cleared the panel.
	 */
	@Override
	public String fetchFormattedData() {
		if (myPAoPSNPerformanceMonitoring15minSublevelUI != null) {
			StringBuffer content = new StringBuffer();
			if (PAoPSNReportType.G826 == myPAoPSNReportType) {
				// G826 data is not part of the formatted text output
			} else if (PAoPSNReportType.SLA == myPAoPSNReportType) {
				content = getFormattedDataForSLA(true);
			} else if (PAoPSNReportType.SCTP == myPAoPSNReportType) {
				content = getFormattedDataForSCTP(true);
			} else if (PAoPSNReportType.DMC == myPAoPSNReportType) {
				content = getFormattedDataForDMC(true);
			} else if (PAoPSNReportType.USER_PLANE == myPAoPSNReportType) {
				content = getFormattedDataForUserPlane(true);
			} else if (PAoPSNReportType.TRAFFIC == myPAoPSNReportType) {
				content = getFormattedDataForTraffic(true);
			} else if (PAoPSNReportType.UTILIZATION == myPAoPSNReportType) {
				content = getFormattedDataForUtilization(true);
			} else if (PAoPSNReportType.LOCAL_SWITCHING == myPAoPSNReportType) {
				content = getFormattedDataForLocalSwitching(true);
			} else if (PAoPSNReportType.ETHERNET == myPAoPSNReportType) {
				content = getFormattedDataForEthernet(true);
			}
			return content.toString();
		}
		return "";
	}

	/**
	 * Surrounds the data with line separators: separator, myHeader, separator, data, separator.
	 * For example, with title H and data D on a platform whose separator is a single newline, the
	 * result is a newline, H, a newline, D and a final newline. Returns an empty string when the
	 * panel is null.
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String header = "", newLine;
		newLine = System.getProperty("line.separator");
		if (myPAoPSNPerformanceMonitoring15minSublevelUI != null) {
			header = newLine + myHeader + newLine + formattedData + newLine;
			EMLogger.logMethodExit();
			return header;
		}
		EMLogger.logMethodExit();
		return "";
	}
	
	/**
	 * Maps the TDM PIU type to the interface index range used for G826. Flexbus gives 0 to 16 (ids
	 * 1 to 16), and E1 or E1T1 gives 0 to 8 (ids 1 to 8). Any other type, including null, gives 8
	 * to 12, which is ids 9 to 12, four interfaces. The range end is exclusive in both G826 loops.
	 */
	public void setInterfaceIndex(){
		PIUType piutype = PerformanceMonitoringSublevelController.getPIUTypeforTDM();
		int numberOfInterfaces = 4;
		if (piutype == PIUType.TYPE_FLEXBUS) { //for flexbus Interface =16
			numberOfInterfaces = 16;
			myInterfaceStartIndex = 0; 
			myInterfaceEndIndex = 16;
		} else if (piutype == PIUType.TYPE_E1 || piutype == PIUType.TYPE_E1T1) {
			numberOfInterfaces = 8;
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 8;
		} else {
			myInterfaceStartIndex = 8;
			myInterfaceEndIndex = 12;
		}
	}

}
