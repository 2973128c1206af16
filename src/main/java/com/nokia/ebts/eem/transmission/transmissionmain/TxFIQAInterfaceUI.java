package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * This class creates the bounding box for the Platypi Interfaces
 * on the FIQA Equipment View.
 */
public class TxFIQAInterfaceUI
    extends InterfaceUI {

  /**
   * This constructor calls the parent constructor with the parameters
   * it receives.
   * @param ctrlRef <code>TransmissionBaseController</code> A reference to the transmission controller
   * @param name The name of the panel where it is being drawn
   */

  public TxFIQAInterfaceUI(TransmissionBaseController ctrlRef, String name) {
    super(ctrlRef, name);
  }

  /**
   * This method creates the panel that will contain all of the interface labels
   * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
   */
  private EMPanel getInterfacePnl() {

    // No null check: each call builds a new panel and new labels, so this must run once per
    // initialize().
    myInterfacePnl = EMPanel.getInstance();
    myInterfacePnl.setLayout(null);
    // Null layout, so every child uses absolute bounds. The box starts at x=38, after the error
    // (0-16) and edit (18-36) labels. Its width of 103 ends it at 141, the outer panel width.
    myInterfacePnl.setBounds(38, 0, 103, 26);
    myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
    myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121, 121, 151), 1), BorderFactory.createLineBorder(Color.white, 1)));

    // Labels are placed left to right in the 103-wide box: ID 5-23, type 25-41, usage 48-64, loop
    // 65-81, alarm 82-98. This leaves a 5-pixel right margin, and y=5 with height 16 gives 5
    // pixels above and below in the 26-high box.
    myPlatyUsageLbl = EMLabel.getInstance();
    myPlatyInterfaceTypeLbl = EMLabel.getInstance();
    myPlatyInterfaceIDLbl = EMLabel.getInstance();
    myPlatyAlarmIconLbl = EMLabel.getInstance();
    myPlatypIFLoopLbl = EMLabel.getInstance();

    // Setting interface identification label
    myPlatyInterfaceIDLbl.setName(myName);
    // Each label carries this interface's name and has the controller as mouse listener. A click
    // on any label therefore reaches the controller with a source whose getName() is the interface
    // name.
    myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
    myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
    myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ID));
    myPlatyInterfaceIDLbl.setOpaque(false);
    myPlatyInterfaceIDLbl.setBounds(5, 5, 18, 16);
    myPlatyInterfaceIDLbl.addMouseListener(myController);

    // Setting interface type label
    myPlatyInterfaceTypeLbl.setName(myName);
    myPlatyInterfaceTypeLbl.setFont(EpsilonTheme.getFontA());
    myPlatyInterfaceTypeLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_TYPE));
    myPlatyInterfaceTypeLbl.setBounds(25, 5, 16, 16);
    myPlatyInterfaceTypeLbl.addMouseListener(myController);

    // Setting alarm label
    myPlatyAlarmIconLbl.setName(myName);
    myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ALARM));
    myPlatyAlarmIconLbl.setBounds(82, 5, 16, 16);
    myPlatyAlarmIconLbl.addMouseListener(myController);

    // Setting loop type label
    myPlatypIFLoopLbl.setName(myName);
    myPlatypIFLoopLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_LOOP_TYPE));
    myPlatypIFLoopLbl.setBounds(65, 5, 16, 16);
    myPlatypIFLoopLbl.addMouseListener(myController);

    // Setting interface usage text label
    myPlatyUsageLbl.setName(myName);
    myPlatyUsageLbl.addMouseListener(myController);
    myPlatyUsageLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_USAGE));
    myPlatyUsageLbl.setBounds(48, 5, 16, 16);

    // add components on the panel
    myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
    myInterfacePnl.add(myPlatyInterfaceTypeLbl, null);
    myInterfacePnl.add(myPlatyAlarmIconLbl, null);
    myInterfacePnl.add(myPlatypIFLoopLbl, null);
    myInterfacePnl.add(myPlatyUsageLbl, null);

    return myInterfacePnl;
  }

  /**
   * This method increases the size of the IF panel to allow space for inserting
   * the labels that will be used to draw the Error and Edit Status Icons
   */
  @Override
  public void initialize() {
	    // Overrides the parent's initialize() without calling it, so only this method builds the
	    // children here.
	    myPlatyEditLbl = EMLabel.getInstance();
	    myPlatyErrorLbl = EMLabel.getInstance();
	 
	    // Preferred, minimum and maximum are all 141x26, so the parent's layout keeps the size
	    // that the absolute bounds below rely on.
	    this.setLayout(null);
	    this.setBackground(EpsilonTheme.getNewSecondary3());
	    this.setPreferredSize(new Dimension(141, 26));
	    this.setMinimumSize(new Dimension(141, 26));
	    this.setMaximumSize(new Dimension(141, 26));
	    this.setBounds(0, 0, 141, 26);
	    myPlatyEditLbl.setBounds(18, 4, 18, 18);
	    myPlatyErrorLbl.setBounds(0, 5, 16, 16);
	    this.add(getInterfacePnl());
	    this.add(myPlatyErrorLbl, null);
	    this.add(myPlatyEditLbl, null);
  }

}
