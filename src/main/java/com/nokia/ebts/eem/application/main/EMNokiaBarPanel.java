/*
 * Builds the application's menu bar and toolbar, then keeps each item's enabled, visible and
 * tooltip state in line with authorization results, user access levels and snapshot rules. Every
 * menu is built twice: once for the bar and once as a hidden copy inside the extender menu, and
 * the item fields end up pointing at the extender copies. State changes reach those copies through
 * myEnabledMenuTable, and setMenuItemsStateInMainBar copies them to the bar items by matching
 * component names. Snapshot state in myCurrState adds lists of ids and components kept disabled,
 * and width changes move menus between the bar and the extender menu.
 */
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
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import java.awt.Cursor;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import javax.swing.JToolBar;
import com.nokia.ebts.eem.common.constants.EMAuthorisationConstants;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBoxMenuItem;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.authorization.EMAuthorization;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import java.beans.PropertyChangeEvent;

/**
 * A panel holding the menu bar that also acts as a property change listener; only the no-argument
 * constructor registers it with ObjectModel, so with the other constructors propertyChange runs
 * only if some caller registers the panel.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {
        private static final long serialVersionUID = 1L;
        private static final String EMUIID = "99";

        /**
         * Set only by the third and fourth constructors. Most items use it as their action
         * listener, and getFileMenuItemsDefaultTooltipText and the snapshot settings check call
         * methods on it, so building the bar needs it set.
         */
        private EMUIController myEMUIControllerRef = null;
        /**
         * Like every menu and item field below, this is reassigned each time its builder method
         * runs; once getPlatyMenuBar has finished, the field points at the copy inside the
         * extender menu, not at the item shown on the bar.
         */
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

        /**
         * Created in getPlatyMenuBar. The sync, layout and tooltip methods walk its direct
         * children and skip any child whose class is not exactly EMMenu, such as the toolbar.
         */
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

        /**
         * Maps MenuItemIdTSC ids to the components setComponentState recorded: the
         * always-available items plus those whose authorization state was enable. displayEnabled,
         * setMenuItemsState, setMenuEnable and the tooltip methods only reach components found
         * here, and as a Hashtable it holds no null keys or values.
         */
        private Hashtable myEnabledMenuTable = null;

        /**
         * Supplies resource texts, authorization states, the event-thread helpers and the process
         * exit; every menu builder calls it, so it must be set before the bar is built.
         */
        private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;

        private EMVersionConstants myEMVersion;

        /**
         * Taken from the menu bar in getExtenderMnu. It holds the hidden copies of the menus, each
         * named like its bar counterpart, and that shared name is how the sync and layout code
         * pairs them.
         */
        private EMMenu myJExtenderMenu;

        private EMMenuItem myJLicenceMnuItem = null;

        /**
         * The ten myExt fields keep the copies built by getExtenderMnu; myExtTestMnu is the one
         * read again later, as the source the bar's Test menu is aligned to.
         */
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

        /**
         * Menu ids whose enabling goes through the access-level check: the value is the UI
         * component code that myUALCHandler maps to a feature. Ids not in this map are enabled
         * directly.
         */
        private HashMap disableMenuList = null;

        /**
         * Turns a UI component code into an enabled flag from the user's access level for the
         * mapped feature.
         */
        private EMNokiaBarPanelComponentToUALCFeatureMapHandler myUALCHandler = null;
        private EMMenuItem myJBTTMnuItem = null;

        private EMMenuItem myJBSCAbisAllocationMnuItem = null;

        private EMMenuItem myCMPMnuItem = null;

        private EMMenuItem PPPBundlingMnuItem = null;
        private EMMenuItem PPPConfigMnuItem = null;
        private EMMenuItem PPPBundlingProtectionMnuItem = null;

        /**
         * Names that validateMenuCount and showHiddenMenu expect among the bar menus and extender
         * entries; the array length is their target count and each entry is matched by exact name.
         */
        private String[] myMenuNames = { "main_myJFileMnu",
            "main_myJCommissioningMnu", "main_myJConnectionMnu",
            "main_myJBTSSwMnu", "main_myJHWModulesMnu",
            "main_myJSupervisionMnu", "main_myJTransmissionMnu",
            "main_myJBTSControlMnu", "main_myJTestMnu", "main_myJViewMnu",
            "main_myJHelpMnu" };

        /**
         * Set to this in getNokiaBarPnl so the anonymous Runnable there can add the menu bar to
         * the panel.
         */
        private EMNokiaBarPanel myNokiaBarPanel;

        /**
         * Supplies the listeners of the Connect menu item and the Connect toolbar button; set only
         * by the third and fourth constructors.
         */
        private ListenerProviderInterface myListenerInterface = null;
        private EMMenuItem myJEOAMMnuItem = null;
        
        private EMMenuItem myJLMPMnuItem = null;
        private EMMenuItem myJQoSMnuItem = null;
        private EMMenuItem myRingPortectionMnuItem = null;
        private EMMenuItem myRingInfoMnuItem = null;
        
        private EMMenuItem myVSWRMnuItem = null;

        /**
         * Copied from the controller only by the fourth constructor and never refreshed here.
         * Every snapshot check compares it with EMState.SNAPSHOT, so with the other constructors
         * it stays null and no snapshot rule applies.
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
         * The only constructor that registers with ObjectModel's property change support. It
         * leaves myEMNokiaBarBuilder, the controller and the listener provider null, and the menu
         * builders call the builder on every step.
         */
        public EMNokiaBarPanel ()
        {
                myEnabledMenuTable = new Hashtable();
                // The snapshot id list stays null here because myCurrState is still null at this
                // point.
                initializedDisableMenuList();
                initializedDisableMenuListInSnapshot();
                myUALCHandler = new EMNokiaBarPanelComponentToUALCFeatureMapHandler();
                // Registers this panel so propertyChange runs for ObjectModel events; this is the
                // one place in the class where that happens.
                ObjectModel.getReference().getPropertyChangeSupport().addPropertyChangeListener(this);
        }

        /**
         * Takes a supplied builder but no controller, listener provider or EM state, so snapshot
         * rules are off and the items get no controller listener.
         */
        public EMNokiaBarPanel ( final EMNokiaBarPanelBuilder emNokiaBarBuilder )
        {
                myEMNokiaBarBuilder = emNokiaBarBuilder;
                myEnabledMenuTable = new Hashtable();
                initializedDisableMenuList();
                initializedDisableMenuListInSnapshot();
                myUALCHandler = new EMNokiaBarPanelComponentToUALCFeatureMapHandler();
        }

        /**
         * Sets the controller, listener provider and supplied builder but not myCurrState, so the
         * snapshot lists stay unbuilt and every snapshot check returns false.
         */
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

        /**
         * The one constructor that reads the EM state; it also creates its own builder instead of
         * taking one.
         */
        public EMNokiaBarPanel ( final EMUIController emUIControllerRef,
            final ListenerProviderInterface listenerProviderInterface )
        {
                myEMNokiaBarBuilder = new EMNokiaBarPanelBuilder();
                myEMUIControllerRef = emUIControllerRef;
                // Must come before initializedDisableMenuListInSnapshot; reading the state later
                // would leave that list null while myCurrState is SNAPSHOT, and
                // isDisableMenuItemInSnapshot reads the list in that state.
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
       // A new list is made only in snapshot state; otherwise the field keeps its value, null
       // unless set earlier, and that value is returned. setState reads these ids to skip enabling
       // the matching items while a snapshot is shown.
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
   		// VSWR_VALUES joins the list only when the feature is unsupported; when it is supported,
   		// setState may enable that item even in snapshot state.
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
	return disableMenuItemListInSnapshot;
   }
   
   
    /**
    * Initialized the disableComponentsListInSnapshot
    */
   public void   initializeDisableComponentsInSnapshot()
   {
       // Called at the end of getToolBar, after the buttons exist. Outside snapshot state the list
       // stays null, and its readers check the state before touching it.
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
       // Runs only in snapshot state, and returns early while no PIU mode is set or before
       // initializeDisableMenuItemsForSnapshot has built the mode map.
       if(myCurrState == EMState.SNAPSHOT)
       {
           if((PIUModeEnum.NO_PIU == myCurrentPIUMode)|| (disableMenuItemListForSnapshot == null))
    	   {
        	   return;   
           }
           
           //Disable all common menuItems for Snapshot state
    	   for(JComponent object: disableMenuItemListForSnapshot.get(COMMON_MENUITEM_FOR_SNAPSHOT)) {
    		   // Acts on the field items, which are the extender copies; the bar items follow when
    		   // setMenuItemsStateInMainBar copies their state across.
    		   object.setEnabled(false);
    	   }

           // Disable the menuItems for current PIU mode in Snapshot
           for(JComponent object: disableMenuItemListForSnapshot.get(myCurrentPIUMode.toString())) {
        		   // The key is the mode's toString, so it must equal one of the ModeType strings
        		   // used when the map was filled; the loop needs that key to be present.
        		   object.setEnabled(false);
           }
       }
    }
   
   /**
    * This and the three getters below return whatever item the field holds, which after the bar is
    * built is the extender copy.
    */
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
     * Called last in getPlatyMenuBar because the lists store item references that are null until
     * the menus are built. Outside snapshot state the map stays null and
     * setMenuItemDisableInSnapshot returns early.
     */
    public void  initializeDisableMenuItemsForSnapshot() {
   	 if(myCurrState == EMState.SNAPSHOT)
        {
   	     disableMenuItemListForSnapshot = new HashMap<String, List<JComponent>>();
         // The empty lists are put first and then replaced by the per-mode methods below; TDM mode
         // gets no empty entry and receives its list only from its own method.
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
		disableMenuItemListForSnapshot.put(ModeType.PAoTDMMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PWE_relayMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PWEMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PAoPSNMode.getEmModeString(), new ArrayList<JComponent>());
         disableMenuItemListForSnapshot.put(ModeType.PAoPSN_relayMode.getEmModeString(), new ArrayList<JComponent>());
	}
    
    /**
     * For this mode only the ring information item is disabled beyond the common ones; put
     * replaces the empty list stored earlier.
     */
    private void initializeDisableMenuItemForPAoPSN_RelayModeInSnapshot() {
	    List<JComponent> paopsnrelayList = new ArrayList<JComponent>();
	    paopsnrelayList.add(myRingInfoMnuItem);
    	disableMenuItemListForSnapshot.put(ModeType.PAoPSN_relayMode.getEmModeString(), paopsnrelayList);
    }


	
	/**
	 * Same rule as the relay mode above: ring information is the one extra item disabled,
	 * replacing the earlier empty list.
	 */
	private void initializeDisableMenuItemForPWE_RelayModeInSnapshot() {
		
		List<JComponent> pwerelayList = new ArrayList<JComponent>();
		pwerelayList.add(myRingInfoMnuItem);
		disableMenuItemListForSnapshot.put(ModeType.PWE_relayMode.getEmModeString(), pwerelayList);
	}
	
	/**
	 * Ring information is the one extra item disabled in this mode too.
	 */
	private void initializeDisableMenuItemForPAoTDMModeInSnapshot() {
		
		List<JComponent> paotdmList = new ArrayList<JComponent>();
		paotdmList.add(myRingInfoMnuItem);
		disableMenuItemListForSnapshot.put(ModeType.PAoTDMMode.getEmModeString(), paotdmList);
	}
	
	/**
	 * An empty list: in this mode nothing beyond the common items is disabled.
	 */
	private void initializeDisableMenuItemForPAoPSNModeInSnapshot() {
		
		List<JComponent> paopsnList = new ArrayList<JComponent>();
		disableMenuItemListForSnapshot.put(ModeType.PAoPSNMode.getEmModeString(), paopsnList);
	}
	
	
	/**
	 * Initializes disable menu item list for all modes to be disabled in snapshot state
	 * 
	 */
	private void initializeCommonDisableMenuItemListForSnapshot() {
		
		// Each item here is disabled for every PIU mode once a snapshot mode is set. The list
		// holds the field items, which are the extender copies, so it must be built after the
		// menus.
		List <JComponent> commonDisableMenuItemsList = new ArrayList<JComponent>();
		commonDisableMenuItemsList.add(myJDisconnectMnuItem);
		commonDisableMenuItemsList.add(mySnapshotsMnuItem);
		commonDisableMenuItemsList.add(myJTimerMnuItem);
		commonDisableMenuItemsList.add(myJExtConMnuItem);
		// The RND item is listed only in the RND version, where getFileMnu gives it text and adds
		// it to the preferences menu.
		if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
			commonDisableMenuItemsList.add(myJRndMnuItem);
		}
		commonDisableMenuItemsList.add(myJFetchScfFromBTSMnuItem);
		commonDisableMenuItemsList.add(myJFetchFromBTSMnuItem);
		commonDisableMenuItemsList.add(myJBatchUploadMnuItem);
		commonDisableMenuItemsList.add(myJUseCurrentMnuItem);
		commonDisableMenuItemsList.add(myJVersionsMnuItem);
		commonDisableMenuItemsList.add(myJUpdateMnuItem);
		commonDisableMenuItemsList.add(myJMIVMnuItem);
		commonDisableMenuItemsList.add(myJHWVersionMnuItem);
		commonDisableMenuItemsList.add(myJEthernetMnuItem);
		commonDisableMenuItemsList.add(myJBBBusProperties);
		commonDisableMenuItemsList.add(myJQ1DeviceMnuItem);
		commonDisableMenuItemsList.add(myJRawAlarmsMnuItem);
		commonDisableMenuItemsList.add(mySIRMnuItem);
		commonDisableMenuItemsList.add(myJRSSICompValueItem);
		commonDisableMenuItemsList.add(myVSWRMnuItem);
		commonDisableMenuItemsList.add(myJDiagReportMnuItem);
		commonDisableMenuItemsList.add(myJQoSMnuItem);
		commonDisableMenuItemsList.add(myRingPortectionMnuItem);
		commonDisableMenuItemsList.add(myJFlexihubMnuItem);
		commonDisableMenuItemsList.add(myJClockMnuItem);
		commonDisableMenuItemsList.add(myJPowerMnuItem);
		commonDisableMenuItemsList.add(myJClimateMnuItem);
		commonDisableMenuItemsList.add(myJRtcConfigurationMnuItem);
		commonDisableMenuItemsList.add(myJDisableAbisMnuItem);
		commonDisableMenuItemsList.add(myJEnableAbisMnuItem);
		commonDisableMenuItemsList.add(myJBTTMnuItem);
		commonDisableMenuItemsList.add(myJEnableVLANSepMnuItem);
		commonDisableMenuItemsList.add(myJDisableVLANSepMnuItem);
		commonDisableMenuItemsList.add(myJTrafficTraceMnuItem);
		// The literal key equals COMMON_MENUITEM_FOR_SNAPSHOT, which setMenuItemDisableInSnapshot
		// uses to read this list back.
		disableMenuItemListForSnapshot.put("COMMON_MENUITEM", commonDisableMenuItemsList);
	}
	
	/**
	 * TDM mode's only entry in the map; initiaizeDisableMenuItemMapForSnapshot does not create one
	 * for it.
	 */
	private void initializeDisableMenuItemForTDMModeInSnapshot() {
		
		List<JComponent> tdmList = new ArrayList<JComponent>();
		tdmList.add(myRingInfoMnuItem);
		disableMenuItemListForSnapshot.put(ModeType.TDMMode.getEmModeString(), tdmList);
	}
	
	/**
	 * An empty list, so PWE mode disables nothing beyond the common items.
	 */
	private void initializeDisableMenuItemForPWEModeInSnapshot() {
		
		List<JComponent> pweList = new ArrayList<JComponent>();
		disableMenuItemListForSnapshot.put(ModeType.PWEMode.getEmModeString(), pweList);
	}
	
	/**
	 * to initialize the disable menu list
	 * 
	 */
	public void initializedDisableMenuList() {
		
		// The null check makes repeated calls do nothing, so the map is built once per panel. Each
		// code stored here also has a feature in myUALCHandler's map, so getComponentState finds a
		// feature for every listed id.
		if(disableMenuList == null) {
			disableMenuList = new HashMap();
			disableMenuList.put(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS,EMSecurityConstants.UIComponentCode.EMUI_DISABLE_ABIS_MENU);
			disableMenuList.put(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS,EMSecurityConstants.UIComponentCode.EMUI_ENABLE_ABIS_MENU);
			disableMenuList.put(MenuItemIdTSC.BTSSW_SW_USE_CURRENT,EMSecurityConstants.UIComponentCode.EMUI_USE_CURRENT_MENU);
			disableMenuList.put(MenuItemIdTSC.LOOPTEST_LOOP_TEST,EMSecurityConstants.UIComponentCode.EMUI_LOP_TEST_MENU);
			disableMenuList.put(MenuItemIdTSC.LOOPTEST_TEST_SUITE,EMSecurityConstants.UIComponentCode.EMUI_TEST_SUITE_MENU);
			disableMenuList.put(MenuItemIdTSC.TEST_TRX_TEST,EMSecurityConstants.UIComponentCode.EMUI_TRX_TEST_MENU);
			disableMenuList.put(MenuItemIdTSC.TEST_BIST,EMSecurityConstants.UIComponentCode.EMUI_TEST_BIST_MENU);
			disableMenuList.put(MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION,EMSecurityConstants.UIComponentCode.EMUI_PATT_TRANSMISSION_MENU);
			disableMenuList.put(MenuItemIdTSC.TEST_BCCH_TRANSMISSION,EMSecurityConstants.UIComponentCode.EMUI_BCCH_TRANSMISSION_MENU);
			disableMenuList.put(MenuItemIdTSC.EAC_INPUT,EMSecurityConstants.UIComponentCode.EMUI_EAC_INPUT_MENU);
			disableMenuList.put(MenuItemIdTSC.EAC_OUTPUT,EMSecurityConstants.UIComponentCode.EMUI_EAC_OUTPUT_MENU);
			disableMenuList.put(MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK,EMSecurityConstants.UIComponentCode.EMUI_CROSS_CONNECTION_MENU);
			disableMenuList.put(MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION, EMSecurityConstants.UIComponentCode.EMUI_TRX_CONTINUOUS_MENU);
			disableMenuList.put(MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION,EMSecurityConstants.UIComponentCode.EMUI_RTC_CONFIGURATION_MENU);
			disableMenuList.put(MenuItemIdTSC.BTT,EMSecurityConstants.UIComponentCode.EMUI_BTT_MENU);		
			disableMenuList.put(MenuItemIdTSC.BTS_PASSWORD_SET,EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_SET);		
			disableMenuList.put(MenuItemIdTSC.BTS_PASSWORD_MODIFY,EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_MODIFY);		
			disableMenuList.put(MenuItemIdTSC.BTS_PASSWORD_REMOVE,EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_REMOVE);
			disableMenuList.put(MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY,EMSecurityConstants.UIComponentCode.EMUI_SERVICE_AC_PASSWORD_MODIFY);
		}
	}
	
	/**
	 * Enables the buttons passed as argument. If any button apart from these
	 * arguments is enabled, it is disabled.
	 * 
	 * @param enableMenuList
	 *            Menus that need to be enabled.
	 */
	public void displayEnabled(Vector enableMenuList) throws EMException {
	
		EMLogger.logMethodEntry();
		
		// A null list is rejected with NULL_PARAM_ERROR_CODE before any component changes.
		if(null == enableMenuList) {
		    
		    EMLogger.logError("NULL VALUE RECVD FOR PARAM");
		    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		enableMenuList.size();
		
		// Only ids already in myEnabledMenuTable are touched; ids in the argument that are not in
		// the table are ignored. Example: table {EXIT, HELP, BTT}, argument [EXIT, BTT]: EXIT is
		// enabled, BTT is enabled only when its feature is Read_Write, and HELP is disabled.
		Enumeration enabledMenuKeys = myEnabledMenuTable.keys();
		
		while(enabledMenuKeys.hasMoreElements()) {
		    
		    // Keys are cast to MenuItemIdTSC; setComponentState, through setState, is the only
		    // code that puts entries, and it uses those ids.
		    MenuItemIdTSC compId = (MenuItemIdTSC)enabledMenuKeys.nextElement();
			JComponent comp = (JComponent)myEnabledMenuTable.get(compId);
			
			if(enableMenuList.contains(compId)) {
			    // The code is read before the containsKey test; for ids not in disableMenuList it
			    // is null and not used.
			    EMSecurityConstants.UIComponentCode componentId = (EMSecurityConstants.UIComponentCode)disableMenuList.get(compId);
			    if(disableMenuList.containsKey(compId)) {
			    	// With a desired value of true, getComponentState returns true only for
			    	// Read_Write access, so Read_Only or no access leaves the item disabled.
			    	comp.setEnabled(myUALCHandler.getComponentState(componentId,true));
			    }else {
			    	comp.setEnabled(true);
			    }
			} else {
				// Table items missing from the argument are turned off, so the argument acts as
				// the complete set to leave on.
				comp.setEnabled(false);
			}
		}
		// Copies the new states of the field items to the matching bar items by name.
		setMenuItemsStateInMainBar();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets the state of the given menu items: enabled (subject to the UALC check)
	 * when state is true, otherwise disabled.
	 * 
	 * @param menuItemsList
	 *            MenuItemList
	 * @param state
	 *            true to enable the menu items
	 */
	public void setMenuItemsState(ArrayList menuItemsList, boolean state) throws EMException {
	    
		EMLogger.logMethodEntry();
	    // A null list throws before any component changes.
	    if(null == menuItemsList) {
		    
		    EMLogger.logError("NULL VALUE RECVD FOR PARAM");
		    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		menuItemsList.size();
		MenuItemIdTSC compId = null;				
		Iterator listIterator = menuItemsList.iterator();
		
		while(listIterator.hasNext()) {
		    compId = (MenuItemIdTSC)listIterator.next();
			// Ids not in the table give null and are skipped, so this method cannot turn on an
			// item that the authorization step never recorded.
			JComponent comp = (JComponent)myEnabledMenuTable.get(compId);
			boolean isKey = myEnabledMenuTable.containsKey(compId);
			if(null == comp) {
			    continue;
			}
			// A Hashtable holds no null values, so isKey is true whenever comp is non-null here
			// and state alone picks enable or disable.
			if(isKey && state) {
			    EMSecurityConstants.UIComponentCode componentId = (EMSecurityConstants.UIComponentCode)disableMenuList.get(compId);
			    if(disableMenuList.containsKey(compId)) {
			    	comp.setEnabled(myUALCHandler.getComponentState(componentId,true));
			    }else {
			    	comp.setEnabled(true);
			    }
			}else{
			    if(null != comp) {
			        comp.setEnabled(false);
			    }
			}
		}
		setMenuItemsStateInMainBar();
		EMLogger.logMethodExit();
	}
	
	/**
	 * To set the enable disable state to the Main bar components
	 * 
	 */
	private void setMenuItemsStateInMainBar() {
		
		EMLogger.logMethodEntry();
		// Walks each direct child of the bar whose class is exactly EMMenu; subclasses and other
		// components such as the toolbar are skipped.
		int menuCount=myPlatyMenuBar.getComponentCount();
		if(menuCount > 0) {
			for(int i=0; i<menuCount; i++) 	{
			Component menu=myPlatyMenuBar.getComponent(i);	
			if(menu.getClass()==EMMenu.class) {
				EMMenu jmenu=(EMMenu)menu;
				int componentcount=jmenu.getItemCount();
				for(int x=0;x<componentcount;x++) {
					// getItem returns null for entries that are not menu items, such as
					// separators, hence the check.
					Component component=jmenu.getItem(x);
					if(component != null) {
						// Each call queues its own Runnable, so a menu with n items queues n scans
						// of the extender menu.
						compareMenuItemsState(component);
					}
				  }
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * To set the enable disable state to the Main bar components 
	 * as per the extender components
	 * 
	 * @param component
	 */
	private void compareMenuItemsState(final Component component) {
		
		EMLogger.logMethodEntry();
		// The Runnable finds the extender item whose name equals this bar item's name and copies
		// its enabled and visible state and, for submenus, its children's state.
		if(null != component) {
			Runnable doRun = new Runnable(){
				public void run() {
					// Scans every extender submenu; the break below leaves only the inner loop, so
					// later submenus are still searched and a name found twice is copied twice.
					int extmenus = myJExtenderMenu.getMenuComponentCount();
					for(int j=0; j<extmenus; j++) {
					// The cast expects each component of the extender menu to be an EMMenu.
					EMMenu ext = (EMMenu)myJExtenderMenu.getMenuComponent(j);
					int count = ext.getItemCount();
						for(int y=0; y<count; y++) {
						Component com1 = ext.getItem(y);
							// Only exact EMMenu or EMMenuItem classes are compared, so check box
							// items and separators are skipped.
							if(com1 != null && (com1.getClass() == EMMenu.class ||
									com1.getClass() == EMMenuItem.class)) {
								// The bar item and its extender copy come from the same builder
								// code, so they carry the same name.
								String name1 = com1.getName();
								String name2 = component.getName();
								if(name1 != null && name2 != null && name1.equals(name2)) {
									// A hidden extender item makes the bar item both hidden and
									// disabled, even if the copy itself is enabled.
									component.setEnabled(com1.isEnabled() && com1.isVisible());
									component.setVisible(com1.isVisible());
									setSecondLevelMenuItemsState(component,com1);
									break;
								}
							}
						}
					}
				}
		};
	
		// invokeLater always queues, even on the event dispatch thread, so the two snapshot calls
		// below change the field items first and the queued copy then carries their disabled
		// states to the bar.
		myEMNokiaBarBuilder.invokeLater(doRun);
	     /* for SNAPSHOT_RESTORE , menu items are disabled from 
        * outside , and if the panel changes 
         * its state the menu is enabled.Hence disabling menu items here again.
         */
        setMenuItemDisableInSnapshot();
        
        /*
         * re-enable the settings sub-menus in snapshot state
         */
        setEnableChildMenusInTransmissionMenuForSnapshot();
		}
		EMLogger.logMethodExit();
	}


	private void setEnableChildMenusInTransmissionMenuForSnapshot() {
		// In snapshot state the two settings submenus are turned back on when the base station
		// view is current or the tool was launched standalone; in other views they keep their
		// state.
		if(myCurrState == EMState.SNAPSHOT) {
			// Needs myEMUIControllerRef and its view, which this line reaches only in snapshot
			// state.
			MenuItemIdTSC currView = this.myEMUIControllerRef.getEMView().getMyCurrentView();
            if(currView == MenuItemIdTSC.BS_VIEW ||
                    EMStateUtil.getInstance().getCurrentContext() == ContextType.LAUNCHED_STANDALONE){
                myGenericSettingsMnu.setEnabled(true);
                myNetworkSpecificSettingsMnu.setEnabled(true);
            }		
        }
	}
	
	/**
	 * The enable disable state off the submenu components
	 * of the Main bar
	 * 
	 * @param mainMenu menu in the main bar
	 * @param hiddenMenu matching menu in the extender menu
	 */
	
	private void setSecondLevelMenuItemsState(Component mainMenu, 
			Component hiddenMenu) { 
		
		EMLogger.logMethodEntry();
		// Only submenus are handled; plain items were already copied by the caller.
		if(mainMenu.getClass() == EMMenu.class) {
			int counter = ((EMMenu)mainMenu).getItemCount();
			// Copies by position, so it expects the hidden menu to list the same items in the same
			// order, which holds while both were built by the same method and neither has lost
			// items.
			for(int w=0;w<counter; w++) {
				
				Component item = (((EMMenu)mainMenu).getItem(w));
				// When the hidden menu is named em570, this branch disables the whole bar menu
				// instead of copying the item; the copy a few lines down still runs for every
				// item.
				if(hiddenMenu.getName().equals("em570")) {
					mainMenu.setEnabled(false);
				}else {
					item.setEnabled(((EMMenu)hiddenMenu).getItem(w).isEnabled());
				}
				
				Component itemToSet = (((EMMenu)mainMenu).getItem(w));
				Component itemToGet = (((EMMenu)hiddenMenu).getItem(w));
				itemToSet.setEnabled(itemToGet.isEnabled());
				itemToSet.setVisible(itemToGet.isVisible());
				// Copying the name keeps later name-based lookups pairing the same two items.
				itemToSet.setName((itemToGet.getName()));
			 }
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets the menu enable disable as per the 
	 * initially enabled menu table
	 * 
	 * @param menuId menu to set
	 * @param menuState true to enable the menu
	 */
	public void setMenuEnable(MenuItemIdTSC menuId,boolean menuState) throws EMException {
	    
		// A null id throws. An id absent from the table changes nothing here, yet the bar sync and
		// snapshot re-disable below still run.
		if(null == menuId) {
		    
		    EMLogger.logError("NULL VALUE RECVD FOR PARAM");
		    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		
		JComponent comp = (JComponent)myEnabledMenuTable.get(menuId);
		
		if(null != comp) {
			boolean isKey = myEnabledMenuTable.containsKey(menuId);
			// With menuState false the item is disabled; with true it is enabled directly, or
			// through the access-level check when the id is in disableMenuList.
			if(isKey && menuState) {
				EMSecurityConstants.UIComponentCode componentId = (EMSecurityConstants.UIComponentCode)disableMenuList.get(menuId);
				if(disableMenuList.containsKey(menuId)) {
			    	comp.setEnabled(myUALCHandler.getComponentState(componentId,true));
			    }else {
			    	comp.setEnabled(true);
			    }
			}else{
				comp.setEnabled(false);
			}
		}
		setMenuItemsStateInMainBar();
		/*
		 *  for SNAPSHOT_RESTORE , menu items are disabled from 
		 *  outside , and if the panel changes 
		 *  the state the menu is enabled.
		 */
		 setMenuItemDisableInSnapshot();
	}
	
	/**
	 * Returns true if the specified component is enabled 
	 * in the initial condition
	 * 
	 * @param compId
	 */
	public boolean isEnabledInitially(MenuItemIdTSC compId) {
	    
	    // True only for ids setComponentState recorded: the always-available items and those whose
	    // state was enable and not held back by snapshot rules. Later enable or disable calls do
	    // not change the answer.
	    boolean exists = myEnabledMenuTable.containsKey(compId);
	    return exists;
	}
	//--------------Common properties END------------
	public EMMenu getBTSSwMnu() {
		String label = null;
		// Each call builds a new menu and new items and reassigns the fields, so a call outside
		// getPlatyMenuBar changes which items the state methods act on.
		myJBTSSwMnu = EMMenu.getInstance();
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW);
		myJBTSSwMnu.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_MNEMONIC);		
		// charAt(0) needs a non-empty message; an empty one throws
		// StringIndexOutOfBoundsException. The same holds for every mnemonic taken from a message
		// in this class.
		myJBTSSwMnu.setMnemonic(label.charAt(0));
		myJBTSSwMnu.setBackground(Color.WHITE);
		myJBTSSwMnu.setFont(EpsilonTheme.getFontA());
		
		myJVersionsMnuItem = EMMenuItem.getInstance();
		// The name is NAME_PREFIX plus the id's string; the bar copy and the extender copy get the
		// same name, which is how they are paired.
		myJVersionsMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr() + MenuItemIdTSC.BTSSW_SW_VERSIONS.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_VER);
		myJVersionsMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_VER_MNEMONIC);
		myJVersionsMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_VER_MENU_TIP);
		myJVersionsMnuItem.setToolTipText(label);
		myJVersionsMnuItem.setFont(EpsilonTheme.getFontA());
		myJVersionsMnuItem.addActionListener(myEMUIControllerRef);
		
		myJUpdateMnuItem = EMMenuItem.getInstance();
		myJUpdateMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() 
				+ MenuItemIdTSC.BTSSW_SW_UPDATE.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_UPDATE);
		myJUpdateMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_UPDATE_MNEMONIC);
		myJUpdateMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_UPDATE_TIP);
		myJUpdateMnuItem.setToolTipText(label);
		myJUpdateMnuItem.setFont(EpsilonTheme.getFontA());
		myJUpdateMnuItem.addActionListener(myEMUIControllerRef);

		myJUseCurrentMnuItem = EMMenuItem.getInstance();
		myJUseCurrentMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() 
				+ MenuItemIdTSC.BTSSW_SW_USE_CURRENT.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_USE_CURRENT);
		myJUseCurrentMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_USE_CURRENT_MNEMONIC);
		myJUseCurrentMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_USE_CURRENT_TIP);
		myJUseCurrentMnuItem.setToolTipText(label);
		myJUseCurrentMnuItem.setFont(EpsilonTheme.getFontA());
		myJUseCurrentMnuItem.addActionListener(myEMUIControllerRef);
		
		
		myJMIVMnuItem = EMMenuItem.getInstance();
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MIV);
		myJMIVMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MIV_MNEMONIC);
		myJMIVMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MIV_TIP);
		myJMIVMnuItem.setToolTipText(label);
		myJMIVMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BTSSW_MIV.getMenuItemString());
		myJMIVMnuItem.setFont(EpsilonTheme.getFontA());
		myJMIVMnuItem.addActionListener(myEMUIControllerRef);
		
		// On-screen order: Use Current, separator, Versions, Update, separator, MIV.
		myJBTSSwMnu.add(myJUseCurrentMnuItem);
		myJBTSSwMnu.addSeparator();
		myJBTSSwMnu.add(myJVersionsMnuItem);
		myJBTSSwMnu.add(myJUpdateMnuItem);
		myJBTSSwMnu.addSeparator();
		myJBTSSwMnu.add(myJMIVMnuItem);
		// The bar menu and its extender copy both get this name, which adjustMenus, restoreMenus
		// and the count checks match.
		myJBTSSwMnu.setName("main_"+"myJBTSSwMnu");	
		return myJBTSSwMnu;
	}

	public EMNokiaBarPanel getNokiaBarPnl()
	{
		// Sizes the panel to 1015 by 65 pixels, ten pixels taller than the 55-pixel preferred
		// height of the menu bar built inside it.
		setLayout(new BorderLayout());
		setBackground(Color.WHITE);
		setBounds(0, 0, 1015, 65);
		setPreferredSize(new Dimension(1015, 65));
		myNokiaBarPanel = this;
		try {
			// invokeAndWait throws an Error when called on the event dispatch thread, so this
			// method must run on another thread; it blocks until the bar is built and added.
			SwingUtilities.invokeAndWait(new Runnable() {			
				@Override
				public void run() {
					myNokiaBarPanel.add(getPlatyMenuBar());
				}
			});
		}catch(InterruptedException e){ 
			// On interruption or a failure inside the Runnable the error is logged and the panel
			// is still returned, possibly without its menu bar.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return this;
	}

	public void displayEnabledAll(){
			    
		EMLogger.logMethodEntry();
		// Pairs the n-th element with the n-th key, which relies on keys() and elements() of an
		// unchanged Hashtable walking its entries in the same order.
		Enumeration enabledMenuKeys = myEnabledMenuTable.elements(); 
		Enumeration enabledMenuKeys1 = myEnabledMenuTable.keys();
		JComponent comp = null;
		EMSecurityConstants.UIComponentCode componentId = null;
		MenuItemIdTSC compId = null;
		while(enabledMenuKeys.hasMoreElements()){
			comp = (JComponent)enabledMenuKeys.nextElement();
			compId = (MenuItemIdTSC)enabledMenuKeys1.nextElement();
			componentId = (EMSecurityConstants.UIComponentCode)disableMenuList.get(compId);
			// Items listed in disableMenuList take their state from the UALC handler
			if(disableMenuList.containsKey(compId)){

			comp.setEnabled(myUALCHandler.getComponentState(componentId, true));

			}
			else{
			comp.setEnabled(true);
			}
		}
			setMenuItemsStateInMainBar();
			// After the bar sync, snapshot state switches the toolbar buttons in
			// disableComponentsListInSnapshot off.
			setComponentsStateInSnapshot();

		EMLogger.logMethodExit();
	}
	/**
	 * Builds the BTS control menu with clock, power, climate, RTC, Abis, tracing tool and VLAN
	 * separation items, all handled by the controller, then sets their default tooltips.
	 */
	private EMMenu getBTSControlMnu() {
		String label = null;
		
		myJBTSControlMnu = EMMenu.getInstance();
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_CONTROL);
		myJBTSControlMnu.setText(label);
		myJBTSControlMnu.setBackground(Color.WHITE);
		myJBTSControlMnu.setFont(EpsilonTheme.getFontA());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_CONTROL_MNEMONIC);		
		myJBTSControlMnu.setMnemonic(label.charAt(0));
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLOCK_CONTROL);
		myJClockMnuItem = EMMenuItem.getInstance(label);
		myJClockMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLOCK_CONTROL_MNEMONIC);
		myJClockMnuItem.setMnemonic(label.charAt(0));		
		myJClockMnuItem.setFont(EpsilonTheme.getFontA());
		myJClockMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_POWER_CONTROL);
		myJPowerMnuItem = EMMenuItem.getInstance(label);
		myJPowerMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.POWER_CONTROL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_POWER_CONTROL_MNEMONIC);
		myJPowerMnuItem.setMnemonic(label.charAt(0));
		myJPowerMnuItem.setFont(EpsilonTheme.getFontA());
		myJPowerMnuItem.addActionListener(myEMUIControllerRef);
		// When power control is unsupported the item is still added but hidden; setComponentState
		// may enable it, but nothing in the state code makes it visible again.
		if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_CONTROL)){
			myJPowerMnuItem.setVisible(false);
		}
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLIMATE_CONTROL);
		myJClimateMnuItem = EMMenuItem.getInstance(label);
		myJClimateMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLIMATE_CONTROL_MNEMONIC);
		myJClimateMnuItem.setMnemonic(label.charAt(0));
		myJClimateMnuItem.setFont(EpsilonTheme.getFontA());
		myJClimateMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RTC_CONFIGURATION);
		myJRtcConfigurationMnuItem = EMMenuItem.getInstance(label);
		myJRtcConfigurationMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RTC_CONFIGURATION_MNEMONIC);
		myJRtcConfigurationMnuItem.setMnemonic(label.charAt(0));
		myJRtcConfigurationMnuItem.setFont(EpsilonTheme.getFontA());
		myJRtcConfigurationMnuItem.addActionListener(myEMUIControllerRef);
		// Disable / Enable ABIS menu items
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISABLE_ABIS);
		myJDisableAbisMnuItem = EMMenuItem.getInstance(label);
		myJDisableAbisMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISABLE_ABIS_MNEMONIC);
		myJDisableAbisMnuItem.setMnemonic(label.charAt(0));
		myJDisableAbisMnuItem.setFont(EpsilonTheme.getFontA());
		myJDisableAbisMnuItem.addActionListener(myEMUIControllerRef);

		
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ENABLE_ABIS);
		myJEnableAbisMnuItem = EMMenuItem.getInstance(label);
		myJEnableAbisMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ENABLE_ABIS_MNEMONIC);
		myJEnableAbisMnuItem.setMnemonic(label.charAt(0));
		myJEnableAbisMnuItem.setFont(EpsilonTheme.getFontA());
		myJEnableAbisMnuItem.addActionListener(myEMUIControllerRef);
		

		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_ENABLE);
		myJEnableVLANSepMnuItem = EMMenuItem.getInstance(label);
		myJEnableVLANSepMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.ENABLE_VLAN_SEPARATION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_ENABLE_MNEMONIC);
		myJEnableVLANSepMnuItem.setMnemonic(label.charAt(0));
		myJEnableVLANSepMnuItem.setFont(EpsilonTheme.getFontA());
		myJEnableVLANSepMnuItem.addActionListener(myEMUIControllerRef);
		
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_DISABLE);
		myJDisableVLANSepMnuItem = EMMenuItem.getInstance(label);
		myJDisableVLANSepMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.DISABLE_VLAN_SEPARATION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_DISABLE_MNEMONIC);
		myJDisableVLANSepMnuItem.setMnemonic(label.charAt(0));
		myJDisableVLANSepMnuItem.setFont(EpsilonTheme.getFontA());
		myJDisableVLANSepMnuItem.addActionListener(myEMUIControllerRef);
		
		// Menu item for Tracing tool
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_TRACING_TOOL);
		myJBTTMnuItem = EMMenuItem.getInstance(label);
		myJBTTMnuItem.setFont(EpsilonTheme.getFontA());
		myJBTTMnuItem.setMnemonic(label.charAt(0));
		myJBTTMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTT.getMenuItemString());
		myJBTTMnuItem.addActionListener(myEMUIControllerRef);
		
		myJBTSControlMnu.add(myJClockMnuItem);
		myJBTSControlMnu.add(myJPowerMnuItem);
		// The extra separator appears only in the RND version.
		if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
		{
			myJBTSControlMnu.addSeparator();
		}
		myJBTSControlMnu.add(myJClimateMnuItem);
		myJBTSControlMnu.add(myJRtcConfigurationMnuItem);
		myJBTSControlMnu.addSeparator();
		myJBTSControlMnu.add(myJRtcConfigurationMnuItem);
		myJBTSControlMnu.addSeparator();
		myJBTSControlMnu.add(myJDisableAbisMnuItem);	
		myJBTSControlMnu.add(myJEnableAbisMnuItem);
		
		myJBTSControlMnu.setName("main_"+"myJBTSControlMnu");
		myJBTSControlMnu.addSeparator();
		// Adding Menu item for Tracing tool
		myJBTSControlMnu.add(myJBTTMnuItem);
		
		myJBTSControlMnu.addSeparator();
		myJBTSControlMnu.add(myJEnableVLANSepMnuItem);

		myJBTSControlMnu.add(myJDisableVLANSepMnuItem);
		// Called for its side effect of setting tooltips; the returned list is dropped.
		getBTSControlMenuItemsDefaultTooltipText();
		return myJBTSControlMnu;
	}

    /**
     * Builds the File menu with Connect, Disconnect, the BTS password and modify-password
     * submenus, Save, Print, Preferences and Exit. All items are created first and configured
     * afterwards, and the method ends by setting tooltips and applying the snapshot disables.
     */
    private EMMenu getFileMnu() {
        String label = null;

          myJFileMnu = EMMenu.getInstance();
          
          myJConnectMnuItem = EMMenuItem.getInstance();
          
          myJDisconnectMnuItem = EMMenuItem.getInstance();
          
          myJBTSPasswordMnu = EMMenu.getInstance();
          
          myJSetBTSPasswordMnuItem = EMMenuItem.getInstance();
          
          myJModifyBTSPasswordMnuItem = EMMenuItem.getInstance();
          
          myJRemoveBTSPasswordMnuItem = EMMenuItem.getInstance();
          
          myJModifyPasswordMnu = EMMenu.getInstance();
          myJModifyBTSPswdMnuItem = EMMenuItem.getInstance();
          myJModifyServiceAccountPswdMnuItem = EMMenuItem.getInstance();
          
          myJPrefMnu = EMMenu.getInstance();
          myJPrintMnu = EMMenu.getInstance();
          myJSaveMnu = EMMenu.getInstance();
          
          myJLogMnuItem = EMMenuItem.getInstance();
          myJRndMnuItem = EMMenuItem.getInstance();
          myJTimerMnuItem = EMMenuItem.getInstance();
          myJExtConMnuItem = EMMenuItem.getInstance();
          myJSaveEventsMnuItem = EMMenuItem.getInstance();
          myJSaveAlarmsMnuItem = EMMenuItem.getInstance();
          
          mySnapshotsMnuItem = EMMenuItem.getInstance();
          
          myJPrintEventsMnuItem = EMMenuItem.getInstance();
          myJPrintAlarmsMnuItem = EMMenuItem.getInstance();
          myJExitMnuItem = EMMenuItem.getInstance();
        
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_FILE);
          myJFileMnu.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_FILE_MNEMONIC);
          myJFileMnu.setMnemonic(label.charAt(0));
          myJFileMnu.setBackground(Color.white);
          myJFileMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          myJFileMnu.setFont(EpsilonTheme.getFontA());
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_CONNECT);
          myJConnectMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_CONNECT_MNEMONIC);
          myJConnectMnuItem.setMnemonic(label.charAt(0));
          myJConnectMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.CONNECTION_CONNECT
                  .getMenuItemString());
          myJConnectMnuItem.setIcon(new EMImageIcon(ImagesPath.CONNECTENABLED20_IMG));
          myJConnectMnuItem.setDisabledIcon(new EMImageIcon(ImagesPath.CONNECT_DISABLED20_IMG));
          myJConnectMnuItem.setFont(EpsilonTheme.getFontA());
          // Connect is the one File item whose listener comes from the listener provider rather
          // than the controller, so myListenerInterface must be set.
          myJConnectMnuItem.addActionListener(myListenerInterface.getConnectMenuItemListener());
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_DISCONNECT);
          myJDisconnectMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_DISCONNECT_MENU_TIP);
          // The mnemonic is the first character of the disconnect tooltip message, not of a
          // separate mnemonic message.
          myJDisconnectMnuItem.setMnemonic(label.charAt(0));
          myJDisconnectMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.CONNECTION_DISCONNECT
                  .getMenuItemString());
          myJDisconnectMnuItem.setIcon(new EMImageIcon(ImagesPath.DISCONNECT_BASIC20_IMG));
          myJDisconnectMnuItem.setDisabledIcon(new EMImageIcon(ImagesPath.DISCONNECT_DISABLED20_IMG));
          myJDisconnectMnuItem.setFont(EpsilonTheme.getFontA());
          myJDisconnectMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJBTSPasswordMnu.setFont(EpsilonTheme.getFontA());
          myJBTSPasswordMnu.setBackground(Color.WHITE);
          myJBTSPasswordMnu.setText(label);
          // Text and mnemonic both come from the title message, so the mnemonic is its first
          // character.
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJBTSPasswordMnu.setMnemonic(label.charAt(0));
          myJBTSPasswordMnu.setName("main_myJBTSPasswordMnu");
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_SET);
          myJSetBTSPasswordMnuItem.setText(label);
          myJSetBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          // The mnemonic is the first character of the two messages joined, which equals the first
          // character of the set message unless that message is empty; then the title's first
          // character is used.
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_SET)
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJSetBTSPasswordMnuItem.setMnemonic(label.charAt(0));
          myJSetBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          myJSetBTSPasswordMnuItem.addActionListener(myEMUIControllerRef);
          myJSetBTSPasswordMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_SET
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY);
          myJModifyBTSPasswordMnuItem.setText(label);
          myJModifyBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY)
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJModifyBTSPasswordMnuItem.setMnemonic(label.charAt(0));
          myJModifyBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          myJModifyBTSPasswordMnuItem.addActionListener(myEMUIControllerRef);
          myJModifyBTSPasswordMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_MODIFY
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_REMOVE);
          myJRemoveBTSPasswordMnuItem.setText(label);
          myJRemoveBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_REMOVE)
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJRemoveBTSPasswordMnuItem.setMnemonic(label.charAt(0));
          myJRemoveBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          myJRemoveBTSPasswordMnuItem.addActionListener(myEMUIControllerRef);
          myJRemoveBTSPasswordMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_REMOVE
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.MODIFY_PASSWORD_TITLE);
          myJModifyPasswordMnu.setFont(EpsilonTheme.getFontA());
          myJModifyPasswordMnu.setBackground(Color.WHITE);
          myJModifyPasswordMnu.setText(label);
          myJModifyPasswordMnu.setMnemonic(label.charAt(0));
          myJModifyPasswordMnu.setName("main_myJModifyPasswordMnu");
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_MODIFY_PSWD_TITLE);
          myJModifyBTSPswdMnuItem.setText(label);
          myJModifyBTSPswdMnuItem.setFont(EpsilonTheme.getFontA());
          // label already holds the item text here, so the joined string again yields the text's
          // first character unless the text is empty.
          label = label 
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.MODIFY_PASSWORD_TITLE);
          myJModifyBTSPswdMnuItem.setMnemonic(label.charAt(0));
          myJModifyBTSPswdMnuItem.setFont(EpsilonTheme.getFontA());
          myJModifyBTSPswdMnuItem.addActionListener(myEMUIControllerRef);
          myJModifyBTSPswdMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_MODIFY
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE);
          myJModifyServiceAccountPswdMnuItem.setText(label);
          myJModifyServiceAccountPswdMnuItem.setFont(EpsilonTheme.getFontA());
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE)
              + myEMNokiaBarBuilder.getMessage(ResourceBundleType.MODIFY_PASSWORD_TITLE);
            myJModifyServiceAccountPswdMnuItem.setMnemonic(label.charAt(0));
            myJModifyServiceAccountPswdMnuItem.setFont(EpsilonTheme.getFontA());
            myJModifyServiceAccountPswdMnuItem.addActionListener(myEMUIControllerRef);
          myJModifyServiceAccountPswdMnuItem
                .setName(EMDefaultConstants.NAME_PREFIX
                    .getEMDefaultConstantsValStr()
                    + MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY
                        .getMenuItemString());

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_SAVE);
          myJSaveMnu.setFont(EpsilonTheme.getFontA());
          myJSaveMnu.setBackground(Color.WHITE);
          myJSaveMnu.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_SAVE);
          // Index 5 is both the mnemonic character and the underlined position, so the Save
          // message must be at least six characters long.
          myJSaveMnu.setMnemonic(label.charAt(5));
          myJSaveMnu.setDisplayedMnemonicIndex(5);
          myJSaveMnu.setName("main_myJSaveMnu");
          
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_PRINT);
            myJPrintMnu.setText(label);
            label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_PRINT_MNEMONIC);
            myJPrintMnu.setMnemonic(label.charAt(0));
            myJPrintMnu.setFont(EpsilonTheme.getFontA());
            myJPrintMnu.setBackground(Color.WHITE);
            myJPrintMnu.setName("main_myJPrintMnu");
        
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PREFERENCES);
          myJPrefMnu.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PREFERENCES_MNEMONIC);
          myJPrefMnu.setMnemonic(label.charAt(0));
          myJPrefMnu.setFont(EpsilonTheme.getFontA());
          myJPrefMnu.setBackground(Color.WHITE);
          myJPrefMnu.setName("main_myJpreferenceMnu");

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_LOG);
          myJLogMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_LOG_MNEMONIC);
          myJLogMnuItem.setMnemonic(label.charAt(0));
          myJLogMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.LOG
                  .getMenuItemString());
          myJLogMnuItem.setFont(EpsilonTheme.getFontA());
          myJLogMnuItem.addActionListener(myEMUIControllerRef);
          
          // The RND item gets text, name and listener only in the RND version; otherwise it is
          // created but left blank and never added to a menu.
          if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
              label = myEMNokiaBarBuilder
              .getMessage(ResourceBundleType.EMUI_RND);
              myJRndMnuItem.setText(label);
              label = myEMNokiaBarBuilder
              .getMessage(ResourceBundleType.EMUI_RND_MNEMONIC);
              myJRndMnuItem.setMnemonic(label.charAt(0));
              myJRndMnuItem
              .setName(EMDefaultConstants.NAME_PREFIX
                  .getEMDefaultConstantsValStr()
                  + MenuItemIdTSC.RND
                      .getMenuItemString());
              myJRndMnuItem.setFont(EpsilonTheme.getFontA());
              myJRndMnuItem.addActionListener(myEMUIControllerRef);
          }
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_TIMER);
          myJTimerMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_TIMER_MNEMONIC);
          myJTimerMnuItem.setMnemonic(label.charAt(0));
          myJTimerMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.TIMER
                  .getMenuItemString());
          myJTimerMnuItem.setFont(EpsilonTheme.getFontA());
          myJTimerMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EXT_CON_TITLE);
          myJExtConMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_EXT_CON_MNEMONIC);
          myJExtConMnuItem.setMnemonic(label.charAt(0));
          myJExtConMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.EXT
                  .getMenuItemString());
          myJExtConMnuItem.setFont(EpsilonTheme.getFontA());
          myJExtConMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_EVENTS);
          myJSaveEventsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_EVENTS_MNEMONIC);
          myJSaveEventsMnuItem.setMnemonic(label.charAt(0));
          myJSaveEventsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.SAVE_EVENT
                  .getMenuItemString());
          myJSaveEventsMnuItem.setFont(EpsilonTheme.getFontA());
          myJSaveEventsMnuItem.addActionListener(myEMUIControllerRef);

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_ALARMS);
          myJSaveAlarmsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_ALARMS_MNEMONIC);
          myJSaveAlarmsMnuItem.setMnemonic(label.charAt(0));
          myJSaveAlarmsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.SAVE_ALARM
                  .getMenuItemString());
          myJSaveAlarmsMnuItem.setFont(EpsilonTheme.getFontA());
          myJSaveAlarmsMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_SNAPSHOTS);
          mySnapshotsMnuItem.setText(label);
          mySnapshotsMnuItem.setFont(EpsilonTheme.getFontA());
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_SNAPSHOTS_MNEMONIC);
          mySnapshotsMnuItem.setMnemonic(label.charAt(0));
          mySnapshotsMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.SNAPSHOTS
                    .getMenuItemString());
          mySnapshotsMnuItem.setFont(EpsilonTheme.getFontA());
          mySnapshotsMnuItem.addActionListener(myEMUIControllerRef);

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_EVENTS);
          myJPrintEventsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PRINT_BTS_EVENTS_MNEMONIC);
          myJPrintEventsMnuItem.setMnemonic(label.charAt(0));
          myJPrintEventsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.PRINT_EVENT
                  .getMenuItemString());
          myJPrintEventsMnuItem.setFont(EpsilonTheme.getFontA());
          myJPrintEventsMnuItem.addActionListener(myEMUIControllerRef);

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_ALARMS);
          myJPrintAlarmsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PRINT_BTS_ALARMS_MNEMONIC);
          myJPrintAlarmsMnuItem.setMnemonic(label.charAt(0));
          myJPrintAlarmsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.PRINT_ALARM
                  .getMenuItemString());
          myJPrintAlarmsMnuItem.setFont(EpsilonTheme.getFontA());
          myJPrintAlarmsMnuItem.addActionListener(myEMUIControllerRef);
         
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_EXIT);
          myJExitMnuItem.setText(label);
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_EXIT_MNEMONIC);
          myJExitMnuItem.setMnemonic(label.charAt(0));
          myJExitMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.EXIT.getMenuItemString());
          myJExitMnuItem.setFont(EpsilonTheme.getFontA());
          myJExitMnuItem.addActionListener(myEMUIControllerRef);
         
          // Building the BTS password and modify password submenus
          myJBTSPasswordMnu.add(myJSetBTSPasswordMnuItem);
          myJBTSPasswordMnu.add(myJModifyBTSPasswordMnuItem);
          myJBTSPasswordMnu.add(myJRemoveBTSPasswordMnuItem);
          myJModifyPasswordMnu.add(myJModifyBTSPswdMnuItem);
          myJModifyPasswordMnu.add(myJModifyServiceAccountPswdMnuItem);
          
          // Building the submenu of Save Menu
          myJSaveMnu.add(myJSaveEventsMnuItem);
          myJSaveMnu.add(myJSaveAlarmsMnuItem);
          // Snapshots sits in the Save submenu; in snapshot state setDisableMenuItemsInFileMenu
          // turns it off and the snapshot id list keeps setState from turning it on.
          myJSaveMnu.add(mySnapshotsMnuItem);
          
          // Building the submenu of Print Menu
          myJPrintMnu.add(myJPrintEventsMnuItem);
          myJPrintMnu.add(myJPrintAlarmsMnuItem);
          
          // RND menu item is added only in RND version
          myJPrefMnu.add(myJLogMnuItem);
          
          if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) { 
              myJPrefMnu.add(myJRndMnuItem);
          }
          myJPrefMnu.add(myJTimerMnuItem);
          myJPrefMnu.add(myJExtConMnuItem);
          
          // Building the submenu of File Menu
          myJFileMnu.add(myJConnectMnuItem);
          myJFileMnu.add(myJDisconnectMnuItem);
          // The BTS password submenu sits right under Disconnect; enableModifyPasswordMenu later
          // shows either it or the modify-password submenu.
          myJFileMnu.add(myJBTSPasswordMnu);
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJModifyPasswordMnu);
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJSaveMnu);
          myJFileMnu.add(myJPrintMnu);
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJPrefMnu);
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJExitMnuItem);
          myJFileMnu.setName("main_myJFileMnu");
          // Sets tooltips on the items just built; the returned list is not used here.
          getFileMenuItemsDefaultTooltipText();
          // Must follow item creation because it disables the fields directly.
          setDisableMenuItemsInFileMenu();
        return myJFileMnu;
    }
   
   /**
    * In snapshot state, disables Disconnect, Snapshots, Timer and External connection, plus the
    * RND item in the RND version. Their ids are also in disableMenuItemListInSnapshot, so setState
    * will not enable them again.
    */
   private void setDisableMenuItemsInFileMenu() {
      if (myCurrState  == EMState.SNAPSHOT) {
         myJDisconnectMnuItem.setEnabled(false);
         mySnapshotsMnuItem.setEnabled(false);
         myJTimerMnuItem.setEnabled(false);
         myJExtConMnuItem.setEnabled(false);
         if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
             myJRndMnuItem.setEnabled(false);
         }
      }
   }
   
   /**
    * Method to return Commissioning Menu
    * @return EMMenu
    */
   private EMMenu getCommissioningMnu() {
       String label = null;
       // Builds the Commissioning menu: Wizard, a Report submenu, and Fetch SCF from BTS at the
       // bottom, each item handled by the controller.
       myJCommissioningMnu = EMMenu.getInstance();

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_COMMISSIONING);
       myJCommissioningMnu.setText(label);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_COMMISSIONING_MNEMONIC);
       myJCommissioningMnu.setMnemonic(label.charAt(0));
       myJCommissioningMnu.setBackground(Color.white);
       myJCommissioningMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       myJCommissioningMnu.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_WIZARD);
       myJWizardMnuItem = EMMenuItem.getInstance(label);
       myJWizardMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_WIZARD_MNEMONIC);
       myJWizardMnuItem.setMnemonic(label.charAt(0));
       myJWizardMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_WIZARD.getMenuItemString());
       myJWizardMnuItem.setFont(EpsilonTheme.getFontA());
       myJWizardMnuItem.addActionListener(myEMUIControllerRef);
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_REPORT);
       myJReportMnu = EMMenu.getInstance();
       myJReportMnu.setFont(EpsilonTheme.getFontA());
       myJReportMnu.setBackground(Color.WHITE);
       myJReportMnu.setText(label);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_REPORT_MNEMONIC);
       myJReportMnu.setMnemonic(label.charAt(0));
       myJReportMnu.setName("main_myJReportMnu");

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_FROM_BTS);
       myJFetchFromBTSMnuItem =  EMMenuItem.getInstance(label);
       myJFetchFromBTSMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_FROM_BTS_MNEMONIC);
       myJFetchFromBTSMnuItem.setMnemonic(label.charAt(0));
       myJFetchFromBTSMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_FETCH_FROM_BTS.getMenuItemString());
       myJFetchFromBTSMnuItem.setFont(EpsilonTheme.getFontA());
       myJFetchFromBTSMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_OPEN_FROM_DISK);
       myJOpenFromDiskMnuItem =  EMMenuItem.getInstance(label);
       myJOpenFromDiskMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_OPEN_FROM_DISK_MNEMONIC);
       myJOpenFromDiskMnuItem.setMnemonic(label.charAt(0));
       myJOpenFromDiskMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_OPEN_FROM_DISK.getMenuItemString());
       myJOpenFromDiskMnuItem.setFont(EpsilonTheme.getFontA());
       myJOpenFromDiskMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD);
       myJBatchUploadMnuItem =  EMMenuItem.getInstance(label);
       myJBatchUploadMnuItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD_MNEMONIC);
       myJBatchUploadMnuItem.setMnemonic(label.charAt(0));
       myJBatchUploadMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BATCH_UPLOAD_VIEW.getMenuItemString());
       myJBatchUploadMnuItem.setFont(EpsilonTheme.getFontA());
       myJBatchUploadMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_SCF_FROM_BTS);
       myJFetchScfFromBTSMnuItem =  EMMenuItem.getInstance(label);
       myJFetchScfFromBTSMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_SCF_FROM_BTS_MNEMONIC);
       myJFetchScfFromBTSMnuItem.setMnemonic(label.charAt(0));
       myJFetchScfFromBTSMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS.getMenuItemString());
       myJFetchScfFromBTSMnuItem.setFont(EpsilonTheme.getFontA());
       myJFetchScfFromBTSMnuItem.addActionListener(myEMUIControllerRef);
       
       // Report submenu order: Fetch from BTS, Open from disk, Batch upload.
       myJReportMnu.add(myJFetchFromBTSMnuItem);
       myJReportMnu.add(myJOpenFromDiskMnuItem);
       myJReportMnu.add(myJBatchUploadMnuItem);
       
       myJCommissioningMnu.add(myJWizardMnuItem);
       myJCommissioningMnu.addSeparator();
       
       myJCommissioningMnu.add(myJReportMnu);
       myJCommissioningMnu.addSeparator();
       myJCommissioningMnu.add(myJFetchScfFromBTSMnuItem);
       myJCommissioningMnu.setName("main_myJCommissioningMnu");
       // Sets default tooltips on the items just built; the returned list is dropped.
       getCommissioningMenuItemsDefaultTooltipText();
       return myJCommissioningMnu;
   }

   /**
    * Method to return Supervision Menu
    * @return EMMenu
    */
   private EMMenu getSupervisionMnu() {
       String label = null;
       // Builds the Supervision menu. The VSWR and BTS performance items are always built but
       // added only when their features are supported, and propertyChange revisits both on MIV
       // events.
       myJSupervisionMnu = EMMenu.getInstance();
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SPERVISION);
       myJSupervisionMnu.setText(label);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SPERVISION_MNEMONIC);
       myJSupervisionMnu.setMnemonic(label.charAt(0));
       myJSupervisionMnu.setBackground(Color.white);
       myJSupervisionMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       myJSupervisionMnu.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RAW_ALARMS);
       myJRawAlarmsMnuItem = EMMenuItem.getInstance(label);
       myJRawAlarmsMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RAW_ALARMS_MNEMONIC);
       myJRawAlarmsMnuItem.setMnemonic(label.charAt(0));
       myJRawAlarmsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.RAW_ALARMS.getMenuItemString());
       myJRawAlarmsMnuItem.setFont(EpsilonTheme.getFontA());
       myJRawAlarmsMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DIAG_REPORT);
       myJDiagReportMnuItem = EMMenuItem.getInstance(label);
       myJDiagReportMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DIAG_REPORT_MNEMONIC);
       myJDiagReportMnuItem.setMnemonic(label.charAt(0));
       myJDiagReportMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.DIAG_REPORT.getMenuItemString());
       myJDiagReportMnuItem.setFont(EpsilonTheme.getFontA());
       myJDiagReportMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_Q1_DEVICE);
       myJQ1DeviceMnuItem = EMMenuItem.getInstance(label);
       myJQ1DeviceMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_Q1_DEVICE_MNEMONIC);
       myJQ1DeviceMnuItem.setMnemonic(label.charAt(0));
       myJQ1DeviceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.Q1_DEVICE.getMenuItemString());
       myJQ1DeviceMnuItem.setFont(EpsilonTheme.getFontA());
       myJQ1DeviceMnuItem.addActionListener(myEMUIControllerRef);
       // Q1 device is added before the other items are built, so it heads the menu, followed by a
       // separator in the RND version.
       myJSupervisionMnu.add(myJQ1DeviceMnuItem);
       if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
           myJSupervisionMnu.addSeparator();

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SIR_MENU);
       mySIRMnuItem = EMMenuItem.getInstance(label);
       mySIRMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SIR_MENU_MNEMONIC);
       mySIRMnuItem.setMnemonic(label.charAt(0));
       mySIRMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.SITE_INFO_REPORT.getMenuItemString());
       mySIRMnuItem.setFont(EpsilonTheme.getFontA());
       mySIRMnuItem.addActionListener(myEMUIControllerRef);
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RSSI_COMP_VALUE_MENU);
       myJRSSICompValueItem = EMMenuItem.getInstance(label);
       myJRSSICompValueItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RSSI_MENU_MNEMONIC);
       myJRSSICompValueItem.setMnemonic(label.charAt(0));
       myJRSSICompValueItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.RSSI_COMPARISION_VALUES.getMenuItemString());
       myJRSSICompValueItem.setFont(EpsilonTheme.getFontA());
       myJRSSICompValueItem.addActionListener(myEMUIControllerRef);
       

       myJRSSICompValueItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.VSWR_VALUE);
       myVSWRMnuItem = EMMenuItem.getInstance(label);
       
       myVSWRMnuItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VSWR_VALUES_MNEMONIC);
       myVSWRMnuItem.setMnemonic(label.charAt(0));
       myVSWRMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.VSWR_VALUES.getMenuItemString());
       myVSWRMnuItem.setFont(EpsilonTheme.getFontA());
       myVSWRMnuItem.addActionListener(myEMUIControllerRef);
       
       myVSWRMnuItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EVENT_UI);
       myJEventMnuItem = EMMenuItem.getInstance(label);
       myJEventMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EVENTS);
       myJEventMnuItem.setMnemonic(label.charAt(1));// second character of the label is the mnemonic
       myJEventMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.EVENT_UI.getMenuItemString());
       myJEventMnuItem.setFont(EpsilonTheme.getFontA());
       myJEventMnuItem.addActionListener(myEMUIControllerRef);
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE);
       myJBtsPerformanceMnuItem = EMMenuItem.getInstance(label);
       myJBtsPerformanceMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE_MNEMONIC);
       myJBtsPerformanceMnuItem.setMnemonic(label.charAt(0));
       myJBtsPerformanceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BTS_PERFORMANCE.getMenuItemString());
       myJBtsPerformanceMnuItem.setFont(EpsilonTheme.getFontA());
       myJBtsPerformanceMnuItem.addActionListener(myEMUIControllerRef);
       
       myJSupervisionMnu.add(myJRawAlarmsMnuItem);
       myJSupervisionMnu.add(myJDiagReportMnuItem);
       myJSupervisionMnu.add(mySIRMnuItem);
      
       myJSupervisionMnu.add(myJRSSICompValueItem);
       
       // Feature support is read once at build time; later changes go through setVSWRMenuItem.
       if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
       	myJSupervisionMnu.add(myVSWRMnuItem);
       }
       myJSupervisionMnu.add(myJEventMnuItem);
       if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)) {
       	// The BTS performance item joins only when supported; setBtsPerformanceMenuItem can add or
       	// hide it later.
       	myJSupervisionMnu.add(myJBtsPerformanceMnuItem);
       }

       myJSupervisionMnu.setName("main_myJSupervisionMnu");
       // Sets tooltips on all items, including the two that may not have been added.
       getSupervisionMenuItemsDefaultTooltipText();
       return myJSupervisionMnu;
   }
   
   /**
    * Method to set Bts performance Menu Item
    */
   private void setBtsPerformanceMenuItem() {
   	// When the feature is supported the item is added again; Swing removes a component from its
   	// current parent before adding it, so this moves the item to the end of the menu rather than
   	// adding a second one, and makes it visible.
   	if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)) {
   		// myJSupervisionMnu and this item are the extender copies once the bar is built; the bar's
   		// Supervision menu follows only through a later name-based sync, and only if it holds a
   		// matching item.
   		myJSupervisionMnu.add(myJBtsPerformanceMnuItem);
   		myJBtsPerformanceMnuItem.setVisible(true);
   	}
	else {
		// Otherwise the item is found by its displayed text, not its name, and hidden; the loop
		// stops at the first match.
		Component[] menuComponents = myJSupervisionMnu.getMenuComponents();
		for (Component component : menuComponents) {
			if (component instanceof EMMenuItem) {
				EMMenuItem emMenuItem = (EMMenuItem) component;
				String text = emMenuItem.getText();

				if (myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE).equals(text)) {
					emMenuItem.setVisible(false);
					myJSupervisionMnu.repaint();
					myJSupervisionMnu.revalidate();
					return;
				}
				// Runs for each menu item met before the match, repainting the menu and its parent
				// each time; if no item matches, nothing is hidden.
				myJSupervisionMnu.repaint();
				myJSupervisionMnu.getParent().repaint();
				myJSupervisionMnu.revalidate();
			}
		}
	}
}
   
   /**
    * Method to set VSWR Menu Item
    */
   private void setVSWRMenuItem() {
   	// Same steps as setBtsPerformanceMenuItem, for the VSWR item matched by the VSWR_VALUE message
   	// text.
   	if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
   		myJSupervisionMnu.add(myVSWRMnuItem);
   		myVSWRMnuItem.setVisible(true);
   	}
   	else {
   		Component[] menuComponents = myJSupervisionMnu.getMenuComponents();
   		for (Component component : menuComponents) {
   			if (component instanceof EMMenuItem) {
   				EMMenuItem emMenuItem = (EMMenuItem) component;
   				String text = emMenuItem.getText();

   				if (myEMNokiaBarBuilder.getMessage(ResourceBundleType.VSWR_VALUE).equals(text)) {
   					emMenuItem.setVisible(false);
   					myJSupervisionMnu.repaint();
   					myJSupervisionMnu.revalidate();
   					return;
   				}
   				myJSupervisionMnu.repaint();
   				myJSupervisionMnu.getParent().repaint();
   				myJSupervisionMnu.revalidate();
   			}
   		}
   	}
   }

    /**
     * Builds the Transmission menu with Node level operations at the top and two submenus, generic
     * settings and network specific settings, filled by the two add methods. A few items exist
     * only with a feature or are hidden or left out for a BTS type, and the tooltip method applies
     * the same checks.
     */
    private EMMenu getTransmissionMnu()
    {
        String label = null;

        /* add generic settings, network specific settings to the myJTransmissionMnu menu */

        myJTransmissionMnu = EMMenu.getInstance();
        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRANSMISSION);
        myJTransmissionMnu.setText(label);
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRANSMISSION_MNEMONIC);
        myJTransmissionMnu.setMnemonic(label.charAt(0));

        // initialize the GUI components of the myJTransmissionMnu menu

        myJTransmissionMnu.setBackground(Color.white);
        
        myJTransmissionMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        myJTransmissionMnu.setFont(EpsilonTheme.getFontA());

        // Line Interface Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LINE_INTERFACE_SETTINGS);
        myJLineInterfaceMnuItem = EMMenuItem.getInstance(label);
        myJLineInterfaceMnuItem.setFont(EpsilonTheme.getFontA());        
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LINE_INTERFACE_MNEMONIC);     
        myJLineInterfaceMnuItem.setMnemonic(label.charAt(0));
        
        myJLineInterfaceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LINE_INTERFACE_SETTINGS.getMenuItemString());
        myJLineInterfaceMnuItem.setFont(EpsilonTheme.getFontA());
        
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
        // The mnemonic is the first character of the item text.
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
        myGenericSettingsMnu.setText(label);  
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_GENERIC_SETTINGS);
        myGenericSettingsMnu.setMnemonic(label.charAt(0));
        // These submenu names are not in myMenuNames, so the layout code ignores them; their
        // enabled state comes from setComponentState under GENERIC_SETTINGS_ITEM and
        // NETWORK_SETTINGS_ITEM.
        myGenericSettingsMnu.setName("main_myTDMJGenericSettingsMnu");
        
        // Network Specific Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_NETWORK_SPECIFIC_SETTINGS);
        myNetworkSpecificSettingsMnu = EMMenu.getInstance();
        myNetworkSpecificSettingsMnu.setFont(EpsilonTheme.getFontA());
        myNetworkSpecificSettingsMnu.setBackground(Color.WHITE);
        myNetworkSpecificSettingsMnu.setText(label);
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_NETWORK_SPECIFIC_SETTINGS);
        myNetworkSpecificSettingsMnu.setMnemonic(label.charAt(0));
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
        
        // The mnemonic is the character at index 7 of the label, so that message needs at least
        // eight characters.
        myJFlexihubMnuItem.setMnemonic(label.charAt(7));
        myJFlexihubMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER.getMenuItemString());        
        myJFlexihubMnuItem.setFont(EpsilonTheme.getFontA());        
        myJFlexihubMnuItem.addActionListener(myEMUIControllerRef);
       
        // E1T1 MODE
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_E1T1_MODE_SELECTION_SETNG_MENU);
        myJPhysicalSettingsMnuItem = EMMenuItem.getInstance(label);
        myJPhysicalSettingsMnuItem.setFont(EpsilonTheme.getFontA());          
        // The mnemonic is the character at index 3, so the message needs at least four characters.
        myJPhysicalSettingsMnuItem.setMnemonic(label.charAt(3));
        myJPhysicalSettingsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.E1T1_INTERFACE_SETTINGS.getMenuItemString());
        myJPhysicalSettingsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJPhysicalSettingsMnuItem.addActionListener(myEMUIControllerRef);
        
        // Ethernet Interface Setting
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_INTERFACE_SETNG_MENU);
        myJEthernetInterfaceMnuItem = EMMenuItem.getInstance(label);
        myJEthernetInterfaceMnuItem.setFont(EpsilonTheme.getFontA());
        // The mnemonic is the character at index 14, so the message needs at least fifteen
        // characters.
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
        // The mnemonic is the character at index 9, so the message needs at least ten characters.
        myJCUPlaneSettingsMnuItem.setMnemonic(label.charAt(9));
        
        myJCUPlaneSettingsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.CU_PLANE_SETTINGS.getMenuItemString());        
        myJCUPlaneSettingsMnuItem.setFont(EpsilonTheme.getFontA());        
        myJCUPlaneSettingsMnuItem.addActionListener(myEMUIControllerRef);

        // Packet Abis Transport Settings
        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PACKETABISTRANSPORT_SETTINGS_MENU);
        myJPacketAbisTransportSettingsMnuItem = EMMenuItem.getInstance(label);
        myJPacketAbisTransportSettingsMnuItem.setFont(EpsilonTheme.getFontA());
        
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
        // A fixed k is used as the mnemonic for this item.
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
        // CMP's tooltip is set here at build time; it is not in
        // getTransmissionMenuItemsDefaultTooltipText's list, so setDefaultTooltipForAllMenuItems
        // does not copy it to the bar.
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
        // The mnemonic is the character at index 12, so the licensing message needs at least
        // thirteen characters.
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
        myJEOAMMnuItem.setMnemonic(label.charAt(0));
        
        myJEOAMMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.ETHERNET_OAM.getMenuItemString());
        
        myJEOAMMnuItem.addActionListener(myEMUIControllerRef);

        // hiding OAM from menu for GF
        if (BTSName.isGF()) {
            // The item stays in the generic settings submenu while hidden; setComponentState can
            // enable it but does not show it.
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
            // myJLMPMnuItem is created only here, so it stays null when the feature is
            // unsupported; every later use of it sits behind the same feature check.
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.LOCAL_MANAGEMENT_PORT);
            myJLMPMnuItem = EMMenuItem.getInstance(label);
            myJLMPMnuItem.setFont(EpsilonTheme.getFontA());
            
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


        // Must run after all items above exist, since both add methods read the item fields.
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

        // Sets tooltips on the items just built; the returned list is dropped.
        getTransmissionMenuItemsDefaultTooltipText();        
        
        // return the myJTransmissionMnu Menu
        return myJTransmissionMnu;
    }

    /**
     * @return EMMenu
     */
    private EMMenu getExtenderMnu() {
        // The extender menu belongs to the menu bar, so myPlatyMenuBar must already exist.
        myJExtenderMenu = myPlatyMenuBar.myJExtenderMenu;
        myJExtenderMenu.setName("main_myJExtenderMenu");

        // Each builder call reassigns the menu and item fields, so from here on the fields point
        // at these hidden copies; myEnabledMenuTable, filled after this, stores the copies as
        // well.
        myExtFileMnu = getFileMnu();
        // Each copy starts hidden; adjustMenus shows the copies whose bar menus do not fit.
        myExtFileMnu.setVisible(false);
        myExtCommMnu = getCommissioningMnu();
        myExtCommMnu.setVisible(false);
        myExtBTSWMnu = getBTSSwMnu();
        myExtBTSWMnu.setVisible(false);
        myExtHWMoMnu = getModulesMnu();
        myExtHWMoMnu.setVisible(false);
        myExtSupMnu = getSupervisionMnu();
        myExtSupMnu.setVisible(false);
        myExtTranMnu = getTransmissionMnu();
        myExtTranMnu.setVisible(false);
        myExtContrMnu = getBTSControlMnu();
        myExtContrMnu.setVisible(false);
        myExtTestMnu = getMyJTestMnu();
        myExtTestMnu.setVisible(false);
        myExtViewMnu = getViewMnu();
        myExtViewMnu.setVisible(false);
        myExtHelpMnu = getHelpMnu();
        myExtHelpMnu.setVisible(false);

        // The copies are added in bar order, but the layout code pairs them with bar menus by
        // name, not by position.
        myJExtenderMenu.add(myExtFileMnu);
        myJExtenderMenu.add(myExtCommMnu);
        myJExtenderMenu.add(myExtBTSWMnu);
        myJExtenderMenu.add(myExtHWMoMnu);
        myJExtenderMenu.add(myExtSupMnu);
        myJExtenderMenu.add(myExtTranMnu);
        myJExtenderMenu.add(myExtContrMnu);
        myJExtenderMenu.add(myExtTestMnu);
        myJExtenderMenu.add(myExtViewMnu);
        myJExtenderMenu.add(myExtHelpMnu);

        return myJExtenderMenu;

    }

    /**
     * adjusting menus
     */
    public void adjustMenus() {
        EMLogger.logMethodEntry();
        // Only exact EMMenu children are checked, and each name search stops at the first extender
        // entry with that name.
        int menuCount = myPlatyMenuBar.getComponentCount();
        for (int i = 0; i < menuCount; i++) {
            Component menu = myPlatyMenuBar.getComponent(i);
            if (menu.getClass() == EMMenu.class) {
                Rectangle r = new Rectangle(0, 0, 0, 0);
                // a menu with empty bounds did not fit in the bar, so show its copy in the extender menu
                if (menu.getBounds().equals(r)) {
                    String menuName = menu.getName();

                    for (int j = 0; j < myJExtenderMenu.getMenuComponentCount(); j++) {
                        Component extmenu = myJExtenderMenu.getMenuComponent(j);
                        // Extender entry names must be non-null, since equals is called on them.
                        if (extmenu.getName().equals(menuName)) {
                            extmenu.setVisible(true);

                            break;
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();

    }

    /**
     * show extender menu
     */
    public void showExtenderMenu() {
        EMLogger.logMethodEntry();
        // invisiblemenus counts the extender entries that are visible; the extender bar is shown
        // when at least one is. Example: two copies visible gives a count of 2, so the bar is
        // shown.
        int extmenus = myJExtenderMenu.getMenuComponentCount();
        int invisiblemenus = 0;
        for (int j = 0; j < extmenus; j++) {
            if (myJExtenderMenu.getMenuComponent(j).isVisible()) {
                invisiblemenus++;
            }
        }
        if (invisiblemenus > 0) {
            myPlatyMenuBar.myExtenderMenuBar.setVisible(true);
        } else {
            myPlatyMenuBar.myExtenderMenuBar.setVisible(false);
        }

        EMLogger.logMethodExit();

    }

    /**
     * resize or screen changes then extra menus needs to be restored in the root menubar
     *
     * @param size
     */
    public void restoreMenus(int size) {
        EMLogger.logMethodEntry();

        // Reverse of adjustMenus: for each bar menu with non-zero bounds, the extender copy with
        // the same name is hidden.
        int menuCount = myPlatyMenuBar.getComponentCount();
        for (int i = 0; i < menuCount; i++) {
            Component menu = myPlatyMenuBar.getComponent(i);
            if (menu.getClass() == EMMenu.class) {
                Rectangle r = new Rectangle(0, 0, 0, 0);
                if (!menu.getBounds().equals(r)) {
                    String menuName = menu.getName();

                    for (int j = 0; j < myJExtenderMenu.getMenuComponentCount(); j++) {
                        Component extmenu = myJExtenderMenu.getMenuComponent(j);
                        if (extmenu.getName().equals(menuName)) {
                            extmenu.setVisible(false);

                            break;
                        }
                    }

                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * hiding/showing menus in bar to be validated
     *
     */
    public void validateMenuCount() {
        EMLogger.logMethodEntry();

        // invisiblemenus counts visible extender entries and visiblemenus counts bar menus whose x
        // position is not zero; their sum is compared with the length of myMenuNames.
        int extmenus = myJExtenderMenu.getMenuComponentCount();
        int invisiblemenus = 0;
        for (int j = 0; j < extmenus; j++) {
            if (myJExtenderMenu.getMenuComponent(j).isVisible()) {
                invisiblemenus++;
            }
        }
        int menuCount = myPlatyMenuBar.getComponentCount();
        int visiblemenus = 0;
        for (int i = 0; i < menuCount; i++) {
            Component menu = myPlatyMenuBar.getComponent(i);
            // An x of zero is taken to mean the menu is not placed on the bar.
            if (menu.getClass() == EMMenu.class && menu.getX() != 0) {
                visiblemenus++;
            }

        }

        // menus shown in the bar plus those in the extender menu should match the known menu count
        if ((invisiblemenus + visiblemenus) < myMenuNames.length) {

            // Too few: showHiddenMenu shows the extender copy of each named menu missing from the
            // bar. Example: 5 bar menus and 2 shown copies give 7, and a lower sum than the array
            // length triggers this.
            showHiddenMenu();

        }
        if ((invisiblemenus + visiblemenus) > myMenuNames.length) {

            // Too many: hideExtraMenu hides extender copies whose bar menus are shown.
            hideExtraMenu();
        }

        EMLogger.logMethodExit();

    }

    /**
     * This method updates the tool tips of menu items. This method searches the menu item in the hashtable and if
     * found, then it fetches the tool tip text from the builder using the messagetype parameter. It then
     * sets this newly fetched tool tip text into the menu item's tool tip text.
     *
     * @param menuId
     * @param messageType
     * @throws EMException
     */
    public void updateToolTip(MenuItemIdTSC menuId, ResourceBundleType messageType) throws EMException {
        EMLogger.logMethodEntry();

        // A null id throws before anything changes.
        if (menuId == null) {
            EMLogger.logError("NULL VALUE RECVD FOR PARAM***");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        JComponent comp = (JComponent) this.myEnabledMenuTable.get(menuId);

        if (null != comp) {
            // The table entry is cast to EMMenuItem, so the id must map to a menu item. Only the
            // table item changes; the bar copy keeps its old tooltip until
            // setTooltipForPlatyMenuBarComponent runs for it.
            EMMenuItem menuItem = (EMMenuItem) comp;
            String toolTipText =
                    myEMNokiaBarBuilder.getMessage(messageType);
            menuItem.setToolTipText(toolTipText);
        } else {
            // An id not in the table is logged and nothing changes.
            EMLogger.logError("No menu item found with Menu ID: " + menuId.getMenuItemString());
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method updates the tool tips of menu items whose menu ids are passed as io parameter in the ArrayList.
     *
     * @param disabledMenuList
     * @param componentDisableReason
     * @throws EMException
     */
    public void updateToolTipForDisabledMenuItem(ArrayList disabledMenuList, ComponentDisableReasonEnum componentDisableReason)
            throws EMException {

        EMLogger.logMethodEntry();

        // The builder makes a new IntelligentTooltipText on every call.
        IntelligentTooltipText intelligentTooltipText = this.myEMNokiaBarBuilder.getIntelligentTooltipTextRef();

        // A null list throws; null ids inside it are skipped below.
        if (disabledMenuList == null) {
            EMLogger.logError("NULL VALUE RECVD FOR PARAM***");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        int size = disabledMenuList.size();

        for (int i = 0; i < size; i++) {
            MenuItemIdTSC menuId = (MenuItemIdTSC) disabledMenuList.get(i);
            if (null == menuId)
                continue;

            JComponent component = (JComponent) myEnabledMenuTable.get(menuId);
            if (component != null) {
                EMMenuItem extMenuItem = (EMMenuItem) component;

                String menuItemText = extMenuItem.getText();
                String toolTipText =
                        intelligentTooltipText.generateTooltipText(menuItemText, componentDisableReason);
                extMenuItem.setToolTipText(toolTipText);
                // Then the same text is copied to the bar item with the same name, which
                // updateToolTip does not do.
                setTooltipForPlatyMenuBarComponent(extMenuItem);
            }

        }

        EMLogger.logMethodExit();
    }

    /**
     * Helper method to update tooltip for menu item in platyPanel menubar
     *
     * @param menuItem
     */
    private void setTooltipForPlatyMenuBarComponent(EMMenuItem menuItem) {
        EMLogger.logMethodEntry();

        if (null != menuItem) {
            // Searches every exact EMMenu on the bar and copies the tooltip to each item whose
            // name matches; the break only ends the search in the current menu.
            int menuCount = myPlatyMenuBar.getComponentCount();
            for (int i = 0; i < menuCount; i++) {
                Component menu = myPlatyMenuBar.getComponent(i);
                if (menu.getClass() == EMMenu.class || menu.getClass() == JComponent.class) {
                    EMMenu jmenu = (EMMenu) menu;
                    int componentcount = jmenu.getItemCount();
                    for (int x = 0; x < componentcount; x++) {
                        Component component = jmenu.getItem(x);
                        if (null != component) {
                            JComponent jcomponent = (JComponent) component;
                            String name1 = jcomponent.getName();
                            String name2 = menuItem.getName();
                            if (name1 != null && name2 != null && name1.equals(name2)) {
                                jcomponent.setToolTipText(menuItem.getToolTipText());
                                break;
                            }
                        }
                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method sets the default tool tip texts for all the menu items and copies them to the matching items
     * in the menu bar.
     */
    public void setDefaultTooltipForAllMenuItems() {

        // Each getter resets the default tooltips on the field items and returns them, and
        // setTooltip copies them to the bar. The View and Help items are not covered.
        ArrayList arrayList = new ArrayList();

        // File Menu
        arrayList = getFileMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Commisioning menu
        arrayList = getCommissioningMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Modules Menu
        arrayList = getModulesMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Supervision Menu
        arrayList = getSupervisionMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Transmission Menu
        arrayList = getTransmissionMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // BTSControl Menu
        arrayList = getBTSControlMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Test Menu
        arrayList = getMyJTestMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

    }

    private void setTooltip(ArrayList menuList) {
        // Null entries are skipped.
        int size = menuList.size();
        for (int i = 0; i < size; i++) {
            EMMenuItem menuItem = (EMMenuItem) menuList.get(i);
            if (null != menuItem)
                setTooltipForPlatyMenuBarComponent(menuItem);
        }
    }

    /**
     * This method returns the ArrayList of file menu items.
     *
     * @return ArrayList
     */
    private ArrayList getFileMenuItemsDefaultTooltipText() {
        // Needs myEMUIControllerRef, which supplies the launching mode used for the Snapshots
        // tooltip.
        ArrayList arrayList = new ArrayList();
        String label = "";

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CONNECT_MENU_TIP);
        myJConnectMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISCONNECT_MENU_TIP);
        myJDisconnectMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_SET_MENU_TIP);
        myJSetBTSPasswordMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY_MENU_TIP);
        myJModifyBTSPasswordMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_REMOVE_MENU_TIP);
        myJRemoveBTSPasswordMnuItem.setToolTipText(label);


        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LOG_TIP);
        myJLogMnuItem.setToolTipText(label);

        if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION){
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RND_TIP);
            myJRndMnuItem.setToolTipText(label);
        }

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TIMER_TIP);
        myJTimerMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EXT_CON_TITLE_TIP);
        myJExtConMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_EVENTS_TIP);
        myJSaveEventsMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_ALARMS_TIP);
        myJSaveAlarmsMnuItem.setToolTipText(label);

        // The launching mode picks between two Snapshots tooltip messages.
        if (myEMUIControllerRef.getBTSParamInfoInterface().getLaunchingModeBTSType() == LaunchingModeBTSType.ME) {
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SNAPSHOTS_TIP);
            mySnapshotsMnuItem.setToolTipText(label);
        } else {
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SNAPSHOTS_TIP_EP);
            mySnapshotsMnuItem.setToolTipText(label);
        }

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PRINT_BTS_EVENTS_TIP);
        myJPrintEventsMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PRINT_BTS_ALARMS_TIP);
        myJPrintAlarmsMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXIT_TIP);
        myJExitMnuItem.setToolTipText(label);

        arrayList.add(myJConnectMnuItem);
        arrayList.add(myJDisconnectMnuItem);
        arrayList.add(myJSetBTSPasswordMnuItem);
        arrayList.add(myJModifyBTSPasswordMnuItem);
        arrayList.add(myJRemoveBTSPasswordMnuItem);
        arrayList.add(myJSaveEventsMnuItem);
        arrayList.add(myJPrintEventsMnuItem);
        arrayList.add(myJLogMnuItem);
        if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
            arrayList.add(myJRndMnuItem);
        arrayList.add(myJTimerMnuItem);
        arrayList.add(myJExtConMnuItem);
        arrayList.add(myJSaveAlarmsMnuItem);
        arrayList.add(myJPrintAlarmsMnuItem);
        arrayList.add(mySnapshotsMnuItem);
        arrayList.add(myJExitMnuItem);

        return arrayList;
    }

    /**
     * This method returns the ArrayList of commisioning menu items.
     *
     * @return ArrayList
     */
    private ArrayList getCommissioningMenuItemsDefaultTooltipText() {
        ArrayList arrayList = new ArrayList();
        String label = "";

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_WIZARD_TIP);
        myJWizardMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_FROM_BTS_TIP);
        myJFetchFromBTSMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_OPEN_FROM_DISK_TIP);
        myJOpenFromDiskMnuItem.setToolTipText(label);


        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_SCF_FROM_BTS_TIP);
        myJFetchScfFromBTSMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD_TIP);
        myJBatchUploadMnuItem.setToolTipText(label);

        arrayList.add(myJFetchFromBTSMnuItem);
        arrayList.add(myJOpenFromDiskMnuItem);
        arrayList.add(myJWizardMnuItem);
        arrayList.add(myJFetchScfFromBTSMnuItem);
        arrayList.add(myJBatchUploadMnuItem);

        return arrayList;
    }



	/**
	 * Sets the tooltip text for the Supervision menu items and returns them.
	 */
	private ArrayList getSupervisionMenuItemsDefaultTooltipText() {

		// Tooltips are set on the VSWR and BTS performance items even when they were not added to
		// the menu; setTooltip then finds no bar item with their names and changes nothing.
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

		arrayList.add(myJRawAlarmsMnuItem);
		arrayList.add(myJDiagReportMnuItem);
		arrayList.add(mySIRMnuItem);
		arrayList.add(myJRSSICompValueItem);
		arrayList.add(myVSWRMnuItem);

		arrayList.add(myJEventMnuItem);
		arrayList.add(myJBtsPerformanceMnuItem);

		return arrayList;

	}

	/**
	 * Sets the tooltip text for the Transmission menu items and returns them.
	 */
	private ArrayList getTransmissionMenuItemsDefaultTooltipText() {

		// The LMP tooltip and list entry are guarded by the feature check because the item is null
		// without the feature.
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

		arrayList.add(myJNodeLevelOpsMnuItem);
		arrayList.add(myJPropertiesMnuItem);		
		arrayList.add(myJPhysicalSettingsMnuItem);
		arrayList.add(myJSynchronizationMnuItem);
		arrayList.add(myJQIMngMnuItem);
		arrayList.add(myJCrossConnMnuItem);
		arrayList.add(myJLineInterfaceMnuItem);
		arrayList.add(myJTrafficAllocationMnuItem);
		arrayList.add(myJBSCAbisAllocationMnuItem);
		// The Abis protection item is left out for BTSName.isFC(), matching
		// addMenuItemsToNetworkSpecificSettingsMnu, which does not add it then.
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

		// Nine BTS control items get tooltips; the tracing tool item reuses its label message as
		// its tooltip.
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
		// The three modules items get their tooltips here and are returned for copying to the bar.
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
	
	private ArrayList getMyJTestMenuItemsDefaultTooltipText() {

		// Ten test items get their tooltips; the returned list covers the same ten.
		ArrayList arrayList = new ArrayList();
		String testMenuToolTipString = "";
		
		testMenuToolTipString = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXE_LOOP_TEST_TIP);
		myJSingleTestMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_TEST_TIP);
		myJTRXTestMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BIST_TIP);
		myJBistMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_TEST_PATT_TRANSMISSION_TIP);
		myJTestPattTransMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_TRX_CONT_TRANSMISSION_TIP);
		myJTrxContTransMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_BCCH_TRANSMISSION_TIP);
		myJBcchTransMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_TRAFFIC_TRACE_TIP);
		myJTrafficTraceMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_EAC_INPUT_MENU_TIP);
		myJEACInputMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_EAC_OUTPUT_MENU_TIP);
		myJEACOutputMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_CROSS_CONN_VAL_CHK_MENU_TIP);
		myJCrossConnChkMnuItem.setToolTipText(testMenuToolTipString);

		arrayList.add(myJTRXTestMnuItem);
		arrayList.add(myJSingleTestMnuItem);
		arrayList.add(myJBistMnuItem);
		arrayList.add(myJBcchTransMnuItem);
		arrayList.add(myJTrxContTransMnuItem);
		arrayList.add(myJEACInputMnuItem);
		arrayList.add(myJEACOutputMnuItem);
		arrayList.add(myJCrossConnChkMnuItem);
		arrayList.add(myJTestPattTransMnuItem);
		arrayList.add(myJTrafficTraceMnuItem);

		return arrayList;
	}
	// Shows the extender menu entry of each named menu that is not shown on the menu bar
	private void showHiddenMenu(){
		boolean bmenufound = false;
		EMLogger.logMethodEntry();
		
		int extmenus = 0;
		// For each expected name, a bar menu counts as found only when it is an exact EMMenu with
		// that name and a non-zero x position.
		for (int i = 0; i < myMenuNames.length; i++) {
			bmenufound = false;
			int menuCount = myPlatyMenuBar.getComponentCount();
			for (int z = 0; z < menuCount; z++) {
				if (myPlatyMenuBar.getComponent(z).getClass() == EMMenu.class)
					if(myPlatyMenuBar.getComponent(z).getName().equals(myMenuNames[i]))	{
						if(myPlatyMenuBar.getComponent(z).getX()!=0){
							bmenufound = true;
							break;
						}
					}
			} //for z
			extmenus = myJExtenderMenu.getMenuComponentCount();
			// When not found, the first extender entry with that name is made visible; entries
			// already visible stay so.
			if(bmenufound == false) {
				for (int k=0; k<extmenus; k++) {
					if(bmenufound == true)	break;
					if (myJExtenderMenu.getMenuComponent(k).getName().equals(myMenuNames[i])) {
						myJExtenderMenu.getMenuComponent(k).setVisible(true);
						bmenufound=true;
						break;
					}						
				}
			}
		}//For i
		
		EMLogger.logMethodExit();
		
	}
	
	private void hideExtraMenu() {
		EMLogger.logMethodEntry();
		int extmenus = 0;
		String name = null;
		// hide extender menu entries whose menus are already shown on the menu bar
		extmenus = myJExtenderMenu.getMenuComponentCount();
		int menuCount = myPlatyMenuBar.getComponentCount();
		// For each visible extender entry, the bar is searched for an exact EMMenu of the same
		// name; a non-zero x marks it as shown, and the entry is then hidden.
		for (int j=0; j<extmenus;j++) {
			if (myJExtenderMenu.getMenuComponent(j).isVisible()) {
				name = myJExtenderMenu.getMenuComponent(j).getName();
				for (int i = 0; i < menuCount; i++) {
					Component menu = myPlatyMenuBar.getComponent(i);
					if (menu.getClass() == EMMenu.class)
						if(menu.getName().equals(name)) {
							if(menu.getX()!=0){
								myJExtenderMenu.getMenuComponent(j).setVisible(false);
								break;
							}
						}						
				}
			}
		}
		EMLogger.logMethodExit();
		
	}
	/**
	 * Builds the hardware modules menu with HW versions, Ethernet cabling and BBBus properties
	 * items, all handled by the controller.
	 */
	private EMMenu getModulesMnu() {

		String message = null;

		myJHWModulesMnu = EMMenu.getInstance();
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_MODULE);
		myJHWModulesMnu.setText(message);
		myJHWModulesMnu.setFont(EpsilonTheme.getFontA());
		myJHWModulesMnu.setBackground(Color.white);
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_MODULE_MNEMONIC);
		myJHWModulesMnu.setMnemonic(message.charAt(0));

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_VER);
		myJHWVersionMnuItem = EMMenuItem.getInstance();
		myJHWVersionMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.HWMODULES_HW_VERSIONS.getMenuItemString());
		myJHWVersionMnuItem.setText(message);
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_VER_MNEMONIC);
		myJHWVersionMnuItem.setMnemonic(message.charAt(0));
		myJHWVersionMnuItem.setFont(EpsilonTheme.getFontA());
		myJHWVersionMnuItem.addActionListener(myEMUIControllerRef);

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_CABLE);
		myJEthernetMnuItem = EMMenuItem.getInstance();
		myJEthernetMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.HWMODULES_ETHERNET_CABLING.getMenuItemString());
		myJEthernetMnuItem.setText(message);
		message = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_ETHERNET_CABLE_MNEMONIC);
		myJEthernetMnuItem.setMnemonic(message.charAt(0));
		myJEthernetMnuItem.setFont(EpsilonTheme.getFontA());

		myJEthernetMnuItem.addActionListener(myEMUIControllerRef);

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BBBUS_MENUITEM);
		myJBBBusProperties = EMMenuItem.getInstance();
		myJBBBusProperties.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BBBus_Properties.getMenuItemString());
		myJBBBusProperties.setText(message);
		// BBBus properties takes its mnemonic from the Ethernet cabling mnemonic message, so both
		// items share a mnemonic character.
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_CABLE_MNEMONIC);
		myJBBBusProperties.setMnemonic(message.charAt(0));
		myJBBBusProperties.setFont(EpsilonTheme.getFontA());
		myJBBBusProperties.addActionListener(myEMUIControllerRef);
	
		myJHWModulesMnu.add(myJHWVersionMnuItem);
		myJHWModulesMnu.add(myJEthernetMnuItem);
		myJHWModulesMnu.add(myJBBBusProperties);
		myJHWModulesMnu.setName("main_myJHWModulesMnu");
		getModulesMenuItemsDefaultTooltipText();

		return myJHWModulesMnu;
	}

	/**
	 * Puts the transmission settings that do not depend on the network the BTS is connected to
	 * into the Generic Settings menu.
	 */
	private void addMenuItemsToGenericSettingsMenu() {
		// Order here is the on-screen order. Ring information goes last; in snapshot state it is
		// disabled for every PIU mode except PWE and PAoPSN.
		myGenericSettingsMnu.add(myJPropertiesMnuItem);
		myGenericSettingsMnu.add(myJSynchronizationMnuItem);
		myGenericSettingsMnu.add(myJLineInterfaceMnuItem);
		myGenericSettingsMnu.add(myJInterfaceLoopsMnuItem);
		myGenericSettingsMnu.add(myJQIMngMnuItem);
		myGenericSettingsMnu.add(myJCrossConnMnuItem);
		myGenericSettingsMnu.add(myJPerfMonitorMnuItem);
		myGenericSettingsMnu.add(myJFlexihubMnuItem);
		myGenericSettingsMnu.add(myJPhysicalSettingsMnuItem);
		myGenericSettingsMnu.add(myJEthernetInterfaceMnuItem);
		myGenericSettingsMnu.add(myJMPlaneSettingsMnuItem);
		myGenericSettingsMnu.add(myIPRoutingMenuItem);
		myGenericSettingsMnu.add(myCMPMnuItem);
		myGenericSettingsMnu.add(myJLicenceMnuItem);
		myGenericSettingsMnu.add(myJEOAMMnuItem);
		myGenericSettingsMnu.add(myJQoSMnuItem);
		// The local management port item exists only when the feature is supported.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOCAL_MANAGEMENT_PORT_FEATURE_SUPPORTED)) {
			myGenericSettingsMnu.add(myJLMPMnuItem);
		}
		myGenericSettingsMnu.add(myRingPortectionMnuItem);
		myGenericSettingsMnu.add(myRingInfoMnuItem);
	}

	/**
	 * Puts the Abis transport settings, which depend on the network the BTS is connected to, into
	 * the Network Specific Settings menu.
	 */
	private void addMenuItemsToNetworkSpecificSettingsMnu() {
		myNetworkSpecificSettingsMnu.add(myJTrafficAllocationMnuItem);
		myNetworkSpecificSettingsMnu.add(myJBSCAbisAllocationMnuItem);
		// Same BTSName.isFC() check as in the tooltip list, so the two stay consistent.
		if (!BTSName.isFC()) {
			myNetworkSpecificSettingsMnu.add(myJAbisProtectionMnuItem);
		}
		myNetworkSpecificSettingsMnu.add(myJPWETunnelMnuItem);
		myNetworkSpecificSettingsMnu.add(myJPseoduWireMnuItem);
		myNetworkSpecificSettingsMnu.add(myJARPRequestMnuItem);
		myNetworkSpecificSettingsMnu.add(myJEthernetMontrngMnuItem);
		myNetworkSpecificSettingsMnu.add(myJCUPlaneSettingsMnuItem);
		myNetworkSpecificSettingsMnu.add(myJPacketAbisTransportSettingsMnuItem);
		myNetworkSpecificSettingsMnu.add(myJProtocolSettingsMnuItem);
		myNetworkSpecificSettingsMnu.add(myJPASMnuItem);
		myNetworkSpecificSettingsMnu.add(PPPBundlingMnuItem);
		myNetworkSpecificSettingsMnu.add(PPPConfigMnuItem);
		myNetworkSpecificSettingsMnu.add(PPPBundlingProtectionMnuItem);
		myNetworkSpecificSettingsMnu.add(myLCPIPCPOptionStatusMenuItem);
		myNetworkSpecificSettingsMnu.add(myJSSEPlaneMnuItem);
	}

	/**
	 * Builds a View or Help menu item named after its menu id and handled by the EM UI controller.
	 */
	private EMMenuItem createMenuItem(ResourceBundleType theLabelKey, MenuItemIdTSC theMenuItemId) {
		// Unlike the other builders, it sets no mnemonic and no tooltip.
		EMMenuItem menuItem = EMMenuItem.getInstance(myEMNokiaBarBuilder.getMessage(theLabelKey));
		menuItem.setFont(EpsilonTheme.getFontA());
		menuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ theMenuItemId.getMenuItemString());
		menuItem.addActionListener(myEMUIControllerRef);
		return menuItem;
	}

	/**
	 * Builds the View menu: Restore Defaults and the Commissioning submenu with the Hide Inactive
	 * Nodes check box.
	 *
	 * @return EMMenu
	 */
	private EMMenu getViewMnu() {
		String label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VIEW);
		myJViewMnu = EMMenu.getInstance();
		myJViewMnu.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VIEW_MNEMONIC);
		myJViewMnu.setMnemonic(label.charAt(0));
		myJViewMnu.setFont(EpsilonTheme.getFontA());
		myJViewMnu.setBackground(Color.WHITE);

		myJRestoreDefaultsMnuItem = createMenuItem(ResourceBundleType.EMUI_RESTORE_DEFAULTS, MenuItemIdTSC.VIEW_RESTORE);

		// This submenu is not put into myEnabledMenuTable; only its check box is.
		myJCommissioningMnuItem = EMMenu.getInstance();
		myJCommissioningMnuItem.setText(myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_COMMISSIONING));
		myJCommissioningMnuItem.setFont(EpsilonTheme.getFontA());
		myJCommissioningMnuItem.setBackground(Color.WHITE);
		myJCommissioningMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.VIEW_COMMISSIONING.getMenuItemString());

		// The check box state follows the stored configuration; EMUIController listens for its
		// changes and saves them.
		EMCheckBoxMenuItem hideInactiveNodesMnuItem = EMCheckBoxMenuItem.getInstance();
		hideInactiveNodesMnuItem.setText(myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HIDE_INACTIVE_NODES));
		hideInactiveNodesMnuItem.setFont(EpsilonTheme.getFontA());
		hideInactiveNodesMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES.getMenuItemString());
		// Without a controller the check box starts unselected.
		if (myEMUIControllerRef != null) {
			hideInactiveNodesMnuItem.setSelected(myEMUIControllerRef.getHideInactiveNodesMenuItemToBeEnabled());
		}
		hideInactiveNodesMnuItem.addItemListener(myEMUIControllerRef);
		myJHideInactiveNodesMnuItem = hideInactiveNodesMnuItem;
		myJCommissioningMnuItem.add(myJHideInactiveNodesMnuItem);

		myJViewMnu.add(myJRestoreDefaultsMnuItem);
		myJViewMnu.add(myJCommissioningMnuItem);
		myJViewMnu.setName("main_myJViewMnu");
		return myJViewMnu;
	}

	/**
	 * Builds the Help menu: the general help, the help of each view and About.
	 *
	 * @return EMMenu
	 */
	private EMMenu getHelpMnu() {
		// The Help item, built by getHelpMnuItem with its own tooltip, comes first, then the view
		// helps and About.
		String label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP);
		myJHelpMnu = EMMenu.getInstance();
		myJHelpMnu.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP_MNEMONIC);
		myJHelpMnu.setMnemonic(label.charAt(0));
		myJHelpMnu.setFont(EpsilonTheme.getFontA());
		myJHelpMnu.setBackground(Color.WHITE);

		myJApplicationHelpMnuItem = createMenuItem(ResourceBundleType.EMUI_APPLICATION_HELP, MenuItemIdTSC.ApplicationHelp);
		myJBaseStationHelpMnuItem = createMenuItem(ResourceBundleType.EMUI_BASESTATION_VIEW_HELP, MenuItemIdTSC.BaseStationHelp);
		myJCommissioningHelpMnuItem = createMenuItem(ResourceBundleType.EMUI_COMMISSIONING_VIEW_HELP, MenuItemIdTSC.CommissioningViewHelp);
		myJTransmissionHelpMnuItem = createMenuItem(ResourceBundleType.EMUI_TRANSMISSION_VIEW_HELP, MenuItemIdTSC.TransmissionViewHelp);
		myJTestViewHelpMnuItem = createMenuItem(ResourceBundleType.EMUI_TEST_VIEW_HELP, MenuItemIdTSC.TestViewHelp);
		myJAlarmViewHelpMnuItem = createMenuItem(ResourceBundleType.EMUI_ALARM_VIEW_HELP, MenuItemIdTSC.AlarmViewHelp);
		myJAboutMnuItem = createMenuItem(ResourceBundleType.ABOUTUI_ABOUT, MenuItemIdTSC.HELP_ABOUT);

		myJHelpMnu.add(getHelpMnuItem());
		myJHelpMnu.add(myJApplicationHelpMnuItem);
		myJHelpMnu.add(myJBaseStationHelpMnuItem);
		myJHelpMnu.add(myJCommissioningHelpMnuItem);
		myJHelpMnu.add(myJTransmissionHelpMnuItem);
		myJHelpMnu.add(myJTestViewHelpMnuItem);
		myJHelpMnu.add(myJAlarmViewHelpMnuItem);
		myJHelpMnu.add(myJAboutMnuItem);
		myJHelpMnu.setName("main_myJHelpMnu");
		return myJHelpMnu;
	}

	private EMMenuItem getHelpMnuItem() {

		String message = null;

		// Shares the EMUI_HELP text and mnemonic message with the Help menu itself.
		myJHelpMnuItem = EMMenuItem.getInstance();
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP);
		myJHelpMnuItem.setText(message);

		myJHelpMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.HELP_HELP.getMenuItemString());

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP_MNEMONIC);
		myJHelpMnuItem.setMnemonic(message.charAt(0));
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP_MENU_TIP);
		myJHelpMnuItem.setToolTipText(message);

		myJHelpMnuItem.setFont(EpsilonTheme.getFontA());
		myJHelpMnuItem.addActionListener(myEMUIControllerRef);

		return myJHelpMnuItem;
	}

	/**
	 * Builds and returns the test menu with its menu items.
	 * 
	 * @return EMMenu
	 */
	private EMMenu getMyJTestMnu()
	{

		String label = null;
		myJTestMnu = EMMenu.getInstance();
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LOOP_TEST);

		myJTestMnu.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LOOP_TEST_MNEMONIC);
		myJTestMnu.setMnemonic(label.charAt(0));
		myJTestMnu.setFont(EpsilonTheme.getFontA());
		myJTestMnu.setBackground(Color.white);

		// This second setMnemonic replaces the one from the message, so the Test menu's mnemonic
		// is always T.
		myJTestMnu.setMnemonic(KeyEvent.VK_T);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXE_LOOP_TEST);
		myJSingleTestMnuItem = EMMenuItem.getInstance(label);
		myJSingleTestMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LOOPTEST_LOOP_TEST.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXE_LOOP_TEST_MNEMONIC);
		myJSingleTestMnuItem.setMnemonic(label.charAt(0));
		myJSingleTestMnuItem.setFont(EpsilonTheme.getFontA());
		myJSingleTestMnuItem.addActionListener(myEMUIControllerRef);


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_TEST);
		myJTRXTestMnuItem = EMMenuItem.getInstance(label);
		myJTRXTestMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_TRX_TEST.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_TEST_MNEMONIC);
		myJTRXTestMnuItem.setMnemonic(label.charAt(0));
		myJTRXTestMnuItem.setFont(EpsilonTheme.getFontA());
		myJTRXTestMnuItem.addActionListener(myEMUIControllerRef);


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BIST);
		myJBistMnuItem = EMMenuItem.getInstance(label);
		myJBistMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_BIST.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BIST_MNEMONIC);
		myJBistMnuItem.setMnemonic(label.charAt(0));
		myJBistMnuItem.setFont(EpsilonTheme.getFontA());
		myJBistMnuItem.addActionListener(myEMUIControllerRef);
		


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TEST_PATT_TRANSMISSION);
		myJTestPattTransMnuItem = EMMenuItem.getInstance(label);

		myJTestPattTransMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TEST_PATT_TRANSMISSION_MNEMONIC);
		myJTestPattTransMnuItem.setMnemonic(label.charAt(0));
		myJTestPattTransMnuItem.setFont(EpsilonTheme.getFontA());
		myJTestPattTransMnuItem.addActionListener(myEMUIControllerRef);
		
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_CONT_TRANSMISSION);
		myJTrxContTransMnuItem = EMMenuItem.getInstance(label);

		myJTrxContTransMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_CONT_TRANSMISSION_MNEMONIC);
		myJTrxContTransMnuItem.setMnemonic(label.charAt(0));
		myJTrxContTransMnuItem.setFont(EpsilonTheme.getFontA());
		myJTrxContTransMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BCCH_TRANSMISSION);
		myJBcchTransMnuItem = EMMenuItem.getInstance(label);
		myJBcchTransMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_BCCH_TRANSMISSION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BCCH_TRANSMISSION_MNEMONIC);
		myJBcchTransMnuItem.setMnemonic(label.charAt(0));
		myJBcchTransMnuItem.setFont(EpsilonTheme.getFontA());
		myJBcchTransMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRAFFIC_TRACE);
		myJTrafficTraceMnuItem = EMMenuItem.getInstance(label);
		myJTrafficTraceMnuItem.setFont(EpsilonTheme.getFontA());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRAFFIC_TRACE_MNEMONIC);
		myJTrafficTraceMnuItem.setMnemonic(label.charAt(0));
		myJTrafficTraceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TRAFFIC_TRACE.getMenuItemString());
		myJTrafficTraceMnuItem.setFont(EpsilonTheme.getFontA());
		myJTrafficTraceMnuItem.addActionListener(myEMUIControllerRef);

		// Menu item for EAC Input
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_INPUT_MENU);
		myJEACInputMnuItem = EMMenuItem.getInstance(label);
		myJEACInputMnuItem.setFont(EpsilonTheme.getFontA());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_INPUT_MNEMONIC);
		myJEACInputMnuItem.setMnemonic(label.charAt(0));

		myJEACInputMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.EAC_INPUT.getMenuItemString());

		myJEACInputMnuItem.setFont(EpsilonTheme.getFontA());

		myJEACInputMnuItem.addActionListener(myEMUIControllerRef);

		// Menu item for EAC Output
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_OUTPUT_MENU);
		myJEACOutputMnuItem = EMMenuItem.getInstance(label);
		myJEACOutputMnuItem.setFont(EpsilonTheme.getFontA());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_OUTPUT_MNEMONIC);
		myJEACOutputMnuItem.setMnemonic(label.charAt(0));

		myJEACOutputMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.EAC_OUTPUT.getMenuItemString());

		myJEACOutputMnuItem.setFont(EpsilonTheme.getFontA());

		myJEACOutputMnuItem.addActionListener(myEMUIControllerRef);

		// Menu item for Cross Connection Validity Check
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CROSS_CONN_VAL_CHK_MENU);
		myJCrossConnChkMnuItem = EMMenuItem.getInstance(label);
		myJCrossConnChkMnuItem.setFont(EpsilonTheme.getFontA());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CROSS_CONN_VAL_CHK_MNEMONIC);
		myJCrossConnChkMnuItem.setMnemonic(label.charAt(0));

		myJCrossConnChkMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK.getMenuItemString());

		myJCrossConnChkMnuItem.setFont(EpsilonTheme.getFontA());

		myJCrossConnChkMnuItem.addActionListener(myEMUIControllerRef);

		// Order: TRX test, loop test, BIST, BCCH, TRX continuous, EAC input and output, cross
		// connection check, then test pattern and traffic trace after separators.
		myJTestMnu.add(myJTRXTestMnuItem);
		myJTestMnu.add(myJSingleTestMnuItem);
		myJTestMnu.add(myJBistMnuItem);
		myJTestMnu.add(myJBcchTransMnuItem);
		myJTestMnu.add(myJTrxContTransMnuItem);

		myJTestMnu.add(myJEACInputMnuItem);
		myJTestMnu.add(myJEACOutputMnuItem);
		myJTestMnu.add(myJCrossConnChkMnuItem);

		// The extra separator appears only in the RND version.
		if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
		{
		myJTestMnu.addSeparator();
		}
		myJTestMnu.add(myJTestPattTransMnuItem);
		myJTestMnu.addSeparator();
		// Traffic trace is not one of the items removeTestMenuItemsFromExtendedTestsMenu can
		// remove.
		myJTestMnu.add(myJTrafficTraceMnuItem);

		myJTestMnu.setName("main_myJTestMnu");

		/**
		 * Sets the default tooltip text to all the menu items.
		 */
		getMyJTestMenuItemsDefaultTooltipText();
		return myJTestMnu;
	}

	/**
	 * Returns the newly created toolbar with menuitems added to it.
	 * 
	 * @return ToolBar
	 */
	private JToolBar getToolBar()
	{

		// The toolbar comes from the menu bar, so this runs after myPlatyMenuBar exists;
		// getPlatyMenuBar calls it after all menus are built.
		JToolBar myPlatyToolbar = myPlatyMenuBar.getToolBar();
		String label = null;

		myPlatyConnectBtn = EMButton.getInstance();
		myPlatyConnectBtn.setIcon(new EMImageIcon(ImagesPath.CONNECTENABLED20_IMG));
		myPlatyConnectBtn.setDisabledIcon(new EMImageIcon(ImagesPath.CONNECT_DISABLED20_IMG));
		myPlatyConnectBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.CONNECT_TOOL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CONNECT_TIP);
		myPlatyConnectBtn.setToolTipText(label);
		// As with the Connect menu item, the listener comes from the listener provider.
		myPlatyConnectBtn.addActionListener(myListenerInterface.getConnectButtonListener());

		myPlatyToolbar.add(myPlatyConnectBtn);
		// Five-pixel separators sit between the buttons of a pair and 20-pixel ones between
		// groups.
		myPlatyToolbar.addSeparator(new Dimension(5, 0));

		myPlatyDisconnectBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.DISCONNECT_BASIC20_IMG));
		myPlatyDisconnectBtn.setDisabledIcon(new EMImageIcon(ImagesPath.DISCONNECT_DISABLED20_IMG));
		myPlatyDisconnectBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.DISCONNECT_TOOL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISCONNECT_TIP);
		myPlatyDisconnectBtn.setToolTipText(label);
		myPlatyDisconnectBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyDisconnectBtn);
		myPlatyToolbar.addSeparator(new Dimension(20, 0));

		myPlatySwVersionBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.SW_VERSION_BASIC_20_IMG));
		myPlatySwVersionBtn.setDisabledIcon(new EMImageIcon(ImagesPath.SW_VERSION_DISABLED_20_IMG));
		myPlatySwVersionBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.SW_VER_TOOL.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_VER_TIP);
		myPlatySwVersionBtn.setToolTipText(label);
		myPlatySwVersionBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatySwVersionBtn);
		myPlatyToolbar.addSeparator(new Dimension(5, 0));

		myPlatyHwVersionBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.HW_VERSION_BASIC_20_IMG));
		myPlatyHwVersionBtn.setDisabledIcon(new EMImageIcon(ImagesPath.HW_VERSION_DISABLED_20_IMG));
		myPlatyHwVersionBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.HW_VER_TOOL.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_VER_TIP);

		myPlatyHwVersionBtn.setToolTipText(label);
		myPlatyHwVersionBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyHwVersionBtn);

		myPlatyToolbar.addSeparator(new Dimension(20, 0));

		myPlatyEventsBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.EVENTS_ENABLE_IMG));
		myPlatyEventsBtn.setDisabledIcon(new EMImageIcon(ImagesPath.EVENTS_DISABLE_IMG));
		myPlatyEventsBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.EVENT_UI.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EVENTS);
		myPlatyEventsBtn.setToolTipText(label);
		myPlatyEventsBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyEventsBtn);
		myPlatyToolbar.addSeparator(new Dimension(20, 0));

		myPlatyHelpBtn = EMHelpButton.getInstance();
		myPlatyHelpBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.HELP_TOOL.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP_TIP);

		myPlatyHelpBtn.setToolTipText(label);
		myPlatyHelpBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyHelpBtn);

		myPlatyToolbar.setFloatable(false);

		myPlatyToolbar.setName("main_myPlatyToolbar");
		
		// Last step, because the snapshot list stores the Disconnect, HW version and SW version
		// buttons, which must exist; setComponentState, run next in getPlatyMenuBar, reads that
		// list.
		initializeDisableComponentsInSnapshot();

		return myPlatyToolbar;
	}// End of getToolBar()

	/*
	 * Creates the menu bar with all its menus and the toolbar.
	 */
	private EpsilonMenuBar getPlatyMenuBar()
	{
		// Order matters: the bar menus are built first, then getExtenderMnu builds the hidden
		// copies and repoints the fields, then the toolbar, then setComponentState fills the table
		// from those fields, and last the snapshot map, which needs all items.
		myPlatyMenuBar = new EpsilonMenuBar();
		myPlatyMenuBar.setApplicationName(myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_MANAGER));
		myPlatyMenuBar.setBorder(EpsilonTheme.getEmptyBorder());
		myPlatyMenuBar.setPreferredSize(new Dimension(1015, 55));

		// Bar order: File, Commissioning, BTS SW, Modules, Supervision, Transmission, BTS control,
		// Test, View, Help.
		myPlatyMenuBar.add(getFileMnu());
		myPlatyMenuBar.add(getCommissioningMnu());
		myPlatyMenuBar.add(getBTSSwMnu());
		myPlatyMenuBar.add(getModulesMnu());
		myPlatyMenuBar.add(getSupervisionMnu());
		myPlatyMenuBar.add(getTransmissionMnu());
		myPlatyMenuBar.add(getBTSControlMnu());
		myPlatyMenuBar.add(getMyJTestMnu());
		myPlatyMenuBar.add(getViewMnu());
		myPlatyMenuBar.add(getHelpMnu());

		// The return value is not kept; the extender menu is reached through myJExtenderMenu.
		getExtenderMnu();
		
		myPlatyMenuBar.setName("main_myPlatyMenuBar");
		myPlatyMenuBar.setToolBar(getToolBar());

		// Runs after the toolbar so the snapshot component list exists.
		setComponentState();
		initializeDisableMenuItemsForSnapshot();
		return myPlatyMenuBar;
	}
	
	/**
	 * Enables the always available menus and sets the state of the other
	 * menu items and tool buttons as reported by the bar builder.
	 */
	private void setComponentState() {
		// These items are enabled and recorded whatever the authorization says, so
		// displayEnabledAll and the other state methods always manage them.
		myJExitMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.EXIT, myJExitMnuItem);
		myJHelpMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP, myJHelpMnu);
		myJHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP_HELP, myJHelpMnuItem);
		myJAboutMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP_ABOUT, myJAboutMnuItem);
		myJApplicationHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.ApplicationHelp, myJApplicationHelpMnuItem);
		myJBaseStationHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.BaseStationHelp, myJBaseStationHelpMnuItem);
		myJCommissioningHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.CommissioningViewHelp, myJCommissioningHelpMnuItem);
		myJTransmissionHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TransmissionViewHelp, myJTransmissionHelpMnuItem);
		myJTestViewHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TestViewHelp, myJTestViewHelpMnuItem);
		myJAlarmViewHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.AlarmViewHelp, myJAlarmViewHelpMnuItem);
		myPlatyHelpBtn.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP_TOOL, myPlatyHelpBtn);
		// Top-level menus are recorded too, so displayEnabled with a list lacking, say, TESTS
		// disables the whole Test menu.
		myJFileMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.FILE, myJFileMnu);
		myJBTSSwMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.BTSSW, myJBTSSwMnu);
		myJHWModulesMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HWMODULES, myJHWModulesMnu);
		myJBTSControlMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.BTSCONTROL, myJBTSControlMnu);
		myJTestMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TESTS, myJTestMnu);
		myJSupervisionMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.SUPERVISION, myJSupervisionMnu);
		myJTransmissionMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TRANSMISSION, myJTransmissionMnu);
		myJCommissioningMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.COMMISSIONING, myJCommissioningMnu);
		myJViewMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.VIEW, myJViewMnu);
		myJRestoreDefaultsMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.VIEW_RESTORE, myJRestoreDefaultsMnuItem);

		myJHideInactiveNodesMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, myJHideInactiveNodesMnuItem);

		// Every other item asks the builder for its authorization state, keyed by the text 99
		// followed by the item's id string and parsed as an int. Example: an id string 07 gives
		// 9907 and the key 9907.
		int state = 0;

		try {
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SAVE).getMenuItemString()));
			// Save is a submenu; when it is disabled, its items cannot be opened from it, whatever
			// their own state.
			setState(MenuItemIdTSC.SAVE, myJSaveMnu, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SAVE_ALARM).getMenuItemString()));
			setState(MenuItemIdTSC.SAVE_ALARM, myJSaveAlarmsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SAVE_EVENT).getMenuItemString()));
			setState(MenuItemIdTSC.SAVE_EVENT, myJSaveEventsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SNAPSHOTS).getMenuItemString()));
			setState(MenuItemIdTSC.SNAPSHOTS, mySnapshotsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PRINT).getMenuItemString()));
			setState(MenuItemIdTSC.PRINT, myJPrintMnu, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PRINT_ALARM).getMenuItemString()));
			setState(MenuItemIdTSC.PRINT_ALARM, myJPrintAlarmsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PRINT_EVENT).getMenuItemString()));
			setState(MenuItemIdTSC.PRINT_EVENT, myJPrintEventsMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LOG).getMenuItemString()));
			setState(MenuItemIdTSC.LOG, myJLogMnuItem, state);
			
			// The RND item is looked up only in the RND version, where it is configured.
			if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.RND).getMenuItemString()));
				setState(MenuItemIdTSC.RND, myJRndMnuItem, state);
			}
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TIMER).getMenuItemString()));
			setState(MenuItemIdTSC.TIMER, myJTimerMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EXT).getMenuItemString()));
			setState(MenuItemIdTSC.EXT, myJExtConMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_WIZARD).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_WIZARD, myJWizardMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.REPORT).getMenuItemString()));
			setState(MenuItemIdTSC.REPORT, myJReportMnu, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_FETCH_FROM_BTS).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_FETCH_FROM_BTS, myJFetchFromBTSMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_OPEN_FROM_DISK).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_OPEN_FROM_DISK, myJOpenFromDiskMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS, myJFetchScfFromBTSMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_SW_UPDATE).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_SW_UPDATE, myJUpdateMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_SW_USE_CURRENT).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, myJUseCurrentMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.Q1_DEVICE).getMenuItemString()));
			setState(MenuItemIdTSC.Q1_DEVICE, myJQ1DeviceMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RAW_ALARMS).getMenuItemString()));
			setState(MenuItemIdTSC.RAW_ALARMS, myJRawAlarmsMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.DIAG_REPORT).getMenuItemString()));
			setState(MenuItemIdTSC.DIAG_REPORT, myJDiagReportMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.NODELEVELOPS).getMenuItemString()));
			setState(MenuItemIdTSC.NODELEVELOPS, myJNodeLevelOpsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PROPERTIES).getMenuItemString()));
			setState(MenuItemIdTSC.PROPERTIES, myJPropertiesMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SYNCHRONIZATION).getMenuItemString()));
			setState(MenuItemIdTSC.SYNCHRONIZATION, myJSynchronizationMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LINE_INTERFACE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.LINE_INTERFACE_SETTINGS, myJLineInterfaceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRAFFIC_ALLOCATION).getMenuItemString()));
			setState(MenuItemIdTSC.TRAFFIC_ALLOCATION, myJTrafficAllocationMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ABIS_PROTECTION).getMenuItemString()));
			setState(MenuItemIdTSC.ABIS_PROTECTION, myJAbisProtectionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.INTERFACE_LOOPS).getMenuItemString()));
			setState(MenuItemIdTSC.INTERFACE_LOOPS, myJInterfaceLoopsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION, myJRtcConfigurationMnuItem,
					state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL, myJClimateMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EVENTS).getMenuItemString()));
			setState(MenuItemIdTSC.EVENTS, myJEventMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BBBus_Properties).getMenuItemString()));
			setState(MenuItemIdTSC.BBBus_Properties, myJBBBusProperties, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, myJEnableAbisMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ENABLE_VLAN_SEPARATION).getMenuItemString()));
			setState(MenuItemIdTSC.ENABLE_VLAN_SEPARATION, myJEnableVLANSepMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.DISABLE_VLAN_SEPARATION).getMenuItemString()));
			setState(MenuItemIdTSC.DISABLE_VLAN_SEPARATION, myJDisableVLANSepMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS, myJDisableAbisMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_TRX_TEST).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_TRX_TEST, myJTRXTestMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_BIST).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_BIST, myJBistMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION, myJTestPattTransMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_BCCH_TRANSMISSION).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_BCCH_TRANSMISSION, myJBcchTransMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRAFFIC_TRACE).getMenuItemString()));
			setState(MenuItemIdTSC.TRAFFIC_TRACE, myJTrafficTraceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CONNECTION_CONNECT).getMenuItemString()));
			setState(MenuItemIdTSC.CONNECTION_CONNECT, myJConnectMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CONNECTION_DISCONNECT).getMenuItemString()));
			setState(MenuItemIdTSC.CONNECTION_DISCONNECT, myJDisconnectMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_SET).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_SET, myJSetBTSPasswordMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_MODIFY).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_MODIFY, myJModifyBTSPasswordMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_REMOVE).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_REMOVE, myJRemoveBTSPasswordMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY).getMenuItemString()));
			setState(MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY, myJModifyServiceAccountPswdMnuItem,
					state);

			// BTS_PASSWORD_MODIFY is looked up a second time for the modify-password submenu item;
			// on enable, the table entry for that id is replaced by this component.
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_MODIFY).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_MODIFY, myJModifyBTSPswdMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_SW_VERSIONS).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_SW_VERSIONS, myJVersionsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_MIV).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_MIV, myJMIVMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.HWMODULES_HW_VERSIONS).getMenuItemString()));
			setState(MenuItemIdTSC.HWMODULES_HW_VERSIONS, myJHWVersionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.HWMODULES_ETHERNET_CABLING).getMenuItemString()));
			setState(MenuItemIdTSC.HWMODULES_ETHERNET_CABLING, myJEthernetMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW, myJBTSSwMnu, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL, myJClockMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.POWER_CONTROL).getMenuItemString()));
			setState(MenuItemIdTSC.POWER_CONTROL, myJPowerMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LOOPTEST_LOOP_TEST).getMenuItemString()));
			setState(MenuItemIdTSC.LOOPTEST_LOOP_TEST, myJSingleTestMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CONNECT_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.CONNECT_TOOL, myPlatyConnectBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.DISCONNECT_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.DISCONNECT_TOOL, myPlatyDisconnectBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EVENT_UI).getMenuItemString()));
			setState(MenuItemIdTSC.EVENT_UI, myPlatyEventsBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SW_VER_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.SW_VER_TOOL, myPlatySwVersionBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.HW_VER_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.HW_VER_TOOL, myPlatyHwVersionBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.Q1_MANAGEMENT).getMenuItemString()));
			setState(MenuItemIdTSC.Q1_MANAGEMENT, myJQIMngMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CROSS_CONNONNECTION).getMenuItemString()));
			setState(MenuItemIdTSC.CROSS_CONNONNECTION, myJCrossConnMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PERFORMANCE_MONITORING).getMenuItemString()));
			setState(MenuItemIdTSC.PERFORMANCE_MONITORING, myJPerfMonitorMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.E1T1_INTERFACE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS, myJPhysicalSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PWE_TUNNEL).getMenuItemString()));
			setState(MenuItemIdTSC.PWE_TUNNEL, myJPWETunnelMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PSEUDO_WIRE).getMenuItemString()));
			setState(MenuItemIdTSC.PSEUDO_WIRE, myJPseoduWireMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ARP_REQUEST).getMenuItemString()));
			setState(MenuItemIdTSC.ARP_REQUEST, myJARPRequestMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PWE_ETHERNET_MONITORING).getMenuItemString()));
			setState(MenuItemIdTSC.PWE_ETHERNET_MONITORING, myJEthernetMontrngMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.M_PLANE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.M_PLANE_SETTINGS, myJMPlaneSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ETHERNET_INTERFACE).getMenuItemString()));
			setState(MenuItemIdTSC.ETHERNET_INTERFACE, myJEthernetInterfaceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CU_PLANE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.CU_PLANE_SETTINGS, myJCUPlaneSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PACKET_ABIS_TRANSPORT).getMenuItemString()));
			setState(MenuItemIdTSC.PACKET_ABIS_TRANSPORT,
					myJPacketAbisTransportSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PROTOCOL_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.PROTOCOL_SETTINGS, myJProtocolSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PACKET_ABIS_SECURITY).getMenuItemString()));
			setState(MenuItemIdTSC.PACKET_ABIS_SECURITY, myJPASMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SSE_PLANE).getMenuItemString()));
			setState(MenuItemIdTSC.SSE_PLANE, myJSSEPlaneMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CMP_MENU_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.CMP_MENU_ITEM, myCMPMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PPP_CONFIG).getMenuItemString()));
			setState(MenuItemIdTSC.PPP_CONFIG, PPPConfigMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PPP_MENU_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.PPP_MENU_ITEM, PPPBundlingMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PPP_MENU_PROTECT).getMenuItemString()));
			setState(MenuItemIdTSC.PPP_MENU_PROTECT, PPPBundlingProtectionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LCPIPCP_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.LCPIPCP_SETTINGS, myLCPIPCPOptionStatusMenuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.IP_ROUTING).getMenuItemString()));
			setState(MenuItemIdTSC.IP_ROUTING, myIPRoutingMenuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER).getMenuItemString()));
			setState(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, myJFlexihubMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EAC_INPUT).getMenuItemString()));
			setState(MenuItemIdTSC.EAC_INPUT, myJEACInputMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EAC_OUTPUT).getMenuItemString()));
			setState(MenuItemIdTSC.EAC_OUTPUT, myJEACOutputMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK).getMenuItemString()));
			setState(MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK, myJCrossConnChkMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SITE_INFO_REPORT).getMenuItemString()));
			setState(MenuItemIdTSC.SITE_INFO_REPORT, mySIRMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RSSI_COMPARISION_VALUES).getMenuItemString()));
			setState(MenuItemIdTSC.RSSI_COMPARISION_VALUES, myJRSSICompValueItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION).getMenuItemString()));
			setState(MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION, myJTrxContTransMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRS_LICENSING).getMenuItemString()));
			setState(MenuItemIdTSC.TRS_LICENSING, myJLicenceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTT).getMenuItemString()));
			setState(MenuItemIdTSC.BTT, myJBTTMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BSC_ABIS_MAPPING).getMenuItemString()));
			setState(MenuItemIdTSC.BSC_ABIS_MAPPING, myJBSCAbisAllocationMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BATCH_UPLOAD_VIEW).getMenuItemString()));
			setState(MenuItemIdTSC.BATCH_UPLOAD_VIEW, myJBatchUploadMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.GENERIC_SETTINGS_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.GENERIC_SETTINGS_ITEM, myGenericSettingsMnu, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.NETWORK_SETTINGS_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.NETWORK_SETTINGS_ITEM, myNetworkSpecificSettingsMnu, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ETHERNET_OAM).getMenuItemString()));
			setState(MenuItemIdTSC.ETHERNET_OAM, myJEOAMMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH).getMenuItemString()));
			setState(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH, myJQoSMnuItem, state);

			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOCAL_MANAGEMENT_PORT_FEATURE_SUPPORTED)) {
				// Guarded because myJLMPMnuItem is null without the feature.
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.LMP_SETTINGS).getMenuItemString()));
				setState(MenuItemIdTSC.LMP_SETTINGS, myJLMPMnuItem, state);
			}
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RING_PROTECTION).getMenuItemString()));
			setState(MenuItemIdTSC.RING_PROTECTION, myRingPortectionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RING_INFORMATION).getMenuItemString()));
			setState(MenuItemIdTSC.RING_INFORMATION, myRingInfoMnuItem, state);
			
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
				// VSWR and BTS performance are looked up only when supported; otherwise their
				// items keep the state they were built with.
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.VSWR_VALUES).getMenuItemString()));
				setState(MenuItemIdTSC.VSWR_VALUES, myVSWRMnuItem, state);
			}
			
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)) {
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.BTS_PERFORMANCE).getMenuItemString()));
				setState(MenuItemIdTSC.BTS_PERFORMANCE, myJBtsPerformanceMnuItem, state);
			}
			
		} catch (EMException emE) {
			// Any EMException from a lookup logs a fatal error, and the builder ends the process
			// with status -1.
			EMLogger.logFatal("PARSING ERROR: CHECK Integer.parseInt param", emE);
			myEMNokiaBarBuilder.exit();
		}
		
		// Finally copies the new states to the bar items.
		setMenuItemsStateInMainBar();
		
		EMLogger.logMethodExit();
	}


	private void setComponentsStateInSnapshot() {
		// Relies on getToolBar having built disableComponentsListInSnapshot, which it does
		// whenever the state is SNAPSHOT.
		if (myCurrState == EMState.SNAPSHOT) {
			for (int index = 0; index < disableComponentsListInSnapshot.size(); index++) {
				disableComponentsListInSnapshot.get(index).setEnabled(false);
			}
		}
	}
	
	
	/**
	 * @param itemId
	 * @param component
	 * @param state 
	 */
	private void setState(MenuItemIdTSC itemId, JComponent component, int state) {
		// ENABLE turns the component on and records it in myEnabledMenuTable unless a snapshot
		// rule holds it back. DISABLE and INVISIBLE only change the component, so it never enters
		// the table and the enable methods cannot turn it on later. Example: in snapshot state
		// SNAPSHOTS is listed, so its item stays off and gets no table entry.
		if (state == EMAuthorisationConstants.COMP_STATE_ENABLE
				.getEMAuthorisationConstantsVal()) {
			boolean isDisableMenuItem = isDisableMenuItemInSnapshot(itemId);
			if (isDisableMenuItem) {
				return;
			}
			isDisableMenuItem = isDisableComponentsInSnapshot(component);
			if (isDisableMenuItem) {
				return;
			}
			component.setEnabled(true);
			// The table keeps the last component put for an id.
			myEnabledMenuTable.put(itemId, component);		

		} else if (state == EMAuthorisationConstants.COMP_STATE_DISABLE
				.getEMAuthorisationConstantsVal()) {		
			component.setEnabled(false);
		} else if (state == EMAuthorisationConstants.COMP_STATE_INVISIBLE
				.getEMAuthorisationConstantsVal()) {
			// Only visibility changes; the enabled state is left as it was.
			component.setVisible(false);
		} else {			
			// Any other value is only logged, leaving the component unchanged.
			EMLogger.logInfo(" This is not the state expected " + state);
		}
	}
	
	
	/**
	 * @param component
	 */
	private boolean isDisableComponentsInSnapshot(JComponent component) {
		// Compares by identity, so only the exact button objects stored by
		// initializeDisableComponentsInSnapshot match.
		boolean isDisableComponent = false;
		if (myCurrState == EMState.SNAPSHOT) {
			for (int index = 0; index < disableComponentsListInSnapshot.size(); index++) {
				if (component == disableComponentsListInSnapshot.get(index)) {
					isDisableComponent = true;
					break;
				}
			}
		}
		return isDisableComponent;
	}
	
	/**
	 * @param menuItem
	 */
	private boolean isDisableMenuItemInSnapshot(MenuItemIdTSC menuItem) {
		// Enum ids are compared with ==. In snapshot state the list must already exist, which the
		// fourth constructor ensures by reading myCurrState before building it.
		boolean result = false;
		if (myCurrState == EMState.SNAPSHOT) {
			for (int index = 0; index < disableMenuItemListInSnapshot.size(); index++) {
				if (menuItem == disableMenuItemListInSnapshot.get(index)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}
	
	
	/**
	 * 
	 * @param compId
	 * @param state
	 * @throws EMException
	 */
	public void setCheckBoxMenuSelected(MenuItemIdTSC compId, boolean state)
			throws EMException {
		// The table entry is cast to EMCheckBoxMenuItem, so compId must be an id stored with a
		// check box, such as VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, and must be present in the
		// table. Only the table's component changes.
		JComponent comp = (JComponent) myEnabledMenuTable.get(compId);
		((EMCheckBoxMenuItem) comp).setSelected(state);
	}

	
	/**
	 * Removes the items of the main menu whose names differ from the
	 * hidden menu's items at the same position.
	 * @param mainMenu
	 * @param hiddenMenu
	 */
	private void setSecondLevelMenuItems(Component mainMenu, Component hiddenMenu) {

		Component mainMenuItem = null;
		Component hiddenMenuItem = null;

		// Works only when both are EMMenu, walking them in step by index.
		if (mainMenu instanceof EMMenu && hiddenMenu instanceof EMMenu) {
			int mainMenuItemCounter = ((EMMenu)mainMenu).getItemCount();
			int hiddenMenuItemCounter = ((EMMenu)hiddenMenu).getItemCount();

			String mainMenuItemName = null;
			String hiddenMenuItemName = null;

			int j = 0;
			// The loop ends when either menu runs out, so bar items beyond the hidden menu's count
			// are kept.
			for(int i=0; i<mainMenuItemCounter && j<hiddenMenuItemCounter; i++,j++) {

				mainMenuItem = ((EMMenu)mainMenu).getItem(i);
				hiddenMenuItem = ((EMMenu)hiddenMenu).getItem(j);

				if(mainMenuItem != null && hiddenMenuItem != null){
					mainMenuItemName = mainMenuItem.getName();
					hiddenMenuItemName = hiddenMenuItem.getName();
				}

				if(mainMenuItemName != null && hiddenMenuItemName != null 
						&& mainMenuItem != null && mainMenuItemName.equals(hiddenMenuItemName)==false){
					((EMMenu)mainMenu).remove(mainMenuItem);

					// Stepping both indices back before the loop's increment compares the item
					// that moved into position i with the same hidden item. Example: bar [A, B,
					// C], hidden [A, C]: B differs and is removed, then C at index 1 matches C,
					// leaving [A, C].
					j--;
					i--;
					mainMenuItemCounter--; 
				}
			}// for.
		}
	}

	/**
	 * 
	 * @param testsMenuItems
	 */
	public void updateTestsMenuItems (final ArrayList<TestType> testsMenuItems) {
		
		// The extender test menu is trimmed at once; the bar's Test menu is then aligned to it by
		// name on the event dispatch thread.
		removeTestMenuItemsFromExtendedTestsMenu (testsMenuItems);
			
		Runnable doRun = new Runnable() {
			public void run() {
				// align the Test menu items with the extended test menu.
				int menuCount = myPlatyMenuBar.getComponentCount();
				for (int i = 0; i < menuCount; i++) {
					Component menu = myPlatyMenuBar.getComponent(i);
					// Only the bar child named main_myJTestMnu is aligned, and only if it is an
					// EMMenu.
					String menuName = menu.getName();
					if ((menuName != null)
							&& (menuName
									.equals("main_myJTestMnu"))
									&& (menu instanceof EMMenu)) {
						setSecondLevelMenuItems(menu, myExtTestMnu);
					}
				}
			}// run()
		};
		myEMNokiaBarBuilder.invokeLater(doRun);
	}	
	
	/**
	 * Removes from the extended tests menu the items whose test type is not in the list.
	 */
	private void removeTestMenuItemsFromExtendedTestsMenu (ArrayList<TestType> testsMenuItems) {
		
		// Each of the nine test items is removed when its type is absent; a null list counts as
		// empty, so all nine go. Removing an item not in the menu does nothing, and nothing in
		// this class adds removed items back.
		if (!isTestTypePresentInList (testsMenuItems, TestType.TRX_TEST_NAME)) {
			myExtTestMnu.remove (myJTRXTestMnuItem);
		}
		
		if (!isTestTypePresentInList (testsMenuItems, TestType.LOOP_TEST_NAME)) {
			myExtTestMnu.remove (myJSingleTestMnuItem);
		}
		
		if (!isTestTypePresentInList (testsMenuItems, TestType.BIST_NAME)) {
			myExtTestMnu.remove (myJBistMnuItem);
		}
		
		if (!isTestTypePresentInList (testsMenuItems, TestType.TEST_PATTERN_NAME)) {
			myExtTestMnu.remove (myJTestPattTransMnuItem);
		}
		
		if (!isTestTypePresentInList (testsMenuItems, TestType.BCCH_NAME)) {
			myExtTestMnu.remove (myJBcchTransMnuItem);
		}
		
		if (!isTestTypePresentInList (testsMenuItems, TestType.TRX_CONT_TRANS_NAME)) {
			myExtTestMnu.remove (myJTrxContTransMnuItem);
		}
		if (!isTestTypePresentInList (testsMenuItems, TestType.XC_VALIDITY_CHECK_NAME)) {
			myExtTestMnu.remove (myJCrossConnChkMnuItem);
		}
		
		if (!isTestTypePresentInList (testsMenuItems, TestType.EAC_INPUT_NAME)) {
			myExtTestMnu.remove (myJEACInputMnuItem);
		}
		
		if (!isTestTypePresentInList (testsMenuItems, TestType.EAC_OUTPUT_NAME)) {
			myExtTestMnu.remove (myJEACOutputMnuItem);
		}
	}
	
	/**
	 * 
	 * @param testsMenuItems
	 * @param testType
	 * @return
	 */
	private boolean isTestTypePresentInList (ArrayList<TestType> testsMenuItems, TestType testType) {
		// A null list or null entry never matches; equals is called on the list entry.
		boolean isPresent = false;
		
		if (testsMenuItems != null) {
			int length = testsMenuItems.size();
			for (int i=0; i<length; i++) {
				if ((testsMenuItems.get(i) != null) && testsMenuItems.get(i).equals(testType)) {
					isPresent = true;
					break;
				}		
			}
		}
		return isPresent;
	}
	
	/**
	 * @return the myJDisconnectMnuItem
	 */
	public EMMenuItem getJDisconnectMenuItem() {
		return myJDisconnectMnuItem;
	}

	/**
	 * This class maps UI components (on Nokia Bar) to UA LC features.
	 *
	 */
	private class EMNokiaBarPanelComponentToUALCFeatureMapHandler{

		/** HashMap has the mapping of UI Components (on Nokia Bar) to UA LC feature */
		private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

		/** 
		 * Constructor builds the HashMap
		 */
		public EMNokiaBarPanelComponentToUALCFeatureMapHandler(){
			// Each UI component code maps to one feature; the test codes share the Test feature,
			// and the two password modify codes share one feature.
			myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode,
			EMSecurityConstants.FeatureUnderUALC>(16);

			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_TEST_VIEW_BTN, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_CLIMATE_VIEW_BTN, EMSecurityConstants.FeatureUnderUALC.Climate_control);		
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_DISABLE_ABIS_MENU, EMSecurityConstants.FeatureUnderUALC.Abis_Management);			
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_ENABLE_ABIS_MENU, EMSecurityConstants.FeatureUnderUALC.Abis_Management);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_USE_CURRENT_MENU, EMSecurityConstants.FeatureUnderUALC.Use_Current_SW);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_LOP_TEST_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_TEST_SUITE_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_TRX_TEST_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_TEST_BIST_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_PATT_TRANSMISSION_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_BCCH_TRANSMISSION_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_EAC_INPUT_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_EAC_OUTPUT_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_CROSS_CONNECTION_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_TRX_CONTINUOUS_MENU, EMSecurityConstants.FeatureUnderUALC.Test);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_RTC_CONFIGURATION_MENU, EMSecurityConstants.FeatureUnderUALC.RTC_Configuration);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_BTT_MENU, EMSecurityConstants.FeatureUnderUALC.BTT);			
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_SET, EMSecurityConstants.FeatureUnderUALC.BTS_Password_set);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_MODIFY, EMSecurityConstants.FeatureUnderUALC.BTS_Password_modify);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_REMOVE, EMSecurityConstants.FeatureUnderUALC.BTS_Password_remove);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.EMUI_SERVICE_AC_PASSWORD_MODIFY, EMSecurityConstants.FeatureUnderUALC.BTS_Password_modify);	
		}

		/**
		 * Given the component ID, find its corresponding feature from the map, and
		 * then gets the access level information of this feature and return 
		 * corresponding boolean value.
		 * @param componentID
		 * @param desiredValue
		 * @return boolean
		 */
		public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID, boolean desiredValue){
			// A desired value of false is returned at once, without an access lookup.
			if(desiredValue == false){
				return desiredValue;
			} else{
				
				EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
				// Looks up the feature's access level through the security controller; only
				// Read_Write returns the desired true, while Read_Only and every other level
				// return false.
				EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);

				if(accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write ){
					return desiredValue;
				} else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only ){
					return !desiredValue;
				} else{//DONT HAVE_ACCESS
					return !desiredValue;
				}
			}
		}
	}// END OF INTERNAL CLASS.


	/**
	 * This class is the builder for EMNokiaBarPanel
	 *
	 */
	protected class EMNokiaBarPanelBuilder {

		/**
		 * 
		 * @param key
		 * @return
		 */
		public String getMessage(ResourceBundleType key) {
			String label = "";
			label = EMResourceBundle.getMessage(key);
			return label;
		}

		/**
		 * 
		 * @param combinedId
		 * @return
		 * @throws EMException
		 */
		public int getComponentState(int combinedId)
		throws EMException {
			// Passes the combined 99-prefixed id to EMAuthorization; its EMException reaches
			// setComponentState's catch.
			return EMAuthorization.getComponentState(combinedId);
		}

		public void exit() {
			// Ends the whole JVM with status -1; setComponentState calls it when an authorization
			// lookup fails.
			System.exit(-1);
		}	

		public EMVersionConstants getEMVersion() {
			return EMVersion.getMyLevel();
		}

		public IntelligentTooltipText getIntelligentTooltipTextRef() {
			return new IntelligentTooltipText();
		}

		/**
		 * 
		 * @param doRun
		 */
		public void invokeLater(Runnable doRun) {
			// Queues the Runnable on the event dispatch thread and returns at once.
			SwingUtilities.invokeLater(doRun);
		}

		/**
		 * 
		 * @param doRun
		 */
		public void invokeAndWait(Runnable doRun) {
			try {
				// Blocks until the Runnable has run; interruption or a failure inside it is
				// logged, not rethrown.
				SwingUtilities.invokeAndWait(doRun);
			} catch (InterruptedException e) {
				EMLogger.logError(e.getMessage(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
	}// inner class.

	/**
	 * @return the myPlatyDisconnectBtn
	 */
	public EMButton getDisconnectBtn() {
		return myPlatyDisconnectBtn;
	}
	
	/**
	 * @return the myCurrentPIUMode
	 */
	public PIUModeEnum getCurrentPIUMode () {
		return myCurrentPIUMode;
	}
	/**
	 * @param myCurrentPIUMode the myCurrentPIUMode to set
	 */
	public void setCurrentPIUMode(PIUModeEnum myCurrentPIUMode) {
		// Set this before calling setMenuItemDisableInSnapshot; with NO_PIU, the starting value,
		// that method does nothing.
		this.myCurrentPIUMode = myCurrentPIUMode;
	}

	/**
	 * Disable Test Report Menu Items
	 */
	public void disableTestReportMenuItems (){
		// Disables eight test items, leaving BIST and traffic trace as they are. These are the
		// extender copies, so the bar follows on the next sync.
		myJTRXTestMnuItem.setEnabled(false);
		myJSingleTestMnuItem.setEnabled(false);
		myJBcchTransMnuItem.setEnabled(false);
		myJTrxContTransMnuItem.setEnabled(false);
		myJEACInputMnuItem.setEnabled(false);
		myJEACOutputMnuItem.setEnabled(false);
		myJCrossConnChkMnuItem.setEnabled(false);
		myJTestPattTransMnuItem.setEnabled(false);
	}
		
	public void enableModifyPasswordMenu(boolean isVisible) {
		// Shows exactly one of the two password submenus: true shows Modify password and hides BTS
		// password, false does the reverse.
		myJModifyPasswordMnu.setVisible(isVisible);
		myJBTSPasswordMnu.setVisible(!isVisible);				
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		String propertyName = propertyChangeEvent.getPropertyName();
		// Only the MIV property is handled: it rechecks feature support and shows, moves or hides
		// the BTS performance and VSWR items. Other property names are ignored.
		if ("MIV".equals(propertyName)) {
			setBtsPerformanceMenuItem();
			setVSWRMenuItem();
		}
		
	}
}
