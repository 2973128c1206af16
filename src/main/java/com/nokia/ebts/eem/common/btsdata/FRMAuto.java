/*
 * Holds the state of one FRM hardware unit on top of HWUnit and turns it into an ordered table of
 * labelled display strings. Plain getters and setters store raw values, and the copy constructor
 * duplicates them field by field. getProperties builds the table by pairing a localized label from
 * EMResourceBundle with text from one of the abstract *Str methods. This class fixes which rows
 * appear and in what order, while subclasses decide how each value is formatted. The same map
 * instance is refilled and returned on every call.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.LoopProtectionStatusEnum;
import com.nokia.ebts.eem.common.communication.TechnologyTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * Abstract because the formatting of every displayed value is left to subclasses. Callers read raw
 * values through the getters, or display rows through getProperties.
 */
public abstract class FRMAuto extends HWUnit {

	private String myRunningSWVersion;
	private String myStandbySWVersion;
	private String myVendorId;
	/**
	 * Kept as raw ints whose setters do no range check; any int field that has not been set reads
	 * as 0.
	 */
	private int myResetType;
	private int myPALedStatus;
	private FRMSharedStatusTypeEnum mySharedStatus;
	private TechnologyTypeEnum myFRMTechnologyType;
	private int myPositionInChain;
	private int myNodeId;
	private String myIPAddress;
	private int myCommissioningState;
	private int myRPPortNo;
	private FRMMasterTypeEnum myRadioMaster;
	private String myLocation;
	/**
	 * Boxed, so an absent power value can be stored as null, unlike the int fields.
	 */
	private Integer myMCPAPower;
	private LoopProtectionStatusEnum myLoopProtectionStatus;
	private int myProtectingPort;

	/**
	 * Raw-typed map reused by getProperties. The initializer gives every instance, including
	 * copies, its own empty map.
	 */
	private LinkedHashMap myHmap = new LinkedHashMap();

	public FRMAuto() {
		// Replaces the map from the field initializer with another empty one, so the starting
		// state is the same.
		myHmap = new LinkedHashMap();

	};

	/**
	 * Shallow copy: argFRM goes to the HWUnit constructor, then each field of this class is
	 * assigned by reference. myHmap is not copied, so the copy holds no rows until its own
	 * getProperties runs. A null argFRM ends in a NullPointerException.
	 */
	public FRMAuto(FRMAuto argFRM) {
		super(argFRM);
		myRunningSWVersion = argFRM.myRunningSWVersion;
		myStandbySWVersion = argFRM.myStandbySWVersion;
		myVendorId = argFRM.myVendorId;
		myResetType = argFRM.myResetType;
		myPALedStatus = argFRM.myPALedStatus;
		mySharedStatus = argFRM.mySharedStatus;
		myFRMTechnologyType = argFRM.myFRMTechnologyType;
		myPositionInChain = argFRM.myPositionInChain;
		myNodeId = argFRM.myNodeId;
		myIPAddress = argFRM.myIPAddress;
		myCommissioningState = argFRM.myCommissioningState;
		myRPPortNo = argFRM.myRPPortNo;
		myRadioMaster = argFRM.myRadioMaster;
		myLocation = argFRM.myLocation;
		myMCPAPower = argFRM.myMCPAPower;
		myLoopProtectionStatus = argFRM.myLoopProtectionStatus;
		myProtectingPort = argFRM.myProtectingPort;
	}

	public String getRunningSWVersion() {
		return myRunningSWVersion;
	}

	public String getStandbySWVersion() {
		return myStandbySWVersion;
	}

	public String getVendorId() {
		return myVendorId;
	}

	public int getResetType() {
		return myResetType;
	}

	public int getPALedStatus() {
		return myPALedStatus;
	}

	public FRMSharedStatusTypeEnum getSharedStatus() {
		return mySharedStatus;
	}

