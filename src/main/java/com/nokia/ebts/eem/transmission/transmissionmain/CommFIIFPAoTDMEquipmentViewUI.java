/*
 * Builds the left-hand panel of a TDM equipment view: a two-label title strip on top and a graphic
 * view in the centre, chosen as T1 or E1 by the interface mode given to the constructor. The
 * graphic comes from FIIFTDMFrameworkAdapter inside a Runnable handed to
 * ViewFrameworkUtilities.useFramework. That panel is kept in a static field shared by all
 * instances, with a flag recording its mode, and clearPanel() drops it. Zoom events enter through
 * perform(), which turns the event's source string into a ZoomAction and passes it to the
 * FIIFTDMModel singleton captured at construction. Eight interface panels and a PIU panel are
 * built lazily by public getters that initialize never calls.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1.FIIFTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1.FIIFTDMModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class CommFIIFPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

	/** serial version generated */
	private static final long serialVersionUID = 8129504060416810460L;

	/** My controller */
	private TransmissionBaseController myController = null;

	/** InterfaceUI-1st * */
	private InterfaceUI myInterface1 = null;

	/** InterfaceUI-2nd * */
	private InterfaceUI myInterface2 = null;

	/** InterfaceUI-3rd * */
	private InterfaceUI myInterface3 = null;

	/** InterfaceUI-4th * */
	private InterfaceUI myInterface4 = null;

	/** InterfaceUI-5th * */
	private InterfaceUI myInterface5 = null;

	/** InterfaceUI-6th * */
	private InterfaceUI myInterface6 = null;

	/** InterfaceUI-7th * */
	private InterfaceUI myInterface7 = null;

	/** InterfaceUI-8th * */
	private InterfaceUI myInterface8 = null;

	/** Panel for Interface UIs */
	private EMPanel myPlatyInterfacePnl = null;

	/** Platy PIU */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/**
	 * Only MODE_T1_100 selects the T1 view in initialize; any other value, including null, selects
	 * the E1 view.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * Set once in the constructor; performZoom throws if it is null, so every zoom action depends
	 * on it.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	/**
	 * Built once by getZoomButtonpanel and placed at the NORTH of this panel; in the shown code it
	 * holds only two labels.
	 */
	protected EMPanel	ZoomButtonpanel	=	null;
	
	/**
	 * Shared by every instance and filled while null or cached for the other mode, so a view of
	 * the same mode is reused by later instances until clearPanel() resets it.
	 */
	private static EMPanel graphicPanel;

	/** True when graphicPanel holds the T1 view. */
	private static boolean graphicPanelIsT1;

	/**
	 * @param myController
	 * @param comuType
	 * @param svgadapter
	 */
	public CommFIIFPAoTDMEquipmentViewUI(TransmissionBaseController myController, InterfaceModeType comuType,final EquipmentViewFrameworkAdapter svgadapter) {
		super();
		myZoomActionUpdater = FIIFTDMModel.getInstance();
		this.myController = myController;
		// interfaceMode must be assigned before initialize runs, because initialize reads it to
		// choose between the T1 and E1 branches.
		interfaceMode = comuType;
		initialize(svgadapter);
	}

	/**
	 * This method is get Interface 1 to 8
	 * 
	 * @return
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// A new array is built on each call from the fields as they stand, with index i holding
		// interface i+1. Entries are null for any interface whose getter has not yet run, which
		// holds for all eight until getInterfacesPnl is first called.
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
	 * This method is for PIU system
	 * 
	 * @return
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// The PIU panel is created and sized only on the first call; later calls return the same
		// object without touching its sizes again.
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
	 * This method is for draw interface system
	 * 
	 * @return
	 */
	public EMPanel getInterfacesPnl() {

		// The panel is built once; its eight constraints place interfaces 1 to 8 in one column,
		// rows 0 to 7 from top to bottom, each with 3 pixels above and 2 on the other sides.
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
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(180, 250));

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(3, 2, 2, 2);

			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 2, 2, 2);

			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 2, 2, 2);

			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 2, 2, 2);
			gridBagConstraints5.gridx = 0;

			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 2, 2, 2);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 2, 2, 2);

			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 6;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 2, 2, 2);

			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 7;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 2, 2, 2);

			// Each add calls a lazy getter, so this is where the eight InterfaceUI fields are
			// first filled in.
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
	 * This method is for the interface1 UI
	 * 
	 * @return
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			// initialize() runs on the new InterfaceUI before its id, type and name are set.
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			// Interfaces 1 to 4 are given the type "T1" here whatever the current interfaceMode
			// is.
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * This method is for the interface2 UI
	 * 
	 * @return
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
	 * This method is for the interface3 UI
	 * 
	 * @return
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
	 * This method is for the interface4 UI
	 * 
	 * @return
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
	 * This method is for the interface5 UI
	 * 
	 * @return
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new InterfaceUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			// Unlike interfaces 1 to 4, interfaces 5 to 8 get no setInterfaceType call here.
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * This method is for the interface6 UI
	 * 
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
	 * This method is for the interface7 UI
	 * 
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
	 * This method is for the interface8 UI
	 * 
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
	 */
	private void initialize(final EquipmentViewFrameworkAdapter svgadapter) {
		GridBagConstraints loGridBagConstraints = new java.awt.GridBagConstraints();
		GridBagConstraints loGridBagConstraints1 = new java.awt.GridBagConstraints();

		this.setName("CommLeftPnl");
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// Preferred, current and minimum size are all fixed at 300 by 800 pixels.
		this.setPreferredSize(new java.awt.Dimension(300, 800));
		this.setSize(300, 800);
		this.setMinimumSize(new Dimension(300, 800));
		loGridBagConstraints1.gridx = 0;
		loGridBagConstraints1.gridy = 0;
		loGridBagConstraints1.ipadx = -6;
		loGridBagConstraints1.ipady = 7;
		loGridBagConstraints1.insets = new Insets(14, 6, 14, 7);
		loGridBagConstraints1.anchor = GridBagConstraints.NORTH;
		loGridBagConstraints.gridx = 0;
		loGridBagConstraints.gridy = 1;
		loGridBagConstraints.ipady = 0;
		loGridBagConstraints.insets = new Insets(14, 1, 150, 10);
		loGridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		loGridBagConstraints.weighty = 0;
		// The mode is compared by identity with the enum constant, so only that exact constant
		// takes the T1 path.
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
          /* Adding UI by getting SVG from framework*/ 
	    Runnable t1framework= new Runnable() {
	    	@Override
			public void run() {
	    	// A shared panel cached for the other mode is replaced, not reused.
	    	if(graphicPanel==null || !graphicPanelIsT1){        
	    	// The static panel is fetched again when it is null or holds the E1 view. For example,
	    	// constructing a T1 view, then an E1 view, then a T1 view fetches three times, while
	    	// two T1 views in a row fetch once.
	    	graphicPanel =FIIFTDMFrameworkAdapter.getEquipmentT1View();
	    	graphicPanelIsT1 = true;
	    	}
			// A Swing component has only one parent, so adding the shared static panel here moves
			// it out of any earlier instance that still shows it.
			add(graphicPanel,BorderLayout.CENTER);
			add(getZoomButtonpanel(),BorderLayout.NORTH);
			// The panel is already laid out by the time these components are added, so revalidate
			// and repaint are needed for them to appear.
			revalidate();
			repaint();
	    	}
	    };
	    // The graphic and the title strip are added only when useFramework runs this Runnable, not
	    // by initialize itself.
	    ViewFrameworkUtilities.useFramework(t1framework,"FIIFPAoTDMEquipmentViewUI");		
		} else {
	    Runnable e1framework= new Runnable() {
	    	@Override
			public void run() {
	    	// This mirrors the T1 branch: the E1 view is fetched when the shared panel is null or
	    	// currently holds the T1 view.
	    	if(graphicPanel==null || graphicPanelIsT1){
	    	graphicPanel =FIIFTDMFrameworkAdapter.getEquipmentE1View();
	    	graphicPanelIsT1 = false;
	    	}
			add(graphicPanel,BorderLayout.CENTER);
			add(getZoomButtonpanel(),BorderLayout.NORTH);
			revalidate();
			repaint();
	    	}

	    };
	    ViewFrameworkUtilities.useFramework(e1framework,"FIIFPAoTDME1EquipmentViewUI");	
		}
	}
	
	/**
	 * The panel uses a null layout, so each label is placed by setBounds. The title sits at (6,3)
	 * and is 24 by 14 pixels. The mode text sits at (6,18) and is 200 by 14 pixels, ending at 18 +
	 * 14 = 32, which is exactly the panel's preferred height.
	 */
	protected EMPanel getZoomButtonpanel(){
		if(ZoomButtonpanel	==	null){
			EMLabel	FIIFTitleLabel	=	EMLabel.getInstance();
			FIIFTitleLabel.setForeground(new Color (0, 0, 102));
			FIIFTitleLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			FIIFTitleLabel.setBounds(new java.awt.Rectangle(6,3,24,14));
			FIIFTitleLabel.setText("FIIF");
			EMLabel	FIIFInstanceLabel	=	EMLabel.getInstance();
			FIIFInstanceLabel.setForeground(new Color (0, 0, 102));
			FIIFInstanceLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			FIIFInstanceLabel.setBounds(new java.awt.Rectangle(6,18,200,14));
			FIIFInstanceLabel.setText("CSN:Packet Abis mode");
			ZoomButtonpanel	=	EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
			ZoomButtonpanel.add(FIIFTitleLabel);
			ZoomButtonpanel.add(FIIFInstanceLabel); 
			
		}
		return ZoomButtonpanel;
	}

	/**
	 * Perform the zoom based on source.
	 * 
	 * @param source
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			// equals is called on the enum's string, so a null source matches no branch and
			// reaches the logging else branch instead of throwing.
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
	 * Perform the actual screen size zoom.
	 * 
	 * @throws EMException
	 */
	private void actualScreenSizeAction() throws EMException {
		// Actual size is a centred zoom whose factor is the THE_MIN_ZOOM value.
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
	 * Perform the fit to screen action
	 * 
	 * @param selected
	 */
	private void fitToScreenAction(boolean selected) throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		// An unselected button sends FitToScreenOff and a selected one sends FitToScreen. Neither
		// branch sets a zoom factor or a factor type.
		if (!selected) {
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}

		} else {
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}
		}
	}

	/**
	 * Perform the zooming out.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out sends the same increment as zoom in with its sign flipped, so an increment of x
		// becomes -x; the direction is carried only by that sign.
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
	 * Perform the zooming in.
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
	 * Perform the zoom
	 * 
	 * @param zoomAction
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// All four zoom actions go through here. A null updater is logged and turned into an
		// EMException, which each caller logs once more and rethrows to perform.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Only the shared graphic reference is reset; graphicPanelIsT1 keeps its old value. A stale
	 * flag does no harm, because both branches fetch a new view whenever graphicPanel is null. The
	 * panel is not removed from any instance that is still showing it.
	 */
	public static void clearPanel() {
    	graphicPanel =null;
		
	}

}
