package com.nokia.ebts.eem.transmission.cuplanesettings;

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
 * Creates the navigation button for the CUPlaneSettings and returns to the
 * CUPlaneSettingsUIController
 *
 * 
 */
public class CUPlaneSettingsNavigationButton {
    private NavigationButton myPlatyCUPlaneBtn = null;
    private CUPlaneSettingsUIController myController;

    /**
    * Constructor for the CUplane settings navigation button
    * @param myCnt The reference of CUplane settings UI controller
    */
    public CUPlaneSettingsNavigationButton(CUPlaneSettingsUIController myCnt){
        this.myController = myCnt;
    }
       
    /**
     * This function is used to initialize the Navigation button for Platy CUPlane Settings
     *
     * @return NavigationButton
     */
    private NavigationButton getMyPlatyCUPlaneBtn() {
        // Built only on the first call. Later calls return the same button, so the controller is
        // added as a listener once.
        if(myPlatyCUPlaneBtn == null) {
            // The action text, action command and name all use the same literal string, so
            // anything matching the command must use this exact text.
            myPlatyCUPlaneBtn = new NavigationButton(createAction("Control/User plane settings", ImagesPath.CUPLANE_SETTINGS_IMG));
            myPlatyCUPlaneBtn.setActionCommand("Control/User plane settings");
            myPlatyCUPlaneBtn.setBackground(Color.white);
            
            myPlatyCUPlaneBtn.setName("Control/User plane settings");
            myPlatyCUPlaneBtn.setBorder(null);
            myPlatyCUPlaneBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CONTROL_USER_PLANE_SETTINGS));
            myPlatyCUPlaneBtn.setDisabledIcon(new EMImageIcon(ImagesPath.CUPLANE_SETTINGS_DISAB_IMG));       
            myPlatyCUPlaneBtn.setPressedIcon(new EMImageIcon(ImagesPath.CUPLANE_SETTINGS_PRESSED_IMG));
            myPlatyCUPlaneBtn.setEnabled(true);
            // Clicks reach the controller here as well as the action's own handler, which only
            // logs.
            myPlatyCUPlaneBtn.addActionListener(this.myController);

        }
        return myPlatyCUPlaneBtn;
    }
    
    /**
    * This function creates Action.
    *
    * @param text String
    * @param imageName String
    * @return Action
    */
    private Action createAction(String text, String imageName) {
        Action action = new AbstractAction(text) {
            
            /**
            * Function to perform actions
            *
            * @param e ActionEvent
            */
            public void actionPerformed(ActionEvent e) {
                // Only logs the action command at error level. Handling the click is left to the
                // controller registered on the button.
                EMLogger.logError(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }

    /**
    * This function gets NavigationButton.
    *
    * @return NavigationButton
    */
    public NavigationButton getNavigationButton () {
        return getMyPlatyCUPlaneBtn();
    }
}
