/*
 * Builds a modal legend dialog that pairs fifteen coloured swatches with text labels naming
 * traffic states such as active FR, HR, AFS and EFR, the control channel, Idle and Unknown, under
 * a "LEGEND" heading, with an OK button below. The constructor stores the controller and calls
 * initialize, which assembles a root panel from a null-layout top panel of swatches and labels and
 * a button panel, then centres the dialog over the main application frame.
 * showTrafficTraceLegendDialog rebuilds the dialog if removeTrafficTraceLegendDialog has cleared
 * it, then makes it visible. Swatches and the OK button are created once and reused, while panels
 * and text labels are recreated on every initialize call.
 */
package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.BevelBorder;

/**
 * Holds one dialog at a time. The cached swatch and button instances outlive each rebuilt dialog,
 * so their settings and listener registration persist across show/remove cycles.
 */
public class TrafficTraceLegend implements KeyListener{


	/**
	 * Null only after removeTrafficTraceLegendDialog. showTrafficTraceLegendDialog treats null as
	 * the signal to run initialize again.
	 */
	private JDialog myDialog = null;
	/**
	 * Receives the OK button's action events. It is assigned before initialize runs, so the button
	 * is wired to this controller when it is first created.
	 */
	TrafficTraceUIController myController = null;

	/**
	 * Root content pane: the top panel sits in BorderLayout.CENTER and the button panel in SOUTH,
	 * and both are replaced on each initialize call.
	 */
	private EMPanel myPlatyPnl = null;
	private EMPanel myPlatyTopPnl = null;
	private EMPanel myPlatyBottomPnl = null;

	private EMButton myOkButton = null;
	/**
	 * Coloured swatch labels. Each is built lazily on first use and then reused, so every rebuilt
	 * top panel shows the same instances.
	 */
	private EMLabel myPlatyFRColor = null;
	private EMLabel myPlatyHRColor = null;
	private EMLabel myPlatyDFRColor = null;
	private EMLabel myPlatyDHRColor = null;
	private EMLabel myPlatyAFSColor = null;
	private EMLabel myPlatyAHSColor = null;
	private EMLabel myPlatyWFSColor = null;
	private EMLabel myPlatyEFRColor = null;
	private EMLabel myPlatyCSDColor = null;
	private EMLabel myPlatyIdleColor = null;
	private EMLabel myPlatyPSTCHColor = null;
	private EMLabel myPlatyControlColor = null;
	private EMLabel myPlatyTestingColor = null;
	private EMLabel myPlatyUnknowColor = null;
	private EMLabel myPlatyEPTimeSlotActiveColor = null;



	/**
	 * Text labels beside the swatches. Unlike the swatches, these are replaced with new instances
	 * every time their getter runs.
	 */
	private EMLabel myPlatyActiveFRLbl = null;
	private EMLabel myPlatyActiveHRLbl = null;
	private EMLabel myPlatyOscDHRLbl = null;
	private EMLabel myPlatyOscDFRLbl = null;
	private EMLabel myPlatyActiveAFSLbl = null;
	private EMLabel myPlatyActiveAHSLbl = null;
	private EMLabel myPlatyActiveWFSLbl = null;
	private EMLabel myPlatyActiveEFRLbl = null;
	private EMLabel myPlatyActiveCSDLbl = null;
	private EMLabel myPlatyIdleLbl = null;
	private EMLabel myPlatyPSTCHLbl = null;
	private EMLabel myPlatyControlCHLbl = null;
	private EMLabel myPlatyTestingLbl = null;
	private EMLabel myPlatyUnknowLbl = null;
	private EMLabel myLegendLabel = null;
	private EMLabel myEPTimeSlotActiveLabel = null;
	
	/**
	 * Creates a new heading label on each call and places it at (20,20), above the first swatch
	 * row at y=50.
	 */
	private EMLabel getLegendLabel() {
		
		myLegendLabel = EMLabel.getInstance();
		myLegendLabel.setText("LEGEND");
		myLegendLabel.setName("myLegendLabel");
		myLegendLabel.setFont(EpsilonTheme.getFontC());
		myLegendLabel.setForeground(EpsilonTheme.getSystemText());
		myLegendLabel.setSize(100, 16);
		myLegendLabel.setLocation(new Point(20,
				20));
		
		return myLegendLabel;
	}
	
