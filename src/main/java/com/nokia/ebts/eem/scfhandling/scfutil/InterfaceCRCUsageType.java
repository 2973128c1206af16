/*
 * Two-valued CRC usage setting whose constants carry the codes "0" (not used) and "1" (in use).
 * getTsc turns a code into its shared constant through a static map that is filled on the first
 * call. All three string getters return that code, so getTsc(x.toString()) yields x.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class InterfaceCRCUsageType {
	
	public static final InterfaceCRCUsageType NOT_USED  = new InterfaceCRCUsageType("0");
	public static final InterfaceCRCUsageType CRC_IN_USE = new InterfaceCRCUsageType("1");
	
    private String myInterfaceCRCUsageTypeStr = null;
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;
    
    private InterfaceCRCUsageType(String interfaceCRCUsageTypeStr) {
    	myInterfaceCRCUsageTypeStr = interfaceCRCUsageTypeStr;
    }
    
    public String getInterfaceCRCUsageTypeStr() {
        return myInterfaceCRCUsageTypeStr;
    }
    
    public String getParamString() {
        return myInterfaceCRCUsageTypeStr;
    }
    
    public String toString() {
        return myInterfaceCRCUsageTypeStr;
    }
    
    /**
     * The flag lets the entries be put only once, however many lookups run.
     */
    private static void addMap()
    {
        if (!myMapInit)
        {
            myMapInit=true;
            myMap.put("0", NOT_USED);
            myMap.put("1", CRC_IN_USE);
        }
    }
    
    public static InterfaceCRCUsageType getTsc(String str) throws EMException
    {
        addMap();
        if (myMap.get(str) != null)
        {
            return (InterfaceCRCUsageType) myMap.get(str);
        }
        
        // Unknown codes are logged and rejected. Null is rejected too, because the map holds no
        // null key. The message appends the INTERFACE_CRC_USAGE parameter name to the bundle text.
        EMLogger.logError("Invalid value "+str+"passed in InterfaceCRCUsageType");
        throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr());
    }


}
