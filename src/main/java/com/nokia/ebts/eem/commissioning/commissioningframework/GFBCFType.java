/*
 * Reports the fixed BCF type string for the Flexi Multiradio 10 variant through the BCFType
 * contract.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Classname GFBCFType
 * 
 */
public class GFBCFType extends BCFType {

  private final String GF_BCF_TYPE = "Flexi Multiradio 10";

  public GFBCFType() {

  }

  /** {@inheritDoc} */
  @Override
  public String getBCFType() {

    return GF_BCF_TYPE;
  }

}
