package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.Q1LoopType;

/**
 * This class is the model for each EOC it contains the details of each EOC 
 */
public class EOCAllocModel {

    ///Holds the EOC type       
    private EOCType myType;          
    ///Holds the EOC usage   
    private EOCUseType myUsage;      
    ///Holds the EOC interface 
    private InterfaceIDType myInterface;  
    /// Holds the EOC time slot
    private SignalTimeSlotType myTimeSlot; 
    /// Holds the EOC range
    private EOCSignalRangeType myBits;    
    ///Holds the EOC Loop type 
    private Q1LoopType myLoopType;
    ///Holds the EOC valid status
    private boolean valid;       

    /**
     * Constructor for EOCAllocModel. Initialize all the fields.
     * @param eocType
     *            - EOC type
     * @param usage
     *            - EOC use
     * @param iterfaceNum
     *            - EOC interface num
     * @param timeslot
     *            - EOC time slot
     * @param bits
     *            - EOC bits
     * @param loopType
     *            - EOC loops type
     */
    public EOCAllocModel(EOCType eocType, EOCUseType usage, InterfaceIDType iterfaceNum, SignalTimeSlotType timeslot,
            EOCSignalRangeType bits, Q1LoopType loopType) {
        // Values are stored as given, with no null checks. The EOC type has no accessor and is
        // read only by getCopy.
        myType = eocType;
        myUsage = usage;
        myInterface = iterfaceNum;
        myTimeSlot = timeslot;
        myBits = bits;
        // Every new model starts valid, including those made by getCopy. Only setValid changes
        // this.
        this.valid = true;
        this.myLoopType = loopType;
    }

    /**
     * get the EOC Bits
     * @return EOCrange
     *         - the EOC range
     */
    public EOCSignalRangeType getBits() {
        return myBits;
    }

    /**
     * Set the EOC Bits
     * @param EOCSignalRangeType bits
     *         - the EOC range
     */
    public void setBits(EOCSignalRangeType bits) {
        this.myBits = bits;
    }

    /**
     * Get the EOC interface
     * @return InterfaceIDType
     *         - the EOC interface ID
     */
    public InterfaceIDType getInterface() {
        return myInterface;
    }

    /**
     * Set the EOC interface
     * @param InterfaceIDType interfaceID 
     *         - the EOC interface ID
     */
    public void setInterface(InterfaceIDType interfaceID) {
        this.myInterface = interfaceID;
    }

    /**
     * get the EOC time slot
     * @return SignalTimeSlotType
     *         - the EOC Time slot
     */
    public SignalTimeSlotType getTimeSlot() {
        return myTimeSlot;
    }

    /**
     * Set the EOC time slot
     * @param SignalTimeSlotType timeSlot
     */
    public void setTimeSlot(SignalTimeSlotType timeSlot) {
        this.myTimeSlot = timeSlot;
    }

    /**
     * get the EOC loop type
     * @return Q1LoopType
     *         - the EOC loop type
     */
    public Q1LoopType getLoopType() {
        return myLoopType;
    }

    /**
     * Set the EOC loop type
     * @param Q1LoopType loopType
     */
    public void setLoopType(Q1LoopType loopType) {
        this.myLoopType = loopType;
    }

    /**
     * Get the EOC usage
     * @return EOCUseType
     *         - the EOC usage
     */
    public EOCUseType getUsage() {
        return myUsage;
    }

    /**
     * Set the EOC usage
     * @param EOCUseType usage
     */
    public void setUsage(EOCUseType usage) {
        this.myUsage = usage;
    }

    /**
     * get the EOC valid status
     * @return boolean
     *         - the EOC valid status
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Set the EOC valid status
     * @param boolean valid
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * get the EOC copy 
     * @return EOCAllocModel
     *         - the EOC copy
     */
    public EOCAllocModel getCopy() {
        // The copy holds the same field references, not duplicates, and its valid flag is reset to
        // true rather than copied. Changing its loop type leaves this model untouched.
        EOCAllocModel copy = new EOCAllocModel(myType, myUsage, myInterface, myTimeSlot, myBits, myLoopType);
        return copy;
    }
}
