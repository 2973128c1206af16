/*
 * Builds a fixed 141 by 26 pixel Swing component for one interface, with every child placed by
 * absolute bounds. initialize() sets up the outer component, makes the edit and error labels, then
 * calls getInterfacePnl(), which builds a bordered inner panel holding five more labels. Each of
 * the five inner labels is named with myName and registers myController as its mouse listener. The
 * fields assigned here are not declared in this class, so they come from InterfaceUI and are
 * shared with it. The inner panel exists only once initialize() has run.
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
 * FIFA interface UI.
 */
public class TxFIFAInterfaceUI extends InterfaceUI
{
    /**
     * Constructor.
     * 
     * @param ctrlRef
     *            Parent controller reference.
     * @param name
     *            Interface component name.
     */
    public TxFIFAInterfaceUI( TransmissionBaseController ctrlRef, String name )
    {
        // Passes the controller and name straight to InterfaceUI; no child components exist until
        // initialize() is called.
        super( ctrlRef, name );
    }

    /**
     * Creates interface component panel.
     * 
     * @return Interface panel.
     */
    private EMPanel getInterfacePnl()
    {
        // Creates and initializes interface component panel.
        myInterfacePnl = EMPanel.getInstance();
        // A null layout means every child must get explicit bounds, or it is laid out at zero size
        // and stays invisible.
        myInterfacePnl.setLayout( null );
        // The inner panel starts at x 38 and is 103 wide, so it ends at 141, exactly the outer
        // component's width, and spans its full 26 pixel height.
        myInterfacePnl.setBounds( 38,
                                  0,
                                  103,
                                  26 );
        myInterfacePnl.setBackground( EpsilonTheme.getNewUserBackground() );
        // Each of the two 1 pixel lines takes one pixel from every side, leaving 99 by 22 inside;
        // labels at y 5 with height 16 end at 21, within that area.
        myInterfacePnl.setBorder( BorderFactory.createCompoundBorder( BorderFactory
                                                                              .createLineBorder( new Color( 121,
                                                                                                            121,
                                                                                                            151 ),
                                                                                                 1 ),
                                                                      BorderFactory
                                                                              .createLineBorder( Color.white,
                                                                                                 1 ) ) );

        // Creates platy labels.
        myPlatyUsageLbl = EMLabel.getInstance();
        myPlatyInterfaceTypeLbl = EMLabel.getInstance();
        myPlatyInterfaceIDLbl = EMLabel.getInstance();
        myPlatyAlarmIconLbl = EMLabel.getInstance();
        myPlatypIFLoopLbl = EMLabel.getInstance();

        // Initializes platy labels.
        myPlatyInterfaceIDLbl.setName( myName );
        myPlatyInterfaceIDLbl.setForeground( EpsilonTheme.getSystemText() );
        myPlatyInterfaceIDLbl.setFont( EpsilonTheme.getFontA() );
        myPlatyInterfaceIDLbl.setToolTipText( TransmissionUtilities
                .getMessage( ResourceBundleType.INTERFACE_ID ) );
        myPlatyInterfaceIDLbl.setOpaque( false );
        // Left to right, the labels occupy x 5 to 23 (ID), 25 to 41 (type), 48 to 64 (usage), 65
        // to 81 (loop) and 82 to 98 (alarm), all inside the 103 pixel panel.
        myPlatyInterfaceIDLbl.setBounds( 5,
                                         5,
                                         18,
                                         16 );
        myPlatyInterfaceIDLbl.addMouseListener( myController );

        myPlatyInterfaceTypeLbl.setName( myName );
        myPlatyInterfaceTypeLbl.setFont( EpsilonTheme.getFontA() );
        myPlatyInterfaceTypeLbl.setToolTipText( TransmissionUtilities
                .getMessage( ResourceBundleType.INTERFACE_TYPE ) );
        myPlatyInterfaceTypeLbl.setBounds( 25,
                                           5,
                                           16,
                                           16 );
        myPlatyInterfaceTypeLbl.addMouseListener( myController );

        myPlatyAlarmIconLbl.setName( myName );
        myPlatyAlarmIconLbl.setToolTipText( TransmissionUtilities
                .getMessage( ResourceBundleType.INTERFACE_ALARM ) );
        // The alarm label is the rightmost at 82 plus 16, ending at 98, five pixels short of the
        // panel's right edge.
        myPlatyAlarmIconLbl.setBounds( 82,
                                       5,
                                       16,
                                       16 );
        myPlatyAlarmIconLbl.addMouseListener( myController );

        myPlatypIFLoopLbl.setName( myName );
        myPlatypIFLoopLbl.setToolTipText( TransmissionUtilities
                .getMessage( ResourceBundleType.INTERFACE_LOOP_TYPE ) );
        // The loop label sits between usage (ending at 64) and alarm (starting at 82), so the
        // order on screen differs from the order of these setup blocks.
        myPlatypIFLoopLbl.setBounds( 65,
                                     5,
                                     16,
                                     16 );
        myPlatypIFLoopLbl.addMouseListener( myController );

        myPlatyUsageLbl.setName( myName );
        myPlatyUsageLbl.addMouseListener( myController );
        myPlatyUsageLbl.setToolTipText( TransmissionUtilities
                .getMessage( ResourceBundleType.INTERFACE_USAGE ) );
        myPlatyUsageLbl.setBounds( 48,
                                   5,
                                   16,
                                   16 );

        // Adds inline labels into interface component.
        myInterfacePnl.add( myPlatyInterfaceIDLbl,
                            null );
        // With a null layout the null constraint is ignored and each label's position comes only
        // from its setBounds call.
        myInterfacePnl.add( myPlatyInterfaceTypeLbl,
                            null );
        myInterfacePnl.add( myPlatyAlarmIconLbl,
                            null );
        myInterfacePnl.add( myPlatypIFLoopLbl,
                            null );
        myInterfacePnl.add( myPlatyUsageLbl,
                            null );

        // Each call replaces myInterfacePnl and all five labels with fresh instances, so calling
        // it again orphans any components already added.
        return myInterfacePnl;
    }

    /**
     * Initializes User interface.
     */
    @Override
    public void initialize()
    {
        // Creates various platy labels.
        myPlatyEditLbl = EMLabel.getInstance();
        myPlatyErrorLbl = EMLabel.getInstance();

        // Uses absolute positioning.
        this.setLayout( null );

        // Initializes Interface control panel.
        this.setBackground( EpsilonTheme.getNewSecondary3() );
        // Preferred, minimum and maximum sizes are all 141 by 26, so a parent layout manager
        // cannot stretch or shrink this component.
        this.setPreferredSize( new Dimension( 141,
                                              26 ) );
        this.setMinimumSize( new Dimension( 141,
                                            26 ) );
        this.setMaximumSize( new Dimension( 141,
                                            26 ) );
        this.setBounds( 0,
                        0,
                        141,
                        26 );

        // Initializes platy labels.
        myPlatyEditLbl.setBounds( 18,
                                  4,
                                  18,
                                  18 );
        // The error label spans x 0 to 16 and the edit label x 18 to 36, so both stay left of the
        // inner panel, which starts at 38.
        myPlatyErrorLbl.setBounds( 0,
                                   5,
                                   16,
                                   16 );

        // Adds platy components.
        this.add( getInterfacePnl() );
        // The inner panel is added before these two labels; none of the three overlaps the others,
        // so the add order does not hide any of them.
        this.add( myPlatyErrorLbl,
                  null );
        this.add( myPlatyEditLbl,
                  null );
    }
}