	public TechnologyTypeEnum getFRMTechnologyType() {
		return myFRMTechnologyType;
	}

	public int getPositionInChain() {
		return myPositionInChain;
	}

	public int getNodeId() {
		return myNodeId;
	}

	public String getIPAddress() {
		return myIPAddress;
	}

	public int getCommissioningState() {
		return myCommissioningState;
	}

	public int getRPPortNo() {
		return myRPPortNo;
	}

	public FRMMasterTypeEnum getRadioMaster() {
		return myRadioMaster;
	}

	public String getLocation() {
		return myLocation;
	}

	public Integer getMCPAPower() {
		return myMCPAPower;
	}

	public LoopProtectionStatusEnum getLoopProtectionStatus() {
		return myLoopProtectionStatus;
	}

	public int getProtectingPort() {
		return myProtectingPort;
	}

	public void setRunningSWVersion(String argRunningSWVersion) {
		myRunningSWVersion = argRunningSWVersion;
	}

	public void setStandbySWVersion(String argStandbySWVersion) {
		myStandbySWVersion = argStandbySWVersion;
	}

	public void setVendorId(String argVendorId) {
		myVendorId = argVendorId;
	}

	public void setResetType(int argResetType) {
		myResetType = argResetType;
	}

	public void setPALedStatus(int argPALedStatus) {
		myPALedStatus = argPALedStatus;
	}

	public void setSharedStatus(FRMSharedStatusTypeEnum argSharedStatus) {
		mySharedStatus = argSharedStatus;
	}

	public void setFRMTechnologyType(TechnologyTypeEnum argFRMTechnologyType) {
		myFRMTechnologyType = argFRMTechnologyType;
	}

	public void setPositionInChain(int argPositionInChain) {
		myPositionInChain = argPositionInChain;
	}

	public void setNodeId(int argNodeId) {
		myNodeId = argNodeId;
	}

	public void setIPAddress(String argIPAddress) {
		myIPAddress = argIPAddress;
	}

	public void setCommissioningState(int argCommissioningState) {
		myCommissioningState = argCommissioningState;
	}

	public void setRPPortNo(int argRPPortNo) {
		myRPPortNo = argRPPortNo;
	}

	public void setRadioMaster(FRMMasterTypeEnum argRadioMaster) {
		myRadioMaster = argRadioMaster;
	}

	public void setLocation(String argLocation) {
		myLocation = argLocation;
	}

	public void setMCPAPower(Integer argMCPAPower) {
		myMCPAPower = argMCPAPower;
	}

	public void setLoopProtectionStatus(LoopProtectionStatusEnum argLoopProtectionStatus) {
		myLoopProtectionStatus = argLoopProtectionStatus;
	}

	public void setProtectingPort(int argProtectingPort) {
		myProtectingPort = argProtectingPort;
	}

