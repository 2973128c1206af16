/*
 * Builds a Swing panel for an equipment view that shows a shared graphic view under a two-line
 * text header, and passes title-bar zoom commands to a zoom-action updater. The constructor stores
 * the controller and the updater returned by FIQAPAoPSNModel.getInstance(), then initialize hands
 * ViewFrameworkUtilities.useFramework a job that puts the graphic in the centre and the header at
 * the top. Separate lazy getters build a column of eight pseudo-wire entries under an Ethernet FE
 * entry, a column of four E1 entries, and a PIU block; each is created on first request and reused
 * afterwards. The graphic panel sits in a static field that every instance shares until clearPanel
 * resets it. perform turns a button name into a ZoomAction and hands it to performZoom, logging
 * any failure.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNModel;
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

/**
 * This class defines the FIYA PSN (Packet Abis) equipment view
 *
 */

public class CommFIYAPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface{

    private static final long serialVersionUID = 5940914480035849113L;

    /**
     * Controller passed to every pseudo-wire entry and to the Ethernet FE panel as their owner,
     * and registered as the mouse listener of the pseudo-wire entries; it is assigned only in the
     * constructor.
     */
    private TransmissionBaseController myController = null;
    /**
     * Pseudo-wire entries 1 to 8 stay null until getInterfacesPnl (or the matching private getter)
     * first runs, so getAllInterfaceUIs can hand out nulls before that.
     */
    private PseudoWireUI myInterface1        = null;
    private PseudoWireUI myInterface2        = null;
    private PseudoWireUI myInterface3        = null;
    private PseudoWireUI myInterface4        = null;
    private PseudoWireUI myInterface5        = null;
    private PseudoWireUI myInterface6        = null;
    private PseudoWireUI myInterface7        = null;
    private PseudoWireUI myInterface8        = null;
    /**
     * E1 entries 1 to 4 stay null until getE1InterfacesPnl first runs; getAllE1InterfaceUIs
     * reports them as they stand.
     */
    private InterfaceUI myE1Interface1        = null;
    private InterfaceUI myE1Interface2        = null;
    private InterfaceUI myE1Interface3        = null;
    private InterfaceUI myE1Interface4        = null;
    /**
     * Lazily built columns: the first holds the Ethernet FE entry and the pseudo-wire entries, the
     * second holds the E1 entries.
     */
    private EMPanel myPlatyInterfacePnl    = null;
    private EMPanel myE1PlatyInterfacePnl    = null;



    private TransmissionPIUUI myTransmissionPIUUI = null;

    private EthernetFEPanel   ethernetFEPanel = null;


    private InterfaceModeType interfaceMode = null;

    /**
     * Receives every ZoomAction built here; it is set once in the constructor, and performZoom
     * refuses to zoom if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Header panel from getZoomButtonpanel, built on first call and then reused.
     */
    private EMPanel ZoomButtonpanel=null;


    /**
     * Static, so one graphic view is shared by all instances; it is fetched once and kept until
     * clearPanel sets it back to null.
     */
    private static EMPanel graphicPanel=null;



    public CommFIYAPAoPSNEquipmentViewUI( TransmissionBaseController ref, InterfaceModeType interfaceMode, 
            EquipmentViewFrameworkAdapter mySVGAdapter){
        myController = ref;
        // The updater must be set before initialize runs, so that zoom commands arriving once the
        // view is shown find it.
        myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        // Layout work is left to initialize, which queues the graphic and header placement instead
        // of doing it inline.
        initialize(mySVGAdapter);
    }

