package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * This class is used to create instances of the specific Ethernet
 * InterfaceSettingsController like RU, EP1 and EP2.
 * 
 */
public class EthernetInterfaceSettingsFactory {

    /**
     * Returns the EX5 controller when either full GE support feature is enabled.
     */
    public static SubLevelController getEthernetSettingsController() {
        SubLevelController sublevelctlInst = null;

        // Both full GE support variants use the EX5 controller
        if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT_EX) || InstanceCreator.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT))){
            sublevelctlInst = new EthernetInterfaceSettingsSubleveControllerForEX5();
        }
        else {
            // Otherwise InstanceCreator resolves the type from this factory's class name. The
            // result must be a SubLevelController or the cast fails.
            sublevelctlInst =  (SubLevelController)InstanceCreator.createInstance(EthernetInterfaceSettingsFactory.class.getName());
        }
         return sublevelctlInst;
    }

}
