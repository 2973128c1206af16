package com.nokia.ebts.eem.transmissionnew.mplane.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

/**
 * This class represents Management Plane Data Model
 * 
 */
public class MPlane {  
	
	/**
	 * Constant representing empty IPAddress
	 */
	static final String EMPTY_IP = "";
	
	/**
	 * Constant representing default Gateway IPAddress
	 */
	static final String DEFAULT_GATEWAY_IP = "0.0.0.0";

	/**
	 * Default Timer value for User plane if something is not set
	 */
	public static final String DEFAULT_TIMER_VALUE = "2000";

	/**
	 * Timer value for User plane, which indicates timer is cleared
	 * so empty value is sent to ADSA 
	 */
	public static final String CLEARED_TIMER_VALUE = "";

	/**
	 * Default Timer value for User plane, which indicates that
	 * user plane timer is disabled. so Value of '0' is sent to ADSA 
	 */
	public static final String DISABLED_TIMER_VALUE = "0";

	//BTS IP of Manamement Plane
	private IPAddress btsIP;
	//Subnet Mask of Management Plane
	private IPAddress subnetMask;
	//Remote IP of Management Plane
	private IPAddress remoteIP;
	//Gateway IP of Management Plane
	private IPAddress mplaneGatewayIP;
	//Gateway IP of CU Plane
	private IPAddress cuPlaneGatewayIP;
	//User Plane Data Timer Value
	private String uPlaneDataTimerValue;
	//User Plane Voice Timer Value
	private String uPlaneVoiceTimerValue;
	//User Plane Data SuperVision Check State(Enabled/Disabled)
	private State uPlaneDataSuperVisionState;
	//User Plane Voice SuperVision Check State(Enabled/Disabled)
	private State uPlaneVoiceSuperVisionState;
	//IPSEC State at MPlane Level
	private boolean isIPSecEnabled;

	public MPlane(){
		btsIP=new IPAddress(EMPTY_IP);
		subnetMask=new IPAddress(EMPTY_IP);
		remoteIP=new IPAddress(EMPTY_IP);
		mplaneGatewayIP=new IPAddress(DEFAULT_GATEWAY_IP);
		cuPlaneGatewayIP=new IPAddress(DEFAULT_GATEWAY_IP);
		uPlaneDataSuperVisionState= State.ENABLED;
		uPlaneDataTimerValue=DEFAULT_TIMER_VALUE;
		uPlaneVoiceSuperVisionState=State.ENABLED;
		uPlaneVoiceTimerValue=DEFAULT_TIMER_VALUE;
		isIPSecEnabled = false;
	}
	
	/**
	 * Indicates whether the IPSec is Enabled for MPlane
	 * @return true if IPSec is enabled; false otherwise
	 */
	public boolean isIPSecEnabled() {
		return isIPSecEnabled;
	}

	/**
	 * Set whether IPSec is Enabled for MPlane
	 * @param isIPSecEnabled true/false
	 */
	public void setIPSecEnabled(boolean isIPSecEnabled) {
		this.isIPSecEnabled = isIPSecEnabled;
	}

	/**
	 * 
	 * @return the BtsIP
	 */
	public IPAddress getBtsIP() {
		return btsIP;
	}

	/**
	 * 
	 * This method sets the BtsIP if not null
	 * 
	 * @param btsIP the btsIP to set
	 */
	public void setBtsIP(IPAddress btsIP) {
		// A null address, or one whose getIpAddress() is null, becomes an empty IPAddress, so
		// getBtsIP never returns null. The other IP setters follow the same rule.
		if(isIPNull(btsIP))
			btsIP=new IPAddress(EMPTY_IP);
		this.btsIP = btsIP;
	}

	/**
	 * 
	 * @return the subnetMask
	 */
	public IPAddress getSubnetMask() {
		return subnetMask;
	}

	/**
	 * This method sets the SubnetMask if not null
	 * 
	 * @param subnetMask the subnetMask to set
	 */
	public void setSubnetMask(IPAddress subnetMask) {
		if(isIPNull(subnetMask))
			subnetMask=new IPAddress(EMPTY_IP);
		this.subnetMask = subnetMask;
	}

	/**
	 * @return the mplaneGatewayIP
	 */
	public IPAddress getMPlaneGatewayIP() {
		return mplaneGatewayIP;
	}

