package com.nokia.em.launcher.util;

import com.nokia.ebts.eem.common.guiutil.EMStaticDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Non-modal popup telling that the base station refused the connection because it is already in
 * use. Its single button hands the press to the given listener (the connection controller, which
 * then disconnects); the listener can also take the popup down when the connection goes through.
 */
public class ConnectionRefusedPopup {

    private final ActionListener myListener;

    /**
     * @param theListener told when the user presses the popup's button
     */
    public ConnectionRefusedPopup(final ActionListener theListener) {
        myListener = theListener;
    }

    /**
     * Shows the popup without blocking the caller.
     *
     * @param theAlertTitle the headline
     * @param theDescription the message
     * @param theDialogTitle the window title
     * @param theButtonText the text of the button
     */
    public void showConnectionRefusedPopup(final String theAlertTitle, final String theDescription,
            final String theDialogTitle, final String theButtonText) {
        Action button = new AbstractAction(theButtonText) {

            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(final ActionEvent e) {
                myListener.actionPerformed(e);
            }
        };
        EMStaticDialog.setModal(false);
        EMStaticDialog.showErrorDialog(null, theDialogTitle, theAlertTitle, theDescription, null,
                new Action[] { button });
    }

    /**
     * Takes the popup down.
     */
    public void disposePopup() {
        EMStaticDialog.disposeWindows();
    }
}
