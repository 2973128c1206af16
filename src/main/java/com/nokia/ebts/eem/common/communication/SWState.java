/*
 * Wraps a single integer software state that starts at zero and can be copied from another
 * instance or replaced through its setter.
 */
package com.nokia.ebts.eem.common.communication;

public class SWState
{
   private int mySWState; 
   
   public SWState()
   {
      mySWState = 0x00;
   }
   
   public SWState(SWState argSWState)
   {
      this.mySWState = argSWState.mySWState;
   }
   
   public int getSWState()
   {
      return mySWState;
   }
   
   public void setSWState(int argSWState)
   {
      mySWState = argSWState;
   }
}
