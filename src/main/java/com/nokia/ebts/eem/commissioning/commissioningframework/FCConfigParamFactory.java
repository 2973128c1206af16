/*
 * Each of the three getters returns a new instance of the FC-specific wizard path, site name or
 * BCF type.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

public class FCConfigParamFactory implements ConfigParamFactoryInterface {

	@Override
	public WizardConfigPath getWizardConfigFileParam() {
		return new FCWizardConfigPath();
	}

	@Override
	public SiteName getSiteName() {
		return new FCSiteName();
	}

	@Override
	public BCFType getBCFType() {
		return new FCBCFType();
	}

}
