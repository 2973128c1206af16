/*
 * Connects the VLAN settings screen with its data model, reached through
 * VlanSettingsChangeInterface. Each listener callback maps the source component's name through
 * VlanComponentsNameType.getTSC and picks a branch. A branch reads VlanSettingsData from the
 * model, copies the changed UI value into it and stores it back. It then runs the VLAN ID
 * validation, which sets the field style, the error icon and message, and the Send button state.
 * setUI must run before any event arrives, since every handler uses the stored screen; dispose
 * drops both references.
 */
package com.nokia.ebts.eem.transmission.vlansettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;

/**
 * @class VlanSettingsUIListener
 * @description This class contains all the listener methods for VLAN Settings UI.
 *              This implements ActionListener , KeyListener , ItemListener , FocusListener
 *              to listen respective events for the VlanSettingsUI
 */	
public class VlanSettingsUIListener implements ActionListener, KeyListener , ItemListener, FocusListener{
	
	/**
	 * Gives access to the model and to screen-wide actions such as the Send button and error
	 * messages; set only by the constructor.
	 */
	VlanSettingsChangeInterface myVlanSettingsChangeInterface = null; 
	/**
	 * Stays null until setUI runs, so handlers fired before then have no screen to read.
	 */
	VlanSettingsUI myVlanSettingsUI = null;
	
	/**
	 * Supplies the resource-bundle messages that the focus handlers match validation responses
	 * against.
	 */
	private VlanSettingsUIListenerBuilder myBuilder;

	/**
	 * @description Constructor for VlanSettingsUIListener
	 * @param changeInterface
	 */
	public VlanSettingsUIListener(VlanSettingsChangeInterface changeInterface) {
		myVlanSettingsChangeInterface = changeInterface;
		myBuilder = new VlanSettingsUIListenerBuilder();
	}
	
	/**
	 * @description Sets the VlanSettingsUI with the data from VlanSettingsData 
	 * @param vlanUI
	 */
	public void setUI(VlanSettingsUI vlanUI) {
		// Usage, both p-bit values and the ID are copied from the model into the newly stored
		// screen, so the screen opens with the model's values.
		VlanSettingsData vlanData = myVlanSettingsChangeInterface.getVlanSettingsDataFromModel();
		myVlanSettingsUI = vlanUI;
		
		myVlanSettingsUI.setVlanUsage(vlanData.getVLANUsage());
		myVlanSettingsUI.setVlanPBitsValue(vlanData.getVLANPBits());
		myVlanSettingsUI.setToPVlanPBitsValue(vlanData.getToPVLANPBits());
		myVlanSettingsUI.setVlanIdValue(vlanData.getVLANId());
	}
	
