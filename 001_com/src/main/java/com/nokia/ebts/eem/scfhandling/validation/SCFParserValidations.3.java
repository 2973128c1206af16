package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import java.util.Vector;

// Validation routines that check managed-object data and list data for unknown entries and for
// mandatory cardinality rules.
public class SCFParserValidations implements GenericSCFParserValidationsInterface{

	/**
	 * Each validate method reads one of these cardinality fields without a null check, so the
	 * matching field must be assigned before that method is called. Otherwise the call fails with
	 * a NullPointerException after the unknown-entry rows have already been added.
	 */
	private ECxACardinality ecxaCardinality = null;
	private OtherPassiveUnitsCardinality passiveUnitcardinality = null;
	private EXxACardinality exxaCardinality = null;
	private EthernetPortCardinality myEthernetPortCardinality = null;
	private PseudoWireConfigCardinality myPseudoWireConfigCardinality=null;

	
	// Validate Supported Tags and Parameters for ECxAmo
		@Override
		public void validateECxAmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		// The entry and exit log calls are paired by position, so an exception before the end of
		// the method leaves the exit unlogged.
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Every element of data must be a RAMLParameter, or the cast throws a ClassCastException.
		// An unknown name is only reported with status INFO and action "ignored" and is never
		// removed from data. An empty vector adds no rows.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) (data.elementAt(i));
			if (ECxAMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in ECxAmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Each mandatory tag is checked only when the cardinality object marks it as mandatory.
		// The order of these checks is the order in which any rows reach modifiedInfoList.
		if (ecxaCardinality.isAntennaPortAMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.ANTENNA_PORT_A
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isAntennaPortBMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.ANTENNA_PORT_B
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isExtAntUsedForDivRxMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isPortIdentifierMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.PORT_IDENTIFIER
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx1Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_1
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx2Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_2
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx3Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_3
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx4Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_4
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx5Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_5
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);

		}

