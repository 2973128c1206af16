/*
 * Builds the left-hand Swing panel of a TDM equipment view: a header strip with two fixed labels
 * sits on top, and an equipment graphic fills the centre. The graphic is the T1 view when the
 * interface mode is MODE_T1_100 and the E1 view otherwise. Eight interface panels are created
 * lazily through getInterfacesPnl, each wired to the controller as its mouse listener, and
 * getAllInterfaceUIs exposes them. Zoom events from the title buttons arrive in perform, which
 * turns each into a ZoomAction and passes it through performZoom to the FIPATDMModel singleton.
 * The graphic panel lives in a static field shared by every instance until clearPanel drops it.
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
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

public class CommFIEAPAoTDMEquipmentViewUI extends EMPanel  implements ZoomUINotificationInterface{

	private static final long serialVersionUID = 8129504060416810460L;
	/**
	 * Passed to every InterfaceUI and registered as the mouse listener of each one, so clicks on
	 * interfaces go to this controller.
	 */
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
	
	/**
	 * Chooses between the T1 and E1 graphic and interface type; it must be set before initialize
	 * runs, because both the getters and the runnables read it.
	 */
	private InterfaceModeType interfaceMode = null;
	
	// Zoom action handler
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Created lazily by getZoomButtonpanel and placed in the NORTH slot of this panel.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * Static, so it is shared by all instances of this class; the flag below records which view it
	 * currently holds.
	 */
	private static EMPanel graphicPanel;
	// True when graphicPanel holds the T1 view, false when it holds the E1 view.
	private static boolean graphicPanelIsT1;

	public CommFIEAPAoTDMEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter) {

		super();

		// The model singleton receives every zoom request; performZoom fails with EMException if
		// this is null.
		myZoomActionUpdater = FIPATDMModel.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		// Runs last, so that initialize and the interface getters it leads to see the controller
		// and the mode already assigned.
		initialize(mySVGAdapter);
		   
	}

	/**
	 * Indices 0 to 7 hold interfaces 1 to 8 in order and the remaining slots stay null; an entry
	 * is also null if getInterfacesPnl has not yet built that interface.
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
		return allInterfaces;
	}
	
	/**
	 * This method initializes transmissionPIUUI	
	 * 	
	 * @return TransmissionPIUUI	
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once from the factory for PIUType.TYPE_E1, whatever the interface mode; later
		// calls return the same instance.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200,77));
			myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(200,70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200,79));			
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method initializes InterfacesPanel	
	 * 	
	 * @return EMPanel	
	 */
	public EMPanel getInterfacesPnl() {
		// Built only on the first call; later calls return the same panel with the eight
		// interfaces already added.
		if (myPlatyInterfacePnl == null) {
			java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			// The grid has a single column: interface N goes in row N-1 (gridy 0 to 7), and every
			// row has the same insets of 3 top and 2 on the other sides.
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(180,250));
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new java.awt.Insets(3,2,2,2);
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new java.awt.Insets(3,2,2,2);
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new java.awt.Insets(3,2,2,2);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new java.awt.Insets(3,2,2,2);
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new java.awt.Insets(3,2,2,2);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 6;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new java.awt.Insets(3,2,2,2);
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 7;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new java.awt.Insets(3,2,2,2);
			
			// Each getInterfaceN call creates its interface on first use, so calling this method
			// is what makes the myInterface fields non-null.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);

		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes Interface1	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface1() {
		// Created once; initialize is called on the new InterfaceUI before its id, type and name
		// are set.
		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController,"Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");				
			// Only MODE_T1_100 gives "T1"; any other mode, including a null mode, gives "E1".
			myInterface1.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * This method initializes Interface2	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface2() {
		// Same pattern as getInterface1 with id "2".
		if (myInterface2 == null) {
			myInterface2 = new InterfaceUI(myController,"Interface2");
			myInterface2.initialize();				
			myInterface2.setInterfaceId("2");				
			myInterface2.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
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
			myInterface3 = new InterfaceUI(myController,"Interface3");
			myInterface3.initialize();				
			myInterface3.setInterfaceId("3");				
			myInterface3.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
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
			myInterface4 = new InterfaceUI(myController,"Interface4");
			myInterface4.initialize();				
			myInterface4.setInterfaceId("4");				
			myInterface4.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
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
		// Same pattern as interfaces 1 to 4 with id "5", but the setInterfaceType call is not
		// present here.
		if (myInterface5 == null) {
			myInterface5 = new InterfaceUI(myController,"Interface5");
			myInterface5.initialize();				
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
			myInterface6 = new InterfaceUI(myController,"Interface6");
			myInterface6.initialize();				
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
			myInterface7 = new InterfaceUI(myController,"Interface7");
			myInterface7.initialize();				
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
			myInterface8 = new InterfaceUI(myController,"Interface8");
			myInterface8.initialize();				
			myInterface8.setInterfaceId("8");				
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}
	
	
	/**
	 * This method initializes this
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {

		java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 000;
		gridBagConstraints22.insets = new java.awt.Insets(14,1,150,10);
		gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0.0;

		this.setName("CommLeftPnl");
		// BorderLayout lets the graphic take the CENTER and the header strip the NORTH in the
		// runnables below.
		this.setLayout(new java.awt.BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new java.awt.Dimension(300,800));
		this.setSize(300, 800);
		this.setMinimumSize(new java.awt.Dimension(300,800));
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 0;
		gridBagConstraints21.ipadx = -6;
		gridBagConstraints21.ipady = 7;
		gridBagConstraints21.insets = new java.awt.Insets(14,6,14,7);
		gridBagConstraints21.anchor = java.awt.GridBagConstraints.NORTH;


		// The graphic is added inside a Runnable handed to ViewFrameworkUtilities.useFramework
		// rather than directly; the two branches pass different name strings.
		if(interfaceMode == InterfaceModeType.MODE_T1_100){

			Runnable r = new Runnable() {

				public void run() {
					// graphicPanel is static, so later instances of the same mode reuse the panel
					// until clearPanel resets it. A panel built for the E1 view is replaced.
					if (graphicPanel == null || !graphicPanelIsT1) {
						// Rebuilt when nothing is cached or the cached panel is the E1 view; a
						// cached T1 panel is reused as is.
						graphicPanel = FIPATDMFrameworkAdapter.getEquipmentT1View();
						graphicPanelIsT1 = true;
					}
					// The shared panel can only have one parent in AWT, so adding it here removes
					// it from any earlier instance that still holds it.
					add(graphicPanel, java.awt.BorderLayout.CENTER);
					add(getZoomButtonpanel(), java.awt.BorderLayout.NORTH);
					// Components are added after construction, so revalidate and repaint are
					// needed for the layout and display to pick them up.
					revalidate();
					repaint();
				}
			};

			ViewFrameworkUtilities.useFramework(r, "FIEAPAoTDMEquipmentView");
		}

		else{

			Runnable r = new Runnable() {

				public void run() {
					// Mirror of the T1 branch: rebuilt when nothing is cached or the cached panel
					// is the T1 view, otherwise reused.
					if (graphicPanel == null || graphicPanelIsT1) {
						graphicPanel = FIPATDMFrameworkAdapter.getEquipmentE1View();
						graphicPanelIsT1 = false;
					}
					add(graphicPanel, java.awt.BorderLayout.CENTER);
					add(getZoomButtonpanel(), java.awt.BorderLayout.NORTH);
					revalidate();
					repaint();
				}
			};

			// Uses a different view name from the T1 branch.
			ViewFrameworkUtilities.useFramework(r, "FIEAPAoTDMEquipmentViewUI");
		}
	}


	/**
	 * Built once; later calls return the same strip, so the NORTH slot gets the same component
	 * each time.
	 */
	protected EMPanel getZoomButtonpanel() {
		if (ZoomButtonpanel == null) {
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIEA");
			
			EMLabel FlexiMRFrequency = EMLabel.getInstance();
			FlexiMRFrequency.setForeground(new Color(0, 0, 102));
			FlexiMRFrequency.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			FlexiMRFrequency.setBounds(new Rectangle(6, 18, 200, 14));
			FlexiMRFrequency.setText("CSN:Packet Abis mode");
			
			
			ZoomButtonpanel = EMPanel.getInstance();
			// With a null layout, each label keeps the bounds it was given: the first spans y 3 to
			// 17 and the second y 18 to 32, which fits the preferred height of 32.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(FlexiMRFrequency);
		}
		return ZoomButtonpanel;
	}
	
	/**
	 * This method is used to perform an zoom action based on the zoom event taking place.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		// The event source is compared with the string form of each TitleButtonEnum constant, and
		// only the first match is handled. Any exception from an action, including the rethrown
		// EMException, is logged here and not passed on to the caller.
		try{
			if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())){
				//zoom in the frmaework.
				zoomInAction();
			}else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
				//zoom out the framework.
				zoomOutAction();
			}else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
				//Transform the SVG to fit the framework.
				fitToScreenAction();
			}else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())){
				//Transform the SVG to original size.
				actualScreenSizeAction();
			}else{
				// No zoom is performed for an unrecognised source; it is only logged.
				EMLogger.logError("Unknown source of event : event source - "+source);
			}
		}catch(Exception ex){
			EMLogger.logError("Error zooming :"+ ex.getLocalizedMessage(), ex);
		}
	}
	
	/**
	 * Perform actual screen size action.
	 * @throws EMException 
	 */
	private void actualScreenSizeAction() throws EMException {
		// implement zoom action.
		ZoomAction zoomAction = new ZoomAction();
		// Resets to the minimum zoom level, centred, rather than applying an increment.
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actula screen size action", e);
			// Rethrown after logging, so perform also logs the same failure.
			throw e;
		}	
	}

	/**
	 * Perform FitToScreen action.
	 * @throws EMException 
	 */
	private void fitToScreenAction() throws EMException {
		// implement zoom action.
		ZoomAction zoomAction = new ZoomAction();
		// Only the zoom type is set; the factor type and the factor keep whatever defaults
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
	 * Perform zoom out action.
	 * @throws EMException 
	 */
	private void zoomOutAction() throws EMException {
		// implement zoom action.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zooming out uses the same increment as zooming in, with its sign flipped: for an
		// increment of 0.25 the factor sent is -0.25.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*-1.0;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}		
		
	}	
	
	/**
	 * Perform zoom in action.
	 * @throws EMException 
	 */
	private void zoomInAction() throws EMException {
		// implement zoom action.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Positive increment, centred on the view, so repeated clicks step the zoom by the same
		// amount each time.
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
	 * This method is used t delegate the zoom action to the adapter.
	 * @param zoomAction
	 */
	private void performZoom(ZoomAction zoomAction)throws EMException{
		
		// Every zoom path ends here, so the model singleton is the only receiver of zoom actions
		// from this panel.
		if(myZoomActionUpdater != null){
			myZoomActionUpdater.updateZoomAction(zoomAction);
		}else{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	/**
	 * Resets the shared graphic, so the next instance builds a fresh view whichever mode it uses.
	 * The T1 flag is left unchanged, which does not matter because the null check in the runnables
	 * comes first.
	 */
	public static void clearPanel(){
		graphicPanel = null;
	}
}
