/*
 * Builds a fixed-size panel that stacks a transmission PIU view above a column of four interface
 * views for the transmission equipment display. The constructors store the controller and then
 * call initialize, which places two cells in a GridBagLayout: the PIU view from
 * getTransmissionPIUUI and the interface column from getInterfacesPnl. Every sub-panel is created
 * lazily on first request and cached in a field, so later calls return the same instances. The
 * controller is shared by all four interface views, both as their constructor argument and as
 * their mouse listener. getAllInterfaceUIs exposes the cached interface views to callers.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * This class represents the NewT ui of the transmission view.
 */
public class CommFIQAEquipmentViewUI extends EMPanel {

    /**
     * Shared controller; it must be set before initialize runs, because the interface getters pass
     * it to each new InterfaceUI and register it as that view's mouse listener.
     */
    private TransmissionBaseController myController = null;
    private InterfaceUI myInterface1 = null;
    private InterfaceUI myInterface2 = null;
    private InterfaceUI myInterface3 = null;
    private InterfaceUI myInterface4 = null;
    /**
     * Column panel holding the four interface views; created once by getInterfacesPnl and reused
     * afterwards.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /**
     * Constructor
     * 
     * @param ref
     *            the controller panel for transmission view.
     */
    public CommFIQAEquipmentViewUI(TransmissionBaseController ref) {
        // Assigned before initialize; otherwise the interface views would be built with a null
        // controller, and AWT ignores a null mouse listener, so no clicks would reach the
        // controller.
        myController = ref;
        // The mode defaults to MODE_E1_120 when the caller gives none.
        initialize(InterfaceModeType.MODE_E1_120);
    }

