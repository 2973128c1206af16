/*
 * Checks that the switchover timers on the BTSNE object and the presence of a PABBAC MO agree in a
 * parsed SCF data model, and reports the outcome as a ValRes. Only validate holds logic; the
 * ruleMap accessors just store and return per-mode rule tables.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class NWResiliencyParamCheck extends Rule {
	
	
	@Override
	public ValRes validate(RuleInfo ruleInfo){
		 ValRes validResult = new ValRes();
		 SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		 // The check runs only when the parameter value is present and is not the text "null" in
		 // any letter case. Otherwise, or when the model or its BTSNE is missing, no result type
		 // is set on the returned ValRes.
		 if(ruleInfo.getParamValue()!=null && !"null".equalsIgnoreCase(ruleInfo.getParamValue())){
			 if(scfDataModel != null  && scfDataModel.getBTSNE() != null ){
				 Integer switchOverStartTimer = scfDataModel.getBTSNE().getSwitchoverStartTimer();
				 Integer SwitchoverFailTimer = scfDataModel.getBTSNE().getSwitchoverFailTimer();
				 PABBACmo pabbac =scfDataModel.getPabbacMo();
				 // Example: both timers null with a PABBAC MO fails, and both set without one
				 // fails; both set with one, both null without one, or exactly one timer set
				 // succeeds.
				 if( (switchOverStartTimer == null  && SwitchoverFailTimer == null) && pabbac != null){
					 validResult.setValidationResult(ResultType.VALRES_FAILURE);
					 
				 }else if ( ( switchOverStartTimer != null  && SwitchoverFailTimer != null) && pabbac == null ){
					 validResult.setValidationResult(ResultType.VALRES_FAILURE);
					 
				 }else{
					 validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				 }
			 }
		 }
		 return validResult;		
	}		
	
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = 
            new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	 @Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode){
			 return this.ruleMap.get(oprMode);
	}
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap){
			 this.ruleMap = ruleMap;
	}		

}
