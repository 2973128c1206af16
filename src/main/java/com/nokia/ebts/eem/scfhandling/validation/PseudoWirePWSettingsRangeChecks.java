/*
 * Range checks for pseudowire setting values. Each builds a fresh ValRes marked success or
 * failure, adds a reason on failure and logs the outcome.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

public class PseudoWirePWSettingsRangeChecks {
	public static ValRes validatePort(int Port) {
		ValRes myValResult = new ValRes();
		// ValidationUtil.isRangeBetween judges the 49152 to 65535 window, so 50000 passes and 8080
		// fails.
		if (ValidationUtil.isRangeBetween(Port, 49152, 65535)) {
			EMLogger.logInfo("Port-ID valid:" + Port);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("Passed Port invalid:" + Port);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult.setReason("Out of Pange port value passed");
		}
		return myValResult;
	}
	
	
	public static ValRes validateJitterbufferSize(int jitterBufferSize) {
		ValRes myValResult = new ValRes();
		// The size must lie between 125 and 24000, so 100 fails.
		if (ValidationUtil.isRangeBetween(jitterBufferSize, 125, 24000)) {
			EMLogger.logInfo("jitterBufferSize is valid:" + jitterBufferSize);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("jitterBufferSize  invalid:" + jitterBufferSize);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult.setReason("Out of Pange jitterBufferSize value passed");
		}
		return myValResult;
	}
}
