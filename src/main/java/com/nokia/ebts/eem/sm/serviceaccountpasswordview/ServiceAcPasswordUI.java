package com.nokia.ebts.eem.sm.serviceaccountpasswordview;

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
import com.nokia.ebts.eem.sm.btspasswordview.NewBTSPasswordPnl;
import com.nokia.ebts.eem.sm.btspasswordview.OldBTSPasswordPnl;
import com.nokia.ebts.eem.sm.serviceaccountpasswordcontrol.ServiceAcPasswordUIListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import net.miginfocom.swing.MigLayout;

/**
 * 
 * 
 * View class for Service Account Password Operation GUI View consists of
 * BTSPassword Input Panel and
 * Operation Panel consisting of buttons
 * 
 * 
 * 
 * 
 */

public class ServiceAcPasswordUI implements Runnable{

	private static final String SPACE = " ";
	
	/**
	 * Dialog containing view components
	 */
	private EMDialogEDT myBTSPwdDlg = null;

	/**
	 * Button Panel
	 */
	private EMPanel myBtnPnl = null;

	/**
	 * Password Operation Button (Start/Change)
	 */
	private EMButton myPwdOpBtn = null;

	/**
	 * Stop Button
	 */
	private EMButton myCloseBtn = null;

	/**
	 * help Button
	 */
	private EMHelpButton myHelpBtn = null;

	/**
	 * EMUI Blocking Glass Pane
	 */
	private BlockingGlassPane blockingPane = null;

	/**
	 * Updates this view from the listener
	 */
	private ServiceAcPasswordUIListener myPwdUIListener = null;

	/**
	 * Password Operation Flag describing whether the operation Start, Change or
	 * Modify
	 */
	private BTSPasswordOperationType myPwdOpType = null;
	
	/**
	 * Type of EM Solution
	 */
	private EMVersionConstants myEMVersion = null;
	
	/**
	 * Reference to Modify Service Account UI
	 */
	private ModifyServiceAcPasswordUI myPwdUIRef  = null;
	
	private EMLabel myOngoingLbl = null;
	
	private EMPanel myOngoingPnl = null;

	/**
	 * Constructor which takes Operation name and EM version as
	 * parameter
	 * 
	 * @param aPwdOpType
	 *            - Password Operation Name
	 * @param emVersion 
	 */
	public ServiceAcPasswordUI(final BTSPasswordOperationType aPwdOpType, EMVersionConstants emVersion) {
		myPwdOpType = aPwdOpType;
		myEMVersion = emVersion;
		// Only MODIFY_SERVICE_AC_PWD creates the modify UI. register, getPwdDlg, getNewPwdPnl and
		// getOldPwdPnl all dereference it, so they need this operation type.
		if(myPwdOpType == BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD)
			myPwdUIRef=new ModifyServiceAcPasswordUI(this);
	}

	/**
	 * Builds the dialog through getPwdDlg and packs it before the glass pane is installed.
	 * getBlockingPane returns null until this has run.
	 */
	public void initialize() {
			getPwdDlg().pack();
			blockingPane = new BlockingGlassPane(true);
			getPwdDlg().setGlassPane(blockingPane);
	}

