package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * This is a class which is a component of factory classes(EX5). Factory classes are used to 
 * construct all the objects corresponding to a mode of operation.
 * 
 * @see PhysicalIFSettingsFactory
 */

public class PhysicalIFSettingsFactoryEX5 {
	
	/**
	 * Returns the factory matching the given mode and PIU type.
	 * 
	 * @param modeType
	 *            mode type
	 * @param piuType
	 *            PIU type
	 * @return PhysicalIFSettingsFactory, or null for an unsupported PIU type
	 */
	public static PhysicalIFSettingsFactory getPISFactory(ModeType modeType, PIUType piuType) {
        PhysicalIFSettingsFactory pisFactory = null;
	    // Unlike EX4, PWE and PAoPSN modes, relay included, all share one PSN factory, and no PIU
	    // type is checked for them.
	    if (modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode ||
	            modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode) {
	        pisFactory =  new PhysicalIFSettingsPSNFactory();
	    }else if ((piuType == PIUType.TYPE_E1) || (piuType == PIUType.TYPE_FLEXBUS) || (piuType == PIUType.TYPE_PWE_E1) || (piuType == PIUType.TYPE_PWE_B_E1)) {
	        // Remaining modes are split by PIU family into the E1 or E1T1 factory.
	        pisFactory =  new PhysicalIFSettingsTDME1Factory();
	    }else if ((piuType == PIUType.TYPE_E1T1) || (piuType == PIUType.TYPE_PWE_E1T1) || (piuType == PIUType.TYPE_PWE_B_E1T1)) {
	            pisFactory =  new PhysicalIFSettingsTDME1T1Factory();
	    }else {
	        // An unmatched PIU type, null included, returns null after logging.
	        EMLogger.logFatal(("Invalid Argument received for filetype: "));
	    }
	    return pisFactory;
	}
}
