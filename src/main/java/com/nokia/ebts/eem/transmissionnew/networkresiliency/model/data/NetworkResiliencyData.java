/*
 * Holds the values edited on the network resiliency screen: whether the feature is in use, a
 * backup BSC address, M-plane and CU-plane gateway addresses, and two switchover timers kept as
 * text. The setters for the three addresses turn a null address, or one whose inner value is null,
 * into an empty address, so those fields are never null and copy() can call copy() on them without
 * a check. equals and hashCode cover all six fields, so a caller can detect an edit by comparing
 * two instances.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

/**
 * @brief This is the model for Network Resiliency Screen.
 * 
 */
public class NetworkResiliencyData {
	
	private static final String EMPTY_STR = "";
	/**
	 * Gateways start at the all-zero address. The backup BSC address, and any null address passed
	 * to a setter, becomes empty instead.
	 */
	private static final String DEFAULT_GATEWAY_IP = "0.0.0.0";

	/**
	 * A new instance therefore describes the feature as not in use.
	 */
	private State isNetworkResiliencyInUse = State.DISABLED;
	private IPAddress backupBSCIP = new IPAddress(EMPTY_STR);
	private IPAddress mplaneGatewayIP = new IPAddress(DEFAULT_GATEWAY_IP);
	private IPAddress cuPlaneGatewayIP = new IPAddress(DEFAULT_GATEWAY_IP);
	/**
	 * Timers are kept as decimal text and are empty until set; the SCF mediator converts them to
	 * and from integers.
	 */
	private String switchoverStartTimer = EMPTY_STR;
	private String switchoverFailbackTimer = EMPTY_STR;

	/**
	 * The cleared value equals a new instance's timer default (the empty string); the disabled
	 * value is the text 0.
	 */
	public static final String CLEARED_TIMER_VALUE = EMPTY_STR;
	public static final String DISABLED_TIMER_VALUE = "0";

	public State getIsNetworkResiliencyInUse() {
		return isNetworkResiliencyInUse;
	}

	public void setIsNetworkResiliencyInUse(
			State isNetworkResiliencyInUse) {
		this.isNetworkResiliencyInUse = isNetworkResiliencyInUse;
	}

	public IPAddress getBackupBSCIP() {
		return backupBSCIP;
	}

	/**
	 * Example: setBackupBSCIP(null) stores a new empty address, not null. A non-null address with
	 * a non-null inner value is stored by reference as given.
	 */
	public void setBackupBSCIP(IPAddress backupBSCIP) {
		if(isIPNull(backupBSCIP)) {
			backupBSCIP =  new IPAddress(EMPTY_STR);
		}
		this.backupBSCIP = backupBSCIP;
	}

	public IPAddress getMplaneGatewayIP() {
		return mplaneGatewayIP;
	}

	public void setMplaneGatewayIP(IPAddress mplaneGatewayIP) {
		if(isIPNull(mplaneGatewayIP)) {
			mplaneGatewayIP =  new IPAddress(EMPTY_STR);
		}
		this.mplaneGatewayIP = mplaneGatewayIP;
	}

	public IPAddress getCuPlaneGatewayIP() {
		return cuPlaneGatewayIP;
	}

	public void setCuPlaneGatewayIP(IPAddress cuPlaneGatewayIP) {
		if(isIPNull(cuPlaneGatewayIP)) {
			cuPlaneGatewayIP =  new IPAddress(EMPTY_STR);
		}
		this.cuPlaneGatewayIP = cuPlaneGatewayIP;
	}

	public String getSwitchoverStartTimer() {
		return switchoverStartTimer;
	}

	/**
	 * No null or format check is made here; text that is not an integer fails only when the
	 * mediator parses it.
	 */
	public void setSwitchoverStartTimer(String switchoverStartTimer) {
		this.switchoverStartTimer = switchoverStartTimer;
	}

	public String getSwitchoverFailbackTimer() {
		return switchoverFailbackTimer;
	}

	public void setSwitchoverFailbackTimer(String switchoverFailbackTimer) {
		this.switchoverFailbackTimer = switchoverFailbackTimer;
	}

	private boolean isIPNull(IPAddress ipAddress) {
		boolean ipAddressNullCheck = false;
		if( ( null == ipAddress ) || ( null == ipAddress.getIpAddress()) ) {
			ipAddressNullCheck = true;
		}
		return ipAddressNullCheck;
	}
	
	/**
	 * Uses the same six fields that equals compares, so equal instances get equal hash codes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((backupBSCIP == null) ? 0 : backupBSCIP.hashCode());
		result = prime * result + ((cuPlaneGatewayIP == null) ? 0 : cuPlaneGatewayIP.hashCode());
		result = prime * result
				+ ((isNetworkResiliencyInUse == null) ? 0 : isNetworkResiliencyInUse.hashCode());
		result = prime * result + ((mplaneGatewayIP == null) ? 0 : mplaneGatewayIP.hashCode());
		result = prime * result + ((switchoverFailbackTimer == null) 
				? 0 : switchoverFailbackTimer.hashCode());
		result = prime * result + ((switchoverStartTimer == null) ? 0 : switchoverStartTimer.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NetworkResiliencyData other = (NetworkResiliencyData) obj;
		if (backupBSCIP == null) {
			if (other.backupBSCIP != null)
				return false;
		} else if (!backupBSCIP.equals(other.backupBSCIP))
			return false;
		if (cuPlaneGatewayIP == null) {
			if (other.cuPlaneGatewayIP != null)
				return false;
		} else if (!cuPlaneGatewayIP.equals(other.cuPlaneGatewayIP))
			return false;
		if (isNetworkResiliencyInUse != other.isNetworkResiliencyInUse)
			return false;
		if (mplaneGatewayIP == null) {
			if (other.mplaneGatewayIP != null)
				return false;
		} else if (!mplaneGatewayIP.equals(other.mplaneGatewayIP))
			return false;
		if (switchoverFailbackTimer == null) {
			if (other.switchoverFailbackTimer != null)
				return false;
		} else if (!switchoverFailbackTimer.equals(other.switchoverFailbackTimer))
			return false;
		if (switchoverStartTimer == null) {
			if (other.switchoverStartTimer != null)
				return false;
		} else if (!switchoverStartTimer.equals(other.switchoverStartTimer))
			return false;
		return true;
	}

	/**
	 * Builds the result through the setters, so their null handling applies again. The addresses
	 * go through IPAddress.copy(), while the state and the timer strings are passed as the same
	 * references.
	 */
	public NetworkResiliencyData copy() {
		NetworkResiliencyData networkResiliencyData = new NetworkResiliencyData();
		networkResiliencyData.setIsNetworkResiliencyInUse(isNetworkResiliencyInUse);
		networkResiliencyData.setBackupBSCIP(backupBSCIP.copy());
		networkResiliencyData.setMplaneGatewayIP(mplaneGatewayIP.copy());
		networkResiliencyData.setCuPlaneGatewayIP(cuPlaneGatewayIP.copy());
		networkResiliencyData.setSwitchoverStartTimer(switchoverStartTimer);
		networkResiliencyData.setSwitchoverFailbackTimer(switchoverFailbackTimer);
		return networkResiliencyData;
	}

	/**
	 * Prints only the state and the three addresses; the timers are left out.
	 */
	@Override
	public String toString() {
		return String
				.format("isNetworkResiliencyInUse = %s, backupBSCIP=%s, mplaneGatewayIP =%s, cuPlaneGatewayIP=%s",
						isNetworkResiliencyInUse, backupBSCIP, mplaneGatewayIP, cuPlaneGatewayIP);
	}

}
