/*
 * Wraps one PPP bundling navigation button whose icon reflects two flags: data edited and data in
 * error. getNavigationButton creates the button on first use, giving it an action that only logs
 * its command and registering the controller as its action listener. Each setter stores its flag
 * and then recomputes the icons, choosing one of four icon pairs from the two flags. A button
 * created after the flags were set starts with the plain icon and shows them only after the next
 * setter call.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.PPPBundlingController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class PPPBundlingNavigationButton {

    private NavigationButton myPlatyPppBtn = null;

    private PPPBundlingController myController;

    private boolean isPPPDataEdited;

    private boolean pppDataHasError;

    public PPPBundlingNavigationButton(final PPPBundlingController myCntrRef) {

        this.myController = myCntrRef;

    }

    private NavigationButton getPlatyPppBtn() {
        if (myPlatyPppBtn == null) {

            // createAction supplies the action text and small icon, and its action only logs; the
            // controller is attached separately below.
            myPlatyPppBtn = new NavigationButton(createAction(
                    "PppBundling", ImagesPath.PPP_IMG));
            myPlatyPppBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PPP_TITLE));
            myPlatyPppBtn.setBorder(null);
            myPlatyPppBtn.setEnabled(true);
            // The button starts with the plain icons whatever the edited and error flags hold at
            // this point.
            myPlatyPppBtn.setIcon(new EMImageIcon(ImagesPath.PPP_IMG));
            myPlatyPppBtn.setPressedIcon(new EMImageIcon(
                    ImagesPath.PPP_IMG_PRESSED));
            myPlatyPppBtn.setDisabledIcon(new EMImageIcon(
                    ImagesPath.PPP_IMG_DISAB));

            myPlatyPppBtn.setBackground(Color.white);
            myPlatyPppBtn.setName("PppBundling");

            myPlatyPppBtn.addActionListener(myController);

        }

        return myPlatyPppBtn;
    }

    /**
     * @param flag
     *            true if data has been edited, false otherwise
     */
    public void setPPPBundlingEditIcon(boolean flag) {
        // The flag is stored first so that updatePPPIcons reads the new value.
        isPPPDataEdited = flag;
        updatePPPIcons();
    }

    /**
     * @param flag
     *            true if data has error, false otherwise
     */
    public void setPPPBundlingErrorIcon(boolean flag) {

        // Same order as the edit setter: store the flag, then redraw from both flags.
        pppDataHasError = flag;
        updatePPPIcons();

    }

    private void updatePPPIcons() {

        // Before the button exists there is nothing to redraw; the flags are kept and only take
        // effect on a later setter call.
        if (myPlatyPppBtn != null)
        {
            // Both flags set gives the edit-error icon, edited alone the edit icon, error alone
            // the error icon, and neither the plain icon; the pressed icon always matches the
            // normal one, so pressing does not change the look.
            if (isPPPDataEdited && pppDataHasError) {
                myPlatyPppBtn.setIcon(new EMImageIcon(ImagesPath.PPP_EDIT_ERROR_IMG));
                myPlatyPppBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.PPP_EDIT_ERROR_IMG));
            } else if (isPPPDataEdited && !pppDataHasError) {
                myPlatyPppBtn.setIcon(new EMImageIcon(ImagesPath.PPP_EDIT_IMG));
                myPlatyPppBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.PPP_EDIT_IMG));
            } else if (!isPPPDataEdited && pppDataHasError) {
                myPlatyPppBtn.setIcon(new EMImageIcon(ImagesPath.PPP_ERROR_IMG));
                myPlatyPppBtn.setPressedIcon(new EMImageIcon(
                        ImagesPath.PPP_ERROR_IMG));
            } else {
                myPlatyPppBtn.setIcon(new EMImageIcon(ImagesPath.PPP_IMG));
                myPlatyPppBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_IMG));
            }
        }
    }

    /*
     * This method creates actions for buttons of navigation panel.
     */
    private Action createAction(final String text, final String imageName) {

        // The action's handler only logs the command string; any real response comes from the
        // controller registered as listener.
        Action action = new AbstractAction(text) {

            @Override
            public void actionPerformed(ActionEvent e) {

                EMLogger.logInfo(e.getActionCommand());

            }
        };

        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));

        return action;
    }

    public NavigationButton getNavigationButton() {
        return getPlatyPppBtn();
    }

    /**
     * Returns the last stored flag, even if the button was never created.
     */
    public boolean isErrorExist()
    {
        return pppDataHasError;
    }

    public boolean isEditIconExist()
    {
        return isPPPDataEdited;
    }
}
