package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPasswordField;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPasswordField;

/**
 * All parts of the dialog are static, so only one instance is meaningful at a time. Each
 * showPopupWithTextField rebuilds every part and replaces the previous one. The instance listens
 * to its own buttons and to key events on the password field.
 */
public class ConfirmationDialogWithTextField extends JDialog implements ActionListener ,KeyListener {

    /**
     * Result of one showing. btnClicked is OK_BTN or CANCEL_BTN. txtFieldVal is set only when OK
     * is pressed. Both stay null unless a listener in this class sets them.
     */
    public class DialogData {

        String myBtnClicked = null;

        String myTxtFieldVal = null;

        public String getBtnClicked() {
            return myBtnClicked;
        }

        public String getTxtFieldVal() {
            return myTxtFieldVal;
        }

        /**
         * @param btnClicked value stored in myBtnClicked
         */
        public void setBtnClicked( String btnClicked ) {
            myBtnClicked = btnClicked;
        }

        /**
         * @param txtFieldVal value stored in myTxtFieldVal
         */
        public void setTxtFieldVal( String txtFieldVal ) {
            myTxtFieldVal = txtFieldVal;
        }

    }

    /**
     * <p>
     * Variable for the content frame
     * </p>
     **/
    private static EMPanel jContentPane = null;

    /**
     * <p>
     * Variable for the content dialog
     * </p>
     **/
    private static ConfirmationDialogWithTextField myConfirmationDialog = null;

    /**
     * <p>
     * Main panel of dialog to show message
     * </p>
     **/
    private static EMPanel myMainPanel = null;

    /**
     * <p>
     * Panel to hold buttons of the dialog
     * </p>
     **/
    private static EMPanel myButtonPanel = null;

    /**
     * <p>
     * Description labe of the dialog
     * </p>
     **/
    private static EMLabel myDesc = null;

    /**
     * <p>
     * TextField label of the dialog
     * </p>
     **/
    private static EMLabel myTextFieldLabel = null;

    /**
     * <p>
     * TextField label to get data from user
     * </p>
     **/
    private static EMPasswordField myPwdFld = null;

    /**
     * <p>
     * Ok button of the dialog
     * </p>
     **/
    private static EMButton myOkButton = null;

    /**
     * <p>
     * Cancel button of the dialog
     * </p>
     **/
    private static EMButton myCancelButton = null;

    /**
     * Same value as KeyEvent.VK_ENTER.
     */
    private static final int ENTER_KEY_CODE = 10;

    /**
     * <p>
     * Popup title lable object
     * </p>
     **/
    private static EMLabel myPopupTitle = null;

    private static DialogData dialogData = null;

    /**
     * Fixed action commands, independent of the caller's button labels. actionPerformed matches on
     * these, not on the text shown.
     */
    private static final String OK_BTN = "OK";

    private static final String CANCEL_BTN = "Cancel";

    /**
     * This is a constructor of this class
     * 
     * @param : parent - JDialog
     * @param : dialogTitle - dialog title
     * @param : messageTitle - title of the message
     * @param : messageDescr - description of the message
     * @param : textFieldName - label of the text field
     * @param : okButton - lablel of the ok button
     * @param : cancelButton - lable of the cancel button
     **/
    public ConfirmationDialogWithTextField( JDialog parent , String dialogTitle ,
            String messageTitle , String messageDescr , String textFieldName ,
            String okButton , String cancelButton ) {
        // Only parent is used, and the dialog is modal. Titles, texts and labels are applied in
        // showPopupWithTextField.
        super(parent, true);
    }

    /**
     * Must run after getJContentPane has created the buttons and the field, otherwise these static
     * fields are still null.
     */
    private static void register() {
        myOkButton.addActionListener(myConfirmationDialog);
        myCancelButton.addActionListener(myConfirmationDialog);
        myPwdFld.addKeyListener(myConfirmationDialog);
    }

