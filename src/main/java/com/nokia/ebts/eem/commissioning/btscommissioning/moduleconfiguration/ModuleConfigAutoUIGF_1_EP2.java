/*
 * Rearranges the EX5_2 screen's right panel. It drops the composite cell config panel and appends
 * the start node, transmission node, an optional all-selected-beam panel and the error label, each
 * on its own row. The start node and transmission node overrides take the inherited panels and
 * swap their combo boxes for new, disabled EMComboBoxEDT instances showing the default
 * placeholder. The sys master panel is resized to 196 pixels tall and named.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;

public class ModuleConfigAutoUIGF_1_EP2 extends ModuleConfigAutoUIEX5_2 {

	protected EMPanel allSelectedBeamNodePanel = null;

	public ModuleConfigAutoUIGF_1_EP2() {
		super();
		initComponents();
	}

	/**
	 * Needs rightPanel already built by the superclass constructor. The beam panel is added only
	 * when the LEAN_GSM_SUPPORTED feature is reported. Adding the error label panel again moves it
	 * to the last row if rightPanel already holds it.
	 */
	private void initComponents() {

		rightPanel.remove(getCompoCellConfigPanel());
		rightPanel.add(getStartNodeCompositeCellPanel(), "wrap");
		rightPanel.add(getTransmissionNodePanel(), "wrap");
		 if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
		 
		rightPanel.add(getallSelectedBeamPanel(), "wrap");
		 }
		rightPanel.add(getErrorLabelPanel(), "wrap");
		
			
	}
	
	
	/**
	 * Created once; the cast assumes EMPanel.getInstance returns a panel whose default layout is a
	 * FlowLayout, otherwise it throws ClassCastException.
	 */
	public EMPanel getallSelectedBeamPanel() {

		if (allSelectedBeamNodePanel == null) {

			allSelectedBeamNodePanel = EMPanel.getInstance();
			FlowLayout layout = (FlowLayout) allSelectedBeamNodePanel
					.getLayout();

			layout.setHgap(11);

			allSelectedBeamNodePanel.add(getAllSelectedBeamCheckBox(), null);
		}
		return allSelectedBeamNodePanel;
	}
	
	/**
	 * Each call takes the inherited panel, removes the node id combo, then creates a 130 by 22
	 * combo, stores it in startNodeCompositeCellCombo and appends it. initComponents calls this
	 * once.
	 */
	@Override
	protected EMPanel getStartNodeCompositeCellPanel() {
		EMPanel startNodePanel = super.getStartNodeCompositeCellPanel();
		startNodePanel.remove(getNodeIdComboBox());
		startNodeCompositeCellCombo = EMComboBoxEDT.getInstance();
		startNodeCompositeCellCombo.setBounds(new Rectangle(100, 0, 130, 22));
		startNodeCompositeCellCombo.setFont(EpsilonTheme.getFontA());
		startNodeCompositeCellCombo.setPreferredSize(new Dimension(130, 22));
		startNodeCompositeCellCombo.setEnabled(false);
		startNodeCompositeCellCombo.setMandatoryEntry(true);
		startNodeCompositeCellCombo
				.setEmptyItem(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		startNodePanel.add(startNodeCompositeCellCombo);
		return startNodePanel;
	}
	
	/**
	 * Same swap as the start node panel: a new 100 by 21 transmission node combo replaces the
	 * inherited one and is stored in transmissionNodeComboBox.
	 */
	@Override
	public EMPanel getTransmissionNodePanel() {
		EMPanel transNodePanel = super.getTransmissionNodePanel();
		transNodePanel.remove(getTransmissionNodeComboBox());
		transmissionNodeComboBox = EMComboBoxEDT.getInstance();
		transmissionNodeComboBox.setBounds(new Rectangle(100, 0, 79, 21));
		transmissionNodeComboBox.setFont(EpsilonTheme.getFontA());
		transmissionNodeComboBox.setPreferredSize(new Dimension(100, 21));
		transmissionNodeComboBox.setEnabled(false);
		transmissionNodeComboBox
				.setEmptyItem(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		transNodePanel.add(transmissionNodeComboBox);

		return transNodePanel;
	}
	
	/**
	 * Lets the superclass create SysMasterPanel, then sets it to 196 pixels tall and names it.
	 */
	@Override
	protected EMPanel getSysMasterPanel() {
		super.getSysMasterPanel();
		SysMasterPanel.setPreferredSize(new Dimension(leftPanelWidth,
				196));
		SysMasterPanel.setName("SysMasterPanel");
		return SysMasterPanel;
	}
}