    /**
     * Constructor
     * 
     * @param ref
     *            the controller panel for transmission view.
     * @param interfaceMode
     *            The platy type
     */
    public CommFIQAEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode) {
        myController = ref;
        initialize(interfaceMode);
    }

    /**
     * This function return the InterfaceUI objects of this View.
     * 
     * @return InterfaceUI objects.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // Only indexes 0 to 3 are filled, in interface id order 1 to 4; the remaining slots are
        // null, so callers that loop over the array must skip null entries.
        InterfaceUI[] allInterfaces = new InterfaceUI[16];

        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;

        return allInterfaces;
    }

    /**
     * Get the PIU UI (TransmissionPIUUI) from the Factory.
     * 
     * @param interfaceMode
     *            the current interfaceMode type.
     * @return the Platy type interface.
     */
    public TransmissionPIUUI getTransmissionPIUUI(InterfaceModeType interfaceMode) {
        // The view is created on the first call, which comes from initialize; every later call
        // returns that same cached instance.
        if (myTransmissionPIUUI == null) {

            myTransmissionPIUUI = TransmissionPIUFactory
                    .getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            // Under GridBagLayout the preferred size is what counts, further adjusted by the
            // padding that initialize sets in gbc1.
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
        }
        return myTransmissionPIUUI;
    }

    /**
     * This function return the Interfaces Panel where all the number of
     * interfaceUI are placed.
     * 
     * @return the Interfaces Panel.
     */
    public EMPanel getInterfacesPnl() {
        // Built only on the first call, so the four interface views are added to the column just
        // once.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints row7Constraints = new GridBagConstraints();
            GridBagConstraints row6Constraints = new GridBagConstraints();
            GridBagConstraints row5Constraints = new GridBagConstraints();
            GridBagConstraints row4Constraints = new GridBagConstraints();
            GridBagConstraints row3Constraints = new GridBagConstraints();
            GridBagConstraints row2Constraints = new GridBagConstraints();
            GridBagConstraints row1Constraints = new GridBagConstraints();
            GridBagConstraints row0Constraints = new GridBagConstraints();
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

            // All rows share column 0, so the views stack vertically; row 0 gets an 11-pixel top
            // inset against 3 for the rows below, leaving extra space above the first interface,
            // and every row is indented 8 pixels from the left.
            row0Constraints.gridx = 0;
            row0Constraints.gridy = 0;
            row0Constraints.ipadx = 0;
            row0Constraints.ipady = 0;
            row0Constraints.insets = new Insets(11, 8, 3, 2);

            row1Constraints.gridx = 0;
            row1Constraints.gridy = 1;
            row1Constraints.ipadx = 0;
            row1Constraints.ipady = 0;
            row1Constraints.insets = new Insets(3, 8, 2, 2);

            row2Constraints.gridx = 0;
            row2Constraints.gridy = 2;
            row2Constraints.ipadx = 0;
            row2Constraints.ipady = 0;
            row2Constraints.insets = new Insets(3, 8, 2, 2);

            row3Constraints.gridx = 0;
            row3Constraints.gridy = 3;
            row3Constraints.ipadx = 0;
            row3Constraints.ipady = 0;
            row3Constraints.insets = new Insets(3, 8, 2, 2);

            row4Constraints.gridx = 0;
            row4Constraints.gridy = 4;
            row4Constraints.ipadx = 0;
            row4Constraints.ipady = 0;
            row4Constraints.insets = new Insets(3, 8, 2, 2);

            row5Constraints.gridx = 0;
            row5Constraints.gridy = 5;
            row5Constraints.ipadx = 0;
            row5Constraints.ipady = 0;
            row5Constraints.insets = new Insets(3, 8, 2, 2);

            row6Constraints.gridx = 0;
            row6Constraints.gridy = 6;
            row6Constraints.ipadx = 0;
            row6Constraints.ipady = 0;
            row6Constraints.insets = new Insets(3, 8, 2, 2);

            row7Constraints.gridx = 0;
            row7Constraints.gridy = 7;
            row7Constraints.ipadx = 0;
            row7Constraints.ipady = 0;
            row7Constraints.insets = new Insets(3, 8, 7, 2);

            // The interfaces fill rows 0 to 3 from top to bottom in id order 1 to 4, and each
            // comes from its lazy getter.
            myPlatyInterfacePnl.add(getInterface1(), row0Constraints);
            myPlatyInterfacePnl.add(getInterface2(), row1Constraints);
            myPlatyInterfacePnl.add(getInterface3(), row2Constraints);
            myPlatyInterfacePnl.add(getInterface4(), row3Constraints);
        }

        return myPlatyInterfacePnl;
    }

    /**
     * Initialize and Return Interface1 Panel.
     * 
     * @return Interface1 Panel.
     */
    private EMPanel getInterface1() {
        // The steps run in order: construct with the shared controller and name, initialize, set
        // id "1" and the component name, then attach the controller as mouse listener. The null
        // check stops a repeated call from creating a second view or registering the listener
        // twice.
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);

        }
        return myInterface1;
    }

    /**
     * Initialize and Return Interface2 Panel.
     * 
     * @return Interface2 Panel.
     */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, with id and name for the second interface.
        if (myInterface2 == null) {
            myInterface2 = new InterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);

        }
        return myInterface2;
    }

    /**
     * Initialize and Return Interface3 Panel.
     * 
     * @return Interface3 Panel.
     */
    private EMPanel getInterface3() {
        // Same steps as getInterface1, with id and name for the third interface.
        if (myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController, "Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);

        }
        return myInterface3;
    }

    /**
     * Initialize and Return Interface4 Panel.
     * 
     * @return Interface4 Panel.
     */
    private EMPanel getInterface4() {
        // Same steps as getInterface1, with id and name for the fourth interface.
        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);

        }
        return myInterface4;
    }

    /**
     * This function intialize the UI of the CommFIQAPanel.
     * 
     * @param interfaceMode
     *            the Platy type .
     */
    private void initialize(InterfaceModeType interfaceMode) {
        // gbc1 places the PIU view in row 0, and gbc places the interface column in row 1 below
        // it.
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagConstraints gbc1 = new GridBagConstraints();
        this.setName("CommLeftPnl");
        this.setLayout(new GridBagLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        // Preferred, current and minimum size are all 203x450, so the panel asks for one fixed
        // footprint.
        this.setPreferredSize(new Dimension(203, 450));
        this.setSize(203, 450);
        this.setMinimumSize(new Dimension(203, 450));
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        // Padding adds to the child's own size. With the PIU's preferred 191x70, the cell content
        // becomes 185 wide (191-6) and 77 high (70+7); adding insets of 42 and 14 makes the row
        // 133 high.
        gbc1.ipadx = -6;
        gbc1.ipady = 7;
        gbc1.insets = new Insets(42, 6, 14, 7);
        gbc1.anchor = GridBagConstraints.NORTH;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.ipady = 0;
        gbc.insets = new Insets(14, 1, 41, 2);
        gbc.anchor = GridBagConstraints.NORTH;
        // Both rows have zero weighty. Rows of 133 and 305 (250+14+41) total 438, so GridBagLayout
        // centres the grid and leaves the other 12 of the 450 pixels as margin.
        gbc.weighty = 0;
        // The PIU view goes in first, then the interface column; each getter builds its component
        // here on this first call.
        this.add(getTransmissionPIUUI(interfaceMode), gbc1);
        this.add(getInterfacesPnl(), gbc);
    }
}
