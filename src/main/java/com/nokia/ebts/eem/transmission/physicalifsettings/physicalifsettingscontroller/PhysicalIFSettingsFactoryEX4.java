package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * This is a class which is a component of factory classes(EX4). Factory classes are used to 
 * construct all the objects corresponding to a mode of operation.
 * 
 * @see PhysicalIFSettingsFactory
 */
public class PhysicalIFSettingsFactoryEX4 {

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
        // PWEMode selects the PWE factory for any PIU type, including null, so the PWE checks in
        // the branches below only ever match PWE_relayMode.
        if (modeType == ModeType.PWEMode) {
            pisFactory = new PhysicalIFSettingsPWEFactory();
        }else if ((piuType == PIUType.TYPE_E1) || (piuType == PIUType.TYPE_FLEXBUS) || (piuType == PIUType.TYPE_PWE_E1) || (piuType == PIUType.TYPE_PWE_B_E1)) {
            // Both PAoPSN modes, relay included, map to the PAoPSN factory in either PIU family.
            if ((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)) {
                pisFactory =  new PhysicalIFSettingsPAoPSNFactory();
            }else if ((modeType == ModeType.PWEMode) || (modeType == ModeType.PWE_relayMode)) {
                pisFactory =  new PhysicalIFSettingsPWEFactory();
            }else {
                // Any other mode gets the TDM factory for the PIU family.
                pisFactory = new PhysicalIFSettingsTDME1Factory();
            }
        }else if ((piuType == PIUType.TYPE_E1T1) || (piuType == PIUType.TYPE_PWE_E1T1) || (piuType == PIUType.TYPE_PWE_B_E1T1)) {
            if ((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)) {
                pisFactory =  new PhysicalIFSettingsPAoPSNFactory();
            }else if ((modeType == ModeType.PWEMode) || (modeType == ModeType.PWE_relayMode)) {
                pisFactory =  new PhysicalIFSettingsPWEFactory();
            }else {
                pisFactory = new PhysicalIFSettingsTDME1T1Factory();
            }
        }else {
            // An unmatched PIU type, null included, leaves the result null after logging.
            EMLogger.logFatal(("Invalid Argument received for filetype: "));
        }
      
        return pisFactory;
    }
}
