/*
 * Builds the commissioning panel for an FSI Ethernet/E1T1 transmission unit in
 * packet-Abis-over-PSN mode. It shows a header strip of two fixed labels above an equipment
 * graphic, and it has lazily built panels of eight pseudowire rows plus an Ethernet row, and of
 * four E1 rows. The constructor takes its zoom updater from the E1 model singleton, then hands
 * layout to the view framework, so the graphic and header are attached inside that runnable rather
 * than in the constructor itself. Zoom requests arrive through perform, which turns the event
 * source into a ZoomAction and passes it through performZoom to the updater. The graphic panel
 * sits in a static field shared by all instances until clearPanel resets it.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1.FSI_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.EthE1T1_PAoPSN_E1Model;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/* File:  CommFSI ETH E1T1  PAoPSN E1 equipment view for  Transmission PIU in Commissioning
* 
* This class  implements the FSI ETH E1T1 PAoPSN E1 equipment view for Transmission PIU  
*/  

public class CommFSI_ETHE1T1_PAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface
{
	/**
	 * Serial version ID.
	 */
	private static final long serialVersionUID = -527363912811793142L;
	
	// Reference to BaseController
	private TransmissionBaseController myController = null;

	// Pseudo wire interface instances
	private PseudoWireUI myInterface1 = null;
	/**
	 * Each pseudowire field stays null until its getInterfaceN method runs, and getInterfacesPnl
	 * is the only caller of those methods.
	 */
	private PseudoWireUI myInterface2 = null;
	private PseudoWireUI myInterface3 = null;
	private PseudoWireUI myInterface4 = null;
	private PseudoWireUI myInterface5 = null;
	private PseudoWireUI myInterface6 = null;
	private PseudoWireUI myInterface7 = null;
	private PseudoWireUI myInterface8 = null;
	
	/**
	 * Holds the grid of the Ethernet row and the eight pseudowire rows, built once by
	 * getInterfacesPnl and then reused.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	
	/**
	 * Cached result of getTransmissionPIUUI, so the factory is asked only on the first call.
	 */
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Ethernet row shown at grid row 0 of the pseudowire panel, created once by
	 * getEthernetFEPanel.
	 */
	private EthernetFEPanel ethernetFEPanel = null;
	
	// PWE Instances
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	/**
	 * Grid of the four E1 rows, built once by getE1InterfacesPnl.
	 */
	private EMPanel myE1PlatyInterfacePnl = null;
	
	/**
	 * Taken from the E1 model singleton in the constructor; performZoom throws if this is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
  	/**
  	 * Header strip holding the two labels, built lazily and placed NORTH by the initialize
  	 * runnable.
  	 */
  	private EMPanel ZoomButtonpanel = null;

	// graphic Panel
	private static EMPanel graphicPanel;



    public CommFSI_ETHE1T1_PAoPSNEquipmentViewUI(TransmissionBaseController controller, InterfaceModeType interfaceMode,
            		 EquipmentViewFrameworkAdapter mySVGAdapter ) {

    	// The updater is bound before initialize runs, so a zoom event arriving after construction
    	// always finds it set, unless the singleton itself returned null.
    	myZoomActionUpdater = EthE1T1_PAoPSN_E1Model.getInstance();

    	myController = controller;
    	
    	// Layout is set up last, after the controller is stored, because the row panels built
    	// later attach myController as their mouse listener.
    	initialize(mySVGAdapter);

	}