		if (ecxaCardinality.isRx6Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_6
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRxEOMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RxExtOUT
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isVswrPortMajorLimitMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.VSWR_MAX_LIMIT
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isVswrPortMinorLimitMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.VSWR_MIN_LIMIT
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isProductTypeMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.PRODUCT_TYPE
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isSerialNoMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.SERIAL_NO
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		if (ecxaCardinality.isNetworkTypeMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.NETWORK_TYPE
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isCableLossMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.CABLE_LOSS_DB
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
				
		EMLogger.logMethodExit();
	}

	public void validateESMAmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Same unknown-entry pass as for ECxA, but names are looked up in the ESMA parameter enum
		// and the row's parent is the ESMA tag class.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			if (ESMAMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in ESMAmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ESMA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// There is no cardinality object for ESMA, so both of these tags are checked on every
		// call.
		validateTag(mo, ESMAMoPnameValueType.SERIAL_NO
				.getESMAMoPnameValueTypeStr(), "ESMAmo",modifiedInfoList);
		
		validateTag(mo, ESEAMoPnameValueType.PRODUCT_TYPE
		.getESEAMoPnameValueTypeStr(), "ESEAmo",modifiedInfoList);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Checks the parameters of an EXxA MO for unknown entries and validates the mandatory tags.
	 */
	@Override
	public void validateEXxAmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Names are looked up in the EXxA parameter enum. Each unknown name adds one INFO row and
		// is left in data.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			if (EXxAMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in EXxAmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.EXXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Only the tags flagged as mandatory by the EXxA cardinality are checked, in this order.
		if (exxaCardinality.isPortIdentifierMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.PORT_IDENTIFIER
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		if (exxaCardinality.isTxAMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.TXA
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		if (exxaCardinality.isTxBMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.TXB
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
				
		if (exxaCardinality.isProductTypeMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.PRODUCT_TYPE
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		if (exxaCardinality.isSerialNoMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.SERIAL_NO
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Checks the parameters of a PassiveUnit MO for unknown entries and validates the mandatory tags.
	 */
	@Override
	public void validatePassiveUnitmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Names are looked up in the PassiveUnit parameter enum. Each unknown name adds one INFO
		// row and is left in data.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			if (PassiveUnitMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in PassiveUnitmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.PASSIVE_UNIT
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Only the tags flagged as mandatory by the PassiveUnit cardinality are checked, in this
		// order.
		if (passiveUnitcardinality.isUnitIdMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.UNIT_ID
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
		if (passiveUnitcardinality.isUnitTypeMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.UNIT_TYPE
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
				
		if (passiveUnitcardinality.isSerialNoMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.SERIAL_NO
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
				
		if (passiveUnitcardinality.isProductTypeMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.PRODUCT_TYPE
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
		
		if (passiveUnitcardinality.isUnitDescMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.UNIT_DESC
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}		
		
		EMLogger.logMethodExit();
	}
		
	/**
	 * Checks the parameters of an EthernetPort MO for unknown entries and validates the mandatory tags.
	 */
	@Override
	public void validateEthernetPortmoData(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {

		EMLogger.logMethodEntry();
		RAMLParameter param = null;
		// The parameters come from the MO itself rather than from a separate vector, so mo must
		// not be null.
		Vector data = mo.getParameters();

		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			// Unlike the other MO validators, an unknown entry here is only reported as a row,
			// with no error log line.
			if (EthernetPortMoPnameValueEnum.getTsc(param.getName()) == null) {
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.EthernetPort
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// The label passed here is the tag class string, not a literal like the other MO
		// validators use.
		if (myEthernetPortCardinality.isMonitoringEnabledMandatory()) {
			validateTag(mo, EthernetPortMoPnameValueEnum.MONITORING_ENABLED
					.getEthernetPortPnameValueTypetr(),
					MoAttributeTagClassValueType.EthernetPort
							.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Checks the PortInterfaceSettingsItem list entries for unknown items and validates the mandatory parameters.
	 */
	@Override
	public void validatePortInterfaceSettingsItemData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Every element must be a RAMLParameter. Unknown names are logged and reported with the
		// item-type resource strings rather than the parameter-type ones used for MOs.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			// List items are checked against the same EthernetPort parameter enum as the MO
			// itself, so any name valid on the MO is also accepted here.
			if (EthernetPortMoPnameValueEnum.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in PortInterfaceSettingsItem list");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
						MoAttributeTagClassValueType.EthernetPort
								.getMoAttributeTagClassValueTypeStr() + '/' + 
								ListNamesType.PortInterfaceSettingsItemList
								.getListNamesTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Each mandatory check is given the whole list vector, not a single item.
		if (myEthernetPortCardinality.isPortIdMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.PORT_ID
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem list",modifiedInfoList);
		}
		if (myEthernetPortCardinality.isPortInUseMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.PORT_INUSE
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem List",modifiedInfoList);
		}
		if (myEthernetPortCardinality.isDestinationIngressPortMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem List",modifiedInfoList);
		}
		
		if (myEthernetPortCardinality.isDestinationEgressPortMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem List",modifiedInfoList);
		}
	
		EMLogger.logMethodExit();
	}

	/**
	 * This method has no unknown-entry pass over the list. It only checks the parameters that the
	 * pseudo-wire cardinality marks as mandatory.
	 */
	@Override
	public void validatePseudoPWSettingsItem(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();

		// Every check in this method is gated by the pseudo-wire cardinality, so a cardinality
		// with nothing mandatory makes this method add no rows.
		if (myPseudoWireConfigCardinality.isPWIDMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.PWID
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isPWTunnelIDMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.PWTUNNEL_ID
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isPWInUseMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.PW_INUSE
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isLocalUDPPortMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.LOCAL_UDP_PORT
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isRemoteUDPPortMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.REMOTE_UDP_PORT
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isTDMFramesPerPWPacketMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isJitterbufferSizeMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE
							.getPseudoWireConfigPnameValueTypetr(),
					"jitterbufferSize",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isPwToE1TimeslotMapMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.pwToE1TimeslotMap
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}

		EMLogger.logMethodExit();
	}
}
