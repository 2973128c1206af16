/*
 * Draws an MHA as a small bordered 70 by 20 panel with a name label between two port icons, all
 * placed at fixed pixel positions. Mouse events on the panel go to the BaseStationUIController
 * passed in. The panel starts hidden and carries an index and a visibility flag that callers set;
 * changing the flag neither shows nor hides the panel.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * 
 * The purpose of this class is to show MHA on emulator. It contains information about MHA name and MHA's rx & tx
 * ports. This provides visual effect for the MHA on emulator
 * 
 */
public class MHAPanel extends EMPanel {

	/**
	 * Stays 0 until setMHAIndex is called.
	 */
	private int myMHAIndex;

	/**
	 * Kept apart from Swing visibility: setVisibleStatus only records the flag, and initialize
	 * hides the panel itself.
	 */
	private boolean isVisible;	

	private EMLabel myPlatyMHA1Lbl = null;
	private EMLabel myPlatyMHA1inLbl = null;
	private EMLabel myPlatyMHA1outLbl = null;

	public MHAPanel(BaseStationUIController baseStationCtrlRef) {

		isVisible = false;

		initialize(baseStationCtrlRef);

	}


	private void initialize(BaseStationUIController baseStationCtrlRef) {

		myPlatyMHA1Lbl = EMLabel.getInstance();
		myPlatyMHA1inLbl = EMLabel.getInstance();
		myPlatyMHA1outLbl = EMLabel.getInstance();

		// With no layout manager, each child needs the explicit location and size set below or it
		// is not shown.
		setLayout(null);
		setSize(70, 20);
		setBackground(EpsilonTheme.getNewUserBackground());
		setBorder(BorderFactory.createLineBorder(Color.black, 1));

		// Label for MHA name
		myPlatyMHA1Lbl.setText(EMResourceBundle.getMessage(ResourceBundleType.MHA_NAME));
		myPlatyMHA1Lbl.setLocation(19, 3);
		myPlatyMHA1Lbl.setSize(30, 15);
		myPlatyMHA1Lbl.setFont(EpsilonTheme.getFontC());
		myPlatyMHA1Lbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyMHA1Lbl.setBackground(EpsilonTheme.getNewUserBackground());

		// Label for MHA's Rx port
		myPlatyMHA1inLbl.setText("");
		// The Rx icon sits at x=9 and the Tx icon at x=50, on either side of the name label
		// spanning x=19 to 49.
		myPlatyMHA1inLbl.setLocation(9, 8);
		myPlatyMHA1inLbl.setSize(5, 5);
		myPlatyMHA1inLbl.setPreferredSize(new Dimension(5, 5));
		myPlatyMHA1inLbl.setIcon(new EMImageIcon(ImagesPath.ANT_PORT_IMG));

		// Label for MHA's Tx port
		myPlatyMHA1outLbl.setText("");
		myPlatyMHA1outLbl.setLocation(50, 8);
		myPlatyMHA1outLbl.setSize(5, 5);
		myPlatyMHA1outLbl.setPreferredSize(new Dimension(5, 5));
		myPlatyMHA1outLbl.setIcon(new EMImageIcon(ImagesPath.ANT_PORT_IMG));

		// The controller must be a MouseListener to be registered here; it receives this panel's
		// mouse events.
		addMouseListener(baseStationCtrlRef);

		add(myPlatyMHA1Lbl, null);
		add(myPlatyMHA1inLbl, null);
		add(myPlatyMHA1outLbl, null);

		this.setVisible(false);

	}

	public int getMHAIndex() {
		return myMHAIndex;
	}

	public void setMHAIndex(int newMHAIndex) {
		myMHAIndex = newMHAIndex;
	}

	public boolean getVisibleStatus() {
		return isVisible;
	}

	public void setVisibleStatus(boolean isVisible) {
		this.isVisible = isVisible;
	}

	/**
	 * Returns the panel itself, typed as EMPanel.
	 */
	public EMPanel getMHAPanelRef() {
		return this;
	}

}
