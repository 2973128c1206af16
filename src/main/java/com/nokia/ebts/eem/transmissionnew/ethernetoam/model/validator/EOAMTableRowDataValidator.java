/*
 * Checks the editable cells of one EOAM table row, held by set, and turns each check into a
 * ValidationResult for the requested field. validate(Field) picks the cell by the field's numeric
 * id. An empty value is marked as failed and empty. Any other value goes to one of three private
 * helpers, which set the pass flag and an error message from the resource bundle. The MEG and MEP
 * checks also read duplicate flags stored on the row, so the row must be set before validation.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EOAMCommTableRowData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines.MEGIdValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines.MEPIdValidator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.MacValidator;

import java.util.ArrayList;
import java.util.List;

public class EOAMTableRowDataValidator implements Validator<EOAMCommTableRowData> {

    /**
     * The row under check. set must be called before validate(Field), which reads it without a
     * null check.
     */
    private EOAMCommTableRowData rowData;

    @Override
    public void set(EOAMCommTableRowData data) {
        this.rowData = data;
    }

    public EOAMCommTableRowData get() {
        return rowData;
    }

    @Override
    public List<ValidationResult> validate() {
        // Returns null rather than a list; only validate(Field) produces results.
        return null;
    }

    @Override
    public List<ValidationResult> validate(Field field) {

        // The list holds at most one result. An id other than 21, 22 or 23 matches no case and
        // leaves it empty.
        List<ValidationResult> validationResults = new ArrayList<ValidationResult>();

        // Created before the switch so the empty-value branches can flag it directly. The helpers
        // get it passed in and return the same object.
        ValidationResult result = new ValidationResult(field);
          switch (field.getId()) {
          
          case 21: //MegId             
              String megId = rowData.getMegId();
              // An empty MEG id fails with the empty flag set and no error description, so the
              // format and duplicate checks never run.
              if(GeneralUtil.isNullOrEmpty(megId))
              {
                  result.setValidationPassed(false);
                  result.setFieldEmpty(true);
              }
              else
              {
                  result = validateMegId(result, megId);
              }
              validationResults.add(result);              
              break;
              
          case 22: //MepId
              
              String mepId = rowData.getMepId();
              if(GeneralUtil.isNullOrEmpty(mepId))
              {
                  result.setValidationPassed(false);
                  result.setFieldEmpty(true);
              }
              else
              {
                   result = validateMepId(result, mepId);
              }
              validationResults.add(result);
              break;
             
          case 23://MacAddress  	  
              String macAddress = rowData.getMacAddress();
          
              if(GeneralUtil.isNullOrEmpty(macAddress))
              {
                  result.setValidationPassed(false);
                  result.setFieldEmpty(true);
              }
              else
              {
                  result = validateMacAddressField(result, macAddress);
              }
              validationResults.add(result);
              break;
          }
        
      
        return validationResults;
    }
    
    
    private ValidationResult validateMepId(ValidationResult validationResult, String mepId) {       
        String errorDescription = "";
      
        // Both checks are computed first, so the final pass flag covers the range and the
        // duplicate status together.
        boolean isMepIdValid = MEPIdValidator.isValidMepId(mepId);    
        boolean isDuplicateMepId = this.rowData.isDuplicateMep();
        if(!isMepIdValid){
            errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.EOAM_INVALID_MEP_ID_RANGE);
            
        }
        
        // Because it comes second, the duplicate message replaces the range message when both
        // apply. For example, an out-of-range id that is also flagged duplicate reports only the
        // duplicate text.
        if(isDuplicateMepId){
            errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.EOAM_DUP_MEP_ID);
            
        }      
        // When both checks pass, the description is set to the empty string, so no error text is
        // shown.
        validationResult.setErrorDescription(errorDescription);       
        validationResult.setValidationPassed(isMepIdValid && !isDuplicateMepId);
        
        return validationResult;
}
    
    private ValidationResult validateMegId (ValidationResult validationResult, String megId) {
        String errorDescription = "";
      
        // Follows the same pattern as validateMepId, with a format check in place of the range
        // check, and the duplicate message again wins when both fail.
        boolean isMegIdValid = MEGIdValidator.isValidMeg(megId);
        boolean isMegDuplicate = this.rowData.isDuplicateMeg();
        if(!isMegIdValid){            
            errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.EOAM_INVALID_MEG_ID_FRMT);
        }
        
        if(isMegDuplicate){
            errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.EOAM_DUP_MEG_ID);
        }
              
        validationResult.setErrorDescription(errorDescription);       
        validationResult.setValidationPassed(isMegIdValid && !isMegDuplicate);
        
        return validationResult;     
    }
    
    private ValidationResult validateMacAddressField(ValidationResult validationResult, String macAddress) {
        
        String errorDescription = "";
        // Only the format is checked here; the row carries no duplicate flag for MAC addresses.
        boolean isMacvalid = MacValidator.isValid(macAddress);
        
        if(!isMacvalid)
        {
            errorDescription = TransmissionUtilities.getMessage(ResourceBundleType.EOAM_INVALID_MAC_ADDRESS);
        }
    
        validationResult.setErrorDescription(errorDescription);
        validationResult.setValidationPassed(isMacvalid);
        
        return validationResult;
    }
    
}
