/*
 * Validates commissioning fields of a BBU unit: serial number, product type, expiry date and unit
 * description. Each static method builds a fresh ValRes, marks it success or failure, and on
 * failure sets a reason. That reason comes from the resource bundle via CommissioningUtil, from
 * the character check in BTSElementsASCIIRangecheck, or from a literal text for null input. Length
 * limits depend on the BBUUnitType passed in, and the methods share no state and need no call
 * order.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;

import java.util.Date;

public class BBURangeChecks {

	/* This method validates the string for a range check with the input string(Range check is a common type of reasonableness check. 
   * It verifies that the data entered is within a certain specified range.) 
   */
	public static ValRes validateSerialNo(String serialNo,
			BBUUnitType unitType) {
		ValRes result = new ValRes();
		// The character check runs on every call, but its outcome is read only on the Nokia-unit
		// branch and only after the length check passes, so an over-long value reports the length
		// reason instead.
		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(serialNo,8);
		if (unitType == null) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("BBUUnitType received was null");
			EMLogger.logFatal("BBUUnitType received is null.");
		} else if (((! BTSName.isFC()) && (! BTSName.isGF()) && unitType.equals(BBUUnitType.FPMA)) ||unitType.equals(BBUUnitType.MIBBU)
				|| unitType.equals(BBUUnitType.iPSU)) {
			
			// Taken for MIBBU and iPSU always, and for FPMA only when BTSName reports neither FC
			// nor GF; the length limit here is 11.
			if (ValidationUtil.doesRangeExceed(serialNo,
					11)) {
				result.setValidationResult(ResultType.VALRES_FAILURE);
				result.setReason(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.COMM_BBU_SERIAL_MANDATORY_ERROR));
				EMLogger.logInfo("serial number received is invalid length for "+unitType.getMyBBUUnitTypeStr());
			} else if(myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)){
				result.setValidationResult(ResultType.VALRES_FAILURE);
				result.setReason(myValResultASCII.getReason());
				EMLogger.logInfo("unit desription has non suppoted charcters, description :"+serialNo);
			}else {
				result.setValidationResult(ResultType.VALRES_SUCCESS);
			}

		} else if (unitType.equals(BBUUnitType.NON_NOKIA)){
			// NON_NOKIA units get the looser limit of 40 and skip the character check, so any
			// characters pass if the length fits.
			if (ValidationUtil.doesRangeExceed(serialNo,
					40)) {
				result.setValidationResult(ResultType.VALRES_FAILURE);
				result.setReason(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.COMM_BBU_SERIAL_NON_MANDATORY_ERROR));
				EMLogger.logInfo("serial number received is invalid length for "+unitType.getMyBBUUnitTypeStr());
			}else{
				result.setValidationResult(ResultType.VALRES_SUCCESS);
			}
		}

		// Any other unit type, including FPMA on an FC or GF BTS, reaches here with no result set,
		// so the caller gets ValRes as its constructor left it.
		return result;
	}

	/*
	 * This method performs the range check with the input product type string
	 */
	public static ValRes validateProductType(String prodType,
			BBUUnitType unitType) {
		ValRes result = new ValRes();
		// Computed eagerly as in validateSerialNo; consulted only after the length check of 14
		// passes on the Nokia-unit branch.
		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(prodType,8);
		if (unitType == null) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("BBUUnitType received was null");
			EMLogger.logFatal("BBUnitType received is null.");
		} else if (unitType.equals(BBUUnitType.FPMA)|| unitType.equals(BBUUnitType.MIBBU)
				|| unitType.equals(BBUUnitType.iPSU)) {
			// Unlike validateSerialNo, FPMA is checked here regardless of BTS type.
			if (ValidationUtil.doesRangeExceed(prodType,
					14)) {
				result.setValidationResult(ResultType.VALRES_FAILURE);
				result.setReason(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.COMM_BBU_PROD_TYPE_MANDATORY_ERROR));
				EMLogger.logInfo("Product Type received is invalid length for "+unitType.getMyBBUUnitTypeStr());
			} else if(myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)){
				result.setValidationResult(ResultType.VALRES_FAILURE);
				result.setReason(myValResultASCII.getReason());
				EMLogger.logInfo("unit desription has non suppoted charcters, description :"+prodType);
			}else {
				result.setValidationResult(ResultType.VALRES_SUCCESS);
			}

		} else if (unitType.equals(BBUUnitType.NON_NOKIA)) {
			if (ValidationUtil.doesRangeExceed(prodType,
					40)) {
				result.setValidationResult(ResultType.VALRES_FAILURE);
				result.setReason(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.COMM_BBU_PROD_TYPE_NON_MANDATORY_ERROR));
				EMLogger.logInfo("Product type received is invalid length for "+unitType.getMyBBUUnitTypeStr());
			}else{
				result.setValidationResult(ResultType.VALRES_SUCCESS);
			}

		}
		// Unit types not matched above return with no result set.
		return result;
	}

	/*
	 * this method performs the Expiry date range check and returns corresponding ValRes
	 */
	public static ValRes validateExpiryDate(Date installDate, Date expiryDate) {
		ValRes result = new ValRes();

		// installDate is checked first, so when both dates are null the reason names installDate.
		if (installDate == null) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("installDate received is null");
			EMLogger.logFatal("installDate received is null.");
		} else if (expiryDate == null) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("expiryDate received is null");
			EMLogger.logFatal("expiryDate received is null.");
		} else if (!ValidationUtil.isDateBefore(installDate, expiryDate)) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_BBU_EXPIRY_DATE_ERROR));
			EMLogger.logInfo("expiry date is before installation date.");
		} else {
			result.setValidationResult(ResultType.VALRES_SUCCESS);
		}

		return result;
	}

	/*
	 * This function performs range check on unit description String.
	 */
	public static ValRes validateUnitDescription(String unitDescr) {
		ValRes result = new ValRes();
		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(unitDescr,8);
		// Checks run in order null, length limit of 80, then characters, so only the first
		// failure's reason is reported.
		if (unitDescr == null) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason("unitDescr received is null");
			EMLogger.logFatal("unitDescr received is null.");
		} else if (ValidationUtil.doesRangeExceed(unitDescr,
				80)) {
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_BBU_DESCR_ERROR));
			EMLogger.logInfo("unit desription exceeds range, description :"+unitDescr);
		}else if(myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)){
			result.setValidationResult(ResultType.VALRES_FAILURE);
			result.setReason(myValResultASCII.getReason());
			EMLogger.logInfo("unit desription has non suppoted charcters, description :"+unitDescr);
		}else {
			result.setValidationResult(ResultType.VALRES_SUCCESS);
		}

		return result;
	}

}
