package com.nokia.ebts.eem.transmission.packetabissecurity.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.AntiReplayWindowEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecComboboxModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.ChildSAListCellRenderer;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import net.miginfocom.swing.MigLayout;

/**
 * UI for SecurityAssociation
 */
public class SecurityAssociationUI extends EMPanel {

	private EMLabel mySecurityAssociationSharingLabel;
	private EMComboBoxEDT mySecurityAssociationSharingComboBox;
	private EMLabel myChildSAConfigurationLabel;
	private EMLabel myChildSAListLabel;
	private EMList myChildSAList;
	private EMLabel myTunnelIDLabel;
	private EMComboBoxEDT myTunnelIDComboBox;
	private EMLabel myChildSAEncryptionAlgorithmLabel;
	private EMLabel myChildSARekeyTimeLabel;
	private EMCheckBox myPerfectForwardSecrecyCheckBox;
	private EMCheckBox myRxAntiReplayEnabledCheckBox;
	private EMLabel myAntiReplayWindowSizeLabel;
	private EMComboBoxEDT myAntiReplayWindowSizeComboBox;
	private EMComboBoxEDT myChildSAEncryptionAlgorithmComboBox;
	private EMSpinner myChildSARekeyTimeSpinner;
	private EMLabel myChildSARekeyTimeRangeValueLabel;
	private EMButton myAddChildSAButton;
	private EMButton myDeleteChildSAButton;

	/**
	 * Initialised with the field declaration, so it is already set when initComponent hands it to
	 * the sharing combobox during construction.
	 */
	IPSecComboboxModel defaultSecurityAssociationSharingModel = new IPSecComboboxModel(IPSecModeEnum.getStringUIValues());
    private EMLabel myErrorLabel;

	/**
	 * The constructor for SecurityAssociationUI
	 */
	public SecurityAssociationUI() {
		// The components must exist and carry their models before the defaults are selected, since
		// each default is picked by matching an item in those models.
		initComponent();
		setDefaultValueForComponent();
	}

	
	/**
	 * Get the security association model
	 * 
	 * @return Combobx model for Security Association.
	 */
	public IPSecComboboxModel getDefaultSecurityAssociationSharingModel() {
		return defaultSecurityAssociationSharingModel;
	}

	/**
	 * Set the security association model
	 * 
	 * @param defaultSecurityAssociationSharingModel
	 */
	public void setDefaultSecurityAssociationSharingModel(
			IPSecComboboxModel defaultSecurityAssociationSharingModel) {
		EMLogger.logMethodEntry();
		// The field is replaced and the sharing combobox is switched to the new model.
		this.defaultSecurityAssociationSharingModel = defaultSecurityAssociationSharingModel;
		getSecurityAssociationSharingComboBox().setModel(defaultSecurityAssociationSharingModel);
		EMLogger.logMethodExit();
	}

