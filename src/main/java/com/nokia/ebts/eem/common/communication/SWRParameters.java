/*
 * Holds two transmit SWR limit integers as a mutable value object; the no-argument constructor
 * starts both at zero and the copy constructor duplicates both fields from another instance.
 */
package com.nokia.ebts.eem.common.communication;

public class SWRParameters
{
   private int myTXSWRLimit1;
   private int myTXSWRLimit2;
   
   public SWRParameters()
   {
      myTXSWRLimit1 = 0x00;
      myTXSWRLimit2 = 0x00;
   }
   
   /**
    * Copies both limits; a null argument throws NullPointerException.
    */
   public SWRParameters(SWRParameters argSWRParameters)
   {
      this.myTXSWRLimit1 = argSWRParameters.myTXSWRLimit1;
      this.myTXSWRLimit2 = argSWRParameters.myTXSWRLimit2;      
   }
   
   public int getTXSWRLimit1()
   {
      return myTXSWRLimit1;
   }
   
   public int getTXSWRLimit2()
   {
      return myTXSWRLimit2;
   }
   
   public void setTXSWRLimit1(int argTXSWRLimit1)
   {
      myTXSWRLimit1 = argTXSWRLimit1;
   }
   
   public void setTXSWRLimit2(int argTXSWRLimit2)
   {
      myTXSWRLimit2 = argTXSWRLimit2;
   }   
}
