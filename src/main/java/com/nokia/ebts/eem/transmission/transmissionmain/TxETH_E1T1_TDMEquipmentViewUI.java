/*
 * Builds the Swing equipment view for an E1/T1 board in TDM mode. It places a graphic panel in
 * column 0, row 1 and a navigation bar in column 1, spanning rows 0 and 1. Both constructors store
 * the controller, mode, hardware variant and a zoom updater taken from the model singleton, then
 * call initialize. The graphic panel is filled by a runnable passed to
 * ViewFrameworkUtilities.useFramework. That runnable picks the T1 or E1 view from the controller's
 * selected mode, and the FSM or FSI adapter from HwVariant.isOutdoor(). Zoom title-button events
 * enter through perform, become a ZoomAction and go to the zoom updater; the interface, PIU,
 * header and navigation panels are each built lazily on their first getter call.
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
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.EthE1T1_TDM_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSI_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSM_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * This class provides GUI for ETH hw platform for E1/T1 CSN
 * 
 */

public class TxETH_E1T1_TDMEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = -6836571808003106305L;

	/**
	 * Used in three ways: getSVGPanel reads the selected mode from it, a self-built navigation bar
	 * is constructed with it, and every interface panel registers it as a mouse listener, so
	 * clicks on an interface are handled by the controller.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The eight interface panels stay null until getInterfacesPnl triggers getInterface1 to
	 * getInterface8; getAllInterfaceUIs reports whatever is here at call time, nulls included.
	 */
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	private InterfaceUI myInterface5 = null;
	private InterfaceUI myInterface6 = null;
	private InterfaceUI myInterface7 = null;
	private InterfaceUI myInterface8 = null;

	/**
	 * Container for the eight interface panels, created on the first getInterfacesPnl call and
	 * reused afterwards.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	
	private TransmissionPIUUI myTransmissionPIUUI = null;

	private TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * getSVGPanel overwrites this with the controller's selected mode during initialize, so the
	 * view is chosen from the controller rather than from the constructor argument.
	 */
	private InterfaceModeType interfaceMode = null;
	
	/** The zoom action updater. */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	/**
	 * Header panel holding the two variant labels; it stays null until getZoomButtonpanel first
	 * runs, which happens inside the framework runnable, and one instance is then reused.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * Reassigned on every getSVGPanel call and set to null by clearPanel.
	 */
	private static EMPanel graphicPanel;
    
   /*
    *  TransmissionConstants.INDOOR_HWVAR means FSI hw variant,
    *  any other value means FSM hw variant
    */
   private String hwvariant = null;

	/**
	 * Constructor Transmission Window
	 * 
	 * @param ref
	 *            TransmissionBaseController
	 * @param hwvariant
	 *            hardware variant
	 */
	public TxETH_E1T1_TDMEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter, String hwvariant) {
		
		// Taken from the model singleton, so the null branch in performZoom is reached only if
		// getInstance returns null.
		myZoomActionUpdater = EthE1T1_TDM_E1Model.getInstance();

		myController = ref;

		this.interfaceMode = interfaceMode;
		
		this.hwvariant = hwvariant;
		
		// initialize must run after the fields are set: getSVGPanel calls myController, the header
		// reads hwvariant, and getNavigationBar checks myNavigationBarUI. Calling it earlier would
		// hit nulls.
		initialize(mySVGAdapter);
	}
	
	/**
	 * Constructor Transmission Window
	 * 
	 * @param ref
	 *            TransmissionBaseController
	 * @param hwvariant
	 *            hardware variant
	 */
	public TxETH_E1T1_TDMEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter, String hwvariant) {

		myZoomActionUpdater = EthE1T1_TDM_E1Model.getInstance();
		
		myController = ref;

		this.interfaceMode = interfaceMode;
		
		this.hwvariant = hwvariant;

		// Setting the supplied bar before initialize makes getNavigationBar reuse it instead of
		// building one; the other constructor leaves this null, so a new bar is created there.
		myNavigationBarUI = navigationBar;
		
		initialize(mySVGAdapter);
	}
	
	/**
	 * Returns a fresh array of length 8 in which index i holds interface i+1, for example index 0
	 * holds Interface1. Entries are null if getInterfacesPnl has not built the panels yet.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		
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
	 * Initialize components in Transmission mainform.
	 * 
	 * @param mySVGAdapter
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {

		// Two cells are used: the graphic panel at (0,1) and the navigation bar at (1,0) with
		// height 2, so cell (0,0) is left empty.
		GridBagConstraints navigationBarConstraints = new GridBagConstraints();
		GridBagConstraints svgPanelConstraints = new GridBagConstraints();

		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		svgPanelConstraints.gridx = 0;
		svgPanelConstraints.fill = GridBagConstraints.BOTH;
		svgPanelConstraints.gridy = 1;
		svgPanelConstraints.ipady = 0;
		svgPanelConstraints.insets = new Insets(0, 0, 0, 0);
		svgPanelConstraints.anchor = GridBagConstraints.NORTH;
		// A weighty of 0.0 gives this row no extra height from this component, while fill BOTH
		// still stretches the panel inside whatever cell size it gets; the navigation bar below
		// takes weighty 1.0.
		svgPanelConstraints.weighty = 0.0;

		navigationBarConstraints.gridx = 1;
		navigationBarConstraints.gridy = 0;
		navigationBarConstraints.gridheight = 2;
		navigationBarConstraints.ipadx = 0;
		navigationBarConstraints.ipady = 0;
		navigationBarConstraints.insets = new Insets(0, 0, 0, 0);
		navigationBarConstraints.fill = GridBagConstraints.VERTICAL;
		navigationBarConstraints.anchor = GridBagConstraints.NORTH;
		navigationBarConstraints.weighty = 1.0;

		// getSVGPanel runs first and already depends on myController; the add order does not
		// affect placement, since each component's cell comes from its constraints.
		this.add(getSVGPanel(mySVGAdapter), svgPanelConstraints);
		this.add(this.getNavigationBar(), navigationBarConstraints);

	}

	/**
	 * This method initializes SVG Editor Canvas
	 * 
	 * @return Editor Canvas
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

		// graphicPanel is static, so every instance shares one panel and each new view replaces
		// it. The runnables below fill the panel made by this call, not the field.
		graphicPanel = EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new java.awt.BorderLayout());
		graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));

		// This controller call decides the view, replacing the value stored by the constructor.
		interfaceMode = myController.getSelectedInterfaceMode();

		// Only MODE_T1_100 selects the T1 view; every other mode, including null, takes the E1
		// branch.
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {

			// When run, this adds the header to NORTH and the adapter's T1 view to CENTER of the
			// captured svgPanel, then revalidates and repaints this view so the new children are
			// laid out. Outdoor hardware uses the FSM adapter and anything else the FSI one. The
			// header text comes from the hwvariant string, while the adapter choice comes from
			// HwVariant.isOutdoor(), so the two are decided separately.
			Runnable runnable = new Runnable() {
				public void run() {
					GridBagConstraints panelConstraints = new GridBagConstraints();
					panelConstraints.gridx = 0;
					panelConstraints.gridy = 1;
					panelConstraints.ipadx = 0;
					panelConstraints.ipady = 0;
					panelConstraints.insets = new Insets(45, 45, 0, 0);
					panelConstraints.anchor = GridBagConstraints.NORTH;

					GridBagConstraints zoomConstraints = new GridBagConstraints();
					zoomConstraints.gridx = 0;
					zoomConstraints.gridy = 0;
					zoomConstraints.ipadx = 0;
					zoomConstraints.ipady = 0;
					zoomConstraints.insets = new Insets(14, 43, 36, 44);
					zoomConstraints.anchor = GridBagConstraints.NORTH;

					EMPanel pnl = null;
					if (HwVariant.isOutdoor()) {
					pnl = FSM_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentT1View();
					} else {
					pnl = FSI_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentT1View();
					}

					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(pnl, BorderLayout.CENTER);

					revalidate();
					repaint();
				}
			};

			// Children are added only inside the runnable, so the returned panel has no content
			// until useFramework runs it; the string passed in names this view.
			ViewFrameworkUtilities.useFramework(runnable,
					"ETH_E1T1_TDM T1 View");

		} else {

			// Same steps as the T1 runnable, but it takes getEquipmentE1View from the chosen
			// adapter.
			Runnable runnable = new Runnable() {
				public void run() {
					GridBagConstraints panelConstraints = new GridBagConstraints();
					panelConstraints.gridx = 0;
					panelConstraints.gridy = 1;
					panelConstraints.ipadx = 0;
					panelConstraints.ipady = 0;
					panelConstraints.insets = new Insets(45, 45, 0, 0);
					panelConstraints.anchor = GridBagConstraints.NORTH;

					GridBagConstraints zoomConstraints = new GridBagConstraints();
					zoomConstraints.gridx = 0;
					zoomConstraints.gridy = 0;
					zoomConstraints.ipadx = 0;
					zoomConstraints.ipady = 0;
					zoomConstraints.insets = new Insets(14, 43, 36, 44);
					zoomConstraints.anchor = GridBagConstraints.NORTH;

					EMPanel pnl = null;
					if (HwVariant.isOutdoor()) {
					pnl = FSM_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentE1View();
					} else {
					pnl = FSI_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentE1View();
					}

					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(pnl, BorderLayout.CENTER);

					revalidate();
					repaint();
				}
			};

			ViewFrameworkUtilities.useFramework(runnable, "ETH_E1T1_TDM E1 View");
		}

		// At this point this is the same object as svgPanel, since nothing between the assignment
		// and this return replaces the static field.
		return graphicPanel;
	}

	/**
	 * Built once, with a null layout, so each label is placed by its own bounds. The first label
	 * sits at (6,3) and is 24 wide and 14 high; the second sits at (6,18) and is 200 wide. The
	 * preferred height of 32 equals 18 + 14, just enough for the second row.
	 */
	protected EMPanel getZoomButtonpanel() {
		if (ZoomButtonpanel == null) {

			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide",
					Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			// Throws NullPointerException if hwvariant is null; any value other than INDOOR_HWVAR,
			// including an unknown string, shows FSM.
			if (hwvariant.equals(TransmissionConstants.INDOOR_HWVAR)) {
				flexiMultiRadioLabel.setText("FSI");
			} else {
				flexiMultiRadioLabel.setText("FSM");
			}

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide",
					Font.BOLD, 10));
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
	 * This method initializes PIUUI
	 * 
	 * @return PIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// The factory is asked for the ETH_E1T1 PIU type; the named and sized component is cached,
		// and every later call returns the same instance.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}
	
	public TransmissionNavigationBarUI getNavigationBar() {
		// Reached only when no bar was passed to the constructor, so updateNavigationBarForTDMMode
		// is applied only to bars built here, not to a supplied bar.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * This method initializes pnlInterfaces
	 * 
	 * @return EMPanel
	 */
	public EMPanel getInterfacesPnl() {
		// Stacks the eight interface panels in column 0, rows 0 to 7, all with insets (3,3,2,2),
		// so Interface1 is at the top and Interface8 at the bottom. Each getInterfaceN call also
		// creates its panel, which fills the fields read by getAllInterfaceUIs.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints interface8Constraints = new GridBagConstraints();
			GridBagConstraints interface7Constraints = new GridBagConstraints();
			GridBagConstraints interface6Constraints = new GridBagConstraints();
			GridBagConstraints interface5Constraints = new GridBagConstraints();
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

			interface5Constraints.gridx = 0;
			interface5Constraints.gridy = 4;
			interface5Constraints.ipadx = 0;
			interface5Constraints.ipady = 0;
			interface5Constraints.insets = new Insets(3, 3, 2, 2);

			interface6Constraints.gridx = 0;
			interface6Constraints.gridy = 5;
			interface6Constraints.ipadx = 0;
			interface6Constraints.ipady = 0;
			interface6Constraints.insets = new Insets(3, 3, 2, 2);

			interface7Constraints.gridx = 0;
			interface7Constraints.gridy = 6;
			interface7Constraints.ipadx = 0;
			interface7Constraints.ipady = 0;
			interface7Constraints.insets = new Insets(3, 3, 2, 2);

			interface8Constraints.gridx = 0;
			interface8Constraints.gridy = 7;
			interface8Constraints.ipadx = 0;
			interface8Constraints.ipady = 0;
			interface8Constraints.insets = new Insets(3, 3, 2, 2);

			myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
			myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
			myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
			myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
			myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
			myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
			myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
			myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);
		}
		return myPlatyInterfacePnl;
	}
	
	/**
	 * Always returns null, as do getEthernetFEPanel and getAllE1InterfaceUIs below, so callers of
	 * these interface methods must expect null from this view.
	 */
	public EMPanel getE1InterfacesPnl() {
		return null;
	}

	/**
	 * This method creates Interface1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface1() {
		// initialize runs before the id, type and name are set. The id is the interface number as
		// a string, and the type is "T1" for all eight panels whichever mode is selected. A second
		// call returns the cached panel without registering the mouse listener again.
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
	 * This method creates EMPanel
	 * 
	 * @return Interface2
	 */
	private EMPanel getInterface2() {
		// Same build as getInterface1, with id "2"; getInterface3 to getInterface8 follow the
		// pattern with ids "3" to "8".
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
	 * This method creates EMPanel
	 * 
	 * @return Interface3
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
	 * This method creates EMPanel
	 * 
	 * @return Interface4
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
	 * This method creates EMPanel
	 * 
	 * @return Interface5
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
			myInterface5 = new InterfaceUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType("T1");
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * This method creates EMPanel
	 * 
	 * @return Interface6
	 */
	private EMPanel getInterface6() {
		if (myInterface6 == null) {
			myInterface6 = new InterfaceUI(myController, "Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType("T1");
			myInterface6.setName("Interface6");

			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * This method creates EMPanel
	 * 
	 * @return Interface7
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
			myInterface7 = new InterfaceUI(myController, "Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType("T1");
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * This method creates EMPanel
	 * 
	 * @return Interface8
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new InterfaceUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType("T1");
			myInterface8.setName("Interface8");

			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}
	
	
	/**
	 * The event source is matched against the string form of each TitleButtonEnum constant. Any
	 * exception, including an EMException rethrown by the zoom helpers, is logged here and not
	 * passed on, so the caller never sees a zoom failure.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {

		try {

			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {

				zoomInAction();

			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource())) {

				zoomOutAction();

			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource())) {

				fitToScreenAction();

			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource())) {

				actualScreenSizeAction();

			} else {

				// An unmatched source changes nothing and is only logged.
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}

		} catch (Exception ex) {

			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
	
	/**
	 * Actual screen size action.
	 * 
	 * @throws EMException
	 *             the EM exception
	 */
	private void actualScreenSizeAction() throws EMException {

		// Actual size is sent as type ActualSize, centred, with the factor set to the THE_MIN_ZOOM
		// value.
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
	 * Fit to screen action.
	 * 
	 * @throws EMException
	 *             the EM exception
	 */
	private void fitToScreenAction() throws EMException {

		// Only the zoom type is set; the factor type and factor keep whatever defaults ZoomAction
		// has.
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
	 * Zoom out action.
	 * 
	 * @throws EMException
	 *             the EM exception
	 */
	private void zoomOutAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Zoom out sends the negated increment: if the increment value is x, the factor is -x,
		// while zoom in sends +x with the same type and centring.
		double zoomFactor = ((-1) * ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR
				.getValue());

		zoomAction.setZoomFactor(zoomFactor);

		try {

			performZoom(zoomAction);

		} catch (EMException e) {

			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Zoom in action.
	 * 
	 * @throws EMException
	 *             the EM exception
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
	 * Perform zoom.
	 * 
	 * @param zoomAction
	 *            the zoom action
	 * @throws EMException
	 *             the EM exception
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {

		// The updater receives every zoom request; when it is null, an EMException is thrown,
		// which the calling action logs and rethrows and perform finally catches.
		if (myZoomActionUpdater != null) {

			myZoomActionUpdater.updateZoomAction(zoomAction);

		} else {

			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Only drops the static reference. It does not remove the panel from any parent or affect
	 * views already built, and the next getSVGPanel call creates a new panel either way.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}

	/**
	 * Returns null because this view has no Ethernet FE panel.
	 */
	@Override
	public EMPanel getEthernetFEPanel() {
		return null;
	}

	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}

}
