/*
 * Shows a profile list beside a profile editor that starts disabled, with close and help buttons
 * named after LinkLayerProfileEnum constants. The nested PortListModel backs this list and also
 * the commissioning panel's list. It can validate a profile: the profile must be valid on its own,
 * and no other profile in the list may share its name.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.jalsalor.widgets.validation.ValidationResult;
import com.jalsalor.widgets.validation.Validator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public class LinkLayerProfileUI extends LinkLayerDialogPanel {

	private LinkLayerProfileComponent panelProfile;
	private EMList profileList;
	/**
	 * Create the panel.
	 */
	public LinkLayerProfileUI() {
		initComponents();
	}

	@Override
	public void notifyProfileListChanged(final List<LinkLayerProfileData> profileList) {
		Runnable runnableTask = new Runnable() {

			@Override
			public void run() {
				EMLogger.logMethodEntry();
				ListModel listModel = new PortListModel(profileList);
				getProfileList().setModel(listModel);
				if (listModel.getSize() > 0) {					
					getProfileList().setSelectedIndex(0);
				}
				EMLogger.logMethodExit();
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			runnableTask.run();
		} else {
			SwingUtilities.invokeLater(runnableTask);
		}
	}

	@Override
	protected String getDialogTitle() {
		return TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_LINK_OAM_PROFILES);
	}

	@Override
	protected EMButton createCloseButton() {
		EMButton button = super.createCloseButton();
		button.setName(LinkLayerProfileEnum.CLOSE_PROFILE.toString());
		button.setActionCommand(button.getName());
		return button;
	}

	@Override
	protected EMHelpButton createHelpButton() {
		EMHelpButton button = super.createHelpButton();
		button.setName(LinkLayerProfileEnum.HELP_PROFILE.toString());
		button.setActionCommand(button.getName());
		return button;
	}

	private void initComponents() {
		// Fixed 120 px list column and a natural-size editor column with 12 px margins; the editor
		// spans both rows.
		setLayout(new MigLayout("", "12[120px:120px:120px,fill]12[]12", "12[120px,fill][]12"));
		add(getProfileList(), "cell 0 0,grow");
		add(getPanelProfile(), "cell 1 0 1 2");
	}

	public LinkLayerProfileComponent getPanelProfile() {
		if (null == panelProfile) {
			panelProfile = new LinkLayerProfileComponent();
			panelProfile.setEnabled(false);
		}
		return panelProfile;
	}

	public EMList getProfileList() {
		if (null == profileList) {
			profileList = EMList.getInstance();
			profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
			return profileList;
	}

	/**
	 * List model over the caller's profile list, which is kept as passed and not copied. Listeners
	 * hear of changes only through refreshContent.
	 */
	public static class PortListModel extends AbstractListModel implements Validator {

		private final List<LinkLayerProfileData> dataList;

		public PortListModel(List<LinkLayerProfileData> dataList) {
			// A null list becomes an empty one, so getSize and getElementAt never see null.
			if (null == dataList) {
				dataList = new ArrayList<LinkLayerProfileData>();
			}
			this.dataList = dataList;
		}

		public int getSize() {
			return dataList.size();
		}

		public Object getElementAt(int index) {
			// Indexes out of range, negative ones included, return null instead of throwing.
			return (getSize() > index && index >= 0) ? dataList.get(index) : null;
		}

		public ValidationResult validate(Object object) {
			LinkLayerProfileData profileData = (LinkLayerProfileData) object;
			// A profile passes only if it is valid itself and its name is unique in this list. The
			// object must be a LinkLayerProfileData, or the cast fails.
			return profileData.isValid() && !isDuplicateProfileName(profileData) ? ValidationResult
					.createOkResult() : ValidationResult.createDefaultErrorResult();
		}

		public void refreshContent(int index) {
			// Tells list listeners that the single row at index changed, for example after a
			// profile's name is edited.
			fireContentsChanged(this, index, index);
		}

		private boolean isDuplicateProfileName(LinkLayerProfileData validateProfile) {
			for (LinkLayerProfileData profileData : dataList) {
				// Skips the profile itself through equals, so its own name is no clash. Two
				// different profiles both named X give true.
				if (!profileData.equals(validateProfile) && profileData.getName().equals(validateProfile.getName())) {
					return true;
				}
			}
			return false;
		}
	}

}
