package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;

/**
 * This class handles all the attributes of a TDM allocations item
 * 
 * 
 */
public class TDMAllocationsItem
{

    /**
     * @param myAbisInterfaceId
     *            the myAbisInterfaceId to set
     */
    public void setMyAbisInterfaceId(InterfaceIDType myAbisInterfaceId)
    {
        this.myAbisInterfaceId = myAbisInterfaceId;
    }

    /**
     * @param myTimeSlot
     *            the myTimeSlot to set
     */
    public void setMyTimeSlot(SignalTimeSlotType myTimeSlot)
    {
        this.myTimeSlot = myTimeSlot;
    }

    /**
     * @param mySignalWidth
     *            the mySignalWidth to set
     */
    public void setMySignalWidth(SignalWidthType mySignalWidth)
    {
        this.mySignalWidth = mySignalWidth;
    }

    /**
     * @param mySignalPosition
     *            the mySignalPosition to set
     */
    public void setMySignalPosition(SignalPosType mySignalPosition)
    {
        this.mySignalPosition = mySignalPosition;
    }

    /**
     * A newly built item has all four fields null, because the constructor calls invalidateData.
     */
    private InterfaceIDType myAbisInterfaceId;
    private SignalTimeSlotType myTimeSlot;
    private SignalWidthType mySignalWidth;
    private SignalPosType mySignalPosition;

    /**
     * constructor for class {@code TDMAllocationsItem}
     * 
     */
    public TDMAllocationsItem()
    {
        invalidateData();
    }

    /**
     * @return the myAbisInterfaceId
     */
    public InterfaceIDType getMyAbisInterfaceId()
    {
        return myAbisInterfaceId;
    }

    /**
     * @return the myTimeSlot
     */
    public SignalTimeSlotType getMyTimeSlot()
    {
        return myTimeSlot;
    }

    /**
     * @return the mySignalWidth
     */
    public SignalWidthType getMySignalWidth()
    {
        return mySignalWidth;
    }

    /**
     * @return the mySignalPosition
     */
    public SignalPosType getMySignalPosition()
    {
        return mySignalPosition;
    }

    /**
     * function to invalidate the data in TDM allocations item object
     */
    public void invalidateData()
    {
        // Null is the cleared state for every field. The constructor relies on this method to
        // start from it.
        myAbisInterfaceId = null;
        mySignalPosition = null;
        mySignalWidth = null;
        myTimeSlot = null;
    }

    /**
     * Function to create a copy of the TDM Allocations Item mo
     * 
     * @return copy of TDM Allocations
     */
    public TDMAllocationsItem copy()
    {

        // The new item gets the same field references as this one. The copy is therefore shallow:
        // both items point to the same interface, time slot, width and position objects.
        TDMAllocationsItem toRet = new TDMAllocationsItem();
        toRet.setMyAbisInterfaceId(myAbisInterfaceId);
        toRet.setMySignalPosition(mySignalPosition);
        toRet.setMySignalWidth(mySignalWidth);
        toRet.setMyTimeSlot(myTimeSlot);

        return toRet;
    }

}
