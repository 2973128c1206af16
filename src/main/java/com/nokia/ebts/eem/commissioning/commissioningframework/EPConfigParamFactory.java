package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * ConfigParamFactory for EP specific config parameters. 
 *
 */
public class EPConfigParamFactory implements ConfigParamFactoryInterface {

	/**
	* This method will return Wizard Config File Instance.
	*/
	@Override
	public  WizardConfigPath getWizardConfigFileParam() {		
		// Each getter builds a new EP-specific instance on every call; nothing is cached.
		return new EPWizardConfigPath();
	}

	
	/**
	 * This method will return SiteName Instance.
	 */
	@Override
	public SiteName  getSiteName() {
		return new EPSiteName();
	}

	/**
	 * This method will return BCFType Instance.
	 */
	@Override
	public BCFType getBCFType() {
		return new EPBCFType();
	}	

}
