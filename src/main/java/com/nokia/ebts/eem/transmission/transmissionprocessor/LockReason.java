/*
 * Lists lock reasons, and each constant holds a display text looked up once through
 * TransmissionUtilities.getMessage when the enum initialises.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public enum LockReason {
	
	SCF_DOWNLOAD_IN_PROGRESS ( TransmissionUtilities.getMessage(ResourceBundleType.LOCK_REASON_SCF_DOWNLOAD_IN_PROGRESS)),
	Q1_COMMAND_OPERATION_IN_PROGRESS (TransmissionUtilities.getMessage(ResourceBundleType.LOCK_REASON_Q1_COMMAND_OPERATION_IN_PROGRESS)),
	PIU_MISMATCH (TransmissionUtilities.getMessage(ResourceBundleType.LOCK_REASON_PIU_MISMATCH)),
	UNKNOWN (TransmissionUtilities.getMessage(ResourceBundleType.LOCK_REASON_UNKNOWN));
	
	
	private String myLockReasonString;
	
	
	/**
	 * Stores the looked-up text, which getLockReasonString returns unchanged.
	 */
	private LockReason(String operationToBePerformed) {
		myLockReasonString = operationToBePerformed;
	}
	
	public String getLockReasonString(){
		return myLockReasonString;
	}

}
