/*
 * Builds a Swing panel for the PWE relay mode equipment view. The panel has a graphic area on the
 * left and a navigation bar on the right. It also lazily builds, but never adds to itself, a panel
 * of eight PseudoWireUI rows plus an Ethernet FE row, a panel of four E1 InterfaceUI rows, and a
 * PIU component. The constructors store the controller, take the zoom updater from FIQAPWEE1Model
 * and run initialize; the graphic area asks the controller for the selected mode and hands a
 * runnable to ViewFrameworkUtilities that fills it with a header and a T1 or E1 view. Zoom button
 * events reach perform, become ZoomAction objects and go to that updater, while the graphic panel
 * lives in a static field shared by all instances.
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
 *
 *
 * This class provides GUI representation of FI-YB_PWN_Relay mode. PIU and platy
 * interfaces will be added in this class.
 *
 */
public class TxFIYBPWERelayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface {
    private static final long serialVersionUID = -8872999634175967503L;

    /*
	 * Initializing all the interfaces in the platy.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The eight pseudo wire rows stay null until their getInterfaceN getter runs, which
	 * getInterfacesPnl does for all eight at once, so getAllInterfaceUIs returns null entries
	 * before that panel is built.
	 */
	private PseudoWireUI myInterface1 = null;
	private PseudoWireUI myInterface2 = null;
	private PseudoWireUI myInterface3 = null;
	private PseudoWireUI myInterface4 = null;
	private PseudoWireUI myInterface5 = null;
	private PseudoWireUI myInterface6 = null;
	private PseudoWireUI myInterface7 = null;
	private PseudoWireUI myInterface8 = null;
	/**
	 * Cached container for the eight pseudo wire rows and the Ethernet FE row; built once by
	 * getInterfacesPnl and reused on later calls.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private EthernetFEPanel ethernetFEPanel = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/**
	 * Either supplied by the four-argument constructor or created by getNavigationBar; only a bar
	 * created there gets the fixed size and the PAoPSN mode update.
	 */
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	/**
	 * Holds the constructor argument only until getSVGPanel runs, which overwrites it with the
	 * controller's selected mode; that later value is the one that picks the T1 or E1 view.
	 */
	private InterfaceModeType interfaceMode = null;
	/*
	 * Initializing all the E1 interfaces in the platy
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;

	/**
	 * Cached container for the four E1 rows, built by getE1InterfacesPnl; until then the E1 row
	 * fields are null, as is each entry of getAllE1InterfaceUIs.
	 */
	private EMPanel myE1PlatyInterfacePnl = null;
	/**
	 * Target of every zoom request; set from FIQAPWEE1Model in both constructors, and performZoom
	 * raises EMException if it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Header panel with the two mode labels, created once per instance by getZoomButtonpanel;
	 * protected, so subclasses see the same cached panel.
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so every instance shares one slot: each construction overwrites it in getSVGPanel
	 * and clearPanel sets it to null for all of them.
	 */
	private static EMPanel graphicPanel;
	
