/*
 * Builds the Swing panel for a relay-mode equipment view. The left column holds a fixed-size
 * graphic panel with a two-line header and an equipment view, and the right column holds a
 * navigation bar. Sub-panels are created lazily, once each, by their getters, and handed to
 * callers through the interface getters. These are eight pseudo wire rows plus an ethernet FE row,
 * four E1 rows and a PIU panel. Zoom button events enter through perform, which builds a
 * ZoomAction and passes it to the FCPAoPSNRelayModel singleton. The graphic panel is a static
 * field: each new instance replaces it, and clearPanel sets it to null.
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNRelayFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNRelayModel;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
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
 * This is the UI component of the FC PAoPSN relay equipment view.
 */
public class TxFCPAoPSNRelayEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface {

	/**
	 * Generated Serial Version ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is a reference to the controller object.
	 */
	protected TransmissionBaseController myController = null;

	/**
	 * First of eight pseudo wire rows. getInterface1 to getInterface8 create them, and
	 * getAllInterfaceUIs returns them in that order. Each stays null until getInterfacesPnl has
	 * run, so the returned array can hold nulls before then.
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
	 * This is the panel on which we place all the interface panels
	 */
	private EMPanel myPlatyInterfacePnl = null;

	/**
	 * This is the panel for the ethernet FE interface
	 */
	private EthernetFEPanel ethernetFEPanel = null;

	/**
	 * Created on the first call to getTransmissionPIUUI and reused on every later call.
	 */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/**
	 * Either supplied by the second constructor or created by getNavigationBar the first time it
	 * finds this field null.
	 */
	protected TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * PWE-E1 Interfaces Start
	 */

	private InterfaceUI myE1Interface1 = null;

	/**
	 * With myE1Interface1, 3 and 4 this makes the four E1 rows, returned by getAllE1InterfaceUIs
	 * at indexes 0 to 3. Each stays null until getE1InterfacesPnl has built it.
	 */
	private InterfaceUI myE1Interface2 = null;

	private InterfaceUI myE1Interface3 = null;

	private InterfaceUI myE1Interface4 = null;

	/**
	 * This is the panel on which we place all the Interface panels
	 */
	private EMPanel myE1PlatyInterfacePnl = null;

	/**
	 * Reference to action updater to peform actions on.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/**
	 * Holds the reference to the button panel.
	 */
	protected EMPanel zoomButtonPanel = null;
	/**
	 * Static, so every instance shares one panel. getSVGPanel overwrites it for each new instance.
	 * The runnable in getSVGPanel reads it through getGraphicPanel when it runs, rather than
	 * keeping the panel it was created with.
	 */
	private static EMPanel graphicPanel;

	/**
	 * Constructor for this class.
	 * 
	 * @param ref
	 *            Reference to the controller for this java object.
	 */
	public TxFCPAoPSNRelayEquipmentViewUI(final TransmissionBaseController ref,
			final EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();

		myController = ref;
		// Zoom actions go to the model singleton. performZoom throws an EMException if this is
		// null.
		myZoomActionUpdater = FCPAoPSNRelayModel.getInstance();
		// The navigation bar field is still null here, so initialize ends up creating a fresh bar
		// through getNavigationBar.
		initialize(mySVGAdapter);
	}

	/**
	 * Constructor using an existing navigation bar.
	 */
	public TxFCPAoPSNRelayEquipmentViewUI(final TransmissionBaseController ref,
			final TransmissionNavigationBarUI navigationBar,
			final EquipmentViewFrameworkAdapter mySVGAdapter) {
		myController = ref;
		// Like the other constructor, this constructor sends zoom actions to
		// FCPAoPSNRelayModel.
		myZoomActionUpdater = FCPAoPSNRelayModel.getInstance();
		// The bar is assigned before initialize. getNavigationBar then returns it as is, and skips
		// its own sizing and its updateNavigationBarForFC call.
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	/**
	 * This method returns all of the user interface corresponding to the
	 * pseudo wire interfaces. This method is necessary because of the way this
	 * panel is refreshed.
	 * 
	 * @return collection of pseudo wire interfaces.
	 */
	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		// Fixed length of 8. Index i holds pseudo wire row i + 1, so index 0 is row 1 and index 7
		// is row 8.
		final InterfaceUI[] allInterfaces = new InterfaceUI[8];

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
		// Fixed length of 4, with index i holding E1 row i + 1.
		final InterfaceUI[] allE1Interfaces = new InterfaceUI[4];

		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;

		return allE1Interfaces;
	}

