/*
 * Supplies the Synchronization navigation button, created on first request with base, pressed and
 * disabled icons, a localized tooltip and the controller's action listener. Two flags, data edited
 * and data has error, are set from outside and decide which icon the button shows, and
 * isEditIconExist and isErrorExist report them back. The listener must be set before
 * getNavigationButton is first called, because it is attached only when the button is built.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Class used to show the button to the Synchronization tab.
 *
 */
public class SynchronizationPANavigationButton {

	/**
	 * Instance variables
	 */
	private NavigationButton myPlatySynchronizationBtn = null;
	/**
	 * Read only when the button is first built; setting it afterwards does not reach an existing
	 * button.
	 */
	private SynchronizationController.SynchNavigationButtonButtonListener myController;

	/**
	 * Kept even before the button exists, and these are what the two query methods report.
	 */
	private boolean isSynchronizationDataEdited;
	private boolean synchronizationDataHasError;

	/**
	 * 
	 * @return myPlatySynchronizationBtn
	 */
	private NavigationButton getPlatySyncBtn() {
		if (myPlatySynchronizationBtn == null) {
			// The action's text is "Synchronization" and its own handler only logs; other handling
			// comes from the listener added below.
			myPlatySynchronizationBtn = new NavigationButton(createAction("Synchronization", ImagesPath.SYNCHRONIZATION_IMG));
			// Starts with the base icon whatever the flags hold, so flags set before creation show
			// only after the next setSyncEditIcon or setSynchErrorIcon call.
			myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG));
			myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG_PRESSED));			
			myPlatySynchronizationBtn.setDisabledIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG_DISAB));				
			myPlatySynchronizationBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION));
			myPlatySynchronizationBtn.setBackground(Color.white);
			myPlatySynchronizationBtn.setEnabled(true);
			myPlatySynchronizationBtn.setName("Synchronization");
			myPlatySynchronizationBtn.addActionListener(myController);
		}
		return myPlatySynchronizationBtn;
	}

	/**
	 * 
	 * @param isEdited
	 */
	public void setSyncEditIcon(boolean isEdited){
		this.isSynchronizationDataEdited = isEdited;
		updateSynchronizationicons();
	}	
	
	/**
	 * 
	 * @param isError
	 */
	public void setSynchErrorIcon(boolean isError){
		this.synchronizationDataHasError = isError;
		updateSynchronizationicons();
	}	
	
	/**
	 * Updates the button icons from the edited and error flags.
	 */
	private void updateSynchronizationicons(){
		// Before the button exists only the flags change, and no icon is updated.
		if(myPlatySynchronizationBtn!=null){
			// Error wins over edit: both flags or error alone give the edit-error image, edit
			// alone gives the edit image, and neither restores the base image. The pressed icon is
			// set to the same image, so pressing does not change the look.
			if(isSynchronizationDataEdited && synchronizationDataHasError){
				myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
				myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
			}else if(isSynchronizationDataEdited && !synchronizationDataHasError){
				myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_IMG));
				myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_IMG));
			}else if(!isSynchronizationDataEdited && synchronizationDataHasError){
				myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
				myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_EDIT_ERROR_IMG));
			}else{
				myPlatySynchronizationBtn.setIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG));
				myPlatySynchronizationBtn.setPressedIcon(new EMImageIcon(ImagesPath.SYNCHRONIZATION_IMG));
			}
		}
	}	

	/**
	 * set synchronization navigation button listener
	 * 
	 * @param myListener
	 */
	public void setSynchNavigationButtonButtonListener(
			final SynchronizationController.SynchNavigationButtonButtonListener myListener) {
		this.myController = myListener;
	}

	public NavigationButton getNavigationButton() {
		return getPlatySyncBtn();
	}

	/**
	 * 
	 * @param text
	 * @param imageName
	 * @return the action with the given text and small icon
	 */
	private Action createAction(final String text, final String imageName) {
		Action action = new AbstractAction(text) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Logs only the event's action command.
				EMLogger.logInfo(e.getActionCommand());
			}
		};
		// The small icon is the base synchronization image that getPlatySyncBtn passes in.
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}

	/**
	 * Reports the stored flag, not the icon on screen, which can differ if the button was created
	 * after the flag was set.
	 */
	public boolean isEditIconExist(){
		return isSynchronizationDataEdited;
	}

	public boolean isErrorExist(){
		return synchronizationDataHasError;
	}

}
