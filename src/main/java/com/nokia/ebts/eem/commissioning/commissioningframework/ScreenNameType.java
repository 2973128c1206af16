/*
 * Gives each commissioning wizard screen one shared constant object, identified by its display
 * name read from the resource bundle. Each constant's private constructor resolves that name and
 * registers the instance in a static map, so all registration happens once, during class
 * initialization. getTSC, and getChildScreen through it, turn a name string back into the
 * registered constant, returning null for a missing name and throwing for an unknown one. getTSC
 * hands back the very instance that was registered, so results can be compared by reference with
 * the constants.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class holds the screen names.
 * Using this eliminates the need of storing the raw strings hardcoded.
 */
public class ScreenNameType
{

    // Screen name (from the resource bundle) to its ScreenNameType instance
    private static HashMap myMap = new HashMap();
    /**
     * Static fields initialize in source order, so myMap above already exists when these
     * constructors call myMap.put; a constant declared before myMap would make that put fail with
     * NullPointerException.
     */
    public static final ScreenNameType GOAL_SELECTION = new ScreenNameType(ResourceBundleType.GOAL_SELECTION);
    public static final ScreenNameType UNDOCOMMISSIONING = new ScreenNameType(ResourceBundleType.UNDOCOMMISSIONING);
    public static final ScreenNameType SITE_SPECIFIC_INFORMATION = new ScreenNameType(ResourceBundleType.SITE_SPECIFIC_INFORMATION);
    public static final ScreenNameType HW_CONFIG = new ScreenNameType(ResourceBundleType.HW_CONFIG);
    public static final ScreenNameType MODULE_CONFIGURATION = new ScreenNameType(ResourceBundleType.MODULE_CONFIGURATION);
    public static final ScreenNameType LOCAL_SECTOR_SETTINGS = new ScreenNameType(ResourceBundleType.LOCAL_SECTOR_SETTINGS);
    public static final ScreenNameType CABLING_CONFIGURATION = new ScreenNameType(ResourceBundleType.CABLING_CONFIGURATION);
    public static final ScreenNameType ANTENNA_SETTINGS = new ScreenNameType(ResourceBundleType.ANTENNA_SETTINGS);
    public static final ScreenNameType RET_SETTINGS = new ScreenNameType(ResourceBundleType.RET_SETTINGS);
    public static final ScreenNameType EAC_LINES_SETTINGS = new ScreenNameType(ResourceBundleType.EAC_LINES_SETTINGS);
    public static final ScreenNameType EAC_SETTINGS = new ScreenNameType(ResourceBundleType.EAC_SETTINGS);
    public static final ScreenNameType BBU = new ScreenNameType(ResourceBundleType.BBU);
    public static final ScreenNameType SECURITY_SETTINGS = new ScreenNameType(ResourceBundleType.SECURITY_SETTINGS);
    public static final ScreenNameType NETWORK_SETTINGS = new ScreenNameType(ResourceBundleType.NETWORK_SETTINGS);
    public static final ScreenNameType OTHER_PASSIVE_UNITS = new ScreenNameType(ResourceBundleType.OTHER_PASSIVE_UNITS);
    public static final ScreenNameType TRANSMISSION_PARAMETER = new ScreenNameType(ResourceBundleType.TRANSMISSION_PARAMETER);
    public static final ScreenNameType LIF_SETTINGS = new ScreenNameType(ResourceBundleType.LIF_SETTINGS);
    public static final ScreenNameType SYNCHRONIZATION = new ScreenNameType(ResourceBundleType.SYNCHRONIZATION);
    public static final ScreenNameType TRAFFIC_ALLOCATION = new ScreenNameType(ResourceBundleType.TRAFFIC_ALLOCATION);
    public static final ScreenNameType Q1_MANAGEMENT = new ScreenNameType(ResourceBundleType.Q1_MANAGEMENT);
    public static final ScreenNameType IP_ROUTING = new ScreenNameType(ResourceBundleType.IP_ROUTING);
    public static final ScreenNameType M_Plane_Setting = new ScreenNameType(ResourceBundleType.M_Plane_Setting);
    public static final ScreenNameType PROTOCOL_SETTING = new ScreenNameType(ResourceBundleType.PROTOCOL_SETTING);
    public static final ScreenNameType CROSS_CONNECTION = new ScreenNameType(ResourceBundleType.CROSS_CONNECTION);
    public static final ScreenNameType PHYSICAL_SETTING = new ScreenNameType(ResourceBundleType.PHYSICAL_SETTING);
    public static final ScreenNameType TUNNEL_SETTING = new ScreenNameType(ResourceBundleType.TUNNEL_SETTING);
    public static final ScreenNameType PSEUDOWIRE_SETTING = new ScreenNameType(ResourceBundleType.PSEUDOWIRE_SETTING);
    public static final ScreenNameType MANUAL_TEST = new ScreenNameType(ResourceBundleType.MANUAL_TEST);
    public static final ScreenNameType SCF_PREVIEW_SCREEN = new ScreenNameType(ResourceBundleType.SCF_PREVIEW_SCREEN);
    public static final ScreenNameType CMP_SCF_COMMISSIONING_SCREEN = new ScreenNameType(ResourceBundleType.CMP_SCF_COMMISSIONING_SCREEN);

