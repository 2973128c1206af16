/*
 * Builds a fixed-size Swing side panel for a transmission card in pseudo-wire relay mode: a strip
 * of two text labels on top and a shared equipment graphic in the centre, picked as the T1 or E1
 * view from the interface mode. Separate lazily built getters supply a card component, a grid of
 * an Ethernet FE row plus eight pseudo-wire rows, and a grid of four E1 rows; this class does not
 * add these to itself, and the row arrays stay null until their grid getter has run. The interface
 * mode decides which group of rows gets the controller as mouse listener. Zoom button events
 * arrive through perform, are turned into ZoomAction objects and handed to the updater taken from
 * the model singleton at construction. The graphic view lives in a static field shared by all
 * instances and is reset only through clearPanel.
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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

/**
 * A BorderLayout panel whose state is split between lazily built child components owned by each
 * instance and a static graphic view shared by all instances; it receives zoom button events
 * through ZoomUINotificationInterface.
 */
public class CommFIQAPWE_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

    private static final long serialVersionUID = -7983940640064337162L;
    
    /**
     * Controller passed to each pseudo-wire row and to the Ethernet FE panel when they are
     * created, and added as mouse listener to the rows the interface mode makes clickable; the E1
     * rows get null instead.
     */
    private TransmissionBaseController myController = null;
    /**
     * The eight pseudo-wire rows, whose interface ids are "1" to "8"; each stays null until its
     * getInterfaceN getter runs, which happens through getInterfacesPnl.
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
     * Grid holding the Ethernet FE row and the eight pseudo-wire rows, built once by
     * getInterfacesPnl.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private EthernetFEPanel ethernetFEPanel = null;
    
	/**
	 * Fixed at construction; MODE_T1_100 selects the T1 graphic and any other value the E1
	 * graphic, while MODE_PSEUDO_WIRE and MODE_E1_120 decide which rows listen to mouse clicks.
	 */
	private InterfaceModeType interfaceMode = null;
	/**
	 * The four E1 rows, null until getE1InterfacesPnl builds them.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Receiver of every ZoomAction built by the zoom methods; performZoom throws an EMException if
     * it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Lazily built label strip placed north of the graphic; getZoomButtonpanel builds it when
	 * null.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/**
     * This class constructor instantiates a new user interface that displays
     * transmission interface hardware
     * @param interfaceMode interface mode of the card
     */
	
    public CommFIQAPWE_relayEquipmentViewUI(TransmissionBaseController ref ,InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        
        super();
        // The fields are assigned before initialize runs because initialize reads interfaceMode to
        // choose between the T1 and E1 graphic.
        this.myZoomActionUpdater=FIQAPWEE1Model.getInstance();
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
        
    }
    
    /**
     * Returns a new array of the eight pseudo-wire rows in id order, index 0 holding interface 1;
     * entries are null if getInterfacesPnl has not yet run, and later calls return the same row
     * objects in a new array.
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
     * This method returns an instance of PIUUI.
     * @return PIUUI - returns PIUUI instance.
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built on the first call only; later calls return the same component with the sizes set
        // below.
        if (myTransmissionPIUUI == null) {

            // The card type is TYPE_PWE_E1T1 whatever the interface mode.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            
            /** Sizes for the card UI are set directly here */
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            // Bounds at x 5, y 8 with height 45 put the card's bottom at y 53, above the interface
            // grid that getInterfacesPnl places at y 60; such absolute bounds hold only while the
            // parent has no layout manager.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        
        return myTransmissionPIUUI;
    }
        
    public EMPanel getInterfacesPnl() {
        
        // Built once; each row is created through its lazy getter as it is added, so calling this
        // is what fills myInterface1 to myInterface8 for getAllInterfaceUIs.
        if (myPlatyInterfacePnl == null) {
            
        	GridBagConstraints gridBagConstraintsInterface8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsInterface7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsInterface6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsInterface5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsInterface4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsInterface3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsInterface2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsInterface1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsEthernetFE = new GridBagConstraints();
            
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(BevelBorder.RAISED));    
            // Bounds at y 60 with height 260 end the grid at y 320, leaving room for the E1 grid
            // that getE1InterfacesPnl places at y 325.
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260); 
            
            // The Ethernet FE row takes grid row 0 with no top inset; the pseudo-wire rows follow
            // in rows 1 to 8 of column 0, each with a 3 pixel top inset.
            gridBagConstraintsEthernetFE.gridx = 0;
            gridBagConstraintsEthernetFE.gridy = 0;
            gridBagConstraintsEthernetFE.ipadx = 0;
            gridBagConstraintsEthernetFE.ipady = 0;
            gridBagConstraintsEthernetFE.insets = new Insets(0, 0, 2, 2);
            
            gridBagConstraintsInterface1.gridx = 0;
            gridBagConstraintsInterface1.gridy = 1;
            gridBagConstraintsInterface1.ipadx = 0;
            gridBagConstraintsInterface1.ipady = 0;
            gridBagConstraintsInterface1.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsInterface2.gridx = 0;
            gridBagConstraintsInterface2.gridy = 2;
            gridBagConstraintsInterface2.ipadx = 0;
            gridBagConstraintsInterface2.ipady = 0;
            gridBagConstraintsInterface2.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsInterface3.gridx = 0;
            gridBagConstraintsInterface3.gridy = 3;
            gridBagConstraintsInterface3.ipadx = 0;
            gridBagConstraintsInterface3.ipady = 0;
            gridBagConstraintsInterface3.insets = new Insets(3, 0, 2, 2);
                      
            gridBagConstraintsInterface4.gridx = 0;
            gridBagConstraintsInterface4.gridy = 4;
            gridBagConstraintsInterface4.ipadx = 0;
            gridBagConstraintsInterface4.ipady = 0;
            gridBagConstraintsInterface4.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsInterface5.gridx = 0;
            gridBagConstraintsInterface5.gridy = 5;
            gridBagConstraintsInterface5.ipadx = 0;
            gridBagConstraintsInterface5.ipady = 0;
            gridBagConstraintsInterface5.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsInterface6.gridx = 0;
            gridBagConstraintsInterface6.gridy = 6;
            gridBagConstraintsInterface6.ipadx = 0;
            gridBagConstraintsInterface6.ipady = 0;
            gridBagConstraintsInterface6.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsInterface7.gridx = 0;
            gridBagConstraintsInterface7.gridy = 7;
            gridBagConstraintsInterface7.ipadx = 0;
            gridBagConstraintsInterface7.ipady = 0;
            gridBagConstraintsInterface7.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsInterface8.gridx = 0;
            gridBagConstraintsInterface8.gridy = 8;
            gridBagConstraintsInterface8.ipadx = 0;
            gridBagConstraintsInterface8.ipady = 0;
            gridBagConstraintsInterface8.insets = new Insets(3, 0, 2, 2);
            
            // Add order does not set the position, the gridy of each constraint does, so the
            // Ethernet FE panel added last still appears at the top.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraintsInterface1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraintsInterface2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraintsInterface3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraintsInterface4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraintsInterface5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraintsInterface6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraintsInterface7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraintsInterface8);
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraintsEthernetFE);
            
        }
        return myPlatyInterfacePnl;
        
    }
    

    /**
     * Creates pseudo-wire row 1 on the first call: it is initialised for the commissioning context
     * before its id, type and name are set, and it gets the controller as mouse listener only in
     * MODE_PSEUDO_WIRE.
     */
    private EMPanel getInterface1() {
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1"); 
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            
            // In any other mode the row is shown but does not react to clicks.
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface1.addMouseListener(myController);
            }

        }
        return myInterface1;
    }
    
    
    /**
     * Same steps as getInterface1 for row 2; the id string is what tells the rows apart, since all
     * share the pseudo-wire interface type.
     */
    private EMPanel getInterface2() {
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController, "Interface2"); 
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface2.addMouseListener(myController);
            }

        }
        return myInterface2;
    }
    
    
    /**
     * Same steps as getInterface1 for row 3, with id "3".
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController, "Interface3"); 
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface3.addMouseListener(myController);
            }

        }
        return myInterface3;
    }
    

    /**
     * Same steps as getInterface1 for row 4, with id "4".
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            myInterface4 = new PseudoWireUI(myController, "Interface4"); 
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface4.addMouseListener(myController);
            }

        }
        return myInterface4;
    }

    
    /**
     * Same steps as getInterface1 for row 5, with id "5".
     */
    private EMPanel getInterface5() {
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController, "Interface5"); 
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface5.addMouseListener(myController);
            }

        }
        return myInterface5;
    }
   
    
    /**
     * Same steps as getInterface1 for row 6, with id "6".
     */
    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController, "Interface6"); 
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface6.addMouseListener(myController);
            }

        }
        return myInterface6;
    }
    
    
    /**
     * Same steps as getInterface1 for row 7, with id "7".
     */
    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController, "Interface7"); 
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface7.addMouseListener(myController);
            }

        }
        return myInterface7;
    }
 
    
    /**
     * Same steps as getInterface1 for row 8, the last row, placed in grid row 8 by
     * getInterfacesPnl.
     */
    private EMPanel getInterface8() {
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController, "Interface8"); 
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            
            if(this.interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface8.addMouseListener(myController);
            }

        }
        return myInterface8;
    }
    
    
	/**
	 * Shared by every instance of this class. It is built while null or cached for the other mode,
	 * so the view an instance creates is reused by later instances of the same mode, until
	 * clearPanel() resets it.
	 */
	private static EMPanel graphicPanel;
	/**
	 * True when graphicPanel holds the T1 view, false when it holds the E1 view.
	 */
	private static boolean graphicPanelIsT1;
	
    /**
     * This method is used to set up the components for CommLeftPnl.
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        
        GridBagConstraints bottomPanelConstraints = new GridBagConstraints();
        bottomPanelConstraints.insets = new Insets(0, 6, 19, 6);
        bottomPanelConstraints.gridy = 1;
        bottomPanelConstraints.gridx = 0;
        
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(20, 2, 55, 1);
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.gridx = 0;
        
        GridBagConstraints commonConstraints = new GridBagConstraints();
        commonConstraints.insets = new Insets(10, 6, 0, 6);
        commonConstraints.gridy = 0;
        commonConstraints.gridx = 0;

        // Preferred, current and minimum size are all 210 by 600, so a layout that honours the
        // minimum cannot shrink this panel below that.
        setName("CommLeftPnl");
        setLayout(new BorderLayout());
        setBackground(EpsilonTheme.getNewSecondary3());
        setPreferredSize(new Dimension(210, 600));
        setSize(210, 600);
        setMinimumSize(new Dimension(210, 600));
        
        
        // Create Transmission Card View for E1 and T1 mode
		
		 if(interfaceMode == InterfaceModeType.MODE_T1_100) { 
	        	// The graphic is attached inside a Runnable handed to
	        	// ViewFrameworkUtilities.useFramework, so when it appears is decided by that
	        	// utility rather than by the constructor.
	        	Runnable runnable = new Runnable() {
	        		public void run() {
				
			            // Reuses the shared view when it is the T1 view and fetches the T1 view
			            // otherwise.
			            if (graphicPanel == null || !graphicPanelIsT1) 
				        {
			            	// Example: an E1 instance leaves the flag false, so a following T1
			            	// instance fetches the T1 view here and sets the flag; a second T1
			            	// instance then finds the flag true and reuses the same panel.
			            	graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentT1View();
			            	graphicPanelIsT1 = true;
				        } 
				       // Swing's Container.add removes a component from its previous parent, so
				       // adding the shared view here takes it away from any earlier instance that
				       // was showing it.
				       add(graphicPanel, BorderLayout.CENTER);
					   // Called through the protected getter, so a subclass that overrides
					   // getZoomButtonpanel supplies the top strip.
					   add(getZoomButtonpanel(),BorderLayout.NORTH);
					
					   // revalidate and repaint are needed because the components are added after
					   // the panel may already be on screen.
					   revalidate();
				       repaint();
	        	 }
	          };
	           ViewFrameworkUtilities.useFramework(runnable, "CommFIQAPWErelayEquipmentViewUI");
	       }
	   else
	      {
	        	// Every mode other than MODE_T1_100, including MODE_PSEUDO_WIRE and MODE_E1_120,
	        	// shows the E1 view.
	        	Runnable runnable = new Runnable() {
	        		public void run() {
			        	// Reuses the shared view when it is the E1 view and fetches the E1 view
			        	// otherwise.
			        	if (graphicPanel == null || graphicPanelIsT1) 
				        {
			        		// Runs when nothing is cached or the cached view is T1, replacing it;
			        		// a later T1 instance then fetches the T1 view again.
			        		graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
			        		graphicPanelIsT1 = false;
				        } 
				        add(graphicPanel, BorderLayout.CENTER);
					    add(getZoomButtonpanel(),BorderLayout.NORTH);
					
					    revalidate();
				        repaint();
	        	}
	           };
	        	ViewFrameworkUtilities.useFramework(runnable, "CommFIQAPWErelayEquipmentViewUI");
		   }
		    

    }
    
   
    
    protected EMPanel getZoomButtonpanel()
	   {
		   // Built once per instance; later calls return the same panel.
		   if(ZoomButtonpanel == null)
		   {
			   EMLabel Flexilabel  = EMLabel.getInstance();
			   Flexilabel.setForeground(new Color(0,0,102));
			   Flexilabel.setFont(new Font("Nokia Sans Wide",Font.BOLD,10));
			   // The first label spans y 3 to 17 and the second starts at y 18; 18 plus its height
			   // of 14 gives the 32 pixel preferred height set on the panel.
			   Flexilabel.setBounds(new Rectangle(6,3,24,14));
			   Flexilabel.setText("FIQA");
			   
			   EMLabel FlexiInterfaceTypeLabel = EMLabel.getInstance();
			   FlexiInterfaceTypeLabel.setForeground(new Color(0,0,102));
			   FlexiInterfaceTypeLabel.setFont(new Font("Nokia Sans Wide",Font.BOLD,10));
			   FlexiInterfaceTypeLabel.setBounds(new Rectangle(6,18,200,14));
			   FlexiInterfaceTypeLabel.setText("PSN:PWE relay mode");
			   
			   ZoomButtonpanel = EMPanel.getInstance();
			   // With no layout manager the labels keep the bounds set above; the panel itself
			   // gets its height from the preferred 32 pixels when placed in the BorderLayout
			   // north slot.
			   ZoomButtonpanel.setLayout(null);
			   ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));		    
			  
			   ZoomButtonpanel.add(Flexilabel);
			   ZoomButtonpanel.add(FlexiInterfaceTypeLabel);
		   }
		   
		   return ZoomButtonpanel;
	   }
   
   public EMPanel getEthernetFEPanel() {
        // Built once; initialize runs before bounds and name are set.
        if (ethernetFEPanel == null) {
        	ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
        	ethernetFEPanel.initialize();
        	// These bounds are replaced when the GridBagLayout of getInterfacesPnl lays the panel
        	// out in grid row 0.
        	ethernetFEPanel.setBounds(0, 88, 196, 23);
        	ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }
    
    
    /**
     * E1 row 1 is created with a null controller and initialised for relay use; it alone gets
     * explicit bounds of 165 by 23, which the grid layout of getE1InterfacesPnl recomputes when it
     * lays the row out.
     */
    private EMPanel getE1Interface1() {
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "E1Interface1");
            myE1Interface1.initializeForPWE_relay();
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setName("E1Interface1");
            
            // Only MODE_E1_120 makes the E1 rows clickable, while the pseudo-wire rows listen only
            // in MODE_PSEUDO_WIRE.
            if(this.interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface1.addMouseListener(myController);
            }

        }
        return myE1Interface1;
    }
    
    
    /**
     * Same steps as getE1Interface1 for row 2, without explicit bounds.
     */
    private EMPanel getE1Interface2() {
        if (myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null, "E1Interface2");
            myE1Interface2.initializeForPWE_relay();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setName("E1Interface2");
            
            if(this.interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface2.addMouseListener(myController);
            }

        }
        return myE1Interface2;
    } 
    
    /**
     * Returns a new array of the four E1 rows, index 0 holding row 1; entries are null until
     * getE1InterfacesPnl has run.
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        
        return allE1Interfaces;
        
    }
    
    
    /**
     * Same steps as getE1Interface1 for row 3, without explicit bounds.
     */
    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null, "E1Interface3");          
            myE1Interface3.initializeForPWE_relay();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setName("E1Interface3");
            
            if(this.interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface3.addMouseListener(myController);
            }

        }
        return myE1Interface3;
    }
    
    
    /**
     * Same steps as getE1Interface1 for row 4, without explicit bounds.
     */
    private EMPanel getE1Interface4() {
        if (myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null, "E1Interface4");
            myE1Interface4.initializeForPWE_relay();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setName("E1Interface4");
            
            if(this.interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface4.addMouseListener(myController);
            }

        }
        return myE1Interface4;
    } 
    
    
    public EMPanel getE1InterfacesPnl() {
        
        // Built once; adding the rows below creates them through their lazy getters.
        if (myE1PlatyInterfacePnl == null) {
            
        	GridBagConstraints gridBagConstraintsE1Interface4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsE1Interface3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsE1Interface2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsE1Interface1 = new GridBagConstraints();
            
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(BevelBorder.RAISED));    
            // Bounds at y 325 put this grid 5 pixels below the pseudo-wire grid, which ends at y
            // 320; height 120 ends it at y 445.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
            
            // The E1 rows use grid rows 1 to 4 with nothing in row 0, each with the same 3 pixel
            // top inset as the pseudo-wire rows.
            gridBagConstraintsE1Interface1.gridx = 0;
            gridBagConstraintsE1Interface1.gridy = 1;
            gridBagConstraintsE1Interface1.ipadx = 0;
            gridBagConstraintsE1Interface1.ipady = 0;
            gridBagConstraintsE1Interface1.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsE1Interface2.gridx = 0;
            gridBagConstraintsE1Interface2.gridy = 2;
            gridBagConstraintsE1Interface2.ipadx = 0;
            gridBagConstraintsE1Interface2.ipady = 0;
            gridBagConstraintsE1Interface2.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsE1Interface3.gridx = 0;
            gridBagConstraintsE1Interface3.gridy = 3;
            gridBagConstraintsE1Interface3.ipadx = 0;
            gridBagConstraintsE1Interface3.ipady = 0;
            gridBagConstraintsE1Interface3.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraintsE1Interface4.gridx = 0;
            gridBagConstraintsE1Interface4.gridy = 4;
            gridBagConstraintsE1Interface4.ipadx = 0;
            gridBagConstraintsE1Interface4.ipady = 0;
            gridBagConstraintsE1Interface4.insets = new Insets(3, 0, 2, 2);
            
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraintsE1Interface1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraintsE1Interface2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraintsE1Interface3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraintsE1Interface4);
            
        }
        return myE1PlatyInterfacePnl;
        
    }
    
    /**
     * Dispatches a title button event by comparing its source with the string form of each
     * TitleButtonEnum value; because equals is called on the enum string, a null source falls
     * through to the unknown-source branch. Any exception from the zoom methods, including an
     * EMException they log and rethrow, is logged here and not passed on, so the caller never sees
     * a zoom failure.
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {

		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				// The selected state of the fit-to-screen toggle decides whether fitting is
				// switched on or off.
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
	 * Requests the actual-size view centred at the minimum zoom level; a failure is logged here
	 * and rethrown, so perform logs it a second time.
	 */
	private void actualScreenSizeAction() throws EMException {
		ZoomAction zAction = new ZoomAction();
		zAction.setZoomType(ZoomTypeEnum.ActualSize);
		zAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zAction);
		} catch (EMException ex) {
			EMLogger.logError("Can not perform actual screen size action", ex);
			throw ex;
		}

	}

	/**
	 * Only the zoom type differs between the two branches; no factor or factor type is set, so the
	 * updater receives whatever a new ZoomAction carries for those.
	 */
	private void fitToScreenAction(boolean selected) throws EMException {
		ZoomAction zAction = new ZoomAction();

		if (selected == false) {
			zAction.setZoomType(ZoomTypeEnum.FitToScreenOff);

			try {
				performZoom(zAction);
			} catch (EMException ex) {
				EMLogger.logError("Can not perform fit to screen action", ex);
				throw ex;
			}
		} else {
			zAction.setZoomType(ZoomTypeEnum.FitToScreen);

			try {
				performZoom(zAction);
			} catch (EMException ex) {
				EMLogger.logError("Can not perform fit to screen action", ex);
				throw ex;
			}
		}

	}

	/**
	 * Method to zoom out action
	 * 
	 * @throws EMException
	 */
	private void zoomOutAction() throws EMException {
		// Zoom out reuses the zoom-in increment with its sign flipped: an increment of x is sent
		// as -x with the same centred zoom type.
		ZoomAction zAction = new ZoomAction();
		zAction.setZoomType(ZoomTypeEnum.Zoom);
		zAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		double factor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();

		factor = factor * (-1.0);

		zAction.setZoomFactor(factor);

		try {
			performZoom(zAction);
		} catch (EMException ex) {
			EMLogger.logError("Can not perform zoom in action", ex);
			throw ex;
		}

	}

	/**
	 * Method to zoom in action
	 * 
	 * @throws EMException
	 */
	private void zoomInAction() throws EMException {
		// Sends the increment unchanged with centred zoom, so a zoom in followed by a zoom out
		// asks for opposite steps of the same size.
		ZoomAction zAction = new ZoomAction();
		zAction.setZoomType(ZoomTypeEnum.Zoom);
		zAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		double factor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();

		zAction.setZoomFactor(factor);
		try {
			performZoom(zAction);
		} catch (EMException ex) {
			EMLogger.logError("Can not perform zoom in action", ex);
			throw ex;
		}
	}

	/**
	 * Generic method to perform Zoom action
	 * 
	 * @param zAction
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zAction) throws EMException {
		// All four zoom actions pass through here; a null updater is logged and turned into an
		// EMException, which the calling action logs and rethrows and perform finally catches.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Drops only the cached view; graphicPanelIsT1 keeps its value, but the null check in the
	 * Runnables of initialize comes first, so the next instance fetches a fresh view for its own
	 * mode. The old view stays inside whichever panel it was last added to.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}
    
}
