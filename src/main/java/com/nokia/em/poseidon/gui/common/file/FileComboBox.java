package com.nokia.em.poseidon.gui.common.file;

import com.nokia.em.poseidon.util.PSettings;

import java.awt.event.ItemEvent;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Combo box of files with a browse entry: choosing the entry opens the file chooser, and the file
 * approved there is added, selected and remembered as the chooser's start for next time; on
 * cancel the item selected before comes back.
 */
public class FileComboBox extends JComboBox {

    private static final long serialVersionUID = 1L;

    /** The entry that opens the file chooser. */
    public static final String BROWSE_ITEM = "Browse...";

    /** The chooser opened by the browse entry, may be null. */
    protected JFileChooser myChooser;

    /** Where the last chosen file is kept. */
    protected PSettings mySettings = PSettings.getInstance();

    /** Settings key of the last chosen file. */
    protected String myDefaultDirKey;

    /** The item selected before the browse entry. */
    protected Object myPreviousItemListenerItem;

    /**
     * Creates a combo box that keeps its last chosen file under a common key.
     */
    public FileComboBox() {
        this(FileComboBox.class.getSimpleName());
    }

    /**
     * @param key name under which the last chosen file is kept
     */
    @SuppressWarnings("unchecked")
    public FileComboBox(String key) {
        super(new DefaultComboBoxModel());
        myDefaultDirKey = key + "_DefaultDirectory";
        // Inserted rather than added, so the entry is not selected and opens nothing yet.
        insertItemAt(BROWSE_ITEM, 0);
    }

    /** @param chooser the chooser the browse entry opens */
    public void setFileChooser(JFileChooser chooser) {
        myChooser = chooser;
    }

    /** @param key settings key under which the last chosen file is kept */
    public void setDefaultFolderKey(String key) {
        myDefaultDirKey = key;
    }

    /** @return the chooser the browse entry opens, may be null */
    public JFileChooser getFileChooser() {
        return myChooser;
    }

    @Override
    protected void fireItemStateChanged(ItemEvent event) {
        super.fireItemStateChanged(event);
        if (event.getStateChange() == ItemEvent.SELECTED) {
            if (BROWSE_ITEM.equals(event.getItem())) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        browse();
                    }
                });
            } else {
                myPreviousItemListenerItem = event.getItem();
            }
        }
    }

    private void browse() {
        if (myChooser == null || !BROWSE_ITEM.equals(getSelectedItem())) {
            return;
        }
        String last = mySettings.get(myDefaultDirKey, null);
        if (last != null) {
            myChooser.setSelectedFile(new File(last));
        }
        boolean approved = myChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION
                && myChooser.getSelectedFile() != null;
        handleSelection(approved, approved ? myChooser.getSelectedFile() : null);
    }

    /**
     * Applies the result of the chooser.
     *
     * @param approved true when a file was approved
     * @param selectedFile the approved file, null on cancel
     */
    @SuppressWarnings("unchecked")
    protected void handleSelection(boolean approved, File selectedFile) {
        if (approved) {
            if (((DefaultComboBoxModel) getModel()).getIndexOf(selectedFile) < 0) {
                addItem(selectedFile);
            }
            setSelectedItem(selectedFile);
            mySettings.set(myDefaultDirKey, selectedFile.getAbsolutePath());
        } else {
            getModel().setSelectedItem(myPreviousItemListenerItem);
        }
    }
}
