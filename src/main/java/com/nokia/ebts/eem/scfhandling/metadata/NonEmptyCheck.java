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

/**
 * NonEmptyCheck class for checking an IM Parameter value against the empty
 * value. A null value is not treated as empty.
 */

public class NonEmptyCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	/**
	 * This method takes a RuleInfo object as an argument & then it gets the
	 * parameter value from the RuleInfo object & checks for an empty value.
	 * If it is empty, an action is added to the ModifiedSCFList of RuleInfo &
	 * the ValRes object is set with validation result & a reason to it.
	 * 
	 * @param ruleInfo
	 *            object of RuleInfo
	 * @return object of ValRes
	 */

	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		// The message is looked up on every call, even when the input turns out to be null.
		String PARAM_CANNOT_BE_EMPTY = CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.PARAM_CANNOT_BE_EMPTY);
		ValRes validResult = new ValRes();
		// A null modified list also fails, because an empty value needs a list to append its row
		// to. No reason is set on this path.
		if (null == ruleInfo || null == ruleInfo.getMyModifiedInfoList()) {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		String paramValue = ruleInfo.getParamValue();
		Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo
				.getMyModifiedInfoList();
		String moName = ruleInfo.getMoName();
		String paramName = ruleInfo.getParamName();

		// Only the exact string "" counts as empty. Null passes, and so does whitespace such as "
		// ".
		if (null != paramValue && paramValue.equals("")) {
			// The row records the missing parameter against its MO name in the list obtained from
			// ruleInfo. The caller reads it from there.
			myModifiedInfoList
					.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moName,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							paramName,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS)));
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			validResult.setReason(PARAM_CANNOT_BE_EMPTY);

		} else {
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}

		return validResult;
	}

	/**
	 * This method gets the Rules set to rules map .
	 * 
	 * @param oprMode
	 *            enum type of operation mode enum
	 * @return map of rules.
	 */

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null when no rules are registered for oprMode.
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets the hash map of rules-rule map .
	 * 
	 * @param ruleMap
	 *            map of rules which needs to be set for operation.
	 */

	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Stores the given map itself, so later changes made by the caller are seen here. If the
		// map is null, getRuleMap throws NullPointerException.
		this.ruleMap = ruleMap;

	}

	/**
	 * This method gets the hash map of rules-rule map .
	 * 
	 * @return map of rules.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
