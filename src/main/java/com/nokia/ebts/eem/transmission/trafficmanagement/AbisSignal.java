package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;

/**
 * 
 * A class that stores an Abis signal allocation together with its interface.
 *
 */
public class AbisSignal
{
    /**
     * The Interface enumeration for the allocation
     */
    private InterfaceIDType myInterfaceID  =   null;
    
    /**
     * Allocations item
     */
    private AbisSignalAllocationsItem myAbisItem    =   null;
    
    /**
     * 
     * @return the Abis signal allocations item
     */
    public AbisSignalAllocationsItem getAbisItem()
    {
        return myAbisItem;
    }
    /**
     * 
     * @param abisItem
     */
    public void setAbisItem(final AbisSignalAllocationsItem abisItem)
    {
        // The item is stored as given, with no checks; null is accepted and returned by
        // getAbisItem.
        this.myAbisItem = abisItem;
    }
    /**
     * 
     * @return Interface ID
     */
    public InterfaceIDType getInterfaceID()
    {
        return myInterfaceID;
    }
    /**
     * 
     * @param interfaceID
     */
    public void setInterfaceID(final InterfaceIDType interfaceID)
    {
        // Stored as given; null is accepted.
        this.myInterfaceID = interfaceID;
    }

}
