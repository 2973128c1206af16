/*
 * Checks each PABBAC parameter listed in the PABBAC metadata against its validation rules. The
 * constructor loads the PABBAC MOProperties through the SCF handling controller. validatePABBAC
 * records the data model and result map in fields, then calls validatePABBACParam once per
 * metadata key. That method picks the getter for the named parameter, converts the value to a
 * string and passes it, with the MO, to a new CheckParamRule. Results reach a ValidationResults
 * collector only if setRnwPlanValidationResults was called first.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PABBACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class will encapsulate 'PABBAC' MO's validation rules and
 * validates all the parameters of the MO.
 *
 */
public class SCFWriterValidation_PABBAC {

    private SCFDataModel scfDataModel = null;
    /**
     * Looked up once in the constructor and left null if the lookup throws.
     */
    MOProperties moProps = null;
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
    /**
     * While this is null, validatePABBACParam neither creates nor records any ValidationResult.
     */
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Overwritten on every parameter check when a collector is set, so it never holds more than
     * the last result.
     */
    private ValidationResult rnwValidationResult = null;

    /**
     * Constructor
     */
    public SCFWriterValidation_PABBAC() {
        MetaData scfMetaData = null;
        try {
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            // The lookup key is the PABBAC tag string, so only PABBAC parameter properties are
            // loaded here.
            moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.PABBAC.getMoAttributeTagClassValueTypeStr());
        } catch (EMException ex) {
            // The exception is swallowed after logging, so construction never fails on a missing
            // controller.
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }
    }

    /**
     * This method will validate the parameters of the MO
     *
     * @param scfDataModel Contains all the scf data objects
     * @param myPABBAC contain 'PABBAC' MO's information
     * @param myFileType Contains filetype
     * @param resultMap collects the validation results per parameter
     * @param i index of the MO
     * @throws EMException
     */
    public void validatePABBAC(SCFDataModel scfDataModel, PABBACmo myPABBAC, FileType myFileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {

        // These must be set before any validatePABBACParam call, because that method builds
        // CheckParamRule from these fields.
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;

        // Every key in this map triggers one validatePABBACParam call, whether or not the MO has a
        // getter for it.
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

        // HashMap key order is unspecified, so the order of checks can vary between runs.
        while (paramKeyIterator.hasNext()) {
            String nextParam = paramKeyIterator.next();
            validatePABBACParam(nextParam, myPABBAC, myFileType, i);
        }

    }

    /**
     * This method will validate each paramter of PABBAC MO
     *
     * @param paramName paramName
     * @param myPABBAC PABBAC MO objetc
     * @param myFileType filetype
     * @param i index of the MO
     * @throws EMException
     */
    public void validatePABBACParam(String paramName, PABBACmo myPABBAC, FileType myFileType, Integer i) throws EMException {

        // Read once and reused in whichever ParameterIdentity the matching branch builds.
        String moDistName = myPABBAC.getMyDistNameAtrb();
        
        // A new checker is created per parameter, even for names that match no branch below.
        CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, resultMap);
        if (rnwPlanValidationResults != null) {
            rnwValidationResult = new ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }

        Object listItem = myPABBAC;
        // Five names are handled. The M_PLANE_BACKUP_IP_ADDRESS name is checked with
        // getMPlaneBackupRemoteIPAddress, and the C_PLANE_BACKUP_VLAN_ID name with
        // getCuPlaneBackupVlanId.
        if (paramName.equals(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myPABBAC.getMPlaneBackupRemoteIPAddress()), myFileType, listItem);
        } else if (paramName.equals(PABBACMoPnameValueEnum.M_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myPABBAC.getMPlaneBackupGatewayIPAddress()), myFileType, listItem);
        } else if (paramName.equals(PABBACMoPnameValueEnum.CU_PLANE_BACKUP_GATEWAY_IP_ADDRESS.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myPABBAC.getCuPlaneBackupGatewayIPAddress()), myFileType, listItem);
        } else if (paramName.equals(PABBACMoPnameValueEnum.M_PLANE_BACKUP_VLAN_ID.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myPABBAC.getMPlaneBackupVlanId()), myFileType, listItem);
        } else if (paramName.equals(PABBACMoPnameValueEnum.C_PLANE_BACKUP_VLAN_ID.toString())) {
            checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myPABBAC.getCuPlaneBackupVlanId()), myFileType, listItem);
        }

        // Added whether or not a branch matched, so each metadata key yields exactly one entry in
        // the collector.
        if (rnwPlanValidationResults != null) {
            this.rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * @param rnwPlanValidationResults the rnwPlanValidationResults to set
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        // Must be called before validatePABBAC, or none of the checks are recorded in a
        // ValidationResults collector.
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }

}
