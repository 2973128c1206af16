/*
 * Checks a BTS sync source parameter value: when it resolves to the PPS_TOD_GPS_DEV source, the
 * SCF data model must hold a GPS object, or the result fails with the GPS-missing message from the
 * resource bundle. Any exception raised while reading or resolving the value fails the result with
 * the invalid-sync-source message instead. The per-operation-mode rule map is replaced through
 * setRulesMap and read back through getRuleMap and getRulesMap.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Validation for BTS Sync Source.
 * 
 *
 */
public class BTSSyncSourceGPSMOCheck extends Rule {

	/**
	 * Keyed by operation mode; the initial empty map makes getRuleMap return null for every mode
	 * until setRulesMap replaces it.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();		

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// Both messages are read before the try block so the catch branch can still use
		// INVALID_BTSSYNCSOURCE.
		String GPSMO_MISSING       			 = CommissioningUtil.getFromResourceBundle(ResourceBundleType.GPSMO_MISSING);
		String INVALID_BTSSYNCSOURCE         = CommissioningUtil.getFromResourceBundle(ResourceBundleType.INVALID_BTSSYNCSOURCE);
		ValRes ret = new ValRes();
		// Starts as success; only the two failure branches below change it, so any other sync
		// source value passes.
		ret.setValidationResult(ResultType.VALRES_SUCCESS);
		try {
			String paramValue = ruleInfo.getParamValue();
			BtsSyncSourceTypeEnum btsSyncSource = BtsSyncSourceTypeEnum.getTsc(paramValue);
			if (btsSyncSource == BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV) {
				SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
				// A null data model is not treated as missing GPS, so the rule passes in that
				// case.
				if(null != scfDataModel && null == scfDataModel.getGPS() ) {
					ret.setReason(GPSMO_MISSING);
					ret.setValidationResult(ResultType.VALRES_FAILURE);
				}
			}
		} catch (Exception e) {
			// Reached for any exception in the try block, for example a null ruleInfo raising
			// NullPointerException at getParamValue; the reason then reports an invalid sync
			// source rather than a missing GPS.
			EMLogger.logWarning(e.getStackTrace().toString(),e);
			ret.setReason(INVALID_BTSSYNCSOURCE);
			ret.setValidationResult(ResultType.VALRES_FAILURE);
		} 
		return ret;  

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

	/**
	 * This method returns the rule map.
	 * @return a Map object which is of type :: Key = ConfigParserEnum and value= rules per ConfigParserEnum
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

}
