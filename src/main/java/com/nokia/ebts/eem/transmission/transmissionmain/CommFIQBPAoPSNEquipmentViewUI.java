/*
 * Builds a commissioning panel for an FIQB board in packet mode and forwards zoom requests for its
 * equipment graphic. The constructor stores the controller and interface mode, then initialize
 * hands a runnable to ViewFrameworkUtilities that fills the centre with a T1 or E1 equipment view
 * and puts a two-label header at the top. That view lives in a static field shared by all
 * instances, so a later instance of the same mode reuses it, and clearPanel forces a rebuild. The
 * PIU, pseudo-wire, Ethernet FE and E1 sub-panels are each built lazily on the first getter call
 * and reused after that. Zoom events arrive in perform, become ZoomAction objects and go to the
 * updater taken from FIQAPAoPSNModel.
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

/**
 * Left panel class for PSN
 */
public class CommFIQBPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

	private static final long serialVersionUID = 659445938786901369L;
	/**
	 * Given to every pseudo-wire row and the Ethernet FE panel, and registered as the mouse
	 * listener on each pseudo-wire row, so clicks on those rows reach the controller.
	 */
	private TransmissionBaseController myController = null;

	/**
	 * The eight pseudo-wire rows stay null until getInterfacesPnl or the matching getter builds
	 * them, and getAllInterfaceUIs reads them in this order.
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
	/**
	 * Read by initialize to choose the T1 or E1 equipment view, so the constructor must set it
	 * before calling initialize.
	 */
	private InterfaceModeType interfaceMode = null;
	/**
	 * The four E1 rows are built with no controller and no mouse listener, unlike the pseudo-wire
	 * rows.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;
	/**
	 * Set once in the constructor; performZoom refuses every zoom request while this is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	private EMPanel ZoomButtonpanel = null;
	/**
	 * Shared by every instance of this class: the view built is kept and reused by later instances
	 * of the same interface mode until clearPanel resets it.
	 */
	private static EMPanel graphicPanel;
	/**
	 * True when graphicPanel holds the T1 view, false when it holds the E1 view.
	 */
	private static boolean graphicPanelIsT1;

	public CommFIQBPAoPSNEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		// The updater is fetched before initialize runs, so zoom events can be forwarded as soon
		// as the header and view are shown.
		myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
		this.myController = ref;
		this.interfaceMode = interfaceMode;
		// Must stay last: initialize branches on interfaceMode, and a null mode would silently
		// take the E1 branch.
		initialize(mySVGAdapter);
	}

	/**
	 * Builds a new array on each call, with index i holding pseudo-wire row i+1; entries are null
	 * for rows no getter has built yet, and PseudoWireUI rows fit here because they are
	 * InterfaceUI instances.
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
	 * Builds the PWE E1/T1 PIU graphic through the factory on first use and returns the same
	 * object after that; nothing in this class adds it to a container.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
			myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
			myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
			// The fixed bounds stack the three blocks down the 450-pixel-high panel without
			// overlap: the PIU covers y 8 to 53, the pseudo-wire panel 60 to 320, and the E1 panel
			// 325 to 445. The bounds only take effect under a parent with a null layout.
			myTransmissionPIUUI.setBounds(5, 8, 195, 45);
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method initializes myPlatyInterfacePnl
	 * 
	 * @return EMPanel
	 */
	public EMPanel getInterfacesPnl() {
		// Built once: the first call creates the panel and all nine rows, and later calls return
		// the same panel with its rows already in place.
		if (myPlatyInterfacePnl == null) {

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
			// Row 0 is kept for the Ethernet FE panel, so it sits above the pseudo-wire rows at
			// rows 1 to 8; only row 0 has no 3-pixel top inset.
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.insets = new Insets(0, 0, 2, 2);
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
			// Each getInterfaceN call builds its row on first use, so calling this method is
			// enough to fill myInterface1 to myInterface8 for getAllInterfaceUIs.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			// Added last but shown first, because grid position comes from gridy and not from the
			// order of add calls.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * 
	 * @return EMPanel the interface panel
	 */
	private EMPanel getInterface1() {
		// Every pseudo-wire getter follows this pattern: it builds the row once in commissioning
		// context, gives it an id from "1" to "8" and the pseudo-wire type, and makes the
		// controller its mouse listener.
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// Because the row is built only once, the controller is added as a listener only once;
			// a second listener would receive every click twice.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * 
	 * @return EMPanel the interface panel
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
	 * 
	 * @return EMPanel the interface panel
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
	 * 
	 * @return EMPanel the interface panel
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
	 * 
	 * @return EMPanel the interface panel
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
	 * 
	 * @return EMPanel the interface panel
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
	 * 
	 * @return EMPanel the interface panel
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
	 * 
	 * @return EMPanel the interface panel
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
	 * This method initializes this panel
	 * 
	 * @param mySVGAdapter the equipment view framework adapter
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(0, 6, 19, 6);
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.gridx = 0;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.insets = new Insets(20, 2, 55, 1);
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 6, 0, 6);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		this.setName("CommLeftPnl");
		// The BorderLayout places the equipment graphic in CENTER and the header from
		// getZoomButtonpanel in NORTH.
		this.setLayout(new BorderLayout());
		
		// Set background color and dimension
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// Preferred and minimum sizes are equal, so the layout of the parent container cannot
		// shrink this panel below 203 by 450.
		this.setPreferredSize(new Dimension(203, 450));
		this.setSize(203, 450);
		this.setMinimumSize(new Dimension(203, 450));
		
		// Only MODE_T1_100 selects the T1 view; every other mode, and a null mode, falls through
		// to the E1 branch.
		if (this.interfaceMode == InterfaceModeType.MODE_T1_100) {
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// The view is built while the shared field is null or holds the E1 view.
					if (graphicPanel == null || !graphicPanelIsT1) {
						// Replacing the shared view here means that an E1 instance built before
						// this one now points at a view it no longer displays.
						graphicPanel = FIQAPAoPSNFrameworkAdapter.getEquipmentT1View();
						graphicPanelIsT1 = true;
					}
					// Adding a Swing component to a new container removes it from its previous
					// parent, so the shared graphic is only ever shown by the instance that added
					// it most recently.
					CommFIQBPAoPSNEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
					CommFIQBPAoPSNEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
					// revalidate and repaint are needed because components are added after the
					// panel may already be on screen.
					CommFIQBPAoPSNEquipmentViewUI.this.revalidate();
					CommFIQBPAoPSNEquipmentViewUI.this.repaint();
				}
			};
			// Only the runnable is handed to the framework; the constructor does not wait for the
			// graphic and header to be added here.
			ViewFrameworkUtilities.useFramework(runnable, "FIQBPAoPSN View");
		} else {
			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					// This mirrors the T1 test: an E1 view is built when none exists or the shared
					// one is the T1 view, and is reused otherwise.
					if (graphicPanel == null || graphicPanelIsT1) {
						graphicPanel = FIQAPAoPSNFrameworkAdapter.getEquipmentE1View();
						graphicPanelIsT1 = false;
					}
					CommFIQBPAoPSNEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
					CommFIQBPAoPSNEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
					CommFIQBPAoPSNEquipmentViewUI.this.revalidate();
					CommFIQBPAoPSNEquipmentViewUI.this.repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(runnable, "FIQBPAoPSN View");
		}

	}

	/**
	 * This method initializes ethernetFEPanel	
	 * 	
	 * @return EMPanel	
	 */
	public EMPanel getEthernetFEPanel() {
		// Built once on first call, the first time through getInterfacesPnl or through a direct
		// call, and then shared by both routes.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.initialize();
			ethernetFEPanel.setBounds(0,88,196,23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

	private EMPanel getE1Interface1() {
		if (myE1Interface1 == null) {
			// With a null controller these rows get no mouse handling; they start with the
			// no-usage icon and type "E1".
			myE1Interface1 = new InterfaceUI(null, "Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setBounds(0,0,165,23);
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
	 * Returns a new four-slot array, index i holding E1 row i+1, with nulls for rows not yet built
	 * by getE1InterfacesPnl.
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		return allE1Interfaces;
	}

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
	
	/**
	 * Built once like getInterfacesPnl, but row 0 stays empty and the four E1 rows go into rows 1
	 * to 4 with a 3-pixel top inset each.
	 */
	public EMPanel getE1InterfacesPnl() {
		if (myE1PlatyInterfacePnl == null) {

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			// Placed at y 325, just below the pseudo-wire panel, which ends at y 320.
			myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.insets = new Insets(0, 0, 2, 2);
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
	 * Creates the ZoomButton panel which is added to the north of this panel.
	 * Also adds the labels with FIQB and mode for platform
	 * 
	 *@return EMPanel the ZoomButtonpanel panel
	 */
	protected EMPanel getZoomButtonpanel() {
		// The header uses a null layout, so the label bounds fix where the labels sit: "FIQB"
		// covers y 3 to 17 and the mode label y 18 to 32, matching the 32-pixel preferred height.
		if (ZoomButtonpanel == null) {
			
			EMLabel FIQBLabel = EMLabel.getInstance();
			FIQBLabel.setForeground(new Color(0, 0, 102));
			FIQBLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			FIQBLabel.setBounds(new Rectangle(6, 3, 24, 14));
			FIQBLabel.setText("FIQB");
			EMLabel PsnLabel = EMLabel.getInstance();
			PsnLabel.setForeground(new Color(0, 0, 102));
			PsnLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			PsnLabel.setBounds(new Rectangle(6, 18, 200, 14));
			PsnLabel.setText("PSN:Packet Abis mode");
			ZoomButtonpanel = EMPanel.getInstance();
			// With a null layout the labels are drawn exactly at their bounds; the preferred size
			// is the only size hint the BorderLayout receives.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(FIQBLabel);
			ZoomButtonpanel.add(PsnLabel);
		}
		return ZoomButtonpanel;
	}
	
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			// The event source is matched by comparing it with the string form of each
			// title-button constant, so a source that is not one of these strings reaches the
			// error branch.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
				actualScreenSizeAction();
			} else {
				// Unknown sources are only logged; no zoom happens and nothing is thrown.
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex) {
			// Every exception from the zoom helpers, including the EMException they rethrow after
			// logging, stops here, so a failed zoom never reaches the caller of perform.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
	
	/**
	 * Resets the view to actual size, centred, using the framework's minimum zoom value as the
	 * factor.
	 */
	private void actualScreenSizeAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		//Set ZoomType to ActualSize, ZoomFactorType to Center and ZoomFactor to the minimum zoom
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		
		try {
			this.performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actula screen size action", e);
			throw e;
		}
	}
	private void fitToScreenAction() throws EMException {
		// Only the zoom type is set, so the factor type and factor keep whatever defaults
		// ZoomAction has.
		ZoomAction zoomAction = new ZoomAction();
		//Set ZoomType to FitToScreen
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try {
			this.performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		//Set ZoomFactorType to Center and ZoomFactor to the negative zoom increment
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out sends the negated increment: an increment of 0.25 would be sent as a factor of
		// -0.25 with type Zoom and a centred origin.
		double zoomFactor = -1 * ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		
		try {
			this.performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}	
	}
	/**
	 * Same steps as zoomOutAction, but the increment is sent as a positive factor.
	 */
	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		//Set ZoomFactorType to Center and ZoomFactor to the zoom increment
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		
		try {
			this.performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}	
	}

	/**
	 * Single exit point for every zoom helper: the action goes to the updater fetched in the
	 * constructor, or fails with EMException when there is none.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			// The exception is thrown after logging, so the calling helper logs the failure again
			// before rethrowing it to perform.
			throw new EMException("ZoomActionUpdater instance is null");
		}	
		
	}

	/**
	 * Resets only the shared graphic, so the next instance built in either mode creates a fresh
	 * view. graphicPanelIsT1 keeps its old value, which is harmless because both branches also
	 * rebuild when graphicPanel is null.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}
}
