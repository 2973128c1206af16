/*
 * Drives the per-timeslot test pattern screen for a variant with OSC controls, keeping one
 * TSControlData array and one OSC check box state for each TRX name in two hash maps. Whenever a
 * timeslot box, the OSC box or the TRX combo changes, the current widget values are read into the
 * cached array for a TRX by createTSData. When the TRX changes, the array is then written back to
 * the widgets by updateUI, or the defaults are applied. The enabling of the OSC training sequence,
 * training sequence set and weaker sub-channel combos follows the timeslot check box and the
 * selected modulation string. The nested builder supplies the EX5 UI, the modulation enums and the
 * command data objects.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestModulationEnum;
import com.nokia.ebts.eem.tests.testscommon.TestNonOSCModulationEnumEX5;
import com.nokia.ebts.eem.tests.testscommon.TestOSCModulationEnumEX5;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

/**
 * Every cast to TestPatternUIEX5 and TestPatternBuilderEX5 below relies on the constructor having
 * installed the EX5 builder, whose factory returns a TestPatternUIEX5.
 */
public class TestPatternUIControllerEX5 extends TestPatternUIController {

   
    /** HashMap to store OSC state cachedOSC[trxNumber] = oscState.*/
    protected HashMap<String,Boolean> cachedOSCState = new HashMap<String,Boolean>();
    /** HashMap to store TSControlData cachedTSMap[trxNumber][tsNumber]*/
    private HashMap<String,TSControlData[]> cachedTSMap = new HashMap<String,TSControlData[]>();
    /** Stores information for previously selected TRX*/
    private String previousTRXSelction = "TRX 1";
   
    /**
     * Replaces the builder right after super(), so every later builder call made through this
     * controller yields the EX5 UI, enums and command data.
     */
    public TestPatternUIControllerEX5() {
        super();
        myBuilder = new TestPatternBuilderEX5();
    }
   
    /**
     * This method launches the TestPattern UI, creates the UI instance if it
     * does not exist yet and disables the buttons in snapshot state.
     */
    @Override
    public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {
        // The superclass builds and returns the components first; the UI reference is fetched from
        // the builder only if the superclass left it null. In snapshot state the buttons are then
        // disabled.
        JComponent[] testPatternUIJComponent = super.launchUI(menuId);   
        if (null == myTestPatternUIRef) {
            myTestPatternUIRef = myBuilder.getTestPatternUIInstance();
        }
        if (myConnectionState == EMState.SNAPSHOT) {
            disableButtons();
        }
        return testPatternUIJComponent;
    }
   
    /**
     * This method updates the modulation combo box model for all timeslots.
     */
    @Override
    public void updateModulationModel() {
        // After the superclass sets the plain modulation list, the OSC-enabled list is filled from
        // a fresh OSC modulation enum instance. resetUIForTimeslot later swaps between these two
        // models.
        super.updateModulationModel();
        ((TestPatternUIEX5)myTestPatternUIRef).setModulationListOSCEnableModel(
                ((TestPatternBuilderEX5)myBuilder).getOSCModulationEnum().getValues());
    }
   
    /**
     * This method creates a Array of TSControlData and populates all the
     * information for the TestPattern UI.
     * @param trxObj TRX Object for getting its TRX Number.
     * @return Array of TSControlData for all the timeslots.
     */
    @Override
    protected TSControlData[] createAndSetTSControlData(String trxObj) {
        // Reuses the array already cached for this TRX, so the map keeps the same array object; a
        // new array sized TS_COUNT_8 is created and stored only on the first request. A null TRX
        // name is a valid HashMap key and gets its own entry.
        TSControlData[] tsCntrlData = cachedTSMap.get(trxObj);
        if (tsCntrlData == null) {
            tsCntrlData = new TSControlData[TestsConstants.TS_COUNT_8];
            cachedTSMap.put(trxObj,tsCntrlData);
        }
        // createTSData fills the array in place from the widgets, so the returned array is the
        // cached one and later changes to it also appear in cachedTSMap.
        createTSData(trxObj, tsCntrlData);
        return tsCntrlData;
    }
       
