/*
 * Builds the same panel as the local mode minus the button: two rows in a single GridBag column,
 * holding a label with the given text and a label that starts on the indeterminate-state icon. The
 * constructor keeps both labels and the PDU number for the PDUPanelMode getters. With no button in
 * the layout, getPDUBtn returns a new HtmlButton on each call that is never added to this panel.
 * getResourceBundleString returns null for every key.
 */
package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.HtmlButton;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * PDU Panel shown in remote mode. It shows the PDU label and LED icon only,
 * without a PDU control button.
 *
 */
public class PDUPanelRemoteMode extends PDUPanelMode{

	private EMLabel myPDUNumberLbl;
	private EMLabel myPDULEDIconLbl;
	private int myPDUNumber;

	/**
	 * Constructor for PDUPanelRemoteMode
	 * @param pduNumber int value representing the pdu number
	 * @param pduLabel string value representing the pdu label
	 */
	PDUPanelRemoteMode(int pduNumber, String pduLabel) {
		super();
		setLayout(new GridBagLayout());
		// This matches the 60 by 120 size of the local-mode panel, although the two rows here use
		// only 20 + 20 pixels plus 20 of insets.
		setSize(60, 120);
		setBackground(EpsilonTheme.getNewSecondary3());
		setFont(EpsilonTheme.getFontC());
		{
			GridBagConstraints constraints = new GridBagConstraints();
			{
				constraints.gridx = 0;
				constraints.gridy = 0;
				constraints.insets = new Insets(5, 0, 5, 0);
			}
			EMLabel pduNumberLbl = EMLabel.getInstance();
			pduNumberLbl.setName("PWRCtrl_pduNumberLbl");
			pduNumberLbl.setSize(60, 20);
			pduNumberLbl.setPreferredSize(new java.awt.Dimension(60, 20));
			pduNumberLbl.setFont(EpsilonTheme.getFontA());
			pduNumberLbl.setForeground(EpsilonTheme.getSystemText());
			pduNumberLbl.setText(pduLabel);
			myPDUNumberLbl = pduNumberLbl;
			add(myPDUNumberLbl, constraints);
		}
		{
			GridBagConstraints constraints = new GridBagConstraints();
			{
				constraints.gridx = 0;
				constraints.gridy = 1;
				constraints.insets = new Insets(5, 0, 5, 5);
			}
			EMLabel pduLEDIconLbl = EMLabel.getInstance();
			pduLEDIconLbl.setName("PWRCtrl_pduLEDIconLbl");
			pduLEDIconLbl.setSize(60, 20);
			pduLEDIconLbl.setPreferredSize(new java.awt.Dimension(60, 20));
			pduLEDIconLbl.setFont(EpsilonTheme.getFontA());
			pduLEDIconLbl.setForeground(EpsilonTheme.getSystemText());
			// The label starts in the indeterminate state until a caller sets another icon through
			// getPDULEDIconLbl.
			pduLEDIconLbl.setIcon(PowerControlUtil.PDU_STATE_INDETERMINATE);
			myPDULEDIconLbl = pduLEDIconLbl;
			add(myPDULEDIconLbl, constraints);
		}
		// The number is stored only for getPDUNumber and plays no part in the layout.
		myPDUNumber = pduNumber;

	}

	/**
	 * @see com.nokia.ebts.eem.powercontrol.pducontrolview.PDUPanelMode#getPDUBtn
	 */
	public HtmlButton getPDUBtn() {
		// Each call gives a separate button that is not on screen, so enabling it or setting its
		// text changes nothing visible, and the next call returns a different instance.
		return new HtmlButton();
	}

	/**
	 * @see com.nokia.ebts.eem.powercontrol.pducontrolview.PDUPanelMode#getPDULEDIconLbl
	 */
	public EMLabel getPDULEDIconLbl() {
		return myPDULEDIconLbl;
	}

	/**
	 * @see com.nokia.ebts.eem.powercontrol.pducontrolview.PDUPanelMode#getPDUNumberLbl
	 */
	public EMLabel getPDUNumberLbl() {
		return myPDUNumberLbl;
	}

	/**
	 * @see com.nokia.ebts.eem.powercontrol.pducontrolview.PDUPanelMode#getPDUNumber
	 */
	public int getPDUNumber() {
		return myPDUNumber;
	}

	public String getResourceBundleString(ResourceBundleType key) {
		// Callers that use this mode get null for any key and must cope with a null string.
		return null;
	}
}