    /**
     * Order matters. The content is built first, and building it resets the labels to "".
     * Listeners are then attached to the new components, the caller's texts are applied, and the
     * dialog is shown last. parent must not be null because its bounds are used for placement.
     */
    public static DialogData showPopupWithTextField( JDialog parent ,
            String dialogTitle , String messageTitle , String messageDescr ,
            String textFieldName , String okButton , String cancelButton ) {
        myConfirmationDialog = new ConfirmationDialogWithTextField(parent,
                dialogTitle, messageTitle, messageDescr, textFieldName,
                okButton, cancelButton);
        // Set content
        getPopupWithTextFieldDialog(parent).setContentPane(getJContentPane());
        // Register the events to listen
        register();
        // Set data
        dialogData = myConfirmationDialog.new DialogData();
        myConfirmationDialog.setTitle(dialogTitle);
        myDesc.setText(messageDescr);
        myTextFieldLabel.setText(textFieldName);
        myPopupTitle.setText(messageTitle);
        myOkButton.setText(okButton);
        myCancelButton.setText(cancelButton);
        // As a final step, show the thing
        myConfirmationDialog.setVisible(true);
        // Reached only after the modal dialog is closed, so dialogData already holds what the
        // listeners recorded.
        return dialogData;
    }

    /**
     * This method is used to initialize the content area of the popup window
     * 
     * @return Instance of JPanel which points to content area of the popup.
     **/
    private static EMPanel getJContentPane() {
        jContentPane = EMPanel.getInstance();
        jContentPane.setLayout(new BorderLayout());
        // The main panel (108 high) and the button panel (50 high) use 158 of the 184.
        jContentPane.setPreferredSize(new Dimension(324 , 184));
        jContentPane.setMaximumSize(new Dimension(324 , 184));
        jContentPane.setMinimumSize(new Dimension(324 , 184));
        jContentPane.add(getMainPanel(), BorderLayout.NORTH);
        jContentPane.add(getButtonPanel(), BorderLayout.SOUTH);
        return jContentPane;
    }

    /**
     * This method is used to set properties to popup self panel.
     * 
     * @param : parent - JDialog
     * @return Instance of ConfirmationDialogWithTextField.
     **/
    private static ConfirmationDialogWithTextField getPopupWithTextFieldDialog(
            JDialog parent ) {
        // Sized 326x186, 2 pixels larger than the content each way. The dialog is centred on the
        // parent with integer division: a parent at x=100 that is 800 wide gives x = 100 + (800 -
        // 326) / 2 = 337.
        if ( myConfirmationDialog != null ) {
            myConfirmationDialog.setSize(new Dimension(326 , 186));
            myConfirmationDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            myConfirmationDialog.setResizable(true);
            Rectangle bounds = parent
                    .getBounds();
            myConfirmationDialog.setLocation(bounds.x
                    + (bounds.width - 326) / 2, bounds.y
                    + (bounds.height - 186) / 2);
        }
        return myConfirmationDialog;

    }

