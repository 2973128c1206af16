package com.nokia.ebts.eem.transmissionnew.cmp.model.validator;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * CMPLDAPValidator performs validations on CMP and LDAP 
 * screen. Extends CMPValidator
 *
 */
public class CMPLDAPValidator extends CMPValidator {
    
    /**
     * validate method validates the CMP and LDAP mode field.
     * @param selectedField
     * @return list
     */
    @Override
    public List<ValidationResult> validate(Field selectedField) {
        
        List<ValidationResult> list;
        
        // Without ACM, the base CMP checks run first and their results are kept. With ACM, only
        // the mode check below can contribute a result.
        if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)){
            list = super.validate(selectedField);
            // The base validator must return at least one result here, or get(0) throws
            // IndexOutOfBoundsException. Only the first entry's id decides whether the list is
            // dropped.
            if(list.get(0).getField().getId() == CMPField.CMP_AND_LDAP_MODE) {
                /* clear the list, the mode is validated again below */
                list.clear();
            }
           }else{
               // The list must stay mutable, because this method and its subclass both add to it
               // and clear it.
               list=new ArrayList<ValidationResult>();
           }
        
        ValidationResult result = new ValidationResult(selectedField);
                
        String cmpLdapModeValue = null;
        
        // For any field other than the mode, the list returns unchanged. That means the base
        // results without ACM and an empty list with ACM.
        switch (selectedField.getId())
        {
        
            // The cast needs cmp to be a CMPLDAPProtectionBean; any other type throws
            // ClassCastException.
            case CMPField.CMP_AND_LDAP_MODE:
                /* fetch the CMP LDAP Mode */
                cmpLdapModeValue = ((CMPLDAPProtectionBean) cmp).getCmpAndLdapMode();
                
                /* an empty mode fails when one child SA is not configurable */
                if(GeneralUtil.isNullOrEmpty(cmpLdapModeValue) && !((CMPLDAPProtectionBean)cmp).isOneChildSAConfigurable()) {
                    result.setValidationPassed(false);
                    result.setFieldEmpty(true);
                } else {
                    // An empty mode still reaches this check when a child SA is configurable.
                    // validateCmpLdapMode fills in the same result object and returns it.
                    result = validateCmpLdapMode(result, cmpLdapModeValue);
                }
                list.add(result);
                break;
                
            default:
                break;
            
        }
        
        return list;
    }
    
    /**
     * Method to validate CMP LDAP mode
     * @param result
     * @param cmpLdapModeValue
     * @return 
     */
    private ValidationResult validateCmpLdapMode(ValidationResult result, String cmpLdapModeValue) {
        
        /* start with initializing the error description and validation result */
        String errorDescription="";
        // Validation fails only when all three conditions hold: no child SA is configurable, the
        // mode counts as protected, and CMP is enabled. Otherwise it passes.
        boolean isModeValid = false;
        
        /* if one child SA is not configurable, a protected mode with CMP enabled
         * is reported as an error
         */
        if(!((CMPLDAPProtectionBean)cmp).isOneChildSAConfigurable() && 
            CMPLDAPModeEnum.isCmpLdapProtectionProtected(cmpLdapModeValue) && cmp.getCmpState().getBoolSate()) {
            errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.CHILD_SA_NOT_CONFIGURED);            
        } else {
            isModeValid = true;
        }
        
        // The description is always overwritten, so a passing result carries an empty string
        // instead of any earlier message.
        result.setErrorDescription(errorDescription);
        result.setValidationPassed(isModeValid);
        
        return result;
    }
}
