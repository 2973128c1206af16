/*
 * Builds the left-hand commissioning panel of an equipment view for a unit with no plug-in unit,
 * shown in packet Abis over PSN mode. The panel uses a border layout with a text header at the top
 * and a graphic in the centre. That graphic is fetched from FSMPAoPSNFrameworkAdapter when the
 * view framework runs a deferred task. It is kept in a static field shared by every instance,
 * which clearPanel resets. Child panels for the PIU, Ethernet FE, pseudo-wire and E1 rows are
 * created lazily by getters and cached in fields. Zoom title-button events arrive through perform,
 * become ZoomAction objects, and are passed to the updater taken from FSMPAoPSNModel.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn.FSMPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn.FSMPAoPSNModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class CommFSMNOPIUPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
    /**
     * Fixed serialization id, since Swing panels are Serializable.
     */
    private static final long serialVersionUID = 543623954205427297L;

    /**
     * Controller handed to the pseudo-wire rows and the Ethernet FE panel, and registered as the
     * mouse listener of each pseudo-wire row, so clicks on those rows reach it.
     */
    private TransmissionBaseController myController = null;

    /**
     * The five pseudo-wire rows stay null until their private lazy getter runs.
     */
    private PseudoWireUI myInterface1 = null;

    private PseudoWireUI myInterface2 = null;

    private PseudoWireUI myInterface3 = null;

    private PseudoWireUI myInterface4 = null;

    private PseudoWireUI myInterface5 = null;

    private EMPanel myPlatyInterfacePnl = null;

    private TransmissionPIUUI myTransmissionPIUUI = null;

    private EthernetFEPanel ethernetFEPanel = null;

    private InterfaceUI myE1Interface1 = null;

    private InterfaceUI myE1Interface2 = null;

    private InterfaceUI myE1Interface3 = null;

    private InterfaceUI myE1Interface4 = null;

    private EMPanel myE1PlatyInterfacePnl = null;

    /**
     * Target of every zoom request; if it is null, performZoom logs and throws instead of zooming.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    private EMPanel ZoomButtonpanel = null;

    private static EMPanel graphicPanelWithFSMEIF2;

    private static EMPanel graphicPanelWithoutFSMEIF2;

    /**
     * Static, so the most recent graphic fetched by any instance is the one stored here; the
     * runnable in initialize sets it and clearPanel nulls it.
     */
    private static EMPanel graphicPanel = null;

    private InterfaceModeType interfaceMode = null;

    /**
     * Fields are assigned before initialize runs, so the updater and controller are already in
     * place when layout starts and the deferred graphic task is queued.
     */
    public CommFSMNOPIUPAoPSNEquipmentViewUI(TransmissionBaseController controller, InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        myZoomActionUpdater = FSMPAoPSNModel.getInstance();
        myController = controller;
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * Returns a new five-slot array in interface order 1 to 5; a slot is null if its getter has
     * not run, so callers must check each entry.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI[] allInterfaces = new InterfaceUI[5];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        allInterfaces[4] = myInterface5;

        return allInterfaces;
    }

    /**
     * Creates the no-PIU transmission unit panel on first call and returns the cached one
     * afterwards.
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_NOPIU);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            // Centres the panel horizontally and aligns it to the top; these alignment values are
            // hints read by layouts such as BoxLayout.
            myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY((float) 0.0);
            // Setting minimum, preferred and maximum to the same 195x45 keeps layouts from
            // resizing it. The bounds at (5,8) take effect only under a null layout, where the
            // panel spans y 8 to 53.
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }

    /**
     * Lazily builds the etched, grid-bag interface panel and caches it in myPlatyInterfacePnl.
     */
    public EMPanel getInterfacesPnl() {
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints rowConstraints5 = new GridBagConstraints();
            GridBagConstraints rowConstraints4 = new GridBagConstraints();
            GridBagConstraints rowConstraints3 = new GridBagConstraints();
            GridBagConstraints rowConstraints2 = new GridBagConstraints();
            GridBagConstraints rowConstraints1 = new GridBagConstraints();
            GridBagConstraints rowConstraints0 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new java.awt.GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(0));
            // Absolute placement puts this panel just below the PIU panel: it starts at y 60,
            // seven pixels under the PIU's bottom edge at 53, and its 260 height ends at y 320.
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

            // Every row sits in column 0 with no internal padding. Row 0 has no top inset. Each
            // later row has a 3 pixel top inset and a 2 pixel bottom inset, so two stacked rows
            // are 5 pixels apart.
            rowConstraints0.gridx = 0;
            rowConstraints0.gridy = 0;
            rowConstraints0.ipadx = 0;
            rowConstraints0.ipady = 0;
            rowConstraints0.insets = new Insets(0, 0, 2, 2);
            rowConstraints1.gridx = 0;
            rowConstraints1.gridy = 1;
            rowConstraints1.ipadx = 0;
            rowConstraints1.ipady = 0;
            rowConstraints1.insets = new Insets(3, 0, 2, 2);
            rowConstraints2.gridx = 0;
            rowConstraints2.gridy = 2;
            rowConstraints2.ipadx = 0;
            rowConstraints2.ipady = 0;
            rowConstraints2.insets = new Insets(3, 0, 2, 2);
            rowConstraints3.gridx = 0;
            rowConstraints3.gridy = 3;
            rowConstraints3.ipadx = 0;
            rowConstraints3.ipady = 0;
            rowConstraints3.insets = new Insets(3, 0, 2, 2);
            rowConstraints4.gridx = 0;
            rowConstraints4.gridy = 4;
            rowConstraints4.ipadx = 0;
            rowConstraints4.ipady = 0;
            rowConstraints4.insets = new Insets(3, 0, 2, 2);
            rowConstraints5.gridx = 0;
            rowConstraints5.gridy = 5;
            rowConstraints5.ipadx = 0;
            rowConstraints5.ipady = 0;
            rowConstraints5.insets = new Insets(3, 0, 2, 2);

            // Only the Ethernet FE panel is added here, in grid row 1.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), rowConstraints1);

        }
        return myPlatyInterfacePnl;
    }

    /**
     * Builds pseudo-wire row 1 once. It starts in the commissioning context and is tagged with id
     * "1" and the pseudo-wire interface type. The controller receives its mouse events.
     */
    private EMPanel getInterface1() {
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
     * Same construction as row 1, with id "2" and the component name "Interface2".
     */
    private EMPanel getInterface2() {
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
     * Same construction as row 1, with id "3" and the component name "Interface3".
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
     * Same construction as row 1, with id "4" and the component name "Interface4".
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
     * Same construction as row 1, with id "5" and the component name "Interface5".
     */
    private EMPanel getInterface5() {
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
     * Sets a fixed 203x450 size on this panel and switches it to a border layout. The graphic and
     * header are then added later, from the runnable.
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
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

        this.setName("CommLeftPnl");
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new java.awt.Dimension(203, 450));
        // Width 203 leaves room for the 195-wide child panels placed at x 5.
        this.setSize(203, 450);
        this.setMinimumSize(new java.awt.Dimension(203, 450));

        // The equipment graphic and header are added once the view framework is available
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // Assigns the shared static field before adding, so later instances or clearPanel
                // act on the same reference.
                graphicPanel = FSMPAoPSNFrameworkAdapter.getEquipmentFSMNOPIUView();
                CommFSMNOPIUPAoPSNEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                CommFSMNOPIUPAoPSNEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                // Components are added after the panel may already be laid out and shown.
                // revalidate recomputes the layout, and repaint draws the new children.
                CommFSMNOPIUPAoPSNEquipmentViewUI.this.revalidate();
                CommFSMNOPIUPAoPSNEquipmentViewUI.this.repaint();
            }
        };
        // The runnable is passed with a name string; the framework decides when it executes.
        ViewFrameworkUtilities.useFramework(runnable, "FSMNOPIUPAoPSNEquipmentViewUI");
    }

    /**
     * Lazily builds the Ethernet FE row and calls initialize on it. The row is named with the same
     * constant used as its label.
     */
    public EMPanel getEthernetFEPanel() {
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();
            // Bounds of 196x23 at y 88 apply only if its container uses no layout manager; inside
            // the grid-bag interfaces panel, the layout decides its position.
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }

    /**
     * Builds E1 row 1 once, with no controller and no mouse listener, so it does not pass clicks
     * to the controller. It is set up for PWE and shows the "not used" usage icon.
     */
    private EMPanel getE1Interface1() {
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);

            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }

    /**
     * Same as E1 row 1, with id "2" and the component name "Interface2".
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
     * Returns a new four-slot array of the E1 rows in order 1 to 4; all slots are null until
     * getE1InterfacesPnl has created the rows.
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
     * Same as E1 row 1, with id "3" and the component name "Interface3".
     */
    private EMPanel getE1Interface3() {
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
     * Same as E1 row 1, with id "4" and the component name "Interface4".
     */
    private EMPanel getE1Interface4() {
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
     * Lazily builds the etched E1 panel and, on first call, creates and adds all four E1 rows.
     */
    public EMPanel getE1InterfacesPnl() {
        if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints rowConstraints4 = new GridBagConstraints();
            GridBagConstraints rowConstraints3 = new GridBagConstraints();
            GridBagConstraints rowConstraints2 = new GridBagConstraints();
            GridBagConstraints rowConstraints1 = new GridBagConstraints();
            GridBagConstraints rowConstraints0 = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new java.awt.GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(0));
            // Placed at y 325, five pixels below the interfaces panel, which ends at 320. With
            // height 120 it ends at y 445, inside this view's height of 450.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

            rowConstraints0.gridx = 0;
            rowConstraints0.gridy = 0;
            rowConstraints0.ipadx = 0;
            rowConstraints0.ipady = 0;
            rowConstraints0.insets = new Insets(0, 0, 2, 2);
            rowConstraints1.gridx = 0;
            rowConstraints1.gridy = 1;
            rowConstraints1.ipadx = 0;
            rowConstraints1.ipady = 0;
            rowConstraints1.insets = new Insets(3, 0, 2, 2);
            rowConstraints2.gridx = 0;
            rowConstraints2.gridy = 2;
            rowConstraints2.ipadx = 0;
            rowConstraints2.ipady = 0;
            rowConstraints2.insets = new Insets(3, 0, 2, 2);
            rowConstraints3.gridx = 0;
            rowConstraints3.gridy = 3;
            rowConstraints3.ipadx = 0;
            rowConstraints3.ipady = 0;
            rowConstraints3.insets = new Insets(3, 0, 2, 2);
            rowConstraints4.gridx = 0;
            rowConstraints4.gridy = 4;
            rowConstraints4.ipadx = 0;
            rowConstraints4.ipady = 0;
            rowConstraints4.insets = new Insets(3, 0, 2, 2);

            // The E1 rows go into grid rows 1 to 4, so each gets a 3 pixel top inset and rows are
            // spaced 5 pixels apart.
            myE1PlatyInterfacePnl.add(getE1Interface1(), rowConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), rowConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), rowConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), rowConstraints4);
        }
        return myE1PlatyInterfacePnl;
    }

    /**
     * Builds the header placed at BorderLayout.NORTH: two bold dark-blue labels on a panel with no
     * layout manager.
     */
    protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null) {
            EMLabel fsmLabel = EMLabel.getInstance();
            fsmLabel.setForeground(new java.awt.Color(0, 0, 102));
            fsmLabel.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
            // The first label covers y 3 to 17 and the second starts at y 18. The 32 pixel
            // preferred height fits both, because the second ends at y 32.
            fsmLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            fsmLabel.setText("FSM");

            EMLabel psnLabel = EMLabel.getInstance();
            psnLabel.setForeground(new java.awt.Color(0, 0, 102));
            psnLabel.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
            // The 200 pixel width lets the longer mode text fit across the 203 pixel wide view.
            psnLabel.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            psnLabel.setText("PSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // A null layout means the labels appear only at their set bounds. The preferred size
            // supplies the height that the border layout gives to the north area.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));

            ZoomButtonpanel.add(fsmLabel);
            ZoomButtonpanel.add(psnLabel);
        }
        return ZoomButtonpanel;
    }

    /**
     * Maps the event source string to one of four title-button actions by comparing it with each
     * TitleButtonEnum's name. Any exception from the chosen action is caught and logged, so
     * nothing is thrown back to the caller.
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            } else {
                // An unrecognised source only logs; no zoom is requested.
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        } catch (Exception ex) {
            // Each action logs its own failure before rethrowing, so one failed zoom produces two
            // log entries.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Asks for actual size, centred, with the factor set to the minimum zoom level value.
     */
    private void actualScreenSizeAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    /**
     * Sets only the zoom type, so the factor and factor type keep whatever values a new ZoomAction
     * starts with.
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

    /**
     * Uses the increment factor negated. For example, an increment of 0.25 becomes -0.25, a
     * centred step outward.
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Uses the positive increment factor with centre as the factor type, the mirror image of
     * zoomOutAction.
     */
    private void zoomInAction() throws EMException {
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
     * Every zoom action passes through here. With no updater it logs and throws EMException, which
     * the calling action logs and rethrows, and perform then catches.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Clears only the shared static reference. A graphic already added to an instance stays in
     * that instance's component tree until it is removed.
     */
    public static void clearPanel() {
        graphicPanel = null;
    }
}
