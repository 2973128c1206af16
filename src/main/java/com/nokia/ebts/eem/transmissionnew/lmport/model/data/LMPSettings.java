package com.nokia.ebts.eem.transmissionnew.lmport.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

/**
 * Data holder(VO) for the public settings of the Local Management
 * Object
 *
 */
public class LMPSettings {

	/**
	 * Stored in place of a null address by both IP setters.
	 */
	public static final String EMPTY_IP = "";

	/**
	 * A 30-bit mask, giving four addresses of which two are usable hosts. It only applies to a
	 * fresh instance; a null mask passed to the setter becomes EMPTY_IP instead.
	 */
	public static final String DEFAULT_PUBLIC_SUBNET = "255.255.255.252";

	// The default state of the lmp routing is disabled.
	private State ipRoutingUsage = State.DISABLED;

	private IPAddress publicLMPIP = new IPAddress(EMPTY_IP);

	private IPAddress publicLMPSubnetMask = new IPAddress(DEFAULT_PUBLIC_SUBNET);

	public LMPSettings() {
	}

	/**
	 * Returns the IpRoutingUsage.
	 *
	 * @return State.
	 */
	public State getIpRoutingUsage() {
		return ipRoutingUsage;
	}

	/**
	 * Sets the IpRoutingUsage.
	 *
	 * @param ipRoutingUsage
	 *            to set.
	 */
	public void setIpRoutingUsage(State ipRoutingUsage) {

		this.ipRoutingUsage = ipRoutingUsage;
	}

	/**
	 * Returns the PublicLMPIP.
	 *
	 * @return IPAddress.
	 */
	public IPAddress getPublicLMPIP() {
		return publicLMPIP;
	}

	/**
	 * Sets the PublicLMPIP.
	 *
	 * @param publicLMPIP
	 *            IPAddress to set.
	 */
	public void setPublicLMPIP(IPAddress publicLMPIP) {

		// A null IPAddress, or one whose address string is null, is replaced, so the getter never
		// returns null.
		if (isIPNull(publicLMPIP)) {
			publicLMPIP = new IPAddress(EMPTY_IP);
		}

		this.publicLMPIP = publicLMPIP;
	}

	/**
	 * Returns the PublicLMPSubnetMask.
	 *
	 * @return IPAddress.
	 */
	public IPAddress getPublicLMPSubnetMask() {
		return publicLMPSubnetMask;
	}

	/**
	 * Sets the PublicLMPSubnetMask.
	 *
	 * @param publicLMPSubnetMask
	 *            IPAddress to set.
	 */
	public void setPublicLMPSubnetMask(IPAddress publicLMPSubnetMask) {

		if (isIPNull(publicLMPSubnetMask)) {
			publicLMPSubnetMask = new IPAddress(EMPTY_IP);
		}
		this.publicLMPSubnetMask = publicLMPSubnetMask;
	}

	/**
	 * Creates & returns a copy of the current {@link LMPSettings}
	 * 
	 * @return LMPSettings The copied instance
	 */
	public LMPSettings copy() {

		// The addresses are copied through IPAddress.copy, while the routing state object is
		// shared with the copy.
		LMPSettings lmpSettings = new LMPSettings();
		lmpSettings.setIpRoutingUsage(this.ipRoutingUsage);
		lmpSettings.setPublicLMPIP(this.publicLMPIP.copy());
		lmpSettings.setPublicLMPSubnetMask(this.publicLMPSubnetMask.copy());
		return lmpSettings;
	}

	/**
	 * True for a missing IPAddress or one that holds no address string.
	 */
	private boolean isIPNull(IPAddress ipAddress) {

		boolean ipAddressNullCheck = false;
		if (ipAddress == null) {
			ipAddressNullCheck = true;
		} else if (ipAddress.getIpAddress() == null) {
			ipAddressNullCheck = true;
		}
		return ipAddressNullCheck;
	}

	/**
	 * Uses the same three fields as equals, so equal settings produce the same hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ipRoutingUsage == null) ? 0 : ipRoutingUsage.hashCode());
		result = prime * result + ((publicLMPIP == null) ? 0 : publicLMPIP.hashCode());
		result = prime * result + ((publicLMPSubnetMask == null) ? 0 : publicLMPSubnetMask.hashCode());
		return result;
	}

	/**
	 * overriding the equals for simply compare corresponding attribute values
	 * for both the instances
	 * 
	 * @param obj
	 *            the LMPSettings object
	 * @return true or false
	 */
	@Override
	public boolean equals(Object obj) {

		LMPSettings destinationLMP = null;
		if (obj instanceof LMPSettings) {
			destinationLMP = (LMPSettings) obj;
		} else {
			return false;
		}

		boolean equivalence = true;

		if (!this.ipRoutingUsage.equals(destinationLMP.getIpRoutingUsage())) {
			equivalence = false;
		}

		if (!this.publicLMPIP.equals(destinationLMP.getPublicLMPIP())) {
			equivalence = false;
		}

		if (!this.publicLMPSubnetMask.equals(destinationLMP.getPublicLMPSubnetMask())) {
			equivalence = false;
		}

		return equivalence;

	}

}
