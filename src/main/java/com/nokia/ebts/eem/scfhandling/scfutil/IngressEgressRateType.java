package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * Java wrapper of Management.valueRange.intType.typeEnum string
 * 
 * 
 * 
 */
public class IngressEgressRateType 
{
	/**
	 * Constructor with String parameter.
	 * Creates new instance with given parameter value
	 * @param pStr parameter value
	 */
	public IngressEgressRateType(String pStr)
	{
		ingressEgressRateTypeStr = pStr;
	}

	/**
	 * Returns the String object related to the instance of the enum type.
	 * @return String - value of the enum instance
	 */
	public String getIngressEgressRateTypeStr()
	{
		// A null value is replaced by "false" and stored, so calling the getter changes the field.
		if (null == ingressEgressRateTypeStr) {ingressEgressRateTypeStr = "false"; }
		return ingressEgressRateTypeStr;
	}

	/**
	 * Sets the value.
	 * @param egressShaperRateTypeStr the new value.
	 */
	public void setIngressEgressRateTypeStr(String egressShaperRateTypeStr)
	{
		this.ingressEgressRateTypeStr = egressShaperRateTypeStr;
	}

	 /** adds all enum types to be an init call */
	private static void addMap()
	{    	
    	if (!myMapInit) {
    		
    		// The flag is set before filling. If filling throws, later calls skip it and keep a
    		// partial map.
    		myMapInit = true;   
		    
			for (PortCIRValueEnum portCIREnum :  PortCIRValueEnum.values())
			{
				// Keys are the display form from getCIRValueForDisplay, not the enum names.
				myMap.put(PortCIRValueEnum.getCIRValueForDisplay(portCIREnum.toString()).toString(), portCIREnum);
			}		    
		}		
	}

	
	//all private member elements   	
    private  String  ingressEgressRateTypeStr = null;
    private static HashMap<String, PortCIRValueEnum> myMap = new HashMap<String, PortCIRValueEnum>();
	private static boolean myMapInit = false;    
}