	/**
	 * @description ActionListener method for the VLAN Settings screen  
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// The cast requires the source to be a JComponent; a name that matches none of the three
		// branches leaves the event without effect.
		JComponent component = (JComponent) event.getSource();
		
		// The ToP p-bits branch and the p-bits branch below each do a read, modify and store on
		// the model. Both revalidate only while VLAN usage is yes, so a change made while VLAN is
		// off leaves the Send button alone.
		if(VlanComponentsNameType.getTSC(component.getName()) == VlanComponentsNameType.TOP_VLAN_PBITS_COMBO_BOX) {
			VlanSettingsData vlanData = myVlanSettingsChangeInterface.getVlanSettingsDataFromModel();
			vlanData.setToPVLANPBits(myVlanSettingsUI.getToPVlanPbitsValue());
			myVlanSettingsChangeInterface.setVlanSettingsInDataModel(vlanData);
			if(myVlanSettingsUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES){
				validateVlanForSendButton();
			}
		}
		
		if(VlanComponentsNameType.getTSC(component.getName()) == VlanComponentsNameType.VLAN_PBITS_COMBO_BOX) {
			VlanSettingsData vlanData = myVlanSettingsChangeInterface.getVlanSettingsDataFromModel();
			vlanData.setVLANPBits(myVlanSettingsUI.getVlanPbitsValue());
			myVlanSettingsChangeInterface.setVlanSettingsInDataModel(vlanData);
			if(myVlanSettingsUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES){
				validateVlanForSendButton();
			}
		}
		
		if(VlanComponentsNameType.getTSC(component.getName()) == VlanComponentsNameType.VLAN_USE_CHECK_BOX) {
			
			// The edit icon is shown on every toggle of the checkbox, in both directions.
			myVlanSettingsChangeInterface.showEditIconForVlan();
			
			VlanSettingsData vlanData = myVlanSettingsChangeInterface.getVlanSettingsDataFromModel();
			vlanData.setVLANUsage(myVlanSettingsUI.getVlanUsage());
			myVlanSettingsChangeInterface.setVlanSettingsInDataModel(vlanData);
			
			if(myVlanSettingsUI.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) {
				// When VLAN is switched on, the fields are re-enabled and the ID and p-bits are
				// restored from the model. The model kept them while VLAN was off, so earlier
				// entries come back before validation decides the Send button.
				myVlanSettingsUI.updateVlanSettingsForVlanInUse();
				
				String vlanId = vlanData.getVLANId();
				myVlanSettingsChangeInterface.validateVlanIdRefreshUI(vlanId);
				myVlanSettingsUI.setVlanIdValue(vlanId);
				
				VlanPriorityValueType pBits = vlanData.getVLANPBits();
				myVlanSettingsUI.setVlanPBitsValue(pBits);
				
				ToPVlanPriorityValueType toppBits = vlanData.getToPVLANPBits();
				myVlanSettingsUI.setToPVlanPBitsValue(toppBits);
				
				validateVlanForSendButton();
			}else {
				// When VLAN is switched off, the error icon and message are cleared. No validation
				// runs, so the Send button keeps its last state.
				myVlanSettingsUI.updateVlanSettingsForVlanNotInUse();
				myVlanSettingsUI.clearErrorIcon();
				myVlanSettingsChangeInterface.clearVlanIdErrorMessage();
			}
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {	// Empty method as not used
	}
	
	/**
	 * @description Validates the VLAN ID field and decides the status of the Send button
	 */
	public void validateVlanForSendButton() {
		// The raw text is stored in the model before validation, even when empty or invalid, so
		// the model always mirrors the field.
		String newVlanIdValue = myVlanSettingsUI.getVlanIdValue();

		VlanSettingsData vlanData = myVlanSettingsChangeInterface.getVlanSettingsDataFromModel();
		vlanData.setVLANId(newVlanIdValue);		
		myVlanSettingsChangeInterface.setVlanSettingsInDataModel(vlanData);
		
		// The Send button is enabled only for a valid ID and disabled for an empty or invalid
		// one.
		if(newVlanIdValue.equals("")) {
			// An empty ID counts as missing mandatory data rather than an error: no error message
			// or icon, mandatory styling, and Send disabled.
			myVlanSettingsChangeInterface.clearVlanIdErrorMessage();
			myVlanSettingsUI.clearErrorIcon();
			myVlanSettingsUI.updateVlanIDTextFieldForMandatoryData();
			myVlanSettingsChangeInterface.setSendButtonEnable(false);
		}else {
			// A non-empty ID goes to the model's validator. Only a valid response enables Send. An
			// invalid one marks the field, shows the message and disables Send.
			ValidationResponse response = myVlanSettingsChangeInterface.validateVlanId(myVlanSettingsUI.getVlanIdValue());
			if(response.isValid()) {
				myVlanSettingsUI.clearErrorIcon();
				myVlanSettingsUI.updateVlanIDTextFieldForValidData();
				myVlanSettingsChangeInterface.clearVlanIdErrorMessage();
				myVlanSettingsChangeInterface.setSendButtonEnable(true);
			}else {
				myVlanSettingsUI.setErrorIcon();
				myVlanSettingsChangeInterface.clearAllErrorIcons();
				myVlanSettingsUI.updateVlanIDTextFieldForErrorData();
				myVlanSettingsChangeInterface.showVlanIdErrorMessage();
				myVlanSettingsChangeInterface.setSendButtonEnable(false);
			}
		}
	}
	
