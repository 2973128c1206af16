/*
 * Acts as a Rule that removes the RAMLManagedObject carried by a RuleInfo from the RAMLCMData
 * carried by the same RuleInfo, and reports the outcome as a ValRes. The message texts are read
 * from the resource bundle when an instance is created. ruleMap holds the rule lists for each
 * operation mode, exposed through getRuleMap and setRulesMap.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Custom Rule class deletes the MO from instance of RAMLCMData
 * 
 * 
 */
public class DeleteMOForInvalidParam extends Rule {

	/** The tempcm data. */
	protected RAMLCMData tempcmData = null;

	/** The NOT SUPPORTED. */
	final String NOT_SUPPORTED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_SUPPORTED);

	/** The rule info null message. */
	final String RULE_INFO_NULL = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RULE_INFO_NULL);

	/** The MO error message. */
	final String MO_ERROR = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MO_ERROR);

	/** The SPACE. */
	final String SPACE = " ";

	// rules keyed by operation mode
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		ValRes validResult = new ValRes();
		// Failure is set in advance and no later step changes it, so every path returns
		// VALRES_FAILURE, including the path that removes an MO.
		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		if (ruleInfo != null) {

			// The CM data and the MO to delete both come from the caller's RuleInfo.
			RAMLCMData tempcmData = ruleInfo.getRamlcmData();
			RAMLManagedObject rmodMo = ruleInfo.getRamlManagedObject();

			if (rmodMo != null) {

				// The removal is made on the RAMLCMData object held by ruleInfo, not on any copy
				// made here.
				tempcmData.removeMO(rmodMo);

			} else {
				return validResult;
			}
		} else {
			EMLogger.logError(RULE_INFO_NULL);
			return validResult;
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null for a mode that has no entry, since that is what HashMap.get returns.
		return this.ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

}
