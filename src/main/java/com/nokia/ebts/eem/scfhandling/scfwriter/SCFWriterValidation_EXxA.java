/*
 * Validates an EXxA managed object against the rule metadata of the EXxA class, which the base
 * class loads from the tag passed to its constructor. validate creates one CheckParamRule for the
 * call. For each parameter name in the metadata, it reads the matching attribute of the MO as a
 * string and runs the rule check on that value. When a results collector has been set, each
 * parameter's outcome goes into its own ValidationResult, which is appended to the collector.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_EXxA extends MOValidationBase {

	/**
	 * Shared by all parameters of one validate call and replaced on each new call.
	 */
	CheckParamRule checkParamRule;
	private ValidationResults rnwPlanValidationResults = null;
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

	public SCFWriterValidation_EXxA() {
		super(MoAttributeTagClassValueType.EXXA.getMoAttributeTagClassValueTypeStr());
	}

	public void validate(SCFDataModel scfDataModel, EXxAmo exxaMO, FileType fileType,
			HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index) throws EMException {

		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		// Created before the loop because validateParam reads this field rather than taking it as
		// a parameter.
		checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		while (paramKeyIterator.hasNext()) {
			String paramName = paramKeyIterator.next();
			validateParam(paramName, exxaMO, fileType, index);
		}
	}

	private void validateParam(String paramName, EXxAmo myEXxA, FileType myFileType, Integer i) throws EMException {

		String moDistName = myEXxA.getMyDistNameAtrb();
		Object listItem = myEXxA;
		// Stays empty when the attribute is null or the name matches none of the branches below;
		// the rule check still runs with this value.
		String paramValue = "";
		if(rnwPlanValidationResults != null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		if (paramName.equals(EXxAMoPnameValueType.SERIAL_NO.toString())) {
			if (myEXxA.getMySerialNo() != null) {
				paramValue = String.valueOf(myEXxA.getMySerialNo());
			}

		} else if (paramName.equals(EXxAMoPnameValueType.PORT_IDENTIFIER.toString())) {
			paramValue = String.valueOf(myEXxA.getMyPortIdentifier());

		} else if (paramName.equals(EXxAMoPnameValueType.PRODUCT_TYPE.toString())) {
			if (myEXxA.getMyProductType() != null) {
				paramValue = String.valueOf(myEXxA.getMyProductType());
			}

		} else if (paramName.equals(EXxAMoPnameValueType.NETWORK_TYPE.toString())) {
			if (myEXxA.getMyNetworkType() != null) {
				paramValue = String.valueOf(myEXxA.getMyNetworkType());
			}

		} else if (paramName.equals(EXxAMoPnameValueType.TXA.toString())) {
			if (myEXxA.getMyTxA() != null) {
				// Transmit attributes are checked through their combining string, not through the
				// object itself.
				paramValue = String.valueOf(myEXxA.getMyTxA().getTxCombiningStr());
			}

		} else if (paramName.equals(EXxAMoPnameValueType.TXB.toString())) {
			if (myEXxA.getMyTxB() != null) {
				paramValue = String.valueOf(myEXxA.getMyTxB().getTxCombiningStr());
			}

		}
		checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, i), paramValue, myFileType,
				listItem);
		if(rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}

	}

	/**
	 * Must be set before validate for outcomes to be collected; while it is null, no
	 * ValidationResult objects are made.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults)
	{
		this.rnwPlanValidationResults = rnwPlanValidationResults;        
	}
}
