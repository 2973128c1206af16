package com.nokia.ebts.eem.sm.btspasswordmodel;

/**
 * Receives whether a password already exists.
 */
public interface IBTSPasswordExistenceNotification {
	
	/**
	 * This API is used for setting the flag to indicate if the password already exists.
	 * @param isPasswordProvided {@code boolean} - Flag indicating password exists.
	 */
	void setIsPasswordProvided(boolean isPasswordProvided);
}
