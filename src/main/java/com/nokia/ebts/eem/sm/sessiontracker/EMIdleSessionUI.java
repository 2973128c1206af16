/*
 * Builds the idle-session expiry dialog: a password row, an error-message row and a row holding
 * the help, connect and disconnect buttons. Each component is created on the first call to its
 * getter and cached in a field. getPwdDlg assembles the whole tree through getBTSPwdMainPnl, which
 * also accumulates the dialog height in dimensionY; setSize then uses that height to place the
 * dialog over the main frame. initialize packs the dialog and installs a BlockingGlassPane. run,
 * as the Runnable entry point, shows the dialog, and register attaches one listener to all three
 * buttons.
 */
package com.nokia.ebts.eem.sm.sessiontracker;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPasswordField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import net.miginfocom.swing.MigLayout;

/**
 * EMIdleSessionUI class which contains the UI components of idle Session
 * Expiry UI.
 * 
 */

public class EMIdleSessionUI implements Runnable
{
    /**
     * Stays null until getPwdDlg first builds it. setVisible reads this field directly, so
     * initialize or getPwdDlg must have been called before the dialog is shown or hidden.
     */
    private EMDialogEDT myBTSPwdDlg = null;
    private EMPanel myEMsessionExpMainPnl = null;
    private EMLabel myPwdLbl = null;
    private EMPasswordField myPwdFld = null;
    private EMPanel myPwdPnl = null;
    /**
     * Holds the dialog height, summed row by row in getBTSPwdMainPnl: 50 + 50 + 80 = 180 once the
     * main panel has been built.
     */
    private int dimensionY = 0;
    private EMPanel myBtnPnl = null;
    private BlockingGlassPane blockingPane = null;
    private EMButton myConnectBtn = null;
    private EMButton myDisconnectBtn = null;
    private EMHelpButton myHelpBtn = null;
    private EMPanel myBTSPasswordErrPnl = null;
    private EMLabel myPwdErrLbl = null;
    

    /**
     * Initializer.
     */
    public void initialize()
    {
        // The first getPwdDlg call builds the full component tree, so the dialog has content
        // before it is packed and the glass pane is set.
        getPwdDlg().pack();
        blockingPane = new BlockingGlassPane(true);
        getPwdDlg().setGlassPane(blockingPane);
    }

    @Override
    public void run()
    {
        EMLogger.logMethodEntry();

        // Showing the dialog is the only work this Runnable does; the dialog must already exist,
        // as noted on the field.
        setVisible(true);

        EMLogger.logMethodExit();

    }

    /**
     * Sets the visibility of the UI with the given value.
     * 
     * @param visibility
     *            value to be set
     */
    public void setVisible(boolean visibility)
    {
        EMLogger.logMethodEntry();

        myBTSPwdDlg.setVisible(visibility);

        EMLogger.logMethodExit();
    }

    /**
     * The same listener receives events from all three buttons; it can tell them apart by the
     * action commands set in their getters.
     */
    public void register(EMIdleSessionActionUIListener idListener)
    {
        getConnectBtn().addActionListener(idListener);
        getDisconnectButton().addActionListener(idListener);
        getPlatyHelpBtn().addActionListener(idListener);
    }

    /**
     * Gets the pwdDlg.
     * 
     * @return pwdDlg
     */
    public EMDialogEDT getPwdDlg()
    {
        // The dialog is built once; later calls return the cached instance.
        if (null == myBTSPwdDlg)
        {
            JFrame frm = null;
            GUIServicesInterface appIf = null;
            try
            {
                // If this lookup throws, frm stays null, the dialog gets no owner, and setSize
                // centres it on the screen instead of over the main frame.
                appIf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                frm = appIf.getEMUIReference();
            }
            catch (EMException elog)
            {
                EMLogger.logError("Unable to get EMMainController Reference: " + elog.getMessage(),
                        elog);
            }
            myBTSPwdDlg = EMDialogEDT.getInstance(frm, EMResourceBundle
                    .getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_TITLE), true);

            // Building the content pane first fills dimensionY, which setSize reads two steps
            // later.
            myBTSPwdDlg.setContentPane(getBTSPwdMainPnl());
            myBTSPwdDlg.setResizable(false);
            myBTSPwdDlg.setTitle(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_TITLE));
            myBTSPwdDlg.setModal(true);

