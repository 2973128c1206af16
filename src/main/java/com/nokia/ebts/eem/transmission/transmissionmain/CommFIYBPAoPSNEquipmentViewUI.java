/*
 * Builds the commissioning-mode panel for one equipment type in packet-Abis mode: a title header
 * in the north, and a shared equipment graphic in the center that is fetched through the view
 * framework. The other pieces are a transmission PIU strip, a panel of eight pseudo-wire rows
 * under an Ethernet row, and a panel of four E1 rows. Each is created lazily by its getter on
 * first call and cached in a field, so later calls return the same instance. Zoom requests arrive
 * through perform, are turned into a ZoomAction and are forwarded to the model singleton captured
 * in the constructor. The graphic panel is held in a static field, so every instance reuses it
 * until clearPanel resets it.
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
 * This class is used to show or display the FIYB PAoPSN equipment view and its details in commissioning mode.
 */

public class CommFIYBPAoPSNEquipmentViewUI extends EMPanel implements
ZoomUINotificationInterface {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 3109875754010227203L;

	/** The my controller. */
	private TransmissionBaseController myController = null;

	/** The my interface ui1. */
	private PseudoWireUI myInterface1 = null;

	/** The my interface ui2. */
	private PseudoWireUI myInterface2 = null;

	/** The my interface ui3. */
	private PseudoWireUI myInterface3 = null;

	/** The my interface ui4. */
	private PseudoWireUI myInterface4 = null;

	/** The my interface ui5. */
	private PseudoWireUI myInterface5 = null;

	/** The my interface ui6. */
	private PseudoWireUI myInterface6 = null;

	/** The my interface ui7. */
	private PseudoWireUI myInterface7 = null;

	/** The my interface ui8. */
	private PseudoWireUI myInterface8 = null;

	/** The my e1 interface ui1. */
	private InterfaceUI myE1Interface1 = null;

	/** The my e1 interface ui2. */
	private InterfaceUI myE1Interface2 = null;

	/** The my e1 interface ui3. */
	private InterfaceUI myE1Interface3 = null;

	/** The my e1 interface ui4. */
	private InterfaceUI myE1Interface4 = null;

	/** The my platy interface panel. */
	private EMPanel myPlatyInterfacePnl = null;

	/** The my e1 platy interface panel. */
	private EMPanel myE1PlatyInterfacePnl = null;

	/** The my transmission piu ui. */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/** The ethernet fe panel. */
	private EthernetFEPanel ethernetFEPanel = null;

	/** The interface mode. */
	private InterfaceModeType interfaceMode = null;

	/** The my zoom action updater. */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/** The zoom buttonpanel. */
	private EMPanel ZoomButtonpanel = null;

	/** The graphic panel. */
	private static EMPanel graphicPanel;

	/**
	 * Instantiates a new FIYB PAoPSN equipment view ui.
	 *
	 * @param controller the controller
	 * @param interfaceMode the interface mode
	 * @param mySVGAdapter the my svg adapter
	 */
	public CommFIYBPAoPSNEquipmentViewUI(TransmissionBaseController controller,
			InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {

		// Both fields are assigned before initialize runs, so the deferred build in initialize and
		// the later lazy getters find the controller and zoom target already in place; the
		// pseudo-wire getters pass myController to each row and register it as that row's mouse
		// listener.
		myController = controller;
		// The zoom target is fetched once here; if getInstance yields null, every later zoom
		// request ends in performZoom logging and throwing EMException, which perform then catches
		// and logs.
		myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);

	}

	/**
	 * Returns a new eight-slot array of the cached pseudo-wire rows in interface order, with slot
	 * 0 holding interface 1. The fields are filled only when getInterfacesPnl builds its panel, so
	 * before that call every slot is null; each call gives a fresh array, but its elements are the
	 * live row components.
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
	 * Gets the transmission piuui.
	 *
	 * @return the transmission piuui
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			// Runs only on the first call; the factory is asked for the PWE/E1 PIU variant, and
			// the settings below apply to that single cached instance.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			// Maximum, preferred and minimum are all 195 by 45, so a size-respecting layout cannot
			// stretch or shrink the strip; the width matches the 195-pixel interface panels below
			// it.
			myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
			myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
			myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
			// With height 45 at y = 8 the strip ends at y = 53, leaving a 7-pixel gap before the
			// interface panel placed at y = 60.
			myTransmissionPIUUI.setBounds(5, 8, 195, 45);
		}
		return myTransmissionPIUUI;
	}

	/**
	 * Gets all interface panels.
	 *
	 * @return the all interface panels
	 */
	public EMPanel getInterfacesPnl() {
		// Everything in this block runs once; later calls return the cached panel with its nine
		// children already attached, and calling again does not add them a second time.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints interfaceConstraints8 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints7 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints6 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints5 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints4 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints3 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints2 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints1 = new GridBagConstraints();
			GridBagConstraints ethernetConstraints = new GridBagConstraints();

			myPlatyInterfacePnl =  EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
			myPlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));
			// The bounds place the panel at y = 60 with height 260, so it spans y = 60 to 320; the
			// E1 panel from getE1InterfacesPnl starts at y = 325, five pixels below.
			myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

			// All rows share column 0 so they stack vertically; the Ethernet row takes grid row 0
			// and pseudo-wire interface n takes row n, giving rows 0 to 8. Only the Ethernet row
			// has a top inset of 0; each interface row gets a 3-pixel top gap, and every row a
			// 2-pixel bottom and right gap.
			ethernetConstraints.gridx = 0;
			ethernetConstraints.gridy = 0;
			ethernetConstraints.ipadx = 0;
			ethernetConstraints.ipady = 0;
			ethernetConstraints.insets = new Insets(0, 0, 2, 2);
			interfaceConstraints1.gridx = 0;
			interfaceConstraints1.gridy = 1;
			interfaceConstraints1.ipadx = 0;
			interfaceConstraints1.ipady = 0;
			interfaceConstraints1.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints2.gridx = 0;
			interfaceConstraints2.gridy = 2;
			interfaceConstraints2.ipadx = 0;
			interfaceConstraints2.ipady = 0;
			interfaceConstraints2.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints3.gridx = 0;
			interfaceConstraints3.gridy = 3;
			interfaceConstraints3.ipadx = 0;
			interfaceConstraints3.ipady = 0;
			interfaceConstraints3.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints4.gridx = 0;
			interfaceConstraints4.gridy = 4;
			interfaceConstraints4.ipadx = 0;
			interfaceConstraints4.ipady = 0;
			interfaceConstraints4.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints5.gridx = 0;
			interfaceConstraints5.gridy = 5;
			interfaceConstraints5.ipadx = 0;
			interfaceConstraints5.ipady = 0;
			interfaceConstraints5.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints6.gridx = 0;
			interfaceConstraints6.gridy = 6;
			interfaceConstraints6.ipadx = 0;
			interfaceConstraints6.ipady = 0;
			interfaceConstraints6.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints7.gridx = 0;
			interfaceConstraints7.gridy = 7;
			interfaceConstraints7.ipadx = 0;
			interfaceConstraints7.ipady = 0;
			interfaceConstraints7.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints8.gridx = 0;
			interfaceConstraints8.gridy = 8;
			interfaceConstraints8.ipadx = 0;
			interfaceConstraints8.ipady = 0;
			interfaceConstraints8.insets = new Insets(3, 0, 2, 2);

			// Calling the getters here is what creates the eight PseudoWireUI rows and stores them
			// in their fields, which is why getAllInterfaceUIs holds nulls until this panel has
			// been built.
			myPlatyInterfacePnl.add(getInterface1(), interfaceConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), interfaceConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), interfaceConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), interfaceConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), interfaceConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), interfaceConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), interfaceConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), interfaceConstraints8);
			// The Ethernet panel is added last but still appears at the top, because GridBagLayout
			// places children by gridy rather than by the order they are added.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetConstraints);			
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * Gets all E1 interface panels.
	 *
	 * @return the all e1 interface panels
	 */
	public EMPanel getE1InterfacesPnl() {
		// Built once and cached like getInterfacesPnl, but this panel holds only the four E1 rows,
		// in column 0 at grid rows 1 to 4.
		if (myE1PlatyInterfacePnl == null) {
			GridBagConstraints interfaceConstraints4 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints3 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints2 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints1 = new GridBagConstraints();
			GridBagConstraints ethernetConstraints = new GridBagConstraints();

			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme
					.getNewSecondary3());
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));
			// At (5, 325) with height 120 the panel covers y = 325 to 445, directly below the
			// pseudo-wire panel that ends at y = 320.
			myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

			ethernetConstraints.gridx = 0;
			ethernetConstraints.gridy = 0;
			ethernetConstraints.ipadx = 0;
			ethernetConstraints.ipady = 0;
			ethernetConstraints.insets = new Insets(0, 0, 2, 2);
			interfaceConstraints1.gridx = 0;
			interfaceConstraints1.gridy = 1;
			interfaceConstraints1.ipadx = 0;
			interfaceConstraints1.ipady = 0;
			interfaceConstraints1.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints2.gridx = 0;
			interfaceConstraints2.gridy = 2;
			interfaceConstraints2.ipadx = 0;
			interfaceConstraints2.ipady = 0;
			interfaceConstraints2.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints3.gridx = 0;
			interfaceConstraints3.gridy = 3;
			interfaceConstraints3.ipadx = 0;
			interfaceConstraints3.ipady = 0;
			interfaceConstraints3.insets = new Insets(3, 0, 2, 2);
			interfaceConstraints4.gridx = 0;
			interfaceConstraints4.gridy = 4;
			interfaceConstraints4.ipadx = 0;
			interfaceConstraints4.ipady = 0;
			interfaceConstraints4.insets = new Insets(3, 0, 2, 2);

			// As in getInterfacesPnl, these getter calls create the E1 rows, so
			// getAllE1InterfaceUIs returns null for every slot until this panel exists.
			myE1PlatyInterfacePnl.add(getE1Interface1(), interfaceConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), interfaceConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), interfaceConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), interfaceConstraints4);			
		}
		return myE1PlatyInterfacePnl;
	}

	/**
	 * Gets the interface1.
	 *
	 * @return the interface1
	 */
	private EMPanel getInterface1() {
		// Each getInterfaceN follows the same pattern: create once, initialize in the
		// commissioning context, give it id "N" and the pseudo-wire type, name it, and attach the
		// controller as mouse listener; the eight getters differ only in N.
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// Because the listener is added only inside the null check, the controller is
			// registered once per row no matter how often the getter is called.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * Gets the interface2.
	 *
	 * @return the interface2
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * Gets the interface3.
	 *
	 * @return the interface3
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			myInterface3 = new PseudoWireUI(myController, "Interface3");
			myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * Gets the interface4.
	 *
	 * @return the interface4
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			myInterface4 = new PseudoWireUI(myController, "Interface4");
			myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * Gets the interface5.
	 *
	 * @return the interface5
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new PseudoWireUI(myController, "Interface5");
			myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * Gets the interface6.
	 *
	 * @return the interface6
	 */
	private EMPanel getInterface6() {
		if (myInterface6 == null) {
			myInterface6 = new PseudoWireUI(myController, "Interface6");
			myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * Gets the interface7.
	 *
	 * @return the interface7
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
			myInterface7 = new PseudoWireUI(myController, "Interface7");
			myInterface7.initialize(ContextType.
					LAUNCHED_IN_COMMISSIONING);
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * Gets the interface8.
	 *
	 * @return the interface8
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new PseudoWireUI(myController, "Interface8");
			myInterface8.initialize(ContextType.
					LAUNCHED_IN_COMMISSIONING);
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.
					PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

	/**
	 * This method initializes this panel and adds the equipment view
	 * through the view framework.
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {

		// BorderLayout lets the deferred build below put the graphic in CENTER and the header in
		// NORTH; the fixed 210 by 600 preferred, current and minimum sizes keep the panel from
		// being laid out smaller than that.
		this.setLayout(new BorderLayout());

		this.setBackground(EpsilonTheme.getNewSecondary3());

		this.setPreferredSize(new Dimension(210, 600));

		this.setSize(210, 600);

		this.setMinimumSize(new Dimension(210, 600));

		// The graphic and header are added inside a Runnable handed to the view framework rather
		// than directly, so when they are added is decided by useFramework.
		Runnable runnable = new Runnable() {

			public void run() {
				// The static graphicPanel is fetched only when null, so every instance built
				// afterwards reuses the same component until clearPanel sets it back to null;
				// adding it here also removes it from any container it was in before, since a
				// Swing component can have only one parent.
				if (graphicPanel == null)
					graphicPanel = FIQAPAoPSNFrameworkAdapter
							.getEquipmentE1View();

				CommFIYBPAoPSNEquipmentViewUI.this.add(graphicPanel,
						BorderLayout.CENTER);
				CommFIYBPAoPSNEquipmentViewUI.this.add(
						CommFIYBPAoPSNEquipmentViewUI.this.getZoomButtonpanel(),
						BorderLayout.NORTH);
				// The children may be added after the panel is already shown, so revalidate asks
				// for a new layout pass and repaint redraws; without them the new children might
				// not appear until some other event triggers a layout.
				CommFIYBPAoPSNEquipmentViewUI.this.revalidate();
				CommFIYBPAoPSNEquipmentViewUI.this.repaint();

			}
		};
		// The Runnable is passed together with a framework name string; how and when it is run is
		// up to ViewFrameworkUtilities.
		ViewFrameworkUtilities.useFramework(runnable,
				"FIQAPAoPSNFramework");

	}



	/**
	 * Created once on first call, so every call returns the same panel; getInterfacesPnl places it
	 * in grid row 0 above the pseudo-wire rows.
	 */
	public EMPanel getEthernetFEPanel() {
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(
					myController,TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.setLayout(new GridBagLayout());
			ethernetFEPanel.initialize();
			// These bounds only matter in a parent without a layout manager; inside the
			// GridBagLayout panel of getInterfacesPnl, position and size come from its constraints
			// instead.
			ethernetFEPanel.setBounds(0, 88, 196, 23);
			ethernetFEPanel.setName(
					TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

	/**
	 * Returns a fresh four-slot array of the cached E1 rows, with slot 0 holding E1 interface 1;
	 * the slots are null until getE1InterfacesPnl has created the rows.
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
	 * Gets the e1 interface1.
	 *
	 * @return the e1 interface1
	 */
	private EMPanel getE1Interface1() {
		// Each E1 row is built with a null controller and set up through initializeForPWE, with id
		// "1" to "4", type "E1" and the no-usage icon; unlike the pseudo-wire rows, no mouse
		// listener is attached.
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null,
					"Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setBounds(0, 0, 160, 23);
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setUsageIcon(InterfaceUsageType.
					INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");
		}
		return myE1Interface1;
	}

	/**
	 * Gets the e1 interface2.
	 *
	 * @return the e1 interface2
	 */
	private EMPanel getE1Interface2() {
		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null,
					"Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setUsageIcon(InterfaceUsageType.
					INTERFACE_USAGE_NO);
			myE1Interface2.setName("Interface2");
		}
		return myE1Interface2;
	}

	/**
	 * Gets the e1 interface3.
	 *
	 * @return the e1 interface3
	 */
	private EMPanel getE1Interface3() {
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null,
					"Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setUsageIcon(InterfaceUsageType.
					INTERFACE_USAGE_NO);
			myE1Interface3.setName("Interface3");
		}
		return myE1Interface3;
	}

	/**
	 * Gets the e1 interface4.
	 *
	 * @return the e1 interface4
	 */
	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null,
					"Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setUsageIcon(InterfaceUsageType.
					INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");
		}
		return myE1Interface4;
	}



	/**
	 * Gets the title panel shown above the equipment view.
	 *
	 * @return the title panel
	 */
	protected EMPanel getZoomButtonpanel() {
		// Despite its name, this builds a header panel holding two text labels and no zoom
		// buttons; it is built once and cached, and initialize's Runnable adds it to the NORTH
		// region.
		if (ZoomButtonpanel == null) {

			EMLabel titleLabel = EMLabel.getInstance();
			titleLabel.setForeground(new Color(0, 0, 102));
			titleLabel.setFont(new Font("Nokia Sans Wide",
					Font.BOLD, 10));
			// The title sits at (6, 3) and the subtitle below it at (6, 18), both 14 pixels high,
			// so the subtitle ends at y = 32.
			titleLabel.setBounds(new Rectangle(6, 3, 24, 14));
			titleLabel.setText("FIYB");

			EMLabel subtitleLabel = EMLabel.getInstance();
			subtitleLabel.setForeground(new Color(0, 0, 102));
			subtitleLabel
			.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			subtitleLabel.setBounds(new Rectangle(6, 18, 200, 14));
			subtitleLabel.setText("PSN:Packet Abis mode");

			ZoomButtonpanel = EMPanel.getInstance();
			// With no layout manager the labels' explicit bounds decide where they are drawn; the
			// preferred height of 32 matches the subtitle's bottom edge, and BorderLayout gives
			// its NORTH region the child's preferred height, so both lines fit.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(titleLabel);
			ZoomButtonpanel.add(subtitleLabel);
		}
		return ZoomButtonpanel;
	}

	/**
	 * Dispatches a zoom event by comparing the event's source value with the string form of each
	 * zoom title button, and an unrecognized source is only logged. Any exception from the chosen
	 * action, including the EMException rethrown when no zoom target is set, is caught and logged
	 * here, so a failed zoom is not passed on to the caller.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			// With the constant on the left of equals, a null getSource() fails all four tests and
			// reaches the error log instead of throwing; a null event itself makes getSource
			// throw, and the catch below logs that.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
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

	/**
	 * Requests a centered actual-size view using the minimum zoom level value as its factor; a
	 * failure from performZoom is logged and rethrown, so perform logs it a second time.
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
	 * Fit-to-screen sets only the zoom type; the factor type and factor are left at whatever a new
	 * ZoomAction holds.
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
	 * Zooming out reuses the zoom-in increment with its sign flipped, both centered: an increment
	 * of 0.5, for example, becomes a factor of -0.5 here and +0.5 in zoomInAction.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = (-1) * (ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR
				.getValue());
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Same shape as zoomOutAction but with the positive increment; a failure is logged and
	 * rethrown for perform to handle.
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
	 * Every zoom action leaves this panel through here: it is handed to the model captured in the
	 * constructor, and a null target is reported as EMException rather than a
	 * NullPointerException.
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
	 * Clear panel.
	 */
	public static void clearPanel() {
		// Resetting the shared static field makes the next constructed instance fetch a new
		// equipment graphic in its deferred build; instances already built keep the component they
		// added.
		graphicPanel = null;
	}



}
