/*
 * Builds a Swing equipment view for FIYB in Packet Abis relay mode: a graphic column and a
 * navigation bar column, plus lazily built sub-panels (eight pseudo-wire rows with an Ethernet FE
 * row, four E1 rows and a PIU heading panel) that callers fetch through the interface getters. The
 * constructors call initialize, which builds the graphic panel and the navigation bar; the other
 * panels are built only when first requested. The graphic panel lives in a static field, so all
 * instances share it: each getSVGPanel call replaces it, and clearPanel sets it to null. Its
 * content is added by a Runnable handed to ViewFrameworkUtilities.useFramework, which shows a T1
 * or E1 equipment view depending on the controller's selected interface mode. Zoom events reach
 * perform, which turns the event source into a ZoomAction and passes it to the FIQAPWEE1Model
 * singleton, logging any failure.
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
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * This class provides equipment view for Packet Abis Relay(PAOPSN) transmission for FIYB card
 */
public class TxFIYBPAoPSNRelayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface{
	private static final long serialVersionUID = -8872999634175967503L;
	
	/**
	 * Must be set before initialize runs, because getSVGPanel reads the selected interface mode
	 * from it; it is also registered as the mouse listener of every interface row and passed into
	 * the navigation bar and the PIU panel.
	 */
	protected TransmissionBaseController myController = null;
	/**
	 * The eight pseudo-wire rows stay null until getInterfacesPnl builds them, so
	 * getAllInterfaceUIs returns null entries before that call.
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
	 * Created once by getInterfacesPnl and reused, so the interface rows are added to a container
	 * only once.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private EthernetFEPanel ethernetFEPanel = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Either injected by the second constructor or created on demand by getNavigationBar.
	 */
	protected TransmissionNavigationBarUI myNavigationBarUI = null;
	/**
	 * The constructor value is overwritten in getSVGPanel by the controller's current mode, so the
	 * mode passed in does not decide which equipment view is shown.
	 */
	protected InterfaceModeType interfaceMode = null;
	
	/**
	 * The four E1 rows stay null until getE1InterfacesPnl builds them, and getAllE1InterfaceUIs
	 * reports them as null until then.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;
	
	/**
	 * Set only by the two parameter constructors; the no-argument constructor leaves it null, and
	 * performZoom then throws an EMException.
	 */
	protected ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * The header strip above the equipment graphic. It is built once and reused even when the
	 * graphic panel is replaced.
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so every instance reads and writes the same panel; the last getSVGPanel call decides
	 * what getGraphicPanel returns.
	 */
	private static EMPanel graphicPanel;
	
