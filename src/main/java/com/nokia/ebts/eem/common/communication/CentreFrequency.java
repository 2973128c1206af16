package com.nokia.ebts.eem.common.communication;

/*!
 @class        CentreFrequency
 This class contains Uplink/Downlink Centre Frequency.
*/


public class CentreFrequency
{
    //!Holds the UL Centre Frequency.
    private int myULCentreFrequency;

    //!Holds the DL Centre Frequency.
    private int myDLCentreFrequency;

    //! Constructor
    public CentreFrequency()
    {
        // Both frequencies default to 255 rather than 0. AntennaPortInfo gets its default
        // CentreFrequency from this constructor.
        this.myULCentreFrequency = 255;
        this.myDLCentreFrequency = 255;
    }
    
     //! Constructor
    public CentreFrequency(CentreFrequency arg_CentreFrequency)
    {
        // Copies both ints, so the copy is independent. A null argument throws
        // NullPointerException.
        this.myULCentreFrequency = arg_CentreFrequency.myULCentreFrequency;
        this.myDLCentreFrequency = arg_CentreFrequency.myDLCentreFrequency;
    }


    //! getULCentreFrequency method to get UL Centre Frequency
    public int getULCentreFrequency()
    {
        return myULCentreFrequency;
    }

    //! getDLCentreFrequency method to get DL Centre Frequency
    public int getDLCentreFrequency()
    {
        return myDLCentreFrequency;
    }

    //! setULCentreFrequency method to set UL Centre Frequency
    public void setULCentreFrequency(int ar_ULCentreFrequency)
    {
        myULCentreFrequency = ar_ULCentreFrequency; 
    }

    //! setDLCentreFrequency method to set DL Centre Frequency
    public void setDLCentreFrequency(int ar_DLCentreFrequency)
    {
        myDLCentreFrequency = ar_DLCentreFrequency; 
    }

}
