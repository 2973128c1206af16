/*
 * Checks the parameters of one WLCEL managed object against rules taken from SCF metadata. The
 * constructor fetches the WLCEL MO properties from the SCF handling controller. validateWLCEL then
 * walks every parameter name in those properties twice: first as top-level attributes of the MO,
 * then once for each item of its resource list. For each name, a new CheckParamRule receives the
 * matching value as text along with the shared result map. If setRnwPlanValidationResults was
 * called beforehand, each checked name also adds one RNW plan result to that collection.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_WLCEL {
                
	/**
	 * Set by each validateWLCEL call and handed to every CheckParamRule created after it.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * Properties of the WLCEL MO class; its parameter map drives both the top-level pass and the
	 * list pass.
	 */
	MOProperties moProps = null;
	//The map of RAML parameters
    private HashMap<ParameterIdentity,RAMLParameter> resultMap = null;
    //RNW Plan Validation results, null unless set
    private ValidationResults rnwPlanValidationResults = null;
    //RNW Plan Validation Result, only created when results are set
    private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
                
        /**
         * Looks up the WLCEL MO properties once per instance; if the controller lookup throws
         * EMException, the error is only logged and moProps keeps its null value.
         */
        public SCFWriterValidation_WLCEL(){
                MetaData scfMetaData = null;
                try {
                        SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
                                        .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
                        scfMetaData = scfHandlingCtrl.getMetaData();
                        moProps = scfMetaData
                                        .getCMDataProperties()
                                        .getMOProps(
                                                        MoAttributeTagClassValueType.WLCEL
                                                                        .getMoAttributeTagClassValueTypeStr());

                }
                catch (EMException ex) {
                        EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
                        
                }
        }
        
        /**
         * Stores the data model and result map for the helpers, then validates the top-level
         * attributes and after them the resource list; i is the MO index carried into every
         * ParameterIdentity built, and the same paramPropsMap feeds both passes.
         */
        public void validateWLCEL (SCFDataModel scfDataModel, WLCELmo myWLCELMo, FileType fileType, 
        		HashMap<ParameterIdentity,RAMLParameter> resultMap, Integer i) throws EMException {
			
        	this.resultMap = resultMap;
			this.scfDataModel = scfDataModel;
			//1st Level parameters
			HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
			validateParam(paramPropsMap, myWLCELMo, fileType, i);
			//Get Multiplicity parameter
			ArrayList<ResourceItem> myResourceItem = myWLCELMo.getResourceList();
			//Get List parameter
			validateList(myResourceItem, paramPropsMap, ListNamesType.ResourceList, myWLCELMo, fileType, i);
		}
        

	/**
	 * Runs the rule check for one resource item parameter. Only ANTL_ID and TX_RX_USAGE take a
	 * value from the item, so any other name triggers no check, yet a fresh result is still added
	 * when RNW results are collected.
	 */
	private void validateListParam(ParameterIdentity paramIdentity, ResourceItem listItem, FileType myFileType) throws EMException {
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		// RNW Plan Validation Results setup
		if (rnwPlanValidationResults != null) {
			// A new result object for each parameter keeps one parameter's outcome apart from the
			// next; the shared field is overwritten on every call.
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		String paramName = paramIdentity.getParamName();
		
		
		if (paramName.equals(WLCELMoPnameValueEnum.ANTL_ID.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getAntlId()),myFileType, listItem);
		}
		if (paramName.equals(WLCELMoPnameValueEnum.TX_RX_USAGE.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTxRxUsage()),myFileType, listItem);
		}
		
		// Add result of the RNWPlan Validation Rule for the parameter
		if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
		
	}
	
	/**
	 * Builds one identity per item and per parameter name, indexed by item position i and the
	 * outer MO index j; for example, 2 resource items and 5 names in paramPropsMap give 10
	 * identities. A null list skips the pass entirely.
	 */
	private <T> void validateList (ArrayList<T> itemList,
			HashMap<String, ParamProperties> paramPropsMap,
			ListNamesType listType,
			WLCELmo WLCELMo,
                        FileType fileType,
			Integer j) throws EMException {
	         if ( null != itemList) {
	        	 int listSize = itemList.size();
		        for (Integer i = 0; i< listSize; i++) {
		        	T listItem = itemList.get(i);
			        Set<String> propertiesKeySet = paramPropsMap.keySet();
					Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
					while (paramKeyIterator.hasNext()) {
						String nextParam = paramKeyIterator.next();
						ParameterIdentity listParamIdentity = new ParameterIdentity(WLCELMo.getMyDistNameAtrb(),
                                        listType.getListNamesTypeStr(), i, nextParam, j);
                        // Only ResourceItem entries reach a check; validateProperList passes over
                        // items of any other type.
                        validateProperList(listItem, listParamIdentity, fileType);
					}
				}
		 }
	}
	
	/**
	 * Top-level pass: one identity per parameter name, built from the MO's distinguished name
	 * attribute and index i, with no list name or item position.
	 */
	private void validateParam(HashMap<String, ParamProperties> paramPropsMap, WLCELmo WLCELMo,
                       FileType fileType, Integer i) throws EMException {
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		while (paramKeyIterator.hasNext()) {
			String nextParam = paramKeyIterator.next();
			ParameterIdentity paramIdentity = new ParameterIdentity(WLCELMo
					.getMyDistNameAtrb(), nextParam, i);
			validateParamRules(paramIdentity, WLCELMo, fileType);
		}

	}
        
	/**
	 * Matches the name against DEFAULT_CARRIER, MAX_CARRIER_POWER and MIMO_TYPE and checks the
	 * MO's value for it, passing the MO itself as the item context. Names outside these three are
	 * not checked but still add a result when RNW results are collected.
	 */
	private void validateParamRules(ParameterIdentity paramIdentity, WLCELmo WLCELMo,
			FileType myFileType) throws EMException {

		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,
				moProps, resultMap);
		// RNW Plan Validation Results setup
		if (rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		Object listItem = WLCELMo;
		String paramName = paramIdentity.getParamName();
		if (paramName.equals(WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(WLCELMo.getDefaultCarrier()),myFileType, listItem);
		} 
		
		else if (paramName.equals(WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString())) {
			// The power value yields a string for a given index, so the index is derived from the
			// MO's distinguished name; when the value is absent, String.valueOf produces the text
			// "null" for the check.
			if (WLCELMo.getMaxCarrierPower() != null) {
				checkParamRule
						.paramRuleCheck(
								paramIdentity,
								WLCELMo.getMaxCarrierPower().getStringValue(
										MEManagedObjectUtil
												.getDistNameIndex(WLCELMo
														.getMyDistNameAtrb())),  myFileType, listItem);
			} else {
				checkParamRule.paramRuleCheck(paramIdentity, String
						.valueOf(WLCELMo.getMaxCarrierPower()), myFileType,
						listItem);
			}
		} else if (paramName.equals(WLCELMoPnameValueEnum.MIMO_TYPE.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String
					.valueOf(WLCELMo.getMimoType()),myFileType, listItem);
		}

		// Add result of the RNWPlan Validation Rule for the parameter
		if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}
 	
	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType) throws EMException {
		if (listObject instanceof ResourceItem) {
			validateListParam(listParamIdentity, (ResourceItem) listObject, fileType);
		}	
	}
        
	/**
	 * @param rnwPlanValidationResults the rnwPlanValidationResults to set
	 */
	public void setRnwPlanValidationResults(
			ValidationResults rnwPlanValidationResults) {
		// Must be set before validateWLCEL for RNW plan results to be gathered; while it is null,
		// no ValidationResult objects are created.
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}		
}