	/**
	 * Constructor
	 * @param interfaceMode Interface Mode
	 */
	public TxFIYBPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter){
		// The controller and the zoom updater are assigned before initialize because getSVGPanel
		// calls myController during initialization and would fail on a null controller.
		this.myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}

	/**
	 * Constructor
	 * @param interfaceMode Interface Mode
	 * @param navigationBarUI Navigation bar
	 */
	public TxFIYBPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBarUI,EquipmentViewFrameworkAdapter mySVGAdapter){
		this.myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		// The injected bar is stored before initialize so that getNavigationBar reuses it instead
		// of creating one. It is not switched to PAoPSN mode here, so the caller has to configure
		// it.
		this.myNavigationBarUI = navigationBarUI;
		initialize(mySVGAdapter);
	}

	/**
	 * Builds an empty panel with no layout, controller or zoom updater; a zoom event on such an
	 * instance is logged as an error because performZoom throws.
	 */
	public TxFIYBPAoPSNRelayEquipmentViewUI() {
		super();
	}
	
	/**
	 * This method returns all pseudo wire interface UIs.
	 * 
	 * @return InterfaceUI[]
	 */
	@Override
	public InterfaceUI[] getAllInterfaceUIs(){
		// A new array is built on every call, and index n-1 holds pseudo-wire interface n.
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
		// A new array on every call, with index n-1 holding E1 interface n; the entries are null
		// until getE1InterfacesPnl has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		return allE1Interfaces;
	}

	/**
	 * This is the initialization method.
	 */
	protected void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// gridBagConstraints22 places the graphic panel at column 0, row 1, filling its cell with
		// no extra vertical weight; gridBagConstraints23 places the navigation bar at column 1
		// across rows 0-1, and its weighty of 1 gives it any spare height.
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		// The minimum width of 393 leaves room for the 300 px graphic column beside the 78 px
		// navigation bar (300 + 78 = 378).
		this.setMinimumSize(new Dimension(393,450));
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.fill = GridBagConstraints.BOTH;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0.0D;
		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridheight = 2;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints23.anchor = GridBagConstraints.NORTH;
		gridBagConstraints23.weighty = 1.0D;
		// The graphic panel is added first, and its construction depends on myController; the
		// navigation bar is created here on demand unless it was injected.
		add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		add(getNavigationBar(), gridBagConstraints23); 			
	}	
	
	/**
	 * This method returns the SVGPanel.
	 */
	protected EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Each call puts a new panel into the shared static field, so whatever panel an earlier
		// instance stored there is no longer reachable through getGraphicPanel.
		setGraphicPanel(EMPanel.getInstance());
		getGraphicPanel().setLayout(new BorderLayout());
		getGraphicPanel().setAlignmentX(0f);
		getGraphicPanel().setAlignmentY(0f);
		// Maximum, preferred and minimum sizes are all 300x500, which fixes the graphic column at
		// that size whatever space the outer layout offers.
		getGraphicPanel().setMaximumSize(new Dimension(300, 500));
		getGraphicPanel().setPreferredSize(new Dimension(300, 500));
		getGraphicPanel().setMinimumSize(new Dimension(300, 500));

    	interfaceMode = myController.getSelectedInterfaceMode();
    	// Only MODE_T1_100 selects the T1 view; every other mode, including a null mode, takes the
    	// E1 branch.
    	if( interfaceMode == InterfaceModeType.MODE_T1_100 ) {
    		
    		// The Runnable reads the static graphic panel when it runs, not when it is created, so
    		// it adds content to whichever panel is stored at that moment.
    		Runnable runnable = new Runnable() {
                @Override
                public void run() {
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
                	// In the BorderLayout the header goes to NORTH and the equipment view to
                	// CENTER. Adding the shared header moves it out of any previous parent,
                	// because a Swing component has only one parent.
                	getGraphicPanel().add(getZoomButtonpanel(),BorderLayout.NORTH);
                	getGraphicPanel().add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
                	// The outer view is revalidated and repainted after the children are added, so
                	// its layout takes the new content into account.
                	TxFIYBPAoPSNRelayEquipmentViewUI.this.revalidate();
        			TxFIYBPAoPSNRelayEquipmentViewUI.this.repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(runnable,"TX FIYBPAoPSNView"); 
            
    	}
        else{    		
        	// The same layout as the T1 branch, but the CENTER area shows the E1 equipment view.
        	Runnable runnable = new Runnable() {
                @Override
                public void run() {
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
                	getGraphicPanel().add(getZoomButtonpanel(),BorderLayout.NORTH);
                	getGraphicPanel().add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
                	TxFIYBPAoPSNRelayEquipmentViewUI.this.revalidate();
        			TxFIYBPAoPSNRelayEquipmentViewUI.this.repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(runnable,"FIQAPWE View");
        }
		// Returns the panel currently in the static field, which the framework Runnable fills.
		return getGraphicPanel();
    } 
	
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once and then cached. The factory is asked for the PWE_B_E1 PIU type, and the same
		// type is set on the result again.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_B_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// The heading joins two resource messages with a space. If a lookup fails it yields an
			// empty string, so the heading loses that part but keeps the space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			// The cast on the next line requires the factory to return a PIURadioButtonUI for this
			// type; otherwise a ClassCastException is thrown and the cached field is left holding
			// an unregistered panel.
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);			
			((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
		}
		return myTransmissionPIUUI;
	}

	protected EMPanel getZoomButtonpanel() {
		// Despite its name, the panel holds only two text labels. A null layout places them by
		// absolute bounds: the first at y=3 with height 14 ends at 17, so the second starts at
		// y=18 just below it.
		if(ZoomButtonpanel==null){		
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIYB");				
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();			
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("PSN:Packet Abis relay mode");
			
			ZoomButtonpanel = EMPanel.getInstance();			
			ZoomButtonpanel.setLayout(null);		
			// With a null layout no layout manager computes a size, so the preferred size must be
			// given here. The 100 px width is narrower than the second label (6 + 200 = 206), but
			// in the NORTH slot of a BorderLayout the strip is stretched to the full 300 px width.
			ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);			
		}
		return ZoomButtonpanel;
	}
		
	/**
	 * Get the message from message properties file.
	 * 
	 * @param resourceBundleType Resource bundle type.
	 * @return String message.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType resourceBundleType) {
		// Any exception from the lookup is logged and swallowed, and the empty default is returned
		// in its place.
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(resourceBundleType);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		return returnValue;
	}

	/**
	 * This method returns the navigationBarUI.
	 */
	public TransmissionNavigationBarUI getNavigationBar(){
		// Reuses an injected bar as it is. A bar created here gets the controller, a fixed 78x450
		// preferred and minimum size, and is switched to PAoPSN mode.
		if(myNavigationBarUI==null){

				myNavigationBarUI = new TransmissionNavigationBarUI(myController);
				myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
				myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
				myNavigationBarUI.updateNavigationBarForPAoPSNMode();

		}

		return myNavigationBarUI;

	}	
	
	/**
	 * This method returns the Ethernet FE PseudoWire interfaces panel.
	 */
	@Override
	public EMPanel getInterfacesPnl(){		
		// Built once: nine rows in a single column inside a fixed 220x250 etched panel. The
		// Ethernet FE row sits in row 0 and pseudo-wires 1-8 fill rows 1-8.
		if(myPlatyInterfacePnl == null){			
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
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			// Row 0 has no top gap; rows 1-7 get 3 px above and 1 px below, and the last row gets
			// 2 px below to close the panel.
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
			gridBagConstraints8.insets = new Insets(3, 0, 2, 2);
			// Row order comes from gridy and not from add order, which is why the Ethernet FE
			// panel added last still appears at the top.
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
	 * This method returns the Interface-1.
	 */	
	private EMPanel getInterface1(){
		// The row is created on first use with initialize called before its id and type are set.
		// Its id "1" matches index 0 of getAllInterfaceUIs, and the controller receives its mouse
		// events.
		if(myInterface1 == null){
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
	 * This method returns the Interface-2.
	 */
	private EMPanel getInterface2(){
		// Same pattern as interface 1, with id "2" held at array index 1.
		if(myInterface2 == null){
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
	 * This method returns the Interface-3.
	 */
	private EMPanel getInterface3(){
		// Same pattern, with id "3" held at array index 2.
		if(myInterface3 == null){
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
	 * This method returns the Interface-4.
	 */
	private EMPanel getInterface4(){
		// Same pattern, with id "4" held at array index 3.
		if(myInterface4 == null){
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
	 * This method returns the interface-5.
	 */
	private EMPanel getInterface5(){
		// Same pattern, with id "5" held at array index 4.
		if(myInterface5 == null){
			myInterface5= new PseudoWireUI(myController,"Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * This method returns the interface-6.
	 */
	private EMPanel getInterface6(){
		// Same pattern, with id "6" held at array index 5.
		if(myInterface6 == null){
			myInterface6= new PseudoWireUI(myController,"Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * This method returns the interface-7.
	 */
	private EMPanel getInterface7(){
		// Same pattern, with id "7" held at array index 6.
		if(myInterface7 == null){
			myInterface7= new PseudoWireUI(myController,"Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * This method returns the interface-8.
	 */
	private EMPanel getInterface8(){
		// Same pattern, with id "8" held at array index 7, placed in the last grid row.
		if(myInterface8 == null){
			myInterface8= new PseudoWireUI(myController,"Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

	/**
	 * This method returns the Ethernet FE panel.
	 * 
	 */
	@Override
	public EMPanel getEthernetFEPanel(){		
		// The inner panel gets its bounds before initializeForTx runs. The outer bounds are
		// replaced by the GridBagLayout of getInterfacesPnl once that panel lays out its children.
		if(ethernetFEPanel == null) {			
			ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17,0,188,23);
			ethernetFEPanel.initializeForTx();			
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);			
		}
		return ethernetFEPanel;
	}

	/**
	 * This method returns the Interface-1.
	 */	
	private EMPanel getE1Interface1(){
		// The row is built with a null controller and then given the controller only as a mouse
		// listener. Its inner panel at x=15 with width 185 ends exactly at the 200 px row width,
		// and its usage icon starts at INTERFACE_USAGE_NO.
		if(myE1Interface1 == null){
			myE1Interface1 = new InterfaceUI(null,"E1Interface1");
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

	/**
	 * This method returns the Interface-2.
	 */
	private EMPanel getE1Interface2(){
		// Same pattern as E1 interface 1, with id "2" and a bounds height of 23.
		if(myE1Interface2 == null){
			myE1Interface2 = new InterfaceUI(null,"E1Interface2");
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

	/**
	 * This method returns the Interface-3.
	 */
	private EMPanel getE1Interface3(){
		// Same pattern with id "3"; this row alone also sets the theme background color.
		if(myE1Interface3 == null){
			myE1Interface3 = new InterfaceUI(null,"E1Interface3");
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

	/**
	 * This method returns the Interface-4.
	 */
	private EMPanel getE1Interface4(){
		// Same pattern with id "4", held at index 3 of getAllE1InterfaceUIs.
		if(myE1Interface4 == null){
			myE1Interface4 = new InterfaceUI(null,"E1Interface4");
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

	@Override
	public EMPanel getE1InterfacesPnl() {
		// Built once: four E1 rows in grid rows 1-4 of a fixed 220x120 etched panel. Each row
		// prefers a height of 23 with 3 + 2 px insets, so 4 x 28 = 112 px plus the border fits
		// within 120.
		if(myE1PlatyInterfacePnl == null){			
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
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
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
		
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface#perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent)
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		// The event source is matched by equality with each constant's toString(), so only a
		// source equal to one of those strings triggers a zoom.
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
			else{
				// Any other source is only logged, and no zoom is performed.
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex) {
			// Failures from the action methods, which have already logged them, are logged again
			// here and not rethrown, so the caller of perform never sees an exception.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(),ex);
		}		
	}
	
	/**
	 * Requests the actual-size zoom around the center, using the THE_MIN_ZOOM level as its factor.
	 */
	private void actualScreenSizeAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actual screen size action",e);
			throw e;
		}
	}

	/**
	 * Only the zoom type is set; the factor and the factor type keep whatever defaults ZoomAction
	 * has.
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
	 * Uses the same increment as zoom in, but negated, so one zoom in followed by one zoom out
	 * cancels out.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}

	/**
	 * Zooms in around the center by one THE_ZOOM_INCREMENT_FACTOR step.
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
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}

	/**
	 * Every zoom path ends here. A null updater is logged and turned into an EMException, which
	 * the calling action logs and rethrows and perform finally catches.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if (this.myZoomActionUpdater != null) {
			this.myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Drops the shared graphic panel for every instance, so getGraphicPanel returns null until
	 * getSVGPanel runs again; a framework Runnable that runs after this would have no panel to add
	 * to.
	 */
	public static void clearPanel()
	{
		setGraphicPanel(null);
	}

	/**
	 * Static and protected, so subclasses read the same shared panel.
	 */
	protected static EMPanel getGraphicPanel() {
		return graphicPanel;
	}

	/**
	 * Static, so a call on any instance replaces the panel that all instances see.
	 */
	protected static void setGraphicPanel(EMPanel graphicPanel) {
		TxFIYBPAoPSNRelayEquipmentViewUI.graphicPanel = graphicPanel;
	}		
}
