/*
 * Builds a fixed-position counters view for locally switched voice traffic: a received section on
 * top and a send section below, each split into a UDP column on the left and an RTP column on the
 * right. The constructor calls init, which asks getCounterPanel for the inner panel; that method
 * calls every label getter once and adds each result, so all labels exist as soon as construction
 * ends. Each getter creates its label on first call and returns the same cached instance
 * afterwards. Headings and captions get fixed text, while value labels get none, so callers fill
 * them through their getters.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Every child is placed with absolute pixel bounds, and a caption and its value share the same y
 * so they read as one row.
 */
public class LocalSwitchingCounterPanel extends EMPanel{

	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Holds every label of the view; it stays null until getCounterPanel first runs, and that null
	 * is what makes the build happen exactly once.
	 */
	private EMPanel myPlatyCounterPanel = null;
	
	/**
	 * Section headings, drawn in font C to stand apart from the font A captions beneath them.
	 */
	private EMLabel receivedUDPHeadingLabel = null;
	private EMLabel receivedRTPHeadingLabel = null;
	private EMLabel sendUDPHeadingLabel = null;
	private EMLabel sendRTPheadingLabel = null;

	/**
	 * Caption labels with fixed text; each sits at the same y as one value label.
	 */
	private EMLabel myRxUPDVoicePKTS = null;
	private EMLabel myRxUPDOctets = null;
	private EMLabel myRxRTPVoicePkts = null;
	private EMLabel myRxRTPEarlyPkts = null;
	private EMLabel myRxRTPLatePkts = null;
	private EMLabel myTxVoicePkts = null;
	private EMLabel myTxVoiceOctets = null;
	private EMLabel myTxRTPVoicePkts = null;
	private EMLabel myTxRTPLostPkts = null;

	/**
	 * Value labels get only bounds here, with no text and no font, so they show nothing until a
	 * caller sets their text through the matching getter.
	 */
	private EMLabel myRxUDPPktsCount = null;
	private EMLabel myRxUDPOctetsCount = null;
	private EMLabel myRxRTPPktsCount = null;
	private EMLabel myRxRTPEarlyPktsCount = null;
	private EMLabel myRxRTPLatePktsCount = null;
	private EMLabel myTxRTPPktsCount = null;
	private EMLabel myTxRTPPktsLostCount = null;
	private EMLabel myTxUDPPktsCount = null;
	private EMLabel myTxUDPOctetsCount = null;
	
	public LocalSwitchingCounterPanel() {
		super();
		init();
	}
	
