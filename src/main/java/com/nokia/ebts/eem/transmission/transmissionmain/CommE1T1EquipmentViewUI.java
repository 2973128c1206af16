/*
 * Builds a panel that holds the E1/T1 transmission PIU component on top and a column of eight
 * InterfaceUI panels below it. Both constructors store the controller and then call initialize.
 * initialize lays out this panel and calls the lazy getters, so every child exists once
 * construction returns. Each interface panel is created once, given an id from "1" to "8", and
 * registers the controller as its mouse listener, so clicks on any interface reach the controller.
 * getAllInterfaceUIs hands those eight panels to callers.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class CommE1T1EquipmentViewUI extends EMPanel {
	private TransmissionBaseController myController = null;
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
	
	/**
	 * Uses InterfaceModeType.MODE_E1_120 as the default interface mode.
	 */
	public CommE1T1EquipmentViewUI(TransmissionBaseController ref) {
		super();
		myController = ref;
		initialize(InterfaceModeType.MODE_E1_120);
	}
	/**
	 * @param ref
	 */
	public CommE1T1EquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode) {
		super();
		// The controller must be stored before initialize runs. The interface getters pass it to
		// each InterfaceUI and add it as the mouse listener, so calling initialize first would
		// hand them null.
		myController = ref;
	    initialize(interfaceMode);
	}
	
	public InterfaceUI[] getAllInterfaceUIs() {
		 // Each call returns a new array with 16 slots. Only indices 0 to 7 are filled, with
		 // interfaces 1 to 8, so a caller looping over all 16 slots meets null in indices 8 to 15.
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
	 * @return the E1/T1 TransmissionPIUUI, created on first call
	 */
	public TransmissionPIUUI getTransmissionPIUUI(InterfaceModeType interfaceMode){
		// The component is created only on the first call. Later calls return the same instance
		// whatever mode they pass.
		if (myTransmissionPIUUI == null){
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5f);
			myTransmissionPIUUI.setAlignmentY(0.0f);
			myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200, 77));
			myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200, 79));
		}		
		return myTransmissionPIUUI;
	}
	/**
	 * This method initializes InterfacesPnl	
	 * 	
	 * @return InterfacesPanel
	 */
	public EMPanel getInterfacesPnl() {
		// The panel is built only on the first call. The constructor's initialize makes that call,
		// so later callers get the panel already filled.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(180, 250));
			// The eight constraints differ only in gridy. Each interface sits in column 0, in rows
			// 0 to 7, with a 3-pixel top inset and 2 pixels on the other sides, which gives one
			// vertical stack.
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
			// Each getter below creates its InterfaceUI on demand, so these calls are what set
			// myInterface1 to myInterface8. getAllInterfaceUIs returns nulls if this block has not
			// run.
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
	 * This method initializes interface1	
	 * 	
	 * @return Interface1
	 */
	private EMPanel getInterface1() {
		// The interface is created on the first call only. The id "1" and the name "Interface1"
		// identify this slot. The controller is added as mouse listener so that it receives clicks
		// on this interface.
		if (myInterface1 == null) {
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}

	/**
	 * This method initializes interface2	
	 * 	
	 * @return Interface2
	 */
	private EMPanel getInterface2() {
		// Follows the same pattern as getInterface1, with id and name number 2.
		if (myInterface2 == null) {
			myInterface2 = new InterfaceUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}
	
	/**
	 * This method initializes interface3	
	 * 	
	 * @return Interface3
	 */
	private EMPanel getInterface3() {
		// Follows the same pattern, with number 3, so this interface lands in row 2 of the column.
		if (myInterface3 == null) {
			myInterface3 = new InterfaceUI(myController, "Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * This method initializes interface4	
	 * 	
	 * @return Interface4
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			myInterface4 = new InterfaceUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * This method initializes interface5	
	 * 	
	 * @return Interface5
	 */
	private EMPanel getInterface5() {
		// Follows the same pattern, with number 5.
		if (myInterface5 == null) {
			myInterface5 = new InterfaceUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}
	
	/**
	 * This method initializes interface6	
	 * 	
	 * @return Interface6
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
	 * This method initializes interface7	
	 * 	
	 * @return Interface7
	 */
	private EMPanel getInterface7() {
		// Follows the same pattern, with number 7.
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
	 * This method initializes interface8	
	 * 	
	 * @return Interface8
	 */
	private EMPanel getInterface8() {
		// This is the last of the eight. It gets number 8 and takes row 7, the bottom of the
		// column.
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
	 * This method initializes this
	 */
	private void initialize(InterfaceModeType interfaceMode) { 
		// Fixes this panel at 203 by 450 pixels as its preferred, minimum and current size. It
		// places two children in column 0: the PIU component in row 0 and the interfaces panel in
		// row 1. Both are anchored NORTH, so they stay at the top of their cells.
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		this.setName("CommLeftPnl");
		this.setLayout(new GridBagLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new Dimension(203, 450));
		this.setSize(203, 450);
		this.setMinimumSize(new Dimension(203, 450));
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 0;
		// The internal padding changes the PIU component's laid-out width by -6 pixels and its
		// height by +7 pixels.
		gridBagConstraints21.ipadx = -6;
		gridBagConstraints21.ipady = 7;
		gridBagConstraints21.insets = new Insets(14, 6, 14, 7);
		gridBagConstraints21.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints21.ipadx = -6;
		// The 41-pixel bottom inset keeps a gap below the column of interfaces inside the
		// 450-pixel panel.
		gridBagConstraints22.insets = new Insets(14, 1, 41, 10);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		// The PIU component is added before the interfaces panel. These calls trigger the lazy
		// getters, so they create every child component of this view.
		this.add(getTransmissionPIUUI(interfaceMode), gridBagConstraints21);
		this.add(getInterfacesPnl(), gridBagConstraints22);
	}

}
