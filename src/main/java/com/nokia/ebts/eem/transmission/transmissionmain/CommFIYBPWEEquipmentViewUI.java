/*
 * Builds the left-hand commissioning panel for a unit in pseudo-wire E1 mode and sends zoom
 * requests from the view's title buttons to a zoom updater. The constructor stores the controller,
 * takes the updater from the FIQAPWEE1Model singleton and records the interface mode. It then
 * calls initialize, which sets a fixed-size BorderLayout and passes a Runnable to
 * ViewFrameworkUtilities.useFramework. That Runnable adds a static graphic panel, shared by every
 * instance, at the centre and a header of labels at the top. Public getters build child panels on
 * first call and cache them: eight PseudoWireUI rows and an Ethernet FE row in one grid, four E1
 * InterfaceUI rows in another, and a TransmissionPIUUI block. perform turns a zoom event's source
 * string into a ZoomAction and hands it to the updater through performZoom.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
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
 * This Class is used for the Commissioning View. PseudoWireUI panels are used
 * to show the Pseudo wires and InterfaceUI panels the E1 interfaces.
 */
public class CommFIYBPWEEquipmentViewUI extends EMPanel implements
        ZoomUINotificationInterface {

    /**
     * Fixed serialization id, so serialized forms of this panel stay compatible while the field
     * set is unchanged.
     */
    private static final long serialVersionUID = 2041637582321575560L;

    /**
     * Controller passed to each PseudoWireUI and to the Ethernet FE panel, and added as mouse
     * listener to every pseudo-wire row. The E1 rows get neither, so clicks on them do not reach
     * this controller.
     */
    private TransmissionBaseController myController = null;

    /**
     * Pseudo-wire rows 1 to 8, each created once by its getInterfaceN method and null until then,
     * so getAllInterfaceUIs returns nulls for rows not yet built.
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
     * E1 rows 1 to 4, built once by getE1Interface1 to getE1Interface4 with a null controller;
     * null until getE1InterfacesPnl or the matching getter has run.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;

    /**
     * Grid panel holding the Ethernet FE row and the eight pseudo-wire rows; created once by
     * getInterfacesPnl and returned unchanged afterwards.
     */
    private EMPanel myPlatyInterfacePnl = null;

    /**
     * Grid panel holding the four E1 rows; created once by getE1InterfacesPnl.
     */
    private EMPanel myE1PlatyInterfacePnl = null;

    /**
     * PIU block from TransmissionPIUFactory, created on the first getTransmissionPIUUI call and
     * cached.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /**
     * Ethernet FE row shown at the top of the pseudo-wire grid; created once by
     * getEthernetFEPanel.
     */
    private EthernetFEPanel ethernetFEPanel = null;
    /**
     * The interface mode type
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * The zoom action updater instance
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Header panel showing the unit name and mode labels
     */
    protected EMPanel ZoomButtonpanel = null;

    /**
     * Graphic Panel reference for handling the life cycle of the SVG Graphic
     * Panel.
     */
    private static EMPanel graphicPanel;

    /**
     * Constructor which takes three arguments.
     *
     * @param ref
     *            A reference to controller to be added as Mouse Listener for
     *            all the interface panels
     * @param interfaceMode
     *            Interface Mode of a PIU
     * @param mySVGAdapter
     *            Equipment view framework adapter
     */
    public CommFIYBPWEEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
    		EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The controller is stored before any lazy getter runs, because those getters pass it to
        // new rows and register it as their mouse listener.
        myController = ref;
        // The updater comes from the model singleton, not from the caller; if this yields null,
        // every zoom attempt ends in performZoom throwing EMException.
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode = interfaceMode;
        // Runs last, after all fields used by the layout Runnable have been assigned.
        initialize(mySVGAdapter);
    }

    /**
     * This gives the array of all PseudoWireUIs
     *
     * @return reference to the array of all PseudoWireUIs
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // Fixed length of 8, where index i holds pseudo-wire row i+1 (index 0 is Interface1, index
        // 7 is Interface8). Slots stay null for any row whose getter has not yet been called.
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
     * This gives TransmissionPIUUI panel
     *
     * @return reference to the TransmissionPIUUI panel instance
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Lazy creation: the first call asks the factory for the PWE E1 variant and sizes it;
        // later calls return the same instance untouched.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory
                    .getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");

            myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY((float) 0.0);

            // Minimum, preferred and maximum are all 195x45, so layouts that honour these sizes
            // keep the block from stretching or shrinking.
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            // Sits at x=5, y=8, ending at y=53; the pseudo-wire grid below starts at y=60, leaving
            // a 7 pixel gap.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }

        return myTransmissionPIUUI;
    }

    /**
     * This gives a Gridbaglayout panel to add all PseudoWireUIs
     *
     * @return Panel to PseudoWireUIs
     */
    public EMPanel getInterfacesPnl() {
        // The grid is built only on the first call, so the rows and constraints below are created
        // and added just once.
        if (myPlatyInterfacePnl == null) {
            // define the Gridbag constraints
            GridBagConstraints interface8Constraints = new GridBagConstraints();
            GridBagConstraints interface7Constraints = new GridBagConstraints();
            GridBagConstraints interface6Constraints = new GridBagConstraints();
            GridBagConstraints interface5Constraints = new GridBagConstraints();
            GridBagConstraints interface4Constraints = new GridBagConstraints();
            GridBagConstraints interface3Constraints = new GridBagConstraints();
            GridBagConstraints interface2Constraints = new GridBagConstraints();
            GridBagConstraints interface1Constraints = new GridBagConstraints();
            GridBagConstraints ethernetFEConstraints = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Preferred 195x260 matches the bounds below, and the 195 width matches the PIU block
            // above it.
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory
                           .createEtchedBorder(EtchedBorder.RAISED));
            // Placed at y=60 with height 260, so it ends at y=320; the E1 grid is placed at y=325,
            // 5 pixels below.
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
            // The Ethernet FE row takes grid row 0 with no top inset, so it sits flush at the top
            // of the panel.
            ethernetFEConstraints.gridx = 0;
            ethernetFEConstraints.gridy = 0;
            ethernetFEConstraints.ipadx = 0;
            ethernetFEConstraints.ipady = 0;
            ethernetFEConstraints.insets = new Insets(0, 0, 2, 2);
            // Pseudo-wire row N goes in grid row N (1 to 8), each with a 3 pixel top inset to
            // separate it from the row above.
            interface1Constraints.gridx = 0;
            interface1Constraints.gridy = 1;
            interface1Constraints.ipadx = 0;
            interface1Constraints.ipady = 0;
            interface1Constraints.insets = new Insets(3, 0, 2, 2);

            interface2Constraints.gridx = 0;
            interface2Constraints.gridy = 2;
            interface2Constraints.ipadx = 0;
            interface2Constraints.ipady = 0;
            interface2Constraints.insets = new Insets(3, 0, 2, 2);

            interface3Constraints.gridx = 0;
            interface3Constraints.gridy = 3;
            interface3Constraints.ipadx = 0;
            interface3Constraints.ipady = 0;
            interface3Constraints.insets = new Insets(3, 0, 2, 2);

            interface4Constraints.gridx = 0;
            interface4Constraints.gridy = 4;
            interface4Constraints.ipadx = 0;
            interface4Constraints.ipady = 0;
            interface4Constraints.insets = new Insets(3, 0, 2, 2);

            interface5Constraints.gridx = 0;
            interface5Constraints.gridy = 5;
            interface5Constraints.ipadx = 0;
            interface5Constraints.ipady = 0;
            interface5Constraints.insets = new Insets(3, 0, 2, 2);

            interface6Constraints.gridx = 0;
            interface6Constraints.gridy = 6;
            interface6Constraints.ipadx = 0;
            interface6Constraints.ipady = 0;
            interface6Constraints.insets = new Insets(3, 0, 2, 2);

            interface7Constraints.gridx = 0;
            interface7Constraints.gridy = 7;
            interface7Constraints.ipadx = 0;
            interface7Constraints.ipady = 0;
            interface7Constraints.insets = new Insets(3, 0, 2, 2);

            interface8Constraints.gridx = 0;
            interface8Constraints.gridy = 8;
            interface8Constraints.ipadx = 0;
            interface8Constraints.ipady = 0;
            interface8Constraints.insets = new Insets(3, 0, 2, 2);
            // add all components to platyInterfacePnl
            myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
            myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
            myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
            myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
            myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
            myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
            myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
            myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);
            // Adding the FE row here creates it on first use through getEthernetFEPanel.
            myPlatyInterfacePnl.add(getEthernetFEPanel(),
                    ethernetFEConstraints);

        }
        return myPlatyInterfacePnl;
    }

    /**
     * This gives a Gridbaglayout panel to add all InterfaceUIs
     *
     * @return Panel to InterfaceUIs
     */
    public EMPanel getE1InterfacesPnl() {

        // Same lazy pattern as getInterfacesPnl: the E1 grid is built and filled once, then
        // reused.
        if (myE1PlatyInterfacePnl == null) {

            // define the Gridbag constraints
            GridBagConstraints e1Interface4Constraints = new GridBagConstraints();
            GridBagConstraints e1Interface3Constraints = new GridBagConstraints();
            GridBagConstraints e1Interface2Constraints = new GridBagConstraints();
            GridBagConstraints e1Interface1Constraints = new GridBagConstraints();
            GridBagConstraints firstRowConstraints = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Preferred 195x120, the same width as the pseudo-wire grid, so both columns line up.
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory
                           .createEtchedBorder(EtchedBorder.RAISED));
            // Starts at y=325, 5 pixels below the pseudo-wire grid, which ends at 60+260=320.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

            firstRowConstraints.gridx = 0;
            firstRowConstraints.gridy = 0;
            firstRowConstraints.ipadx = 0;
            firstRowConstraints.ipady = 0;
            firstRowConstraints.insets = new Insets(0, 0, 2, 2);

            // E1 row N goes in grid row N (1 to 4) with a 3 pixel top inset, the same spacing as
            // the pseudo-wire rows.
            e1Interface1Constraints.gridx = 0;
            e1Interface1Constraints.gridy = 1;
            e1Interface1Constraints.ipadx = 0;
            e1Interface1Constraints.ipady = 0;
            e1Interface1Constraints.insets = new Insets(3, 0, 2, 2);

            e1Interface2Constraints.gridx = 0;
            e1Interface2Constraints.gridy = 2;
            e1Interface2Constraints.ipadx = 0;
            e1Interface2Constraints.ipady = 0;
            e1Interface2Constraints.insets = new Insets(3, 0, 2, 2);

            e1Interface3Constraints.gridx = 0;
            e1Interface3Constraints.gridy = 3;
            e1Interface3Constraints.ipadx = 0;
            e1Interface3Constraints.ipady = 0;
            e1Interface3Constraints.insets = new Insets(3, 0, 2, 2);

            e1Interface4Constraints.gridx = 0;
            e1Interface4Constraints.gridy = 4;
            e1Interface4Constraints.ipadx = 0;
            e1Interface4Constraints.ipady = 0;
            e1Interface4Constraints.insets = new Insets(3, 0, 2, 2);


            // add all components to the E1 interfaces panel
            myE1PlatyInterfacePnl.add(getE1Interface1(), e1Interface1Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface2(), e1Interface2Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface3(), e1Interface3Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface4(), e1Interface4Constraints);
        }
        return myE1PlatyInterfacePnl;
    }

    /**
     * This is for getting PseudoWireUI corresponding to Interface 1
     *
     * @return reference to the PseudoWireUI corresponding to Interface1
     */
    private EMPanel getInterface1() {
        // Builds row 1 once: the row is initialised for the commissioning context, then tagged
        // with id "1" and the pseudo-wire type name. The controller is registered as mouse
        // listener so clicks on the row reach it.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);

        }
        return myInterface1;
    }

    /**
     * This is for getting PseudoWireUI corresponding to Interface 2
     *
     * @return reference to the PseudoWireUI corresponding to Interface2
     */
    private EMPanel getInterface2() {
        // Same construction as getInterface1, with id "2" and name "Interface2".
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
     * This is for getting PseudoWireUI corresponding to Interface 3
     *
     * @return reference to the PseudoWireUI corresponding to Interface3
     */
    private EMPanel getInterface3() {
        // Same construction as getInterface1, with id "3" and name "Interface3".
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
     * This is for getting PseudoWireUI corresponding to Interface 4
     *
     * @return reference to the PseudoWireUI corresponding to Interface4
     */
    private EMPanel getInterface4() {
        // Same construction as getInterface1, with id "4" and name "Interface4".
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
     * This is for getting PseudoWireUI corresponding to Interface 5
     *
     * @return reference to the PseudoWireUI corresponding to Interface5
     */
    private EMPanel getInterface5() {
        // Same construction as getInterface1, with id "5" and name "Interface5".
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
     * This is for getting PseudoWireUI corresponding to Interface 6
     *
     * @return reference to the PseudoWireUI corresponding to Interface6
     */
    private EMPanel getInterface6() {
        // Same construction as getInterface1, with id "6" and name "Interface6".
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
     * This is for getting PseudoWireUI corresponding to Interface 7
     *
     * @return reference to the PseudoWireUI corresponding to Interface7
     */
    private EMPanel getInterface7() {
        // Same construction as getInterface1, with id "7" and name "Interface7".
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
     * This is for getting PseudoWireUI corresponding to Interface 8
     *
     * @return reference to the PseudoWireUI corresponding to Interface8
     */
    private EMPanel getInterface8() {
        // Same construction as getInterface1, with id "8" and name "Interface8".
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
     * This function will return the header panel with the unit name and
     * mode labels.
     *
     * @return the header panel
     */
    protected EMPanel getZoomButtonpanel() {
        // The header is built once; later calls, including a repeated layout Runnable, get the
        // same panel back.
        if (ZoomButtonpanel == null) {
        	EMLabel titleLabel = EMLabel.getInstance();
            titleLabel.setForeground(new Color(0, 0, 102));
            titleLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The header has a null layout, so each label's position comes only from its bounds:
            // the title sits at y=3 with height 14, ending at y=17.
            titleLabel.setBounds(new Rectangle(6, 3, 24, 14));
            titleLabel.setText("FIYB");

            EMLabel modeLabel = EMLabel.getInstance();
            modeLabel.setForeground(new Color(0, 0, 102));
            modeLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The mode label starts at y=18, one pixel below the title, and ends at 18+14=32. This
            // exactly fills the header's preferred height of 32.
            modeLabel.setBounds(new Rectangle(6, 18, 200, 14));
            modeLabel.setText("PSN:PWE mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // With no layout manager, the labels keep the bounds set above, and the preferred size
            // below is what BorderLayout uses for the NORTH height.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(titleLabel);
            ZoomButtonpanel.add(modeLabel);
        }
        return ZoomButtonpanel;
    }

    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints bottomConstraints = new GridBagConstraints();

        bottomConstraints.insets = new Insets(0, 6, 19, 6);
        bottomConstraints.gridy = 1;
        bottomConstraints.gridx = 0;

        GridBagConstraints middleConstraints = new GridBagConstraints();

        middleConstraints.insets = new Insets(20, 2, 55, 1);
        middleConstraints.gridy = 2;
        middleConstraints.gridx = 0;

        GridBagConstraints topConstraints = new GridBagConstraints();

        topConstraints.insets = new Insets(10, 6, 0, 6);
        topConstraints.gridy = 0;
        topConstraints.gridx = 0;

        // The panel itself uses BorderLayout, with the graphic at the centre and the header at the
        // top, fixed at 210x600 preferred and minimum.
        this.setName("CommLeftPnl");
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new Dimension(210, 600));
        this.setSize(210, 600);
        this.setMinimumSize(new Dimension(210, 600));
        // Deferred so that the framework decides when the components are attached; the Runnable
        // reads the static graphicPanel and the header getter when it runs.
        Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// initialize the graphic panel
		        
		        if (null == graphicPanel) {
		            // Fetched only when the static field is null, so every instance created before
		            // clearPanel shares one graphic panel. Adding it here removes it from any
		            // earlier parent, because a Swing component can have only one parent.
		            graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
		        }

		        // Add the graphic panel
		        add(graphicPanel, BorderLayout.CENTER);
		        // Add the header panel
		        add(getZoomButtonpanel(), BorderLayout.NORTH);
		        // Needed because children are added after construction, possibly once the panel is
		        // already shown; without these calls the new components may not be laid out or
		        // drawn.
		        revalidate();
		        repaint();				
			}
		};
		// The string identifies this view to the framework utility that runs the Runnable.
		ViewFrameworkUtilities.useFramework(runnable, "CommFIYBPWEEquipmentViewUI");        

    }

    /**
     * Builds the Ethernet FE row once. Its layout is set to GridBagLayout before initialize is
     * called on it, and it gets the controller and the Ethernet FE name. The bounds set here are
     * replaced by the grid bag of getInterfacesPnl once the row is added there.
     */
    public EMPanel getEthernetFEPanel() {
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController,
                    TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.setLayout(new GridBagLayout());
            ethernetFEPanel.initialize();
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }

    /**
     * This gives the array of all E1InterfaceUIs
     *
     * @return reference to the array of all InterfaceUIs
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Fixed length of 4, where index i holds E1 row i+1. Slots are null for any E1 row not yet
        // built by getE1InterfacesPnl or its getter.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }

    /**
     * This is for getting InterfaceUI corresponding to Interface 1
     *
     * @return reference to the InterfaceUI corresponding to E1Interface1
     */
    private EMPanel getE1Interface1() {
        // Builds E1 row 1 once, with a null controller and the PWE-specific initialisation. It
        // gets id "1", type "E1" and the no-usage icon; its bounds are overridden by the grid bag
        // once added.
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setBounds(0, 0, 160, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }

    /**
     * This is for getting InterfaceUI corresponding to Interface 2
     *
     * @return reference to the InterfaceUI corresponding to E1Interface2
     */
    private EMPanel getE1Interface2() {
        // Same as E1 row 1 but with id "2" and no explicit bounds; the grid bag sizes it.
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
     * This is for getting InterfaceUI corresponding to Interface 3
     *
     * @return reference to the InterfaceUI corresponding to E1Interface3
     */
    private EMPanel getE1Interface3() {
        // Same as E1 row 2, with id "3".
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
     * This is for getting InterfaceUI corresponding to Interface 4
     *
     * @return reference to the InterfaceUI corresponding to E1Interface4
     */
    private EMPanel getE1Interface4() {
        // Same as E1 row 2, with id "4".
        if (myE1Interface4 == null) {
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
     * Picks the action by comparing the event source with each title button's string name. Sources
     * that match none are only logged. Any exception is caught and logged here, so callers of
     * perform never see a zoom failure. An EMException from an action is logged twice: once by the
     * action and once here.
     */
    @Override
    public void perform(final ZoomUIListener.ZoomSourceEvent source) {
        try {
            if (TitleButtonEnum.ZOOMIN.toString()
                    .equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(
                    source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
                    source.getSource())) {
                fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
                    source.getSource())) {
                actualScreenSizeAction();
            } else {
                EMLogger.logError("Unknown source of event : event source - "
                        + source);
            }
        } catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Handle actual screen size action
     *
     * @throws EMException
     *             if the zoom action updater instance is null
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size: a centred zoom whose factor is the minimum zoom level's value.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform actual screen size action", e);
            throw e;
        }
    }

    /**
     * Handle Fit to screen action
     *
     * @throws EMException
     *             if the zoom action updater instance is null
     */
    private void fitToScreenAction() throws EMException {
        // Fit to screen sets only the zoom type; factor type and factor keep whatever defaults
        // ZoomAction has.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /**
     * Handle Zoom out action
     *
     * @throws EMException
     *             if the zoom action updater instance is null
     */
    private void zoomOutAction() throws EMException {
        // Zoom out is a centred zoom by the negated increment factor; for example, an increment of
        // k becomes a factor of -k. Zoom in uses +k.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
                * -1.0;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom out action", e);
            throw e;
        }
    }

    /**
     * Handle zoom in action
     *
     * @throws EMException
     *             if the zoom action updater instance is null
     */
    private void zoomInAction() throws EMException {
        // Zoom in is a centred zoom by the positive increment factor, the mirror of zoomOutAction.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Perform zoom
     *
     * @param zoomAction
     *            The zoom action instance
     * @throws EMException
     *             if the zoom action updater instance is null
     */
    private void performZoom(final ZoomAction zoomAction) throws EMException {

        // Every zoom action ends here. A null updater is logged and turned into an EMException,
        // which the calling action logs again and rethrows to perform.
        if (this.myZoomActionUpdater != null) {
            this.myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Resets the shared graphic panel for all instances; the next layout Runnable of any instance
     * then fetches a new one from the framework adapter instead of reusing the old one.
     */
    public static void clearPanel() {
        graphicPanel = null;
    }

}
