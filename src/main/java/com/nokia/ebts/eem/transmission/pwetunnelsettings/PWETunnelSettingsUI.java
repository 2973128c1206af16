/*
 * Builds a Swing panel for editing PWE tunnel settings: local IP, subnet mask, peer IP, gateway,
 * TOS and ICMP mode, with an embedded VLAN settings panel, a peer status row and a row of send and
 * fetch buttons. Components are created lazily by getters, and initialize assembles them into
 * nested GridBagLayout panels; the controller passed in is registered as action, key, focus or
 * item listener on most inputs and buttons. Data flows from the query model through
 * updateUIWithCurrentDataModel or the notify callbacks into updatePWETunnelSettingsUI, and the
 * controller reads edits back through the getters. The EMState stored by setState decides whether
 * the online-only controls are shown.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.monitorpwe.PWEControlsEventsListener;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsUI;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsUIListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.text.JTextComponent;

/**
 * Panel that shows one PWETunnelSettingsData snapshot and receives model callbacks through
 * PWETunnelSettingsModelListenerInterface; every visible widget is built once and then reused.
 */
public class PWETunnelSettingsUI  extends EMPanel implements PWETunnelSettingsModelListenerInterface {

	/**
	 * Source of the current PWETunnelSettingsData, read on each full refresh and when a MAC
	 * address arrives.
	 */
	private  PWETunnelSettingsQueryInterface					myPWETunnelSettingsDataModel	=	null;
	/**
	 * Receives the button actions and the key, focus and item events of the inputs; buttons are
	 * told apart by their action commands and fields by their component names.
	 */
	private  PWETunnelSettingsUIController						myPWETunnelSettingsUIController	=	null;
	private  VlanSettingsUI										myvlanSettingsUI				=	null;
	/**
	 * Supplies localized strings, access levels and the VLAN sub-panel, so every lookup goes
	 * through one replaceable object.
	 */
	private  PWETunnelSettingsUIBuilder                         myBuilder						=	null;
	/**
	 * Starts OFFLINE, so until setState is called a refresh hides the peer status row, the button
	 * panel and the MAC row.
	 */
	private  EMState                                            myEMState 						=	EMState.OFFLINE;
	/**
	 * Decides whether the send button may actually be enabled for the current user's access level.
	 */
	private  PWETunnelUIComponentToUALCFeatureMapHandler        myUALCHandler;
	/**
	 * EMMultiLineLabel for Error Message.
	 */
	private EMMultiLineLabel myPlatyErrorMessLabel;

	/**
	 * EMPanel for Main Message.
	 */
	private EMPanel leftMainMessagePanel;

	/** Image Icon 2. */
	private EMLabel messageIcon2;
	/**
	 * Error icons for the top panel's fields; each starts hidden and is toggled by
	 * changeErrorIconVisibility.
	 */
	private EMPanel invisibleErrorMessagePanel	= null;
	private EMLabel	myPlatyIpSourceAddErrorIconLbl	= null;
	private EMLabel	myPlatyIpAddSubnetMaskErrorIconLbl	= null;
	private EMLabel	myPlatyPeerIpAddErrorIconLbl	= null;
	private EMLabel	myPlatyIpGatewayAddErrorIconLbl	= null;
	private EMLabel	myPlatyTOSErrorIconLbl	= null;

	/**
	 * Main constructor: the builder must exist before initialize, because every label text and the
	 * VLAN panel come from it.
	 */
	public PWETunnelSettingsUI(PWETunnelSettingsQueryInterface dataModel,PWETunnelSettingsUIController controller)
	{
		super();
		myBuilder                       = new PWETunnelSettingsUIBuilder();
		myPWETunnelSettingsUIController =  controller;
		myPWETunnelSettingsDataModel    =  dataModel;
		myUALCHandler                   =  new PWETunnelUIComponentToUALCFeatureMapHandler();
		// A null controller is only logged; construction continues.
		if (null == myPWETunnelSettingsUIController)
			EMLogger.logError("Controller instance is null for PWE Tunnel Settings UI");
		// Builds the whole component tree, so the echo button exists before its enabled state is
		// set below.
		initialize();
		// The echo request button is enabled only while the controller reports a peer status of
		// true.
		if(!myPWETunnelSettingsUIController.getPeerStatus())
			getMyPlatyBtnSendEchoRequest().setEnabled(false);
		else
			getMyPlatyBtnSendEchoRequest().setEnabled(true);
	}

	/**
	 * Variant that takes an external builder, letting other lookups and another VLAN panel be
	 * supplied; unlike the main constructor it leaves the echo button's enabled state at its
	 * default.
	 */
	public PWETunnelSettingsUI(PWETunnelSettingsQueryInterface dataModel,PWETunnelSettingsUIController controller,PWETunnelSettingsUIBuilder myBuilder)
	{
		this.myBuilder                  = myBuilder;
		myPWETunnelSettingsUIController =  controller;
		myPWETunnelSettingsDataModel    =  dataModel;
		myUALCHandler                   =  new PWETunnelUIComponentToUALCFeatureMapHandler();
		if (null == myPWETunnelSettingsUIController)
			EMLogger.logError("Controller instance is null for PWE Tunnel Settings UI");
		initialize();
	}

	/**
	 * Fixed button size; no button in the shown code takes it.
	 */
	private Dimension                myButtonDimension                   =  new Dimension(220,26);
    private EMPanel	                 myPlatyBtnPnl				         =  null;
    private EMButton	             myPlatyBtnSend				         =  null;
	private EMButton 				 myPlatyFetchBtn						 = null;

	private EMLabel	                 myPlatyLblIPAddress				 =  null;
	private EMLabel                  myPlatyPnlLblPWETunnelSettings	     =  null;
	private EMPanel                  myPlatyPnlPWETunnelsettings		     =  null;
	private EMComboBoxEDT            jComboBox                           =  null;
	private EMTextField              myJTextAreaIPSource                 =  null;
    private EMLabel                  myPlatyLblIPSourceMask              =  null;
	private EMTextField              myJTextAreaIPSourceMask          	 =  null;

    private EMLabel                  myPlatyLblIPDestination          	 =  null;
	private EMTextField              myJTextAreaIPDestination          	 =  null;


	private EMLabel                  myPlatyLblDestinationStatus		 =  null;
	private EMButton                 myPlatyBtnSendEchoRequest       	 =  null;


	private EMTextField              myJTextAreaIPGateWayAddress      	 =  null;
	private EMLabel                  myPlatyLblIPGateWayAddress 		 =  null;

	private EMLabel                  myPlatyLblTOS                 		 =  null;
	private EMComboBoxEDT            myjComboBoxICMPMode       			 =  null;
    private EMLabel                  myPlatyLblICMPMode      			 =  null;

