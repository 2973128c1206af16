/*
 * Builds a Swing equipment view for an Ethernet plus E1/T1 transmission unit in packet Abis over
 * PSN mode. The view puts a graphic panel in one column and a navigation bar beside it. The
 * constructors store the controller and the zoom updater, then initialize asks the controller for
 * the selected mode and uses it to choose the T1 or the E1 equipment graphic. The graphic panel
 * lives in a static field, so every view built before clearPanel is called shares one panel, and
 * the mode seen first decides which graphic it holds. Interface rows, the Ethernet FE panel, the
 * PIU panel and the title strip are each built on the first call of their getter and then cached.
 * Zoom requests arrive through perform, which turns a title button name into a ZoomAction and
 * passes it to the shared zoom updater.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.EthE1T1_PAoPSN_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.FSM_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.EtchedBorder;

/**
 * This is the Transmission Equipment View UI class which holds the BTS Display for the FSM ETH E1T1 PAoPSN mode
 * 
 */
public class TXETH_E1T1_PAoPSN_FSMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface{
    
    private static final long serialVersionUID = 5718256953195965664L;
    /**
     * Controller shared with every pseudo-wire row and the Ethernet FE panel. It is also
     * registered as the mouse listener on each pseudo-wire row, and it supplies the selected
     * interface mode read in initialize and in the graphic panel builders.
     */
    private TransmissionBaseController myController = null;
    /**
     * Pseudo-wire rows 1 to 8. Each is created on the first call of its getter, so all stay null
     * until getInterfacesPnl runs. getAllInterfaceUIs returns them in this order.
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
     * Bordered panel holding the Ethernet FE row and the eight pseudo-wire rows, built once by
     * getInterfacesPnl.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private EthernetFEPanel ethernetFEPanel = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    /**
     * Either passed in by the first constructor or built by getNavigationBar. initialize adds
     * whatever this field holds at that moment.
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Starts as the constructor argument, then is replaced by the controller's selected mode when
     * initialize and the graphic panel builders run.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * E1 rows 1 to 4, built only through getE1InterfacesPnl. Unlike the pseudo-wire rows, they are
     * given a null controller and no mouse listener.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Receives every ZoomAction from performZoom. Both constructors take it from the E1 model
     * singleton. If it is null, each zoom request ends in EMException, which perform then logs.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Title strip placed above the equipment graphic, built once by getZoomButtonpanel. Being
     * protected, subclasses and classes in this package can read or replace it.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * This is panel which contains SVG Equipment View.
     */
    private static EMPanel graphicPanel ;
    
    /**
     * Creates the view with the given navigation bar.
     * 
     * @param ref
     * @param mySVGAdapter
     */
    public TXETH_E1T1_PAoPSN_FSMEquipmentViewUI(final TransmissionBaseController ref, final InterfaceModeType interfaceMode,
                                               TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        // Both constructors take the updater from the same singleton, so zooming behaves the same
        // whichever constructor was used.
        myZoomActionUpdater = EthE1T1_PAoPSN_E1Model.getInstance();
        this.interfaceMode = interfaceMode;
        // A bar passed in here is kept as it is. getNavigationBar builds a new bar only when this
        // field is still null.
        myNavigationBarUI = navigationBar;
        // Must run after the controller is stored, because initialize asks the controller for the
        // mode and passes it to the navigation bar it may create.
        initialize(mySVGAdapter);
    }
    
    /**
     * Creates the view; the navigation bar is created on demand.
     * 
     * @param ref
     * @param mySVGAdapter
     */
    public TXETH_E1T1_PAoPSN_FSMEquipmentViewUI(final TransmissionBaseController ref, final InterfaceModeType interfaceMode,
                                                EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        myZoomActionUpdater = EthE1T1_PAoPSN_E1Model.getInstance();
        this.interfaceMode = interfaceMode;
        // With no bar argument, myNavigationBarUI is still null here. initialize therefore makes
        // getNavigationBar build a bar from the controller and switch it to the packet Abis
        // layout.
        initialize(mySVGAdapter);
    }
    
