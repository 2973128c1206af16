package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/**
 * Class for storing DeviceStatusInfo in BTS
 * 
 */
public class DeviceStatus
{

   /***********  Private Data Members  ***********/  
   // Device Identity
   private int myDeviceIdentity = 0;																		
   // Device Number
   private int myDeviceNumber = 0;																
   // Device Existence
   private int myDeviceExistence = 0;
   // State of the Device
   private int myDeviceState = 0;
   // CommissioningState
   private CommissioningState myCommissioningState = new CommissioningState ();
   // DDUReport
   private DDUReport myDDUReport = new DDUReport ();
   // SWState
   private SWState mySWState = new SWState ();
   // SWVersion List
   private ArrayList<SWVersion> mySWVersion = new ArrayList<SWVersion> ();	
   /**
    * Nested objects start as fresh default instances, so their getters return non-null until a
    * setter stores null.
    */
   private MHAProperties myMHAProperty = new MHAProperties ();
   private ResetReason myResetReason = new ResetReason ();
   private SharedStatus mySharedStatus = new SharedStatus ();
   private IncludedTRX myIncludedTRX = new IncludedTRX ();
   /**
    * The three ints below start at 0 and are not range checked by their setters.
    */
   private int myCompositeCellNodeId = 0;
   private int mySyncRole = 0;
   private int myTempSyncMasterMode = 0;


   /******************************************************************
    *                           CONSTRUCTORS
    ******************************************************************/

   /**
    * Default CTOR
    * 
    */
	public DeviceStatus ()
	{
   }

   /**
    * Copy CTOR
    * 
    * @param argDeviceStatus -Device status to copy.
    */
	public DeviceStatus (DeviceStatus argDeviceStatus)
	{
      // Ints are copied by value, but from myCommissioningState on, every object and the SWVersion
      // list are shared with argDeviceStatus, so changing them through either status changes both.
      this.myDeviceIdentity = argDeviceStatus.myDeviceIdentity;
      this.myDeviceNumber = argDeviceStatus.myDeviceNumber;
      this.myDeviceExistence = argDeviceStatus.myDeviceExistence;
      this.myDeviceState = argDeviceStatus.myDeviceState;
      this.myCommissioningState = argDeviceStatus.myCommissioningState;
      this.myDDUReport = argDeviceStatus.myDDUReport;
      this.mySWState = argDeviceStatus.mySWState;
      this.mySWVersion = argDeviceStatus.mySWVersion;
      this.myMHAProperty = argDeviceStatus.myMHAProperty;
      this.myResetReason = argDeviceStatus.myResetReason;
      this.mySharedStatus = argDeviceStatus.mySharedStatus;
      this.myIncludedTRX = argDeviceStatus.myIncludedTRX;
      this.myCompositeCellNodeId = argDeviceStatus.myCompositeCellNodeId;
      this.mySyncRole = argDeviceStatus.mySyncRole;
      this.myTempSyncMasterMode = argDeviceStatus.myTempSyncMasterMode;	   
   }


   /**************************************************************
    *                            GETTERS 	                  
    *************************************************************/	

   /**
    * Get Device Identity
    * 
    * @return - Device Identity
    */
	public int getDeviceIdentity () 
	{
      return this.myDeviceIdentity;
   }

   /**
    * Get Device Number
    * 
    * @return - Device Number
    */
	public int getDeviceNumber () 
	{
      return this.myDeviceNumber;
   }

   /**
    * Get Device Existence
    * 
    * @return - Device Existence
    */
	public int getDeviceExistence () 
	{
      return this.myDeviceExistence;
   }

   /**
    * Get Device State
    * 
    * @return - Device State
    */
	public int getDeviceState () 
	{
      return this.myDeviceState;
   }

   /**
    * Get CommissioningState
    * 
    * @return - CommissioningState
    */
	public CommissioningState getCommissioningState () 
	{
      // Returns the live object, not a copy; changes made by the caller change this status and any
      // copy made from it.
      return this.myCommissioningState;
   }

  /**
    * Get DDUReport
    * 
    * @return - DDUReport
    */
	public DDUReport getDDUReport  () 
	{
      return this.myDDUReport;
   }

   /**
    * Get SWState
    * 
    * @return - SWState
    */
	public SWState getSWState  () 
	{
      return this.mySWState;
   }	

   /**
    * Get List of SWVersion
    * 
    * @return - SWVersion List
    */
	public ArrayList<SWVersion> getSWVersion () 
	{
      // Returns the live list; elements added by the caller become part of this status.
      return this.mySWVersion;
   }

   /**
    * Get Object of MHAProperties
    * 
    * @return - MHAProperties
    */
	public MHAProperties getMHAProperty  () 
	{
      return this.myMHAProperty;
   }	

   /**
    * Get Object of ResetReason
    * 
    * @return - ResetReason
    */
	public ResetReason getResetReason  () 
	{
      return this.myResetReason;
   }	

