/*
 * Builds the Swing equipment view for an FSM with no PIU in PSN packet Abis mode: a fixed-size
 * graphic panel on the left and a navigation bar on the right. The view framework fills the
 * graphic panel through a runnable with a title strip and the FSM equipment view from
 * FSMPAoPSNFrameworkAdapter. The interface subpanels are built lazily and only on request: an
 * Ethernet FE row above five pseudo-wire rows, and a separate panel of four E1 rows. Until those
 * panel getters run, the matching interface fields and the arrays returned for them hold nulls.
 * Zoom button events arrive in perform, become ZoomAction objects and go to the FSM model
 * instance; errors there are logged, not propagated.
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn.FSIPAoPSNModel;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn.FSMPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn.FSMPAoPSNModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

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

public class TxFSMNoPIUPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = 5182591533229893L;
	/**
	 * Controller shared by the navigation bar, every pseudo-wire row and the Ethernet FE panel.
	 * getSVGPanel reads its selected interface mode during construction, so it must be non-null
	 * before initialize runs.
	 */
	private TransmissionBaseController myController = null;
    /**
     * Pseudo-wire rows for interface ids 1 to 5, each created by its own getInterfaceN method when
     * getInterfacesPnl first runs.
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
     * Holds the Ethernet FE row and the five pseudo-wire rows. It is built once by
     * getInterfacesPnl and reused afterwards.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private EthernetFEPanel ethernetFEPanel = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    /**
     * Either supplied by the first constructor or created on the first getNavigationBar call. In
     * both cases initialize places it in column 1 of this view.
     */
    private TransmissionNavigationBarUI   myNavigationBarUI = null;
    /**
     * The constructor argument stored here does not last. getSVGPanel overwrites it with the
     * controller's selected mode while initialize runs.
     */
    private InterfaceModeType interfaceMode = null;
    
    /**
     * E1 rows for ids 1 to 4. They are created with a null controller and no mouse listener,
     * unlike the pseudo-wire rows.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl= null;
    /**
     * Receives every zoom action. Both constructors set it from FSMPAoPSNModel.getInstance(), and
     * performZoom fails with EMException if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
     /**
      * Title strip that the framework runnable puts in the north region of the graphic panel. It
      * is built once by getZoomButtonpanel.
      */
     protected EMPanel ZoomButtonpanel =null;
    /**
     * This field is static, so all instances share one graphic panel. Each getSVGPanel call
     * replaces it, and clearPanel empties it. The framework runnable adds to the panel that its own
     * getSVGPanel call created, not to this field.
     */
    private static EMPanel graphicPanel=null;
     
    /**
     * The navigation bar is stored before initialize runs, so getNavigationBar reuses it instead
     * of creating a new one. If null is passed, one is created from the controller.
     */
    public TxFSMNoPIUPAoPSNEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar,EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        // This constructor zooms through the FSM model, as does the one below.
        myZoomActionUpdater=FSMPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        this.myNavigationBarUI = navigationBar;
         initialize(mySVGAdapter);
    }

    /**
     * Without a navigation bar argument the field is still null when initialize runs, so a new
     * TransmissionNavigationBarUI is built from the controller.
     */
    public TxFSMNoPIUPAoPSNEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        myZoomActionUpdater=FSMPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    @Override
    public InterfaceUI[] getAllInterfaceUIs() {

        // Slot i holds the pseudo-wire row with interface id i+1. The PseudoWireUI fields fit an
        // InterfaceUI array, so PseudoWireUI is an InterfaceUI subtype. Every slot is null until
        // getInterfacesPnl has run.
        InterfaceUI[] allInterfaces = new InterfaceUI[5];
        allInterfaces[0] = this.myInterface1;
        allInterfaces[1] = this.myInterface2;
        allInterfaces[2] = this.myInterface3;
        allInterfaces[3] = this.myInterface4;
        allInterfaces[4] = this.myInterface5;
        return allInterfaces;
    }

    @Override
    public InterfaceUI[] getAllE1InterfaceUIs() {

        // Slot i holds E1 row id i+1. The slots stay null until getE1InterfacesPnl has built the
        // rows.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = this.myE1Interface1;
        allE1Interfaces[1] = this.myE1Interface2;
        allE1Interfaces[2] = this.myE1Interface3;
        allE1Interfaces[3] = this.myE1Interface4;
        return allE1Interfaces;
    }

    /**
     * Lays the view out in a two-column grid. The graphic panel sits in column 0, row 1, with
     * weighty 0, so it keeps its fixed 300x500 size. The navigation bar spans rows 0 and 1 of
     * column 1 and, with weighty 1 and vertical fill, takes any extra height.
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
        gridBagConstraints22.weighty=0;
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0;
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 0); 
        gridBagConstraints23.fill=GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        gridBagConstraints23.weighty=1;       
        // getSVGPanel runs first. It reads the controller's interface mode, and the navigation bar
        // is added only after that.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);       
        this.add(getNavigationBar(), gridBagConstraints23);  
       
    }

    /**
     * Creates a new panel and fixes it at 300x500 by setting the same minimum, preferred and
     * maximum size, so the layout never resizes it. It then gives the view framework a runnable
     * that fills the panel and returns that same panel. Whether the panel already has content on
     * return depends on when the framework runs the runnable.
     */
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter){
    	graphicPanel=EMPanel.getInstance();
		graphicPanel.setLayout(new BorderLayout());  
		graphicPanel.setAlignmentX(0.0F);
		graphicPanel.setAlignmentY(0.0F);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		final EMPanel svgPanel = graphicPanel;
				
		// This read of the selected mode is the value interfaceMode keeps after construction.
		this.interfaceMode = myController.getSelectedInterfaceMode();
		
		// the view framework runs this to fill the panel with the title and the equipment view
    	Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				GridBagConstraints gridBagConstraints21= new GridBagConstraints();
		        gridBagConstraints21.gridx=0;
		        gridBagConstraints21.gridy=1;
		        gridBagConstraints21.ipadx=0;
		        gridBagConstraints21.ipady=0;
		        gridBagConstraints21.insets=new Insets(45,45,0,0);
		        gridBagConstraints21.anchor = GridBagConstraints.NORTH;
		        
		        GridBagConstraints gridBagConstraints22= new GridBagConstraints();
		        gridBagConstraints22.gridx=0;
		        gridBagConstraints22.gridy=0;
		        gridBagConstraints22.ipadx=0;
		        gridBagConstraints22.ipady=0;
		        gridBagConstraints22.insets=new Insets(14,43,36,44);
		        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		        
		        // BorderLayout gives the title strip its preferred height at the top and leaves
		        // the remaining 300x500 area to the FSM equipment view in the centre.
		        svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
				svgPanel.add(FSMPAoPSNFrameworkAdapter.getEquipmentFSMNOPIUView(), BorderLayout.CENTER);
			
				// The anonymous Runnable has no revalidate or repaint of its own, so these calls
				// reach the enclosing view. They lay out and redraw the whole view after the
				// children are added.
				revalidate();
				repaint();
			}
		};
		
		// The string names this runnable for the framework. The panel returned below is the same
		// object the runnable fills.
		ViewFrameworkUtilities.useFramework(runnable, "FSMNOPIUPAoPSNEquipmentViewUI");
		
		return graphicPanel;
    }
    
    /**
     * This method initializes myTransmissionPIUUI
     * 
     * @return TransmissionPIUUI
     */
    @Override
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built once from the factory for PIUType.TYPE_NOPIU and fixed at 195x45. The bounds at
        // (5, 8) matter only if the parent it is added to uses no layout manager.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_NOPIU);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(0.0F);
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);

        }
        return myTransmissionPIUUI;
    }

    /**
     * If the lookup throws, the error is logged and the initial empty string is returned, so the
     * exception never reaches the caller.
     */
    private String getMessageFromResourceBundle(ResourceBundleType type) {
        String returnValue = "";
        try { // get the type of message from the enum for which resource bundle type we need.
            returnValue = TransmissionUtilities.getMessage(type);
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }

    /**
     * This method initializes myNavigationBarUI
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI
     */
    private TransmissionNavigationBarUI getNavigationBar() {
        // Created only when no bar came through the constructor. Its 78x450 size matches the 450
        // minimum height of this view.
        if (myNavigationBarUI == null) {
        	myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new java.awt.Dimension(78, 450));
        }
        return myNavigationBarUI;
    }

    /**
     * Replaces only the field. A bar that initialize has already added stays in the layout.
     */
    public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
        this.myNavigationBarUI = navigationBarUI;
    }

    /**
     * This method initializes myPlatyInterfacePnl
     * 
     * @return javax.swing.EMPanel
     */
    @Override
    public EMPanel getInterfacesPnl() {
        // Built once. Each row fixes its own gridy in a single column: the Ethernet FE row at
        // gridy 0 with no top inset, then pseudo-wire rows at gridy 1 to 5 with a 3 px top inset.
        // For example, Interface3 uses gridy 3 and so appears as the fourth row, below the FE row
        // and Interface1 and 2.
        if (myPlatyInterfacePnl == null) {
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
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);
          
            // The add order does not decide placement, because each constraint carries an explicit
            // gridy. The FE row is added last but still shows on top.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add( getEthernetFEPanel(), gridBagConstraints0);

        }
        return myPlatyInterfacePnl;
    }

    /**
     * Creates pseudo-wire row 1 in the commissioning context and tags it with id "1" and the
     * pseudo-wire type. The controller is registered as its mouse listener, so clicks on the row
     * reach the controller. getInterface2 to getInterface5 repeat these steps with their own id
     * and name.
     */
    private EMPanel getInterface1() {
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            // initialize is called before the id, type and name setters.
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);

            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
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

    @Override
    public EMPanel getEthernetFEPanel() {
		// Built once. TransmissionConstants.ETHERNET_FE_NAME serves as both the constructor label
		// and the component name. In getInterfacesPnl the GridBag layout decides the actual
		// bounds, not the setBounds call.
		if (ethernetFEPanel == null) {
			// code for FE Interface panel
			ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.initialize();
			ethernetFEPanel.setBounds(0, 88, 196, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

    /**
     * E1 row 1 gets a null controller, PWE initialization, type "E1" and the INTERFACE_USAGE_NO
     * icon. The other E1 getters repeat these steps with their own id. Inside getE1InterfacesPnl
     * the GridBag layout replaces any bounds set here.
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
     * This method returns the E1 interfaces panel
     * 
     * @return javax.swing.EMPanel
     */
    @Override
    public EMPanel getE1InterfacesPnl() {
        // Built once. E1 rows 1 to 4 go to gridy 1 to 4 of one column, each with a 3 px top inset.
        // The panel's preferred size is 195x120, and setBounds places it at (5, 325) only in a
        // parent without a layout manager.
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
            myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);
             myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);

        }
        return myE1PlatyInterfacePnl;
    }
    
    /**
     * Built once. The null layout means the two labels are placed only by their setBounds
     * rectangles. The "FSM" label is at (6, 3) and 14 high; the mode label is at (6, 18) and 14
     * high, ending at 18 + 14 = 32, which is the preferred panel height.
     */
    protected EMPanel getZoomButtonpanel() {
    	if(ZoomButtonpanel == null){	
    	EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
		flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
		flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
		flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
		flexiMultiRadioLabel.setText("FSM");
		
		EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
		flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
		flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
		flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
		flexiMultiRadioLabel2.setText("PSN:Packet Abis mode");
    	
        ZoomButtonpanel = EMPanel.getInstance();
        ZoomButtonpanel.setLayout(null);
        ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100,32));
        ZoomButtonpanel.add(flexiMultiRadioLabel);
        ZoomButtonpanel.add(flexiMultiRadioLabel2);
    	}
        return ZoomButtonpanel;
    }
    
    /**
     * Compares the event source with the toString of four TitleButtonEnum constants; any other
     * source is only logged. Any Exception thrown by a zoom helper, including the EMException they
     * rethrow, is caught and logged here, so none of them reaches the caller.
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            }
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            }
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            }
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            }
            else {
                EMLogger.logError("Unknown source of event : event source - " + source);
                
            }
        }
        catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
            
        }
    }
    
    /**
     * Actual size sends an ActualSize zoom centred on the view, with the factor set to the
     * THE_MIN_ZOOM value.
     */
    private void actualScreenSizeAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

        // Each helper logs and rethrows, so a failed zoom is logged once here and again in
        // perform.
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }
    
    /**
     * Only the zoom type is set here. The factor type and factor keep whatever defaults ZoomAction
     * starts with.
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }
    
    /**
     * Zooming out uses the same centred Zoom type as zooming in, with the increment negated.
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        // With an increment of x the factor sent is -x, so only the sign separates zoom out from
        // zoom in.
        zoomFactor *= -1;
        
        zoomAction.setZoomFactor(zoomFactor);
        
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }
    
    /**
     * Zooming in sends the increment unchanged as a positive factor.
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        
        zoomAction.setZoomFactor(zoomFactor);
        
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }
    
    /**
     * The single route from all four zoom helpers to the updater. A null updater is logged and
     * turned into an EMException, which the calling helper logs and rethrows.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

	/**
	 * Drops the shared reference only. Panels already added to views stay where they are, and the
	 * next getSVGPanel call assigns a new panel.
	 */
	public static void clearPanel() {
		graphicPanel=null;
		
	}
}
