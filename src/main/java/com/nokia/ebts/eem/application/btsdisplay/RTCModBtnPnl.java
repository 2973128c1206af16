/*
 * Builds the RTC-level button bar with a highlight button and a tune button. The constructor
 * creates the access handler first, then initialize adds both buttons through lazy getters that
 * create each one once. The tune button's enabled state comes from the user's access level for
 * Object_Management and is read when the button is created. The Ref getters return the fields
 * without creating anything.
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
 * This class represent the panel containing the buttons in BTS UI 
 * at RTC level
 *
 */
public class RTCModBtnPnl extends EMPanel{

	/**
	 * Highlight button.
	 */
	private EMButton myHighLigtBtn = null;

	/**
	 * Object of Tune Button Data Member.
	 */
	private EMButton myTuneBtn = null;
	
	/**
	 * Maps the tune button's component code to its access-controlled feature.
	 */
	private RTCModBtnComponentToUALCFeatureMapHandler myUALCHandler = null;

	/* 
	 * Constructor of class RTCModBtnPnl.
	 */
	public RTCModBtnPnl() {
		super();
		// Must come before initialize, because getTuneButton calls this handler.
		myUALCHandler = new RTCModBtnComponentToUALCFeatureMapHandler();
		initialize();
	}

	/**
	 * Initialize the class and 
	 * updates the structure.
	 *
	 */
	private void initialize() {
		final EMWizardButtonBarLayout layout = EMWizardButtonBarLayout.getInstance();
		setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
		setVisibleUpperEdge(true);
		setLayout(layout);
		// The lazy getters create the buttons here, so both fields are set once construction
		// returns, unless creation threw.
		add(getHighLightBtn());
		add(getTuneButton());
	}


	/**
	 * Method create HighLight Button.
	 */
	private EMButton getHighLightBtn() {
		if (myHighLigtBtn == null) {
			try {
				myHighLigtBtn = EMButton.getInstance();
				myHighLigtBtn.setText(BTSDisplayConstants.MOD_HIGHLIGHT);
				myHighLigtBtn.setIcon(new EMImageIcon(BTSDisplayConstants.HIGHLIGHT_IMG));
				myHighLigtBtn.setFont(EpsilonTheme.getFontA());
				myHighLigtBtn.setRolloverEnabled(true);
				myHighLigtBtn.setName("highlight");
				myHighLigtBtn.setToolTipText(BTSDisplayConstants.MOD_HIGHLIGHT);
			}catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myHighLigtBtn;
	}

	/**
	 * Method create Tune Button.
	 */
	private EMButton getTuneButton() {
		if (myTuneBtn == null) {
			try {
				myTuneBtn = EMButton.getInstance();
				myTuneBtn.setText(BTSDisplayConstants.RTC_TUNE);
				myTuneBtn.setFont(EpsilonTheme.getFontA());
				myTuneBtn.setName("tune");
				myTuneBtn.setIcon(new EMImageIcon(BTSDisplayConstants.TUNE_IMG));
				myTuneBtn.setToolTipText(BTSDisplayConstants.RTC_TUNE);
				// Computed once at creation; later access changes are not reapplied to this button
				// by the panel.
				myTuneBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.RTC_PNL_TUNE_BTN,true));
			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myTuneBtn;
	}
	/**
	 * Null if the button was never created or its getInstance call failed.
	 */
	public EMButton getTuneButtonRef(){
		return myTuneBtn;
	}
	public EMButton getHighLightBtnRef(){
		return myHighLigtBtn;
	}
	
private class RTCModBtnComponentToUALCFeatureMapHandler {
		
		private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;
			
		public RTCModBtnComponentToUALCFeatureMapHandler() {
			
			myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.RTC_PNL_TUNE_BTN, EMSecurityConstants.FeatureUnderUALC.Object_Management );
			
		}
		
		/**
		 * Returns true only when desiredValue is true and the level is Read_Write. A false
		 * desiredValue returns false without a lookup, and Read_Only or any other level also gives
		 * false. For example, true with Read_Only yields false.
		 */
		public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID, boolean desiredValue) {
			
			if(!desiredValue) {
				return desiredValue;
			}
			
			
			// RTC_PNL_TUNE_BTN is the only code in the map.
			EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
			EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			if(accessLevel==EMSecurityConstants.UserAccessLevels.Read_Write){
				return desiredValue;
			}else if(accessLevel==EMSecurityConstants.UserAccessLevels.Read_Only){
				return !desiredValue;
			}
				
			return !desiredValue;
		}
		
	}	
}
