package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;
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
 * Parses the ETHPRT managed object of an SCF into an EthernetPortmo, recording each ignored,
 * unknown, missing or invalid item in myModifiedInfoList.
 */
public class SCFParserME <T> extends SCFParser{
	
	
	/** Builder interface which provides methods in order to construct/build SCF model info.  */
	protected SCFParserBuilderInterface myBuilderInterface = null;
	
	/** CM parameters/attributes metadata */
	protected CMDataProperties cmDataProps = null;
	
	/** List of changes done to modified SCF */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	/**
	 * Supplies the EPORT class attribute used for the model object and for the list report rows.
	 */
	protected MOClassName moClassName = null;
	
	
	/**
	 * Validates the MO-level parameters of the ETHPRT MO against CM metadata. Unmatched names are
	 * recorded in myModifiedInfoList rather than thrown.
	 */
	private void validateETHPRTParams(RAMLManagedObject mo, EthernetPortmo ethprtMo) throws EMException{
		List<RAMLParameter> params = mo.getParameters();
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        
        // The clone is needed because keySet() is a live view. Without the copy, the removals
        // below would delete those names from the shared CM metadata map for every later MO.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        
        // Removing a name from paramSet also removes its entry from tempParamPropsMap.
        Set<String> paramSet = tempParamPropsMap.keySet();
        
        /* Check the parameters from SCF against the param props from CM metadata;
         * non-matching parameters are reported and not added to the valid list
         */
        for (RAMLParameter param: params) {
        	
        	if( paramSet.contains(param.getName()) ){
        		validRamlParameterList.add(param);
        	}else if(EthernetPortPnameValueType.getTsc(param.getName())!=null){
        		myModifiedInfoList.add(new ModifiedSCFRowModel(
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
    					mo.getMOClass(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
    					param.getName(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
    					ModifiedSCFRowModel.STATUS.INFO,
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        	}else{
        		myModifiedInfoList.add(new ModifiedSCFRowModel(
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
    					mo.getMOClass(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
    					param.getName(),
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
    					ModifiedSCFRowModel.STATUS.INFO,
    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        		ethprtMo.setUnKnParameter(param);
        	}
        }
        
        // Exclude the list-item parameters and the list itself from the MO-level check
        paramSet.remove(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr());
        paramSet.remove(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr());
        paramSet.remove(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
        
        validateMOParams(validRamlParameterList, mo, paramSet, null);
	}
	
	/**
	 * Validates the parameters of each item in the port settings list against CM metadata,
	 * reporting unmatched names the same way as the MO-level check.
	 */
	private void validateETHPRTList(RAMLItemList list, RAMLManagedObject mo, EthernetPortmo ethprtMo) throws EMException{
		ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
		MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        
        // Cloned for the same reason as in validateETHPRTParams: the removals below go through the
        // keySet view.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        
        Set<String> paramSet = tempParamPropsMap.keySet();
		List<RAMLItem> itemList = list.getItems();
		
		// validRamlParameterList is declared outside this loop, so each validateMOParams call
		// receives the valid parameters of all items processed so far, not just the current
		// item's.
		for (RAMLItem ramlItem : itemList) {
			List<RAMLParameter> params = ramlItem.getParameters();
			/* Check the parameters from SCF against the param props from CM metadata;
	         * non-matching parameters are reported and not added to the valid list
	         */
			for (RAMLParameter param: params) {
	        	
	        	if( paramSet.contains(param.getName()) ){
	        		validRamlParameterList.add(param);
	        	}else if(EthernetPortPnameValueType.getTsc(param.getName())!=null){
	        		myModifiedInfoList.add(new ModifiedSCFRowModel(
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
	    					mo.getMOClass(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
	    					param.getName(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
	    					ModifiedSCFRowModel.STATUS.INFO,
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	        	}else{
	        		myModifiedInfoList.add(new ModifiedSCFRowModel(
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
	    					mo.getMOClass(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
	    					param.getName(),
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
	    					ModifiedSCFRowModel.STATUS.INFO,
	    					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
	        		ethprtMo.setUnKnParameter(param);
	        	}
	        }	        
	        // Exclude the MO-level parameters and the list itself from the item check
	        paramSet.remove(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr());
	        paramSet.remove(EthernetPortPnameValueType.ETHERNET_MTU_SIZE.getEthernetPortPnameValueTypetr());
	        paramSet.remove(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
	        validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
		}
	
	}

	
	/**
	 * Builds the ETHPRT model object from the RAML MO in this order: checks the port settings
	 * list, saves and reports other lists as unknown, validates MO-level parameters, sets class,
	 * distName, version and operation, reads monitoringEnabled and the MTU size, then fills the
	 * port list. Returns the object obtained from the builder.
	 */
	private EthernetPortmo populateETHPRT(RAMLManagedObject mo) throws EMException{
		
		EthernetPortmo ethprt = myBuilderInterface.getETHPRTReference();
		
		// The cast throws ClassCastException if the list under this name is not a RAMLItemList. A
		// null result is allowed and is reported as a missing list with ERROR status, and
		// processing continues.
		RAMLItemList eportList = (RAMLItemList) mo.getList(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
	    List<RAMLList<?>> ramlItemLists = mo.getLists();
	    if(eportList!=null)
	    	validateETHPRTList(eportList, mo, ethprt); 
	    else
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					mo.getMOClass(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
			
		// After the port list is removed, only unknown lists remain. When eportList is null,
		// remove(null) changes nothing unless the list holds a null entry.
		ramlItemLists.remove(eportList);
		for (RAMLList<?> itemList : ramlItemLists) {
			// Every remaining list is saved as unknown and must be a RAMLItemList, or this cast
			// throws.
			ethprt.setUnKnItemList((RAMLItemList) itemList);
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		
		 // Runs after list handling, so list-item report rows precede MO-level parameter rows in
		 // myModifiedInfoList.
		 validateETHPRTParams(mo, ethprt);
		
		ethprt.setMyClassAtrb(moClassName.getEPORT());
		
		ethprt.setMyDistNameAtrb(mo.getDistName());
		
		ethprt.setMyVersionAtrb(mo.getVersion());
		
		ethprt.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
		// Stays NO when the parameter is absent or its value is empty.
		MonitoringEnabled monitoringEnabled = MonitoringEnabled.NO;
		if(null!= mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr())){
			String monitoringEnabledStr = mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr()).getValue();
			if(!"".equals(monitoringEnabledStr)){
				monitoringEnabled = MonitoringEnabled.getMonitoringEnabled(monitoringEnabledStr);
			}
		}else{
			EMLogger.logInfo("monitoringEnabled is not present in ETHPRT MO.");
		}
		ethprt.setMonitoringEnabled(monitoringEnabled);
		
		if(null!= mo.getParameter(EthernetPortPnameValueType.ETHERNET_MTU_SIZE.getEthernetPortPnameValueTypetr())){
			String ethernetMtuSize = mo.getParameter(EthernetPortPnameValueType.ETHERNET_MTU_SIZE.getEthernetPortPnameValueTypetr()).getValue();
			// parseInt is not guarded: an empty, null or non-numeric value throws
			// NumberFormatException. It is unchecked, so it escapes this method and stops
			// population of the MO.
			ethprt.setEthernetMtuSize(Integer.parseInt(ethernetMtuSize));
		}else{
			EMLogger.logInfo("ETHERNET_MTU_SIZE is not present in ETHPRT MO.");
		}
		//Lists
		if(eportList!=null){
				this.populateETHPRTList(this, eportList, ethprt);
		}else{
			EMLogger.logInfo("eportList is null.");
		}
		return ethprt;
	}
	
	
	/**
	 * Converts each item of eportList into a PortInterfaceSettingsItemList on ethprtMo, matching
	 * parameters by name. Invalid values are reported and skipped, not thrown.
	 */
	protected void populateETHPRTList(SCFParser scfparser, RAMLItemList eportList, EthernetPortmo ethprtMo) throws EMException{

		List<RAMLItem> itemList = eportList.getItems();
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
			
		for(RAMLItem ramlItem : itemList){
			// Takes one settings item from the builder per RAML item. Every item is appended
			// below, even if none of its parameters were usable.
			PortInterfaceSettingsItemList portInterfaceSettingItem = myBuilderInterface.getPortIFSettingsItemListRef();
			List<RAMLParameter> paramList = ramlItem.getParameters();
			for(RAMLParameter ramlParam : paramList){
				params.add(ramlParam);
				// For portId and the other enum-typed fields, a null or empty value is only logged
				// and leaves the field unset. An unparseable value is caught and reported with
				// ERROR status, and the item is still added below without that field.
				if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setPortID(PortIDType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of portId is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setPortInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of portInUse is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setDestinationIngressPort(PortIDType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of destinationIngressPort is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						try{
							portInterfaceSettingItem.setDestinationEgressPort(PortIDType.getTsc(ramlParam.getValue()));
						}catch(EMException e){
							EMLogger.logError(e.getStackTrace().toString(), e);
							myModifiedInfoList.add(new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}else{
						EMLogger.logInfo("Value of destinationEgressPort is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ROLE.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortRole(ramlParam.getValue());
						String portRole = ramlParam.getValue();
						// Registers the port ID read so far in this item, so portId must come
						// before portRole within the same item; if portRole comes first,
						// getPortID() returns whatever the fresh item holds. The match on
						// "Backhaul" is exact and case-sensitive.
						if("Backhaul".equals(portRole)){
							BackHaulPortUtil.setBackhaulPort(portInterfaceSettingItem.getPortID());
						}
					}else{
						EMLogger.logInfo("Value of PORT_ROLE is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.ETHERNET_AUTONEGOTIATION.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setEthernetAutoNegotiation(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of ETHERNET_AUTONEGOTIATION is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INGRESS_POLICING.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortIngressPolicing(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_INGRESS_POLICING is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INGRESS_CIR.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortIngressCIR(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_INGRESS_CIR is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_EGRESS_POLICING.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortEgressPolicing(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_EGRESS_POLICING is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_EGRESS_CIR.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortEgressCIR(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_EGRESS_CIR is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr())){
						
						// Unlike the other fields, link speed is stored as given, including null
						// or empty values.
						String linkSpeed = ramlParam.getValue();
					
						portInterfaceSettingItem.setPortLinkSpeed(linkSpeed);
					
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortClockSelectionMode(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_CLOCK_SELECTION_MODE is missing in ETHPRT MO.");
					}
				}else if(ramlParam.getName().equals(EthernetPortPnameValueType.PORT_MAC_ADDRESS.getEthernetPortPnameValueTypetr())){
					if(ramlParam.getValue()!=null && !"".equals(ramlParam.getValue())){
						portInterfaceSettingItem.setPortMacAddress(ramlParam.getValue());
					}else{
						EMLogger.logInfo("Value of PORT_MAC_ADDRESS is missing in ETHPRT MO.");
					}
				}else{
					// Unmatched names are only logged here; their report rows come from
					// validateETHPRTList.
					EMLogger.logInfo("Not a valid Parameter.");
				}
			}
			
			// The list is created for the first item. Later items, and any list already present on
			// ethprtMo, are appended to.
			if(ethprtMo.getPortInterfaceSettingsItemList()==null){
				ArrayList<PortInterfaceSettingsItemList> portList = new ArrayList<>();
				portList.add(portInterfaceSettingItem);
				ethprtMo.setPortInterfaceSettingsItemList(portList);
			}else{
				ethprtMo.getPortInterfaceSettingsItemList().add(portInterfaceSettingItem);
			}
			
		}
		
		
	}
}
