/*
 * When the SCF model holds a PA transport object, compares the rule's parameter text with the
 * literal "null". A match is a success; any other text is a failure with a reason set. If ruleInfo
 * or its model is null, or no PA transport object exists, the result is returned without this
 * method setting it.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class AggShapingNullCheck extends Rule{
	/**
	 * Keyed by operation mode; setRulesMap swaps in the caller's map, and getRuleMap looks up one
	 * mode's ordered rule lists in it.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		ValRes validResult = new ValRes();	
		
		if (ruleInfo != null && ruleInfo.getScfDataModel() != null){
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			PATransportMo paTransMo = scfDataModel.getMyTRScmData().getMyPATransportMo();
			if (paTransMo != null){
				String aggShapingState = ruleInfo.getParamValue().toString();
				// This compares text, not a reference: the parameter "enabled" gives failure,
				// while the four characters "null" give success.
				if (aggShapingState.equals("null")){
				
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
				else {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason("aggShapingState is null");
				}
			}
				
		}
		return validResult;
	}
	
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		
		return ruleMap.get(oprMode);
	}
	
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
		
		
	}
}
