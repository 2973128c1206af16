/*
 * Lets the user pick a certificate file from a combo box and loads a certificate chain and private
 * key from it. Choosing an item fires the item listener, which calls parseSelectedFile: names
 * ending in .p12 or .P12 are read with a password (from the file chooser or a modal dialog), and
 * any other file is read as PEM. It then updates the info button and notifies the registered
 * ListSelectionListeners. The myNotifyListener flag is turned off around programmatic selections,
 * so those re-parse the file with the current password without taking the chooser's password or
 * notifying listeners. Listeners are also called just before and after each dialog, and
 * getCurrentFileBrowserAction tells them which of the two they are seeing.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils;
import com.nokia.em.poseidon.gui.common.file.FileComboBox;
import com.nokia.em.poseidon.util.PSettings;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.text.PPasswordField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.swing.MigLayout;

/**
 * This class manages and construct the file combo selector, like
 * [ user selection frame  ] [ combo file selection ] [ ] [detail]
 */
public class MLCertificateFileSelector extends MLCertificateFileSelectorBase
{
    /**
     * Reported to listeners through getCurrentFileBrowserAction: open just before a dialog shows,
     * close after it, non at any other time.
     */
    public enum DialogAction
    {
        non, open, close
    }

    /**
     * Only holds open or close while notifyDialogAction is calling listeners; it is reset to non
     * afterwards, so a query made outside that callback sees non.
     */
    private DialogAction myCurrentDialogAction = DialogAction.non;
    /**
     * Used as the combo's prototype display value, so the combo's computed width comes from this
     * string rather than from the listed file names.
     */
    private static final String COMBO_AREA_RESERVER = "PrototypeDisplayValueToReserve";
    private PLabel myLabel;
    private FileComboBox myFileCombo;
    /**
     * Called in the order they were added, both for selection changes and for dialog open/close
     * events.
     */
    private List<ListSelectionListener> mySelectionListeners;
    /**
     * True normally; set false around programmatic selections so the item listener neither reads
     * the chooser's password nor notifies listeners.
     */
    private boolean myNotifyListener = true;
    private PrivateKey myPrivateKey;
    /**
     * Null after a deselection or clearSelection; cleared to empty when a password attempt fails.
     */
    private List<X509Certificate> myCertificateChain;
    private char[] myPassword;

    // we need to store the last selections to restore in case the user goes to
    // password dialog and canceled it.
    private File myLastSelectedFile;
    /**
     * Chain of the last file that was fully parsed, shown again on the info button when a password
     * dialog is cancelled.
     */
    private List<X509Certificate> myLastSelectedCA;
    /**
     * Null when the last file was PEM, since that path needs no password.
     */
    private char[] myLastPassword;

    /**
     * Construct the select panel.
     * 
     * @param labelText
     *            the text of the label in front of the combo
     * @param mnemonic
     *            the mnemonic for the label and selection
     * @param fileChooser
     *            the chooser to use in order to configure mnemonic and masks.
     */
    public MLCertificateFileSelector(String labelText, int mnemonic, JFileChooser fileChooser)
    {
        init(labelText, mnemonic, fileChooser);
    }

