/*
 * Builds a fixed-layout Swing panel that shows a tunnel's destination address and peer
 * reachability, the clock recovery mode and active sync source, and the status of eight pseudo
 * wires, and keeps it in step with a data model. The constructor registers the panel with the
 * model and then calls initialize, which builds the component tree through lazy getter methods.
 * Each change notification or refresh acknowledgement from the model runs
 * updateUIWithCurrentModel, which pulls every value through the query interface and rewrites
 * labels, button icons and button highlights. The selected pseudo-wire id is the one piece of
 * state the detail rows and the highlight share. Whether the send button is enabled also depends
 * on the user's access level, which an inner handler looks up.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.BorderFactory;

/**
 * The panel is also the model's listener, so each notification callback below runs a full redraw
 * from the model rather than applying a delta.
 */
public class PWEStatusUI extends EMPanel implements PWEStatusDataModelChangeNotificationInterface
{

	private static final long serialVersionUID = 1L;
	private EMPanel buttonPnl = null;
	private EMLabel tunnelSettingsLbl = null; 
	private EMLabel destinationIPAddLbl = null; 
	private EMLabel pwLbl = null; 
	private EMLabel destIPAddValueLbl = null; 
	private EMLabel synchLbl = null; 
	private EMLabel recoveryModeLbl = null; 
	private EMLabel recoveryModeValueLbl = null; 
	private EMButton sendBtn = null;
	private EMButton refreshBtn = null;
	private EMLabel unknownLbl;
	private EMButton closeBtn = null;
	private EMButton saveBtn = null;
	private EMButton printBtn = null;
	private EMPanel mainPWEStatusPanel = null;	
	private EMPanel printSaveBtnPanel = null;	
	private EMPanel recoveryStatePanel = null;	
	private EMLabel pwStatusLbl = null;	
	private EMLabel recoveryStateLbl = null;	
	private EMLabel pwStatusValueLbl = null;	
	private EMLabel recoveryStateValueLbl = null;	
	private EMLabel statusLbl = null;
	private EMButton pw1Btn = null;
	private EMButton pw2Btn = null;
	private EMButton pw3Btn = null;
	private EMButton pw4Btn = null;
	private EMButton pw5Btn = null;
	private EMButton pw6Btn = null;
	private EMButton pw7Btn = null;
	private EMButton pw8Btn = null;
	private EMPanel pwNumberStatusPanel = null;   
	private EMPanel pwIconStatusPanel = null;
	private EMLabel legendsLbl = null;
	private EMLabel upLbl = null;
	private EMLabel notUpLbl = null;
	private  EMLabel outOfUseLbl = null;
	/**
	 * Registration view of the data model passed to the constructor; the panel registers itself
	 * here once, during construction.
	 */
	private PWEStatusDataModelChangeNotificationRegistrationInterface changeNotificationInterface;
	/**
	 * Query view of the same data model object; every value shown after construction is read
	 * through this reference.
	 */
	private PWEStatusQueryInterface dataModelQueryInterface;
	private EMLabel tunnelStatusLbl = null;
	private EMLabel tunnelReachabilityValueLbl = null;
	/**
	 * Starts at the first pseudo wire, the same wire updatebkColorsForPWButtons highlights when
	 * the selection is null, so the detail rows and the highlight agree before any selection is
	 * made.
	 */
	private PWIDType currentPWSelectedId = PWIDType.PSEUDO_WIRE_1;
	/**
	 * Source of localized text, access levels and the help broker; it must be set before
	 * initialize runs, because every label text is fetched through it.
	 */
	private PWEStatusUIBuilder builder = null;
	/**
	 * Must exist before initialize, because building the send button asks it for the button's
	 * enabled state.
	 */
	private PWEStatusUIComponentToUALCFeatureMapHandler myUALCHandler;
	private EMHelpButton myPlatyHelpButton = null;
	private EMLabel myPlatyActiveSynchSrcLbl = null;
	/**
	 * Value label for the active sync source; it shows the UNKNOWN resource text until the first
	 * model update replaces it.
	 */
	private EMLabel myPlatyActiveSynchSrcValue = null;

	/**
	 * Routes resource-bundle, access-level and help-broker lookups through one object, so the
	 * panel reaches those static services only through whichever builder instance it was given.
	 */
	public class PWEStatusUIBuilder
	{
		/**
		 * Resolves a resource key to display text through EMResourceBundle; every caption and
		 * initial value label in the panel is produced this way.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType resourceBundleType)
		{
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(resourceBundleType);
		}
		
		/**
		 * Asks the security controller's UALC handler for the access level of one feature;
		 * getComponentState compares the result against Read_Write and Read_Only.
		 */
		public EMSecurityConstants.UserAccessLevels getAccessLevel(EMSecurityConstants.FeatureUnderUALC featureName)
		{
			return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
		}
	    
	    /**
	     * Fetches the help broker from the TheHelp singleton; an EMException from that lookup
	     * propagates to the caller.
	     */
	    public EMHelpBroker getHelpBrokerRef() throws EMException
	    {
	        EMLogger.logMethodEntry();
	        EMHelpBroker theEMHelpBroker =  TheHelp.getTheHelp().getHelpBroker();
	        EMLogger.logMethodExit();
	        return theEMHelpBroker;
	    }
	}

