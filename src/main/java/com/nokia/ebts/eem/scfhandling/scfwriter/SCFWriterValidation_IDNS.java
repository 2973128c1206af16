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
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IDNSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class defines method to validate IDNS mo data in SCF Writer
 */
public class SCFWriterValidation_IDNS {
	/**
	 * scfDataModel and resultMap are set by validateIDNS; validateIDNSParam reads them, so calling
	 * it directly first hands nulls to CheckParamRule.
	 */
	private SCFDataModel scfDataModel = null;
	MOProperties moProps = null;

	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	private ValidationResults rnwPlanValidationResults = null;
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

	public SCFWriterValidation_IDNS() {
		MetaData scfMetaData = null;
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().getMOProps(
					MoAttributeTagClassValueType.IDNS.getMoAttributeTagClassValueTypeStr());
		} catch (EMException ex) {
			// The failure is only logged; moProps then stays null and validateIDNS cannot run.
			EMLogger.logError("SCFHandllerController Reference not found in"
					+ "controller repository:" + ex);
		}
	}

	/**
	 * This method is used to validate IDNS MO.
	 * 
	 * @param scfDataModel
	 *            SCF Model Data Object
	 * @param myIDNS
	 *            IDNS Mo Object
	 * @param myFileType
	 *            FDD/TDD
	 * @param resultMap
	 *            Validation result Map
	 * @param index
	 *            Index of IDNS Mo
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	public void validateIDNS(SCFDataModel scfDataModel, IDNSmo myIDNS,
			FileType myFileType,
			HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index)
			throws EMException {

		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps
				.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		// Each parameter name is handled on its own, in HashMap iteration order, which is not
		// fixed.
		while (paramKeyIterator.hasNext())
			validateIDNSParam(paramKeyIterator.next(), myIDNS, myFileType,
					index);
	}

	/**
	 * This method is used for validating the IDNS Parameter
	 * 
	 * @param paramName
	 *            Paramter NAem
	 * @param myIDNS
	 *            IDNS Mo Object
	 * @param myFileType
	 *            FDD/TDD
	 * @param index
	 *            Index of IDNS Mo
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	public void validateIDNSParam(String paramName, IDNSmo myIDNS,
			FileType myFileType, Integer index) throws EMException {

		String moDistName = myIDNS.getMyDistNameAtrb();
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,
				moProps, resultMap);

		// One ValidationResult is made for each parameter name and added below, even when the name
		// matches neither branch.
		if (rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		Object listItem = myIDNS;
		// PRIMARY_ID is checked against the first server address and SECONDARY_ID against the
		// second; any other name gets no rule check.
		if (paramName.equals(IDNSMoPnameValueEnum.PRIMARY_ID.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,
					paramName, index),
					String.valueOf(myIDNS.getServerIpAddress()), myFileType,
					listItem);
		} else if (paramName.equals(IDNSMoPnameValueEnum.SECONDARY_ID
				.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,
					paramName, index),
					String.valueOf(myIDNS.getServerIpAddress2()), myFileType,
					listItem);
		}
		if (rnwPlanValidationResults != null)
			rnwPlanValidationResults.addResult(rnwValidationResult);
	}
	
	  /**
     * setRnwPlanValidationResults
     * @param rnwPlanValidationResults
     */
    public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults){
        // Passing null turns off collection of per-parameter results.
        this.rnwPlanValidationResults = rnwPlanValidationResults;
    }
}
