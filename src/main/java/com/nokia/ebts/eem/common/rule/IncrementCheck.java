package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;

/** 
 * IncrementCheckRule accepts a null or empty value, or a value with a dot
 * whose part after the dot is an integer between 0 and 9. Any other value
 * is rejected.
 * 
 *
 */
public class IncrementCheck extends EMBaseRule implements
		EMRuleValidation<String> {

	public IncrementCheck() {
		ruleId = "incrementCheck";
	}

	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		result = isIncrement(paramValue);

		return new EMBaseRule[] { this };
	}

	/**
	 * isIncrement is used to check if a string (paramValue) is in 
	 * proper notation or not. A null or empty input is accepted. If there's 
	 * a dot notation like 2.5, the value is accepted if and only 
	 * if the value after dot is an increment between 0 to 9. 
	 * Otherwise it is rejected by returning false.
	 * 
	 */
	private boolean isIncrement(String paramValue) {
		boolean result = false;

		if (null == paramValue || paramValue.equals("")) {
			result = true;
			return result;
		}

		try {
			// A value without a dot, such as "2", stays false.
			if (paramValue.contains(".")) {
				// Everything after the first dot is parsed as an integer. "2.13" gives 13 and
				// "2.-1" gives -1, and both are rejected. The part before the dot is never
				// checked.
				int increment = Integer.parseInt(paramValue.substring(paramValue.indexOf(".") + 1, paramValue.length()));
				if (increment >= 0 && increment <= 9) {
					result = true;
				}
			}
		} catch (NumberFormatException e) {
			// Non-numeric text after the dot, as in "H.ello", is logged and rejected.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return result;
	}

}
