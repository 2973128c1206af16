/*
 * Builds the Swing side panel shown while commissioning a transmission unit in pseudo-wire mode,
 * and turns title-bar zoom events into zoom requests. The constructor runs initialize, which
 * queues a task through ViewFrameworkUtilities that adds a shared graphic view and a two-label
 * header to this panel. Lazy getters create the PIU strip, a grid with one Ethernet row and eight
 * pseudo-wire rows, and a grid of four E1 rows; each sub-panel is built once and cached in a
 * field. Zoom events go through perform to one of four actions, and each action sends its
 * ZoomAction to the updater taken from FCPWEModel at construction.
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
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPWEFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPWEModel;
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
 * Extends EMPanel for the layout and implements ZoomUINotificationInterface so the zoom framework
 * can call perform with title-button events.
 */
public class CommFQxxPWEEquipmentViewUI extends com.nokia.ebts.eem.common.emcomponents.EMPanel implements ZoomUINotificationInterface {
	
	private static final long serialVersionUID = -6151259737773486536L;

	/**
	 * Controller passed to every pseudo-wire row and to the Ethernet panel; it also listens for
	 * mouse events on the eight pseudo-wire rows.
	 */
	private TransmissionBaseController myController = null;
    
    /**
     * The eight pseudo-wire rows stay null until getInterfacesPnl calls their getters, so
     * getAllInterfaceUIs can return null entries before that.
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
     * Grid holding the Ethernet row and the eight pseudo-wire rows; built once by
     * getInterfacesPnl.
     */
    private EMPanel myPlatyInterfacePnl = null;
    
