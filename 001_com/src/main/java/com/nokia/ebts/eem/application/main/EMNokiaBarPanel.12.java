package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.constants.EMAuthorisationConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBoxMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonMenuBar;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.sm.authorization.EMAuthorization;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {
    
	/***************
	 * Class Data
	 ***************/


	// menu bar components.
	private EpsilonMenuBar myPlatyMenuBar = null;
	private EMMenuItem myJDisconnectMnuItem = null;
	private EMMenu myJBTSPasswordMnu = null;
	private EMMenu myJModifyPasswordMnu = null;
	private EMButton myPlatyDisconnectBtn =  null;    
    //Test Report Menu Items
    private EMMenuItem myJTRXTestMnuItem = null;
    private EMMenuItem myJTestPattTransMnuItem = null;
    private EMMenuItem myJBcchTransMnuItem = null;
    private EMMenuItem myJSingleTestMnuItem = null;
    private EMMenuItem myJBistMnuItem = null;
    private EMMenuItem myJEACInputMnuItem = null;
    private EMMenuItem myJEACOutputMnuItem = null;
    private EMMenuItem myJCrossConnChkMnuItem = null;
    private EMMenuItem myJTrxContTransMnuItem = null;
    
    /**
     * Keyed by MenuItemIdTSC; holds the components last enabled through setState. Hashtable
     * rejects null keys and values.
     */
    private Hashtable myEnabledMenuTable = null;
    private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;
    private EMMenu myExtTestMnu = null;
    private EMState myCurrState = null;
    
    // Menu items and components that stay disabled in snapshot state
    private List<MenuItemIdTSC> disableMenuItemListInSnapshot = null;
    private List<JComponent> disableComponentsListInSnapshot = null;
    
	//PIU mode of the connected PIU.
    private PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;


	/**
	 * Does nothing outside SNAPSHOT state and never re-enables anything.
	 */
	private void setComponentsStateInSnapshot() {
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
		// An item is enabled only when it is not on either snapshot list. Only enabled items are
		// recorded in myEnabledMenuTable; disabling or hiding a component leaves any earlier entry
		// in place.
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
			myEnabledMenuTable.put(itemId, component);		

		} else if (state == EMAuthorisationConstants.COMP_STATE_DISABLE
				.getEMAuthorisationConstantsVal()) {		
			component.setEnabled(false);
		} else if (state == EMAuthorisationConstants.COMP_STATE_INVISIBLE
				.getEMAuthorisationConstantsVal()) {
			// Hiding leaves the enabled flag unchanged.
			component.setVisible(false);
		} else {			
			EMLogger.logInfo(" This is not the state expected " + state);
		}
	}
	
	
	/**
	 * @param component
	 */
	private boolean isDisableComponentsInSnapshot(JComponent component) {
		boolean isDisableComponent = false;
		if (myCurrState == EMState.SNAPSHOT) {
			for (int index = 0; index < disableComponentsListInSnapshot.size(); index++) {
				// Matches by reference, not by equals, so only the exact listed component counts.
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
		boolean result = false;
		if (myCurrState == EMState.SNAPSHOT) {
			for (int index = 0; index < disableMenuItemListInSnapshot.size(); index++) {
				// Matches by identity, so the id must be the same constant that is listed.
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
		// Precondition: compId must have been enabled through setState, and its component must be
		// an EMCheckBoxMenuItem.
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

		if (mainMenu instanceof EMMenu && hiddenMenu instanceof EMMenu) {
			int mainMenuItemCounter = ((EMMenu)mainMenu).getItemCount();
			int hiddenMenuItemCounter = ((EMMenu)hiddenMenu).getItemCount();

			String mainMenuItemName = null;
			String hiddenMenuItemName = null;

			int j = 0;
			// Compares both menus position by position and removes each main-menu item whose name
			// differs from the hidden item at the same position. For example, main [A, B, C]
			// against hidden [A, C]: at position 1, B differs from C and is removed, leaving main
			// [A, C]. Position 1 is then checked again and C matches. The loop ends when either
			// menu runs out, so main items beyond the hidden menu's count are kept.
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

					// Removal shifts later items down one slot, so both indexes step back to
					// recheck the same position, and the count shrinks to match the menu's new
					// size.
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
		
		// Items are removed from the extended menu on the calling thread before the alignment is
		// queued, so the queued run always sees the reduced menu.
		removeTestMenuItemsFromExtendedTestsMenu (testsMenuItems);
			
		Runnable doRun = new Runnable() {
			public void run() {
				// align the Test menu items with the extended test menu.
				int menuCount = myPlatyMenuBar.getComponentCount();
				for (int i = 0; i < menuCount; i++) {
					Component menu = myPlatyMenuBar.getComponent(i);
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
		// Runs later on the Swing event thread, so the main Test menu changes after this method
		// returns.
		myEMNokiaBarBuilder.invokeLater(doRun);
	}	
	
	/**
	 * Removes from the extended tests menu the items whose test type is not in the list.
	 */
	private void removeTestMenuItemsFromExtendedTestsMenu (ArrayList<TestType> testsMenuItems) {
		
		// A null or empty list removes all nine test items from the extended menu.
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
		boolean isPresent = false;
		
		if (testsMenuItems != null) {
			int length = testsMenuItems.size();
			for (int i=0; i<length; i++) {
				// Null entries are skipped, and a null list counts as not present.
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
			// Several components share one feature; for example, all test menus map to Test, and
			// the service account password modify item shares BTS_Password_modify.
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
			// A false request always stays false. True survives only with Read_Write access;
			// Read_Only and no access both turn it into false.
			if(desiredValue == false){
				return desiredValue;
			} else{
				
				EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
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
			// The empty string is always overwritten by the bundle lookup.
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
			return EMAuthorization.getComponentState(combinedId);
		}

		public void exit() {
			// Ends the whole JVM with status -1, not just this panel.
			System.exit(-1);
		}	

		public EMVersionConstants getEMVersion() {
			return EMVersion.getMyLevel();
		}

		public IntelligentTooltipText getIntelligentTooltipTextRef() {
			// Returns a new instance on every call.
			return new IntelligentTooltipText();
		}

		/**
		 * 
		 * @param doRun
		 */
		public void invokeLater(Runnable doRun) {
			SwingUtilities.invokeLater(doRun);
		}

		/**
		 * 
		 * @param doRun
		 */
		public void invokeAndWait(Runnable doRun) {
			// Both exceptions are logged and swallowed, so the caller continues as if the run had
			// finished. SwingUtilities.invokeAndWait throws an Error when called from the event
			// thread itself.
			try {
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
		this.myCurrentPIUMode = myCurrentPIUMode;
	}

	/**
	 * Disable Test Report Menu Items
	 */
	public void disableTestReportMenuItems (){
		// The BIST item is not changed here.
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
		// The modify and set password menus are shown exclusively: making one visible hides the
		// other.
		myJModifyPasswordMnu.setVisible(isVisible);
		myJBTSPasswordMnu.setVisible(!isVisible);				
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		String propertyName = propertyChangeEvent.getPropertyName();
		// Only the "MIV" property triggers a refresh of the two menu items; all other property
		// names are ignored.
		if ("MIV".equals(propertyName)) {
			setBtsPerformanceMenuItem();
			setVSWRMenuItem();
		}
		
	}
}// class END.
