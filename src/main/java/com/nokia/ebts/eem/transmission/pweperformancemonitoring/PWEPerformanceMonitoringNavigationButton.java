package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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
 * Holds the performance navigation button, created lazily and wired to the PWE main performance
 * monitoring controller.
 */
public class PWEPerformanceMonitoringNavigationButton {

    private NavigationButton myPlatyPMBtn = null;
    
    private PWEMainPerformanceMonitoringUIController myController;

    /**
     * This is a constructor method
     *
     * @param myCntrRef PWEMainPerformanceMonitoringUIController reference
     */
    public PWEPerformanceMonitoringNavigationButton(PWEMainPerformanceMonitoringUIController myCntrRef) {
        this.myController = myCntrRef;
    }

    /**
     * Creates the performance navigation button on first use.
     * 
     * @return the performance navigation button
     */
    private NavigationButton getPlatyPMBtn() {
        EMLogger.logMethodEntry();
        // The button is built once and later calls return the same instance, so the controller is
        // added as a listener only once.
        if (myPlatyPMBtn == null) {
            // The action from createAction only logs its command. The controller added below
            // handles the click.
            myPlatyPMBtn = new NavigationButton(createAction("Performance", ImagesPath.PERFORMANCE_HEADING_IMG));
            // Listeners receive Performance as the action command of this button's events.
            myPlatyPMBtn.setActionCommand("Performance");
            myPlatyPMBtn.setIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG));
            myPlatyPMBtn.setPressedIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG_PRESSED));
            myPlatyPMBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PERFORMANCE_HEADING_IMG_DISAB));
            myPlatyPMBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE));
            myPlatyPMBtn.setBackground(Color.white);
            myPlatyPMBtn.setBorder(null);
            myPlatyPMBtn.setEnabled(true);
            myPlatyPMBtn.setName("Performance");
            myPlatyPMBtn.addActionListener(myController);
        }
        EMLogger.logMethodExit();
        return myPlatyPMBtn;
    }

    /**
     * 
     * @return the performance navigation button
     */
    public NavigationButton getNavigationButton() {
        return getPlatyPMBtn();
    }

    /**
     * Creates an action with the given text and small icon.
     *
     * @param text action text
     * @param imageName image path of the small icon
     * @return the created action
     */
    private Action createAction(String text, String imageName) {

        Action action = new AbstractAction(text) {
            @Override
            public void actionPerformed(ActionEvent e) {
                EMLogger.logError(e.getActionCommand());
            }
        };

        action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));

        return action;
    }
}
