package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * This is a interface class
 * This defines contract that commissioning cycle would enforce on the class that implements it.
 * isCommissioningStateCommissioned - checks if the commissioning state is commissioned
 * resetCommissioningStateChangeIndicator - resets the commissioning state indicator
 * 
 */

public interface CommissioningStateChangeIndicationInterface
{
	/**
	 * Answers whether the commissioning state is commissioned; the reset method below clears the
	 * indicator.
	 */
	public boolean isCommissioningStateCommissioned();
	public void resetCommissioningStateChangeIndicator();
}
