package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/**
 * Groups the common hardware configuration lists and objects for one BCF.
 */
public class CommonHWConfig {
	/**
	 * Every field starts non-null, so a getter returns null only after a setter was given null.
	 */
	private ArrayList<CabinateType> myCabinetType = new ArrayList<CabinateType>();
	private MasterTRX myMasterTRX = new MasterTRX();
	private ArrayList<HardwareUnitExistance> myHWUnitExistence = new ArrayList<HardwareUnitExistance>();
	private ArrayList<HWUnitMaxAmount> myHWUnitMaxAmount = new ArrayList<HWUnitMaxAmount>();
	private SynchronizationMode mySynchronizationMode = new SynchronizationMode();
	/**
	 *	<code>myCabinetType</code>
	 * It gives information about the list of cabinets in BCF. And for each cabinet, to which DTRX
	 * info the cabinet is connected to. 
	 */
	/**
	 *	<code>myMasterTRX</code>
	 * It gives information about the Master TRX and DTRX number. 
	 */
	/**
	 *	<code>myHWUnitExistence</code>
	 * It gives information about the list of HW units in BCF.
	 */
	/**
	 *	<code>myHWUnitMaxAmount</code>
	 * It gives information about the maximum number of HW units supported by the BCF. If some
	 * HW units supported by the BCF do not exist, they are listed here with the existence information.
	 */
	/**
	 *	<code>mySynchronizationMode</code>
	 * It gives information about the state (1-normal or 0-degradated) of the synchronization unit of
	 * this BTS or combined BTS and correct state value of CLOCK_REFERENCE in DSP SW. 
	 */
	
	public CommonHWConfig(){
	}
	
	/**
	 * The fields are assigned by reference, so the copy shares the same lists and objects, and a
	 * change through one instance shows in the other.
	 */
	public CommonHWConfig(CommonHWConfig argCommonHWConfig){
		this.myCabinetType = argCommonHWConfig.myCabinetType;
		this.myMasterTRX = argCommonHWConfig.myMasterTRX;
		this.myHWUnitExistence = argCommonHWConfig.myHWUnitExistence;
		this.myHWUnitMaxAmount = argCommonHWConfig.myHWUnitMaxAmount;
		this.mySynchronizationMode = argCommonHWConfig.mySynchronizationMode;
	}
	
	/**
	 * Returns the stored list itself, so a caller that changes it also changes this configuration.
	 */
	public ArrayList<CabinateType> getCabinetType(){
		return this.myCabinetType;
	}
	
	public MasterTRX getMasterTRX(){
		return this.myMasterTRX;
	}
	
	public ArrayList<HardwareUnitExistance> getHWUnitExistence(){
		return this.myHWUnitExistence;
	}

	public ArrayList<HWUnitMaxAmount> getHWUnitMaxAmount(){
		return this.myHWUnitMaxAmount;
	}
	
	public SynchronizationMode getSynchronizationMode(){
		return this.mySynchronizationMode;
	}
	
	/**
	 * The reference is stored as given, and null is accepted.
	 */
	public void setCabinetType(ArrayList<CabinateType> argCabinetType){
		this.myCabinetType = argCabinetType;
	}
	
	public void setMasterTRX(MasterTRX argMasterTRX){
		this.myMasterTRX = argMasterTRX;
	}

	public void setHWUnitExistence(ArrayList<HardwareUnitExistance> argHWUnitExistence){
		this.myHWUnitExistence = argHWUnitExistence;
	}
	
	public void setHWUnitMaxAmount(ArrayList<HWUnitMaxAmount> argHWUnitMaxAmount){
		this.myHWUnitMaxAmount = argHWUnitMaxAmount;
	}
	
	public void setSynchronizationMode(SynchronizationMode argSynchronizationMode){
		this.mySynchronizationMode = argSynchronizationMode;
	}

}
