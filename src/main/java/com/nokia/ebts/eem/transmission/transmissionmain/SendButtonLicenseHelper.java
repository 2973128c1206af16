/*
 * Keeps three boolean flags (QoS, RSTP and a command-for-send state) in static fields, each with
 * its own static getter and setter. The values are therefore shared by every caller in the same
 * class loader, and a setter's value is what later getter calls return.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

public class SendButtonLicenseHelper
{
    /**
     * Each flag starts false, so a getter called before its setter reports false.
     */
    private static boolean isRSTPFeatureEnable = false;
    private static boolean isQoSFeatureEnable = false;
    private static boolean isCMDForSend = false;
    
    
    public static boolean getQoSFeatureState()
    {
        return isQoSFeatureEnable;
    }
    
    
    public static void setQoSFeatureState(boolean isQoSFeatureState)
    {
        SendButtonLicenseHelper.isQoSFeatureEnable = isQoSFeatureState;
    }
    
    
    public static boolean getRSTPFeatureState()
    {
        return isRSTPFeatureEnable;
    }
    
    
    public static void setRSTPFeatureState(boolean isRSTPFeatureState)
    {
        SendButtonLicenseHelper.isRSTPFeatureEnable = isRSTPFeatureState;
    }
    
    public static boolean getCMDForSendState()
    {
        return isCMDForSend;
    }
    
    
    public static void setCMDForSendState(boolean isCMDForSendState)
    {
        SendButtonLicenseHelper.isCMDForSend = isCMDForSendState;
    }
}
