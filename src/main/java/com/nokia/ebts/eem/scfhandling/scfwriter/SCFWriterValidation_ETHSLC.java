/*
 * Validates the single service-layer flag of an ETHSLC managed object. The constructor looks up
 * the ETHSLC metadata once through the registered SCF handling controller. validateETHSLC stores
 * the model and result map in fields, then passes every metadata parameter name to
 * validateETHSLCParam. validateETHSLCParam builds a CheckParamRule from those fields and checks
 * only the service-layer-enabled name. Results go to the optional ValidationResults sink when one
 * was set.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHSLCMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 
 * ETHSLC MO specific Parameter Validation
 *
 */
public class SCFWriterValidation_ETHSLC {

	private SCFDataModel scfDataModel = null;
	/**
	 * Filled once in the constructor and read on every validation call.
	 */
	MOProperties moProps = null;
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	private ValidationResults rnwPlanValidationResults = null;
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

	/**
	 * Resolves the controller from ControllerRepository and reads the ETHSLC parameter properties
	 * from its metadata.
	 */
	public SCFWriterValidation_ETHSLC() {
		MetaData scfMetaData = null;
		try {

			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);

			// get the meta data and validation related data ranges
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties()
					.getMOProps(MoAttributeTagClassValueType.ETHSLC.getMoAttributeTagClassValueTypeStr());
		}

		catch (EMException ex) {
			// The exception is only logged and not rethrown, so construction completes with
			// moProps left null.
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
		}
		
	}

	/**
	 * Stores resultMap and scfDataModel in fields because validateETHSLCParam reads them. Calling
	 * validateETHSLCParam without this method first leaves them at their previous values, or null.
	 */
	public void validateETHSLC(SCFDataModel scfDataModel, ETHSLCmo myETHSLC, FileType myFileType,
			HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		String paramName = "";
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		while (paramKeyIterator.hasNext()) {
			paramName = paramKeyIterator.next();
			validateETHSLCParam(paramName, myETHSLC, myFileType, i);
		}

	}

	public void validateETHSLCParam(String paramName, ETHSLCmo myETHSLC, FileType myFileType, Integer i)
			throws EMException {

		final String moDistName = myETHSLC.getMyDistNameAtrb();
		// A new rule checker is built for each parameter name, always from the current field
		// values.
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if (rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		Object listItem = myETHSLC;

		// The flag is converted to a String before the rule check; every other name skips the
		// check.
		if (paramName.equals(ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i),
					String.valueOf(myETHSLC.getServiceLayerOamEnabled()), myFileType, listItem);
		}

		// A result is added for every visited name when a sink exists, including names that were
		// not checked.
		if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}

	}
	
	/**
	 * Must be set before validateETHSLC for any results to be gathered.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
