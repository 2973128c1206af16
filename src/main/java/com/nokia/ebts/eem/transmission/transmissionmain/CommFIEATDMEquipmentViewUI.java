/*
 * Builds an equipment panel for a unit in TDM mode: a two-label header goes at the top and an
 * equipment graphic fills the center, with the T1 graphic chosen for MODE_T1_100 and the E1
 * graphic for every other mode. The graphic lives in a static field shared by all instances, so it
 * is rebuilt only when the mode changes or after clearPanel(). Separately, getInterfacesPnl()
 * lazily builds a one-column grid of eight interface panels, and getAllInterfaceUIs() reports them
 * only once that grid exists. Zoom button events come in through perform(), become ZoomAction
 * objects and are passed to the model singleton taken in the constructor; errors are logged there
 * instead of reaching the caller.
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
import java.awt.GridBagConstraints;

/**
 * This class represents equipment view of FIEA in TDM mode (E1 or T1)
 */
public class CommFIEATDMEquipmentViewUI extends EMPanel  implements ZoomUINotificationInterface{

	private static final long serialVersionUID = 7894197525828157324L;
	/**
	 * Passed into every InterfaceUI and also registered as the mouse listener on each of them.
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
	 * Read only by initialize() to choose between the T1 and E1 graphic; it must be assigned
	 * before initialize() runs.
	 */
	private InterfaceModeType interfaceMode = null; 
	/**
	 * Receives every ZoomAction built here; if it is null, performZoom() logs and throws instead
	 * of zooming.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Built lazily by getZoomButtonpanel() and then reused; initialize() places it at
	 * BorderLayout.NORTH.
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so the first graphic panel built is shared by every later instance of the same mode
	 * until clearPanel() sets it back to null.
	 */
	private static EMPanel graphicPanel;
	/**
	 * True when the shared graphic panel holds the T1 graphic.
	 */
	private static boolean graphicPanelIsT1;
	/**
	 * Constructor
	 * @param controller - instance of Transmission base controller
	 * @param interfaceMode - instance of interface mode
	 */
	public CommFIEATDMEquipmentViewUI(final TransmissionBaseController controller, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		// The zoom target is the model singleton, so every instance of this view sends zoom
		// actions to the same object.
		this.myZoomActionUpdater = FIPATDMModel.getInstance();
		this.myController = controller;
		// interfaceMode must be set before initialize(), which branches on it to pick the graphic.
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}
	
