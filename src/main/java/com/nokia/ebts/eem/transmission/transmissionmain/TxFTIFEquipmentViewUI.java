/*
 * Builds a panel for TDM mode with a graphic area on the left and a navigation bar on the right.
 * Each constructor stores the controller and, where given, a navigation bar or interface mode,
 * takes its zoom updater from FTIFTDMModel.getInstance(), and then lays out the panel. The graphic
 * area shows either a T1 or an E1 equipment drawing, chosen by interface mode, below a two-label
 * header strip. Zoom title-button events reach perform, become ZoomAction objects and go to the
 * zoom updater. The eight-row interface panel and the PIU widget are built lazily, only when other
 * code asks for them.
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
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Acts as a zoom listener through ZoomUINotificationInterface and exposes the view's parts through
 * EquipmentViewUIInterface.
 */
public class TxFTIFEquipmentViewUI  extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface {
	

	private static final long serialVersionUID = 3982746637628003410L;
	private TransmissionBaseController myController = null;
	/**
	 * Interface rows, filled lazily by getInterface1 through getInterface8 and read back by
	 * getAllInterfaceUIs.
	 */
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
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	/**
	 * Null means the mode is read from the controller the first time getSVGPanel runs.
	 */
	private InterfaceModeType interfaceMode = null;
	/**
	 * Set in every constructor; performZoom throws an EMException if it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so it holds the graphic panel of whichever instance was built last, until clearPanel
	 * resets it to null.
	 */
	private static EMPanel graphicPanel;
	
