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
 * A panel that will be used for displaying number and status of one interface
 * of FIYA PIU. Note : To use this UI, one should first call the constructor
 * and then initialize() should be called which will initialize all the inner
 * components.
 */
@SuppressWarnings("serial")
public class CommFIYAInterfaceUI extends InterfaceUI {

    /**
     * parameterised constructor that takes reference to Controller instance
     * and name of the ui instance as the constructor parameters.
     * 
     * @param ctrlRef
     */
    public CommFIYAInterfaceUI(TransmissionBaseController ctrlRef, String name) {
        // Creates no child components; initialize() must be called before the panel is shown or
        // populated.
        super(ctrlRef, name);
    }

    /*
     * Builds the panel holding the interface id, usage and alarm labels.
     */
    private EMPanel getInterfacePnl() {
        // A new panel and new labels are made on every call, so this should run once per
        // initialize(). Null layout: each child needs an explicit size and location or it is not
        // drawn.
        myInterfacePnl = EMPanel.getInstance();
        myInterfacePnl.setLayout(null);
        myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
        myInterfacePnl
                .setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121, 121, 151), 1), BorderFactory.createLineBorder(Color.white, 1)));

        myPlatyUsageLbl = EMLabel.getInstance();
        myPlatyInterfaceIDLbl = EMLabel.getInstance();
        myPlatyAlarmIconLbl = EMLabel.getInstance();

        // All three labels carry this interface's name, so the controller sees the same component
        // name whichever label is clicked.
        myPlatyInterfaceIDLbl.setName(myName);
        myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInterfaceIDLbl
                .setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ID));
        myPlatyInterfaceIDLbl.setOpaque(false);
        // The labels sit side by side in the 50 px panel: id at x 3 to 17, usage 17 to 33, alarm
        // 33 to 49.
        myPlatyInterfaceIDLbl.setSize(14, 16);
        myPlatyInterfaceIDLbl.setLocation(3, 5);
        myPlatyInterfaceIDLbl.addMouseListener(myController);

        myPlatyAlarmIconLbl.setName(myName);
        myPlatyAlarmIconLbl
                .setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ALARM));
        myPlatyAlarmIconLbl.setSize(16, 16);
        myPlatyAlarmIconLbl.setLocation(33, 5);
        myPlatyAlarmIconLbl.addMouseListener(myController);

        myPlatyUsageLbl.setName(myName);
        myPlatyUsageLbl.addMouseListener(myController);
        myPlatyUsageLbl
                .setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_USAGE));
        myPlatyUsageLbl.setSize(16, 16);
        myPlatyUsageLbl.setLocation(17, 5);

        // Placed at x 40 to 90, to the right of the error (4 to 20) and edit (20 to 37) labels,
        // which is the span the 90 px bounds in initialize() cover.
        myInterfacePnl.setLocation(40, 0);
        myInterfacePnl.setSize(50, 26);
        myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
        myInterfacePnl.add(myPlatyAlarmIconLbl, null);
        myInterfacePnl.add(myPlatyUsageLbl, null);
        return myInterfacePnl;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI#initialize
     * ()
     */
    @Override
    public void initialize() {

        myPlatyEditLbl = EMLabel.getInstance();
        myPlatyErrorLbl = EMLabel.getInstance();

        setLayout(null);
        setBackground(EpsilonTheme.getNewSecondary3());
        setPreferredSize(new Dimension(190, 26));
        setMinimumSize(new Dimension(190, 26));
        setMaximumSize(new Dimension(190, 26));
        setBounds(0, 0, 90, 26);

        myPlatyEditLbl.setBounds(20, 5, 17, 17);

        myPlatyErrorLbl.setBounds(4, 5, 16, 16);
        add(getInterfacePnl());
        add(myPlatyErrorLbl, null);
        add(myPlatyEditLbl, null);
        myPlatyErrorLbl.setIcon(myErrorIcon);
        myPlatyEditLbl.setIcon(myEditIcon);

    }

}
