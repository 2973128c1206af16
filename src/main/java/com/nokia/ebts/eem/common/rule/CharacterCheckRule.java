package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

/**
 * @brief This class is designed to evaluate whether string have a character not supported by BTS.
 * 
 */
public class CharacterCheckRule extends EMBaseRule implements
				EMRuleValidation<String> {
	
	/**
	 * This is set only when a check fails and is never cleared. After a passing check, the getter
	 * still returns the character from the last failure.
	 */
	private char unsupportedCharacter;
	public CharacterCheckRule() {
		ruleId = "characterCheck";
	}

	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {

		result = isValid(paramValue);

		return new EMBaseRule[] { this };
	}

	/**
	 * @brief This function Validate a string for an invalid character. 
	 * @param paramValue - String to be validated
	 * @return boolean - false when character is not supported by BTS and illegal. else true is return.
	 */
	private boolean isValid(String paramValue) {
		result = true;

		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(paramValue,7);

		if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
			// The character is read from the checker right after validation, so it must belong to
			// this same call.
			unsupportedCharacter = BTSElementsASCIIRangecheck.getUnsupportedCharacter();
			result = false;
			return result;
		}
		return result;
	}
	
	
	public char getUnsupportedChracacter(){
		return unsupportedCharacter;
	}
}
