/*
 * Builds the Swing view of a transmission unit in Packet Abis mode. A shared graphic panel sits in
 * grid column 0, row 1, and a navigation bar in column 1 spans both rows. The graphic panel is
 * held in a static field, so the first view built fills it and later views reuse it until
 * clearPanel resets it. Its content is added by a Runnable handed to
 * ViewFrameworkUtilities.useFramework, which picks the T1 or E1 equipment view from the interface
 * mode. Sub-panels are built lazily by their getters and cached in fields. Zoom button events
 * arrive through perform, become a ZoomAction and go to the updater taken from FIQAPAoPSNModel in
 * both constructors.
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
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNModel;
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
 * This class represents the top level view for the FIQA transmission view, i.e.
 * the representation of the FIQA unit in Packet Abis mode.
 */
public class TxFIQAPAoPSNEquipmentViewUI extends EMPanel  implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	/**
	 * The serial version uid of this serializable class
	 */
	private static final long serialVersionUID = 5718256953195965664L;

	/**
	 * The controller of this view
	 */
	private TransmissionBaseController myController = null;

	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface1 = null;

	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface2 = null;
	
	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface3 = null;

	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface4 = null;
	
	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface5 = null;

	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface6 = null;
	
	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface7 = null;

	/**
	 * The pseudo wire User Interface
	 */
	private PseudoWireUI myInterface8 = null;

	/**
	 * The panel that hosts the 8 pseudo wire interfaces and the Ethernet FE interface
	 */
	private EMPanel myPlatyInterfacePnl = null;

	/**
	 * Single instance of EthernetFE panel
	 */
	private EthernetFEPanel ethernetFEPanel = null;

	/**
	 * FIQA Information Panel
	 */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/**
	 * Navigation Bar
	 */
	private TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * Interface Mode Type
	 */
	private InterfaceModeType interfaceMode = null;

    /**
     * InterfaceUI for E1
     */
    private InterfaceUI myE1Interface1 = null;
    /**
     * InterfaceUI for E1
     */
    private InterfaceUI myE1Interface2 = null;
    /**
     * InterfaceUI for E1
     */
    private InterfaceUI myE1Interface3 = null;
    /**
     * InterfaceUI for E1
     */
    private InterfaceUI myE1Interface4 = null;
    /**
     * The panel that hosts the 4 E1 interfaces
     */
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     *
     * Zoom action updater object.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/**
	 * The Zoom panel
	 */
	protected EMPanel ZoomButtonpanel = null;
    /**
     * Main Panel
     */
    private static EMPanel graphicPanel;
	/**
	 * Creates the view.
	 * @param ref
	 *          Controller instance for this view
	 * @param interfaceMode
	 *          Interface Mode Type
	 * @param navigationBar
	 *          Navigation Bar
	 * @param mySVGAdapter
	 *          SVG adapter instance
	 */
	public TxFIQAPAoPSNEquipmentViewUI(TransmissionBaseController ref,
		InterfaceModeType interfaceMode,
		TransmissionNavigationBarUI navigationBar,
		EquipmentViewFrameworkAdapter mySVGAdapter){
		// The controller, updater and mode are all assigned before initialize runs. This order
		// matters because getSVGPanel reads interfaceMode and myController, and performZoom needs
		// the updater.
		super();
		myController = ref;
        myZoomActionUpdater = FIQAPAoPSNModel.getInstance();

        this.interfaceMode = interfaceMode;
		// Storing the supplied bar before initialize makes getNavigationBar return this bar as it
		// is, without the PAoPSN-mode update. If null is passed here, getNavigationBar builds and
		// configures a default bar instead.
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	/**
	 * Creates the view.
	 * @param ref
	 *          Controller instance for this view
	 * @param interfaceMode
	 *          Interface Mode Type
	 * @param mySVGAdapter
	 *          SVG adapter instance
	 */
	public TxFIQAPAoPSNEquipmentViewUI(TransmissionBaseController ref,
		InterfaceModeType interfaceMode,
		EquipmentViewFrameworkAdapter mySVGAdapter) {
		// This constructor leaves myNavigationBarUI null, so initialize always gets a newly built
		// bar that is already updated for PAoPSN mode.
		super();
		myController = ref;
		myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
		// A null mode is allowed. getSVGPanel then asks the controller for the selected mode, but
		// only when the shared graphic panel still has to be built.
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}

	/* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllInterfaceUIs()
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // create a new array and add each interface
        final InterfaceUI[] allInterfaces = new InterfaceUI[8];
        // Returns the live field references in order 1 to 8. Each entry stays null until
        // getInterfacesPnl has created the pseudo wire panels. The array store compiles, so each
        // PseudoWireUI is an InterfaceUI. A new array is made on every call, so callers may change
        // it without touching the fields.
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
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllE1InterfaceUIs()
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {

        // Only getE1InterfacesPnl creates these four panels. Until that method runs, every slot of
        // the returned array is null.
        final InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }
	/**
	 * @param mySVGAdapter
	 *          svg adapter instance
	 *
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints navigationBarConstraints = new GridBagConstraints();
		GridBagConstraints svgPanelConstraints = new GridBagConstraints();

		// The panel uses a GridBagLayout with two cells: the graphic panel in column 0 and the
		// navigation bar in column 1. The minimum size set here is what a parent layout may honour
		// when the view is shrunk.
		setBackground(EpsilonTheme.getNewSecondary3());
		setLayout(new GridBagLayout());
		setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		// The graphic panel goes in row 1 of column 0, and nothing in this method fills row 0. Its
		// weighty is 0, so it takes no share of extra height and stays anchored at the top.
		svgPanelConstraints.gridx = 0;
		svgPanelConstraints.fill = GridBagConstraints.BOTH;
		svgPanelConstraints.gridy = 1;
		svgPanelConstraints.ipady = 0;
		svgPanelConstraints.insets = new Insets(0, 0, 0, 0);
		svgPanelConstraints.anchor = GridBagConstraints.NORTH;
		svgPanelConstraints.weighty = 0;

		// The navigation bar spans rows 0 and 1 through gridheight 2. With weighty 1 and vertical
		// fill it takes all extra height and stretches to the full view height.
		navigationBarConstraints.gridx = 1;
		navigationBarConstraints.gridy = 0;
		navigationBarConstraints.gridheight = 2;
		navigationBarConstraints.ipadx = 0;
		navigationBarConstraints.ipady = 0;
		navigationBarConstraints.insets = new Insets(0, 0, 0, 0);
		navigationBarConstraints.fill = GridBagConstraints.VERTICAL;
		navigationBarConstraints.anchor = GridBagConstraints.NORTH;
		navigationBarConstraints.weighty = 1;

		// getSVGPanel may build the shared graphic panel as a side effect. In AWT, adding it here
		// removes it from any earlier view that still holds it.
		add(getSVGPanel(mySVGAdapter), svgPanelConstraints);
		add(getNavigationBar(), navigationBarConstraints);
	}

	/**
	 * @param mySVGAdapter is the instance of EquipmentViewFramework Adapter.
	 * @return EMPanel
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// graphicPanel is static, so only the first view built after class load or after
		// clearPanel creates and fills it. Later views get the same panel. Its content was chosen
		// by the first view's mode, and this instance's mode is ignored.
		if (null == graphicPanel) {
			graphicPanel = EMPanel.getInstance();
			// The final local alias lets the Runnable keep hold of this exact panel. This still
			// works if clearPanel nulls the static field before the Runnable runs.
			final EMPanel svgPanel = graphicPanel;
			graphicPanel.setLayout(new BorderLayout());
			graphicPanel.setAlignmentX(0.0F);
			graphicPanel.setAlignmentY(0.0F);
			// Setting the maximum, preferred and minimum sizes all to 300x500 fixes the panel size
			// under any layout that honours these hints.
			graphicPanel.setMaximumSize(new Dimension(300, 500));
			graphicPanel.setPreferredSize(new Dimension(300, 500));
			graphicPanel.setMinimumSize(new Dimension(300, 500));

			// The controller's mode is used only when the constructor got no mode. The result is
			// stored in the field, so later reads see it too.
			if (null == interfaceMode) {
				interfaceMode = myController.getSelectedInterfaceMode();
			}

			// The test is a reference comparison against MODE_T1_100. Any other value goes to the
			// E1 branch, including a null returned by the controller.
			if (interfaceMode == InterfaceModeType.MODE_T1_100) {
				final Runnable runnable = new Runnable() {
	                public void run() {
	                    GridBagConstraints viewConstraints = new GridBagConstraints();						
		                viewConstraints.gridx = 0;
					    viewConstraints.gridy = 1;
					    viewConstraints.ipadx = 0;
					    viewConstraints.ipady = 0;
						viewConstraints.insets = new Insets(45, 45, 0, 0);
						viewConstraints.anchor = GridBagConstraints.NORTH;


					    GridBagConstraints buttonPanelConstraints = new GridBagConstraints();	
					    buttonPanelConstraints.gridx = 0;
					    buttonPanelConstraints.gridy = 0;												
					    buttonPanelConstraints.ipadx = 0;
					    buttonPanelConstraints.ipady = 0;
					    buttonPanelConstraints.insets =new Insets(14, 43, 36, 44);
						buttonPanelConstraints.anchor = GridBagConstraints.NORTH;

						// Under BorderLayout, the header label panel takes NORTH and the equipment
						// view takes CENTER. revalidate and repaint are not members of Runnable,
						// so they resolve to the enclosing view instance and refresh it after the
						// contents change.
						svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
	                    svgPanel.add(FIQAPAoPSNFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
	                    
	                    revalidate();
	                    repaint();
	                }
	            };
	            // The label only names the task for the framework. This method returns
	            // graphicPanel right after this call, whether or not the Runnable has already
	            // added the content.
	            ViewFrameworkUtilities.useFramework(runnable, "FIQAPAoPSN T1 View");
			} else {
				final Runnable runnable = new Runnable() {
	                public void run() {
	                    GridBagConstraints viewConstraints = new GridBagConstraints();						
		                viewConstraints.gridx = 0;
					    viewConstraints.gridy = 1;
					    viewConstraints.ipadx = 0;
					    viewConstraints.ipady = 0;
						viewConstraints.insets = new Insets(45, 45, 0, 0);
						viewConstraints.anchor = GridBagConstraints.NORTH;


					    GridBagConstraints buttonPanelConstraints = new GridBagConstraints();	
					    buttonPanelConstraints.gridx = 0;
					    buttonPanelConstraints.gridy = 0;												
					    buttonPanelConstraints.ipadx = 0;
					    buttonPanelConstraints.ipady = 0;
					    buttonPanelConstraints.insets =new Insets(14, 43, 36, 44);
						buttonPanelConstraints.anchor = GridBagConstraints.NORTH;


						svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
	                    // This branch matches the T1 branch except for the equipment view taken
	                    // from the adapter.
	                    svgPanel.add(FIQAPAoPSNFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
	                    
	                    revalidate();
	                    repaint();
	                }
	            };
	            // The E1 label is passed the same way as the T1 label, and the same return timing
	            // applies.
	            ViewFrameworkUtilities.useFramework(runnable, "FIQAPAoPSN E1 View");
			}
		}
        // Returns the shared panel on every call, whether it was built just now or by an earlier
        // view.
        return graphicPanel;
	}

	/* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getTransmissionPIUUI()
     */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// The PIU panel is built once per view. Because its maximum and minimum heights are 80, a
		// layout that honours them keeps it 220 wide and 80 high, whatever the preferred height of
		// 60 says.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// The heading is two bundle messages joined by a space. If both lookups fail,
			// getMessageFromResourceBundle returns empty strings and the heading is a single
			// space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)
							+ " "
							+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setRadioBtnSelection(ModeType.PAoPSNMode);
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
		}
		((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
		return myTransmissionPIUUI;
	}

	/**
	 * @param type
	 *          message type
	 * @return the String value of a message for the given message type
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		// The empty default is what callers get whenever the lookup throws.
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			// Any exception from the lookup is logged together with the exception itself and then
			// swallowed, so this method never throws.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}

	/**
	 * @return the navigation bar, created on first use
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Only a bar built here gets the fixed 78x450 sizes and the PAoPSN-mode update. A bar
		// supplied through the constructor or setNavigationBarUI is returned untouched.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForPAoPSNMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * @param navigationBarUI the navigationBarUI to set
	 */
	public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
		// This replaces only the field. A bar that initialize already added stays in the layout,
		// while later getNavigationBar calls return the new one.
		this.myNavigationBarUI = navigationBarUI;
	}

	/* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getInterfacesPnl()
     */
	public EMPanel getInterfacesPnl() {

		// Built once per view. GridBagLayout places components by gridy, not by the order they are
		// added. So the Ethernet FE panel, added last, appears in row 0 above pseudo wires 1 to 8
		// in rows 1 to 8.
		if (myPlatyInterfacePnl == null) {

			GridBagConstraints interface8Constraints = new GridBagConstraints();
			GridBagConstraints interface7Constraints = new GridBagConstraints();
			GridBagConstraints interface6Constraints = new GridBagConstraints();
			GridBagConstraints interface5Constraints = new GridBagConstraints();
			GridBagConstraints interface4Constraints = new GridBagConstraints();
			GridBagConstraints interface3Constraints = new GridBagConstraints();
			GridBagConstraints interface2Constraints = new GridBagConstraints();
			GridBagConstraints interface1Constraints = new GridBagConstraints();
			GridBagConstraints ethernetConstraints = new GridBagConstraints();

			// The panel is a fixed 220x250 with a raised etched border, and it uses the same theme
			// background as the outer view.
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new java.awt.Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new java.awt.Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

			ethernetConstraints.gridx = 0;
			ethernetConstraints.gridy = 0;
			ethernetConstraints.ipadx = 0;
			ethernetConstraints.ipady = 0;
			// The Ethernet row has no top inset, while each pseudo wire row below has 3 pixels of
			// top inset to separate it from the row above.
			ethernetConstraints.insets = new Insets(0, 0, 1, 2);

			interface1Constraints.gridx = 0;
			interface1Constraints.gridy = 1;
			interface1Constraints.ipadx = 0;
			interface1Constraints.ipady = 0;
			interface1Constraints.insets = new Insets(3, 0, 1, 2);

			interface2Constraints.gridx = 0;
			interface2Constraints.gridy = 2;
			interface2Constraints.ipadx = 0;
			interface2Constraints.ipady = 0;
			interface2Constraints.insets = new Insets(3, 0, 1, 2);

			
			interface3Constraints.gridx = 0;
			interface3Constraints.gridy = 3;
			interface3Constraints.ipadx = 0;
			interface3Constraints.ipady = 0;
			interface3Constraints.insets = new Insets(3, 0, 1, 2);

			interface4Constraints.gridx = 0;
			interface4Constraints.gridy = 4;
			interface4Constraints.ipadx = 0;
			interface4Constraints.ipady = 0;
			interface4Constraints.insets = new Insets(3, 0, 1, 2);
			
			interface5Constraints.gridx = 0;
			interface5Constraints.gridy = 5;
			interface5Constraints.ipadx = 0;
			interface5Constraints.ipady = 0;
			interface5Constraints.insets = new Insets(3, 0, 1, 2);

			interface6Constraints.gridx = 0;
			interface6Constraints.gridy = 6;
			interface6Constraints.ipadx = 0;
			interface6Constraints.ipady = 0;
			interface6Constraints.insets = new Insets(3, 0, 1, 2);
			
			interface7Constraints.gridx = 0;
			interface7Constraints.gridy = 7;
			interface7Constraints.ipadx = 0;
			interface7Constraints.ipady = 0;
			interface7Constraints.insets = new Insets(3, 0, 1, 2);

			interface8Constraints.gridx = 0;
			interface8Constraints.gridy = 8;
			interface8Constraints.ipadx = 0;
			interface8Constraints.ipady = 0;
			// The last row gets a bottom inset of 2 instead of 1, which leaves a little more room
			// above the panel border.
			interface8Constraints.insets = new Insets(3, 0, 2, 2);
			
			


			// Add the 8 pseudo wire interfaces
			myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
			// The pseudo wire getters are called in order 1 to 8. Each one builds its panel on
			// first use, so after this block every entry of getAllInterfaceUIs is non-null.
			myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
			myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
			myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
			myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
			myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
			myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
			myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);

			// Add the Ethernet FE Interface
			myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetConstraints);

		}
		// Later calls return the same cached panel with its original children.
		return myPlatyInterfacePnl;
	}

	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface1() {

		// Creates pseudo wire 1 once, with interface id "1", matching its grid row 1. initialize
		// runs before the id, type and name are set. The controller is added as a mouse listener,
		// which compiles only because the controller is a MouseListener. Clicks on the panel
		// therefore reach the controller.
		if (myInterface1 == null) {

			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface2() {

		// Same pattern as interface 1, with id "2" placed in grid row 2.
		if (myInterface2 == null) {

			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}

	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface3() {

		// Same pattern as interface 1, with id "3" placed in grid row 3.
		if (myInterface3 == null) {

			myInterface3 = new PseudoWireUI(myController, "Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface4() {

		// Same pattern as interface 1, with id "4" placed in grid row 4.
		if (myInterface4 == null) {

			myInterface4 = new PseudoWireUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}
	
	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface5() {

		// Same pattern as interface 1, with id "5" placed in grid row 5.
		if (myInterface5 == null) {

			myInterface5 = new PseudoWireUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface6() {

		// Same pattern as interface 1, with id "6" placed in grid row 6.
		if (myInterface6 == null) {

			myInterface6 = new PseudoWireUI(myController, "Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}
	
	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface7() {

		// Same pattern as interface 1, with id "7" placed in grid row 7.
		if (myInterface7 == null) {

			myInterface7 = new PseudoWireUI(myController, "Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}

	/**
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getInterface8() {

		// Same pattern as interface 1, with id "8" placed in the last grid row, 8.
		if (myInterface8 == null) {

			myInterface8 = new PseudoWireUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}

    /**
     * @return EMPanel instance of EthernetFEPanel
     */
    public EMPanel getEthernetFEPanel() {
        // The Ethernet FE panel is built once. Its inner panel is positioned before
        // initializeForTx runs. The outer setBounds only matters until a layout manager places the
        // panel, because GridBagLayout in getInterfacesPnl assigns its own bounds.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController,
                TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
            ethernetFEPanel.initializeForTx();
            ethernetFEPanel.setBounds(0, 88, 210, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }    
    
	/**
	 * @return the first E1 interface panel
	 */
	private EMPanel getE1Interface1() {
		// The E1 panels get a null controller and, unlike the pseudo wires, no mouse listener, so
		// they send no clicks to the controller. Each one starts with the usage icon set to
		// INTERFACE_USAGE_NO. Inside getE1InterfacesPnl, GridBagLayout replaces these bounds and
		// the 200x23 preferred size sets the row height.
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null, "Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");
		}
		return myE1Interface1;
	}

	/**
	 * @return the second E1 interface panel
	 */
	private EMPanel getE1Interface2() {
		// Same pattern as the first E1 panel, with id "2".
		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null, "Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200, 23));
			myE1Interface2.setBounds(0, 0, 200, 23);
			myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("Interface2");
		}
		return myE1Interface2;
	}

	/**
	 * @return the third E1 interface panel
	 */
	private EMPanel getE1Interface3() {
		// Same pattern as the first E1 panel, with id "3". This is the only E1 panel whose
		// background is set to the theme colour here.
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null, "Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200, 23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0, 0, 200, 23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("Interface3");
		}
		return myE1Interface3;
	}

	/**
	 * @return the fourth E1 interface panel
	 */
	private EMPanel getE1Interface4() {
		// Same pattern as the first E1 panel, with id "4".
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null, "Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0, 0, 200, 23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");
		}
		return myE1Interface4;
	}

    /*
     * (non-Javadoc)
     * 
     * @see EquipmentViewUIInterface#getE1InterfacesPnl()
     */
    public EMPanel getE1InterfacesPnl() {

        // Built once per view as a fixed 220x120 panel. The four E1 panels sit in grid rows 1 to
        // 4, and nothing is placed in row 0. Calling this method is the only thing that creates
        // the E1 panels that getAllE1InterfaceUIs reports.
        if (myE1PlatyInterfacePnl == null) {

            GridBagConstraints e1Interface4Constraints = new GridBagConstraints();
            GridBagConstraints e1Interface3Constraints = new GridBagConstraints();
            GridBagConstraints e1Interface2Constraints = new GridBagConstraints();
            GridBagConstraints e1Interface1Constraints = new GridBagConstraints();
            GridBagConstraints ethernetConstraints = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setMaximumSize(new java.awt.Dimension(220, 120));
            myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(220, 120));
            myE1PlatyInterfacePnl.setMinimumSize(new java.awt.Dimension(220, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

            e1Interface1Constraints.gridx = 0;
            e1Interface1Constraints.gridy = 1;
            e1Interface1Constraints.ipadx = 0;
            e1Interface1Constraints.ipady = 0;
            e1Interface1Constraints.insets = new Insets(3, 0, 2, 2);

            e1Interface2Constraints.gridx = 0;
            e1Interface2Constraints.gridy = 2;
            e1Interface2Constraints.ipadx = 0;
            e1Interface2Constraints.ipady = 0;
            e1Interface2Constraints.insets = new Insets(3, 0, 2, 2);

            e1Interface3Constraints.gridx = 0;
            e1Interface3Constraints.gridy = 3;
            e1Interface3Constraints.ipadx = 0;
            e1Interface3Constraints.ipady = 0;
            e1Interface3Constraints.insets = new Insets(3, 0, 2, 2);

            e1Interface4Constraints.gridx = 0;
            e1Interface4Constraints.gridy = 4;
            e1Interface4Constraints.ipadx = 0;
            e1Interface4Constraints.ipady = 0;
            e1Interface4Constraints.insets = new Insets(3, 0, 2, 2);

            // Add the 4 E1 interfaces
            myE1PlatyInterfacePnl.add(getE1Interface1(), e1Interface1Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface2(), e1Interface2Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface3(), e1Interface3Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface4(), e1Interface4Constraints);
        }
        return myE1PlatyInterfacePnl;
    }

	/**
	 * The header panel uses a null layout, so its two labels are placed only by their explicit
	 * bounds. The first line starts at y 3 and the second at y 18. Each is 14 high, so both fit
	 * within the 32-pixel preferred height. The panel is built once and shared by both mode
	 * branches in getSVGPanel.
	 */
	protected EMPanel getZoomButtonpanel() {
		
		if(ZoomButtonpanel == null) {
			
			EMLabel fiqaLabel = EMLabel.getInstance();
			fiqaLabel.setForeground(new Color(0,0,102));
			// The style value 1 equals Font.BOLD, so both labels are bold at size 10 in dark blue.
			fiqaLabel.setFont(new Font("Nokia Sans Wide", 1, 10));
			fiqaLabel.setBounds(new Rectangle(6, 3, 24, 14));
			fiqaLabel.setText("FIQA");
			
			EMLabel psnLabel = EMLabel.getInstance();
			psnLabel.setForeground(new Color(0,0,102));
			psnLabel.setFont(new Font("Nokia Sans Wide", 1, 10));
			psnLabel.setBounds(new Rectangle(6, 18, 200, 14));
			psnLabel.setText("PSN:Packet Abis mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			
			ZoomButtonpanel.add(fiqaLabel);
			ZoomButtonpanel.add(psnLabel);
		}
		return ZoomButtonpanel;
	}
	/**
	 * {@inheritDoc}
	 *
	 * @see com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface#perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent)
	 */
	public void perform(final ZoomUIListener.ZoomSourceEvent source) {
        try {
            // The event source is compared by equals against the string form of each
            // TitleButtonEnum button, and an unmatched source is only logged. Each action method
            // logs and rethrows its EMException. The catch below takes that and any other
            // exception, so perform never throws to the zoom listener.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            } else {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        } catch (final Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * User pressed the button to display actual screen size.
     *
     * @throws EMException If action can not be performed.
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size is a centred zoom whose factor is the THE_MIN_ZOOM value.
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    /**
     * User pressed the button to fit the view to the screen.
     *
     * @throws EMException If action can not be performed.
     */
    private void fitToScreenAction() throws EMException {
        // Fit to screen sets only the zoom type, leaving the factor and factor type at whatever
        // ZoomAction uses by default.
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /**
     * User pressed the zoom out button.
     *
     * @throws EMException If action can not be performed.
     */
    private void zoomOutAction() throws EMException {
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zooming out reuses the zoom-in increment with its sign flipped. An increment of x
        // therefore becomes a factor of -x, centred, which the updater receives as a negative zoom
        // step.
        final double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * (-1.0);
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * User pressed the zoom in button.
     *
     * @throws EMException If action can not be performed.
     */
    private void zoomInAction() throws EMException {
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zooming in passes the increment unchanged as a positive, centred factor.
        final double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (final EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     *
     * Passes the action to the zoom action updater.
     *
     * @param zoomAction Action to be performed.
     *
     * @throws EMException if provided action can not be performed or no
     *             zoom action updater is available.
     */
    private void performZoom(final ZoomAction zoomAction) throws EMException {
        // The updater comes from FIQAPAoPSNModel in both constructors. If it is missing, the error
        // is logged here and then surfaces as an EMException, which the calling action logs again
        // and perform finally catches.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    /**
	 * Clears the main panel instance.
	 */
	public static void clearPanel() {
		// Only the static reference is reset. Views that already hold the old panel keep showing
		// it, and the next view to call getSVGPanel builds a new panel using its own interface
		// mode.
		graphicPanel = null;
	}
}
