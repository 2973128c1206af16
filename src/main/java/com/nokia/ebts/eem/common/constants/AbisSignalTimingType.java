/*
 * Maps each Abis signal timing constant to a display text and back. The static lookup walks
 * values() in declaration order and stops at the first exact, case-sensitive match.
 */
package com.nokia.ebts.eem.common.constants;

/**
 * This enum holds Abis Timing type
 * 
 *
 */
public enum AbisSignalTimingType
{
    ABIS_SIGNAL_DEFAULT("Normal"), ABIS_SIGNAL_SATTELITE("Satellite"), UNKNOWN("Unknown");

    private String myAbisSignalTimingType;

    private AbisSignalTimingType(String abisSignalTimingType)
    {
        myAbisSignalTimingType = abisSignalTimingType;
    }

    public String getAbisSignalTimingType()
    {
        return myAbisSignalTimingType;
    }

    public static AbisSignalTimingType getAbisSignalTimingType(
        String abisSignalTimingType)
    {
        // Returns null when no constant matches the given text
        AbisSignalTimingType returnAbisSignalTimingType = null;
        for (AbisSignalTimingType abisSignalTimingTypeConst : values())
        {
            // Calls equals on the constant's text, so a null argument matches nothing and yields
            // null instead of throwing.
            if (abisSignalTimingTypeConst.getAbisSignalTimingType().equals(abisSignalTimingType))
            {
                returnAbisSignalTimingType = abisSignalTimingTypeConst;
                break;
            }
        }
        return returnAbisSignalTimingType;
    }
}
