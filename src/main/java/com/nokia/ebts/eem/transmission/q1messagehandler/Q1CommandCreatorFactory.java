package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.EMState;

/**
 * Q1 command creator factory class is used to instantiate appropriate command creator classes.
 * The classes are instantiated depend on BTS Variant and the supported Full GE features.  
 */
public class Q1CommandCreatorFactory
{
    /**
     * Constructor
     */
    private Q1CommandCreatorFactory()
    {
        
    }
    
    /**
     * Used to get appropriate instance of Q1CommandCreatorFactory based on BTS variant and supported features.
     *
     * @return a Q1CommandCreatorFactoryInterface object instance
     */
    public static Q1CommandCreatorFactoryInterface getCommandCreatorFactory()
    {
        // GF is checked first. A GF BTS always gets the GF factory, whatever the EM state or
        // features.
        if (BTSName.isGF())
        {
            return new Q1CommandCreatorFactoryGF();
        }
        else
        {
            // If offline or full GE is supported
            if(EMState.getCurrentEMState() == EMState.OFFLINE 
                    || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT))
            {
                // Offline always chooses EX42MP1 without any feature check. FULL_GE_SUPPORT wins
                // over FULL_GE_SUPPORT_EX when both are supported.
                return new Q1CommandCreatorFactoryEX42MP1();
            }
            else if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT_EX))
            {
                return new Q1CommandCreatorFactoryEX5();
            }
            else
            {
                // Fallback when neither full GE feature is supported. A new factory object is
                // returned on every call.
                return new Q1CommandCreatorFactoryEX4();
            }
        }
    }
}
