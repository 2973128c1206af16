/*
 * Builds the left-hand side panel of a TDM equipment view: a graphic view in the centre and a
 * small "FQxx" / "CSN:TDM mode" header on top, with the graphic chosen from the interface mode
 * given at construction. The graphic panel is kept in a static field, so every instance shares one
 * panel until clearPanel resets it. Zoom requests arrive through perform, are turned into
 * ZoomAction objects and passed to a zoom updater fetched from FIQATDME1Model. The interface panel
 * and the four InterfaceUI rows are built lazily and are not added by initialize; callers fetch
 * them through getInterfacesPnl and getAllInterfaceUIs.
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
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

public class CommFQxxTDMEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface {
	/** Serial Version ID */
	private static final long serialVersionUID = 3260053083732848432L;
	/**
	 * Controller handed to every InterfaceUI and registered as their mouse listener.
	 */
	private TransmissionBaseController myController = null;

	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Decides in initialize which graphic is loaded: MODE_T1_100 selects the T1 view, any other
	 * value, null included, selects the E1 view.
	 */
	protected InterfaceModeType interfaceMode=null;
	/**
	 * Target of every zoom action; performZoom throws EMException when it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/** The Zoom Button Panel */
	protected EMPanel zoomButtonPanel = null;
	/**
	 * Static, so it is shared by all instances and outlives any one of them; only setGraphicPanel
	 * and clearPanel change it.
	 */
	private static EMPanel graphicPanel;

	/**
	 * Creates a CommFQxxTDMEquipmentViewUI
	 */
	public CommFQxxTDMEquipmentViewUI(final TransmissionBaseController ref,final InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		// The updater is taken from FIQATDME1Model whatever interfaceMode is passed.
		myZoomActionUpdater = FIQATDME1Model.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		// Needs interfaceMode and myController already set, since the runnables built there read
		// interfaceMode.
		initialize(mySVGAdapter);
	}
	
	/**
	 * Returns all the interfaceUI panels.
	 * 
	 * @return All the interface panels.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Entries stay null until getInterfacesPnl (or the matching private getter) has created
		// them; index 0 to 3 holds interface 1 to 4.
		InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		return allInterfaces;
	}

	/**
	 * Returns the TransmissionPIUUI to initiate all the FQxx PIUUI components
	 * 
	 * @return TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {

		// Created once and cached, so the sizes below are applied only on the first call.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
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
	 * Returns the GridBagPanel - myPlatyInterfacePnl
	 * 
	 * @return EMPanel myPlatyInterfacePnl
	 */
	public EMPanel getInterfacesPnl() {
		// Built on first call only; later calls return the same panel with its four interface rows
		// already added.
		if (myPlatyInterfacePnl == null) {
			/**
			 * Setting Grid Bag layout on Interface panel
			 */
			GridBagConstraints row8Constraints = new GridBagConstraints();
			GridBagConstraints row7Constraints = new GridBagConstraints();
			GridBagConstraints row6Constraints = new GridBagConstraints();
			GridBagConstraints row5Constraints = new GridBagConstraints();
			GridBagConstraints row4Constraints = new GridBagConstraints();
			GridBagConstraints row3Constraints = new GridBagConstraints();
			GridBagConstraints row2Constraints = new GridBagConstraints();
			GridBagConstraints row1Constraints = new GridBagConstraints();
			// Panel uses the same background as this view, so the rows blend into it.
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
			/**
			 * Setting row constraints
			 */
			row1Constraints.gridx = 0;
			row1Constraints.gridy = 0;
			row1Constraints.ipadx = 0;
			row1Constraints.ipady = 0;
			row1Constraints.insets = new Insets(3, 3, 2, 2);

			row2Constraints.gridx = 0;
			row2Constraints.gridy = 1;
			row2Constraints.ipadx = 0;
			row2Constraints.ipady = 0;
			row2Constraints.insets = new Insets(3, 3, 2, 2);

			row3Constraints.gridx = 0;
			row3Constraints.gridy = 2;
			row3Constraints.ipadx = 0;
			row3Constraints.ipady = 0;
			row3Constraints.insets = new Insets(3, 3, 2, 2);

			row4Constraints.gridx = 0;
			row4Constraints.gridy = 3;
			row4Constraints.ipadx = 0;
			row4Constraints.ipady = 0;
			row4Constraints.insets = new Insets(3, 3, 2, 2);

			row5Constraints.gridx = 0;
			row5Constraints.gridy = 4;
			row5Constraints.ipadx = 0;
			row5Constraints.ipady = 0;
			row5Constraints.insets = new Insets(3, 3, 2, 2);

			row6Constraints.gridx = 0;
			row6Constraints.gridy = 5;
			row6Constraints.ipadx = 0;
			row6Constraints.ipady = 0;
			row6Constraints.insets = new Insets(3, 3, 2, 2);

			row7Constraints.gridx = 0;
			row7Constraints.gridy = 6;
			row7Constraints.ipadx = 0;
			row7Constraints.ipady = 0;
			row7Constraints.insets = new Insets(3, 3, 2, 2);
			
			row8Constraints.gridx = 0;
			row8Constraints.gridy = 7;
			row8Constraints.ipadx = 0;
			row8Constraints.ipady = 0;
			row8Constraints.insets = new Insets(3, 3, 2, 2);
			
			/**
			 * Adding interface modules to panel
			 */
			myPlatyInterfacePnl.add(getInterface1(), row1Constraints);

			// Rows are added in id order, so interface 1 is at the top and interface 4 at the
			// bottom.
			myPlatyInterfacePnl.add(getInterface2(), row2Constraints);
			
			myPlatyInterfacePnl.add(getInterface3(), row3Constraints);

			myPlatyInterfacePnl.add(getInterface4(), row4Constraints);

		}
		return myPlatyInterfacePnl;
	}

	/**
	 * Returns the InterfaceUI - myInterface1
	 * 
	 * @return InterfaceUI of interface 1
	 */
	private EMPanel getInterface1() {
		// Each interface row is created once and then reused; initialize is called before the id,
		// type and name are set.
		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			// Mouse events on the row go to the shared controller, which is also passed to the
			// InterfaceUI constructor.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * Returns the InterfaceUI - myInterface2
	 * 
	 * @return InterfaceUI of interface 2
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
	 * Returns the InterfaceUI - myInterface3
	 * 
	 * @return InterfaceUI of interface 3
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
	 * Returns the InterfaceUI - myInterface4
	 * 
	 * @return InterfaceUI of interface 4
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
	 * Initializes all the components
	 */
	protected void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {

		/** Creating the constraints for adding all the components to the panel */
		GridBagConstraints bottomConstraints = new GridBagConstraints();
		GridBagConstraints topConstraints = new GridBagConstraints();
		/** Setting the layout of the panel */
		this.setName("CommLeftPnl");
		// BorderLayout places the graphic panel in CENTER and the header in NORTH.
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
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

		// Only MODE_T1_100 picks the T1 graphic; the else branch covers every other mode.
		if(interfaceMode == InterfaceModeType.MODE_T1_100) 
		{
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// A panel already stored by an earlier instance is reused as it is, so the
					// first graphic created stays in use until clearPanel sets the field back to
					// null, even if a later instance has another mode.
					if (CommFQxxTDMEquipmentViewUI.getGraphicPanel() == null) {
						setGraphicPanel(FCTDMFrameworkAdapter.getEquipmentT1View());
					}
					// Reads the static field again rather than a local value, so the panel added
					// is whatever is stored at that moment; revalidate and repaint then make the
					// new children show.
					add(CommFQxxTDMEquipmentViewUI.getGraphicPanel(),BorderLayout.CENTER);
					add(getZoomButtonpanel(), BorderLayout.NORTH);
					CommFQxxTDMEquipmentViewUI.this.revalidate();
					CommFQxxTDMEquipmentViewUI.this.repaint();
				}
			};

			// The add calls run inside the runnable handed to ViewFrameworkUtilities.useFramework
			// rather than directly in this method.
			ViewFrameworkUtilities.useFramework(runnable,
					"CommFQxxTDMEquipmentViewUI");
		} 
		else 
		{
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// Same reuse rule as the T1 branch: a stored panel wins over the E1 view.
					if (CommFQxxTDMEquipmentViewUI.getGraphicPanel() == null) {
						setGraphicPanel(FCTDMFrameworkAdapter.getEquipmentE1View());
					}
					add(CommFQxxTDMEquipmentViewUI.getGraphicPanel(),BorderLayout.CENTER);
					add(getZoomButtonpanel(), BorderLayout.NORTH);
					CommFQxxTDMEquipmentViewUI.this.revalidate();
					CommFQxxTDMEquipmentViewUI.this.repaint();
				}
			};

			ViewFrameworkUtilities.useFramework(runnable,
					"CommFQxxTDMEquipmentViewUI");
		}
	}
	protected EMPanel getZoomButtonpanel() {

		// Built once and cached, so repeated calls from the runnables do not duplicate the labels.
		if (zoomButtonPanel == null) {
			EMLabel fqxxLabel = EMLabel.getInstance();
			fqxxLabel.setForeground(new Color(0, 0, 102));
			fqxxLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			fqxxLabel.setBounds(new Rectangle(6, 3, 30, 14));
			fqxxLabel.setText("FQxx");
			

			EMLabel csnLabel = EMLabel.getInstance();
			csnLabel.setForeground(new Color(0, 0, 102));
			csnLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			csnLabel.setBounds(new Rectangle(6, 18, 200, 14));
			
			csnLabel.setText("CSN:TDM mode");
			
			zoomButtonPanel = EMPanel.getInstance();
			// With a null layout the labels are placed by their bounds: the first at y 3 and the
			// second at y 18, each 14 high, so the lower one ends at 32, the preferred height set
			// below.
			zoomButtonPanel.setLayout(null);
			zoomButtonPanel.setPreferredSize(new Dimension(100, 32));

			zoomButtonPanel.add(fqxxLabel);
			zoomButtonPanel.add(csnLabel);
		}
		return zoomButtonPanel;
	}
	
	/**
	 * Updates the component based on the zoom action chosen by the user
	 *
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {

		try {
			// Each TitleButtonEnum name is matched against the event source with equals, and the
			// first match decides the action; a source that matches none is only logged.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source
					.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source
					.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}
		} catch (Exception ex) {
			// Any exception from the zoom helpers, including the EMException they rethrow, is
			// logged here and not passed to the caller.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
	/**
	 * Zoom action to display the components in actual size
	 * 
	 * @throws EMException
	 */
	private void actualScreenSizeAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Actual size sets the zoom factor to the minimum zoom level with a centred factor type.
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actula screen size action", e);
			throw e;
		}
	}

	/**
	 * Zoom action to display components to fit on screen
	 * 
	 * @throws EMException
	 */
	private void fitToScreenAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		// Only the zoom type is set; no factor or factor type is given for fit to screen.
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}
	/**
	 * Zoom action to zoom out the components
	 * 
	 * @throws EMException
	 */
	private void zoomOutAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Zoom out uses the same increment as zoom in with the sign flipped, so an increment of X
		// is sent as -X.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1d;
		zoomAction.setZoomFactor(zoomFactor);

		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Zoom action to Zoom in the components
	 * 
	 * @throws EMException
	 */
	private void zoomInAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() ;
		zoomAction.setZoomFactor(zoomFactor);

		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}
	/**
	 * Zoom the components based on user
	 * 
	 * @param zoomAction
	 *            ZoomAction object
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {

		// Every zoom helper reaches the updater through this method; a null updater is logged and
		// raised as EMException, which each helper logs again before rethrowing.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}

	/**
	 * Clears the shared panel so that the next initialize builds a fresh T1 or E1 view from the
	 * mode it is given.
	 */
	public static void clearPanel() {
		setGraphicPanel(null);
	}
	protected static EMPanel getGraphicPanel() {
		return graphicPanel;
	}
	/**
	 * Static setter, so assigning here changes the panel seen by all instances.
	 */
	protected static void setGraphicPanel(EMPanel graphicPanel) {
		CommFQxxTDMEquipmentViewUI.graphicPanel = graphicPanel;
	}

	
}
