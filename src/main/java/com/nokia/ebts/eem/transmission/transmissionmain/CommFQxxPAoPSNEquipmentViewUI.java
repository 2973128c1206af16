/*
 * Builds the commissioning equipment view for one transmission unit in packet mode: a shared
 * vector graphic in the centre with a two-line text header above it, plus lazily built side panels
 * the caller places itself. The side panels are a PIU block, a column of eight pseudo-wire rows
 * under an Ethernet row, and a column of four E1 rows. The constructor picks up the zoom updater
 * and then schedules the graphic through the view framework. Zoom events arrive through perform
 * and are turned into ZoomAction objects that performZoom hands to that updater. The graphic panel
 * is static, so every instance shares it until clearPanel resets it.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNModel;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * Swing panel with a BorderLayout: the graphic fills CENTER and the header from getZoomButtonpanel
 * sits at NORTH; the interface panels returned by the public getters are not added here.
 */
public class CommFQxxPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

    private static final long serialVersionUID = 4918585572919293388L;

    /**
     * Controller passed to each pseudo-wire row and the Ethernet panel, and registered as a mouse
     * listener on every pseudo-wire row; it must therefore also be a MouseListener.
     */
    private TransmissionBaseController myController = null;

    /**
     * First of eight pseudo-wire rows; each stays null until its getter runs, which
     * getInterfacesPnl does for all eight at once.
     */
    private PseudoWireUI myInterface1 = null;

    private PseudoWireUI myInterface2 = null;

    private PseudoWireUI myInterface3 = null;

    private PseudoWireUI myInterface4 = null;

    private PseudoWireUI myInterface5 = null;

    private PseudoWireUI myInterface6 = null;

    private PseudoWireUI myInterface7 = null;

    private PseudoWireUI myInterface8 = null;

    /**
     * Column that holds the Ethernet row and the eight pseudo-wire rows; built once by
     * getInterfacesPnl and then reused.
     */
    private EMPanel myPlatyInterfacePnl = null;

    private TransmissionPIUUI myTransmissionPIUUI = null;

    private EthernetFEPanel ethernetFEPanel = null;

    /**
     * First of four E1 rows; like the pseudo-wire rows, each stays null until getE1InterfacesPnl
     * builds it.
     */
    private InterfaceUI myE1Interface1 = null;

    private InterfaceUI myE1Interface2 = null;

    private InterfaceUI myE1Interface3 = null;

    private InterfaceUI myE1Interface4 = null;

    private EMPanel myE1PlatyInterfacePnl = null;

    /**
     * Mode given at construction; the scheduled graphic job checks it against MODE_T1_100 to
     * choose between the two equipment graphics.
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * Target of every zoom request; performZoom throws EMException when this is null instead of
     * dropping the request.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Header panel, built on first call to getZoomButtonpanel and reused so repeated runs of the
     * graphic job add the same instance.
     */
    private EMPanel zoomButtonPanel = null;

    /**
     * Assigns the zoom updater, controller and interface mode before calling initialize, because
     * the job that initialize schedules reads interfaceMode to choose the graphic.
     */
    public CommFQxxPAoPSNEquipmentViewUI(TransmissionBaseController controller, InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myZoomActionUpdater = FCPAoPSNModel.getInstance();
        myController = controller;
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * Returns a new eight-slot array on each call, ordered as interfaces 1 to 8. Slots are null
     * until getInterfacesPnl or the matching getter has run, so callers must build the panel first
     * or check for null. Assigning PseudoWireUI fields into InterfaceUI slots means PseudoWireUI
     * is an InterfaceUI subtype.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI[] allInterfaces = new InterfaceUI[8];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        allInterfaces[4] = myInterface5;
        allInterfaces[5] = myInterface6;
        allInterfaces[6] = myInterface7;
        allInterfaces[7] = myInterface8;
        return allInterfaces;
    }

    /**
     * This method initializes myTransmissionPIUUI
     * 
     * @return TransmissionPIUUI
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        if (myTransmissionPIUUI == null) {
            // The factory chooses the widget from the PIU type; this view always asks for the
            // pseudo-wire E1/T1 variant.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5F);
            myTransmissionPIUUI.setAlignmentY(0.0F);
            // Equal minimum, preferred and maximum sizes of 195 by 45 keep layout managers from
            // stretching or shrinking the block.
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(195, 45));
            // Bounds apply only inside a null-layout parent: x 5, y 8 and height 45 end at y 53,
            // leaving a 7-pixel gap above the interfaces panel, whose bounds start at y 60.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }

    /**
     * This method initializes myPlatyInterfacePnl
     * 
     * @return EMPanel
     */
    public EMPanel getInterfacesPnl() {
        // Lays the rows out in one GridBag column: gridy 0 holds the Ethernet row, and gridy 1 to
        // 8 hold pseudo-wire rows 1 to 8.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            // The panel comes from EMPanel.getInstance rather than a constructor; the null check
            // above makes this happen once per view.
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());

            // Preferred size and bounds both use 195 by 260; the bounds start at y 60, so the
            // panel ends at y 320, which is 5 pixels above the E1 panel placed at y 325.
            myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

            // Row 0 has no top inset, while rows 1 to 8 use a top inset of 3, so every pseudo-wire
            // row is offset 3 pixels from the row above.
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 0, 2, 2);

            // Each getter builds its row on first use, so this block is what fills myInterface1 to
            // myInterface8 for getAllInterfaceUIs.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);

            // Added last but placed first: GridBag position comes from gridy 0 in the constraints,
            // not from the order of add calls.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes myInterface1
     * 
     * @return EMPanel
     */
    private EMPanel getInterface1() {
        // Creates the row once, initialises it for the commissioning context, gives it id "1" and
        // the pseudo-wire type, and registers the controller for its mouse events. Rows 2 to 8
        // repeat these steps with their own ids and names.
        if (myInterface1 == null) {

            myInterface1 = new PseudoWireUI(myController, "Interface1");
            // initialize is called with the commissioning context before the id, type and name are
            // set.
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // Because of the null check, the controller is added as a listener only once per row,
            // so one click is not delivered to it twice.
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method initializes myInterface2
     * 
     * @return EMPanel
     */
    private EMPanel getInterface2() {
        // Same steps as row 1 with id "2"; the id string is what tells the rows apart, since type
        // and listener are shared.
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController, "Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method initializes myInterface3
     * 
     * @return EMPanel
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController, "Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method initializes myInterface4
     * 
     * @return EMPanel
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            myInterface4 = new PseudoWireUI(myController, "Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * This method initializes myInterface5
     * 
     * @return EMPanel
     */
    private EMPanel getInterface5() {
        // Same steps with id "5"; the component name matches the label passed to the constructor.
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController, "Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    /**
     * This method initializes myInterface6
     * 
     * @return EMPanel
     */
    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    /**
     * This method initializes myInterface7
     * 
     * @return EMPanel
     */
    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    /**
     * This method initializes myInterface8
     * 
     * @return EMPanel
     */
    private EMPanel getInterface8() {
        // Last pseudo-wire row, id "8", placed at gridy 8, the bottom of the interfaces column.
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController, "Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }

    /**
     * Static, so one graphic is shared by every instance of this view; the first job to run fixes
     * which mode's graphic is used until clearPanel sets it back to null.
     */
    private static EMPanel graphicPanel;

    /**
     * This method initializes this
     * 
     * @param mySVGAdapter
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The three GridBag constraints built here are never passed to add; this panel uses a
        // BorderLayout.
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.insets = new Insets(0, 6, 19, 6);
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.gridx = 0;
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.insets = new Insets(20, 2, 55, 1);
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.gridx = 0;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 6, 0, 6);
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        setName("CommLeftPnl");
        // BorderLayout gives the header its preferred height at the top and lets the graphic take
        // all remaining space in the 203 by 450 area.
        setLayout(new BorderLayout());
        setBackground(EpsilonTheme.getNewSecondary3());
        setPreferredSize(new java.awt.Dimension(203, 450));
        setSize(203, 450);
        setMinimumSize(new Dimension(203, 450));

        // add svg graphics
        Runnable runnable = new Runnable() {
            // Label returned by toString. It is empty until run sets it, and toString is called to
            // build the second argument of useFramework before run has executed.
            private String name = "";

            public void run() {
                // Builds the graphic only when the shared field is empty: the T1 variant for
                // MODE_T1_100, the default variant for every other mode, including a null mode.
                if (graphicPanel == null) {
                    if (interfaceMode == InterfaceModeType.MODE_T1_100) {
                        graphicPanel = FCPAoPSNFrameworkAdapter.getEquipmentPAoPSNView_T1();
                        name = "FIQBPAoPSN View";
                    }
                    else {
                        graphicPanel = FCPAoPSNFrameworkAdapter.getEquipmentPAoPSNView();
                        name = "CommFQxxPAoPSNEquipmentViewUI";
                    }
                }
                // Runs even when the graphic already exists. Swing removes a component from its
                // old parent when it is added to a new one, so a second view instance takes the
                // shared graphic away from the first.
                add(graphicPanel, BorderLayout.CENTER);
                add(getZoomButtonpanel(), BorderLayout.NORTH);
                // Children are added after construction, possibly once the panel is already on
                // screen, so revalidate and repaint make the container lay out and draw them.
                CommFQxxPAoPSNEquipmentViewUI.this.revalidate();
                CommFQxxPAoPSNEquipmentViewUI.this.repaint();
            }

            public String toString() {
                return name;
            }
        };
        // Hands the graphic-building job to the view framework instead of running it inline; when
        // run executes is decided by ViewFrameworkUtilities.
        ViewFrameworkUtilities.useFramework(runnable, runnable.toString());
    }

    /**
     * This method initializes ethernetFEPanel
     * 
     * @return EMPanel
     */
    public EMPanel getEthernetFEPanel() {
        // Built once with the controller and the Ethernet FE name; initialize is called before
        // bounds and name are applied, and the name matches the constructor label.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();
            // Bounds x 0, y 88, 196 by 23 count only in a null-layout parent; inside
            // getInterfacesPnl the GridBag constraints decide placement.
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }

    /**
     * This method initializes myE1Interface1
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface1() {
        // E1 rows get a null controller and no mouse listener, so they only display state. Each
        // starts with the "no usage" icon and type "E1".
        if (myE1Interface1 == null) {

            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            // Only row 1 also gets explicit bounds of 165 by 23; the other three E1 rows rely on
            // the GridBag layout of their panel alone.
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }

        return myE1Interface1;
    }

    /**
     * This method initializes myE1Interface2
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface2() {
        if (myE1Interface2 == null) {

            myE1Interface2 = new InterfaceUI(null, "Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }

    /**
     * Returns all E1 interfaces
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Returns a new four-slot array on each call; slots stay null until getE1InterfacesPnl or
        // the matching getter has created each row.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }

    /**
     * This method initializes myE1Interface3
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface3() {
        // Same setup as E1 row 1 with id "3" but without explicit bounds.
        if (myE1Interface3 == null) {

            myE1Interface3 = new InterfaceUI(null, "Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface3.setName("Interface3");
        }
        return myE1Interface3;
    }

    /**
     * This method initializes myE1Interface4
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface4() {
        if (myE1Interface4 == null) {

            // Fourth E1 row, id "4", placed at gridy 4, the bottom of the E1 column.
            myE1Interface4 = new InterfaceUI(null, "Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        return myE1Interface4;
    }

    /**
     * This method initializes myE1PlatyInterfacePnl
     * 
     * @return EMPanel
     */
    public EMPanel getE1InterfacesPnl() {
        // Same GridBag scheme as the pseudo-wire column, but with four E1 rows at gridy 1 to 4 and
        // nothing added at row 0.
        if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());

            // 195 by 120 at y 325 places the E1 column directly below the interfaces panel, which
            // ends at y 320.
            myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);

            // Rows use gridy 1 to 4 with the same 3-pixel top inset as the pseudo-wire rows, so
            // the two columns look the same.
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);

        }
        return myE1PlatyInterfacePnl;
    }

    protected EMPanel getZoomButtonpanel() {
        // A null layout makes the labels' absolute bounds take effect. The label at y 3 and the
        // label at y 18, each 14 high, end at y 32, which matches the preferred height of 32.
        if (zoomButtonPanel == null) {
            EMLabel flexiCompactLabel = EMLabel.getInstance();
            flexiCompactLabel.setForeground(new Color(0, 0, 102));
            flexiCompactLabel.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
            flexiCompactLabel.setBounds(new java.awt.Rectangle(6, 3, 30, 14));
            flexiCompactLabel.setText("FQxx");

            EMLabel flexiCompactLabel2 = EMLabel.getInstance();
            flexiCompactLabel2.setForeground(new Color(0, 0, 102));
            flexiCompactLabel2.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
            flexiCompactLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            flexiCompactLabel2.setText("PSN:Packet Abis mode");
            zoomButtonPanel = EMPanel.getInstance();
            zoomButtonPanel.setLayout(null);
            // At BorderLayout NORTH only the preferred height of 32 is used; the width is
            // stretched to the container's 203, so the 200-wide second label is not cut to the 100
            // given here.
            zoomButtonPanel.setPreferredSize(new Dimension(100, 32));

            zoomButtonPanel.add(flexiCompactLabel);
            zoomButtonPanel.add(flexiCompactLabel2);
        }

        return zoomButtonPanel;
    }

    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            }
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            }
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                // Fit-to-screen is a toggle: the event's selected flag decides whether fit is
                // turned on or off.
                fitToScreenAction(source.isSelected());
            }
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            }
            else {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        }
        catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Requests actual size centred, with the zoom factor set to the minimum zoom level value; the
     * exception is logged and rethrown so perform logs it again with context.
     */
    private void actualScreenSizeAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    /**
     * Both branches send a ZoomAction with only the zoom type set, FitToScreen when selected and
     * FitToScreenOff otherwise; no factor type or factor is set for either.
     */
    private void fitToScreenAction(boolean selected) throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        if (!selected) {
            zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);

            try {
                performZoom(zoomAction);
            }
            catch (EMException e) {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        }
        else {
            zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
            try {
                performZoom(zoomAction);
            }
            catch (EMException e) {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        }
    }

    /**
     * Zoom out sends the same increment as zoom in with its sign reversed: an increment value v
     * becomes a factor of -v, centred on the view.
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Negating the shared increment keeps zoom in and zoom out symmetric, so one zoom in
        // followed by one zoom out asks for +v and then -v.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }

    }

    /**
     * Sends a positive centred Zoom step equal to the increment level value; failures are logged
     * and rethrown for perform to handle.
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }

    }

    /**
     * Single route to the updater for every zoom action; with no updater the request cannot be
     * delivered, so it logs and throws EMException instead.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }

    }

    /**
     * This method is to clear graphicPanel
     * 
     */
    public static void clearPanel() {
        // Drops the shared graphic so the next graphic job builds a new one, chosen by that
        // instance's interface mode.
        graphicPanel = null;
    }

}
