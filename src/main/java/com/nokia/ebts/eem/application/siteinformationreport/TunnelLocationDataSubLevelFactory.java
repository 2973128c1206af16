package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory class to create objects for classes that contain logic which is verdi
 * dependent
 * 
 */
public class TunnelLocationDataSubLevelFactory {

    /**
     * This factory method returns instances depending upon the verdi type.
     * 
     */
    public static TunnelLocationDataSubLevelController getTunnelLocationDataSubLevelController() {
        EMLogger.logMethodEntry();
        // EP3 is chosen only when the PWE_DATA_EP3 feature is supported; every other case falls
        // back to EP2.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3)) {
            EMLogger.logMethodExit();
            return new TunnelLocationDataSubLevelControllerForEP3();
        }
        EMLogger.logMethodExit();
        return new TunnelLocationDataSubLevelControllerForEP2();
    }
}
