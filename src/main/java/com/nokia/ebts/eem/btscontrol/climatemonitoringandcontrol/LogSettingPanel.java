package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * LogSettingPanel
 * Creates a UI Panel to display Log related settings for Climate Ctrl module.
 *
 */
public class LogSettingPanel extends EMPanel
{
    /** Trace On To File Control Button */
    private EMButton myPlatyToFileBtn = null;

    /** Trace On To File Check Box */
    private EMCheckBox myJTraceToFileCheckBox = null;

    /** Trace To File Destination path text field */
    private EMTextField myPlatyFilePathTextField = null;

    /** Trace to File Label */
    private EMLabel myPlatyToFileLbl = null;

    /** Constructor */
    public LogSettingPanel()
    {
        // Components are built and laid out here, so the fields used by the setters below are
        // non-null once construction finishes.
        initialize();
    }

    /**  Initializes the panel which handles log settings for Climate control module.*/
    private void initialize()
    {
        // Initialize GridBag Constraints objects
        GridBagConstraints myToFileTextFieldConstraints = new GridBagConstraints();
        GridBagConstraints myToFileButtonConstraints = new GridBagConstraints();
        GridBagConstraints myToFileCheckboxConstraints = new GridBagConstraints();
        GridBagConstraints myToFileLabelConstraints = new GridBagConstraints();

        // Initialize myToFileLabelConstraints object
        myToFileLabelConstraints.insets = new Insets(0, 12, 5, 40);
        // Grid layout: the label is in row 0, the check box in row 1, and row 2 holds the To File
        // button in column 0 and the path field in column 1.
        myToFileLabelConstraints.gridy = 0;
        myToFileLabelConstraints.anchor = GridBagConstraints.WEST;
        myToFileLabelConstraints.gridx = 0;

        // Initialize myToFileTextFieldConstraints object
        myToFileTextFieldConstraints.fill = GridBagConstraints.NONE;
        myToFileTextFieldConstraints.gridx = 1;
        myToFileTextFieldConstraints.gridy = 2;
        // GridBagLayout adds ipadx to the preferred width, so the field asks for 160 + 165 = 325
        // pixels.
        myToFileTextFieldConstraints.ipadx = 165;
        myToFileTextFieldConstraints.ipady = 0;
        // Only column 1 has a weight, so all extra horizontal space goes to the path field.
        myToFileTextFieldConstraints.weightx = 1.0;
        myToFileTextFieldConstraints.anchor = GridBagConstraints.WEST;
        // The negative left inset of -6 pulls the path field toward the button in the same row.
        myToFileTextFieldConstraints.insets = new Insets(2, -6, 29, 59);

        // Initialize myToFileButtonConstraints
        myToFileButtonConstraints.insets = new Insets(7, 23, 35, 6);
        myToFileButtonConstraints.gridy = 2;
        myToFileButtonConstraints.ipadx = 8;
        myToFileButtonConstraints.anchor = GridBagConstraints.WEST;
        myToFileButtonConstraints.gridx = 0;

        // Initialize myToFileCheckboxConstraints
        myToFileCheckboxConstraints.insets = new Insets(5, 9, 6, 3);
        myToFileCheckboxConstraints.gridy = 1;
        myToFileCheckboxConstraints.fill = GridBagConstraints.NONE;
        myToFileCheckboxConstraints.anchor = GridBagConstraints.WEST;
        myToFileCheckboxConstraints.gridx = 0;


        // Create Trace Settings Label
        myPlatyToFileLbl = EMLabel.getInstance();
        myPlatyToFileLbl.setPreferredSize(new Dimension(70, 16));
        myPlatyToFileLbl.setFont(EpsilonTheme.getFontC());
        myPlatyToFileLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_LOG_SETTINGS_LBL);
        myPlatyToFileLbl.setForeground(EpsilonTheme.getSystemText());

        setBackground(EpsilonTheme.getNewUserBackground());
        setLayout(new GridBagLayout());
        setPreferredSize(new Dimension(362, 120));
        setBounds(new Rectangle(0, 0, 362, 120));

