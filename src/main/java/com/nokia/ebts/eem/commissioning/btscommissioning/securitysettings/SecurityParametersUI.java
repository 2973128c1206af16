/*
 * Builds a Swing form for editing login and session security settings: six number spinners, one
 * checkbox, and their labels. The controls sit in two absolutely positioned sub-panels, which are
 * stacked inside a MigLayout main panel. Every control is held in a field and created lazily by
 * its getter on first call. As a result, initialize, the public getters and registerListener all
 * work on the same instances, whatever order they are called in. initialize must run for the
 * controls to be added to this panel. registerListener then attaches one
 * SecurityParametersUIController as item listener on the checkbox, and as focus and action
 * listener on each spinner's text field and arrow buttons.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.securitysettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.laf.NetSpinnerButton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

/**
 * UI of Security Parameters
 */
public class SecurityParametersUI extends EMPanel {

    /**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Main Panel
     */
    private EMPanel mainPnl = null;

    /**
     * Security Label 
     */
    private EMLabel titleLbl = null;

    /**
     * Session Parameters Title Label
     */
    private EMLabel sessionParametersTitleLbl = null;

    /**
     * Failure Login Attempts Label
     */
    private EMLabel failureLoginAteemptsLbl = null;

    /**
     * Attempts Spinner
     */
    private EMSpinner failureLoginAteemptsSpinner = null;

    /**
     * Account Lock Label
     */
    private EMLabel accountLockPeriodLbl = null;

    /**
     * Lock Period Spinner
     */
    private EMSpinner accountLockPeriodSpinner = null;

    /**
     * BTS Login Label
     */
    private EMLabel maxTimeforBtsLoginLbl = null;

    /**
     * BTS Login Spinner
     */
    private EMSpinner maxTimeforBtsLoginSpinner = null;

    /**
     * Password Expiry Checkbox
     */
    private EMCheckBox isBtsPwdExpiryInUseCheckBox = null;

    /**
     * Password Ageing Label
     */
    private EMLabel passwordAgeingLbl = null;

    /**
     * Ageing Spinner
     */
    private EMSpinner passwordAgeingSpinner = null;

    /**
     * Security Parameters Title Label
     */
    private EMLabel securityParamsTitleLbl = null;
    
    /**
     * BTS Session Delay Label
     */
    private EMLabel btsSessionLoginDelayLbl = null;

    /**
     * BTS Session Delay Spinner
     */
    private EMSpinner btsSessionLoginDelaySpinner = null;

    /**
     * EM Idle Session Time Label
     */
    private EMLabel emIdleSessionTimeLbl = null;

    /**
     * EM Idle Session Time Spinner
     */
    private EMSpinner emIdleSessionTimeSpinner = null;

    /**
     * Label for Unit in Failure Attempts.
     */
    private EMLabel failureLoginAttemptsRangeUnitLbl = null;

    /**
     * Label for Unit in Lock Period.
     */
    private EMLabel accountLockPeriodTimeRangeUnitLbl = null;
    
    /**
     * Label for Unit in Max Time for Login.
     */
    private EMLabel maxTimeforBtsLoginRangeUnitLbl = null;

    /**
     * Label for Unit in Password Ageing.
     */
    private EMLabel passwordAgeingRangeUnitLbl = null;
    
    /**
     * Label for Unit in BTS Session Login Delay
     */
    private EMLabel btsSessionLoginDelayRangeInUnitLbl = null;

    /**
     * Label for Unit in Idle Session Timeout
     */
    private EMLabel emIdleSessionTimeRangeInUnitLbl = null;
    
