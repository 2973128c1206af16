/*
 * Builds the default passing result for one field. getNewValidationResult marks the result passed
 * and takes the field's success code from the map that getValidationSuccessResultCodes builds,
 * which pairs each of the six fields with its matching valid code.
 */
package com.nokia.ebts.eem.batchupload.validation;

import java.util.HashMap;
import java.util.Map;

public class ValidationHelper {
	
	/**
	 * A new HashMap is built on every call, so changes made to a returned map are not seen by
	 * later lookups.
	 */
	static Map<ValidationField, ValidationResultCode> getValidationSuccessResultCodes() {

		Map<ValidationField, ValidationResultCode> validationSuccessResultCodes = new HashMap<ValidationField, ValidationResultCode>();
		validationSuccessResultCodes.put(ValidationField.BTSLIST,
				ValidationResultCode.BTS_LIST_VALID);
		validationSuccessResultCodes.put(ValidationField.OUTPUT,
				ValidationResultCode.OUTPUT_DIR_VALID);
		validationSuccessResultCodes.put(ValidationField.START_DATE,
				ValidationResultCode.START_DATE_VALID);
		validationSuccessResultCodes.put(ValidationField.END_DATE,
				ValidationResultCode.END_DATE_VALID);
		validationSuccessResultCodes.put(ValidationField.RECUR_EVERY,
				ValidationResultCode.RECUR_EVERY_VALID);
		validationSuccessResultCodes.put(ValidationField.END_AFTER,
				ValidationResultCode.END_AFTER_VALID);

		return validationSuccessResultCodes;

	}

	/**
	 * Example: OUTPUT gives a result with field OUTPUT, passed true and code OUTPUT_DIR_VALID,
	 * while errorDescription and correctionSuggestion stay null. All six fields are mapped, so
	 * only a null argument leaves the code null.
	 */
	static ValidationResult getNewValidationResult(ValidationField validationField) {

		ValidationResult validationResult = new ValidationResult();
		validationResult.setField(validationField);
		validationResult.setValidationPassed(true);

		Map<ValidationField, ValidationResultCode> validationSuccessResultCodeMap = getValidationSuccessResultCodes();
		ValidationResultCode validationSuccessResultCode = validationSuccessResultCodeMap.get(validationField);

		validationResult.setResultCode(validationSuccessResultCode);
		return validationResult;
	}
	
	


}
