package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;

/**
 AntennaModel class has the details about the Antenna MHA and RF 
 InputGains.
 *
 */
public class AntennaModel extends Attribute {
	
	private int myAntennaId;
	private String mySerialNo;
	private String myProductType;
	private String myMHASerialNo;
	private String myMHAProductType;
	/**
	 * The port to which the antenna is connected. 
	 */
	private String myPortConnectedTo;
	/**
	 * Percentage of change in MHA current that will cause antenna alarm. 
	 */
	private int MHACurrentChangeAlarmPercentage;
	private MHAType myMHAType;
	private float myFeederCableLoss;
	private float myRxGainControl;
	/**
	 * Lower and upper MHA current are stored as given. Neither setter checks range or that lower
	 * does not exceed upper.
	 */
	private int myMHACurrentLower;
	private int myMHACurrentUpper;
	private AntennaMHAByPassAndPollingType myMHAByPass;
	private SharedWithOtherBTSEnum mySharedWithOtherBTS;
	private AntennaMHAByPassAndPollingType myMHAPolling;
	/**
	 * The VSWR limits are stored unchecked, the same as the current limits.
	 */
	private float vswrMinLimit;
	private float vswrMaxLimit;
	/**
	 * Not filled by setModelFromMo; it keeps whatever was last set.
	 */
	private boolean currentLimitSelected;
	
	private NetworkType networkType;
	
