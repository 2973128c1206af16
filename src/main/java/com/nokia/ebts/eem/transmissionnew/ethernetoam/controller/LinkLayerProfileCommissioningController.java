/*
 * Edits profiles in the profile commissioning dialog. Selection, name typing, spinner, checkbox
 * and combo box events are written straight into the profile object the view reports as current.
 * The controller also creates and deletes profiles in the model's list. Name checks show an error
 * and mark the name field whenever a name fails the format check or is used by another profile.
 * New profiles take the lowest free id from 1 to MAX_PROFILE_ID. Deleting a profile moves its
 * ports to the last valid profile left, or clears all port assignments if none is valid.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerDialogPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerEventInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerProfileCommissionEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerProfileCommissionUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerProfileComponent;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerProfileUI;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller for linklayer profile commissioning
 *
 *
 */
public class LinkLayerProfileCommissioningController extends LinkLayerBaseDialogController
		implements ListSelectionListener, KeyListener, ChangeListener, ItemListener, FocusListener {

	/**
	 * Upper bound of the id search in newProfile; ids are tried from 1 up to this value.
	 */
	private static final int MAX_PROFILE_ID = 10;

	public LinkLayerProfileCommissioningController(final LinkLayerModel model,
			final LinkLayerUIController parentController) {
		super(model, parentController);
	}

	@Override
	public void showHelp() {
		EMLogger.logMethodEntry();
		try {
			// The view marks itself as the active dialog before the help topic is invoked.
			getView().setActiveDialogForHelp();
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EOM_PROFILE_DIALOG_COM);
		} catch (EMException e) {
			EMLogger.logError(e.getLocalizedMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected LinkLayerDialogPanel createView() {
		LinkLayerProfileCommissionUI view = new LinkLayerProfileCommissionUI();
		// Registering with the view routes its component events to the listener methods below.
		view.register(this);
		return view;
	}

	@Override
	protected LinkLayerEventInterface<? extends LinkLayerBaseDialogController> createEnumInterface(final String cmd) {
		return LinkLayerProfileCommissionEnum.fromActionCommand(cmd);
	}

	@Override
	protected LinkLayerProfileCommissionUI getView() {
		return (LinkLayerProfileCommissionUI) super.getView();
	}

	@Override
	protected void notifyViewCreated() {
		// Replays the existing lists through the model so the newly built view is filled; null or
		// empty lists are skipped.
		if (getModel().getData().getLinkProfileToPortList() != null
				&& !getModel().getData().getLinkProfileToPortList().isEmpty()) {
			getModel().notifyProfileToPortListChanged();
		}
		if (getModel().getData().getProfileList() != null && !getModel().getData().getProfileList().isEmpty()) {
			getModel().notifyProfileListChanged();
		}
	}

	@Override
	public boolean canClose() {
		return true;
	}

	@Override
	public void notifyClosed() {
		// Edits are made in place on the model's profile objects, so closing fires one general
		// model-change event for listeners to pick them up.
		getModel().notifyModelChanged();
	}

	@Override
	public void valueChanged(final ListSelectionEvent ev) {
		// Intermediate events are skipped while the selection is still adjusting; the work runs
		// once the selection settles.
		if (ev.getValueIsAdjusting()) {
			return;
		}

		// Any error left from the previously selected profile is cleared before the new one is
		// shown and checked.
		getView().markComponentValid(getView().getProfilePanel().getProfileNameTextfield());
		getView().hideError();

		EMList list = (EMList) ev.getSource();
		LinkLayerProfileData selectedValue = (LinkLayerProfileData) list.getSelectedValue();
		getView().updateLinkLayerProfileData(selectedValue);

		// The selected value is null when the selection is cleared, and only a real selection has
		// its name checked.
		if (null != selectedValue && !isProfileNameValid(selectedValue)) {
			final String message = TransmissionUtilities.getMessage(ResourceBundleType.OAM_INVALID_PROFILE_NAME);
			getView().showError(message);
			getView().markComponentInvalid(getView().getProfilePanel().getProfileNameTextfield());
		}

	}

	@Override
	public void focusGained(final FocusEvent ev) {
	}

	@Override
	public void focusLost(final FocusEvent ev) {
		// Repainting the list when the name field loses focus makes the list show the edited name.
		if (ev.getSource() instanceof EMTextField) {
			EMTextField textField = (EMTextField) ev.getSource();
			LinkLayerProfileComponent profilePanel = getView().getProfilePanel();
			if (textField.equals(profilePanel.getProfileNameTextfield())) {
				getView().getInterfaceList().repaint();
			}
		}
	}

	@Override
	public void keyPressed(final KeyEvent ev) {
	}

	@Override
	public void keyReleased(final KeyEvent ev) {
		LinkLayerProfileData currentProfile = getView().getCurrentProfile();
		if (currentProfile == null) {
			return;
		}
		EMTextField profileNameTextfield = getView().getProfilePanel().getProfileNameTextfield();
		// The change is detected before the text is copied into the profile. The text is stored
		// even when it is invalid, so the model can hold a bad name while the error is shown.
		final boolean isChanged = !profileNameTextfield.getText().equals(currentProfile.getName());
		currentProfile.setName(profileNameTextfield.getText());
		final boolean valid = isProfileNameValid(currentProfile);
		if (valid) {
			getView().hideError();
			getView().markComponentValid(profileNameTextfield);
		} else {
			final String message = TransmissionUtilities.getMessage(ResourceBundleType.OAM_INVALID_PROFILE_NAME);
			getView().showError(message);
			getView().markComponentInvalid(profileNameTextfield);
		}
		// Only an actual name change refreshes the list entry at the selected index, so keys that
		// leave the text unchanged cause no refresh.
		if (isChanged) {
			EMList interfaceList = getView().getInterfaceList();
			LinkLayerProfileUI.PortListModel model = (LinkLayerProfileUI.PortListModel) interfaceList.getModel();
			model.refreshContent(interfaceList.getSelectedIndex());
			interfaceList.repaint();
		}
	}

	@Override
	public void keyTyped(final KeyEvent ev) {
	}

	@Override
	public void stateChanged(final ChangeEvent ev) {
		LinkLayerProfileData currentProfile = getView().getCurrentProfile();
		if (currentProfile == null) {
			return;
		}
		EMSpinner spinner = (EMSpinner) ev.getSource();
		LinkLayerProfileComponent profilePanel = getView().getProfilePanel();
		// The value goes through its text into BigDecimal, so any number type the spinner holds
		// converts. intValue or longValue then drops any fraction, so 2.7 becomes 2.
		BigDecimal value = new BigDecimal(spinner.getValue().toString());
		// The source is matched against each spinner on the panel; a spinner not listed here
		// changes nothing.
		if (spinner.equals(profilePanel.getSpinnerClearanceDelay())) {
			currentProfile.setCriticalAlarmClearanceDelay(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerFrameEvInterval())) {
			currentProfile.setErrorFrameEvInterval(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerFrameEvThreshold())) {
			currentProfile.setErrorFrameEvThreshold(value.longValue());
		} else if (spinner.equals(profilePanel.getSpinnerFramePeriodInterval())) {
			currentProfile.setErrorFramePeriodInterval(value.longValue());
		} else if (spinner.equals(profilePanel.getSpinnerFramePeriodThreshold())) {
			currentProfile.setErrorFramePeriodThreshhold(value.longValue());
		} else if (spinner.equals(profilePanel.getSpinnerFrameSecondsInterval())) {
			currentProfile.setErrorFrameSecondInterval(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerFrameSecondsThreshold())) {
			currentProfile.setErrorFrameSecondThreshhold(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerLocalLostLinkTimer())) {
			currentProfile.setLocalLostLinkTimer(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerMaxPetetitionNumber())) {
			currentProfile.setMaxRepetitionNumber(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerPDUCounter())) {
			currentProfile.setPduCounter(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerRemoteLoopbackFrameRate())) {
			currentProfile.setRemoteLBFrameRate(value.intValue());
		} else if (spinner.equals(profilePanel.getSpinnerRemoteLoopbackTimer())) {
			currentProfile.setRemoteLBTimer(value.intValue());
		}
	}

	@Override
	public void itemStateChanged(final ItemEvent event) {
		Object source = event.getSource();
		LinkLayerProfileComponent profilePanel = getView().getProfilePanel();
		LinkLayerProfileData currentProfile = getView().getCurrentProfile();
		final boolean selected = event.getStateChange() == ItemEvent.SELECTED;

		if (source.equals(profilePanel.getCheckBoxEventSupport())) {
			// The event-support group is enabled or disabled even when no profile is current; the
			// flag is stored only when one is.
			profilePanel.setEventSupportGroupEnabled(selected);
			if (currentProfile != null) {
				currentProfile.setEventSupport(selected);
			}
		} else if (source.equals(profilePanel.getModeComboBox()) && currentProfile != null) {
			// Items of the mode combo box are cast to Boolean; a null item is treated as false.
			currentProfile.setLinkLayerMode(event.getItem() != null && (Boolean) event.getItem());
		}
	}

	public void deleteProfile() {
		List<LinkLayerProfileData> profileList = getModel().getData().getProfileList();
		int selectedIndex = getView().getInterfaceList().getSelectedIndex();
		// Without a selection, an index of -1, nothing is removed.
		if (selectedIndex >= 0) {
			LinkLayerProfileData removed = profileList.remove(selectedIndex);
			// The profile list change is announced right away, before ports are checked, so it is
			// sent even when the early return below is taken.
			getModel().notifyProfileListChanged();

			List<LinkLayerProfileToPortData> linkedPortList = new ArrayList<LinkLayerProfileToPortData>();
			List<LinkLayerProfileToPortData> linkProfileToPortList = getModel().getData().getLinkProfileToPortList();
			for (LinkLayerProfileToPortData profile2Port : linkProfileToPortList) {
				if (profile2Port.getProfileId() == removed.getId()) {
					linkedPortList.add(profile2Port);
				}
			}

			if (linkedPortList.isEmpty()) {
				return;
			}

			// ports of the removed profile are moved to the last valid profile
			LinkLayerProfileData autoProfile = null;
			// The loop keeps overwriting, so the last valid profile in list order wins. For
			// example, with ids 1, 3 and 4 left and profile 4 invalid, the ports move to profile
			// 3.
			for (LinkLayerProfileData profile : profileList) {
				if (profile.isValid()) {
					autoProfile = profile;
				}
			}

			if (autoProfile == null) {
				// With no valid profile left, every port assignment is cleared, not just those of
				// the removed profile.
				linkProfileToPortList.clear();
			} else {
				for (final LinkLayerProfileToPortData profile2Port : linkedPortList) {
					profile2Port.setProfileId(autoProfile.getId());
				}
			}
			getModel().notifyProfileToPortListChanged();
		}
	}

	public void newProfile() {
		List<LinkLayerProfileData> profileList = getModel().getData().getProfileList();
		// A null list is replaced by a new one, which reaches the model through setProfileList
		// below.
		if (profileList == null) {
			profileList = new ArrayList<LinkLayerProfileData>();
		}
		LinkLayerProfileData profile = new LinkLayerProfileData();
		boolean idExist;
		// Picks the lowest unused id. With ids 1, 2 and 4 present, 1 and 2 match and continue, and
		// 3 is free, so it is set. If every id from 1 to MAX_PROFILE_ID is taken, the loop ends
		// without calling setId.
		loop: for (int i = 1; i <= MAX_PROFILE_ID; i++) {
			idExist = false;
			for (LinkLayerProfileData p : profileList) {
				if (p.getId() == i) {
					idExist = true;
					continue loop;
				}
			}
			if (!idExist) {
				profile.setId(i);
				break loop;
			}
		}
		profileList.add(profile);
		getModel().setProfileList(profileList);
		// Selecting the new profile, with scrolling, loads it into the view for editing.
		getView().getInterfaceList().setSelectedValue(profile, true);
	}

	/**
	 * A name is valid when it passes the format check and no other profile, compared with equals,
	 * has the same name. The profile itself is skipped, so keeping its own name is allowed.
	 */
	private boolean isProfileNameValid(final LinkLayerProfileData validateProfile) {
		boolean valid = true;
		final String name = validateProfile.getName();
		if (LinkLayerProfileData.isValidName(name)) {
			for (final LinkLayerProfileData profile : getModel().getData().getProfileList()) {
				if (!profile.equals(validateProfile)) {
					if (profile.getName().equals(name)) {
						valid = false;
						break;
					}
				}
			}
		} else {
			valid = false;
		}
		return valid;
	}
}
