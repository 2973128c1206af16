package com.nokia.ebts.eem.common.communication;

/*!
 @class        BSSBTSIdLocalSectorIdMapping
 This class contains attributes Mapping between BSS BTS ID and Local Sector ID.
*/


public class BSSBTSIdLocalSectorIdMapping
{
    //!Holds the BSS BTS ID
	
    private int myBSSBTSId;

    //!Holds the Local Sector ID

    private int myLocalSectorId;

    //! Constructor
    public BSSBTSIdLocalSectorIdMapping()
    {
        // Holds one mapping pair. Both ids default to 0, so a new object maps BSS BTS 0 to local
        // sector 0.
        this.myBSSBTSId = 0;
        this.myLocalSectorId=0;
    }
    
	//! Constructor
    public BSSBTSIdLocalSectorIdMapping(BSSBTSIdLocalSectorIdMapping arg_BSSBTSIdLocalSectorIdMapping)
    {
        // Copies both ints, giving an independent pair. A null argument throws
        // NullPointerException.
        this.myBSSBTSId = arg_BSSBTSIdLocalSectorIdMapping.myBSSBTSId;
         this.myLocalSectorId= arg_BSSBTSIdLocalSectorIdMapping.myLocalSectorId;
       }


    //! getBSSBTSId method to get BSS BTS ID
    public int getBSSBTSId()
    {
        return myBSSBTSId;
    }

    //! getLocalSectorId method to get Local Sector ID
    public int getLocalSectorId()
    {
        return myLocalSectorId;
    }

   //! setBSSBTSId method to set BSS BTS ID
    public void setBSSBTSId(int ar_bssBtsId)
    {
        myBSSBTSId = ar_bssBtsId;
    }

    //! setLocalSectorId method to set Local Sector ID
    public void setLocalSectorId(int ar_LocalSectorId)
    {
        myLocalSectorId = ar_LocalSectorId; 
    }
}