	@Override
	public LinkedHashMap<String, String> getProperties() {
		// Recreates the map if it is missing, so the puts below cannot fail on null.
		if (myHmap == null) {
			myHmap = new LinkedHashMap();
		}
		// Each row's key is a localized label and its value is subclass-formatted text.
		// LinkedHashMap keeps first-insertion order, and a put on an existing key only replaces
		// the value, so rows stay in this order across calls. If two labels resolve to the same
		// text, the later value wins and one row disappears.
		myHmap.put(getMessage(ResourceBundleType.MODULE_IDENTIFIER), getModuleIdentifierStr());
		myHmap.put(getMessage(ResourceBundleType.PRODUCT_CODE), getProductCodeStr());
		myHmap.put(getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumberStr());
		myHmap.put(getMessage(ResourceBundleType.HW_VERSION), getHWVersionStr());
		myHmap.put(getMessage(ResourceBundleType.HW_STATUS), getHWStatusStr());
		myHmap.put(getMessage(ResourceBundleType.VENDOR_ID), getVendorIdStr());
		myHmap.put(getMessage(ResourceBundleType.FAN_VENDOR_ID), getFanVendorIDStr());
		myHmap.put(getMessage(ResourceBundleType.RUNNING_SW_VERSION), getRunningSWVersionStr());
		myHmap.put(getMessage(ResourceBundleType.STANDBY_SW_VERSION), getStandbySWVersionStr());
		myHmap.put(getMessage(ResourceBundleType.NETWORK_TYPE), getNetworkTypeStr());
		myHmap.put(getMessage(ResourceBundleType.RADIO_MASTER), getRadioMasterStr());
		myHmap.put(getMessage(ResourceBundleType.SHARED_STATUS), getSharedStatusStr());
		myHmap.put(getMessage(ResourceBundleType.TECHNOLOGY_TYPE), getFRMTechnologyTypeStr());
		myHmap.put(getMessage(ResourceBundleType.RP_PORT_NO), getRPPortNoStr());
		myHmap.put(getMessage(ResourceBundleType.POSITION_IN_CHAIN), getPositionInChainStr());
		myHmap.put(getMessage(ResourceBundleType.NODE_ID), getNodeIdStr());
		myHmap.put(getMessage(ResourceBundleType.IP_ADDR), getIPAddressStr());
		myHmap.put(getMessage(ResourceBundleType.COMMISSIONED), getCommissionedStr());
		myHmap.put(getMessage(ResourceBundleType.LED_INDICATION), getLedColorStr());
		myHmap.put(getMessage(ResourceBundleType.PA_LED_INDICATION),
				(getPALedStatusStr()));
		myHmap.put(getMessage(ResourceBundleType.RESET_CAUSE), getResetTypeStr());
		myHmap.put(getMessage(ResourceBundleType.OPERATIONAL_STATE), getOperationalStateStr());
		myHmap.put(getMessage(ResourceBundleType.LOCATION), (getLocationStr()));
		myHmap.put(getMessage(ResourceBundleType.MCPA_POWER), (getMCPAPowerStr()));
		myHmap.put(getMessage(ResourceBundleType.LOOP_PROTECTION_STATUS), (getLoopProtectionStatusStr()));
		myHmap.put(getMessage(ResourceBundleType.PROTECTING_PORT), (getProtectingPortStr()));

		// Returns the internal map itself, so a caller that changes it alters the map that the
		// next call refills.
		return myHmap;
	}

	/**
	 * Each of the 26 abstract *Str methods supplies the text for exactly one of the 26 rows in
	 * getProperties. A null return is stored as a null value under its label.
	 */
	public abstract String getModuleIdentifierStr();

	public abstract String getProductCodeStr();

	public abstract String getSerialNumberStr();

	public abstract String getHWVersionStr();

	public abstract String getHWStatusStr();

	public abstract String getVendorIdStr();

	public abstract String getFanVendorIDStr();

	public abstract String getRunningSWVersionStr();

	public abstract String getStandbySWVersionStr();

	public abstract String getNetworkTypeStr();

	public abstract String getRadioMasterStr();

	public abstract String getSharedStatusStr();

	public abstract String getFRMTechnologyTypeStr();

	public abstract String getRPPortNoStr();

	public abstract String getPositionInChainStr();

	public abstract String getNodeIdStr();

	public abstract String getIPAddressStr();

	public abstract String getCommissionedStr();

	public abstract String getLedColorStr();

	public abstract String getPALedStatusStr();

	public abstract String getResetTypeStr();

	public abstract String getOperationalStateStr();

	public abstract String getLocationStr();

	public abstract String getMCPAPowerStr();

	public abstract String getLoopProtectionStatusStr();

	public abstract String getProtectingPortStr();

	/**
	 * Delegates to the static EMResourceBundle. Because it is public and non-final, a subclass can
	 * override it to change every label in getProperties at once.
	 */
	public String getMessage(ResourceBundleType key) {
		return EMResourceBundle.getMessage(key);
	}
}
