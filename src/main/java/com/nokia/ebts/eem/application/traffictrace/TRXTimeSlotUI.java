/*
 * Builds a fixed-height Swing panel that shows one TRX row of a traffic trace: a TRX caption and
 * value, an ARFN caption and value, and a strip of eight time slots. Each slot is drawn as a
 * bordered box holding a two-by-two grid of sub-channel cells. The constructor stores the two
 * strings and calls initialize, which lays out the captions with GridBagLayout and pulls in the
 * strip through getTSTrafficPnl, whose lazy getters create every box and cell once. Callers reach
 * single cells through getSubChannelLabel using the flat index slot times four plus sub-channel.
 * Focus, the unknown-state grey colouring and the ARFN text are switched through public setters
 * that assume construction has finished.
 */
package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * This Class creates the UI for Time Slot table of Traffic trace.
 * */
public class TRXTimeSlotUI extends EMPanel {

	/**
	 * Caption label for the TRX; its text comes from the resource bundle, while the value label
	 * beside it shows the trxNumber passed to the constructor.
	 */
	private EMLabel myPlatyTRXnumberLbl = null;
	private EMLabel myPlatyTRXValueLbl = null;
    /**
     * Caption and value labels for the ARFN, laid out on the second grid row below the TRX pair.
     */
    private EMLabel myPlatyARFNLbl = null;
	private EMLabel myPlatyARFNValue = null;
	/**
	 * Null-layout strip that holds the eight time-slot boxes, their header numbers and all 32
	 * sub-channel cells; it is created once by getTSTrafficPnl and reused afterwards.
	 */
	private EMPanel myPlatyTSTrafficPnl = null;
	/**
	 * Bordered box for each time slot 0 to 7, each 36 by 12 pixels and placed at x = 36 times the
	 * slot number, with the four sub-channel cells of that slot sitting inside it.
	 */
	private EMLabel myPlatyTS0ValueLbl = null;
	private EMLabel myPlatyTS1ValueLbl = null;
	private EMLabel myPlatyTS2ValueLbl = null;
	private EMLabel myPlatyTS3ValueLbl = null;
	private EMLabel myPlatyTS4ValueLbl = null;
	private EMLabel myPlatyTS5ValueLbl = null;
	private EMLabel myPlatyTS6ValueLbl = null;
	private EMLabel myPlatyTS7ValueLbl = null;
	/**
	 * Header labels drawn above the boxes; only slot 0 carries the resource-bundle caption, the
	 * others show just their digit.
	 */
	private EMLabel myPlatyTS0Lbl = null;
	private EMLabel myPlatyTS1Lbl = null;
	private EMLabel myPlatyTS2Lbl = null;
	private EMLabel myPlatyTS4Lbl = null;
	private EMLabel myPlatyTS3Lbl = null;
	private EMLabel myPlatyTS5Lbl = null;
	private EMLabel myPlatyTS6Lbl = null;
	private EMLabel myPlatyTS7Lbl = null;
	/**
	 * Strings given to the constructor; initialize copies them into the value labels, so later
	 * ARFN changes go through setARFNValue and leave myARFNValue unchanged.
	 */
	private String myTrxNumber;
	private String myARFNValue;
	/**
	 * When true, paintComponent adds the red focus outline; it starts false until setTimeSlotFocus
	 * is called.
	 */
	private boolean myFocus;
	/**
	 * Grey 192,192,192 that updateTrafficTraceUnknownStatus applies to every time-slot box.
	 */
	private Color  myUnknownUsageClr=null;
	/**
	 * Index kept for callers through setTabIndex and getTabIndex; it is zero until set.
	 */
	private int myTabIndex;
	
	/**
	 * Four cells per time slot in a two-by-two grid: sub-channels 0 and 1 form the upper row and 2
	 * and 3 the lower row, each cell 17 by 5 pixels.
	 */
	private EMLabel myTS0_SubChan0 = null;
	private EMLabel myTS0_SubChan1 = null;
	private EMLabel myTS0_SubChan2 = null;
	private EMLabel myTS0_SubChan3 = null;
	
	private EMLabel myTS1_SubChan0 = null;
	private EMLabel myTS1_SubChan1 = null;
	private EMLabel myTS1_SubChan2 = null;
	private EMLabel myTS1_SubChan3 = null;
	
	private EMLabel myTS2_SubChan0 = null;
	private EMLabel myTS2_SubChan1 = null;
	private EMLabel myTS2_SubChan2 = null;
	private EMLabel myTS2_SubChan3 = null;
	
	private EMLabel myTS3_SubChan0 = null;
	private EMLabel myTS3_SubChan1 = null;
	private EMLabel myTS3_SubChan2 = null;
	private EMLabel myTS3_SubChan3 = null;
	
	private EMLabel myTS4_SubChan0 = null;
	private EMLabel myTS4_SubChan1 = null;
	private EMLabel myTS4_SubChan2 = null;
	private EMLabel myTS4_SubChan3 = null;
	
	private EMLabel myTS5_SubChan0 = null;
	private EMLabel myTS5_SubChan1 = null;
	private EMLabel myTS5_SubChan2 = null;
	private EMLabel myTS5_SubChan3 = null;
	
	private EMLabel myTS6_SubChan0 = null;
	private EMLabel myTS6_SubChan1 = null;
	private EMLabel myTS6_SubChan2 = null;
	private EMLabel myTS6_SubChan3 = null;
	
	private EMLabel myTS7_SubChan0 = null;
	private EMLabel myTS7_SubChan1 = null;
	private EMLabel myTS7_SubChan2 = null;
	private EMLabel myTS7_SubChan3 = null;
	/**
	 * Flat sub-channel indices read by getSubChannelLabel. Each slot owns four consecutive values,
	 * so index = slot * 4 + sub-channel, which covers 0x00 to 0x1F (0 to 31). For example
	 * TS5_SubChan2 is 5 * 4 + 2 = 22 = 0x16.
	 */
	private static final int TS0_SubChan0 = 0x00;
	private static final int TS0_SubChan1 = 0x01;
	private static final int TS0_SubChan2 = 0x02;
	private static final int TS0_SubChan3 = 0x03;
	
	private static final int TS1_SubChan0 = 0x04;
	private static final int TS1_SubChan1 = 0x05;
	private static final int TS1_SubChan2 = 0x06;
	private static final int TS1_SubChan3 = 0x07;
	
	private static final int TS2_SubChan0 = 0x08;
	private static final int TS2_SubChan1 = 0x09;
	private static final int TS2_SubChan2 = 0x0A;
	private static final int TS2_SubChan3 = 0x0B;
	
