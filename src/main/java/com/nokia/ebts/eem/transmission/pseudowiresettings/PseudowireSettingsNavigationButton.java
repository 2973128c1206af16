/*
 * Builds the pseudowire settings navigation button on first request and keeps its icon in line
 * with two flags, edited and has-error. Clicks on the button go to the controller given at
 * construction, which is registered as its action listener. setPseudoWireEditIcon and
 * setPseudoWireErrorIcon each store a flag and redraw the icon, choosing among four images from
 * the two flags. The getters report the stored flags.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class PseudowireSettingsNavigationButton
{
    /**
     * Null until getNavigationButton first runs; later calls return the same button.
     */
    private NavigationButton myPlatyPseudoWireBtn = null;

    private boolean isPseudoWireDataEdited;

    private boolean pseudoWireDataHasError;

    private PseudoWireSettingsUIController myController;

    public PseudowireSettingsNavigationButton(PseudoWireSettingsUIController myCntRef)
    {
        this.myController = myCntRef;
    }

	/******************************************************************
	 * METHOD NAME    : getPlatyPseudoWireBtn
	 * ARGUMENTS      : None
	 * RETURN         : NavigationButton
	 * 
	 *****************************************************************/
	private NavigationButton getPlatyPseudoWireBtn()
	{
        EMLogger.logMethodEntry();

        // Created only once. The action supplies the label and plain icon, and the controller is
        // added as listener, so it receives the button name as the action command.
        if (myPlatyPseudoWireBtn == null)
        {
            myPlatyPseudoWireBtn = new NavigationButton(createAction(TransmissionConstants.PSEUDO_WIRE_BTN_NAME,
                ImagesPath.PSEUDO_WIRE_IMG));
            myPlatyPseudoWireBtn.setActionCommand(TransmissionConstants.PSEUDO_WIRE_BTN_NAME);
            myPlatyPseudoWireBtn.setPressedIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_IMG_PRESSED));
            myPlatyPseudoWireBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_IMG_DISAB));
            myPlatyPseudoWireBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDO_WIRE));
            myPlatyPseudoWireBtn.setBackground(Color.white);
            myPlatyPseudoWireBtn.setEnabled(true);
            myPlatyPseudoWireBtn.setName(TransmissionConstants.PSEUDO_WIRE_BTN_NAME);
            myPlatyPseudoWireBtn.addActionListener(myController);
            myPlatyPseudoWireBtn.setVisible(true);
        }

        EMLogger.logMethodExit();

        return myPlatyPseudoWireBtn;
	}

    /******************************************************************
    * METHOD NAME    : updatePseudoWireIcons
    * ARGUMENTS      : None
    * RETURN         : void
    * 
    *****************************************************************/
    private void updatePseudoWireIcons()
    {
        // Before the button exists, only the flags change: creation uses the plain icon, and the
        // flags show on the next setter call. The four cases are: both flags show the edit-error
        // image, edit only shows the edit image, error only shows the error image, and neither
        // shows the plain image. The pressed icon always matches, so pressing does not change the
        // look.
        if (myPlatyPseudoWireBtn != null)
        {
            // both edit and error
            if(isPseudoWireDataEdited && pseudoWireDataHasError)
            {
                myPlatyPseudoWireBtn.setIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_EDIT_ERROR_IMG));
                myPlatyPseudoWireBtn.setPressedIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_EDIT_ERROR_IMG));

            }

            // only edit icon
            else if(isPseudoWireDataEdited && !pseudoWireDataHasError)
            {
                myPlatyPseudoWireBtn.setIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_EDIT_IMG));
                myPlatyPseudoWireBtn.setPressedIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_EDIT_IMG));
            }
            // only error icon
            else if(!isPseudoWireDataEdited && pseudoWireDataHasError)
            {
                myPlatyPseudoWireBtn.setIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_ERROR_IMG));
                myPlatyPseudoWireBtn.setPressedIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_ERROR_IMG));
            }
            else
            {
                myPlatyPseudoWireBtn.setIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_IMG));
                myPlatyPseudoWireBtn.setPressedIcon(new EMImageIcon(ImagesPath.PSEUDO_WIRE_IMG));
            }
        }

    }
    /******************************************************************
	 * METHOD NAME    : setPseudoWireEditIcon
	 * ARGUMENTS      : isEdited
	 * RETURN         : void
	 * 
	 *****************************************************************/
    public void setPseudoWireEditIcon(boolean isEdited)
	{
        EMLogger.logMethodEntry();

        // The error flag is kept, so the icon can show both states together.
        isPseudoWireDataEdited = isEdited;

        updatePseudoWireIcons();

        EMLogger.logMethodExit();
	}

    /******************************************************************
     * METHOD NAME    : setPseudoWireErrorIcon
     * ARGUMENTS      : hasError
     * RETURN         : void
     * 
     *****************************************************************/
    public void setPseudoWireErrorIcon(boolean hasError)
    {
        EMLogger.logMethodEntry();

        // The edited flag is kept, so an error and an edit can show at once.
        pseudoWireDataHasError = hasError;

        updatePseudoWireIcons();

        EMLogger.logMethodExit();
    }

    /******************************************************************
	 * METHOD NAME    :createAction(String text, String imageName)
	 * ARGUMENT       : @param text - action command
	 * 					@param imageName - Path to the image
	 * RETURN TYPE    : Action
	 * 					Used in creating buttons
	 *****************************************************************/
	private Action createAction(final String text, final String imageName)
	{
        // The action's own handler only logs the command at error level. Other handling comes from
        // the controller listener added in getPlatyPseudoWireBtn.
        Action action = new AbstractAction(text)
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                EMLogger.logError(e.getActionCommand());
            }
        };
        // SMALL_ICON makes the button show this image as its default icon.
        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));

		return action;
	}

    /**
     * Creates the button on the first call.
     */
    public NavigationButton getNavigationButton()
    {
        return getPlatyPseudoWireBtn();
    }

    /**
     * Reports the stored flag, which may differ from the icon shown if it was set before the
     * button existed.
     */
    public boolean isEditIconExist()
    {
        return isPseudoWireDataEdited;
    }


    public boolean isErrorExist()
    {
        return pseudoWireDataHasError;
    }

}
