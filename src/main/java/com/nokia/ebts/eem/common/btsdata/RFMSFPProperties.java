package com.nokia.ebts.eem.common.btsdata;

/** 
 * Class implements SFP properties values of a SFP on an RFM Unit 
 */
public class RFMSFPProperties extends SFPProperties
{

    /** 
     * Flag telling whether an SFP is present on this port.
     */
    private boolean isSFPPresent = false;

    /** Holds RFM name*/
    private final String UNIT_NAME = "RFM";

    /**
     * Method to set port values of a RFM Unit
     * @param port SFP port value
     */
    public void setSFPPortID(String port)
    {
        // Unlike PIUSFPProperties, the port passed in is kept as given.
        super.sfpPortID = port;
    }
    
    /**
     * Getter method for isSFPPresent flag 
     */
    public boolean isSFPPresent()
    {
        // Stays false until setSFPPresent is called.
        return isSFPPresent;
    }
    
    /**
     * Setter method for isSFPPresent flag
     * @param isSFPPresent new value of the flag
     */
    public void setSFPPresent(boolean isSFPPresent)
    {
        this.isSFPPresent = isSFPPresent;
    }
    
    /**
     * Overide method to set Unit name to RFM
     */
    public void setUnitName(String name)
    {
        // The argument is ignored, so the unit name is always RFM.
        super.sfpUnitName = UNIT_NAME;
    }
}
