package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonMenuBar;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Menu bar panel. Handles the enabling and disabling of menu items, and the
 * per-mode disable lists used in snapshot state.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {
	
	/** Reference to the UI controller. */
	private EMUIController myEMUIControllerRef = null;
	
	/** Menu item for viewing versions. */
	private EMMenuItem myJVersionsMnuItem = null;
	
	/** Menu bar for performing platy actions. */
	private EpsilonMenuBar myPlatyMenuBar = null;
    
	/** JMenuItem Maintainance Info Viewer. */
	private EMMenuItem myJMIVMnuItem = null;
	
	/** JMenuItem for configuring clock. */
	private EMMenuItem myJClockMnuItem = null;
    
	/** JMenuItem for viewing power. */
	private EMMenuItem myJPowerMnuItem = null;
	
	/** JMenuItem for disconnecting from the BTS. */
	private EMMenuItem myJDisconnectMnuItem = null;
	
	/** JMenuItem for viewing hardware version. */
	private EMMenuItem myJHWVersionMnuItem = null;
	
	/** JMenuItem for viewing ethernet. */
	private EMMenuItem myJEthernetMnuItem = null;
	
	/** JMenuItem for fetching the BTS nodes. */
	private EMMenuItem myJFetchFromBTSMnuItem = null; 
	
	/** JMenuItem for fetching the SCF from the BTS nodes. */
	private EMMenuItem myJFetchScfFromBTSMnuItem = null; 
	
	/** JMenuItem for the batch upload. */
	private EMMenuItem myJBatchUploadMnuItem = null; 
	
	/** Menu for generic settings. */
	private EMMenu myGenericSettingsMnu = null;
	
	/** Menu for network specific settings. */
	private EMMenu myNetworkSpecificSettingsMnu = null;
	
	/** JMenuItem for traffic trace. */
	private EMMenuItem myJTrafficTraceMnuItem = null;
	
	/** JMenuItem for updating the sw. */
	private EMMenuItem myJUpdateMnuItem = null;
	
	/** JMenuItem for using the current software. */
    private EMMenuItem myJUseCurrentMnuItem = null;
    
    /** JMenuItem for the climate settings. */
	private EMMenuItem myJClimateMnuItem = null;
	
	private EMMenuItem myJRtcConfigurationMnuItem = null;
    
    /** JMenuItem for disabling the ABIS. */
    private EMMenuItem myJDisableAbisMnuItem = null;
    
    /** JMenuItem for the enabling ABIS. */
    private EMMenuItem myJEnableAbisMnuItem = null;
    
    /** JMenuItem for enabling the vlan separation. */
    private EMMenuItem myJEnableVLANSepMnuItem = null;
    
    /** JMenuItem for disabling the vlan separation. */
    private EMMenuItem myJDisableVLANSepMnuItem = null ;
    
    /** JMenuItem for the q1 device. */
    private EMMenuItem myJQ1DeviceMnuItem = null;
    
    /** JMenuItem for the raw alarms. */
    private EMMenuItem myJRawAlarmsMnuItem = null;
    
    /** JMenuItem for generating the diagnostic report. */
    private EMMenuItem myJDiagReportMnuItem = null;
    
    /** JMenuItem for the measurement timer. */
    private EMMenuItem myJTimerMnuItem = null;
    
    private EMMenuItem myJExtConMnuItem = null;
    
    /** JMenuItem for RND Features. */
    private EMMenuItem myJRndMnuItem = null;
    
    /** JMenuItem for Flexihub Settings. */
    private EMMenuItem myJFlexihubMnuItem = null;
    
    /** JMenuItem for Spectrum Interference Ratio. */
    private EMMenuItem mySIRMnuItem = null;
    
    /** JMenuItem  for snapshots. */
    private EMMenuItem mySnapshotsMnuItem = null;
    
    /** JMenuItem for configuring the rssi compensation value. */
    private EMMenuItem myJRSSICompValueItem = null;
    
	private EMMenuItem myJBBBusProperties = null;
    
    /**
     * Maps MenuItemIdTSC to its JComponent. The key set also defines which items count as enabled
     * initially. Hashtable holds no null values, so a found key always has a component.
     */
    private Hashtable myEnabledMenuTable = null;
		
	/** Layout manager class for the panel. */
	private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;
	
	/**
	 * Main bar items copy their enabled and visible state from the extender items that carry the
	 * same name.
	 */
	private EMMenu myJExtenderMenu;
	
	/**
	 * Maps MenuItemIdTSC to EMSecurityConstants.UIComponentCode; it stays null until
	 * initializedDisableMenuList runs.
	 */
	private HashMap disableMenuList = null;
	
	private EMNokiaBarPanelComponentToUALCFeatureMapHandler myUALCHandler = null;
	
    private EMMenuItem myJBTTMnuItem = null;

	private EMMenuItem myJQoSMnuItem = null;

	private EMMenuItem myRingPortectionMnuItem = null;
	
	private EMMenuItem myRingInfoMnuItem = null;
	
	private EMMenuItem myVSWRMnuItem = null;
	
	/**
	 * Compared against EMState.SNAPSHOT to decide whether the settings menus are re-enabled.
	 */
	private EMState myCurrState = null;
	
	/**
	 * Maps a mode string, or "COMMON_MENUITEM", to the items that are disabled in snapshot state.
	 */
	private HashMap<String, List<JComponent>> disableMenuItemListForSnapshot = null;
	
	private void initializeDisableMenuItemForPWE_RelayModeInSnapshot() {
		
		// Keyed by the mode's EM mode string, which must match the key used when the snapshot
		// disabling looks the list up.
		List<JComponent> pwerelayList = new ArrayList<JComponent>();
		pwerelayList.add(myRingInfoMnuItem);
		disableMenuItemListForSnapshot.put(ModeType.PWE_relayMode.getEmModeString(), pwerelayList);
	}
	
	private void initializeDisableMenuItemForPAoTDMModeInSnapshot() {
		
		List<JComponent> paotdmList = new ArrayList<JComponent>();
		paotdmList.add(myRingInfoMnuItem);
		disableMenuItemListForSnapshot.put(ModeType.PAoTDMMode.getEmModeString(), paotdmList);
	}
	
	/**
	 * The list is empty, so this mode has no items disabled beyond the common ones.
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
		
		// The list stores the field values as they are at call time. It must run after the menu
		// items are built, or it holds nulls. The map must also exist before any of these
		// initializers run.
		List <JComponent> commonDisableMenuItemsList = new ArrayList<JComponent>();
		commonDisableMenuItemsList.add(myJDisconnectMnuItem);
		commonDisableMenuItemsList.add(mySnapshotsMnuItem);
		commonDisableMenuItemsList.add(myJTimerMnuItem);
		commonDisableMenuItemsList.add(myJExtConMnuItem);
		// The RND item is added only when the version level at initialization is RND_VERSION.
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
		// "COMMON_MENUITEM" holds the items disabled in snapshot state whatever the mode is; the
		// per-mode keys add to it.
		disableMenuItemListForSnapshot.put("COMMON_MENUITEM", commonDisableMenuItemsList);
	}
	
	private void initializeDisableMenuItemForTDMModeInSnapshot() {
		
		List<JComponent> tdmList = new ArrayList<JComponent>();
		tdmList.add(myRingInfoMnuItem);
		disableMenuItemListForSnapshot.put(ModeType.TDMMode.getEmModeString(), tdmList);
	}
	
	private void initializeDisableMenuItemForPWEModeInSnapshot() {
		
		List<JComponent> pweList = new ArrayList<JComponent>();
		// The list is empty, so this mode has no items disabled beyond the common ones.
		disableMenuItemListForSnapshot.put(ModeType.PWEMode.getEmModeString(), pweList);
	}
	
	/**
	 * to initialize the disable menu list
	 * 
	 */
	public void initializedDisableMenuList() {
		
		// The map is built once; later calls keep the first map. It pairs menu ids with the UALC
		// component codes that gate their enabling.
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
		
		if(null == enableMenuList) {
		    
		    EMLogger.logError("NULL VALUE RECVD FOR PARAM");
		    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		enableMenuList.size();
		
		// Every registered item is visited. Those missing from enableMenuList are disabled, so an
		// empty vector disables all of them. The vector must hold MenuItemIdTSC values for
		// contains to match.
		Enumeration enabledMenuKeys = myEnabledMenuTable.keys();
		
		while(enabledMenuKeys.hasMoreElements()) {
		    
		    MenuItemIdTSC compId = (MenuItemIdTSC)enabledMenuKeys.nextElement();
			JComponent comp = (JComponent)myEnabledMenuTable.get(compId);
			
			if(enableMenuList.contains(compId)) {
			    // disableMenuList must already be built by initializedDisableMenuList, or this
			    // lookup throws NullPointerException. Ids in that map are enabled only as far as
			    // the UALC handler allows; any other id is enabled outright.
			    EMSecurityConstants.UIComponentCode componentId = (EMSecurityConstants.UIComponentCode)disableMenuList.get(compId);
			    if(disableMenuList.containsKey(compId)) {
			    	comp.setEnabled(myUALCHandler.getComponentState(componentId,true));
			    }else {
			    	comp.setEnabled(true);
			    }
			} else {
				comp.setEnabled(false);
			}
		}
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
	    if(null == menuItemsList) {
		    
		    EMLogger.logError("NULL VALUE RECVD FOR PARAM");
		    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		menuItemsList.size();
		MenuItemIdTSC compId = null;				
		Iterator listIterator = menuItemsList.iterator();
		
		while(listIterator.hasNext()) {
		    compId = (MenuItemIdTSC)listIterator.next();
			JComponent comp = (JComponent)myEnabledMenuTable.get(compId);
			boolean isKey = myEnabledMenuTable.containsKey(compId);
			// Ids that are not registered are skipped. Unlike displayEnabled, registered items
			// missing from menuItemsList keep their current state.
			if(null == comp) {
			    continue;
			}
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
		int menuCount=myPlatyMenuBar.getComponentCount();
		if(menuCount > 0) {
			for(int i=0; i<menuCount; i++) 	{
			Component menu=myPlatyMenuBar.getComponent(i);	
			// The exact class test skips subclasses of EMMenu. Only first-level items are compared
			// here; their children are handled through setSecondLevelMenuItemsState.
			if(menu.getClass()==EMMenu.class) {
				EMMenu jmenu=(EMMenu)menu;
				int componentcount=jmenu.getItemCount();
				for(int x=0;x<componentcount;x++) {
					Component component=jmenu.getItem(x);
					if(component != null) {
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
		if(null != component) {
			Runnable doRun = new Runnable(){
				public void run() {
					int extmenus = myJExtenderMenu.getMenuComponentCount();
					for(int j=0; j<extmenus; j++) {
					EMMenu ext = (EMMenu)myJExtenderMenu.getMenuComponent(j);
					int count = ext.getItemCount();
						for(int y=0; y<count; y++) {
						Component com1 = ext.getItem(y);
							// Only components whose class is exactly EMMenu or EMMenuItem are
							// matched; subclasses are skipped. The break leaves only this extender
							// submenu, so a later submenu with the same name can override the
							// state.
							if(com1 != null && (com1.getClass() == EMMenu.class ||
									com1.getClass() == EMMenuItem.class)) {
								String name1 = com1.getName();
								String name2 = component.getName();
								if(name1 != null && name2 != null && name1.equals(name2)) {
									// A main bar item ends up disabled when its extender
									// counterpart is hidden, even if that counterpart is enabled.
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
	
		// doRun is handed to the builder; the snapshot calls below do not wait for it.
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
		// This applies only in SNAPSHOT state. The two settings menus are re-enabled after the
		// snapshot disabling, and only in the BS view or when launched standalone.
		if(myCurrState == EMState.SNAPSHOT) {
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
		// Items are matched by position, not by name, so the main menu and the extender menu must
		// list their items in the same order. The count comes from the main menu, so the extender
		// menu needs at least as many items.
		if(mainMenu.getClass() == EMMenu.class) {
			int counter = ((EMMenu)mainMenu).getItemCount();
			for(int w=0;w<counter; w++) {
				
				Component item = (((EMMenu)mainMenu).getItem(w));
				if(hiddenMenu.getName().equals("em570")) {
					// Only for the extender menu named "em570" is the whole main menu disabled
					// instead of copying each item's enabled flag; the copy below still runs for
					// every item either way.
					mainMenu.setEnabled(false);
				}else {
					item.setEnabled(((EMMenu)hiddenMenu).getItem(w).isEnabled());
				}
				
				Component itemToSet = (((EMMenu)mainMenu).getItem(w));
				Component itemToGet = (((EMMenu)hiddenMenu).getItem(w));
				itemToSet.setEnabled(itemToGet.isEnabled());
				itemToSet.setVisible(itemToGet.isVisible());
				// Copying the extender item's name keeps later name matches in
				// compareMenuItemsState lined up with the extender menu.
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
	    
		if(null == menuId) {
		    
		    EMLogger.logError("NULL VALUE RECVD FOR PARAM");
		    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		
		JComponent comp = (JComponent)myEnabledMenuTable.get(menuId);
		
		// For an unregistered id no item changes, but the main bar resync and the snapshot
		// disabling still run.
		if(null != comp) {
			boolean isKey = myEnabledMenuTable.containsKey(menuId);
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
	    
	    // This reports whether the id was registered, not whether the item is enabled now.
	    boolean exists = myEnabledMenuTable.containsKey(compId);
	    return exists;
	}
}
