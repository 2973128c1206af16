package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**This class is uesd to store the Interface Type of Ethernet Port*/

public class PortType
{
    /**
     * The constructor fills myPortTypeStr only; this field is set nowhere in the class.
     */
    private String myPortType;
    private String myPortTypeStr = null;
	
    /**
     * Shared instances; getTsc returns these same objects, so its results can be compared with ==
     * against these constants.
     */
    public static final PortType PORT_TYPE_SFP = new PortType("SFP");
    public static final PortType PORT_TYPE_RJ45 = new PortType("RJ45"); 
	
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;
	
    /**
    * Constructor for PortType. 
    *@param portTypeStr.
    **/
    
    public PortType(String portTypeStr)
    {
        myPortTypeStr = portTypeStr ;
    }
    
    /**
    * Gets the Port Type
    *@return myPortTypeStr.
    **/
    
    public String getPortTypeStr()
    {
        return myPortTypeStr;
    }
    /**
    * Gets the Port Type.
    *@return myPortType.
    **/
    public String getPortType()
    {
        return myPortType;
    }   
    /**
    * Returns the Port Type.
    *@return myPortType.
    **/
    
    public String toString()
    {
        return getPortType();
    }
    
    /**
    * Adds the Port type to the class variable HashMap.
    **/
    
    private static void addMap()
    {
        // The flag means the two entries are added only on the first lookup.
        if(!myMapInit)
        {
            myMapInit = true;
            myMap.put("SFP",PORT_TYPE_SFP); 
            myMap.put("RJ45",PORT_TYPE_RJ45);
        }
    }
    
    /**
    *Gets the getter object of type PortType.
    *@return PortType.
    *@throws EMException
    **/
    public static PortType getTsc(String portTypeName) throws EMException 
    {
    	addMap();
    	// Keys are matched case-sensitively, so "sfp" or a null name finds nothing.
    	PortType portType = (PortType) myMap.get(portTypeName);
	        
        // An unknown name is logged and rejected with an EMException built from the
        // resource-bundle text plus ETHNERNET_PORT_ME's string; null is never returned.
        if (portType == null) 
        {
            EMLogger.logError("Invalid value" + portTypeName + "passed in PortType");
        	throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + MoAttributeTagClassValueType.ETHNERNET_PORT_ME.getMoAttributeTagClassValueTypeStr());
        }
        return portType;
    }
}
