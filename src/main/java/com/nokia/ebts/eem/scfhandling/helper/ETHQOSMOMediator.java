/*
 * Converts ETHQOS configuration between the RAML managed object form and the ETHQOSmo model, in
 * both directions. populateETHQOSMo copies the class, distName, version and operation attributes.
 * It then copies the switching state and classification rule enums and the VLAN id, p-bits and
 * DSCP traffic-class mapping lists, each only when the RAML object carries it; three private
 * helpers rebuild the lists from RAML items. populateRAMLMO goes the other way: it fills a new
 * RAML object through the inherited attribute, parameter and unknown-parameter helpers, adds the
 * three mapping lists and appends the object to the given RAMLCMData. populateETHQOSMo reads the
 * class value from the moClassName field, which only the two-argument constructor sets.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHQOSMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * ETHQOSMOMediator class is used to convert mo to ramlmo and from ramlmo to mo.
 */
public class ETHQOSMOMediator extends MOMediatorBase {

	private MOClassName moClassName;
	static final String PARAM_NOT_PRESENT = " param is not present in ETHQOS";
	/**
	 * Parameter names matched, case-sensitively with equals, against the parameters of each RAML
	 * list item when the mapping lists are rebuilt; trafficClass is shared by all three list
	 * types.
	 */
	static final String vlanId = "vlanId";
	static final String pBitValue = "pBitValue";
	static final String dscpValue = "dscpValue";
	static final String trafficClass = "trafficClass";

	/**
	 * initialize constructor
	 */
	public ETHQOSMOMediator() {
		// Gives the inherited moParamNameValueType field the ETHQOS parameter name/value type.
		this.moParamNameValueType = new ETHQOSMoPnameValueType();
	}

	public ETHQOSMOMediator(MOClassName moClassName,
			Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		// Kept so populateETHQOSMo can look up the ETHQOS class value.
		this.moClassName = moClassName;
	}

	/**
	 * populates mo from ramlmo
	 *
	 * @param ramlMO
	 * @param ethQOSMo
	 * @return
	 */
	public ETHQOSmo populateETHQOSMo(RAMLManagedObject ramlMO, ETHQOSmo ethQOSMo) {
		// Fills the passed model in place and returns the same instance. A parameter or list
		// absent from ramlMO leaves the matching model field as it was. An EMException raised
		// anywhere in the block is logged, so the model may come back only partly filled.
		try {
			ethQOSMo.setMyClassAtrb(moClassName.getETHQOS());
			ethQOSMo.setMyDistNameAtrb(ramlMO.getDistName());
			ethQOSMo.setMyVersionAtrb(ramlMO.getVersion());
			ethQOSMo.setMyOperationAtrb(MoAttributeTagOperationValueType
					.getTsc(ramlMO.getOperation()));

			RAMLParameter switchingEnabledParam = ramlMO
					.getParameter(ETHQOSMoPnameValueType.QOS_AWARE_ETHERNET_SWITCHING_ENABLED
							.toString());
			if (switchingEnabledParam != null) {
				final String switchingEnabledParamValue = switchingEnabledParam.getValue();
				// A value other than the ENABLED or DISABLED text is stored as null.
				ethQOSMo.setQoSAwareEthSwitchingEnabled(getQoSAwareEthernetSwitchingStateEnum(switchingEnabledParamValue));
			}

			RAMLParameter trafficRuleParam = ramlMO
					.getParameter(ETHQOSMoPnameValueType.TRAFFIC_CLASSIFICATION_RULE
							.toString());
			if (trafficRuleParam != null) {
				final String trafficRuleParamValue = trafficRuleParam.getValue();
				// Values other than the three known rule texts are stored as null.
				ethQOSMo.setTrafficClassificationRule(getTrafficRuleEnum(trafficRuleParamValue));
			}

			// The list is fetched by name and cast; each of the three lists is handled the same
			// way and independently of the classification rule read above.
			RAMLItemList vlanIdTrafficClassMappingListParam = (RAMLItemList) ramlMO
					.getList(ETHQOSMoPnameValueType.VLAN_ID_TRAFFIC_CLASS_MAPPING
							.toString());
			if (vlanIdTrafficClassMappingListParam != null) {
				populateVlanIdTrafficClassMappingList(
						vlanIdTrafficClassMappingListParam, ethQOSMo);
			}

			RAMLItemList pBitsTrafficClassMappingListParam = (RAMLItemList) ramlMO
					.getList(ETHQOSMoPnameValueType.PBITS_TRAFFIC_CLASS_MAPPING
							.toString());
			if (pBitsTrafficClassMappingListParam != null) {
				populatePBitsTrafficClassMappingList(
						pBitsTrafficClassMappingListParam, ethQOSMo);
			}

			RAMLItemList dscpTrafficClassMappingListParam = (RAMLItemList) ramlMO
					.getList(ETHQOSMoPnameValueType.DSCP_TRAFFIC_CLASS_MAPPING
							.toString());
			if (dscpTrafficClassMappingListParam != null) {
				populateDSCPTrafficClassMappingList(
						dscpTrafficClassMappingListParam, ethQOSMo);
			}

		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
		}
		return ethQOSMo;
	}

