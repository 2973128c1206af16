/*
 * Builds, on first request, a single navigation button for performance monitoring with normal,
 * pressed and disabled icons, a localized tooltip and a white background. It hands click events to
 * the controller given at construction. getNavigationButton is the public entry and returns the
 * cached instance on every later call. The action from createAction supplies the text and small
 * icon, and its own handler only logs the command.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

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
 * @Description         : This class is reponsible for adding NavigationButton on the UI. 
 */
public class PAoPSNPerformanceMonitoringNavigationButton {

	/**
	 * Null until the first getPlatyPMBtn call; after that every caller gets this same button.
	 */
	private NavigationButton myPlatyPMBtn=null;
	private PAoPSNMainPerformanceMonitoringUIController myController;

	/**
	 * Constructor for PAoPSNPerformanceMonitoringNavigationButton
	 * @param myCntrRef - PAoPSNMainPerformanceMonitoringUIController instance 
	 */
	public PAoPSNPerformanceMonitoringNavigationButton(PAoPSNMainPerformanceMonitoringUIController myCntrRef ) {
		super();
		this.myController=myCntrRef;
	}
	
	/**
	 *  Get the Navigation button.
	 * @return NavigationButton instance
	 */
	private NavigationButton getPlatyPMBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyPMBtn==null) {
			myPlatyPMBtn = new NavigationButton(createAction("Performance", ImagesPath.PERFORMANCE_HEADING_IMG));
			// Action text, action command and component name are all the literal "Performance".
			myPlatyPMBtn.setActionCommand("Performance");
                	   	myPlatyPMBtn.setIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG));
                	   	myPlatyPMBtn.setPressedIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG_PRESSED));
                	   	myPlatyPMBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG_DISAB));
                	   	myPlatyPMBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE));
                	   	myPlatyPMBtn.setBackground(Color.white);
                	   	myPlatyPMBtn.setBorder(null);
                	   	myPlatyPMBtn.setEnabled(true);
                	   	myPlatyPMBtn.setName("Performance");
		        // Registered inside the null check, so the controller is added as a listener only
		        // once, however often the button is requested.
		        myPlatyPMBtn.addActionListener(myController);
		}
		EMLogger.logMethodExit();
		return myPlatyPMBtn;
	}
	
    /**
     * @return Navigation Button
     */
    public NavigationButton getNavigationButton() {
		return getPlatyPMBtn();
    }
    
    /**
     * Creates an NavigqtionButton action
     * @param text - Navigation Button text
     * @param imageName - Navigation Button Image
     * @return action
     */
    private Action createAction(String text, String imageName) {
	Action action = new AbstractAction(text) {
	    public void actionPerformed(ActionEvent e) {
		// Writes the action command to the error log; the controller listener added in
		// getPlatyPMBtn handles the click separately.
		EMLogger.logError(e.getActionCommand());
	    }
	};
	action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
	return action;
    }
}
