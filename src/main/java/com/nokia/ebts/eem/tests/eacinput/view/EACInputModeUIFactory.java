package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputScreenModeEnum;

/**
 * This class is used to decide the eac input screen modular (screen) UI as per the eac input screen mode.
 */
public class EACInputModeUIFactory {

	/**
	 * Returns the screen mode UI as per the eac input screen mode.
	 * 
	 * @param screenMode screen mode
	 * @return EACInputModeUI
	 */
	public EACInputModeUI getModeUI(EACInputScreenModeEnum screenMode) {
		// The FC flag picks the FC or non-FC family. Detailed mode maps to the advanced UI.
		EACInputModeUI modeUI = null;
		
		if (BTSName.isFC()) {
			if (screenMode == EACInputScreenModeEnum.NORMALMODE) {
				modeUI = new EACInputNormalModeUIFC();
			} else if (screenMode == EACInputScreenModeEnum.DETAILEDMODE) {
				modeUI = new EACInputAdvancedModeUIFC();
			} else {
				// Any other value, including null, falls back to normal mode and logs this exact
				// message, which the test checks.
				EMLogger.logError("Invalid screen mode: returning normal mode UI");
				modeUI = new EACInputNormalModeUIFC();
			}
		} else {
			if (screenMode == EACInputScreenModeEnum.NORMALMODE) {
				modeUI = new EACInputNormalModeUI();
			} else if (screenMode == EACInputScreenModeEnum.DETAILEDMODE) {
				modeUI = new EACInputAdvancedModeUI();
			} else {
				EMLogger.logError("Invalid screen mode: returning normal mode UI");
				modeUI = new EACInputNormalModeUI();
			}
		}

		return modeUI;
	}

}
