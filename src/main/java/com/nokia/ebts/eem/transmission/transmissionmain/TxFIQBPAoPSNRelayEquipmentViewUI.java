/*
 * Builds the Swing equipment view for a PSN relay mode board, with a graphic panel beside a
 * navigation bar. The graphic panel shows a T1 or an E1 equipment view, chosen from the interface
 * mode, under a small header of two labels. Sub-panels are created lazily on first request and
 * cached in fields: eight pseudo-wire rows plus an Ethernet FE row, four E1 rows, and a PIU
 * heading panel. Callers reach these through the EquipmentViewUIInterface methods. Zoom button
 * events arrive through perform, become ZoomAction objects and go to the updater taken from
 * FIQAPWEE1Model at construction. The graphic panel is held in a static field that every instance
 * shares and that clearPanel resets.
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

public class TxFIQBPAoPSNRelayEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface {

	private static final long serialVersionUID = -1039206077817986800L;
	
	/**
	 * Controller passed in by the creator. It is registered as the mouse listener on every
	 * interface row and handed to the pseudo-wire, Ethernet FE, PIU and navigation bar components.
	 * getSVGPanel also asks it for the mode when none was given.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The eight pseudo-wire rows stay null until getInterfacesPnl (through getInterface1 to
	 * getInterface8) creates them. Until then getAllInterfaceUIs returns an array of nulls.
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
	private EthernetFEPanel ethernetFEPanel = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	/**
	 * May be null after construction. getSVGPanel then replaces it with the controller's selected
	 * mode and keeps that value.
	 */
	private InterfaceModeType interfaceMode = null;
	
	/**
	 * The four E1 rows stay null until getE1InterfacesPnl builds them, so getAllE1InterfaceUIs
	 * returns nulls before that.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;
	/**
	 * Receives every ZoomAction built in this class. performZoom refuses to run if it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	/**
	 * Lazily built header with two fixed labels, placed above the equipment view inside the
	 * graphic panel.
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so all instances share one reference. Each construction replaces it through
	 * getSVGPanel, and clearPanel sets it to null.
	 */
	private static EMPanel graphicPanel;
	/**
	 * @param ref
	 * @param interfaceMode
	 * @param mySVGAdapter
	 */
	public TxFIQBPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Fields are set before initialize because getSVGPanel reads interfaceMode and
		// myController while building the view.
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}
	
	/**
	 * @param ref
	 * @param interfaceMode
	 * @param navigationBar
	 * @param mySVGAdapter
	 */
	public TxFIQBPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode,
			TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		// Set before initialize so that getNavigationBar reuses this bar instead of creating one.
		// A bar supplied here does not get updateNavigationBarForPAoPSNMode called on it by this
		// class.
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}	

	@Override	
	public InterfaceUI[] getAllInterfaceUIs() {
		// Slot i holds pseudo-wire row i+1, so index 0 is the row with id "1". PseudoWireUI
		// instances are stored here, so they must be InterfaceUI subtypes.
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
	
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Same fixed order for the E1 rows: index 0 is the row with id "1" and index 3 the row
		// with id "4".
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		return allE1Interfaces;
	}

	/**
	 * This method initialises this
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		
		// Lays out two cells. The graphic panel sits at column 0, row 1 and fills both ways. The
		// navigation bar sits at column 1 and spans rows 0 and 1. The bar's weighty of 1 is the
		// only vertical weight set here.
		setBackground(EpsilonTheme.getNewSecondary3());
		setLayout(new GridBagLayout());
		setSize(213, 460);

		setMinimumSize(new Dimension(393, 450));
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
        gridBagConstraints23.weighty = 1;
        
		// The graphic panel is added first because getSVGPanel resolves interfaceMode.
		// getNavigationBar then builds a bar only if the constructor did not supply one.
		add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		add(getNavigationBar() , gridBagConstraints23);
	}

	/**
	 * This method initialises the graphic panel holding the equipment view
	 * (T1 or E1 depending on the interface mode)
	 * 
	 * @return EMPanel
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Creates a new panel and overwrites the shared static reference. The final local copy is
		// what the anonymous Runnables capture, so a later clearPanel call does not change the
		// panel they fill.
		graphicPanel=EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0);
		graphicPanel.setAlignmentY(0);
		 // Maximum, preferred and minimum are all 300 by 500, which pins the graphic panel to that
		 // size in any layout that honours these hints.
		 graphicPanel.setMaximumSize(new Dimension(300, 500)); 
		 graphicPanel.setPreferredSize(new Dimension(300, 500)); 
		 graphicPanel.setMinimumSize(new Dimension(300, 500));
		 
		 // With no mode from the constructor, the controller's current selection is used and
		 // stored for later calls.
		 if(interfaceMode == null) {
			 interfaceMode = myController.getSelectedInterfaceMode();
		 }

		 // Only MODE_T1_100 selects the T1 view. Every other mode goes to the E1 view, including a
		 // null that the controller might return.
		 if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			 Runnable runnable = new Runnable() { 
			     @Override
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
			    	 // The header goes to the north edge and the equipment view to the centre.
			    	 // revalidate and repaint act on this outer panel so it lays out again after
			    	 // the new children are added.
			    	 svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
			         svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
			         revalidate();
					 repaint();
			     } 
			  };
			  // The content is not added directly here. It is built inside a Runnable that
			  // ViewFrameworkUtilities.useFramework receives together with the label "FIQAPWE
			  // View".
			  ViewFrameworkUtilities.useFramework(runnable,"FIQAPWE View"); 
		 } else {
			 Runnable runnable = new Runnable() { 
			     @Override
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
			    	 svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
			         // Same steps as the T1 branch, except that the centre shows the E1 equipment
			         // view.
			         svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
			         revalidate();
					 repaint();
			     } 
			  };
			  ViewFrameworkUtilities.useFramework(runnable,"FIQAPWE View");
		  }
		 
		return graphicPanel;
	}		

	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Created once and then returned from the cache. The factory is asked for the PWE B E1T1
		// PIU type, and the same type is set on the result again.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_B_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY((float) 0);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));

			// The heading is two bundle messages joined by one space. If a lookup fails,
			// getMessageFromResourceBundle yields an empty string, so the heading still shows the
			// other part next to the space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)
					+ " "
					+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
			((PIURadioButtonUI) myTransmissionPIUUI)
					.registerListeners(myController);

		}
		return myTransmissionPIUUI;

	}

	protected EMPanel getZoomButtonpanel() {
		// Built once. The layout is null, so the two labels keep the bounds set below. The first
		// label spans y 3 to 17 and the second y 18 to 32, which matches the preferred height of
		// 32.
		if (ZoomButtonpanel == null) {
			EMLabel flexiMultiRadioLabel;
			flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIQB");
		
			EMLabel flexiMultiRadioLabel2;
			flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("PSN:Packet Abis relay mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);

		}
		return ZoomButtonpanel;

	}
	

	private String getMessageFromResourceBundle(ResourceBundleType type) {
		// Never returns null. Any exception from the lookup is logged, and the empty default is
		// returned so callers can concatenate safely.
		String returnValue = "";
		try {

			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(),e);
			
		}
		return returnValue;

	}

	/**
	 * @return TransmissionNavigationBarUI instance
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Only a bar created here is sized to 78 by 450 and switched to the PAoPSN mode layout. A
		// bar passed to the constructor is returned unchanged.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(
					myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForPAoPSNMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * This method initializes InterfacesPnl
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getInterfacesPnl() {
		// Built once as a single column of nine rows. The Ethernet FE row sits at gridy 0 and
		// pseudo-wire rows 1 to 8 sit at gridy 1 to 8. Building it also creates all eight
		// pseudo-wire fields, which getAllInterfaceUIs then returns.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));

			// Row 0 has no top inset. Every later row gets 3 pixels above it, and the last row
			// gets 2 pixels below instead of 1 to close the column.
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			gridBagConstraints0.insets = new Insets(0, 0, 1, 2);

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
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

			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);

			// The FE panel is added last, but its constraints place it at gridy 0. In
			// GridBagLayout the grid position, not the order of add calls, decides where it
			// appears.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes Interface1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface1() {
		// initialize runs before the id, type and name are set. The controller is added as mouse
		// listener so clicks on this row reach it. The id string "1" is also the row's place in
		// getAllInterfaceUIs.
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
	 * This method initializes Interface2
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface2() {
		// Same construction as getInterface1. Only the name "Interface2" and the id "2" differ,
		// and this row lands in slot 1 of getAllInterfaceUIs.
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
	 * This method initializes Interface3
	 * 
	 * @return EMPanel
	 */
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

	/**
	 * This method initializes Interface4
	 * 
	 * @return EMPanel
	 */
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

	/**
	 * This method initializes Interface5
	 * 
	 * @return EMPanel
	 */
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

	/**
	 * This method initializes Interface6
	 * 
	 * @return EMPanel
	 */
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

	/**
	 * This method initializes Interface7
	 * 
	 * @return EMPanel
	 */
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

	/**
	 * This method initializes Interface8
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			// Last pseudo-wire row, id "8". getInterfacesPnl places it at gridy 8 with the larger
			// bottom inset.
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
	 * This method initializes the Ethernet FE panel
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getEthernetFEPanel() {
		// Built once. The inner interface panel's bounds are set before initializeForTx runs, and
		// the panel's name is the same constant used for its type.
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
	 * This method initializes E1 Interface1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface1() {
		if (myE1Interface1 == null) {
			// Unlike the pseudo-wire rows, the InterfaceUI is constructed with null in place of a
			// controller and set up with initializeForPWE. The controller is attached only as a
			// mouse listener. The usage icon starts as INTERFACE_USAGE_NO.
			myE1Interface1 = new InterfaceUI(null, "E1Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);		
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("E1Interface1");
			myE1Interface1.addMouseListener(myController);
		}
		return myE1Interface1;
	}

	/**
	 * This method initializes E1 Interface2
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface2() {
		if (myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null, "E1Interface2");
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
	 * This method initializes E1 Interface3
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface3() {
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null, "E1Interface3");
			myE1Interface3.initializeForPWE();
			// This is the only E1 row that sets its background explicitly, to the same theme
			// colour as the surrounding panels.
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
	 * This method initializes E1 Interface4
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null, "E1Interface4");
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
	 * This method initializes the E1 InterfacesPnl
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getE1InterfacesPnl() {
		// Built once as a column of the four E1 rows at gridy 1 to 4. Nothing is placed at gridy
		// 0, so that row has no component and takes no height. The 220 by 120 size is fixed by
		// equal minimum, preferred and maximum values.
		if (myE1PlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			
			myE1PlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));
			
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
			
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}
		return myE1PlatyInterfacePnl;
	}
	
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {

			// Each TitleButtonEnum constant is turned into a string and compared with the event
			// source through equals. A source that matches none of the four, including a null one,
			// is only logged.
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
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}

		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * This method should be invoked when the Actual screen size is requested.
	 * 
	 * @throws EMException
	 *             If the action fails an exception is thrown.
	 */
	private void actualScreenSizeAction() throws EMException {

		// Actual size is a centred ZoomAction whose factor is the THE_MIN_ZOOM level value.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actual screen size action", e);
			// Rethrown after logging, so one failure is logged here and again by the catch block
			// in perform.
			throw e;
		}
	}

	/**
	 * This method should be invoked when the Fit to screen size is requested.
	 * 
	 * @throws EMException
	 *             If the action fails an exception is thrown.
	 */
	private void fitToScreenAction() throws EMException {

		// Only the zoom type is set. The factor type and factor keep whatever defaults ZoomAction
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
	 * This method should be invoked when the Zoom out is requested.
	 * 
	 * @throws EMException
	 *             If the action fails an exception is thrown.
	 */
	private void zoomOutAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out reuses the zoom-in increment with its sign flipped: an increment of 0.5, for
		// example, would be sent as -0.5, with the same centred factor type.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
				* -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * This method should be invoked when the Zoom in is requested.
	 * 
	 * @throws EMException
	 *             If the action fails an exception is thrown.
	 */
	private void zoomInAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Positive increment for zoom in. Apart from the sign of the factor, this follows the same
		// path as zoomOutAction.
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
	 * Method to perform the zoom action on the SVG
	 * 
	 * @param zoomAction
	 * @throws EMException
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {

		// Both constructors set the updater from FIQAPWEE1Model.getInstance, so this branch is
		// taken only if that call returned null. The failure is both logged and raised as an
		// EMException.
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Drops only the shared static reference and removes nothing from the panel. The next
	 * construction creates a new graphic panel in any case.
	 */
	public static void clearPanel(){
		graphicPanel=null;
	}


}
