/*
 * Provides a static front end for information and error dialogs shown through EMStaticDialog. Each
 * call gets the lazily created builder and builds a MyInformationDialog or MyErrorDialog that
 * stores the owner, titles, message and actions. It then sets modality through EMStaticDialog's
 * static setter and calls showWindow, which passes the stored values to EMStaticDialog. Error
 * dialogs first wrap a long description at about 65 characters and get a single Close action. The
 * shared state is the static builder, the error dialog recorded by errorDlg, and EMStaticDialog's
 * own static settings, which every dialog object reaches through static calls.
 */
package com.nokia.em.launcher.util;

import com.nokia.ebts.eem.common.guiutil.EMStaticDialog;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class Popup {

    /**
     * Passed as the mnemonic argument of every Close action built here.
     */
    private static final char MNEMONIC_CHAR = ' ';
    /**
     * Only errorDlg sets this field, and closeErrorPopup disposes through it. The errorDialog
     * overloads keep their dialog in a local variable of the same name, so they leave this field
     * unchanged.
     */
    private static MyErrorDialog myErrorDialog = null;
    /**
     * The builder shared by all the static methods. It stays null until a constructor assigns it,
     * which getBuilderRef triggers on first use.
     */
    private static PopupBuilderInterface myBuilder = null;

    /**
     * Even though this is an instance constructor, it replaces the static builder for every
     * caller. PopupBuilder is an inner class, so it needs an enclosing Popup instance, and this
     * constructor provides that.
     */
    public Popup() {
        myBuilder = new PopupBuilder();
    }

    /**
     * Installs the given builder in place of the default. Because it is private, only code inside
     * Popup can reach it.
     */
    private Popup(PopupBuilderInterface in_builder) {
        myBuilder = in_builder;
    }

    /**
     * Builds the dialog without showing it and without touching modality, so the caller decides
     * when to call setModal and showWindow.
     */
    public static MyInformationDialog informationDlg(String alertTitle, String description, String dialogTitle, JFrame owner) {

        MyInformationDialog myInformationDialog
                = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        return myInformationDialog;
    }

    /**
     * Modality goes to EMStaticDialog's static setter, not to a field of the dialog object, and it
     * is set before showWindow is called.
     */
    public static void informationDialog(String alertTitle, String description, String dialogTitle, JFrame owner) {

        MyInformationDialog myInformationDialog
                = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(true);
        myInformationDialog.showWindow();
    }

    /**
     * Works like the JFrame overload above, but the caller chooses the modality.
     */
    public static void informationDialog(String alertTitle, String description, String dialogTitle, JFrame owner, boolean modality) {
        MyInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(modality);
        myInformationDialog.showWindow();
    }

    /**
     * The JDialog-owner variant, which is always modal.
     */
    public static void informationDialog(String alertTitle, String description, String dialogTitle, JDialog owner) {

        MyInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(true);
        myInformationDialog.showWindow();
    }

    /**
     * Wraps the description with getMultilineString before building the dialog, and the only
     * button is a Close action. MyErrorDialog has no setModal, so modality is set directly on
     * EMStaticDialog.
     */
    public static void errorDialog(String alertTitle, String description, String dialogTitle, JFrame owner) {

        description = getMultilineString(description);
        Action[] actions = new Action[1];

        actions[0]
                = EMStaticDialog.getEmptyAction("Close", MNEMONIC_CHAR);

        MyErrorDialog myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        EMStaticDialog.setModal(true);

        myErrorDialog.showWindow();
    }

    /**
     * Builds an error dialog without showing it and records it in the static field, so a later
     * closeErrorPopup can dispose of it. Each call overwrites the dialog recorded before, and
     * modality is not changed.
     */
    public static MyErrorDialog errorDlg(String alertTitle, String description, String dialogTitle, JFrame owner) {

        description = getMultilineString(description);
        Action[] actions = new Action[1];

        actions[0]
                = EMStaticDialog.getEmptyAction("Close", MNEMONIC_CHAR);

        myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);

        return myErrorDialog;
    }

    /**
     * Does nothing until errorDlg has run. disposeWindow calls EMStaticDialog.disposeWindows, a
     * static method that takes no argument naming the recorded dialog.
     */
    public static void closeErrorPopup() {
        if (myErrorDialog != null) {
            myErrorDialog.disposeWindow();
        }
    }

    /**
     * The JDialog-owner variant of errorDialog, with the same wrapping, Close action and forced
     * modality.
     */
    public static void errorDialog(String alertTitle, String description, String dialogTitle, JDialog owner) {

        description = getMultilineString(description);
        Action[] actions = new Action[1];

        actions[0]
                = EMStaticDialog.getEmptyAction("Close", MNEMONIC_CHAR);

        MyErrorDialog myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        EMStaticDialog.setModal(true);

        myErrorDialog.showWindow();
    }

    /**
     * Accepts any Component owner, but unlike the other errorDialog overloads it never calls
     * setModal, so it does not change whatever modality EMStaticDialog holds.
     */
    public static void errorDialog(String alertTitle, String description, String dialogTitle, Component owner) {

        description = getMultilineString(description);
        Action[] actions = new Action[1];

        actions[0]
                = EMStaticDialog.getEmptyAction("Close", MNEMONIC_CHAR);

        MyErrorDialog myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);

        myErrorDialog.showWindow();
    }

    /**
     * Creates the default builder lazily on first use. new Popup() is called only for its side
     * effect of assigning myBuilder, and the instance itself is thrown away.
     */
    private static PopupBuilderInterface getBuilderRef() {
        if (myBuilder == null) {
            new Popup();
        }
        return myBuilder;
    }

    /**
     * Breaks plain text longer than 65 characters at the first space at or after index 65 of the
     * text that remains, drops that space and inserts a newline. Text that already contains <html>
     * or a newline is returned unchanged. If a remaining piece longer than 65 characters has no
     * space from index 65 on, the whole original string is returned unwrapped. A null message
     * throws NullPointerException at the length call.
     */
    private static String getMultilineString(String strMsg) {
        String multiLineStr = strMsg;
        int strLength = strMsg.length();
        // validLen is the wrap width. lastIdx is where the search for the break space starts in
        // the remaining text, and it never changes.
        int validLen = 65;
        int lastIdx = 65;

        if (multiLineStr.contains("<html>") || multiLineStr.contains("\n")) {
            return multiLineStr;
        }

        if (strLength > validLen) {
            multiLineStr = "";

            String strMain = strMsg;
            String s1;
            int spcIdx = 0;
            // Bounds the loop. Each pass removes at least 66 characters, so the remainder reaches
            // 65 or fewer, and hits the break, within divRes passes. For example, 200 characters
            // give divRes 3.
            int divRes = strLength / validLen;

            for (int i = 0; i <= divRes; i++) {

                spcIdx = strMain.indexOf(" ", lastIdx);
                if (spcIdx < 0) {
                    return strMsg;
                }
                // Example: in a 100-character message whose first space at or after index 65 is at
                // index 70, the offset is 5 and s1 holds characters 0 to 69. The 29 characters
                // after the space then form the second line.
                spcIdx = spcIdx - lastIdx;
                s1 = strMain.substring(0, lastIdx + spcIdx);
                // Removing the first space of strMain, wherever it lies, shifts the text left by
                // one at or before the break point. The substring that follows therefore starts
                // just past the break space, which is dropped.
                strMain = strMain.replaceFirst(" ", "");
                strMain = strMain.substring(lastIdx + spcIdx);

                multiLineStr += s1 + "\n";

                // Once the remainder fits in 65 characters it becomes the last line, with no
                // trailing newline.
                if (strMain.length() <= validLen) {
                    multiLineStr += strMain;
                    break;
                }
            }
        }

        return multiLineStr;
    }

    /**
     * Takes the same steps as the modal JFrame overload of informationDialog.
     */
    private static void informationDialogBlocking(String alertTitle, String description, String dialogTitle,
            JFrame owner) {
        MyInformationDialog myInformationDialog
                = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(true);
        myInformationDialog.showWindow();
    }

    // this class maintains the EMStaticdialog parameters for usage.
    protected static class MyInformationDialog implements KeyListener {

        private Component parent = null;
        private String title = null;
        private String headline = null;
        private Object message = null;
        private Icon icon = null;
        private Action[] actions = null;

        /**
         * The actions array is cloned, so later changes to the caller's array do not reach this
         * object. The clone is shallow, so the Action objects themselves are shared.
         */
        public MyInformationDialog(Component parent, String title, String headline, Object message, Icon icon, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;

            if (actions != null) {
                this.actions = (Action[]) actions.clone();
            } else {
                this.actions = null;
            }
        }

        public MyInformationDialog(Component parent, String title, String headline,
                Object message, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            if (actions != null) {
                this.actions = (Action[]) actions.clone();
            } else {
                this.actions = null;
            }
        }

        public MyInformationDialog(Component parent, String title, String headline,
                Object message, Icon icon) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            this.actions = null;
        }

        /**
         * Constructors without an icon or actions leave those fields null, and showWindow passes
         * the nulls on to EMStaticDialog as they are.
         */
        public MyInformationDialog(Component parent, String title, String headline,
                Object message) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            this.actions = null;
        }

        /**
         * Returns whatever JDialog EMStaticDialog currently holds, through a static call that
         * takes nothing from this object.
         */
        public JDialog getJDialog() {
            return EMStaticDialog.getJDialog();
        }

        // wrap the methods of EMStaticDialog.
        public void showWindow() {
            EMStaticDialog.showInformationDialog(
                    parent, title, headline, message, icon, actions);
        }

        public void disposeWindow() {
            EMStaticDialog.disposeWindows();
        }

        /**
         * Changes a static EMStaticDialog setting rather than a field of this object.
         */
        public void setModal(boolean b) {
            EMStaticDialog.setModal(b);
        }

        @Override
        public void keyTyped(KeyEvent keyEvent) {
        }

        @Override
        public void keyPressed(KeyEvent keyEvent) {
            // Escape disposes windows through EMStaticDialog, and the other key events are
            // ignored. This runs only where the object has been registered as a key listener.
            if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                EMStaticDialog.disposeWindows();
            }
        }

        @Override
        public void keyReleased(KeyEvent keyEvent) {
        }
    }

    /**
     * Matches MyInformationDialog field for field, but shows through
     * EMStaticDialog.showErrorDialog and has no setModal or getJDialog.
     */
    protected static class MyErrorDialog implements KeyListener {

        private Component parent = null;
        private String title = null;
        private String headline = null;
        private Object message = null;
        private Icon icon = null;
        private Action[] actions = null;

        /**
         * The actions array is cloned shallowly, as in MyInformationDialog.
         */
        public MyErrorDialog(Component parent, String title, String headline, Object message, Icon icon, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;

            if (actions != null) {
                this.actions = (Action[]) actions.clone();
            } else {
                this.actions = null;
            }
        }

        public MyErrorDialog(Component parent, String title, String headline,
                Object message, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            if (actions != null) {
                this.actions = (Action[]) actions.clone();
            } else {
                this.actions = null;
            }
        }

        public MyErrorDialog(Component parent, String title, String headline,
                Object message, Icon icon) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            this.actions = null;
        }

        public MyErrorDialog(Component parent, String title, String headline,
                Object message) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            this.actions = null;
        }

        public void showWindow() {
            EMStaticDialog.showErrorDialog(parent, title, headline, message, icon, actions);
        }

        public void disposeWindow() {
            EMStaticDialog.disposeWindows();
        }

        @Override
        public void keyTyped(KeyEvent keyEvent) {
        }

        @Override
        public void keyPressed(KeyEvent keyEvent) {
            // Escape disposes windows through EMStaticDialog, and the other key events are
            // ignored.
            if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                EMStaticDialog.disposeWindows();
            }
        }

        @Override
        public void keyReleased(KeyEvent keyEvent) {
        }
    }

    /**
     * Each overload maps onto the dialog constructor with the same optional icon and actions. The
     * owner becomes the parent, dialogTitle the title, alertTitle the headline and description the
     * message.
     */
    protected interface PopupBuilderInterface {

        MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions);

        MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description);

        MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions);

        MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon);

        MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions);

        MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description);

        MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions);

        MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon);
    }

    /**
     * A non-static inner class, so it exists only inside an enclosing Popup. Each method creates a
     * new dialog object per call and keeps no state.
     */
    protected class PopupBuilder implements PopupBuilderInterface {

        @Override
        public MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions) {
            return new MyInformationDialog(owner, dialogTitle, alertTitle, description, actions);
        }

        @Override
        public MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description) {
            return new MyInformationDialog(owner, dialogTitle, alertTitle, description);
        }

        @Override
        public MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions) {
            return new MyInformationDialog(owner, dialogTitle, alertTitle, description, icon, actions);
        }

        @Override
        public MyInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon) {
            return new MyInformationDialog(owner, dialogTitle, alertTitle, description, icon);
        }

        @Override
        public MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions) {
            return new MyErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        }

        @Override
        public MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description) {
            return new MyErrorDialog(owner, dialogTitle, alertTitle, description);
        }

        @Override
        public MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions) {
            return new MyErrorDialog(owner, dialogTitle, alertTitle, description, icon, actions);
        }

        @Override
        public MyErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon) {
            return new MyErrorDialog(owner, dialogTitle, alertTitle, description, icon);
        }
    }
}