    /**
     * Initializes UI
     */
    void initialize() {
        
        // The panel puts everything in its BorderLayout center, so the main panel is sized to this
        // panel's 512 by 450 area, whatever its own preferred 1050 width.
        this.setPreferredSize(new Dimension(512, 450));
        this.setLayout(new BorderLayout());
        this.setSize(new Dimension(512, 450));
        this.add(getMainPanel(), BorderLayout.CENTER);
        // The component name is looked up in the resource bundle, as the names of every child
        // below are, rather than written as a literal.
        this.setName(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.SECURITY_SETTINGS));
        
    }

    /**
     * Getter for Main Panel
     * @return mainPnl Main Panel
     */
    private EMPanel getMainPanel() {

        // Built only on the first call and cached in mainPnl afterwards. So the two sub-panel
        // builders, which keep no field of their own, run just once through this path.
        if (null == mainPnl) {

            mainPnl = EMPanel.getInstance();
            // Zero insets put the sub-panels flush with the top-left corner. The cell constraints
            // place both in column 0, the session panel in row 0 and the security panel in row 1,
            // so they stack vertically: 220 plus 220 uses 440 of the 450 pixel height.
            mainPnl.setLayout(new MigLayout("insets 0 0 0 0"));
            // Minimum equals preferred, so a layout that honours minimum sizes will not shrink
            // this panel below 1050 by 450.
            mainPnl.setPreferredSize(new Dimension(1050, 450));
            mainPnl.setMinimumSize(new Dimension(1050, 450));
            mainPnl.add(getSessionLoginParamsPanel(), "Cell  0 0");
            mainPnl.add(getSecurityParamsPanel(), "Cell 0 1");

        }
        
        return mainPnl;
        
    }

    /**
     * Returns security parameters panel 
     * @return securityParamsPnl Security Parameters Panel 
     */
    private Component getSecurityParamsPanel() {

        // The result is not cached in a field. A second call would ask EMPanel.getInstance again
        // and re-add the cached children to whatever it returns, and adding a Swing component to a
        // second container removes it from the first. Only getMainPanel calls this, and only once.
        EMPanel securityParamsPnl = null;
        securityParamsPnl = EMPanel.getInstance();
        // With a null layout each child is placed solely by the bounds its getter sets. Here the
        // rows are the title at y 6, login delay at y 36 and idle session at y 61. Labels start at
        // x 11, spinners at x 240 and range labels at x 340.
        securityParamsPnl.setLayout(null);

        securityParamsPnl.setPreferredSize(new Dimension(1050, 220));
        securityParamsPnl.setMinimumSize(new Dimension(1050, 220));

        // Passing null constraints has the same effect as the one-argument add calls that follow.
        securityParamsPnl.add(getSecurityParamsTitleLbl(), null);
        securityParamsPnl.add(getBtsSessionLoginDelayLbl());
        securityParamsPnl.add(getBtsSessionLoginDelaySpinner());
        securityParamsPnl.add(getBtsSessionLoginDelayRangeInUnitLbl());
        securityParamsPnl.add(getEmIdleSessionTimeLbl());
        securityParamsPnl.add(getEmIdleSessionTimeSpinner());
        securityParamsPnl.add(getEmIdleSessionTimeRangeInUnitLbl());

        return securityParamsPnl;

    }

    /**
     * Returns range and unit label for Idle Session Time.
     * @return emIdleSessionTimeRangeInUnitLbl Range and unit label for Idle Session Time
     */
    private EMLabel getEmIdleSessionTimeRangeInUnitLbl() {

        // Created on first call only. The label shares the idle session row at y 61; its x of 340
        // clears the spinner's right edge at 240 + 89 = 329.
        if (null == emIdleSessionTimeRangeInUnitLbl) {

            emIdleSessionTimeRangeInUnitLbl = EMLabel.getInstance();
            // Range and unit text comes from TransmissionUtilities.getMessage, while the field
            // labels beside the spinners read theirs through
            // CommissioningUtil.getFromResourceBundle.
            emIdleSessionTimeRangeInUnitLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.EM_IDLE_SESSION_RANGE_UNIT));
            emIdleSessionTimeRangeInUnitLbl.setSize(new Dimension(210, 20));
            emIdleSessionTimeRangeInUnitLbl.setLocation(new Point(340, 61));
            emIdleSessionTimeRangeInUnitLbl.setFont(EpsilonTheme.getFontA());

        }

        return emIdleSessionTimeRangeInUnitLbl;
    }

    /**
     * Returns Spinner for Idle session time.
     * @return emIdleSessionTimeSpinner Spinner for Idle session time
     */
    public EMSpinner getEmIdleSessionTimeSpinner() {

        if (null == emIdleSessionTimeSpinner) {
            // SpinnerNumberModel takes value, minimum, maximum and step. This one starts at 45 and
            // allows 0 to 300 in steps of 1. At 300 the model offers no next value, so the up
            // arrow leaves it unchanged.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(
                    45, 0, 300, 1);
            emIdleSessionTimeSpinner = EMSpinner.getInstance(spinnerNumberModel);
            // The font family is named in the resource bundle and used plain at 12 points, the
            // same font as the other five spinners.
            emIdleSessionTimeSpinner.setFont(new Font(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NOKIA_SANS_FONT),
                    Font.PLAIN, 12));
            emIdleSessionTimeSpinner.setSize(new Dimension(89, 20));
            emIdleSessionTimeSpinner.setLocation(new Point(240, 61));
            emIdleSessionTimeSpinner.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType
                            .EM_IDLE_SESSION_SPINNER));
            // All six spinners share one range tool tip text. The casts that follow require the
            // editor to be a JSpinner.DefaultEditor and the first two children to be
            // NetSpinnerButtons; otherwise a ClassCastException is thrown. The casts left-align
            // the typed value and give both arrow buttons one shared name, so name alone does not
            // tell the two arrows apart.
            emIdleSessionTimeSpinner.setToolTipText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType
                            .SPINNER_RANGE_TOOL_TIP_TEXT));
            ((JSpinner.DefaultEditor) emIdleSessionTimeSpinner.getEditor())
                    .getTextField().setHorizontalAlignment(JTextField.LEFT);
            ((JSpinner.DefaultEditor) emIdleSessionTimeSpinner.getEditor())
                    .getTextField().setName("Idle Session Spinner Textfield");
            ((NetSpinnerButton) emIdleSessionTimeSpinner.getComponent(0))
                    .setName("Idle Session Spinner");
            ((NetSpinnerButton) emIdleSessionTimeSpinner.getComponent(1))
                    .setName("Idle Session Spinner");
        }

        return emIdleSessionTimeSpinner;
    }

    /**
     * Returns label for Idle Session Time.
     * @return emIdleSessionTimeLbl Idle Session Time Label
     */
    private EMLabel getEmIdleSessionTimeLbl() {

        // Created on first call only. setBounds fixes it at x 11 to 231 on the y 61 row, leaving a
        // gap before the spinner at x 240.
        if (null == emIdleSessionTimeLbl) {

            emIdleSessionTimeLbl = EMLabel.getInstance();
            emIdleSessionTimeLbl.setBounds(new Rectangle(11, 61, 220, 20));
            emIdleSessionTimeLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.EM_IDLE_SESSION));
            emIdleSessionTimeLbl.setFont(EpsilonTheme.getFontA());
            emIdleSessionTimeLbl.setForeground(EpsilonTheme.getSystemText());
            emIdleSessionTimeLbl.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType
                            .EM_IDLE_SESSION_LABEL));
            
        }

        return emIdleSessionTimeLbl;
    }
    
    /**
     * Returns range and unit label for BTS Session Login Delay
     * @return btsSessionLoginDelayRangeInUnitLbl Range and unit label for BTS Session Login Delay
     */
    private EMLabel getBtsSessionLoginDelayRangeInUnitLbl() {

        // Created on first call only; it sits on the login delay row at y 36, right of the
        // spinner.
        if (null == btsSessionLoginDelayRangeInUnitLbl) {

            btsSessionLoginDelayRangeInUnitLbl = EMLabel.getInstance();
            btsSessionLoginDelayRangeInUnitLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.BTS_SESSION_LOGIN_DELAY_RANGE_UNIT));
            btsSessionLoginDelayRangeInUnitLbl
                    .setSize(new Dimension(210, 20));
            btsSessionLoginDelayRangeInUnitLbl
                    .setLocation(new Point(340, 36));
            btsSessionLoginDelayRangeInUnitLbl
            .setFont(EpsilonTheme.getFontA());

        }

        return btsSessionLoginDelayRangeInUnitLbl;
    }
    
    /**
     * Returns spinner for BTS Session Login Delay
     * @return btsSessionLoginDelaySpinner Spinner for BTS Session Login Delay
     */
    public EMSpinner getBtsSessionLoginDelaySpinner() {

        if (null == btsSessionLoginDelaySpinner) {
            // Starts at 1 and allows 1 to 10 in steps of 1. The start value is the minimum, so the
            // down arrow changes nothing until the value has been raised, for example 1 then up to
            // 2 then down back to 1.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(
                    1, 1, 10, 1);
            btsSessionLoginDelaySpinner = EMSpinner.getInstance(spinnerNumberModel);
            btsSessionLoginDelaySpinner.setFont(new Font(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOKIA_SANS_FONT),
                    Font.PLAIN, 12));
            btsSessionLoginDelaySpinner.setSize(
                    new Dimension(89, 20));
            btsSessionLoginDelaySpinner.setLocation(
                    new Point(240, 36));
            btsSessionLoginDelaySpinner
                    .setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_SESSION_LOGIN_DELAY_SPINNER));
            // The tool tip and the editor and arrow-button casts match the idle session spinner,
            // with this spinner's own component names. The same children-by-index requirement
            // holds.
            btsSessionLoginDelaySpinner.setToolTipText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SPINNER_RANGE_TOOL_TIP_TEXT));
            ((JSpinner.DefaultEditor) btsSessionLoginDelaySpinner.getEditor()).getTextField()
            .setHorizontalAlignment(JTextField.LEFT);
            ((JSpinner.DefaultEditor) btsSessionLoginDelaySpinner.getEditor()).getTextField().setName("Session Login Delay Spiner Textfield" );
            ((NetSpinnerButton) btsSessionLoginDelaySpinner.getComponent(0)).setName("Session Login Delay Spiner");
            ((NetSpinnerButton) btsSessionLoginDelaySpinner.getComponent(1)).setName("Session Login Delay Spiner");
                        
        }
        
        return btsSessionLoginDelaySpinner;
        
    }
    
    /**
     * Returns the label "Bts Session Login Delay".
     * @return btsSessionLoginDelayLbl
     */
    private EMLabel getBtsSessionLoginDelayLbl() {

        // Created on first call only, at x 11 on the y 36 row, matching the spinner beside it.
        if (null == btsSessionLoginDelayLbl) {
            btsSessionLoginDelayLbl = EMLabel.getInstance();
            btsSessionLoginDelayLbl.setBounds(new Rectangle(11, 36, 220, 20));
            btsSessionLoginDelayLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.BTS_SESSION_LOGIN_DELAY));
            btsSessionLoginDelayLbl.setFont(EpsilonTheme.getFontA());
            btsSessionLoginDelayLbl.setForeground(EpsilonTheme.getSystemText());
            btsSessionLoginDelayLbl.setName((CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.BTS_SESSION_LOGIN_DELAY_LABEL)));
            
        }

        return btsSessionLoginDelayLbl;
    }

    /**
     * Returns parameters title Label
     * @return securityParamsTitleLbl Title label
     */
    private EMLabel getSecurityParamsTitleLbl() {

        // Under the parent's null layout, the location and size set here (200 by 20 at 11, 6)
        // decide placement. The 154 by 16 minimum, maximum and preferred sizes play no part in
        // that placement.
        if (null == securityParamsTitleLbl) {

            securityParamsTitleLbl = EMLabel.getInstance();
            // Font C is the heading font used by all three title labels; field labels and range
            // labels use font A.
            securityParamsTitleLbl.setFont(EpsilonTheme.getFontC());
            securityParamsTitleLbl.setForeground(EpsilonTheme.getSystemText());
            securityParamsTitleLbl
                    .setMaximumSize(new Dimension(154, 16));
            securityParamsTitleLbl
                    .setMinimumSize(new Dimension(154, 16));
            securityParamsTitleLbl
                    .setPreferredSize(new Dimension(154, 16));
            securityParamsTitleLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SECURITY_PARAMS_INFO));
            securityParamsTitleLbl.setLocation(new Point(11, 6));
            securityParamsTitleLbl.setSize(new Dimension(200, 20));
            securityParamsTitleLbl.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SECURITY_PARAMS_TITLE_LABEL));
        }

        return securityParamsTitleLbl;
    }

    /**
     * Returns Session Parameters Panel
     * @return sessionLoginParamsPnl Session Parameters Panel
     */
    private Component getSessionLoginParamsPanel() {

        // Rows in this null-layout panel run top to bottom: title at y 8, session title at 36,
        // failure attempts at 76, lock period at 98, max login time at 120, password expiry
        // checkbox at 142, and password ageing at 162. As with the security panel, the result is
        // not cached, and only getMainPanel calls this.
        EMPanel sessionLoginParamsPnl = EMPanel.getInstance();
        sessionLoginParamsPnl.setLayout(null);
        sessionLoginParamsPnl.setPreferredSize(new Dimension(1050, 220));
        sessionLoginParamsPnl.setMinimumSize(new Dimension(1050, 220));

        // Each child's position comes from the bounds set in its own getter, not from the order of
        // these add calls.
        sessionLoginParamsPnl.add(getTitleLbl());
        sessionLoginParamsPnl.add(getSessionParametersTitleLbl());
        sessionLoginParamsPnl.add(getFailureLoginAttemptsLbl());
        sessionLoginParamsPnl.add(getFailureLoginAttemptsSpinner());
        sessionLoginParamsPnl.add(getFailureLoginAttemptsRangeUnitLbl());
        sessionLoginParamsPnl.add(getAccountLockPeriodLbl());
        sessionLoginParamsPnl.add(getAccountLockPeriodSpinner());
        sessionLoginParamsPnl.add(getAccountLockPeriodTimeRangeUnitLbl());
        sessionLoginParamsPnl.add(getMaxTimeforBtsLoginLbl());
        sessionLoginParamsPnl.add(getMaxTimeforBtsLoginSpinner());
        sessionLoginParamsPnl.add(getMaxTimeforBtsLoginRangeUnitLbl());
        sessionLoginParamsPnl.add(getIsBtsPwdExpiryInUseCheckBox());
        sessionLoginParamsPnl.add(getPasswordAgeingLbl());
        sessionLoginParamsPnl.add(getPasswordAgeingSpinner());
        sessionLoginParamsPnl.add(getPasswordAgeingRangeUnitLbl());

        return sessionLoginParamsPnl;

    }

    /**
     * Returns "is BTS password expiry in use" checkbox.
     * @return isBtsPwdExpiryInUseCheckBox "is password expiry in use" Checkbox.
     */
    public EMCheckBox getIsBtsPwdExpiryInUseCheckBox() {
        // Created on first call only, at y 142, directly above the password ageing row at y 162.
        if (null == isBtsPwdExpiryInUseCheckBox) {
            isBtsPwdExpiryInUseCheckBox = EMCheckBox.getInstance();
            isBtsPwdExpiryInUseCheckBox.setBounds(new Rectangle(12, 142, 220, 20));
            // The text and name keys come from ResourceBundleTypeSuper, not ResourceBundleType as
            // for every other control here.
            isBtsPwdExpiryInUseCheckBox.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleTypeSuper.BTS_PASSWORD_EXPIRY_IN_USE_TITLE));
            isBtsPwdExpiryInUseCheckBox.setForeground(EpsilonTheme.getSystemText());
            isBtsPwdExpiryInUseCheckBox.setFont(EpsilonTheme.getFontA());
            // Starts unselected. This runs inside the getter before registerListener can attach
            // the controller to the returned instance, so the controller is not told about this
            // initial state.
            isBtsPwdExpiryInUseCheckBox.setSelected(false);
            isBtsPwdExpiryInUseCheckBox.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleTypeSuper.BTS_PASSWORD_EXPIRY_CHECKBOX));
        }

        return isBtsPwdExpiryInUseCheckBox;
    }

    /**
     * Returns range and unit label for Password Ageing.
     * @return passwordAgeingRangeUnitLbl Range and unit label for Password Ageing.
     */
    private EMLabel getPasswordAgeingRangeUnitLbl() {

        // Created on first call only, on the password ageing row at y 162.
        if (null == passwordAgeingRangeUnitLbl) {

            passwordAgeingRangeUnitLbl = EMLabel.getInstance();
            // Unlike the other five range labels, this one reads its text through
            // CommissioningUtil.getFromResourceBundle rather than
            // TransmissionUtilities.getMessage.
            passwordAgeingRangeUnitLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PASSWORD_AGEING_RANGE_UNIT));
            passwordAgeingRangeUnitLbl.setSize(new Dimension(210, 20));
            passwordAgeingRangeUnitLbl.setLocation(new Point(340, 162));
            passwordAgeingRangeUnitLbl.setFont(EpsilonTheme.getFontA());

        }

        return passwordAgeingRangeUnitLbl;
    }

    /**
     * Returns Password ageing spinner.
     * @return passwordAgeingSpinner Spinner for Password Ageing.
     */
    public EMSpinner getPasswordAgeingSpinner() {

        if (passwordAgeingSpinner == null) {
            // Starts at 10, which is also the minimum, and allows up to 9999 in steps of 1. So, as
            // with the login delay spinner, the down arrow does nothing at the start value.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(
                    10, 10, 9999, 1);
            passwordAgeingSpinner = EMSpinner.getInstance(spinnerNumberModel);
            passwordAgeingSpinner.setFont(new Font(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NOKIA_SANS_FONT),
                    Font.PLAIN, 12));
            passwordAgeingSpinner.setSize(new Dimension(89, 20));
            passwordAgeingSpinner.setLocation(new Point(240, 162));
            passwordAgeingSpinner
                    .setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType
                            .PASSWORD_AGEING_SPINNER));
            // The tool tip and the editor and arrow-button casts follow the same pattern, and the
            // same requirements, as the other spinners.
            passwordAgeingSpinner.setToolTipText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SPINNER_RANGE_TOOL_TIP_TEXT));
            ((JSpinner.DefaultEditor) passwordAgeingSpinner.getEditor()).getTextField().setHorizontalAlignment(
            		JTextField.LEFT);
            ((JSpinner.DefaultEditor) passwordAgeingSpinner.getEditor()).getTextField().setName("PassWord Ageing Spinner Textfield" );
            ((NetSpinnerButton) passwordAgeingSpinner.getComponent(0)).setName("PassWord Ageing Spinner");
            ((NetSpinnerButton) passwordAgeingSpinner.getComponent(1)).setName("PassWord Ageing Spinner");
        }

        return passwordAgeingSpinner;
    }

    /**
     * Returns Password Ageing Label.
     * @return passwordAgeingLbl Label for Password Ageing.
     */
    private EMLabel getPasswordAgeingLbl() {

        // Created on first call only. The label starts at x 34 instead of 12, indenting it under
        // the checkbox above it on the y 162 row.
        if (null == passwordAgeingLbl) {
            passwordAgeingLbl = EMLabel.getInstance();
            passwordAgeingLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PASSWORD_AGEING));
            passwordAgeingLbl.setFont(EpsilonTheme.getFontA());
            passwordAgeingLbl.setBounds(new Rectangle(34, 162, 220, 20));
            passwordAgeingLbl.setForeground(EpsilonTheme.getSystemText());
            passwordAgeingLbl
                    .setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType
                            .PASSWORD_AGEING_LABEL));

        }

        return passwordAgeingLbl;
    }

    /**
     * Returns range and unit label for Max Time for BTS Login.
     * @return maxTimeforBtsLoginRangeUnitLbl Range and unit label for Max Time for BTS Login.
     */
    private EMLabel getMaxTimeforBtsLoginRangeUnitLbl() {

        // Created on first call only, on the max login time row at y 120.
        if (maxTimeforBtsLoginRangeUnitLbl == null) {

            maxTimeforBtsLoginRangeUnitLbl = EMLabel.getInstance();
            maxTimeforBtsLoginRangeUnitLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.MAX_TIME_FOR_BTS_LOGIN_RANGE_UNIT));
            maxTimeforBtsLoginRangeUnitLbl.setSize(new Dimension(210, 20));
            maxTimeforBtsLoginRangeUnitLbl.setLocation(new Point(340, 120));
            maxTimeforBtsLoginRangeUnitLbl.setFont(EpsilonTheme.getFontA());
        }

        return maxTimeforBtsLoginRangeUnitLbl;
    }

    /**
     * Returns spinner for Max Time for BTS Login.
     * @return maxTimeforBtsLoginSpinner Spinner for Max Time for BTS Login.
     */
    public EMSpinner getMaxTimeforBtsLoginSpinner() {

        if (null == maxTimeforBtsLoginSpinner) {
            // Starts at 5 and allows 1 to 1440 in steps of 1. These are the same bounds as the
            // account lock period spinner, with a different start value.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(
                    5, 1, 1440, 1);
            maxTimeforBtsLoginSpinner = EMSpinner.getInstance(spinnerNumberModel);
            maxTimeforBtsLoginSpinner.setFont(new Font(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NOKIA_SANS_FONT),
                    Font.PLAIN, 12));
            maxTimeforBtsLoginSpinner.setSize(new Dimension(89, 20));
            maxTimeforBtsLoginSpinner.setLocation(new Point(240, 120));
            maxTimeforBtsLoginSpinner
                    .setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAX_TIME_FOR_BTS_LOGIN_SPINNER));
            maxTimeforBtsLoginSpinner.setToolTipText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SPINNER_RANGE_TOOL_TIP_TEXT));
            ((JSpinner.DefaultEditor) maxTimeforBtsLoginSpinner.getEditor()).getTextField()
            .setHorizontalAlignment(JTextField.LEFT);
            ((JSpinner.DefaultEditor) maxTimeforBtsLoginSpinner.getEditor()).getTextField().setName("BTS Login Spinner Textfield" );
            ((NetSpinnerButton) maxTimeforBtsLoginSpinner.getComponent(0)).setName("BTS Login Spinner");
            ((NetSpinnerButton) maxTimeforBtsLoginSpinner.getComponent(1)).setName("BTS Login Spinner");
        }

        return maxTimeforBtsLoginSpinner;
    }

    /**
     * Returns Max Time for BTS Login Label.
     * @return maxTimeforBtsLoginLbl Label for Max Time for BTS Login
     */
    private EMLabel getMaxTimeforBtsLoginLbl() {

        // Created on first call only, at x 12 on the y 120 row.
        if (null == maxTimeforBtsLoginLbl) {
            maxTimeforBtsLoginLbl = EMLabel.getInstance();
            maxTimeforBtsLoginLbl.setBounds(new Rectangle(12, 120, 220, 20));
            maxTimeforBtsLoginLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.MAX_TIME_FOR_BTS_LOGIN));
            maxTimeforBtsLoginLbl.setFont(EpsilonTheme.getFontA());
            maxTimeforBtsLoginLbl.setForeground(EpsilonTheme.getSystemText());
            maxTimeforBtsLoginLbl.setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAX_TIME_FOR_BTS_LOGIN_LABEL));
        }

        return maxTimeforBtsLoginLbl;
    }

    /**
     * Returns range and unit label for Account Lock Time Period.
     * @return accountLockPeriodTimeRangeUnitLbl Range and unit label for Account Lock Time Period.
     */
    private EMLabel getAccountLockPeriodTimeRangeUnitLbl() {

        // Created on first call only, on the lock period row at y 98, which sits 22 pixels below
        // the failure attempts row.
        if (null == accountLockPeriodTimeRangeUnitLbl) {

            accountLockPeriodTimeRangeUnitLbl = EMLabel.getInstance();
            accountLockPeriodTimeRangeUnitLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ACCOUNT_LOCK_PERIOD_TIME_RANGE_UNIT));
            accountLockPeriodTimeRangeUnitLbl.setSize(new Dimension(210, 20));
            accountLockPeriodTimeRangeUnitLbl.setLocation(new Point(340, 98));
            accountLockPeriodTimeRangeUnitLbl.setFont(EpsilonTheme.getFontA());

        }

        return accountLockPeriodTimeRangeUnitLbl;
    }

    /**
     * Returns spinner for Account lock period.
     * @return accountLockPeriodSpinner Spinner for Account lock period.
     */
    public EMSpinner getAccountLockPeriodSpinner() {

        if (null == accountLockPeriodSpinner) {
            // Starts at 15 within 1 to 1440 in steps of 1, so a single click moves it to 14 or 16.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(
                    15, 1, 1440, 1);
            accountLockPeriodSpinner = EMSpinner.getInstance(spinnerNumberModel);
            accountLockPeriodSpinner.setFont(new Font(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NOKIA_SANS_FONT),
                    Font.PLAIN, 12));
            accountLockPeriodSpinner.setSize(new Dimension(89, 20));
            accountLockPeriodSpinner.setLocation(new Point(240, 98));
            accountLockPeriodSpinner
                    .setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACCOUNT_LOCK_PERIOD_SPINNER));
            accountLockPeriodSpinner.setToolTipText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SPINNER_RANGE_TOOL_TIP_TEXT));
            ((JSpinner.DefaultEditor) accountLockPeriodSpinner.getEditor()).getTextField()
            .setHorizontalAlignment(JTextField.LEFT);
            ((JSpinner.DefaultEditor) accountLockPeriodSpinner.getEditor()).getTextField().setName("Account Lock Spinner Textfield" );
            ((NetSpinnerButton) accountLockPeriodSpinner.getComponent(0)).setName("Account Lock Spinner");
            ((NetSpinnerButton) accountLockPeriodSpinner.getComponent(1)).setName("Account Lock Spinner");
        }

        return accountLockPeriodSpinner;
    }

    /**
     * Returns Label for Account lock period.
     * @return accountLockPeriodLbl Label for Account lock period.
     */
    private EMLabel getAccountLockPeriodLbl() {

        // Created on first call only, at x 12 on the y 98 row.
        if (null == accountLockPeriodLbl) {
            accountLockPeriodLbl = EMLabel.getInstance();
            accountLockPeriodLbl.setBounds(new Rectangle(12, 98, 220, 20));
            accountLockPeriodLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ACCOUNT_LOCK_PERIOD));
            accountLockPeriodLbl.setFont(EpsilonTheme.getFontA());
            accountLockPeriodLbl.setForeground(EpsilonTheme.getSystemText());
            accountLockPeriodLbl.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ACCOUNT_LOCK_PERIOD_LABEL));

        }

        return accountLockPeriodLbl;
    }

    /**
     * Returns range and unit label for Failure Login Attempts.
     * @return failureLoginAttemptsRangeUnitLbl Range and unit label for Failure Login Attempts.
     */
    private EMLabel getFailureLoginAttemptsRangeUnitLbl() {

        // Created on first call only, on the failure attempts row at y 76.
        if (null == failureLoginAttemptsRangeUnitLbl) {

            failureLoginAttemptsRangeUnitLbl = EMLabel.getInstance();
            failureLoginAttemptsRangeUnitLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.FAILURE_LOGIN_ATTEMPTS_RANGE_UNIT));
            failureLoginAttemptsRangeUnitLbl.setSize(new Dimension(210, 20));
            failureLoginAttemptsRangeUnitLbl.setLocation(new Point(340, 76));
            failureLoginAttemptsRangeUnitLbl.setFont(EpsilonTheme.getFontA());

        }

        return failureLoginAttemptsRangeUnitLbl;
    }

    /**
     * Returns spinner for Failure Login Attempts.
     * @return failureLoginAteemptsSpinner Spinner for Failure Login Attempts.
     */
    public EMSpinner getFailureLoginAttemptsSpinner() {

        if (null == failureLoginAteemptsSpinner) {
            // Starts at 5 and allows 0 to 10 in steps of 1. Here 0 is a legal value, whereas the
            // lock period and max login time spinners bottom out at 1.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(
                    5, 0, 10, 1);
            failureLoginAteemptsSpinner = EMSpinner.getInstance(spinnerNumberModel);
            failureLoginAteemptsSpinner.setFont(new Font(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NOKIA_SANS_FONT),
                    Font.PLAIN, 12));
            failureLoginAteemptsSpinner.setSize(new Dimension(89, 20));
            failureLoginAteemptsSpinner.setLocation(new Point(240, 76));
            failureLoginAteemptsSpinner
                    .setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FAILURE_LOGIN_ATTEMPTS_SPINNER));
            failureLoginAteemptsSpinner.setToolTipText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SPINNER_RANGE_TOOL_TIP_TEXT));
            ((JSpinner.DefaultEditor) failureLoginAteemptsSpinner.getEditor()).getTextField()
            .setHorizontalAlignment(JTextField.LEFT);
            ((JSpinner.DefaultEditor) failureLoginAteemptsSpinner.getEditor()).getTextField().setName("Failure Attempts Spinner Textfield" );
            ((NetSpinnerButton) failureLoginAteemptsSpinner.getComponent(0)).setName("Failure Attempts Spinner");
            ((NetSpinnerButton) failureLoginAteemptsSpinner.getComponent(1)).setName("Failure Attempts Spinner");
        }

        return failureLoginAteemptsSpinner;
    }

    /**
     * Returns Failure login attempts label.
     * @return failureLoginAteemptsLbl Label for Failure Login Attempts.
     */
    private EMLabel getFailureLoginAttemptsLbl() {

        // Created on first call only, at x 12 on the y 76 row, the first field row below the
        // session title.
        if (null == failureLoginAteemptsLbl) {
            failureLoginAteemptsLbl = EMLabel.getInstance();
            failureLoginAteemptsLbl.setBounds(new Rectangle(12, 76, 220, 20));
            failureLoginAteemptsLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FAILURE_LOGIN_ATTEMPTS));
            failureLoginAteemptsLbl.setFont(EpsilonTheme.getFontA());
            failureLoginAteemptsLbl.setForeground(EpsilonTheme.getSystemText());
            failureLoginAteemptsLbl.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FAILURE_LOGIN_ATTEMPTS_LABEL));
        }
        return failureLoginAteemptsLbl;
    }

    /**
     * Returns Title Label of Panel.
     * @return titleLbl Title Label.
     */
    private EMLabel getTitleLbl() {
        // Created on first call only. setBounds places it at the top of the session panel, 280
        // wide at y 8. Under the null layout its 154 by 16 size hints do not affect where it
        // appears.
        if (null == titleLbl) {
            titleLbl = EMLabel.getInstance();
            titleLbl.setMaximumSize(new Dimension(154, 16));
            titleLbl.setMinimumSize(new Dimension(154, 16));
            titleLbl.setPreferredSize(new Dimension(154, 16));
            titleLbl.setBounds(new Rectangle(12, 8, 280, 20));
            titleLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_BTS_SECURITY_INFO));
            titleLbl.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SECURITY_SESSION_HEADER));
            titleLbl.setFont(EpsilonTheme.getFontC());
            titleLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return titleLbl;
    }

    /**
     * Returns Session Parameters Title Label.
     * @return sessionParametersTitleLbl Session login title label.
     */
    private EMLabel getSessionParametersTitleLbl() {
        // Created on first call only, at y 36 and 290 wide. Its 154 by 16 size hints likewise give
        // way to setBounds under the null layout.
        if (null == sessionParametersTitleLbl) {
            sessionParametersTitleLbl = EMLabel.getInstance();
            sessionParametersTitleLbl
                    .setMaximumSize(new Dimension(154, 16));
            sessionParametersTitleLbl
                    .setMinimumSize(new Dimension(154, 16));
            sessionParametersTitleLbl
                    .setPreferredSize(new Dimension(154, 16));
            sessionParametersTitleLbl.setBounds(new Rectangle(12, 36, 290, 20));
            sessionParametersTitleLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_SESSION_LOGIN_INFO));
            sessionParametersTitleLbl.setName(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SESSION_LOGIN_HEADER));
            sessionParametersTitleLbl.setFont(EpsilonTheme.getFontC());
            sessionParametersTitleLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return sessionParametersTitleLbl;
    }

    /**
     * Registers Listeners which will fire events when actions are performed
     * @param securityParametersUIController UI Controller
     */
    public void registerListener(SecurityParametersUIController securityParametersUIController){
    	
    	// Each getter returns the cached control, creating it if needed. So the listener lands on
    	// the same instance that initialize shows, whichever of the two runs first. The controller
    	// must be an ItemListener for this call and a FocusListener for the spinner text fields.
    	// Calling this method twice adds it twice, and each event is then delivered twice.
    	getIsBtsPwdExpiryInUseCheckBox().addItemListener(securityParametersUIController);
        
        // All six spinners from both sub-panels go through the same helper, so each spinner is
        // wired the same way.
        registerSpinnerListener(getFailureLoginAttemptsSpinner(),securityParametersUIController);
        
        registerSpinnerListener(getAccountLockPeriodSpinner(),securityParametersUIController);
        
        registerSpinnerListener(getMaxTimeforBtsLoginSpinner(),securityParametersUIController);
        
        registerSpinnerListener(getPasswordAgeingSpinner(),securityParametersUIController);
        
        registerSpinnerListener(getBtsSessionLoginDelaySpinner(),securityParametersUIController);
        
        registerSpinnerListener(getEmIdleSessionTimeSpinner(),securityParametersUIController);
        
    }
    
    /**
     * Registers the controller on the spinner's text field and its two arrow buttons.
     */
    private void registerSpinnerListener(EMSpinner spinner, SecurityParametersUIController securityParametersUIController){
    	
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().addFocusListener(securityParametersUIController);

        // After the text field gets the controller as its focus listener, the first two spinner
        // children are taken by index. The getters cast these children without a check, but here
        // any child that is not a NetSpinnerButton is skipped and simply gets no action listener.
        Component increaseButton = spinner.getComponent(0);
        Component decreaseButton = spinner.getComponent(1);
        // Both arrows report to the same controller, so which index holds which arrow makes no
        // difference to the wiring here.
        if (increaseButton instanceof NetSpinnerButton) {
            (( NetSpinnerButton ) increaseButton).addActionListener(securityParametersUIController);
        }

        if (decreaseButton instanceof NetSpinnerButton) {
            (( NetSpinnerButton ) decreaseButton).addActionListener(securityParametersUIController);
        }
        
    }
    
}
