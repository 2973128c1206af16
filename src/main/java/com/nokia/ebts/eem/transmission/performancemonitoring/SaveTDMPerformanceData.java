/*
 * Saves TDM transmission performance data (G.826 error counters or delay-measurement counters) to
 * a report file chosen in a Swing save dialog. saveTDMPerformanceReport lets the user pick a path
 * and a format from four file filters, stores the interface attributes in static fields and hands
 * the path and format to SaveTDMReport. The static bean-collection methods read those fields and
 * the counters, taking them from the snapshot model when the state is SNAPSHOT and from the live
 * query interface otherwise. The constructor must run first, since it sets the shared builder and
 * query interface that the static methods use.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class SaveTDMPerformanceData {

	/**
	 * Shared by all instances and by the static methods; each constructor call replaces it, and
	 * the static bean builders dereference it, so an instance must exist before they are called.
	 */
	private static SaveTDMPerformanceDataBuilder myBuilder = null;
	/**
	 * These interface attributes are written by saveTDMPerformanceReport or updatePrintAttributes
	 * and copied into every saved bean.
	 */
	private static PIUType myCurrPIUType = null;
	private static String IFName = null;
	private static String ifType = null;
	private static TDMPerfDataModelQueryInterface queryInterface = null;

	private static PWIDType myPseudoWireId = PWIDType.PSEUDO_WIRE_1;
	private static String myInterfaceId = null;

	/**
	 * Only EMState.SNAPSHOT switches every counter and history lookup to
	 * tdmMainPerfDataModelForSIR; null or any other state uses queryInterface.
	 */
	private static EMState currEMState = null;

	private static TDMMainPerformanceDataModelforSIR tdmMainPerfDataModelForSIR = null;

	public SaveTDMPerformanceData() {
		myBuilder = new SaveTDMPerformanceDataBuilder();
		initialize();
	}

	private void initialize() {
		// Stored in a static field, so the most recently constructed instance decides the live
		// data source for every static lookup.
		queryInterface = TDMMainPerformanceMonitoringUIController.getPAoPSNPerfDataModelQueryInterfaceInstance();
	}

	public void saveTDMPerformanceReport(String currDir, String perfType,
			String IFName, String ifType, PIUType myCurrPIUType,
			JFrame jFrame, String interfaceID) throws EMException {
		File selectedFile = null;
		String path = null;
		String option = null;
		String reportFormat = null;

		// A new chooser is built for each save, so filters and the selected file do not carry over
		// between calls.
		EMFileChooser chooser = myBuilder.getFileChooser();
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		chooser
				.setDialogTitle(TransmissionUtilities
						.getMessage(ResourceBundleType.SAVE_PERFORMANCE));
		chooser.setCurrentDirectory(new File(currDir));

		CommonFileFilter xmlFilter = myBuilder.getFileFilter(
				new String[] { "xml" }, "XML Files");
		chooser.setFileFilter(xmlFilter);

		CommonFileFilter txtFilter = myBuilder.getFileFilter(
				new String[] { "txt" }, "TXT Files");
		// Each setFileFilter call makes that filter the current one, so HTML, set last, is the
		// filter selected when the dialog opens.
		chooser.setFileFilter(txtFilter);

		CommonFileFilter csvFilter = myBuilder.getFileFilter(
				new String[] { "csv" }, "CSV Files");
		chooser.setFileFilter(csvFilter);
		
		CommonFileFilter htmlFilter = myBuilder.getFileFilter(
				new String[] { "html" }, "HTML Files");
		chooser.setFileFilter(htmlFilter);

		// With the accept-all filter off, the description read back on approval comes from one of
		// the four filters built above.
		chooser.setAcceptAllFileFilterUsed(false);

		EMLogger.logInfo(" DefaultSavePAth is: " + currDir);
		chooser.setCurrentDirectory(new File(currDir));

		EMLogger.logInfo("current directory =" + currDir);

		BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
		String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
		// The default file name is derived from the BCF id of the current BTS model, so it differs
		// between sites.
		String defaultFilename = SaveFileUtil.generateFileName(bcfId,
				"Performance_Report");
		chooser.setSelectedFile(new File(defaultFilename));

		int retval = 0;
		// Without a frame the dialog is parented to the shared popup owner, so it still opens
		// modal over the application.
		if (jFrame != null) {
			retval = chooser.showSaveDialog(jFrame);
		} else {
			retval = chooser.showSaveDialog(Popup.getOwner());
		}
		// The attributes are stored before the result is checked, so a cancelled dialog still
		// replaces the values used by later bean collections.
		SaveTDMPerformanceData.myCurrPIUType = myCurrPIUType;
		SaveTDMPerformanceData.IFName = IFName;
		SaveTDMPerformanceData.ifType = ifType;
		// Although written through this, the field is static and shared with the static bean
		// builders.
		this.myInterfaceId = interfaceID;
		if (retval == JFileChooser.APPROVE_OPTION) {
			selectedFile = chooser.getSelectedFile();
			path = selectedFile.getPath();

			// The current filter, not the typed file extension, decides the report format; a path
			// typed as report.txt while the HTML filter is selected still yields html.
			option = (chooser.getFileFilter().getDescription()).trim();

			reportFormat = myBuilder.getReportFormat(option);

			try {
				// A perfType equal to neither "G.826" nor "Delay measurement channel" writes
				// nothing and shows no message.
				if (perfType.equals("G.826")) {
					// A null myCurrPIUType throws here, inside the try, so no file is written and
					// the error popup is shown.
					if (TransmissionUtilities.getMessage(
							ResourceBundleType.STR_FIFA).equals(
							myCurrPIUType.getDisplayString())) {

						SaveTDMReport.saveG826ForFIFAReport(path, reportFormat);
					} else {
						SaveTDMReport.saveG826Report(path, reportFormat);
					}
				}
				if (perfType.equals("Delay measurement channel")) {
					SaveTDMReport.saveTDME2EReport(path, reportFormat);
				}
			} catch (Exception e) {
				// Any failure while writing, including a null format or type, ends here: the user
				// sees the exception message and the file may be absent or partial.
				Popup.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.SAVE_ERROR_MSG), e.getMessage(), "");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}// try
		}
	}

	/**
	 * Inner factory for the chooser, filters and controller lookups, and the mapping from unit and
	 * filter choices to report strings.
	 */
	protected class SaveTDMPerformanceDataBuilder {

		/**
		 * Returns the same controller as getBTSModelDispatcher, but uncast, leaving the cast to
		 * the caller.
		 */
		public ControllerInterface getBTSModelDispatcherInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		public EMFileChooser getFileChooser() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EMFileChooser();
		}

		public CommonFileFilter getFileFilter(String[] strings,
				String description) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CommonFileFilter(strings, description);
		}

		public BTSModelInterface getBTSModelDispatcher() throws EMException {
			return (BTSModelInterface) ControllerRepository.
					getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		/**
		 * This Method return the unit Type of the reported pseudo wire
		 */
		public String getUnitType(PIUType piuType){
			// Stays "Unknown" for a null type or any type not listed below, because the
			// comparisons are by reference and null matches none of them.
			String strUnitType="Unknown";
			if (PIUType.TYPE_ETH_E1T1==piuType){
				// Only this type uses its own display string; each other listed type maps to a
				// message from the transmission resource bundle, for example TYPE_E1 becomes the
				// STR_FIEA message.
				strUnitType=piuType.getDisplayString();
			}
			else if (PIUType.TYPE_FLEXBUS == piuType) {
				strUnitType = TransmissionUtilities.getMessage(
						ResourceBundleType.STR_FIFA);
			} else {
				if (PIUType.TYPE_E1T1 == piuType) {
					strUnitType = TransmissionUtilities.getMessage(
							ResourceBundleType.STR_FIPA);
				} else {
					if (PIUType.TYPE_E1 == piuType) {
						strUnitType = TransmissionUtilities.getMessage(
								ResourceBundleType.STR_FIEA);
					} else {
						if (PIUType.TYPE_PWE_E1 == piuType) {
							strUnitType = TransmissionUtilities.getMessage(
								ResourceBundleType.STR_FIYA);
						} else {
							if (PIUType.TYPE_PWE_E1T1 == piuType) {
								strUnitType = TransmissionUtilities.getMessage(
									ResourceBundleType.STR_FIQA);
							}
							else {
								if (PIUType.TYPE_PWE_B_E1 == piuType) {
									strUnitType = TransmissionUtilities.getMessage(
										ResourceBundleType.STR_FIYB);
								}
								else {
									if (PIUType.TYPE_PWE_B_E1T1 == piuType) {
										strUnitType = TransmissionUtilities.getMessage(
											ResourceBundleType.STR_FIQB);
									}
									else{
									EMLogger.logError(
											"invalid PIUType passed");
									}
								}
							}
						}
					}
				}
			}
			return strUnitType;
		}
		/**
		 * This method would return the report format selected by user
		 */
		public String getReportFormat(String option) {
			// Remains null when the description matches none of the four strings; the null format
			// then reaches SaveTDMReport unchanged.
			String formatSelected = null;
			// Matching is exact and case-sensitive against the full filter description, including
			// the extension in parentheses.
			if (option.equals("XML Files (.xml)")) {
				formatSelected = "xml";
			} else {
				if (option.equals("TXT Files (.txt)")) {
					formatSelected = "txt";
				} else {
					if (option.equals("HTML Files (.html)")) {
						formatSelected = "html";
					}
					else{
						if (option.equals("CSV Files (.csv)")){
						formatSelected="csv";
						}
						else{
						EMLogger.logError("Invalid option found");
					}
					}
				}
			}
			return formatSelected;
		}
	}

	/**
	 * This method gets G826 Counters value and builds collection of COMMON
	 * G826Data to be saved
	 */
	public static ArrayList<G826SaveData> getG826BeanCollection() {
		// If the dispatcher lookup throws, the site name stays null and the bean is still built
		// with null site and NE type.
		String strNEType = "";
		String strSiteName = null;
		try {
			strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		G826SaveData g826Savedata = new G826SaveData();
		ArrayList<G826SaveData> myCollection = new ArrayList<G826SaveData>();
		// If the lookup throws, this is a freshly constructed counter object, so the bean gets its
		// default values rather than being skipped.
		G826InfiniteCounters tdmG826Counters = getTDMG826CounterData();
		if (tdmG826Counters != null) {
			g826Savedata.setTotalTime(tdmG826Counters.getTotalTime());
			g826Savedata.setAvailableTime(tdmG826Counters.getAvailableTime());
			g826Savedata.setErroredSeconds(tdmG826Counters.getErroredSeconds());
			g826Savedata.setSeverelyErroredSeconds(tdmG826Counters
					.getSeverelyErroredSeconds());
			g826Savedata.setBackgroundBlockErrors(tdmG826Counters
					.getBackgroundBlockErrors());
			g826Savedata
					.setErroredBlocks(tdmG826Counters.getErroredBlocks());
			g826Savedata.setFrameSynchBitErrorCounter(tdmG826Counters
					.getFrameSynchBitErrorCounter());
			g826Savedata.setControlSlipEventCounter(tdmG826Counters
					.getControlSlipEventCounter());
			g826Savedata.setLineCodeViolationCounter(tdmG826Counters
					.getLineCodeViolationCounter());
		}
		// The NE type column receives the site name as well, so both fields hold the same value.
		g826Savedata.setNeType(strNEType = strSiteName);
		g826Savedata.setSiteName(strSiteName);

		// Depends on the PIU type stored by the last save or updatePrintAttributes call; null
		// gives "Unknown".
		g826Savedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));

		g826Savedata.setInterfaceID(myInterfaceId);
		g826Savedata.setInterfaceName(IFName);
		g826Savedata.setInterfaceType(ifType);
		g826Savedata.setMy15MinG826History(get15MinG826History());
		g826Savedata.setMy24HrsG826History(get24HrsG826History());
		// The collection always holds exactly one bean, for the single interface currently
		// selected.
		myCollection.add(g826Savedata);
		return myCollection;
	}

	/** This method gets E2E Counters value into a collection elements of COMMON
	 * tdME2EData to be saved. */
	public static ArrayList<TDME2ESaveData> getTDME2EBeanCollection() {
		// Follows the same steps as the G.826 builder: site name, counters if present, stored
		// interface attributes, then the two histories.
		String strNEType = "";
		String strSiteName = null;
		try {
			strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		TDME2ESaveData myTDME2ESaveData = new TDME2ESaveData();
		ArrayList<TDME2ESaveData> arrData = new ArrayList<TDME2ESaveData>();
		TDME2ECounters myTDME2ECounters = getTDME2ECounterData();
		if (myTDME2ECounters != null) {
			myTDME2ESaveData.setSuccessRTripDelayMsmts(myTDME2ECounters
					.getMySuccessRTripDelayMsmts());
			myTDME2ESaveData.setSumOfRTripDelayMsmts(myTDME2ECounters
					.getMySumOfRTripDelayMsmts());
			myTDME2ESaveData.setFailedMsmts(myTDME2ECounters.getMyFailedMsmts());
			myTDME2ESaveData.setNetworkDelay(myTDME2ECounters.getMyNetworkDelay());
			myTDME2ESaveData.setSumOfJBFLMsmts(myTDME2ECounters
					.getMyJitterBufferFillLevelMsmts());
			myTDME2ESaveData.setSumOfProcessingDelays(myTDME2ECounters
					.getMySumOFProcDelayMsmts());
		}
		// As in the G.826 bean, the NE type is set to the site name.
		myTDME2ESaveData.setNeType(strNEType = strSiteName);
		myTDME2ESaveData.setSiteName(strSiteName);

		myTDME2ESaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
		myTDME2ESaveData.setInterfaceID(myInterfaceId);
		myTDME2ESaveData.setInterfaceName(IFName);
		myTDME2ESaveData.setInterfaceType(ifType);
		myTDME2ESaveData.set15MinE2EHistory(get15MinE2EHistory());
		myTDME2ESaveData.set24HrsE2EHistory(get24HrsE2EHistory());
		arrData.add(myTDME2ESaveData);
		return arrData;
	}

	/** This method gets the E2E history for 24 hour counter data */
	private static ArrayList<TDME2EHistoryData> get24HrsE2EHistory() {

		EMLogger.logMethodEntry();

		ArrayList<TDME2EHistoryData> my24HrsE2EHistory = new ArrayList<TDME2EHistoryData>();

		try {
			// The null check is followed by an equality test, so a null state falls to the live
			// query interface.
			if ((null != currEMState) && (currEMState == EMState.SNAPSHOT)) {
				my24HrsE2EHistory = tdmMainPerfDataModelForSIR.
						getE2EPerfData().get24HrsE2EHistory();
			} else {
				my24HrsE2EHistory = queryInterface.
						getE2EPerfData().get24HrsE2EHistory();
			}
		} catch (Exception e) {
			EMLogger.logError("Error when get SLA Counters Data", e);
		}
		EMLogger.logMethodExit();
		return my24HrsE2EHistory;
	}

	/** This method gets the E2E history for 15min counter data */
	private static ArrayList<TDME2EHistoryData> get15MinE2EHistory() {

		EMLogger.logMethodEntry();

		ArrayList<TDME2EHistoryData> my15MinE2EHistory = new ArrayList<TDME2EHistoryData>();

		try {
			if ((null != currEMState) && (currEMState == EMState.SNAPSHOT)) {
				my15MinE2EHistory = tdmMainPerfDataModelForSIR.
						getE2EPerfData().get15MinE2EHistory();
			} else {
				my15MinE2EHistory = queryInterface.
						getE2EPerfData().get15MinE2EHistory();
			}
		} catch (Exception e) {
			EMLogger.logError("Error when get SLA Counters Data", e);
		}
		EMLogger.logMethodExit();
		return my15MinE2EHistory;
	}

	/** This method gets the E2E counter data */
	private static TDME2ECounters getTDME2ECounterData() {

		EMLogger.logMethodEntry();
		// The new object is only a fallback; when the lookup succeeds it is replaced by whatever
		// the data source returns.
		TDME2ECounters e2eCounters = new TDME2ECounters();
		try {
			if ((null != currEMState) && (currEMState == EMState.SNAPSHOT)) {
				e2eCounters = tdmMainPerfDataModelForSIR.
						getE2EPerfData().getInfinitecounter();
			} else {
				e2eCounters = queryInterface.
						getE2EPerfData().getInfinitecounter();
			}
		} catch (Exception e) {
			EMLogger.logError("Error when get SLA Counters Data", e);
		}
		EMLogger.logMethodExit();
		return e2eCounters;
	}

	/** This method gets the G826 history for 24 hour counter data */
	private static ArrayList<G826HistoryData> get24HrsG826History() {

		EMLogger.logMethodEntry();

		ArrayList<G826HistoryData> my24HrsG826History = new ArrayList<G826HistoryData>();

		try {
			// Same source selection as the E2E lookups: the snapshot model only in SNAPSHOT state,
			// otherwise the live query interface.
			if ((null != currEMState) && (currEMState == EMState.SNAPSHOT)) {
				my24HrsG826History = tdmMainPerfDataModelForSIR.
						getG826PerfData().getMy24HrsG826History();
			} else {
				my24HrsG826History = queryInterface.
						getG826PerfData().getMy24HrsG826History();
			}

		} catch (Exception e) {
			EMLogger.logError("Error when get SLA Counters Data", e);
		}

		EMLogger.logMethodExit();

		return my24HrsG826History;
	}

	/** This method gets the G826 counter data for 15min history counter data */
	private static ArrayList<G826HistoryData> get15MinG826History() {

		EMLogger.logMethodEntry();

		ArrayList<G826HistoryData> my15MinG826History = new ArrayList<G826HistoryData>();

		try {
			if ((null != currEMState) && (currEMState == EMState.SNAPSHOT)) {
				my15MinG826History = tdmMainPerfDataModelForSIR.
						getG826PerfData().getMy15MinG826History();
			} else {
				my15MinG826History = queryInterface.getG826PerfData().getMy15MinG826History();
			}
		} catch (Exception e) {
			EMLogger.logError("Error when get SLA Counters Data", e);
		}

		EMLogger.logMethodExit();

		return my15MinG826History;
	}

	/** This method gets the G826 counter data */
	private static G826InfiniteCounters getTDMG826CounterData() {

		EMLogger.logMethodEntry();

		// Returned only when the lookup throws; getG826BeanCollection then copies its default
		// values.
		G826InfiniteCounters g826InfinitieCounters = new G826InfiniteCounters();

		try {
			if ((null != currEMState) && (currEMState == EMState.SNAPSHOT)) {
				g826InfinitieCounters = tdmMainPerfDataModelForSIR.
						getG826PerfData().getMyInfiniteCounters();
			} else {
				g826InfinitieCounters = queryInterface.getG826PerfData().
						getMyInfiniteCounters();
			}

		} catch (Exception e) {
			EMLogger.logError("Error when get SLA Counters Data", e);
		}

		EMLogger.logMethodExit();

		return g826InfinitieCounters;
	}

	/**
	 * Needed before saving in SNAPSHOT state; the field is static, so setting it on one instance
	 * affects every caller.
	 */
	public void setTDMMainPerfDataModelForSIR(TDMMainPerformanceDataModelforSIR
			tdmMainPerfDataModelForSIR) {
		EMLogger.logMethodEntry();

		this.tdmMainPerfDataModelForSIR = tdmMainPerfDataModelForSIR;

		EMLogger.logMethodExit();
	}

	public EMState getCurrEMState() {
		return currEMState;
	}

	/**
	 * Writes the static state shared by all instances, and so switches the data source for every
	 * later bean collection.
	 */
	public void setCurrEMState(EMState currEMState) {
		EMLogger.logMethodEntry();
		this.currEMState = currEMState;
		EMLogger.logMethodExit();
	}

	/**
	 * Updates the same static interface attributes as saveTDMPerformanceReport without opening a
	 * dialog, so bean collections built afterwards describe this interface.
	 */
	public static void updatePrintAttributes(String IFName, String ifType,
			PIUType myCurrPIUType, String interfaceID) {
		SaveTDMPerformanceData.myCurrPIUType = myCurrPIUType;
		SaveTDMPerformanceData.IFName = IFName;
		SaveTDMPerformanceData.ifType = ifType;
		SaveTDMPerformanceData.myInterfaceId = interfaceID;
	}
}
