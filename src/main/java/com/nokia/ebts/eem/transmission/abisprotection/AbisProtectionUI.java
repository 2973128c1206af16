/*
 * Builds the Swing panel for setting up protection of one interface. A fixed-coordinate top panel
 * holds the chain/loop radio buttons, the two PDH frame panels the caller passes in, a
 * protecting-interface combo box, condition labels and buttons, message labels and licence icons;
 * a bottom send/fetch row is added only when the panel runs standalone and online. Getter methods
 * create components on first use and cache them in fields, and the constructor only stores
 * references, so initialize must run before any public setter. Every user event goes to the single
 * controller, which then drives the view back through the public setters.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellRenderer;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.hyperlink.Hyperlink;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A BorderLayout panel: the absolutely positioned top panel fills CENTER, and the send/fetch row
 * sits in SOUTH only under the conditions checked in initialize.
 */
public class AbisProtectionUI extends EMPanel {

    /**
     * Bottom row holding the send-all and fetch-settings buttons; it is built in every context,
     * but added to this panel only when standalone and online.
     */
    private EMPanel myPlatyBtnPanel = null;
    private EMButton myPlatySendAllBtn = null;
    private EMButton myPlatyFetchSettingsBtn = null;
    private EMPanel topPanel = null;
    private EMLabel myAbisProtHdrLbl = null;
    private EMLabel myPlatyInterfaceNameLbl = null;
    private EMLabel myTopologyLabel = null;
    /**
     * Loop and chain buttons share myRadioBtnGrp, so selecting one clears the other;
     * setTopologyLoop selects them from code.
     */
    private EMRadioButton myChainRadioBtn = null;
    private EMRadioButton myLoopRadioBtn = null;
    private EMButtonGroup myRadioBtnGrp = null;
    /**
     * Supplied by the caller through initialize rather than created here; the positioning getters
     * only set their bounds.
     */
    private EMPanel myProtectedPDHpnl = null;
    private EMPanel myProtectingPDHpnl = null;
    private EMPanel myLegendPanel = null;

    private EMLabel myProtectedIFValueLbl = null;
    private EMLabel myProtectingIFLbl = null;
    private EMLabel myProtectedIFLbl = null;
    /**
     * Choice of protecting interface; its item listener is removed while setProtectingIF or
     * setProtectingIFCombo change it from code, so those changes are not reported to the
     * controller.
     */
    private EMComboBoxEDT myProtectingIFCmb = null;

    private EMButton myConditionBtn = null;
    private EMLabel myConditionLbl = null;
    private EMLabel myCondition1Lbl = null;
    private EMLabel myCondition1ValLbl = null;
    private EMLabel myCondition2Lbl = null;
    private EMLabel myCondition2ValLbl = null;

    private EMButton myRefreshStatusBtn = null;

    /**
     * Composite of myInfoIconLbl and myInfoTextLbl, created in getTopPanel; setInfoMsg shows it
     * and setMessage hides it.
     */
    private MultiLineLabelAdapted myConditionInfoLbl = null;
    private EMLabel myInfoIconLbl = null;

    private EMMultiLineLabel myInfoTextLbl = null;
    private EMLabel myErrorTxtLbl = null;
    private EMButton myConflictBtn = null;

    private EMPanel myLegGreenPnl = null;
    private EMLabel myLegGreenLbl = null;

    private EMPanel myLegOMUSIGPnl = null;
    private EMLabel myLegOMUSIGLbl = null;

    private EMPanel myLegTCHPnl = null;
    private EMLabel myLegTCHLbl = null;

    private EMPanel myLegTRXSIGonTCHPnl = null;
    private EMLabel myLegTRXSIGonTCHLbl = null;

    private EMPanel myLegEDAPPnl = null;
    private EMLabel myLegEDAPLbl = null;

    private EMPanel myLegCSDAPPnl = null;
    private EMLabel myLegCSDAPLbl = null;

    private EMPanel myLegTRXSIGPnl = null;
    private EMLabel myLegTRXSIGLbl = null;

    private EMPanel myLegSigOverLapPnl = null;
    private EMLabel myLegSigOverLapLbl = null;

    private EMPanel myLegFREEPnl = null;
    private EMLabel myLegFREELbl = null;

    private EMPanel myLegRESERVEDPnl = null;
    private EMLabel myLegRESERVEDLbl = null;

    private EMPanel myLegUNVLBLPnl = null;
    private EMLabel myLegUNVLBLLbl = null;

    /**
     * Receives every action and item event from this view; getMyProtectingIFCmb also builds the
     * combo renderer as an inner instance of it, so it must not be null.
     */
    private AbisProtectionUIController myControllerRef;
    /**
     * With myConnectionState, decides whether the bottom button row and the refresh-status button
     * are added and wired.
     */
    private ContextType myInvocationContext;
    private EMState myConnectionState = null;
    public static final Color OMUSIG_COLOR = Color.blue;
    /**
     * Colour constants; the legend swatch getters use them as backgrounds.
     */
    public static final Color PROTECTED_TRAFFIC_COLOR = new Color(51, 153, 0);
    public static final Color TCH_COLOR = Color.yellow;
    public static final Color TRXSIG_ON_TCH_COLOR = TransmissionConstants.TRXSIGonTCH_COLOR;
    public static final Color EDAP_COLOR = TransmissionConstants.EDAP_COLOR_ABIS_MAPPING;
    public static final Color TRXSIG_COLOR = Color.red;
    public static final Color FREE_COLOR = Color.white;
    public static final Color RESERVED_COLOR = TransmissionConstants.RESERVED_COLOR;
    public static final Color UNAVAILABLE_COLOR = TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING;
    public static final Color CSDAP_COLOR = TransmissionConstants.CSDAP_COLOR_ABIS_MAPPING;
    public static final Color E2E_COLOR = TransmissionConstants.E2E_COLOR;
    private EMButton legendsBtn;
    private AbisProtectionLegendsDialogUI abisProtectionLegendDialog;
    /**
     * Created in the constructor because getMyPlatySendAllBtn and setSendAllEnabled consult it for
     * the send button's enabled state.
     */
    private AbisProtectionUIComponentToUALCFeatureMapHandler myUALCHandler = null;
    private EMButton myPlatyLicenceCtrlBtn;
    /**
     * Its visibility also affects setConditionData: while it is shown, condition status text is
     * replaced by the NA message.
     */
    private EMButton myPlatyLicWarnBtn;
    /**
     * Hidden at creation; only setMessage toggles its visibility.
     */
    private Hyperlink myAbisAllocHyperlink = null;
    private EMLabel myInfoIconLabel = null;

    // Baloon
    private Balloon mySetConditionBaloon = null;
    /**
     * Passed to showBalloon as its timeout argument each time the balloon is shown.
     */
    private int BALOON_TIMEOUT = 5000;

	/**
	 * Only stores references; no component exists yet, so initialize must be called before any
	 * setter or the fields they use are still null.
	 */
	public AbisProtectionUI(AbisProtectionUIController controller, ContextType invocationContext,
            EMState connectionState) {
        myUALCHandler = new AbisProtectionUIComponentToUALCFeatureMapHandler();
        myControllerRef = controller;
        myInvocationContext = invocationContext;
        myConnectionState = connectionState;
    }

