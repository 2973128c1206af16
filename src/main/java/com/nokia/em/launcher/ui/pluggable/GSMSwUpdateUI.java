/*
 * Builds, on demand, a modal dialog that asks for a software file path, a user name and a
 * password, with Update and Cancel buttons. Each widget is created lazily by its own getter the
 * first time it is asked for and cached in a field, so repeated calls return the same instance.
 * getMainDialog pulls the controls panel and the button panel through those getters. showDialog
 * builds the dialog if needed and makes it visible, which blocks the caller until the modal dialog
 * is hidden. The public getters let callers attach listeners and read the entered values, which
 * exist only after the widgets have been built.
 */
package com.nokia.em.launcher.ui.pluggable;

import com.nokia.em.launcher.util.GuiThemes;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.PVerticalLayout;
import com.jalsalor.widgets.text.PPasswordField;
import com.jalsalor.widgets.text.PTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JDialog;

import net.miginfocom.swing.MigLayout;

public class GSMSwUpdateUI {

    private JDialog myMainDialog = null;
    private JDialog myUiUpdateDialog = null;
    /**
     * Source of every label text, button text and mnemonic; it must be non-null before
     * getMainDialog runs, since each getter reads keys from it.
     */
    protected ResourceBundle myResourceBundle;
    /**
     * Fixed 415 by 190 dialog size; the dialog is not resizable, so the absolute bounds of the
     * controls below stay laid out against this size.
     */
    private Dimension myMainUiUpdateDialogDimension = new Dimension(415, 190);
    private PTextField myFilePathTextField;
    private PTextField myUserNameField;
    private PPasswordField myPasswordField;
    private PButton myUpdateButton;
    private PLabel myBrowseFileLabel;
    private PPanel myMainDialogPanel;
    private PPanel myMainControlsPanel;
    private PButton myBrowseButton;
    private PLabel myPasswordLabel;
    private PButton myCancelButton;
    private PPanel myUpdateCancelButtonPanel;
    private PLabel myUserNameLabel;
    private PVerticalLayout myVerticalLayout;

    public GSMSwUpdateUI(ResourceBundle theResourceBundle) {
        this.myResourceBundle = theResourceBundle;
    }

    /**
     * Copies the password field's character array into a String. The field is read directly, so
     * this throws NullPointerException if called before getMainDialog or getMyPasswordField has
     * created it.
     */
    public String getMyPasswordString() {
        return new String(myPasswordField.getPassword());
    }

    /**
     * The fixed location 500,300 replaces the centering done by setLocationRelativeTo in
     * getMainDialog. Because the dialog is modal, setVisible(true) does not return until the
     * dialog is hidden or disposed.
     */
    private void init() {
        myUiUpdateDialog = getMainDialog();
        myUiUpdateDialog.setLocation(500, 300);
        myUiUpdateDialog.setVisible(true);
    }

    /**
     * Displays the main dialog.
     * 
     *
     */
    public void showDialog() {
        init();

    }
    /**
     * Builds the dialog only on the first call and returns the same instance afterwards, so
     * settings a caller changes on it carry over to later shows.
     */
    public JDialog getMainDialog() {
        if (myMainDialog == null) {
            myMainDialog = new JDialog();
            myMainDialog.setTitle(myResourceBundle.getString("GSMSwUpdateDialog.DialogTitle"));
            // A copy of the size is passed, so the dimension field itself is not handed to the
            // dialog.
            myMainDialog.setSize(new Dimension(myMainUiUpdateDialogDimension));
            myMainDialog.setModal(true);
            myMainDialog.setResizable(false);
            myMainDialog.setLocationRelativeTo(null);
            myMainDialogPanel = new PPanel();
            myMainDialog.getContentPane().add(myMainDialogPanel);
            myVerticalLayout = new PVerticalLayout();
            myVerticalLayout.setHMargin(12);
            myVerticalLayout.setVMargin(12);
            myVerticalLayout.setVgap(12);
            myVerticalLayout.setHorizontalAlignment(0);
            myMainDialogPanel.setLayout(myVerticalLayout);
            myMainDialog.getContentPane().add(getMyMainControlsPanel());
            myMainDialog.getContentPane().add(getMyUpdateCancelButtonPanel());

        }
        return myMainDialog;
    }

