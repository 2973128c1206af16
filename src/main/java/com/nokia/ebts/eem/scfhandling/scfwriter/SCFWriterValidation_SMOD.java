/*
 * Checks one SMOD managed object's plain parameters and its two lists against the SMOD rules held
 * in the SCF metadata. The constructor fetches the SMOD MO properties once, and validateSMOD
 * reuses their parameter map for every pass. validateSMOD stores the data model and result map in
 * fields, then checks the plain parameters, then the link list, then the EXT AL BSC map list. Each
 * check builds a ParameterIdentity and a new CheckParamRule from the shared fields and passes it
 * the matching getter value as text. If setRnwPlanValidationResults was called beforehand, each
 * check method also creates a ValidationResult, hands it to CheckParamRule and adds it to that
 * collector.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * SCFWriter Validation SMOD class
 * 
 */

public class SCFWriterValidation_SMOD {

    // SCF document metadata
    private SCFDataModel scfDataModel = null;
    // moProperties
    MOProperties moProps = null;
    /**
     * Set on each validateSMOD call and passed to every CheckParamRule built afterwards, so all
     * checks of one call share the same map.
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	/**
	 * Stays null unless setRnwPlanValidationResults is called; while null, no ValidationResult
	 * objects are created or collected.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Holds the result for the check method now running; each check method replaces it with a new
	 * instance before using it.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

    /**
     * Constructor to initialize the SMOD MO properties.
     * 
     */
    public SCFWriterValidation_SMOD() {
        MetaData scfMetaData = null;
        try {
            // The controller comes from the shared repository by its id, and the cast assumes the
            // registered object is an SCFHandlingController.
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            // Only the SMOD entry of the CM data properties is kept; its parameter map is read
            // again on every validateSMOD call.
            moProps = scfMetaData.getCMDataProperties().getMOProps(
                    MoAttributeTagClassValueType.SMOD.getMoAttributeTagClassValueTypeStr());
        }
        catch (EMException ex) {
            // The error is only logged and construction completes, leaving moProps null;
            // validateSMOD reads moProps without a null check.
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }
    }

    /**
     * This method is for validating the SMOD MO
     * 
     * @parameters
     * 
     *             SCFDataModel scfDataModel--> SCF document Meta Data
     *             SMODmo mySMODMo--> ieml Object represents SMOD module data
     *             FileType fileType--> file type
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    public void validateSMOD(SCFDataModel scfDataModel, SMODmo mySMODMo, FileType fileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
        // Both fields must be set before any check, because each helper builds its CheckParamRule
        // from them rather than from arguments.
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;
        // Every key in this map is tried against every branch in the helpers; a key with no
        // matching branch produces no rule check.
        HashMap<String, ParamProperties> paramPropsMap = this.moProps.getParamPropsMap();
        // validating ordinary parameters as per rules
        validateParam(paramPropsMap, mySMODMo, fileType, i);

        // Link List
        ArrayList<LinkItem> myLinkItem = mySMODMo.getLinkItemList();
        // For each link item, every property key is checked. With 2 link items and 20 keys,
        // validateList builds 40 identities and calls validateListParam 40 times.
        validateList(myLinkItem, paramPropsMap, ListNamesType.LinkList, mySMODMo, fileType, i);
        // EXT AL BSC Map List
        ArrayList<EXTAlBSCMapItem> myEXTAlBSCMapItem = mySMODMo.getExtAlBSCMapList();
        // The same map and MO index are reused for the second list, so its identities differ from
        // the link list ones only by list name and item index.
        validateList(myEXTAlBSCMapItem, paramPropsMap, ListNamesType.EXTAlBSCMapList, mySMODMo, fileType, i);

    }

    /**
     * 
     * private function validates a list
     * 
     * paramIdentity -> Parameter identification for SMOD
     * 
     * listItem -> list object for LinkItem
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */

    private void validateListParam(ParameterIdentity paramIdentity, LinkItem listItem, FileType myFileType)
            throws EMException {

        // A new CheckParamRule is built for every item and key pair, so no rule state carries over
        // between checks.
        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        // The result object is created only when a collector is present, so CheckParamRule gets no
        // result target otherwise.
        if (rnwPlanValidationResults != null) {
        	rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
        	checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        if (paramName.equals(SMODMoPnameValueEnum.LINK_ID.toString())) {
            // String.valueOf turns the link id into the text the rule check compares; for a null
            // object reference it yields the text "null" instead of throwing.
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getLinkId()), myFileType, listItem);
        }

