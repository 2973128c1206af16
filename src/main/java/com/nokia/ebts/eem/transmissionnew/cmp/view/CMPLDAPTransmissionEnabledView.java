/*
 * Shows a CMP transmission view that adds a CMP/LDAP mode row to the inherited management panel.
 * After the inherited setup runs, initialize adds a caption label and a value label at y=45 and
 * then gives the inherited labels, radio buttons, check boxes, text field and button fixed new
 * bounds. updateView reads the current model from the shared query and shows its CMP/LDAP mode in
 * the value label before the inherited update runs.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

public class CMPLDAPTransmissionEnabledView extends CMPTransmissionEnabledView{
	private EMLabel	cmpAndLdapModeLabel = null;
	/**
	 * Protected, unlike the caption label, so subclasses can reach the value label directly; it
	 * stays null until its getter first runs.
	 */
	protected EMLabel cmpAndLdapModeValueLabel = null;
	private EMPanel cmpLdapProtectionPanel = null;
	/**
	 * The query is handed to the parent, and updateView reads the current model through it.
	 */
	public CMPLDAPTransmissionEnabledView(final StateQuery<CMP> modelQuery) {
			super(modelQuery);
	}
	/**
	 * Adds the CMP/LDAP mode labels to the management panel and readjusts the inherited layout.
	 */
	@Override
	public void initialize(){
		// The parent goes first, so managementPanel and the inherited components it uses are set
		// up before the new labels are added.
		super.initialize();
		managementPanel.add(getCmpAndLdapModeLabel(), null);
		managementPanel.add(getCmpAndLdapModeValueLabel(), null);
		// The repositioning runs last, so its bounds are the ones left in place after the
		// inherited initialization.
		this.reAdjustcomponents();
	}
	/**
	 * Lazily builds the caption label on the first call; later calls return the same instance, so
	 * adding it twice would reuse one component.
	 */
	private EMLabel getCmpAndLdapModeLabel() {
		if(cmpAndLdapModeLabel == null){
			cmpAndLdapModeLabel = EMLabel.getInstance();
			cmpAndLdapModeLabel.setForeground(EpsilonTheme.getSystemText());
			cmpAndLdapModeLabel.setHorizontalTextPosition(SwingConstants.LEFT);
			cmpAndLdapModeLabel.setVerticalTextPosition(SwingConstants.TOP);
			cmpAndLdapModeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			// Caption sits at x=19 on the y=45 row, and the value label sits at x=207 on the same
			// row.
			cmpAndLdapModeLabel.setBounds(new Rectangle(19, 45, 170, 16));
			cmpAndLdapModeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CMAP_LDAP_MODE));
		}
		return cmpAndLdapModeLabel;
	}
	@Override
	public void updateView() {
		// The model is fetched again on each update; when it is null the mode label keeps its
		// previous text, and a non-null model is cast to CMPLDAPProtectionBean.
		cmpData = modelQuery.get();
		if(cmpData != null)
			getCmpAndLdapModeValueLabel().setText(((CMPLDAPProtectionBean) cmpData).getCmpAndLdapMode());
		EMLogger.logError("test");
		// The inherited fields are refreshed after the mode label, using the cmpData just fetched.
		super.updateView();
	}
	private EMLabel getCmpAndLdapModeValueLabel() {
		if(cmpAndLdapModeValueLabel == null){
			cmpAndLdapModeValueLabel = EMLabel.getInstance();
			cmpAndLdapModeValueLabel.setForeground(Color.black);
			cmpAndLdapModeValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			cmpAndLdapModeValueLabel.setBounds(new Rectangle(207, 45, 200, 20));
		}
		return cmpAndLdapModeValueLabel;
	}

	/**
	 * Sets fixed bounds for the inherited components; the authority and repository rows sit at
	 * y=62 and y=79, 17 pixels apart, just below the mode row at y=45.
	 */
	private void reAdjustcomponents() {
		port2ColonLabel.setBounds(new Rectangle(317, 79, 14, 16));
		port1ColonLabel.setBounds(new Rectangle(317, 62, 14, 16));
		certAuthIPLabel.setBounds(new Rectangle(19, 62, 170, 16));
		certRepoIPLabel.setBounds(new Rectangle(19, 79, 178, 16));
		authIPValLabel.setBounds(new Rectangle(207, 62, 109, 20));
		repoIPValLabel.setBounds(new Rectangle(207, 79, 109, 20));
		authIPPortLabel.setBounds(new Rectangle(331, 62, 25, 16));
		repoIPPortLabel.setBounds(new Rectangle(331, 79, 25, 16));
		authPortValLbl.setBounds(new Rectangle(367, 62, 81, 16));
		repoPortValLbl.setBounds(new Rectangle(367, 79, 81, 16));
		pskRefnumLabel.setBounds(new Rectangle(14, 100, 117, 16));
		pskRfnumValLbl.setBounds(new Rectangle(208, 100, 92, 16));
		btsCertLabel.setBounds(new Rectangle(14, 117, 117, 16));
		caOldLabel.setBounds(new Rectangle(14, 132, 156, 16));
		caCertNewLabel.setBounds(new Rectangle(14, 149, 173, 16));
		btsCertValLbl.setBounds(new Rectangle(208, 117, 92, 16));
		caOldValLbl.setBounds(new Rectangle(208, 134, 92, 16));
		caNewValLbl.setBounds(new Rectangle(208, 149, 92, 16));
		certRevocationLabel.setBounds(new Rectangle(13, 355, 226, 19));
		afterLabel.setBounds(new Rectangle(34, 405, 36, 21));
		downloadSecLabel.setBounds(new Rectangle(135, 405, 45, 20));
		// The radio buttons and check boxes stack from y=169 to y=375, with the download timer row
		// at y=405.
		updateCertRadioButton.setBounds(new Rectangle(13, 169, 153, 21));
		refNumPSKRadioButton.setBounds(new Rectangle(31, 189, 242, 21));
		existingBTSCARadioButton.setBounds(new Rectangle(31, 207, 255, 21));
		caCertRadioButton.setBounds(new Rectangle(31, 228, 268, 21));
		delCertRadioButton.setBounds(new Rectangle(13, 249, 181, 21));
		btsCertCheckBox.setBounds(new Rectangle(30, 269, 166, 21));
		caCertOldCheckBox.setBounds(new Rectangle(30, 287, 210, 21));
		caCertNewCheckBox.setBounds(new Rectangle(30, 307, 210, 21));
		noUpdationRadioButton.setBounds(new Rectangle(13, 329, 297, 21));
		downloadCheckBox.setBounds(new Rectangle(13, 375, 106, 21));
		downloadTimerTextField.setBounds(new Rectangle(76, 405, 53, 20));
		viewCertButton.setBounds(new Rectangle(377, 137, 125, 26));
	}
}
