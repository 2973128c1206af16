package com.nokia.ebts.eem.common.communication;

/*!
 @class        CabinateType
 This class contains the Cabinet Type details.
*/


public class CabinateType
{
    //!Holds the TalkFamily, PrimeSite, InSite, MetroSite
    private int myCabinetType;

    //!Holds the PrimeSite, InSite, MetroSite Cabinet Number
    private int myCabinetNumber;

    //! Constructor
    public CabinateType()
    {
        // Type and number default to 0. Both setters store any int without checking it.
        this.myCabinetType = 0;
         this.myCabinetNumber = 0;        
    }

    //! Constructor
    public CabinateType (CabinateType arg_CabinateType)
    {
        // Copies both ints, giving an independent object. A null argument throws
        // NullPointerException.
        this.myCabinetType = arg_CabinateType.myCabinetType;
         this.myCabinetNumber = arg_CabinateType.myCabinetNumber;        
    }

    //! getCabinetType method to get TalkFamily, PrimeSite, InSite, MetroSite
    public int getCabinetType()
    {
        return myCabinetType;
    }

    //!  getCabinetNumber method to get PrimeSite, InSite, MetroSite Cabinet Number
    public int getCabinetNumber()
    {
        return myCabinetNumber;
    }


   //! setCabinetType method to Set TalkFamily, PrimeSite, InSite, MetroSite
    public void setCabinetType(int ar_CabinetType)
    {
        myCabinetType = ar_CabinetType;
    }

    //!  setCabinetNumber method to Set PrimeSite, InSite, MetroSite Cabinet Number
    public void setCabinetNumber(int ar_CabinetNumber)
    {
        myCabinetNumber = ar_CabinetNumber; 
    }
    }
