/*
 * Defines a closed set of constants, each holding one parameter-name string for synchronization
 * settings; the private constructor means no other instances can exist. A static map, filled on
 * the first getTsc call and guarded by myMapInit, turns a name string back into its constant.
 * getParamList and getListParamList build new lists of name strings in a fixed order. The first
 * list covers the plain parameters and the second covers the two list types, so callers can walk
 * parameter names without listing them by hand.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each public static constant is a distinct instance, so two values can be compared with == as
 * well as by their string.
 */
public class SynchronizationMoPnameValueType {

    public static final SynchronizationMoPnameValueType PRIORITY_ID = new SynchronizationMoPnameValueType("priorityID");
    public static final SynchronizationMoPnameValueType INTERFACE = new SynchronizationMoPnameValueType("interface");
    public static final SynchronizationMoPnameValueType SYNC_TYPE = new SynchronizationMoPnameValueType("syncType");
    
    /**
     * The constants are grouped by the list they are reported in: the top group and the suffixed
     * interface names feed getListParamList, and the group from TWO_MHZ_CLOCK_OUTPUT down feeds
     * getParamList.
     */
    public static final SynchronizationMoPnameValueType DELAY_REQUEST_MSG_RATE = new SynchronizationMoPnameValueType(
	    "delayRequestMsgRate");
    /**
     * The suffixed string keeps the sync-source interface name apart from the plain "interface"
     * held by INTERFACE, and it is what getListParamList returns for syncSources.
     */
    public static final SynchronizationMoPnameValueType SYNC_INTERFACE = new SynchronizationMoPnameValueType(
	    "interface_syncSource");

    public static final SynchronizationMoPnameValueType MCBLCB_INTERFACE = new SynchronizationMoPnameValueType(
	    "interface_mcbLcbSource");
    /**
     * Holds the same string as INTERFACE but is a separate instance, so == tells the two apart
     * while toString does not.
     */
    public static final SynchronizationMoPnameValueType INTERFACE_MCBLCB = new SynchronizationMoPnameValueType(
	    "interface");
    public static final SynchronizationMoPnameValueType TIMESLOT_MCBLCB = new SynchronizationMoPnameValueType("timeSlot");
    public static final SynchronizationMoPnameValueType MCBBIT_POSITION = new SynchronizationMoPnameValueType("mcbBitPos");
    public static final SynchronizationMoPnameValueType RECOVERYALGORITHM = new SynchronizationMoPnameValueType(
	    "recoveryAlgorithm");
    public static final SynchronizationMoPnameValueType LCBBIT_POSITION = new SynchronizationMoPnameValueType("lcbBitPos");

    public static final SynchronizationMoPnameValueType TWO_MHZ_CLOCK_OUTPUT = new SynchronizationMoPnameValueType(
	    "twoMHzClockOutput");    
    public static final SynchronizationMoPnameValueType SSM_STATE = new SynchronizationMoPnameValueType("ssmEnabled");
    public static final SynchronizationMoPnameValueType SSM_RTO = new SynchronizationMoPnameValueType("ssmRTO");

    public static final SynchronizationMoPnameValueType SYNC_MSG_RATE = new SynchronizationMoPnameValueType(
	    "syncMsgRate");
    public static final SynchronizationMoPnameValueType SYNC_MSG_INTERVAL = new SynchronizationMoPnameValueType(
	    "syncMsgInterval");
    public static final SynchronizationMoPnameValueType ANNOUNCE_MSG_RATE = new SynchronizationMoPnameValueType(
	    "annouceMsgRate");
    public static final SynchronizationMoPnameValueType UNICAST_TRANSMISSION_TIME = new SynchronizationMoPnameValueType(
	    "unicastTransmissionTime");
    public static final SynchronizationMoPnameValueType TOP_STATE = new SynchronizationMoPnameValueType("topEnabled");
    public static final SynchronizationMoPnameValueType TOP_MONITORING = new SynchronizationMoPnameValueType(
	    "topMonitoringEnabled");
    public static final SynchronizationMoPnameValueType UNICAST_MASTER_IP_ADDRESS = new SynchronizationMoPnameValueType(
	    "unicastMasterIpAddress");
    public static final SynchronizationMoPnameValueType IEEE_TELECOM_PROFILE = new SynchronizationMoPnameValueType(
	    "ieeeTelecomProfile");
    public static final SynchronizationMoPnameValueType TOP_DOMAIN_NUMBER = new SynchronizationMoPnameValueType(
	    "topDomainNumber");
    
    /**
     * The parameter name returned by the getter and by toString; it is set once in the
     * constructor.
     */
    private String mySynchronizationMoPnameValueTypeStr = null;
    /**
     * Raw map from parameter-name string to its constant, shared by all callers and filled only
     * through addMap.
     */
    private static HashMap myMap = new HashMap();
    /**
     * Becomes true once addMap has run, so getTsc fills the map only on its first call.
     */
    private static boolean myMapInit = false;