	private static final int TS3_SubChan0 = 0x0C;
	private static final int TS3_SubChan1 = 0x0D;
	private static final int TS3_SubChan2 = 0x0E;
	private static final int TS3_SubChan3 = 0x0F;
	
	private static final int TS4_SubChan0 = 0x10;
	private static final int TS4_SubChan1 = 0x11;
	private static final int TS4_SubChan2 = 0x12;
	private static final int TS4_SubChan3 = 0x13;
	
	private static final int TS5_SubChan0 = 0x14;
	private static final int TS5_SubChan1 = 0x15;
	private static final int TS5_SubChan2 = 0x16;
	private static final int TS5_SubChan3 = 0x17;
	
	private static final int TS6_SubChan0 = 0x18;
	private static final int TS6_SubChan1 = 0x19;
	private static final int TS6_SubChan2 = 0x1A;
	private static final int TS6_SubChan3 = 0x1B;
	
	private static final int TS7_SubChan0 = 0x1C;
	private static final int TS7_SubChan1 = 0x1D;
	private static final int TS7_SubChan2 = 0x1E;
	private static final int TS7_SubChan3 = 0x1F;
	/**
	 * Creates the time slot panel for the given TRX number and ARFN value.
	 */
	public TRXTimeSlotUI(String trxNumber, String arfnValue) {
		super();
		// Both strings must be stored before initialize runs, because it sets them as label text.
		myTrxNumber=trxNumber;
		myARFNValue=arfnValue;
		// Set here rather than on demand, so updateTrafficTraceUnknownStatus always finds it
		// ready.
		myUnknownUsageClr = new Color(192,192,192);
		// Builds every child component at once, so all getters below return existing instances
		// after construction.
		initialize();
	}

