package com.nokia.ebts.eem.application.bbbus.view;

import com.nokia.ebts.eem.application.bbbus.controller.BBBusActionTypeEnum;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonRowLayout;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * This class creates the BBBus dialog window and adds the required components
 * to the dialog.
 * 
 */
public class BBBusUI {
    /**
     * Kept so that dispose removes exactly the listener added by registerListeners.
     */
    private ActionListener myUIListenerRef = null;

    private EMDialogEDT myBBBusDialog = null;
    private EMPanel myTopPanel = null;
    private EMPanel myMiddlePanel = null;
    private EMPanel myBottomPanel = null;

    private EMLabel myBBBusPropertiesLabel = null;
    private EMButton mySaveAllButton = null;
    private EMButton mySaveButton = null;
    private EMButton myPrintButton = null;

    private EMHelpButton myHelpButton = null;
    private EMButton myCloseButton = null;

    private boolean isDeveloperVersion = false;
    private BlockingGlassPane blockingPane = null;

    /**
     * Builds the dialog as three stacked rows: top toolbar, middle content and bottom buttons. If
     * the main controller cannot be found, no panels are built and myMiddlePanel stays null, so
     * setTablePanel and setInfoPanel require a successful construction.
     */
    public BBBusUI(final boolean isDevVersion) {
        // The top row stretches only horizontally, so the toolbar keeps its natural height.
        final GridBagConstraints myGridBagConstraints00 = new GridBagConstraints();

        myGridBagConstraints00.gridx = 0;
        myGridBagConstraints00.gridy = 0;

        myGridBagConstraints00.fill = GridBagConstraints.HORIZONTAL;

        myGridBagConstraints00.weightx = 1.0;

        final GridBagConstraints myGridBagConstraints01 = new GridBagConstraints();

        myGridBagConstraints01.gridx = 0;
        myGridBagConstraints01.gridy = 1;

        // Only the middle row has vertical weight, so all extra height goes to the table or info
        // panel.
        myGridBagConstraints01.fill = GridBagConstraints.BOTH;

        myGridBagConstraints01.weighty = 1.0;

        final GridBagConstraints myGridBagConstraints02 = new GridBagConstraints();

        myGridBagConstraints02.gridx = 0;
        myGridBagConstraints02.gridy = 2;

        myGridBagConstraints02.fill = GridBagConstraints.HORIZONTAL;

        // Anchored south with full width so the button row stays at the bottom of the dialog.
        myGridBagConstraints02.anchor = GridBagConstraints.SOUTH;

        myGridBagConstraints02.weightx = 1.0;

        this.isDeveloperVersion = isDevVersion;

        myBBBusDialog = getBBBusUIDialog();

        if (null != myBBBusDialog) {
            this.myBBBusDialog.getContentPane().add(getTopPanel(), myGridBagConstraints00);

            this.myBBBusDialog.getContentPane().add(getMiddlePanel(), myGridBagConstraints01);

            myBBBusDialog.getContentPane().add(getBottomPanel(), myGridBagConstraints02);

            // getBBBusUIDialog requests the instance as modal; this makes it non-modal so the
            // parent frame stays usable while the dialog is open.
            myBBBusDialog.setModal(false);

            // Stays hidden until displayUI is called.
            myBBBusDialog.setVisible(false);

            // Keeps the dialog at the 510 x 375 size set in getBBBusUIDialog.
            myBBBusDialog.setResizable(false);

        }
        else {
            EMLogger.logError(
                    "Unable to create BBBusUI :APPLICATION_MAIN_CONTROLLER_ID, Parent controller not not found in Controller Repository");
        }

    }

    /**
     * Registers the given listener with all the listener enabled GUI
     * components.
     */
    public void registerListeners(final ActionListener uiListener) {
        // Only the latest listener is remembered. If this is called more than once, dispose
        // removes only the listener passed last, and only one registration of it.
        this.myUIListenerRef = uiListener;

        getCloseButton().addActionListener(myUIListenerRef);
        getHelpButton().addActionListener(myUIListenerRef);
        getSaveButton().addActionListener(myUIListenerRef);
        getSaveAllButton().addActionListener(myUIListenerRef);
        getPrintButton().addActionListener(myUIListenerRef);
    }

