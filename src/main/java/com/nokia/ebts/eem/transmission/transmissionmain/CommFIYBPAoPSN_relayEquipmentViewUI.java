/*
 * Builds a fixed-size Swing side panel that shows an equipment graphic with a two-label header,
 * and forwards zoom button events to a zoom model. The constructor stores the controller, the
 * interface mode and the zoom updater, then calls initialize, which sets the panel's size and
 * hands a Runnable to ViewFrameworkUtilities that adds the shared graphic and the header.
 * Separately, public lazy getters build an interfaces panel (one Ethernet FE row above eight
 * pseudo-wire rows) and an E1 panel (four rows) for callers to place. Zoom requests arrive through
 * perform, become ZoomAction objects and go to the updater through performZoom.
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

public class CommFIYBPAoPSN_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface{
	private static final long serialVersionUID = 7521254797520810094L;
	/**
	 * Controller passed to every PseudoWireUI and EthernetFEPanel this class builds, and
	 * registered as mouse listener on the interface rows that match interfaceMode.
	 */
	private TransmissionBaseController myController 	= null;
	
	private PseudoWireUI myInterface1					= null;
	private PseudoWireUI myInterface2					= null;
	private PseudoWireUI myInterface3					= null;
	private PseudoWireUI myInterface4					= null;
	private PseudoWireUI myInterface5					= null;
	private PseudoWireUI myInterface6					= null;
	private PseudoWireUI myInterface7					= null;
	private PseudoWireUI myInterface8					= null;
	
	private EMPanel myPlatyInterfacePnl 				= null;
	private TransmissionPIUUI myTransmissionPIUUI 		= null;
	
	private EthernetFEPanel ethernetFEPanel = null;

	/**
	 * Selects which interface rows get the controller as mouse listener: pseudo-wire rows in
	 * MODE_PSEUDO_WIRE, E1 rows in MODE_E1_120. It is read only when a row is first built, so a
	 * row built under one mode keeps that listener setup.
	 */
	private InterfaceModeType interfaceMode				= null;
	private InterfaceUI myE1Interface1				= null;
	private InterfaceUI myE1Interface2				= null;
	private InterfaceUI myE1Interface3				= null;
	private InterfaceUI myE1Interface4				= null;
	private EMPanel     myE1PlatyInterfacePnl 		= null;
	
	/**
	 * Target of every zoom request; performZoom throws if it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater 	= null;
	/**
	 * Header panel built lazily by getZoomButtonpanel and placed in the NORTH region by the
	 * Runnable in initialize.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/* Shared equipment view graphic, created once and reused */
	private static EMPanel graphicPanel;
	
	/**
	 * Instantiates a new communication piu panel.
	 * 
	 * @param ref the TransmissionBaseController reference
	 */
	public CommFIYBPAoPSN_relayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		// The updater is set before initialize runs, so it is in place before the view is built.
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		
		myController = ref;	
		// Both fields must be set before any interface getter runs, because each getter reads them
		// once when it builds its row.
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}	
	
	/**
	 * Gets the all interface ui's.
	 * 
	 * @return the all interface ui's
	 */
	public InterfaceUI[] getAllInterfaceUIs()  {
		// Slots stay null until getInterfacesPnl (the only caller of the private getters) has
		// built the rows. The assignment of PseudoWireUI fields into an InterfaceUI array compiles
		// only because PseudoWireUI is an InterfaceUI.
		InterfaceUI[] allInterfaces 	= new InterfaceUI[8];
		allInterfaces[0] 				= myInterface1;
		allInterfaces[1] 				= myInterface2;
		allInterfaces[2] 				= myInterface3;
		allInterfaces[3] 				= myInterface4;
		allInterfaces[4] 				= myInterface5;
		allInterfaces[5]		 		= myInterface6;
		allInterfaces[6] 				= myInterface7;
		allInterfaces[7] 				= myInterface8;
			
		return allInterfaces;
	}


	/**
	 * This method initializes myTransmissionPIUUI
	 * 
	 * @return PIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once; later calls return the same instance with the size set here.
		if(myTransmissionPIUUI == null) {
			//Default PIU type for FIYB
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");			
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY((float) 0.0);
			// Maximum, preferred and minimum sizes are all 195x45, so a layout manager that
			// respects them cannot stretch or shrink the component.
			myTransmissionPIUUI.setMaximumSize(new Dimension(195,45));
			myTransmissionPIUUI.setPreferredSize(new Dimension(195,45));
			myTransmissionPIUUI.setMinimumSize(new Dimension(195,45));
			myTransmissionPIUUI.setBounds(5, 8, 195, 45);			
		}
		return myTransmissionPIUUI;
	}	
	
	/**
	 * This method initializes InterfacesPnl
	 * 
	 * @return javax.swing.JPanel
	 */
	public EMPanel getInterfacesPnl() {
		// Built once; later calls return the same panel, so the rows are added only one time.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
			
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			// Nine rows in a single column: the Ethernet FE panel in row 0 and pseudo-wire rows 1
			// to 8 for interfaces 1 to 8.
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			// Bounds 5,60 with height 260 end at y = 320, which is where the E1 panel from
			// getE1InterfacesPnl begins its 5-pixel gap (325).
			myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			// Row 0 has top inset 0; every later row has top inset 3, which spaces the pseudo-wire
			// rows apart.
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
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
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
			// Each getter builds its row on first use, so this is where the eight PseudoWireUI
			// instances come into being.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			// Added last but placed with gridy 0, so GridBagLayout shows it above the eight
			// pseudo-wire rows; the order of add calls does not decide the row.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
		}
	
		return myPlatyInterfacePnl;
	}
	
	/**
	 * This method initializes interface1
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface1() {
		// Lazy creation means the mouse listener below is added at most once, even if the getter
		// is called again.
		if(myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			// Initialized in commissioning context before the id, type and name are set.
			myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);			
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			//Add MouseListeners in pseudo wire mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface1.addMouseListener(myController);
			}
		}
		
		return myInterface1;
	}

	/**
	 * This method initializes interface2
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface2() {
		// Same construction as getInterface1, with id "2".
		if(myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			//Add MouseListeners in pseudo wire mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface2.addMouseListener(myController);
			}
		}
		
		return myInterface2;
	}
	
	/**
	 * This method initializes interface3
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface3() {
		// Same construction as getInterface1, with id "3".
		if (myInterface3 == null) {
			myInterface3 = new PseudoWireUI(myController, "Interface3");
			myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			//Add MouseListeners in pseudo wire mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface3.addMouseListener(myController);
			}
		}
		
		return myInterface3;
	}
	
	/**
	 * This method initializes interface4
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface4() {
		// Same construction as getInterface1, with id "4".
		if(myInterface4 == null) {
			myInterface4 = new PseudoWireUI(myController, "Interface4");
			myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			//Add MouseListeners in pseudo wire mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface4.addMouseListener(myController);
			}
		}
		
		return myInterface4;
	}
	
	/**
	 * This method initializes interface5
	 * 
	 * @return PseudoWireUI
	 */
	private EMPanel getInterface5() {
		// Same construction as getInterface1, with id "5".
		if(myInterface5 == null) {
			myInterface5 = new PseudoWireUI(myController, "Interface5");
			myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");	
			//Add MouseListeners in pseudo wire mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface5.addMouseListener(myController);
			}
		}
		
		return myInterface5;
	}
	
	/**
	 * This method initializes interface6
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface6() {
		// Same construction as getInterface1, with id "6".
		if (myInterface6 == null) {
			myInterface6 = new PseudoWireUI(myController, "Interface6");
			myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			//Add MouseListeners in pseudo wire mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface6.addMouseListener(myController);
			}
		}
		
		return myInterface6;
	}
	
	/**
	 * This method initializes interface7
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface7() {
		// Same construction as getInterface1, with id "7".
		if (myInterface7 == null) {
			myInterface7 = new PseudoWireUI(myController, "Interface7");
			myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			//Add MouseListeners in pseudo wire mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface7.addMouseListener(myController);
			}
		}
	
		return myInterface7;
	}
	
	/**
	 * This method initializes interface8
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface8() {
		// Same construction as getInterface1, with id "8".
		if(myInterface8 == null) {
			myInterface8 = new PseudoWireUI(myController, "Interface8");
			myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			//Add MouseListeners in pseudo wire mode only otherwise it is not required
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface8.addMouseListener(myController);
			}
		}
		
		return myInterface8;
	}
	
	/**
	 * This method initializes this
	 * 
	 * @param mySVGAdapter the equipment view adapter (not used)
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new Insets(0, 6, 19, 6);
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.gridx = 0;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.insets = new Insets(20, 2, 55, 1);
		gridBagConstraints9.gridy = 2;
		gridBagConstraints9.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 6, 0, 6);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		
		
				
		 this.setName("CommLeftPnl");
		 // BorderLayout gives the header the NORTH region at its preferred height and the graphic
		 // the remaining CENTER region.
		 this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// Preferred, current and minimum size are all 210x600.
		this.setPreferredSize(new java.awt.Dimension(210,600));		
		this.setSize(210, 600);	
		this.setMinimumSize(new Dimension(210, 600));
		
		// The graphic and header are added inside this Runnable rather than directly, so
		// ViewFrameworkUtilities decides when they are attached.
		Runnable runnable = new Runnable() {
			public void run() {
				// The static graphic is fetched only while it is null; clearPanel resets it so the
				// next run fetches a new one. A Swing component has one parent, so adding the
				// shared graphic here removes it from any other instance that held it.
				if(graphicPanel==null){
					graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
				}
				add(graphicPanel,BorderLayout.CENTER);
				add(getZoomButtonpanel(), BorderLayout.NORTH);
				// revalidate and repaint are needed because the children are added after the
				// panel's size and layout were set.
				revalidate();
				repaint();
			}
		};
		
		ViewFrameworkUtilities.useFramework(runnable, "CommFIQAPAoPSNrelayEquipmentViewUI");
	}

	
	/**
	 * This method initializes the header panel with the board labels.
	 */
	protected EMPanel getZoomButtonpanel() {

		// Built once and reused; the Runnable in initialize adds the same instance.
		if (ZoomButtonpanel == null) {

			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			// With a null layout each label is placed only by its bounds: this one at x 6, y 3, 24
			// pixels wide.
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIYB");

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			// Starts at y = 18 with height 14, so its bottom is at 32, which matches the panel's
			// preferred height of 32 below.
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
						flexiMultiRadioLabel2.setText("PSN:Packet Abis relay mode");

			ZoomButtonpanel = EMPanel.getInstance();
			// Null layout: the labels keep their fixed bounds and the preferred size must be set
			// by hand, since no layout manager computes it.
			ZoomButtonpanel.setLayout(null);
			
			// In the NORTH region of BorderLayout the height 32 is what counts; the width is
			// stretched to the panel's width.
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
						ZoomButtonpanel.add(flexiMultiRadioLabel2);


		}
		return ZoomButtonpanel;

	}
	/**
	 * This method initializes the Ethernet FE Panel.
	 */
	public EMPanel getEthernetFEPanel() {

	  	// Built once; getInterfacesPnl adds this instance in its row 0.
	  	if (ethernetFEPanel == null) {
	  		ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);        	
	  		ethernetFEPanel.initialize();
	  		// Once the panel sits inside the GridBagLayout of getInterfacesPnl, the layout sets
	  		// its position and these bounds last only until that layout runs.
	  		ethernetFEPanel.setBounds(0, 88, 196, 23);	  			
	  		ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
	  	}
	    return ethernetFEPanel;
	}
	/**
	 * This method initializes interface1
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getE1Interface1() {
		// E1 rows are built with a null controller; the controller is attached only as mouse
		// listener, and only in MODE_E1_120.
		if(myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null, "E1Interface1");	
			myE1Interface1.initializeForPWE_relay();
			// Only this E1 row sets explicit bounds (165x23); the others rely on the GridBagLayout
			// of getE1InterfacesPnl.
			myE1Interface1.setBounds(0, 0, 165, 23);
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setName("E1Interface1");
			//Add MouseListeners in E1 120 mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
				myE1Interface1.addMouseListener(myController);
			}
		}
		
		return myE1Interface1;
	}
	
	/**
	 * This method initializes interface2
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getE1Interface2() {
		// Same construction as getE1Interface1 apart from the explicit bounds, with id "2".
		if(myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null, "E1Interface2");	
			myE1Interface2.initializeForPWE_relay();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setName("E1Interface2");
			//Add MouseListeners in E1 120 mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
				myE1Interface2.addMouseListener(myController);
			}
		}
		
		return myE1Interface2;
	}
	
	/**
	 * Gets the all E1 interface ui's.
	 * 
	 * @return the all E1 interface ui's
	 */
	public InterfaceUI[] getAllE1InterfaceUIs()  {
		// Slots stay null until getE1InterfacesPnl has built the E1 rows.
		InterfaceUI[] allE1Interfaces 	= new InterfaceUI[4];
		allE1Interfaces[0] 	            = myE1Interface1;
		allE1Interfaces[1] 				= myE1Interface2;
		allE1Interfaces[2] 				= myE1Interface3;
		allE1Interfaces[3] 				= myE1Interface4;
			
		return allE1Interfaces;
	}
	
	/**
	 * This method initializes interface3
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getE1Interface3() {
		// Same construction as getE1Interface2, with id "3".
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null, "E1Interface3");	
			myE1Interface3.initializeForPWE_relay();
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setName("E1Interface3");
			//Add MouseListeners in E1 120 mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
				myE1Interface3.addMouseListener(myController);
			}
		}
		
		return myE1Interface3;
	}
	
	/**
	 * This method initializes interface4
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getE1Interface4() {
		// Same construction as getE1Interface2, with id "4".
		if(myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null, "E1Interface4");	
			myE1Interface4.initializeForPWE_relay();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setName("E1Interface4");
			//Add MouseListeners in E1 120 mode only otherwise it is not required 
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
				myE1Interface4.addMouseListener(myController);
			}
		}
		
		return myE1Interface4;
	}
	
	/**
	 * This method initializes InterfacesPnl
	 * 
	 * @return javax.swing.JPanel
	 */
	public EMPanel getE1InterfacesPnl() {
		// Built once; the four E1 rows are created and added on the first call.
		if (myE1PlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
			
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			// y = 325 puts this panel 5 pixels below the interfaces panel, which spans 60 to 320.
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
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new java.awt.Insets(3, 0, 2, 2);
		
			// E1 rows use grid rows 1 to 4, so row 0 of this panel stays empty.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}
	
		return myE1PlatyInterfacePnl;
	}	
	
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			// Matching is by the enum constant's string name against the event source, so a source
			// that is not one of the four names falls through to the error log.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource())) {
				fitToScreenAction();
			}else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource())) {
				actualScreenSizeAction();
			} else {

				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}

		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
	
	private void actualScreenSizeAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Actual size is requested as a centered zoom at THE_MIN_ZOOM.
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

		try {

			performZoom(zoomAction);

		} catch (EMException e) {
			EMLogger.logError("Can not perform actual screen size action", e);
			throw e;
		}	
		
	}

	
	private void fitToScreenAction() throws EMException {
		// Only the zoom type is set; fit-to-screen carries no factor or factor type.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

		try {

			performZoom(zoomAction);

		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}

	private void zoomOutAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Zoom out uses the same increment as zoom in with its sign flipped: an increment of i
		// becomes a factor of -i.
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

		// The positive increment zooms in about the center.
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
	 * All four zoom actions end here; the updater assigned in the constructor receives the action.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {

		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);

		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}

	}
	/**
	 * Clears the cached equipment view panel.
	 */
	public static void clearPanel() {
		// Resets the shared graphic so the next initialize Runnable fetches a new one from
		// FIQAPWEE1FrameworkAdapter; instances that already added the old graphic keep it.
		graphicPanel = null;
	} 
}
