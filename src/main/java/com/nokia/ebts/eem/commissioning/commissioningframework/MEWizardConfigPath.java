/*
 * Supplies the ME wizard's configuration file path, which is looked up once in the constructor and
 * then returned unchanged by getFilePath.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

public class MEWizardConfigPath extends WizardConfigPath {
	
	private String myWizardConfigFileName;
	
	public MEWizardConfigPath() {
		myWizardConfigFileName = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ME_WIZARD_CONFIGURATION);
	}
	
	public String getFilePath() {
		return myWizardConfigFileName;

	}
}
