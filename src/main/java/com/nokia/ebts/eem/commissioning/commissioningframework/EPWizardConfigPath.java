package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

public class EPWizardConfigPath extends WizardConfigPath
{
    private String fFilePath;

    public EPWizardConfigPath()
    {
        // The path is looked up once here, so each later getFilePath call returns this same stored
        // value.
        fFilePath = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EP_WIZARD_CONFIGURATION);
    }

    @Override
    public String getFilePath()
    {
        return fFilePath;
    }
}
