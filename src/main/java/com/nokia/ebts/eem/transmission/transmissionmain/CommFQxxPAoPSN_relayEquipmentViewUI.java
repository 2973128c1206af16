/*
 * Builds the left-hand equipment panel of a relay-mode view and answers zoom requests for it. The
 * constructor stores the controller and interface mode, takes its zoom updater from the
 * FCPAoPSNRelayModel singleton, then calls initialize. initialize hands a Runnable to
 * ViewFrameworkUtilities.useFramework; the Runnable places a static graphic panel in the centre
 * and a header panel at the top. Public getters build on demand a PIU box, a container of one
 * Ethernet FE row plus eight pseudo-wire rows, and a container of four E1 rows; the controller
 * becomes a mouse listener only on the rows that match the interface mode. Title-button events
 * arrive in perform, which turns each button into a ZoomAction and forwards it through performZoom
 * to the updater.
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
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNRelayFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNRelayModel;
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
 * A Swing panel that is also a ZoomUINotificationInterface, so the view framework can deliver zoom
 * button events to perform.
 */
public class CommFQxxPAoPSN_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
    
    private static final long serialVersionUID = 5436130626151801681L;
    // controller
    protected TransmissionBaseController myController = null;
    
    /**
     * Eight pseudo-wire rows, each created on the first call to its getInterfaceN getter and
     * reused afterwards; each stays null until then, and getAllInterfaceUIs passes that null
     * through.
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
     * Container for the Ethernet FE row and the eight pseudo-wire rows, built once by
     * getInterfacesPnl.
     */
    private EMPanel myPlatyInterfacePnl = null;
    
    /**
     * PIU box, built once by getTransmissionPIUUI from the factory.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    
    /**
     * Ethernet FE row, created once and placed in row 0 of the pseudo-wire container.
     */
    private EthernetFEPanel ethernetFEPanel = null;
    
    /**
     * Chooses which rows get the controller as mouse listener and which view name initialize
     * passes to the framework. It must be set before initialize runs.
     */
    protected InterfaceModeType interfaceMode = null;

    /**
     * Four E1 rows, each created on the first call to its getE1InterfaceN getter; null until then.
     */
    private InterfaceUI myE1Interface1 = null;

    private InterfaceUI myE1Interface2 = null;

    private InterfaceUI myE1Interface3 = null;

    private InterfaceUI myE1Interface4 = null;
    
    /**
     * Container for the four E1 rows, built once by getE1InterfacesPnl.
     */
    private EMPanel myE1PlatyInterfacePnl = null;

    // Zoom Button components
    protected ZoomActionUpdaterInterface myZoomActionUpdater = null;
    
    /**
     * Header panel for the BorderLayout NORTH slot, built once by getZoomButtonpanel.
     */
    protected EMPanel zoomButtonPanel = null;
    
    /**
     * Static, so every instance shares it. The first initialize that finds it null fetches it, and
     * later instances reuse the same component until clearPanel resets it. A Swing component has
     * only one parent, so adding it to a new instance takes it off the previous one.
     */
    private static EMPanel graphicPanel;

    /**
     * 
     * Creates the equipment view panel
     * 
     * @param controller
     * @param interfaceMode
     * @param mySVGAdapter 
     * 
     */
    public CommFQxxPAoPSN_relayEquipmentViewUI(TransmissionBaseController controller, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        // The updater is taken before initialize so that zoom events arriving after construction
        // have a target. If the singleton returns null, performZoom throws on every zoom.
        myZoomActionUpdater = FCPAoPSNRelayModel.getInstance();
        this.myController = controller;
        this.interfaceMode = interfaceMode;
        // Runs last because initialize reads interfaceMode to choose its branch.
        initialize(mySVGAdapter);
    }

    /*
     * function to return all PseudoWire UI objects
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // Fixed length 8: index i holds pseudo-wire row i+1. A new array is built on each call, so
        // a caller can change it without touching the fields. Rows whose getters have not yet run
        // are null; if getInterfacesPnl was never called, all eight entries are null.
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
        // Created once. Later calls return the same object, and the settings below are not applied
        // again.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory
                    .getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5F);
            myTransmissionPIUUI.setAlignmentY(0.0F);
            // Minimum, preferred and maximum size are all 195x45, so a layout manager that
            // respects them cannot stretch or shrink the box.
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            // These bounds matter only in a parent with a null layout. The box spans y=8 to 53,
            // which leaves a 7-pixel gap above the interfaces container at y=60.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }

    /**
     * creates the interface panel on the left
     */
    public EMPanel getInterfacesPnl() {
        // Builds the container only on the first call. Later calls return it as is, without
        // re-adding rows.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();

            // add interfaces to platy panel
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory
                    .createEtchedBorder(EtchedBorder.RAISED));
            // Spans y=60 to 320 in a null-layout parent, leaving a 5-pixel gap above the E1
            // container that starts at y=325.
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
            // Row 0 is for the Ethernet FE row and has top inset 0. Rows 1 to 8 below each get a
            // top inset of 3 pixels, which separates the pseudo-wire rows.
            gridBagConstraints20.gridx = 0;
            gridBagConstraints20.gridy = 0;
            gridBagConstraints20.ipadx = 0;
            gridBagConstraints20.ipady = 0;
            gridBagConstraints20.insets = new java.awt.Insets(0, 0, 2, 2);
            gridBagConstraints21.gridx = 0;
            gridBagConstraints21.gridy = 1;
            gridBagConstraints21.ipadx = 0;
            gridBagConstraints21.ipady = 0;
            gridBagConstraints21.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.gridy = 2;
            gridBagConstraints22.ipadx = 0;
            gridBagConstraints22.ipady = 0;
            gridBagConstraints22.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 3;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 4;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 5;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 6;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 7;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 8;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new java.awt.Insets(3, 0, 2, 2);
            // The constraint names do not follow the row numbers: 21 is row 1, 22 is row 2, then 2
            // through 7 are rows 3 through 8. As a result, Interface N lands in gridy N.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints21);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints22);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints7);
            // Added last but shown at the top, because GridBagLayout places components by gridy,
            // not by the order they are added.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints20);
        }
        return myPlatyInterfacePnl;
    }
    
    private EMPanel getInterface1() {
        // Lazily creates pseudo-wire row 1; the same pattern repeats for rows 2 to 8, with only
        // the id and name changing.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController,"Interface1");
            // The row is initialized for the commissioning context before its id and type are set.
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // The controller gets this row's mouse events only in pseudo-wire mode. In E1_120 or
            // T1_100 mode this class attaches no listener to the pseudo-wire rows.
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface1.addMouseListener(myController);
            }
        }
        return myInterface1;
    }
    
    private EMPanel getInterface2() {
        // Row 2, built and wired like row 1.
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController,"Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface2.addMouseListener(myController);
            }
        }
        return myInterface2;
    }
    
    private EMPanel getInterface3() {
        // Row 3, built and wired like row 1.
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController,"Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface3.addMouseListener(myController);
            }
        }
        return myInterface3;
    }

    private EMPanel getInterface4() {
        // Row 4, built and wired like row 1.
        if (myInterface4 == null) {
            myInterface4 = new PseudoWireUI(myController,"Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface4.addMouseListener(myController);
            }
        }
        return myInterface4;
    }

    private EMPanel getInterface5() {
        // Row 5, built and wired like row 1.
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController,"Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface5.addMouseListener(myController);
            }
        }
        return myInterface5;
    }

    private EMPanel getInterface6() {
        // Row 6, built and wired like row 1.
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController,"Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface6.addMouseListener(myController);
            }
        }
        return myInterface6;
    }

    private EMPanel getInterface7() {
        // Row 7, built and wired like row 1.
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController,"Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface7.addMouseListener(myController);
            }
        }
        return myInterface7;
    }

    private EMPanel getInterface8() {
        // Row 8, the last pseudo-wire row, built and wired like row 1.
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController,"Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface8.addMouseListener(myController);
            }
        }
        return myInterface8;
    }
    
    
    /**
     * initializes the panel
     * 
     * @param mySVGAdapter 
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        
        GridBagConstraints constraintsRow1 = new GridBagConstraints();
            constraintsRow1.insets = new Insets(0,6,19,6);
            constraintsRow1.gridy = 1;
            constraintsRow1.gridx = 0;
            
        GridBagConstraints constraintsRow2 = new GridBagConstraints();
            constraintsRow2.insets = new Insets(20,2,55,1);
            constraintsRow2.gridy = 2;
            constraintsRow2.gridx = 0;
        
        GridBagConstraints constraintsRow0 = new GridBagConstraints();
            constraintsRow0.insets = new Insets(10,6,0,6);
            constraintsRow0.gridy = 0;
            constraintsRow0.gridx = 0;
        
        // The panel itself uses BorderLayout, so bounds set on its children by the getters have no
        // effect on where they appear in it.
        setName("CommLeftPnl");
        setLayout(new BorderLayout());
        setBackground(EpsilonTheme.getNewSecondary3());
        // The panel is fixed at 210 pixels wide and 600 high: preferred, current and minimum size
        // are all set to the same value.
        setPreferredSize(new Dimension(210, 600));
        setSize(210, 600);
        setMinimumSize(new Dimension(210, 600));
        // MODE_T1_100 is passed to the framework under a T1 view name; every other mode uses an E1
        // view name. Both Runnables do the same work.
        if(interfaceMode == InterfaceModeType.MODE_T1_100){
            // The work is wrapped in a Runnable and handed to useFramework with a view name, so
            // when and on which thread it runs is up to that utility.
            Runnable showSpecialGraphicsUI = new Runnable() {
                public void run() {
                    // The shared static panel is fetched only if no earlier instance has fetched
                    // it. Both branches get it from getEquipmentE1View.
                    if(graphicPanel==null) {
                        graphicPanel=FCPAoPSNRelayFrameworkAdapter.getEquipmentE1View();
                    }
                    add(graphicPanel, BorderLayout.CENTER);
                    add(getZoomButtonpanel(),BorderLayout.NORTH);
                    // The children are added after the panel may already be visible. revalidate
                    // recomputes the layout and repaint redraws it; without them, the new children
                    // might not show.
                    revalidate();
                    repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(showSpecialGraphicsUI, "CommFQxxPAoPSNrelayT1EquipmentViewUI");
                
        } else{
        	Runnable showSpecialGraphicsUI = new Runnable() {
                  public void run() {
                      // Same null check as the T1 branch, so every mode shares one graphic panel.
                      if(graphicPanel==null) {
                          graphicPanel=FCPAoPSNRelayFrameworkAdapter.getEquipmentE1View();
                      }
                      add(graphicPanel, BorderLayout.CENTER);
                      add(getZoomButtonpanel(),BorderLayout.NORTH);
                      revalidate();
                      repaint();
                  }
              };
              // Only the view name differs from the T1 branch above.
              ViewFrameworkUtilities.useFramework(showSpecialGraphicsUI, "CommFIQAPAoPSNrelayE1EquipmentViewUI");
        }
    
    }
    
    /**
     * 
     * This method creates zoom button panel
     * 
     * @return zoomButtonPanel
     */
    protected EMPanel getZoomButtonpanel() {
        
        // Built once. It holds two fixed text labels; this method creates no buttons.
        if (zoomButtonPanel == null) {
            EMLabel lbl1 = EMLabel.getInstance();
            lbl1.setForeground(new Color(0, 0, 102));
            lbl1.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The first label spans y=3 to 17, and the second starts at y=18 directly below it.
            lbl1.setBounds(new Rectangle(6, 3, 30, 14));
            lbl1.setText("FQxx");
            EMLabel lbl2 = EMLabel.getInstance();
            lbl2.setForeground(new Color(0, 0, 102));
            lbl2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            lbl2.setBounds(new Rectangle(6, 18, 200, 14));
            lbl2.setText("PSN:Packet Abis relay mode");

            zoomButtonPanel = EMPanel.getInstance();
            // Null layout, so each label's own setBounds decides where it appears.
            zoomButtonPanel.setLayout(null);
            // A preferred height of 32 fits the second label, which ends at y=32 (18+14). In
            // BorderLayout NORTH the width is stretched to the panel's 210 pixels, so the
            // 200-pixel second label is not cut off there.
            zoomButtonPanel.setPreferredSize(new Dimension(100, 32));
            zoomButtonPanel.add(lbl1);
            zoomButtonPanel.add(lbl2);

        }
        
        return zoomButtonPanel;
    }
    
    public EMPanel getEthernetFEPanel() {
        // Created once with the controller and the Ethernet FE name; initialize is called before
        // bounds and name are set.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();

            // GridBagLayout ignores these bounds and sets its own when this row sits in the
            // interfaces container.
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }

        return ethernetFEPanel;
    }

    private EMPanel getE1Interface1() {
        if (myE1Interface1 == null) {
            // Unlike the pseudo-wire rows, these rows receive null as their first constructor
            // argument. The controller reaches them only as a mouse listener.
            myE1Interface1 = new InterfaceUI(null, "E1Interface1");
            // E1 rows use initializeForPWE_relay instead of a context-based initialize.
            myE1Interface1.initializeForPWE_relay();
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setName("E1Interface1");
            // The controller listens to E1 rows only in MODE_E1_120. In MODE_T1_100, neither the
            // E1 rows nor the pseudo-wire rows get a listener from this class.
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface1.addMouseListener(myController);
            }
        }
        return myE1Interface1;
    }

    private EMPanel getE1Interface2() {
        // E1 row 2, built and wired like row 1, with id 2.
        if (myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null, "E1Interface2");
            myE1Interface2.initializeForPWE_relay();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setName("E1Interface2");
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface2.addMouseListener(myController);
            }
        }
        return myE1Interface2;
    }

    /*
     * function to return all E1 - PWE UI objects
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Fixed length 4: index i holds E1 row i+1. The array is new on each call, and an entry is
        // null until its getter has run, which happens through getE1InterfacesPnl.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;

        return allE1Interfaces;
    }

    private EMPanel getE1Interface3() {
        // E1 row 3, built and wired like row 1.
        if (myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null, "E1Interface3");
            myE1Interface3.initializeForPWE_relay();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setName("E1Interface3");
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface3.addMouseListener(myController);
            }
        }
        return myE1Interface3;
    }

    private EMPanel getE1Interface4() {
        // E1 row 4, built and wired like row 1.
        if (myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null, "E1Interface4");
            myE1Interface4.initializeForPWE_relay();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setName("E1Interface4");
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface4.addMouseListener(myController);
            }
        }
        return myE1Interface4;
    }
    
    public EMPanel getE1InterfacesPnl() {
        // Built only on the first call; later calls return the same container.
        if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();

            // add interfaces to platy panel
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory
                    .createEtchedBorder(EtchedBorder.RAISED));
            // Spans y=325 to 445 in a null-layout parent, directly below the pseudo-wire
            // container, which ends at 320.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
            
            gridBagConstraints20.gridx = 0;
            gridBagConstraints20.gridy = 0;
            gridBagConstraints20.ipadx = 0;
            gridBagConstraints20.ipady = 0;
            gridBagConstraints20.insets = new java.awt.Insets(0, 0, 2, 2);
            
            // Rows 1 to 4 carry the E1 rows, each with a top inset of 3 pixels like the
            // pseudo-wire rows.
            gridBagConstraints21.gridx = 0;
            gridBagConstraints21.gridy = 1;
            gridBagConstraints21.ipadx = 0;
            gridBagConstraints21.ipady = 0;
            gridBagConstraints21.insets = new java.awt.Insets(3, 0, 2, 2);
            
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.gridy = 2;
            gridBagConstraints22.ipadx = 0;
            gridBagConstraints22.ipady = 0;
            gridBagConstraints22.insets = new java.awt.Insets(3, 0, 2, 2);
            
            gridBagConstraints23.gridx = 0;
            gridBagConstraints23.gridy = 3;
            gridBagConstraints23.ipadx = 0;
            gridBagConstraints23.ipady = 0;
            gridBagConstraints23.insets = new java.awt.Insets(3, 0, 2, 2);
            
            gridBagConstraints24.gridx = 0;
            gridBagConstraints24.gridy = 4;
            gridBagConstraints24.ipadx = 0;
            gridBagConstraints24.ipady = 0;
            gridBagConstraints24.insets = new java.awt.Insets(3, 0, 2, 2);
                
            // E1Interface N lands in gridy N. Adding the container triggers creation of all four
            // E1 rows.
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints21);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints22);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints23);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints24);
        }
        return myE1PlatyInterfacePnl;
    }
    
    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface#perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent)
     */
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        // The event source is matched as a string against each title button's toString, in the
        // order zoom in, zoom out, fit to screen, actual size.
        try {
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {

                zoomInAction();
            }
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {

                zoomOutAction();
            }
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source
                    .getSource())) {

                // The fit-to-screen button acts as a toggle: its selected state picks between
                // turning fit on and off.
                fitToScreenAction(source.isSelected());
            }
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source
                    .getSource())) {

                actualScreenSizeAction();
            }
            else {
                // An unmatched source is only logged; nothing is thrown.
                EMLogger.logError("Unknown source of event : event source - "
                        + source);
            }
        }
        catch (Exception ex) {
            // Every exception is caught and logged here, so an EMException rethrown by a helper
            // never reaches the notifier. A failed zoom is logged twice: once in the helper, once
            // here.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);

        }

    }

    /**
     * 
     * Implementation for Actual Size for Zoom button is done in this method
     * 
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {

        // A new ZoomAction is built on each call and handed to the updater.
        ZoomAction zoomAction = new ZoomAction();

        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Actual size uses Center anchoring with the factor THE_MIN_ZOOM.getValue().
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform actual screen size action", e);
            // Logged and rethrown, so perform's catch logs it a second time.
            throw e;
        }
    }

    /**
     * 
     * Implementation for Fit To Screen button is done in this method
     * 
     * @param selected
     * @throws EMException
     */
    private void fitToScreenAction(boolean selected) throws EMException {

        // Fit-to-screen sets only the zoom type; no factor type or factor is set on the action.
        ZoomAction zoomAction = new ZoomAction();

        // Unselected sends FitToScreenOff and selected sends FitToScreen; both paths pass the
        // action to performZoom the same way.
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
     * 
     * Implementation for Zoom out button is done in this method
     * 
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {

        // Zoom out mirrors zoom in with the factor negated. If f is THE_ZOOM_INCREMENT_FACTOR,
        // zoom in sends +f and zoom out sends -f, both centred.
        ZoomAction zoomAction = new ZoomAction();

        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Multiplying by -1.0 keeps the same step size but reverses its direction.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0D;
        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            // Rethrown after logging, so perform logs it again.
            throw e;
        }
    }

    /**
     * 
     * Implementation for Zoom in button is done in this method
     * 
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();

        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom in uses the positive increment with Center anchoring.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();

        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            // Rethrown after logging, so perform logs it again.
            throw e;
        }

    }

    /**
     * 
     * Calls the service method zoom action updater pass ZoomAction object as an
     * input parameter.
     * 
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {

        // The updater is the one taken from the singleton in the constructor. If it is null, the
        // failure is logged and thrown as an EMException, which the calling action logs and
        // rethrows, and perform finally catches.
        if (this.myZoomActionUpdater != null) {
            this.myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }

    }
    
    /**
     * Static: clears the graphic panel shared by all instances, so the next initialize fetches a
     * new one. It does not remove the old panel from any instance that currently shows it.
     */
    public static void clearPanel() {
        graphicPanel = null;
    }
}
