/*
 * Builds a Swing equipment view labelled "FIQA" and "PSN:PWE relay mode". The view has a
 * fixed-size picture panel beside a navigation bar, plus lazily built panels for eight pseudo-wire
 * rows with an Ethernet FE row, four E1 rows and a PIU heading panel, which the public getters
 * hand out. The constructors store the controller, the zoom updater and the interface mode before
 * initialize lays out the view. getSVGPanel then picks the T1 or E1 equipment picture and fills
 * the panel through a runnable given to the view framework. Each sub-panel is made on its first
 * getter call and reused after that, and the controller is registered as mouse listener on each
 * pseudo-wire and E1 row. perform turns zoom events into a ZoomAction for the FIQAPWEE1Model
 * updater, and the picture panel sits in a static field that clearPanel resets.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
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

/**
 * Implements ZoomUINotificationInterface through perform, which receives the zoom title-button
 * events.
 */
public class TxFIQAPWERelayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = -5095073007589439657L;
	/**
	 * Passed to every pseudo-wire row, the Ethernet FE panel, the navigation bar and the PIU
	 * listeners, and asked for the interface mode when the constructor got null.
	 */
	private TransmissionBaseController myController = null;
    /**
     * The eight pseudo-wire rows are built by getInterface1 to getInterface8, which only
     * getInterfacesPnl calls, so they stay null until that panel is first requested.
     */
    private PseudoWireUI myInterface1=null;
    private PseudoWireUI myInterface2=null;
    private PseudoWireUI myInterface3=null;
    private PseudoWireUI myInterface4=null;
    private PseudoWireUI myInterface5=null;
    private PseudoWireUI myInterface6=null;
    private PseudoWireUI myInterface7=null;
    private PseudoWireUI myInterface8=null;
    /**
     * Holds the Ethernet FE row and the eight pseudo-wire rows. It is built once by
     * getInterfacesPnl and is not placed by initialize.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private EthernetFEPanel ethernetFEPanel = null;
    private TransmissionPIUUI myTransmissionPIUUI= null;
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * May be null on entry; getSVGPanel then replaces it with the controller's selected mode, so
     * after construction it holds whatever mode chose the picture.
     */
    private InterfaceModeType interfaceMode = null;
    
    /**
     * The four E1 rows are built only through getE1InterfacesPnl, so they are null until that
     * panel is first requested.
     */
    private InterfaceUI myE1Interface1 =null;
    private InterfaceUI myE1Interface2 =null;
    private InterfaceUI myE1Interface3 =null;
    private InterfaceUI myE1Interface4 =null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Target of every zoom request. Both constructors take it from FIQAPWEE1Model.getInstance(),
     * and performZoom fails with an EMException if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    
    /**
     * Holds only the two header labels. getZoomButtonpanel builds it once, and the picture panel
     * shows it in its north slot.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Set by each getSVGPanel call and set to null by clearPanel.
     */
    private static EMPanel graphicPanel;
 
    /**
     * Used when no navigation bar is supplied; getNavigationBar then builds one, sizes it and
     * switches it to PSN mode. All fields are assigned before initialize, because getSVGPanel
     * reads interfaceMode and myController during layout.
     */
    public TxFIQAPWERelayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter ) {
        super();
        myController = ref;
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
        
    }
    /**
     * Uses the supplied navigation bar as it is. Because the field is already non-null,
     * getNavigationBar neither resizes it nor calls updateNavigationBarForPAoPSNMode. A null bar
     * makes this behave like the other constructor.
     */
    public TxFIQAPWERelayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
			TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode = interfaceMode;
        // Must come before initialize, which calls getNavigationBar and would otherwise build a
        // second bar.
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);		
	}

	/**
     * get all interface UIs
     * @return interfaces array of the Transmission component.
     */
    public InterfaceUI[] getAllInterfaceUIs()
    {
        // Index i holds pseudo-wire row i+1, the row whose interface ID is the string of i+1.
        // Every entry is null if getInterfacesPnl has not yet run for this view.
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

    public InterfaceUI[] getAllE1InterfaceUIs()
    {
        // Index i holds E1 row i+1. The entries stay null until getE1InterfacesPnl has run.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }
    
    /**
     * This method initializes the main panel of this view.
     * It contains the SVG diagram of the equipment as well 
     * as the navigation bar.
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
    {

        GridBagConstraints navigationBarConstraints = new GridBagConstraints();
        GridBagConstraints svgPanelConstraints = new GridBagConstraints();
        
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393, 450));
        // The picture panel sits in column 0, row 1 and keeps its own height (weighty 0). The
        // navigation bar spans rows 0 and 1 of column 1, fills vertically and takes all extra
        // height through weighty 1.
        svgPanelConstraints.gridx = 0;
        svgPanelConstraints.fill = GridBagConstraints.BOTH;
        svgPanelConstraints.gridy = 1;
        svgPanelConstraints.ipady = 0;
        svgPanelConstraints.insets = new Insets(0, 0, 0, 0);
        svgPanelConstraints.anchor = GridBagConstraints.NORTH;
        svgPanelConstraints.weighty = 0.0;
        navigationBarConstraints.gridx = 1;
        navigationBarConstraints.gridy = 0;
        navigationBarConstraints.gridheight = 2;
        navigationBarConstraints.ipadx = 0;
        navigationBarConstraints.ipady = 0;
        navigationBarConstraints.insets = new Insets(0, 0, 0, 0);
        navigationBarConstraints.fill=GridBagConstraints.VERTICAL;
        navigationBarConstraints.anchor = GridBagConstraints.NORTH;
        navigationBarConstraints.weighty=1.0;

        // Each getter builds its own component here. The picture is requested first, so the
        // interface mode is settled before the bar is made.
        this.add(getSVGPanel(mySVGAdapter), svgPanelConstraints);
        this.add(getNavigationBar(), navigationBarConstraints);

    }

    /**
     * This method initializes the panel holding the header labels and the equipment view.
     * @return the equipment SVG panel.
     */
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
       	// graphicPanel is static, so every build replaces the one reference shared by all
       	// instances. The runnables below add into the panel made by this call. Setting the same
       	// 300x500 as minimum, preferred and maximum pins the size.
       	graphicPanel = EMPanel.getInstance();
       	// Final local so the anonymous runnables can capture this call's panel.
       	final EMPanel svgPanel = graphicPanel;
        graphicPanel.setLayout( new BorderLayout() );
        graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        graphicPanel.setMaximumSize( new Dimension(300,500));
        graphicPanel.setPreferredSize(new Dimension(300,500));
        graphicPanel.setMinimumSize(new Dimension(300,500));
        
        // A mode passed to the constructor wins; only a null asks the controller.
        if(interfaceMode == null){
        	interfaceMode = myController.getSelectedInterfaceMode();
        }
        
        // Only MODE_T1_100 selects the T1 picture. Any other mode, including a null still returned
        // by the controller, falls to the E1 branch; for example, null from both the constructor
        // and the controller gives the E1 view.
        if ( interfaceMode == InterfaceModeType.MODE_T1_100) {
        	
        	/** T1 Equipment View */
		    Runnable runnable = new Runnable() 
			{
			    public void run() 
			    {
			        GridBagConstraints centerConstraints = new GridBagConstraints();
			        centerConstraints.gridx = 0;
			        centerConstraints.gridy = 1;
			        centerConstraints.ipadx = 0;
			        centerConstraints.ipady = 0;
			        centerConstraints.insets = new Insets(45,45,0,0);
			        centerConstraints.anchor = GridBagConstraints.NORTH;       

			        GridBagConstraints northConstraints = new GridBagConstraints();
			        northConstraints.gridx = 0;
			        northConstraints.gridy = 0;
			        northConstraints.ipadx = 0;
			        northConstraints.ipady = 0;
			        northConstraints.insets =new Insets(14,43,36,44);
			        northConstraints.anchor = GridBagConstraints.NORTH;
			        
			        // The header goes into the north slot and the T1 equipment view into the
			        // center of the BorderLayout panel. The whole view is then revalidated and
			        // repainted so the children added after construction get laid out and drawn.
			        svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
		        	svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
		        	TxFIQAPWERelayEquipmentViewUI.this.revalidate();
		        	TxFIQAPWERelayEquipmentViewUI.this.repaint();
	        	
			    }
			
			};
			/** INVOKE EQUIPMENT VIEW THROUGH THE VIEW FRAMEWORK */
		    ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");

        }
        else
        {
        	/** E1 Equipment View */
        	Runnable runnable = new Runnable() 
			{
        		public void run() 
        		{
        			GridBagConstraints centerConstraints = new GridBagConstraints();
        			centerConstraints.gridx = 0;
        			centerConstraints.gridy = 1;
        			centerConstraints.ipadx = 0;
        			centerConstraints.ipady = 0;
        			centerConstraints.insets = new Insets(45,45,0,0);
        			centerConstraints.anchor = GridBagConstraints.NORTH;       

        			GridBagConstraints northConstraints = new GridBagConstraints();
        			northConstraints.gridx = 0;
        			northConstraints.gridy = 0;
        			northConstraints.ipadx = 0;
        			northConstraints.ipady = 0;
        			northConstraints.insets =new Insets(14,43,36,44);
        			northConstraints.anchor = GridBagConstraints.NORTH;

        			svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
        			// Same steps as the T1 branch, but the center holds the E1 equipment view from
        			// FIQAPWEE1FrameworkAdapter.
        			svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);

        			TxFIQAPWERelayEquipmentViewUI.this.revalidate();
        			TxFIQAPWERelayEquipmentViewUI.this.repaint();
        		}
			};

			/** INVOKE EQUIPMENT VIEW THROUGH THE VIEW FRAMEWORK */
			ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");
        }

		return graphicPanel;

    }
    
    /**
     * This method returns the FIQA/PWE Equipment panel
     * @return PIU Panel
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
		
        // Built on the first call and reused after that. The factory result is cast to
        // PIURadioButtonUI to register the controller's listeners, so the factory must return that
        // type for PWE_E1T1 or the cast throws.
        if (myTransmissionPIUUI == null) {
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
        	myTransmissionPIUUI.setName("TransmissionPIUUI");
        	myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
        	myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
        	myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
        	myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
        	myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
        	// Joins two bundle texts with one space. If a lookup fails it yields "", so a failed
        	// FIQA lookup leaves the heading as " " followed by the PIU text.
        	myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)+ " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
        	myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
        	((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        } 
        return myTransmissionPIUUI;
    }

    /**
     * This method initializes the panel with the Ethernet FE and pseudo wire interfaces
     * @return the interface panel
     */

    public EMPanel getInterfacesPnl() {

    	// Built once as a single fixed 220x250 column: the Ethernet FE row is at gridy 0 and
    	// pseudo-wire row n is at gridy n, from 1 to 8.
    	if (myPlatyInterfacePnl == null) {
    		GridBagConstraints constraintsInterface8 = new GridBagConstraints();
    		GridBagConstraints constraintsInterface7= new GridBagConstraints();
    		GridBagConstraints constraintsInterface6= new GridBagConstraints();
    		GridBagConstraints constraintsInterface5= new GridBagConstraints();
    		GridBagConstraints constraintsInterface4= new GridBagConstraints();
    		GridBagConstraints constraintsInterface3= new GridBagConstraints();
    		GridBagConstraints constraintsInterface2= new GridBagConstraints();
    		GridBagConstraints constraintsInterface1= new GridBagConstraints();
    		GridBagConstraints constraintsEthernebFE= new GridBagConstraints();
    		myPlatyInterfacePnl = EMPanel.getInstance();
    		myPlatyInterfacePnl.setName("InterfacesPanel");
    		myPlatyInterfacePnl.setLayout(new GridBagLayout());
    		myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
    		myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
    		myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
    		myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
    		myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

    		
    		constraintsEthernebFE.gridx = 0;
    		constraintsEthernebFE.gridy = 0;
    		constraintsEthernebFE.ipadx = 0;
    		constraintsEthernebFE.ipady = 0;
    		// The Ethernet row has no top inset; each pseudo-wire row gets 3 pixels above it, and
    		// only the last row gets 2 pixels below it instead of 1.
    		constraintsEthernebFE.insets = new Insets(0,0,1,2);

    		constraintsInterface1.gridx = 0;
    		constraintsInterface1.gridy = 1;
    		constraintsInterface1.ipadx = 0;
    		constraintsInterface1.ipady = 0;
    		constraintsInterface1.insets = new Insets(3,0,1,2);

    		constraintsInterface2.gridx = 0;
    		constraintsInterface2.gridy = 2;
    		constraintsInterface2.ipadx = 0;
    		constraintsInterface2.ipady = 0;
    		constraintsInterface2.insets = new Insets(3,0,1,2);

    		constraintsInterface3.gridx = 0;
    		constraintsInterface3.gridy = 3;
    		constraintsInterface3.ipadx = 0;
    		constraintsInterface3.ipady = 0;
    		constraintsInterface3.insets = new Insets(3,0,1,2);

    		constraintsInterface4.gridx = 0;
    		constraintsInterface4.gridy = 4;
    		constraintsInterface4.ipadx = 0;
    		constraintsInterface4.ipady = 0;
    		constraintsInterface4.insets = new Insets(3,0,1,2);

    		constraintsInterface5.gridx = 0;
    		constraintsInterface5.gridy = 5;
    		constraintsInterface5.ipadx = 0;
    		constraintsInterface5.ipady = 0;
    		constraintsInterface5.insets = new Insets(3,0,1,2);

    		constraintsInterface6.gridx = 0;
    		constraintsInterface6.gridy = 6;
    		constraintsInterface6.ipadx = 0;
    		constraintsInterface6.ipady = 0;
    		constraintsInterface6.insets = new Insets(3,0,1,2);

    		constraintsInterface7.gridx = 0;
    		constraintsInterface7.gridy = 7;
    		constraintsInterface7.ipadx = 0;
    		constraintsInterface7.ipady = 0;
    		constraintsInterface7.insets = new Insets(3,0,1,2);

    		constraintsInterface8.gridx = 0;
    		constraintsInterface8.gridy = 8;
    		constraintsInterface8.ipadx = 0;
    		constraintsInterface8.ipady = 0;
    		constraintsInterface8.insets = new Insets(3,0,2,2);

    		
    		
    		// Grid position comes from gridy, not from add order, so the Ethernet panel added last
    		// still shows at the top.
    		myPlatyInterfacePnl.add(getInterface1(), constraintsInterface1);
    		myPlatyInterfacePnl.add(getInterface2(), constraintsInterface2);
    		myPlatyInterfacePnl.add(getInterface3(), constraintsInterface3);
    		myPlatyInterfacePnl.add(getInterface4(), constraintsInterface4);
    		myPlatyInterfacePnl.add(getInterface5(), constraintsInterface5);
    		myPlatyInterfacePnl.add(getInterface6(), constraintsInterface6);
    		myPlatyInterfacePnl.add(getInterface7(), constraintsInterface7);
    		myPlatyInterfacePnl.add(getInterface8(), constraintsInterface8);
    		myPlatyInterfacePnl.add(getEthernetFEPanel(), constraintsEthernebFE);
    	}

    	return myPlatyInterfacePnl;

    }
    /**
     * This method initializes Interface (Interface 1)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface1() {

        // Pattern shared by all eight pseudo-wire getters: build on the first call, run
        // initialize, then set ID, type PSEUDO_WIRE_NAME, component name and the controller as
        // mouse listener. ID and name carry the row number, here "1" and "Interface1".
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }

        return myInterface1;
    }

    /**
     * This method initializes Interface (Interface 2)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface2() {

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
     * This method initializes Interface (Interface 3)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface3() {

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
     * This method initializes Interface (Interface 4)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface4() {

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
     * This method initializes Interface (Interface 5)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface5() {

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
     * This method initializes Interface (Interface 6)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface6() {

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
     * This method initializes Interface (Interface 7)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface7() {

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
     * This method initializes Interface (Interface 8)
     * @return the InterfaceUI panel
     */
    private EMPanel getInterface8() {

        // Last pseudo-wire row. getInterfacesPnl gives it the extra bottom inset.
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
    
    /**
     * Built once. The panel holds only the two header labels and no zoom buttons.
     */
    protected EMPanel getZoomButtonpanel() {
		if(ZoomButtonpanel == null){
			EMLabel fiqaLabel = EMLabel.getInstance();
			fiqaLabel.setForeground(new Color(0, 0, 102));
			fiqaLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			fiqaLabel.setBounds(new Rectangle(6, 3, 24, 14));
			fiqaLabel.setText("FIQA");
			EMLabel pweLabel = EMLabel.getInstance();
			pweLabel.setForeground(new Color(0, 0, 102));
			pweLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			pweLabel.setBounds(new Rectangle(6, 18, 200, 14));
			pweLabel.setText("PSN:PWE relay mode");
			ZoomButtonpanel = EMPanel.getInstance();
			// With a null layout the labels keep the bounds set above: "FIQA" at y 3, height 14,
			// and the mode text at y 18, which is one pixel below it.
			ZoomButtonpanel.setLayout(null);
			// Height 32 fits the second label exactly, since its top 18 plus its height 14 gives
			// 32.
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(fiqaLabel);
			ZoomButtonpanel.add(pweLabel);
		}
	
		return ZoomButtonpanel;
	}
    
    /**
     * Returns message from message resource bundle for the corresponding type
     * @param type resource bundle type of the message
     * @return String message, or an empty string if it cannot be read
     */
    private String getMessageFromResourceBundle(ResourceBundleType type) {
    	// This default is returned whenever getMessage throws.
    	String returnValue = "";
    	try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			// Any exception is logged and swallowed, so callers get "" rather than an error.
			EMLogger.logError(e.getMessage(), e);
		}
    	return returnValue;
    }
    /**
     * This method returns navigation bar panel items
     * @return the transmission navigation bar
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // Reached only when no bar came through the constructor. The sizes and PSN update below
        // apply only to a bar built here.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension (78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension (78, 450));
			// PSN mode added to the navigation bar.
			myNavigationBarUI.updateNavigationBarForPAoPSNMode();
        }
        return myNavigationBarUI;
    }
    
    /**
     * This method returns the FIQA Ethernet panel
     * @return the Ethernet FE panel
     */
    public EMPanel getEthernetFEPanel() {

        // Built on the first call. getInterfacesPnl places it in grid row 0.
        if (ethernetFEPanel == null) {
        	ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
        	// The inner interface panel's bounds are set before initializeForTx runs on the panel.
        	ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
        	ethernetFEPanel.initializeForTx();
        	// Inside getInterfacesPnl the GridBagLayout sets the component's final bounds when it
        	// lays out, replacing these bounds.
        	ethernetFEPanel.setBounds(0, 88, 210, 23);
        	ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        	

        }
       	return ethernetFEPanel;
    }
    
    private EMPanel getE1Interface1() {

    	if (myE1Interface1 == null) {
    		// Unlike the pseudo-wire rows, each E1 row is made with null in place of the
    		// controller, yet still gets the controller as mouse listener. Each starts with the
    		// INTERFACE_USAGE_NO usage icon and has type "E1" with IDs "1" to "4".
    		myE1Interface1 = new InterfaceUI(null, "E1Interface1");
    		myE1Interface1.initializeForPWE();
    		myE1Interface1.setInterfaceId("1");
    		myE1Interface1.setInterfaceType("E1");
    		myE1Interface1.setPreferredSize(new Dimension(200, 23));
    		myE1Interface1.setBounds(0, 0, 200, 26);
    		myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
    		myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
    		myE1Interface1.setName("E1Interface1");
    		myE1Interface1.addMouseListener(myController);
    	}
    	return myE1Interface1;
    }
    
    private EMPanel getE1Interface2() {

    	if (myE1Interface2 == null) {
    		myE1Interface2 = new InterfaceUI(null, "E1Interface2");
    		myE1Interface2.initializeForPWE();
    		myE1Interface2.setInterfaceId("2");
    		myE1Interface2.setInterfaceType("E1");
    		myE1Interface2.setPreferredSize(new Dimension(200, 23));
    		myE1Interface2.setBounds(0, 0, 200, 23);
    		myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
    		myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
    		myE1Interface2.setName("E1Interface2");
    		myE1Interface2.addMouseListener(myController);
    	}
    	return myE1Interface2;
    }
    
    private EMPanel getE1Interface3() {

    	if (myE1Interface3 == null) {
    		myE1Interface3 = new InterfaceUI(null, "E1Interface3");
    		myE1Interface3.initializeForPWE();
    		myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
    		myE1Interface3.setPreferredSize(new Dimension(200, 23));
    		myE1Interface3.setInterfaceId("3");
    		myE1Interface3.setInterfaceType("E1");
    		myE1Interface3.setBounds(0, 0, 200, 23);
    		myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
    		myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
    		myE1Interface3.setName("E1Interface3");
    		myE1Interface3.addMouseListener(myController);
    	}
    	return myE1Interface3;
    }
    
    
    private EMPanel getE1Interface4() {

    	if (myE1Interface4 == null) {
    		myE1Interface4 = new InterfaceUI(null, "E1Interface4");
    		myE1Interface4.initializeForPWE();
    		myE1Interface4.setInterfaceId("4");
    		myE1Interface4.setInterfaceType("E1");
    		myE1Interface4.setPreferredSize(new Dimension(200, 23));
    		myE1Interface4.setBounds(0, 0, 200, 23);
    		myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
    		myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
    		myE1Interface4.setName("E1Interface4");
    		myE1Interface4.addMouseListener(myController);
    	}
    	return myE1Interface4;
    }
    
    public EMPanel getE1InterfacesPnl() {

    	// Built once as a fixed 220x120 column. The rows use gridy 1 to 4; GridBagLayout gives the
    	// empty row 0 no height, so E1 row 1 sits at the top.
    	if (myE1PlatyInterfacePnl == null) {
    		GridBagConstraints constraintsInterface4= new GridBagConstraints();
    		GridBagConstraints constraintsInterface3= new GridBagConstraints();
    		GridBagConstraints constraintsInterface2= new GridBagConstraints();
    		GridBagConstraints constraintsInterface1= new GridBagConstraints();
    		myE1PlatyInterfacePnl = EMPanel.getInstance();
    		myE1PlatyInterfacePnl.setName("InterfacesPanel1");
    		myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
    		myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
    		myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
    		myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
    		myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
    		myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    		

    		constraintsInterface1.gridx = 0;
    		constraintsInterface1.gridy = 1;
    		constraintsInterface1.ipadx = 0;
    		constraintsInterface1.ipady = 0;
    		constraintsInterface1.insets = new Insets(3,0,2,2);

    		constraintsInterface2.gridx = 0;
    		constraintsInterface2.gridy = 2;
    		constraintsInterface2.ipadx = 0;
    		constraintsInterface2.ipady = 0;
    		constraintsInterface2.insets = new Insets(3,0,2,2);

    		constraintsInterface3.gridx = 0;
    		constraintsInterface3.gridy = 3;
    		constraintsInterface3.ipadx = 0;
    		constraintsInterface3.ipady = 0;
    		constraintsInterface3.insets = new Insets(3,0,2,2);

    		constraintsInterface4.gridx = 0;
    		constraintsInterface4.gridy = 4;
    		constraintsInterface4.ipadx = 0;
    		constraintsInterface4.ipady = 0;
    		constraintsInterface4.insets = new Insets(3,0,2,2);

    		
    		myE1PlatyInterfacePnl.add(getE1Interface1(), constraintsInterface1);
    		myE1PlatyInterfacePnl.add(getE1Interface2(), constraintsInterface2);
    		myE1PlatyInterfacePnl.add(getE1Interface3(), constraintsInterface3);
    		myE1PlatyInterfacePnl.add(getE1Interface4(), constraintsInterface4);
    	}
    	return myE1PlatyInterfacePnl;
    }
    
	/**
	 * Matches the event source against the names of the four TitleButtonEnum zoom buttons with
	 * equals. A source that is not one of those strings only logs. Every exception is caught here,
	 * so a failed zoom never reaches the caller.
	 */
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
				
				// Covers any source that is not one of the four button names, and also a null
				// source.
				EMLogger.logError("Unknown source of event : event source - " + source);
			}	
		} catch(Exception ex){
			// Action methods log and then rethrow an EMException, so each failed zoom is logged
			// twice, once there and once here.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(),ex);
		}
	}
	
    /**
     * Asks for actual size centered, using THE_MIN_ZOOM's value as the zoom factor.
     */
    private void actualScreenSizeAction() throws EMException {
    	
    	ZoomAction zoomAction = new ZoomAction();
		
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actual screen size action", e);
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
		} catch(EMException e){
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}
	
	private void zoomOutAction() throws EMException {
		
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out sends the same increment as zoom in with the sign flipped; for example, an
		// increment of 0.25 would be sent as -0.25.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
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
		// Positive increment, centered; the updater applies the change.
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
	 * Single exit for all four actions. A null updater is logged and raised as an EMException,
	 * which the calling action logs again and rethrows to perform.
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
	 * Drops only the static reference. A view that already added the panel keeps it as a child,
	 * and the next getSVGPanel call makes a new panel anyway.
	 */
	public static void  clearPanel()
	{
		graphicPanel = null;
	}
}
