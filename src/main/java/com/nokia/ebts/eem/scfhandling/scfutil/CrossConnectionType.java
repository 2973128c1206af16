package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class represents the Cross Connection Type Enum.
 * 
 */
public class CrossConnectionType {

	// default Cross Connection Type constant values
	private static final int NOKIA_Q1_CC_TYPE_BIDIR_XC = 0x02;
	/**
	 * Each internal code equals its Q1 code. Codes must differ between constants, because a shared
	 * code maps to whichever constant was registered last.
	 */
	private static final int NOKIA_Q1_CC_TYPE_UNIDIR_XC = 0x0B;
	private static final int NOKIA_Q1_CC_TYPE_MASKEDBIDIR_XC = 0x04;
	private static final int NOKIA_Q1_CC_TYPE_PB2_XC = 0x06;
	
	
	private static final int BI_DIRECTIONAL_CC_TYPE = 0x02;
	private static final int UNI_DIRECTIONAL_CC_TYPE = 0x0B;
	private static final int MASKED_BI_DIRECTIONAL_CC_TYPE = 0x04; 
	private static final int PROTECTED_BI_DIRECTIONAL_CC_TYPE = 0x06;
	
	
	/**
	 * The constructors below register themselves in myHashMap. The field's own "= null"
	 * initializer runs after them and clears the map again, so lookups rely on init() rebuilding
	 * it.
	 */
	public static CrossConnectionType BI_DIRECTIONAL = new CrossConnectionType(
			"Bi-Directional", BI_DIRECTIONAL_CC_TYPE, NOKIA_Q1_CC_TYPE_BIDIR_XC);
	public static CrossConnectionType MASKED_BI_DIRECTIONAL = new CrossConnectionType(
			"Masked Bi-Directional", MASKED_BI_DIRECTIONAL_CC_TYPE, NOKIA_Q1_CC_TYPE_MASKEDBIDIR_XC);
	public static CrossConnectionType UNI_DIRECTIONAL_FIXED_DATA = new CrossConnectionType(
			"Uni-Directional Fixed Data", UNI_DIRECTIONAL_CC_TYPE, NOKIA_Q1_CC_TYPE_UNIDIR_XC);
	public static CrossConnectionType PROTECTED_BI_DIRECTIONAL = new CrossConnectionType(
			"Protected Bi-Directional", PROTECTED_BI_DIRECTIONAL_CC_TYPE, NOKIA_Q1_CC_TYPE_PB2_XC);

	//	 store mapping between Integer to CrossConnectionType
	private static HashMap myHashMap = null;

	private String myCrossConnTypeStr = null;

	private Integer myCrossConnTypeInt = null;
	
	// Q1 cross connection type value
	private Integer myCrossConnTypeQ1Int = null;

	/**
	 * Private constructor so that no object can be created from outside.
	 */
	private CrossConnectionType(String strCrossConnectionType,
			Integer key, Integer Q1Key) {
		EMLogger.logMethodEntry();
		myCrossConnTypeStr = strCrossConnectionType;
		myCrossConnTypeInt = key;
		myCrossConnTypeQ1Int = Q1Key;
		if (null == myHashMap) {
			myHashMap = new HashMap();
		}
		// Both codes are stored as Integer keys, so a lookup succeeds with either the internal or
		// the Q1 value.
		myHashMap.put(key, this);
		myHashMap.put(Q1Key, this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the static data for the CrossConnectionType.
	 */
	private static void init() {
		EMLogger.logMethodEntry();
		if (null == myHashMap) {
			myHashMap = new HashMap();
			// Every constant must be listed here, since the registrations made by the constructors
			// do not survive class initialisation.
			myHashMap.put(NOKIA_Q1_CC_TYPE_MASKEDBIDIR_XC, MASKED_BI_DIRECTIONAL);
			myHashMap.put(NOKIA_Q1_CC_TYPE_BIDIR_XC, BI_DIRECTIONAL);
			myHashMap.put(NOKIA_Q1_CC_TYPE_UNIDIR_XC, UNI_DIRECTIONAL_FIXED_DATA);
			myHashMap.put(NOKIA_Q1_CC_TYPE_PB2_XC, PROTECTED_BI_DIRECTIONAL);
			myHashMap.put(MASKED_BI_DIRECTIONAL_CC_TYPE, MASKED_BI_DIRECTIONAL);
			myHashMap.put(BI_DIRECTIONAL_CC_TYPE, BI_DIRECTIONAL);
			myHashMap.put(UNI_DIRECTIONAL_CC_TYPE, UNI_DIRECTIONAL_FIXED_DATA);
			myHashMap.put(PROTECTED_BI_DIRECTIONAL_CC_TYPE, PROTECTED_BI_DIRECTIONAL);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method converts the given key to CrossConnectionType.
	 * 
	 * @param key
	 *            the key
	 */
	public static CrossConnectionType getTsc(int key)
			throws EMException {
		EMLogger.logMethodEntry();
		// The first lookup always finds the map null and fills it through init().
		if (null == myHashMap) {
			init();
		}
		// The int key is boxed to Integer to match the stored keys. An unknown code is logged and
		// throws EMException with INVALID_ARGUMENT.
		if (myHashMap.containsKey(key)) {
			EMLogger.logMethodExit();
			return (CrossConnectionType) myHashMap.get(key);
		}

		EMLogger.logError("no CrossConnectionType exists corresponding to passed key" + key);
		EMLogger.logMethodExit();
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
				"no CrossConnectionType exists corresponding to passed key" + key);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Gives the internal code in decimal, e.g. UNI_DIRECTIONAL_FIXED_DATA gives "11".
		return String.valueOf(getIntValue());
	}

	/**
	 * This method returns the CrossConnectionType integer value as a byte
	 * .
	 * 
	 * 
	 */
	public byte getByteValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// byteValue keeps the low 8 bits. All codes defined here fit in one byte.
		return myCrossConnTypeInt.byteValue();
	}
	

	/**
	 * This method returns the CrossConnectionType Q1 integer value as a byte
	 * .
	 * 
	 * 
	 */
	public byte getQ1ByteValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCrossConnTypeQ1Int.byteValue();
	}

	/**
	 * This method returns the CrossConnectionType integer value as a int
	 * .
	 * 
	 * 
	 */
	public int getIntValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCrossConnTypeInt;
	}
	
	/**
	 * This method returns the CrossConnectionType Q1 integer value as a int
	 * .
	 * 
	 * 
	 */
	public int getQ1IntValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCrossConnTypeQ1Int;
	}

	/**
	 * This method returns the CrossConnectionType String value
	 * .
	 * 
	 * 
	 */
	public String getParamString() {
		return myCrossConnTypeStr;
	}
	
	
}
