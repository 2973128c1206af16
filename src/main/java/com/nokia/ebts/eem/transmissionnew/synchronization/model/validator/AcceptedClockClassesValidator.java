package com.nokia.ebts.eem.transmissionnew.synchronization.model.validator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks a comma-separated "accepted clock classes" entry against the clock classes of the
 * selected ToP profile. Each value must be an integer listed by the profile, and no value may
 * repeat. Example: for a profile listing 6, 7 and 13, "6,13" passes, "6,6" fails as a duplicate
 * and "6,8" fails.
 */
public class AcceptedClockClassesValidator {

	public boolean isAcceptedClockQualityValuesValid(String accClockVal,
			ClockQualityEnum selectedTopProfile) {
		// A null profile, a null entry or an empty entry all fail, so nothing is ever accepted
		// without a profile to check against.
		if (selectedTopProfile != null) {
			List<Integer> acceptedValues = selectedTopProfile.getClockQualityValues();
			// Collects the values seen so far in this one call, so that duplicates are caught
			// across tokens.
			Set<Integer> acceptedValuesSet = new HashSet<Integer>();

			if ((null != accClockVal) && (!accClockVal.isEmpty())) {
				// clock classes(values) separated by comma.
				if (accClockVal.contains(",")) {
					// tokenize
					String[] accClockArr = null;

					// String.split drops trailing empty strings, so "6,7," yields two tokens. An
					// empty token in the middle, as in "6,,7", stays in and then fails to parse.
					accClockArr = accClockVal.split(",");
					int accValuesLength = selectedTopProfile
							.getClockQualityValues().size();

					// checking the length of clock classes with last <char ==
					// ',' >
					if (accClockArr.length == accValuesLength
							&& accClockVal.endsWith(",")) {
						return false;
					}

					// more values than the profile accepts can never be valid
					if (accClockArr.length > accValuesLength) {
						return false;
					}

					for (String accClockValue : accClockArr) {
						if (!validateAccClockValue(accClockValue,
								acceptedValues, acceptedValuesSet)) {
							return false;
						}
					}

					return true;
				}
				// A single value without a comma takes the same parse, membership and duplicate
				// checks.
				return validateAccClockValue(accClockVal, acceptedValues,
						acceptedValuesSet);

			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * Fails on a value that is not a plain integer, such as " 7" with a space. It also fails on a
	 * value the profile does not list, or on one already added to acceptedValuesSet. On success
	 * the value is added to the set, so the caller's order of tokens decides which copy counts as
	 * the duplicate.
	 */
	private boolean validateAccClockValue(String accClockValue,
			List<Integer> acceptedValues, Set<Integer> acceptedValuesSet) {
		try {
			int accVal = Integer
					.parseInt(accClockValue);
			// if it is not present in Clock classes present acceptedClockClasses list for Profile dropdown
			if (!acceptedValues.contains(accVal)) {
				return false;
			}

			// Never add, if same value is present in set
			if (!acceptedValuesSet.add(accVal)) {
				return false;
			}

		} catch (NumberFormatException ex) {
			EMLogger.logError("Invalid value in Accepted ClockClasses textfield", ex);
			return false;
		}
		return true;
	}
}
