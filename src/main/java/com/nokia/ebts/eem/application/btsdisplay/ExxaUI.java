package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * This class represents one [EXxA] box with one LED icon, one [EXxA] logical
 * identification and two [TRX] logical identifications with two operational
 * state icons and two alarm indication icons.
 */
public class ExxaUI extends EMPanel
{
	/**
	 * Display first [RF]'s name, its operational state and an indication of any
	 * faults pending against it.
	 */
	private EMPanel myPlatyTrx1Pnl = null;
	/**
	 * Display second [RF]'s name, its operational state and an indication of any
	 * faults pending against it.
	 */
	private EMPanel myPlatyTrx2Pnl = null;

	/**
	 * Display first [DPTRX]'s name, its operational state and an indication of any
	 * faults pending against it.
	 */
	private EMPanel myPlatyDP_IDD_TrxPnl = null;
	
	/**
	 * Label (text) presenting the logical identity of the [EXxA].
	 */
	private EMLabel myPlatyExxaLbl = null;

	/**
	 * Label (icon) presenting the color indications for the [EXxA].
	 */
	private EMLabel myPlatyLedIconLbl = null;

	/**
	 * Label (text) presenting the logical identity of the first [TRX].
	 */
	private EMLabel myPlatyObj1NameLbl = null;
	
	/**
	 * Label (text) presenting the identification of the first [DPTRX].
	 */
	private EMLabel myPlatyObj1DPTRX_IDdLbl = null;
	/**
	 * Label (icon) presenting the state for the first [TRX].
	 */
	private EMLabel myPlatyObj1StateLbl = null;
	
	/**
	 * Label (icon) presenting the state for the first [DPTRX].
	 */
	private EMLabel myPlatyDpIddObj1StateLbl = null;

	/**
	 * Label (icon) presenting the alarms for this [Rf]. One of Critical, Minor,
	 * Major, Warning, Normal.
	 */
	private EMLabel myPlatyObj1AlarmLbl = null;
	
	/**
	 * Label (icon) presenting the alarms for this [DPTrx]. One of Critical, Minor,
	 * Major, Warning, Normal.
	 */
	private EMLabel myPlatyDpIddObj1AlarmLbl = null;

	/**
	 * Label (text) presenting the sector id for this [Rf].
	 */
	private EMLabel myPlatyObj1SectorLbl = null;
	
	/**
	 * Label (text) presenting the sector id for this [DpTrx].
	 */
	private EMLabel myPlatyDpIddObj1SectorLbl = null;

	/**
	 * Label (text) presenting the logical identity of the second [TRX].
	 */
	private EMLabel myPlatyObj2NameLbl = null;

	/**
	 * Label (text) presenting the sector id for this [Rf].
	 */
	private EMLabel myPlatyObj2SectorLbl = null;

	/**
	 * Label (icon) presenting the state for the second [TRX].
	 */
	private EMLabel myPlatyObj2StateLbl = null;

	/**
	 * Label (icon) presenting the alarms for this [Rf]. One of Critical, Minor,
	 * Major, Warning, Normal.
	 */
	private EMLabel myPlatyObj2AlarmLbl = null;

	/**
	 * Seperator line below myPlatyExxaLbl.
	 */
	private EMLabel myPlatySeperator1Lbl = null;

	/**
	 * Seperator line between the first and the second [TRX] panels.
	 */
	private EMLabel myPlatySeperator2Lbl = null;

	/**
	 * BaseStationUI controller for handling mouse events
	 */
	private BaseStationUIController myBaseStationUIController;

	/**
	 * Vertical seperator line between the [TRX] panels and the port icons.
	 */
	private EMLabel myPlatySeperator3Lbl = null;

	/**
	 * Label (icon) showing the TX port of the first [TRX] (TX)
	 */
	private EMLabel myPlatyTX1Lbl = null;

	/**
	 * Label (icon) showing the TX port of the second [TRX] (TX)
	 */
	private EMLabel myPlatyTX2Lbl = null;

	/**
	 * Label (icon) showing receiver modular output for the first [TRX] (RXM1)
	 */
	private EMLabel myPlatyRXM1Lbl = null;

	/**
	 * Label (icon) showing receiver modular output for the second [TRX] (RXM2)
	 */
	private EMLabel myPlatyRXM2Lbl = null;

	/**
	 * Label (icon) showing receiver combined output for the first [TRX] (RXD1)
	 */
	private EMLabel myPlatyRXD1Lbl = null;

	/**
	 * Label (icon) showing receiver combined output for the second [TRX] (RXD2)
	 */
	private EMLabel myPlatyRXD2Lbl = null;

	/**
	 * Missing TRX unit 
	 */
	private boolean isMissingTRXUnit = false;

