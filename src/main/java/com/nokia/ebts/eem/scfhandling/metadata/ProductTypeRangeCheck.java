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
 * This class is used to do the range validation of the ProductType attribute  
 * of BBU and PUNIT MOs in an SCF file.
 * 
 */
public class ProductTypeRangeCheck extends Rule {
	 
	 private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();
	 private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	    
	 
	/**
	 * This method is used to do ProductType attribute Range Check for BBU and PUNIT.
	 * @return ValRes
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		
		ValRes valResult = null;	
		 
		if(ruleInfo != null &&  ruleInfo.getScfDataModel() != null)
		{
			// The MO kind is chosen by a substring match on the distinguished name. BATBKP is
			// tested first, so a name containing both class names takes the BBU path. If BATBKP
			// matches but no BBU is modelled, the PUNIT test is tried next.
			if((ruleInfo.getMoDistName().indexOf(moClassMaxSixCharlen.getBATBKP().toString()) != -1)
					&& (ruleInfo.getScfDataModel().getBBU() != null)){
				BBUmo bbuMO = ruleInfo.getScfDataModel().getBBU();
				valResult = BBURangeChecks.validateProductType(bbuMO.getProductType(), bbuMO.getUnitType());
			}
			else if((ruleInfo.getMoDistName().indexOf(moClassMaxSixCharlen.getPUNIT().toString())!= -1) 
					&& (ruleInfo.getScfDataModel().getPUNITList()!= null) && !ruleInfo.getScfDataModel().getPUNITList().isEmpty()){
				ArrayList<PassiveUnitmo>  pUnitList= ruleInfo.getScfDataModel().getPUNITList(); 
				// getMOIndex selects which PUNIT in the list is checked and must be within its
				// bounds.
				PassiveUnitmo punitMO = pUnitList.get(ruleInfo.getMOIndex());
				valResult = OtherPassiveUnitsRangeChecks.validateProductType(punitMO.getProductType(),punitMO.getUnitType());
			}
			else{
				// Also reached when the PUNIT list is null or empty.
				EMLogger.logFatal("Invalid MO name");
				valResult = new ValRes();
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		}
		else {
			EMLogger.logError("RuleInfo is null.");
			valResult = new ValRes();
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return valResult;
	}
	

	/**
	 * This method is use to get Rule map associated with the Rule.
	 * @param oprMode ConfigParserEnum value
	 * @return LinkedHashMap<ConfigParserEnum,ArrayList<Rule>> Rule map.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Null when no rules are registered for oprMode.
		LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>  rList = ruleMap.get(oprMode); 
		return rList;
	}
	
	/**
	 * This method is used to set the rule map of this Rule.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) { 
		this.ruleMap = ruleMap;
	}
	
	/**
	 * This method is used to get the rule map contained in the Rule.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	  }
}
