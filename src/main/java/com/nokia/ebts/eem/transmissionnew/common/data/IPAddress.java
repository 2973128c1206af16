/*
 * Wraps one address string so it can be printed, copied and compared by its text. Comparison is
 * exact string equality, with no parsing or normalising of the address.
 */
package com.nokia.ebts.eem.transmissionnew.common.data;

public class IPAddress {
	private String ipAddress;
	
	public IPAddress(String ipAddress) {
		super();
		this.ipAddress = ipAddress;
	}
	
	@Override
	public String toString(){
		return ipAddress;
	}
	/**
	 * Builds a new instance from the given string; the receiver's own value plays no part in the
	 * result.
	 */
	public IPAddress toIPAddress(String ipAddress){
		IPAddress iPAddress = new IPAddress("");
		iPAddress.ipAddress=ipAddress;
		return iPAddress;
	}
	public boolean equals(IPAddress destinationIP) {
		boolean equivalence = true;
		if(!ipAddress.equals(destinationIP.ipAddress)){
			equivalence = false;
		}
		return equivalence;
	}
	public IPAddress copy() {
		return new IPAddress(ipAddress);
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public static IPAddress valueOf(String ipAddress){
		return new IPAddress(ipAddress);
	}
}
