/*
 * Validates, for SCF writing, that the RMOD picked by the rule's MO index has a hardware type
 * equal, ignoring case, to the RRH type text from the resource bundle. validate calls the writing
 * check only when both the rule info and its SCF data model are present. Otherwise it returns a
 * fresh ValRes with no result set. A failure carries the invalid ambient alarm reason.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class implements the ambient alarm suppression check for SCF writing:
 * validation fails if the RMOD at the rule's index is not an RRH product type.
 */

public class SuppressAmbientAlarmRuleCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();


	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		ValRes validResult = new ValRes();

		if (ruleInfo != null){
			if (ruleInfo.getScfDataModel() != null){
				validResult = validateSuppressAmbientAlarmForWriting(ruleInfo);
			}
		}
		return validResult;
	}

	private ValRes validateSuppressAmbientAlarmForWriting(RuleInfo ruleInfo) {

		ValRes validResult = new ValRes();
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		if(rmodList != null){
			// The MO index is used directly as a list position, so an index outside the RMOD list
			// throws IndexOutOfBoundsException; a null entry leaves the result unset.
			RMODmo rmodMO = rmodList.get(ruleInfo.getMOIndex());
			if(rmodMO != null){
				String hwType = rmodMO.getHwType();

				// The RRH text is looked up through EMResourceBundle on each call; a type
				// differing only in letter case still passes, and any other type fails.
				if(!hwType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH))){
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_AMBIENT_ALARM));
				}else{
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
			}
		}

		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null when no rules are registered for the mode.
		return ruleMap.get(oprMode);
	}
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap=ruleMap;
	}
}
