package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Lazily builds the PWE Physical navigation button and keeps its icon in step with two flags:
 * whether the data was edited and whether it has errors.
 */
public class PhysicalIFSettingsPWENavigationButton {
    /**
     * Button for PWE Physical.
     */
    private NavigationButton myPlatyPWEPhysicalBtn = null;

    /**
     * Flag to indicate whether EIF settings data is edited or not.
     */
    private boolean isEIFSettingsDataEdited;

    /**
     * Flag to indicate whether EIF Settings Data has error or not.
     */
    private boolean isEIFSettingsDataHasError;

    /**
     * Controller Object reference
     */
    private PhysicalIFSettingsUIController myController;

    public PhysicalIFSettingsPWENavigationButton(PhysicalIFSettingsUIController myCntrRef) {
        myController = myCntrRef;
    }
    
    /**
     * Method to get the PWE Physical Button.
     * 
     * @return NavigationButton
     */
    private NavigationButton getPlatyPWEPhysicalBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyPWEPhysicalBtn == null) {
            myPlatyPWEPhysicalBtn = new NavigationButton(createAction("PWE Physical", ImagesPath.PWE_PHYSICAL_IMG));
            myPlatyPWEPhysicalBtn.setActionCommand("PWE Physical");
            myPlatyPWEPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_IMG_PRESSED));
            myPlatyPWEPhysicalBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_IMG_DISAB));
            myPlatyPWEPhysicalBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_PHYSICAL));
            myPlatyPWEPhysicalBtn.setBackground(Color.white);
            myPlatyPWEPhysicalBtn.setEnabled(true);
            myPlatyPWEPhysicalBtn.setName("PWE Physical");
            // Clicks are handled by the controller; the button's own Action only logs the command.
            myPlatyPWEPhysicalBtn.addActionListener(myController);
            myPlatyPWEPhysicalBtn.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myPlatyPWEPhysicalBtn;
    }

    /**
     * Creates a button action with the given text and icon that logs its action command.
     */
    private Action createAction(String text, String imageName) {
        Action action = new AbstractAction(text) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Logs the action command at error level; it does not process the click.
                EMLogger.logError(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }

    /**
     * Method to set edit icon for PWE physical.
     * 
     * @param isEdited
     *            - flag to determine if the data is edited or not.
     */
    public void setEIFSettingsEditIcon(final boolean isEdited) {
        EMLogger.logMethodEntry();

        isEIFSettingsDataEdited = isEdited;
        updatePWEPhysicalIcons();
        EMLogger.logMethodExit();
    }

    /**
     * Method to set Error icon for PWE physical.
     * 
     * @param hasError
     *            - flag to determine if the data has error or not.
     */
    public void setEIFSettingsErrorIcon(final boolean hasError) {
        EMLogger.logMethodEntry();

        isEIFSettingsDataHasError = hasError;
        updatePWEPhysicalIcons();
        EMLogger.logMethodExit();
    }

    /**
     * Method to set the correct icons for PWE Physical.
     */
    private void updatePWEPhysicalIcons() {
        // This does nothing until the button has been created through getNavigationButton, so
        // flags set earlier only change the stored state.
        if (null != myPlatyPWEPhysicalBtn) {

            // Each of the four edited/error combinations has its own image. The pressed icon is
            // set to the same image so that pressing does not change it.
            if (isEIFSettingsDataEdited && isEIFSettingsDataHasError) {
                myPlatyPWEPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_EDIT_ERROR_IMG));
                myPlatyPWEPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_EDIT_ERROR_IMG));
            } else if (isEIFSettingsDataEdited && !isEIFSettingsDataHasError) {
                myPlatyPWEPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_EDIT_IMG));
                myPlatyPWEPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_EDIT_IMG));
            } else if (!isEIFSettingsDataEdited && isEIFSettingsDataHasError) {
                myPlatyPWEPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_ERROR_IMG));
                myPlatyPWEPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_ERROR_IMG));
            } else {
                myPlatyPWEPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_IMG));
                myPlatyPWEPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.PWE_PHYSICAL_IMG));
            }
        }
    }
    
    /**
     * Method to get the PWE Physical navigation button.
     * 
     * @return NavigationButton
     */
    public NavigationButton getNavigationButton() {
        // The first call creates the button; later calls return the same instance.
        return getPlatyPWEPhysicalBtn();
    }

    /**
     * Method to return the exact status of error.
     * 
     * @return boolean
     */
    public boolean isErrorExist() {
        return isEIFSettingsDataHasError;
    }

    /**
     * Gets the edit icon exist status.
     * 
     * @return the edit icon exist status
     */
    public boolean isEditIconExist() {
        return isEIFSettingsDataEdited;
    }
}
