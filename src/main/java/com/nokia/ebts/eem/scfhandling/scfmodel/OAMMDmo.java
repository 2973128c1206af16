package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Responsible for holding OAMMD (Ethernet OAM MD) data
 */
public class OAMMDmo extends Attribute implements MOBase, Cloneable {

    //Maintenance Domain Name
    private String mdName;
    //Maintenance Domain Level
    private Integer mdLevel;

    /**
     * Return Maintenance Domain Name.
     * @return String Maintenance Domain Name.
     */
    public String getMdName() {
        return mdName;
    }

    /**
     * Set Maintenance Domain Name.
     * This parameter is used to identify the MD.
     * @param mdName String Maintenance Domain Name.
     * 
     */
    public void setMdName(String mdName) {
        // The name is stored as given, null included; no check is made here.
        EMLogger.logMethodEntry();
        this.mdName = mdName;
        EMLogger.logMethodExit();
    }

    /**
     * Return Maintenance Domain Level.
     * @return Integer Maintenance Domain Level. 
     */
    public Integer getMdLevel() {
        return mdLevel;
    }

    /**
     * Set Maintenance Domain Level.
     * @param mdLevel  Integer Maintenance Domain Level.
     * 
     */
    public void setMdLevel(Integer mdLevel) {
        EMLogger.logMethodEntry();
        this.mdLevel = mdLevel;
        EMLogger.logMethodExit();
    }

    /**
     * Deep copy or Deep clone.
     * Creates and return deep copy of OAMMDmo
     * @return OAMMDmo
     */
    public OAMMDmo copy()
    {
        EMLogger.logMethodEntry();
        
        OAMMDmo copyOAMMDmo = null; 
        
        try{
            // Both fields are a String and an Integer, which are immutable, so the clone is
            // already independent of the original.
            copyOAMMDmo = (OAMMDmo)super.clone();
        }
        catch(CloneNotSupportedException e){
            EMLogger.logError("Cloning not supported for OAMMDMo class.", e);
        }
        
        // The header values inherited from Attribute are set again from this object's getters
        // after the clone.
        copyOAMMDmo.setMyClassAtrb(this.getMyClassAtrb());
        copyOAMMDmo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        copyOAMMDmo.setMyIdAtrb(this.getMyIdAtrb());
        copyOAMMDmo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyOAMMDmo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyOAMMDmo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyOAMMDmo.setMyVersionAtrb(this.getMyVersionAtrb());
        
        // Reassigns the values clone() already copied, going through the setters so each call is
        // logged.
        copyOAMMDmo.setMdName(this.mdName);
        copyOAMMDmo.setMdLevel(this.mdLevel);
        
        EMLogger.logMethodExit();
        
        return copyOAMMDmo;
    }

}
