package com.nokia.ebts.eem.common.communication;

/*!
 @class        AbisInterfaceState
 This class contains details about Abis Interface State information.
*/


public class AbisInterfaceState
{
    //!Holds the State of OMU SIG
    private int myOMUSIGState;

    //!Holds the Array of 24 Telecom SIG states.
    private byte[] myTelecomSIGStates;

    //! Constructor
    public AbisInterfaceState()
    {
        this.myOMUSIGState = 0;
         // The default holds 24 zero bytes, one per Telecom SIG.
         this.myTelecomSIGStates = new byte[24];
    }
    
      //! Constructor
    public AbisInterfaceState(AbisInterfaceState arg_abisInterfaceState)
    {
         this.myOMUSIGState = arg_abisInterfaceState.myOMUSIGState;
        // The array is shared, not copied, so writing an element through either object changes
        // both.
        this.myTelecomSIGStates = arg_abisInterfaceState.myTelecomSIGStates;        
    }

    //! getOMUSIGState method to get State of OMU SIG
    public int getOMUSIGState()
    {
        return myOMUSIGState;
    }

    //! getTelecomSIGStates method to get Array of 24 Telecom SIG states.
    public byte[] getTelecomSIGStates()
    {
        // Returns the live array, so element writes by the caller change this object.
        return myTelecomSIGStates;
    }

    //! setOMUSIGState method to set State of OMU SIG
    public void setOMUSIGState(int ar_OMUSIGState)
    {
        myOMUSIGState = ar_OMUSIGState;
    }

    //! setTelecomSIGStates method to set Array of 24 Telecom SIG states.
    public void setTelecomSIGStates(byte[] ar_TelecomSIGStates)
    {
        // Stores the given array as it is. Its length is not checked against 24, and null is
        // accepted.
        myTelecomSIGStates = ar_TelecomSIGStates; 
    }
}
