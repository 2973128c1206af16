package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.ie.InformationElement;

import java.util.ArrayList;

/**
 * Class for storing DataUpdateDataInfo in BTS
 * 
 */
public class DataUpdateData
{

   /***********  Private Data Members  ***********/  
   //  DataUpdateMode
   private int  myCommandMode = -1;																		
   //  VLANStatus
   private int  myVLANStatus = 1;																		
   // List for BBBusKeyAtt
   private ArrayList<BBBusKeyAtt> myBBBusKeyAttList = new ArrayList<BBBusKeyAtt> ();
   // List for BSSBTSIdLocalSectorIdMapping
   private ArrayList<BSSBTSIdLocalSectorIdMapping> myBSSBTSIdLocalSectorIdMappingList = new ArrayList<BSSBTSIdLocalSectorIdMapping> ();
   // List for AntennaPortInfo
   private ArrayList<AntennaPortInfo> myAntennaPortInfoList = new ArrayList<AntennaPortInfo> ();
   // List for HWUnitIdentity
   private ArrayList<InformationElement> myHWUnitIdentity = new ArrayList<InformationElement> ();
   // List for SectorDynamicPowerCompression
   private ArrayList<SectorDynamicPowerCompressionMapping> mySectorDynamicPowerCompression = new ArrayList<SectorDynamicPowerCompressionMapping> ();
   // List for SectorBCCHPower
   private ArrayList<SectorBCCHPowerMapping> mySectorBCCHPower = new ArrayList<SectorBCCHPowerMapping> ();
   // List for LoopProtectionInfo
   private ArrayList<LoopProtectionInfo> myLoopProtectionInfoList = new ArrayList<LoopProtectionInfo> ();

												


   /******************************************************************
    *                           CONSTRUCTORS
    ******************************************************************/

   /**
    * Default CTOR
    * 
    */
	public DataUpdateData ()
	{
   }

   /**
    * Copy CTOR
    * 
    * @param argDataUpdateData -DataUpdateData to copy.
    */
	public DataUpdateData (DataUpdateData argDataUpdateData)
	{
      // Shallow copy: the two ints are copied, but every list below is shared with
      // argDataUpdateData, so adding or removing items through either object changes both. A null
      // argument throws NullPointerException.
      this.myCommandMode = argDataUpdateData.myCommandMode;
      this.myVLANStatus = argDataUpdateData.myVLANStatus;
      this.myBBBusKeyAttList = argDataUpdateData.myBBBusKeyAttList;
      this.myBSSBTSIdLocalSectorIdMappingList = argDataUpdateData.myBSSBTSIdLocalSectorIdMappingList;
      this.myAntennaPortInfoList = argDataUpdateData.myAntennaPortInfoList;
      this.myHWUnitIdentity = argDataUpdateData.myHWUnitIdentity;
      this.mySectorDynamicPowerCompression = argDataUpdateData.mySectorDynamicPowerCompression;
      this.mySectorBCCHPower = argDataUpdateData.mySectorBCCHPower;
      this.myLoopProtectionInfoList = argDataUpdateData.myLoopProtectionInfoList;
	   
   }


   /**************************************************************
    *                            GETTERS 	                  
    *************************************************************/	

   /**
    * Get Command Mode
    * 
    * @return - Command Mode
    */
	public int getCommandMode () 
	{
      // -1 until setCommandMode is called.
      return this.myCommandMode;
   }

   /**
    * Get VLAN Status
    * 
    * @return - VLAN Status
    */
	public int getVLANStatus () 
	{
      // Starts at 1, not 0, when never set.
      return this.myVLANStatus;
   }

   /**
    * Get List of BBBusKeyAtt
    * 
    * @return - BBBusKeyAtt List
    */
	public ArrayList<BBBusKeyAtt> getBBBusKeyAttList () 
	{
      // Returns the live list, not a copy; changes by the caller change this object. Never null
      // unless a setter stored null.
      return this.myBBBusKeyAttList;
   }

   /**
    * Get List of BSSBTSIdLocalSectorIdMapping
    * 
    * @return - BSSBTSIdLocalSectorIdMapping List
    */
	public ArrayList<BSSBTSIdLocalSectorIdMapping> getBSSBTSIdLocalSectorIdMappingList () 
	{
      // The same live-list rule as getBBBusKeyAttList applies to every list getter here.
      return this.myBSSBTSIdLocalSectorIdMappingList;
   }

   /**
    * Get List of AntennaPortInfo
    * 
    * @return - AntennaPortInfo List
    */
	public ArrayList<AntennaPortInfo> getAntennaPortInfoList () 
	{
      return this.myAntennaPortInfoList;
   }

