/*
 * Builds, caches and shows a modal alert dialog about a mismatch found on reconnection. The dialog
 * has an info icon, a heading, a description and a single OK button. getReconnectDlg creates the
 * dialog on first use, parented to the main application controller's frame. On every call it then
 * recenters the dialog and shows it through ConfigUtil. Each panel and button getter builds its
 * component once and returns that same instance afterwards, so getDialogPanel assembles the tree
 * from them and getReconnectBtn hands callers the button that is actually shown.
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
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * Manages the hardware mismatch detection message
 * 
 */
public class ReconnectDialogUI {
    /**
     * Created on the first successful getReconnectDlg call and reused afterwards; it stays null
     * while the controller lookup keeps failing.
     */
    private EMDialogEDT myReconnectDlg   = null;
    /**
     * Filled lazily by the matching getters, so the content pane and any outside caller share the
     * same component instances.
     */
    private EMPanel     myDialogPanel    = null;
    private EMPanel     myButtonBarPanel = null;
    private EMButton    myReconnectBtn   = null;
    private EMPanel     myMessagePnl     = null;
    private static int  myTaskId         = -1;

    /**
     * This method returns HW mismatch Dialog box
     * 
     * @return HW mismatch dialog.
     */
    public EMDialogEDT getReconnectDlg() {
        GUIServicesInterface appIf = null;
        // The dialog is built only once; later calls go straight to positioning and showing the
        // existing instance.
        if (myReconnectDlg == null) {
            try {
                appIf = (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e) {
                // Nothing is cached on failure, so the next call retries the lookup, and callers
                // must be ready for a null result.
                EMLogger.logError("Unable to get reference of EM Parent Frame",
                        e);
                return null;
            }

            // The main controller's frame becomes the dialog's parent, and its bounds are used
            // below for placement.
            EMFrame parent = appIf.getEMUIReference();
            myReconnectDlg = new EMDialog(
                    parent,
                    EMResourceBundle
                            .getMessage(ResourceBundleType.MISMATCH_ON_RECONNECTION_TITLE),
                    true);
            // set the size of dialog box
            myReconnectDlg.setSize(new Dimension(350, 162));
            // Building the content pane here pulls in the message panel, button bar and button
            // through their lazy getters before the dialog is first shown.
            myReconnectDlg.setContentPane(getDialogPanel());
            // Modal and not resizable, so the 350 by 162 size set above stays fixed while the
            // dialog is up.
            myReconnectDlg.setModal(true);
            myReconnectDlg.setResizable(false);
        }

        // set the location of dialog
        Rectangle bounds = myReconnectDlg.getParent().getBounds();

        // Placement is recomputed on every call, so the dialog follows the parent if the parent
        // has moved. The offsets use 448 and 450, not the 350 by 162 set above. For a parent at
        // (0, 0) sized 1024 by 768, x = (1024 - 448) / 2 = 288 and y = (768 - 450) / 2 = 159. A
        // parent narrower than 448 puts the dialog left of the parent's own x.
        myReconnectDlg.setLocation(bounds.x + (bounds.width - 448) / 2,
                bounds.y + (bounds.height - 450) / 2);
        // Set visibility of dialog
        ConfigUtil
                .setDialogVisibility(
                        myReconnectDlg,
                        EMResourceBundle
                                .getMessage(ResourceBundleType.MISMATCH_ON_RECONNECTION_TITLE),
                        EMResourceBundle
                                .getMessage(ResourceBundleType.MISMATCH_ON_RECONNECTION_ALERT_LABEL)
                                + " "
                                + EMResourceBundle
                                        .getMessage(ResourceBundleType.MISMATCH_ON_RECONNECTION_DESCRIPTION_LABEL));
        // On every successful call the same cached instance is returned, already positioned and
        // handed to ConfigUtil for display.
        return myReconnectDlg;
    }

    /**
     * This method returns the content panel of dialog box
     * 
     * @return Dialog panel.
     */
    protected EMPanel getDialogPanel() {
        // The content pane is built once; later calls return the cached panel with both children
        // already added.
        if (myDialogPanel == null) {
            myDialogPanel = EMPanel.getInstance();
            EMVerticalLayout layout = EMVerticalLayout.getInstance();
            layout.setVMargin(0);
            layout.setVgap(0);
            layout.setHMargin(0);
            myDialogPanel.setLayout(layout);

            // The message panel is added before the button bar, which fixes their order in the
            // layout. Because both getters return cached instances, adding either one to another
            // container would move it out of this pane.
            myDialogPanel.add(getMessagePnl());
            myDialogPanel.add(getButtonBarPanel());
        }
        return myDialogPanel;
    }

    /**
     * This method returns the message panel.
     * 
     * @return Message panel.
     */
    protected EMPanel getMessagePnl() {
        if (myMessagePnl == null) {
            myMessagePnl = EMPanel.getInstance();
            // The preferred width of 344 fits inside the 350-wide dialog, and the 80 height plus
            // the 50-high button bar gives 130.
            myMessagePnl.setPreferredSize(new Dimension(344, 80));

            EMLabel iconLabel = EMLabel.getInstance();
            // The text is cleared so this label shows only the information icon.
            iconLabel.setText("");
            iconLabel.setIcon(new EMImageIcon(ImagesUtilType
                    .getImagesPath(ImagesUtilType.EAC_INFORM)));

            EMLabel headingLabel = EMLabel.getInstance();
            // The heading uses the same alert text that starts the message passed to
            // setDialogVisibility.
            headingLabel
                    .setText(EMResourceBundle
                            .getMessage(ResourceBundleType.MISMATCH_ON_RECONNECTION_ALERT_LABEL));
            headingLabel.setFont(EpsilonTheme.getFontC());
            headingLabel.setForeground(EpsilonTheme.getSystemText());

            EMLabel descrLabel = EMLabel.getInstance();
            descrLabel
                    .setText(EMResourceBundle
                            .getMessage(ResourceBundleType.MISMATCH_ON_RECONNECTION_DESCRIPTION_LABEL));
            descrLabel.setFont(EpsilonTheme.getFontA());

            EMVerticalLayout vLayout = EMVerticalLayout.getInstance();
            vLayout.setHMargin(0);
            vLayout.setVgap(12);
            vLayout.setVMargin(0);
            // The heading and description sit in one column with a gap of 12 between them.
            vLayout.setHorizontalAlignment(SwingConstants.RIGHT);

            EMPanel infoPanel = EMPanel.getInstance();
            infoPanel.setLayout(vLayout);
            infoPanel.add(headingLabel);
            infoPanel.add(descrLabel);

            // The icon and the text column sit side by side, icon first, with margins and gap of
            // 12 and vertical centering.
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
     * This method returns the Reconnect button panel.
     * 
     * @return button panel.
     */
    protected EMPanel getButtonBarPanel() {
        // Built once, with the theme's secondary background and panel border setting it apart from
        // the message area.
        if (myButtonBarPanel == null) {
            myButtonBarPanel = EMPanel.getInstance();
            EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
            buttonLayout.setVMargin(12);
            buttonLayout.setHMargin(16);
            buttonLayout.setGap(12);
            buttonLayout.setComponentScaled(true);
            myButtonBarPanel.setLayout(buttonLayout);
            // It uses the same 344 width as the message panel, with a height of 50.
            myButtonBarPanel.setPreferredSize(new Dimension(344, 50));
            myButtonBarPanel.setBackground(EpsilonTheme.getNewSecondary3());
            myButtonBarPanel.setBorder(EpsilonTheme.getEpsilonPanelBorder());
            // The button comes from getReconnectBtn, so the instance that getter returns is the
            // one displayed here.
            myButtonBarPanel.add(getReconnectBtn(), BorderLayout.EAST);

        }

        return myButtonBarPanel;
    }

    /**
     * This method returns the Reconnect button.
     * 
     * @return Reconnect button.
     */
    public EMButton getReconnectBtn() {
        // Created once and labeled from the shared OK resource; every call returns this same
        // instance.
        if (myReconnectBtn == null) {
            myReconnectBtn = EMButton.getInstance();
            myReconnectBtn.setText(EMResourceBundle
                    .getMessage(ResourceBundleType.OK));
            myReconnectBtn.setFont(EpsilonTheme.getFontA());
            myReconnectBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myReconnectBtn.setSelected(true);
            myReconnectBtn.setEnabled(true);
        }

        return myReconnectBtn;
    }

}