	/**
	 * set the state of model
	 * 
	 * @param state
	 *            true if IPSec selected and child SA are available on selected
	 *            IPSec else false
	 */
	public void setIsChildSAConfigured(boolean state) {
		// Acts on the model held in the field, which is the one shown by the combobox.
		getDefaultSecurityAssociationSharingModel().setChilSAConfigured(state);
	}
	/**
	 * Adds sub panel components and resize them
	 */
	private void initComponent(){
		// Five column widths and eleven row slots. The error label in row 12 lies past them, and
		// MigLayout adds the missing rows.
		setLayout(new MigLayout("", "[4.00][80.00][83.00][118.00][90.00]", "[][][][][][][][][][][]"));
		
		add(getSecurityAssociationSharingLabel(),"cell 0 0, span 4");
		// Both sharing components share cell 0 0, so MigLayout places them side by side within
		// that one spanned cell.
		add(getSecurityAssociationSharingComboBox(),"cell 0 0,span 4");
		
		
		add(getChildSAConfigurationLabel(),"cell 0 1, span 3, aligny 0px");
		add(getChildSAListLabel(),"cell 1 2");
		// The list spans the rows of the configuration fields beside it, so the add and delete
		// buttons fall below it.
		add(getChildSAList(),"cell 1 3,span 0 5,grow, align 6px");
		
		add(getTunnelIDLabel(),"cell 2 3");
		add(getTunnelIDComboBox(),"cell 3 3,growx,align 10px");
		
		add(getChildSAEncryptionAlgorithmLabel(),"cell 2 4,align 6px");
		// Cell 3 4 with a span of 2 columns and 1 row, so the algorithm box reaches under the
		// range label column.
		add(getChildSAEencryptionAlgorithmComboBox(),"cell 3 4 2 1,growx");
		
		add(getChildSARekeyTimeLabel(),"cell 2 5");
		add(getChildSARekeyTimeSpinner(),"cell 3 5,growx");
		add(getChildSARekeyTimeRangeValueLabel(),"cell 4 5");
		
		add(getPerfectForwardSecrecyCheckBox(),"cell 2 6, span 2");
		add(getRxAntiReplayEnabledCheckBox(),"cell 2 7, span 2");
		
		add(getAddChildSAButton(),"cell 1 8,growx");
		add(getAntiReplayWindowSizeLabel(),"cell 2 8,align 20px");
		add(getAntiReplayWindowSizeComboBox(),"cell 3 8,growx");
		add(getDeleteChildSAButton(),"cell 1 9,growx");
		add(getErrorLabel(),"cell 0 12,span");
	}
	/**
	 * @return the myDeleteChildSAButton
	 */
	public EMButton getDeleteChildSAButton() {
		if (null == myDeleteChildSAButton) {
			myDeleteChildSAButton = EMButton.getInstance();
			myDeleteChildSAButton.setText(getMessage(ResourceBundleType.DELETE_CHILD_SA_BUTTON));
			// ActionEvents from this button carry this command string.
			myDeleteChildSAButton.setActionCommand("DELETE_CHILDSA_CMD");
		}
		return myDeleteChildSAButton;
	}
	/**
	 * @return The label showing the error message, hidden by default
	 */
	private EMLabel getErrorLabel(){
        if (myErrorLabel == null){
            myErrorLabel = EMLabel.getInstance();
            myErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myErrorLabel.setFont(EpsilonTheme.getFontA());
            myErrorLabel.setForeground(EpsilonTheme.getErrorField());
            myErrorLabel.setVisible(false);
            // Stays hidden with empty text until setErrorString shows a message.
            myErrorLabel.setText("");
        }
        return myErrorLabel;
    }
    /**
     * Set the error message and its visibility
     * 
     * @param string
     *            the error message
     * @param state
     *            true to show the error label
     */
    public void setErrorString(String string, boolean state){
        // The visibility and the text are set independently, so a hidden label can still hold old
        // text until it is overwritten.
        getErrorLabel().setVisible(state);
        getErrorLabel().setText(string);
    }
	/**
	 * @return myAntiReplayWindowSizeComboBox The combo box which allows select the window size idea for encryption
	 */
	public EMComboBoxEDT getAntiReplayWindowSizeComboBox() {
		if (null == myAntiReplayWindowSizeComboBox) {
			myAntiReplayWindowSizeComboBox = EMComboBoxEDT.getInstance();
			DefaultComboBoxModel model=new DefaultComboBoxModel(AntiReplayWindowEnum.getStringUIValues());
			myAntiReplayWindowSizeComboBox.setName("ANTI_WINDOW_CMD");
			myAntiReplayWindowSizeComboBox.setModel(model);
		}
		return myAntiReplayWindowSizeComboBox;
	}
	/**
	 * @return The Anti Replay Window Size Label
	 */
	private EMLabel getAntiReplayWindowSizeLabel() {
		if(null      == myAntiReplayWindowSizeLabel){
			myAntiReplayWindowSizeLabel = EMLabel.getInstance();
			myAntiReplayWindowSizeLabel.setText(getMessage(ResourceBundleType.ANTI_REPLAY_WINDOW_SIZE_LABEL));
		}
	    return myAntiReplayWindowSizeLabel;
	}
	/**
	 * Return the ADD Child SA button
	 */
	public EMButton getAddChildSAButton() {
		if(null==myAddChildSAButton){
			myAddChildSAButton = EMButton.getInstance();
			myAddChildSAButton.setText(getMessage(ResourceBundleType.ADD_CHILD_SA_BUTTON));
			// ActionEvents from this button carry this command string.
			myAddChildSAButton.setActionCommand("ADD_CHILDSA_CMD");
		}
		return myAddChildSAButton;
	}
	
