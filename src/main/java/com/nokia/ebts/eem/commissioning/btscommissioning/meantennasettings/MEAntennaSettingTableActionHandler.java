/*
 * Keeps the antenna settings screen in step with the antenna table and the SCF data model. A row
 * selection passes through valueChanged to validateThroughListSelectionListener. That method reads
 * the selected row's antenna-line identifier (column 2) and checked flag (column 1), loads
 * matching ANTLmo and MHAmo values into the fields, then sets which controls are enabled or
 * visible and what the error label shows. A table-model change passes through tableChanged to
 * validateThroughTableModelListener, which reacts to the checked flag and keeps the data
 * provider's checked-antenna list current. Both paths finish with myCtrl.validateScreenData, and
 * they share the static selection fields and MEAntennaUILaunchActionHandler.selectedRow.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAAisgModeEnum;

import java.awt.Color;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

 /**
 *  This class listen for the event on the Table and update parameters related to Table. 
 */

public class MEAntennaSettingTableActionHandler implements ListSelectionListener,TableModelListener {
	/**
	 * Static, so every handler instance shares one selection; the selection path sets antennaID,
	 * RModID and MHAAntID at its end from validationParam[3], [4] and [2].
	 */
	static String antennaID = null;
	static String RModID = null;
	static String MHAAntID = null;
	/**
	 * When false, the selection path pushes UI state into the SCF model before loading values; the
	 * table path sets it, and the selection path clears it again at its end.
	 */
	static boolean isSCFUpdated = false;
	/**
	 * Key passed to getAntennaTableErrorMsg; it holds either the provider's next-antenna error key
	 * or a row identifier, and keeps its last value between events.
	 */
	static String errorIdentifier = "";
	/**
	 * May be null; the ANTL and MHA loading loops are then skipped entirely.
	 */
	private SCFDataModel mySCFDataModel = null;
	private MEAntennaUISCFUpdator mySCFUpdator = null;
	protected MEAntennaUIHelper myUI = null;
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;
	
