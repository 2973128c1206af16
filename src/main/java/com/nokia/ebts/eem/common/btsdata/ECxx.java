/*
 * Holds an ECxx hardware unit's switch type and IP address on top of the HWUnit data, and renders
 * its attributes as an ordered map from localized label to display string. The inner ECxxBuilder
 * supplies the labels from EMResourceBundle. Mapping turns the raw codes into text, both for the
 * map and for the single-value getters below.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * This ECxx class is used to store the properties of ECxx module and provide the
 * properties information.
 *
 */

public class ECxx extends HWUnit {
	private int mySwitchType;
	private String myIPAddress;
	/**
	 * Reused across calls to getProperties, so each call overwrites the same entries and returns
	 * the same instance.
	 */
	private LinkedHashMap myHmap = null;
	private ECxxBuilder myBuilder = null;

	public ECxx() {
		myBuilder = new ECxxBuilder();
		myHmap = new LinkedHashMap();
	}

	public ECxx(ECxx ecxx) {
		super(ecxx);
		this.mySwitchType = ecxx.mySwitchType;
		this.myIPAddress = ecxx.myIPAddress;
		// The builder is shared with the source, while the properties map starts empty and is
		// filled on the next getProperties call.
		this.myBuilder = ecxx.myBuilder;
		this.myHmap = new LinkedHashMap();
	}

	public ECxx(ECxxBuilder inBuilder) {
		myBuilder = inBuilder;
		myHmap = new LinkedHashMap();
	}

	public int getSwitchType() {
		return mySwitchType;
	}

	public void setSwitchType(int switchType) {
		mySwitchType = switchType;
	}

	public String getIPAddress() {
		// Stores the mapped form back into the field, so each later call passes the already mapped
		// address to Mapping again.
		myIPAddress = Mapping.getIPAddress(myIPAddress);
		return myIPAddress;
	}  

	public void setIPAddress(String ipAddress) {
		myIPAddress = ipAddress;
	}

	public LinkedHashMap getProperties() {
		if (myHmap == null)
			return null;
		// The order of these puts fixes the display order because LinkedHashMap iterates in
		// insertion order; keys are localized labels, so two labels that resolve to the same text
		// would overwrite each other.
		myHmap.put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE), getProductCode());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER), getName());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumber());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_VERSION), getVersion());
		// HW status comes from the unit status, while the operational state further down comes
		// from the device state through the RTC-specific mapping.
		myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_STATUS), Mapping.deviceExistence2Str(getUnitStatus()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.NETWORK_TYPE), Mapping.networkType(getNetworkType()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.OPERATIONAL_STATE), Mapping.state2StrForRTC(getDeviceState()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.FAN_VENDOR_ID), Mapping.getFanVendorIdStr(getFanVendorId()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.LED_INDICATION), getLedColorStr());
		return myHmap;
	}

	public String getHWStatusStr() {
		String myHWStatus = "";
		myHWStatus = Mapping.deviceExistence2Str(getUnitStatus());
		return myHWStatus;
	}

	public String getNetworkTypeStr() {
		String myNetworkType = "";
		myNetworkType = Mapping.networkType(getNetworkType());
		return myNetworkType;
	}

	public String getOperationalStateStr() {
		String myOpeartionalState = "";
		myOpeartionalState = Mapping.state2StrForRTC(getDeviceState());
		return myOpeartionalState;
	}

	public String getFanVendorIDStr() {
		String myFanVendorID = "";
		myFanVendorID = Mapping.getFanVendorIdStr(getFanVendorId());
		return myFanVendorID;
	}
	
	/**
	 * This inner class ECxxBuilder provides the messages used as property
	 * names.
	 * 
	 */
	protected class ECxxBuilder {
		/**
		 * Constructor of ECxxBuilder class.
		 */
		public ECxxBuilder() {
		}

		/**
		 * This method returns the message described by the given key.
		 * 
		 * @param key
		 * 
		 *            The key which maps to the predefined message
		 * @return A predefined message
		 */
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}
	}
	public String getLedColorStr()
	{
	    return Mapping.ledColor2Str(getLedColor());
	}
}
