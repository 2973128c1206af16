/*
 * Builds a single navigation button for PPP bundling protection and switches its icon to reflect
 * whether that data is edited, has errors, or both. The button is created lazily on the first
 * getNavigationButton call, and its clicks go to the UI controller passed to the constructor. The
 * two setters store a flag and then re-pick the icon from the combination of both flags.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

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
 * Create the button for PPP Protection navigation
 *
 */
public class PPPProtectionNavigationButton {
    /**
     * Stays null until the first getNavigationButton call; until then, updatePPPProtectionIcons
     * changes nothing.
     */
    private NavigationButton myPlatyPppProtBtn = null;

    /**
     * Combined with PPPProtectionDataHasError to choose one of four icon pairs.
     */
    private boolean isPPPProtectionDataEdited;
    private boolean PPPProtectionDataHasError;

    private AbisProtectionUIController myController;

    public PPPProtectionNavigationButton(AbisProtectionUIController myCntrRef) {
        myController = myCntrRef;
    }

    /**
     * Create and return the navigation button for PPP Protection feature
     *
     * @return NavigationButton
     */
    private NavigationButton getPlatyPppProtBtn() {
        if (myPlatyPppProtBtn == null) {
            myPlatyPppProtBtn = new NavigationButton(createAction("PppBundlingProtection", ImagesPath.PPP_PROT_IMG));
            // The same command string is used as the action name and the component name, which
            // lets the controller identify this button from the event.
            myPlatyPppProtBtn.setActionCommand("PppBundlingProtection");
            myPlatyPppProtBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_PROT_TITLE));
            myPlatyPppProtBtn.setBorder(null);
            myPlatyPppProtBtn.setEnabled(true);
            // Creation always sets the plain icons; flags stored earlier are applied only on the
            // next setter call.
            myPlatyPppProtBtn.setIcon(new EMImageIcon(ImagesPath.PPP_PROT_IMG));
            myPlatyPppProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_PROT_IMG_PRESSED));
            myPlatyPppProtBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PPP_PROT_IMG_DISAB));
            myPlatyPppProtBtn.setBackground(Color.white);
            myPlatyPppProtBtn.setName("PppBundlingProtection");
            // Clicks reach the controller through this listener; the action built by createAction
            // only logs.
            myPlatyPppProtBtn.addActionListener(myController);
        }
        return myPlatyPppProtBtn;
    }

    private Action createAction(String text, String imageName) {

        Action action = new AbstractAction(text) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Logs the action command at error level and does nothing else.
                EMLogger.logError(e.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
        return action;
    }

    /**
     * set edit icon for PPP protection button
     *
     * @param isEdited true if the PPP protection data is edited
     */
    public void setPPPProtectionEditIcon(boolean isEdited) {
        // Same effect as assigning isEdited directly.
        if (isEdited) {
            isPPPProtectionDataEdited = true;
        } else {
            isPPPProtectionDataEdited = false;
        }
        // Each setter stores its own flag, then recomputes the icon from both flags.
        updatePPPProtectionIcons();

    }

    /**
     * Error icon for PPP protection data
     *
     * @param isError true if the PPP protection data has an error
     */
    public void setPPPProtectionErrorIcon(boolean isError) {
        PPPProtectionDataHasError = isError;
        updatePPPProtectionIcons();
    }

    /**
     * Set appropriate icon to PPP protection button based on the status
     */
    private void updatePPPProtectionIcons() {
        // A flag set before the button exists is kept and applied once a later setter runs after
        // creation.
        if (null != myPlatyPppProtBtn) {
            // For example, edited=true with error=true shows the edit-error image, while
            // edited=false with error=true shows the error-only image.
            if (isPPPProtectionDataEdited && PPPProtectionDataHasError) {
                myPlatyPppProtBtn.setIcon(new EMImageIcon(ImagesPath.PPP_PROT_EDIT_ERROR_IMG));
                myPlatyPppProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_PROT_EDIT_ERROR_IMG));
            } else if (isPPPProtectionDataEdited && !PPPProtectionDataHasError) {
                myPlatyPppProtBtn.setIcon(new EMImageIcon(ImagesPath.PPP_PROT_EDIT_IMG));
                myPlatyPppProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_PROT_EDIT_IMG));
            } else if (!isPPPProtectionDataEdited && PPPProtectionDataHasError) {
                myPlatyPppProtBtn.setIcon(new EMImageIcon(ImagesPath.PPP_PROT_ERROR_IMG));
                myPlatyPppProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_PROT_ERROR_IMG));
            } else {
                myPlatyPppProtBtn.setIcon(new EMImageIcon(ImagesPath.PPP_PROT_IMG));
                myPlatyPppProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_PROT_IMG));
            }

        }
    }

    /**
     * Get Navigation Button for PPP Protection
     * @return NavigationButton
     */
    public NavigationButton getNavigationButton() {
        // Builds and configures the button on the first call, then returns the same instance on
        // later calls.
        return getPlatyPppProtBtn();
    }
}
