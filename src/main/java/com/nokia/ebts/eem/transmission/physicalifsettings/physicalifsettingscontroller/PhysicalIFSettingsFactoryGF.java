package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * PhysicalIFSettings Factory class which will return the PhysicalIFSettingsFactory object
 * based on the mode and PIU type. Will be used by PhysicalIFSettingsController
 * to select and launch the PhysicalIFSettingsUI
 */
public class PhysicalIFSettingsFactoryGF {	

	/**
	 * Only the mode and the launched screen decide the result. Any mode besides PAoPSN, TDM and
	 * PAoTDM is logged and gives null.
	 */
	public static PhysicalIFSettingsFactory getPISFactory(ModeType modeType, PIUType piuType) {
		EMLogger.logMethodEntry();
		PhysicalIFSettingsFactory pisFactory = null;
		if(modeType == ModeType.PAoPSNMode) {
			// Reads the static launched screen, so the result depends on the screen launched last.
			// Non-Ethernet screens in PAoPSN mode get the TDM E1/T1 factory.
			if(MenuItemIdTSC.ETHERNET_INTERFACE == TransmissionUtilities.launchedScreenInstance) {
				pisFactory = new PhysicalIFSettingsPSNFactoryGF();
			} else {
				pisFactory = new PhysicalIFSettingsTDME1T1Factory();
			}
		} else if(modeType == ModeType.TDMMode || modeType ==ModeType.PAoTDMMode) {
			pisFactory = new PhysicalIFSettingsTDME1T1Factory();
		} else {
			EMLogger.logError("Invalid Modetype received "+modeType);
		}
		EMLogger.logMethodExit();
        return pisFactory;
	}
}
