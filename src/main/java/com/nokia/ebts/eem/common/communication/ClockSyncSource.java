package com.nokia.ebts.eem.common.communication;

/*!
 @class        ClockSyncSource
 This class contains the Clock sync source attributes.
*/


public class ClockSyncSource
{
    //!Holds the Clock sync source.
    private int myClockSyncSource;

    //! Constructor
    public ClockSyncSource()
    {
        // Defaults to -1, unlike ClockSynchState, which defaults to 0.
        this.myClockSyncSource = -1;        
    }

  //! Constructor
    public ClockSyncSource(ClockSyncSource arg_ClockSyncSource)
    {
       // Copies the int. A null argument throws NullPointerException.
       this.myClockSyncSource = arg_ClockSyncSource.myClockSyncSource;

    }

    //!getClockSyncSource method to get Clock sync source.
    public int getClockSyncSource()
    {
        return myClockSyncSource;
    }

   //!setClockSyncSource method to set clock sync source.
    public void setClockSyncSource(int ar_ClockSyncSource)
    {
        myClockSyncSource = ar_ClockSyncSource;
    }

}
