/*
 * Runs range checks on one EOC setting item and returns the result. The item is taken from the
 * first Q1MGMT managed object in the SCF data model, at the position given by RuleInfo's param
 * list index, and is passed to Q1MgmtRangeChecks. A null RuleInfo, or a model that has no usable
 * first Q1MGMT entry, is logged and reported as VALRES_FAILURE. Rules are kept in a map keyed by
 * operation mode, in the same way as the other metadata rules.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class is used to create EOC setting item object.
 *
 */
public class EOCSettingItemCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		ValRes validResult = new ValRes();
		boolean isValid = false;
		if(ruleInfo != null){
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			// A null model, a null or empty Q1MGMT list, or a null first entry all reach the same
			// error log and failure result.
			if (null != scfDataModel && null != scfDataModel.getQ1MGMTList() && !scfDataModel.getQ1MGMTList().isEmpty()
					&& null != scfDataModel.getQ1MGMTList().get(0)) {
				Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) scfDataModel.getQ1MGMTList().get(0);
				ArrayList<EocSettingsItem> eocSettingsItemList = q1MgmtMo.getEocSettingItemList();
				// A null or empty EOC list skips the check and returns the default ValRes with no
				// failure set. The index must lie within the list; for example, with two items,
				// index 1 checks the second item, while index 2 makes ArrayList.get throw
				// IndexOutOfBoundsException.
				if (null != q1MgmtMo && null != eocSettingsItemList && !eocSettingsItemList.isEmpty()) {
					validResult = Q1MgmtRangeChecks.checkEOCSettingItem(eocSettingsItemList.get(ruleInfo.getParamListIndex()));
				}
			}else{
				EMLogger.logError("SCFDataModel is null.");
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			} 
		}else{
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Gives null for a mode that has no entry in the map.
		return  ruleMap.get(oprMode);
	}
	
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap){
		// Keeps the given map itself rather than a copy.
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

}
