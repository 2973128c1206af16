/*
 * Builds a two-tab Swing panel of display-only labels that shows SCTP protocol settings. The
 * M-plane tab shows one fixed set of values, and the C-plane tab lets the user pick one entry from
 * a combo box and shows that entry's values. The constructor runs initialize, which puts a header
 * label at the top and a lazily built tabbed pane in the centre; building the tabbed pane also
 * builds both tab panels and stores their value labels and combo in fields. updateUI is the data
 * path: it copies the model's M-plane data into the M-plane value labels, then rebuilds the
 * C-plane combo from the model's list and fills the C-plane labels from the selected entry. Timing
 * values are shown with a unit text from the resource bundle, appended after two spaces.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.confdata.model.SCTPConfigData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.border.EmptyBorder;

/**
 * Registered as a model listener through ProtocolSettingsModelListenerInterface, but both of those
 * callbacks have empty bodies here, so the display changes only when updateUI or updateCplaneUI is
 * called.
 */
public class ProtocolSettingsUI extends EMPanel implements
		ProtocolSettingsModelListenerInterface {

	private ProtocolSettingsUIController myPSUIController = null;
	/**
	 * Both tab panels are built lazily by getMPlanePanel and getCPlanePanel. Both are non-null
	 * once the constructor returns, because initialize builds the tabbed pane, and building the
	 * tabbed pane builds both panels.
	 */
	public EMPanel mplanePnl = null;
	public EMPanel cplanePnl = null;
	public EMPanel myPlatyProtocolSettingsPnl = null;
	public EMPanel myPlatyProtocolSettingsPnl1 = null;
	private EMPanel myPlatyBtnPnl = null;
	private EMButton myPlatyFetchBtn = null;
	private EMLabel myPlatyTransmissionMediumLbl = null;
	private EMLabel myPlatyProtocolSettingsLbl = null;
	/**
	 * Starts as OFFLINE and is replaced by the constructor argument. The snapshot check in
	 * updateCPlaneTab does not read this field; it reads the static
	 * TransmissionUtilities.myEMState.
	 */
	private EMState myEMState = EMState.OFFLINE;
	/**
	 * Caption and value label pairs for the M-plane rows. Caption labels get fixed text once, and
	 * the labels whose names end in Data, plus the MaxRetransAssoc one, are the ones
	 * updateMPlaneTab rewrites on each refresh.
	 */
	private EMLabel myPlatySCTPIUASettingsLbl1 = null;
	private EMLabel myPlatyTransmissionMediumDataLbl = null;
	private EMLabel myPlatyMinimumSCTPPortLbl = null;
	private EMLabel myPlatyMinimumSCTPPortDataLbl = null;
	private EMLabel myPlatyMaxRetransAssocLbl = null;
	private EMLabel myPlatyMaxRetransAssocDataLbl1 = null;
	private EMLabel myPlatyHeartBeatIntervalLbl = null;
	private EMLabel myPlatyHeartBeatIntervalDataLbl = null;
	private EMLabel myPlatySelectiveAckPeriodLbl = null;
	private EMLabel myPlatySelectiveAckPeriodDataLbl = null;
	private EMLabel myPlatyMinRetransTimeoutLbl = null;
	private EMLabel myPlatyMinRetransTimeoutDataLbl = null;
	private EMLabel myPlatyMaxRetransTimeoutLbl = null;
	private EMLabel myPlatyMaxRetransTimeoutDataLbl = null;
	private EMLabel myPlatyInitialRetransTimeoutLbl = null;
	private EMLabel myPlatyInitialRetransTimeoutDataLbl = null;
	private EMLabel myPlatyMaxRetransAttemptsLbl = null;
	private EMLabel myPlatyMaxRetransAttemptsDataLbl = null;
	private EMLabel myPlatyIUKAckTimerLbl = null;
	private EMLabel myPlatyIUKAckTimerDataLbl = null;
	private EMLabel myPlatySCTPBundlingLbl = null;
	private EMLabel myPlatySCTPBundlingDataLbl = null;

	/**
	 * BFD heading and caption labels, created and positioned by getMPlanePanel below the SCTP
	 * rows.
	 */
	private EMLabel myPlatyBFDheadingLabel = null;

	private EMLabel myPlatyBFDPacketNumLbl = null;
	private EMLabel myPlatyBFDSendPacketIntervalLbl = null;
	private EMLabel myPlatyBFDReceivePacketIntervalLbl1 = null;

	private EMLabel myPlatyBFDPacketTextField = null;
	private EMLabel myPlatySendBFDPacketTextField = null;
	private EMLabel myPlatyReceiveBFDPacketTextField = null;
	/**
	 * Compared with String.equals, so only this exact lower-case text counts as enabled; "TRUE", "
	 * true" and null all display as disabled.
	 */
	private static final String BUNDLING_ENABLED = "true";

	/**
	 * Created once by getProtocolTabbedPane. Tab index 0 is the M-plane panel and tab index 1 is
	 * the C-plane panel.
	 */
	private EMTabbedPane protocolTabbedPane = null;

	/**
	 * Combo and value labels for the C-plane tab. They are created inside getCPlanePanel (the
	 * combo through getCplaneTrxNumberCBox), stay null until that panel is built, and are filled
	 * by updateCplaneUI.
	 */
	private EMComboBoxEDT cplaneTrxNumberCbox;
	private EMLabel cplaneHeartBeatIntervalValueLbl;
	private EMLabel cplaneSelectiveAcknowledgePeriodValueLbl;
	private EMLabel cplaneMinimumRetransmissionTimeoutValueLbl;
	private EMLabel cplaneMaximumRetransmissionTimeoutValueLbl;
	private EMLabel cplaneMaximumRetransmissionAssociationValueLbl;
	private EMLabel cplaneBundlingValueLbl;
	private EMLabel cplaneInitialRetransmissionTimeoutValueLbl;
	private EMLabel cplaneMaximumRetransmissionAttemptsValueLbl;

	/**
	 * Stores the state and controller, then builds every component through initialize. All label
	 * and combo fields therefore exist once construction returns, but no data appears until
	 * updateUI is called.
	 */
	public ProtocolSettingsUI(ProtocolSettingsModel protocolSettingsModel,
			ProtocolSettingsUIController protocolSettingsUIController,
			EMState emState) {
		super();
		EMLogger.logMethodEntry();
		myEMState = emState;
		myPSUIController = protocolSettingsUIController;
		initialize();
		EMLogger.logMethodExit();
	}

	public EMState getMyEMState() {
		return myEMState;
	}

	/**
	 * Only stores the value; nothing in this class rebuilds or re-enables controls when the state
	 * changes.
	 */
	public void setMyEMState(EMState myEMState) {
		this.myEMState = myEMState;
	}

	/**
	 * Builds the whole view: the header goes at NORTH and the tabbed pane at CENTER, where
	 * BorderLayout gives the tabs all remaining space. The 512x450 preferred size is what a parent
	 * layout asks for; the setSize and setLocation values hold only until a parent lays this panel
	 * out.
	 */
	public void initialize() {
		EMLogger.logMethodEntry();
		this.setPreferredSize(new java.awt.Dimension(512, 450));
		this.setLayout(new BorderLayout());
		this.setSize(new java.awt.Dimension(501, 525));
		this.setLocation(new java.awt.Point(0, 0));

		// TOP: LABEL HEADER
		myPlatyProtocolSettingsLbl = EMLabel.getInstance();
		myPlatyProtocolSettingsLbl
				.setText(TransmissionUtilities
						.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_HEADER));
		myPlatyProtocolSettingsLbl.setName("PROTOCOL_SETTINGS_HEADER");
		myPlatyProtocolSettingsLbl.setFont(EpsilonTheme.getFontC());
		// Under BorderLayout a NORTH component is stretched to the panel width and given its
		// preferred height, so this explicit 197x20 size is replaced at layout time.
		myPlatyProtocolSettingsLbl.setSize(new java.awt.Dimension(197, 20));
		myPlatyProtocolSettingsLbl.setForeground(EpsilonTheme.getSystemText());
		// The 12-pixel empty border on every side pads the header away from the panel edge and the
		// tabs, and adds 24 pixels to the label's preferred width and height.
		myPlatyProtocolSettingsLbl.setBorder(new EmptyBorder(new Insets(12, 12,
				12, 12)));
		this.add(myPlatyProtocolSettingsLbl, BorderLayout.NORTH);
		this.add(getProtocolTabbedPane(), BorderLayout.CENTER);
		EMLogger.logMethodExit();
	}

	/**
	 * Builds the tabbed pane on the first call and returns the same instance afterwards. Both tab
	 * panels are built here in tab order, so after the first call every M-plane and C-plane value
	 * label exists. Tab titles come from EMResourceBundle through getMessageFromResourceBundle.
	 */
	EMTabbedPane getProtocolTabbedPane() {
		if (null == protocolTabbedPane) {
			protocolTabbedPane = EMTabbedPane.getInstance();
			protocolTabbedPane
					.addTab(
							getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MPLANE_TAB_TITLE),
							getMPlanePanel());
			protocolTabbedPane
					.addTab(
							getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_TITLE),
							getCPlanePanel());
		}
		return protocolTabbedPane;
	}

	/**
	 * Builds the M-plane tab once, on a panel with no layout manager, so every label is placed by
	 * absolute pixel bounds. Rows are 25 pixels apart. The caption column starts at x=10 and the
	 * value column at x=252 with width 221, so captions 197 or 218 wide end before the value
	 * column. Value labels start empty and are filled by updateMPlaneTab.
	 */
	EMPanel getMPlanePanel() {

		if (mplanePnl == null) {

			myPlatyBFDReceivePacketIntervalLbl1 = EMLabel.getInstance();
			myPlatyBFDReceivePacketIntervalLbl1.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyBFDReceivePacketIntervalLbl1
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_RECEIVE_PACKET_INTERVAL_LBL));
			myPlatyBFDReceivePacketIntervalLbl1.setSize(new java.awt.Dimension(
					235, 20));
			// The BFD labels continue the 25-pixel spacing below the SCTP rows: the heading is at
			// y=335, packet number at 360, send interval at 385 and receive interval at 410, all
			// in the caption column.
			myPlatyBFDReceivePacketIntervalLbl1.setLocation(new Point(10, 410));
			myPlatyBFDReceivePacketIntervalLbl1.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));

			myPlatyBFDSendPacketIntervalLbl = EMLabel.getInstance();
			myPlatyBFDSendPacketIntervalLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyBFDSendPacketIntervalLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_SEND_PACKET_INTERVAL_LBL));
			myPlatyBFDSendPacketIntervalLbl.setSize(new java.awt.Dimension(235,
					20));
			myPlatyBFDSendPacketIntervalLbl.setLocation(new Point(10, 385));
			myPlatyBFDSendPacketIntervalLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));

			myPlatyBFDPacketNumLbl = EMLabel.getInstance();
			myPlatyBFDPacketNumLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyBFDPacketNumLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_BFD_PACKET_NUM_LBL));
			myPlatyBFDPacketNumLbl.setSize(new java.awt.Dimension(235, 20));
			myPlatyBFDPacketNumLbl.setLocation(new Point(10, 360));
			myPlatyBFDPacketNumLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));

			myPlatyBFDheadingLabel = EMLabel.getInstance();
			myPlatyBFDheadingLabel
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_BFD_HEADING_LBL));
			myPlatyBFDheadingLabel.setSize(new java.awt.Dimension(197, 20));
			myPlatyBFDheadingLabel.setLocation(new Point(10, 335));
			myPlatyBFDheadingLabel.setFont(EpsilonTheme.getFontC());
			myPlatyBFDheadingLabel.setForeground(EpsilonTheme.getSystemText());

			// Each value label shares its caption's y: minimum port 60, medium 85, heartbeat 110,
			// SACK period 135, minimum RTO 160, maximum RTO 185, initial RTO 210, maximum
			// retransmission association 235, maximum retransmission attempts 260, IUA timer 285
			// and bundling 310. Moving a row means changing both labels of the pair.
			myPlatySCTPBundlingDataLbl = EMLabel.getInstance();
			myPlatySCTPBundlingDataLbl.setBounds(new Rectangle(252, 310, 221,
					20));
			// Value labels use the theme's black and captions use the system text colour, which
			// keeps data visually apart from its caption.
			myPlatySCTPBundlingDataLbl.setForeground(EpsilonTheme.getBlack());
			myPlatySCTPBundlingDataLbl.setText("");
			myPlatySCTPBundlingDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatySCTPBundlingLbl = EMLabel.getInstance();
			myPlatySCTPBundlingLbl.setForeground(EpsilonTheme.getSystemText());
			// The SCTP captions are read through TransmissionUtilities.getMessage, while the BFD
			// captions above use getMessageFromResourceBundle, which goes to EMResourceBundle.
			// Both take a ResourceBundleType key.
			myPlatySCTPBundlingLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_SCTP_BUNDLING));
			myPlatySCTPBundlingLbl.setBounds(new Rectangle(10, 310, 197, 20));
			myPlatySCTPBundlingLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyIUKAckTimerDataLbl = EMLabel.getInstance();
			myPlatyIUKAckTimerDataLbl
					.setBounds(new Rectangle(252, 285, 221, 20));
			myPlatyIUKAckTimerDataLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyIUKAckTimerDataLbl.setText("");
			myPlatyIUKAckTimerDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyIUKAckTimerLbl = EMLabel.getInstance();
			myPlatyIUKAckTimerLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyIUKAckTimerLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_IUA));
			myPlatyIUKAckTimerLbl.setBounds(new Rectangle(10, 285, 197, 20));
			myPlatyIUKAckTimerLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMaxRetransAttemptsDataLbl = EMLabel.getInstance();
			myPlatyMaxRetransAttemptsDataLbl.setBounds(new Rectangle(252, 260,
					221, 20));
			myPlatyMaxRetransAttemptsDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatyMaxRetransAttemptsDataLbl.setText("");
			myPlatyMaxRetransAttemptsDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMaxRetransAttemptsLbl = EMLabel.getInstance();
			myPlatyMaxRetransAttemptsLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyMaxRetransAttemptsLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MAX_RETRANS));
			myPlatyMaxRetransAttemptsLbl.setBounds(new Rectangle(10, 260, 218,20));
			myPlatyMaxRetransAttemptsLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyInitialRetransTimeoutDataLbl = EMLabel.getInstance();
			myPlatyInitialRetransTimeoutDataLbl.setBounds(new Rectangle(252,
					210, 221, 20));
			myPlatyInitialRetransTimeoutDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatyInitialRetransTimeoutDataLbl.setText("");
			myPlatyInitialRetransTimeoutDataLbl
					.setFont(new java.awt.Font("Nokia Sans Wide Regular",
							java.awt.Font.PLAIN, 12));
			myPlatyInitialRetransTimeoutLbl = EMLabel.getInstance();
			myPlatyInitialRetransTimeoutLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyInitialRetransTimeoutLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_INIT_RETRANS_TIMEOUT));
			myPlatyInitialRetransTimeoutLbl.setBounds(new Rectangle(10, 210, 218, 20));
			myPlatyInitialRetransTimeoutLbl
					.setFont(new java.awt.Font("Nokia Sans Wide Regular",
							java.awt.Font.PLAIN, 12));
			myPlatyMaxRetransTimeoutDataLbl = EMLabel.getInstance();
			myPlatyMaxRetransTimeoutDataLbl.setBounds(new Rectangle(252, 185,
					221, 20));
			myPlatyMaxRetransTimeoutDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatyMaxRetransTimeoutDataLbl.setText("");
			myPlatyMaxRetransTimeoutDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMaxRetransTimeoutLbl = EMLabel.getInstance();
			myPlatyMaxRetransTimeoutLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyMaxRetransTimeoutLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MAX_RETRANS_TIMEOUT));
			myPlatyMaxRetransTimeoutLbl.setBounds(new Rectangle(10, 185, 218, 20));
			myPlatyMaxRetransTimeoutLbl.setDisplayedMnemonic(0);
			myPlatyMaxRetransTimeoutLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMinRetransTimeoutDataLbl = EMLabel.getInstance();
			myPlatyMinRetransTimeoutDataLbl.setBounds(new Rectangle(252, 160,
					221, 20));
			myPlatyMinRetransTimeoutDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatyMinRetransTimeoutDataLbl.setText("");
			myPlatyMinRetransTimeoutDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMinRetransTimeoutLbl = EMLabel.getInstance();
			myPlatyMinRetransTimeoutLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyMinRetransTimeoutLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MIN_RETRANS_TIMEOUT));
			myPlatyMinRetransTimeoutLbl.setBounds(new Rectangle(10, 160,
					218, 20));
			myPlatyMinRetransTimeoutLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatySelectiveAckPeriodDataLbl = EMLabel.getInstance();
			myPlatySelectiveAckPeriodDataLbl.setBounds(new Rectangle(252, 135,
					221, 20));
			myPlatySelectiveAckPeriodDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatySelectiveAckPeriodDataLbl.setText("");
			myPlatySelectiveAckPeriodDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatySelectiveAckPeriodLbl = EMLabel.getInstance();
			myPlatySelectiveAckPeriodLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatySelectiveAckPeriodLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_ACK_PERIOD));
			myPlatySelectiveAckPeriodLbl.setBounds(new Rectangle(10, 135,
					218, 20));
			myPlatySelectiveAckPeriodLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyHeartBeatIntervalDataLbl = EMLabel.getInstance();
			myPlatyHeartBeatIntervalDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatyHeartBeatIntervalDataLbl.setText("");
			myPlatyHeartBeatIntervalDataLbl.setSize(new java.awt.Dimension(221,
					20));
			myPlatyHeartBeatIntervalDataLbl.setLocation(new Point(252, 110));
			myPlatyHeartBeatIntervalDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyHeartBeatIntervalLbl = EMLabel.getInstance();
			myPlatyHeartBeatIntervalLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyHeartBeatIntervalLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_HEART_BEAT_INTERVAL));
			myPlatyHeartBeatIntervalLbl.setBounds(new Rectangle(10, 110, 218,20));
			myPlatyHeartBeatIntervalLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMaxRetransAssocDataLbl1 = EMLabel.getInstance();
			myPlatyMaxRetransAssocDataLbl1.setForeground(EpsilonTheme
					.getBlack());
			myPlatyMaxRetransAssocDataLbl1.setText("");
			myPlatyMaxRetransAssocDataLbl1.setSize(new java.awt.Dimension(221,
					20));
			myPlatyMaxRetransAssocDataLbl1.setLocation(new Point(252, 235));
			myPlatyMaxRetransAssocDataLbl1.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMaxRetransAssocLbl = EMLabel.getInstance();
			myPlatyMaxRetransAssocLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyMaxRetransAssocLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MAX_RETRANS_ASSOCIATION));
			myPlatyMaxRetransAssocLbl.setBounds(new Rectangle(10, 235, 218, 20));
			myPlatyMaxRetransAssocLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMinimumSCTPPortDataLbl = EMLabel.getInstance();
			myPlatyMinimumSCTPPortDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatyMinimumSCTPPortDataLbl.setText("");
			myPlatyMinimumSCTPPortDataLbl.setSize(new java.awt.Dimension(221,
					20));
			myPlatyMinimumSCTPPortDataLbl.setLocation(new Point(252, 60));
			myPlatyMinimumSCTPPortDataLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyMinimumSCTPPortLbl = EMLabel.getInstance();
			myPlatyMinimumSCTPPortLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyMinimumSCTPPortLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MIN_SCTPPORT));
			myPlatyMinimumSCTPPortLbl.setBounds(new Rectangle(10, 60, 197, 20));
			myPlatyMinimumSCTPPortLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			myPlatyTransmissionMediumDataLbl = EMLabel.getInstance();
			myPlatyTransmissionMediumDataLbl.setForeground(EpsilonTheme
					.getBlack());
			myPlatyTransmissionMediumDataLbl.setText("");
			myPlatyTransmissionMediumDataLbl.setSize(new java.awt.Dimension(221,
					20));
			myPlatyTransmissionMediumDataLbl.setLocation(new Point(252, 85));
			myPlatyTransmissionMediumDataLbl
					.setFont(new java.awt.Font("Nokia Sans Wide Regular",
							java.awt.Font.PLAIN, 12));

			myPlatyTransmissionMediumLbl = EMLabel.getInstance();
			mplanePnl = EMPanel.getInstance();
			// With a null layout, each component keeps exactly the bounds set on it. A label added
			// without a size would be zero by zero and invisible, which is why every label here
			// sets a size or bounds before it is added.
			mplanePnl.setLayout(null);
			mplanePnl.setLocation(new java.awt.Point(0, 1));
			// The tabbed pane uses this 400x390 preferred size when computing its own preferred
			// size. setSize(500, 522) holds only until the tabbed pane lays out the tab.
			mplanePnl.setPreferredSize(new java.awt.Dimension(400, 390));
			mplanePnl.setSize(500, 522);
			myPlatyTransmissionMediumLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_TRANS_MEDIUM));
			myPlatyTransmissionMediumLbl.setBounds(new Rectangle(10, 85, 197,
					20));
			myPlatyTransmissionMediumLbl.setForeground(EpsilonTheme
					.getSystemText());
			myPlatyTransmissionMediumLbl.setFont(new java.awt.Font(
					"Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			mplanePnl.setVisible(true);
			// A null layout ignores add constraints, so passing null here is harmless.
			mplanePnl.add(myPlatyTransmissionMediumLbl, null);
			myPlatySCTPIUASettingsLbl1 = EMLabel.getInstance();
			myPlatySCTPIUASettingsLbl1.setFont(EpsilonTheme.getFontC());
			myPlatySCTPIUASettingsLbl1.setForeground(EpsilonTheme
					.getSystemText());
			myPlatySCTPIUASettingsLbl1
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_SCTP));
			myPlatySCTPIUASettingsLbl1.setSize(new java.awt.Dimension(197, 20));
			// Section heading for the SCTP rows, placed at y=25 above the first data row at 60. It
			// uses the theme's heading font, like the BFD heading.
			myPlatySCTPIUASettingsLbl1.setLocation(new Point(10, 25));
			mplanePnl.add(myPlatySCTPIUASettingsLbl1, null);
			// Adds each caption and value label of the SCTP rows. Add order does not affect the
			// result here because no two of these bounds overlap.
			mplanePnl.add(myPlatyTransmissionMediumDataLbl, null);
			mplanePnl.add(myPlatyMinimumSCTPPortLbl, null);
			mplanePnl.add(myPlatyMinimumSCTPPortDataLbl, null);
			mplanePnl.add(myPlatyMaxRetransAssocLbl, null);
			mplanePnl.add(myPlatyMaxRetransAssocDataLbl1, null);
			mplanePnl.add(myPlatyHeartBeatIntervalLbl, null);
			mplanePnl.add(myPlatyHeartBeatIntervalDataLbl, null);
			mplanePnl.add(myPlatySelectiveAckPeriodLbl, null);
			mplanePnl.add(myPlatySelectiveAckPeriodDataLbl, null);
			mplanePnl.add(myPlatyMinRetransTimeoutLbl, null);
			mplanePnl.add(myPlatyMinRetransTimeoutDataLbl, null);
			mplanePnl.add(myPlatyMaxRetransTimeoutLbl, null);
			mplanePnl.add(myPlatyMaxRetransTimeoutDataLbl, null);
			mplanePnl.add(myPlatyInitialRetransTimeoutLbl, null);
			mplanePnl.add(myPlatyInitialRetransTimeoutDataLbl, null);
			mplanePnl.add(myPlatyMaxRetransAttemptsLbl, null);
			mplanePnl.add(myPlatyMaxRetransAttemptsDataLbl, null);
			mplanePnl.add(myPlatyIUKAckTimerLbl, null);
			mplanePnl.add(myPlatyIUKAckTimerDataLbl, null);
			mplanePnl.add(myPlatySCTPBundlingLbl, null);
			mplanePnl.add(myPlatySCTPBundlingDataLbl, null);
		}

		return mplanePnl;

	}

	/**
	 * The two listener callbacks have empty bodies, so BFD update and nack notifications leave the
	 * displayed values unchanged.
	 */
	@Override
	public void notifyUpdate(ProtocolSettingsBFDData myProtocolSettingsBFDData) {
	}

	@Override
	public void notifyNack(String sClassName) {
	}

	/**
	 * Builds the C-plane tab once. The outer panel has no layout manager, so the inner
	 * GridBagLayout panel needs an explicit size (300x322) and location (10,20) to appear; inside
	 * it, the grid places the rows. Value labels have no text until updateCplaneUI fills them.
	 */
	EMPanel getCPlanePanel() {
		EMLogger.logMethodEntry();
		if (null == cplanePnl) {
			cplanePnl = EMPanel.getInstance();

			cplanePnl.setLayout(null);

			EMPanel sctpIuaSettingsPnl = EMPanel.getInstance(new GridBagLayout());
			sctpIuaSettingsPnl.setSize(300, 322);
			sctpIuaSettingsPnl.setLocation(10, 20);
			cplanePnl.add(sctpIuaSettingsPnl);
			// A fresh GridBagConstraints is created for every cell so that no setting carries from
			// one cell to the next; in particular, the heading's gridwidth of 2 and its 3-pixel
			// top inset would otherwise leak into row 1.
			GridBagConstraints gridBagConst;

			EMLabel sctpIuaSettingLbl = EMLabel.getInstance();
			sctpIuaSettingLbl.setFont(EpsilonTheme.getFontC());
			sctpIuaSettingLbl.setForeground(EpsilonTheme.getSystemText());
			sctpIuaSettingLbl
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_SCTP_IUA_SETTINGS_LBL));
			sctpIuaSettingLbl.setSize(new Dimension(197, 20));


			// Row 0 holds the section heading, spanning both columns. Its weighty of 0.7, against
			// 0.5 for each of the nine later rows, gives it a larger share of any spare height: of
			// a total of 0.7 + 9 x 0.5 = 5.2, the heading row gets about 13% of the extra space
			// and each other row about 10%.
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 0;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.7;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;
			gridBagConst.gridwidth = 2;
			gridBagConst.insets = new Insets(3, 0, 0, 0);

			sctpIuaSettingsPnl.add(sctpIuaSettingLbl, gridBagConst);

			EMLabel trxNumberLbl = EMLabel.getInstance();
			trxNumberLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_TRX_NUMBER_LBL));


			// Rows 1 to 9 follow one pattern: caption in column 0 and value in column 1, both
			// anchored NORTHWEST with weightx 0.5. Spare width is therefore split evenly between
			// the columns, and each cell's content sits at its top-left corner.
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 1;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(trxNumberLbl, gridBagConst);


			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 1;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			// Row 1 holds the selector. updateCPlaneTab replaces its items, and the chosen item
			// decides which data the rows below show.
			sctpIuaSettingsPnl.add(getCplaneTrxNumberCBox(), gridBagConst);


			EMLabel heartBeatIntervalLabel = EMLabel.getInstance();
			heartBeatIntervalLabel
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_HEART_BEAT_INTERVAL_LBL));
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 2;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(heartBeatIntervalLabel, gridBagConst);

			// Value label for row 2. Rows 3 to 9 repeat this caption/value pair with gridy rising
			// by one: SACK period, minimum RTO, maximum RTO, initial RTO, maximum retransmission
			// association, maximum retransmission attempts and bundling.
			cplaneHeartBeatIntervalValueLbl = EMLabel.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 2;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(cplaneHeartBeatIntervalValueLbl,
					gridBagConst);

			EMLabel selectiveAcknowledgePeriodLbl = EMLabel.getInstance();
			selectiveAcknowledgePeriodLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_SELECTIVE_ACKNOWLEDGE_PERIOD_LBL));
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 3;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(selectiveAcknowledgePeriodLbl,
					gridBagConst);

			cplaneSelectiveAcknowledgePeriodValueLbl = EMLabel.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 3;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(cplaneSelectiveAcknowledgePeriodValueLbl,
					gridBagConst);

			EMLabel minimumRetransmissionTimeoutLbl = EMLabel.getInstance();
			minimumRetransmissionTimeoutLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_MINIMUM_RETRANSMISSION_TIMEOUT_LBL));

			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 4;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(minimumRetransmissionTimeoutLbl,
					gridBagConst);

			cplaneMinimumRetransmissionTimeoutValueLbl = EMLabel.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 4;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(
					cplaneMinimumRetransmissionTimeoutValueLbl, gridBagConst);

			EMLabel maximumRetransmissionTimeoutLbl = EMLabel.getInstance();
			maximumRetransmissionTimeoutLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_MAXIMUM_RETRANSMISSION_TIMEOUT_LBL));

			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 5;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(maximumRetransmissionTimeoutLbl,
					gridBagConst);

			cplaneMaximumRetransmissionTimeoutValueLbl = EMLabel
					.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 5;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(
					cplaneMaximumRetransmissionTimeoutValueLbl, gridBagConst);

			EMLabel initialRetransmissionTimeoutLbl = EMLabel.getInstance();
			initialRetransmissionTimeoutLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_INITIAL_RETRANSMISSION_TIMEOUT_LBL));

			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 6;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(initialRetransmissionTimeoutLbl,
					gridBagConst);

			cplaneInitialRetransmissionTimeoutValueLbl = EMLabel
					.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 6;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(
					cplaneInitialRetransmissionTimeoutValueLbl, gridBagConst);

			EMLabel maximumRetransmissionAssociationLbl = EMLabel
					.getInstance();
			maximumRetransmissionAssociationLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_MAXIMUM_RETRANSMISSION_ASSOCIATION_LBL));

			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 7;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(maximumRetransmissionAssociationLbl,
					gridBagConst);

			cplaneMaximumRetransmissionAssociationValueLbl = EMLabel
					.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 7;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(
					cplaneMaximumRetransmissionAssociationValueLbl,
					gridBagConst);

			EMLabel maximumRetransmissionAttemptsLbl = EMLabel.getInstance();
			maximumRetransmissionAttemptsLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_MAXIMUM_RETRANSMISSION_ATTEMPTS_LBL));
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 8;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(maximumRetransmissionAttemptsLbl,
					gridBagConst);

			cplaneMaximumRetransmissionAttemptsValueLbl = EMLabel
					.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 8;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(
					cplaneMaximumRetransmissionAttemptsValueLbl,
					gridBagConst);


			EMLabel bundlingLbl = EMLabel.getInstance();
			bundlingLbl
					.setText(getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_CPLANE_TAB_BUNDLING_LBL));
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 0;
			gridBagConst.gridy = 9;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(bundlingLbl, gridBagConst);

			cplaneBundlingValueLbl = EMLabel.getInstance();
			gridBagConst = new GridBagConstraints();
			gridBagConst.gridx = 1;
			gridBagConst.gridy = 9;
			gridBagConst.weightx = 0.5;
			gridBagConst.weighty = 0.5;
			gridBagConst.anchor = GridBagConstraints.NORTHWEST;

			sctpIuaSettingsPnl.add(cplaneBundlingValueLbl, gridBagConst);

		}
		return cplanePnl;

	}

	/**
	 * Creates the combo on the first call. getCPlanePanel calls this while building row 1, and
	 * updateCPlaneTab calls it again to read the selection, receiving the same instance.
	 */
	public EMComboBoxEDT getCplaneTrxNumberCBox() {
		EMLogger.logMethodEntry();
		if (null == cplaneTrxNumberCbox) {
			cplaneTrxNumberCbox = EMComboBoxEDT.getInstance();

		}
		EMLogger.logMethodExit();
		return cplaneTrxNumberCbox;
	}

	/**
	 * Fills the C-plane value labels from one combo item. object must be null or a
	 * CplaneTrxNumberCboxItem; anything else throws ClassCastException at the cast. With null it
	 * falls back to item 0 of the combo. If the combo has not been created, or the item returns no
	 * SCTPConfigData, the labels keep their previous text.
	 */
	public void updateCplaneUI(Object object) {
		EMLogger.logMethodEntry();
		CplaneTrxNumberCboxItem trxNumberCboxSelectedItem = (CplaneTrxNumberCboxItem) object;
		SCTPConfigData sctpConfigData = null;
		if (null != trxNumberCboxSelectedItem) {
			sctpConfigData = trxNumberCboxSelectedItem.getSCTPConfigData();
		} else if (null != cplaneTrxNumberCbox) {
			// Nothing selected: fall back to the first entry
			trxNumberCboxSelectedItem = (CplaneTrxNumberCboxItem) cplaneTrxNumberCbox
					.getItemAt(0);
			sctpConfigData = trxNumberCboxSelectedItem.getSCTPConfigData();
		}
		// Five timing values get two spaces and the millisecond unit text appended, so a heartbeat
		// interval of 2000 shows as 2000, two spaces, then the unit. The association and path
		// retransmission counts and the bundling value are shown as the raw strings, unlike the
		// M-plane tab, which maps bundling to enabled or disabled text.
		if (null != sctpConfigData) {
			cplaneBundlingValueLbl.setText(sctpConfigData.getMyBundling());
			cplaneHeartBeatIntervalValueLbl.setText(sctpConfigData.getMyHBInterval() + "  "
					+ getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
			cplaneMaximumRetransmissionAssociationValueLbl
					.setText(sctpConfigData.getMyAssocMaxRetrans());
			cplaneMaximumRetransmissionTimeoutValueLbl.setText(sctpConfigData.getMyRTOMax()
					+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
			cplaneInitialRetransmissionTimeoutValueLbl.setText(sctpConfigData
					.getMyRTOInit()
					+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
			cplaneMinimumRetransmissionTimeoutValueLbl.setText(sctpConfigData.getMyRTOMin()
					+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
			cplaneSelectiveAcknowledgePeriodValueLbl.setText(sctpConfigData
					.getMySackPeriod()
					+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
			cplaneMaximumRetransmissionAttemptsValueLbl.setText(sctpConfigData
					.getMyPathMaxRetrans());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Private item type for the combo. updateCPlaneTab adds anonymous implementations, each
	 * wrapping one SCTPConfigData, and updateCplaneUI casts the selection back to this type.
	 */
	private interface CplaneTrxNumberCboxItem {
		public SCTPConfigData getSCTPConfigData();
	}

	/**
	 * Entry point for a data refresh: the M-plane tab is updated first, then the C-plane tab. The
	 * model's M-plane data must be non-null because updateMPlaneTab dereferences it, while the
	 * C-plane list may be null or empty.
	 */
	public void updateUI(ProtocolSettingsModel protocolSettingsModel) {
		updateMPlaneTab(protocolSettingsModel.getMyProtocolSettingsData());
		updateCPlaneTab(protocolSettingsModel
				.getProtocolSettingsCPlaneData());

	}

	/**
	 * Refreshes the C-plane tab from one SCTPConfigData per combo entry. It reads
	 * cplaneTrxNumberCbox directly, so getCPlanePanel must already have run; the constructor
	 * ensures this through initialize(). A null or empty list disables the combo and shows a
	 * single NA entry in place of the earlier items.
	 */
	private void updateCPlaneTab(ArrayList<SCTPConfigData> arrList) {
		EMLogger.logMethodEntry();
		if (null == arrList || arrList.isEmpty()) {
			cplaneTrxNumberCbox.setEnabled(false);
			arrList = new ArrayList<SCTPConfigData>();
			arrList.add(new SCTPConfigData("", "NA", "NA", "NA", "NA", "NA",
					"NA", "NA", "NA"));
		} else {

			// In SNAPSHOT state, a list with any null sig id is replaced by the placeholder: three
			// entries whose second has no sig id give a disabled combo with one NA item. Outside
			// SNAPSHOT the same list is shown as it is, with the combo enabled.
			if((isSigIdNull(arrList))&& (TransmissionUtilities.myEMState == EMState.SNAPSHOT)){
				cplaneTrxNumberCbox.setEnabled(false);
				arrList = new ArrayList<SCTPConfigData>();
				arrList.add(new SCTPConfigData("", "NA", "NA", "NA", "NA", "NA",
						"NA", "NA", "NA"));
			}else{
				cplaneTrxNumberCbox.setEnabled(true);
			}
		}
		// Clearing before re-adding leaves the combo holding exactly one item per list entry after
		// each refresh, never a mix of old and new items.
		cplaneTrxNumberCbox.removeAllItems();
		// mySCTPData is final, so each anonymous item captures its own entry. toString returns
		// that entry's sig id, which is the text shown by any renderer that relies on toString,
		// and getSCTPConfigData returns the entry itself.
		for (final SCTPConfigData mySCTPData : arrList) {
			cplaneTrxNumberCbox.addItem(new CplaneTrxNumberCboxItem() {

				@Override
				public String toString() {
					EMLogger.logMethodEntry();
					EMLogger.logMethodExit();
					return mySCTPData.getMySigId();
				}

				@Override
				public SCTPConfigData getSCTPConfigData() {
					EMLogger.logMethodEntry();
					EMLogger.logMethodExit();
					return mySCTPData;
				}

			});

		}
		// The value labels are filled right after the rebuild. If the combo reports no
		// selection, updateCplaneUI falls back to item 0, which exists here because
		// arrList is never empty at this point.
		updateCplaneUI(getCplaneTrxNumberCBox().getSelectedItem());
		EMLogger.logMethodExit();
	}

	/**
	 * Returns true only when the list is non-null and non-empty and at least one entry has a null
	 * sig id; the loop stops at the first such entry. For example, [A, entry with null id, C]
	 * returns true after checking two entries, and a null or empty list returns false. Being
	 * static, it needs no panel instance.
	 */
	public static boolean isSigIdNull(ArrayList<SCTPConfigData> arrList){
		boolean valueToReturn = false;
		if(arrList != null && !arrList.isEmpty()){
			for(SCTPConfigData mySCTPData : arrList){
				if(mySCTPData.getMySigId() == null){
					valueToReturn = true;
					break;
				}
			}
		}

		return valueToReturn;

	}

	/**
	 * Copies one ProtocolSettingsData into the M-plane value labels. Numbers go through
	 * String.valueOf, so a minimum port of 1000 shows as "1000". Five timings get the millisecond
	 * unit and the IUA ack timer gets the seconds unit, each after two spaces. The transmission
	 * medium is set as given, and bundling goes through getBundlingDisplayString.
	 */
	private void updateMPlaneTab(ProtocolSettingsData myProtocolSettingsData) {
		myPlatyMinimumSCTPPortDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getMinimumSCTPPort()));
		myPlatyTransmissionMediumDataLbl.setText(myProtocolSettingsData
				.getTransmissionMedium());
		myPlatyHeartBeatIntervalDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getHeartBeatInterval())
				+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
		myPlatySelectiveAckPeriodDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getSelectiveAckPeriod())
				+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));

		myPlatyMinRetransTimeoutDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getMinRetransTimeout())
				+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));

		myPlatyInitialRetransTimeoutDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getInitialRetransTimeout())
				+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));


		myPlatyMaxRetransAssocDataLbl1.setText(String
				.valueOf(myProtocolSettingsData.getMaxRetransAssoc()));

		myPlatyMaxRetransAttemptsDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getMaxRetransAttempts()));

		myPlatyIUKAckTimerDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getIUKAckTimer())
				+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_SEC_STRING));

		myPlatySCTPBundlingDataLbl.setText(getBundlingDisplayString(myProtocolSettingsData.getSCTPBundling()));

		myPlatyMaxRetransTimeoutDataLbl.setText(String
				.valueOf(myProtocolSettingsData.getMaxRetransTimeout())
				+ "  " + getMessageFromResourceBundle(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));

	}

	/**
	 * Maps the raw bundling value to localized text: exactly "true" gives the ENABLED message, and
	 * anything else, including null, gives DISABLED. The null test comes first, so equals is never
	 * called on null.
	 */
	private String getBundlingDisplayString(String myProtocolSettingsData){
		String strToReturn;
		if(myProtocolSettingsData != null && myProtocolSettingsData.equals(BUNDLING_ENABLED)){
			strToReturn = getMessageFromResourceBundle(ResourceBundleType.ENABLED);

		} else {
			strToReturn = getMessageFromResourceBundle(ResourceBundleType.DISABLED);
		}

		return strToReturn;
	}

	/**
	 * The lookup used for tab titles, C-plane captions, BFD captions and unit suffixes. It returns
	 * whatever EMResourceBundle.getMessage gives for the key.
	 */
	public String getMessageFromResourceBundle(ResourceBundleType resourceBundleType) {
		EMLogger.logMethodEntry();
		String resourceBundleValue = EMResourceBundle.getMessage(resourceBundleType);
		return resourceBundleValue;
	}

}
