/*
 * Builds a side panel that shows a transmission equipment graphic chosen by interface mode, under
 * a two-line header strip. The graphic is cached in a static field with a flag that records its
 * mode, so later views of the same mode reuse it and views of the other mode replace it. The panel
 * also lazily builds a one-column grid of four interface cells and a PIU component that callers
 * fetch through getters. Zoom title-button events arrive through perform, are turned into
 * ZoomAction objects and are passed to an updater taken from FIQATDME1Model. The constructor sets
 * the controller and mode before initialize runs, because initialize and the cell getters read
 * them.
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

public class CommFIQBPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
	
	private static final long serialVersionUID = 5077653121958735094L;
	/**
	 * Shared with every interface cell: it is passed to each InterfaceUI and added as its mouse
	 * listener, so clicks on any of the four cells reach this controller.
	 */
	private TransmissionBaseController myController = null;
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	/**
	 * Grid panel holding the four interface cells; stays null until getInterfacesPnl is first
	 * called.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Selects the graphic installed by initialize: MODE_T1_100 gives the T1 graphic, and any other
	 * value, null included, gives the E1 graphic.
	 */
	private InterfaceModeType interfaceMode  = null;
	/**
	 * Receives every zoom request; performZoom logs and throws an EMException when this is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Header strip built on the first getZoomButtonpanel call and reused after that.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * Static, so the graphic built by an instance is shared by every later instance of the same
	 * interface mode, until clearPanel resets it to null.
	 */
	private static EMPanel graphicPanel;
	/**
	 * True when graphicPanel holds the T1 graphic, false when it holds the E1 graphic.
	 */
	private static boolean graphicPanelIsT1;

	/**
	 * Creates the view for the given controller and interface mode
	 */
	public CommFIQBPAoTDMEquipmentViewUI(final TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		this.myController = ref;
		this.myZoomActionUpdater = FIQATDME1Model.getInstance();
		this.interfaceMode = interfaceMode;
		// Runs last, so interfaceMode and myController are already set when initialize and the
		// cell getters read them.
		initialize(mySVGAdapter);
	}
	
	/**
	 * Returns a new array each call, holding cells 1 to 4 in that order; the entries are null
	 * until getInterfacesPnl has run, since the cells are only created from there.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
	    	    
		InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		return allInterfaces;
	}
	
	
	/**
	 * This method initializes myTransmissionPIUUI
	 * 
	 * @return TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI(){
		
		// Built once; later calls return the same component with the sizes already set.
		if (myTransmissionPIUUI==null){
			
			// Always asks the factory for the PWE_E1T1 type, whatever interfaceMode holds.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI( PIUType.TYPE_PWE_E1T1  );
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}
	
	/**
	 * This method initializes InterfacesPnl	
	 * 	
	 * @return EMPanel	
	 */    
	public EMPanel getInterfacesPnl() {
		// Only the first call builds the panel and its cells; later calls return the same panel
		// unchanged.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints spare4Constraints = new GridBagConstraints();
			GridBagConstraints spare3Constraints = new GridBagConstraints();
			GridBagConstraints spare2Constraints = new GridBagConstraints();
			GridBagConstraints spare1Constraints = new GridBagConstraints();
			GridBagConstraints interface4Constraints = new GridBagConstraints();
			GridBagConstraints interface3Constraints = new GridBagConstraints();
			GridBagConstraints interface2Constraints = new GridBagConstraints();
			GridBagConstraints interface1Constraints = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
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
			spare1Constraints.gridx = 0;
			spare1Constraints.gridy = 4;
			spare1Constraints.ipadx = 0;
			spare1Constraints.ipady = 0;
			spare1Constraints.insets = new Insets(3, 3, 2, 2);
			spare2Constraints.gridx = 0;
			spare2Constraints.gridy = 5;
			spare2Constraints.ipadx = 0;
			spare2Constraints.ipady = 0;
			spare2Constraints.insets = new Insets(3, 3, 2, 2);
			spare3Constraints.gridx = 0;
			spare3Constraints.gridy = 6;
			spare3Constraints.ipadx = 0;
			spare3Constraints.ipady = 0;
			spare3Constraints.insets = new Insets(3, 3, 2, 2);
			spare4Constraints.gridx = 0;
			spare4Constraints.gridy = 7;
			spare4Constraints.ipadx = 0;
			spare4Constraints.ipady = 0;
			spare4Constraints.insets = new Insets(3, 3, 2, 2);
			// Cells go into rows 0 to 3 of a single column, top to bottom, all with the same
			// insets; each getter creates its cell on first use.
			myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
			myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
			myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
			myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes myInterface1	
	 */    
	private EMPanel getInterface1() {
		// initialize is called before the id, type and name are set; the id and type are fixed
		// strings whatever the interface mode is.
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
	 * This method initializes myInterface2	
	 */    
	private EMPanel getInterface2() {
		// Same setup as the first cell, with id "2" and name "Interface2".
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
	 * This method initializes myInterface3	
	 */    private EMPanel getInterface3() {
		// Same setup as the first cell, with id "3" and name "Interface3".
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
	 * This method initializes myInterface4	
	 */    
	private EMPanel getInterface4() {
		// Same setup as the first cell, with id "4" and name "Interface4".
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
	 * This method initializes this
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		  GridBagConstraints gbBottomPanelConstraints = new GridBagConstraints();
		  GridBagConstraints gbAllTopPanelConstraints = new GridBagConstraints();
		  this.setName("CommLeftPnl");
		  this.setLayout(new BorderLayout());
		  this.setBackground(EpsilonTheme.getNewSecondary3());
		  this.setPreferredSize(new Dimension(300, 800));
		  this.setSize(300, 800);
		  this.setMinimumSize(new Dimension(300, 800));
		  gbAllTopPanelConstraints.gridx = 0;
		  gbAllTopPanelConstraints.gridy = 0;
		  gbAllTopPanelConstraints.ipadx = -6;
		  gbAllTopPanelConstraints.ipady = 7;
		  gbAllTopPanelConstraints.insets = new Insets(14, 6, 14, 7);
		  gbAllTopPanelConstraints.anchor = GridBagConstraints.NORTH;
		  gbBottomPanelConstraints.gridx = 0;
		  gbBottomPanelConstraints.gridy = 1;
		  gbBottomPanelConstraints.ipady = 0;
		  gbBottomPanelConstraints.insets = new Insets(14, 1, 150, 10);
		  gbBottomPanelConstraints.anchor = GridBagConstraints.NORTH;
		  gbBottomPanelConstraints.weighty = 0.0;
		
		  // Picks which graphic the runnable installs; the two branches differ only in the view
		  // fetched and in the value stored in graphicPanelIsT1.
		  if(interfaceMode == InterfaceModeType.MODE_T1_100){
			   final Runnable runnable = new Runnable(){
				   		public void run() {
						
						// Only the first view to run this creates the graphic; after that the
						// cached one is reused, unless it was built for the other mode.
						if (graphicPanel == null || !graphicPanelIsT1) {	
						    graphicPanel = FIQATDME1FrameworkAdapter.getEquipmentT1View();
						    graphicPanelIsT1 = true;
						}
						// Graphic goes in CENTER and the header in NORTH; revalidate and repaint
						// are needed because components added to a panel that is already shown are
						// not laid out or drawn until then.
						add(graphicPanel, BorderLayout.CENTER);
						add(getZoomButtonpanel(), BorderLayout.NORTH);
					    revalidate();
					    repaint();
				   	    }
			   };
			   // The contents are added only inside the runnable handed to the framework utility,
			   // never directly by initialize.
			   ViewFrameworkUtilities.useFramework( runnable, "CommFIQBPAoTDMEquipmentViewUI" );
		  }
		else{
				final Runnable runnable = new Runnable(){
				   public void run() {
						
						// Mirror of the T1 check: rebuilds when the cache is empty or holds the T1
						// graphic. For example, a T1 view then an E1 view then a T1 view builds
						// the graphic three times, while two E1 views in a row build it once.
						if (graphicPanel == null || graphicPanelIsT1) {
							graphicPanel = FIQATDME1FrameworkAdapter.getEquipmentE1View();
							graphicPanelIsT1 = false;
						}
						add(graphicPanel, BorderLayout.CENTER);
						add(getZoomButtonpanel(), BorderLayout.NORTH);
						revalidate();
						repaint();
					}
				};
				ViewFrameworkUtilities.useFramework( runnable, "CommFIQBPAoTDMEquipmentViewUI" );
				    	
		}
	
	}
	
	protected EMPanel getZoomButtonpanel() {
		if (ZoomButtonpanel == null) {
			// The labels are placed by absolute bounds because the panel layout is null; at y=3
			// and y=18, each 14 high, the second ends at 32, the panel's preferred height. Style 1
			// in the Font constructor is Font.BOLD.
			final EMLabel fiqbLabel = EMLabel.getInstance();
		 	fiqbLabel.setForeground(new Color(0,0,102));
		    fiqbLabel.setFont(new Font("Nokia Sans Wide",1,10));
		    fiqbLabel.setBounds(new Rectangle(6,3,24,14));
		    fiqbLabel.setText("FIQB");
		    
		    final EMLabel csnLabel = EMLabel.getInstance();
			csnLabel.setForeground(new Color(0,0,102));
			csnLabel.setFont(new Font("Nokia Sans Wide",1,10));
			csnLabel.setBounds(new Rectangle(6,18,200,14));
			csnLabel.setText("CSN:Packet Abis mode");
			 
			ZoomButtonpanel = EMPanel.getInstance();
			// A null layout is what makes the setBounds calls on the labels take effect.
			ZoomButtonpanel.setLayout (null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add (fiqbLabel);
			ZoomButtonpanel.add(csnLabel);
			
		}
		return ZoomButtonpanel;
	}

	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try{
			if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())){
				zoomInAction();
			}else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
				zoomOutAction();
			}else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
				fitToScreenAction();
			}else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())){
				actualScreenSizeAction();
			}else{
				EMLogger.logError("Unknown source of event : event source - "+ source);
			}
		}catch (Exception ex) {
			EMLogger.logError("Error zooming :" +ex.getLocalizedMessage(), ex);
		}
		
	}
	
	private void actualScreenSizeAction() throws EMException {
		// Actual size resets the factor to the minimum zoom level, centred.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform actula screen size action", e);
			throw e;
		}
	}

	private void fitToScreenAction() throws EMException {
		// Only the type is set; factor type and factor keep whatever defaults ZoomAction has.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}

	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out sends the negative of the same increment zoom in uses, so one zoom in and one
		// zoom out cancel; with an increment of 0.25 this sends -0.25.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
		zoomAction.setZoomFactor(zoomFactor);
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			// Each action logs and rethrows, and perform logs again, so one failure yields two log
			// entries.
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
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}
	
	private void performZoom(ZoomAction zoomAction)throws EMException{
		// Single exit point for all four zoom actions.
		if(myZoomActionUpdater != null)
			myZoomActionUpdater.updateZoomAction(zoomAction);
		else{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Clears the cached graphic panel
	 */
	public static void clearPanel() {
		// Clears only the graphic; the mode flag is left as it was, which is harmless because both
		// branches in initialize rebuild whenever graphicPanel is null.
		graphicPanel = null;
	}
}
