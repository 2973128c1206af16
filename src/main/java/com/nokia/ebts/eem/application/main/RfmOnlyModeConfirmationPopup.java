/*
 * Builds, caches and shows a modal confirmation dialog for Rfm Only Mode, with an info icon, a
 * heading, a description and a single OK button. getRfmOnlyModeConfirmationPopup creates the
 * dialog on first use, parented to the main application controller's frame. On every call it
 * recenters the dialog and shows it through ConfigUtil. The panel and button getters each build
 * their component once and then reuse it, so the content pane and outside callers of
 * getConfirmationBtn share the same instances.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * Manages the Confirmation message for Rfm Only Mode
 * 
 */
public class RfmOnlyModeConfirmationPopup {
    /**
     * Set only after a successful controller lookup and then reused; it stays null while the
     * lookup fails.
     */
    private EMDialogEDT myRfmOnlyModeDlg  = null;
    /**
     * Each of these is filled once by its getter and shared by the dialog and any outside caller.
     */
    private EMPanel myDialogPanel = null;
    private EMPanel myButtonBarPanel = null;
    private EMButton  myOKBtn   = null;
    private EMPanel myMessagePnl = null;
    private static int myTaskId = -1;

    /**
     * This method returns Confirmation Popup Box
     * 
     * @return Alert dialog.
     */
    public EMDialogEDT getRfmOnlyModeConfirmationPopup() {
	GUIServicesInterface appIf = null;

	// The dialog is built only on the first call; later calls only reposition and show it.
	if (myRfmOnlyModeDlg == null) {
	    try {
		appIf = (GUIServicesInterface) ControllerRepository
			.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
	    } catch (EMException e) {
		// Nothing is cached on failure, so the next call retries the lookup, and callers must
		// handle a null return.
		EMLogger.logError(
			"Unable to get reference of EM Parent Frame", e);
		return null;
	    }

	    EMFrame parent = appIf.getEMUIReference();
        myRfmOnlyModeDlg = new EMDialog(
		parent,
		EMResourceBundle
			.getMessage(ResourceBundleType.RFM_ONLY_MODE_POPUP_TITLE),
		true);
	    // set the size of dialog box
        myRfmOnlyModeDlg.setSize(new Dimension(350, 162));
        // Setting the content pane triggers the lazy getters that build the message panel, button
        // bar and button.
        myRfmOnlyModeDlg.setContentPane(getDialogPanel());
        // Modal and not resizable, so the 350 by 162 size set above stays fixed while the dialog
        // is shown.
        myRfmOnlyModeDlg.setModal(true);
        myRfmOnlyModeDlg.setResizable(false);
	}

	// set the location of dialog
	Rectangle bounds = myRfmOnlyModeDlg.getParent().getBounds();

        // Recomputed on every call from the parent's current bounds, with offsets of 448 and 450.
        // For a parent at (100, 50) sized 1280 by 1024, x = 100 + (1280 - 448) / 2 = 516 and y =
        // 50 + (1024 - 450) / 2 = 337.
        myRfmOnlyModeDlg.setLocation(bounds.x + (bounds.width - 448) / 2,
		bounds.y + (bounds.height - 450) / 2);

	// Set the visibility of dialog
	ConfigUtil
		.setDialogVisibility(
                        myRfmOnlyModeDlg,
			EMResourceBundle
				.getMessage(ResourceBundleType.RFM_ONLY_MODE_POPUP_TITLE),
			EMResourceBundle
				.getMessage(ResourceBundleType.RFM_ONLY_MODE_POPUP_ALERT_LABEL)
				+ " "
				+ EMResourceBundle
					.getMessage(ResourceBundleType.RFM_ONLY_MODE_POPUP_DES));
        // Each successful call returns the same cached dialog.
        return myRfmOnlyModeDlg;
    }

    /**
     * This method returns the content panel of dialog box
     * 
     * @return Dialog panel.
     */
    protected EMPanel getDialogPanel() {
	// Built once; the message panel goes in before the button bar, which sets their order in the
	// pane.
	if (myDialogPanel == null) {
	    myDialogPanel = EMPanel.getInstance();
	    EMVerticalLayout layout = EMVerticalLayout.getInstance();
	    layout.setVMargin(0);
	    layout.setVgap(0);
	    layout.setHMargin(0);
	    myDialogPanel.setLayout(layout);

	    // Both children are cached instances, so adding either one to another container would move
	    // it out of this pane.
	    myDialogPanel.add(getMessagePnl());
	    myDialogPanel.add(getButtonBarPanel());
	}

	return myDialogPanel;

    }

