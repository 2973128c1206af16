/*
 * Validates Ethernet port managed objects with the same flow as the parent class, changing only
 * how port interface settings list parameters are checked. It keeps the parent's list parameters
 * and the PWE-mode skip for port role. Unlike the parent, it checks ingress policing and ingress
 * CIR in every transport mode, and it also skips autonegotiation for SFP ports. Top-level
 * parameters, list traversal, the port type check and result collection are inherited unchanged.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;

public class SCFWriterValidation_ETHPRT_EX5 extends SCFWriterValidation_ETHPRT {
	
	/**
	 * Constructor class
	 */
	public SCFWriterValidation_ETHPRT_EX5() {
		// The parent constructor has already run the same lookup; this repeats it and assigns
		// moProps again, and if the lookup fails here it logs the error and keeps the value the
		// parent set.
		MetaData scfMetaData = null;
		try {
			SCFHandlingController scfHandlingCtrl = (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().getMOProps(
					MoAttributeTagClassValueType.ETHNERNET_PORT_ME.getMoAttributeTagClassValueTypeStr());
		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex, ex);
		}
	}

	/**
	 * Called once for each parameter name and list item by the inherited list traversal; each call
	 * builds its own CheckParamRule and, when a collector is set, its own ValidationResult.
	 */
	@Override
	protected void validateListParam(ParameterIdentity paramIdentity, PortInterfaceSettingsItemList listItem,
			FileType myFileType) throws EMException {

		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if(rnwPlanValidationResults != null)
		{
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		// The mode is read on every call from the transport entity of the stored model, so
		// validateEthernetPort must already have set scfDataModel.
		ModeType modeType = scfDataModel.getTRENE().getTrsMode();
		String paramName = paramIdentity.getParamName();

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

		// Port role is still skipped in PWE and PWE relay mode, as in the parent.
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_ROLE.toString())
				&& (!modeType.equals(ModeType.PWEMode) && !modeType.equals(ModeType.PWE_relayMode))) {

			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortRole()), myFileType, listItem);
		}

		// Unlike the parent, ingress policing is checked whatever the transport mode.
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INGRESS_POLICING.toString())) {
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

		// Ingress CIR is likewise checked in every mode.
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INGRESS_CIR.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPortIngressCIR()), myFileType,
					listItem);
		}

		// Autonegotiation needs all three conditions: a matching name, a port type other than SFP,
		// and a mode other than PWE or PWE relay. For example, an SFP port in a non-PWE mode gets
		// no autonegotiation check.
		if (paramName.equals(EthernetPortMoPnameValueEnum.ETHERNET_AUTONEGOTIATION.toString())
				&& (listItem.getMyportType() != PortType.PORT_TYPE_SFP) && (!modeType.equals(ModeType.PWEMode) && !modeType.equals(ModeType.PWE_relayMode))) {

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
		// Appended after the port type check, so the outcome of that check, which shares this
		// ValidationResult, is included.
		if(rnwPlanValidationResults != null)
		{
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

}
