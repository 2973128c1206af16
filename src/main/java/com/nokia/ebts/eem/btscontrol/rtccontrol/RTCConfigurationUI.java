package com.nokia.ebts.eem.btscontrol.rtccontrol;

import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * The RTC configuration dialog: the RTC to tune and its frequency band, and for each of its six
 * cavities a tune check box, the ARFN to tune to with its Tx and Rx frequencies and the tuning
 * result; the receiver gains and diversity mode (used in the developer version), an error line and
 * the Configure, Close and Help buttons. RTCConfigurationUIController fills and reads it.
 */
@SuppressWarnings("serial")
public class RTCConfigurationUI extends EMDialog implements Runnable {

    /** Number of cavities of an RTC. */
    private static final int NO_OF_CAVITIES = 6;

    private EMComboBoxEDT myRtcCbBox = null;
    private EMLabel myBandValueLbl = null;
    private EMCheckBox[] myChkBoxes = new EMCheckBox[NO_OF_CAVITIES];
    private EMTextField[] myARFNTxtFlds = new EMTextField[NO_OF_CAVITIES];
    private EMLabel[] myARFNErrorLbls = new EMLabel[NO_OF_CAVITIES];
    private EMLabel[] myTxLabels = new EMLabel[NO_OF_CAVITIES];
    private EMLabel[] myRxLabels = new EMLabel[NO_OF_CAVITIES];
    private EMLabel[] myRsltLabels = new EMLabel[NO_OF_CAVITIES];
    private EMLabel[] myErrLabels = new EMLabel[NO_OF_CAVITIES];
    private EMComboBoxEDT myGainMainCombo = null;
    private EMComboBoxEDT myGainDiversityCombo = null;
    private EMComboBoxEDT myRxDivModeCombo = null;
    private EMLabel myGainRsltShowLbl = null;
    private EMLabel myErrIconLbl = null;
    private EMLabel myErrTextLbl = null;
    private EMButton myConfBtn = null;
    private EMButton myPlatyCloseBtn = null;
    private EMHelpButton myPlatyHelpBtn = null;

