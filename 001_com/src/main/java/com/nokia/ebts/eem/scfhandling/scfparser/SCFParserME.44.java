package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CmpLdapValidationCheck;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidParamhwType;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidParamlinkId;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidParampositionInChain;
import com.nokia.ebts.eem.scfhandling.metadata.DeleteMOForInvalidSmodTechnology;
import com.nokia.ebts.eem.scfhandling.metadata.DepRule;
import com.nokia.ebts.eem.scfhandling.metadata.DuplicateRMODCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Existence;
import com.nokia.ebts.eem.scfhandling.metadata.IEEETelecomProfileCheck;
import com.nokia.ebts.eem.scfhandling.metadata.MaxCharCheck;
import com.nokia.ebts.eem.scfhandling.metadata.MultiChoiceExistence;
import com.nokia.ebts.eem.scfhandling.metadata.Operation;
import com.nokia.ebts.eem.scfhandling.metadata.PowerTolerantModeCheck;
import com.nokia.ebts.eem.scfhandling.metadata.RangeCheck;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.metadata.SyncHubDirectForwardCheck;
import com.nokia.ebts.eem.scfhandling.metadata.TemperaturePowerControlRuleCheck;
import com.nokia.ebts.eem.scfhandling.metadata.TrafficRangeCheck;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

/**
 * Parser for SCF content that validates rule lists and reads the TRENE MO. moClassName and
 * myModifiedInfoList start as null and must be set before these methods run; otherwise the first
 * lookup or recorded row throws NullPointerException.
 */
public class SCFParserME<T> extends SCFParser {

	/**
	 * This is kept across rules and across recursive validateRules calls. A DepRule therefore
	 * steers every later Existence or MultiChoiceExistence rule until the next DepRule, even in
	 * another list.
	 */
	private boolean depRulePassed = false;    
	protected HwVariant hwvariant = null;
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null; //Holds SCF related info that is modified while parsing.
	/**
	 * This is shared by every call, including nested ones. Whatever the last validated rule
	 * produced is what a caller sees.
	 */
	protected ValRes valRes = null;
	protected MOClassName moClassName = null;
	
	/**
     * Function to validate rules
     * @param rules
     * @param ruleInfo
     */