	/**
	 * Get the list of all Interface UI's
	 * @return
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Only slots 0 to 7 are filled, so slots 8 to 15 stay null and callers must skip nulls.
		// The eight fields stay null too until getInterfacesPnl() has run, because the constructor
		// never builds them.
		InterfaceUI[] retInterfaceUIs = new InterfaceUI[16];
		retInterfaceUIs[0] =  myInterface1;
		retInterfaceUIs[1] =  myInterface2;
		retInterfaceUIs[2] =  myInterface3;
		retInterfaceUIs[3] =  myInterface4;
		retInterfaceUIs[4] =  myInterface5;
		retInterfaceUIs[5] =  myInterface6;
		retInterfaceUIs[6] =  myInterface7;
		retInterfaceUIs[7] =  myInterface8;
		return retInterfaceUIs;
	}
	
	/**
	 * Get TDM PIUUI panel
	 * @return
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Created on first call and cached, so repeated calls return the same component with the
		// same sizes. The E1 PIU type is requested whatever interfaceMode holds.
		if ( myTransmissionPIUUI == null) {
			myTransmissionPIUUI= TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5f);
			myTransmissionPIUUI.setAlignmentY(0.0f);
			myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200,77));
			myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(200,70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200,79));
		}
		return myTransmissionPIUUI;		
	}
	
	/**
	 * Get interface pnl
	 * @return
	 */
	public EMPanel getInterfacesPnl() {
		// Built once; the first call also creates all eight interface panels through their lazy
		// getters, which is what fills the fields read by getAllInterfaceUIs().
		if (myPlatyInterfacePnl == null) {

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			
			myPlatyInterfacePnl.setLayout(new java.awt.GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(180,250));

			// Every constraint uses gridx 0 and gridy 0 to 7, so the interfaces stack in one
			// column in order 1 to 8 with the same 3,2,2,2 insets around each.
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

			// The order of adding matters only for creation order; placement comes from each
			// constraint's gridy.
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
	 * Get interface1
	 * @return
	 */
	private EMPanel getInterface1() {
		// The null check makes creation happen once, so the controller is added as mouse listener
		// only one time per interface. getInterface2() to getInterface8() follow the same pattern
		// with their own number.
		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			// initialize() is called before the id and name are set, so it cannot rely on either
			// of them.
			myInterface1.initialize();
			// The id is the interface number as text, "1" here through "8" in getInterface8().
			myInterface1.setInterfaceId("1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * Get interface2
	 * @return
	 */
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

	/**
	 * Get interface3
	 * @return
	 */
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

	/**
	 * Get interface4
	 * @return
	 */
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

	/**
	 * Get interface5
	 * @return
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
	 * Get interface6
	 * @return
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
	 * Get interface7
	 * @return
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
	 * Get interface8
	 * @return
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
	 * Initialize the UI
	 * @param mySVGAdapter
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

		// The panel uses BorderLayout with a fixed 300 by 800 preferred, current and minimum size;
		// the graphic goes in CENTER and the header in NORTH.
		this.setName("CommLeftPnl");

		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new java.awt.Dimension(300,800));
		this.setSize(300, 800);
		this.setMinimumSize(new java.awt.Dimension(300,800));
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = -6;
		gridBagConstraints1.ipady = 7;
		gridBagConstraints1.insets = new java.awt.Insets(14,6,14,7);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;

		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.insets = new java.awt.Insets(14,1,150,10);
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints2.weighty = 0.0;
		
		// Only MODE_T1_100 picks the T1 graphic; any other value, null included, goes to the E1
		// branch.
		if( interfaceMode == InterfaceModeType.MODE_T1_100){
			Runnable run = new Runnable() {

				@Override
				public void run() {
					// Reuses the shared panel when it holds the T1 graphic. An AWT component has one
					// parent, so adding it here takes it out of any earlier view that held it.
					if(graphicPanel == null || !graphicPanelIsT1) {
						graphicPanel = FIPATDMFrameworkAdapter.getEquipmentT1View();
						graphicPanelIsT1 = true;
					}
					add(graphicPanel, BorderLayout.CENTER);	
					add(getZoomButtonpanel(),BorderLayout.NORTH);
					// After adding, revalidate() lays the container out again and repaint() redraws it
					CommFIEATDMEquipmentViewUI.this.revalidate();
					CommFIEATDMEquipmentViewUI.this.repaint();	
				}
			};
			// Building and adding the graphic is handed to the view framework as a Runnable under
			// this name, so when the panel gets its children depends on that framework and not on
			// the constructor returning.
			ViewFrameworkUtilities.useFramework(run,"FIEATDMEquipmentViewUI");
		}else{
			Runnable run = new Runnable() {

				@Override
				public void run() {
					// Reuses the shared panel only when it holds the E1 graphic (flag false); a
					// null panel or a T1 graphic forces a new E1 graphic. Example: after a T1 view
					// was built the flag is true, so this branch replaces the shared panel and
					// clears the flag.
					if(graphicPanel == null || graphicPanelIsT1) {
						graphicPanel = FIPATDMFrameworkAdapter.getEquipmentE1View();
						graphicPanelIsT1 = false;
					}
					add(graphicPanel, BorderLayout.CENTER);	
					add(getZoomButtonpanel(),BorderLayout.NORTH);
					// After adding, revalidate() lays the container out again and repaint() redraws it
					CommFIEATDMEquipmentViewUI.this.revalidate();
					CommFIEATDMEquipmentViewUI.this.repaint();	
				}
			};
			ViewFrameworkUtilities.useFramework(run,"FIEATDMEquipmentViewUI");
		}
	}
	//Zoom Button panel
	protected EMPanel getZoomButtonpanel() {
		// Built once. It uses a null layout, so each label keeps its fixed bounds: the first line
		// spans y 3 to 17 and the second y 18 to 32, which fits the 32-pixel preferred height.
		if( ZoomButtonpanel == null) {
			EMLabel fieaLabel = EMLabel.getInstance();
			fieaLabel.setForeground(new java.awt.Color(0,0,102));
			fieaLabel.setFont(new java.awt.Font("Nokia Sans Wide",1,10));
			fieaLabel.setBounds(new java.awt.Rectangle(6,3,24,14));
			fieaLabel.setText("FIEA");
			EMLabel csnLabel = EMLabel.getInstance();
			csnLabel.setForeground(new java.awt.Color(0,0,102));
			csnLabel.setFont(new java.awt.Font("Nokia Sans Wide",1,10));
			csnLabel.setBounds(new java.awt.Rectangle(6,18,200,14));
			csnLabel.setText("CSN:TDM mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100,32));  
			ZoomButtonpanel.add(fieaLabel);
			ZoomButtonpanel.add(csnLabel);
		}
		return ZoomButtonpanel;
	}
	/**
	 * This method handles zoom in ,zoom out, fit to screen, actual screen mode
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		// Each handler throws EMException after logging, and this catch logs it again, so a failed
		// zoom is logged twice and never reaches the caller.
		try
		{
			// The constant's text is compared with the event source through the constant's equals,
			// so a null source matches nothing and is logged as unknown.
			if( TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()) ) {
				zoomInAction();
			} else if( TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()) ) {
				zoomOutAction();
			} else if( TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()) ) {
				fitToScreenAction();
			} else if( TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()) ) {
				actualScreenSizeAction();
			}else {
				EMLogger.logError("Unknown source of event : event source - " + source );
			}
		}
		catch( Exception ex )
		{
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage() , ex);
		}

	}

	private void actualScreenSizeAction() throws EMException {
		// Centered zoom with the factor set to the minimum zoom level value from ZoomLevelEnum.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try{
			performZoom(zoomAction);
		} catch ( EMException e) {
			EMLogger.logError("Can not perform actula screen size action" , e);
			throw e;
		}
	}

	private void fitToScreenAction() throws EMException {
		// Only the zoom type is set here; the factor type and factor keep whatever defaults
		// ZoomAction has.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try{
			performZoom(zoomAction);
		} catch ( EMException e) {
			EMLogger.logError("Can not perform fit to screen action" , e);
			throw e;
		}
	}

	private void  zoomOutAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zooming out reuses the zoom-in increment with its sign flipped; an increment of x
		// becomes a factor of -x.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * (-1);
		zoomAction.setZoomFactor(zoomFactor);
		try{
			performZoom(zoomAction);
		} catch ( EMException e) {
			EMLogger.logError("Can not perform zoom in action" , e);
			throw e;
		}
	}

	private void zoomInAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zooming in uses the increment factor as it is, centered.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		try{
			performZoom(zoomAction);
		} catch ( EMException e) {
			EMLogger.logError("Can not perform zoom in action" , e);
			throw e;
		}
	}
	
	/**
	 * Shared exit for all four zoom actions; a null updater is logged and then turned into an
	 * EMException for the caller to log.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException{
		if ( myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction( zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * To Clear the static instance of EMPanel
	 */
	public static void clearPanel() {
		// Only the panel reference is cleared; graphicPanelIsT1 keeps its old value, but the null
		// check in initialize() forces a new graphic for whichever mode comes next and sets the
		// flag again.
		graphicPanel = null;
	}

}
