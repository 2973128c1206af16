/*
 * Builds the left-hand equipment panel for a TDM-mode unit. The constructor stores the controller
 * and interface mode and takes its zoom updater from the FIQATDME1Model singleton. initialize then
 * hands the framework a task that puts a static graphic view in the centre and a label header at
 * the top; the view is T1 or E1 depending on the mode. Zoom requests arrive through perform, which
 * matches the event source against four title-button names, builds a ZoomAction and passes it
 * through performZoom to the updater. The four interface panels and the PIU panel are built on the
 * first getter call and cached. Every instance shares the graphic view, which is kept while its
 * mode matches, until clearPanel resets it.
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
import java.awt.Insets;

/** 
 * Class Name: CommFIQBTDMEquipmentViewUI
 * 
 * 
 */
public class CommFIQBTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface{
	private static final long serialVersionUID = 8397662077229633213L;

	/**
	 * Passed to every InterfaceUI at creation and also registered as each one's mouse listener, so
	 * clicks on an interface panel reach the controller.
	 */
	private TransmissionBaseController myController = null;

	/**
	 * Stay null until getInterfacesPnl calls the private getters, which are the only places these
	 * fields are assigned.
	 */
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;

	private EMPanel myPlatyInterfacePnl = null;

	private TransmissionPIUUI myTransmissionPIUUI = null;

	/**
	 * Read only inside initialize; MODE_T1_100 selects the T1 graphic view and any other value,
	 * including null, selects the E1 view.
	 */
	private InterfaceModeType interfaceMode=null;
	/**
	 * Receives every ZoomAction built by the zoom methods; performZoom logs and throws if it is
	 * null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Header panel placed at BorderLayout.NORTH, built once by getZoomButtonpanel.
	 */
	protected EMPanel ZoomButtonpanel = null;


