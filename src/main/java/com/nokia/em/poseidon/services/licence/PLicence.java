package com.nokia.em.poseidon.services.licence;

/**
 * A licence as the network element reports it: its code, the number of entities it allows and
 * whether it is active.
 */
public class PLicence
{
    private final String myCode;
    private final int myCapacity;
    private final boolean myActive;

    /**
     * @param theCode licence code
     * @param theCapacity number of entities the licence allows
     * @param theActive whether the licence is active
     */
    public PLicence(String theCode, int theCapacity, boolean theActive)
    {
        myCode = theCode;
        myCapacity = theCapacity;
        myActive = theActive;
    }

    /** @return the licence code */
    public String getCode()
    {
        return myCode;
    }

    /** @return the number of entities the licence allows */
    public int getCapacity()
    {
        return myCapacity;
    }

    /** @return true when the licence is active */
    public boolean isActive()
    {
        return myActive;
    }

    @Override
    public String toString()
    {
        return myCode + "(" + myCapacity + (myActive ? ", active)" : ", inactive)");
    }
}