        // Add Components to the pane.
        add(myPlatyToFileLbl, myToFileLabelConstraints);
        // The getters create each component on first call only, so these calls fill the fields the
        // setters rely on.
        add(getTraceToFileChBx(), myToFileCheckboxConstraints);
        add(getToFileBtn(), myToFileButtonConstraints);
        add(getFilePathTextField(), myToFileTextFieldConstraints);
    }

    /**  Initializes  myJTraceToFileCheckBox as CheckBox with it's properties and returns it */
    public EMCheckBox getTraceToFileChBx()
    {
        if (myJTraceToFileCheckBox == null)
        {
            myJTraceToFileCheckBox = EMCheckBox.getInstance();
            myJTraceToFileCheckBox.setPreferredSize(new Dimension(110, 21));
            myJTraceToFileCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            myJTraceToFileCheckBox.setForeground(EpsilonTheme.getBlack());
            myJTraceToFileCheckBox.setFont(EpsilonTheme.getFontA());

            myJTraceToFileCheckBox.setText(BTSControlConstants.CLIMCTRL_UI_TXT_TRACE_LOG_CURRENT_CHK);
            myJTraceToFileCheckBox.setSelected(false);
        }
        return myJTraceToFileCheckBox;
    }

    /**
     *  Gets the current status of Trace On To File Check Box.
     *
     *  @return boolean value representing status of check box.
     */
    public boolean getTraceToFileChBxStatus()
    {
        // This reads the field directly, so it depends on the constructor having run initialize.
        boolean checkBoxStatus = myJTraceToFileCheckBox.isSelected();
        return checkBoxStatus;
    }

    /**  Initializes myPlatyToFileBtn as Button with it's properties and returns it  */
    public EMButton getToFileBtn()
    {
        if (myPlatyToFileBtn == null)
        {
            myPlatyToFileBtn = EMButton.getInstance();
            myPlatyToFileBtn.setPreferredSize(new Dimension(79, 24));
            myPlatyToFileBtn.setFont(EpsilonTheme.getFontA());
            myPlatyToFileBtn.setBackground(EpsilonTheme.getNewUserBackground());
            // The button starts disabled. checkTraceLogChkBox(true), setToFileBtn or
            // setTraceLogUIComponents enable it.
            myPlatyToFileBtn.setEnabled(false);

            myPlatyToFileBtn.setText(BTSControlConstants.CLIMCTRL_UI_TXT_TO_FILE_BTN);
            // The action command is the same constant as the label, so a listener must match on
            // that constant.
            myPlatyToFileBtn.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_TO_FILE_BTN);
        }
        return myPlatyToFileBtn;
    }

    /**  Initializes myPlatyFilePathTextField as Textfield with it's properties and returns it  */
    public EMTextField getFilePathTextField()
    {
        if (myPlatyFilePathTextField == null)
        {
            myPlatyFilePathTextField = EMTextField.getInstance();
            myPlatyFilePathTextField.setPreferredSize(new Dimension(160, 21));
            myPlatyFilePathTextField.setText("");
            // The field is read-only for the user and is filled only through setTraceLogFilePath.
            // The black disabled-text colour keeps the path readable.
            myPlatyFilePathTextField.setEnabled(false);
            myPlatyFilePathTextField.setDisabledTextColor(EpsilonTheme.getBlack());
        }
        return myPlatyFilePathTextField;
    }

    /**
     *  Updates the Trace To File controls.
     *
     *  @param setChecked true: enables the To File button and selects the Check Box
     *                    false: clears the file path text field
     */
    public void checkTraceLogChkBox(boolean setChecked)
    {
        // True enables the button and selects the box but leaves the path alone. False only clears
        // the path and leaves the button and box as they are.
        if (setChecked == true)
        {
            myPlatyToFileBtn.setEnabled(true);
            myJTraceToFileCheckBox.setSelected(true);
        }
        else
        {
            myPlatyFilePathTextField.setText("");
        }

    }

    /**
     *  Sets Trace To file mechanism.
     * 
     *  @param setChecked selects myJTraceToFileCheckBox if true.
     */
    public void setJTraceToFileCheckBox(boolean setChecked)
    {
        myJTraceToFileCheckBox.setSelected(setChecked);

    }

    /**
     *  Sets Trace To file button.
     * 
     *  @param isEnabled boolean value, to enable/disable myPlatyToFileBtn.
     *  
     */
    public void setToFileBtn(boolean isEnabled)
    {
        if (true == isEnabled)
        {
            myPlatyToFileBtn.setEnabled(true);
        }
        else
        {
            myPlatyToFileBtn.setEnabled(false);
        }
    }

    /**
     *  Sets Trace Log Elements.
     * 
     *  @param isTraceOn enables myPlatyToFileBtn and myJTraceToFileCheckBox if true.
     *  
     */
    public void setTraceLogUIComponents(boolean isTraceOn)
    {
        // This changes the enabled state of the check box, not its selection.
        myPlatyToFileBtn.setEnabled(isTraceOn);
        myJTraceToFileCheckBox.setEnabled(isTraceOn);
    }

    /**
     *  Sets destination for Trace Log To File.
     * 
     *  @param filPath contains the location for saving log file.
     */
    public void setTraceLogFilePath(String filPath)
    {
        myPlatyFilePathTextField.setText(filPath);
    }

    /** Reset the values of all the settings */
    public void setDefaults()
    {
        // This leaves the check box's enabled state as it was, unlike setTraceLogUIComponents.
        myJTraceToFileCheckBox.setSelected(false);
        myPlatyToFileBtn.setEnabled(false);
        myPlatyFilePathTextField.setText("");
    }

}
