/*
 * Checks that one parameter has a value: a null value adds a "missing" row with ERROR status to
 * the modified-info list from the RuleInfo and returns a failure with a localized reason, and any
 * other value returns success. It also keeps a rule map keyed by operation mode, which callers
 * replace with setRulesMap and read back with getRuleMap.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

/* This class is used to check whether parameters are present in CM/SCF specs.
 * If not those are added with CM default values.
 *
 */
public class NotNullCheck extends Rule{
	
	/**
	 * Starts empty, so getRuleMap gives null for every mode until a map is set.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,  LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	/* The validate method will be implemented for returning the value 
	 * This returns the validated value
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		String PARAM_CANNOT_BE_NULL = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARAM_CANNOT_BE_NULL);
		String moName = null;
		ValRes validResult = new ValRes();
		// The list must exist because a null value is reported by adding a row to it; if the
		// RuleInfo or its list is missing, the result is a failure with no reason set.
		if(ruleInfo != null && ruleInfo.getMyModifiedInfoList() != null){
			Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();
			moName = ruleInfo.getMoName();
			String paramName = ruleInfo.getParamName();
			String paramValue = ruleInfo.getParamValue();
			// Only null counts as missing; an empty string passes as success.
			if ( paramValue == null ) {
				// The row names the parameter under moName, so the caller can list it with its
				// problem and the action text.
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), paramName,CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS)));				
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(PARAM_CANNOT_BE_NULL);
			}else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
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
		// Gives null for a mode that has no entry.
		return ruleMap.get(oprMode);
	}
	/**
	 * @param ruleMap the ruleMap to set
	 */
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Stores the given map itself, so later changes the caller makes to it show here.
		this.ruleMap = ruleMap;
	}
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap(){
		return ruleMap;
	}
}
