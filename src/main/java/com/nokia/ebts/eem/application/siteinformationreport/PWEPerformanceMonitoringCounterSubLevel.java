/*
 * Builds one PWE performance counter report for whichever of seven handled report types (G826,
 * SLA, TOP, PWE, DMC, TUNNEL, ETHERNET) myPWEReportType selects, and renders it as HTML in a site
 * information panel, as plain print text, or as XML elements. launchUI must run first: it creates
 * and caches the panel and picks the header, and updateUI and getPrintData use that panel without
 * a null check. populateView then fetches the counters and the fetch-failure data for the current
 * type into fields. It formats them as HTML and hands the text to the panel on the event dispatch
 * thread. fetchFormattedData, getPrintData and saveDataInXML reread those same fields, so they
 * reflect whatever the last populateView stored. In every output form, a failure message for an ID
 * or report replaces that ID's counter values.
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
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class will be used to populate the PWE Performance Monitoring data
 *
 */
public class PWEPerformanceMonitoringCounterSubLevel extends PWEPerformanceMonitoringDataLevelController {

	/**
	 * Created lazily by launchUI and released on the event dispatch thread by dispose. launchUI,
	 * expandNode, collapseNode, dispose, fetchFormattedData and appendFormattedDataToHeader check
	 * it for null. updateUI and getPrintData dereference it directly, so they require launchUI to
	 * have run first.
	 */
	private SiteInfoContentUI myPWEPerformanceMonitoring24hrsSublevelUI = null;
	private ArrayList myPWEPerformanceMonitoring15MinHistoryList = null;
	/**
	 * The counter fields below are written only by populateView, and only those for the current
	 * report type. Fields belonging to other types keep whatever an earlier run stored. After
	 * setPWEReportType, the new type's fields stay null until populateView runs again.
	 */
	HashMap<PWIDType, PWEG826Counters> myPWEIDTypeToG826CountersMap;
	HashMap<InterfaceIDType, PWEE2ECounters> myInterfaceIDTypeToE2ECountersMap;
	PWEE2ECounters myE2ECounters;
	HashMap<PWIDType, PWEData> myPWEIDToPWEDataMap;
	PWESLACounters myPWESLACounters;
	ToPCounters myPWETOPCounters;
	HashMap<PWIDType, PWECounters> myPWEIDToPWECountersMap;
	PWECounters myPWECounters;
	private HashMap<PortIDType, PWEEthernetCounters> myPWEEthernetCountersMap;
	/**
	 * Selects the branch in every dispatching method of this class. The builder constructor sets
	 * it from getPWEReportType(), setPWEReportType replaces it, and the no-argument constructor
	 * leaves it null. A null or unhandled value leaves myHeader unset and makes every formatter
	 * return an empty buffer, so the panel shows NO_CONTENT_AVAILABLE.
	 */
	private PWEReportType myPWEReportType;

	/**
	 * Report title picked once in launchUI; appendFormattedDataToHeader wraps printed text with
	 * it.
	 */
	private String myHeader;
	/**
	 * Single failure texts for the three report types that carry one counter set (SLA, TOP,
	 * TUNNEL). When one of these is non-empty, it is output instead of the counter values in the
	 * UI, print and XML forms.
	 */
	private String myPWEPerformanceFetchFailMsgForSLACounters;
	private String myPWEPerformanceFetchFailMsgForTOPCounters;
	private String myPWEPerformanceFetchFailMsgForTunnelCounters;
	/**
	 * Per-ID failure maps for the four report types that list several IDs. Each inner map is
	 * looked up with a PWEPerformanceReportType key (for example ETHERNET_COUNTERS) and its value
	 * is cast to String, so the entries must hold String messages.
	 */
	private HashMap<PortIDType, HashMap> myPWEPerformanceFetchFailMapForEthernetCounters;
	private HashMap<PWIDType, HashMap> myPWEPerformanceFetchFailMapForG826Counters;
	private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForDMCCounters;
	private HashMap<PWIDType, HashMap> myPWEPerformanceFetchFailMapForPWECounters;

	// Reference Variable
	private PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

	/**
	 * Constructor for this class
	 */
	public PWEPerformanceMonitoringCounterSubLevel() {
		// Instance of Builder Class for creating UI
		myBuilderRef = new PWEPerformanceMonitorDataLevelControllerBulder();
	}

	/**
	 * @param inBuild
	 */
	public PWEPerformanceMonitoringCounterSubLevel(PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
		// The superclass constructor runs with the builder before getPWEReportType() is read, so
		// the type is taken only after the superclass has been set up.
		super(inBuild);

		myPWEReportType = getPWEReportType();
		myBuilderRef = inBuild;
	}

	/**
	 * Launch UI information in FAL level in siteInformationContentPanel
	 * 
	 * @return Component
	 */
	@Override
	public JComponent launchUI() {
		// The panel is built only on the first call and later calls return the cached instance.
		// The header chosen here therefore stays, even if setPWEReportType later changes the type.
		if (myPWEPerformanceMonitoring24hrsSublevelUI == null) {
			// UI creataed for first time
			PWEPerformanceMonitorDataLevelControllerBulder builderRef = getBuilderInstance();
			// Maps each report type to its title constant. If no branch matches, myHeader keeps
			// its previous value (null on a first call), and the panel is still built with it.
			if (PWEReportType.G826 == myPWEReportType) {
				myHeader = SiteInfoConstants.G826_COUNTER_REPORT;
			} else if (PWEReportType.SLA == myPWEReportType) {
				myHeader = SiteInfoConstants.SLA_COUNTER_REPORT;
			} else if (PWEReportType.PWE == myPWEReportType) {
				myHeader = SiteInfoConstants.PWE_COUNTER_REPORT;
			} else if (PWEReportType.DMC == myPWEReportType) {
				myHeader = SiteInfoConstants.DMC_COUNTER_REPORT;
			} else if (PWEReportType.ETHERNET == myPWEReportType) {
				myHeader = SiteInfoConstants.ETHERNET_COUNTER_REPORT;
			} else if (PWEReportType.TOP == myPWEReportType) {
				myHeader = SiteInfoConstants.TOP_COUNTER_REPORT;
			} else if (PWEReportType.TUNNEL == myPWEReportType) {
				myHeader = SiteInfoConstants.TUNNEL_COUNTER_REPORT;
			}

			// The returned panel is cached in the field that populateView, the node methods and
			// dispose all use.
			myPWEPerformanceMonitoring24hrsSublevelUI = builderRef.getSIRContentUI(myHeader, false, null);
		}
		return myPWEPerformanceMonitoring24hrsSublevelUI;
	}

