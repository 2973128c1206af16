package com.nokia.ebts.eem.transmission.performancemonitoring;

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
 * Holds a single navigation button for the Performance view, built on first request, whose clicks
 * go to the given controller.
 */
public class TDMPerformanceMonitoringNavigationButton {
	
	private NavigationButton myPlatyPMBtn = null;
	private TDMMainPerformanceMonitoringUIController myController;

	/**
	 * Creates the navigation button holder for the given controller.
	 */
	public TDMPerformanceMonitoringNavigationButton(TDMMainPerformanceMonitoringUIController myCntrRef) {
		super();
		myController=myCntrRef;
	}

	/**
     * Get the Platy PM button, creating it on first use.
     * 
     * @return NavigationButton Returns the Platy PM Button menu item.
     */
    private NavigationButton getPlatyPMBtn() {
       EMLogger.logMethodEntry();
        // Built only once, so later calls return the same button and the controller is never added
        // as a listener twice.
        if (myPlatyPMBtn == null) {
        	myPlatyPMBtn = new NavigationButton(createAction("Performance", ImagesPath.PERFORMANCE_HEADING_IMG));
        	
        	// Set explicitly so click events carry "Performance" as their command.
        	myPlatyPMBtn.setActionCommand("Performance");
        	
        	myPlatyPMBtn.setIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG));
        	myPlatyPMBtn.setPressedIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG_PRESSED));
        	myPlatyPMBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG_DISAB));
        	myPlatyPMBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE));
        	myPlatyPMBtn.setBackground(Color.white);
        	myPlatyPMBtn.setBorder(null);
        	myPlatyPMBtn.setEnabled(true);
        	myPlatyPMBtn.setName("Performance");
            // The controller handles the clicks; the action passed to the constructor only logs
            // the command.
            myPlatyPMBtn.addActionListener(this.myController);
        }
        EMLogger.logMethodExit();
        return myPlatyPMBtn;
    }
    
	/**
	 * Return the navigation button
	 * @return the Platy PM navigation button
	 */
	public NavigationButton getNavigationButton(){
		return getPlatyPMBtn();
	}

	/**
	 * this will create the action which will handle the buttons when clicked.
	 * 
	 * @param name
	 *            String name shown on the button
	 * @param iconPath
	 *            String path to the icon file for the button.
	 */
	private Action createAction(String name, String iconPath) {
		Action action = new AbstractAction(name) {
			
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				// Logs the command at error level and does nothing else.
				EMLogger.logError(actionEvent.getActionCommand());
			}
		};
		// getPlatyPMBtn sets the same image again directly as the button icon.
		action.putValue(Action.SMALL_ICON, new EMImageIcon(iconPath));

		return action;
	}
	
}