	/**
	 * Controller, data model and connection state arrive later through setters; setControllerRef
	 * must run before any table event, because both event paths dereference myCtrl.
	 */
	public MEAntennaSettingTableActionHandler(MEAntennaUIHelper myUI) {
		this.myUI = myUI;           
 		mySCFUpdator = new MEAntennaUISCFUpdator(myUI, myCtrl);
	
	}
	
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}
	
	public void setControllerRef(MEAntennaUIControllerBase ctrl) {
		myCtrl = ctrl;
	}
	
	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;
	}
	
	/**
	 * @param le ListSelectionEvent to listen the event on Table.
	 */ 
	@Override	
	public void valueChanged(ListSelectionEvent le) {
	
		// Skips events fired while the selection is still being adjusted, and events that leave no
		// row selected (-1), so every getValueAt below gets a real row.
		if (!le.getValueIsAdjusting() && myUI.AntennaSettingTable.getSelectedRow() != -1) {
				validateThroughListSelectionListener(le);
				// Screen-wide validation runs only after the selected antenna's values have been
				// loaded.
				myCtrl.validateScreenData();
		}
		
	}
	
	/**
	 * The fixed order is: SCF update, loading field values from the model, enablement, VSWR and
	 * rx-gain rules, the error label, and finally publishing the selection. Later steps re-enable
	 * or disable controls that earlier steps touched.
	 */
	public void validateThroughListSelectionListener(ListSelectionEvent le){
		String identifier = "";
		Integer antID = null;
		String antennaName = "";
		boolean isMedusaRFM = false;
		int index = 0;
		String mhaType = "";
		String prodType = "";
		myUI.AntennaSettingTable.repaint();

		// Marks a selection change as in progress for the data provider; it is cleared again only
		// after the shared-antenna update near the end of this method.
		myCtrl.getMyMEAntennaUIDataProvider().selectedAntennaChanged(true);
		// Column 2 holds the antenna-line identifier and column 1 the checked flag as a Boolean.
		identifier = String.valueOf(myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2));
		antID = myCtrl.getMyMEAntennaUIDataProvider().getMHAAntIdIntValue(identifier);
		antennaName = String.valueOf(myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2));
		isMedusaRFM = myCtrl.getMyMEAntennaUIDataProvider().isMedusaRFM(identifier,mySCFDataModel);
		// Layout: [0] and [1] are the identifier (substring from 0 keeps the whole string), [2] is
		// the MHA antenna id, [3] the antenna id and [4] the radio module id. Because toString is
		// called on each getter result, the provider must return a non-null id for every
		// identifier in the table.
		Object[] validationParam = new Object[5];
		validationParam[0] = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString().substring(index);
		validationParam[1] = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
		validationParam[2] = myCtrl.getMyMEAntennaUIDataProvider().getMHAAntId(validationParam[1].toString()).toString();
		validationParam[3] = myCtrl.getMyMEAntennaUIDataProvider().getAntId(validationParam[1].toString()).toString();
		validationParam[4] = myCtrl.getMyMEAntennaUIDataProvider().getRModId(validationParam[1].toString()).toString();

		// UI state is written to the SCF model only when the table path has not already done so;
		// feeder voltage items are repopulated in both cases.
		if(!isSCFUpdated){
			myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);
			myCtrl.getMyMEAntennaUIDataProvider().populateFeederVoltageComboBoxItems(myUI);
		}
		else {
			myCtrl.getMyMEAntennaUIDataProvider().populateFeederVoltageComboBoxItems(myUI);
		}
		
		// The ALS distance controls and the additional rx gain field are shown only when
		// isMedusaRFM holds; rx-gain visibility is decided again further down for main antennas.
		if(!isMedusaRFM){
			myUI.getMyALS_DistanceFromLowFreq_CheckBox().setVisible(false);
			myUI.getMyALS_DistanceFromLowFreq_Spinner().setVisible(false);
			myUI.getMyALS_DistanceFromLowFreqUnit_Label().setVisible(false);
			myUI.visibleAdditionalRxGain(false); 

		}
		else{
			myUI.getMyALS_DistanceFromLowFreq_CheckBox().setVisible(true);
			myUI.getMyALS_DistanceFromLowFreq_Spinner().setVisible(true);
			myUI.getMyALS_DistanceFromLowFreqUnit_Label().setVisible(true);
			myUI.visibleAdditionalRxGain(true);
		}
		/*
		 * reset and disable the fields if an unchecked antenna is not configured
		 */
		
		if ((!(Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1)) && 
		    !(myCtrl.getMyMEAntennaUIDataProvider().isSelectedAntennaConfigured(identifier))){
			
		    // Reached for an unchecked row with no configuration: every field is disabled and
		    // reset to defaults, and no SCF values are loaded.
		    myUI.disableAllComponent();
			myUI.setMHAComponentsDefaultValues();
			myUI.setAntennaComponentsDefaultValues();
		} 
		else {
			// A configured but unchecked row keeps its values and is only disabled; a checked
			// configured row is enabled, with serial-number handling applied for its antenna line.
			if(myCtrl.getMyMEAntennaUIDataProvider().isSelectedAntennaConfigured(identifier)) {
				if(!(Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1)){
					myUI.disableAllComponentWithoutReset();
			   }
			    else{
					String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
					myUI.enableAllComponent();
					myUI.enableSerialNumberIRM(antennaLine);
				}
			}
			else {
				myUI.enableAllComponent();
			}
			// Each ANTLmo is compared on antenna id and radio module id. isANTLmoPresent only
			// stops resets after a match. With entries A (no match), B (match), C (no match), A
			// resets the defaults, B fills the fields, and C is ignored. With no match at all, the
			// reset repeats once per entry.
			if((mySCFDataModel != null) && (mySCFDataModel.getANTLList() != null)) {
				boolean isANTLmoPresent = false;
				for (ANTLmo myANTLmo : mySCFDataModel.getANTLList()) {
					if((String.valueOf(myANTLmo.getAntId().toString()).equals(String.valueOf(validationParam[3]))) && 
							String.valueOf(myANTLmo.getRModId()).equals(String.valueOf(validationParam[4]))) 
					{
						isANTLmoPresent = true;
						// A feeder voltage that reads "Not Defined" counts as unset and shows as
						// "0"; any other value is mapped by the data provider.
						if((myANTLmo.getFeederVoltage() != null) && !String.valueOf(myANTLmo.getFeederVoltage().toString()).equals(String.valueOf("Not Defined")))
						{
							myCtrl.getMyMEAntennaUIDataProvider().setFeederVoltageCombobox(myANTLmo, mySCFDataModel, myUI);
						}
						else
						{
							myUI.getFeederVoltageComboBox().setSelectedItem("0");
						}
						if((myANTLmo.getProdCode() != null) && !String.valueOf(myANTLmo.getProdCode().toString()).equals(String.valueOf("")))
						{
							myUI.getAntennaProdCodeTextField().setText(String.valueOf(myANTLmo.getProdCode()));
						}
						else
						{
							myUI.getAntennaProdCodeTextField().setText("");
						}
						if((myANTLmo.getSerNum() != null) && !String.valueOf(myANTLmo.getSerNum().toString()).equals(String.valueOf("")))
						{
							myUI.getAntennaSerialNumberTextField().setText(String.valueOf(myANTLmo.getSerNum()));
						}
						else
						{
							myUI.getAntennaSerialNumberTextField().setText("");
						}
						// FQxx antenna lines swap in their own VSWR spinner models before any
						// spinner value is set.
						if(identifier.contains(EMResourceBundle.getMessage(ResourceBundleType.FQxx))) {
							myUI.getVSWRMajorSpinner().setModel(myCtrl.getMajorSpinnerModelFQxx());
							myUI.getVSWRMinorSpinner().setModel(myCtrl.getMinorSpinnerModelFQxx());
						}
						if(identifier.contains(EMResourceBundle.getMessage(ResourceBundleType.FXxx_3Tx_6Rx))){
							myUI.getVSWRMajorSpinner().setValue(2.7);
							myUI.getVSWRMinorSpinner().setValue(1.9);
						}
						// -9999 is read as an unset value. Major VSWR then falls back to 2.7 and
						// minor to 1.9; otherwise the stored integer is converted to a float by
						// the data provider.
						if(myANTLmo.getVswrMajorAlarm() == -9999)
						{
							myUI.getVSWRMajorSpinner().setValue(2.7);
						}
						else
						{
							myUI.getVSWRMajorSpinner().setValue( myCtrl.getMyMEAntennaUIDataProvider().getVSWRMajorMinorVersionInFloat
									(myANTLmo.getVswrMajorAlarm()));
						}
						if(myANTLmo.getVswrMinorAlarm() == -9999)
						{
							myUI.getVSWRMinorSpinner().setValue(1.9);
						}
						else
						{
							myUI.getVSWRMinorSpinner().setValue(myCtrl.getMyMEAntennaUIDataProvider().getVSWRMajorMinorVersionInFloat
									(myANTLmo.getVswrMinorAlarm()));
						}
						// An unset feeder loss defaults to -3.0 when is2GRadioMaster holds for
						// this ANTLmo, and to 0.0 otherwise.
						if(myANTLmo.getFeederLoss() == -9999)
						{
							if(MEManagedObjectUtil.is2GRadioMaster(mySCFDataModel, myANTLmo)) {
								myUI.getFeederLossSpinner().setValue(Double.valueOf("-3.0"));
							}
							else {
								myUI.getFeederLossSpinner().setValue(Double.valueOf("0.0"));
							}
							
						}
						else
						{
							myUI.getFeederLossSpinner().setValue(myCtrl.getMyMEAntennaUIDataProvider().getFeederLossInFloat(myANTLmo.getFeederLoss()));
						}
					}
					else {
						// No ANTLmo has matched yet, so the feeder voltage is set to zero and the
						// MHA and antenna fields go back to defaults.
						if(!isANTLmoPresent) {
							myUI.getFeederVoltageComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.FEEDERVOLTAGE_ZERO));
							myCtrl.getMyMEAntennaUIDataProvider().setFeederVoltageCombobox(null, mySCFDataModel, myUI);
							/*
							 * No corresponding ANTL Mo for the selected antenna, so reset the values
							 */
							myUI.setMHAComponentsDefaultValues();
							myUI.setAntennaComponentsDefaultValues();
						}
					}
				}
			}
			// Same match-or-reset pattern as the ANTL loop, here matching each MHAmo's antlId
			// against validationParam[2].
			if((mySCFDataModel != null) && (mySCFDataModel.getMHAList() != null)) {
				boolean isMHAmoPresent =false;
				for (MHAmo myMHAmo : mySCFDataModel.getMHAList()) {
					if(String.valueOf(myMHAmo.getAntlId()).equals(String.valueOf(validationParam[2]))) { 
						String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
						isMHAmoPresent = true;
						myUI.enabelMHARelatedComponent();
						myUI.enableSerialNumberIRM(antennaLine);
						myCtrl.getMyMEAntennaUIDataProvider().populateMHATypeComboBoxElements(myUI);   
						// MHA type: an active value of "true" selects AISG 2.0 MHA; any other
						// defined value selects the type from getMHATypeFromMHAmo; null or "Not
						// Defined" selects None. mhaType remembers the choice for the checks at
						// the end.
						if((myMHAmo.getActive() != null) && !String.valueOf(myMHAmo.getActive().toString()).equals(String.valueOf("Not Defined")))
						{
							if(myMHAmo.getActive().toString().equals("true")) {
								myUI.getMHATypeComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.MHATYPE_AISG_2_0_MHA));
								mhaType = EMResourceBundle.getMessage(ResourceBundleType.MHATYPE_AISG_2_0_MHA);
								// The AISG-mode checkbox is updated only when that feature is
								// supported; otherwise it keeps its previous state.
								if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.AISIG_MODE_ENABLE))
									myUI.getMHAAisgModeEnabledCheckBox().setSelected(myMHAmo.getMhaAisgModeEnabled() == MHAAisgModeEnum.MHA_AISG_MODE_TRUE);
							}
							else {
								myUI.getMHATypeComboBox().setSelectedItem(EMResourceBundle.getMessage(MEManagedObjectUtil.getMHATypeFromMHAmo(myMHAmo)));
								mhaType = EMResourceBundle.getMessage(MEManagedObjectUtil.getMHATypeFromMHAmo(myMHAmo));
							}
						}
						else {
							myUI.getMHATypeComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.TYPE_NONE));
							mhaType = EMResourceBundle.getMessage(ResourceBundleType.TYPE_NONE);
							
						}
						// With no MHA product type, the default combo entry is chosen. Otherwise
						// the combo index is looked up and the gain field made read-only; the gain
						// rule near the end can make it editable again. prodType records the
						// choice.
						if(myMHAmo.getMhaType()==null){
							myUI.getProductTypeComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
							myUI.getMHABypassSupportedCheckBox().setSelected((myMHAmo.getBypassSupported() == ByPassSupportEnum.BYPASS_SUPPORT_TRUE)?true:false);
							prodType = EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE);

						}else{
							int index1 = MEManagedObjectUtil.getItemIndexFromProductTypeComboBox(myUI.getProductTypeComboBox() ,myMHAmo);
							myCtrl.getMyMEAntennaUIDataProvider().setGainTextNotEditable(myUI);
							myUI.getProductTypeComboBox().setSelectedIndex(index1);
							prodType = myMHAmo.getMhaType();
							if (myUI != null) {
								myUI.getMHABypassSupportedCheckBox().setSelected((myMHAmo.getBypassSupported() == ByPassSupportEnum.BYPASS_SUPPORT_TRUE)?true:false);
							}
						}
						if((myMHAmo.getSerNum() != null) && !String.valueOf(myMHAmo.getSerNum()).equals(String.valueOf("")))
						{
							myUI.getSerialNumberTextField().setText(String.valueOf(myMHAmo.getSerNum()));
						}
						else
						{
							myUI.getSerialNumberTextField().setText("");
						}
						if((myMHAmo.getProdCode() != null) && !String.valueOf(myMHAmo.getProdCode()).equals(String.valueOf("")))
						{
							myUI.getProductCodeTextField().setText(String.valueOf(myMHAmo.getProdCode()));
						}
						else
						{
							myUI.getProductCodeTextField().setText("");
						}
						// An unset gain leaves the text empty; otherwise the converted float is
						// shown as text.
						if(myMHAmo.getMhaGain() == -9999)
						{
							myUI.getGainTextField().setText("");
						}
						else
						{
							myUI.getGainTextField().setText(myCtrl.getMyMEAntennaUIDataProvider().getMHAGainInFloat(myMHAmo.getMhaGain())+"");
						}
						if((myMHAmo.getLnaNumber() != null) && !String.valueOf(myMHAmo.getLnaNumber().toString()).equals(String.valueOf("Not Defined")))
						{
							myUI.getLNANumberComboBox().setSelectedItem(myMHAmo.getLnaNumber().toString());
						}
						else
						{
							myUI.getLNANumberComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

						}
						// An unset alarm threshold shows 165.
						if(myMHAmo.getAlarmThresholdLevel()==-9999)
						{	
							myUI.getAlarmThresholdSpinner().setValue(165);
						}
						else
						{
							myUI.getAlarmThresholdSpinner().setValue(myMHAmo.getAlarmThresholdLevel());
						}
						// The scanned antenna interface is split into a radio module identifier
						// and an antenna id for the two Detected From combos.
						if((myMHAmo.getScannedAntennaInterface() != null) && !String.valueOf(myMHAmo.getScannedAntennaInterface()).equals(String.valueOf("")))
						{
							myUI.getDetectedFromComboBox1().setSelectedItem(myCtrl.getMyMEAntennaUIDataProvider().getRMODIdentifierFromScannedAntennaInterface(myMHAmo.getScannedAntennaInterface()));
							myUI.getDetectedFromComboBox2().setSelectedItem(myCtrl.getMyMEAntennaUIDataProvider().getAntennaIDFromScannedAntennaInterface(myMHAmo.getScannedAntennaInterface()));
						}
						else
						{
							myUI.getDetectedFromComboBox1().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
							myUI.getDetectedFromComboBox2().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));

						}
					}
					else {
						/*
						 * No corresponding MHA Mo for the selected antenna, so set the MHA type to none
						 */
						if(!isMHAmoPresent) {
							// No MHAmo has matched yet, so the MHA type becomes None and the MHA
							// fields are disabled and reset.
							myUI.getMHATypeComboBox().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.TYPE_NONE));
							myUI.disabelMHARelatedComponent();
							myUI.setMHAComponentsDefaultValues();	
						}
					}
				}
			}			
		}
		
		//Warning and Error Message handling 				
		myCtrl.getMyMEAntennaUIDataProvider().validateUIComponentValues(myUI,myCtrl);
		
		// If MHA type is None at the time of antenna selection then disable all MHA Fields
		if(String.valueOf(myUI.getMHATypeComboBox().getSelectedItem().toString()).equals(String.valueOf("None"))) {
				// This checks the combo's current text, so it also covers None set by a
				// non-matching MHAmo or left over from an earlier selection.
				myUI.disabelMHARelatedComponent();
				myUI.setMHAComponentsDefaultValues();	
		}
		
		
		// Configured-antenna enablement is applied again after the MHA handling above; the checked
		// flag again decides between disabling and enabling.
		if(myCtrl.getMyMEAntennaUIDataProvider().isSelectedAntennaConfigured(identifier))
		{
		    if(!(Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1))
			{
			   myUI.disableAllComponentWithoutReset();
		    }
			else
			{
				String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
				myUI.enableAllComponent();
				myUI.enableSerialNumberIRM(antennaLine);
			}
		}
		
		// VSWR controls are enabled only for a checked main antenna; non-main antennas always have
		// VSWR disabled and the additional rx gain field shown.
		if(myCtrl.getMyMEAntennaUIDataProvider().isMainAntenna(antennaName)) {
			//For a main antenna the rx gain field is not shown
			myUI.visibleAdditionalRxGain(false); 
			if(!(Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1))
			{
			    myUI.MinorVSWRLabel.setEnabled(false);
			    myUI.MajorVSWRLabel.setEnabled(false);
			    myUI.getVSWRMinorSpinner().setEnabled(false);
			    myUI.getVSWRMajorSpinner().setEnabled(false);
			}
			else
			{
				myUI.MinorVSWRLabel.setEnabled(true);
			    myUI.MajorVSWRLabel.setEnabled(true);
			    myUI.getVSWRMinorSpinner().setEnabled(true);
			    myUI.getVSWRMajorSpinner().setEnabled(true);
			}
		} 
		else {	
			myUI.MinorVSWRLabel.setEnabled(false);
			myUI.MajorVSWRLabel.setEnabled(false);
			myUI.getVSWRMinorSpinner().setEnabled(false);
			myUI.getVSWRMajorSpinner().setEnabled(false);
			// For other antennas the rx gain field is shown
			myUI.visibleAdditionalRxGain(true);  
		}

		// Checked rows enable these controls and unchecked rows disable them, but the stored
		// values are loaded in both cases. A main antenna uses its distance from low frequency;
		// another antenna uses the diversity distance plus its additional rx gain.
		if((Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1)){
			if(myCtrl.getMyMEAntennaUIDataProvider().isMainAntenna(antennaName)) {
				myUI.enableDistanceFromLowFreq(true, null, null);
				myUI.setDistanceFromLowFreq(myCtrl.getMyMEAntennaUIDataProvider().getDistanceFromLowFreqFromMainAnt(mySCFDataModel,antennaName));
			}
			else {
				// Non-main antenna selected: enable additional rx gain
				myUI.setDistanceFromLowFreq(myCtrl.getMyMEAntennaUIDataProvider().getDistanceFromLowFreqForDivAnt(mySCFDataModel,antennaName));
				myUI.enableAdditionalRxGain(true, null, null, null); 
				myUI.setAdditionalRxGain(myCtrl.getMyMEAntennaUIDataProvider().getAdditionalRxGainFromANT(mySCFDataModel,antennaName));
			}
		}			
		else{
			if(myCtrl.getMyMEAntennaUIDataProvider().isMainAntenna(antennaName)) {
			myUI.enableDistanceFromLowFreq(false, null, null);
			myUI.setDistanceFromLowFreq(myCtrl.getMyMEAntennaUIDataProvider().getDistanceFromLowFreqFromMainAnt(mySCFDataModel,antennaName));
			}
			else {
			myUI.enableDistanceFromLowFreq(false, null, null);
			myUI.setDistanceFromLowFreq(myCtrl.getMyMEAntennaUIDataProvider().getDistanceFromLowFreqForDivAnt(mySCFDataModel,antennaName));
			myUI.enableAdditionalRxGain(false, false, false, false); // Non-main antenna not selected: disable additional rx gain
			myUI.setAdditionalRxGain(myCtrl.getMyMEAntennaUIDataProvider().getAdditionalRxGainFromANT(mySCFDataModel,antennaName));
			}

		}
		// Repeats the VSWR rule after the block above; for a non-main antenna it also disables the
		// distance-from-low-frequency controls entirely.
		if(myCtrl.getMyMEAntennaUIDataProvider().isMainAntenna(antennaName)) {
			if(!(Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1)){
			   myUI.MinorVSWRLabel.setEnabled(false);
			   myUI.MajorVSWRLabel.setEnabled(false);
			   myUI.getVSWRMinorSpinner().setEnabled(false);
			   myUI.getVSWRMajorSpinner().setEnabled(false);
			}
			else{
				myUI.MinorVSWRLabel.setEnabled(true);
			    myUI.MajorVSWRLabel.setEnabled(true);
			    myUI.getVSWRMinorSpinner().setEnabled(true);
			    myUI.getVSWRMajorSpinner().setEnabled(true);
			}
		} 
		else {	
			myUI.MinorVSWRLabel.setEnabled(false);
			myUI.MajorVSWRLabel.setEnabled(false);
			myUI.getVSWRMinorSpinner().setEnabled(false);
			myUI.getVSWRMajorSpinner().setEnabled(false);
			myUI.enableDistanceFromLowFreq(false, false, false);
			
		}
 
		
		// The error label changes only for antennas whose id is in the configured index list. The
		// two blocks below are exclusive by checked flag: a checked row uses the provider's next
		// error key, and an unchecked row uses its own identifier.
		if(antID != null){
			if(myCtrl.getMyMEAntennaUIDataProvider().getConfiguredAntennaIndexList().contains(antID) && (Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1))
			{
				errorIdentifier = myCtrl.getMyMEAntennaUIDataProvider().getNextAntennaErrorMsg(mySCFDataModel);
										
				// Once a configured antenna has been removed, the table error is hidden and
				// cleared, and the Detected From warning is set in its place.
				if(myCtrl.getMyMEAntennaUIDataProvider().isConfiguredAntennaRemoved())
				{
					myUI.getErrorLabel().setVisible(false);
					myUI.updateErrorLabel("Table",true,"");
					myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAntennaDetectedFromField(myUI);
				}	
				else
				{	
					myUI.updateErrorLabel("Table",false,myCtrl.getMyMEAntennaUIDataProvider().getAntennaTableErrorMsg(errorIdentifier, mySCFDataModel));
					myUI.getErrorLabel().setVisible(true);
					myUI.getErrorLabel().setForeground(Color.RED);
					myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
				}	
			}
			if(myCtrl.getMyMEAntennaUIDataProvider().getConfiguredAntennaIndexList().contains(antID) && !(Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1))
			{
				errorIdentifier = identifier;
				
				if(myCtrl.getMyMEAntennaUIDataProvider().isConfiguredAntennaRemoved())
				{
					myUI.getErrorLabel().setVisible(false);
					myUI.updateErrorLabel("Table",true,"");
					myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAntennaDetectedFromField(myUI);
				}
				else
				{	
					myUI.updateErrorLabel("Table",false,myCtrl.getMyMEAntennaUIDataProvider().getAntennaTableErrorMsg(errorIdentifier, mySCFDataModel));
					myUI.getErrorLabel().setVisible(true);
					myUI.getErrorLabel().setForeground(Color.RED);
					myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
				}	
				
			}
		}
		// AISG 2.0 MHA of type Other/Nokia with zero feeder voltage: "Detected From" and LNA fields
		// are enabled only if another antenna line has a non-zero feeder voltage
		if(String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)).equals(String.valueOf(mhaType)) &&
				("Other".equals(prodType) || "Nokia".equals(prodType)) &&
				String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem()).equals(String.valueOf(0))){
			// When no other antenna line has a non-zero feeder voltage, these fields are reset to
			// the default entry and then disabled, so no stale value stays selected.
			if(myCtrl.checkForNonZeroFeederVoltage(mySCFDataModel)){
				myUI.getDetectedFromLabel().setEnabled(true);
				myUI.getLNANumberLabel().setEnabled(true);
				myUI.getDetectedFromComboBox1().setEnabled(true);
				myUI.getDetectedFromComboBox2().setEnabled(true);
				myUI.getLNANumberComboBox().setEnabled(true);
			}else{
				myUI.getDetectedFromLabel().setEnabled(false);
				myUI.getLNANumberLabel().setEnabled(false);
				myUI.getDetectedFromComboBox1().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
				myUI.getDetectedFromComboBox1().setEnabled(false);
				myUI.getDetectedFromComboBox2().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
				myUI.getDetectedFromComboBox2().setEnabled(false);
				myUI.getLNANumberComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
				myUI.getLNANumberComboBox().setEnabled(false);
			}
		}
		
		/*
		 * Keep the gain field editable 
		 * when the MHA type is either AISG 2.0 or Non AISG and the product type has an editable gain
		 */
		if((String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)).equals(String.valueOf(mhaType)) ||
				String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA)).equals(String.valueOf(mhaType))) &&
				MHAPropertyMap.isEditableGain(prodType)) {
			// This branch only sets the gain field to editable; it does not make it read-only.
			myUI.getGainTextField().setEditable(true);
		}
		// Publishes the selection to the static fields and the launch handler's selectedRow.
		// Clearing isSCFUpdated makes the next selection update the SCF model unless a table edit
		// marks it again first.
		antennaID = validationParam[3].toString();
		isSCFUpdated = false;
		RModID = validationParam[4].toString();
		MHAAntID = validationParam[2].toString();
		MEAntennaUILaunchActionHandler.selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
		myCtrl.disableParameters();
	    // The shared-antenna update runs while the selection-change flag is still set; the flag is
	    // cleared afterwards, and then the additional rx gain warning is refreshed.
	    myCtrl.getMyMEAntennaUIDataProvider().updateAntenaSettingScreenOfSharedAnt(myUI, identifier, mySCFDataModel);  
	    myCtrl.getMyMEAntennaUIDataProvider().selectedAntennaChanged(false);
	    myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAdditionalRxGain(myUI, identifier, mySCFDataModel);

		return;
	}

	/**
	 * @param tme TableModelEvent to listen the event on table.
	 */ 
	@Override
	public void tableChanged(TableModelEvent tme) {
		// Runs for every table-model change of any kind, followed by screen-wide validation.
		validateThroughTableModelListener(tme);
		myCtrl.validateScreenData();
	}
	
	/**
	 * Triggered by edits such as toggling the checked flag. It updates the SCF model, enables or
	 * disables fields for the current selection, tracks checked antennas and sets the error label,
	 * but it does not reload field values from the model.
	 */
	public void validateThroughTableModelListener(TableModelEvent tme){
	
		String validationParam = "";
		boolean isRepaintRequired=true;
		String identifier = "";
		Integer antID = null;
		// The shared selectedRow takes the event's first row, while the values below are read from
		// the table's current selection, so a row must be selected when the model fires.
		MEAntennaUILaunchActionHandler.selectedRow = tme.getFirstRow();

		isSCFUpdated = myCtrl.getMyMEAntennaUIDataProvider().getCheckedAntennaIndexList().contains(antID);
		identifier = String.valueOf(myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2));
	    antID = myCtrl.getMyMEAntennaUIDataProvider().getMHAAntIdIntValue(identifier);
	    validationParam = String.valueOf(myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2));
	    MHAAntID=String.valueOf(myCtrl.getMyMEAntennaUIDataProvider().getMHAAntId(validationParam.toString()));
		// UI state is written to the SCF model unless isSCFUpdated was set just above.
		if(!isSCFUpdated)
			myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);
		
		if((Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1))
		{
			String antennaLine = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
			myUI.enableAllComponent();
			myUI.enableSerialNumberIRM(antennaLine);
		    // For a checked main antenna, the VSWR and distance-from-low-frequency controls are
		    // enabled; a non-main antenna gets VSWR disabled and additional rx gain shown and
		    // enabled.
		    if(myCtrl.getMyMEAntennaUIDataProvider().isMainAntenna(validationParam)) {
		    	 //For a main antenna the rx gain field is not shown
				myUI.visibleAdditionalRxGain(false); 
				if(!(Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1)){
					myUI.MinorVSWRLabel.setEnabled(false);
					myUI.MajorVSWRLabel.setEnabled(false);
					myUI.getVSWRMinorSpinner().setEnabled(false);
					myUI.getVSWRMajorSpinner().setEnabled(false);
					myUI.enableDistanceFromLowFreq(false, null, null);
				}
				else{
					myUI.MinorVSWRLabel.setEnabled(true);
					myUI.MajorVSWRLabel.setEnabled(true);
					myUI.getVSWRMinorSpinner().setEnabled(true);
					myUI.getVSWRMajorSpinner().setEnabled(true);
					myUI.enableDistanceFromLowFreq(true, null, null);
				}
			} 
			else {	
				myUI.MinorVSWRLabel.setEnabled(false);
				myUI.MajorVSWRLabel.setEnabled(false);
				myUI.getVSWRMinorSpinner().setEnabled(false);
				myUI.getVSWRMajorSpinner().setEnabled(false);
				// For other antennas the rx gain field is shown
				myUI.visibleAdditionalRxGain(true);
				myUI.enableAdditionalRxGain(true, null, null, null);  
			}
		    // Only rows with an MHA antenna id join the checked list and can raise the table
		    // error.
		    if(antID != null)
			{
				// Remember the checked antenna
				myCtrl.getMyMEAntennaUIDataProvider().getCheckedAntennaIndexList().add(antID);
				if(myCtrl.getMyMEAntennaUIDataProvider().getConfiguredAntennaIndexList().contains(antID))
				{
					errorIdentifier = myCtrl.getMyMEAntennaUIDataProvider().getNextAntennaErrorMsg(mySCFDataModel);
					
					if(myCtrl.getMyMEAntennaUIDataProvider().isConfiguredAntennaRemoved())
					{
						myUI.getErrorLabel().setVisible(false);
						myUI.updateErrorLabel("Table",true,"");
						myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAntennaDetectedFromField(myUI);
					}	
					else
					{	
						myUI.updateErrorLabel("Table",false,myCtrl.getMyMEAntennaUIDataProvider().getAntennaTableErrorMsg(errorIdentifier, mySCFDataModel));
						myUI.getErrorLabel().setVisible(true);
						myUI.getErrorLabel().setForeground(Color.RED);
						myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
					}	
				}
			}
		}
		else
		{
			// Forget the unchecked antenna
			myCtrl.getMyMEAntennaUIDataProvider().getCheckedAntennaIndexList().remove(antID);
			
			// Unchecking keeps the values of a configured antenna and only disables the fields; an
			// unconfigured antenna is also reset to defaults.
			if(myCtrl.getMyMEAntennaUIDataProvider().isSelectedAntennaConfigured(identifier))
			{
				myUI.disableAllComponentWithoutReset();
			}
			else{
		    	myUI.disableAllComponent();
		    	myUI.setMHAComponentsDefaultValues();
		    	myUI.setAntennaComponentsDefaultValues();
		    	}
			
			// The error for a configured antenna is keyed by its identifier. Otherwise, a removed
			// configured antenna hides the error, and any other case reuses the static
			// errorIdentifier left by an earlier pass.
			if((antID != null) && myCtrl.getMyMEAntennaUIDataProvider().getConfiguredAntennaIndexList().contains(antID))
			{
				errorIdentifier = identifier;
				
				myUI.updateErrorLabel("Table",false,myCtrl.getMyMEAntennaUIDataProvider().getAntennaTableErrorMsg(errorIdentifier, mySCFDataModel));
				myUI.getErrorLabel().setVisible(true);
				myUI.getErrorLabel().setForeground(Color.RED);
				myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
			}	
	        else if(myCtrl.getMyMEAntennaUIDataProvider().isConfiguredAntennaRemoved())
			{
				myUI.getErrorLabel().setVisible(false);
				myUI.updateErrorLabel("Table",true,"");
				myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAntennaDetectedFromField(myUI);
			}
			else
			{	
				myUI.updateErrorLabel("Table",false,myCtrl.getMyMEAntennaUIDataProvider().getAntennaTableErrorMsg(errorIdentifier, mySCFDataModel));
				myUI.getErrorLabel().setVisible(true);
				myUI.getErrorLabel().setForeground(Color.RED);
				myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
			}			
		}
		if(isRepaintRequired){
			// isRepaintRequired is not changed in this method, so the repaint always happens.
			myUI.repaint();
		}
		myCtrl.disableParameters();
		myCtrl.getMyMEAntennaUIDataProvider().updateAntenaSettingScreenOfSharedAnt(myUI, identifier, mySCFDataModel);  
		// The radio type key is the identifier text before its first dot; for example, "ABC.1"
		// looks up "ABC". The additional rx gain field is shown only for a non-main antenna on an
		// FBRM or RM radio, and this overrides the visibility set earlier in this method.
		myUI.visibleAdditionalRxGain(
				(RadioTypesDataProvider.getInstance().getRadioType(identifier.split("\\.")[0]).getScfType().equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_FBRM)) ||
				RadioTypesDataProvider.getInstance().getRadioType(identifier.split("\\.")[0]).getScfType().equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM)))
				&& !myCtrl.getMyMEAntennaUIDataProvider().isMainAntenna(validationParam));// additional rx gain field visible only for non-main antennas of FBRM / RM radios

		// The rx gain warning is refreshed after the final visibility decision, so it matches what
		// the field now shows.
		myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAdditionalRxGain(myUI, identifier, mySCFDataModel);
		return;
	}

 }
