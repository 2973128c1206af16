package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;

import java.util.HashMap;

/**
 * Base of the SCF writer validators of one MO class: it holds the metadata properties of that
 * class, looked up from the SCF handling controller's metadata.
 */
public class MOValidationBase {

    /** The metadata properties of the validated MO class; null when the lookup failed. */
    protected MOProperties moProps = null;

    /**
     * Looks up the metadata properties of the given MO class. If the controller lookup throws,
     * the error is only logged and moProps stays null.
     * @param theMoClassName the MO class tag
     */
    public MOValidationBase(String theMoClassName) {
        try {
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
                .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            MetaData scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = scfMetaData.getCMDataProperties().getMOProps(theMoClassName);
        } catch (EMException ex) {
            EMLogger.logError("SCFHandlingController reference not found in controller repository: " + ex);
        }
    }

    /** Collector of one plan validation result per checked parameter; null collects nothing. */
    protected ValidationResults rnwPlanValidationResults = null;

    /**
     * Set this before validating. While it is null, no ValidationResult objects are created.
     * @param theResults the collector
     */
    public void setRnwPlanValidationResults(ValidationResults theResults) {
        rnwPlanValidationResults = theResults;
    }

    /**
     * Checks each metadata parameter of the MO class that {@link #paramValue} maps for the given
     * MO or list item, keyed by the MO's distName and index (and, for a list item, the list name
     * and the item index) as the populate classes read the result map.
     * @param theListType null for the MO's own parameters
     */
    protected void validateParams(SCFDataModel theModel, HashMap<ParameterIdentity, RAMLParameter> theResultMap,
            String theDistName, ListNamesType theListType, Integer theItemIndex, Integer theMoIndex,
            Object theItem, FileType theFileType) throws EMException {
        CheckParamRule checkParamRule = new CheckParamRule(theModel, moProps, theResultMap);
        for (String paramName : moProps.getParamPropsMap().keySet()) {
            String value = paramValue(paramName, theItem);
            if (value == null) {
                continue;
            }
            ParameterIdentity paramIdentity = theListType == null
                ? new ParameterIdentity(theDistName, paramName, theMoIndex)
                : new ParameterIdentity(theDistName, theListType.getListNamesTypeStr(), theItemIndex, paramName, theMoIndex);
            ValidationResult rnwValidationResult = null;
            if (rnwPlanValidationResults != null) {
                rnwValidationResult = new ValidationResult();
                checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
            }
            checkParamRule.paramRuleCheck(paramIdentity, value, theFileType, theItem);
            if (rnwValidationResult != null) {
                rnwPlanValidationResults.addResult(rnwValidationResult);
            }
        }
    }

    /**
     * The SCF string of the named parameter of the MO or list item, "" when its value is unset,
     * or null when the parameter is not one of that object's.
     */
    protected String paramValue(String theParamName, Object theItem) {
        return null;
    }

    /** The SCF string of a model value: "" for null, else its string form. */
    protected static String str(Object theValue) {
        return theValue == null ? "" : String.valueOf(theValue);
    }
}
