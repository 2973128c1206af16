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
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class will encapsulate 'LSECT' MO's validation rules 
 * and validates all the parameters and list items of the MO.
 *
 */

public class SCFWriterValidation_LSECT {

    private SCFDataModel scfDataModel = null;
    MOProperties moProps = null;
    private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
    private ValidationResults rnwPlanValidationResults = null;
    /**
     * Holds only the result of the check now running; each rule check replaces it before use and
     * adds it to rnwPlanValidationResults afterwards.
     */
    private ValidationResult rnwValidationResult = null;

    
    /**
     * If the controller lookup throws EMException, the error is only logged and moProps stays
     * null, so later validate calls have no parameter metadata to read.
     */
    public SCFWriterValidation_LSECT() {
        MetaData scfMetaData = null;
        try {
            SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfMetaData = scfHandlingCtrl.getMetaData();
            moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.LSECT.getMoAttributeTagClassValueTypeStr());
        } catch (EMException ex) {
            EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
        }
    }

    /**
     * This method will validate the parameters and lists of the MO
     * @param scfDataModel Contains all the scf data objects
     * @param myLSECTMo contain 'LSECT' MO's information
     * @param fileType Contains filetype
     * @param resultMap collects the validation results per parameter
     * @param i index of the MO
     * @throws EMException
     */
    public void validateLSECT(SCFDataModel scfDataModel, LSECTmo myLSECTMo, FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
        
      // The helper methods read these fields when they build each CheckParamRule, so they must be
      // set before any validation step below.
      this.resultMap = resultMap;
      this.scfDataModel = scfDataModel;
      // get param list map        
      HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
      // validate params
      validateParam(paramPropsMap, myLSECTMo, fileType, i);
      
      // get resource item list
        ArrayList<Integer> ResourceListList = myLSECTMo.getResourceItemList();
        // validate resource item list
        validateList(ResourceListList, paramPropsMap, ListNamesType.ResourceList, myLSECTMo, fileType, i);
        
        // get beam list
        ArrayList<BeamItem> BeamItemList =  myLSECTMo.getBeamList();
        // validate beam list
        validateList(BeamItemList, paramPropsMap, ListNamesType.BEAMLIST, myLSECTMo, fileType, i);
        
        // get Tx Rx usage list
        ArrayList<TxRxUsage> TxRxUsageList = myLSECTMo.getTxRxUsageList();
        // validate tx-rx usage list
        validateList(TxRxUsageList, paramPropsMap, ListNamesType.TX_RX_USAGE_LIST, myLSECTMo, fileType, i);
        
    }
    
    /**
     * This method will group all the list item together and will pass that to validate method
     * @param itemList Item list such as resource list, beam list, tx rx usage list
     * @param paramPropsMap contain all the parameter properties
     * @param listType list name
     * @param LSECTMo LSECT MO data objet
     * @param fileType filetype
     * @param j index of the MO
     * @throws EMException
     */
    private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap, 
              ListNamesType listType, LSECTmo LSECTMo, FileType fileType, Integer j) throws EMException {

      // A null list is skipped without adding any result. An empty list also adds nothing, because
      // the loop below runs zero times.
      if (null == itemList) {
        return;
      }

      int listSize = itemList.size();

        Integer i = 0;
        while (i < listSize) {
          T listItem = itemList.get(i);
          // Every parameter name known for the MO is tried against every item, and the typed
          // overloads ignore names they do not handle. For example, 3 beam items and 10 known
          // parameters make 30 calls.
          Set<String> propertiesKeySet = paramPropsMap.keySet();      
          Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

          while (paramKeyIterator.hasNext()) {
              String nextParam = paramKeyIterator.next();
              // The key holds the list name, the item index i and the MO index j, so the same
              // parameter in different items, lists or MOs gets its own resultMap entry. ANTL_ID,
              // for example, appears in both the beam and tx-rx lists.
              ParameterIdentity listParamIdentity = new ParameterIdentity(LSECTMo.getMyDistNameAtrb(),listType.getListNamesTypeStr(),i,nextParam,j);
              validateProperList(listItem, listParamIdentity, fileType);
          }
        i++;
        }

    }
    
    /**
     *  This method will validate all params based on its rules 
     *  which are defined in xml
     * @param paramPropsMap contain all the parameters properties
     * @param LSECTMo LSECT object
     * @param fileType filetype 
     * @param i index of the MO
     * @throws EMException
     */
    private void validateParam(HashMap<String, ParamProperties> paramPropsMap,
            LSECTmo LSECTMo, FileType fileType, Integer i) throws EMException {

        // Checks only the MO-level parameters. List items are handled by validateList with their
        // own identities.
        Set<String> propertiesKeySet = paramPropsMap.keySet();
        // Get map iterator.
        Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
        while (paramKeyIterator.hasNext()) {
            String nextParam = paramKeyIterator.next();
            ParameterIdentity paramIdentity = new ParameterIdentity(LSECTMo.getMyDistNameAtrb(), nextParam, i);
            validateParamRules(paramIdentity, LSECTMo, fileType);
        }
    }
    
        
    /**
     * This method checks for the rule on a parameter.
     *
     * @param paramIdentity parameter identity
     * @param LSECTMo contain list of items read from scf file
     * @param myFileType contains file type
     * @throws EMException
     */
    private void validateParamRules(ParameterIdentity paramIdentity, 
            LSECTmo LSECTMo, FileType myFileType ) throws EMException {

        // A fresh checker is built for each parameter. It records into the shared resultMap and,
        // when plan results are collected, into a new ValidationResult.
        CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, resultMap);
              if (rnwPlanValidationResults != null) {
                rnwValidationResult = new ValidationResult();
                checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
              }

            String paramName = paramIdentity.getParamName();
            // The whole MO is passed as the item context of the check.
            Object listItem = LSECTMo;
            if (paramName.equals(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(LSECTMo.getAnchorNodeId()), myFileType, listItem);
            } else if (paramName.equals(LSECTMoPnameValueEnum.PER_TRX_POWER.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(LSECTMo.getPerTrxPower()), myFileType, listItem);
            } else if(paramName.equals(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(LSECTMo.getTxPowerPooling()), myFileType, listItem);
            }
            
          // This runs for every parameter name, so a ValidationResult is added even when no branch
          // above matched.
          if (rnwPlanValidationResults != null) {
            this.rnwPlanValidationResults.addResult(rnwValidationResult);
          }

    }
    
    /** This method validate each item in the list for a parameter
     * @param listObject item list Resource list, beam, tx rx usage
     * @param listParamIdentity paramter and its properties 
     * @param fileType filetype
     * @throws EMException
     */
    private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType) throws EMException {
        // T is erased at run time, so the item's actual class picks the handler. Items of any
        // other class are not checked.
        if (listObject instanceof Integer) {
            // There is no Integer overload, so this call goes to the Object version that checks
            // resource list entries.
            validateListParam(listParamIdentity, (Integer) listObject, fileType);
        }
        if(listObject instanceof BeamItem) {
            validateListParam(listParamIdentity, (BeamItem) listObject, fileType);
        }
        if(listObject instanceof TxRxUsage) {
            validateListParam(listParamIdentity, (TxRxUsage) listObject, fileType);
        }
    }
    
    /** This method will check for atomic parameter validation rules, 
     * ResourceItem and beam list contain atomic paramter so once we found validate those paramter
     * otherwise skip it.  
     * @param paramIdentity parameter identity
     * @param resourceListObject integer type object from resourceitemlist
     * @param myFileType filetype 
     * @throws EMException
     */
    private void validateListParam(ParameterIdentity paramIdentity, Object resourceListObject, FileType myFileType) throws EMException {

        CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, resultMap);
            if (rnwPlanValidationResults != null) {
                rnwValidationResult = new ValidationResult();
                checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
            }

            String paramName = paramIdentity.getParamName();
            // A resource entry is a bare number, so the parameter key is compared with the list
            // name itself rather than with an LSECT parameter constant.
            if (paramName.equals(ListNamesType.ResourceList.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(resourceListObject), myFileType, resourceListObject);
            }

            if (rnwPlanValidationResults != null) {
                this.rnwPlanValidationResults.addResult(rnwValidationResult);
            }
        
    }
    
    
    /** This method will check for atomic parameter validation rules, 
     * ResourceItem and beam list contain atomic paramter so once we found validate those paramter
     * otherwise skip it.  
     * @param paramIdentity parameter identity
     * @param beamListObject item of the beam list
     * @param myFileType filetype 
     * @throws EMException
     */
    private void validateListParam(ParameterIdentity paramIdentity, BeamItem beamListObject, FileType myFileType) throws EMException {

        CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, resultMap);
            if (rnwPlanValidationResults != null) {
                rnwValidationResult = new ValidationResult();
                checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
            }

            String paramName = paramIdentity.getParamName();
            // These are separate ifs, not else-if. Each name can still match at most one constant,
            // so at most one check runs per call.
            if (paramName.equals(LSECTMoPnameValueEnum.ANTL_ID.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(beamListObject.getAntId()), myFileType, beamListObject);
            }
            if (paramName.equals(LSECTMoPnameValueEnum.BEAM_ID.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(beamListObject.getBeamId()), myFileType, beamListObject);
            }

            if (rnwPlanValidationResults != null) {
                this.rnwPlanValidationResults.addResult(rnwValidationResult);
            }
        
    }
    
    /** This method will check for atomic parameter validation rules, 
     * ResourceItem and txrx usage list contain atomic paramter so once we found validate those paramter
     * otherwise skip it.  
     * @param paramIdentity parameter identity
     * @param txrxListObject item of the tx rx usage list
     * @param myFileType filetype 
     * @throws EMException
     */
    private void validateListParam(ParameterIdentity paramIdentity, TxRxUsage txrxListObject, FileType myFileType) throws EMException {

        CheckParamRule checkParamRule = new CheckParamRule(this.scfDataModel, this.moProps, resultMap);
            if (rnwPlanValidationResults != null) {
                rnwValidationResult = new ValidationResult();
                checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
            }

            String paramName = paramIdentity.getParamName();
            // ANTL_ID is also checked for beam items; the list name in paramIdentity keeps the two
            // results apart.
            if (paramName.equals(LSECTMoPnameValueEnum.ANTL_ID.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(txrxListObject.getAntId()), myFileType, txrxListObject);
            }
            if (paramName.equals(LSECTMoPnameValueEnum.TX_RX_USAGE.toString())) {
                checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(txrxListObject.getTxrxUsage()), myFileType, txrxListObject);
            }

            if (rnwPlanValidationResults != null) {
                this.rnwPlanValidationResults.addResult(rnwValidationResult);
            }
        
    }
    
    
    /**
     * @param rnwPlanValidationResults the rnwPlanValidationResults to set
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
        // This must be set before validateLSECT for ValidationResults to be collected. While it is
        // null, the checks still fill resultMap only.
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }    

}
