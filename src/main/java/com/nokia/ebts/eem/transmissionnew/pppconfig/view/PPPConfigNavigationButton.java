/*
 * Wraps a lazily built navigation button for the PPP configuration page and keeps its icon in step
 * with two flags, edited and has-error. The button is built on the first getNavigationButton call,
 * wired to the controller as its action listener, and starts with the plain icon.
 * setPPPConfigEditIcon and setPPPConfigErrorIcon each store one flag and then redraw. The redraw
 * picks one of four icon pairs from both flags together.
 */
package com.nokia.ebts.eem.transmissionnew.pppconfig.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.pppconfig.controller.PPPConfigController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class PPPConfigNavigationButton
{

	/**
	 * Null until first requested; updatePPPConfigIcons does nothing while it is null.
	 */
	private NavigationButton myPppConfigBtn = null;
	/**
	 * Added as action listener when the button is built, so it receives the button's clicks
	 * alongside the action's own handler.
	 */
	private PPPConfigController myController;
	private boolean isPPPConfigDataEdited;
	private boolean isPPPConfigDataHasError;

	public PPPConfigNavigationButton(PPPConfigController myCntrRef)
	{
		this.myController = myCntrRef;
	}

	private NavigationButton getPppConfigBtn()
	{
		if (myPppConfigBtn == null)
		{

			// The action supplies the label and an icon; the setIcon calls below replace that icon
			// and add pressed and disabled icons.
			myPppConfigBtn = new NavigationButton(createAction(TransmissionConstants.PPP_CONFIG_BTN_NAME,
					ImagesPath.PPP_CONFIG_IMG));
			myPppConfigBtn.setActionCommand(TransmissionConstants.PPP_CONFIG_BTN_NAME);
			myPppConfigBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_CONFIG));

			myPppConfigBtn.setBorder(null);
			myPppConfigBtn.setEnabled(true);

			myPppConfigBtn.setIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_IMG));
			myPppConfigBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_PRESSED_IMG));
			myPppConfigBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_DISAB_IMG));
			myPppConfigBtn.setBackground(Color.white);
			myPppConfigBtn.setName(TransmissionConstants.PPP_CONFIG_BTN_NAME);

			myPppConfigBtn.addActionListener(myController);
		}

		return myPppConfigBtn;
	}

	private Action createAction(String text, String imageName)
	{
		// Basic action that only logs its command; the controller handles the button's events
		Action action = new AbstractAction(text)
		{
			public void actionPerformed(ActionEvent e)
			{
				EMLogger.logError(e.getActionCommand());
			}
		};
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}

	public void setPPPConfigEditIcon(boolean isEdited)
	{
		isPPPConfigDataEdited = isEdited;
		updatePPPConfigIcons();
	}

	private void updatePPPConfigIcons()
	{
		// Flags set before the button exists are kept, but the new button shows the plain icon
		// until the next setter call redraws it.
		if (myPppConfigBtn != null)
		{

			// The normal and pressed icons get the same image, so a click does not change the
			// look; edited-with-error takes precedence over either flag alone.
			if (isPPPConfigDataEdited && isPPPConfigDataHasError)
			{
				myPppConfigBtn.setIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_EDIT_ERROR_IMG));
				myPppConfigBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_EDIT_ERROR_IMG));
			}
			else if (isPPPConfigDataEdited && !isPPPConfigDataHasError)
			{
				myPppConfigBtn.setIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_EDIT_IMG));
				myPppConfigBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_EDIT_IMG));
			}
			else if (!isPPPConfigDataEdited && isPPPConfigDataHasError)
			{
				myPppConfigBtn.setIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_ERROR_IMG));
				myPppConfigBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_ERROR_IMG));
			}
			else
			{

				myPppConfigBtn.setIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_IMG));
				myPppConfigBtn.setPressedIcon(new EMImageIcon(ImagesPath.PPP_CONFIG_IMG));
			}
		}
	}

	public void setPPPConfigErrorIcon(boolean hasError)
	{
		isPPPConfigDataHasError = hasError;
		updatePPPConfigIcons();
	}

	/**
	 * Builds the button on the first call and returns the same instance afterwards.
	 */
	public NavigationButton getNavigationButton()
	{
		return getPppConfigBtn();
	}

}
