/*
 * Builds and shows the modal Snapshots dialog. The parent frame comes from the main application
 * controller, and the content pane holds a scroll pane of the enabled controllers' panels, a
 * message area and a Fetch/Cancel/Help/Close button row. Each getter creates its component on the
 * first call and caches it in a field, so later calls return the same instance and the
 * constructor's assembly runs only once. A single ActionListener is attached to the four buttons
 * by registerListeners and detached by dispose. The buttons' action commands are the
 * SnapshotsActionTypeEnum strings that the listener matches on.
 */
package com.nokia.ebts.eem.application.snapshots.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsActionTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonRowLayout;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.PBorderFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

import net.miginfocom.swing.MigLayout;

/**
 * This class deals with the UI creation and intialisation.
 * It creates the UI by initialising the different panels.
 * It also provides methods to display and remove the UI
 * panels of the Snapshots application.
 */
public class SnapshotsUI {

    /**
     * Supplies only the vertical layout of the content panel; set once in the constructor to a
     * SnapshotsUIBuilder.
     */
    private SnapshotsUIBuilderInterface uiBuilder;
    /**
     * Filled on the first successful call to getSnapshotsUIDialog; stays null if the parent frame
     * lookup failed, and the setter replaces it without adding any panels to the new dialog.
     */
    private EMDialogEDT mySnapshotsDialog;
    /**
     * Null until registerListeners receives an ActionListener; dispose removes whatever reference
     * is held here, so only the most recently registered listener is detached.
     */
    private ActionListener myUIListenerRef;
    private EMButton myCloseButton;
    private EMButton myCancelButton;
    private EMHelpButton myHelpButton;
    private BlockingGlassPane myBlockingGlassPane;
    private EMPanel myBottomPanel;
    private EMPanel myMessagePanel;

    /**
     * @return the mySnapshotsDialog
     */
    public EMDialogEDT getMySnapshotsDialog() {
        return mySnapshotsDialog;
    }

    /**
     * @param mySnapshotsDialog
     *            the mySnapshotsDialog to set
     */
    public void setMySnapshotsDialog(EMDialogEDT mySnapshotsDialog) {
        this.mySnapshotsDialog = mySnapshotsDialog;
    }

    private LaunchingModeBTSType launchingModeBTSType = null;

    private EMButton myFetchButton;

    private EMPanel snapshotPanel;

    private EMPanel snapshotContentPanel;

    private EMLabel messageLabel;

    /**
     * @return messageLabel
     */
    public EMLabel getMessageLabel() {
        // Created lazily with whitespace-only text; because getSnapshotMsgPanel adds the label
        // once, replacing it later through setMessageLabel does not change the label shown in the
        // dialog.
        if (messageLabel == null) {
            messageLabel = EMLabel.getInstance();
            messageLabel.setFont(EpsilonTheme.getFontA());
            messageLabel.setForeground(EpsilonTheme.getSystemText());
            messageLabel.setText(" \n  ");
        }
        return messageLabel;
    }

    /**
     * @param messageLabel
     *            the messageLabel to set
     */
    public void setMessageLabel(EMLabel messageLabel) {
        this.messageLabel = messageLabel;
    }

    private EMLabel warningLabel = null;

    private EMLabel timeElapsedLabel = null;

    /**
     * Constructor
     */
    public SnapshotsUI(LaunchingModeBTSType Mode, List<SnapshotFeatureController> enabledControllers) {
        // Order matters: the dialog must exist before panels are added to its content pane, and
        // the panels are built from enabledControllers only at this point.
        launchingModeBTSType = Mode;
        uiBuilder = new SnapshotsUIBuilder();
        mySnapshotsDialog = getSnapshotsUIDialog();
        // A null dialog means the main controller lookup failed; the instance is still returned,
        // but no panels are added, and later calls to getSnapshotsUIDialog retry the lookup.
        if (null == mySnapshotsDialog) {
            EMLogger.logError(" Unable to create SnapshotsUI");
        } else {
            mySnapshotsDialog.getContentPane().add(getUIPanel(enabledControllers), BorderLayout.CENTER);
            mySnapshotsDialog.getContentPane().add(getBottomPanel(), BorderLayout.SOUTH);
            // Being modal, the dialog's setVisible(true) in displayUI blocks the calling thread
            // until the dialog is hidden again.
            mySnapshotsDialog.setModal(true);
            mySnapshotsDialog.setVisible(false);
            mySnapshotsDialog.setResizable(false);
        }
    }

