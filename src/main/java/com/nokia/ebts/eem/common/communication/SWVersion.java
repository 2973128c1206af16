/*
 * Wraps a software version string that reads "Unknown" until set; the copy constructor shares the
 * same String reference with its source.
 */
package com.nokia.ebts.eem.common.communication;

public class SWVersion
{
   private String mySWVersion; 
   
   public SWVersion()
   {
      mySWVersion = new String("Unknown");
   }
   
   public SWVersion(SWVersion argSWVersion)
   {
      this.mySWVersion = argSWVersion.mySWVersion;
   }
   
   public String getSWVersion()
   {
      return mySWVersion;
   }
   
   public void setSWVersion(String argSWVersion)
   {
      mySWVersion = argSWVersion;
   }
}
