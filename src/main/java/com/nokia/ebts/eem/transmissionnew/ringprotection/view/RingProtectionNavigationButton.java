/*
 * Owns the navigation button for the ring protection view and the icon that shows whether that
 * data has been edited or has errors. The button is created lazily on the first
 * getNavigationButton call, and the listener set at that moment is the one registered on it. The
 * edited flag and the error flag are stored here and combined into one of four icons each time
 * either flag is set. The flags can also be read back.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class RingProtectionNavigationButton {
    
    private NavigationButton myRingProtectionbtn = null;
    private boolean isRingProtectionDataHasError;
    private boolean isRingProtectionDataEdited;
    /**
     * Registered on the button only when the button is first created, so it must be set before the
     * first getNavigationButton call; setting it later does not reach an existing button.
     */
    private RingProtectionUIController.RingProtectionNavigationButtonListener myController;

    public void setRingProtectionNavigationButtonListener(RingProtectionUIController.RingProtectionNavigationButtonListener myListener) {
        this.myController = myListener;
    }
    
    private NavigationButton getRingProtectionBtn() {
        // Builds and configures the button once; later calls return the same instance.
        if (null == myRingProtectionbtn){
            myRingProtectionbtn = new NavigationButton(createAction(
                                       TransmissionConstants.RING_PROTECTION_BTN_NAME,
                                       ImagesPath.RING_PROTECTION_SETTINGS_IMG));
            myRingProtectionbtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.RING_PROTECTION_TRANSMISSION_TITLE_TIP));
            myRingProtectionbtn.setBackground(Color.white);
            myRingProtectionbtn.setEnabled(true);
            myRingProtectionbtn.setBorder(null);
            // The icon set here replaces the icon taken from the action, and a separate pressed
            // image is used. Flags set before the button existed are not applied here; they show
            // only after the next setter call.
            myRingProtectionbtn.setIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_IMG));
            myRingProtectionbtn.setPressedIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_PRESSED_IMG));
            myRingProtectionbtn.setDisabledIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_DISAB_IMG));
            myRingProtectionbtn.setName(TransmissionConstants.RING_PROTECTION_BTN_NAME);
            // Adds the controller stored at this moment; a controller set afterwards is not added
            // to the button.
            myRingProtectionbtn.addActionListener(myController);
            myRingProtectionbtn.setVisible(true);
        }
        return myRingProtectionbtn;
    }
    
    private Action createAction(String text, String imageName) {
        
        // The action only supplies the label and icon and logs the action command when fired; the
        // real click handling is done by the controller added as a listener.
        Action action = new AbstractAction(text) {

                @Override
            public void actionPerformed(ActionEvent e) {
                EMLogger.logInfo(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }
    
    /**
     * Stores the edited flag and redraws the icon, which keeps the current error flag, since both
     * flags decide the picture.
     */
    public void setRingProtectionEditIcon(boolean isEdited) {
        if (isEdited) {
            this.isRingProtectionDataEdited = true;
        } else {
            this.isRingProtectionDataEdited = false;
        }
        updateRingProtectionDataIcons();
    }
    
    /**
     * Stores the error flag and redraws the icon, which keeps the current edited flag.
     */
    public void setRingProtectionErrorIcon(boolean hasError) {
        if (hasError) {
            this.isRingProtectionDataHasError = true;
        } else {
            this.isRingProtectionDataHasError = false;
        }
        updateRingProtectionDataIcons();
    }

    private void updateRingProtectionDataIcons() {
        // If the button has not been built yet, no icon is changed but the flags stay stored.
        if (myRingProtectionbtn != null) { 
            // Edited and error together show the combined image. The pressed icon is set to the
            // same image, unlike at creation, where the pressed image differs.
            if (isRingProtectionDataEdited && isRingProtectionDataHasError) {
                myRingProtectionbtn.setIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_EDIT_ERROR_IMG));
                myRingProtectionbtn.setPressedIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_EDIT_ERROR_IMG));
            } else if (isRingProtectionDataEdited && !isRingProtectionDataHasError) {
                myRingProtectionbtn.setIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_EDIT_IMG));
                myRingProtectionbtn.setPressedIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_EDIT_IMG));
            } else if (!isRingProtectionDataEdited && isRingProtectionDataHasError) {
                myRingProtectionbtn.setIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_ERROR_IMG));
                myRingProtectionbtn.setPressedIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_ERROR_IMG));
            } else {
                myRingProtectionbtn.setIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_IMG));
                myRingProtectionbtn.setPressedIcon(new EMImageIcon(ImagesPath.RING_PROTECTION_SETTINGS_IMG));
            }
        }
    }
    
    /**
     * Creates the button on first use, so the listener should already be set before this is
     * called.
     */
    public NavigationButton getNavigationButton() {
        return getRingProtectionBtn();
    }
    
    public boolean isEditIconExist() {
        return isRingProtectionDataEdited;
    }
    
    public boolean isErrorExist() {
        return isRingProtectionDataHasError;
    }
    
}