	/**
	 * Populates the UI
	 * 
	 * @throws InterruptedException
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating PWE Performance Monitoring Counterdata");
		// Each branch fetches two things for only the current type: the counter data and its
		// matching failure data. The multi-ID types store a map keyed by ID, and SLA, TOP and
		// TUNNEL store one object and one message. Both values are kept in fields so that the
		// later print and XML calls need no second fetch.
		if (PWEReportType.G826 == myPWEReportType) {
			myPWEIDTypeToG826CountersMap = getPerformanceMonitoringCounterForG826();
			myPWEPerformanceFetchFailMapForG826Counters = getPWEPerformanceFetchFailMapForG826Counters();

		} else if (PWEReportType.SLA == myPWEReportType) {
			myPWESLACounters = getPerformanceMonitoringCounterForSLA();
			myPWEPerformanceFetchFailMsgForSLACounters = getPWEPerformanceFetchFailMsgForSLACounters();

		} else if (PWEReportType.TOP == myPWEReportType) {
			myPWETOPCounters = getPerformanceMonitoringCounterForTOP();
			myPWEPerformanceFetchFailMsgForTOPCounters = getPWEPerformanceFetchFailMsgForTOPCounters();

		} else if (PWEReportType.PWE == myPWEReportType) {
			myPWEIDToPWECountersMap = getPerformanceMonitoringCounterForPWE();
			myPWEPerformanceFetchFailMapForPWECounters = getPWEPerformanceFetchFailMapForPWECounters();

		} else if (PWEReportType.DMC == myPWEReportType) {
			myInterfaceIDTypeToE2ECountersMap = getPerformanceMonitoringCounterForDMC();
			myPWEPerformanceFetchFailMapForDMCCounters = getPWEPerformanceFetchFailMapForDMCCounters();

		} else if (PWEReportType.TUNNEL == myPWEReportType) {
			myPWECounters = getPerformanceMonitoringCounterForTunnel();
			myPWEPerformanceFetchFailMsgForTunnelCounters = getPWEPerformanceFetchFailMsgForTunnelCounters();

		} else if (PWEReportType.ETHERNET == myPWEReportType) {
			myPWEEthernetCountersMap = getPerformanceMonitoringCounterForEthernet();
			myPWEPerformanceFetchFailMapForEthernetCounters = getPWEPerformanceFetchFailMapForEthernetCounters();

		}
		// Set data in UI
		final StringBuffer content = getFormattedData(false);
		// Formats as HTML (isForPrint false). An empty result, from a null counters map, all IDs
		// skipped, or an unhandled type, shows NO_CONTENT_AVAILABLE rather than a blank panel.
		if (content.length() > 0) {
			updateUI(content.toString());
		} else {
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will used to update the PWE Performance Monitoring Counter UI
	 * with Counter details
	 * 
	 * @param content
	 *            String representing content of UI
	 */

