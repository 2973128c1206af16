/*
 * Checks the serial number and product type of one ESEA managed object against their parameter
 * rules. The constructor looks up the ESEA MO properties through the SCF handling controller's
 * metadata. validateESEA stores the data model and result map in fields, then visits every
 * parameter name in those properties. Each visit builds its own CheckParamRule, and when a
 * ValidationResults collector is set it appends one ValidationResult per visited name.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_ESEA {

	/**
	 * Overwritten on each validateESEA call and read by validateParam, so validateParam depends on
	 * that call having run first.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * Left null when the controller lookup in the constructor fails, and validateESEA reads it
	 * without a check.
	 */
	MOProperties moProps = null;	
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	private ValidationResults rnwPlanValidationResults = null;
	private ValidationResult rnwValidationResult = null;
	
	public SCFWriterValidation_ESEA() {
		MetaData scfMetaData = null;
		 
		//Get the CM Data Properties from the SCF handling controller
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			//Get the MO properties for the ESEA MO type
			moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.ESEA.getMoAttributeTagClassValueTypeStr()); 
		} catch (EMException e) {
			// The exception is only logged; the object is still built, with moProps null.
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" +  e, e);
		}
	}

	/**
	 * The index is passed into every ParameterIdentity so that parameters of different ESEA
	 * instances stay distinct.
	 */
	public void validateESEA(SCFDataModel scfDataModel, ESEAmo myESEA, FileType myFileType,HashMap<ParameterIdentity,RAMLParameter> resultMap,Integer i) throws EMException {
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		String paramName;

		while (paramKeyIterator.hasNext()) {
			paramName = paramKeyIterator.next();
			validateParam(paramName, myESEA, myFileType,i);
		}
		
	}
	
	private void validateParam(String paramName, ESEAmo myESEA, FileType myFileType,Integer i) throws EMException {
		String moDistName = myESEA.getMyDistNameAtrb();
		
		// Unlike the ERxA validator, a new rule object is built for every parameter name rather
		// than once per MO.
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if(rnwPlanValidationResults != null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		Object listItem = myESEA;
		// Only SERIAL_NO and PRODUCT_TYPE reach paramRuleCheck; every other name in the metadata
		// is passed over.
		if(paramName.equals(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myESEA.getMySerialNo()), myFileType, listItem);
		} else if(paramName.equals(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName,i), String.valueOf(myESEA.getMyProductType()), myFileType, listItem);
		} 
		// This runs even for names passed over above, so the collector then gets a
		// ValidationResult that no check has filled.
		if(rnwPlanValidationResults != null){
		 rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Must be set before validateESEA for results to be collected.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
		
	}
	
}
