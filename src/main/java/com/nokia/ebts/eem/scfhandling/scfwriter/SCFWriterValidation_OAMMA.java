/*
 * Checks one OAMMAmo, and each entry of its remote MEP list, against the parameter rules that
 * metadata holds for the OAMMA class. validateOAMMA stores the data model and result map, runs
 * validateParam over the object's own fields, then runs validateList over getRemoteMepList. Each
 * pass walks every metadata parameter name. Scalar names are dispatched in validateParamRules,
 * while list entries go through validateProperList to validateListParam. Each dispatch builds a
 * fresh CheckParamRule whose outcome lands in the caller's result map, and if
 * setRnwPlanValidationResults was called first, a ValidationResult is also appended for each
 * dispatch.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMAMoPnameValueEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class  SCFWriterValidation_OAMMA  {
    /**
     * Stored by validateOAMMA and read by both rule-dispatch methods when they build a
     * CheckParamRule.
     */
    private SCFDataModel scfDataModel = null;
    /**
     * OAMMA parameter metadata. Its key set drives both the scalar pass and the list pass; it
     * stays null if the constructor's lookup fails.
     */
    MOProperties moProps = null;
    /**
     * Caller-owned map shared by the scalar and list checks; it is replaced on each validateOAMMA
     * call.
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;


    /**
     * When this is null, no ValidationResult objects are created at all.
     */
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Current check's result, overwritten by each dispatch before it is added to the collector.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;


    /**
     * Loads the OAMMA parameter properties once through the SCF handling controller; on
     * EMException only an error is logged, and moProps stays null.
     */
    public SCFWriterValidation_OAMMA() {
        MetaData scfMetaData = null;

        try {
            SCFHandlingController scfHandlingCtrl = 
                (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = 
                    scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.OAMMA.getMoAttributeTagClassValueTypeStr());
        } catch (EMException ex) {
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }
    }

    public void validateOAMMA(SCFDataModel scfDataModel, OAMMAmo myOAMMAMo, FileType fileType,
                              HashMap<ParameterIdentity, RAMLParameter> resultMap,
                              Integer i) throws EMException {
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // Scalar parameters are checked before the list entries, and both write into the same
        // resultMap.
        validateParam(paramPropsMap, myOAMMAMo, fileType, i);
        // A null list is allowed, because validateList then does nothing.
        ArrayList<MEPSetting> myMEPSetting = myOAMMAMo.getRemoteMepList();
        // The MO's own index i is passed as listIndex, so each list identity carries both the MO
        // index and the entry index.
        validateList(myMEPSetting, paramPropsMap, ListNamesType.REMOTE_MEP_LIST,  myOAMMAMo,
                            fileType, i);
    }


    /**
     * Checks one field of a MEPSetting entry. Only MEP_ID and MAC_ADDRESS are handled, matched
     * through getMyOAMMAMoPnameValueTypeStr rather than toString as in validateParamRules. Any
     * other name runs no check, but when collection is on it still adds a result.
     */
    private void validateListParam(ParameterIdentity paramIdentity, MEPSetting obj,
                                   FileType myFileType) throws EMException{
        CheckParamRule checkParamRule  = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (null != rnwPlanValidationResults) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        if (paramName.equals(OAMMAMoPnameValueEnum.MEP_ID.getMyOAMMAMoPnameValueTypeStr())) {
            // The entry itself is passed as the context object, so rules see the MEPSetting rather
            // than the parent MO.
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(obj.getMepId()), 
                                          myFileType, obj);
        } 
        // This is a separate if rather than an else-if, so it is evaluated even after the MEP_ID
        // test.
        if (paramName.equals(OAMMAMoPnameValueEnum.MAC_ADDRESS.getMyOAMMAMoPnameValueTypeStr())) {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(obj.getMacAddress()), 
                                          myFileType, obj);
        } 
        if (null != rnwPlanValidationResults) {
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }
    
    /**
     * Pairs every list entry with every metadata parameter name. For each pair it builds an
     * identity from the MO dist name, the list name, the entry index, the parameter name and the
     * outer listIndex. For example, 3 MEP entries and 10 metadata names give 30 identities and 30
     * calls to validateProperList; only those whose name is MEP_ID or MAC_ADDRESS can trigger a
     * rule check.
     */
    private <T> void validateList(ArrayList<T> itemList, 
                                  HashMap<String, ParamProperties> paramPropsMap, 
                                  ListNamesType listType, OAMMAmo OAMMAMo, 
                                  FileType fileType, Integer listIndex) throws EMException {
        if (null != itemList) {
            String paramName;
            ParameterIdentity listParamIdentity = null;
            T listItem;
            Set<String> propertiesKeySet = null;
            Iterator<String> paramKeyIterator = null;
            // The size is read once before the loop, so entries added during validation are not
            // visited.
            int listSize = itemList.size();
            for (Integer i = 0; i < listSize; i++) {
                listItem = itemList.get(i);
                // The full name set is walked again for each entry, including names that belong to
                // the scalar fields.
                propertiesKeySet = paramPropsMap.keySet();
                paramKeyIterator = propertiesKeySet.iterator();
                while (paramKeyIterator.hasNext()) {
                    paramName = paramKeyIterator.next();
                    listParamIdentity = 
                            new ParameterIdentity(OAMMAMo.getMyDistNameAtrb(), listType.getListNamesTypeStr(), 
                                                  i, paramName, listIndex);
                    validateProperList(listItem, listParamIdentity, fileType);
                }
            }
        }
    }

    /**
     * Builds one scalar identity per metadata name from the MO dist name and index i, and hands it
     * to validateParamRules.
     */
    private  void 
    validateParam(HashMap<String, ParamProperties> paramPropsMap, OAMMAmo OAMMAMo, 
                  FileType fileType, Integer i) throws EMException {
        ParameterIdentity paramIdentity;
        String paramName;
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            paramName = paramKeyIterator.next();
            paramIdentity = new ParameterIdentity(OAMMAMo.getMyDistNameAtrb(),  paramName, i);
            validateParamRules(paramIdentity,
                                                 OAMMAMo, fileType);
        }
    }


    /**
     * Maps a scalar parameter name to its getter and checks that value as text; ten names are
     * handled. Any other name, such as a list field name, runs no check.
     */
    private void validateParamRules(ParameterIdentity paramIdentity, OAMMAmo OAMMAMo,
                                    FileType myFileType) throws EMException {
        CheckParamRule checkParamRule  = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (null != rnwPlanValidationResults) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        // The whole MO is passed as the context object for every scalar check.
        Object listItem = OAMMAMo;
        String paramName = paramIdentity.getParamName();
        if (paramName.equals(OAMMAMoPnameValueEnum.MA_NAME.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getMaName()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.LOCAL_MEP_ID.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getLocalMepId()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.PORT_ID.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getPortID()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.ENABLE_CCM.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getCcmEnabled()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.CCM_TX_PERIOD.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getCcmTxPeriod()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.AIS_ENABLED.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getAisEnabled()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getAisClientMDLevel()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.AIS_TX_PERIOD.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getAisTxPeriod()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.VLAN_ID.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getVlanId()), 
                                          myFileType, listItem);
        } else if (paramName.equals(OAMMAMoPnameValueEnum.VLAN_PRIORITY.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity, 
                                          String.valueOf(OAMMAMo.getVlanPrio()), 
                                          myFileType, listItem);
        }
        // One result per metadata name is added, even when no branch matched.
        if (null != rnwPlanValidationResults) {
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    
    }
    /**
     * Only MEPSetting entries reach validateListParam; an entry of any other type, or a null
     * entry, fails the instanceof test and is skipped without error.
     */
    private void validateProperList(Object listObject,
                                      ParameterIdentity listParamIdentity, 
                                      FileType fileType) throws EMException{
        if (listObject instanceof MEPSetting)
            validateListParam(listParamIdentity, (MEPSetting)listObject, fileType);
    }
    

    /**
     * Must be called before validateOAMMA for results to be collected; null turns collection off.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
}
