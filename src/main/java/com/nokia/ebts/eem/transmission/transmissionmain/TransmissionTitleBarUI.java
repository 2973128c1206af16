package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.BorderFactory;

/**
 * Title bar for the transmission main UI
 */
public class TransmissionTitleBarUI extends EMPanel {
	
	private TransmissionMainUIController myController = null;
	
	private EMButton myPlatyFetchBtn = null;
	private EMHelpButton myPlatyHelpBtn = null;
	private EMButton myPlatyNewBtn = null;
	private EMLabel myPlatyNodeLbl = null;
	private EMButton myPlatyOpenBtn = null;
	private EMButton myPlatySaveBtn = null;	
	private EMButton myPlatySendBtn = null;
	private EMLabel myPlatyTitleLbl = null;
	private TransmissionTitleBarUIComponentToUALCFeatureMapHandler myUALCHandler;

	public TransmissionTitleBarUI(TransmissionMainUIController controllerRef) {
		super();
		
		// The controller is stored before initialize() because the button getters called there
		// register it as their action listener.
		this.myController = controllerRef;
		// Created before any Send button exists, because getPlatySendBtn() asks this handler for
		// the button's initial enabled state.
		myUALCHandler = new TransmissionTitleBarUIComponentToUALCFeatureMapHandler();
		initialize();
	}
	
    /**
     * In offline mode the New button is added to the title bar.
     */
    public void addOfflineBtns(){
    	// Fetch and New share the bounds at x=816, so this must follow the removal of Fetch in
    	// switchToOfflineMode() to avoid two buttons in one slot.
    	this.add(getPlatyNewBtn(), null);
    }
     
    /**
     * In online mode the Send and Fetch buttons are added to the title bar,
     * if not already present.
     */
    public void addOnlineBtns(){
    	// A null field means the button is not in the panel, since switchToOfflineMode() nulls
    	// each field after removing it; this guard keeps a second call from adding a duplicate.
    	if (this.myPlatySendBtn == null) {
			this.add(getPlatySendBtn(), null);
    	}
    	
    	if (this.myPlatyFetchBtn == null) {
			this.add(getPlatyFetchBtn(), null);
    	}
    }
    
	/**
     * Enables Transmission Main UI New button.
     */
     public void enableNewBtn(boolean state) {
    	// To make sure that this method not fail with null pointer
    	if (this.myPlatyNewBtn != null ){
	    	this.myPlatyNewBtn.setEnabled(state);
    	}
    	
    }
     
    /**
     * Enables Transmission Main UI Open button.
     */
     public void enableOpenBtn(boolean state) {
    	// Open and Save are created in initialize(), so these calls work from construction onward
    	// without a guard.
    	this.myPlatyOpenBtn.setEnabled(state);
    }
    
    /**
     * Enables Transmission Main UI Save button.
     */
     public void enableSaveBtn(boolean state) {
    	this.myPlatySaveBtn.setEnabled(state);
    }
     
    /**
     * Enables Transmission Main UI Send button, subject to the UALC access level.
     */
     public void enableSendBtn(boolean state) {
    	// To make sure that this method not fail with null pointer
    	if ( this.myPlatySendBtn != null ){
	    	this.myPlatySendBtn.setEnabled(myUALCHandler.getComponentState(
	    			EMSecurityConstants.UIComponentCode.NODE_OPERATION_UI_SEND_BTN,state));
    	}
    }

