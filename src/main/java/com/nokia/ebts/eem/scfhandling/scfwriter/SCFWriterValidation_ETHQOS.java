/*
 * Validates one ETHQOS managed object's parameters against the metadata rules for that object
 * class. validate first checks each MO-level parameter through validateParam. It then walks the
 * VLAN-id, p-bits and DSCP traffic-class mapping lists through validateList. validateProperList
 * picks the per-type checker for each list item. All checks go through one CheckParamRule built at
 * the start of validate. When a ValidationResults sink was set beforehand, each parameter visit
 * also records a fresh ValidationResult into it.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHQOSMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 
 * ETHQOS MO specific Parameter Validation
 *
 */
public class SCFWriterValidation_ETHQOS extends MOValidationBase {

	/**
	 * Rebuilt on every validate call from that call's model, metadata and result map; the private
	 * checkers rely on validate having set it first.
	 */
	private CheckParamRule checkParamRule;
	/**
	 * Optional sink set through setRnwPlanValidationResults; while it is null, no ValidationResult
	 * objects are created or collected.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Holds the result for the parameter currently being checked; it is replaced before each check
	 * and handed to the sink afterwards.
	 */
	private com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult rnwValidationResult = null;

	/**
	 * The ETHQOS tag string selects the metadata that the inherited moProps field describes.
	 */
	public SCFWriterValidation_ETHQOS() {
		super(MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr());
	}

	/**
	 * The index j identifies which ETHQOS instance is being checked and is copied into every
	 * ParameterIdentity built for it. Each parameter name in the metadata map is visited once at
	 * MO level, and again for every item of each validated list.
	 */
	public void validate(final SCFDataModel scfDataModel, final ETHQOSmo myETHQOS,
			final FileType myFileType, final HashMap<ParameterIdentity, RAMLParameter> resultMap, final Integer j)
			throws EMException {

		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		Set<String> propertiesKeySet = paramPropsMap.keySet();
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		// Created before any check runs because validateParam and the list checkers all call it.
		checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);

		while (paramKeyIterator.hasNext()) {
			String paramName = paramKeyIterator.next();
			validateParam(paramName, myETHQOS, myFileType, j);
		}

		final ArrayList<VlanIdTrafficClassMapping> vlanIdTrafficClassMapping = myETHQOS
				.getVlanIdTrafficClassMappinglist();
		// Besides the plain non-empty case, this list also passes when the classification-rule
		// test holds. An empty list that passes still triggers no checks, because validateList's
		// loop has no iterations.
		if (vlanIdTrafficClassMapping != null && (myETHQOS.getTrafficClassificationRule() == TrafficClassificationRuleEnum.Vlan_Id.toString()
				|| !vlanIdTrafficClassMapping.isEmpty())) {
			validateList(vlanIdTrafficClassMapping, paramPropsMap,
					ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST, myETHQOS, myFileType, j);
		}

		// The p-bits list is validated only when it is present and non-empty.
		final ArrayList<PBitsTrafficClassMapping> pBitsTrafficClassMapping = myETHQOS.getPBitsTrafficClassMappinglist();
		if (pBitsTrafficClassMapping != null && !(pBitsTrafficClassMapping.isEmpty())) {
			validateList(pBitsTrafficClassMapping, paramPropsMap,
					ListNamesType.PBITS_TRAFFIC_CLASS_MAPPING_LIST, myETHQOS, myFileType, j);
		}