    /**
     * The outer panel uses BorderLayout and puts the button row in its SOUTH region, which keeps
     * the buttons at the bottom edge. Inside, MigLayout with zero insets pushes the Update button
     * 220 pixels from the left and puts Cancel right after it, both 2 pixels below the themed
     * border.
     */
    private PPanel getMyUpdateCancelButtonPanel() {
        if (myUpdateCancelButtonPanel == null) {
            myUpdateCancelButtonPanel = new PPanel();
            myUpdateCancelButtonPanel.setBounds(0, 200, 300, 50);
            myUpdateCancelButtonPanel.setLayout(new BorderLayout());
            PPanel panel = new PPanel();
            panel.setLayout(new MigLayout("insets 0"));
            panel.setBorder(GuiThemes.getOceanThemePanelBorder());
            panel.add(getMyUpdateButton(), "gapleft 220, gaptop 2");
            panel.add(getMyCancelButton(), "gaptop 2");
            myUpdateCancelButtonPanel.add(panel, BorderLayout.SOUTH);
        }
        return myUpdateCancelButtonPanel;

    }

    public PButton getMyCancelButton() {
        if (myCancelButton == null) {
            myCancelButton = new PButton();
            myCancelButton.setFont(new Font("Arial", Font.PLAIN, 12));
            myCancelButton.setText(myResourceBundle.getString("GSMSwUpdateDialog.Cancel_text"));
            myCancelButton.setMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.Cancel_Mnemonic"));
            myCancelButton.setPreferredSize(new Dimension(70, 25));
        }
        return myCancelButton;
    }

    public PButton getMyUpdateButton() {
        if (myUpdateButton == null) {
            myUpdateButton = new PButton();
            myUpdateButton.setFont(new Font("Arial", Font.PLAIN, 12));
            myUpdateButton.setText(myResourceBundle.getString("GSMSwUpdateDialog.Update_text"));
            myUpdateButton.setMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.Update_Mnemonic"));
            myUpdateButton.setPreferredSize(new Dimension(70, 25));
            // The button starts disabled, and nothing in this class enables it, so a caller
            // holding it through getMyUpdateButton has to.
            myUpdateButton.setEnabled(false);
        }
        return myUpdateButton;
    }

    /**
     * Uses a null layout, so each child is placed only by the setBounds call in its own getter.
     * Labels sit at x=12, the fields at x=133 with width 163 (ending at 296) and the browse button
     * at x=306, which leaves a 10 pixel gap. Rows are at y=12, 39 and 66, 27 pixels apart.
     */
    private PPanel getMyMainControlsPanel() {
        if (myMainControlsPanel == null) {
            myMainControlsPanel = new PPanel();
            myMainControlsPanel.setBounds(0, 0, 420, 105);
            myMainControlsPanel.setLayout(null);
            myMainControlsPanel.add(getMyBrowseFileLabel());
            myMainControlsPanel.add(getMyBrowseTextField());
            myMainControlsPanel.add(getMyBrowseFileButton());
            myMainControlsPanel.add(getMyUserNameLabel());
            myMainControlsPanel.add(getMyUserNameField());
            myMainControlsPanel.add(getMyPasswordLabel());
            myMainControlsPanel.add(getMyPasswordField());
        }
        return myMainControlsPanel;
    }