   /**
    * Get Object of SharedStatus
    * 
    * @return - SharedStatus
    */
	public SharedStatus getSharedStatus  () 
	{
      return this.mySharedStatus;
   }	

   /**
    * Get Object of IncludedTRX
    * 
    * @return - IncludedTRX
    */
	public IncludedTRX getIncludedTRX  () 
	{
      return this.myIncludedTRX;
   }	


   /**
    * Get Composite Cell Node Id
    * 
    * @return - Composite Cell Node Id
    */
	public int getCompositeCellNodeId () 
	{
      return this.myCompositeCellNodeId;
   }

  /**
    * Get Sync Role
    * 
    * @return - Sync Role
    */
	public int getSyncRole () 
	{
      return this.mySyncRole;
   }	

   /**
    * Get Temp Sync Master Mode
    * 
    * @return - Temp Sync Master Mode
    */
	public int getTempSyncMasterMode () 
	{
      return this.myTempSyncMasterMode;
   }



   /**************************************************************
    *                            SETTERS 	                  
    *************************************************************/

   /**
    * Set Device Identity 
    * 
    * @param argDeviceIdentity - Device Identity
    */
	public void setDeviceIdentity(int argDeviceIdentity)
	{
      // Any int is accepted; none of the int setters check range.
      this.myDeviceIdentity = argDeviceIdentity;
   }

   /**
    * Set Device Number 
    * 
    * @param argDeviceNumber - Device Number
    */
	public void setDeviceNumber(int argDeviceNumber)
	{
      this.myDeviceNumber = argDeviceNumber;
   }

   /**
    * Set Device Existence
    * 
    * @param argDeviceExistence - Device Existence
    */
	public void setDeviceExistence(int argDeviceExistence)
	{
      this.myDeviceExistence = argDeviceExistence;
   }

   /**
    * Set Device State
    * 
    * @param argDeviceState - Device State
    */
	public void setDeviceState(int argDeviceState)
	{
      this.myDeviceState = argDeviceState;
   }

   /**
    * Set CommissioningState
    * 
    * @param argCommissioningState - CommissioningState
    */
	public void setCommissioningState(CommissioningState argCommissioningState)
	{
      // Stored without copying or a null check; a null replaces the default instance, and later
      // getCommissioningState calls return null.
      this.myCommissioningState = argCommissioningState;
   }	

   /**
    * Set DDUReport
    * 
    * @param argDDUReport - DDUReport
    */
	public void setDDUReport(DDUReport argDDUReport)
	{
      this.myDDUReport = argDDUReport;
   }	

   /**
    * Set SWState
    * 
    * @param argSWState - SWState
    */
	public void setSWState(SWState argSWState)
	{
      this.mySWState = argSWState;
   }

   /**
    * Set List of SWVersion
    * 
    * @param argSWVersion - SWVersion List.
    */
	public void setSWVersion(ArrayList<SWVersion> argSWVersion)
	{
      // The caller's list is kept, not copied, so its later changes show in this status.
      this.mySWVersion = argSWVersion;
   }

   /**
    * Set MHAProperties
    * 
    * @param argMHAProperty - MHAProperties.
    */
	public void setMHAProperty(MHAProperties argMHAProperty)
	{
      this.myMHAProperty = argMHAProperty;
   }

   /**
    * Set ResetReason
    * 
    * @param argResetReason - ResetReason.
    */
	public void setResetReason(ResetReason argResetReason)
	{
      this.myResetReason = argResetReason;
   }

   /**
    * Set SharedStatus
    * 
    * @param argSharedStatus - SharedStatus.
    */
	public void setSharedStatus(SharedStatus argSharedStatus)
	{
      this.mySharedStatus = argSharedStatus;
   }

   /**
    * Set IncludedTRX
    * 
    * @param argIncludedTRX - IncludedTRX.
    */
	public void setIncludedTRX(IncludedTRX argIncludedTRX)
	{
      this.myIncludedTRX = argIncludedTRX;
   }

   /**
    * Set Composite Cell Node Id 
    * 
    * @param argCompositeCellNodeId - Composite Cell Node Id.
    */
	public void setCompositeCellNodeId(int argCompositeCellNodeId)
	{
      this.myCompositeCellNodeId = argCompositeCellNodeId;
   }

   /**
    * Set Sync Role 
    * 
    * @param argSyncRole - Sync Role.
    */
	public void setSyncRole(int argSyncRole)
	{
      this.mySyncRole = argSyncRole;
   }

   /**
    * Set Temp Sync Master Mode
    * 
    * @param argTempSyncMasterMode - Temp Sync Master Mode.
    */
	public void setTempSyncMasterMode(int argTempSyncMasterMode)
	{
      this.myTempSyncMasterMode = argTempSyncMasterMode;
   }
}
