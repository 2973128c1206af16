package com.nokia.em.poseidon.gui.common;

import com.nokia.em.poseidon.services.ui.notification.PAppMessage;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * The platform's standard modal dialogs: the dialog of an application message and the error
 * dialog. Call on the event dispatch thread.
 */
public final class PStaticDialogs {

    private PStaticDialogs() {
    }

    /**
     * Shows an application message: its title, headline and text, with the icon of its level
     * (or its own icon). When the message has actions, they are the dialog's buttons and the one
     * chosen is performed.
     *
     * @param parent component the dialog is centred on, may be null
     * @param message the message
     */
    public static void showMessage(Component parent, PAppMessage message) {
        Action[] actions = message.getActions();
        Object[] options = null;
        if (actions != null && actions.length > 0) {
            options = new Object[actions.length];
            for (int i = 0; i < actions.length; i++) {
                options[i] = actions[i].getValue(Action.NAME);
            }
        }
        JOptionPane pane = new JOptionPane(body(message.getHeadline(), message.getMessage()),
                messageType(message.getMessageLevel()), JOptionPane.DEFAULT_OPTION, message.getIcon(), options,
                options == null ? null : options[0]);
        JDialog dialog = pane.createDialog(parent, message.getTitle());
        if (message.getWindowListener() != null) {
            dialog.addWindowListener(message.getWindowListener());
        }
        dialog.setVisible(true);
        dialog.dispose();

        Object chosen = pane.getValue();
        for (int i = 0; options != null && i < options.length; i++) {
            if (options[i].equals(chosen) && actions[i].isEnabled()) {
                actions[i].actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, String.valueOf(chosen)));
            }
        }
    }

    /**
     * Shows an error dialog.
     *
     * @param parent component the dialog is centred on, may be null
     * @param title title of the dialog
     * @param header headline above the message
     * @param message the message
     * @param cause the failure behind the error, whose text is added when given
     */
    public static void showErrorDialog(Component parent, String title, String header, String message,
            Throwable cause) {
        String text = cause == null || cause.getMessage() == null ? message : message + "\n\n" + cause.getMessage();
        JOptionPane.showMessageDialog(parent, body(header, text), title, JOptionPane.ERROR_MESSAGE);
    }

    private static Object body(String headline, Object message) {
        if (headline == null || headline.length() == 0) {
            return message;
        }
        return message == null ? headline : new Object[] {headline, message};
    }

    private static int messageType(PAppMessage.MessageLevel level) {
        if (level == null) {
            return JOptionPane.PLAIN_MESSAGE;
        }
        switch (level) {
        case ERROR:
            return JOptionPane.ERROR_MESSAGE;
        case WARNING:
            return JOptionPane.WARNING_MESSAGE;
        case QUESTION:
            return JOptionPane.QUESTION_MESSAGE;
        default:
            return JOptionPane.INFORMATION_MESSAGE;
        }
    }
}
