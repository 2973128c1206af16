/*
 * Builds a Swing panel with a graphic panel in the left grid column and a navigation bar in the
 * right one spanning both rows. The graphic panel is filled with a T1 or E1 equipment view through
 * the view framework. Both constructors store the controller and the zoom updater from
 * FIQAPWEE1Model.getInstance() before initialize builds the two columns. Most getters build their
 * component on the first call and cache it in a field: the header strip, the PIU UI, the eight
 * PseudoWireUI rows with an Ethernet FE row, and the four E1 rows. Zoom button events reach
 * perform, which turns the event source into a ZoomAction for the updater. The graphic panel sits
 * in a static field that every instance shares, and clearPanel resets it.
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * This class holds the actual EquipmentView implementation
 */
public class TxFIQBPWEEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface{

    /**
     * Given to every PseudoWireUI and the Ethernet FE panel as their controller, added as a mouse
     * listener on each pseudo-wire row, and asked for the selected interface mode while the
     * graphic panel is built.
     */
    private TransmissionBaseController myController = null;
    
    /**
     * Pseudo-wire rows one to eight. Each is created by its own getInterfaceN method, so all eight
     * stay null until getInterfacesPnl has run.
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
     * Holds the Ethernet FE row and the eight pseudo-wire rows. getInterfacesPnl builds it once.
     */
    private EMPanel myPlatyInterfacePnl = null;
    
    /**
     * Built once by getEthernetFEPanel and placed in the top row of the interfaces panel.
     */
    private EthernetFEPanel ethernetFEPanel = null;
    
    /**
     * Created on the first call to getTransmissionPIUUI and reused after that.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    
    /**
     * Supplied by the second constructor or created by getNavigationBar. A supplied bar is used as
     * given, without the size and PWE-mode setup that getNavigationBar applies to a bar it builds.
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    
    /**
     * Set by the constructors, then replaced by the controller's selected mode when getSVGPanel
     * runs. That later value decides between the T1 and E1 view.
     */
    private InterfaceModeType interfaceMode = null;
    
    /**
     * E1 rows one to four. They are built without a controller and stay null until
     * getE1InterfacesPnl has run.
     */
    private InterfaceUI myE1Interface1 = null;

    private InterfaceUI myE1Interface2 = null;
    
    private InterfaceUI myE1Interface3 = null;
    
    private InterfaceUI myE1Interface4 = null;
    
    /**
     * Holds the four E1 rows. getE1InterfacesPnl builds it once.
     */
    private EMPanel myE1PlatyInterfacePnl = null;

    /**
     * Receives every ZoomAction built in this class. performZoom throws EMException when this is
     * null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
    /**
     * Header strip placed at the top of the graphic panel. It is built once by getZoomButtonpanel,
     * so the same component is reused on every call.
     */
    protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * Static, so every instance shares one reference. Each getSVGPanel call replaces it with a new
	 * panel, and clearPanel sets it to null.
	 */
	private static EMPanel graphicPanel;
	