    /**
     * Creates the dialog, modal over the main window.
     *
     * @param theFrame main window
     */
    public RTCConfigurationUI(JFrame theFrame) {
        super(theFrame, BTSControlConstants.RTC_CTRL_DLG_TITLE, true);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Creates all the components of the dialog.
     */
    public void initialize() {
        EMLogger.logMethodEntry();
        EMPanel contentPane = EMPanel.getInstance();
        contentPane.setLayout(new BorderLayout());
        contentPane.setBackground(EpsilonTheme.getNewUserBackground());
        contentPane.add(getTopPanel(), BorderLayout.NORTH);
        contentPane.add(getCavityPanel(), BorderLayout.CENTER);
        contentPane.add(getBottomPanel(), BorderLayout.SOUTH);
        setContentPane(contentPane);
        setResizable(false);
        pack();
        setLocationRelativeTo(getOwner());
        EMLogger.logMethodExit();
    }

    private EMPanel getTopPanel() {
        EMPanel topPanel = EMPanel.getInstance();
        topPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 12, 8));
        topPanel.setBackground(EpsilonTheme.getNewUserBackground());
        myRtcCbBox = EMComboBoxEDT.getInstance();
        myBandValueLbl = newLabel("");
        topPanel.add(myRtcCbBox);
        topPanel.add(newLabel(BTSControlConstants.RTC_CTRL_FEQ_BAND_TXT));
        topPanel.add(myBandValueLbl);
        return topPanel;
    }

    private EMPanel getCavityPanel() {
        EMPanel cavityPanel = EMPanel.getInstance();
        cavityPanel.setLayout(new GridBagLayout());
        cavityPanel.setBackground(EpsilonTheme.getNewUserBackground());
        String[] headers = { BTSControlConstants.RTC_CTRL_CAVITIES_TXT, BTSControlConstants.RTC_CTRL_TUNE_TXT,
                BTSControlConstants.RTC_CTRL_ARFN_TXT, "", BTSControlConstants.RTC_CTRL_TXFEQ_TXT,
                BTSControlConstants.RTC_CTRL_RXFEQ_TXT, BTSControlConstants.RTC_CTRL_TUNE_RSLT_TXT, "" };
        for (int col = 0; col < headers.length; col++) {
            cavityPanel.add(newLabel(headers[col]), cell(col, 0));
        }
        for (int i = 0; i < NO_OF_CAVITIES; i++) {
            myChkBoxes[i] = EMCheckBox.getInstance();
            myChkBoxes[i].setBackground(EpsilonTheme.getNewUserBackground());
            myARFNTxtFlds[i] = EMTextField.getInstance(5);
            myARFNTxtFlds[i].setEnabled(false);
            myARFNErrorLbls[i] = newErrorIconLabel();
            myTxLabels[i] = newLabel(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
            myRxLabels[i] = newLabel(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
            myRsltLabels[i] = newLabel("");
            myErrLabels[i] = newErrorIconLabel();
            int row = i + 1;
            cavityPanel.add(newLabel(String.valueOf(row)), cell(0, row));
            cavityPanel.add(myChkBoxes[i], cell(1, row));
            cavityPanel.add(myARFNTxtFlds[i], cell(2, row));
            cavityPanel.add(myARFNErrorLbls[i], cell(3, row));
            cavityPanel.add(myTxLabels[i], cell(4, row));
            cavityPanel.add(myRxLabels[i], cell(5, row));
            cavityPanel.add(myRsltLabels[i], cell(6, row));
            cavityPanel.add(myErrLabels[i], cell(7, row));
        }
        int row = NO_OF_CAVITIES + 1;
        myGainMainCombo = EMComboBoxEDT.getInstance();
        myGainMainCombo.setEnabled(false);
        myGainDiversityCombo = EMComboBoxEDT.getInstance();
        myGainDiversityCombo.setEnabled(false);
        myRxDivModeCombo = EMComboBoxEDT.getInstance(new Object[] { EMResourceBundle.getMessage(ResourceBundleType.DIV_ON),
                BTSControlConstants.RTC_CTRL_PATH_A_TXT, BTSControlConstants.RTC_CTRL_PATH_B_TXT });
        myRxDivModeCombo.setEnabled(false);
        myGainRsltShowLbl = newLabel("");
        cavityPanel.add(newLabel(BTSControlConstants.RTC_CTRL_GAIN_VALUE_TXT), cell(0, row));
        cavityPanel.add(newLabel(BTSControlConstants.RTC_CTRL_GAIN_MAIN_TXT), cell(1, row));
        cavityPanel.add(myGainMainCombo, cell(2, row));
        cavityPanel.add(newLabel(BTSControlConstants.RTC_CTRL_GAIN_DIV_TXT), cell(4, row));
        cavityPanel.add(myGainDiversityCombo, cell(5, row));
        cavityPanel.add(myRxDivModeCombo, cell(6, row));
        cavityPanel.add(newLabel(BTSControlConstants.RTC_CTRL_GAIN_RSLT_TXT), cell(0, row + 1));
        cavityPanel.add(myGainRsltShowLbl, cell(2, row + 1));
        return cavityPanel;
    }

    private EMPanel getBottomPanel() {
        EMPanel bottomPanel = EMPanel.getInstance();
        bottomPanel.setLayout(new BorderLayout());
        bottomPanel.setBackground(EpsilonTheme.getNewUserBackground());

        EMPanel errPanel = EMPanel.getInstance();
        errPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        errPanel.setBackground(EpsilonTheme.getNewUserBackground());
        myErrIconLbl = newErrorIconLabel();
        myErrTextLbl = newLabel("");
        myErrTextLbl.setForeground(Color.RED);
        errPanel.add(myErrIconLbl);
        errPanel.add(myErrTextLbl);

        EMPanel btnPanel = EMPanel.getInstance();
        btnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        btnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        myPlatyHelpBtn = EMHelpButton.getInstance();
        myConfBtn = EMButton.getInstance();
        myConfBtn.setText(BTSControlConstants.RTC_CTRL_CFG_BTN_TXT);
        myConfBtn.setEnabled(false);
        myPlatyCloseBtn = EMButton.getInstance();
        myPlatyCloseBtn.setText(BTSControlConstants.OBJ_CTRL_CLOSE_BTN_TXT);
        btnPanel.add(myPlatyHelpBtn);
        btnPanel.add(myConfBtn);
        btnPanel.add(myPlatyCloseBtn);

        bottomPanel.add(errPanel, BorderLayout.NORTH);
        bottomPanel.add(btnPanel, BorderLayout.SOUTH);
        return bottomPanel;
    }

    private static GridBagConstraints cell(int theCol, int theRow) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = theCol;
        constraints.gridy = theRow;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(3, 8, 3, 8);
        return constraints;
    }

    private static EMLabel newLabel(String theText) {
        EMLabel label = EMLabel.getInstance();
        label.setText(theText);
        label.setFont(EpsilonTheme.getFontA());
        label.setForeground(EpsilonTheme.getSystemText());
        return label;
    }

    private static EMLabel newErrorIconLabel() {
        EMLabel label = EMLabel.getInstance();
        label.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        label.setVisible(false);
        return label;
    }

    /**
     * Shows the dialog; initialize must have been called first.
     */
    public void run() {
        EMLogger.logMethodEntry();
        setVisible(true);
        EMLogger.logMethodExit();
    }

    /** @return the combo box of the RTC names */
    public EMComboBoxEDT getRtcCbBox() {
        return myRtcCbBox;
    }

    /** @return the label showing the frequency band of the selected RTC */
    public EMLabel getBandValueLbl() {
        return myBandValueLbl;
    }

    /** @return the tune check boxes of the six cavities */
    public EMCheckBox[] getChkBoxes() {
        return myChkBoxes;
    }

    /** @return the ARFN fields of the six cavities */
    public EMTextField[] getARFNTxtFlds() {
        return myARFNTxtFlds;
    }

    /** @return the invalid ARFN icons of the six cavities */
    public EMLabel[] getARFNErrorLabel() {
        return myARFNErrorLbls;
    }

    /** @return the Tx frequency labels of the six cavities */
    public EMLabel[] getTxLabels() {
        return myTxLabels;
    }

    /** @return the Rx frequency labels of the six cavities */
    public EMLabel[] getRxLabels() {
        return myRxLabels;
    }

    /** @return the tuning result labels of the six cavities */
    public EMLabel[] getRsltLabels() {
        return myRsltLabels;
    }

    /** @return the error icons of the six cavities */
    public EMLabel[] getErrLabels() {
        return myErrLabels;
    }

    /** @return the main receiver gain combo box */
    public EMComboBoxEDT getGainMainCombo() {
        return myGainMainCombo;
    }

    /** @return the diversity receiver gain combo box */
    public EMComboBoxEDT getGainDiversityCombo() {
        return myGainDiversityCombo;
    }

    /**
     * Sets the values of the main receiver gain combo box.
     *
     * @param theModel gain values
     */
    public void setGainMainCombo(DefaultComboBoxModel theModel) {
        myGainMainCombo.setModel(theModel);
    }

    /**
     * Sets the values of the diversity receiver gain combo box.
     *
     * @param theModel gain values
     */
    public void setGainDiversityCombo(DefaultComboBoxModel theModel) {
        myGainDiversityCombo.setModel(theModel);
    }

    /** @return the Rx diversity mode combo box */
    public EMComboBoxEDT getRx_Div_Mode_Cmbo() {
        return myRxDivModeCombo;
    }

    /** @return the selected Rx diversity mode: its index in the diversity mode combo box */
    public int getDiversityMode() {
        return myRxDivModeCombo.getSelectedIndex();
    }

    /** @return the label showing the gain setting result */
    public EMLabel getGainRsltShowLbl() {
        return myGainRsltShowLbl;
    }

    /** @return the error icon of the error line */
    public EMLabel getErrIconLbl() {
        return myErrIconLbl;
    }

    /** @return the error text of the error line */
    public EMLabel getErrTextLbl() {
        return myErrTextLbl;
    }

    /** @return the Configure button */
    public EMButton getConfBtn() {
        return myConfBtn;
    }

    /** @return the Close button */
    public EMButton getPlatyCloseBtn() {
        return myPlatyCloseBtn;
    }

    /** @return the Help button */
    public EMHelpButton getMyPlatyHelpBtn() {
        return myPlatyHelpBtn;
    }

    /** @return the Configure, Close and Help buttons */
    public JButton[] getButtons() {
        return new JButton[] { myConfBtn, myPlatyCloseBtn, myPlatyHelpBtn };
    }

    /**
     * Enables or disables the Configure button.
     *
     * @param isEnabled true to enable it
     */
    public void setConfigureBtnState(boolean isEnabled) {
        myConfBtn.setEnabled(isEnabled);
    }
}
