package com.nokia.em.bts.common.dialog;

import javax.swing.JDialog;

/**
 * Tells an {@link IOptionDialogStateListener} which option dialog was opened or closed.
 */
public class DialogStateEvent {

    private final JDialog myDialog;

    /**
     * @param theDialog the dialog whose state changed
     */
    public DialogStateEvent(final JDialog theDialog) {
        myDialog = theDialog;
    }

    /**
     * Returns the dialog whose state changed.
     */
    public JDialog getDialog() {
        return myDialog;
    }
}
