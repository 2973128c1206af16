/*
 * Loads the antenna settings view from an SCF data model at launch. It refreshes the antenna table
 * and the detected-from list through the controller's data provider, picks the remembered row, and
 * copies the matching antenna line (ANTLmo) and MHA (MHAmo) entries into the view's fields. It
 * also decides which controls are shown, enabled and editable. While this runs, the data
 * provider's UI-launching flag stays raised and component action handlers are deregistered; they
 * are re-attached only when the table has data. The chosen row index lives in a static field, and
 * the chosen antenna, RMod and MHA ids are written into static fields of
 * MEAntennaSettingTableActionHandler.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.LaunchListener;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAAisgModeEnum;
import com.jalsalor.widgets.spinner.SpinnerDoubleModel;

import java.awt.Color;

/**
 * This class will handle the Launch handling of this MEAntennaUIView class
 *
 */

public class MEAntennaUILaunchActionHandler implements LaunchListener {
    
    /**
     * Row of the antenna table to select on launch. It is static, so every instance shares it and
     * it keeps its value between launches; launch resets it to 0 when it is not below the current
     * row count.
     */
    static int selectedRow = 0;	

    /**
     * Stored by setSCFDataModelInstance. Inside launch, the parameter of the same name hides this
     * field, so launch reads the passed-in model.
     */
    private SCFDataModel mySCFDataModel = null;
    
    /**
     * Pointer to Controller.
     */
    protected MEAntennaUIControllerBase myCtrl = null;
	
    /**
     * Pointer to UIHelper.
     */
    protected MEAntennaUIHelper myUI;
   
    /**
     * Pointer to BTSStateType 
     */
    private BTSStateType myBTSStateType = null;
    
    /**
     * Keeps the UI helper that launch reads and writes. The controller must also be supplied
     * through setControllerRef before launch, because launch dereferences it at once.
     */
    public MEAntennaUILaunchActionHandler(final MEAntennaUIHelper ui) {
        this.myUI = ui;
    }
	
    /**
     * method to set SCF data model instance
     * 
     */
    public void setSCFDataModelInstance(SCFDataModel scfDataModel){
        this.mySCFDataModel = scfDataModel;
    }

	
    /**
     * Method to set controller reference.
     * 
     * @param ctrl
     *            - Controller reference
     */
    public void setControllerRef(final MEAntennaUIControllerBase ctrl) {
        // launch gets the data provider, the FQxx spinner models and the final disable calls from
        // this controller, so it must be non-null before launch runs.
        this.myCtrl = ctrl;
    }
    
    /**
     * method to set BTS type
     * 
     */
    public void setConnectionState(BTSStateType btsState){
        myBTSStateType = btsState;
    }
	
