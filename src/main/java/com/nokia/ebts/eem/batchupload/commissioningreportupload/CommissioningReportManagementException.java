/*
 * Checked exception for failures in getting a commissioning report or its timestamp. Each
 * constructor passes its arguments straight to Exception, so a lower-level failure can be wrapped
 * as the cause.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

public class CommissioningReportManagementException extends Exception {

	public static final String DEFAULT_MSG = "Upload Failed";

	public CommissioningReportManagementException() {
		super();
	}
	
	public CommissioningReportManagementException(String msg) {
		super(msg);
	}
	
	/**
	 * Throwable sets the detail message to cause.toString(), or to null when the cause is null.
	 */
	public CommissioningReportManagementException(Throwable cause) {
		super(cause);
	}
	
	public CommissioningReportManagementException(String msg,
			Throwable cause) {
		super(msg, cause);
	}
	
	
}
