/*
 * Validates one ANTLmo entry of the SCF data model, picked by the rule's MO index. The result
 * starts as failure and becomes success only when that entry's VSWR major alarm value is at least
 * its minor alarm value.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class VSWRAlarmCheck extends Rule{
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
	EMLogger.logMethodEntry();
	SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
	ValRes validate=new ValRes();
	// Failure is the default, so every path except the early success return reports failure.
	validate.setValidationResult(ResultType.VALRES_FAILURE);	
	if(null !=scfDataModel && null != scfDataModel.getANTLList()){
	    ANTLmo antMo=new ANTLmo();
	    try{
		// Any exception from this lookup or the getters below is caught and logged.
		antMo=scfDataModel.getANTLList().get(ruleInfo.getMOIndex());
		if(null != antMo){
		    // Equal values pass: major 3 and minor 3 succeed, while major 2 and minor 3 fail.
		    if(antMo.getVswrMajorAlarm()>=antMo.getVswrMinorAlarm()){
		    	validate.setValidationResult(ResultType.VALRES_SUCCESS);
			return validate;		    	
		    }
		}
	    }catch(Exception e){
		validate.setReason(EMResourceBundle.getMessage(ResourceBundleType.VSWR_ALARM_CHECK_EXCEPTION));
		e.printStackTrace();
	    }	    
	}	    
	// Reached on every failure path: null model, null list, null entry, lower major value, or a
	// caught exception.
	validate.setReason(EMResourceBundle.getMessage(ResourceBundleType.VSWR_ALARM_CHECK_FAILED));
	return validate;   
    }    
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
	EMLogger.logMethodEntry();
	return null;
    }
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
	EMLogger.logMethodEntry();
	EMLogger.logMethodExit();
    }
}
