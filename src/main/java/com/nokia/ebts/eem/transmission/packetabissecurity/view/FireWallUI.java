/*
 * Builds a firewall settings panel with an ICMP mode label and combo box and one or two
 * checkboxes. Each control is created lazily the first time its getter is called, and later calls
 * return the same instance. The constructor places the controls through those getters. The public
 * setters also go through the getters to push state into the controls.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.view;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Font;

public class FireWallUI extends EMPanel {

	private EMLabel myICMPModeLabel;
	private EMComboBoxEDT myICMPModeCombo;
	private EMCheckBox myICMPredirectCheckbox;
	private EMCheckBox myPacketFilterCheckbox;

	/**
	 * Constructor
	 */
	public FireWallUI() {
		initComponent();
	}

	/**
	 * With a null layout manager, every control sets its own size and location, so nothing moves
	 * when a control is left out.
	 */
	private void initComponent() {
		setLayout(null);
		add(getMyICMPModeLabel());
		add(getMyICMPModeCombo());
		// The ICMP redirect checkbox is added only when this feature is supported. When it is left
		// out, its slot at y=38 stays empty, because the packet filter checkbox keeps its fixed
		// position at y=62.
		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PACKET_ABIS_SECURITY_ICMP_CHECK)) {
			add(getMyICMPredirectCheckbox());
		}
		add(getMyPacketFilterCheckbox());

	}

	/**
	 * @return label for ICMP combobox
	 */
	private EMLabel getMyICMPModeLabel() {
		if (null == myICMPModeLabel) {

			myICMPModeLabel = EMLabel.getInstance();
			myICMPModeLabel.setForeground(EpsilonTheme.getSystemText());
			myICMPModeLabel.setSize(72, 20);
			// The combo box starts at x=96, which leaves a 12-pixel gap after this 72-pixel-wide
			// label placed at x=12.
			myICMPModeLabel.setLocation(12, 12);
			myICMPModeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myICMPModeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_LABEL));
		}
		return myICMPModeLabel;
	}

	/**
	 * @return Combo object of ICMP mode
	 */
	public EMComboBoxEDT getMyICMPModeCombo() {
		if (null == myICMPModeCombo) {
			myICMPModeCombo = EMComboBox.getInstance();
			myICMPModeCombo.setForeground(EpsilonTheme.getSystemText());
			myICMPModeCombo.setSize(94, 20);
			myICMPModeCombo.setLocation(96, 12);
			myICMPModeCombo.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myICMPModeCombo.setName("ICMP_MODE_CMD");

			// Items are added in the order enabled, disabled, automatic. That makes them indexes
			// 0, 1 and 2, which are the indexes setICMPModeCombo selects.
			myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_ENABLED));
			myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_DISABLED));
			myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_AUTOMATIC));
			myICMPModeCombo.setSelectedIndex(0);

		}
		return myICMPModeCombo;
	}

	/**
	 * @return ICMP Predirect checkbox object
	 */
	public EMCheckBox getMyICMPredirectCheckbox() {
		if (null == myICMPredirectCheckbox) {
			myICMPredirectCheckbox = EMCheckBox.getInstance();
			myICMPredirectCheckbox.setForeground(EpsilonTheme.getSystemText());
			myICMPredirectCheckbox.setSize(158, 18);
			myICMPredirectCheckbox.setName("ICM_PREDIRECT_CMD");
			// Both checkboxes start selected until a setter changes them.
			myICMPredirectCheckbox.setSelected(true);
			myICMPredirectCheckbox.setLocation(12, 38);
			myICMPredirectCheckbox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myICMPredirectCheckbox.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ENABLE_ICMP_REDIRECT));

		}
		return myICMPredirectCheckbox;
	}

	/**
	 * @return Packet Filter box object
	 */
	public EMCheckBox getMyPacketFilterCheckbox() {
		if (null == myPacketFilterCheckbox) {
			myPacketFilterCheckbox = EMCheckBox.getInstance();
			myPacketFilterCheckbox.setForeground(EpsilonTheme.getSystemText());
			myPacketFilterCheckbox.setSelected(true);
			myPacketFilterCheckbox.setSize(158, 18);
			myPacketFilterCheckbox.setName("PACKET_FILTER_CMD");
			myPacketFilterCheckbox.setLocation(12, 62);
			myPacketFilterCheckbox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myPacketFilterCheckbox.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER));
		}
		return myPacketFilterCheckbox;
	}
	
	/**
	 * @param id  The id of ICMP combo box element
	 */
	public void setICMPModeCombo(int id) {
		// The id is used directly as an item index, so it must follow the enabled, disabled,
		// automatic order set when the combo box is built.
		getMyICMPModeCombo().setSelectedIndex(id);
	}

	/**
	 * @param state The state value for ICMP Redirect checkbox
	 */
	public void setICMPredirect(boolean state) {
		// Calling this still creates the checkbox and sets its state when the feature check left
		// it off the panel. It just never appears.
		getMyICMPredirectCheckbox().setSelected(state);
	}

	/**
	 * @param state The state value for packet filter checkbox
	 */
	public void setPacketFilter(boolean state) {
		getMyPacketFilterCheckbox().setSelected(state);	}


}
