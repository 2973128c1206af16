/*
 * Builds the Swing equipment view for a FIQA unit in PWE mode. The view has a graphic area on the
 * left and a navigation bar on the right. It also lazily builds the sub-panels that callers fetch
 * through EquipmentViewUIInterface: an Ethernet FE row with eight pseudo-wire rows, four E1 rows,
 * and a PIU selector. Each constructor stores the controller and the zoom updater before
 * initialize, because the layout code reads the controller's selected interface mode and passes
 * the controller to the navigation bar. Zoom requests arrive through perform, become ZoomAction
 * objects and go to the FIQAPWEE1Model instance. The graphic panel is kept in a static field that
 * every instance overwrites and clearPanel resets.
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
 * The class answers two contracts: ZoomUINotificationInterface supplies the zoom entry point
 * perform, and EquipmentViewUIInterface supplies the getters for the interface panels, the PIU
 * selector and the Ethernet FE panel.
 */
public class TxFIQAPWEEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface {

    private static final long serialVersionUID = 1635325228191531553L;
    /**
     * Controller handed to every child panel this class creates: the navigation bar, the PIU
     * selector, the Ethernet FE panel and the pseudo-wire rows. It is also the mouse listener on
     * each pseudo-wire row, so it must be set before initialize runs.
     */
    private TransmissionBaseController myController = null;
    /**
     * The eight pseudo-wire rows stay null until getInterfacesPnl first calls getInterface1 to
     * getInterface8. Before that, getAllInterfaceUIs returns an array of nulls.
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
     * Lazily built container with the Ethernet FE row at grid row 0 and the pseudo-wire rows at
     * rows 1 to 8. Once built, it is returned unchanged on later calls.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private EthernetFEPanel ethernetFEPanel = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Set from the constructor argument, then replaced in getSVGPanel by the controller's selected
     * mode. The value that decides the T1 or E1 graphic is therefore always the controller's.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * The four E1 rows are built only by getE1InterfacesPnl and are otherwise null, which is what
     * getAllE1InterfaceUIs then returns.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Target of every zoom request. performZoom refuses to run and throws when this is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Header strip holding two absolutely positioned labels. getZoomButtonpanel builds it once,
     * and the same component is then reused for later calls.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Static, so all instances share one reference, and each call to getSVGPanel repoints it at
     * the newest panel. clearPanel sets it to null, but this does not affect a panel already
     * returned or captured by a pending runnable.
     */
    private static EMPanel graphicPanel;
 
    
    /**
     * The Constructor of TxFIQAPWEEquipmentViewUI.
     * 
     * @param ref
     *            TransmissionController that register the listeners.
     */
    public TxFIQAPWEEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
    	// The zoom updater and the controller are both assigned before initialize, which
    	// dereferences the controller through getSelectedInterfaceMode and getNavigationBar.
    	myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        myController = ref;
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }
    
    /**
     * Variant that reuses a navigation bar supplied by the caller instead of building one.
     */
    public TxFIQAPWEEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,
    		TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
        myController = ref;
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode = interfaceMode;
        // Must be assigned before initialize, because getNavigationBar only creates and configures
        // a new bar when this field is null. A bar passed here is used as given: it gets no sizing
        // and no updateNavigationBarForPWEMode call.
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }
    
    @Override
    public InterfaceUI[] getAllInterfaceUIs() {
        // Returns a new array on each call, but its elements are the live row components, so
        // changes made through them show in the view. Index i holds the row whose interface id is
        // i + 1; for example, index 0 holds id "1".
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

    @Override
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Same scheme as getAllInterfaceUIs with four slots: index 0 holds E1 id "1" and index 3
        // holds id "4".
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }
    /**
     * 
     * Initializes the user interface.
     * 
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The panel uses a grid of two columns. Column 0 row 1 holds the graphic, column 1 rows 0
        // to 1 hold the navigation bar, and column 0 row 0 is left empty.
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        
        setBackground(EpsilonTheme.getNewSecondary3());
        
        setLayout(new GridBagLayout());
        // The size set here and the minimum size below differ, and a parent's layout manager may
        // replace either at layout time.
        setSize(213, 460);
        setMinimumSize(new Dimension(393, 450));
        
        
        // The graphic fills its cell in both directions but takes no extra vertical space, because
        // weighty is 0.
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.fill = GridBagConstraints.BOTH;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0;
    
       
        // The navigation bar spans both rows (gridheight 2) and takes all spare vertical space
        // (weighty 1). It stretches only vertically and stays anchored to the top.
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0; 
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        gridBagConstraints23.weighty = 1.0;
        
        // getSVGPanel runs first, so the controller's selected mode is read and the graphic panel
        // is prepared before the navigation bar is created.
        add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
        add(getNavigationBar(), gridBagConstraints23);
        
       
    }
    
    	
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) 
	{		
		// The panel is fixed at 300 by 500 through equal minimum, preferred and maximum sizes. Its
		// BorderLayout takes the zoom header in NORTH and the equipment graphic in CENTER.
		graphicPanel  = EMPanel.getInstance();		
		// The runnables below capture this final local, not the static field. They therefore still
		// add to this panel if clearPanel or another instance changes graphicPanel before they
		// run.
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		graphicPanel.setAlignmentY(Component.LEFT_ALIGNMENT);
		graphicPanel.setMaximumSize(new Dimension(300,500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// The controller's mode overrides whatever the constructor stored, and the next line
		// chooses the graphic from it.
		interfaceMode = myController.getSelectedInterfaceMode();
		// Only MODE_T1_100 selects the T1 graphic. Every other value, including null, falls
		// through to the E1 graphic.
		if(interfaceMode == InterfaceModeType.MODE_T1_100){	
						
			final Runnable runnable = new Runnable()
	        {
	            @Override
	            public void run()
	            {
	        		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			        gridBagConstraints21.gridx = 0;
			        gridBagConstraints21.gridy = 1;
			        gridBagConstraints21.ipadx = 0;
			        gridBagConstraints21.ipady = 0;
			        gridBagConstraints21.insets = new Insets(45, 45, 0, 0);
			        gridBagConstraints21.anchor = GridBagConstraints.NORTH;
			        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			        gridBagConstraints22.gridx = 0;
			        gridBagConstraints22.gridy = 0;
			        gridBagConstraints22.ipadx = 0;
			        gridBagConstraints22.ipady = 0;
			        gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
			        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
			        // The header and the graphic are added inside the runnable, so the returned
			        // panel is empty until ViewFrameworkUtilities.useFramework runs it.
			        svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
	            	svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
	            	// Inside the anonymous Runnable, revalidate and repaint resolve to the
	            	// enclosing TxFIQAPWEEquipmentViewUI, so the whole view is laid out again
	            	// after the children are added.
	            	revalidate();
	    			repaint();
	            }
	        };
	        // The runnable is handed over together with a label string. The same string is used
	        // for both branches.
	        ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");  		
		}
		else{
			
			// E1 branch: identical to the T1 branch except that it places getEquipmentE1View in
			// the centre.
			final Runnable runnable = new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			        gridBagConstraints21.gridx = 0;
			        gridBagConstraints21.gridy = 1;
			        gridBagConstraints21.ipadx = 0;
			        gridBagConstraints21.ipady = 0;
			        gridBagConstraints21.insets = new Insets(45, 45, 0, 0);
			        gridBagConstraints21.anchor = GridBagConstraints.NORTH;
			        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			        gridBagConstraints22.gridx = 0;
			        gridBagConstraints22.gridy = 0;
			        gridBagConstraints22.ipadx = 0;
			        gridBagConstraints22.ipady = 0;
			        gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
			        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
			        svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
					revalidate();
	    			repaint();
	            }
	        };
	        ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");  
		
		}
		
		// Returns the static reference, which at this point is the same object the runnable
		// captured as svgPanel.
		return graphicPanel;	
	}
    
    protected EMPanel getZoomButtonpanel() {

		// Lazy creation means a second call returns the component already added to the graphic
		// panel. Swing allows a component only one parent at a time, so adding it to another
		// container moves it there.
		if (ZoomButtonpanel == null) {
		
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			// With a null layout, the bounds decide placement. The first label sits at y 3 and the
			// second at y 18; each is 14 high, so the second ends at 18 + 14 = 32, exactly the
			// strip's preferred height set below.
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIQA");
			
			EMLabel  flexiMultiRadioLabel2 = EMLabel.getInstance();
		    flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
		    flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
		    flexiMultiRadioLabel2.setText("PSN:PWE mode");
			
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
					      
		}
		return ZoomButtonpanel;
	}
    
    /**
     * @return the myTransmissionPIUUI
     */
    @Override
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built once from the factory for TYPE_PWE_E1T1, then sized to a width of 220 with a
        // preferred height of 60.
        if(myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
            myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
            myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
            // The heading joins two resource texts with a space. If a lookup fails, its part is
            // the empty string: a failed first lookup yields a heading that starts with the space.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            // Registering the controller needs the factory result to be a PIURadioButtonUI. Any
            // other type makes the cast throw ClassCastException at this point.
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
            ((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        }
        return myTransmissionPIUUI;
    }
    
	
	/**
	 * Method to retrieve message string from the resource bundle 
	 * for the corresponding key
	 * 
	 * @param type
	 * 
	 * @return String
	 */
    private String getMessageFromResourceBundle(ResourceBundleType type) {
		// An empty string is the fallback, so callers always get a non-null text even when the
		// lookup throws.
		String returnValue = "";
				
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
				
		return returnValue;
	}
    
    /**
     * Method to get the navigation bar.
     * @return Navigation bar.
     */
    public TransmissionNavigationBarUI getNavigationBar() {
       // Reached with null only when the first constructor was used, or when a caller passed null
       // for the bar in the second.
       if(myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            // Configures the freshly built bar for PWE mode. A bar injected through the
            // constructor skips this step.
            myNavigationBarUI.updateNavigationBarForPWEMode(); 
        }
        return myNavigationBarUI;
    }
    
    /**
     * @return the myInterfacesPnl
     */
    @Override
    public EMPanel getInterfacesPnl() {
        // Built once: nine cells in one column inside a raised etched border, fixed at 220 by 250.
        if(myPlatyInterfacePnl == null) {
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
            
            // Row 0, reserved for the Ethernet FE panel, has no top inset. Rows 1 to 7 use a top
            // inset of 3 and a bottom inset of 1.
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 1, 2);
            
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            // The last pseudo-wire row has a bottom inset of 2 instead of 1, which leaves a
            // slightly larger gap above the border.
            gridBagConstraints8.insets = new Insets(3, 0, 2, 2);
            
            // GridBagLayout places each cell by its gridy, not by the order of add calls, so the
            // Ethernet FE panel added last still appears at the top in row 0.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
            myPlatyInterfacePnl.add(getEthernetFEPanel(),gridBagConstraints0);
        }
        return myPlatyInterfacePnl;
    }
    
    /**
     * This method initializes Interface1 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface1() {
        // Each pseudo-wire getter follows the same pattern: create the row with the controller,
        // call initialize, then set its id ("1" to "8"), the pseudo-wire type and its component
        // name.
        if(myInterface1 == null) {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // The controller receives mouse events for this row, so clicks on pseudo-wire rows
            // reach it without further wiring.
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }
    
    /**
     * This method initializes Interface2 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface2() {
        if(myInterface2 == null) {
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
     * This method initializes Interface3 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface3() {
        if(myInterface3 == null) {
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
     * This method initializes Interface4 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface4() {
        if(myInterface4 == null) {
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
     * This method initializes Interface5 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface5() {
        if(myInterface5 == null) {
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
     * This method initializes Interface6 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface6() {
        if(myInterface6 == null) {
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
     * This method initializes Interface7 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface7() {
        if(myInterface7 == null) {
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
     * This method initializes Interface8 EMPanel   
     *  
     * @return EMPanel   
     */
    private EMPanel getInterface8() {
        if(myInterface8 == null) {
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
     * This method initializes the EthernetFEPanel.
     *  
     * @return the EthernetFEPanel   
     */
    @Override
    public EMPanel getEthernetFEPanel() {
        // Built once. The inner interface panel's bounds are set before initializeForTx runs, and
        // the outer panel's name is the Ethernet FE constant, which matches the name passed to its
        // constructor.
        if(ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
            ethernetFEPanel.initializeForTx();
            ethernetFEPanel.setBounds(0, 88, 210, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }
    /**
     * The E1 rows are built with a null controller and get no mouse listener, so unlike
     * pseudo-wire rows they do not report clicks to the controller. Each starts with the
     * INTERFACE_USAGE_NO usage icon.
     */
    private EMPanel getE1Interface1() {
        if(myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setPreferredSize(new Dimension(200, 23));
            myE1Interface1.setBounds(0, 0, 200, 26);
            myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            // The names "Interface1" to "Interface4" repeat the pseudo-wire row names, so a lookup
            // by component name must also consider which panel the component sits in.
            myE1Interface1.setName("Interface1");           
        }
        return myE1Interface1;
    }
    
    /**
     * This method initializes the Interface2 E1 panel.
     *  
     * @return InterfaceUI.
     */
    private EMPanel getE1Interface2() {
        if(myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null, "Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setPreferredSize(new Dimension(200, 23));
            myE1Interface2.setBounds(0, 0, 200, 23);
            myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }
    
    /**
     * This method initializes the Interface3 E1 panel.
     *  
     * @return InterfaceUI.
     */
    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null, "Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
            myE1Interface3.setPreferredSize(new Dimension(200, 23));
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
     * This method initializes the Interface4 E1 panel.
     *  
     * @return InterfaceUI.
     */
    private EMPanel getE1Interface4() {
        if(myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null, "Interface4");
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
     * This method initializes the E1 interface panel.
     *  
     * @return EMPanel object.
     */
    @Override
    public EMPanel getE1InterfacesPnl() {
        // Built once: four E1 rows in grid rows 1 to 4 of a single column, inside a raised etched
        // border, fixed at 220 by 120.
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
            
            // No component is placed in row 0. GridBagLayout gives an empty row no height, so the
            // first E1 row appears at the top.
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
            
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
        }
        return myE1PlatyInterfacePnl;
    }
    

    /**
     * This method will perform the Zoom action based on the Zoom source .
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            // The event source is compared by string against the names of four title-button
            // constants. The first match picks the action, and the comparison does not throw when
            // getSource returns null.
            if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
                
            }
            else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
               
            }
            else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            }
            else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            }
            else {
                // Any other source, null included, is logged and ignored, and no zoom is
                // requested.
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        }
        catch (Exception ex) {
            // Exceptions rethrown by the action methods end here after their own log entry, so a
            // failed zoom is logged twice and perform never passes the failure to its caller.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }
    
    /**
     * To do the Actual size action.
     * 
     * @throws EMException .
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size is sent as a centred zoom with THE_MIN_ZOOM as the factor.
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
     * To do the FitToScreen action.
     * 
     * @throws EMException .
     */
    private void fitToScreenAction() throws EMException {
        // Only the zoom type is set here. Any factor or centring is left to the ZoomAction
        // defaults and to how the updater handles FitToScreen.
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
     * To perform the zoom out action.
     * 
     * @throws EMException .
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out uses the same step as zoom in with the sign reversed. For example, if the
        // increment were 0.25, zoom out would send -0.25 and zoom in +0.25, both centred.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * (-1d);
        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * To perform the zoom in action.
     * 
     * @throws EMException .
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Multiplying by +1 leaves the increment unchanged, so zoom in sends the plain positive
        // step.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
                * (+1d);
        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

  /**
  * Private method to update the zoom actions.
  * 
  * @param zoomAction
  *            stores the zoom action inputs
  * @throws EMException .
  */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // Every zoom action passes through here. With no updater, the method logs and throws
        // EMException, which the calling action logs again and rethrows to perform.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    
    /**
     * Drops the shared static reference only. Panels already built keep their children, and the
     * next construction assigns a new panel.
     */
    public static void clearPanel(){
		graphicPanel = null;
    }
}
