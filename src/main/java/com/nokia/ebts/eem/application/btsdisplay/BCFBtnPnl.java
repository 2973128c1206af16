package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMWizardButtonBarLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;

import java.util.HashMap;

/**
 * This class represents the panel carrying out BCF reset, block and
 * unblock of bts objects.
 * 
 */
public class BCFBtnPnl extends EMPanel {

	// Bcf reset button
	private EMButton myPlatyBcfRstBtn = null;

	// object blocking button
	private EMButton myPlatyBlkBtn = null;

	// object unblocking button
	private EMButton myPlatyUnBlkBtn = null;

	// Handler for UALC access to UI components
	private BCFBtnPnlUIComponentToUALCFeatureMapHandler myUALCHandler = null;

	/**
	 * Constructor creating the BCF button panel.
	 */
	public BCFBtnPnl() {
		// initialize the access controller handler and the mapper
		myUALCHandler = new BCFBtnPnlUIComponentToUALCFeatureMapHandler();
		// The handler must exist before initialize, because each button getter asks it for the
		// enabled state.
		initialize();
	}

	/**
	 * Method responsible for displaying the Operation button
	 */
	private void initialize() {
		EMWizardButtonBarLayout layout = null;

		try {
			// initialize the layout
			layout = EMWizardButtonBarLayout.getInstance();

			setVisibleUpperEdge(true);
			setLayout(layout);

			// Buttons appear in the order reset, block, unblock. Each getter creates its button on
			// the first call.
			add(getBcfRstBtn());
			add(getBlockBtn());
			add(getUnBlockBtn());
			setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		} catch (Exception e) {
			// A failure here is only logged, which can leave the panel with some buttons missing.
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * Method returns the reference of the BCF Reset Button.
	 * 
	 * @return BCF Reset Button as EMButton
	 */
	public EMButton getBCFResetButtonObj() {
		return myPlatyBcfRstBtn;
	}

	/**
	 * Method returns the reference of the Block Button.
	 * @return Block Button as EMButton
	 */
	public EMButton getBlockButtonObj() {
		return myPlatyBlkBtn;
	}

	/**
	 * Method returns the reference of the Unblock Button.
	 * @return Unblock Button as EMButton
	 */
	public EMButton getUnblockButtonObj() {
		return myPlatyUnBlkBtn;
	}

	/**
	 * Creates the BCF reset button on first use and returns it
	 */
	private EMButton getBcfRstBtn() {
		if (myPlatyBcfRstBtn == null) {
			try {
				myPlatyBcfRstBtn = EMButton.getInstance();
				// Enabled only when the user's access level for the mapped feature is read-write.
				myPlatyBcfRstBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_BCF_BTN, true));
				myPlatyBcfRstBtn.setFont(EpsilonTheme.getFontA());
				myPlatyBcfRstBtn.setText(BTSDisplayConstants.BCF_RESET);
				myPlatyBcfRstBtn.setName("obj_reset");
				myPlatyBcfRstBtn.setToolTipText(BTSDisplayConstants.BCF_RESET_TIP);

			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myPlatyBcfRstBtn;
	}

	/**
	 * Creates the block button on first use and returns it
	 */
	private EMButton getBlockBtn() {
		if (myPlatyBlkBtn == null) {
			try {
				myPlatyBlkBtn = EMButton.getInstance();
				myPlatyBlkBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_BLK_BTN, true));
				myPlatyBlkBtn.setFont(EpsilonTheme.getFontA());
				myPlatyBlkBtn.setText(BTSDisplayConstants.OBJ_BLOCK);
				myPlatyBlkBtn.setName("block");
				myPlatyBlkBtn.setIcon(new EMImageIcon(BTSDisplayConstants.BLOCK_IMG_ME));
				myPlatyBlkBtn.setToolTipText(BTSDisplayConstants.OBJ_BLOCK);
			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myPlatyBlkBtn;
	}

	/**
	 * Creates the unblock button on first use and returns it
	 */
	private EMButton getUnBlockBtn() {
		if (myPlatyUnBlkBtn == null) {
			try {
				myPlatyUnBlkBtn = EMButton.getInstance();
				myPlatyUnBlkBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.OBJ_MGT_UNBLK_BTN, true));
				myPlatyUnBlkBtn.setFont(EpsilonTheme.getFontA());
				myPlatyUnBlkBtn.setText(BTSDisplayConstants.OBJ_UNBLOCK);
				myPlatyUnBlkBtn.setName("unblock");
				myPlatyUnBlkBtn.setToolTipText(BTSDisplayConstants.OBJ_UNBLOCK);
			} catch (Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return myPlatyUnBlkBtn;
	}

	/**
	 * Same reference as getBCFResetButtonObj. It is null only if creating the button failed.
	 */
	public EMButton getBcfRstBtnRef() {
		return myPlatyBcfRstBtn;
	}

	public EMButton getBcfBlockBtnRef() {
		return myPlatyBlkBtn;
	}

	public EMButton getBcfUnblockBtnRef() {
		return myPlatyUnBlkBtn;
	}

	private class BCFBtnPnlUIComponentToUALCFeatureMapHandler {

		private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

		public BCFBtnPnlUIComponentToUALCFeatureMapHandler() {
			// All four components map to the same feature, so their states always change together.
			myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(4);

			// Entries for UI components are added here
			myComponentToFeatureMap.put(UIComponentCode.OBJ_MGT_BCF_BTN, FeatureUnderUALC.Object_Management);
			myComponentToFeatureMap.put(UIComponentCode.OBJ_MGT_SITE_RST_BTN, FeatureUnderUALC.Object_Management);
			myComponentToFeatureMap.put(UIComponentCode.OBJ_MGT_BLK_BTN, FeatureUnderUALC.Object_Management);
			myComponentToFeatureMap.put(UIComponentCode.OBJ_MGT_UNBLK_BTN, FeatureUnderUALC.Object_Management);
		}

		/**
		 *<p>
		 *<b>Method Name:</b> getComponentState
		 *</p>
		 * <p>
		 * <b>Purpose: </b>
		 * This method will return the state of the component based upon the user's access level for the
		 * feature the component is mapped to.
		 * </p>
		 * <p>
		 * <b>Return Value: </b>
		 * ENABLE/DISABLE state of the component.
		 * </p>
		 * 
		 * @param componentID
		 *        Unique ID for the component whose state needs to be found.
		 * @param desiredValue
		 *        desired Value for ENABLE/DISABLE state of the component.
		 * @return true if the component is to be enabled
		 */
		public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
			// No need to check for UALC
			if (!desiredValue) {
				// A component asked to be disabled stays disabled without any access-level lookup.
				return desiredValue;
			}

			// A component with no entry gives a null feature, which is passed to the UALC handler
			// as is.
			FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);

			UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			if (accessLevel == UserAccessLevels.Read_Write) {
				return desiredValue;
			} else if (accessLevel == UserAccessLevels.Read_Only) {
				// desiredValue is always true here, so read-only and every other level both yield
				// false.
				return !desiredValue;
			}
			// For any other access level return false
			else {
				return !desiredValue;
			}

		}
	}
}
