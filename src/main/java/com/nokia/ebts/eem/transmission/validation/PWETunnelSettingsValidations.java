/*
 * Checks PWE tunnel settings fields, and each check returns a ValidationResponse carrying a
 * response type and a valid flag. IP address and subnet mask checks pass the input to
 * TransmissionUtilities and keep its response type. The type of service value is checked here as a
 * six-character binary string, with a resource-bundle message on failure. VLAN ID checks go to the
 * VlanSettingsValidations that the constructor creates.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class PWETunnelSettingsValidations {
	
	VlanSettingsValidations myVlanValidations = null;
		
	
	/**
	 * @brief Validates the IP Address passed as an argument
	 * @param ipAdd
	 * @return validationResponse
	 */
	public ValidationResponse validateIPAdd(String ipAdd) {
		ValidationResponse validationRes = TransmissionUtilities.validateIP(ipAdd);
		// Only a FULL_OCTET result is valid; any other type returned by TransmissionUtilities is
		// kept but marked invalid.
		if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
			validationRes.setValid(true);
		}
		else {
			validationRes.setValid(false); 
		}
		
		return validationRes;
	}
	
	/**
	 * Builds the VLAN validator that validateVlanId calls.
	 */
	public PWETunnelSettingsValidations() {
		myVlanValidations = new VlanSettingsValidations();
	}
	
	/**
	 * @brief Validates the Subnetmask passed as an argument
	 * @param ipAdd
	 * @return validationResponse
	 */
	public ValidationResponse validateSubNetMask(String ipAdd) {
		ValidationResponse validationRes = TransmissionUtilities.validateSubNetMask(ipAdd);
		// Same rule as for IP addresses: only FULL_OCTET counts as valid.
		if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
			validationRes.setValid(true);
		}
		else {
			validationRes.setValid(false); 
		}
		
		return validationRes;
		
	}

	/**
	 * @brief Validates the PWE tunnel type of service value passed as an argument
	 * @param TOS(Type of Service)
	 * @return validationResponse
	 */
	public ValidationResponse validateTOS(String TOS) {
		ValidationResponse myResponse = new ValidationResponse();
		
		// Each branch below replaces this starting type, so the final type always comes from the
		// checks that follow.
		myResponse.setMyValidationesponseType(ValidationResponseType.FULL_OCTET);
		// TOS must not be null; anything over six characters, e.g. "1010101", is
		// OUT_OF_RANGE_ERROR without looking at the digits.
		if (TOS.length() > 6){
			myResponse.setMyValidationesponseType(ValidationResponseType.OUT_OF_RANGE_ERROR);
			myResponse.setValid(false);
			myResponse.setValidationResponseMessage(EMResourceBundle.getMessage(ResourceBundleType.INVALID_TYPE_OF_SERVICE_VALUE));
		}
		else {
			if(TOS.length() == 0){
				myResponse.setMyValidationesponseType(ValidationResponseType.INCOMPLETE_OCTET);
				myResponse.setValid(false);
				myResponse.setValidationResponseMessage(EMResourceBundle.getMessage(ResourceBundleType.INVALID_TYPE_OF_SERVICE_VALUE));
			}
			else if(TOS.length() < 6){
				for (int ipCtr = 0; ipCtr < TOS.length(); ipCtr++) {
					if((TOS.charAt(ipCtr) != '0') && (TOS.charAt(ipCtr) != '1')) {
						myResponse.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
						myResponse.setValid(false);
						myResponse.setValidationResponseMessage(EMResourceBundle.getMessage(ResourceBundleType.INVALID_TYPE_OF_SERVICE_VALUE));
						// Stopping here keeps FORMAT_ERROR from being overwritten by later digits,
						// e.g. "1x0" stays FORMAT_ERROR.
						break;
					}
					else{
						myResponse.setMyValidationesponseType(ValidationResponseType.INCOMPLETE_OCTET);
						myResponse.setValid(false);
						myResponse.setValidationResponseMessage(EMResourceBundle.getMessage(ResourceBundleType.INVALID_TYPE_OF_SERVICE_VALUE));
					}
				}
			}else{
				// Exactly six characters are valid only if all are 0 or 1: "101100" ends
				// FULL_OCTET and valid, while "10a100" ends FORMAT_ERROR and invalid.
				for (int ipCtr = 0; ipCtr < TOS.length(); ipCtr++) {
					if((TOS.charAt(ipCtr) != '0') && (TOS.charAt(ipCtr) != '1')) {
						myResponse.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
						myResponse.setValid(false);
						myResponse.setValidationResponseMessage(EMResourceBundle.getMessage(ResourceBundleType.INVALID_TYPE_OF_SERVICE_VALUE));
						break;
					}
					else{
						myResponse.setMyValidationesponseType(ValidationResponseType.FULL_OCTET);
						myResponse.setValid(true);
					}
				}
			}
		}
	
		return myResponse;
		
	}
	

	
	/**
	 * @brief Validates a VLAN ID
	 * @param vlanId
	 * @return validationResponse
	 */
	public ValidationResponse validateVlanId(String vlanId) {
		return myVlanValidations.validateVlanId(vlanId);
	}
	
	
}