    /**
     * Instantiation of the TxFIQBPWEEquipmentViewUI
     * @param ref Controller
     */
    public TxFIQBPWEEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode= interfaceMode;
        // initialize reaches myController through getSVGPanel and getNavigationBar, so it must run
        // after the fields above are set.
        initialize(mySVGAdapter);
    }
    
    /**
     * Constructor with navigation bar
     * @param ref
     * @param mySVGAdapter
     * @param interfaceMode
     */
    public TxFIQBPWEEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode= interfaceMode;
        // Storing the bar before initialize makes getNavigationBar return this bar instead of
        // building a default one.
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }
    
    /**
     * @return the pseudo wire interface UIs
     */
    public InterfaceUI[] getAllInterfaceUIs(){
        // Index i holds row i+1, so row 1 is at index 0 and row 8 at index 7. Entries are null for
        // rows that getInterfacesPnl has not built yet. A new array is made on each call, so
        // changing it does not touch the fields.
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
     * @return the E1 interface UIs
     */
    public InterfaceUI[] getAllE1InterfaceUIs(){
        // Same layout as getAllInterfaceUIs for the four E1 rows, with row 1 at index 0. Entries
        // are null until getE1InterfacesPnl has built them.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        
        return allE1Interfaces;
    }
    
    /**
     * Lays out the graphic panel and the navigation bar
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The graphic panel goes in column 0, row 1, filling both ways with no vertical weight.
        // The navigation bar goes in column 1, spanning rows 0 and 1, with weighty 1.0, so it
        // takes the extra height and stretches only vertically.
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        // The size set here holds only until a parent layout manager resizes the panel. The
        // minimum of 393 by 450 is the value that layouts can read as a floor.
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393, 450));
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.fill = GridBagConstraints.BOTH;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0;
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        gridBagConstraints23.weighty = 1.0;
        
        // Placement comes from the gridx and gridy in each constraint, not from the order of these
        // two add calls.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
        this.add(getNavigationBar(), gridBagConstraints23);
    }
    
    /**
     * Builds the graphic panel and fills it with the T1 or E1 equipment view
     * through the view framework.
     * @param mySVGAdapter
     * @return the graphic panel
     */
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
    	// A new panel is created and stored in the static field on every call. Its minimum,
    	// preferred and maximum sizes are all 300 by 500, so layouts cannot stretch or shrink it.
    	graphicPanel = EMPanel.getInstance();
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0.0F);
		graphicPanel.setAlignmentY(0.0F);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// The anonymous runnables below need an effectively final local to capture the panel.
		final EMPanel svgPanel = graphicPanel;

		// The mode read here replaces the constructor's value. Only MODE_T1_100 selects the T1
		// view; every other value, null included, falls to the E1 branch.
		interfaceMode = myController.getSelectedInterfaceMode();
		
		if(interfaceMode==InterfaceModeType.MODE_T1_100){
			// The runnable adds to the panel created by this call, whatever the static field holds
			// when it runs.
			Runnable runnable = 
				new Runnable() {
					public void run () {
					
						GridBagConstraints gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx = 0;
						gridBagConstraints.gridy = 1;
						gridBagConstraints.ipadx = 0;
						gridBagConstraints.ipady = 0;
						gridBagConstraints.insets = new Insets(45, 45, 0, 0);
						gridBagConstraints.anchor = GridBagConstraints.NORTH;
						
						GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
						gridBagConstraints1.gridx = 0;
						gridBagConstraints1.gridy = 0;
						gridBagConstraints1.ipadx = 0;
						gridBagConstraints1.ipady = 0;
						gridBagConstraints1.insets = new Insets(14, 43, 36, 44);
						gridBagConstraints1.anchor = GridBagConstraints.NORTH;
						
		
						// In the BorderLayout the header takes the top and the equipment view the
						// centre, so the view gets all the remaining space. getZoomButtonpanel
						// returns one cached component, and a Swing component has only one parent,
						// so adding it again moves it.
						svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);		
						svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
				
						// Children are added after initialize has placed this panel, so the outer
						// panel is revalidated and repainted to lay them out and show them.
						TxFIQBPWEEquipmentViewUI.this.revalidate();
						TxFIQBPWEEquipmentViewUI.this.repaint();
					}
				};
			// The runnable is handed to the view framework with a label instead of being run here.
			// getSVGPanel returns without knowing whether it has run, so the header and view may
			// be added after the panel is already placed.
			ViewFrameworkUtilities.useFramework(runnable,"FIQBPWE View");
		}
		else{
			Runnable runnable = 
				new Runnable() {
					public void run () {
					
						GridBagConstraints gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx = 0;
						gridBagConstraints.gridy = 1;
						gridBagConstraints.ipadx = 0;
						gridBagConstraints.ipady = 0;
						gridBagConstraints.insets = new Insets(45, 45, 0, 0);
						gridBagConstraints.anchor = GridBagConstraints.NORTH;
						
						GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
						gridBagConstraints1.gridx = 0;
						gridBagConstraints1.gridy = 0;
						gridBagConstraints1.ipadx = 0;
						gridBagConstraints1.ipady = 0;
						gridBagConstraints1.insets = new Insets(14, 43, 36, 44);
						gridBagConstraints1.anchor = GridBagConstraints.NORTH;
					
						svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);		
						// This branch matches the T1 one except that the centre view comes from
						// getEquipmentE1View.
						svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
						TxFIQBPWEEquipmentViewUI.this.revalidate();
						TxFIQBPWEEquipmentViewUI.this.repaint();
					}
				};
			ViewFrameworkUtilities.useFramework(runnable,"FIQBPWE View");
		}
		
		// Returns the panel created at the top of this call, read back from the static field.
		return graphicPanel;
    }
   

    /**
     * @return the transmission PIU user interface
     */
    public TransmissionPIUUI getTransmissionPIUUI(){
        // Built once; later calls return the cached instance with its listeners already
        // registered.
        if(myTransmissionPIUUI == null){
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5F);
            myTransmissionPIUUI.setAlignmentY(0.00F);
            myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
            myTransmissionPIUUI.setPreferredSize(new Dimension(220, 80));
            myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
            // The heading is two resource messages joined by a space. If either lookup fails,
            // getMessageFromResourceBundle returns an empty string, so a failed first lookup gives
            // a heading that starts with a space.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQB)+" "+getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            // The type is set again after the factory call. The next statement casts the factory
            // result to PIURadioButtonUI, which throws ClassCastException if it is another type,
            // and registers the controller as its listener.
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
            ((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        }
        return myTransmissionPIUUI;
    }

    protected EMPanel getZoomButtonpanel() {
		// Cached so that repeated calls, and both view runnables, share one header component.
		if(ZoomButtonpanel==null) {
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIQB");
            
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:PWE mode");  
			
			ZoomButtonpanel = EMPanel.getInstance();
			// With no layout manager, the labels keep their setBounds positions. The first spans y
			// 3 to 17 and the second y 18 to 32, which is why the preferred height is 32.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);

		}
		return ZoomButtonpanel;
	}

    private String getMessageFromResourceBundle(ResourceBundleType type) {
        String returnValue = "";
        // A failed lookup is logged and gives an empty string, so the caller building a heading
        // does not fail.
        try{
            returnValue = TransmissionUtilities.getMessage(type);
        }catch(Exception e){
            EMLogger.logError(e.getMessage(),e);
        }
        
        return returnValue;
    }
    
    /**
     * @return returns the UI of the navigation bar
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // Runs only when no bar came from the constructor. Only a bar built here gets the 78 by
        // 450 size and the PWE-mode update; 450 matches the height of this panel's minimum size.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForPWEMode();
        }
        return myNavigationBarUI;
    }
   
    /**
     * This method initializes the Interfaces and the Ethernet FE panels 
     * and returns an instance of the interfaces panel UI. 
     * 
     * @return interfacesPanelUI 
     */
    public EMPanel getInterfacesPnl() {
        // Nine rows share column 0. The Ethernet FE row is at row 0 with no top inset, and
        // pseudo-wire rows 1 to 8 each have a 3-pixel top inset. The last row has a bottom inset
        // of 2 instead of 1. The panel is fixed at 220 by 250.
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
            myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
            myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
            myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0,0,1,2);
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3,0,1,2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3,0,1,2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3,0,1,2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3,0,1,2);
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3,0,1,2);
           
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3,0,1,2);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3,0,1,2);
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3,0,2,2);
            // Each getInterfaceN call creates its row on first use, so this is the point where the
            // myInterface fields stop being null.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
            // Added last, but it still appears at the top because its constraint has gridy 0.
            myPlatyInterfacePnl.add(getEthernetFEPanel(),gridBagConstraints0);
        }
        return myPlatyInterfacePnl;
    }
     
    /**
     * Creates row 1 once. initialize runs before the id, type and name are set, and the controller
     * is added as a mouse listener, so the controller must be a MouseListener and clicks on the
     * row reach it.
     */
    private EMPanel getInterface1() {
        if (myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController,"Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }
    
    /**
     * Same steps as getInterface1, for row 2 with id "2".
     */
    private EMPanel getInterface2() {
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController,"Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");  
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }
    
    /**
     * Same steps as getInterface1, for row 3 with id "3".
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController,"Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3"); 
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }
    
    /**
     * Same steps as getInterface1, for row 4 with id "4".
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            myInterface4 = new PseudoWireUI(myController,"Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }
    
    /**
     * Same steps as getInterface1, for row 5 with id "5".
     */
    private EMPanel getInterface5() {
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController,"Interface5");
            myInterface5.initialize();
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5"); 
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }
    
    /**
     * Same steps as getInterface1, for row 6 with id "6".
     */
    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController,"Interface6");
            myInterface6.initialize();
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6"); 
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }
    
    /**
     * Same steps as getInterface1, for row 7 with id "7".
     */
    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController,"Interface7");
            myInterface7.initialize();
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    /**
     * Same steps as getInterface1, for row 8 with id "8".
     */
    private EMPanel getInterface8() {
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController,"Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }
    
    /**
     * @return the Ethernet FE panel
     */
    public EMPanel getEthernetFEPanel(){
        // Built once. The inner panel's bounds are set before initializeForTx. Inside the
        // GridBagLayout of getInterfacesPnl, the layout manager sets the outer bounds, so the 0,
        // 88 position holds only until the first layout.
        if(ethernetFEPanel == null){
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.getInterfacePnl().setBounds(17,0,188,23);
            ethernetFEPanel.initializeForTx();
            ethernetFEPanel.setBounds(0, 88, 210, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }

    /**
     * E1 rows get a null controller and no mouse listener, and start with the INTERFACE_USAGE_NO
     * icon. Inside a GridBagLayout the preferred size of 200 by 23 is what the layout uses; the
     * setBounds values are replaced when the panel is laid out.
     */
    private EMPanel getE1Interface1() {
        if (myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null,"Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setPreferredSize(new Dimension(200,23));
            myE1Interface1.setBounds(0, 0, 200, 26);
            myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }
    
    /**
     * Same steps as getE1Interface1, for E1 row 2.
     */
    private EMPanel getE1Interface2() {
        if (myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null,"Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setPreferredSize(new Dimension(200,23));
            myE1Interface2.setBounds(0, 0, 200, 23);
            myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }
    
    /**
     * Same steps as getE1Interface1, for E1 row 3, with the theme background set as well.
     */
    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) {
          myE1Interface3 = new InterfaceUI(null,"Interface3");
          myE1Interface3.initializeForPWE();          
          myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
          myE1Interface3.setPreferredSize(new Dimension(200,23));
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
     * Same steps as getE1Interface1, for E1 row 4.
     */
    private EMPanel getE1Interface4() {
      if (myE1Interface4 == null) {
        myE1Interface4 = new InterfaceUI(null,"Interface4");
        myE1Interface4.initializeForPWE();
        myE1Interface4.setInterfaceId("4");
        myE1Interface4.setInterfaceType("E1");
        myE1Interface4.setPreferredSize(new Dimension(200, 23));
        myE1Interface4.setBounds(0, 0, 200, 23);
        myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
        myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
        myE1Interface4.setName("Interface4");
      }
      return myE1Interface4;
    }
    
    /**
     * @return the panel holding the E1 interfaces
     */
    public EMPanel getE1InterfacesPnl() {
        // The rows use gridy 1 to 4 and nothing is placed in row 0. GridBagLayout gives an empty
        // row no height, so row 1 starts at the top. Each row needs 23 plus 3 above and 2 below,
        // which is 28; four rows make 112 of the fixed height of 120, leaving room for the etched
        // border.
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
            myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
            myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3,0,2,2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3,0,2,2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3,0,2,2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3,0,2,2);
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
        }
        return myE1PlatyInterfacePnl;
    }
    
    /**
     * Handle the View Actions
     */
    public void perform ( ZoomUIListener.ZoomSourceEvent source ) {
        // Everything is caught here, including the EMException that the zoom actions rethrow, so
        // no exception reaches the caller. Errors are not caught.
        try {
            // The enum string is on the left, so a null from source.getSource() matches no branch
            // and is logged as unknown. A null source event itself throws NullPointerException,
            // which the catch below logs.
            if ( TitleButtonEnum.ZOOMIN.toString().equals( source.getSource() ) ) {
                zoomInAction();
            } else if ( TitleButtonEnum.ZOOMOUT.toString().equals( source.getSource() ) ) {
               zoomOutAction();
            } else if ( TitleButtonEnum.FITTOSCREEN.toString().equals( source.getSource() ) ) {
               fitToScreenAction();
            } else if ( TitleButtonEnum.ACTUALSIZE.toString().equals( source.getSource() ) ) {
               actualScreenSizeAction();
            } else {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        } catch ( Exception ex ) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }
    
    /**
     * Resets the view to its actual size
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size uses the minimum zoom level as its factor, centred on the view.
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
     * Fits the view to the screen
     * @throws EMException
     */
    private void fitToScreenAction() throws EMException {
        // Only the zoom type is set; the factor type and factor keep ZoomAction's defaults.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }

    }

    /**
     * Zooms the view out by one increment
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Zoom out uses the negated increment. For example, an increment of 0.5 gives a factor of
        // -0.5, while zoomInAction sends +0.5.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
                * -1;

        zoomAction.setZoomFactor(zoomFactor);

        try {
            // A failure is logged here and rethrown, so perform logs it a second time.
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }
    
    /**
     * Zooms the view in by one increment
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // The positive increment marks the zoom direction as in, the opposite sign of
        // zoomOutAction.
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
     * performZoom
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // Both constructors set the updater from FIQAPWEE1Model.getInstance(), so this branch
        // fails only if that call returned null. The failure is logged, then thrown as
        // EMException.
        if (myZoomActionUpdater != null) {
                myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            String message = "ZoomActionUpdater instance is null :";
            EMLogger.logError(message);
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    // Drops the shared graphic panel
    public static void clearPanel() {
		// Drops the shared reference to the panel. The next getSVGPanel call creates a new one,
		// and a runnable that runs after this call still adds to the panel it was queued for.
		graphicPanel = null;
    }
}
