/*
 * Builds the fixed-size Swing equipment view for a transmission PIU in PAoPSN mode: a PIU header
 * with its mode radio buttons, an optional navigation bar beside it, and on demand two framed
 * lists. One list holds an Ethernet FE row above eight pseudowire interface rows, and the other
 * holds four E1 rows. The constructor lays out only the header and the navigation bar. The lists
 * and their rows are built lazily on the first call to getInterfacesPnl or getE1InterfacesPnl, and
 * each row is cached in a field, so getAllInterfaceUIs and getAllE1InterfaceUIs return null
 * entries until the matching list exists. The shared controller is registered as listener on the
 * header and on each pseudowire row and is passed to the Ethernet row; the E1 rows get none.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * 
 * Equipment view for the transmission PIU in PAoPSN mode.
 *         
 */

public class TxFIYBPAoPSNEquipmentViewUI extends EMPanel
		implements EquipmentViewUIInterface {
	
    /**Reference of Base Controller */
	private TransmissionBaseController myController = null ;
	
    /**Reference of PseudoWireUI interface1 */
	private PseudoWireUI myInterface1 = null ;
	
	/**Reference of PseudoWireUI interface2 */
	private PseudoWireUI myInterface2 = null ;
	
	/**Reference of PseudoWireUI interface3 */
	private PseudoWireUI myInterface3 = null ;
	
	/**Reference of PseudoWireUI interface4 */
	private PseudoWireUI myInterface4 = null ;
	
	/**Reference of PseudoWireUI interface5 */
	private PseudoWireUI myInterface5 = null ;
	
	/**Reference of PseudoWireUI interface6 */
	private PseudoWireUI myInterface6 = null ;
	
	/**Reference of PseudoWireUI interface7 */
	private PseudoWireUI myInterface7 = null ;
	
	/**Reference of PseudoWireUI interface8 */
	private PseudoWireUI myInterface8 = null ;
	
	/**myPlatyInterfacePnl represent the PseudoWIre interface panel*/
	private EMPanel myPlatyInterfacePnl = null;
	
	/**ethernetFEPanel represent the Ethernet FE panel*/
	private EthernetFEPanel ethernetFEPanel = null;
	
	/**Reference of PIUUI */
	private TransmissionPIUUI myTransmissionPIUUI = null;
	
	/** Reference of TransmissionNavigationBarUI class */
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	
	private InterfaceModeType interfaceMode = null;
	
	/**
	 * E1 rows, created lazily by getE1Interface1 to getE1Interface4 while getE1InterfacesPnl fills
	 * its panel; each stays null until then.
	 */
	private InterfaceUI myE1Interface1 = null;
	
	private InterfaceUI myE1Interface2 = null;
	
	private InterfaceUI myE1Interface3 = null;
	
	private InterfaceUI myE1Interface4 = null;
	
	/**
	 * Framed panel holding the four E1 rows, built once by getE1InterfacesPnl.
	 */
	private EMPanel myE1PlatyInterfacePnl = null;
	

	/**
	 * The fields are assigned before initialize() because initialize builds the PIU header, which
	 * registers myController as its listener, and adds the navigation bar only if it is already
	 * set.
	 */
	public TxFIYBPAoPSNEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar) {
		super();
		this.myController = ref;
		this.interfaceMode = interfaceMode;
		this.myNavigationBarUI = navigationBar;
		this.initialize();
	}
	
	/**
	 * Leaves myNavigationBarUI null, so initialize places the PIU header alone and the navigation
	 * bar column stays empty.
	 */
	public TxFIYBPAoPSNEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode) {
		super();
		this.myController = ref;
		this.interfaceMode = interfaceMode;
		this.initialize();
	}
	
	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		
		// Index i holds the pseudowire row whose id is i+1; for example, allInterfaces[0] is the
		// row with id "1". Entries are null until getInterfacesPnl has created the rows, and a new
		// array is built on each call, so changing the array leaves the fields untouched.
		InterfaceUI[] allInterfaces = new InterfaceUI[8];
		allInterfaces[0] = this.myInterface1;
		allInterfaces[1] = this.myInterface2;
		allInterfaces[2] = this.myInterface3;
		allInterfaces[3] = this.myInterface4;
		allInterfaces[4] = this.myInterface5;
		allInterfaces[5] = this.myInterface6;
		allInterfaces[6] = this.myInterface7;
		allInterfaces[7] = this.myInterface8;
		
		return allInterfaces;
		
	}
	
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Same order for the E1 rows: index 0 is the row with id "1". The entries are null until
		// getE1InterfacesPnl has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = this.myE1Interface1;
		allE1Interfaces[1] = this.myE1Interface2;
		allE1Interfaces[2] = this.myE1Interface3;
		allE1Interfaces[3] = this.myE1Interface4;
		
		return allE1Interfaces;
	}
	
    /**
	 * Lays out this panel with the PIU panel and the navigation bar.
	 */
    private void initialize() {
    	
    	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    	GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    	GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    	GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    	GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    	
    	gridBagConstraints2.gridx = 0;
    	gridBagConstraints2.gridy = 2;
    	gridBagConstraints2.ipadx = 0;
    	gridBagConstraints2.ipady = 0;
    	gridBagConstraints2.insets = new Insets(5, 63, 0, 52);
    	gridBagConstraints2.anchor = GridBagConstraints.NORTH;
    	// Constraint 3 puts the PIU header at column 0, row 0, anchored to the top, with 63 px
    	// left and 52 px right insets.
    	gridBagConstraints3.gridx = 0;
    	gridBagConstraints3.gridy = 0;
    	gridBagConstraints3.ipadx = 0;
    	gridBagConstraints3.ipady = 0;
    	gridBagConstraints3.insets = new Insets(5, 63, 0, 52);
    	gridBagConstraints3.anchor = GridBagConstraints.NORTH;
    	gridBagConstraints4.gridx = 0;
    	gridBagConstraints4.gridy = 1;
    	gridBagConstraints4.ipadx = 0;
    	gridBagConstraints4.ipady = 0;
    	gridBagConstraints4.insets = new Insets(5, 63, 0, 52);
    	gridBagConstraints4.anchor = GridBagConstraints.NORTH;
    	// Constraint 5 gives the navigation bar column 1 across three rows. With fill VERTICAL and
    	// weighty 1.0 the bar takes the spare height; without a nonzero weight GridBagLayout would
    	// centre the whole grid vertically.
    	gridBagConstraints5.gridx = 1;
    	gridBagConstraints5.gridy = 0;
    	gridBagConstraints5.gridheight = 3;
    	gridBagConstraints5.ipadx = 0;
    	gridBagConstraints5.ipady = 0;
    	gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
    	gridBagConstraints5.fill = GridBagConstraints.VERTICAL;
    	gridBagConstraints5.anchor = GridBagConstraints.NORTH;
    	gridBagConstraints5.weighty = 1.0D;
    	gridBagConstraints6.gridy = 1;
    	gridBagConstraints6.gridx = 0;
    	gridBagConstraints6.ipadx = 0;
    	gridBagConstraints6.ipady = 0;
    	gridBagConstraints6.insets = new Insets(0, 55, 0, 0);
    	gridBagConstraints6.anchor = GridBagConstraints.NORTH;
    	gridBagConstraints6.fill = GridBagConstraints.BOTH;
	
	    this.setName("CommLeftPnl");
		this.setLayout(new GridBagLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		
		// Fixed 403x600 size. setSize gives the initial bounds, and the matching minimum,
		// preferred and maximum sizes (set again below) ask parent layouts for exactly that size.
		this.setSize(403, 600);
		this.setMinimumSize(new Dimension(403, 600));
		
		// On its first call getTransmissionPIUUI creates the header, and every call registers the
		// controller's listeners on it.
		this.add(getTransmissionPIUUI(), gridBagConstraints3);
		// When the two-argument constructor is used, the navigation bar is still null at this
		// point and nothing is added. setNavigationBarUI later replaces only the field; it does not
		// add or swap a component in this layout.
		if (myNavigationBarUI != null) {
			this.add(myNavigationBarUI,gridBagConstraints5);
		}
	
		this.setMinimumSize(new Dimension(403, 600));
		this.setPreferredSize(new Dimension(403, 600));
		this.setMaximumSize(new Dimension(403, 600));
		
	}
    
    @Override
    public TransmissionPIUUI getTransmissionPIUUI(){

		// The header is built once and cached. The listener registration after this block still
		// runs on every call, cached or not. The cast there throws ClassCastException if the
		// factory returns a UI that is not a PIURadioButtonUI.
		if(myTransmissionPIUUI == null){
			
			// The factory is asked for the PWE_B_E1 PIU type, and setPIUType below records the
			// same type on the returned UI.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_B_E1);
			
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220,80));
			
			String transmissionPIUStr = "";
			
			// The heading is the FIQB text, a space, then the transmission PIU text. If either
			// lookup fails, that part is empty, but the space remains.
			transmissionPIUStr = getMessageFromResourceBundle(ResourceBundleType.FIQB)+" "+getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU);
			
			myTransmissionPIUUI.setTextForHeading(transmissionPIUStr);
			// Preselects the PAoPSN radio button, matching the mode this view shows.
			myTransmissionPIUUI.setRadioBtnSelection(ModeType.PAoPSNMode);
			
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);
			
		}
		((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
		return myTransmissionPIUUI;
	}
    
    private String getMessageFromResourceBundle(ResourceBundleType type){
		
		String returnValue = "";
		
		// Any exception from the lookup is logged and swallowed, and the empty default is
		// returned, so a failed lookup does not stop the view from being built.
		try{
			returnValue = TransmissionUtilities.getMessage(type);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		return returnValue;
		
	}
    
    public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
		this.myNavigationBarUI = navigationBarUI;
	}
    
    /**
	 * To get interface panel.Returns myPlatyInterfacePnl.
	 * @return myPlatyInterfacePnl
	 */
	
	@Override
	public EMPanel getInterfacesPnl() {
		// Built once. The rows and the Ethernet FE panel are created through their lazy getters
		// while this panel is filled, so this call is what makes getAllInterfaceUIs return
		// non-null entries.
		if (myPlatyInterfacePnl==null)
		{
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();

			// Named InterfacesPanel, which tells it apart from the E1 list named InterfacesPanel1.
			// It is fixed at 220x250 and framed with a raised etched border.
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
        		myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			
			// Constraint 10 puts the Ethernet FE row in grid row 0 with no top inset. Constraints
			// 4, 5, 6, 7, 8, 9, 2 and 3 place pseudowire rows 1 to 8 in grid rows 1 to 8, each
			// with a 3 px top gap, and the last also gets a 2 px bottom gap.
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.ipadx = 0;
			gridBagConstraints10.ipady = 0;
			gridBagConstraints10.insets = new Insets(0, 0, 1, 2);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 4;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 5;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 6;
			gridBagConstraints9.ipadx = 0;
			gridBagConstraints9.ipady = 0;
			gridBagConstraints9.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 7;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 8;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
			
			// Each getter call creates its row on first use, so filling this panel also populates
			// the myInterface fields.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints8);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints9);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints3);
			// Added last but shown first, because its constraint is gridy 0; GridBagLayout places
			// components by their constraints, not by the order they were added.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints10);

		}

		return myPlatyInterfacePnl;
	}
    
    /**
     * Creates pseudowire row 1 once, calling initialize() before the id and type are set.
     * getInterface2 to getInterface8 repeat this with ids "2" to "8".
     */
    private EMPanel getInterface1() {
		if ( myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController,"Interface1");
			myInterface1.initialize();						
			
			// The id matches the row's position: id "1" sits in grid row 1 of getInterfacesPnl and
			// at index 0 of getAllInterfaceUIs.
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// Registered only when the row is created, so repeated getter calls do not add the
			// controller as a mouse listener twice.
			myInterface1.addMouseListener(myController);
						
		}
		return myInterface1;
	}

	/**
	 * To get interface2 panel.Returns myInterface2.
	 * @return myInterface2 
	 */
	private EMPanel getInterface2() {
		if ( myInterface2 == null) {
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
	 * To get interface3 panel.Returns myInterface3.
	 * @return myInterface3 
	 */
	private EMPanel getInterface3() {
		if ( myInterface3 == null ) {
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
	 * To get interface4 panel.Returns myInterface4.
	 * @return myInterface4 
	 */

	
	private EMPanel getInterface4() {
		if ( myInterface4 == null ) {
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
	 * To get interface5 panel.Returns myInterface5.
	 * @return myInterface5 
	 */

	
	private EMPanel getInterface5() {
		if ( myInterface5 == null ) {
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
	 * To get interface6 panel.Returns myInterface6.
	 * @return myInterface6 
	 */
	
	
	private EMPanel getInterface6() {
		if ( myInterface6 == null ) {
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
	 * To get interface7 panel.Returns myInterface7.
	 * @return myInterface7 
	 */
	
	private EMPanel getInterface7() {
		if ( myInterface7 == null ) {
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
	 * To get interface8 panel.Returns myInterface8.
	 * @return myInterface8 
	 */
	
	
	private EMPanel getInterface8() {
		// The last pseudowire row; getInterfacesPnl puts it in grid row 8, the only row with a 2
		// px bottom inset.
		if ( myInterface8 == null) {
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
	 * To get Ethernet FE panel.Returns ethernetFEPanel.
	 * @return ethernetFEPanel 
	 */
	
	@Override
	public EMPanel getEthernetFEPanel() {
		// Created once with the controller and the ETHERNET_FE_NAME constant. The inner interface
		// panel's bounds are set before initializeForTx runs.
		if(this.ethernetFEPanel == null) {
			this.ethernetFEPanel =  new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
		 ((EthernetFEPanel) this.ethernetFEPanel).getInterfacePnl().setBounds(17,0,188,23);
		 ((EthernetFEPanel) this.ethernetFEPanel).initializeForTx();
		 // GridBagLayout in getInterfacesPnl places and sizes this panel from its preferred size
		 // when it lays out, so these bounds hold only until then.
		 this.ethernetFEPanel.setBounds(0,88,210,23);
		 this.ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);

		 
		}
		
		return this.ethernetFEPanel;
		
	}


	/**
	 * Each E1 row is built with a null controller and no mouse listener, unlike the pseudowire
	 * rows. initializeForPWE runs before the id, type and bounds are set, and getE1Interface2 to
	 * getE1Interface4 follow the same steps with ids "2" to "4".
	 */
	private EMPanel getE1Interface1() {
		
		if(myE1Interface1==null){
			myE1Interface1 = new InterfaceUI(null, "Interface1");
			myE1Interface1.initializeForPWE();
			
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			// The preferred 200x23 size is what the GridBag panel uses; the outer bounds set next
			// are replaced when that panel lays out.
			myE1Interface1.setPreferredSize(new Dimension(200,23));
			myE1Interface1.setBounds(0,0,200,26);
			myE1Interface1.getInterfacePnlPWE().setBounds(15,0,185,23);
			// Every E1 row starts with the INTERFACE_USAGE_NO usage icon.
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");

		}
		
		return myE1Interface1;
	}
	
	private EMPanel getE1Interface2() {
		
		if(myE1Interface2==null){
			myE1Interface2 = new InterfaceUI(null, "Interface2");
			myE1Interface2.initializeForPWE();
			
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200,23));
			myE1Interface2.setBounds(0,0,200,23);
			myE1Interface2.getInterfacePnlPWE().setBounds(15,0,185,23);
			myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("Interface2");

		}
		
		return myE1Interface2;
	}
	
	private EMPanel getE1Interface3() {
		
		if(myE1Interface3==null){
			myE1Interface3 = new InterfaceUI(null, "Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200,23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0,0,200,23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15,0,185,23);
			myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("Interface3");

		}
		
		return myE1Interface3;
	}
	
	private EMPanel getE1Interface4() {
		
		if(myE1Interface4==null){
			myE1Interface4 = new InterfaceUI(null, "Interface4");
			myE1Interface4.initializeForPWE();
			
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200,23));
			myE1Interface4.setBounds(0,0,200,23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15,0,185,23);
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");

		}
		
		return myE1Interface4;
	}
	
	/**
	 * To get interface panel for E1 links,Returns myE1PlatyInterfacePnl.
	 * @return myE1PlatyInterfacePnl
	 */
	
	@Override
	public EMPanel getE1InterfacesPnl() {
		// Built once and fixed at 220x120 with a raised etched border. Calling it is what creates
		// the four E1 rows that getAllE1InterfaceUIs returns.
		if (myE1PlatyInterfacePnl==null)
		{
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			
			
			// The rows go to gridy 1 to 4, leaving gridy 0 empty. An empty row has zero height in
			// GridBagLayout, so the first E1 row sits at the top with only its 3 px inset.
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 2, 2);
			
			// Add order matches the ids: E1 row 1 at gridy 1 through E1 row 4 at gridy 4, each
			// created here on first use.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints4);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints5);

		}
		
		return myE1PlatyInterfacePnl;
	}


}
