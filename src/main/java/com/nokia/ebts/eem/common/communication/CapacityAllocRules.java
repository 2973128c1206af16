package com.nokia.ebts.eem.common.communication;

/*!
 @class        CapacityAllocRules
 This class contains attributes for Capacity alloc rules between
 sub-cabinet on RP3 and TRX.
*/


public class CapacityAllocRules
{
    //! Holds the Id of the RP3 port
    private int myRP3PortId;

    //! Holds the group in TRX which is valid for this RP3 port
    private int myModuloRule;

    //! Constructor
    public CapacityAllocRules()
    {
        // One rule pairs an RP3 port id with a modulo group, and both default to 0.
        this.myRP3PortId = 0;
        this.myModuloRule = 0;
    }

 //! Constructor
    public CapacityAllocRules(CapacityAllocRules arg_CapacityAllocRules)
    {
        // Copies both ints, so the copy is independent. A null argument throws
        // NullPointerException.
        this.myRP3PortId = arg_CapacityAllocRules.myRP3PortId;
        this.myModuloRule = arg_CapacityAllocRules.myModuloRule;
    }

    //! getRP3PortId method to get Id of the RP3 port
    public int getRP3PortId()
    {
        return myRP3PortId;
    }

    //! getModuloRule method to get the group in TRX which is valid for this RP3 port
    public int getModuloRule()
    {
        return myModuloRule;
    }

   //! setRP3PortId method to set Id of the RP3 port
    public void setRP3PortId(int ar_RP3PortId)
    {
        myRP3PortId = ar_RP3PortId;
    }

    //! setModuloRule method to set the group in TRX which is valid for this RP3 port
    public void setModuloRule(int ar_ModuloRule)
    {
        // There is no range check, so any int is stored as the group.
        myModuloRule = ar_ModuloRule; 
    }

}