    public static final ScreenNameType COMM_PROGRESS = new ScreenNameType(ResourceBundleType.COMM_PROGRESS);
    public static final ScreenNameType ABIS_PROTECTION = new ScreenNameType(ResourceBundleType.ABIS_PROTECTION);
    public static final ScreenNameType FlexiHubManager = new ScreenNameType(ResourceBundleType.FLEXI_HUB_MANAGER);
    public static final ScreenNameType COMM_AMB_AIR_TEMP_OFFSET = new ScreenNameType(ResourceBundleType.COMM_AMB_AIR_TEMP_OFFSET);
    public static final ScreenNameType ABIS_TERMINATION = new ScreenNameType(ResourceBundleType.ABIS_TERMINATION);
    public static final ScreenNameType TRANSMISSION = new ScreenNameType(ResourceBundleType.TRANSMISSION);
    public static final ScreenNameType ETHERNET_MONITORING = new ScreenNameType(ResourceBundleType.ETHERNET_MONITORING);
    public static final ScreenNameType PACKET_ABIS_TRANSPORT = new ScreenNameType(ResourceBundleType.PACKET_ABIS_TRANSPORT);
    public static final ScreenNameType PACKET_ABIS_SECURITY = new ScreenNameType(ResourceBundleType.PACKET_ABIS_SECURITY);
    public static final ScreenNameType SSE_PLANE_SETTINGS = new ScreenNameType(ResourceBundleType.SSE_PLANE_SETTINGS);
    public static final ScreenNameType CERTIFICATE_MGMT = new ScreenNameType(ResourceBundleType.CERTIFICATE_MGMT);
    public static final ScreenNameType PPP_BUNDLE_ALLOCATION = new ScreenNameType(ResourceBundleType.PPP_BUNDLE_ALLOCATION);
    public static final ScreenNameType E1T1_IF_SETTING = new ScreenNameType(ResourceBundleType.E1T1_IF_SETTING);
    public static final ScreenNameType ETHERNET_OAM = new ScreenNameType(ResourceBundleType.ETHERNET_OAM);
    public static final ScreenNameType LOCAL_MANAGEMENT_PORT = new ScreenNameType(ResourceBundleType.LOCAL_MANAGEMENT_PORT);
    public static final ScreenNameType PPP_BUNDLE_PROTECTION = new ScreenNameType(ResourceBundleType.PPP_BUNDLE_PROTECTION);
    /**
     * This constant's field name differs from its bundle key; its registered name is the text of
     * QOS_AWARE_SWITCHING_COMM_NAV_TREE.
     */
    public static final ScreenNameType QOS_AWARE_ETHERNET_SWITCH = new ScreenNameType(ResourceBundleType.QOS_AWARE_SWITCHING_COMM_NAV_TREE);
    public static final ScreenNameType RING_PROTECTION = new ScreenNameType(ResourceBundleType.RING_PROTECTION);
    public static final ScreenNameType PPP_CONFIG = new ScreenNameType(ResourceBundleType.PPP_CONFIG);


    /**
     * The resolved display text, which is also the key this instance is registered under in myMap.
     */
    private String screenName = null;

    public String getScreenName()
    {
        return screenName;
    }

    /**
     * Creates a new <code>ScreenNameType</code> instance and registers it
     * under its screen name.
     *
     * @param screenNameType a <code>ResourceBundleType</code> value
     */
    private ScreenNameType(ResourceBundleType screenNameType)
    {
        // The name is the resource bundle text, so lookups through getTSC must pass that exact
        // text, matched case-sensitively by HashMap.
        screenName = CommissioningUtil.getFromResourceBundle(screenNameType);
        // If two bundle keys resolve to the same text, the later constant replaces the earlier one
        // in myMap, and getTSC then returns the later one.
        myMap.put(screenName, this);
    }

    /**
     * Returns the <code>ScreenNameType</code> of the given child screen name.
     *
     * @param childScreen  a <code>String</code> value.
     * @return a <code>ScreenNameType</code> value
     */
    public static ScreenNameType getChildScreen(String childScreen)
    {
        // Plain alias for getTSC, with the same null return and the same exception for unknown
        // names.
        return getTSC(childScreen);
    }

    /**
     * Returns the <code>ScreenNameType</code> reference associated with the 
     * specified <code>String</code>
     *
     * @param screenName a <code>String</code>
     * @return a <code>ScreenNameType</code> value
     * @exception EMRuntimeException If the string does not correspond
     * to a valid <code>ScreenNameType</code>
     */
    public static ScreenNameType getTSC(String screenName)
    {
        // Stays null for a null or "null" input, and that null is what the caller then receives.
        ScreenNameType screenNameType = null;
        // The literal "null" is matched in any letter case, so "NULL" or "Null" also return null,
        // while the map lookup below is case-sensitive.
        if (screenName != null && !screenName.equalsIgnoreCase("null")){
            // A name resolved from the bundle, such as the value of
            // GOAL_SELECTION.getScreenName(), is found here and GOAL_SELECTION itself is returned.
            if (myMap.get(screenName) != null){
                screenNameType = (ScreenNameType)myMap.get(screenName);
            }else{
	    	EMLogger.logFatal("string tsc not found");        	
        	// The message ends with the unmatched name; nothing is returned, so a name that is
        	// neither null nor "null" and is not registered never yields null.
        	throw new EMRuntimeException("Screen name type tsc not found" + screenName);
    	    }
        }else{
            // A missing name is logged at info level only and is not treated as an error.
            EMLogger.logInfo("screen name received is null");
        }
        // Callers must handle null here, since null and "null" inputs reach this point without any
        // lookup.
        return screenNameType;
    }
}