    /**
     * Returns all interface UIs
     */
    public InterfaceUI[] getAllInterfaceUIs(){
        // A new array is built on every call, in the order of the interface ids; entries are null
        // for any pseudo-wire UI not yet created. Storing PseudoWireUI fields here compiles only
        // because PseudoWireUI is an InterfaceUI.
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
        // Created once through the factory for the TYPE_PWE_E1 PIU type and sized to a fixed
        // 195x45. The bounds at (5,8) apply only if the parent lays it out absolutely; a layout
        // manager would replace them.
        if(myTransmissionPIUUI == null){
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(195,45));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(195,45));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(195,45));
            myTransmissionPIUUI.setBounds(5,8,195,45);
        }
        return myTransmissionPIUUI;
    }

    /**
     * This method initializes InterfacesPanel
     * 
     * @return javax.swing.JPanel
     */
    public EMPanel getInterfacesPnl() {
        // Built once. The GridBag column puts the Ethernet FE entry in row 0 and pseudo-wire
        // entries 1 to 8 in rows 1 to 8, so each id lines up with its row.
        if(myPlatyInterfacePnl == null){


            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");

            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
            // Bounds (5,60) with height 260 place this column below the PIU block, which ends at y
            // 53 (8 + 45), and end it at y 320, just above the E1 column at y 325.
            myPlatyInterfacePnl.setBounds(5,  60,  195, 260);


            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            // Row 0 has no top inset; each later row gets 3 pixels of top inset so the entries are
            // spaced apart, and every row has 2 pixels at bottom and right.
            gridBagConstraints0.insets = new java.awt.Insets(0,  0,  2,  2);
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new java.awt.Insets(3,  0,  2,  2);

            // Each getInterfaceN call creates its entry on first use, so building this panel is
            // what fills the pseudo-wire fields read by getAllInterfaceUIs.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);

            // Added last but shown first: GridBagLayout places it by gridy 0, not by the order of
            // add calls. Its own setBounds is replaced by the grid bag here.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
        }
        return myPlatyInterfacePnl;
    }


    /**
     * This method initializes the E1 InterfacesPanel
     * 
     * @return javax.swing.JPanel
     */
    public EMPanel getE1InterfacesPnl() {
        // Built once: E1 entries 1 to 4 go into rows 1 to 4 of a single GridBag column, with the
        // same 3-pixel top spacing as the pseudo-wire column.
        if(myE1PlatyInterfacePnl == null){

            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");

            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
            // Bounds (5,325) with height 120 start this column 5 pixels below the pseudo-wire
            // column, which ends at y 320 (60 + 260).
            myE1PlatyInterfacePnl.setBounds(5,  325,  195, 120);


            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new java.awt.Insets(0,  0,  2,  2);
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new java.awt.Insets(3,  0,  2,  2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new java.awt.Insets(3,  0,  2,  2);
            // Creating the E1 entries here is what fills the fields returned by
            // getAllE1InterfaceUIs.
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
        }
        return myE1PlatyInterfacePnl;
    }

    /**
     * Each pseudo-wire getter follows one pattern: create on first call with the controller,
     * initialize for the commissioning context, set the id matching its number and the pseudo-wire
     * type, and register the controller for mouse events. Registering it as a listener compiles
     * only because the controller is a MouseListener.
     */
    private EMPanel getInterface1(){
        if(myInterface1 == null){
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            // initialize is called before the id and type are set, so whatever it builds runs
            // before those values are present.
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING); 
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    private EMPanel getInterface2(){
        if(myInterface2 == null){
            myInterface2 = new PseudoWireUI(myController, "Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    private EMPanel getInterface3(){
        if(myInterface3 == null){
            myInterface3 = new PseudoWireUI(myController, "Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    private EMPanel getInterface4(){
        if(myInterface4 == null){
            myInterface4 = new PseudoWireUI(myController, "Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    private EMPanel getInterface5(){
        if(myInterface5 == null){
            myInterface5 = new PseudoWireUI(myController, "Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    private EMPanel getInterface6(){
        if(myInterface6 == null){
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    private EMPanel getInterface7(){
        if(myInterface7 == null){
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    private EMPanel getInterface8(){
        if(myInterface8 == null){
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
     *This method initializes the CommFIYAPAoPSNEquipmentViewUI
     *
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter){
        // Sizes the panel to 210x600 using BorderLayout; the graphic and header are not added here
        // but inside the queued job below.
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new Dimension(210, 600));
        this.setSize(210, 600);
        this.setMinimumSize(new Dimension(210, 600));
        // Adds the shared graphic in the centre and the header at the top, then revalidates and
        // repaints so the components added after construction get laid out and drawn.
        Runnable runnable = new Runnable(){
            public void run(){
                // Reuses the static view when one exists. Because a Swing component can have only
                // one parent, adding it here removes it from any earlier instance that held it.
                if (graphicPanel == null)
                {
                    graphicPanel=FIQAPAoPSNFrameworkAdapter.getEquipmentE1View();
                }
                CommFIYAPAoPSNEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                CommFIYAPAoPSNEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                CommFIYAPAoPSNEquipmentViewUI.this.revalidate();
                CommFIYAPAoPSNEquipmentViewUI.this.repaint();
            }
        };
        // The job runs through the view framework under the given name rather than directly, so a
        // caller should not expect the graphic to be in place when the constructor returns.
        ViewFrameworkUtilities.useFramework(runnable, "FIYAPAoPSN View");
    }

    /**
     *This method returns the ethernetFEPanel 
     *
     *@return EthernetFEPanel 
     */
    public EMPanel getEthernetFEPanel(){
        // Created once with the controller and the Ethernet FE name as its label. The
        // GridBagLayout is set before initialize() runs, so anything initialize adds goes into
        // that layout.
        if(ethernetFEPanel == null){
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.setLayout(new GridBagLayout());
            ethernetFEPanel.initialize();
            // These bounds matter only under absolute layout; inside getInterfacesPnl the grid bag
            // positions the panel in row 0 instead.
            ethernetFEPanel.setBounds(0,88,196,23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }


    /**
     * Returns all E1 interface UIs
     */
    public InterfaceUI[] getAllE1InterfaceUIs(){
        // A new four-slot array on each call, in id order; slots are null until getE1InterfacesPnl
        // has built the entries.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }

    /**
     * Each E1 getter creates its entry on first call with no controller and no mouse listener,
     * prepares it with initializeForPWE, marks it as type E1 with the no-usage icon, and names it
     * after its number. These names repeat those of the pseudo-wire entries, so a name alone does
     * not tell the two sets apart.
     */
    private EMPanel getE1Interface1(){
        if(myE1Interface1 == null){
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            // Bounds here are overridden once the entry sits in the GridBag column of
            // getE1InterfacesPnl.
            myE1Interface1.setBounds(0, 0, 160, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }

    private EMPanel getE1Interface2(){
        if(myE1Interface2 == null){
            myE1Interface2 = new InterfaceUI(null, "Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }

    private EMPanel getE1Interface3(){
        if(myE1Interface3 == null){
            myE1Interface3 = new InterfaceUI(null, "Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface3.setName("Interface3");
        }
        return myE1Interface3;
    }

    private EMPanel getE1Interface4(){
        if(myE1Interface4 == null){
            myE1Interface4 = new InterfaceUI(null, "Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        return myE1Interface4;
    }

    protected EMPanel getZoomButtonpanel(){
        // Built once as a header of two bold labels with absolute positioning, so each label's
        // setBounds is kept. The first line is at y 3 and the second at y 18, 14 pixels tall,
        // which ends at y 32 and fits the 32-pixel preferred height. Font style 1 is Font.BOLD at
        // size 10.
        if (ZoomButtonpanel==null)
        {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
            flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIYA");
            EMLabel  flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
            flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:Packet Abis mode");
            ZoomButtonpanel=EMPanel.getInstance();
            // With a null layout the panel's preferred size does not come from its children, so
            // the 100x32 given next is what BorderLayout uses for the north strip.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100,32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);

        }
        return ZoomButtonpanel;
    }
    /**
     * Dispatches a title button event to the matching zoom action
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())){
                zoomInAction();
            }else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
                zoomOutAction();
            }else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
                fitToScreenAction();
            }else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())){
                actualScreenSizeAction();
            }else{
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        } catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }

    }

    /**
     * Asks for actual size centred, with the minimum zoom level as the factor. A failure is logged
     * here and rethrown, and perform logs it again.
     */
    private void actualScreenSizeAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor( ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }     
    }

    /**
     * Only the zoom type is set; the factor type and factor are left at whatever ZoomAction starts
     * with.
     */
    private void fitToScreenAction() throws EMException {
        // Action : user clicked on f2s button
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
        //User clicked on zoom out button
        // the ystem will decrement the zoom by the Zoom increment value as 
        //requested by the user's click
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The same increment used for zooming in, negated, so an increment of 0.25 is sent as
        // -0.25 and one click out undoes one click in.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*-1;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    private void zoomInAction() throws EMException {
        //User clicked on zoom in button
        // the ystem will increment the zoom by the Zoom increment value as 
        //requested by the user's click
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Positive increment, centred on the view; zoomOutAction sends the same value negated.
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
     * Hands the action to the updater taken from FIQAPAoPSNModel.getInstance(); if that reference
     * is null the error is logged and an EMException is thrown, which the calling action logs and
     * rethrows.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        if(myZoomActionUpdater != null){
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }else{
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }


    /**
     * Drops the static graphic so the next initialize in any instance fetches a new view; panels
     * already holding the old view keep it.
     */
    public static void clearPanel(){

        graphicPanel = null;

    }

}
