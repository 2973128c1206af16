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
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class defines method to validate ethernet port MO data in
 *         SCF Writer
 *         
 */

public class SCFWriterValidation_EthernetPort {

	/**
	 * scfDataModel and resultMap are replaced on every validateEthernetPort call and read by the
	 * helpers, so one instance serves one validation at a time.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * Stays null if the controller lookup in the constructor fails; every validation path
	 * dereferences it, so validation needs a successful construction.
	 */
	MOProperties moProps = null;

	private HashMap<ParameterIdentity,RAMLParameter> resultMap = null;
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Holds only the result for the parameter being checked now; a new instance is made for each
	 * parameter.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;
	
	public SCFWriterValidation_EthernetPort() {
		MetaData scfMetaData = null;
		try {
			SCFHandlingController scfHandlingCtrl=(SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = scfHandlingCtrl.getMetaData();
			// Metadata for the Ethernet port MO; its parameter map drives both the top-level and
			// the list checks.
			moProps = scfMetaData.getCMDataProperties().getMOProps(
					MoAttributeTagClassValueType.ETHNERNET_PORT_ME.getMoAttributeTagClassValueTypeStr());
		}catch(EMException ex) {
			// The failure is only logged, so the object is still built with moProps null.
			EMLogger.logError("SCFHandllerController Reference not found in"
					+ "controller repository:"+ex);
		}
	}

	/**
	 * This method is used to validate Ethernet Port MO.
	 * 
	 * @param scfDataModel
	 *            SCF Data Model
	 * @param myEthernetPortMo
	 *            Ethernet Port Mo Object
	 * @param fileType
	 *            FDD/TDD
	 * @param resultMap
	 *            Validation result map
	 * @param index
	 *            Index of Ethernet Port Mo
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	public void validateEthernetPort(SCFDataModel scfDataModel, EthernetPortmo myEthernetPortMo,FileType fileType,
			HashMap<ParameterIdentity,RAMLParameter> resultMap,Integer index) throws EMException {
		// Stored for the helpers, which build a fresh CheckParamRule from these fields for each
		// parameter.
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// Top-level parameters are checked before the interface settings list; both walk the same
		// parameter map.
		validateParam(paramPropsMap, myEthernetPortMo, fileType, index);

		ArrayList<PortInterfaceSettingsItemList> myPortInterfaceSettingsItemList = myEthernetPortMo
				.getPortInterfaceSettingsItemList();
		// Example: 2 list items and a map of 15 names give 30 list checks here, plus 15 top-level
		// ones before.
		validateList(myPortInterfaceSettingsItemList, paramPropsMap,
				ListNamesType.PortInterfaceSettingsItemList, myEthernetPortMo,
				fileType,index);
	}

	/**
	 * This method is used for validating the
	 * PortInterfaceSettingsItemListParameter.
	 * 
	 * @param paramIdentity
	 *            Parameter identfier
	 * @param listItem
	 *            List MO
	 * @param myFileType
	 *            FDD/TDD
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	private void validateListParam(ParameterIdentity paramIdentity,
			PortInterfaceSettingsItemList listItem, FileType myFileType) throws EMException {
		
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,moProps,resultMap);
		
		// When result collection is on, each parameter gets its own ValidationResult, which is
		// added at the end even if no name below matched.
		if(rnwPlanValidationResults != null){
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		
		String paramName = paramIdentity.getParamName();
		// The ifs are independent; names not listed here, such as MONITORING_ENABLED, produce no
		// rule check for a list item.
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_ID.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortID()), myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INUSE.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortInUse()), myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
				.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getDestinationIngressPort()),
					myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT
				.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getDestinationEgressPort()),
					myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_ROLE.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortRole()), myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_TYPE.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortType()), myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INGRESS_POLICING
				.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortIngressPolicing()),
					myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_INGRESS_CIR.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortIngressCIR()), myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.ETHERNET_AUTONEGOTIATION
				.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getEthernetAutoNegotiation()),
					myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_EGRESS_POLICING
				.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortEgressPolicing()),
					myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_EGRESS_CIR.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortEgressCIR()), myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_LINK_SPEED.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortLinkSpeed()), myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_CLOCK_SELECTION_MODE
				.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortClockSelectionMode()),
					myFileType, listItem);
		if (paramName.equals(EthernetPortMoPnameValueEnum.PORT_MAC_ADDRESS.toString()))
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(listItem.getPortMacAddress()), myFileType, listItem);
		
		if(rnwPlanValidationResults != null)
			rnwPlanValidationResults.addResult(rnwValidationResult);
	}

	/**
	 * This method is used for validating the List-Items.
	 * 
	 * @param itemList
	 *            Holds list items
	 * @param paramPropsMap
	 *            Map which holds MO paramter proeprties
	 * @param listType
	 *            Holds the listname
	 * @param EthernetPortMo
	 *            Ethernet Port Mo Object
	 * @param fileType
	 *            FDD/TDD
	 * @param index 
	 * 
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	private <T> void validateList(ArrayList<T> itemList, 
			HashMap<String, ParamProperties> paramPropsMap,
			ListNamesType listType, EthernetPortmo EthernetPortMo, FileType fileType, Integer index)
			throws EMException {
		// A null list skips list validation, and an empty one does nothing either.
		if (null != itemList) {
			int listSize = itemList.size();
			// i is the item's position in the list; it goes into ParameterIdentity together with
			// the MO index.
			for (Integer i = 0; i < listSize; i++) {
				T listItem = itemList.get(i);
				// List -Parameters
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				while (paramKeyIterator.hasNext()) {
					String nextParam = paramKeyIterator.next();
					ParameterIdentity listParamIdentity = new ParameterIdentity(
							EthernetPortMo.getMyDistNameAtrb(), listType
									.getListNamesTypeStr(), i, nextParam,index);
					// Names that are not list parameters are filtered out further down, not here.
					validateProperList(listItem, listParamIdentity, fileType);
				}

			}

		}
	}

	/**
	 * This method is used for validating the Ethernet Parameter
	 * 
	 * @param paramPropsMap
	 *            Map which holds MO paramter proeprties
	 * @param EthernetPortMo
	 *            Ethernet Port Mo Object
	 * @param fileType
	 *            FDD/TDD
	 * @param index 
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	private void validateParam(HashMap<String, ParamProperties> paramPropsMap, EthernetPortmo EthernetPortMo,
			FileType fileType, Integer index) throws EMException {
		// Every name in the map is tried, including list parameter names, which validateParamRules
		// ignores.
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

		while (paramKeyIterator.hasNext()) {
			String nextParam = paramKeyIterator.next();

			ParameterIdentity paramIdentity = new ParameterIdentity(
					EthernetPortMo.getMyDistNameAtrb(), nextParam, index);
					validateParamRules(paramIdentity, EthernetPortMo, fileType);
		}
	}

	/**
	 * This method is used for validating the EthernetPOrt Paramter
	 * 
	 * @param paramIdentity
	 *            Parameter identfier
	 * @param EthernetPortMo
	 *            Ethernet Port Mo Object
	 * @param myFileType
	 *            FDD/TDD
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	private void validateParamRules(ParameterIdentity paramIdentity, EthernetPortmo EthernetPortMo,
			FileType myFileType) throws EMException {
		
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel,moProps,resultMap);
		
		if(rnwPlanValidationResults != null){
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		
		// For non-list parameters the Ethernet Port MO itself is passed as
		// "listItem" since the rule check takes a list object in its signature
		Object listItem = EthernetPortMo;
		String paramName = paramIdentity.getParamName();
		// Only these two names are checked at MO level; list parameter names fall through with no
		// check.
		if (paramName.equals(EthernetPortMoPnameValueEnum.MONITORING_ENABLED
				.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(EthernetPortMo.getMonitoringEnabled()),
					myFileType, listItem);
		} else if (paramName.equals(EthernetPortMoPnameValueEnum.ETHERNET_MTU_SIZE
				.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,
					String.valueOf(EthernetPortMo.getEthernetMtuSize()),
					myFileType, listItem);
		}
		if(rnwPlanValidationResults != null)
			rnwPlanValidationResults.addResult(rnwValidationResult);
	}

	/**
	 * This method is used for validating the each Paramter in list
	 * 
	 * @param listObject
	 *            List item
	 * @param listParamIdentity
	 *            Parameter identfier
	 * @param fileType
	 *            FDD/TDD
	 * @throws EMException
	 *             Common Exception in EM Tool
	 */
	private void validateProperList(Object listObject,
			ParameterIdentity listParamIdentity, FileType fileType)
			throws EMException {
		// Items of other types, and null items, are skipped with no check.
		if (listObject instanceof PortInterfaceSettingsItemList) {
			validateListParam(listParamIdentity,
					(PortInterfaceSettingsItemList) listObject, fileType);
		}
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
