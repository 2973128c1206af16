package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Creates the Q1 Mgmt page icon
 */

public class Q1ManagementNavigationButton {

    /** 
     * The navigation button for the Q1 Management page.
     */
    private NavigationButton myPlatyQ1MgmtBtn = null;
    /**
     * controller Reference
     */
    private Q1ManagementUIController myController;
    /**
     * boolean variable to indicate when the data in Q1 management have been edited
     */
    private boolean isQ1ManagementDataEdited;
    /**
     * boolean variable to indicate when the data in Q1 management have errors
     */
    private boolean q1ManagementDataHasError;

    /**
     * The controller is registered as the button's action listener when the button is created.
     */
    public Q1ManagementNavigationButton(Q1ManagementUIController myCntRef) {
        myController = myCntRef;
    }

    /**
     * This method lazily creates the navigation button used for the
     * Q1 Management screen.
     *
     * @return
     * NavigationButton  - Reference to the Q1Mgmt Navigation Button
     *
     */
    private NavigationButton getPlatyQ1MgmtBtn() {
        // Built once, on first request. Until then, flag changes cannot alter an icon, and the
        // button starts with the plain icon.
        if (myPlatyQ1MgmtBtn == null) {
            // The action only logs its command. Clicks reach the controller through the listener
            // added below.
            final Action platyBtnAction = createAction("Q1Management",
                    ImagesPath.Q1_IMG);
            myPlatyQ1MgmtBtn = new NavigationButton(platyBtnAction);
            myPlatyQ1MgmtBtn.setActionCommand("Q1Management");
            // Setting the icon explicitly overrides the action's small icon.
            myPlatyQ1MgmtBtn.setIcon(new EMImageIcon(ImagesPath.Q1_IMG));
            myPlatyQ1MgmtBtn.setPressedIcon(new EMImageIcon(ImagesPath.Q1_IMG_PRESSED));
            myPlatyQ1MgmtBtn.setDisabledIcon(new EMImageIcon(ImagesPath.Q1_IMG_DISAB));
            myPlatyQ1MgmtBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE));
            myPlatyQ1MgmtBtn.setBackground(Color.white);
            myPlatyQ1MgmtBtn.setName("Q1Management");
            myPlatyQ1MgmtBtn.addActionListener(myController);
            myPlatyQ1MgmtBtn.setEnabled(true);
        }
        return myPlatyQ1MgmtBtn;
    }

    /**
     * This method creates the action used to create the
     * Toolkit Navigation Buttons.
     * @param text
     *             - Action name
     * @param imageName
     *             - Image name which is displayed on the
     *                Toolkit Navigation Buttons
     * @return
     * Action  - Reference to Action which is used to Create Navigation Button
     *
     */
    private Action createAction(final String text, final String imageName) {
        final Action action = new AbstractAction(text) {

            public void actionPerformed(final ActionEvent e) {
                EMLogger.logInfo(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }

    /**
     * This method returns the Q1 Management Navigation Button.
     * @return
     * NavigationButton  - reference to the NavigationButton object
     *
     */
    public NavigationButton getNavigationButton() {
        return getPlatyQ1MgmtBtn();
    }

    /**
     * This method is used to set the Q1 Management edit icon
     *@param
     *boolean - value to set the icon
     */
    public void setQ1MgmtEditIcon(boolean isEdited) {
        if (isEdited) {
            isQ1ManagementDataEdited = true;
        } else {
            isQ1ManagementDataEdited = false;
        }
        // The icon always follows the current error flag together with the new edit flag.
        updateQ1ManagementIcons();
    }

    /**
     * This method is used to set the Q1 Management error state.
     * The icons are refreshed on the next edit icon update.
     * @param
     * boolean - value to set the icon
     */
    public void setQ1MgmtErrorIcon(boolean hasError) {
        if (hasError) {
            q1ManagementDataHasError = true;
        } else {
            q1ManagementDataHasError = false;
        }
    }

    /**
     * This method is used to update the Q1 Mgmt icons
     * according to the edited and error states.
     */
    private void updateQ1ManagementIcons() {
        // Nothing happens until getNavigationButton has created the button.
        if (myPlatyQ1MgmtBtn != null) {
            // Edited with error gives edit-error, edited alone gives edit, error alone gives
            // error, neither gives plain. The pressed icon always matches the normal one.
            if ((isQ1ManagementDataEdited) && (q1ManagementDataHasError)) {
                myPlatyQ1MgmtBtn.setIcon(new EMImageIcon(ImagesPath.Q1_EDIT_ERROR_IMG));
                myPlatyQ1MgmtBtn.setPressedIcon(new EMImageIcon(ImagesPath.Q1_EDIT_ERROR_IMG));
            } else if ((isQ1ManagementDataEdited) && (!q1ManagementDataHasError)) {
                myPlatyQ1MgmtBtn.setIcon(new EMImageIcon(ImagesPath.Q1_EDIT_IMG));
                myPlatyQ1MgmtBtn.setPressedIcon(new EMImageIcon(ImagesPath.Q1_EDIT_IMG));
            } else if ((!isQ1ManagementDataEdited) && (q1ManagementDataHasError)) {
                myPlatyQ1MgmtBtn.setIcon(new EMImageIcon(ImagesPath.Q1_ERROR_IMG));
                myPlatyQ1MgmtBtn.setPressedIcon(new EMImageIcon(ImagesPath.Q1_ERROR_IMG));
            } else {
                myPlatyQ1MgmtBtn.setIcon(new EMImageIcon(ImagesPath.Q1_IMG));
                myPlatyQ1MgmtBtn.setPressedIcon(new EMImageIcon(ImagesPath.Q1_IMG));
            }
        }
    }
    /**
     * Returns the flag as last set, which may not yet be shown on the button.
     */
    public boolean isErrorExist() {
        return q1ManagementDataHasError;
    }

    public boolean isEditIconExist() {
        return isQ1ManagementDataEdited;
    }
}
