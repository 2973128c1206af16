package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Class to validate the links SIBR links.
 */
public class LinkIDCheck extends Rule {
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> myRuleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	/**
	 * This method validates the SIBR links.
	 *
	 * @param ruleInfo
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();

		if (null != ruleInfo) {
			String paramValue = ruleInfo.getParamValue();

			// Only these four link IDs pass. Any other value, including a null parameter value,
			// fails with the link ID reason.
			if (LinkIdEnum.RP3_1.toString().equals(paramValue)
					|| LinkIdEnum.RP3_2.toString().equals(paramValue)
					|| LinkIdEnum.RP3_3.toString().equals(paramValue)
					|| LinkIdEnum.RP3_6.toString().equals(paramValue)) {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			} else {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(EMResourceBundle.getMessage(ResourceBundleType.REASON_LINK_ID_CHECK));
			}
		} else {
			// A null rule info also fails, but no reason is set.
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}

		return validResult;
	}

	/**
	 * This method gets list of rules associated with Operation mode.
	 * @param oprMode operation mode
	 * @return list of rules
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null for an operation mode that the map given to setRulesMap does not contain.
		return myRuleMap.get(oprMode);
	}

	/**
	 * This method sets the rule for Operure mode.
	 * @param ruleMap
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// The caller's map is kept by reference and replaces the default empty one.
		myRuleMap = ruleMap;
	}

}
