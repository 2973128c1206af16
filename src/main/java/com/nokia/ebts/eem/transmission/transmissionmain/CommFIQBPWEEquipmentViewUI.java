/*
 * Builds the left-hand Swing panel of an equipment view for one transmission unit in the
 * commissioning context and routes zoom commands to a zoom model. The constructor stores the
 * controller and zoom updater, sets up a BorderLayout, and hands a task to the view framework;
 * that task adds a shared graphic panel in the centre and a two-line title panel on top. Several
 * lazily built sub-panels are exposed through public getters for other code to place: the unit's
 * PIU strip, eight pseudo-wire rows under an Ethernet row, and four E1 rows. perform() maps
 * title-bar button names to ZoomAction objects, which performZoom passes to the zoom updater.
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

/**
 * Each getter below builds its component on the first call and returns that same instance
 * afterwards. Several are public, so a caller may trigger construction, but no getter rebuilds a
 * component.
 */
public class CommFIQBPWEEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
	private static final long serialVersionUID = 5479848222145648431L;

	/**
	 * Passed to every pseudo-wire row and to the Ethernet row, and registered as the mouse
	 * listener of each pseudo-wire row, so it receives their clicks.
	 */
	private TransmissionBaseController myController = null;

	/**
	 * Pseudo-wire rows 1 to 8. Each stays null until getInterfacesPnl() builds it through its
	 * getter.
	 */
	private PseudoWireUI myInterface1 = null;
	private PseudoWireUI myInterface2 = null;
	private PseudoWireUI myInterface3 = null;
	private PseudoWireUI myInterface4 = null;
	private PseudoWireUI myInterface5 = null;
	private PseudoWireUI myInterface6 = null;
	private PseudoWireUI myInterface7 = null;
	private PseudoWireUI myInterface8 = null;
	
	private EMPanel myPlatyInterfacePnl = null;
	
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private EthernetFEPanel ethernetFEPanel = null;
	private InterfaceModeType interfaceMode = null;
	
	/**
	 * E1 rows 1 to 4. Each stays null until getE1InterfacesPnl() builds it. These rows get a null
	 * controller and no mouse listener.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;	

	/**
	 * Target of every zoom request. It is set once in the constructor from the model's
	 * getInstance(), and performZoom checks it for null before each use.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	protected EMPanel ZoomButtonpanel = null;
	
	// Shared graphical equipment view, created once and reused until clearPanel() is called
	private static EMPanel graphicPanel;
	
	/**
	 * The zoom updater and controller are stored before initialize runs, because the framework
	 * task and the row getters may read them.
	 */
	public CommFIQBPWEEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}
	
	/**
	 * Returns a fresh eight-slot array in row order, index 0 holding row 1. Any row not yet built
	 * by getInterfacesPnl() is null in the array, so callers must check each entry.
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

	/** This method initializes myTransmissionPIUUI
	 * 
	 * @return
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Lazily asks the factory for the PIU strip of the PWE E1/T1 type. Minimum, preferred and
		// maximum sizes are all 195 by 45, so a size-respecting layout keeps it fixed. Its bounds
		// end at y 8 + 45 = 53, above the interfaces panel, which starts at y 60.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
			myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
			myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
			myTransmissionPIUUI.setBounds(5, 8, 195, 45);
		}
		return myTransmissionPIUUI;
	}

	/** This method initializes myPlatyInterfacePnl
	 * 
	 * @return
	 */
	public EMPanel getInterfacesPnl() {
		// Lazily builds a one-column GridBagLayout panel with the Ethernet row in grid row 0 and
		// pseudo-wire rows 1 to 8 in grid rows 1 to 8. The order of the add() calls does not set
		// the visual order, because gridy decides it. Calling this method is what creates the
		// eight pseudo-wire rows.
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
			// The bounds run from y 60 to y 320, which leaves a 5-pixel gap before the E1 panel,
			// placed at y 325.
			myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

			// Row 0 has no top inset. Every later row has a 3-pixel top inset, and every row has a
			// 2-pixel inset at the bottom and right. Insets take the order top, left, bottom,
			// right.
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			gridBagConstraints0.insets = new Insets(0, 0, 2, 2);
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
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 8;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 0, 2, 2);
			
			// Each getInterfaceN() call builds its row on first use, so these calls also fill the
			// fields that getAllInterfaceUIs() reads.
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
	 * This method initializes myInterface1
	 */
	private EMPanel getInterface1() {
		// Builds the row in the commissioning context, with id "1" and the pseudo-wire type name.
		// getInterface2 through getInterface8 repeat this with their own index, which also serves
		// as the component name.
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// Registering the controller here is the only link between a click on this row and the
			// controller's handling.
			myInterface1.addMouseListener(myController);
			
		}
		return myInterface1;
	}

	/**
	 * This method initializes myInterface2
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
			
		}
		return myInterface2;
	}

	/**
	 * This method initializes myInterface3
	 */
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

	/**
	 * This method initializes myInterface4
	 */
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
	
	/**
	 * This method initializes myInterface5
	 */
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

	/**
	 * This method initializes myInterface6
	 */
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

	/**
	 * This method initializes myInterface7
	 */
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

	/**
	 * This method initializes myInterface8
	 */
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
	 *This method initializes this
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Three GridBagConstraints are prepared here, but the panel uses BorderLayout, so children
		// are placed by the CENTER and NORTH strings in the task below.
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new java.awt.Insets(0,6,19,6);
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.gridx = 0;
		GridBagConstraints gridBagConstraints9  = new GridBagConstraints();
		gridBagConstraints9.insets = new java.awt.Insets(20,2,55,1);
		gridBagConstraints9.gridy = 2;
		gridBagConstraints9.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(10,6,0,6);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;

		this.setName("CommLeftPnl");
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// The preferred, current and minimum sizes are all 210 by 600, so the panel cannot shrink
		// below that in a layout that honours minimum size.
		this.setPreferredSize(new Dimension(210, 600));
		this.setSize(210, 600);
		this.setMinimumSize(new Dimension(210, 600));
		
		// The graphical view is built and added through the view framework
		 Runnable task = new Runnable(){
				@Override
				public void run()
				{
					// graphicPanel is static, so every instance of this view shares one graphic
					// until clearPanel() nulls it. Swing allows a component only one parent, so
					// adding it here removes it from any earlier instance of this view.
					if(graphicPanel == null){
						graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
					}
					add(graphicPanel, BorderLayout.CENTER);
					add(getZoomButtonpanel(), BorderLayout.NORTH);
					revalidate();
					repaint();
				}
			};
			// The string names this view to the framework helper. The task runs whenever the
			// helper decides, so the centre and north children may not exist when the constructor
			// returns.
			ViewFrameworkUtilities.useFramework(task, "CommFIQBPWEEquipmentViewUI");
		
	}
	
	protected EMPanel getZoomButtonpanel()
	{
		// Uses a null layout, so each label's setBounds sets its exact position. The second label
		// spans y 18 to 18 + 14 = 32, which matches the panel's preferred height of 32. A
		// BorderLayout NORTH slot uses that preferred height, so both lines fit.
		if (ZoomButtonpanel == null) {
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIQB");
			
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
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
	
	public EMPanel getEthernetFEPanel(){
		// Lazily builds the Ethernet row that getInterfacesPnl() places in grid row 0. Because the
		// method is public, other code may fetch the same instance, but a Swing component can sit
		// in only one parent at a time.
		if(ethernetFEPanel == null){
			ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.initialize();
			ethernetFEPanel.setBounds(0, 88, 196, 23);			
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}	
		return ethernetFEPanel;
	}
	
	/**
	 * This method initializes myE1Interface1
	 */
	private EMPanel getE1Interface1() {
		// Builds E1 row 1 for PWE display with id "1", type "E1" and the no-usage icon. Rows 2 to
		// 4 follow the same steps, except that only this row receives explicit bounds of 165 by
		// 23.
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null, "Interface1");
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
	 * This method initializes myE1Interface2
	 */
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
	 * Same contract as getAllInterfaceUIs(): a fresh four-slot array in row order, with null
	 * entries until getE1InterfacesPnl() has run.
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
	 * This method initializes myE1Interface3
	 */
	private EMPanel getE1Interface3() {
		if (myE1Interface3 == null) {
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
	 * This method initializes myE1Interface4
	 */
	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null, "Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");
		}
		return myE1Interface4;
	}

	/** This method initializes myE1PlatyInterfacePnl
	 * 
	 * @return
	 */
	public EMPanel getE1InterfacesPnl() {
		// Lazily builds a one-column grid that holds E1 rows 1 to 4 in grid rows 1 to 4. Grid row
		// 0 stays empty because nothing is added with gridBagConstraints0. The panel spans y 325
		// to 445, below the pseudo-wire panel.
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
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			gridBagConstraints0.insets = new Insets(0, 0, 2, 2);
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
			
			// Like getInterfacesPnl(), these calls are what create the E1 row fields.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}
		return myE1PlatyInterfacePnl;
	}

	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try
		{
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
			{
				zoomInAction();
			}else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
				zoomOutAction();
			}else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
				fitToScreenAction();
			}else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())){
				actualScreenSizeAction();
			}else
			{
				EMLogger.logError("Unknown source of event : event source - "+source);
			}
		}catch(Exception ex)
		{
			EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(), ex);
		}
		
	}

	private void actualScreenSizeAction() throws EMException {
		
		// Actual size is sent as a centred zoom whose factor is the minimum zoom level value.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actula screen size action", e);
			throw e;
		}
	}

	private void fitToScreenAction() throws EMException {
		// Only the zoom type is set, so the factor and factor type keep whatever ZoomAction holds
		// by default.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try 
		{
			performZoom(zoomAction);
		}catch(EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}

	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out sends the same increment as zoom in with its sign flipped, so the updater tells
		// the two directions apart only by the sign of the factor.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom out action", e);
			throw e;
		}
	}

	/**
	 * Builds a centred relative zoom by the positive increment. On failure it logs the error and
	 * rethrows it, and perform() catches it.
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
	 * @param zoomAction
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// A missing updater is logged and turned into an EMException, so every action method sees
		// one failure path whether the updater is absent or fails itself.
		if(myZoomActionUpdater != null)
		{
			myZoomActionUpdater.updateZoomAction(zoomAction);
			
		}else
		{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
		
	}
	
	/**
	 * Drops the shared graphic. The next task that runs in a newly built view then fetches a new
	 * one from the framework adapter. Views already on screen keep the panel they were given.
	 */
	public static void clearPanel(){
		graphicPanel = null;
	}
	
}
