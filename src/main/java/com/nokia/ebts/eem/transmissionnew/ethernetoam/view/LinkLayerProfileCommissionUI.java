/*
 * Builds the profile commissioning panel: a profile list with New and Delete buttons under it, the
 * profile editor to its right, and an error label below. The controller is attached in two ways.
 * register(controller) hooks it to list selection and every editable field, and
 * register(ActionListener) hooks the buttons, whose action commands are
 * LinkLayerProfileCommissionEnum names. When the profile list changes, the model is rebuilt and
 * the first entry selected. updateLinkLayerProfileData switches the editor to a profile, first
 * committing edits into the profile shown before.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerProfileCommissioningController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.jalsalor.widgets.list.StatusListCellRenderer;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

import net.miginfocom.swing.MigLayout;

public class LinkLayerProfileCommissionUI extends LinkLayerDialogPanel{

	private static final long serialVersionUID = 6787255870563762842L;
	/**
	 * Lists the profiles; its model is replaced by a new PortListModel on every profile list
	 * change.
	 */
	private EMList interfaceList;
	private LinkLayerProfileComponent profilePanel;
	private EMButton btnNew;
	private EMButton btnDeleteProfile;

	private EMLabel errorLabel;
	/**
	 * Profile now shown in the editor, or null if none; when it is not null,
	 * updateLinkLayerProfileData commits the editor into it before switching.
	 */
	private LinkLayerProfileData currentProfile;

	public LinkLayerProfileCommissionUI() {
		initComponents();
	}

	/**
	 * Hooks the controller to list selection, to the name field's key and focus events, to every
	 * spinner's changes and to the checkbox and mode combo's item events, so every edit reaches
	 * it. Swing does not remove duplicates, so calling this twice adds the controller twice.
	 */
	public void register(LinkLayerProfileCommissioningController controller) {
		getInterfaceList().addListSelectionListener(controller);
		getProfilePanel().getProfileNameTextfield().addKeyListener(controller);
		getProfilePanel().getProfileNameTextfield().addFocusListener(controller);
		getProfilePanel().getSpinnerClearanceDelay().addChangeListener(controller);
		getProfilePanel().getSpinnerFrameEvInterval().addChangeListener(controller);
		getProfilePanel().getSpinnerFrameEvThreshold().addChangeListener(controller);
		getProfilePanel().getSpinnerFramePeriodInterval().addChangeListener(controller);
		getProfilePanel().getSpinnerFramePeriodThreshold().addChangeListener(controller);
		getProfilePanel().getSpinnerFrameSecondsInterval().addChangeListener(controller);
		getProfilePanel().getSpinnerFrameSecondsThreshold().addChangeListener(controller);
		getProfilePanel().getSpinnerLocalLostLinkTimer().addChangeListener(controller);
		getProfilePanel().getSpinnerMaxPetetitionNumber().addChangeListener(controller);
		getProfilePanel().getSpinnerPDUCounter().addChangeListener(controller);
		getProfilePanel().getSpinnerRemoteLoopbackFrameRate().addChangeListener(controller);
		getProfilePanel().getSpinnerRemoteLoopbackTimer().addChangeListener(controller);
		getProfilePanel().getCheckBoxEventSupport().addItemListener(controller);
		getProfilePanel().getModeComboBox().addItemListener(controller);
	}

	private void initComponents() {
		// Two columns: a fixed 130 px list column and a growing editor column. The rows are the
		// 120 px list, New, Delete, a growing filler and the error label.
		setLayout(new MigLayout("", "[130px:130px:130px,grow,fill]12[grow]", "[120px:120px:120px,grow]12[]12[][grow,fill]12[]"));
		add(EMScrollPane.getInstance(getInterfaceList()), "cell 0 0,grow");
		// The editor spans rows 0 to 3 of column 1, beside the list and both buttons.
		add(getProfilePanel(), "cell 1 0 1 4,grow");
		add(getBtnNew(), "cell 0 1");
		add(getBtnDeleteProfile(), "cell 0 2");
		add(getErrorLabel(), "cell 1 4");
	}

	@Override
	protected String getDialogTitle() {
		return TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_LINK_OAM_PROFILES);
	}

	@Override
	protected EMButton createCloseButton() {
		EMButton button = super.createCloseButton();
		// Name and action command are the constant's name, so fromActionCommand maps the click
		// back to CLOSE_PROFILE.
		button.setName(LinkLayerProfileCommissionEnum.CLOSE_PROFILE.toString());
		button.setActionCommand(button.getName());
		return button;
	}

	@Override
	protected EMHelpButton createHelpButton() {
		EMHelpButton button = super.createHelpButton();
		button.setName(LinkLayerProfileCommissionEnum.HELP_PROFILE.toString());
		button.setActionCommand(button.getName());
		return button;
	}

	@Override
	public void register(ActionListener listener) {
		// Adds New and Delete to whatever the base panel registers, so all four buttons reach the
		// same listener.
		super.register(listener);
		getBtnNew().addActionListener(listener);
		getBtnDeleteProfile().addActionListener(listener);
	}

	@Override
	public void notifyProfileListChanged(List<LinkLayerProfileData> profileList) {
		// Cleared first so the next updateLinkLayerProfileData does not commit editor contents
		// into a profile from the old list.
		currentProfile = null;
		ListModel listModel = new LinkLayerProfileUI.PortListModel(profileList);
		getInterfaceList().setModel(listModel);

		// Selecting index 0 fires a list selection event to the registered controller; an empty
		// list leaves nothing selected.
		if (listModel.getSize() > 0) {
			getInterfaceList().setSelectedIndex(0);
		}

		// New stays enabled only while profiles number fewer than EOMPortType values plus one. For
		// example, with 3 port types, 3 profiles keep it enabled and a fourth disables it.
		getBtnNew().setEnabled(profileList.size() < (EOMPortType.values().length + 1));
	}

	public LinkLayerProfileData getCurrentProfile() {
		return currentProfile;
	}

	/**
	 * Commits the editor into the profile currently shown, if any, before switching. Passing null
	 * disables both the editor and Delete, so Delete is only possible while a profile is selected.
	 */
	public void updateLinkLayerProfileData(LinkLayerProfileData selectedData) {
		if (null != currentProfile) {
			getProfilePanel().commitEdit();
		}
		currentProfile = selectedData;
		boolean enable = null != selectedData;
		getProfilePanel().setEnabled(enable);
		getProfilePanel().updateProfile(selectedData);
		getBtnDeleteProfile().setEnabled(enable);
	}

	public EMList getInterfaceList() {
		if (null == interfaceList) {
			interfaceList = EMList.getInstance();
			interfaceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			interfaceList.setCellRenderer(new StatusListCellRenderer());
		}
		return interfaceList;
	}

	public LinkLayerProfileComponent getProfilePanel() {
		if (null == profilePanel) {
			profilePanel = new LinkLayerProfileComponent();
			// Starts disabled until a profile is selected.
			profilePanel.setEnabled(false);
		}
		return profilePanel;
	}

	private EMButton getBtnNew() {
		if (null == btnNew) {
			btnNew = EMButton.getInstance();
			btnNew.setMnemonic('w');
			btnNew.setText(TransmissionUtilities.getMessage(ResourceBundleType.OAM_NEW_PROFILE));
			btnNew.setName(LinkLayerProfileCommissionEnum.NEW_PROFILE.toString());
			btnNew.setActionCommand(btnNew.getName());
		}
		return btnNew;
	}

	private EMButton getBtnDeleteProfile() {
		if (null == btnDeleteProfile) {
			btnDeleteProfile = EMButton.getInstance();
			btnDeleteProfile.setMnemonic('d');
			btnDeleteProfile.setText(TransmissionUtilities.getMessage(ResourceBundleType.OAM_DELETE_PROFILE));
			// Disabled until updateLinkLayerProfileData receives a profile.
			btnDeleteProfile.setEnabled(false);
			// Uses name() where the other buttons use toString(); since the enum does not override
			// toString, both give the constant name.
			btnDeleteProfile.setName(LinkLayerProfileCommissionEnum.DELETE_PROFILE.name());
			btnDeleteProfile.setActionCommand(btnDeleteProfile.getName());
		}
		return btnDeleteProfile;
	}

	/**
	 * Shows the message in the panel's label and the marker beside the profile name field
	 * together; hideError clears both.
	 */
	public void showError(String text) {
		getErrorLabel().setText(text);
		getErrorLabel().setVisible(true);
		getProfilePanel().getErrorLabelForProfileName().setVisible(true);
	}

	public void hideError() {
		getErrorLabel().setText("");
		getErrorLabel().setVisible(false);
		getProfilePanel().getErrorLabelForProfileName().setVisible(false);
	}

	public void markComponentValid(Component component) {
		// White background marks a field as valid; markComponentInvalid switches it to the theme's
		// error colour.
		component.setBackground(EpsilonTheme.getWhite());
	}

	public void markComponentInvalid(Component component) {
		component.setBackground(EpsilonTheme.getErrorField());
	}

	private EMLabel getErrorLabel() {
		if (null == errorLabel) {
			errorLabel = EMLabel.getInstance(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorLabel.setForeground(EpsilonTheme.getErrorField());
			errorLabel.setVisible(false);
		}
		return errorLabel;
	}
}