	private void updateUI(final String content) {
		// The runnable captures the final content string, but it reads the panel field only when
		// run() executes, not when it is queued.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				myPWEPerformanceMonitoring24hrsSublevelUI.setContent(content);
			}

		};
		// The builder's invokeLater is used here, while dispose uses this class's own invokeLater.
		getBuilderInstance().invokeLater(r);

	}

	/**
	 * This method will be used to fetch and format the data for the Counter
	 * report in either text or html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text or html format
	 * @return A string payload of Counter details
	 */

	private StringBuffer getFormattedData(boolean isForPrint) {
		// Starts as an empty buffer, so an unhandled report type returns empty and populateView
		// shows NO_CONTENT_AVAILABLE.
		StringBuffer content = new StringBuffer();

		if (PWEReportType.G826 == myPWEReportType) {
			content = getFormattedDataForG826(isForPrint);
		} else if (PWEReportType.SLA == myPWEReportType) {
			content = getFormattedDataForSLA(isForPrint);
		} else if (PWEReportType.TOP == myPWEReportType) {
			content = getFormattedDataForTOP(isForPrint);
		} else if (PWEReportType.PWE == myPWEReportType) {
			content = getFormattedDataForPWE(isForPrint);
		} else if (PWEReportType.DMC == myPWEReportType) {
			content = getFormattedDataForDMC(isForPrint);
		} else if (PWEReportType.TUNNEL == myPWEReportType) {
			content = getFormattedDataForTunnel(isForPrint);
		} else if (PWEReportType.ETHERNET == myPWEReportType) {
			content = getFormattedDataForEthernet(isForPrint);
		}

		return content;
	}

	/**
	 * This method will be used to fetch and format the data for the G.826
	 * Counter report in either text for html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text for htnl format
	 * @return A string payload of G.826 Counter details
	 */

	private StringBuffer getFormattedDataForG826(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		// Column names and the six values added below are built in the same order, so each value
		// sits at the index of its column name. Adding a G826 counter therefore means adding it to
		// both this list and preparePropertyNameListForG826 at the same position.
		ArrayList<String> columnList = preparePropertyNameListForG826();
		String errorMsg = null;
		if (null != myPWEIDTypeToG826CountersMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			// Walks the fixed IDs 1 to 8, so sections always come out in ID order whatever the
			// HashMap order is. Entries in the counters map for other IDs are never shown.
			for (int i = 0; i < 8; i++) {
				PWIDType pwIDType = null;
				try {
					// Builds each ID from the strings "1" through "8". If getTsc throws
					// EMException, the exception is only logged and pwIDType stays null for this
					// pass.
					pwIDType = PWIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				HashMap errorMap = null;
				// Reset on every pass so that a failure message for one ID never carries over to
				// the next.
				errorMsg = null;
				// The failure map is read only when it is non-null and non-empty. A missing ID
				// entry or a missing G826_COUNTERS key leaves errorMsg null.
				if (null != myPWEPerformanceFetchFailMapForG826Counters
						&& 0 < myPWEPerformanceFetchFailMapForG826Counters.size()) {
					errorMap = myPWEPerformanceFetchFailMapForG826Counters.get(pwIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_COUNTERS);
					}
				}

				// The leading newline separates consecutive ID sections in the concatenated
				// output.
				String header = "\nPW Id " + pwIDType.getInt();

				PWEG826Counters pWEG826Counters = myPWEIDTypeToG826CountersMap.get(pwIDType);
				ArrayList<String> propValueList = new ArrayList<String>();
				// Three cases. With counters, six values are collected. Without counters and
				// without a non-empty message, the ID is skipped entirely. Without counters but
				// with a message, the code falls through with an empty value list, and the message
				// is shown alone under the header.
				if (null != pWEG826Counters) {
					propValueList.add(checkValidCounterValue(pWEG826Counters.getTotalTime()));
					propValueList.add(checkValidCounterValue(pWEG826Counters.getAvailableTime()));
					propValueList.add(checkValidCounterValue(pWEG826Counters.getErroredSeconds()));
					propValueList.add(checkValidCounterValue(pWEG826Counters.getSeverelyErroredSeconds()));
					propValueList.add(checkValidCounterValue(pWEG826Counters.getBackgroundBlockErrors()));
					propValueList.add(checkValidCounterValue(pWEG826Counters.getErroredBlocks()));
				} else if (null == errorMsg || 0 == errorMsg.length()) {
					continue;
				}

				if (isForPrint) {
					StringBuffer formattedTxt = new StringBuffer();
					// A non-empty failure message takes precedence even when counters exist for
					// the ID, so the values collected above are then discarded.
					if (null != errorMsg && 0 < errorMsg.length()) {
						formattedTxt.append(errorMsg);
					} else {
						// The print path builds text with getFormattedPropText and
						// setHeaderForData. The HTML path below uses getPropHtmlText and
						// setHeaderForHtmlData with the same header and value list.
						formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
					}
					content.append(reportFormatter.setHeaderForData(header, false, 5, formattedTxt));
				} else {
					StringBuffer formattedTxt = new StringBuffer();
					if (null != errorMsg && 0 < errorMsg.length()) {
						formattedTxt.append(errorMsg);
					} else {
						formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
					}
					content.append(reportFormatter.setHeaderForHtmlData(header, false, 5, formattedTxt));
				}
			}
		}

		EMLogger.logInfo("formats and returns formatted content for G826 Counter  report");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * This method will be used to fetch and format the data for the SLA Counter
	 * report in either text for html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text for htnl format
	 * @return A string payload of SLA Counter details
	 */
	private StringBuffer getFormattedDataForSLA(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		// A non-empty failure message is returned as the whole content. With no message and no
		// counters, the result stays empty. Unlike the multi-ID reports, no header is added: the
		// buffer holds just the three delay variation rows.
		if (null != myPWEPerformanceFetchFailMsgForSLACounters
				&& myPWEPerformanceFetchFailMsgForSLACounters.length() != 0) {
			content.append(myPWEPerformanceFetchFailMsgForSLACounters);
		} else if (null != myPWESLACounters) {

			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			ArrayList<String> propValueList = new ArrayList<String>();

			propValueList.add(checkValidCounterValue(myPWESLACounters.getDelayVariationAverage()));
			propValueList.add(checkValidCounterValue(myPWESLACounters.getDelayVariationMinimum()));
			propValueList.add(checkValidCounterValue(myPWESLACounters.getDelayVariationMaximum()));

			ArrayList<String> columnList = preparePropertyNameListForSLA();

			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
				// The formatter's buffer replaces the empty one created at the start of the
				// method.
				content = formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
				content = formattedTxt;
			}
		}
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * This method will be used to fetch and format the data for the TOP Counter
	 * report in either text for html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text for htnl format
	 * @return A string payload of TOP Counter details
	 */

	private StringBuffer getFormattedDataForTOP(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPWEPerformanceFetchFailMsgForTOPCounters
				&& myPWEPerformanceFetchFailMsgForTOPCounters.length() != 0) {
			content.append(myPWEPerformanceFetchFailMsgForTOPCounters);
		} else if (null != myPWETOPCounters) {

			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			ArrayList<String> propValueList = new ArrayList<String>();

			// Lock status and unicast negotiation are added as returned, without
			// checkValidCounterValue. The lock value is cast to long and passed through
			// checkValidHistoryValue. The order must match preparePropertyNameListForTOP.
			propValueList.add(checkValidCounterValue(myPWETOPCounters.getMyNoOfLockTrans()));
			propValueList.add(checkValidCounterValue(myPWETOPCounters.getMySyncMsgRate()));
			propValueList.add(myPWETOPCounters.getMyLockStatus());
			propValueList.add(checkValidHistoryValue((long) myPWETOPCounters.getMyLockValue()));
			propValueList.add(myPWETOPCounters.getMyUnicastMsgNeg());

			ArrayList<String> columnList = preparePropertyNameListForTOP();

			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
				content = formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
				content = formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for SLA Counter report");
		EMLogger.logMethodExit();

		return content;
	}

	/**
	 * This method will be used to fetch and format the data for the Ethernet
	 * Counter report in either text for html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text for htnl format
	 * @return A string payload of Ethernet Counter details
	 */

	private StringBuffer getFormattedDataForEthernet(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPWEEthernetCountersMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			String errorMsg = null;
			// Port IDs come from the counters map keys, copied into a list and sorted with
			// Collections.sort by PortIDType's natural ordering. A port is therefore listed only
			// when it has a counters entry, unlike the G826 and PWE loops over fixed IDs.
			List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPWEEthernetCountersMap.keySet());
			Collections.sort(ethernetPortIDList);

			for (PortIDType portIDType : ethernetPortIDList) {
				HashMap errorMap = null;
				errorMsg = null;
				// Any non-null message is used here, even an empty one, because the checks below
				// test only for null. The G826 report additionally requires a non-zero length.
				if (null != myPWEPerformanceFetchFailMapForEthernetCounters
						&& false == myPWEPerformanceFetchFailMapForEthernetCounters.isEmpty()) {
					errorMap = myPWEPerformanceFetchFailMapForEthernetCounters.get(portIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.ETHERNET_COUNTERS);
					}
				}
				String header = "\nPort  " + portIDType.getNameString();

				PWEEthernetCounters pweEthernetCounters = myPWEEthernetCountersMap.get(portIDType);
				ArrayList<String> propValueList = new ArrayList<String>();
				// Values are read for every listed port before the failure check, and they are
				// discarded when a message is present.
				propValueList.add(checkValidCounterValue(pweEthernetCounters.getReceivedPackets()));
				propValueList.add(checkValidCounterValue(pweEthernetCounters.getTransmittedPackets()));
				propValueList.add(checkValidCounterValue(pweEthernetCounters.getReceivedErrorPackets()));
				// Without ETHERNET_DATA_EP3, the two octet columns still receive NOT_APPLICABLE
				// placeholders. This keeps five values for the five names from
				// preparePropertyNameListForEthernet.
				if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3))) {
					propValueList.add(SiteInfoConstants.NOT_APPLICABLE);
					propValueList.add(SiteInfoConstants.NOT_APPLICABLE);
				} else {
					propValueList.add(checkValidCounterValue(pweEthernetCounters.getEROctets()));
					propValueList.add(checkValidCounterValue(pweEthernetCounters.getETOctets()));
				}
				ArrayList<String> columnList = preparePropertyNameListForEthernet();
				if (isForPrint) {

					StringBuffer formattedTxt = new StringBuffer();
					if (null != errorMsg) {
						formattedTxt.append(errorMsg);
					} else {
						formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
					}
					content.append(reportFormatter.setHeaderForData(header, false, 5, formattedTxt));
				} else {
					StringBuffer formattedTxt = new StringBuffer();
					if (null != errorMsg) {
						formattedTxt.append(errorMsg);
					} else {
						formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
					}
					content.append(reportFormatter.setHeaderForHtmlData(header, false, 5, formattedTxt));
				}
			}

		}
		EMLogger.logInfo("formats and returns formatted content for Ethernet Counter  report");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * This method will be used to fetch and format the data for the PWE Counter
	 * report in either text for html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text for htnl format
	 * @return A string payload of PWE Counter details
	 */
	private StringBuffer getFormattedDataForPWE(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPWEIDToPWECountersMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

			String errorMsg = null;
			// Uses the same fixed walk over IDs 1 to 8 as the G826 report. Here an ID without
			// counters is kept whenever errorMsg is non-null. An empty message therefore yields a
			// section with a header and an empty body.
			for (int i = 0; i < 8; i++) {
				PWIDType pwIDType = null;
				try {
					pwIDType = PWIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				HashMap errorMap = null;
				errorMsg = null;
				if (null != myPWEPerformanceFetchFailMapForPWECounters
						&& 0 < myPWEPerformanceFetchFailMapForPWECounters.size()) {
					errorMap = myPWEPerformanceFetchFailMapForPWECounters.get(pwIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.PWE_COUNTERS);
					}
				}
				String header = "\nPW Id " + pwIDType.getInt();

				PWECounters pWECounters = myPWEIDToPWECountersMap.get(pwIDType);
				ArrayList<String> propValueList = new ArrayList<String>();
				if (null != pWECounters) {
					propValueList.add(checkValidCounterValue(pWECounters.getNumPacketsLost()));
					propValueList.add(checkValidCounterValue(pWECounters.getReceivedPacketsWithLBitSet()));
					propValueList.add(checkValidCounterValue(pWECounters.getMyEarlyPWPackets()));
					propValueList.add(checkValidCounterValue(pWECounters.getMyLatePWPackets()));
				} else if (null == errorMsg) {
					continue;
				}

				// The column list is rebuilt for each ID. Its four names pair with the four values
				// collected above.
				ArrayList<String> columnList = preparePropertyNameListForPWE();
				if (isForPrint) {

					StringBuffer formattedTxt = new StringBuffer();
					if (null != errorMsg) {
						formattedTxt.append(errorMsg);
					} else {
						formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
					}
					content.append(reportFormatter.setHeaderForData(header, false, 5, formattedTxt));
				} else {
					StringBuffer formattedTxt = new StringBuffer();
					if (null != errorMsg) {
						formattedTxt.append(errorMsg);
					} else {
						formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
					}
					content.append(reportFormatter.setHeaderForHtmlData(header, false, 5, formattedTxt));

				}
			}
		}
		EMLogger.logInfo("formats and returns formatted content for PWE Counter report");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * This method will be used to fetch and format the data for the DMC Counter
	 * report in either text for html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text for htnl format
	 * @return A string payload of DMC Counter details
	 */
	private StringBuffer getFormattedDataForDMC(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myInterfaceIDTypeToE2ECountersMap) {
			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();

			String errorMsg = null;
			// Walks InterfaceIDType IDs 1 to 8. Unlike G826 and PWE, an ID without E2E counters is
			// always skipped, even when a failure message exists, because all the formatting sits
			// inside the counters null check.
			for (int i = 0; i < 8; i++) {
				InterfaceIDType interfaceIDType = null;
				try {
					interfaceIDType = InterfaceIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				HashMap errorMap = null;
				errorMsg = null;
				if (null != myPWEPerformanceFetchFailMapForDMCCounters
						&& 0 < myPWEPerformanceFetchFailMapForDMCCounters.size()) {
					errorMap = myPWEPerformanceFetchFailMapForDMCCounters.get(interfaceIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.DMC_COUNTERS);
					}
				}

				String header = "\nPW Id " + interfaceIDType.getInt();

				PWEE2ECounters e2eCounters = myInterfaceIDTypeToE2ECountersMap.get(interfaceIDType);
				if (e2eCounters != null) {
					ArrayList<String> propValueList = new ArrayList<String>();
					// Adds five values in the order of preparePropertyNameListForDMC. The XML
					// writer additionally emits a Network_Delay element, which this text form does
					// not include.
					propValueList.add(checkValidCounterValue(e2eCounters.getMyFailedMsmts()));
					propValueList.add(checkValidCounterValue(e2eCounters.getMySuccessRTripDelayMsmts()));
					propValueList.add(checkValidCounterValue(e2eCounters.getMySumOfRTripDelayMsmts()));
					propValueList.add(checkValidCounterValue(e2eCounters.getMyJitterBufferFillLevelMsmts()));
					propValueList.add(checkValidCounterValue(e2eCounters.getMySumOfProcDelaysMsrd()));

					ArrayList<String> columnList = preparePropertyNameListForDMC();
					if (isForPrint) {

						StringBuffer formattedTxt = new StringBuffer();
						if (null != errorMsg) {
							formattedTxt.append(errorMsg);
						} else {
							formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
						}
						content.append(reportFormatter.setHeaderForData(header, false, 5, formattedTxt));
					} else {
						StringBuffer formattedTxt = new StringBuffer();
						if (null != errorMsg) {
							formattedTxt.append(errorMsg);
						} else {
							formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
						}
						content.append(reportFormatter.setHeaderForHtmlData(header, false, 5, formattedTxt));
					}
				}
			}
		}
		EMLogger.logInfo("formats and returns formatted content for DMC Counter  report");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * This method will be used to fetch and format the data for the Tunnel
	 * Counter report in either text for html
	 * 
	 * @param isForPrint
	 *            A boolean which will be used for format the data in either
	 *            text for htnl format
	 * @return A string payload of Tunnel Counter details
	 */
	private StringBuffer getFormattedDataForTunnel(boolean isForPrint) {
		EMLogger.logMethodEntry();
		StringBuffer content = new StringBuffer();
		if (null != myPWEPerformanceFetchFailMsgForTunnelCounters
				&& myPWEPerformanceFetchFailMsgForTunnelCounters.length() != 0) {
			content.append(myPWEPerformanceFetchFailMsgForTunnelCounters);
		} else if (null != myPWECounters) {

			ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
			ArrayList<String> propValueList = new ArrayList<String>();

			propValueList.add(checkValidCounterValue(myPWECounters.getReceivedPacketsInTunnels()));
			propValueList.add(checkValidCounterValue(myPWECounters.getTransmittedPacketsInTunnels()));
			// Without PWE_DATA_EP3, the early, late and lost columns hold NOT_APPLICABLE, so all
			// six names from preparePropertyNameListForTunnel still get a value. The incorrect UDP
			// port counter is read in both cases.
			if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3))) {
				propValueList.add(SiteInfoConstants.NOT_APPLICABLE);
				propValueList.add(SiteInfoConstants.NOT_APPLICABLE);
				propValueList.add(SiteInfoConstants.NOT_APPLICABLE);
			} else {
				propValueList.add(checkValidCounterValue(myPWECounters.getMyEarlyPWPackets()));
				propValueList.add(checkValidCounterValue(myPWECounters.getMyLatePWPackets()));
				propValueList.add(checkValidCounterValue(myPWECounters.getNumPacketsLost()));
			}
			propValueList.add(checkValidCounterValue(myPWECounters.getReceivedPacketsWithIncorrectUDPPortId()));

			ArrayList<String> columnList = preparePropertyNameListForTunnel();
			if (isForPrint) {
				StringBuffer formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
				content = formattedTxt;
			} else {
				StringBuffer formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
				content = formattedTxt;
			}
		}
		EMLogger.logInfo("formats and returns formatted content for Tunnel Counter  report");
		EMLogger.logMethodExit();
		return content;
	}

	/**
	 * Returns the formatted data in Text format for printing
	 * 
	 * @return String representing Site Information payload for specified node
	 */
	@Override
	public String getPrintData() {
		// Returns text only while the panel content is expanded (see expandNode and collapseNode).
		// A collapsed node contributes an empty string to the printout.
		if (myPWEPerformanceMonitoring24hrsSublevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		return "";
	}

	/**
	 * Defines the G826 column order. It must stay aligned with the order in which
	 * getFormattedDataForG826 adds its six values.
	 */
	private ArrayList<String> preparePropertyNameListForG826() {
		ArrayList<String> propertyNamesList = new ArrayList<String>();
		propertyNamesList.add(SiteInfoConstants.TOTAL_TIME);
		propertyNamesList.add(SiteInfoConstants.AVAILABLE_TIME);
		propertyNamesList.add(SiteInfoConstants.ERRORED_SEC);
		propertyNamesList.add(SiteInfoConstants.SEVERELY_ERRORED_SEC);
		propertyNamesList.add(SiteInfoConstants.BACKGROUND_BLOCK_ERRORS);
		propertyNamesList.add(SiteInfoConstants.ERRORED_BLOCKS);

		return propertyNamesList;
	}

	/**
	 * Three names, matching the average, minimum and maximum order used in getFormattedDataForSLA.
	 */
	private ArrayList<String> preparePropertyNameListForSLA() {
		ArrayList<String> propNameList = new ArrayList<String>();
		propNameList.add(SiteInfoConstants.DELAY_VARIATION_AVG);
		propNameList.add(SiteInfoConstants.DELAY_VARIATION_MIN);
		propNameList.add(SiteInfoConstants.DELAY_VARIATION_MAX);

		return propNameList;
	}

	/**
	 * Unlike most other lists, these names are literal strings. They are the same strings
	 * appendPerformanceMonitoringCounterForTOP uses as element names.
	 */
	private ArrayList<String> preparePropertyNameListForTOP() {
		ArrayList<String> propNameList = new ArrayList<String>();
		propNameList.add("Top_No_Of_Lock_Trans");
		propNameList.add("Top_Sync_Msg_Rate");
		propNameList.add("Top_Lock_Status");
		propNameList.add("Top_Lock_Value");
		propNameList.add("Top_Unicast_Msg_Neg");

		return propNameList;
	}

	/**
	 * Five names. The last two are paired with NOT_APPLICABLE values when ETHERNET_DATA_EP3 is not
	 * supported.
	 */
	private ArrayList<String> preparePropertyNameListForEthernet() {
		ArrayList<String> propNameList = new ArrayList<String>();
		propNameList.add(SiteInfoConstants.RX_ETHERNET_FRAMES);
		propNameList.add(SiteInfoConstants.TX_ETHERNET_FRAMES);
		propNameList.add(SiteInfoConstants.RX_ERRORED_FRAMES);
		propNameList.add(SiteInfoConstants.RX_ETHERNET_OCTETS);
		propNameList.add(SiteInfoConstants.TX_ETHERNET_OCTETS);

		return propNameList;
	}

	/**
	 * Four names. This list shares PW_PKTS_LOST, EARLY_PW_PKTS and LATE_PW_PKTS with the tunnel
	 * list, but in a different order.
	 */
	private ArrayList<String> preparePropertyNameListForPWE() {
		ArrayList<String> propNameList = new ArrayList<String>();
		propNameList.add(SiteInfoConstants.PW_PKTS_LOST);
		propNameList.add(SiteInfoConstants.RX_PKTS_WITH_L_BIT);
		propNameList.add(SiteInfoConstants.EARLY_PW_PKTS);
		propNameList.add(SiteInfoConstants.LATE_PW_PKTS);

		return propNameList;
	}

	/**
	 * Five literal names, one for each value added in getFormattedDataForDMC, in the same order.
	 */
	private ArrayList<String> preparePropertyNameListForDMC() {
		ArrayList<String> propNameList = new ArrayList<String>();
		propNameList.add("Failed_E2E_Meassurements");
		propNameList.add("Successful_RT_Delay_Meassurements");
		propNameList.add("Sum_Of_RT_Delay_Meassurements");
		propNameList.add("Sum_Jitter_Buffer_Fill");
		propNameList.add("Num_Jitter_Buffer_lvl_Msr");

		return propNameList;
	}

	/**
	 * Six names. The middle three positions are the ones whose values depend on PWE_DATA_EP3.
	 */
	private ArrayList<String> preparePropertyNameListForTunnel() {
		ArrayList<String> propNameList = new ArrayList<String>();
		propNameList.add(SiteInfoConstants.RX_PW_PKTS);
		propNameList.add(SiteInfoConstants.TX_PW_PKTS);
		propNameList.add(SiteInfoConstants.EARLY_PW_PKTS);
		propNameList.add(SiteInfoConstants.LATE_PW_PKTS);
		propNameList.add(SiteInfoConstants.PW_PKTS_LOST);
		propNameList.add(SiteInfoConstants.PACKETS_NOT_MATCHING_ANY_PW);

		return propNameList;
	}

	/**
	 * This method appends the header, scf information and the data of Site
	 * Information tree into the xml file
	 * 
	 * @param xmlRef
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		// A null framework is logged and nothing is written. Otherwise exactly one append method
		// runs for the current type. An EMException from it is logged here and not rethrown, so
		// the caller never sees the failure.
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}

		try {
			if (PWEReportType.G826 == myPWEReportType) {
				appendPerformanceMonitoringCounterForG826(xmlRef);
			} else if (PWEReportType.SLA == myPWEReportType) {
				appendPerformanceMonitoringCounterForSLA(xmlRef);
			} else if (PWEReportType.TOP == myPWEReportType) {
				appendPerformanceMonitoringCounterForTOP(xmlRef);
			} else if (PWEReportType.PWE == myPWEReportType) {
				appendPerformanceMonitoringCounterForPWE(xmlRef);
			} else if (PWEReportType.DMC == myPWEReportType) {
				appendPerformanceMonitoringCounterForDMC(xmlRef);
			} else if (PWEReportType.TUNNEL == myPWEReportType) {
				appendPerformanceMonitoringCounterForTunnel(xmlRef);
			} else if (PWEReportType.ETHERNET == myPWEReportType) {
				appendPerformanceMonitoringCounterForEthernet(xmlRef);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodEntry();
	}

	/**
	 * This method appends the G.826 Counter payload information to the xml file
	 * 
	 * @param xmlRef
	 *            A XML Framework reference for writing the Counter
	 *            details to the xml file
	 * @throws EMException
	 */
	private void appendPerformanceMonitoringCounterForG826(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Appends G.826 Counter History");
		if (null != myPWEIDTypeToG826CountersMap) {
			// Creates the G826_Performance_Monitoring_Counter element under G826, and the children
			// below name it as their parent. In every call in this class, the last argument is
			// true when the new element is later used as a parent and false for leaf values.
			xmlRef.makeXMLDataObjectAndAddToList("G826_Performance_Monitoring_Counter", null, "G826", null, null, false,
					true);
			// Only IDs contained in this in-use list are written. The text report does not apply
			// this filter.
			ArrayList<InterfaceIDType> list = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();
			for (int i = 0; i < 8; i++) {
				PWIDType pwIDType = null;
				try {
					pwIDType = PWIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				if (list.contains(pwIDType)) {
					HashMap<String, String> attributeMap = new HashMap<String, String>();
					attributeMap.put("Id", pwIDType.toString());
					String errorMsg = null;
					HashMap errorMap = null;
					errorMsg = null;
					if (null != myPWEPerformanceFetchFailMapForG826Counters
							&& 0 < myPWEPerformanceFetchFailMapForG826Counters.size()) {
						errorMap = myPWEPerformanceFetchFailMapForG826Counters.get(pwIDType);
						if (null != errorMap) {
							errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_COUNTERS);
						}
					}
					// A non-empty failure message becomes the text of a leaf PW_IF element that
					// carries the Id attribute. Otherwise a PW_IF container with six children is
					// written, but only when counters exist for the ID.
					if (null != errorMsg && 0 != errorMsg.length()) {
						xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "G826_Performance_Monitoring_Counter",
								attributeMap, null, false, false);
					} else {
						PWEG826Counters pWEG826Counters = myPWEIDTypeToG826CountersMap.get(pwIDType);
						if (null != pWEG826Counters) {
							xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "G826_Performance_Monitoring_Counter",
									attributeMap, null, false, true);
							xmlRef.makeXMLDataObjectAndAddToList("Total_Time",
									checkValidCounterValue(pWEG826Counters.getTotalTime()), "PW_IF", null, null, false,
									false);
							xmlRef.makeXMLDataObjectAndAddToList("Available_Time",
									checkValidCounterValue(pWEG826Counters.getAvailableTime()), "PW_IF", null, null,
									false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Errored_Seconds",
									checkValidCounterValue(pWEG826Counters.getErroredSeconds()), "PW_IF", null, null,
									false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Severely_Errored_Seconds",
									checkValidCounterValue(pWEG826Counters.getSeverelyErroredSeconds()), "PW_IF", null,
									null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Background_Block_Errors",
									checkValidCounterValue(pWEG826Counters.getBackgroundBlockErrors()), "PW_IF", null,
									null, false, false);
							xmlRef.makeXMLDataObjectAndAddToList("Errored_Blocks",
									checkValidCounterValue(pWEG826Counters.getErroredBlocks()), "PW_IF", null, null,
									false, false);
						}
					}
				}
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method appends the SLA Counter payload information to the xml file
	 * 
	 * @param xmlRef
	 *            A XML Framework reference for writing the Counter
	 *            details to the xml file
	 * @throws EMException
	 */
	private void appendPerformanceMonitoringCounterForSLA(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Appends SLA Counter History");
		// On failure, the message becomes the text of a leaf SLA_Performance_Monitoring_Counter.
		// Otherwise the container is always created, and it stays childless when myPWESLACounters
		// is null.
		if (null != myPWEPerformanceFetchFailMsgForSLACounters
				&& myPWEPerformanceFetchFailMsgForSLACounters.length() != 0) {
			xmlRef.makeXMLDataObjectAndAddToList("SLA_Performance_Monitoring_Counter",
					myPWEPerformanceFetchFailMsgForSLACounters, "SLA", null, null, false, false);

		} else {
			xmlRef.makeXMLDataObjectAndAddToList("SLA_Performance_Monitoring_Counter", null, "SLA", null, null, false,
					true);
			if (myPWESLACounters != null) {
				xmlRef.makeXMLDataObjectAndAddToList("Delay_Variation_Avg_in_milliseconds",
						checkValidCounterValue(myPWESLACounters.getDelayVariationAverage()),
						"SLA_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Delay_Variation_Min_in_milliseconds",
						checkValidCounterValue(myPWESLACounters.getDelayVariationMinimum()),
						"SLA_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Delay_Variation_Max_in_milliseconds",
						checkValidCounterValue(myPWESLACounters.getDelayVariationMaximum()),
						"SLA_Performance_Monitoring_Counter", null, null, false, false);

			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method appends the TOP Counter payload information to the xml file
	 * 
	 * @param xmlRef
	 *            A XML Framework reference for writing the Counter
	 *            details to the xml file
	 * @throws EMException
	 */
	private void appendPerformanceMonitoringCounterForTOP(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		// Unlike SLA, when there is no failure message and no counters, nothing at all is written
		// for TOP. Here the lock value goes through checkValidCounterValue, whereas the text
		// report uses checkValidHistoryValue.
		if (null != myPWEPerformanceFetchFailMsgForTOPCounters
				&& myPWEPerformanceFetchFailMsgForTOPCounters.length() != 0) {
			xmlRef.makeXMLDataObjectAndAddToList("TOP_Performance_Monitoring_Counter",
					myPWEPerformanceFetchFailMsgForTOPCounters, "TOP", null, null, false, false);

		} else {

			if (myPWETOPCounters != null) {
				xmlRef.makeXMLDataObjectAndAddToList("TOP_Performance_Monitoring_Counter", null, "TOP", null, null,
						false, true);
				xmlRef.makeXMLDataObjectAndAddToList("Top_No_Of_Lock_Trans",
						checkValidCounterValue(myPWETOPCounters.getMyNoOfLockTrans()),
						"TOP_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Top_Sync_Msg_Rate",
						checkValidCounterValue(myPWETOPCounters.getMySyncMsgRate()),
						"TOP_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Top_Lock_Status", myPWETOPCounters.getMyLockStatus(),
						"TOP_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Top_Lock_Value",
						checkValidCounterValue((long) myPWETOPCounters.getMyLockValue()),
						"TOP_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Top_Unicast_Msg_Neg", myPWETOPCounters.getMyUnicastMsgNeg(),
						"TOP_Performance_Monitoring_Counter", null, null, false, false);

			}

		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method appends the Ethernet Counter payload information to the xml
	 * file
	 * 
	 * @param xmlRef
	 *            A XML Framework reference for writing the Counter
	 *            details to the xml file
	 * @throws EMException
	 */
	private void appendPerformanceMonitoringCounterForEthernet(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Appends Ethernet Counter History");
		if (null != myPWEEthernetCountersMap) {
			xmlRef.makeXMLDataObjectAndAddToList("Ethernet_Performance_Monitoring_Counter", null, "Ethernet", null,
					null, false, true);
			// Ports come from the sorted counter map keys, as in the text report. Here, though, a
			// failure message counts only when it is non-empty.
			List<PortIDType> ethernetPortIDList = new ArrayList<PortIDType>(myPWEEthernetCountersMap.keySet());
			Collections.sort(ethernetPortIDList);

			for (PortIDType portIDType : ethernetPortIDList) {
				HashMap<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.put("Id", portIDType.getNameString());

				HashMap errorMap = null;
				String errorMsg = null;
				if (null != myPWEPerformanceFetchFailMapForEthernetCounters
						&& true != myPWEPerformanceFetchFailMapForEthernetCounters.isEmpty()) {
					errorMap = myPWEPerformanceFetchFailMapForEthernetCounters.get(portIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.ETHERNET_COUNTERS);
					}
				}
				if (null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", errorMsg, "Ethernet_Performance_Monitoring_Counter",
							attributeMap, null, false, false);
				} else {
					xmlRef.makeXMLDataObjectAndAddToList("PORT_ID", null, "Ethernet_Performance_Monitoring_Counter",
							attributeMap, null, false, true);

					PWEEthernetCounters pweEthernetCounters = myPWEEthernetCountersMap.get(portIDType);
					xmlRef.makeXMLDataObjectAndAddToList("Rx_Ethernet_Frames",
							checkValidCounterValue(pweEthernetCounters.getReceivedPackets()), "PORT_ID", null, null,
							false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Tx_Ethernet_Frames",
							checkValidCounterValue(pweEthernetCounters.getTransmittedPackets()), "PORT_ID", null, null,
							false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Rx_Errored_Frames",
							checkValidCounterValue(pweEthernetCounters.getReceivedErrorPackets()), "PORT_ID", null,
							null, false, false);

					// The octet elements are tagged by SiteInfoConstants names and follow the same
					// ETHERNET_DATA_EP3 rule as the text report.
					if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3))) {
						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.RECEIVED_OCTETS_TAG,
								SiteInfoConstants.NOT_APPLICABLE, "PORT_ID", null, null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.TRANSMITTED_OCTETS_TAG,
								SiteInfoConstants.NOT_APPLICABLE, "PORT_ID", null, null, false, false);
					} else {
						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.RECEIVED_OCTETS_TAG,
								checkValidCounterValue(pweEthernetCounters.getEROctets()), "PORT_ID", null, null, false,
								false);
						xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.TRANSMITTED_OCTETS_TAG,
								checkValidCounterValue(pweEthernetCounters.getETOctets()), "PORT_ID", null, null, false,
								false);

					}
				}
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method appends the PWE Counter payload information to the xml file
	 * 
	 * @param xmlRef
	 *            A XML Framework reference for writing the Counter
	 *            details to the xml file
	 * @throws EMException
	 */
	private void appendPerformanceMonitoringCounterForPWE(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Appends PWE Counter History");
		if (null != myPWEIDToPWECountersMap) {
			xmlRef.makeXMLDataObjectAndAddToList("PWE_Performance_Monitoring_Counter", null, "PWE", null, null, false,
					true);
			for (int i = 0; i < 8; i++) {
				PWIDType pwIDType = null;
				try {
					pwIDType = PWIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				HashMap<String, String> attributeMap = new HashMap<String, String>();
				// The Id attribute uses pwIDType.toString(), whereas the text header uses
				// getInt().
				attributeMap.put("Id", pwIDType.toString());

				HashMap errorMap = null;
				String errorMsg = null;
				if (null != myPWEPerformanceFetchFailMapForPWECounters
						&& 0 < myPWEPerformanceFetchFailMapForPWECounters.size()) {
					errorMap = myPWEPerformanceFetchFailMapForPWECounters.get(pwIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.PWE_COUNTERS);
					}
				}
				// Empty failure messages are ignored here, while the text report treats any
				// non-null message as a failure.
				if (null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "PWE_Performance_Monitoring_Counter",
							attributeMap, null, false, false);
				} else if (null != myPWEIDToPWECountersMap.get(pwIDType)) {
					// As in the G.826 section, an ID without counters writes no PW_IF element.
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "PWE_Performance_Monitoring_Counter",
							attributeMap, null, false, true);

					PWECounters pWECounters = myPWEIDToPWECountersMap.get(pwIDType);
					xmlRef.makeXMLDataObjectAndAddToList("PW_Packets_Lost",
							checkValidCounterValue(pWECounters.getNumPacketsLost()), "PW_IF", null, null, false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Rx_Pkts_With_L_bit",
							checkValidCounterValue(pWECounters.getReceivedPacketsWithLBitSet()), "PW_IF", null, null,
							false, false);
					xmlRef.makeXMLDataObjectAndAddToList("Early_PW_Packets",
							checkValidCounterValue(pWECounters.getMyEarlyPWPackets()), "PW_IF", null, null, false,
							false);
					xmlRef.makeXMLDataObjectAndAddToList("Late_PW_Packets",
							checkValidCounterValue(pWECounters.getMyLatePWPackets()), "PW_IF", null, null, false, false);
				}
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method appends the DMC Counter payload information to the xml file
	 * 
	 * @param xmlRef
	 *            A XML Framework reference for writing the Counter
	 *            details to the xml file
	 * @throws EMException
	 */
	private void appendPerformanceMonitoringCounterForDMC(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Appends DMC Counter History");
		if (null != myInterfaceIDTypeToE2ECountersMap) {
			xmlRef.makeXMLDataObjectAndAddToList("DMC_Performance_Monitoring_Counter", null, "DMC", null, null, false,
					true);
			for (int i = 0; i < 8; i++) {
				InterfaceIDType interfaceIDType = null;
				try {
					interfaceIDType = InterfaceIDType.getTsc("" + (i + 1));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				HashMap<String, String> attributeMap = new HashMap<String, String>();

				HashMap errorMap = null;
				String errorMsg = null;
				if (null != myPWEPerformanceFetchFailMapForDMCCounters
						&& 0 < myPWEPerformanceFetchFailMapForDMCCounters.size()) {
					errorMap = myPWEPerformanceFetchFailMapForDMCCounters.get(interfaceIDType);
					if (null != errorMap) {
						errorMsg = (String) errorMap.get(PWEPerformanceReportType.DMC_COUNTERS);
					}
				}
				// A non-empty message is written as a leaf PW_IF element even when the ID has no
				// E2E counters, whereas the text report skips such IDs.
				if (null != errorMsg && 0 != errorMsg.length()) {
					xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "DMC_Performance_Monitoring_Counter",
							attributeMap, null, false, false);
				} else {

					PWEE2ECounters e2eCounters = myInterfaceIDTypeToE2ECountersMap.get(interfaceIDType);
					attributeMap.put("Id", interfaceIDType.toString());
					if (e2eCounters != null) {
						xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "DMC_Performance_Monitoring_Counter",
								attributeMap, null, false, true);
						// Six children in this order, from Network_Delay first to
						// Sum_Of_Processing_Delay last. The text report shows five values and no
						// network delay.
						xmlRef.makeXMLDataObjectAndAddToList("Network_Delay",
								checkValidCounterValue(e2eCounters.getMyNetworkDelay()), "PW_IF", null, null, false,
								false);
						xmlRef.makeXMLDataObjectAndAddToList("Failed_E2E_Meassurements",
								checkValidCounterValue(e2eCounters.getMyFailedMsmts()), "PW_IF", null, null, false,
								false);
						xmlRef.makeXMLDataObjectAndAddToList("Successful_RT_Delay_Meassurements",
								checkValidCounterValue(e2eCounters.getMySuccessRTripDelayMsmts()), "PW_IF", null, null,
								false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_RT_Delay_Meassurements",
								checkValidCounterValue(e2eCounters.getMySumOfRTripDelayMsmts()), "PW_IF", null, null,
								false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Sum_Jitter_Buffer_Fill",
								checkValidCounterValue(e2eCounters.getMyJitterBufferFillLevelMsmts()), "PW_IF", null,
								null, false, false);
						xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_Processing_Delay",
								checkValidCounterValue(e2eCounters.getMySumOfProcDelaysMsrd()), "PW_IF", null, null,
								false, false);
					}
				}
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method appends the TunnelCounter payload information to the xml file
	 * 
	 * @param xmlRef
	 *            A XML Framework reference for writing the Counter
	 *            details to the xml file
	 * @throws EMException
	 */
	private void appendPerformanceMonitoringCounterForTunnel(XMLFramework xmlRef) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Appends Tunnel CounterHistory");
		// A non-empty failure message and null counters both produce a single leaf element whose
		// text is the failure string. That string is null when only the counters are missing.
		if ((null != myPWEPerformanceFetchFailMsgForTunnelCounters
				&& myPWEPerformanceFetchFailMsgForTunnelCounters.length() != 0) || null == myPWECounters) {
			xmlRef.makeXMLDataObjectAndAddToList("Tunnel_Performance_Monitoring_Counter",
					myPWEPerformanceFetchFailMsgForTunnelCounters, "Tunnel", null, null, false, false);
		} else {
			xmlRef.makeXMLDataObjectAndAddToList("Tunnel_Performance_Monitoring_Counter", null, "Tunnel", null, null,
					false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Rx_PW_Packets",
					checkValidCounterValue(myPWECounters.getReceivedPacketsInTunnels()),
					"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Tx_PW_Packets",
					checkValidCounterValue(myPWECounters.getTransmittedPacketsInTunnels()),
					"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
			// Applies the same PWE_DATA_EP3 gate as the text report, writing NOT_APPLICABLE for
			// the three dependent elements.
			if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3))) {
				xmlRef.makeXMLDataObjectAndAddToList("Early_PW_Packets", SiteInfoConstants.NOT_APPLICABLE,
						"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Late_PW_Packets", SiteInfoConstants.NOT_APPLICABLE,
						"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("PW_Packets_Lost", SiteInfoConstants.NOT_APPLICABLE,
						"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
			} else {
				xmlRef.makeXMLDataObjectAndAddToList("Early_PW_Packets",
						checkValidCounterValue(myPWECounters.getMyEarlyPWPackets()),
						"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Late_PW_Packets",
						checkValidCounterValue(myPWECounters.getMyLatePWPackets()),
						"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("PW_Packets_Lost",
						checkValidCounterValue(myPWECounters.getNumPacketsLost()),
						"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
			}
			xmlRef.makeXMLDataObjectAndAddToList("Packets_not_matching_any_PW",
					checkValidCounterValue(myPWECounters.getReceivedPacketsWithIncorrectUDPPortId()),
					"Tunnel_Performance_Monitoring_Counter", null, null, false, false);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method expands the UI
	 */
	@Override
	public void expandNode() {
		// Only toggles visibility of an existing panel, so before launchUI this does nothing.
		// getPrintData reads the same visibility flag.
		if (myPWEPerformanceMonitoring24hrsSublevelUI != null) {
			myPWEPerformanceMonitoring24hrsSublevelUI.setContentVisible(true);
		}

	}

	/**
	 * This method collapse the UI
	 */
	@Override
	public void collapseNode() {
		// Same as expandNode but hides the content, which makes getPrintData return an empty
		// string.
		if (myPWEPerformanceMonitoring24hrsSublevelUI != null) {
			myPWEPerformanceMonitoring24hrsSublevelUI.setContentVisible(false);
		}

	}

	/**
	 * Deletes the resources generated by this controller
	 */
	@Override
	public void dispose() {
		// Remove the UI from content panel
		if (myPWEPerformanceMonitoring24hrsSublevelUI != null) {
			// The panel is torn down on the event dispatch thread through this class's
			// invokeLater. The inner null check makes a second queued dispose harmless once the
			// first has cleared the field.
			Runnable r = new Runnable() {
				@Override
				public void run() {
					if (myPWEPerformanceMonitoring24hrsSublevelUI != null) {
						myPWEPerformanceMonitoring24hrsSublevelUI.removeAll();
						myPWEPerformanceMonitoring24hrsSublevelUI.dispose();
						myPWEPerformanceMonitoring24hrsSublevelUI = null;
					}
				}
			};
			invokeLater(r);
		}
		// The list is cleared before its reference is dropped.
		if (myPWEPerformanceMonitoring15MinHistoryList != null) {
			myPWEPerformanceMonitoring15MinHistoryList.clear();
			myPWEPerformanceMonitoring15MinHistoryList = null;
		}
		// Runs immediately. When dispose is called off the event dispatch thread, this can happen
		// before the queued panel teardown executes.
		super.dispose();

	}

	/**
	 * Runs the given task directly on the event dispatch thread, otherwise
	 * queues it there.
	 * 
	 * @param runnableObj
	 */
	public void invokeLater(Runnable runnableObj) {
		// On the event dispatch thread the task completes before this method returns. From any
		// other thread it is only queued, and this method returns at once. An exception raised
		// while queuing is wrapped in EMRuntimeException.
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

	@Override
	public void setPWEReportType(PWEReportType pWEReportType) {
		// Changes only the type. The header and panel built by launchUI, and any fields populated
		// for the old type, are kept, so populateView must run again before the new type's data
		// appears.
		this.myPWEReportType = pWEReportType;

	}

	/**
	 * Does nothing here; myHeader is chosen in launchUI instead.
	 */
	@Override
	public void fetchHeader() {
	}

	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		// Repeats getFormattedData's dispatch but always with isForPrint true, giving plain text.
		// Until launchUI has built the panel, this returns an empty string.
		if (myPWEPerformanceMonitoring24hrsSublevelUI != null) {
			System.getProperty("line.separator");
			StringBuffer content = new StringBuffer();

			if (PWEReportType.G826 == myPWEReportType) {
				content = getFormattedDataForG826(true);
			} else if (PWEReportType.SLA == myPWEReportType) {
				content = getFormattedDataForSLA(true);
			} else if (PWEReportType.TOP == myPWEReportType) {
				content = getFormattedDataForTOP(true);
			} else if (PWEReportType.PWE == myPWEReportType) {
				content = getFormattedDataForPWE(true);
			} else if (PWEReportType.DMC == myPWEReportType) {
				content = getFormattedDataForDMC(true);
			} else if (PWEReportType.TUNNEL == myPWEReportType) {
				content = getFormattedDataForTunnel(true);
			} else if (PWEReportType.ETHERNET == myPWEReportType) {
				content = getFormattedDataForEthernet(true);
			}
			EMLogger.logMethodExit();
			return content.toString();
		} else {
			EMLogger.logMethodExit();
			return "";
		}
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		// Wraps the text with the platform line separator. For example, with formattedData "x",
		// the result is separator, myHeader, separator, "x", separator. Without a panel, this
		// returns empty whatever formattedData holds.
		String newLine = System.getProperty("line.separator");
		if (myPWEPerformanceMonitoring24hrsSublevelUI != null) {
			EMLogger.logMethodExit();
			return newLine + myHeader + newLine + formattedData + newLine;
		} else {
			EMLogger.logMethodExit();
			return "";
		}
	}

	@Override
	public String getProgressIndicationText() {
		// Returns null; no progress text is provided for this report.
		return null;
	}

}
