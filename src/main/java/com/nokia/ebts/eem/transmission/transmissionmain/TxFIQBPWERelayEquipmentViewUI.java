/*
 * Builds the Swing equipment view of a FIQB card in PWE relay mode: an E1 or T1 equipment picture
 * under a two-line heading, with a navigation bar to its right. The constructors store the
 * controller, the interface mode and, optionally, a navigation bar, then call initialize to lay
 * out the picture panel and the bar. The interface panels and the PIU panel are created lazily by
 * their getters: an Ethernet FE row with eight pseudo wire rows, and separately four E1 rows.
 * getAllInterfaceUIs and getAllE1InterfaceUIs return null entries until those getters have run.
 * Zoom buttons arrive through perform, which builds a ZoomAction and hands it to the model held in
 * myZoomActionUpdater.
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * Equipment view UI for FIQB card in PWE relay mode.
 * <p>
 * Contains:
 * <ul>
 * <li>{@code SVGPanel} </li>
 * <li>Transmission navigation bar UI</li>
 * <li>FIQB interfaces.</li>
 * </ul>
 * 
 */
public class TxFIQBPWERelayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = -8872999634175967503L;
	/**
	 * Passed to every child panel and added as mouse listener to each pseudo wire and E1 row;
	 * getSVGPanel also asks it for the interface mode when none was given, so it must be non-null
	 * in that case.
	 */
	private TransmissionBaseController myController = null;

	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface1 = null;

	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface2 = null;

	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface3 = null;

	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface4 = null;
	
	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface5 = null;

	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface6 = null;

	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface7 = null;

	/**
	 * Pseudo wire interface UI.
	 */
	private PseudoWireUI myInterface8 = null;
	
	/**
	 * Panel holding the Ethernet FE and pseudo wire interfaces.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	
	/**
	 * Ethernet FE interface UI, which is common for all equipment views.
	 */
	private EthernetFEPanel ethernetFEPanel = null;

	/**
	 * Created on the first call to getTransmissionPIUUI and reused afterwards.
	 */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/**
	 * Either supplied by the four-argument constructor or built by getNavigationBar on first use.
	 */
	private TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * Selected interface mode; taken from the controller when none is given.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * E1 interface UI.
	 */
	private InterfaceUI myE1Interface1 = null;

	/**
	 * E1 interface UI.
	 */
	private InterfaceUI myE1Interface2 = null;

	/**
	 * E1 interface UI.
	 */
	private InterfaceUI myE1Interface3 = null;

	/**
	 * E1 interface UI.
	 */
	private InterfaceUI myE1Interface4 = null;

	/**
	 * Panel holding the E1 interfaces.
	 */
	private EMPanel myE1PlatyInterfacePnl = null;

	/** To get the zoom action updated */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/** Flexi Multi-radio panel to hold the label */
	protected EMPanel ZoomButtonpanel = null;

	/** Main panel containing the equipment view **/
	private static EMPanel graphicPanel;

	/**
	 * Constructor for PWE relay UI.
	 * 
	 * @param ref
	 *            {@link TransmissionBaseController}
	 * @param interfaceMode
	 *            {@link InterfaceModeType}
	 */
	public TxFIQBPWERelayEquipmentViewUI(TransmissionBaseController ref, final InterfaceModeType interfaceMode, final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Fields are assigned before initialize because getSVGPanel reads myController and
		// interfaceMode and getNavigationBar checks myNavigationBarUI; with no bar given here,
		// getNavigationBar builds a new one.
		myController = ref;
		// The model returned here receives every zoom request; if it were null, each zoom button
		// would only log errors.
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}

	/**
	 * Constructor for PWE relay UI.
	 * 
	 * @param ref
	 *            {@link TransmissionBaseController}
	 * @param interfaceMode
	 *            {@link InterfaceModeType}
	 * @param navigationBar
	 *            {@link TransmissionNavigationBarUI}
	 */
	public TxFIQBPWERelayEquipmentViewUI(TransmissionBaseController ref, final InterfaceModeType interfaceMode, final TransmissionNavigationBarUI navigationBar, 
			final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Same as the three-argument constructor, but the given bar is stored before initialize so
		// it is placed instead of a new one, and the sizing and mode update that getNavigationBar
		// applies to a bar it builds are skipped.
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	/**
	 * Gets all pseudo wire interfaces.
	 * 
	 * 
	 * @return InterfaceUI[] -- interfaces array
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Builds a new array on each call, so changing its slots does not change the view; a slot
		// is null until getInterfacesPnl has created that pseudo wire row. PseudoWireUI values fit
		// in InterfaceUI slots because it is a subtype.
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
	 * Gets E1/T1 interfaces.
	 * 
	 * @return InterfaceUI[] -- interfaces array
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Same pattern for the four E1 rows, which exist only after getE1InterfacesPnl has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		return allE1Interfaces;
	}

	/**
	 * This method initializes this view.
	 * 
	 * @param mySVGAdapter {@link EquipmentViewFrameworkAdapter}
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// The view is a two-column grid: constraints 22 put the equipment picture at column 0, row
		// 1, and constraints 23 put the navigation bar in column 1 spanning rows 0 and 1.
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
		gridBagConstraints22.weighty = 0;
		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridheight = 2;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints23.anchor = GridBagConstraints.NORTH;
		// Of the two constraints only this one carries vertical weight, so any extra height goes
		// to the rows the navigation bar spans rather than being claimed by the picture.
		gridBagConstraints23.weighty =1;
		// getSVGPanel may replace a null interfaceMode with the controller's mode, so after
		// initialize the field holds whatever the controller returned.
		this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		this.add(getNavigationBar(), gridBagConstraints23);
	}

	/**
	 * Gets the equipment view.
	 * 
	 * @return equipment view panel
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// The panel is held in a static field, so every construction reassigns it and clearPanel
		// affects whichever view was built last. The runnables below fill the panel made by this
		// call, not the field.
		graphicPanel = EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0);
		graphicPanel.setAlignmentY(0);
		// Minimum, preferred and maximum are all 300x500, so layout managers that honour these
		// sizes keep the picture panel at that fixed size.
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));

		// Only a null mode is replaced; a mode given to the constructor wins over the controller's
		// current selection.
		if (null == interfaceMode) {
				interfaceMode = myController.getSelectedInterfaceMode();
		}

		// MODE_T1_100 is the only mode that picks the T1 picture; every other value, including a
		// null returned by the controller, falls to the E1 branch.
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			Runnable runnable=new Runnable()
			{
				public void run() {
					GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
					gridBagConstraints21.gridx = 0;
					gridBagConstraints21.gridy = 1;
					gridBagConstraints21.ipadx = 0;
					gridBagConstraints21.ipady = 0;
					gridBagConstraints21.insets = new Insets(45, 45, 0, 0);
					gridBagConstraints21.anchor = GridBagConstraints.NORTH;
					GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
					gridBagConstraints22.gridx = 0;
					gridBagConstraints22.gridy = 0;
					gridBagConstraints22.ipadx = 0;
					gridBagConstraints22.ipady = 0;
					gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints22.anchor = GridBagConstraints.NORTH;
					// The heading panel goes north and the picture to the center of the
					// BorderLayout; because children are added to an existing container, the view
					// is revalidated and repainted so the new components are laid out and drawn.
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					TxFIQBPWERelayEquipmentViewUI.this.revalidate();
					TxFIQBPWERelayEquipmentViewUI.this.repaint();
				}
			};
			// The runnable is handed to the view framework under this label rather than run in
			// this method, so the returned panel gets its children only when the framework runs
			// it.
			ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");
		} else {

			Runnable runnable=new Runnable()
			{
				public void run() {
					GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
					gridBagConstraints21.gridx = 0;
					gridBagConstraints21.gridy = 1;
					gridBagConstraints21.ipadx = 0;
					gridBagConstraints21.ipady = 0;
					gridBagConstraints21.insets = new Insets(45, 45, 0, 0);
					gridBagConstraints21.anchor = GridBagConstraints.NORTH;
					GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
					gridBagConstraints22.gridx = 0;
					gridBagConstraints22.gridy = 0;
					gridBagConstraints22.ipadx = 0;
					gridBagConstraints22.ipady = 0;
					gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints22.anchor = GridBagConstraints.NORTH;
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
				    // Identical to the T1 branch except that the E1 picture is placed in the
				    // center.
				    svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
					TxFIQBPWERelayEquipmentViewUI.this.revalidate();
					TxFIQBPWERelayEquipmentViewUI.this.repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");
		}

		return graphicPanel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.transmission.transmissionmain.
	 * EquipmentViewUIInterface#getTransmissionPIUUI()
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once; later calls return the same panel with no further setup.
		if (myTransmissionPIUUI == null) {
			// The PIU type is fixed to TYPE_PWE_B_E1T1 whatever the interface mode, and the cast
			// to PIURadioButtonUI below requires the factory to return that subtype for this type,
			// otherwise a ClassCastException is thrown.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_B_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// Joins two looked-up texts with a space; a failed lookup yields an empty part, so a
			// failing first key gives a heading of a space followed by the second text.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " "	+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
			((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
		}
		return myTransmissionPIUUI;
	}

	/**
	 * Gets the panel holding the card and mode labels.
	 * @return {@link EMPanel}
	 */
	protected EMPanel getZoomButtonpanel() {
		// Created once per view and shared by both picture branches of getSVGPanel.
		if (ZoomButtonpanel == null) {
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide",Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIQB");

			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide",Font.BOLD, 10));
			// The first label sits at y 3 and this one at y 18 with height 14, ending at 18 + 14 =
			// 32, which matches the panel's preferred height of 32.
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200,14));
			flexiMultiRadioLabel2.setText("PSN:PWE relay mode");

			ZoomButtonpanel = EMPanel.getInstance();
			// With a null layout the labels keep the bounds set above instead of being arranged by
			// a manager.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
		}
		return ZoomButtonpanel;
	}

	/**
	 * Gets the text for the given resource bundle key.
	 * 
	 * @param key
	 *            {@link ResourceBundleType}
	 * 
	 * @return {@link String}
	 */
	private String getMessageFromResourceBundle(ResourceBundleType key) {
		// Starts as an empty string so a failing lookup returns empty text; the exception is
		// logged, not rethrown.
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(key);
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
		}

		return returnValue;
	}

	/**
	 * Gets the Navigation Bar UI.
	 * 
	 * @return {@link TransmissionNavigationBarUI}
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Only a bar built here gets the 78x450 sizes and the updateNavigationBarForPAoPSNMode
		// call.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForPAoPSNMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * Gets the interfaces panel.
	 * 
	 * @return {@link EMPanel}
	 */
	public EMPanel getInterfacesPnl() {
		// Built once; the nine rows come from their own lazy getters, so the first call here is
		// what fills the pseudo wire fields read by getAllInterfaceUIs.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();//myInterface8
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();//myInterface7
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();//myInterface6
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();//myInterface5
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();//myInterface4
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();//myInterface3
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();//myInterface2
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();//myInterface1
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();//EtherNetFE
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			// Row 0 holds the Ethernet FE panel; rows 1 to 8 hold pseudo wires 1 to 8 in order.
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			gridBagConstraints0.insets = new Insets(0, 0, 1, 2);
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			// Each pseudo wire row has 3 pixels above and 1 below, so neighbouring rows are 1 + 3
			// = 4 pixels apart; the last row has 2 below.
			gridBagConstraints1.insets = new Insets(3, 0, 1, 2);
			
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 1, 2);
			
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 1, 2);
			
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 8;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 0, 2, 2);

			// Each getter returns the same row on later calls, so rebuilding this panel would not
			// create new pseudo wire rows.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);

			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);

			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);

			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			
			// Added last, yet GridBagLayout places by gridy, so the Ethernet FE panel still
			// appears above the pseudo wires at row 0.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);	
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface1() {
		// Created once: initialize runs before the id and type are set, and the controller is
		// added as mouse listener so mouse events on the row reach it.
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController,"Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface2() {
		// Same steps as getInterface1; only the id "2" and the names differ.
		if (myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController,"Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface3() {
		// Same steps as getInterface1 for row 3.
		if (myInterface3 == null) {
			myInterface3 = new PseudoWireUI(myController,"Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface4() {
		// Same steps as getInterface1 for row 4.
		if (myInterface4 == null) {
			myInterface4 = new PseudoWireUI(myController,"Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4"); 
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface5() {
		// Same steps as getInterface1 for row 5.
		if (myInterface5 == null) {
			myInterface5 = new PseudoWireUI(myController,"Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface6() {
		// Same steps as getInterface1 for row 6.
		if (myInterface6 == null) {
			myInterface6 = new PseudoWireUI(myController,"Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface7() {
		// Same steps as getInterface1 for row 7.
		if (myInterface7 == null) {
			myInterface7 = new PseudoWireUI(myController,"Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link EMPanel}
	 */
	private EMPanel getInterface8() {
		// Same steps as getInterface1 for row 8, the last pseudo wire row in getInterfacesPnl.
		if (myInterface8 == null) {
			myInterface8 = new PseudoWireUI(myController,"Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface
	 * #getEthernetFEPanel()
	 */
	public EMPanel getEthernetFEPanel() {

		// Created once and placed at row 0 of getInterfacesPnl; the inner panel starts at x 17
		// with width 188, ending at 17 + 188 = 205 inside the 210-wide outer bounds.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17,0,188,23);
			// initializeForTx is called after the inner panel's bounds are set and before the
			// outer bounds and name.
			ethernetFEPanel.initializeForTx();		
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link InterfaceUI}
	 */
	private EMPanel getE1Interface1() {
		// Constructed with null as first argument, while the pseudo wire rows get the controller;
		// the controller is still added as mouse listener, and the usage icon starts as
		// INTERFACE_USAGE_NO.
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null,"E1Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);
			// The PWE inner panel starts at x 15 with width 185, so it ends at 15 + 185 = 200, the
			// right edge of the row's 200-pixel width.
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("E1Interface1");
			myE1Interface1.addMouseListener(myController);
		}
		return myE1Interface1;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link InterfaceUI}
	 */
	private EMPanel getE1Interface2() {
		// Same steps as getE1Interface1 for E1 row 2.
		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null,"E1Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200, 23));
			myE1Interface2.setBounds(0, 0, 200, 23);
			myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("E1Interface2");
			myE1Interface2.addMouseListener(myController);
		}
		return myE1Interface2;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link InterfaceUI}
	 */
	private EMPanel getE1Interface3() {
		// Same steps as getE1Interface1 for E1 row 3.
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null,"E1Interface3");
			myE1Interface3.initializeForPWE();	
			// Unlike the other E1 rows, this one also sets its background to the theme colour.
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200, 23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0, 0, 200, 23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("E1Interface3");
			myE1Interface3.addMouseListener(myController);
		}
		return myE1Interface3;
	}

	/**
	 * Gets the interface instance.
	 * 
	 * @return {@link InterfaceUI}
	 */
	private EMPanel getE1Interface4() {
		// Same steps as getE1Interface1 for E1 row 4.
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null,"E1Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0, 0, 200, 23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("E1Interface4");
			myE1Interface4.addMouseListener(myController);
		}
		return myE1Interface4;
	}

	/**
	 * Gets the E1/T1 interfaces panel.
	 * 
	 * @return {@link EMPanel}
	 */
	@SuppressWarnings("unused")
	public EMPanel getE1InterfacesPnl() {
		// Built once; rows 1 to 4 hold E1 rows 1 to 4 and row 0 has no component, so it takes no
		// height.
		if (myE1PlatyInterfacePnl == null) {

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();// myE1Interface4
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();// myE1Interface3
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();// myE1Interface2
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();// myE1Interface1
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			// Each E1 row has 3 pixels above and 2 below, giving 2 + 3 = 5 pixels between
			// neighbouring rows.
			gridBagConstraints1.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 2, 2);

			// The E1 rows are created here on first call, which is what fills the slots returned
			// by getAllE1InterfaceUIs.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}
		return myE1PlatyInterfacePnl;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.viewframework.util.
	 * ZoomUINotificationInterface
	 * #perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.
	 * ZoomSourceEvent)
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		// Any exception from the zoom actions is caught and logged here, so a failed zoom never
		// propagates to the caller of perform; an action's EMException is logged twice, once in
		// the action and once here.
		try {

			// Compares each title button's string form with the event source; any other source
			// value, including null, is logged and ignored.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				// call zoomIn method
				this.zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				// call zoomOut method
				this.zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				// call fitToScreen method
				this.fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
				// call actualScreenSize method
				this.actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - " + source);
			}

		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * To invoke the perform zoom action for actual screen size
	 * 
	 * @throws EMException When fails get Zoom updater.
	 */
	private void actualScreenSizeAction() throws EMException {
		// Zooms about the center with the factor set to the value of THE_MIN_ZOOM.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actual screen size action", e);
			throw e;
		}
	}

	/**
	 * To invoke the perform zoom action for fit to screen
	 * 
	 * @throws EMException
	 *             handles all the exception.
	 */
	private void fitToScreenAction() throws EMException {
		// Only the zoom type is set; factor type and factor keep whatever defaults ZoomAction has.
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
	 * To invoke the perform zoom action for zoom out
	 * 
	 * @throws EMException
	 *             handles all the exception.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Uses the same increment as zoom in, negated: an increment x is sent as -x.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * To invoke the perform zoom action for zoom in
	 * 
	 * @throws EMException
	 *             handles all the exception.
	 */
	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Positive increment, the counterpart of the negated factor in zoomOutAction.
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
	 * To perform the zoom action upon invoking of action of zoom
	 * 
	 * @param zoomAction
	 * @throws EMException
	 *             handles all the exception.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// The updater is assigned only in the constructors, so it is null only if
		// FIQAPWEE1Model.getInstance returned null; then every zoom action logs and throws.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Clears the equipment view panel.
	 */
	public static void clearPanel() {
		// Drops only the static reference: a panel already added to a view stays there, and the
		// next constructor call creates a new one.
		graphicPanel = null;
	}
}
