/*
 * Validates an Ethernet port managed object against the parameter rules loaded for the Ethernet
 * port MO class. validateEthernetPort is the entry point. It stores the data model and result map
 * in fields, checks each top-level parameter of the MO, and then checks each parameter name
 * against each port interface settings list item. Each check builds a new CheckParamRule from
 * those fields. When a results collector has been set, each check's outcome goes into a fresh
 * ValidationResult that is appended to the collector. Subclasses can override validateListParam to
 * change which list parameters are checked.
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
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SCFWriterValidation_ETHPRT {
	/**
	 * Model of the current validateEthernetPort call; every CheckParamRule is built from this
	 * field, not from a method argument, so it must be set before any rule check runs.
	 */
	protected SCFDataModel scfDataModel = null;	
	/**
	 * Parameter rule metadata for the Ethernet port MO class, filled in by the constructor; it
	 * stays null if the controller lookup fails.
	 */
	MOProperties moProps = null;
	/**
	 * Result map of the current validateEthernetPort call, handed to each CheckParamRule along
	 * with the model and metadata.
	 */
	protected HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	/**
	 * Optional collector set through setRnwPlanValidationResults; while it is null, no
	 * ValidationResult objects are created or collected.
	 */
	protected ValidationResults rnwPlanValidationResults = null;
	/**
	 * Outcome of the check that is running now; a new object is created at the start of each
	 * validateListParam or validateParamRules call and appended to the collector at its end.
	 */
	protected com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;	

	/**
	 * Constructor class
	 */
	public SCFWriterValidation_ETHPRT() {
		MetaData scfMetaData = null;
		try {
			// Looks up the shared SCF handling controller to reach the loaded metadata; if the
			// lookup fails, the error is logged and moProps stays null instead of an exception
			// being thrown.
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().getMOProps(
					MoAttributeTagClassValueType.ETHNERNET_PORT_ME.getMoAttributeTagClassValueTypeStr());
		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex, ex);
		}
	}

	public void validateEthernetPort(SCFDataModel scfDataModel, EthernetPortmo myEthernetPortMo, FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException {
		// Both assignments must come first, because the CheckParamRule created for each check
		// reads these fields.
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();

		// Top-level parameters are checked before the list items. For example, with 3 parameter
		// names in the map and 2 list items, this gives 3 validateParamRules calls and then 6
		// validateListParam calls.
		validateParam(paramPropsMap, myEthernetPortMo, fileType, i);

		ArrayList<PortInterfaceSettingsItemList> myPortInterfaceSettingsItemList = myEthernetPortMo
				.getPortInterfaceSettingsItemList();
		validateList(myPortInterfaceSettingsItemList, paramPropsMap, ListNamesType.PortInterfaceSettingsItemList,
				myEthernetPortMo, fileType, i);
	}

	/**
	 * Checks one parameter of one port interface settings item: the parameter name is compared
	 * with each known list parameter, and on a match the item's value is converted to a string and
	 * passed, together with the item, to the rule check.
	 */
	protected void validateListParam(ParameterIdentity paramIdentity, PortInterfaceSettingsItemList listItem,
			FileType myFileType) throws EMException {

		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if(rnwPlanValidationResults != null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);		
		}
		// The transport mode decides whether role, ingress policing, ingress CIR and
		// autonegotiation are checked; in PWE and PWE relay mode these four are skipped.
		ModeType modeType = scfDataModel.getTRENE().getTrsMode();
		String paramName = paramIdentity.getParamName();

		// These are separate if statements rather than an else-if chain, so every comparison is
		// evaluated on each call.
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_ID.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortID()), myFileType, listItem);
		}
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INUSE.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortInUse()), myFileType, listItem);
		}
		if (paramName.equals(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getDestinationIngressPort()),
					myFileType, listItem);
		}
		if (paramName.equals(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getDestinationEgressPort()),
					myFileType, listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_ROLE.toString())
				&& (!modeType.equals(ModeType.PWEMode) && !modeType.equals(ModeType.PWE_relayMode))) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortRole()), myFileType, listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INGRESS_POLICING.toString())
				&& (!modeType.equals(ModeType.PWEMode) && !modeType.equals(ModeType.PWE_relayMode))) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortIngressPolicing()), myFileType,
					listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.EGRESS_SHAPER_RATE.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortEgressShaperRate()),
					myFileType, listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.INGRESS_RATE_LIMIT.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortIngressRateLimit()), myFileType,
					listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INGRESS_CIR.toString())
				&& (!modeType.equals(ModeType.PWEMode) && !modeType.equals(ModeType.PWE_relayMode))) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortIngressCIR()), myFileType,
					listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.ETHERNET_AUTONEGOTIATION.toString())
				&& (!modeType.equals(ModeType.PWEMode) && !modeType.equals(ModeType.PWE_relayMode))) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getEthernetAutoNegotiation()),
					myFileType, listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_EGRESS_POLICING.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortEgressPolicing()), myFileType,
					listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_EGRESS_CIR.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortEgressCIR()), myFileType,
					listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_LINK_SPEED.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortLinkSpeed()), myFileType,
					listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_CLOCK_SELECTION_MODE.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortClockSelectionMode()),
					myFileType, listItem);
		}

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_MAC_ADDRESS.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortMacAddress()), myFileType,
					listItem);
		}

		// validate port type param
		validatePortTypeParam(paramIdentity, listItem, myFileType, checkParamRule);
		// The result is appended even when no branch matched, so the collector gets one entry for
		// each parameter name and list item pair.
		if(rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Kept as a separate protected step so a subclass can change the port type check; it reuses
	 * the caller's CheckParamRule, so its outcome lands in the same ValidationResult.
	 */
	protected void validatePortTypeParam(ParameterIdentity paramIdentity, PortInterfaceSettingsItemList listItem,
			FileType myFileType, CheckParamRule checkParamRule) throws EMException {

		String paramName = paramIdentity.getParamName();

		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_TYPE.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortType()), myFileType, listItem);
		}
	}

	/**
	 * Walks every item of the list and, for each item, every parameter name of the MO. The
	 * identity records the MO name, the list name, the item position i and the caller's index j. A
	 * null list is skipped without error.
	 */
	private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap,
			ListNamesType listType, EthernetPortmo EthernetPortMo, FileType fileType, Integer j) throws EMException {
		if (null != itemList) {
			int listSize = itemList.size();
			for (Integer i = 0; i < listSize; i++) {
				T listItem = itemList.get(i);
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				while (paramKeyIterator.hasNext()) {
					String nextParam = paramKeyIterator.next();
					ParameterIdentity listParamIdentity = new ParameterIdentity(EthernetPortMo.getMyDistNameAtrb(),
							listType.getListNamesTypeStr(), i, nextParam, j);
					validateProperList(listItem, listParamIdentity, fileType);
				}
			}
		}
	}

	/**
	 * Checks every parameter name of the MO against the MO itself; this identity carries no list
	 * name and no item position.
	 */
	private void validateParam(HashMap<String, ParamProperties> paramPropsMap, EthernetPortmo EthernetPortMo,
			FileType fileType, Integer i) throws EMException {
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		while (paramKeyIterator.hasNext()) {
			String nextParam = paramKeyIterator.next();
			ParameterIdentity paramIdentity = new ParameterIdentity(EthernetPortMo.getMyDistNameAtrb(), nextParam, i);
			validateParamRules(paramIdentity, EthernetPortMo, fileType);
		}
	}

	private void validateParamRules(ParameterIdentity paramIdentity, EthernetPortmo EthernetPortMo, FileType myFileType)
			throws EMException {

		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if(rnwPlanValidationResults != null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		// The MO itself stands in for a list item when it is passed to the rule check.
		Object listItem = EthernetPortMo;
		String paramName = paramIdentity.getParamName();

		// In this else-if chain, any name other than these three runs no rule check, but when a
		// collector is set a ValidationResult is still appended for it.
		if (paramName.equals(EthernetPortMoPnameValueEnum.MONITORING_ENABLED.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(EthernetPortMo.getMonitoringEnabled()),
					myFileType, listItem);
		} else if (paramName.equals(EthernetPortMoPnameValueEnum.ETHERNET_MTU_SIZE.toString())) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(EthernetPortMo.getEthernetMtuSize()), myFileType,
					listItem);
		} else if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INTERFACE_SETTINGS.toString())) {
			// String.valueOf on the list gives the list's toString text, or "null" when the list
			// is null.
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(EthernetPortMo.getPortInterfaceSettingsItemList()), myFileType, listItem);
		}
		if(rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType)
			throws EMException {
		// Items of any other type are ignored and get no check.
		if (listObject instanceof PortInterfaceSettingsItemList) {
			validateListParam(listParamIdentity, (PortInterfaceSettingsItemList) listObject, fileType);
		}
	}

	/**
	 * Must be called before validateEthernetPort for outcomes to be collected; passing null turns
	 * collection off again.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults)
	{
		this.rnwPlanValidationResults = rnwPlanValidationResults;        
	}
}