	public NetworkType getnetworkType() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return networkType;
	}

	public void setnetworkType(NetworkType networkTypes) {
		EMLogger.logMethodEntry();
		this.networkType = networkTypes;
		EMLogger.logMethodExit();
	}
	
	public boolean isCurrentLimitSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return currentLimitSelected;
	}

	public void setCurrentLimitSelected(boolean currentLimitSelected) {
		EMLogger.logMethodEntry();
		this.currentLimitSelected = currentLimitSelected;
		EMLogger.logMethodExit();
	}

	/**
	 * This gets the MHACurrentChangeAlarmPercentage
	 * @return the MHACurrentChangeAlarmPercentage
	 */
	public int getMHACurrentChangeAlarmPercentage() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return MHACurrentChangeAlarmPercentage;
	}
	/**
	 * Sets the MHACurrentChangeAlarmPercentage 
	 * @param currentChangeAlarmPercentage
	 */
	public void setMHACurrentChangeAlarmPercentage(
			int currentChangeAlarmPercentage) {
		EMLogger.logMethodEntry();
		MHACurrentChangeAlarmPercentage = currentChangeAlarmPercentage;
		EMLogger.logMethodExit();
	}
	public float getFeederCableLoss() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myFeederCableLoss;
	}
	public void setFeederCableLoss(float myFeederCableLoss) {
		EMLogger.logMethodEntry();
		this.myFeederCableLoss = myFeederCableLoss;
		EMLogger.logMethodExit();
	}
	/**
	 *  This gets the MHAByPass
	 */
	public AntennaMHAByPassAndPollingType getMHAByPass() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myMHAByPass;
	}
	/**
	 * 
	 * @return mySharedWithOtherBTS
	 */
	public SharedWithOtherBTSEnum getSharedWithOtherBTS() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return mySharedWithOtherBTS;
	}
	/**
	 * Method to set the MHAByPass
	 */
	public void setMHAByPass(AntennaMHAByPassAndPollingType myMHAByPass) {
		EMLogger.logMethodEntry();
		this.myMHAByPass = myMHAByPass;
		EMLogger.logMethodExit();
	}
	/**
	 * Method to set the SharedWithOtherBTS
	 */
	public void setSharedWithOtherBTS(
			SharedWithOtherBTSEnum mySharedWithOtherBTS) {
		EMLogger.logMethodEntry();
		this.mySharedWithOtherBTS = mySharedWithOtherBTS;
		EMLogger.logMethodExit();
	}
	/**
	 * Method to get the MHACurrentLower
	 */
	public int getMHACurrentLower() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myMHACurrentLower;
	}
	/**
	 * Method to set the MHACurrentLower
	 */
	public void setMHACurrentLower(int myMHACurrentLower) {
		EMLogger.logMethodEntry();
		this.myMHACurrentLower = myMHACurrentLower;
		EMLogger.logMethodExit();
	}
	/**
	 * Method to get the  MHACurrentUpper
	 */
	public int getMHACurrentUpper() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myMHACurrentUpper;
	}
	/**
	 * Method to set the MHACurrentUpper
	 */
	public void setMHACurrentUpper(int myMHACurrentUpper) {
		EMLogger.logMethodEntry();
		this.myMHACurrentUpper = myMHACurrentUpper;
		EMLogger.logMethodExit();
	}
	/**
	 * Method to get the  MHAPolling
	 */
	public AntennaMHAByPassAndPollingType getMHAPolling() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myMHAPolling;
	}
	/**
	 * Method to set the MHAPolling
	 */
	public void setMHAPolling(AntennaMHAByPassAndPollingType myMHAPolling) {
		EMLogger.logMethodEntry();
		this.myMHAPolling = myMHAPolling;
		EMLogger.logMethodExit();
	}
	/**
	 * @return the myMHAType
	 */
	public MHAType getMHAType() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myMHAType;
	}
	
	/**
	 * @param myMHAType the myMHAType to set
	 */
	public void setMHAType(MHAType myMHAType) {
		EMLogger.logMethodEntry();
		this.myMHAType = myMHAType;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to get the ProductType
	 */
	public String getProductType() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myProductType;
	}
	
	/**
	 * Method to set the MHAProductType
	 */
	public void setMHAProductType(String myProductType) {
		EMLogger.logMethodEntry();
		this.myMHAProductType = myProductType;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to set the ProductType
	 */
	public void setProductType(String myProductType) {
		EMLogger.logMethodEntry();
		this.myProductType = myProductType;
		EMLogger.logMethodExit();
	}

	public String getMHAProductType() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myMHAProductType;
	}
	public float getRxGainControl() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myRxGainControl;
	}
	public void setRxGainControl(float myRxGainControl) {
		EMLogger.logMethodEntry();
		this.myRxGainControl = myRxGainControl;
		EMLogger.logMethodExit();
	}

	/**
	 * This gets the AntennaSerialNo
	 * @return the mySerialNo
	 */
	public String getSerialNo() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return mySerialNo;
	}
	
	/**
	 * This gets the MHASerialNo
	 * @return the myMHASerialNo
	 */
	public String getMHASerialNo() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myMHASerialNo;
	}
	
	/**
	 * This method sets the AntennaSerialNo
	 * @param mySerialNo the mySerialNo to set
	 */
	public void setSerialNo(String mySerialNo) {
		EMLogger.logMethodEntry();
		this.mySerialNo = mySerialNo;
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method sets the MHASerialNo
	 * @param mySerialNo the mySerialNo to set
	 */
	public void setMHASerialNo(String mySerialNo) {
		EMLogger.logMethodEntry();
		this.myMHASerialNo = mySerialNo;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the VSWRMaxLimit 
	 * @return the vswrMaxLimit
	 */
	public float getVswrMaxLimit() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return vswrMaxLimit;
	}
	/**
	 * Sets the VSWRMaxLimit 
	 * @param vswrMaxLimit the vswrMaxLimit to set
	 */
	public void setVswrMaxLimit(float vswrMaxLimit) {
		EMLogger.logMethodEntry();
		this.vswrMaxLimit = vswrMaxLimit;
		EMLogger.logMethodExit();
	}
	/**
	 * Gets the VSWRMinLimit
	 * @return the vswrMinLimit
	 */
	public float getVswrMinLimit() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return vswrMinLimit;
	}
	/**
	 * Sets the VSWRMinLimit
	 * @param vswrMinLimit the vswrMinLimit to set
	 */
	public void setVswrMinLimit(float vswrMinLimit) {
		EMLogger.logMethodEntry();
		this.vswrMinLimit = vswrMinLimit;
		EMLogger.logMethodExit();
	}
	/**
	 * Method to get the  AntennaId
	 */
	public int getAntennaId() {
		// Unlike the other accessors, the id and port accessors do not log entry and exit.
		return myAntennaId;
	}
	/**
	 * Method to set the AntennaId
	 */
	public void setAntennaId(int myAntennaId) {
		this.myAntennaId = myAntennaId;
	}
	/**
	 * Method to get the myPortConnectedTo
	 */
	public String getMyPortConnectedTo() {
		return myPortConnectedTo;
	}
	/**
	 * Method to set the myPortConnectedTo
	 */
	public void setMyPortConnectedTo(String myPortConnectedTo) {
		this.myPortConnectedTo = myPortConnectedTo;
	}
	
	/**
	 * Method to set Mo properties
	 */
	public void setModelFromMo(Antennamo antennaMo){

		setMyClassAtrb(antennaMo.getMyClassAtrb());
		setMyDistNameAtrb(antennaMo.getMyDistNameAtrb());
		setMyOperationAtrb(antennaMo.getMyOperationAtrb());
		setMyTimestampAtrb(antennaMo.getMyTimestampAtrb());
		setMyVersionAtrb(antennaMo.getMyVersionAtrb());
		setMyVendorAtrb(antennaMo.getMyVendorAtrb());
		setProductType(antennaMo.getMyProductType());
		setSerialNo(antennaMo.getMySerialNo());
		setMHAProductType(antennaMo.getMyMHAProductType());
		setMHASerialNo(antennaMo.getMyMHASerialNo());
		// Network type comes from the MO's network-type value getter.
		setnetworkType(antennaMo.getMyNetworkTypeValue());
		setRxGainControl(antennaMo.getMyRxGainControl());
		setMHAByPass(antennaMo.getMyMHAByPass());
		setSharedWithOtherBTS(antennaMo.getMySharedWithOtherBTS());
		setMHACurrentLower(antennaMo.getMyMHACurrentLower());
		setMHACurrentUpper(antennaMo.getMyMHACurrentUpper());
		setMHAType(antennaMo.getMyMHAType());
		setFeederCableLoss(antennaMo.getMyFeederCableLoss());
	}
		
}
