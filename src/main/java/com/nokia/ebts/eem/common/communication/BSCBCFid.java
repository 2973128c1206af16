package com.nokia.ebts.eem.common.communication;

/*!
 @class        BSCBCFid
 This class contains details about BSC Id and BCF Id.
*/


public class BSCBCFid
{
    //! Holds the BCF Id.
    private int myBCFid;

    //! Holds the BSC Id.
    private String myBSCid;
  
   //! Constructor
    public BSCBCFid()
    {
        // The BCF id starts at 0 and the BSC id starts as an empty String, never null.
        this.myBCFid = 0;
         this.myBSCid = new String("");
    }
    
      //! Constructor
    public BSCBCFid(BSCBCFid arg_BSCBCFid)
    {
         this.myBCFid = arg_BSCBCFid.myBCFid;
          // Sharing the String is enough, since Strings cannot change.
          this.myBSCid = arg_BSCBCFid.myBSCid;        
    }


    //! getBCFid method to get the BCF Id.
    public int getBCFid()
    {
        return myBCFid;
    }

    //! getBSCid method to get the BSC Id.
    public String getBSCid()
    {
        return myBSCid;
    }

   //! setBCFid method to set the BCF Id.
    public void setBCFid(int ar_BCFid)
    {
        myBCFid = ar_BCFid;
    }

    //! setBSCid method to set the BSC Id.
    public void setBSCid(String arr_strBSCid)
    {
        myBSCid = arr_strBSCid; 
    }

 
}
