/*
 * Holds one raw alarm unit's index, name and unit type as mutable state, read and written through
 * paired getters and setters with no checks.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

public class RawAlarmUnit
{
   
   /**
    * Stays -1 until setmyUnitIndex is called.
    */
   private int          mymyUnitIndex            = -1;
   
   private String       mymyRawAlarmUnitName     = new String( "" );
   /**
    * Stays null until set, so getmyUnitType callers must handle null.
    */
   private UnitTypeTSC  mymyUnitType             = null;
   
   public RawAlarmUnit()
   {
      
   }
   
   /**
    * Shallow copy: the UnitTypeTSC reference is shared, not cloned; a null argument throws
    * NullPointerException.
    */
   public RawAlarmUnit( RawAlarmUnit argRawAlarmUnit )
   {
      
      mymyUnitIndex = argRawAlarmUnit.mymyUnitIndex;
      mymyRawAlarmUnitName = argRawAlarmUnit.mymyRawAlarmUnitName;
      mymyUnitType = argRawAlarmUnit.mymyUnitType;
   }
   
   public int getmyUnitIndex()
   {
      
      return mymyUnitIndex;
   }
   
   public String getmyRawAlarmUnitName()
   {
      
      return mymyRawAlarmUnitName;
   }
   
   public UnitTypeTSC getmyUnitType()
   {
      
      return mymyUnitType;
   }
   
   public void setmyUnitIndex( int argmyUnitIndex )
   {
      
      this.mymyUnitIndex = argmyUnitIndex;
   }
   
   public void setmyRawAlarmUnitName( String argmyRawAlarmUnitName )
   {
      
      this.mymyRawAlarmUnitName = argmyRawAlarmUnitName;
   }
   
   public void setmyUnitType( UnitTypeTSC argmyUnitType )
   {
      
      this.mymyUnitType = argmyUnitType;
   }   
   
}
