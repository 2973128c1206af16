package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 *
 * The RangeWithDefaultValueCheck is a subclass of <code>RangeCheck</code> class. This is used to check whether the parameter is in required range or default value. 
 *
 */
public class RangeWithDefaultValueCheck extends RangeCheck {

	// It is used to map the instance of rule list with key.
	private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	/**
	 * Parsed with Integer.parseInt on every validation, so it must be an integer string.
	 */
	private String defaultValue;
	
	private String ucsSupervisionPktTimerParam = "ucsSupervisionPktTimerValue";
	
	private String upsSupervisionPktTimerParam = "upsSupervisionPktTimerValue";
	
	/**
	 * The two timer parameters must be multiples of this step.
	 */
	private int timerStepValue = 100;
	
	
	/**
	 * Constructor for RangeWithDefaultValueCheck.
	 * It is used to initialize the default value as 0.
	 */
	public RangeWithDefaultValueCheck() {
		super();
		defaultValue="0";
	}
	
	/**
	 * <code>validate()</code> method is implemented to validate the given rule.
	 * 
	 * @param ruleInfo RuleInfo
	 * @return ValRes
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		ValRes validResult=new ValRes();
		if(ruleInfo!=null){
			String paramName=ruleInfo.getParamName();
			String paramValue=ruleInfo.getParamValue();
			try{
				// Only integer strings pass. "5.0", "5.3f" or null throw NumberFormatException and
				// give an "Invalid number" failure.
				int paramVal=Integer.parseInt(paramValue);	
				// The default value is accepted even outside the range. For example, 0 passes when
				// the range is 100–1000.
				if(checkRange(paramName, paramVal) || (paramVal==Integer.parseInt(defaultValue))){
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				} else {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(getMessage(paramName));
				}
			} catch(NumberFormatException e){
				EMLogger.logError("Number format exception arised in validate() method of RangeWithDefaultValueCheck",e);
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason("Invalid number "+paramValue);
			}
		}
		else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			validResult.setReason("Invalid number ");
		}
		return validResult;
	}
	
	/**
	 * <code>checkRange()</code> method is implemented to check the given parameter value is within the range or not. 
	 * 
	 * @param paramName
	 * @param paramVal
	 * @return boolean
	 */
	private boolean checkRange(String paramName, int paramVal) {
		// Both limits are inclusive and must be integer strings. RangeCheck's "0.0f" default
		// throws NumberFormatException, which validate turns into a failure.
		boolean result = (paramVal <= Integer.valueOf(getMaxRange())) && (paramVal >= Integer.valueOf(getMinRange()));
		
		// Names are compared exactly and case-sensitively.
		if(ucsSupervisionPktTimerParam.equals(paramName) || upsSupervisionPktTimerParam.equals(paramName)) {
			// With a range of 100–1000, the value 300 passes and 250 fails.
			result = result && ((paramVal % timerStepValue) == 0);
		}
		
		return result;	
		
	}
	
	/**
	 * <code>getMessage()</code> method is implemented to build the failure message for the given parameter. 
	 * 
	 * @param paramName
	 * @return String
	 */
	private String getMessage(String paramName) {
		String message="The allowed range for this parameter is "+super.getMinRange()+" - "+super.getMaxRange();
		
		if(ucsSupervisionPktTimerParam.equals(paramName)|| upsSupervisionPktTimerParam.equals(paramName)){
			message+=" in steps of "+timerStepValue+" and allowed special value is 0";
		}
		
		return message;
	}
	
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}
	
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * <code>getDefaultValue()</code> method is implemented to get the default value. 
	 * @return String
	 */
	public String getDefaultValue() {
		return defaultValue;
	}
	
	/**
	 * <code>setDefaultValue(defaultValue)</code> method is implemented to set the default value. 
	 * @param defaultValue
	 */
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
