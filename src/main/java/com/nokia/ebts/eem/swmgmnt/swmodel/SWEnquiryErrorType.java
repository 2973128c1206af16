/*
 * Outcomes of the shared-version checks, including one for no error found.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

public enum SWEnquiryErrorType 
{
	MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED,
	MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED,
	NO_ERROR_DETECTED
}
