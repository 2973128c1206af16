/*
 * Value holder for one bundle entry made of four ints: BundleID, SB, startTS and numberTS. compare
 * checks all four for equality.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

public class PPPBundle
{
  int BundleID;
  int SB;
  int startTS;
  int numberTS;
  
  /**
   * Leaves all four fields at 0 for the setters to fill.
   */
  public PPPBundle() {}
  
  public PPPBundle(int BundleID, int SB, int startTS, int numberTS)
  {
    this.BundleID = BundleID;
    this.SB = SB;
    this.startTS = startTS;
    this.numberTS = numberTS;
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
  
  public int getNumberTS() {
    return this.numberTS;
  }
  
  public void setNumberTS(int numberTS) {
    this.numberTS = numberTS;
  }
  
  /**
   * Equality is checked field by field. equals is not overridden, so collections still compare
   * PPPBundle instances by identity. A null argument throws NullPointerException.
   */
  public boolean compare(PPPBundle bundle)
  {
    boolean result = false;
    if ((this.BundleID == bundle.BundleID) && (this.SB == bundle.SB) && (this.startTS == bundle.startTS)
      && (this.numberTS == bundle.numberTS)) {
      result = true;
    }
    return result;
  }
}
