package com.nokia.ebts.eem.common.communication;

/*!
 @class        BTSObjectMapping
 This class contains BTS Object Mapping Details.
*/


public class BTSObjectMapping
{
    //!Holds the BTS ID
    private int myBTSId;

    //!Holds the BTS Object ID.
    private int myBTSObjectId;

    //! Constructor
    public BTSObjectMapping()
    {
        // Both ids default to 0, and any int can be stored later.
        this.myBTSId = 0;
         this.myBTSObjectId = 0;        
    }
    
    //! Constructor
    public BTSObjectMapping(BTSObjectMapping arg_BTSObject)
    {
        // Copies both ints, giving an independent mapping. A null argument throws
        // NullPointerException.
        this.myBTSId = arg_BTSObject.myBTSId;
        this.myBTSObjectId = arg_BTSObject.myBTSObjectId;
    }


    //! getBTSId method to get BTS Id.
    public int getBTSId()
    {
        return myBTSId;
    }

    //! getBTSObjectId method to get BTS Object ID
    public int getBTSObjectId()
    {
        return myBTSObjectId;
    }

    //! setBTSId method to set BTS Id.
    public void setBTSId(int ar_BTSId)
    {
        myBTSId = ar_BTSId;
    }

    //! setBTSObjectId method to set BTS Object ID
    public void setBTSObjectId(int ar_btsObjId)
    {
        myBTSObjectId = ar_btsObjId; 
    }

}
