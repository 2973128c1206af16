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
 * The edited and error flags are kept even before the button exists. The icon reflects them only
 * when they are set again after the button has been created.
 */
public class AbisProtectionNavigationButton {
    private NavigationButton myPlatyAbisProtBtn = null;
    private AbisProtectionUIController myController;
    private boolean isAbisProtectionDataEdited;
    private boolean abisProtectionDataHasError;

    public AbisProtectionNavigationButton(AbisProtectionUIController myCntrRef) {
        myController = myCntrRef;
    }

    /**
     * Method creates Abis Protection Navigation Button, Sets button's different properties.
     * 
     * @return NavigationButton.
     */
    private NavigationButton getAbisProtectionBtn() {

        if (myPlatyAbisProtBtn == null) {

            myPlatyAbisProtBtn = new NavigationButton(createAction("AbisProtection", ImagesPath.ABIS_PROTECTION_IMG));

            myPlatyAbisProtBtn.setActionCommand("AbisProtection");
            
            myPlatyAbisProtBtn.setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.ABIS_PROTECTION_TOOLTIP));

            myPlatyAbisProtBtn.setBorder(null);

            myPlatyAbisProtBtn.setIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_IMG));

            myPlatyAbisProtBtn.setBackground(Color.white);

            myPlatyAbisProtBtn.setEnabled(true);

            myPlatyAbisProtBtn.setName("AbisProtection");

            myPlatyAbisProtBtn.addActionListener(myController);
        }
        return myPlatyAbisProtBtn;
    }

    /**
     * Method to set the Edit Icon on the Abis Protection , Icon is set and is removed based on the
     * input isEdited.
     * 
     * @param isEdited
     * 
     */
    public void setAbisProtectionEditIcon(boolean isEdited) {
    	isAbisProtectionDataEdited = isEdited;
        updateAbisProtectionIcons();
    }

    /**
     * Method to set the Abis Protection Error Icon , Icon is set and removed based on the input
     * isError
     * 
     * @param isError
     * 
     */
    public void setAbisProtectionErrorIcon(boolean isError) {
    	abisProtectionDataHasError = isError;
        updateAbisProtectionIcons();
    }

    /**
     * Picks one of four images from the two flags, with edited plus error as its own image. The
     * pressed icon is set to the same image so clicking does not show an outdated one.
     */
    private void updateAbisProtectionIcons() {
        if (myPlatyAbisProtBtn != null) {
            if (isAbisProtectionDataEdited && abisProtectionDataHasError) {
                myPlatyAbisProtBtn.setIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_EDIT_ERROR_IMG));
                myPlatyAbisProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_EDIT_ERROR_IMG));
            } else if (isAbisProtectionDataEdited && !abisProtectionDataHasError) {
                myPlatyAbisProtBtn.setIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_EDIT_IMG));
                myPlatyAbisProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_EDIT_IMG));
            } else if (!isAbisProtectionDataEdited && abisProtectionDataHasError) {
                myPlatyAbisProtBtn.setIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_ERROR_IMG));
                myPlatyAbisProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_ERROR_IMG));
            } else {
                myPlatyAbisProtBtn.setIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_IMG));
                myPlatyAbisProtBtn.setPressedIcon(new EMImageIcon(ImagesPath.ABIS_PROTECTION_IMG));
            }
        }
    }

    /**
     * Method creates Action with the given text and image
     * 
     * @param String
     *            text
     * @param String
     *            imageName
     * @return Action object of the Navigation Button
     */
    private Action createAction(String str, String imageName) {
        Action action = new AbstractAction(str) {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                EMLogger.logError(actionEvent.getActionCommand());
            }
        };

        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));

        return action;
    }

    /**
     * Mehtod to return Abis Protection NavigationButton if exists else create button and return
     * it.
     * 
     * @return NavigationButton.
     */

    public NavigationButton getNavigationButton() {
        return getAbisProtectionBtn();
    }

    /**
     * Reports the stored flag, which can be true even when no button or icon exists yet.
     */
    public boolean isEditIconExist() {
        return isAbisProtectionDataEdited;
    }
}
