package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * Class : PhysicalIFSettingsUIControllerFactory<BR>
 * Description : Factory class for creating PhysicalIFSettingsUIController Class object based on BTS type and supported features.<BR>
 */
public class PhysicalIFSettingsUIControllerFactory 
{
    /*******************************************************************************************
     * Description: This function returns the Object of PhysicalIFSettingsUIController class matching the BTS type and supported features
     * @param myContextType
     * @return: PhysicalIFSettingsUIController instance
     ******************************************************************************************/
    public PhysicalIFSettingsUIController getPhysicalIFSettingsUIController(ContextType myContextType)
    {
        // The order of checks decides the controller. GF wins over everything. FULL_GE wins over
        // FULL_GE_SUPPORT. Both feature checks win over the FC check, so an FC BTS with either
        // feature gets the GFC or EX5 controller.
        if (BTSName.isGF())
        {
            return new PhysicalIFSettingsUIControllerGF(myContextType);
        }
        else
        {
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))
            {
                return new PhysicalIFSettingsUIControllerGFC(myContextType);
            }
            else if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT))
            {
                return new PhysicalIFSettingsUIControllerEX5(myContextType);
            }
            else if (BTSName.isFC())
            {
                return new PhysicalIFSettingsUIControllerFC(myContextType);
            }
            else
            {
                // Fallback for any BTS that is neither GF nor FC and has neither feature.
                return new PhysicalIFSettingsUIController(myContextType);
            }
        }
    }
}