    public JPanel getUIPanel(List<SnapshotFeatureController> enabledControllers) {
        // Built once; a different enabledControllers list passed on a later call is ignored and
        // the cached panel is returned.
        if (null == snapshotPanel) {
            snapshotPanel = EMPanel.getInstance(new MigLayout());
            EMScrollPane taskPanelScrollpane = EMScrollPane.getInstance();
            // 385 by 590 keeps the scroll pane inside the fixed 400 by 600 dialog; with the
            // horizontal bar disabled, wider controller panels are cut off rather than scrolled.
            taskPanelScrollpane.setPreferredSize(new Dimension(385, 590));
            taskPanelScrollpane.setViewportView(getSnapshotContentPanel(enabledControllers));
            taskPanelScrollpane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            taskPanelScrollpane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            // MigLayout cell "column row": the scroll pane goes in column 0 row 0 and the message
            // panel directly beneath it in row 1.
            snapshotPanel.add(taskPanelScrollpane, "cell 0 0");
            snapshotPanel.add(getSnapshotMsgPanel(), "cell 0 1");
        }

        return snapshotPanel;
    }

    private Component getSnapshotMsgPanel() {
        // Stacks the elapsed-time, warning and message labels top to bottom in rows 0 to 2 of a
        // single column.
        if (null == myMessagePanel) {
            myMessagePanel = EMPanel.getInstance();
            myMessagePanel.setLayout(new MigLayout());
            myMessagePanel.add(getTimeElapsedLabel(), "cell 0 0");
            myMessagePanel.add(getWarningLabel(), "cell 0 1");
            myMessagePanel.add(getMessageLabel(), "cell 0 2");
        }
        return myMessagePanel;
    }

    /**
     * @return TimeElapsedLabel
     */
    public EMLabel getTimeElapsedLabel() {
        if (null == timeElapsedLabel) {
            timeElapsedLabel = EMLabel.getInstance();
            timeElapsedLabel.setFont(EpsilonTheme.getFontA());
            timeElapsedLabel.setForeground(EpsilonTheme.getSystemText());
            timeElapsedLabel.setText("Time elapsed : ");
            timeElapsedLabel.setName("Time Elapsed");
        }
        return timeElapsedLabel;
    }

