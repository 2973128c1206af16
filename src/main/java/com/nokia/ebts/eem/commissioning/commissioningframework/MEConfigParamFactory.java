/*
 * Config-parameter factory for the ME variant: each call returns a new ME wizard config path, site
 * name or BCF type, so no instance is cached or shared.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Create Class MEConfigParamFactory
 * 
 */
public class MEConfigParamFactory implements ConfigParamFactoryInterface {

  public MEConfigParamFactory() {

  }

  /** {@inheritDoc} */
  @Override
  public WizardConfigPath getWizardConfigFileParam() {

    return new MEWizardConfigPath();
  }

  /** {@inheritDoc} */
  @Override
  public SiteName getSiteName() {

    return new MESiteName();
  }

  /** {@inheritDoc} */
  @Override
  public BCFType getBCFType() {

    return new MEBCFType();
  }

}
