/*
 * Builds a fixed-size, absolutely positioned panel with VLAN settings: a use-VLAN check box, a
 * VLAN priority bits combo box, a second priority combo box for ToP, and a VLAN ID text field with
 * an error icon beside it. The constructors first store a builder that supplies label texts from
 * the resource bundle, then call initialize, which creates every component through its lazy getter
 * and adds it to the panel. The public setters, getters and update methods then read and write
 * those shared component fields, so they work only between construction and dispose. Outside
 * listeners attach through the two registration methods and react to user edits.
 */
package com.nokia.ebts.eem.transmission.vlansettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.monitorpwe.PWEControlsEventsListener;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * Panel holding the VLAN controls; every component field is filled once by initialize and cleared
 * by dispose.
 */
public class VlanSettingsUI extends EMPanel{
	
	SCFDataModel scfDataModel;
	
	private EMCheckBox myPlatyUseVlanChkBox = null;
	private EMLabel myPlatyVlanPBitsLbl = null;
	private EMLabel myPlatyToPVlanPBitsLbl = null;
	private EMLabel myPlatyVlanIdLbl = null;
	private EMLabel myPlatyVlanIdErrorIconLbl = null;
	private EMComboBoxEDT myPlatyPBitsTypeList = null;
	private EMComboBoxEDT myPlatyToPPBitsTypeList = null;
	private EMTextField myPlatyVLanIdTxtField = null;
	
	/**
	 * Supplies resource-bundle texts to the label getters, so it must be set before initialize
	 * runs.
	 */
	private VlanSettingsUIBuilder myBuilder =null;
	
	PIUType piuType;
	
