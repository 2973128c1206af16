package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Implemented per BTS type. WizardConfigParamFactory chooses the implementation.
 */
public interface WizardConfigParamFactoryInterface
{
    /**
     * This method will return the path of the Wizard Configuration file
     * @return
     * path of wizard config file
     */
    public String getWizardConfigFileParam();

}
