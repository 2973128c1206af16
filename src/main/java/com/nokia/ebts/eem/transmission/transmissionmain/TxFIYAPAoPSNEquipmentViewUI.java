/*
 * Builds the Swing equipment view for the FIYA PAoPSN transmission setup: a graphic panel placed
 * beside a navigation bar. It also builds, on request, a panel of eight pseudo-wire rows plus an
 * Ethernet FE row, a panel of four E1 rows and a PIU selector, which callers fetch through public
 * getters. The constructors store the controller, zoom updater and mode, then initialize lays out
 * the graphic panel and navigation bar on a GridBag. The graphic panel is static, so all instances
 * share it until clearPanel resets it. Zoom requests arrive through perform, which turns a
 * title-button name into a ZoomAction and hands it to the updater taken from FIQAPAoPSNModel.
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
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNModel;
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
import javax.swing.border.EtchedBorder;

/**
 * Child panels are created on first request and cached in fields, so repeated getter calls return
 * the same component rather than building a new one.
 */
public class TxFIYAPAoPSNEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface {
	
	// Private Variables.
	//////////////////////
	private static final long serialVersionUID = 5182591533229893L;
	/**
	 * Controller shared with the child components: it is the mouse listener of every pseudo-wire
	 * row, gets the PIU radio-button listeners, builds the default navigation bar and supplies the
	 * selected interface mode.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The eight pseudo-wire rows stay null until getInterfacesPnl builds them through
	 * getInterface1 to getInterface8, so getAllInterfaceUIs holds nulls before that call.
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
	private EthernetFEPanel ethernetFEPanel = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Starts as the constructor argument, but getSVGPanel replaces it with the controller's
     * selected mode when it builds the shared graphic panel.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * The four E1 rows stay null until getE1InterfacesPnl builds them through getE1Interface1 to
     * getE1Interface4.
     */
    private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;
	/**
	 * Receives every ZoomAction built by the zoom methods; performZoom throws if it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Static, so one graphic panel is shared by every instance of this view; only the first
	 * getSVGPanel call after start or after clearPanel builds and fills it.
	 */
	private static EMPanel graphicPanel;	
	/**
	 * Header strip placed at the top of the graphic panel; built once by getZoomButtonpanel.
	 */
	protected EMPanel ZoomButtonpanel= null;	
	
	  
	 
	// Public Methods.
	//////////////////
	public TxFIYAPAoPSNEquipmentViewUI(
			TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		
		// The fields must be set before initialize runs, because getSVGPanel reads myController
		// and getNavigationBar reuses myNavigationBarUI when it is already set.
		myController = ref;
		this.myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
		this.interfaceMode = interfaceMode;
		this.myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}
	
