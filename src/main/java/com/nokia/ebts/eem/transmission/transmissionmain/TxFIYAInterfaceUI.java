/*
 * Draws one interface row of 141 by 26 pixels: an error label at x 0, an edit label at x 18, and a
 * bordered inner panel from x 38 holding five small labels for id, type, usage, loop and alarm.
 * initialize creates the edit and error labels, sizes the row and then builds the inner panel,
 * whose labels go into fields inherited from InterfaceUI. Every inner label carries myName and
 * reports mouse events to the controller.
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

public class TxFIYAInterfaceUI extends InterfaceUI {

    public TxFIYAInterfaceUI(
            TransmissionBaseController ctrlRef,
            String name) {

        super(ctrlRef, name);
    }

    /**
     * Each call creates a new panel and five new labels and reassigns the inherited fields;
     * initialize calls it once. Its width of 103 starting at x 38 ends exactly at the row's 141
     * pixel edge.
     */
    private EMPanel getInterfacePnl() {

        myInterfacePnl = EMPanel.getInstance();
        myInterfacePnl.setLayout(null);
        myInterfacePnl.setBounds(38, 0, 103, 26);
        myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
        // Two 1 pixel lines, grey-blue outside and white inside, take 2 pixels from each edge; the
        // labels at y 5 with height 16 still fit inside the 26 pixel height.
        myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(121, 121, 151), 1),
                BorderFactory.createLineBorder(Color.white, 1)));

        myPlatyUsageLbl = EMLabel.getInstance();
        myPlatyInterfaceTypeLbl = EMLabel.getInstance();
        myPlatyInterfaceIDLbl = EMLabel.getInstance();
        myPlatyAlarmIconLbl = EMLabel.getInstance();
        myPlatypIFLoopLbl = EMLabel.getInstance();

        // All five labels share myName, so a mouse event from any of them carries the same
        // component name.
        myPlatyInterfaceIDLbl.setName(myName);
        myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities
                .getMessage(ResourceBundleType.INTERFACE_ID));
        myPlatyInterfaceIDLbl.setOpaque(false);
        myPlatyInterfaceIDLbl.setBounds(5, 5, 18, 16);
        myPlatyInterfaceIDLbl.addMouseListener(myController);

        myPlatyInterfaceTypeLbl.setName(myName);
        myPlatyInterfaceTypeLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInterfaceTypeLbl.setToolTipText(TransmissionUtilities
                .getMessage(ResourceBundleType.INTERFACE_TYPE));
        // Labels sit left to right at x 5, 25, 48, 65 and 82. The id label is 18 wide and the rest
        // are 16, so the alarm label ends at 98, inside the 103 pixel panel.
        myPlatyInterfaceTypeLbl.setBounds(25, 5, 16, 16);
        myPlatyInterfaceTypeLbl.addMouseListener(myController);

        myPlatyAlarmIconLbl.setName(myName);
        myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities
                .getMessage(ResourceBundleType.INTERFACE_ALARM));
        myPlatyAlarmIconLbl.setBounds(82, 5, 16, 16);
        myPlatyAlarmIconLbl.addMouseListener(myController);

        myPlatypIFLoopLbl.setName(myName);
        myPlatypIFLoopLbl.setToolTipText(TransmissionUtilities
                .getMessage(ResourceBundleType.INTERFACE_LOOP_TYPE));
        myPlatypIFLoopLbl.setBounds(65, 5, 16, 16);
        myPlatypIFLoopLbl.addMouseListener(myController);

        myPlatyUsageLbl.setName(myName);
        myPlatyUsageLbl.addMouseListener(myController);
        myPlatyUsageLbl.setToolTipText(TransmissionUtilities
                .getMessage(ResourceBundleType.INTERFACE_USAGE));
        myPlatyUsageLbl.setBounds(48, 5, 16, 16);

        myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
        myInterfacePnl.add(myPlatyInterfaceTypeLbl, null);
        myInterfacePnl.add(myPlatyAlarmIconLbl, null);
        myInterfacePnl.add(myPlatypIFLoopLbl, null);
        myInterfacePnl.add(myPlatyUsageLbl, null);

        return myInterfacePnl;
    }

    /**
     * Called by the owning view right after construction; it creates the edit and error labels
     * itself, and getInterfacePnl creates the rest.
     */
    @Override
    public void initialize() {

        myPlatyEditLbl = EMLabel.getInstance();
        myPlatyErrorLbl = EMLabel.getInstance();

        setLayout(null);
        setBackground(EpsilonTheme.getNewSecondary3());
        setPreferredSize(new Dimension(141, 26));
        setMinimumSize(new Dimension(141, 26));
        setMaximumSize(new Dimension(141, 26));
        setBounds(0, 0, 141, 26);
        // The error label at x 0 (16 wide) and the edit label at x 18 (18 wide) fill the strip
        // from 0 to 36, just before the inner panel at 38.
        myPlatyEditLbl.setBounds(18, 4, 18, 18);
        myPlatyErrorLbl.setBounds(0, 5, 16, 16);
        add(getInterfacePnl());
        add(myPlatyErrorLbl, null);
        add(myPlatyEditLbl, null);

    }
}
