/*
 * Builds a left panel for an E1 unit that places every child at fixed coordinates with no layout
 * manager. initialize adds the PIU panel and the interfaces panel, each created on its first
 * getter call. The interfaces panel stacks four CommFIYAInterfaceUI rows 30 pixels apart, with an
 * info label below them saying that all interfaces are E1. Each interface row gets the controller
 * at construction and as a mouse listener. getAllInterfaceUIs returns the four rows as
 * InterfaceUI, which means CommFIYAInterfaceUI is an InterfaceUI subtype.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.Insets;

/**
 * Class Name: CommFIYAEquipmentViewUI
 * 
 * 
 */
public class CommFIYAEquipmentViewUI extends EMPanel {

	private TransmissionBaseController myController = null;

	private CommFIYAInterfaceUI myInterface1 = null;
	private CommFIYAInterfaceUI myInterface2 = null;
	private CommFIYAInterfaceUI myInterface3 = null;
	private CommFIYAInterfaceUI myInterface4 = null;

	private EMPanel myPlatyInterfacePnl = null;

	private TransmissionPIUUI myTransmissionPIUUI = null;
	private EMLabel myPlatyE1TextLbl = null;

	/**
	 * This method returns the array of InterfaceUI elements.
	 * 
	 * @return The InterfaceUI array.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// The array has 16 slots but only 0 to 3 are filled, so slots 4 to 15 are always null.
		// Slots 0 to 3 are also null until getFIYAInterfacesPnl has run, and callers have to allow
		// for null entries.
		final InterfaceUI[] allInterfaces = new InterfaceUI[16];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		return allInterfaces;
	}

	/**
	 * Creates the view for the given controller.
	 */
	public CommFIYAEquipmentViewUI(TransmissionBaseController ref) {
		super();
		this.myController = ref;
		initialize();
	}

	/**
	 * This method initializes a panel which contains the PIU unit
	 * 
	 * @return TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once. Location and size are set directly because the parent panel has a null
		// layout and would not size it otherwise.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI
					.setAlignmentX(0.5F);
			myTransmissionPIUUI
					.setAlignmentY(0.0F);
			myTransmissionPIUUI.setLocation(25, 52);
			myTransmissionPIUUI.setSize(160,
					70);
		}
		return myTransmissionPIUUI;
	}

	private EMLabel getJLabel() {
		// Placed at y 252, below the fourth interface row at y 90, within the 291-pixel-high
		// interfaces panel.
		myPlatyE1TextLbl = EMLabel.getInstance();
		myPlatyE1TextLbl.setText("All interfaces are E1 type ");
		myPlatyE1TextLbl.setBackground(EpsilonTheme.getNewSecondary3());
		myPlatyE1TextLbl.setLocation(6, 252);
		myPlatyE1TextLbl.setFont(EpsilonTheme.getFontA());
		myPlatyE1TextLbl.setSize(177, 36);
		myPlatyE1TextLbl.setIcon(new EMImageIcon(
				ImagesPath.INFO_IMG));
		return myPlatyE1TextLbl;
	}

	/**
	 * This method initializes myPlatyInterfacePnl
	 * 
	 * @return javax.swing.JPanel
	 */
	public EMPanel getFIYAInterfacesPnl() {
		if (myPlatyInterfacePnl == null) {
			myPlatyInterfacePnl = EMPanel.getInstance();
			// The bounds put this panel at y 149 in the parent, below the PIU panel, which ends at
			// 52 + 70 = 122. With a null layout these bounds, not the preferred size, decide where
			// it appears.
			myPlatyInterfacePnl.setBounds(8, 149, 206, 291);
			myPlatyInterfacePnl.setName("FIYAInterfacesPanel");
			myPlatyInterfacePnl.setLayout(null);
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(
					203,
					290));
			// The getters create the rows here, so the cached row fields are only set once this
			// panel has been built.
			myPlatyInterfacePnl.add(getInterface1());
			myPlatyInterfacePnl.add(getInterface2());
			myPlatyInterfacePnl.add(getInterface3());
			myPlatyInterfacePnl.add(getInterface4());
			myPlatyInterfacePnl.add(getJLabel());
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes InterfacePnl
	 * 
	 * @return the interface panel
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			// Each row is built in the same way: the controller is passed in and added as a mouse
			// listener, and the row sits at x 0, y 30 × (n − 1), which gives 0, 30, 60 and 90 for
			// rows 1 to 4.
			myInterface1 = new CommFIYAInterfaceUI(myController,
					"Interface1");
			myInterface1.initialize();
			myInterface1
					.setInterfaceId("1");
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
			myInterface1.setLocation(0, 0);
		}
		return myInterface1;
	}

	/**
	 * This method initializes InterfacePnl2
	 * 
	 * @return the interface panel
	 */
	private EMPanel getInterface2() {
		if (myInterface2 == null) {
			myInterface2 = new CommFIYAInterfaceUI(myController,
					"Interface2");
			myInterface2.initialize();
			myInterface2
					.setInterfaceId("2");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
			myInterface2.setLocation(0, 30);
		}
		return myInterface2;
	}

	/**
	 * This method initializes InterfacePnl3
	 * 
	 * @return the interface panel
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
			myInterface3 = new CommFIYAInterfaceUI(myController,
					"Interface3");
			myInterface3.initialize();
			myInterface3
					.setInterfaceId("3");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
			myInterface3.setLocation(0, 60);
		}
		return myInterface3;
	}

	/**
	 * This method initializes InterfacePnl4
	 * 
	 * @return the interface panel
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
			myInterface4 = new CommFIYAInterfaceUI(myController,
					"Interface4");
			myInterface4.initialize();
			myInterface4.setLocation(0, 90);
			myInterface4
					.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setName("TxLeftPnl");
		// With a null layout each child keeps the bounds it set itself, so the fixed coordinates
		// in the getters decide the whole arrangement.
		this.setLayout(null);

		this.setPreferredSize(new java.awt.Dimension(
				203,
				450));
		this.setMinimumSize(new java.awt.Dimension(
				203,
				450));
		this.setBounds(0, 0, 206, 450);
		final java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		final java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.insets = new Insets(42, 75, 14, 27);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.insets = new Insets(14, 43, 41, 44);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints1.weighty = 0.0D;
		// The PIU panel is added before the interfaces panel, and the getters create both on this
		// first call.
		this.add(getTransmissionPIUUI());
		this.add(getFIYAInterfacesPnl());
	}

}
