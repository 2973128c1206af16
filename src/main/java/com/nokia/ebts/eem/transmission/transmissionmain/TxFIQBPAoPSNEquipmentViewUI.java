/*
 * Builds a fixed-size Swing panel for a transmission PIU in PAoPSN mode, and creates its interface
 * sub-panels on request. initialize places the PIU heading panel at the top of a GridBagLayout
 * and, only when a navigation bar was passed to the constructor, puts that bar in a second column.
 * getInterfacesPnl builds an Ethernet FE row above eight pseudo wire rows, and getE1InterfacesPnl
 * builds four E1 rows; each panel and row is created on the first call and cached, so later calls
 * return the same objects. The shared controller is handed to the PIU panel, the Ethernet row and
 * every pseudo wire row. The E1 rows get a null controller. getAllInterfaceUIs and
 * getAllE1InterfaceUIs only read the cached fields, so their entries stay null until the matching
 * panel getter has run.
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
 * Equipment view of the FIQB transmission PIU in PAoPSN mode.
 */
public class TxFIQBPAoPSNEquipmentViewUI extends EMPanel implements
		EquipmentViewUIInterface {

	private static final long serialVersionUID = -8842120993308506115L;

	/**
	 * Controller shared by every child that takes one; the constructors store it before initialize
	 * runs, because getTransmissionPIUUI registers it on the PIU panel.
	 */
	private TransmissionBaseController myController = null;

	/**
	 * Pseudo wire rows one to eight stay null until getInterfacesPnl first calls their getters.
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
	 * Cached container for the Ethernet row and the eight pseudo wire rows; a non-null value means
	 * those rows already exist and have already been added.
	 */
	private EMPanel myPlatyInterfacePnl = null;

	/**
	 * Created by getEthernetFEPanel, either directly or through getInterfacesPnl; both return the
	 * same instance.
	 */
	private EthernetFEPanel ethernetFEPanel = null;

	private TransmissionPIUUI myTransmissionPIUUI = null;

	/**
	 * Read only by initialize, so a bar set later through setNavigationBarUI is stored but never
	 * added to this panel.
	 */
	private TransmissionNavigationBarUI myNavigationBarUI = null;

	private InterfaceModeType interfaceMode = null;

	/**
	 * E1 rows one to four are built by getE1InterfacesPnl and have no controller.
	 */
	private InterfaceUI myE1Interface1 = null;

	private InterfaceUI myE1Interface2 = null;

	private InterfaceUI myE1Interface3 = null;

	private InterfaceUI myE1Interface4 = null;

	/**
	 * Cached container for the four E1 rows; like the pseudo wire panel, it is filled once and
	 * then reused.
	 */
	private com.nokia.ebts.eem.common.emcomponents.EMPanel myE1PlatyInterfacePnl = null;

	public TxFIQBPAoPSNEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
			TransmissionNavigationBarUI navigationBar) {
		// The fields are assigned before initialize because initialize reads both the controller
		// and the navigation bar.
		myController = ref;
		this.interfaceMode = interfaceMode;
		myNavigationBarUI = navigationBar;
		initialize();

	}

	/**
	 * Without a navigation bar, initialize adds only the PIU panel, and the second layout column
	 * stays empty.
	 */
	public TxFIQBPAoPSNEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode) {
		myController = ref;
		this.interfaceMode = interfaceMode;
		initialize();

	}

	/**
	 * Returns the pseudo wire interface UIs.
	 * 
	 * @return the eight pseudo wire interfaces
	 */
	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		// A new array is built on each call; index i holds pseudo wire row i + 1, so index 0 is
		// row 1 and index 7 is row 8.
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
	 * Returns the E1 interface UIs.
	 * 
	 * @return the four E1 interfaces
	 */
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Same mapping as for the pseudo wire rows: index 0 is E1 row 1 and index 3 is E1 row 4.
		// Entries are null until getE1InterfacesPnl has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		return allE1Interfaces;
	}

	/**
	 * Lays out the PIU panel and the navigation bar.
	 */
	private void initialize() {
		final GridBagConstraints lowerConstraints = new GridBagConstraints();
		final GridBagConstraints piuConstraints = new GridBagConstraints();
		final GridBagConstraints middleConstraints = new GridBagConstraints();
		final GridBagConstraints navigationConstraints = new GridBagConstraints();
		GridBagConstraints unusedConstraints = new GridBagConstraints();

		lowerConstraints.gridx = 0;
		lowerConstraints.gridy = 2;
		lowerConstraints.ipadx = 0;
		lowerConstraints.ipady = 0;
		lowerConstraints.insets = new Insets(5, 63, 0, 52);
		lowerConstraints.anchor = GridBagConstraints.NORTH;

		// The PIU panel sits in column 0, row 0. It has 63 pixels of left inset and 52 of right
		// inset, so it is offset toward the middle of the 403-pixel width.
		piuConstraints.gridx = 0;
		piuConstraints.gridy = 0;
		piuConstraints.ipadx = 0;
		piuConstraints.ipady = 0;
		piuConstraints.insets = new Insets(5, 63, 0, 52);
		piuConstraints.anchor = GridBagConstraints.NORTH;

		middleConstraints.gridx = 0;
		middleConstraints.gridy = 1;
		middleConstraints.ipadx = 0;
		middleConstraints.ipady = 0;
		middleConstraints.insets = new Insets(5, 63, 0, 52);
		middleConstraints.anchor = GridBagConstraints.NORTH;
		// The navigation bar sits in column 1 and spans rows 0 to 2. With vertical fill and
		// weighty 1.0 it stretches over the full height, and any extra vertical space goes to its
		// rows.
		navigationConstraints.gridx = 1;
		navigationConstraints.gridy = 0;
		navigationConstraints.gridheight = 3;
		navigationConstraints.ipadx = 0;
		navigationConstraints.ipady = 0;
		navigationConstraints.insets = new Insets(0, 0, 0, 0);
		navigationConstraints.fill = GridBagConstraints.VERTICAL;
		navigationConstraints.anchor = GridBagConstraints.NORTH;
		navigationConstraints.weighty = 1.0;

				unusedConstraints.gridy = 1;
				unusedConstraints.gridx = 0;
				unusedConstraints.ipadx = 0;
				unusedConstraints.ipady = 0;
				unusedConstraints.insets = new Insets(0, 55, 0, 0);						 
				unusedConstraints.anchor = GridBagConstraints.NORTH;
				unusedConstraints.fill = GridBagConstraints.BOTH;
		this.setName("CommLeftPnl");
		// The GridBagLayout must be set before the add calls below, so the constraints passed with
		// each child are recorded by that layout.
		this.setLayout(new GridBagLayout());
		
		this.setBackground(EpsilonTheme.getNewSecondary3()); 
		this.setSize(403, 600); 
		this.setMinimumSize(new Dimension(403, 600));
		// getTransmissionPIUUI creates and configures the PIU panel on this first call, and
		// registers the controller on it.
		this.add(getTransmissionPIUUI(), piuConstraints);
		// The bar is optional: when this constructor path got no bar, the field is null and
		// nothing is added to column 1.
		if (myNavigationBarUI != null) {
			this.add(myNavigationBarUI, navigationConstraints);
		}
		// Minimum, preferred and maximum size are all 403 by 600, so a layout-managed parent keeps
		// this panel at that size.
		this.setMinimumSize(new Dimension(403, 600));
		this.setPreferredSize(new Dimension(403, 600));
		this.setMaximumSize(new Dimension(403, 600));

	}

	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		// The panel is created and styled only once. Later calls skip this block and return the
		// cached instance.
		if (myTransmissionPIUUI == null) {

			// The factory is asked for the PWE E1/T1 variant. The PIU type stored on the result is
			// then set to the B variant further down.
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// The heading joins two resource texts with a space. If either lookup fails, that part
			// is an empty string and the heading still gets set.
			myTransmissionPIUUI
					.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQB)
							+ " "
							+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI
					.setRadioBtnSelection(ModeType.PAoPSNMode);
			myTransmissionPIUUI
					.setPIUType(PIUType.TYPE_PWE_B_E1T1);
		}
		((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
		return myTransmissionPIUUI;
	}

	/**
	 * This method is used to get the message from resource bundle.
	 * 
	 * @param type
	 *            the resource bundle key
	 * @return the message, or an empty string if it could not be read
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		String returnValue = "";
		// Any exception from the lookup is logged and swallowed, so callers always get a string
		// and never an exception.
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			// Logs the array's default toString rather than the frames; the stack trace itself is
			// carried by the exception passed as the second argument.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}

	/**
	 * Only replaces the field. Once the constructor has finished, initialize has already run and
	 * does not add the new bar to the layout.
	 */
	public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
		myNavigationBarUI = navigationBarUI;
	}

	@Override
	public EMPanel getInterfacesPnl() {
		// The panel is built once. Each row getter creates its row on the first call, so
		// rebuilding here would add the same cached rows a second time.
		if (myPlatyInterfacePnl == null) {
			final GridBagConstraints interface8Constraints = new GridBagConstraints();
			final GridBagConstraints interface7Constraints = new GridBagConstraints();
			final GridBagConstraints interface6Constraints = new GridBagConstraints();
			final GridBagConstraints interface5Constraints = new GridBagConstraints();
			final GridBagConstraints interface4Constraints = new GridBagConstraints();
			final GridBagConstraints interface3Constraints = new GridBagConstraints();
			final GridBagConstraints interface2Constraints = new GridBagConstraints();
			final GridBagConstraints interface1Constraints = new GridBagConstraints();
			final GridBagConstraints ethernetConstraints = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3()); 
			// Fixed at 220 by 250, which has to hold the Ethernet row plus eight pseudo wire rows
			// inside the etched border.
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));
			// The Ethernet row takes grid row 0 and the pseudo wire rows take rows 1 to 8.
			// Position follows gridy, not the order of the add calls.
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
			// The last row has a bottom inset of 2 instead of 1, leaving a little more room above
			// the panel border.
			interface8Constraints.insets = new Insets(3, 0, 2, 2);

			myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
			myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
			myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
			myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
			myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
			myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
			myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
			myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);
			// Added last, but its constraints put it in row 0, so it still appears above pseudo
			// wire row 1.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetConstraints);
		}
		return myPlatyInterfacePnl;
	}

	private EMPanel getInterface1()
	{
		// Lazily creates pseudo wire row 1. The same pattern repeats for rows 2 to 8, with only
		// the number changing.
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController,
					"Interface1");
			// initialize runs right after construction and before the id, type and name are set on
			// the row.
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// The controller receives mouse events from this row, in addition to being passed to
			// the row's constructor.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * Builds pseudo wire row 2 with id "2", in the same way as row 1.
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController,
					"Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * Builds pseudo wire row 3 with id "3", in the same way as row 1.
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			myInterface3 = new PseudoWireUI(myController,
					"Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * Builds pseudo wire row 4 with id "4", in the same way as row 1.
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			myInterface4 = new PseudoWireUI(myController,
					"Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * Builds pseudo wire row 5 with id "5", in the same way as row 1.
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new PseudoWireUI(myController,
					"Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * Builds pseudo wire row 6 with id "6", in the same way as row 1.
	 */
	private EMPanel getInterface6() {
		if (myInterface6 == null) {
			myInterface6 = new PseudoWireUI(myController,
					"Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * Builds pseudo wire row 7 with id "7", in the same way as row 1.
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
			myInterface7 = new PseudoWireUI(myController,
					"Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * Builds pseudo wire row 8, the last one returned by getAllInterfaceUIs, in the same way as
	 * row 1.
	 */
	private EMPanel getInterface8() {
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

	@Override
	public EMPanel getEthernetFEPanel() {
		// Created once and shared by direct callers and by getInterfacesPnl, which places it in
		// grid row 0 of the pseudo wire panel.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController,
					TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			// Explicit bounds apply only while no layout manager positions this row. Once it is
			// inside the GridBagLayout panel, the layout sets its bounds.
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

	private EMPanel getE1Interface1() {
		// The row is created with a null controller and gets no mouse listener, unlike the pseudo
		// wire rows.
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null,
					"Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);

			// The inner PWE panel starts 15 pixels in and is 185 pixels wide, so it fills the
			// 200-pixel row exactly (15 + 185 = 200).
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);

			// Every E1 row starts with the no-usage icon. Nothing in this view changes it
			// afterwards.
			myE1Interface1
					.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");
		}
		return myE1Interface1;
	}

	/**
	 * Same setup as E1 row 1, with id "2" and outer bounds 23 pixels high instead of 26.
	 */
	private EMPanel getE1Interface2() {
		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null,
					"Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200, 23));
			myE1Interface2.setBounds(0, 0, 200, 23);
			myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);

			myE1Interface2
					.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("Interface2");
		}
		return myE1Interface2;
	}

	/**
	 * Same setup as E1 row 2, with id "3"; this row also sets its own background to the theme
	 * colour.
	 */
	private EMPanel getE1Interface3() {
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null,
					"Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3()); 
			myE1Interface3.setPreferredSize(new Dimension(200, 23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0, 0, 200, 23);

			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);

			myE1Interface3
					.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("Interface3");
		}
		return myE1Interface3;
	}

	/**
	 * Same setup as E1 row 2, with id "4".
	 */
	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null,
					"Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0, 0, 200, 23);

			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);

			myE1Interface4
					.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");
		}
		return myE1Interface4;
	}

	@Override
	public EMPanel getE1InterfacesPnl() {
		// The panel is built once and then returned from the cache on every later call. That also
		// keeps the cached E1 rows from being added to it again.
		if (myE1PlatyInterfacePnl == null) {
			final GridBagConstraints e1Interface4Constraints = new GridBagConstraints();
			final GridBagConstraints e1Interface3Constraints = new GridBagConstraints();
			final GridBagConstraints e1Interface2Constraints = new GridBagConstraints();
			final GridBagConstraints e1Interface1Constraints = new GridBagConstraints();
			final GridBagConstraints ethernetConstraints = new GridBagConstraints();
			myE1PlatyInterfacePnl = com.nokia.ebts.eem.common.emcomponents.EMPanel
					.getInstance();
			myE1PlatyInterfacePnl
					.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3()); 
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));

			// The E1 rows use grid rows 1 to 4, and nothing occupies row 0. The rows all share
			// insets of 3 on top and 2 at the bottom and right.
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
			// Adding a row here is what first creates it, so getAllE1InterfaceUIs sees non-null
			// entries only after this method has run.
			myE1PlatyInterfacePnl
					.add(getE1Interface1(), e1Interface1Constraints);
			myE1PlatyInterfacePnl
					.add(getE1Interface2(), e1Interface2Constraints);
			myE1PlatyInterfacePnl
					.add(getE1Interface3(), e1Interface3Constraints);
			myE1PlatyInterfacePnl
					.add(getE1Interface4(), e1Interface4Constraints);
		}
		return myE1PlatyInterfacePnl;
	}
}