        if (paramName.equals(SMODMoPnameValueEnum.RADIO_MASTER.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getRadioMaster()), myFileType,
                    listItem);
        }
        // The result is added even when neither name matched, so the collector gets one entry per
        // item and key pair, 40 in the two-item example.
        if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * 
     * private function validates a list
     * 
     * paramIdentity -> Parameter identification for SMOD
     * 
     * listItem -> list object for EXTAlBSCMapItem
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */

    private void validateListParam(ParameterIdentity paramIdentity, EXTAlBSCMapItem listItem, FileType myFileType)
            throws EMException {
        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (rnwPlanValidationResults != null) {
        	rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
        	checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        // Only three names lead to a check here; any other key from the shared map leaves the
        // result empty before it is added.
        if (paramName.equals(SMODMoPnameValueEnum.EAC_ID.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getEacId()), myFileType, listItem);
        }

        if (paramName.equals(SMODMoPnameValueEnum.TYPE.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getType()), myFileType, listItem);
        }

        if (paramName.equals(SMODMoPnameValueEnum.BSC_ALARM_ID.toString())) {
            checkParamRule
                    .paramRuleCheck(paramIdentity, String.valueOf(listItem.getBscAlarmId()), myFileType, listItem);
        }
        // As in the link item check, one result is added per call whether or not a branch ran.
        if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * 
     * private function validates a list
     * 
     * itemList -> list of items to validate
     * 
     * listType -> list name type
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap,
            ListNamesType listType, SMODmo SMODMo, FileType fileType, Integer j) throws EMException {
        // A null list and an empty list are treated alike: both go to validateListRules, which
        // checks the list as a whole.
        if (null != itemList && !itemList.isEmpty()) {
            int listSize = itemList.size();
            // i is the position inside the list, while j is the MO index from the caller; both go
            // into each identity.
            for (Integer i = 0; i < listSize; i++) {
                Object listItem = itemList.get(i);
                Set<String> propertiesKeySet = paramPropsMap.keySet();
                Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
                while (paramKeyIterator.hasNext()) {
                    String nextParam = paramKeyIterator.next();
                    // The five-argument identity carries the list name and item position, so each
                    // key is identified separately for each list item.
                    ParameterIdentity listParamIdentity = new ParameterIdentity(SMODMo.getMyDistNameAtrb(),
                            listType.getListNamesTypeStr(), i, nextParam, j);
                    // The item is passed as an Object, and validateProperList picks the check
                    // method from its runtime type.
                    validateProperList(listItem, listParamIdentity, fileType);
                }
            }
        }
        else {
            // If the list is missing or empty, validate the list parameters
            // themselves
            validateListRules(paramPropsMap, listType, SMODMo, fileType, j);

        }
    }

    /**
     * 
     * private function validates SMOD parameters
     * 
     * paramPropsMap -> smod parameter properties
     * 
     * SMODMo -> smod mo data structure from ieml
     * 
     * fileType -> file type
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    private void validateParam(HashMap<String, ParamProperties> paramPropsMap, SMODmo SMODMo, FileType fileType,
            Integer i) throws EMException {
        ParameterIdentity paramIdentity;
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            String nextParam = paramKeyIterator.next();
            // The three-argument identity has no list name or item position, which marks these
            // keys as plain parameters of the MO.
            paramIdentity = new ParameterIdentity(SMODMo.getMyDistNameAtrb(), nextParam, i);
            validateParamRules(paramIdentity, SMODMo, fileType);
        }
    }

    /**
     * 
     * private function validates NONLIST SMOD parameters as per rules specify
     * in paramIdentity -> Parameter identification for SMOD
     * 
     * SMODMo -> smod mo data structure from ieml
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    private void validateParamRules(ParameterIdentity paramIdentity, SMODmo SMODMo, FileType myFileType)
            throws EMException {
        // Same result handling as the list checks: one ValidationResult per parameter key when a
        // collector is set.
        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (rnwPlanValidationResults != null) {
        	rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
        	checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }

        // The whole MO is passed to the rule check as its context object, in the slot used for the
        // list item in list checks.
        Object listItem = SMODMo;
        String paramName = paramIdentity.getParamName();

        // The else-if chain runs at most one check per key; keys such as the list names fall
        // through and only add an empty result below.
        if (paramName.equals(SMODMoPnameValueEnum.SYNC_MASTER.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getSyncMaster()), myFileType, listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getSyncHubEnabled()), myFileType,
                    listItem);

        }
        else if (paramName.equals(SMODMoPnameValueEnum.HOLD_OVER_1PPS_OUT_ENABLED.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getHoldover1ppsOutEnabled()), myFileType,
                    listItem);
        }
        else if (paramName.equals(SMODMoPnameValueEnum.SYNC_PROPAGATION_ENABLED.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getSyncPropagationEnabled()),
                    myFileType, listItem);
        }
        else if (paramName.equals(SMODMoPnameValueEnum.TECHNOLOGY.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getTechnology()), myFileType, listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.SER_NUM.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getSerNum()), myFileType, listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.PROD_CODE.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getProdCode()), myFileType, listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.NO_OF_NODES_TRANSMITTING.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getNoOfNodesTransmitting()), myFileType,
                    listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.NODE_SELECTION_THRESHOLD.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getNodeSelectionThreshold()),
                    myFileType, listItem);
        }
        else if (paramName.equals(SMODMoPnameValueEnum.MODULE_LOCATION.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getModuleLocation()), myFileType,
                    listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getAllSelectedBeams()), myFileType,
                    listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getSymmRFAllocEnabled()), myFileType,
                    listItem);
        }
        else if (paramName.equals(SMODMoPnameValueEnum.TEMP_SYNCH_RECOV_TIME.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getTempSyncMasterRecovTime()),
                    myFileType, listItem);
        }

        else if (paramName.equals(SMODMoPnameValueEnum.TEMP_SYNCH_TRIGGER_TIME.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getTempSyncMasterTriggerTime()),
                    myFileType, listItem);
        }
        else if (paramName.equals(SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(SMODMo.getPeerSmConnectionPort()), myFileType,
                    listItem);
        }
        
        // One result is added per key, so a properties map of 20 keys gives 20 entries from this
        // pass alone.
        if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
        }

    }

    /***
     * This method provides a simple validation for SMOD with no list
     * 
     * 
     */
    private void validateListRules(HashMap<String, ParamProperties> paramPropsMap, ListNamesType listType,
            SMODmo SMODMo, FileType myFileType, Integer i) throws EMException {
        // Unlike the other check methods, one CheckParamRule and one ValidationResult serve the
        // whole loop over all keys.
        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (rnwPlanValidationResults != null) {
        	rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
        	checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }

        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            String nextParam = paramKeyIterator.next();
            // The identity has no list name or position, because the list itself is missing and
            // only its presence rule is checked.
            ParameterIdentity paramIdentity = new ParameterIdentity(SMODMo.getMyDistNameAtrb(), nextParam, i);
            String paramName = paramIdentity.getParamName();
            // Only the key named after this list is checked, and the value given is the list name
            // itself, not any item data.
            if (listType == ListNamesType.LinkList && paramName.equals(ListNamesType.LinkList.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, ListNamesType.LinkList.toString(), myFileType, SMODMo);
            }

            // The listType test keeps the link list call from also checking the EXT AL BSC map
            // list key, and the reverse.
            if (listType == ListNamesType.EXTAlBSCMapList
                    && paramName.equals(ListNamesType.EXTAlBSCMapList.toString())) {
                checkParamRule
                        .paramRuleCheck(paramIdentity, ListNamesType.EXTAlBSCMapList.toString(), myFileType, SMODMo);
            }

        }
        // One result per call, holding whatever the loop's checks recorded.
        if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * 
     * private function validates a list
     * 
     * paramIdentity -> Parameter identification for SMOD
     * 
     * listItem -> list object
     * 
     * @return <code> None</code>.
     * @throws EMException
     *             <code>EMException</code> if validation fails.
     */
    private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType)
            throws EMException {

        // The two instanceof tests are independent; an item of neither type is skipped with no
        // check and no result.
        if (listObject instanceof LinkItem) {
            validateListParam(listParamIdentity, ((LinkItem) listObject), fileType);
        }
        if (listObject instanceof EXTAlBSCMapItem) {
            validateListParam(listParamIdentity, ((EXTAlBSCMapItem) listObject), fileType);
        }

    }
    
	/**
	 * Method to set rnwPlanValidation Results
	 * 
	 * @param rnwPlanValidationResults
	 *            -validation results.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		// Must be called before validateSMOD, because the check methods read this field at the
		// time they run.
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
