/*
 * Swing panel that displays and edits one MPlane record held by a StateQuery model: BTS, subnet
 * mask, BSC and two gateway IP text fields on top, and data and voice supervision checkboxes with
 * period fields below. The constructor registers the panel as the model's observer, so update
 * either redraws every field from model.get() or passes ValidationResults to an
 * MPlaneViewValidatorActionHandler that drives the error icons and messages. Controller listeners
 * are stored by the setters and attached only when each component is first built, so they must be
 * set before any initializeFor method runs. The controller reads edits back through
 * getUpdatedData, which starts from a copy of the model's record and replaces the single value
 * picked by a Field id.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.view;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.ActionPanelFactory;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

/**
 * This panel provides a GUI which shows the data created in the MPlane class
 */
public class MPlaneView extends EMPanel implements Observer, ViewQuery<MPlane> {

	/**
	 * Source of the displayed MPlane; the panel reads it with get() and is registered with it as
	 * an observer in the constructor.
	 */
	StateQuery<MPlane> model;
	/**
	 * Built around this panel and used by both the observer path and the public validity method to
	 * show or hide error indicators.
	 */
	ValidatorActionHandler actionHandler;
	// subnet mask values which are shown to the user as an empty text field
	final static String INVALID_SUBNET_MASK = "-999"; 
	/**
	 * Compared alongside INVALID_SUBNET_MASK in updateDataView; a mask whose string equals either
	 * value is displayed as a blank field.
	 */
	final static String INVALID_SUBNET_MASK_DEFAULT = "-9999";
	final static String EMPTY_STRING = "";

	/**
	 * Component references are created lazily: each getter builds its component once and returns
	 * the cached one afterwards, except the two section panels, which are rebuilt on every call.
	 */
	private EMPanel mainPnl = null;
	private EMPanel networkPlaneSettingsPnl = null;
	private EMPanel userPlaneSupervisionPnl = null;
	private EMLabel titleLbl = null;
	private EMLabel btsIPAddressLbl;
	private EMTextField btsIPAddressTxtFld = null;
	private EMLabel btsIPAddressErrorIcon = null;
	private EMLabel subnetMaskLbl;
	private EMTextField subnetMaskTxtFld = null;
	private EMLabel subnetMaskErrorIcon = null;
	private EMLabel bscIPAddressLbl;
	private EMTextField bscIPAddressTxtFld;
	private EMLabel bscIPAddressErrorIcon = null;
	private EMLabel gatewayIPAddressLbl;
	private EMTextField gatewayIPAddressTxtFld;
	private EMLabel gatewayIPAddressErrorIcon = null;
	private EMLabel errorMessageLbl = null;
	private EMLabel errorIconLbl = null;

	/**
	 * Controller listeners kept until the matching text field is first built; each IP field getter
	 * adds the one present at that moment as both focus and key listener.
	 */
	private MPlaneController.BtsIPFieldListener btsIPFieldListener;
	private MPlaneController.SubnetMaskFieldListener subnetMaskFieldListener;
	private MPlaneController.GatewayIPFieldListener gatewayIPFieldListener;
	private MPlaneController.RemoteIPFieldListener remoteIPFieldListener;
	private MPlaneController.CUPlaneGatewayIPFieldListener cuPlaneGatewayIPListener;

	// for voice and data superversion checkboxes and textfields
	private MPlaneController.DataTimerActionListener dataTimerChkBoxListener;
	/**
	 * The period field listeners are added as focus listeners only, while the two checkbox
	 * listeners are added as action listeners.
	 */
	private MPlaneController.DataTimerFieldActionListener dataTimerFieldListener;
	private MPlaneController.VoiceTimerActionListener voiceChkBoxListener;
	private MPlaneController.VoiceTimerFieldActionListener voiceTimerFieldListener;

	/**
	 * Read only when initializeForTransmissionOnline builds the action panel, so changing them
	 * afterwards does not reach the existing buttons.
	 */
	private ActionListener refreshActionListener = null;
	private ActionListener applyAllActionListener = null;
	
	/**
	 * Stays null unless initializeForTransmissionOnline ran; setApplyallButtonState and
	 * getActionPanel depend on that.
	 */
	private RefreshAndApplyAllActionPanel actionPanel;

	private static final long serialVersionUID = 1L;
	private EMLabel cuPlanegatewayIPAddressLbl = null;
	private EMTextField cuPlanegatewayIPAddressTxtFld = null;
	private EMLabel cuPlanegatewayIPAddressErrorIcon = null;
	
	/**
	 * Supervision checkboxes whose selection getUpdatedData turns into the MPlane data and voice
	 * supervision State under ids 5 and 7.
	 */
	private EMCheckBox myPlatyDataTimerCheckBox = null;
	private EMCheckBox myPlatyVoiceTimerCheckBox = null;
	private EMLabel uPlaneSuperVisionTitleLbl = null;
	private EMLabel myPlatyDataPeriodLabel = null;
	private EMLabel myPlatyVoicePeriodLabel = null;
	private EMTextField myPlatyDataPeriodTxtFld = null;
	private EMTextField myPlatyVoicePeriodTxtFld = null;
	private EMLabel myPlatyDPUnitLbl = null;
	private EMLabel myPlatyVPUnitLbl = null;
	private EMLabel dataPeriodErrorIcon = null;
	private EMLabel voicePeriodErrorIcon = null;
	private EMLabel infoLabel = null;

	/**
	 * Registration happens before any component exists; if an update arrived before
	 * initialization, updateDataView would build the fields lazily with whatever listeners were
	 * set by then.
	 */
	public MPlaneView(StateQuery<MPlane> modelQuery) {
		model = modelQuery;
		actionHandler = new MPlaneViewValidatorActionHandler(this);
		model.register(this);
	}

