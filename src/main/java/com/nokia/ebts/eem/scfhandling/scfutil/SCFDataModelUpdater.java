/*
 * Brings the current SCF in line with the fallback SCF while the EM is trying to connect remotely
 * or is remotely online. The public entry point runs three steps in order, each working on the
 * current SCF's Ethernet port MO. The first turns monitoring off when the fallback has it off. The
 * second and third reset any destination ingress or egress port that differs from the fallback
 * item with the same port ID. Every change appends a ModifiedSCFRowModel to the current SCF's
 * modified info list. Private helpers walk from SCFDataModel to TRScmData to EthernetPortmo, and
 * fall back to a default when a level is missing.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

import java.util.ArrayList;
import java.util.Vector;

/**
 *
 * This class will update the current SCF with respect to fallback SCF
 *
 */
public class SCFDataModelUpdater {

	/**
	 * Used as the parent name of modified rows for destination port changes, which belong to port
	 * interface setting items rather than to the MO itself.
	 */
	private static final String PORT_INT_SETTINGS_ITEM = "ETHERNET PORT/portInterfaceSettings Item";

	/**
	 * This method will modify Current SCF elements with respect to Fallback SCF while EM is 
	 * in Remote Connection   
	 * 
	 * @param emState
	 * @param currentSCF
	 * @param fallbackSCF
	 * @param myMOClassName
	 */

	public void updateSCFDataModelForConnectionStatus(EMState emState, SCFDataModel currentSCF,
			SCFDataModel fallbackSCF, MOClassName myMOClassName) {
		EMLogger.logMethodEntry();

		// A null or incomplete fallbackSCF is not rejected; the helpers then supply defaults.
		// Monitoring then reads as NO, and destinations read as Port_NONE. So every monitored
		// current port, and every non-NONE destination, is reset.
		if (isSCFDataModelToBeUpdated(emState, currentSCF)) {
			updateMonitoringEnabled(currentSCF, fallbackSCF, myMOClassName);
			updateDestinationIngressPort(currentSCF, fallbackSCF, myMOClassName);
			updateDestinationEgressPort(currentSCF, fallbackSCF, myMOClassName);
		} else {
			EMLogger.logInfo("No Need to update SCF, as EM is not Remotely Connected");
		}
		EMLogger.logMethodExit();
	}

	private boolean isSCFDataModelToBeUpdated(EMState emState, SCFDataModel currentSCF) {
		EMLogger.logMethodEntry();

		boolean isSCFDataModelToBeUpdated = false;

		// Only these two states allow changes; any other state, including a null one, logs and
		// returns without touching the model.
		if (emState == EMState.ATTEMPTING_REMOTE_CONNECTION || emState == EMState.REMOTELY_ONLINE) {
			// filter Ethernet port mo
			EthernetPortmo currentEthernetPortmo = getEthernetPortMO(currentSCF);
			if (currentEthernetPortmo != null) {
				isSCFDataModelToBeUpdated = true;
			}
		}

		EMLogger.logMethodExit();
		return isSCFDataModelToBeUpdated;
	}

	/**
	 * This method will update the Current SCF MonitoringEnabled value to NO
	 * in case its Fallback SCF's MonitoringEnabled value as NO
	 * 
	 *
	 * @param currentSCF
	 * @param fallbackSCF
	 * @param myMOClassName
	 */

