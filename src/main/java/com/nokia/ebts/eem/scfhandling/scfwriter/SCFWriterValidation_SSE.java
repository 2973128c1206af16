package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SSEMOPnameValueType;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * SCFWriter Validation SSE class
 * 
 */

public class SCFWriterValidation_SSE extends MOValidationBase {
    // CheckParamRule instance
    CheckParamRule checkParamRule;
    // SCF document metadata
    private SCFDataModel scfDataModel = null;
    private ValidationResults rnwPlanValidationResults = null;
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;

    /**
     * Constructor to initialize SSE Object of SCF MO.
     * 
     */
    public SCFWriterValidation_SSE() {
        // moProps comes from the base class, keyed by the SSE plane tag. validate relies on it
        // being set.
        super(MoAttributeTagClassValueType.SSE_PLANE.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * This method is for validating SSE MO
     * 
     * @parameters
     * 
     *             SCFDataModel scfDataModel--> SCF document Meta Data SSEPlaneMO sseMO--> ieml Object represents SSE module data
     *             FileType fileType--> file type
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    public void validate(SCFDataModel scfDataModel, SSEPlaneMO sseMO, FileType fileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index) throws EMException {

        // These fields are overwritten on every call and read by the private helpers, so an
        // instance handles one SSE MO at a time.
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;

        HashMap<String, ParamProperties> paramPropsMap = this.moProps.getParamPropsMap();
        // One checker is shared by every item and parameter in this call. Each helper call only
        // swaps the result object it reports into.
        checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);

        // SseList
        List<SSEPlane> mySSEPlaneList = sseMO.getSSEPlaneList();
        validateList(mySSEPlaneList, paramPropsMap, ListNamesType.SSEPlaneList, sseMO, fileType, index);

    }

    /**
     * private function validates a SSE list
     * 
     * itemList -> list of SSE items
     * 
     * listType -> list name type
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    private <T> void validateList(List<T> itemList, HashMap<String, ParamProperties> paramPropsMap,
            ListNamesType listType, SSEPlaneMO ipsecMO, FileType fileType, Integer j) throws EMException {
        // Only a null list is skipped. An empty list simply loops zero times, and unlike SMOD, no
        // list-level rule check runs in either case.
        if (null != itemList) {
            int listSize = itemList.size();
            for (Integer i = 0; i < listSize; i++) {
                Object listItem = itemList.get(i);
                Set<String> propertiesKeySet = paramPropsMap.keySet();
                Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
                while (paramKeyIterator.hasNext()) {
                    String nextParam = paramKeyIterator.next();
                    // ipsecMO is the SSE MO passed in from validate. Its name is used to build the
                    // identity.
                    ParameterIdentity listParamIdentity = new ParameterIdentity(ipsecMO.getMyDistNameAtrb(),
                            listType.getListNamesTypeStr(), i, nextParam, j);
                    validateProperList(listItem, listParamIdentity, fileType);
                }
            }
        }
    }

    /**
     * private function validate used to validate Object type data
     * 
     * paramIdentity -> Parameter identification for SSE
     * 
     * listItem -> list object
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType)
            throws EMException {

        // Anything other than an SSEPlane in the list runs no checks.
        if (listObject instanceof SSEPlane) {
            validateListParamSSEPlaneSettings(listParamIdentity, ((SSEPlane) listObject), fileType);
        }
    }

    /**
     * private function for validating SSE Plane Settings
     * 
     * paramIdentity -> Parameter identification
     * 
     * listItem -> list object for SSEPlane
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */

    private void validateListParamSSEPlaneSettings(ParameterIdentity paramIdentity, SSEPlane listItem,
            FileType myFileType) throws EMException {

        String paramName = paramIdentity.getParamName();
        if (rnwPlanValidationResults != null) {
        	rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
        	// The shared checker is pointed at a new result for this (item, key) pair. Findings
        	// from earlier pairs stay in the results they were already added to.
        	checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        if (paramName.equals(SSEMOPnameValueType.sseId.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getSSEID()), myFileType, listItem);
        }
        // A null address skips the check entirely instead of checking the text "null". sseId has
        // no such guard because it goes through String.valueOf.
        if (paramName.equals(SSEMOPnameValueType.ipAddress.toString()) && null != listItem.getSSEIP()) {
            checkParamRule.paramRuleCheck(paramIdentity, listItem.getSSEIP().toString(), myFileType, listItem);
        }

        // The IPsec state is checked only when the IPSEC feature is supported and the state is
        // set. Otherwise the parameter is not checked at all.
        if (paramName.equals(SSEMOPnameValueType.ipSecState.toString())
                && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.IPSEC)
                && null != listItem.getIpSecState()) {
            checkParamRule.paramRuleCheck(paramIdentity, listItem.getIpSecState().toString(), myFileType,
                    listItem);
        }

        // One result is added for every (item, key) pair, even when no name above matched or a
        // guard skipped the check.
        if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
        }

    }
    
	/**
	 * Method to set rnwPlanValidation Results
	 * 
	 * @param rnwPlanValidationResults
	 *            -validation results.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
