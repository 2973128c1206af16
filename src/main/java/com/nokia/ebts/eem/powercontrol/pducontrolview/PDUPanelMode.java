package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.HtmlButton;

/**
 * PDU Panel a base class which will be extended by all other classes  providing the PDU mode view.
 *
 */
public abstract class PDUPanelMode extends EMPanel {

	/**
	 * Get the {@code HtmlButton} instance request.
	 * @return {@code HtmlButton} PDU button
	 */
	public abstract HtmlButton getPDUBtn();

	/**
	 * Get the {@code EMLabel} instance request.
	 * @return {@code EMLabel} PDU LED icon label
	 */
	public abstract EMLabel getPDULEDIconLbl();

	/**
	 * Get the {@code EMLabel} instance request.
	 * @return {@code EMLabel} PDU number label
	 */
	public abstract EMLabel getPDUNumberLbl();

	/**
	 * Get the pdu the corresponding pdu number.
	 * @return int value representing the pdu number
	 */
	public abstract int getPDUNumber();

	/**
	 * Get the resource bundle string required for corresponding constants.
	 * @return String representing translated string
	 */
	public abstract String getResourceBundleString(ResourceBundleType key);


	/**
	 * These private fields are not visible to subclasses. Each subclass declares its own copies,
	 * and its getters return those copies.
	 */
	private EMLabel myPDULEDIconLbl;

	private EMLabel myPDUNumberLbl;

	private int myPDUNumber;

}