	/**
	 * The order matters: the getters called here create the buttons that later lines attach
	 * listeners to, and setConditionDetails at the end needs the labels that getTopPanel creates.
	 */
	public void initialize(EMPanel protectedPanel,
            EMPanel protectingPanel) {

        BorderLayout layout = new BorderLayout();
		this.setLayout(layout);
		this.setSize(512, 450);

		this.myProtectedPDHpnl = protectedPanel;
		this.myProtectingPDHpnl = protectingPanel;

		this.myRadioBtnGrp = EMButtonGroup.getInstance();

		// Called unconditionally so the send and fetch buttons exist even when the row is never
		// shown; setSendAllEnabled, setFetchStatus and getFetchButtonStatus dereference them.
		getMyPlatyBtnPanel();
		// getTopPanel creates the conflict, condition and refresh buttons and the condition
		// labels, so it must run before the listener wiring below.
		this.add(getTopPanel(), BorderLayout.CENTER);
		// The row and the send, fetch and refresh listeners are added only when launched
		// standalone and either locally or remotely online; in any other case those three buttons
		// fire nothing to the controller.
		if ((myInvocationContext == ContextType.LAUNCHED_STANDALONE)
                && ((myConnectionState == EMState.LOCALLY_ONLINE)
                        || (myConnectionState == EMState.REMOTELY_ONLINE))) {
			this.add(getMyPlatyBtnPanel(), BorderLayout.SOUTH);
			myPlatySendAllBtn.addActionListener(myControllerRef);
			myPlatyFetchSettingsBtn.addActionListener(myControllerRef);
			myRefreshStatusBtn.addActionListener(myControllerRef);
        }

		// The conflict and condition buttons are wired in every context and connection state.
		myConflictBtn.addActionListener(myControllerRef);
		myConditionBtn.addActionListener(myControllerRef);

        // Add radiobuttons to respective radio buttons group
		this.myRadioBtnGrp.add(getMyLoopRadioBtn());
		this.myRadioBtnGrp.add(getMyChainRadioBtn());

        // Add Listener to respective components
        getMyLoopRadioBtn().addItemListener(myControllerRef);
        getMyChainRadioBtn().addItemListener(myControllerRef);
        // setProtectingIF and setProtectingIFCombo detach and re-attach this same listener around
        // changes made from code.
        getMyProtectingIFCmb().addItemListener(myControllerRef);

        getLicenceCtrlBtn().addActionListener(myControllerRef);
        getLicWarningBtn().addActionListener(myControllerRef);

		// Created here once; showLegendsDialog recreates it only if this field is null.
		abisProtectionLegendDialog = new AbisProtectionLegendsDialogUI(myControllerRef);
		// Start with the conflict, refresh and condition controls hidden and every condition text
		// cleared until the controller supplies data.
		setConditionDetails(false);
	}

	/**
	 * Hides the conflict, refresh and condition controls (the refresh button stays enabled while
	 * hidden) and blanks the four condition labels and the info label.
	 */
	private void setConditionDetails(boolean isVisible) {
        setConflictBtnVisible(isVisible);
		setRefreshStatus(isVisible, true);
        setConditionBtnVisible(isVisible);

		myCondition1ValLbl.setText("");
		myCondition2ValLbl.setText("");
		myCondition1Lbl.setText("");
		myCondition2Lbl.setText("");

        myConditionInfoLbl.setText("");
		myConditionInfoLbl.setVisible(false);
	}
	/**
	 * Shows or hides the condition button together with its caption label; hiding also hides the
	 * balloon so it does not stay over a button the user can no longer see.
	 */
	public void setConditionBtnVisible(boolean isVisible){
		myConditionBtn.setVisible(isVisible);
		myConditionLbl.setVisible(isVisible);

		if(!isVisible){
			hideSetConditionBallon();
		}
	}

	/**
	 * Posts the show call to the event dispatch thread with invokeLater, so it may be called from
	 * any thread; it runs after pending UI events.
	 */
	public void showSetConditionBallon() {
		Runnable doRun = new Runnable() {
				public void run() {
					mySetConditionBaloon.showBalloon(BALOON_TIMEOUT);
				}
			};
		SwingUtilities.invokeLater(doRun);
	}

	/**
	 * Unlike the show method, this runs directly on the caller's thread.
	 */
	public void hideSetConditionBallon() {
        mySetConditionBaloon.hide();
	}

	/** Returns the bottom button panel, creating it on first use.
	 * @return EMPanel
	 */
	private EMPanel getMyPlatyBtnPanel() {
		// Built once; the row-align layout gets an 18-pixel horizontal margin, and the two buttons
		// are placed with the "East" and "West" constraint strings.
		if (myPlatyBtnPanel == null) {
            EMPanel panel = this.topPanel;
			myPlatyBtnPanel = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyBtnPanel.setLayout(myRowAlignLayout);
			myPlatyBtnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPanel.add(getMyPlatySendAllBtn(), "East");
			myPlatyBtnPanel.add(getMyPlatyFetchSettingsBtn(), "West");
        }
        return myPlatyBtnPanel;
		}

	/** Returns the send-all button, creating it on first use.
	 * @return EMButton
	 */
    private EMButton getMyPlatySendAllBtn() {
		if (myPlatySendAllBtn == null) {
			myPlatySendAllBtn = EMButton.getInstance();
            // Desired state true goes through the access handler: enabled only at read-write
            // access. At read-only access getComponentState returns !true, so the button starts
            // disabled.
            myPlatySendAllBtn.setEnabled(myUALCHandler.getComponentState(
                    EMSecurityConstants.UIComponentCode.ABIS_PROTECTION_UI_SEND_BTN,
                    true));
            myPlatySendAllBtn
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
            myPlatySendAllBtn.setName(TransmissionUtilities
                    .getMessage(ResourceBundleType.SEND_ALL));
            myPlatySendAllBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
		}
        return myPlatySendAllBtn;
	}

