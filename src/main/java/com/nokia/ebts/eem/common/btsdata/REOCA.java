/*
 * Models an REOCA unit on top of EOCA and adds a table from port numbers to the text of the device
 * connected on each port. Callers fill and trim that table through the insert, remove and setter
 * methods. getProperties turns the table into display rows after the inherited properties: a
 * port-information heading, then one row per port in ascending port order, with "None" for any
 * port whose device text is null. The hardware status text comes from Mapping.unitStatus2Str
 * applied to the device state.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class REOCA extends EOCA
{
    // builder
    private REOCABuilder    myBuilder                       = null;

    /*
     * key-> physical port number value-> connected device's physical port num
     */
    private HashMap<Integer, String> myPortNumToConnectedDeviceMap = new HashMap<Integer, String>();

    /**
     * Constructor to construct REOCA object using inner builder class
     */
    public REOCA()
    {
        myBuilder = new REOCABuilder();
    }
    /**
     * Copy Constructor
     */
    public REOCA(REOCA source)
    {
        // The copy shares the source's builder and the same port map object, so port changes made
        // through either REOCA show up in both.
        super(source);
        myBuilder = source.myBuilder;
        myPortNumToConnectedDeviceMap = source.myPortNumToConnectedDeviceMap;
    }
    /**
     * Constructor for REOCA
     * 
     * @param inBuilder
     *            , the builder to build Plug-in Unit string for REOCA
     */
    public REOCA(REOCABuilder inBuilder)
    {
        myBuilder = inBuilder;
    }

    /**
     * Retrieve property of REOCA to display
     * 
     * @return properties of REOCA
     */

    @Override
    public LinkedHashMap<String, String> getProperties()
    {
        LinkedHashMap<String, String> propertiesMap = super.getProperties();
        // When the inherited properties are null, no port rows are added and null is passed on to
        // the caller.
        if (propertiesMap == null)
        {
        	return null;
        }

        // The heading row has an empty value, and the LinkedHashMap keeps it ahead of the port
        // rows added below.
        propertiesMap.put(getMessage(ResourceBundleType.PORT_INFORMATION), "");

        HashMap<Integer, String> REOCAPortToDeviceConnectedMap = getPortNumToConnectedDeviceMap();
    	Set entrySet = REOCAPortToDeviceConnectedMap.entrySet();
    	Iterator itr = entrySet.iterator();

    	while (itr.hasNext()) 
    	{
    		Map.Entry entry = (Map.Entry) itr.next();
            Integer key = (Integer)entry.getKey();
            String deviceConnected = (String) entry.getValue();
            
            String connectedToDevice = deviceConnected;
            if(connectedToDevice == null)
            {
                connectedToDevice = "None";
            }
            
            // Null device texts are written back into the stored map as "None", so the change
            // outlives this call. Replacing the value of an existing key is not a structural
            // change, so iterating the entry set does not throw ConcurrentModificationException.
            REOCAPortToDeviceConnectedMap.put(key, connectedToDevice);
        }
        
    	// A TreeMap orders the ports numerically: ports 10, 2 and 7 become rows 2, 7 and 10,
    	// whatever order the HashMap held them in.
    	TreeMap<Integer,String> sortedEocaPortNumToPortNumMap = new TreeMap<Integer,String>();
    	sortedEocaPortNumToPortNumMap.putAll(REOCAPortToDeviceConnectedMap);
    	
    	Set eocaPortNumToDeviceMapSet = sortedEocaPortNumToPortNumMap.entrySet();
    	Iterator iteratorForeocaPortNumToDeviceMap = eocaPortNumToDeviceMapSet.iterator();  
        while(iteratorForeocaPortNumToDeviceMap.hasNext())
        {  
           Map.Entry me = (Map.Entry)iteratorForeocaPortNumToDeviceMap.next();  
           // Each row key is SiteInfoConstants.EOCAPORT followed by the port number, so port 3
           // gives EOCAPORT plus "3".
           String mapKey = SiteInfoConstants.EOCAPORT + (me.getKey()).toString();
           propertiesMap.put(mapKey,""+me.getValue()); 
        }  
        
    	return propertiesMap;
    }

    /**
     * Retrieves text for H/W status
     * 
     * @return string indicating the HW status of the REOCA unit
     */
    public String getHWStatusStr()
    {
        String myHWStatus = ""; 

        myHWStatus = Mapping.unitStatus2Str(getDeviceState());

        return myHWStatus;
    }

    /*
     * To get Port NumToDevice info
     */
    public HashMap<Integer, String> getPortNumToConnectedDeviceMap()
    {
        return myPortNumToConnectedDeviceMap;
    }
    
    /**********************  Builder class ****************************************/
/**
 * Builder class for REOCA
 * 
 */
    protected class REOCABuilder
    {
        public REOCABuilder()
        {
        }

        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }
    }
    
    public void insertIntoPortNumToConnectedDeviceMap(int portNumber,
			String connectedDevice) {
	    // Recreates the map if a setter call left it null, and inserting an existing port
	    // overwrites its device text.
	    if(null == myPortNumToConnectedDeviceMap)
	    {
	    	myPortNumToConnectedDeviceMap = new HashMap<Integer, String>();
	    }
		myPortNumToConnectedDeviceMap.put(portNumber, connectedDevice);
	}
    
    public void removeFromPortNumToConnectedDeviceMap(int portNumber, int eocaPortNum) {
    	if(null == myPortNumToConnectedDeviceMap)
	    {
    		EMLogger.logError("Null Map recieved");
	    	return;
	    }
		// The entry is removed by eocaPortNum. The row key below is built the same way
		// getProperties builds it, so both refer to the same port.
		myPortNumToConnectedDeviceMap.remove(eocaPortNum);
		// removing it from properties field
		String key = SiteInfoConstants.EOCAPORT+(Integer.valueOf(eocaPortNum)).toString();
		LinkedHashMap<String, String> propertiesMap = getProperties();
		propertiesMap.remove(key);		
	}
	public void setMyPortNumToConnectedDeviceMap(HashMap<Integer, String> myPortNumToConnectedDeviceMap) {
		this.myPortNumToConnectedDeviceMap = myPortNumToConnectedDeviceMap;
	}
}
