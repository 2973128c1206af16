package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.text.NumberRangeValidator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;

import net.miginfocom.swing.MigLayout;

/**
 * RndSettingsUI - This dialog handles the BTS Control UI for 
 * RND Polling timeout settings
 * 
 *
 */
public class RndSettingsUI extends EMDialogEDT implements Runnable {
	

	private static final long serialVersionUID = 1L;

	/**
	 * Inclusive bounds of the polling timeout in seconds, also used as the fallback when a current
	 * value is out of range.
	 */
	private static final int POLLING_TIME_MIN = 2;

	private static final int POLLING_TIME_MAX = 20;
	
	private EMPanel myPlatyCPane = null;
	
	private EMPanel myPlatySpnPnl = null;
	
	private EMPanel myPlatyBtnPnl = null;
	private EMMultiLineLabel myPlatySpnLbl = null;
	
	private EMButton myPlatySetBtn = null;
	
	private EMButton myPlatyCloseBtn = null;
	
	private EMHelpButton myPlatyHelpBtn = null;

	private EMFormattedTextField myJTextField = null;
	
	private EMLabel myPlatyRangeLbl = null;

	/**  Controller instance pointer */
	private RndSettingsUIBuilder myBuilder = null;
	
	private EMLabel myPlatyTextErrorIconLbl = null;
	
	private EMLabel myPlatySecondLabel = null;
	