    private EMLabel                  myPlatyLblPeerStatus      			 =  null;
	private EMLabel                  myPlatyMacAddLbl                    =  null;
	private EMLabel                  myPlatyMacAddValueLbl               =  null;

	private EMPanel 				 platyTopPanel;
	private EMPanel 				 platyMiddlePanel;
	private EMPanel 				 platyBottomPanel;


	/**
	 * Lazily creates the fetch button; its "PWE Tunnel Fetch" command is what the controller uses
	 * to recognize it.
	 */
	protected EMButton getFetchBtn(){
		if(myPlatyFetchBtn == null){
			myPlatyFetchBtn = EMButton.getInstance();
			myPlatyFetchBtn.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
			myPlatyFetchBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_BUTTON_TOOL_TIP));
			myPlatyFetchBtn.addActionListener(myPWETunnelSettingsUIController);
			myPlatyFetchBtn.setActionCommand("PWE Tunnel Fetch");
		}
		return myPlatyFetchBtn;
	}

	public VlanSettingsUI getValnUI() {
		return myvlanSettingsUI;
	}

	/**
	 * Lazily creates the one-line error text label at a fixed 410x32 size, with minimum, maximum
	 * and preferred sizes all set so the layout cannot stretch or shrink it.
	 */
	protected EMMultiLineLabel getmyPlatyErrorMessLable1() {
		if(myPlatyErrorMessLabel == null) {
			myPlatyErrorMessLabel = EMMultiLineLabel.getInstance();
			myPlatyErrorMessLabel.setLineWrap(false);
			myPlatyErrorMessLabel.setFont(EpsilonTheme.getFontA());
			myPlatyErrorMessLabel.setForeground(EpsilonTheme.getErrorField());
			myPlatyErrorMessLabel.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyErrorMessLabel.setText("");
			myPlatyErrorMessLabel.setMinimumSize(new Dimension(410, 32));
			myPlatyErrorMessLabel.setMaximumSize(new Dimension(410, 32));
			myPlatyErrorMessLabel.setPreferredSize(new Dimension(410, 32));
		}
		return myPlatyErrorMessLabel;
	}

	/**
	 * Error icon shown beside the error text in the message panel.
	 */
	private EMLabel getMessageIcon2(){
		if(messageIcon2 == null){
			messageIcon2 = EMLabel.getInstance();
			messageIcon2.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			messageIcon2.setForeground(EpsilonTheme.getSystemText());
		}
		return messageIcon2;
	}
	/**
	 * Fixed 512x40 holder for the error message panel; it starts hidden, so the error row takes up
	 * no visible room until something shows it.
	 */
	protected EMPanel getLeftMessagePanel(){
		if(leftMainMessagePanel == null){
			leftMainMessagePanel = EMPanel.getInstance();
			leftMainMessagePanel.setLayout(new BorderLayout());
			leftMainMessagePanel.setBackground(EpsilonTheme.getNewUserBackground());
			leftMainMessagePanel.setMaximumSize(new Dimension(512, 40));
			leftMainMessagePanel.setMinimumSize(new Dimension(512, 40));
			leftMainMessagePanel.setPreferredSize(new Dimension(512, 40));
			leftMainMessagePanel.setVisible(false);
			leftMainMessagePanel.add(getErrorMessagePanel(), BorderLayout.SOUTH);
		}

		return leftMainMessagePanel;
	}


	/**
	 * Puts the error icon in column 0 and the text in column 1; the negative left insets (-50 and
	 * -30) pull both leftward past their cell edges.
	 */
	private EMPanel getErrorMessagePanel(){
		if (errorMessagePanel == null) {
			errorMessagePanel = EMPanel.getInstance();
			errorMessagePanel.setLayout(new GridBagLayout());
			errorMessagePanel.setBackground(EpsilonTheme.getNewUserBackground());
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(2,-50,0,0);
			errorMessagePanel.add(getMessageIcon2(), gridBagConstraints6);
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints7.insets = new Insets(0,-30,5,0);
			errorMessagePanel.add(getmyPlatyErrorMessLable1(), gridBagConstraints7);
		}
		return errorMessagePanel;
	}
	/**
	 * Lazily built by getErrorMessagePanel.
	 */
	private EMPanel errorMessagePanel                  =  null;
	/**
	 * Stacks four rows in one column: top fields, peer status row, VLAN panel and error message
	 * panel. Only the last row has weight 1, so it takes any spare space and the rows above stay
	 * packed against the top.
	 */
	private EMPanel getPWETunnelSettingPnl() {
		if (myPlatyPnlPWETunnelsettings == null) {
			myPlatyPnlPWETunnelsettings = EMPanel.getInstance();
			myPlatyPnlPWETunnelsettings.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyPnlPWETunnelsettings.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			// The top panel alone is indented 25 pixels from the left.
			gridBagConstraints.insets = new Insets(0,25,0,0);
			gridBagConstraints.weightx   =  0;
			gridBagConstraints.weighty   =  0;
			gridBagConstraints.fill      =  GridBagConstraints.VERTICAL;
			myPlatyPnlPWETunnelsettings.add(getTopPanel(), gridBagConstraints);


			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(0,0,0,0);
			gridBagConstraints2.weightx   =  0;
			gridBagConstraints2.weighty   =  0;
			gridBagConstraints2.fill      =  GridBagConstraints.VERTICAL;
			myPlatyPnlPWETunnelsettings.add(getMiddlePanel(), gridBagConstraints2);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(0,0,0,0);
			gridBagConstraints3.weightx   =  0;
			gridBagConstraints3.weighty   =  0;
			gridBagConstraints3.fill      =  GridBagConstraints.VERTICAL;
			myPlatyPnlPWETunnelsettings.add(getBottomPanel(), gridBagConstraints3);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(0,10,0,0);
			gridBagConstraints4.weightx   =  1;
			gridBagConstraints4.weighty   =  1;
			gridBagConstraints4.fill      =  GridBagConstraints.VERTICAL;
			myPlatyPnlPWETunnelsettings.add(getLeftMessagePanel(), gridBagConstraints4);

		}
		return myPlatyPnlPWETunnelsettings;
	}

	
	/**
	 * Lazily builds the field grid: column 0 holds labels, column 1 the inputs, column 3 the error
	 * icons, and column 2 is left empty. Row 0 is the heading, row 1 the MAC address, and rows 2
	 * to 7 are local IP, subnet mask, peer IP, gateway, TOS and ICMP mode.
	 */
	private EMPanel getTopPanel() {
		if (platyTopPanel == null) {
			platyTopPanel = EMPanel.getInstance();
			platyTopPanel.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			// Widens the heading cell by 75 pixels of internal padding.
			gridBagConstraints.ipadx = 75;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.insets = new Insets(10,0,0,0);
			myPlatyPnlLblPWETunnelSettings = EMLabel.getInstance();
			myPlatyPnlLblPWETunnelSettings.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyPnlLblPWETunnelSettings.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_HEADING));
			myPlatyPnlLblPWETunnelSettings.setFont(EpsilonTheme.getFontC());
			myPlatyPnlLblPWETunnelSettings.setForeground(EpsilonTheme.getSystemText());


			//PWETunnel MAC Settings
			GridBagConstraints gridBagConstraints_MAC = new GridBagConstraints();
			gridBagConstraints_MAC.gridy = 1;
			gridBagConstraints_MAC.gridx = 0;
			gridBagConstraints_MAC.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints_MAC.insets = new Insets(10,10,0,0);
			myPlatyMacAddLbl = EMLabel.getInstance();
			myPlatyMacAddLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyMacAddLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyMacAddLbl.setFont(EpsilonTheme.getFontA());
			myPlatyMacAddLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MAC_ADDRESS));

			GridBagConstraints gridBagConstraints_MACVal = new GridBagConstraints();
			gridBagConstraints_MACVal.gridy = 1;
			gridBagConstraints_MACVal.gridx = 1;
			gridBagConstraints_MACVal.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints_MACVal.insets = new Insets(10,0,0,0);
			myPlatyMacAddValueLbl = EMLabel.getInstance();
			myPlatyMacAddValueLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyMacAddValueLbl.setForeground(EpsilonTheme.getSystemText());
			// The MAC value label gets no text here; notifyMacAddFetch fills it in later.
			myPlatyMacAddValueLbl.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(10,10,0,0);
			myPlatyLblIPAddress = EMLabel.getInstance();
			myPlatyLblIPAddress.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_LOCAL_IP));
			myPlatyLblIPAddress.setFont(EpsilonTheme.getFontA());
			myPlatyLblIPAddress.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblIPAddress.setFont(EpsilonTheme.getFontA());



			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(10,10,0,0);
			myPlatyLblIPSourceMask= EMLabel.getInstance();
			myPlatyLblIPSourceMask.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblIPSourceMask.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_SUBNET_MASK));
			myPlatyLblIPSourceMask.setFont(EpsilonTheme.getFontA());


			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(10,10,0,0);

			myPlatyLblIPDestination= EMLabel.getInstance();
			myPlatyLblIPDestination.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblIPDestination.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_IP));
			myPlatyLblIPDestination.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(10,10,0,0);

			myPlatyLblIPGateWayAddress= EMLabel.getInstance();
			myPlatyLblIPGateWayAddress.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblIPGateWayAddress.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_IP_GATEWAY));
			myPlatyLblIPGateWayAddress.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(10,10,0,0);

			myPlatyLblTOS = EMLabel.getInstance();
			myPlatyLblTOS.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblTOS.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS));
			myPlatyLblTOS.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints7.insets = new Insets(10,10,0,0);

			myPlatyLblICMPMode = EMLabel.getInstance();
			myPlatyLblICMPMode.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblICMPMode.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ICMP_MODE));
			myPlatyLblICMPMode.setFont(EpsilonTheme.getFontA());

			// One Insets instance is shared by every input cell; the layout copies constraints
			// when a component is added, so the sharing has no side effects.
			Insets insets = new Insets(10,0,0,0);
			GridBagConstraints gridBagConstraints2_1 = new GridBagConstraints();
			gridBagConstraints2_1.gridy = 2;
			gridBagConstraints2_1.gridx = 1;
			gridBagConstraints2_1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2_1.insets = insets;
			GridBagConstraints gridBagConstraints2_ErrorIcon = new GridBagConstraints();
			gridBagConstraints2_ErrorIcon.gridy = 2;
			gridBagConstraints2_ErrorIcon.gridx = 3;
			gridBagConstraints2_ErrorIcon.anchor = GridBagConstraints.NORTHWEST;
			// The 13 pixel top inset lines the icon up with the 10 pixel top inset of its row's
			// label and field.
			gridBagConstraints2_ErrorIcon.insets = new Insets(13,2,2,2);

			GridBagConstraints gridBagConstraints3_1 = new GridBagConstraints();
			gridBagConstraints3_1.gridy = 3;
			gridBagConstraints3_1.gridx = 1;
			gridBagConstraints3_1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3_1.insets = insets;

			GridBagConstraints gridBagConstraints3_ErrorIcon = new GridBagConstraints();
			gridBagConstraints3_ErrorIcon.gridy = 3;
			gridBagConstraints3_ErrorIcon.gridx = 3;
			gridBagConstraints3_ErrorIcon.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3_ErrorIcon.insets = new Insets(13,2,2,2);

			GridBagConstraints gridBagConstraints4_1 = new GridBagConstraints();
			gridBagConstraints4_1.gridy = 4;
			gridBagConstraints4_1.gridx = 1;
			gridBagConstraints4_1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4_1.insets = insets;

			GridBagConstraints gridBagConstraints4_ErrorIcon = new GridBagConstraints();
			gridBagConstraints4_ErrorIcon.gridy = 4;
			gridBagConstraints4_ErrorIcon.gridx = 3;
			gridBagConstraints4_ErrorIcon.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4_ErrorIcon.insets = new Insets(13,2,2,2);

			GridBagConstraints gridBagConstraints5_1 = new GridBagConstraints();
			gridBagConstraints5_1.gridy = 5;
			gridBagConstraints5_1.gridx = 1;
			gridBagConstraints5_1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5_1.insets = insets;

			GridBagConstraints gridBagConstraints5_ErrorIcon = new GridBagConstraints();
			gridBagConstraints5_ErrorIcon.gridy = 5;
			gridBagConstraints5_ErrorIcon.gridx = 3;
			gridBagConstraints5_ErrorIcon.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5_ErrorIcon.insets = new Insets(13,2,2,2);

			GridBagConstraints gridBagConstraints6_1 = new GridBagConstraints();
			gridBagConstraints6_1.gridy = 6;
			gridBagConstraints6_1.gridx = 1;
			gridBagConstraints6_1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6_1.insets = insets;

			GridBagConstraints gridBagConstraints6_ErrorIcon = new GridBagConstraints();
			gridBagConstraints6_ErrorIcon.gridy = 6;
			gridBagConstraints6_ErrorIcon.gridx = 3;
			gridBagConstraints6_ErrorIcon.anchor = GridBagConstraints.NORTHWEST;
			// The TOS icon takes a negative left inset of -73, moving it 73 pixels left of the
			// column 3 start, next to the narrower 140-pixel TOS combo.
			gridBagConstraints6_ErrorIcon.insets = new Insets(13,-73,0,0);

			GridBagConstraints gridBagConstraints7_1 = new GridBagConstraints();
			gridBagConstraints7_1.gridy = 7;
			gridBagConstraints7_1.gridx = 1;
			gridBagConstraints7_1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints7_1.insets = insets;

			platyTopPanel.add(myPlatyPnlLblPWETunnelSettings, gridBagConstraints);
			platyTopPanel.add(myPlatyMacAddLbl, gridBagConstraints_MAC);
			platyTopPanel.add(myPlatyMacAddValueLbl, gridBagConstraints_MACVal);
			platyTopPanel.add(myPlatyLblIPAddress, gridBagConstraints2);
			// The error icon is added before the text field in this row only; a GridBagLayout
			// places each by its own constraints, so this order does not change the layout.
			platyTopPanel.add(getMyPlatyIpSourceAddErrorIconLbl(), gridBagConstraints2_ErrorIcon);
			platyTopPanel.add(getMyJTextAreaIPSource(), gridBagConstraints2_1);
			
			
			platyTopPanel.add(myPlatyLblIPSourceMask, gridBagConstraints3);
			platyTopPanel.add(getMyJTextAreaIPSourceMask(), gridBagConstraints3_1);
			platyTopPanel.add(getMyPlatyIpAddSubnetMaskErrorIconLbl(), gridBagConstraints3_ErrorIcon);
			
			platyTopPanel.add(myPlatyLblIPDestination, gridBagConstraints4);
			platyTopPanel.add(getMyJTextAreaIPDestination(), gridBagConstraints4_1);
			platyTopPanel.add(getMyPlatyPeerIpAddErrorIconLbl(), gridBagConstraints4_ErrorIcon);

			platyTopPanel.add(myPlatyLblIPGateWayAddress, gridBagConstraints5);
			platyTopPanel.add(getMyJTextAreaIPGateWayAddress(), gridBagConstraints5_1);
			platyTopPanel.add(getMyPlatyIpGatewayAddErrorIconLbl(), gridBagConstraints5_ErrorIcon);

			platyTopPanel.add(myPlatyLblTOS, gridBagConstraints6);
			// The TOS combo is an editable combo; getJComboBox also wires its editor to the
			// controller.
			platyTopPanel.add(getJComboBox(), gridBagConstraints6_1);
			platyTopPanel.add(getMyPlatyTOSErrorIconLbl(), gridBagConstraints6_ErrorIcon);

			platyTopPanel.add(myPlatyLblICMPMode, gridBagConstraints7);
			platyTopPanel.add(getMyjComboBoxICMPMode(), gridBagConstraints7_1);
			


			platyTopPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return platyTopPanel;
	}

	
	
	/**
	 * The location and size set here have no lasting effect inside a GridBagLayout, which sets the
	 * final bounds from the constraints.
	 */
	private EMLabel getMyPlatyIpSourceAddErrorIconLbl() {
		if(myPlatyIpSourceAddErrorIconLbl == null) {
			myPlatyIpSourceAddErrorIconLbl = EMLabel.getInstance();
			myPlatyIpSourceAddErrorIconLbl.setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyIpSourceAddErrorIconLbl.setLocation(new Point(288, 62));
			myPlatyIpSourceAddErrorIconLbl.setSize(new Dimension(46, 17));
			myPlatyIpSourceAddErrorIconLbl.setVisible(false);
		}
		return myPlatyIpSourceAddErrorIconLbl;
	}

	private EMLabel getMyPlatyIpAddSubnetMaskErrorIconLbl() {
		if(myPlatyIpAddSubnetMaskErrorIconLbl == null) {
			myPlatyIpAddSubnetMaskErrorIconLbl = EMLabel.getInstance();
			myPlatyIpAddSubnetMaskErrorIconLbl.setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyIpAddSubnetMaskErrorIconLbl.setLocation(new Point(288, 62));
			myPlatyIpAddSubnetMaskErrorIconLbl.setSize(new Dimension(46, 17));
			myPlatyIpAddSubnetMaskErrorIconLbl.setVisible(false);
		}
		return myPlatyIpAddSubnetMaskErrorIconLbl;
	}
	
	private EMLabel getMyPlatyPeerIpAddErrorIconLbl() {
		if(myPlatyPeerIpAddErrorIconLbl == null) {
			myPlatyPeerIpAddErrorIconLbl = EMLabel.getInstance();
			myPlatyPeerIpAddErrorIconLbl.setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyPeerIpAddErrorIconLbl.setLocation(new Point(288, 62));
			myPlatyPeerIpAddErrorIconLbl.setSize(new Dimension(46, 17));
			myPlatyPeerIpAddErrorIconLbl.setVisible(false);
		}
		return myPlatyPeerIpAddErrorIconLbl;
	}
	
	private EMLabel getMyPlatyIpGatewayAddErrorIconLbl() {
		if(myPlatyIpGatewayAddErrorIconLbl == null) {
			myPlatyIpGatewayAddErrorIconLbl = EMLabel.getInstance();
			myPlatyIpGatewayAddErrorIconLbl.setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyIpGatewayAddErrorIconLbl.setLocation(new Point(288, 62));
			myPlatyIpGatewayAddErrorIconLbl.setSize(new Dimension(46, 17));
			myPlatyIpGatewayAddErrorIconLbl.setVisible(false);
		}
		return myPlatyIpGatewayAddErrorIconLbl;
	}
	
	/**
	 * TOS error icon, positioned through the negative inset in getTopPanel.
	 */
	private EMLabel getMyPlatyTOSErrorIconLbl() {
		if(myPlatyTOSErrorIconLbl == null) {
			myPlatyTOSErrorIconLbl = EMLabel.getInstance();
			myPlatyTOSErrorIconLbl.setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyTOSErrorIconLbl.setLocation(new Point(200, 62));
			myPlatyTOSErrorIconLbl.setSize(new Dimension(46, 17));
			myPlatyTOSErrorIconLbl.setVisible(false);
		}
		return myPlatyTOSErrorIconLbl;
	}

	
	/**
	 * Maps a field position to its error icon: 1 local IP, 2 subnet mask, 3 peer IP, 4 gateway, 5
	 * TOS. For example (3, true) shows the peer IP icon; any other position only logs an error and
	 * changes nothing.
	 */
	public void changeErrorIconVisibility(int position, boolean visibility) {
		
		switch (position) {
		case 1:
			getMyPlatyIpSourceAddErrorIconLbl().setVisible(visibility);
			break;
		case 2:
			getMyPlatyIpAddSubnetMaskErrorIconLbl().setVisible(visibility);
			break;
		case 3:
			getMyPlatyPeerIpAddErrorIconLbl().setVisible(visibility);
			break;
		case 4:
			getMyPlatyIpGatewayAddErrorIconLbl().setVisible(visibility);
			break;
		case 5:
			getMyPlatyTOSErrorIconLbl().setVisible(visibility);
			break;
		default:
			EMLogger.logError("get Wrong Icon position ");
			break;
		}
	}
	/**
	 * Wraps the VLAN panel; myvlanSettingsUI must already be assigned, which initialize does
	 * before building this tree.
	 */
	private EMPanel getBottomPanel() {
		if (platyBottomPanel  == null) {
			platyBottomPanel  = EMPanel.getInstance();
			platyBottomPanel.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints16.insets = new Insets(0,0,0,0);
			platyBottomPanel.add(myvlanSettingsUI, gridBagConstraints16);

			platyBottomPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return platyBottomPanel;
	}

	/**
	 * Peer status row: a caption, the current status text (unknown until data arrives) and the
	 * echo request button, all placed in row 0 with fixed left insets.
	 */
	private EMPanel getMiddlePanel() {
		if (platyMiddlePanel == null) {
			platyMiddlePanel = EMPanel.getInstance();

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints10.insets = new Insets(10,35,5,0);

			myPlatyLblDestinationStatus = EMLabel.getInstance();
			myPlatyLblDestinationStatus.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblDestinationStatus.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS));
			myPlatyLblDestinationStatus.setFont(EpsilonTheme.getFontA());


			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints11.insets = new Insets(10,130,5,0);
			myPlatyLblPeerStatus = EMLabel.getInstance();
			myPlatyLblPeerStatus.setForeground(EpsilonTheme.getSystemText());
			myPlatyLblPeerStatus.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN));
			myPlatyLblPeerStatus.setFont(EpsilonTheme.getFontA());


			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints12.insets = new Insets(10,84,5,0);

			platyMiddlePanel.setLayout(new GridBagLayout());
			platyMiddlePanel.add(myPlatyLblDestinationStatus, gridBagConstraints10);
			platyMiddlePanel.add(myPlatyLblPeerStatus, gridBagConstraints11);
			platyMiddlePanel.add(getMyPlatyBtnSendEchoRequest(), gridBagConstraints12);
			platyMiddlePanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return platyMiddlePanel;
	}
    /**
     * Lazily builds the bottom button row holding the send and fetch buttons, laid out by
     * EMRowAlignLayout with an 18 pixel horizontal margin.
     */
    private EMPanel 	getPlatyBtnPanel()
	{
		if(myPlatyBtnPnl == null)
		{
			myPlatyBtnPnl	=	EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout   =   new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyBtnPnl.setLayout(myRowAlignLayout);
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPnl.setVisible(true);
			myPlatyBtnPnl.setName("ButtonPanel");
			myPlatyBtnPnl.add(getPlatySendBtn(), BorderLayout.EAST);
			myPlatyBtnPnl.add(getFetchBtn(), BorderLayout.WEST);
		}
		return myPlatyBtnPnl;
	}
    /**
     * Lazily creates the send button; its "PWE Tunnel Send" command lets the controller tell it
     * apart from the fetch button.
     */
    protected EMButton getPlatySendBtn()
	{
		if(myPlatyBtnSend == null)
		{
			myPlatyBtnSend  =  EMButton.getInstance();
			myPlatyBtnSend.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
			myPlatyBtnSend.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
			myPlatyBtnSend.addActionListener(myPWETunnelSettingsUIController);
			myPlatyBtnSend.setActionCommand("PWE Tunnel Send");
		}
		return myPlatyBtnSend;
	}

    /**
     * The requested state is passed through the access check, so for example status true with a
     * Read_Only level still leaves the button disabled, while status false always disables it.
     */
    public void        setSendBtnEnable(boolean status)
    {
    	getPlatySendBtn().setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.PWE_TUNNEL_UI_SEND_BTN,status));

    }


    /**
     * Unlike the send button, the fetch button's state is set as requested, with no access check.
     */
    public void setFetchButtonEnable(boolean status) {
		getFetchBtn().setEnabled(status);
	}
    
    /**
     * The VLAN panel is fetched from the builder before getPWETunnelSettingPnl runs, because
     * getBottomPanel adds it. The settings panel in row 0 takes all spare space (weight 1), and
     * the button panel in row 1 keeps its natural height and fills its cell.
     */
    private void initialize()
	{

    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx  = 1;
		gridBagConstraints.weighty  = 1;

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints1.weightx  = 0;
		gridBagConstraints1.weighty  = 0;
		myvlanSettingsUI  = myBuilder.getVlanSetingUI();
		this.setLayout(new GridBagLayout());
		this.add(getPWETunnelSettingPnl(), gridBagConstraints);
		this.add(getPlatyBtnPanel(), gridBagConstraints1);
	}

	/**
	 * Relies on initialize having created the button panel, which both constructors ensure.
	 */
	public void setButtonPanelVisible(boolean state)
	{
		myPlatyBtnPnl.setVisible(state);
	}

	/**
	 * Maps a null timeslot to the empty string, and otherwise returns the timeslot's own string
	 * form.
	 */
	private String getTimeSlotStr(TimeSlotDataType timeslot)
	{
		if (timeslot == null){
			return "";
		}
		return timeslot.getTimeSlotDataTypeStr();
	}


	/**
	 * Lazily builds the editable TOS combo from the PWE_TOS_DEFAULT list. The controller listens
	 * on both the combo and its text editor, and both carry the name "PWE Tunnel Diffserv", so
	 * events from either source can be matched to the same field.
	 */
	protected EMComboBoxEDT getJComboBox() {
		if (jComboBox == null) {
			jComboBox = EMComboBoxEDT.getInstance();
			String[] myTypeModel = TransmissionConstants.PWE_TOS_DEFAULT;
			jComboBox.setModel(new DefaultComboBoxModel<>(myTypeModel));
			jComboBox.setPreferredSize(new Dimension(140,20));
			jComboBox.setEditable(true);
			jComboBox.addFocusListener(myPWETunnelSettingsUIController);
			jComboBox.addItemListener(myPWETunnelSettingsUIController);
			jComboBox.setMandatoryEntry(true);
			// Typed text goes to the editor component, not the combo, so key and focus listeners
			// must also be attached there to see edits before an item is chosen.
			JTextComponent editor = (JTextComponent)jComboBox.getEditor().getEditorComponent();
			editor.addFocusListener(myPWETunnelSettingsUIController);
			editor.setName("PWE Tunnel Diffserv");
			editor.addKeyListener(myPWETunnelSettingsUIController);
			jComboBox.setActionCommand("PWE Tunnel Diffserv");
			jComboBox.addKeyListener(myPWETunnelSettingsUIController);
			jComboBox.setName("PWE Tunnel Diffserv");
		}
		return jComboBox;
	}

	/**
	 * Lazily creates the mandatory local IP field at a fixed 215x20 size, with the controller on
	 * its key and focus events.
	 */
	protected EMTextField getMyJTextAreaIPSource() {
		if (myJTextAreaIPSource == null) {
			myJTextAreaIPSource = EMTextField.getInstance();
			myJTextAreaIPSource.setName("PWE Tunnel IP Source");
			myJTextAreaIPSource.setMinimumSize(new Dimension(215, 20));
			myJTextAreaIPSource.setMaximumSize(new Dimension(215, 20));
			myJTextAreaIPSource.setPreferredSize(new Dimension(215, 20));
			myJTextAreaIPSource.setMandatoryEntry(true);
			myJTextAreaIPSource.addKeyListener(myPWETunnelSettingsUIController);
			myJTextAreaIPSource.addFocusListener(myPWETunnelSettingsUIController);
		}
		return myJTextAreaIPSource;
	}
	
	protected EMTextField getMyJTextAreaIPSourceMask() {
		if (myJTextAreaIPSourceMask == null) {
			myJTextAreaIPSourceMask = EMTextField.getInstance();
			myJTextAreaIPSourceMask.setName("PWE Tunnel IP Subnet Mask");
			myJTextAreaIPSourceMask.setMinimumSize(new Dimension(215, 20));
			myJTextAreaIPSourceMask.setMaximumSize(new Dimension(215, 20));
			myJTextAreaIPSourceMask.setPreferredSize(new Dimension(215, 20));
			myJTextAreaIPSourceMask.addKeyListener(myPWETunnelSettingsUIController);
			myJTextAreaIPSourceMask.addFocusListener(myPWETunnelSettingsUIController);
			myJTextAreaIPSourceMask.setMandatoryEntry(true);
		}
		return myJTextAreaIPSourceMask;
	}
	
	/**
	 * Lazily creates the mandatory peer IP field; the controller identifies it by the name "PWE
	 * Tunnel IP Destination".
	 */
	protected EMTextField getMyJTextAreaIPDestination() {
		if (myJTextAreaIPDestination == null) {
			myJTextAreaIPDestination = EMTextField.getInstance();
			myJTextAreaIPDestination.setName("PWE Tunnel IP Destination");
			myJTextAreaIPDestination.setMinimumSize(new Dimension(215, 20));
			myJTextAreaIPDestination.setMaximumSize(new Dimension(215, 20));
			myJTextAreaIPDestination.setPreferredSize(new Dimension(215, 20));
			myJTextAreaIPDestination.addKeyListener(myPWETunnelSettingsUIController);
			myJTextAreaIPDestination.addFocusListener(myPWETunnelSettingsUIController);
			myJTextAreaIPDestination.setMandatoryEntry(true);
		}
		return myJTextAreaIPDestination;
	}


	/**
	 * Lazily creates the echo request button. It also registers the focus listener on the gateway
	 * field, and it expects that field to exist already, which holds because
	 * getPWETunnelSettingPnl builds the top panel before the middle panel.
	 */
	protected EMButton getMyPlatyBtnSendEchoRequest() {
		if (myPlatyBtnSendEchoRequest == null) {
			myPlatyBtnSendEchoRequest = EMButton.getInstance();
			myPlatyBtnSendEchoRequest.setMinimumSize(new Dimension(78, 20));
			myPlatyBtnSendEchoRequest.setMaximumSize(new Dimension(78, 20));
			myPlatyBtnSendEchoRequest.setPreferredSize(new Dimension(78, 20));
			myPlatyBtnSendEchoRequest.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_ECHO_BUTTON_TOOL_TIP));
			myPlatyBtnSendEchoRequest.setActionCommand("PWE Tunnel Refresh Peer Status");
			myPlatyBtnSendEchoRequest.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_REFRESH_STATUS));
			myPlatyBtnSendEchoRequest.addActionListener(myPWETunnelSettingsUIController);
			myJTextAreaIPGateWayAddress.addFocusListener(myPWETunnelSettingsUIController);
		}
		return myPlatyBtnSendEchoRequest;
	}

	/**
	 * Lazily creates the gateway field; it is not marked mandatory, and its focus listener is
	 * added in getMyPlatyBtnSendEchoRequest.
	 */
	protected EMTextField getMyJTextAreaIPGateWayAddress() {
		if (myJTextAreaIPGateWayAddress == null) {
			myJTextAreaIPGateWayAddress = EMTextField.getInstance();
			myJTextAreaIPGateWayAddress.addKeyListener(myPWETunnelSettingsUIController);
			myJTextAreaIPGateWayAddress.setName("PWE Tunnel IP Gateway Name");
			myJTextAreaIPGateWayAddress.setMinimumSize(new Dimension(215, 20));
			myJTextAreaIPGateWayAddress.setMaximumSize(new Dimension(215, 20));
			myJTextAreaIPGateWayAddress.setPreferredSize(new Dimension(215, 20));
		}
		return myJTextAreaIPGateWayAddress;
	}


	/**
	 * Lazily builds the ICMP combo from the display strings of Enabled, Disabled and Automatic in
	 * that order. It is not editable, and only an item listener is attached.
	 */
	protected EMComboBoxEDT getMyjComboBoxICMPMode() {
		if (myjComboBoxICMPMode == null) {
			myjComboBoxICMPMode = EMComboBoxEDT.getInstance();
			String[] myTypeModel = {IcmpModeType.Enabled.getMyIcmpModeTypeStrForDisplay(),IcmpModeType.Disabled.getMyIcmpModeTypeStrForDisplay(),
					IcmpModeType.Automatic.getMyIcmpModeTypeStrForDisplay()};
			myjComboBoxICMPMode.setModel(new DefaultComboBoxModel<>(myTypeModel));
			myjComboBoxICMPMode.setPreferredSize(new Dimension(140,20));
			myjComboBoxICMPMode.setName("PWE Tunnel ICMP");
			myjComboBoxICMPMode.addItemListener(myPWETunnelSettingsUIController);
		}
		return myjComboBoxICMPMode;
	}

	/**
	 * Copies a settings snapshot into every control. VLAN values go first, then the ICMP
	 * selection, the four address fields, the peer status and finally the TOS selection. The two
	 * combo selections are wrapped in runnables and passed to invokeLater.
	 */
	public void updatePWETunnelSettingsUI(PWETunnelSettingsData myPWETunnelSettingsData)
	{

		PWETunnelSettingsData mypweTunnelSettingsData =  myPWETunnelSettingsData;
		// A VLAN ID of "4095" is shown as an empty field; any other ID is shown as it is.
		if("4095".equals(mypweTunnelSettingsData.getVlanSettingsData().getVLANId())){

			myvlanSettingsUI.setVlanIdValue("");

		}
		else{
		myvlanSettingsUI.setVlanIdValue(mypweTunnelSettingsData.getVlanSettingsData().getVLANId());
		}
		myvlanSettingsUI.setVlanPBitsValue(mypweTunnelSettingsData.getVlanSettingsData().getVLANPBits());
		myvlanSettingsUI.setToPVlanPBitsValue(mypweTunnelSettingsData.getVlanSettingsData().getToPVLANPBits());
		myvlanSettingsUI.setVlanUsage(mypweTunnelSettingsData.getVlanSettingsData().getVLANUsage());
		// When VLAN usage is INTERFACE_USAGE_NO, the VLAN panel is put into its not-in-use state
		// after its values have been set.
		if(mypweTunnelSettingsData.getVlanSettingsData().getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_NO )
		{
			myvlanSettingsUI.updateVlanSettingsForVlanNotInUse();
		}

		final String ICMPstr = mypweTunnelSettingsData.getIcmpModeType().getMyIcmpModeTypeStr();
		Runnable r = new Runnable()
		{
			public void run()
			{
				// The controller's item listener is detached while the selection is set from data,
				// so loading a value is not reported back as a user change, and is then attached
				// again.
				getMyjComboBoxICMPMode().removeItemListener(myPWETunnelSettingsUIController);
				getMyjComboBoxICMPMode().setSelectedItem(ICMPstr);
				getMyjComboBoxICMPMode().addItemListener(myPWETunnelSettingsUIController);
			}
		};
		invokeLater(r);

		getMyJTextAreaIPGateWayAddress().setText(mypweTunnelSettingsData.getGateWayAddress().getIPAddressString());
		getMyJTextAreaIPSource().setText(mypweTunnelSettingsData.getLocalIPAddress().getIPAddressString());
		String temp = mypweTunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString();
        // A subnet mask string of "-9999" is shown as an empty field instead of a number.
        if((temp.equals(String.valueOf(-9999))))
        temp = "";
		getMyJTextAreaIPSourceMask().setText(temp);
		
		getMyJTextAreaIPDestination().setText(mypweTunnelSettingsData.getPeerIPAddress().getIPAddressString());
		// The peer status label keeps its previous text when the snapshot carries no reachability
		// status.
		if(null != mypweTunnelSettingsData.getMyReachabilityStatusTSC())
		myPlatyLblPeerStatus.setText(mypweTunnelSettingsData.getMyReachabilityStatusTSC().getReachabilityStatusString());
		
		final String TOSstr = mypweTunnelSettingsData.getTypeOfService().getTypeOfServiceString();
		Runnable r1 = new Runnable()
		{
			public void run()
			{
				// For TOS, both the item and focus listeners are detached around the programmatic
				// selection.
				getJComboBox().removeItemListener(myPWETunnelSettingsUIController);
				getJComboBox().removeFocusListener(myPWETunnelSettingsUIController);
				getJComboBox().setSelectedItem(TOSstr);
				getJComboBox().addItemListener(myPWETunnelSettingsUIController);
				getJComboBox().addFocusListener(myPWETunnelSettingsUIController);
			}
		};
		invokeLater(r1);

	}




	// setting Localization Instance

	protected class PWETunnelSettingsUIBuilder
	{
		/**
		 * Looks up a localized string for the given bundle key.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType)
		{
			return EMResourceBundle.getMessage(bundleType);
		}
		/**
		 * Asks the security controller's UALC handler for the user's access level to a feature.
		 */
		public EMSecurityConstants.UserAccessLevels getAccessLevel(EMSecurityConstants.FeatureUnderUALC featureName)
		{
			return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
		}
		/**
		 * Creates a fresh VLAN panel on each call; initialize calls it once.
		 */
		public VlanSettingsUI getVlanSetingUI()
		{
			return new VlanSettingsUI();
		}

	}



	/**
	 * Stores the new state and refreshes at once, so visibility and values always match the latest
	 * state.
	 */
	protected void setState(EMState emState)
	{
		myEMState = emState;
		updateUIWithCurrentDataModel();
	}

	/**
	 * Shows the online-only controls in LOCALLY_ONLINE or REMOTELY_ONLINE and hides them in any
	 * other state, then reloads the values from the model. An EMException while switching
	 * visibility is logged, and the values are still reloaded.
	 */
	public void updateUIWithCurrentDataModel()
	{
		EMLogger.logMethodEntry();
		try
		{
			if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)
			{
				updateUIforEMOnlineMode();
			}
			else
			{
				updateUIforEMOfflineMode();
			}
		}
		catch (EMException e)
		{
			EMLogger.logError("UI not updated properly;" + e.getMessage(), e);
		}

		PWETunnelSettingsData mypweTunnelSettingsData = myPWETunnelSettingsDataModel.getMyTunnelSettingsData();
		updatePWETunnelSettingsUI(mypweTunnelSettingsData);
		EMLogger.logMethodExit();
	}

	/**
	 * Refreshes first, then hides the peer status row and the button panel, so these stay hidden
	 * even when the state is online.
	 */
	public void initializeForCommissioning()
	{
		updateUIWithCurrentDataModel();
		myPlatyLblPeerStatus.setVisible(false);
		myPlatyLblDestinationStatus.setVisible(false);
		myPlatyBtnSendEchoRequest.setVisible(false);
		getPlatyBtnPanel().setVisible(false);
	}

	/**
	 * Shows the peer status controls before refreshing, but the refresh hides them again when the
	 * state is not online. When the state is REMOTELY_ONLINE, the four address fields become
	 * read-only and the TOS combo is disabled; in any other state they are made editable. The ICMP
	 * combo is left as it is either way.
	 */
	public void initializeForTransmission()
	{
		myPlatyLblPeerStatus.setVisible(true);
		myPlatyLblDestinationStatus.setVisible(true);
		myPlatyBtnSendEchoRequest.setVisible(true);

		updateUIWithCurrentDataModel();

		if(myEMState == EMState.REMOTELY_ONLINE)
		{
			getMyJTextAreaIPDestination().setEditable(false);
			getMyJTextAreaIPGateWayAddress().setEditable(false);
			getMyJTextAreaIPSource().setEditable(false);
			getMyJTextAreaIPSourceMask().setEditable(false);
			getJComboBox().setEnabled(false);

		}
		else
		{
			getMyJTextAreaIPDestination().setEditable(true);
			getMyJTextAreaIPGateWayAddress().setEditable(true);
			getMyJTextAreaIPSource().setEditable(true);
			getMyJTextAreaIPSourceMask().setEditable(true);
			getJComboBox().setEnabled(true);
		}
	}

	/**
	 * Shows the peer status row, the echo button, the button panel and the MAC row.
	 */
	private void updateUIforEMOnlineMode() throws EMException
	{
		myPlatyLblPeerStatus.setVisible(true);
		myPlatyLblDestinationStatus.setVisible(true);
		myPlatyBtnSendEchoRequest.setVisible(true);
		getPlatyBtnPanel().setVisible(true);
		myPlatyMacAddLbl.setVisible(true);
		myPlatyMacAddValueLbl.setVisible(true);

	}

	/**
	 * Hides the same six controls that the online mode shows.
	 */
	private void updateUIforEMOfflineMode() throws EMException
	{
		myPlatyLblPeerStatus.setVisible(false);
		myPlatyLblDestinationStatus.setVisible(false);
		myPlatyBtnSendEchoRequest.setVisible(false);
		getPlatyBtnPanel().setVisible(false);
		myPlatyMacAddLbl.setVisible(false);
		myPlatyMacAddValueLbl.setVisible(false);



	}

	/**
	 * Re-enables both buttons directly, with no access check on the send button.
	 */
	public void notifyAck() {
		getFetchBtn().setEnabled(true);
		getPlatySendBtn().setEnabled(true);
	}


	/**
	 * Handles a rejection the same way as an acknowledgement; the command argument is ignored.
	 */
	public void notifyNack(String command) {
		getFetchBtn().setEnabled(true);
		getPlatySendBtn().setEnabled(true);
	}


	/**
	 * The peer-reachability flag is ignored; every update reloads the whole snapshot.
	 */
	public void notifyUpdate(boolean isUpdateForPeerReachability,PWETunnelSettingsData pweTunnelSettingsData) {
		updatePWETunnelSettingsUI(pweTunnelSettingsData);
	}

	public void updateVlanIDTextFieldForMandatoryData(){
		myvlanSettingsUI.updateVlanIDTextFieldForMandatoryData();
	}

	public void updateVlanIDTextFieldForErrorData(){
		myvlanSettingsUI.updateVlanIDTextFieldForErrorData();
	}

	public void updateVlanIDTextFieldForValidData(){
		myvlanSettingsUI.updateVlanIDTextFieldForValidData();
	}

	/**
	 * Returns the VLAN panel's current ID value through its toString.
	 */
	public String getVlanID() {
		return myvlanSettingsUI.getVlanIdValue().toString();
	}

	public InterfaceUsageType getVlanUsage() {
		return myvlanSettingsUI.getVlanUsage();
	}

	public VlanPriorityValueType getVlanPBits() {
		return myvlanSettingsUI.getVlanPbitsValue();
	}

	public ToPVlanPriorityValueType getToPVlanPBits() {
		return myvlanSettingsUI.getToPVlanPbitsValue();
	}

	public void setErrorIconForVlan(){
		myvlanSettingsUI.setErrorIcon();
	}

	public void clearErrorIconForVlan(){
		myvlanSettingsUI.clearErrorIcon();
	}

	/**
	 * Adds an extra listener to the TOS editor (key) and TOS combo (action), the four address
	 * fields (key), and the VLAN panel. The ICMP combo is not included.
	 */
	public void addPWEControlsEventsListener(PWEControlsEventsListener eventListener) {
		getJComboBox().getEditor().getEditorComponent().addKeyListener(eventListener);
		getJComboBox().addActionListener(eventListener);
		getMyJTextAreaIPSource().addKeyListener(eventListener);
		getMyJTextAreaIPSourceMask().addKeyListener(eventListener);
		getMyJTextAreaIPDestination().addKeyListener(eventListener);
		getMyJTextAreaIPGateWayAddress().addKeyListener(eventListener);
		myvlanSettingsUI.addPWEControlsEventsListener(eventListener);
	}

	public void registerUIListener(VlanSettingsUIListener uiListener) {
		myvlanSettingsUI.registerUIListener(uiListener);
	}
	/**
	 * Delegates to TransmissionUtilities.invokeAndWait; this method's name does not decide how the
	 * runnable is scheduled.
	 */
	public void invokeLater(Runnable runnableObj) {
		TransmissionUtilities.invokeAndWait(runnableObj);
	}

	/**
	 * Maps UI components to the UALC feature that guards them; only the send button is mapped, to
	 * the PWE_Tunnel feature.
	 */
	private class PWETunnelUIComponentToUALCFeatureMapHandler
	{
		private HashMap<EMSecurityConstants.UIComponentCode,EMSecurityConstants.FeatureUnderUALC>  myComponentToFeatureMap                       =  	null;

		public PWETunnelUIComponentToUALCFeatureMapHandler()
		{
			// Initial capacity covers the single mapped UI component
			myComponentToFeatureMap =  new HashMap<EMSecurityConstants.UIComponentCode,EMSecurityConstants.FeatureUnderUALC>(1);
			myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PWE_TUNNEL_UI_SEND_BTN,EMSecurityConstants.FeatureUnderUALC.PWE_Tunnel);
	
		}

		/**
		 * A false request is returned unchanged with no lookup. A true request stays true only
		 * when the mapped feature's access level is Read_Write; Read_Only or any other level
		 * returns false.
		 */
		public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID,boolean desiredValue)
		{
			if(!desiredValue)
			{
				return desiredValue;
			}

			EMSecurityConstants.FeatureUnderUALC featureName   =  myComponentToFeatureMap.get(componentID);
			EMSecurityConstants.UserAccessLevels accessLevel   =  myBuilder.getAccessLevel(featureName);

			if (accessLevel ==  EMSecurityConstants.UserAccessLevels.Read_Write)
			{
				return desiredValue;
			}
			else
			if(accessLevel ==  EMSecurityConstants.UserAccessLevels.Read_Only)
			{
				return !desiredValue;
			}
			else
			{
				return !desiredValue;
			}
		}
	}

	/**
	 * Called when a MAC address has been fetched; reads it from the model's current snapshot into
	 * the MAC value label.
	 */
	@Override
	public void notifyMacAddFetch() {
		PWETunnelSettingsData mypweTunnelSettingsData = myPWETunnelSettingsDataModel.getMyTunnelSettingsData();		
		myPlatyMacAddValueLbl.setText(mypweTunnelSettingsData.getMACAddress());		
	}
}
