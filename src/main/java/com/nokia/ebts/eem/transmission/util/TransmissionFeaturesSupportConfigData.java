/*
 * A plain holder pairing one supported feature with a major and a minor software version number.
 * The setters store values without any check, and a new instance holds 0, 0 and a null feature
 * until they are called; no method here compares the versions.
 */
package com.nokia.ebts.eem.transmission.util;

public class TransmissionFeaturesSupportConfigData
{
   private int myMajorSoftwareVerSupported;
   private int myMinorSoftwareVerSupported ;
   private SupportedFeatureTypeEnum mySupportedFeature;

   public int getMajorSoftwareVerSupported()
   {
      return myMajorSoftwareVerSupported;
   }

   public void setMajorSoftwareVerSupported(int majorSoftwareVerSupported)
   {
      myMajorSoftwareVerSupported = majorSoftwareVerSupported;
   }

   public int getMinorSoftwareVerSupported()
   {
      return myMinorSoftwareVerSupported;
   }

   public void setMinorSoftwareVerSupported(int minorSoftwareVerSupported)
   {
      myMinorSoftwareVerSupported = minorSoftwareVerSupported;
   }

   public SupportedFeatureTypeEnum getSupportedFeature()
   {
      return mySupportedFeature;
   }

   public void setSupportedFeature(SupportedFeatureTypeEnum supportedFeature)
   {
      mySupportedFeature = supportedFeature;
   }
}
// EOF
