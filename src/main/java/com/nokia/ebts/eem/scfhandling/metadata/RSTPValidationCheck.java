/*
 * Decides whether the SCF ring-protection settings may use their spanning-tree mode, combining the
 * RingProtection MO's port list and tree mode with the Ethernet port interface settings. validate
 * first counts the qualifying interface entries, using one of two private per-port tests chosen by
 * the transport mode type. It then fails when a tree mode other than NONE is set but is not RSTP,
 * or when fewer than two ring ports or fewer than two qualifying interfaces exist. The ValRes it
 * fills comes from the builder held in this instance. The rule-map accessors only store and return
 * the map handed to setRulesMap.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 *
 * The RSTPValidationCheck is a subclass of <code>Rule</code> class. This is used to check rspt mode feature. 
 *
 */
public class RSTPValidationCheck extends Rule {

	// Map to map the instance of rule list with the given key
	private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	
	/**
	 * Creates the ValRes that each validate call fills and returns; the no-argument constructor
	 * installs the default builder.
	 */
	private RSTPValidationCheckBuilder myRSTPValidationCheckBuilder = null;
	
	public RSTPValidationCheck() {
		super();
		myRSTPValidationCheckBuilder = new RSTPValidationCheckBuilder();
	}
	
	/**
	 * Lets a caller supply its own builder and so decide which ValRes instance validate fills; a
	 * null builder would make validate throw on its first line.
	 */
	public RSTPValidationCheck(RSTPValidationCheckBuilder myRSTPValidationCheckBuilder) {
		this.myRSTPValidationCheckBuilder = myRSTPValidationCheckBuilder;
	}
	/**
	 * <code>validate()</code> method is implemented to validate the given rule.
	 * 
	 * @param ruleInfo RuleInfo
	 * @return ValRes
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		// The result object is obtained before the try block so the NumberFormatException handler
		// can still mark it as failed.
		ValRes validResult=myRSTPValidationCheckBuilder.getValResReference();
		try{
			SCFDataModel scfModel = ruleInfo.getScfDataModel();

	        final ModeType modeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();

			RingProtectionmo ringMo= scfModel.getMyRingProtectionMo();
			ruleInfo.getParamValue();
			ArrayList<PortConfigurationItem> portList=ringMo.getPortConfigurationItemList();
			SpanningTreeModeEnum treeMode=ringMo.getSpanningTreeMode();
			EthernetPortmo ethPort=scfModel.getEPORT();
			ArrayList<PortInterfaceSettingsItemList> portIFList=new ArrayList<PortInterfaceSettingsItemList>();
			int counter=0;
			// Without an Ethernet port MO the list stays empty and counter stays 0, so any tree
			// mode other than NONE fails.
			if(null!=ethPort){
				portIFList=ethPort.getPortInterfaceSettingsItemList();
			}
			// Each helper call scans the whole interface list for entries with this port ID, so
			// duplicate entries for one port each add to counter.
			for(PortInterfaceSettingsItemList portIFItem:portIFList){

	            // In PWE modes a non-PWE port counts when it is in use and no entry names it as
	            // destination ingress or egress port.
	            if(modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode)
	            {
	                if(portIFItem.getPortID()!=PortIDType.Port_PWE){
	                    if(isPortNotDestinationIngressOrEgress(portIFItem.getPortID(),portIFList)){
	                        ++counter;
	                    }
	                }
	            } else if(modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode){
		            // In PAoPSN modes a non-PWE port counts when it is in use with the backhaul or
		            // access-switched role.
		            if(portIFItem.getPortID()!=PortIDType.Port_PWE){
		            	if(isPortInUseAndPortRoleBackhaul(portIFItem.getPortID(), portIFList)){
		        			++counter;
		            	}
		            } 
	            } else {
	            	// Any other mode type logs once per interface entry and adds nothing, so the
	            	// check fails unless the tree mode is NONE.
	            	EMLogger.logError("Invalid ModeType for RingProtection");
	            }
			}
			
			// Example: tree mode RSTP with two ring ports but counter 1 fails; tree mode NONE
			// succeeds whatever the counts are.
			if((treeMode!=SpanningTreeModeEnum.NONE) && ((treeMode!=SpanningTreeModeEnum.RSTP)||(portList.size()<2)||(counter<2))) {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason("RSPT Port list shall contain two items if RSTP is enabled");
			} else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			}

		} catch(NumberFormatException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			validResult.setReason("Invalid numer ");
		}
		return validResult;
	}

	/**
	 * Returns true if any entry with this port ID is in use and its role string equals the
	 * backhaul or access-switched role string; a null role string on a matching in-use entry would
	 * throw.
	 */
	private boolean isPortInUseAndPortRoleBackhaul(PortIDType portId,ArrayList<PortInterfaceSettingsItemList> portSettingsList){
        boolean isPortInUseAndPortRoleBackhaul = false;
		if (portSettingsList != null) {
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				if (portListItem.getPortID() == portId && portListItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES && (
						portListItem.getPortRole().equals(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr())
						|| portListItem.getPortRole().equals(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr()))){
					isPortInUseAndPortRoleBackhaul = true;
				}
			}
		}
        return isPortInUseAndPortRoleBackhaul;
    }
    
	/**
	 * The first pass records whether any entry names portId as destination egress or ingress port;
	 * the second returns true only if an in-use entry for portId exists and no such reference was
	 * found.
	 */
	private boolean isPortNotDestinationIngressOrEgress(PortIDType portId,ArrayList<PortInterfaceSettingsItemList> portSettingsList){
        boolean isPortNotDestinationIngressOrEgress = false;
        boolean isPortDestinationIngressOrEgress = false;
		if (portSettingsList != null) {
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				if (portListItem.getDestinationEgressPort() == portId || portListItem.getDestinationIngressPort() == portId){
					isPortDestinationIngressOrEgress = true;
				}
			}
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				if (portListItem.getPortID() == portId && portListItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
					if(!isPortDestinationIngressOrEgress){
						isPortNotDestinationIngressOrEgress = true;
					}
				}
			}
		}
        return isPortNotDestinationIngressOrEgress;
    }

	/**
	 * HashMap.get returns null when no map was stored for this operation mode.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}
	
	/**
	 * Replaces the reference instead of copying, so later changes to the caller's map are seen
	 * here.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap)
	{
		this.ruleMap = ruleMap;
	}
	
	/**
	 * <code>getRulesMap()</code> method is implemented to get the values of the rule map.
	 */
	public HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}
	
	/**
	 * The RSTPValidationCheckBuilder is a class used to create the <code>ValRes</code> instances of <code>RSTPValidationCheck</code>.
	 */
	protected class RSTPValidationCheckBuilder {
		/**
		 * Each call returns a fresh ValRes, so results from separate validations are not shared.
		 */
		public ValRes getValResReference() {
			return new ValRes();
		}
	}
}
