/*
 * Draws a fixed-size, absolutely positioned tile for one unit on a base-station display, with a
 * name label, an alarm slot, a status LED and small port icons placed on an inner panel. The
 * constructor stores the controller and calls initialize, which builds the tile and, through
 * getRTCPanel, creates the inner panel and its labels once; the setters depend on that having run.
 * The same BaseStationUIController receives mouse events from both the outer tile and the inner
 * panel. setLedIcon maps an integer code to an LED image, and the other methods expose panel
 * references and a stored flag.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

public class ECxxUI extends EMPanel {

	/**
	 * Inner panel that holds the labels; its null check is what makes getRTCPanel build the
	 * contents only once.
	 */
	private EMPanel myPlatyECxxPnl = null;
	private EMPanel myPlatyMHA1Pnl = null;
	private EMPanel myPlatyMHA2Pnl = null;
	private EMLabel myPlatyECxxLbl = null;
	private EMLabel myPlatyLedLbl = null;
	private EMLabel myPlatyAnt1Lbl = null;
	private EMLabel myPlatyAnt2Lbl = null;
	private EMLabel myPlatyRxExtOutLbl = null;
	private EMLabel myPlatyRxExtInLbl = null;
	private EMLabel myPlatyTX1Lbl = null;
	private EMLabel myPlatyTX2Lbl = null;
	private EMLabel myPlatyTX4Lbl = null;
	private EMLabel myPlatyTX5Lbl = null;
	private EMLabel myPlatyTX6Lbl = null;
	private EMLabel myPlatyRXM1Lbl = null;
	private EMLabel myPlatyRXM2Lbl = null;
	private EMLabel myPlatyRXM3Lbl = null;
	private EMLabel myPlatyMHA1Lbl = null;
	private EMLabel myPlatyMHA2Lbl = null;
	private EMLabel myPlatyTX3Lbl = null;
	private EMLabel myPlatyRXD1Lbl = null;
	private EMLabel myPlatyRXD2Lbl = null;
	private EMLabel myPlatyRXD3Lbl = null;
	private EMLabel myPlatyAlarmLbl = null;
	private BaseStationUIController myBaseStationUIController = null;
	/**
	 * Kept for callers through setAsDumbRTCUnit and isDumbRTCUnit; the drawing code in this class
	 * does not read it.
	 */
	private boolean isDumbRTCUnit = false;


	/**
	 * The controller is assigned before initialize because initialize and getRTCPanel register it
	 * as the mouse listener.
	 */
	public ECxxUI(BaseStationUIController newBaseStationUIController) {
		myBaseStationUIController = newBaseStationUIController;
		initialize();	
	}

	private void initialize() {
		// With a null layout each child is placed only by its own setLocation/setSize or
		// setBounds, in pixels relative to the parent.
		this.setLayout(null);					
		this.setSize(92,66);		
		this.setPreferredSize(new Dimension(92,66));
		// Two 1-pixel line borders give a 2-pixel inset on each side, which is why the inner panel
		// sits at (2,2) with size 88x62: 92 - 2 - 2 = 88 and 66 - 2 - 2 = 62.
		this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121,121,151),1),BorderFactory.createLineBorder(Color.white,1)));
		this.setBackground(EpsilonTheme.getNewUserBackground());				
		this.addMouseListener(myBaseStationUIController);
		this.add(getRTCPanel(), null);
	}

	/**
	 * Lazily builds the inner panel and all its labels on the first call and returns the same
	 * panel afterwards; initialize is the only caller here, so construction runs once per tile.
	 */
	private EMPanel getRTCPanel() {
		if(myPlatyECxxPnl == null)
		{
			myPlatyECxxPnl = EMPanel.getInstance();			
			myPlatyECxxLbl = EMLabel.getInstance();
			myPlatyLedLbl = EMLabel.getInstance();
			myPlatyAlarmLbl = EMLabel.getInstance();			
			myPlatyAnt1Lbl = EMLabel.getInstance();
			myPlatyAnt2Lbl = EMLabel.getInstance();
			myPlatyTX1Lbl = EMLabel.getInstance();
			myPlatyTX2Lbl = EMLabel.getInstance();
			myPlatyTX3Lbl = EMLabel.getInstance();
			myPlatyTX4Lbl = EMLabel.getInstance();
			myPlatyTX5Lbl = EMLabel.getInstance();
			myPlatyTX6Lbl = EMLabel.getInstance();
			myPlatyRXM1Lbl = EMLabel.getInstance();
			myPlatyRXM2Lbl = EMLabel.getInstance();
			myPlatyRXM3Lbl = EMLabel.getInstance();
			myPlatyRXD1Lbl = EMLabel.getInstance();
			myPlatyRXD2Lbl = EMLabel.getInstance();
			myPlatyRXD3Lbl = EMLabel.getInstance();			
			myPlatyRxExtOutLbl = EMLabel.getInstance();
			myPlatyRxExtInLbl = EMLabel.getInstance();
			myPlatyMHA1Lbl = EMLabel.getInstance();
			myPlatyMHA2Lbl = EMLabel.getInstance();
			myPlatyECxxPnl.setLayout(null);			
			myPlatyECxxPnl.setLocation(2,2);
			myPlatyECxxPnl.setSize(88,62);
			myPlatyECxxPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyAlarmLbl.setText("");
			// The alarm slot covers x=55..70, just left of the LED at x=73..82, and keeps blank
			// text so only an icon could show in it.
			myPlatyAlarmLbl.setLocation(55, 1);
			myPlatyAlarmLbl.setSize(16,16);
			myPlatyAlarmLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyECxxLbl.setText("");
			myPlatyECxxLbl.setSize(45, 15);
			myPlatyECxxLbl.setLocation(1,1);		
			myPlatyECxxLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyECxxLbl.setFont(EpsilonTheme.getFontC());
			myPlatyECxxLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyLedLbl.setText("");
			// The LED is drawn by these 10x10 bounds; under the null layout its 5x5 preferred size
			// does not change where or how large it appears.
			myPlatyLedLbl.setLocation(73, 3);
			myPlatyLedLbl.setSize(10, 10);	
			myPlatyLedLbl.setPreferredSize(new Dimension(5,5));
			myPlatyLedLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyAnt1Lbl.setText("");

			// The right column at x=78 stacks Ant1 at y=20, RxExtOut at 26, RxExtIn at 48 and Ant2
			// at 53; each is 5 pixels tall, so 48..52 and 53..57 touch without overlapping and
			// stay inside the 62-pixel panel.
			myPlatyAnt1Lbl.setLocation(78, 20);			
			myPlatyAnt1Lbl.setSize(5, 5);		
			myPlatyAnt1Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyAnt1Lbl.setIcon(new EMImageIcon(ImagesPath.ANT_PORT_IMG));
			myPlatyAnt2Lbl.setText("");			
			myPlatyAnt2Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyAnt2Lbl.setIcon(new EMImageIcon(ImagesPath.ANT_PORT_IMG));
			// setBounds sets location and size in one call, matching the setLocation plus setSize
			// pairs used for the other labels.
			myPlatyAnt2Lbl.setBounds(78, 53, 5, 5);
			myPlatyRxExtOutLbl.setText("");			
			myPlatyRxExtOutLbl.setLocation(78, 26);			
			myPlatyRxExtOutLbl.setSize(5, 5);
			myPlatyRxExtOutLbl.setPreferredSize(new Dimension(5,5));
			myPlatyRxExtOutLbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
			myPlatyRxExtInLbl.setText("");
			myPlatyRxExtInLbl.setPreferredSize(new Dimension(5,5));
			myPlatyRxExtInLbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
			myPlatyRxExtInLbl.setBounds(78, 48, 5, 5);
			myPlatyTX1Lbl.setText("");
			// TX icons form two columns, x=3 and x=14, of three rows at y=26, 37 and 48, an
			// 11-pixel step; TX1..TX3 fill the left column top to bottom and TX4..TX6 the right.
			myPlatyTX1Lbl.setLocation(3, 26);			
			myPlatyTX1Lbl.setSize(5, 5);
			myPlatyTX1Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyTX1Lbl.setIcon(new EMImageIcon(ImagesPath.TX_PORT_IMG));
			myPlatyTX2Lbl.setText("");
			myPlatyTX2Lbl.setLocation(3, 37);			
			myPlatyTX2Lbl.setSize(5, 5);
			myPlatyTX2Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyTX2Lbl.setIcon(new EMImageIcon(ImagesPath.TX_PORT_IMG));
			myPlatyTX3Lbl.setText("");
			myPlatyTX3Lbl.setLocation(3, 48);			
			myPlatyTX3Lbl.setSize(5, 5);
			myPlatyTX3Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyTX3Lbl.setIcon(new EMImageIcon(ImagesPath.TX_PORT_IMG));
			myPlatyTX4Lbl.setText("");
			myPlatyTX4Lbl.setLocation(14, 26);			
			myPlatyTX4Lbl.setSize(5, 5);
			myPlatyTX4Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyTX4Lbl.setIcon(new EMImageIcon(ImagesPath.TX_PORT_IMG));
			myPlatyTX5Lbl.setText("");
			myPlatyTX5Lbl.setLocation(14, 37);			
			myPlatyTX5Lbl.setSize(5, 5);
			myPlatyTX5Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyTX5Lbl.setIcon(new EMImageIcon(ImagesPath.TX_PORT_IMG));
			myPlatyTX6Lbl.setText("");
			myPlatyTX6Lbl.setLocation(14, 48);			
			myPlatyTX6Lbl.setSize(5, 5);
			myPlatyTX6Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyTX6Lbl.setIcon(new EMImageIcon(ImagesPath.TX_PORT_IMG));
			myPlatyRXM1Lbl.setText("");
			// RXM1..RXM3 form a row at y=26 and RXD1..RXD3 a row at y=48, both at x=35, 46 and 57,
			// so each RXD icon sits directly below its RXM counterpart.
			myPlatyRXM1Lbl.setLocation(35, 26);			
			myPlatyRXM1Lbl.setSize(5, 5);
			myPlatyRXM1Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyRXM1Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
			myPlatyRXM2Lbl.setText("");
			myPlatyRXM2Lbl.setLocation(46, 26);			
			myPlatyRXM2Lbl.setSize(5, 5);
			myPlatyRXM2Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyRXM2Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
			myPlatyRXM3Lbl.setText("");
			myPlatyRXM3Lbl.setLocation(57, 26);			
			myPlatyRXM3Lbl.setSize(5, 5);
			myPlatyRXM3Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyRXM3Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
			myPlatyRXD1Lbl.setText("");
			myPlatyRXD1Lbl.setLocation(35, 48);			
			myPlatyRXD1Lbl.setSize(5, 5);
			myPlatyRXD1Lbl.setPreferredSize(new Dimension(5,5));
			// The RXD icons take their path from ImagesUtilType.getImagesPath, not the ImagesPath
			// constant used by the RXM and external RX labels, so changing one image source leaves
			// the other icons unchanged.
			myPlatyRXD1Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RX_PORT_IMG)));
			myPlatyRXD2Lbl.setText("");
			myPlatyRXD2Lbl.setLocation(46, 48);			
			myPlatyRXD2Lbl.setSize(5, 5);
			myPlatyRXD2Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyRXD2Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RX_PORT_IMG)));
			myPlatyRXD3Lbl.setText("");
			myPlatyRXD3Lbl.setLocation(57, 48);			
			myPlatyRXD3Lbl.setSize(5, 5);
			myPlatyRXD3Lbl.setPreferredSize(new Dimension(5,5));
			myPlatyRXD3Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RX_PORT_IMG)));

			// Needed because mouse events over the inner panel and its listener-less labels are
			// delivered to this panel, not to the outer tile, so without it clicks there would not
			// reach the controller.
			myPlatyECxxPnl.addMouseListener(myBaseStationUIController);
			myPlatyECxxPnl.add(myPlatyECxxLbl, null);
			myPlatyECxxPnl.add(myPlatyAlarmLbl, null);
			myPlatyECxxPnl.add(myPlatyLedLbl, null);		
			myPlatyECxxPnl.add(myPlatyAnt1Lbl, null);
			myPlatyECxxPnl.add(myPlatyAnt2Lbl, null);			
			myPlatyECxxPnl.add(myPlatyTX1Lbl, null);
			myPlatyECxxPnl.add(myPlatyTX2Lbl, null);
			myPlatyECxxPnl.add(myPlatyTX3Lbl, null);
			myPlatyECxxPnl.add(myPlatyTX4Lbl, null);
			myPlatyECxxPnl.add(myPlatyTX5Lbl, null);
			myPlatyECxxPnl.add(myPlatyTX6Lbl, null);
			myPlatyECxxPnl.add(myPlatyRXM1Lbl, null);
			myPlatyECxxPnl.add(myPlatyRXM2Lbl, null);
			myPlatyECxxPnl.add(myPlatyRXM3Lbl, null);
			myPlatyECxxPnl.add(myPlatyRXD1Lbl, null);
			myPlatyECxxPnl.add(myPlatyRXD2Lbl, null);
			myPlatyECxxPnl.add(myPlatyRXD3Lbl, null);
			myPlatyECxxPnl.add(myPlatyRxExtOutLbl, null);
			myPlatyECxxPnl.add(myPlatyRxExtInLbl, null);						
			
			// A non-opaque inner panel lets the outer tile's background show through; both use the
			// same theme background, so the tile looks uniform.
			myPlatyECxxPnl.setOpaque(false);
		}
		return myPlatyECxxPnl;
	}

	/**
	 * Relies on construction having created myPlatyECxxLbl in getRTCPanel; the label is 45 pixels
	 * wide, so longer names do not fit.
	 */
	public void setRTCUnitName(String unitName)
	{
		myPlatyECxxLbl.setText(unitName);		
	}

	public void setMHA1Name(String mha1Name)
	{
		myPlatyMHA1Lbl.setText(mha1Name);
	}

	public void setMHA2Name(String mha2Name)
	{
		myPlatyMHA2Lbl.setText(mha2Name);
	}

	/**
	 * Clears the current icon, then picks one image by code: 1 red, 2 blinking red, 3 yellow, 4
	 * blinking yellow, 5 green, 6 blinking green, 7 highlighting, 8 illegal unit; any other value,
	 * such as 0 or 9, shows the unknown-LED image. Each call builds a new EMImageIcon.
	 */
	public void setLedIcon(int ledColor)
	{
		myPlatyLedLbl.setIcon(null);
		switch(ledColor)
		{
		case 1:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_RED_LARGE)));
			break;
		case 2:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_RED_LARGE)));
			break;
		case 3:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesPath.LED_YELLOW_LARGE_IMG));
			break;
		case 4:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_YELLOW_LARGE)));
			break;
		case 5:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesPath.LED_GREEN_LARGE_IMG));
			break;
		case 6:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesPath.LED_BLINKING_GREEN_LARGE_IMG));
			break;
		case 7:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_HIGHLIGHTING_LARGE)));
			break;
		case 8:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_ILLEGAL_UNIT_LARGE)));
			break;
		default:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_UNKNOWN_LARGE)));
			break;
		}
	}

	public void setAlarm(int alarmType) {		
	}

	public EMPanel getMHAPanel1Ref() {
		return myPlatyMHA1Pnl;
	}

	public EMPanel getMHAPanel2Ref() {
		return myPlatyMHA2Pnl;
	}

	/**
	 * Returns the inner panel built during construction, so it is non-null once the constructor
	 * has finished.
	 */
	public EMPanel getECxxPanelRef() {
		return myPlatyECxxPnl;

	}

	/**
	 * Returns the tile itself, the outer panel that carries the border and the mouse listener.
	 */
	public EMPanel getMainPanelRef() {
		return this;
	}

	public void setAsDumbRTCUnit(boolean isDumbUnit)
	{
		isDumbRTCUnit = isDumbUnit;
	}
	public boolean isDumbRTCUnit()
	{
		return isDumbRTCUnit;
	}	
}
