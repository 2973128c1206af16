/*
 * Closed set of six passive unit names, each constant holding the display string it was built
 * with, which getPassiveUnitNameString returns unchanged.
 */
package com.nokia.ebts.eem.commissioning.util;

/**
 * Class to store names of the passive unit, Passive Unit tree like WBC, FCIA,
 * FCOA etc.
 */
public class PassiveUnitName
{
    private String myPassiveUnitNameStr = null;

    /**
     * Private, so only the six constants below exist; strings are kept as given, including the
     * space in Environment Shield and the Cabinet_ prefixes.
     */
    private PassiveUnitName(String PassiveUnitNameStr)
    {
        myPassiveUnitNameStr = PassiveUnitNameStr;
    }

    public final static PassiveUnitName PASSIVE_UNITS_UNIT_NAME_WBC  = new PassiveUnitName("WBC");

    public final static PassiveUnitName PASSIVE_UNITS_UNIT_NAME_CAB_FCIA  = new PassiveUnitName("Cabinet_FCIA");

    public final static PassiveUnitName PASSIVE_UNITS_UNIT_NAME_CAB_FCOA  = new PassiveUnitName("Cabinet_FCOA");

    public final static PassiveUnitName PASSIVE_UNITS_UNIT_NAME_CAB_NON_NOKIA  = new PassiveUnitName("Cabinet_NON_NOKIA");

    public final static PassiveUnitName PASSIVE_UNITS_UNIT_NAME_MHA  = new PassiveUnitName("MHA");

    public final static PassiveUnitName PASSIVE_UNITS_UNIT_NAME_ENV_SHIELD  = new PassiveUnitName("Environment Shield");

    public String getPassiveUnitNameString()
    {
        return myPassiveUnitNameStr;
    }
}
