package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener for the MHA type combo box. Each change clears the MHA detail fields, switches the
 * product type model and component state to fit the new type, and updates the SCF model.
 * setControllerRef must be called before any event arrives, because myCtrl is used without a null
 * check.
 */
public class MHATypeComboBoxEDTActionHandler implements ItemListener {

	private SCFDataModel mySCFDataModel = null;
	/**
	* reference for MEAntennaUI model data class
	*/
	protected MEAntennaUIHelper myUI;
	/**
	 * controller object, used to call its methods
	 */
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	
	/**
	* class constructor
	* @param ui
	*/
	public MHATypeComboBoxEDTActionHandler(MEAntennaUIHelper ui) {
		this.myUI = ui;
		
	}	// end of constructor

	/**
	 * set the model object
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel){
		this.mySCFDataModel	= scfDataModel;
	}

	/**
	 * sets the main controller reference
	 * @param ctrl
	 */
	public void setControllerRef(MEAntennaUIControllerBase ctrl) {
		this.myCtrl	= ctrl;
	}
	
	/**
	 * set the BTS State 
	 * @param btsState
	 */
	public void setConnectionState(BTSStateType btsState)
	{
		this.myBTSStateType = btsState;
	}
	
	/**
	 * handles the item change event on the MHA type combo box.
	 */
	public void itemStateChanged(ItemEvent ie) {
		// The panel is reset and the SCF model updated before the controller re-validates the
		// whole screen, so screen validation sees the state of the newly selected type.
		validateThroughItemListener(ie);
		myCtrl.validateScreenData();
	}

	public void validateThroughItemListener(ItemEvent ie) {
		// Set from Component.isValid(), the AWT layout-validity flag of the combo box. The SCF
		// model is updated at the end only when it is true.
		boolean isDataValid = false;
		// The bypass checkbox is re-selected on every change. Whether it is shown is decided
		// further down, by type.
		myUI.getMHABypassSupportedCheckBox().setSelected(true);
		//Reset the MHA panel fields
		myUI.getGainTextField().setText("");
		myUI.getProductCodeTextField().setText("");
		myUI.getSerialNumberTextField().setText("");
		//check for the mha type box validity
		if(myUI.getMHATypeComboBox().isValid())
			isDataValid	= true;
		
		//Disable the alarm threshold for AISG 2.0 MHA at 24 V feeder voltage
		//otherwise make the alarm threshold and unit value enable
		if((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
					String.valueOf("AISG 2.0 MHA"))) &&
					((String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem().toString()).equals(
							String.valueOf(24)))) ){
			
			// Disabled only for the pair AISG 2.0 MHA with feeder voltage text "24". Any other
			// pair re-enables the threshold, so its state always follows the current combination.
			myUI.getAlarmThresholdLabel().setEnabled(false);
			myUI.getAlarmThresholdSpinner().setEnabled(false);
			myUI.getAlarmUnitLabel().setEnabled(false);
			
		}
		else{
			myUI.getAlarmThresholdLabel().setEnabled(true);
			myUI.getAlarmThresholdSpinner().setEnabled(true);
			myUI.getAlarmUnitLabel().setEnabled(true);
		}
		//End alarm settings for feeder voltage and mha type combobox
		if(String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
					String.valueOf("Non-AISG 2.0 MHA"))){

			// The Non-AISG branch leaves the tooltips and the bypass checkbox visibility as they
			// were.
			myUI.getProductTypeComboBox().setModel(myCtrl.getMyMEAntennaUIDataProvider().
							getNonAISGMHAProductTypeComboBoxModel());
				
		}else{
			
			// Clear the tooltips of the detected-from and LNA number components
           
            myUI.getDetectedFromComboBox1().setToolTipText(null);
            
			myUI.getDetectedFromLabel().setToolTipText(null);

			myUI.getDetectedFromComboBox2().setToolTipText(null);
            
            myUI.getLNANumberComboBox().setToolTipText(null);
            
            myUI.getLNANumberLabel().setToolTipText(null);
			
			//Show the bypass checkbox for AISG2.0 and Motorola7.68
			if((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
					String.valueOf("AISG 2.0 MHA"))) || (String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
							String.valueOf("MOTOROLA 7.68 MHA")))){
				myUI.getMHABypassSupportedCheckBox().setVisible(true);
				//Set the product type model for Aisg2.0 or Motorola7.68
				if((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
						String.valueOf("AISG 2.0 MHA")))){
					
					myUI.getProductTypeComboBox().setModel(myCtrl.getMyMEAntennaUIDataProvider().
							getAISG2Dot0MHAProductTypeComboBoxModel());
					// The AISG mode checkbox is forced on only for AISG 2.0. The Motorola branch
					// leaves it unchanged.
					myUI.getMHAAisgModeEnabledCheckBox().setSelected(true);
				}else{
					
					myUI.getProductTypeComboBox().setModel(myCtrl.getMyMEAntennaUIDataProvider().
							getMotorola7Dot68MHAProductTypeComboBoxModel());
					
				}
			}else{
				myUI.getMHABypassSupportedCheckBox().setVisible(false);
			}
		}

				//Enable MHA components when the BTS is commissioned and online
				if(((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
						String.valueOf("AISG 2.0 MHA"))) || (String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
								String.valueOf("MOTOROLA 7.68 MHA"))))&&
								((BTSStateType.BTS_COMMISSIONED_EM_ONLINE == myBTSStateType)))
				{
					// Column 2 of the selected antenna table row gives the antenna line. A row
					// must be selected, because getSelectedRow() returns -1 when none is. Any
					// other BTS state, including null, leaves the components untouched.
					String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(),2).toString();
					myUI.enabelMHARelatedComponent();
					myUI.enableSerialNumberIRM(antennaLine);
				}
				if((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
						String.valueOf("Non-AISG 2.0 MHA")))&&
						((BTSStateType.BTS_COMMISSIONED_EM_ONLINE == myBTSStateType)))
				{
					// Same actions as for AISG 2.0 and Motorola in the commissioned online state.
					String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(),2).toString();
					myUI.enabelMHARelatedComponent();
					myUI.enableSerialNumberIRM(antennaLine);
				}
				
				//Enable components when EMS is offline or the BTS is uncommissioned
				if(((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
						String.valueOf("AISG 2.0 MHA"))) || (String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
								String.valueOf("MOTOROLA 7.68 MHA"))))&&
								((BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE == myBTSStateType) || (BTSStateType.EM_OFFLINE == myBTSStateType))) {
									// Uncommissioned online and EM offline get the same enabling
									// as the commissioned online state.
									String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(),2).toString();
									myUI.enabelMHARelatedComponent();
									myUI.enableSerialNumberIRM(antennaLine);

								}
				if((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
						String.valueOf("Non-AISG 2.0 MHA")))&&
						((BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE == myBTSStateType) || (BTSStateType.EM_OFFLINE == myBTSStateType))) {
							String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(),2).toString();
							myUI.enabelMHARelatedComponent();
							myUI.enableSerialNumberIRM(antennaLine);

						}  
				//Disable MHA components and reset their values for none
				if((String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(
						String.valueOf("None")))){
					// "None" disables the MHA components and restores their defaults. The data
					// provider then re-validates the UI values against those defaults.
					myUI.disabelMHARelatedComponent();
					myUI.setMHAComponentsDefaultValues();
					myCtrl.getMyMEAntennaUIDataProvider().validateUIComponentValues(myUI,myCtrl);
				}
		
		//update model with the valid data only
		if(isDataValid == true){
			//update antenna model
			myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);
		
		}
		
	}

	
}
