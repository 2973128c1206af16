package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * This ERxx class is used to store the properties of ERxx module and provide
 * the properties information
 * 
 */

public class ERxx extends HWUnit {
	private int myMinorSWVersion;
	private int myMajorSWVersion;
	private int myBackupDDUMinorSWVersion;
	private int myBackupDDUMajorSWVersion;
	private LinkedHashMap myHmap = null;
	private ERxxBuilder myBuilder = null;
	private int myDDUVendorId;

	public ERxx() {
		myBuilder = new ERxxBuilder();
		myHmap = new LinkedHashMap();
	}

	/**
	 * Copies both version pairs and the vendor ID, shares the builder, and starts with its own
	 * empty property map.
	 */
	public ERxx(ERxx erxx) {
		super(erxx);
		this.myMinorSWVersion = erxx.myMinorSWVersion;
		this.myMajorSWVersion = erxx.myMajorSWVersion;
		this.myBackupDDUMinorSWVersion = erxx.myBackupDDUMinorSWVersion;
		this.myBackupDDUMajorSWVersion = erxx.myBackupDDUMajorSWVersion;
		this.myDDUVendorId = erxx.myDDUVendorId;
		this.myBuilder = erxx.myBuilder;
		this.myHmap = new LinkedHashMap();
	}

	public ERxx(ERxxBuilder inBuilder) {
		myBuilder = inBuilder;
		myHmap = new LinkedHashMap();
	}

