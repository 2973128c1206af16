package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.synchronizationoutput.controller.SynchNavigationButtonInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Navigation button that launches the Synchronization screen and shows
 * its edit and error state through icons.
 */
public class SynchronizationNavigationButton implements SynchNavigationButtonInterface {

    /** The myPlatySynchronizationBtn */
    private NavigationButton myPlatySynchronizationBtn = null;

    /** The myController */
    private SynchronizationUIController myController;

    /** The is synchronization data edited */
    private boolean isSynchronizationDataEdited;

    /** The synchronization data has error */
    private boolean synchronizationDataHasError;

    /**
     * The Constructor.
     * 
     * @param myCntrRef the myCntrRef
     */
    public SynchronizationNavigationButton(SynchronizationUIController myCntrRef) {
        myController = myCntrRef;
    }
    
    /**
     * gets the platy synchronization button
     * This launches Synchronization screen
     * 
     * @return NavigationButton
     */
    private NavigationButton getPlatySyncBtn() {

        // Built on first request and reused afterwards, so every caller gets the same button.
        if (myPlatySynchronizationBtn == null) {

            // the launch Synchronization button button
            myPlatySynchronizationBtn = new NavigationButton(
                createAction("Synchronization", ImagesPath.SYNCHRONIZATION_IMG));

            myPlatySynchronizationBtn.setActionCommand("Synchronization");
            // Normal, pressed and disabled images start as the plain set;
            // updateSynchronizationicons later replaces only normal and pressed.
            myPlatySynchronizationBtn
                .setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG));
            myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(
                ImagesPath.SYNCHRONIZATION_IMG_PRESSED));
            myPlatySynchronizationBtn.setDisabledIcon(new EMImageIcon(
                ImagesPath.SYNCHRONIZATION_IMG_DISAB));

            myPlatySynchronizationBtn
                .setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION));

            myPlatySynchronizationBtn.setBackground(Color.white);
            myPlatySynchronizationBtn.setEnabled(true);
            myPlatySynchronizationBtn.setName("Synchronization");

            // Clicks reach the controller as well as the Action, whose actionPerformed only logs
            // the command.
            myPlatySynchronizationBtn.addActionListener(myController);
        }
        return myPlatySynchronizationBtn;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.synchronizationoutput.controller.
     * SynchNavigationButtonInterface#setSyncEditIcon(boolean)
     */
    public void setSyncEditIcon(boolean isEdited) {

        // Each setter stores its flag and recomputes from both flags, so the call order does not
        // matter.
        isSynchronizationDataEdited = isEdited;
        updateSynchronizationicons();
    }

    /**
     * sets the synchErrorIcon after edit on right hand side icons
     * 
     * @param isError the isError
     */
    public void setSynchErrorIcon(boolean isError) {
        // do error icon processing here .
        synchronizationDataHasError = isError;

        updateSynchronizationicons();
    }

    /**
     * Update synchronizationicons.
     */
    private void updateSynchronizationicons() {

        // Before the button is created there is nothing to update; the flags are stored
        // regardless.
        if (myPlatySynchronizationBtn != null) {

            // Error takes precedence: edited with error and error alone both show the edit-error
            // image, edited alone shows the edit image, neither shows the plain image.
            if (isSynchronizationDataEdited && synchronizationDataHasError) {

                // Pressed uses the same image as normal, so the state icon stays visible while the
                // button is held.
                myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.
                    SYNCHRONIZATION_EDIT_ERROR_IMG));
                myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(
                    ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));

            } else if (isSynchronizationDataEdited && !synchronizationDataHasError) {

                myPlatySynchronizationBtn.setIcon(new EMImageIcon(
                    ImagesPath.SYNCHRONIZATION_EDIT_IMG));
                myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(
                    ImagesPath.SYNCHRONIZATION_EDIT_IMG));

            } else if (!isSynchronizationDataEdited && synchronizationDataHasError) {

                myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.
                    SYNCHRONIZATION_EDIT_ERROR_IMG));
                myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(
                    ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));

            } else {

                // The pressed image becomes the plain image, not the separate pressed image set
                // when the button was built.
                myPlatySynchronizationBtn.setIcon(new EMImageIcon(
                    ImagesPath.SYNCHRONIZATION_IMG));
                myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(
                    ImagesPath.SYNCHRONIZATION_IMG));

            }

        }

    }

    /*
     * @see
     * com.nokia.ebts.eem.transmission.synchronizationoutput.controller.SynchNavigationButtonInterface
     * #getNavigationButton()
     */
    public NavigationButton getNavigationButton() {
        return getPlatySyncBtn();
    }

    /**
     * Creates the action.
     * 
     * @param text the text
     * @param imageName the image name
     * 
     * @return the action
     */
    private Action createAction(String text, String imageName) {
        // The Action supplies the text and icon; its handler only logs, and the real work happens
        // in the controller listener.
        Action action = new AbstractAction(text) {

            /*
             * (non-Javadoc)
             * 
             * @see javax.swing.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
             */
            public void actionPerformed(ActionEvent e) {

                EMLogger.logInfo(e.getActionCommand());

            }

        };

        // SMALL_ICON is the key Swing buttons read for an Action's icon.
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }

    /**
     * Checks if is error exist.
     * 
     * @return true, if is error exist
     */
    public boolean isErrorExist() {

        // Returns the stored flag, whether or not the button exists yet.
        return synchronizationDataHasError;
    }

    /**
     * Checks if is edits the icon exist.
     * 
     * @return true, if is edits the icon exist
     */
    public boolean isEditIconExist() {

        return isSynchronizationDataEdited;
    }
}