    /**
     * Sets the flag before the puts and registers each name under its exact string. Lookups match
     * case and spelling exactly.
     */
    private static void addMap() {
	myMapInit = true;
	myMap.put("priorityID", PRIORITY_ID);
	myMap.put("interface", INTERFACE);
	myMap.put("syncType", SYNC_TYPE);

	myMap.put("interface", INTERFACE_MCBLCB);
	myMap.put("timeSlot", TIMESLOT_MCBLCB);
	myMap.put("mcbBitPos", MCBBIT_POSITION);
	myMap.put("lcbBitPos", LCBBIT_POSITION);
	myMap.put("recoveryAlgorithm", RECOVERYALGORITHM);

	myMap.put("twoMHzClockOutput", TWO_MHZ_CLOCK_OUTPUT);
	myMap.put("ssmEnabled", SSM_STATE);
	myMap.put("ssmRTO", SSM_RTO);
	myMap.put("syncMsgRate", SYNC_MSG_RATE);
	myMap.put("syncMsgInterval", SYNC_MSG_INTERVAL);
	myMap.put("annouceMsgRate", ANNOUNCE_MSG_RATE);
	myMap.put("unicastTransmissionTime", UNICAST_TRANSMISSION_TIME);
	myMap.put("delayRequestMsgRate", DELAY_REQUEST_MSG_RATE);
	myMap.put("topEnabled", TOP_STATE);
	myMap.put("topMonitoringEnabled", TOP_MONITORING);
	myMap.put("unicastMasterIpAddress", UNICAST_MASTER_IP_ADDRESS);
	myMap.put("ieeeTelecomProfile", IEEE_TELECOM_PROFILE);
	myMap.put("topDomainNumber", TOP_DOMAIN_NUMBER);
    }

    /**
     * Only the static initializers above call this, so the set of values is fixed when the class
     * loads.
     */
    private SynchronizationMoPnameValueType(String synchronizationMoPnameValueTypeStr) {
	this.mySynchronizationMoPnameValueTypeStr = synchronizationMoPnameValueTypeStr;
    }

    public String getSynchronizationMoPnameValueTypeStr() {
	return this.mySynchronizationMoPnameValueTypeStr;
    }

    /**
     * Returns the constant registered under key, or null for any unregistered string. A null key
     * also gives null, because HashMap accepts a null key.
     */
    public static SynchronizationMoPnameValueType getTsc(String key) {
	if (!myMapInit)
	    addMap();
	return (SynchronizationMoPnameValueType) myMap.get(key);
    }

    public String toString() {
	return getSynchronizationMoPnameValueTypeStr();
    }
    
    /**
     * Builds a new list on each call, so callers may change it freely. It holds 13 names, starting
     * with "twoMHzClockOutput" and ending with "topDomainNumber".
     */
    public static ArrayList<String> getParamList(){

        ArrayList<String> smodParamList = new ArrayList<String>();
        
        smodParamList.add(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
                .getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.SSM_STATE.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.SSM_RTO.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.SYNC_MSG_RATE.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME
                .getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.DELAY_REQUEST_MSG_RATE
                .getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.TOP_STATE.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.TOP_MONITORING.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS
                .getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.getSynchronizationMoPnameValueTypeStr());
        smodParamList.add(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.getSynchronizationMoPnameValueTypeStr());

        return smodParamList;
    }
    
    /**
     * Selects the names by comparing listType by reference. mcblcbSource gives 4 names and
     * syncSources gives 3. Any other value, including null, returns an empty list rather than
     * failing.
     */
    public static ArrayList<String> getListParamList(ListNamesType listType){

	ArrayList<String> paramList = new ArrayList<String>();
	
	if(listType == ListNamesType.mcblcbSource){
	    
	    // The interface entry uses the suffixed "interface_mcbLcbSource" name, not the plain
	    // "interface" of INTERFACE_MCBLCB.
	    paramList.add(SynchronizationMoPnameValueType.MCBLCB_INTERFACE.getSynchronizationMoPnameValueTypeStr());
	    paramList.add(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr());
	    paramList.add(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr());
	    paramList.add(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr());
	
	}else if(listType == ListNamesType.syncSources){

	    // Order here is priority, interface, type, so the syncSources example yields
	    // ["priorityID", "interface_syncSource", "syncType"].
	    paramList.add(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr());
	    paramList.add(SynchronizationMoPnameValueType.SYNC_INTERFACE.getSynchronizationMoPnameValueTypeStr());
	    paramList.add(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr());
            
	}
	return paramList;
    }
    
}