	/**
	 * This method returns the array of InterfaceUI elements.
	 * 
	 * @return The InterfaceUI array.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Index i holds interface i+1; an entry is null if getInterfacesPnl has not yet run.
		final InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		return allInterfaces;
	}

	/**
	 * Creates the view for the given controller and interface mode.
	 */
	public CommFIQBTDMEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		// This model singleton is used whatever the interface mode, so T1 and E1 views send zoom
		// requests to the same updater.
		myZoomActionUpdater = FIQATDME1Model.getInstance();
		this.myController = ref;
		this.interfaceMode=interfaceMode;
		// initialize reads interfaceMode, so the field has to be assigned before this call.
		initialize(mySVGAdapter);
	}




	/**
	 * This method initializes a panel which contains the PIU unit
	 * 
	 * @return TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built only on the first call and cached, so the sizes below apply once and later calls
		// return the same instance.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
			.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI
			.setAlignmentX(0.5F);
			myTransmissionPIUUI
			.setAlignmentY(0.0F);
			myTransmissionPIUUI
			.setMaximumSize(new java.awt.Dimension(
					200,
					77));
			myTransmissionPIUUI
			.setPreferredSize(new java.awt.Dimension(
					200,
					70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(
					200,
					79));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method initializes myPlatyInterfacePnl
	 * 
	 * @return javax.swing.JPanel
	 */
	public EMPanel getInterfacesPnl() {
		if (myPlatyInterfacePnl == null) {
			final java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
			final java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
			final java.awt.GridBagConstraints gridBagConstraints38 = new java.awt.GridBagConstraints();
			final java.awt.GridBagConstraints gridBagConstraints48 = new java.awt.GridBagConstraints();
			final java.awt.GridBagConstraints gridBagConstraints58 = new java.awt.GridBagConstraints();
			final java.awt.GridBagConstraints gridBagConstraints68 = new java.awt.GridBagConstraints();
			final java.awt.GridBagConstraints gridBagConstraints78 = new java.awt.GridBagConstraints();
			final java.awt.GridBagConstraints gridBagConstraints88 = new java.awt.GridBagConstraints();
			
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new java.awt.GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(
					200,
					250));

			// Each constraint places one component in column 0 at row gridy, with no internal
			// padding, 3 pixels of space on top and left and 2 on bottom and right.
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.ipadx = 0;
			gridBagConstraints18.ipady = 0;
			gridBagConstraints18.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints28.gridx = 0;
			gridBagConstraints28.gridy = 1;
			gridBagConstraints28.ipadx = 0;
			gridBagConstraints28.ipady = 0;
			gridBagConstraints28.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints38.gridx = 0;
			gridBagConstraints38.gridy = 2;
			gridBagConstraints38.ipadx = 0;
			gridBagConstraints38.ipady = 0;
			gridBagConstraints38.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints48.gridx = 0;
			gridBagConstraints48.gridy = 3;
			gridBagConstraints48.ipadx = 0;
			gridBagConstraints48.ipady = 0;
			gridBagConstraints48.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints58.gridx = 0;
			gridBagConstraints58.gridy = 4;
			gridBagConstraints58.ipadx = 0;
			gridBagConstraints58.ipady = 0;
			gridBagConstraints58.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints68.gridx = 0;
			gridBagConstraints68.gridy = 5;
			gridBagConstraints68.ipadx = 0;
			gridBagConstraints68.ipady = 0;
			gridBagConstraints68.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints78.gridx = 0;
			gridBagConstraints78.gridy = 6;
			gridBagConstraints78.ipadx = 0;
			gridBagConstraints78.ipady = 0;
			gridBagConstraints78.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints88.gridx = 0;
			gridBagConstraints88.gridy = 7;
			gridBagConstraints88.ipadx = 0;
			gridBagConstraints88.ipady = 0;
			gridBagConstraints88.insets = new Insets(3, 3, 2, 2);
			

			// Calling the getters here creates the interface panels, so interfaces 1 to 4 appear
			// top to bottom in rows 0 to 3.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints18);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints28);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints38);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints48);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes InterfacePnl
	 * 
	 * @return the interface panel
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			// The controller is passed to the constructor and also added as a mouse listener. The
			// type is set to "T1" in all four getters, whatever the interface mode.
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
	 * This method initializes InterfacePnl2
	 * 
	 * @return the interface panel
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
	 * This method initializes InterfacePnl3
	 * 
	 * @return the interface panel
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
	 * This method initializes InterfacePnl4
	 * 
	 * @return the interface panel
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
	 * This method initializes this
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		final java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		final java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

		this.setName("CommLeftPnl");
		// BorderLayout is what places the graphic view in the centre and the header at the top
		// when the framework task runs.
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new java.awt.Dimension(203,450));
		this.setSize(new java.awt.Dimension(203,450));
		this.setMinimumSize(new java.awt.Dimension(203,450));
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = -6;
		gridBagConstraints.ipady = 7;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints1.weighty = 0.0D;


		// Compares by identity against one enum constant, so only MODE_T1_100 takes the T1 branch.
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			Runnable runnableTask = new Runnable() {
				public void run() {
					// Reuses the static view only if it already exists and is the T1 view. For
					// example, if an E1 instance ran first, graphicPanelIsT1 is false, so this
					// fetches the T1 view and sets the flag.
					if(graphicPanel == null || !graphicPanelIsT1){
						graphicPanel = FIQATDME1FrameworkAdapter.getEquipmentT1View();
						graphicPanelIsT1 = true;
					}
					// In Swing, adding a component that already has a parent removes it from that
					// parent, so the shared view shows only in the instance whose task ran last.
					CommFIQBTDMEquipmentViewUI.this.add(graphicPanel,BorderLayout.CENTER);
					CommFIQBTDMEquipmentViewUI.this.add(getZoomButtonpanel(),BorderLayout.NORTH);
					// revalidate comes first so layout is recomputed for the newly added children
					// before the panel repaints.
					CommFIQBTDMEquipmentViewUI.this.revalidate();
					CommFIQBTDMEquipmentViewUI.this.repaint();
				}
			};
			// This panel gets its content only when the framework runs the task; the string names
			// the T1 view.
			ViewFrameworkUtilities.useFramework(runnableTask,"FIQATDMT1View");
		} else {
			Runnable runnableTask = new Runnable() {
				public void run() {
					// Mirror of the T1 branch: fetches a new view when none exists or when the
					// current one is the T1 view.
					if(graphicPanel == null || graphicPanelIsT1){
						graphicPanel = FIQATDME1FrameworkAdapter.getEquipmentE1View();
						graphicPanelIsT1 = false;
					}
					CommFIQBTDMEquipmentViewUI.this.add(graphicPanel,BorderLayout.CENTER);
					CommFIQBTDMEquipmentViewUI.this.add(getZoomButtonpanel(),BorderLayout.NORTH);
					CommFIQBTDMEquipmentViewUI.this.revalidate();
					CommFIQBTDMEquipmentViewUI.this.repaint();
				}
			};
			// Same as the T1 branch, but with the E1 view key.
			ViewFrameworkUtilities.useFramework(runnableTask,"FIQATDME1View");
		}
	}

	protected EMPanel getZoomButtonpanel()
	{
		// Built once. The layout is null, so each label is placed by its setBounds rectangle: the
		// first at y 3 and the second at y 18, both inside the 32-pixel panel height.
		if (null == ZoomButtonpanel) {
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0,0,102));      
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6,3,24,14));
			flexiMultiRadioLabel.setText("FIQB");

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0,0,102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6,18,200,14));
			flexiMultiRadioLabel2.setText("CSN:TDM mode");

			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);							
		}

		return ZoomButtonpanel;
	}
	/**
	 * This method 
	 * handles the corresponding action depending what we have got on the 
	 * ZoomUIListener.ZoomSourceEvent
	 * 
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source) {

		// Any exception from a zoom action, including the EMException those methods log and
		// rethrow, is caught and logged here, so perform never passes a failure to its caller.
		try {
			// The event source is compared by string equality with each button enum's toString. A
			// source matching none of them is only logged.
			if(TitleButtonEnum.ZOOMIN.toString().equals(
					source.getSource())){
				// handle zoom in action
				zoomInAction();						
			} else if(TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource())){
				// handle zoom out action
				zoomOutAction();
			} else if(TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource())){
				// handle fit to screen action
				fitToScreenAction();
			} else if(TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource())){
				// handle actual screen size action
				actualScreenSizeAction();
			} else {
				// unknown source
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(),ex);
		}
	}

	/**
	 * This method handles the actual screen size action request and passes this to the the
	 * corresponding zoom action updater 
	 * 
	 * @throws EMException
	 */
	private void actualScreenSizeAction() throws EMException{
		// Actual size keeps the zoom centred and uses the minimum zoom level's value as the
		// factor.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch(EMException emEx){
			EMLogger.logError("Can not perform actula screen size action",emEx);
			throw emEx;
		}
	}


	/**
	 * This method handles the fit to screen action request and passes this to the the
	 * corresponding zoom action updater 
	 * 
	 * @throws EMException
	 */
	private void fitToScreenAction() throws EMException{
		// Only the zoom type is set here; the factor type and factor keep whatever defaults
		// ZoomAction has.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try {
			performZoom(zoomAction);
		} catch(EMException emEx){
			EMLogger.logError("Can not perform fit to screen action",emEx);
			throw emEx;
		}
	}

	/**
	 * This method handles the zoom out action request and passes this to the the
	 * corresponding zoom action updater 
	 * 
	 * @throws EMException
	 */
	private void zoomOutAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out reuses the zoom-in increment with its sign flipped, so the updater receives a
		// negative factor of the same size.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch(EMException emEx){
			EMLogger.logError("Can not perform zoom in action",emEx);
			throw emEx;
		}
	}

	/**
	 * This method handles the zoom in action request and passes this to the the
	 * corresponding zoom action updater 
	 * 
	 * @throws EMException
	 */
	private void zoomInAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch(EMException emEx){
			EMLogger.logError("Can not perform zoom in action",emEx);
			throw emEx;
		}
	}


	/**
	 * This method takes the zoom action request and passes this to the the
	 * corresponding zoom action updater 
	 * 
	 * @param zoomAction
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException{
		// This null check is the one guard on the updater; the EMException thrown below ends up in
		// perform's catch block.
		if (null != myZoomActionUpdater) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			// some error scenario
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}    
	}
	// Shared graphic view, created once and reused by all instances of the same mode until cleared.
	private static EMPanel graphicPanel;
	// Whether the shared graphic view is the T1 view (true) or the E1 view (false).
	private static boolean graphicPanelIsT1;
	/**
	 * Resets the shared view, so the next initialize task fetches a fresh one from the adapter.
	 * Because null alone forces a rebuild, the T1/E1 flag does not need resetting.
	 */
	public static void clearPanel(){
		// setting graphic panel to null.
		graphicPanel = null;
	}
}
