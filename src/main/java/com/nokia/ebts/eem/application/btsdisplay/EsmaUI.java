/*
 * Builds a fixed-size 195 by 71 pixel status tile with absolute positioning: a header row with a
 * name label, an input-voltage icon and an LED icon, a BCF row with name, id, state and alarm
 * labels, and a bottom row split into TRS and TRE panels. The constructor stores the controller
 * and calls initialize, which creates the header labels itself and builds the three sub-panels
 * through getBcfPnl, getTrePnl and getTRSPnl. The same controller is added as mouse listener to
 * the tile and to each sub-panel. Public setters map integer codes or strings onto icons, texts
 * and component names, and getters read texts or sub-panel references back.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

public class EsmaUI extends EMPanel
{
	private EMPanel 	myPlatyTREPnl 		= null;
	private EMPanel 	myPlatyBcfPnl 		= null;
	private EMLabel 	myPlatyEsmaLbl 		= null;
	private EMLabel 	myPlatyLedIconLbl 	= null;
	private EMLabel 	myPlatyInputVoltageIconLb1 	= null;
	private EMLabel		myPlatyObj1NameLbl 			= null;
	private EMLabel		myPlatyObj1BcfIdLbl 		= null;
	private EMLabel		myPlatyObj1StateLbl 		= null;
	private EMLabel		myPlatyObj1AlarmLbl 		= null;
	private EMLabel  	myPlatyTRSLbl				= null;
	private EMLabel  	myPlatyTRELbl				= null;
	private EMLabel  	myPlatySeperator1Lbl		= null;
	private EMLabel  	myPlatySeperator2Lbl		= null;
	/**
	 * Shared mouse listener for the tile and its three sub-panels, so it must be set before
	 * initialize registers it.
	 */
	private BaseStationUIController myBaseStationUIController;
	/**
	 * Not created in initialize but inside getTrePnl, so it stays null until that method has run.
	 */
	private EMLabel  	myPlatySeperator3Lbl		= null;
	private EMPanel 	myPlatyTRSPnl 		= null;

	public EsmaUI(BaseStationUIController newBaseStationUIController)
	{
		myBaseStationUIController = newBaseStationUIController;
		initialize();
	} 
	public void initialize() 
	{
	
		myPlatyEsmaLbl 		= 	EMLabel.getInstance();
		myPlatyLedIconLbl 	= 	EMLabel.getInstance();
		myPlatyInputVoltageIconLb1 = EMLabel.getInstance();
		myPlatySeperator1Lbl = EMLabel.getInstance();
		myPlatySeperator2Lbl = EMLabel.getInstance();
		
		
		// With a null layout every child must get an explicit location and size, so the
		// coordinates below define the whole layout.
		this.setLayout(null);
		// The two 1-pixel line borders take 2 pixels per side, which is why the inner rows start
		// at x=2 and span 191 pixels (195 - 2 - 2).
		this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121,121,151), 1),BorderFactory.createLineBorder(Color.white, 1)));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.setSize(195, 71);
		
		
		myPlatyEsmaLbl.setLocation(4, 3);
		myPlatyEsmaLbl.setSize(42, 20);
		myPlatyEsmaLbl.setText("");
		myPlatyEsmaLbl.setFont(EpsilonTheme.getFontC());
		myPlatyEsmaLbl.setForeground(EpsilonTheme.getSystemText());

		
		myPlatyLedIconLbl.setLocation(168, 9);
		myPlatyLedIconLbl.setSize(10, 10);
		myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_GRAY)));
		
		myPlatyInputVoltageIconLb1.setLocation(110, 5);
		myPlatyInputVoltageIconLb1.setSize(15, 15);
		myPlatyInputVoltageIconLb1.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_GRAY)));
		
		// The two full-width separators sit at y=25 and y=47, framing the BCF row that occupies
		// y=27 to 47.
		myPlatySeperator1Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SEPARATORCABLE)));
		myPlatySeperator1Lbl.setLocation(0, 25);
		myPlatySeperator1Lbl.setSize(195, 2);
		
		myPlatySeperator2Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SEPARATORCABLE)));
		myPlatySeperator2Lbl.setLocation(0, 47);
		myPlatySeperator2Lbl.setSize(195, 2);
		
		this.addMouseListener(myBaseStationUIController);
		
		this.add(myPlatyEsmaLbl);
		this.add(getBcfPnl());
		this.add(myPlatyLedIconLbl);
		this.add(myPlatyInputVoltageIconLb1);
		this.add(getTrePnl());
		this.add(myPlatySeperator1Lbl);
		this.add(myPlatySeperator2Lbl);
		this.add(myPlatySeperator3Lbl, null);
		// The bottom row fills the inner width: TRS panel x=2..96, vertical separator x=96..98,
		// TRE panel x=98..193, leaving the 2-pixel border up to 195; vertically 49 + 20 = 69 plus
		// the border gives the height of 71.
		this.add(getTRSPnl(), null);

	}
	
	/**
	 * Lazily builds the TRE panel on the first call only; later calls return the same panel
	 * without touching the labels again. Besides the TRE label it also creates and positions the
	 * TRS label and the vertical separator, which belong to the tile and the TRS panel, not to
	 * this panel.
	 */
	private EMPanel getTrePnl()
	{
		if (myPlatyTREPnl == null)
		{
			myPlatySeperator3Lbl	= EMLabel.getInstance();
			myPlatyTREPnl = EMPanel.getInstance();
			myPlatyTRELbl = EMLabel.getInstance();
			myPlatyTRSLbl = EMLabel.getInstance();
			myPlatyTREPnl.setLayout(null);	
			myPlatyTREPnl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			myPlatyTREPnl.setBackground(EpsilonTheme.getNewUserBackground());
			
			myPlatyTREPnl.setSize(95, 20);
			myPlatyTREPnl.setLocation(98, 49);
			myPlatyTRSLbl.setText("");
			myPlatyTRSLbl.setFont(EpsilonTheme.getFontC());
			myPlatyTRSLbl.setForeground(EpsilonTheme.getSystemText());
			// The TRS label is sized and placed relative to the TRS panel, which adds it in
			// getTRSPnl.
			myPlatyTRSLbl.setSize(60, 16);
			myPlatyTRSLbl.setLocation(5, 2);
			
			myPlatyTRELbl.setText("");
			myPlatyTRELbl.setLocation(17, 2);
			myPlatyTRELbl.setSize(48, 16);
			myPlatyTRELbl.setFont(EpsilonTheme.getFontD());
			myPlatyTRELbl.setIconTextGap(10);
			myPlatyTRELbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TREICON)));
			myPlatyTRELbl.setForeground(EpsilonTheme.getSystemText());
			// The value 10 is SwingConstants.LEADING, so the text is drawn before the TRE icon,
			// separated by the 10-pixel gap set above.
			myPlatyTRELbl.setHorizontalTextPosition(10);
			
			myPlatySeperator3Lbl.setText("");
			myPlatySeperator3Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.VSEPARATORCABLE)));
			myPlatySeperator3Lbl.setSize(2, 22);
			myPlatySeperator3Lbl.setLocation(96, 49);
			myPlatySeperator3Lbl.setPreferredSize(new Dimension(2, 22));
			
			myPlatyTREPnl.addMouseListener(myBaseStationUIController);
			
			myPlatyTREPnl.add(myPlatyTRELbl);
			
		}
		return myPlatyTREPnl;
	}

	
	/**
	 * Lazily builds the BCF row once; the name label spans x=5..100, then the id label, state icon
	 * at x=150 and alarm icon at x=167 follow left to right within the 191-pixel panel.
	 */
	private EMPanel getBcfPnl() 
	{
		if (myPlatyBcfPnl == null) 
		{
			myPlatyBcfPnl	= EMPanel.getInstance();
			myPlatyObj1BcfIdLbl	= EMLabel.getInstance();
			myPlatyObj1AlarmLbl	= EMLabel.getInstance();
			myPlatyObj1StateLbl	= EMLabel.getInstance();
			myPlatyObj1NameLbl	= EMLabel.getInstance();
			myPlatyBcfPnl.setLayout(null);
			myPlatyBcfPnl.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			myPlatyBcfPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyBcfPnl.setSize(191, 20);
			myPlatyBcfPnl.setLocation(2, 27);
			myPlatyObj1NameLbl.setText("");
			// The name and id labels get fixed component names here, unlike the TRS and TRE
			// labels, whose names follow their text.
			myPlatyObj1NameLbl.setName("BCF_BCF_none");
			myPlatyObj1NameLbl.setLocation(5, 2);
			myPlatyObj1NameLbl.setSize(95, 16);
			myPlatyObj1NameLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj1NameLbl.setForeground(EpsilonTheme.getSystemText());
			
			myPlatyObj1BcfIdLbl.setText("");
			myPlatyObj1BcfIdLbl.setName("ESMA_BCF");
			myPlatyObj1BcfIdLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj1BcfIdLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.ADJACENCY_INACTIVE)));
			myPlatyObj1BcfIdLbl.setIconTextGap(3);
			myPlatyObj1BcfIdLbl.setSize(55, 16);
			myPlatyObj1BcfIdLbl.setLocation(105, 2);

			myPlatyObj1StateLbl.setIcon(new EMImageIcon(""));
			myPlatyObj1StateLbl.setSize(16, 16);
			myPlatyObj1StateLbl.setLocation(150, 2);

			myPlatyObj1AlarmLbl.setLocation(167, 2);
			myPlatyObj1AlarmLbl.setSize(16, 16);
			myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(""));
			
			myPlatyBcfPnl.addMouseListener(myBaseStationUIController);
			myPlatyBcfPnl.add(myPlatyObj1NameLbl);
			myPlatyBcfPnl.add(myPlatyObj1StateLbl);
			myPlatyBcfPnl.add(myPlatyObj1AlarmLbl);
			myPlatyBcfPnl.add(myPlatyObj1BcfIdLbl);
	
		}
		return myPlatyBcfPnl;
	}
	
	/**
	 * Sets the displayed text and derives the component name from it, e.g. "A1" gives the name
	 * "A1_ESMx_0".
	 */
	public void setEsmaLbl(String newEsmaName)
	{
		myPlatyEsmaLbl.setText(newEsmaName);
		myPlatyEsmaLbl.setName(newEsmaName + "_ESMx_0");
	}
	
	public void setLedIconLbl(int newLedColor)
	{
		// The icon is cleared first, then every code path sets a new one: 1 to 7 select the seven
		// LED icons, e.g. 4 gives blinking yellow, and any other value, such as 0 or 8, gives the
		// unknown LED.
		myPlatyLedIconLbl.setIcon(null);
		switch(newLedColor)
		{
			case 1: myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_RED_LARGE)));break;
			case 2: myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_RED_LARGE)));break; 
			case 3: myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_YELLOW_LARGE)));break; 
			case 4: myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_YELLOW_LARGE)));break; 
			case 5: myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_GREEN_LARGE)));break; 
			case 6: myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_GREEN_LARGE)));break; 
			case 7: myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_HIGHLIGHTING_LARGE)));break; 
			default:myPlatyLedIconLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_UNKNOWN_LARGE)));break; 
		}
	}
	
	public void setMyPlatyInputVoltageIconLb1(boolean inputVoltageStatus) 
	{
		// true shows the voltage-outage icon; false swaps in an icon built from an empty path
		// instead.
		if (inputVoltageStatus == true) 
		{
			myPlatyInputVoltageIconLb1.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.VOLTAGE_OUTAGE)));
		} 
		else 
		{
			myPlatyInputVoltageIconLb1.setIcon(new EMImageIcon(""));
		}
	}

	public void setObj1AlarmLbl(int newObj1Alarm)
	{
		// Codes 1 to 4 map from critical down to warning, e.g. 3 gives the minor-alarm icon; every
		// other code replaces it with an icon built from an empty path.
		switch(newObj1Alarm)
		{
			case 1: myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CRITICAL_ALARM)));break;
			case 2: myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.MAJOR_ALARM)));break; 
			case 3: myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.MINOR_ALARM)));break; 
			case 4: myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.WARNING)));break; 
			default:myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(""));break; 
		}
	}
	
	public void setObj1BcfIdLbl(String newObj1BcfId)
	{
		myPlatyObj1BcfIdLbl.setText(newObj1BcfId);
	}
	
	public void setObj1NameLbl(String newObj1Name)
	{
		myPlatyObj1NameLbl.setText(newObj1Name);
	}
	
	/**
	 * Codes 1 to 6 pick a startup-phase icon, e.g. 4 gives software loading, and anything else
	 * shows state unknown. This label is also written by setBCFAdminStateLbl and
	 * setBackgroundDlIcon, so whichever of the three runs last decides what is shown.
	 */
	public void setObj1StateLbl(int newObj1State)
	{
		switch(newObj1State)
		{
				case 1: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.AUTODETECTING)));break;
				case 2: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.COMMISSIONING)));break;
				case 3: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.WAIT_FOR_LAPD_EST)));break;
				case 4: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SW_LOADING)));break;
				case 5: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONFIGURING)));break;
				case 6: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SUPERVISORY)));break;
				default:myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.STATE_UNKNOWN)));break;
		}
	}
	
	/**
	 * Text and component name are set to the same string, so the name changes whenever the
	 * displayed TRS name does.
	 */
	public void setTRSNameLbl(String trsName)
	{
		myPlatyTRSLbl.setText(trsName);
		myPlatyTRSLbl.setName(trsName);
	}

	/**
	 * The three reference getters return the sub-panels that carry the controller's listener;
	 * since the constructor runs initialize, they are non-null after construction.
	 */
	public EMPanel getBcfPnlReference()
	{
		return myPlatyBcfPnl;
	}
	public EMPanel getTrePnlReference()
	{
		return myPlatyTREPnl;
	}
	
	public EMPanel getTrsPnlReference()
	{
		return myPlatyTRSPnl;
	}
	
	public String getEsmaLbl()
	{
		return myPlatyEsmaLbl.getText();
	}
	
	public String getObj1NameLbl()
	{
		return myPlatyObj1NameLbl.getText();
	}
	
	public String getTRSNameLbl()
	{
		return myPlatyTRSLbl.getText();
	}
	
	/**
	 * Builds the TRS panel once and adds myPlatyTRSLbl, which only exists after getTrePnl has run,
	 * as initialize guarantees through its call order.
	 */
	private EMPanel getTRSPnl() {
		if (myPlatyTRSPnl == null) {
			myPlatyTRSPnl	= EMPanel.getInstance();
			myPlatyTRSPnl.setLayout(null);
			myPlatyTRSPnl.setSize(94, 20);
			myPlatyTRSPnl.setLocation(2, 49);
			myPlatyTRSPnl.setBackground(EpsilonTheme.getNewUserBackground());
			
			myPlatyTRSPnl.addMouseListener(myBaseStationUIController);
			myPlatyTRSPnl.add(myPlatyTRSLbl, null);
		}
		return myPlatyTRSPnl;
	}
	
	/**
	 * Like setTRSNameLbl, keeps the TRE label's text and component name identical.
	 */
	public void setTRENameLbl(String treName)
	{
		myPlatyTRELbl.setText(treName);
		myPlatyTRELbl.setName(treName);
	}
	public void setBCFAdminStateLbl(int newAdminState)
	{
		// Only the codes 2, 4, 5 and 17 have their own icons (locked, shutdown, power save,
		// block); every other value, including 1 and 3, shows state unknown on the same label used
		// by setObj1StateLbl.
		switch(newAdminState)
		{
				case 2: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LOCKED)));break;
				case 4: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SHUTDOWN)));break;
				case 5: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.POWERSAVE)));break;
				case 17: myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.BLOCK)));break;
				default:myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.STATE_UNKNOWN)));break;
		}
	}	
	/**
	 * Overwrites the state label with the background download icon, replacing whatever
	 * setObj1StateLbl or setBCFAdminStateLbl last set.
	 */
	public void setBackgroundDlIcon()
	{
		myPlatyObj1StateLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.BG_DL_STATE)));
	}
}