    /**
     * This method enables and disables the OSC related combo boxes depending
     * upon the selection of the check box for the corresponding timeslot.
     * @param index of the timeslot.
     */
    @Override
    protected void updateUIForSelectedTimeslot(int index) {
        // The superclass handles the common widgets first; this override then handles only the
        // four OSC-related combos of the timeslot.
        super.updateUIForSelectedTimeslot(index);   
        if(myTestPatternUIRef.getJTimeSlot(index).isSelected()){
            // The four OSC combos are enabled only when the fifth entry (index 4) of the
            // modulation combo is selected. For a checked timeslot with any other modulation they
            // keep their current enabled state.
            if(myTestPatternUIRef.getJModulationCbBox(index).getSelectedIndex() == 4){
                myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(true);
                ((TestPatternUIEX5)myTestPatternUIRef).
                   getJTrngSeqSetCbBox0(index).setEnabled(true);
                ((TestPatternUIEX5)myTestPatternUIRef).
                   getJTrngSeqSetCbBox1(index).setEnabled(true);
                ((TestPatternUIEX5)myTestPatternUIRef).
                   getJWeakerSubChannelCbBox(index).setEnabled(true);            
   
            }
        }else{
            //Disabling all components
            if (myTestPatternUIRef.getJOSCTrngSeqCbBox(index).isEnabled()
                    || ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox0(index).isEnabled()
                    || ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox1(index).isEnabled()
                    || ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJWeakerSubChannelCbBox(index).isEnabled()) {
                // Reached only when at least one of the four combos is enabled. All four are then
                // disabled together, so an unchecked timeslot ends with none of them enabled.
                myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(
                        index).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(
                        index).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef)
                        .getJWeakerSubChannelCbBox(index).setEnabled(false);
            }
        }       
    }
   
    /**
     * This method enabled/disables the components based on timeslot selection
     * 
     * @param trx This is TRXId
     * @param index index of timeslot
     */
    protected void resetUIForTimeslot(String trx, int index) {
        // Resynchronises one timeslot in a fixed order. The enabling follows the check box first,
        // then the modulation model follows the OSC box, and the final enabling follows the cached
        // data.
        updateUIForSelectedTimeslot(index);
        // With the OSC box checked, the OSC-enabled list is used, otherwise the plain list.
        // setModel replaces the combo's items, so the selection shown afterwards is the one the
        // new model holds.
        DefaultComboBoxModel model = ((TestPatternUIEX5)myTestPatternUIRef).
        getOSCChkBox().isSelected() ?
                ((TestPatternUIEX5) myTestPatternUIRef)
                        .getModulationListOSCEnableModel() : ((TestPatternUIEX5) myTestPatternUIRef)
                        .getModulationListModel();
        myTestPatternUIRef.getJModulationCbBox(index).setModel(model);
        TSControlData[] controllData = cachedTSMap.get(trx);
        // The cached array, not the check box, decides here, and a TRX with no entry counts as
        // unselected. Each put into cachedTSMap in this class is followed by createTSData, which
        // fills every slot, so controllData[index] is set unless that call failed partway.
        if (controllData != null && controllData[index].getIsTimeSlotSelected()) {
            // Applies the modulation-specific enabling first; the index 4 check below then enables
            // the four OSC combos on top of it.
            updateUIForModulation(index);
            if (myTestPatternUIRef.getJModulationCbBox(index).getSelectedIndex() == 4) {
                myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(true);
                myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(true);
                ((TestPatternUIEX5) myTestPatternUIRef)
                        .getJTrngSeqSetCbBox0(index).setEnabled(true);
                ((TestPatternUIEX5) myTestPatternUIRef)
                        .getJTrngSeqSetCbBox1(index).setEnabled(true);
                ((TestPatternUIEX5) myTestPatternUIRef)
                        .getJWeakerSubChannelCbBox(index).setEnabled(true);
            }
        }else{
            // Disabling all components
            if (myTestPatternUIRef.getJOSCTrngSeqCbBox(index).isEnabled()
                    || ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox0(index).isEnabled()
                    || ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox1(index).isEnabled()
                    || ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJWeakerSubChannelCbBox(index).isEnabled()) {
                myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(
                        index).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(
                        index).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef)
                        .getJWeakerSubChannelCbBox(index).setEnabled(false);
            }
        }
    }
       
    /**
     * This method is invoked whenever a selection of a source (check box,
     * combo box etc) changes and an action event is generated. This action
     * event is passed as a parameter to the method.
     * 
     * @param actionEvent
     *            It contains details about the source and the selection .
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // The superclass handles its own sources first. This override then reacts only to timeslot
        // check boxes, and only the timeslot whose box fired is reset.
        super.actionPerformed(actionEvent);
        ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef
                .getJTRXNumberCbBox().getSelectedItem();
        // With no TRX selected the name is null, and the cache entry below is kept under the null
        // key.
        String trxNo = selectedObj == null ? null : selectedObj.getObjectName();
        for( int index = 0 ; index < TestsConstants.TS_COUNT_8 ; index++){
           if(actionEvent.getSource().equals(myTestPatternUIRef.getJTimeSlot(index))){
                // The widgets are saved into the TRX's array before resetUIForTimeslot reads it
                // back, so the new check box state is already in the cache when the enabling is
                // decided.
                TSControlData[] controllData = cachedTSMap.get(trxNo);
                if (controllData == null) {
                    controllData = new TSControlData[TestsConstants.TS_COUNT_8];
                    cachedTSMap.put(trxNo,controllData);
                }
                createTSData(trxNo, controllData);
                resetUIForTimeslot(trxNo, index);
           }
        }
    }
   
   
    /**
     * This method is invoked whenever a selection of a source (check box,
     * combo box etc) changes and a item event is generated. This item event
     * is passed as a parameter to the method.
     * 
     * @param itmEvent
     *            It contains detail about the source and the selection .
     */
    @Override
    public void itemStateChanged(ItemEvent itmEvent) {
        // The three branches are mutually exclusive: the OSC check box, the TRX combo, or a
        // per-timeslot modulation combo. Any other source is ignored apart from logging.
        EMLogger.logMethodEntry();
        if (null == itmEvent) {
            EMLogger.logError("Item Event comming is null");
        } else {
            ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTestPatternUIRef
                    .getJTRXNumberCbBox().getSelectedItem();
            String trxNo = selectedObj == null ? null : selectedObj
                    .getObjectName();
            // For the OSC box, the new state is recorded for the selected TRX, which is skipped
            // when no TRX is selected. All timeslots are then reset so that each modulation combo
            // switches to the matching list.
            if (itmEvent.getSource().equals(
                    ((TestPatternUIEX5) myTestPatternUIRef).getOSCChkBox())) {
                if (trxNo != null) {
                    cachedOSCState.put(trxNo,((TestPatternUIEX5) myTestPatternUIRef).getOSCChkBox().isSelected());
                }
                for (int i = 0; i < TestsConstants.TS_COUNT_8; i++) {
                    resetUIForTimeslot(trxNo, i);
                }
            } else if (itmEvent.getSource().equals(myTestPatternUIRef.getJTRXNumberCbBox())) {
                // Order matters on a TRX switch. The widgets still show the previous TRX, so they
                // are saved under previousTRXSelction before being overwritten. Because that field
                // starts as "TRX 1", the first switch saves under that key.
                EMLogger.logInfo("Calling method validateAndUpdateUI");
                // Will save the data corresponding to previous TRX Selection in the HashMap.
                setDataForItemStateChangeOSC(previousTRXSelction);
                // Returning here skips validateAndUpdateUI and leaves previousTRXSelction
                // unchanged, so the next switch saves the widgets under the same earlier TRX
                // again.
                if (null == trxNo) {
                    return;
                }
                if (cachedTSMap != null) {
                    // A TRX seen before gets its OSC box restored before updateUI, because
                    // getModulation picks the enum from the box state. setSelected fires an item
                    // event if the state changes, which re-enters the OSC branch above and resets
                    // every timeslot.
                    TSControlData[] myCurrentData = cachedTSMap.get(trxNo);
                    if (myCurrentData != null) {
                        // Update the UI for the selected TRX.
                        updateUIforOSCState(trxNo);
                        updateUI(myCurrentData);
                    } else {
                        // A TRX with no cached data starts from the defaults and inherits the
                        // current OSC box state. Its timeslot data is cached only at the next
                        // save.
                        defaultUI();
                        cachedOSCState.put(trxNo, ((TestPatternUIEX5) myTestPatternUIRef).getOSCChkBox().isSelected());
                    }
                }
                // After validation, previousTRXSelction becomes the newly shown TRX, so the next
                // switch saves the current widgets under the right key.
                validateAndUpdateUI();
                // Store the previous TRX.
                previousTRXSelction = trxNo; 
            } else {
                // Each of the TS_COUNT_8 modulation combos is compared with the source, and only
                // the matching timeslot has its enabling refreshed.
                for (int index = 0; index < TestsConstants.TS_COUNT_8; index++) {
                    if (itmEvent.getSource().equals(
                            ((TestPatternUIEX5) myTestPatternUIRef)
                                    .getJModulationCbBox(index))) {
                        updateUIForModulation(index);
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }
       
    /**
     * This method sets the default parameters on the UI, including the OSC
     * related combo boxes of all timeslots.
     */
    @Override
    protected void defaultUI() {
        // Sets the per-slot OSC fields to "0" or to the OSC default data pattern after the
        // superclass defaults. For a non-editable JComboBox, setSelectedItem leaves the selection
        // unchanged when the value is not in its list.
        super.defaultUI();
        for(int i = 0; i < TestsConstants.TS_COUNT_8; i++){
            myTestPatternUIRef.getJModulationCbBox(i).setSelectedItem(TestsConstants.TEST_PATTERN_DUMMY_BURST);
            ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(i).setEnabled(false);
            ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(i).setEnabled(false);
            ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(i).setEnabled(false);
            ((TestPatternUIEX5) myTestPatternUIRef).getJOSCTrngSeqCbBox(i).setSelectedItem("0");
            // Setting Test Pattern Value : OSC sequence is for AQPSK
            ((TestPatternUIEX5) myTestPatternUIRef).getOSCDataPatternComboBox(i).setSelectedItem(TestsConstants.OSC_DATA_PATTERN_VALUE_00_SEQ);
            // Setting Training Sequence Set 0 of TimeSlot.
            ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(i).setSelectedItem("0");
            // Setting Training Sequence Set 1 of TimeSlot.
            ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(i).setSelectedItem("0");
            // Setting weakendSunchannelSeq of TimeSlot.
            ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(i).setSelectedItem("0");
            
        }
    }
   
    /**
     * This method updates the UI for all the fields with the given timeslot
     * data and converts all the data to String.
     * @param myCurrentData specifies the TestPatternController data that
     * needs to be set on the UI.
     */
    @Override
    protected void updateUI(TSControlData[] myCurrentData) {
        // The superclass restores the common fields first. Each slot is then either filled from
        // its data and enabled, or reset to "0" and disabled, according to its stored selection
        // flag.
        super.updateUI(myCurrentData);
        for (int i = 0; i < TestsConstants.TS_COUNT_8; i++) {
            // The superclass list myLastInValidARFNIndex is emptied at the start of every
            // iteration, including anything super.updateUI put there.
            myLastInValidARFNIndex.removeAllElements();
            // For a selected slot, byte fields are shown with String.valueOf to match the string
            // items; for example, a training sequence set 0 of 3 selects "3". The modulation
            // string comes from getModulation, so the OSC box must already match this TRX.
            if (myCurrentData[i].getIsTimeSlotSelected()) {
                //Updating UI components for AQPSK modulation
                myTestPatternUIRef.getJModulationCbBox(i).setSelectedItem(
                        getModulation(myCurrentData[i]));
                ((TestPatternUIEX5) myTestPatternUIRef).getJOSCTrngSeqCbBox(i)
                        .setSelectedItem(
                                String.valueOf(myCurrentData[i].getMyOSCTrainingSequence()));                      
                  ((TestPatternUIEX5) myTestPatternUIRef).
                  getJOSCTrngSeqCbBox(i).setEnabled(true);
                  ((TestPatternUIEX5) myTestPatternUIRef).getOSCDataPatternComboBox(i).
                  setSelectedItem(TestsUtil.testPatternByteToStringDataPatternVal(myCurrentData[i].getMyOSCDataPattern()));
                  ((TestPatternUIEX5)myTestPatternUIRef).getOSCDataPatternComboBox(i).setEnabled(true);
                  ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(i)
                        .setSelectedItem(String.valueOf(myCurrentData[i].getMyTrainingSequenceSet0()));
                  ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(i).setEnabled(true);

                  ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(i)
                        .setSelectedItem(String.valueOf(myCurrentData[i].getMyTrainingSequenceSet1()));
                  ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(i).setEnabled(true);
                  ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(i)
                        .setSelectedItem(String.valueOf(myCurrentData[i].getMyWeakerSubChannelSequence()));
                  ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(i).setEnabled(true);
            }else{
                // Disabling all components
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(i).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(i).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(i).setEnabled(false);
                ((TestPatternUIEX5) myTestPatternUIRef).getJOSCTrngSeqCbBox(i).setSelectedItem("0");
                // Setting Test Pattern Value : OSC sequence is for AQPSK
                ((TestPatternUIEX5) myTestPatternUIRef).getOSCDataPatternComboBox(i).setSelectedItem(TestsConstants.OSC_DATA_PATTERN_VALUE_00_SEQ);
                // Setting Training Sequence Set 0 of TimeSlot.
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox0(i).setSelectedItem("0");
                // Setting Training Sequence Set 1 of TimeSlot.
                ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(i).setSelectedItem("0");
                // Setting weakendSunchannelSeq of TimeSlot.
                ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(i).setSelectedItem("0");
             }
        }
    }
       
    // Function to update OSC state for particular TRX.
    private void updateUIforOSCState(String trxNo) {
        // A TRX with no recorded state, or with false, leaves the OSC box unchecked; only a stored
        // true checks it.
        Boolean oscState = cachedOSCState.get(trxNo);
        ((TestPatternUIEX5) myTestPatternUIRef).getOSCChkBox().setSelected(
                (oscState!=null && oscState) ? true:false);
    }
   
    /**
     * This method will set the data from UI components for previous selected TRX on LOCALHASHMAP of TestPatternControllerEX5.
     * Save the current TRX data in the LOCALHASHMAP.
     * @param trxObj TRX object for finding TRX number.
     */
   
    private void setDataForItemStateChangeOSC(String trxObj) {
        // Used on a TRX switch with the previous TRX name. It gets or creates that TRX's array in
        // the same way as createAndSetTSControlData, then fills it from the widgets, which still
        // show that TRX.
        TSControlData[] tsCntrlData = cachedTSMap.get(trxObj);
        if (tsCntrlData == null) {
            tsCntrlData = new TSControlData[TestsConstants.TS_COUNT_8];
            cachedTSMap.put(trxObj, tsCntrlData);
        }
        createTSData(trxObj, tsCntrlData);
    }
   
    /**
     * This method populates the given Array of TSControlData with the
     * information from the TestPattern UI for all the timeslots.
     * @param trxObj TRX object for finding TRX number.
     * @param tsCntrlData Array of TSControlData to be populated.
     */
    protected void createTSData(String trxObj, TSControlData[] tsCntrlData) {
        // Populating the data from the UI components on the TSCONTROLDATAOBJECTS.
        for (int i = 0; i < TestsConstants.TS_COUNT_8; i++) {
            // Reads the live widgets, not any cached data. The array therefore holds whatever the
            // screen shows, whatever TRX key it is stored under, so this must run before the
            // widgets are switched to another TRX.
            if (myTestPatternUIRef.getJTimeSlot(i).isSelected()) {
                // The modulation string must be non-null for a selected slot, because equals is
                // called on it below.
                String modulation = (String) myTestPatternUIRef
                        .getJModulationCbBox(i).getSelectedItem();
                // An existing object is reused for a selected slot, so fields set only in some
                // branches keep their old values when another branch runs. For example, OSC mode
                // stays 1 after a switch from AQPSK to QPSK.
                if (tsCntrlData[i] == null) {
                    tsCntrlData[i] = new TSControlData();
                }
                tsCntrlData[i].setIsTimeSlotSelected(true);
                // Setting the modulation value
                tsCntrlData[i].setModulation(getModulationValueFromStr(modulation));
                // Setting Test Pattern Value
                String dataPattern = (String) myTestPatternUIRef
                        .getJDataPatternCbBox(i).getSelectedItem();
                // The data pattern string is turned into a byte by TestsUtil and widened to short,
                // which keeps the sign; a byte of -1 is stored as -1.
                tsCntrlData[i].setDataPattern((short)TestsUtil
                        .testPatternStringToByteDataPatternVal(dataPattern));
                // Setting the training sequence value
                byte trngSeqVal = Byte
                        .parseByte((String) myTestPatternUIRef.getJTrngSeqCbBox(i)
                                .getSelectedItem());
                // Byte.parseByte accepts only decimal text within -128 to 127; "5" gives 5, while
                // null, an empty or a non-numeric item throws NumberFormatException and ends the
                // loop for the remaining slots.
                tsCntrlData[i].setTrainingSequence(trngSeqVal);
                // Setting the Power
                byte powerVal = Byte.parseByte((String) myTestPatternUIRef
                        .getJPowerControlRangeCbBox(i).getSelectedItem());
                // The power item goes through the same Byte.parseByte conversion, with the same
                // limits and exception.
                tsCntrlData[i].setPower(powerVal);
   
                // The ARFN is obtained from the superclass for this slot and TRX name.
                tsCntrlData[i].setARFN(getARFN(i, trxObj));
                // Setting the OSC Data Pattern
                byte trngOscDataPatternVal = (byte) TestsUtil
                        .testPatternStringToByteDataPatternVal((String) myTestPatternUIRef
                                .getOSCDataPatternComboBox(i).getSelectedItem());
                // For every selected slot the OSC data pattern is stored and the weaker
                // sub-channel is zeroed as a baseline, before the branches below override them by
                // modulation.
                tsCntrlData[i].setMyOSCDataPattern((short) trngOscDataPatternVal);
                tsCntrlData[i]
                        .setMyWeakerSubChannelSequence((byte) 0);
   
                // The modulation string picks what is stored. For QPSK, the OSC training sequence
                // and both sets are stored, with AQPSK mode 0 and weaker sub-channel 0. For AQPSK,
                // the sets are stored together with the weaker sub-channel from its combo, AQPSK
                // mode 1 and OSC mode 1. Any other modulation gets the sets with mode 0 and weaker
                // 0.
                if (modulation.equals(TestsConstants.MODULATION_QPSK)) {
                    // Setting the OSC Training Sequence
                    byte OSCTrngSeq = Byte
                            .parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                                    .getJOSCTrngSeqCbBox(i).getSelectedItem());
                    // The OSC training sequence is stored only in the QPSK and AQPSK branches; for
                    // other modulations a reused object keeps its previous value.
                    tsCntrlData[i].setMyOSCTrainingSequence(OSCTrngSeq);
                    // Setting the OSC Data Pattern
                    byte OscDataPatternVal = (byte) TestsUtil
                            .testPatternStringToByteDataPatternVal((String) myTestPatternUIRef
                                    .getOSCDataPatternComboBox(i).getSelectedItem());
                    tsCntrlData[i].setMyOSCDataPattern((short)OscDataPatternVal);
                    // Training sequence setting 0
                    byte trngSeqSet0 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox0(i).getSelectedItem());
                    // Training sequence setting 1.
                    byte trngSeqSet1 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox1(i).getSelectedItem());
                    // Both training sequence set combos must hold numeric text within the byte
                    // range, or parseByte throws here.
                    tsCntrlData[i].setMyTrainingSequenceSet0(trngSeqSet0);
                    tsCntrlData[i].setMyTrainingSequenceSet1(trngSeqSet1);
                    // AQPSK Mode
                    tsCntrlData[i].setMyAQPSKMode((byte) 0);
                    // Weaker sub-channel sequence
                    tsCntrlData[i].setMyWeakerSubChannelSequence((byte) 0);
                }else if (modulation.equals(TestsConstants.MODULATION_AQPSK)) {
                    // Setting the OSC Training Sequence
                    byte OSCTrngSeq = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJOSCTrngSeqCbBox(i).getSelectedItem());
                    // The AQPSK branch stores the same OSC training sequence and data pattern as
                    // QPSK. It differs only in the weaker sub-channel, the AQPSK mode and the OSC
                    // mode.
                    tsCntrlData[i].setMyOSCTrainingSequence(OSCTrngSeq);
                    // Setting the OSC Data Pattern
                    byte OscDataPatternVal = TestsUtil
                            .testPatternStringToByteDataPatternVal((String) myTestPatternUIRef
                                    .getOSCDataPatternComboBox(i).getSelectedItem());
                    // TestsUtil's conversion is assigned to a byte without a cast, so its result
                    // already fits a byte; widening to short keeps the value.
                    tsCntrlData[i].setMyOSCDataPattern((short)OscDataPatternVal);
                    // Training sequence setting 0
                    byte trngSeqSetVal0 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox0(i).getSelectedItem());
                    tsCntrlData[i].setMyTrainingSequenceSet0(trngSeqSetVal0);
                    // Training sequence setting 1
                    byte trngSeqSetVal1 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox1(i).getSelectedItem());
                    tsCntrlData[i].setMyTrainingSequenceSet1(trngSeqSetVal1);
                    // AQPSK Mode
                    tsCntrlData[i].setMyAQPSKMode((byte) 1);
                    // Weaker sub-channel sequence
                    byte weakersubChnlSeqVal = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJWeakerSubChannelCbBox(i).getSelectedItem());
                    // Worked example: with the weaker sub-channel combo on "2", the slot stores
                    // weaker sequence 2, AQPSK mode 1 and OSC mode 1.
                    tsCntrlData[i].setMyWeakerSubChannelSequence(weakersubChnlSeqVal);
                    // Setting the OSC Mode
                    tsCntrlData[i].setMyOSCMode(1);
                } else {
                    // AQPSK Mode , Weaker sub-channel Sequence & training sequence sets
                    tsCntrlData[i].setMyAQPSKMode((byte) 0);
                    // For modulations other than QPSK and AQPSK, the mode and weaker sub-channel
                    // are zeroed, while both training sequence sets are still read from their
                    // combos.
                    tsCntrlData[i].setMyWeakerSubChannelSequence((byte) 0);
                    byte trngSeqSetVal0 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox0(i).getSelectedItem());
                    tsCntrlData[i].setMyTrainingSequenceSet0(trngSeqSetVal0);
                    // Training sequence setting 1
                    byte trngSeqSetVal1 = Byte.parseByte((String) ((TestPatternUIEX5) myTestPatternUIRef)
                            .getJTrngSeqSetCbBox1(i).getSelectedItem());
                    tsCntrlData[i].setMyTrainingSequenceSet1(trngSeqSetVal1);
                }
            } else {
                // An unselected slot always gets a new object, which discards any values stored
                // for it earlier. Only the unselected flag and a power value of 16 are set.
                tsCntrlData[i] = new TSControlData();
                tsCntrlData[i].setIsTimeSlotSelected(false);
                tsCntrlData[i].setPower((byte) 16);
            }
        }
    }
   
    /**
     * This method set the modulation value for the modulation string from the UI component.
     * @param modulation To be set [String].
     * @return the modulation value [byte].
     */
    @Override
    protected byte getModulationValueFromStr(String modulation) {
        // Maps a modulation string to its byte value using the OSC enum when the OSC box is
        // checked and the plain enum otherwise. The UI reference is fetched from the builder if
        // still null, because the OSC box is read here.
        EMLogger.logMethodEntry();
        if(null == myTestPatternUIRef){
            myTestPatternUIRef = myBuilder.getTestPatternUIInstance();
        }
        TestModulationEnum modulationEnum;
        if (((TestPatternUIEX5) myTestPatternUIRef).getOSCChkBox().isSelected()) {
            modulationEnum = ((TestPatternBuilderEX5)myBuilder).getOSCModulationEnum();
        } else {
            modulationEnum = myBuilder.getModulationEnum();
        }
        // On a failed lookup the error is logged and 0 is returned instead of throwing, so callers
        // such as createTSData store 0.
        try{
            TestModulationEnum modulationitem = modulationEnum
                    .getModulationEnumFromStr(modulation);
            EMLogger.logMethodExit();
            return modulationitem.getModulationValue();
        }catch(EMException ex){
            EMLogger.logError("Cannot find valid modulation",ex);
        }
        
        EMLogger.logMethodExit();
        return 0;
    }
   
    /**
     * The inverse of getModulationValueFromStr. The lookup takes both the stored modulation value
     * and the AQPSK mode, with the enum again chosen by the current OSC box state, so the same
     * data can map to different strings depending on that box.
     */
    @Override
    protected String getModulation(TSControlData data) {
        EMLogger.logMethodEntry();
        if(null == myTestPatternUIRef){
            myTestPatternUIRef = myBuilder.getTestPatternUIInstance();
        }
        TestModulationEnum modulationEnum;
        if (((TestPatternUIEX5) myTestPatternUIRef).getOSCChkBox().isSelected()) {
            modulationEnum = ((TestPatternBuilderEX5)myBuilder).getOSCModulationEnum();
        } else {
            modulationEnum = myBuilder.getModulationEnum();
        }
        // If no entry matches, the error is logged and an empty string is returned; updateUI
        // passes that to setSelectedItem on the modulation combo.
        try{
            TestModulationEnum modulation = modulationEnum
                .getModulationEnumFromValueAndAQPSKMode(data.getModulation(),
                        data.getMyAQPSKMode());
            return modulation.getModulationStr();
        }catch(EMException ex){
            EMLogger.logError("Invalid modulation data found.",ex);
        }
        
        EMLogger.logMethodExit();
        return "";
    }
    /**
     * This method sets the listeners of the super class and additionally
     * registers this controller as item listener of the OSC check box.
     */
    @Override
    protected void setEventListeners() {
        // The superclass registers its listeners first; then this controller is also added as item
        // listener of the OSC box, so OSC toggles reach itemStateChanged. Swing keeps duplicate
        // listeners, so calling this twice would deliver each event twice.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Setting Actiona Events and Item Events for TestPatternUI");
        super.setEventListeners();
        ((TestPatternUIEX5)myTestPatternUIRef).getOSCChkBox().addItemListener(this);
    }
   
    /**
     * This method enables/disables the TSControlParamters from the operator in the TestPattern UI based
     * on the status of the connection.
     * @param isEnabled true if the parameter has to be enabled else false.
     */
    @Override
    protected void setTSControlParamOnUI(boolean isEnabled) {
        // Each slot's changes are wrapped in a Runnable and passed to the builder's invokeLater,
        // so the widget states are read when the Runnable runs, not when this method is called.
        if(isEnabled){
            for(int i=0 ; i<TestsConstants.TS_COUNT_8; i++){
                // The loop variable changes, so each Runnable captures its own final copy of the
                // index.
                final int index = i;
                Runnable r = new Runnable(){
                    @Override
                    public void run(){
                        myTestPatternUIRef.getJTimeSlot(index).setEnabled(true);
                        ((TestPatternUIEX5)myTestPatternUIRef).getOSCChkBox().setEnabled(true);
                        // Modulation-specific enabling runs for every slot, but those helpers act
                        // only on checked slots; the common combos below are likewise enabled only
                        // for checked slots.
                        updateUIForModulation(index);
                        if (myTestPatternUIRef.getJTimeSlot(index).isSelected()) {
                            myTestPatternUIRef.getJTimeSlot(index).setEnabled(
                            true);
                            myTestPatternUIRef.getJModulationCbBox(index)
                            .setEnabled(true);
                            myTestPatternUIRef.getJDataPatternCbBox(index)
                            .setEnabled(true);
                            myTestPatternUIRef.getJTrngSeqCbBox(index).setEnabled(
                            true);
                            myTestPatternUIRef.getJPowerControlRangeCbBox(index)
                            .setEnabled(true);
                            myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(
                            true);
                            ((TestPatternUIEX5)myTestPatternUIRef).getOSCChkBox().setEnabled(true);
                        }
                    }
                };
                // Updates the components on EDT in thread safe manner
                myBuilder.invokeLater(r);
            }
        }else{
            // Disabling does not depend on the selection: every per-slot widget and the shared OSC
            // box are disabled for each slot.
            for(int i=0 ; i<TestsConstants.TS_COUNT_8; i++){
                final int index = i;
                Runnable r = new Runnable(){
                    @Override
                    public void run(){
                        myTestPatternUIRef.getJTimeSlot(index).setEnabled(false);
                        myTestPatternUIRef.getJTimeSlot(index).setEnabled(false);
                        myTestPatternUIRef.getJModulationCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getJDataPatternCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getJTrngSeqCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getPlatyARFNTxtFld(index).setEnabled(false);
                        myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(false);
                        myTestPatternUIRef.getOSCDataPatternComboBox(index).setEnabled(false);
                        ((TestPatternUIEX5)myTestPatternUIRef).getOSCChkBox().setEnabled(false);
                        myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(false);
                        ((TestPatternUIEX5) myTestPatternUIRef)
                                .getJTrngSeqSetCbBox0(index).setEnabled(false);
                        ((TestPatternUIEX5) myTestPatternUIRef)
                                .getJTrngSeqSetCbBox1(index).setEnabled(false);
                        ((TestPatternUIEX5) myTestPatternUIRef)
                                .getJWeakerSubChannelCbBox(index).setEnabled(false);
                    }
                };
                myBuilder.invokeLater(r);
            } 
        }
    }

    /**
     * Acts only on a checked slot. It enables every OSC-related combo, including the weaker
     * sub-channel, and never disables anything.
     */
    protected void updateUIForAQPSKModulation(int index){
        EMLogger.logMethodEntry();
        //Enabling the controls.
        if (myTestPatternUIRef.getJTimeSlot(index).isSelected()) {
            ((TestPatternUIEX5) myTestPatternUIRef).getJDataPatternCbBox(index).setEnabled(true);
            myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(true);
            ((TestPatternUIEX5) myTestPatternUIRef).getJOSCTrngSeqCbBox(index).setEnabled(true);
            ((TestPatternUIEX5) myTestPatternUIRef).getOSCDataPatternComboBox(index).setEnabled(true);
            ((TestPatternUIEX5)myTestPatternUIRef).getJTrngSeqSetCbBox0(index).setEnabled(true);
            ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(index).setEnabled(true);
           ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(index).setEnabled(true);
            myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(true);
        }
    }
   
    /**
     * Like the AQPSK case, except that the weaker sub-channel combo is disabled, matching
     * createTSData, which stores 0 for it under QPSK.
     */
    protected void updateUIForQPSKModulation(int index){
        EMLogger.logMethodEntry();
        //Enabling the controls.
        if (myTestPatternUIRef.getJTimeSlot(index).isSelected()) {
            ((TestPatternUIEX5) myTestPatternUIRef).getJDataPatternCbBox(index).setEnabled(true);
            myTestPatternUIRef.getJOSCTrngSeqCbBox(index).setEnabled(true);
            ((TestPatternUIEX5) myTestPatternUIRef).getJOSCTrngSeqCbBox(index).setEnabled(true);
            ((TestPatternUIEX5) myTestPatternUIRef).getOSCDataPatternComboBox(index).setEnabled(true);
            ((TestPatternUIEX5)myTestPatternUIRef).getJTrngSeqSetCbBox0(index).setEnabled(true);
            ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(index).setEnabled(true);
           ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(index).setEnabled(false);
            myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(true);
        }
    }
       
    /**
     * Used for any modulation other than QPSK and AQPSK. It enables the plain training sequence
     * combo and disables all OSC-related combos for a checked slot.
     */
    protected void updateUIForDB_8PSK_GMSKModulation(int index){
        EMLogger.logMethodEntry();
        //Enabling the controls.
        if (myTestPatternUIRef.getJTimeSlot(index).isSelected()) {
            ((TestPatternUIEX5) myTestPatternUIRef).getJDataPatternCbBox(index).setEnabled(true);
            myTestPatternUIRef.getJTrngSeqCbBox(index).setEnabled(true);
            ((TestPatternUIEX5) myTestPatternUIRef).getJOSCTrngSeqCbBox(index).setEnabled(false);
            ((TestPatternUIEX5) myTestPatternUIRef).getOSCDataPatternComboBox(index).setEnabled(false);
            ((TestPatternUIEX5)myTestPatternUIRef).getJTrngSeqSetCbBox0(index).setEnabled(false);
            ((TestPatternUIEX5) myTestPatternUIRef).getJTrngSeqSetCbBox1(index).setEnabled(false);
           ((TestPatternUIEX5) myTestPatternUIRef).getJWeakerSubChannelCbBox(index).setEnabled(false);
            myTestPatternUIRef.getJPowerControlRangeCbBox(index).setEnabled(true);
        }
    }
       
    /**
     * Compares the selected item with the two constants using equals; a null selection or any
     * other item falls to the third helper.
     */
    protected void updateUIForModulation(int index) {
        Object myModulationSelected = myTestPatternUIRef.getJModulationCbBox(index).getSelectedItem();
        if(TestsConstants.MODULATION_QPSK.equals(myModulationSelected)){
            updateUIForQPSKModulation(index);
        }else if(TestsConstants.MODULATION_AQPSK.equals(myModulationSelected)){
            updateUIForAQPSKModulation(index);
        }else{
            updateUIForDB_8PSK_GMSKModulation(index);
        }
    }
   
    /**
     * Each factory method returns a new instance on every call, so for example two
     * getOSCModulationEnum calls yield two different enum objects.
     */
    protected class TestPatternBuilderEX5 extends TestPatternBuilder {
        protected TestPatternBuilderEX5() {
            super();
        }

        @Override
        public TestModulationEnum getModulationEnum() {
            // The plain modulation list used when the OSC box is unchecked.
            return new TestNonOSCModulationEnumEX5();
        }

        public TestModulationEnum getOSCModulationEnum() {
            // The OSC modulation list used when the OSC box is checked.
            return new TestOSCModulationEnumEX5();
        }

        @Override
        public TestPatternUI getTestPatternUIInstance() {
            // The casts to TestPatternUIEX5 throughout the controller depend on this factory.
            return new TestPatternUIEX5();
        }

        @Override
        public TestPatternCommandData
                getTestPatternCommandDataInstance(TestPatternUIController uiController) {
            // The command data object is given the controller it belongs to.
            return new TestPatternCommandDataEX5(uiController);
        }
    }
}
