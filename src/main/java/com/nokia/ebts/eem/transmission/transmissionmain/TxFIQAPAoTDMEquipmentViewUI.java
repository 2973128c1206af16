/*
 * Lays out an equipment drawing beside a navigation bar and turns zoom-button events into
 * ZoomAction requests for a shared zoom model. The constructors store the controller, zoom updater
 * and mode, then initialize places the drawing from getSVGPanel and the bar from getNavigationBar,
 * both of which use the controller. getSVGPanel asks the controller for the selected interface
 * mode and hands the view framework a runnable that fills the drawing with the T1 or E1 view under
 * a title strip. The interface rows and the PIU header are built lazily by their getters, only
 * when callers ask for them.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;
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
 * Equipment View UI for the FIQA transmission PIU in PAoTDM mode.
 * Shows the E1 or the T1 equipment view depending on the selected
 * interface mode.
 */
public class TxFIQAPAoTDMEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6436499591897668813L;

	// Instance of Transmission Controller, used to attach the listeners
	private TransmissionBaseController myController = null;

	// UI for PseudoWireUIs
	private PseudoWireUI myInterface1 = null;

	/**
	 * Pseudo-wire rows two to eight. Each is built on the first call of its own getter and placed
	 * by getInterfacesPnl; until then the matching slot of getAllInterfaceUIs is null.
	 */
	private PseudoWireUI myInterface2 = null;

	private PseudoWireUI myInterface3 = null;

	private PseudoWireUI myInterface4 = null;

	private PseudoWireUI myInterface5 = null;

	private PseudoWireUI myInterface6 = null;

	private PseudoWireUI myInterface7 = null;

	private PseudoWireUI myInterface8 = null;

	/**
	 * Panel holding the Ethernet FE row and the eight pseudo-wire rows, built once by
	 * getInterfacesPnl.
	 */
	private EMPanel myPlatyInterfacePnl = null;

	private EthernetFEPanel ethernetFEPanel = null;

	private TransmissionPIUUI myTransmissionPIUUI = null;

	private TransmissionNavigationBarUI myNavigationBarUI = null;
	
	/**
	 * Set by the constructors, then overwritten in getSVGPanel with the controller's selected
	 * mode, which is the value that picks the T1 or E1 drawing.
	 */
	private InterfaceModeType interfaceMode = null;
	
	/**
	 * Four E1 rows built by getE1Interface1 to getE1Interface4 with a null controller, so no mouse
	 * listener is attached to them; each is null until getE1InterfacesPnl or its getter runs.
	 */
	private InterfaceUI myE1Interface1 = null;

	private InterfaceUI myE1Interface2 = null;
	
	private InterfaceUI myE1Interface3 = null;

	private InterfaceUI myE1Interface4 = null;
	
	/**
	 * Panel holding the four E1 rows, built once by getE1InterfacesPnl.
	 */
	private EMPanel myE1PlatyInterfacePnl = null;

	/**
	 * Receives every ZoomAction from performZoom. Both constructors take it from
	 * FIQATDME1Model.getInstance(); if it is null, each zoom button logs an error and performZoom
	 * throws.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater=null;

	/**
	 * Title strip shown above the drawing, created once per instance by getZoomButtonpanel and
	 * reused by whichever runnable getSVGPanel schedules.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * Static, so every instance shares one reference. Each getSVGPanel call replaces it and
	 * clearPanel sets it to null, while panels already added to a view stay where they are.
	 */
	private static EMPanel graphicPanel; 
	
	/**
	 * Constructor
	 *            
	 * @param ref
	 *            Transmission Controller
	 */
	public TxFIQAPAoTDMEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode, 
											TransmissionNavigationBarUI navigationBar, 
											EquipmentViewFrameworkAdapter mySVGAdapter) 
	{
		// The controller must be stored before initialize, since getSVGPanel reads its selected
		// mode and getNavigationBar may build a bar from it.
		myController = ref;
		myZoomActionUpdater=FIQATDME1Model.getInstance();
		this.interfaceMode=interfaceMode;  // to know the interface is E1/T1
		// getNavigationBar uses a non-null bar as given, skipping the sizing and TDM update that a
		// bar built there receives; passing null here falls back to building one.
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}
	
	/**
	 * Constructor
	 *            
	 * @param ref
	 *            Transmission Controller
	 */
	public TxFIQAPAoTDMEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode, 
									   EquipmentViewFrameworkAdapter mySVGAdapter) 
	{
		// No navigation bar is stored here, so getNavigationBar builds one from the controller
		// during initialize.
		myController = ref;
		myZoomActionUpdater=FIQATDME1Model.getInstance();
		this.interfaceMode=interfaceMode;  // to know the interface is E1/T1
		initialize(mySVGAdapter);
	}
	
	/**
	 * PUBLIC Method : getAllInterfaceUIs Return All the InterfaceUIs in the
	 * PIU
	 * 
	 * @return Array of all UIInterfaces
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Builds a new eight-slot array on each call from the pseudo-wire fields, in id order 1 to
		// 8. Slots stay null until getInterfacesPnl has created the rows, and initialize does not
		// call it.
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
	 * PUBLIC Method : getAllE1InterfaceUIs Return All the E1 InterfaceUIs in the
	 * PIU
	 * 
	 * @return Array of all E1 UIInterfaces
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Four slots in id order 1 to 4, filled from the E1 fields; each is null until
		// getE1InterfacesPnl or its getter has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];

		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		
		return allE1Interfaces;
	}

	/**
	 * PRIVATE Method : initialize Initializes the Content Panel
	 * 
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {

		// gbc1 places the drawing in column 0, row 1, filling both ways. gbc2 puts the navigation
		// bar in column 1 spanning rows 0 and 1, and its weighty of 1.0 gives those rows the spare
		// height while the drawing's weight stays 0.
		GridBagConstraints gbc1 = new GridBagConstraints();
		GridBagConstraints gbc2 = new GridBagConstraints();

		setBackground(EpsilonTheme.getNewSecondary3());
		
		setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		// To Add Equipment View SVG
		gbc1.gridx = 0;
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.gridy = 1;
		gbc1.ipady = 0;
		gbc1.insets = new Insets(0, 0, 0, 0);
		gbc1.anchor = GridBagConstraints.NORTH;
		gbc1.weighty = 0.0;
		
		gbc2.gridx = 1;
		gbc2.gridy = 0;
		gbc2.gridheight = 2;
		gbc2.ipadx = 0;
		gbc2.ipady = 0;
		gbc2.insets = new Insets(0, 0, 0, 0);
		gbc2.fill = GridBagConstraints.VERTICAL;
		gbc2.anchor = GridBagConstraints.NORTH;
		gbc2.weighty = 1.0;

		// The drawing is added first. getSVGPanel reads the controller's interface mode at this
		// moment, so the mode chosen on the controller at construction time decides which drawing
		// is scheduled.
		this.add(getSVGPanel(mySVGAdapter), gbc1);
		this.add(getNavigationBar(), gbc2);

	}

	/**
	 * @return the TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once and then cached; nothing in this class adds it to the layout, so callers
		// place it themselves. Its maximum, preferred and minimum sizes are all 220 by 55, so a
		// layout can neither stretch nor shrink it.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5f);
			myTransmissionPIUUI.setAlignmentY(0.0f);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 55));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 55));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 55));
			
			// The heading is the two bundle messages joined by a space. A failed lookup
			// contributes an empty string, so if both lookups fail the heading is a single space.
			String txtPIUHeading = getMessageFromResourceBundle(ResourceBundleType.FIQA)
								   + " "+getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU);
			myTransmissionPIUUI.setTextForHeading(txtPIUHeading);
							
			myTransmissionPIUUI.setRadioBtnSelection(ModeType.PAoPSNMode);
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		}
		return myTransmissionPIUUI;
	}

	/**
	 * Reads a message from the resource bundle
	 * 
	 * @param type
	 *            resource bundle key of the message
	 * @return the message, or an empty string on failure
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		// Any exception from the lookup, not only a missing key, is logged and swallowed, so
		// callers always get a string and never see a throw.
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		return returnValue;
	}
	
	/**
	 * Method : getNavigationBar Returns the navigation bar
	 * 
	 * @return myNavigationBarUI
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Lazily builds a bar only when none was passed in or set. updateNavigationBarForTDMMode
		// is called only on a bar built here.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}
	
	/**
	 * Method : setNavigationBarUI()
	 * The purpose of this method is to set the Navigation Bar UI
	 * @param navigationBarUI
	 */
	public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI){
		// Only swaps the reference returned by getNavigationBar; the bar that initialize already
		// added to this panel stays in the layout.
		this.myNavigationBarUI = navigationBarUI;
	}
	
	/**
	 * Method : getInterfacesPnl Returns the Interface Panel (Panel
	 * which holds all the Interfaces)
	 * 
	 * @return interfacesPnl
	 */
	public EMPanel getInterfacesPnl() {
		// Built once, so later calls return the same panel with the same rows. The fixed 220 by
		// 250 size holds the FE row and the eight pseudo-wire rows.
		if (myPlatyInterfacePnl == null) {

			GridBagConstraints interfacePwConstraints1 = new GridBagConstraints();
			GridBagConstraints interfacePwConstraints2 = new GridBagConstraints();
			GridBagConstraints interfacePwConstraints3 = new GridBagConstraints();
			GridBagConstraints interfacePwConstraints4 = new GridBagConstraints();
			GridBagConstraints interfacePwConstraints5 = new GridBagConstraints();
			GridBagConstraints interfacePwConstraints6 = new GridBagConstraints();
			GridBagConstraints interfacePwConstraints7 = new GridBagConstraints();
			GridBagConstraints interfacePwConstraints8 = new GridBagConstraints();
			GridBagConstraints ethernetFEConstraints = new GridBagConstraints();
			
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));

			// The Ethernet FE row sits at grid row 0 above the pseudo-wire rows even though it is
			// added last, because GridBagLayout places components by gridy and not by the order
			// they are added.
			ethernetFEConstraints.gridx = 0;
			ethernetFEConstraints.gridy = 0;
			ethernetFEConstraints.ipadx = 0;
			ethernetFEConstraints.ipady = 0;
			ethernetFEConstraints.insets = new Insets(0, 0, 1, 2);
			
			// Pseudo-wire rows go in grid rows 1 to 8, with 3 pixels above each; the eighth row
			// has a bottom inset of 2 instead of 1.
			interfacePwConstraints1.gridx = 0;
			interfacePwConstraints1.gridy = 1;
			interfacePwConstraints1.ipadx = 0;
			interfacePwConstraints1.ipady = 0;
			interfacePwConstraints1.insets = new Insets(3, 0, 1, 2);

			interfacePwConstraints2.gridx = 0;
			interfacePwConstraints2.gridy = 2;
			interfacePwConstraints2.ipadx = 0;
			interfacePwConstraints2.ipady = 0;
			interfacePwConstraints2.insets = new Insets(3, 0, 1, 2);

			interfacePwConstraints3.gridx = 0;
			interfacePwConstraints3.gridy = 3;
			interfacePwConstraints3.ipadx = 0;
			interfacePwConstraints3.ipady = 0;
			interfacePwConstraints3.insets = new Insets(3, 0, 1, 2);

			interfacePwConstraints4.gridx = 0;
			interfacePwConstraints4.gridy = 4;
			interfacePwConstraints4.ipadx = 0;
			interfacePwConstraints4.ipady = 0;
			interfacePwConstraints4.insets = new Insets(3, 0, 1, 2);

			interfacePwConstraints5.gridx = 0;
			interfacePwConstraints5.gridy = 5;
			interfacePwConstraints5.ipadx = 0;
			interfacePwConstraints5.ipady = 0;
			interfacePwConstraints5.insets = new Insets(3, 0, 1, 2);

			interfacePwConstraints6.gridx = 0;
			interfacePwConstraints6.gridy = 6;
			interfacePwConstraints6.ipadx = 0;
			interfacePwConstraints6.ipady = 0;
			interfacePwConstraints6.insets = new Insets(3, 0, 1, 2);

			interfacePwConstraints7.gridx = 0;
			interfacePwConstraints7.gridy = 7;
			interfacePwConstraints7.ipadx = 0;
			interfacePwConstraints7.ipady = 0;
			interfacePwConstraints7.insets = new Insets(3, 0, 1, 2);

			interfacePwConstraints8.gridx = 0;
			interfacePwConstraints8.gridy = 8;
			interfacePwConstraints8.ipadx = 0;
			interfacePwConstraints8.ipady = 0;
			interfacePwConstraints8.insets = new Insets(3, 0, 2, 2);

			// Each getter creates its row on first use, so this is where the fields behind
			// getAllInterfaceUIs stop being null.
			myPlatyInterfacePnl.add(getInterface1(), interfacePwConstraints1) ;
			myPlatyInterfacePnl.add(getInterface2(), interfacePwConstraints2) ;
			myPlatyInterfacePnl.add(getInterface3(), interfacePwConstraints3) ;
			myPlatyInterfacePnl.add(getInterface4(), interfacePwConstraints4) ;
			myPlatyInterfacePnl.add(getInterface5(), interfacePwConstraints5) ;
			myPlatyInterfacePnl.add(getInterface6(), interfacePwConstraints6) ;
			myPlatyInterfacePnl.add(getInterface7(), interfacePwConstraints7) ;
			myPlatyInterfacePnl.add(getInterface8(), interfacePwConstraints8) ;
			myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetFEConstraints) ;
			
		}
		return myPlatyInterfacePnl;
	}

	private EMPanel getInterface1() {
		// The row is initialized before its id and type are set, and the controller is added as
		// mouse listener so that clicks on the row reach it. The component name matches the label
		// passed to the constructor, here Interface1 for id 1.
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
		// Same steps as the other pseudo-wire getters, for id 8 and the name Interface8.
		if (myInterface8 == null) {
			myInterface8 = new PseudoWireUI(myController,
					"Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}

		return myInterface8;
	}

	public EMPanel getEthernetFEPanel() {
		// The inner interface panel is sized before initializeForTx runs, and then the outer panel
		// gets absolute bounds. Those bounds take effect under a null layout; inside
		// getInterfacesPnl the GridBagLayout places the panel by its constraints.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(
					myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			// Added to put specific initializations
			ethernetFEPanel.initializeForTx();

			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}

		return ethernetFEPanel;
	}
	
	/**
	 * @return myE1Interface1
	 * this will create with InterfaceUI
	 */
	private EMPanel getE1Interface1(){
		// Unlike the pseudo-wire rows, E1 rows get a null controller and no mouse listener. Each
		// shows the no-usage icon and type E1, and its PWE inner panel is offset 15 pixels with
		// width 185, so 15 + 185 fills the 200-pixel row.
		if(myE1Interface1 == null){
			myE1Interface1 = new InterfaceUI(null,	"Interface1");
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
	 * @return myE1Interface2
	 * this will create with InterfaceUI
	 */
	private EMPanel getE1Interface2(){
		if(myE1Interface2 == null){
			myE1Interface2 = new InterfaceUI(null,	"Interface2");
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
	 * @return myE1Interface3
	 * this will create with InterfaceUI
	 */
	private EMPanel getE1Interface3(){
		if(myE1Interface3 == null){
			myE1Interface3 = new InterfaceUI(null,	"Interface3");
			myE1Interface3.initializeForPWE();
			// Only the third E1 row sets its background here; the other E1 getters set no
			// background.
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
	 * @return myE1Interface4
	 * this will create with InterfaceUI
	 */
	private EMPanel getE1Interface4(){
		if(myE1Interface4 == null){
			// Same steps as getE1Interface2, for id 4 and the name Interface4.
			myE1Interface4 = new InterfaceUI(null,	"Interface4");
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
	 * Method : getE1InterfacesPnl()
	 * Returns the E1 Interface Panel (Panel which holds all the E1 Interfaces)
	 * @return interfacesPnl
	 */
	public EMPanel getE1InterfacesPnl(){
		
		// Built once and cached. The four E1 rows go in grid rows 1 to 4 with 3 pixels above and 2
		// below each, and row 0 stays empty, which GridBagLayout gives no height. Four 23-pixel
		// rows plus 5 pixels of insets each make 112 pixels, which fits inside the fixed 120.
		if(myE1PlatyInterfacePnl == null){
			
			GridBagConstraints e1InterfaceConstraints1 = new GridBagConstraints();
			GridBagConstraints e1InterfaceConstraints2 = new GridBagConstraints();
			GridBagConstraints e1InterfaceConstraints3 = new GridBagConstraints();
			GridBagConstraints e1InterfaceConstraints4 = new GridBagConstraints();
			GridBagConstraints e1InterfaceConstraints5 = new GridBagConstraints();
			
				
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));

		
			e1InterfaceConstraints1.gridx = 0;
			e1InterfaceConstraints1.gridy = 1;
			e1InterfaceConstraints1.ipadx = 0;
			e1InterfaceConstraints1.ipady = 0;
			e1InterfaceConstraints1.insets = new Insets(3, 0, 2, 2);
			
			e1InterfaceConstraints2.gridx = 0;
			e1InterfaceConstraints2.gridy = 2;
			e1InterfaceConstraints2.ipadx = 0;
			e1InterfaceConstraints2.ipady = 0;
			e1InterfaceConstraints2.insets = new Insets(3, 0, 2, 2);

			e1InterfaceConstraints3.gridx = 0;
			e1InterfaceConstraints3.gridy = 3;
			e1InterfaceConstraints3.ipadx = 0;
			e1InterfaceConstraints3.ipady = 0;
			e1InterfaceConstraints3.insets = new Insets(3, 0, 2, 2);
			
			e1InterfaceConstraints4.gridx = 0;
			e1InterfaceConstraints4.gridy = 4;
			e1InterfaceConstraints4.ipadx = 0;
			e1InterfaceConstraints4.ipady = 0;
			e1InterfaceConstraints4.insets = new Insets(3, 0, 2, 2);
			
			// Adding the rows through their getters creates them, which fills the slots of
			// getAllE1InterfaceUIs.
			myE1PlatyInterfacePnl.add(getE1Interface1(),e1InterfaceConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(),e1InterfaceConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(),e1InterfaceConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(),e1InterfaceConstraints4);
			
		}
		return myE1PlatyInterfacePnl;
	}
	
	
	/**
	 * @param mySVGAdapter
	 * @return
	 * to return the SVG Panel
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter){
		
		// A new panel is made on every call and stored in the shared static field, replacing any
		// panel another instance left there.
		graphicPanel = EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0.0f);
		graphicPanel.setAlignmentY(0.0f);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// The mode comes from the controller at this moment, overriding the value the constructor
		// stored.
		interfaceMode = myController.getSelectedInterfaceMode();
		
		// Only MODE_T1_100 selects the T1 drawing; any other mode, null included, falls through to
		// the E1 drawing.
		if(interfaceMode == InterfaceModeType.MODE_T1_100){
			// to set the T1 view
			final Runnable updateT1SVG = new Runnable() {
				@Override
				public void run() {
					GridBagConstraints gbc1 = new GridBagConstraints();
					gbc1.gridx = 0;
					gbc1.gridy = 1;
					gbc1.ipadx = 0;
					gbc1.ipady = 0;
					gbc1.insets = new Insets(45, 45, 0, 0);
					gbc1.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gbc2 = new GridBagConstraints();
					gbc2.gridx = 0;
					gbc2.gridy = 0;
					gbc2.ipadx = 0;
					gbc2.ipady = 0;
					gbc2.insets = new Insets(14, 43, 36, 44);
					gbc2.anchor = GridBagConstraints.NORTH;
					// The title strip goes to the north and the equipment drawing fills the centre
					// of the BorderLayout. The unqualified revalidate and repaint resolve to the
					// enclosing equipment view, since a Runnable has no such methods, so the whole
					// view is laid out again.
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					revalidate();
					repaint();
				}
			};
			// The runnable fills the panel created above, whatever the static graphicPanel holds
			// when it runs.
			ViewFrameworkUtilities.useFramework(updateT1SVG,"FIQAPAoTDMT1 View");
		}
		else{
			// to set the E1 view
			final Runnable updateE1SVG = new Runnable() {
				@Override
				public void run() {
					GridBagConstraints gbc1 = new GridBagConstraints();
					gbc1.gridx = 0;
					gbc1.gridy = 1;
					gbc1.ipadx = 0;
					gbc1.ipady = 0;
					gbc1.insets = new Insets(45, 45, 0, 0);
					gbc1.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gbc2 = new GridBagConstraints();
					gbc2.gridx = 0;
					gbc2.gridy = 0;
					gbc2.ipadx = 0;
					gbc2.ipady = 0;
					gbc2.insets = new Insets(14, 43, 36, 44);
					gbc2.anchor = GridBagConstraints.NORTH;
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					revalidate();
					repaint();
				}
			};
			// The framework receives the runnable together with a label naming the view; the title
			// strip and drawing are added to the panel only when the framework runs the runnable.
			ViewFrameworkUtilities.useFramework(updateE1SVG,"FIQAPAoTDME1 View");
		}
		
		
		return graphicPanel;
		
	}
	
	/**
	 * this method will create and return the Panel
	 * which holds the title headings
	 * @return the title panel
	 */
	protected EMPanel getZoomButtonpanel(){
		// Built once per instance with a null layout, so the two labels sit at their own bounds.
		// The title is at y 3 and the subheading at y 18, each 14 pixels high, so the subheading
		// ends at 18 + 14 = 32, matching the preferred height of 32.
		if(ZoomButtonpanel==null){
			//to add the Title heading
	        EMLabel tileHeading = EMLabel.getInstance();
	        tileHeading.setForeground(new Color(0,0,102));
	        Font font = new Font("Nokia Sans Wide",Font.BOLD,10);
			tileHeading.setFont(font);
			tileHeading.setBounds(new Rectangle(6, 3, 24, 14));
			tileHeading.setText("FIQA");
			
			EMLabel subHeading = EMLabel.getInstance();
			subHeading.setForeground(new Color(0,0,102));
	        Font subFont=new Font("Nokia Sans Wide",Font.BOLD,10);
	        subHeading.setFont(subFont);
	        subHeading.setBounds(new Rectangle(6, 18, 200, 14));
			subHeading.setText("CSN:Packet Abis mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(tileHeading);
			ZoomButtonpanel.add(subHeading);
			
		}
		//to return the panel
		return ZoomButtonpanel;
	}

    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) 
    {
        try
        {
           // The event source is compared as a string against each button enum's text, so only an
           // exact match triggers an action; anything else is just logged.
           if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
           {
               zoomInAction();
           }
           else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
           {
               zoomOutAction();
           }
           else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
           {
               fitToScreenAction();
           }
           else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
           {
               actualScreenSizeAction();
           }
           else
           {
               EMLogger.logError("Unknown source of event : event source - "+source);
           }
       }
        catch(Exception ex)
       {
           EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(),ex);
       }
    }
    
    private void actualScreenSizeAction() throws EMException
    {
        // Actual size asks for the minimum zoom factor, centred on the view.
        ZoomAction zoomAction=new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try
        {
            performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform actula screen size action",e);
            throw e;
        }
    }
    private void fitToScreenAction() throws EMException
    {
        // Fit to screen sets only the zoom type, leaving the factor and the factor type at
        // ZoomAction's defaults.
        ZoomAction zoomAction=new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try
        {
            performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform fit to screen action",e);
            throw e;
        }
    }
    private void zoomOutAction() throws EMException
    {
        ZoomAction zoomAction=new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        
        // Zooming out reuses the zoom-in increment with its sign flipped, so an increment of 0.25
        // would be sent as -0.25.
        double zoomFactor=ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*-1;
        zoomAction.setZoomFactor(zoomFactor);
        try
        {
            performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform zoom in action",e);
            throw e;
        }
       
       
    }
    private void zoomInAction() throws EMException
    {
        ZoomAction zoomAction=new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        
        // The same increment is sent positive, centred on the view.
        double zoomFactor=ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try
        {
            performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform zoom in action",e);
            throw e;
        }
       
       
    }


    
    private void performZoom(ZoomAction zoomAction) throws EMException
    {
        // A null updater is logged and turned into an EMException. The calling action logs it
        // again and rethrows it to perform, which catches it.
        if(myZoomActionUpdater!=null)
        {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    
    /**
     * This method is to clear the graphic panel
     */
    public static void clearPanel(){
        // Only drops the shared reference: panels already shown are untouched, and the next
        // getSVGPanel call makes a new panel in any case.
        graphicPanel = null;
    }
	
	
}
