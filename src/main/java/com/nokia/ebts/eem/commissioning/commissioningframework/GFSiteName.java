/*
 * Supplies the fixed default site name for the Flexi Multiradio 10 variant through the SiteName
 * contract.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Classname GFSiteName
 * 
 */

public class GFSiteName extends SiteName {

  private String mySiteName = "Flexi Multiradio 10 BTS";

  public GFSiteName() {

  }

  /** {@inheritDoc} */
  @Override
  public String getDefaultSiteName() {

    return mySiteName;

  }

}
