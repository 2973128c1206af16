/*
 * Shows a navigation button whose icon reflects two flags: whether the interface loop data has
 * been edited and whether it has an error. The button is built once, on the first
 * getNavigationButton call, and its clicks go to the controller given to the constructor. The two
 * setters store a flag and redraw the icons. If they run before the button exists, only the flags
 * change, and the button is then built with the plain icon whatever the flags hold.
 */
package com.nokia.ebts.eem.transmission.interfaceloop;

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
 * <code><B> IFLoopNavigationButton </B></code> is a Navigation Button,
 * which displays IF Loop Test related icon
 *
 **/
public class IFLoopNavigationButton {

	/**
	 * Stays null until getPlatyIFLoopBtn first runs; after that it holds the one button instance
	 * for the life of this object.
	 */
	private NavigationButton myPlatyIFLoopBtn = null;
	private InterfaceLoopUIController myController;
	/**
	 * Together with ifLoopDataHasError, selects one of four icon states in updateIFLoopIcons.
	 */
	private boolean isIFLoopDataEdited;
	private boolean ifLoopDataHasError;



	/**
	 * Only the controller is stored here; no Swing component is created until the button is first
	 * requested.
	 */
	public IFLoopNavigationButton(InterfaceLoopUIController myCntrRef){
		myController = myCntrRef;
	}

	private NavigationButton getPlatyIFLoopBtn(){
		EMLogger.logMethodEntry();

		if(myPlatyIFLoopBtn == null){
			myPlatyIFLoopBtn = new NavigationButton(
					createAction("IFLoop", ImagesPath.IF_LOOP_IMG));
			// The action command and the name are both "IFLoop", and the controller added below as
			// listener receives that command.
			myPlatyIFLoopBtn.setActionCommand("IFLoop");
			// This explicit setIcon sets the icon the button shows, whatever icon the action
			// supplied.
			myPlatyIFLoopBtn.setIcon(new EMImageIcon(ImagesPath.IF_LOOP_IMG));
			myPlatyIFLoopBtn.setPressedIcon(new EMImageIcon(ImagesPath.IF_LOOP_IMG_PRESSED));
			myPlatyIFLoopBtn.setDisabledIcon(new EMImageIcon(ImagesPath.IF_LOOP_IMG_DISAB));
			myPlatyIFLoopBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_IFLOOP_TITLE));
			myPlatyIFLoopBtn.setBackground(Color.white);
			myPlatyIFLoopBtn.setBorder(null);
			myPlatyIFLoopBtn.setEnabled(true);
			myPlatyIFLoopBtn.setName("IFLoop");
			myPlatyIFLoopBtn.addActionListener(myController);
		}

		EMLogger.logMethodExit();

		return myPlatyIFLoopBtn;
	}

	/**
	 * Builds an action labelled with text and carrying the image as SMALL_ICON; its
	 * actionPerformed only passes the event's action command to EMLogger.logError.
	 */
	private Action createAction(final String text, final String imageName) {
		Action action = new AbstractAction(text) {
			
			@Override
			public void actionPerformed(ActionEvent e){
				EMLogger.logError(e.getActionCommand());
			}
		};
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action; 
	}

	/**
	 * Maps (edited, error) to an image, for example (true, false) to the edit image. The pressed
	 * icon is set to the same image, so pressing shows no change in these states. Nothing happens
	 * while the button is still null.
	 */
	private void updateIFLoopIcons(){
		if(myPlatyIFLoopBtn != null){
			if (isIFLoopDataEdited && ifLoopDataHasError) {
				myPlatyIFLoopBtn.setIcon(new EMImageIcon(ImagesPath.IF_LOOP_EDIT_ERROR_IMG));
				myPlatyIFLoopBtn.setPressedIcon(new EMImageIcon(ImagesPath.IF_LOOP_EDIT_ERROR_IMG));
			} else if (isIFLoopDataEdited && !ifLoopDataHasError) {
				myPlatyIFLoopBtn.setIcon(new EMImageIcon(ImagesPath.IF_LOOP_EDIT_IMG));
				myPlatyIFLoopBtn.setPressedIcon(new EMImageIcon(ImagesPath.IF_LOOP_EDIT_IMG));
			} else if (!isIFLoopDataEdited && ifLoopDataHasError) {
				myPlatyIFLoopBtn.setIcon(new EMImageIcon(ImagesPath.IF_LOOP_ERROR_IMG));
				myPlatyIFLoopBtn.setPressedIcon(new EMImageIcon(ImagesPath.IF_LOOP_ERROR_IMG));
			} else if (!isIFLoopDataEdited && !ifLoopDataHasError) {
				myPlatyIFLoopBtn.setIcon(new EMImageIcon(ImagesPath.IF_LOOP_IMG));
				myPlatyIFLoopBtn.setPressedIcon(new EMImageIcon(ImagesPath.IF_LOOP_IMG));
			}
		}
	}

	/**
	 * Sets the edit icon for the IF Loop Test button
	 *
	 */
	public void setIFLoopEditIcon(boolean isEdited){
		EMLogger.logMethodEntry();
		if(isEdited){
			isIFLoopDataEdited = true;
		} else {
			isIFLoopDataEdited = false;
		}
		// Redraws at once, using the error flag's current value along with the new edit flag.
		updateIFLoopIcons();
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the error icon for the IF Loop Test button
	 *
	 */
	public void setIFLoopErrorIcon(boolean hasError){
		EMLogger.logMethodEntry();
		if(hasError){
			ifLoopDataHasError = true;
		} else {
			ifLoopDataHasError = false;
		}
		updateIFLoopIcons();
		EMLogger.logMethodExit();
	}

	/**
	 * method to get button to be added to navigation panel
	 *
	 */
	public NavigationButton getNavigationButton() {
		// The first call builds and wires the button; later calls return the same instance.
		return getPlatyIFLoopBtn();
	}

	/**
	 * method to check if Error Icon exists or not
	 */
	public boolean isErrorExist() {
		// Returns the stored flag, which can differ from the shown icon if the flag was set before
		// the button was built.
		return ifLoopDataHasError;
	}
	/**
	 * method to check if Edit Icon exists or not
	 */
	public boolean isEditIconExist() {
		return isIFLoopDataEdited;
	}
}
