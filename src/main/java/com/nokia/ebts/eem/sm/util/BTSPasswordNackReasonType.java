package com.nokia.ebts.eem.sm.util;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * <pre>
 * Class Name:BTSPasswordNackReasonType
 *
 * Description: This class represents type of BTS password NACK reason.corresponding text is read from the property file.
 * </pre>
 */

public class BTSPasswordNackReasonType {

	/**
	 * To keep track of last resource bundle key.
	 */
	private static ResourceBundleType myLastKey = null;

	/**
	 * NACK reason texts read from the resource bundle.
	 */

	public static String UNKNOWN_NACK_REASON = null;
	public static String PASSWORD_MISMATCH = null;
	public static String PASSWORD_DOES_NOT_EXIST = null;
	public static String PASSWORD_EXISTS = null;
	public static String PASSWORD_INVALID = null;
    public static String PWD_SHOULD_NOT_SAME = null;


	private int id = 0;

	private String text = null;

	/**
	 * Reference of builder instance
	 */

	private static BTSPasswordNACKReasonBuilder myBuilder = null;

	static {
		// This block must stay above the constant instances below. Static initializers run in text
		// order, so moving it lower would build every instance with null text.
		myBuilder = new BTSPasswordNACKReasonBuilder();
		try {
			UNKNOWN_NACK_REASON = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.UNKNOWN_NACK_REASON);
			PASSWORD_MISMATCH = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.BTS_PASSWORD_MISMATCH_SM_PKG);
			PASSWORD_DOES_NOT_EXIST = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.BTS_PASSWORD_DOES_NOT_EXIST_SM_PKG);

			PASSWORD_EXISTS = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.BTS_PASSWORD_EXISTS_SM_PKG);
            //check if feature is supported then use new key, otherwise old key.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)) {
			    PASSWORD_INVALID = myBuilder
			            .getStringFromResourceBundle(ResourceBundleType.NEW_BTS_PASSWORD_LENGTH_VALIDATION);
            }
            else {
                PASSWORD_INVALID = myBuilder
                        .getStringFromResourceBundle(ResourceBundleType.BTS_PASSWORD_INVALID_SM_PKG);
            }
            PWD_SHOULD_NOT_SAME = myBuilder
            .getStringFromResourceBundle(ResourceBundleType.BTS_PWD_SHOULD_NOT_SAME_SM_PKG);

        } catch (EMException e) {
			// myLastKey holds the key of the last lookup attempted, which is the one that failed.
			EMLogger.logError("Missing key / value in Resource Bundle", e);
			EMLogger.logError("Missing key / value in Resource Bundle is "
					+ myLastKey);
			// An exception thrown here fails class initialization, and any later use of this class
			// gets NoClassDefFoundError.
			throw new EMResourceBundleException(myLastKey);
		}
	}

	/**
	 * Instances created here.
	 * Add entry to map for new instance
	 */
	public static final BTSPasswordNackReasonType BTS_PWD_UNKNOWN_NACK_REASON = new BTSPasswordNackReasonType(
			Integer.MAX_VALUE, UNKNOWN_NACK_REASON);

	/**
	 * Each id must match the key registered for it in BTSPasswordUtil. Unknown uses
	 * Integer.MAX_VALUE so it stays apart from these codes; for example, 0xFE38 is 65080.
	 */
	public static final BTSPasswordNackReasonType BTS_PASSWORD_MISMATCH = new BTSPasswordNackReasonType(
			0xFE38, PASSWORD_MISMATCH);

	public static final BTSPasswordNackReasonType BTS_PASSWORD_DOES_NOT_EXIST = new BTSPasswordNackReasonType(
			0xFE39, PASSWORD_DOES_NOT_EXIST);

	public static final BTSPasswordNackReasonType BTS_PASSWORD_EXISTS = new BTSPasswordNackReasonType(
			0xFE3A, PASSWORD_EXISTS);

	public static final BTSPasswordNackReasonType BTS_PASSWORD_INVALID = new BTSPasswordNackReasonType(
			0xFE3B, PASSWORD_INVALID);
	
    public static final BTSPasswordNackReasonType BTS_PWD_SHOULD_NOT_SAME = new BTSPasswordNackReasonType(
            0xfe71, PWD_SHOULD_NOT_SAME);
	/**
	 * @param inRef
	 */
	public static void setBuilder(BTSPasswordNACKReasonBuilder inRef) {
		// Calling this static method loads the class first, so the static block has always read
		// its texts with the default builder. A builder set here changes none of them.
		myBuilder = inRef;
	}

	/**
	 * intType is type of object
	 * 
	 * @param intType
	 * @param strText
	 */
	private BTSPasswordNackReasonType(int intType, String strText) {
		this.id = intType;
		this.text = strText;

	}

	/**
	 * get Id of BtsPasswordNackReasonType.
	 * 
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * get Text of BtsPasswordNackReasonType.
	 * 
	 * @return text
	 */
	public String getText() {
		return this.text;
	}

	protected static class BTSPasswordNACKReasonBuilder {
		/**
		 * Reads the reason text for the given key and remembers the key.
		 * 
		 * @param key
		 * @return
		 * @throws EMException
		 */
		public String getStringFromResourceBundle(ResourceBundleType key)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The key is recorded before the lookup so that a failure reports this key.
			myLastKey = key;
			return (EMResourceBundle.getMessage(key));
		}

	}

}