	/** Returns the fetch-settings button, creating it on first use.
	 * @return EMButton
	 */
    private EMButton getMyPlatyFetchSettingsBtn() {
		// Created once; its enabled state is later read and written through getFetchButtonStatus
		// and setFetchStatus.
		if (myPlatyFetchSettingsBtn == null) {
			myPlatyFetchSettingsBtn = EMButton.getInstance();
            myPlatyFetchSettingsBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.REFRESH_ABIS_PROT_SETTINGS_TOOLTIP));
            myPlatyFetchSettingsBtn
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
            myPlatyFetchSettingsBtn.setName(TransmissionUtilities
                    .getMessage(ResourceBundleType.FETCH_SETTINGS));
		}
        return myPlatyFetchSettingsBtn;
	}

	/**
     * This method initializes topPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private EMPanel getTopPanel() {
		// Built once. The labels are created first so myConditionInfoLbl can wrap the icon and
		// text labels, and the balloon needs the condition button, which getMyConditionBtn
		// creates.
		if (topPanel == null) {
			myTopologyLabel = EMLabel.getInstance();
			myErrorTxtLbl = EMLabel.getInstance();

			myInfoIconLbl = EMLabel.getInstance();
			myInfoIconLbl.setIcon(null);
			myInfoIconLbl.setMinimumSize(new Dimension(20, 10));
            myInfoIconLbl.setVerticalAlignment(SwingConstants.TOP);

			myInfoTextLbl = EMMultiLineLabel.getInstance();
			myInfoTextLbl.setForeground(EpsilonTheme.getSystemText());
			myInfoTextLbl.setFont(EpsilonTheme.getFontA());

			myConditionInfoLbl = new MultiLineLabelAdapted(myInfoIconLbl,
					myInfoTextLbl);

			myCondition2ValLbl = EMLabel.getInstance();
			myCondition2Lbl = EMLabel.getInstance();
			myCondition1ValLbl = EMLabel.getInstance();
			myCondition1Lbl = EMLabel.getInstance();
			myConditionLbl = EMLabel.getInstance();

			myProtectingIFLbl = EMLabel.getInstance();
			myProtectedIFLbl = EMLabel.getInstance();
			myProtectedIFValueLbl = EMLabel.getInstance();

            EMPanel panel = this.topPanel;
			topPanel = EMPanel.getInstance();

			myAbisProtHdrLbl = EMLabel.getInstance();
			// Balloon texts are literal strings rather than resource bundle messages;
			// getMyConditionBtn creates the button here if it does not exist yet.
			mySetConditionBaloon = new Balloon(
                    getMyConditionBtn(), null,
                    "Condition Bits Should be set",
                    "Set Condition Bits", 0, 3);

			// With a null layout, every child must get explicit bounds or size and location; a
			// child without them has zero size and never appears.
			topPanel.setLayout(null);
			topPanel.setBounds(0, 0, 512, 409);
			topPanel.setPreferredSize(new Dimension(512, 409));

			// Header label
			myAbisProtHdrLbl.setBounds(12, 6, 140, 21);
            // The header text depends on the controller's mode: PAoTDMMode shows the PPP bundle
            // protection text, any other mode shows the protection-for text.
            if (myControllerRef.getModeType() == ModeType.PAoTDMMode) {
                myAbisProtHdrLbl
                        .setText(TransmissionUtilities
                                .getMessage(ResourceBundleType.PPP_BUNDLE_PROTECTION));
            } else {
                myAbisProtHdrLbl
                        .setText(TransmissionUtilities
                                .getMessage(ResourceBundleType.ABIS_PROTECTION_FOR));
            }
			myAbisProtHdrLbl.setFont(EpsilonTheme.getFontC());
			myAbisProtHdrLbl.setForeground(EpsilonTheme.getSystemText());

			// Shown beside the header; setProtectedIFLabel fills it with the interface name.
			myPlatyInterfaceNameLbl = EMLabel.getInstance();
			myPlatyInterfaceNameLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInterfaceNameLbl.setSize(146, 13);
			myPlatyInterfaceNameLbl.setLocation(145, 10);
			myPlatyInterfaceNameLbl.setText("");

			myTopologyLabel.setBounds(12, 27, 113, 20);
            myTopologyLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.TOPOLOGY));
			myTopologyLabel.setFont(EpsilonTheme.getFontA());
			myTopologyLabel.setForeground(EpsilonTheme.getSystemText());

			// Protected IF label
			myProtectedIFLbl.setBounds(100, 27, 113, 20);
            myProtectedIFLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PROTECTED_IF));
			myProtectedIFLbl.setFont(EpsilonTheme.getFontA());
			myProtectedIFLbl.setForeground(EpsilonTheme.getSystemText());

			// Placeholder text until setProtectedIFLabel replaces it with the protected
			// interface's name.
			myProtectedIFValueLbl.setBounds(170, 25, 46, 25);
            myProtectedIFValueLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.IF_X));
			myProtectedIFValueLbl.setFont(EpsilonTheme.getFontA());

			// Protecting IF label
			myProtectingIFLbl.setBounds(245, 26, 80, 22);
            myProtectingIFLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PROTECTING_IF));
			myProtectingIFLbl.setFont(EpsilonTheme.getFontA());
			myProtectingIFLbl.setForeground(EpsilonTheme.getSystemText());

			// Condition label
			myConditionLbl.setBounds(390, 87, 95, 18);
            myConditionLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONDITION)
                    + ":");
			myConditionLbl.setFont(EpsilonTheme.getFontA());
			myConditionLbl.setForeground(EpsilonTheme.getSystemText());

			// Condition 1 label
			myCondition1Lbl.setBounds(390, 161, 94, 20);
            myCondition1Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONDITION_1)
                    + ":");
			myCondition1Lbl.setFont(EpsilonTheme.getFontA());
			myCondition1Lbl.setForeground(EpsilonTheme.getSystemText());

			// Placeholder texts for both condition values; setConditionDetails, setTopologyLoop
			// and setConditionData overwrite them.
			myCondition1ValLbl.setBounds(390, 177, 105, 19);
            myCondition1ValLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.JLABEL));
			myCondition1ValLbl.setFont(EpsilonTheme.getFontA());

			// Condition 2 label
			myCondition2Lbl.setBounds(390, 192, 93, 18);
            myCondition2Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONDITION_2)
                    + ":");
			myCondition2Lbl.setFont(EpsilonTheme.getFontA());
			myCondition2Lbl.setForeground(EpsilonTheme.getSystemText());

			myCondition2ValLbl.setBounds(390, 208, 105, 17);
            myCondition2ValLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.JLABEL));
			myCondition2ValLbl.setFont(EpsilonTheme.getFontA());

			// Condition Information
			myConditionInfoLbl.setBounds(11, 399, 300, 33);
			myConditionInfoLbl.setFont(EpsilonTheme.getFontA());
			myConditionInfoLbl.setForeground(EpsilonTheme.getSystemText());

			// ERROR Text
			myErrorTxtLbl.setBounds(19, 390, 455, 45);
			myErrorTxtLbl.setText("");
			myErrorTxtLbl.setFont(EpsilonTheme.getFontA());
			myErrorTxtLbl.setForeground(Color.red);
			myErrorTxtLbl.setBackground(Color.RED);

			// A null constraint is passed because the null layout places children by their bounds
			// alone.
			topPanel.add(myAbisProtHdrLbl, null);
			topPanel.add(myPlatyInterfaceNameLbl, null);
			topPanel.add(myTopologyLabel, null);
			topPanel.add(getMyChainRadioBtn(), null);
			topPanel.add(getMyLoopRadioBtn(), null);
			// getProtectedPnl places the panel held in myProtectingPDHpnl at x 245, and
			// getProtectingPnl places myProtectedPDHpnl at x 100, so the panel passed to
			// initialize as protectedPanel sits under the protected-interface label.
			topPanel.add(getProtectedPnl(), null);
			topPanel.add(getProtectingPnl(), null);
			topPanel.add(getLegendsBtn(), null);
			topPanel.add(myProtectedIFLbl, null);
			topPanel.add(myProtectedIFValueLbl, null);
			topPanel.add(myProtectingIFLbl, null);

			topPanel.add(getMyProtectingIFCmb(), null);

			// Adding conditions addition buttons
			topPanel.add(getMyConditionBtn(), null);
			topPanel.add(myConditionLbl, null);
			topPanel.add(myCondition1Lbl, null);
			topPanel.add(myCondition1ValLbl, null);
			topPanel.add(myCondition2Lbl, null);
			topPanel.add(myCondition2ValLbl, null);

			// The refresh button is created in every context so setRefreshStatus can dereference
			// it, but it is added to the panel only when launched standalone.
			myRefreshStatusBtn = getMyRefreshStatusBtn();
			if (this.myInvocationContext == ContextType.LAUNCHED_STANDALONE) {
                topPanel.add(getMyRefreshStatusBtn(), null);
            }

			topPanel.add(myConditionInfoLbl, null);

			topPanel.add(myErrorTxtLbl, null);
			topPanel.add(getMyConflictBtn(), null);
			topPanel.add(getLicenceCtrlBtn(), null);
			topPanel.add(getLicWarningBtn(), null);
			// The hyperlink and info icon start hidden; setMessage shows them together with the
			// error label.
			topPanel.add(getmyAbisAllocHyperlinkLbl(), null);
			topPanel.add(getMyInfoIconLabel(), null);
        }
        return topPanel;
    }

    /**
     * This method initializes ChainRadioButton
     *
     * @return javax.swing.JRadioButton
     *
     */
    public EMRadioButton getMyChainRadioBtn() {
        // Created once; its text and component name come from the same resource bundle key, and
        // the loop button below is built the same way 18 pixels lower.
        if (myChainRadioBtn == null) {
            myChainRadioBtn = EMRadioButton.getInstance();
            myChainRadioBtn.setBounds(10, 47, 91, 18);
            myChainRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CHAIN));
            myChainRadioBtn.setName(TransmissionUtilities
                    .getMessage(ResourceBundleType.CHAIN));
            myChainRadioBtn.setFont(EpsilonTheme.getFontA());
        }
        return myChainRadioBtn;
    }

    /**
     * This method initializes LoopRadioButton
     *
     * @return javax.swing.JRadioButton
     *
     */
    public EMRadioButton getMyLoopRadioBtn() {
        if (myLoopRadioBtn == null) {
            myLoopRadioBtn = EMRadioButton.getInstance();
            myLoopRadioBtn.setBounds(10, 65, 91, 19);
            myLoopRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.LOOP));
            myLoopRadioBtn.setName(TransmissionUtilities
                    .getMessage(ResourceBundleType.LOOP));
            myLoopRadioBtn.setFont(EpsilonTheme.getFontA());
        }
        return myLoopRadioBtn;
    }

    /*
     * This method initializes Protected Panel
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getProtectingPnl() {
        // add JPanel for Protected PDH Frame
        myProtectedPDHpnl.setBounds(100, 50, 135, 338);
		return myProtectedPDHpnl;
    }

    /*
     * This method initializes Protecting Panel
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getProtectedPnl() {
        // add JPanel for Protecting PDH Frame
        myProtectingPDHpnl.setBounds(245, 50, 135, 338);
		return myProtectingPDHpnl;
    }

    /*
     * This method initializes Legend Panel containing Legends for Panels
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegendPanel() {
		if (myLegendPanel == null) {
			myLegTRXSIGonTCHLbl = EMLabel.getInstance();
			myLegSigOverLapLbl = EMLabel.getInstance();
			myLegUNVLBLLbl = EMLabel.getInstance();
			myLegRESERVEDLbl = EMLabel.getInstance();
			myLegFREELbl = EMLabel.getInstance();
			myLegTRXSIGLbl = EMLabel.getInstance();
			myLegEDAPLbl = EMLabel.getInstance();
			myLegCSDAPLbl = EMLabel.getInstance();
			myLegTCHLbl = EMLabel.getInstance();
			myLegOMUSIGLbl = EMLabel.getInstance();
			myLegGreenLbl = EMLabel.getInstance();

            EMPanel panel = this.topPanel;
			myLegendPanel = EMPanel.getInstance();
			myLegendPanel.setLayout(null);
            EMPanel otherPanel = this.topPanel;
            EMPanel.getInstance();

			myLegendPanel.setBounds(391, 233, 105, 165);

			myLegOMUSIGLbl.setBounds(16, 14, 69, 16);
            myLegOMUSIGLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.OMUSIG));
			myLegOMUSIGLbl.setFont(EpsilonTheme.getFontA());

			myLegTCHLbl.setBounds(16, 31, 66, 16);
            myLegTCHLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.TCH));
			myLegTCHLbl.setFont(EpsilonTheme.getFontA());

			myLegTRXSIGonTCHLbl.setBounds(16, 48, 88, 16);
            myLegTRXSIGonTCHLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.TRXSIG_NON_TCH));
			myLegTRXSIGonTCHLbl.setFont(EpsilonTheme.getFontA());

			myLegCSDAPLbl.setBounds(16, 65, 68, 16);
            myLegCSDAPLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CSDAP));
			myLegCSDAPLbl.setFont(EpsilonTheme.getFontA());

			myLegEDAPLbl.setBounds(16, 82, 68, 16);
            myLegEDAPLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.EDAP));
			myLegEDAPLbl.setFont(EpsilonTheme.getFontA());

			myLegTRXSIGLbl.setBounds(16, 99, 68, 16);
            myLegTRXSIGLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.TRXSIG));
			myLegTRXSIGLbl.setFont(EpsilonTheme.getFontA());

			myLegSigOverLapLbl.setBounds(16, 116, 88, 16);
            myLegSigOverLapLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SIGNAL_NOVERLAP));
			myLegSigOverLapLbl.setFont(EpsilonTheme.getFontA());

			myLegFREELbl.setBounds(16, 133, 66, 16);
            myLegFREELbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.FREE));
			myLegFREELbl.setFont(EpsilonTheme.getFontA());

			myLegRESERVEDLbl.setBounds(16, 150, 66, 16);
            myLegRESERVEDLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.RESERVED));
			myLegRESERVEDLbl.setFont(EpsilonTheme.getFontA());

			myLegUNVLBLLbl.setBounds(16, -3, 88, 16);
            myLegUNVLBLLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UNAVAILABLE));
			myLegUNVLBLLbl.setFont(EpsilonTheme.getFontA());

			myLegGreenLbl.setBounds(16, -21, 88, 16);
            myLegGreenLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PROTECTED_N_TRAFFIC));
			myLegGreenLbl.setFont(EpsilonTheme.getFontA());

            myLegendPanel.add(getMyLegGreenPnl(), null);
            myLegendPanel.add(myLegGreenLbl, null);

			myLegendPanel.add(getMyLegOMUSIGPnl(), null);
			myLegendPanel.add(myLegOMUSIGLbl, null);

			myLegendPanel.add(getMyLegTCHPnl(), null);
			myLegendPanel.add(myLegTCHLbl, null);

			myLegendPanel.add(getMyLegTRXSIGonTCHPnl(), null);
			myLegendPanel.add(myLegTRXSIGonTCHLbl, null);

			myLegendPanel.add(getMyLegCSDAPPnl(), null);
			myLegendPanel.add(myLegCSDAPLbl, null);

			myLegendPanel.add(getMyLegEDAPPnl(), null);
			myLegendPanel.add(myLegEDAPLbl, null);

			myLegendPanel.add(getMyLegTRXSIGPnl(), null);
			myLegendPanel.add(myLegTRXSIGLbl, null);

			myLegendPanel.add(getMyLegSigOverLapPnl(), null);
			myLegendPanel.add(myLegSigOverLapLbl, null);

			myLegendPanel.add(getMyLegFREEPnl(), null);
			myLegendPanel.add(myLegFREELbl, null);

			myLegendPanel.add(getMyLegRESERVEDPnl(), null);
			myLegendPanel.add(myLegRESERVEDLbl, null);

			myLegendPanel.add(getMyLegUNVLBLPnl(), null);
			myLegendPanel.add(myLegUNVLBLLbl, null);
        }
		return myLegendPanel;
    }

    /**
	 * This method initializes MyProtectingIFCmb
     *
	 * @return javax.swing.JCombo
     *
     */
	private EMComboBoxEDT getMyProtectingIFCmb() {
		// Created once; mandatory entry is set on the combo, and its renderer is an inner-class
		// instance bound to the controller.
		if (myProtectingIFCmb == null) {
			myProtectingIFCmb = EMComboBoxEDT.getInstance();
			myProtectingIFCmb.setBounds(324, 27, 65, 21);
            AbisProtectionUIController.ComboRenderer renderer = myControllerRef.new ComboRenderer();
            myProtectingIFCmb.setRenderer(renderer);
            myProtectingIFCmb.setMandatoryEntry(true);
            myProtectingIFCmb.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return myProtectingIFCmb;
    }

    /**
     * This method initializes the set condition button
     *
     * @return javax.swing.JButton
     *
     */
    private EMButton getMyConditionBtn() {
        // Created once; it also serves as the balloon's anchor, and setConditionBtnVisible toggles
        // it together with myConditionLbl.
        if (myConditionBtn == null) {
            myConditionBtn = EMButton.getInstance();
            myConditionBtn.setBounds(391, 107, 110, 24);
            myConditionBtn
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.ABIS_PROTECTION_SET_CONDITION_BTN_TEXT));
            myConditionBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.CONDITION_BUTTON_TOOLTIP));
            myConditionBtn.setName(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONDITION));
            myConditionBtn.setFont(EpsilonTheme.getFontA());
        }
        return myConditionBtn;
    }

    /**
     * This method initializes MyRefreshStatusBtn
     *
     * @return javax.swing.JButton
     *
     */
    private EMButton getMyRefreshStatusBtn() {
        // Created once; setRefreshStatus controls its visibility and enabled state independently.
        if (myRefreshStatusBtn == null) {
            myRefreshStatusBtn = EMButton.getInstance();
            myRefreshStatusBtn.setBounds(391, 137, 115, 24);
            myRefreshStatusBtn
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.REFRESH_STATUS));
            myRefreshStatusBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.REFRESH_TIPS));
            myRefreshStatusBtn.setName(TransmissionUtilities
                    .getMessage(ResourceBundleType.REFRESH_STATUS));
            myRefreshStatusBtn.setFont(EpsilonTheme.getFontA());
        }
        return myRefreshStatusBtn;
    }

    /**
     * This method initializes getMyConflictBtn
     *
     * @return javax.swing.JButton
     *
     */
    private EMButton getMyConflictBtn() {
        // Created once with the conflicts image; setConflictBtnVisible shows it, and
        // setConditionDetails hides it at start.
        if (myConflictBtn == null) {
            myConflictBtn = EMButton.getInstance();
            myConflictBtn.setBounds(391, 56, 110, 24);
            myConflictBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFLICT));
            myConflictBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFLICTS_BTN_TOOLTIP));
            myConflictBtn.setName(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFLICT));
            myConflictBtn.setFont(EpsilonTheme.getFontA());
            myConflictBtn.setIcon(new EMImageIcon(ImagesPath.CONFLICTS_IMG));
        }
        return myConflictBtn;
    }

    /**
     * This method initializes LegGreenPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegGreenPnl() {
        if (myLegGreenPnl == null) {
            EMPanel panel = this.topPanel;
            myLegGreenPnl = EMPanel.getInstance();
            myLegGreenPnl.setLocation(0, 0);
            myLegGreenPnl.setSize(11, 11);
            myLegGreenPnl.setBackground(PROTECTED_TRAFFIC_COLOR);
            myLegGreenPnl.setBorder(BorderFactory.createLineBorder(Color.black,
                    1));
        }
		return myLegGreenPnl;
    }

    /**
     * This method initializes LegOMUSIGPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegOMUSIGPnl() {
        if (myLegOMUSIGPnl == null) {
            EMPanel panel = this.topPanel;
            myLegOMUSIGPnl = EMPanel.getInstance();
            myLegOMUSIGPnl.setBackground(OMUSIG_COLOR);
            myLegOMUSIGPnl.setBounds(0, 17, 11, 11);
            myLegOMUSIGPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
		}
		return myLegOMUSIGPnl;
    }

    /*
     * This method initializes LegTCHPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegTCHPnl() {
        if (myLegTCHPnl == null) {
            EMPanel panel = this.topPanel;
            myLegTCHPnl = EMPanel.getInstance();
            myLegTCHPnl.setBackground(TCH_COLOR);
            myLegTCHPnl.setBounds(0, 34, 11, 11);
            myLegTCHPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
		}
		return myLegTCHPnl;
    }

    /*
     * This method initializes myLegTRXSIGonTCHPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegTRXSIGonTCHPnl() {
        if (myLegTRXSIGonTCHPnl == null) {
            EMPanel panel = this.topPanel;
            myLegTRXSIGonTCHPnl = EMPanel.getInstance();
            myLegTRXSIGonTCHPnl.setBackground(TRXSIG_ON_TCH_COLOR);
            myLegTRXSIGonTCHPnl.setBounds(0, 51, 11, 11);
            myLegTRXSIGonTCHPnl.setBorder(BorderFactory.createLineBorder(
                    Color.black, 1));
        }
		return myLegTRXSIGonTCHPnl;
    }

    /*
     * This method initializes myLegEDAPPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegEDAPPnl() {
        if (myLegEDAPPnl == null) {
            EMPanel panel = this.topPanel;
            myLegEDAPPnl = EMPanel.getInstance();
            myLegEDAPPnl.setBackground(EDAP_COLOR);
            myLegEDAPPnl.setBounds(0, 68, 11, 11);
            myLegEDAPPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
        }
		return myLegEDAPPnl;
    }

    /*
     * This method initializes myLegCSDAPPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegCSDAPPnl() {
        if (myLegCSDAPPnl == null) {
            EMPanel panel = this.topPanel;
            myLegCSDAPPnl = EMPanel.getInstance();
            myLegCSDAPPnl.setBackground(CSDAP_COLOR);
            myLegCSDAPPnl.setBounds(5, 102, 11, 11);
            myLegCSDAPPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
        }
		return myLegCSDAPPnl;
    }

    /*
     * This method initializes myLegTRXSIGPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegTRXSIGPnl() {
        if (myLegTRXSIGPnl == null) {
            EMPanel panel = this.topPanel;
            myLegTRXSIGPnl = EMPanel.getInstance();
            myLegTRXSIGPnl.setBackground(TRXSIG_COLOR);
            myLegTRXSIGPnl.setBounds(0, 85, 11, 11);
            myLegTRXSIGPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
        }
		return myLegTRXSIGPnl;
    }

    /*
     * This method initializes myLegSigOverLapPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegSigOverLapPnl() {
		EMImageIcon image = PDHFrameCellRenderer.DEF_THATCH;
		if (myLegSigOverLapPnl == null) {
            EMPanel panel = this.topPanel;
			myLegSigOverLapPnl = EMPanel.getInstance();

			EMLabel label = EMLabel.getInstance();
			label.setIcon(image);

			myLegSigOverLapPnl.setLayout(new BorderLayout());
			myLegSigOverLapPnl.add(label, BorderLayout.CENTER);
			myLegSigOverLapPnl.setBounds(0, 102, 11, 11);
            myLegSigOverLapPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
        }

		return myLegSigOverLapPnl;
    }

    /*
     * This method initializes myLegFREEPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegFREEPnl() {
        if (myLegFREEPnl == null) {
            EMPanel panel = this.topPanel;
            myLegFREEPnl = EMPanel.getInstance();
            myLegFREEPnl.setBackground(FREE_COLOR);
            myLegFREEPnl.setBounds(0, 119, 11, 11);
            myLegFREEPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
        }
		return myLegFREEPnl;
    }

    /*
     * This method initializes myLegRESERVEDPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegRESERVEDPnl() {
        if (myLegRESERVEDPnl == null) {
            EMPanel panel = this.topPanel;
            myLegRESERVEDPnl = EMPanel.getInstance();
            myLegRESERVEDPnl.setBackground(RESERVED_COLOR);
            myLegRESERVEDPnl.setBounds(0, 136, 11, 11);
            myLegRESERVEDPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
		}
		return myLegRESERVEDPnl;
    }

    /*
     * This method initializes myLegUNVLBLPnl
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getMyLegUNVLBLPnl() {
        if (myLegUNVLBLPnl == null) {
            EMPanel panel = this.topPanel;
            myLegUNVLBLPnl = EMPanel.getInstance();
            myLegUNVLBLPnl.setBackground(UNAVAILABLE_COLOR);
            myLegUNVLBLPnl.setBounds(0, 153, 11, 11);
            myLegUNVLBLPnl
                    .setBorder(BorderFactory.createLineBorder(Color.black, 1));
        }
    return myLegUNVLBLPnl;
    }

	/**
	 * Sets the topology to loop or chain. Enables or disables respective
	 * components.
	 *
	 * @param isLoop
	 *            Flag to check whether Abis Protection is for a Loop or Chain
	 *            topology.
	 */
	public void setTopologyLoop(boolean isLoop) {
		// Loop selects the loop button, disables the protecting frame panel, enables the combo and
		// shows the condition button; chain does the reverse and also clears and hides the info
		// label. Either way the refresh button ends hidden and disabled and the condition labels
		// are blanked.
		if (isLoop) {
			myLoopRadioBtn.setSelected(true);
			myProtectingPDHpnl.setEnabled(false);
			setConditionBtnVisible(true);
			myProtectingIFCmb.setEnabled(true);
            setRefreshStatus(false, false);
		} else {
			myChainRadioBtn.setSelected(true);
            myProtectingPDHpnl.setEnabled(true);
			setConditionBtnVisible(false);
            myConditionInfoLbl.setText("");
            myConditionInfoLbl.setIcon(null);
			myProtectingIFCmb.setEnabled(false);
            setRefreshStatus(false, false);
			myConditionInfoLbl.setVisible(false);
		}
		// Condition texts are cleared for both topologies; setConditionData refills them later.
		myCondition1ValLbl.setText("");
		myCondition2ValLbl.setText("");
		myCondition1Lbl.setText("");
		myCondition2Lbl.setText("");
		setConditionBtnVisible(isLoop);
    }

    /**
     * The controller's item listener is removed first so this selection made from code is not
     * handled as a user change, and it is re-added on both return paths.
     */
    public void setProtectingIF(ComboDataItem protectingSB) {
        myProtectingIFCmb.removeItemListener(myControllerRef);
        // A null item selects index 0 and leaves the combo's enabled state as it was; a non-null
        // item is selected and the combo is enabled.
        if (protectingSB == null) {
            myProtectingIFCmb.setSelectedIndex(0);
            myProtectingIFCmb.addItemListener(myControllerRef);
			return;
		}

		myProtectingIFCmb.setSelectedItem(protectingSB);
        myProtectingIFCmb.setEnabled(true);

        myProtectingIFCmb.addItemListener(myControllerRef);
    }

	/**
	 * Only the combo background changes; its selection and listener are untouched.
	 */
	public void setProtectingCmbColor(Color col) {
        myProtectingIFCmb.setBackground(col);
    }

    /**
     * Sets red text and an icon but does not change visibility, so if an earlier setMessage hid
     * the label, the message stays hidden.
     */
    public void setErrorMsg(String errMsg, EMImageIcon icon) {

		myErrorTxtLbl.setForeground(Color.RED);
		myErrorTxtLbl.setText(errMsg);
		myErrorTxtLbl.setIcon(icon);

	}

	/**
	 * Moves the error label to x 32, y 401 for good, so later setErrorMsg calls also appear there.
	 * The label, hyperlink and info icon share one visibility flag, and the condition info label
	 * is always hidden.
	 */
	public void setMessage(String msg,EMImageIcon icon,boolean isVisible){
		myErrorTxtLbl.setBounds(32, 401, 455, 45);

		myErrorTxtLbl.setForeground(EpsilonTheme.getSystemText());
		myErrorTxtLbl.setText(msg);

		myErrorTxtLbl.setVisible(isVisible);
		myAbisAllocHyperlink.setVisible(isVisible);
		myConditionInfoLbl.setVisible(false);
		myInfoIconLabel.setVisible(isVisible);
	}
	/**
	 * Shows the condition info label with the given text and icon; the error label's visibility is
	 * left as it is.
	 */
	public void setInfoMsg(String errMsg, EMImageIcon icon) {
        myConditionInfoLbl.setText(errMsg);
		myConditionInfoLbl.setIcon(icon);
		myConditionInfoLbl.setVisible(true);
	}

	/**
	 * This method will create a getMyAbisAllocHyperlink
	 *
	 * @return Hyperlink
	 */
	public Hyperlink getmyAbisAllocHyperlinkLbl() {
		// Created once and hidden until setMessage makes it visible; the action command
		// "AbisAllocationLink" is what distinguishes its events from the button events that reach
		// the same controller.
		EMLogger.logMethodEntry();
		if (myAbisAllocHyperlink == null) {
			myAbisAllocHyperlink = new Hyperlink();
			myAbisAllocHyperlink.addActionListener(myControllerRef);
			myAbisAllocHyperlink.setVisible(false);
			myAbisAllocHyperlink.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.EMUI_TRAFFIC_ALLOCATION));
			myAbisAllocHyperlink.setBounds(new Rectangle(141, 429, 84, 21));
			myAbisAllocHyperlink.setActionCommand("AbisAllocationLink");
			myAbisAllocHyperlink.setName("AbisAllocationLink");
		}

		EMLogger.logMethodExit();
		return myAbisAllocHyperlink;
	}

	/**
	 * This method will create a MyInfoIconLabel
	 *
	 * @return EMLabel
	 */

	public EMLabel getMyInfoIconLabel() {
		// Created once, fixed at 21 by 21 pixels at x 11, y 397 with the info image, and hidden
		// until setMessage shows it.
		EMLogger.logMethodEntry();
		Dimension lblDim = null;
        if (myInfoIconLabel == null) {
            myInfoIconLabel = EMLabel.getInstance();
            myInfoIconLabel.setPreferredSize(new Dimension(21, 21));

            myInfoIconLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myInfoIconLabel.setBorder(null);
			myInfoIconLabel.setOpaque(false);
			lblDim = new Dimension(21, 21);
			myInfoIconLabel.setSize(lblDim);
			myInfoIconLabel.setLocation(11, 397);
			myInfoIconLabel.setVisible(false);
		}

		EMLogger.logMethodExit();
		return myInfoIconLabel;
	}
	/**
	 * Each value reads as the IF message, interface name, space, TS message, time slot, start bit
	 * in parentheses, then "  : " and the status; for example time slot 5 and start bit 3 give
	 * "...TS5(3)  : " plus the status. The first condition's interface, time slot and start bit
	 * must be non-null.
	 */
	public void setConditionData(ConditionData condition) {

        myCondition2ValLbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.NA));
        myCondition1Lbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CONDITION_1)
                + ":");
        myCondition2Lbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CONDITION_2)
                + ":");
		myConditionLbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CONDITION) + ":");
		// Any info text left from earlier is cleared and hidden before the condition values are
		// written.
		myConditionInfoLbl.setText("");
		myConditionInfoLbl.setIcon(null);
		myConditionInfoLbl.setVisible(false);
		String firstConditionVal = TransmissionUtilities
                .getMessage(ResourceBundleType.NA);

		// The status is shown only when present and the licence warning button is hidden;
		// otherwise the NA message stands in, for example whenever a licence warning is visible.
		if (condition.getFirstConditionStatus() != null
				&& !(myPlatyLicWarnBtn.isVisible())) {
			firstConditionVal = condition.getFirstConditionStatus()
                    .getTimeSlotDataTypeStr();
		}

		myCondition1ValLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IF)
                + condition.getFirstConditionInterface().getInterfaceName()
                + " " + TransmissionUtilities.getMessage(ResourceBundleType.TS)
				+ condition.getFirstConditionTimeSlot().getSignalTimeSlotInt()
				+ "(" + condition.getFirstConditionStartBit().getValue() + ")"
                + "  : " + firstConditionVal);

		// Only an EQUAL condition has a second operand; its interface, time slot and start bit
		// getters must then return non-null, and any other condition type leaves the second value
		// at NA.
		if (condition.getConditionType() == ConditionType.EQUAL) {
			String secondConditionVal = TransmissionUtilities
                    .getMessage(ResourceBundleType.NA);

			if (condition.getSecondConditionStatus() != null
					&& !(myPlatyLicWarnBtn.isVisible())) {
				secondConditionVal = condition.getSecondConditionStatus()
                        .getTimeSlotDataTypeStr();
			}

            myCondition2ValLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.IF)
                    + condition.getSecondConditionInterface()
                            .getInterfaceName()
					+ " "
                    + TransmissionUtilities.getMessage(ResourceBundleType.TS)
					+ condition.getSecondConditionTimeSlot()
                            .getSignalTimeSlotInt()
					+ "("
					+ condition.getSecondConditionStartBit().getValue() + ")"
					+ "  : " + secondConditionVal);

		} else {
            myCondition2ValLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.NA));
		}
		// The condition button is shown after data is set, whatever state earlier calls left it
		// in.
		setConditionBtnVisible(true);
	}

    /**
     * Visibility and enablement are independent, so a call such as (false, true) hides the button
     * but leaves it enabled.
     */
    public void setRefreshStatus(boolean isVisible, boolean isEnabled) {
        this.myRefreshStatusBtn.setVisible(isVisible);
        this.myRefreshStatusBtn.setEnabled(isEnabled);
	}

	/**
	 * The fetch button exists in every context, because initialize always builds the bottom row,
	 * so this works even when the row is not shown.
	 */
	public void setFetchStatus(boolean isEnabled) {
		this.myPlatyFetchSettingsBtn.setEnabled(isEnabled);
	}

	public boolean getFetchButtonStatus() {
		return this.myPlatyFetchSettingsBtn.isEnabled();
	}

	/**
	 * The requested state passes through the access handler: false always disables, while true
	 * enables only at read-write access for the protection feature.
	 */
	public void setSendAllEnabled(boolean isEnabled) {
        this.myPlatySendAllBtn.setEnabled(myUALCHandler.getComponentState(
                EMSecurityConstants.UIComponentCode.ABIS_PROTECTION_UI_SEND_BTN,
                isEnabled));
    }

	/**
	 * The number is turned into a string to look up the interface; for 2, getTsc("2") is called
	 * once per label. On EMException the error is logged and a label not yet updated keeps its
	 * earlier text.
	 */
	public void setProtectedIFLabel(int protectedIFno) {
		try {
            myProtectedIFValueLbl.setText(InterfaceIDType.getTsc(
                    String.valueOf(protectedIFno)).getInterfaceName());
            myPlatyInterfaceNameLbl.setText(" "
                    + TransmissionUtilities.getMessage(ResourceBundleType.IF)
                    + InterfaceIDType.getTsc(String.valueOf(protectedIFno))
                            .getInterfaceName());
        } catch (EMException e) {
            EMLogger.logError("Error while get Interface ID!!!\n"
                    + e.getMessage(), e);
		}
    }

	/**
	 * The listener is detached while the model is swapped so setModel does not report a selection
	 * change to the controller; it is re-attached before the loop below.
	 */
	public void setProtectingIFCombo(DefaultComboBoxModel model) {
        myProtectingIFCmb.removeItemListener(myControllerRef);

        this.myProtectingIFCmb.setModel(model);

        myProtectingIFCmb.addItemListener(myControllerRef);
		int size = model.getSize();

		// Every element is cast to ComboDataItem, and each whose myIFname is null is passed to
		// setEmptyItem; an element of another type would throw ClassCastException.
		for (int i = 0; i < size; i++) {
            if (((ComboDataItem) model.getElementAt(i)).myIFname == null) {
                myProtectingIFCmb.setEmptyItem(myProtectingIFCmb.getModel()
						.getElementAt(i));
            }
        }
	}

	/**
	 * Only visibility changes; the listener stays attached, from initialize.
	 */
	public void setConflictBtnVisible(boolean myIsConflictState) {
		this.myConflictBtn.setVisible(myIsConflictState);

	}

	/**
	 * Enables or disables both topology buttons together; enableLoopTopologySelection below
	 * changes only the loop button.
	 */
	public void enableTopologySelection(boolean isEnabled) {
		this.myChainRadioBtn.setEnabled(isEnabled);
		this.myLoopRadioBtn.setEnabled(isEnabled);
	}
	public void enableLoopTopologySelection(boolean isEnabled) {
		EMLogger.logMethodEntry();
		this.myLoopRadioBtn.setEnabled(isEnabled);
		EMLogger.logMethodExit();
	}

	/**
	 * Occupies the same 33-pixel square at x 475, y 9 as the warning button, so the two visibility
	 * setters decide which one the user sees; no action command is set on this one.
	 */
	private EMButton getLicenceCtrlBtn() {
		EMLogger.logMethodEntry();
		if (myPlatyLicenceCtrlBtn == null) {
			myPlatyLicenceCtrlBtn = EMButton.getInstance();
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
			myPlatyLicenceCtrlBtn.setMinimumSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setMaximumSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setPreferredSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setIcon(new EMImageIcon(
					ImagesPath.TRS_LICENSING_IMG));
			myPlatyLicenceCtrlBtn.setName("LICENCE_CONTROLLED_BTN");

		}
		EMLogger.logMethodExit();
		return myPlatyLicenceCtrlBtn;
	}

	/**
	 * A null tooltip becomes the empty string before it is applied.
	 */
	public void setLicCtrlToolTip(String toolTip) {
		EMLogger.logMethodEntry();
		if (toolTip == null) {
			toolTip = "";
		}
		myPlatyLicenceCtrlBtn.setToolTipText(toolTip);
		EMLogger.logMethodExit();
	}

	public void setLicCtrlVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		myPlatyLicenceCtrlBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * Created once and hidden at start; its "LICENCE_WARNING_BTN" action command identifies its
	 * events for the controller, and its visibility also hides condition status in
	 * setConditionData.
	 */
	private EMButton getLicWarningBtn() {
		EMLogger.logMethodEntry();
		if (myPlatyLicWarnBtn == null) {
			myPlatyLicWarnBtn = EMButton.getInstance();
			myPlatyLicWarnBtn.setBounds(new Rectangle(475, 9, 33, 33));
			myPlatyLicWarnBtn.setMinimumSize(new Dimension(33, 33));
			myPlatyLicWarnBtn.setMaximumSize(new Dimension(33, 33));
			myPlatyLicWarnBtn.setPreferredSize(new Dimension(33, 33));
			myPlatyLicWarnBtn.setSize(new Dimension(33, 33));

			myPlatyLicWarnBtn.setIcon(new EMImageIcon(
					ImagesPath.LICENCE_WARNING_IMG));
			myPlatyLicWarnBtn.setActionCommand("LICENCE_WARNING_BTN");
			myPlatyLicWarnBtn.setName("LICENCE_WARNING_BTN");
			myPlatyLicWarnBtn.setVisible(false);

		}
		EMLogger.logMethodExit();
		return myPlatyLicWarnBtn;
	}

	/**
	 * As with the licence button, null is turned into the empty string.
	 */
	public void setLicWarnToolTip(String toolTip) {
		EMLogger.logMethodEntry();
		if (toolTip == null) {
			toolTip = "";
		}
		myPlatyLicWarnBtn.setToolTipText(toolTip);
		EMLogger.logMethodExit();
	}

	public void setLicWarnVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		myPlatyLicWarnBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

    /**
     * Maps a UI component code to the licensed feature it belongs to and turns a desired enabled
     * state into the state the user's access level allows.
     */
    private class AbisProtectionUIComponentToUALCFeatureMapHandler {

        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

        public AbisProtectionUIComponentToUALCFeatureMapHandler() {

            // Holds one entry: the send button maps to the protection feature.
            myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(
                    1);

            myComponentToFeatureMap.put(
                    UIComponentCode.ABIS_PROTECTION_UI_SEND_BTN,
                    FeatureUnderUALC.Abis_Protection);
        }

        /**
         * A false request returns false at once without a lookup. A true request looks up the
         * component's feature and asks the security controller for its access level: Read_Write
         * returns true, and Read_Only or any other level returns false.
         */
        public boolean getComponentState(UIComponentCode componentID,
                boolean desiredValue) {
            EMLogger.logMethodEntry();
            if (!desiredValue) {
                return desiredValue;
            }

            FeatureUnderUALC featureName = myComponentToFeatureMap
                    .get(componentID);
            UserAccessLevels accessLevel = EMSecurityController
                    .getUALCHandler().getFeatureAccessLevel(featureName);
            if (accessLevel == UserAccessLevels.Read_Write) {
                EMLogger.logMethodEntry();
                return desiredValue;

            } else if (accessLevel == UserAccessLevels.Read_Only) {
                EMLogger.logMethodEntry();
            } else {
                EMLogger.logMethodEntry();
            }

            // For all access levels other than read-write, the opposite of
            // the desired value is returned.

            return !desiredValue;
        }
    }

    /**
     * A multi-line label that holds an icon label on the leading side and a text label in the
     * centre, forwarding setText and setIcon to them so the icon and message can be set as one
     * component.
     */
    protected class MultiLineLabelAdapted extends EMMultiLineLabel {

        private EMLabel iconLabel = null;
        private EMMultiLineLabel warningTextLabel = null;

        public MultiLineLabelAdapted(EMLabel iconLabel,
                EMMultiLineLabel warningTextLabel) {
            super();
            this.iconLabel = iconLabel;
            this.warningTextLabel = warningTextLabel;

            this.setLayout(new BorderLayout());
            this.add(iconLabel, BorderLayout.BEFORE_LINE_BEGINS);
            this.add(warningTextLabel, BorderLayout.CENTER);

            this.setForeground(EpsilonTheme.getSystemText());
        }

        /**
         * Reapplies font and colour on every call and puts a leading space before the text, so
         * even an empty string leaves the inner label holding a single space.
         */
        public void setText(String text) {
            warningTextLabel.setFont(EpsilonTheme.getFontA());
            warningTextLabel.setForeground(EpsilonTheme.getSystemText());
            warningTextLabel.setText(" " + text);

        }

        /**
         * Only the inner icon label changes; a null icon clears it.
         */
        public void setIcon(EMImageIcon icon) {
            iconLabel.setIcon(icon);
        }

    }
	/**
	 * Created once at x 410, y 380; unlike most buttons, its controller listener is attached here
	 * rather than in initialize.
	 */
	private EMButton getLegendsBtn() {
        if (this.legendsBtn == null) {
            legendsBtn = EMButton.getInstance();
            legendsBtn
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_LEGENDS_BTN));
            legendsBtn.setName("LegendsBtn");
            legendsBtn.setBounds(410, 380, 90, 20);
            legendsBtn.addActionListener(myControllerRef);
		}
		return legendsBtn;
	}
	/**
	 * The dialog is rebuilt only if the field is null; otherwise the instance created in
	 * initialize is shown again.
	 */
	public void showLegendsDialog() {
		if (SwingUtilities.isEventDispatchThread()) {
		}
		if (abisProtectionLegendDialog == null) {
			abisProtectionLegendDialog = new AbisProtectionLegendsDialogUI(
                    myControllerRef);
		}
		abisProtectionLegendDialog.showAbisProtectionDialog();
	}

	/**
	 * Relies on the dialog created in initialize, so calling this before initialize throws a
	 * NullPointerException.
	 */
	public void removeLegendsDialog() {
		abisProtectionLegendDialog.removeAbisProtectionDialog();
	}
}
