/*
 * Validates a numeric parameter value from a RuleInfo against a range with upper bound 60. The
 * lower bound is 0 when the parameter name equals TEMP_SYNCH_RECOV_TIME, ignoring case, and 5 for
 * any other name, and the value 255 passes whatever the bounds. A null RuleInfo or a non-numeric
 * value gives a failure.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.RangeCheckRule;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class TempSyncMasterRangeCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();	
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		
			ValRes validResult = new ValRes();
			
			if(ruleInfo != null){
				try{
					// A null or non-numeric value throws NumberFormatException here, before any
					// range is built.
					int paramVal = Integer.parseInt(ruleInfo.getParamValue());
					RangeCheckRule rangcheck = new RangeCheckRule();
					rangcheck.setMaxValue(60);
					// Example: a value of 3 passes for the recovery-time parameter (bound 0) but
					// fails for any other name (bound 5).
					if(SMODMoPnameValueEnum.TEMP_SYNCH_RECOV_TIME.toString().equalsIgnoreCase(ruleInfo.getParamName()))
						rangcheck.setMinValue(0);
					else
						rangcheck.setMinValue(5);
					// 255 is accepted even though it lies outside either range.
					if(rangcheck.isValueInRange(paramVal) || paramVal == 255){
						
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					
					}else{
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason("Value of"+ruleInfo.getParamName()+"is out of range");
					
					}
				}catch(NumberFormatException e){
					EMLogger.logError(e.getStackTrace().toString(), e);
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason("Value of"+ruleInfo.getParamName()+"is invalid");
				}
			
			}else{
				EMLogger.logError("RuleInfo is null.");
				// No reason is set on this failure, only the log entry.
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
			return validResult;
		
	}
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
	    // Returns null for a mode that has no entry.
	    return ruleMap.get(oprMode);
	}
	@Override
	public void setRulesMap(
	        HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
	    this.ruleMap = ruleMap;
	}
}
