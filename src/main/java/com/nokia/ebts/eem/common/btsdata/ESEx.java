package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * This ESEx class is used to store the properties of ESEx module and provide
 * the properties information
 * 
 * 
 */
public class ESEx extends HWUnit {
	private int mySWState;
	private String[][] myESExPropertiesList = null;
	private int mySwitchType;
	private String myIPAddress;
	private LinkedHashMap myHmap = null;
	private ESExBuilder myBuilder = null;
	private String mySWVersion;
	private boolean isInputVoltageOutOfRange = false;

	public ESEx() {
		myBuilder = new ESExBuilder();
		myHmap = new LinkedHashMap();
	}

	/**
	 * Only the unit fields, SW state and builder are copied. Switch type, IP address and SW
	 * version start as 0 or null, the voltage flag starts as false, and the property map starts
	 * empty.
	 */
	public ESEx(ESEx esex) {
		super(esex);
		this.mySWState = esex.mySWState;
		this.myBuilder = esex.myBuilder;
		this.myHmap = new LinkedHashMap();
	}

	public ESEx(ESExBuilder inBuilder) {
		myBuilder = inBuilder;
		myHmap = new LinkedHashMap();
	}

	public int getSWState() {
		return mySWState;
	}

	/**
	 * This method returns the HW status string if the input voltage is in
	 * range, else the input voltage status string.
	 * 
	 * @return The HW status string
	 */
	public String getHWStatusStr() {
		// An out-of-range input voltage fully replaces the unit-status text. In that branch the
		// argument passed is always true.
		String myHWStatus = "";
		if (!isInputVoltageOutOfRange())
			myHWStatus = Mapping.deviceExistence2Str(getUnitStatus());
		else
			myHWStatus = Mapping
					.inputVoltageOutage2Str(isInputVoltageOutOfRange());

		return myHWStatus;
	}

	/**
	 * This method returns the SW State string
	 * 
	 * @return The SW State string
	 */
	public String getSWStateStr() {
		return Mapping.SWState2Str(getSWState());
	}

	/**
	 * This method sets the SW state value
	 * 
	 * @param newSWState
	 *            The SW State value
	 */
	public void setSWState(int newSWState) {
		this.mySWState = newSWState;
	}

	/**
	 * This method returns the switchType of ESEx module
	 * 
	 * @return The switch type of ESEx
	 */
	public int getSwitchType() {
		return mySwitchType;
	}

	/**
	 * This method sets the switch type of ESEx module
	 * 
	 * @param switchType
	 *            The switch type of ESEx
	 */
	public void setSwitchType(int switchType) {
		mySwitchType = switchType;
	}

	/**
	 * This method returns the IP address of ESEx module
	 * 
	 * @return The IP address of ESEx module
	 */
	public String getIPAddress() {
		// The stored address is replaced by the mapped result, so each later call maps the already
		// mapped value again.
		myIPAddress = Mapping.getIPAddress(this.myIPAddress);
		return myIPAddress;
	}

	/**
	 * This method sets the IP address value of ESEx module
	 * 
	 * @param ipAddress
	 *            The IP address of ESEx module
	 */
	public void setIPAddress(String ipAddress) {
		myIPAddress = ipAddress;
	}

	/**
	 * This method returns the properties list of ESEx module
	 * 
	 * @return The properties list of ESEx module
	 */
	public LinkedHashMap getProperties() {
		// Returns the same reused map on every call with its entries rewritten in place.
		if (null == myHmap)
			return null;

		myHmap.put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE),
				getProductCode());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER),
				getName());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM),
				getSerialNumber());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_VERSION),
				getVersion());
		String myHWStatus;
		// Same rule as getHWStatusStr; keep the two in step so the table and the single getter
		// agree.
		if (!isInputVoltageOutOfRange())
			myHWStatus = Mapping.deviceExistence2Str(getUnitStatus());
		else
			myHWStatus = Mapping
					.inputVoltageOutage2Str(isInputVoltageOutOfRange());

		myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_STATUS),
				myHWStatus);
		myHmap.put(myBuilder.getMessage(ResourceBundleType.SW_STATE),
				Mapping.SWState2Str(getSWState()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.SW_VERSION),
				getSwVersion());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.LED_INDICATION), getLedColorStr());
		return myHmap;
	}

	/**
	 * This inner class ESExBuilder provides the messages used as property
	 * names.
	 * 
	 */
	protected class ESExBuilder {
		/**
		 * Constructor of ESExBuilder class
		 */
		public ESExBuilder() {
		}

		/**
		 * This method returns the message described by the given key
		 * 
		 * @param key
		 *            The key which maps to the predefined message
		 * @return A predefined message
		 */
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}
	}

	public boolean isInputVoltageOutOfRange() {
		return isInputVoltageOutOfRange;
	}

	/**
	 * true means the input voltage is out of range, which makes the HW status show the voltage
	 * text.
	 */
	public void setInputVoltageStatus(boolean inputVoltageStatus) {
		isInputVoltageOutOfRange = inputVoltageStatus;
	}

	public String getSwVersion() {
		return mySWVersion;
	}

	public void setSwVersion(String softwareVersion) {
		this.mySWVersion = softwareVersion;
	}
    public String getLedColorStr()
    {
        return Mapping.ledColor2Str(getLedColor());
    }
}
