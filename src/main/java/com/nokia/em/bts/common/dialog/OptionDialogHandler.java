package com.nokia.em.bts.common.dialog;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class contains the common functionality used in the handler classes of
 * all modals.
 * 
 * 
 */

public class OptionDialogHandler implements IOptionDialogStateListener {

    /** The option dialog that is open, or null. */
    private JDialog myDialog;

    /**
     * Closes the open option dialog, if any, as if the button with the given key had been chosen.
     */
    public void closeDialog(String myDefaultOptionDialogResult) {
        JDialog dialog = myDialog;
        if (dialog != null && dialog.getContentPane().getComponent(0) instanceof JOptionPane) {
            ((JOptionPane) dialog.getContentPane().getComponent(0)).setValue(myDefaultOptionDialogResult);
        }
    }

    public void dialogOpened(Object sender, DialogStateEvent evtArgs) {
        myDialog = evtArgs.getDialog();
    }

    public void dialogClosed(Object sender, DialogStateEvent evtArgs) {
        if (myDialog == evtArgs.getDialog()) {
            myDialog = null;
        }
    }

}
