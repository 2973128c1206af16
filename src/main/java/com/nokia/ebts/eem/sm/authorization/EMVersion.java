/*
 * Reads the build, label, software version and level from the emversion.properties resource once,
 * when the class loads, and exposes them through static getters. The level defaults to the
 * customer version. It becomes R&D only when the EMLevel property, after trimming, equals "2". A
 * missing or unreadable resource is logged as fatal and leaves the string values null. Setters can
 * overwrite the values afterwards.
 */
package com.nokia.ebts.eem.sm.authorization;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class EMVersion {

	private static final String RND_VERSION = "2";

	private static final String emversion_properties = "emversion.properties";

	static Properties prop;

	static {
		// Runs on class initialisation, so the values are ready on first use of any getter.
		loadProperties();
	}

	private static void loadProperties() {
		prop = new Properties();
		// Class.getResourceAsStream resolves this relative name against the package of EMVersion.
		InputStream in = EMVersion.class.getResourceAsStream(emversion_properties);
		try {
			if (in == null) {
				throw new IOException("Resource not found: " + emversion_properties);
			}
			prop.load(in);
			in.close();
		} catch (IOException e) {
			// continue with default values
			EMLogger.logFatal( "Cannot find EM Properties", e);
		}
		myBuildStr = prop.getProperty(EMPropertiesEnum.EMBuild.toString());
		myLABEL = prop.getProperty(EMPropertiesEnum.EMLabel.toString());
		mySWVersion = prop.getProperty(EMPropertiesEnum.EMSWVersion.toString());
		String myLevelStr = prop.getProperty(EMPropertiesEnum.EMLevel.toString());
		// Example: EMLevel " 2 " gives RND_VERSION; "1" or an absent property keeps
		// CUSTOMER_VERSION.
		myLEVEL = EMVersionConstants.CUSTOMER_VERSION;
		if(myLevelStr != null && RND_VERSION.equalsIgnoreCase(myLevelStr.trim()) )
			myLEVEL = EMVersionConstants.RND_VERSION;

	}
	/**
	 * @return Returns the EM level, customer or R&D.
	 */
	public static EMVersionConstants getMyLevel() {

		return myLEVEL;
	}

	/**
	 * @return Returns the myLABEL.
	 */
	public static String getMyLabel() {
		return myLABEL;
	}

	/* Gets the build string read from the properties file */

	public static String getEMBuild() {
		return myBuildStr;
	}

	public static String getEMSWversion() {
		return mySWVersion;
	}

	/**
	 * Property keys for lookups; toString returns the key string itself.
	 */
	public enum EMPropertiesEnum{
		EMBuild("EMBuild"),
		EMLabel("EMLabel"),
		EMLevel("EMLevel"),
		EMRelease("EMRelease"),
		EMSWVersion("EMSWVersion");

		private String strEMPropertiesEnum = null;
		
		private EMPropertiesEnum(String EMPropertiesEnumStr)
		{
			strEMPropertiesEnum = EMPropertiesEnumStr;
		}

		@Override
		public String toString(){
			return strEMPropertiesEnum;
		}
		
		/**
		 * Finds a constant by key, ignoring case, e.g. "emlevel" gives EMLevel; no match throws
		 * EMException.
		 */
		public static EMPropertiesEnum getEMPropertiesEnum(String findEMPropertiesEnumStr) throws EMException {
            for (EMPropertiesEnum enumList : EMPropertiesEnum.values()) {
                if (enumList.toString().equalsIgnoreCase(
                        findEMPropertiesEnumStr)) {
                    return enumList;
                }
            }
            throw new EMException("No enum const EMProperties."
                    + findEMPropertiesEnumStr);
        }
	}

	/**
	 * These fields have no initializers, so the values that loadProperties set during the earlier
	 * static block are not reset.
	 */
	private static EMVersionConstants myLEVEL;

	private static String myLABEL;

	private static String myBuildStr;

	private static String mySWVersion;

	public static void setMyLEVEL(EMVersionConstants myLEVEL) {
		EMVersion.myLEVEL = myLEVEL;
	}

	public static void setMyLABEL(String myLABEL) {
		EMVersion.myLABEL = myLABEL;
	}

	public static void setMyBuildStr(String myBuildStr) {
		EMVersion.myBuildStr = myBuildStr;
	}

}
