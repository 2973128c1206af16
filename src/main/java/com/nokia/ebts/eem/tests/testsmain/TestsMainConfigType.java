/*
 * Defines a fixed set of configuration label constants. Each constant puts its text into a shared
 * static map as it is built, so a label string read elsewhere can be turned back into the matching
 * constant.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class TestsMainConfigType {

	/**
	 * This map must be declared before the constants, because static fields are set up in textual
	 * order; otherwise the constructors below would put into a null map.
	 */
	private static HashMap<String, TestsMainConfigType> testsMainConfigMap = new HashMap<String, TestsMainConfigType>();

	public static final TestsMainConfigType ROOT_NODE = new TestsMainConfigType("Configuration");
	public static final TestsMainConfigType PLATFORM_LABEL = new TestsMainConfigType("Platform");
	public static final TestsMainConfigType PLATFORM_TYPE_LABEL = new TestsMainConfigType("type");
	public static final TestsMainConfigType VERSION_LABEL = new TestsMainConfigType("version");
	public static final TestsMainConfigType MIV_LABEL = new TestsMainConfigType("MIV");
	public static final TestsMainConfigType TEST_TYPES_LABEL = new TestsMainConfigType("TestTypes");
	public static final TestsMainConfigType TEST_LABEL = new TestsMainConfigType("test");

	private String myStr = null;

	private TestsMainConfigType(String str){
		myStr = str;
		testsMainConfigMap.put(myStr, this);
	}

	public String getConfigFileStr() {
		return myStr;
	}
	
	public static TestsMainConfigType convertToTSC(String type) throws EMException
	{
		// The lookup is an exact, case-sensitive match, so "Platform" returns PLATFORM_LABEL but
		// "platform" logs an error and throws INVALID_ARGUMENT.
		if (!testsMainConfigMap.containsKey(type)) {
			EMLogger.logError("No config value exists corresponding to passed type "+ type);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "TestsMainConfigType not present.");
		}
		return testsMainConfigMap.get(type);
	}
}
