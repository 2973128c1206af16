/*
 * Builds a commissioning panel for a pseudo-wire transmission unit and turns zoom events from
 * title buttons into requests on a shared model. The constructor stores the controller, the
 * interface mode and the zoom target. It then calls initialize, which hands the view framework a
 * task that puts a T1 or E1 equipment graphic in the centre and a two-label title strip on top.
 * The graphic sits in a static field shared by every instance, next to a static flag recording
 * which variant it holds, and clearPanel drops that reference so the next instance fetches a new
 * view. The PIU strip, the eight pseudo-wire rows with an Ethernet row, and the four E1 rows are
 * each built lazily the first time their getter is called. perform maps each zoom event to a
 * ZoomAction and sends it through performZoom to the model.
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
import javax.swing.border.EtchedBorder;

/**
 * A BorderLayout panel whose CENTER holds the shared equipment graphic and whose NORTH holds the
 * title strip. As a ZoomUINotificationInterface it receives zoom events through perform.
 */
public class CommFIQAPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface{

	private static final long serialVersionUID = -5487819644486868868L;
	private TransmissionBaseController myController = null;
    /**
     * The eight pseudo-wire rows, created by getInterface1 to getInterface8 only when
     * getInterfacesPnl first runs. Until then they are null, and getAllInterfaceUIs returns them
     * as they stand.
     */
    private PseudoWireUI  myInterface1 = null;
    private PseudoWireUI  myInterface2 = null;
    private PseudoWireUI  myInterface3 = null;
    private PseudoWireUI  myInterface4 = null;
    private PseudoWireUI  myInterface5 = null;
    private PseudoWireUI  myInterface6 = null;
    private PseudoWireUI  myInterface7 = null;
    private PseudoWireUI  myInterface8 = null;
   
    
    /**
     * Lazily built container for the Ethernet FE row and the eight pseudo-wire rows. Once set it
     * is returned as is, so later calls never rebuild it or add its children again.
     */
    private EMPanel       myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private EthernetFEPanel ethernetFEPanel = null ;
    /**
     * Picks the graphic variant in initialize: only MODE_T1_100 selects T1, and any other value,
     * null included, selects E1.
     */
    private InterfaceModeType interfaceMode=null;
    
