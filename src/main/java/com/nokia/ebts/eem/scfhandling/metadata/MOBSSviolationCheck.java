/*
 * Rejects an LSECT entry whose resource items partly overlap another entry's items. validate picks
 * the entry by index from the data model, and doValidateForWriting compares it with every other
 * list member, stopping at the first partial overlap. The rule map is only stored and read back by
 * operation mode.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MOBSSviolationCheck extends Rule {
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		// A missing data model or LSECT list leaves the preset success result in place.
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		if (scfDataModel == null)
			return validResult;
		ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
		if (lsectList != null) {
			// The MO index must lie within the list, because ArrayList.get throws
			// IndexOutOfBoundsException otherwise, including on an empty list.
			LSECTmo currentLsectMO = lsectList.get(ruleInfo.getMOIndex());
			validResult = doValidateForWriting(lsectList, currentLsectMO);
		}
		return validResult;
	}

	private ValRes doValidateForWriting(ArrayList<LSECTmo> lsectList, LSECTmo currentLsectMO) {
		ArrayList<Integer> commonResourceList = new ArrayList<Integer>();
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);

		for (LSECTmo lsect : lsectList) {
			// The list is refilled with the current entry's items on each pass and cleared at the
			// end, so each comparison starts fresh.
			commonResourceList.addAll(currentLsectMO.getResourceItemList());
			if (!lsect.equals(currentLsectMO)) {
				commonResourceList.retainAll(lsect.getResourceItemList());
				// Only partial overlap fails: current [1,2] against other [2,3] leaves [2], and
				// size 1 differs from 2, so the check fails. [1,2] against [2,1] keeps both items
				// and passes, and disjoint lists keep nothing and pass.
				if ((commonResourceList.size() != 0) && ((commonResourceList.size() != currentLsectMO
						.getResourceItemList().size()) || (commonResourceList.size() != lsect.getResourceItemList()
						.size()))) {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult
							.setReason(CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.LSECTID_SECONDPART_MOBSS_ASSOCIATEDANTENNA_CHECK));
					return validResult;
				}
			}
			commonResourceList.clear();
		}
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

}
