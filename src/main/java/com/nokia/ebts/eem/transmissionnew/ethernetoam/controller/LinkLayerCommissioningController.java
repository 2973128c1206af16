/*
 * Backs the commissioning panel for link-layer profiles and their port assignments. It builds the
 * panel, adds port entries reported by the panel to the shared model, opens the profile dialog on
 * an action, and judges whether the model's profiles and port entries are valid. The panel and the
 * dialog controller both register as listeners on the same model, so a change made through either
 * one reaches the other.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerCommissionUI;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * This class responsible for validation of all data entered by user.
 *
 */
public final class LinkLayerCommissioningController extends LinkLayerUIController
		implements LinkLayerCommissionUI.EntryListener<LinkLayerProfileToPortData> {

	/**
	 * Stops at the first failure: a profile that is invalid, or whose name already appeared
	 * earlier in the list, returns false at once. For example, names A, B, A fail at the third
	 * profile. After that, every profile-to-port entry must also be valid. Empty lists yield true.
	 */
	@Override
	public boolean isDataValid() {
		List<Integer> profileIdList = new ArrayList<Integer>();
		List<String> profileNameList = new ArrayList<String>();

		for (final LinkLayerProfileData profile : model.getData().getProfileList()) {
			if (profile.isValid() && !profileNameList.contains(profile.getName())) {
				profileIdList.add(profile.getId());
				profileNameList.add(profile.getName());
			} else {
				return false;
			}
		}

		for (final LinkLayerProfileToPortData profile2Port : model.getData().getLinkProfileToPortList()) {
			if (!profile2Port.isValid()) {
				return false;
			}
		}

		return true;

	}

	@Override
	public void actionPerformed(final ActionEvent ev) {
		// The dialog controller is built once and then reused, so it is registered as a model
		// listener only on first use. Later actions just reopen it.
		if (activeDialogController == null) {
			activeDialogController = new LinkLayerProfileCommissioningController(model, this);
			model.registerModelListener(activeDialogController);
		}
		activeDialogController.openDialog();
	}

	@Override
	public void notifyEntryChanged(final LinkLayerProfileToPortData data, final boolean valid) {
		List<LinkLayerProfileToPortData> linkProfileToPortList = model.getData().getLinkProfileToPortList();
		// An entry already in the list is ignored, so a repeated notification for the same entry
		// adds no duplicate and fires no event.
		if (!linkProfileToPortList.contains(data)) {
			linkProfileToPortList.add(data);
			model.notifyProfileToPortListChanged();
		}
	}

	@Override
	protected LinkLayerCommissionUI createView() {
		LinkLayerCommissionUI localView = new LinkLayerCommissionUI();
		localView.register(this);
		// The view becomes a model listener before the notifications below, so replaying lists
		// that are already loaded fills it with existing data. Null or empty lists send nothing.
		model.registerModelListener(localView);
		if (model.getData().getLinkProfileToPortList() != null && !model.getData().getLinkProfileToPortList().isEmpty()) {
			model.notifyProfileToPortListChanged();
		}
		if (model.getData().getProfileList() != null && !model.getData().getProfileList().isEmpty()) {
			model.notifyProfileListChanged();
		}
		return localView;
	}

	@Override
	protected void disposeUI(final EMPanel viewPanel) {
		EMLogger.logMethodEntry();
		// Only a commissioning panel is deregistered; any other panel type passes through
		// untouched.
		if (viewPanel instanceof LinkLayerCommissionUI) {
			LinkLayerCommissionUI linkCommissionUI = (LinkLayerCommissionUI) viewPanel;
			linkCommissionUI.deregister(this);
		}
		EMLogger.logMethodExit();
	}

}
