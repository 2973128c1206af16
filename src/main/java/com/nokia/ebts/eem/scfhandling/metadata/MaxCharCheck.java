/*
 * Fails a parameter value whose length exceeds a configured maximum and puts the limit into the
 * failure reason. The maximum is set through setMaxCharSize and defaults to zero, and the rule map
 * is only stored and read back by operation mode.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MaxCharCheck extends Rule {
	/**
	 * With the default of 0, every non-empty value fails the check until a maximum is set.
	 */
	private int maxCharSize = 0;
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	public int getMaxCharSize() {
		return maxCharSize;
	}

	public void setMaxCharSize(int maxCharSize) {
		this.maxCharSize = maxCharSize;
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		// The reason prefix is read from the resource bundle on every call, even when the input is
		// then rejected as null.
		String MAX_PARAM_SIZE = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAX_PARAM_SIZE);
		ValRes validResult = new ValRes();
		// A null value fails the same way as a null RuleInfo, with only a log entry and no reason
		// set.
		if ((ruleInfo == null) || (ruleInfo.getParamValue() == null)) {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		int charSize = (ruleInfo.getParamValue()).length();
		// The limit is inclusive: with maxCharSize 5, "abcde" passes and "abcdef" fails with the
		// prefix followed by " 5".
		if (charSize <= maxCharSize) {
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			validResult.setReason(MAX_PARAM_SIZE + " " + maxCharSize);
		}
		return validResult;
	}

	/**
	 * @param oprMode
	 *            Mode of Operation.
	 * @return A LinkedHashMap containing the rules.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	/**
	 * @param ruleMap
	 *            a HashMap containing OperationMode as Key and LinkedHashMap of
	 *            Rules as Value.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * @return HashMap containing OperationMode as Key and LinkedHashMap of Rules as
	 *         Value.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
