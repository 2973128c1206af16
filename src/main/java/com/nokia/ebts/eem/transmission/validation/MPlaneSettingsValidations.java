package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Validates IP address, subnet mask and VLAN ID input; the VLAN checks are handed to
 * VlanSettingsValidations.
 */
public class MPlaneSettingsValidations {
	
	VlanSettingsValidations myVlanValidations = null;
		
	public MPlaneSettingsValidations() {
		myVlanValidations = new VlanSettingsValidations();
	}
	
	/**
	 * @brief Validates the IP Address passed as an argument
	 * @param ipAdd
	 * @return validationResponse
	 */
	public ValidationResponse validateIPAdd(String ipAdd) {
		ValidationResponse validationRes = TransmissionUtilities.validateIP(ipAdd);
		// Only FULL_OCTET counts as valid; any other type, including incomplete input, marks the
		// response invalid but keeps its type and message.
		if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
			validationRes.setValid(true);
		}
		else {
			validationRes.setValid(false); 
		}
		
		return validationRes;
	}
	
	/**
	 * @brief Validates the Subnetmask passed as an argument
	 * @param ipAdd
	 * @return validationResponse
	 */
	public ValidationResponse validateSubNetMask(String ipAdd) {
		ValidationResponse validationRes = TransmissionUtilities.validateSubNetMask(ipAdd);
		if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
			validationRes.setValid(true);
		}
		else {
			validationRes.setValid(false); 
		}
		
		return validationRes;
		
	}



	/**
	 * @brief Validates the VLAN ID
	 * @param vlanId
	 * @return validationResponse
	 */
	public ValidationResponse validateVlanId(String vlanId) {
		return myVlanValidations.validateVlanId(vlanId);
	}
	
	
		
}
