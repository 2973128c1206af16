/*
 * Builds a Swing panel that shows the equipment graphic of a TDM transmission unit in either T1 or
 * E1 mode, with a title strip above it, and turns zoom commands into zoom actions. The constructor
 * stores the controller and mode, then initialize fixes the panel size and hands a Runnable to the
 * view framework; that Runnable adds the static graphic and the title strip. Zoom events arrive
 * through perform, which builds a ZoomAction and passes it through performZoom to the updater
 * taken from the E1 model singleton. The four interface panels and the PIU panel are created
 * lazily by their getters, not by the constructor. The graphic is held in static state shared by
 * all instances until clearPanel drops it.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

public class CommFIQATDMEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface {

	/**
	 * Returns a new four-element array in interface order, 1 to 4 at indices 0 to 3. Entries are
	 * null until getInterfacesPnl has created the interface panels for this instance.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		InterfaceUI[] allInterfaces = new InterfaceUI[4];

		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;

		return allInterfaces;
	}

	private static final long serialVersionUID = 1101071037222705531L;
	/**
	 * Shared with each interface panel, both as its constructor argument and as its mouse
	 * listener.
	 */
	private TransmissionBaseController myController = null;
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Chooses the graphic in initialize: MODE_T1_100 selects the T1 view, and every other value,
	 * null included, selects the E1 view.
	 */
	private InterfaceModeType interfaceMode = null;
	/**
	 * Set in the constructor from the E1 model singleton for both modes; performZoom refuses to
	 * run while it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	protected EMPanel ZoomButtonpanel = null;

	/**
	 * Static, so every instance of the same mode shares the graphic built, whether T1 or E1, until
	 * clearPanel() resets it. A view built later for the other mode builds its own graphic.
	 */
	private static EMPanel graphicPanel;
	/**
	 * True when graphicPanel holds the T1 graphic, false when it holds the E1 graphic.
	 */
	private static boolean graphicPanelIsT1;

	/**
	 * This is the constructor for the Transmission Interface Graphic
	 * 
	 * @param ref
	 *            is the reference of the TransmissionBaseController
	 * @param interfaceMode
	 *            is the InterfaceMode
	 * @param mySVGAdapter
	 *            is the equipment view framework adapter
	 */
	public CommFIQATDMEquipmentViewUI(final TransmissionBaseController ref,
			final InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		myZoomActionUpdater = FIQATDME1Model.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}

	/**
	 * Builds the PWE E1/T1 PIU panel on first call and returns the same instance afterwards. The
	 * width stays 200 in its minimum, preferred and maximum sizes, so only the height can vary
	 * under a layout.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI"); 
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);

			myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200, 77));
			myTransmissionPIUUI
					.setPreferredSize(new java.awt.Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method returns the Interfaces Panel
	 * 
	 * @return the interfaces panel
	 */
	public EMPanel getInterfacesPnl() {

		// The panel and its four interface children are built once per instance; later calls
		// return the cached panel.
		if (myPlatyInterfacePnl == null) {

			final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");

			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme
					.getNewSecondary3());
			myPlatyInterfacePnl
					.setPreferredSize(new java.awt.Dimension(200, 250));

			// Each interface sits in column 0, one row per interface from row 0 down to row 3,
			// with the same insets. Only the first four constraint objects are passed to add.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 6;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 7;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new java.awt.Insets(3, 3, 2, 2);

			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);

		}
		return myPlatyInterfacePnl;
	}

	/**
	 * Creates interface 1 on first call: initialize() runs on the new panel before its id, type
	 * and name are set. The controller is registered as a mouse listener, so clicks on the panel
	 * reach it.
	 */
	private EMPanel getInterface1() {

		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);

		}

		return myInterface1;
	}

	/**
	 * Same construction as interface 1, with id "2".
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
	 * Same construction as interface 1, with id "3".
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
	 * Same construction as interface 1, with id "4".
	 */
	private EMPanel getInterface4() {

		if (myInterface4 == null) {
			myInterface4 = new InterfaceUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType("T1");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);

		}

		return myInterface4;
	}

	/**
	 * This is the initialize method
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {

		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();

		// Uses BorderLayout, so the graphic fills CENTER and the title strip sits at NORTH.
		// Minimum, preferred and current size are all 300 by 800.
		setName("CommLeftPnl");
		setLayout(new BorderLayout());
		setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new java.awt.Dimension(300, 800));
		this.setSize(300, 800);
		this.setMinimumSize(new java.awt.Dimension(300, 800));

		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 0;
		gridBagConstraints21.ipadx = -6;
		gridBagConstraints21.ipady = 7;
		gridBagConstraints21.insets = new java.awt.Insets(14, 6, 14, 7);
		gridBagConstraints21.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new java.awt.Insets(14, 1, 150, 10);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0d;

		
		// T1 mode shows the T1 equipment view, any other mode the E1 view
		if(interfaceMode == InterfaceModeType.MODE_T1_100) {
			// The components are not added here directly but inside a Runnable handed to
			// ViewFrameworkUtilities.useFramework under this class's name, so the graphic appears
			// whenever that framework runs it.
			Runnable r = new Runnable() {
				@Override
				public void run() {
					// The shared graphic is built on first use or when it holds the E1 graphic.
					// After that the existing instance is added to this panel.
					if (graphicPanel == null || !graphicPanelIsT1) {
						graphicPanel = FIQATDME1FrameworkAdapter
								.getEquipmentT1View();
						graphicPanelIsT1 = true;
					}
					// A Swing component has only one parent, so adding the shared graphic here
					// removes it from any earlier view that still held it.
					add(graphicPanel, java.awt.BorderLayout.CENTER);

					add(getZoomButtonpanel(), BorderLayout.NORTH);

					// revalidate lays out the children just added, and repaint redraws the panel
					// so they become visible.
					revalidate();
					repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(r, "CommFIQATDMEquipmentViewUI");
		}
		else {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					// Rebuilds the graphic when none exists or when the one held is the T1 view,
					// so an E1 view never shows the T1 graphic.
					if (graphicPanel == null || graphicPanelIsT1) {
						graphicPanel = FIQATDME1FrameworkAdapter
								.getEquipmentE1View();
						graphicPanelIsT1 = false;
					}
					add(graphicPanel, java.awt.BorderLayout.CENTER);
	
					add(getZoomButtonpanel(), BorderLayout.NORTH);
	
					revalidate();
					repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(r, "CommFIQATDMEquipmentViewUI");
		}

	}

	/**
	 * Lazily builds the title strip: two bold labels placed by setBounds in a null layout. The
	 * first sits at y 3 and the second at y 18. Each is 14 high, so the second ends at 18 + 14 =
	 * 32, matching the preferred height.
	 */
	protected EMPanel getZoomButtonpanel() {
		if (ZoomButtonpanel == null) {
			// FIQA title bar
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide",
					java.awt.Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIQA");

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2
					.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide",
					java.awt.Font.BOLD, 10));
			flexiMultiRadioLabel2
					.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("CSN:TDM mode");

			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);

		}
		return ZoomButtonpanel;
	}

	/**
	 * Matches the event source against the title-button names with a string comparison and
	 * dispatches to one zoom method. An unmatched source is only logged. Any exception, including
	 * an EMException rethrown by the zoom methods, is caught and logged, so nothing reaches the
	 * caller.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {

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

				EMLogger.logError("Unknown source of event : event source - "
						+ source);

			}

		} catch (Exception e) {
			EMLogger.logError("Error zooming :" + e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Requests the actual-size view centred, using the minimum zoom level as the factor. A failure
	 * is logged here, then rethrown to perform, which logs it again.
	 */
	private void actualScreenSizeAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

		try {
			performZoom(zoomAction);
		} catch (EMException eme) {
			EMLogger.logError("Can not perform actula screen size action", eme);
			throw eme;
		}
	}

	/**
	 * Only the zoom type is set, so the factor and factor type keep whatever defaults a new
	 * ZoomAction carries.
	 */
	private void fitToScreenAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

		try {
			performZoom(zoomAction);
		} catch (EMException eme) {
			EMLogger.logError("Can not perform fit to screen action", eme);
			throw eme;
		}

	}

	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out uses the same increment as zoom in with its sign flipped, so one zoom in
		// followed by one zoom out adds up to zero.
		double zoomFactor = (ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1);
		zoomAction.setZoomFactor(zoomFactor);

		try {
			performZoom(zoomAction);
		} catch (EMException eme) {
			EMLogger.logError("Can not perform zoom in action", eme);
			throw eme;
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
		} catch (EMException eme) {
			EMLogger.logError("Can not perform zoom in action", eme);
			throw eme;
		}
	}

	/**
	 * The single route by which every zoom action leaves this class. If the updater is null, the
	 * error is logged and an EMException is thrown, and the calling action method logs and
	 * rethrows it.
	 */
	private void performZoom(final ZoomAction zoomAction) throws EMException {

		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}

	}
	
	/**
	 * Only drops the static reference; graphicPanelIsT1 keeps its value. The next view built
	 * therefore creates a fresh graphic through the null check. A graphic already added to a panel
	 * stays there until it is removed or re-parented.
	 */
	public static void clearPanel() {		
		graphicPanel = null;		
	}

}