    /**
     * This method returns the preferred message panel
     * 
     * @return Message panel.
     */
    protected EMPanel getMessagePnl() {
	if (myMessagePnl == null) {
	    myMessagePnl = EMPanel.getInstance();
		// A light grey background is set here for the message area only; the button bar takes its
		// color from the theme.
		myMessagePnl.setBackground(new Color(230, 230, 230));
		myMessagePnl.setPreferredSize(new Dimension(344, 80));

	    EMLabel iconLabel = EMLabel.getInstance();
	    // The text is cleared so the label shows only the information icon.
	    iconLabel.setText("");
	    iconLabel.setIcon(new EMImageIcon(ImagesUtilType
		    .getImagesPath(ImagesUtilType.EAC_INFORM)));

	    EMLabel headingLabel = EMLabel.getInstance();
	    // The heading text is the same alert label that starts the message passed to
	    // setDialogVisibility.
	    headingLabel.setText(EMResourceBundle
		    .getMessage(ResourceBundleType.RFM_ONLY_MODE_POPUP_ALERT_LABEL));
	    headingLabel.setFont(EpsilonTheme.getFontC());
		headingLabel.setForeground(EpsilonTheme.getSystemText());

	    EMLabel descrLabel = EMLabel.getInstance();
	    descrLabel
		    .setText(EMResourceBundle
			    .getMessage(ResourceBundleType.RFM_ONLY_MODE_POPUP_DES));
	    descrLabel.setFont(EpsilonTheme.getFontA());

	    EMVerticalLayout vLayout = EMVerticalLayout.getInstance();
	    vLayout.setHMargin(0);
	    vLayout.setVgap(12);
	    vLayout.setVMargin(0);
	    // Heading and description are stacked in one column with a gap of 12.
	    vLayout.setHorizontalAlignment(SwingConstants.RIGHT);

	    EMPanel infoPanel = EMPanel.getInstance();
	    infoPanel.setLayout(vLayout);
	    infoPanel.add(headingLabel);
	    infoPanel.add(descrLabel);

	    // The icon and the text column are placed side by side with margins and gap of 12,
	    // centered vertically.
	    EMHorizontalLayout hLayout = EMHorizontalLayout.getInstance();
	    hLayout.setHMargin(12);
	    hLayout.setVMargin(12);
	    hLayout.setVerticalAlignment(SwingConstants.CENTER);
	    hLayout.setHGap(12);

	    myMessagePnl.setLayout(hLayout);
	    myMessagePnl.add(iconLabel);
	    myMessagePnl.add(infoPanel);
	}

        return myMessagePnl;
    }

    /**
     * This method returns the Button panel
     * 
     * @return Button panel.
     */
    protected EMPanel getButtonBarPanel() {
	if (myButtonBarPanel == null) {
	    myButtonBarPanel = EMPanel.getInstance();
	    EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
	    buttonLayout.setVMargin(12);
	    buttonLayout.setHMargin(16);
	    buttonLayout.setGap(12);
	    buttonLayout.setComponentScaled(true);
	    myButtonBarPanel.setLayout(buttonLayout);
	    // The width of 344 matches the message panel; the height is 50.
	    myButtonBarPanel.setPreferredSize(new Dimension(344, 50));
		myButtonBarPanel.setBackground(EpsilonTheme.getNewSecondary3());
		myButtonBarPanel.setBorder(EpsilonTheme.getEpsilonPanelBorder());
	    // The cached confirmation button is placed here, so the instance getConfirmationBtn
	    // returns is the one shown.
	    myButtonBarPanel.add(getConfirmationBtn(), BorderLayout.EAST);
	}
	return myButtonBarPanel;
    }

    /**
     * This method returns Confirmation button
     * 
     * @return Confirmation button.
     */
    public EMButton getConfirmationBtn() {
	// Created once with the shared OK label; every call returns this same instance.
	if (myOKBtn == null) {
	    myOKBtn = EMButton.getInstance();
	    myOKBtn.setText(EMResourceBundle
		    .getMessage(ResourceBundleType.OK));
	    myOKBtn.setFont(EpsilonTheme.getFontA());
		myOKBtn.setBackground(EpsilonTheme.getNewUserBackground());
	    myOKBtn.setSelected(true);
	    myOKBtn.setEnabled(true);
	}

	return myOKBtn;
    }

}
