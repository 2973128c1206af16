package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Builds a PseudoWireConfigmo from a PWCONF RAML managed object. Problems found on the way become
 * rows in myModifiedInfoList rather than exceptions, except where the called helpers throw
 * EMException.
 */
public class SCFParserME<T> extends SCFParser {
	/**
	 * Supplies the PWCONF and PSNTunnelConfigItem instances that get filled in. It must be set
	 * before populatePWCONF runs.
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null; 
	
	/**
	 * Metadata that defines which parameter names count as known for an MO class.
	 */
	protected CMDataProperties cmDataProps = null;
	/**
	 * Report rows collected while parsing. It must be non-null before any validation or population
	 * method runs.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	/**
	 * Supplies the PWCON class name written into the object and into report rows.
	 */
	protected MOClassName moClassName = null;
	
	/*
	 * Function used to validate the params under List 'PWSettingsItemList'.
	 */
	
	private void validatePWSettingsItemList(RAMLItemList list, RAMLManagedObject mo, PseudoWireConfigmo pwconfMo) throws EMException {
		
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
		HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
		// Clone so that removing names from paramSet below changes only this copy, not the
		// metadata map held by cmDataProps. keySet() is a live view of the clone, so each remove
		// also drops the entry from tempParamPropsMap.
		HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
		Set<String> paramSet = tempParamPropsMap.keySet();
		
		List<RAMLItem> itemList = list.getItems();
		
		for(RAMLItem ramlItem: itemList) {
			
			List<RAMLParameter> params = ramlItem.getParameters();
			// One buffer is reused for every item, so it must be cleared before collecting that
			// item's known parameters.
			validRamlParameterList.clear();
			
			for (RAMLParameter param : params) {

				// Names absent from the MO metadata are kept on the PWCONF object as unknown
				// parameters and reported as INFO rows; they are not dropped.
				if (paramSet.contains(param.getName()) == true) {
					validRamlParameterList.add(param);
				} else {
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							mo.getMOClass(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							param.getName(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
					pwconfMo.setUnKnParameter(param);
				}

			}
			// These list members and the two list names are removed from the set handed to
			// validateMOParams. Removing is idempotent, so repeating it for every item is
			// harmless.
			paramSet.remove(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(PseudoWireConfigPnameValueType.TOP_DIFFSERV_VALUE.getPseudoWireConfigPnameValueTypetr());
			paramSet.remove(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
			paramSet.remove(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
			validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}

	}
	
/*
 * Function used to create PWCONF MO.
 */
	
	private PseudoWireConfigmo populatePWCONF (RAMLManagedObject mo) throws EMException {
		// The PWCONF object comes from the builder, and every field set below lands on that shared
		// instance.
		PseudoWireConfigmo pwconf = this.myBuilderInterface.getPWCONFReference();
		RAMLItemList psnTunnelConfigList = (RAMLItemList)mo.getList(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		
		
		if (psnTunnelConfigList != null) {
			this.validatePSNTunnelConfigList(psnTunnelConfigList, mo, pwconf);
		}else{
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					mo.getMOClass(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.psnTunnelConfig.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
		}
		
		// A missing PWSettingsItemList is an ERROR row, just like a missing psnTunnelConfig.
		// Parsing continues either way so that the rest of the MO is still saved.
		RAMLItemList pwSettingsItemList = (RAMLItemList)mo.getList(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
		if (pwSettingsItemList != null) {
			this.validatePWSettingsItemList(pwSettingsItemList, mo, pwconf);
		}else{
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					mo.getMOClass(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.PWSettingsItemList.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
		}
		
		// Drop the two expected lists so that only unrecognised lists remain for the loop below.
		// When a list was missing, its variable is null and remove(null) simply finds nothing.
		ramlItemLists.remove(psnTunnelConfigList);
		ramlItemLists.remove(pwSettingsItemList);
		for(RAMLList<?> itemList: ramlItemLists) {
			// Any extra list is cast to RAMLItemList, so a list of another RAML type would throw
			// ClassCastException here.
			pwconf.setUnKnItemList((RAMLItemList) itemList);
			// The row names the PWCON class from moClassName rather than mo.getMOClass(), unlike
			// the missing-list rows above.
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		
		// Class, name, version and operation are copied from the RAML MO whatever the validation
		// found.
		pwconf.setMyClassAtrb(moClassName.getPWCON());
		pwconf.setMyDistNameAtrb(mo.getDistName());
		pwconf.setMyVersionAtrb(mo.getVersion());
		pwconf.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		// Population runs only after validation has recorded its rows. A missing list was already
		// reported as an ERROR row, so here it is only logged.
		if(psnTunnelConfigList != null){
			this.populatePsnTunnelConfigList(psnTunnelConfigList,pwconf);
		}else{	
			EMLogger.logInfo("psnTunnelConfigList is null in PWCONF MO.");
		}
		
		if(pwSettingsItemList != null){
			this.populatePwSettingsItemList(pwSettingsItemList,pwconf);
		}else{	
			EMLogger.logInfo("pwSettingsItemList is null in PWCONF MO.");
		}
		
		return pwconf;
	}
	
/*
 * Function used to create a 'PSNTunnelConfigItem' for each list entry.
 */
	private void populatePsnTunnelConfigList(RAMLItemList psnTunnelConfigList,
			PseudoWireConfigmo pwconfMo) throws EMException {
		List<RAMLItem> itemList = psnTunnelConfigList.getItems();
		// Collects the parameters of all items in one vector across the whole loop.
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();

		for (RAMLItem ramlItem : itemList) {
			
			// One new item is built per list entry. It is appended even when every parameter was
			// missing or invalid, so the item count always equals the entry count.
			PSNTunnelConfigItem psnTunnelConfigItem = this.myBuilderInterface.getPSNTunnelConfigItemReference();
			List<RAMLParameter> paramList = ramlItem.getParameters();


			for(RAMLParameter ramlParam: paramList) {
				params.add(ramlParam);
				if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())){
					// A null or empty value leaves the field unset and is only logged; no row is
					// added to myModifiedInfoList. The same rule applies to every parameter below.
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try {
							psnTunnelConfigItem.setPSNTunnelId(PSNTunnelIdType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of psnTunnelId is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setLocalIPAddress(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of localIPAddress is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setRemoteIPAddress(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of remoteIPAddress is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							// Subnet mask is parsed as a decimal prefix length: "24" gives 24.
							// Hex, dotted-quad or empty text throws NumberFormatException and is
							// reported below.
							psnTunnelConfigItem.setSubnetMask(Integer.parseInt(ramlParam.getValue()));
						}catch(NumberFormatException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of subnetMask is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setGatewayIpAddress(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of gatewayIPAddress is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setTypeOfService(ramlParam.getValue());
						
					}else{
						EMLogger.logInfo("Value of typeOfService is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						try {
							// vlanInUse must map to an InterfaceUsageType. Otherwise the value is
							// reported as invalid and the field is left as it was.
							psnTunnelConfigItem.setVlanInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of vlanInUse is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							// VLAN id is read as hexadecimal: "64" gives 100 and "FFF" gives 4095.
							// A decimal-only string such as "100" is accepted but gives 256.
							psnTunnelConfigItem.setVlanID(Integer.valueOf(ramlParam.getValue(),16));
						}catch(NumberFormatException e){
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of vlanId is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						try {
							psnTunnelConfigItem.setVlanPriorityValue(VlanPriorityValueType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of vlanPriorityValue is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						try {
							psnTunnelConfigItem.setToPVlanPriorityValue(ToPVlanPriorityValueType.getTsc(ramlParam.getValue()));
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(),e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									moClassName.getPWCON().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}

					}else{
						EMLogger.logInfo("Value of topVlanPriorityValue is missing in PWCONF MO.");
					}

				}else if(ramlParam.getName().equals(PseudoWireConfigPnameValueType.TOP_DIFFSERV_VALUE.getPseudoWireConfigPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						
						psnTunnelConfigItem.setToPDiffSerValue(ramlParam.getValue());

					}else{
						EMLogger.logInfo("Value of topDiffServValue is missing in PWCONF MO.");
					}

				}else{
					// Unrecognised names were already reported during validation, so here they are
					// only logged.
					EMLogger.logInfo("Not a valid Parameter.");
				}

			}
			
			// The item list is created lazily on the first entry, then appended to. Items
			// therefore keep the entry order of the file, and repeated calls add to the same list.
			if(pwconfMo.getMyPSNTunnelConfigItemList() == null){
				ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList = new ArrayList<PSNTunnelConfigItem>();
				psnTunnelConfigItemList.add(psnTunnelConfigItem);
				pwconfMo.setMyPSNTunnelConfigItemList(psnTunnelConfigItemList);
			}else{
				pwconfMo.getMyPSNTunnelConfigItemList().add(psnTunnelConfigItem);
			}
		}
	}
}
