package com.nokia.ebts.eem.common.communication;

/**
 * This class represents EPCR Capability parameters.
 */
public class EPCRCapability
{
    
    /**
     * This value represents the EPCR capability.
     */
    private int myEPCRCapability = 0;

    /**
     * @return Returns the myEPCRCapability.
     */
    public int getEPCRCapability()
    {
        // Returns 0 until set.
        return myEPCRCapability;
    }

    /**
     * @param argEPCRCapability
     *            The myEPCRCapability to set.
     */
    public void setEPCRCapability(int argEPCRCapability)
    {
        // Any int is accepted; there is no range check, and the copy constructor copies the value.
        this.myEPCRCapability = argEPCRCapability;
    }

    /**
     * Default Constructor.
     */
    public EPCRCapability()
    {
    }

    /**
     * Copy constructor of <code>EPCRCapability</code> to create the object
     * of the same.
     * 
     * @param argEPCRCapability
     */
    public EPCRCapability(EPCRCapability argEPCRCapability)
    {
        // copy all the data members
        this.myEPCRCapability = argEPCRCapability.myEPCRCapability;
    }

}
