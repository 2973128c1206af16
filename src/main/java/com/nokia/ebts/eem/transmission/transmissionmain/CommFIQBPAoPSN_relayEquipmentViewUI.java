/*
 * Builds a commissioning panel for a pseudo-wire relay transmission unit. It has a label strip on
 * top and, in the center, a shared equipment graphic that is a T1 or E1 view depending on the
 * interface mode. The constructor stores the controller and mode, takes its zoom target from
 * FIQAPWEE1Model.getInstance(), and calls initialize, which hands the layout steps to the view
 * framework as a Runnable. Lazy getters build the unit image, an Ethernet row plus eight
 * pseudo-wire rows, and four E1 rows; each is created once and cached in a field. Zoom events
 * arrive through perform and become ZoomAction objects passed to the shared updater.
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
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * The Panel which holds the Ethernet and interface details
 * 
 */
public class CommFIQBPAoPSN_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
    private static final long serialVersionUID = 6474530120472174546L;// NOPMD
    /**
     * Controller given to the pseudo-wire rows and the Ethernet row, and added as mouse listener
     * on whichever row set matches interfaceMode. Because addMouseListener accepts it, its type
     * must also be a MouseListener.
     */
    private TransmissionBaseController myController = null;
    /**
     * Pseudo-wire rows 1 to 8 stay null until their getInterfaceN getter runs, which
     * getInterfacesPnl does. getAllInterfaceUIs copies these fields as they stand at call time, so
     * it can return nulls.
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
     * Cached GridBag panel from getInterfacesPnl. Once set, later calls return it unchanged and
     * never add rows again.
     */
    private EMPanel myPlatyInterfacePnl = null;
    /**
     * Unit image, created on the first call to getTransmissionPIUUI and reused afterwards.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private EthernetFEPanel ethernetFEPanel = null;
    /**
     * Fixed at construction. MODE_T1_100 selects the T1 graphic and every other value selects the
     * E1 graphic. MODE_PSEUDO_WIRE and MODE_E1_120 decide which row set sends mouse events to the
     * controller.
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * E1 rows 1 to 4, each null until getE1InterfacesPnl has called its getter.
     * getAllE1InterfaceUIs returns them as they stand.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Receives every ZoomAction built by the zoom methods. It is set only in the constructor, and
     * performZoom throws when it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null; // NOPMD
    /**
     * Label strip placed in the NORTH area, built once by getZoomButtonpanel.
     */
    protected EMPanel ZoomButtonpanel = null;

    /**
     * Static, so every instance shares one equipment graphic. A Swing component has only one
     * parent, so adding it to a new instance removes it from whichever instance held it before.
     */
    private static EMPanel graphicPanel;
    // True when graphicPanel holds the T1 view, false when it holds the E1 view.
    private static boolean graphicPanelIsT1;

    /**
     * Constructor for the view, initiated by the controller
     * 
     * @param ref
     *            the controller class
     */
    public CommFIQBPAoPSN_relayEquipmentViewUI(TransmissionBaseController ref,
            InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        // The zoom target comes from FIQAPWEE1Model.getInstance() whatever the mode, so T1 views
        // zoom through the same model as E1 views.
        this.myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        myController = ref;
        this.interfaceMode = interfaceMode;

        // Runs last because initialize reads interfaceMode to choose between the T1 and E1
        // graphic; calling it before the mode is stored would always take the E1 branch.
        initialize(mySVGAdapter);
    }

    /**
     * Index 0 holds interface 1 and index 7 holds interface 8. PseudoWireUI values fit this
     * InterfaceUI array because PseudoWireUI is a subtype of InterfaceUI.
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

    public TransmissionPIUUI getTransmissionPIUUI() {
        if (myTransmissionPIUUI == null) {
            // The factory is asked for the TYPE_PWE_E1T1 unit, and the result is kept so later
            // calls return the same component.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            // Minimum, preferred and maximum sizes are all 195 by 45, so size-honoring layouts
            // neither stretch nor shrink it. Its bounds run from y 8 to y 53, above the interfaces
            // panel that starts at y 60.
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }

    /**
     * Get the Interfaces panel, which holds the interfaces and Ethernet
     * 
     * @return EMPanel
     */
    public EMPanel getInterfacesPnl() {
        // Built only once; later calls skip the whole block and return the cached panel with its
        // nine rows.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints ethernetConstraints = new GridBagConstraints();
            GridBagConstraints interface8Constraints = new GridBagConstraints();
            GridBagConstraints interface7Constraints = new GridBagConstraints();

            GridBagConstraints interface6Constraints = new GridBagConstraints();
            GridBagConstraints interface5Constraints = new GridBagConstraints();

            GridBagConstraints interface4Constraints = new GridBagConstraints();
            GridBagConstraints interface3Constraints = new GridBagConstraints();

            GridBagConstraints interface2Constraints = new GridBagConstraints();
            GridBagConstraints interface1Constraints = new GridBagConstraints();
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Width 195 matches the unit image and the E1 panel. With bounds at y 60 and height
            // 260 this panel ends at y 320, five pixels above the E1 panel at y 325.
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
            // The Ethernet row takes grid row 0 with no top inset. Pseudo-wire rows 1 to 8 take
            // grid rows 1 to 8, each with a 3 pixel top gap.
            ethernetConstraints.gridx = 0;
            ethernetConstraints.gridy = 0;
            ethernetConstraints.ipadx = 0;
            ethernetConstraints.ipady = 0;
            ethernetConstraints.insets = new Insets(0, 0, 2, 2);

            // Positioning for panels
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

            // adding the panels to the interfaces panel
            myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
            myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
            myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
            myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);

            myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
            myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
            myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
            myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);

            // Added last but shown at the top, because its constraints use gridy 0.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetConstraints);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * Gets the interface 1 panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface1() {
        // Built once. The row gets the controller and its name, is initialized for the
        // commissioning context, and is then labeled with id 1 and the pseudo-wire type.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "1";
            myInterface1.setInterfaceId(interfaceNumber);
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");

            // Only in pseudo-wire mode is the controller added as this row's mouse listener. In
            // the T1 and E1 modes this getter adds no listener.
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface1.addMouseListener(myController);
            }
        }

        return myInterface1;
    }

    /**
     * Gets the interface 2 panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, with id 2; this row sits in grid row 2 of getInterfacesPnl.
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController, "Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "2";
            myInterface2.setInterfaceId(interfaceNumber);
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");

            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface2.addMouseListener(myController);
            }
        }

        return myInterface2;
    }

    /**
     * Gets the interface 3 Panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface3() {
        // Same steps as getInterface1, with id 3, placed in grid row 3.
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController, "Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "3";
            myInterface3.setInterfaceId(interfaceNumber);
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");

            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface3.addMouseListener(myController);
            }
        }

        return myInterface3;
    }

    /**
     * Gets the interface 4 panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface4() {
        // Same steps as getInterface1, with id 4, placed in grid row 4.
        if (myInterface4 == null) {
            myInterface4 = new PseudoWireUI(myController, "Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "4";
            myInterface4.setInterfaceId(interfaceNumber);
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");

            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface4.addMouseListener(myController);
            }
        }

        return myInterface4;
    }

    /**
     * Gets the interface 5 panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface5() {
        // Same steps as getInterface1, with id 5, placed in grid row 5.
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController, "Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "5";
            myInterface5.setInterfaceId(interfaceNumber);
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");

            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface5.addMouseListener(myController);
            }
        }

        return myInterface5;
    }

    /**
     * Gets the interface 6 panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface6() {
        // Same steps as getInterface1, with id 6, placed in grid row 6.
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "6";
            myInterface6.setInterfaceId(interfaceNumber);
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");

            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface6.addMouseListener(myController);
            }
        }

        return myInterface6;
    }

    /**
     * Gets the interface 7 panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface7() {
        // Same steps as getInterface1, with id 7, placed in grid row 7.
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "7";
            myInterface7.setInterfaceId(interfaceNumber);
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");

            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface7.addMouseListener(myController);
            }
        }

        return myInterface7;
    }

    /**
     * Gets the interface 8 panel
     * 
     * @return EMPanel
     */
    private EMPanel getInterface8() {
        // Same steps as getInterface1, with id 8, placed in the bottom grid row 8.
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController, "Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            String interfaceNumber = "8";
            myInterface8.setInterfaceId(interfaceNumber);
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");

            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface8.addMouseListener(myController);
            }
        }

        return myInterface8;

    }

    /**
     * Initialize the view
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints myPlatyInterfaceConstraint = new GridBagConstraints();
        myPlatyInterfaceConstraint.insets = new Insets(20, 2, 55, 1);
        myPlatyInterfaceConstraint.gridy = 2;
        myPlatyInterfaceConstraint.gridx = 0;

        GridBagConstraints myE1PlatyInterfaceConstraint = new GridBagConstraints();
        myE1PlatyInterfaceConstraint.insets = new Insets(0, 6, 19, 6);
        myE1PlatyInterfaceConstraint.gridy = 1;
        myE1PlatyInterfaceConstraint.gridx = 0;

        GridBagConstraints PlatyInterfaceConstraint = new GridBagConstraints();
        PlatyInterfaceConstraint.insets = new Insets(10, 6, 0, 6);
        PlatyInterfaceConstraint.gridy = 0;
        PlatyInterfaceConstraint.gridx = 0;

        this.setName("CommLeftPnl");
        // BorderLayout lets the shared graphic fill CENTER while the label strip keeps its
        // preferred height in NORTH.
        this.setLayout(new BorderLayout());

        this.setBackground(EpsilonTheme.getNewSecondary3());

        // Preferred, current and minimum sizes are all set to 210 by 600, so the panel starts at
        // that size and a size-honoring parent will not shrink it below it.
        this.setPreferredSize(new Dimension(210, 600));
        this.setSize(210, 600);
        this.setMinimumSize(new Dimension(210, 600));

        // MODE_T1_100 gets the T1 graphic. Every other mode, including MODE_PSEUDO_WIRE and
        // MODE_E1_120, falls to the else branch and gets the E1 graphic.
        if (interfaceMode == InterfaceModeType.MODE_T1_100) {

            // The build steps are wrapped in a Runnable for ViewFrameworkUtilities.useFramework,
            // so the graphic and strip are added only when the framework runs it, not directly by
            // this method.
            Runnable runnable = new Runnable() {
                public void run() {
                    // graphicPanel is static, so all instances share it. The view built, T1 or E1,
                    // is reused by later instances of the same mode until clearPanel() resets it.
                    if (graphicPanel == null || !graphicPanelIsT1)
                        graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentT1View();
                    // The flag is set on every run so the next instance knows which view the
                    // shared panel holds. For example, a T1 instance after an E1 one sees false
                    // and fetches a new T1 view, while a second T1 instance reuses the first
                    // one's.
                    graphicPanelIsT1 = true;
                    // Adding the shared panel here takes it away from any earlier instance that
                    // was showing it.
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                    // Components are added after construction, so revalidate and repaint are
                    // needed for the layout and screen to pick them up.
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.revalidate();
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.repaint();

                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "CommFIQBPAoPSNrelayEquipmentViewUI");

        } else {
            Runnable runnable = new Runnable() {
                public void run() {
                    // Mirrors the T1 branch. A missing panel, or one built as T1, is replaced with
                    // a fresh E1 view before the flag is cleared.
                    if (graphicPanel == null || graphicPanelIsT1)
                        graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
                    graphicPanelIsT1 = false;
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.revalidate();
                    CommFIQBPAoPSN_relayEquipmentViewUI.this.repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "CommFIQBPAoPSNrelayEquipmentViewUI");
        }

    }

    /**
     * Gets the Zoom button panel
     * 
     * @return the zoom button panel
     */

    protected EMPanel getZoomButtonpanel() {

        // Built once. The strip holds two labels and no controls: a short unit label and a line
        // naming the relay mode.
        if (ZoomButtonpanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // Under the strip's null layout the labels rely on their bounds. The first spans y 3
            // to 17 and the second y 18 to 32, exactly filling the strip's preferred height of 32.
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIQB");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:Packet Abis relay mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // With a null layout, child positions come only from setBounds, so any label added
            // later needs explicit bounds to be visible.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));

            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);

        }
        return ZoomButtonpanel;
    }

    /**
     * Returns the EthernetFEPanel of the platy
     * 
     * @return EthernetFEPanel
     */
    public EMPanel getEthernetFEPanel() {
        // Built once with the controller and the Ethernet FE name. The bounds set here are
        // replaced when the GridBag layout of the interfaces panel places it.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }

        return ethernetFEPanel;
    }

    /**
     * Gets the E1 interface 1 panel
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface1() {

        // E1 rows are created with a null first argument instead of the controller and use the
        // relay-specific initializer. Only in MODE_E1_120 is the controller added as their mouse
        // listener.
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "E1Interface1");
            myE1Interface1.initializeForPWE_relay();
            myE1Interface1.setBounds(0, 0, 165, 23);
            String interfaceNumber = "1";
            myE1Interface1.setInterfaceId(interfaceNumber);
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setName("E1Interface1");

            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface1.addMouseListener(myController);
            }
        }

        return myE1Interface1;
    }

    /**
     * Gets the E1 interface 2 panel
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface2() {
        // Same steps as getE1Interface1, with id 2, placed in grid row 2 of getE1InterfacesPnl.
        if (myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null, "E1Interface2");
            myE1Interface2.initializeForPWE_relay();
            String interfaceNumber = "2";
            myE1Interface2.setInterfaceId(interfaceNumber);
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setName("E1Interface2");

            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface2.addMouseListener(myController);
            }
        }

        return myE1Interface2;
    }

    /**
     * Index 0 holds E1 interface 1 and index 3 holds E1 interface 4. Entries are null until
     * getE1InterfacesPnl has created them.
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;

        return allE1Interfaces;

    }

    /**
     * Gets the E1 interface 3 Panel
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface3() {
        // Same steps as getE1Interface1, with id 3, placed in grid row 3.
        if (myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null, "E1Interface3");
            myE1Interface3.initializeForPWE_relay();
            String interfaceNumber = "3";
            myE1Interface3.setInterfaceId(interfaceNumber);
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setName("E1Interface3");

            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface3.addMouseListener(myController);
            }
        }

        return myE1Interface3;
    }

    /**
     * Gets the E1 interface 4 panel
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface4() {
        // Same steps as getE1Interface1, with id 4, placed in the bottom grid row 4.
        if (myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null, "E1Interface4");
            myE1Interface4.initializeForPWE_relay();
            String interfaceNumber = "4";
            myE1Interface4.setInterfaceId(interfaceNumber);
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setName("E1Interface4");

            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface4.addMouseListener(myController);
            }
        }

        return myE1Interface4;
    }

    /**
     * Get the E1 interfaces panel, which holds the E1 interfaces
     * 
     * @return EMPanel
     */
    public EMPanel getE1InterfacesPnl() {
        // Built once; later calls return the cached panel with its four E1 rows.
        if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints interface4Constraints = new GridBagConstraints();
            GridBagConstraints interface3Constraints = new GridBagConstraints();

            GridBagConstraints interface2Constraints = new GridBagConstraints();
            GridBagConstraints interface1Constraints = new GridBagConstraints();
            GridBagConstraints interface0Constraints = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // Bounds at y 325 with height 120 place it from y 325 to 445, five pixels below the
            // interfaces panel, which ends at y 320.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

            interface0Constraints.gridx = 0;
            interface0Constraints.gridy = 0;
            interface0Constraints.ipadx = 0;
            interface0Constraints.ipady = 0;
            interface0Constraints.insets = new Insets(0, 0, 2, 2);

            // Positioning for panels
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

            // adding the panels to the interfaces panel
            myE1PlatyInterfacePnl.add(getE1Interface1(), interface1Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface2(), interface2Constraints);

            myE1PlatyInterfacePnl.add(getE1Interface3(), interface3Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface4(), interface4Constraints);
        }
        return myE1PlatyInterfacePnl;
    }

    /**
     * Zoom listener for this panel
     */
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            // The event source is compared as a string with each title button's toString, so a
            // source object that is not such a string matches none of the branches and is only
            // logged.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            } else {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        } catch (Exception ex) {
            // Every exception lands here, including the EMException that each action logs and
            // rethrows. A failed zoom is therefore logged twice and never reaches the caller.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);

        }

    }

    /**
     * Returns to actual size by sending a centered zoom whose factor is the minimum zoom level's
     * value.
     */
    private void actualScreenSizeAction() throws EMException {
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
     * Only the zoom type is set; the factor type and factor keep whatever a new ZoomAction holds.
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    private void zoomOutAction() throws EMException {

        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out reuses the zoom-in step with its sign flipped. With an increment of 0.1, zoom
        // in sends 0.1 and zoom out sends -0.1, both centered.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom out action", e);
            throw e;
        }
    }

    /**
     * When user clicks on the zoom in button the sctions to be performed
     * 
     * @throws EMException
     */
    private void zoomInAction() throws EMException {

        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The positive increment, centered, is the counterpart of zoomOutAction's negated value.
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
     * called for performing zoom action related to zoom
     * 
     * @param zoomAction
     *            the action to be performed
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // If FIQAPWEE1Model.getInstance() returned null in the constructor, every zoom ends here:
        // it logs, throws EMException, the action rethrows it, and perform finally catches it.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Clear the graphic panel
     * 
     */
    public static void clearPanel() {
        // Drops the cached equipment view so the next initialize() builds a fresh one for its own
        // mode.
        graphicPanel = null;
    }

}
