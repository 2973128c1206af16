package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * This is a class which is a component of factory classes(EX4.2 MP1). Factory classes are used to 
 * construct all the objects corresponding to a mode of operation.
 * 
 * @see PhysicalIFSettingsFactory
 */
public class PhysicalIFSettingsFactoryEX42MP1 extends PhysicalIFSettingsFactoryEX5{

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
        // This static method hides the one in PhysicalIFSettingsFactoryEX5. Which one runs depends
        // on the declared type at the call site, not on the object.
        EMLogger.logMethodEntry();
        PhysicalIFSettingsFactory pisFactory = null;
        // Every PWE or PAoPSN mode, relay included, gets the MP1 PSN factory, whatever the PIU
        // type, even null.
        if (modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode ||
                modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode) {
            pisFactory =  new PhysicalIFSettingsPSNFactoryEX42MP1();
        }else if ((piuType == PIUType.TYPE_E1) || (piuType == PIUType.TYPE_FLEXBUS) || (piuType == PIUType.TYPE_PWE_E1) || (piuType == PIUType.TYPE_PWE_B_E1)) {
            // PIU type is consulted only for the remaining modes.
            pisFactory =  new PhysicalIFSettingsTDME1Factory();
        }else if ((piuType == PIUType.TYPE_E1T1) || (piuType == PIUType.TYPE_PWE_E1T1) || (piuType == PIUType.TYPE_PWE_B_E1T1)) {
                pisFactory =  new PhysicalIFSettingsTDME1T1Factory();
        }else {
            // An unmatched PIU type returns null; callers have to handle it.
            EMLogger.logFatal(("Invalid Argument received for filetype: "));
        }

        EMLogger.logMethodExit();
        return pisFactory;
    }
}
