/*
 * Looks up the GF wizard configuration resource once, when the field initializer runs during
 * construction, and returns that same value from every getFilePath call.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

/**
 * Classname GFWizardConfigPath
 * 
 */
public class GFWizardConfigPath extends WizardConfigPath {

  private String myWizardConfigFileName = ConfigResourceUtil
      .getConfigResource(ConfigResourceUtilType.GF_WIZARD_CONFIGURATION);

  public GFWizardConfigPath() {

  }

  /** {@inheritDoc} */
  @Override
  public String getFilePath() {

    return myWizardConfigFileName;
  }

}
