/*
 * Validates settings of an EthernetOAM object, held by set or setEoam, one field at a time. Field
 * id 17 checks the MAC address of the loopback session config. A blank value passes and is marked
 * empty; any other value goes through MacValidator and gets the bundle's invalid-MAC message on
 * failure. Every other id yields one passing result.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBack;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.MacValidator;

import java.util.ArrayList;
import java.util.List;

public class EOAMValidator implements Validator<EthernetOAM>{

    /**
     * Read by validate(Field); set and setEoam both assign it, so either must be called first.
     */
    private EthernetOAM eoam;

    public EthernetOAM getEoam() {
        return eoam;
    }

    public void setEoam(EthernetOAM eoam) {
        this.eoam = eoam;
    }

    @Override
    public List<ValidationResult> validate(Field field) {
        List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
        ValidationResult result = new ValidationResult(field); 
        switch(field.getId()){
            
            case 17:                
                LoopBack lb = eoam.getLoopBack();
                LoopBackSessionConfig lbSession = lb.getLoopBackSessionConfig();
                // With no session config nothing is added, so the returned list is empty rather
                // than holding a passing result.
                if (lbSession!= null) {
                    String macAddress = lbSession.getMacAddress();
                    lb.getLoopBackSessionConfig().getMegLevel();
                   
                    // ":  :  :  :  :" is the text of a blank MAC address field
                    if(!GeneralUtil.isNullOrEmpty(macAddress) && !macAddress.equals(":  :  :  :  :")) {
                        // A non-blank address is checked only for format, and a failure carries
                        // the invalid-MAC text as its description.
                        result = validateMacAddressField(result, macAddress);
                    } else {
                        // Here, unlike in the table-row validator, an empty MAC counts as passing,
                        // with the empty flag set so callers can still tell it apart.
                        result.setValidationPassed(true);
                        result.setFieldEmpty(true);
                    }
                    
                    validationResults.add(result);
                }
                
                break;
            default:
                // A fresh result replaces the one made before the switch; both are built for the
                // same field.
                result = new ValidationResult(field);
                result.setValidationPassed(true);
                validationResults.add(result);
                
        }

        return validationResults;
    }
    
    private ValidationResult validateMacAddressField(ValidationResult validationResult, String macAddress) {
        
        String errorDescription = "";
        boolean isMacvalid = MacValidator.isValid(macAddress);
        
        if(!isMacvalid)
        {
            errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.EOAM_INVALID_MAC_ADDRESS);
        }
    
        validationResult.setErrorDescription(errorDescription);
        validationResult.setValidationPassed(isMacvalid);
        
        return validationResult;
    }

    @Override
    public void set(EthernetOAM eoam) {
        this.eoam = eoam;
    }

    @Override
    public List<ValidationResult> validate() {
        // Returns null rather than a list; only validate(Field) produces results.
        return null;
    }

}
