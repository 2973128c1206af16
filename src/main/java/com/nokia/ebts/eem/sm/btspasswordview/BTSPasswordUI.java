/*
 * Builds and shows the modal dialog for setting, modifying or removing the BTS password. The
 * constructor picks a delegate by operation type; the delegate supplies the content panel, the
 * password panels and the dialog size, while this class owns the dialog, the button row and the
 * progress label. Components are created lazily in their getters and cached, so the first call
 * fixes them. run reads the dialog field directly, so register or initialize must have created the
 * dialog first; initialize also installs the glass pane that the model listener later unblocks.
 */
package com.nokia.ebts.eem.sm.btspasswordview;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordUIListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import net.miginfocom.swing.MigLayout;

/**
 * <h1>BTSPasswordUI class for getting password input</h1>
 */
public class BTSPasswordUI implements Runnable {
	private static final String SPACE = " ";
	/**
     * The Main Panel
     */
	private EMPanel myBTSPwdMainPnl = null;
    /**
     * Dialog
     */
	private EMDialogEDT myBTSPwdDlg = null;
    /**
     * Top Panel For Password
     */
	private EMPanel myTopPnl = null;
    /**
     * Buttons Panel
     */
	private EMPanel myBtnPnl = null;
    /**
     * PasswordOperation Button
     */
	private EMButton myPwdOpBtn = null;
    /**
     * Close Button
     */
	private EMButton myCloseBtn = null;
    /**
     * Help Button
     */
	private EMHelpButton myHelpBtn = null;
    /**
     * Authotication in use or not
     */
	private boolean isAuthenticationInUse = false;
    /**
     * BlockingGlassPane for Interuption in Progess State
     */
	private BlockingGlassPane blockingPane = null;
    /**
     * BTSPasswordUIListener Reference
     */
	private BTSPasswordUIListener myPwdUIListener = null;
    /**
     * Password Operation Type
     */
	private BTSPasswordOperationType myPwdOpType = null;
    /**
     * EMVersion Type
     */
	private EMVersionConstants myEMVersion = null;
    /**
     * IBTSPasswordUI Reference
     */
	private IBTSPasswordUI myPwdUIRef = null;
    /**
     * Ongoing Label
     */
	private EMLabel myOngoingLbl = null;
    /**
     * Ongoing Panel
     */
	private EMPanel myOngoingPnl = null;

	/**
	 * 
     * Constructor of BTSPasswordUI.
     *
     * @param pwdOpType Pwd Operation Type
	 * @param emVersion EMVersionConstants
	 */
	public BTSPasswordUI(final BTSPasswordOperationType pwdOpType,
			final EMVersionConstants emVersion) {
		myPwdOpType = pwdOpType;
		myEMVersion = emVersion;
		// Only these three types get a delegate; for any other type myPwdUIRef stays null, and the
		// dialog getter, register and the panel getters can't be used.
		if (myPwdOpType == BTSPasswordOperationType.SET_PWD) {
			myPwdUIRef = new SetBTSPasswordUI(this, myEMVersion);
		} else if (myPwdOpType == BTSPasswordOperationType.MODIFY_PWD) {
			myPwdUIRef = new ModifyBTSPasswordUI(this, myEMVersion);
		} else if (myPwdOpType == BTSPasswordOperationType.DELETE_PWD) {
			myPwdUIRef = new RemoveBTSPaswordUI(this, myEMVersion);
		}
	}

	/**
     * initialize components.
     *
     * @param authenticationInUse boolean
     */
	public void initialize(boolean authenticationInUse) {
		EMLogger.logMethodEntry();
		this.isAuthenticationInUse = authenticationInUse;

		// Blocking Panel for blocking the interuption in progress state
		getBTSPwdDlg().pack();
		blockingPane = new BlockingGlassPane(true);
		// This glass pane replaces the dialog's default one; the model listener calls block(false)
		// on it once a reply arrives.
		getBTSPwdDlg().setGlassPane(blockingPane);

		EMLogger.logMethodExit();
	}

