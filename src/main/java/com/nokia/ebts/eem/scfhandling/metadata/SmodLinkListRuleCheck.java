/*
 * Checks, for SCF writing, the SMOD managed object whose distinguished-name index corresponds to
 * the rule's MO index, and requires a link item list according to its technology. validate
 * delegates to validateFoWriting only when the rule carries an SCF data model, and otherwise
 * reports success. The rule map is kept only for the accessors.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Class Implements SMOD link item validation:
 * checks that a link item list is present for the SMOD MO at the rule's index.
 *
 */ 

public class SmodLinkListRuleCheck extends Rule {
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/*
	 * An SMOD with no link item list is invalid if its technology is 2G;
	 * an empty link item list is invalid for any technology.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		EMLogger.logMethodEntry();
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();

		ValRes valRes = new ValRes();
		// The MO index is zero-based, while the SMOD distinguished-name index it is matched
		// against starts at one.
		int smodIdx = ruleInfo.getMOIndex();

		if(null != scfDataModel ) {
			valRes = validateFoWriting(smodIdx,scfDataModel);

		} else {
			valRes.setValidationResult(ResultType.VALRES_SUCCESS);
		}

		EMLogger.logMethodExit(); 
		return valRes;
	}

	/**
	 * Starts from success, so an empty or null SMOD list, or no SMOD with a matching index,
	 * passes.
	 */
	private ValRes validateFoWriting(int smodIdx, SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();

		ValRes validResult = new ValRes();		
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		if(null!=smodList && !smodList.isEmpty()) {

			for(SMODmo smodMo: smodList) {

				// The index part of the distName must be numeric; otherwise Integer.valueOf throws
				// NumberFormatException.
				String distName = MEManagedObjectUtil.getDistNameIndex(smodMo.getMyDistNameAtrb());
				TechnologyEnum technology = smodMo.getTechnology();
				ArrayList<LinkItem> linkItemList = smodMo.getLinkItemList();

				// Example: MO index 0 selects the SMOD whose distName index is 1. The Integer is
				// unboxed, so values are compared, not references. If several SMODs share the
				// index, the last one decides the result.
				if( Integer.valueOf(distName) == (smodIdx + 1)) {
					// Example: a 3G SMOD with a null list passes through the second clause, while
					// a 2G SMOD with a null list matches neither clause and fails.
					if(null != linkItemList && !linkItemList.isEmpty() || 
							null == linkItemList && TechnologyEnum.TECHNOLOGY_2G != technology) {
						validResult.setValidationResult(ResultType.VALRES_SUCCESS);
					} else {
						validResult.setValidationResult(ResultType.VALRES_FAILURE);
						validResult.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_MISSING_LINK_ITEM));
					}
				} 
			}
		}

		EMLogger.logMethodExit();
		return validResult;
	}


}
