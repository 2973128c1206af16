/*
 * Checks that the selector provider turns an EMMainModel's launching mode into the matching
 * BTSType selector value.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

public class ControllerSelectorInfoProviderTest extends EMTest {

	
	public ControllerSelectorInfoProviderTest() {
		super();
	}
	
	public void testGetControllerSelectorValueForControllerSelectorTypeBTSType() {
		LaunchingMode launchingMode = new LaunchingMode(LaunchingModeBTSType.EP);
		EMMainModel emMainModel = new EMMainModel();
		emMainModel.setLaunchingMode(launchingMode);
		// The model serves as the provider's BTSParamInfoInterface, so the value comes from the EP
		// launching mode set just above.
		ControllerSelectorInfoProvider cProvider = new ControllerSelectorInfoProvider(emMainModel);
		ControllerSelectorValue cSelectorValue = null;
		try {
			cSelectorValue = cProvider.getControllerSelectorValue(ControllerSelectorType.BTSType);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		// A thrown exception fails the test before this point, so the comparison runs only on a
		// returned value.
		assertEquals(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString(), cSelectorValue.getControllerSelectorValue());
	}
}
