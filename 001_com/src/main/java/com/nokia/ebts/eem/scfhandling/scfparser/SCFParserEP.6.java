package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Fills Ethernet port and pseudo wire model objects from RAML item lists. Problems are recorded as
 * rows in myModifiedInfoList rather than stopping the parse.
 */
public class SCFParserEP extends SCFParser {

	/** my builder */
	private SCFParserBuilder myBuilder = null;

	/** my scf parser validations */
	private GenericSCFParserValidationsInterface mySCFParserValidations = null;
	
	/** unit cardinality */
	private UnitCardinality unitCardinality;

	/** my modified info list */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;


	private void setPlatformItemInterfaceT1FramingFormat(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem,	Vector paramList) throws EMException {

		// The field is set only when the interface mode read from paramList makes it mandatory.
		// Otherwise platformItem is left untouched.
		if(unitCardinality.isInterfaceT1FramingFormatMandatory(getInterfaceMode(paramList))) {
			// Only the ESF and SF strings are accepted. Any other value, including an empty one,
			// falls back to ESF.
			if( (param.getValue().equals(T1FramingFormatType.TYPE_ESF.getscfFramingFormatTypeStr())) ||
					(param.getValue().equals(T1FramingFormatType.TYPE_SF.getscfFramingFormatTypeStr()))) {

				// getTsc gets only a value already matched against an accepted string.
				platformItem.setInterfaceT1FramingFormat(T1FramingFormatType.getTsc(param.getValue()));
			} else {
				//set default as ESF
				platformItem.setInterfaceT1FramingFormat(T1FramingFormatType.getTsc(T1FramingFormatType.TYPE_ESF.getscfFramingFormatTypeStr()));
			}
		}
	}

	private void setPlatformItemInterfaceT1LineCode(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem, Vector paramList) throws EMException {

		// Gated on the interface mode. Values other than AMI or B8ZS fall back to B8ZS.
		if(unitCardinality.isInterfaceT1LineCodeMandatory(getInterfaceMode(paramList))) {
			if( (param.getValue().equals(T1LineCodeType.TYPE_AMI.getScfLineCodeTypeStr())) ||
					(param.getValue().equals(T1LineCodeType.TYPE_B8ZS.getScfLineCodeTypeStr()))) {

				platformItem.setInterfaceT1LineCode(T1LineCodeType.getTsc(param.getValue()));
			} else {
				//set default as B8ZS
				platformItem.setInterfaceT1LineCode(T1LineCodeType.getTsc(T1LineCodeType.TYPE_B8ZS.getScfLineCodeTypeStr()));
			}
		}
	}


	private void setPlatformItemInterfaceT1LIFType(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem,	Vector paramList) throws EMException {

		// Gated on the interface mode. Values other than the DSX1 or network interface strings
		// fall back to network interface.
		if(unitCardinality.isInterfaceT1LIFTypeMandatory(getInterfaceMode(paramList))) {
			if( (param.getValue().equals(T1InterfaceType.TYPE_DSX1_INTERFACE.getScfT1InterfaceTypeStr())) ||
					(param.getValue().equals(T1InterfaceType.TYPE_NETWORK_INTERFACE.getScfT1InterfaceTypeStr()))) {

				platformItem.setInterfaceT1LIFType(T1InterfaceType.getTsc(param.getValue()));
			} else {
				//set default as Network interface
				platformItem.setInterfaceT1LIFType(T1InterfaceType.getTsc(T1InterfaceType.TYPE_NETWORK_INTERFACE.getScfT1InterfaceTypeStr()));
			}
		}
	}

	private void setPlatformItemInterfaceT1LineBuildOut(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem, Vector paramList) throws EMException {

		// Whether the buildout is mandatory depends on both the interface mode and the T1
		// interface type from paramList.
		if(unitCardinality.isInterfaceT1LineBuildOutMandatory(getInterfaceMode(paramList), getT1InterfaceType(paramList))) {
			// Only the four listed buildout strings are kept. Anything else becomes 0.0 dB.
			if( (param.getValue().equals(T1LineBuildoutType.TYPE_0_DOT_0_DB.getScfT1LineBuildTypeStr())) ||
					(param.getValue().equals(T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB.getScfT1LineBuildTypeStr())) ||
					(param.getValue().equals(T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB.getScfT1LineBuildTypeStr())) ||
					(param.getValue().equals(T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB.getScfT1LineBuildTypeStr()))) {

				platformItem.setInterfaceT1LineBuildOut(T1LineBuildoutType.getTsc(param.getValue()));
			} else {
				//set default as TYPE_0_DOT_0_DB
				platformItem.setInterfaceT1LineBuildOut(T1LineBuildoutType.getTsc(T1LineBuildoutType.TYPE_0_DOT_0_DB.getScfT1LineBuildTypeStr()));
			}
		}
	}

