/*
 * Accepts the parameter value when it is null or equals the string form of
 * MhaAlarmDetectionEnum.TRUE or FALSE, and otherwise sets a failure with a reason. A null ruleInfo
 * returns the result without this method setting it. No rule map is kept: getRuleMap always
 * returns null, and setRulesMap ignores its argument.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaAlarmDetectionEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class BooleanCheck extends Rule {

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		ValRes validResult = new ValRes();
		if (ruleInfo!=null){
			String paramValue = ruleInfo.getParamValue();
			// A null value falls to the success branch; a value such as "yes" matches neither
			// constant and fails.
			if (null != paramValue && !(paramValue.equals(MhaAlarmDetectionEnum.TRUE.toString())
					|| paramValue.equals(MhaAlarmDetectionEnum.FALSE.toString()))) {
				validResult.setReason("mhaAlarmDetection has invalid value.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			} else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			}
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		EMLogger.logMethodEntry();
		// Always null, whatever the operation mode, because this rule holds no map.
		return null;
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

}
