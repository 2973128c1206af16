/*
 * Shows a modal error dialog that pairs a short headline and description with the full stack trace
 * of a Throwable. The constructor builds a main panel with an error message panel (icon, title,
 * description) in row 0 and a Close/Details button panel in row 1. The static showExceptionDialog
 * creates the dialog, fills the labels and trace text, sets the window title and passes the dialog
 * to ConfigUtil for display. The Details button adds or removes a scroll pane with the trace in
 * row 2 and repacks the window. Components are built lazily by getters, but the three labels must
 * be created before getErrorPanel adds them.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JFrame;

/**
 * This is the exception dialog of the Epsilon
 *
 */
public class EMExceptionDialogUI extends EMDialogEDT implements ActionListener {
    private EMLabel myPlatyAlertTitleLbl = null;
    private EMLabel myPlatyErrorIconLbl = null;
    private EMPanel myPlatyBtnPnl = null;
    private EMButton myPlatyCloseBtn = null;
    private EMButton myPlatyDetailsBtn = null;
    private EMScrollPane myJExceptionScrollPane = null;
    private EMTextArea myJExceptionTxtArea = null;
    private EMLabel myPlatyDescLbl = null;
    /**
     * True only while the stack-trace scroll pane is attached to myPlatyMainPnl; actionPerformed
     * uses it to choose between showing and hiding.
     */
    private boolean myIsDetailsVisible = false;
    private EMPanel myPlatyErrorMsgPnl = null;
    private EMPanel myPlatyMainPnl = null;
    private static int myTaskId = -1;

    /**
     * Class constructor with parent frame
     */
    public EMExceptionDialogUI() {
        // The same owner frame is read again in initialize to centre the dialog over it.
        super(Popup.getOwner());
        initialize();
    }