	/**
	 * This method sets the MPlaneGatewayIP if not null
	 * 
	 * @param gatewayIP the mplaneGatewayIP to set
	 */
	public void setMPlaneGatewayIP(IPAddress gatewayIP) {
		if(isIPNull(gatewayIP))
			gatewayIP=new IPAddress(EMPTY_IP);
		this.mplaneGatewayIP = gatewayIP;
	}

	/**
	 * @return the cuPlaneGatewayIP
	 */
	public IPAddress getCuPlaneGatewayIP() {
		return cuPlaneGatewayIP;
	}

	/**
	 * This method sets the cuPlaneGatewayIP if not null
	 * 
	 * @param cuPlaneGatewayIP the cuPlaneGatewayIP to set
	 */
	public void setCuPlaneGatewayIP(IPAddress cuPlaneGatewayIP) {
		if(isIPNull(cuPlaneGatewayIP))
			cuPlaneGatewayIP=new IPAddress(EMPTY_IP);
		this.cuPlaneGatewayIP = cuPlaneGatewayIP;
	}
	
	/**
	 * @return the remoteIP
	 */
	public IPAddress getRemoteIP() {
		return remoteIP;
	}

	/**
	 * This method sets the remoteIP if not null
	 * 
	 * @param remoteIP the remoteIP to set
	 */
	public void setRemoteIP(IPAddress remoteIP) {
		if(isIPNull(remoteIP))
			remoteIP=new IPAddress(EMPTY_IP);
		this.remoteIP = remoteIP;
	}
	/**
	 * @return the uPlaneDataTimerValue
	 */
	public String getUPlaneDataTimerValue() {
		return uPlaneDataTimerValue;
	}

	/**
	 * 
	 * @param planeDataTimerValue the uPlaneDataTimerValue to set
	 */
	public void setUPlaneDataTimerValue(String planeDataTimerValue) {
		// Unlike the IP setters, this stores null as given. The mediator's write substitutes
		// DEFAULT_TIMER_VALUE for a null timer.
		uPlaneDataTimerValue = planeDataTimerValue;
	}
	/**
	 * @return the uPlaneVoiceTimerValue
	 */
	public String getUPlaneVoiceTimerValue() {
		return uPlaneVoiceTimerValue;
	}

	/**
	 * @param uplaneVoiceTimerValue the uplaneVoiceTimerValue to set
	 */
	public void setUPlaneVoiceTimerValue(String uplaneVoiceTimerValue) {
		uPlaneVoiceTimerValue = uplaneVoiceTimerValue;
	}

	/**
	 * 
	 * @return the uPlaneDataSuperVisionState
	 */
	public State getUPlaneDataSuperVisionState() {
		return uPlaneDataSuperVisionState;
	}
	/**
	 * @param planeDataSuperVisionState the uPlaneDataSuperVisionState to set
	 */
	public void setUPlaneDataSuperVisionState(State planeDataSuperVisionState) {
		uPlaneDataSuperVisionState = planeDataSuperVisionState;
	}
	/**
	 * @return the uPlaneVoiceSuperVisionState 
	 */
	public State getUPlaneVoiceSuperVisionState() {
		return uPlaneVoiceSuperVisionState;
	}

