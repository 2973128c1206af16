/*
 * Builds the ring-information navigation button and keeps its icon in step with the data. The
 * button is created on the first getNavigationButton call, with its icons, tooltip, name and the
 * listener given to setRingInformationNavigationButtonListener, so that listener must be set
 * before that first call. Two flags, edited and has-error, are set independently by the two
 * setters. Each setter redraws the icon from both flags, and isEditIconExist and isErrorExist read
 * the flags back.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class RingInformationNavigationButton {
	
	private NavigationButton myPlatyRingInfoBtn = null;
	
	/**
	 * Attached only when the button is created; setting it afterwards does not reach a button that
	 * already exists.
	 */
	private RingInformationUIController.RingInformationNavigationButtonListener myController;

	private boolean isRingInfoDataEdited;

	private boolean ringInfoDataHasError;
    
    /**
     * Later calls return the same instance, so the setup below runs only once.
     */
    private NavigationButton getMyRingInfoBtn() {
    	
    	EMLogger.logMethodEntry();
		if (myPlatyRingInfoBtn == null) {
			myPlatyRingInfoBtn = new NavigationButton(createAction(
					TransmissionConstants.RING_INFO_BTN_NAME,
					ImagesPath.RINGINFO_SETTINGS_IMG));
			// The plain icon is shown at creation even if flags were set earlier; those flags take
			// effect on the next setter call.
			myPlatyRingInfoBtn.setIcon(new EMImageIcon(
					ImagesPath.RINGINFO_SETTINGS_IMG));
			myPlatyRingInfoBtn
					.setPressedIcon(new EMImageIcon(
							ImagesPath.RINGINFO_SETTINGS_PRESSED_IMG));
			myPlatyRingInfoBtn.setDisabledIcon(new EMImageIcon(
					ImagesPath.RINGINFO_SETTINGS_DISAB_IMG));
			
			myPlatyRingInfoBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.RING_INFO_TITLE_TIP));
			myPlatyRingInfoBtn.setBackground(Color.white);
			myPlatyRingInfoBtn.setName(TransmissionConstants.RING_INFO_BTN_NAME);
			
			myPlatyRingInfoBtn.addActionListener(myController);
			myPlatyRingInfoBtn.setEnabled(true);
			
		}

		EMLogger.logMethodExit();
		return myPlatyRingInfoBtn;
	}
    
	public void setRingInfoEditIcon(boolean isWholeRingInfoModified) {
		EMLogger.logMethodEntry();
		this.isRingInfoDataEdited = isWholeRingInfoModified;
		this.updateRingInfoIcons();
		EMLogger.logMethodExit();
    }
	
	public void setRingInfoErrorIcon(boolean isAnyDataHasError) {
		EMLogger.logMethodEntry();
		this.ringInfoDataHasError = isAnyDataHasError;
		this.updateRingInfoIcons();
		EMLogger.logMethodExit();
    }

	/**
	 * Picks one of four icons from the two flags and uses it for both the normal and the pressed
	 * state; for example, edited true and error false gives the edit icon. Before the button
	 * exists this does nothing, but the flags are still kept.
	 */
	private void updateRingInfoIcons() {
		if (myPlatyRingInfoBtn != null) {
			if (isRingInfoDataEdited && ringInfoDataHasError) {
				myPlatyRingInfoBtn.setIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_EDIT_ERROR_IMG));
				myPlatyRingInfoBtn.setPressedIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_EDIT_ERROR_IMG));				
			} else if (isRingInfoDataEdited && !ringInfoDataHasError) {
				myPlatyRingInfoBtn.setIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_EDIT_IMG));
				myPlatyRingInfoBtn.setPressedIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_EDIT_IMG));				
			} else if(!isRingInfoDataEdited && ringInfoDataHasError) {
				myPlatyRingInfoBtn.setIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_ERROR_IMG));
				myPlatyRingInfoBtn.setPressedIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_ERROR_IMG));				
			} else {
				myPlatyRingInfoBtn.setIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_IMG));
				myPlatyRingInfoBtn.setPressedIcon(new EMImageIcon(ImagesPath.RINGINFO_SETTINGS_IMG));				
			}			
		}
	}

	public NavigationButton getNavigationButton() {
        
        return getMyRingInfoBtn();
    }
    
    public void setRingInformationNavigationButtonListener(RingInformationUIController.RingInformationNavigationButtonListener listener){
    	myController = listener;
    }
    
    /**
     * Gives the button its text and small icon; when performed, the action only logs the event's
     * action command through EMLogger.logError.
     */
    private Action createAction(String name, String imgIcon) {
		Action action = new AbstractAction(name) {
			@Override
			public void actionPerformed(ActionEvent e) {

				EMLogger.logError(e.getActionCommand());

			}
		};
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imgIcon));

		return action;
	}
    
    public boolean isErrorExist(){
    	return ringInfoDataHasError;
    }
    
    public boolean isEditIconExist(){
    	return isRingInfoDataEdited;
    }

}
