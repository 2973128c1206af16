/*
 * Holds an Ethernet interface's local IP address, prefix length and VLAN ID as plain fields, with
 * no validation or defaults, so they start as null and 0. copy clones through super.clone and, if
 * cloning is refused, logs an error and returns null.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class ETHIFmo extends Attribute implements Cloneable {
	
	private String localIpAddress;
	private int localIpPrefixLength;
	private int     vlanId;
	
	public String getLocalIpAddress() {
		return localIpAddress;
	}

	public void setLocalIpAddress(String localIpAddress) {
		this.localIpAddress = localIpAddress;
	}

	public int getLocalIpPrefixLength() {
		return localIpPrefixLength;
	}

	public void setLocalIpPrefixLength(int localIpPrefixLength) {
		this.localIpPrefixLength = localIpPrefixLength;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}
	
	public ETHIFmo copy() {
		ETHIFmo copyETHIFmo = null;
		try {
			copyETHIFmo = (ETHIFmo) super.clone();
		} catch (CloneNotSupportedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return copyETHIFmo;
	}
}
