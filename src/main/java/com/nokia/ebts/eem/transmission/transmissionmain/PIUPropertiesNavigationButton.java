/*
 * Wraps a single NavigationButton for PIU properties, which the constructor builds right away so
 * getNavigationButton never returns null. Clicks reach the supplied controller as an
 * ActionListener. The button's own action only logs the command.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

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

public class PIUPropertiesNavigationButton {
	private NavigationButton myPlatyPIUPropertiesBtn = null;
	private PIUPropertiesUIController myController;
	
	public PIUPropertiesNavigationButton (PIUPropertiesUIController myTRSContr){
		myController = myTRSContr;
		getPlatypPIUPropertiesBtn(); 
	}
	
	public NavigationButton getNavigationButton(){
		return myPlatyPIUPropertiesBtn;
	}
	
	private NavigationButton getPlatypPIUPropertiesBtn(){
		if (myPlatyPIUPropertiesBtn == null) {
			myPlatyPIUPropertiesBtn = new NavigationButton(createAction("PIUProperties",ImagesPath.PIU_PROPERTIES_HEADING_IMG));
			myPlatyPIUPropertiesBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_TITLE_TIP));
			myPlatyPIUPropertiesBtn.setEnabled(true);
			myPlatyPIUPropertiesBtn.setIcon(new EMImageIcon(ImagesPath.PIU_PROPERTIES_HEADING_IMG));
			myPlatyPIUPropertiesBtn.setPressedIcon(new EMImageIcon(ImagesPath.PIU_PROPERTIES_HEADING_IMG_PRESSED));
			myPlatyPIUPropertiesBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PIU_PROPERTIES_HEADING_IMG_DISAB));
			myPlatyPIUPropertiesBtn.setBackground(Color.white);
			myPlatyPIUPropertiesBtn.setName("PIUProperties");
			// The controller is registered in addition to the action from createAction. A click
			// therefore runs both the logging action and the controller.
			myPlatyPIUPropertiesBtn.addActionListener(myController);
		}
		
		return myPlatyPIUPropertiesBtn;
	}

	private Action createAction(String text, String imageName) {
		Action action = (new AbstractAction(text) {
			@Override
			public void actionPerformed(ActionEvent e) {
				EMLogger.logInfo(e.getActionCommand());
			}
		});

		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}
}
