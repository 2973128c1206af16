package com.nokia.ebts.eem.transmissionnew.ipcplcp.view;

/**
 * Constants are listed in the order of their int codes, 1 to 10. getIntValue returns the code and
 * toString returns the spaced label.
 */
public enum IPCPBundleStateEnum{
	PPP_INITIAL(1, "PPP INITIAL"),
	PPP_STARTING(2, "PPP STARTING"),
	PPP_CLOSED(3, "PPP CLOSED"),
	PPP_STOPPED(4, "PPP STOPPED"),
	PPP_CLOSING(5, "PPP CLOSING"),
	PPP_STOPPING(6, "PPP STOPPING"),
	PPP_REQ_SENT(7, "PPP REQ SENT"),
	PPP_ACK_SENT(8, "PPP ACK SENT"),
	PPP_ACK_RCVD(9, "PPP ACK RCVD"),
	PPP_OPENED(10, "PPP OPENED");
	
	/**
	 * Defines the integer value.
	 */
	private int intValue;

	/**
	 * Defines the ppp value.
	 */
	private String strValue;

	/**
	 * Constructor.
	 * @param val the int value.
	 * @param str the str value.
	 */
	IPCPBundleStateEnum(int val, String str) {
		this.intValue = val;
		this.strValue = str;
	}

	IPCPBundleStateEnum(int val) {
		this.intValue = val;
	}
	
	/**
	 * Gets the current enum value.
	 * @return the int value.
	 */
	public int getIntValue() {
		return intValue;
	}

	/**
	 * Gets the ppp value.
	 * @return the ppp value.
	 */
	public String getStrValue() {
		return strValue;
	}

	@Override
	public String toString() {
		// The display text is the spaced label, so PPP_REQ_SENT shows as "PPP REQ SENT" and not as
		// the constant name.
		return this.getStrValue();
	}
}
