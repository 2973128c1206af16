/*
 * Checks, in RAML configuration data, that each connection list item of the RMOD managed object
 * named by the rule carries exactly one of the SMOD and BBMOD identifier parameters. validate
 * fetches the RMOD class objects, keeps those whose distName equals the rule's, and walks every
 * ConnList item. A conflict ends validation by throwing EMException with a resource bundle message
 * rather than by returning a failure result. The rule map field is only stored and handed back
 * through the accessors.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Class is check whether BBMOD Parameter and SMOD parameter are Present in RMOD-L
 *
 */
public class SModBBModExistence extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
	/**
	 * method is used to validate SMOD-BBModule existence 
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException  {
		
		// Both messages are read before any check so that either can be thrown from inside the
		// loop.
		String BOTH_SMOD_BBMOD_PARAM_PRESENT = CommissioningUtil.getFromResourceBundle(ResourceBundleType.BOTH_SMOD_BBMOD_PARAM_PRESENT);
		ruleInfo.getMyModifiedInfoList();
		String BOTH_SMOD_BBMOD_PARAM_NOT_PRESENT  = CommissioningUtil.getFromResourceBundle(ResourceBundleType.EITHER_SMOD_BBMOD_PARAM_NOT_PRESENT);

		boolean isSmodPresent = false;
		boolean isBBmodPresent =false;

		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		ValRes validResult = new ValRes();
		// Objects are fetched by the RMOD class string, so only RMOD entries of the RAML data are
		// scanned.
		List<RAMLManagedObject> rmodMoList = ruleInfo.getRamlcmData().getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());

		for(RAMLManagedObject rmodMo : rmodMoList){
			
			// Only the RMOD whose distName matches the rule's MO is checked; if none matches, or
			// it has no ConnList, validResult is returned with no result set.
			if(ruleInfo.getMoDistName().equals(rmodMo.getDistName())){
				RAMLManagedObject rmodlMO = rmodMo;
				RAMLItemList itemList = (RAMLItemList) rmodlMO.getList(ListNamesType.ConnList.getListNamesTypeStr());

				if(itemList!=null){
					List<RAMLItem> ramlItem = itemList.getItems();
					for(RAMLItem item : ramlItem){
						List<RAMLParameter> paramList = item.getParameters();
						for(RAMLParameter param : paramList){
							// Names are compared ignoring case, so smod_id and SMOD_ID both count;
							// a repeated parameter just sets the flag again.
							if(param.getName().equalsIgnoreCase(RMODMoPnameValueEnum.SMOD_ID.toString()))
								isSmodPresent = true;
							if(param.getName().equalsIgnoreCase(RMODMoPnameValueEnum.BBMOD_ID.toString()))
								isBBmodPresent = true;
						}

						// Example: an item with SMOD_ID and BBMOD_ID throws the first message, an
						// item with neither throws the second, and an item with exactly one of
						// them passes.
						if(isSmodPresent && isBBmodPresent)
							throw new EMException(BOTH_SMOD_BBMOD_PARAM_PRESENT);
						
						if(!isSmodPresent && !isBBmodPresent)
							throw new EMException(BOTH_SMOD_BBMOD_PARAM_NOT_PRESENT);
						
						validResult.setValidationResult(ResultType.VALRES_SUCCESS);
						// Flags are cleared per item so a parameter found in one item does not
						// count for the next.
						isSmodPresent = false;
						isBBmodPresent = false;
					}
				}
			}
		}
		
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {
		// Returns null when no rules are registered for the given mode.
		return ruleMap.get(oprMode);
	}
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap=ruleMap;
	}
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	}	
	
}
