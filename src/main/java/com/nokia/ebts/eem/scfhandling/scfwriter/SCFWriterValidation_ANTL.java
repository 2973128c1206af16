/*
 * Checks the configured parameters of one ANTL managed object against the parameter rules, one
 * parameter at a time. The constructor fetches the ANTL property metadata from the SCF handling
 * controller. validateANTL then walks the parameter names in that metadata and calls
 * validateANTLParam for each. validateANTLParam reads the matching value from the ANTLmo as text
 * and hands it to a new CheckParamRule. The data model and result map given to validateANTL are
 * kept in fields for those per-parameter calls. When setRnwPlanValidationResults has supplied a
 * results collection beforehand, each per-parameter call also adds a ValidationResult to it.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_ANTL {
    /**
     * Set by validateANTL and read by validateANTLParam, so calling validateANTLParam first hands
     * a null model and map to CheckParamRule.
     */
    private SCFDataModel scfDataModel = null;  
    /**
     * Property metadata for ANTL objects, loaded once in the constructor; it stays null if the
     * controller lookup throws.
     */
    MOProperties moProps = null;
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
    
    // Attribute for rnw plan file validation
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Replaced with a new object on each validateANTLParam call while RNW results are collected,
     * so it only holds the latest parameter's result.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
    
    /*-------------------------------------------------------------------------*//**
    @brief      This function instantiates a SCFWriterValidation_ANTL object to validate. 
    @return     void
    @exception  None
    *//*--------------------------------------------------------------------------*/

    public SCFWriterValidation_ANTL() {
        MetaData scfMetaData = null;
        try {
            // Any EMException from the lookup, the metadata fetch or the property lookup is caught
            // below.
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.ANTL.getMoAttributeTagClassValueTypeStr());
        }
        catch(EMException ex) {
            // The failure is only logged, so the object is still built, with moProps left null.
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:"+ex);
        }
    }
    
    /*-------------------------------------------------------------------------*//**
    @brief      This function is validates the ANTL parameters.
    @return     void
    @param      SCFDataModel getSCFDataModel(), antlMo, fileType, resultMap 
    @exception  EMException
    *//*--------------------------------------------------------------------------*/

    public void validateANTL(SCFDataModel scfDataModel, ANTLmo myANTL, FileType myFileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;  
        // The key set of this map decides which parameters are checked, and HashMap iteration has
        // no fixed order. Example: three keys give three validateANTLParam calls and three
        // CheckParamRule instances, and with RNW results set, three added results.
        HashMap<String,ParamProperties>  paramPropsMap = moProps.getParamPropsMap();
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while(paramKeyIterator.hasNext()) {
            String paramName = paramKeyIterator.next();
            validateANTLParam(paramName, myANTL, myFileType, i);
        }        
    }
    
    /*-------------------------------------------------------------------------*//**
    @brief      This function is validates the ANTL parameters.
    @return     void
    @param      paramNAme, antlMo, fileType 
    @exception  EMException
    *//*--------------------------------------------------------------------------*/
    
    public void validateANTLParam(String paramName, ANTLmo myANTL, FileType myFileType, Integer i) throws EMException {
        String moDistName = myANTL.getMyDistNameAtrb();
        // A fresh rule checker for each parameter, built from the model and map stored by
        // validateANTL.
        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        
        // check if the validation is coming from RNW Plan File
        if(rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        
        Object listItem = myANTL;
        // Compares the metadata key with each enum's text. A name that matches none of these
        // branches is not checked, yet an unfilled result is still recorded below while RNW
        // collection is active.
        if(paramName.equals(ANTLMoPnameValueEnum.ANTENNA_ID.toString())) {
            // Every branch builds the identity from the dist name, parameter name and i, converts
            // the getter's value to text with String.valueOf, and passes the ANTL object itself as
            // the list item.
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getAntIdStr()), myFileType, listItem);
            
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getFeederVoltage()), myFileType, listItem);
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.RMOD_ID.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getRModId()), myFileType, listItem);
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.PROD_CODE.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getProdCode()), myFileType, listItem);
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getVswrMinorAlarm()), myFileType, listItem);
            
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getVswrMajorAlarm()), myFileType, listItem);            
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.FEEDER_LOSS.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getFeederLoss()), myFileType, listItem);
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.SER_NUM.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getSerNum()), myFileType, listItem);
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getDistanceFromLowFreq()), myFileType, listItem);
        }
        else if(paramName.equals(ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myANTL.getAdditionalRxGain()), myFileType, listItem);
        }
        // Added after the check, so the collection receives the result the checker filled for this
        // parameter.
        if(rnwPlanValidationResults != null) {
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }
    
    /**
     * Must be called before validateANTL for results to be collected; passing null turns
     * collection off again.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
}