	/**
	 * This method initializes this panel.
	 */
	private void initialize() {

		// Grid plan: row 0 holds the TRX caption in column 0 and its value across columns 1 and 2.
		// Row 1 holds the ARFN caption and value in the same columns. The time-slot strip sits in
		// column 3 and spans both rows.
		GridBagConstraints myPlatyTRXnumberLblConstraints = new GridBagConstraints();
		GridBagConstraints myPlatyARFNValueConstraints = new GridBagConstraints();
	 	GridBagConstraints myPlatyARFNLblConstraints = new GridBagConstraints();
		GridBagConstraints myPlatyTSTrafficPnlConstraints = new GridBagConstraints();
		GridBagConstraints myPlatyTRXValueLblConstraints = new GridBagConstraints();

		myPlatyTRXnumberLbl  = EMLabel.getInstance();
		myPlatyTRXValueLbl  = EMLabel.getInstance();

		 myPlatyARFNValue  = EMLabel.getInstance();
		 myPlatyARFNLbl  = EMLabel.getInstance();

		this.setLayout( new GridBagLayout());
         this.setSize(480, 65);

		 // Caption texts are looked up through the resource bundle, while the value texts are the
		 // raw constructor strings.
		 myPlatyTRXnumberLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.TRAFFIC_TRACE_TRX_OBJECT));
		 myPlatyTRXnumberLbl.setName("myPlatyTRXnumberLbl");
		 myPlatyTRXnumberLbl.setForeground(new Color(0,0,102));
		 myPlatyTRXnumberLbl.setFont(EpsilonTheme.getFontA());
		 myPlatyTRXValueLbl.setText(myTrxNumber);
		 myPlatyTRXValueLbl.setName("myPlatyTRXValueLbl");
		 this.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
		 // Lowered etched border and 230 grey background; refershTimeSlot restores this same 230
		 // grey after the unknown state.
		 this.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
		 this.setBackground(new Color(230,230,230));
		 myPlatyTRXValueLbl.setHorizontalAlignment(SwingConstants.LEFT);
		 myPlatyTRXValueLbl.setForeground(Color.black);
		 // Preferred width of 50 gives the TRX value a fixed slot in column 1 regardless of the
		 // string's length.
		 myPlatyTRXValueLbl.setPreferredSize(new java.awt.Dimension(50,17));
		 myPlatyTRXValueLbl.setHorizontalTextPosition(SwingConstants.LEFT);
	     myPlatyTRXValueLbl.setFont(EpsilonTheme.getFontA());
		 myPlatyARFNLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.TRAFFIC_TRACE_ARFN));
		 myPlatyARFNLbl.setName("myPlatyARFNLbl");
		 myPlatyARFNLbl.setForeground(new Color(0,0,102));
		 myPlatyARFNLbl.setFont(EpsilonTheme.getFontA());
		 myPlatyARFNValue.setText(myARFNValue);
		 myPlatyARFNValue.setName("myPlatyARFNValue");
		 myPlatyARFNValue.setForeground(Color.black);
		 myPlatyARFNValue.setPreferredSize(new java.awt.Dimension(70,16));
		 myPlatyARFNValue.setHorizontalTextPosition(SwingConstants.LEFT);
		 myPlatyARFNValue.setHorizontalAlignment(SwingConstants.LEFT);
		 myPlatyARFNValue.setFont(EpsilonTheme.getFontA());
         // Preferred and minimum sizes are fixed at 480 by 65. The maximum keeps the height at 65
         // but allows a width up to 32767, so a layout that honours maximum sizes can stretch the
         // row only sideways.
         this.setPreferredSize(new java.awt.Dimension(480,65));
         this.setMinimumSize(new java.awt.Dimension(480,65));
         this.setMaximumSize(new java.awt.Dimension(32767,65));

		myPlatyTRXValueLblConstraints.gridx = 1;
		myPlatyTRXValueLblConstraints.gridy = 0;
		myPlatyTRXValueLblConstraints.insets = new java.awt.Insets(10,6,6,10);
		myPlatyTRXValueLblConstraints.gridwidth = 2;
		myPlatyTRXValueLblConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// The strip takes all spare space through weightx and weighty of 1.0 and is anchored to
		// the east edge, so the caption columns stay packed on the left.
		myPlatyTSTrafficPnlConstraints.gridx = 3;
		myPlatyTSTrafficPnlConstraints.gridy = 0;
		myPlatyTSTrafficPnlConstraints.gridheight = 2;
		// Internal padding of 289 by 34 matches the extent of the null-layout children: the last
		// box, TS7, ends at x 252 + 36 = 288 and y 22 + 12 = 34.
		myPlatyTSTrafficPnlConstraints.ipadx = 289;
		myPlatyTSTrafficPnlConstraints.ipady = 34;
		myPlatyTSTrafficPnlConstraints.insets = new java.awt.Insets(10,10,16,10);
		myPlatyTSTrafficPnlConstraints.weighty = 1.0;
		myPlatyTSTrafficPnlConstraints.weightx = 1.0;
		myPlatyTSTrafficPnlConstraints.anchor = java.awt.GridBagConstraints.EAST;
		myPlatyARFNLblConstraints.gridx = 0;
		myPlatyARFNLblConstraints.gridy = 1;
		myPlatyARFNLblConstraints.ipadx = 4;
		myPlatyARFNLblConstraints.insets = new java.awt.Insets(6,10,7,35);
		myPlatyARFNValueConstraints.gridx = 1;
		myPlatyARFNValueConstraints.gridy = 1;
		myPlatyARFNValueConstraints.insets = new java.awt.Insets(6,6,7,10);
		myPlatyARFNValueConstraints.gridwidth = 2;
		myPlatyARFNValueConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// Unlike the TRX value, the ARFN value fills its two columns horizontally, so longer ARFN
		// text set later through setARFNValue gets the full cell width.
		myPlatyARFNValueConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		myPlatyTRXnumberLblConstraints.gridx = 0;
		myPlatyTRXnumberLblConstraints.gridy = 0;
		myPlatyTRXnumberLblConstraints.ipadx = 3;
		myPlatyTRXnumberLblConstraints.insets = new java.awt.Insets(10,10,6,6);
        add(myPlatyTRXValueLbl, myPlatyTRXValueLblConstraints);
		// getTSTrafficPnl builds the whole strip here. The order of these add calls only sets
		// component indices; the positions come from the constraints.
		add(getTSTrafficPnl(), myPlatyTSTrafficPnlConstraints);
		add(myPlatyARFNLbl, myPlatyARFNLblConstraints);
		add(myPlatyARFNValue, myPlatyARFNValueConstraints);
		add(myPlatyTRXnumberLbl, myPlatyTRXnumberLblConstraints);
		
	}

	/**
	 * Creates the time-slot strip once and returns the same instance afterwards. Because its
	 * layout is null, each child is placed only by its setBounds call, so moving a box means
	 * changing its bounds and those of its four cells together. Value boxes must be fetched before
	 * their cells: each SubChan0 getter calls setOpaque on the matching box and would throw a
	 * NullPointerException if that box did not exist yet.
	 */
	private EMPanel getTSTrafficPnl() {
		if (myPlatyTSTrafficPnl == null) {

			// Header labels are created first and positioned below; their preferred sizes play no
			// part in placement under the null layout.
			myPlatyTS0Lbl  = EMLabel.getInstance();
			myPlatyTS1Lbl  = EMLabel.getInstance();
			myPlatyTS2Lbl  = EMLabel.getInstance();
			myPlatyTS4Lbl  = EMLabel.getInstance();
			myPlatyTS3Lbl  = EMLabel.getInstance();
			myPlatyTS5Lbl  = EMLabel.getInstance();
			myPlatyTS7Lbl  = EMLabel.getInstance();
			myPlatyTS6Lbl  = EMLabel.getInstance();
			myPlatyTSTrafficPnl = EMPanel.getInstance();
			
			// With a null layout, the setBounds values below are the only geometry the children
			// get.
			myPlatyTSTrafficPnl.setLayout(null);
			myPlatyTSTrafficPnl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			
			// Only slot 0 gets the caption text, followed by a space and the digit; headers 1 to 7
			// carry their digits alone.
			myPlatyTS0Lbl.setText(EMResourceBundle.getMessage(ResourceBundleType.TRAFFIC_TRACE_TS) + " 0");
			myPlatyTS0Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS0Lbl.setName("myPlatyTS0Lbl");
			myPlatyTS0Lbl.setForeground(new Color(0,0,102));
			myPlatyTS0Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS0Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			// Header x positions are literal values, not derived from the 36-pixel box pitch, so
			// they need adjusting separately if the boxes move.
			myPlatyTS0Lbl.setBounds(4, 1, 25, 16);
			
			myPlatyTS1Lbl.setText("1");
			myPlatyTS1Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS1Lbl.setName("myPlatyTS1Lbl");
			myPlatyTS1Lbl.setForeground(new Color(0,0,102));
			myPlatyTS1Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS1Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			myPlatyTS1Lbl.setBounds(51, 1, 7, 16);
			
			myPlatyTS2Lbl.setText("2");
			myPlatyTS2Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS2Lbl.setName("myPlatyTS2Lbl");
			myPlatyTS2Lbl.setForeground(new Color(0,0,102));
			myPlatyTS2Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS2Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			myPlatyTS2Lbl.setBounds(89, 1, 7, 16);		
			
			myPlatyTS4Lbl.setText("4");
			myPlatyTS4Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS4Lbl.setName("myPlatyTS4Lbl");
			myPlatyTS4Lbl.setForeground(new Color(0,0,102));
			myPlatyTS4Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS4Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			myPlatyTS4Lbl.setBounds(162, 1, 7, 16);
			
			myPlatyTS3Lbl.setText("3");
			myPlatyTS3Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS3Lbl.setName("myPlatyTS3Lbl");
			myPlatyTS3Lbl.setForeground(new Color(0,0,102));
			myPlatyTS3Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS3Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			myPlatyTS3Lbl.setBounds(127, 1, 7, 16);
			
			myPlatyTS5Lbl.setText("5");
			myPlatyTS5Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS5Lbl.setName("myPlatyTS5Lbl");
			myPlatyTS5Lbl.setForeground(new Color(0,0,102));
			myPlatyTS5Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS5Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			myPlatyTS5Lbl.setBounds(198, 1, 7, 16);
			
			myPlatyTS6Lbl.setText("6");
			myPlatyTS6Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS6Lbl.setName("myPlatyTS6Lbl");
			myPlatyTS6Lbl.setForeground(new Color(0,0,102));
			myPlatyTS6Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS6Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			myPlatyTS6Lbl.setBounds(234, 1, 7, 16);
			
			myPlatyTS7Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyTS7Lbl.setName("myPlatyTS7Lbl");
			myPlatyTS7Lbl.setText("7");
			myPlatyTS7Lbl.setForeground(new Color(0,0,102));
			myPlatyTS7Lbl.setFont(EpsilonTheme.getFontA());
			myPlatyTS7Lbl.setPreferredSize(new java.awt.Dimension(37,16));
			myPlatyTS7Lbl.setBounds(269, 1, 7, 16);
			
			myPlatyTSTrafficPnl.setName("myPlatyTSTrafficPnl");
			// Same 230 grey as the outer panel, so the strip blends into the row until
			// updateTrafficTraceUnknownStatus or refershTimeSlot change both together.
			myPlatyTSTrafficPnl.setBackground(new Color(230,230,230));
			myPlatyTSTrafficPnl.add(myPlatyTS5Lbl, null);
			myPlatyTSTrafficPnl.add(myPlatyTS6Lbl, null);
			myPlatyTSTrafficPnl.add(myPlatyTS7Lbl, null);
			// Value boxes are added before any sub-channel cell. Swing paints children with lower
			// indices on top, so each box and its black border are drawn over its cells. The cells
			// show through only because the SubChan0 getter makes the box non-opaque.
			myPlatyTSTrafficPnl.add(getTS0ValueLbl(), null);
			myPlatyTSTrafficPnl.add(myPlatyTS3Lbl, null);
			myPlatyTSTrafficPnl.add(myPlatyTS4Lbl, null);
			myPlatyTSTrafficPnl.add(myPlatyTS2Lbl, null);
			myPlatyTSTrafficPnl.add(myPlatyTS1Lbl, null);
			myPlatyTSTrafficPnl.add(getTS1ValueLbl(), null);
			myPlatyTSTrafficPnl.add(getTS2ValueLbl(), null);
			myPlatyTSTrafficPnl.add(getTS3ValueLbl(), null);
			myPlatyTSTrafficPnl.add(getTS4ValueLbl(), null);
			myPlatyTSTrafficPnl.add(getTS5ValueLbl(), null);
			myPlatyTSTrafficPnl.add(getTS6ValueLbl(), null);
			myPlatyTSTrafficPnl.add(getTS7ValueLbl(), null);
			myPlatyTSTrafficPnl.add(myPlatyTS0Lbl, null);
			// Cells are added slot by slot in index order 0 to 3. Each SubChan0 getter runs after
			// its box was created above, which keeps the required call order.
			myPlatyTSTrafficPnl.add(getTS0_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS0_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS0_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS0_SubChan3(), null);
			
			myPlatyTSTrafficPnl.add(getTS1_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS1_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS1_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS1_SubChan3(), null);
			
			myPlatyTSTrafficPnl.add(getTS2_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS2_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS2_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS2_SubChan3(), null);
			
			myPlatyTSTrafficPnl.add(getTS3_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS3_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS3_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS3_SubChan3(), null);
			
			myPlatyTSTrafficPnl.add(getTS4_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS4_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS4_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS4_SubChan3(), null);
			
			myPlatyTSTrafficPnl.add(getTS5_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS5_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS5_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS5_SubChan3(), null);
			
			myPlatyTSTrafficPnl.add(getTS6_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS6_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS6_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS6_SubChan3(), null);
			
			myPlatyTSTrafficPnl.add(getTS7_SubChan0(), null);
			myPlatyTSTrafficPnl.add(getTS7_SubChan1(), null);
			myPlatyTSTrafficPnl.add(getTS7_SubChan2(), null);
			myPlatyTSTrafficPnl.add(getTS7_SubChan3(), null);
		}
		return myPlatyTSTrafficPnl;
	}

	
	/**
	 * Returns the bordered box for slot 0, creating it at 0,22 with size 36 by 12 on the first
	 * call. setOpaque(true) runs on every call, so calling this getter again after getTS0_SubChan0
	 * has cleared opacity makes the box paint its background over the cells again.
	 */
	public EMLabel getTS0ValueLbl() {
		if (myPlatyTS0ValueLbl == null) {
			myPlatyTS0ValueLbl = EMLabel.getInstance();
			
			myPlatyTS0ValueLbl.setLayout(null);
			myPlatyTS0ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS0ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS0ValueLbl.setName("myPlatyTS0ValueLbl");
			myPlatyTS0ValueLbl.setBounds(0, 22, 36, 12);			
		}
		myPlatyTS0ValueLbl.setOpaque(true);
		return myPlatyTS0ValueLbl;
	}

	/**
	 * Upper-left cell of slot 0 at 1,23, one pixel inside the box border. Creating it also turns
	 * the slot-0 box non-opaque, so getTS0ValueLbl must have run first.
	 */
	private EMLabel getTS0_SubChan0()
	{
		if(null == myTS0_SubChan0)
		{
			myTS0_SubChan0 = EMLabel.getInstance();
			myTS0_SubChan0.setLayout(null);
			myTS0_SubChan0.setBackground(new Color(238, 238, 238));
			myTS0_SubChan0.setBounds(1, 23, 17, 5);
			myTS0_SubChan0.setOpaque(true);
			myPlatyTS0ValueLbl.setOpaque(false);
		}
		return myTS0_SubChan0;
	}
	
	
	/**
	 * Upper-right cell: x = 1 + 17 = 18, so the two cells together span 34 pixels, which is the
	 * box width of 36 minus its two border pixels.
	 */
	private EMLabel getTS0_SubChan1()
	{
		if(null == myTS0_SubChan1)
		{
			myTS0_SubChan1 = EMLabel.getInstance();
			myTS0_SubChan1.setLayout(null);
			myTS0_SubChan1.setBackground(new Color(238, 238, 238));
			myTS0_SubChan1.setBounds(18, 23, 17, 5);
			myTS0_SubChan1.setOpaque(true);
		}
		return myTS0_SubChan1;
	}
	
	
	/**
	 * Lower-left cell at y = 23 + 5 = 28; the two rows fill 10 pixels, which is the box height of
	 * 12 minus the border.
	 */
	private EMLabel getTS0_SubChan2()
	{
		if(null == myTS0_SubChan2)
		{
			myTS0_SubChan2 = EMLabel.getInstance();
			myTS0_SubChan2.setLayout(null);
			myTS0_SubChan2.setBackground(new Color(238, 238, 238));
			myTS0_SubChan2.setBounds(1, 28, 17, 5);
			myTS0_SubChan2.setOpaque(true);
		}
		return myTS0_SubChan2;
	}
	
	
	/**
	 * Lower-right cell, ending at 18 + 17 = 35 and 28 + 5 = 33, the last pixels inside the box
	 * border.
	 */
	private EMLabel getTS0_SubChan3()
	{
		if(null == myTS0_SubChan3)
		{
			myTS0_SubChan3 = EMLabel.getInstance();
			myTS0_SubChan3.setLayout(null);
			myTS0_SubChan3.setBackground(new Color(238, 238, 238));
			myTS0_SubChan3.setBounds(18, 28, 17, 5);
			myTS0_SubChan3.setOpaque(true);
		}
		return myTS0_SubChan3;
	}
	
	
	/**
	 * Slot 1 box at x = 36 * 1 = 36. Every box shares the size, border, colour and per-call
	 * opacity handling of slot 0.
	 */
	public EMLabel getTS1ValueLbl() {
		if (myPlatyTS1ValueLbl == null) {
			myPlatyTS1ValueLbl = EMLabel.getInstance();

			myPlatyTS1ValueLbl.setLayout(null);
			myPlatyTS1ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS1ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS1ValueLbl.setName("myPlatyTS1ValueLbl");
			myPlatyTS1ValueLbl.setBounds(36, 22, 36, 12);
		}
		myPlatyTS1ValueLbl.setOpaque(true);
		return myPlatyTS1ValueLbl;
	}

	
	/**
	 * Slot 1 cells repeat the slot-0 pattern shifted right by 36: x 37 and 54, y 23 and 28. This
	 * getter likewise needs getTS1ValueLbl to have run first.
	 */
	private EMLabel getTS1_SubChan0()
	{
		if(null == myTS1_SubChan0)
		{
			myTS1_SubChan0 = EMLabel.getInstance();
			myTS1_SubChan0.setLayout(null);
			myTS1_SubChan0.setBackground(new Color(238, 238, 238));
			myTS1_SubChan0.setBounds(37, 23, 17, 5);
			myTS1_SubChan0.setOpaque(true);
			myPlatyTS1ValueLbl.setOpaque(false);
		}
		return myTS1_SubChan0;
	}
	
	
	private EMLabel getTS1_SubChan1()
	{
		if(null == myTS1_SubChan1)
		{
			myTS1_SubChan1 = EMLabel.getInstance();
			myTS1_SubChan1.setLayout(null);
			myTS1_SubChan1.setBackground(new Color(238, 238, 238));
			myTS1_SubChan1.setBounds(54, 23, 17, 5);
			myTS1_SubChan1.setOpaque(true);
		}
		return myTS1_SubChan1;
	}
	
	
	private EMLabel getTS1_SubChan2()
	{
		if(null == myTS1_SubChan2)
		{
			myTS1_SubChan2 = EMLabel.getInstance();
			myTS1_SubChan2.setLayout(null);
			myTS1_SubChan2.setBackground(new Color(238, 238, 238));
			myTS1_SubChan2.setBounds(37, 28, 17, 5);
			myTS1_SubChan2.setOpaque(true);
		}
		return myTS1_SubChan2;
	}
	
	
	private EMLabel getTS1_SubChan3()
	{
		if(null == myTS1_SubChan3)
		{
			myTS1_SubChan3 = EMLabel.getInstance();
			myTS1_SubChan3.setLayout(null);
			myTS1_SubChan3.setBackground(new Color(238, 238, 238));
			myTS1_SubChan3.setBounds(54, 28, 17, 5);
			myTS1_SubChan3.setOpaque(true);
		}
		return myTS1_SubChan3;
	}
	
	
	/**
	 * Slot 2 box at x = 36 * 2 = 72.
	 */
	public EMLabel getTS2ValueLbl() {
		if (myPlatyTS2ValueLbl == null) {
			myPlatyTS2ValueLbl = EMLabel.getInstance();

			myPlatyTS2ValueLbl.setLayout(null);
			myPlatyTS2ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS2ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS2ValueLbl.setName("myPlatyTS2ValueLbl");
			myPlatyTS2ValueLbl.setBounds(72, 22, 36, 12);
		}
		myPlatyTS2ValueLbl.setOpaque(true);
		return myPlatyTS2ValueLbl;
	}

	
	/**
	 * Slot 2 cells at x 73 and 90; the matching box must already exist before this getter runs.
	 */
	private EMLabel getTS2_SubChan0()
	{
		if(null == myTS2_SubChan0)
		{
			myTS2_SubChan0 = EMLabel.getInstance();
			myTS2_SubChan0.setLayout(null);
			myTS2_SubChan0.setBackground(new Color(238, 238, 238));
			myTS2_SubChan0.setBounds(73, 23, 17, 5);
			myTS2_SubChan0.setOpaque(true);
			myPlatyTS2ValueLbl.setOpaque(false);
		}
		return myTS2_SubChan0;
	}
	
	
	private EMLabel getTS2_SubChan1()
	{
		if(null == myTS2_SubChan1)
		{
			myTS2_SubChan1 = EMLabel.getInstance();
			myTS2_SubChan1.setLayout(null);
			myTS2_SubChan1.setBackground(new Color(238, 238, 238));
			myTS2_SubChan1.setBounds(90, 23, 17, 5);
			myTS2_SubChan1.setOpaque(true);
		}
		return myTS2_SubChan1;
	}
	
	
	private EMLabel getTS2_SubChan2()
	{
		if(null == myTS2_SubChan2)
		{
			myTS2_SubChan2 = EMLabel.getInstance();
			myTS2_SubChan2.setLayout(null);
			myTS2_SubChan2.setBackground(new Color(238, 238, 238));
			myTS2_SubChan2.setBounds(73, 28, 17, 5);
			myTS2_SubChan2.setOpaque(true);
		}
		return myTS2_SubChan2;
	}
	
	
	private EMLabel getTS2_SubChan3()
	{
		if(null == myTS2_SubChan3)
		{
			myTS2_SubChan3 = EMLabel.getInstance();
			myTS2_SubChan3.setLayout(null);
			myTS2_SubChan3.setBackground(new Color(238, 238, 238));
			myTS2_SubChan3.setBounds(90, 28, 17, 5);
			myTS2_SubChan3.setOpaque(true);
		}
		return myTS2_SubChan3;
	}
	
	
	/**
	 * Slot 3 box at x = 36 * 3 = 108.
	 */
	public EMLabel getTS3ValueLbl() {
		if (myPlatyTS3ValueLbl == null) {
			myPlatyTS3ValueLbl = EMLabel.getInstance();

			myPlatyTS3ValueLbl.setLayout(null);
			myPlatyTS3ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS3ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS3ValueLbl.setName("myPlatyTS3ValueLbl");
			myPlatyTS3ValueLbl.setBounds(108, 22, 36, 12);
		}
		myPlatyTS3ValueLbl.setOpaque(true);
		return myPlatyTS3ValueLbl;
	}

	
	/**
	 * Slot 3 cells at x 109 and 126, one pixel inside the box that starts at 108; the box must
	 * already exist.
	 */
	private EMLabel getTS3_SubChan0()
	{
		if(null == myTS3_SubChan0)
		{
			myTS3_SubChan0 = EMLabel.getInstance();
			myTS3_SubChan0.setLayout(null);
			myTS3_SubChan0.setBackground(new Color(238, 238, 238));
			myTS3_SubChan0.setBounds(109, 23, 17, 5);
			myTS3_SubChan0.setOpaque(true);
			myPlatyTS3ValueLbl.setOpaque(false);
		}
		return myTS3_SubChan0;
	}
	
	
	private EMLabel getTS3_SubChan1()
	{
		if(null == myTS3_SubChan1)
		{
			myTS3_SubChan1 = EMLabel.getInstance();
			myTS3_SubChan1.setLayout(null);
			myTS3_SubChan1.setBackground(new Color(238, 238, 238));
			myTS3_SubChan1.setBounds(126, 23, 17, 5);
			myTS3_SubChan1.setOpaque(true);
		}
		return myTS3_SubChan1;
	}
	
	
	private EMLabel getTS3_SubChan2()
	{
		if(null == myTS3_SubChan2)
		{
			myTS3_SubChan2 = EMLabel.getInstance();
			myTS3_SubChan2.setLayout(null);
			myTS3_SubChan2.setBackground(new Color(238, 238, 238));
			myTS3_SubChan2.setBounds(109, 28, 17, 5);
			myTS3_SubChan2.setOpaque(true);
		}
		return myTS3_SubChan2;
	}
	
	
	private EMLabel getTS3_SubChan3()
	{
		if(null == myTS3_SubChan3)
		{
			myTS3_SubChan3 = EMLabel.getInstance();
			myTS3_SubChan3.setLayout(null);
			myTS3_SubChan3.setBackground(new Color(238, 238, 238));
			myTS3_SubChan3.setBounds(126, 28, 17, 5);
			myTS3_SubChan3.setOpaque(true);
		}
		return myTS3_SubChan3;
	}
	
	
	/**
	 * Slot 4 box at x = 36 * 4 = 144.
	 */
	public EMLabel getTS4ValueLbl() {
		if (myPlatyTS4ValueLbl == null) {
			myPlatyTS4ValueLbl = EMLabel.getInstance();

			myPlatyTS4ValueLbl.setLayout(null);
			myPlatyTS4ValueLbl.setName("myPlatyTS4ValueLbl");
			myPlatyTS4ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS4ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS4ValueLbl.setBounds(144, 22, 36, 12);
		}
		myPlatyTS4ValueLbl.setOpaque(true);
		return myPlatyTS4ValueLbl;
	}

	
	/**
	 * Slot 4 cells at x 145 and 162; the matching box must already exist.
	 */
	private EMLabel getTS4_SubChan0()
	{
		if(null == myTS4_SubChan0)
		{
			myTS4_SubChan0 = EMLabel.getInstance();
			myTS4_SubChan0.setLayout(null);
			myTS4_SubChan0.setBackground(new Color(238, 238, 238));
			myTS4_SubChan0.setBounds(145, 23, 17, 5);
			myTS4_SubChan0.setOpaque(true);
			myPlatyTS4ValueLbl.setOpaque(false);
		}
		return myTS4_SubChan0;
	}
	
	
	private EMLabel getTS4_SubChan1()
	{
		if(null == myTS4_SubChan1)
		{
			myTS4_SubChan1 = EMLabel.getInstance();
			myTS4_SubChan1.setLayout(null);
			myTS4_SubChan1.setBackground(new Color(238, 238, 238));
			myTS4_SubChan1.setBounds(162, 23, 17, 5);
			myTS4_SubChan1.setOpaque(true);
		}
		return myTS4_SubChan1;
	}
	
	
	private EMLabel getTS4_SubChan2()
	{
		if(null == myTS4_SubChan2)
		{
			myTS4_SubChan2 = EMLabel.getInstance();
			myTS4_SubChan2.setLayout(null);
			myTS4_SubChan2.setBackground(new Color(238, 238, 238));
			myTS4_SubChan2.setBounds(145, 28, 17, 5);
			myTS4_SubChan2.setOpaque(true);
		}
		return myTS4_SubChan2;
	}
	
	
	private EMLabel getTS4_SubChan3()
	{
		if(null == myTS4_SubChan3)
		{
			myTS4_SubChan3 = EMLabel.getInstance();
			myTS4_SubChan3.setLayout(null);
			myTS4_SubChan3.setBackground(new Color(238, 238, 238));
			myTS4_SubChan3.setBounds(162, 28, 17, 5);
			myTS4_SubChan3.setOpaque(true);
		}
		return myTS4_SubChan3;
	}
	
	
	/**
	 * Slot 5 box at x = 36 * 5 = 180.
	 */
	public EMLabel getTS5ValueLbl() {
		if (myPlatyTS5ValueLbl == null) {
			myPlatyTS5ValueLbl = EMLabel.getInstance();

			myPlatyTS5ValueLbl.setLayout(null);
			myPlatyTS5ValueLbl.setName("myPlatyTS5ValueLbl");
			myPlatyTS5ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS5ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS5ValueLbl.setBounds(180, 22, 36, 12);
		}
		myPlatyTS5ValueLbl.setOpaque(true);
		return myPlatyTS5ValueLbl;
	}

	
	/**
	 * Slot 5 cells at x 181 and 198; the matching box must already exist.
	 */
	private EMLabel getTS5_SubChan0()
	{
		if(null == myTS5_SubChan0)
		{
			myTS5_SubChan0 = EMLabel.getInstance();
			myTS5_SubChan0.setLayout(null);
			myTS5_SubChan0.setBackground(new Color(238, 238, 238));
			myTS5_SubChan0.setBounds(181, 23, 17, 5);
			myTS5_SubChan0.setOpaque(true);
			myPlatyTS5ValueLbl.setOpaque(false);
		}
		return myTS5_SubChan0;
	}
	
	
	private EMLabel getTS5_SubChan1()
	{
		if(null == myTS5_SubChan1)
		{
			myTS5_SubChan1 = EMLabel.getInstance();
			myTS5_SubChan1.setLayout(null);
			myTS5_SubChan1.setBackground(new Color(238, 238, 238));
			myTS5_SubChan1.setBounds(198, 23, 17, 5);
			myTS5_SubChan1.setOpaque(true);
		}
		return myTS5_SubChan1;
	}
	
	
	private EMLabel getTS5_SubChan2()
	{
		if(null == myTS5_SubChan2)
		{
			myTS5_SubChan2 = EMLabel.getInstance();
			myTS5_SubChan2.setLayout(null);
			myTS5_SubChan2.setBackground(new Color(238, 238, 238));
			myTS5_SubChan2.setBounds(181, 28, 17, 5);
			myTS5_SubChan2.setOpaque(true);
		}
		return myTS5_SubChan2;
	}
	
	
	private EMLabel getTS5_SubChan3()
	{
		if(null == myTS5_SubChan3)
		{
			myTS5_SubChan3 = EMLabel.getInstance();
			myTS5_SubChan3.setLayout(null);
			myTS5_SubChan3.setBackground(new Color(238, 238, 238));
			myTS5_SubChan3.setBounds(198, 28, 17, 5);
			myTS5_SubChan3.setOpaque(true);
		}
		return myTS5_SubChan3;
	}
	
	
	/**
	 * Slot 6 box at x = 36 * 6 = 216.
	 */
	public EMLabel getTS6ValueLbl() {
		if (myPlatyTS6ValueLbl == null) {
			myPlatyTS6ValueLbl = EMLabel.getInstance();

			myPlatyTS6ValueLbl.setLayout(null);
			myPlatyTS6ValueLbl.setName("myPlatyTS6ValueLbl");
			myPlatyTS6ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS6ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS6ValueLbl.setBounds(216, 22, 36, 12);
		}
		myPlatyTS6ValueLbl.setOpaque(true);
		return myPlatyTS6ValueLbl;
	}

	
	/**
	 * Slot 6 cells at x 217 and 234; the matching box must already exist.
	 */
	private EMLabel getTS6_SubChan0()
	{
		if(null == myTS6_SubChan0)
		{
			myTS6_SubChan0 = EMLabel.getInstance();
			myTS6_SubChan0.setLayout(null);
			myTS6_SubChan0.setBackground(new Color(238, 238, 238));
			myTS6_SubChan0.setBounds(217, 23, 17, 5);
			myTS6_SubChan0.setOpaque(true);
			myPlatyTS6ValueLbl.setOpaque(false);
		}
		return myTS6_SubChan0;
	}
	
	
	private EMLabel getTS6_SubChan1()
	{
		if(null == myTS6_SubChan1)
		{
			myTS6_SubChan1 = EMLabel.getInstance();
			myTS6_SubChan1.setLayout(null);
			myTS6_SubChan1.setBackground(new Color(238, 238, 238));
			myTS6_SubChan1.setBounds(234, 23, 17, 5);
			myTS6_SubChan1.setOpaque(true);
		}
		return myTS6_SubChan1;
	}
	
	
	private EMLabel getTS6_SubChan2()
	{
		if(null == myTS6_SubChan2)
		{
			myTS6_SubChan2 = EMLabel.getInstance();
			myTS6_SubChan2.setLayout(null);
			myTS6_SubChan2.setBackground(new Color(238, 238, 238));
			myTS6_SubChan2.setBounds(217, 28, 17, 5);
			myTS6_SubChan2.setOpaque(true);
		}
		return myTS6_SubChan2;
	}
	
	
	private EMLabel getTS6_SubChan3()
	{
		if(null == myTS6_SubChan3)
		{
			myTS6_SubChan3 = EMLabel.getInstance();
			myTS6_SubChan3.setLayout(null);
			myTS6_SubChan3.setBackground(new Color(238, 238, 238));
			myTS6_SubChan3.setBounds(234, 28, 17, 5);
			myTS6_SubChan3.setOpaque(true);
		}
		return myTS6_SubChan3;
	}
	
	
	/**
	 * Slot 7 box at x = 36 * 7 = 252, the rightmost box, ending at x 288.
	 */
	public EMLabel getTS7ValueLbl() {
		if (myPlatyTS7ValueLbl == null) {
			myPlatyTS7ValueLbl = EMLabel.getInstance();

			myPlatyTS7ValueLbl.setLayout(null);
			myPlatyTS7ValueLbl.setName("myPlatyTS7ValueLbl");
			myPlatyTS7ValueLbl.setBorder(BorderFactory
					.createLineBorder(Color.black, 1));
			myPlatyTS7ValueLbl.setBackground(new Color(238, 238, 238));
			myPlatyTS7ValueLbl.setBounds(252, 22, 36, 12);
		}
		myPlatyTS7ValueLbl.setOpaque(true);
		return myPlatyTS7ValueLbl;
	}

	
	/**
	 * Slot 7 cells at x 253 and 270, with the lower-right cell ending at 287, inside the last box.
	 */
	private EMLabel getTS7_SubChan0()
	{
		if(null == myTS7_SubChan0)
		{
			myTS7_SubChan0 = EMLabel.getInstance();
			myTS7_SubChan0.setLayout(null);
			myTS7_SubChan0.setBackground(new Color(238, 238, 238));
			myTS7_SubChan0.setBounds(253, 23, 17, 5);
			myTS7_SubChan0.setOpaque(true);
			myPlatyTS7ValueLbl.setOpaque(false);
		}
		return myTS7_SubChan0;
	}
	
	
	private EMLabel getTS7_SubChan1()
	{
		if(null == myTS7_SubChan1)
		{
			myTS7_SubChan1 = EMLabel.getInstance();
			myTS7_SubChan1.setLayout(null);
			myTS7_SubChan1.setBackground(new Color(238, 238, 238));
			myTS7_SubChan1.setBounds(270, 23, 17, 5);
			myTS7_SubChan1.setOpaque(true);
		}
		return myTS7_SubChan1;
	}
	
	
	private EMLabel getTS7_SubChan2()
	{
		if(null == myTS7_SubChan2)
		{
			myTS7_SubChan2 = EMLabel.getInstance();
			myTS7_SubChan2.setLayout(null);
			myTS7_SubChan2.setBackground(new Color(238, 238, 238));
			myTS7_SubChan2.setBounds(253, 28, 17, 5);
			myTS7_SubChan2.setOpaque(true);
		}
		return myTS7_SubChan2;
	}
	
	
	private EMLabel getTS7_SubChan3()
	{
		if(null == myTS7_SubChan3)
		{
			myTS7_SubChan3 = EMLabel.getInstance();
			myTS7_SubChan3.setLayout(null);
			myTS7_SubChan3.setBackground(new Color(238, 238, 238));
			myTS7_SubChan3.setBounds(270, 28, 17, 5);
			myTS7_SubChan3.setOpaque(true);
		}
		return myTS7_SubChan3;
	}
	
	/**
	 * Maps a flat index to its sub-channel cell, with slot = index / 4 and cell = index % 4. For
	 * example 0x0E = 14 gives slot 3, cell 2, the lower-left cell of the fourth box at 109,28.
	 * Since the constructor already built every cell, the same label object comes back on each
	 * call.
	 */
	public EMLabel getSubChannelLabel( int index )
	{
		EMLabel subChannelLabel = null;
		
		switch( index )
		{
			case TS0_SubChan0:
				subChannelLabel = getTS0_SubChan0();
				break;
			case TS0_SubChan1:
				subChannelLabel = getTS0_SubChan1();
				break;
			case TS0_SubChan2:
				subChannelLabel = getTS0_SubChan2();
				break;
			case TS0_SubChan3:
				subChannelLabel = getTS0_SubChan3();
				break;
			case TS1_SubChan0:
				subChannelLabel = getTS1_SubChan0();
				break;
			case TS1_SubChan1:
				subChannelLabel = getTS1_SubChan1();
				break;
			case TS1_SubChan2:
				subChannelLabel = getTS1_SubChan2();
				break;
			case TS1_SubChan3:
				subChannelLabel = getTS1_SubChan3();
				break;
			case TS2_SubChan0:
				subChannelLabel = getTS2_SubChan0();
				break;
			case TS2_SubChan1:
				subChannelLabel = getTS2_SubChan1();
				break;
			case TS2_SubChan2:
				subChannelLabel = getTS2_SubChan2();
				break;
			case TS2_SubChan3:
				subChannelLabel = getTS2_SubChan3();
				break;
			case TS3_SubChan0:
				subChannelLabel = getTS3_SubChan0();
				break;
			case TS3_SubChan1:
				subChannelLabel = getTS3_SubChan1();
				break;
			case TS3_SubChan2:
				subChannelLabel = getTS3_SubChan2();
				break;
			case TS3_SubChan3:
				subChannelLabel = getTS3_SubChan3();
				break;
			case TS4_SubChan0:
				subChannelLabel = getTS4_SubChan0();
				break;
			case TS4_SubChan1:
				subChannelLabel = getTS4_SubChan1();
				break;
			case TS4_SubChan2:
				subChannelLabel = getTS4_SubChan2();
				break;
			case TS4_SubChan3:
				subChannelLabel = getTS4_SubChan3();
				break;
			case TS5_SubChan0:
				subChannelLabel = getTS5_SubChan0();
				break;
			case TS5_SubChan1:
				subChannelLabel = getTS5_SubChan1();
				break;
			case TS5_SubChan2:
				subChannelLabel = getTS5_SubChan2();
				break;
			case TS5_SubChan3:
				subChannelLabel = getTS5_SubChan3();
				break;
			case TS6_SubChan0:
				subChannelLabel = getTS6_SubChan0();
				break;
			case TS6_SubChan1:
				subChannelLabel = getTS6_SubChan1();
				break;
			case TS6_SubChan2:
				subChannelLabel = getTS6_SubChan2();
				break;
			case TS6_SubChan3:
				subChannelLabel = getTS6_SubChan3();
				break;
			case TS7_SubChan0:
				subChannelLabel = getTS7_SubChan0();
				break;
			case TS7_SubChan1:
				subChannelLabel = getTS7_SubChan1();
				break;
			case TS7_SubChan2:
				subChannelLabel = getTS7_SubChan2();
				break;
			case TS7_SubChan3:
				subChannelLabel = getTS7_SubChan3();
				break;
			// Any index outside 0 to 31, such as -1 or 32, is logged as an error and leaves the
			// result null, so callers must check what comes back.
			default:
				EMLogger.logError("found illegal state");
		}
		
		return subChannelLabel;
	}
	
	/**
	 * After normal painting, a focused panel gets two red outlines, one at the panel's edges and
	 * one inset by 2 pixels, both drawn over the etched border.
	 */
	public void paintComponent(Graphics g){
		    super.paintComponent(g);
    		if(myFocus){
				g.setColor(Color.red);
				g.drawRect(0,0,this.getWidth(),this.getHeight());
				g.drawRect(2,2,this.getWidth()-5,this.getHeight()-5);
    		}
  }
	
