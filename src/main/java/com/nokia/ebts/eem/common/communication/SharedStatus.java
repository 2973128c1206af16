/*
 * Holds a shared state and an FRM technology code as integers.
 */
package com.nokia.ebts.eem.common.communication;

public class SharedStatus
{
   private int mySharedState;
   private int myFRMTechnology;
   
   public SharedStatus()
   {
      // Both fields start at -1, unlike the zero defaults used by the other value holders in this
      // package; a setter call replaces that value.
      mySharedState  = -1;
      myFRMTechnology = -1;
   }
   
   /**
    * Copies both codes from the argument, including -1 if the source was never set.
    */
   public SharedStatus(SharedStatus argSharedStatus)
   {
      this.mySharedState = argSharedStatus.mySharedState;
      this.myFRMTechnology = argSharedStatus.myFRMTechnology;     
   }
   
   /**
    * @return the mySharedState
    */
   public int getSharedState()
   {
      return mySharedState;
   }
   
   /**
    * @return the myFRMTechnology
    */
   public int getFRMTechnology()
   {
      return myFRMTechnology;
   }

   /**
    * @param argSharedState
    *           the mySharedState to set
    */
   public void setSharedState(int argSharedState)
   {
      mySharedState = argSharedState;
   }
   
   /**
    * @param argFRMTechnology
    *           the myFRMTechnology to set
    */
   public void setFRMTechnology(int argFRMTechnology)
   {
      myFRMTechnology = argFRMTechnology;
   }
}