    /**
     * This method returns the whole interfaces
     * 
     * @return
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // Builds a new array on each call with the eight pseudo-wire rows at indexes 0 to 7, so
        // index i holds the row whose interface id is i + 1. Slots are null until getInterfacesPnl
        // has built the rows. The pseudo-wire fields compile into InterfaceUI slots, so
        // PseudoWireUI is assignable to InterfaceUI.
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
     * This method returns the E1 interfaces
     * 
     * @return
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Same pattern for the four E1 rows: index 0 holds id "1" and index 3 holds id "4". All
        // four are null until getE1InterfacesPnl has run.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }
    
    /**
     * This method initializes this layout
     * 
     * @param mySVGAdapter
     * @return void
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The two constraint sets form a two-column grid. The graphic panel sits in column 0, row
        // 1, and the navigation bar sits in column 1, spanning rows 0 and 1.
        final GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        // The theme's secondary colour is the same one the interface panels use, so gaps around
        // the child panels match them.
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new java.awt.Dimension(393, 450));
        gridBagConstraints22.gridx = 0;
        // Fill BOTH lets the graphic panel fill its cell. Its own minimum, preferred and maximum
        // sizes are all 300 by 500.
        gridBagConstraints22.fill = GridBagConstraints.BOTH;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new java.awt.Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0D;
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0;
        // Spanning two rows lets the navigation bar run the full height beside the graphic. Its
        // weighty of 1.0, against 0.0 for the graphic panel, means the bar's rows absorb extra
        // height. The NORTH anchors keep both components at the top of their cells.
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new java.awt.Insets(0, 0, 0, 0);
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        gridBagConstraints23.weighty = 1.0D;
        
        // The mode is read again from the controller here, so the controller's value, not the
        // constructor argument, decides the view.
        interfaceMode = myController.getSelectedInterfaceMode();
        // Example: MODE_T1_100 selects the T1 graphic, while any other value, null included,
        // selects the E1 graphic. The choice takes effect only when the static panel is still
        // null.
        if (interfaceMode == InterfaceModeType.MODE_T1_100) {
            this.add(getSVGEquipmentT1ViewPanel(mySVGAdapter), gridBagConstraints22);    
        } else {
            this.add(getSVGEquipmentE1ViewPanel(mySVGAdapter), gridBagConstraints22);
        }
        
      
        // Added after the graphic panel. getNavigationBar may build the bar at this point if none
        // was passed in.
        this.add(getNavigationBar(), gridBagConstraints23);
    }
    
    /**
     * Builds the shared graphic panel for the E1 case only when the static field is null.
     * Otherwise it returns the existing panel untouched, whatever graphic it already holds.
     */
    private EMPanel getSVGEquipmentE1ViewPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        // Because the field is static, a second view built before clearPanel receives this same
        // panel. A Swing component has only one parent, so adding it to the new view removes it
        // from the earlier one.
        if (null == graphicPanel) {
            graphicPanel = EMPanel.getInstance();
            // The runnable captures this final local, so it fills the panel created here even if
            // clearPanel resets the static field before the runnable runs.
            final EMPanel svgPanel = graphicPanel;
            // BorderLayout places the title strip at NORTH and the equipment graphic at CENTER.
            // Equal minimum, preferred and maximum sizes fix the panel at 300 by 500.
            graphicPanel.setLayout(new java.awt.BorderLayout());
            graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
            graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
            graphicPanel.setMaximumSize(new java.awt.Dimension(300, 500));
            graphicPanel.setPreferredSize(new java.awt.Dimension(300, 500));
            graphicPanel.setMinimumSize(new java.awt.Dimension(300, 500));
            // Only refreshes the instance's mode field. The choice of the E1 graphic was already
            // made by the caller.
            interfaceMode = myController.getSelectedInterfaceMode();
            
            final Runnable runnable = new Runnable() {
                
                @Override
                public void run() {
                    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                    gridBagConstraints21.gridx = 0;
                    gridBagConstraints21.gridy = 1;
                    gridBagConstraints21.ipadx = 0;
                    gridBagConstraints21.ipady = 0;
                    gridBagConstraints21.insets = new java.awt.Insets(45, 45, 0, 0);
                    gridBagConstraints21.anchor = GridBagConstraints.NORTH;
                    final GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                    gridBagConstraints22.gridx = 0;
                    gridBagConstraints22.gridy = 0;
                    gridBagConstraints22.ipadx = 0;
                    gridBagConstraints22.ipady = 0;
                    gridBagConstraints22.insets = new java.awt.Insets(14, 43, 36, 44);
                    gridBagConstraints22.anchor = GridBagConstraints.NORTH;
                    
                    // The title strip comes from getZoomButtonpanel, so it is built once per view
                    // instance and added only when the panel is first filled.
                    svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                    svgPanel.add(FSM_EthE1T1_PAoPSN_E1FrameworkAdapter.getEquipmentE1View(),
                                     BorderLayout.CENTER);
                    // Inside the anonymous Runnable, these calls resolve to the enclosing view.
                    // The whole view is therefore laid out and redrawn after the graphic is added,
                    // not only svgPanel.
                    revalidate();
                    repaint();
                    
                }
            };            
            
            // The runnable and a label are handed to the view framework. When the runnable runs is
            // up to useFramework, so the panel returned below may still be empty when initialize
            // adds it.
            ViewFrameworkUtilities.useFramework(runnable, "FSM ETHE1T1 PAoPSN View");
            
        }
        // Every caller gets the same static instance until clearPanel sets the field back to null.
        return graphicPanel;
    }
    
    /**
     * Same steps as the E1 builder, except the CENTER component is the T1 equipment graphic. Both
     * builders share one null check on the static field, so whichever runs first decides the
     * graphic.
     */
    private EMPanel getSVGEquipmentT1ViewPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        if (null == graphicPanel) {
            graphicPanel = EMPanel.getInstance();
            final EMPanel svgPanel = graphicPanel;
            graphicPanel.setLayout(new java.awt.BorderLayout());
            graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
            graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
            graphicPanel.setMaximumSize(new java.awt.Dimension(300, 500));
            graphicPanel.setPreferredSize(new java.awt.Dimension(300, 500));
            graphicPanel.setMinimumSize(new java.awt.Dimension(300, 500));
            // As in the E1 builder, this only refreshes the instance's mode field.
            interfaceMode = myController.getSelectedInterfaceMode();
            
            final Runnable runnable = new Runnable() {
                
                @Override
                public void run() {
                    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                    gridBagConstraints21.gridx = 0;
                    gridBagConstraints21.gridy = 1;
                    gridBagConstraints21.ipadx = 0;
                    gridBagConstraints21.ipady = 0;
                    gridBagConstraints21.insets = new java.awt.Insets(45, 45, 0, 0);
                    gridBagConstraints21.anchor = GridBagConstraints.NORTH;
                    final GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                    gridBagConstraints22.gridx = 0;
                    gridBagConstraints22.gridy = 0;
                    gridBagConstraints22.ipadx = 0;
                    gridBagConstraints22.ipady = 0;
                    gridBagConstraints22.insets = new java.awt.Insets(14, 43, 36, 44);
                    gridBagConstraints22.anchor = GridBagConstraints.NORTH;
                    
                    svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                    svgPanel.add(FSM_EthE1T1_PAoPSN_E1FrameworkAdapter.getEquipmentT1View(),
                                     BorderLayout.CENTER);
                    // Again these act on the enclosing view, so the full view is laid out and
                    // redrawn after the T1 graphic is added.
                    revalidate();
                    repaint();
                    
                }
            };            
            
            ViewFrameworkUtilities.useFramework(runnable, "FSM ETHE1T1 PAoPSN View");
            
        }
        return graphicPanel;
    }
    
    /**
     * This method initializes myTransmissionPIUUI
     * 
     * @return myTransmissionPIUUI
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once through the PIU factory for the ETH E1T1 type and then cached. initialize
        // does not add this panel to the view, so callers place it themselves.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(220, 80));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(220, 60));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(220, 80));
        }
        return myTransmissionPIUUI;
    }
    
    /**
     * This method initializes myNavigationBarUI
     * 
     * @return myNavigationBarUI
     */
    private TransmissionNavigationBarUI getNavigationBar() {
        // A bar supplied by the first constructor is returned as it is, without being resized or
        // switched to the packet Abis layout. Only a bar built here gets the 78 by 450 size and
        // updateNavigationBarForPAoPSNMode.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForPAoPSNMode();
        }
        return myNavigationBarUI;
    }
    
    /**
     * This method sets myNavigationBarUI
     * 
     * @param navigationBarUI
     */
    public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
        // Replacing the field after initialize does not swap the component already added to the
        // view. It only changes what later getNavigationBar calls return.
        myNavigationBarUI = navigationBarUI;
    }
    
    /**
     * This method initializes myPlatyInterfacePnl
     * 
     * @return myPlatyInterfacePnl
     */
    public EMPanel getInterfacesPnl() {
        // Builds a one-column grid once, with the Ethernet FE panel in row 0 and pseudo-wire rows
        // 1 to 8 below it. Each row's grid position matches its interface id.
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
            
            // Equal minimum, preferred and maximum sizes fix the panel at 220 by 250, inside a
            // raised etched border.
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setMaximumSize(new java.awt.Dimension(220, 250));
            myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(220, 250));
            myPlatyInterfacePnl.setMinimumSize(new java.awt.Dimension(220, 250));
            myPlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            // Row 0 has no top gap. Rows 1 to 8 get a 3 pixel top inset, and row 8 gets 2 pixels
            // below instead of 1. The nine rows therefore stack with a small, even gap between
            // them.
            gridBagConstraints0.insets = new java.awt.Insets(0, 0, 1, 2);
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new java.awt.Insets(3, 0, 1, 2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new java.awt.Insets(3, 0, 1, 2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new java.awt.Insets(3, 0, 1, 2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new java.awt.Insets(3, 0, 1, 2);
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new java.awt.Insets(3, 0, 1, 2);
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new java.awt.Insets(3, 0, 1, 2);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new java.awt.Insets(3, 0, 1, 2);
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new java.awt.Insets(3, 0, 2, 2);
            // Each getter builds its row on first call, so this method is what creates the
            // pseudo-wire fields. The rows are added before the Ethernet FE panel, but the gridy
            // values, not the add order, decide placement.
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
     * This method initializes myInterface1
     * 
     * @return myInterface1
     */
    private EMPanel getInterface1() {
        // Builds pseudo-wire row 1 once. initialize runs on the new row before its id and type are
        // set. The same string serves as the constructor name and the component name.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // Registering the listener only inside the null check keeps repeated calls from adding
            // the controller twice. Clicks on the row then reach the controller.
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }
    
    /**
     * This method initializes myInterface2
     * 
     * @return myInterface2
     */
    private EMPanel getInterface2() {
        // Row 2 follows the same steps as row 1, with id "2" and the controller as mouse listener.
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController, "Interface2");
            myInterface2.initialize();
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
     * @return myInterface3
     */
    private EMPanel getInterface3() {
        // Row 3 follows the same steps, with id "3".
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController, "Interface3");
            myInterface3.initialize();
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
     * @return myInterface4
     */
    private EMPanel getInterface4() {
        // Row 4 follows the same steps, with id "4".
        if (myInterface4 == null) {
            myInterface4 = new PseudoWireUI(myController, "Interface4");
            myInterface4.initialize();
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
     * @return myInterface5
     */
    private EMPanel getInterface5() {
        // Row 5 follows the same steps, with id "5".
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController, "Interface5");
            myInterface5.initialize();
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
     * @return myInterface6
     */
    private EMPanel getInterface6() {
        // Row 6 follows the same steps, with id "6".
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize();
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
     * @return myInterface7
     */
    private EMPanel getInterface7() {
        // Row 7 follows the same steps, with id "7".
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize();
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
     * @return myInterface8
     */
    private EMPanel getInterface8() {
        // Row 8 is the last pseudo-wire row. getAllInterfaceUIs returns it at index 7.
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getEthernetFEPanel()
     */
    @Override
    public EMPanel getEthernetFEPanel() {
        // Built once with the controller and the Ethernet FE name. The inner interface panel's
        // bounds are set before initializeForTx and the outer bounds after it, and the component
        // name is set last.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
            ethernetFEPanel.initializeForTx();
            ethernetFEPanel.setBounds(0, 88, 210, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }
    
    /**
     * This method initializes myE1Interface1
     * 
     * @return myE1Interface1
     */
    private EMPanel getE1Interface1() {
        // Builds E1 row 1 once with a null controller and no mouse listener. initializeForPWE runs
        // before the id, type and sizes are set, and the inner PWE panel is offset 15 pixels to
        // the right within the row.
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setPreferredSize(new java.awt.Dimension(200, 23));
            myE1Interface1.setBounds(0, 0, 200, 26);
            myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            // Every E1 row starts with the no-usage icon, and nothing in this view changes it
            // later.
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }
    
    /**
     * This method initializes myE1Interface2
     * 
     * @return myE1Interface2
     */
    private EMPanel getE1Interface2() {
        // E1 row 2 follows the same steps, with id "2".
        if (myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null, "Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setPreferredSize(new java.awt.Dimension(200, 23));
            myE1Interface2.setBounds(0, 0, 200, 23);
            myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }
    
    /**
     * This method initializes myE1Interface3
     * 
     * @return myE1Interface3
     */
    private EMPanel getE1Interface3() {
        // E1 row 3 follows the same steps, with id "3". Here initializeForPWE is still called
        // first, before the background, size and id are set.
        if (myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null, "Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
            myE1Interface3.setPreferredSize(new java.awt.Dimension(200, 23));
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setBounds(0, 0, 200, 23);
            myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface3.setName("Interface3");
        }
        return myE1Interface3;
    }
    
    /**
     * This method initializes myE1Interface4
     * 
     * @return myE1Interface4
     */
    private EMPanel getE1Interface4() {
        // E1 row 4 is the last E1 row. getAllE1InterfaceUIs returns it at index 3.
        if (myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null, "Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setPreferredSize(new java.awt.Dimension(200, 23));
            myE1Interface4.setBounds(0, 0, 200, 23);
            myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        return myE1Interface4;
    }
    
    /**
     * This method initializes myE1PlatyInterfacePnl
     * 
     * @return myE1PlatyInterfacePnl
     */
    public EMPanel getE1InterfacesPnl() {
        // Builds the four E1 rows once in rows 1 to 4 of a one-column grid fixed at 220 by 120. No
        // component uses row 0, and GridBagLayout gives an empty row no height.
        if (myE1PlatyInterfacePnl == null) {
            final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setMaximumSize(new java.awt.Dimension(220, 120));
            myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(220, 120));
            myE1PlatyInterfacePnl.setMinimumSize(new java.awt.Dimension(220, 120));
            myE1PlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            // Each E1 row gets 3 pixels above and 2 below, so the rows keep equal spacing.
            gridBagConstraints1.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new java.awt.Insets(3, 0, 2, 2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new java.awt.Insets(3, 0, 2, 2);
            // Calling these getters here is what creates the E1 row fields that
            // getAllE1InterfaceUIs returns.
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
        }
        return myE1PlatyInterfacePnl;
    }
   

    /**
     * This method initializes the title panel with the FSM and PSN mode labels
     * 
     * @return ZoomButtonpanel
     */
    protected EMPanel getZoomButtonpanel() {
        // Built once with a null layout, so the two labels sit at their fixed bounds. The mode
        // label spans y 3 to 17 and the description spans y 18 to 32, which matches the 32 pixel
        // preferred height.
        if (ZoomButtonpanel == null) {
                    
            final EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            // Both labels use the same bold 10 point font in dark blue (0, 0, 102). If the named
            // font family is not installed, AWT substitutes a default font.
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FSM");
            
            final EMLabel flexiMultiRadioLabel1 = EMLabel.getInstance();
            flexiMultiRadioLabel1.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel1.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel1.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel1.setText("PSN:Packet Abis mode");
           
            
            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel1);
           
        }
        return ZoomButtonpanel;
    }
    
    /**
     * Called by the zoom framework with a title button event. It dispatches to one of four zoom
     * helpers by name.
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try
        {
            // The source is compared with each button's enum string, checked in the order zoom in,
            // zoom out, fit to screen, actual size. A source matching none of them is only logged,
            // and nothing zooms.
            if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();                
            } else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            } else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            } else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            } else {
                // The message includes the event object itself through its string form.
                EMLogger.logError("Unknown source of event : event source - " + source);
            }            
        } catch(Exception ex) {
            // Any exception from a zoom helper is caught and logged here, including the
            // EMException raised when the updater is null. The caller of perform never sees the
            // failure.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
            return;
        }
        
    }

    /**
     * Requests actual size as a center-anchored zoom whose factor is the value of THE_MIN_ZOOM. A
     * failure is logged and rethrown, so perform logs it a second time.
     */
    private void actualScreenSizeAction() throws EMException {
        ZoomAction  zoomAction = new ZoomAction();        
        
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        
        try
        {            
            performZoom(zoomAction);
        } catch(EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }        
    }

    /**
     * Fit to screen sets only the zoom type. The factor type and factor keep whatever a new
     * ZoomAction holds by default.
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction  zoomAction = new ZoomAction();
        
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try
        {            
            performZoom(zoomAction);
        } catch(EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /**
     * Zoom out uses the same type and center anchor as zoom in. Only the sign of the factor
     * differs.
     */
    private void zoomOutAction() throws EMException {
        ZoomAction  zoomAction = new ZoomAction();        
        
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The increment is negated rather than taken from a separate level. An increment of v is
        // sent as -v, and the updater reads the sign as the zoom direction.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
        zoomAction.setZoomFactor(zoomFactor);
        
        try
        {            
            performZoom(zoomAction);
        } catch(EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Zoom in sends the increment unchanged, with a center anchor. It is the counterpart of
     * zoomOutAction.
     */
    private void zoomInAction() throws EMException {
        ZoomAction  zoomAction = new ZoomAction();
        
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Using the same increment in both directions means a zoom in followed by a zoom out sends
        // factors that cancel, for example v then -v.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        
        try
        {            
            performZoom(zoomAction);
        } catch(EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    private void performZoom(ZoomAction zoomAction) throws EMException {
        // Every zoom helper ends here, and this updater is the only place actions are sent. A null
        // updater is logged and turned into EMException so the helper can log and rethrow it.
        if(myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
        
    }

/**
 * This method is used to clear the panel instance.
 */
 public static void clearPanel(){
    // Resets the shared graphic panel, so the next view built creates it again for the mode
    // selected at that time. Views already showing the old panel keep it, because clearing the
    // field does not remove it from its parent.
    graphicPanel = null;
   
}
}