		// The DSCP list follows the same presence rule as the p-bits list.
		final ArrayList<DSCPTrafficClassMapping> dscpTrafficClasSMapping = myETHQOS.getDSCPTrafficClassMappinglist();
		if (dscpTrafficClasSMapping != null && !(dscpTrafficClasSMapping.isEmpty())) {
			validateList(dscpTrafficClasSMapping, paramPropsMap,
					ListNamesType.DSCP_TRAFFIC_CLASS_MAPPING_LIST, myETHQOS, myFileType, j);
		}

	}

	/**
	 * Crosses every list item with every parameter name of the MO. For example, 2 items and 3
	 * metadata names give 6 ParameterIdentity objects, with item indexes 0 and 1. The typed
	 * checker then ignores names that do not belong to its mapping.
	 */
	private <T> void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties> paramPropsMap,
			ListNamesType listType, ETHQOSmo myETHQOS, FileType fileType, Integer j) throws EMException {
		if (null != itemList) {
			int listSize = itemList.size();
			for (Integer i = 0; i < listSize; ++i) {
				T listItem = itemList.get(i);
				Set<String> propertiesKeySet = paramPropsMap.keySet();
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
				while (paramKeyIterator.hasNext()) {
					String nextParam = paramKeyIterator.next();
					// The identity combines the MO's distinguished name, the list name, the item
					// position i, the parameter name and the MO index j, so each list field is
					// keyed separately in the result map.
					ParameterIdentity listParamIdentity = new ParameterIdentity(myETHQOS.getMyDistNameAtrb(),
							listType.getListNamesTypeStr(), i, nextParam, j);

					validateProperList(listItem, listParamIdentity, fileType);
				}
			}
		}
	}

	/**
	 * Dispatches on the item's runtime type; an item of any other type is silently skipped.
	 */
	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType)
			throws EMException {
		if (listObject instanceof VlanIdTrafficClassMapping) {
			validateListParamVlanIdTrafficClassMapping(listParamIdentity,
					(VlanIdTrafficClassMapping) listObject, fileType);
		} else if (listObject instanceof PBitsTrafficClassMapping) {
			validateListParamPBitsTrafficClassMapping(listParamIdentity,
					(PBitsTrafficClassMapping) listObject, fileType);
		} else if (listObject instanceof DSCPTrafficClassMapping) {
			validateListParamDSCPTrafficClassMapping(listParamIdentity,
					(DSCPTrafficClassMapping) listObject, fileType);
		}
	}

	/**
	 * Only the VLAN id and traffic-class names trigger a rule check, with each value converted to
	 * a String.
	 */
	private void validateListParamVlanIdTrafficClassMapping(ParameterIdentity paramIdentity,
			VlanIdTrafficClassMapping listItem, FileType myFileType) throws EMException {

		// A result is created and recorded for every name passed in, even one that matches neither
		// field.
		if (rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName = paramIdentity.getParamName();

		if (paramName.equals(ETHQOSMoPnameValueType.VLAN_ID.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getVlanId()), myFileType, listItem);
		}

		if (paramName.equals(ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTrafficClass()), myFileType,
					listItem);
		}

		if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}

	}

	/**
	 * Same pattern as the VLAN checker, but the checked fields are the p-bit value and the traffic
	 * class.
	 */
	private void validateListParamPBitsTrafficClassMapping(ParameterIdentity paramIdentity,
			PBitsTrafficClassMapping listItem, FileType myFileType) throws EMException {

		if (rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName = paramIdentity.getParamName();
		
		if (paramName.equals(ETHQOSMoPnameValueType.PBIT_VALUE.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getPBits()), myFileType, listItem);
		}

		if (paramName.equals(ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTrafficClass()), myFileType,
					listItem);
		}

		if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Same pattern again, covering the DSCP value and the traffic class.
	 */
	private void validateListParamDSCPTrafficClassMapping(ParameterIdentity paramIdentity,
			DSCPTrafficClassMapping listItem, FileType myFileType) throws EMException {
		if (rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName = paramIdentity.getParamName();

		if (paramName.equals(ETHQOSMoPnameValueType.DSCP_VALUE.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getDSCP()), myFileType, listItem);
		}
		if (paramName.equals(ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity, String.valueOf(listItem.getTrafficClass()), myFileType,
					listItem);
		}

		if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}

	}

	/**
	 * Only the switching-enabled flag and the classification rule are checked at MO level. Any
	 * other metadata name runs no rule check but still adds a result when a sink is set. The MO
	 * itself is passed as the context object.
	 */
	private void validateParam(String paramName, ETHQOSmo myETHQOS, FileType myFileType, Integer moIndex)
			throws EMException {
		if (rnwPlanValidationResults != null) {
			rnwValidationResult = new com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		final String moDistName = myETHQOS.getMyDistNameAtrb();

		Object listItem = myETHQOS;

		String paramValue = "";

		if (paramName.equals(ETHQOSMoPnameValueType.QOS_AWARE_ETHERNET_SWITCHING_ENABLED.toString())) {

			paramValue = String.valueOf(myETHQOS.getQoSAwareEthSwitchingEnabled());

			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, moIndex), paramValue,
					myFileType, listItem);
		} else if (paramName.equals(ETHQOSMoPnameValueType.TRAFFIC_CLASSIFICATION_RULE.toString())) {
			paramValue = String.valueOf(myETHQOS.getTrafficClassificationRule());
			checkParamRule.paramRuleCheck(new ParameterIdentity(moDistName, paramName, moIndex), paramValue,
					myFileType, listItem);

		}
		
		if (rnwPlanValidationResults != null) {
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Must be called before validate for results to be collected.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	}
}