	/**
	 * This method initializes this
	 */
	public void initializeForTransmissionOnline(boolean nrEnabled) {
		// Builds the layout and loads the model values first, so the gateway fields already exist
		// when they are disabled below.
		initialize();

		//disable the gateway ip fields when nr is enabled
		if (nrEnabled && TransmissionUtilities.disablePlaneOrVlan()) {
			// Reached only when nrEnabled is true and TransmissionUtilities.disablePlaneOrVlan()
			// also returns true; both gateway fields become read-only and their labels carry a
			// tooltip from the resource bundle.
			getGatewayIPAddressTextField().setEnabled(false);
			getCuPlanegatewayIPAddressTxtFld().setEnabled(false);
			getGatewayIPAddressLbl().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.CANT_EDIT_FROM_TRANSMISSION));
			getCUPlaneGatewayIPLabel().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.CANT_EDIT_FROM_TRANSMISSION));
		}

		// The listener fields are passed as they are now, so setRefreshActionListener and
		// setApplyAllActionListener must be called before this method for the buttons to have
		// handlers.
		actionPanel = (RefreshAndApplyAllActionPanel) ActionPanelFactory.getRefreshAndApplyAllPanel(refreshActionListener, applyAllActionListener);

		//set the action panel to bottom of the this Panel
		this.add(actionPanel, BorderLayout.SOUTH);
	}

	/**
	 * This method initializes this
	 */
	public void initializeForTransmissionOffline() {
		// Same layout as the online variant but without an action panel, so setApplyallButtonState
		// does nothing on this panel.
		initialize();
	}
        
	/**
	 * Identical to initializeForTransmissionOffline: no action panel and no gateway field
	 * restriction.
	 */
	public void initializeForCommissioning() {
		initialize();
	}
        

	/**
	 * Must be called before initialization; getBtsIpAddressTextField adds this listener only when
	 * it first creates the field.
	 */
	public void setBtsIPFieldListener(MPlaneController.BtsIPFieldListener btsIPFieldListener) {
		this.btsIPFieldListener = btsIPFieldListener;
	}

	public void setSubnetMaskFieldListener(
			MPlaneController.SubnetMaskFieldListener subnetMaskFieldListener) {
		this.subnetMaskFieldListener = subnetMaskFieldListener;
	}

	public void setMPlaneGatewayIPFieldListener(
			MPlaneController.GatewayIPFieldListener gatewayIPFieldListener) {
		this.gatewayIPFieldListener = gatewayIPFieldListener;
	}

	// Setting the cu plane gateway ip Listener 
	public void setCUPlaneGatewayIPFieldListener (MPlaneController.CUPlaneGatewayIPFieldListener cuPlanegatewayIPFieldListener) {
		this.cuPlaneGatewayIPListener = cuPlanegatewayIPFieldListener;
	}
	
	/**
	 * Attached to the BSC IP field, whose value getUpdatedData stores as the MPlane remote IP
	 * under id 2.
	 */
	public void setRemoteIPFieldListener(
			MPlaneController.RemoteIPFieldListener remoteIPFieldListener) {
		this.remoteIPFieldListener = remoteIPFieldListener;
	}

	public void setRefreshActionListener(ActionListener refreshActionListener) {
		this.refreshActionListener = refreshActionListener;
	}

	public void setApplyAllActionListener(ActionListener applyAllActionListener) {
		this.applyAllActionListener = applyAllActionListener;
	}

	public void setApplyallButtonState(boolean state) {

		//the action panel is created only for transmission online
		if (actionPanel != null)
			actionPanel.setApplyAllButtonState(state);
	}

	/**
	 * The field needs an id from 0 to 8 for getErrorIcon to find an icon.
	 */
	public void setErrorIconVisibility(Field field,
			Boolean isVisible) {
		getErrorIcon(field).setVisible(isVisible);
	}

	/*
	 * Get's the reference to the error icon for the respective field
	 */
	protected EMLabel getErrorIcon(Field field) {

		// A null field keeps this id 10, which matches no case below, so the method returns null.
		int fieldId = 10;
                
		if(field != null) {
			fieldId = field.getId();
		}

		EMLabel errorIcon = null;
		// Ids follow the numbering of getUpdatedData: 0 BTS IP, 1 subnet mask, 2 BSC IP, 3 gateway
		// IP, 4 CU plane gateway IP; 5 and 6 share the data period icon (checkbox and period
		// field), 7 and 8 share the voice period icon.
		switch (fieldId) {
		case 0:
			errorIcon = getBtsIpAddressErrorIcon();
			break;
		case 1:
			errorIcon = getSubnetMaskErrorIcon();
			break;
		case 2:
			errorIcon = getBscIpAddressErrorIcon();
			break;
		case 3:
			errorIcon = getGatewayIPAddressErrorIcon();
			break;
		case 4:
			errorIcon = getCUPlaneGatewayIPAddressErrorIcon();
			break;
		case 5:
		case 6:
			errorIcon = getDataPeriodFieldErrorIcon();
			break;
		case 7:
		case 8:
			errorIcon = getVoicePeriodErrorIcon();
			break;
		}
		return errorIcon;

	}

	/**
	 * Starts from model.get().copy() and replaces only the value for the given field with what is
	 * currently on screen; field must not be null, and ids outside 0 to 8 return the copy with
	 * nothing replaced.
	 */
	public MPlane getUpdatedData(Field field) {
		MPlane mPlane = model.get().copy();
		switch(field.getId()) {
		case 0:            
			// Each IP text is wrapped in a new IPAddress exactly as typed; this view does no
			// format check.
			mPlane.setBtsIP(new IPAddress(getBtsIpAddressTextField()
					.getText()));
			break;
		case 1:
			mPlane.setSubnetMask(new IPAddress(getSubnetMaskTextField()
					.getText()));
			break;
		case 2:
			mPlane.setRemoteIP(new IPAddress(getBscIpAddressTextField()
					.getText()));
			break;
		case 3:
			mPlane.setMPlaneGatewayIP(new IPAddress(
					getGatewayIPAddressTextField().getText()));
			break;
		case 4:
			mPlane.setCuPlaneGatewayIP(new IPAddress(
					getCuPlanegatewayIPAddressTxtFld().getText()));
			break;
		case 5:
			{
			// Checkbox toggle: checking enables the period field and writes the default 2000 into
			// it, replacing any earlier entry; unchecking clears the field and stores timer "0"
			// with State.DISABLED. For example, checking the box gives timer "2000" and
			// State.ENABLED in the returned copy.
			boolean state = getMyPlatyDataTimerCheckBox().isSelected();
			getMyPlatyDataPeriodTxtFld().setEnabled(state);
			if (state) {
				// The view text is changed here as a side effect of building the data, then read
				// back so the copy and the field agree.
				getMyPlatyDataPeriodTxtFld().setText("2000");
				mPlane.setUPlaneDataTimerValue(getMyPlatyDataPeriodTxtFld().getText());
				mPlane.setUPlaneDataSuperVisionState(State.ENABLED);
			}
			else {
				getMyPlatyDataPeriodTxtFld().setText("");
				mPlane.setUPlaneDataTimerValue("0");
				mPlane.setUPlaneDataSuperVisionState(State.DISABLED);
			}
			break;
			}
		case 6:
			// The period text is stored as a raw string; no numeric parsing happens in this view.
			mPlane.setUPlaneDataTimerValue(getMyPlatyDataPeriodTxtFld().getText());
			break;
		case 7: 
			{
			// Same toggle rules as the data checkbox under id 5, applied to the voice period field
			// and voice supervision state.
			boolean state = getMyPlatyVoiceTimerCheckBox().isSelected();
			getMyPlatyVoicePeriodTxtFld().setEnabled(state);
			if (state) {
				getMyPlatyVoicePeriodTxtFld().setText("2000");
				mPlane.setUPlaneVoiceTimerValue(getMyPlatyVoicePeriodTxtFld().getText());
				mPlane.setUPlaneVoiceSuperVisionState(State.ENABLED);
			}
			else {
				getMyPlatyVoicePeriodTxtFld().setText("");
				mPlane.setUPlaneVoiceTimerValue("0");
				mPlane.setUPlaneVoiceSuperVisionState(State.DISABLED);
			}
			break;
			}
		// Being the last case, it needs no break.
		case 8: mPlane.setUPlaneVoiceTimerValue(getMyPlatyVoicePeriodTxtFld().getText());
		}
		return mPlane;
	}

	/**
	 * 
	 * This method updates the view with the data from the model
	 */
	private void updateDataView() {
		// When the model holds no MPlane, every field keeps its current content.
		MPlane mPlane = model.get();

		if (mPlane != null) {
			getBtsIpAddressTextField().setText(mPlane.getBtsIP().toString());

			if (mPlane.getSubnetMask().toString().equals(INVALID_SUBNET_MASK)
					|| mPlane.getSubnetMask().toString()
							.equals(INVALID_SUBNET_MASK_DEFAULT))
				getSubnetMaskTextField().setText(EMPTY_STRING);
			else
				getSubnetMaskTextField().setText(
						mPlane.getSubnetMask().toString());

			getGatewayIPAddressTextField().setText(mPlane.getMPlaneGatewayIP().toString());
			getBscIpAddressTextField().setText(mPlane.getRemoteIP().toString());
			getCuPlanegatewayIPAddressTxtFld().setText(mPlane.getCuPlaneGatewayIP().toString());
			
			// update the up-plane data supver visions
			if (mPlane.getUPlaneDataSuperVisionState() == State.DISABLED) {
				getMyPlatyDataTimerCheckBox().setSelected(false);
				getMyPlatyDataPeriodTxtFld().setEnabled(false);
				getMyPlatyDataPeriodTxtFld().setHorizontalAlignment(SwingConstants.RIGHT);
				getMyPlatyDataPeriodTxtFld().setText(EMPTY_STRING);
			}
			else {
				getMyPlatyDataTimerCheckBox().setSelected(true);
				getMyPlatyDataPeriodTxtFld().setEnabled(true);
				getMyPlatyDataPeriodTxtFld().setHorizontalAlignment(SwingConstants.RIGHT);
				getMyPlatyDataPeriodTxtFld().setText(mPlane.getUPlaneDataTimerValue());
			}
			
			// update the up-plane voice supver visions
			if (mPlane.getUPlaneVoiceSuperVisionState()  == State.DISABLED) {
				getMyPlatyVoiceTimerCheckBox().setSelected(false);
				getMyPlatyVoicePeriodTxtFld().setEnabled(false);
				getMyPlatyVoicePeriodTxtFld().setHorizontalAlignment(SwingConstants.RIGHT);
				getMyPlatyVoicePeriodTxtFld().setText(EMPTY_STRING);
			}
			else {
				getMyPlatyVoiceTimerCheckBox().setSelected(true);
				getMyPlatyVoicePeriodTxtFld().setEnabled(true);
				getMyPlatyVoicePeriodTxtFld().setHorizontalAlignment(SwingConstants.RIGHT);
				getMyPlatyVoicePeriodTxtFld().setText(mPlane.getUPlaneVoiceTimerValue());
			}
		}
	}
	
	/*
	 * This method updates the view with the new sets of data from the model
	 */
	private void updateDataValidityView(ValidationResults results) {
		// perform the view update using the action handler
		actionHandler.takeValidationAction(results);
	}

	/**
	 * Public entry for callers outside the observer path; shows the results the same way update
	 * does for a ValidationResults argument.
	 */
	public void updateContextChangeInDataValidityView(ValidationResults results) {
		// update the error icon and error mesage label for the respective text field.
		actionHandler.takeValidationAction(results);
	}	
	
	/*
	 * This method initializes this
	 */
	private void initialize() {
		// BorderLayout lets the main panel fill CENTER and the action panel, added only in online
		// mode, sit in SOUTH.
		this.setPreferredSize(new Dimension(512, 450));
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(512, 580));
		this.add(getMainPanel(), BorderLayout.CENTER);

		// Runs after the components exist so the model's first values land in the freshly built
		// fields.
		updateDataView();
	}

	/**
	 * This method initializes mainPnl
	 * 
	 * @return EMPanel
	 */
	private EMPanel getMainPanel() {
		// Built once; a repeated initialize call adds the same cached panel again rather than a
		// second one.
		if (mainPnl == null) {
			mainPnl = EMPanel.getInstance();
			mainPnl.setLayout(new MigLayout("insets 0 0 0 0"));
			mainPnl.setPreferredSize(new java.awt.Dimension(1050, 330));
			mainPnl.setMinimumSize(new Dimension(1050, 330));
			
			// MigLayout cell coordinates are column then row, so the network settings sit in row 0
			// above the supervision settings in row 1.
			mainPnl.add(getNetworkPlaneSettingsPanel(), "Cell  0 0");
			mainPnl.add(getUserPlaneSupervisionSettingsPanel(), "Cell 0 1");
		}
		return mainPnl;
	}

	/**
	 * This method initializes networkPlaneSettingsPnl
	 * 
	 * @return EMPanel
	 */
	public EMPanel getNetworkPlaneSettingsPanel() {
		// Unlike the component getters, this creates a new panel on every call; the cached child
		// components are then added to it, and Swing moves a component that already has a parent
		// over to the new one.
		networkPlaneSettingsPnl = EMPanel.getInstance();
		// Null layout: each child is placed by its own bounds, on rows at y 36, 61, 86, 111 and
		// 137 with labels at x 11, text fields at x 240 and error icons at x 404.
		networkPlaneSettingsPnl.setLayout(null);
		networkPlaneSettingsPnl.setPreferredSize(new java.awt.Dimension(1050,
				170));
		networkPlaneSettingsPnl.setMinimumSize(new Dimension(1050, 170));
		
		networkPlaneSettingsPnl.add(getTitleLbl());
		
		networkPlaneSettingsPnl.add(getBtsIPAddressLbl());
		networkPlaneSettingsPnl.add(getBtsIpAddressTextField());
		networkPlaneSettingsPnl.add(getBtsIpAddressErrorIcon());
		
		networkPlaneSettingsPnl.add(getSubnetMaskLbl());
		networkPlaneSettingsPnl.add(getSubnetMaskTextField());
		networkPlaneSettingsPnl.add(getSubnetMaskErrorIcon());
		
		networkPlaneSettingsPnl.add(getBscIPAddressLbl());
		networkPlaneSettingsPnl.add(getBscIpAddressTextField());
		networkPlaneSettingsPnl.add(getBscIpAddressErrorIcon());
		
		networkPlaneSettingsPnl.add(getGatewayIPAddressLbl());
		networkPlaneSettingsPnl.add(getGatewayIPAddressTextField());
		networkPlaneSettingsPnl.add(getGatewayIPAddressErrorIcon());

		networkPlaneSettingsPnl.add(getCUPlaneGatewayIPLabel(), null);
		networkPlaneSettingsPnl.add(getCuPlanegatewayIPAddressTxtFld(), null);
		networkPlaneSettingsPnl.add(getCUPlaneGatewayIPAddressErrorIcon(), null);
		
		return networkPlaneSettingsPnl;
	}

	/**
	 * This method initializes userPlaneSupervisionPnl
	 * 
	 * @return EMPanel
	 */

	public EMPanel getUserPlaneSupervisionSettingsPanel() {
		// Also rebuilt on each call with a null layout; the timer rows sit at y 35 (data) and 60
		// (voice), and the shared error message and info labels sit below them at y 120 and 150.
		userPlaneSupervisionPnl = EMPanel.getInstance();
		userPlaneSupervisionPnl.setLayout(null);
		userPlaneSupervisionPnl.setPreferredSize(new java.awt.Dimension(1050,
				170));
		userPlaneSupervisionPnl.setMinimumSize(new Dimension(1050, 170));
		
		userPlaneSupervisionPnl.add(getErrorMessageLbl());
		userPlaneSupervisionPnl.add(getErrorIconLbl());
		userPlaneSupervisionPnl.add(getInfoLabel());
		
		userPlaneSupervisionPnl.add(getMyplatyUserPlaneTitleLbl(), null);
		userPlaneSupervisionPnl.add(getMyPlatyDataTimerCheckBox(), null);
		userPlaneSupervisionPnl.add(getMyPlatyVoiceTimerCheckBox(), null);
		userPlaneSupervisionPnl.add(getMyPlatyDataPeriodLbl(), null);
		userPlaneSupervisionPnl.add(getMyPlatyVoicePeriodLbl(), null);
		userPlaneSupervisionPnl.add(getMyPlatyDataPeriodTxtFld(), null);
		userPlaneSupervisionPnl.add(getMyPlatyVoicePeriodTxtFld(), null);
		userPlaneSupervisionPnl.add(getMyPlatyDPUnitLbl(), null);
		userPlaneSupervisionPnl.add(getMyPlatyVPUnitLbl(), null);
		userPlaneSupervisionPnl.add(getDataPeriodFieldErrorIcon(), null);
		userPlaneSupervisionPnl.add(getVoicePeriodErrorIcon(), null);
		return userPlaneSupervisionPnl;
	}

	/**
	 * Null unless initializeForTransmissionOnline has run.
	 */
	public EMPanel getActionPanel() {
		return actionPanel;
	}

	/*
	 * This method initializes titleLbl
	 * 
	 * @return EMLabel
	 */
	private EMLabel getTitleLbl() {
		if (null == titleLbl) {
			titleLbl = EMLabel.getInstance();
			// The network panel has a null layout, so these size hints are not used there; the
			// bounds below, 191 by 20 at (12, 8), decide the label's area.
			titleLbl.setMaximumSize(new Dimension(154, 16));
			titleLbl.setMinimumSize(new Dimension(154, 16));
			titleLbl.setPreferredSize(new Dimension(154, 16));
			titleLbl.setBounds(new Rectangle(12, 8, 191, 20));
			titleLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_HEADER));
			
			titleLbl.setName("MPLANE_HEADER");
			titleLbl.setFont(EpsilonTheme.getFontC());
			titleLbl.setForeground(EpsilonTheme.getSystemText());

		}
		return titleLbl;
	}

	/**
	 * This method initializes btsIPAddressLbl
	 * 
	 * @return EMLabel
	 */
	private EMLabel getBtsIPAddressLbl() {
		if (null == btsIPAddressLbl) {
			btsIPAddressLbl = EMLabel.getInstance();
			btsIPAddressLbl.setBounds(new Rectangle(11, 36, 125, 20));
			btsIPAddressLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_BTS_IP));
			btsIPAddressLbl.setFont(EpsilonTheme.getFontA());
			btsIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return btsIPAddressLbl;
	}

	/**
	 * This method initializes btsIPAddressTextField.
	 * 
	 * @return EMTextField
	 */
	public EMTextField getBtsIpAddressTextField() {
		if (btsIPAddressTxtFld == null) {
			btsIPAddressTxtFld = EMTextField.getInstance();
			btsIPAddressTxtFld.setSize(new java.awt.Dimension(159, 20));
			// x 240 plus width 159 ends at 399, leaving a 5 pixel gap before the error icon at x
			// 404.
			btsIPAddressTxtFld.setLocation(new java.awt.Point(240, 36));
			btsIPAddressTxtFld.setName("BTS IP address");
			// BTS IP, subnet mask and BSC IP are marked mandatory; the two gateway fields are not.
			btsIPAddressTxtFld.setMandatoryEntry(true);
			// Added once at creation; a listener set later through setBtsIPFieldListener is never
			// attached to this field.
			btsIPAddressTxtFld.addFocusListener(btsIPFieldListener);
			btsIPAddressTxtFld.addKeyListener(btsIPFieldListener);
		}
		return btsIPAddressTxtFld;
	}

	/**
	 * This method initializes btsIPAddressErrorIcon
	 * 
	 * @return EMLabel
	 */
	protected EMLabel getBtsIpAddressErrorIcon() {
		if (null == btsIPAddressErrorIcon) {
			btsIPAddressErrorIcon = EMLabel.getInstance();
			btsIPAddressErrorIcon.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			btsIPAddressErrorIcon.setSize(new java.awt.Dimension(20, 20));
			btsIPAddressErrorIcon.setLocation(new java.awt.Point(404, 36));
			// Hidden until setErrorIconVisibility or the validator action handler makes it
			// visible.
			btsIPAddressErrorIcon.setVisible(false);
		}
		return btsIPAddressErrorIcon;
	}

	/**
	 * This method initializes subnetMaskLbl
	 * 
	 * @return EMLabel
	 */
	private EMLabel getSubnetMaskLbl() {
		if (null == subnetMaskLbl) {
			subnetMaskLbl = EMLabel.getInstance();
			subnetMaskLbl.setBounds(new Rectangle(11, 61, 124, 20));
			subnetMaskLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_SUBNET_MASK));
			subnetMaskLbl.setFont(EpsilonTheme.getFontA());
			subnetMaskLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return subnetMaskLbl;
	}

	/**
	 * This method initializes subnetMaskTextField.
	 * 
	 * @return EMTextField
	 */
	protected EMTextField getSubnetMaskTextField() {
		if (subnetMaskTxtFld == null) {
			subnetMaskTxtFld = EMTextField.getInstance();
			subnetMaskTxtFld.setSize(new java.awt.Dimension(159, 20));
			subnetMaskTxtFld.setLocation(new java.awt.Point(240, 61));
			subnetMaskTxtFld.setName("Subnetmask IP");
			subnetMaskTxtFld.setMandatoryEntry(true);
			subnetMaskTxtFld.addFocusListener(subnetMaskFieldListener);
			subnetMaskTxtFld.addKeyListener(subnetMaskFieldListener);
		}
		return subnetMaskTxtFld;
	}

	/**
	 * This method initializes subnetMaskErrorIcon
	 * 
	 * @return EMLabel
	 */
	public EMLabel getSubnetMaskErrorIcon() {
		if (null == subnetMaskErrorIcon) {
			subnetMaskErrorIcon = EMLabel.getInstance();
			subnetMaskErrorIcon.setName("subnetMaskTextFieldErrorIconLbl");
			subnetMaskErrorIcon.setLocation(new java.awt.Point(404, 61));
			subnetMaskErrorIcon.setSize(new Dimension(20, 20));
			subnetMaskErrorIcon.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			subnetMaskErrorIcon.setVisible(false);
		}
		return subnetMaskErrorIcon;
	}

	/**
	 * This method initializes bscIPAddressLbl
	 * 
	 * @return EMLabel
	 */
	private EMLabel getBscIPAddressLbl() {
		if (bscIPAddressLbl == null) {
			bscIPAddressLbl = EMLabel.getInstance();
			bscIPAddressLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_BSC_IP));
			bscIPAddressLbl.setBounds(new Rectangle(11, 86, 224, 20));
			bscIPAddressLbl.setFont(EpsilonTheme.getFontA());
			bscIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return bscIPAddressLbl;
	}

	/**
	 * This method initializes bscIpAddressTextField.
	 * 
	 * @return EMTextField
	 */
	protected EMTextField getBscIpAddressTextField() {
		if (bscIPAddressTxtFld == null) {
			bscIPAddressTxtFld = EMTextField.getInstance();
			bscIPAddressTxtFld.setSize(new java.awt.Dimension(159, 20));
			bscIPAddressTxtFld.setLocation(new java.awt.Point(240, 86));
			bscIPAddressTxtFld.setName("BSC IP address");
			bscIPAddressTxtFld.setMandatoryEntry(true);
			// The BSC field reports through the remote IP listener, matching id 2, which sets the
			// MPlane remote IP.
			bscIPAddressTxtFld.addFocusListener(remoteIPFieldListener);
			bscIPAddressTxtFld.addKeyListener(remoteIPFieldListener);
		}
		return bscIPAddressTxtFld;
	}

	/**
	 * This method initializes bscIpAddressErrorIcon
	 * 
	 * @return EMLabel
	 */
	protected EMLabel getBscIpAddressErrorIcon() {
		if (null == bscIPAddressErrorIcon) {
			bscIPAddressErrorIcon = EMLabel.getInstance();
			bscIPAddressErrorIcon.setBounds(new Rectangle(404, 86, 20, 20));
			bscIPAddressErrorIcon.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			bscIPAddressErrorIcon.setVisible(false);

		}
		return bscIPAddressErrorIcon;
	}

	/**
	 * This method initializes gatewayIPAddressLbl
	 * 
	 * @return EMLabel
	 */
	private EMLabel getGatewayIPAddressLbl() {
		if (null == gatewayIPAddressLbl) {
			gatewayIPAddressLbl = EMLabel.getInstance();
			gatewayIPAddressLbl
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_GATEWAY_IP));
			gatewayIPAddressLbl.setFont(EpsilonTheme.getFontA());
			gatewayIPAddressLbl.setPreferredSize(new Dimension(230, 16));
			gatewayIPAddressLbl.setLocation(new java.awt.Point(11, 111));
			gatewayIPAddressLbl.setSize(new java.awt.Dimension(224, 20));
			gatewayIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return gatewayIPAddressLbl;
	}

	/**
	 * This method initializes gatewayIPAddressTextField.
	 * 
	 * @return EMTextField
	 */
	protected EMTextField getGatewayIPAddressTextField() {
		if (gatewayIPAddressTxtFld == null) {
			gatewayIPAddressTxtFld = EMTextField.getInstance();
			gatewayIPAddressTxtFld.setSize(new java.awt.Dimension(159, 20));
			gatewayIPAddressTxtFld.setLocation(new java.awt.Point(240, 111));
			gatewayIPAddressTxtFld.setName("Gateway IP");
			gatewayIPAddressTxtFld.addFocusListener(gatewayIPFieldListener);
			gatewayIPAddressTxtFld.addKeyListener(gatewayIPFieldListener);
		}
		return gatewayIPAddressTxtFld;
	}

	/**
	 * This method initializes gatewayIPAddressErrorIcon
	 * 
	 * @return EMLabel
	 */
	protected EMLabel getGatewayIPAddressErrorIcon() {
		if (null == gatewayIPAddressErrorIcon) {
			gatewayIPAddressErrorIcon = EMLabel.getInstance();
			gatewayIPAddressErrorIcon.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			gatewayIPAddressErrorIcon.setSize(new java.awt.Dimension(20, 20));
			gatewayIPAddressErrorIcon.setLocation(new java.awt.Point(404, 111));
			gatewayIPAddressErrorIcon.setVisible(false);
		}
		return gatewayIPAddressErrorIcon;
	}

	/**
	 * This method initializes errorMessageLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getErrorMessageLbl() {
		// Shared message line for validation errors; it starts empty but visible, so setting its
		// text is enough to show a message.
		if (errorMessageLbl == null) {
			errorMessageLbl = EMLabel.getInstance();
			errorMessageLbl.setLocation(new Point(30, 120));
			errorMessageLbl.setFont(EpsilonTheme.getFontA());
			errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
			errorMessageLbl.setSize(new Dimension(435, 25));
			errorMessageLbl.setText("");
			errorMessageLbl.setVisible(true);
		}
		return errorMessageLbl;
	}

	/**
	 * This method initializes errorIconLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getErrorIconLbl() {
		if (null == errorIconLbl) {
			errorIconLbl = EMLabel.getInstance();
			errorIconLbl.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			errorIconLbl.setSize(new java.awt.Dimension(20, 20));
			// At x 10 with width 20 the icon ends at x 30, where errorMessageLbl begins, so the
			// two read as one icon-plus-text line.
			errorIconLbl.setLocation(new java.awt.Point(10, 120));
			errorIconLbl.setVisible(false);
		}
		return errorIconLbl;
	}

	@Override
	public void update(Observable observable, Object arg) {
		// Model notifications carry either the new MPlane or ValidationResults; any other argument
		// only leads to the repaint.
		if (arg instanceof MPlane) {
			updateDataView();
		} else if (arg instanceof ValidationResults) {
			updateDataValidityView((ValidationResults) arg);
		}
		// Repaints in every case, including arguments of neither type.
		repaint();
	}

	protected EMLabel getCUPlaneGatewayIPAddressErrorIcon() {
		if (null == cuPlanegatewayIPAddressErrorIcon) {
			cuPlanegatewayIPAddressErrorIcon = EMLabel.getInstance();
			cuPlanegatewayIPAddressErrorIcon.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			cuPlanegatewayIPAddressErrorIcon.setSize(new java.awt.Dimension(20, 20));
			// The CU plane row sits at y 137, 26 pixels below the gateway row at 111, while
			// earlier rows step by 25.
			cuPlanegatewayIPAddressErrorIcon.setLocation(new java.awt.Point(404, 137));
			cuPlanegatewayIPAddressErrorIcon.setVisible(false);
		}
		return cuPlanegatewayIPAddressErrorIcon;
	}

	/**
	 * Disabled by initializeForTransmissionOnline when nrEnabled and disablePlaneOrVlan() are both
	 * true; its listener is attached only on first creation.
	 */
	protected EMTextField getCuPlanegatewayIPAddressTxtFld() {
		if (cuPlanegatewayIPAddressTxtFld == null) {
			cuPlanegatewayIPAddressTxtFld = EMTextField.getInstance();
			cuPlanegatewayIPAddressTxtFld.setName("CU Plane Gateway IP");
			cuPlanegatewayIPAddressTxtFld.setSize(new Dimension(159, 20));
			cuPlanegatewayIPAddressTxtFld.setLocation(new Point(240, 137));
			cuPlanegatewayIPAddressTxtFld.addFocusListener(cuPlaneGatewayIPListener);
			cuPlanegatewayIPAddressTxtFld.addKeyListener(cuPlaneGatewayIPListener);
		}
		return cuPlanegatewayIPAddressTxtFld;
	}

	private EMLabel getCUPlaneGatewayIPLabel() {
		if (cuPlanegatewayIPAddressLbl == null) {
			cuPlanegatewayIPAddressLbl = EMLabel.getInstance();
			cuPlanegatewayIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
			cuPlanegatewayIPAddressLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CUPLANE_GATEWAY_IP));
			cuPlanegatewayIPAddressLbl.setLocation(new Point(11, 137));
			cuPlanegatewayIPAddressLbl.setSize(new Dimension(220, 20));
			cuPlanegatewayIPAddressLbl.setPreferredSize(new Dimension(231, 16));
			cuPlanegatewayIPAddressLbl.setFont(EpsilonTheme.getFontA());
			
		}
		return cuPlanegatewayIPAddressLbl;
	}

	private EMLabel getMyplatyUserPlaneTitleLbl() {
		if (uPlaneSuperVisionTitleLbl == null) {
			uPlaneSuperVisionTitleLbl = EMLabel.getInstance();
			uPlaneSuperVisionTitleLbl.setFont(EpsilonTheme.getFontC());
			uPlaneSuperVisionTitleLbl.setForeground(EpsilonTheme.getSystemText());
			uPlaneSuperVisionTitleLbl.setMaximumSize(new Dimension(154, 16));
			uPlaneSuperVisionTitleLbl.setMinimumSize(new Dimension(154, 16));
			uPlaneSuperVisionTitleLbl.setPreferredSize(new Dimension(154, 16));
			uPlaneSuperVisionTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.UPLANE_SUPERVISION_HEADER));
			uPlaneSuperVisionTitleLbl.setLocation(new Point(11, 6));
			uPlaneSuperVisionTitleLbl.setSize(new Dimension(138,20));
		}
		return uPlaneSuperVisionTitleLbl;
	}

	private EMLabel getMyPlatyDataPeriodLbl() {
		if (myPlatyDataPeriodLabel == null) {
			myPlatyDataPeriodLabel = EMLabel.getInstance();
			myPlatyDataPeriodLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.UPLANE_SUPERVISION_PERIOD_STR));
			myPlatyDataPeriodLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyDataPeriodLabel.setLocation(new Point(160, 35));
			myPlatyDataPeriodLabel.setSize(new Dimension(40, 20));
			myPlatyDataPeriodLabel.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyDataPeriodLabel;
	}
	
	private EMLabel getMyPlatyVoicePeriodLbl() {
		if (myPlatyVoicePeriodLabel == null) {
			myPlatyVoicePeriodLabel = EMLabel.getInstance();
			myPlatyVoicePeriodLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyVoicePeriodLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.UPLANE_SUPERVISION_PERIOD_STR));
			myPlatyVoicePeriodLabel.setLocation(new Point(160, 60));
			myPlatyVoicePeriodLabel.setSize(new Dimension(40, 20));
			myPlatyVoicePeriodLabel.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyVoicePeriodLabel;
	}

	/**
	 * The action listener is attached at creation, so setDataTimerCheckBoxListener must run before
	 * initialization for clicks to reach the controller.
	 */
	private EMCheckBox getMyPlatyDataTimerCheckBox() {
		if (myPlatyDataTimerCheckBox == null) {
			myPlatyDataTimerCheckBox = EMCheckBox.getInstance();
			myPlatyDataTimerCheckBox.setLocation(new Point(11, 35));
			myPlatyDataTimerCheckBox.setPreferredSize(new Dimension(20, 20));
			myPlatyDataTimerCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.UPLANE_SUPERVISION_DATA_STR));
			myPlatyDataTimerCheckBox.setSize(new Dimension(124, 20));
			myPlatyDataTimerCheckBox.setForeground(EpsilonTheme.getBlack());
			myPlatyDataTimerCheckBox.setFont(EpsilonTheme.getFontA());
			myPlatyDataTimerCheckBox.addActionListener(dataTimerChkBoxListener);

		}
		return myPlatyDataTimerCheckBox;
	}

	private EMCheckBox getMyPlatyVoiceTimerCheckBox() {
		if (myPlatyVoiceTimerCheckBox == null) {
			myPlatyVoiceTimerCheckBox = EMCheckBox.getInstance();
			myPlatyVoiceTimerCheckBox.setPreferredSize(new Dimension(20, 20));
			myPlatyVoiceTimerCheckBox.setLocation(new Point(11, 60));
			myPlatyVoiceTimerCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.UPLANE_SUPERVISION_VOICE_STR));
			myPlatyVoiceTimerCheckBox.setFont(EpsilonTheme.getFontA());
			myPlatyVoiceTimerCheckBox.setForeground(EpsilonTheme.getBlack());
			myPlatyVoiceTimerCheckBox.setSize(new Dimension(124, 20));
			myPlatyVoiceTimerCheckBox.addActionListener(voiceChkBoxListener);
		}
		return myPlatyVoiceTimerCheckBox;
	}
	
	/**
	 * Starts disabled; updateDataView and getUpdatedData enable it only while the data checkbox is
	 * selected. No key listener is added, unlike the IP fields, so its controller listener sees
	 * focus changes only.
	 */
	protected EMTextField getMyPlatyDataPeriodTxtFld() {
		if (myPlatyDataPeriodTxtFld == null) {
			myPlatyDataPeriodTxtFld = EMTextField.getInstance();
			myPlatyDataPeriodTxtFld.setLocation(new Point(215, 35));
			myPlatyDataPeriodTxtFld.setSize(new Dimension(69, 20));
			myPlatyDataPeriodTxtFld.setFont(EpsilonTheme.getFontA());
			myPlatyDataPeriodTxtFld.setMandatoryEntry(true);
			myPlatyDataPeriodTxtFld.addFocusListener(dataTimerFieldListener);
			myPlatyDataPeriodTxtFld.setEnabled(false);
		}
		return myPlatyDataPeriodTxtFld;
	}

	/**
	 * Mirrors the data period field for voice: disabled until the voice checkbox is selected,
	 * focus listener only.
	 */
	protected EMTextField getMyPlatyVoicePeriodTxtFld() {
		if (myPlatyVoicePeriodTxtFld == null) {
			myPlatyVoicePeriodTxtFld = EMTextField.getInstance();
			myPlatyVoicePeriodTxtFld.setMandatoryEntry(true);
			myPlatyVoicePeriodTxtFld.setSize(new Dimension(69, 20));
			myPlatyVoicePeriodTxtFld.setLocation(new Point(215, 60));
			myPlatyVoicePeriodTxtFld.setFont(EpsilonTheme.getFontA());
			myPlatyVoicePeriodTxtFld.setMandatoryEntry(true);
			myPlatyVoicePeriodTxtFld.addFocusListener(voiceTimerFieldListener);
			myPlatyVoicePeriodTxtFld.setEnabled(false);
		}
		return myPlatyVoicePeriodTxtFld;
	}
	
	private EMLabel getMyPlatyDPUnitLbl() {
		if (myPlatyDPUnitLbl == null) {
			myPlatyDPUnitLbl = EMLabel.getInstance();
			myPlatyDPUnitLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyDPUnitLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TIME_MS));
			// Placed at x 290, after the period field that ends at 284 (215 + 69); the data error
			// icon follows at x 310, just past this label's 19 pixel width ending at 309.
			myPlatyDPUnitLbl.setLocation(new Point(290, 35));
			myPlatyDPUnitLbl.setSize(new Dimension(19, 20));
			myPlatyDPUnitLbl.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyDPUnitLbl;
	}

	private EMLabel getMyPlatyVPUnitLbl() {
		if (myPlatyVPUnitLbl == null) {
			myPlatyVPUnitLbl = EMLabel.getInstance();
			myPlatyVPUnitLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyVPUnitLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TIME_MS));
			myPlatyVPUnitLbl.setLocation(new Point(290, 60));
			myPlatyVPUnitLbl.setSize(new Dimension(19, 20));
			myPlatyVPUnitLbl.setFont(EpsilonTheme.getFontA());		
		}
		return myPlatyVPUnitLbl;
	}

	// Get the error icon for the data Period text field
	protected EMLabel getDataPeriodFieldErrorIcon() {
		// Shared by ids 5 and 6 in getErrorIcon, so validation of both the checkbox and the period
		// field controls this one icon.
		if (dataPeriodErrorIcon == null) {
			dataPeriodErrorIcon = EMLabel.getInstance();
			dataPeriodErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			dataPeriodErrorIcon.setSize(new Dimension(20, 20));
			dataPeriodErrorIcon.setLocation(new Point(310, 35));
			dataPeriodErrorIcon.setVisible(false);
		}
		return dataPeriodErrorIcon;
	}

	// Get the error icon for the voice Period text field
	protected EMLabel getVoicePeriodErrorIcon() {
		// Shared by ids 7 and 8, covering the voice checkbox and the voice period field.
		if (voicePeriodErrorIcon == null) {
			voicePeriodErrorIcon = EMLabel.getInstance();
			voicePeriodErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			voicePeriodErrorIcon.setSize(new Dimension(20, 20));
			voicePeriodErrorIcon.setLocation(new Point(310, 60));
			voicePeriodErrorIcon.setVisible(false);
		}
		return voicePeriodErrorIcon;
	}
	
	/**
	 * Second message line at y 150 below the error text, drawn in the system text color rather
	 * than the error color.
	 */
	public EMLabel getInfoLabel() {
		if (infoLabel == null) {
			infoLabel = EMLabel.getInstance();
			infoLabel.setFont(EpsilonTheme.getFontA());
			infoLabel.setLocation(new Point(10, 150));
			infoLabel.setText("");
			infoLabel.setSize(new Dimension(435, 25));
			infoLabel.setForeground(EpsilonTheme.getSystemText());
			infoLabel.setEnabled(true);
		}
		return infoLabel;
	}

	/**
	 * Stored for getMyPlatyDataTimerCheckBox, which attaches it only when it first builds the
	 * checkbox.
	 */
	public void setDataTimerCheckBoxListener(MPlaneController.DataTimerActionListener dataTimerActionListener) {
		dataTimerChkBoxListener = dataTimerActionListener;
	}

	/**
	 * Stored for getMyPlatyDataPeriodTxtFld, which adds it as a focus listener when it first
	 * builds the field.
	 */
	public void setDataTimerFieldListener(MPlaneController.DataTimerFieldActionListener dataTimerFieldActionListener) {
		dataTimerFieldListener = dataTimerFieldActionListener;
	}

	/**
	 * Stored for getMyPlatyVoiceTimerCheckBox and attached only on that checkbox's first creation.
	 */
	public void setVoiceTimerCheckBoxListener(MPlaneController.VoiceTimerActionListener voiceTimerActionListener) {
		voiceChkBoxListener = voiceTimerActionListener;
	}

	/**
	 * Stored for getMyPlatyVoicePeriodTxtFld, which adds it as a focus listener on first creation
	 * only.
	 */
	public void setVoiceTimerFieldListener(MPlaneController.VoiceTimerFieldActionListener voiceTimerFieldActionListener) {
		voiceTimerFieldListener = voiceTimerFieldActionListener;
	}

}
