/*
 * Maps integer object-state codes to named states by a linear search over the constants in
 * getType, which falls back to UNKNOWN when nothing matches.
 */
package com.nokia.ebts.eem.common.btsdata;

public enum ObjectStateEnum
{
    ABIS_STATUS_ENABLED(0),
    ABIS_STATUS_DISABLED(1),
    ABIS_STATUS_LOCKED(2),
    ABIS_STATUS_UNLOCKED(3),
    ABIS_STATUS_SHUTDOWN(4),
    EM_BLOCK(17),
    UNKNOWN(-1);
    
    private int state;

    private ObjectStateEnum(int state)
    {
        this.state = state;
    }

    public static ObjectStateEnum getType(int state)
    {
        for (ObjectStateEnum obj : values())
        {
            if (obj.state == state)
                return obj;
        }
        // Reached for any unlisted code, such as 5 or 16; passing -1 also yields UNKNOWN.
        return UNKNOWN;
    }
}
