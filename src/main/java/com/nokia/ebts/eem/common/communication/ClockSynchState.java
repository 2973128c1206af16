package com.nokia.ebts.eem.common.communication;

/*!
 @class        ClockSynchState
 This class contains the Clock synch state attributes.
*/


public class ClockSynchState
{
    //!Holds the Clock sync state.
    private int myClockSynchState;

    //! Constructor
    public ClockSynchState()
    {
        // Defaults to 0, unlike ClockSyncSource, which defaults to -1.
        this.myClockSynchState = 0;        
    }

 //! Constructor
    public ClockSynchState(ClockSynchState arg_ClockSynchState)
    {
       // Copies the int. A null argument throws NullPointerException.
       this.myClockSynchState = arg_ClockSynchState.myClockSynchState;

    }

    //!getClockSynchState method to get clock sync state
    public int getClockSynchState()
    {
        return myClockSynchState;
    }

   //!setClockSynchState method to set clock sync state
    public void setClockSynchState(int ar_ClockSynchState)
    {
        myClockSynchState = ar_ClockSynchState;
    }

   

}