	/**
	 * @return The Checkbox For Rx Anti Replay Enabled
	 */
	public EMCheckBox getRxAntiReplayEnabledCheckBox() {
		if(null==myRxAntiReplayEnabledCheckBox){
			myRxAntiReplayEnabledCheckBox = EMCheckBox.getInstance();
			myRxAntiReplayEnabledCheckBox.setFont(EpsilonTheme.getFontA());
			myRxAntiReplayEnabledCheckBox.setName("RX_ANTI_REPLAY_CMD");
            myRxAntiReplayEnabledCheckBox.setText(getMessage(ResourceBundleType.RX_ANTI_REPLAY_ENABLED_CHECKBOX));
		}
		return myRxAntiReplayEnabledCheckBox;
	}
	/**
	 * @return The Checkbox For Perfect Forward Secrecy
	 */
	public EMCheckBox getPerfectForwardSecrecyCheckBox() {
		if(null==myPerfectForwardSecrecyCheckBox){
			myPerfectForwardSecrecyCheckBox = EMCheckBox.getInstance();
			myPerfectForwardSecrecyCheckBox.setText(getMessage(ResourceBundleType.PERFECT_FORWARD_SECRECY_CHECKBOX));
			myPerfectForwardSecrecyCheckBox.setName("PERFECT_FORWARD_REPLAY_CMD");
		}
		
		
		return myPerfectForwardSecrecyCheckBox;
	}
	/**
	 * @return The label showing the ChildSA ReKey Time range
	 */
	private EMLabel getChildSARekeyTimeRangeValueLabel() {
		if(null==myChildSARekeyTimeRangeValueLabel){
			myChildSARekeyTimeRangeValueLabel = EMLabel.getInstance();
			myChildSARekeyTimeRangeValueLabel.setFont(EpsilonTheme.getFontA());
			myChildSARekeyTimeRangeValueLabel.setText(getMessage(ResourceBundleType.CHILD_SA_REKEY_TIME_RANGE_VALUE_LABEL));
		}
		return myChildSARekeyTimeRangeValueLabel;
	}
	/**
	 * @return The Spinner for the ChildSA ReKey Time
	 */
	public EMSpinner getChildSARekeyTimeSpinner() {
		if(null==myChildSARekeyTimeSpinner){
			myChildSARekeyTimeSpinner = EMSpinner.getInstance();
			myChildSARekeyTimeSpinner.setName("CHILD_SA_RE_KEY_TIME");
			// Initial value 86400, minimum 300, maximum 86400, step 1. The field starts at its
			// upper bound, and the arrows stop at both ends.
			SpinnerNumberModel model = new SpinnerNumberModel(86400, 300, 86400, 1);
			myChildSARekeyTimeSpinner.setModel(model);
		}
		return myChildSARekeyTimeSpinner;
	}
	/**
	 * @return The ChildSA ReKey Time Label.
	 */
	private EMLabel getChildSARekeyTimeLabel() {
		if(null==myChildSARekeyTimeLabel){
			myChildSARekeyTimeLabel = EMLabel.getInstance();
			
			myChildSARekeyTimeLabel.setFont(EpsilonTheme.getFontA());
			myChildSARekeyTimeLabel.setText(getMessage(ResourceBundleType.CHILD_SA_REKEY_TIME_LABEL));
		}
		return myChildSARekeyTimeLabel;
	}
	/**
	 * @return The ComboBox for Select the Encryption Algorithm which is used in the ChildSA
	 */
	public EMComboBoxEDT getChildSAEencryptionAlgorithmComboBox() {
		if(null==myChildSAEncryptionAlgorithmComboBox){
			myChildSAEncryptionAlgorithmComboBox = EMComboBoxEDT.getInstance();
			myChildSAEncryptionAlgorithmComboBox.setName("CHILD_SA_ENC_ALGO");
			myChildSAEncryptionAlgorithmComboBox.setModel(new DefaultComboBoxModel(SaEncryptAlgoCHLDSAEnum.getStringValues()));
			
		}
		return myChildSAEncryptionAlgorithmComboBox;
	}
	/**
	 * @return The label representing the Child SA Encryption Algorithm
	 */
	private EMLabel getChildSAEncryptionAlgorithmLabel() {
		if(null==myChildSAEncryptionAlgorithmLabel){
			myChildSAEncryptionAlgorithmLabel = EMLabel.getInstance();
			myChildSAEncryptionAlgorithmLabel.setFont(EpsilonTheme.getFontA());
			myChildSAEncryptionAlgorithmLabel.setText(getMessage(ResourceBundleType.CHILD_SA_ENCRYPTION_ALGORITHM_LABEL));
		}
		return myChildSAEncryptionAlgorithmLabel;
	}
	/**
	 * @return The ComboBox for the Tunnel ID
	 */
	public EMComboBoxEDT getTunnelIDComboBox() {
		if(null==myTunnelIDComboBox){
			myTunnelIDComboBox = EMComboBoxEDT.getInstance();
			// Only the mandatory flag is set here, and the box starts with the entries 1, 2 and 3
			// until setTunnelIDList replaces them.
			myTunnelIDComboBox.setMandatoryEntry(true);
			myTunnelIDComboBox.setName("TUNNEL_ID_COMBOBOX_CMD");
			Object[] defaultData = {1, 2, 3};
			DefaultComboBoxModel defaultModel = new DefaultComboBoxModel(defaultData);
	        myTunnelIDComboBox.setModel(defaultModel);
	        myTunnelIDComboBox.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return myTunnelIDComboBox;
	}
	// get TunnelIDLabel
	private EMLabel getTunnelIDLabel() {
		if(null==myTunnelIDLabel){
			myTunnelIDLabel = EMLabel.getInstance();
			myTunnelIDLabel.setFont(EpsilonTheme.getFontA());
		    myTunnelIDLabel.setText(getMessage(ResourceBundleType.TUNNEL_ID_LABEL));
		}
		return myTunnelIDLabel;
	}
	/**
	 * @return The ChildSAList UI element
	 */
	public EMList getChildSAList() {
		if(null==myChildSAList){
			myChildSAList = EMList.getInstance();
			myChildSAList.setName("CHILD_SA_LIST_CMD");
			myChildSAList.setBorder(new LineBorder(EpsilonTheme.getBorderColor()));
			myChildSAList.setCellRenderer(new ChildSAListCellRenderer());
		}
		return myChildSAList;
	}

	/**
	 * Set the item to be shown as selected in the list
	 * 
	 * @param i
	 *            item to be selected
	 */
	public void setSelectedValue(int i) {
		// Swing ignores an index at or past the list size, and an index of -1 clears the
		// selection.
		getChildSAList().setSelectedIndex(i);
	}

	/**
	 * @return The value selected to be edited in List.
	 */
	public Object getSelectedValue() {
		// Returns null when no child SA is selected.
		return getChildSAList().getSelectedValue();
	}

	/**
	 * @return ChildSAListLabel
	 */
	private EMLabel getChildSAListLabel() {
		if (null == myChildSAListLabel) {
			myChildSAListLabel = EMLabel.getInstance();
			myChildSAListLabel.setFont(EpsilonTheme.getFontA());
			myChildSAListLabel.setText(getMessage(ResourceBundleType.CHILD_SA_LIST_LABEL));
		}
		return myChildSAListLabel;
	}
	/**
	 * this method return a combobox which contain the mode of IPSec
	 *
	 * @return mySecurityAssociationSharingComboBox
	 */
	public EMComboBoxEDT getSecurityAssociationSharingComboBox() {
		
		if(null==mySecurityAssociationSharingComboBox){
			mySecurityAssociationSharingComboBox = EMComboBoxEDT.getInstance();
			mySecurityAssociationSharingComboBox.setName("IPSEC_COMBOBOX_CMD");
			mySecurityAssociationSharingComboBox.setModel(defaultSecurityAssociationSharingModel);
		}
		return mySecurityAssociationSharingComboBox;
		
	}
	/**
	 * @return mySecurityAssociationSharingLabel
	 */
	// get SecurityAssociationSharingLabel
	private EMLabel getSecurityAssociationSharingLabel() {
		
		if(null==mySecurityAssociationSharingLabel){
			mySecurityAssociationSharingLabel = EMLabel.getInstance();
			mySecurityAssociationSharingLabel.setFont(EpsilonTheme.getFontA());
			mySecurityAssociationSharingLabel.setText(getMessage(ResourceBundleType.SECURITY_ASSOCIATION_SHARING_LABEL));
		}
		return mySecurityAssociationSharingLabel;
	}
	//get ChildSAConfigurationLabel
	private EMLabel getChildSAConfigurationLabel() {
		if(null==myChildSAConfigurationLabel){
			myChildSAConfigurationLabel = EMLabel.getInstance();
			myChildSAConfigurationLabel.setFont(EpsilonTheme.getFontC());
			myChildSAConfigurationLabel.setText(getMessage(ResourceBundleType.CHILD_SA_CONFIGURATION_LABEL));
		}
		return myChildSAConfigurationLabel;
	}
	
	/*
	 * @param key The given resource key is passed to get the corresponding
	 * resource bundle string
	 * @return The value from the resource bundle
	 */
	private String getMessage(ResourceBundleType resourceBundleType) {
		return TransmissionUtilities.getMessage(resourceBundleType);
	}


	/**
	 * setDefaultValueForComponent This method set default value for all the
	 * component
	 */
	public void setDefaultValueForComponent() {
		// The default is chosen by the string form of the 256-frame code, and it has to match an
		// entry from getStringUIValues to take effect.
		getAntiReplayWindowSizeComboBox().setSelectedItem(String.valueOf(AntiReplayWindowEnum.FRAMES_256.getCode()));
		// Selected by getString, matching the getStringValues entries the model was built from.
		getChildSAEencryptionAlgorithmComboBox().setSelectedItem((SaEncryptAlgoCHLDSAEnum.ALGORITHM_AES_128_CBC_OVER_3DES_192_CBC.getString()));
		getPerfectForwardSecrecyCheckBox().setSelected(true);
		getRxAntiReplayEnabledCheckBox().setSelected(true);
	}





	/**
	 * Set the security association mode.
	 * 
	 * @param mode
	 *            object of IPSecModeEnum.
	 */
	public void setSecurityAssociationSharing(IPSecModeEnum mode) {
		getSecurityAssociationSharingComboBox()
				.setSelectedItem(mode.getStringUI());

	}

	/**
	 * Set the tunnel ID.
	 * 
	 * @param id
	 *            set the TunnelID.
	 */
	public void setTunnelID(int id) {

		// an id of -1 first selects the first entry of the combobox
		if (id == -1) {
			getTunnelIDComboBox().setSelectedIndex(0);
		}

			getTunnelIDComboBox().setSelectedItem(String.valueOf(id));

	}
	/**
	 * Set the ChildSAEncryptionAlgorithm.
	 * 
	 * @param algo
	 *            set the encryption algo object of SaEncryptAlgoCHLDSAEnum
	 *            algo.
	 * @see com.nokia.ebts.eem.transmission.packetabissecurity
	 *      .model.SaEncryptAlgoCHLDSAEnum
	 */
	public void setChildSAEncryptionAlgo(SaEncryptAlgoCHLDSAEnum algo) {
		getChildSAEencryptionAlgorithmComboBox().setSelectedItem(algo.getString());
	}
	/**
	 * Set the ChildSARekeyTime.
	 * 
	 * @param rekey
	 *            set the Rekey time.
	 */
	public void setChildSARekeyTime(int rekey) {
		getChildSARekeyTimeSpinner().setValue(rekey);
	}

	/**
	 * Update the Perfect Forward Secrecy.
	 * 
	 * @param secrecy
	 *            set the secrecy.
	 */
	public void setPerfectFWSecrecy(boolean secrecy) {
		getPerfectForwardSecrecyCheckBox().setSelected(secrecy);
	}

	/**
	 * Update the Antireplay.
	 * 
	 * @param antiReplay
	 *            set the Antireplay.
	 */
	public void setRxAntiReplayEnabled(boolean antiReplay) {
		getRxAntiReplayEnabledCheckBox().setSelected(antiReplay);
	}

	/**
	 * Set the AntiReplayWindown
	 * 
	 * @param antireplay
	 *            set the Antireplay.
	 */
	public void setAntiReplayWindown(AntiReplayWindowEnum antireplay) {
		if (AntiReplayWindowEnum.UNKNOWN == antireplay) {
			getAntiReplayWindowSizeComboBox().setModel(new DefaultComboBoxModel());
		}
		else {
			if (getAntiReplayWindowSizeComboBox().getModel().getSize() == 0) {
				getAntiReplayWindowSizeComboBox().setModel(
				        new DefaultComboBoxModel(
				                AntiReplayWindowEnum.getStringUIValues()));
			}
			// The item is matched as the code's string form, so it must equal one of the entries
			// from getStringUIValues; a value that is not in the list leaves the current selection
			// unchanged.
			getAntiReplayWindowSizeComboBox().setSelectedItem(String.valueOf(antireplay.getCode()));
		}
	}
	/**
	 * Update the AntiReplayWindowCombobox.
	 * 
	 * @param state
	 *            enabled state of the ComboBox.
	 * 
	 */
	public void setAntiReplayWindowComboboxState(boolean state) {
		getAntiReplayWindowSizeComboBox().setEnabled(state);
	}

	/**
	 * Disable the component in transmission state.
	 */
	public void disableComponentInTransmission() {
		getSecurityAssociationSharingComboBox().setEnabled(false);
		getAddChildSAButton().setEnabled(false);
		getDeleteChildSAButton().setEnabled(false);
		// In the transmission state the sharing box and both buttons are locked along with every
		// child SA field.
		setSateOfSAConfigurationComponents(false);
	}
	/**
	 * Disable the component in commission state.
	 */
	public void disableComponentInCommission() {
		// In the commission state, unlike transmission, the add button and the sharing box keep
		// their current state.
		getDeleteChildSAButton().setEnabled(false);
		setSateOfSAConfigurationComponents(false);
	}
	/**
	 * Enable the component in commission state.
	 */
	public void enableComponentInCommission() {
		getDeleteChildSAButton().setEnabled(true);
		setSateOfSAConfigurationComponents(true);
	}
	
	   /**
     * Set button 
     */
    public void setStateAddButton(boolean state) {
        getAddChildSAButton().setEnabled(state);
    }
    /**
     * Set button 
     */
    public void setStateDeleteButton(boolean state) {
        getDeleteChildSAButton().setEnabled(state);
    }
	/**
	 * Update the all components ChildSAConfiguration Components to selected state
	 */
	private void setSateOfSAConfigurationComponents(boolean state) {
		// This also sets the anti-replay window box, so a call to setAntiReplayWindowComboboxState
		// made earlier is overridden here.
		getTunnelIDComboBox().setEnabled(state);
		getChildSAEencryptionAlgorithmComboBox().setEnabled(state);
		getChildSARekeyTimeSpinner().setEnabled(state);
		getPerfectForwardSecrecyCheckBox().setEnabled(state);
		getRxAntiReplayEnabledCheckBox().setEnabled(state);
		getAntiReplayWindowSizeComboBox().setEnabled(state);
	}
	
    /**
     * Disable the all components.
     */
	public void disableAllComponents(){
		// This equals the transmission lock, which covers every input on this panel.
		disableComponentInTransmission();
		}
	
	/**
	 * Set the child SA list
	 * 
	 * @param listData
	 *            list of child SA IDs
	 */
	public void setListChildSA(ArrayList<Integer> listData) {
		// A fresh model is built on each call, and JList clears the selection when its model is
		// replaced. An empty list gives an empty model, and a null list throws
		// NullPointerException.
		DefaultListModel listModel = new DefaultListModel();
		for (Integer integer : listData) {
			listModel.addElement(integer);
		}
		getChildSAList().setModel(listModel);
	}
	
	/**
	 * Sets list of tunnelIds
	 * @param list
	 */
	public void setTunnelIDList(ArrayList<String> list) {

	    // The selection is read before the model is swapped, because setModel replaces it with the
	    // new model's first entry. If the old item is not in the new list, that first entry stays
	    // selected.
	    Object selectedItem = getTunnelIDComboBox().getSelectedItem();
	    
	    getTunnelIDComboBox().setModel(new DefaultComboBoxModel(list.toArray()));
		getTunnelIDComboBox().setSelectedItem(selectedItem);
 
	}


	/**
	 * Set the error icon for that particuallar child SA Index
	 * 
	 * @param item
	 *            : index of child SA.
	 */
	public void setErrorIcon(int item) {
		// This cast holds only while the renderer installed in getChildSAList is kept. Any other
		// renderer makes it throw ClassCastException.
		ChildSAListCellRenderer cellRender = (ChildSAListCellRenderer) getChildSAList()
				.getCellRenderer();
		cellRender.addErrorItem(item);
	}

	/**
	 * Clears the error icon for that particuallar child SA Index
	 * 
	 * @param item
	 *            : index of child SA whose error icon need to be removed.
	 */
	public void removeErrorIcon(int item) {
		ChildSAListCellRenderer cellRender = (ChildSAListCellRenderer) getChildSAList()
				.getCellRenderer();
		cellRender.removeErrorItem(item);
	}
	
	   /**
     * Commit the Spinner edit
     */
    public void commitEditComponent(){
        // Text typed into the spinner reaches its model only on commit, so call this before
        // reading the spinner value. If the text does not parse, the error is logged, not thrown,
        // and the model keeps its previous value.
        try {
			getChildSARekeyTimeSpinner().commitEdit();
		} catch (ParseException e) {
            EMLogger.logError("An exception occurs", e);
		}
    }
}
