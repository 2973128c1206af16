/*
 * Checks that the RMOD managed object carries a product code that the radio-type data can resolve.
 * The part of the code before the first dot is looked up through RadioTypesDataProvider for the RM
 * resource. Success is set only after that lookup returns; a missing object or parameter leaves
 * the default failure.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.example.radioTypes.RadioType;

/**
 * 
 * Checks the product code of the RMOD managed object against the known radio
 * types.
 * 
 */
public class ProductCodeCheck extends Rule {

	/**
	 * Per-mode rule lists served by getRuleMap and replaced by setRulesMap.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	/**
	 * Below method will check the input data provided is correct.
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		EMLogger.logMethodEntry();
		ValRes validResult = new ValRes();
		// Failure is the default, so every path that does not reach the success line reports
		// failure.
		validResult.setValidationResult(ResultType.VALRES_FAILURE);

		if (ruleInfo != null) {

			RAMLManagedObject rmodMo = ruleInfo.getRamlManagedObject();

			if (rmodMo != null) {

				// Without a PROD_CODE parameter the result stays failure.
				if (null != rmodMo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString())) {
					String prodCodeValue = rmodMo.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString()).getValue();
					// The dot is escaped because split takes a regular expression; for example
					// "ABC.1" yields "ABC".
					String[] productCodeArr = prodCodeValue.split("\\.");
					String prodCode = productCodeArr[0];
					RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCode,
							EMResourceBundle.getMessage(ResourceBundleType.RM));
					radioType.getScfType();

					// Reached only when the radio-type lookup completed without throwing.
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}

			}
			return validResult;

		} else {
			EMLogger.logError(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RULE_INFO_NULL));
			validResult.setValidationResult(ResultType.VALRES_FAILURE);

			return validResult;

		}

	}

	/**
	 * Returns null when no entry exists for the given mode.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return this.ruleMap.get(oprMode);
	}

	/**
	 * Replaces the whole map reference with the one passed in.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		EMLogger.logMethodEntry();
		this.ruleMap = ruleMap;
		EMLogger.logMethodExit();

	}
}