    /**
     * Initializes the Exception Dialog UI
     */
    private void initialize() {
        if (myPlatyMainPnl == null) {
            myPlatyMainPnl = EMPanel.getInstance();
        }
        // The labels are created here, not in getErrorPanel, which only adds them; Container.add
        // would throw a NullPointerException if they were still null when getErrorPanel runs.
        myPlatyErrorIconLbl = EMLabel.getInstance();
        myPlatyErrorIconLbl.setText("");
        myPlatyErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_POPUP_IMG));

        myPlatyAlertTitleLbl = EMLabel.getInstance();
        myPlatyAlertTitleLbl.setFont(EpsilonTheme.getFontC());

        myPlatyDescLbl = EMLabel.getInstance();
        myPlatyDescLbl.setFont(EpsilonTheme.getFontA());

        myPlatyMainPnl.setLayout(new GridBagLayout());
        myPlatyMainPnl.setBackground(EpsilonTheme.getNewUserBackground());

        final GridBagConstraints btnPanelConstraints = new GridBagConstraints();
        final GridBagConstraints errorPanelConstraints = new GridBagConstraints();
        // The error panel takes row 0, fills its cell both ways and gets half the spare vertical
        // weight.
        errorPanelConstraints.gridx = 0;
        errorPanelConstraints.gridy = 0;
        errorPanelConstraints.weighty = 0.5;
        errorPanelConstraints.fill = GridBagConstraints.BOTH;

        // The button panel sits in row 1 and stretches across the full dialog width.
        btnPanelConstraints.gridx = 0;
        btnPanelConstraints.gridy = 1;
        btnPanelConstraints.weightx = 1.0f;
        btnPanelConstraints.ipady = 1;
        btnPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

        // The return value is discarded; the call only creates the scroll pane and its text area
        // so that setExceptionText can write into myJExceptionTxtArea before Details is ever
        // pressed. The pane is not added to the layout yet.
        getExceptionScrollPane();

        myPlatyMainPnl.add(getErrorPanel(), errorPanelConstraints);
        myPlatyMainPnl.add(getBtnPanel(), btnPanelConstraints);
        setContentPane(myPlatyMainPnl);
        final JFrame parent = Popup.getOwner();
        final Rectangle bounds = parent.getBounds();

        // The location is computed from this fixed 330x150 size, before pack() replaces it with
        // the preferred size. For example, a parent at x=100 with width 1000 gives x = 100 + (1000
        // - 330) / 2 = 435.
        this.setSize(330, 150);
        this.setResizable(false);

        final Dimension size = this.getSize();
        this.setLocation(bounds.x + (bounds.width - size.width) / 2,
                bounds.y + (bounds.height - size.height) / 2);

        // Being modal, the dialog blocks input to its owner while it is visible.
        this.setModal(true);
        pack();

    }

    /**
     * Returns the Button Panel
     *
     * @return Button Panel
     */
    private EMPanel getBtnPanel() {
        // Built once and then reused. Close sits in column 0 and Details in column 1, with 37 and
        // 36 pixel outer insets and a 5 pixel gap. That totals 37+120+2+3+120+36 = 318 pixels,
        // inside the 320 preferred width.
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setLayout(new GridBagLayout());
            myPlatyBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBtnPnl.setPreferredSize(new Dimension(320, 41));
            final GridBagConstraints detailsBtnConstraints = new GridBagConstraints();
            final GridBagConstraints closeBtnConstraints = new GridBagConstraints();
            closeBtnConstraints.gridx = 0;
            closeBtnConstraints.gridy = 0;
            closeBtnConstraints.insets = new Insets(7, 37, 8, 2);

            detailsBtnConstraints.gridx = 1;
            detailsBtnConstraints.gridy = 0;
            detailsBtnConstraints.insets = new Insets(7, 3, 8, 36);

            myPlatyBtnPnl.add(getCloseBtn(), closeBtnConstraints);
            myPlatyBtnPnl.add(getDetailsBtn(), detailsBtnConstraints);
        }
        return myPlatyBtnPnl;
    }

    /**
     * Returns the Close Button
     *
     * @return myPlatyCloseBtn
     */
    private EMButton getCloseBtn() {
        if (myPlatyCloseBtn == null) {
            myPlatyCloseBtn = EMButton.getInstance();
            final String label = EMResourceBundle
                    .getMessage(ResourceBundleType.EXCEPTION_DIALOG_CLOSE);
            myPlatyCloseBtn.setText(label);
            // The mnemonic is the first character of the localized label, so an empty label would
            // throw StringIndexOutOfBoundsException.
            myPlatyCloseBtn.setMnemonic(label.charAt(0));
            myPlatyCloseBtn.addActionListener(this);
            // actionPerformed checks only for "Close"; every other command, including "Details",
            // toggles the trace view.
            myPlatyCloseBtn.setActionCommand("Close");
            myPlatyCloseBtn.setPreferredSize(new Dimension(120, 25));
        }
        return myPlatyCloseBtn;
    }

    /**
     * Returns the details button
     *
     * @return myPlatyDetailsBtn
     */
    private EMButton getDetailsBtn() {
        if (myPlatyDetailsBtn == null) {
            myPlatyDetailsBtn = EMButton.getInstance();
            myPlatyDetailsBtn.setText(EMResourceBundle
                    .getMessage(ResourceBundleType.EXCEPTION_DIALOG_SHOW_DETAILS));
            myPlatyDetailsBtn.addActionListener(this);
            myPlatyDetailsBtn.setActionCommand("Details");
            myPlatyDetailsBtn.setPreferredSize(new Dimension(120, 25));
        }
        return myPlatyDetailsBtn;
    }

    /**
     * Returns the scroll pane
     *
     * @return myJExceptionScrollPane
     */
    private EMScrollPane getExceptionScrollPane() {
        if (myJExceptionScrollPane == null) {
            myJExceptionScrollPane = EMScrollPane.getInstance();
            // This initial preferred size is overwritten each time the pane is shown in
            // actionPerformed.
            myJExceptionScrollPane.setPreferredSize(new Dimension(320, 120));
            myJExceptionScrollPane.setViewportView(getExceptionTxtArea());
        }
        return myJExceptionScrollPane;
    }

    /**
     * Returns the Exception detail text area
     *
     * @return myJExceptionTxtArea
     */
    private EMTextArea getExceptionTxtArea() {
        if (myJExceptionTxtArea == null) {
            myJExceptionTxtArea = EMTextArea.getInstance();
            // The text area is read-only; its content comes only from setExceptionText.
            myJExceptionTxtArea.setEditable(false);
            myJExceptionTxtArea.setBackground(EpsilonTheme.getWhite());
        }

        return myJExceptionTxtArea;
    }

    /**
     * returns the error message panel
     *
     * @return myPlatyErrorMsgPnl
     */
    private EMPanel getErrorPanel() {
        if (myPlatyErrorMsgPnl == null) {
            myPlatyErrorMsgPnl = EMPanel.getInstance();
            myPlatyErrorMsgPnl.setLayout(new GridBagLayout());
            myPlatyErrorMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyErrorMsgPnl.setPreferredSize(new Dimension(320, 80));

            final GridBagConstraints titleConstraints = new GridBagConstraints();
            final GridBagConstraints iconConstraints = new GridBagConstraints();
            final GridBagConstraints descConstraints = new GridBagConstraints();

            // The description goes in column 1, row 1, left-aligned beneath the title.
            descConstraints.gridx = 1;
            descConstraints.gridy = 1;
            descConstraints.insets = new Insets(7, 0, 20, 30);
            descConstraints.anchor = GridBagConstraints.WEST;

            // The icon takes column 0 and spans both rows, so it stays beside the title and
            // description.
            iconConstraints.gridx = 0;
            iconConstraints.gridy = 0;
            iconConstraints.gridheight = 2;
            iconConstraints.insets = new Insets(21, 20, 27, 15);

            // The title goes in column 1, row 0, left-aligned. The 95 pixel right inset keeps the
            // column wider than a short title.
            titleConstraints.gridx = 1;
            titleConstraints.gridy = 0;
            titleConstraints.insets = new Insets(15, 0, 6, 95);
            titleConstraints.anchor = GridBagConstraints.WEST;

            myPlatyErrorMsgPnl.add(myPlatyDescLbl, descConstraints);
            myPlatyErrorMsgPnl.add(myPlatyErrorIconLbl, iconConstraints);
            myPlatyErrorMsgPnl.add(myPlatyAlertTitleLbl, titleConstraints);
        }
        return myPlatyErrorMsgPnl;
    }

    /**
     * Sets the parameters of Exception dialog
     *
     * @param errorTitle
     *            Headline of the dialog
     * @param errorDesc
     *            Description text of the dialog
     * @param t
     *            Throwable object
     */
    public static void showExceptionDialog(String errorTitle, String errorDesc, Throwable t) {
        // The constructor builds the full component tree, so the setters below only fill in text.
        final EMExceptionDialogUI dialog = new EMExceptionDialogUI();
        dialog.setAlertTitle(errorTitle);
        dialog.setDescription(errorDesc);
        // t must be non-null, because setExceptionText calls printStackTrace on it.
        dialog.setExceptionText(t);
        final String dridPopupTitle = EMResourceBundle
                .getMessage(ResourceBundleType.EXCEPTION_DIALOG_TITLE);
        dialog.setTitle(dridPopupTitle);

        // The title and description, joined by a space, are passed on as the dialog's message.
        ConfigUtil.setDialogVisibility(dialog, dridPopupTitle, errorTitle + " " + errorDesc);
    }

    /**
     * Sets the headline of the exception dialog to specified string
     *
     * @param alertTitle
     *            Headline
     */
    private void setAlertTitle(String alertTitle) {
        myPlatyAlertTitleLbl.setText(alertTitle);
    }

    /**
     * Sets the description text of the exception dialog to specified string
     *
     * @param desc
     *            Description String
     */
    private void setDescription(String desc) {
        myPlatyDescLbl.setText(desc);
    }

    /**
     * Set Exception Stack Trace details
     *
     * @param info
     *            Throwable object
     */
    private void setExceptionText(Throwable info) {
        // printStackTrace writes the whole trace, including any cause chain, into the
        // StringWriter's buffer; the buffer's text then becomes the text area content.
        final StringWriter trace = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(trace);
        info.printStackTrace(printWriter);
        myJExceptionTxtArea.setText(trace.toString());
    }

    /**
     * Performs an action for the respective clicked button
     *
     */
    public void actionPerformed(ActionEvent e) {
        final String action = e.getActionCommand();
        // "Close" disposes the dialog. Any other command toggles the details, depending on
        // myIsDetailsVisible.
        if (action.equals("Close")) {
            dispose();
        } else if (myIsDetailsVisible) {
            // When hiding, the target height is the current dialog height minus the scroll pane's
            // height, with the width kept. For example, 300 - 150 gives 150. The pane must be
            // measured before it is removed, since after removal its height no longer reflects the
            // layout.
            final int height = getHeight() - myJExceptionScrollPane.getHeight();
            final int width = getWidth();
            myPlatyMainPnl.remove(myJExceptionScrollPane);
            myIsDetailsVisible = false;
            setSize(new Dimension(width, height));
            pack();
            myPlatyDetailsBtn.setText(
                    EMResourceBundle.getMessage(ResourceBundleType.EXCEPTION_DIALOG_SHOW_DETAILS));
        } else {
            // When showing, the error panel's current size is fixed as its minimum so the
            // GridBagLayout cannot shrink it as the pane is added. The pane goes in row 2 with
            // weights of 1.0, so it takes the spare space.
            myIsDetailsVisible = true;
            final GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
            myPlatyDetailsBtn.setText(
                    EMResourceBundle.getMessage(ResourceBundleType.EXCEPTION_DIALOG_HIDE_DETAILS));
            scrollPaneConstraints.gridx = 0;
            scrollPaneConstraints.gridy = 2;
            scrollPaneConstraints.weightx = 1.0;
            scrollPaneConstraints.weighty = 1.0;
            scrollPaneConstraints.fill = GridBagConstraints.BOTH;
            myPlatyErrorMsgPnl.setMinimumSize(new Dimension(myPlatyErrorMsgPnl.getWidth(),
                    myPlatyErrorMsgPnl.getHeight()));
            myPlatyMainPnl.add(getExceptionScrollPane(), scrollPaneConstraints);
            // The pane's preferred size is the button panel's width by the dialog's current
            // height, so pack() roughly doubles the window height. For example, a 320-wide button
            // panel in a 150-high dialog gives a 320x150 pane.
            myJExceptionScrollPane.setPreferredSize(new Dimension(myPlatyBtnPnl.getWidth(), getHeight()));
            pack();
        }
    }
}
