/*
 * Builds the commissioning-side panel for an Ethernet E1/T1 transmission unit in PSN packet Abis
 * mode, as its caption reads: a fixed 203x450 BorderLayout panel with an equipment graphic in the
 * center and a two-line caption at the top. The equipment graphic is shared by all instances. The
 * constructor stores the controller and interface mode, binds zoom handling to the E1 model
 * singleton, then hands a Runnable to the view framework that picks the T1 or E1 graphic and
 * attaches it. Side panels are built lazily and exposed through public getters for a caller to
 * place: a PIU header, an Ethernet FE row above eight pseudo-wire rows, and four E1 rows. Zoom
 * button events arrive through perform(), become ZoomAction objects and reach the model through
 * performZoom().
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
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.EthE1T1_PAoPSN_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.FSM_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;

public class CommFSM_ETHE1T1_PAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
	
	private static final long serialVersionUID = -527363912811793142L;
	
	/**
	 * Controller passed to every pseudo-wire row and to the Ethernet FE panel, and registered as
	 * mouse listener on each pseudo-wire row, so its type must implement MouseListener.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The eight pseudo-wire rows, null until getInterfacesPnl() first builds them;
	 * getAllInterfaceUIs() returns them in order 1 to 8.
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
     * Lazily built container for the Ethernet FE row and the eight pseudo-wire rows.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private EthernetFEPanel ethernetFEPanel = null;
    
    /**
     * The four E1 rows, null until getE1InterfacesPnl() builds them; unlike the pseudo-wire rows
     * they get no controller.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Receives every zoom request from performZoom(); set once in the constructor to the E1 model
     * singleton, in T1 mode as well as E1 mode.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    
    /**
     * Caption panel placed at the NORTH edge by the launch Runnable; built once per instance by
     * getZoomButtonpanel().
     */
    private EMPanel ZoomButtonpanel = null;
    
    /**
     * Static, so one view is shared by every instance. It is reused by later instances of the same
     * mode until clearPanel() resets it. Adding it to a new instance moves it out of its previous
     * parent, because a Swing component has only one parent.
     */
    private static EMPanel graphicPanel;
    /**
     * True when graphicPanel holds the T1 view, false when it holds the E1 view.
     */
    private static boolean graphicPanelIsT1;
    /**
     * Mode given to the constructor; only MODE_T1_100 selects the T1 graphic, every other value,
     * null included, selects the E1 graphic.
     */
    private InterfaceModeType interfaceMode = null;
	/**
	 * 	The Constructor for this class accepting reference to the ViewController and 
	 * the interfaceMode(E1 or T1)
	 * @param ref is refrence to TransmissionBaseController, interfaceMode is the mode i.e. E1 or T1
	 */

    public CommFSM_ETHE1T1_PAoPSNEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myZoomActionUpdater = EthE1T1_PAoPSN_E1Model.getInstance();
    	myController = ref;
    	this.interfaceMode=interfaceMode;
        // initialize() reads interfaceMode to choose between the T1 and E1 graphic, so the field
        // must be assigned before this call.
        this.initialize(mySVGAdapter);
    }
    
    /**
     * returns the array of Interface UI
     * @return the Interfaces
     */
    public InterfaceUI[] getAllInterfaceUIs(){
        
        // Copies the current field references, so a slot holds null for any row not yet built;
        // index 0 is Interface1 and index 7 is Interface8. The PseudoWireUI rows fit this
        // InterfaceUI array because PseudoWireUI is assignable to InterfaceUI.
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
    }//end method getAllInterfaceUIs()
    
    
    /**
     * This method initializes TransmissionPIUUI
     *
     * @return TransmissionPIUUI
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once per instance through the factory for the Ethernet E1/T1 PIU type; later
        // calls return the same object with its fixed 195x45 size. The bounds at (5, 8) take
        // effect only in a parent without a layout manager.
        if (myTransmissionPIUUI == null) {
            
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);
        	myTransmissionPIUUI.setName("TransmissionPIUUI");
        	myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY((float) 0.0);
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(195, 45));
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }    
    
    /**
	 * This method initializes InterfacesPnl
	 *
	 * @return EMPanel 
	 */
	public EMPanel getInterfacesPnl() {
		// Lays the rows out in one GridBag column: row 0 holds the Ethernet FE panel and rows 1 to
		// 8 hold pseudo-wires 1 to 8, so the FE panel ends up on top even though it is added last.
		// Row 0 has no top inset and the others have 3 pixels, giving a gap of 2 + 3 = 5 pixels
		// between neighbouring rows. The panel is built on the first call only; later calls return
		// it without rebuilding.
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
	        myPlatyInterfacePnl.setLayout(new java.awt.GridBagLayout());
	        myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
	        myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 260));
	        myPlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.
	            border.EtchedBorder.RAISED));
	        myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			gridBagConstraints0.insets = new java.awt.Insets(0, 0, 2, 2);
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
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
			
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new java.awt.Insets(3, 0, 2, 2);
			
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new java.awt.Insets(3, 0, 2, 2);
			
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new java.awt.Insets(3, 0, 2, 2);
			
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 8;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new java.awt.Insets(3, 0, 2, 2);
	
			// Each getter creates its row on first use, which also fills the fields that
			// getAllInterfaceUIs() reads.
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
     * This method initializes Interface1
     *
     * @return EMPanel
     */
    private EMPanel getInterface1() {
        // All eight pseudo-wire getters follow the same steps: build with the shared controller
        // and a label, initialize for the commissioning context, set the numeric id and the
        // pseudo-wire type, name the component after the label, and register the controller for
        // mouse events. Apart from the label, only the id string differs between rows; for
        // example, Interface3 gets id "3".
        if (myInterface1 == null) 
        {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // The listener is registered only when the row is created, so the controller holds one
            // registration per row however often the getter runs.
            myInterface1.addMouseListener(myController);
        }
        
        return myInterface1;
    }
