package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * Whenever an Mo is repeated at the configuration file section, it's occurance count will be maintained in the Max instance List.  
 */

public class MaxInstances extends Rule {

	private HashMap<MIV, Integer> maxInstanceList = new HashMap<MIV, Integer>();
	private static int ZERO = 0;
	private int maxInstance = 0;
	private static String moName = "";
	
	/**
	 * @return the maximum repetative occurance of the MO under an MIV
	 *
	 * @see MIV
	 */
	public int getMaxInstance() {

		EMLogger.logMethodEntry();
		MIVCheckUtility mivCheck = new MIVCheckUtility();
		MIV miv = new MIV(ZERO, ZERO);
		Integer maxInstance = ZERO;

		for (MIV value : this.maxInstanceList.keySet()) {

			if (mivCheck.isMIVGreaterOrEqual(value) && value.isGreaterOrEqualto(miv)){
				miv = value;
				maxInstance = this.maxInstanceList.get(value);
			}
		}
		EMLogger.logMethodExit();

		return maxInstance;
	}

	/**
	 * @return the maximum repetative occurance of the MO as a list under different MIVs
	 */
	public HashMap<MIV, Integer> getMaxInstanceList() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.maxInstanceList;
	}

	/**
	 * sets the maxInstance  field of this class
	 */
	public void setMaxInstance(int maxInstance) {

		this.maxInstance = maxInstance;
	}
	
	/**
	 * compares the passed in count for a MO with the maxInstances configured
	 * @return  ResultType(VALRES_FAILURE if the passed in count of the MO exceeds the configured count)
	 * @param ruleInfo   Refer{@link RuleInfo}
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {

		final String MAX_INSTANCES_ALLOWED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAX_INSTANCES_ALLOWED);
		ValRes validResult = new ValRes();

		if (ruleInfo != null && ruleInfo.getMyModifiedInfoList() != null) {
			int maxInstances = ruleInfo.getMoOccurance();
			Vector<ModifiedSCFRowModel> myModifiedInfoList = ruleInfo.getMyModifiedInfoList();

			if (maxInstances > this.getMaxInstance()) {
				moName = ruleInfo.getMoName();
				String cmDataName = ruleInfo.getCmDataName();

				//More instances than allowed for this MO in the selected MIV
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), cmDataName,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MO_INST_MORE), ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_REMOVE_BY_MANUAL_COMM)));
				
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(MAX_INSTANCES_ALLOWED+" "+this.getMaxInstance());
			}
			else
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			
			return validResult;
		}

		EMLogger.logError("RuleInfo is null.");
		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return this.ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	}

	/**
	 * Hashmap stores all the rules applied for a particular Rule object for
	 * each mode of execution
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	
}
