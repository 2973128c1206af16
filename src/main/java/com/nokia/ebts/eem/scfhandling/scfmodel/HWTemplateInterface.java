/*
 * Declares string accessors for a version and xlmns, a getter for BTSOMcmData, and a method to
 * invalidate data.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

public interface HWTemplateInterface {

  public void setVersion(String version);

  public String getVersion();

  public void setXlmns(String xlmns);

  public String getXlmns();

  public BTSOMcmData getMyBTScmData();

  public void invalidateData();

}
