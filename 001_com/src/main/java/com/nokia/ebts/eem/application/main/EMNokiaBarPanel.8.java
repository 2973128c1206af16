package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * Panel that owns the menu items of the bar and groups them per menu. Every item field starts
 * null, and the tooltip methods below dereference the items and myEMNokiaBarBuilder without
 * checks. So all of them must be assigned before any of those methods runs, or it throws a
 * NullPointerException.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {

	private EMMenuItem myJClockMnuItem = null;

	private EMMenuItem myJPowerMnuItem = null;

	private EMMenuItem myJHWVersionMnuItem = null;

	private EMMenuItem myJEthernetMnuItem = null;

	private EMMenuItem myJLineInterfaceMnuItem = null;

	private EMMenuItem myJSynchronizationMnuItem = null;

	private EMMenuItem myJTrafficAllocationMnuItem = null;

	private EMMenuItem myJInterfaceLoopsMnuItem = null;

	private EMMenuItem myJPropertiesMnuItem = null;

	private EMMenuItem myJNodeLevelOpsMnuItem = null;

	private EMMenuItem myJPhysicalSettingsMnuItem = null;

	private EMMenuItem myJEthernetInterfaceMnuItem = null;

	private EMMenuItem myJPWETunnelMnuItem = null;

	private EMMenuItem myJPseoduWireMnuItem = null;

	private EMMenuItem myJARPRequestMnuItem = null;

	private EMMenuItem myJEthernetMontrngMnuItem = null;

	private EMMenuItem myJMPlaneSettingsMnuItem = null;

	private EMMenuItem myJCUPlaneSettingsMnuItem = null;

	private EMMenuItem myJPacketAbisTransportSettingsMnuItem = null;
	
	private EMMenuItem myJProtocolSettingsMnuItem = null;

	private EMMenuItem myJPASMnuItem = null;

	private EMMenuItem myJSSEPlaneMnuItem = null;

	private EMMenuItem myJClimateMnuItem = null;

	private EMMenuItem myJRtcConfigurationMnuItem = null;

	private EMMenuItem myJDisableAbisMnuItem = null;

	private EMMenuItem myJEnableAbisMnuItem = null;

	private EMMenuItem myJEnableVLANSepMnuItem = null;

	private EMMenuItem myJDisableVLANSepMnuItem = null;

	private EMMenuItem myJQ1DeviceMnuItem = null;

	private EMMenuItem myJRawAlarmsMnuItem = null;

	private EMMenuItem myJBtsPerformanceMnuItem = null;

	private EMMenuItem myJDiagReportMnuItem = null;

	private EMMenuItem myJQIMngMnuItem = null;

	private EMMenuItem myJCrossConnMnuItem = null;

	private EMMenuItem myJPerfMonitorMnuItem = null;

	private EMMenuItem myJFlexihubMnuItem = null;

	private EMMenuItem myJAbisProtectionMnuItem = null;

	private EMMenuItem mySIRMnuItem = null;

	private EMMenuItem myJRSSICompValueItem = null;

	private EMMenuItem myJEventMnuItem = null;

	private EMMenuItem myJBBBusProperties = null;

	private EMMenuItem myLCPIPCPOptionStatusMenuItem = null;
	
	private EMMenuItem myIPRoutingMenuItem = null;

	/**
	 * Source of every tooltip string through getMessage(ResourceBundleType). It must be set before
	 * the tooltip methods are called.
	 */
	private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;

	private EMMenuItem myJLicenceMnuItem = null;

	private EMMenuItem myJBTTMnuItem = null;

	private EMMenuItem myJBSCAbisAllocationMnuItem = null;

	private EMMenuItem PPPBundlingMnuItem = null;

	private EMMenuItem PPPConfigMnuItem = null;

	private EMMenuItem PPPBundlingProtectionMnuItem = null;

	private EMMenuItem myJEOAMMnuItem = null;

	private EMMenuItem myJLMPMnuItem = null;

	private EMMenuItem myJQoSMnuItem = null;

	private EMMenuItem myRingPortectionMnuItem = null;

	private EMMenuItem myRingInfoMnuItem = null;
	private EMMenuItem myVSWRMnuItem = null;



	/**
	 * Sets the tooltip text for the Supervision menu items and returns them.
	 */
	private ArrayList getSupervisionMenuItemsDefaultTooltipText() {

		ArrayList arrayList = new ArrayList();
		// Supervision menu items ToolTipText
		String label = "";


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RAW_ALARMS_TIP);
		myJRawAlarmsMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DIAG_REPORT_TIP);
		myJDiagReportMnuItem.setToolTipText(label);


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_Q1_DEVICE_TIP);
		myJQ1DeviceMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SIR_MENU_TIP);
		mySIRMnuItem.setToolTipText(label);



		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RSSI_MENU_TIP);
		myJRSSICompValueItem.setToolTipText(label);
		
	    label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VSWR_MENU_TIP);
        myVSWRMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE_TIP);
		myJBtsPerformanceMnuItem.setToolTipText(label);

		myJEventMnuItem.setToolTipText(myEMNokiaBarBuilder.getMessage(ResourceBundleType.EVENTSMENU_TIP));

		// Only the add calls set the returned order, not the order in which tooltips are set
		// above. Here raw alarms come first and BTS performance comes last.
		arrayList.add(myJRawAlarmsMnuItem);
		arrayList.add(myJDiagReportMnuItem);
		arrayList.add(mySIRMnuItem);
		arrayList.add(myJRSSICompValueItem);
		arrayList.add(myVSWRMnuItem);

		// Events is listed before BTS performance even though its tooltip was set after it.
		arrayList.add(myJEventMnuItem);
		arrayList.add(myJBtsPerformanceMnuItem);

		return arrayList;

	}

	/**
	 * Sets the tooltip text for the Transmission menu items and returns them.
	 */
	private ArrayList getTransmissionMenuItemsDefaultTooltipText() {

		ArrayList arrayList = new ArrayList();
		// Transmission menu items ToolTipText
		String label = "";

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LINE_INTERFACE_SETTINGS_TIP);
		myJLineInterfaceMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SYNCHRONIZATION_TIP);
		myJSynchronizationMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRAFFIC_ALLOCATION_TIP);
		myJTrafficAllocationMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ABIS_PROTECTION_TIP);
		myJAbisProtectionMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_INTERFACE_LOOPS_TIP);
		myJInterfaceLoopsMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PROPERTIES_TIP);
		myJPropertiesMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_NODELEVELOPS_TIP);
		myJNodeLevelOpsMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_QI_MANAGEMENT_MENU_TIP);
		myJQIMngMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CROSS_CONN_MENU_TIP);
		myJCrossConnMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PERFORM_MON_MENU_TIP);
		myJPerfMonitorMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FLEXI_HUB_MENU_TIP);
		myJFlexihubMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_E1T1_MODE_SELECTION_SETNG_MENU_TIP);
		myJPhysicalSettingsMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_INTERFACE_SETNG_MENU_TIP);
		myJEthernetInterfaceMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TUNNEL_SETNG_MENU_TIP);
		myJPWETunnelMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU_TIP);
		myJPseoduWireMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ARP_REQUEST_MENU_TIP);
		myJARPRequestMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_MONITORING_MENU_TIP);
		myJEthernetMontrngMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BSC_ABIS_MAPPING_TIP);
		myJBSCAbisAllocationMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.LAUNCH_TRS_LICENSING);
		myJLicenceMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BSC_ABIS_MAPPING_TIP);
		myJBSCAbisAllocationMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CUPLANE_SETTINGS_TIP);
		myJCUPlaneSettingsMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.ETHERNET_OAM_TITLE);
		myJEOAMMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RING_PROTECTION_TIP);
		myRingPortectionMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RING_INFO_TIP);
		myRingInfoMnuItem.setToolTipText(label);
		
		// The LMP tooltip is set only when the feature is supported. The add further down uses the
		// same check, so the item is listed exactly when its tooltip has been set here.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOCAL_MANAGEMENT_PORT_FEATURE_SUPPORTED))
		{
			label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.LMP_SETTINGS_TITLE);
			myJLMPMnuItem.setToolTipText(label);
		}
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.IP_ROUTING_TIP);
		myIPRoutingMenuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_QOS_AWARE_ETHERNET_SWITCH_TIP);
		myJQoSMnuItem.setToolTipText(label);
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PROTOCOL_SETTINGS_MENU_TIP);
		myJProtocolSettingsMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PACKETABISTRANSPORT_SETTINGS_MENU_TIP);
		myJPacketAbisTransportSettingsMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_BUNDLE_ALLOCATION__MENU_TIP);
		PPPBundlingMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_BUNDLE_PROTECTION__MENU_TIP);
		PPPBundlingProtectionMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_CONFIG_MENU_TIP);
		PPPConfigMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LCP_IPCP__MENU_TIP);
		myLCPIPCPOptionStatusMenuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_MENU_TIP);
		myJPASMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SSEPLANE_MENU_TIP);
		myJSSEPlaneMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MPLANE_SETTINGS_MENU_TIP);
		myJMPlaneSettingsMnuItem.setToolTipText(label);

		// The returned order differs from the tooltip order above. It starts with node-level
		// operations and properties, and it ends with ring info.
		arrayList.add(myJNodeLevelOpsMnuItem);
		arrayList.add(myJPropertiesMnuItem);		
		arrayList.add(myJPhysicalSettingsMnuItem);
		arrayList.add(myJSynchronizationMnuItem);
		arrayList.add(myJQIMngMnuItem);
		arrayList.add(myJCrossConnMnuItem);
		arrayList.add(myJLineInterfaceMnuItem);
		arrayList.add(myJTrafficAllocationMnuItem);
		arrayList.add(myJBSCAbisAllocationMnuItem);
		// The Abis protection item is dropped from the list when BTSName.isFC() is true. Its
		// tooltip is still set above, so the item stays ready whichever way the check goes.
		if (!BTSName.isFC()) {
			arrayList.add(myJAbisProtectionMnuItem);
		}
		arrayList.add(myJInterfaceLoopsMnuItem);
		arrayList.add(myJPerfMonitorMnuItem);
		arrayList.add(myJFlexihubMnuItem);
		
		arrayList.add(myJLicenceMnuItem);
		arrayList.add(myJPWETunnelMnuItem);
		arrayList.add(myJPseoduWireMnuItem);
		arrayList.add(myJARPRequestMnuItem);
		arrayList.add(myJEthernetMontrngMnuItem);
		arrayList.add(myJCUPlaneSettingsMnuItem);
		arrayList.add(myJEOAMMnuItem);
		arrayList.add(myRingPortectionMnuItem);
		// This must match the feature check guarding the LMP tooltip. If the two checks diverge,
		// the item could be listed without its tooltip text.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOCAL_MANAGEMENT_PORT_FEATURE_SUPPORTED))
		{	
		  arrayList.add(myJLMPMnuItem);
		}
		arrayList.add(myIPRoutingMenuItem);
		arrayList.add(myJProtocolSettingsMnuItem);
		arrayList.add(myJPacketAbisTransportSettingsMnuItem);
		arrayList.add(PPPBundlingMnuItem);
		arrayList.add(PPPBundlingProtectionMnuItem);
		arrayList.add(PPPConfigMnuItem);
		arrayList.add(myJPASMnuItem);
		arrayList.add(myJSSEPlaneMnuItem);

		arrayList.add(myLCPIPCPOptionStatusMenuItem);
		arrayList.add(myJMPlaneSettingsMnuItem);
		arrayList.add(myJQoSMnuItem);
		arrayList.add(myRingInfoMnuItem);

		return arrayList;

	}

	/**
	 * Sets the tooltip text for the BTS Control menu items and returns them.
	 */
	private ArrayList getBTSControlMenuItemsDefaultTooltipText() {

		ArrayList arrayList = new ArrayList();
		// BTSControl menu items ToolTipText
		String label = "";

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLOCK_CONTROL_TIP);
		myJClockMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_POWER_CONTROL_TIP);
		myJPowerMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLIMATE_CONTROL_TIP);
		myJClimateMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RTC_CONFIGURATION_TIP);
		myJRtcConfigurationMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISABLE_ABISL_TIP);
		myJDisableAbisMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ENABLE_ABIS_TIP);
		myJEnableAbisMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_ENABLE_TIP);
		myJEnableVLANSepMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_DISABLE_TIP);
		myJDisableVLANSepMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_TRACING_TOOL);
		myJBTTMnuItem.setToolTipText(label);

		// In the returned list the BTS tracing tool item sits between the Abis and VLAN separation
		// items, although its tooltip is set last.
		arrayList.add(myJClockMnuItem);
		arrayList.add(myJPowerMnuItem);
		arrayList.add(myJClimateMnuItem);
		arrayList.add(myJRtcConfigurationMnuItem);
		arrayList.add(myJDisableAbisMnuItem);
		arrayList.add(myJEnableAbisMnuItem);
		arrayList.add(myJBTTMnuItem);
		arrayList.add(myJEnableVLANSepMnuItem);
		arrayList.add(myJDisableVLANSepMnuItem);

		return arrayList;

	}

	/**
	 * Sets the tooltip text for the Modules menu items and returns them.
	 */
	private ArrayList getModulesMenuItemsDefaultTooltipText() {
		ArrayList arrayList = new ArrayList();
		// Modules menu items ToolTipText
		String label = "";

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_VER_MENU_TIP);
		myJHWVersionMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_CABLE_TIP);
		myJEthernetMnuItem.setToolTipText(label);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BBBUS_MENUITEM_TOOLTIP);
		myJBBBusProperties.setToolTipText(label);

		arrayList.add(myJHWVersionMnuItem);
		arrayList.add(myJEthernetMnuItem);
		arrayList.add(myJBBBusProperties);

		return arrayList;
	}

}
