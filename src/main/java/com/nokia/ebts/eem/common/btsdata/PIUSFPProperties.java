package com.nokia.ebts.eem.common.btsdata;

/** 
 * Class implements SFP properties values of a SFP on an PIU Unit 
 */
public class PIUSFPProperties extends SFPProperties
{

    /** Holds PIU port ID value*/
    private final String PIU_PORT_ID = "3";

    /** Holds PIU name*/
    private final String UNIT_NAME = "PIU";

    /**
     * Override method to set port values to PIU
     * @param port SFP port value
     */
    public void setSFPPortID(String port)
    {
        // The argument is ignored, so a PIU SFP always reports port 3.
        super.sfpPortID = PIU_PORT_ID;
    }    
    
    /**
     * Override method to set Unit name to PIU
     * @param name unit name
     */
    public void setUnitName(String name)
    {
        // The argument is ignored, so the unit name is always PIU.
        super.sfpUnitName = UNIT_NAME;
    }
}