	/**
	 * Reads the fields directly, so a row is null until getInterfacesPnl or its getter has created
	 * it. Only slots 0 to 7 are filled; slots 8 to 15 stay null.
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
	 * Uses the navigation bar it is given. getNavigationBar then returns that bar as is, without
	 * applying its own sizing or the TDM update.
	 */
	public TxFTIFEquipmentViewUI(TransmissionBaseController ref,
			TransmissionNavigationBarUI navigationBar,EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		// The controller and zoom updater are assigned before initialize, because getSVGPanel
		// reads myController while building the view.
		myZoomActionUpdater = FTIFTDMModel.getInstance();
		myController = ref;
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	/**
	 * With no mode and no navigation bar given, the mode comes from the controller and the
	 * navigation bar is created on demand.
	 */
	public TxFTIFEquipmentViewUI(TransmissionBaseController ref,EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		myZoomActionUpdater = FTIFTDMModel.getInstance();
		myController = ref;
		initialize(mySVGAdapter);
	}

	/**
	 * Passing the mode skips the controller lookup in getSVGPanel.
	 */
	public TxFTIFEquipmentViewUI(TransmissionBaseController controller,
			InterfaceModeType selectedInterfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		myZoomActionUpdater = FTIFTDMModel.getInstance();
		myController = controller;
		interfaceMode = selectedInterfaceMode;
		initialize(mySVGAdapter);
	}

	/**
	 * Sets up a two-column grid. The graphic panel sits in column 0, row 1, and row 0 of that
	 * column is left empty. The navigation bar spans both rows of column 1.
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints gbc_svgContainer = new GridBagConstraints();
		GridBagConstraints gbc_rightToolBar = new GridBagConstraints();
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));
		gbc_svgContainer.gridx = 0;                    
		gbc_svgContainer.fill = GridBagConstraints.BOTH;
		gbc_svgContainer.gridy = 1;                                                
		gbc_svgContainer.ipady = 0;
		gbc_svgContainer.insets = new Insets(0, 0, 0, 0); 
		gbc_svgContainer.anchor = GridBagConstraints.NORTH;
		gbc_svgContainer.weighty = 0.0;


		gbc_rightToolBar.gridx = 1;            
		gbc_rightToolBar.gridy = 0;
		gbc_rightToolBar.gridheight = 2;
		gbc_rightToolBar.ipadx = 0;
		gbc_rightToolBar.ipady = 0;
		gbc_rightToolBar.insets = new Insets(0, 0, 0, 0);            
		gbc_rightToolBar.fill = GridBagConstraints.VERTICAL;
		gbc_rightToolBar.anchor = GridBagConstraints.NORTH;
		// Weight 1.0 gives the navigation bar's rows all the extra vertical space; the graphic
		// cell has weight 0.0.
		gbc_rightToolBar.weighty = 1.0;

		this.add(getSVGPanel(mySVGAdapter), gbc_svgContainer);
		this.add(getNavigationBar(), gbc_rightToolBar);
	}

	/**
	 * Returns the panel at once. Its contents are added inside a Runnable handed to
	 * ViewFrameworkUtilities.useFramework together with a task name.
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

		graphicPanel = EMPanel.getInstance();
		// The final local copy lets the anonymous Runnable reach the panel even if the static
		// field is cleared or replaced before the Runnable runs.
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0.0f);
		graphicPanel.setAlignmentY(0.0f);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// The mode is filled in lazily, so a mode passed to the constructor is used as is.
		if(interfaceMode == null){
			interfaceMode = myController.getSelectedInterfaceMode();
		}
		// Only MODE_T1_100 selects the T1 drawing. Every other value, including a null returned by
		// the controller, falls through to the E1 drawing.
		if(interfaceMode == InterfaceModeType.MODE_T1_100){
			ViewFrameworkUtilities.useFramework(new Runnable() {
				public void run() {

					GridBagConstraints gbc_equipmentView = new GridBagConstraints();
					gbc_equipmentView.gridx = 0;
					gbc_equipmentView.gridy = 1;
					gbc_equipmentView.ipadx = 0;
					gbc_equipmentView.ipady = 0;
					gbc_equipmentView.insets = new Insets(45, 45, 0, 0);
					gbc_equipmentView.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gbc_leftToolbar = new GridBagConstraints();
					gbc_leftToolbar.gridx = 0;
					gbc_leftToolbar.gridy = 0;
					gbc_leftToolbar.ipadx = 0;
					gbc_leftToolbar.ipady = 0;
					gbc_leftToolbar.insets = new Insets(14, 43, 36, 44);
					gbc_leftToolbar.anchor = GridBagConstraints.NORTH;

					// The header strip goes north and the equipment drawing fills the center of
					// the BorderLayout.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FTIFTDMFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					// These calls resolve to the enclosing panel, because Runnable has no such
					// methods. That makes the outer layout account for the newly added children.
					revalidate();
					repaint();
				}
			}, "FTIFTDM T1 View");
		}else{

			ViewFrameworkUtilities.useFramework(new Runnable() {
				public void run() {

					GridBagConstraints gbc_equipmentView = new GridBagConstraints();
					gbc_equipmentView.gridx = 0;
					gbc_equipmentView.gridy = 1;
					gbc_equipmentView.ipadx = 0;
					gbc_equipmentView.ipady = 0;
					gbc_equipmentView.insets = new Insets(45, 45, 0, 0);
					gbc_equipmentView.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gbc_leftToolbar = new GridBagConstraints();
					gbc_leftToolbar.gridx = 0;
					gbc_leftToolbar.gridy = 0;
					gbc_leftToolbar.ipadx = 0;
					gbc_leftToolbar.ipady = 0;
					gbc_leftToolbar.insets = new Insets(14, 43, 36, 44);
					gbc_leftToolbar.anchor = GridBagConstraints.NORTH;

					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FTIFTDMFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					revalidate();
					repaint();
				}
			}, "FTIFTDME1 View");
		}

		return graphicPanel;
	}

	/**
	 * Built once and reused. The null layout means its two labels are placed only by their
	 * absolute bounds, and the preferred size of 100 by 32 sets the strip's height.
	 */
	protected EMPanel getZoomButtonpanel(){
		if(ZoomButtonpanel == null){
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FTIF");
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));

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
	 * Created once from the factory for the E1/T1 PIU type. Later calls return the same object
	 * with its sizes unchanged.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
			myTransmissionPIUUI
			.setName("TransmissionPIUUI"); 
			myTransmissionPIUUI.setAlignmentX(0.5f);
			myTransmissionPIUUI.setAlignmentY(0.0f);
			myTransmissionPIUUI.setMaximumSize(new Dimension(188,77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(191,70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(182,79));
		}
		return myTransmissionPIUUI;
	}


	public void setHeadingTextForTransmissionPIUUI(PIUType piuType,
			InterfaceModeType interfaceMode) {

	}

	

	/**
	 * Only creates a bar when none was passed to the constructor. updateNavigationBarForTDMMode
	 * runs just for a bar created here.
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}    

	/**
	 * Built once. It stacks the eight interface rows in column 0, at grid rows 0 to 7.
	 */
	public EMPanel getInterfacesPnl() {
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gbc_interface8 = new GridBagConstraints();

			GridBagConstraints gbc_interface7 = new GridBagConstraints();

			GridBagConstraints gbc_interface6 = new GridBagConstraints();

			GridBagConstraints gbc_interface5 = new GridBagConstraints();

			GridBagConstraints gbc_interface4 = new GridBagConstraints();

			GridBagConstraints gbc_interface3 = new GridBagConstraints();

			GridBagConstraints gbc_interface2 = new GridBagConstraints();

			GridBagConstraints gbc_interface1 = new GridBagConstraints();

			myPlatyInterfacePnl= EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));


			gbc_interface1.gridx = 0;
			gbc_interface1.gridy = 0;
			gbc_interface1.ipadx = 0;
			gbc_interface1.ipady = 0;
			// The first row gets a top inset of 11 and the last a bottom inset of 7; the rows
			// between use 3 above and 2 below, giving extra margin at the panel's top and bottom
			// edges.
			gbc_interface1.insets = new Insets(11, 8, 3, 2);//top, left, bottom, right

			gbc_interface2.gridx = 0;
			gbc_interface2.gridy = 1;
			gbc_interface2.ipadx = 0;
			gbc_interface2.ipady = 0;
			gbc_interface2.insets = new Insets(3, 8, 2, 2);

