/*
 * Builds an equipment view panel labelled "FIPA" and "CSN:TDM mode", with a header at the top and
 * a T1 or E1 equipment graphic in the centre; the interface mode given to the constructor chooses
 * between them. The graphic sits in a static field, so views of the same mode reuse one component
 * until clearPanel() drops it. A separate grid, built on first request, holds eight InterfaceUI
 * panels, each with the controller registered as its mouse listener. Zoom button events arrive
 * through perform(), which turns each into a ZoomAction and passes it to the updater taken from
 * FIPATDMModel in the constructor.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Implements ZoomUINotificationInterface so that zoom title buttons can reach this view through
 * perform().
 */
public class CommFIPATDMEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface {

	private static final long serialVersionUID = 8129504060416810460L;
	/**
	 * Passed to every InterfaceUI and registered as the mouse listener of each one.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The eight interface fields stay null until getInterfacesPnl() or the matching
	 * getInterfaceN() creates them.
	 */
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	private InterfaceUI myInterface5 = null;
	private InterfaceUI myInterface6 = null;
	private InterfaceUI myInterface7 = null;
	private InterfaceUI myInterface8 = null;
	/**
	 * Built only once by getInterfacesPnl(). That method is not called from initialize(), so
	 * callers must add this panel themselves.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Read only in initialize(). MODE_T1_100 selects the T1 graphic, and any other value, null
	 * included, selects the E1 graphic.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * Set from FIPATDMModel.getInstance(). performZoom() checks it for null before each use.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	public CommFIPATDMEquipmentViewUI(TransmissionBaseController controller,
			InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIPATDMModel.getInstance();
		this.myController = controller;
		this.interfaceMode = interfaceMode;

		// Must run after interfaceMode is assigned, because initialize() reads it to choose the
		// graphic.
		initialize(mySVGAdapter);
	}

	public InterfaceUI[] getAllInterfaceUIs() {
		// Builds a new array on each call, in order interface 1 to 8. Every entry whose getter has
		// not yet run is null, so all eight are null before getInterfacesPnl() has been called.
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

	/**
	 * This method returns the instance of TransmissionPIUUI UI.
	 * 
	 * @return TransmissionPIUUI the instance of TransmissionPIUUI class
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Created on the first call only. Later calls return the same instance with the sizes set
		// here.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200, 77));
			myTransmissionPIUUI
					.setPreferredSize(new java.awt.Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method initializes myPlatyInterfacePnl.
	 * 
	 * @return the Inner JPanel that contains all the Interface panels.
	 */
	public EMPanel getInterfacesPnl() {
		// Built once. Later calls return the same panel, so the eight interfaces are never added
		// twice.
		if (myPlatyInterfacePnl == null) {

			GridBagConstraints interface8Constraints = new GridBagConstraints();
			GridBagConstraints interface7Constraints = new GridBagConstraints();
			GridBagConstraints interface6Constraints = new GridBagConstraints();
			GridBagConstraints interface5Constraints = new GridBagConstraints();
			GridBagConstraints interface4Constraints = new GridBagConstraints();
			GridBagConstraints interface3Constraints = new GridBagConstraints();
			GridBagConstraints interface2Constraints = new GridBagConstraints();
			GridBagConstraints interface1Constraints = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(180, 250));

			// All eight panels share column gridx 0, and gridy runs from 0 to 7, which stacks
			// interface 1 at the top and 8 at the bottom. Each has a 3 px top inset and 2 px on
			// the other sides. Two neighbouring panels are therefore 5 px apart: 2 px bottom inset
			// plus 3 px top inset.
			interface1Constraints.gridx = 0;
			interface1Constraints.gridy = 0;
			interface1Constraints.ipadx = 0;
			interface1Constraints.ipady = 0;
			interface1Constraints.insets = new Insets(3, 2, 2, 2);

			interface2Constraints.gridx = 0;
			interface2Constraints.gridy = 1;
			interface2Constraints.ipadx = 0;
			interface2Constraints.ipady = 0;
			interface2Constraints.insets = new Insets(3, 2, 2, 2);

			interface3Constraints.gridx = 0;
			interface3Constraints.gridy = 2;
			interface3Constraints.ipadx = 0;
			interface3Constraints.ipady = 0;
			interface3Constraints.insets = new Insets(3, 2, 2, 2);

			interface4Constraints.gridx = 0;
			interface4Constraints.gridy = 3;
			interface4Constraints.ipadx = 0;
			interface4Constraints.ipady = 0;
			interface4Constraints.insets = new Insets(3, 2, 2, 2);

			interface5Constraints.gridx = 0;
			interface5Constraints.gridy = 4;
			interface5Constraints.ipadx = 0;
			interface5Constraints.ipady = 0;
			interface5Constraints.insets = new Insets(3, 2, 2, 2);

			interface6Constraints.gridx = 0;
			interface6Constraints.gridy = 5;
			interface6Constraints.ipadx = 0;
			interface6Constraints.ipady = 0;
			interface6Constraints.insets = new Insets(3, 2, 2, 2);

			interface7Constraints.gridx = 0;
			interface7Constraints.gridy = 6;
			interface7Constraints.ipadx = 0;
			interface7Constraints.ipady = 0;
			interface7Constraints.insets = new Insets(3, 2, 2, 2);

			interface8Constraints.gridx = 0;
			interface8Constraints.gridy = 7;
			interface8Constraints.ipadx = 0;
			interface8Constraints.ipady = 0;
			interface8Constraints.insets = new Insets(3, 2, 2, 2);

			// Each getter creates its InterfaceUI on first use, so this block is what brings all
			// eight interfaces into existence.
			myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
			myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
			myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
			myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
			myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
			myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
			myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
			myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes myInterface1.
	 * 
	 * @return the panel that shows the details of interface 1.
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			// Only interfaces 1 to 3 get an interface type here. Interfaces 4 to 8 get only an id
			// and a name.
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			// The controller receives the mouse events of this interface panel. The same is done
			// for every interface.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * This method initializes myInterface2.
	 * 
	 * @return the panel that shows the details of interface 2.
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new InterfaceUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType("T1");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * This method initializes myInterface3.
	 * 
	 * @return the panel that shows the details of interface 3.
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			myInterface3 = new InterfaceUI(myController, "Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType("T1");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * This method initializes myInterface4.
	 * 
	 * @return the panel that shows the details of interface 4.
	 */
	private EMPanel getInterface4() {
		// Unlike interfaces 1 to 3, no interface type is set here. The same holds for interfaces 5
		// to 8.
		if (myInterface4 == null) {
			myInterface4 = new InterfaceUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * This method initializes myInterface5.
	 * 
	 * @return the panel that shows the details of interface 5.
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new InterfaceUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * This method initializes myInterface6.
	 * 
	 * @return the panel that shows the details of interface 6.
	 */
	private EMPanel getInterface6() {
		if (myInterface6 == null) {
			myInterface6 = new InterfaceUI(myController, "Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * This method initializes myInterface7.
	 * 
	 * @return the panel that shows the details of interface 7.
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
			myInterface7 = new InterfaceUI(myController, "Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * This method initializes myInterface8.
	 * 
	 * @return the panel that shows the details of interface 8.
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new InterfaceUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

	/**
	 * This method initializes the instance of the TDM Equipment view.
	 */
	private void initialize(
			final EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints panelConstraints = new GridBagConstraints();
		GridBagConstraints labelConstraints = new GridBagConstraints();

		setName("CommLeftPnl");
		// BorderLayout holds the shared graphic in CENTER and the header in NORTH. Both are added
		// later by the Runnable, not here.
		setLayout(new BorderLayout());
		setBackground(EpsilonTheme.getNewSecondary3());
		setPreferredSize(new java.awt.Dimension(300, 800));
		setSize(300, 800);
		setMinimumSize(new java.awt.Dimension(300, 800));

		labelConstraints.gridx = 0;
		labelConstraints.gridy = 0;
		labelConstraints.ipadx = -6;
		labelConstraints.ipady = 7;
		labelConstraints.insets = new Insets(14, 6, 14, 7);
		labelConstraints.anchor = GridBagConstraints.NORTH;

		panelConstraints.gridx = 0;
		panelConstraints.gridy = 1;
		panelConstraints.ipady = 0;
		panelConstraints.insets = new Insets(14, 1, 150, 10);
		panelConstraints.anchor = GridBagConstraints.NORTH;
		panelConstraints.weighty = 0.0;

		// The equipment graphic is built lazily through the view framework
		// and shared between instances until clearPanel() is called.
		if (this.interfaceMode == InterfaceModeType.MODE_T1_100) {
			// Does the actual layout work. It uses the shared static graphic, so it must not keep
			// a per-instance copy.
			Runnable useFrameworkRunnable = new Runnable() {
				public void run() {
					// Reuses a T1 graphic built by any earlier instance; only the first build after
					// clearPanel() or after an E1 graphic asks the adapter for a new one.
					if (graphicPanel == null || !graphicPanelIsT1)
						graphicPanel = FIPATDMFrameworkAdapter
								.getEquipmentT1View();
					// Records which graphic is now held, so the next view of either mode can tell
					// whether it may reuse it.
					graphicPanelIsT1 = true;
					add(graphicPanel, BorderLayout.CENTER);
					// The header panel belongs to this instance, unlike the shared graphic.
					add(getZoomButtonpanel(), BorderLayout.NORTH);
					// Components are added after construction and possibly to a visible container.
					// revalidate() re-runs the layout, and repaint() then redraws the result.
					revalidate();
					repaint();
				}

			};
			// The graphic and header appear only when the view framework runs this Runnable. Until
			// then the panel stays empty apart from its background.
			ViewFrameworkUtilities.useFramework(useFrameworkRunnable,
					"FIPATDMEquipmentViewUI");
		} else {
			Runnable useFrameworkRunnable = new Runnable() {
				public void run() {
					// E1 counterpart of the T1 branch. A new E1 graphic is fetched when none is
					// held or when the held one is T1. For example, after a T1 view,
					// graphicPanelIsT1 is true, so the first E1 view fetches a new graphic; a
					// second E1 view finds false and reuses it.
					if (graphicPanel == null || graphicPanelIsT1)
						graphicPanel = FIPATDMFrameworkAdapter
								.getEquipmentE1View();
					graphicPanelIsT1 = false;
					add(graphicPanel, BorderLayout.CENTER);
					add(getZoomButtonpanel(), BorderLayout.NORTH);
					revalidate();
					repaint();
				}

			};
			ViewFrameworkUtilities.useFramework(useFrameworkRunnable,
					"FIPATDMEquipmentViewUI");
		}

	}

	/**
	 * Header panel for this instance, created on the first call to getZoomButtonpanel().
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so every instance shares one graphic. Once built, the T1 or E1 graphic stays in use
	 * for later views of the same mode, until clearPanel() resets it. A Swing component has only
	 * one parent, so adding it to a new view takes it out of the previous one.
	 */
	private static EMPanel graphicPanel = null;
	/**
	 * True when graphicPanel holds the T1 graphic, false when it holds the E1 graphic.
	 */
	private static boolean graphicPanelIsT1;

	protected EMPanel getZoomButtonpanel() {
		// Built once per instance, so repeated calls from the framework Runnable add the same
		// header.
		if (ZoomButtonpanel == null) {
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			// In java.awt.Font, style 1 is Font.BOLD, so both labels use bold 10-point text.
			flexiMultiRadioLabel.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new java.awt.Font(
					"Nokia Sans Wide", 1, 10));
			flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIPA");

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2
					.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new java.awt.Font(
					"Nokia Sans Wide", 1, 10));
			flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200,
					14));
			flexiMultiRadioLabel2.setText("CSN:TDM mode");
			ZoomButtonpanel = EMPanel.getInstance();
			// A null layout places the labels purely by setBounds. The first label spans y 3 to 17
			// (height 14), and the second spans y 18 to 32, which matches the 32 px preferred
			// height.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));

			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);

		}

		return ZoomButtonpanel;
	}

	/**
	 * Entry point for zoom title buttons. The event source string is matched against the
	 * TitleButtonEnum names, and each match goes to one action method.
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source) {

		try {
			// equals() is called on the enum string, so a null source matches no branch and
			// reaches the logging branch rather than throwing.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource())) {
				fitToScreenAction(source.isSelected());
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}
		} catch (Exception ex) {
			// Any exception, including the EMException that the action methods log and rethrow, is
			// logged again and swallowed here, so a failed zoom never reaches the caller.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}

	}

	private void actualScreenSizeAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();

		// Actual size is sent as a centred zoom with the factor set to the THE_MIN_ZOOM level
		// value.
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

	private void fitToScreenAction(boolean selected) throws EMException {
		ZoomAction zoomAction = new ZoomAction();

		// An unselected button sends FitToScreenOff and a selected one sends FitToScreen. Neither
		// branch sets a zoom factor or a factor type.
		if (!selected) {
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}

		} else {
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}
		}
	}

	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom-out sends the negated increment, while zoom-in sends the positive one. For example,
		// an increment value v is sent as -v.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
				* -1;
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
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);

		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}

	}

	private void performZoom(ZoomAction zoomAction) throws EMException {
		// When there is no updater, this logs the problem and throws EMException. The action
		// method logs it again, and perform() logs and swallows it.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Resets only the static graphic. Views already showing the old graphic keep it.
	 * graphicPanelIsT1 is left unchanged, but the null check runs first, so the next view of
	 * either mode fetches a new graphic from FIPATDMFrameworkAdapter.
	 */
	public static void clearPanel()
	{
		graphicPanel=null;
	}

}