    /**
     * Created by the PIU factory on the first call to getTransmissionPIUUI.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    
    private EthernetFEPanel ethernetFEPanel = null;
    
    /**
     * The four E1 rows and their grid are filled in only by getE1InterfacesPnl; until then
     * getAllE1InterfaceUIs returns nulls.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    
    /**
     * Receives every ZoomAction; if it is null, performZoom logs and throws instead of zooming.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * The updater and controller are stored before initialize runs, so the queued task and the
     * zoom actions can use them.
     */
    public CommFQxxPWEEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter){
        super();
        // Taken from the FCPWEModel singleton, so every instance of this panel sends its zooms to
        // the same model.
        myZoomActionUpdater = FCPWEModel.getInstance();
        myController = ref;
        initialize(mySVGAdapter);
    }
    
    
    /**
     * Returns a new array of 8 slots in interface order: index 0 is pseudo-wire 1 and index 7 is
     * pseudo-wire 8. Because the fields hold PseudoWireUI objects, PseudoWireUI must be an
     * InterfaceUI. Slots are null until getInterfacesPnl has run.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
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
     * Creates the PIU strip on the first call, giving it a fixed 195 by 45 size at (5, 8). Later
     * calls return the same object, so any changes a caller makes to it are kept.
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        if (myTransmissionPIUUI == null) {
            // The PIU kind is fixed to the pseudo-wire E1/T1 type whatever interface mode the
            // constructor was given.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }
    
    /**
     * Builds the interface grid once: a 195 by 260 panel at (5, 60) with a raised etched border.
     * The Ethernet row is placed in grid row 0 and pseudo-wire rows 1 to 8 in grid rows 1 to 8.
     * The panel's top edge at 60 leaves a 7 pixel gap below the PIU strip, which ends at 8 + 45 =
     * 53.
     */
    public EMPanel getInterfacesPnl() {
        if(myPlatyInterfacePnl == null) {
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
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
        
            // Row 0 has no top inset. The other eight rows each get a top inset of 3, which puts 3
            // + 2 = 5 pixels between rows, counting the 2 pixel bottom inset of the row above.
            constraintsRow0.gridx = 0;
            constraintsRow0.gridy = 0;
            constraintsRow0.ipadx = 0;
            constraintsRow0.ipady = 0;
            constraintsRow0.insets = new Insets(0, 0, 2, 2);
            
            constraintsRow1.gridx = 0;
            constraintsRow1.gridy = 1;
            constraintsRow1.ipadx = 0;
            constraintsRow1.ipady = 0;
            constraintsRow1.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow2.gridx = 0;
            constraintsRow2.gridy = 2;
            constraintsRow2.ipadx = 0;
            constraintsRow2.ipady = 0;
            constraintsRow2.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow3.gridx = 0;
            constraintsRow3.gridy = 3;
            constraintsRow3.ipadx = 0;
            constraintsRow3.ipady = 0;
            constraintsRow3.insets = new Insets(3, 0, 2, 2);
           
            constraintsRow4.gridx = 0;
            constraintsRow4.gridy = 4;
            constraintsRow4.ipadx = 0;
            constraintsRow4.ipady = 0;
            constraintsRow4.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow5.gridx = 0;
            constraintsRow5.gridy = 5;
            constraintsRow5.ipadx = 0;
            constraintsRow5.ipady = 0;
            constraintsRow5.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow6.gridx = 0;
            constraintsRow6.gridy = 6;
            constraintsRow6.ipadx = 0;
            constraintsRow6.ipady = 0;
            constraintsRow6.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow7.gridx = 0;
            constraintsRow7.gridy = 7;
            constraintsRow7.ipadx = 0;
            constraintsRow7.ipady = 0;
            constraintsRow7.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow8.gridx = 0;
            constraintsRow8.gridy = 8;
            constraintsRow8.ipadx = 0;
            constraintsRow8.ipady = 0;
            constraintsRow8.insets = new Insets(3, 0, 2, 2);
           
            // Each getter call builds its row on first use, so this block is the point where the
            // eight pseudo-wire fields become non-null.
            myPlatyInterfacePnl.add(getInterface1(), constraintsRow1);
            myPlatyInterfacePnl.add(getInterface2(),  constraintsRow2);
            myPlatyInterfacePnl.add(getInterface3(),  constraintsRow3);
            myPlatyInterfacePnl.add(getInterface4(),  constraintsRow4);
            myPlatyInterfacePnl.add(getInterface5(),  constraintsRow5);
            myPlatyInterfacePnl.add(getInterface6(),  constraintsRow6);
            myPlatyInterfacePnl.add(getInterface7(), constraintsRow7);
            myPlatyInterfacePnl.add(getInterface8(),  constraintsRow8);
            // The Ethernet row is added last but still shows at the top, because GridBagLayout
            // places components by gridy, not by the order they were added.
            myPlatyInterfacePnl.add(getEthernetFEPanel(),  constraintsRow0);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * Creates pseudo-wire row 1 once, in the commissioning context, with id "1". The null guard
     * makes sure the controller is registered as its mouse listener only once. Rows 2 to 8 below
     * follow the same steps, differing only in id and name.
     */
    private EMPanel getInterface1() {
        if(myInterface1 == null) {       
            // The same name string goes both to the constructor and to setName, so lookups by
            // component name find "Interface1".
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");  
            
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }
    
    private EMPanel getInterface2() {
        if(myInterface2 == null) {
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
    
    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");  
            
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }
    
    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");  
            
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }
    
    private EMPanel getInterface8() {
        if (myInterface8 == null) {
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
     * Sets this panel to a BorderLayout at a fixed 210 by 600 and queues the task that adds the
     * graphic view and the header. The three GridBagConstraints built first are not passed to any
     * add call here.
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        
        final GridBagConstraints constraintsRow1 = new GridBagConstraints();
        constraintsRow1.insets = new Insets(0, 6, 19, 6);
        constraintsRow1.gridy = 1;
        constraintsRow1.gridx = 0;
        
        final GridBagConstraints constraintsRow2 = new GridBagConstraints();
        constraintsRow2.insets = new Insets(20, 2, 55, 1);
        constraintsRow2.gridy = 2;
        constraintsRow2.gridx = 0;
       
        final GridBagConstraints constraintsRow0 = new GridBagConstraints();
        constraintsRow0.insets = new Insets(10, 6, 0, 6);
        constraintsRow0.gridy = 0;
        constraintsRow0.gridx = 0;
        
        // Set panel properties
        this.setName("CommLeftPnl"); 
        // BorderLayout decides the final layout: the graphic view takes CENTER and the header
        // takes NORTH.
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        // Preferred, current and minimum size are all set to 210 by 600, so the layout does not
        // shrink this panel below that size.
        this.setPreferredSize(new Dimension(210,600));
        this.setSize(210,600);
        this.setMinimumSize(new Dimension(210,600));
        // Add graphic and buttons panel 
        Runnable runnable = new Runnable() {
        
            @Override
           public void run() {
                    
                    // graphicPanel is static, so the E1 equipment view is fetched only while it is
                    // null and then shared by every instance, until clearPanel sets it back to
                    // null.
                    if (graphicPanel == null) {
                        graphicPanel = (FCPWEFrameworkAdapter.getEquipmentE1View());
                       
                    }   
                    	
                    // A Swing component can have only one parent, so adding the shared view here
                    // moves it into this panel.
                    add(graphicPanel, BorderLayout.CENTER);
                    // revalidate and repaint follow the adds so that the components added after
                    // the panel has been shown get laid out and drawn.
                    add(getZoomButtonpanel(), BorderLayout.NORTH);
                    revalidate();
                    repaint();
            }
         };
         
         // The header and graphic are added only inside this task. Until the framework utility
         // runs it under the given name, the panel has no children.
         ViewFrameworkUtilities.useFramework(runnable, "CommFQxxPWEEquipmentViewUI");
        
    }
    
    
    /**
     * Cached header panel; getZoomButtonpanel creates it on its first call.
     */
    protected EMPanel zoomButtonPanel = null;
    /**
     * Static and shared by every instance; clearPanel resets it so the next initialize fetches the
     * view again.
     */
    private static EMPanel graphicPanel = null;
    
    
    
    
    /**
     * Gets zoom button panel
     * 
     * @return zoom button panel
     */
    protected EMPanel getZoomButtonpanel() {
	// Builds the header once: two bold dark-blue labels on a panel with no layout manager.
	if (zoomButtonPanel == null) {
	    
	    
	    /* Flexi compact */
	    EMLabel flexiCompactLabel = EMLabel.getInstance();
	    flexiCompactLabel.setForeground((new Color(0, 0, 102)));
	    flexiCompactLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
	    flexiCompactLabel.setBounds(new Rectangle(6, 3, 30, 14));
	    flexiCompactLabel.setText("FQxx");

	    /* PWE mode */
	    EMLabel flexiCompactLabel2 = EMLabel.getInstance();
	    flexiCompactLabel2.setForeground((new Color(0, 0, 102)));
	    flexiCompactLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
	    flexiCompactLabel2.setBounds(new Rectangle(6, 18, 200, 14));
	    // The second label starts at y 18 and is 14 high, so it ends at 32. That matches the
	    // panel's preferred height; the first label covers y 3 to 17.
	    flexiCompactLabel2.setText("PSN:PWE mode");

	    /* Zoom button panel */
	    zoomButtonPanel = EMPanel.getInstance();
	    // With a null layout, the labels' own setBounds values set their positions and sizes, so
	    // changing those numbers moves them directly.
	    zoomButtonPanel.setLayout(null);
	    zoomButtonPanel.setPreferredSize(new Dimension(100, 32));
	    zoomButtonPanel.add(flexiCompactLabel);
	    zoomButtonPanel.add(flexiCompactLabel2);
	}
	return zoomButtonPanel;
    } 
    
    /**
     * Creates the Ethernet row once, initializes it, and names it with the shared constant. The
     * setBounds values do not control its place in the interface grid, because that panel's
     * GridBagLayout positions it in row 0.
     */
    public EMPanel getEthernetFEPanel() {
        if(ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.initialize();
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        
        return ethernetFEPanel;
    }
    
    
    // E1
    
    private EMPanel getE1Interface1() {
        if (myE1Interface1 == null) {
            // E1 rows are built with no controller, and unlike the pseudo-wire rows they get no
            // mouse listener.
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            // Only E1 row 1 is given explicit bounds. In the E1 grid, GridBagLayout sets the final
            // positions of all four rows.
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
    
    /**
     * Returns a new array of 4 slots with E1 rows 1 to 4 at indexes 0 to 3. Slots are null until
     * getE1InterfacesPnl has built them.
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;

        return allE1Interfaces;
    }
    private EMPanel getE1Interface3()
    {
        if(myE1Interface3 == null)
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
    private EMPanel getE1Interface4()
    {
        if(myE1Interface4 == null)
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
    
    /**
     * Builds the E1 grid once: a 195 by 120 etched panel at (5, 325), which sits 5 pixels below
     * the interface grid ending at 60 + 260 = 320. E1 rows 1 to 4 go into grid rows 1 to 4, and
     * nothing is placed in grid row 0.
     */
    public EMPanel getE1InterfacesPnl() {
        if(myE1PlatyInterfacePnl == null) {
            GridBagConstraints constraintsRow4 = new GridBagConstraints();
            GridBagConstraints constraintsRow3 = new GridBagConstraints();
            GridBagConstraints constraintsRow2 = new GridBagConstraints();
            GridBagConstraints constraintsRow1 = new GridBagConstraints();
            GridBagConstraints constraintsRow0 = new GridBagConstraints();
            
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
        
            constraintsRow0.gridx = 0;
            constraintsRow0.gridy = 0;
            constraintsRow0.ipadx = 0;
            constraintsRow0.ipady = 0;
            constraintsRow0.insets = new Insets(0, 0, 2, 2);
            
            constraintsRow1.gridx = 0;
            constraintsRow1.gridy = 1;
            constraintsRow1.ipadx = 0;
            constraintsRow1.ipady = 0;
            constraintsRow1.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow2.gridx = 0;
            constraintsRow2.gridy = 2;
            constraintsRow2.ipadx = 0;
            constraintsRow2.ipady = 0;
            constraintsRow2.insets = new Insets(3, 0, 2, 2);
            
            constraintsRow3.gridx = 0;
            constraintsRow3.gridy = 3;
            constraintsRow3.ipadx = 0;
            constraintsRow3.ipady = 0;
            constraintsRow3.insets = new Insets(3, 0, 2, 2);
           
            constraintsRow4.gridx = 0;
            constraintsRow4.gridy = 4;
            constraintsRow4.ipadx = 0;
            constraintsRow4.ipady = 0;
            constraintsRow4.insets = new Insets(3, 0, 2, 2);
            
            // These getter calls are where the four E1 fields are first filled.
            myE1PlatyInterfacePnl.add(getE1Interface1(), constraintsRow1); 
            myE1PlatyInterfacePnl.add(getE1Interface2(),  constraintsRow2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), constraintsRow3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), constraintsRow4);
        }
        return myE1PlatyInterfacePnl;
    }
    
	/**
	 * Picks the action by comparing the event source with each title button's toString value. An
	 * unknown source is only logged. Any exception from an action is caught and logged here, so
	 * zoom failures never reach the caller.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				// Fit-to-screen is a toggle: the event's selected state decides whether fitting is
				// turned on or off.
				fitToScreenAction(source.isSelected());
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
	
	/**
	 * Asks for actual size, centred, with the factor set to the minimum zoom level value. A
	 * failure is logged and rethrown, so perform logs it a second time.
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
	 * A selected button sends FitToScreen and a cleared one sends FitToScreenOff. Neither sets a
	 * factor type or zoom factor.
	 */
	private void fitToScreenAction(boolean selected) throws EMException {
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
	
	/**
	 * Zoom out sends the same increment as zoom in but with its sign flipped, so an increment of f
	 * becomes -f, centred on the view.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomFactor = zoomFactor * (-1);
		zoomAction.setZoomFactor(zoomFactor);
		
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Sends a centred zoom whose factor is the positive increment from ZoomLevelEnum.
	 */
	private void zoomInAction() throws EMException {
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
	
	/**
	 * All zoom actions pass through here. With no updater it logs and throws EMException; the
	 * calling action logs it again and rethrows, and perform catches it.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
       if(myZoomActionUpdater!=null) {
    	myZoomActionUpdater.updateZoomAction(zoomAction);
      } else {
		EMLogger.logError("ZoomActionUpdater instance is null :");
		throw new EMException("ZoomActionUpdater instance is null");
       }
     }
	
	/**
	 * Drops the shared graphic view so the next instance's initialize fetches a new one. Panels
	 * that already hold the old view keep it.
	 */
	public static void clearPanel() {
		graphicPanel = null;
    }

}
