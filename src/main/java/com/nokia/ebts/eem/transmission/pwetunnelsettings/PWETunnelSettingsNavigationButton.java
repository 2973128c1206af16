package com.nokia.ebts.eem.transmission.pwetunnelsettings;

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
 * Creates Navigation button objects. Maintains the edit and
 * error state of the PWETunnelSettings data input.
 */
public class PWETunnelSettingsNavigationButton {

    /**
     * Built lazily on the first getNavgationButton call. It stays null until then, and icon
     * updates are skipped while it is null.
     */
    private NavigationButton myPlatyPWETunnelBtn = null;

    // edit and error states
    private boolean ispweTunnelSettingsDataEdited;

    /**
     * Together with the edited flag this selects one of four icons in updatePWETunnelIcons.
     */
    private boolean pweTunnelSettingsDataHasError;

    // reference to controller
    private PWETunnelSettingsUIController myController;

    /**
     * creates the reference to the controller
     */
    public PWETunnelSettingsNavigationButton(PWETunnelSettingsUIController myCntrRef) {
        myController = myCntrRef;
    }

    /**
     * Creates the PWE Tunnel navigation button
     */
    private NavigationButton getPlatyPWETunnelBtn() {
        // Only the first call builds and configures the button. Later calls return the same
        // instance, so the controller is registered as a listener only once.
        if (myPlatyPWETunnelBtn == null) {
            myPlatyPWETunnelBtn = new NavigationButton(createAction(
                    "PWE Tunnel", ImagesPath.PWE_TUNNEL_IMG));
            // The Action logs this command, so each click writes "PWE Tunnel" to the log.
            myPlatyPWETunnelBtn.setActionCommand("PWE Tunnel");
            // A new button always starts with the plain images, whatever the edit and error flags
            // already hold.
            myPlatyPWETunnelBtn.setIcon(new EMImageIcon(
                    ImagesPath.PWE_TUNNEL_IMG));
            myPlatyPWETunnelBtn.setPressedIcon(new EMImageIcon(
                    ImagesPath.PWE_TUNNEL_IMG_PRESSED));
            myPlatyPWETunnelBtn.setDisabledIcon(new EMImageIcon(
                    ImagesPath.PWE_TUNNEL_IMG_DISAB));
            myPlatyPWETunnelBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_TUNNEL));

            myPlatyPWETunnelBtn.setBackground(Color.white);
            myPlatyPWETunnelBtn.setEnabled(true);
            myPlatyPWETunnelBtn.setName("PWE Tunnel");
            // A click runs the Action's logging and also notifies the controller.
            myPlatyPWETunnelBtn.addActionListener(myController);
            myPlatyPWETunnelBtn.setVisible(true);
        }
        return myPlatyPWETunnelBtn;
    }

    /**
     * Creation of the associated Action for a navigation button
     *
     * @return Action
     */
    private Action createAction(String text, String imageName) {
        Action action = new AbstractAction(text) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // This only logs the command; the real handling is in the controller registered as
                // a listener.
                EMLogger.logInfo(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }

    /**
     * Icon to be set when PWE Tunnel Settings field has any edited data.
     *
     * @param isEdited true means the PWE Tunnel Settings data has been edited,
     *            false means the PWE Tunnel Settings data has not been edited.
     */
    public void setPWETunnelEditIcon(boolean isEdited) {
        // The flag is stored even if the button does not exist yet. In that case the icon changes
        // only on a later call made after the button is created.
        ispweTunnelSettingsDataEdited = isEdited;
        updatePWETunnelIcons();
    }

    /**
     * Icon to be set when any PWE Tunnel Settings input fields contains
     * incorrect data.
     *
     * @param hasError true means the PWE Tunnel Settings field has invalid data.
     *            false means the fields do not contain invalid data.
     */
    public void setPWETunnelErrorIcon(boolean hasError) {
        pweTunnelSettingsDataHasError = hasError;
        updatePWETunnelIcons();
    }

    /**
     * Update the icon of the PWE Tunnel button depending on the edit and
     * error state of the PWE Tunnel data.
     */
    private void updatePWETunnelIcons() {
        if (myPlatyPWETunnelBtn != null) {
            // Edit and error each map to their own image, and both together map to a combined
            // image. After any update the pressed icon equals the normal icon, so
            // PWE_TUNNEL_IMG_PRESSED is used only when the button is created.
            if (ispweTunnelSettingsDataEdited && pweTunnelSettingsDataHasError) {
                myPlatyPWETunnelBtn.setIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_EDIT_ERROR_IMG));
                myPlatyPWETunnelBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_EDIT_ERROR_IMG));
            } else if (ispweTunnelSettingsDataEdited
                    && !pweTunnelSettingsDataHasError) {
                myPlatyPWETunnelBtn.setIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_EDIT_IMG));
                myPlatyPWETunnelBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_EDIT_IMG));
            } else if (!ispweTunnelSettingsDataEdited
                    && pweTunnelSettingsDataHasError) {
                myPlatyPWETunnelBtn.setIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_ERROR_IMG));
                myPlatyPWETunnelBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_ERROR_IMG));
            } else {
                // Neither edited nor erroneous: plain PWE Tunnel icon
                myPlatyPWETunnelBtn.setIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_IMG));
                myPlatyPWETunnelBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.PWE_TUNNEL_IMG));
            }
        }
    }

    /**
     * Checks if edit icon exists
     *
     * @return boolean true if edit icon exists and false if not
     */
    public boolean isEditIconExist() {
        // This returns the stored flag, not the icon shown, so it can be true before the button
        // exists.
        return (ispweTunnelSettingsDataEdited);
    }

    /**
     * Checks if error icon exists
     *
     * @return boolean true if error icon exists and false if not
     */
    public boolean isErrorExist() {
        return (pweTunnelSettingsDataHasError);
    }

    /**
     * Returns the reference to the navigation button
     *
     * @return NavigationButton
     */
    public NavigationButton getNavgationButton() {
        return getPlatyPWETunnelBtn();

    }
}
