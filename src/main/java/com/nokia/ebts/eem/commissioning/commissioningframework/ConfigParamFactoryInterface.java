package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * This is a Interface class.
 * This class contract that is enforced on the class implementing it.
 * getWizardConfigFileParam - returns the config file path object
 * getSiteName - returns the default site name
 * getBCFType - returns the BCF type
 * 
 */

public interface ConfigParamFactoryInterface
{
	/**
	 * One implementation per BTS type; ConfigParamFactoryCreator picks EP or ME.
	 */
	public WizardConfigPath getWizardConfigFileParam();
	public SiteName getSiteName();
	public BCFType getBCFType();
}
