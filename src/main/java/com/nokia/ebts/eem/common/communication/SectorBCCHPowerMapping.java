/*
 * Pairs a BTS id with a BCCH power value as two plain integers, both zero after default
 * construction.
 */
package com.nokia.ebts.eem.common.communication;

public class SectorBCCHPowerMapping  
{
   private int  myBTSId;
   private int  myBCCHPowerValue;
   
   public SectorBCCHPowerMapping()  
   {
      myBTSId = 0x0000;
      myBCCHPowerValue = 0x0000;
   }

   /**
    * Field-by-field copy; since both fields are primitives, later changes to either object do not
    * affect the other.
    */
   public SectorBCCHPowerMapping(SectorBCCHPowerMapping argSectorBCCHPowerMapping)   
   {
      this.myBTSId = argSectorBCCHPowerMapping.myBTSId;     
      this.myBCCHPowerValue = argSectorBCCHPowerMapping.myBCCHPowerValue;
   }
   
   public int getBTSId()  
   {
      return myBTSId;
   }
   
   public int getBCCHPowerValue()   
   {
      return myBCCHPowerValue;
   }
   
   public void setBTSId(int argBTSId)  
   {
      myBTSId = argBTSId;
   }
   
   public void setBCCHPowerValue(int argBCCHPowerValue)   
   {
      myBCCHPowerValue = argBCCHPowerValue;
   }   
   
}
