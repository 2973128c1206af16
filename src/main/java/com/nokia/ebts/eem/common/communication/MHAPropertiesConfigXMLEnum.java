/*
 * Maps each constant to the exact XML text the parser compares element names, attribute values and
 * type names against; toString returns that text. getPowerControlEnum performs the reverse lookup,
 * ignoring case, and throws IllegalArgumentException when no constant's text matches.
 */
package com.nokia.ebts.eem.common.communication;

public enum MHAPropertiesConfigXMLEnum{	
	name("name")
	,list("list")
	,item("item")	
	,mhacodeint("mhacodeint")
	,prodcode("prodcode")
	,band("band")
	,gain("gain")
	,bypass("bypass")
	,True("true")
	,active("active")
	,p("p")	
	,AISG20("AISG20")
	,Motorola76("Motorola76")
	,NonAISG("NonAISG")
	,Other("Other")
	,NOKIA_MHA("Nokia")
	,mhamiv("mhamiv")
	,editablegain("editablegain"); 
	
	/**
	 * Returned by toString in place of the constant name, so True yields the lowercase text
	 * "true".
	 */
	private String myinMHAPropertiesConfigXMLEnumStr = null;
	
	MHAPropertiesConfigXMLEnum(String argMHAPropertiesConfigXMLEnumStr)	{	
		myinMHAPropertiesConfigXMLEnumStr = argMHAPropertiesConfigXMLEnumStr;	
	}
		
	public String toString()	{	
		return myinMHAPropertiesConfigXMLEnumStr;	
	}
	
	public static MHAPropertiesConfigXMLEnum  getPowerControlEnum(String argMHAPropertiesConfigXMLEnumStr) {
		MHAPropertiesConfigXMLEnum [] values = values();
		for (MHAPropertiesConfigXMLEnum MHAConfigEnum : values)	{
			if (MHAConfigEnum.toString().equalsIgnoreCase(argMHAPropertiesConfigXMLEnumStr) )	{
				return MHAConfigEnum; 			
			}
		}	
		throw new IllegalArgumentException("No enum const PowerControlEnum." + argMHAPropertiesConfigXMLEnumStr.toUpperCase());
	}
	
}
