/*
 * Checks the two named fields of one OAMMDmo, MD_NAME and MD_LEVEL, against the parameter rules
 * that metadata holds for the OAMMD class. The constructor loads those properties through the SCF
 * handling controller. validateOAMMD stores the data model and result map, then passes every
 * metadata parameter name to validateOAMMDParam, which builds a fresh CheckParamRule and checks
 * the matching getter's value as text. If a ValidationResults collector was set beforehand, it
 * receives one result per name.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMDMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class  SCFWriterValidation_OAMMD  {
    private SCFDataModel scfDataModel = null;
    /**
     * OAMMD parameter metadata from the constructor; it stays null if the controller lookup throws
     * EMException.
     */
    MOProperties moProps = null;
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;


    private ValidationResults rnwPlanValidationResults = null;
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

    public SCFWriterValidation_OAMMD() {
        MetaData scfMetaData = null;
        
        try {
            SCFHandlingController scfHandlingCtrl = 
                (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = 
                    scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.OAMMD.getMoAttributeTagClassValueTypeStr());
        } catch (EMException ex) {
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }
    }

    public void validateOAMMD(SCFDataModel scfDataModel, OAMMDmo myOAMMD, FileType myFileType,
                              HashMap<ParameterIdentity, RAMLParameter> resultMap,
                              Integer i) throws EMException{
        // These fields must be set before validateOAMMDParam runs, because each checker it builds
        // reads them.
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;
        String paramName = null;
        // Every metadata name is visited, so a field that metadata omits is never checked.
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            paramName = paramKeyIterator.next();
            validateOAMMDParam(paramName, myOAMMD, myFileType, i);
        }
    }


    /**
     * Dispatches one parameter name. Only MD_NAME and MD_LEVEL, compared by enum toString, lead to
     * a rule check; any other name is skipped.
     */
    public  void 
    validateOAMMDParam(String paramName, OAMMDmo myOAMMD, 
        FileType myFileType, Integer i) throws EMException{
        String moDistName = myOAMMD.getMyDistNameAtrb();
        CheckParamRule checkParamRule  = new CheckParamRule(scfDataModel, moProps, resultMap);
        // A fresh result is attached to the checker before the check runs, so that the check can
        // fill it in.
        if (null != rnwPlanValidationResults) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        // The MO itself is passed as the context object for the check.
        Object listItem = myOAMMD;
            if (paramName.equals(OAMMDMoPnameValueEnum.MD_NAME.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,
                   paramName, i), String.valueOf(myOAMMD.getMdName()), 
                   myFileType, listItem);
            } else if (paramName.equals(OAMMDMoPnameValueEnum.MD_LEVEL.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,
                   paramName, i), String.valueOf(myOAMMD.getMdLevel()), 
                   myFileType, listItem);
            } 
        // The result is added whether or not a branch matched.
        if (null != rnwPlanValidationResults) {
            rnwPlanValidationResults.addResult(rnwValidationResult);
            }
    }
    
    /**
     * Call this before validateOAMMD to collect per-parameter results.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
    

}
