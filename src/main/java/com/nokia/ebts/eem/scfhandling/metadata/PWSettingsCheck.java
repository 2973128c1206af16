package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * PWSettingsCheck class for checking the pWSettingsItem list. It checks for the number 
 * of items present in the list & sets the ValRes object with the validation result.
 */
public class PWSettingsCheck extends Rule {
	
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>(); 
	
	/**
	 * The item count is compared against this limit of 1.
	 */
	private final static int MAX_INSATNCE = 1;
	
	/**
	 * This object is used to get the class name of the PWCON managed object.
	 */
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

	/**
	 * This method takes a RuleInfo object as an argument & then gets the pWSettingsItem list
	 * from the RAML data of the RuleInfo object & makes the validation check.
	 * ValRes object is imposed with validation result.
	 * @param ruleInfo
	 * 	object of RuleInfo
	 * @return object of ValRes
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {

		ValRes validResult = new ValRes();
		if (null == ruleInfo || null == ruleInfo.getRamlcmData()) {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		RAMLCMData ramlCmData = ruleInfo.getRamlcmData();
		// Collects all managed objects whose class is PWCON.
		List<RAMLManagedObject> pwecMoList = ramlCmData
				.getMOsByClass(moClassMaxSixCharlen.getPWCON()
						.getMoAttributeTagClassValueTypeStr());

		// Only the first PWCON object is examined.
		if (null != pwecMoList && null != pwecMoList.get(0)) {
			RAMLManagedObject ramlMO = pwecMoList.get(0);

			RAMLItemList pwSettingsItemList = (RAMLItemList) ramlMO
					.getList(ListNamesType.PWSettingsItemList.getListNamesTypeStr());

			// If the settings list or its items are null, no validation result is set.
			if (null != pwSettingsItemList
					&& null != pwSettingsItemList.getItems()) {
				List<RAMLItem> itemList = pwSettingsItemList.getItems();
				boolean invalidInstance = false;

				// More than MAX_INSATNCE items yields success. One item or none yields failure.
				invalidInstance = validatePWSettingsItems(itemList);

				if (invalidInstance)
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				else
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		} else {
			EMLogger.logError("pwecMoList/ramlMO is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}

	/**
	 * This method validates the number of instances present in the pWSettingsItem list.
	 * @param itemList
	 * 	pWSettingsItem list
	 * @return true if the list has more than MAX_INSATNCE items
	 */
	private boolean validatePWSettingsItems(List<RAMLItem> itemList) {
		EMLogger.logMethodEntry();
		boolean invalidInstance = false;
		
		// Example: 2 items gives true, 1 item gives false.
		if (MAX_INSATNCE < itemList.size())
			invalidInstance = true;
		
		EMLogger.logMethodExit();
		return invalidInstance;
	}

	/**
	 * This method gets the Rules set to rules map .
	 * 
	 * @param oprMode
	 *            enum type of operation mode enum
	 * @return map of rules.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null when no rules are registered for oprMode.
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets the hash map of rules-rule map .
	 * 
	 * @param ruleMap
	 *            map of rules which needs to be set for operation.
	 */
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Stores the given map itself, so later changes made by the caller are seen here.
		this.ruleMap = ruleMap;
	}

	/**
	 * This method gets the hash map of rules-rule map .
	 * 
	 * @return map of rules.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
	{
		return ruleMap;
	}
}
