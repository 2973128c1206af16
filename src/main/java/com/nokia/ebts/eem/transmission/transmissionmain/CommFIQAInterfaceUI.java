/*
 * Lays out a single transmission interface in the Commfiqa style as a fixed 190x26 strip. It uses
 * a null layout and absolute pixel positions, and reuses the label, icon, name and controller
 * fields inherited from InterfaceUI. The overridden initialize creates the error and edit icon
 * labels and then calls getInterfacePnl. That method builds a bordered sub-panel with ID, usage
 * and alarm labels, and the controller listens for mouse events on it.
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
 * This class represents the New T interface UI.It extends the InterfaceUI.
 */
public class CommFIQAInterfaceUI extends InterfaceUI {
    /**
     * Constructor
     * 
     * @param ctrlRef
     *            the controller panel for transmission view.
     * @param name
     *            Name of interface
     */
    public CommFIQAInterfaceUI(TransmissionBaseController ctrlRef, String name) {
        super(ctrlRef, name);
    }

    /**
     * Initialize and Return Platy Interface Panel.
     * 
     * @return Platy Interface Panel.
     */
    private EMPanel getInterfacePnl() {
        // There is no null check here, so each call makes a new panel and new labels; initialize
        // should therefore run once per instance.
        myInterfacePnl = EMPanel.getInstance();
        myInterfacePnl.setLayout(null);
        myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
        // Two nested one-pixel line borders, grey outside and white inside, give a two-pixel frame
        // on each side.
        myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121, 121,
                151), 1), BorderFactory.createLineBorder(Color.white, 1)));
        myPlatyUsageLbl = EMLabel.getInstance();
        myPlatyInterfaceIDLbl = EMLabel.getInstance();
        myPlatyAlarmIconLbl = EMLabel.getInstance();

        // Set properties of Labels and add to panel
        myPlatyInterfaceIDLbl.setName(myName);
        // All three labels carry the interface name, so a mouse event from any of them reports the
        // same component name to the controller.
        myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ID));
        myPlatyInterfaceIDLbl.setOpaque(false);
        myPlatyInterfaceIDLbl.setSize(14, 16);
        // The labels sit in one row at y=5: ID spans x 3–17, usage x 17–33 and alarm x 33–49,
        // inside the 50-pixel-wide panel.
        myPlatyInterfaceIDLbl.setLocation(3, 5);
        myPlatyInterfaceIDLbl.addMouseListener(myController);

        myPlatyAlarmIconLbl.setName(myName);
        myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ALARM));
        myPlatyAlarmIconLbl.setSize(16, 16);
        myPlatyAlarmIconLbl.setLocation(33, 5);
        myPlatyAlarmIconLbl.addMouseListener(myController);

        myPlatyUsageLbl.setName(myName);
        myPlatyUsageLbl.addMouseListener(myController);
        myPlatyUsageLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_USAGE));
        myPlatyUsageLbl.setSize(16, 16);
        myPlatyUsageLbl.setLocation(17, 5);

        // Under the parent's null layout this places the sub-panel at x 40–90, to the right of
        // both icon labels.
        myInterfacePnl.setLocation(40, 0);
        myInterfacePnl.setSize(50, 26);
        myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
        myInterfacePnl.add(myPlatyAlarmIconLbl, null);
        myInterfacePnl.add(myPlatyUsageLbl, null);

        return myInterfacePnl;

    }

    /**
     * Initialize all panels.
     */
    @Override
    public void initialize() {
        // These labels must exist before the next lines set their bounds and add them.
        myPlatyEditLbl = EMLabel.getInstance();
        myPlatyErrorLbl = EMLabel.getInstance();
        // With a null layout, each child appears only at the bounds set on it.
        setLayout(null);
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new Dimension(190, 26));
        this.setMinimumSize(new Dimension(190, 26));
        this.setMaximumSize(new Dimension(190, 26));
        // The 90-pixel width covers the error label (x 4–20), the edit label (x 20–37) and the
        // interface sub-panel (x 40–90).
        this.setBounds(0, 0, 90, 26);
        myPlatyEditLbl.setBounds(20, 5, 17, 17);
        myPlatyErrorLbl.setBounds(4, 5, 16, 16);
        this.add(getInterfacePnl());
        this.add(myPlatyErrorLbl, null);
        this.add(myPlatyEditLbl, null);
        // Set icons of labels
        myPlatyErrorLbl.setIcon(myErrorIcon);
        myPlatyEditLbl.setIcon(myEditIcon);
    }

}
