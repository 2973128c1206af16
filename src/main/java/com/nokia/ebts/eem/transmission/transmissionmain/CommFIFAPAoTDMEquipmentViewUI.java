/*
 * Builds a Swing panel for a transmission unit with a two-line text header at the top and an
 * equipment graphic in the centre. Both are added by a Runnable handed to
 * ViewFrameworkUtilities.useFramework during construction. Sixteen interface panels are built
 * lazily by getFIFAInterfacesPnl in a two-column grid, each with the controller registered as its
 * mouse listener, and getAllInterfaceUIs returns them in order. Zoom requests arrive through
 * perform, which turns the event source into a ZoomAction and passes it to the updater taken from
 * FIFATDMModel. The graphic is kept in a static field and reused by later instances until
 * clearPanel resets it.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMModel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Implements ZoomUINotificationInterface so that zoom events are delivered to perform.
 */
public class CommFIFAPAoTDMEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface {

	private static final long serialVersionUID = -7013759101114474591L;
	/**
	 * Passed to every interface panel's constructor and registered as each panel's mouse listener.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The sixteen interface fields stay null until getFIFAInterfacesPnl, through the matching
	 * getInterfaceN, builds them.
	 */
	private CommFIFAInterfaceUI myInterface1 = null;
	private CommFIFAInterfaceUI myInterface2 = null;
	private CommFIFAInterfaceUI myInterface3 = null;
	private CommFIFAInterfaceUI myInterface4 = null;
	private CommFIFAInterfaceUI myInterface5 = null;
	private CommFIFAInterfaceUI myInterface6 = null;
	private CommFIFAInterfaceUI myInterface7 = null;
	private CommFIFAInterfaceUI myInterface8 = null;
	private CommFIFAInterfaceUI myInterface9 = null;
	private CommFIFAInterfaceUI myInterface10 = null;
	private CommFIFAInterfaceUI myInterface11 = null;
	private CommFIFAInterfaceUI myInterface12 = null;
	private CommFIFAInterfaceUI myInterface13 = null;
	private CommFIFAInterfaceUI myInterface14 = null;
	private CommFIFAInterfaceUI myInterface15 = null;
	private CommFIFAInterfaceUI myInterface16 = null;
	/**
	 * Uses a null layout, so the interface panels and the E1 label keep the absolute positions set
	 * in their getters.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private EMLabel myPlatyE1TextLbl = null;
	/**
	 * Receives every zoom action; performZoom throws when this is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Built once by getZoomButtonpanel and holds only the two header labels.
	 */
	protected EMPanel ZoomButtonpanel = null;

	/**
	 * Creates the view for the given controller and framework adapter
	 */
	public CommFIFAPAoTDMEquipmentViewUI(TransmissionBaseController ref,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myController = ref;
		// Taken from FIFATDMModel.getInstance() before initialize, so the updater is set before
		// any zoom event can reach performZoom.
		myZoomActionUpdater = FIFATDMModel.getInstance();
		initialize(mySVGAdapter);
	}

	/**
	 * Returns a new 16-element array where index 0 holds interface 1 and index 15 holds interface
	 * 16; entries are null unless getFIFAInterfacesPnl has already run, since only the
	 * getInterfaceN methods fill the fields.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		InterfaceUI[] allInterfaces = new InterfaceUI[16];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		allInterfaces[4] = myInterface5;
		allInterfaces[5] = myInterface6;
		allInterfaces[6] = myInterface7;
		allInterfaces[7] = myInterface8;
		allInterfaces[8] = myInterface9;
		allInterfaces[9] = myInterface10;
		allInterfaces[10] = myInterface11;
		allInterfaces[11] = myInterface12;
		allInterfaces[12] = myInterface13;
		allInterfaces[13] = myInterface14;
		allInterfaces[14] = myInterface15;
		allInterfaces[15] = myInterface16;
		return allInterfaces;

	}

	/**
	 * This method initializes myPlatyE1TextLbl
	 * 
	 * @return EMLabel
	 */
	private EMLabel getJLabel() {
		// Unlike the other getters this one has no null check, so each call replaces the field; it
		// is reached only from the first call of getFIFAInterfacesPnl.
		myPlatyE1TextLbl = EMLabel.getInstance();
		myPlatyE1TextLbl.setText("All interfaces are E1 type ");
		myPlatyE1TextLbl.setBackground(EpsilonTheme.getNewSecondary3());
		// A y of 252 places the label below the last row of interfaces, which starts at y 210.
		myPlatyE1TextLbl.setLocation(6, 252);
		myPlatyE1TextLbl.setFont(EpsilonTheme.getFontA());
		myPlatyE1TextLbl.setSize(177, 36);
		myPlatyE1TextLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
		return myPlatyE1TextLbl;
	}

