package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * The Class BBBusKeyAttBean.
 */
public class BBBusKeyAttBean {

    /** The m y from module id. */
    private String myFromModuleID = new String();
    
    /** The m y to module id. */
    private String myToModuleID = new String();
    
    /** The m y ethernet status. */
    private String myEthernetStatus = new String();
    
    /** The my length. */
    private String myLength = new String();
    
    /**
     * Gets the from module id.
     * 
     * @return the from module id
     */
    public String getFromModuleID() {
        // All four fields start as empty strings, so getters return "" rather than null until a
        // setter stores null.
        return myFromModuleID;
    }
    
    /**
     * Gets the to module id.
     * 
     * @return the to module id
     */
    public String getToModuleID() {
        return myToModuleID;
    }
    
    /**
     * Gets the ethernet status.
     * 
     * @return the ethernet status
     */
    public String getEthernetStatus() {
        return myEthernetStatus;
    }
    
    /**
     * Gets the length.
     * 
     * @return the length
     */
    public String getLength() {
        return myLength;
    }
    
    /**
     * Sets the from module id.
     * 
     * @param argFromModuleID
     *            the new from module id
     */
    public void setFromModuleID(String argFromModuleID) {
        myFromModuleID = argFromModuleID;
    }
    
    /**
     * Sets the to module id.
     * 
     * @param argToModuleID
     *            the new to module id
     */
    public void setToModuleID(String argToModuleID) {
        myToModuleID = argToModuleID;
    }
    
    /**
     * Sets the ethernet status.
     * 
     * @param argEthernetStatus
     *            the new ethernet status
     */
    public void setEthernetStatus(String argEthernetStatus) {
        myEthernetStatus = argEthernetStatus;
    }
    
    /**
     * Sets the length.
     * 
     * @param argLength
     *            the new length
     */
    public void setLength(String argLength) {
        // Length is kept as a String and is not parsed here, so no numeric range check applies.
        myLength = argLength;
    }
}