	/**
	 * The builder and the UALC handler are created before initialize, because initialize builds
	 * labels through the builder and the send button through the handler. Registration happens
	 * before initialize, so the model holds this panel as a listener by the time the components
	 * exist.
	 */
	public PWEStatusUI(PWEStatusUIDataModel dataModel)
	{
		this.builder = new PWEStatusUIBuilder();
		this.myUALCHandler = new PWEStatusUIComponentToUALCFeatureMapHandler();
		this.changeNotificationInterface = dataModel;
		this.changeNotificationInterface.register(this);
		this.dataModelQueryInterface = dataModel;
		this.initialize();
	}
	
	/**
	 * Same sequence as the public constructor, but it uses the builder it is given, so every text
	 * and access-level lookup goes through that instance.
	 */
	private PWEStatusUI(PWEStatusUIDataModel dataModel, PWEStatusUIBuilder builder)
	{
		this.builder = builder;
		this.myUALCHandler = new PWEStatusUIComponentToUALCFeatureMapHandler();
		this.changeNotificationInterface = dataModel;
		this.changeNotificationInterface.register(this);
		this.dataModelQueryInterface = dataModel;
		this.initialize();
	}

	/**
	 * Redraws every model-driven field. Scalar labels are set first, then the eight button icons,
	 * then the detail rows for the selected wire, and last the button backgrounds, so one call
	 * leaves all parts consistent with the model.
	 */
	public void updateUIWithCurrentModel()
	{
		EMLogger.logMethodEntry();
		// The destination address is written as returned, with no fallback; initialize's UNKNOWN
		// text only shows before the first update.
		this.destIPAddValueLbl.setText(dataModelQueryInterface.getIPDestinationAdd());

		AdaptiveClkRecoveryAlgoType algo = dataModelQueryInterface.getClkRecoveryAlgoType();
		// A null algorithm falls back to MODE_2's display text, the same text initialize puts in
		// this label, so a model with no algorithm set looks the same as a freshly built panel.
		if(algo == null)
			this.recoveryModeValueLbl.setText(AdaptiveClkRecoveryAlgoType.MODE_2.getAdaptiveClkRecoveryAlgoStrForDisplay());
		else
			this.recoveryModeValueLbl.setText(algo.getAdaptiveClkRecoveryAlgoStrForDisplay());

		// Replaces the UNKNOWN placeholder set in getJPanel with the model's active sync source
		// name.
		myPlatyActiveSynchSrcValue.setText(dataModelQueryInterface.getActiveSynchSourceName());		
		//Handle tunnel status
		if(dataModelQueryInterface.getICMPModeType() != null)
		{
			// The ICMP mode decides how the peer status row is shown. Disabled still shows both
			// labels but forces UNKNOWN without asking the model for reachability. Any other mode
			// shows the model's reachability, or UNKNOWN when that is null. A null mode hides both
			// labels.
			if(dataModelQueryInterface.getICMPModeType() == IcmpModeType.Disabled)
			{
				tunnelReachabilityValueLbl.setVisible(true);
				tunnelStatusLbl.setVisible(true);
				tunnelReachabilityValueLbl.setText(ReachabilityStatusTSC.UNKNOWN.getReachabilityStatusString());
			}
			else
			{
				tunnelReachabilityValueLbl.setVisible(true);
				tunnelStatusLbl.setVisible(true);
				// Reachability is read only in this branch; with ICMP disabled, any stored status
				// is ignored in favour of UNKNOWN.
				ReachabilityStatusTSC tunnelStatus = dataModelQueryInterface.getTunnelReachabilityStatus();
				if(tunnelStatus == null)
					tunnelReachabilityValueLbl.setText(ReachabilityStatusTSC.UNKNOWN.getReachabilityStatusString());
				else
					tunnelReachabilityValueLbl.setText(tunnelStatus.getReachabilityStatusString());
			}
		}
		else
		{
			// With no ICMP mode, both the caption and the value are hidden, leaving an empty gap
			// at row y=59 in the null-layout panel instead of a stale value.
			tunnelReachabilityValueLbl.setVisible(false);
			tunnelStatusLbl.setVisible(false);
		}
		// Icons are refreshed for all eight wires on every update, not only for the selected one.
		setPWStatusIcons();
		updateRecoveryModelPanelForCurrentPWSelected();
		updatebkColorsForPWButtons();
		EMLogger.logMethodExit();
	}

	/**
	 * Fills the two detail rows under the button strip with the status and clock recovery state of
	 * currentPWSelectedId. The id goes to the model as is; unlike updatebkColorsForPWButtons, a
	 * null selection is not mapped to the first wire here.
	 */
	public void updateRecoveryModelPanelForCurrentPWSelected()
	{
		// Both display strings come straight from the returned enum values, so the model has to
		// return a value for the selected id.
		PWStatusType pwStatus = dataModelQueryInterface.getPWStatus(currentPWSelectedId);
		this.pwStatusValueLbl.setText(pwStatus.getPWStatusStringValForDisplay());
		ClkRecoveryStateType recoveryState = dataModelQueryInterface.getPWClkRecoveryState(currentPWSelectedId);
		this.recoveryStateValueLbl.setText(recoveryState.getRecoveryStateTypeStrForDisplay());		
	}