	/**
	 * This method initializes FIFAInterfacesPanel
	 * 
	 * @return EMPanel
	 */
	public EMPanel getFIFAInterfacesPnl() {
		// The first call builds the panel and all sixteen interfaces; later calls return the same
		// panel without adding anything again.
		if (myPlatyInterfacePnl == null) {
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setBounds(8, 149, 206, 291);
			myPlatyInterfacePnl.setName("FIFAInterfacesPanel");
			myPlatyInterfacePnl.setLayout(null);
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(203,
					290));
			// Interfaces 1 to 8 form the column at x 0 and 9 to 16 the column at x 94, with rows
			// 30 px apart from y 0 to y 210.
			myPlatyInterfacePnl.add(getInterface1());
			myPlatyInterfacePnl.add(getInterface2());
			myPlatyInterfacePnl.add(getInterface3());
			myPlatyInterfacePnl.add(getInterface4());
			myPlatyInterfacePnl.add(getInterface5());
			myPlatyInterfacePnl.add(getInterface6());
			myPlatyInterfacePnl.add(getInterface7());
			myPlatyInterfacePnl.add(getInterface8());
			myPlatyInterfacePnl.add(getInterface9());
			myPlatyInterfacePnl.add(getInterface10());
			myPlatyInterfacePnl.add(getInterface11());
			myPlatyInterfacePnl.add(getInterface12());
			myPlatyInterfacePnl.add(getInterface13());
			myPlatyInterfacePnl.add(getInterface14());
			myPlatyInterfacePnl.add(getInterface15());
			myPlatyInterfacePnl.add(getInterface16());
			myPlatyInterfacePnl.add(getJLabel());

		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes Interface1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface1() {
		// Every getInterfaceN follows this pattern: construct with the controller and a name,
		// initialize, set the id string, name and mouse listener, then position. For example,
		// interface 12 is in the second column, fourth row, so it sits at (94, 90).
		if (myInterface1 == null) {
			myInterface1 = new CommFIFAInterfaceUI(myController,
					"Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setName("Interface1");
			// The controller is passed to addMouseListener, so it gets mouse events from this
			// interface panel.
			myInterface1.addMouseListener(myController);
			myInterface1.setLocation(0, 0);
		}
		return myInterface1;
	}

	/**
	 * This method initializes Interface2
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new CommFIFAInterfaceUI(myController,
					"Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
			// Second row of the first column, 30 px below interface 1.
			myInterface2.setLocation(0, 30);
		}
		return myInterface2;
	}

	/**
	 * This method initializes Interface3
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			myInterface3 = new CommFIFAInterfaceUI(myController,
					"Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
			myInterface3.setLocation(0, 60);
		}
		return myInterface3;
	}

	/**
	 * This method initializes Interface4
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			myInterface4 = new CommFIFAInterfaceUI(myController,
					"Interface4");
			myInterface4.initialize();
			myInterface4.setLocation(0, 90);
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * This method initializes Interface5
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new CommFIFAInterfaceUI(myController,
					"Interface5");
			myInterface5.initialize();
			myInterface5.setLocation(0, 120);
			myInterface5.setInterfaceId("5");
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * This method initializes Interface6
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface6() {
		if (myInterface6 == null) {
			myInterface6 = new CommFIFAInterfaceUI(myController,
					"Interface6");
			myInterface6.initialize();
			myInterface6.setLocation(0, 150);
			myInterface6.setInterfaceId("6");
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * This method initializes Interface7
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
			myInterface7 = new CommFIFAInterfaceUI(myController,
					"Interface7");
			myInterface7.initialize();
			myInterface7.setLocation(0, 180);
			myInterface7.setInterfaceId("7");
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * This method initializes Interface8
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new CommFIFAInterfaceUI(myController,
					"Interface8");
			myInterface8.initialize();
			myInterface8.setLocation(0, 210);
			myInterface8.setInterfaceId("8");
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

	/**
	 * This method initializes Interface9
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface9() {
		if (myInterface9 == null) {
			myInterface9 = new CommFIFAInterfaceUI(myController,
					"Interface9");
			myInterface9.initialize();
			myInterface9.setInterfaceId("9");
			myInterface9.setName("Interface9");
			myInterface9.addMouseListener(myController);
			// Interface 9 starts the second column at x 94, level with interface 1.
			myInterface9.setLocation(94, 0);
		}
		return myInterface9;
	}

	/**
	 * This method initializes Interface10
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface10() {
		if (myInterface10 == null) {
			myInterface10 = new CommFIFAInterfaceUI(myController,
					"Interface10");
			myInterface10.initialize();
			myInterface10.setInterfaceId("10");
			myInterface10.setName("Interface10");
			myInterface10.addMouseListener(myController);
			myInterface10.setLocation(94, 30);
		}
		return myInterface10;
	}

	/**
	 * This method initializes Interface11
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface11() {
		if (myInterface11 == null) {
			myInterface11 = new CommFIFAInterfaceUI(myController,
					"Interface11");
			myInterface11.initialize();
			myInterface11.setInterfaceId("11");
			myInterface11.setName("Interface11");
			myInterface11.addMouseListener(myController);
			myInterface11.setLocation(94, 60);
		}
		return myInterface11;
	}

	/**
	 * This method initializes Interface12
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface12() {
		if (myInterface12 == null) {
			myInterface12 = new CommFIFAInterfaceUI(myController,
					"Interface12");
			myInterface12.initialize();
			myInterface12.setLocation(94, 90);
			myInterface12.setInterfaceId("12");
			myInterface12.setName("Interface12");
			myInterface12.addMouseListener(myController);
		}
		return myInterface12;
	}

	/**
	 * This method initializes Interface13
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface13() {
		if (myInterface13 == null) {
			myInterface13 = new CommFIFAInterfaceUI(myController,
					"Interface13");
			myInterface13.initialize();
			myInterface13.setLocation(94, 120);
			myInterface13.setInterfaceId("13");
			myInterface13.setName("Interface13");
			myInterface13.addMouseListener(myController);
		}
		return myInterface13;
	}

	/**
	 * This method initializes Interface14
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface14() {
		if (myInterface14 == null) {
			myInterface14 = new CommFIFAInterfaceUI(myController,
					"Interface14");
			myInterface14.initialize();
			myInterface14.setLocation(94, 150);
			myInterface14.setInterfaceId("14");
			myInterface14.setName("Interface14");
			myInterface14.addMouseListener(myController);
		}
		return myInterface14;
	}

	/**
	 * This method initializes Interface15
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface15() {
		if (myInterface15 == null) {
			myInterface15 = new CommFIFAInterfaceUI(myController,
					"Interface15");
			myInterface15.initialize();
			myInterface15.setLocation(94, 180);
			myInterface15.setInterfaceId("15");
			myInterface15.setName("Interface15");
			myInterface15.addMouseListener(myController);
		}
		return myInterface15;
	}

	/**
	 * This method initializes Interface16
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface16() {
		if (myInterface16 == null) {
			myInterface16 = new CommFIFAInterfaceUI(myController,
					"Interface16");
			myInterface16.initialize();
			// Last cell of the grid, level with interface 8 at y 210.
			myInterface16.setLocation(94, 210);
			myInterface16.setInterfaceId("16");
			myInterface16.setName("Interface16");
			myInterface16.addMouseListener(myController);
		}
		return myInterface16;
	}

	/**
	 * This method initializes TransmissionPIUUI
	 * 
	 * @return TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Created on the first call from the factory for PIUType.TYPE_FLEXBUS and reused
		// afterwards.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_FLEXBUS);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI
					.setMaximumSize(new java.awt.Dimension(180, 77));
			myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(180,
					70));
			myTransmissionPIUUI
					.setMinimumSize(new java.awt.Dimension(180, 79));
			// Location and size take effect only inside a parent with a null layout; a layout
			// manager would reposition the component.
			myTransmissionPIUUI.setLocation(15, 41);
			myTransmissionPIUUI.setSize(180, 70);
		}
		return myTransmissionPIUUI;
	}

	/** Equipment graphic shared by all instances until cleared */
	private static EMPanel graphicPanel;

	/**
	 * This method initializes this
	 * 
	 * @param mySVGAdapter EquipmentViewFrameworkAdapter
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		setBackground(EpsilonTheme.getNewSecondary3());
		setName("TxLeftPnl");
		// BorderLayout places the graphic in CENTER and the header in NORTH.
		setLayout(new BorderLayout());
		setPreferredSize(new java.awt.Dimension(203, 450));
		setMinimumSize(new java.awt.Dimension(203, 450));
		setBounds(0, 0, 206, 450);
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 0;
		gridBagConstraints21.ipadx = 0;
		gridBagConstraints21.ipady = 0;
		gridBagConstraints21.insets = new Insets(14, 75, 14, 27);
		gridBagConstraints21.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new Insets(14, 43, 60, 44);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0;

		// Fetches the graphic only when the static field is empty, adds both children, then calls
		// revalidate and repaint so the container lays them out and redraws after they were added.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (graphicPanel == null)
					graphicPanel = FIFATDMFrameworkAdapter
							.getEquipmentE1View();
				add(graphicPanel, BorderLayout.CENTER);
				add(getZoomButtonpanel(), BorderLayout.NORTH);
				revalidate();
				repaint();
			}
		};

		// The Runnable is passed together with this class's name; when it runs is decided by
		// useFramework, so the centre and north areas stay empty until then.
		ViewFrameworkUtilities.useFramework(runnable,
				"CommFIFAPAoTDMEquipmentViewUI");
	}

	/**
	 * This method initializes ZoomButtonpanel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	protected EMPanel getZoomButtonpanel() {
		// Built on the first call. Its null layout places both labels at fixed bounds, and the
		// preferred height of 32 fits the second label, which starts at y 18 and is 14 px tall (18
		// + 14 = 32).
		if (ZoomButtonpanel == null) {

			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new java.awt.Font(
					"Nokia Sans Wide", java.awt.Font.BOLD, 10));
			// Bounds of 24 by 14 are sized for the short "FIFA" text.
			flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIFA");

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new java.awt.Font(
					"Nokia Sans Wide", java.awt.Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200,
					14));
			flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");

			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);

		}
		return ZoomButtonpanel;
	}

	/**
	 * Compares source.getSource() with the string form of four TitleButtonEnum constants; any
	 * other value is only logged. Every exception from an action, including an EMException
	 * rethrown after logging, is caught and logged here, so the caller never sees a failure.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
				zoomInAction();
			else if (TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource()))
				zoomOutAction();
			else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource()))
				fitToScreenAction();
			else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource()))
				actualScreenSizeAction();
			else
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Actual size sends an ActualSize zoom centred on the view, with the factor set to
	 * THE_MIN_ZOOM's value.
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
			// Rethrown after logging, so the same failure is logged again by perform's catch
			// block.
			throw e;
		}
	}

	private void fitToScreenAction() throws EMException {
		// Fit to screen sends a ZoomAction with no type, factor type or factor set, leaving the
		// ZoomAction defaults for the updater to interpret.
		ZoomAction zoomAction = new ZoomAction();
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
		// Zoom out reuses the increment with its sign flipped; for an increment of 0.25 the action
		// would carry -0.25.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
				* -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom out action", e);
			throw e;
		}
	}

	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom in passes the positive increment, so zoom in and zoom out differ only in the sign
		// of the factor.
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
	 * Every zoom action leaves the class through this method. A null updater is logged and raised
	 * as an EMException, which the calling action method logs and rethrows to perform.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if (myZoomActionUpdater != null)
			myZoomActionUpdater.updateZoomAction(zoomAction);
		else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}

	/**
	 * Resetting the static field makes the next initialize fetch a new view from
	 * FIFATDMFrameworkAdapter; instances that already added the old graphic keep it.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}
}
