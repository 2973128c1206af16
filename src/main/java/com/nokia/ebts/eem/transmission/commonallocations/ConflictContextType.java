package com.nokia.ebts.eem.transmission.commonallocations;

/**
 * This class represents the object denoting the type of conflict context
 */
public class ConflictContextType
{

    /**
     * Indicates that the conflict is w.r.t. active configuration
     */
    public static final ConflictContextType ALLOCATIONS_CONSIDERING_ACTIVE_BANK = new ConflictContextType("Active");
    /**
     * Indicates that the conflict is w.r.t. inactive configuration
     */
    public static final ConflictContextType ALLOCATIONS_CONSIDERING_INACTIVE_BANK = new ConflictContextType("Inactive");

    private String myContextTypeStr;

    /**
     * The constructor is private, so only the two constants exist and contexts can be compared
     * with ==. toString returns their label.
     */
    private ConflictContextType(String strContextType)
    {
        myContextTypeStr = strContextType;
    }

    public String toString()
    {
        return myContextTypeStr;
    }
}
