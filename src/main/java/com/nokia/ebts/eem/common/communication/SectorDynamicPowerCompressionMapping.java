/*
 * Pairs a BTS id with a dynamic power compression value, both held as integers that start at zero;
 * instances are filled through setters or copied from another mapping.
 */
package com.nokia.ebts.eem.common.communication;

public class SectorDynamicPowerCompressionMapping
{
   private int  myBTSId;
   private int  myDynamicPowerCompressionValue;
   
   public SectorDynamicPowerCompressionMapping()
   {
      myBTSId = 0x0000;
      myDynamicPowerCompressionValue = 0x0000;
   }

   /**
    * Copies both integer fields, so the new mapping is independent of the argument afterwards; a
    * null argument throws NullPointerException.
    */
   public SectorDynamicPowerCompressionMapping(SectorDynamicPowerCompressionMapping 
         argSectorDynamicPowerCompressionMapping)
   {
      this.myBTSId = argSectorDynamicPowerCompressionMapping.myBTSId;     
      this.myDynamicPowerCompressionValue = 
            argSectorDynamicPowerCompressionMapping.myDynamicPowerCompressionValue;
   }
   
   public int getBTSId()
   {
      return myBTSId;
   }
   
   public int getDynamicPowerCompressionValue()
   {
      return myDynamicPowerCompressionValue;
   }
   
   public void setBTSId(int argBTSId)
   {
      myBTSId = argBTSId;
   }
   
   public void setDynamicPowerCompressionValue(int argDynamicPowerCompressionValue)
   {
      myDynamicPowerCompressionValue = argDynamicPowerCompressionValue;
   }      
}
