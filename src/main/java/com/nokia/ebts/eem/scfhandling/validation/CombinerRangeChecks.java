package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Range and length checks for combiner settings. Each returns a new ValRes.
 */
public class CombinerRangeChecks {

	/**
	 * This function performs the rxcabling string's length.
	 * 
	 * 
	 * @param rxCabling
	 *            String of rxcabling.
	 * @return Object of ValRes containing the result of the range check.
	 */
	public static ValRes validateRxCablingStringLength(String rxCabling) {
		ValRes result = new ValRes();
		if (rxCabling == null) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("rxCabling received was null");
			EMLogger.logFatal("rxCabling received is null.");
		} else if (ValidationUtil.doesRangeExceed(rxCabling,
				12)) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("rxCabling received is invalid length");
			EMLogger.logInfo("rxCabling received is invalid length");
		} else {
			result.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return result;
	}

	/**
	 * This function checks whether the port number is in the range of 1 to 24.
	 * 
	 * 
	 * @param antennaID
	 *            containing the antennaID
	 * @return Object of ValRes containing the result of the range check.
	 */
	public static ValRes validateAntennaPort(int antennaID) {
		ValRes result = new ValRes();
		// Both ends are inclusive: 1 and 24 pass, 0 and 25 fail.
		if ((antennaID >= 1) && (antennaID <= 24)) {
			result.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("AntennaID is out of range : " + antennaID);
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("antenna id is out of range.");
		}
		return result;
	}

	/**
	 * This function checks whether the VswrMinorLimit is in the range of 1.5 to
	 * 2.9 step is 0.2. VswrMinorlimit should be smaller than Vswrmajorlimit
	 * 
	 * 
	 * @param vswrMinorLimit
	 *            Contains the VswrMinorLimit.
	 * @param vswrMajorLimit
	 *            Contains the VswrMajorLimit.
	 * @return Object of ValRes containing the result of the range check.
	 */
	public static ValRes validateVSWRMinorLimit(float vswrMinorLimit,
			float vswrMajorLimit) {
		ValRes result = new ValRes();
		// The step test keeps values whose tenths digit is odd. 1.5 gives 15, which passes, and
		// 1.6 gives 16, which fails. The product is truncated, not rounded. The major limit must
		// be strictly greater, so equal limits fail.
		if ((vswrMinorLimit >= 1.5f) && (vswrMinorLimit <= 2.9f)
				&& (((int) (vswrMinorLimit * 10.0f)) % 2) != 0
				&& (vswrMajorLimit > vswrMinorLimit)) {
			result.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("vswrMinorLimit is out of range : "
					+ vswrMinorLimit);
			result.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return result;
	}

	/**
	 * This function checks whether the VswrMajorLimit is in the range of 2.7 to
	 * 3.5 step is 0.2. VswrMinorlimit should be smaller than Vswrmajorlimit
	 * 
	 * 
	 * @param vswrMinorLimit
	 *            Contains the VswrMinorLimit.
	 * @param vswrMajorLimit
	 *            Contains the VswrMajorLimit.
	 * @return Object of ValRes containing the result of the range check.
	 */
	public static ValRes validateVSWRMajorLimit(float vswrMinorLimit,
			float vswrMajorLimit) {
		ValRes result = new ValRes();
		// The accepted values are 2.7, 2.9, 3.1, 3.3 and 3.5, and 2.8 gives 28, which fails. The
		// pair rule matches the minor check, so both reject the same pair when major is not above
		// minor.
		if ((vswrMajorLimit >= 2.7f) && (vswrMajorLimit <= 3.5f)
				&& (((int) (vswrMajorLimit * 10.0f)) % 2) != 0
				&& (vswrMajorLimit > vswrMinorLimit)) {
			result.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("vswrMajorLimit is out of range : "
					+ vswrMajorLimit);
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("vswrMajorLimit is out of range.");
		}
		return result;
	}

	/**
	 * This function performs the RangeCheck Of Cable loss It checks whether the
	 * Cable Loss is in the range of 0 to 7 and the Cable Loss string length is
	 * within 0 to 5
	 * 
	 * 
	 * @param cableLossValue
	 *            Containing the Cable Loss value
	 * 
	 * @return Object of ValRes containing the result of the range check.
	 */
	public static ValRes validateCableLossRangeCheck(String cableLossValue) {
		ValRes result = new ValRes();
		// An empty string is rejected the same way as null, with the null message.
		if ((null == cableLossValue) || (cableLossValue.equals(""))) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("cableLossValue received was null");
			EMLogger.logFatal("cableLossValue received is null.");
		} else {

			if (validateCableLossValue(cableLossValue)) {
				result.setValidationResult(ResultType.VALRES_SUCCESS);
			} else {
				EMLogger.logInfo("cableLossValue is out of range : "
						+ cableLossValue);
				result.setValidationResult(ResultType.VALRES_FAILURE);
				result.setReason("cableLossValue is out of range.");
			}
		}
		return result;
	}

	/**
	 * True only when the raw length passes isRangeBetween(0, 5) and the trimmed text parses to 0.0
	 * through 7.0 inclusive. For example, "6.5" passes, while "7.5" and "abc" fail.
	 */
	private static boolean validateCableLossValue(String cableLossValue) {
		boolean isCableLossValueCorrect = false;
		int cableLossValueLength = cableLossValue.length();
		if (ValidationUtil.isRangeBetween(cableLossValueLength,
				0, 5)) {
			isCableLossValueCorrect = true;
		} else {
			isCableLossValueCorrect = false;
		}
		try {
			// Only the parsed value is trimmed, while the length above counts surrounding spaces,
			// so " 3" is measured as two characters.
			float f = Float.valueOf(cableLossValue.trim());
			if ((f >= 0.0f) && (f <= 7.0f)
					&& isCableLossValueCorrect) {
				isCableLossValueCorrect = true;
			} else {
				isCableLossValueCorrect = false;
			}
		} catch (NumberFormatException nfe) {
			EMLogger.logError(nfe.getStackTrace().toString(), nfe);
			isCableLossValueCorrect = false;
		}

		return isCableLossValueCorrect;
	}
}
