/*
 * Builds one navigation button and switches its image according to two flags: data edited and data
 * has an error. The constructor stores the controller's click listener and creates the button
 * through the lazy getter, which also registers that listener. This means getNavigationButton
 * returns a ready button once construction is done. Each flag setter records its value and then
 * queues an icon refresh on the Swing event thread. The refresh reads both flags only when it
 * runs.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

public class EthernetMonitoringNavigationButton {
    /**
     * Created by getPlatyEtherntMonitoringBtn; it is null only until the constructor has run that
     * method.
     */
    private NavigationButton myPlatyEthernetMonitoringBtn = null;
    private EthernetMonitoringController.EthernetMonitoringButtonListener myEMonitoringUIListener = null;
    private boolean isEthernetMonitoringDataEdited;
    private boolean ethernetMonitoringDataHasError;
  
    public EthernetMonitoringNavigationButton(EthernetMonitoringController.EthernetMonitoringButtonListener myTRSCont) {
        this.myEMonitoringUIListener = myTRSCont;
        // The button must be created here because getNavigationButton only returns the field and
        // never creates it.
        getPlatyEtherntMonitoringBtn();
    }
    
    private NavigationButton getPlatyEtherntMonitoringBtn() {
        if (myPlatyEthernetMonitoringBtn == null) {
            // The action supplies the button's name text and default icon; its own click handler
            // only logs.
            myPlatyEthernetMonitoringBtn =
                    new NavigationButton(createAction("ETHERNET_MONITORING_BTN_NAME", ImagesPath.ETHERNET_MONITORIING_IMG));
            myPlatyEthernetMonitoringBtn.setPressedIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_PRESSED_IMG));
            myPlatyEthernetMonitoringBtn.setDisabledIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_DISAB_IMG));
            myPlatyEthernetMonitoringBtn.setToolTipText(
                    TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_SETTINGS));
            myPlatyEthernetMonitoringBtn.setBackground(Color.white);
            myPlatyEthernetMonitoringBtn.setEnabled(true);
            myPlatyEthernetMonitoringBtn.setBorder(null);
        
            myPlatyEthernetMonitoringBtn.setName("ETHERNET_MONITORING_BTN_NAME");
            // Clicks reach the controller's listener through this registration, not through the
            // action.
            myPlatyEthernetMonitoringBtn.addActionListener(myEMonitoringUIListener);

            myPlatyEthernetMonitoringBtn.setVisible(true);
        }
        return myPlatyEthernetMonitoringBtn;
    }

    public NavigationButton getNavigationButton() {
        return myPlatyEthernetMonitoringBtn;
    }

    /**
     * Get the action
     * @param sName
     * @param sIcon
     * @return Action
     */
    private Action createAction(String sName, String sIcon) {
        // Does no work beyond writing the event's action command to the error log.
        AbstractAction action = new AbstractAction(sName) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                EMLogger.logError(ae.getActionCommand());
            }
        };
        action.putValue(Action.SMALL_ICON, new EMImageIcon(sIcon));

        return action;
    }
    
    public void setEthernetMonitoringEditIcon(boolean isEditIconExist) {
        EMLogger.logMethodEntry();
        this.isEthernetMonitoringDataEdited = isEditIconExist;
        updateEthernetMonitoringIcons();
        EMLogger.logMethodExit();
    }

    public void setEthernetMonitoringErrorIcon(boolean isErrorExist) {
        EMLogger.logMethodEntry();
        this.ethernetMonitoringDataHasError = isErrorExist;
        updateEthernetMonitoringIcons();
        EMLogger.logMethodExit();
    }


    /**
     * update navigation button icons as per the status
     */
    private void updateEthernetMonitoringIcons() {
        // If the button does not exist yet, the setters still store their flag but no refresh is
        // queued.
        if (myPlatyEthernetMonitoringBtn != null) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    // Maps the four flag combinations to images: edited with error shows the
                    // edit-error image, edited alone shows the edit image, error alone shows the
                    // error image, and neither shows the default image. The pressed icon is given
                    // the same image, which replaces the pressed image set at creation. For
                    // example, setEthernetMonitoringEditIcon(true) followed by
                    // setEthernetMonitoringErrorIcon(true) queues two refreshes, and both read the
                    // current flags, so both show the edit-error image.
                    if (EthernetMonitoringNavigationButton.this.isEthernetMonitoringDataEdited && EthernetMonitoringNavigationButton.this.ethernetMonitoringDataHasError) {
                        myPlatyEthernetMonitoringBtn.setIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_EDIT_ERROR_IMG));
                        myPlatyEthernetMonitoringBtn.setPressedIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_EDIT_ERROR_IMG));                        
                    } else if (EthernetMonitoringNavigationButton.this.isEthernetMonitoringDataEdited && !EthernetMonitoringNavigationButton.this.ethernetMonitoringDataHasError) {
                        myPlatyEthernetMonitoringBtn.setIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_EDIT_IMG));
                        myPlatyEthernetMonitoringBtn.setPressedIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_EDIT_IMG));                        
                    } else if (!EthernetMonitoringNavigationButton.this.isEthernetMonitoringDataEdited && EthernetMonitoringNavigationButton.this.ethernetMonitoringDataHasError) {
                        myPlatyEthernetMonitoringBtn.setIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_ERROR_IMG));
                        myPlatyEthernetMonitoringBtn.setPressedIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_ERROR_IMG));                        
                    } else {
                        myPlatyEthernetMonitoringBtn.setIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_IMG));
                        myPlatyEthernetMonitoringBtn.setPressedIcon(new EMImageIcon(ImagesPath.ETHERNET_MONITORIING_IMG));                        
                    }
                }
            };

            // invokeLater runs the refresh on the event dispatch thread, so the setters return
            // before the icon changes.
            SwingUtilities.invokeLater(run);
        }
    }

    /**
     * Return the edit status
     */
    public boolean isEditIconExist() {
        // Returns the flag as last set, even if the matching icon refresh has not run yet.
        return (isEthernetMonitoringDataEdited);
    }

    /**
     * Return the error status
     */
    public boolean isErrorExist() {
        return (ethernetMonitoringDataHasError);
    }

}
