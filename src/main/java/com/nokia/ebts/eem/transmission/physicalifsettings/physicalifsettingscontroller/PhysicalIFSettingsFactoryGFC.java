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
public class PhysicalIFSettingsFactoryGFC {	

	/**
	 * Same selection as the GF factory, but it returns the GFC Ethernet factory or the FC E1/T1
	 * factory.
	 */
	public static PhysicalIFSettingsFactory getPISFactory(ModeType modeType, PIUType piuType) {
		EMLogger.logMethodEntry();
		PhysicalIFSettingsFactory pisFactory = null;
		if(modeType == ModeType.PAoPSNMode) {
			// Reads the static launched screen; any screen other than ETHERNET_INTERFACE falls
			// through to E1/T1.
			if(MenuItemIdTSC.ETHERNET_INTERFACE == TransmissionUtilities.launchedScreenInstance) {
				pisFactory = new PhysicalIFSettingsPSNFactoryGFC();
			} else {
				pisFactory = new PhysicalIFSettingsFCE1T1Factory();
			}
		} else if(modeType == ModeType.TDMMode || modeType ==ModeType.PAoTDMMode) {
			pisFactory = new PhysicalIFSettingsFCE1T1Factory();
		} else {
			// Unknown modes are only logged, and the caller gets null.
			EMLogger.logError("Invalid Modetype received "+modeType);
		}
		EMLogger.logMethodExit();
        return pisFactory;
	}
}