	private void updateMonitoringEnabled(SCFDataModel currentSCF, SCFDataModel fallbackSCF, MOClassName myMOClassName) {
		EMLogger.logMethodEntry();

		EthernetPortmo currentEthernetPortmo = getEthernetPortMO(currentSCF);
		MonitoringEnabled fallbackMonitoringEnabled = null;
		if (currentEthernetPortmo != null) {

			fallbackMonitoringEnabled = getFallbackMonitoringEnabled(fallbackSCF);

			// Only a YES to NO change is made. A current NO is never switched on, and a fallback
			// with no Ethernet MO counts as NO.
			if (fallbackMonitoringEnabled == MonitoringEnabled.NO
					&& currentEthernetPortmo.getMonitoringEnabled() == MonitoringEnabled.YES) {
				currentEthernetPortmo.setMonitoringEnabled(MonitoringEnabled.NO);
				ResourceBundleType problemType = ResourceBundleType.PROBLEM_TYPE_MONITORING_ENABLED_IN_REMOTE_CONN;
				updateModifiedParametersListForEthernetMO(currentSCF, EthernetPortMoPnameValueEnum.MONITORING_ENABLED,
						problemType, myMOClassName);
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method will update the Current SCF DestinationIngressPort value to Port_NONE
	 * in case its Fallback SCF's DestinationIngressPort value not matching with Current SCF
	 * 
	 * @param currentSCF
	 * @param fallbackSCF
	 * @param myMOClassName
	 */

	private void updateDestinationIngressPort(SCFDataModel currentSCF, SCFDataModel fallbackSCF,
			MOClassName myMOClassName) {
		EMLogger.logMethodEntry();

		// Despite the helper's parameter name, this reads the items of the current SCF, and those
		// are the items changed below.
		ArrayList<PortInterfaceSettingsItemList> itemList=	getPortInterfaceSettingsItemList(currentSCF); 

		if (itemList != null) {

			for (PortInterfaceSettingsItemList item :itemList) {

				PortIDType portId = item.getPortID();

				// Items already at Port_NONE are skipped, so a cleared destination never adds
				// another modified row.
				if (item.getDestinationIngressPort() != PortIDType.Port_NONE) {
					// The fallback value comes from the fallback item with the same port ID. For
					// example, current ingress port A against fallback ingress port B is reset to
					// Port_NONE and logs one row. If no fallback item matches, the value compared
					// is Port_NONE, so any set destination is reset.
					if (item.getDestinationIngressPort() != getFallbackDestinationIngressPort(fallbackSCF, portId)) {
						item.setDestinationIngressPort(PortIDType.Port_NONE);						

						ResourceBundleType problemType = ResourceBundleType.PROBLEM_TYPE_MONITORING_DEST_UPDATE_IN_REMOTE_CONN;
						// One row is added per changed item, so two reset ports give two rows with
						// the same parent and parameter names.
						updateModifiedParametersListForEthernetMO(currentSCF,
								EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT, problemType, myMOClassName);
					} 
				} 
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will update the Current SCF DestinationEgressPort value to Port_NONE
	 * in case its Fallback SCF's DestinationEgressPort value not matching with Current SCF
	 * 
	 * @param currentSCF
	 * @param fallbackSCF
	 * @param myMOClassName
	 */

	private void updateDestinationEgressPort(SCFDataModel currentSCF, SCFDataModel fallbackSCF,
			MOClassName myMOClassName) {
		EMLogger.logMethodEntry();

		ArrayList<PortInterfaceSettingsItemList> itemList=	getPortInterfaceSettingsItemList(currentSCF); 

		if (itemList != null) {

			for (PortInterfaceSettingsItemList item :itemList) {

				PortIDType portId = item.getPortID();

				// Same rule as for the ingress port, using the fallback item's egress destination
				// for the same port ID.
				if (item.getDestinationEgressPort() != PortIDType.Port_NONE) {
					if (item.getDestinationEgressPort() != getFallbackDestinationEgressPort(fallbackSCF, portId)) {
						item.setDestinationEgressPort(PortIDType.Port_NONE);

						ResourceBundleType problemType = ResourceBundleType.PROBLEM_TYPE_MONITORING_DEST_UPDATE_IN_REMOTE_CONN;
						updateModifiedParametersListForEthernetMO(currentSCF,
								EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT, problemType, myMOClassName);
					} 
				}
			}
		}

		EMLogger.logMethodExit();		
	}

	/**
	 * Returns null when the model or its TRScmData is null, and callers treat that as no Ethernet
	 * port MO.
	 */
	private EthernetPortmo getEthernetPortMO(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();

		EthernetPortmo ethernetPortmo = null;

		if (scfDataModel != null) {
			TRScmData trsCMData = scfDataModel.getMyTRScmData();
			if (trsCMData != null) {
				ethernetPortmo = trsCMData.getMyEthernetPortmo();
			}
		}

		EMLogger.logMethodExit();

		return ethernetPortmo;

	} 

	/**
	 * Called with both the current and the fallback SCF; a missing MO level yields null, which
	 * callers treat as no items.
	 */
	private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList(SCFDataModel fallbackSCF) {
		EMLogger.logMethodEntry();

		ArrayList<PortInterfaceSettingsItemList> itemList = null;
		EthernetPortmo fallbackEthernetPortmo = getEthernetPortMO(fallbackSCF); 

		if (fallbackEthernetPortmo != null) {
			itemList = fallbackEthernetPortmo.getPortInterfaceSettingsItemList();
		} 

		EMLogger.logMethodExit();
		return itemList;
	}

	private MonitoringEnabled getFallbackMonitoringEnabled(SCFDataModel fallbackSCF) {

		EMLogger.logMethodEntry();

		// NO is the default when the fallback has no Ethernet MO, which makes
		// updateMonitoringEnabled switch a YES in the current SCF off.
		MonitoringEnabled fallbackMonitoringEnabled = MonitoringEnabled.NO;  
		EthernetPortmo fallbackEthernetPortmo = getEthernetPortMO(fallbackSCF); 

		if (fallbackEthernetPortmo != null) {
			fallbackMonitoringEnabled = fallbackEthernetPortmo.getMonitoringEnabled();
		} 

		EMLogger.logMethodExit();
		return fallbackMonitoringEnabled;
	}

	private PortIDType getFallbackDestinationIngressPort(SCFDataModel fallbackSCF, PortIDType fallBackPortId) {
		EMLogger.logMethodEntry();

		PortIDType fallbackDestIngressPort = PortIDType.Port_NONE;

		ArrayList<PortInterfaceSettingsItemList> itemList=	getPortInterfaceSettingsItemList(fallbackSCF); 
		if (itemList != null) {
			for (PortInterfaceSettingsItemList item :itemList) {
				// The loop does not stop at a match, so if several fallback items share a port ID,
				// the last one's value is returned.
				if (item.getPortID() == fallBackPortId) {
					fallbackDestIngressPort = item.getDestinationIngressPort();
				}
			}
		} 

		EMLogger.logMethodExit();
		return fallbackDestIngressPort;
	}

	private PortIDType getFallbackDestinationEgressPort(SCFDataModel fallbackSCF, PortIDType fallBackPortId) {
		EMLogger.logMethodEntry();

		PortIDType fallbackDestEgressPort = PortIDType.Port_NONE;
		ArrayList<PortInterfaceSettingsItemList> itemList=	getPortInterfaceSettingsItemList(fallbackSCF); 

		if (itemList != null) {
			for (PortInterfaceSettingsItemList item :itemList) {
				// As for ingress, the last fallback item with a matching port ID decides, and with
				// no match the default Port_NONE is returned.
				if (item.getPortID() == fallBackPortId) {
					fallbackDestEgressPort = item.getDestinationEgressPort();
				}
			}
		} 

		EMLogger.logMethodExit();
		return fallbackDestEgressPort;
	}

	/***
	 * This method updates the modified parameters list for ethernet mo 
	 * 
	 * @param currentSCF
	 * @param pTagUpdated
	 * @param problemType
	 * @param myMOClassName
	 */
	private void updateModifiedParametersListForEthernetMO(SCFDataModel currentSCF,
			EthernetPortMoPnameValueEnum pTagUpdated, ResourceBundleType problemType, MOClassName myMOClassName) {
		EMLogger.logMethodEntry();

		String parentType = null, parentName = null;

		// A monitoring change is recorded against the Ethernet port MO class as a parameter-level
		// parent. A destination change is recorded against the port interface settings item. Any
		// other tag leaves both parent fields null.
		if (pTagUpdated == EthernetPortMoPnameValueEnum.MONITORING_ENABLED) {
			parentType = SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM);
			parentName = myMOClassName.getEPORT().getMoAttributeTagClassValueTypeStr();
		} else if (pTagUpdated == EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
				|| pTagUpdated == EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT) {
			parentType = SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM);
			parentName = PORT_INT_SETTINGS_ITEM;
		}

		String itemType = SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM);
		// The affected item is the p-tag string of the changed parameter, taken from the enum
		// constant.
		String itemAffected = pTagUpdated.getEthernetPortPnameValueTypetr();

		String problem = SCFHandlingUtil.getFromResourceBundle(problemType);
		String actionTaken = SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS);

		ModifiedSCFRowModel modifiedItem = new ModifiedSCFRowModel(parentType, parentName, itemType, itemAffected,
				problem, actionTaken);

		// incase of blank list creating new list and adding the modified item
		if (currentSCF.getModifiedInfoList() == null) {
			Vector<ModifiedSCFRowModel> modifiedList = new Vector<ModifiedSCFRowModel>();
			currentSCF.setModifiedInfoList(modifiedList);
		}
		// The list is created only when absent. Later calls append to the same list, so rows from
		// all three steps accumulate on the current SCF.
		currentSCF.getModifiedInfoList().add(modifiedItem);

		EMLogger.logMethodExit();
	}


}
