/*
 * Validates one parameter value as a VLAN ID: it must parse as a whole number between MIN_RANGE
 * and MAX_RANGE inclusive (0 and 4094 by default). A passing value is rewritten in place on the
 * RuleInfo as lowercase hex. A failing value gives a failure result and, when BTSName reports GF
 * or FC, also adds an error row to the data model's modified-info list. The rule map is only
 * stored and handed back to callers.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

public class VlanIDRangeCheck extends Rule{
	/**
	 * Inclusive upper bound; setMaxRange can change it on each instance.
	 */
	private int MAX_RANGE = 4094;
	private int MIN_RANGE = 0;
	
	/**
	 * Keyed by operation mode, each inner map groups rules under a ConfigParserEnum key;
	 * setRulesMap replaces it and getRuleMap reads from it.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	public int getMaxRange() {
		return MAX_RANGE;
	}

	public void setMaxRange(int maxRange) {
		MAX_RANGE = maxRange;
	}

	public float getMinRange() {
		return MIN_RANGE;
	}

	public void setMinRange(int minRange) {
		MIN_RANGE = minRange;
	}
	
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		ValRes validResult = new ValRes();
			
		if(null != ruleInfo){
			// Float.parseFloat throws on a null or non-numeric string, so such input surfaces as
			// an exception rather than as a failure result.
			float paramVal =  Float.parseFloat(ruleInfo.getParamValue());
			
			// Negated in-range test so that NaN counts as out of range
			if (!((paramVal <= MAX_RANGE) && (paramVal >= MIN_RANGE) && (paramVal == (int) paramVal))) {
				// Fractional values also fail, because paramVal == (int) paramVal holds only for
				// whole numbers: "10.5" fails while "10.0" passes.
				validResult.setValidationResult(ResultType.VALRES_FAILURE);

				// Set failure reason only for GF and FC
				if (BTSName.isGF() || BTSName.isFC()) {
					validResult.setReason("The Vlan ID is not within its range. This violates the rule.");

					// Get ModifiedItemInfo List
					SCFDataModel scFDataModel = ruleInfo.getScfDataModel();
					if (scFDataModel != null) {

						Vector<ModifiedSCFRowModel> myModifiedInfoList = scFDataModel.getModifiedInfoList();
						// The row marks the MO and parameter named by ruleInfo as an error whose
						// action is "ignored", with labels looked up from the resource bundle.
						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
										ruleInfo.getMoName(),
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
										ruleInfo.getParamName(),
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				}
			} else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				// For example "4094" becomes "ffe" and "12.0" becomes "c"; later readers of
				// ruleInfo see the hex text, not the decimal input.
				int val = (int) paramVal;
				ruleInfo.setParamValue(Integer.toHexString(val));
			}
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null when no rules were registered for oprMode.
		return this.ruleMap.get(oprMode);
	}
	
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	}
}
