package com.nokia.ebts.eem.transmissionnew.patransport.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;

import java.util.ArrayList;
import java.util.List;

/**
 * this class used to validate the given field from the PaTdmData.
 * 
 */
public class PAoTDMValidator implements Validator<PATransportoverTDMData> {
	private PATransportoverTDMData myPAoTDMData;
	/**
	 * The accepted range is 200 to 1500 inclusive. Values from 200 to 575 are allowed but carry a
	 * warning.
	 */
	private static final int MIN_TDM_PKT_VALUE = 200;
	private static final int MIN_TDM_PKT_ACCEPTED_VALUE = 576;
	private static final int MAX_TDM_PKT_VALUE = 1500;

	@Override
	public void set(final PATransportoverTDMData data) {
		myPAoTDMData = data;

	}

	@Override
	public List<ValidationResult> validate(final Field field) {
		final List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		ValidationResult result = new ValidationResult(field);
		String value = null;

		// Only field id 2 is checked. Any other field gives an empty list.
		switch (field.getId()) {

		// max TDM packet size field
		case 2:
			value = myPAoTDMData.gettdmPacketSize();

			// A null or empty value fails and is flagged empty, and no error description is set.
			if (GeneralUtil.isNullOrEmpty(value)) {
				result.setValidationPassed(false);
				result.setFieldEmpty(true);
			} else {
				result = validateTDMPktSizeValueRange(field, value);
			}
			validationResults.add(result);
			break;

		default:
			break;
		}

		return validationResults;
	}

	/**
	 * validates user provide TDM packet size value range. The value should be
	 * in range of 200 - 1500. + For 200 <= x < 576 packet size, a warning text
	 * to be displayed.
	 * 
	 * @param field
	 *            - validate packet size
	 * @param value
	 *            - value entered in the max TDM packet size field
	 * @return result - properly updated ValidationResult
	 */

	private ValidationResult validateTDMPktSizeValueRange(final Field field,
		final String value) {
		final ValidationResult result = new ValidationResult(field);
		int tdmPktSize = 0;
		boolean validity = false;

		try {
			// Non-numeric or out-of-int input such as "abc" or "99999999999" fails here with the
			// range error message.
			tdmPktSize = Integer.parseInt(value);
			validity = true;
		} catch (NumberFormatException nfExc) {
			setValidationResultToFailed(result,
				ResourceBundleType.PA_MAX_TDM_ERROR_MSG_LBL);
			EMLogger.logWarning(
				"NumberFormatException while validating TDM packet size",
				nfExc);
		}

		if (validity) {
			if (tdmPktSize < MIN_TDM_PKT_VALUE
				|| tdmPktSize > MAX_TDM_PKT_VALUE) {
				validity = false;
				setValidationResultToFailed(result,
					ResourceBundleType.PA_MAX_TDM_ERROR_MSG_LBL);
			} else if (tdmPktSize < MIN_TDM_PKT_ACCEPTED_VALUE) {
				// Warning only: validity stays true. For example, 400 passes with a warning, 576
				// passes with no message, and 1501 fails.
				setValidationResultToFailed(result,
					ResourceBundleType.PA_MINIMUM_TDM_PACKET_SIZE_WARNING_MSG);
			}
		}
		// On the warning path this overrides the false set by setValidationResultToFailed, so the
		// result passes while keeping the warning text.
		result.setValidationPassed(validity);
		return result;
	}

	/**
	 * Set errorMessage for the result
	 * 
	 * @param result
	 *            - containig field and error messages
	 * @param errorMessage
	 *            - it will be errorDescription for result
	 */
	void setValidationResultToFailed(final ValidationResult result,
		final ResourceBundleType errorMessage) {
		result.setValidationPassed(false);
		result.setErrorDescription(TransmissionUtilities
			.getMessage(errorMessage));
	}

	@Override
	public List<ValidationResult> validate() {

		return null;
	}
}