    /**
     * Shares the myBrowseButton field with getMyBrowseButton, so whichever of the two runs first
     * decides the button's settings. When the dialog is built first, this getter runs first and x
     * stays 306.
     */
    public PButton getMyBrowseFileButton() {
        if (myBrowseButton == null) {
            myBrowseButton = new PButton();
            myBrowseButton.setFont(new Font("Arial", Font.PLAIN, 12));
            myBrowseButton.setText(myResourceBundle.getString("GSMSwUpdateDialog.GsmSwFileBrowseButton_text"));
            myBrowseButton.setMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.Browse_Mnemonic"));
            myBrowseButton.setBounds(306, 12, 97, 21);
        }
        return myBrowseButton;
    }

    public PTextField getMyBrowseTextField() {
        if (myFilePathTextField == null) {
            myFilePathTextField = new PTextField();
            myFilePathTextField.setBounds(133, 12, 163, 21);
            myFilePathTextField.setMandatoryEntry(true);
        }
        return myFilePathTextField;
    }

    public PPasswordField getMyPasswordField() {
        if (myPasswordField == null) {
            myPasswordField = new PPasswordField();
            myPasswordField.setBounds(133, 66, 163, 21);
            myPasswordField.setMandatoryEntry(true);
        }
        return myPasswordField;
    }

    private PLabel getMyPasswordLabel() {
        if (myPasswordLabel == null) {
            myPasswordLabel = new PLabel();
            myPasswordLabel.setFont(new Font("Arial", Font.PLAIN, 12));
            myPasswordLabel.setText(myResourceBundle.getString("GSMSwUpdateDialog.Password_text"));
            myPasswordLabel.setDisplayedMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.Password_Mnemonic"));
            myPasswordLabel.setBounds(12, 65, 75, 20);
        }
        return myPasswordLabel;
    }

    public PTextField getMyUserNameField() {
        if (myUserNameField == null) {
            myUserNameField = new PTextField();
            myUserNameField.setBounds(133, 39, 163, 21);
            myUserNameField.setMandatoryEntry(true);
        }
        return myUserNameField;
    }

    private PLabel getMyUserNameLabel() {
        if (myUserNameLabel == null) {
            myUserNameLabel = new PLabel();
            myUserNameLabel.setFont(new Font("Arial", Font.PLAIN, 12));
            myUserNameLabel.setText(myResourceBundle.getString("GSMSwUpdateDialog.UserName_text"));
            myUserNameLabel.setDisplayedMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.UserName_Mnemonic"));
            myUserNameLabel.setBounds(12, 39, 75, 20);
        }
        return myUserNameLabel;
    }

    /**
     * Returns the cached button if getMyBrowseFileButton already created it, in which case its x
     * stays 306; it places the button at x=307 only when it runs first.
     */
    public PButton getMyBrowseButton() {
        if (myBrowseButton == null) {
            myBrowseButton = new PButton();
            myBrowseButton.setFont(new Font("Arial", Font.PLAIN, 12));
            myBrowseButton.setText(myResourceBundle.getString("GSMSwUpdateDialog.GsmSwFileBrowseButton_text"));
            myBrowseButton.setMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.Browse_Mnemonic"));
            myBrowseButton.setBounds(307, 12, 97, 21);
        }
        return myBrowseButton;
    }

    /**
     * Reads the user name field directly, so, like getMyPasswordString, it needs the field to have
     * been created first.
     */
    public String getMyUserName() {
        return myUserNameField.getText();
    }

    private PLabel getMyBrowseFileLabel() {
        if (myBrowseFileLabel == null) {
            myBrowseFileLabel = new PLabel();
            myBrowseFileLabel.setFont(new Font("Arial", Font.PLAIN, 12));
            myBrowseFileLabel.setText(myResourceBundle.getString("GSMSwUpdateDialog.BrowseLabel_Text"));
            myBrowseFileLabel.setDisplayedMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.Browse_Label_Mnemonic"));
            myBrowseFileLabel.setBounds(12, 12, 111, 21);
        }
        return myBrowseFileLabel;
    }
}
