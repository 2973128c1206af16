/*
 * Decides whether a parameter may appear for a given file type and parent list. It looks up a
 * cardinality in a configurable list of MultiChoiceExistenceParam entries and turns it into a
 * ValRes. Callers fill the list through getParamList, which creates it on first use. validate then
 * asks getCardinality for the first entry matching the RuleInfo's file type and parameter list
 * name. The ruleMap accessors only store and return the per-mode rule tables.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MultiChoiceExistence extends Rule {

	/**
	 * Stays null until getParamList is first called; getCardinality treats a null list as no
	 * match.
	 */
	private ArrayList<MultiChoiceExistenceParam> paramList = null;
	
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// All three messages are fetched from the resource bundle before the null check, even when
		// validation fails at once.
		final String PARAM_MANDATORY = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARAM_MANDATORY);
		final String PARAM_NOT_REQUIRED=CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARAM_NOT_REQUIRED);
		final String NO_NEED_VALIDATE=CommissioningUtil.getFromResourceBundle(ResourceBundleType.NO_NEED_VALIDATE);
		ValRes validResult = new ValRes();
		
		if(ruleInfo!=null)
		{
            FileType fileType = ruleInfo.getFileType();
            RuleCheckEnum cardinality = getCardinality(fileType, ruleInfo.getParamListName());
            // Example: with entries [(F, MANDATORY, null), (F, IGNORE, "listA")], a request for F
            // with list name "LISTA" matches the second entry, giving IGNORE and so failure with
            // PARAM_NOT_REQUIRED; a request for F with no list name gives success.
            if(cardinality==RuleCheckEnum.MANDATORY) {
            	validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            	validResult.setReason(PARAM_MANDATORY);
            } else if(cardinality==RuleCheckEnum.IGNORE) {
            	validResult.setValidationResult(ResultType.VALRES_FAILURE);
            	validResult.setReason(PARAM_NOT_REQUIRED);
            } else if(cardinality == RuleCheckEnum.MANDATORYIGNORED) {
          	  validResult.setValidationResult(ResultType.VALRES_MANDATORY_IGNORED);
            	validResult.setReason(NO_NEED_VALIDATE);
            }else if(cardinality == RuleCheckEnum.OPTIONALIGNORED) {
          	  validResult.setValidationResult(ResultType.VALRES_OPTIONAL_IGNORED);
            	validResult.setReason(NO_NEED_VALIDATE);
            }
            else {
            	// Reached for OPTIONAL or any other value, and for null when nothing matched; the
            	// ValRes is returned without a result or reason being set here.
            	EMLogger.logInfo("Optional cardinality");
            }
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
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	 /**
	  * Hashmap stores all the rules applied for a particular Rule object for each mode of execution
	  */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = 
	        new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	public ArrayList<MultiChoiceExistenceParam> getParamList() {
		if(null == paramList){
			paramList = new ArrayList<MultiChoiceExistenceParam>();
		}
		return paramList;
	}
	
	/**
	 * Scans entries in insertion order and returns the rule of the first match, so an earlier
	 * entry hides later ones with the same key. An entry matches when its file type equals the
	 * requested one and either it has no parent name (null or empty) while none is requested, or
	 * its parent name equals the requested one ignoring case. An entry with an empty parent name
	 * therefore also matches a requested empty name.
	 */
	private RuleCheckEnum getCardinality(FileType fileType,String parentListName){
		RuleCheckEnum cardinality = null;
		if( null == paramList ){
			return cardinality;
		}
		else {
			for(MultiChoiceExistenceParam param:paramList)
			{
				if(param.getFileType().equals(fileType)  //if the fileType is same as expected fileType 
						&& ( ((null == param.getParentListName()||"".equalsIgnoreCase(param.getParentListName())) //if parentName is not there in param obj and no parent name is expected, use that RuleCheckEnum of this param obj
								&& (null == parentListName )) 
							|| (null != param.getParentListName() && param.getParentListName().equalsIgnoreCase(parentListName)))) //if parentname is not null and it is same as expected parentname
				{
						return param.getRuleCheck();
				}
					
			}
		}
		return cardinality;
	}
}
