package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.communication.MHABypassTypeEnum;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

import java.util.LinkedHashMap;

/**This class stores the properties of a MHA(Mast Head Amplifier).
 * 
 * This class inherits attributes from the HWUnit class. It also adds
 * a few attributes to MHA. It provides constructors, getters and setters for
 * those attributes.
 */
 public abstract class ActiveMHAAuto extends HWUnit {
	
	//value of the VendorId Attribute
	private String myVendorId;
	//value of the MHAType Attribute
	private MHAType myMHAType;
	//value of the MHABypass Attribute
	private MHABypassTypeEnum myMHABypass;
	// value of the AntlId attribute
	private String myAntlId;
	// value of LNANumber attribute
	private String myLNANumber;
	//value of the SWVersion Attribute
	private String mySWVersion;
	//value of the currentMHAGain Attribute
	private float myCurrentMHAGain;
	//value of the subunits Attribute
	private SubunitTypeEnum mySubunits;
	//value of the commissioningState Attribute
	private int myCommissioningState;
	//value of the positionInChain Attribute
	private int myPositionInChain;
	//value of the RPPortNo Attribute
	private int myRPPortNo;
	//value of the AntennaPortNo Attribute
	private int myAntennaPortNo;
	//value of the MHACode Attribute
	private String myMHACode;
	//value of the DistNumber Attribute
	private int myDistNumber;

	/**
	 * One map instance is kept per object and refilled by every getProperties call. Callers
	 * holding an earlier result therefore see later values in it. Keys and values put into it are
	 * Strings.
	 */
	private LinkedHashMap myHmap = new LinkedHashMap();
	
	/**Constructor.
	 * 
	 * Calls the super class's empty constructor to create an instance of the 
	 * class.
	 */
	public ActiveMHAAuto() {
		// Attributes other than the map keep the language defaults here: null for references and 0
		// for numbers.
		super();
		myHmap = new LinkedHashMap();
	}
	
	/**Copy Constructor.
	 * 
	 * Calls the super class's copy constructor to create an instance of the 
	 * class.
	 * @param argActiveMHA is an argument reference to ActiveMHA object
	 */
	public ActiveMHAAuto(ActiveMHAAuto argActiveMHA) {
		// Copies every attribute of this class after the superclass copy. The property map is not
		// copied: the copy gets its own empty map from the field initialiser and shares none with
		// the source. String and enum references are shared, not duplicated.
		super(argActiveMHA);
		this.myVendorId = argActiveMHA.myVendorId;
		this.myMHAType = argActiveMHA.myMHAType;
		this.myMHABypass = argActiveMHA.myMHABypass;
		this.myAntlId = argActiveMHA.myAntlId;
		this.myLNANumber = argActiveMHA.myLNANumber;
		this.mySWVersion = argActiveMHA.mySWVersion;
		this.myCurrentMHAGain = argActiveMHA.myCurrentMHAGain;
		this.mySubunits = argActiveMHA.mySubunits;
		this.myCommissioningState = argActiveMHA.myCommissioningState;
		this.myPositionInChain = argActiveMHA.myPositionInChain;
		this.myRPPortNo = argActiveMHA.myRPPortNo;
		this.myAntennaPortNo = argActiveMHA.myAntennaPortNo;
		this.myMHACode = argActiveMHA.myMHACode;
		this.myDistNumber = argActiveMHA.myDistNumber;
	}	
	
	/**Method for the getting the VendorId attribute value.
	 * @return returns VendorId attribute value
	 */
	public String getVendorId() {
		return myVendorId;
	}

	/**Method for the getting the MHAType attribute value.
	 * @return returns MHAType attribute value
	 */
	public MHAType getMHAType() {
		return myMHAType;
	}

	/**Method for the getting the MHABypass attribute value.
	 * @return returns MHABypass attribute value
	 */
	public MHABypassTypeEnum getMHABypass() {
		return myMHABypass;
	}

	/**Method for the getting the AntlId attribute value.
	 * @return returns AntlId attribute value 
	 */
	public String getAntlId() {
		return myAntlId;
	}

	/**Method for the getting the LNANumber attribute value.
	 * @return returns LNANumber attribute value
	 */
	public String getLNANumber() {
		return myLNANumber;
	}

	/**Method for the getting the SWVersion attribute value.
	 * @return returns SWVersion attribute value
	 */
	public String getSWVersion() {
		return mySWVersion;
	}

	/**Method for the getting the currentMHAGain attribute value.
	 * @return returns currentMHAGain attribute value
	 */
	public float getCurrentMHAGain() {
		return myCurrentMHAGain;
	}

	/**Method for the getting the subunits attribute value.
	 * @return returns subunits attribute value
	 */
	public SubunitTypeEnum getSubunits() {
		return mySubunits;
	}

	/**Method for the getting the commissioningState attribute value.
	 * @return returns commissioningState attribute value
	 */
	public int getCommissioningState() {
		return myCommissioningState;
	}

	/**Method for the getting the PositionInChain attribute value.
	 * @return returns PositionInChain attribute value
	 */
	public int getPositionInChain() {
		return myPositionInChain;
	}

	/**Method for the getting the RPPortNo attribute value.
	 * @return returns RPPortNo attribute value
	 */
	public int getRPPortNo() {
		return myRPPortNo;
	}

	/**Method for the getting the AntennaPortNo attribute value.
	 * @return returns AntennaPortNo attribute value
	 */
	public int getAntennaPortNo() {
		return myAntennaPortNo;
	}

	/**Method for the getting the MHACode attribute value.
	 * @return returns MHACode attribute value
	 */
	public String getMHACode() {
		return myMHACode;
	}

	/**Method for the getting the DistNumber attribute value.
	 * @return returns DistNumber attribute value
	 */
	public int getDistNumber() {
		return myDistNumber;
	}

	/**Method for the setting the VendorId attribute.
	 * @param argVendorId value to be set for the VendorId attribute
	 */
	public void setVendorId(String argVendorId) {
		myVendorId = argVendorId;
	}

	/**Method for the setting the MHAType attribute.
	 * @param argMHAType value to be set for the MHAType attribute
	 */
	public void setMHAType(MHAType argMHAType) {
		myMHAType = argMHAType;
	}

	/**Method for the setting the MHABypass attribute.
	 * @param argMHABypass value to be set for the MHABypass attribute
	 */
	public void setMHABypass(MHABypassTypeEnum argMHABypass) {
		myMHABypass = argMHABypass;
	}

	/**Method for the setting the AntlId attribute.
	 * @param argAntlId value to be set for the AntlId attribute
	 */
	public void setAntlId(String argAntlId) {
		myAntlId = argAntlId;
	}

	/**Method for the setting the LNANumber attribute.
	 * @param argLNANumber value to be set for the LNANumber attribute
	 */
	public void setLNANumber(String argLNANumber) {
		myLNANumber = argLNANumber;
	}

	/**Method for the setting the SWVersion attribute.
	 * @param argSWVersion value to be set for the SWVersion attribute
	 */
	public void setSWVersion(String argSWVersion) {
		mySWVersion = argSWVersion;
	}

	/**Method for the setting the currentMHAGain attribute.
	 * @param argCurrentMHAGain value to be set for the CurrentMHAGain attribute
	 */
	public void setCurrentMHAGain(float argCurrentMHAGain) {
		myCurrentMHAGain = argCurrentMHAGain;
	}

	/**Method for the setting the subunits attribute.
	 * @param argSubunits value to be set for the subunits attribute
	 */
	public void setSubunits(SubunitTypeEnum argSubunits) {
		mySubunits = argSubunits;
	}

	/**Method for the setting the commissioningState attribute.
	 * @param argCommissioningState value to be set for the commissioningState attribute
	 */
	public void setCommissioningState(int argCommissioningState) {
		// ActiveMHA shows only 1 as commissioned; 0 and every other value show as no.
		myCommissioningState = argCommissioningState;
	}

	/**Method for the setting the PositionInChain attribute.
	 * @param argPositionInChain value to be set for the PositionInChain attribute
	 */
	public void setPositionInChain(int argPositionInChain) {
		myPositionInChain = argPositionInChain;
	}

	/**Method for the setting the RPPortNo attribute.
	 * @param argRPPortNo value to be set for the RPPortNo attribute
	 */
	public void setRPPortNo(int argRPPortNo) {
		myRPPortNo = argRPPortNo;
	}

	/**Method for the setting the AntennaPortNo attribute.
	 * @param argAntennaPortNo value to be set for the AntennaPortNo attribute
	 */
	public void setAntennaPortNo(int argAntennaPortNo) {
		myAntennaPortNo = argAntennaPortNo;
	}

	/**Method for the setting the MHACode attribute.
	 * @param argMHACode value to be set for the MHACode attribute
	 */
	public void setMHACode(String argMHACode) {
		myMHACode = argMHACode;
	}

	/**Method for the setting the DistNumber attribute.
	 * @param argDistNumber value to be set for the DistNumber attribute
	 */
	public void setDistNumber(int argDistNumber) {
		myDistNumber = argDistNumber;
	}

	/** Fills the property map with the display strings of the MHA attributes.
	 * @return map of localized attribute names to their display values
	 */
	@Override
	public LinkedHashMap<String, String> getProperties() {

		// Recreates the map if it is null, so the puts below always have a map to fill.
		if (myHmap == null) {
			myHmap = new LinkedHashMap();
		}
		// Insertion order here is the display order. Putting an existing key again replaces its
		// value but keeps its first position, so reordering these lines only changes the order of
		// a new map. Keys are localized texts, so if two of them resolve to the same text the
		// later entry overwrites the earlier value.
		myHmap.put(getMessage(ResourceBundleType.MODULE_IDENTIFIER), getModuleIdentifierStr());
		myHmap.put(getMessage(ResourceBundleType.PRODUCT_CODE), getProductCodeStr());
		myHmap.put(getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumberStr());
		myHmap.put(getMessage(ResourceBundleType.HARDWARE_VERSION_PARAM), getHWVersionStr());
		myHmap.put(getMessage(ResourceBundleType.VENDOR_ID), getVendorIdStr());
		myHmap.put(getMessage(ResourceBundleType.MHA_TYPE), getMHATypeStr());
		myHmap.put(getMessage(ResourceBundleType.MHA_BY_PASS), getMHABypassStr());
		myHmap.put(getMessage(ResourceBundleType.ANTLID), getAntlIdStr());
		myHmap.put(getMessage(ResourceBundleType.LNA_NUMBER), getLNANumberStr());
		myHmap.put(getMessage(ResourceBundleType.SOFTWARE_VERSION_PARAM), getSWVersionStr());
		myHmap.put(getMessage(ResourceBundleType.NETWORK_TYPE), getNetworkTypeStr());
		myHmap.put(getMessage(ResourceBundleType.CURRENT_MHA_GAIN), getCurrentMHAGainStr());
		myHmap.put(getMessage(ResourceBundleType.SUBUNITS), getSubUnitsStr());
		myHmap.put(getMessage(ResourceBundleType.COMMISSIONED), getCommissionedStr());
		myHmap.put(getMessage(ResourceBundleType.OPERATIONAL_STATE), getOperationalStateStr());
		myHmap.put(getMessage(ResourceBundleType.FEEDER_CABLE_LOSS), getFeederCableLossStr());
		myHmap.put(getMessage(ResourceBundleType.DETECTED), getDetectedStr());

		return myHmap;
	}

	/**
	 * Display-text getters are supplied by subclasses. getProperties stores their results
	 * unchanged and calls them in the order it puts entries.
	 */
	public abstract String getModuleIdentifierStr();

	public abstract String getProductCodeStr();

	public abstract String getSerialNumberStr();

	public abstract String getHWVersionStr();

	public abstract String getVendorIdStr();

	public abstract String getMHATypeStr();

	public abstract String getMHABypassStr();

	public abstract String getAntlIdStr();

	public abstract String getLNANumberStr();

	public abstract String getSWVersionStr();

	public abstract String getNetworkTypeStr();

	public abstract String getCurrentMHAGainStr();

	public abstract String getSubUnitsStr();

	public abstract String getCommissionedStr();

	public abstract String getOperationalStateStr();

	public abstract String getFeederCableLossStr();

	public abstract String getDetectedStr();

	/**
	 * Localized text lookup used for the property keys and by subclasses for display values;
	 * overriding it changes both.
	 */
	public String getMessage(ResourceBundleType key) {
		return EMResourceBundle.getMessage(key);
	}        
}
