package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings.AntennaLine;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Checks whether peer technology already uses all the power of the antenna lines tied to the
 * current LSECT, and fails if so. validate finds the LSECT whose dist name matches the rule info,
 * has MEManagedObjectUtil collect its antenna lines, and asks that utility whether peer technology
 * uses all their power. The rule map per operation mode starts empty in the constructor and is
 * replaced by setRulesMap.
 */
public class PeerTechUsedAllPowerOfAssociateAntenna extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap;

	public PeerTechUsedAllPowerOfAssociateAntenna() {
		super();
		ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	}

	/**
	 * This method will return the LSECT object from the LSECT list of the
	 * data model on the basis of distName
	 * 
	 * @param moDistName
	 *            : distname of LSECT
	 * @param scfDataModel
	 * @return currentLsectMO LSECT with dist name equal to moDistName
	 */
	public LSECTmo getCurrentLCELC(String moDistName, SCFDataModel scfDataModel) {
		// Linear search in which the first LSECT with an equal dist name wins. Null is returned
		// when either argument is null, the list is null or empty, or nothing matches.
		LSECTmo currentLsectMO = null;
		if (moDistName != null && scfDataModel != null) {
			ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
			if (lsectList != null && lsectList.size() > 0) {
				for (LSECTmo currentLsectModel : lsectList) {
					if (currentLsectModel.getMyDistNameAtrb().equals(moDistName)) {

						currentLsectMO = currentLsectModel;
						break;
					}
				}
			}

		}
		return currentLsectMO;

	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		EMLogger.logMethodEntry();
		ValRes validResult = new ValRes();
		// All three inputs are needed; if any is missing, the rule fails with no reason and the
		// same log message is written.
		if (ruleInfo != null && null != ruleInfo.getMyModifiedInfoList() && null != ruleInfo.getScfDataModel()) {
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			// currentLsectMO is null when no LSECT matched, and it is passed on as is.
			LSECTmo currentLsectMO = getCurrentLCELC(ruleInfo.getMoDistName(), scfDataModel);
			ArrayList<AntennaLine> antennaLineList = MEManagedObjectUtil.getAntennaLineList(scfDataModel,
					currentLsectMO);

			// Both outcomes set the same bundle text as reason, so only the result type tells them
			// apart.
			if (MEManagedObjectUtil.isPeerTechUsedAllPower(antennaLineList)) {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.LSECT_ALL_ANTENNA_POWER_0W));
			} else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				validResult.setReason(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.LSECT_ALL_ANTENNA_POWER_0W));
			}

		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null when no map is stored for the mode.
		return ruleMap.get(oprMode);
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		EMLogger.logMethodEntry();
		// Stores the given map itself, not a copy, between the entry and exit log calls.
		this.ruleMap = ruleMap;
		EMLogger.logMethodExit();
	}

}