	/**
	 * Returns the same reused map on every call with its entries rewritten in place. Both version
	 * strings are built with the same padding rule as getActiveSWVersionStr and
	 * getStandbySWVersionStr, so a format change must be made in all places.
	 */
	public LinkedHashMap getProperties() {
		if (myHmap == null)
			return null;
		String myValueActiveSwer = "";
		String myValueBackupSwer = "";
		myHmap.put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE), getProductCode());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER), getName());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumber());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_VERSION), getVersion());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_STATUS), Mapping.deviceExistence2Str(getUnitStatus()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.NETWORK_TYPE), Mapping.networkType(getNetworkType()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.OPERATIONAL_STATE),
				Mapping.state2StrForDDU(getDeviceState()));

		// The minor version is padded to two digits: major 3, minor 7 gives "3.07"; minor 12 gives
		// "3.12". A minor of 100 or more is printed as is, e.g. "3.100".
		if (9 >= myMinorSWVersion) {
			myValueActiveSwer = myMajorSWVersion + ".0" + myMinorSWVersion;
		} else {
			myValueActiveSwer = myMajorSWVersion + "." + myMinorSWVersion;
		}
		myHmap.put(myBuilder.getMessage(ResourceBundleType.ACTIVE_SWVER), myValueActiveSwer);

		// The standby unit follows the same padding rule: major 2, minor 5 gives "2.05".
		if (9 >= myBackupDDUMinorSWVersion) {
			myValueBackupSwer = myBackupDDUMajorSWVersion + ".0" + myBackupDDUMinorSWVersion;
		} else {
			myValueBackupSwer = myBackupDDUMajorSWVersion + "." + myBackupDDUMinorSWVersion;
		}
		myHmap.put(myBuilder.getMessage(ResourceBundleType.BACKUP_SWVER), myValueBackupSwer);
		// The DDU vendor ID is shown as a plain decimal number, while the fan vendor ID below goes
		// through the Mapping lookup.
		myHmap.put(myBuilder.getMessage(ResourceBundleType.DDU_VENDOR_ID),
				Integer.toString(getDDUVendorId()));
		myHmap.put(myBuilder.getMessage(ResourceBundleType.FAN_VENDOR_ID),
				Mapping.getFanVendorIdStr(getFanVendorId()));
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

	/**
	 * Must format the same way as the ACTIVE_SWVER entry in getProperties.
	 */
	public String getActiveSWVersionStr() {
		String myActiveSWVersion = "";
		if (9 >= myMinorSWVersion) {
			myActiveSWVersion = myMajorSWVersion + ".0" + myMinorSWVersion;
		} else {
			myActiveSWVersion = myMajorSWVersion + "." + myMinorSWVersion;
		}
		return myActiveSWVersion;
	}

	/**
	 * Must format the same way as the BACKUP_SWVER entry in getProperties.
	 */
	public String getStandbySWVersionStr() {
		String myStandbySWVersion = "";
		if (9 >= myBackupDDUMinorSWVersion) {
			myStandbySWVersion = myBackupDDUMajorSWVersion + ".0" + myBackupDDUMinorSWVersion;
		} else {
			myStandbySWVersion = myBackupDDUMajorSWVersion + "." + myBackupDDUMinorSWVersion;
		}
		return myStandbySWVersion;
	}

	public String getOperationalStateStr() {
		String myOpeartionalState = "";
		myOpeartionalState = Mapping.state2StrForDDU(getDeviceState());
		return myOpeartionalState;
	}

	public String getDDUVendorIDStr() {
		String myVendorID = "";
		myVendorID = Integer.toString(getDDUVendorId());
		return myVendorID;
	}

	public String getFanVendorIDStr() {
		String myFanVendorID = "";
		myFanVendorID = Mapping.getFanVendorIdStr(getFanVendorId());
		return myFanVendorID;
	}

	/**
	 * This method returns the major sw version of active DDU
	 * 
	 * @return the major sw version
	 */
	public int getMajorSWVersion() {
		return myMajorSWVersion;
	}

	/**
	 * This method sets the major sw version of the active DDU
	 * 
	 * @param newMajorSWVersion
	 * 
	 */
	public void setMajorSWVersion(int newMajorSWVersion) {
		this.myMajorSWVersion = newMajorSWVersion;
	}

	/**
	 * This method returns the minor sw version of the active DDU
	 * 
	 * @return the minor sw version
	 */
	public int getMinorSWVersion() {
		return myMinorSWVersion;
	}

	/**
	 * This method sets the minor sw version of the active DDU
	 * 
	 * @param newMinorSWVersion
	 * 
	 */
	public void setMinorSWVersion(int newMinorSWVersion) {
		this.myMinorSWVersion = newMinorSWVersion;
	}

	/**
	 * This method returns the major sw version of the standby DDU
	 * 
	 * @return the major sw version
	 */
	public int getBackupDDUMajorSWVersion() {
		return myBackupDDUMajorSWVersion;
	}

	/**
	 * This method sets the major sw version of the standby DDU
	 * 
	 * @param newBackupDDUMajorSWVersion
	 * 
	 */
	public void setBackupDDUMajorSWVersion(int newBackupDDUMajorSWVersion) {
		this.myBackupDDUMajorSWVersion = newBackupDDUMajorSWVersion;
	}

	/**
	 * This method returns the minor sw version of the standby DDU
	 * 
	 * @return the minor sw version
	 */
	public int getBackupDDUMinorSWVersion() {
		return myBackupDDUMinorSWVersion;
	}

	/**
	 * This method sets the minor sw version of the standby DDU
	 * 
	 * @param newBackupDDUMinorSWVersion
	 * 
	 */
	public void setBackupDDUMinorSWVersion(int newBackupDDUMinorSWVersion) {
		this.myBackupDDUMinorSWVersion = newBackupDDUMinorSWVersion;
	}
	
	/**
	 * This method sets the DDU vendor ID
	 */
	public void setDDUVendorId(int id) {
		myDDUVendorId = id;
	}

	/**
	 * This method returns the DDU vendor ID
	 * 
	 * @return the DDU vendor ID
	 */
	public int getDDUVendorId() {
		return myDDUVendorId;
	}

	/**
	 * This inner class ERxxBuilder provides the messages used as property
	 * names.
	 * 
	 */
	protected class ERxxBuilder {
		/**
		 * Constructor of ERxxBuilder class.
		 */
		public ERxxBuilder() {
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
	/**
	 * Gives the same text as getOperationalStateStr; both use the DDU state mapping.
	 */
	public String getDeviceStateStr()
    {
        String deviceStateStr=Mapping.state2StrForDDU(getDeviceState());
        return deviceStateStr;
    }
}
