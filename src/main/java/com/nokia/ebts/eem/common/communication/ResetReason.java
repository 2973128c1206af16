package com.nokia.ebts.eem.common.communication;

/**
 * This java file contains the reset reason
 */
public class ResetReason {
	/* private member which holds the reset reason */
	private int myResetReason = 0;

	public ResetReason() {
		myResetReason = 0;
	}

	public ResetReason(ResetReason argResetReason) {
		this.myResetReason = argResetReason.myResetReason;
	}

	public int getResetReason() { return myResetReason; }


	/**
	 * Any int is accepted. Nothing here maps it to a ResetReasonTypeEnum constant.
	 */
	public void setResetReason(int argResetReason) { myResetReason = argResetReason; }
	
}
