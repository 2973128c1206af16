package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LNCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * SCFWriterValidation_LNCEL class validates the parameters of the LNCEL
 * Managed Object.
 */
public class SCFWriterValidation_LNCEL {

	/**
	 * A reference to the parsed and edited SCF (complete or partial).
	 */
	private SCFDataModel scfDataModel = null;

	/**
	 * An instance of the MO Properties of this Object.
	 */
	MOProperties moProps = null;

	/**
	 * A reference to the resultMap that contains the <ParameterIdentity,
	 * RAMLParameter> validation results.
	 */
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;

	/**
	 * This is optional. While it is null, no per-parameter RNW plan result is created or
	 * collected.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult  rnwValidationResult = null;
	
	/**
	 * Constructor for this class. Loads the LNCEL MO properties from the SCF
	 * metadata of the SCF handling controller.
	 */
	public SCFWriterValidation_LNCEL() {
		MetaData scfMetaData = null;
		// On failure only a log entry is written and moProps stays null. validateLNCEL
		// dereferences moProps, so it depends on this lookup succeeding.
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			/**
			 * Get the metadata and MO properties for LNCEL Object.
			 */
			scfMetaData = scfHandlingCtrl.getMetaData();
			// The LNCEL tag string keys these properties. The parameter names in this map decide
			// which parameters validateLNCEL visits.
			moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.LNCEL.getMoAttributeTagClassValueTypeStr());

		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:"
					+ ex);
		}
	}

	/**
	 * Method to validate LNCEL MO Attributes
	 * 
	 * @param scfDataModel
	 * @param myLNCEL
	 * @param myFileType
	 * @param resultMap
	 * @param index
	 * @throws EMException
	 *             If there is issue validating Param values, a EMException will
	 *             be thrown.
	 */
	public void validateLNCEL(SCFDataModel scfDataModel, LNCELmo myLNCEL,FileType myFileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer index)
			throws EMException {
		
		// These are stored on the instance because validateLNCELParam builds its CheckParamRule
		// from them, so they must be set before the loop.
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;

		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();

		Set<String> propertiesKeySet = paramPropsMap.keySet();

		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

		// The iteration order follows the HashMap key set, so parameters are checked in no defined
		// order.
		while (paramKeyIterator.hasNext()) {
			validateLNCELParam(paramKeyIterator.next(), myLNCEL, myFileType, index);
		}
	}	
	
	/**
	 * Method to validate individual MO Parameters
	 * 
	 * @param paramName
	 * @param myLNCEL
	 * @param myFileType
	 * @param index
	 * @throws EMException
	 *             If there is an issue validating a parameter, a EMException is
	 *             thrown.
	 */
	public void validateLNCELParam(String paramName, LNCELmo myLNCEL,FileType myFileType, Integer index) throws EMException {

		String moDistName = myLNCEL.getMyDistNameAtrb();

		// A new rule object is made for each parameter, and a new result when collecting, so each
		// added result covers exactly one parameter.
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps,resultMap);
		if(rnwPlanValidationResults != null){
			this.rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		
		Object listItem = (Object) myLNCEL;
		// Names that match no branch get no rule check, but a result is still added below when
		// collecting.
		if (paramName.equals(LNCELMoPnameValueEnum.LCR_ID.toString())) {
			// String.valueOf turns a null object into the text "null" instead of throwing.
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getLcrId()), myFileType,listItem);
		} else if (paramName.equals(LNCELMoPnameValueEnum.EARFCN_DL.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getEarfcnDL()), myFileType,listItem);
		}else if (paramName.equals(LNCELMoPnameValueEnum.P_MAX.toString())) {
			// A present P_MAX is rendered with the index parsed from the LNCEL dist name. An
			// absent one reaches the else branch as "null".
			if(myLNCEL.getPMax() != null)
			{
				checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), myLNCEL.getPMax().getStringValue(MEManagedObjectUtil.getDistNameIndex(myLNCEL.getMyDistNameAtrb())), myFileType,listItem);
			}else{
				checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getPMax()), myFileType,listItem);				
			}
		}else if (paramName.equals(LNCELMoPnameValueEnum.DL_MIMO_MODE.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getDlMimoMode()), myFileType,listItem);				
		}else if (paramName.equals(LNCELMoPnameValueEnum.DL_CH_BW.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getDlChBw()), myFileType,listItem);				
		}else if (paramName.equals(LNCELMoPnameValueEnum.ACT_DL_SLIM_CARRIER.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getActDlSlimCarrier()), myFileType,listItem);				
		}else if (paramName.equals(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_DOWN.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getNumBlankDlPrbsDown()), myFileType,listItem);				
		}else if (paramName.equals(LNCELMoPnameValueEnum.NUM_BLANK_DL_PRBS_UP.toString())) {
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName,paramName,index), String.valueOf(myLNCEL.getNumBlankDlPrbsUp()), myFileType,listItem);				
		}
		// The result is added only after the rule check has run, so it holds whatever the check
		// recorded.
		if(rnwPlanValidationResults != null){
			this.rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * This method stores the RNW Plan Validation result
	 * @param rnwPlanValidationResults
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		// This must be set before validateLNCEL for results to be collected, because it is checked
		// for each parameter.
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
	
}
