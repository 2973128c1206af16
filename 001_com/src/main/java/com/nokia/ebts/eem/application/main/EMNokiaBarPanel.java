package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonMenuBar;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {
        private static final long serialVersionUID = 1L;
        private static final String EMUIID = "99";

        private EMUIController myEMUIControllerRef = null;
        private EMMenuItem myJVersionsMnuItem = null;
        private EMMenu myJBTSControlMnu = null;
        private EMMenu myJBTSSwMnu = null;
        private EMMenu myJFileMnu = null;
        private EMMenu myJHelpMnu = null;
        private EMMenuItem myJHelpMnuItem = null;
        private EMMenu myJViewMnu = null;
        private EMMenuItem myJRestoreDefaultsMnuItem = null;
        private EMMenu myJCommissioningMnuItem = null;
        private JMenuItem myJHideInactiveNodesMnuItem = null;
        private EMMenu myJHWModulesMnu = null;
        private EMMenu myJTestMnu = null;

        private EpsilonMenuBar myPlatyMenuBar = null;

        private EMMenuItem myJMIVMnuItem = null;
        private EMMenuItem myJClockMnuItem = null;
        private EMMenuItem myJPowerMnuItem = null;
        private EMMenuItem myJConnectMnuItem = null;
        private EMMenuItem myJDisconnectMnuItem = null;
        private EMMenu myJBTSPasswordMnu = null;
        private EMMenu myJModifyPasswordMnu = null;
        private EMMenuItem myJSetBTSPasswordMnuItem = null;
        private EMMenuItem myJModifyBTSPasswordMnuItem = null;
        private EMMenuItem myJModifyBTSPswdMnuItem = null;
        private EMMenuItem myJModifyServiceAccountPswdMnuItem = null;
        private EMMenuItem myJRemoveBTSPasswordMnuItem = null;
        private EMMenu myJSaveMnu = null;
        private EMMenu myJPrintMnu = null;
        private EMMenuItem myJSaveEventsMnuItem = null;
        private EMMenuItem myJSaveAlarmsMnuItem = null;
        private EMMenuItem myJPrintEventsMnuItem = null;
        private EMMenuItem myJPrintAlarmsMnuItem = null;
        private EMMenuItem myJExitMnuItem = null;
        private EMMenuItem myJAboutMnuItem = null;
        private EMMenuItem myJApplicationHelpMnuItem = null;
        private EMMenuItem myJBaseStationHelpMnuItem = null;
        private EMMenuItem myJTransmissionHelpMnuItem = null;
        private EMMenuItem myJCommissioningHelpMnuItem = null;
        private EMMenuItem myJTestViewHelpMnuItem = null;
        private EMMenuItem myJAlarmViewHelpMnuItem = null;
        private EMMenuItem myJHWVersionMnuItem = null;
        private EMMenuItem myJEthernetMnuItem = null;
        private EMButton myPlatyConnectBtn = null;
        private EMButton myPlatyDisconnectBtn = null;
        private EMButton myPlatySwVersionBtn = null;
        private EMButton myPlatyHwVersionBtn = null;
        private EMButton myPlatyEventsBtn = null;
        private EMHelpButton myPlatyHelpBtn = null;
        private EMMenu myJCommissioningMnu = null;
        private EMMenuItem myJWizardMnuItem = null;
        private EMMenu myJReportMnu = null;
        private EMMenuItem myJFetchFromBTSMnuItem = null;
        private EMMenuItem myJOpenFromDiskMnuItem = null;
        private EMMenuItem myJFetchScfFromBTSMnuItem = null;
        private EMMenuItem myJBatchUploadMnuItem = null;
        private EMMenu myJTransmissionMnu = null;
        private EMMenu myGenericSettingsMnu = null;
        private EMMenu myNetworkSpecificSettingsMnu = null;
        private EMMenuItem myJLineInterfaceMnuItem = null;
        private EMMenuItem myJSynchronizationMnuItem = null;
        private EMMenuItem myJTrafficAllocationMnuItem = null;
        private EMMenuItem myJInterfaceLoopsMnuItem = null;
        private EMMenuItem myJPropertiesMnuItem = null;
        private EMMenuItem myJNodeLevelOpsMnuItem = null;
        private EMMenu myJSupervisionMnu = null;
        private EMMenuItem myJTrafficTraceMnuItem = null;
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
        private EMMenuItem myJUpdateMnuItem = null;
        private EMMenuItem myJUseCurrentMnuItem = null;
        private EMMenuItem myJClimateMnuItem = null;
        private EMMenuItem myJRtcConfigurationMnuItem = null;
        private EMMenuItem myJDisableAbisMnuItem = null;
        private EMMenuItem myJEnableAbisMnuItem = null;
        private EMMenuItem myJEnableVLANSepMnuItem = null;
        private EMMenuItem myJDisableVLANSepMnuItem = null;
        private EMMenuItem myJTRXTestMnuItem = null;
        private EMMenuItem myJTestPattTransMnuItem = null;
        private EMMenuItem myJBcchTransMnuItem = null;
        private EMMenuItem myJSingleTestMnuItem = null;
        private EMMenuItem myJBistMnuItem = null;
        private EMMenuItem myJQ1DeviceMnuItem = null;
        private EMMenuItem myJRawAlarmsMnuItem = null;
        private EMMenuItem myJBtsPerformanceMnuItem = null;
        private EMMenuItem myJDiagReportMnuItem = null;
        private EMMenu myJPrefMnu = null;
        private EMMenuItem myJTimerMnuItem = null;
        private EMMenuItem myJExtConMnuItem = null;
        private EMMenuItem myJLogMnuItem = null;
        private EMMenuItem myJRndMnuItem = null;
        private EMMenuItem myJQIMngMnuItem = null;
        private EMMenuItem myJCrossConnMnuItem = null;
        private EMMenuItem myJPerfMonitorMnuItem = null;
        private EMMenuItem myJFlexihubMnuItem = null;
        private EMMenuItem myJAbisProtectionMnuItem = null;
        private EMMenuItem myJEACInputMnuItem = null;
        private EMMenuItem myJEACOutputMnuItem = null;
        private EMMenuItem myJCrossConnChkMnuItem = null;
        private EMMenuItem mySIRMnuItem = null;
        private EMMenuItem mySnapshotsMnuItem = null;
        private EMMenuItem myJTrxContTransMnuItem = null;
        private EMMenuItem myJRSSICompValueItem = null;
        private EMMenuItem myJEventMnuItem = null;
        private EMMenuItem myJBBBusProperties = null;
        private EMMenuItem myJEthernetMonitoring = null;
        private EMMenuItem myLCPIPCPOptionStatusMenuItem = null;
        private EMMenuItem myIPRoutingMenuItem = null;

        private Hashtable myEnabledMenuTable = null;

        private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;

        private EMVersionConstants myEMVersion;

        private EMMenu myJExtenderMenu;

        private EMMenuItem myJLicenceMnuItem = null;

        private EMMenu myExtFileMnu = null;

        private EMMenu myExtCommMnu = null;

        private EMMenu myExtBTSWMnu = null;

        private EMMenu myExtHWMoMnu = null;

        private EMMenu myExtSupMnu = null;

        private EMMenu myExtTranMnu = null;

        private EMMenu myExtContrMnu = null;

        private EMMenu myExtTestMnu = null;

        private EMMenu myExtViewMnu = null;

        private EMMenu myExtHelpMnu = null;

        private HashMap disableMenuList = null;

        private EMNokiaBarPanelComponentToUALCFeatureMapHandler myUALCHandler = null;
        private EMMenuItem myJBTTMnuItem = null;

        private EMMenuItem myJBSCAbisAllocationMnuItem = null;

        private EMMenuItem myCMPMnuItem = null;

        private EMMenuItem PPPBundlingMnuItem = null;
        private EMMenuItem PPPConfigMnuItem = null;
        private EMMenuItem PPPBundlingProtectionMnuItem = null;

        private String[] myMenuNames = { "main_myJFileMnu",
            "main_myJCommissioningMnu", "main_myJConnectionMnu",
            "main_myJBTSSwMnu", "main_myJHWModulesMnu",
            "main_myJSupervisionMnu", "main_myJTransmissionMnu",
            "main_myJBTSControlMnu", "main_myJTestMnu", "main_myJViewMnu",
            "main_myJHelpMnu" };

        private EMNokiaBarPanel myNokiaBarPanel;

        private ListenerProviderInterface myListenerInterface = null;
        private EMMenuItem myJEOAMMnuItem = null;
        
        private EMMenuItem myJLMPMnuItem = null;
        private EMMenuItem myJQoSMnuItem = null;
        private EMMenuItem myRingPortectionMnuItem = null;
        private EMMenuItem myRingInfoMnuItem = null;
        
        private EMMenuItem myVSWRMnuItem = null;

        /**
         * Snapshot state read by the snapshot initializers below. Only the constructor that takes
         * a controller and a listener provider assigns it, so panels built any other way skip
         * every snapshot branch.
         */
        private EMState myCurrState = null;

        // List of main Menu IDs which need to be disabled in
        // Snapshot state
        private List <MenuItemIdTSC> disableMenuItemListInSnapshot = null;
        // List of Components which need to be disabled in Snapshot state
        private List <JComponent> disableComponentsListInSnapshot = null;
        
        // Map to hold List of disable menus for each PIU mode
        private HashMap <String, List<JComponent>>  disableMenuItemListForSnapshot = null;
        // Constant used as map key
        private final String COMMON_MENUITEM_FOR_SNAPSHOT = "COMMON_MENUITEM";
        
        // Current PIU Mode of the Snapshot selected
        private PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;

        /**
         * Only this constructor registers the panel as a property change listener on the shared
         * ObjectModel. The other constructors do not subscribe here.
         */
        public EMNokiaBarPanel ()
        {
                myEnabledMenuTable = new Hashtable();
                initializedDisableMenuList();
                initializedDisableMenuListInSnapshot();
                myUALCHandler = new EMNokiaBarPanelComponentToUALCFeatureMapHandler();
                ObjectModel.getReference().getPropertyChangeSupport().addPropertyChangeListener(this);
        }

        public EMNokiaBarPanel ( final EMNokiaBarPanelBuilder emNokiaBarBuilder )
        {
                myEMNokiaBarBuilder = emNokiaBarBuilder;
                myEnabledMenuTable = new Hashtable();
                initializedDisableMenuList();
                initializedDisableMenuListInSnapshot();
                myUALCHandler = new EMNokiaBarPanelComponentToUALCFeatureMapHandler();
        }

        public EMNokiaBarPanel ( final EMUIController emUIControllerRef,
            final ListenerProviderInterface listenerProviderInterface,
            final EMNokiaBarPanelBuilder emNokiaBarBuilder )
        {
                myEMNokiaBarBuilder = emNokiaBarBuilder;
                myEMUIControllerRef = emUIControllerRef;
                myListenerInterface = listenerProviderInterface;
                myEnabledMenuTable = new Hashtable();
                initializedDisableMenuList();
                initializedDisableMenuListInSnapshot();
                myUALCHandler = new EMNokiaBarPanelComponentToUALCFeatureMapHandler();
        }

        public EMNokiaBarPanel ( final EMUIController emUIControllerRef,
            final ListenerProviderInterface listenerProviderInterface )
        {
                // Without a builder argument, the panel creates its own EMNokiaBarPanelBuilder.
                myEMNokiaBarBuilder = new EMNokiaBarPanelBuilder();
                myEMUIControllerRef = emUIControllerRef;
                // The state is read before the snapshot list is initialized below, so the list is
                // built here only if the controller is already in SNAPSHOT. The controller must be
                // non-null. The state is captured once, at construction.
                myCurrState = myEMUIControllerRef.getCurrentEMState();
                myListenerInterface = listenerProviderInterface;
                myEnabledMenuTable = new Hashtable();
                initializedDisableMenuList();
                initializedDisableMenuListInSnapshot();
                myUALCHandler = new EMNokiaBarPanelComponentToUALCFeatureMapHandler();
        }
        

      /**
    * Initialized the disableMenuItemListInSnapshot
    */
   private List <MenuItemIdTSC> initializedDisableMenuListInSnapshot()
   {
       // When called from the other constructors, myCurrState is still null here, so the list is
       // not built and the field stays null.
       if(myCurrState == EMState.SNAPSHOT)
       {
           disableMenuItemListInSnapshot = new ArrayList<MenuItemIdTSC>();
   		   //Add here the MenuIds to be disabled in Snapshot state
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.CONNECTION_DISCONNECT);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.SNAPSHOTS);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.RND);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.EXT);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.TIMER);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.COMM_FETCH_FROM_BTS);
   		   // Disabling BatchUpload menuItem in snapshot
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
		   //Disabling menuItem- Use Current in Snapshot
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSSW_SW_USE_CURRENT);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSSW_SW_VERSIONS);
   		   disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSSW_SW_UPDATE);
   		  disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSSW_MIV);
   		  //Disabling menuItem- Hardware Versions in Snapshot
   		  disableMenuItemListInSnapshot.add(MenuItemIdTSC.HWMODULES_HW_VERSIONS);
   		 disableMenuItemListInSnapshot.add(MenuItemIdTSC.HWMODULES_ETHERNET_CABLING);
   		// Disabling menuItem- Q1 Device in Snapshot
   		 disableMenuItemListInSnapshot.add(MenuItemIdTSC.Q1_DEVICE);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.RAW_ALARMS);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.SITE_INFO_REPORT);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.RSSI_COMPARISION_VALUES);
   		// The VSWR item is listed for disabling only when the feature is unsupported. When it is
   		// supported, the item stays usable in snapshot.
   		if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
   			disableMenuItemListInSnapshot.add(MenuItemIdTSC.VSWR_VALUES);
        }
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.DIAG_REPORT);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.RING_PROTECTION);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL );
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.POWER_CONTROL);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.BTT);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.ENABLE_VLAN_SEPARATION);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.DISABLE_VLAN_SEPARATION);
   		disableMenuItemListInSnapshot.add(MenuItemIdTSC.TRAFFIC_TRACE);
       }
	// Returns null whenever the state is not SNAPSHOT and the list was never built. The
	// constructors ignore the result.
	return disableMenuItemListInSnapshot;
   }
   
   
    /**
    * Initialized the disableComponentsListInSnapshot
    */
   public void   initializeDisableComponentsInSnapshot()
   {
       // The button fields are read as they are at call time, so call this after the buttons are
       // created, or the list holds null entries. Outside SNAPSHOT the list is not created. Each
       // call in SNAPSHOT replaces the previous list.
       if(myCurrState == EMState.SNAPSHOT)
       {
    	   disableComponentsListInSnapshot = new ArrayList <JComponent> ();
    	   //Add here the Components to be disabled in Snapshot state
    	   disableComponentsListInSnapshot.add(myPlatyDisconnectBtn);
    	   disableComponentsListInSnapshot.add(myPlatyHwVersionBtn);
    	   disableComponentsListInSnapshot.add(myPlatySwVersionBtn);
       }
   }
   
   /**
    * This method is used to disable menuItems on Snapshot state, as per the mode of the snapshot  
    */
   public void setMenuItemDisableInSnapshot()
   {
       if(myCurrState == EMState.SNAPSHOT)
       {
           // Does nothing until a PIU mode other than NO_PIU has been set and
           // initializeDisableMenuItemsForSnapshot has built the map. This method only disables
           // items; nothing here enables them again.
           if((PIUModeEnum.NO_PIU == myCurrentPIUMode)|| (disableMenuItemListForSnapshot == null))
    	   {
        	   return;   
           }
           
           //Disable all common menuItems for Snapshot state
    	   for(JComponent object: disableMenuItemListForSnapshot.get(COMMON_MENUITEM_FOR_SNAPSHOT)) {
    		   // The map must hold a list under COMMON_MENUITEM_FOR_SNAPSHOT. A missing key makes
    		   // get return null, and iterating null throws NullPointerException.
    		   object.setEnabled(false);
    	   }

           // Disable the menuItems for current PIU mode in Snapshot
           for(JComponent object: disableMenuItemListForSnapshot.get(myCurrentPIUMode.toString())) {
        		   // The lookup relies on PIUModeEnum.toString() giving the same text as the
        		   // ModeType.getEmModeString() keys used to fill the map. A mode with no entry
        		   // gives null and throws NullPointerException. A null element in a list also
        		   // throws when setEnabled is called.
        		   object.setEnabled(false);
           }
       }
    }
   
   public EMMenuItem getUseCurrentMenuItem() {
		return myJUseCurrentMnuItem;
    } 

   public EMMenuItem getRnDSettingsMenuItem() {
		return myJRndMnuItem;
   } 
   
   public EMMenuItem getChangeHighlightTimerMenuItem() {
	   return myJTimerMnuItem;   
   }

   public EMMenuItem getExternalConnectionMenuItem() {
	   return myJExtConMnuItem;
   }
   
   


    /**
     * The order matters. First the map is created, then every mode is seeded with an empty list,
     * then the per-mode initializers run. A later put for a mode replaces whatever list it had.
     * Menu item fields are read at call time, so the menus must be built before this runs. Outside
     * SNAPSHOT the map stays null, and setMenuItemDisableInSnapshot returns early. Each call in
     * SNAPSHOT discards the previous map.
     */
    public void  initializeDisableMenuItemsForSnapshot() {
   	 if(myCurrState == EMState.SNAPSHOT)
        {
   	     disableMenuItemListForSnapshot = new HashMap<String, List<JComponent>>();
         initiaizeDisableMenuItemMapForSnapshot();
         initializeCommonDisableMenuItemListForSnapshot();
         initializeDisableMenuItemForTDMModeInSnapshot();
         initializeDisableMenuItemForPAoTDMModeInSnapshot();
         initializeDisableMenuItemForPWEModeInSnapshot();
         initializeDisableMenuItemForPWE_RelayModeInSnapshot();
         initializeDisableMenuItemForPAoPSNModeInSnapshot();
         initializeDisableMenuItemForPAoPSN_RelayModeInSnapshot();
         }
    }

	// Starts each PIU mode with an empty list of menu items to disable
	private void initiaizeDisableMenuItemMapForSnapshot() {
		// Neither TDM mode nor the common key is seeded here. They have entries only if their own
		// initializers add them.
		disableMenuItemListForSnapshot.put(ModeType.PAoTDMMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PWE_relayMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PWEMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PAoPSNMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PAoPSN_relayMode.getEmModeString(), new ArrayList<JComponent>());
	}
    
    /**
     * This replaces the list seeded for this mode rather than extending it, so anything the seeded
     * list held is dropped. It must run after the seeding, or a later seed would empty it again.
     */
    private void initializeDisableMenuItemForPAoPSN_RelayModeInSnapshot() {
	    List<JComponent> paopsnrelayList = new ArrayList<JComponent>();
	    // Stores the field's current value. If the ring info item has not been created yet, null
	    // is stored, and setMenuItemDisableInSnapshot throws NullPointerException on it.
	    paopsnrelayList.add(myRingInfoMnuItem);
    	disableMenuItemListForSnapshot.put(ModeType.PAoPSN_relayMode.getEmModeString(), paopsnrelayList);
    }

}