    /**
     * This method is used to set the text for the messages.
     * 
     * @return main Panel on which all names are placed.
     **/
    private static EMPanel getMainPanel() {
        // Row 0 holds the title across both columns and row 1 the description across both. Row 2
        // holds the field label and the password field. Each position comes from its constraints,
        // not from the order of the add calls.
        GridBagConstraints gridBagConstraints = null;

        GridBagConstraints gridBagConstraints2 = null;

        GridBagConstraints gridBagConstraints3 = null;

        GridBagConstraints gridBagConstraints1 = null;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints1 = new GridBagConstraints();

        myPopupTitle = EMLabel.getInstance();
        myMainPanel = EMPanel.getInstance();
        myDesc = EMLabel.getInstance();
        myTextFieldLabel = EMLabel.getInstance();

        myMainPanel.setLayout(new GridBagLayout());
        myMainPanel.setBackground(new Color(230 , 230 , 230));
        myDesc.setPreferredSize(new Dimension(300 , 20));
        myDesc.setMaximumSize(new Dimension(300 , 20));
        myDesc.setMinimumSize(new Dimension(300 , 20));
        myDesc.setForeground(EpsilonTheme.getSystemText());
        myDesc.setFont(EpsilonTheme.getFontA());
        myTextFieldLabel.setFont(EpsilonTheme.getFontA());
        myTextFieldLabel.setPreferredSize(new Dimension(120 , 20));
        myTextFieldLabel.setMaximumSize(new Dimension(120 , 20));
        myTextFieldLabel.setMinimumSize(new Dimension(120 , 20));
        myTextFieldLabel.setForeground(EpsilonTheme.getSystemText());
        myTextFieldLabel.setFont(EpsilonTheme.getFontA());

        // Blanked here and filled in by showPopupWithTextField after the panel is built.
        myPopupTitle.setText("");
        myDesc.setText("");

        myTextFieldLabel.setText("");

        // Each row's widths plus horizontal insets add up to the panel width of 324. Description:
        // 12+300+12. Title: 12+180+132. Row 2: 12+120+6 for the label and 6+100+80 for the field.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(6 , 12 , 6 , 12);

        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.insets = new Insets(6 , 12 , 12 , 6);

        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.insets = new Insets(6 , 6 , 12 , 80);

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.insets = new Insets(12 , 12 , 6 , 132);

        myMainPanel.setPreferredSize(new Dimension(324 , 108));
        myMainPanel.setMaximumSize(new Dimension(324 , 108));
        myMainPanel.setMinimumSize(new Dimension(324 , 108));

        myPopupTitle.setPreferredSize(new Dimension(180 , 20));
        myPopupTitle.setMaximumSize(new Dimension(180 , 20));
        myPopupTitle.setMinimumSize(new Dimension(180 , 20));
        myPopupTitle.setForeground(EpsilonTheme.getSystemText());
        myPopupTitle.setFont(EpsilonTheme.getFontC());
        myMainPanel.add(myDesc, gridBagConstraints);
        myMainPanel.add(myTextFieldLabel, gridBagConstraints2);
        myMainPanel.add(getTextField(), gridBagConstraints3);
        myMainPanel.add(myPopupTitle, gridBagConstraints1);
        return myMainPanel;
    }

    /**
     * This method is used to set the properties for Button panel and its
     * buttons.
     * 
     * @return instance of JPanel.
     **/
    private static EMPanel getButtonPanel() {
        myButtonPanel = EMPanel.getInstance();
        GridBagConstraints gridBagConstraints = null;
        GridBagConstraints gridBagConstraints1 = null;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints1 = new GridBagConstraints();
        // OK is in column 1 and Cancel in column 0, so Cancel shows on the left. The widths add up
        // to 324: 76+80+6 and 6+80+76.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(12 , 6 , 12 , 76);
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(12 , 76 , 12 , 6);
        myButtonPanel.setLayout(new GridBagLayout());
        myButtonPanel.setPreferredSize(new Dimension(324 , 50));
        myButtonPanel.setMaximumSize(new Dimension(324 , 50));
        myButtonPanel.setMinimumSize(new Dimension(324 , 50));
        myButtonPanel.setBackground(new Color(210 , 210 , 210));
        myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        myButtonPanel.add(getOkButton(), gridBagConstraints);
        myButtonPanel.add(getCancelButton(), gridBagConstraints1);
        return myButtonPanel;
    }

    /**
     * This method is used to set the dimensions of text field details.
     **/
    private static EMPasswordField getTextField() {
        myPwdFld = EMPasswordField.getInstance();
        myPwdFld.setPreferredSize(new Dimension(100 , 20));
        myPwdFld.setMaximumSize(new Dimension(100 , 20));
        myPwdFld.setMinimumSize(new Dimension(100 , 20));
        // The field starts marked as mandatory, with OK disabled below until keyReleased sees some
        // text.
        myPwdFld.setMandatoryEntry( true );
        return myPwdFld;
    }