/**
 * Stores the flag read by paintComponent and requests a repaint, so the outline appears or
 * disappears without any other call.
 */
public void setTimeSlotFocus(boolean isFocus){
	 myFocus=isFocus;
		repaint();
	}

/**
 * Returns the value last given to setTabIndex, or zero if it was never set.
 */
public int getTabIndex() {
		return myTabIndex;
}

/**
 * @param tabIndex The tabIndex to set.
 */
public void setTabIndex(int tabIndex) {
		myTabIndex = tabIndex;
}

	/**
	 * <code>updateTrafficTraceUnknownStatus</code> shows the timeslots in traffic trace
	 * in the unknown state.
	 */
	 public void updateTrafficTraceUnknownStatus( ) {
		    // Greys the row and the strip to 210 and each time-slot box to the 192 unknown colour.
		    // The strip built by the constructor must exist; the sub-channel cells keep their own
		    // backgrounds.
		    setBackground(new Color(210,210,210));
			myPlatyTSTrafficPnl.setBackground(new Color(210,210,210));
			myPlatyTS0ValueLbl.setBackground(myUnknownUsageClr);
			myPlatyTS1ValueLbl.setBackground(myUnknownUsageClr);
			myPlatyTS2ValueLbl.setBackground(myUnknownUsageClr);
			myPlatyTS3ValueLbl.setBackground(myUnknownUsageClr);
			myPlatyTS4ValueLbl.setBackground(myUnknownUsageClr);
			myPlatyTS5ValueLbl.setBackground(myUnknownUsageClr);
			myPlatyTS6ValueLbl.setBackground(myUnknownUsageClr);
			myPlatyTS7ValueLbl.setBackground(myUnknownUsageClr);
	 }
	 
	 
	 /**
		 * <code>refershTimeSlot</code> refershes the timeslot in traffic trace
		 * from unknown state.
		 */
	 public void refershTimeSlot( ) {
			// Restores only the 230 background of the row and the strip; the box backgrounds set
			// to the unknown colour stay as they are.
			setBackground(new Color(230,230,230));
			myPlatyTSTrafficPnl.setBackground(new Color(230,230,230));
	 }
	 
	 
	 /**
	 * <code>setARFNValue</code> sets ARFN value from outside of this class which is
	 * displayed in traffic trace UI.
	 */
    public void setARFNValue(String value) {
	        // Changes only the displayed text; myARFNValue keeps the value passed to the
	        // constructor.
	        myPlatyARFNValue.setText(value);
	}

}
