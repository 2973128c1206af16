/*
 * Builds a fixed 393 by 450 equipment view: a unit picture of type PIUType.TYPE_PWE_E1 at the top
 * left, a panel of four stacked interface rows below it, and a navigation bar in a second column
 * on the right. The constructor stores the controller before initialize runs, because the lazy
 * getters pass it to each new piece's constructor or register it as a mouse listener. Each piece
 * is created once by its getter and cached in a field, so later calls return the same component.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class TxFIYAEquipmentViewUI extends EMPanel {

    /**
     * Read by the getters while initialize runs, so it has to be assigned before initialize is
     * called.
     */
    private TransmissionBaseController myController = null;

    /**
     * The four rows are filled in by getFIYAInterfacesPnl during construction, and
     * getAllInterfaceUIs reads these fields directly.
     */
    private TxFIYAInterfaceUI myInterface1 = null;

    private TxFIYAInterfaceUI myInterface2 = null;

    private TxFIYAInterfaceUI myInterface3 = null;

    private TxFIYAInterfaceUI myInterface4 = null;

    /**
     * Holds the four rows at absolute positions, since its layout is null.
     */
    private EMPanel myPlatyInterfacePnl = null;

    private TransmissionPIUUI myTransmissionPIUUI = null;

    private TransmissionNavigationBarUI myNavigationBarUI = null;

    public TxFIYAEquipmentViewUI(TransmissionBaseController controller) {

        myController = controller;
        initialize();
    }

    /**
     * Creates the bar on first use and pins its minimum, preferred and maximum size to 78 by 450,
     * the full height of this view, so the grid can neither stretch nor shrink it.
     */
    public TransmissionNavigationBarUI getNavigationBar() {

        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.setMaximumSize(new Dimension(78, 450));
        }
        return myNavigationBarUI;
    }

    public EMPanel getFIYAInterfacesPnl() {

        if (myPlatyInterfacePnl == null) {
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("FIYAInterfacesPanel");
            // With a null layout each row keeps the location its getter set. Rows are 26 high and
            // placed every 30 pixels, leaving a 4 pixel gap, so row n sits at y = 30 * (n - 1);
            // row 4, for example, sits at 90.
            myPlatyInterfacePnl.setLayout(null);
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(305, 280));
            myPlatyInterfacePnl.setMaximumSize(new Dimension(305, 280));
            myPlatyInterfacePnl.setMinimumSize(new Dimension(305, 280));
            myPlatyInterfacePnl.add(getInterface1());
            myPlatyInterfacePnl.add(getInterface2());
            myPlatyInterfacePnl.add(getInterface3());
            myPlatyInterfacePnl.add(getInterface4());
        }
        return myPlatyInterfacePnl;
    }

    /**
     * Returns a new array of the cached rows in order 1 to 4. It does not create them, so it
     * relies on the constructor having already run getFIYAInterfacesPnl.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI[] allInterfaces = new InterfaceUI[4];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;

        return allInterfaces;
    }

    public TransmissionPIUUI getTransmissionPIUUI() {
        if (myTransmissionPIUUI == null) {
            // The factory supplies the drawing for the PIUType.TYPE_PWE_E1 type, whose size is
            // then fixed at 188 by 77 and aligned top centre.
            myTransmissionPIUUI = TransmissionPIUFactory
                    .getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(188, 77));
            myTransmissionPIUUI.setMinimumSize(new Dimension(188, 77));
        }
        return myTransmissionPIUUI;
    }

    private EMPanel getInterface1() {
        if (myInterface1 == null) {
            myInterface1 = new TxFIYAInterfaceUI(myController, "Interface1");
            // initialize must come before setLocation, because it calls setBounds(0, 0, 141, 26),
            // which would reset any earlier location back to the top left.
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");
            // Clicks on the row go to the shared controller, the same listener that the row's
            // inner labels report to.
            myInterface1.addMouseListener(myController);
            myInterface1.setLocation(0, 0);
        }
        return myInterface1;
    }

    private EMPanel getInterface2() {
        if (myInterface2 == null) {
            myInterface2 = new TxFIYAInterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
            myInterface2.setLocation(0, 30);
        }
        return myInterface2;
    }

    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new TxFIYAInterfaceUI(myController, "Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
            myInterface3.setLocation(0, 60);
        }
        return myInterface3;
    }

    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            myInterface4 = new TxFIYAInterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            // Here too the location is set after initialize, so the 90 pixel offset survives its
            // setBounds call.
            myInterface4.setLocation(0, 90);
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    private void initialize() {

        // Column 0 holds the unit picture in row 0 above the interface panel in row 1, and column
        // 1 holds the navigation bar spanning both rows.
        setLayout(new GridBagLayout());
        setBackground(EpsilonTheme.getNewSecondary3());
        setBounds(0, 0, 393, 450);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // Pads the 188 pixel picture with 30 above, 75 on the left, 63 on the right and 5 below.
        gridBagConstraints1.insets = new Insets(30, 75, 5, 63);
        gridBagConstraints1.anchor = GridBagConstraints.NORTH;

        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.insets = new Insets(49, 0, 0, 5);
        gridBagConstraints2.anchor = GridBagConstraints.NORTH;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridheight = 1;

        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.gridheight = 2;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
        // Vertical fill with weighty 1.0 lets the bar take the height of both rows, while the
        // other cells carry no weight and stay anchored north.
        gridBagConstraints3.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints3.anchor = GridBagConstraints.NORTH;
        gridBagConstraints3.weighty = 1.0;

        // Each add call runs a getter for the first time and so creates that piece; the interface
        // panel's getter in turn creates all four rows.
        add(getTransmissionPIUUI(), gridBagConstraints1);

        add(getFIYAInterfacesPnl(), gridBagConstraints2);

        add(getNavigationBar(), gridBagConstraints3);

        // Pins this view at 393 by 450, the same as the bounds set above.
        setMinimumSize(new Dimension(393, 450));
        setPreferredSize(new Dimension(393, 450));
        setMaximumSize(new Dimension(393, 450));
    }

}
