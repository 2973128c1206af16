/*
 * Validates the parameters of one LUAC managed object against the rules in the LUAC metadata. The
 * constructor fetches the LUAC MOProperties from the SCF handling controller once. validateLUAC
 * then stores the data model and result map in fields and calls validateLUACParam for every
 * parameter key. Each call builds a CheckParamRule from those fields and hands it the matching
 * getter value as a string, together with the MO. If a ValidationResults collector was set
 * beforehand, each call appends one ValidationResult to it, so setRnwPlanValidationResults must
 * come before validateLUAC for results to be gathered.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LUACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class will encapsulate 'LUAC' MO's validation rules 
 * and validates all the parameters of the MO.
 *
 */
public class SCFWriterValidation_LUAC {
    private SCFDataModel scfDataModel = null;
    MOProperties moProps = null;
    /**
     * Passed to every CheckParamRule built in validateLUACParam. Only validateLUAC assigns it, so
     * it is null until that method has run.
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Reused slot that validateLUACParam replaces with a new ValidationResult on each call while a
     * collector is set, so it holds only the latest parameter's result.
     */
    private ValidationResult rnwValidationResult = null;
    
    public SCFWriterValidation_LUAC() {
        MetaData scfMetaData = null;
        try {
            // The metadata comes from the controller registered under SCFHANDLING_CONTROLLER_ID,
            // so that controller must be in the repository before this object is created.
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.LUAC.getMoAttributeTagClassValueTypeStr());
        }
        catch(EMException ex) {
            // The failure is only logged, not rethrown, so the object is still built with moProps
            // left null.
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }
    }
    
    /**
     * This method will validate the parameters of the MO
     * @param scfDataModel Contains all the scf data objects
     * @param myLUAC contain 'LUAC' MO's information
     * @param myFileType Contains filetype
     * @param resultMap collects the validation results per parameter
     * @param i index of the MO
     * @throws EMException
     */
    
    public void validateLUAC(SCFDataModel scfDataModel, LUACmo myLUAC, FileType myFileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
        
      // These are stored before the loop because validateLUACParam reads both from fields rather
      // than from its arguments.
      this.resultMap = resultMap;
      this.scfDataModel = scfDataModel;
      
        // The metadata keys, not the fields of the MO, decide which parameters are visited. A key
        // with no matching branch in validateLUACParam gets no rule check.
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();     
        Set<String> propertiesKeySet = paramPropsMap.keySet();      
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        
        // The iteration order follows the HashMap, so parameters are checked in no fixed order.
        // For example, three keys give three validateLUACParam calls, each with its own
        // CheckParamRule.
        while(paramKeyIterator.hasNext()) {
            String nextParam = paramKeyIterator.next();
            validateLUACParam(nextParam,myLUAC,myFileType, i);
        }
        
      }

    
    /** This method will validate each paramter of LUAC MO 
     * @param paramName paramName
     * @param myLUAC LUAC MO objetc
     * @param myFileType filetype
     * @param i index of the MO
     * @throws EMException
     */
    public void validateLUACParam(String paramName, LUACmo myLUAC, FileType myFileType, Integer i) throws EMException {
        
        String moDistName = myLUAC.getMyDistNameAtrb();
        
        // A fresh rule checker is built for each parameter from the stored data model, the MO
        // properties and the result map.
        CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, resultMap);
        if (rnwPlanValidationResults  != null) {
            rnwValidationResult = new ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
          }
        
        Object listItem = myLUAC;
        // At most one branch matches. Each branch builds a ParameterIdentity from
        // getMyDistNameAtrb(), the parameter name and the MO index i, and turns the getter value
        // into text with String.valueOf.
        if(paramName.equals(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myLUAC.getBtsAccountLockoutDuration()), myFileType, listItem);
        }
        else if(paramName.equals(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myLUAC.getBtsFailedLoginCountingPeriod()), myFileType, listItem);
        }
        else if(paramName.equals(LUACMoPnameValueEnum.PASSWORD_AGEING.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myLUAC.getPwdAgeing()), myFileType, listItem);
        }
        else if(paramName.equals(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myLUAC.getBtsMaxFailedLoginAttempts()), myFileType, listItem);
        }
        else if(paramName.equals(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myLUAC.getEmIdleSessionTime()), myFileType, listItem);
        }
        else if(paramName.equals(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myLUAC.getBtsSessionLoginDelay()), myFileType, listItem);
        }
        
      // This runs even when no branch matched, so while a collector is set, an unhandled parameter
      // name still adds a ValidationResult that no rule check was given.
      if (rnwPlanValidationResults != null) {
        this.rnwPlanValidationResults.addResult(rnwValidationResult);
      }
    }

    /**
     * @param rnwPlanValidationResults the rnwPlanValidationResults to set
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        // Leave it null to skip collecting results, or set it before validateLUAC so that each
        // parameter check is recorded.
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
    
}
