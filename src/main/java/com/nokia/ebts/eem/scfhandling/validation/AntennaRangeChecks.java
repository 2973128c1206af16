/*
 * Gives static range checks for antenna and MHA parameters. Each check returns a new ValRes marked
 * success or failure and logs the outcome at info level. Every bound is inclusive. A failing
 * result carries no reason text, so callers that need a message must add their own.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

public class AntennaRangeChecks {
	public static ValRes validateAntennaIDVal(int antID) {
		ValRes valResult = new ValRes();
		// Accepts 1 to 24 inclusive. 0 and 25 both fail.
		if (antID >= 1 && antID <= 24) {
			EMLogger.logInfo("AntennaID is valid : " + antID);
			valResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("AntennaID is invalid : " + antID);
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return valResult;
	}

	public static ValRes validateRxGainVal(float rxGain) {
		EMLogger.logMethodEntry();
		ValRes valResult = new ValRes();
		// A NaN value fails both comparisons, so it is reported as invalid.
		if (rxGain >= -10.0f && rxGain <= 10.0f) {
			EMLogger.logInfo("RxGain is valid :" + rxGain);
			valResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
			EMLogger.logInfo("RxGain is invalid :" + rxGain);
		}
		return valResult;
	}

	public static ValRes validateFeederLossVal(float feederloss) {
		ValRes valResult = new ValRes();
		// Accepts 0.0 to 11.0 inclusive. A negative loss such as -0.5 fails.
		if (feederloss <= 11.0f && feederloss >= 0.0f) {
			valResult.setValidationResult(ResultType.VALRES_SUCCESS);
			EMLogger.logInfo("FeederCableloss is valid :" + feederloss);
		} else {
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
			EMLogger.logInfo("FeederCableloss is invalid :" + feederloss);
		}
		return valResult;
	}

	public static ValRes validateRxGainControlVal(float rxGainControl) {
		EMLogger.logMethodEntry();
		ValRes valResult = new ValRes();
		// The float literals set the bounds, so exactly -7.7f and 3.5f pass, while 3.6f fails.
		if (rxGainControl >= -7.7f && rxGainControl <= 3.5f) {
			valResult.setValidationResult(ResultType.VALRES_SUCCESS);
			EMLogger.logInfo("RxGainControl is valid :" + rxGainControl);
		} else {
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
			EMLogger.logInfo("RxGainControl is invalid :" + rxGainControl);
		}
		return valResult;
	}

	public static ValRes validateMHACurrentLowerVal(int mhaCurrentLower) {
		EMLogger.logMethodEntry();
		ValRes valResult = new ValRes();
		// Accepts 0 to 1000 inclusive. The upper-current check below uses the same range and does
		// not compare the two values with each other.
		if (mhaCurrentLower >= 0 && mhaCurrentLower <= 1000) {
			valResult.setValidationResult(ResultType.VALRES_SUCCESS);
			EMLogger.logInfo("MHACurrentLower is valid :" + mhaCurrentLower);
		} else {
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
			EMLogger.logInfo("MHACurrentLower is invalid :" + mhaCurrentLower);
		}
		return valResult;
	}

	public static ValRes validateMHACurrentUpperVal(int mhaCurrentUpper) {
		EMLogger.logMethodEntry();
		ValRes valResult = new ValRes();
		if (mhaCurrentUpper >= 0 && mhaCurrentUpper <= 1000) {
			valResult.setValidationResult(ResultType.VALRES_SUCCESS);
			EMLogger.logInfo("MHACurrentUpper is valid :" + mhaCurrentUpper);
		} else {
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
			EMLogger.logInfo("MHACurrentUpper is invalid :" + mhaCurrentUpper);
		}
		return valResult;
	}
}