	/**
	 * @description Key listener method; revalidates the VLAN ID field after each key release
	 * @param event
	 */
	@Override
	public void keyReleased(KeyEvent event) {
		// Every key release in the ID field revalidates it, including keys that do not change the
		// text. The edit icon and the EthOAM check follow validation, so they see the ID already
		// stored in the model.
		if(VlanComponentsNameType.getTSC(event.getComponent().getName()) == VlanComponentsNameType.VLAN_ID_TEXT_FIELD) {
			validateVlanForSendButton();
			myVlanSettingsChangeInterface.showEditIconForVlan();
			myVlanSettingsChangeInterface.checkIfVlanExistInEthOAM();
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {	// Empty method as not used
		
	}

	/**
	 * @description Item Listener method for the VLAN Settings screen  
	 * @param event
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {
		// The model is written only for a combo whose value differs from it, and both may be
		// written in one event. No validation runs here, unlike in actionPerformed.
		VlanSettingsData vlanData = myVlanSettingsChangeInterface.getVlanSettingsDataFromModel();
		
		if(myVlanSettingsUI.getToPVlanPbitsValue() != vlanData.getToPVLANPBits()) {
			vlanData.setToPVLANPBits(myVlanSettingsUI.getToPVlanPbitsValue());
			myVlanSettingsChangeInterface.setVlanSettingsInDataModel(vlanData);
		}
				
		if(myVlanSettingsUI.getVlanPbitsValue() != vlanData.getVLANPBits()) {
			vlanData.setVLANPBits(myVlanSettingsUI.getVlanPbitsValue());
			myVlanSettingsChangeInterface.setVlanSettingsInDataModel(vlanData);
		}
	}
	
	// Focus methods refresh the VLAN ID field state and error messages from the latest validation result
	@Override
	public void focusGained(FocusEvent event) {
		
		// Updates the field appearance according to the validation response message
		if(VlanComponentsNameType.getTSC(event.getComponent().getName()) == VlanComponentsNameType.VLAN_ID_TEXT_FIELD){
			// The field style is chosen by matching the response message against the valid and
			// invalid bundle messages. An empty message selects the mandatory style, and any other
			// message is logged.
			ValidationResponse response =  myVlanSettingsChangeInterface.validateVlanId(myVlanSettingsUI.getVlanIdValue());
			if(response.getValidationResponseMessage() == this.myBuilder.getMessageFromResourceBundle(ResourceBundleType.VALID_VLAN_ID_MESSAGE)) {
				myVlanSettingsUI.updateVlanIDTextFieldForValidData();
			}else if(response.getValidationResponseMessage() == this.myBuilder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE)) {
				myVlanSettingsUI.updateVlanIDTextFieldForErrorData();
			}else if(response.getValidationResponseMessage() == "") {
				myVlanSettingsUI.updateVlanIDTextFieldForMandatoryData();
			}else {
				EMLogger.logError("Wrong response type recieved for Vlan Id");
			}
					
			// For an invalid ID, all icons are cleared first. An empty ID then gets no message or
			// icon, while a non-empty one gets both. The Send button is not changed on focus gain.
			if(!response.isValid()) {
				myVlanSettingsChangeInterface.clearAllErrorIcons();
				if(myVlanSettingsUI.getVlanIdValue().equals("")) {
					myVlanSettingsChangeInterface.clearVlanIdErrorMessage();
					myVlanSettingsUI.clearErrorIcon();
				}else {
					myVlanSettingsChangeInterface.showVlanIdErrorMessage();
					myVlanSettingsUI.setErrorIcon();	
				}
			}
		}
	}

	/**
	 * @description Focus Listener method for the VLAN fields  
	 * @param event
	 */
	@Override
	public void focusLost(FocusEvent event) {
		if(VlanComponentsNameType.getTSC(event.getComponent().getName()) == VlanComponentsNameType.VLAN_ID_TEXT_FIELD){
			// The ID is captured before validation and is used below for the refresh.
			String vlanId = myVlanSettingsUI.getVlanIdValue();
			
			// Updates the field appearance according to the validation response message
			ValidationResponse response =  myVlanSettingsChangeInterface.validateVlanId(myVlanSettingsUI.getVlanIdValue());
			if(response.getValidationResponseMessage() == this.myBuilder.getMessageFromResourceBundle(ResourceBundleType.VALID_VLAN_ID_MESSAGE)) {
				myVlanSettingsUI.updateVlanIDTextFieldForValidData();
			}else if(response.getValidationResponseMessage() == this.myBuilder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE)) {
				myVlanSettingsUI.updateVlanIDTextFieldForErrorData();
			}else if(response.getValidationResponseMessage() == "") {
				myVlanSettingsUI.updateVlanIDTextFieldForMandatoryData();
			}else {
				EMLogger.logError("Wrong response type recieved for Vlan Id");
			}
			// The UI refresh with the captured ID runs only while the use-VLAN checkbox is
			// selected.
			if(myVlanSettingsUI.getMyPlatyUseVlanChkBox().isSelected()) {
				myVlanSettingsChangeInterface.validateVlanIdRefreshUI(vlanId);
			}
						
		}
	}

	/**
	 * @description Destructor to null the local objects of the class  
	 */
	public void dispose() {
		// After this call, any handler that fires would dereference null, so the listener should
		// be removed from its components first.
		myVlanSettingsChangeInterface = null;
		myVlanSettingsUI = null;
	}

	/**
	 * An inner class, so each instance belongs to a listener. Its single method passes the bundle
	 * type to EMResourceBundle.getMessage.
	 */
	public class VlanSettingsUIListenerBuilder {
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			return EMResourceBundle.getMessage(bundleType);
		}
	}
}
