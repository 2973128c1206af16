/*
 * Supplies the synchronization navigation button and keeps its icon matched to two flags: whether
 * synchronization data was edited and whether it has an error. The button is created lazily on the
 * first getNavigationButton call. Clicks go to the UI controller, which is added as an action
 * listener; the button's own action only logs the command. The flag setters store the value first
 * and then redraw the icon, which happens only once the button exists.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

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

public class PWESynchronizationNavigationButton implements SynchNavigationButtonInterface {
    /**
     * Stays null until getPlatySyncBtn builds it; updateSynchronizationicons checks for null so
     * that flags can be set before any button exists.
     */
    private NavigationButton myPlatySynchronizationBtn = null;
    private PWESynchronizationUIController myController;
    /**
     * Read by updateSynchronizationicons together with the error flag to choose the icon.
     */
    private boolean isSynchronizationDataEdited;
    private boolean synchronizationDataHasError;

    public PWESynchronizationNavigationButton(PWESynchronizationUIController myCntrRef) {
        myController = myCntrRef;
    }

    private NavigationButton getPlatySyncBtn() {
        // The button is built once and later calls return the same instance, so the listener is
        // added only once.
        if (myPlatySynchronizationBtn == null) {
            myPlatySynchronizationBtn = new NavigationButton(
                    this.createAction("Synchronization", ImagesPath.SYNCHRONIZATION_IMG));
            myPlatySynchronizationBtn.setActionCommand("Synchronization");
            myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG));
            myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG_PRESSED));
            myPlatySynchronizationBtn.setDisabledIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG_DISAB));
            myPlatySynchronizationBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION));
            myPlatySynchronizationBtn.setBackground(Color.white);
            myPlatySynchronizationBtn.setEnabled(true);
            myPlatySynchronizationBtn.setName("Synchronization"); //$NON-NLS-1$
            // The controller gets the click events, and the action command set above lets it tell
            // which button was pressed.
            myPlatySynchronizationBtn.addActionListener(myController);
        }
        return myPlatySynchronizationBtn;
    }

    @Override
    public void setSyncEditIcon(boolean isEdited) {
        // The flag is stored before the redraw so that the icon choice sees the new value.
        this.isSynchronizationDataEdited = isEdited;
        updateSynchronizationicons();
    }

    public void setSynchErrorIcon(boolean isError) {
        this.synchronizationDataHasError = isError;
        updateSynchronizationicons();
    }

    /**
     * Sets both the normal and the pressed icon; the disabled icon set at creation is never
     * changed.
     */
    private void updateSynchronizationicons() {
        if (myPlatySynchronizationBtn != null) {
            // An error selects the edit-error icon whether or not the data was edited, so the
            // error state takes precedence over the edit state.
            if (isSynchronizationDataEdited && synchronizationDataHasError) {
                myPlatySynchronizationBtn
                        .setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
                myPlatySynchronizationBtn
                        .setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
            }
            else if (isSynchronizationDataEdited && !synchronizationDataHasError) {
                myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_IMG));
                myPlatySynchronizationBtn
                        .setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_IMG));
            }
            else if (!isSynchronizationDataEdited && synchronizationDataHasError) {

                myPlatySynchronizationBtn
                        .setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
                myPlatySynchronizationBtn
                        .setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
            }
            else {
                // With both flags false the button goes back to the plain synchronization icon.
                myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG));
                myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG));
            }
        }
    }

    /**
     * The first call creates the button, and later calls return that same instance.
     */
    public NavigationButton getNavigationButton() {
        return this.getPlatySyncBtn();
    }

    public boolean isEditIconExist() {
        return isSynchronizationDataEdited;
    }

    public boolean isErrorExist() {
        return synchronizationDataHasError;
    }

    /**
     * Builds the action handed to the button's constructor: text as its name and the image path as
     * its small icon.
     */
    private Action createAction(String text, String imgPath) {
        Action action = new AbstractAction(text) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only logs the action command, for example "Synchronization"; the real handling
                // is done by the controller's listener.
                EMLogger.logInfo(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imgPath));
        return action;
    }
}