            // setSize calls getPwdDlg again; this returns the field already assigned above instead
            // of building a second dialog.
            setSize(frm);

            // The window close control is ignored, so the user has to leave the dialog through its
            // buttons.
            myBTSPwdDlg.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        }
        return myBTSPwdDlg;
    }

    /***
     * Set the size of the PWD dialog
     * 
     * @param parent
     */
    public void setSize(JFrame parent)
    {
        // The width is fixed at 368, the same as the password row; the height is the 180 summed in
        // getBTSPwdMainPnl.
        getPwdDlg().setSize(368, dimensionY);
        if (null == parent)
        {
            // Without an owner frame the dialog is centred on the screen.
            getPwdDlg().setLocationRelativeTo(null);
            return;
        }
        Rectangle bounds = parent.getBounds();
        // Centres the dialog over the parent. For example, a parent at (100, 50) sized 1000 x 800
        // gives x = 100 + (1000 - 368) / 2 = 416 and y = 50 + (800 - 180) / 2 = 360. A parent
        // narrower than 368 gives a negative offset.
        getPwdDlg().setLocation(bounds.x + ((bounds.width - 368) / 2),
                bounds.y + ((bounds.height - dimensionY) / 2));
    }

    /**
     * Gets the localized value for the {@code key} from the message catalog.
     * 
     * @param string
     *            the string
     * @return the message
     */
    public String getMessage(final ResourceBundleType string)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Entry and exit are both logged before the lookup, so the lookup itself falls outside the
        // logged span.
        return EMResourceBundle.getMessage(string);
    }

    /**
     * Gets the sessionexpirymainpnl.
     * 
     * @return sessionexpirymainpnl
     */
    public EMPanel getBTSPwdMainPnl()
    {
        EMLogger.logMethodEntry();
        // The height increments below run only while the panel is being built, so repeated calls
        // never inflate dimensionY.
        if (null == myEMsessionExpMainPnl)
        {
            myEMsessionExpMainPnl = EMPanel.getInstance();
            myEMsessionExpMainPnl.setLayout(new GridBagLayout());
            myEMsessionExpMainPnl.setBackground(EpsilonTheme.getNewUserBackground());

            // The three rows share column 0 at gridy 0, 1 and 2. The password and button rows keep
            // an 80-pixel right inset, while the error row keeps 10.
            GridBagConstraints gridmyPwdPnl = new GridBagConstraints();
            gridmyPwdPnl.gridx = 0;
            gridmyPwdPnl.gridy = 0;
            gridmyPwdPnl.insets = new Insets(10, 0, 0, 80);

            GridBagConstraints gridPwdErrPnl = new GridBagConstraints();
            gridPwdErrPnl.gridx = 0;
            gridPwdErrPnl.gridy = 1;
            gridPwdErrPnl.insets = new Insets(10, 0, 0, 10);

            GridBagConstraints gridBtnPnl = new GridBagConstraints();
            gridBtnPnl.gridx = 0;
            gridBtnPnl.gridy = 2;
            gridBtnPnl.insets = new Insets(10, 0, 0, 80);

            myEMsessionExpMainPnl.add(getBTSPasswordPnl(), gridmyPwdPnl);
            // Each row adds its share of the dialog height right after it is added: password 50,
            // error 50, buttons 80.
            dimensionY += 50;
            myEMsessionExpMainPnl.add(getBTSPasswordErrPnl(), gridPwdErrPnl);
            dimensionY += 50;            
            myEMsessionExpMainPnl.add(getButtonPanel(), gridBtnPnl);
            dimensionY += 80;

            // Preferred, maximum and minimum sizes are all set to the same value, which pins the
            // panel at 500 x dimensionY.
            myEMsessionExpMainPnl.setPreferredSize(new Dimension(500, dimensionY));
            myEMsessionExpMainPnl.setMaximumSize(new Dimension(500, dimensionY));
            myEMsessionExpMainPnl.setMinimumSize(new Dimension(500, dimensionY));
        }

        EMLogger.logMethodEntry();
        return myEMsessionExpMainPnl;
    }

    /**
     * Gets the BTS Password Panel.
     * 
     * @return BTS Password Panel
     */
    public EMPanel getBTSPasswordPnl()
    {
        if (null == myPwdPnl)
        {
            myPwdPnl = EMPanel.getInstance();
            myPwdPnl.setLayout(new GridBagLayout());
            myPwdPnl.setBackground(EpsilonTheme.getNewUserBackground());
           
            // The row is fixed at 368 x 32, the same width setSize gives the dialog.
            myPwdPnl.setPreferredSize(new Dimension(368, 32));
            myPwdPnl.setMinimumSize(new Dimension(368, 32));
            myPwdPnl.setMaximumSize(new Dimension(368, 32));

            GridBagConstraints gridPwdLbl = new GridBagConstraints();
            gridPwdLbl.gridx = 0;
            gridPwdLbl.gridy = 0;
            gridPwdLbl.insets = new Insets(6, 0, 6, 6);

            // The field sits in column 1 of the label's row, with 6-pixel insets on every side.
            GridBagConstraints griPwdFld = new GridBagConstraints();
            griPwdFld.gridx = 1;
            griPwdFld.gridy = 0;
            griPwdFld.insets = new Insets(6, 6, 6, 6);

            myPwdLbl = EMLabel.getInstance();
            // The label is fixed at 70 x 20, leaving the rest of the 368-pixel row for the
            // 250-pixel field and the insets.
            myPwdLbl.setPreferredSize(new Dimension(70, 20));
            myPwdLbl.setMaximumSize(new Dimension(70, 20));
            myPwdLbl.setMinimumSize(new Dimension(70, 20));
            myPwdLbl.setForeground(EpsilonTheme.getSystemText());
            myPwdLbl.setFont(EpsilonTheme.getFontA());
            myPwdLbl.setText(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_PASWORD_LBL));
            myPwdPnl.add(myPwdLbl, gridPwdLbl);

            myPwdPnl.add(getPwdFld(), griPwdFld);

        }
        return myPwdPnl;
    }

    /**
     * Gets the BTS Password error Panel.
     * 
     * @return BTS Password error Panel
     */
    public EMPanel getBTSPasswordErrPnl()
    {
        if (null == myBTSPasswordErrPnl)
        {
            myBTSPasswordErrPnl = EMPanel.getInstance();

            myBTSPasswordErrPnl.setLayout(new GridBagLayout());
            myBTSPasswordErrPnl.setBackground(EpsilonTheme.getNewUserBackground());

            // The error row has a fixed 480 x 45 size, so showing a message does not resize the
            // dialog.
            myBTSPasswordErrPnl.setPreferredSize(new Dimension(480, 45));
            myBTSPasswordErrPnl.setMinimumSize(new Dimension(480, 45));
            myBTSPasswordErrPnl.setMaximumSize(new Dimension(480, 45));

            GridBagConstraints gridPwdErrLbl = new GridBagConstraints();
            gridPwdErrLbl.gridx = 0;
            gridPwdErrLbl.gridy = 0;
           
            
            // The label starts with no text; callers set the message through getPwdErrLbl.
            myBTSPasswordErrPnl.add(getPwdErrLbl(), gridPwdErrLbl);
        }
        return myBTSPasswordErrPnl;
    }

    /**
     * Gets the BTS Password Error Label.
     * 
     * @return BTS Password Error Label
     */
    public EMLabel getPwdErrLbl()
    {
        if (null == myPwdErrLbl)
        {
            // No text is set here, so the error row stays blank until a caller fills it.
            myPwdErrLbl = EMLabel.getInstance();
            myPwdErrLbl.setForeground(EpsilonTheme.getSystemText());
            myPwdErrLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPwdErrLbl;
    }

    /**
     * Gets the BTS Password field.
     * 
     * @return BTSPasswordFld
     */
    public EMPasswordField getPwdFld()
    {
        if (null == myPwdFld)
        {
            myPwdFld = EMPasswordField.getInstance();
            // The field is fixed at 250 x 20 and is flagged as a mandatory entry.
            myPwdFld.setPreferredSize(new Dimension(250, 20));
            myPwdFld.setMaximumSize(new Dimension(250, 20));
            myPwdFld.setMinimumSize(new Dimension(250, 20));
            myPwdFld.setMandatoryEntry(true);
        }
        return myPwdFld;
    }

    /**
     * Returns the button panel.
     * 
     * @return A panel containing buttons
     */
    public EMPanel getButtonPanel()
    {
        EMLogger.logMethodEntry();
        if (null == myBtnPnl)
        {
            myBtnPnl = EMPanel.getInstance();

            // MigLayout places the buttons left to right: help (25) at the edge, a 235-pixel gap,
            // connect (80), a 5-pixel gap, then disconnect (100), about 445 pixels in all.
            myBtnPnl.setLayout(new MigLayout());
            myBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());

            myBtnPnl.setPreferredSize(new Dimension(568, 50));
            myBtnPnl.setMaximumSize(new Dimension(568, 50));
            myBtnPnl.setMinimumSize(new Dimension(568, 50));
            myBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            
            myBtnPnl.add(getPlatyHelpBtn());

            myBtnPnl.add(getConnectBtn(), "gapleft 235");
            myBtnPnl.add(getDisconnectButton(), "gapleft 5");

        }

        EMLogger.logMethodExit();
        return myBtnPnl;
    }

    /**
     * Gets the connect button.
     * 
     * @return connect button
     */
    public EMButton getConnectBtn()
    {
        if (null == myConnectBtn)
        {
            myConnectBtn = EMButton.getInstance();
            myConnectBtn.setText(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_CONNECT_BTN));
            myConnectBtn.setFont(EpsilonTheme.getFontA());
            myConnectBtn.setPreferredSize(new Dimension(80, 25));
            myConnectBtn.setMaximumSize(new Dimension(80, 25));
            myConnectBtn.setMinimumSize(new Dimension(80, 25));
            // The action command is the localized button text, so a listener comparing commands
            // has to look up the same resource key.
            myConnectBtn.setActionCommand(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_CONNECT_BTN));
        }
        return myConnectBtn;

    }

    /**
     * Gets the disconnect button.
     * 
     * @return disconnect button
     */
    public EMButton getDisconnectButton()
    {
        if (null == myDisconnectBtn)
        {
            myDisconnectBtn = EMButton.getInstance();
            myDisconnectBtn.setFont(EpsilonTheme.getFontA());
            myDisconnectBtn.setText(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_DISCONNECT_BTN));
            myDisconnectBtn.setPreferredSize(new Dimension(100, 25));
            myDisconnectBtn.setMaximumSize(new Dimension(100, 25));
            myDisconnectBtn.setMinimumSize(new Dimension(100, 25));
            // As with connect, the command equals the localized disconnect label.
            myDisconnectBtn.setActionCommand(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_DISCONNECT_BTN));
        }
        return myDisconnectBtn;

    }

    /**
     * Gets the help button.
     * 
     * @return helpbtn
     */
    public EMHelpButton getPlatyHelpBtn()
    {
        if (null == myHelpBtn)
        {
            myHelpBtn = EMHelpButton.getInstance();
            myHelpBtn.setPreferredSize(new Dimension(25, 25));
            myHelpBtn.setMinimumSize(new Dimension(25, 25));
            myHelpBtn.setMaximumSize(new Dimension(25, 25));
            // The help button's command and its tooltip come from two separate resource keys.
            myHelpBtn.setActionCommand(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_HELP));
            myHelpBtn.setToolTipText(getMessage(ResourceBundleType.SECURITY_HARD_SES_EXP_HELP_TOOLTIP));
        }
        return myHelpBtn;

    }

}