	/**
	 * @param planeVoiceSuperVisionState the uPlaneVoiceSuperVisionState to set
	 */
	public void setUPlaneVoiceSuperVisionState(State planeVoiceSuperVisionState) {
		uPlaneVoiceSuperVisionState = planeVoiceSuperVisionState;
	}
	
	
	/**
	 * This covers the same nine fields as equals and leaves out isIPSecEnabled. Two MPlanes that
	 * differ only in IPSec are equal and hash alike. Any new field must go into both methods or
	 * neither.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((btsIP == null) ? 0 : btsIP.hashCode());
		result = prime * result + ((cuPlaneGatewayIP == null) ? 0 : cuPlaneGatewayIP.hashCode());
		result = prime * result + ((mplaneGatewayIP == null) ? 0 : mplaneGatewayIP.hashCode());
		result = prime * result + ((remoteIP == null) ? 0 : remoteIP.hashCode());
		result = prime * result + ((subnetMask == null) ? 0 : subnetMask.hashCode());
		result = prime * result + ((uPlaneDataSuperVisionState == null) ? 0 : uPlaneDataSuperVisionState.hashCode());
		result = prime * result + ((uPlaneDataTimerValue == null) ? 0 : uPlaneDataTimerValue.hashCode());
		result = prime * result + ((uPlaneVoiceSuperVisionState == null) ? 0 : uPlaneVoiceSuperVisionState.hashCode());
		result = prime * result + ((uPlaneVoiceTimerValue == null) ? 0 : uPlaneVoiceTimerValue.hashCode());
		return result;
	}

	/**
	 * Checks whether given object is equal to MPlane Object or not
	 * @param obj Object to be checked
	 * @return true if equal; otherwise false
	 */
	@Override
	public boolean equals(Object obj){
		MPlane destinationMPlane=null;
		// Every field is compared with no early exit, and the result is false if any differs.
		// instanceof is false for null, so equals(null) returns false.
		boolean equivalence=true;

		if(obj instanceof MPlane){
			destinationMPlane=(MPlane)obj;
		}
		else
			return false;

		if(!btsIP.equals(destinationMPlane.getBtsIP()))

			equivalence=false;
		if(!subnetMask.equals(destinationMPlane.getSubnetMask()))
			equivalence=false;
		if(!remoteIP.equals(destinationMPlane.getRemoteIP()))
			equivalence=false;
		if(!mplaneGatewayIP.equals(destinationMPlane.getMPlaneGatewayIP()))
			equivalence=false;
		if(!cuPlaneGatewayIP.equals(destinationMPlane.getCuPlaneGatewayIP()))
			equivalence=false;
		if(!uPlaneDataSuperVisionState.equals(destinationMPlane.getUPlaneDataSuperVisionState()))
			equivalence=false;
		if(!uPlaneVoiceSuperVisionState.equals(destinationMPlane.getUPlaneVoiceSuperVisionState()))
			equivalence=false;
		if(uPlaneDataTimerValue==null ? destinationMPlane.getUPlaneDataTimerValue()!=null : !uPlaneDataTimerValue.equals(destinationMPlane.getUPlaneDataTimerValue()))
			equivalence=false;
		if(uPlaneVoiceTimerValue==null ? destinationMPlane.getUPlaneVoiceTimerValue()!=null : !uPlaneVoiceTimerValue.equals(destinationMPlane.getUPlaneVoiceTimerValue()))
			equivalence=false;

		return equivalence;
	}



	/**
	 * 
	 * This method creates deep copy of MPlane.
	 * 
	 * @return Copy MPlane object
	 */
	public MPlane copy(){

		// The new instance starts from constructor defaults. isIPSecEnabled is never set below, so
		// the copy always has IPSec false. equals ignores that field, so the copy still compares
		// equal to this object.
		MPlane mPlane=new MPlane();

		mPlane.setBtsIP(btsIP.copy());
		mPlane.setSubnetMask(subnetMask.copy());
		mPlane.setRemoteIP(remoteIP.copy());
		mPlane.setMPlaneGatewayIP(mplaneGatewayIP.copy());
		mPlane.setCuPlaneGatewayIP(cuPlaneGatewayIP.copy());

		// The states and timer strings are assigned, not copied, so both objects share the same
		// references. The timers are immutable Strings.
		mPlane.setUPlaneDataSuperVisionState(uPlaneDataSuperVisionState);
		mPlane.setUPlaneDataTimerValue(uPlaneDataTimerValue);
		mPlane.setUPlaneVoiceSuperVisionState(uPlaneVoiceSuperVisionState);
		mPlane.setUPlaneVoiceTimerValue(uPlaneVoiceTimerValue);
		return mPlane;

	}

	/**
	 * 
	 * Checks whether IPAddress object is null or has null value
	 * 
	 * @param ipAddress
	 * @return true if ip or ip address is null; otherwise false
	 */
	private boolean isIPNull(IPAddress ipAddress){
		boolean ipAddressNullCheck=false;
		// An IPAddress wrapper holding a null value counts as null. The setters treat both cases
		// the same way.
		if(ipAddress==null || ipAddress.getIpAddress()==null){
			ipAddressNullCheck=true;
		}
		return ipAddressNullCheck;
	}

	/**
	 * This method returns the members of MPlane those should be seen by user for debugging purpose
	 */
	@Override
	public String toString(){
		// Only the four management-plane addresses are printed. The CU-plane gateway, the timers,
		// the states and IPSec are omitted.
		return String.format("btsIP = %s, subnetMask=%s, gatewayIP =%s, remoteIP=%s", btsIP, subnetMask, mplaneGatewayIP, remoteIP);
				
	}
}
