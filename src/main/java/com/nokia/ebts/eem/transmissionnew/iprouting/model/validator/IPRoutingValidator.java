/*
 * Checks the three editable fields of one route in the IP routing data. validate(Field) finds the
 * route through the field's bean id and always re-checks all three fields of that route (remote
 * IP, subnet mask, next hop IP), so editing one field refreshes the results of its siblings.
 * generateField builds each sibling field with the same bean id and row and a column shifted from
 * the edited one. Remote and next-hop values go through doValidate and validateIPField, while the
 * subnet mask has its own check. set must be called before validate(Field), because data starts
 * out null.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;

import java.util.ArrayList;
import java.util.List;

public class IPRoutingValidator implements Validator<IPRoutes> {
    /**
     * Route set supplied through set; it is only read here, never modified.
     */
    private IPRoutes data;

    public IPRoutingValidator() {
    }

    @Override
    public void set(IPRoutes data) {
        this.data = data;
    }

    /**
     * This method should never been used or called
     * @return null
     */
    @Override
    public List<ValidationResult> validate() {
        return null;
    }
    
    /**
     * This method validate the field based on the conditions provided
     * @param field The field which is required for validation
     */
	@Override
	public List<ValidationResult> validate(Field field) {
		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();	
		// The bean id holds the route id as text, e.g. "7" selects route 7; a non-numeric bean id
		// makes Integer.parseInt throw NumberFormatException.
		Route route = data.getRoute(Integer.valueOf(Integer.parseInt(field.getBeanId())));
		String value = "";
		
		// For each known id the edited field is checked first, then the other two, so the list
		// holds exactly three results in that order; any other id falls through and yields an
		// empty list.
		switch (field.getId()) {
			case IPRoutingField.REMOTE_IP:
				ValidationResult remoteIPResult = validateRemoteIP(route, field);
				validationResults.add(remoteIPResult);
				
				// Sibling field gets the edited field's bean id and row; its column is shifted by
				// position, e.g. Remote IP at column 4 gives Subnet Mask column 5 and Next Hop IP
				// column 6.
				IPRoutingField subnetMaskField = generateField(IPRoutingField.SUBNET_MASK, field);
				ValidationResult subnetMaskResult = validateSubnetMask(route, subnetMaskField);
				validationResults.add(subnetMaskResult);				
				
				IPRoutingField nextHopIPField = generateField(IPRoutingField.NEXT_HOP_IP, field);
				ValidationResult nextHopIPResult = validateNextHopIP(route, nextHopIPField);
				validationResults.add(nextHopIPResult);
				break;
			case IPRoutingField.SUBNET_MASK:
				ValidationResult subnetMaskField_SUBNET_MASK = validateSubnetMask(route, field);
				validationResults.add(subnetMaskField_SUBNET_MASK);
				
				IPRoutingField remoteIPField = generateField(IPRoutingField.REMOTE_IP, field);
				ValidationResult remoteIPResult_SUBNET_MASK = validateRemoteIP(route, remoteIPField);
				validationResults.add(remoteIPResult_SUBNET_MASK);
				
				IPRoutingField nextHopIPField_SUBNET_MASK = generateField(IPRoutingField.NEXT_HOP_IP, field);
				ValidationResult nextHopIPResult_SUBNET_MASK = validateNextHopIP(route, nextHopIPField_SUBNET_MASK);
				validationResults.add(nextHopIPResult_SUBNET_MASK);
				break;				 
			case IPRoutingField.NEXT_HOP_IP:
				ValidationResult nextHopIPResult_NEXT_HOP_IP = validateNextHopIP(route, field);
				validationResults.add(nextHopIPResult_NEXT_HOP_IP);
				
				IPRoutingField remoteIPField_NEXT_HOP_IP = generateField(IPRoutingField.REMOTE_IP, field);
				ValidationResult remoteIPResult_NEXT_HOP_IP = validateRemoteIP(route, remoteIPField_NEXT_HOP_IP);
				validationResults.add(remoteIPResult_NEXT_HOP_IP);
				
				IPRoutingField subnetMaskField_NEXT_HOP_IP = generateField(IPRoutingField.SUBNET_MASK, field);
				ValidationResult subnetMaskResult_NEXT_HOP_IP = validateSubnetMask(route, subnetMaskField_NEXT_HOP_IP);
				validationResults.add(subnetMaskResult_NEXT_HOP_IP);			
				break;		
		}
		
		return validationResults;
	}
	
	/**
	 * This method generates the field to be validated
	 * @param fieldToGenerate
	 * 			The field to be validated
	 * @param sourceField
	 * 			The triggering field
	 * @return
	 * 		 IPRoutingField to be returned
	 */
	private IPRoutingField generateField(int fieldToGenerate, Field sourceField) {
		// getField returns null for ids other than the three constants, but this class only passes
		// those constants, so generatedField is never null here.
		IPRoutingField generatedField = IPRoutingField.getField(fieldToGenerate);
		generatedField.copyIdentificationProperties(sourceField);
		return generatedField;
	}
    
    /**
     * validate the Remote IP.
     * @param route
     * @param field
     */
    private ValidationResult validateRemoteIP(Route route, Field field) {
        // An empty string from the address marks the field as empty in doValidate rather than as a
        // format error.
        String value = route.getRemoteIP().toString();
        ValidationResult result = doValidate(field, value);
        return result;
    }
 
    /**
     * validate the Next Hop IP.
     * @param route
     * @param field
     */
    private ValidationResult validateNextHopIP(Route route, Field field) {
        String value = route.getNextHopIP().toString(); 
        ValidationResult result = doValidate(field, value);
        return result;
    }
    
    /**
     * Validation for subnet mask
     * @param route
     * @param field - subnet mask
     */
    private ValidationResult validateSubnetMask(Route route, Field field) {
    	boolean validity = true;
    	ValidationResult validationResult = new ValidationResult(field);
    	String value = route.getSubnetMask().toString();
    	
    	// An empty mask fails with fieldEmpty set and no error description, matching doValidate's
    	// handling of empty addresses.
    	if (GeneralUtil.isNullOrEmpty(value)) {
    		validationResult.setValidationPassed(false);
    		validationResult.setFieldEmpty(true);
    	} else {
    		validity = TransmissionUtilities.validateSubnetMask(value);
            if (!validity) {            	
                if (value.equals("0.0.0.0")) {
                	validity = true;
                } else {
                    validationResult.setErrorDescription(TransmissionUtilities.getMessage(
                            ResourceBundleType.MPLANE_INVALID_SUBNETMASK));
                }
            }
  
            validationResult.setValidationPassed(validity);
    	}
    	
        return validationResult;
    }
    
    /**
     * method to validate the field for value only
     * @param field 
     * @param value
     */
    private ValidationResult doValidate(Field field, String value) {
    	ValidationResult result = new ValidationResult(field);
        if(GeneralUtil.isNullOrEmpty(value)) {
			result.setValidationPassed(false);
			result.setFieldEmpty(true);
        } else {
            // The result built above is replaced here, so it only survives for empty values.
            result = validateIPField(field, value);
        }
        return result;
    }
    
    /**
     * Validates input Field/ip Value.
     * @param field ip {@link Field}
     * @param value ip address value.
     */
    private ValidationResult validateIPField(Field field, String value) {
    	ValidationResult result = new ValidationResult(field);
        boolean validity = IPValidator.isValid(value);
        // The pass flag starts from the format check alone; the checks below can only turn it to
        // false, never back to true.
        result.setValidationPassed(validity);
        
        if (validity) {
            // The three checks run independently and each overwrites the error description, so
            // when several match, the last matching one (loopback) supplies the message.
            if (IPValidator.isSubNetMask(value)) {
            	validity = false;
                setValidationResultToFailed(result, ResourceBundleType.MPLANE_ADDRESS_ALL_ONES_MASK);
            }

            if (IPValidator.isBtsSubnetReserved(value)) {
            	validity = false;
                setValidationResultToFailed(result, ResourceBundleType.MPLANE_ADDRESS_BTS_IP_SUBNET);
            }

            if (IPValidator.isLoopBack(value)) {
            	validity = false;
                setValidationResultToFailed(result, ResourceBundleType.MPLANE_LOOP_BACK_ADDRESS);
            }
        } else {
            // Only malformed values reach this branch, and they get the generic invalid-address
            // message without running the three checks above.
            result.setErrorDescription(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_INVALID_IPADDRESS));
        }
        return result;
    }
    
    /**
     * Set false and add error description to result.
     * @param result
     * @param errorMessage
     */
    void setValidationResultToFailed(ValidationResult result, ResourceBundleType errorMessage) {
        // Clears the pass flag and replaces any earlier error description with the text looked up
        // for the given resource key.
        result.setValidationPassed(false);
        result.setErrorDescription(TransmissionUtilities.getMessage(errorMessage));
    }

}
