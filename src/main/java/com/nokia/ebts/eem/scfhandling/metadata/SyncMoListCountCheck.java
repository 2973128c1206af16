/*
 * Runs a per-object check over every SYNC managed object in a RuleInfo's raml data and then
 * reports success. Missing RuleInfo or raml data is reported as failure. The per-object check
 * returns nothing and only logs a null entry, so the reported result rests on those two inputs
 * being present. The rule also holds a rule map keyed by parser mode, which setRulesMap replaces
 * wholesale and getRuleMap and getRulesMap read.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Rule that checks the lists of the SYNC managed objects.
 */
public class SyncMoListCountCheck extends Rule{

	/**
	 * Starts empty, so getRuleMap returns null rather than throwing before setRulesMap is called;
	 * setRulesMap then stores the caller's map itself, not a copy.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap
	= new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	private MOClassMaxSixCharlen moClassMaxSixCharlen = null;

	/**
	 * Constructs a new SyncMoListCountCheck rule.
	 */
	public SyncMoListCountCheck()
	{
		// Built once and reused by every validate call to get the SYNC class string.
		moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// Declare, define and initialise local variables
		ValRes validResult = new ValRes();

		// Either null input ends with a logged failure before any lookup.
		if(ruleInfo == null || null == ruleInfo.getRamlcmData()) {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		} else {
			RAMLCMData ramlCmData = ruleInfo.getRamlcmData();

			List<RAMLManagedObject> syncMoList = ramlCmData.getMOsByClass(moClassMaxSixCharlen.getSYNC().getMoAttributeTagClassValueTypeStr());
			for(RAMLManagedObject syncMO : syncMoList)
			{
				// Each SYNC MO is checked in list order; none of them can change the success set
				// after the loop.
				validateSyncMoListCount(syncMO);
			}

			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}

		return validResult;
	}

	private void validateSyncMoListCount(RAMLManagedObject syncMO) throws EMException {

		// A null entry is logged and skipped rather than failing the rule.
		if(syncMO == null){
			EMLogger.logError("Nulll sync MO received");
			return;
		}

	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// HashMap.get returns null for a mode that has no entry.
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap= ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