	/**
	 * Constructor for Transmission FI-YB_PWE_Relay Equipment View
	 * 
	 * @param ref
	 * @param interfaceMode
	 * @param mySVGAdapter
	 */
	public TxFIYBPWERelayEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter) {
		// The controller must be non-null: initialize calls getSelectedInterfaceMode on it while
		// the panel is being built, and every interface row registers it as a mouse listener.
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
		
	}

	/**
	 * Constructor for Transmission FI-YB_PWE_Relay Equipment View
	 * 
	 * @param ref
	 * @param interfaceMode
	 * @param navigationBar
	 * @param mySVGAdapter
	 */
	public TxFIYBPWERelayEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode,
			TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		// Stored before initialize so getNavigationBar sees a non-null bar and places this one
		// instead of creating a new bar.
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	/**
	 * This method returns the PseudoWireUI array size of 8.
	 * 
	 * @return the PseudoWire UI components
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Slot i holds pseudo wire interface i+1, matching the ids "1" to "8" set in the getters;
		// for example slot 0 has id "1" and slot 7 has id "8".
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
	 * This method returns the E1 InterfaceUI array size of 4.
	 * 
	 * @return the E1Interface UI components
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Slot i holds E1 interface i+1; the getE1InterfaceN getters are reached only through
		// getE1InterfacesPnl, so all four slots stay null until that panel exists.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;

		return allE1Interfaces;

	}

	/**
	 * Lays out two cells with GridBagLayout: the graphic panel in column 0, row 1 and the
	 * navigation bar in column 1 spanning rows 0 and 1.
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints gbc_navigationBar = new GridBagConstraints();

		setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		GridBagConstraints gbc_Panel = new GridBagConstraints();
		gbc_Panel.gridx = 0;
		gbc_Panel.fill = GridBagConstraints.BOTH;
		gbc_Panel.gridy = 1;
		gbc_Panel.ipady = 0;
		gbc_Panel.insets = new Insets(0, 0, 0, 0);
		gbc_Panel.anchor = GridBagConstraints.NORTH;
		// With weighty 0 the graphic panel keeps its fixed 300 by 500 size and gives all spare
		// height to the navigation bar, whose weighty is 1.
		gbc_Panel.weighty = 0;

		gbc_navigationBar.gridx = 1;
		gbc_navigationBar.gridy = 0;
		gbc_navigationBar.gridheight = 2;
		gbc_navigationBar.ipadx = 0;
		gbc_navigationBar.ipady = 0;
		gbc_navigationBar.insets = new Insets(0, 0, 0, 0);
		// Vertical fill with a two-row span lets the bar stretch down beside the graphic panel
		// instead of staying at its preferred 78 by 450.
		gbc_navigationBar.fill = GridBagConstraints.VERTICAL;
		gbc_navigationBar.anchor = GridBagConstraints.NORTH;
		gbc_navigationBar.weighty = 1;
		
		// The graphic panel is added before the bar, and its content is filled in only when
		// ViewFrameworkUtilities runs the runnable built in getSVGPanel.
		add(getSVGPanel(mySVGAdapter), gbc_Panel);
		add(getNavigationBar(), gbc_navigationBar);

	}
	/**
	 * This method creates the SVG panel holding the header labels and the
	 * T1 or E1 equipment view, and returns the same.
	 * 
	 */
	private EMPanel getSVGPanel( final EquipmentViewFrameworkAdapter mySVGAdapter){
		// Returns the panel now but only fills it inside the runnable, so until useFramework runs
		// that runnable the panel has its sizes and BorderLayout but no children.
		graphicPanel=EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// The mode comes from the controller, not from the constructor argument. Only MODE_T1_100
		// selects the T1 view; every other value, including null, takes the else branch and shows
		// the E1 view.
		interfaceMode = myController.getSelectedInterfaceMode();
		if(interfaceMode == InterfaceModeType.MODE_T1_100){
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					GridBagConstraints gbc_svgFrameworkAdapterPanel = new GridBagConstraints();


					gbc_svgFrameworkAdapterPanel.gridx = 0;
					gbc_svgFrameworkAdapterPanel.gridy = 1;
					gbc_svgFrameworkAdapterPanel.ipadx = 0;
					gbc_svgFrameworkAdapterPanel.ipady = 0;
					gbc_svgFrameworkAdapterPanel.insets = new Insets(45, 45, 0, 0);
					gbc_svgFrameworkAdapterPanel.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gridBagConstraints = new GridBagConstraints();
					
					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.ipadx = 0;
					gridBagConstraints.ipady = 0;
					gridBagConstraints.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints.anchor = GridBagConstraints.NORTH;
					// The runnable fills the panel made by this call, not the static graphicPanel.
					// The header panel is cached per instance, so adding it to a new
					// graphicPanel takes it out of any earlier parent, as Swing allows one parent
					// per component.
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
					// Inside the anonymous Runnable these unqualified calls resolve to the
					// enclosing panel, so the whole equipment view is laid out and redrawn once
					// the graphic panel gets its children.
					revalidate();
					repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(runnable,"FIQAPWE View");
		}
		else{
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					GridBagConstraints gbc_svgFrameworkAdapterPanel = new GridBagConstraints();


					gbc_svgFrameworkAdapterPanel.gridx = 0;
					gbc_svgFrameworkAdapterPanel.gridy = 1;
					gbc_svgFrameworkAdapterPanel.ipadx = 0;
					gbc_svgFrameworkAdapterPanel.ipady = 0;
					gbc_svgFrameworkAdapterPanel.insets = new Insets(45, 45, 0, 0);
					gbc_svgFrameworkAdapterPanel.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gridBagConstraints = new GridBagConstraints();
					
					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.ipadx = 0;
					gridBagConstraints.ipady = 0;
					gridBagConstraints.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints.anchor = GridBagConstraints.NORTH;
					// Same layout as the T1 branch: the header goes to the NORTH region and the E1
					// view to CENTER, where it takes the remaining space of the 300 by 500 panel.
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
					revalidate();
					repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(runnable,"FIQAPWE View");			
		}
	// Returns the static field, which is the panel just configured here, unless another
	// construction has reassigned it in the meantime.
	return graphicPanel;
		
	}
	
	
	/**
	 * Builds the PIU component once for type TYPE_PWE_B_E1 and reuses it afterwards; the factory
	 * result must be a PIURadioButtonUI, or the cast before registerListeners throws
	 * ClassCastException.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = com.nokia.ebts.eem.transmission.transmissionmain.TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_B_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// The heading joins two resource bundle messages with a space. A failed lookup yields
			// an empty string, so if both fail the heading is just " ".
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " "
					+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);
			((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
			
		}
		return myTransmissionPIUUI;
	}
	
	/**
	 * @return ZoomButtonpanel
	 * @category getter
	 */
	
	protected EMPanel getZoomButtonpanel(){
		// Uses a null layout, so both labels sit at fixed pixel bounds: the first at y 3, height
		// 14, and the second at y 18, height 14, which ends at 32, exactly the panel's preferred
		// height.
		if(ZoomButtonpanel==null){
			EMLabel flexiMultiRadioLabel=EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIYB");
	
			EMLabel flexiMultiRadioLabel_Two=EMLabel.getInstance();
			flexiMultiRadioLabel_Two.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel_Two.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel_Two.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel_Two.setText("PSN:PWE relay mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel_Two);

		}
		return ZoomButtonpanel;
}

	/**
	 * Never throws: any exception from the message lookup is logged and an empty string is
	 * returned instead.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}

	/**
	 * @return the myNavigationBarUI
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Creates a bar only when the constructor did not supply one, giving it a fixed 78 by 450
		// size and the PAoPSN mode update before returning it.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForPAoPSNMode();
		}
		return myNavigationBarUI;
	}


	/**
	 * This method initializes interfacesPnl.
	 * 
	 */

	public EMPanel getInterfacesPnl() {
		// Fixed at 220 by 250, since its minimum, preferred and maximum sizes are equal. It is one
		// GridBag column in which the Ethernet FE panel takes row 0 and pseudo wire interface n
		// takes row n; for example Interface5 goes to gridy 5.
		if (myPlatyInterfacePnl == null) {

			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 8;
			gridBagConstraints15.ipadx = 0;
			gridBagConstraints15.ipady = 0;
			// The last row keeps a 2 pixel bottom inset and the top row has no top inset, while
			// every other row has a 3 pixel top gap and a 1 pixel bottom gap.
			gridBagConstraints15.insets = new Insets(3, 0, 2, 2);

			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 7;
			gridBagConstraints14.ipadx = 0;
			gridBagConstraints14.ipady = 0;
			gridBagConstraints14.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 6;
			gridBagConstraints13.ipadx = 0;
			gridBagConstraints13.ipady = 0;
			gridBagConstraints13.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridy = 5;
			gridBagConstraints12.ipadx = 0;
			gridBagConstraints12.ipady = 0;
			gridBagConstraints12.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.ipadx = 0;
			gridBagConstraints11.ipady = 0;
			gridBagConstraints11.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gbc_interface3 = new GridBagConstraints();
			gbc_interface3.gridx = 0;
			gbc_interface3.gridy = 3;
			gbc_interface3.ipadx = 0;
			gbc_interface3.ipady = 0;
			gbc_interface3.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gbc_interface2 = new GridBagConstraints();
			gbc_interface2.gridx = 0;
			gbc_interface2.gridy = 2;
			gbc_interface2.ipadx = 0;
			gbc_interface2.ipady = 0;
			gbc_interface2.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gbc_interface1 = new GridBagConstraints();
			gbc_interface1.gridx = 0;
			gbc_interface1.gridy = 1;
			gbc_interface1.ipadx = 0;
			gbc_interface1.ipady = 0;
			gbc_interface1.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.ipadx = 0;
			gridBagConstraints9.ipady = 0;
			gridBagConstraints9.insets = new Insets(0, 0, 1, 2);
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

			myPlatyInterfacePnl.add(getInterface1(), gbc_interface1);
			myPlatyInterfacePnl.add(getInterface2(), gbc_interface2);
			myPlatyInterfacePnl.add(getInterface3(), gbc_interface3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints11);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints12);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints13);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints14);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints15);
			// Added last but placed at gridy 0, so it appears above the eight interface rows;
			// GridBagLayout orders rows by gridy, not by the order of add calls.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints9);
		}
		return myPlatyInterfacePnl;

	}

	/**
	 * The getInterface1 to getInterface8 getters differ only in the index used for name and id.
	 * Each calls initialize before setting id and type, and registers the controller as a mouse
	 * listener once, when the row is first created.
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// Passing the controller here requires TransmissionBaseController to be a
			// MouseListener. Mouse clicks on the row go straight to it.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	private EMPanel getInterface2() {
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



	private EMPanel getInterface3() {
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

	private EMPanel getInterface4() {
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

	private EMPanel getInterface5() {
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

	private EMPanel getInterface6() {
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

	private EMPanel getInterface7() {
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

	private EMPanel getInterface8() {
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
	 * Created once with the controller and the ETHERNET_FE_NAME name. Bounds on the inner panel
	 * are set before initializeForTx, and the outer bounds are replaced by GridBagLayout when
	 * getInterfacesPnl's panel is laid out.
	 */
	public EMPanel getEthernetFEPanel() {
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);

		}
		return ethernetFEPanel;
	}

	/* ------------------Methods for E1 interfaces------------------------ */

	private EMPanel getE1Interface1() {
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null,"E1Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0,0,200, 26);
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("E1Interface1");
			myE1Interface1.addMouseListener(myController);
		}
		return myE1Interface1;
	}

	/**
	 * Like the other E1 getters, this passes no controller to the InterfaceUI constructor but
	 * still adds the controller as a mouse listener, so click handling comes only from that
	 * listener.
	 */
	private EMPanel getE1Interface2() {
		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null,"E1Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200, 23));
			myE1Interface2.setBounds(0,0,200, 23);
			myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("E1Interface2");
			myE1Interface2.addMouseListener(myController);
		}
		return myE1Interface2;
	}

	private EMPanel getE1Interface3() {
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null,"E1Interface3");
			myE1Interface3.initializeForPWE();
			// Of the four E1 rows, only this one sets its background explicitly.
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200, 23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0,0,200, 23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("E1Interface3");
			myE1Interface3.addMouseListener(myController);
		}
		return myE1Interface3;
	}

	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null,"E1Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0,0,200, 23);
			// The setBounds values matter only outside a layout manager, since GridBagLayout in
			// getE1InterfacesPnl recomputes the row's bounds and uses the 200 by 23 preferred
			// size.
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("E1Interface4");
			myE1Interface4.addMouseListener(myController);
		}
		return myE1Interface4;
	}

	/**
	 * This method initializes the E1 interfaces panel.
	 * 
	 */

	public EMPanel getE1InterfacesPnl() {
		// Fixed at 220 by 120. The constraint names do not follow row order: E1Interface1 uses
		// gridBagConstraints2 at gridy 1, and E1Interface4 uses gridBagConstraints at gridy 4; row
		// 0 holds no component.
		if (myE1PlatyInterfacePnl == null) {

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 2, 2);

			GridBagConstraints gbcInterface2 = new GridBagConstraints();
			gbcInterface2.gridx = 0;
			gbcInterface2.gridy = 2;
			gbcInterface2.ipadx = 0;
			gbcInterface2.ipady = 0;
			gbcInterface2.insets = new Insets(3, 0, 2, 2);

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.insets = new Insets(3, 0, 2, 2);

			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));

			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

			myE1PlatyInterfacePnl.add(getE1Interface1(),gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gbcInterface2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints);

		}
		return myE1PlatyInterfacePnl;
	}
	/**
	 * Matches the event source against each TitleButtonEnum value's toString. An unrecognised
	 * source is only logged, and any exception from the zoom helpers is caught and logged, so no
	 * zoom failure reaches the caller.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if( TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()) ) {
				zoomInAction();
			}else if( TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()) ) {
				zoomOutAction();
	
			}else if( TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()) ) {
				fitToScreenAction();
	
			}else if( TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()) ) {
				actualScreenSizeAction();
			}else {
				EMLogger.logError("Unknown source of event : event source - " + source);
			}

		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);

		}
		
	}
	/**
	 * <pre>
	 * <b>performActualScreenSizeAction</b>
	 * <b>description</b> - Helper method to perform actual screen size action for zoom
	 * </pre>
	 * 
	 * @throws EMException
	 */
	private void actualScreenSizeAction() throws EMException {
		// ActualSize centred, at the factor THE_MIN_ZOOM reports; an updater failure is logged
		// here and rethrown to perform, which logs it again.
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
	 * <pre>
	 * <b>performFitToScreenAction</b>
	 * <b>description</b> - Helper method to perform fit to screen action for zoom
	 * </pre>
	 * 
	 * @throws EMException
	 */
	private void fitToScreenAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		// Only the zoom type is set, so factor type and factor keep whatever defaults ZoomAction
		// has.
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try {
			performZoom(zoomAction);

		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}

	/**
	 * <pre>
	 * <b>zoomOutAction</b>
	 * <b>description</b> - Helper method to perform zoom out for zoom action
	 * </pre>
	 * 
	 * @throws EMException
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out uses the same increment with its sign flipped; for example an increment of x
		// gives a factor of -x, which zoomInAction applies as +x.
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
	 * <pre>
	 * <b>zoomInAction</b>
	 * <b>description</b> - Helper method to perform zoom in for zoom action
	 * </pre>
	 * 
	 * @throws EMException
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
	 * <pre>
	 * <b>performZoom</b>
	 * <b>description</b> - Passes the zoom action to the zoom action updater.
	 * </pre>
	 * 
	 * @param zoomAction
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// Every zoom request reaches the model only through here; a null updater is logged and
		// turned into an EMException that the calling helper logs and rethrows to perform.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}

	}
	/**
	 * Clears the one static graphic panel shared by all instances; a later construction sets it
	 * again in getSVGPanel.
	 */
	public static void clearPanel(){
		graphicPanel=null;
	}


}
