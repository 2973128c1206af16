/*
 * Builds the equipment panel for a FIFA transmission unit in TDM mode. On the left is a graphic
 * area holding a two-label header and a T1 or E1 equipment view, chosen from the controller's
 * selected interface mode; on the right is a fixed-width navigation bar. Both constructors store
 * the controller before initialize runs, because the layout code reads the interface mode from it
 * and hands it to the navigation bar. The interface panels, the PIU panel and the header are
 * created lazily on first request and then reused. Zoom button events arrive through perform, are
 * turned into ZoomAction objects and are passed to the updater taken from FIFATDMModel, while the
 * graphic panel is also kept in a static field that clearPanel resets.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMModel;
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
 * Implements the zoom notification callback and the equipment view accessors; several accessors
 * return null for this view, so callers must check each result before using it.
 */
public class TxFIFAEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = 1119199741741155987L;

	/* Declaration of the components inside this panel */

	/* Reference to the transmission module controller */
	private TransmissionBaseController myController = null;

	/** First Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface1 = null;

	/** Second Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface2 = null;

	/** Third Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface3 = null;

	/** Fourth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface4 = null;

	/** Fifth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface5 = null;

	/** Sixth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface6 = null;

	/** Seventh Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface7 = null;

	/** Eight Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface8 = null;
	
	/** Ninth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface9 = null;

	/** Tenth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface10 = null;

	/** Eleventh Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface11 = null;

	/** Twelfth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface12 = null;

	/** Thirteenth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface13 = null;

	/** Fourteenth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface14 = null;

	/** Fifteenth 	 Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface15 = null;

	/** Sixteenth Transmission Interface UI Panel */
	private TxFIFAInterfaceUI myInterface16 = null;

	/**
	 * Transmission Platy Interface Panel which has all the Transmission
	 * Interface Panels
	 */
	private EMPanel myPlatyInterfacePnl = null;

	/** Transmission PIU UI Panel Object */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/** Reference to the TransmissionNavigationBarUI */
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	
	/**
	 * Mode read from the controller each time getSVGPanel runs: MODE_T1_100 selects the T1 view
	 * and any other value selects the E1 view.
	 */
	private InterfaceModeType interfaceMode = null; 
	
	/**
	 * Receives every zoom request built by the action methods; performZoom throws EMException when
	 * it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	/**
	 * Header holding the two text labels, built once by getZoomButtonpanel and reused by whichever
	 * view runnable adds it.
	 */
	protected EMPanel ZoomButtonpanel=null;
	/**
	 * Constructor function for this class
	 * 
	 * @param ref
	 */
	public TxFIFAEquipmentViewUI(TransmissionBaseController ref,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIFATDMModel.getInstance();
		// The controller must be stored before initialize, which reads the selected interface mode
		// from it and passes it to the navigation bar it may build.
		myController = ref;
		initialize(mySVGAdapter);
	}

	/**
	 * Constructor function for this class
	 * 
	 * @param ref
	 */
	public TxFIFAEquipmentViewUI(TransmissionBaseController ref, 
			TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIFATDMModel.getInstance();
		myController = ref;
		// Stored before initialize so that getNavigationBar returns this supplied bar instead of
		// building its own; a supplied bar is neither resized nor switched to TDM mode here.
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}
	
	/**
	 * Returns the TransmissionNavigationBarUI
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Builds a bar only when none was passed to the constructor; preferred, minimum and
		// maximum sizes are all pinned to 78 by 450, and updateNavigationBarForTDMMode is applied
		// only to a bar built here.
		if(myNavigationBarUI == null){
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.setMaximumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;		
	}

	/**
	 * This method returns the instance of myPlatyInterfacePnl Object
	 * 
	 * @return
	 */
	public EMPanel getFIFAInterfacesPnl() {
		// Built once. The panel has no layout manager, so each of the sixteen children appears at
		// the location its getter sets: two columns at x 0 and x 150, rows 30 pixels apart, inside
		// the fixed 305 by 280 area. This is the only place the private interface getters are
		// called, so the interface fields stay null until this method has run.
		if (myPlatyInterfacePnl == null) {
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("FIFAInterfacesPanel");
			myPlatyInterfacePnl.setLayout(null);
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(305, 280));
			myPlatyInterfacePnl.setMaximumSize(new Dimension(305, 280));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(305, 280));
			myPlatyInterfacePnl.add(getInterface1());
			myPlatyInterfacePnl.add(getInterface2());
			myPlatyInterfacePnl.add(getInterface3());
			myPlatyInterfacePnl.add(getInterface4());
			myPlatyInterfacePnl.add(getInterface5());
			myPlatyInterfacePnl.add(getInterface6());
			myPlatyInterfacePnl.add(getInterface7());
			myPlatyInterfacePnl.add(getInterface8());
			myPlatyInterfacePnl.add(getInterface9());
			myPlatyInterfacePnl.add(getInterface10());
			myPlatyInterfacePnl.add(getInterface11());
			myPlatyInterfacePnl.add(getInterface12());
			myPlatyInterfacePnl.add(getInterface13());
			myPlatyInterfacePnl.add(getInterface14());
			myPlatyInterfacePnl.add(getInterface15());
			myPlatyInterfacePnl.add(getInterface16());

		}
		return myPlatyInterfacePnl;
	}

	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		// Copies the current field values into a new 16-slot array on each call, slot i holding
		// interface i + 1 (slot 11 is Interface12); slots are null until getFIFAInterfacesPnl has
		// created the panels.
		InterfaceUI[] allInterfaces = new InterfaceUI[16];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		allInterfaces[4] = myInterface5;
		allInterfaces[5] = myInterface6;
		allInterfaces[6] = myInterface7;
		allInterfaces[7] = myInterface8;
		allInterfaces[8] = myInterface9;
		allInterfaces[9] = myInterface10;
		allInterfaces[10] = myInterface11;
		allInterfaces[11] = myInterface12;
		allInterfaces[12] = myInterface13;
		allInterfaces[13] = myInterface14;
		allInterfaces[14] = myInterface15;
		allInterfaces[15] = myInterface16;
		return allInterfaces;
	}
	
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Returns null, as do the three accessors below; callers must handle a null result for
		// this view.
		return null;
	}

	@Override
	public EMPanel getE1InterfacesPnl() {
		return null;
	}

	@Override
	public EMPanel getEthernetFEPanel() {
		return null;
	}

	@Override
	public EMPanel getInterfacesPnl() {
		return null;
	}

	/**
	 * This method returns the instance of myTransmissionPIUUI
	 * 
	 * @return
	 */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Lazily built by the factory as a FlexBus PIU, pinned to 188 by 77, centred horizontally
		// and aligned to the top. The heading joins two resource texts with a space and the
		// subheading wraps a third in parentheses; each is read through
		// getMessageFromResourceBundle, so a failed lookup is logged instead of thrown.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_FLEXBUS);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5f);
			myTransmissionPIUUI.setAlignmentY(0.0f);
			myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(188, 77));
			myTransmissionPIUUI.setMinimumSize(new Dimension(188, 77));
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIFA)
					+ " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setTextForSubHeading("("
					+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_FLEXBUS) + ")");
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_FLEXBUS);
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method returns the message of the given resource bundle type,
	 * or an empty string if it cannot be read
	 * 
	 * @param type
	 * @return
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		String returnValue = new String("");
		// Any exception from the lookup is logged and swallowed, so the caller receives the
		// initial value and building the PIU panel carries on.
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}

	/**
	 * This method returns the instance of Interface1 object
	 * 
	 * @return
	 */
	private EMPanel getInterface1() {
		// Same pattern in all sixteen getters: create with the controller and a name, initialize,
		// set the id and component name, and register the controller as mouse listener so that
		// clicks on the interface reach it. Creation happens once per instance; later calls return
		// the existing panel.
		if (myInterface1 == null) {
			myInterface1 = new TxFIFAInterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
			// First column, top row; interface n for n from 1 to 8 sits at x 0, y = (n - 1) * 30,
			// so Interface8 lands at y 210.
			myInterface1.setLocation(0, 0);
		}
		return myInterface1;
	}

	/**
	 * This method returns the instance of Interface2 object
	 * 
	 * @return
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new TxFIFAInterfaceUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
			myInterface2.setLocation(0, 30);
		}
		return myInterface2;
	}

	/**
	 * This method returns the instance of Interface3 object
	 * 
	 * @return
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			myInterface3 = new TxFIFAInterfaceUI(myController, "Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
			myInterface3.setLocation(0, 60);
		}
		return myInterface3;
	}

	/**
	 * This method returns the instance of Interface4 object
	 * 
	 * @return
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			myInterface4 = new TxFIFAInterfaceUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setLocation(0, 90);
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * This method returns the instance of Interface5 object
	 * 
	 * @return
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new TxFIFAInterfaceUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setLocation(0, 120);
			myInterface5.setInterfaceId("5");
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * This method returns the instance of Interface6 object
	 * 
	 * @return
	 */
	private EMPanel getInterface6() {
		if (myInterface6 == null) {
			myInterface6 = new TxFIFAInterfaceUI(myController, "Interface6");
			myInterface6.initialize();
			myInterface6.setLocation(0, 150);
			myInterface6.setInterfaceId("6");
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * This method returns the instance of Interface7 object
	 * 
	 * @return
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
			myInterface7 = new TxFIFAInterfaceUI(myController, "Interface7");
			myInterface7.initialize();
			myInterface7.setLocation(0, 180);
			myInterface7.setInterfaceId("7");
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * This method returns the instance of Interface8 object
	 * 
	 * @return
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new TxFIFAInterfaceUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8.setLocation(0, 210);
			myInterface8.setInterfaceId("8");
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		
		}
		return myInterface8;
	}
	/**
	 * This method returns the instance of Interface9 object
	 * 
	 * @return
	 */
	private EMPanel getInterface9() {
		// Interfaces 9 to 16 form the second column at x 150, with y = (n - 9) * 30; for
		// Interface13 that gives (13 - 9) * 30 = 120, matching its setLocation.
		if (myInterface9 == null) {
			myInterface9 = new TxFIFAInterfaceUI(myController, "Interface9");
			myInterface9.initialize();
			myInterface9.setInterfaceId("9");
			myInterface9.setName("Interface9");
			myInterface9.addMouseListener(myController);
			myInterface9.setLocation(150, 0);
		}
		return myInterface9;
	}

	/**
	 * This method returns the instance of Interface10 object
	 * 
	 * @return
	 */
	private EMPanel getInterface10() {
		if (myInterface10 == null) {
			myInterface10 = new TxFIFAInterfaceUI(myController, "Interface10");
			myInterface10.initialize();
			myInterface10.setInterfaceId("10");
			myInterface10.setName("Interface10");
			myInterface10.addMouseListener(myController);
			myInterface10.setLocation(150, 30);
		}
		return myInterface10;
	}

	/**
	 * This method returns the instance of Interface11 object
	 * 
	 * @return
	 */
	private EMPanel getInterface11() {
		if (myInterface11 == null) {
			myInterface11 = new TxFIFAInterfaceUI(myController, "Interface11");
			myInterface11.initialize();
			myInterface11.setInterfaceId("11");
			myInterface11.setName("Interface11");
			myInterface11.addMouseListener(myController);
			myInterface11.setLocation(150, 60);
		}
		return myInterface11;
	}

	/**
	 * This method returns the instance of Interface12 object
	 * 
	 * @return
	 */
	private EMPanel getInterface12() {
		if (myInterface12 == null) {
			myInterface12 = new TxFIFAInterfaceUI(myController, "Interface12");
			myInterface12.initialize();
			myInterface12.setLocation(150, 90);
			myInterface12.setInterfaceId("12");
			myInterface12.setName("Interface12");
			myInterface12.addMouseListener(myController);
		}
		return myInterface12;
	}

	/**
	 * This method returns the instance of Interface13 object
	 * 
	 * @return
	 */
	private EMPanel getInterface13() {
		if (myInterface13 == null) {
			myInterface13 = new TxFIFAInterfaceUI(myController, "Interface13");
			myInterface13.initialize();
			myInterface13.setLocation(150, 120);
			myInterface13.setInterfaceId("13");
			myInterface13.setName("Interface13");
			myInterface13.addMouseListener(myController);
		}
		return myInterface13;
	}

	/**
	 * This method returns the instance of Interface14 object
	 * 
	 * @return
	 */
	private EMPanel getInterface14() {
		if (myInterface14 == null) {
			myInterface14 = new TxFIFAInterfaceUI(myController, "Interface14");
			myInterface14.initialize();
			myInterface14.setLocation(150, 150);
			myInterface14.setInterfaceId("14");
			myInterface14.setName("Interface14");
			myInterface14.addMouseListener(myController);
		}
		return myInterface14;
	}

	/**
	 * This method returns the instance of Interface15 object
	 * 
	 * @return
	 */
	private EMPanel getInterface15() {
		if (myInterface15 == null) {
			myInterface15 = new TxFIFAInterfaceUI(myController, "Interface15");
			myInterface15.initialize();
			myInterface15.setLocation(150, 180);
			myInterface15.setInterfaceId("15");
			myInterface15.setName("Interface15");
			myInterface15.addMouseListener(myController);
		}
		return myInterface15;
	}

	/**
	 * This method returns the instance of Interface16 object
	 * 
	 * @return
	 */
	private EMPanel getInterface16() {
		if (myInterface16 == null) {
			myInterface16 = new TxFIFAInterfaceUI(myController, "Interface16");
			myInterface16.initialize();
			// Bottom row of the second column: (16 - 9) * 30 = 210, the same row as Interface8 in
			// the first column.
			myInterface16.setLocation(150, 210);
			myInterface16.setInterfaceId("16");
			myInterface16.setName("Interface16");
			myInterface16.addMouseListener(myController);
		}
		return myInterface16;
	}

	/**
	 * This method initializes this panel
	 */
	
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {

		// Two GridBag cells: the graphic panel at column 0, row 1, filling its cell both ways, and
		// the navigation bar at column 1 spanning rows 0 and 1; row 0 of column 0 holds nothing.
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();

		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.fill = GridBagConstraints.BOTH;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0.0D;

		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridheight = 2;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints23.anchor = GridBagConstraints.NORTH;
		// The navigation bar carries the only nonzero vertical weight, so extra height goes to the
		// rows it spans, and fill VERTICAL stretches it to fill them.
		gridBagConstraints23.weighty = 1.0D;
		// Graphic panel first, then navigation bar; getNavigationBar returns the
		// constructor-supplied bar when there is one.
		this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		this.add(getNavigationBar(), gridBagConstraints23);
	}

	/**
	 * Static, so it is shared by every instance: it refers to the panel built by the most recent
	 * getSVGPanel call until clearPanel sets it to null.
	 */
	private static EMPanel graphicPanel = null;
	
	/**
	 * Creates the graphic panel; the T1 or E1 equipment view is added to it
	 * through the view framework, depending on the selected interface mode.
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter){
		// A new panel is created on every call and stored in the static field; the runnables
		// below keep their own reference, so each instance fills the panel built for it.
		graphicPanel = EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0.0F);
		graphicPanel.setAlignmentY(0.0F);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		
		// Read once per build and kept in interfaceMode; MODE_T1_100 gets the T1 view, and every
		// other value, null included, takes the else branch with the E1 view.
		interfaceMode = myController.getSelectedInterfaceMode();
		if(interfaceMode == InterfaceModeType.MODE_T1_100){
			
			// The runnable uses the panel captured when it is created, so it adds the zoom header
			// and the view to this instance's panel whenever it runs.
			Runnable runnable = new Runnable() {
				
				@Override
				public void run() {
					GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
					gridBagConstraints24.gridx = 0;
					gridBagConstraints24.gridy = 1;
					gridBagConstraints24.ipadx = 0;
					gridBagConstraints24.ipady = 0;
					gridBagConstraints24.insets = new java.awt.Insets(45, 45, 0, 0);
					gridBagConstraints24.anchor = GridBagConstraints.NORTH;
		
					GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
					gridBagConstraints25.gridx = 0;
					gridBagConstraints25.gridy = 0;
					gridBagConstraints25.ipadx = 0;
					gridBagConstraints25.ipady = 0;
					gridBagConstraints25.insets = new java.awt.Insets(14, 43, 36, 44);
					gridBagConstraints25.anchor = GridBagConstraints.NORTH;
					// Header goes to the north edge and the equipment view fills the centre, using
					// the BorderLayout set on svgPanel at the start of getSVGPanel.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIFATDMFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					// Components are added after the panel may already be on screen, so the whole
					// view is revalidated to lay them out and repainted to draw them.
					TxFIFAEquipmentViewUI.this.revalidate();
					TxFIFAEquipmentViewUI.this.repaint();
				}
			};	
			// The runnable is handed to the view framework together with a label naming the view;
			// this method never calls run itself, so its contents are not necessarily in place
			// when the panel is returned.
			ViewFrameworkUtilities.useFramework(runnable, "FIFATDMT1 View");
		
		}else{
			Runnable runnable = new Runnable() {
				
				@Override
				public void run() {
					GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
					gridBagConstraints24.gridx = 0;
					gridBagConstraints24.gridy = 1;
					gridBagConstraints24.ipadx = 0;
					gridBagConstraints24.ipady = 0;
					gridBagConstraints24.insets = new java.awt.Insets(45, 45, 0, 0);
					gridBagConstraints24.anchor = GridBagConstraints.NORTH;
		
					GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
					gridBagConstraints25.gridx = 0;
					gridBagConstraints25.gridy = 0;
					gridBagConstraints25.ipadx = 0;
					gridBagConstraints25.ipady = 0;
					gridBagConstraints25.insets = new java.awt.Insets(14, 43, 36, 44);
					gridBagConstraints25.anchor = GridBagConstraints.NORTH;
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					// Same steps as the T1 branch, with the E1 view in the centre.
					svgPanel.add(FIFATDMFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					TxFIFAEquipmentViewUI.this.revalidate();
					TxFIFAEquipmentViewUI.this.repaint();
				}
			};	
			ViewFrameworkUtilities.useFramework(runnable, "FIFATDME1 View");
		
		}
			
		// Returns the static field, which at this point holds the panel created at the top of this
		// call.
		return graphicPanel;
	}
	
	protected EMPanel getZoomButtonpanel()
	{
		// Built once and reused. With a null layout each label is placed only by its bounds: the
		// first spans y 3 to 17 and the second y 18 to 32, which exactly fills the preferred
		// height of 32.
		if(ZoomButtonpanel == null)
		{
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIFA");

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("CSN:TDM mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
		
		 }
		return ZoomButtonpanel;
	 }
	
	/**
	     * Action performer method for the zoom related actions.
	     * 
	     * @param source
	     *            Invoking event source reference.
	     */
	    @Override
	    public void perform( final ZoomUIListener.ZoomSourceEvent source ) {
	        try {
	            // Compares each enum's string form with the event source, so a source that is the
	            // enum constant itself and not its string will not match. The first match wins,
	            // and anything else is only logged.
	            if ( TitleButtonEnum.ZOOMIN.toString().equals( source.getSource() ) ) {
	                this.zoomInAction();
	            } else if ( TitleButtonEnum.ZOOMOUT.toString().equals( source.getSource() ) ) {
	                this.zoomOutAction();
	            } else if ( TitleButtonEnum.FITTOSCREEN.toString().equals( source.getSource() ) ) {
	                this.fitToScreenAction();
	            } else if ( TitleButtonEnum.ACTUALSIZE.toString().equals( source.getSource() ) ) {
	                this.actualScreenSizeAction();
	            } else {
	                EMLogger.logError( "Unknown source of event : event source - " + source );
	            }
	        } catch ( final Exception ex ) {
	        	EMLogger.logError( "Error zooming :" + ex.getLocalizedMessage(), ex );
	        }	
	    }
	    
	    /**
	     * Shows the main panel in its actual size
	     * 
	     * @throws EMException
	     */
	    private void actualScreenSizeAction() throws EMException {
	        // Requests a centred zoom at the THE_MIN_ZOOM level; unlike fit to screen, it sets
	        // both the factor and the factor type.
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
	     * Fits the main panel to the screen
	     * 
	     * @throws EMException
	     */
	    private void fitToScreenAction() throws EMException {
	        // Only the zoom type is set; the factor and factor type keep whatever values a new
	        // ZoomAction starts with.
	        ZoomAction zoomAction = new ZoomAction();
	        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

	        try {
	            performZoom(zoomAction);
	        } catch (EMException e) {
	            EMLogger.logError("Can not perform fit to screen action", e);
	            // Logged and rethrown, like the other actions, so perform still sees the failure.
	            throw e;
	        }
	    }

	    /**
	     * Zoom out the main panel
	     * 
	     * @throws EMException
	     */
	    private void zoomOutAction() throws EMException {
	        ZoomAction zoomAction = new ZoomAction();
	        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
	        // Zoom out reuses the zoom-in increment with its sign flipped, so a hypothetical
	        // increment of 0.5 is sent as -0.5.
	        zoomFactor = zoomFactor * (-1.0);
	        zoomAction.setZoomFactor(zoomFactor);
	        try {
	            performZoom(zoomAction);
	        } catch (EMException e) {
	            EMLogger.logError("Can not perform zoom out action", e);
	            throw e;
	        }
	    }

	    /**
	     * Zoom in the main panel
	     * 
	     * @throws EMException
	     */
	    private void zoomInAction() throws EMException {
	        ZoomAction zoomAction = new ZoomAction();
	        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	        // Same centred Zoom request as zoom out, but with the increment passed on unchanged.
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
	     * 
	     * @param zoomAction
	     * @throws EMException
	     */
	    private void performZoom(ZoomAction zoomAction) throws EMException {
	        // Single exit point for all four zoom actions: the request goes to the updater taken
	        // in the constructor, and a null updater is logged and turned into an EMException for
	        // the calling action to log and rethrow.
	        if (myZoomActionUpdater != null) {
	            myZoomActionUpdater.updateZoomAction(zoomAction);
	        } else {
	            EMLogger.logError("ZoomActionUpdater instance is null :");
	            throw new EMException("ZoomActionUpdater instance is null");
	        }
	    }
	    
	    /**
	     * Drops the static reference to the last built graphic panel; getSVGPanel creates a new
	     * panel on every call, so the next build does not depend on this having been called.
	     */
	    public static void clearPanel() {
	    	graphicPanel = null;
	    }

}
