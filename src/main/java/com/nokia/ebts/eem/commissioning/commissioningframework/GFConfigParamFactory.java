/*
 * Config-parameter factory for the GF variant: each call builds a new GF wizard config path, site
 * name or BCF type object, so nothing is cached between calls.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Classname GFConfigParamFactory
 * 
 */
public class GFConfigParamFactory implements ConfigParamFactoryInterface {

  public GFConfigParamFactory() {

  }

  /** {@inheritDoc} */
  @Override
  public WizardConfigPath getWizardConfigFileParam() {

    return new GFWizardConfigPath();
  }

  /** {@inheritDoc} */
  @Override
  public SiteName getSiteName() {

    return new GFSiteName();
  }

  /** {@inheritDoc} */
  @Override
  public BCFType getBCFType() {

    return new GFBCFType();
  }

}
