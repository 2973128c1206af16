/*
 * Builds the fixed-size row widget for one pseudo wire interface: an error label, an edit label
 * and a bordered inner panel holding five labels for interface ID, type, usage, loop and alarm.
 * Every container uses a null layout, so each child is placed by absolute bounds, and changing one
 * width means moving its neighbours by hand. initialize() builds the 210-pixel row with the
 * 165-pixel panel from getInterfacePnl. initialize(ContextType) builds a 188-pixel row and adds
 * the 145-pixel panel from getCommInterfacePnl only for LAUNCHED_IN_COMMISSIONING. Each panel
 * builder overwrites the inherited label fields and myInterfacePnl with new instances, so the
 * builder that ran last owns them.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * This class extends InterfaceUI class and provides implementation of abstract
 * methods. It consists all the UI information required at the
 * top level for Pseudo wire type interface.
 */
public class PseudoWireUI extends InterfaceUI {

	/**
	 * Constructor : PseudoWireUI
	 *
	 * To call the base class constructor and store the controller reference
	 *
	 * @param ctrlRef
	 *            TransmissionBaseController
	 */
	public PseudoWireUI(TransmissionBaseController ctrlRef, String name) {
		super(ctrlRef, name);
	}
	
	/**
	 * Builds the interface panel holding the ID, type, alarm, loop and usage
	 * labels, each with its tooltip
	 * 
	 * @return Panel
	 */
	private EMPanel getInterfacePnl() {

		// A new panel is made on every call and replaces whatever myInterfacePnl held before.
		myInterfacePnl = EMPanel.getInstance();
		myInterfacePnl.setLayout(null);
		// x = 40 places the panel to the right of the error label (0 to 16) and the edit label (18
		// to 36) in the outer row.
		myInterfacePnl.setBounds(40, 0, 165, 22);
		myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
		// Two 1-pixel lines inset the content by 2 pixels on each side, so 16-pixel-high labels at
		// y = 3 end at 19, inside the 22-pixel height.
		myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createLineBorder(new Color(0x79, 0x79, 0x97), 1), BorderFactory.createLineBorder(
				Color.white, 1)));

		// Fresh label instances each time, so labels from an earlier build are no longer
		// referenced by these fields.
		myPlatyUsageLbl = EMLabel.getInstance();
		myPlatyInterfaceTypeLbl = EMLabel.getInstance();
		myPlatyInterfaceIDLbl = EMLabel.getInstance();
		myPlatyAlarmIconLbl = EMLabel.getInstance();
		myPlatypIFLoopLbl = EMLabel.getInstance();

		// All five labels get the same name, myName, and each one gets myController as its mouse
		// listener.
		myPlatyInterfaceIDLbl.setName(myName);
		myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
		myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_ID));
		myPlatyInterfaceIDLbl.setOpaque(false);
		// Left to right: ID 5 to 23, type 25 to 101, usage 108 to 124, loop 125 to 141, alarm 142
		// to 158, all inside the 165-pixel width.
		myPlatyInterfaceIDLbl.setBounds(5, 3, 18, 16);
		myPlatyInterfaceIDLbl.addMouseListener(myController);

		myPlatyInterfaceTypeLbl.setName(myName);
		myPlatyInterfaceTypeLbl.setFont(EpsilonTheme.getFontA());
		myPlatyInterfaceTypeLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_TYPE));
		myPlatyInterfaceTypeLbl.setBounds(25, 3, 76, 16);
		myPlatyInterfaceTypeLbl.addMouseListener(myController);

		myPlatyAlarmIconLbl.setName(myName);
		myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_ALARM));
		myPlatyAlarmIconLbl.setBounds(142, 3, 16, 16);
		myPlatyAlarmIconLbl.addMouseListener(myController);

		myPlatypIFLoopLbl.setName(myName);
		myPlatypIFLoopLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_LOOP_TYPE));
		myPlatypIFLoopLbl.setBounds(125, 3, 16, 16);
		myPlatypIFLoopLbl.addMouseListener(myController);
		myPlatyUsageLbl.setName(myName);
		myPlatyUsageLbl.addMouseListener(myController);
		myPlatyUsageLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_USAGE));
		myPlatyUsageLbl.setBounds(108, 3, 16,16);

		// With a null layout the null constraint is ignored, and the bounds set above decide where
		// each label appears.
		myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
		myInterfacePnl.add(myPlatyInterfaceTypeLbl, null);
		myInterfacePnl.add(myPlatyAlarmIconLbl, null);
		myInterfacePnl.add(myPlatypIFLoopLbl, null);
		myInterfacePnl.add(myPlatyUsageLbl, null);

		return myInterfacePnl;
	}

	/**
	 * Builds the narrower interface panel used when launched in commissioning
	 * 
	 * @return Panel
	 */
	private EMPanel getCommInterfacePnl() {

		// Same labels as getInterfacePnl. The panel width is 145 instead of 165, so the type
		// label is narrower and the usage, loop and alarm labels sit further left.
		myInterfacePnl = EMPanel.getInstance();
		myInterfacePnl.setLayout(null);
		// Layout in 145 pixels: ID 5 to 23, type 25 to 89, usage 91 to 107, loop 108 to 124, alarm
		// 125 to 141.
		myInterfacePnl.setBounds(40, 0, 145, 22);
		myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
		myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createLineBorder(new Color(0x79, 0x79, 0x97), 1), BorderFactory.createLineBorder(
				Color.white, 1)));

		myPlatyUsageLbl = EMLabel.getInstance();
		myPlatyInterfaceTypeLbl = EMLabel.getInstance();
		myPlatyInterfaceIDLbl = EMLabel.getInstance();
		myPlatyAlarmIconLbl = EMLabel.getInstance();
		myPlatypIFLoopLbl = EMLabel.getInstance();

		myPlatyInterfaceIDLbl.setName(myName);
		myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
		myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_ID));
		myPlatyInterfaceIDLbl.setOpaque(false);
		myPlatyInterfaceIDLbl.setBounds(5, 3, 18, 16);
		myPlatyInterfaceIDLbl.addMouseListener(myController);

		myPlatyInterfaceTypeLbl.setName(myName);
		myPlatyInterfaceTypeLbl.setFont(EpsilonTheme.getFontA());
		myPlatyInterfaceTypeLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_TYPE));
		myPlatyInterfaceTypeLbl.setBounds(25, 3, 64, 16);
		myPlatyInterfaceTypeLbl.addMouseListener(myController);

		myPlatyAlarmIconLbl.setName(myName);
		myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_ALARM));
		myPlatyAlarmIconLbl.setBounds(125, 3, 16, 16);
		myPlatyAlarmIconLbl.addMouseListener(myController);

		myPlatypIFLoopLbl.setName(myName);
		myPlatypIFLoopLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_LOOP_TYPE));
		myPlatypIFLoopLbl.setBounds(108, 3, 16, 16);
		myPlatypIFLoopLbl.addMouseListener(myController);
		myPlatyUsageLbl.setName(myName);
		myPlatyUsageLbl.addMouseListener(myController);
		myPlatyUsageLbl.setToolTipText(TransmissionUtilities
				.getMessage(ResourceBundleType.INTERFACE_USAGE));
		myPlatyUsageLbl.setBounds(91, 3, 16, 16);

		myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
		myInterfacePnl.add(myPlatyInterfaceTypeLbl, null);
		myInterfacePnl.add(myPlatyAlarmIconLbl, null);
		myInterfacePnl.add(myPlatypIFLoopLbl, null);
		myInterfacePnl.add(myPlatyUsageLbl, null);

		return myInterfacePnl;
	}

	@Override
	public void initialize() {
		// The edit and error labels are recreated on each call to initialize.
		myPlatyEditLbl = EMLabel.getInstance();
		myPlatyErrorLbl = EMLabel.getInstance();

		// Main Panel through which interface pop-up is come up
		this.setLayout(null);
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// Preferred, minimum and maximum are all 210 by 22, so a parent layout that honours these
		// sizes cannot stretch or shrink the row.
		this.setPreferredSize(new Dimension(210, 22));
		this.setMinimumSize(new Dimension(210, 22));
		this.setMaximumSize(new Dimension(210, 22));
		this.setBounds(2, 0, 210, 22);

		// The error label covers 0 to 16 and the edit label 18 to 36, leaving the span from 40 for
		// the interface panel: 40 + 165 = 205, within 210.
		myPlatyEditLbl.setBounds(18, 3, 18, 18);
		myPlatyErrorLbl.setBounds(0, 3, 16, 16);

		// This overload always uses the wider 165-pixel panel.
		this.add(getInterfacePnl(), null);
		this.add(myPlatyErrorLbl, null);
		this.add(myPlatyEditLbl, null);
	}
	
	public void initialize(ContextType contextType) {
		myPlatyEditLbl = EMLabel.getInstance();
		myPlatyErrorLbl = EMLabel.getInstance();

		// Main Panel through which interface pop-up is come up
		this.setLayout(null);
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// 188 pixels fits the commissioning panel: 40 + 145 = 185.
		this.setPreferredSize(new Dimension(188, 22));
		this.setMinimumSize(new Dimension(188, 22));
		this.setMaximumSize(new Dimension(188, 22));
		this.setBounds(0, 0, 188, 22);

		myPlatyEditLbl.setBounds(18, 3, 18, 18);
		myPlatyErrorLbl.setBounds(0, 3, 16, 16);

		// For any other context no interface panel is added and the row shows only the error and
		// edit labels; equals is called on contextType, so a null argument throws
		// NullPointerException.
		if (contextType.equals(ContextType.LAUNCHED_IN_COMMISSIONING))
			this.add(getCommInterfacePnl(), null);
		this.add(myPlatyErrorLbl, null);
		this.add(myPlatyEditLbl, null);

	}
	

}
