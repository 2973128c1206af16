/*
 * Names UI components of the Ethernet monitoring view and resolves them from strings. Each
 * constructor call registers the new instance in the static myMap under its name. getTSC then
 * returns the instance for an exact, case-sensitive name. Blank or "null" names return null, and
 * any other unknown name throws.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;

import java.util.HashMap;

public final class EMonitoringUIComponentTSC
{
    /**
     * Declared before the constants because static fields initialise in order; placed below them,
     * the constructors would call put on a null map.
     */
    private static HashMap<String, EMonitoringUIComponentTSC> myMap = new HashMap<String, EMonitoringUIComponentTSC>();
    
    private String myString = null;

    public static EMonitoringUIComponentTSC MONITORING_STATE = new EMonitoringUIComponentTSC("MonitoringState");
    
    public static EMonitoringUIComponentTSC INGRESS_SOURCE_EIF1         = new EMonitoringUIComponentTSC("INGRESS_SOURCE_EIF1");
    public static EMonitoringUIComponentTSC INGRESS_SOURCE_EIF2         = new EMonitoringUIComponentTSC("INGRESS_SOURCE_EIF2");
    public static EMonitoringUIComponentTSC INGRESS_SOURCE_EIF3         = new EMonitoringUIComponentTSC("INGRESS_SOURCE_EIF3");
    public static EMonitoringUIComponentTSC INGRESS_SOURCE_EIF4         = new EMonitoringUIComponentTSC("INGRESS_SOURCE_EIF4");
    public static EMonitoringUIComponentTSC INGRESS_SOURCE_PWE          = new EMonitoringUIComponentTSC("INGRESS_SOURCE_PWE");
    /**
     * Private, yet still registered in myMap, so getTSC returns it for its name although no other
     * class can reach the field.
     */
    private static EMonitoringUIComponentTSC INGRESS_SOURCE_NONE  		= new EMonitoringUIComponentTSC("INGRESS_SOURCE_NONE");
    
    
    public static EMonitoringUIComponentTSC INGRESS_DESTINATION         = new EMonitoringUIComponentTSC("INGRESS_DESTINATION");
    
    public static EMonitoringUIComponentTSC EGRESS_SOURCE_EIF1          = new EMonitoringUIComponentTSC("EGRESS_SOURCE_EIF1");
    public static EMonitoringUIComponentTSC EGRESS_SOURCE_EIF2          = new EMonitoringUIComponentTSC("EGRESS_SOURCE_EIF2");
    public static EMonitoringUIComponentTSC EGRESS_SOURCE_EIF3          = new EMonitoringUIComponentTSC("EGRESS_SOURCE_EIF3");
    public static EMonitoringUIComponentTSC EGRESS_SOURCE_EIF4          = new EMonitoringUIComponentTSC("EGRESS_SOURCE_EIF4");
    public static EMonitoringUIComponentTSC EGRESS_SOURCE_PWE           = new EMonitoringUIComponentTSC("EGRESS_SOURCE_PWE");
    private static EMonitoringUIComponentTSC EGRESS_SOURCE_NONE			= new EMonitoringUIComponentTSC("EGRESS_SOURCE_NONE");
    
    
    public static EMonitoringUIComponentTSC EGRESS_DESTINATION          = new EMonitoringUIComponentTSC("EGRESS_DESTINATION");
    public static EMonitoringUIComponentTSC TUNNEL_DETECTED_EIF1        = new EMonitoringUIComponentTSC("TUNNEL_DETECTED_EIF1");
    public static EMonitoringUIComponentTSC TUNNEL_DETECTED_EIF2        = new EMonitoringUIComponentTSC("TUNNEL_DETECTED_EIF2");
    public static EMonitoringUIComponentTSC TUNNEL_DETECTED_EIF3        = new EMonitoringUIComponentTSC("TUNNEL_DETECTED_EIF3");
    public static EMonitoringUIComponentTSC EGRESS_SOURCE_FSM_EIF2      = new EMonitoringUIComponentTSC("EGRESS_SOURCE_FSM_EIF2");
    /**
     * getTSC finds this constant only by the string given here, which differs from the field name.
     */
    public static EMonitoringUIComponentTSC INGRESS_SOURCE_FSM_EIF2     = new EMonitoringUIComponentTSC("INRESS_SOURCE_FSM_EIF2");
    
    /**
     * These names come from another enum's toString; if one matches a name above, the later put
     * replaces the earlier entry.
     */
    public static EMonitoringUIComponentTSC SEND_ALL_BUTTON = new EMonitoringUIComponentTSC(PhysicalIFSettingsUIComponentsEnum.SEND_ALL.toString());
    public static EMonitoringUIComponentTSC FETCH_BUTTON = new EMonitoringUIComponentTSC(PhysicalIFSettingsUIComponentsEnum.FETCH.toString());
    
    /**
     * Public, so any new instance with an existing name replaces the registered one, and getTSC
     * then returns the newest.
     */
    public EMonitoringUIComponentTSC(String name)
    {
        myMap.put(name, this);
        myString = name;
    }
    
    public String toString()
    {
        return myString;
    }
    
    /**
     * A non-blank name is looked up exactly as given, without trimming or case folding. For
     * example, " MonitoringState" is not blank but misses the map and throws, while "NULL" logs
     * and returns null.
     */
    public static EMonitoringUIComponentTSC getTSC(String nameString)
    {
        EMonitoringUIComponentTSC nameType = null;
        
        // The null test comes first so the method calls after it never run on null.
        if (nameString == null || nameString.equalsIgnoreCase("null") || nameString.length() == 0 || nameString.trim().length() == 0)
        {
            EMLogger.logInfo("string name received is null or empty.");
        }else if (myMap.get(nameString) == null)
        {
            EMLogger.logFatal("string tsc not found");
            // The name is appended with no separator, so it follows "found" directly in the
            // message.
            throw new EMRuntimeException("Ethernet Monitoring UI Component name type tsc not found" + nameString);
        }else
        {
            nameType = myMap.get(nameString);
        }        
        return nameType;        
    }
}
