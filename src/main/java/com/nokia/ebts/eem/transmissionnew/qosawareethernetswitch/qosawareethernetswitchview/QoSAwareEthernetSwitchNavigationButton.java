/*
 * Creates and keeps the single navigation button for the QoS aware Ethernet switch view and passes
 * its clicks to the controller's listener. The constructor builds the button at once, so
 * getNavigationButton returns it from then on. Two flags, edited and error, are each set through
 * their own setter. Every setter change recomputes the normal and pressed icons from both flags
 * together, so the shown icon depends only on the latest pair of values, whatever order the
 * setters are called in.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller.QoSAwareEthernetSwitchController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * @description This class creates QoS Aware Ethernet Switch tree navigation button.
 */
public class QoSAwareEthernetSwitchNavigationButton {
    private NavigationButton myQoSAwareEthernetSwitchbtn = null;
    /**
     * Registered as an action listener on the button, so it receives every click on it.
     */
    private QoSAwareEthernetSwitchController.QoSNavigationButtonButtonListener myController;
    /**
     * Both flags start false, which matches the plain icon set at creation.
     */
    private boolean isEthernetQOSDataHasError;
    private boolean isEthernetQOSDataEdited;

    /**
     * constructs a QoSAwareEthernetSwitch navigation button.
     */
    public QoSAwareEthernetSwitchNavigationButton(
            QoSAwareEthernetSwitchController.QoSNavigationButtonButtonListener myCnt ) {
        myController = myCnt;
        // Called only for its side effect of building the button. The returned value is discarded
        // and the field keeps it.
        getQoSAwareEthernetSwitchBtn();
    }

    /**
     * QoSAwareEthernetSwitch Navigation button
     */
    private NavigationButton getQoSAwareEthernetSwitchBtn() {
        // The null guard means repeated calls return the same button and never register the
        // controller a second time.
        if( myQoSAwareEthernetSwitchbtn == null ) {
            // The action gives the button its text and small icon. The setIcon call further down
            // then sets the normal icon explicitly along with the pressed and disabled ones.
            myQoSAwareEthernetSwitchbtn = new NavigationButton( createAction(
                    TransmissionConstants.QOS_AWARE_ETHERNET_SWITCH_BTN_NAME,
                    ImagesPath.QOS_AWARE_ETHERNET_SWITCH_IMG ) );
            myQoSAwareEthernetSwitchbtn
                    .setActionCommand( TransmissionConstants.QOS_AWARE_ETHERNET_SWITCH_BTN_NAME );
            myQoSAwareEthernetSwitchbtn.setToolTipText( TransmissionUtilities
                    .getMessage( ResourceBundleType.QOS_AWARE_ETHERNET_SWITCH_TIP ) );
            myQoSAwareEthernetSwitchbtn.setBorder( null );
            myQoSAwareEthernetSwitchbtn.setVisible( true );
            myQoSAwareEthernetSwitchbtn.setEnabled( true );
            myQoSAwareEthernetSwitchbtn.setIcon( new EMImageIcon(
                    ImagesPath.QOS_AWARE_ETHERNET_SWITCH_IMG ) );
            myQoSAwareEthernetSwitchbtn.setPressedIcon( new EMImageIcon(
                    ImagesPath.QOS_AWARE_ETHERNET_SWITCH_PRESSED_IMG ) );
            myQoSAwareEthernetSwitchbtn.setDisabledIcon( new EMImageIcon(
                    ImagesPath.QOS_AWARE_ETHERNET_SWITCH_DISAB_IMG ) );
            myQoSAwareEthernetSwitchbtn.setBackground( Color.white );
            myQoSAwareEthernetSwitchbtn
                    .setName( TransmissionConstants.QOS_AWARE_ETHERNET_SWITCH_BTN_NAME );

            // The click then reaches both the logging Action and this controller listener.
            myQoSAwareEthernetSwitchbtn.addActionListener( myController );

        }
        return myQoSAwareEthernetSwitchbtn;
    }

    /**
     * Returns the action
     */
    private Action createAction( String text,
                                 String imageName ) {
        Action action = new AbstractAction(text) {

            @Override
            public void actionPerformed( ActionEvent e ) {
                // Logs the action command, which is the button name set with setActionCommand
                // above.
                EMLogger.logInfo( e.getActionCommand() );
            }

        };
        action.putValue( Action.SMALL_ICON, new EMImageIcon( imageName ) );
        return action;

    }

    public void setEthernetQOSEditIcon( boolean isEdited ) {
        // Stores the flag first because the icon update reads both fields.
        isEthernetQOSDataEdited = isEdited;
        updateEthernetQOSDataIcons();
    }

    public void setEthernetQOSErrorIcon( boolean hasError ) {
        // Stores the flag first for the same reason; the icon update reads both fields.
        isEthernetQOSDataHasError = hasError;
        updateEthernetQOSDataIcons();
    }

    public boolean isErrorIconExist() {
        return isEthernetQOSDataHasError;
    }

    public boolean isEditIconExist() {
        return isEthernetQOSDataEdited;
    }

    public NavigationButton getNavigationButton() {
        // Non-null after construction, since the constructor already built the button.
        return myQoSAwareEthernetSwitchbtn;
    }

    /**
     * Update navigation button corresponding icon image
     */
    private void updateEthernetQOSDataIcons() {
        // Skips the update while no button exists.
        if( myQoSAwareEthernetSwitchbtn != null ) {
            // Four cases: both flags set gives the edit-error image, edited alone gives the edit
            // image, error alone gives the error image, and neither restores the plain image. The
            // disabled icon is never changed here.
            if( isEthernetQOSDataEdited && isEthernetQOSDataHasError ) {
                myQoSAwareEthernetSwitchbtn.setIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR_IMG ) );
                myQoSAwareEthernetSwitchbtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR_IMG ) );
            } else if( isEthernetQOSDataEdited && !isEthernetQOSDataHasError ) {
                myQoSAwareEthernetSwitchbtn.setIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_EDIT_IMG ) );
                myQoSAwareEthernetSwitchbtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_EDIT_IMG ) );
            } else if( !isEthernetQOSDataEdited && isEthernetQOSDataHasError ) {
                myQoSAwareEthernetSwitchbtn.setIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_ERROR_IMG ) );
                myQoSAwareEthernetSwitchbtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_ERROR_IMG ) );
            } else {
                myQoSAwareEthernetSwitchbtn.setIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_IMG ) );
                myQoSAwareEthernetSwitchbtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.QOS_AWARE_ETHERNET_SWITCH_IMG ) );
            }
        }
    }

}
