/*
 * Builds the left-hand equipment view for an Ethernet E1/T1 PAoTDM transmission unit: a header
 * with the hardware-variant and mode labels on top, and a shared graphic of the unit in the
 * centre. The constructor stores the controller, interface mode and hardware variant, takes the
 * zoom updater from the model singleton, then calls initialize. initialize hands a Runnable to
 * ViewFrameworkUtilities.useFramework that adds the view. Title-bar zoom events arrive through
 * perform, become ZoomAction objects and go to the zoom updater. An eight-row interface grid and a
 * PIU panel are built lazily by public getters, and initialize itself does not add them.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.EthE1T1_PAoTDM_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSI_EthE1T1_PAoTDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSM_EthE1T1_PAoTDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Equipment view panel for the ETH E1/T1 PAoTDM transmission unit.
 */
public class CommETH_E1T1_PAoTDMquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface {

	private static final long serialVersionUID = 1101071037222705531L;
	/**
	 * Passed to every InterfaceUI both as its constructor argument and as its mouse listener, so
	 * clicks on an interface row reach this controller.
	 */
	private TransmissionBaseController myController = null;

	/**
	 * Interface rows one to eight, created only through the getInterfaceN methods, so all stay
	 * null until getInterfacesPnl has run.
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
	 * Single-column grid holding the eight interface rows; built once by getInterfacesPnl and then
	 * returned unchanged.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Only MODE_T1_100 selects the T1 graphic; any other value, null included, takes the E1 branch
	 * in initialize.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * Target of every zoom action; performZoom logs and throws EMException when this is null
	 * instead of dropping the action.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/**
	 * Header with the two labels, laid out with absolute bounds; created on the first
	 * getZoomButtonpanel call and reused after that.
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Shared by every instance of this view. It is built on first use and then reused by
	 * instances of the same mode until clearPanel() resets it, so the hardware variant of the first
	 * instance decides which view later instances get. A Swing component has only one parent, so
	 * adding it to a new instance takes it out of the previous one.
	 */
	private static EMPanel graphicPanel;
	/**
	 * True when graphicPanel holds the T1 view, false when it holds the E1 view.
	 */
	private static boolean graphicPanelIsT1;
	
	/**
	 * Compared with TransmissionConstants.INDOOR_HWVAR through equals on this field, so it must be
	 * non-null both for the view Runnable and for getZoomButtonpanel; indoor picks the FSI graphic
	 * and label, any other value picks FSM.
	 */
	private String hwvariant = null;

	/**
	 * Fields are assigned before initialize because the mode test and the Runnable it schedules
	 * read interfaceMode and hwvariant.
	 */
	public CommETH_E1T1_PAoTDMquipmentViewUI(TransmissionBaseController controller, InterfaceModeType interfaceMode, 
										EquipmentViewFrameworkAdapter svgAdapter, String hwvariant) {
		super();
		myZoomActionUpdater = EthE1T1_PAoTDM_E1Model.getInstance();
		myController = controller;
		this.interfaceMode = interfaceMode;
		this.hwvariant = hwvariant;
		initialize(svgAdapter);
	}

