/*
 * Builds a row of two buttons, send and fetch, inside one bordered panel. The constructor creates
 * the panel and both buttons in one step, so the other methods can work on them at once. Callers
 * then attach one shared action listener to both buttons, change whether each button is enabled,
 * or take the fetch button out of the panel. The send button only becomes enabled when the user
 * has read-write access.
 */
package com.nokia.ebts.eem.transmission.guiutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

/**
 * Contains the UI component for the TRS function: a button panel with the
 * send and fetch buttons.
 * 
 */

public class TRSButtonUI {
	/**
	 * Supplies the send and fetch label text from the resource bundle; it must exist before
	 * getButtonPanel runs, which is why the constructor sets it first.
	 */
	private TRSButtonUIBuilder builder;

	private EMPanel buttonPanel = null;
	private EMButton sendButton = null;
	private EMButton fetchButton = null;

	private String sendButtonText = "";
	private String fetchButtonText = "";

	/**
	 * Builds the panel right away, so sendButton and fetchButton are set before
	 * registerUIListener, which uses them without a null check.
	 */
	public TRSButtonUI() {
		EMLogger.logMethodEntry();
		builder = new TRSButtonUIBuilder();
		getButtonPanel();
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns buttonpanel after laying out all the buttons in the
	 * panel.
	 * 
	 * @return buttonPanel
	 * 
	 */

	public EMPanel getButtonPanel() {

		// Creates the panel and buttons only on the first call; later calls return the same panel
		// and never recreate the buttons.
		if (buttonPanel == null) {
			buttonPanel = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
			myRowAlignLayout.setHMargin(18);
			buttonPanel.setLayout(myRowAlignLayout);
			buttonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			sendButton = EMButton.getInstance();
			sendButton.setName(PhysicalIFSettingsUIComponentsEnum.SEND_ALL.toString());

			sendButtonText = builder
					.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON);

			sendButton.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_SEND_LABEL));
			sendButton.setText(sendButtonText);
			// The button starts enabled only for a user with read-write access; read-only users
			// see it disabled.
			sendButton
					.setEnabled(TransmissionUtilities.isUserReadWriteAccess());
			buttonPanel.add(sendButton, BorderLayout.EAST);

			fetchButton = EMButton.getInstance();
			fetchButton.setName(PhysicalIFSettingsUIComponentsEnum.FETCH.toString());
			
			fetchButtonText = builder
					.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON);

			fetchButton.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN_TIP));
			fetchButton.setText(fetchButtonText);
			buttonPanel.add(fetchButton, BorderLayout.WEST);

		}
		return buttonPanel;
	}

	/**
	 * One listener serves both buttons, so it must tell them apart, for example by the names set
	 * on them.
	 */
	public void registerUIListener(ActionListener transmissionActionListener) {
		sendButton.addActionListener(transmissionActionListener);
		fetchButton.addActionListener(transmissionActionListener);

	}

	public void setSendAllButtonStatus(boolean isEnabled) {
		EMLogger.logMethodEntry();
		if (sendButton != null) {
			// A request to enable is combined with the access check: true for a read-only user
			// leaves the button disabled, while false always disables it.
			if (isEnabled) {
				isEnabled = TransmissionUtilities.isUserReadWriteAccess();
			}
			sendButton.setEnabled(isEnabled);
			sendButton.repaint();
		}
		EMLogger.logMethodExit();
	}

	public void setFetchButtonStatus(boolean isEnabled) {
		EMLogger.logMethodEntry();
		if (fetchButton != null) {
			fetchButton.setEnabled(isEnabled);
			fetchButton.repaint();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only detaches the button from the panel; the fetchButton field keeps its reference, so
	 * setFetchButtonStatus still changes its state.
	 */
	public void removeFetchButton() {
		if (buttonPanel != null) {
			buttonPanel.remove(fetchButton);
			buttonPanel.repaint();

		}
	}

	public class TRSButtonUIBuilder {

		public String getMessageFromResourceBundle(
				ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(bundleType);
		}
	}
}
