package com.nokia.ebts.eem.transmissionnew.lmport.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks LMP settings one field at a time, choosing the check by the field's id. Id 0 only looks
 * at whether the address and mask are empty, judged against the routing state. Id 1 checks the
 * public IP in full, and id 2 checks the subnet mask. set must be called before validate(Field),
 * because each case reads the settings stored by set.
 */
public class LMPSettingsValidator implements Validator<LMPSettings> {

	private LMPSettings lmpSettings;
	/**
	 * When routing is enabled this all-zero address fails, with a message of its own.
	 */
	private static final String SPECIAL_LMP_IP = "0.0.0.0";

	@Override
	public void set(LMPSettings data) {
		lmpSettings = data;
	}

	@Override
	public List<ValidationResult> validate() {
		return null;
	}

	@Override
	public List<ValidationResult> validate(Field field) {

		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		// Ids 1 and 2 fill in and return this default result when the value is empty. Any
		// unmatched id returns an empty list.
		ValidationResult result = new ValidationResult(field);

		switch (field.getId()) {
		case 0:
			// For ENABLED, each empty field adds a failed result marked empty, and two non-empty
			// fields give an empty list. For any other state, each empty field adds a passed
			// result and non-empty fields add nothing.
			State ipRoutingState = lmpSettings.getIpRoutingUsage();
			if (ipRoutingState == State.ENABLED) {
				if (lmpSettings.getPublicLMPIP().toString().equals("")) {
					result = new ValidationResult(
							LMPSettingsField.LMP_IP_FIELD);
					result.setValidationPassed(false);
					result.setFieldEmpty(true);
					validationResults.add(result);
				}
				
				if (lmpSettings.getPublicLMPSubnetMask().toString().equals("")) {
					result = new ValidationResult(
							LMPSettingsField.LMP_SUBNET_MASK_FIELD);
					result.setValidationPassed(false);
					result.setFieldEmpty(true);
					validationResults.add(result);
				}
			} else {
				if (lmpSettings.getPublicLMPIP().toString().equals("")) {
					result = new ValidationResult(
							LMPSettingsField.LMP_IP_FIELD);
					result.setValidationPassed(true);
					validationResults.add(result);
				}
				if (lmpSettings.getPublicLMPSubnetMask().toString().equals("")) {
					result = new ValidationResult(
							LMPSettingsField.LMP_SUBNET_MASK_FIELD);
					result.setValidationPassed(true);
					validationResults.add(result);
				}
			}
			break;
		case 1:
			if (lmpSettings != null) {
				String value = lmpSettings.getPublicLMPIP().toString();
				// An empty address fails as empty without any format check. Any other value goes
				// through the full IP checks.
				if (GeneralUtil.isNullOrEmpty(value)) {
					result.setValidationPassed(false);
					result.setFieldEmpty(true);
				} else {
					result = validateIPField(field, value);
				}
				validationResults.add(result);
			}
			break;
		case 2:
			if (lmpSettings != null) {
				String value = lmpSettings.getPublicLMPSubnetMask().toString();
				if (GeneralUtil.isNullOrEmpty(value)) {
					result.setValidationPassed(false);
					result.setFieldEmpty(true);
				} else {
					result = validateSubnetMask(field, value);
				}
				validationResults.add(result);
			}
			break;
		default:
			break;
		}

		return validationResults;
	}
	
	/**
	 * Marks the result as failed and sets its text from the resource message given.
	 */
	void setValidationResultToFailed(ValidationResult result,
			ResourceBundleType errorMessage)
	{
		result.setValidationPassed(false);
		result.setErrorDescription(TransmissionUtilities.getMessage(errorMessage));
	}

	/*Public LMP IP validation
	 * please do not change the sequence of the below validation checks
	 */
	private ValidationResult validateIPField(Field field, String value) {

		ValidationResult result = new ValidationResult(field);
		boolean validity=false;

		if(value.equals(SPECIAL_LMP_IP) && lmpSettings.getIpRoutingUsage().equals(State.ENABLED))
		{
		   		validity=false;
		}
		else
		{
				validity=IPValidator.isValid(value);
		}

		result.setValidationPassed(validity);

		if(validity)
		{
			// reserved BTS address range, except 192.168.255.131
			if ((value.startsWith("192.168.255") || value.startsWith("192.168.254"))
					&& !value.equals("192.168.255.131")) {
				validity=false;
				setValidationResultToFailed(result,ResourceBundleType.SSE_RESERVED_BTS);
			
			}
			// The all-ones-mask message is given when IPValidator.isSubNetMask accepts the
			// address.
			if (IPValidator.isSubNetMask(value)) {
				validity=false;
				setValidationResultToFailed(result,ResourceBundleType.MPLANE_ADDRESS_ALL_ONES_MASK);
			
			}
			if (IPValidator.isLoopBack(value)) {
				validity=false;
				setValidationResultToFailed(result,ResourceBundleType.MPLANE_LOOP_BACK_ADDRESS);
			
			}			
		}else{
			// Repeats the all-zero test to pick the error message for an address that failed
			// before the range checks.
			if(value.equals(SPECIAL_LMP_IP) && lmpSettings.getIpRoutingUsage().equals(State.ENABLED))
			{
				result.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.BTS_NO_PUBLIC_IP_ADDRESS_ASSIGNED));
			}else{
				result.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS));
			}			
		}

		return result;
	}

	private ValidationResult validateSubnetMask(Field field,String value)
	{
		boolean validity=true;
		ValidationResult validationResult = new ValidationResult(field);
		// Whether the mask is valid is decided entirely by
		// TransmissionUtilities.validateSubnetMask. Only failures get an error text.
		validity=TransmissionUtilities.validateSubnetMask(value);
		if (!validity) 
		{
			validationResult.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_SUBNETMASK));
		}
		validationResult.setValidationPassed(validity);
		return validationResult;
	}
}
