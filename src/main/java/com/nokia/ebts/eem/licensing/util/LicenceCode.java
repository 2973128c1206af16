package com.nokia.ebts.eem.licensing.util;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is used to create a licence code object.
 *
 */
public class LicenceCode {
    private int myLicenceCode;

    public LicenceCode(int p_LicenceCode)
    {
        myLicenceCode = p_LicenceCode;
    }

    /**
     * This method returns the licence code.
     * @return int 
     */
    public int getLicenceCode()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLicenceCode;
    }

    /**
     * This method sets the licence code.
     * @param p_LicenceCode
     */
    public void setLicenceCode(int p_LicenceCode)
    {
        EMLogger.logMethodEntry();
        myLicenceCode = p_LicenceCode;
        EMLogger.logMethodExit();
    }

    /**
     * Equal only for the same concrete class and the same int code. hashCode returns that code, so
     * the two stay consistent.
     */
    public boolean equals(Object obj) {
        EMLogger.logMethodEntry();
        
        if (this == obj)
            return true;
    
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // object must be LicenceCode at this point
        LicenceCode testLicenceCode = (LicenceCode) obj;
        EMLogger.logMethodExit();
        return (testLicenceCode.getLicenceCode() == this.getLicenceCode());
    }

    /**
     * Gives the plain decimal form of the code, e.g. 42 becomes "42".
     */
    public String toString()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLicenceCode + "";
    }

    public int hashCode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLicenceCode;
    }
}