//  End of method getInterface1    

    /**
     * This method initializes Interface2
     *
     * @return EMPanel
     */
    private EMPanel getInterface2() {
        if (myInterface2 == null) 
        {
            myInterface2 = new PseudoWireUI(myController, "Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        
        return myInterface2;
    }
//  End of method getInterface2        

    /**
     * This method initializes Interface3
     *
     * @return EMPanel
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) 
        {
            myInterface3 = new PseudoWireUI(myController, "Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        
        return myInterface3;
    }
//  End of method getInterface3

    /**
     * This method initializes Interface4
     *
     * @return EMPanel
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) 
        {
            myInterface4 = new PseudoWireUI(myController, "Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        
        return myInterface4;
    }
//  End of method getInterface4

    /**
     * This method initializes Interface5
     *
     * @return EMPanel
     */
    private EMPanel getInterface5() {
        if (myInterface5 == null) 
        {
            myInterface5 = new PseudoWireUI(myController, "Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        
        return myInterface5;
    }
//  End of method getInterface5

    /**
     * This method initializes Interface6
     *
     * @return EMPanel
     */
    private EMPanel getInterface6() {
        if (myInterface6 == null) 
        {
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        
        return myInterface6;
    }
//  End of method getInterface6

    /**
     * This method initializes Interface7
     *
     * @return EMPanel
     */
    private EMPanel getInterface7() {
        if (myInterface7 == null) 
        {
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        
        return myInterface7;
    }
//  End of method getInterface7

    /**
     * This method initializes Interface8
     *
     * @return EMPanel
     */
    private EMPanel getInterface8() {
        if (myInterface8 == null) 
        {
        	
        	myInterface8 = new PseudoWireUI(myController, "Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");            
            myInterface8.addMouseListener(myController);
        }
        
        return myInterface8;
    }
//  End of method getInterface8
    
    
    
    /**
	 * This method initializes this panel and loads the equipment view
	 * for the current interface mode.
	 */
	
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new java.awt.Insets(0,6,19,6);
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.gridx = 0;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.insets = new java.awt.Insets(20,2,55,1);
		gridBagConstraints9.gridy = 2;
		gridBagConstraints9.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(10,6,0,6);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		// Preferred, actual and minimum size are all set to 203x450 under a BorderLayout: the
		// equipment graphic fills CENTER and the caption panel sits at NORTH.
		this.setName("CommLeftPnl");        
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new java.awt.Dimension(203, 450));
		this.setSize(203, 450);
		this.setMinimumSize(new java.awt.Dimension(203, 450));
		// Only MODE_T1_100 takes this branch; every other mode, including null, falls to the E1
		// branch below.
		if(interfaceMode == InterfaceModeType.MODE_T1_100)//Getting the T1 modelView of Platy
    	{
			// The Runnable calls add() on the enclosing instance. Both branches run the same steps
			// and differ only in which graphic is fetched and which flag value is stored.
			Runnable launchFE = new Runnable() {
    			public void run() {
    				// Only the view fetch is conditional. The add, revalidate and repaint calls
    				// run on every launch, even when the shared view already exists.
    				if(graphicPanel == null || !graphicPanelIsT1)
					graphicPanel = FSM_EthE1T1_PAoPSN_E1FrameworkAdapter.getEquipmentT1View();
    				// The flag is stored after the fetch so the next launch can tell which mode
    				// the shared graphic belongs to; for example, an E1 launch after this one sees
    				// true and fetches the E1 view.
    				graphicPanelIsT1 = true;
	    			add(graphicPanel,BorderLayout.CENTER);
	    			add(getZoomButtonpanel(), BorderLayout.NORTH);
	    			// revalidate() lays out the newly added children and repaint() redraws the
	    			// panel, so the graphic and caption appear without waiting for another layout
	    			// pass.
	    			revalidate();
	    			repaint();
    			}
    		};
    		// The Runnable is handed to the view framework together with a title; initialize()
    		// does not call run() itself, so the graphic and caption are attached when the
    		// framework runs it.
    		ViewFrameworkUtilities.useFramework(launchFE, "FSM ETHE1T1 PAoPSN View");
    		
    	}

    	else//Getting the E1 modelView of Platy
    	{
    		Runnable launchE1 = new Runnable() {
    			public void run() {
    				// A new E1 view is fetched when none exists or when the shared one is the T1
    				// view. Trace: an E1 instance first (null, fetch E1, flag false), then a T1
    				// instance (flag false, fetch T1, flag true), then an E1 instance (flag true,
    				// fetch E1). Two E1 instances in a row share one view.
    				if(graphicPanel == null || graphicPanelIsT1)
					graphicPanel = FSM_EthE1T1_PAoPSN_E1FrameworkAdapter.getEquipmentE1View();
    				graphicPanelIsT1 = false;
	    			add(graphicPanel, BorderLayout.CENTER);
	    			add(getZoomButtonpanel(), BorderLayout.NORTH);
		    		revalidate();
		    		repaint();
    			}
    		};
		
    		ViewFrameworkUtilities.useFramework(launchE1, "FSM ETHE1T1 PAoPSN View");
    	}
    }
	
	//End of method initialize()
	//PWE3 INTERFACE PANEL
	/**
     * This method initializes EthernetFEPanel
     *
     * @return EMPanel
     */
    
    public EMPanel getEthernetFEPanel() {
        // Built once per instance; its constructor label and component name come from the same
        // constant. The bounds at (0, 88) are replaced when the GridBag layout of
        // getInterfacesPnl() places the panel at row 0.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);  
        }
        return ethernetFEPanel;
    }
    
    
    //**********************************E1 Interface************************//
    
  
    private EMPanel getE1Interface1() {
        // E1 rows differ from the pseudo-wire rows: they are built with a null controller,
        // initialized through initializeForPWE(), typed "E1", show the no-usage icon and get no
        // mouse listener. This first row also gets explicit 165x23 bounds, which the GridBag
        // layout of getE1InterfacesPnl() replaces when it lays the rows out.
        if (myE1Interface1 == null) 
        {
        	myE1Interface1 = new InterfaceUI(null,"Interface1");
        	myE1Interface1.initializeForPWE();
        	myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        
        return myE1Interface1;
    }
//  End of method getE1Interface1  
    

    private EMPanel getE1Interface2() {
        // Same steps as getE1Interface1() with id "2", but without explicit bounds.
        if (myE1Interface2 == null) 
        {
            myE1Interface2 = new InterfaceUI(null,"Interface2");
        	myE1Interface2.initializeForPWE();

            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        
        return myE1Interface2;
    }
//  End of method getE1Interface2 
    
    
    
    
    /**
     * returns the array of E1 Interface UI
     * @return the InterfacesE1
     */
    public InterfaceUI[] getAllE1InterfaceUIs(){
        
        // Slots stay null until getE1InterfacesPnl() has run; index 0 is E1 row 1 and index 3 is
        // E1 row 4.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
               
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        
        return allE1Interfaces;
    }//end method getAllE1InterfaceUIs()
    
    /**
     * Same steps as getE1Interface2() with id "3".
     */
    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) 
        {
            myE1Interface3 = new InterfaceUI(null,"Interface3");
        	myE1Interface3.initializeForPWE();

            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface3.setName("Interface3");
        }
        
        return myE1Interface3;
    }
//  End of method getE1Interface3  

    private EMPanel getE1Interface4() {
        // Same steps as getE1Interface2() with id "4".
        if (myE1Interface4 == null) 
        {
            myE1Interface4 = new InterfaceUI(null,"Interface4");
        	myE1Interface4.initializeForPWE();

            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        
        return myE1Interface4;
    }
//  End of method getE1Interface4 
    
    
    
    /**
	 * This method initializes E1InterfacesPnl
	 *
	 * @return EMPanel 
	 */
	public EMPanel getE1InterfacesPnl() {
		// Places E1 rows 1 to 4 in GridBag rows 1 to 4 of a single column, each with a 3-pixel top
		// inset and a 2-pixel bottom inset; no component uses the row-0 constraints, so GridBag
		// gives that row no height. The panel is built once. Its bounds at (5, 325) with size
		// 195x120 sit just under the pseudo-wire panel, whose bounds end at y 60 + 260 = 320.
		if (myE1PlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
	        myE1PlatyInterfacePnl = EMPanel.getInstance();
	        myE1PlatyInterfacePnl.setName("InterfacesPanel1");
	        myE1PlatyInterfacePnl.setLayout(new java.awt.GridBagLayout());
	        myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
	        myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195, 120));
	        myE1PlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.
	            border.EtchedBorder.RAISED));
	        myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			gridBagConstraints0.insets = new java.awt.Insets(0, 0, 2, 2);
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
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
			
	
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		
			
		}
		return myE1PlatyInterfacePnl;
	}
	
    