	/**
	 * Created lazily so the action listener is attached only once. Repeated initialize calls reuse
	 * this button, and each click reaches the controller a single time.
	 */
	public EMButton getOkBtn() {    
		if (myOkButton == null) {
			myOkButton = com.nokia.ebts.eem.common.emcomponents.EMButton
			.getInstance();   
			myOkButton.setText("OK");
			myOkButton.setFont(EpsilonTheme.getFontA());
			myOkButton.setIconTextGap(4);
			myOkButton.setName("OK");
			myOkButton.addActionListener(myController);
		}

		return myOkButton;
	}	
	
	/**
	 * Template for every swatch getter: an opaque, bevelled, text-less 10x10 label. Opaque is
	 * required because a Swing label does not paint its background otherwise. Swatches share x=50
	 * and step down 20 pixels per row, starting here at y=50.
	 */
	private EMLabel getDFRColor() {
		if (myPlatyDFRColor == null) {
			myPlatyDFRColor = EMLabel.getInstance();
			myPlatyDFRColor.setName("myPlatyDFRColor");
			myPlatyDFRColor.setBackground(new Color(0,128,255));
			myPlatyDFRColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyDFRColor.setOpaque(true);
			myPlatyDFRColor.setText("");
			// In the top panel's null layout only setSize and setLocation decide the bounds, so
			// the preferred and minimum sizes set below do not change where or how large the
			// swatch appears.
			myPlatyDFRColor.setSize(10, 10);
			myPlatyDFRColor.setLocation(50, 50);
			myPlatyDFRColor.setPreferredSize(new Dimension(10, 10));
			myPlatyDFRColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyDFRColor;
	}
	
	/**
	 * Text labels sit at x=75, 15 pixels right of the swatch's right edge, and 4 pixels above the
	 * swatch's y. For example, the swatch spans y 50 to 60 and this 16-pixel label spans 46 to 62,
	 * so the text is centred beside the swatch.
	 */
	private EMLabel getDFRLabel() {

		myPlatyOscDFRLbl = EMLabel.getInstance();
		myPlatyOscDFRLbl.setText("Active (DFR)");
		myPlatyOscDFRLbl.setName("myPlatyOscDFRLbl");
		myPlatyOscDFRLbl.setFont(EpsilonTheme.getFontA());
		myPlatyOscDFRLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyOscDFRLbl.setSize(100, 16);
		myPlatyOscDFRLbl.setLocation(75, 46);
				
		return myPlatyOscDFRLbl;
	}
	
	/**
	 * Second row: the swatch sits at y=70 and its label at 66.
	 */
	private EMLabel getDHRColor() {
		if (myPlatyDHRColor == null) {
			myPlatyDHRColor = EMLabel.getInstance();
			myPlatyDHRColor.setName("myPlatyDHRColor");
			myPlatyDHRColor.setBackground(new Color(148,87,159));
			myPlatyDHRColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyDHRColor.setOpaque(true);
			myPlatyDHRColor.setText("");
			myPlatyDHRColor.setSize(10, 10);
			myPlatyDHRColor.setLocation(50, 70);
			myPlatyDHRColor.setPreferredSize(new Dimension(10, 10));
			myPlatyDHRColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyDHRColor;
	}
	
	private EMLabel getDHRLabel() {

		myPlatyOscDHRLbl = EMLabel.getInstance();
		myPlatyOscDHRLbl.setText("Active (DHR)");
		myPlatyOscDHRLbl.setName("myPlatyOscDHRLbl");
		myPlatyOscDHRLbl.setFont(EpsilonTheme.getFontA());
		myPlatyOscDHRLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyOscDHRLbl.setSize(100, 16);
		myPlatyOscDHRLbl.setLocation(75, 66);
				
		return myPlatyOscDHRLbl;
	}
	/**
	 * Third row at y=90. Each later row repeats the same 20-pixel step.
	 */
	private EMLabel getHRColor() {
		if (myPlatyHRColor == null) {
			myPlatyHRColor = EMLabel.getInstance();
			myPlatyHRColor.setName("myPlatyHRColor");
			myPlatyHRColor.setBackground(new Color(162,242,13));
			myPlatyHRColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyHRColor.setOpaque(true);
			myPlatyHRColor.setText("");
			myPlatyHRColor.setSize(10, 10);
			myPlatyHRColor.setLocation(50, 90);
			myPlatyHRColor.setPreferredSize(new Dimension(10, 10));
			myPlatyHRColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyHRColor;
	}
	
	private EMLabel getHRLabel() {

		myPlatyActiveHRLbl = EMLabel.getInstance();
		myPlatyActiveHRLbl.setText("Active (HR)");
		myPlatyActiveHRLbl.setName("myPlatyActiveHRLbl");
		myPlatyActiveHRLbl.setFont(EpsilonTheme.getFontA());
		myPlatyActiveHRLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyActiveHRLbl.setSize(100, 16);
		myPlatyActiveHRLbl.setLocation(75, 86);
				
		return myPlatyActiveHRLbl;
	}
	
	/**
	 * Uses the AWT Color.orange constant instead of an explicit RGB triple. This is the fourth
	 * row, at y=110.
	 */
	private EMLabel getFRColor() {
		if (myPlatyFRColor == null) {
			myPlatyFRColor = EMLabel.getInstance();
			myPlatyFRColor.setName("myPlatyFRColor");
			myPlatyFRColor.setBackground(Color.orange);
			myPlatyFRColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyFRColor.setOpaque(true);
			myPlatyFRColor.setText("");
			myPlatyFRColor.setSize(10, 10);
			myPlatyFRColor.setLocation(50, 110);
			myPlatyFRColor.setPreferredSize(new Dimension(10, 10));
			myPlatyFRColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyFRColor;
	}
	
	private EMLabel getFRLabel() {

		myPlatyActiveFRLbl = EMLabel.getInstance();
		myPlatyActiveFRLbl.setText("Active (FR)");
		myPlatyActiveFRLbl.setName("myPlatyActiveFRLbl");
		myPlatyActiveFRLbl.setFont(EpsilonTheme.getFontA());
		myPlatyActiveFRLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyActiveFRLbl.setSize(100, 16);
		myPlatyActiveFRLbl.setLocation(75, 106);
				
		return myPlatyActiveFRLbl;
	}
	
	/**
	 * Fifth row at y=130, with its label at 126.
	 */
	private EMLabel getAFSColor() {
		if (myPlatyAFSColor == null) {
			myPlatyAFSColor = EMLabel.getInstance();
			myPlatyAFSColor.setName("myPlatyAFSColor");
			myPlatyAFSColor.setBackground(new Color(206,157,157));
			myPlatyAFSColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyAFSColor.setOpaque(true);
			myPlatyAFSColor.setText("");
			myPlatyAFSColor.setSize(10, 10);
			myPlatyAFSColor.setLocation(50, 130);
			myPlatyAFSColor.setPreferredSize(new Dimension(10, 10));
			myPlatyAFSColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyAFSColor;
	}
	
	private EMLabel getAFSLabel() {

		myPlatyActiveAFSLbl = EMLabel.getInstance();
		myPlatyActiveAFSLbl.setText("Active (AFS)");
		myPlatyActiveAFSLbl.setName("myPlatyActiveAFSLbl");
		myPlatyActiveAFSLbl.setFont(EpsilonTheme.getFontA());
		myPlatyActiveAFSLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyActiveAFSLbl.setSize(100, 16);
		myPlatyActiveAFSLbl.setLocation(75, 126);
				
		return myPlatyActiveAFSLbl;
	}
	
	/**
	 * Sixth row at y=150.
	 */
	private EMLabel getAHSColor() {
		if (myPlatyAHSColor == null) {
			myPlatyAHSColor = EMLabel.getInstance();
			myPlatyAHSColor.setName("myPlatyAHSColor");
			myPlatyAHSColor.setBackground(new Color(128,64,64));
			myPlatyAHSColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyAHSColor.setOpaque(true);
			myPlatyAHSColor.setText("");
			myPlatyAHSColor.setSize(10, 10);
			myPlatyAHSColor.setLocation(50, 150);
			myPlatyAHSColor.setPreferredSize(new Dimension(10, 10));
			myPlatyAHSColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyAHSColor;
	}
	
	private EMLabel getAHSLabel() {

		myPlatyActiveAHSLbl = EMLabel.getInstance();
		myPlatyActiveAHSLbl.setText("Active (AHS)");
		myPlatyActiveAHSLbl.setName("myPlatyActiveAHSLbl");
		myPlatyActiveAHSLbl.setFont(EpsilonTheme.getFontA());
		myPlatyActiveAHSLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyActiveAHSLbl.setSize(100, 16);
		myPlatyActiveAHSLbl.setLocation(75, 146);		
		
		return myPlatyActiveAHSLbl;
	}
	
	/**
	 * Seventh row at y=170.
	 */
	private EMLabel getWFSColor() {
		if (myPlatyWFSColor == null) {
			myPlatyWFSColor = EMLabel.getInstance();
			myPlatyWFSColor.setName("myPlatyWFSColor");
			myPlatyWFSColor.setBackground(new Color(0,64,0));
			myPlatyWFSColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyWFSColor.setOpaque(true);
			myPlatyWFSColor.setText("");
			myPlatyWFSColor.setSize(10, 10);
			myPlatyWFSColor.setLocation(50, 170);
			myPlatyWFSColor.setPreferredSize(new Dimension(10, 10));
			myPlatyWFSColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyWFSColor;
	}
	
	private EMLabel getWFSLabel() {

		myPlatyActiveWFSLbl = EMLabel.getInstance();
		myPlatyActiveWFSLbl.setText("Active (WFS)");
		myPlatyActiveWFSLbl.setName("myPlatyActiveWFSLbl");
		myPlatyActiveWFSLbl.setFont(EpsilonTheme.getFontA());
		myPlatyActiveWFSLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyActiveWFSLbl.setSize(100, 16);
		myPlatyActiveWFSLbl.setLocation(75, 166);
				
		return myPlatyActiveWFSLbl;
	}
	
	/**
	 * Eighth row at y=190.
	 */
	private EMLabel getEFRColor() {
		if (myPlatyEFRColor == null) {
			myPlatyEFRColor = EMLabel.getInstance();
			myPlatyEFRColor.setName("myPlatyEFRColor");
			myPlatyEFRColor.setBackground(new Color(255,128,64));
			myPlatyEFRColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyEFRColor.setOpaque(true);
			myPlatyEFRColor.setText("");
			myPlatyEFRColor.setSize(10, 10);
			myPlatyEFRColor.setLocation(50, 190);
			myPlatyEFRColor.setPreferredSize(new Dimension(10, 10));
			myPlatyEFRColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyEFRColor;
	}
	
	private EMLabel getEFRLabel() {

		myPlatyActiveEFRLbl = EMLabel.getInstance();
		myPlatyActiveEFRLbl.setText("Active (EFR)");
		myPlatyActiveEFRLbl.setName("myPlatyActiveEFRLbl");
		myPlatyActiveEFRLbl.setFont(EpsilonTheme.getFontA());
		myPlatyActiveEFRLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyActiveEFRLbl.setSize(100, 16);
		myPlatyActiveEFRLbl.setLocation(75, 186);
				
		return myPlatyActiveEFRLbl;
	}
	/**
	 * Ninth row at y=210.
	 */
	private EMLabel getCSDColor() {
		if (myPlatyCSDColor == null) {
			myPlatyCSDColor = EMLabel.getInstance();
			myPlatyCSDColor.setName("myPlatyCSDColor");
			myPlatyCSDColor.setBackground(new Color(64,128,128));
			myPlatyCSDColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyCSDColor.setOpaque(true);
			myPlatyCSDColor.setText("");
			myPlatyCSDColor.setSize(10, 10);
			myPlatyCSDColor.setLocation(50, 210);
			myPlatyCSDColor.setPreferredSize(new Dimension(10, 10));
			myPlatyCSDColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyCSDColor;
	}
	
	private EMLabel getCSDLabel() {

		myPlatyActiveCSDLbl = EMLabel.getInstance();
		myPlatyActiveCSDLbl.setText("Active (CSD)");
		myPlatyActiveCSDLbl.setName("myPlatyActiveCSDLbl");
		myPlatyActiveCSDLbl.setFont(EpsilonTheme.getFontA());
		myPlatyActiveCSDLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyActiveCSDLbl.setSize(100, 16);
		myPlatyActiveCSDLbl.setLocation(75, 206);
				
		return myPlatyActiveCSDLbl;
	}
	
	/**
	 * Tenth row at y=230.
	 */
	private EMLabel getTestingColor() {
		if (myPlatyTestingColor == null) {
			myPlatyTestingColor = EMLabel.getInstance();
			myPlatyTestingColor.setName("myPlatyTestingColor");
			myPlatyTestingColor.setBackground(new Color(255,0,0));
			myPlatyTestingColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyTestingColor.setOpaque(true);
			myPlatyTestingColor.setText("");
			myPlatyTestingColor.setSize(10, 10);
			myPlatyTestingColor.setLocation(50, 230);
			myPlatyTestingColor.setPreferredSize(new Dimension(10, 10));
			myPlatyTestingColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyTestingColor;
	}
	
	private EMLabel getTestingLabel() {

		myPlatyTestingLbl = EMLabel.getInstance();
		myPlatyTestingLbl.setText("Reserved for Testing");
		myPlatyTestingLbl.setName("myPlatyTestingLbl");
		myPlatyTestingLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTestingLbl.setForeground(EpsilonTheme.getSystemText());
		// Wider than the other labels (120 rather than 100) so the longer "Reserved for Testing"
		// text fits within its fixed bounds.
		myPlatyTestingLbl.setSize(120, 16);
		myPlatyTestingLbl.setLocation(75, 226);
				
		return myPlatyTestingLbl;
	}
	
	/**
	 * Eleventh row at y=250.
	 */
	private EMLabel getControlColor() {
		if (myPlatyControlColor == null) {
			myPlatyControlColor = EMLabel.getInstance();
			myPlatyControlColor.setName("myPlatyControlColor");
			myPlatyControlColor.setBackground(new Color(0,255,0));
			myPlatyControlColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyControlColor.setOpaque(true);
			myPlatyControlColor.setText("");
			myPlatyControlColor.setSize(10, 10);
			myPlatyControlColor.setLocation(50, 250);
			myPlatyControlColor.setPreferredSize(new Dimension(10, 10));
			myPlatyControlColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyControlColor;
	}
	
	private EMLabel getControlLabel() {

		myPlatyControlCHLbl = EMLabel.getInstance();
		myPlatyControlCHLbl.setText("Control Channel");
		myPlatyControlCHLbl.setName("myPlatyControlCHLbl");
		myPlatyControlCHLbl.setFont(EpsilonTheme.getFontA());
		myPlatyControlCHLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyControlCHLbl.setSize(100, 16);
		myPlatyControlCHLbl.setLocation(75, 246);
				
		return myPlatyControlCHLbl;
	}
	
	/**
	 * Twelfth row at y=270.
	 */
	private EMLabel getIdleColor() {
		if (myPlatyIdleColor == null) {
			myPlatyIdleColor = EMLabel.getInstance();
			myPlatyIdleColor.setName("myPlatyIdleColor");
			myPlatyIdleColor.setBackground(new Color(188,188,188));
			myPlatyIdleColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyIdleColor.setOpaque(true);
			myPlatyIdleColor.setText("");
			myPlatyIdleColor.setSize(10, 10);
			myPlatyIdleColor.setLocation(50, 270);
			myPlatyIdleColor.setPreferredSize(new Dimension(10, 10));
			myPlatyIdleColor.setMinimumSize(new Dimension(16, 11));
		}
		return myPlatyIdleColor;
	}
	
	private EMLabel getIdleLabel() {

		myPlatyIdleLbl = EMLabel.getInstance();
		myPlatyIdleLbl.setText("Idle");
		myPlatyIdleLbl.setName("myPlatyIdleLbl");
		myPlatyIdleLbl.setFont(EpsilonTheme.getFontA());
		myPlatyIdleLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyIdleLbl.setSize(100, 16);
		myPlatyIdleLbl.setLocation(75, 266);
				
		return myPlatyIdleLbl;
	}
	
	/**
	 * Thirteenth row at y=290.
	 */
	private EMLabel getUnknowColor() {
		if (myPlatyUnknowColor == null) {
			myPlatyUnknowColor = EMLabel.getInstance();
			myPlatyUnknowColor.setName("myPlatyUnknowColor");
			myPlatyUnknowColor.setBackground(new Color(238,238,238));
			myPlatyUnknowColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyUnknowColor.setOpaque(true);
			myPlatyUnknowColor.setText("");
			myPlatyUnknowColor.setSize(10, 10);
			myPlatyUnknowColor.setLocation(50, 290);
			myPlatyUnknowColor.setPreferredSize(new Dimension(10, 10));
			myPlatyUnknowColor.setMinimumSize(new Dimension(16, 11));
		}
		return myPlatyUnknowColor;
	}
	
	private EMLabel getUnknowLabel() {

		myPlatyUnknowLbl = EMLabel.getInstance();
		myPlatyUnknowLbl.setText("Unknown");
		myPlatyUnknowLbl.setName("myPlatyUnknowLbl");
		myPlatyUnknowLbl.setFont(EpsilonTheme.getFontA());
		myPlatyUnknowLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyUnknowLbl.setSize(100, 16);
		myPlatyUnknowLbl.setLocation(75, 286);
				
		return myPlatyUnknowLbl;
	}
	
	/**
	 * Placed at y=330, the lowest row. getTopPnl adds it before the y=310 entry, but with a null
	 * layout the on-screen order follows the locations and not the add order.
	 */
	private EMLabel getPSTCHColor() {
		if (myPlatyPSTCHColor == null) {
			myPlatyPSTCHColor = EMLabel.getInstance();
			myPlatyPSTCHColor.setName("myPlatyPSTCHColor");
			myPlatyPSTCHColor.setBackground(new Color(0,0,255));
			myPlatyPSTCHColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyPSTCHColor.setOpaque(true);
			myPlatyPSTCHColor.setText("");
			myPlatyPSTCHColor.setSize(10, 10);
			myPlatyPSTCHColor.setLocation(50, 330);
			myPlatyPSTCHColor.setPreferredSize(new Dimension(10, 10));
			myPlatyPSTCHColor.setMinimumSize(new Dimension(16, 11));
		}
		return myPlatyPSTCHColor;
	}

	private EMLabel getPSTCHLabel() {

		myPlatyPSTCHLbl = EMLabel.getInstance();
		myPlatyPSTCHLbl.setText("Sync PS TCH");
		myPlatyPSTCHLbl.setName("myPlatyPSTCHLbl");
		myPlatyPSTCHLbl.setFont(EpsilonTheme.getFontA());
		myPlatyPSTCHLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyPSTCHLbl.setSize(100, 16);
		myPlatyPSTCHLbl.setLocation(75, 326);
				
		return myPlatyPSTCHLbl;
	}	
	
	/**
	 * Row at y=310, between the Unknown row (290) and the Sync PS TCH row (330).
	 */
	private EMLabel getEpTimSlotActiveColor() {
		if (myPlatyEPTimeSlotActiveColor == null) {
			myPlatyEPTimeSlotActiveColor = EMLabel.getInstance();
			myPlatyEPTimeSlotActiveColor.
				setName("myPlatyEPTimeSlotActiveColor");
			myPlatyEPTimeSlotActiveColor.setBackground(new Color(255,255,0));
			myPlatyEPTimeSlotActiveColor.setBorder(BorderFactory.createBevelBorder(
					BevelBorder.LOWERED));
			myPlatyEPTimeSlotActiveColor.setOpaque(true);
			myPlatyEPTimeSlotActiveColor.setText("");
			myPlatyEPTimeSlotActiveColor.setSize(10, 10);
			myPlatyEPTimeSlotActiveColor.setLocation(50, 310);
			myPlatyEPTimeSlotActiveColor.setPreferredSize(new Dimension(10, 10));
			myPlatyEPTimeSlotActiveColor.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyEPTimeSlotActiveColor;
	}
	
	private EMLabel getEpTimSlotActiveLabel() {

		myEPTimeSlotActiveLabel = EMLabel.getInstance();
		myEPTimeSlotActiveLabel.setText("Active (LRTCH)");
		myEPTimeSlotActiveLabel.setName("myEPTimeSlotActiveLabel");
		myEPTimeSlotActiveLabel.setFont(EpsilonTheme.getFontA());
		myEPTimeSlotActiveLabel.setForeground(EpsilonTheme.getSystemText());
		myEPTimeSlotActiveLabel.setSize(100, 16);
		myEPTimeSlotActiveLabel.setLocation(75, 306);
				
		return myEPTimeSlotActiveLabel;
	}
	
	/**
	 * Builds a fresh panel on every call. Because a Swing component can have only one parent,
	 * adding the cached swatches here moves them out of any earlier top panel. The null layout
	 * means every child must carry its own size and location, which each getter provides.
	 */
	private EMPanel getTopPnl() {

		myPlatyTopPnl = EMPanel.getInstance();
		myPlatyTopPnl.setName("PseudoWireLegendsTopPnl");
		myPlatyTopPnl.setLayout(null);
		// When the root panel is laid out, BorderLayout replaces this size with the CENTER
		// region's bounds. The children, which extend down to y=342, are drawn within whatever
		// area the dialog leaves for this panel.
		myPlatyTopPnl.setSize(new Dimension(115, 172));
		myPlatyTopPnl.add(getLegendLabel(), null);
		myPlatyTopPnl.add(getDFRColor(), null);
		myPlatyTopPnl.add(getDFRLabel(), null);
		myPlatyTopPnl.add(getDHRColor(), null);
		myPlatyTopPnl.add(getDHRLabel(), null);
		myPlatyTopPnl.add(getHRColor(), null);
		myPlatyTopPnl.add(getHRLabel(), null);
		myPlatyTopPnl.add(getFRColor(), null);
		myPlatyTopPnl.add(getFRLabel(), null);
		myPlatyTopPnl.add(getAFSColor(), null);
		myPlatyTopPnl.add(getAFSLabel(), null);
		myPlatyTopPnl.add(getAHSColor(), null);
		myPlatyTopPnl.add(getAHSLabel(), null);	
		myPlatyTopPnl.add(getWFSColor(), null);
		myPlatyTopPnl.add(getWFSLabel(), null);
		myPlatyTopPnl.add(getEFRColor(), null);
		myPlatyTopPnl.add(getEFRLabel(), null);		
		myPlatyTopPnl.add(getCSDColor(), null);
		myPlatyTopPnl.add(getCSDLabel(), null);
		myPlatyTopPnl.add(getTestingColor(), null);
		myPlatyTopPnl.add(getTestingLabel(), null);
		myPlatyTopPnl.add(getControlColor(), null);
		myPlatyTopPnl.add(getControlLabel(), null);
		myPlatyTopPnl.add(getIdleColor(), null);
		myPlatyTopPnl.add(getIdleLabel(), null);
		myPlatyTopPnl.add(getUnknowColor(), null);
		myPlatyTopPnl.add(getUnknowLabel(), null);
		myPlatyTopPnl.add(getPSTCHColor(), null);
		myPlatyTopPnl.add(getPSTCHLabel(), null);
		myPlatyTopPnl.add(getEpTimSlotActiveColor(), null);
		myPlatyTopPnl.add(getEpTimSlotActiveLabel(), null);

		return myPlatyTopPnl;
	}

	/**
	 * Wraps the OK button in a one-cell GridBagLayout so the button is centred horizontally
	 * regardless of the panel's width.
	 */
	private EMPanel getBottomPnl() {

		myPlatyBottomPnl = EMPanel.getInstance();
		myPlatyBottomPnl.setName
		("PseudoWireDialogButtonPnl");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Adds 3 pixels of space above and below the button and none at the sides.
		gridBagConstraints.insets = new Insets(3, 0, 3, 0);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;		
		myPlatyBottomPnl.setLayout(new GridBagLayout());
		myPlatyBottomPnl.setFont(EpsilonTheme.getFontA());
		myPlatyBottomPnl.setSize(170, 25);
		myPlatyBottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		// getOkBtn returns the cached button. The button therefore moves into this new panel, and
		// its listener is not added again.
		myPlatyBottomPnl.add(getOkBtn(), gridBagConstraints);

		return myPlatyBottomPnl;
	}

	/** Constructor for class */

	public TrafficTraceLegend(TrafficTraceUIController controllerRef){
		
		// Must be set before initialize so getOkBtn registers this controller when it first
		// creates the button.
		myController = controllerRef;				
		initialize();
		
	}

	/**
	 * Rebuilds only when the dialog was removed; otherwise the existing dialog is shown again.
	 * Because the dialog is modal, setVisible(true) blocks the calling thread until the dialog is
	 * hidden.
	 */
	public void showTrafficTraceLegendDialog(){		
		EMLogger.logMethodEntry();
		if(myDialog == null){
			initialize();
		}		
		myDialog.setVisible(true);
		EMLogger.logMethodExit();
	}
	
    /**
     * Requires a dialog to exist. Afterwards myDialog is null until showTrafficTraceLegendDialog
     * or initialize builds a new one.
     */
    public void removeTrafficTraceLegendDialog(){ 
    	EMLogger.logMethodEntry();   	
    	myDialog.setVisible(false);    	
    	myDialog = null;
    	EMLogger.logMethodExit();
	}
	 

	/**
	 * Creates a new dialog and a new panel tree on every call. It reuses only the cached swatches
	 * and the OK button.
	 */
	public void initialize(){
		// The third constructor argument, true, makes the dialog modal. The title text comes from
		// the message lookup for ABIS_PROTECTION_LEGENDS.
		myDialog = new JDialog(Popup.getOwner(), TransmissionUtilities
				.getMessage(ResourceBundleType.ABIS_PROTECTION_LEGENDS), true);
				myDialog.setName("TrafficeTraceLegendDialog");
				myPlatyPnl = EMPanel.getInstance(new BorderLayout());
				myPlatyPnl.setName("LegendDialogPnl");
				myPlatyPnl.setSize(170, 320);
				myPlatyPnl.add(getTopPnl(), BorderLayout.CENTER);
				myPlatyPnl.add(getBottomPnl(), BorderLayout.SOUTH);
				myDialog.setContentPane(myPlatyPnl);
				// Fixed, non-resizable size. The swatch coordinates assume this space, since a
				// null layout does not adapt to a different size.
				myDialog.setSize(218, 430);
				myDialog.setResizable(false);
				// Centres the dialog on the main frame. For example, a frame at x=100 with width
				// 1000 and a dialog width of 218 gives x = 100 + (1000-218)/2 = 491. A frame at
				// y=50 with height 800 and a dialog height of 430 gives y = 50 + 370/2 = 235.
				try {
					GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository
							.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
					JFrame parent = appIf.getEMUIReference();					
					Rectangle bounds = parent.getBounds();
					Dimension size = myDialog.getSize();
					myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,
							bounds.y + (bounds.height - size.height) / 2);

				} catch (EMException e) {
					// The controller lookup failed, so the error is logged and the dialog keeps
					// its default location. It is still fully built and can be shown.
					EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
					
				}					
	}
	/**
	 * All three KeyListener handlers are empty, so any key event delivered to this object has no
	 * effect.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	@Override
	public void keyPressed(KeyEvent e) {
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}
}