    /**
     * This method is used to set the text, and dimension for the Ok Button.
     **/
    private static EMButton getOkButton() {
        myOkButton = EMButton.getInstance();
        myOkButton.setPreferredSize(new Dimension(80 , 25));
        myOkButton.setMinimumSize(new Dimension(80 , 25));
        myOkButton.setMaximumSize(new Dimension(80 , 25));
        myOkButton.setBackground(new Color(230 , 230 , 230));
        myOkButton.setActionCommand(OK_BTN);
        myOkButton.setEnabled( false );
        myOkButton.setFont(EpsilonTheme.getFontA());
        return myOkButton;
    }

    /**
     * This method is used to set the text, and dimension for the Cancel Button.
     **/
    private static EMButton getCancelButton() {
        myCancelButton = EMButton.getInstance();
        myCancelButton.setMinimumSize(new Dimension(80 , 25));
        myCancelButton.setMaximumSize(new Dimension(80 , 25));
        myCancelButton.setPreferredSize(new Dimension(80 , 25));
        myCancelButton.setBackground(new Color(230 , 230 , 230));
        myCancelButton.setActionCommand(CANCEL_BTN);
        myCancelButton.setFont(EpsilonTheme.getFontA());
        return myCancelButton;
    }

    /**
     * This is action listener of the buttons in it
     * 
     * @param : action - Instance of ActionEvent
     **/
    public void actionPerformed( ActionEvent action ) {
        // A command other than OK_BTN or CANCEL_BTN is only logged and leaves the dialog open.
        if ( null == action ) {
            EMLogger.logError("Null event received");
            return;
        }
        String actionCmd = action.getActionCommand();
        if ( actionCmd.equals(CANCEL_BTN) ) {
            dialogData.setBtnClicked(CANCEL_BTN);
            closingWindow();
        } else if ( actionCmd.equals(OK_BTN) ) {
            // The field text is captured only on OK. Cancel leaves txtFieldVal null.
            dialogData.setTxtFieldVal(myPwdFld.getText());
            dialogData.setBtnClicked(OK_BTN);
            closingWindow();
        } else {
            EMLogger.logError("event from invalid source");
        }
    }

    /**
     * This method is used for disposing and closing the dialog.
     **/
    private void closingWindow() {
        // Disposing the modal dialog lets setVisible in showPopupWithTextField return.
        myConfirmationDialog.getContentPane()
                .removeAll();
        myConfirmationDialog.dispose();
    }

    /**
     * This method is used for receiving the WINDOW event to close this window.
     * 
     * @param : we - Instance of WindowEvent
     **/
    public void windowClosing( WindowEvent we ) {
        if ( null == we ) {
            EMLogger.logError("Null event received");
            return;
        }
        dialogData.setBtnClicked(CANCEL_BTN);
        closingWindow();
    }

    /**
     * Enter on a button triggers that button's action; Escape cancels and
     * closes the dialog.
     **/
    public void keyPressed( KeyEvent keyEvent ) {
        if ( keyEvent.getKeyCode() == ENTER_KEY_CODE ) {
            if ( keyEvent.getSource() instanceof EMButton ) {
                String name = ( ( EMButton ) keyEvent.getSource() ).getText();
                keyEvent.consume();
                ActionEvent event = new ActionEvent(keyEvent.getSource() , 1 , name);
                actionPerformed(event);
            }
        }
        // Escape in the password field counts as Cancel.
        if ( keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE ) {
            dialogData.setBtnClicked(CANCEL_BTN);
            closingWindow();
        }
    }

    public void keyReleased( KeyEvent event ) {
        // The key listener is attached only to myPwdFld, so the cast holds for events from this
        // class's registration.
        JPasswordField eventSource = ( JPasswordField ) event.getSource();
        if ( eventSource.equals(myPwdFld) ) {
            // Checked on key release, when the field's text already includes the key's edit. An
            // empty field disables OK again and is marked mandatory.
            if ( myPwdFld.getText().length() > 0 ) {
                myPwdFld.setBackground(EpsilonTheme.getWhite());
                myOkButton.setEnabled( true );
            } else {
                myPwdFld.setMandatoryEntry( true );
                myOkButton.setEnabled( false );
            }
        }
    }

    public void keyTyped( KeyEvent event ) {
    }

}
