package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * Abstract base for the transmission controllers. It maps a PIU type, hardware variant and mode to
 * a .nod configuration file name, and rebuilds the common PDH allocations.
 */
public abstract class TransmissionBaseController implements ActionListener, MouseListener, CommonPDHAllocationConflictListener, RemotePweSettingsChangedNotifier, ObjectNotificationInterface, TunnelNotificationInterface, 
													SFPObjectNotification, InterfaceSwitchActionNotifier, NotifyForNewPWEModeConfiguration, NotifySynchronizationForUpdate, Q1PollingNotifier, CrossConnBankNotifier, LineInterfaceUpdateNotifier {

	
	/**
	 * File names are appended straight to the caller's nodFilePath. Each name is tied to one mode,
	 * one PIU type or FC launching, and for TYPE_ETH_E1T1 or TYPE_NOPIU, one hardware variant.
	 */
	private static final String FQxxTDMPIU_CONFIGURATION_NOD = "FQxxTDMPIUConfiguration.nod";
	private static final String FIQATDMPIU_CONFIGURATION_NOD = "FIQATDMPIUConfiguration.nod";
	private static final String FIQBTDMPIU_CONFIGURATION_NOD = "FIQBTDMPIUConfiguration.nod";
	private static final String FIYATDMPIU_CONFIGURATION_NOD = "FIYATDMPIUConfiguration.nod";
	private static final String FIYBTDMPIU_CONFIGURATION_NOD = "FIYBTDMPIUConfiguration.nod";
	private static final String FIFATDMPIU_CONFIGURATION_NOD = "FIFATDMPIUConfiguration.nod";
	private static final String FIPATDMPIU_CONFIGURATION_NOD = "FIPATDMPIUConfiguration.nod";
	private static final String FIEATDMPIU_CONFIGURATION_NOD = "FIEATDMPIUConfiguration.nod";
	private static final String FSI_IND_TDMPIU_CONFIGURATION_NOD = "FSI_IND_TDMPIUConfiguration.nod";
	private static final String FSM_OUT_TDMPIU_CONFIGURATION_NOD = "FSM_OUT_TDMPIUConfiguration.nod";
	private static final String FSM_OUT_PAOTDMPIU_CONFIGURATION_NOD = "FSM_OUT_PAoTDMPIUConfiguration.nod";
	private static final String FSI_IND_PAOTDMPIU_CONFIGURATION_NOD = "FSI_IND_PAoTDMPIUConfiguration.nod";
	private static final String FQXXPAOTDMPIUCONFIGURATIONNOD = "FQxxPAoTDMPIUConfiguration.nod";
	private static final String FIQAPAOTDMPIUCONFIGURATIONNOD = "FIQAPAoTDMPIUConfiguration.nod";
	private static final String FIQBPAOTDMPIUCONFIGURATIONNOD = "FIQBPAoTDMPIUConfiguration.nod";
	private static final String FIYAPAOTDMPIUCONFIGURATIONNOD = "FIYAPAoTDMPIUConfiguration.nod";
	private static final String FIYBPAOTDMPIUCONFIGURATIONNOD = "FIYBPAoTDMPIUConfiguration.nod";
	private static final String FIFAPAOTDMPIUCONFIGURATIONNOD = "FIFAPAoTDMPIUConfiguration.nod";
	private static final String FIPAPAOTDMPIUCONFIGURATIONNOD = "FIPAPAoTDMPIUConfiguration.nod";
	private static final String FIEAPAOTDMPIUCONFIGURATIONNOD = "FIEAPAoTDMPIUConfiguration.nod";
	private static final String FSM_OUT_PWEPIU_CONFIGURATION_NOD = "FSM_OUT_PWEPIUConfiguration.nod";
	private static final String FSI_IND_PWEPIU_CONFIGURATION_NOD = "FSI_IND_PWEPIUConfiguration.nod";
	private static final String FQXXPWEPIUCONFIGURATIONNOD = "FQxxPWEPIUConfiguration.nod";
	private static final String FIQAPWEPIUCONFIGURATIONNOD = "FIQAPWEPIUConfiguration.nod";
	private static final String FIQBPWEPIUCONFIGURATIONNOD = "FIQBPWEPIUConfiguration.nod";
	private static final String FIYAPWEPIUCONFIGURATIONNOD = "FIYAPWEPIUConfiguration.nod";
	private static final String FIYBPWEPIUCONFIGURATIONNOD = "FIYBPWEPIUConfiguration.nod";
	private static final String FIQAPWEPIUCONFIGURATIONNOD_RELAY = "FIQAPWE_relayPIUConfiguration.nod";
	private static final String FIQBPWEPIUCONFIGURATIONNOD_RELAY = "FIQBPWE_relayPIUConfiguration.nod";
	private static final String FIYAPWEPIUCONFIGURATIONNOD_RELAY = "FIYAPWE_relayPIUConfiguration.nod";
	private static final String FIYBPWEPIUCONFIGURATIONNOD_RELAY = "FIYBPWE_relayPIUConfiguration.nod";
	private static final String FQXXPWEPIUCONFIGURATIONNOD_RELAY = "FQxxPWE_relayPIUConfiguration.nod";
	private static final String FSM_OUT_PWE_RELAY_PIUCONFIGURATION_NOD = "FSM_OUT_PWE_relayPIUConfiguration.nod";
	private static final String FSI_IND_PWE_RELAY_PIUCONFIGURATION_NOD = "FSI_IND_PWE_relayPIUConfiguration.nod";
	private static final String FQXXPAOPSNPIUCONFIGURATIONNOD = "FQxxPAoPSNPIUConfiguration.nod";
	private static final String FIQAPAOPSNPIUCONFIGURATIONNOD = "FIQAPAoPSNPIUConfiguration.nod";
	private static final String FIQBPAOPSNPIUCONFIGURATIONNOD = "FIQBPAoPSNPIUConfiguration.nod";
	private static final String FIYAPAOPSNPIUCONFIGURATIONNOD = "FIYAPAoPSNPIUConfiguration.nod";
	private static final String FIYBPAOPSNPIUCONFIGURATIONNOD = "FIYBPAoPSNPIUConfiguration.nod";
	private static final String FSI_IND_PAOPSNPIU_CONFIGURATION_NOD = "FSI_IND_PAoPSNPIUConfiguration.nod";
	private static final String FSM_OUT_PAOPSNPIU_CONFIGURATION_NOD = "FSM_OUT_PAoPSNPIUConfiguration.nod";
	private static final String FSI_NOPIU_IND_PAOPSNPIU_CONFIGURATION_NOD = "FSI_NOPIU_IND_PAoPSNPIUConfiguration.nod";
	private static final String FSM_NOPIU_OUT_PAOPSNPIU_CONFIGURATION_NOD = "FSM_NOPIU_OUT_PAoPSNPIUConfiguration.nod";
	private static final String FIQAPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIQAPAoPSN_relayPIUConfiguration.nod";
	private static final String FIQBPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIQBPAoPSN_relayPIUConfiguration.nod";
	private static final String FIYAPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIYAPAoPSN_relayPIUConfiguration.nod";
	private static final String FIYBPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIYBPAoPSN_relayPIUConfiguration.nod";
	private static final String FQXXPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FQxxPAoPSN_relayPIUConfiguration.nod";
	private static final String FSI_IND_PAOPSN_RELAY_PIUCONFIGURATION_NOD = "FSI_IND_PAoPSN_relayPIUConfiguration.nod";
	private static final String FSM_OUT_PAOPSN_RELAY_PIUCONFIGURATION_NOD = "FSM_OUT_PAoPSN_relayPIUConfiguration.nod";

	
	/**
	 * Null until a subclass or caller sets it. updateCommonPDHAllocations() dereferences it
	 * without a check.
	 */
	protected SCFModelInstanceHandler mySCFModelInstanceHandler = null;

	/**
	 * Null until set. updateCommonPDHAllocations() dereferences it without a check.
	 */
	protected CommonPDHAllocationController myCommonPDHAllocCtrl = null;
	
	/**
	 * May stay null, in which case no node-open listener is notified.
	 */
	protected List<NodeOpenSuccessListner> nodeOpenSuccessListner;
	
	/**
	 * Read by every mapping method once the PIU type matches no branch, so it must be set before
	 * an unknown PIU type is mapped.
	 */
	protected BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * Builds the TDM .nod file name by plain concatenation with no separator, so nodFilePath must
	 * already end in one. For example, "nod/" with TYPE_E1 gives
	 * "nod/FIEATDMPIUConfiguration.nod". Returns null after logging when nothing matches.
	 */
	private String getNodFileNameForTDMMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName=null;
		if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1){
			nodFileName = nodFilePath + FIEATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1){
			nodFileName = nodFilePath + FIPATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS){
			nodFileName = nodFilePath + FIFATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1){
			nodFileName = nodFilePath + FIQATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1){
			nodFileName = nodFilePath + FIQBTDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1){
			nodFileName = nodFilePath + FIYATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1){
			nodFileName = nodFilePath + FIYBTDMPIU_CONFIGURATION_NOD;
		}else if(LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQxxTDMPIU_CONFIGURATION_NOD;
		}else{
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}
	
	/**
	 * Same mapping as the two-argument TDM variant, plus TYPE_ETH_E1T1, whose file depends on the
	 * hardware variant.
	 */
	private String getNodFileNameForTDMMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {
		String nodFileName=null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			// equals is called on the constant, so a null hardware variant does not throw. It
			// takes the log branch and the method returns null. TYPE_ETH_E1T1 never falls through
			// to the FC fallback.
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_TDMPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath
						+ FSM_OUT_TDMPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1){
			nodFileName = nodFilePath + FIEATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1){
			nodFileName = nodFilePath + FIPATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS){
			nodFileName = nodFilePath + FIFATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1){
			nodFileName = nodFilePath + FIQATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1){
			nodFileName = nodFilePath + FIQBTDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1){
			nodFileName = nodFilePath + FIYATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1){
			nodFileName = nodFilePath + FIYBTDMPIU_CONFIGURATION_NOD;
		}else if(LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQxxTDMPIU_CONFIGURATION_NOD;
		}else{
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}
	
	/**
	 * Only the four PWE PIU types get a PWE file. Any other type gets the FQxx file in FC
	 * launching mode and null otherwise.
	 */
	private String getNodFileNameForPWEMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		
		String nodFileName = null;

		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}
	
	/**
	 * As the two-argument PWE variant, plus TYPE_ETH_E1T1 split by indoor or outdoor hardware
	 * variant. For example, "nod/" with TYPE_ETH_E1T1 and TYPE_OUTDOOR gives
	 * "nod/FSM_OUT_PWEPIUConfiguration.nod".
	 */
	private String getNodFileNameForPWEMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PWEPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PWEPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else  {
			 if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD;
			}else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
	/**
	 * Only the four PWE PIU types map here. Other types get the FQxx file in FC launching mode,
	 * else null.
	 */
	private String getNodFileNameForPAoPSNMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPAOPSNPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPAOPSNPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPAOPSNPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPAOPSNPIUCONFIGURATIONNOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPAOPSNPIUCONFIGURATIONNOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}

	/**
	 * PAoPSN variant with hardware variant. Unlike the other mapping methods, it tests FC
	 * launching mode before the PIU types.
	 */
	private String getNodFileNameForPAoPSNMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PAOPSNPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PAOPSNPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else {
			// In FC launching mode every PIU type except TYPE_ETH_E1T1, including TYPE_NOPIU and
			// the PWE types, gets the FQxx PAoPSN file. Moving this test below the PIU checks
			// would change which file FC nodes load.
			if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_NOPIU) {
				// TYPE_NOPIU is mapped only in this method and needs an indoor or outdoor variant.
				// A null or other variant returns null.
				if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
					nodFileName = nodFilePath + FSI_NOPIU_IND_PAOPSNPIU_CONFIGURATION_NOD;
				} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
					nodFileName = nodFilePath + FSM_NOPIU_OUT_PAOPSNPIU_CONFIGURATION_NOD;
				} else {
					EMLogger.logError("Invalid hwVariant Type");
				}
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPAOPSNPIUCONFIGURATIONNOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
	/**
	 * PAoTDM variant with hardware variant. TYPE_ETH_E1T1 uses the variant; all other types map as
	 * in the two-argument PAoTDM method.
	 */
	private String getNodFileNameForPAoTDMMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PAOTDMPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath
						+ FSM_OUT_PAOTDMPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else {
			if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1) {
				nodFileName = nodFilePath + FIEAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1) {
				nodFileName = nodFilePath + FIPAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS) {
				nodFileName = nodFilePath + FIFAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPAOTDMPIUCONFIGURATIONNOD;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPAOTDMPIUCONFIGURATIONNOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;

	}

	/**
	 * Same PIU-to-file mapping as the TDM method, but selects the PAoTDM files. TYPE_ETH_E1T1 is
	 * not matched here.
	 */
	private String getNodFileNameForPAoTDMMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1) {
			nodFileName = nodFilePath + FIEAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1) {
			nodFileName = nodFilePath + FIPAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS) {
			nodFileName = nodFilePath + FIFAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPAOTDMPIUCONFIGURATIONNOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPAOTDMPIUCONFIGURATIONNOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}

		return nodFileName;
	}

	/**
	 * Relay form of the PAoPSN mapping. Only the four PWE PIU types map, then FC launching mode,
	 * else null.
	 */
	private String getNodFileNameForPAoPSNRelayMode(
			PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath	+ FIQBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}

	/**
	 * As the two-argument PAoPSN relay method, plus TYPE_ETH_E1T1 split by hardware variant.
	 * TYPE_NOPIU is not mapped here and returns null outside FC launching mode.
	 */
	private String getNodFileNameForPAoPSNRelayMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else {
			if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath	+ FIQBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
	/**
	 * Relay form of the PWE mapping. Only the four PWE PIU types map, then FC launching mode, else
	 * null.
	 */
	private String getNodFileNameForPWERelayMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD_RELAY;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}

	/**
	 * As the two-argument PWE relay method, plus TYPE_ETH_E1T1 split by hardware variant. A null
	 * variant returns null rather than reaching the FC fallback.
	 */
	private String getNodFileNameForPWERelayMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PWE_RELAY_PIUCONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PWE_RELAY_PIUCONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		}else{
			 if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD_RELAY;
			}else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD_RELAY;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD_RELAY;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD_RELAY;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD_RELAY;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
    /**
     * Empty by default. Subclasses that show PWE physical settings override it.
     */
    protected void launchPWEPhysicalSettings() throws EMException {
    	
    }
    
    /**
     * Empty by default. Subclasses that show E1/T1 settings override it.
     */
    protected void launchE1T1Settings() throws EMException {
    	
    }
    /**
     * Empty by default. Subclasses override it to pass the new mode on.
     */
    public void udpatePIUModeTypeWithWizardController(ModeType newMode) {

	}

	
	/**
	 * Rebuilds both allocation sets from the newest SCF model, then runs the CREATE hook, notifies
	 * node-open listeners and clears the navigation edit icons, in that order.
	 */
	private void updateCommonPDHAllocations(){
		SCFDataModel mySCFModel = mySCFModelInstanceHandler.getLatestScfModel();
		// The flag is set before the new allocations are installed, so both are in place by the
		// time the hook and the listeners run.
		myCommonPDHAllocCtrl.setOmusigOrBundleAllocated(true);
		// Active and inactive receive two distinct CommonPDHAllocation instances built from the
		// same model. Sharing one instance would tie the two sets to the same object.
		myCommonPDHAllocCtrl.setActiveAllocations(new CommonPDHAllocation(mySCFModel));
		myCommonPDHAllocCtrl.setInactiveAllocations(new CommonPDHAllocation(mySCFModel));
		// Called after both allocation sets are replaced, so an override sees the rebuilt sets
		// rather than the old ones.
		updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE, null);
		// A null listener list is skipped. Listeners are told of success only after the
		// allocations and the hook have run.
		if (nodeOpenSuccessListner != null) {
			for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
				nodeOpenSuccessListner.get(i).nodeOpenSuccess();
			}
		}
		// Runs last, after every listener has been notified.
		clearAllNavigationEditIcons();
	}


	/**
	 * Empty in the base class and meant to be overridden. The full rebuild calls it with CREATE
	 * and a null CrossConn8kmo, so overrides must accept a null moCrossConn.
	 */
	protected void updateCommonPDHAllocations(MoAttributeTagOperationValueType operationValueType,
			CrossConn8kmo moCrossConn) {

	}

   
}
