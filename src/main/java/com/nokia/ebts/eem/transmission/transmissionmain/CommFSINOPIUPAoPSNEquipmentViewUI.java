/*
 * Builds the commissioning-side Swing panel for an FSI unit whose header reads PSN packet Abis
 * mode, and routes zoom commands from title buttons to a shared zoom model. The constructor takes
 * the zoom updater from the FSIPAoPSNModel singleton, then hands a runnable to the view framework
 * that places the equipment graphic in the center and a two-label header above it. Lazily built
 * getters create a no-PIU transmission PIU view, a column of one Ethernet FE row plus five pseudo
 * wire rows, and a column of four E1 rows; the array accessors return only what those getters have
 * already built. Zoom events enter through perform, become a ZoomAction and reach the model
 * through performZoom. The equipment graphic sits in a static field shared by all instances and
 * reset by clearPanel.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn.FSIPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn.FSIPAoPSNModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * This class is class for FSI equipment view
 */
public class CommFSINOPIUPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
    //SUID
    private static final long serialVersionUID = 543623954205427297L;
    /**
     * Controller shared with every pseudo wire row and the Ethernet FE panel, and registered as
     * the mouse listener on each pseudo wire row, so clicks on those rows reach it.
     */
    private TransmissionBaseController myController = null;
    /**
     * The five pseudo wire fields stay null until getInterfacesPnl runs their getters;
     * getAllInterfaceUIs reads them directly and so can return null slots.
     */
    private PseudoWireUI myInterface1 = null;
    private PseudoWireUI myInterface2 = null;
    private PseudoWireUI myInterface3 = null;
    private PseudoWireUI myInterface4 = null;
    private PseudoWireUI myInterface5 = null;
    private EMPanel myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private EthernetFEPanel ethernetFEPanel = null;
    /**
     * The four E1 fields stay null until getE1InterfacesPnl builds them, which
     * getAllE1InterfaceUIs relies on in the same way.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Target of every zoom request; performZoom throws an EMException when this is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    private EMPanel ZoomButtonpanel = null;
    /**
     * Static, so one equipment graphic reference is shared by all instances; each framework run
     * overwrites it and clearPanel sets it back to null.
     */
    private static EMPanel graphicPanel;

    public CommFSINOPIUPAoPSNEquipmentViewUI(TransmissionBaseController controller,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The updater is assigned before initialize so that it is already set whenever zoom events
        // reach this panel through perform.
        myZoomActionUpdater = FSIPAoPSNModel.getInstance();
        myController = controller;
        initialize(mySVGAdapter);
    }
    /**
     * This method returns an array of all pseudo wire interface UIs
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // The array is filled from the fields without building them, so before getInterfacesPnl is
        // called all five entries are null. PseudoWireUI values fit in an InterfaceUI array, so
        // callers see the pseudo wire rows through the InterfaceUI type.
        InterfaceUI[] allInterfaces  = new InterfaceUI[5];

        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        allInterfaces[4] = myInterface5;

        return allInterfaces;
    }

    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built once on first call; later calls return the same instance with its layout
        // untouched.
        if (myTransmissionPIUUI == null) {
            // The factory is asked for the no-PIU variant, matching a unit with no plug-in unit
            // fitted.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_NOPIU);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0f);
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(195, 45));
            // Minimum, preferred and maximum sizes are all pinned to 195x45 so layout managers
            // cannot stretch it; at y=8 it ends at y=53, just above the interfaces panel that
            // starts at y=60.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }

        return myTransmissionPIUUI;
    }

    public EMPanel getInterfacesPnl() {
        // Built once; a second call returns the cached panel without adding the rows again, which
        // would otherwise duplicate them.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints myGridBagConstraints18 = new GridBagConstraints();
            GridBagConstraints myGridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints myGridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints myGridBagConstraints15 = new GridBagConstraints();

        GridBagConstraints myGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints myGridBagConstraints1 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // With a 195x260 box starting at y=60, this panel ends at y=320, leaving a 5 pixel gap
            // before the E1 panel at y=325.
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
            // Every row sits in grid column 0. Row 0 gets no top inset while rows 1 to 5 get 3
            // pixels, so the rows after the first are spaced apart.
            myGridBagConstraints2.gridx = 0;
            myGridBagConstraints2.gridy = 0;
            myGridBagConstraints2.ipadx = 0;
            myGridBagConstraints2.ipady = 0;
            myGridBagConstraints2.insets = new java.awt.Insets(0, 0, 2, 2);
            myGridBagConstraints1.gridx = 0;
            myGridBagConstraints1.gridy = 1;
            myGridBagConstraints1.ipadx = 0;
            myGridBagConstraints1.ipady = 0;
            myGridBagConstraints1.insets = new java.awt.Insets(3, 0, 2, 2);
            myGridBagConstraints15.gridx = 0;
            myGridBagConstraints15.gridy = 2;
            myGridBagConstraints15.ipadx = 0;
            myGridBagConstraints15.ipady = 0;
            myGridBagConstraints15.insets = new java.awt.Insets(3, 0, 2, 2);

            myGridBagConstraints16.gridx = 0;
            myGridBagConstraints16.gridy = 3;
            myGridBagConstraints16.ipadx = 0;
            myGridBagConstraints16.ipady = 0;
            myGridBagConstraints16.insets = new java.awt.Insets(3, 0, 2, 2);

            myGridBagConstraints17.gridx = 0;
            myGridBagConstraints17.gridy = 4;
            myGridBagConstraints17.ipadx = 0;
            myGridBagConstraints17.ipady = 0;
            myGridBagConstraints17.insets = new java.awt.Insets(3, 0, 2, 2);

            myGridBagConstraints18.gridx = 0;
            myGridBagConstraints18.gridy = 5;
            myGridBagConstraints18.ipadx = 0;
            myGridBagConstraints18.ipady = 0;
            myGridBagConstraints18.insets = new java.awt.Insets(3, 0, 2, 2);

            // Ethernet FE panel on top, followed by the five pseudo wire interfaces
            myPlatyInterfacePnl.add(getInterface1(), myGridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), myGridBagConstraints15);
            myPlatyInterfacePnl.add(getInterface3(), myGridBagConstraints16);
            myPlatyInterfacePnl.add(getInterface4(), myGridBagConstraints17);
            myPlatyInterfacePnl.add(getInterface5(), myGridBagConstraints18);
            // GridBagLayout places components by gridy, not by add order, so the Ethernet FE panel
            // added last still lands in row 0 above the pseudo wire rows.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), myGridBagConstraints2);

        }
        return myPlatyInterfacePnl;
    }

    private EMPanel getInterface1() {
        // Built once. Each pseudo wire row is initialized for the commissioning context, given the
        // ID "1" to "5" matching its row, and typed as a pseudo wire; the same pattern repeats in
        // getInterface2 through getInterface5.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);

            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");

            // Registering the controller here makes mouse clicks on this row reach the controller;
            // the other pseudo wire getters do the same.
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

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
     * This method initializes the panel and adds the equipment view through the view framework
     *
     * @param mySVGAdapter
     */

    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.insets = new java.awt.Insets(0, 6, 19, 6);
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.gridx = 0;
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.insets = new java.awt.Insets(20, 2, 55, 1);
        gridBagConstraints4.gridy = 2;
        gridBagConstraints4.gridx = 0;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 6, 0, 6);
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        this.setName("CommLeftPnl");
        // BorderLayout is what the framework runnable expects, since it adds to the CENTER and
        // NORTH regions.
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());

        // The outer panel is fixed at 203x450, which leaves room for the 195 pixel wide child
        // panels at x=5 plus their borders.
        this.setPreferredSize(new java.awt.Dimension(203, 450));
        this.setSize(203, 450);

        this.setMinimumSize(new java.awt.Dimension(203, 450));

        // The equipment graphic and header are added inside this runnable rather than directly, so
        // they appear only once the view framework executes it.
        Runnable myRunnable = new Runnable() {
            public void run() {
                // The graphic is fetched from the framework adapter and stored in the shared
                // static field before being added, overwriting any panel left by another instance.
                graphicPanel = FSIPAoPSNFrameworkAdapter.getEquipmentFSINOPIUView();
                add(graphicPanel, BorderLayout.CENTER);
                add(getZoomButtonpanel(), BorderLayout.NORTH);
                // revalidate and repaint are needed because components are added after the panel
                // may already be shown; without them the new children might not be laid out or
                // drawn.
                revalidate();
                repaint();
            }
        };
        ViewFrameworkUtilities.useFramework(myRunnable, "FSINOPIUPAoPSNEquipmentViewUI");
    }

    public EMPanel getEthernetFEPanel() {
        // Built once with the shared controller and the Ethernet FE name, then initialized before
        // its bounds are set.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController,
                    TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();
            // Absolute bounds of 196x23 at y=88 take effect only under a null layout; inside the
            // GridBag interfaces panel its position comes from the constraints instead.
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }

    /**
     * This method initializes interface
     *
     * @return the E1 interface panel
     */
    private EMPanel getE1Interface1() {
        // Built once with a null controller and initialized for pseudo wire emulation; no mouse
        // listener is attached, unlike the pseudo wire rows.
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            // Every E1 row starts with the no-usage icon and the fixed type "E1".
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }

    /**
     * This method initializes interface
     *
     * @return the E1 interface panel
     */
    private EMPanel getE1Interface2() {
        // Same construction as the first E1 row, with ID "2".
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
     * This method returns an array of all E1 interface UIs
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {

        // Reads the four E1 fields without building them, so entries are null until
        // getE1InterfacesPnl has run.
        InterfaceUI[] allE1Interface = new InterfaceUI[4];

        allE1Interface[0] = this.myE1Interface1;
        allE1Interface[1] = this.myE1Interface2;
        allE1Interface[2] = this.myE1Interface3;
        allE1Interface[3] = this.myE1Interface4;
        return allE1Interface;
    }

    /**
     * This method initializes interface
     *
     * @return the E1 interface panel
     */
    private EMPanel getE1Interface3() {
        // Same construction as the other E1 rows, with ID "3".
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
     * This method initializes interface
     *
     * @return the E1 interface panel
     */
    private EMPanel getE1Interface4() {
        // Same construction as the other E1 rows, with ID "4".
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

    public EMPanel getE1InterfacesPnl() {
        // Built once so repeated calls do not add the E1 rows twice.
        if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints myGridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints myGridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints myGridBagConstraints15 = new GridBagConstraints();

        GridBagConstraints myGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints myGridBagConstraints1 = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
           myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // At y=325 with height 120 the panel ends at y=445, inside the 450 pixel height of the
            // outer panel.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
            myGridBagConstraints2.gridx = 0;
            myGridBagConstraints2.gridy = 0;
            myGridBagConstraints2.ipadx = 0;
            myGridBagConstraints2.ipady = 0;
            myGridBagConstraints2.insets = new java.awt.Insets(0, 0, 2, 2);
            myGridBagConstraints1.gridx = 0;
            myGridBagConstraints1.gridy = 1;
            myGridBagConstraints1.ipadx = 0;
            myGridBagConstraints1.ipady = 0;
            myGridBagConstraints1.insets = new java.awt.Insets(3, 0, 2, 2);
            myGridBagConstraints15.gridx = 0;
            myGridBagConstraints15.gridy = 2;
            myGridBagConstraints15.ipadx = 0;
            myGridBagConstraints15.ipady = 0;
            myGridBagConstraints15.insets = new java.awt.Insets(3, 0, 2, 2);

            myGridBagConstraints16.gridx = 0;
            myGridBagConstraints16.gridy = 3;
            myGridBagConstraints16.ipadx = 0;
            myGridBagConstraints16.ipady = 0;
            myGridBagConstraints16.insets = new java.awt.Insets(3, 0, 2, 2);

            myGridBagConstraints17.gridx = 0;
            myGridBagConstraints17.gridy = 4;
            myGridBagConstraints17.ipadx = 0;
            myGridBagConstraints17.ipady = 0;
            myGridBagConstraints17.insets = new java.awt.Insets(3, 0, 2, 2);


            // The four E1 rows take grid rows 1 to 4, each with a 3 pixel top inset; grid row 0 is
            // left empty.
            myE1PlatyInterfacePnl.add(getE1Interface1(), myGridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), myGridBagConstraints15);
            myE1PlatyInterfacePnl.add(getE1Interface3(), myGridBagConstraints16);
            myE1PlatyInterfacePnl.add(getE1Interface4(), myGridBagConstraints17);

        }
        return myE1PlatyInterfacePnl;
    }

    /**
     * Creates the header panel showing the FSI and PSN mode labels.
     */
    protected EMPanel getZoomButtonpanel() {
        // The header is built once; the framework runnable adds the cached instance to the NORTH
        // region.
        if (ZoomButtonpanel == null) {
            EMLabel fsiLabel = EMLabel.getInstance();
            fsiLabel.setForeground(new Color(0, 0, 102));
            fsiLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            fsiLabel.setBounds(new Rectangle(6, 3, 24, 14));
            fsiLabel.setText("FSI");


            EMLabel psnLabel = EMLabel.getInstance();
            psnLabel.setForeground(new Color(0, 0, 102));
            psnLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The second label is 200 pixels wide so the longer mode text is not clipped, while
            // the first needs only 24 pixels.
            psnLabel.setBounds(new Rectangle(6, 18, 200, 14));
            psnLabel.setText("PSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // A null layout makes the labels keep their absolute bounds. The preferred height of
            // 32 follows from the second label: top at 18 plus height 14 gives 32.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(fsiLabel);
            ZoomButtonpanel.add(psnLabel);
        }


        return ZoomButtonpanel;
    }

    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            // The event source is compared with the string form of each title button constant, so
            // a source that is not one of these four strings falls through to the error log.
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
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }

    }

    private void actualScreenSizeAction() throws EMException {
        // Requests the actual-size view centered, with the zoom factor set to the minimum zoom
        // level value.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            this.performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            // Rethrowing after logging means the failure is logged here and again in perform.
            throw e;
        }
    }

    private void fitToScreenAction() throws EMException {
        // Fit to screen sets only the zoom type; no factor type or factor is given, leaving those
        // to the ZoomAction defaults.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            this.performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zooming out uses the same increment as zooming in with its sign flipped, so a zoom in
        // followed by a zoom out asks for changes of equal size in opposite directions.
        double zoomFactor = -1 * ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            this.performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }

    }

    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The positive increment with center factor type asks the model to zoom in about the
        // center.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            this.performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    private void performZoom(ZoomAction zoomAction) throws EMException {
        // Every zoom action ends here; the updater is the model singleton set in the constructor,
        // so all instances send zoom changes to the same model.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            // Throwing lets the calling action method log and rethrow, and perform then catches
            // it.
            throw new EMException("ZoomActionUpdater instance is null");
        }

    }
    /**
    Public static void method to reset the graphicPanel to null
    */
    public static void clearPanel() {
        // Only the static reference is cleared; the panel is not removed from any container that
        // already holds it, and the next framework run assigns a new one.
        graphicPanel = null;
    }
}
