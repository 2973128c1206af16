package com.nokia.ebts.eem.common.communication;

/*!
 @class        BTSType
 This class contains details of BTS Type.
*/


public class BTSType
{
    //! Holds the BTS Type
    private BTSTypeEnum myBTStype;

   //! Constructor
    public BTSType()
    {
        // Starts at DEFAULT_VAL, whose value is -1, never null.
        this.myBTStype = BTSTypeEnum.DEFAULT_VAL;
      }
    

    //! Constructor
    public BTSType(BTSType arg_BTSType)
    {
        this.myBTStype = arg_BTSType.myBTStype;
            }

    //! getBTStype method to get BTS Type.
    public BTSTypeEnum getBTStype()
    {
        return myBTStype;
    }

    //! setBTStype method to set BTS Type.
    public void setBTStype(BTSTypeEnum arg_BTStype)
    {
        // There is no null check, so a null argument leaves the type null.
        myBTStype = arg_BTStype; 
    }

   

}
