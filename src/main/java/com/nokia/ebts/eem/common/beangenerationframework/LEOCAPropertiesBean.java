/*
 * Holds the reported properties of one module as eight text fields, from identity data such as
 * product code and serial number to hardware status, FPGA code version, port information and LED
 * color. The constructor starts each field as an empty string, so getters return empty text rather
 * than null until a value is set. Setters store their argument unchanged, null included, and no
 * method touches more than one field.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class LEOCAPropertiesBean {
	
	private String 			myModuleIdentifier;
	private String 			myProductCode; 
	private String 			mySerialNumber; 	
	private String 			myHardwareVersion; 	
	private String 			myHardwareStatus; 	
	private String 			myFPGACodeVersion; 	
	/**
	 * Port information is a single string covering all ports; nothing here splits it per port, so
	 * callers parse it themselves.
	 */
	private String 			myPortInformation;  
	private String 			myLEDColor;  		
	
	public LEOCAPropertiesBean()
	{
		myModuleIdentifier 		= new String();
		myProductCode 			= new String(); 
		mySerialNumber 			= new String(); 	
		myHardwareVersion 		= new String(); 	
		myHardwareStatus 		= new String(); 	
		myFPGACodeVersion 		= new String(); 	
		myPortInformation  		= new String();  
		myLEDColor  			= new String();  	

	}
	
	public String getModuleIdentifier()
	{
		return myModuleIdentifier;
	}
	public String getProductCode()
	{
		return myProductCode; 
	}
	public String getSerialNumber()
	{
		return mySerialNumber; 	
	}
	public String getHardwareVersion()
	{
		return myHardwareVersion; 	
	}
	public String getHardwareStatus()
	{
		return myHardwareStatus; 	
	}
	public String getFPGACodeVersion()
	{
		return myFPGACodeVersion; 	
	}
	public String getPortInformation()
	{
		return myPortInformation;  
	}
	public String getLEDColor()
	{
		return myLEDColor;  			
	}
	
	
	public void setModuleIdentifier(String argModuleIdentifier)
	{
		myModuleIdentifier = argModuleIdentifier; 
	}
	public void setProductCode(String argProductCode)
	{
		myProductCode =	argProductCode;
	}
	public void setSerialNumber(String argSerialNumber)
	{
		mySerialNumber = argSerialNumber;
	}
	public void setHardwareVersion(String argHardwareVersion)
	{
		myHardwareVersion = argHardwareVersion;
	}
	public void setHardwareStatus(String argHardwareStatus)
	{
		myHardwareStatus = argHardwareStatus;
	}
	public void setFPGACodeVersion(String argFPGACodeVersion)
	{
		myFPGACodeVersion = argFPGACodeVersion;
	}
	public void setPortInformation(String argPortInformation)
	{
		myPortInformation = argPortInformation;
	}
	public void setLEDColor(String argLEDColor)
	{
		myLEDColor = argLEDColor;
	}
	

}