    /**
     * The work runs in a fixed order: raise the launching flag, refresh the table data, pick the
     * row, set visibility, fill the antenna and MHA fields, and apply the final enable state from
     * the table's column 1. After that it shows or hides the error label, adjusts editability,
     * clears the flag, and finally refreshes the feeder voltage items and the additional Rx gain
     * warning.
     */
    public void launch(SCFDataModel mySCFDataModel, MEAntennaUIActionHandlerSupport myUIActionHandelSupport) {
        String errorIdentifier = "";
        // Slot layout: [0] the numeric part of the identifier, [1] the full identifier from column
        // 2, [2] the MHA antenna line id, [3] the antenna id, [4] the RMod id. All slots stay null
        // when the table has no data.
        Object values[] = new Object[5];
        String identifier = "";
        boolean isMedusaRFM = false;
        // The checkbox state is captured before any component is changed, and this captured value
        // drives the enable state of the distance label and spinner below.
        boolean isDistanceCheckboxSelected = myUI.getMyALS_DistanceFromLowFreq_CheckBox().isSelected();
        
        //set the UI Launching flag to true so that the handling of all the action listeners will not happen.
        myCtrl.getMyMEAntennaUIDataProvider().setUILaunching(true);
        // Handlers are removed while fields are filled programmatically. They are re-attached
        // further down only inside the data-present branch.
        myUIActionHandelSupport.deregisterActionHandler();

        // Each launch starts with the alarm threshold spinner enabled. Only the product-type check
        // near the end can disable it again.
        myUI.getAlarmThresholdSpinner().setEnabled(true);
        
        //Update the AntennaTableDatamodel with latest data from scfmodel.
        myCtrl.getMyMEAntennaUIDataProvider().updateAntennaTableDataModel(myUI.provideTableModel(), mySCFDataModel);
        
        //populate Detected from Dropdown
        myCtrl.getMyMEAntennaUIDataProvider().setDetectedFromFRMListStr(mySCFDataModel,myUI.getDetectedFromComboBox1().getModel());
        
        myUI.getAntennaSettingTable().setRowSelectionAllowed(true);
        
        // clear and fill the additionalRxGain list correctly
        myCtrl.getMyMEAntennaUIDataProvider().updateSCFModelForAdditionalRxGain(mySCFDataModel);

        //set the enable/disable flag of controls which are related to additional rx gain functionality
        myUI.getMyALS_DistanceFromLowFreqUnit_Label().setEnabled(isDistanceCheckboxSelected);
        // A worked case: if the checkbox was unchecked on entry, both the unit label and the
        // spinner start disabled, whatever visibility is set next.
        myUI.getMyALS_DistanceFromLowFreq_Spinner().setEnabled(isDistanceCheckboxSelected);

        // This keeps the index inside the table. For example, if selectedRow is 4 and the table
        // now has 3 rows, 3 <= 4 holds and the row resets to 0; an empty table also leaves it at
        // 0.
        if(myUI.provideTableModel().getRowCount() <= selectedRow){
            selectedRow = 0;
        }
        // Column 2 holds the management identifier text. String.valueOf turns a null cell into the
        // text "null" rather than throwing.
        identifier = String.valueOf(myUI.getAntennaSettingTable().getValueAt(selectedRow, 2));
        isMedusaRFM =  myCtrl.getMyMEAntennaUIDataProvider().isMedusaRFM(identifier,mySCFDataModel);
        // Medusa : Show DistanceFromLowFreqComponent
        if(!isMedusaRFM){
            // When the data provider's isMedusaRFM check is false for this identifier, the three
            // distance-from-low-frequency controls are hidden; otherwise they are shown.
            myUI.getMyALS_DistanceFromLowFreq_CheckBox().setVisible(false);
            myUI.getMyALS_DistanceFromLowFreq_Spinner().setVisible(false);
            myUI.getMyALS_DistanceFromLowFreqUnit_Label().setVisible(false);
        } else {
            myUI.getMyALS_DistanceFromLowFreq_CheckBox().setVisible(true);
            myUI.getMyALS_DistanceFromLowFreq_Spinner().setVisible(true);
            myUI.getMyALS_DistanceFromLowFreqUnit_Label().setVisible(true);
        }

        // The additional Rx gain controls are made visible first, and the main-antenna check below
        // then has the final say through visibleAdditionalRxGain.
        myUI.getMyAdditionalRxGain_CheckBox().setVisible(true);
        myUI.getAdditionalMyRxGain_Spinner().setVisible(true);
        myUI.getMyAdditionalRxGainUnit_Label().setVisible(true);

        //update the AddtionalRx Gain view whthe row changes
        if(myCtrl.getMyMEAntennaUIDataProvider().isMainAntenna(identifier)){
            // For a main antenna, the additional Rx gain group is hidden.
            myUI.visibleAdditionalRxGain(false);
        } else {
            // For a non-main antenna, the group is shown and all three distance-from-low-frequency
            // flags are passed as false.
            myUI.visibleAdditionalRxGain(true);
            myUI.enableDistanceFromLowFreq(false ,false,false);
        }

        //If the Antenna table is not empty then, do the following Actions
        if(myUI.provideTableModel().isDataPresent()) {
            // The row is selected and the handlers are re-attached only when the table has data.
            // With an empty table, the handlers deregistered above are not re-attached by this
            // method.
            myUI.getAntennaSettingTable().setRowSelectionInterval(selectedRow, selectedRow);
            myUIActionHandelSupport.setAllComponentsActionHandlers();
            
            // Get the String from AntennaID Column from Table
            values[0] = String.valueOf(myUI.getAntennaSettingTable().getValueAt(selectedRow, 2)).substring(12);
            // The identifier text minus its first 12 characters is looked up as an antenna id. A
            // shorter identifier makes substring throw StringIndexOutOfBoundsException.
            values[0] = String.valueOf(myCtrl.getMyMEAntennaUIDataProvider().getAntennaID(values[0].toString()));
            // The full identifier is kept so the configured check and the three id lookups below
            // can use it.
            values[1] = String.valueOf(myUI.getAntennaSettingTable().getValueAt(selectedRow, 2));
            values[2] = String.valueOf(myCtrl.getMyMEAntennaUIDataProvider().getMHAAntId(values[1].toString()));
            values[3] = String.valueOf(myCtrl.getMyMEAntennaUIDataProvider().getAntId(values[1].toString()));
            // values[4] holds the RMod id. The statements that follow repeat the antenna, RMod and
            // MHA lookups without String.valueOf and store them in the static fields of
            // MEAntennaSettingTableActionHandler.
            values[4] = String.valueOf(myCtrl.getMyMEAntennaUIDataProvider().getRModId(values[1].toString()));
            
            //Storing the Antenna ID of the Selected Row.
            MEAntennaSettingTableActionHandler.antennaID =
                    myCtrl.getMyMEAntennaUIDataProvider().getAntId(myUI.getAntennaSettingTable().getValueAt(selectedRow, 2).toString());
            
            // Storing the RmodID of the Selected Row.
            MEAntennaSettingTableActionHandler.RModID =
                    myCtrl.getMyMEAntennaUIDataProvider().getRModId(myUI.getAntennaSettingTable().getValueAt(selectedRow, 2).toString());
            // Storing the MHA ID of the Selected Row.
            MEAntennaSettingTableActionHandler.MHAAntID =
                    myCtrl.getMyMEAntennaUIDataProvider().getMHAAntId(myUI.getAntennaSettingTable().getValueAt(selectedRow, 2).toString());
            
        }
        
        // If the selected antenna is checked or configured, populate its components; otherwise disable and reset them
        if((Boolean)myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 1) ||
        			myCtrl.getMyMEAntennaUIDataProvider().isSelectedAntennaConfigured(values[1]) ){

            // Antenna Component on Load
            if(myCtrl.getMyMEAntennaUIDataProvider().isSelectedAntennaConfigured(values[1])){

                // A configured antenna whose column 1 checkbox is cleared has its components
                // disabled without resetting their values.
                if( !(Boolean)myUI.getAntennaSettingTable().getValueAt( myUI.AntennaSettingTable.getSelectedRow() ,1)){
                    myUI.disableAllComponentWithoutReset();

                }else{
                    // A checked, configured antenna enables all components; the serial number
                    // controls are then handled per identifier by enableSerialNumberIRM.
                    String antId = myUI.getAntennaSettingTable().getValueAt(
                                   myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
                    myUI.enableAllComponent();
                    myUI.enableSerialNumberIRM(antId);
                }
            }else{
                // An antenna that is checked but not configured has all components enabled.
                myUI.enableAllComponent();

            }

            // Populating all ANTLmo data in the GUI Antenna Component
            if(mySCFDataModel!=null && mySCFDataModel.getANTLList()!=null){
                // Management Identifier Column - Value check before populating the field values
                boolean isANTLmoPresent = false;
                // Every ANTL entry whose identifier matches is visited, so both the field fill and
                // the VSWR enable logic below can run more than once for the same selection.
                for(ANTLmo myANTLmo: mySCFDataModel.getANTLList()){
                    // The match ignores case and compares against the identifier string built by
                    // MEManagedObjectUtil from the model and the entry.
                    if(identifier.equalsIgnoreCase(MEManagedObjectUtil.getANTLMOIdentifierString(mySCFDataModel, myANTLmo))){

                        // Antenna & RModID Column - Value check before populating the field values
                        if(String.valueOf(myANTLmo.getAntId().toString()).equals(String.valueOf(values[3]))
                                && String.valueOf(myANTLmo.getRModId()).equals(String.valueOf(values[4]))){
                            // Once this is set it stays true for the rest of the loop. From then
                            // on the else-if below no longer resets the feeder voltage combo for
                            // later partial matches.
                            isANTLmoPresent = true;

                            //set Distance From LowFreq and Additional RxGain Spinner from DataProvider to UIHelper.
                            myUI.setDistanceFromLowFreq(myCtrl.getMyMEAntennaUIDataProvider().getDistanceFromLowFreq(myANTLmo));
                            // Both values are converted by the data provider from this entry
                            // before being pushed into the UI helper's spinners.
                            myUI.setAdditionalRxGain(myCtrl.getMyMEAntennaUIDataProvider().getAdditionalRxGain(myANTLmo));

                            // The item list is always repopulated. A voltage that is null or "Not
                            // Defined" selects "0"; any other value is applied through
                            // setFeederVoltageCombobox.
                            if(myANTLmo.getFeederVoltage()!=null && (!String.valueOf(myANTLmo.getFeederVoltage().toString())
                                    .equals(String.valueOf("Not Defined")))){
                                myCtrl.getMyMEAntennaUIDataProvider().populateFeederVoltageComboBoxItems(myUI);
                                myCtrl.getMyMEAntennaUIDataProvider().setFeederVoltageCombobox(myANTLmo, mySCFDataModel, myUI);
                            }else{
                                myCtrl.getMyMEAntennaUIDataProvider().populateFeederVoltageComboBoxItems(myUI);
                                // The text "0" is selected on this path, which matches a combo
                                // item only if populateFeederVoltageComboBoxItems supplied one.
                                myUI.getFeederVoltageComboBox().setSelectedItem("0");
                            }

                            // Null and empty product codes both clear the text field, so a stale
                            // value from the previous row is not left behind.
                            if(myANTLmo.getProdCode()!=null && !String.valueOf(myANTLmo.getProdCode().toString()).equals(String.valueOf(""))){
                                myUI.getAntennaProdCodeTextField().setText(String.valueOf(myANTLmo.getProdCode()));
                            }else{
                                myUI.getAntennaProdCodeTextField().setText("");
                            }

                            if(myANTLmo.getSerNum()!=null && !String.valueOf(myANTLmo.getSerNum().toString()).equals(String.valueOf(""))){
                                myUI.getAntennaSerialNumberTextField().setText(String.valueOf(myANTLmo.getSerNum()));
                            }else{
                                myUI.getAntennaSerialNumberTextField().setText("");
                            }

                            // A stored value of -9999 shows 1.90. Any other value is converted by
                            // getVSWRMajorMinorVersionInFloat before it is displayed.
                            if(myANTLmo.getVswrMinorAlarm()==-9999){
                                myUI.getVSWRMinorSpinner().setValue(1.90);
                            }else{
                                // The RMOD found for this antenna line decides the model. When its
                                // hardware type text equals the FQxx message, the controller's
                                // dedicated minor spinner model is installed.
                                String hwType = String.valueOf(MEManagedObjectUtil.getRMODMOFromANTLMO(mySCFDataModel,myANTLmo).getHwType());
                                if(String.valueOf(hwType).equals(
                                                    String.valueOf(EMResourceBundle.getMessage(ResourceBundleType.FQxx)))) {
                                    // The value is set on the controller's shared model before
                                    // setModel, so the spinner shows the converted value as soon
                                    // as the model is attached.
                                    SpinnerDoubleModel spinnermodel = myCtrl.getMinorSpinnerModelFQxx();
                                    spinnermodel.setValue(
                                            myCtrl.getMyMEAntennaUIDataProvider().getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMinorAlarm()));
                                    myUI.getVSWRMinorSpinner().setModel(spinnermodel);
                                } else {
                                    myUI.getVSWRMinorSpinner().setValue(
                                            myCtrl.getMyMEAntennaUIDataProvider().getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMinorAlarm()));
                                }
                                // If the spinner still reports a null value after either path, the
                                // converted value is set once more directly on the spinner.
                                if(null == (myUI.getVSWRMinorSpinner().getValue())){
                                    myUI.getVSWRMinorSpinner().setValue(
                                            myCtrl.getMyMEAntennaUIDataProvider().getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMinorAlarm()));
                                }
                            }
                            // For -9999, the spinner shows -3.0 when is2GRadioMaster is true for
                            // this line and 0.0 otherwise. Any other value goes through
                            // getFeederLossInFloat.
                            if(myANTLmo.getFeederLoss()==-9999){
                                if(MEManagedObjectUtil.is2GRadioMaster(mySCFDataModel, myANTLmo)){
                                    myUI.getFeederLossSpinner().setValue(Double.valueOf("-3.0"));
                                }else{
                                    myUI.getFeederLossSpinner().setValue(Double.valueOf("0.0"));
                                }
                            }else{
                                myUI.getFeederLossSpinner().setValue(
                                        myCtrl.getMyMEAntennaUIDataProvider().getFeederLossInFloat(myANTLmo.getFeederLoss()));
                            }

                            // This mirrors the minor alarm handling, with 2.70 as the -9999 value
                            // and the controller's FQxx major model, but without the null
                            // re-check.
                            if(myANTLmo.getVswrMajorAlarm()==-9999){
                                myUI.getVSWRMajorSpinner().setValue(2.70);
                            }else{
                                String hwType = String.valueOf(MEManagedObjectUtil.getRMODMOFromANTLMO(mySCFDataModel,myANTLmo).getHwType());
                                if(String.valueOf(hwType).equals(
                                                        String.valueOf(EMResourceBundle.getMessage(ResourceBundleType.FQxx)))) {
                                    SpinnerDoubleModel spinnermodel = myCtrl.getMajorSpinnerModelFQxx();
                                    spinnermodel.setValue(
                                            myCtrl.getMyMEAntennaUIDataProvider().getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMajorAlarm()));
                                    myUI.getVSWRMajorSpinner().setModel(spinnermodel);
                                } else {
                                    myUI.getVSWRMajorSpinner().setValue(
                                            myCtrl.getMyMEAntennaUIDataProvider().getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMajorAlarm()));
                                }
                            }

                        }else if(!(isANTLmoPresent)){
                            // This runs only for an entry whose identifier matches but whose
                            // antenna or RMod id differs, and only while no full match has been
                            // seen.
                            myUI.getFeederVoltageComboBox().setSelectedItem(
                                    EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                        }

                        // This runs for each identifier match, whether or not the ids matched. For
                        // example, values[0] of "3" gives 3 % 2 == 1 and enables the VSWR labels
                        // and spinners, while "4" disables them. A non-numeric value throws
                        // NumberFormatException.
                        boolean VSWRvisibilty;
                        // Management Identifier Column value to be obtained to find the Keys and check the value is even or odd
                        if(values[0] != null && Integer.valueOf(values[0].toString())%2 == 1 ){
                            //If row is Odd
                            VSWRvisibilty = true;
                            myUI.MinorVSWRLabel.setEnabled(VSWRvisibilty);
                            myUI.MajorVSWRLabel.setEnabled(VSWRvisibilty);
                            myUI.getVSWRMinorSpinner().setEnabled(VSWRvisibilty);
                            myUI.getVSWRMajorSpinner().setEnabled(VSWRvisibilty);
                        }else{
                            //If row is Even
                            VSWRvisibilty = false;
                            myUI.MinorVSWRLabel.setEnabled(VSWRvisibilty);
                            myUI.MajorVSWRLabel.setEnabled(VSWRvisibilty);
                            myUI.getVSWRMinorSpinner().setEnabled(VSWRvisibilty);
                            myUI.getVSWRMajorSpinner().setEnabled(VSWRvisibilty);

                            // On the disabled (even) path, an existing entry used as diversity by
                            // a 3G main line also gets every component disabled without reset.
                            if(myCtrl.getMyMEAntennaUIDataProvider().isDivBeingUsedBy3GMain(myANTLmo, mySCFDataModel)
                                    && !myCtrl.getMyMEAntennaUIDataProvider().isNewANTmo(myANTLmo)){
                                myUI.disableAllComponentWithoutReset();

                            }
                        }

                    }
                }
            }

            // The MHA fields are filled from the entry whose antenna line id equals values[2].
            if(mySCFDataModel!=null && mySCFDataModel.getMHAList()!=null){
                boolean isMHAmoPresent = false;
                // Entries that do not match before the first match reset the MHA controls to
                // defaults. Entries after a match are skipped, so the matched values remain.
                for(MHAmo myMHAmo : mySCFDataModel.getMHAList()){
                    // MHA antenna line ID check before populating the field values
                    if(String.valueOf(myMHAmo.getAntlId()).equals(String.valueOf(values[2]))){
                        String antId = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
                        isMHAmoPresent = true;
                        // The MHA controls are enabled before they are filled;
                        // enableSerialNumberIRM then adjusts the serial number controls for this
                        // identifier.
                        myUI.enabelMHARelatedComponent();
                        myUI.enableSerialNumberIRM(antId);
                        if(myMHAmo.getActive()!=null && !String.valueOf(myMHAmo.getActive().toString())
                                    .equals( String.valueOf("Not Defined") )){
                            // An active flag of "true" selects the AISG 2.0 MHA type and mirrors
                            // the AISG mode enum into its checkbox. Any other defined value maps
                            // the MHA type through getMHATypeFromMHAmo.
                            if(myMHAmo.getActive().toString().equals("true")){
                                myUI.getMHATypeComboBox().setSelectedItem(
                                        EMResourceBundle.getMessage(ResourceBundleType.MHATYPE_AISG_2_0_MHA));
                                myUI.getMHAAisgModeEnabledCheckBox().setSelected(myMHAmo.getMhaAisgModeEnabled() == MHAAisgModeEnum.MHA_AISG_MODE_TRUE);
                            }else{
                                // MHAmo has the Active Flag false
                                myUI.getMHATypeComboBox().setSelectedItem(
                                        EMResourceBundle.getMessage(MEManagedObjectUtil.getMHATypeFromMHAmo(myMHAmo)));
                            }
                        }else{
                            // A null or "Not Defined" active flag selects the TYPE_NONE message as
                            // the MHA type.
                            myUI.getMHATypeComboBox().setSelectedItem(
                                    EMResourceBundle.getMessage(ResourceBundleType.TYPE_NONE));
                        }

                        if(myMHAmo.getMhaType()!=null &&  !String.valueOf(myMHAmo.getMhaType()).equals(String.valueOf("")) ){
                            // The product type is chosen by index from MEManagedObjectUtil. The
                            // gain text field is made non-editable first; the editable-gain check
                            // near the end can turn it back on.
                            int index = MEManagedObjectUtil.getItemIndexFromProductTypeComboBox(myUI.getProductTypeComboBox(), myMHAmo);
                            myCtrl.getMyMEAntennaUIDataProvider().setGainTextNotEditable(myUI);
                            myUI.getProductTypeComboBox().setSelectedIndex(index);
                            // The bypass checkbox is set from the entry on both branches, checked
                            // only for BYPASS_SUPPORT_TRUE.
                            myUI.getMHABypassSupportedCheckBox().setSelected(myMHAmo.getBypassSupported() == ByPassSupportEnum.BYPASS_SUPPORT_TRUE);
                        }else{
                            myUI.getProductTypeComboBox().setSelectedItem(
                                    EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                            myUI.getMHABypassSupportedCheckBox().setSelected(myMHAmo.getBypassSupported() == ByPassSupportEnum.BYPASS_SUPPORT_TRUE);
                        }

                        if(myMHAmo.getSerNum()!=null && !String.valueOf(myMHAmo.getSerNum()).equals(String.valueOf(""))){
                            myUI.getSerialNumberTextField().setText(String.valueOf(myMHAmo.getSerNum()));
                        }else{
                            myUI.getSerialNumberTextField().setText("");
                        }

                        if(myMHAmo.getProdCode()!=null && !String.valueOf(myMHAmo.getProdCode()).equals(String.valueOf(""))){
                            myUI.getProductCodeTextField().setText(String.valueOf(myMHAmo.getProdCode()));
                        }else{
                            myUI.getProductCodeTextField().setText("");
                        }

                        // A gain of -9999 leaves the field empty. Any other gain is converted by
                        // getMHAGainInFloat and shown as text.
                        if(myMHAmo.getMhaGain()==-9999){
                            myUI.getGainTextField().setText("");
                        }else{
                            myUI.getGainTextField().setText((myCtrl.getMyMEAntennaUIDataProvider().getMHAGainInFloat(myMHAmo.getMhaGain())+""));
                        }

                        if(myMHAmo.getLnaNumber()!= null && (!String.valueOf(myMHAmo.getLnaNumber().toString())
                                .equals(String.valueOf("Not Defined")))){
                            // The LNA number's text form is selected; a null or "Not Defined"
                            // value selects the default combo message.
                            myUI.getLNANumberComboBox().setSelectedItem(myMHAmo.getLnaNumber().toString());
                        }else{
                            myUI.getLNANumberComboBox().setSelectedItem(
                                    EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                        }

                        // Unset alarm threshold falls back to 165
                        if(myMHAmo.getAlarmThresholdLevel()==-9999){
                            myUI.getAlarmThresholdSpinner().setValue(165);
                        }else{
                            // The stored level is shown unchanged, with no conversion as is done
                            // for gain or VSWR.
                            myUI.getAlarmThresholdSpinner().setValue(myMHAmo.getAlarmThresholdLevel());
                        }

                        // The same scanned interface value feeds both combos: combo 1 gets the
                        // RMOD identifier and combo 2 gets the antenna id derived from it.
                        if(myMHAmo.getScannedAntennaInterface()!= null &&
                           (!String.valueOf(myMHAmo.getScannedAntennaInterface()).equals(String.valueOf("")))){
                            myUI.getDetectedFromComboBox1().setSelectedItem(
                                    myCtrl.getMyMEAntennaUIDataProvider().getRMODIdentifierFromScannedAntennaInterface(
                                            myMHAmo.getScannedAntennaInterface()));
                            myUI.getDetectedFromComboBox2().setSelectedItem(
                                    myCtrl.getMyMEAntennaUIDataProvider().getAntennaIDFromScannedAntennaInterface(
                                            myMHAmo.getScannedAntennaInterface()));
                        }else{
                            myUI.getDetectedFromComboBox1().setSelectedItem(
                                    EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                            myUI.getDetectedFromComboBox2().setSelectedItem(
                                    EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                        }

                    }else if(!(isMHAmoPresent)){

                        //reset the MHA components to default values
                        myUI.disabelMHARelatedComponent();
                        // This reset runs on each non-matching entry that precedes a match, so
                        // repeated resets give the same result.
                        myUI.setMHAComponentsDefaultValues();
                    }
                }
                // With an empty MHA list the loop body never runs, so the TYPE_NONE message is
                // selected explicitly.
                if(mySCFDataModel.getMHAList().size()==0){
                    myUI.getMHATypeComboBox().setSelectedItem(
                            EMResourceBundle.getMessage(ResourceBundleType.TYPE_NONE));
                }
            }
        }else{
            // When the row is neither checked in column 1 nor configured, every component is
            // disabled and both the MHA and antenna groups are reset to defaults.
            myUI.disableAllComponent();
            myUI.setMHAComponentsDefaultValues();
            myUI.setAntennaComponentsDefaultValues();
        }
        // The literal "None" is compared here, not the TYPE_NONE message, and matching it resets
        // the LNA and product type combos to "Select" and disables the MHA controls.
        if(myUI.getMHATypeComboBox().getSelectedItem().toString().equals("None")){
            myUI.getLNANumberComboBox().setSelectedItem("Select");
            myUI.getProductTypeComboBox().setSelectedItem("Select");
            myUI.disabelMHARelatedComponent();
            myUI.setMHAComponentsDefaultValues();
        }

        // Column 1 of the selected row settles the final enable state and overrides the choices
        // made above. For example, a configured row whose box is cleared ends with all components
        // disabled without reset.
        if(!(Boolean)myUI.getAntennaSettingTable().getValueAt( myUI.AntennaSettingTable.getSelectedRow() ,1)){
            myUI.disableAllComponentWithoutReset();
        }else{
            String antId = myUI.getAntennaSettingTable().getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2).toString();
            myUI.enableAllComponent();
            myUI.enableSerialNumberIRM(antId);
        }

        // Show or hide the antenna table error message
        if( myCtrl.getMyMEAntennaUIDataProvider().isConfiguredAntennaRemoved()){
            // When isConfiguredAntennaRemoved is true, the label is hidden and the table error is
            // updated with an empty message and a true flag.
            myUI.getErrorLabel().setVisible(false);
            myUI.updateErrorLabel( "Table", true, "");

        }else{
            // Otherwise the next error identifier is fetched, turned into a message, and shown in
            // red with the small error icon.
            errorIdentifier = myCtrl.getMyMEAntennaUIDataProvider().getNextAntennaErrorMsg(mySCFDataModel);
            myUI.updateErrorLabel("Table", false,
                    myCtrl.getMyMEAntennaUIDataProvider().getAntennaTableErrorMsg(errorIdentifier, mySCFDataModel));
            myUI.getErrorLabel().setVisible(true);
            myUI.getErrorLabel().setForeground(Color.RED);
            myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
        }
        // Make the gain editable for MHA product types that allow it
        if(null != MHAPropertyMap.getMHAPropertyFromKey(myUI.getProductTypeComboBox().getSelectedItem().toString()) &&
           MHAPropertyMap.getMHAPropertyFromKey(myUI.getProductTypeComboBox().getSelectedItem().toString()).getIsEditableGain())
        {
            // The gain becomes editable only when MHAPropertyMap has an entry for the selected
            // product type text and that entry allows gain editing.
            myUI.getGainTextField().setEditable(true);
        }
                
        // For Nokia product type, feeder voltage is enabled only for AISG 2.0 MHA
        if("Nokia".toString().equals(myUI.getProductTypeComboBox().getSelectedItem().toString())) {
            // For the product type tested here, the alarm threshold spinner is disabled, and
            // feeder voltage is enabled only when the MHA type equals the AISG 2.0 message.
            myUI.getAlarmThresholdSpinner().setEnabled(false);
            if(myUI.getMHATypeComboBox().getSelectedItem().toString().equals(EMResourceBundle.getMessage(ResourceBundleType.MHATYPE_AISG_2_0_MHA))) {
                myUI.getFeederVoltageComboBox().setEnabled(true);
            } else {
                myUI.getFeederVoltageComboBox().setEnabled(false);
            }
        }
        // These controller calls run after all the enabling above, so they can still turn off
        // parameters or ANTL rows.
        myCtrl.disableParameters();
        myCtrl.setNonEditableANTLs();
        
        //Launch Completed and the value of UI Launching is set to false.
        myCtrl.getMyMEAntennaUIDataProvider().setUILaunching(false);
        
        // These two calls run after the launching flag is cleared, so the data provider no longer
        // reports a launch in progress while they run.
        myCtrl.getMyMEAntennaUIDataProvider().populateFeederVoltageComboBoxItems(myUI);
        // The warning is worked out from the identifier read at the start, not from the static ids
        // stored above.
        myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAdditionalRxGain(myUI, identifier, mySCFDataModel);
    }

}
