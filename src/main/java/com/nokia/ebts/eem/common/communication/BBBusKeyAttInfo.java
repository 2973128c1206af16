package com.nokia.ebts.eem.common.communication;

/**
 * Class for storing single Key Dev record to BTS with RSL connection
 * 
 */
public class BBBusKeyAttInfo
{

   /***********  Private Data Members  ***********/  
   // Attenuation old record: From Device #
   private String myFromDeviceID = new String("");																		
   // Attenuation old record: To Device #
   private String myToDeviceID = new String("");																		
   // State of the ethernet connection in the Master/Slave case
   private String myEthernetStatus = new String("");									
   // Length of link cable in Meters
   private String myDistance = new String("");														


   /******************************************************************
    *                           CONSTRUCTORS
    ******************************************************************/

   /**
    * Default CTOR
    * 
    */
	public BBBusKeyAttInfo ()
	{
   }

   /**
    * Copy CTOR
    * 
    * @param argBBBusKeyAttInfo -Key Dev record to copy.
    */
	public BBBusKeyAttInfo (BBBusKeyAttInfo argBBBusKeyAttInfo)
	{
      // Strings are immutable, so sharing the references gives an independent copy. A null
      // argument throws NullPointerException on the first read.
      this.myFromDeviceID = argBBBusKeyAttInfo.myFromDeviceID;
      this.myToDeviceID = argBBBusKeyAttInfo.myToDeviceID;
      this.myEthernetStatus = argBBBusKeyAttInfo.myEthernetStatus;
      this.myDistance = argBBBusKeyAttInfo.myDistance;
   }


   /**************************************************************
    *                            GETTERS 	                  
    *************************************************************/	

   /**
    * Gets From Device ID
    * 
    * @return - From Device ID
    */
	public String getFromDeviceID () 
	{
      // Returns the empty string, not null, until a setter stores another value.
      return this.myFromDeviceID;
   }

   /**
    * Gets To Device ID
    * 
    * @return - To Device ID
    */
	public String getToDeviceID () 
	{
      return this.myToDeviceID;
   }

   /**
    * Gets Ethernet Status
    * 
    * @return - Ethernet Status
    */
	public String getEthernetStatus () 
	{
      return this.myEthernetStatus;
   }

   /**
    * Gets Distance
    * 
    * @return - Distance.
    */
	public String getDistance () 
	{
      return this.myDistance;
   }


   /**************************************************************
    *                            SETTERS 	                  
    *************************************************************/

   /**
    * Sets From Device ID
    * 
    * @param argFromDeviceID - value of a From Device ID.
    */
	public void setFromDeviceID(String argFromDeviceID)
	{
      // No null check: a null stored here is returned as is by the getter, replacing the
      // empty-string default.
      this.myFromDeviceID = argFromDeviceID;
   }

   /**
    * Sets To Device ID
    * 
    * @param argToDeviceID - value of a To Device ID.
    */
	public void setToDeviceID(String argToDeviceID)
	{
      this.myToDeviceID = argToDeviceID;
   }

   /**
    * Sets Ethernet Status
    * 
    * @param argEthernetStatus - value of Ethernet Status.
    */
	public void setEthernetStatus(String argEthernetStatus)
	{
      this.myEthernetStatus = argEthernetStatus;
   }

   /**
    * Sets Distance
    * 
    * @param argDistance - Distance
    */
	public void setDistance(String argDistance)
	{
      // Kept as text with no parsing or range check, so any format passes through unchanged.
      this.myDistance = argDistance;
   }

}