	/**
	 * The four E1 rows, created only through getE1InterfacesPnl and null before that has run.
	 */
	private InterfaceUI  myE1Interface1 = null;
    private InterfaceUI  myE1Interface2 = null;
    private InterfaceUI  myE1Interface3 = null;
    private InterfaceUI  myE1Interface4 = null;
    private EMPanel       myE1PlatyInterfacePnl = null;
    /**
     * Receives every zoom request. It is set from the FIQAPAoPSNModel singleton in the
     * constructor, and performZoom throws an EMException if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater=null;
    private EMPanel ZoomButtonpanel = null;
    
    /**
     * Equipment graphic shared by all instances because the field is static. A Swing component has
     * only one parent, so only the instance whose task added it last holds it as a child.
     */
    private static EMPanel graphicPanel;
    // True when graphicPanel holds the T1 view, false when it holds the E1 view.
    private static boolean graphicPanelIsT1;
    /**
     * Constructor for CommFIQAPAoPSNEquipmentViewUI.
     * @param ref TransmissionBaseController
     */
    public CommFIQAPAoPSNEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,final EquipmentViewFrameworkAdapter mySVGAdapter) {
        // Fields are assigned before initialize because the task it builds reads interfaceMode,
        // and the zoom path reads myZoomActionUpdater. The row getters read myController later, on
        // their first call, so the controller must also be in place before any of them runs.
        super();
        myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
        myController = ref;
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * Returns all the interfaces as InterfaceUI objects in an array 
     * @return an array containing all the Interfaces of the FIQA
     */
    public InterfaceUI[] getAllInterfaceUIs(){
    	// A new array is built on every call, with Interface1 to Interface8 at indexes 0 to 7. The
    	// PseudoWireUI fields can be stored as InterfaceUI entries because PseudoWireUI is an
    	// InterfaceUI. Every entry is null if getInterfacesPnl has not yet run.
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
     * This method initializes myTransmissionPIUUI
     * @return TransmissionPIUUI 
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built once from the factory for TYPE_PWE_E1T1. Minimum, preferred and maximum sizes are
        // all 195 by 45, so a layout that respects them can neither stretch nor shrink the strip.
        if (myTransmissionPIUUI == null) {
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
        	myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX( (float) 0.5);
            myTransmissionPIUUI.setAlignmentY(0);
            myTransmissionPIUUI.setMaximumSize(new Dimension(195,45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195,45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195,45));
            // These bounds apply under a null layout: the strip spans y 8 to 53 (8 + 45), seven
            // pixels above the interfaces panel, which starts at y 60.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }
    
    /**
     * This method initializes myPlatyInterfacePnl      
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    public EMPanel getInterfacesPnl() {
        // Builds a one-column GridBag of nine rows. The Ethernet FE panel goes in row 0 with no
        // top inset. Interface1 to Interface8 go in rows 1 to 8, each with a 3-pixel top inset
        // that separates it from the row above.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195,260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // Under a null layout this box covers y 60 to 320 (60 + 260), which leaves a 5-pixel
            // gap before the E1 panel at y 325.
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
            gridBagConstraints14.gridx = 0;
            gridBagConstraints14.gridy = 0;
            gridBagConstraints14.ipadx = 0;
            gridBagConstraints14.ipady = 0;
            gridBagConstraints14.insets = new Insets(0, 0, 2, 2);
            gridBagConstraints15.gridx = 0;
            gridBagConstraints15.gridy = 1;
            gridBagConstraints15.ipadx = 0;
            gridBagConstraints15.ipady = 0;
            gridBagConstraints15.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints16.gridx = 0;
            gridBagConstraints16.gridy = 2;
            gridBagConstraints16.ipadx = 0;
            gridBagConstraints16.ipady = 0;
            gridBagConstraints16.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints17.gridx = 0;
            gridBagConstraints17.gridy = 3;
            gridBagConstraints17.ipadx = 0;
            gridBagConstraints17.ipady = 0;
            gridBagConstraints17.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints18.gridx = 0;
            gridBagConstraints18.gridy = 4;
            gridBagConstraints18.ipadx = 0;
            gridBagConstraints18.ipady = 0;
            gridBagConstraints18.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints19.gridx = 0;
            gridBagConstraints19.gridy = 5;
            gridBagConstraints19.ipadx = 0;
            gridBagConstraints19.ipady = 0;
            gridBagConstraints19.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints20.gridx = 0;
            gridBagConstraints20.gridy = 6;
            gridBagConstraints20.ipadx = 0;
            gridBagConstraints20.ipady = 0;
            gridBagConstraints20.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints21.gridx = 0;
            gridBagConstraints21.gridy = 7;
            gridBagConstraints21.ipadx = 0;
            gridBagConstraints21.ipady = 0;
            gridBagConstraints21.insets = new Insets(3, 0, 2, 2);
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.gridy = 8;
            gridBagConstraints22.ipadx = 0;
            gridBagConstraints22.ipady = 0;
            gridBagConstraints22.insets = new Insets(3, 0, 2, 2);
            
            /* Adding the interfaces to the upper fixed panel */
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints15);
            // Each getInterfaceN call here creates its row on first use, so these add calls are
            // what fill the myInterface fields that getAllInterfaceUIs later reads.
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints16);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints17);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints18);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints19);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints20);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints21);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints22);
            // Added last but placed in row 0 by gridBagConstraints14. GridBag takes the row from
            // gridy, not from the order of the add calls, so the Ethernet panel still sits on top.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints14);  
         }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes Interface1    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface1() {
        // Created only once, and later calls return the same row. The controller is passed to the
        // constructor and is also added as mouse listener, so mouse events on the row reach it.
        // initialize runs in commissioning context before the id "1" and the pseudo-wire type are
        // set.
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController,"Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;        
    }

    /**
     * This method initializes Interface2    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface2() {
        if (myInterface2 == null) {
        	// Same steps as getInterface1. Only the id "2" and the names differ, and the row
        	// reports its mouse events to the controller in the same way.
        	myInterface2 = new PseudoWireUI(myController,"Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method initializes Interface3    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController,"Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method initializes Interface4    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            // Same steps as getInterface1 with id "4". The id string is what tells these otherwise
            // identical rows apart.
            myInterface4 = new PseudoWireUI(myController,"Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * This method initializes Interface5    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface5() {
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController,"Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    /**
     * This method initializes Interface6    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            // Same pattern with id "6". The name passed to the constructor and the one given to
            // setName are identical.
            myInterface6 = new PseudoWireUI(myController,"Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    /**
     * This method initializes Interface7    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController,"Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    /**
     * This method initializes Interface8    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getInterface8() {
        if (myInterface8 == null) {
            // The last pseudo-wire row, id "8". It sits in GridBag row 8, the bottom of
            // getInterfacesPnl.
            myInterface8 = new PseudoWireUI(myController,"Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }
    
    /**
     * Gives this panel a BorderLayout and a fixed 203 by 450 size, then hands the framework a task
     * that adds the graphic and the title strip. The children are added inside that task, not in
     * this method's own body.
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
    	
    	 GridBagConstraints ctrlsConstraints = new GridBagConstraints();
         ctrlsConstraints.insets = new Insets(0, 6, 19, 6);
         ctrlsConstraints.gridy = 1;
         ctrlsConstraints.gridx = 0;
         
         GridBagConstraints cornerConstraints = new GridBagConstraints();
         cornerConstraints.insets = new Insets(20, 2, 55, 1);
         cornerConstraints.gridy = 2;
         cornerConstraints.gridx = 0;
        
         
         GridBagConstraints piuUIConstraints = new GridBagConstraints();
         piuUIConstraints.insets = new Insets(10, 6, 0, 6);
         piuUIConstraints.gridy = 0;
         piuUIConstraints.gridx = 0;
         
         this.setName("CommLeftPnl");
		 this.setLayout(new BorderLayout());
		 this.setBackground(EpsilonTheme.getNewSecondary3());
		 this.setPreferredSize(new Dimension(203, 450));
		 this.setSize(203, 450);
		 this.setMinimumSize(new Dimension(203, 450));
		 	
		 // Only MODE_T1_100 chooses the T1 graphic. Every other mode, and a null mode, falls
		 // through to the E1 branch.
		 if(interfaceMode == InterfaceModeType.MODE_T1_100)
		 {
			 // The task runs whenever ViewFrameworkUtilities.useFramework runs it. It uses
			 // CommFIQAPAoPSNEquipmentViewUI.this because a bare add would resolve against the
			 // anonymous Runnable, which has no add method.
			 Runnable task = new Runnable() {
					
					@Override
					public void run() {
					   // The shared panel is reused only when it already holds the T1 view. If it
					   // is null or holds E1, a new T1 view is fetched. Example: an E1 instance
					   // followed by a T1 instance fetches once for each, while two T1 instances
					   // in a row fetch only once.
					   if(graphicPanel == null || !graphicPanelIsT1)
				        graphicPanel = FIQAPAoPSNFrameworkAdapter.getEquipmentT1View();
					   // The flag is set after the check so that the next instance, in either
					   // mode, can tell which view it would inherit.
					   graphicPanelIsT1 = true;
					   // Adding to CENTER replaces any earlier CENTER child of this panel. It also
					   // detaches the shared graphic from whichever instance held it before.
					   CommFIQAPAoPSNEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
					   CommFIQAPAoPSNEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
					   // Children added after a container has been laid out do not show until it
					   // is revalidated. repaint then redraws the panel with its new children.
					   revalidate();
					   repaint();
					}
				};
				// The string is a label passed with the task to the view framework. The E1 branch
				// passes its own label.
				ViewFrameworkUtilities.useFramework(task ,"FIQATDMT1 View");
		 }
		 else
		 {
			 Runnable task = new Runnable() {
					
					@Override
					public void run() {
					   // Mirrors the T1 check: the shared panel is replaced when it is null or
					   // currently holds the T1 view, and is reused when it already holds E1.
					   if(graphicPanel == null || graphicPanelIsT1)
				           graphicPanel = FIQAPAoPSNFrameworkAdapter.getEquipmentE1View();
					   // Cleared so that a later T1 instance sees the E1 view and fetches its own.
					   graphicPanelIsT1 = false;
					   CommFIQAPAoPSNEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
					   CommFIQAPAoPSNEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
					   revalidate();
					   repaint();
					}
				};
				ViewFrameworkUtilities.useFramework(task ,"FIQATDME1 View");
		}
        
    }
    
    /**
     * This method initializes Ethernet FE Panel
     *    ethernetFEPanel
     * @return EMPanel 
     */
    public EMPanel getEthernetFEPanel() {
    	// Created once with the controller and the Ethernet FE name, then initialized. The same
    	// constant also becomes the component name.
    	if(ethernetFEPanel == null) {
    		ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
    		ethernetFEPanel.initialize();
    		ethernetFEPanel.setBounds(0, 88, 196, 23);
    		ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
    	}
    	return ethernetFEPanel;
    }
    
    /**
     * E1 rows get a null controller and no mouse listener, unlike the pseudo-wire rows, so no
     * mouse events reach the controller through them. Each row is set up with initializeForPWE,
     * type "E1" and the no-usage icon.
     */
    private EMPanel getE1Interface1() {
        if (myE1Interface1 == null) {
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

    /**
     * This method initializes e1Interface2    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getE1Interface2() {
        if (myE1Interface2 == null) {
            // Built like getE1Interface1 with id "2", but no explicit bounds are set here.
            myE1Interface2 = new InterfaceUI(null,"Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
          }
        return myE1Interface2;        
    }
    
    /**
     * Returns all the E1 interfaces as InterfaceUI objects in an array 
     * @return an array containing all the E1 Interfaces of the FIQA
     */
    public InterfaceUI[] getAllE1InterfaceUIs(){
    	// Four slots, Interface1 to Interface4 at indexes 0 to 3. Entries stay null until
    	// getE1InterfacesPnl has run, and every call returns a new array.
    	InterfaceUI[] allInterfaces = new InterfaceUI[4];
    	allInterfaces[0] = myE1Interface1;
    	allInterfaces[1] = myE1Interface2;
    	allInterfaces[2] = myE1Interface3; 
    	allInterfaces[3] = myE1Interface4; 
    	
    	return allInterfaces;
    }

    /**
     * This method initializes Interface3    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) {
            // Same steps as the other E1 rows with id "3". Its GridBag row is 3.
            myE1Interface3 = new InterfaceUI(null,"Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface3.setName("Interface3");
          }
        return myE1Interface3;        
    }

    /**
     * This method initializes Interface4    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    private EMPanel getE1Interface4() {
        if (myE1Interface4 == null) {
            // Last E1 row, id "4". It fills GridBag row 4 of the E1 panel.
            myE1Interface4 = new InterfaceUI(null,"Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
          }
        return myE1Interface4; 
    }
    
    /**
     * This method initializes e1Interfaces    
     *    javax.swing.JPanel 
     * @return javax.swing.JPanel 
     */
    public EMPanel getE1InterfacesPnl() {
        // Laid out like getInterfacesPnl but for E1: the four rows take GridBag rows 1 to 4, each
        // with a 3-pixel top inset. No component is added at row 0.
        if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints line7Constraints = new GridBagConstraints();
            GridBagConstraints line6Constraints = new GridBagConstraints();
            GridBagConstraints line5Constraints = new GridBagConstraints();
            GridBagConstraints line4Constraints = new GridBagConstraints();
            GridBagConstraints lineConstraints = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195,120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // Under a null layout this box spans y 325 to 445 (325 + 120), which fits inside the
            // 450-pixel height set on this panel in initialize.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
            lineConstraints.gridx = 0;
            lineConstraints.gridy = 0;
            lineConstraints.ipadx = 0;
            lineConstraints.ipady = 0;
            lineConstraints.insets = new Insets(0, 0, 2, 2);
            line4Constraints.gridx = 0;
            line4Constraints.gridy = 1;
            line4Constraints.ipadx = 0;
            line4Constraints.ipady = 0;
            line4Constraints.insets = new Insets(3, 0, 2, 2);
            line5Constraints.gridx = 0;
            line5Constraints.gridy = 2;
            line5Constraints.ipadx = 0;
            line5Constraints.ipady = 0;
            line5Constraints.insets = new Insets(3, 0, 2, 2);
            line6Constraints.gridx = 0;
            line6Constraints.gridy = 3;
            line6Constraints.ipadx = 0;
            line6Constraints.ipady = 0;
            line6Constraints.insets = new Insets(3, 0, 2, 2);
            line7Constraints.gridx = 0;
            line7Constraints.gridy = 4;
            line7Constraints.ipadx = 0;
            line7Constraints.ipady = 0;
            line7Constraints.insets = new Insets(3, 0, 2, 2);
            
            /* Adding the interfaces to the upper fixed panel */
            myE1PlatyInterfacePnl.add(getE1Interface1(), line4Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface2(), line5Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface3(), line6Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface4(), line7Constraints);
         }
        return myE1PlatyInterfacePnl;
    }
    
    protected EMPanel getZoomButtonpanel() {
		 // The strip holds two labels and no buttons, and is built once. A null layout keeps each
		 // label at its own rectangle: the first spans y 3 to 17 and the second y 18 to 32. The
		 // 32-pixel preferred height therefore just fits them.
		 if (ZoomButtonpanel == null) {
				final EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			       flexiMultiRadioLabel.setForeground(new Color(0,0,102));
			       flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			       flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			       flexiMultiRadioLabel.setText("FIQA");
	
			       final EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			       flexiMultiRadioLabel2.setForeground(new Color(0,0,102));
			       flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			       flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			       flexiMultiRadioLabel2.setText("PSN:Packet Abis mode");
	
			       ZoomButtonpanel = EMPanel.getInstance();
			       ZoomButtonpanel.setLayout(null);
			       // Set by hand because a null layout computes no preferred size from the
			       // children, and BorderLayout NORTH takes its height from this value.
			       ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
			       ZoomButtonpanel.add(flexiMultiRadioLabel);
			       ZoomButtonpanel.add(flexiMultiRadioLabel2);
		}
		return ZoomButtonpanel;
	}

    /***********************************************************************
	 * This Method dispatches the zoom action named by the event source
	 * 
	 * @param source -
	 *            the zoom event carrying the title button source
	 ***********************************************************************/
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {

		// Each branch compares a TitleButtonEnum name with the event's source using equals. A
		// source that is not an equal string matches no branch and is logged as unknown. Any
		// exception from an action is caught and logged here, so a failed zoom never reaches the
		// caller.
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource())) {
				// The event's selected state picks the direction: true turns fit-to-screen on,
				// false turns it off.
				fitToScreenAction(source.isSelected());
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource())) {
				actualScreenSizeAction();
			} else { 
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}

		} catch (Exception ex) {
			EMLogger.logError("Error zooming :"
					+ ex.getLocalizedMessage(), ex);

		}
	}

	/*************************************************************************
	 * @throws EMException
	 ***********************************************************************/
	private void actualScreenSizeAction() throws EMException {
		// Actual size is centred and uses the value of the minimum zoom level as its factor.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actula screen size action", e);
			// Logged here and rethrown to perform, which logs it again and stops it there.
			throw e;
		}
	}

	/**************************************************************************
	 * @param selected
	 *            - true or false
	 * @throws EMException
	 ************************************************************************/
	private void fitToScreenAction(boolean selected) throws EMException {
		// Neither branch sets a factor type or a factor. Only the zoom type differs between
		// fit-to-screen on and off.
		ZoomAction zoomAction = new ZoomAction();
		if (!selected) {
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}
		} else {
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}
		}
	}

	/*******************************************************************************
	 * 
	 * @throws EMException
	 ******************************************************************************/
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out uses the zoom-in increment with its sign flipped. One zoom in followed by one
		// zoom out therefore sends factors that sum to zero.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
				* (-1);
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**********************************************************************************
	 * 
	 * @throws EMException
	 ********************************************************************************/
	private void zoomInAction() throws EMException {
		// Zoom in sends the positive increment, centred, as a plain Zoom type.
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

	/**************************************************************************************
	 * 
	 * @param zoomAction
	 * @throws EMException
	 *************************************************************************************/
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// With no updater, the failure is logged here, again by the calling action method, and a
		// third time by perform, which keeps it from going further.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}

	}
	
	/**
	 * Drops only the static reference, so the panel stays a child of any instance that holds it.
	 * The T1 flag is left as is, but each task tests for null first, so the stale flag does not
	 * stop a new view from being fetched.
	 */
	public static void  clearPanel(){
		graphicPanel = null;
	}  
}