			gbc_interface3.gridx = 0;
			gbc_interface3.gridy = 2;
			gbc_interface3.ipadx = 0;
			gbc_interface3.ipady = 0;
			gbc_interface3.insets = new Insets(3, 8, 2, 2);

			gbc_interface4.gridx = 0;
			gbc_interface4.gridy = 3;
			gbc_interface4.ipadx = 0;
			gbc_interface4.ipady = 0;
			gbc_interface4.insets = new Insets(3, 8, 2, 2);

			gbc_interface5.gridx = 0;
			gbc_interface5.gridy = 4;
			gbc_interface5.ipadx = 0;
			gbc_interface5.ipady = 0;
			gbc_interface5.insets = new Insets(3, 8, 2, 2);

			gbc_interface6.gridx = 0;
			gbc_interface6.gridy = 5;
			gbc_interface6.ipadx = 0;
			gbc_interface6.ipady = 0;
			gbc_interface6.insets = new Insets(3, 8, 2, 2);

			gbc_interface7.gridx = 0;
			gbc_interface7.gridy = 6;
			gbc_interface7.ipadx = 0;
			gbc_interface7.ipady = 0;
			gbc_interface7.insets = new Insets(3, 8, 2, 2);

			gbc_interface8.gridx = 0;
			gbc_interface8.gridy = 7;
			gbc_interface8.ipadx = 0;
			gbc_interface8.ipady = 0;
			gbc_interface8.insets = new Insets(3, 8, 7, 2);


			// Adding the rows in this order calls each lazy getter, which also fills the fields
			// that getAllInterfaceUIs returns.
			myPlatyInterfacePnl.add(getInterface1(),gbc_interface1);
			myPlatyInterfacePnl.add(getInterface2(),gbc_interface2);
			myPlatyInterfacePnl.add(getInterface3(),gbc_interface3);
			myPlatyInterfacePnl.add(getInterface4(),gbc_interface4);
			myPlatyInterfacePnl.add(getInterface5(),gbc_interface5);
			myPlatyInterfacePnl.add(getInterface6(),gbc_interface6);
			myPlatyInterfacePnl.add(getInterface7(),gbc_interface7);
			myPlatyInterfacePnl.add(getInterface8(),gbc_interface8);

		}
		return myPlatyInterfacePnl;
	}

	/**
	 * Each getter follows the same steps. It constructs the row with the controller and a name,
	 * calls initialize before setting the id and component name, and registers the controller as
	 * mouse listener so that clicks on the row reach the controller.
	 */
	private EMPanel getInterface1() {
		if(myInterface1 == null){
			myInterface1 = new InterfaceUI(myController,"Interface1"); 
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	private EMPanel getInterface2() {
		if(myInterface2 == null){
			myInterface2 = new InterfaceUI(myController,"Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	private EMPanel getInterface3() {
		if(myInterface3 == null){
			myInterface3 = new InterfaceUI(myController,"Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener((myController));
		}
		return myInterface3;
	}

	private EMPanel getInterface4() {
		if(myInterface4 == null){
			myInterface4 = new InterfaceUI(myController,"Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	private EMPanel getInterface5() {
		if(myInterface5 == null){
			myInterface5 = new InterfaceUI(myController,"Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	private EMPanel getInterface6() {
		if(myInterface6 == null){
			myInterface6 = new InterfaceUI(myController,"Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	private EMPanel getInterface7() {
		if(myInterface7 == null){
			myInterface7 = new InterfaceUI(myController,"Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	private EMPanel getInterface8() {
		if(myInterface8 == null){
			myInterface8 = new InterfaceUI(myController,"Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

	
	/**
	 * Always returns null here, as do getE1InterfacesPnl and getEthernetFEPanel below.
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}


	
	public EMPanel getE1InterfacesPnl() {
		return null;
	}


	
	public EMPanel getEthernetFEPanel() {
		return null;
	}


	
	/**
	 * Matches the event source against the string form of each title-button constant. A source
	 * that matches none of them is only logged. Any exception, including one rethrown by the zoom
	 * helpers, is caught and logged here, so nothing reaches the caller.
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - "+source);
			}

		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	
		
	}


	/**
	 * Asks for actual size, centered, with the factor set to THE_MIN_ZOOM.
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
			throw e;
		}
		
	}

	/**
	 * Sets only the zoom type; no factor type or factor is given, so the receiver decides how to
	 * fit.
	 */
	private void fitToScreenAction() throws EMException {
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
	 * Sends the negated increment as a relative step. For an increment of 0.25, the factor becomes
	 * -0.25.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Sends the positive increment, centered, as a relative step. For an increment of 0.25, the
	 * factor is 0.25.
	 */
	private void zoomInAction() throws EMException {		
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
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
	 * Shared by all four zoom actions. The caller logs any EMException thrown here and rethrows
	 * it, and perform logs it again.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}




	/**
	 * Resets the static reference only. Any panel already added to a container stays in place.
	 */
	public static void clearPanel() {
		graphicPanel =null;
		
	}

}