	/**
	 * First resets all eight buttons to the user background, then paints only the selected one
	 * with getNewSecondary3. That is the same colour recoveryStatePanel uses, and that panel sits
	 * directly below the 46-pixel-high button row, so the selected button looks joined to the
	 * detail rows.
	 */
	public void updatebkColorsForPWButtons()
	{
		pw1Btn.setBackground(EpsilonTheme.getNewUserBackground());
		pw2Btn.setBackground(EpsilonTheme.getNewUserBackground());
		pw3Btn.setBackground(EpsilonTheme.getNewUserBackground());
		pw4Btn.setBackground(EpsilonTheme.getNewUserBackground());
		pw5Btn.setBackground(EpsilonTheme.getNewUserBackground());
		pw6Btn.setBackground(EpsilonTheme.getNewUserBackground());
		pw7Btn.setBackground(EpsilonTheme.getNewUserBackground());
		pw8Btn.setBackground(EpsilonTheme.getNewUserBackground());

		// A null selection highlights button 1, matching the field's initial PSEUDO_WIRE_1. A
		// selection matching none of the eight ids leaves every button unhighlighted.
		if(currentPWSelectedId != null)
		{
			if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_1))
				pw1Btn.setBackground(EpsilonTheme.getNewSecondary3());
			else if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_2))
				pw2Btn.setBackground(EpsilonTheme.getNewSecondary3());
			else if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_3))
				pw3Btn.setBackground(EpsilonTheme.getNewSecondary3());
			else if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_4))
				pw4Btn.setBackground(EpsilonTheme.getNewSecondary3());
			else if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_5))
				pw5Btn.setBackground(EpsilonTheme.getNewSecondary3());
			else if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_6))
				pw6Btn.setBackground(EpsilonTheme.getNewSecondary3());
			else if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_7))
				pw7Btn.setBackground(EpsilonTheme.getNewSecondary3());
			else if(currentPWSelectedId.equals(PWIDType.PSEUDO_WIRE_8))
				pw8Btn.setBackground(EpsilonTheme.getNewSecondary3());
		}
		else
			pw1Btn.setBackground(EpsilonTheme.getNewSecondary3());
	}

	/**
	 * Maps each wire's status to an icon in the same way: OUT_OF_USE, UP and UNKNOWN get their own
	 * images, and every other value, null included, gets the not-up image. These are the same
	 * images the legend labels in getJPanel use, so the legend explains the buttons.
	 */
	private void setPWStatusIcons()
	{
		// The variable status is reused for each wire in turn; each block reads a fresh value
		// before it tests it.
		PWStatusType status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_1);		
		if(status == PWStatusType.OUT_OF_USE)
			pw1Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw1Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw1Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw1Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));

		// Same mapping as for wire 1, applied to wire 2's button.
		status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_2);		
		if(status == PWStatusType.OUT_OF_USE)
			pw2Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw2Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw2Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw2Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));

		// Same mapping, wire 3.
		status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_3);		
		if(status == PWStatusType.OUT_OF_USE)
			pw3Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw3Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw3Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw3Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));

		// Same mapping, wire 4.
		status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_4);		
		if(status == PWStatusType.OUT_OF_USE)
			pw4Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw4Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw4Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw4Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));

		// Same mapping, wire 5.
		status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_5);		
		if(status == PWStatusType.OUT_OF_USE)
			pw5Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw5Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw5Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw5Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));

		// Same mapping, wire 6.
		status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_6);		
		if(status == PWStatusType.OUT_OF_USE)
			pw6Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw6Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw6Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw6Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));

		// Same mapping, wire 7.
		status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_7);		
		if(status == PWStatusType.OUT_OF_USE)
			pw7Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw7Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw7Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw7Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));

		// Same mapping, wire 8; the final else again covers null as well as any status other than
		// the three named ones.
		status = dataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_8);		
		if(status == PWStatusType.OUT_OF_USE)
			pw8Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
		else if(status == PWStatusType.UP)
			pw8Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
		else if(status == PWStatusType.UNKNOWN)
			pw8Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
		else
			pw8Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));		
	}

	/**
	 * Creates the labels that getJPanel adds by reference, then lays out two rows: the status
	 * panel on top and the button strip below. The labels must be created before getJPanel runs,
	 * because adding a null component to an AWT container throws NullPointerException.
	 */
	private void initialize()
	{
		// Constraints for row 1, the button strip. It has weighty 0 and horizontal fill, so it
		// keeps its preferred height and stretches only across, anchored at the bottom left.
		java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();  
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints22.weightx = 1.0D;
		gridBagConstraints22.gridy = 1;
		// Constraints for row 0, the main panel. weightx and weighty are both 1 with BOTH fill, so
		// any extra space in the 414x400 panel goes to this row.
		java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();  
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints21.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints21.weightx = 1.0D;
		gridBagConstraints21.weighty = 1.0D;
		gridBagConstraints21.gridy = 0;

		// Value labels sit at x=170, beside captions at x=25 (recovery mode on row y=163). This
		// matters because mainPWEStatusPanel uses a null layout, so every position is absolute.
		recoveryModeValueLbl = EMLabel.getInstance();
		recoveryModeValueLbl.setForeground(new Color(0, 0, 102));
		// Initial text matches the null-algorithm fallback in updateUIWithCurrentModel.
		recoveryModeValueLbl.setText(AdaptiveClkRecoveryAlgoType.MODE_2.getAdaptiveClkRecoveryAlgoStrForDisplay());		
		recoveryModeValueLbl.setSize(new Dimension(230, 16));
		recoveryModeValueLbl.setLocation(new Point(170, 163));
		recoveryModeValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

		recoveryModeLbl = EMLabel.getInstance();
		recoveryModeLbl.setForeground(new Color(0, 0, 102));
		recoveryModeLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.RECOVERY_MODE));			
		recoveryModeLbl.setSize(new Dimension(136, 16));
		recoveryModeLbl.setLocation(new Point(25, 163));
		recoveryModeLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

		// Bold section heading at y=119 over the active sync source (y=142) and recovery mode
		// (y=163) rows.
		synchLbl = EMLabel.getInstance();
		synchLbl.setForeground(new Color(0, 0, 102));
		synchLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.PW_CLK_RECOVERY_STATUS));	
		synchLbl.setBounds(new Rectangle(15, 119, 237, 16));		
		synchLbl.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));

		// Placeholder UNKNOWN text, replaced by the model's address on the first update.
		destIPAddValueLbl = EMLabel.getInstance();
		destIPAddValueLbl.setForeground(new Color(0, 0, 102));
		destIPAddValueLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN));	
		destIPAddValueLbl.setSize(new Dimension(101, 16));
		destIPAddValueLbl.setLocation(new Point(170, 38));
		destIPAddValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

		// Caption for the button row; it lives in pwNumberStatusPanel at (0,2), left of the first
		// button, not in the main panel.
		pwLbl = EMLabel.getInstance();
		pwLbl.setForeground(new Color(0, 0, 102));
		pwLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.PW));
		pwLbl.setSize(new Dimension(30, 16));
		pwLbl.setLocation(new Point(0, 2));
		pwLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
		destinationIPAddLbl = EMLabel.getInstance();
		destinationIPAddLbl.setForeground(new Color(0, 0, 102));
		destinationIPAddLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.IP_DESTINATION_ADDRESS));
		destinationIPAddLbl.setBounds(new Rectangle(25, 38, 140, 16));
		destinationIPAddLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
		// Bold section heading at y=15 over the destination (y=38) and peer status (y=59) rows.
		tunnelSettingsLbl = EMLabel.getInstance();
		tunnelSettingsLbl.setForeground(new Color(0, 0, 102));
		tunnelSettingsLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS));
		tunnelSettingsLbl.setBounds(new Rectangle(14, 15, 121, 16));
		tunnelSettingsLbl.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
		// Switches this panel to GridBagLayout before adding the two children, so the constraints
		// built above are the ones applied.
		this.setSize(414, 400);
		this.setLayout(new GridBagLayout());
		this.setBackground(new Color(230, 230, 230));
		// getJPanel also builds the pseudo-wire buttons and the help button, so all lazily built
		// parts exist once this line returns.
		this.add(getJPanel(), gridBagConstraints21);
		// Added last, so the send, refresh and close buttons are created here, after the main
		// panel.
		this.add(getJPanel1(), gridBagConstraints22);

	}

	/**
	 * This method initializes buttonPnl	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getJPanel1()
	{
		// Built once; later calls return the same strip.
		if (buttonPnl == null)
		{
			buttonPnl = EMPanel.getInstance();			
			// setComponentScaled(false) is set on the layout after it is installed; it is the same
			// object, so the setting still applies when the panel is laid out.
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			buttonPnl.setLayout(myRowAlignLayout);
			myRowAlignLayout.setComponentScaled(false);
			buttonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			// The strip lists the buttons in the order send, refresh, close.
			buttonPnl.add(getSendBtn(), BorderLayout.EAST);
			buttonPnl.add(getRefreshBtn(), BorderLayout.WEST);
			buttonPnl.add(getCloseBtn(), BorderLayout.EAST);			
		}
		return buttonPnl;
	}

	/**
	 * This method initializes sendBtn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getSendBtn()
	{
		// The first call fixes the initial enabled state from the access level; with desired value
		// true, the button starts enabled only for Read_Write access.
		if (sendBtn == null)
		{			
			sendBtn = EMButton.getInstance();						
			// Passing true means access alone decides: Read_Write gives true, and Read_Only or any
			// other level gives false.
			sendBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.PWE_STATUS_UI_SEND_BTN, true));
			sendBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.SEND));
			sendBtn.setName("Send");
		}
		return sendBtn;
	}

	/**
	 * The requested state is filtered through the access check: false always disables, and true
	 * enables only with Read_Write access, so a caller cannot enable the button for a read-only
	 * user.
	 */
	public void setSendBtnEnabled(boolean status)
	{
		getSendBtn().setEnabled(myUALCHandler.getComponentState(UIComponentCode.PWE_STATUS_UI_SEND_BTN, status));
	}
	/**
	 * This method initializes refreshBtn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getRefreshBtn()
	{
		// Built once, with only text and a component name; the panel attaches no listener itself.
		if (refreshBtn == null)
		{
			refreshBtn = EMButton.getInstance();
			refreshBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.REFRESH));
			refreshBtn.setName("refreshButton");
		}
		return refreshBtn;
	}

	public EMButton getCloseBtn()
	{
		if (closeBtn == null)
		{
			// Built once; the literal "CLOSE_BTN_NAME" becomes the component's name, which lookups
			// by name must match exactly.
			closeBtn = EMButton.getInstance();
			closeBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.CLOSE));
			closeBtn.setName("CLOSE_BTN_NAME");
		}
		return closeBtn;
	}

	/**
	 * This method initializes mainPWEStatusPanel	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getJPanel()
	{
		// Built once. The labels created here and in initialize are placed at absolute positions
		// in a null-layout panel: the information captions and values on the left, the legend from
		// x=320 on the right, and the pseudo-wire block at (26,188).
		if (mainPWEStatusPanel == null)
		{
		        // The active sync source row sits at y=142, between the clock recovery heading
		        // (y=119) and the recovery mode row (y=163).
		        myPlatyActiveSynchSrcValue = EMLabel.getInstance();
		        myPlatyActiveSynchSrcValue.setText(builder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN));
		        myPlatyActiveSynchSrcValue.setForeground(new Color(0, 0, 102));	        
		        myPlatyActiveSynchSrcValue.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
		        myPlatyActiveSynchSrcValue.setLocation(new Point(170, 142));
		        myPlatyActiveSynchSrcValue.setSize(new Dimension(230, 16));
		        	        
		        myPlatyActiveSynchSrcLbl = EMLabel.getInstance();
		        myPlatyActiveSynchSrcLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.ACTIVE_SYNC_SOURCE));
		        myPlatyActiveSynchSrcLbl.setForeground(new Color(0, 0, 102));	        
		        myPlatyActiveSynchSrcLbl.setSize(new Dimension(135, 16));
		        myPlatyActiveSynchSrcLbl.setLocation(new Point(25, 142));
		        myPlatyActiveSynchSrcLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

				// Gets no text here; updateUIWithCurrentModel fills it or hides it, depending on
				// the ICMP mode.
				tunnelReachabilityValueLbl = EMLabel.getInstance();
				tunnelReachabilityValueLbl.setForeground(new Color(0, 0, 102));
				tunnelReachabilityValueLbl.setSize(new Dimension(101, 16));
				tunnelReachabilityValueLbl.setLocation(new Point(170, 59));
				tunnelReachabilityValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
				tunnelStatusLbl = EMLabel.getInstance();
				tunnelStatusLbl.setForeground(new Color(0, 0, 102));
				tunnelStatusLbl.setSize(new Dimension(139, 16));
				tunnelStatusLbl.setLocation(new Point(25, 59));
				tunnelStatusLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
				tunnelStatusLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.PEER_STATUS));
				// Legend entries stack downward at about 20-pixel steps (up y=34, not up y=55, out
				// of use y=75, unknown y=95). Each uses the same icon that setPWStatusIcons puts
				// on the buttons.
				outOfUseLbl = EMLabel.getInstance();
				outOfUseLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.OUT_OF_USE));
				outOfUseLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
				outOfUseLbl.setForeground(new Color(0, 0, 102));
				outOfUseLbl.setSize(new Dimension(79, 16));
				outOfUseLbl.setLocation(new Point(328, 75));				
				outOfUseLbl.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
				notUpLbl = EMLabel.getInstance();
				notUpLbl.setBounds(new Rectangle(328, 55, 79, 16));
				notUpLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.NOT_UP));
				notUpLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
				notUpLbl.setForeground(new Color(0, 0, 102));
				notUpLbl.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
				upLbl = EMLabel.getInstance();
				upLbl.setBounds(new Rectangle(327, 34, 79, 16));
				upLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.UP));
				upLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));;
				upLbl.setForeground(new Color(0, 0, 102));
				upLbl.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
				unknownLbl = EMLabel.getInstance();
				unknownLbl.setBounds(329, 95, 79, 16);
				unknownLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
				unknownLbl.setForeground(new Color(0, 0, 102));
				unknownLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN));
				unknownLbl.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
				legendsLbl = EMLabel.getInstance();
				legendsLbl.setBounds(new Rectangle(320, 12, 55, 16));
				legendsLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.LEGENDS));
				legendsLbl.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
				legendsLbl.setForeground(new Color(0, 0, 102));
				// statusLbl is created here, before getPwStatusPanel at the add calls below,
				// because pwNumberStatusPanel adds it by reference.
				statusLbl = EMLabel.getInstance();
				statusLbl.setForeground(new Color(0, 0, 102));
				statusLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));
				statusLbl.setSize(new Dimension(44, 16));
				statusLbl.setLocation(new Point(1, 25));
				statusLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
				// With a null layout, each child keeps the bounds set on it above; a child with no
				// size set would have zero size and would not show.
				mainPWEStatusPanel = EMPanel.getInstance();
				mainPWEStatusPanel.setLayout(null);
				mainPWEStatusPanel.setBackground(EpsilonTheme.getNewUserBackground());

				mainPWEStatusPanel.add(recoveryModeLbl, null);
				mainPWEStatusPanel.add(synchLbl, null);
				mainPWEStatusPanel.add(tunnelSettingsLbl, null);
				mainPWEStatusPanel.add(destinationIPAddLbl, null);
				mainPWEStatusPanel.add(destIPAddValueLbl, null);
				mainPWEStatusPanel.add(recoveryModeValueLbl, null);
				// Builds the whole pseudo-wire block: the number/status caption panel, the eight
				// buttons and the detail rows.
				mainPWEStatusPanel.add(getPwStatusPanel(), null);
				mainPWEStatusPanel.add(legendsLbl, null);
				mainPWEStatusPanel.add(upLbl, null);
				mainPWEStatusPanel.add(notUpLbl, null);
				mainPWEStatusPanel.add(outOfUseLbl, null);
				mainPWEStatusPanel.add(unknownLbl, null);
				mainPWEStatusPanel.add(tunnelStatusLbl, null);
				mainPWEStatusPanel.add(tunnelReachabilityValueLbl, null);
				//To add the platy help button on mainPWEStatusPanel. 
				mainPWEStatusPanel.add(getMyPlatyHelpButton(),null);
				mainPWEStatusPanel.add(myPlatyActiveSynchSrcLbl,null);
				mainPWEStatusPanel.add(myPlatyActiveSynchSrcValue,null);

		}
		return mainPWEStatusPanel;
	}

	/**
	 * This method initializes recoveryStatePanel	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getRecoveryStatePanel()
	{
		// Built once. Holds the status and recovery state rows for the selected wire at (0,46)
		// inside the block, 54 pixels high, directly below the 46-pixel button row (46+54=100
		// within the block's height of 101).
		if (recoveryStatePanel == null)
		{
			recoveryStateValueLbl = EMLabel.getInstance();
			recoveryStateValueLbl.setForeground(new Color(0, 0, 102));
			// Both value labels start with the generic STATUS text until
			// updateRecoveryModelPanelForCurrentPWSelected writes real values.
			recoveryStateValueLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));			
			recoveryStateValueLbl.setLocation(new java.awt.Point(117, 31));
			recoveryStateValueLbl.setSize(new java.awt.Dimension(82, 17));
			recoveryStateValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

			pwStatusValueLbl = EMLabel.getInstance();
			pwStatusValueLbl.setForeground(new Color(0, 0, 102));
			pwStatusValueLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));
			pwStatusValueLbl.setLocation(new java.awt.Point(117, 6));
			pwStatusValueLbl.setSize(new java.awt.Dimension(81, 17));
			pwStatusValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
			recoveryStateLbl = EMLabel.getInstance();
			recoveryStateLbl.setForeground(new Color(0, 0, 102));
			recoveryStateLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.RECOVERY_STATE));
			recoveryStateLbl.setLocation(new java.awt.Point(7, 32));
			recoveryStateLbl.setSize(new java.awt.Dimension(100, 17));
			recoveryStateLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));

			pwStatusLbl = EMLabel.getInstance();
			pwStatusLbl.setForeground(new Color(0, 0, 102));
			pwStatusLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
			pwStatusLbl.setLocation(new java.awt.Point(6, 6));
			pwStatusLbl.setSize(new java.awt.Dimension(81, 17));
			pwStatusLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));
			recoveryStatePanel = EMPanel.getInstance();
			recoveryStatePanel.setLayout(null);
			// Its background is the same colour updatebkColorsForPWButtons gives the selected
			// button.
			recoveryStatePanel.setBackground(EpsilonTheme.getNewSecondary3());
			recoveryStatePanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0,	0, Color.BLACK));
			recoveryStatePanel.setBounds(new java.awt.Rectangle(0, 46, 235, 54));
			recoveryStatePanel.add(pwStatusLbl, null);
			recoveryStatePanel.add(recoveryStateLbl, null);
			recoveryStatePanel.add(pwStatusValueLbl, null);
			recoveryStatePanel.add(recoveryStateValueLbl, null);
		}
		return recoveryStatePanel;
	}

	/**
	 * This method initializes pw1Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw1Btn()
	{
		// Buttons are 22 pixels wide and placed left to right from x=46, just right of the
		// 46-pixel caption panel: 46, 68, 90, 112, 134, 156, 178, 200. The last one ends at 222,
		// inside the 235-pixel block.
		if (pw1Btn == null)
		{
			pw1Btn = EMButton.getInstance();
			pw1Btn.setText("1");
			// This background is overwritten by updatebkColorsForPWButtons on every model update.
			pw1Btn.setBackground(new Color(210, 210, 210));
			// TOP vertical and CENTER horizontal text positions put the wire number above the
			// status icon.
			pw1Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw1Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			// Every button starts with the out-of-use icon until setPWStatusIcons replaces it.
			pw1Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw1Btn.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
			pw1Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			pw1Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw1Btn.setSize(new java.awt.Dimension(22, 46));
			pw1Btn.setLocation(new java.awt.Point(46, 0));
			pw1Btn.setName("PW1");
		}
		return pw1Btn;
	}

	/**
	 * This method initializes pw2Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw2Btn()
	{
		if (pw2Btn == null)
		{
			// Second slot, x=68; otherwise set up like button 1.
			pw2Btn = EMButton.getInstance();
			pw2Btn.setBackground(new Color(230, 230, 230));
			pw2Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw2Btn.setText("2");
			pw2Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw2Btn.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
			pw2Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			pw2Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			pw2Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw2Btn.setSize(new java.awt.Dimension(22, 46));
			pw2Btn.setLocation(new java.awt.Point(68, 0));
			pw2Btn.setName("PW2");
		}
		return pw2Btn;
	}

	/**
	 * This method initializes pw6Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw6Btn()
	{
		if (pw6Btn == null)
		{
			// Sixth slot, x=156.
			pw6Btn = EMButton.getInstance();
			pw6Btn.setBackground(new Color(230, 230, 230));
			pw6Btn.setText("6");
			pw6Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw6Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			pw6Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw6Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));    
			pw6Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw6Btn.setSize(new java.awt.Dimension(22, 46));
			pw6Btn.setLocation(new java.awt.Point(156, 0));
			pw6Btn.setName("PW6");
		}
		return pw6Btn;
	}

	/**
	 * This method initializes pw7Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw7Btn()
	{
		if (pw7Btn == null)
		{
			// Seventh slot, x=178.
			pw7Btn = EMButton.getInstance();
			pw7Btn.setBackground(new Color(230, 230, 230));
			pw7Btn.setText("7");
			pw7Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw7Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			pw7Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw7Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			pw7Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw7Btn.setSize(new java.awt.Dimension(22, 46));
			pw7Btn.setLocation(new java.awt.Point(178, 0));
			pw7Btn.setName("PW7");
		}
		return pw7Btn;
	}

	/**
	 * This method initializes pw4Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw4Btn()
	{
		if (pw4Btn == null)
		{
			// Fourth slot, x=112.
			pw4Btn = EMButton.getInstance();
			pw4Btn.setBackground(new Color(230, 230, 230));
			pw4Btn.setText("4");
			pw4Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw4Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			pw4Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw4Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			pw4Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw4Btn.setSize(new java.awt.Dimension(22, 46));
			pw4Btn.setLocation(new java.awt.Point(112, 0));
			pw4Btn.setName("PW4");
		}
		return pw4Btn;
	}

	/**
	 * This method initializes pw3Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw3Btn()
	{
		if (pw3Btn == null)
		{
			// Third slot, x=90.
			pw3Btn = EMButton.getInstance();
			pw3Btn.setBackground(new Color(230, 230, 230));
			pw3Btn.setText("3");
			pw3Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw3Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			pw3Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw3Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			pw3Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw3Btn.setSize(new java.awt.Dimension(22, 46));
			pw3Btn.setLocation(new java.awt.Point(90, 0));
			pw3Btn.setName("PW3");
		}
		return pw3Btn;
	}

	/**
	 * This method initializes pw5Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw5Btn()
	{
		if (pw5Btn == null)
		{
			// Fifth slot, x=134.
			pw5Btn = EMButton.getInstance();
			pw5Btn.setBackground(new Color(230, 230, 230));
			pw5Btn.setText("5");
			pw5Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw5Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			pw5Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw5Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			pw5Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw5Btn.setSize(new java.awt.Dimension(22, 46));
			pw5Btn.setLocation(new java.awt.Point(134, 0));
			pw5Btn.setName("PW5");
		}
		return pw5Btn;
	}

	/**
	 * This method initializes pwNumberStatusPanel	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getPwStatusPanel1()
	{
		// Built once. It fills the 46x46 corner left of the buttons and holds the PW and status
		// captions, which must already exist when this runs.
		if (pwNumberStatusPanel == null)
		{
			pwNumberStatusPanel = EMPanel.getInstance();
			pwNumberStatusPanel.setLayout(null);
			pwNumberStatusPanel.setBackground(new Color(230, 230, 230));
			pwNumberStatusPanel.setLocation(new java.awt.Point(0, 0));
			pwNumberStatusPanel.setSize(new java.awt.Dimension(46, 46));
			pwNumberStatusPanel.add(pwLbl, null);
			pwNumberStatusPanel.add(statusLbl, null);
			pwNumberStatusPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
		}
		return pwNumberStatusPanel;
	}

	/**
	 * This method initializes pwIconStatusPanel	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getPwStatusPanel()
	{
		// Built once and placed at (26,188), 235x101. The getters called here create each of the
		// eight buttons and the detail panel on first use.
		if (pwIconStatusPanel == null)
		{
			pwIconStatusPanel = EMPanel.getInstance();
			pwIconStatusPanel.setLayout(null);
			pwIconStatusPanel.setBackground(new Color(230, 230, 230));
			pwIconStatusPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
			pwIconStatusPanel.setBounds(new java.awt.Rectangle(26, 188, 235, 101));
			pwIconStatusPanel.add(getRecoveryStatePanel(), null);
			pwIconStatusPanel.add(getPwStatusPanel1(), null);
			pwIconStatusPanel.add(getPw1Btn(), null);
			pwIconStatusPanel.add(getPw2Btn(), null);
			pwIconStatusPanel.add(getPw3Btn(), null);
			pwIconStatusPanel.add(getPw4Btn(), null);
			pwIconStatusPanel.add(getPw5Btn(), null);
			pwIconStatusPanel.add(getPw6Btn(), null);
			pwIconStatusPanel.add(getPw7Btn(), null);
			pwIconStatusPanel.add(getPw8Btn(), null);			
		}
		return pwIconStatusPanel;
	}

	/**
	 * This method initializes pw8Btn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getPw8Btn()
	{
		if (pw8Btn == null) 
		{
			// Eighth and last slot, x=200.
			pw8Btn = EMButton.getInstance();
			pw8Btn.setBackground(new Color(230, 230, 230));
			pw8Btn.setText("8");
			pw8Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
			pw8Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			pw8Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
			pw8Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
			pw8Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0,	Color.BLACK));
			pw8Btn.setSize(new java.awt.Dimension(22, 46));
			pw8Btn.setLocation(new java.awt.Point(200, 0));
			pw8Btn.setName("PW8");
		}
		return pw8Btn;
	}

	/**
	 * Only stores the id; nothing is redrawn here. To show the new selection, a caller must also
	 * call updateRecoveryModelPanelForCurrentPWSelected and updatebkColorsForPWButtons, or
	 * updateUIWithCurrentModel.
	 */
	public void setCurrentPWSelected(PWIDType pwid)
	{
		currentPWSelectedId = pwid;
	}

	/**
	 * Model change callback; it redraws everything from the current model state.
	 */
	@Override
	public void dataModelChangeNotication()
	{
		updateUIWithCurrentModel();
	}

	/**
	 * Same effect as setCurrentPWSelected: it stores the id and redraws nothing.
	 */
	public void setCurrentSelectedPW(PWIDType pseudoWireId) {
		currentPWSelectedId = pseudoWireId;
	}

	/**
	 * A successful refresh redraws the whole panel from the model, in the same way as a change
	 * notification.
	 */
	@Override
	public void notifyAckForPWEStatusRefreshOperation()
	{
		updateUIWithCurrentModel();
	}

	public void notifyNackForPWESettingsSendOperation(String err) {
		
	}

	@Override
	public void notifyNackForPWEStatusRefreshOperation(String err)
	{
	}


	/**
	 * Class to handle UALC features for UI components.
	 */
	 private class PWEStatusUIComponentToUALCFeatureMapHandler
	{
 	 /**
	     * HashMap to hold the mapping between UI component code to the
	     * corresponding UALC feature.
	     * */
		 private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

		    /**
		     * Constructor. Creates the HashMap as per the size of UI components
		     * */
		    public PWEStatusUIComponentToUALCFeatureMapHandler()
		    {
		    	// The map holds a single entry, send button to Abis_Allocations, so the send
		    	// button is the only component whose code maps to a feature.
		    	myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
		    	myComponentToFeatureMap.put(UIComponentCode.PWE_STATUS_UI_SEND_BTN, FeatureUnderUALC.Abis_Allocations);
		    }

		    /**
		     * Method to determine if component has to be enabled or disabled. This
		     * method takes the code of the component and desired default enabled
		     * state. The decision to enable is governed by the UALC access level
		     * for the corresponding feature. If UALC access level is Read Write
		     * then return input with same value, if set to Read Only then false
		     * or if None then false.
		     * 
		     * @param componentID : component code of the UI component
		     * @param desiredValue : default enabled state.
		     * 
		     * @return the boolean value to enable/ disable the component
		     * */
		    public boolean getComponentState(UIComponentCode componentID, boolean desiredValue)
		    {
		        // A false desired value returns at once without asking the access service, so
		        // disabling never depends on access rights.
		        EMLogger.logMethodEntry();
		        // Worked cases with desiredValue true: Read_Write returns true; Read_Only returns
		        // !true = false; any other level also returns false.
		        if (desiredValue == false)
		        {
		            return desiredValue;
		        }
		        else
		        {
		            /* Get the UALC feature name for the specified component
		             * */
		            FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
		            /* Query the UALC module and return the access level
		             * */
                    UserAccessLevels accessLevel = builder.getAccessLevel(featureName);

		            /* Check access level
		             * */
		            if (accessLevel == UserAccessLevels.Read_Write)
		            {
		                /* Return desired value
		                 * */
		                EMLogger.logMethodEntry();
		                return desiredValue;
		            }
		            else if (accessLevel == UserAccessLevels.Read_Only)
		            {
		                /* Return inverse desired value as if access level is Read
		                 * Only it should be disabled irrespective of default state
		                 * */
		                EMLogger.logMethodEntry();
		                return !desiredValue;
		            }
		            /* Access Level is None. Disable the component
		             * */
		            EMLogger.logMethodEntry();
		            return !desiredValue;
		        }
		    }
	}
	 
	 /**
	  * Built once, at a fixed 24x24 size, in the main panel's null layout; its tooltip comes from
	  * the resource bundle.
	  */
	 public EMHelpButton getMyPlatyHelpButton()
	 {
		 if (myPlatyHelpButton == null)
		 {
			 myPlatyHelpButton = EMHelpButton.getInstance();
			 myPlatyHelpButton.setBounds(new Rectangle(490, 9, 24, 24));
			 myPlatyHelpButton.setSize(24, 24);
			 myPlatyHelpButton.setToolTipText(builder.getMessageFromResourceBundle(ResourceBundleType.PROPUI_HELP_TIP));
			 myPlatyHelpButton.setName("Help");
		 }
		 return myPlatyHelpButton;
	 }

	 /**
	  * Opens help for the given constant through the TheHelp singleton. An EMException is logged
	  * with its message and not rethrown, so the caller never sees a help failure.
	  */
	 public void help(EMHelpConstants emHelpConstants) 
	 {
		 EMLogger.logMethodEntry();        
		 try {
			 TheHelp.getTheHelp().invokeHelp(emHelpConstants);
		 } catch (EMException emExcep) {
			 EMLogger.logError("help::Exception in help" + emExcep.getMessage(), emExcep);
		 }
		 EMLogger.logMethodExit();
	 }

}
