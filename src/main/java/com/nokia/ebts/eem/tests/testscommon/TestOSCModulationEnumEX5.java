/*
 * Lookup table for the two code-4 modulations, QPSK and AQPSK, which differ only in AQPSK mode.
 * Its value lookup therefore matches both the modulation and the AQPSK mode taken from the control
 * data.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class TestOSCModulationEnumEX5 extends TestModulationEnum {
	/**
	 * Plain TestModulationEnum instances; the mode byte, 0 or 1, is all that separates them.
	 */
	public static final TestModulationEnum MODULATION_QPSK = new TestModulationEnum(
			4, ResourceBundleType.MODULATION_QPSK, 0);
	public static final TestModulationEnum MODULATION_AQPSK = new TestModulationEnum(
			4, ResourceBundleType.MODULATION_AQPSK, 1);

	protected TestOSCModulationEnumEX5(int myModulationValue,
			ResourceBundleType myModulationStr, int AQPSKMode) {
		super(myModulationValue, myModulationStr, AQPSKMode);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public TestOSCModulationEnumEX5() {
		super();
	}

	@Override
	protected void initMap() {
		EMLogger.logMethodEntry();
		enumMap = new ArrayList<TestModulationEnum>();
		enumMap.add(MODULATION_QPSK);
		enumMap.add(MODULATION_AQPSK);
		EMLogger.logMethodExit();
	}

	@Override
	public TestModulationEnum getModulationEnumFromValue(TSControlData data)
			throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Example: modulation 4 with AQPSK mode 1 returns MODULATION_AQPSK, and mode 0 returns
		// QPSK. Any other pair throws EMException.
		return getModulationEnumFromValueAndAQPSKMode(data.getModulation(),
				data.getMyAQPSKMode());
	}
}
