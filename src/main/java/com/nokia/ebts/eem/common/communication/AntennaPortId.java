package com.nokia.ebts.eem.common.communication;

/*!
 @class        AntennaPortId
 This class contains description of Antenna Port ID and Diversity Provider
 State info.
*/


public class AntennaPortId
{

    //!Holds the Antenna Port ID
    private int myAntennaPortID;

    //!Holds the Diversity Provider State.
    private int myDivProviderState;

    //! Constructor
    public AntennaPortId()
    {
        // Both values default to 0. AntennaPortInfo uses -1 for its device number, but this class
        // has no negative default.
        this.myAntennaPortID = 0;
         this.myDivProviderState = 0;
    }
    
     //! Constructor
    public AntennaPortId(AntennaPortId arg_antennaPortId)
    {
        // Copies both ints, so the new object is independent of the source. A null argument throws
        // NullPointerException.
        this.myAntennaPortID = arg_antennaPortId.myAntennaPortID;
        this.myDivProviderState = arg_antennaPortId.myDivProviderState;
    }


    //! getAntennaPortID method to get Antenna Port ID
    public int getAntennaPortID()
    {
        return myAntennaPortID;
    }

    //! getDivProviderState method to get Diversity Provider State.
    public int getDivProviderState()
    {
        return myDivProviderState;
    }

    //! setAntennaPortID method to set Antenna Port ID
    public void setAntennaPortID(int ar_antPortID)
    {
        myAntennaPortID = ar_antPortID;
    }

    //! setDivProviderState method to set Diversity Provider State.
    public void setDivProviderState(int ar_divProviderState)
    {
        myDivProviderState = ar_divProviderState; 
    }


}