    /**
     * Returns the BB dialogbox for displaying BBBus contents.
     *
     * @return BBBus dialogbox, or null if the EM frame is not available
     */
    public EMDialogEDT getBBBusUIDialog() {
        // Created lazily on the first call. On a lookup failure the field stays null, so each
        // later call retries and may again return null.
        if (this.myBBBusDialog == null) {
            // Get a reference to EM frame
            GUIServicesInterface appIf = null;
            try {
                appIf = (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            }
            catch (EMException e) {
                EMLogger.logError("Unable to get reference of EM Parent Frame", e);
                // Returning here also skips creating the glass pane, so blockingPane stays null
                // and the save-all block and unblock calls do nothing.
                return null;
            }

            JFrame parent = appIf.getEMUIReference();
            myBBBusDialog = EMDialogEDT.getInstance(parent,
                    EMResourceBundle.getMessage(ResourceBundleType.BBBUS_WINDOW_TITLE), true);

            // Size and minimum size are the same, and resizing is turned off in the constructor,
            // so the dialog keeps 510 x 375.
            myBBBusDialog.setSize(510, 375);
            myBBBusDialog.setMinimumSize(new Dimension(510, 375));
            myBBBusDialog.getContentPane().setLayout(new GridBagLayout());

            // center the dialog over the parent frame
            Rectangle bounds = parent.getBounds();
            // Centers the dialog on the parent using its fixed size. Example: a parent at x=100
            // with width 1024 gives 100 + (1024 - 510) / 2 = 357. A parent smaller than the dialog
            // gives a negative offset, so the dialog starts left of or above the parent.
            myBBBusDialog.setLocation(bounds.x + (bounds.width - 510) / 2,
                    bounds.y + (bounds.height - 375) / 2);
            // set glass pane
            blockingPane = new BlockingGlassPane(true);
            // This is the pane that saveAllOngoing and saveAllCompleted toggle to block the
            // dialog.
            myBBBusDialog.setGlassPane(blockingPane);
        }

        return this.myBBBusDialog;

    }

    /**
     * Creates the <b>Top</b> panel of the UI holding the properties label and
     * the save all, save and print buttons.<br>
     *
     * @return reference to the <b>TopPanel</b>.
     */
    private EMPanel getTopPanel() {
        // Built only once; later calls return the same panel, so the constraints below apply on
        // the first call only.
        if (null == myTopPanel) {
            myTopPanel = EMPanel.getInstance(new GridBagLayout());

            // get the properties label.
            final GridBagConstraints myBagConstraints00 = new GridBagConstraints();

            myBagConstraints00.gridx = 0;
            myBagConstraints00.gridy = 0;

            // Only the label has horizontal weight, so it absorbs spare width and pushes the three
            // buttons to the right edge.
            myBagConstraints00.weightx = 1.0;

            myBagConstraints00.insets = new Insets(12, 12, 0, 0);
            myBagConstraints00.anchor = GridBagConstraints.WEST;

            this.myTopPanel.add(getBBBusPropertiesLabel(), myBagConstraints00);

            // get the SaveAllButton.
            final GridBagConstraints myBagConstraints10 = new GridBagConstraints();

            myBagConstraints10.gridx = 1;
            myBagConstraints10.gridy = 0;

            // The left inset of 12 separates the label from the buttons, the 6-pixel right insets
            // space the buttons apart, and the print button's right inset of 12 ends the row at
            // the edge.
            myBagConstraints10.insets = new Insets(12, 12, 0, 6);

            this.myTopPanel.add(getSaveAllButton(), myBagConstraints10);

            // get the SaveButton.
            final GridBagConstraints myBagConstraints20 = new GridBagConstraints();

            myBagConstraints20.gridx = 2;
            myBagConstraints20.gridy = 0;

            myBagConstraints20.insets = new Insets(12, 0, 0, 6);

            this.myTopPanel.add(getSaveButton(), myBagConstraints20);

            // get the PrintButton.
            final GridBagConstraints myBagConstraints30 = new GridBagConstraints();

            myBagConstraints30.gridx = 3;
            myBagConstraints30.gridy = 0;

            myBagConstraints30.insets = new Insets(12, 0, 0, 12);

            this.myTopPanel.add(getPrintButton(), myBagConstraints30);

        }
        return this.myTopPanel;

    }

    /**
     * Returns Middle panel and sets the layout for the middle panel.<br>
     * The middle panel holds either the table panel or the information panel.
     * 
     * @return the reference to <b>MiddlePanel</b>.
     */
    private EMPanel getMiddlePanel() {
        if (null == this.myMiddlePanel) {
            // Starts empty; setTablePanel or setInfoPanel fills it with exactly one child.
            this.myMiddlePanel = EMPanel.getInstance();

            this.myMiddlePanel.setLayout(new GridBagLayout());
        }

        return this.myMiddlePanel;

    }

    /**
     * Return reference to the BottomPanel.
     *
     * @return BottomPanel reference.
     */
    private EMPanel getBottomPanel() {
        if (null == this.myBottomPanel) {
            this.myBottomPanel = EMPanel.getInstance();
            this.myBottomPanel.setLayout(new EMButtonRowLayout());
            // Help is added before Close, which fixes their order in the row.
            this.myBottomPanel.add(getHelpButton());

            this.myBottomPanel.add(getCloseButton());
            this.myBottomPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        }

        return this.myBottomPanel;

    }

    /**
     * Returns a reference of EMLabel as well as sets a text in the label.<br>
     * The label is pre-set with BBBUS_PROPERTIES_TITLE attribute.
     *
     * @return myBBBusPropertiesLabel reference.
     */
    private EMLabel getBBBusPropertiesLabel() {
        if (null == myBBBusPropertiesLabel) {
            myBBBusPropertiesLabel = EMLabel.getInstance();
            myBBBusPropertiesLabel
                    .setText(EMResourceBundle.getMessage(ResourceBundleType.BBBUS_PROPERTIES_TITLE));
            myBBBusPropertiesLabel.setFont(EpsilonTheme.getFontC());
            myBBBusPropertiesLabel.setForeground(EpsilonTheme.getSystemText());

        }

        return this.myBBBusPropertiesLabel;

    }

    /**
     * Returns a reference of SaveAllButton as well as sets an image icon and
     * command string in the button's object.<br>
     * Sets Preferred Size, minimum size and maximum size in order to maintain
     * a constant size for the icon specified for this button.<br>
     * The button is only visible in the developer version.
     *
     * @return mySaveAllButton reference.
     */
    private EMButton getSaveAllButton() {
        if (null == mySaveAllButton) {
            mySaveAllButton = EMButton.getInstance();
            mySaveAllButton.setIcon(new EMImageIcon(ImagesPath.SAVEALL_IMG));
            mySaveAllButton.setPressedIcon(new EMImageIcon(ImagesPath.SAVEALL_IMG));
            mySaveAllButton.setRolloverIcon(new EMImageIcon(ImagesPath.SAVEALL_IMG));
            mySaveAllButton.setToolTipText(
                    EMResourceBundle.getMessage(ResourceBundleType.BBBUS_SAVE_ALL_TOOLTIP));
            mySaveAllButton.setBackground(EpsilonTheme.getNewUserBackground());

            mySaveAllButton.setBorder(EpsilonTheme.getEmptyBorder());
            mySaveAllButton.setOpaque(false);

            // Preferred, minimum and maximum sizes are all 24 x 24, so layouts can neither stretch
            // nor shrink the icon button.
            mySaveAllButton.setPreferredSize(new Dimension(24, 24));
            mySaveAllButton.setMinimumSize(new Dimension(24, 24));
            mySaveAllButton.setMaximumSize(new Dimension(24, 24));

            // Hidden outside the developer version, but setTablePanel and setInfoPanel still
            // toggle its enabled state.
            this.mySaveAllButton.setVisible(isDeveloperVersion);
            // The shared listener tells the buttons apart by action command, so each button uses a
            // different BBBusActionTypeEnum value.
            mySaveAllButton.setActionCommand(BBBusActionTypeEnum.SAVE_ALL_OPERATION.toString());

        }

        return this.mySaveAllButton;

    }

    /**
     * Returns a reference of SaveButton as well as sets an image icon and
     * command string in the button's object.<br>
     * Sets Preferred Size, minimum size and maximum size in order to maintain
     * a constant size for the icon specified for this button.<br>
     *
     * @return mySaveButton reference.
     */
    private EMButton getSaveButton() {
        if (null == mySaveButton) {
            mySaveButton = EMButton.getInstance();
            mySaveButton.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
            mySaveButton.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
            mySaveButton.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
            mySaveButton.setToolTipText(
                    EMResourceBundle.getMessage(ResourceBundleType.BBBUS_SAVE_TOOLTIP));
            mySaveButton.setBackground(EpsilonTheme.getNewUserBackground());
            mySaveButton.setBorder(EpsilonTheme.getEmptyBorder());
            mySaveButton.setOpaque(false);
            mySaveButton.setPreferredSize(new Dimension(24, 24));
            mySaveButton.setMinimumSize(new Dimension(24, 24));
            mySaveButton.setMaximumSize(new Dimension(24, 24));

            mySaveButton.setActionCommand(BBBusActionTypeEnum.SAVE_OPERATION.toString());

        }

        return this.mySaveButton;
    }

    /**
     * Returns a reference of PrintButton as well as sets an image icon and
     * command string in the button's object.<br>
     * Sets Maximum Size, Minimum size and Preferred size in order to maintain
     * a constant size for the icon specified for this button.<br>
     *
     * @return myPrintButton reference.
     */
    private EMButton getPrintButton() {
        if (null == myPrintButton) {
            this.myPrintButton = EMButton.getInstance();
            myPrintButton.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPrintButton.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
            myPrintButton.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPrintButton.setBackground(EpsilonTheme.getNewUserBackground());
            myPrintButton.setBorder(EpsilonTheme.getEmptyBorder());
            myPrintButton.setToolTipText(
                    EMResourceBundle.getMessage(ResourceBundleType.BBBUS_PRINT_TOOLTIP));
            myPrintButton.setOpaque(false);

            myPrintButton.setPreferredSize(new Dimension(24, 24));
            myPrintButton.setMaximumSize(new Dimension(24, 24));
            myPrintButton.setMinimumSize(new Dimension(24, 24));

            myPrintButton.setActionCommand(BBBusActionTypeEnum.PRINT_OPERATION.toString());

        }

        return this.myPrintButton;

    }

    /**
     * Returns reference to the HelpButton.<br>
     *
     * @return myHelpButton reference.
     */
    private EMHelpButton getHelpButton() {
        if (null == this.myHelpButton) {
            myHelpButton = EMHelpButton.getInstance();
            myHelpButton.setToolTipText(
                    EMResourceBundle.getMessage(ResourceBundleType.BBBUS_HELP_TOOLTIP));

            myHelpButton.setActionCommand(BBBusActionTypeEnum.HELP_OPERATION.toString());
        }

        return this.myHelpButton;
    }

    /**
     * Returns a reference of CloseButton as well as sets a text, a mnemonic
     * and a command string in the button's object.<br>
     * Sets the Preferred Size of this button.<br>
     *
     * @return CloseButton reference.
     */
    private EMButton getCloseButton() {
        if (null == myCloseButton) {
            this.myCloseButton = EMButton.getInstance();
            myCloseButton.setBackground(EpsilonTheme.getNewUserBackground());
            myCloseButton.setFont(EpsilonTheme.getFontA());
            myCloseButton.setEnabled(true);
            String label = EMResourceBundle.getMessage(ResourceBundleType.BBBUS_CLOSE);
            myCloseButton.setText(label);
            // The mnemonic is the first character of the localized label; an empty label makes
            // charAt throw StringIndexOutOfBoundsException.
            myCloseButton.setMnemonic(label.charAt(0));
            myCloseButton.setPreferredSize(new Dimension(95, 25));

            myCloseButton.setActionCommand(BBBusActionTypeEnum.CLOSE_OPERATION.toString());

        }
        return this.myCloseButton;

    }

    /**
     * Set the given table panel in place of the previous panel placed in the
     * MiddlePanel.
     * 
     * @param myTablePanel
     *            object of EMPanel
     */
    public void setTablePanel(EMPanel myTablePanel) {

        // The middle panel holds one child at a time, so the previous table or info panel is
        // removed first. BBBusUIHandler calls this through invokeLater so it runs on the event
        // dispatch thread.
        myMiddlePanel.removeAll();
        GridBagConstraints myJasperPanelConstraints = new GridBagConstraints();
        // No insets here, unlike the info panel, so the table fills the whole middle area.
        myJasperPanelConstraints.fill = GridBagConstraints.BOTH;
        myJasperPanelConstraints.weightx = 1D;
        myJasperPanelConstraints.weighty = 1D;

        myMiddlePanel.add(myTablePanel, myJasperPanelConstraints);

        // enabled Buttons
        getSaveButton().setEnabled(true);
        getSaveAllButton().setEnabled(true);
        getPrintButton().setEnabled(true);
        // update the JPanel
        refreshUI();
    }

    /**
     * Set the information panel in place of the previous panel placed in the
     * MiddlePanel.
     */
    public void setInfoPanel() {
        myMiddlePanel.removeAll();
        GridBagConstraints myJasperPanelConstraints = new GridBagConstraints();
        myJasperPanelConstraints.insets = new Insets(0, 12, 12, 12);
        myJasperPanelConstraints.fill = GridBagConstraints.BOTH;
        myJasperPanelConstraints.weightx = 1D;
        myJasperPanelConstraints.weighty = 1D;

        // Create the label - info icon , banner and System Text color
        EMLabel myInfoLabel = EMLabel.getInstance();
        // A new label and panel are built on each call; the old ones were dropped by removeAll
        // above.
        myInfoLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
        myInfoLabel
                .setText(EMResourceBundle.getMessage(ResourceBundleType.BBBUS_PROP_NOT_RECEIVED));
        myInfoLabel.setForeground(EpsilonTheme.getSystemText());
        EMPanel myInfoPanel = new EMPanel();
        myInfoPanel.setLayout(new EMRowAlignLayout(0, 0, 12));
        myInfoPanel.add(myInfoLabel, "West");

        myMiddlePanel.add(myInfoPanel, myJasperPanelConstraints);

        // disable Buttons
        getSaveButton().setEnabled(false);
        getSaveAllButton().setEnabled(false);
        getPrintButton().setEnabled(false);
        // update the JPanel
        refreshUI();
    }

    /**
     * To display the reference of BB dialogbox.
     */
    public void displayUI() {
        // dispose only hides the dialog, so the same dialog can be shown again here.
        getBBBusUIDialog().setVisible(true);
    }

    /**
     * update the MiddlePanel with current object.
     */
    private void refreshUI() {
        // revalidate is needed after removeAll and add so the layout is recomputed; repaint clears
        // what the removed child had drawn.
        myMiddlePanel.revalidate();
        myMiddlePanel.repaint();
    }

    /**
     * Blocks the dialog while the save all operation is ongoing.
     */
    public void saveAllOngoing() {
        // Null when the dialog could not be created; blocking is then skipped.
        if (blockingPane != null) {
            blockingPane.block(true);
        }
    }

    /**
     * Unblocks the dialog when the save all operation is completed.
     */
    public void saveAllCompleted() {
        if (blockingPane != null) {
            blockingPane.block(false);
        }
    }

    /**
     * shows a popup when BB_SAVE_ALL command timed out.
     */
    public void saveAllTimedOut() {
        // Acts only while the pane is still blocked. If saveAllCompleted already ran, the timeout
        // is only logged.
        if (blockingPane != null && blockingPane.isBlocked()) {
            // Unblocked before the popup so the dialog is usable again even if showing the popup
            // fails.
            blockingPane.block(false);

            // show an error pop up to display that property not
            // saved to BB in specified time.
            String alertTitle = EMResourceBundle
                    .getMessage(ResourceBundleType.BBBUS_SAVE_ALL_FAIL_POPUP_ALERT_TITLE);
            String description = EMResourceBundle
                    .getMessage(ResourceBundleType.BBBUS_SAVE_ALL_FAIL_POPUP_DESCRIPTION);
            String dialogTitle = EMResourceBundle
                    .getMessage(ResourceBundleType.BBBUS_SAVE_ALL_FAIL_POPUP_DIALOG_TITLE);
            try {
                Popup.errorDialog(alertTitle, description, dialogTitle);
            }
            catch (EMException e) {
                EMLogger.logError("Error in showing error dialog", e);
            }
        }
        else {
            EMLogger.logError(
                    "BBBusUI: Timeout error popup not displayed,Blocking Pane is null or not blocked");
        }
    }

    /**
     * hides the dialog and removes the listener from the components.
     */
    public void dispose() {

        // Only hides the dialog. The listeners are removed so that a later registerListeners does
        // not add duplicates.
        getBBBusUIDialog().setVisible(false);

        // remove action listener from different components
        getCloseButton().removeActionListener(myUIListenerRef);
        getHelpButton().removeActionListener(myUIListenerRef);
        getSaveButton().removeActionListener(myUIListenerRef);
        getSaveAllButton().removeActionListener(myUIListenerRef);
        getPrintButton().removeActionListener(myUIListenerRef);
    }

}
