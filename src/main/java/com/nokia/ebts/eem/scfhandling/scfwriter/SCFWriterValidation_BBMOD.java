/*
 * Validates one BBMOD managed object by running its configured parameters through CheckParamRule.
 * The constructor fetches the BBMOD property metadata from the SCF handling controller.
 * validateBBMOD stores the data model and result map, then calls validateBBMODParam once for each
 * parameter name in that metadata. Only the SMOD_ID parameter is actually checked, using the
 * getSModId value as text. A results collection set through setRnwPlanValidationResults before
 * validation receives one ValidationResult per parameter name.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BBMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_BBMOD {
    /**
     * Stored by validateBBMOD for validateBBMODParam, which hands it to each CheckParamRule; it
     * stays null until validateBBMOD runs.
     */
    private SCFDataModel scfDataModel = null;   
    /**
     * Stays null if the constructor's controller lookup throws EMException.
     */
    MOProperties moProps = null;
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
    
    // Attribute for rnw plan file validation
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Overwritten for each parameter, so it holds only the most recent result object.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
    
    /**
    @brief      This function instantiates a SCFWriterValidation_BBMOD object to validate. 
    @return     void
    @exception  None
    *//*--------------------------------------------------------------------------*/

    public SCFWriterValidation_BBMOD() {
        MetaData scfMetaData = null;
        try {
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.BBMOD.getMoAttributeTagClassValueTypeStr());
        }
        catch(EMException ex) {
            // Construction still completes after this log, without BBMOD metadata.
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:"+ex);
        }
    }
    
    /*-------------------------------------------------------------------------*//**
    @brief      This function is validates the BBMOD parameters.
    @return     void
    @param      SCFDataModel getSCFDataModel(), bbmodMo, fileType, resultMap 
    @exception  EMException
    *//*--------------------------------------------------------------------------*/

    public void validateBBMOD(SCFDataModel scfDataModel, BBMODmo myBBMOD, FileType myFileType, HashMap<ParameterIdentity, RAMLParameter> resultMap,Integer i) throws EMException {
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel; 
        // Iteration follows HashMap order, which is unspecified. For example, metadata with four
        // parameter names yields four validateBBMODParam calls, even though only SMOD_ID is
        // checked.
        HashMap<String,ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while(paramKeyIterator.hasNext()) {
            String paramName = paramKeyIterator.next();
            validateBBMODParam(paramName, myBBMOD, myFileType, i);
        }     
    }
    
    /*-------------------------------------------------------------------------*//**
    @brief      This function is validates the BBMOD parameters.
    @return     void
    @param      paramName, bbmodMo, fileType
    @exception  EMException
    *//*--------------------------------------------------------------------------*/
    
    public void validateBBMODParam(String paramName, BBMODmo myBBMOD, FileType myFileType, Integer i) throws EMException {
        String moDistName = myBBMOD.getMyDistNameAtrb();
        // A new checker for each parameter name, including names that the branch below skips.
        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        
        // check if the validation is coming from RNW Plan File
        if(rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        Object listItem = myBBMOD;
        // Names other than SMOD_ID fall through with no rule check, but while RNW collection is
        // active an unfilled result object is still added below.
        if(paramName.equals(BBMODMoPnameValueEnum.SMOD_ID.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), String.valueOf(myBBMOD.getSModId()), myFileType, listItem); 
        }
        // Gives one entry per parameter name, in the same order as the metadata iteration.
        if(rnwPlanValidationResults != null) {
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }
    
    /**
     * Call before validateBBMOD; the collection is then shared by every later call until it is
     * replaced.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        this.rnwPlanValidationResults = rnwPlanValidationResults;      
    }
}
