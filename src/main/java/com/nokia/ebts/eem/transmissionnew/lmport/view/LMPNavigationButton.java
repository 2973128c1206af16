package com.nokia.ebts.eem.transmissionnew.lmport.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.lmport.controller.LMPSettingsController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * A class which contains the LMPSettings navigation button which needs to be
 * displayed on the NavigationPanel along with other navigations.
 */
public class LMPNavigationButton {

    // Instance variables...
    private NavigationButton myLMPSettingsBtn = null;
    private LMPSettingsController.LMPNavigationListener myController;
    private boolean isLMPDataHasError;
    private boolean isLMPDataEdited;

    /**
     * @return Returns the NavigationButton for LMPSettings
     * 
     */
    public NavigationButton getNavigationButton() {
        return getLMPSettingsBtn();
    }

    /**
     * This method initializes LMPSettings Navigation Button
     * 
     * @return the LMPSettings navigation button.
     */
    private NavigationButton getLMPSettingsBtn() {

        // Built once, on first request; later calls return the same instance.
        if (myLMPSettingsBtn == null) {
            myLMPSettingsBtn = new NavigationButton(
                    createAction(TransmissionConstants.LMP_SETTINGS_BTN_NAME,
                            ImagesPath.LMP_SETTINGS_IMG));
            myLMPSettingsBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.LMP_SETTINGS_TITLE));
            myLMPSettingsBtn.setBorder(null);
            myLMPSettingsBtn.setEnabled(true);
            // Set after construction, so this replaces the icon taken from the action's
            // SMALL_ICON.
            myLMPSettingsBtn.setIcon(new EMImageIcon(
                    ImagesPath.LMP_SETTINGS_IMG));
            myLMPSettingsBtn.setPressedIcon(new EMImageIcon(
                    ImagesPath.LMP_SETTINGS_PRESSED_IMG));
            myLMPSettingsBtn.setDisabledIcon(new EMImageIcon(
                    ImagesPath.LMP_SETTINGS_DISAB_IMG));
            myLMPSettingsBtn.setBackground(Color.white);
            myLMPSettingsBtn.setName(TransmissionConstants.LMP_SETTINGS_BTN_NAME);
            // The listener is attached only here, when the button is first built, so
            // setLMPNavigationListner must be called before the first getNavigationButton. A
            // listener set later never reaches an existing button.
            myLMPSettingsBtn.addActionListener(myController);
        }
        return myLMPSettingsBtn;
    }

    /**
     * Create and return a new instance of <code>Action</code>
     * 
     * @param name
     *            name of the action.
     * @param imageFileName
     *            the name of the ImageFile that should be used for this action.
     * @return the newly created action.
     */
    private Action createAction(String name, final String imageFileName) {
        Action action = new AbstractAction(name) {

            // This only logs the command; the navigation itself is handled by the listener added
            // in getLMPSettingsBtn.
            public void actionPerformed(ActionEvent e) {
                EMLogger.logError(e.getActionCommand());
            }
        };

        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageFileName));
        return action;
    }

    /**
     * Sets the edit icon to lmp setting navigation button
     * 
     * @param isLMPEdited
     *            true if the Edit icon needs to be set; otherwise false
     */
    public void setLMPEditIcon(boolean isLMPEdited) {
        isLMPDataEdited = isLMPEdited;
        updateLMPIcons();

    }

    /**
     * Checks whether the lmp setting navigation button has Edit Icon or not
     * 
     * @return true if Edit Icon is exist; otherwise false
     */
    public boolean isEditIconExist() {
        return isLMPDataEdited;
    }

    /**
     * Checks whether the lmp setting data contains any error or not
     * 
     * @return true if the lmp setting data contains error; otherwise false
     */
    public boolean isErrorExist() {
        return isLMPDataHasError;
    }

    /**
     * Sets the error icon to lmp setting navigation button
     * 
     * @param isErrorExist
     *            true if the error icon need to be set; otherwise false
     */
    public void setLMPErrorIcon(boolean isErrorExist) {
        isLMPDataHasError = isErrorExist;
        updateLMPIcons();
    }

    /**
     * sets LMPNavigation listener to Navigation Button
     * 
     * @param listner
     *            the listener added to the button when it is created
     */
    public void setLMPNavigationListner(LMPSettingsController.LMPNavigationListener listner) {
        myController = listner;
    }

    /**
     * Updates the Edit and Error Icon based on the state
     */
    private void updateLMPIcons() {
        // Before the button exists, only the flags are recorded. The button is built with the
        // plain icon, and the flags reach it on the next setLMPEditIcon or setLMPErrorIcon call.
        if (myLMPSettingsBtn != null) {
            // Both flags together pick one of four icons, so the two setters can be called in any
            // order. The pressed icon always matches the normal one, so a click does not drop the
            // edit or error mark. The disabled icon is never changed here.
            if (isLMPDataEdited && isLMPDataHasError) {
                myLMPSettingsBtn.setIcon(new EMImageIcon(
                        ImagesPath.LMP_SETTINGS_EDIT_ERROR_IMG));
                myLMPSettingsBtn
                        .setPressedIcon(new EMImageIcon(
                                ImagesPath.LMP_SETTINGS_EDIT_ERROR_IMG));
            } else if (isLMPDataEdited && !isLMPDataHasError) {
                myLMPSettingsBtn.setIcon(new EMImageIcon(
                        ImagesPath.LMP_SETTINGS_EDIT_IMG));
                myLMPSettingsBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.LMP_SETTINGS_EDIT_IMG));
            } else if (!isLMPDataEdited && isLMPDataHasError) {
                myLMPSettingsBtn.setIcon(new EMImageIcon(
                        ImagesPath.LMP_SETTINGS_ERROR_IMG));
                myLMPSettingsBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.LMP_SETTINGS_ERROR_IMG));
            } else {
                myLMPSettingsBtn.setIcon(new EMImageIcon(
                        ImagesPath.LMP_SETTINGS_IMG));
                myLMPSettingsBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.LMP_SETTINGS_IMG));
            }
        }
    }
}
