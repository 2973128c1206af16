/*
 * Resolves the EP wizard configuration resource once, at construction, and returns that same
 * stored value on every getWizardConfigFileParam call.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

public class EPWizardConfigParamFactory implements WizardConfigParamFactoryInterface {
	
	/**
	 * Sets the wizard config file
	 */
	private String myWizardConfigFileName = null; 
	
	EPWizardConfigParamFactory() {
		myWizardConfigFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EP_WIZARD_CONFIGURATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getWizardConfigFileParam() {		
		return myWizardConfigFileName;
	}

}
