package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Rule Validated for Bridge Max Age value.
 * 
 *
 */
public class BridgeMaxAgeCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();		
	/**
	 * Supplies the ValRes. The second constructor lets a different builder be passed in.
	 */
	private BridgeMaxAgeCheckBuilder myBridgeMaxAgeCheckBuilder = null;

	/**
	 * Default constructor initializing the builder reference.
	 */
	public BridgeMaxAgeCheck () {
		this.myBridgeMaxAgeCheckBuilder = new BridgeMaxAgeCheckBuilder();
	}

	/**
	 * Constructor having builder reference as argument.
	 * 
	 * @param - builder reference - of type BridgeMaxAgeCheckBuilder.
	 */
	public BridgeMaxAgeCheck (BridgeMaxAgeCheckBuilder myBridgeMaxAgeCheckBuilder) {
		this.myBridgeMaxAgeCheckBuilder = myBridgeMaxAgeCheckBuilder;
	}
	
	/**
	 * Builder of BridgeMaxAgeCheck for the UT support of this rule.
	 * 
	 *
	 */
	protected class BridgeMaxAgeCheckBuilder {

		/**
		 * Provides an instance of ValRes.
		 * 
		 * @return - an instance of ValRes. 
		 */
		public ValRes getValResReference() {
			return new ValRes();
		}
	}
	
	/**
	 * Validation of max age based on hello time and forward delay.
	 * 
	 * @param - RuleInfo reference.
	 * @return - an instance of ValRes represents Validation of max age based on hello time and forward delay.
	 */
	@Override
	public ValRes validate (RuleInfo ruleInfo) {		
		ValRes validResult = myBridgeMaxAgeCheckBuilder.getValResReference();
		try {
			SCFDataModel scfModel = ruleInfo.getScfDataModel();
			RingProtectionmo ringMo = scfModel.getMyRingProtectionMo();
			String paramValue = ruleInfo.getParamValue();
			int bridgeMaxAge = Integer.parseInt(paramValue);
			int bridgeHelloTime = ringMo.getBridgeHelloTime();
			int bridgeForwardDelay = ringMo.getBridgeForwardDelay();
			if (bridgeMaxAge >= 2*(bridgeHelloTime + 1) && bridgeMaxAge <= 2*(bridgeForwardDelay - 1)){
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			} else {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		} catch(NumberFormatException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;  
	}



	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;		
	}

	/**
	 * This method returns the rule map.
	 * @return a Map object which is of type :: Key = ConfigParserEnum and value= rules per ConfigParserEnum
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {		
		return ruleMap;
	}
}