	/**
	 * Is dumb TRX unit
	 */
	private boolean isDumbTRXUnit = false;
	
	/**
	 * Administrative state
	 */
	private int myAdminState;

	/**
	 * EXxA counter.
	 */
	private static int counter_EXxa = 0;

	/**
	 * TRX1Pnl creation counter.
	 */
	private static int counter_TRX1Panel = 1;

	/**
	 * TRX2Pnl creation counter.
	 */
	private static int counter_TRX2Panel = 2;

	// *********************************************************************
	// *************Constructor***************
	// **********************************************************************
	/**
	 * Constructs a component to display [EXxA] and its traffic handling units.
	 */
	public ExxaUI(BaseStationUIController newBaseStationUIController)
	{
		// The controller has to be stored before initialize runs, because initialize, getTrx1Pnl
		// and getTrx2Pnl register it as mouse listener; in the other order they would pass null
		// and no mouse events would reach the controller.
		myBaseStationUIController = newBaseStationUIController;
		initialize();
	}

	// *********************************************************************
	// *****************ExxaUI Construction and Initialisation and SetXXXX
	// **********************
	// **********************************************************************

	/**
	 * This method for initilazing the ExxaUI.
	 */
	public void initialize()
	{
		myPlatyRXD2Lbl = EMLabel.getInstance();
		myPlatyRXM2Lbl = EMLabel.getInstance();
		myPlatyTX2Lbl = EMLabel.getInstance();
		myPlatyRXD1Lbl = EMLabel.getInstance();
		myPlatyRXM1Lbl = EMLabel.getInstance();
		myPlatyTX1Lbl = EMLabel.getInstance();
		myPlatySeperator3Lbl = EMLabel.getInstance();
		myPlatyExxaLbl = EMLabel.getInstance();
		myPlatyLedIconLbl = EMLabel.getInstance();
		myPlatySeperator1Lbl = EMLabel.getInstance();
		myPlatySeperator2Lbl = EMLabel.getInstance();
		// With no layout manager every child keeps the bounds set by hand below. Vertical plan in
		// the 195 x 66 box: name row from y 3 (15 high), separator at 20, first TRX row 22 to 41,
		// separator at 42, second TRX row 44 to 63. The vertical separator at x 157 runs from 21
		// to 66. The port icons sit in columns at x 162, 173 and 184 (11 px apart) on rows y 27
		// and 53.
		setLayout(null);
		setSize(195, 66);
		myPlatyExxaLbl.setLocation(4, 3);
		myPlatyExxaLbl.setSize(75, 15);
		myPlatyExxaLbl.setMinimumSize(new Dimension(75, 15));
		// Outer grey and inner white 1-pixel lines, 2 pixels on each side in all. With no layout
		// manager the insets are not applied, so the child bounds below are measured from the
		// panel's outer corner, border included.
		setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(new Color(121,121,151),1),
				BorderFactory.createLineBorder(Color.white,1)));
		setBackground(EpsilonTheme.getNewUserBackground());

		myPlatyExxaLbl.setText("");
		myPlatyExxaLbl.setFont(EpsilonTheme.getFontC());
		myPlatyExxaLbl.setForeground(EpsilonTheme.getSystemText());

		myPlatyLedIconLbl.setLocation(168, 5);
		myPlatyLedIconLbl.setSize(10, 10);
		myPlatyLedIconLbl.setPreferredSize(new Dimension(10, 10));

		myPlatySeperator1Lbl.setSize(157, 2);
		myPlatySeperator1Lbl.setLocation(0, 20);
		myPlatySeperator1Lbl.setIcon(new EMImageIcon(
				ImagesUtilType
						.getImagesPath(ImagesUtilType.SEPARATORCABLE)));

		myPlatySeperator2Lbl.setText("");
		myPlatySeperator2Lbl.setSize(157, 2);
		myPlatySeperator2Lbl.setLocation(0, 42);
		myPlatySeperator2Lbl.setIcon(new EMImageIcon(
				ImagesUtilType
						.getImagesPath(ImagesUtilType.SEPARATORCABLE)));

		myPlatySeperator3Lbl.setText("");
		myPlatySeperator3Lbl.setSize(2, 45);
		myPlatySeperator3Lbl.setLocation(157, 21);
		myPlatySeperator3Lbl.setPreferredSize(new Dimension(2, 46));
		myPlatySeperator3Lbl.setIcon(new EMImageIcon(
				ImagesUtilType
						.getImagesPath(ImagesUtilType.VSEPARATORCABLE)));

		myPlatyTX1Lbl.setText("");
		myPlatyTX1Lbl.setLocation(162, 27);
		myPlatyTX1Lbl.setSize(5, 5);
		myPlatyTX1Lbl.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.RXM_PORT)));

		myPlatyTX2Lbl.setText("");
		myPlatyTX2Lbl.setLocation(162, 53);
		myPlatyTX2Lbl.setSize(5, 5);
		myPlatyTX2Lbl.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.RXM_PORT)));

		myPlatyRXM1Lbl.setText("");
		myPlatyRXM1Lbl.setLocation(173, 27);
		myPlatyRXM1Lbl.setSize(5, 5);
		myPlatyRXM1Lbl.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.RXD_PORT)));

		myPlatyRXM2Lbl.setText("");
		myPlatyRXM2Lbl.setLocation(173, 53);
		myPlatyRXM2Lbl.setSize(5, 5);
		myPlatyRXM2Lbl.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.RXD_PORT)));

		myPlatyRXD1Lbl.setText("");
		myPlatyRXD1Lbl.setLocation(184, 27);
		myPlatyRXD1Lbl.setSize(5, 5);
		myPlatyRXD1Lbl.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.RXD_PORT)));

		myPlatyRXD2Lbl.setText("");
		myPlatyRXD2Lbl.setLocation(184, 53);
		myPlatyRXD2Lbl.setSize(5, 5);
		myPlatyRXD2Lbl.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.RXD_PORT)));

		addMouseListener(myBaseStationUIController);

		add(myPlatyExxaLbl);
		add(myPlatyLedIconLbl);
		// The two TRX panels are built here through their lazy getters, so their label fields
		// exist once the constructor returns. The [DPTRX] panel is not added here and exists only
		// after getDPIDDTrxPnl is called.
		add(getTrx1Pnl());
		add(myPlatySeperator1Lbl);
		add(getTrx2Pnl());
		add(myPlatySeperator2Lbl);
		add(myPlatySeperator3Lbl, null);
		add(myPlatyTX1Lbl, null);
		add(myPlatyTX2Lbl, null);
		add(myPlatyRXM1Lbl, null);
		add(myPlatyRXM2Lbl, null);
		add(myPlatyRXD1Lbl, null);
		add(myPlatyRXD2Lbl, null);
	}

	/**
	 * @return a reference to the panel, which represents the first [TRX] in
	 *         this [EXxA].
	 */
	public EMPanel getTrx1Pnl()
	{
		// Built only on the first call, or on the first call after removeObj1PnlReference. Each
		// build creates fresh labels and replaces the label fields, so text and icons set earlier
		// through the setters are not carried over.
		if (myPlatyTrx1Pnl == null)
		{
			myPlatyTrx1Pnl = EMPanel.getInstance();
			myPlatyObj1SectorLbl = EMLabel.getInstance();
			myPlatyObj1AlarmLbl = EMLabel.getInstance();
			myPlatyObj1StateLbl = EMLabel.getInstance();
			myPlatyObj1NameLbl = EMLabel.getInstance();
			myPlatyTrx1Pnl.setLayout(null);
			myPlatyTrx1Pnl
					.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			myPlatyTrx1Pnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyTrx1Pnl.setSize(155, 20);
			myPlatyTrx1Pnl.setLocation(2, 22);

			myPlatyObj1NameLbl.setText("");
			myPlatyObj1NameLbl.setLocation(5, 2);
			myPlatyObj1NameLbl.setSize(40, 16);
			myPlatyObj1NameLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj1NameLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyObj1SectorLbl.setText("");
			myPlatyObj1SectorLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj1SectorLbl.setIcon(new EMImageIcon(
					ImagesUtilType
							.getImagesPath(ImagesUtilType.SECTOR_FILTER)));
			myPlatyObj1SectorLbl.setIconTextGap(3);
			myPlatyObj1SectorLbl.setSize(55, 16);
			myPlatyObj1SectorLbl.setLocation(57, 2);

			myPlatyObj1StateLbl.setLocation(116, 2);
			myPlatyObj1StateLbl.setSize(16, 16);
			myPlatyObj1StateLbl.setIcon(new EMImageIcon(""));

			myPlatyObj1AlarmLbl.setLocation(133, 2);
			myPlatyObj1AlarmLbl.setSize(16, 16);
			myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(""));

			// add mouse event
			myPlatyTrx1Pnl.addMouseListener(myBaseStationUIController);

			myPlatyTrx1Pnl.add(myPlatyObj1NameLbl);
			myPlatyTrx1Pnl.add(myPlatyObj1SectorLbl);
			myPlatyTrx1Pnl.add(myPlatyObj1StateLbl);
			myPlatyTrx1Pnl.add(myPlatyObj1AlarmLbl);
			
			// Static, so the count is shared by every ExxaUI and grows by 2 for each first-TRX
			// panel built. From the starting value 1 it goes 3, 5, 7 and so on.
			counter_TRX1Panel += 2;
		}
		return myPlatyTrx1Pnl;
	}
	
	/**
	 * @return a reference to the panel, which represents the first [DPTRX] in
	 *         this [EXxA].
	 */
	public EMPanel getDPIDDTrxPnl()
	{
		// Built on demand only, and initialize never adds it, so the caller must add it to this
		// box. It sits at the same place as the first TRX panel (2, 22) and is 42 high, covering
		// both TRX rows (22 to 63). Until this has run, the DpIdd label fields are null: the DpIdd
		// setters throw NullPointerException and getDpIddObj1SectorLbl returns null.
		if (myPlatyDP_IDD_TrxPnl == null)
		{
			myPlatyDP_IDD_TrxPnl = EMPanel.getInstance();
			myPlatyDpIddObj1SectorLbl = EMLabel.getInstance();
			myPlatyDpIddObj1AlarmLbl = EMLabel.getInstance();
			myPlatyDpIddObj1StateLbl = EMLabel.getInstance();
			// This replaces the field that getTrx1Pnl filled. From here on setObj1NameLbl,
			// getObj1NameLbl and setObj1NameLblForAutomation act on the name label of this panel,
			// not on the one in the first TRX panel. Calling getTrx1Pnl again does not restore it
			// while that panel already exists.
			myPlatyObj1NameLbl = EMLabel.getInstance();
			myPlatyObj1DPTRX_IDdLbl = EMLabel.getInstance();
			myPlatyObj1DPTRX_IDdLbl.setText("");
			myPlatyObj1DPTRX_IDdLbl.setLocation(5, 10);
			myPlatyObj1DPTRX_IDdLbl.setSize(100, 40);
			myPlatyObj1DPTRX_IDdLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj1DPTRX_IDdLbl.setForeground(EpsilonTheme.getSystemText());
			// Hidden at creation, so text set through setMyPlatyObj1DPTRX_IDdLbl stays invisible
			// until some caller shows the label.
			myPlatyObj1DPTRX_IDdLbl.setVisible(false);
			
			myPlatyDP_IDD_TrxPnl.setLayout(null);
			myPlatyDP_IDD_TrxPnl
					.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			myPlatyDP_IDD_TrxPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyDP_IDD_TrxPnl.setSize(155, 42);
			myPlatyDP_IDD_TrxPnl.setLocation(2, 22);

			myPlatyObj1NameLbl.setText("");
			myPlatyObj1NameLbl.setLocation(5, 2);
			myPlatyObj1NameLbl.setSize(40, 16);
			myPlatyObj1NameLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj1NameLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyDpIddObj1SectorLbl.setText("");
			myPlatyDpIddObj1SectorLbl.setFont(EpsilonTheme.getFontD());
			myPlatyDpIddObj1SectorLbl.setIcon(new EMImageIcon(
					ImagesUtilType
							.getImagesPath(ImagesUtilType.SECTOR_FILTER)));
			myPlatyDpIddObj1SectorLbl.setIconTextGap(3);
			myPlatyDpIddObj1SectorLbl.setSize(55, 16);
			myPlatyDpIddObj1SectorLbl.setLocation(57, 2);

			myPlatyDpIddObj1StateLbl.setLocation(116, 2); 
			myPlatyDpIddObj1StateLbl.setSize(16, 16);
			myPlatyDpIddObj1StateLbl.setIcon(new EMImageIcon(""));

			myPlatyDpIddObj1AlarmLbl.setLocation(133, 2);
			myPlatyDpIddObj1AlarmLbl.setSize(16, 16);
			myPlatyDpIddObj1AlarmLbl.setIcon(new EMImageIcon(""));

			// add mouse event
			myPlatyDP_IDD_TrxPnl.addMouseListener(myBaseStationUIController);

			myPlatyDP_IDD_TrxPnl.add(myPlatyObj1NameLbl);
			myPlatyDP_IDD_TrxPnl.add(myPlatyObj1DPTRX_IDdLbl);
			myPlatyDP_IDD_TrxPnl.add(myPlatyDpIddObj1SectorLbl);
			myPlatyDP_IDD_TrxPnl.add(myPlatyDpIddObj1StateLbl);
			myPlatyDP_IDD_TrxPnl.add(myPlatyDpIddObj1AlarmLbl);
		}
		return myPlatyDP_IDD_TrxPnl;
	}

	/**
	 * @return a reference to the panel, which represents the second [TRX] in
	 *         this [EXxA].
	 */
	public EMPanel getTrx2Pnl()
	{
		if (myPlatyTrx2Pnl == null)
		{
			myPlatyTrx2Pnl = EMPanel.getInstance();
			myPlatyObj2AlarmLbl = EMLabel.getInstance();
			myPlatyObj2StateLbl = EMLabel.getInstance();
			myPlatyObj2SectorLbl = EMLabel.getInstance();
			myPlatyObj2NameLbl = EMLabel.getInstance();
			myPlatyTrx2Pnl.setLayout(null);
			myPlatyTrx2Pnl
					.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			myPlatyTrx2Pnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyTrx2Pnl.setSize(155, 20);
			myPlatyTrx2Pnl.setLocation(2, 44);

			myPlatyObj2NameLbl.setText("");
			myPlatyObj2NameLbl.setLocation(5, 2);
			myPlatyObj2NameLbl.setSize(40, 16);
			myPlatyObj2NameLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj2NameLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyObj2SectorLbl.setText("");
			myPlatyObj2SectorLbl.setLocation(57, 2);
			myPlatyObj2SectorLbl.setSize(55, 16);
			myPlatyObj2SectorLbl.setFont(EpsilonTheme.getFontD());
			myPlatyObj2SectorLbl.setIconTextGap(3);
			myPlatyObj2SectorLbl.setIcon(new EMImageIcon(
					ImagesUtilType
							.getImagesPath(ImagesUtilType.SECTOR_FILTER)));

			myPlatyObj2StateLbl.setLocation(116, 2);
			myPlatyObj2StateLbl.setSize(16, 16);
			myPlatyObj2StateLbl.setIcon(new EMImageIcon(""));

			myPlatyObj2AlarmLbl.setLocation(133, 2);
			myPlatyObj2AlarmLbl.setSize(16, 16);
			myPlatyObj2AlarmLbl.setIcon(new EMImageIcon(""));

			// add mouse event
			myPlatyTrx2Pnl.addMouseListener(myBaseStationUIController);

			myPlatyTrx2Pnl.add(myPlatyObj2NameLbl);
			myPlatyTrx2Pnl.add(myPlatyObj2SectorLbl);
			myPlatyTrx2Pnl.add(myPlatyObj2StateLbl);
			myPlatyTrx2Pnl.add(myPlatyObj2AlarmLbl);
			
			// Static and shared like the first-panel counter. It grows by 2 per second-TRX panel
			// built, from 2 to 4, 6, 8 and so on.
			counter_TRX2Panel += 2;

		}
		return myPlatyTrx2Pnl;
	}

	/**
	 * Sets text for myPlatyExxaLbl label.
	 * @param newExxaName The logical identity of the [EXxA].
	 */
	public void setExxaLbl(String newExxaName)
	{
		myPlatyExxaLbl.setText(newExxaName);
		// The component name is set to the same text so the label can be found by name.
		myPlatyExxaLbl.setName(newExxaName);
		
	}

	/**
	 * This method will set the led icon depending on the newLedColor
	 */
	public void setLedIconLbl(int newLedColor)
	{
		myPlatyLedIconLbl.setIcon(null);

		// set led highlight icon, if any
		switch (newLedColor)
		{
		// Codes 1 to 8 each pick one LED image: steady and blinking red, yellow and green, then
		// highlighting and illegal unit. Any other code, including 0 and negatives, shows the
		// unknown LED.
		case 1:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_RED_LARGE)));
			break;
		case 2:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_BLINKING_RED_LARGE)));
			break;
		case 3:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_YELLOW_LARGE)));
			break;
		case 4:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_BLINKING_YELLOW_LARGE)));
			break;
		case 5:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_GREEN_LARGE)));
			break;
		case 6:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_BLINKING_GREEN_LARGE)));
			break;
		case 7:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_HIGHLIGHTING_LARGE)));
			break;
		case 8:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_ILLEGAL_UNIT_LARGE)));
			break;
		default:
			myPlatyLedIconLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_UNKNOWN_LARGE)));
		}

		// The label is made visible on every call, whatever the code was.
		myPlatyLedIconLbl.setVisible(true);
	}

	/**
	 * This method will set the label of the first object
	 */
	public void setObj1NameLbl(String newObj1Name)
	{
		myPlatyObj1NameLbl.setText(newObj1Name);
	}

	/**
	 * This method sets the automation tag for the label of the first object,
	 * in the form name_sector.
	 * 
	 * @param newObj1Sector the sector of the first object
	 * @param newObj1Name the name of the first object
	 */
	public void setObj1NameLblForAutomation(String newObj1Sector,
			String newObj1Name)
	{
		// Sets only the component name used to find the label, not its visible text. Example: name
		// "TRX-1" and sector "2" give "TRX-1_2". A null argument appears as "null" in the result.
		myPlatyObj1NameLbl.setName(newObj1Name + "_" + newObj1Sector);
	}

	/**
	 * This method will set the label of the Sector belongs to the first object
	 */
	public void setObj1SectorLbl(String newObj1Sector)
	{
		myPlatyObj1SectorLbl.setText(newObj1Sector);
	}
	
	/**
	 * This method will set the label of the Sector belongs to the first [DPTRX]
	 */
	public void setDpIddObj1SectorLbl(String newObj1Sector)
	{
		myPlatyDpIddObj1SectorLbl.setText(newObj1Sector);
	}

	/**
	 * This method will set the state of the first object
	 */
	public void setObj1StateLbl(int newObj1State)
	{
		// Operational state codes 0, 3, 4, 5 and 6 have their own icons. Codes 1 and 2, and any
		// code below 0 or above 6, show the unknown-state icon. The admin state setter writes the
		// same label, so whichever of the two is called last decides the icon shown.
		switch (newObj1State)
		{
		case 0:
			myPlatyObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.SW_LOADING)));
			break;
		case 3:
			myPlatyObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.CONFIGURING)));
			break;
		case 4:
			myPlatyObj1StateLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.WAIT_FOR_LAPD_EST)));
			break;
		case 5:
			myPlatyObj1StateLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.WAIT_FOR_SYS_INFO)));
			break;
		case 6:
			myPlatyObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.SUPERVISORY)));
			break;
		default:
			myPlatyObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.STATE_UNKNOWN)));
		}
	}
	
	/**
	 * This method will set the state for the primary [DPTRX]
	 */
	public void setDpIddObj1StateLbl(int newObj1State)
	{
		// Same code mapping as setObj1StateLbl. It needs getDPIDDTrxPnl to have run first.
		switch (newObj1State)
		{
		case 0:
			myPlatyDpIddObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.SW_LOADING)));
			break;
		case 3:
			myPlatyDpIddObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.CONFIGURING)));
			break;
		case 4:
			myPlatyDpIddObj1StateLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.WAIT_FOR_LAPD_EST)));
			break;
		case 5:
			myPlatyDpIddObj1StateLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.WAIT_FOR_SYS_INFO)));
			break;
		case 6:
			myPlatyDpIddObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.SUPERVISORY)));
			break;
		default:
			myPlatyDpIddObj1StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.STATE_UNKNOWN)));
		}
	}

	/**
	 * This method will set the alarm of the first object
	 */
	public void setObj1AlarmLbl(int newObj1Alarm)
	{
		// Alarm codes 1 to 4 map to critical, major, minor and warning. Any other code puts back
		// the icon the label got when its panel was built.
		switch (newObj1Alarm)
		{
		case 1:
			myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.CRITICAL_ALARM)));
			break;
		case 2:
			myPlatyObj1AlarmLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.MAJOR_ALARM)));
			break;
		case 3:
			myPlatyObj1AlarmLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.MINOR_ALARM)));
			break;
		case 4:
			myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.WARNING)));
			break;
		default:
			myPlatyObj1AlarmLbl.setIcon(new EMImageIcon(""));
		}
	}
	
	/**
	 * This method will set the alarm of the primary [DPTRX]
	 */
	public void setDpIddObj1AlarmLbl(int newObj1Alarm)
	{
		switch (newObj1Alarm)
		{
		case 1:
			myPlatyDpIddObj1AlarmLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.CRITICAL_ALARM)));
			break;
		case 2:
			myPlatyDpIddObj1AlarmLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.MAJOR_ALARM)));
			break;
		case 3:
			myPlatyDpIddObj1AlarmLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.MINOR_ALARM)));
			break;
		case 4:
			myPlatyDpIddObj1AlarmLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.WARNING)));
			break;
		default:
			myPlatyDpIddObj1AlarmLbl.setIcon(new EMImageIcon(""));
		}
	}

	/**
	 * This method will set the label of the second object
	 */
	public void setObj2NameLbl(String newObj2Name)
	{
		myPlatyObj2NameLbl.setText(newObj2Name);
	}

	/**
	 * This method sets the automation tag for the label of the second object,
	 * in the form name_sector.
	 * 
	 * @param newObj2Sector the sector of the second object
	 * @param newObj2Name the name of the second object
	 */
	public void setObj2NameLblForAutomation(String newObj2Sector,
			String newObj2Name)
	{
		// Example: name "TRX-2" and sector "1" give "TRX-2_1". Only the component name changes,
		// not the shown text.
		myPlatyObj2NameLbl.setName(newObj2Name + "_" + newObj2Sector);
	}

	/**
	 * This method will set the label of the Sector belongs to the second
	 * object
	 */
	public void setObj2SectorLbl(String newObj2Sector)
	{
		myPlatyObj2SectorLbl.setText(newObj2Sector);
	}

	/**
	 * This method will set the state of the second object
	 */
	public void setObj2StateLbl(int newObj2State)
	{
		switch (newObj2State)
		{
		case 0:
			myPlatyObj2StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.SW_LOADING)));
			break;
		case 3:
			myPlatyObj2StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.CONFIGURING)));
			break;
		case 4:
			myPlatyObj2StateLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.WAIT_FOR_LAPD_EST)));
			break;
		case 5:
			myPlatyObj2StateLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.WAIT_FOR_SYS_INFO)));
			break;
		case 6:
			myPlatyObj2StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.SUPERVISORY)));
			break;
		default:
			myPlatyObj2StateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.STATE_UNKNOWN)));
		}

	}

	/**
	 * This method will set the alarm of the second object
	 */
	public void setObj2AlarmLbl(int newObj2Alarm)
	{
		switch (newObj2Alarm)
		{
		case 1:
			myPlatyObj2AlarmLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.CRITICAL_ALARM)));
			break;
		case 2:
			myPlatyObj2AlarmLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.MAJOR_ALARM)));
			break;
		case 3:
			myPlatyObj2AlarmLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.MINOR_ALARM)));
			break;
		case 4:
			myPlatyObj2AlarmLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.WARNING)));
			break;
		default:
			myPlatyObj2AlarmLbl.setIcon(new EMImageIcon(""));
		}
	}

	// *********************************************************************
	// ***************** GetXXXX and setters**********************
	// **********************************************************************

	/**
	 * Retrieve the Exxalbl name.
	 * 
	 * @return The [EXXA] label.
	 */
	public String getExxaLbl()
	{
		return myPlatyExxaLbl.getText();
	}

	/**
	 * @return Reference to the panel representing the first Rf in this EXxA.
	 *         Returns null, if panel is not created.
	 */
	public EMPanel getObj1PnlReference()
	{
		// Unlike getTrx1Pnl this never creates the panel.
		return myPlatyTrx1Pnl;
	}

	/**
	 * Remove the reference of the panel representing the first Rf in this
	 * EXxA.
	 */
	public void removeObj1PnlReference()
	{
		if (getObj1PnlReference() != null)
		{
			// Only the panel field is cleared. The name, sector, state and alarm label fields
			// still point at the removed panel's labels, so the setters keep working but change
			// only those detached labels until getTrx1Pnl builds a new panel. A second call does
			// nothing because the field is then null.
			this.remove(getObj1PnlReference());
			myPlatyTrx1Pnl = null;
		}
	}
	
	
	
	/**
	 * Remove the reference of the panel representing the first DPTRX in this
	 * EXxA.
	 */
	public void removeDPTRX_IddPnlReference()
	{
		if (getDPIDDObjPnlReference() != null)
		{
			// As with the first TRX panel, the DpIdd label fields and the name label taken over by
			// this panel stay set after removal. A second call does nothing.
			this.remove(getDPIDDObjPnlReference());
			myPlatyDP_IDD_TrxPnl = null;
		}
	}


	/**
	 * Remove the reference of the panel representing the second Rf in this
	 * EXxA.
	 */
	public void removeObj2PnlReference()
	{
		if (getObj2PnlReference() != null)
		{
			// The second-object label fields keep pointing at the removed panel's labels until
			// getTrx2Pnl builds a new one.
			this.remove(getObj2PnlReference());
			myPlatyTrx2Pnl = null;
		}
	}

	/**
	 * @return Reference to the panel representing the second Rf in this EXxA.
	 *         Returns null, if panel is not created.
	 */
	public EMPanel getObj2PnlReference()
	{
		return myPlatyTrx2Pnl;
	}
	
	/**
	 * @return Reference to the panel representing the first [DPTRX] in this EXxA.
	 *         Returns null, if panel is not created.
	 */
	public EMPanel getDPIDDObjPnlReference()
	{
		// Never creates the panel; null until getDPIDDTrxPnl has run or after
		// removeDPTRX_IddPnlReference.
		return myPlatyDP_IDD_TrxPnl;
	}
	
	/**
	 * @return Reference to the label representing the second Seperator
	 */
	public EMLabel getObjSeperator2LblReference()
	{
		return myPlatySeperator2Lbl;
	}
	

	/**
	 * Retrieves the rfName1 component
	 * 
	 * @return The logical identity of the first Rf.
	 */
	public String getObj1NameLbl()
	{
		return myPlatyObj1NameLbl.getText();
	}

	/**
	 * Retrieves the rfName2 component
	 * 
	 * @return The logical identity of the second Rf.
	 */
	public String getObj2NameLbl()
	{
		return myPlatyObj2NameLbl.getText();
	}

	/**
	 * Retrieves the Obj1Sector component
	 * 
	 * @return The sector label of the first Obj.
	 */
	public EMLabel getObj1SectorLbl()
	{
		return myPlatyObj1SectorLbl;
	}
	
	/**
	 * Retrieves the DpIddObj1Sector component
	 * 
	 * @return The sector label of the first [DPTRX].
	 */
	public EMLabel getDpIddObj1SectorLbl()
	{
		return myPlatyDpIddObj1SectorLbl;
	}

	/**
	 * Retrieves the Obj2Sector component
	 * 
	 * @return The sector label of the second Obj.
	 */
	public EMLabel getObj2SectorLbl()
	{
		return myPlatyObj2SectorLbl;
	}

	/**
	 * This method will set administrative state of TRX
	 * 
	 * @param newAdminState - administrative state
	 */
	public void setObj1AdminStateLbl(int newAdminState)
	{
		// Stored in the shared field first, because setObjectStateIcon reads the field rather than
		// a parameter.
		myAdminState = newAdminState;
		setObjectStateIcon(myPlatyObj1StateLbl);
	}
	
	/**
	 * This method will set administrative state of the [DPTRX]
	 * 
	 * @param newAdminState - administrative state
	 */
	public void setDpIddObj1AdminStateLbl(int newAdminState)
	{
		// Overwrites the same field the other admin setters use, so the stored value always
		// belongs to the most recent call of the three.
		myAdminState = newAdminState;
		setObjectStateIcon(myPlatyDpIddObj1StateLbl);
	}

	/**
	 * This method will set administrative state of second object TRX
	 * 
	 * @param newAdminState - administrative state
	 */
	public void setObj2AdminStateLbl(int newAdminState)
	{
		myAdminState = newAdminState;
		setObjectStateIcon(myPlatyObj2StateLbl);
	}

	/**
	 * This method will set unit in Expansion as missing
	 * 
	 * @param isMissing - set true if unit is missing
	 */
	public void setAsMissingTRXUnit(boolean isMissing)
	{
		// Only stored; nothing in this class changes the display from it.
		isMissingTRXUnit = isMissing;
	}

	/**
	 * This method will check whether unit in expansion is missing
	 */
	public boolean isMissingTRXUnit()
	{
		return isMissingTRXUnit;
	}

	/**
	 * This method will set unit in Expansion as dumb
	 * 
	 * @param isDumbUnit - set true if unit is dumb
	 */
	public void setAsDumbTRXUnit(boolean isDumbUnit)
	{
		isDumbTRXUnit = isDumbUnit;
	}

	/**
	 * This method will check whether unit in expansion is dumb
	 */
	public boolean isDumbTRXUnit()
	{
		return isDumbTRXUnit;
	}

	/**
	 * @return the myPlatyObj1DPTRX_IDdLbl
	 */
	public EMLabel getMyPlatyObj1DPTRX_IDdLbl() {
		return myPlatyObj1DPTRX_IDdLbl;
	}

	/**
	 * @param myPlatyObj1DPTRX_IDdLblVal the text to set on myPlatyObj1DPTRX_IDdLbl
	 */
	public void setMyPlatyObj1DPTRX_IDdLbl(String myPlatyObj1DPTRX_IDdLblVal) {
		// The label exists only after getDPIDDTrxPnl has run. Before that the text is dropped and
		// an error is logged instead of throwing.
		if(null != myPlatyObj1DPTRX_IDdLbl){
			this.myPlatyObj1DPTRX_IDdLbl.setText(myPlatyObj1DPTRX_IDdLblVal);
		}else{
			EMLogger.logError("myPlatyObj1DPTRX_IDdLbl is null");
		}
	}

	/**
	 * This method will set the administrative state icon for the state label
	 */
	private void setObjectStateIcon(EMLabel newAdminStateLbl)
	{
		// Admin codes 2, 4, 5 and 17 have their own icons; every other code shows the
		// unknown-state icon. The icon replaces whatever operational state icon the label held,
		// and a later operational state call replaces it in turn.
		switch (myAdminState)
		{
		case 2:
			newAdminStateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.LOCKED)));
			break;
		case 4:
			newAdminStateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.SHUTDOWN)));
			break;
		case 5:
			newAdminStateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.POWERSAVE)));
			break;
		case 17:
			newAdminStateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.BLOCK)));
			break;
		default:
			newAdminStateLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.STATE_UNKNOWN)));
		}
	}
}