   /**
    * Get List of HWUnitIdentity
    * 
    * @return - HWUnitIdentity List
    */
	public ArrayList<InformationElement> getHWUnitIdentity () 
	{
      // Holds raw InformationElement objects, unlike the other lists, which hold typed records.
      return this.myHWUnitIdentity;
   }

  /**
    * Get List of SectorDynamicPowerCompression 
    * 
    * @return - SectorDynamicPowerCompression List
    */
	public ArrayList<SectorDynamicPowerCompressionMapping> getSectorDynamicPowerCompression  () 
	{
      return this.mySectorDynamicPowerCompression;
   }	

   /**
    * Get List of SectorBCCHPower
    * 
    * @return - SectorBCCHPower List
    */
	public ArrayList<SectorBCCHPowerMapping> getSectorBCCHPower  () 
	{
      return this.mySectorBCCHPower;
   }	

   /**
    * Get List of LoopProtectionInfo
    * 
    * @return - LoopProtectionInfo List
    */
	public ArrayList<LoopProtectionInfo> getLoopProtectionInfoList () 
	{
      return this.myLoopProtectionInfoList;
   }



   /**************************************************************
    *                            SETTERS 	                  
    *************************************************************/

   /**
    * Set Command Mode 
    * 
    * @param argCommandMode - Command Mode
    */
	public void setCommandMode(int argCommandMode)
	{
      // Any int is accepted; there is no range check.
      this.myCommandMode = argCommandMode;
   }

   /**
    * Set VLAN Status
    * 
    * @param argVLANStatus - VLAN Status
    */
	public void setVLANStatus(int argVLANStatus)
	{
      this.myVLANStatus = argVLANStatus;
   }

   /**
    * Set List of BBBusKeyAtt
    * 
    * @param argBBBusKeyAttList - List of BBBusKeyAtt.
    */
	public void setBBBusKeyAttList(ArrayList<BBBusKeyAtt> argBBBusKeyAttList)
	{
      // Stores the caller's list without copying or a null check; later changes by the caller show
      // here, and a null makes the getter return null.
      this.myBBBusKeyAttList = argBBBusKeyAttList;
   }

   /**
    * Set List of BSSBTSIdLocalSectorIdMapping
    * 
    * @param argBSSBTSIdLocalSectorIdMappingList - List of BSSBTSIdLocalSectorIdMapping.
    */
	public void setBSSBTSIdLocalSectorIdMappingList(ArrayList<BSSBTSIdLocalSectorIdMapping> argBSSBTSIdLocalSectorIdMappingList)
	{
      // The same no-copy, no-null-check rule as setBBBusKeyAttList applies to every list setter
      // here.
      this.myBSSBTSIdLocalSectorIdMappingList = argBSSBTSIdLocalSectorIdMappingList;
   }

   /**
    * Set List of AntennaPortInfo
    * 
    * @param argAntennaPortInfoList - List of AntennaPortInfo.
    */
	public void setAntennaPortInfoList(ArrayList<AntennaPortInfo> argAntennaPortInfoList)
	{
      this.myAntennaPortInfoList = argAntennaPortInfoList;
   }

   /**
    * Set List of HWUnitIdentity
    * 
    * @param argHWUnitIdentity - List of HWUnitIdentity.
    */
	public void setHWUnitIdentity(ArrayList<InformationElement> argHWUnitIdentity)
	{
      this.myHWUnitIdentity = argHWUnitIdentity;
   }

   /**
    * Set List of SectorDynamicPowerCompression
    * 
    * @param argSectorDynamicPowerCompression - List of SectorDynamicPowerCompression.
    */
	public void setSectorDynamicPowerCompression(ArrayList<SectorDynamicPowerCompressionMapping> argSectorDynamicPowerCompression)
	{
      this.mySectorDynamicPowerCompression = argSectorDynamicPowerCompression;
   }

   /**
    * Set List of SectorBCCHPower
    * 
    * @param argSectorBCCHPower - List of SectorBCCHPower.
    */
	public void setSectorBCCHPower(ArrayList<SectorBCCHPowerMapping> argSectorBCCHPower)
	{
      this.mySectorBCCHPower = argSectorBCCHPower;
   }

   /**
    * Set List of LoopProtectionInfo
    * 
    * @param argLoopProtectionInfoList - List of LoopProtectionInfo.
    */
	public void setLoopProtectionInfoList(ArrayList<LoopProtectionInfo> argLoopProtectionInfoList)
	{
      this.myLoopProtectionInfoList = argLoopProtectionInfoList;
   }


   

}
