/*
 * Builds a Swing equipment view with two parts: a graphic panel that shows an equipment drawing in
 * T1 or E1 form, picked by the controller's selected interface mode, and a fixed-size navigation
 * bar. It can also lazily build, on request, a grid of sixteen interface panels and a PIU header
 * panel, all wired to the same controller. The constructor must store the controller before
 * initialize runs, because building the graphic panel and the navigation bar both read it. The
 * graphic panel's content is added later by runnables handed to ViewFrameworkUtilities, which then
 * revalidate the whole view. Zoom button events arriving through perform become ZoomAction
 * objects, which are passed to the updater taken from FIFATDMModel.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Serves as both a zoom notification target and an equipment view; most of its children are
 * created on first request and then reused.
 */
public class TxFIFAPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

    private static final long serialVersionUID = 6327669915664168713L;

    /**
     * Passed to every interface panel as both controller and mouse listener, used to build the
     * navigation bar, and asked for the interface mode; it must be non-null before initialize
     * runs.
     */
    private TransmissionBaseController myController = null;

    /**
     * Sixteen interface slots, each null until its own getter builds it; getFIFAInterfacesPnl is
     * the only shown caller of those getters.
     */
    private TxFIFAInterfaceUI myInterface1 = null;
    private TxFIFAInterfaceUI myInterface2 = null;
    private TxFIFAInterfaceUI myInterface3 = null;
    private TxFIFAInterfaceUI myInterface4 = null;
    private TxFIFAInterfaceUI myInterface5 = null;
    private TxFIFAInterfaceUI myInterface6 = null;
    private TxFIFAInterfaceUI myInterface7 = null;
    private TxFIFAInterfaceUI myInterface8 = null;
    private TxFIFAInterfaceUI myInterface9 = null;
    private TxFIFAInterfaceUI myInterface10 = null;
    private TxFIFAInterfaceUI myInterface11 = null;
    private TxFIFAInterfaceUI myInterface12 = null;
    private TxFIFAInterfaceUI myInterface13 = null;
    private TxFIFAInterfaceUI myInterface14 = null;
    private TxFIFAInterfaceUI myInterface15 = null;
    private TxFIFAInterfaceUI myInterface16 = null;
    /**
     * Holds the sixteen interface panels under a null layout, so each panel's setLocation alone
     * decides where it sits.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Set each time getSVGPanel runs and used only there to choose between the T1 and E1 drawing.
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * Set once in the constructor; performZoom checks it for null before every zoom.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Built on first use by getZoomButtonpanel and reused after that, so both runnable branches
     * add the same header instance.
     */
    protected EMPanel ZoomButtonpanel = null;
    
    /**
     * Shared by every instance: each construction replaces it in getSVGPanel, and clearPanel drops
     * it. The runnables in getSVGPanel fill the panel made by their own call, not this field.
     */
    private static EMPanel graphicPanel;

    /**
     * The controller is assigned before initialize because getSVGPanel calls
     * myController.getSelectedInterfaceMode and getNavigationBar passes the controller on;
     * reversing these lines would cause a NullPointerException.
     */
    public TxFIFAPAoTDMEquipmentViewUI(TransmissionBaseController ref, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
        myZoomActionUpdater = FIFATDMModel.getInstance();
        myController = ref;
        initialize(mySVGAdapter);
    }

    /**
     * Builds the bar on the first call, which is made from initialize, and returns the same
     * instance on every later call.
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            // Preferred, minimum and maximum sizes are all 78 by 450, so size-aware layouts cannot
            // give the bar any other width.
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.setMaximumSize(new Dimension(78, 450));
            // Switches the bar to TDM mode once, when it is created; later calls do not run this
            // again.
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

    /**
     * Lays the interfaces out in two columns of eight: interfaces 1 to 8 at x=0 and 9 to 16 at
     * x=150, with rows 30 pixels apart starting at y=0. For example, interface 12 is the fourth in
     * its column and sits at (150, 3*30) = (150, 90). The last row starts at y=210, inside the
     * panel's fixed 280-pixel height.
     */
    public EMPanel getFIFAInterfacesPnl() {
        if (myPlatyInterfacePnl == null) {
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("FIFAInterfacesPanel");
            myPlatyInterfacePnl.setLayout(null);
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(305, 280));
            myPlatyInterfacePnl.setMaximumSize(new Dimension(305, 280));
            myPlatyInterfacePnl.setMinimumSize(new Dimension(305, 280));
            // Each getter builds its panel on first use, so this block also creates all sixteen
            // interface objects the first time the panel is requested.
            myPlatyInterfacePnl.add(getInterface1());
            myPlatyInterfacePnl.add(getInterface2());
            myPlatyInterfacePnl.add(getInterface3());
            myPlatyInterfacePnl.add(getInterface4());
            myPlatyInterfacePnl.add(getInterface5());
            myPlatyInterfacePnl.add(getInterface6());
            myPlatyInterfacePnl.add(getInterface7());
            myPlatyInterfacePnl.add(getInterface8());
            myPlatyInterfacePnl.add(getInterface9());
            myPlatyInterfacePnl.add(getInterface10());
            myPlatyInterfacePnl.add(getInterface11());
            myPlatyInterfacePnl.add(getInterface12());
            myPlatyInterfacePnl.add(getInterface13());
            myPlatyInterfacePnl.add(getInterface14());
            myPlatyInterfacePnl.add(getInterface15());
            myPlatyInterfacePnl.add(getInterface16());
        }

        return myPlatyInterfacePnl;

    }

    /**
     * Returns a new array on each call, with index i holding interface i+1. Any slot whose getter
     * has not yet run is null, so callers before getFIFAInterfacesPnl receive sixteen nulls.
     */
    @Override
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI[] allInterfaces = new InterfaceUI[16];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        allInterfaces[4] = myInterface5;
        allInterfaces[5] = myInterface6;
        allInterfaces[6] = myInterface7;
        allInterfaces[7] = myInterface8;
        allInterfaces[8] = myInterface9;
        allInterfaces[9] = myInterface10;
        allInterfaces[10] = myInterface11;
        allInterfaces[11] = myInterface12;
        allInterfaces[12] = myInterface13;
        allInterfaces[13] = myInterface14;
        allInterfaces[14] = myInterface15;
        allInterfaces[15] = myInterface16;
        return allInterfaces;
    }

    /**
     * Always returns null in this view, so callers of the interface must handle a null result; the
     * same holds for the three panel getters below.
     */
    @Override
    public InterfaceUI[] getAllE1InterfaceUIs() {
        return null;
    }

    @Override
    public EMPanel getE1InterfacesPnl() {
        return null;
    }

    @Override
    public EMPanel getEthernetFEPanel() {
        return null;
    }

    @Override
    public EMPanel getInterfacesPnl() {
        return null;
    }

    /**
     * Created once through the factory for the flexbus PIU type, with a fixed size of 188 by 77.
     * The heading joins two resource texts with a space, and the subheading wraps a third text in
     * parentheses. If a lookup fails, the empty-string fallback still leaves the separator, so the
     * heading becomes " " and the subheading "()".
     */
    @Override
    public TransmissionPIUUI getTransmissionPIUUI() {
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_FLEXBUS);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(188, 77));
            myTransmissionPIUUI.setMinimumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA) +
                    " "+getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            myTransmissionPIUUI.setTextForSubHeading("("+getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS)+")");
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_FLEXBUS);

        }
        return myTransmissionPIUUI;
    }

    /**
     * Logs any exception from the message lookup and returns "" instead, so a missing resource
     * text cannot stop the PIU panel from being built.
     */
    private String getMessageFromResourceBundle(ResourceBundleType type) {
        String returnValue = "";
        try {
            returnValue = TransmissionUtilities.getMessage(type);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }

    /**
     * Every interface getter follows this pattern: build on the first call, initialize, then set
     * an id that matches the getter's number, a name, the controller as mouse listener, and a
     * fixed location.
     */
    private EMPanel getInterface1() {
        if (myInterface1 == null) {
            myInterface1 = new TxFIFAInterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");
            // Mouse events on the interface panel go to the controller, which must therefore
            // implement MouseListener.
            myInterface1.addMouseListener(myController);
            myInterface1.setLocation(0, 0);
        }
        return myInterface1;
    }

    private EMPanel getInterface2() {
        if (myInterface2 == null) {
            myInterface2 = new TxFIFAInterfaceUI(myController, "Interface2");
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
            myInterface3 = new TxFIFAInterfaceUI(myController, "Interface3");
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
            myInterface4 = new TxFIFAInterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            // Calling setLocation before or after the id and name changes nothing, because
            // position matters only to the null-layout parent.
            myInterface4.setLocation(0, 90);
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    private EMPanel getInterface5() {
        if (myInterface5 == null) {
            myInterface5 = new TxFIFAInterfaceUI(myController, "Interface5");
            myInterface5.initialize();
            myInterface5.setLocation(0, 120);
            myInterface5.setInterfaceId("5");
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            myInterface6 = new TxFIFAInterfaceUI(myController, "Interface6");
            myInterface6.initialize();
            myInterface6.setLocation(0, 150);
            myInterface6.setInterfaceId("6");
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new TxFIFAInterfaceUI(myController, "Interface7");
            myInterface7.initialize();
            myInterface7.setLocation(0, 180);
            myInterface7.setInterfaceId("7");
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    private EMPanel getInterface8() {
        if (myInterface8 == null) {
            myInterface8 = new TxFIFAInterfaceUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setLocation(0, 210);
            myInterface8.setInterfaceId("8");
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }

    private EMPanel getInterface9() {
        if (myInterface9 == null) {
            myInterface9 = new TxFIFAInterfaceUI(myController, "Interface9");
            myInterface9.initialize();
            myInterface9.setInterfaceId("9");
            myInterface9.setName("Interface9");
            myInterface9.addMouseListener(myController);
            // First panel of the second column, which starts 150 pixels right of the first column;
            // y values repeat the 0 to 210 sequence.
            myInterface9.setLocation(150, 0);
        }
        return myInterface9;
    }

    private EMPanel getInterface10() {
        if (myInterface10 == null) {
            myInterface10 = new TxFIFAInterfaceUI(myController, "Interface10");
            myInterface10.initialize();
            myInterface10.setInterfaceId("10");
            myInterface10.setName("Interface10");
            myInterface10.addMouseListener(myController);
            myInterface10.setLocation(150, 30);
        }
        return myInterface10;
    }

    private EMPanel getInterface11() {
        if (myInterface11 == null) {
            myInterface11 = new TxFIFAInterfaceUI(myController, "Interface11");
            myInterface11.initialize();
            myInterface11.setInterfaceId("11");
            myInterface11.setName("Interface11");
            myInterface11.addMouseListener(myController);
            myInterface11.setLocation(150, 60);
        }
        return myInterface11;
    }

    private EMPanel getInterface12() {
        if (myInterface12 == null) {
            myInterface12 = new TxFIFAInterfaceUI(myController, "Interface12");
            myInterface12.initialize();
            myInterface12.setLocation(150, 90);
            myInterface12.setInterfaceId("12");
            myInterface12.setName("Interface12");
            myInterface12.addMouseListener(myController);
        }
        return myInterface12;
    }

    private EMPanel getInterface13() {
        if (myInterface13 == null) {
            myInterface13 = new TxFIFAInterfaceUI(myController, "Interface13");
            myInterface13.initialize();
            myInterface13.setLocation(150, 120);
            myInterface13.setInterfaceId("13");
            myInterface13.setName("Interface13");
            myInterface13.addMouseListener(myController);
        }
        return myInterface13;
    }

    private EMPanel getInterface14() {
        if (myInterface14 == null) {
            myInterface14 = new TxFIFAInterfaceUI(myController, "Interface14");
            myInterface14.initialize();
            myInterface14.setLocation(150, 150);
            myInterface14.setInterfaceId("14");
            myInterface14.setName("Interface14");
            myInterface14.addMouseListener(myController);
        }
        return myInterface14;
    }

    private EMPanel getInterface15() {
        if (myInterface15 == null) {
            myInterface15 = new TxFIFAInterfaceUI(myController, "Interface15");
            myInterface15.initialize();
            myInterface15.setLocation(150, 180);
            myInterface15.setInterfaceId("15");
            myInterface15.setName("Interface15");
            myInterface15.addMouseListener(myController);
        }
        return myInterface15;
    }

    private EMPanel getInterface16() {
        if (myInterface16 == null) {
            myInterface16 = new TxFIFAInterfaceUI(myController, "Interface16");
            myInterface16.initialize();
            myInterface16.setLocation(150, 210);
            myInterface16.setInterfaceId("16");
            myInterface16.setName("Interface8");
            myInterface16.addMouseListener(myController);
        }
        return myInterface16;
    }

    /**
     * Uses a GridBag of two cells: the graphic panel at column 0, row 1, filling both ways, and
     * the navigation bar at column 1 spanning rows 0 and 1. Both child builders read myController,
     * so this method depends on the constructor having set it.
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393, 450));

        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.fill = GridBagConstraints.BOTH;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        // A zero weight means this cell gets no extra vertical space; its height comes from the
        // graphic panel's 500-pixel sizes.
        gridBagConstraints22.weighty = 0.0;

        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0;
        // Spanning two rows lets the bar reach from the top row down through the graphic panel's
        // row, even though nothing is placed in column 0, row 0.
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        // The only non-zero weighty, so any extra height goes to the bar's rows and the bar
        // stretches to fill it.
        gridBagConstraints23.weighty = 1.0;


        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
        this.add(getNavigationBar(), gridBagConstraints23);
    }

    /**
     * Creates a new 300 by 500 BorderLayout panel on every call, replacing the static field, and
     * returns it before it has content. The runnable passed to ViewFrameworkUtilities later adds
     * the header and the equipment drawing. The mode is matched with ==, so only MODE_T1_100
     * selects the T1 drawing, and any other value, including null, selects the E1 drawing.
     */
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
        graphicPanel = EMPanel.getInstance();
        // Anonymous classes can capture only final locals, so this copy is what the runnables add
        // to.
        final EMPanel svgPanel = graphicPanel;
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));
        interfaceMode = myController.getSelectedInterfaceMode();

        if (interfaceMode == InterfaceModeType.MODE_T1_100) {
            Runnable runnable = new Runnable() {
                 @Override
                 public void run() {
                     GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                        gridBagConstraints21.gridx = 0;
                        gridBagConstraints21.gridy = 1;
                        gridBagConstraints21.ipadx = 0;
                        gridBagConstraints21.ipady = 0;
                        gridBagConstraints21 .insets = new Insets(45, 45, 0, 0);
                        gridBagConstraints21.anchor = GridBagConstraints.NORTH;
                        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                        gridBagConstraints22.gridx = 0;
                        gridBagConstraints22.gridy = 0;
                        gridBagConstraints22.ipadx = 0;
                        gridBagConstraints22.ipady = 0;
                        gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
                        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
                        // The header goes in the NORTH region and the drawing in CENTER, so the
                        // drawing gets all space left below the 32-pixel-high header.
                        svgPanel.add (getZoomButtonpanel(), BorderLayout.NORTH);
                        svgPanel.add (FIFATDMFrameworkAdapter.getEquipmentT1View (), BorderLayout.CENTER);

                        // Revalidates the outer view, not just svgPanel, so the GridBag layout is
                        // recomputed after the children arrive; repaint then shows them.
                        TxFIFAPAoTDMEquipmentViewUI.this.revalidate();
                        TxFIFAPAoTDMEquipmentViewUI.this.repaint();
                }};
            // The label string is the only difference from the E1 branch's call, apart from the
            // drawing that is added.
            ViewFrameworkUtilities.useFramework(runnable, "FIFATDMT1 View");
        } else {
            Runnable runnable = new Runnable() {
                 @Override
                 public void run() {
                     GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                        gridBagConstraints21.gridx = 0;
                        gridBagConstraints21.gridy = 1;
                        gridBagConstraints21.ipadx = 0;
                        gridBagConstraints21.ipady = 0;
                        gridBagConstraints21 .insets = new Insets(45, 45, 0, 0);
                        gridBagConstraints21.anchor = GridBagConstraints.NORTH;
                        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                        gridBagConstraints22.gridx = 0;
                        gridBagConstraints22.gridy = 0;
                        gridBagConstraints22.ipadx = 0;
                        gridBagConstraints22.ipady = 0;
                        gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
                        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
                        // Same steps as the T1 branch, except that the E1 drawing is added.
                        svgPanel.add (getZoomButtonpanel(), BorderLayout.NORTH);
                        svgPanel.add (FIFATDMFrameworkAdapter.getEquipmentE1View (), BorderLayout.CENTER);

                        TxFIFAPAoTDMEquipmentViewUI.this.revalidate();
                        TxFIFAPAoTDMEquipmentViewUI.this.repaint();
                }};
            ViewFrameworkUtilities.useFramework(runnable, "FIFATDME1 View");
        }
        return graphicPanel;
    }
    
    /**
     * Header panel above the equipment view, showing the FIFA title and mode labels.
     */
    protected EMPanel getZoomButtonpanel() {
        // Built once, with a null layout, so the label bounds set the positions. The title label
        // sits at (6,3) and is 24 wide; the mode label sits at (6,18) and is 200 wide. The second
        // label's bottom edge, 18+14=32, matches the panel's preferred height of 32.
        if (ZoomButtonpanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new java.awt.Color(0,0,102));
            flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIFA");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new java.awt.Color(0,0,102));
            flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            // This text is fixed and does not change with interfaceMode, so the E1 and T1 drawings
            // show the same caption.
            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        return ZoomButtonpanel;

    }

    /**
     * Matches the event source against the string form of each title-button enum value. An
     * unmatched source is only logged. Any exception from a zoom action is logged here and not
     * passed to the caller; an EMException is therefore logged twice, once by the action that
     * rethrows it and once here.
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
                EMLogger.logError("Unknown source of event : event source - "+ source);
            }

        } catch (Exception ex) {
            EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(),ex);
        }

    }

    /**
     * Resets to the minimum zoom level, centred; the actual numbers come from ZoomLevelEnum.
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
     * Sets only the zoom type; the factor type and factor keep whatever defaults ZoomAction has.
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
     * Uses the same increment as zoom in with its sign flipped. For example, an increment of 0.25
     * gives a factor of 0.25 for zoom in and -0.25 for zoom out, both centred.
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*(-1);
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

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
     * All four actions pass through here. A null updater is logged and turned into an EMException;
     * the calling action logs and rethrows it, and perform finally absorbs it.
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
     * Only clears the static reference. It does not detach the panel from any parent or change
     * existing instances, and the next construction creates a new panel anyway.
     */
    public static void clearPanel(){
        graphicPanel = null;
    }

}
