package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Represents a signal associated with a TG.
 * 
 */
public class SignalInfo {

    // Member data

    private PDHGranularity myGranularity;
    private BitType myStartBit;
    private SignalType mySignalType;
    private SignalTimeSlotType myStartTimeSlot;
    private SignalTimeSlotType myEndTimeSlot;
    private InterfaceIDType myInterfaceID;
    private BitType myEndBit;
    private String myExtraInfo;

    /**
     * Creates a signal info using passed values
     * 
     * @param signalType
     * @param interfaceID
     * @param granularity
     * @param timeSlot
     * @param startBit
     */
    public SignalInfo(SignalType signalType, InterfaceIDType interfaceID, 
            PDHGranularity granularity, SignalTimeSlotType timeSlot, BitType startBit) {

        this.mySignalType = signalType;
        this.myGranularity = granularity;
        this.myStartTimeSlot = timeSlot;
        this.myStartBit = startBit;
        this.myInterfaceID = interfaceID;

        // The end position is fixed at construction. A failed conversion surfaces as an unchecked
        // EMRuntimeException, so no instance is created.
        intialiseEndPosition(granularity, timeSlot, startBit);
    }

    /**
     * Overloaded constructor to creates the signal info using passed values
     * 
     * @param signalType
     * @param interfaceID
     * @param granularity
     * @param timeSlot
     * @param startBit
     * @param extraInfo
     */
    public SignalInfo(SignalType signalType, InterfaceIDType interfaceID, 
            PDHGranularity granularity, SignalTimeSlotType timeSlot, BitType startBit,
            String extraInfo) {

        this.mySignalType = signalType;
        this.myGranularity = granularity;
        this.myStartTimeSlot = timeSlot;
        this.myStartBit = startBit;
        this.myInterfaceID = interfaceID;
        this.myExtraInfo = extraInfo;
        intialiseEndPosition(granularity, timeSlot, startBit);
    }

    /**
     * Used to compute and set the end Time slot and end bit
     * 
     * 
     * @param granularity
     * @param timeSlot
     * @param startBit
     */
    private void intialiseEndPosition(PDHGranularity granularity, SignalTimeSlotType timeSlot,
            BitType startBit) {

        // Records which step was running, so the error names the value that failed to convert.
        String message = "";
        try {
            message = "End Bit";
            myEndBit = calculateEndBit(granularity, timeSlot, startBit);
            message = "End TS";
            myEndTimeSlot = calculateEndTimeSlot(granularity, timeSlot);
        } catch (EMException exception) {
            EMLogger.logError("Failed to calculate->" + message);
            throw new EMRuntimeException(exception, "Failed to calculate->" + message);
        }
    }

    /**
     * Computes and return the end bit based on passed values
     * 
     * 
     * @param granularity
     * @param startTimeSlot
     * @param startBit
     * @return the end bit
     */
    private BitType calculateEndBit(PDHGranularity granularity, SignalTimeSlotType startTimeSlot, 
            BitType startBit) throws EMException {

        // nx64k granularity keeps the end bit at 8 regardless of the start bit.
        int endBit = 8;
        int iStartBit = startBit.getValue();
        int multiple = 1;

        if (startTimeSlot == SignalTimeSlotType.ZERO) {
            // A signal starting in time slot ZERO spans twice as many bits.
            multiple = 2;
        }

        if (granularity.getType() != PDHGranularityType.Granularity_nx64k) {
            // Integer arithmetic, multiplying before dividing. With toInt() 16 and start bit 1,
            // the end bit is 1 + 16*1/8 - 1 = 2, or 1 + 16*2/8 - 1 = 4 when starting in slot ZERO.
            endBit = iStartBit + granularity.toInt() * multiple / 8 - 1;
        }

        // An EMException from this conversion propagates to intialiseEndPosition.
        return BitType.convertToBitType(endBit);
    }

    /**
     * Computes the endtime slot based on passed values and returns endtime slot
     * 
     * 
     * @param granularity
     * @param startTimeSlot
     * @return the end time slot
     */
    private SignalTimeSlotType calculateEndTimeSlot(PDHGranularity granularity,
            SignalTimeSlotType startTimeSlot) throws EMException {

        int iStartTS = startTimeSlot.getSignalTimeSlotInt();
        // Granularities other than nx64k end in their start slot.
        int iEndTS = startTimeSlot.getSignalTimeSlotInt();

        if (granularity.getType() == PDHGranularityType.Granularity_nx64k) {
            // nx64k granularity must be a PDHGranularityWithN, or this cast throws
            // ClassCastException. For example, start slot 5 with N 3 ends in slot 7.
            iEndTS = iStartTS + ((PDHGranularityWithN) granularity).getNSize() - 1;
        }

        return SignalTimeSlotType.getTsc("" + iEndTS);
    }

    /**
     * returns the associated interface id
     * 
     * @return the InterfaceIDType
     */
    public InterfaceIDType getInterface() {
        return myInterfaceID;
    }

    /**
     * returns the start time slot
     * 
     * @return the SignalTimeSlotType
     */
    public SignalTimeSlotType getStartTimeSlot() {
        return myStartTimeSlot;
    }

    /**
     * returns the signal granularity
     * 
     * @return the PDHGranularity - the signal granularity.
     */
    public PDHGranularity getGranularity() {
        return myGranularity;
    }

    /**
     * return the internal signal type
     * 
     * @return the SignalType
     */
    public SignalType getSignalType() {
        return mySignalType;
    }

    /**
     * return the internal start bit
     * 
     * @return the internal start bit
     */
    public BitType getStartBit() {
        return myStartBit;
    }

    /**
     * returns the end time slot
     * 
     * @return the SignalTimeSlotType
     */
    public SignalTimeSlotType getEndTimeSlot() {
        return myEndTimeSlot;
    }

    /**
     * returns the end bit
     * 
     * @return the BitType
     */
    public BitType getEndBit() {
        return myEndBit;
    }

    /**
     * returns some extra information about the signal
     * 
     * @return the internal extra information as String
     */
    public String getExtraInfo() {
        return myExtraInfo;
    }

    /**
     * Checks whether the passed signal is at the same position as this one.
     * 
     * @param signal
     * @return true if both signals are at the same position
     */
    public boolean isSame(SignalInfo signal) {

        boolean blnSame = false;

        // Bits, slots and signal types are compared by reference, while granularity and interface
        // are compared by int value. The signal must not be null. A null extra info on the passed
        // signal matches any value here, so a.isSame(b) can differ from b.isSame(a).
        blnSame = signal.myEndBit == this.myEndBit
                && signal.myEndTimeSlot == this.myEndTimeSlot
                && signal.myGranularity.toInt() == this.myGranularity.toInt()
                && signal.mySignalType == this.mySignalType
                && signal.myStartBit == this.myStartBit
                && signal.myStartTimeSlot == this.myStartTimeSlot
                && signal.myInterfaceID.getInt() == this.myInterfaceID.getInt()
                && (signal.myExtraInfo == null || signal.myExtraInfo.equals(this.myExtraInfo));

        return blnSame;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The leading newline puts each signal on its own line when several are concatenated. The
        // end position and interface are not shown.
        String str = "\n" + this.mySignalType + " TS:" + this.myStartTimeSlot.getSignalTimeSlotInt()
                + "(" + this.myStartBit.getValue() + ") , Granularity:"
                + this.myGranularity.toInt();

        return str;
    }

}
