package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

import java.util.ArrayList;

/**
 * <h3>BaseConfData</h3>
 * 
 * This class acts as a base class for all the configuration data classes.
 * Contains variables and method common to all the configuration data classes.
 */

public abstract class BaseConfData
{
	/**
     * Variable to hold the administrative state of the unit
     */
    private AdminStateTSC myAdministrativeState;
    /**
     * Variable to hold the blocking state of the unit
     */
    private BlockingStateTSC myBlockingState;
    /**
     * Variable to hold the unit type to which this object relates
     */
    private UnitTypeTSC myUnitType;
    /**
     * Variable to hold the unit index to which this object relates
     */
    private int myIndex;
    
    /**
     * Returns the unit index  corresponding to this object
     *
     * @return int Unit index  corresponding to this object
     */
    public int getIndex() {
        // Defaults to 0 until setIndex is called.
        return myIndex;
    }
    
    /**
     * Sets the unit index corresponding to this object
     *
     * @param inIndex Unit index corresponding to this object
     */
    public void setIndex(int inIndex) {
        myIndex = inIndex;
    }

    /**
     * Returns the unit type corresponding to this object
     *
     * @return UnitTypeTSC Unit type corresponding to this object
     */
    public UnitTypeTSC getUnitType() {
        return myUnitType;
    }

    /**
     * Sets unit type corresponding to this object
     *
     * @param inUnitType Unit type corresponding to this object
     */
    public void setUnitType(UnitTypeTSC inUnitType) {
        myUnitType = inUnitType;
    }
    
    /**
     * Returns administrative state  of this object
     *
     * @return AdminStateTSC Object corresponding to this object's admin state
     */
    public AdminStateTSC getAdministrativeState() {
        return myAdministrativeState;
    }

    /**
     * Sets administrative state corresponding to this object.
     *
     * @param inAdministrativeState administrative state corresponding to this object.
     */
    public void setAdministrativeState(int inAdministrativeState) {
        // Takes the raw numeric admin value and stores whatever AdminStateTSC returns for it. The
        // setter's type (int) therefore differs from the getter's type (AdminStateTSC).
        myAdministrativeState = AdminStateTSC.getAdminStateTSCForAdminValue(inAdministrativeState);
    }

    /**
     * Returns blocking state identifier for this object.
     *
     * @return BlockingStateTSC Blocking state corresponding to this object.
     */
    public BlockingStateTSC getBlockingState() {
        return myBlockingState;
    }

    /**
     * Sets blocking state corresponding to this object.
     *
     * @param inBlockingState Blocking state corresponding to this object.
     */
    public void setBlockingState(int inBlockingState) {
        // Only 0x11 and 0x12 map to a state. Any other value logs a warning and stores null, so
        // getBlockingState can return null after this call.
        myBlockingState = BlockingStateTSC.getBlockingStateTSCForBlockedState(inBlockingState);
    }

    /**
     * Returns list of all the Properties supported by this object.
     *
     * @return ArrayList containing the properties of the object .
     */
    public abstract ArrayList getProperties();
}
