/*
 * Builds a 60-pixel-wide panel for one PDU with three rows stacked in a single GridBag column: a
 * label with the given text, a label showing the indeterminate-state icon, and a disabled button
 * whose text comes from the resource bundle. The constructor keeps references to all three
 * components and the PDU number. The PDUPanelMode getters therefore hand back the same live
 * instances on every call, so other code can change the icon, text or enabled state after
 * construction.
 */
package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.HtmlButton;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * PDU Panel when there are no connections to any end controllers. This is the default PDU view when
 * the Power Control panel is selected from the load view menu.
 *
 */
public class PDUPanelLocalMode extends PDUPanelMode{

	private HtmlButton myPDUBtn;
	private EMLabel myPDUNumberLbl;
	private EMLabel myPDULEDIconLbl;
	private int myPDUNumber;

	/**
	 * Constructor for PDUPanelLocalMode
	 * @param pduNumber int value representing the pdu number
	 * @param pduLabel string value representing the pdu label
	 */
	PDUPanelLocalMode(int pduNumber, String pduLabel) {
		super();
		setLayout(new GridBagLayout());
		// The height of 120 matches the rows: 20 + 20 + 50 pixels of components, plus 5 + 5 of
		// vertical insets per row (30), gives 120.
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
			// The panel starts in the indeterminate state, and the icon stays that way until some
			// caller sets another one through getPDULEDIconLbl.
			pduLEDIconLbl.setIcon(PowerControlUtil.PDU_STATE_INDETERMINATE);
			myPDULEDIconLbl = pduLEDIconLbl;
			add(myPDULEDIconLbl, constraints);
		}
		{
			GridBagConstraints constraints = new GridBagConstraints();
			{
				constraints.gridx = 0;
				constraints.gridy = 2;
				constraints.insets = new Insets(5, 0, 5, 0);
			}
			HtmlButton pduBtn = new HtmlButton();
			pduBtn.setSize(60, 50);
			pduBtn.setBackground(EpsilonTheme.getNewUserBackground());
			// Setting the preferred, minimum and maximum sizes to the same 60 by 50 keeps
			// GridBagLayout from stretching or shrinking the button.
			pduBtn.setPreferredSize(new Dimension(60, 50));
			pduBtn.setMinimumSize(new Dimension(60, 50));
			pduBtn.setMaximumSize(new Dimension(60, 50));
			// The text is resolved once, here in the constructor, through this class's
			// getResourceBundleString.
			pduBtn.setText(getResourceBundleString(ResourceBundleType.PDU_CTRL_TURN_OFF_TXT));
			// A listener shared by several buttons can tell this button's events apart by the
			// command string "SET_BTN".
			pduBtn.setActionCommand("SET_BTN");
			// The button starts disabled, so it fires no action until some caller enables it
			// through getPDUBtn.
			pduBtn.setEnabled(false);
			myPDUBtn = pduBtn;
			add(myPDUBtn, constraints);
		}
		myPDUNumber = pduNumber;

	}

	/**
	 * @see com.nokia.ebts.eem.powercontrol.pducontrolview.PDUPanelMode#getPDUBtn
	 */
	public HtmlButton getPDUBtn() {
		// This returns the same button that was added to the layout, so changes made through it
		// show on screen.
		return myPDUBtn;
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
	public int getPDUNumber() { return myPDUNumber; }

	/**
	 * @see com.nokia.ebts.eem.powercontrol.pducontrolview.PDUPanelMode#getResourceBundleString
	 */
	public String getResourceBundleString(ResourceBundleType key) {
		String retStr = "";
		// The lookup is delegated entirely to EMResourceBundle, so the result is whatever it
		// returns for the key.
		retStr = EMResourceBundle.getMessage(key);
		return retStr;
	}
}