	/**
	 * Initial setup for the transmission title bar
	 */
	public void initialize() {
		// With no layout manager, every child is placed by its own bounds. The width of 912 just
		// fits the rightmost Help button, which spans 891 to 911.
		this.setLayout(null);
		this.setBorder(BorderFactory.createEmptyBorder());
		this.setPreferredSize(new Dimension(912, 33));
		myPlatyTitleLbl = EMLabel.getInstance();
		this.myPlatyNodeLbl = EMLabel.getInstance();
		myPlatyTitleLbl.setSize(200, 20);
		myPlatyTitleLbl.setLocation(20, 6);
		myPlatyTitleLbl.setName("TitleLabel");
		myPlatyNodeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_TITLE));
		myPlatyNodeLbl.setFont(EpsilonTheme.getFontA());
		myPlatyNodeLbl.setName("NodeLabel");
		myPlatyNodeLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyNodeLbl.setBounds(655, 6, 132, 20);		

		myPlatyTitleLbl.setFont(EpsilonTheme.getFontC());
		myPlatyTitleLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyTitleLbl.setIconTextGap(8);
		myPlatyTitleLbl.setIcon(new EMImageIcon(ImagesPath.TRANSMISSION_VIEW_IMG));
		this.add(myPlatyTitleLbl, null);
		this.add(myPlatyNodeLbl, null);
		// The buttons created here stay in the panel for its whole life. Send, Fetch and New are
		// added and removed by the mode switches.
		this.add(getPlatyHelpBtn(), null);
		this.add(getPlatySaveBtn(), null);
		this.add(getPlatyOpenBtn(), null);
	}

	public void addSnapshotDescriptionLabel() {
		EMLabel snapshotLabel = EMLabel.getInstance();
		snapshotLabel.setText(" - " + "Snapshot");
		snapshotLabel.setSize(100, 20);
		snapshotLabel.setLocation(127, 6);
		snapshotLabel.setFont(EpsilonTheme.getFontA());
		snapshotLabel.setForeground(EpsilonTheme.getSystemText());
		snapshotLabel.setIconTextGap(8);
		// Index 1 puts the label right after the title label in the child order, and each call
		// adds another label.
		this.add(snapshotLabel, 1);
		repaint();
		
	}
	public void setTitle(String title) {
		myPlatyTitleLbl.setText(title);
	}
	
	public void switchToOfflineMode() {
		if(this.myPlatySendBtn != null) {
			this.remove(myPlatySendBtn);
			this.myPlatySendBtn = null;
		}
		if(this.myPlatyFetchBtn != null) {
			this.remove(myPlatyFetchBtn);
			this.myPlatyFetchBtn = null;
		}
		addOfflineBtns();
		// Open is re-enabled every time the panel enters offline mode, whatever state was set
		// before.
		this.myPlatyOpenBtn.setEnabled(true);
		this.repaint();
	}
	
	/**
	 * This method switches the title bar from offline to online mode
	 */
	public void switchToOnlineMode() {
		// Removing New and clearing its field comes before adding Fetch, which takes the same
		// position.
		if(this.myPlatyNewBtn != null) {
			this.remove(myPlatyNewBtn);
			this.myPlatyNewBtn = null;
		}
		addOnlineBtns();
		this.repaint();
	}
	
	
	/**
	 * Returns the title bar fetch button
	 * @return  Node Operation UI fetch button
	 */
	private EMButton getPlatyFetchBtn() {
		if (myPlatyFetchBtn == null) {
			myPlatyFetchBtn = EMButton.getInstance();
			myPlatyFetchBtn.setBounds(816, 6, 20, 20);
			myPlatyFetchBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_REFRESH_LABEL));
			myPlatyFetchBtn.setIcon(new EMImageIcon(ImagesPath.FETCH_IMG));
			myPlatyFetchBtn.setRolloverEnabled(true);
			myPlatyFetchBtn.setRolloverIcon(new EMImageIcon(ImagesPath.FETCH_IMG));
			myPlatyFetchBtn.setOpaque(false);
			myPlatyFetchBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatyFetchBtn.setName("NodeFetch");
			myPlatyFetchBtn.addActionListener(myController);
		}
		return myPlatyFetchBtn;
	}
	

	/**
	 * Returns the title bar Help button
	 * @return  Node Operation UI help button
	 */
	private EMHelpButton getPlatyHelpBtn() {
		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setBounds(891, 6, 20, 20);
			myPlatyHelpBtn.setName("Help");
			myPlatyHelpBtn.addActionListener(myController);
		}
		return myPlatyHelpBtn;
	}

	/**
	 * This method initializes myPlatyNewBtn	
	 * @return  title bar new button
	 */
	private EMButton getPlatyNewBtn() {
		if (myPlatyNewBtn == null) {
			myPlatyNewBtn = EMButton.getInstance();			
			myPlatyNewBtn.setName("NodeCreate");
			myPlatyNewBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_NEW_LABEL));
			myPlatyNewBtn.setBounds(816, 6, 20, 20);			
			myPlatyNewBtn.setIcon(new EMImageIcon(ImagesPath.NEW_ENABLED20_IMG));
			myPlatyNewBtn.setRolloverEnabled(true);
			myPlatyNewBtn.setRolloverIcon(
					new EMImageIcon(ImagesPath.NEW_ROLLOVER_IMG));
			myPlatyNewBtn.setOpaque(false);
			myPlatyNewBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatyNewBtn.addActionListener(myController);
		}
		return myPlatyNewBtn;
	}

	/**
	 * Returns null outside offline mode because switchToOnlineMode() clears the field.
	 */
	public EMButton getNewNodeBtn() {
		return myPlatyNewBtn;
	}

	/**
	 * Returns the title bar open button
	 * @return  Node Operation UI open button
	 */
	private EMButton getPlatyOpenBtn() {
		if (myPlatyOpenBtn == null) {
			myPlatyOpenBtn = EMButton.getInstance();			
			myPlatyOpenBtn.setBounds(841, 6, 20, 20);
			myPlatyOpenBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_LABEL));
			myPlatyOpenBtn.setIcon(new EMImageIcon(ImagesPath.OPEN_ENABLED20_IMG));
			myPlatyOpenBtn.setRolloverEnabled(true);
			myPlatyOpenBtn.setRolloverIcon(
					new EMImageIcon(ImagesPath.OPEN_ROLLOVER_IMG));
			myPlatyOpenBtn.setOpaque(false);
			myPlatyOpenBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatyOpenBtn.setName("NodeOpen");
			myPlatyOpenBtn.addActionListener(myController);
		}
		return myPlatyOpenBtn;
	}

	/**
	 * Returns the title bar save button
	 * @return  Node Operation UI save button
	 */
	private EMButton getPlatySaveBtn() {
		if (myPlatySaveBtn == null) {
			myPlatySaveBtn = EMButton.getInstance();
			myPlatySaveBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_LABEL));
			myPlatySaveBtn.setBounds(866, 6, 20, 20);
			myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
			myPlatySaveBtn.setRolloverEnabled(true);
			myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			myPlatySaveBtn.setOpaque(false);
			myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatySaveBtn.setName("NodeSave");
			myPlatySaveBtn.addActionListener(myController);			
		}		
		return myPlatySaveBtn;
	}	
	

	/**
	 * Returns the title bar send button
	 * @return  Node Operation UI send button
	 */
	private EMButton getPlatySendBtn() {
		if (myPlatySendBtn == null) {
			myPlatySendBtn = EMButton.getInstance();
			// The initial state goes through the same UALC check as enableSendBtn(true), so a
			// newly added Send button is already disabled for users without Read_Write.
			myPlatySendBtn.setEnabled(myUALCHandler.getComponentState(
					EMSecurityConstants.UIComponentCode.NODE_OPERATION_UI_SEND_BTN,true));
			myPlatySendBtn.setName("NodeSend");
			myPlatySendBtn.setBounds(791, 6, 20, 20);
			myPlatySendBtn.setIcon(new EMImageIcon(ImagesPath.SEND_IMG));
			myPlatySendBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
			myPlatySendBtn.setRolloverEnabled(true);
			myPlatySendBtn.setRolloverIcon(
					new EMImageIcon(ImagesPath.SEND_IMG));
			myPlatySendBtn.setOpaque(false);
			myPlatySendBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatySendBtn.addActionListener(myController);			
		}		
		return myPlatySendBtn;
	}
	
	public void setHelpToolTipText(String tooltipText) {
		// The Help button is created in initialize(), so it is present here.
		this.myPlatyHelpBtn.setToolTipText(tooltipText);
	}
	
	
	/**
	 * Internal helper class to get/set state of buttons in TitleBar
	 * based on UALC access level.
	 */
	private class TransmissionTitleBarUIComponentToUALCFeatureMapHandler{
		
		private HashMap <EMSecurityConstants.UIComponentCode,EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;
		
	
		/**
		 * Only the Send button is mapped, so it is the only component ID this handler can resolve
		 * to a feature.
		 */
		public TransmissionTitleBarUIComponentToUALCFeatureMapHandler() {
			// The capacity of 1 matches the single entry put below.
			myComponentToFeatureMap = new HashMap <EMSecurityConstants.UIComponentCode,EMSecurityConstants.FeatureUnderUALC>(1);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.NODE_OPERATION_UI_SEND_BTN, 
					EMSecurityConstants.FeatureUnderUALC.Configure_Node_Parameters);
		}
		
		
		/**
		 * @param componentID component whose UALC feature is checked
		 * @param desiredValue : expected state of the component under normal behavior.
		 * @return state of component based on the input of desiredValue and UALC access level.
		 */
		public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID,boolean desiredValue){
			
			// A false request is returned before any lookup, so disabling never depends on the
			// access level or on the component being mapped.
			if(!desiredValue){
				 return desiredValue;
			}
			
			EMSecurityConstants.FeatureUnderUALC featureName =  myComponentToFeatureMap.get(componentID);
			EMSecurityConstants.UserAccessLevels accessLevel = 
					EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);			
			// Only Read_Write keeps the requested true; Read_Only and any other level both turn it
			// into false.
			if(accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write){				
				return desiredValue;
			} else if(accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {				
				return !desiredValue;
			} else {			
				return !desiredValue;
			}
		}
	}


	public boolean getSendButtonState() {
		// Reports false while Send is absent, which is the case in offline mode.
		boolean enable = false;
		if(null != this.myPlatySendBtn ) {
			enable = myPlatySendBtn.isEnabled();
		}
		return enable;
	}

}
