/*
 * Maps each data node name to its enum constant, and getPowerControlEnum turns a string back into
 * the constant whose name matches it regardless of case.
 */
package com.nokia.ebts.eem.powercontrol.pdumodel;

/*
 * Node names used for the power control data, looked up case-insensitively.
 */
public enum PowerControlEnum {


	PWR("PWR"),
	PDUlist("PDUlist"),
	PDU("PDU"), 
	value("value"),
	index("index"),
	name("name"),
	Device("Device");
	
	
	private String myPowerControlstr=null;
	
	PowerControlEnum(String inPowerControlStr){
		myPowerControlstr = inPowerControlStr;
	}
	
	public String toString(){
		return myPowerControlstr;
	}
		
	public static  PowerControlEnum getPowerControlEnum(String powerControlStr){
		PowerControlEnum [] values = PowerControlEnum.values();
		for(PowerControlEnum PowerControl : values){
			// Matches on the stored string, so "pdulist" finds PDUlist.
			if(PowerControl.toString().equalsIgnoreCase(powerControlStr))
				return PowerControl;
			
		}
		
		
		// Reached only when no constant matches; input "foo" gives message "No enum const
		// PowerControlEnum.FOO".
		throw new IllegalArgumentException("No enum const PowerControlEnum." + powerControlStr.toUpperCase());
	
	}
}
