/*
 * Checks each parameter of one RET managed object, and each entry of its antenna id list, against
 * the rule set for the RET MO class. The constructor fetches that rule set from the SCF handling
 * controller's metadata. validateRET then stores the data model and resultMap in fields, validates
 * the scalar parameters named by the metadata and finally the list entries. Each check builds its
 * own CheckParamRule from those fields. When setRnwPlanValidationResults was called beforehand,
 * each check records into a fresh ValidationResult that is appended to the shared collection.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Has no base class and loads its MO properties itself in the constructor.
 */
public class SCFWriterValidation_RET {

    /**
     * Set by validateRET and read by each CheckParamRule built afterwards.
     */
    private SCFDataModel scfDataModel = null;

    /**
     * Stays null if the constructor's controller lookup fails, and validateRET then throws
     * NullPointerException at getParamPropsMap.
     */
    MOProperties moProps = null;

    /**
     * holds all the parameters which need to updated in result string if
     * they are disabled
     */
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;

    /**
     * The RNW validation results.
     */
    private ValidationResults rnwPlanValidationResults = null;

    /**
     * The RNW validation result.
     */
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

    /**
     * Looks up the controller in the repository by id, casts it, and reads the RET entry of the CM
     * data properties. An EMException does not propagate from here; it is logged and moProps keeps
     * its null value.
     */
    public SCFWriterValidation_RET() {

        final MetaData scfMetaData;

        SCFHandlingController scfHandlingCtrl;
        try {
            scfHandlingCtrl =
                    (SCFHandlingController) ControllerRepository
                            .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();

            moProps =
                    scfMetaData.getCMDataProperties().getMOProps(
                            MoAttributeTagClassValueType.RET
                                    .getMoAttributeTagClassValueTypeStr());

        } catch (EMException ex) {
            EMLogger.logError("SCFHandllerController Reference not found in"
                    + "controller repository:" + ex);
        }
    }

