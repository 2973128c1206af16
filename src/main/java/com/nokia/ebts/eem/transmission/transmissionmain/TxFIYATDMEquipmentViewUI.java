/*
 * Builds the equipment view panel for the FIYA transmission unit in TDM mode, with a graphic panel
 * on the left and a navigation bar on the right in a GridBagLayout. Construction stores the
 * controller, takes the zoom updater from the FIQATDME1Model singleton and lays out the two parts.
 * The graphic content, a header strip plus either the T1 or the E1 equipment view chosen from the
 * controller's selected interface mode, is added by runnables handed to
 * ViewFrameworkUtilities.useFramework. Zoom events arrive through perform, which turns each
 * title-button name into a ZoomAction and passes it to the updater. The interface column, PIU
 * panel, header and navigation bar are created on first get and reused afterwards, while the
 * graphic panel is held in a static field shared by all instances.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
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
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Implements EquipmentViewUI
 */
public class TxFIYATDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface {
	private static final long serialVersionUID 						= 7582843966935099059L;
	private TransmissionBaseController myController 				= null;
	/**
	 * The four interface panels stay null until getInterfacesPnl, through the matching private
	 * getters, first builds them.
	 */
	private InterfaceUI myInterface1								= null;
	private InterfaceUI myInterface2    							= null;
	private InterfaceUI myInterface3    							= null;
	private InterfaceUI myInterface4    							= null;
	private EMPanel	myPlatyInterfacePnl								= null;
	private TransmissionPIUUI myTransmissionPIUUI					= null;	
	/**
	 * Either supplied by the second constructor or built on first call by getNavigationBar.
	 */
	private TransmissionNavigationBarUI myNavigationBarUI			= null;
	/**
	 * Set from the constructor argument but overwritten in getSVGPanel by the controller's
	 * selected mode, and that later value decides between the T1 and E1 views.
	 */
	private InterfaceModeType interfaceMode							= null; 
	/**
	 * Receives every zoom action; performZoom throws if this is null.
	 */
	private ZoomActionUpdaterInterface	myZoomActionUpdater			= null;
	protected 	EMPanel ZoomButtonpanel           					= null;
	/**
	 * Static, so a single reference is shared by every instance; getSVGPanel replaces it and
	 * clearPanel resets it.
	 */
	private static EMPanel graphicPanel	   							= null;

	

