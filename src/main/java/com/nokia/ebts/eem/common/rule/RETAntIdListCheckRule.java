package com.nokia.ebts.eem.common.rule;

import java.util.ArrayList;

/**
 * This class contains the logic to evaluate rule for a list of ANT id entered by the user for RET units.
 */
public class RETAntIdListCheckRule extends EMBaseRule implements EMRuleValidation<ArrayList<Integer>> {

	/** Max no of ants allowed */
	private static final int MAX_ALLOWED_ANTS = 2;

	/**
	 * Constructor of the class.
	 */
	public RETAntIdListCheckRule() {
		ruleId = "rETAntIdListCheck";
	}

	/**
	 * This method evaluates the rule value.
	 */
	public EMBaseRule[] evaluateResult(ArrayList<Integer> antIdList) {
		result = isValid(antIdList);
		return new EMBaseRule[] { this };
	}

	/**
	 * This method contains the logic to evaluate the rule.
	 * 
	 * @param antIdList
	 *            - This will have the value entered by the user.
	 * @return - Returns boolean.
	 */
	private boolean isValid(ArrayList<Integer> antIdList) {
		boolean valid = true;

		// A null list, an empty list, or more than 2 entries fails. For example, [5, 7] passes and
		// [5, 7, 9] fails. Duplicates such as [3, 3] are not rejected.
		if (null == antIdList || antIdList.isEmpty() || antIdList.size() > MAX_ALLOWED_ANTS) {
			valid = false;
		} else {
			for (int i=0;i < antIdList.size();i++) {
				if(!isAntValid(antIdList.get(i))) {
					valid = false;
					break;
				}
			}
		}
		
		return valid;
	}
	
	/**
	 * Check if the ant Id input is valid.
	 * 
	 * @param antId
	 *            - ant id to check.
	 * @return - true if the ant id is within 1 to 72.
	 */
	private boolean isAntValid(Integer antId) {
		boolean retVal = true;
		// Both bounds are inclusive, so 1 and 72 pass. A null element throws on unboxing, and
		// evaluateResult does not catch it.
		if(antId < 1 || antId > 72 ) {
			retVal = false;
		}
		return retVal;
	}

}