	/**
	 * Turns each RAML item into one VlanIdTrafficClassMapping, in item order, and replaces the
	 * model's list with the result. Inside an item only parameters named vlanId and trafficClass
	 * are read and others are skipped; a missing name leaves that field unset, and a repeated name
	 * keeps the last value. For example an item holding vlanId=10 and trafficClass=3 gives a
	 * mapping of VLAN id 10 to traffic class 3. An item list with no items yields an empty,
	 * non-null list.
	 */
	private void populateVlanIdTrafficClassMappingList(
			RAMLItemList vlanIdTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
		ArrayList<VlanIdTrafficClassMapping> vlanIdList = new ArrayList<VlanIdTrafficClassMapping>();
		List<RAMLItem> itemList = vlanIdTrafficClassMappingListParam.getItems();
		for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
			RAMLItem ramlItem = itemList.get(itemIndex);
			List<RAMLParameter> paramList = ramlItem.getParameters();
			VlanIdTrafficClassMapping vlanIdMapping = new VlanIdTrafficClassMapping();
			for (int parindex = 0; parindex < paramList.size(); parindex++) {
				RAMLParameter param = paramList.get(parindex);
				if (param.getName().equals(vlanId)) {
					vlanIdMapping.setVlanId(param.getValue());
				} else if (param.getName().equals(trafficClass)) {
					vlanIdMapping.setTrafficClass(param.getValue());
				}
			}
			vlanIdList.add(vlanIdMapping);
		}
		ethQOSMo.setVlanIdTrafficClassMappinglist(vlanIdList);
	}

	/**
	 * Same scheme as the VLAN helper, with pBitValue stored through setPBits; an item with
	 * pBitValue=5 and trafficClass=2 becomes a mapping of p-bits 5 to class 2.
	 */
	private void populatePBitsTrafficClassMappingList(
			RAMLItemList pBitsTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
		ArrayList<PBitsTrafficClassMapping> pBitsList = new ArrayList<PBitsTrafficClassMapping>();
		List<RAMLItem> itemList = pBitsTrafficClassMappingListParam.getItems();
		for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
			RAMLItem ramlItem = itemList.get(itemIndex);
			List<RAMLParameter> paramList = ramlItem.getParameters();
			PBitsTrafficClassMapping pBitsMapping = new PBitsTrafficClassMapping();
			for (int parindex = 0; parindex < paramList.size(); parindex++) {
				RAMLParameter param = paramList.get(parindex);
				if (param.getName().equals(pBitValue)) {
					pBitsMapping.setPBits(param.getValue());
				} else if (param.getName().equals(trafficClass)) {
					pBitsMapping.setTrafficClass(param.getValue());
				}
			}
			pBitsList.add(pBitsMapping);
		}
		ethQOSMo.setPBitsTrafficClassMappinglist(pBitsList);
	}

	/**
	 * Same scheme again, with dscpValue stored through setDSCP; for example dscpValue=46 and
	 * trafficClass=1 gives DSCP 46 mapped to class 1.
	 */
	private void populateDSCPTrafficClassMappingList(
			RAMLItemList dscpTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
		ArrayList<DSCPTrafficClassMapping> dscpList = new ArrayList<DSCPTrafficClassMapping>();
		List<RAMLItem> itemList = dscpTrafficClassMappingListParam.getItems();
		for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
			RAMLItem ramlItem = itemList.get(itemIndex);
			List<RAMLParameter> paramList = ramlItem.getParameters();
			DSCPTrafficClassMapping dscpMapping = new DSCPTrafficClassMapping();
			for (int parindex = 0; parindex < paramList.size(); parindex++) {
				RAMLParameter param = paramList.get(parindex);
				if (param.getName().equals(dscpValue)) {
					dscpMapping.setDSCP(param.getValue());
				} else if (param.getName().equals(trafficClass)) {
					dscpMapping.setTrafficClass(param.getValue());
				}
			}
			dscpList.add(dscpMapping);
		}
		ethQOSMo.setDSCPTrafficClassMappinglist(dscpList);
	}

	/**
	 * populates ramlmo from mo
	 *
	 * @param ramlCmData
	 * @param ethQOSMo
	 * @param validationResult
	 * @param index
	 */
	public void populateRAMLMO(RAMLCMData ramlCmData, ETHQOSmo ethQOSMo,
			ValidationResult validationResult, Integer index) {
		// The object starts empty; populateAttributes and the later helpers fill it before it is
		// added to ramlCmData at the end.
		RAMLManagedObject ramlETHQOSmo = new RAMLManagedObject(null, null,
				null);
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		MoAttributeTagClassValueType classValueType = moClassName.getETHQOS();
		// This fixed distinguished name is what is passed to populateAttributes; the model's own
		// distName attribute is not consulted here.
		String moDistName = "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/ETHQOS-1";
		// Falls back to the inherited EP_Version only when there is no model; otherwise the
		// model's version is used, even if it is null.
		String version = EP_Version;
		if (ethQOSMo != null) {
			version = ethQOSMo.getMyVersionAtrb();
		}
		populateAttributes(ramlETHQOSmo, ethQOSMo, classValueType, moDistName,
				version);
		
		populateParameters(ramlETHQOSmo, ethQOSMo, validationResult, index);
		// Read after validationResult has been passed to populateParameters, and shared by the
		// three list calls below.
		HashMap<ParameterIdentity, RAMLParameter> resultMap = validationResult
				.getResultMap();
		
		populateUnKnownParameters(ramlETHQOSmo, ethQOSMo);
		// The VLAN list is written only when the rule check against the Vlan_Id text succeeds or
		// the model already holds VLAN mappings; otherwise no VLAN list is added at all.
		if (ethQOSMo.getTrafficClassificationRule() == TrafficClassificationRuleEnum.Vlan_Id.toString() || !ethQOSMo.getVlanIdTrafficClassMappinglist().isEmpty()) {
			if (ethQOSMo.getTrafficClassificationRule() == TrafficClassificationRuleEnum.Vlan_Id.toString() && ethQOSMo.getVlanIdTrafficClassMappinglist().isEmpty()) {
				// Rule Vlan_Id with no mappings: an empty list whose name is wrapped in error
				// markers is added instead of real content, so the missing VLAN mappings show in
				// the output.
				RAMLItemList ramlItemList = new RAMLItemList();
				ramlItemList.setName(addErrorString(ListNamesType.
						VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr()));
				ramlETHQOSmo.addList(ramlItemList);
			}else{
				// Passes the list size so the base helper knows how many items to emit; for
				// example, 4 mappings give a size of 4.
				populateParametersList(ramlETHQOSmo, ethQOSMo, resultMap,
						ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST,
						ethQOSMo.getVlanIdTrafficClassMappinglist().size(),
						index);
			}
		}
		// The p-bits and DSCP lists are written whatever the rule is, with their current sizes,
		// including zero.
		populateParametersList(ramlETHQOSmo, ethQOSMo, resultMap,
				ListNamesType.PBITS_TRAFFIC_CLASS_MAPPING_LIST, ethQOSMo
						.getPBitsTrafficClassMappinglist().size(), index);
		populateParametersList(ramlETHQOSmo, ethQOSMo, resultMap,
				ListNamesType.DSCP_TRAFFIC_CLASS_MAPPING_LIST, ethQOSMo
						.getDSCPTrafficClassMappinglist().size(), index);
		ramlCmData.addMO(ramlETHQOSmo);
	}

	/**
	 * Matches the text exactly against each constant's toString; any other text, including text
	 * that differs only in case, returns null.
	 */
	private QoSAwareEthernetSwitchingStateEnum getQoSAwareEthernetSwitchingStateEnum(
			final String switchingEnabledParamValue) {
		QoSAwareEthernetSwitchingStateEnum stateEnum = null;
		if (switchingEnabledParamValue
				.equals(QoSAwareEthernetSwitchingStateEnum.ENABLED.toString())) {
			stateEnum = QoSAwareEthernetSwitchingStateEnum.ENABLED;
		} else if (switchingEnabledParamValue
				.equals(QoSAwareEthernetSwitchingStateEnum.DISABLED
						.toString())) {
			stateEnum = QoSAwareEthernetSwitchingStateEnum.DISABLED;
		}
		return stateEnum;
	}

	/**
	 * Same exact matching against the Vlan_Id, pBits and DSCP constants; unknown text returns
	 * null.
	 */
	private TrafficClassificationRuleEnum getTrafficRuleEnum(
			final String trafficRule) {
		TrafficClassificationRuleEnum trafficRuleEnum = null;
		if (trafficRule.equals(TrafficClassificationRuleEnum.Vlan_Id.toString())) {
			trafficRuleEnum = TrafficClassificationRuleEnum.Vlan_Id;
		} else if (trafficRule.equals(TrafficClassificationRuleEnum.pBits.toString())) {
			trafficRuleEnum = TrafficClassificationRuleEnum.pBits;
		} else if (trafficRule.equals(TrafficClassificationRuleEnum.DSCP.toString())) {
			trafficRuleEnum = TrafficClassificationRuleEnum.DSCP;
		}
		return trafficRuleEnum;
	}
	
	/**
	 * Wraps a list name in fixed markers, for example "X" becomes "Start_ErrorXEnd_Error";
	 * populateRAMLMO uses it to name the empty VLAN list.
	 */
	private String addErrorString(String inputStr){
		String strErrorInput = "Start_Error" +inputStr +"End_Error";
		return strErrorInput; 
	}
}
