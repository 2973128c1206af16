/*
 * Toolbar panel with a refresh (fetch) button and an apply-all (send) button, each wired to a
 * listener passed by the caller. Both buttons are built in the constructor, so the setters may be
 * called any time after construction. The apply-all button starts enabled only for read-write
 * users, and later enable requests also need the main transmission controller to report sending
 * allowed.
 */
package com.nokia.ebts.eem.transmissionnew.common.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionListener;

public class RefreshAndApplyAllActionPanel extends EMPanel {

	private static final long serialVersionUID = 1L;

	private EMButton refreshBtn = null;

	private EMButton applyAllBtn = null;

	public RefreshAndApplyAllActionPanel(ActionListener refreshActionListener, ActionListener applyAllActionListener) {
		final EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
		myRowAlignLayout.setHMargin(18);
		this.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		this.setLayout(myRowAlignLayout);
		this.add(getRefreshBtn(refreshActionListener), BorderLayout.WEST);
		this.add(getApplyAllBtn(applyAllActionListener), BorderLayout.EAST);
	}

	/**
	 * This method initializes refreshBtn
	 * 
	 * @return EMButton
	 */
	private EMButton getRefreshBtn(ActionListener actionListener) {
		// The null check means the button is built once; on any later call the listener argument
		// is ignored.
		if (refreshBtn == null) {
			refreshBtn = EMButton.getInstance();
			refreshBtn.setFont(new Font("Dialog", Font.PLAIN, 12));
			refreshBtn.setText(EMResourceBundle
					.getMessage(ResourceBundleType.PACKET_ABIS_TRANSPORT_FETCH_BUTTON_TITLE));
			refreshBtn.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_BTN));
			// The action command lets one listener shared by several buttons tell the fetch click
			// apart.
			refreshBtn.setActionCommand("Fetch");
			refreshBtn.addActionListener(actionListener);
		}
		return refreshBtn;
	}

	/**
	 * This method initializes applyAllBtn
	 * 
	 * @return EMButton
	 */
	private EMButton getApplyAllBtn(ActionListener actionListener) {
		if (applyAllBtn == null) {
			applyAllBtn = EMButton.getInstance();
			applyAllBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_LABEL));
			applyAllBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_BTN_NEW));
			applyAllBtn.setFont(new Font("Dialog", Font.PLAIN, 12));
			applyAllBtn.setActionCommand("MPLANE SETTINGS SEND");
			applyAllBtn.addActionListener(actionListener);
			// Initial state checks access only; the controller's send flag is consulted only in
			// setApplyAllButtonState.
			applyAllBtn.setEnabled(TransmissionUtilities.isUserReadWriteAccess());
		}
		return applyAllBtn;
	}

	public void setApplyAllButtonState(boolean isEnabled) {
		// Enabling needs the request, read-write access and the controller's send flag all true,
		// so true from a read-only user still disables; false always disables.
		if (isEnabled) {
			isEnabled = TransmissionUtilities.isUserReadWriteAccess();
		}
		applyAllBtn.setEnabled(isEnabled && isSendBtnEnable());
	}

	public void setApplyAllButtonVisibility(boolean visible) {
		applyAllBtn.setVisible(visible);
	}

	public void setRefreshButtonVisibility(boolean visible) {
		// Changes the enabled state, not visibility, so the button stays shown but greyed when
		// false.
		refreshBtn.setEnabled(visible);
	}

	/**
	 * @return the refreshBtn
	 */
	public EMButton getRefreshBtn() {
		return refreshBtn;
	}

	private boolean isSendBtnEnable() {
		boolean sendBtnEnable = false;
		try {
			// The controller is looked up and cast to TransmissionMainUIController; any exception,
			// including a missing or differently typed controller, is logged and leaves the result
			// false, keeping apply-all disabled.
			final ControllerInterface trsController = ControllerRepository
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			sendBtnEnable = ((TransmissionMainUIController) trsController)
					.isSendBtnEnabled();
		} catch (final Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		return sendBtnEnable;
	}

	public void setRefreshButtonDisableInSnapshot() {
		// Disables refresh without hiding it; a later setRefreshButtonVisibility(true) enables it
		// again.
		getRefreshBtn().setEnabled(false);

	}

}
