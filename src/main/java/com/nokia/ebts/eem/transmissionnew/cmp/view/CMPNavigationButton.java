package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * <code>CMPNavigationButton</code> is controller class to display CMP Icon on Platypus screen.
 * 
 */
public class CMPNavigationButton {

    /** Single CMP button is to be displayed on the platypus UI */
    private NavigationButton myPlatyCmpBtn = null;

    /** Controller for the other UIs */
    private ActionListener myController;

    /** Returns the CMP navigation button, creating it on first use */
    private NavigationButton getPlatyCmpBtn() {
        // Created once. The listener attached is whatever myController holds on the first call. A
        // later setCMPNavigationButtonListener changes the field but not the button's listeners.
        if (myPlatyCmpBtn == null) {
            // The Action supplies the text "CertMgmt" and an icon; setIcon below then sets the
            // icon directly. The Action itself only logs, so clicks are handled through
            // myController.
            myPlatyCmpBtn = new NavigationButton(createAction("CertMgmt", ImagesPath.CMP_IMG));
            myPlatyCmpBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CMP_TITLE));
            myPlatyCmpBtn.setBorder(null);
            myPlatyCmpBtn.setEnabled(true);
            myPlatyCmpBtn.setIcon(new EMImageIcon(ImagesPath.CMP_IMG));
            myPlatyCmpBtn.setPressedIcon(new EMImageIcon(ImagesPath.CMP_IMG_PRESSED));
            myPlatyCmpBtn.setDisabledIcon(new EMImageIcon(ImagesPath.CMP_IMG_DISAB));
            myPlatyCmpBtn.setBackground(Color.white);
            myPlatyCmpBtn.setName("CertMgmt");
            
            myPlatyCmpBtn.addActionListener(myController);
        }

        return myPlatyCmpBtn;
    }

    /**
     * Function to set the new ActionListener for the navigation button.
     * 
     * @param myListener The new instance of ActionListener.
     */
    public void setCMPNavigationButtonListener(ActionListener myListener) {
        // This affects the button only if called before the first getNavigationButton.
        myController = myListener;
    }

    /**
     * Returns the instance of CMP button <code>NavigationButton</code> to trigger commissioning of
     * certificate configurations of BTS
     * 
     * @return NavigationButton
     */
    public NavigationButton getNavigationButton() {
        return getPlatyCmpBtn();
    }

    /**
     * Creates and returns a new Action that has the specified text and icon.
     * 
     * @param text The text of the action.
     * @param imageName The path of the small icon.
     * @return Action.
     */
    private Action createAction(final String text, final String imageName) {
        Action action = new AbstractAction(text) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only logs the action command. The click's real handling comes from the listener
                // added in getPlatyCmpBtn.
                EMLogger.logError(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }

    /**
     * <code>setCMPEditIcon</code> does not set an edit icon; it only logs that nothing can be
     * edited in the Transmission screen.
     * 
     * @param isEdited boolean value true if edit is required
     */
    public void setCMPEditIcon(boolean isEdited) {
        
        EMLogger.logInfo("Not setting Edit Icon, as nothing can be edited in Transmission screen.");
    }

    /**
     * <code>setCMPSettingsErrorIcon</code> refreshes the icons of the CMP Navigation Button.
     * 
     * @param hasError flag for set CMP Settings error icon
     */
    public void setCMPSettingsErrorIcon(boolean hasError) {
        
        updateCMPIcons();
    }
    
    /**  
     * <code>updateCMPIcons</code> resets the pressed icon of the button, if it has been created.
     */
    private void updateCMPIcons() {
        // Does nothing before the button exists, so a refresh never forces the button's creation.
        if (null != myPlatyCmpBtn) {

            myPlatyCmpBtn.setPressedIcon(new EMImageIcon(ImagesPath.CMP_IMG_PRESSED));

        }
    }
    
}
