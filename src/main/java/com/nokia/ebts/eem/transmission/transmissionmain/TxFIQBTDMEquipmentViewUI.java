/*
 * Builds a Swing panel for a transmission unit's equipment view in TDM mode. A fixed-size graphic
 * panel sits on the left and a navigation bar on the right, placed with a GridBagLayout. The
 * graphic panel's content is added by a Runnable handed to ViewFrameworkUtilities.useFramework,
 * which shows the T1 or E1 view according to the controller's selected interface mode. The
 * interface panels, the PIU header and the label panel are built on the first call to their getter
 * and then cached. Zoom requests go through perform, which builds a ZoomAction and passes it to
 * the model instance taken in the constructor.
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
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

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
 * FIQ-B PIU Equipment view (TDM TX for E1 and T1). This panel class contains
 * the Equipment view and Navigation bar. This panel class creates four
 * Pseudo Wire Interface UI objects. This panel class also contains the
 * Pseudo Wire Ethernet Connection.
 * 
 */

public class TxFIQBTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = -7104560501509238284L;

	/* Reference to Controller Object */
	private TransmissionBaseController myController = null;

	/* InterfaceUI's - List of Interfaces */
	private InterfaceUI myInterface1 = null;
	/**
	 * Each interface field stays null until its getter runs, which happens only from
	 * getInterfacesPnl, so getAllInterfaceUIs returns null slots before that panel is built.
	 */
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;

	/* Pseudo Wire panel */
	private EMPanel myPlatyInterfacePnl = null;

	/**
	 * Cached by getEthernetFEPanel and placed in row 0 of the interfaces panel, above the four
	 * pseudo-wire rows.
	 */
	private EthernetFEPanel ethernetFEPanel = null;

	/* PIUUI - Transmission PIU UI */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/* Transmission navigation bar */
	private TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * getSVGPanel overwrites this with the controller's selected mode during initialize, so the
	 * view choice follows the controller and not the constructor argument.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * Both constructors set this to the FIQATDME1Model instance; performZoom logs and throws
	 * EMException when it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/**
	 * Built on first use with a null layout, so its two labels are placed by their own bounds.
	 */
	protected EMPanel ZoomButtonpanel = null;

	/**
	 * Static, so all instances share it: each getSVGPanel call replaces it and clearPanel resets
	 * it to null.
	 */
	private static EMPanel graphicPanel;

	/**
	 * Constructor. Builds the equipment view and the navigation bar.
	 * 
	 * @param ref
	 *            TransmissionController reference
	 */
	public TxFIQBTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Fields are set before initialize because getSVGPanel and getNavigationBar both read
		// myController.
		myController = ref;

		myZoomActionUpdater = FIQATDME1Model.getInstance();

		this.interfaceMode = interfaceMode;

		initialize(mySVGAdapter);

	}

	/**
	 * Constructor. Builds the equipment view using the given navigation bar.
	 * 
	 * @param ref
	 *            TransmissionController reference
	 * @param navigationBar
	 *            TransmissionNavigationBarUI
	 */
	public TxFIQBTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Same setup as the other constructor, except that a navigation bar is supplied.
		myController = ref;

		myZoomActionUpdater = FIQATDME1Model.getInstance();

		this.interfaceMode = interfaceMode;

		// Set before initialize so getNavigationBar returns this bar instead of building one; the
		// supplied bar therefore does not get the updateNavigationBarForTDMMode call or the 78x450
		// sizes.
		myNavigationBarUI = navigationBar;

		initialize(mySVGAdapter);

	}

	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		// A new four-slot array is built on each call, in interface order 1 to 4.
		InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		return allInterfaces;
	}

	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// This view has no E1 interface list, so callers must handle null.
		return null;
	}

	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {

		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

		setBackground(EpsilonTheme.getNewSecondary3());
		setLayout(new GridBagLayout());
		setSize(213, 460);
		setMinimumSize(new Dimension(393, 450));

		// The graphic panel goes in column 0, row 1, filling its cell both ways; with weighty 0 it
		// takes no extra vertical space.
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.fill = GridBagConstraints.BOTH;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0;

		// The navigation bar spans rows 0 and 1 of column 1, stretches only vertically, and takes
		// all extra height because its weighty is 1.0.
		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridheight = 2;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints23.anchor = GridBagConstraints.NORTH;
		gridBagConstraints23.weighty = 1.0;

		// getSVGPanel runs before getNavigationBar, so the interface mode is read from the
		// controller before the bar is created.
		add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		add(getNavigationBar(), gridBagConstraints23);
	}

	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

		// The static field is replaced here, which affects every instance that reads it.
		graphicPanel = EMPanel.getInstance();
		// The runnables capture this local copy rather than reading the static field.
		final EMPanel svgPanel = graphicPanel;

		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		// Equal maximum, preferred and minimum sizes of 300x500 keep layout managers from resizing
		// the panel.
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));

		interfaceMode = myController.getSelectedInterfaceMode();

		// Only MODE_T1_100 selects the T1 view; any other mode, including null, falls to the E1
		// branch.
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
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
					// The runnable fills the panel made by this call, whatever the static field
					// holds when it runs.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					// The outer view is revalidated and repainted so the newly added north and
					// center children are laid out and drawn.
					TxFIQBTDMEquipmentViewUI.this.revalidate();
					TxFIQBTDMEquipmentViewUI.this.repaint();
				}
			};
			// The string is the label passed with the runnable; the panel itself is returned below
			// right after this hand-off.
			ViewFrameworkUtilities.useFramework(runnable, "FIQBTDMT1 View");
		} else {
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
					// Same content as the T1 branch, but with the E1 equipment view in the center.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					TxFIQBTDMEquipmentViewUI.this.revalidate();
					TxFIQBTDMEquipmentViewUI.this.repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(runnable, "FIQBTDME1 View");
		}
		// Returns the panel set up above; its children come from the runnable and not from this
		// method.
		return graphicPanel;
	}

	/**
	 * 
	 * Obtain a TransmissionPIUUI instance.
	 * 
	 * 
	 * @return returns a TransmissionPIUUI instance
	 */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		// The PIU UI is created once; later calls return the cached instance unchanged.
		if (myTransmissionPIUUI == null) {
			// The factory is asked for the TYPE_PWE_E1T1 UI, and the type is then switched to
			// TYPE_PWE_B_E1T1 on that instance.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 55));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 55));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 55));
			// The heading joins two bundle messages with a space; if a lookup fails it returns an
			// empty string, so the heading can be just one message with a leading or trailing
			// space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQB) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			// The cast that follows assumes the factory returned a PIURadioButtonUI; any other
			// type gives a ClassCastException here on the first call.
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
			((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
		}
		return myTransmissionPIUUI;
	}

	/**
	 * Never throws: any exception from the lookup is logged and an empty string is returned.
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
	 * Get the Navigation bar panel. Initializes the panel if null and calls
	 * {@link TransmissionNavigationBarUI#updateNavigationBarForTDMMode()}.
	 * 
	 * @return the Navigation bar panel.
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// A bar is built only when none was passed to the constructor, with a fixed 78x450
		// preferred and minimum size and TDM-mode items.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * Get the interfaces panel. Initializes if null. Includes both remote Ethernet FE
	 * and Pseudo Wire panels.
	 * 
	 * @return the interfaces panel.
	 */
	@Override
	public EMPanel getInterfacesPnl() {
		// Built once: later calls return the same panel with its five children already in place.
		if (myPlatyInterfacePnl == null) {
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
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

			// The Ethernet FE panel takes row 0 with no top inset; rows 1 to 4 hold interfaces 1
			// to 4, each with a 3-pixel top gap.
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

			// Add order does not matter here, because GridBagLayout places each child by its
			// gridy, so the Ethernet FE panel still appears on top.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
		}


		return myPlatyInterfacePnl;
	}

	/**
	 * Creates pseudo-wire interface 1 on first call. initialize runs before the id, type and name
	 * are set, and the controller is registered as mouse listener.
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

	/**
	 * Same steps as getInterface1, with id and name for interface 2.
	 */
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

	/**
	 * Same steps as getInterface1, with id and name for interface 3.
	 */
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

	/**
	 * Same steps as getInterface1, with id and name for interface 4.
	 */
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

	/**
	 * Get the remote Ethernet FE panel. Initializes if null.
	 * 
	 * @return the remote Ethernet FE panel.
	 */
	@Override
	public EMPanel getEthernetFEPanel() {
		// The inner interface panel gets its bounds before initializeForTx runs; the outer panel's
		// bounds and name are set afterwards.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}
	
	@Override
	public EMPanel getE1InterfacesPnl() {
		// This view has no separate E1 interfaces panel, so callers get null.
		return null;
	}

	/**
	 * 
	 * Get the zoom button panel
	 * 
	 * @return panel 
	 */
	protected EMPanel getZoomButtonpanel() {
		// Built once: a first label at (6,3) and a second at (6,18), both placed by absolute
		// bounds.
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
			flexiMultiRadioLabel2.setText("CSN:TDM mode");
									

			ZoomButtonpanel = EMPanel.getInstance();
			// A null layout means the labels' setBounds values fix their positions; the preferred
			// size of 100x32 is what the BorderLayout NORTH slot uses for height.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);

		}
		return ZoomButtonpanel;
	}

	
	
	/**
	 * 
	 * Select the corresponding zoom action listener, actions are described as
	 * follow. ZOOMIN zoom in the FIQATDME1 equipment view. ZOOMOUT zoom out
	 * the FIQATDME1 equipment view. FITTOSCREEN fit the device view to the
	 * screen size. ACTUALSIZE show the device view with the actual size. OTHER
	 * logs an error.
	 * 
	 * @param source
	 *            Event source.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			// The event source is compared with each enum's string form using equals, so a null
			// source matches nothing and is logged as unknown.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex) {
			// Any Exception, including the EMException that the helpers log and rethrow, is logged
			// here and not thrown further, so perform does not throw one.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * 
	 * @throws EMException
	 *             set the proper Zoom Action and perform zoom action.
	 */
	private void actualScreenSizeAction() throws EMException {
		// Actual size: a centered zoom at the THE_MIN_ZOOM level value.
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
	 * 
	 * @throws EMException
	 *             set the proper Zoom Action and perform zoom action.
	 */
	private void fitToScreenAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		// Fit to screen sets only the zoom type; the factor type and factor keep whatever defaults
		// ZoomAction has.
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}

	}

	/**
	 * 
	 * @throws EMException
	 *             set the proper Zoom Action and perform zoom action.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Zoom out negates the increment, so for an increment value v the factor sent is -v, while
		// zoomInAction sends +v.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * (-1);
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}

	}

	/**
	 * 
	 * @throws EMException
	 *             set the proper Zoom Action and perform zoom action.
	 */
	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Zoom in sends the positive increment with a centered factor type.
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
	 * 
	 * Perform the zoom action Action if zoomActionUpdate is not null otherwise
	 * EMException will be thrown
	 * 
	 * @param zoomAction
	 *            zoom action contains the zoom information
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// The only place a zoom is applied; each zoom helper goes through here.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	/**
	 * Resets the shared static panel for every instance; the next getSVGPanel call assigns a new
	 * one. Any panel already added to a parent stays there.
	 */
	public static void clearPanel(){
		graphicPanel = null;
	}


}
