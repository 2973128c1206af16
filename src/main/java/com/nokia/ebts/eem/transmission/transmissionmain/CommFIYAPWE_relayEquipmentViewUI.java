/*
 * Builds a fixed-size Swing panel that shows a shared equipment graphic under a two-label header,
 * and turns zoom commands into ZoomAction objects for an updater taken from FIQAPWEE1Model. The
 * constructor stores the controller and interface mode, then initialize lays out this panel and
 * hands a Runnable to ViewFrameworkUtilities.useFramework, which adds the graphic and header and
 * revalidates. Sub-panels for the PIU, eight pseudo-wire interfaces, an Ethernet FE panel and four
 * E1 interfaces are built lazily by their getters and cached in fields. The arrays from
 * getAllInterfaceUIs and getAllE1InterfaceUIs therefore hold nulls until the matching panel getter
 * has run. The interface mode decides which group of interface widgets gets the controller as
 * mouse listener, and the static graphic panel is shared by instances until clearPanel drops it.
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

public class CommFIYAPWE_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

    private static final long serialVersionUID = 1524876885786575136L;
    /**
     * Controller passed to each pseudo-wire and Ethernet FE widget it builds, and registered as
     * mouse listener on interface widgets when interfaceMode allows it.
     */
    private TransmissionBaseController myController = null;
    /**
     * Pseudo-wire widgets 1 to 8; each stays null until its private getter runs, which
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
    private EMPanel myPlatyInterfacePnl = null;
    /**
     * Created on first call to getTransmissionPIUUI and reused afterwards.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private EthernetFEPanel ethernetFEPanel = null;
    /**
     * Selects which widgets become clickable: MODE_PSEUDO_WIRE wires the controller into the eight
     * pseudo-wire widgets, MODE_E1_120 into the four E1 widgets, and any other value into neither
     * group.
     */
    private InterfaceModeType interfaceMode = null;
    
    /**
     * E1 widgets 1 to 4, null until getE1InterfacesPnl (or the matching private getter) builds
     * them.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;

    /**
     * Receives every ZoomAction through performZoom; it is assigned only in the constructor, from
     * the FIQAPWEE1Model instance.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Header panel cached by getZoomButtonpanel; it holds two text labels placed by absolute
     * bounds.
     */
    protected EMPanel ZoomButtonpanel=null;
    /**
     * Static, so one graphic view is shared by all instances; the Runnable in initialize fills it
     * on first use and clearPanel sets it back to null.
     */
    private static EMPanel graphicPanel;
    
    /**
     * Stores the controller and mode and then lays out this panel; none of the interface
     * sub-panels are built here, they are created when their public getters are first called.
     */
    public CommFIYAPWE_relayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        super();
        // Zoom commands handled by perform end up at this model's updater.
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        myController = ref;
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }
    
    
    /**
     * This method returns all the interface UI elements for the transmission tab.
     * 
     * @return InterfaceUI[] that contains all the interface UI elements
     */
    public InterfaceUI[] getAllInterfaceUIs()
    {
        // Fixed size of eight with index i holding pseudo-wire widget i+1; any widget not yet
        // built leaves its slot null, so callers must check each entry or call getInterfacesPnl
        // first.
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
     * This function will return the Transmission PIU UI object
     * 
     * @return TransmissionPIUUI object
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built on first call and cached, so later calls return the same widget with the settings
        // applied here.
        if (myTransmissionPIUUI == null) {
            // The factory supplies the PIU widget variant for PIUType.TYPE_PWE_E1T1.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5F);
            myTransmissionPIUUI.setAlignmentY(0.0F);
            // Minimum, preferred and maximum sizes are all 195x45, so a layout that honours them
            // can neither stretch nor shrink it; the bounds below place it at x 5, y 8, ending at
            // y 53, above the interfaces panel that starts at y 60.
            myTransmissionPIUUI.setMaximumSize(new Dimension(195,45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195,45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195,45));
            myTransmissionPIUUI.setBounds(5, 8, 195 , 45);
        }
        return myTransmissionPIUUI;
    }
 

    /**
     * This method initializes InterfacesPanel
     * 
     * @return EMPanel
     */
    public EMPanel getInterfacesPnl() {
        // Built once; later calls return the cached panel with the same children.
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

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Sized 195 by 260 and placed at (5, 60), so it ends at y 320, five pixels above the
            // E1 interfaces panel placed at y 325.
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
            myPlatyInterfacePnl.setBounds(5, 60,  195 , 260);           
            // Row 0 holds the Ethernet FE panel with no top inset, while rows 1 to 8 below give
            // each pseudo-wire widget a 3-pixel top inset for spacing.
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

            // Placement comes from each constraint's gridy, not from the order of add calls, so
            // the Ethernet FE panel added last still appears in row 0 above Interface1 in row 1.
            myPlatyInterfacePnl.add(this.getInterface1(), gridBagConstraints1);   
            myPlatyInterfacePnl.add(this.getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(this.getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(this.getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(this.getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(this.getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(this.getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(this.getInterface8(), gridBagConstraints8);
            myPlatyInterfacePnl.add(this.getEthernetFEPanel(), gridBagConstraints0);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes Interface1
     * 
     * @return InterfaceUI
     */
    private EMPanel getInterface1() {
        // The widget and its listener are created inside this null check, so repeated calls return
        // the same object and never register the controller twice.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController,"Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // Only in pseudo-wire mode does the controller receive this widget's mouse events; in
            // other modes it is added to the panel without that listener.
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface1.addMouseListener(myController);
            }
        }

        return myInterface1;
    }

    /**
        * This method initializes Interface2
        * 
        * @return InterfaceUI
        */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, differing only in the id "2" and the component name.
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

    /**
        * This method initializes Interface3
        * 
        * @return InterfaceUI
        */
    private EMPanel getInterface3() {
        // Same steps as getInterface1 with id "3"; mouse events reach the controller only in
        // pseudo-wire mode.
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

    /**
        * This method initializes Interface4
        * 
        * @return InterfaceUI
        */
    private EMPanel getInterface4() {
        // Same steps as getInterface1 with id "4".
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

    /**
        * This method initializes Interface5
        * 
        * @return InterfaceUI
        */
    private EMPanel getInterface5() {
        // Same steps as getInterface1 with id "5".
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
    
    /**
        * This method initializes Interface6
        * 
        * @return InterfaceUI
        */
    private EMPanel getInterface6() {
        // Same steps as getInterface1 with id "6".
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

    /**
        * This method initializes Interface7
        * 
        * @return InterfaceUI
        */
    private EMPanel getInterface7() {
        // Same steps as getInterface1 with id "7".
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

    /**
        * This method initializes Interface8
        * 
        * @return InterfaceUI
        */
    private EMPanel getInterface8() {
        // Same steps as getInterface1 with id "8", the last row of the pseudo-wire panel.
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
     * This method initializes LeftPnl
     * 
     * @return void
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
        // BorderLayout receives the header in NORTH and the shared graphic in CENTER once the
        // Runnable runs; initialize itself adds none of the interface panels built by the getters.
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        // Preferred, current and minimum size are all 210x600, so a layout that honours the
        // minimum keeps this panel at least 210 wide and 600 high.
        this.setPreferredSize(new java.awt.Dimension(210,600));
        this.setSize(210,600);
        this.setMinimumSize(new java.awt.Dimension(210,600));
        
      // Components are added inside a Runnable rather than directly, leaving the moment it runs to
      // ViewFrameworkUtilities.useFramework, which receives it under the given name.
      Runnable runnable = new Runnable() 
        {    
            @Override
            public void run() 
            {

                // The first run fetches the view from FIQAPWEE1FrameworkAdapter and keeps it
                // statically; later runs in this or another instance reuse it. Adding a Swing
                // component to a container removes it from any previous parent, so the instance
                // whose Runnable ran last is the one showing the shared view.
                if (graphicPanel == null) {
                    graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
                  
                 } 
                
                CommFIYAPWE_relayEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                // Calls the overridable getZoomButtonpanel, so a subclass that overrides it
                // supplies its own header here.
                CommFIYAPWE_relayEquipmentViewUI.this.add(getZoomButtonpanel(),BorderLayout.NORTH);
                // Needed because children are added after construction, possibly while the panel
                // is already shown; without revalidate and repaint they would not be laid out or
                // drawn until some other change triggered it.
                CommFIYAPWE_relayEquipmentViewUI.this.revalidate();
                CommFIYAPWE_relayEquipmentViewUI.this.repaint();
                
        }};
        
     // Invoke the framework interface to use the framework
      ViewFrameworkUtilities.useFramework(runnable,"CommFIQAPWErelayEquipmentViewUI");
    }
 
    /**
     * Creates the label panel that gives information about the tab and its mode.
     * 
     * @return EMPanel//it returns zoom button panel
     */
    protected   EMPanel getZoomButtonpanel(){
        // Built on first call and cached; the header never changes after that.
        if(ZoomButtonpanel==null){
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102)); 
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            
            // The header uses a null layout, so these bounds fix each label: the first at (6, 3),
            // 24 wide and 14 high, the second at (6, 18), 200 wide and 14 high.
            flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIYA");
            
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102)); 
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            
            flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:PWE relay mode");
        
            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            // Preferred height 32 matches the bottom edge of the second label, 18 plus 14; in
            // BorderLayout NORTH this height is used and the width is stretched to the panel.
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);

        }
        
        return ZoomButtonpanel;
    }
    /**
     * This method initializes the Ethernet FE panel
     * @return EMPanel
     */
    public EMPanel getEthernetFEPanel() {
        // Created once; the controller is passed in at construction rather than added as a mouse
        // listener.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);  
            ethernetFEPanel.initialize();      
            // These bounds hold only until a layout manager sizes the panel; inside the
            // GridBagLayout of getInterfacesPnl the layout assigns the final bounds.
            ethernetFEPanel.setBounds(0, 88, 196 , 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }

        return ethernetFEPanel;
    }
    
    /**
     * This method initializes E1Interface1
     * 
     * @return InterfaceUI
     */
    private EMPanel getE1Interface1() {
        // Unlike the pseudo-wire widgets, E1 widgets receive a null controller in their
        // constructor and are initialized for relay use; the controller is attached only as mouse
        // listener, and only in MODE_E1_120.
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null,"E1Interface1");  
            myE1Interface1.initializeForPWE_relay();
            // Only this first E1 widget gets explicit bounds; like the Ethernet FE panel, they are
            // replaced when the GridBagLayout lays it out.
            myE1Interface1.setBounds(0, 0, 165 , 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setName("E1Interface1");
            if(interfaceMode == InterfaceModeType.MODE_E1_120)
            {
                myE1Interface1.addMouseListener(myController);
            }
        }
        return myE1Interface1;
    }
    
    /**
     * This method initializes E1Interface2
     * 
     * @return InterfaceUI
     */
    private EMPanel getE1Interface2() {
        // Same steps as getE1Interface1 with id "2", without explicit bounds.
        if (myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null,"E1Interface2");
            myE1Interface2.initializeForPWE_relay();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setName("E1Interface2");
            if(interfaceMode == InterfaceModeType.MODE_E1_120)
            {
                myE1Interface2.addMouseListener(myController);
            }
        }
        return myE1Interface2;
    }

    /**
     * This method returns all the E1 interface UI elements for the transmission tab.
     * 
     * @return InterfaceUI[] that contains all the E1 interface UI elements
     */
    public InterfaceUI[] getAllE1InterfaceUIs()
    {
        // Fixed size of four with index i holding E1 widget i+1; slots stay null until
        // getE1InterfacesPnl or the matching private getter has built them.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        
        return allE1Interfaces;
    }
    
    /**
     * This method initializes E1Interface3
     * 
     * @return InterfaceUI
     */
    private EMPanel getE1Interface3() {
        // Same steps as getE1Interface2 with id "3".
        if (myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null,"E1Interface3");
            myE1Interface3.initializeForPWE_relay();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setName("E1Interface3");
            if(interfaceMode == InterfaceModeType.MODE_E1_120)
            {
                myE1Interface3.addMouseListener(myController);
            }
        }
        return myE1Interface3;
    }
    
    /**
     * This method initializes E1Interface4
     * 
     * @return InterfaceUI
     */
    private EMPanel getE1Interface4() {
        // Same steps as getE1Interface2 with id "4".
        if (myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null,"E1Interface4");
            myE1Interface4.initializeForPWE_relay();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setName("E1Interface4");
            if(interfaceMode == InterfaceModeType.MODE_E1_120)
            {
                myE1Interface4.addMouseListener(myController);
            }
        }
        return myE1Interface4;
    }
    /**
     * This method initializes the E1 interfaces panel
     * 
     * @return EMPanel
     */
    public EMPanel getE1InterfacesPnl() {
        // Built once; the cached panel is returned on every later call.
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
            // Sized 195 by 120 and placed at (5, 325), directly below the pseudo-wire panel that
            // ends at y 320.
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
            myE1PlatyInterfacePnl.setBounds(5, 325 , 195 , 120);                        
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);
            

            // E1 widgets take rows 1 to 4, each with a 3-pixel top inset as in the pseudo-wire
            // panel.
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
            
            
            // Children come from the getters, so any E1 widget already built and cached is reused
            // rather than replaced.
            myE1PlatyInterfacePnl.add(this.getE1Interface1(), gridBagConstraints1);   
            myE1PlatyInterfacePnl.add(this.getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(this.getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(this.getE1Interface4(), gridBagConstraints4);
            
           
        }
        return myE1PlatyInterfacePnl;
    } 
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface#perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent)
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        // Any exception from the zoom helpers is caught and logged here, so a failed zoom does not
        // propagate back to whoever fired the event.
        try{
            // The event source is compared with the string form of each TitleButtonEnum constant;
            // calling equals on the constant means a null source simply matches nothing and
            // reaches the final else.
            if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
            {
                zoomInAction();
               
            }
            else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
            {
                zoomOutAction();
                
            }
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
            {
                fitToScreenAction();
            }
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
            {
                actualScreenSizeAction();
            }
            else
            {
                // Sources other than the four zoom buttons are logged and otherwise ignored.
                EMLogger.logError("Unknown source of event : event source - "+source);
            }
        }catch (Exception ex) {
            EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(),ex);
        }
        
    }

    /**
     * To handle zoom action with factor like "actual size".
     * 
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {
        // A new ZoomAction is built per click, so no zoom state is kept in this panel.
        ZoomAction zoomAction = new ZoomAction();
        
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        
        // Centre-anchored zoom with the factor set to the minimum zoom level value, as the comment
        // below requires.
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        //actual size should be always from min zoom
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try{
            // A failure is logged and rethrown, and perform logs it again; with a null updater one
            // click therefore produces three error entries: performZoom, this method, then
            // perform.
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform actual screen size action",e);
            throw e;
        }
    }

    /**
     * To handle fit to screen action
     * 
     * @throws EMException
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        // Only the zoom type is set; factor type and factor are left at whatever ZoomAction starts
        // with.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try{
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action",e);
            throw e;
        }
    }

    /**
     * To handle zoom out action
     * 
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The zoom-in increment with its sign flipped; an increment of 0.5, for example, would be
        // sent as -0.5.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
        zoomAction.setZoomFactor(zoomFactor); // zoom value has to be negative for zoom out
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action",e);
            throw e;
        }
    }

    /**
     * To handle zoom in action
     * 
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Positive increment, the same magnitude zoomOutAction negates, so one zoom in followed by
        // one zoom out asks for equal and opposite steps.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue(); 

        zoomAction.setZoomFactor(zoomFactor); 
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action",e);
            throw e;
        }
    }
    
    /** 
     * Passes the zoom action to the zoom action updater.
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException
    {
        
        // The updater is set only in the constructor, so a null here means
        // FIQAPWEE1Model.getInstance returned null; the action is then dropped and an EMException
        // raised for the callers to log.
        if(myZoomActionUpdater!=null)
        {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    
    }
   
    /**
     * 
     * ClearPanel for Graphic View.
     * 
     */
    public static void clearPanel() 
    {
        // Only drops the static reference; the view stays inside whichever instance last added it,
        // and the next Runnable to run fetches a new view from the adapter.
        graphicPanel = null;
    }
}
