/*
 * Checks that a spinner parameter's text parses as a float, lies within the inclusive bounds
 * inherited from RangeCheck, and is an exact multiple of step. Each failure carries a reason
 * naming the range and step or the bad number. The rule map is stored per operation mode and
 * looked up by mode.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A validation class for spinner data 
 */
public class SpinnerDataCheck extends RangeCheck {

	/**
	 * Must be set non-zero before validation. With the default, every value fails.
	 */
	private float step =  0.0f;
	
	public float getStep() {
		return step;
	}

	public void setStep(float step) {
		this.step = step;
	}

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo)  {
		ValRes validResult = new ValRes();
		if (ruleInfo != null) {
			String paramValue = ruleInfo.getParamValue();
			float paramVal;
			// Only NumberFormatException is caught; a null paramValue makes Float.parseFloat throw
			// NullPointerException out of validate.
			try {
				// The parsed float is turned back into its shortest decimal text for the step
				// test, so 0.3 with step 0.1 gives remainder 0 and passes, while a raw float
				// remainder would not.
				paramVal = Float.parseFloat(paramValue);
				// Bounds are inclusive and parsed from the range strings on each call. The step
				// test uses decimal remainder: with step 0.5, 2.5 passes and 2.3 fails.
				if((paramVal<=Float.valueOf(getMaxRange()))&&(paramVal>=Float.valueOf(getMinRange()))
						&& (step!=0)
						&& (new BigDecimal(Float.toString(paramVal)).remainder(new BigDecimal(Float.toString(step))).signum()==0)) {

					validResult.setValidationResult(ResultType.VALRES_SUCCESS);

				}else {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					// With step 0.5 the reason ends "in step of 0.5", since step prints through
					// float-to-string concatenation.
					validResult.setReason("The allowed range for this parameter is "+getMinRange()+" - "+getMaxRange()+" in step of "+step);
				}
			} catch(NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason("Invalid numer " + paramValue);
			}
		}else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			// Reuses the invalid-number text with no value appended.
			validResult.setReason("Invalid numer ");
		}
		return validResult;
		
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null for a mode with no entry.
		return ruleMap.get(oprMode);
	}
	
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Keeps the caller's map itself, so later changes to it show through getRuleMap.
		this.ruleMap=ruleMap;
	}

	@Override
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	}	
}
