package com.nokia.ebts.eem.scfhandling.metadata;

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

/**
 * Accepts a Pbits parameter value only when it is a whole number from 0 to 7, and on success
 * rewrites the value in the rule info as a hexadecimal string. On failure it sets a reason and,
 * when a data model is present, records an error row in the model's modified info list. The rule
 * map per operation mode is stored and returned as given.
 */
public class PbitsRangeCheck extends Rule {

	/**
	 * Inclusive bounds of the accepted range.
	 */
	private int MAX_RANGE = 7;
	private int MIN_RANGE = 0;
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		ValRes validResult = new ValRes();
		if (ruleInfo != null) {
			// Float.parseFloat throws on a null or non-numeric value, and that exception is not
			// caught here.
			float paramVal = Float.parseFloat(ruleInfo.getParamValue());
			// The cast comparison rejects fractions: "5.0" passes as 5, "7.5" fails, and "8" fails
			// the range.
			if (paramVal <= MAX_RANGE && paramVal >= MIN_RANGE && paramVal == (int) paramVal) {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);

				int val = (int) paramVal;
				// For 0 to 7 the hex string equals the decimal digit, e.g. 5 becomes "5".
				ruleInfo.setParamValue(Integer.toHexString(val));

			} else {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason("The Pbits value is not within its range. This violates the rule.");
				SCFDataModel scFDataModel = ruleInfo.getScfDataModel();
				if (scFDataModel != null) {
					Vector<ModifiedSCFRowModel> myModifiedInfoList = scFDataModel.getModifiedInfoList();
					// The row marks this MO and parameter with ERROR status and the bundle's
					// ignore texts.
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle((ResourceBundleType.PARENT_TYPE_FOR_MO)),
							ruleInfo.getMoName(),
									CommissioningUtil.getFromResourceBundle((ResourceBundleType.ITEM_TYPE_MO))
							,ruleInfo.getParamName(),
									 CommissioningUtil
					.getFromResourceBundle((ResourceBundleType.PROBLEM_TYPE_IGNORE)),
							ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil
									.getFromResourceBundle((ResourceBundleType.ACTION_TAKEN_IGNORED))));
				}
			}
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			validResult.setReason("The Rule info is null. This violates the rule.");
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null when no map is stored for the mode.
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
