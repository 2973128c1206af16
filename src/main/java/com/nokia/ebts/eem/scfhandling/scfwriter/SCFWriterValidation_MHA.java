/*
 * Runs rule checks on every configured parameter of one MHAmo before it is written. The
 * constructor looks up the MO properties for the MHA class in the metadata held by the SCF
 * handling controller. validateMHA then walks the parameter names in those properties and hands
 * each one to validateMHAParam, which reads the matching getter and passes the value to a fresh
 * CheckParamRule that records into the caller's result map. If setRnwPlanValidationResults was
 * called first, each parameter also gets its own ValidationResult appended to that collection.
 * validateMHA must run before validateMHAParam, because it stores the data model and result map
 * that the checks use.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class  SCFWriterValidation_MHA  {
    /**
     * Set by validateMHA and read by validateMHAParam when it builds each CheckParamRule.
     */
    private SCFDataModel scfDataModel = null;
    /**
     * Parameter metadata for the MHA object class, loaded once in the constructor; it stays null
     * if the controller lookup fails.
     */
    MOProperties moProps = null;
    /**
     * Caller-owned map, keyed by parameter identity, into which CheckParamRule stores its outcome;
     * it is replaced on every validateMHA call.
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;


    /**
     * Optional collector; while it is null, no per-parameter ValidationResult objects are created.
     */
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Holds the result for the parameter being checked between its creation and its addition to
     * the collector, and is overwritten for the next parameter.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

    public SCFWriterValidation_MHA() {
        MetaData scfMetaData = null;
        
        // The controller is fetched by id from the shared repository and cast, so the metadata
        // comes from whichever controller is registered when this object is built.
        try {
            SCFHandlingController scfHandlingCtrl = 
                (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = 
                    scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.MHA.getMoAttributeTagClassValueTypeStr());
        } catch (EMException ex) {
            // On lookup failure the error is only logged, and the instance is still built with
            // moProps left null.
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }
    }

    public void validateMHA(SCFDataModel scfDataModel, MHAmo myMHA, FileType myFileType,
                            HashMap<ParameterIdentity, RAMLParameter> resultMap,
                            Integer i) throws EMException {
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;
        String paramName = null;
        // The names to check come from metadata, not from the MO, so a field the metadata does not
        // list is never validated even if the MO holds a value for it.
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            paramName = paramKeyIterator.next();
            // The same index i is passed unchanged for every parameter of this MO.
            validateMHAParam(paramName, myMHA, myFileType, i);
        }
    }


    /**
     * Validates one named parameter. It builds a checker over the stored model, properties and
     * result map, picks the getter whose enum name equals paramName, and checks that value as
     * text. A name that matches none of the thirteen branches runs no check.
     */
    public  void 
    validateMHAParam(String paramName, MHAmo myMHA, 
        FileType myFileType, Integer i) throws EMException{
        String moDistName = myMHA.getMyDistNameAtrb();
        // A new checker is built for each parameter, so no rule state carries over from one
        // parameter to the next.
        CheckParamRule checkParamRule  = new CheckParamRule(scfDataModel, moProps, resultMap);
        // The result object is attached to the checker before paramRuleCheck runs, so the check
        // can fill it in.
        if (null != rnwPlanValidationResults) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        // The MO itself, typed as Object, is passed as the item context to every check.
        Object listItem = myMHA;
        // Matching uses the enum constants' toString text, so a metadata key is validated only if
        // it equals that text exactly.
        if (paramName.equals(MHAMoPnameValueEnum.ACTIVE.toString())) {
            // String.valueOf turns each getter's result into the text form that the rule checker
            // receives.
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getActive()), 
                   myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString())) {
            
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getAlarmThresholdLevel()), 
                   myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.ANTL_ID.toString())) {
            
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getAntlId()), 
                   myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.CONNECTION.toString())) {
            
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getConnection()), 
                   myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.LNA_NUMBER.toString())) {
            
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getLnaNumber()), 
                   myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString())) {
            
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getMhaAlarmDetection()), 
                   myFileType,listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.MHA_GAIN.toString())) {
            
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getMhaGain()), 
                   myFileType,  listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.MHA_TYPE.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getMhaType()), 
                   myFileType,  listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.PROD_CODE.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getProdCode()), 
                    myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getScannedAntennaInterface()), 
                   myFileType,  listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.SER_NUM.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getSerNum()), 
                   myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getBypassSupported()), 
                   myFileType, listItem);
        } else if (paramName.equals(MHAMoPnameValueEnum.MHA_AISG_MODE.toString())) {
            // The metadata name MHA_AISG_MODE is read through getMhaAisgModeEnabled.
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, 
                   paramName, i), String.valueOf(myMHA.getMhaAisgModeEnabled()), 
                   myFileType, listItem);
        } 
        // The result is added even when no branch matched, so the collector gets one entry per
        // metadata name.
        if (null != rnwPlanValidationResults) {
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }
    
    /**
     * Must be called before validateMHA for per-parameter results to be collected; passing null
     * turns collection off again.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
    

}
