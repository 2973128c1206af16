/*
 * Creates the traffic navigation button on first request and keeps its icon in step with two
 * flags, edited and error. setTrafficEditIcon and setTrafficErrorIcon each store their flag and
 * then choose the icon from the four flag combinations. Clicks reach the TrafficUIController
 * registered as a listener, while the button's own action only logs the command.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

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

public class TrafficNavigationButton {
	private NavigationButton myPlatyTrafficBtn = null;
	private TrafficUIController myController;

	private boolean isTrafficDataEdited;
	private boolean trafficDataHasError;
	
	public TrafficNavigationButton(TrafficUIController myCntrRef){
		this.myController = myCntrRef;
	}
	
	private NavigationButton getMyPlatyTrafficBtn() {
		// The button is created once and reused; nothing replaces it afterwards.
		if (myPlatyTrafficBtn == null) {
			// The action gives the button its "Traffic" label and icon; explicit calls then set
			// the normal, pressed and disabled images.
			myPlatyTrafficBtn = new NavigationButton(createAction("Traffic",
					ImagesPath.TRAFFIC_IMG));
			myPlatyTrafficBtn.setActionCommand("Traffic");
			myPlatyTrafficBtn.setIcon(new EMImageIcon(ImagesPath.TRAFFIC_IMG));
			myPlatyTrafficBtn.setPressedIcon(new EMImageIcon(ImagesPath.TRAFFIC_IMG_PRESSED));
			myPlatyTrafficBtn.setDisabledIcon(new EMImageIcon(ImagesPath.TRAFFIC_IMG_DISAB));
			myPlatyTrafficBtn.setBackground(Color.white);
			myPlatyTrafficBtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE));
			myPlatyTrafficBtn.setBorder(null);
			myPlatyTrafficBtn.setEnabled(true);
			myPlatyTrafficBtn.setName("Traffic");
			// The controller receives the button's action events in addition to the action's own
			// logging.
			myPlatyTrafficBtn.addActionListener(myController);
			
		}
		return myPlatyTrafficBtn;
	}

	private Action createAction(String text, String imageName)
	{
		Action action = new AbstractAction(text)
		{
			public void actionPerformed(ActionEvent e)
			{
				// Only logs the action command, which is "Traffic" for this button.
				EMLogger.logInfo(e.getActionCommand());
			}
		};
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}

	public NavigationButton getNavigationButton(){
		return getMyPlatyTrafficBtn();
	}

	public void setTrafficEditIcon(boolean isEdited) {
		this.isTrafficDataEdited = isEdited;
		updateTrafficIcons();
	}

	public void setTrafficErrorIcon(boolean isError) {
		this.trafficDataHasError = isError;
		updateTrafficIcons();
	}

	private void updateTrafficIcons() {
		// Before the button exists only the flags change. The icon set at creation is the plain
		// traffic image whatever the flags are, until the next setter call.
		if (this.myPlatyTrafficBtn != null) {
			// Edited plus error takes priority over either flag alone. Normal and pressed icons
			// get the same image, and the disabled icon keeps the image set at creation.
			if (isTrafficDataEdited && trafficDataHasError) {
				myPlatyTrafficBtn.setIcon(new EMImageIcon(ImagesPath.TRAFFIC_EDIT_ERROR_IMG));
				myPlatyTrafficBtn.setPressedIcon(new EMImageIcon(ImagesPath.TRAFFIC_EDIT_ERROR_IMG));
			} else if (isTrafficDataEdited && !trafficDataHasError) {
				myPlatyTrafficBtn.setIcon(new EMImageIcon(ImagesPath.TRAFFIC_EDIT_IMG));
				myPlatyTrafficBtn.setPressedIcon(new EMImageIcon(ImagesPath.TRAFFIC_EDIT_IMG));
			} else if (!isTrafficDataEdited && trafficDataHasError) {
				myPlatyTrafficBtn.setIcon(new EMImageIcon(ImagesPath.TRAFFIC_ERROR_IMG));
				myPlatyTrafficBtn.setPressedIcon(new EMImageIcon(ImagesPath.TRAFFIC_ERROR_IMG));
			} else {
				// Sets the pressed icon to the plain image, not to the pressed variant used at
				// creation.
				myPlatyTrafficBtn.setIcon(new EMImageIcon(ImagesPath.TRAFFIC_IMG));
				myPlatyTrafficBtn.setPressedIcon(new EMImageIcon(ImagesPath.TRAFFIC_IMG));
			}
		}

	}

	/**
	 * Returns the stored flag, which is kept even when no button has been created.
	 */
	public boolean isErrorExist(){
		return trafficDataHasError;
	}

	public boolean isEditIconExist() {
		return isTrafficDataEdited;
	}
}
