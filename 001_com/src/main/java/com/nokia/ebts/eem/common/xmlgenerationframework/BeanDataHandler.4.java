package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.ARPDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.BCFPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.EACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.IFLoopSettingBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SFPPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SectorPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SitePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.TRXPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.VSWRValuesBean;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/** 
 * Reads named values from the various bean types, walking through the
 * address tokens to pick the right bean and field.
 */
public class BeanDataHandler {

	/**
	 * Index of the next address token to read. Each step reads the token at this index and moves
	 * one past it, so tokens are consumed strictly in order and never revisited.
	 */
	private int myPosition;
	/**
	 * List index for the next bean lookup. Each step overwrites it with the value derived from the
	 * token it just consumed, so a step's lookup depends on the token before it.
	 */
	private int myIValue;
	/**
	 * The walk state lives in these fields, so one instance can follow only one address at a time.
	 */
	private String myTokenName;
	private String[] myAddressTokens;
	private BeanModel myBeanModel;
	private SitePropertiesBean mySitePropertiesBeanRef;
	private SFPPropertiesBean mySFPPropertiesBeanRef;
	private VSWRValuesBean myVSWRValuesBeanRef;
	private ARPDataBean myARPDataBeanRef;
	private PowerControlBean myPowerControlBeanRef;
	private PowerControlDataBean myPowerControlDataBeanRef;
	private IFLoopSettingBean myIFLoopSettingBeanRef;
	private BCFPropertiesBean myBCFPropertiesBeanRef;
	private SectorPropertiesBean mySectorPropertiesBeanRef;
	private TRXPropertiesBean myTRXPropertiesBeanRef;
	private EACInputLineStatesBean myEACInputLineStatesBeanRef;
	private SystemModuleEACInputLineStatesBean mySystemModuleEACInputLineStatesBeanRef;
	private SystemModuleEACInputLineInfoBean mySystemModuleEACInputLineInfoBeanRef;
	private RadioModuleEACInputLineStatesBean myRadioModuleEACInputLineStatesBeanRef;
	private RadioModuleEACInputLineInfoBean myRadioModuleEACInputLineInfoBeanRef;
	/**
	 * Read once when the instance is created. Every unmatched field or index token returns this
	 * same string rather than null.
	 */
	private String unKnownStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	
	private String getSitePropertiesBeanData() {
		// myIValue must already hold the index from the preceding token. An index outside the list
		// throws IndexOutOfBoundsException, and an entry of another type throws
		// ClassCastException.
		mySitePropertiesBeanRef = (SitePropertiesBean) myBeanModel.getSitePropertiesBeanList().get(myIValue);
		// If the tokens are used up, this throws ArrayIndexOutOfBoundsException. A null token
		// throws NullPointerException at the first equals.
		myTokenName = myAddressTokens[myPosition++];
		// Leaves myPosition one past the field token and myIValue derived from it, even when the
		// field is a plain name with no index.
		myIValue = getIvalue(myTokenName);
		// Field names are matched exactly and are case-sensitive. "SiteName" also exists in
		// BCFPropertiesBean; the method that runs, not the name, decides which bean answers.
		if (myTokenName.equals("SiteName")) return mySitePropertiesBeanRef.getSiteName();
		else if (myTokenName.equals("SiteLocation")) return mySitePropertiesBeanRef.getSiteLocation();
		else if (myTokenName.equals("InstallationDate")) return mySitePropertiesBeanRef.getInstallationDate();
		else if (myTokenName.equals("InstallationPerson")) return mySitePropertiesBeanRef.getInstallationPerson();
		else if (myTokenName.equals("RFCablingSource")) return mySitePropertiesBeanRef.getRFCablingSource();
		// Reached for any field name not listed above. A typo in an address therefore yields the
		// unknown text rather than an error.
		return unKnownStr;
	}
	
