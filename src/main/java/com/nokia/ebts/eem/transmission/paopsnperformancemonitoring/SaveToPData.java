package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

/**
 * Bean class used to save an individual ToP data required by JRExporter
 */
public class SaveToPData
{
    private String neType;
    private String siteName;
    private String unitType;
    private String myLockStatus; 
    private String myLockValue;
    private String mySyncMsgRate;
    private String myUnicastMsgNeg;
    private String myNoOfLockTrans;
    
    /**
     * getNeType
     * 
     * @return the neType
     */
    public String getNeType()
    {
        return neType;
    }
    
    /**
     * setNeType
     * 
     * @param neType the neType to set
     */
    public void setNeType(final String neType)
    {
        this.neType = neType;
    }
    
    /**
     * getSiteName
     * 
     * @return the siteName
     */
    public String getSiteName()
    {
        return siteName;
    }
    
    /**
     * setSiteName
     * 
     * @param siteName the siteName to set
     */
    public void setSiteName(final String siteName)
    {
        this.siteName = siteName;
    }
    
    /**
     * getUnitType
     * 
     * @return the unitType
     */
    public String getUnitType()
    {
        return unitType;
    }
    
    /**
     * setUnitType
     * 
     * @param unitType the unitType to set
     */
    public void setUnitType(final String unitType)
    {
        this.unitType = unitType;
    }
    
    /**
     * Set the lock status.
     * 
     * @param lockStatus Value of lock status.
     */
    public void setMyLockStatus(final String lockStatus)
    {
        this.myLockStatus = lockStatus;
    }
    
    /**
     * Get the lock status
     * 
     * @return lock status value.
     */
    public String getMyLockStatus()
    {
        return this.myLockStatus;
    }
    
    /**
     * @param myLockValue the myLockValue to set
     */
    public void setMyLockValue(final String myLockValue)
    {
        this.myLockValue = myLockValue;
    }
    
    /**
     * @return the myLockValue
     */
    public String getMyLockValue()
    {
        return myLockValue;
    }
    
    /**
     * @param myUnicastMsgNeg the myUnicastMsgNeg to set
     */
    public void setMyUnicastMsgNeg(final String myUnicastMsgNeg)
    {
        this.myUnicastMsgNeg = myUnicastMsgNeg;
    }
    
    /**
     * @return the myUnicastMsgNeg, or "Not available" when ToP phase base 2 integration is supported
     */
    public String getMyUnicastMsgNeg()
    {
        // The feature check runs on every read during report filling, not when the value is set.
        // While the feature is supported, any stored value is ignored.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE))
        {
            return "Not available";
        }
        return this.myUnicastMsgNeg;
    }
    
    /**
     * @param mySyncMsgRate the mySyncMsgRate to set
     */
    public void setMySyncMsgRate(final String mySyncMsgRate)
    {
        this.mySyncMsgRate = mySyncMsgRate;
    }
    
    /**
     * @return the mySyncMsgRate with its unit, or "Not available" when ToP phase base 2 integration is supported
     */
    public String getMySyncMsgRate()
    {
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE))
        {
            return "Not available";
        }
        // A rate that was never set comes out as "null" followed by the unit text, because this is
        // plain string concatenation.
        return this.mySyncMsgRate + " " + TransmissionConstants.MESSAGES_PER_SEC;
    }
    
    /**
     * @param myNoOfLockTrans the myNoOfLockTrans to set
     */
    public void setMyNoOfLockTrans(final String myNoOfLockTrans)
    {
        this.myNoOfLockTrans = myNoOfLockTrans;
    }
    
    /**
     * @return the myNoOfLockTrans
     */
    public String getMyNoOfLockTrans()
    {
        return myNoOfLockTrans;
    }
}
