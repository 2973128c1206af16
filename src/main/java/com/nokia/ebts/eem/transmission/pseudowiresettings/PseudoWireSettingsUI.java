/*
 * Builds a fixed-size Swing panel for editing one pseudo wire's settings: the in-use flag, local
 * and peer UDP ports, frames per packet, and a jitter buffer size whose unit is picked in a combo
 * box, shown next to a payload map panel that the caller supplies. Each widget is created lazily
 * by its getter on first use. The widgets are wired to the shared controller as action, item, key,
 * focus or change listener, so user input reaches the controller. The public setters and show/hide
 * methods let outside code change what the panel shows. updateUI copies one pseudo wire from the
 * query interface into the widgets, and setUIDataInModel writes the widget contents back through
 * the change interface; both directions use 0 for an empty port field and 99 for an empty frame
 * count field. The send button's enabled state passes through an access-level check in the inner
 * handler class.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.monitorpwe.PWEControlsEventsListener;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

/**
 * 
 * This class implements the UI need to configure the pseudo wire dedicated payload map and
 * the encapsulation configurations.
 *
 */
public class PseudoWireSettingsUI extends EMPanel
	implements PseudoWireSettingsModelListenerInterface
{
	/**
	 * Constructor for this class
	 */
	public PseudoWireSettingsUI(PseudoWireSettingsUIController pseudoWireController, 
			PseudoWireSettingsQueryInterface pseudoWireQueryInterface, EMPanel payloadMapPanel, ContextType contextType, EMState currentEMState)
	{
		// The query object is also cast to the change interface, so it must implement both or the
		// cast throws ClassCastException. initialize runs last because the lazy getters it
		// triggers read the controller, payload panel, UALC handler, context type and state
		// assigned here.
		pseudoWireSettingsQueryInterface = pseudoWireQueryInterface;
		pseudoWireSettingsChangeInterface = (PseudoWireSettingsChangeInterface)pseudoWireQueryInterface;
		this.pseudoWireController = pseudoWireController;
		this.payloadMapPanel = payloadMapPanel;
		myBuilder = new PseudoWireSettingsUIBuilder();
		myUALCHandler = new PseudoWireSettingUIComponentToUALCFeatureMapHandler();
		myContextType = contextType;
		this.currentEMState = currentEMState;
		initialize();
	}
	/**
	 * Uses the builder passed in instead of creating one. The context type keeps its field default
	 * LAUNCHED_STANDALONE and currentEMState stays null, so getMainPnl never adds the bottom
	 * fetch/send button panel for a panel built this way.
	 */
	public PseudoWireSettingsUI(PseudoWireSettingsUIController pseudoWireController, 
			PseudoWireSettingsQueryInterface pseudoWireQueryInterface, EMPanel payloadMapPanel, PseudoWireSettingsUIBuilder builder)
	{
		pseudoWireSettingsQueryInterface = pseudoWireQueryInterface;
		pseudoWireSettingsChangeInterface = (PseudoWireSettingsChangeInterface)pseudoWireQueryInterface;
		this.pseudoWireController = pseudoWireController;
		this.payloadMapPanel = payloadMapPanel;
		myBuilder = builder;
		myUALCHandler = new PseudoWireSettingUIComponentToUALCFeatureMapHandler();
		initialize();
	}

	/**
	 * Gets a tooltip helper from the builder on every call and stores it in
	 * intelligentTooltipText; the default builder returns a new instance each time. It then asks
	 * the helper to set the disabled-reason tooltips for the listed components. The method
	 * declares EMException for this helper call.
	 */
	public void updateToolTipForDisabledComponentsForRemoteConn(ArrayList disableList,
			ComponentDisableReasonEnum componentDisableReason) throws EMException
	{
		EMLogger.logMethodEntry();
		intelligentTooltipText = myBuilder.getIntelligentTooltipTextRef();
		intelligentTooltipText.updateTooltipForDisabledComponents(disableList, componentDisableReason);
		EMLogger.logMethodExit();
	}
	
	private EMLabel pwUDPLocalPortLbl;

	private EMLabel pweCurrentStateValueLbl;

	private EMLabel currentPWStateLbl;

	private EMLabel pseudoWireHeadingValueLabel;
	
	/**
	 * Filled by setPDHFrameCellDataDisplay with a copy of the outer array only, so the row arrays
	 * are shared with the caller.
	 */
	private PDHFrameCellDataDisplay [][] myCellData;

	/**
	 * Root panel with null layout, built once by getMainPnl and placed in the center of this
	 * panel.
	 */
	private EMPanel myPlatyMainPnl = null;

	/**
	 * Created in initialize and recreated by showLegendsDialog only if it is null.
	 */
	private PseudoWireLegendsDialogUI pseudoWireLegendDialog;

	private PseudoWireSettingsUIController pseudoWireController;
	private PseudoWireSettingsQueryInterface pseudoWireSettingsQueryInterface;
	private PseudoWireSettingsChangeInterface pseudoWireSettingsChangeInterface;
	private EMPanel payloadMapPanel;
	/**
	 * A toggle button, so it stays pressed between clicks, unlike the select all and delete all
	 * buttons.
	 */
	private EMToggleButton deleteBtn = null;

	
	private EMButton fetchPWESettingsBtn;

	
	private EMButton sendPWESettingsBtn;

	private EMButton legendsBtn;

	
	private EMTextField framePerPWPacketFld;

	
	private EMTextField pwUDPPeerPortFld;

	private EMTextField pwUDPLocalFld;
	
	/**
	 * Combo box whose item order matters: index 0 holds the HS text and index 1 the MS text, and
	 * setSpinnerNumberModel selects by these indices.
	 */
	private EMComboBoxEDT secondsTypeComBox;
	
	/**
	 * Its model is swapped by setSpinnerNumberModel and setSpinnerModel, and each swap also
	 * replaces the spinner's default editor.
	 */
	private EMSpinner pwJitterBufferSizeValue;
	private EMLabel plusMinusLbl;
	private EMLabel pwJitterBufferSizeLbl;
	private EMLabel framePerPWPacketLbl;
	private EMLabel pwUDPPeerPortLbl;

	/**
	 * Exists only for a standalone launch while locally or remotely online; it is added to this
	 * panel's south edge, not to the main panel.
	 */
	private EMPanel mainBtnPanel;

	private EMButton deleteAllBtn;

	private EMButton selectAllBtn;

	private EMLabel pseudoWireHeadingLabel;

	private EMCheckBox inUseCheckBox;

	private EMLabel payLoadMapHeaderLbl;

	private EMPanel leftMainPanel;

	private EMPanel leftMainTopPanel;

	private EMPanel leftMainButtonPanel;

	private EMPanel leftMainFieldPanel;

	private EMPanel leftMainMessagePanel;

	private EMPanel rightMainPanel;
	private EMLabel messageIcon1;
	private EMLabel messageIcon2;
	/**
	 * Error icons made visible by the three background setters when a field turns Color.RED; the
	 * field grid places them in column 3.
	 */
	private EMLabel errorIconForLocalPort;
	private EMLabel errorIconForRemotePort;
	private EMLabel errorIconForFrame;
	private EMLabel messageIcon3;
	/**
	 * Labels 2 and 7 share the same bounds, as do labels 4 and 5, so which text appears in each
	 * spot depends on which of them is visible.
	 */
	private EMMultiLineLabel messageLabel1;
	private EMMultiLineLabel messageLabel2;
	private EMMultiLineLabel messageLabel3;
	private EMMultiLineLabel messageLabel5;
	private EMMultiLineLabel messageLabel4;
	/**
	 * Decides the enabled state of access-controlled components; in this file only the send button
	 * is mapped.
	 */
	private PseudoWireSettingUIComponentToUALCFeatureMapHandler myUALCHandler;
	
	/**
	 * This button and the warning button end up at the same location in the right panel; the
	 * warning button starts hidden.
	 */
	private EMButton myPlatyLicenceCtrlBtn = null;
	
	private EMButton myPlatyLicenceWarningBtn = null;	
	
	/**
	 * Kept whenever a constructor does not assign it, which is the case for the builder-taking
	 * constructor.
	 */
	private ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	
	/**
	 * Supplies access levels, event-thread scheduling and tooltip helpers; the second constructor
	 * accepts a replacement.
	 */
	private PseudoWireSettingsUIBuilder myBuilder = null;
	
	/**
	 * Stays null when the builder-taking constructor is used, which keeps the bottom button panel
	 * from being built.
	 */
	private EMState currentEMState;
	
	private EMLabel messageIcon5;
	
	private EMLabel messageIcon6;
	/**
	 * Inner class for instantiation, it uses only the methods whenever instances for other objects needs to be created
	 *
	 */
	public class PseudoWireSettingsUIBuilder
	{
	    
        /**
         * Returns whatever access level the security controller's UALC handler reports for the
         * feature; no caching.
         */
        public UserAccessLevels getAccessLevel(FeatureUnderUALC featureName) 
        {
            return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
        }

        /**
         * Passes the runnable to TransmissionUtilities.invokeLater, wrapped in entry and exit
         * logging.
         */
        public void invokeLater(Runnable runnableObj) 
        {
            EMLogger.logMethodEntry();
            TransmissionUtilities.invokeLater(runnableObj);
            EMLogger.logMethodExit();
        }

        /**
         * Returns a fresh IntelligentTooltipText on each call, so no tooltip state carries over
         * between calls.
         */
        public IntelligentTooltipText getIntelligentTooltipTextRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new IntelligentTooltipText();
        }
	}
	/**
	 * Last helper obtained by updateToolTipForDisabledComponentsForRemoteConn; null until that
	 * method first runs.
	 */
	private IntelligentTooltipText intelligentTooltipText = null;

	/**
	 * Warning text driven by showInfo2Message and hideInfo2Message.
	 */
	private EMMultiLineLabel messageLabel7;

	private EMLabel messageIcon7;

	/**
	 * This method initializes this class
	 * 
	 */
	private void initialize()
	{
		// The BorderLayout must be set before getMainPnl runs, because getMainPnl may add the
		// button panel to this panel with the BorderLayout.SOUTH constraint. The fixed 512 by 450
		// size fits the absolute bounds of the children: the left panel is 300 wide from x 0, and
		// the right panel is 210 wide from x 301.
		EMLogger.logMethodEntry();
		this.setLayout(new BorderLayout());
		this.setSize(512, 450);
		this.setPreferredSize(new Dimension(512, 450));
		this.setMinimumSize(new Dimension(512, 450));
		this.add(getMainPnl(), BorderLayout.CENTER);
		
		// Built eagerly here, so removeLegendsDialog can call the dialog without a null check.
		pseudoWireLegendDialog = new PseudoWireLegendsDialogUI(pseudoWireController);
		EMLogger.logMethodExit();
	}

	/**
	 * This method will be used to notify the handlers when PW current status changes
	 */
	public void notifyPseudoWireCurrentStatusChange(PWIDType pwId)
	{
	}

	/**
	 * This method will be used to notify the handlers when PW settings change
	 */
	public void notifyPseudoWireSettingsChange(PWIDType pwId)
	{
	}
	
	/**
	 * Acknowledgement callback of the model listener interface; its body is empty, so an ack
	 * changes nothing on this panel.
	 */
	public void notifyAck(PWIDType pwId)
	{
	}

	/**
	 * Negative acknowledgement callback; the error message is not shown by this body.
	 */
	public void notifyNack(PWIDType pwId, String errorMessage)
	{	
	}

	/**
	 * Converts both upper-case and lower-case BR tags to newlines because the text goes into a
	 * multi-line label; mixed casings such as Br are left as they are. A null message throws
	 * NullPointerException at the first replaceAll.
	 */
	public void showInfoMessage(String message) {

		message = message.replaceAll("<BR>", "\n");
		message = message.replaceAll("<br>", "\n");
		// Replaces the plain red set in getMessageLabel2 with the theme error color. Icon 2 and
		// label 2 share their spot at y 70 with icon 7 and label 7.
		this.getMessageLabel2().setForeground(EpsilonTheme.getErrorField());
		this.getMessageLabel2().setText(message);
		this.getMessageLabel2().setVisible(true);
		this.getMessageIcon2().setVisible(true);
	}

	  /**
	   * Converts in the opposite direction from showInfoMessage: newlines become br tags and the
	   * text is wrapped in an HTML font tag, so label 7 renders it as HTML. For example, "a\nb"
	   * becomes "<html><FONT COLOR= \"000066\">a<br>b</FONT></html>".
	   */
	  public void showInfo2Message(String message)
	  {
	    message = message.replace("\n", "<br>");
	    message = "<html><FONT COLOR= \"000066\">" + message + "</FONT></html>";
	    getMessageLabel7().setText(message);
	    getMessageLabel7().setVisible(true);
	    getMessageIcon7().setVisible(true);
	  }

	  /**
	   * Hides the warning pair; hideInfoMessage also calls this once no field is red.
	   */
	  public void hideInfo2Message()
	  {
	    getMessageLabel7().setVisible(false);
	    getMessageIcon7().setVisible(false);
	  }

	  public void hideInfoMessage()
	  {
	    // Clears the error and warning messages only when none of the three input fields has a red
	    // background. The test compares by reference with Color.RED, so only that constant
	    // instance counts as an error color.
	    if ((this.getFramePerPWPacketFld().getBackground() != Color.RED) && (this.getPwUDPLocalFld().getBackground() != Color.RED) && (this.getPwUDPPeerPortFld().getBackground() != Color.RED))
	    {
	      this.getMessageLabel2().setVisible(false);
	      this.getMessageIcon2().setVisible(false);
	      hideInfo2Message();
	    }
	    // Then makes at most one error icon visible, checking the peer port, then the local port,
	    // then the frame count. For example, with peer port and frame count both red, only the
	    // peer port icon is set visible here, and the frame icon keeps whatever visibility it
	    // already had.
	    if (this.getPwUDPPeerPortFld().getBackground() == Color.RED)
	    {
	      getErrorIconForRemotePort().setVisible(true);
	    }
	    else if (this.getPwUDPLocalFld().getBackground() == Color.RED)
	    {
	      getErrorIconForLocalPort().setVisible(true);
	    }
	    else if (this.getFramePerPWPacketFld().getBackground() == Color.RED)
	    {

	      getErrorIconForFrame().setVisible(true);
	    }
	  }

	public void updateCurrentPseudoWireStatus(PWIDType currentPseudoWireId) {

		// Replaces the DOWN text that getPweCurrentStateValueLbl sets when the label is created.
		this.getPweCurrentStateValueLbl().setText(pseudoWireSettingsQueryInterface.getPseudoWireStatus(currentPseudoWireId).getPWStatusStringValForDisplay());
	}
	
	/**
	 * Validation callback with an empty body; frame field errors are shown through
	 * setFramePerPWPacketFldBackground instead.
	 */
	public void handleValidationResponseForNoOfFramePerPWPacket(PseudoWireSettingsValidationResponse validationResponse) {
	}
	
	
	public void showLegendsDialog()
	{
        if (SwingUtilities.isEventDispatchThread())
        {
		}
		
		// Recreates the dialog only if it is null; initialize has normally already built it.
		if(pseudoWireLegendDialog == null) {
			pseudoWireLegendDialog = new PseudoWireLegendsDialogUI(pseudoWireController);
		}
		pseudoWireLegendDialog.showPseudoWireDialog();
	}
	
	public void removeLegendsDialog()
	{
		// Relies on the dialog built in initialize; nothing in this class sets it back to null.
		pseudoWireLegendDialog.removePseudoWireDialog();
	}
	
	/**
	 * This method initializes mainPnl
	 * 
	 * @return EMPanel
	 */
	private EMPanel getMainPnl()
	{
		EMLogger.logMethodEntry();
		// Built once. The null layout means each child keeps the absolute bounds its getter gives
		// it.
		if (myPlatyMainPnl == null)
		{
			myPlatyMainPnl = EMPanel.getInstance();
			myPlatyMainPnl.setLayout(null);
			myPlatyMainPnl.setMaximumSize(new Dimension(512, 450));
			myPlatyMainPnl.add(getLeftMainPanel(), null);
			myPlatyMainPnl.add(getRightMainPanel(), null);
			// The fetch/send buttons go on this outer panel's south edge, and only for a
			// standalone launch in the LOCALLY_ONLINE or REMOTELY_ONLINE state; in every other
			// case no button panel is created.
			if(myContextType == ContextType.LAUNCHED_STANDALONE && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE))
			{
				this.add(getMainBtnPanel(), BorderLayout.SOUTH);
			
			}
		}
		EMLogger.logMethodExit();
		return myPlatyMainPnl;
	}

	private EMPanel getLeftMainPanel()
	{
		// Stacks four sub-panels by absolute y position: top at 0, buttons at 51, fields at 150
		// and messages at 300.
		if (leftMainPanel == null)
		{
			leftMainPanel = EMPanel.getInstance();
			leftMainPanel.setLayout(null);
			leftMainPanel.setMaximumSize(new Dimension(300, 440));
			leftMainPanel.setBounds(0, 0, 300, 440);
			leftMainPanel.add(getLeftTopPanel(), null);
			leftMainPanel.add(getLeftButtonPanel(), null);
			leftMainPanel.add(getLeftFieldPanel(), null);
			leftMainPanel.add(getLeftMessagePanel(), null);
		}
		return leftMainPanel;
	}

	private EMPanel getLeftTopPanel()
	{
		// Heading and pseudo wire name share the row at y 5; the in-use info button at x 0 and the
		// in-use check box at x 23 share the row at y 25.
		if (leftMainTopPanel == null) 
		{
			leftMainTopPanel = EMPanel.getInstance();
			leftMainTopPanel.setLayout(null);
			leftMainTopPanel.setMaximumSize(new Dimension(300, 50));
			leftMainTopPanel.setBounds(0, 0, 293, 50);
			leftMainTopPanel.add(getPseudoWireHeadingLabel(), null);
			leftMainTopPanel.add(getPseudoWireHeadingValueLabel(), null);
			leftMainTopPanel.add(getInUseCheckBox(), null);
			leftMainTopPanel.add(getInUseIcon(),null);
		}
		return leftMainTopPanel;
	}

	private EMPanel getLeftButtonPanel()
	{
		// The grid puts the info icon at column 0 row 0, and the message text at column 1 spanning
		// four rows. With weightx 1 the message takes all spare width, while the three buttons
		// stack in column 2.
		if (leftMainButtonPanel == null)
		{
			leftMainButtonPanel = EMPanel.getInstance();
			leftMainButtonPanel.setLayout(new GridBagLayout());
			leftMainButtonPanel.setMaximumSize(new Dimension(300, 100));
			leftMainButtonPanel.setBounds(0, 51, 293, 100);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints1.fill = GridBagConstraints.NONE;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.gridheight = 4;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(2, 0, 2, 20);
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.gridheight = 1;
			gridBagConstraints3.insets = new Insets(2, 2, 2, 10);
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(2, 2, 2, 10);
			gridBagConstraints4.fill = GridBagConstraints.NONE;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(2, 2, 2, 10);
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.weighty = 1.0D;
			// The constraints, not the add order, set the layout: select all goes in row 0, delete
			// in row 1 and delete all in row 2. The weighty of 1 on delete all's row takes the
			// spare height, so the buttons stay packed at the top.
			leftMainButtonPanel.add(getDeleteAllBtn(), gridBagConstraints5);
			leftMainButtonPanel.add(getSelectAllBtn(), gridBagConstraints3);
			leftMainButtonPanel.add(getDeleteBtn(), gridBagConstraints4);
			leftMainButtonPanel.add(getMessageIcon1(), gridBagConstraints1);
			leftMainButtonPanel.add(getMessageLabel1(), gridBagConstraints2);
		}
		return leftMainButtonPanel;
	}

	
	private EMLabel getMessageIcon1()
	{
		// The parent uses GridBagLayout, so the size and bounds set here are replaced when the
		// layout runs.
		if (messageIcon1 == null)
		{
			messageIcon1 = EMLabel.getInstance();
			messageIcon1.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			messageIcon1.setForeground(EpsilonTheme.getSystemText());
			messageIcon1.setSize(20, 20);
			messageIcon1.setBounds(0, 0, 20, 20);
		}
		return messageIcon1;
	}

	private EMLabel getMessageIcon2()
	{
		// Error icon hidden until showInfoMessage; hideInfoMessage hides it again once no field is
		// red.
		if (messageIcon2 == null)
		{
			messageIcon2 = EMLabel.getInstance();
			messageIcon2.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			messageIcon2.setForeground(EpsilonTheme.getSystemText());
			messageIcon2.setBounds(1, 70, 22, 20);
			messageIcon2.setVisible(false);
		}
		return messageIcon2;
	}

	private EMLabel getMessageIcon5()
	{
		// Shown and hidden together with messageLabel4 by setVisibleMessage. It starts hidden
		// while label 4 starts visible, until the first setVisibleMessage call sets both to the
		// same value.
		if (messageIcon5 == null)
		{
			messageIcon5 = EMLabel.getInstance();
			messageIcon5.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			messageIcon5.setForeground(EpsilonTheme.getSystemText());
			messageIcon5.setBounds(1, 1, 22, 20);
			messageIcon5.setVisible(false);
		}
		return messageIcon5;
	}


	private EMLabel getMessageIcon3()
	{
		// Paired with messageLabel3; both are shown or hidden together by showInfoMSGWhenRemote.
		if (messageIcon3 == null)
		{
			messageIcon3 = EMLabel.getInstance();
			messageIcon3.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			messageIcon3.setForeground(EpsilonTheme.getSystemText());
			messageIcon3.setBounds(1, 55, 22, 20);
			messageIcon3.setVisible(false);
		}
		return messageIcon3;
	}

	private EMMultiLineLabel getMessageLabel1()
	{

		// Its text comes from the resource bundle and is not changed by code in this class.
		if (messageLabel1 == null)
		{
			messageLabel1 = EMMultiLineLabel.getInstance();
			messageLabel1.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_MESSAGE_1_LBL));
			messageLabel1.setForeground(EpsilonTheme.getSystemText());
			messageLabel1.setSize(100, 75);
			messageLabel1.setBounds(10, 25, 100, 75);
		}
		return messageLabel1;
	}

	private EMMultiLineLabel getMessageLabel2()
	{
		// The default text is the fixed prefix "1..31 " followed by a resource message;
		// showInfoMessage replaces both this text and the red color.
		if (messageLabel2 == null)
		{
			messageLabel2 = EMMultiLineLabel.getInstance();
	        messageLabel2.setText("1..31 " + TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_MESSAGE_2_LBL));
			messageLabel2.setForeground(Color.RED);
			messageLabel2.setBounds(22, 70, 290, 90);
			messageLabel2.setVisible(false);
		}
		return messageLabel2;
	}
	
	private EMMultiLineLabel getMessageLabel4()
	{

		if (messageLabel4 == null)
		{
			// The only message label created visible; setVisibleMessage toggles it.
			messageLabel4 = EMMultiLineLabel.getInstance();
			messageLabel4.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_MESSAGE_4_LBL));
			messageLabel4.setForeground(EpsilonTheme.getSystemText());
			messageLabel4.setBounds(22,1,265,65);
			messageLabel4.setVisible(true);
		}
		return messageLabel4;
	}

	private EMMultiLineLabel getMessageLabel3()
	{
		// Starts hidden with its default text; showInfoMSGWhenRemote switches between the remote
		// message and this default.
		if (messageLabel3 == null)
		{
			messageLabel3 = EMMultiLineLabel.getInstance();
			messageLabel3.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_MESSAGE_3_LBL));
			messageLabel3.setForeground(EpsilonTheme.getSystemText());
			messageLabel3.setBounds(23,50,260,49);
			messageLabel3.setVisible(false);
		}
		return messageLabel3;
	}

    private EMMultiLineLabel getMessageLabel7() {
        // No text is set here; showInfo2Message supplies HTML text. Unlike the other message
        // labels and icon 7, it gets no setVisible call at creation.
        if(messageLabel7 == null) {
            messageLabel7 = EMMultiLineLabel.getInstance();
            messageLabel7.setForeground(EpsilonTheme.getSystemText());
            messageLabel7.setBounds(22, 70, 290, 90);
        }
        return messageLabel7;
    }
    
    private EMLabel getMessageIcon7() {
        // Uses a warning image at the same bounds as icon 2, so the two overlap when both error
        // and warning messages are visible.
        if(messageIcon7 == null) {
            messageIcon7 = EMLabel.getInstance();
            messageIcon7.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
            messageIcon7.setForeground(EpsilonTheme.getSystemText());
            messageIcon7.setBounds(1, 70, 22, 20);
            messageIcon7.setVisible(false);
        }
        return messageIcon7;
    }
	private EMPanel getLeftFieldPanel()
	{
		// This first GridBagLayout is replaced a few lines later by jPanel3Layout. That layout
		// fixes five rows with a minimum height of 7 pixels and equal weight, and four columns
		// with no weight and minimum widths of 120, 12, 65 and 11 pixels.
		if (leftMainFieldPanel == null)
		{
			leftMainFieldPanel = EMPanel.getInstance();
			leftMainFieldPanel.setLayout(new GridBagLayout());
			leftMainFieldPanel.setMaximumSize(new Dimension(300, 150));
			leftMainFieldPanel.setBounds(19, 150, 274, 150);
			
			GridBagLayout jPanel3Layout = new GridBagLayout();
			
			jPanel3Layout.rowWeights = new double[]{0.10000000000000001D, 0.10000000000000001D, 0.10000000000000001D, 0.10000000000000001D, 0.10000000000000001D};
			
			jPanel3Layout.rowHeights = new int[]{7, 7, 7, 7, 7};
			
			jPanel3Layout.columnWeights = new double[]{0, 0, 0.0D, 0.0D};
			
			jPanel3Layout.columnWidths = new int[]{120, 12, 65, 11};
			
			leftMainFieldPanel.setLayout(jPanel3Layout);
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints99 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints88 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			
			// Column 0 holds the labels for rows 0 to 4, and column 2 holds the inputs. Column 3
			// holds the error icons, plus the unit combo in row 4. Column 1 is used only by the
			// plus-minus label in row 4.
			gridBagConstraints1.gridheight = 1;
			gridBagConstraints1.gridwidth = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints2.gridheight = 1;
			gridBagConstraints2.gridwidth = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;

			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints3.gridheight = 1;
			gridBagConstraints3.gridwidth = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.ipady =0;
			gridBagConstraints3.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints3.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints4.gridheight = 1;
			gridBagConstraints4.gridwidth = 1;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints5.gridheight = 1;
			gridBagConstraints5.gridwidth = 1;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints6.gridheight = 1;
			gridBagConstraints6.gridwidth = 1;
			gridBagConstraints6.gridx = 2;
			gridBagConstraints6.gridy = 0;
			
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints7.gridheight = 1;
			gridBagConstraints7.gridwidth = 1;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints7.gridy = 1;
			
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints77.gridheight = 1;
			gridBagConstraints77.gridwidth = 1;
			gridBagConstraints77.gridx = 3;
			gridBagConstraints77.gridy = 1;
			
			gridBagConstraints77.ipadx = 0;
			gridBagConstraints77.ipady = 0;
			gridBagConstraints77.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints77.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints77.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints8.gridheight = 1;
			gridBagConstraints8.gridwidth = 1;
			gridBagConstraints8.gridx = 2;
			gridBagConstraints8.gridy = 2;
			
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints88.gridheight = 1;
			gridBagConstraints88.gridwidth = 1;
			gridBagConstraints88.gridx = 3;
			gridBagConstraints88.gridy = 2;
			
			gridBagConstraints88.ipadx = 0;
			gridBagConstraints88.ipady = 0;
			gridBagConstraints88.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints88.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints9.gridheight = 1;
			gridBagConstraints9.gridwidth = 1;
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.ipadx = 0;
			gridBagConstraints9.ipady = 0;
			gridBagConstraints9.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints99.gridheight = 1;
			gridBagConstraints99.gridwidth = 1;
			gridBagConstraints99.gridx = 3;
			gridBagConstraints99.gridy = 3;
			gridBagConstraints99.ipadx = 0;
			gridBagConstraints99.ipady = 0;
			gridBagConstraints99.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints99.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints10.gridheight = 1;
			gridBagConstraints10.gridwidth = 1;
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.ipadx = 0;
			gridBagConstraints10.ipady = 0;
			gridBagConstraints10.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.ipadx = 0;
			gridBagConstraints11.ipady = 0;
			gridBagConstraints11.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints12.gridx = 3;
			gridBagConstraints12.gridy = 4;
			gridBagConstraints12.ipadx = 0;
			gridBagConstraints12.ipady = 0;
			gridBagConstraints12.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			
			// The current state row is shown only when launched standalone
			if(myContextType == ContextType.LAUNCHED_STANDALONE) {
				leftMainFieldPanel.add(getCurrentPWStateLbl(), gridBagConstraints1);
				leftMainFieldPanel.add(getPweCurrentStateValueLbl(), gridBagConstraints6);
			}
			// The absolute bounds set in the label getters have no effect here, because this
			// panel's GridBagLayout places every child.
			leftMainFieldPanel.add(getPwUDPLocalPortLbl(), gridBagConstraints2);
			leftMainFieldPanel.add(getPwUDPLocalFld(), gridBagConstraints7);
			leftMainFieldPanel.add(getErrorIconForLocalPort(), gridBagConstraints77);
			
			leftMainFieldPanel.add(getPwUDPPeerPortLbl(), gridBagConstraints3);
			leftMainFieldPanel.add(getPwUDPPeerPortFld(), gridBagConstraints8);
			
			leftMainFieldPanel.add(getErrorIconForRemotePort(), gridBagConstraints88);
			
			leftMainFieldPanel.add(getFramePerPWPacketLbl(), gridBagConstraints4);
			leftMainFieldPanel.add(getFramePerPWPacketFld(), gridBagConstraints9);
			leftMainFieldPanel.add(getErrorIconForFrame(), gridBagConstraints99);
			
			leftMainFieldPanel.add(getPwJitterBufferSizeLbl(), gridBagConstraints5);
			leftMainFieldPanel.add(getPwJitterBufferSizeValueSpinner(), gridBagConstraints10);
			leftMainFieldPanel.add(getPlusMinusLbl(), gridBagConstraints11);
			
			leftMainFieldPanel.add(getSecondSettingComboBox(), gridBagConstraints12);
		}
		return leftMainFieldPanel;
	}
	
    /**
     * Index 0 holds the HS resource text and index 1 the MS text. setSpinnerNumberModel selects by
     * index, and setUIDataInModel compares the selected string with the HS text, so changing the
     * item order or wording affects both.
     */
    protected EMComboBoxEDT getSecondSettingComboBox()
    {
        if (secondsTypeComBox == null)
        {
            String strs = TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_HS);
            String strms = TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_MS);
            ComboBoxModel jComboBox1Model = new DefaultComboBoxModel(new String[] { strs, strms });
            secondsTypeComBox = EMComboBoxEDT.getInstance();

            secondsTypeComBox.setModel(jComboBox1Model);

            secondsTypeComBox.setSize(50, 20);
            
            // The controller is registered as both item listener and action listener, so one user
            // selection can reach it through both callbacks; the name set below lets it tell this
            // source apart.
            secondsTypeComBox.addItemListener(pseudoWireController);
            
            secondsTypeComBox.setForeground(EpsilonTheme.getSystemText());

    		secondsTypeComBox.setFont(EpsilonTheme.getFontA());

    		secondsTypeComBox.setName("PSEUDOWIRE_SETTING_UI_SECOND");
    		secondsTypeComBox.addActionListener(pseudoWireController);
        }

        return secondsTypeComBox;
    }

	private EMPanel getLeftMessagePanel()
	{
		if (leftMainMessagePanel == null)
		{
			// Uses a null layout with absolute positions. Labels 2 and 7 share bounds, labels 4
			// and 5 share bounds, and so do icons 2 and 7 and icons 5 and 6.
			leftMainMessagePanel = EMPanel.getInstance();
			leftMainMessagePanel.setLayout(null);
			
			leftMainMessagePanel.setBounds(1, 300, 290, 155);
			leftMainMessagePanel.add(getMessageIcon2(), null);
			leftMainMessagePanel.add(getMessageLabel2(), null);
			leftMainMessagePanel.add(getMessageIcon3(), null);
			leftMainMessagePanel.add(getMessageLabel3(), null);
			leftMainMessagePanel.add(getMessageLabel4(),null);
			leftMainMessagePanel.add(getMessageIcon5(),null);
			leftMainMessagePanel.add(getMessageLabel5(),null);
			leftMainMessagePanel.add(getMessageIcon6(),null);
			leftMainMessagePanel.add(getMessageLabel7(), null);
			leftMainMessagePanel.add(getMessageIcon7(), null);
		}
		return leftMainMessagePanel;
	}

	private EMPanel getRightMainPanel()
	{
		if (rightMainPanel == null)
		{
			// The payload map sits under its header at y 37, and the legends button sits below it
			// at y 385. The two licence buttons end up at the same spot.
			rightMainPanel = EMPanel.getInstance();
			rightMainPanel.setLayout(null);
			rightMainPanel.setMaximumSize(new Dimension(210, 400));
			rightMainPanel.setBounds(301, 0, 210, 410);
			rightMainPanel.add(getPayloadMapPanel(), null);
			rightMainPanel.add(getLegendsBtn(), null);
			rightMainPanel.add(getPayLoadMapHeaderLbl(), null);
			rightMainPanel.add(getLicenceCtrlBtn(), null);
			rightMainPanel.add(getLicenceWarningBtn(), null);
		}
		return rightMainPanel;
	}

	private EMPanel getPayloadMapPanel()
	{
		// Not lazy: each call repositions the caller-owned panel. A null panel passed to the
		// constructor fails here with NullPointerException.
		payloadMapPanel.setBounds(-2, 37, 200, 348);
		return payloadMapPanel;
	}

	private EMLabel getPseudoWireHeadingLabel()
	{
		if (pseudoWireHeadingLabel == null)
		{
			pseudoWireHeadingLabel = EMLabel.getInstance();
			pseudoWireHeadingLabel.setFont(EpsilonTheme.getFontC());
			pseudoWireHeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_HEADING_LBL));
			pseudoWireHeadingLabel.setBounds(5, 5, 160, 19);
			pseudoWireHeadingLabel.setForeground(EpsilonTheme.getSystemText());
		}
		return pseudoWireHeadingLabel;
	}

	private EMLabel getPseudoWireHeadingValueLabel()
	{
		if (pseudoWireHeadingValueLabel == null)
		{
			// Has no text until setPseudoWireName or updateUI writes one.
			pseudoWireHeadingValueLabel = EMLabel.getInstance();
			pseudoWireHeadingValueLabel.setFont(EpsilonTheme.getFontA());
			pseudoWireHeadingValueLabel.setBounds(168, 5, 80, 19);
		}
		return pseudoWireHeadingValueLabel;
	}
	
	/**
	 * updateUI later overwrites this text with TransmissionConstants.PSEUDO_WIRE_NAME, a space and
	 * the id.
	 */
	public void setPseudoWireName(String pseudoWireName)
	{
		getPseudoWireHeadingValueLabel().setText(pseudoWireName);
	}

	/**
	 * Each of the three list buttons gets its own new PWEControlsEventsListener plus the shared
	 * controller, so one click notifies both. The button name lets listeners identify the source.
	 */
	protected EMButton getSelectAllBtn()
	{
		if (selectAllBtn == null) 
		{
			selectAllBtn = EMButton.getInstance();
			selectAllBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SELECT_ALL_BTN));
			selectAllBtn.setForeground(EpsilonTheme.getBlack());
			selectAllBtn.setFont(EpsilonTheme.getFontA());
			selectAllBtn.setPreferredSize(new Dimension(85, 24));
			selectAllBtn.setMinimumSize(new Dimension(85, 24));
			selectAllBtn.setMaximumSize(new Dimension(85, 24));
			
			final PWEControlsEventsListener eventListener = new PWEControlsEventsListener();
			
			selectAllBtn.addActionListener(eventListener);
			
			selectAllBtn.addActionListener(pseudoWireController);

			selectAllBtn.setName("PseudoWireSelectAllBtn");

		}
		return selectAllBtn;
	}
	
	
	/**
	 * Same wiring as select all, but as a toggle button, so its selected state persists between
	 * clicks.
	 */
	protected EMToggleButton getDeleteBtn()
	{
		if (deleteBtn == null) 
		{
			deleteBtn = EMToggleButton.getInstance();
			
			deleteBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_DELETE_BTN));
			deleteBtn.setForeground(EpsilonTheme.getBlack());
			deleteBtn.setFont(EpsilonTheme.getFontA());
			deleteBtn.setPreferredSize(new Dimension(85, 24));
			deleteBtn.setMinimumSize(new Dimension(85, 24));
			deleteBtn.setMaximumSize(new Dimension(85, 24));

			deleteBtn.setToolButton(false);
			
			final PWEControlsEventsListener eventListener = new PWEControlsEventsListener();
			
			deleteBtn.addActionListener(eventListener);
			deleteBtn.addActionListener(pseudoWireController);

			deleteBtn.setName("PseudoWireDeleteBtn");

		}
		return deleteBtn;
	}

	/**
	 * Same wiring pattern as select all and delete.
	 */
	protected EMButton getDeleteAllBtn()
	{
		if (deleteAllBtn == null) 
		{
			deleteAllBtn = EMButton.getInstance();
			
			deleteAllBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_DELETE_ALL_BTN));
			deleteAllBtn.setForeground(EpsilonTheme.getBlack());
			deleteAllBtn.setFont(EpsilonTheme.getFontA());
			deleteAllBtn.setPreferredSize(new Dimension(85, 24));
			deleteAllBtn.setMinimumSize(new Dimension(85, 24));
			deleteAllBtn.setMaximumSize(new Dimension(85, 24));
			
			final PWEControlsEventsListener eventListener = new PWEControlsEventsListener();
			
			
			deleteAllBtn.addActionListener(eventListener);
			deleteAllBtn.addActionListener(pseudoWireController);

			deleteAllBtn.setName("PseudoWireDeleteAllBtn");

		}
		return deleteAllBtn;
	}

	/**
	 * Row layout with an 18-pixel horizontal margin; send is added with the "East" constraint and
	 * fetch with "West".
	 */
	private EMPanel getMainBtnPanel()
	{
		if (mainBtnPanel == null) 
		{
			mainBtnPanel = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			mainBtnPanel.setLayout(myRowAlignLayout);
			mainBtnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());			
			mainBtnPanel.add(getSendPWESettingsBtn(), "East");					
			mainBtnPanel.add(getFetchPWESettingsBtn(), "West");	
		}
		return mainBtnPanel;
	}
	

	/**
	 * Uses the shared refresh button text; the controller tells it apart by the name "Fetch".
	 */
	private EMButton getFetchPWESettingsBtn()
	{
		if (fetchPWESettingsBtn == null) 
		{
			fetchPWESettingsBtn = EMButton.getInstance();
			fetchPWESettingsBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
			fetchPWESettingsBtn.setName("Fetch");
			fetchPWESettingsBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_FETCH_BTN_TOOLTIP));
			fetchPWESettingsBtn.addActionListener(pseudoWireController);
		}
		return fetchPWESettingsBtn;
	}

	/**
	 * The initial enabled state asks for true, so the button starts enabled only when the user's
	 * access level for the pseudo wire feature is Read_Write.
	 */
	private EMButton getSendPWESettingsBtn()
	{
		if (sendPWESettingsBtn == null) 
		{
			sendPWESettingsBtn = EMButton.getInstance();
			
			sendPWESettingsBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.PSEUDO_WIRE_SETTING_UI_SEND_BTN, true));

			sendPWESettingsBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
			sendPWESettingsBtn.setName("Send");
			sendPWESettingsBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
			sendPWESettingsBtn.addActionListener(pseudoWireController);
		}
		return sendPWESettingsBtn;
	}

	/**
	 * Combines the caller's wish with the access check. For example, false always disables; true
	 * enables with Read_Write access but still disables with Read_Only.
	 */
	public void setSendBtnEnabled(boolean status)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		getSendPWESettingsBtn().setEnabled(myUALCHandler.getComponentState(UIComponentCode.PSEUDO_WIRE_SETTING_UI_SEND_BTN, status));
	}

	private EMLabel getCurrentPWStateLbl()
	{
		if (currentPWStateLbl == null)
		{
			currentPWStateLbl = EMLabel.getInstance();
			currentPWStateLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_CURRENT_STATE_LBL));
			currentPWStateLbl.setForeground(EpsilonTheme.getSystemText());
			currentPWStateLbl.setFont(EpsilonTheme.getFontA());
			
			currentPWStateLbl.setBounds(18, 216, 123, 18);
		}
		return currentPWStateLbl;
	}

	private EMLabel getPweCurrentStateValueLbl()
	{
		if (pweCurrentStateValueLbl == null)
		{
			// Starts with the DOWN display text until updateCurrentPseudoWireStatus sets the real
			// status.
			pweCurrentStateValueLbl = EMLabel.getInstance();
			pweCurrentStateValueLbl.setText(PWStatusType.DOWN.getPWStatusStringValForDisplay());
			
			pweCurrentStateValueLbl.setBounds(147, 217, 55, 16);
		}
		return pweCurrentStateValueLbl;
	}
	
	/**
	 * A one-character label built from a code point with Character.toChars; the grid sets its
	 * final position and size.
	 */
	private EMLabel getPlusMinusLbl() {
		if(plusMinusLbl ==null){
			plusMinusLbl = EMLabel.getInstance();
			plusMinusLbl.setText(String.valueOf(Character.toChars(0x00b1)));
			plusMinusLbl.setBounds(147, 217, 55, 16);
			plusMinusLbl.setSize(10,10);
		}
		return plusMinusLbl;
	}


	private EMLabel getPwUDPLocalPortLbl()
	{
		if (pwUDPLocalPortLbl == null)
		{
			pwUDPLocalPortLbl = EMLabel.getInstance();
			pwUDPLocalPortLbl .setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_PWUDP_LOCAL_PORT_LBL));
			pwUDPLocalPortLbl .setBounds(18, 240, 123, 16);
			pwUDPLocalPortLbl .setForeground(EpsilonTheme.getSystemText());
			pwUDPLocalPortLbl.setFont(EpsilonTheme.getFontA());
		}
		return pwUDPLocalPortLbl;
	}
	
	
	/**
	 * Public so outside code can enable it along with the frame field; setFramePerPWPacketEnabled
	 * and updateUIForRemoteOnLine do this.
	 */
	public EMLabel getFramePerPWPacketLbl()
	{
		if (framePerPWPacketLbl == null)
		{
			framePerPWPacketLbl = EMLabel.getInstance();
			
			framePerPWPacketLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_FRAME_PWPACKET_LBL));
			framePerPWPacketLbl.setBounds(18, 285, 135, 15);
			framePerPWPacketLbl.setForeground(EpsilonTheme.getSystemText());
			framePerPWPacketLbl.setFont(EpsilonTheme.getFontA());
		}
		return framePerPWPacketLbl;
	}
	
	
	private EMLabel getPwUDPPeerPortLbl()
	{
		if (pwUDPPeerPortLbl == null)
		{
			pwUDPPeerPortLbl = EMLabel.getInstance();
			
			pwUDPPeerPortLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_PWUDP_PEER_PORT_LBL));
			pwUDPPeerPortLbl.setBounds(18, 285, 135, 15);
			pwUDPPeerPortLbl.setForeground(EpsilonTheme.getSystemText());
			pwUDPPeerPortLbl.setFont(EpsilonTheme.getFontA());
		}
		return pwUDPPeerPortLbl;
	}
	
	public EMLabel getPwJitterBufferSizeLbl()
	{
		if(pwJitterBufferSizeLbl == null)
		{
			pwJitterBufferSizeLbl = EMLabel.getInstance();
			pwJitterBufferSizeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_PW_JITTER_BUFFERSZ_LBL));
			pwJitterBufferSizeLbl.setBounds(18, 306, 114, 21);
			pwJitterBufferSizeLbl.setForeground(EpsilonTheme.getSystemText());
			pwJitterBufferSizeLbl.setFont(EpsilonTheme.getFontA());
		}
		return pwJitterBufferSizeLbl;
	}
	
	/**
	 * The initial model runs from 125 to 8000 in steps of 125, the same model
	 * setSpinnerNumberModel builds for HS with one frame per packet.
	 */
	public EMSpinner getPwJitterBufferSizeValueSpinner()
	{
		if (pwJitterBufferSizeValue == null) 
		{
				
			SpinnerNumberModel pwJitterBufferSizeValueLblModel = new SpinnerNumberModel(125.0,125.0,8000.0,125.0);
			pwJitterBufferSizeValue =EMSpinner.getInstance();
			pwJitterBufferSizeValue.setModel(pwJitterBufferSizeValueLblModel);
			pwJitterBufferSizeValue.setBounds(144, 308, 76, 17);
			// The controller receives each spinner value change, including values set through
			// setValue in this class.
			pwJitterBufferSizeValue.addChangeListener(pseudoWireController);
			pwJitterBufferSizeValue.setSize(76, 16);
			
			// The editor cast that follows holds because JSpinner creates a NumberEditor as the
			// default editor for a SpinnerNumberModel.
			pwJitterBufferSizeValue.setPreferredSize(new Dimension(76, 24));	
			pwJitterBufferSizeValue.setMaximumSize(new Dimension(76, 24));	
			pwJitterBufferSizeValue.setMinimumSize(new Dimension(76, 24));	
			
			((JSpinner.NumberEditor)pwJitterBufferSizeValue.getEditor()).getTextField().setBackground(Color.WHITE);
			
		}
		return pwJitterBufferSizeValue;
	}
	
	/**
	 * Key and focus events go to the controller, which tells this field apart by its name.
	 * updateUI sets the mandatory flag when the stored port is 0.
	 */
	public EMTextField getPwUDPLocalFld()
	{
		if (pwUDPLocalFld == null) 
		{
			pwUDPLocalFld = EMTextField.getInstance();

			pwUDPLocalFld.setPreferredSize(new Dimension(65, 20));
			pwUDPLocalFld.setMaximumSize(new Dimension(65, 20));
			pwUDPLocalFld.setMinimumSize(new Dimension(65, 20));
			
			pwUDPLocalFld.setName("pwUDPLocalFld");
			pwUDPLocalFld.addKeyListener(pseudoWireController);
			pwUDPLocalFld.addFocusListener(pseudoWireController);


		}
		return pwUDPLocalFld;
	}


	/**
	 * Wired like the local port field. updateUI also sets its mandatory flag when the stored peer
	 * port is 0.
	 */
	protected EMTextField getPwUDPPeerPortFld()
	{
		if (pwUDPPeerPortFld == null) 
		{
			pwUDPPeerPortFld = EMTextField.getInstance();
			pwUDPPeerPortFld.setPreferredSize(new Dimension(65, 20));
			pwUDPPeerPortFld.setMaximumSize(new Dimension(65, 20));
			pwUDPPeerPortFld.setMinimumSize(new Dimension(65, 20));
			
			pwUDPPeerPortFld.addKeyListener(pseudoWireController);
			pwUDPPeerPortFld.addFocusListener(pseudoWireController);
			pwUDPPeerPortFld.setName("pwUDPPeerPortFld");
		}
		return pwUDPPeerPortFld;
	}
	
	/**
	 * Always mandatory, unlike the port fields, whose flag changes only through updateUI.
	 */
	public EMTextField getFramePerPWPacketFld()
	{
		if (framePerPWPacketFld == null) 
		{
			framePerPWPacketFld = EMTextField.getInstance();
			
			framePerPWPacketFld.setMandatoryEntry(true);
			framePerPWPacketFld.setPreferredSize(new Dimension(65, 20));
			framePerPWPacketFld.setMaximumSize(new Dimension(65, 20));
			framePerPWPacketFld.setMinimumSize(new Dimension(65, 20));
			framePerPWPacketFld.setName("framePerPWPacketFld");
			
			framePerPWPacketFld.addKeyListener(pseudoWireController);
			framePerPWPacketFld.addFocusListener(pseudoWireController);
		}
		return framePerPWPacketFld;
	}

	/**
	 * The controller tells this button apart by the name "LegendsBtn".
	 */
	private EMButton getLegendsBtn()
	{
		if (legendsBtn == null)
		{
			legendsBtn = EMButton.getInstance();
			legendsBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_LEGENDS_BTN));
			legendsBtn.setName("LegendsBtn");
			legendsBtn.setBounds(114, 385, 90, 24);
			legendsBtn.addActionListener(pseudoWireController);

		}

		return legendsBtn;

	}


	private EMLabel getPayLoadMapHeaderLbl()
	{
		if (payLoadMapHeaderLbl == null)
		{
			payLoadMapHeaderLbl = EMLabel.getInstance();
			payLoadMapHeaderLbl .setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_PW_PACKECT_PAYLOAD_MAP_LBL));
			payLoadMapHeaderLbl .setBounds(10, 12, 151, 14);
			payLoadMapHeaderLbl .setForeground(EpsilonTheme.getSystemText());
			payLoadMapHeaderLbl.setFont(EpsilonTheme.getFontA());
		}
		return payLoadMapHeaderLbl;
	}
	
	/**
	 * The controller is registered as both item listener and action listener, so toggling the box
	 * can reach it through both callbacks.
	 */
	protected EMCheckBox getInUseCheckBox()
	{
		if (inUseCheckBox == null) 
		{
			inUseCheckBox = EMCheckBox.getInstance();
			inUseCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_IN_USE));
			inUseCheckBox.setBounds(23, 25, 67, 20);
			inUseCheckBox.setName("PW_IN_USE");
			inUseCheckBox.addItemListener(pseudoWireController);
			inUseCheckBox.setForeground(EpsilonTheme.getSystemText());
			inUseCheckBox.setFont(EpsilonTheme.getFontA());
			inUseCheckBox.addActionListener(pseudoWireController);
			
		}
		return inUseCheckBox;
	}

	public void updateUI(PWIDType currentPseudoWireId) throws EMException
	{
		
		// A null id is logged and rejected with NULL_PARAM_ERROR_CODE before any widget changes.
		if(currentPseudoWireId == null) {
			EMLogger.logError("PseudoWireID is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "PseudoWireID is null");
		}
		
		boolean inUseState = pseudoWireSettingsQueryInterface.getPseudoWireInUse(currentPseudoWireId);

		// The check box is set first, and the same in-use value then decides whether an empty port
		// field is mandatory.
		getInUseCheckBox().setSelected(inUseState);

		// A stored port of 0 shows as an empty field that is mandatory only when in use. A
		// non-zero port shows as decimal text, for example 5000 shows "5000", and the mandatory
		// flag keeps whatever value it had before.
		if (pseudoWireSettingsQueryInterface.getUDPLocalPortId(currentPseudoWireId) == 0)
		{
			getPwUDPLocalFld().setText("");
			getPwUDPLocalFld().setMandatoryEntry(inUseState);
		}
		else 
		{
			getPwUDPLocalFld().setText(Integer.toString(pseudoWireSettingsQueryInterface.getUDPLocalPortId(currentPseudoWireId)));
		}
			
		if (pseudoWireSettingsQueryInterface.getUDPPeerPortId(currentPseudoWireId) == 0)
		{
			getPwUDPPeerPortFld().setText("");
			getPwUDPPeerPortFld().setMandatoryEntry(inUseState);
		}
		else
		{
			getPwUDPPeerPortFld().setText(Integer.toString(pseudoWireSettingsQueryInterface.getUDPPeerPortId(currentPseudoWireId)));
		}
		
		

		// 99 frames shows as an empty field. setUIDataInModel stores 99 for an empty or
		// unparseable field, so the empty state survives a save and reload.
		if (pseudoWireSettingsQueryInterface.getNoOfFramesPerPWPacket(currentPseudoWireId) == 99)
			getFramePerPWPacketFld().setText("");
		else
		{
			getFramePerPWPacketFld().setText(Integer.toString(pseudoWireSettingsQueryInterface.getNoOfFramesPerPWPacket(currentPseudoWireId)));
		}	
		getPseudoWireHeadingValueLabel().setText(TransmissionConstants.PSEUDO_WIRE_NAME + " " + currentPseudoWireId.toString());
		
		// The stored jitter size is used as is in the HS branch of setSpinnerNumberModel and
		// divided by 1000 in the other branch.
		int jitterBufferSz = pseudoWireSettingsQueryInterface.getJitterBufferSize(currentPseudoWireId);
		int framePWPacket = pseudoWireSettingsQueryInterface.getNoOfFramesPerPWPacket(currentPseudoWireId);
		
		String strSecondsType = pseudoWireSettingsQueryInterface.getSecondsType(currentPseudoWireId);
		setSpinnerNumberModel(framePWPacket, jitterBufferSz, strSecondsType);
	}

	
	private void setSpinnerNumberModel(int framePWPacket, int jitterBufferSz,
			String strSecondsType)
	{
		EMLogger.logMethodEntry();
		
		// A null unit string throws NullPointerException here. Matching the HS text selects combo
		// index 0 and builds a model starting at 125 in steps of 125, with a maximum of 8000 for 1
		// frame, 16000 for 2, and 24000 for 3 or any other count, including 99.
		if (strSecondsType.equals((TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_HS))))
		{
			getSecondSettingComboBox().setSelectedIndex(0);
			SpinnerNumberModel spinnerModel;
			if(framePWPacket==1){
				spinnerModel = new SpinnerNumberModel(125.0,125.0,8000.0,125.0);
			} else if(framePWPacket==2){
				spinnerModel = new SpinnerNumberModel(125.0,125.0,16000.0,125.0);
			} else if(framePWPacket==3){
				spinnerModel = new SpinnerNumberModel(125.0,125.0,24000.0,125.0);
			} else{
				spinnerModel = new SpinnerNumberModel(125.0,125.0,24000.0,125.0);
			}
			
			// setModel replaces the spinner's default editor, which is why the white editor
			// background is applied again after both branches.
			getPwJitterBufferSizeValueSpinner().setModel(spinnerModel);
			// The value is set as a Float even though the model was built from doubles; for
			// example, a stored 2000 displays as 2000.0.
			Float newValue = new Float(jitterBufferSz);
			getPwJitterBufferSizeValueSpinner().setValue(newValue);
		}
		else
		{
			// Any unit string other than the HS text, not only the MS text, takes this branch and
			// index 1, with every limit divided by 1000.
			getSecondSettingComboBox().setSelectedIndex(1);
			SpinnerNumberModel spinnerModel;
			if(framePWPacket==1){
				spinnerModel = new SpinnerNumberModel(0.125,0.125,8.0,0.125);
			} else if(framePWPacket==2){
				spinnerModel = new SpinnerNumberModel(0.125,0.125,16.0,0.125);
			} else if(framePWPacket==3){
				spinnerModel = new SpinnerNumberModel(0.125,0.125,24.0,0.125);
			} else{
				spinnerModel = new SpinnerNumberModel(0.125,0.125,24.0,0.125);
			}
			
			// JitterBufferSize conversion to MS 
			Float value = new Float(jitterBufferSz*1.0);
			
			// For example, a stored 2000 becomes 2.0, and 125 becomes 0.125.
			Float floatValue = value/1000;
			getPwJitterBufferSizeValueSpinner().setModel(spinnerModel);
			getPwJitterBufferSizeValueSpinner().setValue(floatValue);
		}
		((JSpinner.NumberEditor)pwJitterBufferSizeValue.getEditor()).getTextField().setBackground(Color.white);
		EMLogger.logMethodExit();
	}

	/**
	 * @param cellData 
	 */
	public void setPDHFrameCellDataDisplay(PDHFrameCellDataDisplay[][] cellData)
	{
		// Copies only the outer array, so each row array is still shared with the caller; a null
		// argument throws NullPointerException.
		myCellData = Arrays.copyOf(cellData, cellData.length);
	}

	/**
	 * Enables or disables the frame and jitter widgets together. The info message (label 4 and
	 * icon 5) appears exactly when they are disabled; for example, false disables them and shows
	 * the message.
	 */
	public void setFramePerPWPacketEnabled(boolean assignedPayLoad)
	{
		getFramePerPWPacketFld().setEnabled(assignedPayLoad);
		getFramePerPWPacketLbl().setEnabled(assignedPayLoad);

		getSecondSettingComboBox().setEnabled(assignedPayLoad);
		getPwJitterBufferSizeLbl().setEnabled(assignedPayLoad);
		getPwJitterBufferSizeValueSpinner().setEnabled(assignedPayLoad);

		setVisibleMessage(!assignedPayLoad);
	}
	
	/**
	 * Same enabling as setFramePerPWPacketEnabled but leaves the info message as it is.
	 */
	public void setFramePerPWPacketEnabledForRemoteConn(boolean assignedPayLoad)
	{
		getFramePerPWPacketFld().setEnabled(assignedPayLoad);
		getFramePerPWPacketLbl().setEnabled(assignedPayLoad);
		getSecondSettingComboBox().setEnabled(assignedPayLoad);
		getPwJitterBufferSizeLbl().setEnabled(assignedPayLoad);
		getPwJitterBufferSizeValueSpinner().setEnabled(assignedPayLoad);
	}
	
	public void setUIDataInModel(PWIDType currentPseudoWireId, String payloadMapString)
	{
		EMLogger.logMethodEntry();
		// These starting values are overwritten at once by getInt, which returns 0 for empty or
		// non-numeric text.
		int udpLocalPortId = 0;
		int udpPeerPort = 0;
		int framesPerPWPkt = 8;

    
		udpLocalPortId = this.getInt(this.getPwUDPLocalFld().getText());
		udpPeerPort = this.getInt(this.getPwUDPPeerPortFld().getText());
		framesPerPWPkt = this.getInt(this.getFramePerPWPacketFld().getText());
		// An empty frame field becomes 99, the marker updateUI turns back into an empty field.
		// Empty ports stay 0, which updateUI also shows as empty.
		if(framesPerPWPkt == 0)
		{
			framesPerPWPkt = 99;
		}

		// Ports and frame count are written first, then the unit and jitter size, then the in-use
		// flag and payload.
		pseudoWireSettingsChangeInterface.setUDPLocalPortId(udpLocalPortId, currentPseudoWireId);
		pseudoWireSettingsChangeInterface.setUDPPeerPortId(udpPeerPort, currentPseudoWireId);
		pseudoWireSettingsChangeInterface.setNoOfFramesPerPWPacket(framesPerPWPkt, currentPseudoWireId);
		SpinnerNumberModel pwJitterBufferSizeValueLblModel = (SpinnerNumberModel)this.getPwJitterBufferSizeValueSpinner().getModel();
		Number number = (Number)pwJitterBufferSizeValueLblModel.getNumber();

		int msJitterValue = 0 ;
		// The String cast works because getSecondSettingComboBox fills the model with strings. In
		// the HS branch the spinner number is truncated, for example 2000.0 becomes 2000.
		if ( ((String)getSecondSettingComboBox().getSelectedItem()).equals(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_HS)))
		{
			msJitterValue = number.intValue();

		// The cap depends on the parsed frame count: 1 frame allows at most 8000 and 2 frames at
		// most 16000, while 3, 99 and any other count pass unchanged. For example, 12000 with 1
		// frame is stored as 8000.
		if( (framesPerPWPkt == 1) && (msJitterValue > 8000))
		   msJitterValue = 8000;
	    else if ((framesPerPWPkt == 2) && (msJitterValue > 16000))
	       msJitterValue = 16000;
		
		pseudoWireSettingsChangeInterface.setSecondsType(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_HS), currentPseudoWireId);
		}
		else
		{
			// The value is multiplied by 1000, passed through its string form and truncated. For
			// example, 2.125 becomes 2125, and 9.0 with one frame becomes 9000 and is then capped
			// to 8000.
			Float  val = number.floatValue();
			Float newVal = Float.parseFloat((val.floatValue() * 1000) + "");
			msJitterValue = newVal.intValue();

	       if((framesPerPWPkt == 1) && (msJitterValue > 8000))
	           msJitterValue = 8000;
	       else if((framesPerPWPkt == 2) && (msJitterValue > 16000))
	           msJitterValue = 16000;
	       
			pseudoWireSettingsChangeInterface.setSecondsType(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_MS), currentPseudoWireId);
		}

		// Both branches leave msJitterValue on the scale of the HS spinner values, which is the
		// scale updateUI reads back.
		pseudoWireSettingsChangeInterface.setJitterBufferSize( msJitterValue, currentPseudoWireId);
        
		// The payload string is passed through unchanged from the caller.
		pseudoWireSettingsChangeInterface.setPseudoWireInUse(getInUseCheckBox().isSelected(), currentPseudoWireId);

        pseudoWireSettingsChangeInterface.setPayload(payloadMapString, currentPseudoWireId);
        
        EMLogger.logMethodExit();
		
	}	

	
	public void setFramePerPWPacketFldBackground(Color bgColor)
	{
		// Only the Color.RED instance, compared by reference, shows the error icon; any other
		// color hides it. hideInfoMessage later reads this background back.
		if (bgColor == Color.RED)
		{
			getErrorIconForFrame().setVisible(true);
		} else {
			getErrorIconForFrame().setVisible(false);
		}
		getFramePerPWPacketFld().setBackground(bgColor);
	}
	
	public void setPwUDPLocalFldBackground(Color bgColor)
	{
		// Same rule as the frame field: Color.RED by reference shows the local port error icon,
		// and any other color hides it.
		if (bgColor == Color.RED)
		{
			getErrorIconForLocalPort().setVisible(true);
		} else {
			getErrorIconForLocalPort().setVisible(false);
		}
		getPwUDPLocalFld().setBackground(bgColor);
	}
	
	public void setPwUDPPeerPortFldBackground(Color bgColor)
	{
		// Same rule for the peer port; hideInfoMessage checks this field first when choosing which
		// error icon to show.
		if (bgColor == Color.RED)
		{
			getErrorIconForRemotePort().setVisible(true);
		} else {
			getErrorIconForRemotePort().setVisible(false);
		}
		getPwUDPPeerPortFld().setBackground(bgColor);
	}
	
	
	/**
	 * Returns the raw text, which may be empty or non-numeric; no parsing happens here.
	 */
	public String getPwUDPPeerPortFldText()
	{
		return getPwUDPPeerPortFld().getText();
	}
	
	public String getPwUDPLocalFldText()
	{
		return getPwUDPLocalFld().getText();
	}
	
	public String getFramePerPWPacketFldText()
	{
		return getFramePerPWPacketFld().getText();
	}
	
	
	/**
	 * The white editor background is applied again, as everywhere else the spinner is changed in
	 * this class.
	 */
	public void setPwJitterBufferSpinnerEnabled(boolean enabled) {
		getPwJitterBufferSizeValueSpinner().setEnabled(enabled);
		getSecondSettingComboBox().setEnabled(enabled);
		getPwJitterBufferSizeLbl().setEnabled(enabled);
		((JSpinner.NumberEditor)pwJitterBufferSizeValue.getEditor()).getTextField().setBackground(Color.white);
	}

	/**
	 * Returns the selected unit text, which callers compare with the HS or MS resource strings.
	 */
	public String getSecondSettingComboBoxSelectedItem()
	{
		return (String)getSecondSettingComboBox().getSelectedItem();
	}
	    
	/**
	 * Returns the text of the current spinner value, for example "2000.0" for a Float of 2000 or
	 * "2.0" after an MS conversion.
	 */
	public String getPwJitterBufferSizeValue()
	{
		return getPwJitterBufferSizeValueSpinner().getValue().toString();
	}

    /**
     * setModel replaces the default editor, so the white background is applied to the new editor
     * text field.
     */
    public void setSpinnerModel(SpinnerNumberModel spinnerModel)
    {
        getPwJitterBufferSizeValueSpinner().setModel(spinnerModel);
		((JSpinner.NumberEditor)pwJitterBufferSizeValue.getEditor()).getTextField().setBackground(Color.white);
    }

	/**
	 * The Float goes into whatever model is installed; the editor background is then set white
	 * again.
	 */
	public void setSpinnerFloatValue(Float floatValue)
    {
        getPwJitterBufferSizeValueSpinner().setValue(floatValue);
		((JSpinner.NumberEditor)pwJitterBufferSizeValue.getEditor()).getTextField().setBackground(Color.white);
    }
	
	/**
	 * Maps component codes to access-controlled features. The map holds a single entry, linking
	 * the send button to Pseudo_Wire_Setting_UI.
	 */
	private class PseudoWireSettingUIComponentToUALCFeatureMapHandler
	{

		private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;
		
		public PseudoWireSettingUIComponentToUALCFeatureMapHandler()
		{
			myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
			myComponentToFeatureMap.put(UIComponentCode.PSEUDO_WIRE_SETTING_UI_SEND_BTN, FeatureUnderUALC.Pseudo_Wire_Setting_UI);
		}
		
		/**
		 * A desired value of false is returned as false without consulting security. True is
		 * returned only with Read_Write access; Read_Only or any other level returns false. For
		 * example, Read_Only with true gives false.
		 */
		protected boolean getComponentState(UIComponentCode componentID, boolean desiredValue)
		{
			EMLogger.logMethodEntry();
			boolean returnValue;
			if(desiredValue == false)
			{
				returnValue = desiredValue;
				return returnValue;
			}
			// A component code missing from the map passes a null feature name to the security
			// controller.
			FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
			UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			if(accessLevel == UserAccessLevels.Read_Write)
			{
				EMLogger.logMethodEntry();
				return desiredValue;
			}
			else if(accessLevel == UserAccessLevels.Read_Only)
			{
				EMLogger.logMethodEntry();
				return !desiredValue;
			}
			else
			{
				EMLogger.logMethodEntry();
				return !desiredValue;
			}
		}
	}
	/**
	 * setLocation after setBounds moves the button to (170, 6) in the right panel at 33 by 33; the
	 * warning button ends at the same location.
	 */
	private EMButton getLicenceCtrlBtn()
	{
		if (myPlatyLicenceCtrlBtn == null)
		{
			myPlatyLicenceCtrlBtn = EMButton.getInstance();
			
			myPlatyLicenceCtrlBtn.setIcon(new EMImageIcon(ImagesPath.TRS_LICENSING_IMG));
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
			
			myPlatyLicenceCtrlBtn.setMinimumSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setMaximumSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setPreferredSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setLocation(new Point(170, 6));
			
			myPlatyLicenceCtrlBtn.setName("LICENCE_CONTROLLED_BTN");
			myPlatyLicenceCtrlBtn.setActionCommand("LICENCE_CONTROLLED_BTN");
			myPlatyLicenceCtrlBtn.addActionListener(pseudoWireController);

		}

		return myPlatyLicenceCtrlBtn;

	}	
	/**
	 * Hidden until setLicWarnVisibility(true); sits at the same location as the licence control
	 * button.
	 */
	private EMButton getLicenceWarningBtn()
	{
		if (myPlatyLicenceWarningBtn == null)
		{
			myPlatyLicenceWarningBtn = EMButton.getInstance();
			myPlatyLicenceWarningBtn.setBounds(new Rectangle(476, 13, 33, 33));
			
			myPlatyLicenceWarningBtn.setMinimumSize(new Dimension(33, 33));
			myPlatyLicenceWarningBtn.setMaximumSize(new Dimension(33, 33));
			myPlatyLicenceWarningBtn.setPreferredSize(new Dimension(33, 33));
			myPlatyLicenceWarningBtn.setSize(new Dimension(33, 33));
			myPlatyLicenceWarningBtn.setLocation(new Point(170, 6));
			
			
			myPlatyLicenceWarningBtn.setIcon(new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG));
			myPlatyLicenceWarningBtn.setActionCommand("LICENCE_WARNING_BTN");
			myPlatyLicenceWarningBtn.setName("LICENCE_WARNING_BTN");
			myPlatyLicenceWarningBtn.addActionListener(pseudoWireController);
			myPlatyLicenceWarningBtn.setVisible(false);

		}

		return myPlatyLicenceWarningBtn;

	}
	
	/**
	 * A null tooltip becomes an empty string. The field is used directly and is always present,
	 * because the constructor builds it through getRightMainPanel.
	 */
	public void setLicCtrlToolTip(String toolTip)
	{
		EMLogger.logMethodEntry();
		if (toolTip == null)
		{
			toolTip = "";
		}
		myPlatyLicenceCtrlBtn.setToolTipText(toolTip);
		EMLogger.logMethodExit();
	}
	/**
	 * Sets visibility of LicC control button
	 * @param isVisible
	 */
	public void setLicCtrlVisibility(boolean isVisible)
	{
		// Uses the field filled during construction; no lazy creation here.
		EMLogger.logMethodEntry();
		myPlatyLicenceCtrlBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * sets LIC warning tool tip based on the text input
	 * 
	 * @param toolTip
	 */
	public void setLicWarnToolTip(String toolTip)
	{
		// A null tooltip becomes an empty string before it is applied to the warning button.
		EMLogger.logMethodEntry();
		if (toolTip == null)
		{
			toolTip = "";
		}
		myPlatyLicenceWarningBtn.setToolTipText(toolTip);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets visibility of Licence MismatchMessage button
	 * 
	 * @param isVisible
	 */
	public void setLicWarnVisibility(boolean isVisible)
	{
		// Showing this button does not hide the licence control button at the same location.
		EMLogger.logMethodEntry();
		myPlatyLicenceWarningBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Keeps label 4 and icon 5 in step; setFramePerPWPacketEnabled calls this with the inverse of
	 * its flag.
	 */
	public void setVisibleMessage(boolean flag)
	{
		this.getMessageLabel4().setVisible(flag);
		this.getMessageIcon5().setVisible(flag);
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException for null, empty and non-numeric text alike, so
	 * all of these give 0 after logging. For example, " 80" with a leading space also gives 0.
	 */
	private int getInt(String strInt)
	{
		int value = 0;
		try 
		{
			value = Integer.parseInt(strInt);
		} 
		catch (NumberFormatException nfe) 
		{
			EMLogger.logError(" udpLocalPortId =" + strInt, nfe);
		}
		return value;
	}

	
	/**
	 * Switches the list buttons, port and frame fields, jitter spinner, unit combo and their
	 * labels together. The in-use check box, legends button, current state labels and licence
	 * buttons are left unchanged.
	 */
	public void updateUIForRemoteOnLine(boolean state) {
		getDeleteAllBtn().setEnabled(state);
		getSelectAllBtn().setEnabled(state);
		getDeleteBtn().setEnabled(state);
		getPwUDPLocalFld().setEnabled(state);
		getPwUDPPeerPortFld().setEnabled(state);
		getPwJitterBufferSizeValueSpinner().setEnabled(state);
		getFramePerPWPacketFld().setEnabled(state);
		getSecondSettingComboBox().setEnabled(state);
		getFramePerPWPacketLbl().setEnabled(state);
		getPwJitterBufferSizeLbl().setEnabled(state);
		getPwUDPLocalPortLbl().setEnabled(state);
		getPwUDPPeerPortLbl().setEnabled(state);
	}
	
	public void showInfoMSGWhenRemote(boolean display) {
		// True shows the remote message; false restores the default text and theme color before
		// hiding. Visibility of label 3 and icon 3 follows the flag in both cases.
		if (display) {
			getMessageLabel3().setText(
					TransmissionUtilities
							.getMessage(ResourceBundleType.PSEUDOWIRE_REMOTE_WITH_OMUSIG_MESSAGE));
			
		}else {
			getMessageLabel3().setText(
					TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_MESSAGE_3_LBL));
			getMessageLabel3().setForeground(EpsilonTheme.getSystemText());
		}
		getMessageLabel3().setVisible(display);
		getMessageIcon3().setVisible(display);		
	}
	public void showInfoMSGWhenTraffic(boolean display)
	{
	    // Toggles only the in-use info button, whose tooltip carries the traffic message.
	    getInUseIcon().setVisible(display);
	}

    
/**
 * Traffic message, created hidden at the same bounds as label 4.
 */
private EMMultiLineLabel getMessageLabel5()
{
	if (messageLabel5 == null)
	{
		messageLabel5 = EMMultiLineLabel.getInstance();
		messageLabel5.setText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_TRAFFIC_MESSAGE));
		messageLabel5.setForeground(EpsilonTheme.getSystemText());
		messageLabel5.setBounds(22, 1, 265, 65);
		messageLabel5.setVisible(false);
	}
	return messageLabel5;
}

/**
 * Created hidden at the same bounds as icon 5.
 */
private EMLabel getMessageIcon6()
{
	if (messageIcon6 == null)
	{
		messageIcon6 = EMLabel.getInstance();
		messageIcon6.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
		messageIcon6.setForeground(EpsilonTheme.getSystemText());
		messageIcon6.setBounds(1, 1, 22, 20);
		messageIcon6.setVisible(false);
	}
	return messageIcon6;
}

private EMButton inUseIcon;
/**
 * A borderless button left of the in-use check box; its clicks reach the controller under the name
 * IN_USE_ICON, and showInfoMSGWhenTraffic shows or hides it.
 */
private EMButton getInUseIcon()
{
	if (inUseIcon == null)
	{
		inUseIcon = EMButton.getInstance();
		inUseIcon.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
		inUseIcon.setForeground(EpsilonTheme.getSystemText());
		inUseIcon.setBounds(0, 25, 22, 20);
		inUseIcon.addActionListener(pseudoWireController);
		inUseIcon.setName("IN_USE_ICON");
		inUseIcon.setVisible(false);
		inUseIcon.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_TRAFFIC_MESSAGE));
		inUseIcon.setBorder(EpsilonTheme.getEmptyBorder());
	}
	return inUseIcon;
}
    /**
     * Hidden until setPwUDPLocalFldBackground receives Color.RED; the field grid replaces the
     * bounds set here.
     */
    public EMLabel getErrorIconForLocalPort()
    {
      if (this.errorIconForLocalPort == null)
      {
        this.errorIconForLocalPort = EMLabel.getInstance();
        this.errorIconForLocalPort.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        this.errorIconForLocalPort.setBounds(1, 70, 22, 20);
        this.errorIconForLocalPort.setVisible(false);
      }
      return this.errorIconForLocalPort;
    }

    /**
     * Hidden until setPwUDPPeerPortFldBackground receives Color.RED; hideInfoMessage checks this
     * icon's field first.
     */
    public EMLabel getErrorIconForRemotePort()
    {
      if (this.errorIconForRemotePort == null)
      {
        this.errorIconForRemotePort = EMLabel.getInstance();
        this.errorIconForRemotePort.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        this.errorIconForRemotePort.setForeground(EpsilonTheme.getSystemText());
        this.errorIconForRemotePort.setBounds(1, 70, 22, 20);
        this.errorIconForRemotePort.setVisible(false);
      }
      return this.errorIconForRemotePort;
    }

    /**
     * Hidden until setFramePerPWPacketFldBackground receives Color.RED; the grid places it in
     * column 3, row 3.
     */
    public EMLabel getErrorIconForFrame()
    {
      if (this.errorIconForFrame == null)
      {
        this.errorIconForFrame = EMLabel.getInstance();
        this.errorIconForFrame.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        this.errorIconForFrame.setForeground(EpsilonTheme.getSystemText());
        this.errorIconForFrame.setBounds(1, 70, 22, 20);
        this.errorIconForFrame.setVisible(false);
      }
      return this.errorIconForFrame;
    }	
		
}
