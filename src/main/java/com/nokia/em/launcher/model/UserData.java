package com.nokia.em.launcher.model;

/**
 * Login details of one user. The password is a char array, so it is stored and returned without
 * ever becoming a String.
 */
public class UserData {
	private String myUserName;
	private char[] myPassword;
	private boolean myReadOnlyAccess;
	private String myIpAddress;
	private String mySessionId;

	public UserData() {
		// Empty strings and a null password; the session id also stays null.
		this("", null, "", false);
	}

	/**
	 * 
	 * @param userName
	 * @param password
	 * @param ipAddress
	 * @param readOnly
	 */
	public UserData(String userName, char[] password, String ipAddress, boolean readOnly) {
		myUserName = userName;
		// The array is stored as passed, not copied, so changing the caller's array changes this
		// password.
		myPassword = password;
		myIpAddress = ipAddress;
		myReadOnlyAccess = readOnly;
	}

	public UserData(String userName, char[] password, String ipAddress, boolean readOnly, String sessionId) {
		this(userName, password, ipAddress, readOnly);
		mySessionId = sessionId;
	}

	/**
	 * 
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return myUserName;
	}

	/**
	 * 
	 * @param userName
	 *            The userName to set.
	 */
	public void setUserName(String userName) {
		myUserName = userName;
	}

	/**
	 * 
	 * @return Returns the password.
	 */
	public char[] getPassword() {
		// Returns the stored array itself; it is null after the no-argument constructor.
		return myPassword;
	}

	/**
	 * 
	 * @param password
	 *            The password to set.
	 */
	public void setPassword(char[] password) {
		myPassword = password;
	}

	/**
	 * 
	 * @return Returns the readOnlyAccess.
	 */
	public boolean getReadOnlyAccess() {
		return myReadOnlyAccess;
	}

	/**
	 * 
	 * @param readOnlyAccess
	 *            The readOnlyAccess to set.
	 */
	public void setReadOnlyAccess(boolean readOnlyAccess) {
		this.myReadOnlyAccess = readOnlyAccess;
	}

	/**
	 * 
	 * @return Returns the IP Address.
	 */
	public String getIpAddress() {
		return myIpAddress;
	}

	/**
	 * 
	 * @param ipAddress
	 *            The IP Address to set.
	 */
	public void setIpAddress(String ipAddress) {
		this.myIpAddress = ipAddress;
	}

	public void setSessionId(String sessionId) {
		mySessionId = sessionId;

	}

	public String getSessionId() {
		return mySessionId;
	}
}
