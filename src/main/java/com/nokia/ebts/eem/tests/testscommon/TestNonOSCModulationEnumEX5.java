/*
 * Lookup table holding only dummy burst, GMSK and 8PSK. OSC is not in its list, so the inherited
 * value lookup never returns MODULATION_OSC and code 1 always maps to GMSK.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class TestNonOSCModulationEnumEX5 extends TestModulationEnum {

	protected TestNonOSCModulationEnumEX5(int myModulationValue,
			ResourceBundleType myModulationStr, int AQPSKMode) {
		super(myModulationValue, myModulationStr, AQPSKMode);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public TestNonOSCModulationEnumEX5() {
		super();
	}

	@Override
	protected void initMap() {
		EMLogger.logMethodEntry();
		enumMap = new ArrayList<TestModulationEnum>();
		enumMap.add(MODULATION_DUMMY_BURST);
		enumMap.add(MODULATION_GMSK);
		enumMap.add(MODULATION_8PSK);
		EMLogger.logMethodExit();
	}
}
