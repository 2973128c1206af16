/*
 * Carries one integer, the BCF synchronization operational state, starting at zero and copyable
 * from another instance.
 */
package com.nokia.ebts.eem.common.communication;

public class SynchronizationMode
{
   private int myBCFSynchronizationOperationalState; 
   
   public SynchronizationMode()
   {
      myBCFSynchronizationOperationalState = 0;
   }
   
   /**
    * Copies the single state value; the two objects are independent afterwards since the field is
    * a primitive.
    */
   public SynchronizationMode(SynchronizationMode argSynchronizationMode)
   {
      this.myBCFSynchronizationOperationalState = argSynchronizationMode.myBCFSynchronizationOperationalState;
   }
   
   /*
    * get BCF Synchronization Operational state
    */
   public int getBCFSynchronizationOperationalState()
   {
      return myBCFSynchronizationOperationalState;
   }
   
   /*
    * set BCF side Synchronization Operational state 
    */
   public void setBCFSynchronizationOperationalState(int argBCFSynchronizationOperationalState)
   {
      myBCFSynchronizationOperationalState = argBCFSynchronizationOperationalState;
   }
}