	private String getSFPPropertiesBeanData() {
		mySFPPropertiesBeanRef = (SFPPropertiesBean) myBeanModel.getSFPPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("UnitName")) return mySFPPropertiesBeanRef.getUnitName();
		else if (myTokenName.equals("PortNumber")) return mySFPPropertiesBeanRef.getPortNumber();
		else if (myTokenName.equals("VendorName")) return mySFPPropertiesBeanRef.getVendorName();
		else if (myTokenName.equals("PartNumber")) return mySFPPropertiesBeanRef.getPartNumber();
		else if (myTokenName.equals("Revision")) return mySFPPropertiesBeanRef.getRevision();
		else if (myTokenName.equals("ComplianceCode")) return mySFPPropertiesBeanRef.getComplianceCode();
		else if (myTokenName.equals("ConnectorType")) return mySFPPropertiesBeanRef.getConnectorType();
		else if (myTokenName.equals("SerialNumber")) return mySFPPropertiesBeanRef.getSerialNumber();
		else if (myTokenName.equals("RXPower")) return mySFPPropertiesBeanRef.getRXPower();
		else if (myTokenName.equals("TXPower")) return mySFPPropertiesBeanRef.getTXPower();
		return unKnownStr;
	}
	
	private String getVSWRValuesBeanData() {
		myVSWRValuesBeanRef = (VSWRValuesBean) myBeanModel.getVSWRValuesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("AntennaId")) return myVSWRValuesBeanRef.getAntennaId();
		else if (myTokenName.equals("BTSObjectId")) return myVSWRValuesBeanRef.getBTSObjectId();
		else if (myTokenName.equals("Newestsamplecount")) return myVSWRValuesBeanRef.getNewestsamplecount();
		else if (myTokenName.equals("Newestaveragevalue")) return myVSWRValuesBeanRef.getNewestaveragevalue();
		else if (myTokenName.equals("Rawsamplecount")) return myVSWRValuesBeanRef.getRawsamplecount();
		else if (myTokenName.equals("Rawaveragevalue")) return myVSWRValuesBeanRef.getRawaveragevalue();
		return unKnownStr;
	}
	
	private String getARPDataBeanData() {
		myARPDataBeanRef = (ARPDataBean) myBeanModel.getARPDataBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("IPAddress")) return myARPDataBeanRef.getIPAddress();
		else if (myTokenName.equals("MACAddress")) return myARPDataBeanRef.getMACAddress();
		return unKnownStr;
	}
	
	private String getPowerControlBeanData() {
		myPowerControlBeanRef = (PowerControlBean) myBeanModel.getPowerControlBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// Same pattern as the EAC walk: the token must read PowerControlDataBean[n], with n from
		// getIvalue on that token, e.g. "PowerControlDataBean[2]" with myIValue 2. Any other token
		// falls through to unKnownStr without reading further tokens.
		if (myTokenName.equals("PowerControlDataBean[" + myIValue + "]")) {
			myPowerControlDataBeanRef = (PowerControlDataBean) myPowerControlBeanRef.getPowerControlDataBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			if (myTokenName.equals("NumPowerPorts")) return myPowerControlDataBeanRef.getNumPowerPorts();
			else if (myTokenName.equals("OutputController")) return myPowerControlDataBeanRef.getOutputController();
			else if (myTokenName.equals("State")) return myPowerControlDataBeanRef.getState();
		}
		return unKnownStr;
	}
	
	private String getIFLoopSettingBeanData() {
		myIFLoopSettingBeanRef = (IFLoopSettingBean) myBeanModel.getIFLoopSettingBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("SelectedInterface")) return myIFLoopSettingBeanRef.getSelectedInterface();
		else if (myTokenName.equals("LoopType")) return myIFLoopSettingBeanRef.getLoopType();
		else if (myTokenName.equals("RemainingTime")) return myIFLoopSettingBeanRef.getRemainingTime();
		else if (myTokenName.equals("ControlTimeout")) return myIFLoopSettingBeanRef.getControlTimeout();
		return unKnownStr;
	}
	
	private String getBCFPropertiesBeanData() {
		myBCFPropertiesBeanRef = (BCFPropertiesBean) myBeanModel.getBCFPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// "ObjectName" and "ObjectState" also name fields of the sector and TRX beans; only this
		// method's bean is read here.
		if (myTokenName.equals("ObjectName")) return myBCFPropertiesBeanRef.getObjectName();
		else if (myTokenName.equals("SiteId")) return myBCFPropertiesBeanRef.getSiteId();
		else if (myTokenName.equals("SiteName")) return myBCFPropertiesBeanRef.getSiteName();
		else if (myTokenName.equals("BCFID")) return myBCFPropertiesBeanRef.getBCFID();
		else if (myTokenName.equals("BSCID")) return myBCFPropertiesBeanRef.getBSCID();
		else if (myTokenName.equals("OMUSIGState")) return myBCFPropertiesBeanRef.getOMUSIGState();
		else if (myTokenName.equals("ClockSyncSource")) return myBCFPropertiesBeanRef.getClockSyncSource();
		else if (myTokenName.equals("CableLength")) return myBCFPropertiesBeanRef.getCableLength();
		else if (myTokenName.equals("CablePropagationDelay")) return myBCFPropertiesBeanRef.getCablePropagationDelay();
		else if (myTokenName.equals("OscillatorState")) return myBCFPropertiesBeanRef.getOscillatorState();
		else if (myTokenName.equals("ClockSyncState")) return myBCFPropertiesBeanRef.getClockSyncState();
		else if (myTokenName.equals("OvenTuningState")) return myBCFPropertiesBeanRef.getOvenTuningState();
		else if (myTokenName.equals("LastResetType")) return myBCFPropertiesBeanRef.getLastResetType();
		else if (myTokenName.equals("AbisSignalTiming")) return myBCFPropertiesBeanRef.getAbisSignalTiming();
		else if (myTokenName.equals("ObjectState")) return myBCFPropertiesBeanRef.getObjectState();
		else if (myTokenName.equals("OperationalState")) return myBCFPropertiesBeanRef.getOperationalState();
		else if (myTokenName.equals("BgDownloadState")) return myBCFPropertiesBeanRef.getBgDownloadState();
		else if (myTokenName.equals("LoosePhaseSyncStatus")) return myBCFPropertiesBeanRef.getLoosePhaseSyncStatus();
		return unKnownStr;
	}
	
	private String getSectorPropertiesBeanData() {
		mySectorPropertiesBeanRef = (SectorPropertiesBean) myBeanModel.getSectorPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("ObjectName")) return mySectorPropertiesBeanRef.getObjectName();
		else if (myTokenName.equals("NetworkType")) return mySectorPropertiesBeanRef.getNetworkType();
		else if (myTokenName.equals("LocalSectorID")) return mySectorPropertiesBeanRef.getLocalSectorID();
		else if (myTokenName.equals("CompositeCell")) return mySectorPropertiesBeanRef.getCompositeCell();
		else if (myTokenName.equals("LeanGSM")) return mySectorPropertiesBeanRef.getLeanGSM();
		else if (myTokenName.equals("NoOfNodesTransmitting")) return mySectorPropertiesBeanRef.getNoOfNodesTransmitting();
		else if (myTokenName.equals("NodeSelectionThreshold")) return mySectorPropertiesBeanRef.getNodeSelectionThreshold();
		else if (myTokenName.equals("HoppingMode")) return mySectorPropertiesBeanRef.getHoppingMode();
		else if (myTokenName.equals("AHMode")) return mySectorPropertiesBeanRef.getAHMode();
		else if (myTokenName.equals("RxDiversity")) return mySectorPropertiesBeanRef.getRxDiversity();
		else if (myTokenName.equals("DFCAState")) return mySectorPropertiesBeanRef.getDFCAState();
		else if (myTokenName.equals("STRICOption")) return mySectorPropertiesBeanRef.getSTRICOption();
		else if (myTokenName.equals("TXPowerPooling")) return mySectorPropertiesBeanRef.getTXPowerPooling();
		else if (myTokenName.equals("BCCHPower")) return mySectorPropertiesBeanRef.getBCCHPower();
		else if (myTokenName.equals("PerTRXPower")) return mySectorPropertiesBeanRef.getPerTRXPower();
		else if (myTokenName.equals("ObjectState")) return mySectorPropertiesBeanRef.getObjectState();
		else if (myTokenName.equals("IncludedObjects")) return mySectorPropertiesBeanRef.getIncludedObjects();
		else if (myTokenName.equals("AssociatedAntennas")) return mySectorPropertiesBeanRef.getAssociatedAntennas();
		return unKnownStr;
	}
	
	private String getTRXPropertiesBeanData() {
		myTRXPropertiesBeanRef = (TRXPropertiesBean) myBeanModel.getTRXPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("ObjectName")) return myTRXPropertiesBeanRef.getObjectName();
		else if (myTokenName.equals("NetworkType")) return myTRXPropertiesBeanRef.getNetworkType();
		else if (myTokenName.equals("PowerControlRange")) return myTRXPropertiesBeanRef.getPowerControlRange();
		else if (myTokenName.equals("TxPowerLevel")) return myTRXPropertiesBeanRef.getTxPowerLevel();
		else if (myTokenName.equals("ARFN")) return myTRXPropertiesBeanRef.getARFN();
		else if (myTokenName.equals("TRXSIG")) return myTRXPropertiesBeanRef.getTRXSIG();
		else if (myTokenName.equals("TRXSIGId")) return myTRXPropertiesBeanRef.getTRXSIGId();
		else if (myTokenName.equals("DFCAState")) return myTRXPropertiesBeanRef.getDFCAState();
		else if (myTokenName.equals("RadiusExtension")) return myTRXPropertiesBeanRef.getRadiusExtension();
		else if (myTokenName.equals("AntennaHoppingState")) return myTRXPropertiesBeanRef.getAntennaHoppingState();
		else if (myTokenName.equals("CoverageFeature")) return myTRXPropertiesBeanRef.getCoverageFeature();
		else if (myTokenName.equals("ObjectState")) return myTRXPropertiesBeanRef.getObjectState();
		else if (myTokenName.equals("OperationalState")) return myTRXPropertiesBeanRef.getOperationalState();
		else if (myTokenName.equals("AssociatedAntennas")) return myTRXPropertiesBeanRef.getAssociatedAntennas();
		return unKnownStr;
	}
	
	private String getEACInputLineStatesBeanData() {
		// The top-level EAC entry is chosen by myIValue from the preceding token. The next token
		// decides whether the system-module or the radio-module list is walked.
		myEACInputLineStatesBeanRef = (EACInputLineStatesBean) myBeanModel.getEACInputLineStatesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// The expected token is built from the index just derived from this same token. So the
		// match needs the token to read exactly SystemModuleEACInputLineStatesBean[n], where n is
		// what getIvalue gave, e.g. "...Bean[1]" with myIValue 1. That index then selects the
		// sub-list entry.
		if (myTokenName.equals("SystemModuleEACInputLineStatesBean[" + myIValue + "]")) {
			mySystemModuleEACInputLineStatesBeanRef = (SystemModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getSystemModuleEACInputLineStatesBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			if (myTokenName.equals("ModuleIdentifier")) return mySystemModuleEACInputLineStatesBeanRef.getModuleIdentifier();
			else if (myTokenName.equals("SystemModuleEACInputLineInfoBean[" + myIValue + "]")) {
				mySystemModuleEACInputLineInfoBeanRef = (SystemModuleEACInputLineInfoBean) mySystemModuleEACInputLineStatesBeanRef.getSystemModuleEACInputLineInfoBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);
				if (myTokenName.equals("EACInputLineNumber")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineNumber();
				else if (myTokenName.equals("EACInputLineStatus")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineStatus();
				else if (myTokenName.equals("EACInputLinePolarity")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLinePolarity();
				else if (myTokenName.equals("EACInputLineAlarm")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineAlarm();
				else if (myTokenName.equals("EACInputLineAlarmState")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineAlarmState();
			}
		}
		// This test runs on whatever token is current after the system-module branch. It sees the
		// first sub-token only when that branch did not match. If the system-module token matched
		// but its sub-token did not, myTokenName and myIValue now come from a deeper token, and
		// this radio-module branch is compared against that.
		if (myTokenName.equals("RadioModuleEACInputLineStatesBean[" + myIValue + "]")) {
			myRadioModuleEACInputLineStatesBeanRef = (RadioModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getRadioModuleEACInputLineStatesBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			// A module token followed by "ModuleIdentifier" ends the walk at the module level, and
			// no info bean is read.
			if (myTokenName.equals("ModuleIdentifier")) return myRadioModuleEACInputLineStatesBeanRef.getModuleIdentifier();
			else if (myTokenName.equals("RadioModuleEACInputLineInfoBean[" + myIValue + "]")) {
				myRadioModuleEACInputLineInfoBeanRef = (RadioModuleEACInputLineInfoBean) myRadioModuleEACInputLineStatesBeanRef.getRadioModuleEACInputLineInfoBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);
				if (myTokenName.equals("EACInputLineNumber")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineNumber();
				else if (myTokenName.equals("EACInputLineStatus")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineStatus();
				else if (myTokenName.equals("EACInputLinePolarity")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLinePolarity();
				else if (myTokenName.equals("EACInputLineSeverity")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineSeverity();
				else if (myTokenName.equals("EACInputLineAlarm")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineAlarm();
				else if (myTokenName.equals("EACInputLineAlarmState")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineAlarmState();
				else if (myTokenName.equals("Description")) return myRadioModuleEACInputLineInfoBeanRef.getDescription();
			}
		}
		// Also reached when a module or info-bean token matched but its following token did not.
		// By then up to three tokens may have been consumed.
		return unKnownStr;
	}
}