	/**
     * 
     * Method initialise values in VLAN PBits Combobox.
     * @return EMComboBoxEDT
     */
	private EMComboBoxEDT getMyPlatyPBitsTypeList(){
		// Created once; later calls return the same box. Items run from the _7 constant down to
		// _0, so index 0 makes the _7 value the default. It sits in the first input row at y=35.
		if(myPlatyPBitsTypeList == null){
			myPlatyPBitsTypeList = EMComboBoxEDT.getInstance();
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_7.toString());
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_6.toString());
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_5.toString());
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_4.toString());
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_3.toString());
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_2.toString());
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_1.toString());
			myPlatyPBitsTypeList.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_0.toString());
			myPlatyPBitsTypeList.setSelectedIndex(0);
			myPlatyPBitsTypeList.setName(VlanComponentsNameType.VLAN_PBITS_COMBO_BOX.toString());
			myPlatyPBitsTypeList.setSize(new Dimension(46, 17));
			myPlatyPBitsTypeList.setLocation(new Point(230, 35));		
		}
		return myPlatyPBitsTypeList;
	}
	
	
	/**
     * 
     * Method initialise values in ToP VLAN PBits Combobox.
     * @return EMComboBoxEDT
     */
	private EMComboBoxEDT getMyPlatyToPPBitsTypeList() {
		// Unlike the plain PBits box, visibility is worked out again on every call, not just on
		// creation.
		if(myPlatyToPPBitsTypeList == null){
			myPlatyToPPBitsTypeList = EMComboBoxEDT.getInstance();
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_7.toString());
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_6.toString());
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_5.toString());
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_4.toString());
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_3.toString());
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_2.toString());
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_1.toString());
			myPlatyToPPBitsTypeList.addItem(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0.toString());
			myPlatyToPPBitsTypeList.setSelectedIndex(0);
			myPlatyToPPBitsTypeList.setName(VlanComponentsNameType.TOP_VLAN_PBITS_COMBO_BOX.toString());
			myPlatyToPPBitsTypeList.setSize(new Dimension(46, 17));
			myPlatyToPPBitsTypeList.setLocation(new Point(230, 89));	
		}
		// Starts visible, then either check can hide it. It stays visible only when the PIU type
		// is PWE_B_E1 or PWE_B_E1T1 and the mode is PWEMode or PWE_relayMode. For example, a
		// PWE_B_E1 unit in PAoPSN_relayMode fails the mode check and is hidden.
		myPlatyToPPBitsTypeList.setVisible(true);
		if((TransmissionUtilities.getCurrentPIUType() != PIUType.TYPE_PWE_B_E1) && (TransmissionUtilities.getCurrentPIUType() != PIUType.TYPE_PWE_B_E1T1))
		{
			myPlatyToPPBitsTypeList.setVisible(false);
		}
		if((TransmissionUtilities.getMyModeType()!=ModeType.PWEMode) && (TransmissionUtilities.getMyModeType()!=ModeType.PWE_relayMode)) 
		{
			myPlatyToPPBitsTypeList.setVisible(false);
		}
		return myPlatyToPPBitsTypeList;
	}

	
	/**
     * 
     * Method initialise values in VLAN ID Text Field.
     * @return EMTextField
     */
	private EMTextField getMyPlatyVlanIdTxtField() {	
		// Starts empty and sits in the middle row at y=62, between the two combo boxes.
		if(myPlatyVLanIdTxtField == null){
			myPlatyVLanIdTxtField = EMTextField.getInstance();
			myPlatyVLanIdTxtField.setName(VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString());
			myPlatyVLanIdTxtField.setText("");
			myPlatyVLanIdTxtField.setLocation(new Point(230, 62));
			myPlatyVLanIdTxtField.setSize(new Dimension(46, 17));
		}
		return myPlatyVLanIdTxtField;
	}	
	
	/**
     * 
     * Method to get the selected VLAN PBits value.
     * @return VlanPriorityValueType
     */
	public VlanPriorityValueType getVlanPbitsValue(){
		VlanPriorityValueType type = null;
		
		try{
			// Maps the selected display string back to its enum through getTsc.
			type = VlanPriorityValueType.getTsc((String) myPlatyPBitsTypeList.getSelectedItem());
			
		}catch (EMException e) {
			// An unrecognised string is logged here and the method returns null, so callers must
			// be ready for null.
			EMLogger.logError(e.getMessage()+"undefined Priotity type:"+ 
					(String) myPlatyPBitsTypeList.getSelectedItem(),e);			
		}
		
		return type;
	}

	/**
     * 
     * Method to get the selected ToP VLAN PBits value.
     * @return ToPVlanPriorityValueType
     */
	public ToPVlanPriorityValueType getToPVlanPbitsValue(){
		ToPVlanPriorityValueType type = null;		
		
		try{
			// Same lookup as getVlanPbitsValue, but against the ToP priority enum. It returns null
			// after logging if the string is not recognised.
			type = ToPVlanPriorityValueType.getTsc((String) myPlatyToPPBitsTypeList.getSelectedItem());
			
		}catch (EMException e) {
			EMLogger.logError(e.getMessage()+"undefined Priotity type:"+ 
					(String) myPlatyToPPBitsTypeList.getSelectedItem(),e);			
		}
		
		return type;
	}
	
	/**
     * 
     * Method to set the VLAN PBits string value.
     *
     */
	public void setVlanPBitsValue(VlanPriorityValueType pbits){
		 
		// Selects by the enum's toString, which matches the strings the box was filled with. A
		// null argument throws here.
		myPlatyPBitsTypeList.setSelectedItem(pbits.toString());

	}
	
	/**
     * 
     * Method to set the ToP VLAN PBits string value.
     *
     */
	public void setToPVlanPBitsValue(ToPVlanPriorityValueType topPbits){
		 
		myPlatyToPPBitsTypeList.setSelectedItem(topPbits.toString());
		
	}	
		
	/**
     * 
     * Method to set the vlan use check box.
     *
     */
	public void setVlanUsage(InterfaceUsageType vlanUse){
		
		// YES and NO both drive the check box and the enabled state of all three inputs together,
		// so the inputs follow the box.
		if(vlanUse == InterfaceUsageType.INTERFACE_USAGE_YES){
			myPlatyUseVlanChkBox.setSelected(true);
			myPlatyPBitsTypeList.setEnabled(true);
			myPlatyToPPBitsTypeList.setEnabled(true);
			myPlatyVLanIdTxtField.setEnabled(true);
		}else if(vlanUse == InterfaceUsageType.INTERFACE_USAGE_NO){
			myPlatyUseVlanChkBox.setSelected(false);
			myPlatyPBitsTypeList.setEnabled(false);
			myPlatyToPPBitsTypeList.setEnabled(false);
			myPlatyVLanIdTxtField.setEnabled(false);
			// Turning VLAN off also discards any VLAN ID that was typed in.
			myPlatyVLanIdTxtField.setText("");
		}else{
			// Any other value, null included, only logs, and the controls keep their current
			// state.
			EMLogger.logError("Invalid state for VLAN use received");
		}
	}
	
	/**
     * 
     * Method get the vlan use check box.
     * @return InterfaceUsageType
     * 
     */
	public InterfaceUsageType getVlanUsage(){
		
		InterfaceUsageType vlanUse = null;
		
		// Built only from the check box state, so it returns YES or NO and never null.
		if(myPlatyUseVlanChkBox.isSelected()){
			vlanUse = InterfaceUsageType.INTERFACE_USAGE_YES;
		}else{
			vlanUse = InterfaceUsageType.INTERFACE_USAGE_NO;
		}
		return vlanUse;
	}
	
	/**
     * 
     * Method to get the VLAN Id.
     *
     */
	public String getVlanIdValue(){
		return myPlatyVLanIdTxtField.getText();
	}
	
	/**
     * 
     * Method to set the VLAN Id.
     *
     */
	public void setVlanIdValue(String vlanId){	
		// The sentinel "-999" is shown as empty text; any other string is shown as it is. A null
		// argument throws here.
		if(vlanId.equals("-999"))
		{
			vlanId = "";
		}		
		myPlatyVLanIdTxtField.setText(vlanId);
	}
	
	/**
     * 
     * Method to set the VLAN Id text field for mandatory data.
     *
     */
	public void updateVlanIDTextFieldForMandatoryData(){
		
		// Only turns the mandatory flag on, when VLAN is checked and the ID is empty. This method
		// never turns it off.
		if(myPlatyUseVlanChkBox.isSelected() && myPlatyVLanIdTxtField.getText().equals("")){	
			myPlatyVLanIdTxtField.setMandatoryEntry(true);
		}
	}
	
	/**
     * 
     * Method to set the VLAN Id text field for valid data.
     *
     */
	public void updateVlanIDTextFieldForValidData(){
			
		// Resets the field to plain white only while VLAN is checked; an unchecked panel is left
		// alone.
		if(myPlatyUseVlanChkBox.isSelected()){	
			myPlatyVLanIdTxtField.setBackground(Color.white);
		}
	}
	
	/**
     * 
     * Method to set the VLAN Id text field for invalid data.
     *
     */
	public void updateVlanIDTextFieldForErrorData(){
		
		// With VLAN checked, an empty ID stays white and a non-empty ID gets the error colour.
		// With VLAN unchecked, nothing changes.
		if((myPlatyUseVlanChkBox.isSelected()) && (myPlatyVLanIdTxtField.getText().equals(""))){	
			myPlatyVLanIdTxtField.setBackground(EpsilonTheme.getWhite());
		}else if(myPlatyUseVlanChkBox.isSelected()){	
			myPlatyVLanIdTxtField.setBackground(EpsilonTheme.getErrorField());
		}
	}
	
	/**
     * 
     * Method to show the error icon in VLAN panel.
     *
     */
	public void setErrorIcon(){
		// The icon label is created hidden, so it shows only after this call.
		myPlatyVlanIdErrorIconLbl.setVisible(true);		
	}
	
	/**
     * 
     * Method to clear the error icon in VLAN panel.
     *
     */
	public void clearErrorIcon(){
		myPlatyVlanIdErrorIconLbl.setVisible(false);		
	}
	
	/**
     *
     * Initializes the dialog panel. 
     */
	private void initialize(){
		
		// A null layout means every child is placed by the fixed setLocation and setSize calls in
		// its getter. The panel itself is pinned to 512x150 by giving the same minimum, maximum
		// and preferred size.
		setLayout(null);
        setBackground(EpsilonTheme.getNewUserBackground());
		setMinimumSize(new Dimension(512, 150));		
		setMaximumSize(new Dimension(512, 150));
		setPreferredSize(new Dimension(512, 150));
		
		// Each getter creates its component on first use, so this sequence is where all component
		// fields get filled. Labels sit at x=52 and inputs at x=230, with rows at y=35, 62 and 89.
		add(getMyPlatyUseVlanChkBox(),null);
		add(getMyPlatyVlanPBitsLbl(),null);
		add(getMyPlatyToPVlanPBitsLbl(),null);
		add(getMyPlatyVlanIdLbl(),null);		
		add(getMyPlatyPBitsTypeList(),null);
		add(getMyPlatyToPPBitsTypeList(),null);
		add(getMyPlatyVlanIdTxtField(),null);
		add(getMyPlatyVlanIdErrorIconLbl(),null);
	}
	
	/**
     * 
     * This is the default constructor.
     *
     */
	public VlanSettingsUI(){
		// The builder must exist before initialize, because the label and check box getters read
		// their texts through it.
		myBuilder = new VlanSettingsUIBuilder();
		initialize();
	}
	
	/**
     * 
     * This is the parameterized constructor.
     * 
     * @param builder
     *
     */
	public VlanSettingsUI(VlanSettingsUIBuilder builder){
		// The given builder is used for all label texts. A null builder makes initialize throw
		// when the first text is fetched.
		myBuilder = builder;
		initialize();
	}
	
	/**
     * 
     * This is getter method which gets and returns EMCheckBox myPlatyUseVlanChkBox.
     * 
     * @return EMCheckBox
     *
     */
	public EMCheckBox getMyPlatyUseVlanChkBox() {
		// Public, unlike the other getters, but it still creates the box only once.
		if(myPlatyUseVlanChkBox==null){
			myPlatyUseVlanChkBox = EMCheckBox.getInstance();			
			myPlatyUseVlanChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyUseVlanChkBox.setSize(new Dimension(90, 22));
			myPlatyUseVlanChkBox.setLocation(new Point(31, 5));
			myPlatyUseVlanChkBox.setForeground(EpsilonTheme.getSystemText());
			myPlatyUseVlanChkBox.setFont(EpsilonTheme.getFontA());
			myPlatyUseVlanChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.USE_VLAN));
			myPlatyUseVlanChkBox.setName(VlanComponentsNameType.VLAN_USE_CHECK_BOX.toString());
			// The mode is read only on first creation. In PAoPSN_relayMode the box is disabled and
			// its tooltip tells the user where VLAN is switched on instead.
			if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode)
			{
				myPlatyUseVlanChkBox.setToolTipText("To enable VLAN, Use VLAN should be checked \n in the Packet Abis Transport screen");
				myPlatyUseVlanChkBox.setEnabled(false);
			}
			else
				
			{
			myPlatyUseVlanChkBox.setEnabled(true);
			}
		}
		return myPlatyUseVlanChkBox;
	}
	
	/**
     * 
     * This is getter method which gets and returns EMLabel myPlatyVlanIdLbl.
     * 
     * @return EMLabel
     *
     */
	private EMLabel getMyPlatyVlanIdLbl(){
		
		// Label for the VLAN ID row at y=62, on the same row as the text field.
		if(myPlatyVlanIdLbl == null){
			
			myPlatyVlanIdLbl = EMLabel.getInstance();
			myPlatyVlanIdLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyVlanIdLbl.setFont(EpsilonTheme.getFontA());
			myPlatyVlanIdLbl.setLocation(new Point(52, 62));
			myPlatyVlanIdLbl.setSize(new Dimension(66,17));
			myPlatyVlanIdLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.VLAN_ID));
		}
		return myPlatyVlanIdLbl;
	}
	
	/**
     * 
     * This is getter method which gets and returns EMLabel myPlatyVlanIdErrorIconLbl.
     * 
     * @return EMLabel
     *
     */
	private EMLabel getMyPlatyVlanIdErrorIconLbl(){
		// Placed at x=288, just right of the ID field, and hidden until setErrorIcon is called.
		if(myPlatyVlanIdErrorIconLbl == null){
			
			myPlatyVlanIdErrorIconLbl = EMLabel.getInstance();			
			myPlatyVlanIdErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyVlanIdErrorIconLbl.setLocation(new Point(288, 62));
			myPlatyVlanIdErrorIconLbl.setSize(new Dimension(46, 17));
			myPlatyVlanIdErrorIconLbl.setVisible(false);
		}
		return myPlatyVlanIdErrorIconLbl;
	}
	
	/**
     * 
     * This is getter method which gets and returns EMLabel myPlatyVlanPBitsLbl.
     * 
     * @return EMLabel
     *
     */
	private EMLabel getMyPlatyVlanPBitsLbl() {
		
		// Label for the first row at y=35, level with the PBits combo box.
		if(myPlatyVlanPBitsLbl==null){
			myPlatyVlanPBitsLbl = EMLabel.getInstance();
			myPlatyVlanPBitsLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyVlanPBitsLbl.setLocation(new Point(52, 35));
			myPlatyVlanPBitsLbl.setSize(new Dimension(66, 16));
			myPlatyVlanPBitsLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyVlanPBitsLbl.setFont(EpsilonTheme.getFontA());
			myPlatyVlanPBitsLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.VLAN_PBITS));
		}
		return myPlatyVlanPBitsLbl;
	}
	
	/**
     * 
     * This is getter method which gets and returns EMLabel myPlatyToPVlanPBitsLbl.
     * 
     * @return EMLabel
     *
     */
	private EMLabel getMyPlatyToPVlanPBitsLbl() {
		
		// Wider than the other labels (150 against 66), and placed on the ToP row at y=89.
		if(myPlatyToPVlanPBitsLbl==null){
			myPlatyToPVlanPBitsLbl = EMLabel.getInstance();
			myPlatyToPVlanPBitsLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyToPVlanPBitsLbl.setLocation(new Point(52, 89));
			myPlatyToPVlanPBitsLbl.setSize(new Dimension(150, 16));
			myPlatyToPVlanPBitsLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyToPVlanPBitsLbl.setFont(EpsilonTheme.getFontA());
			myPlatyToPVlanPBitsLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.TOP_VLAN_PBITS));
		}
		// Uses the same PIU-type and mode checks as the ToP combo box, so the label and its box
		// are shown or hidden together.
		myPlatyToPVlanPBitsLbl.setVisible(true);
		if((TransmissionUtilities.getCurrentPIUType() != PIUType.TYPE_PWE_B_E1) && (TransmissionUtilities.getCurrentPIUType() != PIUType.TYPE_PWE_B_E1T1))
		{
			myPlatyToPVlanPBitsLbl.setVisible(false);
		}
		if((TransmissionUtilities.getMyModeType()!=ModeType.PWEMode) && (TransmissionUtilities.getMyModeType()!=ModeType.PWE_relayMode)) 
		{
			myPlatyToPVlanPBitsLbl.setVisible(false);
		}
		return myPlatyToPVlanPBitsLbl;
	}
	
	/**
     * 
     * This method is used to update the Vlan settings when VLAN is in used.
     *
     */
	public void updateVlanSettingsForVlanInUse(){
		
		// Enables the inputs without touching the check box itself, unlike setVlanUsage.
		myPlatyPBitsTypeList.setEnabled(true);
		myPlatyToPPBitsTypeList.setEnabled(true);
		myPlatyVLanIdTxtField.setText(getVlanIdValue());
		myPlatyVLanIdTxtField.setEnabled(true);
	}
	
	/**
     * 
     * This method is used to update the Vlan settings when VLAN is not used.
     *
     */
	public void updateVlanSettingsForVlanNotInUse(){
		
		// Disables the inputs and resets the ID background to white, so an earlier error colour
		// does not stay on a disabled field. Unlike setVlanUsage with NO, the ID text is kept.
		myPlatyPBitsTypeList.setEnabled(false);
		myPlatyToPPBitsTypeList.setEnabled(false);
		myPlatyVLanIdTxtField.setEnabled(false);
		myPlatyVLanIdTxtField.setText(getVlanIdValue());
		myPlatyVLanIdTxtField.setBackground(EpsilonTheme.getWhite());
	}
		
	/**
     * 
     * This method is used to register the dialog UI panel listener.
     * 
     * @param listener
     *
     */
	public void registerUIListener(VlanSettingsUIListener listener){
		
		// Both combo boxes send item and action events to the same listener, so one selection
		// change can reach it through both paths.
		myPlatyPBitsTypeList.addItemListener(listener);	
		myPlatyPBitsTypeList.addActionListener(listener);
		myPlatyToPPBitsTypeList.addItemListener(listener);	
		myPlatyToPPBitsTypeList.addActionListener(listener);
	    
	    // The text field reports key and focus events, and the check box reports action events.
	    myPlatyVLanIdTxtField.addKeyListener(listener);
	    myPlatyVLanIdTxtField.addFocusListener(listener);
	    myPlatyUseVlanChkBox.addActionListener(listener);
	}
	
	/**
	 * Attaches the PWE listener to the same components as registerUIListener, except that the text
	 * field gets no focus listener here.
	 */
	public void addPWEControlsEventsListener(PWEControlsEventsListener listener){
		myPlatyPBitsTypeList.addItemListener(listener);	
		myPlatyPBitsTypeList.addActionListener(listener);
		myPlatyToPPBitsTypeList.addItemListener(listener);	
		myPlatyToPPBitsTypeList.addActionListener(listener);
	    
	    myPlatyVLanIdTxtField.addKeyListener(listener);
	    myPlatyUseVlanChkBox.addActionListener(listener);
	}
	
	/**
     * 
     * Method to clean up the references.
     *
     */
	public void dispose(){	
		// Drops the panel's references to its components and builder. Any later call to the
		// setters, getters or update methods throws NullPointerException.
		myPlatyUseVlanChkBox = null;
		myPlatyVlanPBitsLbl = null;
		myPlatyVlanIdLbl = null;
		myPlatyVlanIdErrorIconLbl = null;		
		myPlatyPBitsTypeList = null;
		myPlatyToPPBitsTypeList = null;
		myPlatyVLanIdTxtField = null;
		myBuilder = null;
	}
	
	/*
	 * Extracts the VlanSettingsUI texts from the Resource Bundle.
	 */
	public class VlanSettingsUIBuilder {

		/**
		 * 
		 * This is the getter method which gets and returns String value
		 * 
		 * @return String
		 * 
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			String msg;
			// Looks up the text for the given key in the shared resource bundle.
			msg = EMResourceBundle.getMessage(bundleType);
			return msg;
		}
	}

}
