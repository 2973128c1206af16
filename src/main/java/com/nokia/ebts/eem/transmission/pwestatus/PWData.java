/*
 * Holds the mutable state of one pseudowire: its identifier, clock recovery state, status and
 * usage, each read and replaced through a plain getter and setter pair with no checks.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

public class PWData {
	/**
	 * Stays null until setInterfaceId is called, since no constructor assigns it.
	 */
	PWIDType pwId;
	/**
	 * These defaults describe an unconfigured entry: inactive recovery, out of use, not in use.
	 */
	ClkRecoveryStateType clkRecoveryState = ClkRecoveryStateType.INACITVE;
	PWStatusType pwStatus = PWStatusType.OUT_OF_USE;
	PWInUseType pwUsage = PWInUseType.PW_INUSE_NO;

	public PWInUseType getPwUsage() {
		return pwUsage;
	}

	public void setPwUsage(PWInUseType pwUsage) {
		this.pwUsage = pwUsage;
	}

	public void setClkRecoveryState(ClkRecoveryStateType recoveryState) {
		clkRecoveryState = recoveryState;
	}

	public ClkRecoveryStateType getClockRecoveryState() {
		return clkRecoveryState;
	}

	public void setPWStatus(PWStatusType status) {
		pwStatus = status;
	}

	public PWStatusType getPWStatus() {
		return pwStatus;
	}

	public void setInterfaceId(PWIDType id) {
		pwId = id;
	}

	public PWIDType getInterfaceId() {
		return pwId;
	}

}