	/**
	 * Returns a new array on each call, with index equal to interface id minus one (myInterface1
	 * at 0, myInterface8 at 7); entries are null if getInterfacesPnl has not yet created the rows.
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
	 * Lazily asks the factory for the ETH E1T1 PIU panel, names it, and fixes its width at 200
	 * through the maximum, preferred and minimum sizes; later calls return the same instance.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {

			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);

			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * Builds the interface grid once: each row gets gridx 0 and gridy equal to its id minus one,
	 * so interfaces one to eight stack top to bottom with equal 3,3,2,2 insets.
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

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

			interface1Constraints.gridx = 0;
			interface1Constraints.gridy = 0;
			interface1Constraints.ipadx = 0;
			interface1Constraints.ipady = 0;
			interface1Constraints.insets = new Insets(3, 3, 2, 2);
			interface2Constraints.gridx = 0;
			interface2Constraints.gridy = 1;
			interface2Constraints.ipadx = 0;
			interface2Constraints.ipady = 0;
			interface2Constraints.insets = new Insets(3, 3, 2, 2);
			interface3Constraints.gridx = 0;
			interface3Constraints.gridy = 2;
			interface3Constraints.ipadx = 0;
			interface3Constraints.ipady = 0;
			interface3Constraints.insets = new Insets(3, 3, 2, 2);
			interface4Constraints.gridx = 0;
			interface4Constraints.gridy = 3;
			interface4Constraints.ipadx = 0;
			interface4Constraints.ipady = 0;
			interface4Constraints.insets = new Insets(3, 3, 2, 2);
			interface5Constraints.gridx = 0;
			interface5Constraints.gridy = 4;
			interface5Constraints.ipadx = 0;
			interface5Constraints.ipady = 0;
			interface5Constraints.insets = new Insets(3, 3, 2, 2);
			interface6Constraints.gridx = 0;
			interface6Constraints.gridy = 5;
			interface6Constraints.ipadx = 0;
			interface6Constraints.ipady = 0;
			interface6Constraints.insets = new Insets(3, 3, 2, 2);
			interface7Constraints.gridx = 0;
			interface7Constraints.gridy = 6;
			interface7Constraints.ipadx = 0;
			interface7Constraints.ipady = 0;
			interface7Constraints.insets = new Insets(3, 3, 2, 2);
			interface8Constraints.gridx = 0;
			interface8Constraints.gridy = 7;
			interface8Constraints.ipadx = 0;
			interface8Constraints.ipady = 0;
			interface8Constraints.insets = new Insets(3, 3, 2, 2);
			// Each add goes through the lazy getter, so this is where the eight InterfaceUI fields
			// are actually created.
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
	 * Each row is created with the controller, initialized before its id, type and name are set,
	 * and then given the controller as mouse listener; the type is always "T1" whatever
	 * interfaceMode holds.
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
	 * Same pattern as getInterface1, with id "2".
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

	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new InterfaceUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType("T1");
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
			myInterface6.setInterfaceType("T1");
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
			myInterface7.setInterfaceType("T1");
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * Last row of the grid, id "8", placed at gridy 7.
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new InterfaceUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType("T1");
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

	/**
	 * Sets up this panel and schedules the view: the T1 and E1 branches differ only in which view
	 * getter they call, the flag value they store and the name passed to useFramework.
	 */
	private void initialize(final EquipmentViewFrameworkAdapter svgAdapter) {
		GridBagConstraints bottomConstraints = new GridBagConstraints();
		GridBagConstraints topConstraints = new GridBagConstraints();

		this.setName("CommLeftPnl");
		// BorderLayout receives the shared graphic in CENTER and the label header in NORTH from
		// the scheduled Runnable.
		this.setLayout(new BorderLayout());
		this.setPreferredSize(new Dimension(203, 800));
		this.setSize(300, 800);
		this.setMinimumSize(new Dimension(203, 800));

		topConstraints.gridx = 0;
		topConstraints.gridy = 0;
		topConstraints.ipadx = -6;
		topConstraints.ipady = 7;
		topConstraints.insets = new Insets(14, 6, 14, 7);
		topConstraints.anchor = GridBagConstraints.NORTH;

		bottomConstraints.gridx = 0;
		bottomConstraints.gridy = 1;
		bottomConstraints.ipady = 0;
		bottomConstraints.insets = new Insets(14, 1, 150, 10);
		bottomConstraints.anchor = GridBagConstraints.NORTH;
		bottomConstraints.weighty = 0.0;

		// Identity test on the enum constant, so every mode except MODE_T1_100 gets the E1 view.
		if(interfaceMode == InterfaceModeType.MODE_T1_100)
		{
			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					// The shared view is rebuilt only when none exists or the cached one is E1.
					// Example: a first indoor T1 instance builds the FSI T1 view; a second T1
					// instance with another variant reuses that FSI view; an E1 instance
					// afterwards rebuilds, and so does the next T1 one.
					if (graphicPanel == null || !graphicPanelIsT1) {
						if (hwvariant.equals(TransmissionConstants.INDOOR_HWVAR))
						{
							graphicPanel = FSI_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentT1View();
						}
						else
						{
							graphicPanel = FSM_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentT1View();
						}
						graphicPanelIsT1 = true;
					}
					// Adding the shared static panel removes it from whichever earlier instance
					// held it, so only the latest instance shows the graphic.
					add(graphicPanel, BorderLayout.CENTER);
					add(getZoomButtonpanel(), BorderLayout.NORTH);
					
					// Components are added after construction, so revalidate makes the layout
					// include them and repaint redraws the panel.
					CommETH_E1T1_PAoTDMquipmentViewUI.this.revalidate();
					CommETH_E1T1_PAoTDMquipmentViewUI.this.repaint();
				}

			};
			ViewFrameworkUtilities.useFramework(runnable,
					"Comm_ETHE1T1_TDMquipmentViewUI");
		}
		else
		{
			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					// Mirror of the T1 test: rebuild when there is no view or the cached one is
					// T1, then mark the cache as E1.
					if (graphicPanel == null || graphicPanelIsT1) {
						if (hwvariant.equals(TransmissionConstants.INDOOR_HWVAR)) {
							graphicPanel = FSI_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentE1View();
						}
						else
						{
							graphicPanel = FSM_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentE1View();
						}
						graphicPanelIsT1 = false;
					}
					add(graphicPanel, BorderLayout.CENTER);
					add(getZoomButtonpanel(), BorderLayout.NORTH);
					
					CommETH_E1T1_PAoTDMquipmentViewUI.this.revalidate();
					CommETH_E1T1_PAoTDMquipmentViewUI.this.repaint();
				}

			};
			ViewFrameworkUtilities.useFramework(runnable,
					"Comm_ETHE1T1_PAoTDMquipmentViewUI");
		}
	}
	
    /**
     * With a null layout each label keeps its set bounds: the variant label sits at y 3 and the
     * mode label at y 18, both 14 high, so the lower one ends at 32, matching the preferred height
     * of 32.
     */
    protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null) {
        	EMLabel hwvariantLabel = EMLabel.getInstance();
        	hwvariantLabel.setForeground(new Color(0,0,102));
        	hwvariantLabel.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
	    	hwvariantLabel.setBounds(new java.awt.Rectangle(6,3,24,14));
	    	// Text "FSI" for the indoor variant and "FSM" for every other value, following the
	    	// same test that picks the graphic adapter.
	    	if (hwvariant.equals(TransmissionConstants.INDOOR_HWVAR))
	    	{
	    		hwvariantLabel.setText("FSI");
	    	}
	    	else
	    	{
	    		hwvariantLabel.setText("FSM");
	    	}
	    	
	    	EMLabel modeLabel = EMLabel.getInstance();
	    	modeLabel.setForeground(new Color(0,0,102));
	    	modeLabel.setFont(new java.awt.Font("Nokia Sans Wide", 1, 10));
	    	modeLabel.setBounds(new java.awt.Rectangle(6,18,200,14));
	    	// Fixed text; it does not change with interfaceMode.
	    	modeLabel.setText("CSN:Packet Abis mode");
	    	
            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
            
            ZoomButtonpanel.add(hwvariantLabel);
            ZoomButtonpanel.add(modeLabel);
        }
        return ZoomButtonpanel;
    }

	/**
	 * Matches the event source string against each title-button enum's toString; unknown sources
	 * are only logged, and any exception from an action is caught and logged here, so the caller
	 * never gets one.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source
					.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source
					.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source
					.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger
						.logError("Unknown source of event : event source - "
								+ source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Performs actual screen size action
	 * 
	 * @throws EMException
	 *             if cannot perform zoom
	 */
	private void actualScreenSizeAction() throws EMException {
		// Centred zoom at THE_MIN_ZOOM's value, used as the actual-size factor.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actula screen size action", e);
			// Rethrown after logging so perform's catch records the failure a second time.
			throw e;
		}
	}

	/**
	 * Performs 'fit to screen' action
	 * 
	 * @throws EMException
	 *             if can not perform 'fit' action
	 */
	private void fitToScreenAction() throws EMException {
		// Sets only the zoom type; factor type and factor are left at whatever ZoomAction defaults
		// to.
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
	 * Performs 'zoom out' action
	 * 
	 * @throws EMException
	 *             if can not perform 'zoom out' action
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out reuses the zoom-in increment with its sign flipped: an increment of x is sent
		// as -x, so both buttons step by the same amount in opposite directions.
		double zoomFactor = (ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()) * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}

	}

	/**
	 * Performs 'zoom in' action
	 * 
	 * @throws EMException
	 *             if can not perform 'zoom in' action
	 */
	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Positive increment, applied around the centre as with zoom out.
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
	 * Performs the zoom action
	 * 
	 * @param zoomAction
	 *            - action to perform
	 * @throws EMException
	 *             if cannot perform zoom
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// All four actions end here; the updater is the model singleton fetched in the
		// constructor.
		if (myZoomActionUpdater != null)
			myZoomActionUpdater.updateZoomAction(zoomAction);
		else {

			EMLogger.logError("ZoomActionUpdater instance is null :");

			throw new EMException("ZoomActionUpdater instance is null");
		}

	}

	/**
	 * Drops the shared view so the next instance of either mode builds a fresh one, because both
	 * branches rebuild when graphicPanel is null; graphicPanelIsT1 keeps its old value but is
	 * overwritten on that rebuild.
	 */
	public static void clearPanel() {
		graphicPanel = null;

	}

}
