/*
 * Supplies the fixed default site name for the Flexi Compact BTS variant through the SiteName
 * contract.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Class FCSiteName
 * 
 */
public class FCSiteName extends SiteName {

  private String mySiteName = "Flexi Compact BTS";

  public FCSiteName() {

  }

  /** {@inheritDoc} */
  @Override
  public String getDefaultSiteName() {

    return mySiteName;

  }

}
