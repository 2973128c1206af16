/*
 * Builds a fixed-size panel that shows a shared TDM equipment view, choosing the T1 view for
 * MODE_T1_100 and the E1 view for every other mode, beneath a small header of two labels.
 * Separately, it lazily builds an eight-row column of InterfaceUI panels and a PIU panel for
 * callers that ask for them. Zoom events come in through perform, are turned into ZoomAction
 * objects, and are handed to the updater taken from FTIFTDMModel.getInstance() in the constructor.
 * The equipment view and its mode flag are static, so all instances share one view until
 * clearPanel drops it.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1.FTIFTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1.FTIFTDMModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class CommFTIFPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

	private static final long serialVersionUID = 8129504060416810460L;
	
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
	private InterfaceModeType interfaceMode = null;
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	protected EMPanel ZoomButtonpanel = null;
	// Equipment view shared by all instances, reset by clearPanel()
	private static EMPanel graphicPanel; 
	// True when graphicPanel holds the T1 view, false when it holds the E1 view
	private static boolean graphicPanelIsT1;
	
	/**
	 * The updater and interfaceMode must be assigned before initialize runs, because initialize
	 * reads interfaceMode to choose between the T1 and E1 view.
	 */
	public CommFTIFPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FTIFTDMModel.getInstance(); 
		myController = ref;
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}
	
	/**
	 * Returns a new array on each call, with index 0 holding interface 1 and so on up to index 7.
	 * Entries stay null until getInterfacesPnl has built the rows, since only the lazy getters
	 * fill these fields.
	 */
	public InterfaceUI[] getAllInterfaceUIs()  {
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
	 * Created once on first call from the factory for PIUType.TYPE_PWE_E1T1, then reused. Later
	 * calls return the same component without resizing it.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY((float) 0.0);
			myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200, 77));
			myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}
	
	/**
	 * Built only on the first call and then cached. It is one GridBag column in which interface n
	 * sits at gridy n-1, so interface 1 is at row 0 and interface 8 at row 7. Each row gets 3
	 * pixels of top inset and 2 on every other side.
	 */
	public EMPanel getInterfacesPnl() {
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints row8Constraints = new GridBagConstraints();
			GridBagConstraints row7Constraints = new GridBagConstraints();
			GridBagConstraints row6Constraints = new GridBagConstraints();
			GridBagConstraints row5Constraints = new GridBagConstraints();
			GridBagConstraints row4Constraints = new GridBagConstraints();
			GridBagConstraints row3Constraints = new GridBagConstraints();
			GridBagConstraints row2Constraints = new GridBagConstraints();
			GridBagConstraints row1Constraints = new GridBagConstraints();
			
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(180, 250));
			
			row1Constraints.gridx = 0;
			row1Constraints.gridy = 0;
			row1Constraints.ipadx = 0;
			row1Constraints.ipady = 0;
			row1Constraints.insets = new Insets(3, 2, 2, 2);
			
			row2Constraints.gridx = 0;
			row2Constraints.gridy = 1;
			row2Constraints.ipadx = 0;
			row2Constraints.ipady = 0;
			row2Constraints.insets = new Insets(3, 2, 2, 2);
			
			row3Constraints.gridx = 0;
			row3Constraints.gridy = 2;
			row3Constraints.ipadx = 0;
			row3Constraints.ipady = 0;
			row3Constraints.insets = new Insets(3, 2, 2, 2);
			
			row4Constraints.gridx = 0;
			row4Constraints.gridy = 3;
			row4Constraints.ipadx = 0;
			row4Constraints.ipady = 0;
			row4Constraints.insets = new Insets(3, 2, 2, 2);
			
			row5Constraints.gridx = 0;
			row5Constraints.gridy = 4;
			row5Constraints.ipadx = 0;
			row5Constraints.ipady = 0;
			row5Constraints.insets = new Insets(3, 2, 2, 2);
			
			row6Constraints.gridx = 0;
			row6Constraints.gridy = 5;
			row6Constraints.ipadx = 0;
			row6Constraints.ipady = 0;
			row6Constraints.insets = new Insets(3, 2, 2, 2);
			
			row7Constraints.gridx = 0;
			row7Constraints.gridy = 6;
			row7Constraints.ipadx = 0;
			row7Constraints.ipady = 0;
			row7Constraints.insets = new Insets(3, 2, 2, 2);
			
			row8Constraints.gridx = 0;
			row8Constraints.gridy = 7;
			row8Constraints.ipadx = 0;
			row8Constraints.ipady = 0;
			row8Constraints.insets = new Insets(3, 2, 2, 2);
			
			// Each getInterfaceN call here creates its InterfaceUI on first use, so this is the
			// step that fills myInterface1 to myInterface8.
			myPlatyInterfacePnl.add(getInterface1(), row1Constraints);
			myPlatyInterfacePnl.add(getInterface2(), row2Constraints);
			myPlatyInterfacePnl.add(getInterface3(), row3Constraints);
			myPlatyInterfacePnl.add(getInterface4(), row4Constraints);
			myPlatyInterfacePnl.add(getInterface5(), row5Constraints);
			myPlatyInterfacePnl.add(getInterface6(), row6Constraints);
			myPlatyInterfacePnl.add(getInterface7(), row7Constraints);
			myPlatyInterfacePnl.add(getInterface8(), row8Constraints);		}
		
		return myPlatyInterfacePnl;
	}

	/**
	 * initialize() runs before the id and name are set. The controller is registered as a mouse
	 * listener, so clicks on this row reach it. The getters for interfaces 2 to 4 follow the same
	 * steps.
	 */
	private EMPanel getInterface1() {
		if ( myInterface1 == null ) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		

		return myInterface1;
	}
	
	private EMPanel getInterface2() {
		if ( myInterface2 == null ) {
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
		if ( myInterface3 == null ) {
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
		if ( myInterface4 == null ) {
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
	 * Same steps as interfaces 1 to 4, except that setInterfaceType is never called for interfaces
	 * 5 to 8.
	 */
	private EMPanel getInterface5() {
		if ( myInterface5 == null ) {
			myInterface5 = new InterfaceUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}
	
	private EMPanel getInterface6() {
		if ( myInterface6 == null ) {
			myInterface6 = new InterfaceUI(myController, "Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}
	
	private EMPanel getInterface7() {
		if ( myInterface7 == null ) {
			myInterface7 = new InterfaceUI(myController, "Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}
	
	private EMPanel getInterface8() {
		if ( myInterface8 == null ) {
			myInterface8 = new InterfaceUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}
	
	/**
	 * Fixes the panel at 300 by 800 under a BorderLayout. All child components are added later,
	 * inside the runnable handed to ViewFrameworkUtilities.useFramework.
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints secondRowConstraints = new java.awt.GridBagConstraints();
		GridBagConstraints firstRowConstraints = new java.awt.GridBagConstraints();
		
		this.setName("CommLeftPnl");
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new Dimension(300, 800));
		this.setSize(300, 800);
		this.setMinimumSize(new Dimension(300, 800));
		
		
		firstRowConstraints.gridx = 0;
		firstRowConstraints.gridy = 0;
		firstRowConstraints.ipadx = -6;
		firstRowConstraints.ipady = 7;
		firstRowConstraints.insets = new Insets(14, 6, 14, 7);
		firstRowConstraints.anchor = GridBagConstraints.NORTH;
		

		secondRowConstraints.gridx = 0;
		secondRowConstraints.gridy = 1;
		secondRowConstraints.ipady = 0;
		secondRowConstraints.insets = new java.awt.Insets(14, 1, 150, 10);
		secondRowConstraints.anchor = GridBagConstraints.NORTH;
		secondRowConstraints.weighty=0;
		
		
		// Only MODE_T1_100 takes this branch. Any other mode value, including null, falls through
		// to the E1 view.
		if(interfaceMode==InterfaceModeType.MODE_T1_100)
		   {
			Runnable runnable = new Runnable() {
	   			@Override
	   			public void run(){
	   				// Reuses the cached view unless it was built for the other mode.
	   				if(graphicPanel == null || !graphicPanelIsT1)
	   					graphicPanel = FTIFTDMFrameworkAdapter.getEquipmentT1View();
	   				// The flag is set after the reuse check so that the next instance in the same
	   				// mode reuses this view. For example, a T1 instance fetches the T1 view and
	   				// sets true. A later E1 instance sees true, fetches the E1 view and sets
	   				// false.
	   				graphicPanelIsT1 = true;
	   				// The view goes in CENTER with the header in NORTH. Because a Swing component
	   				// has only one parent, adding the shared view here removes it from any earlier
	   				// instance that held it.
	   				add(graphicPanel, BorderLayout.CENTER);
	   				add(getZoomButtonpanel(), BorderLayout.NORTH);
	   				
	   				// Children are added after the panel has been set up, so a revalidate is
	   				// needed to lay them out again and a repaint to show them.
	   				CommFTIFPAoTDMEquipmentViewUI.this.revalidate();
	   				CommFTIFPAoTDMEquipmentViewUI.this.repaint();
	   			}	 
	        };
	          ViewFrameworkUtilities.useFramework(runnable, "FTIFPAoTDMEquipmentViewUI");
			}
			else
			{
				Runnable runnable = new Runnable() {
		   			@Override
		   			public void run(){
		   				// Mirrors the T1 branch: the cached view is replaced when there is none
		   				// yet or when it was built for T1.
		   				if(graphicPanel == null || graphicPanelIsT1)
		   					graphicPanel = FTIFTDMFrameworkAdapter.getEquipmentE1View();
		   				graphicPanelIsT1 = false;
		   				
		   				add(graphicPanel, BorderLayout.CENTER);
		   				add(getZoomButtonpanel(), BorderLayout.NORTH);
		   				CommFTIFPAoTDMEquipmentViewUI.this.revalidate();
		   				CommFTIFPAoTDMEquipmentViewUI.this.repaint();
		   			}	 
		        };
		          ViewFrameworkUtilities.useFramework(runnable, "FTIFPAoTDME1EquipmentViewUI");
			}
	}
	
	
	/**
	* Get the zoom button panel.
	* 
	* @return zoom button panel
	*/
	protected EMPanel getZoomButtonpanel() {
	// Created once and then cached. The layout is null, so each label is placed by its bounds:
	// "FTIF" at (6,3) with size 24 by 14, and the mode text at (6,18) with size 200 by 14. The
	// preferred height of 32 matches the bottom of the second label, since 18 + 14 = 32. The panel
	// holds only these two labels.
	if (ZoomButtonpanel == null) {
	EMLabel ftifLabel = EMLabel.getInstance();
	ftifLabel.setForeground(new java.awt.Color(0, 0, 102));
	ftifLabel.setFont(new java.awt.Font(
			"Nokia Sans Wide", 1, 10));
	ftifLabel.setBounds(new java.awt.Rectangle(6,
			3, 24, 14));
	ftifLabel.setText("FTIF");
	
	EMLabel modeLabel = EMLabel.getInstance();
	modeLabel.setForeground(new java.awt.Color(0, 0, 102));
	modeLabel.setFont(new java.awt.Font(
			"Nokia Sans Wide", 1, 10));
	modeLabel.setBounds(new java.awt.Rectangle(6,
			18, 200, 14));
	modeLabel.setText("CSN:Packet Abis mode");
	

	ZoomButtonpanel = EMPanel.getInstance();
	ZoomButtonpanel.setLayout(null);
	ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(
			100, 32));
	ZoomButtonpanel.add(ftifLabel);
	ZoomButtonpanel.add(modeLabel);
	}
	return ZoomButtonpanel;
	}
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
	try {
	if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
	zoomInAction();
	} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
	zoomOutAction();
	} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
	fitToScreenAction(source.isSelected());
	} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
	actualScreenSizeAction();
	} else {
	EMLogger.logError("Unknown source of event : event source - " + source);
	}
	} catch (Exception ex) {
	EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
	}
	}
	
	/**
	 * Asks for actual size centred on the view, using THE_MIN_ZOOM as the zoom factor.
	 */
	private void actualScreenSizeAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
	
	try{
	performZoom(zoomAction);
	} catch (EMException e){
	EMLogger.logError("Can not perform actula screen size action", e);
	throw e;
	}
	}
	
	/**
	 * The selected state of the button decides between FitToScreen and FitToScreenOff. Neither
	 * case sets a zoom factor or factor type. Both branches log the failure and rethrow it to
	 * perform.
	 */
	private void fitToScreenAction(boolean selected) throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	
	if(!selected) {
	zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
	try{
	performZoom(zoomAction);
	} catch (EMException e){
	EMLogger.logError("Can not perform fit to screen action", e);
	throw e;
	}
	} else {
	zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
	try{
	performZoom(zoomAction);
	} catch (EMException e){
	EMLogger.logError("Can not perform fit to screen action", e);
	throw e;
	}
	}
	}
	
	/**
	 * Uses the same centred Zoom action as zoomInAction, but with the increment factor negated. An
	 * increment of x therefore becomes a factor of -x.
	 */
	private void zoomOutAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*(-1);
	zoomAction.setZoomFactor(zoomFactor);
	
	try{
	performZoom(zoomAction);
	} catch (EMException e){
	EMLogger.logError("Can not perform zoom in action", e);
	throw e;
	}
	}
	
	/**
	 * Passes THE_ZOOM_INCREMENT_FACTOR as a positive factor, so the updater receives the opposite
	 * sign from zoomOutAction.
	 */
	private void zoomInAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
	zoomAction.setZoomFactor(zoomFactor);
	
	try{
	performZoom(zoomAction);
	} catch (EMException e){
	EMLogger.logError("Can not perform zoom in action", e);
	throw e;
	}
	}
	
	/**
	 * Every zoom action passes through here to the updater set in the constructor. When that
	 * updater is null, the method logs the problem and throws EMException. The calling action then
	 * logs it again and rethrows it to perform.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
	   if(myZoomActionUpdater != null) {
	myZoomActionUpdater.updateZoomAction(zoomAction);
	} else {
	EMLogger.logError("ZoomActionUpdater instance is null :");
	throw new EMException("ZoomActionUpdater instance is null");
	}
	}
	
	/**
	 * Only the cached view is dropped, and graphicPanelIsT1 keeps its value. The null check in
	 * initialize still forces the next instance to fetch a view for its own mode. A panel that
	 * already holds the old view keeps it.
	 */
	public static void clearPanel() {
		graphicPanel = null;	
	}

}
