/*
 * Looks up the Flexi Compact wizard configuration resource once, when the field initializer runs
 * during construction, and returns that same value from every getFilePath call.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;

/**
 * Class FCWizardConfigPath
 * 
 */
public class FCWizardConfigPath extends WizardConfigPath {

  private String myWizardConfigFileName = ConfigResourceUtil
      .getConfigResource(ConfigResourceUtilType.FC_WIZARD_CONFIGURATION);

  public FCWizardConfigPath() {

  }

  /** {@inheritDoc} */
  @Override
  public String getFilePath() {

    return myWizardConfigFileName;
  }

}
