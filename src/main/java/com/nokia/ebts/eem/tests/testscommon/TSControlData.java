/*
 * Mutable, per-timeslot set of test settings: power, ARFN, training sequences, modulation, data
 * patterns, AGC main and diversity values, OSC and AQPSK modes, and a selection flag. Each setting
 * has a plain getter and setter. A new instance starts with power 15 and ARFN -1, and every other
 * field is zero or false. Copies can be made in two ways: the copy constructor, which lists each
 * field by hand, or clone(), which copies all fields through Object.clone. Every field is
 * primitive, so both give a fully independent copy.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Implementing Cloneable is what lets super.clone() in clone() succeed instead of throwing
 * CloneNotSupportedException.
 */
public class TSControlData implements Cloneable
{
    private byte myPower;

    private byte myTrainingSequence;

    private byte myOSCTrainingSequence;

    private byte myTrainingSequenceSet0;

    private byte myTrainingSequenceSet1;

    private byte myWeakerSubChannelSequence;

    private int myOSCMode;

    private byte myAQPSKMode;

    private short myARFN;

    private boolean isTimeSlotSelected;

    private byte myModulation;

    private short myDataPattern;

    private short myOSCDataPattern;

    private byte myAGCMain;

    private byte myAGCDiv;

    public TSControlData()
    {
        EMLogger.logMethodEntry();
        // Every other field keeps Java's default of zero or false.
        myPower = 15;
        // -1 marks an ARFN that is not set. It is the same value LoopTestHelper.validateARFN
        // returns for a null, blank or "Hopping" entry.
        myARFN = -1;
        EMLogger.logMethodExit();
    }

    /**
     * Copies all 15 fields one by one, so any field added to the class must also be added here, or
     * copies will silently reset it to zero. A null argument throws NullPointerException on the
     * first getter call.
     */
    public TSControlData(TSControlData data)
    {
        myPower = data.getPower();
        myARFN = data.getARFN();
        myAGCMain = data.getAGCMain();
        myAGCDiv = data.getAGCDiv();
        myTrainingSequence = data.getTrainingSequence();
        isTimeSlotSelected = data.getIsTimeSlotSelected();
        myModulation = data.getModulation();
        myDataPattern = data.getDataPattern();
        myOSCTrainingSequence = data.getMyOSCTrainingSequence();
        myTrainingSequenceSet0 = data.getMyTrainingSequenceSet0();
        myTrainingSequenceSet1 = data.getMyTrainingSequenceSet1();
        myWeakerSubChannelSequence = data.getMyWeakerSubChannelSequence();
        myOSCMode = data.getMyOSCMode();
        myOSCDataPattern = data.getMyOSCDataPattern();
        myAQPSKMode = data.getMyAQPSKMode();
    }

    public byte getPower()
    {
        return myPower;
    }

    public void setPower(byte power)
    {
        myPower = power;
    }

    public short getARFN()
    {
        return myARFN;
    }

    public void setARFN(short arfn)
    {
        myARFN = arfn;
    }

    public short getDataPattern()
    {
        return myDataPattern;
    }

    public void setDataPattern(short DataPattern)
    {
        myDataPattern = DataPattern;
    }

    public short getMyOSCDataPattern()
    {
        return myOSCDataPattern;
    }

    public void setMyOSCDataPattern(short myOSCDataPattern)
    {
        this.myOSCDataPattern = myOSCDataPattern;
    }

    public byte getModulation()
    {
        return myModulation;
    }

    public void setModulation(byte Modulation)
    {
        myModulation = Modulation;
    }

    public void setIsTimeSlotSelected(boolean timeSlot)
    {
        isTimeSlotSelected = timeSlot;
    }

    public boolean getIsTimeSlotSelected()
    {
        return isTimeSlotSelected;
    }

    public byte getTrainingSequence()
    {
        return myTrainingSequence;
    }

    public void setTrainingSequence(byte myTrainingSequence)
    {
        this.myTrainingSequence = myTrainingSequence;
    }

    public byte getMyOSCTrainingSequence()
    {
        return myOSCTrainingSequence;
    }

    public void setMyOSCTrainingSequence(byte myOSCTrainingSequence)
    {
        this.myOSCTrainingSequence = myOSCTrainingSequence;
    }

    public byte getMyTrainingSequenceSet0()
    {
        return myTrainingSequenceSet0;
    }

    public byte getMyTrainingSequenceSet1()
    {
        return myTrainingSequenceSet1;
    }

    public void setMyTrainingSequenceSet0(byte myTrainingSequenceSet0)
    {
        this.myTrainingSequenceSet0 = myTrainingSequenceSet0;
    }

    public void setMyTrainingSequenceSet1(byte myTrainingSequenceSet1)
    {
        this.myTrainingSequenceSet1 = myTrainingSequenceSet1;
    }

    public byte getMyWeakerSubChannelSequence()
    {
        return myWeakerSubChannelSequence;
    }

    public void setMyWeakerSubChannelSequence(byte myWeakerSubChannelSequence)
    {
        this.myWeakerSubChannelSequence = myWeakerSubChannelSequence;
    }

    public byte getAGCDiv()
    {
        return myAGCDiv;
    }

    public void setAGCDiv(byte myAGCDiv)
    {
        this.myAGCDiv = myAGCDiv;
    }

    public byte getAGCMain()
    {
        return myAGCMain;
    }

    public void setAGCMain(byte myAGCMain)
    {
        this.myAGCMain = myAGCMain;
    }

    public int getMyOSCMode()
    {
        return myOSCMode;
    }

    public void setMyOSCMode(int myOSCMode)
    {
        this.myOSCMode = myOSCMode;
    }

    @Override
    public TSControlData clone()
    {
        TSControlData clone = null;
        try
        {
            // Object.clone copies every field. Since none is an object reference, the clone shares
            // no state with the original.
            clone = (TSControlData) super.clone();
        }
        catch (final CloneNotSupportedException e)
        {
            // Because the class implements Cloneable this branch is not reached. If it were, the
            // method would log and return null.
            EMLogger.logFatal("TSControlData class should be cloneable", e);
        }
        return clone;
    }

    public byte getMyAQPSKMode()
    {
        return myAQPSKMode;
    }

    public void setMyAQPSKMode(byte myAQPSKMode)
    {
        this.myAQPSKMode = myAQPSKMode;
    }

}