	private void init(){
		EMLogger.logMethodEntry();
		// With no layout manager, the bounds set on the inner panel decide where it appears; a
		// layout manager would reposition it and ignore those bounds.
		this.setLayout(null);
		this.setSize(500, 390);
		this.setPreferredSize(new Dimension(512, 390));
		this.setMinimumSize(new Dimension(512, 390));
		// Creating the inner panel here also creates and adds every label, so all getters return
		// ready instances from this point on.
		this.add(getCounterPanel());
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method initializes myPlatyCounterPanel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	public EMPanel getCounterPanel() {
		EMLogger.logMethodEntry();
		// Guards the whole build, so a later call returns the existing panel without adding the
		// labels a second time as duplicate children.
		if (myPlatyCounterPanel == null) {
			myPlatyCounterPanel = EMPanel.getInstance();
			// The inner panel also has no layout manager, so each label shows at the rectangle its
			// getter gave it.
			myPlatyCounterPanel.setLayout(null);
			myPlatyCounterPanel.setBounds(0, 0, 500, 390);
			myPlatyCounterPanel.setPreferredSize(new Dimension(555,280));
			myPlatyCounterPanel.setMaximumSize(new Dimension(555,280));
			myPlatyCounterPanel.setMinimumSize(new Dimension(555,280));
			// Labels are added with null constraints because, without a layout manager, position
			// comes only from each label's own bounds.
			myPlatyCounterPanel.add(getReceivedUDPHeadingLabel(), null);
			myPlatyCounterPanel.add(getReceivedRTPHeadingLabel(), null);
			myPlatyCounterPanel.add(getSendUDPHeadingLabel(), null);
			myPlatyCounterPanel.add(getSendRTPheadingLabel(), null);
			// Captions come next, followed by the value labels, and the order of adding does not
			// change placement since the bounds do not overlap.
			myPlatyCounterPanel.add(getMyRxUPDVoicePKTS(), null);
			myPlatyCounterPanel.add(getMyRxUPDOctets(), null);
			myPlatyCounterPanel.add(getMyRxRTPVoicePkts(), null);
			myPlatyCounterPanel.add(getMyRxRTPEarlyPkts(), null);
			myPlatyCounterPanel.add(getMyRxRTPLatePkts(), null);
			myPlatyCounterPanel.add(getMyTxVoicePkts(), null);
			myPlatyCounterPanel.add(getMyTxVoiceOctets(), null);
			myPlatyCounterPanel.add(getMyTxRTPVoicePkts(), null);
			myPlatyCounterPanel.add(getMyTxRTPLostPkts(), null);
			// Each value label is obtained through its getter, so the instance added here is the
			// same one a caller later updates.
			myPlatyCounterPanel.add(getMyRxUDPPktsCount(),null);
			myPlatyCounterPanel.add(getMyRxUDPOctetsCount(),null);
			myPlatyCounterPanel.add(getMyRxRTPPktsCount(),null);
			myPlatyCounterPanel.add(getMyRxRTPEarlyPktsCount(),null);
			myPlatyCounterPanel.add(getMyRxRTPLatePktsCount(),null);
			myPlatyCounterPanel.add(getMyTxRTPPktsCount(),null);
			myPlatyCounterPanel.add(getMyTxRTPPktsLostCount(),null);
			myPlatyCounterPanel.add(getMyTxUDPPktsCount(),null);
			myPlatyCounterPanel.add(getMyTxUDPOctetsCount(),null);
		}
		return myPlatyCounterPanel;
	}
	
	/**
	 * This method initializes receivedUDPHeadingLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getReceivedUDPHeadingLabel() {
		if (receivedUDPHeadingLabel == null) {
			receivedUDPHeadingLabel = EMLabel.getInstance();
			// Left-column headings start at x 33 and right-column headings at x 227 or 228;
			// received headings sit near y 27 to 29 and send headings at y 135, splitting the
			// panel into two bands.
			receivedUDPHeadingLabel.setBounds(new Rectangle(33, 29, 86, 20));
			receivedUDPHeadingLabel.setText("Received UDP");
			receivedUDPHeadingLabel.setFont(EpsilonTheme.getFontC());
		}
		return receivedUDPHeadingLabel;
	}

	/**
	 * This method initializes receivedRTPHeadingLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getReceivedRTPHeadingLabel() {
		if (receivedRTPHeadingLabel == null) {
			receivedRTPHeadingLabel = EMLabel.getInstance();
			receivedRTPHeadingLabel.setBounds(new Rectangle(227, 27, 81, 20));
			receivedRTPHeadingLabel.setText("Received RTP");
			receivedRTPHeadingLabel.setFont(EpsilonTheme.getFontC());
		}
		return receivedRTPHeadingLabel;
	}

	/**
	 * This method initializes sendUDPHeadingLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getSendUDPHeadingLabel() {
		if (sendUDPHeadingLabel == null) {
			sendUDPHeadingLabel = EMLabel.getInstance();
			sendUDPHeadingLabel.setBounds(new Rectangle(33, 135, 91, 20));
			sendUDPHeadingLabel.setText("Send UDP");
			sendUDPHeadingLabel.setFont(EpsilonTheme.getFontC());
		}
		return sendUDPHeadingLabel;
	}

	/**
	 * This method initializes sendRTPheadingLabel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getSendRTPheadingLabel() {
		if (sendRTPheadingLabel == null) {
			sendRTPheadingLabel = EMLabel.getInstance();
			sendRTPheadingLabel.setBounds(new Rectangle(228, 135, 81, 20));
			sendRTPheadingLabel.setText("Send RTP");
			sendRTPheadingLabel.setFont(EpsilonTheme.getFontC());
		}
		return sendRTPheadingLabel;
	}

	/**
	 * This method initializes myRxUPDVoicePKTS	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxUPDVoicePKTS() {
		if (myRxUPDVoicePKTS == null) {
			myRxUPDVoicePKTS = EMLabel.getInstance();
			// Left-column captions run from x 33 to about 114 (33 plus width 81), leaving a gap of
			// 11 px before the value column at x 125.
			myRxUPDVoicePKTS.setBounds(new Rectangle(33, 55, 81, 20));
			myRxUPDVoicePKTS.setText("Voice packets");
			myRxUPDVoicePKTS.setFont(EpsilonTheme.getFontA());
		}
		return myRxUPDVoicePKTS;
	}

	/**
	 * This method initializes myRxUPDOctets	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxUPDOctets() {
		if (myRxUPDOctets == null) {
			myRxUPDOctets = EMLabel.getInstance();
			myRxUPDOctets.setBounds(new Rectangle(33, 80, 80, 20));
			myRxUPDOctets.setText("Voice octets");
			myRxUPDOctets.setFont(EpsilonTheme.getFontA());
		}
		return myRxUPDOctets;
	}

	/**
	 * This method initializes myRxRTPVoicePkts	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxRTPVoicePkts() {
		if (myRxRTPVoicePkts == null) {
			myRxRTPVoicePkts = EMLabel.getInstance();
			myRxRTPVoicePkts.setBounds(new Rectangle(227, 55, 81, 20));
			myRxRTPVoicePkts.setText("Voice packets");
			myRxRTPVoicePkts.setFont(EpsilonTheme.getFontA());
		}
		return myRxRTPVoicePkts;
	}

	/**
	 * This method initializes myRxRTPEarlyPkts	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxRTPEarlyPkts() {
		if (myRxRTPEarlyPkts == null) {
			myRxRTPEarlyPkts = EMLabel.getInstance();
			// This caption is wider (113) than the others, so it runs from 228 to 341 and stays
			// just clear of the right value column at 344.
			myRxRTPEarlyPkts.setBounds(new Rectangle(228, 77, 113, 20));
			myRxRTPEarlyPkts.setText("Early voice packets");
			myRxRTPEarlyPkts.setFont(EpsilonTheme.getFontA());
		}
		return myRxRTPEarlyPkts;
	}

	/**
	 * This method initializes myRxRTPLatePkts	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxRTPLatePkts() {
		if (myRxRTPLatePkts == null) {
			myRxRTPLatePkts = EMLabel.getInstance();
			// Placed 22 px below the early-packets caption at y 77, giving the right received
			// column three rows at y 55, 77 and 99.
			myRxRTPLatePkts.setBounds(new Rectangle(228, 99, 113, 20));
			myRxRTPLatePkts.setText("Late voice packets");
			myRxRTPLatePkts.setFont(EpsilonTheme.getFontA());
		}
		return myRxRTPLatePkts;
	}

	/**
	 * This method initializes myTxVoicePkts	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxVoicePkts() {
		if (myTxVoicePkts == null) {
			myTxVoicePkts = EMLabel.getInstance();
			// Send rows start at y 163 and repeat at 190, mirroring the two received UDP rows at
			// 55 and 80.
			myTxVoicePkts.setBounds(new Rectangle(33, 163, 80, 20));
			myTxVoicePkts.setText("Voice packets");
			myTxVoicePkts.setFont(EpsilonTheme.getFontA());
		}
		return myTxVoicePkts;
	}

	/**
	 * This method initializes myTxVoiceOctets	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxVoiceOctets() {
		if (myTxVoiceOctets == null) {
			myTxVoiceOctets = EMLabel.getInstance();
			myTxVoiceOctets.setBounds(new Rectangle(33, 190, 80, 20));
			myTxVoiceOctets.setText("Voice octets");
			myTxVoiceOctets.setFont(EpsilonTheme.getFontA());
		}
		return myTxVoiceOctets;
	}

	/**
	 * This method initializes myTxRTPVoicePkts	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxRTPVoicePkts() {
		if (myTxRTPVoicePkts == null) {
			myTxRTPVoicePkts = EMLabel.getInstance();
			myTxRTPVoicePkts.setBounds(new Rectangle(227, 163, 83, 20));
			myTxRTPVoicePkts.setText("Voice packets");
			myTxRTPVoicePkts.setFont(EpsilonTheme.getFontA());
		}
		return myTxRTPVoicePkts;
	}

	/**
	 * This method initializes myTxRTPLostPkts	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxRTPLostPkts() {
		if (myTxRTPLostPkts == null) {
			myTxRTPLostPkts = EMLabel.getInstance();
			// Width 104 takes this caption from 227 to 331, still left of the value at x 344.
			myTxRTPLostPkts.setBounds(new Rectangle(227, 190, 104, 20));
			myTxRTPLostPkts.setText("Voice packets lost");
			myTxRTPLostPkts.setFont(EpsilonTheme.getFontA());
		}
		return myTxRTPLostPkts;
	}

	/**
	 * This method initializes myRxUDPPktsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxUDPPktsCount() {
		if (myRxUDPPktsCount == null) {
			myRxUDPPktsCount = EMLabel.getInstance();
			// Pairs with the Received UDP "Voice packets" caption at y 55; all value labels share
			// the width of 55 px.
			myRxUDPPktsCount.setBounds(new Rectangle(125, 55, 55, 20));
		}
		return myRxUDPPktsCount;
	}

	/**
	 * This method initializes myRxUDPOctetsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxUDPOctetsCount() {
		if (myRxUDPOctetsCount == null) {
			myRxUDPOctetsCount = EMLabel.getInstance();
			// Pairs with the Received UDP "Voice octets" caption at y 80.
			myRxUDPOctetsCount.setBounds(new Rectangle(125, 80, 55, 20));
		}
		return myRxUDPOctetsCount;
	}

	/**
	 * This method initializes myRxRTPPktsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxRTPPktsCount() {
		if (myRxRTPPktsCount == null) {
			myRxRTPPktsCount = EMLabel.getInstance();
			// Right-column values start at x 344; this one pairs with the Received RTP "Voice
			// packets" caption at y 55.
			myRxRTPPktsCount.setBounds(new Rectangle(344, 55, 55, 20));
		}
		return myRxRTPPktsCount;
	}

	/**
	 * This method initializes myRxRTPEarlyPktsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxRTPEarlyPktsCount() {
		if (myRxRTPEarlyPktsCount == null) {
			myRxRTPEarlyPktsCount = EMLabel.getInstance();
			// Pairs with the "Early voice packets" caption at y 77.
			myRxRTPEarlyPktsCount.setBounds(new Rectangle(344, 77, 55, 20));
		}
		return myRxRTPEarlyPktsCount;
	}

	/**
	 * This method initializes myRxRTPLatePktsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyRxRTPLatePktsCount() {
		if (myRxRTPLatePktsCount == null) {
			myRxRTPLatePktsCount = EMLabel.getInstance();
			// Pairs with the "Late voice packets" caption at y 99.
			myRxRTPLatePktsCount.setBounds(new Rectangle(344, 99, 55, 20));
		}
		return myRxRTPLatePktsCount;
	}

	/**
	 * This method initializes myTxRTPPktsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxRTPPktsCount() {
		if (myTxRTPPktsCount == null) {
			myTxRTPPktsCount = EMLabel.getInstance();
			// Pairs with the Send RTP "Voice packets" caption at y 163.
			myTxRTPPktsCount.setBounds(new Rectangle(344, 163, 55, 20));
		}
		return myTxRTPPktsCount;
	}

	/**
	 * This method initializes myTxRTPPktsLostCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxRTPPktsLostCount() {
		if (myTxRTPPktsLostCount == null) {
			myTxRTPPktsLostCount = EMLabel.getInstance();
			// Pairs with the "Voice packets lost" caption at y 190.
			myTxRTPPktsLostCount.setBounds(new Rectangle(344, 190, 55, 20));
		}
		return myTxRTPPktsLostCount;
	}
	
	/**
	 * This method initializes myTxUDPPktsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxUDPPktsCount() {
		if (myTxUDPPktsCount == null) {
			myTxUDPPktsCount = EMLabel.getInstance();
			// Pairs with the Send UDP "Voice packets" caption at (33, 163).
			myTxUDPPktsCount.setBounds(new Rectangle(125, 163, 55, 20));
		}
		return myTxUDPPktsCount;
	}

	/**
	 * This method initializes myTxUDPOctetsCount	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel	
	 */
	public EMLabel getMyTxUDPOctetsCount() {
		if (myTxUDPOctetsCount == null) {
			myTxUDPOctetsCount = EMLabel.getInstance();
			// Pairs with the Send UDP "Voice octets" caption at (33, 190), completing the last row
			// of the left column.
			myTxUDPOctetsCount.setBounds(new Rectangle(125, 190, 55, 20));
		}
		return myTxUDPOctetsCount;
	}

}