    private void init(String labelText, int mnemonic, JFileChooser fileChooser)
    {
        mySelectionListeners = new ArrayList<>();

        myLabel = PLabel.createSystemText(labelText);
        myLabel.setForeground(EpsilonTheme.getSystemText());
        myLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        myLabel.setDisplayedMnemonic(mnemonic);

        // Looks up a stored directory under labelText plus "_DefaultDirectory"; for the label
        // "Certificate" the key is "Certificate_DefaultDirectory". The chooser is preselected with
        // it unless the stored value is the string "null".
        if (null != fileChooser)
        {
            String key = labelText + "_DefaultDirectory";
            String defaultDir = PSettings.getInstance().get(key, null);

            if (!defaultDir.equals("null"))
            {
                fileChooser.setSelectedFile(new File(defaultDir));
            }
        }

        // The subclass adds file handling, password transfer and settings storage on top of the
        // base combo.
        myFileCombo = new ModifiedFileComboBox(labelText);

        myLabel.setLabelFor(myFileCombo);

        // Calculate the size for the combo box.
        myFileCombo.setPrototypeDisplayValue(COMBO_AREA_RESERVER);

        myFileCombo.setFileChooser(fileChooser);
        // An explicit preferred size of 290 by 25 takes the place of the size computed from the
        // prototype value.
        myFileCombo.setPreferredSize(new Dimension(290, 25));

        // SELECTED with a File parses it; SELECTED with any other item (such as a browse entry)
        // drops the key and chain; DESELECTED also drops them and clears the info button.
        // Switching from one file to another therefore runs both branches, and notifyListeners
        // runs after each.
        myFileCombo.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent event)
            {
                if (ItemEvent.SELECTED == event.getStateChange())
                {
                    if (event.getItem() instanceof File)
                    {
                        File selectedFile = (File) event.getItem();

                        parseSelectedFile(selectedFile);
                    }
                    else
                    {
                        myPrivateKey = null;
                        myCertificateChain = null;
                    }
                }
                else
                {
                    myPrivateKey = null;
                    myCertificateChain = null;
                    updateInfoButton(null, false);
                }

                notifyListeners(false);
            }
        });
    }

    /**
     * Loads the key and chain for a selected file and records it as the last good selection; on a
     * failed password step it restores the previous file or falls back to the browse entry.
     */
    private void parseSelectedFile(File file)
    {
        if ((null != file) && (file.exists() && file.canRead()))
        {
            if (file.getName().endsWith(".p12") || file.getName().endsWith(".P12"))
            {
                // Only a user-driven selection takes the password from the chooser and blanks it
                // there, so it is not carried to the next file. During programmatic selection
                // myPassword keeps whatever was restored or set before.
                if (myNotifyListener)
                {
                    MLCertificateModifiedOpen chooser = (MLCertificateModifiedOpen) myFileCombo.getFileChooser();

                    myPassword = chooser.getPassword();
                    chooser.setPassword("");
                }

                // No password is known, so the user is asked with a modal dialog.
                if (null == myPassword || myPassword.length == 0)
                {
                    List<X509Certificate> certs = queryPassword(file);

                    // Null means the dialog was cancelled; an empty list means no certificate
                    // could be read with the given password.
                    if (null == certs || certs.isEmpty())
                    {
                        myPrivateKey = null;

                        if (null != myCertificateChain)
                        {
                            myCertificateChain.clear();
                        }

                        // try to restore the previous selection
                        if (null != myLastSelectedFile)
                        {
                            myPassword = myLastPassword;
                            setSelectedCertificateFile(myLastSelectedFile);
                            updateInfoButton(myLastSelectedCA, false);
                        }
                        else
                        {
                            resetFileSelection();
                            notifyListeners(false);
                        }

                        // Returning here skips both the last-selection save and the final info
                        // button update below.
                        return;
                    }
                    else
                    {
                        myCertificateChain = certs;
                    }
                }
                else
                {
                    // The password came from the chooser or a restore, so the file is parsed
                    // without a dialog.
                    myCertificateChain = CertificateUtils.parseCertificates(file, new String(myPassword));
                }

                List<Key> key = CertificateUtils.parsePrivateKey(file, new String(myPassword));

                // Only the first parsed key is kept, cast to PrivateKey; an empty list leaves no
                // key.
                myPrivateKey = (PrivateKey) ((key.isEmpty()) ? null : key.get(0));

                // save the current selection
                myLastSelectedFile = file;
                myLastSelectedCA = myCertificateChain;
                myLastPassword = myPassword;
            }
            else
            {
                parsePEMFile(file);
            }

            // The info button is enabled for the key only when one was found.
            updateInfoButton(myCertificateChain, myPrivateKey != null);
        }
        else
        {
            // A null, missing or unreadable file returns the combo to the browse entry and shows a
            // balloon next to the combo.
            resetFileSelection();
            GuiHelper.showBalloonHelp(
                myFileCombo,
                myFileCombo.getParent(),
                null,
                "The file you selected does not exist or can not read.\nSelect a valid file",
                "Cannot open file");
        }
    }

    private void resetFileSelection()
    {
        // Selecting a non-File item makes isFileSelected and hasAnyCertSelected return false.
        myFileCombo.getModel().setSelectedItem("Browse");
        updateInfoButton(null, false);
    }

    /**
     * If the file yields an X509 certificate, the chain is every certificate parsed from the file
     * with that certificate appended at the end. Otherwise the file is read as a private key and
     * the chain stays empty.
     */
    private void parsePEMFile(File file)
    {
        myCertificateChain = new ArrayList<>();

        X509Certificate cert = CertificateUtils.parseCertificate(file);

        if ((null != cert) && (CertificateUtils.isCertificate(cert)))
        {
            myCertificateChain.addAll(CertificateUtils.parseCertificates(file));
            myCertificateChain.add(cert);
        }
        else
        {
            myPrivateKey = CertificateUtils.parsePrivateKey(file);
        }

        // save the current selection
        myLastSelectedFile = file;
        myLastSelectedCA = myCertificateChain;
        myLastPassword = null;
    }

    /**
     * Listeners are told about the dialog before it opens and after it closes. The modal dialog
     * blocks between those two calls, so they bracket the user's input.
     */
    private List<X509Certificate> queryPassword(File file)
    {
        // give a chance to save the files before dialog (change from the main
        // window to dialog)
        notifyDialogAction(true);
        myPassword = showPasswordDialog(file);
        notifyDialogAction(false);

        if (null == myPassword)
        {
            return null;
        }

        return CertificateUtils.parseCertificates(file, new String(myPassword));
    }

    /**
     * Mutable holder that lets the OK button's listener report the choice. It starts as
     * CANCEL_OPTION, so Cancel or closing the window makes the dialog return null.
     */
    static class SelectionHolder
    {
        int mySelection = JOptionPane.CANCEL_OPTION;
    }

    /**
     * Builds the password panel and shows it with a custom OK button and a plain "Cancel" option.
     * OK closes the dialog itself, and only after the file parses with the typed password.
     */
    private char[] showPasswordDialog(File file)
    {
        SelectionHolder response = new SelectionHolder();

        JPanel panel = new JPanel(new MigLayout("insets 10 10 40 10"));

        // here create the password dialog for the selected p12 file
        PLabel description = new PLabel("Enter password for the selected p12 file.");

        panel.add(description, "span, wrap");

        final PPasswordField passwordField = new PPasswordField(16);
        PLabel passwordLabel = PLabel.createSystemText("Password");
        passwordLabel.setLabelFor(passwordField);
        panel.add(passwordLabel);
        panel.add(passwordField, "push");

        // Any edit in the field hides the error balloon left by a failed OK.
        passwordField.addDocumentListener(new DocumentListener()
        {
            @Override
            public void removeUpdate(DocumentEvent e)
            {
                changedUpdate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e)
            {
                changedUpdate(e);
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                // hide the balloon...
                GuiHelper.hideBalloonHelp();
            }
        });

        // The dialog is placed over the info button's grandparent container.
        JOptionPane.showOptionDialog(
            myInfoButton.getParent().getParent(),
            new Object[]
            {
                null, panel
            },
            "Certificate Management",
            JOptionPane.OK_CANCEL_OPTION,
            JOptionPane.PLAIN_MESSAGE,
            null,
            new Object[]
            {
                createOKButton(response, file, passwordField), "Cancel"
            },
            passwordField);

        // The typed characters are returned only when OK recorded OK_OPTION; a cancel gives null.
        return (response.mySelection != JOptionPane.OK_OPTION) ? null : passwordField.getPassword();
    }

    public char[] getPassword()
    {
        return myPassword;
    }

    /**
     * Selects an item without notifying listeners or taking the chooser's password. The item
     * listener still parses the file using the current myPassword.
     */
    public void setSelectedCertificateFile(Object itemToSet)
    {
        // prevent double loading
        myNotifyListener = false;
        getFileCombo().getModel().setSelectedItem(itemToSet);
        myNotifyListener = true;
    }

    public void addListSelectionListener(ListSelectionListener listener)
    {
        mySelectionListeners.add(listener);
    }

    /**
     * Drops the loaded key, chain and remembered file but does not change the combo's selected
     * item; the remembered chain and password are kept.
     */
    public void clearSelection()
    {
        myNotifyListener = false;
        myNotifyListener = true;

        myPrivateKey = null;
        myCertificateChain = null;

        myLastSelectedFile = null;
    }

    /**
     * Each listener gets an event with indices -1. A listener can tell this kind of event from a
     * selection change because getCurrentFileBrowserAction returns open or close only during this
     * loop.
     */
    private void notifyDialogAction(boolean open)
    {
        myCurrentDialogAction = (open) ? DialogAction.open : DialogAction.close;

        Iterator<ListSelectionListener> it = mySelectionListeners.iterator();

        while (it.hasNext())
        {
            ListSelectionListener listener = it.next();

            listener.valueChanged(new ListSelectionEvent(this, -1, -1, false));
        }

        myCurrentDialogAction = DialogAction.non;
    }

    /**
     * A forced call always sends -1 indices, even when myNotifyListener is false. A normal call
     * sends nothing while the flag is off, and otherwise uses the combo's selected index as both
     * first and last index.
     */
    private void notifyListeners(boolean force)
    {
        if (force)
        {
            Iterator<ListSelectionListener> it = mySelectionListeners.iterator();

            while (it.hasNext())
            {
                ListSelectionListener listener = it.next();

                listener.valueChanged(new ListSelectionEvent(this, -1, -1, false));
            }

            return;
        }

        if (myNotifyListener)
        {
            Iterator<ListSelectionListener> it = mySelectionListeners.iterator();

            while (it.hasNext())
            {
                ListSelectionListener listener = it.next();

                listener.valueChanged(new ListSelectionEvent(this,
                    myFileCombo.getSelectedIndex(),
                    myFileCombo.getSelectedIndex(),
                    false));
            }
        }
    }

    public PLabel getLabel()
    {
        return myLabel;
    }

    public FileComboBox getFileCombo()
    {
        return myFileCombo;
    }

    /**
     * True only when the selected item is a File, not a browse or other text entry.
     */
    public boolean isFileSelected()
    {
        return getFileCombo().getSelectedItem() instanceof File;
    }

    /**
     * Sends dialog and forced notifications before the base combo dispatches each item event to
     * its listeners.
     */
    private class ModifiedFileComboBox extends FileComboBox
    {
        public ModifiedFileComboBox(String key)
        {
            super(key);
        }

        @Override
        protected void fireItemStateChanged(ItemEvent event)
        {
            if (ItemEvent.SELECTED == event.getStateChange())
            {
                // With no chooser set in the base class, every selection forces a notification
                // whatever myNotifyListener holds.
                if (null == myChooser)
                {
                    notifyListeners(true);
                }

                // Selecting the "Browse..." entry signals an opening dialog, and deselecting it
                // signals the close.
                if ("Browse...".equals(event.getItem()))
                {
                    notifyDialogAction(true);
                }
            }
            else if (ItemEvent.DESELECTED == event.getStateChange())
            {
                if ("Browse...".equals(event.getItem()))
                {
                    notifyDialogAction(false);
                }
            }

            // Called last, so the outer selector's item listener runs after these dialog
            // notifications.
            super.fireItemStateChanged(event);
        }

        /**
         * A true shouldAdd adds the chosen file and takes the password from the chooser. It
         * selects the file with notification off, so parsing uses that password, then stores the
         * file's absolute path under myDefaultDirKey.
         */
        protected void handleSelection(boolean shouldAdd, File selection)
        {
            if (shouldAdd)
            {
                addItem(selection);

                myPassword = ((MLCertificateModifiedOpen) myFileCombo.getFileChooser()).getPassword();

                myNotifyListener = false;
                setSelectedItem(selection);
                myNotifyListener = true;

                mySettings.set(myDefaultDirKey, selection.getAbsolutePath());
            }
            else
            {
                // On a cancelled choice the current password goes back into the chooser, and the
                // previous item is restored without notifying listeners.
                if (null != myPassword)
                {
                    ((MLCertificateModifiedOpen) myFileCombo.getFileChooser()).setPassword(new String(myPassword));
                }

                myNotifyListener = false;
                getModel().setSelectedItem(myPreviousItemListenerItem);
                myNotifyListener = true;
            }
        }
    }

    /**
     * Returns the loaded private key in PEM text, or null when no key is loaded.
     */
    public String getSelectedPrivateKeyEncode()
    {
        if (null != myPrivateKey)
        {
            return CertificateUtils.encodeKeyToPemFormat(myPrivateKey);
        }

        return null;
    }

    public boolean hasAnyCertSelected()
    {
        return (myFileCombo.getSelectedItem() instanceof File);
    }

    /**
     * The handler records OK_OPTION before it tries the password, then parses the file's
     * certificates. If at least one is read, the dialog window is disposed; otherwise the dialog
     * stays open with a balloon listing likely causes.
     */
    private JButton createOKButton(final SelectionHolder response,
                                   final File file,
                                   final PPasswordField passwordField)
    {
        JButton okButton = new JButton("OK");

        // mark the OK button as default one
        okButton.putClientProperty("OrangeTouch.defaultButton", Boolean.TRUE);

        // set the event handler when we click the OK button
        okButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent event)
            {
                response.mySelection = JOptionPane.OK_OPTION;

                // The window ancestor of the clicked button is the option dialog; it is disposed
                // on success and used to place the balloon on failure.
                Window outerDialog = SwingUtilities.getWindowAncestor((Component) event.getSource());

                // here (if possible) parse the certificate and close the options
                // if not - show a message to the user, that this file can not
                // be parsed.
                List<X509Certificate> certs = CertificateUtils.parseCertificates(file, new String(passwordField.getPassword()));

                boolean success = (null != certs) && !certs.isEmpty();

                if (success)
                {
                    outerDialog.dispose();
                }
                else
                {
                    GuiHelper.showBalloonHelp(
                        passwordField,
                        outerDialog.getComponents()[0],
                        null,
                        "Some possible reasons:\n- Incorrect password\n- No private key\n- File cannot be read",
                        "The file loading failed");
                }
            }
        });

        return okButton;
    }

    /**
     * Gives open or close only while listeners are called from notifyDialogAction, and non at all
     * other times.
     */
    public DialogAction getCurrentFileBrowserAction()
    {
        return myCurrentDialogAction;
    }
}
