package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PWESignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;

/**
 * This class represents the PseudoWire To E1 timeslot map list.
 */
public class PWToE1TimeslotMapList
{
    /**
     * contains the vir interface subboard.
     */
    private VIRInterfaceSBType myVirInterfaceSB;

    /**
     * contains the start E1 timeslot number.
     */
    private PWESignalTimeSlotType myStartE1TS;

    /**
     * contains the end E1 timeslot number.
     */
    private PWESignalTimeSlotType myEndE1TS;

    /**
     * Used to get the end E1 timeslot number.
     *
     * @return PWESignalTimeSlotType
     *            Contains the end E1 timeslot number.
     */
    public PWESignalTimeSlotType getMyEndE1TS()
    {
        // All three fields are null until set. Nothing in this class requires the start timeslot
        // to come before the end timeslot.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myEndE1TS;
    }

    /**
     * Used to set end E1 timeslot number.
     *
     * @param myEndE1TS
     *            Contains the end E1 timeslot number.
     */
    public void setMyEndE1TS(final PWESignalTimeSlotType myEndE1TS)
    {
        EMLogger.logMethodEntry();
        // The parameter has the same name as the field, so the this qualifier is required. Without
        // it the assignment would leave the field unchanged. The same holds for the other two
        // setters.
        this.myEndE1TS = myEndE1TS;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get start E1 timeslot number.
     *
     * @return PWESignalTimeSlotType
     *            Contains the start E1 timeslot number.
     *
     */
    public PWESignalTimeSlotType getMyStartE1TS()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myStartE1TS;
    }

    /**
     * Used to set start E1 timeslot number.
     *
     * @param myStartE1TS
     *            Contains the start E1 timeslot number.
     *
     */
    public void setMyStartE1TS(final PWESignalTimeSlotType myStartE1TS)
    {
        EMLogger.logMethodEntry();
        this.myStartE1TS = myStartE1TS;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get user entered Vir interface subboard.
     *
     * @return VIRInterfaceSBType
     *            Contains the vir interface subboard.
     */
    public VIRInterfaceSBType getMyVirInterfaceSB()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myVirInterfaceSB;
    }

    /**
     * Used to set vir interface subboard.
     *
     * @param myVirInterfaceSB
     *            Contains the vir interface subboard.
     */
    public void setMyVirInterfaceSB(final VIRInterfaceSBType myVirInterfaceSB)
    {
        EMLogger.logMethodEntry();
        this.myVirInterfaceSB = myVirInterfaceSB;
        EMLogger.logMethodExit();
    }

    /**
     * Used to copy entire object in this object.
     *
     * @return PWToE1TimeslotMapList
     *             Returns copied object.
     */
    public PWToE1TimeslotMapList copy()
    {
        EMLogger.logMethodEntry();
        PWToE1TimeslotMapList copyPWToE1TimeslotMapList = null;
        // The copy refers to the same timeslot and subboard objects as this one. A change made to
        // one of those objects in place shows in both lists.
        copyPWToE1TimeslotMapList = new PWToE1TimeslotMapList();

        copyPWToE1TimeslotMapList.setMyEndE1TS(this.myEndE1TS);
        copyPWToE1TimeslotMapList.setMyStartE1TS(this.myStartE1TS);
        copyPWToE1TimeslotMapList.setMyVirInterfaceSB(this.myVirInterfaceSB);
        EMLogger.logMethodExit();
        return copyPWToE1TimeslotMapList;
    }
}
