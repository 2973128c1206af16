/*
 * Builds the single navigation button for the Packet Abis physical settings view when it is first
 * requested, and keeps its icon in step with two flags, edited and has-error. The controller
 * listener passed to the constructor is attached to the button and receives its clicks, while the
 * button's own action only logs the command. Each setter stores its flag and then repaints the
 * icon, choosing one of four images from the flag pair. Flags set before the button exists are
 * stored but not shown until a later setter call, because creating the button does not apply them.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class PhysicalIFSetingsNavigationButton
{
    /**
     * Created by getPlatyPacketAbisPhysicalBtn on first use and reused afterwards; null until the
     * first getNavigationButton call.
     */
    private NavigationButton myPlatyPacketAbisPhysicalBtn = null;

    private PhysicalIFSettingsUIController.PhysicalIFNavigationButtonButtonListener myController;

    private boolean isEIFSettingsDataEdited;

    private boolean isEIFSettingsDataHasError;

    public PhysicalIFSetingsNavigationButton(
            PhysicalIFSettingsUIController.PhysicalIFNavigationButtonButtonListener controller )
    {
        myController = controller;
    }

    /**
     * The null check makes repeated calls return the same instance, so the controller listener is
     * added only once.
     */
    private NavigationButton getPlatyPacketAbisPhysicalBtn()
    {
        EMLogger.logMethodEntry();

        if ( null == myPlatyPacketAbisPhysicalBtn )
        {
            myPlatyPacketAbisPhysicalBtn = new NavigationButton( createAction( "Packet Abis Physical",
                    ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_IMG ) );

            myPlatyPacketAbisPhysicalBtn.setActionCommand( "Packet Abis Physical" );
            myPlatyPacketAbisPhysicalBtn.setToolTipText( TransmissionUtilities
                    .getMessage( ResourceBundleType.PACKET_ABIS_PHYSICAL ) );

            myPlatyPacketAbisPhysicalBtn.setBackground( Color.white );
            myPlatyPacketAbisPhysicalBtn.setName( "Packet Abis Physical" );

            myPlatyPacketAbisPhysicalBtn.addActionListener( myController );
            myPlatyPacketAbisPhysicalBtn.setEnabled( true );
        }
        EMLogger.logMethodExit();

        return myPlatyPacketAbisPhysicalBtn;
    }

    public NavigationButton getNavigationButton()
    {
        return getPlatyPacketAbisPhysicalBtn();
    }

    public void setEIFSettingsEditIcon( boolean isEdited )
    {
        EMLogger.logMethodEntry();
        isEIFSettingsDataEdited = isEdited;
        updatePAoPSNPhysicalIcons();
        EMLogger.logMethodExit();
    }

    public void setEIFSettingsErrorIcon( boolean isError )
    {
        EMLogger.logMethodEntry();
        isEIFSettingsDataHasError = isError;
        updatePAoPSNPhysicalIcons();
        EMLogger.logMethodExit();
    }

    /**
     * The action supplies the button's label and starting icon; its actionPerformed only logs the
     * command at error level, leaving the handling to the controller listener.
     */
    private Action createAction( String action, String icon )
    {
        Action act = new AbstractAction( action )
        {
            public void actionPerformed( ActionEvent e )
            {
                EMLogger.logError( e.getActionCommand() );
            }
        };
        act.putValue( Action.SMALL_ICON, new EMImageIcon( icon ) );
        return act;
    }

    /**
     * Picks an image from the two flags: both true gives the edit-error image, only edited gives
     * the edit image, only error gives the error image, and neither gives the plain image. Normal
     * and pressed icons are set alike so pressing does not change the image.
     */
    private void updatePAoPSNPhysicalIcons()
    {
        // Does nothing before the button is built; the flags keep their values until the next
        // setter call.
        if ( null != myPlatyPacketAbisPhysicalBtn )
        {
            if ( (isEIFSettingsDataEdited == true) && (isEIFSettingsDataHasError == true) )
            {
                myPlatyPacketAbisPhysicalBtn.setIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR_IMG ) );
                myPlatyPacketAbisPhysicalBtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR_IMG ) );
            }
            else if ( (isEIFSettingsDataEdited == true) && (isEIFSettingsDataHasError == false) )
            {
                myPlatyPacketAbisPhysicalBtn.setIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_EDIT_IMG ) );
                myPlatyPacketAbisPhysicalBtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_EDIT_IMG ) );
            }
            else if ( (isEIFSettingsDataEdited == false) && (isEIFSettingsDataHasError == true) )
            {
                myPlatyPacketAbisPhysicalBtn.setIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_ERROR_IMG ) );
                myPlatyPacketAbisPhysicalBtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_ERROR_IMG ) );
            }
            else
            {
                myPlatyPacketAbisPhysicalBtn.setIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_IMG ) );
                myPlatyPacketAbisPhysicalBtn.setPressedIcon( new EMImageIcon(
                        ImagesPath.PACKETABIS_PHYSICAL_SETTINGS_IMG ) );
            }
        }
    }

    public boolean isErrorExist()
    {
        return isEIFSettingsDataHasError;

    }

    public boolean isEditIconExist()
    {
        return isEIFSettingsDataEdited;
    }

}