	private void setPlatformItemInterfaceT1LineLength(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem,	Vector paramList) throws EMException 
	{
		// Like the buildout, whether this is mandatory depends on both mode and T1 interface type.
		// Unlisted values fall back to IF_T1_LINE_LENGTH_ONE.
		if(unitCardinality.isInterfaceT1LineLengthMandatory(getInterfaceMode(paramList), getT1InterfaceType(paramList))) 
		{
			if((param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_TWO.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_THREE.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FOUR.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FIVE.getInterfaceT1LineLengthTypeStr()))) 
			{
				platformItem.setInterfaceT1LineLength(InterfaceT1LineLengthType.getTsc(param.getValue()));
			} 
			else 
			{
				//set default as IF_T1_LINE_LENGTH_ONE
				platformItem.setInterfaceT1LineLength(InterfaceT1LineLengthType.getTsc(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE.getInterfaceT1LineLengthTypeStr()));
			}
		}
	}

	/**
	 * This field is not gated by unitCardinality, so it is always set. Values other than the NO or
	 * YES strings become YES.
	 */
	private void setPlatformItemInterfaceInUse(RAMLParameter param, PlatformInterfaceSettingsItem platformItem) throws EMException {

		if( (param.getValue().equals(InterfaceUsageType.INTERFACE_USAGE_NO.getInterfaceUsageTypeStr())) ||
				(param.getValue().equals(InterfaceUsageType.INTERFACE_USAGE_YES.getInterfaceUsageTypeStr()))) {

			platformItem.setInterfaceInUse(InterfaceUsageType.getTsc(param.getValue()));
		} else {
			platformItem.setInterfaceInUse(InterfaceUsageType.getTsc(InterfaceUsageType.INTERFACE_USAGE_YES.getInterfaceUsageTypeStr()));
		}
	}

	/**
	 * Populates the ethernet port list
	 * 
	 * @param ethernetPortList ethernet port list
	 * @param ethernetPortMO Ethernet port MO
	 */
	private void populateEthernetPortList(RAMLItemList ethernetPortList, EthernetPortmo ethernetPortMO) {

		EMLogger.logMethodEntry();
		Vector itemList = ethernetPortList.getItems();
		boolean invalidInstance = false;

		//validate EthernetPort instance
		invalidInstance = mySCFParserValidations.validateEthernetPortList(itemList);

		// A true result from validateEthernetPortList skips the whole list and records one error
		// row for it.
		if (!invalidInstance) {
			for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
				RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
				Vector paramList = ramlItem.getParameters();

				// The result is not checked. Problems are only recorded in myModifiedInfoList, and
				// the item is built anyway.
				mySCFParserValidations.validatePortInterfaceSettingsItemData(paramList, myModifiedInfoList);

				PortInterfaceSettingsItemList portInterfaceSettingItem = myBuilder.getInstanceOfPortInterfaceSettingsItem();
				try
				{
					setPortInterfaceSettingsItem(paramList, portInterfaceSettingItem);
				}
				catch(EMException e)
				{
					EMLogger.logError(e.getMessage(), e);
					// A failed item is still appended, as null, so the list keeps one entry per
					// RAML item in input order.
					portInterfaceSettingItem = null;
				}
				addPortInterfaceSettingsItemToList(portInterfaceSettingItem, ethernetPortMO);
			}
		} else {
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Populate pseudo wire PSNTunnel configItem list.
	 *
	 * @param pseudoWireConfigList the pseudo wire config list
	 * @param pseudoWireConfigmo the pseudo wire configmo
	 */
	protected void populatePseudoWirePSNTunnelConfigItemList(RAMLItemList pseudoWireConfigList, PseudoWireConfigmo pseudoWireConfigmo) {

		EMLogger.logMethodEntry();
		Vector itemList = pseudoWireConfigList.getItems();
		boolean invalidInstance = false;

		//validate PSNTunnelConfig instance
		invalidInstance = mySCFParserValidations.validatePseudoPSNTunnelConfigItemList(itemList);

		if (!invalidInstance) {
			for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
				RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
				Vector paramList = ramlItem.getParameters();

				mySCFParserValidations.validatePseudoPSNTunnelConfiqListData(paramList, myModifiedInfoList);

				PSNTunnelConfigItem psnTunnelConfigItem = myBuilder.getInstanceOfPSNTunnelConfigItem();
				try
				{
					setPSNTunnelConfigItem(paramList, psnTunnelConfigItem);
				}
				catch(EMException e)
				{
					EMLogger.logError(e.getMessage(), e);
					// As for Ethernet ports, a PSN tunnel item that threw is appended as null,
					// keeping one entry per RAML item.
					psnTunnelConfigItem = null;
				}

				addPSNTunnelConfigItemToList(psnTunnelConfigItem, pseudoWireConfigmo);
			}
		} else {
			// Unlike the Ethernet port list, an invalid PSN tunnel list is only logged, with no
			// row in myModifiedInfoList.
			EMLogger.logInfo("Invalid Instance not parse");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Adds the psnTunnelConfigItem to list.
	 *
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 * @param pseudoWireConfigmo the pseudoWireConfig Mo
	 */
	private void addPSNTunnelConfigItemToList(
			PSNTunnelConfigItem psnTunnelConfigItem,
			PseudoWireConfigmo pseudoWireConfigmo) {
		EMLogger.logMethodEntry();
		// The list is created on the first add. Later adds append to that same list.
		if(pseudoWireConfigmo.getMyPSNTunnelConfigItemList() == null)
		{
			ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList = new ArrayList<PSNTunnelConfigItem>();
			psnTunnelConfigItemList.add(psnTunnelConfigItem);
			pseudoWireConfigmo.setMyPSNTunnelConfigItemList(psnTunnelConfigItemList);
		}
		else
		{
			pseudoWireConfigmo.getMyPSNTunnelConfigItemList().add(psnTunnelConfigItem);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Copies each known parameter into psnTunnelConfigItem. An EMException from a field setter
	 * aborts the rest of the parameters and reaches the caller.
	 */
	private void setPSNTunnelConfigItem(Vector paramList, PSNTunnelConfigItem psnTunnelConfigItem) throws EMException {
		EMLogger.logMethodEntry();
		for (int parindex = 0; parindex < paramList.size(); parindex++) 
		{
			RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);

			// Parameters are matched by exact name in any order. If a name repeats, the last value
			// wins. Unknown names are only logged.
			if (param.getName().equals(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setGatewayIpAddress(param.getValue());
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setLocalIPAddress(param.getValue());

			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())) 
			{
				setPsnTunnelIDToPSNTunnelConfigItem(param, psnTunnelConfigItem);

			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setRemoteIPAddress(param.getValue());
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr())) 
			{
				// A non-numeric subnet mask is recorded and swallowed here, so the item is kept
				// without a mask. PSNTUNNEL_ID and VLAN_PRIORITYVALUE instead discard the item.
				setSubnetMaskToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setTypeOfService(param.getValue());
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr())) 
			{
				setVLanIDToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr())) 
			{
				setVLanInUseToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())) 
			{
				setVLanPriorityValueToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else 
			{
				EMLogger.logInfo("Invalid parameter");
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the psnTunnelConfigItem psnTunnelId.
	 *
	 * @param ramlParam of psnTunnelId
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 * @throws EMException if the value is invalid
	 */
	private void setPsnTunnelIDToPSNTunnelConfigItem(RAMLParameter ramlParam,
			PSNTunnelConfigItem psnTunnelConfigItem) throws EMException {
		EMLogger.logMethodEntry();
		try
		{
			// getTsc throws for an unrecognised value, which is recorded below.
			PSNTunnelIdType psnTunnelId = PSNTunnelIdType.getTsc(ramlParam.getValue());
			psnTunnelConfigItem.setPSNTunnelId(psnTunnelId);
		}
		catch(EMException e)
		{
			EMLogger.logInfo("Invalid value found in PSNTUNNEL_ID.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));		
			// Rethrown so the caller drops the whole PSN tunnel item, not just this field. The
			// error row is recorded first.
			throw e;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the subnet mask to psnTunnelConfigItem.
	 *
	 * @param ramlParam ramlParam of subnet mask
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 */
	private void setSubnetMaskToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) 
	{		
		EMLogger.logMethodEntry();
		try
		{
			Integer subnetMask = Integer.valueOf(ramlParam.getValue());
			psnTunnelConfigItem.setSubnetMask(subnetMask);
		}
		catch (NumberFormatException nfe)
		{
			EMLogger.logError(nfe.getMessage(), nfe);
			EMLogger.logInfo("Invalid value found in SUBNET_MASK.");
			// Same row layout as the other PSN tunnel fields, with action ignored.
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));		
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the VLan ID to psnTunnelConfigItem.
	 *
	 * @param ramlParam of Vlan ID, given in hexadecimal
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 */
	private void setVLanIDToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) 
	{
		EMLogger.logMethodEntry();

		// The value is read as hexadecimal, so "64" gives 100 and "1F" gives 31. A value that is
		// not hexadecimal throws NumberFormatException, which this method does not catch.
		Integer vlanIDInHex = Integer.valueOf(ramlParam.getValue(), 16);
		String vlanIDStr = String.valueOf(vlanIDInHex);
		// Converting to a decimal string and back gives the same number, for example 100 to "100"
		// to 100.
		Integer vlanIDInDec = Integer.valueOf(vlanIDStr);
		psnTunnelConfigItem.setVlanID(vlanIDInDec);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the Vlan in use to psnTunnelConfigItem; an invalid value defaults to INTERFACE_USAGE_NO.
	 *
	 * @param ramlParam of Vlan Inuse
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 */
	private void setVLanInUseToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) throws EMException 
	{
		EMLogger.logMethodEntry();
		InterfaceUsageType vlanInUse = null;
		try
		{
			vlanInUse = InterfaceUsageType.getTsc(ramlParam.getValue());
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			EMLogger.logInfo("Invalid value found in VLAN_INUSE.");
		}
				
		// vlanInUse is still null only when getTsc failed or returned null. The value is then
		// defaulted rather than rejected, so the item survives.
		if(vlanInUse == null)
		{
			// This row reports that the default was added, not that the value was ignored.
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS)));
			
			// The VLAN default is NO, while setPlatformItemInterfaceInUse defaults to YES.
			vlanInUse = InterfaceUsageType.INTERFACE_USAGE_NO;
			
		}

		psnTunnelConfigItem.setVlanInUse(vlanInUse);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the Vlan Priority Value to psnTunnelConfigItem.
	 *
	 * @param ramlParam of Vlan Priority Value
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 * @throws EMException if the value is invalid
	 */
	private void setVLanPriorityValueToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) throws EMException 
	{
		EMLogger.logMethodEntry();
		try
		{
			// getTsc throws for an invalid value; it is recorded and rethrown below
			VlanPriorityValueType vlanPriorityValue = VlanPriorityValueType.getTsc(ramlParam.getValue());
			psnTunnelConfigItem.setVlanPriorityValue(vlanPriorityValue);	
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			EMLogger.logInfo("Invalid value found in VLAN_PRIORITYVALUE.");
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));		
			// Rethrown like PSNTUNNEL_ID, so an invalid priority value drops the whole item.
			throw e;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Adds the port interface settings item to list.
	 *
	 * @param portInterfaceSettingItem the port interface setting item
	 * @param ethernetPortMO Ethernet Port MO
	 */
	private void addPortInterfaceSettingsItemToList(
			PortInterfaceSettingsItemList portInterfaceSettingItem,
			EthernetPortmo ethernetPortMO) {
		EMLogger.logMethodEntry();
		// The list is created on the first add. Later adds append to that same list, which may
		// include null entries.
		if(ethernetPortMO.getPortInterfaceSettingsItemList() == null)
		{
			ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<>();
			portInterfaceSettingsItemList.add(portInterfaceSettingItem);
			ethernetPortMO.setPortInterfaceSettingsItemList(portInterfaceSettingsItemList);
		}
		else
		{
			ethernetPortMO.getPortInterfaceSettingsItemList().add(portInterfaceSettingItem);
		}
		EMLogger.logMethodExit();
	}
}
