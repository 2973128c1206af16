/*
 * Builds a button bar with Reset, Block and Unblock buttons for sector and TRX objects. The
 * constructor creates an access handler, then initialize adds the three buttons through lazy
 * getters that create each button once. All three component codes map to Object_Management. Each
 * button's enabled state follows the user's access level for that feature and is set right after
 * creation. Each button has two getters, a Ref form and an Obj form, and both return the field
 * without creating it.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMWizardButtonBarLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.jalsalor.widgets.ClientProperties;

import java.util.HashMap;

/**
 * This class creates the button panel with the Reset, Block and Unblock
 * buttons for sector and TRX objects
 * 
 *
 */
public class SectorCumTRXBtnPnl extends EMPanel{
	/**
	 * Variable for Reset button at platy panel
	 */	
	private EMButton myPlatyResetBtn = null;
	/**
	 * Variable for Block button at platy panel
	 */	
	private EMButton myPlatyBlockBtn = null;
	/**
	 * Variable for Unblock button at platy panel
	 */	
	private EMButton myPlatyUnblockBtn = null;
	/**
	 * Maps the three button component codes to their access-controlled feature.
	 */
	private SectorTRXBtnPnlUIComponentToUALCFeatureMapHandler myUALCHandler = null;

	/**
	 * constructor initialize method is called
	 */	
	public SectorCumTRXBtnPnl() {
		// Must come before initialize, because each button getter calls this handler.
		myUALCHandler = new SectorTRXBtnPnlUIComponentToUALCFeatureMapHandler();
		initialize();
	}

	/**
	 * Method to initialize the panel
	 */	
	private void initialize() {
		final EMWizardButtonBarLayout layout = 
			EMWizardButtonBarLayout.getInstance();
		setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
		setVisibleUpperEdge(true);
		setLayout(layout);
		// Buttons are added in the order Reset, Block, Unblock, and each getter creates its button
		// on this first call.
		add(getResetBtn());
		add(getBlockBtn());
		add(getUnblockBtn());
	}

	/**
	 * Method create Reset Button.
	 */
	private EMButton getResetBtn() {
		if (myPlatyResetBtn == null) {
			try {
				myPlatyResetBtn = EMButton.getInstance();
				// The enabled state is set before the other properties, so if a later setter
				// throws, the button keeps its access-based state.
				myPlatyResetBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN,true));
				myPlatyResetBtn.setText(BTSDisplayConstants.RESET);
				myPlatyResetBtn.setFont(EpsilonTheme.getFontA());
				myPlatyResetBtn.setName("obj_reset");
				myPlatyResetBtn.setToolTipText(BTSDisplayConstants.RESET);
			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myPlatyResetBtn;
	}
 
	/**
	 * Method create Block Button.
	 */
	
	private EMButton getBlockBtn() {
		if (myPlatyBlockBtn == null) {
			try {
				myPlatyBlockBtn = EMButton.getInstance();
				myPlatyBlockBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN,true));
				myPlatyBlockBtn.setText(BTSDisplayConstants.OBJ_BLOCK);
				myPlatyBlockBtn.setFont(EpsilonTheme.getFontA());
				myPlatyBlockBtn.setName("block");
				// Block is the only one of the three buttons given an icon.
				myPlatyBlockBtn.setIcon(new EMImageIcon(BTSDisplayConstants.BLOCK_IMG_ME));
				myPlatyBlockBtn.setToolTipText(BTSDisplayConstants.OBJ_BLOCK);
			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myPlatyBlockBtn;
	}
	
	/**
	 * Method create Unblock Button.
	 */
	private EMButton getUnblockBtn() {
		if (myPlatyUnblockBtn == null) {
			try {
				myPlatyUnblockBtn = EMButton.getInstance();
				myPlatyUnblockBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN,true));
				myPlatyUnblockBtn.setText(BTSDisplayConstants.OBJ_UNBLOCK);
				myPlatyUnblockBtn.setFont(EpsilonTheme.getFontA());
				myPlatyUnblockBtn.setName("unblock");
				myPlatyUnblockBtn.setToolTipText(BTSDisplayConstants.OBJ_UNBLOCK);
			} catch (Exception e) {
				// The error is logged and any button already obtained from getInstance is returned
				// partly configured.
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myPlatyUnblockBtn;
	}


	/**
	 * Null until getUnblockBtn has created the button.
	 */
	public EMButton getUnblockBtnRef() {
		return myPlatyUnblockBtn;
	}
	
	public EMButton getBlockBtnRef() {
		return myPlatyBlockBtn;
	}

	

	/**
	 * Returns the same field as getBlockBtnRef.
	 */
	public EMButton getBlockButtonObj(){
		return myPlatyBlockBtn;
	}
	
	public EMButton getResetButtonObj(){
		return myPlatyResetBtn;
	}
	
	public EMButton getUnblockButtonObj(){
		return myPlatyUnblockBtn;
	}
	
	public EMButton getResetBtnRef() {
		return myPlatyResetBtn;
	}
	
	private class SectorTRXBtnPnlUIComponentToUALCFeatureMapHandler {
		
		private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;
			
		public SectorTRXBtnPnlUIComponentToUALCFeatureMapHandler() {
			
			// Capacity 3 matches the three codes put below.
			myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(3);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_RESET_BTN, EMSecurityConstants.FeatureUnderUALC.Object_Management );
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_BLK_BTN, EMSecurityConstants.FeatureUnderUALC.Object_Management );
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PRO_UI_UNBLK_BTN, EMSecurityConstants.FeatureUnderUALC.Object_Management );
			
		}
		
		/**
		 * Returns true only when desiredValue is true and the level is Read_Write. A false
		 * desiredValue returns false at once. For example, PRO_UI_BLK_BTN with Read_Only access
		 * gives false, so the Block button starts disabled.
		 */
		public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID, boolean desiredValue) {
			
			if(!desiredValue) {
				return desiredValue;
			}
			
			
			// A code missing from the map gives a null feature to getFeatureAccessLevel.
			EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
			EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			if(accessLevel==EMSecurityConstants.UserAccessLevels.Read_Write){
				return desiredValue;
			}else if(accessLevel==EMSecurityConstants.UserAccessLevels.Read_Only){
				return !desiredValue;
			}
				
			// Any level other than Read_Write or Read_Only also disables the button.
			return !desiredValue;
		}
		
	}	
}
