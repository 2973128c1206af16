/*
 * Pairs a TRX id with a hopping state as two integers, both zero after default construction.
 */
package com.nokia.ebts.eem.common.communication;

public class TRXAntennaHoppingMode
{
   private int myTRXID;
   private int myHoppingState;
   
   public TRXAntennaHoppingMode()
   {
      myTRXID = 0x0000;
      myHoppingState = 0x00;
   }

   /**
    * Copies both fields from the argument; later setter calls on either object leave the other
    * unchanged.
    */
   public TRXAntennaHoppingMode(TRXAntennaHoppingMode argTRXAntennaHoppingMode)
   {
      this.myTRXID = argTRXAntennaHoppingMode.myTRXID;     
      this.myHoppingState = argTRXAntennaHoppingMode.myHoppingState;
   }
   
   public int getTRXID()
   {
      return myTRXID;
   }
   
   public int getHoppingState()
   {
      return myHoppingState;
   }
   
   public void setTRXID(int argTRXID)
   {
      myTRXID = argTRXID;
   }
   
   public void setHoppingState(int argHoppingState)
   {
      myHoppingState = argHoppingState;
   }      
}
