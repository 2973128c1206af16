/*
 * Extends the EOCA model with an IP address and a display property list: getProperties appends the
 * IP address and one line per EOCA port, sorted by port number, to the map the superclass builds.
 * Resource-bundle text for the IP label comes through an inner LEOCABuilder, which the copy
 * constructor shares and a caller can replace through the builder constructor; convertMap
 * separately inverts a port-number-to-mapping table.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class LEOCA extends EOCA {
    private LEOCABuilder myBuilder = null;
    private String myIPAddress;

    public LEOCA() {
        myBuilder = new LEOCABuilder();
    }

    public LEOCA(LEOCA leoca) {
        super(leoca);
        // The builder reference is shared, not cloned, so both objects use the same message
        // lookup.
        myBuilder = leoca.myBuilder;
        myIPAddress = leoca.myIPAddress;
    }

    public LEOCA(LEOCABuilder inBuilder) {
        myBuilder = inBuilder;
    }

    /**
     * Conversion of Data Structure
     * @param eocaportNumToEOCAPMappingMap
     */

    public HashMap convertMap(HashMap eocaportNumToEOCAPMappingMap) {

        // Inverts each entry; keys must be Integer and values EOCAMapping or the casts throw
        // ClassCastException. Example: {5→m1, 6→m2} becomes {m1→5, m2→6}. If two keys hold an
        // equal mapping, only one survives, chosen by HashMap iteration order.
        Set entrySet = eocaportNumToEOCAPMappingMap.entrySet();
        HashMap<EOCAMapping, Integer> eocaPortNumToPortNumMap = new HashMap<EOCAMapping, Integer>();
        Iterator itr = entrySet.iterator();
        while (itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            Integer key = (Integer) entry.getKey();
            EOCAMapping value = (EOCAMapping) entry.getValue();
            eocaPortNumToPortNumMap.put(value, key);
        }
        return eocaPortNumToPortNumMap;

    }

    @Override
    public LinkedHashMap<String, String> getProperties() {
        LinkedHashMap<String, String> propertiesMap = super.getProperties();
        propertiesMap.put(myBuilder.getMessage(ResourceBundleType.IP_ADDR), getIPAddress());
        propertiesMap.put(getMessage(ResourceBundleType.PORT_INFORMATION), "");
        String portNumber = "";
        Hashtable eocaPortNumToEOCAMappingMap = getEOCAPortToEOCAMappingMap();
        // Keyed by EOCA port number so the second loop emits ports in ascending order; putAll
        // seeds every key and the first loop replaces each copied value with its connection text.
        TreeMap<Integer, String> sortedEocaPortNumToPortNumMap = new TreeMap<Integer, String>();
        sortedEocaPortNumToPortNumMap.putAll(eocaPortNumToEOCAMappingMap);
        Set entrySet = eocaPortNumToEOCAMappingMap.entrySet();
        Iterator itr = entrySet.iterator();
        while(itr.hasNext()){
            Map.Entry entry = (Map.Entry)itr.next();
            Integer eocaPortNum = (Integer) entry.getKey();
            EOCAMapping mapping = (EOCAMapping) entry.getValue();
            int portNumber1 = mapping.getPortNum();
            String switchName = Mapping.getSwitchName(mapping.getSwitchType());
            portNumber = switchName + SiteInfoConstants.BUS_PORT + portNumber1;
            sortedEocaPortNumToPortNumMap.put(eocaPortNum, SiteInfoConstants.CONNECTED_TO + portNumber);
        }        
        Set eocaPortNumToPortNumMapSet = sortedEocaPortNumToPortNumMap.entrySet();
        Iterator iteratorForeocaPortNumToPortNumMap = eocaPortNumToPortNumMapSet.iterator();
        while (iteratorForeocaPortNumToPortNumMap.hasNext()) {
            Map.Entry me = (Map.Entry) iteratorForeocaPortNumToPortNumMap.next();
            // Because propertiesMap keeps insertion order, the port lines follow the port
            // information header; keys 3 and 2 come out as port 2 first, then port 3.
            propertiesMap.put(SiteInfoConstants.EOCAPORT + me.getKey(), "" + me.getValue());
        }
        return propertiesMap;

    }
    public String getHWStatusStr() {
        String myHWStatus = "";
		// Maps the device state, not the unit status field, through the unit-status text table.
		myHWStatus = Mapping.unitStatus2Str(getDeviceState());
		return myHWStatus;
	}

    public String getIPAddress() {
        return myIPAddress;
    }

    public void setIPAddress(String ipAddress) {
        myIPAddress = ipAddress;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing LEOCA.
     */
    protected class LEOCABuilder {
        public LEOCABuilder() {
        }

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
    }
}
