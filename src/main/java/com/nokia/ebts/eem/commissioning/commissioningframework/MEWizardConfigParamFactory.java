/*
 * Supplies the ME wizard configuration file parameter; the value is read from ConfigResourceUtil
 * when an instance is created and returned unchanged afterwards.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

/**
 * Provides the wizard configuration file parameter for the ME platform.
 * 
 */
public class MEWizardConfigParamFactory implements WizardConfigParamFactoryInterface
{

    private String myWizardConfigFileName = ConfigResourceUtil
            .getConfigResource(ConfigResourceUtilType.ME_WIZARD_CONFIGURATION);

    /**
     * Package-private, so only code in this package can create the factory.
     */
    MEWizardConfigParamFactory()
    {
    }

    public String getWizardConfigFileParam()
    {
        return myWizardConfigFileName;
    }

}
