package com.nokia.ebts.eem.transmission.vlansettings;

import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

/**
* Interface for reacting to changes of the VLAN settings.
*/

public interface VlanSettingsChangeInterface {

	void showEditIconForVlan(); // Shows an edit icon to indicate that there was some change in the Data

	void clearVlanIdErrorMessage(); // To clear the VLAN Error message from the label if the textfield
									 // contains valid text in away from focus, focus lost

	void showVlanIdErrorMessage(); // To display VLAN error message on the label, when the textfield loses focus
								// and does not contain valid data

	VlanSettingsData getVlanSettingsDataFromModel(); // Gets VLAN settings data object from the Data model object

	/**
	 * Counterpart of getVlanSettingsDataFromModel. Stores the given data object in the data model.
	 */
	void setVlanSettingsInDataModel(VlanSettingsData vlanSettingsData); 

	void clearAllErrorIcons();
	ValidationResponse validateVlanId(String vlanId);
	/**
	 * Takes the same VLAN ID text as validateVlanId but returns nothing.
	 */
	void validateVlanIdRefreshUI(String vlanId);
	void setSendButtonEnable( boolean enableSendButton);
	public void checkIfVlanExistInEthOAM();
}
