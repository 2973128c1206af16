package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class is used to see the parameter validated with specified list of operations defined in metadata.
 *
 */
public class Operation extends Rule{
	
	private ArrayList<MoAttributeTagOperationValueType> oprList = new ArrayList<MoAttributeTagOperationValueType>();
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,  LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	/**
	 * Getter for operations list.
	 * @return oprList
	 */
	public ArrayList<MoAttributeTagOperationValueType> getOprList() {
		// Returns the live list, so changes made by a caller alter what validate accepts.
		return oprList;
	}

	/**
	 * Adds an operation to the operations list.
	 * @param oprlist the operation to add
	 */
	public void setOprList(MoAttributeTagOperationValueType oprlist) {
		// Appends rather than replaces: each call adds one allowed operation, and duplicates are
		// kept.
		this.oprList.add(oprlist);
	}
	
	/*
	 * Validates ruleInfo and store the result in ValRes object.
	 * 
	 * @param - ruleInfo RuleInfo object.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		String OPERATION_CANNOT_BE = CommissioningUtil.getFromResourceBundle(ResourceBundleType.OPERATION_CANNOT_BE);
		ValRes validResult = new ValRes();
		if(ruleInfo != null){
			// Membership uses the equals of MoAttributeTagOperationValueType. With an empty list
			// every operation fails, and a null operation fails unless null was added.
			if(oprList.contains(ruleInfo.getMoOperation())){
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			}else{
				validResult.setValidationResult( ResultType.VALRES_FAILURE );
				// The reason carries the rejected operation's text, or "null" when there is none.
				validResult.setReason(OPERATION_CANNOT_BE+" "+ruleInfo.getMoOperation());
			}
		}else{
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}	
		return validResult;
	}
	/**
	 * Getter for Rule Maps.
	 * @return the ruleMap
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>  getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	/**
	 * @param ruleMap the ruleMap to set
	 */
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap(){
		return ruleMap;
	}
}
