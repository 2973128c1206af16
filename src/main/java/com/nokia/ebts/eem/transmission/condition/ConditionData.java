package com.nokia.ebts.eem.transmission.condition;

import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;

/**
 * This class stores the user selection on the Condition bit Dialog.
 */
public class ConditionData
{
    /**
     * Every condition selection starts as null and stays null until set. Callers must null-check
     * these getters.
     */
    private InterfaceIDType myFirstConditionInterface = null;
    private SignalTimeSlotType myFirstConditionTimeSlot = null;
    private BitType myFirstConditionStartBit = null;
    private InterfaceIDType mySecondConditionInterface = null;
    private SignalTimeSlotType mySecondConditionTimeSlot = null;
    private BitType mySecondConditionStartBit = null;
    /**
     * Defaults to EQUAL, so a new object reports EQUAL until setConditionType is called.
     */
    private ConditionType myConditionType = ConditionType.EQUAL;
    private TimeSlotDataType myFirstConditionStatus = null;
    private TimeSlotDataType mySecondConditionStatus = null;
    /**
     * Starts checked, so a new object reports true until
     * setAutoCrossConnectionCheckboxState(false) is called.
     */
    private boolean myAutoCrossConnCheckboxState = true;

    /**
     * @return the selected condition type
     */
    public ConditionType getConditionType()
    {
        return myConditionType;
    }

    /**
     * @param conditionType
     *            the condition type to set
     */
    public void setConditionType(ConditionType conditionType)
    {
        // There is no null check, so passing null replaces the EQUAL default and getConditionType
        // then returns null.
        this.myConditionType = conditionType;
    }

    /**
     * @return the first condition interface
     */
    public InterfaceIDType getFirstConditionInterface()
    {
        return myFirstConditionInterface;
    }

    /**
     * @param firstConditionInterface
     *            the first condition interface to set
     */
    public void setFirstConditionInterface(InterfaceIDType firstConditionInterface)
    {
        // Stores the reference as given, with no validation, as do the other setters here.
        this.myFirstConditionInterface = firstConditionInterface;
    }

    /**
     * @return the myFirstConditionStartBit
     */
    public BitType getFirstConditionStartBit()
    {
        return myFirstConditionStartBit;
    }

    /**
     * @param firstConditionStartBit
     *            the myFirstConditionStartBit to set
     */
    public void setFirstConditionStartBit(BitType firstConditionStartBit)
    {
        this.myFirstConditionStartBit = firstConditionStartBit;
    }

    /**
     * @return the myFirstConditionTimeSlot
     */
    public SignalTimeSlotType getFirstConditionTimeSlot()
    {
        return myFirstConditionTimeSlot;
    }

    /**
     * @param firstConditionTimeSlot
     *            the myFirstConditionTimeSlot to set
     */
    public void setFirstConditionTimeSlot(SignalTimeSlotType firstConditionTimeSlot)
    {
        this.myFirstConditionTimeSlot = firstConditionTimeSlot;
    }

    /**
     * @return the secondConditionInterface
     */
    public InterfaceIDType getSecondConditionInterface()
    {

        return mySecondConditionInterface;
    }

    /**
     * @param secondConditionInterface
     *            the second condition interface to set
     */
    public void setSecondConditionInterface(InterfaceIDType secondConditionInterface)
    {
        this.mySecondConditionInterface = secondConditionInterface;
    }

    /**
     * @return the mySecondConditionStartBit
     */
    public BitType getSecondConditionStartBit()
    {
        return mySecondConditionStartBit;
    }

    /**
     * @param secondConditionStartBit
     *            the mySecondConditionStartBit to set
     */
    public void setSecondConditionStartBit(BitType secondConditionStartBit)
    {
        this.mySecondConditionStartBit = secondConditionStartBit;
    }

    /**
     * @return the mySecondConditionTimeSlot
     */
    public SignalTimeSlotType getSecondConditionTimeSlot()
    {
        return mySecondConditionTimeSlot;
    }

    /**
     * @param secondConditionTimeSlot
     *            the mySecondConditionTimeSlot to set
     */
    public void setSecondConditionTimeSlot(SignalTimeSlotType secondConditionTimeSlot)
    {
        this.mySecondConditionTimeSlot = secondConditionTimeSlot;
    }

    /**
     * @return the myFirstConditionStatus
     */
    public TimeSlotDataType getFirstConditionStatus()
    {
        return myFirstConditionStatus;
    }

    /**
     * @param conditionStatus
     *            the myFirstConditionStatus to set
     */
    public void setFirstConditionStatus(TimeSlotDataType conditionStatus)
    {
        this.myFirstConditionStatus = conditionStatus;
    }

    /**
     * @return the mySecondConditionStatus
     */
    public TimeSlotDataType getSecondConditionStatus()
    {
        return mySecondConditionStatus;
    }

    /**
     * @param mySecondConditionStatus
     *            the mySecondConditionStatus to set
     */
    public void setSecondConditionStatus(TimeSlotDataType mySecondConditionStatus)
    {
        this.mySecondConditionStatus = mySecondConditionStatus;
    }

    /**
     * @return the myAutoCrossConnCheckboxState
     */
    public boolean getAutoCrossConnectionCheckboxState()
    {
        // A primitive boolean, so unlike every other property here it is never null.
        return myAutoCrossConnCheckboxState;
    }

    /**
     * sets the state of the Autocross connection checkbox state.
     * 
     * @param isChecked
     *            true if checkbox is checked, else false.
     */
    public void setAutoCrossConnectionCheckboxState(boolean isChecked)
    {
        myAutoCrossConnCheckboxState = isChecked;
    }
}