	/**
	 * Constructor
	 * @param frame parent frame (not used)
	 */
	public RndSettingsUI(JFrame frame) {
		EMLogger.logMethodEntry();
		// The frame argument is ignored. The builder is an inner class bound to this dialog.
		myBuilder = new RndSettingsUIBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * The frame argument is ignored here too. The given builder supplies the controller lookup
	 * used in initialize.
	 */
	public RndSettingsUI(EMFrame p_frame, RndSettingsUIBuilder p_pcontroller) {
		EMLogger.logMethodEntry();
		myBuilder = p_pcontroller;
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the Platy dialog
	 * 
	 */
	public void initialize() {
		EMLogger.logMethodEntry();

		// The size must be set before centering, because centerComponent reads it through getSize.
		setSize(430, 155);
		setFont(EpsilonTheme.getFontA());
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(ImagesPath.BTS_MANAGER_APPLICON_16_IMG));
	
		setTitle(BTSControlConstants.OBJ_CTRL_RND_DLG_TITLE);
		try {
			// An EMException from the controller lookup falls back to a fixed location below.
			centerComponent(myBuilder.getGUISrevicesCtrller().getEMUIReference());
		} catch (EMException a_exp) {
			EMLogger.logError(a_exp.getStackTrace().toString(), a_exp);
			setLocation(100, 100);
		}
		this.setContentPane(getJContentPane());
		
		setResizable(false);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method centers the Platy GUI Component
	 * @param p_comp
	 */
	private void centerComponent(JFrame p_comp) {
		EMLogger.logMethodEntry();

		// With the frame at x=0, width 1000 and the dialog width 430, x becomes (1000-430)/2 =
		// 285. A dialog larger than the frame gets a position left of or above it.
		Rectangle pucRectangle = p_comp.getBounds();

		Dimension pucDimension = getSize();

		setLocation(pucRectangle.x + (pucRectangle.width - pucDimension.width) / 2, pucRectangle.y
				+ (pucRectangle.height - pucDimension.height) / 2);

		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method initializes the Platy content pane
	 * 
	 */
	private EMPanel getJContentPane() {
		EMLogger.logMethodEntry();

		// The pane is built once and later calls return the same instance.
		if (myPlatyCPane == null) {
			myPlatyCPane = EMPanel.getInstance();
			myPlatyCPane.setLayout(new BorderLayout());
			myPlatyCPane.add(getPlatySpnPnl(), BorderLayout.CENTER);
			myPlatyCPane.add(getPlatyBtnPnl(), BorderLayout.SOUTH);
		}

		EMLogger.logMethodExit();

		return myPlatyCPane;

	}
	
	/**
	 * This method initializes Pnl 
	 */
	private EMPanel getPlatySpnPnl() {
		EMLogger.logMethodEntry();
		
		if (myPlatySpnPnl == null) {
			myPlatySpnPnl = EMPanel.getInstance();
			myPlatySpnPnl.setLayout(new MigLayout());
			myPlatySpnPnl.setPreferredSize(new Dimension(200, 65));
			myPlatySpnPnl.add(getPlatySpnLabel());
			myPlatySpnPnl.add(getJTextField());
			// "wrap" ends the first row after the unit label, so the range label and error icon go
			// on a second row with the range label spanning three columns.
			myPlatySpnPnl.add(getPlatyTimeUnitLbl(), "wrap");
			myPlatySpnPnl.add(getPlatyRangeLabel(), "span 3");
			myPlatySpnPnl.add(getTextErrorLabel());
		}
		
		EMLogger.logMethodExit();
		
		return myPlatySpnPnl;
	}
	
	/**
	 * This method instanciates the text error icon Label on the Platy GUI Component
	 * @return object reference Platy text error icon Label Component
	 */
	private EMLabel getTextErrorLabel() {
		// This label is created anew on every call and the field keeps only the latest one, so it
		// is called just once, from getPlatySpnPnl.
		myPlatyTextErrorIconLbl = EMLabel.getInstance();
		myPlatyTextErrorIconLbl.setVisible(false);
		
		return myPlatyTextErrorIconLbl;
	}
	
	/**
	 * This method instanciates time unit in seconds
	 * @return object reference Platy Time Unit Label Component
	 */
	private EMLabel getPlatyTimeUnitLbl() {
		EMLogger.logMethodEntry();

		if (myPlatySecondLabel == null) {
			myPlatySecondLabel = EMLabel.getInstance();
			myPlatySecondLabel.setText(BTSControlConstants.OBJ_CTRL_RANGE_TXT);
			myPlatySecondLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatySecondLabel.setFont(EpsilonTheme.getFontA());
			myPlatySecondLabel.setMaximumSize(new Dimension(60, 20));
			myPlatySecondLabel.setMinimumSize(new Dimension(60, 20));
			myPlatySecondLabel.setPreferredSize(new Dimension(60, 20));
		}

		EMLogger.logMethodExit();

		return myPlatySecondLabel;
	}
	
	/**
	 * This method initializes Set Cancel & Help Btn
	 * 
	 */
	private EMPanel getPlatyBtnPnl() {
		EMLogger.logMethodEntry();
		
		if (myPlatyBtnPnl == null) {
			myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setLayout(new MigLayout());
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPnl.setPreferredSize(new Dimension(200, 50));
			myPlatyBtnPnl.add(getPlatyHelpBtn(), "gapleft 10");
			myPlatyBtnPnl.add(getPlatySetBtn(), "gapleft 160");
			myPlatyBtnPnl.add(getPlatyCloseBtn());
		}
		
		EMLogger.logMethodExit();
		
		return myPlatyBtnPnl;
	}
	
	/**
	 * This method instanciates the Set Button on the Platy GUI Component
	 * @return object reference Platy Set Button Component
	 */
	EMButton getPlatySetBtn() {
		EMLogger.logMethodEntry();

		if (myPlatySetBtn == null) {
			myPlatySetBtn = EMButton.getInstance();
			myPlatySetBtn.setText(BTSControlConstants.OBJ_CTRL_OK_BTN_TXT);
			myPlatySetBtn.setFont(EpsilonTheme.getFontA());
			myPlatySetBtn.setPreferredSize(new Dimension(80, 25));
			myPlatySetBtn.setBackground(EpsilonTheme.getNewUserBackground());
			// The Set button starts disabled.
			myPlatySetBtn.setEnabled(false);
		}

		EMLogger.logMethodExit();

		return myPlatySetBtn;
	}
	
	/**
	 * This method instanciates the close Button on the Platy GUI Component
	 * @return object reference Platy Close Button Component
	 */
	EMButton getPlatyCloseBtn() {
		EMLogger.logMethodEntry();

		if (myPlatyCloseBtn == null) {
			myPlatyCloseBtn = EMButton.getInstance();
			myPlatyCloseBtn.setText(BTSControlConstants.OBJ_CTRL_CANCEL_BTN_TXT);
			// The mnemonic is the first character of the button text, so that text must not be
			// empty or charAt throws.
			myPlatyCloseBtn.setMnemonic(BTSControlConstants.OBJ_CTRL_CANCEL_BTN_TXT.charAt(0));
			myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
			myPlatyCloseBtn.setPreferredSize(new Dimension(80, 25));
			myPlatyCloseBtn.setBackground(EpsilonTheme.getNewUserBackground());
		}

		EMLogger.logMethodExit();

		return myPlatyCloseBtn;
	}
	
	/**
	 * This method instanciates the Help Button on the Platy GUI Component
	 * @return object reference Platy Help Button Component
	 */
	EMHelpButton getPlatyHelpBtn() {
		EMLogger.logMethodEntry();

		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
			myPlatyHelpBtn.setToolTipText(BTSControlConstants.CLKCTRL_UI_RND_HELP);
		}

		EMLogger.logMethodExit();

		return myPlatyHelpBtn;
	}
	
	/**
	 * This method instanciates range Label on the Platy GUI Component
	 * @return object reference Platy Range Label Component
	 */
	private EMLabel getPlatyRangeLabel() {
		EMLogger.logMethodEntry();

		if (myPlatyRangeLbl == null) {
			myPlatyRangeLbl = EMLabel.getInstance();
			myPlatyRangeLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyRangeLbl.setText(BTSControlConstants.OBJ_CTRL_POLLTIMEOUT_RANGE_TXT);
			myPlatyRangeLbl.setPreferredSize(new Dimension(400, 20));
			myPlatyRangeLbl.setFont(EpsilonTheme.getFontD());
			myPlatyRangeLbl.setForeground(Color.red);
			// This label stays hidden until getJTextFieldValue finds an invalid value.
			myPlatyRangeLbl.setVisible(false);
		}

		EMLogger.logMethodExit();

		return myPlatyRangeLbl;
	}
		
	/**
	 * This method instanciates the BTS Label on the Platy GUI Component
	 * @return object reference Platy Label Component
	 */
	private EMMultiLineLabel getPlatySpnLabel() {
		EMLogger.logMethodEntry();

		if (myPlatySpnLbl == null) {
			myPlatySpnLbl = EMMultiLineLabel.getInstance();
			myPlatySpnLbl.setText(BTSControlConstants.OBJ_CTRL_RND_SPN_TXT);
			myPlatySpnLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatySpnLbl.setFont(EpsilonTheme.getFontA());
		}

		EMLogger.logMethodExit();

		return myPlatySpnLbl;
	}
	
	/**
	 * This method instanciates the Text Box on the Platy GUI Component	
	 * @return object reference Platy Text Field Component 
	 */
	public EMFormattedTextField getJTextField() {
		EMLogger.logMethodEntry();
		
		if (myJTextField == null) {
			myJTextField = EMFormattedTextField.getInstance();
			myJTextField.setPreferredSize(new Dimension(60, 20));
			myJTextField.setMinimumSize(new Dimension(60, 20));
			myJTextField.setMaximumSize(new Dimension(60, 20));
	
			// This validator allows 0 to 2^32-1 (4294967295), far wider than the 2..20 polling
			// range.
			myJTextField.addValidationListener(new NumberRangeValidator(
                    (double) 0, Math.pow(2, 32) - 1));
		}
		
		EMLogger.logMethodExit();

		return myJTextField;
	}

	/**
	 * The method will set current RND value in the JTextField.
	 * @param p_CurrentTimeout - Current RND Timeout value to be set
	 */
	public void setJTextFieldCurrentValue(int p_CurrentTimeout) {
		EMLogger.logMethodEntry();
		
		// Any current value outside 2..20 is shown as the minimum instead, e.g. 25 or 0 both
		// become 2. The text field must already exist, so the content pane has to be built first.
		if ((p_CurrentTimeout < POLLING_TIME_MIN)  || (p_CurrentTimeout > POLLING_TIME_MAX)) {
			p_CurrentTimeout = POLLING_TIME_MIN;
		}
		
		myJTextField.setText("" + p_CurrentTimeout);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * 
	 * The method will get the value of JTextField and check it against the
	 * polling time range. A blank or null value returns -1. A value that is not
	 * a number or is outside the range also returns -1 and shows the range error.
	 * @return Current value of the JTextField, or -1 if it is invalid
	 */
	public int getJTextFieldValue() {
		EMLogger.logMethodEntry();

		int pollValue = 0;
		// All error indicators are cleared before the value is checked, so a corrected entry drops
		// the previous error display. This needs initialize to have run, or these fields are still
		// null.
		myPlatyRangeLbl.setVisible(false);
		myPlatyTextErrorIconLbl.setVisible(false);
		myJTextField.setBackground(Color.white);
		myJTextField.setForeground(Color.black);
		 
		// A blank field returns -1 with the error indicators left hidden, unlike invalid text.
		if ((myJTextField.getText() == null) || (myJTextField.getText().equals(""))) {

			EMLogger.logMethodExit();
			return -1;

		} else {
			try {
				// Text with spaces, a sign-only string or a value beyond the int range throws here
				// and is reported the same way as an out-of-range value.
				pollValue = Integer.parseInt(myJTextField.getText());
				
			} catch (NumberFormatException a_Exp) {
				
				EMLogger.logError(a_Exp.getStackTrace().toString(), a_Exp);
				myPlatyRangeLbl.setVisible(true);
				myPlatyTextErrorIconLbl.setVisible(true);
				myJTextField.setBackground(Color.red);
				myJTextField.setForeground(Color.white);
				
				EMLogger.logMethodExit();
				
				return -1;
			} 

			// The inclusive 2..20 polling range is enforced here, not by the field's validator.
			if ((pollValue < POLLING_TIME_MIN )|| (pollValue > POLLING_TIME_MAX)) {
				myPlatyRangeLbl.setVisible(true);
				myPlatyTextErrorIconLbl.setVisible(true);
				myJTextField.setBackground(Color.red);
				myJTextField.setForeground(Color.white);
				
				EMLogger.logMethodExit();
				
				return -1;
				
			} else {
				
				EMLogger.logMethodExit();
				
				return pollValue;
			}
		}
	}
	
	/**
	 * This method launches the Platy GUI Component
	 */
	public void run() {
		// Call initialize before this, or the dialog has no size, title or content.
		EMLogger.logMethodEntry();
		setVisible(true);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Protected class Builder for instanciating UI
	 */
	protected class RndSettingsUIBuilder {
		/**
		 * This method fetches a handle to the Main Application Controller
		 * @return Controller Instance reference Platy GUI Services Controller
		 * @throws EMException
		 */
		public GUIServicesInterface getGUISrevicesCtrller() throws EMException {
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			
			// The main application controller is cast to GUIServicesInterface, so a controller of
			// another type raises ClassCastException rather than EMException.
			return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
	}
}
