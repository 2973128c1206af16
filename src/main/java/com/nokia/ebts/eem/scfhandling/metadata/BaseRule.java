package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Holds the rule map per operation mode for rules that extend it.
 */
public abstract class BaseRule extends Rule {
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();		
	
	/**
	 * This method returns the rules for the given operation mode.
	 * @return a Map object which is of type :: Key = ConfigParserEnum and value= list of Rule
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode)
	{
		// Returns null for a mode that has no entry.
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Keeps the given map itself, not a copy.
		this.ruleMap = ruleMap;
	}
}
