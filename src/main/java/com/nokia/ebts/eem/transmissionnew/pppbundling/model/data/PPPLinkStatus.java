/*
 * Value holder for one link status entry made of four ints: BundleID, SB, startTS and status.
 * compare checks all four for equality.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

public class PPPLinkStatus
{
  int BundleID;
  int SB;
  int startTS;
  int status;
  
  public PPPLinkStatus() {}
  
  public PPPLinkStatus(int BundleID, int SB, int startTS, int status)
  {
    this.BundleID = BundleID;
    this.SB = SB;
    this.startTS = startTS;
    this.status = status;
  }
  
  public int getBundleID() {
    return this.BundleID;
  }
  
  public void setBundleID(int bundleID) {
    this.BundleID = bundleID;
  }
  
  public int getSB() {
    return this.SB;
  }
  
  public void setSB(int sb) {
    this.SB = sb;
  }
  
  public int getStartTS() {
    return this.startTS;
  }
  
  public void setStartTS(int startTS) {
    this.startTS = startTS;
  }
  
  public int getStatus() {
    return this.status;
  }
  
  public void setStatus(int status) {
    this.status = status;
  }
  
  /**
   * True only when all four fields match. equals is not overridden, so collections compare
   * instances by identity. A null argument throws NullPointerException.
   */
  public boolean compare(PPPLinkStatus bundle)
  {
    boolean result = false;
    if ((this.BundleID == bundle.BundleID) && (this.SB == bundle.SB) && (this.startTS == bundle.startTS)
      && (this.status == bundle.status)) {
      result = true;
    }
    return result;
  }
}
