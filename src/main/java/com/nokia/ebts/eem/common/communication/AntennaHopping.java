package com.nokia.ebts.eem.common.communication;

/*!
 @class        AntennaHopping 
 This class contains description on BTS ID and Hopping
*/


public class AntennaHopping
{
    //!Holds BTS id
    private int myBTSid;

    //!Holds Hopping Used at BTS
    private int myHoppingUsed;

    //! Constructor
    public AntennaHopping()
    {
        // Both fields default to 0, so a new object looks the same as one set to BTS 0 with
        // hopping 0.
        this.myBTSid = 0;
         this.myHoppingUsed = 0;        
    }

      //! Constructor
    public AntennaHopping(AntennaHopping arg_antennaHopping)
    {
         // Copies the two ints, so the new object is independent. A null argument throws
         // NullPointerException.
         this.myBTSid = arg_antennaHopping.myBTSid;
        this.myHoppingUsed = arg_antennaHopping.myHoppingUsed;
    }

    //! getBTSid method to get BTS id
    public int getBTSid()
    {
        return myBTSid;
    }

    //! getHoppingUsed method to get Hopping Used at BTS
    public int getHoppingUsed()
    {
        return myHoppingUsed;
    }

    //! setBTSid method to set BTS id
    public void setBTSid(int ar_BTSid)
    {
        myBTSid = ar_BTSid;
    }

    //! setHoppingUsed method to set Hopping Used at BTS
    public void setHoppingUsed(int ar_HoppingUsed)
    {
        myHoppingUsed = ar_HoppingUsed; 
    }
}
