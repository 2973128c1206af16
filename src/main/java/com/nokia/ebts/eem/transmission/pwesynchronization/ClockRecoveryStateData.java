package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;

/**
 * This class stores information regarding clock recovery state corresponding to PW Id
 */
public class ClockRecoveryStateData
{
	/**
	 * Plain holder pairing a PW Id with its clock recovery state. Both fields start null, and the
	 * setters accept any value, including null, without checks.
	 */
	private PWIDType pwId;

	private ClkRecoveryStateType recoveryState;
	
	/**
     * Return type is PWIDType. 
     * @return pwId.
     */
	public PWIDType getPwId()
	{
		return pwId;
	}

	/**
	 * Method setter for pwId
	 * @param pwId
	 */
	public void setPwId(PWIDType pwId)
	{
		this.pwId = pwId;
	}

	/**
     * Return type is ClkRecoveryStateType.
     * @return recoveryState.
     */
	public ClkRecoveryStateType getRecoveryState()
	{
		return recoveryState;
	}

	/**
     * Method setter for recoveryState
     * @param recoveryState.
     */
	public void setRecoveryState(ClkRecoveryStateType recoveryState)
	{
		this.recoveryState = recoveryState;
	}
	
}