    /***********************************************************************************
     * Purpose          : A public method for getter for Interface UI's.
     * 
     * 
     ***********************************************************************************/
    public InterfaceUI[] getAllInterfaceUIs()
    {
        // Fixed size of eight, in the same order as interface ids "1" to "8". Any slot whose
        // pseudowire getter has not run yet is returned as null, so callers must check for null
        // before using an entry.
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

    /***********************************************************************************
     * Purpose          : A public method for getter for Platy UI.
     * 
     *
     ***********************************************************************************/
    public TransmissionPIUUI getTransmissionPIUUI()
    {
        // The first call creates the unit through the factory for TYPE_ETH_E1T1. Later calls
        // return the same instance without resizing it again.
        if(myTransmissionPIUUI == null)
        {
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
    		myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            // Minimum, preferred and maximum sizes are all set to 195x45, so a layout manager that
            // honours them cannot stretch or shrink this component.
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            // Absolute bounds apply only when the parent has a null layout; a layout manager would
            // recompute them.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }

        return (myTransmissionPIUUI);
    	
    }
    
   
    public EMPanel getInterfacesPnl()
    {
        // The grid is built only once. Calling again returns the same panel with the same row
        // components, so adding it to a second parent moves it rather than copying it.
        if (myPlatyInterfacePnl == null)
        {
            // A single column is used (gridx 0 throughout): row 0 holds the Ethernet panel and
            // rows 1 to 8 hold pseudowires 1 to 8.
            GridBagConstraints constraintsRow8 = new GridBagConstraints();
            GridBagConstraints constraintsRow7 = new GridBagConstraints();
            GridBagConstraints constraintsRow6 = new GridBagConstraints();
            GridBagConstraints constraintsRow5 = new GridBagConstraints();
            GridBagConstraints constraintsRow4 = new GridBagConstraints();
            GridBagConstraints constraintsRow3 = new GridBagConstraints();
            GridBagConstraints constraintsRow2 = new GridBagConstraints();
            GridBagConstraints constraintsRow1 = new GridBagConstraints();
            GridBagConstraints constraintsRow0 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

            // for row 0
            constraintsRow0.gridx = 0;
            constraintsRow0.gridy = 0;
            constraintsRow0.ipadx = 0;
            constraintsRow0.ipady = 0;
            // Row 0 has no top inset. Every later row has a 3-pixel top gap, so each row is spaced
            // 5 pixels from the one above, counting the 2-pixel bottom inset of the previous row.
            constraintsRow0.insets = new Insets(0, 0, 2, 2);

            // for row 1
            constraintsRow1.gridx = 0;
            constraintsRow1.gridy = 1;
            constraintsRow1.ipadx = 0;
            constraintsRow1.ipady = 0;
            constraintsRow1.insets = new Insets(3, 0, 2, 2);

            // for row 2
            constraintsRow2.gridx = 0;
            constraintsRow2.gridy = 2;
            constraintsRow2.ipadx = 0;
            constraintsRow2.ipady = 0;
            constraintsRow2.insets = new Insets(3, 0, 2, 2);

            // for row 3
            constraintsRow3.gridx = 0;
            constraintsRow3.gridy = 3;
            constraintsRow3.ipadx = 0;
            constraintsRow3.ipady = 0;
            constraintsRow3.insets = new Insets(3, 0, 2, 2);

            // for row 4
            constraintsRow4.gridx = 0;
            constraintsRow4.gridy = 4;
            constraintsRow4.ipadx = 0;
            constraintsRow4.ipady = 0;
            constraintsRow4.insets = new Insets(3, 0, 2, 2);

            // for row 5
            constraintsRow5.gridx = 0;
            constraintsRow5.gridy = 5;
            constraintsRow5.ipadx = 0;
            constraintsRow5.ipady = 0;
            constraintsRow5.insets = new Insets(3, 0, 2, 2);

            // for row 6
            constraintsRow6.gridx = 0;
            constraintsRow6.gridy = 6;
            constraintsRow6.ipadx = 0;
            constraintsRow6.ipady = 0;
            constraintsRow6.insets = new Insets(3, 0, 2, 2);
            
            // for row 7
            constraintsRow7.gridx = 0;
            constraintsRow7.gridy = 7;
            constraintsRow7.ipadx = 0;
            constraintsRow7.ipady = 0;
            constraintsRow7.insets = new Insets(3, 0, 2, 2);
            
            // for row 8
            constraintsRow8.gridx = 0;
            constraintsRow8.gridy = 8;
            constraintsRow8.ipadx = 0;
            constraintsRow8.ipady = 0;
            constraintsRow8.insets = new Insets(3, 0, 2, 2);

            // Each getter creates its row on first use, so this block is what fills the
            // myInterface fields read by getAllInterfaceUIs.
            myPlatyInterfacePnl.add(getInterface1(), constraintsRow1);
            myPlatyInterfacePnl.add(getInterface2(), constraintsRow2);
            myPlatyInterfacePnl.add(getInterface3(), constraintsRow3);
            myPlatyInterfacePnl.add(getInterface4(), constraintsRow4);
            myPlatyInterfacePnl.add(getInterface5(), constraintsRow5);
            myPlatyInterfacePnl.add(getInterface6(), constraintsRow6);
            myPlatyInterfacePnl.add(getInterface7(), constraintsRow7);
            myPlatyInterfacePnl.add(getInterface8(), constraintsRow8);
            // The Ethernet panel is added last, yet it still appears at the top, because
            // GridBagLayout places cells by gridy and not by the order in which they are added.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), constraintsRow0);
        }

        return myPlatyInterfacePnl;
    }

    private EMPanel getInterface1()
    {
        if (myInterface1 == null)
        {
            // Each pseudowire row follows the same pattern, differing only in its id string and
            // name: initialize it for the commissioning context, set its id and the pseudowire
            // type, name it, and register the controller so mouse events on the row reach
            // TransmissionBaseController.
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            // initialize is called before the id and type are set, so the id and type are applied
            // to a row that is already set up for commissioning.
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // Registering the controller here makes one controller instance the mouse listener for
            // all eight pseudowire rows; it has to tell them apart through the component the event
            // comes from.
            myInterface1.addMouseListener(myController);

        }
        return myInterface1;
    }

    private EMPanel getInterface2()
    {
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

    private EMPanel getInterface3()
    {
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

    private EMPanel getInterface4()
    {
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
    
    private EMPanel getInterface5()
    {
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

    private EMPanel getInterface6()
    {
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

    private EMPanel getInterface7()
    {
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

    private EMPanel getInterface8()
    {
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

    /**
     * This method initializes this class with default parameters.
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {

    	// These three constraint objects are built but never used, because the panel below uses
    	// BorderLayout.
    	GridBagConstraints constraintsRow1  =   new GridBagConstraints();
    	constraintsRow1.insets =  new  Insets(0, 6, 19, 6);
    	constraintsRow1.gridy = 1;
    	constraintsRow1.gridx = 0;
    	
    	GridBagConstraints constraintsRow2  =   new GridBagConstraints();
    	constraintsRow2.insets= new Insets(20,2,55,1);
    	constraintsRow2.gridy = 2;
    	constraintsRow2.gridx = 0;

    	GridBagConstraints constraintsRow0  =   new GridBagConstraints();
    	constraintsRow0.insets=new Insets(10,6,0,6);
    	constraintsRow0.gridy = 0;
    	constraintsRow0.gridx = 0;

        this.setName("CommLeftPnl");
        // BorderLayout puts the header strip NORTH and gives the equipment graphic all remaining
        // space in CENTER.
        this.setLayout(new BorderLayout());
        this.setPreferredSize(new Dimension(203, 450));
        // The panel is fixed at 203x450 as both preferred and minimum size, so a parent layout
        // will not shrink it below that.
        this.setSize(203, 450);
        
        this.setMinimumSize(new Dimension(203, 450));
        
        // All component attachment runs in this runnable, which the view framework executes, so
        // the panel is empty until the framework has run it.
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
            	// graphicPanel is static, so the first instance to run this creates the view and
            	// later instances reuse it. Because an AWT component can have only one parent,
            	// adding it here removes it from any earlier instance. clearPanel forces a fresh
            	// view on the next run.
            	if (graphicPanel == null)
            	{
            		graphicPanel = (FSI_EthE1T1_PAoPSN_E1FrameworkAdapter.getEquipmentE1View());
            	}
            	
            	add (graphicPanel, BorderLayout.CENTER);
            	add (getZoomButtonpanel(),BorderLayout.NORTH);
            	
         
            	// Components are added after the panel may already be visible, so revalidate and
            	// repaint are needed to lay out and show them.
            	revalidate();
            	repaint();
            }
        };
        
        // The string passed here is a label for this run within the view framework.
        ViewFrameworkUtilities.useFramework(runnable,
                "FSM ETHE1T1 PAoPSN View");
    }
 


	/**
	 * Creates the Ethernet row once, with the controller and the Ethernet name constant. Its
	 * initialize call runs before the bounds and name are set.
	 */
	public EMPanel getEthernetFEPanel() {
		if(ethernetFEPanel == null)
		{
			ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.initialize();
			// These bounds are recomputed by GridBagLayout when the row is placed in
			// getInterfacesPnl, so they matter only if the panel is used under a null layout.
			ethernetFEPanel.setBounds(0, 88, 196, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		
		return ethernetFEPanel;
	}
	
	/**
     * Getter for Interface1.
     */
    private EMPanel getE1Interface1()
    {
        // E1 rows are created with a null controller and get no mouse listener, unlike the
        // pseudowire rows, so clicks on them do not reach TransmissionBaseController.
        if (myE1Interface1 == null)
        {
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            // initializeForPWE runs before the id, type "E1" and usage icon are set. All four E1
            // rows start with the INTERFACE_USAGE_NO icon.
            myE1Interface1.initializeForPWE();
            // Only the first E1 row gets explicit bounds. Inside the GridBagLayout of
            // getE1InterfacesPnl these bounds are overridden.
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");

        }
        return myE1Interface1;
    }

    /**
     * Getter for Interface2.
     */
    private EMPanel getE1Interface2()
    {
        if (myE1Interface2 == null)
        {
            myE1Interface2 = new InterfaceUI(null, "Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }

    /***********************************************************************************
     * Purpose          : A public method for getter for Interface UI's.
     * 
     * 
     ***********************************************************************************/
    public InterfaceUI[] getAllE1InterfaceUIs()
    {
        // Four slots for E1 ids "1" to "4". Entries are null until getE1InterfacesPnl has run.
        InterfaceUI[] allInterfaces = new InterfaceUI[4];
        allInterfaces[0] = myE1Interface1;
        allInterfaces[1] = myE1Interface2;
        allInterfaces[2] = myE1Interface3;
        allInterfaces[3] = myE1Interface4;

        return allInterfaces;
    }
	
    /**
     * Getter for Interface3.
     */
    private EMPanel getE1Interface3()
    {
        if (myE1Interface3 == null)
        {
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
     * Getter for Interface4.
     */
    private EMPanel getE1Interface4()
    {
        if (myE1Interface4 == null)
        {
            myE1Interface4 = new InterfaceUI(null, "Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        return myE1Interface4;
    }
    
    public EMPanel getE1InterfacesPnl()
    {
        // Built once. It is placed at y 325, below the pseudowire grid, which ends at 60 + 260 =
        // 320, leaving a 5-pixel gap when both panels use these absolute bounds.
        if (myE1PlatyInterfacePnl == null)
        {
            GridBagConstraints constraintsRow4 = new GridBagConstraints();
            GridBagConstraints constraintsRow3 = new GridBagConstraints();
            GridBagConstraints constraintsRow2 = new GridBagConstraints();
            GridBagConstraints constraintsRow1 = new GridBagConstraints();
            // Row 0 is configured below but nothing is added at gridy 0, so the first E1 row sits
            // at gridy 1 and takes the top cell.
            GridBagConstraints constraintsRow0 = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

            // for row 0
            constraintsRow0.gridx = 0;
            constraintsRow0.gridy = 0;
            constraintsRow0.ipadx = 0;
            constraintsRow0.ipady = 0;
            constraintsRow0.insets = new Insets(0, 0, 2, 2);

            // for row 1
            constraintsRow1.gridx = 0;
            constraintsRow1.gridy = 1;
            constraintsRow1.ipadx = 0;
            constraintsRow1.ipady = 0;
            constraintsRow1.insets = new Insets(3, 0, 2, 2);

            // for row 2
            constraintsRow2.gridx = 0;
            constraintsRow2.gridy = 2;
            constraintsRow2.ipadx = 0;
            constraintsRow2.ipady = 0;
            constraintsRow2.insets = new Insets(3, 0, 2, 2);

            // for row 3
            constraintsRow3.gridx = 0;
            constraintsRow3.gridy = 3;
            constraintsRow3.ipadx = 0;
            constraintsRow3.ipady = 0;
            constraintsRow3.insets = new Insets(3, 0, 2, 2);

            // for row 4
            constraintsRow4.gridx = 0;
            constraintsRow4.gridy = 4;
            constraintsRow4.ipadx = 0;
            constraintsRow4.ipady = 0;
            constraintsRow4.insets = new Insets(3, 0, 2, 2);

            // Each getter call creates its E1 row on first use, filling the fields returned by
            // getAllE1InterfaceUIs.
            myE1PlatyInterfacePnl.add(getE1Interface1(), constraintsRow1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), constraintsRow2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), constraintsRow3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), constraintsRow4);
        }

        return myE1PlatyInterfacePnl;
    }

   
  	protected EMPanel getZoomButtonpanel() {
  		// The header is built once. The first label sits at y 3 and the second at y 18; both are
  		// 14 pixels tall, so they end at 32, which matches the panel's preferred height of 32.
  		if (ZoomButtonpanel == null) {
  			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
  			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
  			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
  			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
  			flexiMultiRadioLabel.setText("FSI");

  			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
  			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
  			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
  			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
  			flexiMultiRadioLabel2.setText("PSN:Packet Abis mode");

  			ZoomButtonpanel = EMPanel.getInstance();
  			// With a null layout the labels keep exactly the bounds given above. The panel's
  			// height comes from its preferred size, and BorderLayout NORTH stretches its width to
  			// the parent.
  			ZoomButtonpanel.setLayout(null);
  			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
  			ZoomButtonpanel.add(flexiMultiRadioLabel);
  			ZoomButtonpanel.add(flexiMultiRadioLabel2);
  		}
  		return ZoomButtonpanel;
  	}

  	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try 
		{
			// The event source is compared as a string against each button's toString value. An
			// unmatched source is logged and nothing else happens.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) 
			{
				zoomInAction();
			} 
			else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) 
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
				// The message is built from the event object itself, so what it shows depends on
				// that object's toString.
				EMLogger.logError("Unknown source of event : event source - "+ source);
			}
		} 
		catch (Exception ex) 
		{
			// Every exception from the zoom helpers stops here after being logged, so a failed
			// zoom never reaches the caller of perform.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
	
	private void actualScreenSizeAction() throws EMException
	{
		// Actual size is sent as a centred zoom using the minimum zoom level as its factor.
		ZoomAction zoomAction = new ZoomAction();
		// set type of value
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try 
		{
			performZoom(zoomAction);
		} 
		catch (EMException e) 
		{
			// The error is logged here and then rethrown, so perform logs the same failure a
			// second time.
			EMLogger.logError("Can not perform actula screen size action", e);
			throw e;
		}
	}
	
	private void fitToScreenAction() throws EMException
	{
		// Fit-to-screen sets only the zoom type and leaves the factor type and factor at the
		// defaults of ZoomAction.
		ZoomAction zoomAction = new ZoomAction();
		// set type of value
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		
		try 
		{
			performZoom(zoomAction);	
	
		} 
		catch (EMException e) 
		{
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}
	
	private void zoomOutAction() throws EMException 
	{
		ZoomAction zoomAction = new ZoomAction();
		// set type of value
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out uses the same increment as zoom in, with its sign flipped: an increment of x
		// becomes a factor of -x, and the updater gets the direction from that sign.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
		zoomAction.setZoomFactor(zoomFactor);
		try
		{
			performZoom(zoomAction);	
	
		} catch (EMException e) {
			
			EMLogger.logError("Can not perform zoom out action", e);
			throw e;
		}
	}
	
	private void zoomInAction() throws EMException 
	{
		ZoomAction zoomAction = new ZoomAction();
		// set type of value
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom in passes the increment unchanged as a positive factor, centred on the view.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		try 
		{
			performZoom(zoomAction);	
	
		} catch (EMException e) {
			
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}
	// Perform zoom action
	private void performZoom(ZoomAction zoomAction) throws EMException
	{
		// This is the only point where a zoom action leaves the class. A missing updater is logged
		// and turned into an EMException, which perform then catches and logs.
		if(myZoomActionUpdater != null)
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
	 * Clears the shared static graphic so that the next initialize runnable fetches a new
	 * equipment view. It does not detach the old view from any panel that currently holds it.
	 */
	public static void clearPanel() {
		graphicPanel = null;

	}
	

}
