/*
 * Validates the Lean GSM beam list configuration, leaving the actual error check to
 * MEManagedObjectUtil. Only when rule info and its data model are present does validateBeamList
 * run: it sets success, then changes the result to failure if the Lean GSM feature is supported,
 * Lean GSM is enabled in the model, the LSECT and SMOD lists are both non-empty and the utility
 * reports an error. No reason text is set on failure.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rule for validating Lean GSM beam list configuration. 
 * 
 *
 */
public class BeamListConfigurationCheck extends Rule{

	private Map<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// If ruleInfo or its model is null, this new ValRes is returned without any result type
		// set.
		ValRes validResult = new ValRes();
		if(null != ruleInfo && null != ruleInfo.getScfDataModel()) {
			validResult = validateBeamList(ruleInfo , validResult); 
		}
		return validResult;
	}
	
	private ValRes validateBeamList(RuleInfo ruleInfo,ValRes validResult) {
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		SCFDataModel mySCFDataModel = ruleInfo.getScfDataModel();
		// All three conditions are needed; with the feature unsupported or Lean GSM disabled in
		// the model, the rule passes.
		if(null != mySCFDataModel && InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && MEManagedObjectUtil.isLeanGSMEnabled(mySCFDataModel)) {
			ArrayList<LSECTmo> lsectMoList = mySCFDataModel.getLSECTList();
			ArrayList<SMODmo> smodMoList = mySCFDataModel.getSMODList();
			// There is nothing to compare when either list is null or empty, so the success set
			// above is returned.
			if(null == lsectMoList || lsectMoList.isEmpty() || null == smodMoList || smodMoList.isEmpty()) {
				return validResult;
			}
			if (!validateBeamListConfiguration(mySCFDataModel)) {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			} 
		
		}
		return validResult;
	}
	
	/**
	 * Returns the inverse of the utility's error flag: true means no error was found in the Lean
	 * GSM configuration.
	 */
	private boolean validateBeamListConfiguration(SCFDataModel mySCFDataModel) {
		if(MEManagedObjectUtil.isErrorPresentInLeanGSMConfig(mySCFDataModel))
		{
			return false;
		}
		return true;

	}
	
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

}