    /**
     * @param scfDataModel
     * @param myRETMo
     * @param fileType
     * @param resultMap
     * @param i
     * @throws EMException
     */
    public void validateRET(SCFDataModel scfDataModel, RETmo myRETMo,
            FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {

        // add resultmap to check if any parameter need to updated in
        // resultString
        this.resultMap = resultMap;

        // add scfdatamodel into this
        this.scfDataModel = scfDataModel;

        HashMap<String, ParamProperties> paramPropsMap =
                moProps.getParamPropsMap();

        // Scalar checks run before list checks. Both rely on the scfDataModel and resultMap fields
        // set just above, which is why those assignments come first.
        validateParam(paramPropsMap, myRETMo, fileType, i);
        ArrayList<Integer> antIdListList = myRETMo.getAntIdList();

        // The same paramPropsMap is reused for the list, so each antenna id is paired with every
        // parameter name of the RET class.
        validateList(antIdListList, paramPropsMap, ListNamesType.ANTL_ID_LIST,
                myRETMo, fileType, i);

    }

    /**
     * Only an identity whose parameter name equals the antenna id list name triggers a check, with
     * the id's text as the value and the id itself as context. For other names, a result holding
     * no check is still appended when collection is on.
     */
    private void validateListParam(ParameterIdentity paramIdentity,
            Object listItem, FileType myFileType) throws EMException {
        // A new CheckParamRule per call, built from the fields validateRET set.
        CheckParamRule checkParamRule =
                new CheckParamRule(scfDataModel, moProps, resultMap);
        if (rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        if (paramName.equals(ListNamesType.ANTL_ID_LIST.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf((listItem)), myFileType, listItem);
        }
        if (rnwPlanValidationResults != null) {
            // pass the rnw validation result.
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }

    }

    /**
     * For each item and every metadata key, builds an identity of MO name, list name, item
     * position, key and the caller's index j. For example, 2 antenna ids and 10 keys give 20 calls
     * to validateProperList. A null list is skipped.
     */
    private <T> void validateList(ArrayList<T> itemList,
            HashMap<String, ParamProperties> paramPropsMap,
            ListNamesType listType, RETmo RETMo, FileType fileType, Integer j)
            throws EMException {
        if (null != itemList) {
            int listSize = itemList.size();
            for (Integer i = 0; i < listSize; i++) {
                T listItem = itemList.get(i);
                Set<String> propertiesKeySet = paramPropsMap.keySet();
                Iterator<String> paramKeyIterator =
                        propertiesKeySet.iterator();
                while (paramKeyIterator.hasNext()) {
                    String nextParam = paramKeyIterator.next();
                    ParameterIdentity listParamIdentity =
                            new ParameterIdentity(RETMo.getMyDistNameAtrb(),
                                    listType.getListNamesTypeStr(),
                                    i, nextParam, j);
                    validateProperList(listItem, listParamIdentity, fileType);
                }
            }
        }
    }

    /**
     * Builds one ParameterIdentity per metadata key, without list parts. Names with no branch in
     * validateParamRules are passed through but not checked.
     */
    private void validateParam(HashMap<String, ParamProperties> paramPropsMap,
            RETmo RETMo, FileType fileType, Integer i) throws EMException {
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            String nextParam = paramKeyIterator.next();
            ParameterIdentity paramIdentity =
                    new ParameterIdentity(RETMo.getMyDistNameAtrb(), nextParam, i);
            validateParamRules(paramIdentity, RETMo, fileType);
        }
    }

    /**
     * @param paramIdentity
     * @param RETMo
     * @param myFileType
     * @throws EMException
     */
    private void validateParamRules(ParameterIdentity paramIdentity, RETmo RETMo,
            FileType myFileType) throws EMException {
        // Built for each parameter from the fields validateRET set.
        CheckParamRule checkParamRule =
                new CheckParamRule(scfDataModel, moProps, resultMap);
        if (rnwPlanValidationResults != null) {
            rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
            checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
        }
        String paramName = paramIdentity.getParamName();
        Object listItem = RETMo;
        // At most one getter is checked per call, chosen by parameter name. String.valueOf turns a
        // null object into "null".
        if (paramName.equals(RETMoPnameValueEnum.ACTIVE.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getActive()), myFileType, listItem);
        }
        else if (paramName.equals(RETMoPnameValueEnum.CONNECTION.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getConnection()), myFileType, listItem);
        }
        else if (paramName.equals(RETMoPnameValueEnum.PROD_CODE.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getProdCode()), myFileType, listItem);
        }
        else if (paramName.equals(RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE
                .toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getScannedAntennaInterface()),
                    myFileType, listItem);
        }
        else if (paramName.equals(RETMoPnameValueEnum.SER_NUM.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getSerNum()), myFileType, listItem);
        }
        else if (paramName.equals(RETMoPnameValueEnum.TILT_ANGLE.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getTiltAngle()), myFileType, listItem);
        }
        else if (paramName.equals(RETMoPnameValueEnum.BASE_STATION_ID
                .toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getBaseStationID()), myFileType, listItem);
        }
        else if (paramName.equals(RETMoPnameValueEnum.SECTOR_ID.toString())) {
            checkParamRule.paramRuleCheck(paramIdentity,
                    String.valueOf(RETMo.getSectorID()), myFileType, listItem);
        }

        // Appended once per parameter, whether or not a branch matched.
        if (rnwPlanValidationResults != null) {
            // pass the rnw validation result.
            rnwPlanValidationResults.addResult(rnwValidationResult);
        }

    }

    /**
     * @param listObject
     * @param listParamIdentity
     * @param fileType
     * @throws EMException
     */
    private void validateProperList(Object listObject,
            ParameterIdentity listParamIdentity, FileType fileType)
            throws EMException {

        // Only Integer items reach validateListParam; items of any other type are passed over with
        // no check and no result.
        if (listObject instanceof Integer) {
            validateListParam(listParamIdentity, (Integer) listObject, fileType);

        }

    }

    /**
     * @param rnwPlanValidationResults
     *            the rnwPlanValidationResults to set
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        // Must be set before validateRET for per-check results to be collected; left null, no
        // results are gathered.
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }

}
