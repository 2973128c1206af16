package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This class contains the logic to evaluate rule for a non blank as input
 * entered by the user.
 */
public class RETNonBlankCheckRule extends EMBaseRule implements
		EMRuleValidation<String> {

	/**
	 * Constructor of the class.
	 */
	public RETNonBlankCheckRule() {
		ruleId = "rETNonBlankCheck";
	}

	/**
	 * This method evaluates the rule value.
	 */
	public EMBaseRule[] evaluateResult(String paramValue) {
		result = isNonBlank(paramValue);
		return new EMBaseRule[] { this };
	}

	/**
	 * This method contains the logic to evaluate the rule.
	 * 
	 * @param paramValue
	 *            - This will have the value entered by the user.
	 * @return - Returns boolean.
	 */
	private boolean isNonBlank(String paramValue) {
		// Fails for null, whitespace-only input, or the combo box default text. The default-text
		// comparison is exact and untrimmed.
		return (null != paramValue && !paramValue.trim().equals("") && 
				!paramValue.equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)));
	}

}