	/**
	 * No navigation bar is passed here, so myNavigationBarUI is still null when initialize runs
	 * and getNavigationBar creates one from the controller.
	 */
	public TxFIYAPAoPSNEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		myController = ref;
		this.myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}
	
	/**
	 * Returns a new array on each call with the eight pseudo-wire rows in order; PseudoWireUI
	 * values are stored as InterfaceUI, and any entry is null until getInterfacesPnl has built
	 * that row.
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
	 * Returns a new four-slot array of the E1 rows, each null until getE1InterfacesPnl has built
	 * it.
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
	 * Lays out a two-column GridBag: the graphic panel sits in column 0, row 1, and the navigation
	 * bar fills column 1 across rows 0 and 1.
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints navigationBarConstraints = new GridBagConstraints();
		GridBagConstraints svgPanelConstraints = new GridBagConstraints();

		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		svgPanelConstraints.gridx = 0;
		svgPanelConstraints.fill = GridBagConstraints.BOTH;
		svgPanelConstraints.gridy = 1;
		svgPanelConstraints.ipady = 0;
		svgPanelConstraints.insets = new Insets(0, 0, 0, 0);
		svgPanelConstraints.anchor = GridBagConstraints.NORTH;
		// A weighty of 0 keeps the graphic panel at its fixed 300 by 500 size, while the
		// navigation bar's weighty of 1.0 takes all extra vertical space.
		svgPanelConstraints.weighty = 0.0;

		navigationBarConstraints.gridx = 1;
		navigationBarConstraints.gridy = 0;
		navigationBarConstraints.gridheight = 2;
		navigationBarConstraints.ipadx = 0;
		navigationBarConstraints.ipady = 0;
		navigationBarConstraints.insets = new Insets(0, 0, 0, 0);
		navigationBarConstraints.fill = GridBagConstraints.VERTICAL;
		navigationBarConstraints.anchor = GridBagConstraints.NORTH;
		navigationBarConstraints.weighty = 1.0;

		// The graphic panel must be added first, because getSVGPanel also refreshes interfaceMode
		// from the controller.
		this.add(getSVGPanel(mySVGAdapter), svgPanelConstraints);
		this.add(getNavigationBar(), navigationBarConstraints);
	}

	/**
	 * Builds the shared panel only when the static field is null; otherwise it returns the panel
	 * built earlier, even when a different adapter is passed.
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		if (null == graphicPanel) {
			graphicPanel = EMPanel.getInstance();
			// A final local copy is needed because the anonymous Runnable below can only capture
			// final locals.
			final EMPanel svgPanel = graphicPanel;
			graphicPanel.setLayout(new BorderLayout());
			graphicPanel.setAlignmentX(0.0F);
			graphicPanel.setAlignmentY(0.0F);
			graphicPanel.setMaximumSize(new Dimension(300, 500));
			graphicPanel.setPreferredSize(new Dimension(300, 500));
			graphicPanel.setMinimumSize(new Dimension(300, 500));
			interfaceMode = myController.getSelectedInterfaceMode();
			// The header and the E1 equipment view are added in a Runnable handed to
			// ViewFrameworkUtilities.useFramework, not added directly; the framework decides when
			// it runs.
			Runnable runnable = new Runnable() {			
	            public void run() {
	            	// zoomConstraints and panelConstraints are built here, but the two add calls
	            	// below use BorderLayout positions, not these GridBag constraints.
	            	GridBagConstraints zoomConstraints = new GridBagConstraints();
	            	zoomConstraints.gridx = 0;
	            	zoomConstraints.gridy = 1;
	            	zoomConstraints.ipadx = 0;
	            	zoomConstraints.ipady = 0;
	            	zoomConstraints.insets = new Insets(45, 45, 0, 0);
	            	zoomConstraints.anchor = GridBagConstraints.NORTH;
	            	GridBagConstraints panelConstraints = new GridBagConstraints();
	            	panelConstraints.gridx = 0;
	            	panelConstraints.gridy = 0;
	            	panelConstraints.ipadx = 0;
	            	panelConstraints.ipady = 0;
	            	panelConstraints.insets = new Insets(14, 43, 36, 44);
	            	panelConstraints.anchor = GridBagConstraints.NORTH;
	            	svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
	            	svgPanel.add(FIQAPAoPSNFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);	                
	            	// revalidate and repaint are not members of Runnable, so these calls go to the
	            	// enclosing view instance and not to svgPanel.
	            	revalidate();
	            	repaint();
	            }};
            ViewFrameworkUtilities.useFramework(runnable, "FIYAPAoPSN View");		
		}	    
		return graphicPanel;
	}

	/**
	 * Creates and configures the PIU component only once, but registers the controller's listeners
	 * on every call, because that call sits outside the null check.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// The heading is the FIQA text, a space and the transmission PIU text; if a lookup
			// fails, that part is an empty string.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " "
					+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setRadioBtnSelection(ModeType.PAoPSNMode);
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		}
		((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
		return myTransmissionPIUUI;
	}

	/**
	 * Looks up a resource-bundle message; any exception is logged and the empty string is
	 * returned, so callers never see a failed lookup.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}

	/**
	 * Reuses a bar given to the constructor or to setNavigationBarUI, otherwise builds a 78 by 450
	 * bar bound to the controller.
	 */
	private TransmissionNavigationBarUI getNavigationBar() {
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
		}
		return myNavigationBarUI;
	}

	/**
	 * Only replaces the field; a bar that initialize has already added to the layout stays on
	 * screen, so this affects later getNavigationBar calls only.
	 */
	public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
		myNavigationBarUI = navigationBarUI;
	}
	
	/**
	 * Builds the pseudo-wire panel once: the Ethernet FE row sits at grid row 0 and pseudo-wire
	 * rows 1 to 8 sit at grid rows 1 to 8 in a single column.
	 */
	public EMPanel getInterfacesPnl() {
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints interface8Constraints = new GridBagConstraints();
			GridBagConstraints interface7Constraints = new GridBagConstraints();
			GridBagConstraints interface6Constraints = new GridBagConstraints();
			GridBagConstraints interface5Constraints = new GridBagConstraints();
			GridBagConstraints interface4Constraints = new GridBagConstraints();
			GridBagConstraints interface3Constraints = new GridBagConstraints();
			GridBagConstraints interface2Constraints = new GridBagConstraints();
			GridBagConstraints interface1Constraints = new GridBagConstraints();
			GridBagConstraints ethernetConstraints = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

			// The Ethernet row has no top inset, while each interface row has a 3-pixel top gap.
			ethernetConstraints.gridx = 0;
			ethernetConstraints.gridy = 0;
			ethernetConstraints.ipadx = 0;
			ethernetConstraints.ipady = 0;
			ethernetConstraints.insets = new Insets(0, 0, 1, 2);

			interface1Constraints.gridx = 0;
			interface1Constraints.gridy = 1;
			interface1Constraints.ipadx = 0;
			interface1Constraints.ipady = 0;
			interface1Constraints.insets = new Insets(3, 0, 1, 2);

			interface2Constraints.gridx = 0;
			interface2Constraints.gridy = 2;
			interface2Constraints.ipadx = 0;
			interface2Constraints.ipady = 0;
			interface2Constraints.insets = new Insets(3, 0, 1, 2);

			interface3Constraints.gridx = 0;
			interface3Constraints.gridy = 3;
			interface3Constraints.ipadx = 0;
			interface3Constraints.ipady = 0;
			interface3Constraints.insets = new Insets(3, 0, 1, 2);

			interface4Constraints.gridx = 0;
			interface4Constraints.gridy = 4;
			interface4Constraints.ipadx = 0;
			interface4Constraints.ipady = 0;
			interface4Constraints.insets = new Insets(3, 0, 1, 2);

			interface5Constraints.gridx = 0;
			interface5Constraints.gridy = 5;
			interface5Constraints.ipadx = 0;
			interface5Constraints.ipady = 0;
			interface5Constraints.insets = new Insets(3, 0, 1, 2);

			interface6Constraints.gridx = 0;
			interface6Constraints.gridy = 6;
			interface6Constraints.ipadx = 0;
			interface6Constraints.ipady = 0;
			interface6Constraints.insets = new Insets(3, 0, 1, 2);

			interface7Constraints.gridx = 0;
			interface7Constraints.gridy = 7;
			interface7Constraints.ipadx = 0;
			interface7Constraints.ipady = 0;
			interface7Constraints.insets = new Insets(3, 0, 1, 2);

			interface8Constraints.gridx = 0;
			interface8Constraints.gridy = 8;
			interface8Constraints.ipadx = 0;
			interface8Constraints.ipady = 0;
			// The last row gets a 2-pixel bottom inset instead of 1, so there is a margin above
			// the etched border.
			interface8Constraints.insets = new Insets(3, 0, 2, 2);

			// The gridy values set the screen order, not the add order; the Ethernet row is added
			// last but still shows at the top.
			myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
			myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
			myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
			myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
			myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
			myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
			myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
			myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);
			myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetConstraints);
		}
		return myPlatyInterfacePnl;
	}
	
	/**
	 * Builds pseudo-wire row 1 once; initialize runs before the id and type are set. The
	 * controller is registered as the mouse listener, so it must implement MouseListener.
	 * getInterface2 to getInterface8 below repeat these steps with their own number.
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize();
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
			myInterface3.initialize();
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
			myInterface4.initialize();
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
			myInterface5.initialize();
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
			myInterface6.initialize();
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
			myInterface7.initialize();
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
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}	
		
	/**
	 * Builds the Ethernet FE row once, sizing its inner panel before initializeForTx. Inside the
	 * GridBag interfaces panel the layout manager sets the final position, so the outer setBounds
	 * only matters where no layout manager is in use.
	 */
	public EMPanel getEthernetFEPanel() {
		if (ethernetFEPanel == null) {
			ethernetFEPanel =  new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}
	
	/**
	 * Builds E1 row 1 with no controller and no mouse listener, unlike the pseudo-wire rows.
	 * initializeForPWE must run before getInterfacePnlPWE is sized, and the usage icon starts at
	 * INTERFACE_USAGE_NO.
	 */
	private EMPanel getE1Interface1() {
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null, "Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");
		}
		return myE1Interface1;
	}

	/**
	 * Same steps as E1 row 1, with id 2.
	 */
	private EMPanel getE1Interface2() {
		if (myE1Interface2 == null) {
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
	 * Same steps as the other E1 rows with id 3, except it also sets the themed background on the
	 * row itself.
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
	 * Same steps as the other E1 rows, with id 4.
	 */
	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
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
	 * Builds the E1 panel once, placing rows 1 to 4 at grid rows 1 to 4 in one column; grid row 0
	 * holds no component.
	 */
	public EMPanel getE1InterfacesPnl() {
		if (myE1PlatyInterfacePnl == null) {
			GridBagConstraints e1Interface4Constraints = new GridBagConstraints();
			GridBagConstraints e1Interface3Constraints = new GridBagConstraints();
			GridBagConstraints e1Interface2Constraints = new GridBagConstraints();
			GridBagConstraints e1Interface1Constraints = new GridBagConstraints();
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

			e1Interface1Constraints.gridx = 0;
			e1Interface1Constraints.gridy = 1;
			e1Interface1Constraints.ipadx = 0;
			e1Interface1Constraints.ipady = 0;
			e1Interface1Constraints.insets = new Insets(3, 0, 2, 2);

			e1Interface2Constraints.gridx = 0;
			e1Interface2Constraints.gridy = 2;
			e1Interface2Constraints.ipadx = 0;
			e1Interface2Constraints.ipady = 0;
			e1Interface2Constraints.insets = new Insets(3, 0, 2, 2);

			e1Interface3Constraints.gridx = 0;
			e1Interface3Constraints.gridy = 3;
			e1Interface3Constraints.ipadx = 0;
			e1Interface3Constraints.ipady = 0;
			e1Interface3Constraints.insets = new Insets(3, 0, 2, 2);

			e1Interface4Constraints.gridx = 0;
			e1Interface4Constraints.gridy = 4;
			e1Interface4Constraints.ipadx = 0;
			e1Interface4Constraints.ipady = 0;
			e1Interface4Constraints.insets = new Insets(3, 0, 2, 2);

			myE1PlatyInterfacePnl.add(getE1Interface1(), e1Interface1Constraints);
			myE1PlatyInterfacePnl.add(getE1Interface2(), e1Interface2Constraints);
			myE1PlatyInterfacePnl.add(getE1Interface3(), e1Interface3Constraints);
			myE1PlatyInterfacePnl.add(getE1Interface4(), e1Interface4Constraints);
		}
		return myE1PlatyInterfacePnl;
	}
	

	/**
	 * Builds the header strip once with a null layout, so the two labels' setBounds rectangles fix
	 * their positions.
	 */
	protected EMPanel getZoomButtonpanel(){
		if(ZoomButtonpanel==null){
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();			
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIYA");
			
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			// The second label spans y 18 to 32, which matches the strip's preferred height of 32;
			// that is the height BorderLayout.NORTH gives it.
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("PSN:Packet Abis mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
	    	ZoomButtonpanel.setLayout(null);
	    	ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
	    	ZoomButtonpanel.add(flexiMultiRadioLabel);
	    	ZoomButtonpanel.add(flexiMultiRadioLabel2);
		}
		return ZoomButtonpanel;
	}
	
	/**
	 * Compares the event source with the title-button names in order and runs the matching zoom
	 * method; an unknown source is only logged.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
				zoomInAction();
			else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
				zoomOutAction();
			else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
				fitToScreenAction();
			else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
				actualScreenSizeAction();
			else
				EMLogger.logError("Unknown source of event : event source - " + source);
		} catch (Exception ex) {
			// Every exception is caught here, so a failed zoom never reaches the caller. An
			// EMException is logged once in the action method and again here.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
	/**
	 * Centered actual-size request using the minimum zoom level as its factor; failures are logged
	 * and rethrown to perform.
	 */
	private void actualScreenSizeAction() throws EMException {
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
	/**
	 * Sets only the zoom type, leaving the factor type and factor at the ZoomAction defaults.
	 */
	private void fitToScreenAction() throws EMException {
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
	 * Zoom out sends the increment factor negated; with an increment of 0.5, zoom in sends 0.5 and
	 * zoom out sends -0.5, both centered.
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
			EMLogger.logError("Can not perform zoom out action", e);
			throw e;
		}
	}
	/**
	 * Same centered Zoom request as zoom out, but with the positive increment factor.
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
	 * Forwards the action to the updater from FIQAPAoPSNModel.getInstance(). If that updater is
	 * null, it logs and throws EMException, which the action methods rethrow to perform.
	 */
	private void performZoom(final ZoomAction zoomAction) throws EMException {
		if (myZoomActionUpdater != null)
			myZoomActionUpdater.updateZoomAction(zoomAction);
		else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Drops the shared graphic panel so that the next view built runs getSVGPanel's build path and
	 * the framework Runnable again; it does not remove the old panel from any view already showing
	 * it.
	 */
	public static void clearPanel()
    {
    	graphicPanel = null;
    }
}
