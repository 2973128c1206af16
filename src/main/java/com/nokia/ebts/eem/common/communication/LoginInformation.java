/*
 * Mutable holder for the local and remote failure counts, the last login time and the days left
 * before password expiry, filled by setters that store values without any checks.
 */
package com.nokia.ebts.eem.common.communication;

import java.util.Date;

public class LoginInformation {
	
	/**
	 * local failure attempts
	 */
	private int localFailureAttempts;
	
	/**
	 * RemoteFailureAttempts
	 */
	private int remoteFailureAttempts;
	
	/**
	 * Stays null until setLastLoginTime is called; the getter returns the stored Date reference
	 * itself.
	 */
	private Date lastLoginTime;
	
	/**
	 * daysLeftForPwdExpiry
	 */
	private int daysLeftForPwdExpiry = 10000;

	public int getLocalFailureAttempts() {
		return localFailureAttempts;
	}

	public void setLocalFailureAttempts(int localFailureAttempts) {
		this.localFailureAttempts = localFailureAttempts;
	}

	public int getRemoteFailureAttempts() {
		return remoteFailureAttempts;
	}

	public void setRemoteFailureAttempts(int remoteFailureAttempts) {
		this.remoteFailureAttempts = remoteFailureAttempts;
	}

	public int getDaysLeftForPwdExpiry() {
		return daysLeftForPwdExpiry;
	}

	public void setDaysLeftForPwdExpiry(int daysLeftForPwdExpiry) {
		this.daysLeftForPwdExpiry = daysLeftForPwdExpiry;
	}

	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

}
