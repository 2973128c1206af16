/*
 * Extends the FC screen with a sync port selector. The constructor enables the radio master table,
 * resizes the inherited module configuration view panel, and swaps its composite cell check box
 * for a panel holding a sync port label and combo box. The combo is created once and returned by
 * the public getSyncPortCombo. It starts disabled, with no selection, marked mandatory, not
 * editable, and showing the default placeholder text.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

public class ModuleConfigAutoUIGFC16 extends ModuleConfigAutoUIFC {

	private static final long serialVersionUID = 1L;
	protected EMLabel syncPortLabel = null;
	protected EMPanel syncPortPanel = null;
	private EMComboBoxEDT syncPortCombobox = null;

	public ModuleConfigAutoUIGFC16() {
		initializeForGFC16();
	}

	/**
	 * Runs after the FC constructor has finished initializeForFC. The result of
	 * getModuleConfigurationViewPanel is dropped; the call ensures the
	 * ModuleConfigurationViewPanel field is set before the following lines use it directly.
	 * validate relays out the panel after the check box is removed, before the sync port panel is
	 * added.
	 */
	private void initializeForGFC16() {
		super.getRadioMasterConfigurationTable().setEnabled(true);
		super.getModuleConfigurationViewPanel();
		ModuleConfigurationViewPanel.setMinimumSize(new Dimension(50, 60));
		ModuleConfigurationViewPanel.setMaximumSize(new Dimension(50, 60));
		ModuleConfigurationViewPanel.setPreferredSize(new Dimension(
				rightPanelWidth_GFX, 60));

		ModuleConfigurationViewPanel.remove(getCompositeCellCheckBox());
		ModuleConfigurationViewPanel.validate();
		ModuleConfigurationViewPanel.add(getSyncPortPanel());

	}

	/**
	 * Created once: a horizontal row with 5-pixel gap and margin holding the label, then the
	 * combo.
	 */
	private EMPanel getSyncPortPanel() {

		if (syncPortPanel == null) {
			EMHorizontalLayout horizontalLayout = new EMHorizontalLayout();
			horizontalLayout.setHGap(5);
			horizontalLayout.setVerticalAlignment(0);
			horizontalLayout.setHMargin(5);

			syncPortPanel = EMPanel.getInstance();

			syncPortPanel.setPreferredSize(new Dimension(leftPanelWidth, 60));
			syncPortPanel.setLayout(horizontalLayout);
			syncPortPanel.add(getSyncPortLabel(), null);
			syncPortPanel.add(getSyncPortCombo(), null);
		}
		return syncPortPanel;
	}

	/**
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getSyncPortCombo() {
		// setSelectedIndex(-1) clears any selection, so the empty placeholder item is what shows
		// until the combo is filled.
		if (syncPortCombobox == null) {
			syncPortCombobox = EMComboBoxEDT.getInstance();
			syncPortCombobox.setBounds(new Rectangle(100, 0, 79, 21));
			syncPortCombobox.setFont(EpsilonTheme.getFontA());
			syncPortCombobox.setPreferredSize(new Dimension(100, 21));
			syncPortCombobox.setEnabled(false);
			syncPortCombobox.setSelectedIndex(-1);
			syncPortCombobox.setMandatoryEntry(true);
			syncPortCombobox.setEditable(false);
			syncPortCombobox
					.setEmptyItem(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		}

		return syncPortCombobox;

	}

	/**
	 * Builds a new label and replaces syncPortLabel on each call; getSyncPortPanel calls it only
	 * while creating the cached panel.
	 */
	private EMLabel getSyncPortLabel() {
		syncPortLabel = EMLabel.getInstance();
		syncPortLabel.setForeground(new Color(0, 0, 102));
		syncPortLabel.setFont(new Font("Arial", Font.PLAIN, 12));
		syncPortLabel.setText(EMResourceBundle
				.getMessage(ResourceBundleType.SYNC_PORT_LABEL));

		return syncPortLabel;
	}
}