	/**
	 * Initialize the JPanel object.
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Two cells in a GridBagLayout. The graphic panel goes at column 0, row 1, and the
		// navigation bar goes at column 1, spanning rows 0 and 1.
		final GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		final GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		setBackground(EpsilonTheme.getNewSecondary3());
		setLayout(new java.awt.GridBagLayout());
		setSize(213, 460);
		setMinimumSize(new java.awt.Dimension(393, 450));

		// The graphic panel cell fills in both directions and is anchored north. Its weighty of 0
		// means extra vertical space never goes to this row.
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new java.awt.Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0.0D;

		// The navigation bar starts at row 0 and spans two rows. It stretches vertically, and its
		// weighty of 1 gives it the panel's extra height.
		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridheight = 2;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.insets = new java.awt.Insets(0, 0, 0, 0);
		gridBagConstraints23.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints23.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints23.weighty = 1.0D;

		// getSVGPanel runs first, and it also replaces the shared static graphic panel. The
		// navigation bar is added after it.
		this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		this.add(getNavigationBar(), gridBagConstraints23);
	}

	/**
	 * Returns the svg panel
	 * 
	 * @return the graphic panel holding the header and the equipment view
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {

		// A new panel replaces the shared one. Minimum, preferred and maximum are all 300 by 500,
		// so layout managers keep it at exactly that size.
		setGraphicPanel(EMPanel.getInstance());
		getGraphicPanel().setLayout(new BorderLayout());
		getGraphicPanel().setAlignmentX(0.0F);
		getGraphicPanel().setAlignmentY(0.0F);
		getGraphicPanel().setMaximumSize(new java.awt.Dimension(300, 500));
		getGraphicPanel().setPreferredSize(new java.awt.Dimension(300, 500));
		getGraphicPanel().setMinimumSize(new java.awt.Dimension(300, 500));
		// The header and equipment view are added inside this runnable, not directly. getSVGPanel
		// returns the panel right after handing the runnable over, and the children appear
		// whenever the runnable is run.
		final Runnable runnable = new Runnable() {
			@Override
            public void run() {

				final GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
				final GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

				gridBagConstraints21.gridx = 0;
				gridBagConstraints21.gridy = 1;
				gridBagConstraints21.ipadx = 0;
				gridBagConstraints21.ipady = 0;
				gridBagConstraints21.insets = new java.awt.Insets(45, 45, 0, 0);
				gridBagConstraints21.anchor = java.awt.GridBagConstraints.NORTH;

				gridBagConstraints22.gridx = 0;
				gridBagConstraints22.gridy = 0;
				gridBagConstraints22.ipadx = 0;
				gridBagConstraints22.ipady = 0;
				gridBagConstraints22.insets = new java.awt.Insets(14, 43, 36,
						44);
				gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTH;

				// BorderLayout puts the header strip at the top, and the equipment view fills the
				// rest of the 300 by 500 area in the center.
				getGraphicPanel().add(getZoomButtonpanel(),
						java.awt.BorderLayout.NORTH);
				getGraphicPanel().add(FCPAoPSNRelayFrameworkAdapter.getEquipmentE1View(),
						java.awt.BorderLayout.CENTER);

				// These act on this outer panel after the children are added, so its layout is
				// recomputed and the new content is drawn.
				revalidate();
				repaint();
			}
		};
		// The runnable is passed together with a title string for this view.
		ViewFrameworkUtilities.useFramework(runnable,
				"FC PAoPSN Relay View");

		return getGraphicPanel();
	}
	/**
	 * This method returns the TransmissionPIUUI which is the user interface for
	 * FIQB.
	 * 
	 * @return instance of TransmissionPIUUI.
	 */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {

		// The null check means the PIU panel is built and configured only once. Later calls return
		// the same object.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI
					.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5f);
			myTransmissionPIUUI.setAlignmentY(0.0f);
			// Minimum, preferred and maximum are all 220 by 80, so the size is fixed.
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 80));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// The heading is two resource messages joined by a space. If both lookups throw, each
			// yields an empty string, and the heading becomes a single space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQB)
					+ " "
					+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			// After the PIU type is set, the object is cast to PIURadioButtonUI so the controller
			// can be registered as listener. The cast throws a ClassCastException if the factory
			// returns another subtype. The null check above keeps the listeners from being
			// registered twice.
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
			((PIURadioButtonUI) myTransmissionPIUUI)
					.registerListeners(myController);
		}

		return myTransmissionPIUUI;
	}

	/*
	 * Creating the header panel showing the unit name and the mode label
	 */
	protected EMPanel getZoomButtonpanel() {

		// Built once. The null layout below places both labels by their absolute bounds.
		if (zoomButtonPanel == null) {
			final EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel
					.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
			// The first label sits at x 6, y 3 and is 30 by 14.
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 30, 14));
			flexiMultiRadioLabel.setText("FQxx");

			final EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2
					.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
			// The second label starts at y 18, below the first one, which ends at y 17, and is 200
			// wide to fit the longer text.
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("PSN:Packet Abis relay mode");

			zoomButtonPanel = EMPanel.getInstance();
			zoomButtonPanel.setLayout(null);
			// A preferred height of 32 matches the second label's bottom edge: 18 + 14 = 32.
			zoomButtonPanel.setPreferredSize(new Dimension(100, 32));

			zoomButtonPanel.add(flexiMultiRadioLabel);
			zoomButtonPanel.add(flexiMultiRadioLabel2);

		}
		return zoomButtonPanel;
	}

	/**
	 * This method is use to fetch the message from the resource bundle which
	 * was passed to it
	 * 
	 * @param resourcebundletype
	 *            :the resource bundle from which message is to be fetched
	 * 
	 */
	private String getMessageFromResourceBundle(
			final ResourceBundleType resourcebundletype) {
		// This empty string is returned whenever the lookup throws.
		String returnValue = "";
		// Any exception is caught and logged here. Callers never see a failure, only an empty
		// string.
		try {
			returnValue = TransmissionUtilities.getMessage(resourcebundletype);
		} catch (final Exception e) {
			EMLogger.logError((e.getStackTrace()).toString(), e);
		}
		return returnValue;
	}

	/**
	 * This method returns the navigation bar ui.
	 * 
	 * @return the UI object for the navigation bar.
	 */
	public TransmissionNavigationBarUI getNavigationBar() {

		// A bar is created only when none was supplied by the constructor. Its width is fixed at
		// 78 and its height at 450.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));

			// Only bars created here are switched to the relay mode. A bar passed to the second
			// constructor is used without this call.
			myNavigationBarUI
					.updateNavigationBarForFC(ModeType.PAoPSN_relayMode);
		}

		return myNavigationBarUI;
	}

	/**
	 * This method returns the interfaces panel in which the ethernet FE and
	 * all eight pseudo wire interfaces will be shown.
	 * 
	 * @return the single panel in which all interfaces are shown.
	 */
	@Override
	public EMPanel getInterfacesPnl() {

		// Built once. The ethernet FE row goes at gridy 0 and pseudo wire rows 1 to 8 at gridy 1
		// to 8, all in column 0.
		if (myPlatyInterfacePnl == null) {
			final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints0 = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl
					.setBackground(EpsilonTheme.getNewSecondary3());
			// Fixed at 220 by 250 through equal minimum, preferred and maximum sizes.
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl
					.setBorder(BorderFactory
							.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			// The first row has a top inset of 0. Rows 1 to 8 use a top inset of 3 to separate
			// them.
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
			// The last row gets a bottom inset of 2 instead of 1, leaving a little extra space at
			// the bottom of the panel.
			gridBagConstraints8.insets = new Insets(3, 0, 2, 2);
			// The rows are added from 1 to 8 and the FE row last. The gridy values, not the order
			// of adding, put the FE row on top.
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
	 * Creates pseudo wire row 1 once. It is built with the controller, initialized, given id "1",
	 * the pseudo wire type and a component name, and then gets the controller as a mouse listener.
	 * getInterface2 to getInterface8 repeat these steps with their own number.
	 */
	private EMPanel getInterface1() {

		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1
					.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// Mouse events on this row go to the controller. Because of the null check, the
			// listener is added only once.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * Same steps as getInterface1, with id and name number 2.
	 */
	private EMPanel getInterface2() {

		if (myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2
					.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * Same steps as getInterface1, with id and name number 3.
	 */
	private EMPanel getInterface3() {

		if (myInterface3 == null) {
			myInterface3 = new PseudoWireUI(myController, "Interface3");
			myInterface3.initialize();
			myInterface3
					.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * Same steps as getInterface1, with id and name number 4.
	 */
	private EMPanel getInterface4() {

		if (myInterface4 == null) {
			myInterface4 = new PseudoWireUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4
					.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * Same steps as getInterface1, with id and name number 5.
	 */
	private EMPanel getInterface5() {

		if (myInterface5 == null) {
			myInterface5 = new PseudoWireUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5
					.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * Same steps as getInterface1, with id and name number 6.
	 */
	private EMPanel getInterface6() {

		if (myInterface6 == null) {
			myInterface6 = new PseudoWireUI(myController, "Interface6");
			myInterface6.initialize();
			myInterface6
					.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * Same steps as getInterface1, with id and name number 7.
	 */
	private EMPanel getInterface7() {

		if (myInterface7 == null) {
			myInterface7 = new PseudoWireUI(myController, "Interface7");
			myInterface7.initialize();
			myInterface7
					.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * Same steps as getInterface1, with id and name number 8. This is the last row, placed at
	 * gridy 8.
	 */
	private EMPanel getInterface8() {

		if (myInterface8 == null) {
			myInterface8 = new PseudoWireUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8
					.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

	/**
	 * This method returns the panel for the ethernet FE.
	 * 
	 * @return the ethernet FE panel.
	 */
	@Override
	public EMPanel getEthernetFEPanel() {

		// Built once. getInterfacesPnl also calls this getter, so the same FE panel is shared with
		// any outside caller.
		if (ethernetFEPanel == null) {

			ethernetFEPanel = new EthernetFEPanel(myController,
					TransmissionConstants.ETHERNET_FE_NAME);
			// The inner interface panel starts at x 17 and is 188 wide, ending at x 205, inside
			// the 210-wide bounds set on the outer panel after initializeForTx.
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}

		return ethernetFEPanel;
	}

	/**
	 * PWE-E1 Interfaces Start
	 */

	private EMPanel getE1Interface1() {

		// The E1 rows are built with a null controller. Unlike the pseudo wire rows, no controller
		// mouse listener is registered. The usage icon starts as INTERFACE_USAGE_NO.
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null, "Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1
					.setInterfaceId("1");
			myE1Interface1
					.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);
			// The inner PWE panel starts at x 15 and is 185 wide, so it ends at x 200, matching
			// the row's 200 width.
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1
					.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");
		}
		return myE1Interface1;
	}

	/**
	 * Same steps as getE1Interface1, with id and name number 2.
	 */
	private EMPanel getE1Interface2() {

		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null, "Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2
					.setInterfaceId("2");
			myE1Interface2
					.setInterfaceType("E1");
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
	 * Same steps as getE1Interface1, with number 3. This row also sets its background to the theme
	 * color.
	 */
	private EMPanel getE1Interface3() {

		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null, "Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200, 23));
			myE1Interface3
					.setInterfaceId("3");
			myE1Interface3
					.setInterfaceType("E1");
			myE1Interface3.setBounds(0, 0, 200, 23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface3
					.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("Interface3");
		}
		return myE1Interface3;
	}

	/**
	 * Same steps as getE1Interface1, with id and name number 4.
	 */
	private EMPanel getE1Interface4() {

		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null, "Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4
					.setInterfaceId("4");
			myE1Interface4
					.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0, 0, 200, 23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface4
					.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");
		}
		return myE1Interface4;
	}

	/**
	 * This method returns the GridBagLayout panel in which all four E1
	 * interfaces are shown.
	 * 
	 * @return the E1 interface panel.
	 */
	@Override
	public EMPanel getE1InterfacesPnl() {

		// Built once. The four E1 rows go at gridy 1 to 4 with no row at gridy 0, and each has top
		// inset 3 and bottom inset 2.
		if (myE1PlatyInterfacePnl == null) {
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl
					.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl
					.setBackground(EpsilonTheme.getNewSecondary3());
			// Fixed at 220 by 120 through equal minimum, preferred and maximum sizes.
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl
					.setBorder(BorderFactory
							.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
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
			// Rows are added in the order 1 to 4, which matches their gridy values.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}

		return myE1PlatyInterfacePnl;
	}

	/**
	 * This method on perform gets overriden and receive the events triggered
	 * from button click
	 * 
	 * @param source
	 *            A ZoomSourceEvent class property that holds the information
	 *            about the command for which the event is fired
	 */
	@Override
	public void perform(final ZoomUIListener.ZoomSourceEvent source) {

		// The event source is compared with each title button's toString, and the first match
		// wins. An unrecognized source is only logged. Exceptions from the actions, including an
		// EMException rethrown after logging, are caught and logged here, so none reach the
		// caller.
		try {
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
				// Log it
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}
		} catch (final Exception ex) {
			// Log it
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * This method will set the action for the actual screen size button.
	 * 
	 * @throws com.nokia.ebts.eem.common.exception.EMException
	 */
	private void actualScreenSizeAction() throws EMException {

		// Actual size uses the ActualSize type, a centered zoom, and the minimum zoom level value
		// as its factor.
		final ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

		try {
			performZoom(zoomAction);
		} catch (final EMException e) {
			EMLogger.logError("Can not perform actual screen size action", e);
			throw e;
		}
	}

	/**
	 * This method will set the action for the fit to screen button.
	 * 
	 * @throws com.nokia.ebts.eem.common.exception.EMException
	 */
	private void fitToScreenAction() throws EMException {

		final ZoomAction zoomAction = new ZoomAction();

		// Only the zoom type is set. The factor and factor type stay at whatever ZoomAction holds
		// by default.
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

		try {
			performZoom(zoomAction);
		} catch (final EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}

	/**
	 * This method will set the action for the zoom out button.
	 * 
	 * @throws com.nokia.ebts.eem.common.exception.EMException
	 */

	private void zoomOutAction() throws EMException {

		final ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Zooming out uses the same increment as zooming in, with the sign flipped. For example,
		// an increment of 0.5 becomes a factor of -0.5.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomFactor = zoomFactor * -1;
		zoomAction.setZoomFactor(zoomFactor);

		try {
			performZoom(zoomAction);
		} catch (final EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Zooming in uses the Zoom type with a centered factor type, and the positive increment as the
	 * factor.
	 */
	private void zoomInAction() throws EMException {

		final ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		final double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR
				.getValue();
		zoomAction.setZoomFactor(zoomFactor);

		try {
			performZoom(zoomAction);
		} catch (final EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Passes the zoom action on to the zoom action updater.
	 * 
	 * @param zoomAction
	 *            the zoom action to perform
	 * @throws EMException
	 *             if no zoom action updater is set
	 */
	private void performZoom(final ZoomAction zoomAction) throws EMException {

		// With an updater set, the action is passed on unchanged. Without one, an EMException is
		// thrown; the calling action method logs and rethrows it, and perform logs it again.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			final String errorMessage = "ZoomActionUpdater instance is null";
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException(errorMessage);
		}
	}

	/**
	 * Releases the shared graphic panel.
	 */
	public static void clearPanel() {
		// Only the static reference is cleared. Any instance already showing the old panel keeps
		// it in its layout, and the next new instance creates a fresh one.
		setGraphicPanel(null);

	}

	/**
	 * @return the graphicPanel
	 */
	protected static EMPanel getGraphicPanel() {
		return graphicPanel;
	}

	/**
	 * @param graphicPanel
	 *            the graphicPanel to set
	 */
	protected static void setGraphicPanel(final EMPanel graphicPanel) {
		// The class name qualifies the field because the parameter hides it.
		TxFCPAoPSNRelayEquipmentViewUI.graphicPanel = graphicPanel;
	}
}
