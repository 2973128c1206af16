package com.nokia.ebts.eem.connection.ui;

/**
 * Enumeration to represent the possible connection states
 */
public final class ConnectStateType {
	/**
	 * Only ENABLED and DISABLED can exist because the constructor is private. equals is not
	 * overridden, so states compare by identity.
	 */
	public static final ConnectStateType ENABLED = new ConnectStateType(
			"CONNECTSTATE_ENABLED");
	public static final ConnectStateType DISABLED = new ConnectStateType(
			"CONNECTSTATE_DISABLED");

	/**
	 * The member variable is used to keep track of a connection's state.
	 */
	private String myConnectStateID;

	/**
	 * Constructor which is private so that instances donot get created other
	 * than the statically construcuted ones
	 * 
	 * @param immutableConnectStateIDin
	 *            - ConnectionStateID
	 */
	private ConnectStateType(String immutableConnectStateIDin) {
		myConnectStateID = immutableConnectStateIDin;
	}

	/**
	 * This method returns the connection state id
	 * 
	 * @return String myConnectStateID
	 */
	public String getConnectStateID() {
		return myConnectStateID;
	}
}
