/*
 * Abstract factory that yields a matching physical IF settings panel and its listener, plus a
 * static selector that picks the concrete factory from feature support, BTS type and mode.
 * Sub-selectors also receive the PIU type.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * Factory class to be used by PhysicalIFSettingsController to construct its associated objects.
 */
public abstract class PhysicalIFSettingsFactory {
		
	public abstract PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType);
	public abstract PhysicalIFSettingsUIListener getUIListener(PIUType piuType, ContextType myContextType, EMState emState);
	
	/**
	 * Method which will return the PhysicalIFSettingsFactory object
	 * based on the mode and PIU type. Will be used by PhysicalIFSettingsController
	 * to select and launch the PhysicalIFSettingsUI
	 * @param btsName
	 * @param modeType
	 * @param piuType
	 * @return PhysicalIFSettingsFactory object
	 */
	public static PhysicalIFSettingsFactory getPISFactory(LaunchingModeBTSType btsName, ModeType modeType, PIUType piuType) {
		EMLogger.logMethodEntry();
		// Check order decides the result: FULL_GE wins over the BTS type, then FC, then GF, then
		// FULL_GE_SUPPORT, then FULL_GE_SUPPORT_EX, else the EX4 selector. For example, an FC BTS
		// that supports FULL_GE goes to the GFC selector, not the FC branch.
		if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
			EMLogger.logMethodExit();
            return PhysicalIFSettingsFactoryGFC.getPISFactory(modeType, piuType);
        } else if (BTSName.isFC()) {
        	// Each FC mode and its relay variant share one factory; TDM and PAoTDM both get
        	// FCE1T1.
        	if(ModeType.PAoPSNMode == modeType || ModeType.PAoPSN_relayMode == modeType) {
        		return new PhysicalIFSettingsPAoPSNFCFactory();
        	} else if(ModeType.PWEMode == modeType || ModeType.PWE_relayMode == modeType) {
        		return new PhysicalIFSettingsPWEFCFactory();
        	} else if(ModeType.TDMMode == modeType || ModeType.PAoTDMMode == modeType) {
        		return new PhysicalIFSettingsFCE1T1Factory();
        	} else {
        		// Any other mode yields null, so callers must handle a missing factory.
        		return null;
        	}
		} else if (BTSName.isGF()) {
			EMLogger.logMethodExit();
            return PhysicalIFSettingsFactoryGF.getPISFactory(modeType, piuType);
		} else 
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT)) {
				EMLogger.logMethodExit();
				return PhysicalIFSettingsFactoryEX42MP1.getPISFactory(modeType, piuType); 
		} else if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT_EX)) {
			EMLogger.logMethodExit();
			return PhysicalIFSettingsFactoryEX5.getPISFactory(modeType, piuType); 
		} else {
			EMLogger.logMethodExit();
			return PhysicalIFSettingsFactoryEX4.getPISFactory(modeType, piuType); 
		}
	}
}
