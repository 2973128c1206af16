/*
 * Builds one fixed-height row of Swing labels for an interface, using absolute positioning
 * throughout. initialize() lays out the row: an error icon and an edit icon at the left, then an
 * inner bordered panel from getInterfacePnl() holding the ID, usage and alarm labels. The three
 * inner labels all carry the interface name as their component name and send mouse events to the
 * shared controller. The label and panel fields and the icons come from InterfaceUI.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * This class creates and handles the Common/FIFA interface UI.
 *
 */
public class CommFIFAInterfaceUI extends  InterfaceUI
{
    /**
     * Constructor
     *
     */
    public CommFIFAInterfaceUI(TransmissionBaseController ctrlRef, String ifaceName)
    {
        super(ctrlRef, ifaceName);
    }
        
    /**
     * @return The interface label panel.
     */    
    private EMPanel getInterfacePnl() 
    {        
        // Interface panel
        myInterfacePnl = EMPanel.getInstance();
        // With a null layout nothing sizes the children, so every label below needs an explicit
        // size and location or it stays zero-sized and invisible.
        myInterfacePnl.setLayout(null);
        myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
        myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(121, 121, 151), 1),
                BorderFactory.createLineBorder(Color.white, 1)));
        
        // Usage icon label
        myPlatyUsageLbl = EMLabel.getInstance();
        
        // Interface ID label
        myPlatyInterfaceIDLbl = EMLabel.getInstance();        
        
        // Alarm icon label
        myPlatyAlarmIconLbl = EMLabel.getInstance();

        // Platypus interface ID label Properties
        myPlatyInterfaceIDLbl.setName(myName);
        myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ID));
        myPlatyInterfaceIDLbl.setOpaque(false);
        myPlatyInterfaceIDLbl.setSize(14,16);
        // The inner labels sit side by side: ID from x 3 to 17, usage from 17 to 33, alarm from 33
        // to 49, all inside the 50-pixel panel width.
        myPlatyInterfaceIDLbl.setLocation(3, 5);
        // Register mouse listener.
        myPlatyInterfaceIDLbl.addMouseListener(myController);

        // Platypus alarm icon label properties.
        myPlatyAlarmIconLbl.setName(myName);
        myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ALARM));
        myPlatyAlarmIconLbl.setSize(16, 16);
        myPlatyAlarmIconLbl.setLocation(33, 5);
        // Register mouse listener.
        myPlatyAlarmIconLbl.addMouseListener(myController);

        // Platypus usage icon label properties.
        myPlatyUsageLbl.setName(myName);
        myPlatyUsageLbl.addMouseListener(myController);
        myPlatyUsageLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_USAGE));
        myPlatyUsageLbl.setSize(16,16);
        myPlatyUsageLbl.setLocation(17, 5);

        // Offset 40 clears the error label (x 4 to 20) and edit label (x 20 to 37); the panel's 50
        // width ends at x 90, matching the row bounds set in initialize().
        myInterfacePnl.setLocation(40,0);
        myInterfacePnl.setSize(50,26);
        // The null constraint is all the null layout needs, since position comes from setLocation.
        myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
        myInterfacePnl.add(myPlatyAlarmIconLbl, null);
        myInterfacePnl.add(myPlatyUsageLbl, null);        
        return myInterfacePnl;
    }

        
    /**
     *  Initialize the UI elements for the interface unit
     */
    @Override
    public void initialize()
    {
        myPlatyEditLbl = EMLabel.getInstance();   
        myPlatyErrorLbl = EMLabel.getInstance();
        
        // Preferred, minimum and maximum sizes are all 190x26 for any parent layout manager, while
        // setBounds gives 90 wide, the span the children actually use.
        this.setLayout(null);
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new Dimension(190,26));
        this.setMinimumSize(new Dimension(190,26));
        this.setMaximumSize(new Dimension(190,26));        
        this.setBounds(0, 0,90, 26);
        // Edit and error icon label properties.
        myPlatyEditLbl.setBounds(20, 5, 17, 17);
        myPlatyErrorLbl.setBounds(4, 5, 16, 16);
        // getInterfacePnl() also stores the new panel in myInterfacePnl as a side effect.
        this.add(this.getInterfacePnl());
        this.add(myPlatyErrorLbl, null);
        this.add(myPlatyEditLbl, null );
        // If myErrorIcon or myEditIcon is null, the label simply shows no icon.
        myPlatyErrorLbl.setIcon(myErrorIcon);
        myPlatyEditLbl.setIcon(myEditIcon);      
    }        
}
