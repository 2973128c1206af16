/*
 * Checks the parameters of one Unit managed object against the metadata rules for the UNIT_ME
 * class. The constructor looks up that class's property metadata through the SCF handling
 * controller. validateUnit then stores the data model and result map in fields and walks every
 * parameter name from that metadata twice: once for the unit itself and once for each platform
 * interface settings item. Each check gets its own CheckParamRule, built from the shared fields.
 * When a ValidationResults collection has been set beforehand, each check also records a fresh
 * ValidationResult into it.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_Unit {

	private SCFDataModel scfDataModel = null;
	/**
	 * Property metadata for the UNIT_ME class; it stays null when the controller lookup in the
	 * constructor throws, because the exception is only logged.
	 */
	MOProperties moProps = null;

	/**
	 * Map supplied by the caller on each validateUnit call; it is handed to every CheckParamRule,
	 * which receives the outcomes keyed by parameter identity.
	 */
	private HashMap<ParameterIdentity, RAMLParameter> resultMap = null;

	public SCFWriterValidation_Unit() {
		MetaData scfMetaData = null;

		// The metadata is resolved once per instance, so every validateUnit call on this object
		// works from the same UNIT_ME parameter map.
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();

			moProps = scfMetaData.getCMDataProperties().getMOProps(
					MoAttributeTagClassValueType.UNIT_ME
							.getMoAttributeTagClassValueTypeStr());
		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found in"
					+ "controller repository:" + ex);
		}
	}

	/**
	 * The j argument is copied unchanged into every ParameterIdentity built during this call.
	 */
	public void validateUnit(SCFDataModel scfDataModel, Unitmo myUnitMo,
			FileType fileType,
			HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer j)
			throws EMException {

		// Both fields must be set before the helper methods run, because each helper builds its
		// CheckParamRule from them rather than from parameters.
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps
				.getParamPropsMap();

		// Process all Unit params
		validateParam(paramPropsMap, myUnitMo, fileType, j);

		// Process all Unit list params
		ArrayList<PlatformInterfaceSettingsItem> myPlatformInterfaceSettingsItem = myUnitMo
				.getInterfaceSettingItemList();
		// Every interface settings item is checked against the whole unit parameter map, not only
		// against list-specific names.
		validateList(myPlatformInterfaceSettingsItem, paramPropsMap,
				ListNamesType.platformInterfaceSettings, myUnitMo, fileType, j);
	}

	/**
	 * A single parameter name is matched against each interface constant, and the matching
	 * getter's value is checked. A name matching none of them is not checked at all.
	 */
	private void validateListParam(ParameterIdentity paramIdentity,
			PlatformInterfaceSettingsItem listItem, FileType myFileType)
			throws EMException {

		com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwPlanValidtionResult = null;
		// init scfrule check utility
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,
				moProps, resultMap);

		// A new ValidationResult is made for each parameter and attached to the checker, so each
		// parameter's findings are kept separately.
		if (m_rnwPlanValidationResults != null) {
			rnwPlanValidtionResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwPlanValidtionResult);
		}

		String paramName = paramIdentity.getParamName();

		if (paramName.equals(UnitMoPnameValueType.INTERFACE_ID
				.getUnitMoPnameValueTypetr())) {
			// String.valueOf turns the getter's value into the text form that paramRuleCheck
			// takes, and the item itself is passed along for context.
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceID()), myFileType,
					listItem);
		}
		if (paramName.equals(UnitMoPnameValueType.INTERFACE_TYPE
				.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceType()), myFileType,
					listItem);
		}
		if (paramName.equals(UnitMoPnameValueType.INTERFACE_NAME
				.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceName()), myFileType,
					listItem);
		}
		if (paramName.equals(UnitMoPnameValueType.INTERFACE_IN_USE
				.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceInUse()), myFileType,
					listItem);
		}
		if (paramName.equals(UnitMoPnameValueType.INTERFACE_CRC_USAGE
				.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceCRCUsage()), myFileType,
					listItem);
		}
		if (paramName.equals(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
				.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem
					.getInterfaceT1FramingFormat()), myFileType, listItem);
		}
		if (paramName.equals(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
				.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceT1LIFType()),
					myFileType, listItem);
		}
		if (paramName.equals(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
				.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceT1LineCode()),
					myFileType, listItem);
		}
		if (paramName
				.equals(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
						.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getInterfaceT1LineBuildOut()),
					myFileType, listItem);
		}
		if (paramName
				.equals(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
						.getUnitMoPnameValueTypetr())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem
					.getInterfaceT1LineLength()), myFileType, listItem);
		}

		// The result is added even when no branch matched, in which case it holds no checks from
		// this method.
		if (m_rnwPlanValidationResults != null) {
			m_rnwPlanValidationResults.addResult(rnwPlanValidtionResult);
		}
	}

	/**
	 * This method is generic over the item type, but only PlatformInterfaceSettingsItem entries
	 * are acted on further down the call chain. A null list is skipped without error.
	 */
	private <T> void validateList(ArrayList<T> itemList,
			HashMap<String, ParamProperties> paramPropsMap,
			ListNamesType listType, Unitmo UnitMo, FileType fileType, Integer j)
			throws EMException {

		if (null != itemList) {
			int listSize = itemList.size();
			// The loop index i becomes the item's position in the ParameterIdentity. For example,
			// the third item gets i = 2 for every parameter name.
			for (Integer i = 0; i < listSize; i++) {
				T listItem = itemList.get(i);

				// Get all param names
				Set<String> propertiesKeySet = paramPropsMap.keySet();

				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				// Validate MO Params
				while (paramKeyIterator.hasNext()) {
					String nextParam = paramKeyIterator.next();
					// This identity combines the unit's distinguished name, the list name, the
					// item index, the parameter name and j, so each item's values are keyed apart
					// in resultMap.
					ParameterIdentity listParamIdentity = new ParameterIdentity(
							UnitMo.getMyDistNameAtrb(),
							listType.getListNamesTypeStr(), i, nextParam, j);
					validateProperList(listItem, listParamIdentity, fileType);

				}
			}

		}
	}

	/**
	 * Builds one identity per parameter name, with no list name or index, for the unit-level pass.
	 */
	private void validateParam(HashMap<String, ParamProperties> paramPropsMap,
			Unitmo UnitMo, FileType fileType, Integer j) throws EMException {

		// Get all param names
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

		// Validate MO Params
		while (paramKeyIterator.hasNext()) {
			String nextParam = paramKeyIterator.next();
			ParameterIdentity paramIdentity = new ParameterIdentity(
					UnitMo.getMyDistNameAtrb(), nextParam, j);
			validateParamRules(paramIdentity, UnitMo, fileType);

		}

	}

	/**
	 * A checker and, when a collection is set, a result are created and the result is registered.
	 * No rule check is run on the unit here.
	 */
	private void validateParamRules(ParameterIdentity paramIdentity,
			Unitmo UnitMo, FileType myFileType) throws EMException {
		com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwPlanValidtionResult = null;
		// init scfrule check utility
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,
				moProps, resultMap);

		if (m_rnwPlanValidationResults != null) {
			rnwPlanValidtionResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwPlanValidtionResult);
		}

		Object listItem = UnitMo;
		paramIdentity.getParamName();

		if (m_rnwPlanValidationResults != null) {
			m_rnwPlanValidationResults.addResult(rnwPlanValidtionResult);
		}
	}

	/**
	 * Objects of any other type fall through silently, so new list item types need their own
	 * branch here.
	 */
	private void validateProperList(Object listObject,
			ParameterIdentity listParamIdentity, FileType fileType)
			throws EMException {

		if (listObject instanceof PlatformInterfaceSettingsItem) {
			validateListParam(listParamIdentity,
					(PlatformInterfaceSettingsItem) listObject, fileType);
		}

	}

	/**
	 * This must be called before validateUnit for results to be collected. Otherwise the field
	 * stays null and no ValidationResult objects are created.
	 */
	public void setRnwPlanValidationResults(
			ValidationResults rnwPlanValidationResults) {
		this.m_rnwPlanValidationResults = rnwPlanValidationResults;
	}

	/**
	 * Optional collection shared across all checks made by this instance; each check adds one
	 * ValidationResult to it.
	 */
	private ValidationResults m_rnwPlanValidationResults = null;

}
