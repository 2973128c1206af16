/*
 * Shows a modal notice that a connection failed, with OK and Cancel buttons, and hands the chosen
 * button's text back to another thread. The dialog and its widgets are built lazily and cached,
 * and the class listens both to its own buttons and to the dialog window. A button press stores a
 * response string, wakes one thread waiting on this object's monitor and disposes the dialog.
 * Closing the window from its frame instead tells the controller to clear its progress tasks and
 * re-enable its buttons.
 */
package com.nokia.em.launcher.ui.pluggable;

import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.util.GuiThemes;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;

import net.miginfocom.swing.MigLayout;

public class InformationDialog implements ActionListener, WindowListener {

    private JDialog myMainDialog = null;
    private JDialog myUiUpdateDialog = null;
    /**
     * The bundle is looked up for this class when the object is created; every text, mnemonic and
     * the icon come from it.
     */
    private ResourceBundle myResourceBundle = I18n.getI18n().getBundle(getClass());
    private PButton myOkButton;
    private PLabel myIconLabel;
    private PPanel myMainDialogPanel;
    private PPanel myMainControlsPanel;
    private PButton myCancelButton;
    private PPanel myUpdateCancelButtonPanel;
    private PVerticalLayout myVerticalLayout;
    private PLabel myMessageHeaderLabel;
    /**
     * Starts empty and changes only on a button press; closing through the window frame leaves it
     * as it was.
     */
    private String response = "";
    private CLMainController myCLController;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * The centering is overridden at once by the fixed location 500,300. As the dialog is modal,
     * setVisible(true) blocks the calling thread until the dialog is hidden or disposed.
     */
    private void init() {
        myUiUpdateDialog = getMainDialog();
        myUiUpdateDialog.setLocationRelativeTo(null);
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

    public InformationDialog(CLMainController myParentController) {
        myCLController = myParentController;
    }

    /**
     * The response is stored before notify, so the woken thread reads the new value. notify must
     * run while holding this object's monitor, or it throws IllegalMonitorStateException, and it
     * wakes only one waiting thread. Disposing then closes the dialog and lets the blocked
     * setVisible call return. myMainDialog must already exist here.
     */
    public void disposeMainDialog(String myResponseStr) {
        setResponse(myResponseStr);

        // wake up a thread waiting on this dialog for the response
        synchronized (this) {
            this.notify();
        }
        myMainDialog.dispose();
    }

    public JDialog getMainDialog() {
        if (myMainDialog == null) {
            myMainDialog = new JDialog();
            myMainDialog.setModal(true);

            myMainDialog.setTitle(myResourceBundle.getString("GSMSwUpdateDialog.FailedConnect_DialogTitle"));
            myMainDialog.setSize(new Dimension(335, 161));
            myMainDialog.addWindowListener(this);

            myMainDialog.setResizable(false);
            myMainDialogPanel = new PPanel();
            myMainDialog.getContentPane().add(myMainDialogPanel);
            myVerticalLayout = new PVerticalLayout();
            myVerticalLayout.setHMargin(12);
            myVerticalLayout.setVMargin(12);
            myVerticalLayout.setVgap(12);
            myVerticalLayout.setHorizontalAlignment(0);
            myMainDialogPanel.setLayout(myVerticalLayout);
            myMainDialog.getContentPane().add(getMyMainControlsPanel());
            myMainDialog.getContentPane().add(getMyUpdateCancelButtonPanel(), BorderLayout.CENTER);
            getResponse();

        }
        return myMainDialog;
    }

    /**
     * The button row sits in the SOUTH region of a BorderLayout panel. Inside it, MigLayout
     * without insets offsets OK by 140 pixels and places Cancel after it, both 2 pixels below the
     * themed border.
     */
    private PPanel getMyUpdateCancelButtonPanel() {
        if (myUpdateCancelButtonPanel == null) {
            myUpdateCancelButtonPanel = new PPanel();
            myUpdateCancelButtonPanel.setBounds(0, 141, 100, 50);
            myUpdateCancelButtonPanel.setLayout(new BorderLayout());
            PPanel panel = new PPanel();
            panel.setLayout(new MigLayout("insets 0"));
            panel.setBorder(GuiThemes.getOceanThemePanelBorder());
            panel.add(getMyOkButton(), "gapleft 140, gaptop 2");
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
            myCancelButton.addActionListener(this);
        }
        return myCancelButton;
    }

    public PButton getMyOkButton() {
        if (myOkButton == null) {
            myOkButton = new PButton("myOkButton");
            myOkButton.setFont(new Font("Arial", Font.PLAIN, 12));
            myOkButton.setText(myResourceBundle.getString("GsmSwUpdate.Ok_Text"));
            myOkButton.setMnemonic(myResourceBundle.getMnemonic("GsmSwUpdate.Ok_Mnemonic"));
            myOkButton.setPreferredSize(new Dimension(70, 25));
            myOkButton.setEnabled(true);
            myOkButton.addActionListener(this);
        }
        return myOkButton;
    }

    /**
     * With a null layout the icon spans x=12 to 44, and the header and message both start at x=54,
     * 10 pixels to its right, with the header at y=12 and the message at y=50.
     */
    private PPanel getMyMainControlsPanel() {
        if (myMainControlsPanel == null) {
            myMainControlsPanel = new PPanel();
            myMainControlsPanel.setBounds(0, 0, 315, 80);
            myMainControlsPanel.setLayout(null);
            myMainControlsPanel.add(getMyIconLabel());
            myMainControlsPanel.add(getMyMessageHeaderTextLabel());
            myMainControlsPanel.add(getMyMessageLabel());

        }
        return myMainControlsPanel;

    }
    /**
     * Unlike the other getters, this one creates a new label on every call. It is called only
     * once, from the null-guarded block of getMyMainControlsPanel.
     */
    private PLabel getMyMessageLabel() {
        Font myFont = new Font("Arial", Font.PLAIN, 12);
        PLabel myMessageLabel = new PLabel();
        myMessageLabel.setFont(myFont);
        myMessageLabel.setText(myResourceBundle.getString("GSMSwUpdateDialog.FailedConnect_Message"));
        myMessageLabel.setBounds(54, 50, 280, 21);
        return myMessageLabel;
    }

    private PLabel getMyMessageHeaderTextLabel() {
        if (myMessageHeaderLabel == null) {
            myMessageHeaderLabel = new PLabel();
            myMessageHeaderLabel.setBounds(54, 12, 172, 22);
            myMessageHeaderLabel.setFont(new Font("Arial", Font.BOLD, 12));
            myMessageHeaderLabel.setForeground(new Color(0, 0, 102));
            myMessageHeaderLabel.setText(myResourceBundle.getString("GSMSwUpdateDialog.FailedConnect_MessagePrompt"));
        }
        return myMessageHeaderLabel;
    }

    private PLabel getMyIconLabel() {
        if (myIconLabel == null) {
            myIconLabel = new PLabel();
            myIconLabel.setIcon(myResourceBundle.getImageIcon("ConnectionRefusedPopup.InfoIcon"));
            myIconLabel.setBounds(12, 14, 32, 42);
        }
        return myIconLabel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Buttons are told apart by comparing the action command, ignoring case, with their
        // localized label texts, so this works only while each button's action command equals its
        // displayed text. Both checks run on every event.
        if (e.getActionCommand().equalsIgnoreCase(myResourceBundle.getString("GsmSwUpdate.Ok_Text"))) {
            disposeMainDialog(myResourceBundle.getString("GsmSwUpdate.Ok_Text"));
        }
        if (e.getActionCommand().equalsIgnoreCase(myResourceBundle.getString("GSMSwUpdateDialog.Cancel_text"))) {
            // The response stored for Cancel comes from the key GsmSwUpdate.Cancel_Text, not from
            // the key used to match the button.
            disposeMainDialog(myResourceBundle.getString("GsmSwUpdate.Cancel_Text"));
        }

    }

    @Override
    public void windowOpened(WindowEvent e) {
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Runs only for a close request from the window frame. dispose after a button press fires
        // windowClosed, not windowClosing, so the controller is not called then. No response is
        // set and no thread is notified here, and JDialog's default close operation then hides the
        // window.
        myCLController.getModel().clearProgressTasks();
        myCLController.processGuiEvent(new GuiEvent(this, "enable_buttons"));
    }

    @Override
    public void windowClosed(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }
}
