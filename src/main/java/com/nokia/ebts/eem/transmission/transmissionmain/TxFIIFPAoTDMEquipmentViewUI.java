/*
 * Shows a transmission equipment view: a graphic panel with a header strip and a T1 or E1
 * equipment view on the left, and a navigation bar on the right spanning both grid rows. The
 * constructors store the controller, zoom updater and optional mode before calling initialize,
 * because building the graphic panel reads them. The PIU panel, navigation bar and eight interface
 * panels are built lazily and then cached. Zoom button events are turned into ZoomAction objects
 * and handed to the model singleton held as the zoom updater. The graphic panel lives in a static
 * field shared by every instance, and clearPanel resets it.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1.FIIFTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1.FIIFTDMModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Registers itself for zoom notifications through ZoomUINotificationInterface and supplies its
 * panels to callers through EquipmentViewUIInterface.
 */
public class TxFIIFPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = -2700787484268471632L;

	private TransmissionBaseController myController = null;
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	private InterfaceUI myInterface5 = null;
	private InterfaceUI myInterface6 = null;
	private InterfaceUI myInterface7 = null;
	private InterfaceUI myInterface8 = null;
	private EMPanel myPlatyInterfacePnl = null;

	private TransmissionPIUUI myTransmissionPIUUI = null;

	private TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * Null unless the mode constructor was used; getSVGPanel then fills it from the controller, so
	 * it is set after construction.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * Every constructor sets this from FIIFTDMModel.getInstance(), and performZoom refuses to run
	 * while it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/**
	 * Built once by getZoomButtonpanel and reused on later calls; it is protected, so a subclass
	 * can set it before the first call.
	 */
	protected EMPanel ZoomButtonpanel = null;

	/**
	 * Static, so all instances share one reference, and each getSVGPanel call overwrites it with a
	 * new panel.
	 */
	private static EMPanel graphicPanel;

	/**
	 * A navigation bar passed here is used as given, so getNavigationBar skips its own sizing and
	 * TDM setup for it.
	 */
	public TxFIIFPAoTDMEquipmentViewUI(TransmissionBaseController ref, TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIIFTDMModel.getInstance();
		myController = ref;

		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	public TxFIIFPAoTDMEquipmentViewUI(TransmissionBaseController ref, EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIIFTDMModel.getInstance();
		myController = ref;
		initialize(mySVGAdapter);
	}

	/**
	 * Passing a mode here skips the lookup through the controller and fixes whether the T1 or E1
	 * view is shown.
	 */
	public TxFIIFPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType mode,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIIFTDMModel.getInstance();
		myController = ref;
		interfaceMode = mode;
		initialize(mySVGAdapter);
	}

	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		// Sized for 16 entries, but only indexes 0 to 7 are filled, so 8 to 15 are always null;
		// entries 0 to 7 are also null until getInterfacesPnl has created the interfaces.
		InterfaceUI[] allInterfaces = new InterfaceUI[16];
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
	 * Must run after the constructor fields are set, since getSVGPanel needs myController and
	 * interfaceMode, and getNavigationBar needs myNavigationBarUI.
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints navConstraints = new GridBagConstraints();
		GridBagConstraints svgConstraints = new GridBagConstraints();

		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		// The graphic panel goes in column 0, row 1 and fills its cell, but with weighty 0 it
		// takes no extra height; nothing in this class occupies row 0 of that column.
		svgConstraints.gridx = 0;
		svgConstraints.fill = GridBagConstraints.BOTH;
		svgConstraints.gridy = 1;
		svgConstraints.ipady = 0;
		svgConstraints.insets = new Insets(0, 0, 0, 0);
		svgConstraints.anchor = GridBagConstraints.NORTH;
		svgConstraints.weighty = 0.0;

		// The navigation bar sits in column 1 across rows 0 and 1, and its weighty of 1 gives it
		// all spare vertical space, stretching it to full height.
		navConstraints.gridx = 1;
		navConstraints.gridy = 0;
		navConstraints.gridheight = 2;
		navConstraints.ipadx = 0;
		navConstraints.ipady = 0;
		navConstraints.insets = new Insets(0, 0, 0, 0);
		navConstraints.fill = GridBagConstraints.VERTICAL;
		navConstraints.anchor = GridBagConstraints.NORTH;
		navConstraints.weighty = 1.0;

		// Adding the graphic panel first means the interface mode is settled before the navigation
		// bar is built.
		this.add(getSVGPanel(mySVGAdapter), svgConstraints);

		this.add(getNavigationBar(), navConstraints);
	}

	/**
	 * Creates a new panel on every call, fixes its size at 300 by 500, and defers filling it to a
	 * runnable, so the panel is returned before the runnable adds its children.
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

		graphicPanel = EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;

		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(LEFT_ALIGNMENT);
		graphicPanel.setAlignmentY(TOP_ALIGNMENT);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));

		// A null mode, as left by the first two constructors, is replaced by the controller's
		// currently selected mode.
		if (this.interfaceMode == null) {
			this.interfaceMode = myController.getSelectedInterfaceMode();
		}
		// Only MODE_T1_100 selects the T1 view; every other value, including a null still returned
		// by the controller, falls to the E1 branch.
		if (this.interfaceMode == InterfaceModeType.MODE_T1_100) {
			Runnable runnable = new Runnable() {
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
					// svgPanel is the panel made by this call, even if a clearPanel call or a new
					// instance has since replaced graphicPanel.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIIFTDMFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					revalidate();
					repaint();

				}
			};
			// When the runnable runs is decided by ViewFrameworkUtilities.useFramework; the string
			// only names the task.
			ViewFrameworkUtilities.useFramework(runnable, "FIIFTDM T1 View");
		} else {

			Runnable runnable = new Runnable() {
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
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIIFTDMFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					revalidate();
					repaint();
				}
			};
			// Same steps as the T1 branch, but it places the E1 equipment view in the center.
			ViewFrameworkUtilities.useFramework(runnable, "FIIFTDME1 View");
		}
		// Returns the static field rather than svgPanel; they are the same object here, since the
		// runnable has not replaced the field.
		return graphicPanel;
	}

	/**
	 * Builds the header strip once: two fixed labels placed with absolute bounds, cached in
	 * ZoomButtonpanel for later calls.
	 */
	protected EMPanel getZoomButtonpanel() {
		if (ZoomButtonpanel == null) {
			EMLabel fiifLabel = EMLabel.getInstance();
			fiifLabel.setForeground(new Color(0, 0, 102));
			fiifLabel.setFont(new Font("Nokia Sans Wide", 1, 10));
			fiifLabel.setBounds(new Rectangle(6, 3, 24, 14));
			fiifLabel.setText("FIIF");
			EMLabel modeLabel = EMLabel.getInstance();
			modeLabel.setForeground(new Color(0, 0, 102));
			modeLabel.setFont(new Font("Nokia Sans Wide", 1, 10));
			// The second label starts at y 18 and is 14 high, so it ends at 32, which is exactly
			// the preferred height of the strip.
			modeLabel.setBounds(new Rectangle(6, 18, 200, 14));
			modeLabel.setText("CSN:Packet Abis mode");
			ZoomButtonpanel = EMPanel.getInstance();
			// A null layout is needed for the setBounds positions of the labels to take effect.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(fiifLabel);
			ZoomButtonpanel.add(modeLabel);

		}
		return ZoomButtonpanel;
	}

	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {

		// Built on first call from the factory for PIUType.TYPE_E1T1 and cached; later calls
		// return the same object with its sizes unchanged.
		if (myTransmissionPIUUI == null) {

			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0);
			myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));

		}
		return myTransmissionPIUUI;
	}

	public void setHeadingTextForTransmissionPIUUI(PIUType piuType, InterfaceModeType interfaceMode) {

	}

	public TransmissionNavigationBarUI getNavigationBar() {
		// Only a bar created here gets the 78 by 450 size and the updateNavigationBarForTDMMode
		// call; a bar passed to the constructor is returned untouched.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}

	@Override
	public EMPanel getInterfacesPnl() {

		// Built once; later calls return the cached panel, so the eight interfaces are added only
		// the first time.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints interfaceConstraints8 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints7 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints6 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints5 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints4 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints3 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints2 = new GridBagConstraints();
			GridBagConstraints interfaceConstraints1 = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

			// Each interface takes one row of column 0, interface N at gridy N minus 1; the first
			// row has an 11 pixel top inset and the rest have 3.
			interfaceConstraints1.gridx = 0;
			interfaceConstraints1.gridy = 0;
			interfaceConstraints1.ipadx = 0;
			interfaceConstraints1.ipady = 0;
			interfaceConstraints1.insets = new Insets(11, 8, 3, 2);

			interfaceConstraints2.gridx = 0;
			interfaceConstraints2.gridy = 1;
			interfaceConstraints2.ipadx = 0;
			interfaceConstraints2.ipady = 0;
			interfaceConstraints2.insets = new Insets(3, 8, 2, 2);

			interfaceConstraints3.gridx = 0;
			interfaceConstraints3.gridy = 2;
			interfaceConstraints3.ipadx = 0;
			interfaceConstraints3.ipady = 0;
			interfaceConstraints3.insets = new Insets(3, 8, 2, 2);

			interfaceConstraints4.gridx = 0;
			interfaceConstraints4.gridy = 3;
			interfaceConstraints4.ipadx = 0;
			interfaceConstraints4.ipady = 0;
			interfaceConstraints4.insets = new Insets(3, 8, 2, 2);

			interfaceConstraints5.gridx = 0;
			interfaceConstraints5.gridy = 4;
			interfaceConstraints5.ipadx = 0;
			interfaceConstraints5.ipady = 0;
			interfaceConstraints5.insets = new Insets(3, 8, 2, 2);

			interfaceConstraints6.gridx = 0;
			interfaceConstraints6.gridy = 5;
			interfaceConstraints6.ipadx = 0;
			interfaceConstraints6.ipady = 0;
			interfaceConstraints6.insets = new Insets(3, 8, 2, 2);

			interfaceConstraints7.gridx = 0;
			interfaceConstraints7.gridy = 6;
			interfaceConstraints7.ipadx = 0;
			interfaceConstraints7.ipady = 0;
			interfaceConstraints7.insets = new Insets(3, 8, 2, 2);

			interfaceConstraints8.gridx = 0;
			interfaceConstraints8.gridy = 7;
			interfaceConstraints8.ipadx = 0;
			interfaceConstraints8.ipady = 0;
			// The last row uses a 7 pixel bottom inset instead of 2, leaving space below the list.
			interfaceConstraints8.insets = new Insets(3, 8, 7, 2);

			myPlatyInterfacePnl.add(getInterface1(), interfaceConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), interfaceConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), interfaceConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), interfaceConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), interfaceConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), interfaceConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), interfaceConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), interfaceConstraints8);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * Creates the interface once, calls initialize, then sets its id and component name; the null
	 * check also keeps the controller from being added as a mouse listener more than once.
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new InterfaceUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			myInterface3 = new InterfaceUI(myController, "Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			myInterface4 = new InterfaceUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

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
	 * Always returns null for this view, as do the next two methods, so callers get no E1
	 * interface array or E1 or Ethernet panel from it.
	 */
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}

	@Override
	public EMPanel getE1InterfacesPnl() {
		return null;
	}

	@Override
	public EMPanel getEthernetFEPanel() {
		return null;
	}

	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				this.zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				this.zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				this.fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
				this.actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}

	}

	/**
	 * Requests actual size about the center, with the zoom factor set to the THE_MIN_ZOOM value.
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
	 * Sets only the zoom type; the factor type and factor keep whatever defaults ZoomAction gives
	 * them.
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

	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out uses the same step as zoom in with its sign flipped: an increment of 0.2 would
		// be sent as -0.2.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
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

	/**
	 * Passes the action to the shared updater. If the updater is null, it logs and throws, and the
	 * calling action logs the error a second time before rethrowing it.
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
	 * Only drops the shared reference; any panel already returned or held by a pending runnable
	 * stays in use, and the next getSVGPanel call creates a fresh one either way.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}

}
