/*
 * Records a hopping mode for one logical object, identified by a type and an index, as three
 * integers that all start at zero.
 */
package com.nokia.ebts.eem.common.communication;

public class SectorHoppingMode
{
   private int  myLogicalObjectType;
   private int  myLogicalObjectIndex;
   private int  myHoppingMode;
   
   
   public SectorHoppingMode()
   {
      myLogicalObjectType = 0x00;
      myLogicalObjectIndex = 0x0000;
      myHoppingMode = 0x00;
   }

   /**
    * Duplicates all three fields from the given instance; the result does not change when the
    * source is later updated.
    */
   public SectorHoppingMode(SectorHoppingMode argSectorHoppingMode)
   {
      this.myLogicalObjectType = argSectorHoppingMode.myLogicalObjectType;     
      this.myLogicalObjectIndex = argSectorHoppingMode.myLogicalObjectIndex;
      this.myHoppingMode = argSectorHoppingMode.myHoppingMode;
   }
   
   public int getLogicalObjectType()
   {
      return myLogicalObjectType;
   }
   
   public int getLogicalObjectIndex()
   {
      return myLogicalObjectIndex;
   }
   
   public int getHoppingMode()
   {
      return myHoppingMode;
   }
   
   public void setLogicalObjectType(int argLogicalObjectType)
   {
      myLogicalObjectType = argLogicalObjectType;
   }
   
   public void setLogicalObjectIndex(int argLogicalObjectIndex)
   {
      myLogicalObjectIndex = argLogicalObjectIndex;
   }
   /**
    * Stores the mode as given; no range check is made, so any int is accepted.
    */
   public void setHoppingMode(int argHoppingMode)
   {
      myHoppingMode = argHoppingMode;


   }
}
