package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ClockStateType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CountersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MCPPPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLASerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Fills snapshot transmission data into the transmission UI controllers.
public class SnapshotTransmissionPopulator {

	protected SnapshotTransmissionPopulatorBuilder myBuilder = null;
	protected TransmissionMainUIController myTransmissionMainUIController = null;
	/**
	 * Starts as TDMMode, so parseEthernetOAMType hands no port list to any controller until the
	 * mode is changed.
	 */
	protected ModeType myCurrentModeType = ModeType.TDMMode;

	/**
	 * This method populate the Synchronization PWE view
	 * 
	 * @param clockType Snapshot clock data
	 * @throws EMException
	 */
	@SuppressWarnings("null")
	private void populateSynchronizationClockState(ClockStateType clockType) throws EMException {
		// Every exception below is logged and swallowed, so the declared EMException never reaches
		// the caller.
		try {
		AdaptiveClkRecoveryAlgoType clockMode = null;
		ClockRecoveryStateData crs = null;
		
		// The mode text is trimmed before lookup, and a missing mode leaves clockMode null.
		if (clockType != null && clockType.getClockRecoveryMode() != null) {
			clockMode = AdaptiveClkRecoveryAlgoType
					.getAdaptiveClkRecoveryAlgoType(clockType.getClockRecoveryMode().trim());
		}
		SyncSourcesItem syncSourceItem = TRSCommonData.getInstance().getActiveSyncSource();
		HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<>();

		// With no clock data the map stays empty and clockMode stays null, yet the controller is
		// still given the active sync source.
		if (clockType != null) {
			// There is one entry per pseudo wire, 1 to 8, each read from the matching clock field.
			// crs is given a new object each time, so the eight map values stay distinct.
			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_1);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockOne()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_2);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockTwo()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_3);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockThree()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_4);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockFour()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_5);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockFive()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_6);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockSix()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_7);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockSeven()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_8);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockEight()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, crs);
		}

		// If the synchronization controller is absent, the built data is dropped without a log
		// entry.
		PWESynchronizationUIController mySynchCntrollerRef = (PWESynchronizationUIController) myTransmissionMainUIController
				.getTRSControllerRef(MenuItemIdTSC.SYNCHRONIZATION);
		if (mySynchCntrollerRef != null) {
			mySynchCntrollerRef.populateModelForSnapshot(clockMode, syncSourceItem, clkRecoveryStateDataMap);
		}
		
	    }catch (Exception ex) {
		EMLogger.logError("[Snapshot] Error while populating synchronization PWE: " + ex.getMessage(), ex);
	   }
	} // end populateSynchronizationClockState

	/***
	 * This method checks the value of lock status and parse it
	 * 
	 * @param lockStatus lock status value
	 * @return 0 if unlocked, 1 if locked, -1 otherwise
	 */
	private int parseTopLockStatusValue(String lockStatus) {
		int myLockStatus = -1;
		// lockStatus must not be null, since compareToIgnoreCase is called on it. Matching ignores
		// case but must otherwise be exact, so "enabled(locked)" gives 1 and "Enabled" gives -1.
		if (lockStatus.compareToIgnoreCase("Disabled(Unlocked)") == 0) {
			myLockStatus = 0;
		} else if (lockStatus.compareToIgnoreCase("Enabled(Locked)") == 0) {
			myLockStatus = 1;
		}
		return myLockStatus;
	} // end parseTopLockStatusValue

	/***
	 * This method checks the value of Unicast Message Neg check box
	 * 
	 * @param unicastMsgNeg Unicast Message Neg value
	 * @return 1 on failure, 0 on success, -1 otherwise
	 */
	private int parseTopUnicaseMsg(String unicastMsgNeg) {

		int myUnicastMsgNeg = -1;
		String failureStr = "Fail";
		String successStr = "Success";
		// Matching ignores case, and any other text, such as "Pending", yields -1.
		if (failureStr.compareToIgnoreCase(unicastMsgNeg) == 0) {
			myUnicastMsgNeg = 1;
		} else if (successStr.compareToIgnoreCase(unicastMsgNeg) == 0) {
			myUnicastMsgNeg = 0;
		}
		return myUnicastMsgNeg;

	} // end parseTopUnicaseMsg

	/**
	 * populate Packet Abis configuring Data
	 * 
	 * @param mcppp snapshot MC-PPP mapping
	 */
	private void populateDSCP_MCPPPMappingData(MCPPPType mcppp) {
		try {
			Map<DSCPClassBehaviorType, String> mcPPPClassMap = new HashMap<>();
			// The AFn field of the snapshot is stored under the AFn1 class key, e.g. AF2MCPPP
			// under AF21, and values are kept as raw strings. A null mcppp ends in the catch
			// below.
			mcPPPClassMap.put(DSCPClassBehaviorType.AF11, mcppp.getAF1MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.AF21, mcppp.getAF2MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.AF31, mcppp.getAF3MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.AF41, mcppp.getAF4MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.BE, mcppp.getBEMCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.EF, mcppp.getEFMCPPP());

			PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder
					.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			// With no Packet Abis controller returned, nothing is set and no error is logged.
			if (paOverTransUIController != null) {
				PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
				PATransportoverTDMData paoTDMData = paoTDMDataModel.get();
				// The map replaces the one held by the snapshot data model in place.
				paoTDMData.setMcPPPClassMap(mcPPPClassMap);
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot populate PacketAbisConfiguringData_mcPPP: " + e.getMessage(), e);
		}

	} // end populateDSCP_MCPPPMappingData

	/**
	 * populate Packet Abis configuring Data
	 * 
	 * @param dscpVlanMapping snapshot DSCP to VLAN priority mapping
	 */
	private void populateDSCP_VLANPriority(DSCPVLANMappingType dscpVlanMapping) {
		try {
			HashMap<DSCPClassBehaviorType, Integer> dscpVlanPriorityMap = new HashMap<>();
			// Each priority is 0 to 7, or -1 when absent, "NA" or out of range. Non-numeric text
			// throws before any model is touched and is logged by the catch below.
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF11, checkIntegerValue(dscpVlanMapping.getAF1VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF21, checkIntegerValue(dscpVlanMapping.getAF2VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF31, checkIntegerValue(dscpVlanMapping.getAF3VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF41, checkIntegerValue(dscpVlanMapping.getAF4VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.BE, checkIntegerValue(dscpVlanMapping.getBEVlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.EF, checkIntegerValue(dscpVlanMapping.getEFVlanPriority()));

			PacketAbisTransportContainer packetAbisContainer = (PacketAbisTransportContainer) myBuilder
					.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			PacketAbisTransportUIController packetAbisInterfaceCntrRef = packetAbisContainer.getPacketAbisUiController();
			if (packetAbisInterfaceCntrRef != null) {

				PacketAbisTransportModel paTransDataModelForSnapshot = packetAbisInterfaceCntrRef
						.getPATransportDataModelForSnapshot();
				// The map is set on the snapshot model's data first, and then that same data
				// object is handed to the query model, so both models see the mapping.
				PacketAbisTransportData paTransData = paTransDataModelForSnapshot.getMyPacketAbisTransportData();
				paTransData.setDscpVlanPriorityMappingMap(dscpVlanPriorityMap);

				PacketAbisTransportModel paTransDataModel = (PacketAbisTransportModel) packetAbisInterfaceCntrRef
						.getPATransportQueryDataModel();
				paTransDataModel.setPATransportDataForSnapshot(paTransData);
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot populate PacketAbisConfiguringData_VLAN Priority: " + e.getMessage(), e);
		}

	} // end populateDSCP_VLANPriority

	/* A not configured VLAN ID is normalized to 4095. */
	private String nomalizeVlanID(String vlanID) {
		String reVlan = "4095";
		// The value is compared with the localized "not configured" text, and any other value,
		// null included, is returned as is. For example, that text becomes "4095" while "100"
		// stays "100".
		if (!TransmissionUtilities.getMessage(ResourceBundleType.NOT_CONFIGURED).equals(vlanID)) {
			reVlan = vlanID;
		}
		return reVlan;
	} // end nomalizeVlanID

	/**
	 * check input string. value >= 0 and <= 7: parsed value; -1: null, "NA" or out of range
	 * 
	 * @param input value of VLAN priority
	 * @return int value
	 */
	private int checkIntegerValue(String input) {
		int value = -1;
		// Non-numeric text other than "NA" makes Integer.parseInt throw NumberFormatException,
		// which this method does not catch, so callers rely on their own catch blocks. For
		// example, "5" gives 5, while "8", "-2", "NA" and null each give -1.
		if (input != null && !"NA".equalsIgnoreCase(input) && Integer.parseInt(input) >= 0
				&& Integer.parseInt(input) <= 7) {
			value = Integer.parseInt(input);
		} else {
			value = -1;
		}
		return value;
	} // end checkIntegerValue

	/**
	 * populate Ethernet OAM data
	 * 
	 * @param ethernetOAMType object ethernetOAM
	 * @return the parsed Ethernet OAM data, or null if ethernetOAMType is null
	 */
	private EthernetOamData parseEthernetOAMType(EthernetOAMType ethernetOAMType) {
		EthernetOamData ethernetOamData = null;
		if (ethernetOAMType != null) {
			CountersType counterType = ethernetOAMType.getCounters();
			LinkEventStatisticsInfo linkEventStatisticsInfo = null;
			List<PortIDType> lstPortID = new ArrayList<>();
			ethernetOamData = new EthernetOamData();
			// getCounters must not be null here. Unlike the SLA parser, this method has no catch,
			// so exceptions reach the caller.
			List<PortType> lstPortType = counterType.getPort();

			for (PortType portType : lstPortType) {
				linkEventStatisticsInfo = new LinkEventStatisticsInfo();
				String portName = portType.getId();
				String sb = "";
				PortIDType portID = null;
				// Port names match the display strings ignoring case, and FE1, FE2 and SFP get sb
				// "71", "72" and "73".
				if (portName.equalsIgnoreCase(PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {
					sb = "71";
					portID = PortIDType.Port_FE1;
				} else if (portName.equalsIgnoreCase(PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {
					sb = "72";
					portID = PortIDType.Port_FE2;
				} else if (portName.equalsIgnoreCase(PortIDType.Port_SFP.getPortIDTypeStrForDisplay())) {
					sb = "73";
					portID = PortIDType.Port_SFP;
				}
				// A port name matching none of FE1, FE2 or SFP still adds an entry. Its portID
				// stays null in lstPortID and sb stays empty, so the list always has one element
				// per snapshot port.
				lstPortID.add(portID);
				linkEventStatisticsInfo.setSb(sb);

				linkEventStatisticsInfo.setErrSymbolLocal(checkValueEthernet_OAM(portType.getErrorSymbolLocal()));
				linkEventStatisticsInfo.setErrSymbolRemote(checkValueEthernet_OAM(portType.getErrorSymbolRemote()));

				linkEventStatisticsInfo.setErrSymbolRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorSymbolRunningTotalLocal()));
				linkEventStatisticsInfo.setErrSymbolRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorSymbolRunningTotalRemote()));

				linkEventStatisticsInfo.setEvSymbolRunningTotalLocal(checkValueEthernet_OAM(portType.getEvSymbolRunningTotalLocal()));
				linkEventStatisticsInfo.setEvSymbolRunningTotalRemote(checkValueEthernet_OAM(portType.getEvSymbolRunningTotalRemote()));

				linkEventStatisticsInfo.setErrFrameEventLocal(checkValueEthernet_OAM(portType.getErrorFrameEventLocal()));
				linkEventStatisticsInfo.setErrFrameEventRemote(checkValueEthernet_OAM(portType.getErrorFrameEventRemote()));

				linkEventStatisticsInfo.setErrFrameEventRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorFrameEventRunningTotalLocal()));
				linkEventStatisticsInfo.setErrFrameEventRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorFrameEventRunningTotalRemote()));

				linkEventStatisticsInfo.setEvFrameEventRunningTotalLocal(checkValueEthernet_OAM(portType.getEvFrameEventRunningTotalLocal()));
				linkEventStatisticsInfo.setEvFrameEventRunningTotalRemote(checkValueEthernet_OAM(portType.getEvFrameEventRunningTotalRemote()));

				linkEventStatisticsInfo.setErrFramePeriodEventLocal(checkValueEthernet_OAM(portType.getErrorFramePeriodEventLocal()));
				linkEventStatisticsInfo.setErrFramePeriodEventRemote(checkValueEthernet_OAM(portType.getErrorFramePeriodEventRemote()));

				linkEventStatisticsInfo.setErrFramePeriodEventRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorFramePeriodEventRunningTotalLocal()));
				linkEventStatisticsInfo.setErrFramePeriodEventRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorFramePeriodEventRunningTotalRemote()));

				linkEventStatisticsInfo.setEvFramePeriodEventRunningTotalLocal(checkValueEthernet_OAM(portType.getEvFramePeriodEventRunningTotalLocal()));
				linkEventStatisticsInfo.setEvFramePeriodEventRunningTotalRemote(checkValueEthernet_OAM(portType.getEvFramePeriodEventRunningTotalRemote()));

				linkEventStatisticsInfo.setErrFrameSecSummEventLocal(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventLocal()));
				linkEventStatisticsInfo.setErrFrameSecSummEventRemote(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventRemote()));

				linkEventStatisticsInfo.setErrFrameSecSummEventRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventRunningTotalLocal()));
				linkEventStatisticsInfo.setErrFrameSecSummEventRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventRunningTotalRemote()));

				linkEventStatisticsInfo.setEvFrameSecSummEventRunningTotalLocal(checkValueEthernet_OAM(portType.getEvFrameSecSummEventRunningTotalLocal()));
				linkEventStatisticsInfo.setEvFrameSecSummEventRunningTotalRemote(checkValueEthernet_OAM(portType.getEvFrameSecSummEventRunningTotalRemote()));

				// One LinkEventStatisticsInfo is added per snapshot port, in snapshot order.
				ethernetOamData.put(linkEventStatisticsInfo);
			} // end loop

			// The port list reaches a performance monitoring controller only in PAoPSN or PWE
			// modes, relay or not. In TDM mode, the default, only the returned data carries the
			// ports.
			if (myCurrentModeType == ModeType.PAoPSN_relayMode || myCurrentModeType == ModeType.PAoPSNMode) {
				PAoPSNMainPerformanceMonitoringUIController myPaopsnPerMonRef = (PAoPSNMainPerformanceMonitoringUIController) myTransmissionMainUIController
						.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING);
				if (myPaopsnPerMonRef != null) {
					/* set PortTypeOAM for PAoPSN mode */
					myPaopsnPerMonRef.setPortTypeOAM(lstPortID);
				}
			} else if (myCurrentModeType == ModeType.PWE_relayMode || myCurrentModeType == ModeType.PWEMode) {
				PWEMainPerformanceMonitoringUIController myPwePerMonRef = (PWEMainPerformanceMonitoringUIController) myTransmissionMainUIController
						.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING);
				if (myPwePerMonRef != null) {
					/* set PortTypeOAM for PWE mode */
					myPwePerMonRef.setPortTypeOAM(lstPortID);
				}
			}
		}
		return ethernetOamData;
	} // end parseEthernetOAMType

	/**
	 * populate SLA data
	 * 
	 * @param sla SLA object
	 * @return the parsed SLA performance data, or null on error
	 */
	private SLAPerfData parseSLAPerfData(SLAType sla) {
		SLAPerfData ret = new SLAPerfData();
		try {
			ArrayList<PWESLAData> sla15Min = new ArrayList<>();
			for (SLASerialType serial : sla.getSLA15MinHistory().getSerial()) {
				// Only the delay average, minimum, maximum, end time and PM flag come from the
				// snapshot, and the other fields are fixed at "0". A null result is skipped, so
				// the list may be shorter than the snapshot history.
				PWESLAData item = PWESLAData.parsePWESLAData("0", "0", "0",
						checkValidHistoryValueToString(serial.getDelayAverageValue()),
						checkValidHistoryValueToString(serial.getDelayMinimumValue()),
						checkValidHistoryValueToString(serial.getDelayMaximumValue()), "0", serial.getEndTime(),
						serial.getPMFlag());

				if (item != null) {
					sla15Min.add(item);
				}
			}

			ret.set15MinSLAHistory(sla15Min);

			ArrayList<PWESLAData> sla24hrs = new ArrayList<>();
			for (SLASerialType serial : sla.getSLA24HrsHistory().getSerial()) {
				PWESLAData item = PWESLAData.parsePWESLAData("0", "0", "0",
						checkValidHistoryValueToString(serial.getDelayAverageValue()),
						checkValidHistoryValueToString(serial.getDelayMinimumValue()),
						checkValidHistoryValueToString(serial.getDelayMaximumValue()), "0", serial.getEndTime(),
						serial.getPMFlag());
				if (item != null) {
					sla24hrs.add(item);
				}
			}
			ret.set24HrsSLAHistory(sla24hrs);

			SLAPerformanceMonitoringCounterType countertype = sla.getSLAPerformanceMonitoringCounter();

			// The infinite counter takes the delay variation values, and a null parse result
			// leaves it unset.
			PWESLACounters counter = PWESLACounters.parsePWESLACounters("0", "0", "0",
					checkValidHistoryValueToString(countertype.getDelayVariationAvgInMilliseconds()),
					checkValidHistoryValueToString(countertype.getDelayVariationMinInMilliseconds()),
					checkValidHistoryValueToString(countertype.getDelayVariationMaxInMilliseconds()), "0", "0", "0");

			if (counter != null) {
				ret.setInfinitecounter(counter);
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			// Any failure, such as a missing history or counter block, discards everything parsed
			// so far, and the caller gets null rather than partial data.
			ret = null;
		}

		return ret;
	} // end parseSLAPerfData

}
