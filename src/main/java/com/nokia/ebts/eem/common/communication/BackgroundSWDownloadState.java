package com.nokia.ebts.eem.common.communication;

/*!
@class BackgroundSWDownloadState 
This class contains the State of the Background Software download.
*/


public class BackgroundSWDownloadState
{
    //!Holds State of the Background Software download.
    private int myBackgroundSWDownloadState;

    //! Constructor
    public BackgroundSWDownloadState()
    {
        // Holds a single int with no range check. The default is 0, and any value can be set.
        this.myBackgroundSWDownloadState = 0;        
        
    }

 //! Constructor
    public BackgroundSWDownloadState(BackgroundSWDownloadState arg_backgroundSWDownloadState)
    {
       // Copies the int, so the new object is independent. A null argument throws
       // NullPointerException.
       this.myBackgroundSWDownloadState = arg_backgroundSWDownloadState.myBackgroundSWDownloadState;

    }

    //! getBackgroundSWDownloadState method to get State of the Background Software download.
    public int getBackgroundSWDownloadState()
    {
        return myBackgroundSWDownloadState;
    }

   //! setBackgroundSWDownloadState method to set State of the Background Software download.
    public void setBackgroundSWDownloadState(int ar_BackgroundSWDownloadState)
    {
        myBackgroundSWDownloadState = ar_BackgroundSWDownloadState;
    }
   

}
