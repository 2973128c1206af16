/*
 * Builds the fixed-size left panel of a commissioning view, with a header, a shared equipment
 * graphic and lazily built sub-panels that callers fetch through public getters: pseudo-wire
 * interface rows with an Ethernet FE row, four E1 rows and a PIU box. Zoom button events arrive
 * through perform, become a ZoomAction and go to the model that the constructor took from
 * FIQAPWEE1Model. The equipment graphic is kept in a static field, so every instance reuses the
 * same component until clearPanel resets it. Each lazy getter builds its component on first call
 * and returns that same object afterwards.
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
import com.nokia.ebts.eem.transmission.util.ContextType;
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

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

public class CommFIQAPWEEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
	private static final long serialVersionUID = -115490867267526298L;
	/**
	 * Passed to every PseudoWireUI and to the Ethernet FE panel, and also added as their mouse
	 * listener, so it must be set before any interface getter runs.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The eight pseudo-wire rows stay null until getInterfacesPnl builds them; getAllInterfaceUIs
	 * exposes them in this order.
	 */
	private PseudoWireUI myInterface1 = null;
	private PseudoWireUI myInterface2 = null;
	private PseudoWireUI myInterface3 = null;
	private PseudoWireUI myInterface4 = null;
	private PseudoWireUI myInterface5 = null;
	private PseudoWireUI myInterface6 = null;
	private PseudoWireUI myInterface7 = null;
	private PseudoWireUI myInterface8 = null;
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private EthernetFEPanel ethernetFEPanel = null;
	private InterfaceModeType interfaceMode = null;
	/**
	 * Static, so it is shared by all instances; Swing lets a component have only one parent, so
	 * adding it to a newer instance takes it out of the older one.
	 */
	private static EMPanel graphicPanel ;
	
	/**
	 * The four E1 rows are built with a null controller and no mouse listener, unlike the
	 * pseudo-wire rows.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;
	/**
	 * Receives every ZoomAction; if it is null, each zoom request fails in performZoom.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	/**
	 * Header strip placed at BorderLayout.NORTH by initialize; built once by getZoomButtonpanel.
	 */
	protected EMPanel ZoomButtonpanel=null;

	/**
	 * The zoom updater, controller and mode are stored before initialize runs, so the deferred
	 * layout work and later getters see them set.
	 */
	public CommFIQAPWEEquipmentViewUI(final TransmissionBaseController ref, final InterfaceModeType interfaceMode, final EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		
		myController = ref;
		this.interfaceMode = interfaceMode;
		
		initialize(mySVGAdapter);
	}

	/**
	 * Returns a new array on each call, but the entries are the live row objects, and they are
	 * null if getInterfacesPnl has not run yet. Index i holds the row whose id is i + 1, so index
	 * 0 holds id "1".
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		final InterfaceUI[] allInterfaces = new InterfaceUI[8];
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
	 * Created through TransmissionPIUFactory for the PWE E1/T1 type on first call only.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			// Minimum, preferred and maximum sizes are all 195x45, so a layout manager that
			// honours them cannot stretch or shrink the box; setBounds at (5, 8) only takes effect
			// under a null layout.
			myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
			myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
			myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
			myTransmissionPIUUI.setBounds(5, 8, 195, 45);
		}

		return myTransmissionPIUUI;
	}

	/**
	 * Builds a one-column GridBagLayout panel on first call. The Ethernet FE row goes in row 0 and
	 * the pseudo-wire rows in rows 1 to 8; later calls return the cached panel untouched.
	 */
	public EMPanel getInterfacesPnl() {
		if (myPlatyInterfacePnl == null) {
			final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

			// Row 0 has no top inset, so the Ethernet FE row sits flush with the top border.
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.insets = new Insets(0, 0, 2, 2);

			// Rows 1 to 8 each get a 3-pixel top inset and 2-pixel bottom and right insets, which
			// spaces the pseudo-wire rows evenly.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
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

			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 2, 2);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 0, 2, 2);

			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 0, 2, 2);

			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 8;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 0, 2, 2);

			// Calling the getters here is what creates the rows, so getAllInterfaceUIs returns
			// non-null entries only after this point.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);

			// Added last but shown first, because GridBagLayout places components by gridy, not by
			// the order they are added.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints);
		}

		return myPlatyInterfacePnl;
	}

	/**
	 * Same pattern as the other seven getters: construct with the controller, initialize for the
	 * commissioning context, then set the id, type and name. Only the id and name text differ
	 * between them.
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// The controller receives this row's mouse events, which is how clicks on a row reach
			// it.
			myInterface1.addMouseListener(myController);
		}

		return myInterface1;
	}

	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
			myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
			myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
			myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
			myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
			myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}

		return myInterface7;
	}

	/**
	 * Id "8" matches index 7 of the array from getAllInterfaceUIs.
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new PseudoWireUI(myController, "Interface8");
			myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}

		return myInterface8;
	}

	/**
	 * Fixes this panel at 210x600 under a BorderLayout, then hands the placement of the graphic
	 * and header to the view framework instead of adding them directly.
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {

		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();  
		gridBagConstraints10.insets = new Insets(0, 6, 19, 6);
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.gridx = 0;
		
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();  
		gridBagConstraints9.insets = new Insets(20, 2, 55, 1);
		gridBagConstraints9.gridy = 2;
		gridBagConstraints9.gridx = 0;

		final GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 6, 0, 6);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;

		this.setName("CommLeftPnl");
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new Dimension(210, 600));
		this.setSize(210, 600);
		this.setMinimumSize(new Dimension(210, 600));
		
		// The shared equipment view is created once and reused until clearPanel() is called
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				// Only the first instance after start-up or after clearPanel fetches a new view
				// from the adapter; later instances reuse the static one.
				if (graphicPanel == null)
					graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
				// The graphic fills the centre and the label header sits on top; no other region
				// is used.
				add(graphicPanel, BorderLayout.CENTER);
				add(getZoomButtonpanel() ,BorderLayout.NORTH);
				// Components are added after construction, so revalidate is needed to lay them out
				// and repaint to show them.
				revalidate();
				repaint();	
			}
			
		};

		// The runnable is passed with this class name as the second argument; whether and when it
		// runs is decided by ViewFrameworkUtilities.
		ViewFrameworkUtilities.useFramework(runnable ,"CommFIQAPWEEquipmentViewUI");
	}
	
	/**
	 * Builds the header on first call: two fixed labels on a panel with no layout manager.
	 */
	protected EMPanel getZoomButtonpanel() {
		
		if(ZoomButtonpanel == null){
				final EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
				flexiMultiRadioLabel.setForeground(new java.awt.Color(0,0,102)); 
				// Both labels use the same bold 10-point font and dark blue colour, so the two
				// lines look alike.
				flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10)); 
				flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6,3,24,14));
				flexiMultiRadioLabel.setText("FIQA");

				final EMLabel flexiMultiRadioLabel1 = EMLabel.getInstance();
				flexiMultiRadioLabel1.setForeground(new java.awt.Color(0,0,102)); 
				flexiMultiRadioLabel1.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10)); 
				// The first label spans y 3 to 17 and this one y 18 to 32, which fits the 32-pixel
				// preferred height exactly. At NORTH the strip takes the container's full
				// 210-pixel width, so this 200-wide label starting at x 6 ends at 206 and is not
				// clipped.
				flexiMultiRadioLabel1.setBounds(new java.awt.Rectangle(6,18,200,14));
				flexiMultiRadioLabel1.setText("PSN:PWE mode");

				ZoomButtonpanel=EMPanel.getInstance();	
				// With a null layout the labels are shown only at their setBounds positions, and
				// the preferred size must be set by hand because no layout manager computes it.
				ZoomButtonpanel.setLayout(null);
				ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100,32));
				ZoomButtonpanel.add(flexiMultiRadioLabel);
				ZoomButtonpanel.add(flexiMultiRadioLabel1);
		}
		return ZoomButtonpanel;
	}
	
	/**
	 * This method initializes ethernetFEPanel
	 * 
	 * @return EMPanel
	 */
	public EMPanel getEthernetFEPanel() {
		// Built once and placed in row 0 of getInterfacesPnl; initialize runs before the bounds
		// and name are set.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.initialize();
			ethernetFEPanel.setBounds(0, 88, 196, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}
	
	/**
	 * E1 rows use initializeForPWE rather than a commissioning context and start with the "no
	 * usage" icon.
	 */
	private EMPanel getE1Interface1() {
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null, "Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setBounds(0, 0, 165, 23);
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");			
		}
		
		return myE1Interface1;
	}
	
	private EMPanel getE1Interface2() {
		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null, "Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("Interface2");
		}
		
		return myE1Interface2;
	}

	/**
	 * As with getAllInterfaceUIs, the entries are null until getE1InterfacesPnl has called the
	 * private E1 getters.
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		final InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = myE1Interface1;
		allInterfaces[1] = myE1Interface2;
		allInterfaces[2] = myE1Interface3;
		allInterfaces[3] = myE1Interface4;
		
		return allInterfaces;
	}
	
	private EMPanel getE1Interface3() {
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null, "Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("Interface3");				}
		
		return myE1Interface3;
	}
	
	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null, "Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");				
		}
		
		return myE1Interface4;
	}
	
	/**
	 * Builds the E1 panel on first call, a 195x120 one-column GridBagLayout at bounds (5, 325).
	 */
	public EMPanel getE1InterfacesPnl() {
		if (myE1PlatyInterfacePnl == null) {
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();

			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.insets = new Insets(0, 0, 2, 2);

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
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


			// Row 0 is left empty, and GridBagLayout gives an empty row no height, so the four E1
			// rows start at the top.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);			
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);			
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}

		return myE1PlatyInterfacePnl;
	}


	/**
	 * Method to notify the user action from Zoom UI.
	 * 
	 * @param source
	 *            - Indicates the source that generated the notification.
	 * @return None
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			// The event source is compared with the names of the title buttons; an unknown name is
			// only logged.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				// The button's selected state decides whether fit-to-screen is turned on or off.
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
	 * Requests actual size centred, with the minimum zoom level as factor; a failure is logged
	 * here and then rethrown.
	 */
	private void actualScreenSizeAction() throws EMException {

		final ZoomAction zoomAction = new ZoomAction();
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
	 * Selected sends FitToScreen and unselected sends FitToScreenOff. Neither branch sets a zoom
	 * factor or factor type, so the ZoomAction keeps its defaults for both.
	 */
	private void fitToScreenAction(boolean selected) throws EMException {

		final ZoomAction zoomAction = new ZoomAction();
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
	 * Centred zoom step of the same size as zoom in but with the opposite sign.
	 */
	private void zoomOutAction() throws EMException {

		final ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Negating the increment makes the step shrink the view; for example, an increment of 0.25
		// becomes -0.25 here, while zoomInAction sends 0.25.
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
	 * Method used to perform Zoom in display area.
	 * 
	 * @return None
	 */
	private void zoomInAction() throws EMException {

		// Centred zoom with the positive increment from ZoomLevelEnum.
		final ZoomAction zoomAction = new ZoomAction();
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
	 * Forwards the action to the updater. With a null updater a single click is logged three
	 * times: once here, once by the calling action method, and once by perform's catch.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if (null != myZoomActionUpdater) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}	
	
	/**
	 * Drops only the static reference, so the next instance to run initialize fetches a new view;
	 * panels that already hold the old graphic keep it.
	 */
	public static void clearPanel()
	{
		graphicPanel =null;
	}
}
