/*
 * Builds a fixed-width Swing side panel for a TDM equipment view. At construction it puts a shared
 * graphic view in the center and a two-label header on top. It builds four interface panels and a
 * PIU panel only when they are asked for. Zoom requests arrive through perform, are turned into
 * ZoomAction objects and are forwarded to the model singleton captured in initialize; failures are
 * logged rather than passed to the caller. The graphic view is held in a static field, so
 * instances reuse one component until clearPanel resets it.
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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Implements ZoomUINotificationInterface so the title-bar zoom buttons can drive the view through
 * perform.
 */
public class CommFIYBTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

	private static final long serialVersionUID = -1224692647162143738L;
		
	/**
	 * Passed to each interface panel and registered as its mouse listener; the constructor assigns
	 * it before initialize, so it is set before any getInterfaceN call.
	 */
	private TransmissionBaseController myController = null;
	
	/**
	 * Each of these four is created by its getter on the first getInterfacesPnl call and stays
	 * null until then.
	 */
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	
	/**
	 * Built once by getInterfacesPnl and then returned as is on every later call.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	
	private TransmissionPIUUI myTransmissionPIUUI = null;
	
	private InterfaceModeType interfaceMode = null;
	
	/**
	 * Receives every ZoomAction; assigned in initialize from the model singleton, and performZoom
	 * refuses to run while it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * Static, so one graphic component is shared by all instances; because a Swing component has a
	 * single parent, adding it to a new instance moves it out of any earlier one.
	 */
	private static EMPanel graphicPanel;
	
	
	/**
	 * Stores the controller and interface mode, then builds the layout; the interface panels are
	 * not added to this panel here.
	 */
	public CommFIYBTDMEquipmentViewUI(TransmissionBaseController ref, 
			InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		super();
		this.myController = ref;		
		this.interfaceMode = interfaceMode;
				
		initialize(mySVGAdapter);		
	}
	
	public InterfaceUI[] getAllInterfaceUIs()
	{
		// Fixed order 1 to 4; entries are null if getInterfacesPnl has not run yet, so callers
		// must handle null slots.
		InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		return allInterfaces;
	}
	
	/**
	 * Lazily creates the PWE E1/T1 transmission PIU view.
	 * @return TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if(myTransmissionPIUUI == null) {
			// Built on the first call and reused afterwards; all three size hints below fix the
			// width at 200 pixels, the same width as the interfaces panel.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
			myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(200,70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200,79));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method initializes myPlatyInterfacePnl	
	 * 	
	 * @return EMPanel	
	 */
	public EMPanel getInterfacesPnl() {
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel"); 
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3()); 
			myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;			
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;	
			gridBagConstraints1.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;			
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;			
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;			
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;			
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 5;			
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 6;			
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 7;			
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 3, 2, 2);
			
			// Interfaces 1 to 4 go in rows 0 to 3 of column 0, each with insets of 3 pixels top
			// and left and 2 bottom and right, so they stack vertically in id order.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes myInterface1	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			// Each getInterfaceN builds one InterfaceUI, calls initialize on it, assigns id N and
			// type T1, and registers the controller for mouse events.
			myInterface1 = new InterfaceUI(myController,"Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * This method initializes myInterface2	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			// Same steps as getInterface1, with id 2.
			myInterface2 = new InterfaceUI(myController,"Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType("T1");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * This method initializes myInterface3	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			// Same steps as getInterface1, with id 3.
			myInterface3 = new InterfaceUI(myController,"Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType("T1");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * This method initializes myInterface4	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			// Same steps as getInterface1, with id 4.
			myInterface4 = new InterfaceUI(myController,"Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType("T1");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Captured first; every zoom path goes through performZoom, which needs this to be
		// non-null.
		this.myZoomActionUpdater = FIQATDME1Model.getInstance();
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		this.setName("CommLeftPnl");
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());		 
		// Width 203 and height 450 are given as preferred, current and minimum size, so the panel
		// reports the same size to any layout that asks.
		this.setPreferredSize(new Dimension(203, 450));
		this.setSize(203, 450);
		this.setMinimumSize(new java.awt.Dimension(203,450));
		
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 0;			
		gridBagConstraints21.ipadx = -6;
		gridBagConstraints21.ipady = 7;
		gridBagConstraints21.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints21.anchor = GridBagConstraints.NORTH;
		
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0.0;
		
		// The view is assembled inside a runnable handed to the view framework with a label: the
		// graphic goes in CENTER and the header in NORTH, and revalidate and repaint follow so the
		// added children are laid out and drawn.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Fetched only when no shared view exists; otherwise the component built earlier
				// is reused.
				if(graphicPanel == null)
				{
					graphicPanel = FIQATDME1FrameworkAdapter.getEquipmentE1View();
				}
				CommFIYBTDMEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
				CommFIYBTDMEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
				CommFIYBTDMEquipmentViewUI.this.revalidate();
				CommFIYBTDMEquipmentViewUI.this.repaint();
			}
		};
		ViewFrameworkUtilities.useFramework(runnable, "FIQATDME1 View");
	}
	
	protected EMPanel getZoomButtonpanel()
	{
		if(ZoomButtonpanel == null)
		{								
			// The panel created below has a null layout, so each label is placed only by its
			// setBounds rectangle.
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();		
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));		
			flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));		
			flexiMultiRadioLabel.setText("FIYB");	
			
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();		
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));		
			flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));		
			flexiMultiRadioLabel2.setText("CSN:TDM mode");		
					
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			// Height 32 matches the second label's bottom edge: y 18 plus height 14.
			ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
		}
		return ZoomButtonpanel;
	}
	
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source)
	{
		// The event source string is compared with the toString of each title button constant; any
		// other source is only logged.
		try {
			// Check by whom it is used - currently title bar.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
				zoomInAction();
			else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
				zoomOutAction();
			else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
				fitToScreenAction();
			else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
				actualScreenSizeAction();
			else
				EMLogger.logError("Unknown source of event : event source - " + source);
		} catch (Exception ex) {
				// Catches every exception, including the EMException the actions rethrow, so a
				// failed zoom is logged here after the action's own log and never reaches the
				// caller.
				EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	private void actualScreenSizeAction() throws EMException
	{
		// Actual size uses the centered factor type with THE_MIN_ZOOM as the factor.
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
	
	private void fitToScreenAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		// Only the zoom type is set; factor type and factor stay at whatever ZoomAction holds by
		// default.
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

		try {
			performZoom(zoomAction);
		} catch (EMException e) {

			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}

	private void zoomOutAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zooming out reuses the zoom-in increment with its sign flipped, so an increment of x is
		// sent as -x.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1 ;
		zoomAction.setZoomFactor(zoomFactor);

		try {
			performZoom(zoomAction);
		} catch (EMException e) {

			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	private void zoomInAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// The unsigned increment, the counterpart of the negated value in zoomOutAction.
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
		// Single forwarding point for all four actions; a null updater is logged and turned into
		// an EMException, which the calling action logs and rethrows.
		if(myZoomActionUpdater != null)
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
	 * Drops the shared graphic reference so that the next run of initialize asks the framework
	 * adapter for a new view; panels that already hold the old component keep it.
	 */
	public static void clearPanel()
	{
		graphicPanel = null;
	}
	
}