	/**
	 * Getter of the Blocking Pane. The Blocking Panel needs to be fetched as
	 * the view instantiates it
	 * 
	 * @return - Blocking Pane
	 */
	public BlockingGlassPane getBlockingPane() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return blockingPane;
	}

	/**
	 * Registers the EMUIListener
	 * 
	 * @param uil
	 *            - Listener for this EMUI
	 */
	public void register(ServiceAcPasswordUIListener uil) {
		// One listener receives window events and all three buttons' actions, so it must tell the
		// buttons apart by action command.
		myPwdUIListener = uil;
		getPwdDlg().addWindowListener(uil);
		getPwdOperationBtn().addActionListener(uil);
		getmyStopButton().addActionListener(uil);
		getPlatyHelpBtn().addActionListener(uil);
		myPwdUIRef.register(uil);
	}

	/**
	 * runnable interface implementation for launching the GUI
	 */
	public void run() {
		EMLogger.logMethodEntry();
		setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Show or Hide the GUI
	 * 
	 * @param aVisible
	 *            - true to make the UI visible
	 */
	public void setVisible(boolean aVisible) {
		EMLogger.logMethodEntry();
		// Reads the field directly rather than through getPwdDlg, so initialize or getPwdDlg must
		// have run first.
		myBTSPwdDlg.setVisible(aVisible);
		EMLogger.logMethodExit();
	}

	
	/**
	 * Lazily creates the modal service account password dialog.
	 * 
	 * @return EMDialogEDT
	 */
	public EMDialogEDT getPwdDlg() {
		if (myBTSPwdDlg == null) {
			JFrame frm = null;
			
			GUIServicesInterface appIf = null;
			try{
				appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				frm = appIf.getEMUIReference();
			}catch(EMException elog){
				EMLogger.logError("Unable to get EMMainController Reference: "+ elog.getMessage(), elog);
			}
			myBTSPwdDlg = EMDialogEDT.getInstance(frm,EMResourceBundle
					.getMessage(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE),true);
			myBTSPwdDlg.setContentPane(myPwdUIRef.getBTSPwdMainPnl());
			myBTSPwdDlg.setResizable(false);
			myBTSPwdDlg.setTitle(getMessage(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE));
			// Because the dialog is modal, setVisible(true) in run does not return until the
			// dialog is hidden.
			myBTSPwdDlg.setModal(true);
			myPwdUIRef.setSize(frm);
			// A close disposes the dialog but the field keeps it, so later calls return the same
			// disposed instance instead of building a new one.
			myBTSPwdDlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);	
		}
		return myBTSPwdDlg;
	}

	
	/**
	 * Returns the Button Panel
	 * 
	 * @return - Button Panel
	 */
	public EMPanel getButtonPanel() {
		EMLogger.logMethodEntry();
		if (myBtnPnl == null) {
			myBtnPnl = EMPanel.getInstance();
			myBtnPnl.setLayout(new MigLayout());
			myBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
			myBtnPnl.setPreferredSize(new Dimension(568, 50));
			myBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myBtnPnl.add(getPlatyHelpBtn());
			// Widths add up as help 25 + gap 310 + operation 80 + gap 10 + close 80 = 505 px. That
			// places the two buttons at the right of the 568 px panel.
			myBtnPnl.add(getPwdOperationBtn(),"gapleft 310");
			myBtnPnl.add(getmyStopButton(),"gapleft 10");
		}
		EMLogger.logMethodExit();
		return myBtnPnl;
	}
	
	/**
	 * Returns the panel holding the hidden "operation ongoing" label,
	 * creating it with the given size on first call.
	 * 
	 * @param x - panel width
	 * @param y - panel height
	 * @return - Ongoing Panel
	 */
	public EMPanel getOngoingPnl(int x,int y) {
		EMLogger.logMethodEntry();

		// Size is fixed on the first call; x and y given on later calls are ignored.
		if (myOngoingPnl == null) {
			// The 12 px horizontal and 5 px vertical gaps are why the label below is 24 px
			// narrower and 10 px shorter than the panel. For example, a 568x40 panel holds a
			// 544x30 label.
			myOngoingPnl = EMPanel.getInstance(new FlowLayout(FlowLayout.LEFT, 12, 5));
			myOngoingPnl.setPreferredSize(new Dimension(x, y));
			myOngoingPnl.setMaximumSize(new Dimension(x, y));
			myOngoingPnl.setMinimumSize(new Dimension(x, y));
			myOngoingPnl.setBackground(EpsilonTheme.getNewUserBackground());
			
			myOngoingLbl = EMLabel.getInstance();
			// Text is the operation string, one space, then the localized ongoing message.
			myOngoingLbl.setText(myPwdOpType.getPasswordOperationString()+SPACE+ getMessage(ResourceBundleType.BTS_PASSWORD_OPERATION_ONGOING));
			myOngoingLbl.setPreferredSize(new Dimension(x-24,y-10));
			myOngoingLbl.setMaximumSize(new Dimension(x-24,y-10));
			myOngoingLbl.setMinimumSize(new Dimension(x-24,y-10));
			myOngoingLbl.setBackground(EpsilonTheme.getNewUserBackground());
			// Starts hidden; callers show it through getOngoingLbl.
			myOngoingLbl.setVisible(false);
			myOngoingPnl.add(myOngoingLbl);
		}
		EMLogger.logMethodExit();
		return myOngoingPnl;
		
	}
	
	/**
	 * Get Reference to Ongoing Label
	 * @return - Ongoing Label
	 */
	public EMLabel getOngoingLbl(){
		EMLogger.logMethodEntry();
		// Returns null until getOngoingPnl has created the label.
		return myOngoingLbl;
	}

	/**
	 * Return the Password Operation Button
	 * 
	 * @return - Password Operation Button
	 */
	public EMButton getPwdOperationBtn() {
		if (myPwdOpBtn == null) {
			myPwdOpBtn = EMButton.getInstance();
			myPwdOpBtn.setText(myPwdOpType.getPwdOpBtnTxt());
			myPwdOpBtn.setFont(EpsilonTheme.getFontA());
			myPwdOpBtn.setPreferredSize(new Dimension(80, 25));
			myPwdOpBtn.setMaximumSize(new Dimension(80, 25));
			myPwdOpBtn.setMinimumSize(new Dimension(80, 25));
			// Created disabled.
			myPwdOpBtn.setEnabled(false);
			// The action command is the operation string, the same one used as the prefix of the
			// ongoing label.
			myPwdOpBtn.setActionCommand(myPwdOpType.getPasswordOperationString());
		}
		return myPwdOpBtn;
	}

	/**
	 * Returns platy help button
	 * 
	 * @return - Help Button
	 */
	public EMHelpButton getPlatyHelpBtn() {
		if (myHelpBtn == null) {
			myHelpBtn = EMHelpButton.getInstance();
			myHelpBtn.setPreferredSize(new Dimension(25, 25));
			myHelpBtn.setMinimumSize(new Dimension(25, 25));
			myHelpBtn.setMaximumSize(new Dimension(25, 25));
			myHelpBtn
					.setActionCommand(getMessage(ResourceBundleType.BTS_PASSWORD_HELP));
			myHelpBtn
					.setToolTipText(getMessage(ResourceBundleType.BTS_PASSWORD_HELP_TOOLTIP));
		}
		return myHelpBtn;
	}

	/**
	 * Returns my close button
	 * 
	 * @return - Close Button
	 */
	public EMButton getmyStopButton() {
		if (myCloseBtn == null) {
			myCloseBtn = EMButton.getInstance();
			myCloseBtn.setFont(EpsilonTheme.getFontA());
			myCloseBtn.setText(getMessage(ResourceBundleType.BTS_PASSWORD_CLOSE));
			myCloseBtn.setPreferredSize(new Dimension(80, 25));
			myCloseBtn.setMaximumSize(new Dimension(80, 25));
			myCloseBtn.setMinimumSize(new Dimension(80, 25));
			myCloseBtn
					.setActionCommand(getMessage(ResourceBundleType.BTS_PASSWORD_CLOSE));
		}
		return myCloseBtn;
	}
	
	

	/**
	 * Fetches resources from resource bundle
	 * 
	 * @param aMsgKey
	 *            - Resources Key
	 * @return - Resource
	 */
	public String getMessage(ResourceBundleType aMsgKey) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(aMsgKey);
	}
	
	
	/**
	 * Get reference to New Password Panel
	 * 
	 * @return -Password View
	 */
	public NewBTSPasswordPnl getNewPwdPnl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPwdUIRef.getNewPwdPnl();
	}

	/**
	 * Get reference to BTS Password Panel
	 * 
	 * @return - BTS Password View
	 */
	public OldBTSPasswordPnl getOldPwdPnl() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPwdUIRef.getOldPwdPnl();
	}
	
}
