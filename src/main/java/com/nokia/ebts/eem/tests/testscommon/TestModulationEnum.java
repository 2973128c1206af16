/*
 * Models test modulation choices as shared constants, each holding a numeric code, a display label
 * read from the resource bundle, and an AQPSK mode byte. An instance made with the public
 * constructor serves as a lookup table. initMap fills enumMap, and the three lookup methods scan
 * it in list order, returning the first match or throwing EMException. Subclasses supply other
 * lists by overriding initMap, which the no-argument constructor calls.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

public class TestModulationEnum {
	// myAQPSKMode = 0 : GMSK/8PSK/dummy burst mode/ QPSK
	// myAQPSKMode = 1: AQPSK mode
	public static final TestModulationEnum MODULATION_GMSK = new TestModulationEnum(
			1, ResourceBundleType.MODULATION_GMSK, 0);

	public static final TestModulationEnum MODULATION_8PSK = new TestModulationEnum(
			2, ResourceBundleType.MODULATION_8PSK, 0);

	public static final TestModulationEnum MODULATION_DUMMY_BURST = new TestModulationEnum(
			3, ResourceBundleType.TEST_PATTERN_DUMMY_BURST, 0);

	public static final TestModulationEnum MODULATION_OSC = new TestModulationEnum(
			1, ResourceBundleType.MODULATION_OSC, 0);

	private byte myModulationValue;
	private String myModulationStr;
	private byte myAQPSKMode;
	/**
	 * Null on the shared constants, which come from the protected constructor. The lookup methods
	 * need it built first, by the public constructor or by getValues.
	 */
	protected ArrayList<TestModulationEnum> enumMap;

	protected void initMap() {
		EMLogger.logMethodEntry();
		enumMap = new ArrayList<TestModulationEnum>();
		// Order matters: GMSK comes before OSC, so a scan by code 1 finds GMSK first.
		enumMap.add(MODULATION_DUMMY_BURST);
		enumMap.add(MODULATION_GMSK);
		enumMap.add(MODULATION_8PSK);
		enumMap.add(MODULATION_OSC);
		EMLogger.logMethodExit();
	}

	public String[] getValues() {
		EMLogger.logMethodEntry();
		ArrayList<String> list = new ArrayList<String>();
		if (null == enumMap) {
			initMap();
		}
		for (TestModulationEnum item : enumMap) {
			list.add(item.getModulationStr());
		}
		EMLogger.logMethodExit();
		return list.toArray(new String[list.size()]);
	}

	public TestModulationEnum() {
		EMLogger.logMethodEntry();
		initMap();
		EMLogger.logMethodExit();
	}

	protected TestModulationEnum(int myModulationValue,
			ResourceBundleType myModulationStr, int AQPSKMode) {
		EMLogger.logMethodEntry();
		// Values are narrowed to byte, so 300 would become 44.
		this.myModulationValue = (byte) myModulationValue;
		this.myModulationStr = EMResourceBundle.getMessage(myModulationStr);
		myAQPSKMode = (byte) AQPSKMode;
		EMLogger.logMethodExit();
	}

	public byte getModulationValue() {
		return myModulationValue;
	}

	public String getModulationStr() {
		return myModulationStr;
	}

	public byte getAQPSKMode() {
		return myAQPSKMode;
	}

	public TestModulationEnum getModulationEnumFromValue(TSControlData data)
			throws EMException {
		EMLogger.logMethodEntry();
		for (TestModulationEnum item : enumMap) {
			// Example: modulation 1 with OSC mode 1 returns MODULATION_OSC. With OSC mode 0 it
			// returns GMSK, and so does any list that lacks OSC.
			if (item.getModulationValue() == data.getModulation()) {
				// OSC mode + GMSK, get MODULATION_OSC modulation value
				if ((data.getMyOSCMode() == 1)
						&& (1 == data.getModulation())
						&& (enumMap.contains(MODULATION_OSC))) {
					EMLogger.logMethodExit();
					return MODULATION_OSC;
				}

				EMLogger.logMethodExit();
				return item;
			}
		}

		EMLogger.logMethodExit();
		throw new EMException("No enum const Modulation Enum." + data);
	}

	public TestModulationEnum getModulationEnumFromStr(String value)
			throws EMException {
		EMLogger.logMethodEntry();
		for (TestModulationEnum item : enumMap) {
			// Matches the localized label ignoring case, so the result depends on the bundle's
			// current strings.
			if (item.getModulationStr().equalsIgnoreCase(value)) {
				EMLogger.logMethodExit();
				return item;
			}
		}

		EMLogger.logMethodExit();
		throw new EMException("No enum const Modulation Enum." + value);
	}

	public TestModulationEnum getModulationEnumFromValueAndAQPSKMode(
			byte value, byte mode) throws EMException {
		EMLogger.logMethodEntry();
		for (TestModulationEnum item : enumMap) {
			// Both code and AQPSK mode must match. On the base list, code 1 with mode 0 gives
			// GMSK, never OSC.
			if (item.getModulationValue() == value
					&& item.getAQPSKMode() == mode) {
				EMLogger.logMethodExit();
				return item;
			}
		}
		EMLogger.logMethodExit();
		throw new EMException("No enum const Modulation Enum." + value);
	}
}