    /**
     * @return WarningLabel
     */
    public EMLabel getWarningLabel() {
        if (null == warningLabel) {
            warningLabel = EMLabel.getInstance();
            warningLabel.setFont(EpsilonTheme.getFontA());
            // The warning text and component name both come from the same resource key, so tests
            // that look the label up by name depend on the localized message.
            warningLabel.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
            warningLabel.setForeground(EpsilonTheme.getSystemText());
            warningLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_WARNING_MESSAGE));
            warningLabel.setName(EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_WARNING_MESSAGE));

        }
        return warningLabel;
    }

    /**
     * Creates and returns the panel holding the UI panels of the enabled controllers.
     * 
     * @return snapshotContentPanel Panel.
     */
    private Component getSnapshotContentPanel(List<SnapshotFeatureController> enabledControllers) {
        if (null == snapshotContentPanel) {
            EMVerticalLayout taskPanelVerticalLayout = uiBuilder.getTaskPanelVerticalLayout();
            snapshotContentPanel = EMPanel.getInstance(taskPanelVerticalLayout);
            // Panels appear top to bottom in list order; an empty list leaves an empty scrollable
            // panel. Each controller's getUIPanel result is added directly, so it must not already
            // be placed in another container.
            for (SnapshotFeatureController controller : enabledControllers) {
                snapshotContentPanel.add(controller.getUIPanel());
            }
        }
        return snapshotContentPanel;
    }

    /**
     * Method to get the launchingMode of EM Build
     * 
     * @returns LaunchingModeBTSType The launchingMode
     */
    public LaunchingModeBTSType getLaunchingModeBTSType() {
        return launchingModeBTSType;
    }

    /**
     * Creates bottom panel of utility dialog window.
     * 
     * @return panel panel of utility dialog window.
     */
    private Component getBottomPanel() {
        if (null == myBottomPanel) {
            myBottomPanel = EMPanel.getInstance();
            myBottomPanel.setLayout(new EMButtonRowLayout());
            // Adding order defines the left-to-right button order in the row: Fetch, Cancel, Help,
            // Close.
            myBottomPanel.add(getFetchButton());
            myBottomPanel.add(getCancelButton());
            myBottomPanel.add(getHelpButton());
            myBottomPanel.add(getCloseButton());
            myBottomPanel.setBackground(EpsilonTheme.getNewSecondary3());
            myBottomPanel.setBorder(PBorderFactory.getButtonBarBorder());
        }
        return myBottomPanel;
    }

    /**
     * Creates the parent dialog window and set its attributes
     * 
     * @return EMDialogEDT the snapshots dialog, or null if the EM parent frame is unavailable
     */
    public EMDialogEDT getSnapshotsUIDialog() {
        // Only creates the dialog when none exists; the dialog's position is computed from the
        // parent's bounds at that first call and is not recomputed later.
        if (mySnapshotsDialog == null) {
            JFrame parent = null;
            GUIServicesInterface appIf = null;
            try {
                appIf = (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError("Unable to get reference of EM Parent Frame", e);
                // Returns before any field is set, so nothing is cached and the next call tries
                // the lookup again.
                return null;
            }
            parent = appIf.getEMUIReference();
            // Changes the main application frame, not just this dialog, so closing the main window
            // no longer happens by default after the Snapshots dialog is first created.
            parent.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            mySnapshotsDialog = EMDialogEDT.getInstance(parent,
                    EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_WINDOW_TITLE), true);
            int width = 400;
            int height = 600;
            // With DO_NOTHING_ON_CLOSE the title-bar close button does not hide the dialog itself;
            // a WindowListener such as SnapshotsUIListener must handle windowClosing.
            mySnapshotsDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            mySnapshotsDialog.setSize(width, height);
            mySnapshotsDialog.setMinimumSize(new Dimension(width, height));
            mySnapshotsDialog.getContentPane().setLayout(new BorderLayout());

            Rectangle bounds = parent.getBounds();
            // Centers the dialog on the parent: for a parent at x 100 with width 1200, x is 100 +
            // (1200 - 400) / 2 = 500. A parent smaller than 400 by 600 gives a negative offset,
            // placing the dialog left of or above the parent's origin.
            mySnapshotsDialog.setLocation(bounds.x + ((bounds.width - width) / 2),
                    bounds.y + ((bounds.height - height) / 2));
            myBlockingGlassPane = new BlockingGlassPane(true);
            mySnapshotsDialog.setGlassPane(myBlockingGlassPane);
            mySnapshotsDialog.setName(EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_WINDOW_TITLE));
        }
        return mySnapshotsDialog;
    }

    /**
     * Adds event listeners to the all interactive GUI components of the Snapshots
     * Dialog. uiListener EventListener Listener object for the dialog.
     * 
     * @param uiListener
     *            reference of the listener
     */

    public void registerListeners(EventListener uiListener) {
        // A listener that is not an ActionListener is ignored without any message. Calling this
        // twice adds a second copy to each button but keeps only the latest reference for dispose.
        if (uiListener instanceof ActionListener) {
            myUIListenerRef = (ActionListener) uiListener;
            getCancelButton().addActionListener(myUIListenerRef);
            getCloseButton().addActionListener(myUIListenerRef);
            getHelpButton().addActionListener(myUIListenerRef);
            // getUIListenerRef returns the field just assigned, so Fetch receives the same
            // listener as the other three buttons.
            getFetchButton().addActionListener(getUIListenerRef());
        }
    }

    /**
     * Creates new Cancel button and set its attributes.
     * 
     * @return EMButton
     */
    public EMButton getCancelButton() {
        if (null == myCancelButton) {
            myCancelButton = EMButton.getInstance();
            myCancelButton.setBackground(EpsilonTheme.getNewUserBackground());
            myCancelButton.setFont(EpsilonTheme.getFontA());
            myCancelButton.setEnabled(true);
            String label = EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_CANCEL);
            myCancelButton.setText(label);

            // The mnemonic is the first character of the localized label, so the resource text
            // must be non-empty or charAt(0) throws StringIndexOutOfBoundsException.
            myCancelButton.setMnemonic(label.charAt(0));
            // The listener compares the incoming action command with this same enum toString value
            // to route the click.
            myCancelButton.setActionCommand(SnapshotsActionTypeEnum.CANCEL_OPERATION.toString());
            myCancelButton.setName(label);
        }
        return myCancelButton;
    }

    /**
     * @return Close button.
     */
    public EMButton getCloseButton() {
        if (null == myCloseButton) {
            myCloseButton = EMButton.getInstance();
            myCloseButton.setBackground(EpsilonTheme.getNewUserBackground());
            myCloseButton.setFont(EpsilonTheme.getFontA());
            myCloseButton.setEnabled(true);
            String label = EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_CLOSE);
            myCloseButton.setText(label);
            myCloseButton.setMnemonic(label.charAt(0));
            myCloseButton.setActionCommand(SnapshotsActionTypeEnum.CLOSE_OPERATION.toString());
            myCloseButton.setName(label);
        }
        return myCloseButton;
    }

    /**
     * Creates new Help button and set its attributes.
     * 
     * @return EMHelpButton
     */

    private EMHelpButton getHelpButton() {
        // The Help button has no text, only a tooltip; its component name reuses the tooltip
        // message.
        if (null == myHelpButton) {
            myHelpButton = EMHelpButton.getInstance();
            myHelpButton.setToolTipText((EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_HELP_TOOLTIP)));
            myHelpButton.setActionCommand(SnapshotsActionTypeEnum.HELP_OPERATION.toString());
            myHelpButton.setName(EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_HELP_TOOLTIP));

        }
        return myHelpButton;
    }

    /**
     * Creates new Fetch button and set its attributes.
     * 
     * @return EMButton
     */
    public EMButton getFetchButton() {
        if (null == myFetchButton) {
            myFetchButton = EMButton.getInstance();
            myFetchButton.setBackground(EpsilonTheme.getNewUserBackground());
            myFetchButton.setFont(EpsilonTheme.getFontA());
            myFetchButton.setEnabled(true);
            String label = EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOT_FETCH);
            myFetchButton.setText(label);
            myFetchButton.setMnemonic(label.charAt(0));
            myFetchButton.setActionCommand(SnapshotsActionTypeEnum.FETCH_OPERATION.toString());
            myFetchButton.setName(label);
        }
        return myFetchButton;
    }

    public ActionListener getUIListenerRef() {
        return myUIListenerRef;
    }

    public void displayUI() {
        // Close is disabled every time the dialog is shown and stays disabled until other code
        // enables it through getCloseButton.
        getCloseButton().setEnabled(false);
        getSnapshotsUIDialog().setVisible(true);
    }

    /**
     * Hides the dialog without disposing the window, so the same instance and its components can
     * be shown again by displayUI. Listeners are removed from Cancel, Close, Help and Fetch.
     */
    public void dispose() {
        getSnapshotsUIDialog().setVisible(false);
        // Removes the reference saved by registerListeners; if that was never called the reference
        // is null and the buttons keep any listeners added directly.
        getCancelButton().removeActionListener(myUIListenerRef);
        getCloseButton().removeActionListener(myUIListenerRef);
        getHelpButton().removeActionListener(myUIListenerRef);
        getFetchButton().removeActionListener(myUIListenerRef);

    }
}
