/*
 * Builds a Swing side panel that shows the "FIYA" unit in "PSN:Packet Abis relay mode" and
 * forwards zoom button events to a shared zoom model. The constructor fetches the zoom updater and
 * stores the controller and interface mode. It then passes a task to ViewFrameworkUtilities that
 * puts a static, once-created graphic view in the center and a two-label header on top. Public
 * getters separately build and cache a grid of eight pseudo wire rows under an Ethernet FE row, a
 * grid of four E1 rows, and a PIU component; the controller receives mouse clicks on a row only
 * when the interface mode matches that row's kind. perform turns zoom events into ZoomAction
 * objects for the updater and logs failures instead of throwing them.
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * Equipment view of FIYA in PSN Packet Abis relay mode.
 */
public class CommFIYAPAoPSN_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

    /**
     * This is for serialisation.
     */
    private static final long   serialVersionUID = 5011306409990674737L;

    /**
     * The Controller of TransmissionMainUI.
     */
    private TransmissionBaseController      myController         = null;

    /**
     * First Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface1     = null;

    /**
     * Second Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface2     = null;

    /**
     * Third Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface3     = null;

    /**
     * Fourth Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface4     = null;

    /**
     * Fifth Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface5     = null;

    /**
     * Sixth Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface6     = null;

    /**
     * Seventh Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface7     = null;

    /**
     * Eigth Pseudo Wire interface.
     */
    private PseudoWireUI        myInterface8     = null;

    /**
     * Panel all interfaces.
     */
    private EMPanel                 myPlatyInterfacePnl  = null;

    /**
     * The PIU UI.
     */
    private TransmissionPIUUI   myTransmissionPIUUI  = null;

    /**
     * The single Ethernet interface.
     */
    private EthernetFEPanel     ethernetFEPanel      = null;

    /**
     * Mode.
     */
    private InterfaceModeType   interfaceMode        = null;

    /**
     * E1 row components, created on demand by getE1Interface1 to getE1Interface4 and returned in
     * index order by getAllE1InterfaceUIs; each stays null until getE1InterfacesPnl or its own
     * getter has run.
     */
    private InterfaceUI myE1Interface1 = null;

    private InterfaceUI myE1Interface2 = null;

    private InterfaceUI myE1Interface3 = null;

    private InterfaceUI myE1Interface4 = null;

    /**
     * Grid panel holding the four E1 rows; getE1InterfacesPnl builds it once and then returns the
     * same instance.
     */
    private EMPanel myE1PlatyInterfacePnl = null;

    /**
     * zoom updater reference
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Header panel holding the unit and mode labels, built once by getZoomButtonpanel; because it
     * is protected, subclasses reach the same cached instance.
     */
    protected EMPanel ZoomButtonpanel = null;

    /**
     * Static, so every instance of this class shares one graphic view; the first run of the
     * initialize task sets it, and it is kept until clearPanel sets it back to null.
     */
    private static EMPanel graphicPanel;
    /**
     * The Constructor.
     *
     * @param ref
     *            The controller for Transmission Main UI.
     */
    public CommFIYAPAoPSN_relayEquipmentViewUI(final TransmissionBaseController ref, final InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        // The updater is taken before initialize runs; if getInstance yields null, every later
        // zoom attempt ends in performZoom with an EMException that perform logs.
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.myController = ref;
        // interfaceMode must be set before any interface getter runs, because each getter reads it
        // once, at creation, to decide whether to attach the controller as mouse listener;
        // changing the mode later does not affect rows already built.
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * Get All interface UIs.
     *
     * @return A array of interface UIs.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // Builds a new array on each call, with index i holding pseudo wire interface i+1, e.g.
        // index 4 holds myInterface5. Entries are the current field values, so they are null until
        // getInterfacesPnl or the matching getter has created them. PseudoWireUI values can go
        // into an InterfaceUI array because PseudoWireUI is an InterfaceUI subtype.
        final InterfaceUI[] allInterfaces = new InterfaceUI[8];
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
     * Returns the TransmissionPIUUI.
     *
     * @return The TransmissionPIUUI
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created from the factory for PIUType.TYPE_PWE_E1T1 on the first call and cached; later
        // calls return the same component and leave the sizing below unchanged.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY((float) 0.0);
            // Maximum, preferred and minimum sizes are all fixed at 195 by 45, so a layout manager
            // cannot stretch or shrink it; the bounds place it at x 5, y 8, so it ends at y 53,
            // above the interfaces panel that starts at y 60.
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }

    /**
     * This method initializes the Interfaces Panel.
     *
     * @return The interface pnl.
     */
    public EMPanel getInterfacesPnl() {
        // Built on the first call and cached; the grid is one column wide, with the Ethernet FE
        // row at gridy 0 and pseudo wire interface n at gridy n.
        if (myPlatyInterfacePnl == null) {
            final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Preferred size and bounds agree at 195 by 260; the bounds start at y 60, so the
            // panel covers y 60 to 320, just above the E1 panel placed at y 325.
            myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
            // Create the gridbagconstraints for the Ethernet FE panel
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            // The Ethernet row has no top inset, while every interface row below it gets 3 pixels
            // on top, 2 at the bottom and 2 on the right, which spaces the rows apart.
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);
            // Create the gridbagconstraints for interface1
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface2
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface3
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface4
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface5
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface6
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface7
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface8
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 0, 2, 2);
            // Add the interfaces.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
        }

        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes the Interface1.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface1() {
        // Created on the first call and cached; initialize runs in commissioning context before
        // the id, type and name are set.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);

            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // The controller is attached as mouse listener only in pseudo wire mode, so in any
            // other mode clicks on this row do not reach it; the check runs only once, when the
            // row is created.
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface1.addMouseListener(myController);
            }
        }
        return myInterface1;
    }

    /**
     * This method initializes the Interface2.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, with id "2" and name Interface2; only in pseudo wire mode
        // does the controller receive clicks.
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController, "Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface2.addMouseListener(myController);
            }
        }
        return myInterface2;
    }

    /**
     * This method initializes the Interface3.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface3() {
        // Third pseudo wire row, id "3", built the same way and placed at gridy 3 by
        // getInterfacesPnl.
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController, "Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface3.addMouseListener(myController);
            }
        }
        return myInterface3;
    }

    /**
     * This method initializes the Interface4.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface4() {
        // Fourth pseudo wire row, id "4", built the same way and placed at gridy 4.
        if (myInterface4 == null) {
            myInterface4 = new PseudoWireUI(myController, "Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface4.addMouseListener(myController);
            }
        }
        return myInterface4;
    }

    /**
     * This method initializes the Interface5.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface5() {
        // Fifth pseudo wire row, id "5"; getAllInterfaceUIs reports it at index 4.
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController, "Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface5.addMouseListener(myController);
            }
        }
        return myInterface5;
    }

    /**
     * This method initializes the Interface6.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface6() {
        // Sixth pseudo wire row, id "6", built the same way and placed at gridy 6.
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface6.addMouseListener(myController);
            }
        }
        return myInterface6;
    }

    /**
     * This method initializes the Interface7.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface7() {
        // Seventh pseudo wire row, id "7", built the same way and placed at gridy 7.
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface7.addMouseListener(myController);
            }
        }
        return myInterface7;
    }

    /**
     * This method initializes the Interface8.
     *
     * @return The pseudo wire interface panel.
     */
    private EMPanel getInterface8() {
        // Eighth and last pseudo wire row, id "8", placed at gridy 8, the bottom row of the
        // interfaces grid.
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController, "Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface8.addMouseListener(myController);
            }
        }
        return myInterface8;
    }

    /**
     * This method initializes this.
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        final GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.insets = new Insets(0, 6, 19, 6);
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.gridx = 0;


        final GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.insets = new Insets(20, 2, 55, 1);
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.gridx = 0;
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 6, 0, 6);
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;

        this.setName("CommLeftPnl");
        // BorderLayout is what the task below relies on: the graphic view goes into CENTER and the
        // header into NORTH, so the header keeps its 32 pixel preferred height and the graphic
        // fills the rest of the 210 by 600 area.
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        // Preferred, current and minimum size are all 210 by 600, so a containing layout cannot
        // shrink this panel below that size.
        this.setPreferredSize(new Dimension(210, 600));
        this.setSize(210, 600);
        this.setMinimumSize(new Dimension(210, 600));

        // The graphic view is shared by all instances and created once.
        Runnable doWork = new Runnable(){
            // The null check means the view is fetched only on the first run after the class loads
            // or after clearPanel; every later instance reuses the same object.
            public void run(){
                if(null == graphicPanel){
                    graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
                }
                // A Swing component has only one parent, so adding the shared graphicPanel here
                // moves it out of any other instance that held it before.
                CommFIYAPAoPSN_relayEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                CommFIYAPAoPSN_relayEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                // revalidate makes the layout account for the newly added children and repaint
                // redraws the panel; both are needed when children are added to a panel that is
                // already on screen.
                CommFIYAPAoPSN_relayEquipmentViewUI.this.revalidate();
                CommFIYAPAoPSN_relayEquipmentViewUI.this.repaint();
            };
        };
        // The task is handed to ViewFrameworkUtilities.useFramework together with a name string
        // instead of being run directly; that call, not this class, decides when and on which
        // thread the center and header are added.
        ViewFrameworkUtilities.useFramework(doWork,"CommFIQAPAoPSNrelayEquipmentViewUI");
    }

    /**
     * Returns the header panel with the unit and mode labels.
     *
     * @return The header panel.
     */
    protected EMPanel getZoomButtonpanel() {
        // Built once and cached. Although it is named for zoom buttons, the panel holds only the
        // two header labels, unit name and mode, positioned by their own bounds because the layout
        // is null.
        if ( ZoomButtonpanel == null) {
        	EMLabel FlexiMultiRadioLabel= EMLabel.getInstance();
        	FlexiMultiRadioLabel.setForeground(new java.awt.Color(0,0,102));
        	FlexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
        	// The unit label sits at x 6, y 3 and is 24 by 14 pixels; font style 1 is Font.BOLD,
        	// at size 10, in both labels.
        	FlexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
        	FlexiMultiRadioLabel.setText("FIYA");

        	EMLabel LinkTypeLabel= EMLabel.getInstance();
        	LinkTypeLabel.setForeground(new java.awt.Color(0,0,102));
        	LinkTypeLabel.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
        	// The mode label sits at y 18 with height 14, so it ends at y 32, exactly the panel's
        	// preferred height; its 200 pixel width leaves room for the mode text.
        	LinkTypeLabel.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
        	LinkTypeLabel.setText("PSN:Packet Abis relay mode");

        	ZoomButtonpanel = EMPanel.getInstance();
        	ZoomButtonpanel.setLayout(null);
        	// With a null layout the panel cannot compute its own preferred size, so it is set
        	// here; the BorderLayout NORTH slot uses the height of 32 and stretches the width of
        	// 100 to the container's width.
        	ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
        	ZoomButtonpanel.add(FlexiMultiRadioLabel);
        	ZoomButtonpanel.add(LinkTypeLabel);
        }
        return ZoomButtonpanel;
    }

    /**
     * This method initializes Ethernet FE Panel.
     *
     * @return EthernetFEPanel
     */
    public EMPanel getEthernetFEPanel() {
        // Created on the first call and cached; initialize runs before the bounds and name are
        // set, and getInterfacesPnl places the panel in row 0 of the interfaces grid.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }

    private EMPanel getE1Interface1() {
        // E1 rows get null as the first constructor argument, where pseudo wire rows get the
        // controller, and they use initializeForPWE_relay instead of the context-based initialize.
        // Of the four E1 rows, only this first one gets explicit bounds, 165 by 23.
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "E1Interface1");
            myE1Interface1.initializeForPWE_relay();
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setName("E1Interface1");
            // E1 rows get the controller as mouse listener only in MODE_E1_120, the counterpart of
            // the pseudo wire rule; as there, the mode is checked once, when the row is created.
            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface1.addMouseListener(myController);
            }
        }
        return myE1Interface1;
    }

    private EMPanel getE1Interface2() {
        if (myE1Interface2 == null) {
            // Second E1 row, id "2", built the same way but with no explicit bounds.
            myE1Interface2 = new InterfaceUI(null, "E1Interface2");
            myE1Interface2.initializeForPWE_relay();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setName("E1Interface2");
            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface2.addMouseListener(myController);
            }
        }
        return myE1Interface2;
    }

    /**
     * Get All E1 interface UIs.
     *
     * @return A array of E1 interface UIs.
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Like getAllInterfaceUIs: a new four-entry array on each call, index i holding E1
        // interface i+1, and null entries until the rows are built.
        final InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;

        return allE1Interfaces;
    }

    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) {
            // Third E1 row, id "3", placed at gridy 3 by getE1InterfacesPnl.
            myE1Interface3 = new InterfaceUI(null, "E1Interface3");
            myE1Interface3.initializeForPWE_relay();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setName("E1Interface3");
            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface3.addMouseListener(myController);
            }
        }
        return myE1Interface3;
    }

    private EMPanel getE1Interface4() {
        if (myE1Interface4 == null) {
            // Fourth E1 row, id "4", placed at gridy 4, the bottom of the E1 grid.
            myE1Interface4 = new InterfaceUI(null, "E1Interface4");
            myE1Interface4.initializeForPWE_relay();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setName("E1Interface4");
            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface4.addMouseListener(myController);
            }
        }
        return myE1Interface4;
    }

    /**
     * This method initializes the E1 Interfaces Panel.
     *
     * @return The E1 interface pnl.
     */
    public EMPanel getE1InterfacesPnl() {
        // Built on the first call and cached; rows 1 to 4 hold E1 interfaces 1 to 4 in a single
        // column.
        if (myE1PlatyInterfacePnl == null) {
            final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // The bounds start at y 325 because the interfaces panel above ends at 60 + 260 = 320,
            // which leaves a 5 pixel gap; the height of 120 matches the preferred size.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
            // Create the gridbagconstraints for row 0 (not used)
            gridBagConstraints0.gridx = 0;
            // Nothing is added with these constraints, and GridBagLayout gives a row with no
            // components zero height, so the E1 rows start at the top of the panel.
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);
            // Create the gridbagconstraints for interface1
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface2
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface3
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
            // Create the gridbagconstraints for interface4
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);
            // Add the interfaces.
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);

        }

        return myE1PlatyInterfacePnl;
    }

    /**
     * Perform given action on source of event.
     *
     * @param source
     *            The zoom event.
     */
    @Override
    public void perform(final ZoomUIListener.ZoomSourceEvent source) {
        try {
            // Matching is by string: each button's toString is compared with source.getSource()
            // using equals, so any source that is not equal to one of these four names, including
            // null, reaches the error log.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            } else {
                EMLogger.logError("Unknown source of event : " + "event source - " + source);
            }
        } catch (final Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Handles Actual Screen Size button clicks.
     *
     * @throws EMException
     *             if the zoom cannot be performed
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size asks for a centered zoom at the factor given by ZoomLevelEnum.THE_MIN_ZOOM.
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform actual screen size action", e);
            // Rethrown after logging, so perform logs the same failure a second time with its own
            // message.
            throw e;
        }
    }

    /**
     * Handles Fit To Screen button clicks.
     *
     * @throws EMException
     *             if the zoom cannot be performed
     */
    private void fitToScreenAction() throws EMException {
        final ZoomAction zoomAction = new ZoomAction();
        // Only the zoom type is set; the factor type and factor stay as a new ZoomAction holds
        // them, and how fit to screen is computed is left to the updater.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /**
     * Handles Zoom Out button clicks.
     *
     * @throws EMException
     *             if the zoom cannot be performed
     */
    private void zoomOutAction() throws EMException {
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out uses the zoom in step with its sign reversed: an increment of v gives a factor
        // of -v, also centered.
        final double zoomFactor = ((ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()) * -1);
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Handles Zoom In button clicks.
     *
     * @throws EMException
     *             if the zoom cannot be performed
     */
    private void zoomInAction() throws EMException {
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom in passes the increment unchanged as a positive factor, centered.
        final double zoomFactor = (ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue());
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Passes the ZoomAction to the ZoomActionUpdater instance.
     *
     * @param zoomAction
     *            ZoomAction instance
     * @throws EMException
     *             if no ZoomActionUpdater is available
     */
    private void performZoom(final ZoomAction zoomAction) throws EMException {
        // The updater is where every zoom action ends up. If it is null, the error is logged and
        // an EMException is thrown; the calling action logs it and rethrows it, and perform
        // catches it.
        if (null != myZoomActionUpdater) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

	/**
	 * Resets the shared view, so the next initialize task fetches a new one from
	 * FIQAPWEE1FrameworkAdapter; instances already showing the old view keep it.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}
}
