package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * <p>
 * Java class for Rule.
 * 
 */
public abstract class Rule {

	/**
	 * This is validate abstract method of Abstract class Rule
	 * 
	 * @param ruleInfo
	 * @return
	 */
	public abstract ValRes validate(RuleInfo ruleInfo) throws EMException;

	/**
	 * Get the Rule Map based on Operation mode.
	 * 
	 * @return LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>
	 */
	public abstract LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode);

	/**
	 * Set the Rule Map.
	 * 
	 * @param ruleMap
	 */
	public abstract void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap);
}