	/**
     * getBlockingPane.
     *
     * @return BlockingGlassPane
     */
	public BlockingGlassPane getBlockingPane() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return blockingPane;
	}

	/**
     * register.
     *
     * @param uil BTSPasswordUIListener
     */
	public void register(final BTSPasswordUIListener uil) {
		EMLogger.logMethodEntry();
		myPwdUIListener = uil;
		// One listener receives the window events and the action events of all three buttons, then
		// is handed to the delegate for its own fields; calling the getters here creates the
		// buttons if they don't yet exist.
		getBTSPwdDlg().addWindowListener(uil);
		getPwdOperationBtn().addActionListener(uil);
		getmyStopButton().addActionListener(uil);
		getPlatyHelpBtn().addActionListener(uil);
		myPwdUIRef.register(uil);
		EMLogger.logMethodExit();
	}

	
   /** 
    * Runnable interface implementation
    */
	@Override
	public void run() {
		EMLogger.logMethodEntry();
		this.setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * @param visibility whether the dialog is shown
	 */
	public void setVisible(boolean visibility){
		EMLogger.logMethodEntry();
		// Uses the field, not getBTSPwdDlg, so calling this before the dialog is created throws a
		// NullPointerException.
		myBTSPwdDlg.setVisible(visibility);
		EMLogger.logMethodExit();
	}

   /**
    * getBTSPwdDlg.
    *
    * @return EMDialogEDT object
    */

	public EMDialogEDT getBTSPwdDlg() {
		EMLogger.logMethodEntry();
		if (myBTSPwdDlg == null) {
			EMLogger.logMethodEntry();
			JFrame frm = null;
			GUIServicesInterface appIf = null;

			// If the main controller can't be found, the error is logged and frm stays null, so
			// the dialog is created without an owner and the delegate's setSize receives null.
			try {
				appIf = (GUIServicesInterface) ControllerRepository
						.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				frm = appIf.getEMUIReference();

			} catch (final EMException elog) {
				EMLogger.logError(
						"Unable to get EMMainController Reference: "
								+ elog.getMessage(), elog);
			}

			myBTSPwdDlg = EMDialogEDT
					.getInstance(
							frm,
							EMResourceBundle
									.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE),
							true);

			// The content comes from the delegate, so each operation type shows its own fields.
			myBTSPwdDlg.setContentPane(myPwdUIRef.getBTSPwdMainPnl());
			myBTSPwdDlg.setResizable(false);
			// The title is the operation's button text, a space and the password title.
			myBTSPwdDlg.setTitle(myPwdOpType.getPwdOpBtnTxt()
					+ SPACE
					+ (getMessage(ResourceBundleType.BTS_PASSWORD_TITLE)));
			myBTSPwdDlg.setModal(true);
			myPwdUIRef.setSize(frm);

			myBTSPwdDlg
					.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		}
		EMLogger.logMethodExit();
		return myBTSPwdDlg;
	}

	    /**
        * getButtonPanel for Help, Password Operation and Close Button Panel.
        *
        * @return EMPanel object
        */
	public EMPanel getButtonPanel() {
		EMLogger.logMethodEntry();
		if (myBtnPnl == null) {
			myBtnPnl = EMPanel.getInstance();
			myBtnPnl.setLayout(new MigLayout());
			myBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
			// Fixed at 568 by 80. The help button is 25 wide, then a gap of 310, the operation
			// button of 80, a gap of 5 and the close button of 80: 500 of the 568 pixels before
			// insets.
			myBtnPnl.setPreferredSize(new Dimension(568, 80));
			myBtnPnl.setMaximumSize(new Dimension(568, 80));
			myBtnPnl.setMinimumSize(new Dimension(568, 80));
			myBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			myBtnPnl.add(getPlatyHelpBtn());
			myBtnPnl.add(getPwdOperationBtn(), "gapleft 310");
			myBtnPnl.add(getmyStopButton(), "gapleft 5");
		}
		EMLogger.logMethodExit();
		return myBtnPnl;
	}

   /**
    * getOngoingPnl.
    *
    * @param x int
    * @param y int
    *
    * @return EMPanel object
    */
	public EMPanel getOngoingPnl(int x, int y) {
		EMLogger.logMethodEntry();
		if (myOngoingPnl == null) {
			// x and y are used only on the first call; later calls return the cached panel and
			// ignore them.
			myOngoingPnl = EMPanel
					.getInstance(new FlowLayout(FlowLayout.LEFT, 12, 5));
			myOngoingPnl.setPreferredSize(new Dimension(x, y));
			myOngoingPnl.setMaximumSize(new Dimension(x, y));
			myOngoingPnl.setMinimumSize(new Dimension(x, y));
			myOngoingPnl.setBackground(EpsilonTheme.getNewUserBackground());

			myOngoingLbl = EMLabel.getInstance();
			myOngoingLbl.setText(myPwdOpType.getPasswordOperationString()
					+ SPACE
					+ (getMessage(ResourceBundleType.BTS_PASSWORD_OPERATION_ONGOING)));
			// The FlowLayout gaps give the offsets: 12 pixels on each side makes 24 and 5 above
			// and below makes 10, so x=400, y=30 gives a 376 by 20 label.
			myOngoingLbl.setPreferredSize(new Dimension(x - 24, y - 10));
			myOngoingLbl.setMaximumSize(new Dimension(x - 24, y - 10));
			myOngoingLbl.setMinimumSize(new Dimension(x - 24, y - 10));
			myOngoingLbl.setBackground(EpsilonTheme.getNewUserBackground());
			// Hidden at the start; setDefaultCursor in the model listener hides it again when a
			// reply arrives.
			myOngoingLbl.setVisible(false);
			myOngoingPnl.add(myOngoingLbl);
		}
		EMLogger.logMethodExit();
		return myOngoingPnl;
	}

	/**
	 * @return EMLabel
	 */
	public EMLabel getOngoingLbl() {
		EMLogger.logMethodEntry();
		// Null until getOngoingPnl has run, since only that method creates the label.
		return myOngoingLbl;
	}

	/**
	 * @return EMButton
	 */
	public EMButton getPwdOperationBtn() {
		EMLogger.logMethodEntry();
		if (myPwdOpBtn == null) {
			myPwdOpBtn = EMButton.getInstance();
			myPwdOpBtn.setText(myPwdOpType.getPwdOpBtnTxt());
			myPwdOpBtn.setFont(EpsilonTheme.getFontA());
			myPwdOpBtn.setPreferredSize(new Dimension(80, 25));
			myPwdOpBtn.setMaximumSize(new Dimension(80, 25));
			myPwdOpBtn.setMinimumSize(new Dimension(80, 25));
			// Starts disabled; the action command is the operation string, while the label is the
			// button text.
			myPwdOpBtn.setEnabled(false);
			myPwdOpBtn.setActionCommand(myPwdOpType.getPasswordOperationString());
		}
		EMLogger.logMethodExit();
		return myPwdOpBtn;
	}

	/**
	 * @return EMHelpButton
	 */
	public EMHelpButton getPlatyHelpBtn() {
		EMLogger.logMethodEntry();
		if (myHelpBtn == null) {
			myHelpBtn = EMHelpButton.getInstance();
			myHelpBtn.setPreferredSize(new Dimension(25, 25));
			myHelpBtn.setMinimumSize(new Dimension(25, 25));
			myHelpBtn.setMaximumSize(new Dimension(25, 25));
			// The action command is the help string, which is what a shared action listener
			// receives.
			myHelpBtn.setActionCommand(getMessage(ResourceBundleType.BTS_PASSWORD_HELP));
			myHelpBtn.setToolTipText(getMessage(ResourceBundleType.BTS_PASSWORD_HELP_TOOLTIP));
		}
		EMLogger.logMethodExit();
		return myHelpBtn;
	}

	/**
	 * @return myCloseBtn
	 */
	public EMButton getmyStopButton() {
		EMLogger.logMethodEntry();
		if (myCloseBtn == null) {
			myCloseBtn = EMButton.getInstance();
			myCloseBtn.setFont(EpsilonTheme.getFontA());
			myCloseBtn.setText(getMessage(ResourceBundleType.BTS_PASSWORD_CLOSE));
			myCloseBtn.setPreferredSize(new Dimension(80, 25));
			myCloseBtn.setMaximumSize(new Dimension(80, 25));
			myCloseBtn.setMinimumSize(new Dimension(80, 25));
			// The label and the action command are the same close string.
			myCloseBtn.setActionCommand(getMessage(ResourceBundleType.BTS_PASSWORD_CLOSE));
		}
		EMLogger.logMethodExit();
		return myCloseBtn;
	}

	/**
	 * @param string resource bundle key
	 * @return String
	 */
	public String getMessage(ResourceBundleType string) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(string);
	}

	/**
	 * @return NewBTSPasswordPnl
	 */
	public NewBTSPasswordPnl getNewPwdPnl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Both panel getters forward to the delegate, so what they return depends on the operation
		// type chosen in the constructor.
		return myPwdUIRef.getNewPwdPnl();
	}

	/**
	 * @return OldBTSPasswordPnl
	 */
	public OldBTSPasswordPnl getOldPwdPnl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPwdUIRef.getOldPwdPnl();
	}
}
