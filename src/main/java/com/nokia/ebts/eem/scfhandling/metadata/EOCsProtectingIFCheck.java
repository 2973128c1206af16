package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * EOCsProtectingIFCheck validates the EOC settings of the Q1 management MO: an EOC whose interface is used as
 * protecting interface by an EOC must not itself have a protecting interface.
 */
public class EOCsProtectingIFCheck extends Rule {
	
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	
	/**
	 * @param ruleInfo has array list which contain information required for deciding which rule to execute.
	 * @return ValRes for success if the EOC settings are valid, failure if ruleInfo or its RAML data is null.
	 * @throws EMException if the EOC settings use protecting interfaces incorrectly.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo)
			throws EMException {
		ValRes validResult = new ValRes();
		List<RAMLItem> itemList = null;
		
		// Only a null ruleInfo or null RAML data gives failure. A missing Q1 MO, EOC list or item
		// list is only logged and still gives success.
		if (ruleInfo != null && ruleInfo.getRamlcmData() != null) {
			RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
			List<RAMLManagedObject> ramlMOs = ramlcmData.getMOs();
			
			for (RAMLManagedObject managedObject: ramlMOs) {
    			if (managedObject.getMOClass().equals(moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr())) {
    				RAMLItemList eocList = (RAMLItemList) managedObject.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
    				if (eocList != null) {
    					itemList = eocList.getItems();
    					if (itemList != null) {
    						validateEOCsProtectingInterface(itemList);		
    					} else {
							EMLogger.logError("itemList is null.");
						}
    				} else {
						EMLogger.logError("eocList is null.");
					}
    			}
			}
			// Reached only if no EOC list threw, so success here means every EOC list passed or
			// was skipped.
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			
		} else {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return validResult;
	}
	
	/**
	 * This method validates EOC's protecting IF
	 * @param itemList contains all the EOCSETTINGS item.
	 * @throws EMException if an EOC used as protecting IF has a protecting IF itself.
	 */
	private void validateEOCsProtectingInterface(List<RAMLItem> itemList) throws EMException {
		EMLogger.logMethodEntry();
		RAMLItem item;
		// Both arrays are indexed by the item's position in itemList. A slot stays null when that
		// item has no matching parameter.
		InterfaceIDType ifType[] = new InterfaceIDType[itemList.size()];
		InterfaceIDType ifProtectingType[] = new InterfaceIDType[itemList.size()]; 
		int itemListSize = itemList.size();

		for (int i = 0; i < itemListSize; i++) {
			item = itemList.get(i);
			
			List<RAMLParameter> params = item.getParameters();
			
			int paramsSize = params.size();
			for (int j = 0; j < paramsSize; j++) {
				RAMLParameter param = params.get(j);
				
				if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
					// A failure to map the EOC interface is not caught here, so it ends the whole
					// check with an EMException.
					ifType[i] = InterfaceIDType.getTsc(param.getValue());
				} else if(param.getName().equals(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
					// An unreadable protecting interface is logged and treated as absent (null)
					// rather than ending the check.
					try {
						ifProtectingType[i] = InterfaceIDType.getTsc(param.getValue());
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						ifProtectingType[i] = null;
					}
				}
			}
		}
		
		int ifProtectingTypeLength = ifProtectingType.length;
		int ifTypeLength = ifType.length;
		InterfaceIDType protectingType;
		for (int i = 0; i < ifProtectingTypeLength; i++) {
			for (int j = 0; j < ifTypeLength; j++) {
				// Compares by reference, so two null slots also count as a match. When i equals j,
				// an item whose protecting interface equals its own interface matches itself.
				if (ifProtectingType[i] == ifType[j]) {
					// Reset for each matched item so a protecting interface found on an earlier
					// item is not carried over.
					protectingType = null;
					item = itemList.get(j);
					
					List<RAMLParameter> params = item.getParameters();
					for (RAMLParameter param: params) {
						if(param.getName().equals(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
							try {
								protectingType = InterfaceIDType.getTsc(param.getValue());
							} catch (EMException e) {
								EMLogger.logError(e.getStackTrace().toString(), e);
								protectingType = null;
							}
						}
						// Checked after every parameter, so the first protecting interface found
						// on the matched item throws at once.
						if (protectingType != null) {
							EMLogger.logError("Validation is incorrect");
							// A violation is reported only by this exception; validate() never
							// returns failure for it.
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_EOC_SAME_IF));						
						} else {
							EMLogger.logInfo("Validation is correct");
						}
					}
				}
			}
		}
		EMLogger.logMethodExit();
	} 
		
	/**
	 * @param paramName resource bundle key of the message.
	 * @return String value of the message.
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		EMLogger.logMethodEntry();
		String retString = null;
		EMLogger.logMethodExit();
		retString = EMResourceBundle.getMessage(paramName);
		return retString;
	}
	
	/**
	 * This method gets rule map for EOCsProtectingIFCheck class
	 * @return RuleMap for this corresponding class
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Yields null for an operation mode that has no entry.
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets rule map for EOCsProtectingIFCheck class
	 * @param ruleMap is map of corresponding rules set for this class.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Replaces the default empty map with the caller's map rather than merging them.
		this.ruleMap = ruleMap;
	}
	
	/**
	 * This method gets rule map for EOCsProtectingIFCheck class
	 * @return RuleMap for this corresponding class
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
}