/**
 * Uses a null layout, so the two labels keep their own bounds: the first at y 3 and the second at
 * y 18, each 14 high, so the second ends at 18 + 14 = 32, matching the 32-pixel preferred height.
 * In the NORTH slot of BorderLayout only the preferred height counts, and the width is stretched
 * to the container. Built once per instance, so each launch Runnable re-adds the same component.
 */
protected EMPanel getZoomButtonpanel() {
	    
		if(ZoomButtonpanel == null)
		{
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
			ZoomButtonpanel.setPreferredSize(new Dimension( 100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
		}
	    return ZoomButtonpanel;
	}	



/**
 * Matches the event source against the string form of four title-button values; any other source
 * is only logged. Every exception from the actions is caught and logged here, so a zoom failure
 * never reaches the caller, and an EMException ends up logged twice, once by the action and once
 * here.
 */
@Override
public void perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent source) {	
	try {
		// The constant string is the receiver of equals, so a null getSource() value fails every
		// test and reaches the logging branch; a null source object throws here and is caught
		// below.
		if ( TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
			zoomInAction();
		} else if ( TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
			zoomOutAction();
		} else if ( TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
			fitToScreenAction();
		} else if ( TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
			actualScreenSizeAction();
		} else {
			EMLogger.logError("Unknown source of event : event source - " + source);
		}
	} catch(Exception ex ) {
		EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
	}
}

/**
 * Requests actual size centred on the view, with the minimum zoom level value as the factor.
 */
private void actualScreenSizeAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
	try {
		performZoom(zoomAction);
	} catch (EMException e) {
		EMLogger.logError("Can not perform actula screen size action",e);
		throw e;
	}
}

