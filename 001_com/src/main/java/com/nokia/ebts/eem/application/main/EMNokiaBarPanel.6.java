package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import java.awt.Color;
import java.awt.Cursor;
import java.beans.PropertyChangeListener;

/**
 * Top bar panel of the element manager UI. It builds the Transmission menu and receives property
 * change events. Menu text comes from the builder's message lookup. The component names come from
 * fixed constants, so they stay the same whatever the locale.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener
{
    /**
     * Every item of the Transmission menu registers this controller as its action listener. It has
     * to be assigned before getTransmissionMnu runs, because each item registers the value the
     * field holds at that moment.
     */
    private EMUIController myEMUIControllerRef = null;

    /**
     * Replaced by a new menu from EMMenu.getInstance on every call of getTransmissionMnu, and so
     * are all the item fields below.
     */
    private EMMenu myJTransmissionMnu = null;

    /**
     * These two are submenus rather than items. They get literal component names and no action
     * listener.
     */
    private EMMenu myGenericSettingsMnu = null;
    private EMMenu myNetworkSpecificSettingsMnu = null;

    //Transmission Menu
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
    private EMMenuItem myJQIMngMnuItem = null;
    private EMMenuItem myJCrossConnMnuItem = null;
    private EMMenuItem myJPerfMonitorMnuItem = null;
    private EMMenuItem myJFlexihubMnuItem = null;
    private EMMenuItem myJAbisProtectionMnuItem = null;
    private EMMenuItem myLCPIPCPOptionStatusMenuItem = null;
    private EMMenuItem myIPRoutingMenuItem = null;

    /**
     * Supplies every label and mnemonic string. It must be non-null before getTransmissionMnu,
     * whose first getMessage call dereferences it.
     */
    private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;
    private EMMenuItem myJLicenceMnuItem = null;
    private EMMenuItem myJBSCAbisAllocationMnuItem = null;

    private EMMenuItem myCMPMnuItem = null;
    private EMMenuItem PPPBundlingMnuItem = null;
    private EMMenuItem PPPConfigMnuItem = null;
    private EMMenuItem PPPBundlingProtectionMnuItem = null;
    private EMMenuItem myJEOAMMnuItem = null;
    /**
     * Assigned only when the local management port feature is supported. Otherwise it keeps its
     * previous value, which is null until a supported build has run.
     */
    private EMMenuItem myJLMPMnuItem = null;
    private EMMenuItem myJQoSMnuItem = null;
    private EMMenuItem myRingPortectionMnuItem = null;

    private EMMenuItem myRingInfoMnuItem = null;

    /**
     * Builds the complete Transmission menu: its own text, mnemonic and look, every item, the two
     * settings submenus, and then the top-level entries. Each call creates new components and
     * overwrites the fields, so callers should use the returned menu.
     */
    private EMMenu getTransmissionMnu()
    {
        // One variable serves as scratch space for both the label and the mnemonic lookup of each
        // item. Each block reads it right after assigning it, so blocks do not depend on one
        // another's values.
        String label = null;

        /* add generic settings, network specific settings to the myJTransmissionMnu menu */

        myJTransmissionMnu = EMMenu.getInstance();
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRANSMISSION);
        myJTransmissionMnu.setText(label);
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRANSMISSION_MNEMONIC);
        // charAt(0) needs a non-empty mnemonic message. An empty resource value throws
        // StringIndexOutOfBoundsException while the menu is being built.
        myJTransmissionMnu.setMnemonic(label.charAt(0));

        // initialize the GUI components of the myJTransmissionMnu menu

        myJTransmissionMnu.setBackground(Color.white);
        
        // Sets the default arrow cursor explicitly on the menu.
        myJTransmissionMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // Every menu and item in this method uses EpsilonTheme font A, so the whole menu looks
        // uniform.
        myJTransmissionMnu.setFont(EpsilonTheme.getFontA());

        // Line Interface Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LINE_INTERFACE_SETTINGS);
        myJLineInterfaceMnuItem = EMMenuItem.getInstance(label);
        myJLineInterfaceMnuItem.setFont(EpsilonTheme.getFontA());        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LINE_INTERFACE_MNEMONIC);     
        myJLineInterfaceMnuItem.setMnemonic(label.charAt(0));
        
        // The component name is NAME_PREFIX followed by the item's MenuItemIdTSC string. It does
        // not change with translation, whereas the label does.
        myJLineInterfaceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LINE_INTERFACE_SETTINGS.getMenuItemString());
        myJLineInterfaceMnuItem.setFont(EpsilonTheme.getFontA());
        
        // All items share one listener. Because the labels are localized, the component name is
        // the value that stays fixed per item.
        myJLineInterfaceMnuItem.addActionListener(myEMUIControllerRef);

        // Synchronization
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SYNCHRONIZATION);
        myJSynchronizationMnuItem = EMMenuItem.getInstance(label);
        myJSynchronizationMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SYNCHRONIZATION_MNEMONIC);     
        myJSynchronizationMnuItem.setMnemonic(label.charAt(0));
        
        myJSynchronizationMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.SYNCHRONIZATION.getMenuItemString());        
        myJSynchronizationMnuItem.setFont(EpsilonTheme.getFontA());        
        myJSynchronizationMnuItem.addActionListener(myEMUIControllerRef);

        // Traffic Allocation
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRAFFIC_ALLOCATION);
        myJTrafficAllocationMnuItem = EMMenuItem.getInstance(label);
        myJTrafficAllocationMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRAFFIC_ALLOCATION_MNEMONIC);     
        myJTrafficAllocationMnuItem.setMnemonic(label.charAt(0));
        
        myJTrafficAllocationMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TRAFFIC_ALLOCATION.getMenuItemString());
        myJTrafficAllocationMnuItem.setFont(EpsilonTheme.getFontA());
        
        myJTrafficAllocationMnuItem.addActionListener(myEMUIControllerRef);
        
        // Abis Protection
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ABIS_PROTECTION);
        myJAbisProtectionMnuItem = EMMenuItem.getInstance(label);
        myJAbisProtectionMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ABIS_PROTECTION_MNEMONIC);     
        myJAbisProtectionMnuItem.setMnemonic(label.charAt(0));
        
        myJAbisProtectionMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.ABIS_PROTECTION.getMenuItemString());        
        myJAbisProtectionMnuItem.setFont(EpsilonTheme.getFontA());        
        myJAbisProtectionMnuItem.addActionListener(myEMUIControllerRef);

        // Interface Loop
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_INTERFACE_LOOPS);
        myJInterfaceLoopsMnuItem = EMMenuItem.getInstance(label);
        myJInterfaceLoopsMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_INTERFACE_MNEMONIC);     
        myJInterfaceLoopsMnuItem.setMnemonic(label.charAt(0));
        
        myJInterfaceLoopsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.INTERFACE_LOOPS.getMenuItemString());        
        myJInterfaceLoopsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJInterfaceLoopsMnuItem.addActionListener(myEMUIControllerRef);
       
        // Properties
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PROPERTIES);
        myJPropertiesMnuItem = EMMenuItem.getInstance(label);
        myJPropertiesMnuItem.setFont(EpsilonTheme.getFontA());
        myJPropertiesMnuItem.setMnemonic(label.charAt(0));
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PROPERTIES_MNEMONIC);
        myJPropertiesMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PROPERTIES.getMenuItemString());        
        myJPropertiesMnuItem.setFont(EpsilonTheme.getFontA());
        myJPropertiesMnuItem.addActionListener(myEMUIControllerRef);

        // Node Operation Menu
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_NODELEVELOPS);
        myJNodeLevelOpsMnuItem = EMMenuItem.getInstance(label);
        myJNodeLevelOpsMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_NODEOPS_MNEMONIC);     
        myJNodeLevelOpsMnuItem.setMnemonic(label.charAt(0));
        
        myJNodeLevelOpsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.NODELEVELOPS.getMenuItemString());        
        myJNodeLevelOpsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJNodeLevelOpsMnuItem.addActionListener(myEMUIControllerRef);

        // Generic Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_GENERIC_SETTINGS);
        myGenericSettingsMnu = EMMenu.getInstance();
        myGenericSettingsMnu.setFont(EpsilonTheme.getFontA());
        myGenericSettingsMnu.setBackground(Color.WHITE);
        // The submenu text is set from the label, and the mnemonic is then taken from the first
        // character of the same message key. The mnemonic is therefore always the first letter of
        // the visible text.
        myGenericSettingsMnu.setText(label);  
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_GENERIC_SETTINGS);
        myGenericSettingsMnu.setMnemonic(label.charAt(0));
        // The name is a fixed literal rather than NAME_PREFIX plus a MenuItemIdTSC id, so it does
        // not follow the pattern the items use.
        myGenericSettingsMnu.setName("main_myTDMJGenericSettingsMnu");
        
        // Network Specific Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_NETWORK_SPECIFIC_SETTINGS);
        myNetworkSpecificSettingsMnu = EMMenu.getInstance();
        myNetworkSpecificSettingsMnu.setFont(EpsilonTheme.getFontA());
        myNetworkSpecificSettingsMnu.setBackground(Color.WHITE);
        myNetworkSpecificSettingsMnu.setText(label);
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_NETWORK_SPECIFIC_SETTINGS);
        myNetworkSpecificSettingsMnu.setMnemonic(label.charAt(0));
        // Fixed literal name, in the same way as the generic settings submenu.
        myNetworkSpecificSettingsMnu.setName("main_myTDMJNetworkSpecificSettingsMnu");

        // QI Management
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_QI_MANAGEMENT_MENU);
        myJQIMngMnuItem = EMMenuItem.getInstance(label);
        myJQIMngMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_QI_MANAGEMENT_MNEMONIC);     
        myJQIMngMnuItem.setMnemonic(label.charAt(0));
        
        myJQIMngMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.Q1_MANAGEMENT.getMenuItemString());        
        myJQIMngMnuItem.setFont(EpsilonTheme.getFontA());        
        myJQIMngMnuItem.addActionListener(myEMUIControllerRef);

        // Cross Connect
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CROSS_CONN_MENU);
        myJCrossConnMnuItem = EMMenuItem.getInstance(label);
        myJCrossConnMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CROSS_CONN_MNEMONIC);     
        myJCrossConnMnuItem.setMnemonic(label.charAt(0));
        
        myJCrossConnMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.CROSS_CONNONNECTION.getMenuItemString());        
        myJCrossConnMnuItem.setFont(EpsilonTheme.getFontA());        
        myJCrossConnMnuItem.addActionListener(myEMUIControllerRef);

        // Performance Monitoring
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PERFORM_MON_MENU);
        myJPerfMonitorMnuItem = EMMenuItem.getInstance(label);
        myJPerfMonitorMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PERFORM_MON_MNEMONIC);     
        myJPerfMonitorMnuItem.setMnemonic(label.charAt(0));
        
        myJPerfMonitorMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PERFORMANCE_MONITORING.getMenuItemString());        
        myJPerfMonitorMnuItem.setFont(EpsilonTheme.getFontA());        
        myJPerfMonitorMnuItem.addActionListener(myEMUIControllerRef);
       
        
        // launching Flexi Hub item 
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FLEXI_HUB_MENU);
        myJFlexihubMnuItem = EMMenuItem.getInstance(label);
        myJFlexihubMnuItem.setFont(EpsilonTheme.getFontA());
        
        // Here the mnemonic is taken from the label itself at index 7. The translated label
        // therefore needs at least 8 characters, or charAt throws. The letter at that position is
        // whatever the translation puts there.
        myJFlexihubMnuItem.setMnemonic(label.charAt(7));
        myJFlexihubMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER.getMenuItemString());        
        myJFlexihubMnuItem.setFont(EpsilonTheme.getFontA());        
        myJFlexihubMnuItem.addActionListener(myEMUIControllerRef);
       
        // E1T1 MODE
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_E1T1_MODE_SELECTION_SETNG_MENU);
        myJPhysicalSettingsMnuItem = EMMenuItem.getInstance(label);
        myJPhysicalSettingsMnuItem.setFont(EpsilonTheme.getFontA());          
        // Mnemonic at index 3 of the label, so the message needs at least 4 characters.
        myJPhysicalSettingsMnuItem.setMnemonic(label.charAt(3));
        myJPhysicalSettingsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.E1T1_INTERFACE_SETTINGS.getMenuItemString());
        myJPhysicalSettingsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJPhysicalSettingsMnuItem.addActionListener(myEMUIControllerRef);
        
        // Ethernet Interface Setting
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_INTERFACE_SETNG_MENU);
        myJEthernetInterfaceMnuItem = EMMenuItem.getInstance(label);
        myJEthernetInterfaceMnuItem.setFont(EpsilonTheme.getFontA());
        // Mnemonic at index 14 of the label, so the message must be at least 15 characters long.
        myJEthernetInterfaceMnuItem.setMnemonic(label.charAt(14));
        myJEthernetInterfaceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.ETHERNET_INTERFACE.getMenuItemString());
        myJEthernetInterfaceMnuItem.setFont(EpsilonTheme.getFontA());        
        myJEthernetInterfaceMnuItem.addActionListener(myEMUIControllerRef);

        // PWE Tunnel Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TUNNEL_SETNG_MENU);
        myJPWETunnelMnuItem = EMMenuItem.getInstance(label);
        myJPWETunnelMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TUNNEL_SETNG_MNEMONIC);
        myJPWETunnelMnuItem.setMnemonic(label.charAt(0));
        myJPWETunnelMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PWE_TUNNEL.getMenuItemString());
        myJPWETunnelMnuItem.setFont(EpsilonTheme.getFontA());        
        myJPWETunnelMnuItem.addActionListener(myEMUIControllerRef);

        // Pseudo wire Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU);
        myJPseoduWireMnuItem = EMMenuItem.getInstance(label);
        myJPseoduWireMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MNEMONIC);     
        myJPseoduWireMnuItem.setMnemonic(label.charAt(0));
        
        myJPseoduWireMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PSEUDO_WIRE.getMenuItemString());
        myJPseoduWireMnuItem.setFont(EpsilonTheme.getFontA());        
        myJPseoduWireMnuItem.addActionListener(myEMUIControllerRef);

        //ARP Request 
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ARP_REQUEST_MENU);
        myJARPRequestMnuItem = EMMenuItem.getInstance(label);
        myJARPRequestMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ARP_REQUEST_MNEMONIC);     
        myJARPRequestMnuItem.setMnemonic(label.charAt(0));
        myJARPRequestMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.ARP_REQUEST.getMenuItemString());
        myJARPRequestMnuItem.setFont(EpsilonTheme.getFontA());        
        myJARPRequestMnuItem.addActionListener(myEMUIControllerRef);

        // PWE Ethernet Monitoring Settings

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_MONITORING_MENU);
        myJEthernetMontrngMnuItem = EMMenuItem.getInstance(label);
        myJEthernetMontrngMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_MONITORING_MNEMONIC);     
        myJEthernetMontrngMnuItem.setMnemonic(label.charAt(0));
        
        myJEthernetMontrngMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PWE_ETHERNET_MONITORING.getMenuItemString());
        myJEthernetMontrngMnuItem.setFont(EpsilonTheme.getFontA());        
        myJEthernetMontrngMnuItem.addActionListener(myEMUIControllerRef);

        //	M-Plane Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MPLANE_SETTINGS_MENU);
        myJMPlaneSettingsMnuItem = EMMenuItem.getInstance(label);
        myJMPlaneSettingsMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MPLANE_SETTINGS_MNEMONIC);     
        myJMPlaneSettingsMnuItem.setMnemonic(label.charAt(0));
         
        myJMPlaneSettingsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.M_PLANE_SETTINGS.getMenuItemString());        
        
        myJMPlaneSettingsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJMPlaneSettingsMnuItem.addActionListener(myEMUIControllerRef);

        // CU-Plane Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CUPLANE_SETTINGS_MENU);
        myJCUPlaneSettingsMnuItem = EMMenuItem.getInstance(label);
        myJCUPlaneSettingsMnuItem.setFont(EpsilonTheme.getFontA());
        // Mnemonic at index 9 of the label, so the message needs at least 10 characters.
        myJCUPlaneSettingsMnuItem.setMnemonic(label.charAt(9));
        
        myJCUPlaneSettingsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.CU_PLANE_SETTINGS.getMenuItemString());        
        myJCUPlaneSettingsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJCUPlaneSettingsMnuItem.addActionListener(myEMUIControllerRef);

        // Packet Abis Transport Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PACKETABISTRANSPORT_SETTINGS_MENU);
        myJPacketAbisTransportSettingsMnuItem = EMMenuItem.getInstance(label);
        myJPacketAbisTransportSettingsMnuItem.setFont(EpsilonTheme.getFontA());
        
        // This item has no separate mnemonic key. Its mnemonic is the first character of its own
        // label, so an empty label throws.
        myJPacketAbisTransportSettingsMnuItem.setMnemonic(label.charAt(0));
        myJPacketAbisTransportSettingsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PACKET_ABIS_TRANSPORT.getMenuItemString());
        myJPacketAbisTransportSettingsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJPacketAbisTransportSettingsMnuItem.addActionListener(myEMUIControllerRef);

        // Protocol Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PROTOCOL_SETTINGS_MENU);
        myJProtocolSettingsMnuItem = EMMenuItem.getInstance(label);
        myJProtocolSettingsMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PROTOCOL_SETTINGS_MNEMONIC);     
        myJProtocolSettingsMnuItem.setMnemonic(label.charAt(0));
        
        myJProtocolSettingsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PROTOCOL_SETTINGS.getMenuItemString());        
        myJProtocolSettingsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJProtocolSettingsMnuItem.addActionListener(myEMUIControllerRef);

        // Packet Abis Security item
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY);
        myJPASMnuItem = EMMenuItem.getInstance(label);
        myJPASMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_MNEMONIC);
        myJPASMnuItem.setMnemonic('k');
        myJPASMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PACKET_ABIS_SECURITY.getMenuItemString());
        myJPASMnuItem.setFont(EpsilonTheme.getFontA());
        myJPASMnuItem.addActionListener(myEMUIControllerRef);
		
        //PPPBundling Menu
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_BUNDLE_ALLOCATION__MENU);
        PPPBundlingMnuItem = EMMenuItem.getInstance(label);
        PPPBundlingMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_BUNDLE_ALLOCATION__MNEMONIC);
        PPPBundlingMnuItem.setMnemonic(label.charAt(0));
        PPPBundlingMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PPP_MENU_ITEM.getMenuItemString());
        PPPBundlingMnuItem.addActionListener(myEMUIControllerRef);
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.PPP_CONFIG);
        PPPConfigMnuItem = EMMenuItem.getInstance(label);
        PPPConfigMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_CONFIG_MNEMONIC);
        PPPConfigMnuItem.setMnemonic(label.charAt(0));
        PPPConfigMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PPP_CONFIG.getMenuItemString());
        PPPConfigMnuItem.addActionListener(myEMUIControllerRef);
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_BUNDLE_PROTECTION__MENU);
        PPPBundlingProtectionMnuItem = EMMenuItem.getInstance(label);
        PPPBundlingProtectionMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PPP_BUNDLE_PROTECTION__MNEMONIC);
        PPPBundlingProtectionMnuItem.setMnemonic(label.charAt(0));
        PPPBundlingProtectionMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.PPP_MENU_PROTECT.getMenuItemString());
        PPPBundlingProtectionMnuItem.addActionListener(myEMUIControllerRef);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LCP_IPCP__MENU);
        myLCPIPCPOptionStatusMenuItem = EMMenuItem.getInstance(label);
        myLCPIPCPOptionStatusMenuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LCP_IPCP__MNEMONIC);
        myLCPIPCPOptionStatusMenuItem.setMnemonic(label.charAt(0));
        myLCPIPCPOptionStatusMenuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LCPIPCP_SETTINGS.getMenuItemString());
        myLCPIPCPOptionStatusMenuItem.addActionListener(myEMUIControllerRef);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.IP_ROUTING);
        myIPRoutingMenuItem = EMMenuItem.getInstance(label);
        myIPRoutingMenuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.IP_ROUTING);
        // The mnemonic key is the same key as the label, so the mnemonic is the label's first
        // letter.
        myIPRoutingMenuItem.setMnemonic(label.charAt(0));
        myIPRoutingMenuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.IP_ROUTING.getMenuItemString());
        myIPRoutingMenuItem.addActionListener(myEMUIControllerRef);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.CMP_MENU);
        myCMPMnuItem = EMMenuItem.getInstance(label);
        myCMPMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.CMP_MENU_MNEMONIC);
        myCMPMnuItem.setMnemonic(label.charAt(0));
        myCMPMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.CMP_MENU_ITEM.getMenuItemString());
        myCMPMnuItem.setFont(EpsilonTheme.getFontA());
        // Of the items built here, only this one gets a tooltip set directly in this method.
        myCMPMnuItem.setToolTipText(myEMNokiaBarBuilder.getMessage(ResourceBundleType.CMP_MENU_TIP));

        myCMPMnuItem.addActionListener(myEMUIControllerRef);

        // SSE PLANE
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SSEPLANE_MENU);
        myJSSEPlaneMnuItem = EMMenuItem.getInstance(label);
        myJSSEPlaneMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SSEPLANE_MNEMONIC);
        myJSSEPlaneMnuItem.setMnemonic(label.charAt(0));
        myJSSEPlaneMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.SSE_PLANE.getMenuItemString());
        myJSSEPlaneMnuItem.setFont(EpsilonTheme.getFontA());
        myJSSEPlaneMnuItem.addActionListener(myEMUIControllerRef);

        // BSC ABIS Allocation Menu
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BSC_ABIS_MAPPING);
        myJBSCAbisAllocationMnuItem = EMMenuItem.getInstance(label);
        myJBSCAbisAllocationMnuItem.setFont(EpsilonTheme.getFontA());

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BSC_ABIS_MAPPING_MNEMONIC);
        myJBSCAbisAllocationMnuItem.setMnemonic(label.charAt(0));
        myJBSCAbisAllocationMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BSC_ABIS_MAPPING.getMenuItemString());
        myJBSCAbisAllocationMnuItem.setFont(EpsilonTheme.getFontA());
        myJBSCAbisAllocationMnuItem.addActionListener(myEMUIControllerRef);
        
        // TRS Licensing Menu
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.TRS_LICENSING);
        myJLicenceMnuItem = EMMenuItem.getInstance(label);
        myJLicenceMnuItem.setFont(EpsilonTheme.getFontA());
        // Mnemonic at index 12 of the licensing label, so the message needs at least 13
        // characters.
        myJLicenceMnuItem.setMnemonic(label.charAt(12));
        myJLicenceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TRS_LICENSING.getMenuItemString());
        myJLicenceMnuItem.addActionListener(myEMUIControllerRef);
        //BSC ABIS Allocation Menu
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BSC_ABIS_MAPPING);
        myJBSCAbisAllocationMnuItem = EMMenuItem.getInstance(label);
        myJBSCAbisAllocationMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BSC_ABIS_MAPPING_MNEMONIC);     
        myJBSCAbisAllocationMnuItem.setMnemonic(label.charAt(0));
        
        myJBSCAbisAllocationMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BSC_ABIS_MAPPING.getMenuItemString());
        myJBSCAbisAllocationMnuItem.setFont(EpsilonTheme.getFontA());
        myJBSCAbisAllocationMnuItem.addActionListener(myEMUIControllerRef);
        
        
        // TRS Licensing Menu
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.TRS_LICENSING);
        myJLicenceMnuItem = EMMenuItem.getInstance(label);
        myJLicenceMnuItem.setFont(EpsilonTheme.getFontA());
        myJLicenceMnuItem.setMnemonic(label.charAt(12));
        myJLicenceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TRS_LICENSING.getMenuItemString());
        myJLicenceMnuItem.addActionListener(myEMUIControllerRef);

        // Ethernet OAM
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.ETHERNET_OAM);
        myJEOAMMnuItem = EMMenuItem.getInstance(label);
        myJEOAMMnuItem.setFont(EpsilonTheme.getFontA());
        // Mnemonic is the first character of the label itself, because there is no separate
        // mnemonic key.
        myJEOAMMnuItem.setMnemonic(label.charAt(0));
        
        myJEOAMMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.ETHERNET_OAM.getMenuItemString());
        
        myJEOAMMnuItem.addActionListener(myEMUIControllerRef);

        // hiding OAM from menu for GF
        if (BTSName.isGF()) {
            // On GF the item is still fully built, named and wired to the controller. It is only
            // hidden, so code that looks it up by field or by name still finds it.
            myJEOAMMnuItem.setVisible(false);
        }        

        // QoS Aware Ethernet Switch
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_QOS_AWARE_ETHERNET_SWITCH_MENU);
        myJQoSMnuItem = EMMenuItem.getInstance(label);
        myJQoSMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_QOS_AWARE_ETHERNET_SWITCH_MNEMONIC);     
        myJQoSMnuItem.setMnemonic(label.charAt(0));
        
        myJQoSMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH.getMenuItemString());        
        myJQoSMnuItem.setFont(EpsilonTheme.getFontA());        
        myJQoSMnuItem.addActionListener(myEMUIControllerRef);

        // adding local management port only if it is supported by EM
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOCAL_MANAGEMENT_PORT_FEATURE_SUPPORTED))
        {
            // When the feature is not supported this block is skipped completely, and no new item
            // is created in this call.
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.LOCAL_MANAGEMENT_PORT);
            myJLMPMnuItem = EMMenuItem.getInstance(label);
            myJLMPMnuItem.setFont(EpsilonTheme.getFontA());
            
            // The first character of the label serves as the mnemonic, so the message must not be
            // empty.
            myJLMPMnuItem.setMnemonic(label.charAt(0));            
            myJLMPMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LMP_SETTINGS.getMenuItemString());            
            
            myJLMPMnuItem.addActionListener(myEMUIControllerRef);
        }        

        // Ring protection
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RING_PROTECTION_MENU);
        myRingPortectionMnuItem = EMMenuItem.getInstance(label);
        myRingPortectionMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RING_PROTECTION_MNEMONIC);     
        myRingPortectionMnuItem.setMnemonic(label.charAt(0));
        
        myRingPortectionMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.RING_PROTECTION.getMenuItemString());        
        myRingPortectionMnuItem.setFont(EpsilonTheme.getFontA());        
        myRingPortectionMnuItem.addActionListener(myEMUIControllerRef);

        // Ring information
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RING_INFO_MENU);
        myRingInfoMnuItem = EMMenuItem.getInstance(label);
        myRingInfoMnuItem.setFont(EpsilonTheme.getFontA());
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RING_INFO_MNEMONIC);     
        myRingInfoMnuItem.setMnemonic(label.charAt(0));

        myRingInfoMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.RING_INFORMATION.getMenuItemString());        
        myRingInfoMnuItem.setFont(EpsilonTheme.getFontA());        
        myRingInfoMnuItem.addActionListener(myEMUIControllerRef);


        // Runs only after every item above has been assigned. If these calls moved earlier, they
        // would see the fields left from a previous call, or null on the first call.
        addMenuItemsToGenericSettingsMenu();
        addMenuItemsToNetworkSpecificSettingsMnu();

        // Adding Node Level Operations
        myJTransmissionMnu.add(myJNodeLevelOpsMnuItem);
        // Adding Generic Settings
        myJTransmissionMnu.add(myGenericSettingsMnu);
        // Adding Network Specific Settings
        myJTransmissionMnu.add(myNetworkSpecificSettingsMnu);

        // Adding name
        myJTransmissionMnu.setName("main_myJTransmissionMnu");

        // Runs last, when every item exists and the menu has been assembled.
        getTransmissionMenuItemsDefaultTooltipText();        
        
        // return the myJTransmissionMnu Menu
        return myJTransmissionMnu;
    }
}