    protected ValRes validateRules(ArrayList<Rule> rules,RuleInfo ruleInfo) throws EMException {
    
    	String cmDataName =ruleInfo.getCmDataName();
    	String moName = ruleInfo.getMoName();
    		
    		if(rules==null){
    			EMLogger.logInfo("Rule List is Empty.");
    		}
    		else{
    			int rulesSize = rules.size();
    			for (int i=0;i<rulesSize;i++){
    				Rule rule = rules.get(i);
    				valRes = rule.validate(ruleInfo);
    				if(rule instanceof DepRule ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						depRulePassed = false;
    					}
    					else{
    						depRulePassed = true;
    					}
    				}
    				else if(rule instanceof Existence || rule instanceof MultiChoiceExistence){
    					// A failure, or a mandatory item ignored after the dependency passed, is
    					// recorded as an ignored MO row. The list stops there.
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE || (valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED && depRulePassed)){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), cmDataName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName , CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE), ModifiedSCFRowModel.STATUS.INFO,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
    						return valRes;
    					} 
    					else if ((valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED || valRes.getValidationResult() == ResultType.VALRES_OPTIONAL_IGNORED)&&(!depRulePassed)){
    						ignoredMO(ruleInfo.getMoName());
    						return valRes;
    					}
    					else{
    						EMLogger.logInfo("Existence rule is pass.");
    					}
    				}
    				else if(rule instanceof RangeCheck ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_MODIFY_PARAM_VALUE_BY_MANUAL_COMM)));
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
    						return valRes;
    					}
    				}
    				else if(rule instanceof SyncHubDirectForwardCheck ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(),valRes.getReason(), ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_MODIFY_PARAM_VALUE_BY_MANUAL_COMM)));
    						return valRes;
    					}
    				}
    				else if(rule instanceof IEEETelecomProfileCheck){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(), valRes.getReason(), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
    						return valRes;
    					}
    				}
    				
    				else if(rule instanceof Operation){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						ignoredMO(ruleInfo.getMoName());
    						return valRes;
    					}
    					else{
    						EMLogger.logInfo("Operation rule is pass.");
    					}
    				}				
    				else if(rule instanceof TemperaturePowerControlRuleCheck){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){ 		
    						return valRes;
    					}
    					else {
    						EMLogger.logInfo("TemperaturePowerControlRuleCheck rule is pass.");						
    					}
    					
    				}    
    				else if(rule instanceof CmpLdapValidationCheck){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						// This rewrites the MO name in the caller's RuleInfo to IPSEC. The
    						// row, and any later use of this RuleInfo, then refer to IPSEC rather
    						// than the MO being validated.
    						ruleInfo.setMoName((moClassName.getIPSEC().toString()));
    						moName = ruleInfo.getMoName();
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ruleInfo.getParamName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_MODIFY_PARAM_VALUE_BY_MANUAL_COMM)));	
    						setRNWResult(ruleInfo.getMoDistName(),moClassName.getIPSEC().getMoAttributeTagClassValueTypeStr(),ruleInfo.getParamName(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA));
    						return valRes;
    					}
    					else {
    						EMLogger.logInfo("CMP LDAP validation rule is pass.");
    					}
    					
    				}
    				else if(rule instanceof Operation){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						ignoredMO(ruleInfo.getMoName());
    						return valRes;
    					}
    					else{
    						EMLogger.logInfo("Operation rule is pass.");
    					}
    				}  

    				else if (rule instanceof DeleteMOForInvalidParamhwType){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("DeleteMOForInvalidParamhwtype rule is pass.");
        				}
        				// The Delete rules always end the list, pass or fail. Rules placed after
        				// them in the same list never run, and their nested rules are not read.
        				return valRes;
        			}
					
        			else if (rule instanceof DeleteMOForInvalidParamlinkId){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("DeleteMOForInvalidParamlinkId rule is pass.");
        				}
        				return valRes;
        			}
        			else if (rule instanceof DeleteMOForInvalidParampositionInChain){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("DeleteMOForInvalidParampositionInChain rule is pass.");
        				}

        				return valRes;

        			}
					else if (rule instanceof DeleteMOForInvalidSmodTechnology){
						if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
							setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
						}
						else{
							EMLogger.logInfo("DeleteMOForInvalidParamhwtype rule is pass.");
						}

						return valRes;
					}
    				else if (rule instanceof RangeCheck || rule instanceof MaxCharCheck ){
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
    					}
    				}
        			else if (rule instanceof DuplicateRMODCheck){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    							RMODmo rmodMO;
    							// The distinguished name comes from the RMOD at this MO index, not
    							// from getMoDistName. The index must be valid for getRMODList.
    							rmodMO = (RMODmo) ruleInfo.getScfDataModel().getRMODList().get(ruleInfo.getMOIndex());
    							setRNWResult(rmodMO.getMyDistNameAtrb(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
    						}
    					else{
    						EMLogger.logInfo("DeleteMOForInvalidParampositionInChain rule is pass.");
    					}
    					
        				return valRes;
        			
        				}
    				else if (rule instanceof TrafficRangeCheck){
    					// Only an ETHQOS MO is recorded. The parameter name is used as the parent.
    					// The list goes on afterwards, and nested rules still run.
    					if(valRes.getValidationResult() == ResultType.VALRES_FAILURE && "ETHQOS".equals(ruleInfo.getMoName())){
    						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), ruleInfo.getParamName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
    					}
    				}
        			else if (rule instanceof PowerTolerantModeCheck){
        				if(valRes.getValidationResult() == ResultType.VALRES_FAILURE){
    						setRNWResult(ruleInfo.getMoDistName(),ruleInfo.getMoName(),ruleInfo.getParamName(),valRes.getReason());
        				}
        				else{
        					EMLogger.logInfo("PowerTolerantModeCheck rule is pass.");
        				}
        				return valRes;
        			}
    				else{
    					EMLogger.logInfo("Rule is other than Existence or Operation.");
    				}
    			
    				//A rule can contain lists of nested rules, validated depending on its result.
					LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>nestedRulesLoad = rule.getRuleMap(ConfigParserEnum.LOAD);
					if(nestedRulesLoad == null){
    					// With no nested rules, the last rule of a list of two or more forces
    					// SUCCESS, unless it is a DuplicateRMODCheck. For example, a MaxCharCheck
    					// failure at index 2 of 3 is still recorded through setRNWResult but is
    					// reported as SUCCESS. A single-rule list keeps its real result.
    					if(i == (rulesSize-1)&& !(rule instanceof DuplicateRMODCheck) && rulesSize != 1){
    						valRes.setValidationResult(ResultType.VALRES_SUCCESS);
    						return valRes;
    					}
					} 
					else{
						ArrayList<Rule> nestedRulesListLoadForTrue = nestedRulesLoad.get(ConfigParserEnum.TRUE);
						ArrayList<Rule> nestedRulesListLoadForFalse = nestedRulesLoad.get(ConfigParserEnum.FALSE);
	
						// The nested call's return value is dropped, but it overwrites the shared
						// valRes field. Keep the false branch first: the true-branch test below
						// reads the value that this call may have replaced.
						if(nestedRulesListLoadForFalse != null && valRes.getValidationResult() != ResultType.VALRES_SUCCESS){
							validateRules(nestedRulesListLoadForFalse,ruleInfo);
						}	
						else{
							EMLogger.logInfo("Rule List is empty for False result.");
						}	
						
						// This runs on any result other than FAILURE, including the ignored
						// results.
						if(nestedRulesListLoadForTrue != null && valRes.getValidationResult() != ResultType.VALRES_FAILURE){
							validateRules(nestedRulesListLoadForTrue,ruleInfo);
						}
						else{
							EMLogger.logInfo("Rule List is empty for True result.");
						} 
					}
    										
    			}
    			
    		}
    		return valRes;
    }

    /**
     * BTSNE and SCFVER are never added to the ignore list, even when their rules fail.
     */
    private void ignoredMO(String mo){
		if(mo.equals(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr()) || mo.equals(moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr())){
			EMLogger.logInfo("MO is either BTSNE or SCFVER.");
		}
		else{
			addToIgnoreList(mo);
		}
    }
    
	/**
	 * Starts from TDMMode, so a file without a usable mode still yields a value. Every TRENE MO is
	 * visited and the last one that parses wins. TRSMODE takes precedence over PWEORTDMMODE in the
	 * same MO.
	 */
	protected ModeType getModeTypeForParsedFile(List<RAMLManagedObject> myMOs){
		ModeType returnType = ModeType.TDMMode;

		for(RAMLObject mo : myMOs){
			RAMLManagedObject ramlMO = (RAMLManagedObject)mo;
			//check if mo class name is TRENE
			if(ramlMO.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
				//Check which mode is set
				if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr())){
					String modeType = ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						returnType = ModeType.getModeType(modeType);
					} catch (EMException e) {
						// If the value is invalid, the error is logged and the mode keeps its
						// earlier value, TDMMode or one from a previous TRENE.
						EMLogger.logError("Invalid Modetype in SCFfile",e);                                              
					}
				}
				else if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr())){
					String modeType = ramlMO.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						returnType = ModeType.getModeType(modeType);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);
					}
				}
				else{
					EMLogger.logInfo("Mode is null.");
				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return returnType;
	}
	
	/**
	 * Returns null when no TRENE MO carries a parsable PIU type. With several TRENE MOs, the last
	 * valid one wins.
	 */
	protected PIUType getPIUTypeFromParsedFile(List<RAMLManagedObject> myMOs){
		PIUType piuType = null;

		for(RAMLManagedObject mo : myMOs){
			//check if mo class name is TRENE
			if(mo.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
			//Get PIU type parameter from MO.
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())){
					String piuTypeStr = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						piuType = PIUType.getTsc(piuTypeStr);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);	
					}
				}
				else{
					EMLogger.logInfo("piuType is null.");

				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return piuType;
	}


	/**
	 * Returns null when no TRENE MO carries a parsable hardware variant. With several TRENE MOs,
	 * the last valid one wins. The local hwvariant hides the field of the same name, and the field
	 * is not set here.
	 */
	protected HwVariant getHwvariantFromParsedFile(List<RAMLManagedObject> myMOs){
		HwVariant hw = null;

		for(RAMLObject mo : myMOs){
			RAMLManagedObject ramlMO = (RAMLManagedObject)mo;
			//check if mo class name is TRENE
			if(ramlMO.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
			//Get hardware variant parameter from MO.
				if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr())){
					String hwvariant = ramlMO.getParameter(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						hw = HwVariant.getTsc(hwvariant);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);
					}
				}
				else{
					EMLogger.logInfo("hwvariant is null.");

				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return hw;
	}
	
	/**
	 * Unlike getModeTypeForParsedFile, this reads only TRSMODE and returns null rather than
	 * TDMMode when no TRENE MO has a parsable value.
	 */
	protected ModeType getTRSModeFromParsedFile(List<RAMLManagedObject> myMOs){
		ModeType trsmode = null;

		for(RAMLObject mo : myMOs){
			RAMLManagedObject ramlMO = (RAMLManagedObject)mo;
			//check if mo class name is TRENE
			if(ramlMO.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())){
			//Get TRS mode parameter from MO.
				if(null != ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr())){
					String trsm = ramlMO.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						trsmode = ModeType.getModeType(trsm);
					} catch (EMException e) {
						EMLogger.logError("Invalid Modetype in SCFfile",e);
					}
				}
				else{
					EMLogger.logInfo("trsmode is null.");

				}
				
			}
			else{
				EMLogger.logInfo("TRENE MO not found.");
			}
		}		
		return trsmode;
	}
}
