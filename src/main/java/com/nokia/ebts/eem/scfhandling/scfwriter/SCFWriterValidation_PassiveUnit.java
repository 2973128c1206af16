/*
 * Validates one passive unit managed object against the parameter metadata of its class, which the
 * constructor loads from the SCF handling controller. For each parameter name in that metadata,
 * validatePassiveUnitParam picks the matching getter on the unit and converts its value to a
 * string. It hands that string to a fresh CheckParamRule, together with a ParameterIdentity built
 * from the unit's distinguished name, the parameter name and the caller's index.
 * validatePassiveUnit stores the data model and result map in fields so that the per-parameter
 * step can reuse them. If setRnwPlanValidationResults is called first, each parameter adds one
 * ValidationResult to that collection.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_PassiveUnit {

	private SCFDataModel scfDataModel = null;
	/**
	 * Parameter metadata for the passive unit class. It stays null if the controller lookup fails,
	 * and validatePassiveUnit then throws NullPointerException when it reads the param map.
	 */
	MOProperties moProps = null;
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Result for the parameter now being checked. Each validatePassiveUnitParam call replaces it
	 * with a new object.
	 */
	private ValidationResult rnwValidationResult = null;
	
	public SCFWriterValidation_PassiveUnit(){
		
		MetaData scfMetaData = null;
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps =scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.PASSIVE_UNIT_ME.getMoAttributeTagClassValueTypeStr());
			
		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:"+ex);
		}	
	}
	
	public void validatePassiveUnit(SCFDataModel scfDataModel, PassiveUnitmo myPassiveUnit, FileType myFileType,
			HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
		
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		
		// Passive Unit Mo Parameters - start with Parameters
		
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		// Every metadata key is tried, including names that match no branch below. Such a name
		// runs no rule check, but it still adds its fresh ValidationResult when results are being
		// collected.
		while (paramKeyIterator.hasNext()) {
			String paramName = paramKeyIterator.next();
			validatePassiveUnitParam(paramName , myPassiveUnit , myFileType, i);
			
		}		
		
	}
	
    public void validatePassiveUnitParam(String paramName , PassiveUnitmo myPassiveUnit , FileType myFileType, Integer i) throws EMException {
    	
    	String moDistName = myPassiveUnit.getMyDistNameAtrb();
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,moProps,resultMap);
		// The result is attached before the check so that CheckParamRule can record into it. The
		// same object is added to the collection after the check.
		if(rnwPlanValidationResults != null) {
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		// The unit itself is passed to the rule check as its item argument, because these
		// parameters are not list entries.
		Object listItem = myPassiveUnit;
			
		if (paramName.equals(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,i), String.valueOf(myPassiveUnit.getUnitId()), myFileType, listItem);	
		} else if (paramName.equals(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,i), String.valueOf(myPassiveUnit.getSerialNo()), myFileType, listItem);
		} else if (paramName.equals(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,i), String.valueOf(myPassiveUnit.getProductType()), myFileType, listItem);
		} else if (paramName.equals(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,i), String.valueOf(myPassiveUnit.getUnitDesc()), myFileType, listItem);
		} else if (paramName.equals(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,i), String.valueOf(myPassiveUnit.getUnitType()), myFileType, listItem);
		}
		
		if(rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);	
		}

    }
    
    /**
     * Call this before validatePassiveUnit to gather results. With null, the checks still run but
     * nothing is collected.
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}

}
