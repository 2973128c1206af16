package com.nokia.em.bts.common.dialog;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Option dialogs of the BTS managers' tools. A dialog has a title, a headline above its message
 * and buttons named by resource keys; the key of the chosen button is the answer. A given
 * {@link IOptionDialogStateListener} is told when the dialog opens and closes.
 */
public final class StaticDialogs {

    private StaticDialogs() {
    }

    /**
     * Shows that the operation is not available while a snapshot is open.
     */
    public static void showSnapshotModeError(final Component theParent, final String theTitle) {
        ResourceBundle bundle = getBundle();
        getErrorDialog(theParent, theTitle, bundle.getString("StaticDialogs.SnapshotMode.Headline"),
                bundle.getString("StaticDialogs.SnapshotMode.Text"), new String[] { "CloseButton" }, 0, null);
    }

    /**
     * Shows that the operation is not available in read only mode.
     */
    public static void showReadOnlyModeError(final Component theParent, final String theTitle) {
        ResourceBundle bundle = getBundle();
        getErrorDialog(theParent, theTitle, bundle.getString("StaticDialogs.ReadOnlyMode.Headline"),
                bundle.getString("StaticDialogs.ReadOnlyMode.Text"), new String[] { "CloseButton" }, 0, null);
    }

    /**
     * Shows a modal error dialog with a close button.
     *
     * @return the key of the chosen button, or null when the dialog was closed otherwise
     */
    public static String getErrorDialog(final String theTitle, final String theHeadline, final String theMessage,
            final IOptionDialogStateListener theListener) {
        return getErrorDialog(null, theTitle, theHeadline, theMessage, new String[] { "CloseButton" }, 0,
                theListener);
    }

    /**
     * Shows a modal error dialog.
     *
     * @param theButtons resource keys of the buttons
     * @param theDefault index of the default button, or -1 for none
     * @return the key of the chosen button, or null when the dialog was closed otherwise
     */
    public static String getErrorDialog(final Component theParent, final String theTitle, final String theHeadline,
            final String theMessage, final String[] theButtons, final int theDefault,
            final IOptionDialogStateListener theListener) {
        return show(createDialog(theParent, JOptionPane.ERROR_MESSAGE, theTitle, theHeadline, theMessage,
                theButtons, theDefault), theListener);
    }

    /**
     * Shows a modal warning dialog.
     *
     * @return the key of the chosen button, or null when the dialog was closed otherwise
     */
    public static String getWarningDialog(final Component theParent, final String theTitle, final String theHeadline,
            final String theMessage, final String[] theButtons, final int theDefault,
            final IOptionDialogStateListener theListener) {
        return show(createDialog(theParent, JOptionPane.WARNING_MESSAGE, theTitle, theHeadline, theMessage,
                theButtons, theDefault), theListener);
    }

    /**
     * Builds, without showing it, an information dialog whose content pane holds the option pane
     * as its first component. The listener, if any, is told when the dialog opens and closes.
     */
    public static JDialog getInformationDialog(final String theTitle, final String theHeadline,
            final String theMessage, final String[] theButtons, final int theDefault,
            final IOptionDialogStateListener theListener) {
        JDialog dialog = createDialog(null, JOptionPane.INFORMATION_MESSAGE, theTitle, theHeadline, theMessage,
                theButtons, theDefault);
        addListener(dialog, theListener);
        return dialog;
    }

    private static String show(final JDialog theDialog, final IOptionDialogStateListener theListener) {
        addListener(theDialog, theListener);
        theDialog.setVisible(true);
        theDialog.dispose();
        Object value = ((JOptionPane) theDialog.getContentPane().getComponent(0)).getValue();
        if (value instanceof Option) {
            return ((Option) value).myKey;
        }
        // A value set from outside, for example by OptionDialogHandler.closeDialog, is a key.
        return value instanceof String ? (String) value : null;
    }

    private static void addListener(final JDialog theDialog, final IOptionDialogStateListener theListener) {
        if (theListener == null) {
            return;
        }
        final DialogStateEvent event = new DialogStateEvent(theDialog);
        theDialog.addComponentListener(new ComponentAdapter() {

            @Override
            public void componentShown(final ComponentEvent e) {
                theListener.dialogOpened(StaticDialogs.class, event);
            }

            @Override
            public void componentHidden(final ComponentEvent e) {
                theListener.dialogClosed(StaticDialogs.class, event);
            }
        });
    }

    private static JDialog createDialog(final Component theParent, final int theType, final String theTitle,
            final String theHeadline, final String theMessage, final String[] theButtons, final int theDefault) {
        ResourceBundle bundle = getBundle();
        Option[] options = new Option[theButtons == null ? 0 : theButtons.length];
        for (int i = 0; i < options.length; i++) {
            options[i] = new Option(theButtons[i], bundle.getString(theButtons[i]));
        }
        Object message = theHeadline == null ? theMessage : new Object[] { theHeadline, theMessage };
        JOptionPane pane = new JOptionPane(message, theType, JOptionPane.DEFAULT_OPTION, null,
                options.length == 0 ? null : options,
                theDefault >= 0 && theDefault < options.length ? options[theDefault] : null);
        JDialog dialog = pane.createDialog(theParent, theTitle);
        dialog.setModal(true);
        return dialog;
    }

    private static ResourceBundle getBundle() {
        return I18n.getI18n().getBundle(StaticDialogs.class);
    }

    /**
     * A button of an option dialog: its resource key and the label shown.
     */
    private static final class Option {

        private final String myKey;
        private final String myLabel;

        Option(final String theKey, final String theLabel) {
            myKey = theKey;
            myLabel = theLabel;
        }

        @Override
        public String toString() {
            return myLabel;
        }
    }
}
