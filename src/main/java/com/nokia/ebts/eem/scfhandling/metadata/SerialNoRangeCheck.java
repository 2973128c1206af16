/*
 * Checks the serial number of one managed object in the SCF data model, choosing the checker by
 * which class string its distinguished name contains. A BATBKP name checks the single BBU, and a
 * PUNIT name checks the PUNIT list entry at the rule's MO index. Any other case logs and returns a
 * failure result, including a null rule info or data model. The rule map is only stored and handed
 * back per operation mode.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.validation.BBURangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Range Checking implementation for serial no.
 *
 */
public class SerialNoRangeCheck extends Rule {
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		ValRes validResult = null;
		if ((ruleInfo != null) && (ruleInfo.getScfDataModel() != null)) {
			// BATBKP is tested first, so a name containing both strings is checked as BBU. A
			// BATBKP name with no BBU falls through to the PUNIT test.
			if ((ruleInfo.getMoDistName().indexOf(moClassMaxSixCharlen.getBATBKP().toString()) != -1)
					&& (ruleInfo.getScfDataModel().getBBU() != null)) {
				BBUmo bbuMO = (BBUmo) ruleInfo.getScfDataModel().getBBU();
				validResult = BBURangeChecks.validateSerialNo(bbuMO.getSerialNo(), bbuMO.getUnitType());
			} else if ((ruleInfo.getMoDistName().indexOf(moClassMaxSixCharlen.getPUNIT().toString()) != -1)
					&& ((ruleInfo.getScfDataModel().getPUNITList() != null)
							&& (!ruleInfo.getScfDataModel().getPUNITList().isEmpty()))) {
				ArrayList<PassiveUnitmo> pUnitList = ruleInfo.getScfDataModel().getPUNITList();
				// The MO index must be within the list bounds, or get throws
				// IndexOutOfBoundsException.
				PassiveUnitmo punitMO = (PassiveUnitmo) pUnitList.get(ruleInfo.getMOIndex());
				validResult = OtherPassiveUnitsRangeChecks.validateSerialNumber(punitMO.getSerialNo(),
						punitMO.getUnitType());
			} else {
				EMLogger.logFatal("Invalid MO name");
				validResult = new ValRes();
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult = new ValRes();
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null when no table was set for this mode.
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