/**
 * Sets only the zoom type; the factor type and the factor keep whatever defaults ZoomAction gives
 * them.
 */
private void fitToScreenAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
	try {
		performZoom(zoomAction);
	} catch (EMException e) {
		EMLogger.logError("Can not perform fit to screen action",e);
		throw e;
	}
}

/**
 * Uses the same increment factor as zoomInAction() with its sign flipped, so an increment value v
 * is sent as -v; the zoom type stays Zoom, and the direction is carried only by the sign.
 */
private void zoomOutAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	double zoomFactor = 0.0;
	zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
	zoomFactor = (-1.0) * zoomFactor;
	zoomAction.setZoomFactor(zoomFactor);
	try {
		performZoom(zoomAction);
	} catch (EMException e) {
		EMLogger.logError("Can not perform zoom in action",e);
		throw e;
	}
	
}

/**
 * Sends the increment factor unchanged as a positive step centred on the view.
 */
private void zoomInAction()  throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	double zoomFactor = 0.0;
	zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
	zoomAction.setZoomFactor(zoomFactor);
	try {
		performZoom(zoomAction);
	} catch (EMException e) {
		EMLogger.logError("Can not perform zoom in action",e);
		throw e;
	}
}
/**
 * Every zoom action ends here, and the updater is the model singleton set in the constructor. When
 * it is null, the request is logged and an EMException is thrown, which the calling action logs
 * again and perform() finally catches.
 */
private void performZoom(final ZoomAction zoomAction) throws EMException {
	if ( null != myZoomActionUpdater ) {
		myZoomActionUpdater.updateZoomAction(zoomAction);
	} else {
		EMLogger.logError("ZoomActionUpdater instance is null :");
		throw new EMException("ZoomActionUpdater instance is null");
	}
}

/**
 * Clears the shared view so the next instance builds a fresh one for its own mode.
 */
public static void clearPanel()
{
	// Only the reference is cleared; graphicPanelIsT1 keeps its value, which has no effect because
	// the launch Runnables fetch whenever graphicPanel is null. Panels that already show the old
	// view keep it until it is added to another parent. The field is static, so the reset applies
	// to every instance launched afterwards.
	graphicPanel = null;
}

	
}
