/*
 * Checks an EOC settings item for conflicts by handing it to a ConflictValidation, which the
 * builder supplies, and returning that result. A null RuleInfo is logged and reported as
 * VALRES_FAILURE instead. The class also keeps a map from an operation mode to an ordered map of
 * rule lists, which callers can read or replace.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class is used to create EOCConflictCheck object.
 *
 */
public class EOCConflictCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
	/**
	 * Supplies the ConflictValidation used by validate; the second constructor lets a caller pass
	 * its own builder in place of the default one.
	 */
	private EOCConflictCheckBuilder myBuilder = null;

	public EOCConflictCheck() {
		myBuilder = new EOCConflictCheckBuilder();
	}

	public EOCConflictCheck(EOCConflictCheckBuilder builder) {
		myBuilder = builder;
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		ValRes validResult = new ValRes();
		if (ruleInfo != null) {
			EocSettingsItem modelItem = ruleInfo.getEOCSettingsItem();
			// The default builder returns a new ConflictValidation on every call, so no validator
			// state is shared between validations.
			ConflictValidation conflictVal = myBuilder.getConflictValidation();
			validResult = conflictVal.validateEOCConflict(modelItem);
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}

		return validResult;
	}

	/**
	 * This method returns the rule map.
	 *
	 * @return LinkedHashMap
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null when no rules were stored for the given mode.
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets rule map.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap) {
		// Stores the caller's map by reference without copying it, so later changes the caller
		// makes to it show up here.
		this.ruleMap = ruleMap;
	}

	/**
	 * This method returns rule map.
	 *
	 * @return HashMap
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}


	protected class EOCConflictCheckBuilder {

		public ConflictValidation getConflictValidation() {
			return new ConflictValidation();
		}

	}

}