	/**
	 * The fields must be assigned before initialize runs, because getSVGPanel calls
	 * myController.getSelectedInterfaceMode and would throw NullPointerException on a null
	 * controller.
	 */
	public TxFIYATDMEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType _interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter){
		myController 	 	= ref; 
		this.interfaceMode	= _interfaceMode;
		myZoomActionUpdater = FIQATDME1Model.getInstance();
		initialize(mySVGAdapter);
	}

	/**
	 * myNavigationBarUI is set before initialize, so getNavigationBar returns this bar instead of
	 * creating one; a supplied bar does not receive the size hints or TDM setup that
	 * getNavigationBar gives a bar it builds.
	 */
	public TxFIYATDMEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType _interfaceMode, final TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter){
		myController 	 	 = ref;
		myZoomActionUpdater  = FIQATDME1Model.getInstance();
		this.interfaceMode 	 = _interfaceMode;
		this.myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}


	/**
	 * Returns a new four-element array in interface order 1 to 4; entries are null until the
	 * interface panels have been built, so callers must check each element.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = this.myInterface1;
		allInterfaces[1] = this.myInterface2;
		allInterfaces[2] = this.myInterface3;
		allInterfaces[3] = this.myInterface4;
		return allInterfaces;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// The graphic panel goes in column 0, row 1, and the navigation bar in column 1 spanning
		// rows 0 and 1; only the bar has weighty 1.0, so it is the component that takes extra
		// vertical space.
		GridBagConstraints gridBagConstraints1 	= new GridBagConstraints();
		GridBagConstraints gridBagConstraints 	= new GridBagConstraints();
		setBackground(EpsilonTheme.getNewSecondary3());

		setLayout(new GridBagLayout());
		setSize(213, 460);
		setMinimumSize(new Dimension(393, 450));

		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipady = 0;
		
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridheight = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTH;
		gridBagConstraints1.weighty = 1.0;
		this.add(getSVGPanel(mySVGAdapter), gridBagConstraints);
		this.add(getNavigationBar(), gridBagConstraints1);
	}

	
	/**
	 * @return the myTransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once and reused. The factory is asked for the PWE E1 type and the result is cast
		// to PIURadioButtonUI to register the controller's listeners, so the factory must return
		// that subclass here or the cast throws ClassCastException; registering only inside the
		// null check keeps the listeners from being added twice.
		if(myTransmissionPIUUI == null) {
			myTransmissionPIUUI  = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);	
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY(0);
			myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77)); 
			myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
			// The heading is the FIYA name and the transmission PIU name from the resource bundle,
			// joined by one space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIYA) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
			((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
		}
		return myTransmissionPIUUI;
	}
	
	/**
	 * A failing lookup must not stop UI construction, so the exception is logged and an empty
	 * string is returned in place of the message.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		return returnValue;
	}

	/**
	 * This method initializes navigationBar
	 * 
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// A bar created here is 78 pixels wide and 450 high, which matches the 450-pixel minimum
		// height of the whole view, and is switched to TDM mode.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * This method initializes InterfacesPnl	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	public EMPanel getInterfacesPnl() {
		// Built once: the four interface panels are stacked in column 0, rows 0 to 3, each with a
		// left inset of 8, and the first has a top inset of 11 instead of 3 to set it off from the
		// panel edge.
		if(myPlatyInterfacePnl == null){
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

			gridBagConstraints1.gridx 	 = 0;
			gridBagConstraints1.gridy 	 = 0;
			gridBagConstraints1.ipadx 	 = 0;
			gridBagConstraints1.ipady 	 = 0;
			gridBagConstraints1.insets = new java.awt.Insets(11,8,3,2);


			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new java.awt.Insets(3,8,2,2);

			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new java.awt.Insets(3,8,2,2);

			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new java.awt.Insets(3,8,2,2);

			// Each private getter creates its InterfaceUI on first use, so this is where
			// myInterface1 to myInterface4 receive their values if they were still null.
			myPlatyInterfacePnl.add(getInterface1(),  gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(),  gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(),  gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(),  gridBagConstraints4);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes Interface1	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getInterface1() {
		// initialize runs before the id and name are set; the controller becomes the mouse
		// listener so clicks on the interface reach it, and the null guard keeps it from being
		// registered twice.
		if(myInterface1 == null){
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * This method initializes Interface2	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getInterface2() {
		// Same setup as getInterface1, with id and name for interface 2.
		if(myInterface2 == null){
			myInterface2 = new InterfaceUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * This method initializes Interface3	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getInterface3() {
		// Same setup as getInterface1, with id and name for interface 3.
		if(myInterface3 == null){
			myInterface3 = new InterfaceUI(myController, "Interface3");		
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * This method initializes Interface4	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	private EMPanel getInterface4() {
		// Same setup as getInterface1, with id and name for interface 4.
		if(myInterface4 == null){
			myInterface4 = new InterfaceUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}


	/**
	 * Returns null in this view, so callers must test the result before iterating it.
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}

	/**
	 * Returns null in this view; callers must check before adding the result to a container.
	 */
	public EMPanel getE1InterfacesPnl() {
		return null;
	}

	/**
	 * Returns null in this view, like the E1 getters above.
	 */
	public EMPanel getEthernetFEPanel() {
		return null;
	}

	/**
	 * Builds the graphic panel with a BorderLayout and fixed 300x500 size hints, then queues one
	 * of two runnables: MODE_T1_100 gets the T1 equipment view and every other mode the E1 view.
	 * Each runnable puts the header from getZoomButtonpanel at the top and the equipment view in
	 * the center.
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {

		// Each call builds a new panel and stores it in the static field, so the most recently
		// constructed view owns graphicPanel. The runnables below add to the panel built by this
		// call, kept in a local, whatever the field holds when they run.
		graphicPanel = EMPanel.getInstance();
		graphicPanel.setLayout(new java.awt.BorderLayout());
		graphicPanel.setAlignmentX((float) 0.0);
		graphicPanel.setAlignmentY(0);
		graphicPanel.setMaximumSize(new Dimension(300, 500)); 
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		final EMPanel svgPanel = graphicPanel;

		// The mode is read again from the controller here, replacing the constructor value; for
		// example, a constructor argument of MODE_T1_100 with a controller reporting any other
		// mode yields the E1 view.
		interfaceMode = myController.getSelectedInterfaceMode();
		if(interfaceMode == InterfaceModeType.MODE_T1_100){
		

			Runnable runnable = new Runnable() {
				public void run() {	
					GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
					gridBagConstraints2.gridx = 0;
					gridBagConstraints2.gridy = 1;
					gridBagConstraints2.ipadx = 0;
					gridBagConstraints2.ipady = 0;
					gridBagConstraints2.insets = new java.awt.Insets(45,45,0,0);
					gridBagConstraints2.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
					gridBagConstraints1.gridx = 0;
					gridBagConstraints1.gridy = 0;
					gridBagConstraints1.ipadx = 0;
					gridBagConstraints1.ipady = 0;
					gridBagConstraints1.insets = new java.awt.Insets(14,43,36,44);
					gridBagConstraints1.anchor = GridBagConstraints.NORTH;
					// Both branches share the same header panel instance, built on first call by
					// getZoomButtonpanel.
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					// Called on the outer view after both adds so the new children are laid out
					// and drawn.
					revalidate();
					repaint();
				}
			};
			// The string names the job for the view framework; the two branches differ only in
			// this name and in which equipment view they add.
			ViewFrameworkUtilities.useFramework(runnable, "FIYATDMT1 View");

		}else{
			

			Runnable runnable = new Runnable() {
				public void run() {	
					GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
					gridBagConstraints2.gridx = 0;
					gridBagConstraints2.gridy = 1;
					gridBagConstraints2.ipadx = 0;
					gridBagConstraints2.ipady = 0;
					gridBagConstraints2.insets = new java.awt.Insets(45,45,0,0);
					gridBagConstraints2.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
					gridBagConstraints1.gridx = 0;
					gridBagConstraints1.gridy = 0;
					gridBagConstraints1.ipadx = 0;
					gridBagConstraints1.ipady = 0;
					gridBagConstraints1.insets = new java.awt.Insets(14,43,36,44);
					gridBagConstraints1.anchor = GridBagConstraints.NORTH;
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					revalidate();
					repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(runnable, "FIYATDME1 View");
		}
		return graphicPanel;
	}

	
	protected EMPanel getZoomButtonpanel(){
		// Built once per instance with a null layout, so the two labels sit at fixed bounds; the
		// second starts at y 18 and is 14 high, so the 32-pixel preferred height fits it exactly.
		if(ZoomButtonpanel == null){

			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			// Style 1 in the Font constructor is Font.BOLD.
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", 1, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIYA");
			
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", 1, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("CSN:TDM mode");
			

			//Set Layout to null
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));

			//Add components
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
			
		}
		return ZoomButtonpanel;
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener#perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent)
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		// Matches the event source against the names of four title buttons and runs the matching
		// zoom, logging any other source. Exceptions, including the EMExceptions each action
		// rethrows after logging, are caught here, so a failed zoom is logged twice and never
		// reaches the caller.
		try {
			if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())){
				zoomInAction();
			}else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
				zoomOutAction();
			}else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
				fitToScreenAction();
			}else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())){
				actualScreenSizeAction();
			}else{
				EMLogger.logError("Unknown source of event : event source - "+source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * 
	 * @throws EMException
	 */
	private void actualScreenSizeAction() throws EMException{
		// Requests actual size around the center, using the minimum zoom level as the factor.
		ZoomAction zoomAction 	   = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue()); 
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actula screen size action",e);
			throw e;
		}		
	}

	/**
	 * 
	 * @throws EMException
	 */
	private void fitToScreenAction() throws EMException{
		// Only the zoom type is set; factor type and factor are left as a new ZoomAction holds
		// them.
		ZoomAction zoomAction 	   = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action",e);
			throw e;
		}		
	}

	/**
	 *  
	 * @throws EMException
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction 	   = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out uses the zoom-in step with its sign flipped, so for a step s the two buttons
		// apply +s and -s and one press of each returns to the starting level.
		double zoomFactor		   = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}

	/**
	 *  
	 * @throws EMException
	 */
	private void zoomInAction() throws EMException {
		ZoomAction zoomAction 	   = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor		   = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}

	/**
	 * 
	 * @param zoomAction
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException{
		
		// Every zoom goes through here; a missing updater is logged and raised as EMException,
		// which the calling action logs and rethrows to perform.
		if(myZoomActionUpdater != null){
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}

	/**
	 * Clears the panel shared by every instance. A later getSVGPanel call builds a fresh one, and
	 * a runnable that runs after this call still adds to the panel it was built with.
	 */
	public static void clearPanel(){
		// Instance fields are untouched, and the view that built the panel still holds it as a
		// child.
		graphicPanel = null;
	}

}
