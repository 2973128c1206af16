package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds one MO's parameter properties by name and its rules per operation mode.
 */
public class MOProperties {

	private MoAttributeTagClassValueType moName = null;
	private HashMap<String, ParamProperties> paramPropsMap = new HashMap<String, ParamProperties>();
	private HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = new HashMap<ConfigParserEnum, ArrayList<Rule>>();

	public MoAttributeTagClassValueType getMoName() {
		return moName;
	}

	public void setMoName(MoAttributeTagClassValueType moName) {
		this.moName = moName;
	}

	/**
	 * Returns null for a name that was never set.
	 */
	public ParamProperties getParamProps(String paramName) {
		return paramPropsMap.get(paramName);
	}

	/**
	 * A second call with the same name replaces the earlier entry.
	 */
	public void setParamProps(String paramName, ParamProperties paramProperties) {
		paramPropsMap.put(paramName, paramProperties);
	}

	/**
	 * Returns the live map, so changes made by the caller show up here.
	 */
	public HashMap<String, ParamProperties> getParamPropsMap() {
		return paramPropsMap;
	}

	/**
	 * @param oprMode
	 *            Mode of Operation.
	 * @return An ArrayList containing the rules.
	 */
	public ArrayList<Rule> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null for a mode that has no entry.
		return ruleMap.get(oprMode);
	}

	/**
	 * @param ruleMap
	 *            a HashMap containing OperationMode as Key and ArrayList of
	 *            Rules as Value.
	 */
	public void setRulesMap(HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * @return HashMap containing OperationMode as Key and ArrayList of Rules as
	 *         Value.
	 */
	public HashMap<ConfigParserEnum, ArrayList<Rule>> getRulesMap() {
		return ruleMap;
	}

}
