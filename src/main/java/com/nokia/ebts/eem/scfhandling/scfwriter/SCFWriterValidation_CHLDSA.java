/*
 * Validates one CHLDSA managed object by running metadata-driven rule checks on its plain
 * parameters and on each string in its protected-planes list. The constructor loads the CHLDSA
 * parameter properties once from the SCF handling controller's metadata. validateCHLDSA stores the
 * data model and result map in fields, checks every metadata parameter name against the object's
 * getters, and then checks each list entry. Every check builds its own CheckParamRule over those
 * shared fields, and when a results collector has been set beforehand, each check helper adds one
 * ValidationResult to it.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CHLDSAPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_CHLDSA
{
    /**
     * Stored by validateCHLDSA and read when each CheckParamRule is built, so the helpers depend
     * on that call having run first.
     */
    private SCFDataModel scfDataModel = null;
    /**
     * CHLDSA property metadata from the constructor; left null if the controller lookup throws,
     * and validateCHLDSA reads it before anything else.
     */
    MOProperties moProps = null;
    /**
     * The caller's result map, stored by reference on each validateCHLDSA call and given to every
     * CheckParamRule.
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
    /**
     * Optional collector set through setRnwPlanValidationResults; while it is null no
     * ValidationResult objects are made.
     */
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Replaced at the start of each check helper and added to the collector at its end.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

    /**
     * An EMException from the controller lookup is logged and not rethrown, leaving moProps unset.
     */
    public SCFWriterValidation_CHLDSA()
    {
        MetaData scfMetaData = null;
        try
        {
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = scfMetaData.getCMDataProperties().getMOProps(
                    MoAttributeTagClassValueType.CHLDSA.getMoAttributeTagClassValueTypeStr());
        }
        catch (EMException ex)
        {
            EMLogger.logError("SCFHandllerController Reference not found in" + "controller repository:" + ex);
        }
    }

    /*
     * This method is called for validating data related to TAG class CHLDSA
     */
    public void validateCHLDSA(SCFDataModel scfDataModel, CHLDSAmo myCHLDSAMo, FileType fileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index) throws EMException
    {
        // Kept in fields because the private helpers construct CheckParamRule from them rather
        // than from method arguments.
        this.resultMap = resultMap;
        this.scfDataModel = scfDataModel;
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        /*************************Checking For Parameters*************************/
        validateParam(paramPropsMap, myCHLDSAMo, fileType, index);
        /*************************Checking For List PlanesProtected******************************/
        ArrayList<String> PlanesProtectedList = myCHLDSAMo.getPlanesProtected();
        // The protected-planes list holds plain strings; a null or empty list leads to no list
        // checks at all, with no check of the list as a whole.
        validateList(PlanesProtectedList, paramPropsMap, ListNamesType.PlanesProtected, myCHLDSAMo, fileType, index);
    }

    /**
     * Only the metadata name equal to the list name triggers a check, with the entry string used
     * as both value and context item; for any other name a result object is still added when a
     * collector is set.
     */
    private void validateListParam(ParameterIdentity paramIdentity, Object listItem, FileType myFileType)
            throws EMException
    {

        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (rnwPlanValidationResults != null)
        {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        if (paramName.equals(ListNamesType.PlanesProtected.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem), myFileType, listItem);
        }
        if (rnwPlanValidationResults != null)
        {
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }

    }

    /**
     * Pairs every entry with every metadata name: for example 3 planes and 7 names give 21
     * identities with itemIndex 0 to 2; a null list is skipped and an empty one runs zero
     * iterations.
     */
    private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap,
            ListNamesType listType, CHLDSAmo CHLDSAMo, FileType fileType, Integer index) throws EMException
    {
        /***************************Checking For LIST listName*************************/
        if (null != itemList)
        {
            int listSize = itemList.size();
            Integer itemIndex = 0;
            while (itemIndex < listSize)
            {
                T listItem = itemList.get(itemIndex);
                Set<String> propertiesKeySet = paramPropsMap.keySet();
                Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
                while (paramKeyIterator.hasNext())
                {
                    String nextParam = paramKeyIterator.next();
                    // The five-argument identity records the list name and the entry position
                    // along with the object's distinguished name and the caller's index.
                    ParameterIdentity listParamIdentity = new ParameterIdentity(CHLDSAMo.getMyDistNameAtrb(),
                            listType.getListNamesTypeStr(), itemIndex, nextParam, index);
                    validateProperList(listItem, listParamIdentity, fileType);
                }
                itemIndex++;
            }
        }
    }

    /**
     * Builds one identity per metadata name, without list name or entry position, and hands each
     * to validateParamRules.
     */
    private void validateParam(HashMap<String, ParamProperties> paramPropsMap, CHLDSAmo CHLDSAMo,
            FileType fileType, Integer index) throws EMException
    {
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext())
        {
            String nextParam = paramKeyIterator.next();
            ParameterIdentity paramIdentity = new ParameterIdentity(CHLDSAMo.getMyDistNameAtrb(), nextParam, index);
            validateParamRules(paramIdentity, CHLDSAMo, fileType);
        }

    }

    /**
     * Picks the getter for the matching parameter name, turns its value into text with
     * String.valueOf and checks it with the managed object as context; at most one branch runs,
     * and names outside these seven get no check.
     */
    private void validateParamRules(ParameterIdentity paramIdentity, CHLDSAmo CHLDSAMo, FileType myFileType)
            throws EMException
    {

        CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
        if (rnwPlanValidationResults != null)
        {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        Object listItem = CHLDSAMo;
        if (paramName.equals(CHLDSAPnameValueEnum.CHILD_SA_ID.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CHLDSAMo.getChildSaId()), myFileType,
                    listItem);
        }
        else if (paramName.equals(CHLDSAPnameValueEnum.TUNNEL_ID.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CHLDSAMo.getTunnelId()), myFileType, listItem);
        }
        else if (paramName.equals(CHLDSAPnameValueEnum.CHILD_SA_REKEY_TIME.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CHLDSAMo.getChildSaRekeyTime()), myFileType,
                    listItem);
        }
        else if (paramName.equals(CHLDSAPnameValueEnum.RX_ANTI_REPLAY_ENABLED.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CHLDSAMo.getRxAntiReplayEnabled()), myFileType,
                    listItem);
        }
        else if (paramName.equals(CHLDSAPnameValueEnum.ANTI_REPLAY_WINDOW.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CHLDSAMo.getAntiReplayWindow()), myFileType,
                    listItem);
        }
        else if (paramName.equals(CHLDSAPnameValueEnum.PERF_FWD_SEC_ENABLED.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CHLDSAMo.getPerfFwdSecEnabled()), myFileType,
                    listItem);
        }
        else if (paramName.equals(CHLDSAPnameValueEnum.SA_ENCRYPT_ALGO.toString()))
        {
            checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(CHLDSAMo.getSaEncryptAlgo()), myFileType,
                    listItem);
        }
        if (rnwPlanValidationResults != null)
        {
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }
    }

    /**
     * Only String entries are checked; anything else in the list is passed over.
     */
    private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType)
            throws EMException
    {
        if (listObject instanceof String)
        {
            validateListParam(listParamIdentity, (String) listObject, fileType);
        }
    }

    /**
     * Call before validateCHLDSA to collect outcomes; passing null turns collection off.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults)
    {
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }

}
