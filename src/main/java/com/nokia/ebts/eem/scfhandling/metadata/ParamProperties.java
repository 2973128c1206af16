package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is used get the parameters from Common MetaData and it corresponding rules.
 * 
 *
 */
public class ParamProperties{
	
	private String paramName = null;
	private String ParamType = null;
	/**
	 * Rules are kept per operating mode; getRuleMap returns null for a mode that has no entry.
	 */
	private HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = new HashMap<ConfigParserEnum, ArrayList<Rule>>();
	/**
	 * False until setRMC is called.
	 */
	private boolean isRMC = false;
	/**
	 * @return the paramName
	 */
	public String getParamName() {
		return paramName;
	}
	/**
	 * @param paramName the paramName to set
	 */
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	/**
	 * @return the paramType
	 */
	public String getParamType() {
		return ParamType;
	}
	/**
	 * @param paramType the paramType to set
	 */
	public void setParamType(String paramType) {
		ParamType = paramType;
	}

	
	/**
	 * Getter for Rule Maps.
	 * @return the ruleMap
	 */
	public ArrayList<Rule>  getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}
	/**
	 * @param ruleMap the ruleMap to set
	 */
	public void setRulesMap(HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap){
		// Stores the caller's map itself, so later changes the caller makes to it are visible
		// through getRuleMap.
		this.ruleMap = ruleMap;
	}
	
	public HashMap<ConfigParserEnum, ArrayList<Rule>> getRulesMap(){
		return ruleMap;
	}
	/**
	 * @return the isRMC
	 */
	public boolean isRMC() {
		return isRMC;
	}
	/**
	 * @param isRMC the isRMC to set
	 */
	public void setRMC(boolean isRMC) {
		this.isRMC = isRMC;
	}
	
}
