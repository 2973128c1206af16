package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.VlanIdLimits;

/**
 * Validation of PhysicalIFSettings use cases
 * 
 *
 */
public class PhysicalIFSettingsValidations {
	/**
	 * One response object is shared by every call. Each validateVlanId call overwrites it and
	 * returns that same instance, so read the result before validating again.
	 */
	private ValidationResponse myValidationResponse = new  ValidationResponse();
	private PhysicalIFSettingsValidationsBuidler myBuilder;
	
	/**
	 * Provides the resource bundle messages used by the validations.
	 *
	 */
	public class PhysicalIFSettingsValidationsBuidler{
		public String getMessageFromResourceBundle(ResourceBundleType  bundleType){
			return EMResourceBundle.getMessage(bundleType);
		}
		
	}
	
	public PhysicalIFSettingsValidations(){
		myBuilder = new PhysicalIFSettingsValidationsBuidler();
	}
	
	 /**
	  * Private, so the builder can only be injected by reflection, as the test does.
	  */
	 private PhysicalIFSettingsValidations(PhysicalIFSettingsValidationsBuidler buidler){
	    	myBuilder = buidler;
	    }
	
	 /**
	  * API to validate VlanId value.
	  * @param vlanIdStr :VlanId value in string format
	  * @return ValidationResponse object with the validation result
	  */
	public ValidationResponse  validateVlanId(String vlanIdStr){
		
		int vlanIdInt = 0;
		
		if(vlanIdStr != null){
			
				// An empty string counts as a valid VLAN Id, while null is rejected.
				if(vlanIdStr.equals("")){
					
					return createValidVlanIdResposne();
				}
				else{
					try{
						// Non-numeric text such as "Hello", surrounding spaces and values beyond
						// int range all fail parsing and are reported invalid.
						vlanIdInt =   Integer.parseInt(vlanIdStr);
					}
					catch(NumberFormatException e){
						EMLogger.logError(e.getStackTrace().toString(), e);
						return createInvalidVlanIdResposne();
					}
					
					// Accepts 0 to 4094 inclusive. Negatives and 4095, the VLAN_DISABLED value,
					// are invalid.
					if((VlanIdLimits.VLAN_ID_MIN_LIMIT.getId() <= vlanIdInt) &&(vlanIdInt <= VlanIdLimits.VLAN_ID_MAX_LIMIT.getId())){
						return createValidVlanIdResposne();
					}
					else{
						return createInvalidVlanIdResposne();
					}
					
				}
			}
		 
		else{
			return createInvalidVlanIdResposne();
			
		}
			
		
	}
	
	/**
	 * This is the helper function for setting invalid response when VlanId is invalid.
	 * @return by ref ,ValidationResponse object.
	 */
	private ValidationResponse createInvalidVlanIdResposne(){
		myValidationResponse.setValid(false);
    	myValidationResponse.setValidationResponseMessage(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE));
		return myValidationResponse;
	}
	
	/**
	 * This is the helper function for setting Vaild response when VlanId is vaild.
	 * @return ValidationResponse::by ref   object.
	 */
	private ValidationResponse createValidVlanIdResposne(){
		myValidationResponse.setValid(true);
    	// A valid result always carries an empty message, clearing any earlier error text in the
    	// shared response.
    	myValidationResponse.setValidationResponseMessage("");
		return myValidationResponse;
	}
}
