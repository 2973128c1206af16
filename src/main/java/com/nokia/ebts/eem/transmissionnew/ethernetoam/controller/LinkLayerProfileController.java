/*
 * Shows the model's profiles in a dialog. When the view is created, its profile list is filled
 * from the model. Selecting an entry loads that profile into the detail panel, and help opens the
 * transmission profile topic.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerDialogPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerEventInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerProfileEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LinkLayerProfileUI;

import java.util.List;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller responsible for {@link LinkLayerProfileUI}.
 *
 */
public class LinkLayerProfileController extends LinkLayerBaseDialogController implements ListSelectionListener {

	public LinkLayerProfileController(final LinkLayerModel model, final LinkLayerUIController parentController) {
		super(model, parentController);
	}

	@Override
	public void valueChanged(final ListSelectionEvent ev) {
		EMLogger.logMethodEntry();
		JList list = (JList) ev.getSource();
		try {
			// An index of -1 means nothing is selected, for example after the list is cleared, and
			// the detail panel then keeps its last content.
			if (list.getSelectedIndex() >= 0) {
				getView().getPanelProfile().updateProfile((LinkLayerProfileData) list.getSelectedValue());
			}
		} catch (Exception e) {
			EMLogger.logError("Can't update profile ui", e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected LinkLayerProfileUI getView() {
		return (LinkLayerProfileUI) super.getView();
	}

	@Override
	protected void notifyViewCreated() {
		List<LinkLayerProfileData> profileList = getModel().getData().getProfileList();
		// A null profile list leaves the view unfilled.
		if (profileList != null) {
			getView().notifyProfileListChanged(profileList);
		}
	}

	@Override
	protected LinkLayerEventInterface<? extends LinkLayerBaseDialogController> createEnumInterface(final String cmd) {
		return LinkLayerProfileEnum.fromActionCommand(cmd);
	}

	@Override
	public void showHelp() {
		EMLogger.logMethodEntry();
		try {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EOM_PROFILE_DIALOG_TRAN);
		} catch (EMException e) {
			EMLogger.logError(e.getLocalizedMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected LinkLayerDialogPanel createView() {
		LinkLayerProfileUI linkLayerProfileUI = new LinkLayerProfileUI();
		// The controller attaches itself to the view's own profile list when the view is built; it
		// registers nothing with the model here.
		linkLayerProfileUI.getProfileList().addListSelectionListener(this);
		return linkLayerProfileUI;
	}

}
