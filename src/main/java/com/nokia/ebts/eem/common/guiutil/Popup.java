/*
 * Static facade that shows modal information, warning, error and yes/no confirmation popups, plus
 * a print selection dialog. Each entry point checks its string arguments and gets a dialog object
 * from a builder that is created on first use. It then sets EMStaticDialog modality and calls
 * showWindow, which hands the title, headline, message, icon and actions to EMStaticDialog.
 * Overloads without an owner use a shared EMFrame taken from the main application controller; it
 * is fetched in the static initializer and fetched again on any later call while it is still null.
 * Button choices come back through a static action command in ConfirmationDialog or
 * EMWarningDialog: the caller presets a default label, the button actions overwrite it, and the
 * label is read after the dialog is shown.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Popup {
    /**
     * Default owner for every overload that takes no owner. It stays null when initializeFrame
     * fails, so the no-owner overloads retry the lookup on each call until it succeeds or
     * setTheOwner supplies a frame.
     */
    private static EMFrame theOwner = null;

    private static final String ALERT_TITLE_NULL_CHECK = "Title of the alert message can not be null";
    private static final String DESCRIPTION_NULL_CHECK = "message  description can not be null";
    private static final String DIALOG_TITLE_NULL_CHECK = "Dialog title can not be null";
    private static final String CROSS_BUTTON_NAME = "CROSS";

    /**
     * Passed as the mnemonic to EMStaticDialog.getEmptyAction for the single close or OK button of
     * the error and warning popups.
     */
    private static final char MNEMONIC_CHAR = ' ';

    private static final String YES_BUTTON_NAME_NULL_CHECK = "Yes Button name can not be null";
    private static final String NO_BUTTON_NAME_NULL_CHECK = "No Button name can not be null";

    /**
     * Set only by errorDlg, and closeErrorPopup disposes through it. The errorDialog overloads use
     * a local variable of the same name and leave this field untouched.
     */
    private static EMErrorDialog myErrorDialog = null;
    /**
     * Created on demand by getBuilderRef. Constructing any Popup replaces it with a fresh
     * PopupBuilder.
     */
    private static PopupBuilderInterface myBuilder = null;
    /**
     * The warning methods keep their dialogs in local variables; disposeWarningDlg disposes
     * through this field when it is set and then clears it.
     */
    private static EMWarningDialog myWarningDialog = null;
    /**
     * Set by the two modality overloads so that closeInformationPopup has a dialog to act on.
     */
    private static EMInformationDialog myInfoDialog = null;
    /**
     * Last confirmation dialog built by any confirmation method; disposeConfirmationDlg disposes
     * it and clears it.
     */
    private static ConfirmationDialog myConfirmationDialog = null;

    static {
        // This block must stay after the field initializers above. getBuilderRef sets myBuilder
        // here, and if the block came first, the later myBuilder = null initializer would wipe out
        // that builder.
        theOwner = initializeFrame();
    }

    /**
     * Factory seam for every dialog object the static methods show, plus access to the main GUI
     * controller. getBuilderRef only ever hands out a PopupBuilder, which constructs each dialog
     * directly.
     */
    public interface PopupBuilderInterface {
        public ConfirmationDialog getConfirmationDialog(Component owner, String dialogTitle, String alertTitle, String description,
                String yesButtonName, String noButtonName);

        public ConfirmationDialog getConfirmationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon,
                String yesButtonName, String noButtonName);

        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions);

        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description);

        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon,
                Action[] actions);

        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon);

        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions);

        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description);

        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions);

        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon);

        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions);

        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description);
        
        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, String yesButton, String noButton);

        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions);

        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon);

        /**
         * Used by initializeFrame to reach the application frame that becomes the default owner.
         */
        GUIServicesInterface getGUIServicesInterface() throws EMException;
        
        public PrintSelectionDialog getPrintSelectionDialog(EMFrame owner);
    }

    /**
     * Declared as an inner class rather than a static nested one, so an instance needs an
     * enclosing Popup. That is why the Popup constructor creates it and why getBuilderRef builds a
     * Popup to obtain it.
     */
    public class PopupBuilder implements PopupBuilderInterface {

        @Override
        public ConfirmationDialog getConfirmationDialog(Component owner, String dialogTitle, String alertTitle, String description, String yesButtonName, String noButtonName) {
            return new ConfirmationDialog(owner, dialogTitle, alertTitle, description, yesButtonName, noButtonName);
        }

        @Override
        public ConfirmationDialog getConfirmationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, String yesButtonName, String noButtonName) {
            return new ConfirmationDialog(owner, dialogTitle, alertTitle, description, icon, yesButtonName, noButtonName);
        }

        @Override
        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions) {
            return new EMInformationDialog(owner, dialogTitle, alertTitle, description, actions);
        }

        @Override
        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description) {
            return new EMInformationDialog(owner, dialogTitle, alertTitle, description);
        }

        @Override
        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions) {
            return new EMInformationDialog(owner, dialogTitle, alertTitle, description, icon, actions);
        }

        @Override
        public EMInformationDialog getInformationDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon) {
            return new EMInformationDialog(owner, dialogTitle, alertTitle, description, icon);
        }

        @Override
        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions) {
            return new EMErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        }

        @Override
        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description) {
            return new EMErrorDialog(owner, dialogTitle, alertTitle, description);
        }

        @Override
        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions) {
            return new EMErrorDialog(owner, dialogTitle, alertTitle, description, icon, actions);
        }

        @Override
        public EMErrorDialog getErrorDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon) {
            return new EMErrorDialog(owner, dialogTitle, alertTitle, description, icon);
        }

        @Override
        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, Action[] actions) {
            return new EMWarningDialog(owner, dialogTitle, alertTitle, description, actions);
        }

        @Override
        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description) {
            return new EMWarningDialog(owner, dialogTitle, alertTitle, description);
        }
        
        @Override
        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, String yesButton, String noButton) {
            return new EMWarningDialog(owner, dialogTitle, alertTitle, description, yesButton, noButton);
        }

        @Override
        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon, Action[] actions) {
            return new EMWarningDialog(owner, dialogTitle, alertTitle, description, icon, actions);
        }

        @Override
        public EMWarningDialog getWarningDialog(Component owner, String dialogTitle, String alertTitle, String description, Icon icon) {
            return new EMWarningDialog(owner, dialogTitle, alertTitle, description, icon);
        }

        @Override
        public GUIServicesInterface getGUIServicesInterface() throws EMException {
            // Looks the controller up by the main controller id and casts it. Only EMException is
            // caught by initializeFrame, so a controller of another type surfaces as
            // ClassCastException.
            GUIServicesInterface ctrl = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            return ctrl;
        }

        @Override
        public PrintSelectionDialog getPrintSelectionDialog(EMFrame owner) {
            // Returns a new PrintSelectionDialog, from which printDialog reads a return value.
            return new PrintSelectionDialog(owner);
        }
    }

    /**
     * Every construction swaps the shared builder. getBuilderRef relies on this constructor to
     * create the first builder.
     */
    public Popup() {
        super();
        myBuilder = new PopupBuilder();
    }

    /**
     * Validates all five strings and builds a two-button dialog. It presets the no button label as
     * the result, so if no button action runs before the label is read, the caller gets the no
     * label. Modality is set on EMStaticDialog as a whole, not on this dialog object, just before
     * showWindow.
     */
    private static String confirmationDialog(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName,
            EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        checkForNullValue(yesButtonName, YES_BUTTON_NAME_NULL_CHECK);
        checkForNullValue(noButtonName, NO_BUTTON_NAME_NULL_CHECK);

        // Kept in myConfirmationDialog so that disposeConfirmationDlg can close it from elsewhere.
        myConfirmationDialog = getBuilderRef().getConfirmationDialog(owner, dialogTitle, alertTitle, description, yesButtonName, noButtonName);
        myConfirmationDialog.setEventSource(noButtonName);
        EMStaticDialog.setModal(true);
        myConfirmationDialog.showWindow();

        // myActionCommand is static and shared by every ConfirmationDialog, so this reads whatever
        // label was last stored by any confirmation dialog's button action or setEventSource call.
        String command = myConfirmationDialog.getEventSource();
        return command;
    }
    
    /**
     * Builds and presets the dialog exactly like the showing overload, but leaves showing and
     * modality to the caller, who must call showWindow and then getEventSource.
     */
    private static ConfirmationDialog confirmationDlg(String alertTitle, String description, String dialogTitle, String yesButtonName,
            String noButtonName, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        checkForNullValue(yesButtonName, YES_BUTTON_NAME_NULL_CHECK);
        checkForNullValue(noButtonName, NO_BUTTON_NAME_NULL_CHECK);

        myConfirmationDialog = getBuilderRef().getConfirmationDialog(owner, dialogTitle, alertTitle, description, yesButtonName, noButtonName);
        myConfirmationDialog.setEventSource(noButtonName);
        return myConfirmationDialog;
    }    
    
    /**
     * Fills in the shared owner, fetching it again first if it is still null, then delegates. If
     * the lookup fails again, a null owner is passed through to the builder.
     */
    public static String confirmationDialog(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName)
            throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        String command = confirmationDialog(alertTitle, description, dialogTitle, yesButtonName, noButtonName, theOwner);
        return command;
    }
    
    /**
     * Same owner handling as confirmationDialog. The returned dialog has not been shown yet, and
     * its result is preset to the no label.
     */
    public static ConfirmationDialog confirmationDlg(String alertTitle, String description, String dialogTitle, String yesButtonName,
            String noButtonName) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        return confirmationDlg(alertTitle, description, dialogTitle, yesButtonName, noButtonName, theOwner);
    }    
    
    /**
     * Asks the builder for the main GUI controller and takes its EMFrame. An EMException is logged
     * and yields null, leaving the callers to retry later. The builder is created here on first
     * use, which is what lets this run inside the static initializer.
     */
    private static EMFrame initializeFrame() {
        EMFrame frm = null;
        try {
            GUIServicesInterface ctrl = getBuilderRef().getGUIServicesInterface();
            frm = ctrl.getEMUIReference();
        } catch (EMException elog) {
            EMLogger.logError("Unable to get EMMAInController Reference: " + elog.getMessage(), elog);
        }

        return frm;
    }

    /**
     * Same owner handling as confirmationDialog, but delegates to the public overload below, which
     * presets CROSS_BUTTON_NAME instead of the no label.
     */
    public static String confirmationYesNoDialog(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName)
            throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        String command = confirmationYesNoDialog(alertTitle, description, dialogTitle, yesButtonName, noButtonName, theOwner);
        return command;
    }

    /**
     * Unlike confirmationDialog, the preset result is "CROSS", so a caller can tell a dialog left
     * without any button action apart from an explicit No. A null owner falls back to the shared
     * owner, which may itself still be null.
     */
    public static String confirmationYesNoDialog(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName,
            EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        checkForNullValue(yesButtonName, YES_BUTTON_NAME_NULL_CHECK);
        checkForNullValue(noButtonName, NO_BUTTON_NAME_NULL_CHECK);
        if (owner == null) {
            owner = theOwner;
        }
        myConfirmationDialog = getBuilderRef().getConfirmationDialog(owner, dialogTitle, alertTitle, description, yesButtonName, noButtonName);
        myConfirmationDialog.setEventSource(CROSS_BUTTON_NAME);
        EMStaticDialog.setModal(true);
        myConfirmationDialog.showWindow();

        String command = myConfirmationDialog.getEventSource();
        return command;
    }

    /**
     * Shows a modal confirmation dialog owned by the given dialog and returns
     * the label of the chosen button (the no button label by default).
     */
    public static String confirmationDialog(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName,
            JDialog owner) throws EMException {
        // The JDialog is passed straight to the builder as owner; there is no fallback when it is
        // null.
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        checkForNullValue(yesButtonName, YES_BUTTON_NAME_NULL_CHECK);
        checkForNullValue(noButtonName, NO_BUTTON_NAME_NULL_CHECK);

        myConfirmationDialog = getBuilderRef().getConfirmationDialog(owner, dialogTitle, alertTitle, description, yesButtonName, noButtonName);
        myConfirmationDialog.setEventSource(noButtonName);
        EMStaticDialog.setModal(true);
        myConfirmationDialog.showWindow();

        String command = myConfirmationDialog.getEventSource();
        return command;
    }

    /**
     * Builds an information dialog without showing it and without touching EMStaticDialog
     * modality. The public informationDlg hands it back to the caller.
     */
    private static EMInformationDialog informationDlg(String alertTitle, String description, String dialogTitle, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);

        EMInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        return myInformationDialog;
    }

    /**
     * Resolves the shared owner, then delegates to the EMFrame overload, which shows the dialog
     * modally.
     */
    public static void informationDialog(String alertTitle, String description, String dialogTitle) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        informationDialog(alertTitle, description, dialogTitle, theOwner);
    }

    /**
     * A null owner is replaced by the shared owner. setModal on the dialog forwards to the static
     * EMStaticDialog setting, so it governs whatever EMStaticDialog shows next, which here is this
     * popup.
     */
    public static void informationDialog(String alertTitle, String description, String dialogTitle, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        if (owner == null) {
            owner = theOwner;
        }
        EMInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(true);
        myInformationDialog.showWindow();
    }

    /**
     * Unlike the public overloads, this records the dialog in myInfoDialog before showing it. That
     * lets closeInformationPopup dispose a non-modal popup opened this way.
     */
    private static void informationDialog(String alertTitle, String description, String dialogTitle, EMFrame owner, boolean modality) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        EMInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInfoDialog = myInformationDialog;
        myInformationDialog.setModal(modality);
        myInformationDialog.showWindow();
    }

    /**
     * Same steps as the void modality overload, then returns the dialog it has already shown.
     */
    private static EMInformationDialog getInformationDialog(String alertTitle, String description, String dialogTitle, EMFrame owner, boolean modality) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        EMInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInfoDialog = myInformationDialog;
        myInformationDialog.setModal(modality);
        myInformationDialog.showWindow();
        return myInformationDialog;
    }

    /**
     * Resolves the shared owner, then shows through the private overload that records
     * myInfoDialog.
     */
    public static void informationDialogWithModality(String alertTitle, String description, String dialogTitle, boolean modality) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        informationDialog(alertTitle, description, dialogTitle, theOwner, modality);
    }

    /**
     * Returns only after showWindow has run. With modality false, the caller can keep the returned
     * dialog and call disposeWindow on it later.
     */
    public static EMInformationDialog getInformationDialogWithModality(String alertTitle, String description, String dialogTitle, boolean modality)
            throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        EMInformationDialog infoDlg = getInformationDialog(alertTitle, description, dialogTitle, theOwner, modality);
        return infoDlg;
    }
    
    /**
     * Returns an unshown information dialog on the shared owner. The caller chooses modality and
     * decides when to call showWindow.
     */
    public static EMInformationDialog informationDlg(String alertTitle, String description, String dialogTitle) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }        
        return informationDlg(alertTitle, description, dialogTitle, theOwner);
    }    

    /**
     * JDialog-owned variant: it sets modality to true and applies no owner fallback.
     */
    public static void informationDialog(String alertTitle, String description, String dialogTitle, JDialog owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        EMInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(true);
        myInformationDialog.showWindow();
    }

    /**
     * Shows the description as given, with no line wrapping; the three-argument overload wraps
     * before calling here. The single close button takes its label from the resource bundle. The
     * dialog lives only in a local variable, so closeErrorPopup cannot reach it.
     */
    public static void errorDialog(String alertTitle, String description, String dialogTitle, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        Action[] actions = new Action[1];
        actions[0] = EMStaticDialog.getEmptyAction(EMResourceBundle.getMessage(ResourceBundleType.ERROR_POPUP_CLOSE_BTN), MNEMONIC_CHAR);
        EMErrorDialog myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        EMStaticDialog.setModal(true);
        myErrorDialog.showWindow();
    }
    
    
    /**
     * JFrame-owned information popup, shown modally with the same steps as the JDialog variant.
     */
    public static void inforamtionDialog(String alertTitle, String description, String dialogTitle, JFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);      
        EMInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(true);
        myInformationDialog.showWindow();
    }    

    /**
     * Wraps long plain text with getMultilineString before delegating, so the description must not
     * be null here; getMultilineString reads its length first.
     */
    public static void errorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        } 
        description = getMultilineString(description);      
        errorDialog(alertTitle, description, dialogTitle, theOwner);
    }
    
    /**
     * Builds the error dialog without showing it and records it in myErrorDialog, which is what
     * closeErrorPopup disposes.
     */
    private static EMErrorDialog errorDlg(String alertTitle, String description, String dialogTitle, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        Action[] actions = new Action[1];
        actions[0] = EMStaticDialog.getEmptyAction(EMResourceBundle.getMessage(ResourceBundleType.ERROR_POPUP_CLOSE_BTN), MNEMONIC_CHAR);
        myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        return myErrorDialog;
    }
    
    /**
     * Returns an unshown error dialog with its description wrapped. The caller shows it and may
     * later close it with closeErrorPopup.
     */
    public static EMErrorDialog errorDlg(String alertTitle, String description, String dialogTitle) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        } 
        description = getMultilineString(description);      
        return errorDlg(alertTitle, description, dialogTitle, theOwner);
    }

    /**
     * disposeWindow closes every EMStaticDialog window rather than just this dialog. The field is
     * not cleared, so repeated calls keep disposing.
     */
    public static void closeErrorPopup() {
        if (myErrorDialog != null) {
            myErrorDialog.disposeWindow();
        }
    }
    
    /**
     * Like closeErrorPopup: myInfoDialog stays set, and closing goes through
     * EMStaticDialog.disposeWindows.
     */
    public static void closeInformationPopup() {
        if (myInfoDialog != null) {
            myInfoDialog.disposeWindow();
        }
    }

    /**
     * The null checks run before wrapping, so a null description raises EMException here rather
     * than failing inside getMultilineString.
     */
    public static void errorDialog(String alertTitle, String description, String dialogTitle, JDialog owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        description = getMultilineString(description);
        Action[] actions = new Action[1];
        actions[0] = EMStaticDialog.getEmptyAction(EMResourceBundle.getMessage(ResourceBundleType.ERROR_POPUP_CLOSE_BTN), MNEMONIC_CHAR);
        EMErrorDialog myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        EMStaticDialog.setModal(true);
        myErrorDialog.showWindow();
    }

    /**
     * Same as the JDialog variant but does not set EMStaticDialog modality, so the popup shows
     * with whatever modality the previous popup left set.
     */
    public static void errorDialog(String alertTitle, String description, String dialogTitle, Component owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        description = getMultilineString(description);
        Action[] actions = new Action[1];
        actions[0] = EMStaticDialog.getEmptyAction(EMResourceBundle.getMessage(ResourceBundleType.ERROR_POPUP_CLOSE_BTN), MNEMONIC_CHAR);
        EMErrorDialog myErrorDialog = getBuilderRef().getErrorDialog(owner, dialogTitle, alertTitle, description, actions);
        myErrorDialog.showWindow();
    }

    /**
     * Single-button warning whose OK label comes from the resource bundle. It is shown modally,
     * and the dialog is kept only locally.
     */
    private static void warningDialog(String alertTitle, String description, String dialogTitle, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        Action[] actions = new Action[1];
        actions[0] = EMStaticDialog.getEmptyAction(EMResourceBundle.getMessage(ResourceBundleType.WARNING_POPUP_OK_BTN), MNEMONIC_CHAR);
        EMWarningDialog myWarningDialog = getBuilderRef().getWarningDialog(owner, dialogTitle, alertTitle, description, actions);
        EMStaticDialog.setModal(true);
        myWarningDialog.showWindow();
    }

    /**
     * Same as the overload above, except the single button is labelled with the caller's
     * buttonName, which is not null-checked.
     */
    private static void warningDialog(String alertTitle, String description, String dialogTitle, String buttonName, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        Action[] actions = new Action[1];
        actions[0] = EMStaticDialog.getEmptyAction(buttonName, MNEMONIC_CHAR);
        EMWarningDialog myWarningDialog = getBuilderRef().getWarningDialog(owner, dialogTitle, alertTitle, description, actions);
        EMStaticDialog.setModal(true);
        myWarningDialog.showWindow();
    }    
    
    /**
     * Two-button warning that returns a label the way confirmationDialog does. The no label is
     * preset in EMWarningDialog's own static command, which the button actions overwrite.
     */
    private static String warningDialog(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName,
            EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        checkForNullValue(yesButtonName, YES_BUTTON_NAME_NULL_CHECK);
        checkForNullValue(noButtonName, NO_BUTTON_NAME_NULL_CHECK);
        EMWarningDialog myWarningDialog = getBuilderRef().getWarningDialog(owner, dialogTitle, alertTitle, description, yesButtonName, noButtonName);
        myWarningDialog.setEventSource(noButtonName);
        EMStaticDialog.setModal(true);
        // Shown through showWindowInEDT, unlike the other warning overloads. The label is read
        // only after the dialog has been shown.
        myWarningDialog.showWindowInEDT();
        String command = myWarningDialog.getEventSource();
        return command;
    }
    
    /**
     * Creates the builder on first use by constructing a Popup, since PopupBuilder needs an
     * enclosing instance. This is what allows initializeFrame to run during class initialization.
     */
    private static PopupBuilderInterface getBuilderRef() {
        if (myBuilder == null) {
            new Popup();
        }
        return myBuilder;
    }

    /**
     * Clearing the field after disposal makes a second call do nothing.
     */
    public static void disposeConfirmationDlg() {
        if (myConfirmationDialog != null) {
            myConfirmationDialog.disposeWindow();
            myConfirmationDialog = null;
        }
    }
    
    /**
     * Both branches end in EMStaticDialog.disposeWindows, because EMWarningDialog.dispose forwards
     * there.
     */
    public static void disposeWarningDlg() {
        if (myWarningDialog != null) {
            myWarningDialog.dispose();
            myWarningDialog = null;
        } else
            EMStaticDialog.disposeWindows();
    }    

    /**
     * Resolves the shared owner, then shows the single OK-button warning.
     */
    public static void warningDialog(String alertTitle, String description, String dialogTitle) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        warningDialog(alertTitle, description, dialogTitle, theOwner);
    }
    
    /**
     * Resolves the shared owner, then shows a warning whose single button is labelled buttonName.
     */
    public static void warningDialog(String alertTitle, String description, String dialogTitle, String buttonName) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        warningDialog(alertTitle, description, dialogTitle, buttonName, theOwner);
    }    
    
    /**
     * Resolves the shared owner and returns the label of the button pressed, or the no label if no
     * button action ran.
     */
    public static String warningDialog(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName)
            throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        String command = warningDialog(alertTitle, description, dialogTitle, yesButtonName, noButtonName, theOwner);
        return command;
    }

    /**
     * JDialog-owned single OK-button warning; the owner is used exactly as given.
     */
    public static void warningDialog(String alertTitle, String description, String dialogTitle, JDialog owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        Action[] actions = new Action[1];
        actions[0] = EMStaticDialog.getEmptyAction(EMResourceBundle.getMessage(ResourceBundleType.WARNING_POPUP_OK_BTN), MNEMONIC_CHAR);
        EMWarningDialog myWarningDialog = getBuilderRef().getWarningDialog(owner, dialogTitle, alertTitle, description, actions);
        EMStaticDialog.setModal(true);
        myWarningDialog.showWindow();
    }
    
    /**
     * Builds a print selection dialog on the shared owner and returns its getReturnValue result.
     * This method calls no show method itself.
     */
    public static int printDialog() throws EMException {
        if (null == theOwner) {
            theOwner = initializeFrame();
        }
        PrintSelectionDialog printSelctDialog = getBuilderRef().getPrintSelectionDialog(theOwner);
        return printSelctDialog.getReturnValue();
    }

    /**
     * Rejects only null; empty strings pass. The purpose text becomes the EMException message,
     * together with NULL_PARAM_ERROR_CODE.
     */
    private static void checkForNullValue(String param, String purpose) throws EMException {
        if (null == param) {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, purpose);
        }
    }

    /**
     * Public access to the shared owner, using the same lazy retry. It can still return null if
     * the controller lookup fails.
     */
    public static EMFrame getOwner() {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }

        return theOwner;
    }
    
    /**
     * Question popup, with either yes/no buttons or caller-supplied actions. showWindow passes its
     * state to EMStaticDialog.showQuestionMessage, and the yes/no button actions report the
     * pressed label through the static myActionCommand.
     */
    public static class ConfirmationDialog implements KeyListener {
        private Component parent = null;
        private String title = null;
        private String headline = null;
        private Object message = null;
        private Icon icon = null;
        private Action[] actions = null;
        private String yesButtonName = null;
        private String noButtonName = null;
        /**
         * Static, so one value is shared by all ConfirmationDialog instances. A button action in
         * any instance overwrites the result that another instance reads later.
         */
        private static String myActionCommand = null;

        public ConfirmationDialog(Component parent, String title, String headline, Object message, Icon icon, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            if (actions != null) {
                // The array is cloned so that later changes to the caller's array do not alter
                // these buttons; the Action objects themselves are still shared.
                this.actions = actions.clone();
            } else {
                this.actions = null;
            }
        }

        /**
         * For Yes -No question style
         */
        public ConfirmationDialog(Component parent, String title, String headline, Object message, Icon icon, String yesButtonName, String noButtonName) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            this.yesButtonName = yesButtonName;
            this.noButtonName = noButtonName;
            // Buttons are ordered no first, yes second. Both names must be non-empty, because
            // createAction reads their first character.
            actions = new Action[2];
            actions[0] = createAction(this.noButtonName);
            actions[1] = createAction(this.yesButtonName);
        }

        /**
         * For Yes -No question style
         */
        public ConfirmationDialog(Component parent, String title, String headline, Object message, String yesButtonName, String noButtonName) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            this.yesButtonName = yesButtonName;
            this.noButtonName = noButtonName;
            actions = new Action[2];
            actions[0] = createAction(this.noButtonName);
            actions[1] = createAction(this.yesButtonName);
        }

        public void showWindow() {
            // Every popup shown this way is written to the log at error level, with its title and
            // text.
            EMLogger.logError("\nTitle: " + title + "\nText: " + headline + " " + message);
            EMStaticDialog.showQuestionMessage(parent, title, headline, message, this.icon, this.actions);
        }

        public void disposeWindow() {
            // Passes no reference to this dialog; EMStaticDialog.disposeWindows closes whatever
            // windows it manages.
            EMStaticDialog.disposeWindows();
        }

        public String getEventSource() {
            return myActionCommand;
        }

        /**
         * Callers preset the default result here before showing, because otherwise the static
         * field still holds the previous dialog's label.
         */
        public void setEventSource(String label) {
            myActionCommand = label;
        }
        
        /**
         * The action's name becomes the button label, and its handler stores the event's action
         * command in myActionCommand. The mnemonic is the code of the label's first character, so
         * an empty name throws StringIndexOutOfBoundsException and a null name throws
         * NullPointerException.
         */
        private static Action createAction(String actionName) {
            AbstractAction action = new AbstractAction(actionName) {
                public void actionPerformed(ActionEvent e) {
                    myActionCommand = e.getActionCommand();
                }
            };
            action.putValue(Action.MNEMONIC_KEY, (int) actionName.charAt(0));

            return action;
        }

        /**
         * Escape closes all EMStaticDialog windows. This handler leaves myActionCommand unchanged,
         * so the preset label remains the result.
         */
        public void keyPressed(KeyEvent keyEvent) {
            if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                EMStaticDialog.disposeWindows();
            }
        }

        public void keyReleased(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }

        public void keyTyped(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }

    }

    /**
     * Information popup holder. showWindow passes its title, headline, message, icon and actions
     * to EMStaticDialog.showInformationDialog; actions stay null unless a caller passes them.
     */
    public static class EMInformationDialog implements KeyListener {
        private Component parent = null;
        private String title = null;
        private String headline = null;
        private Object message = null;
        private Icon icon = null;
        private Action[] actions = null;

        public EMInformationDialog(Component parent, String title, String headline, Object message, Icon icon, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            if (actions != null) {
                this.actions = actions.clone();
            } else {
                this.actions = null;
            }

        }

        public EMInformationDialog(Component parent, String title, String headline, Object message, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            if (actions != null) {
                this.actions = actions.clone();
            } else {
                this.actions = null;
            }
        }

        public EMInformationDialog(Component parent, String title, String headline, Object message, Icon icon) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            this.actions = null;
        }

        public EMInformationDialog(Component parent, String title, String headline, Object message) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            this.actions = null;
        }

        /**
         * Delegates to the static EMStaticDialog.getJDialog, passing nothing about this object.
         */
        public JDialog getJDialog() {
            return EMStaticDialog.getJDialog();
        }

        public void showWindow() {
            EMLogger.logError("\nTitle: " + title + "\nText: " + headline + " " + message);
            EMStaticDialog.showInformationDialog(parent, title, headline, message, this.icon, this.actions);
        }

        public void disposeWindow() {
            EMStaticDialog.disposeWindows();
        }

        /**
         * Forwards to the static EMStaticDialog setting. Popup calls it just before showWindow so
         * that the setting applies to this popup.
         */
        public void setModal(boolean modal) {
            EMStaticDialog.setModal(modal);
        }

        public void keyPressed(KeyEvent keyEvent) {
            if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                EMStaticDialog.disposeWindows();
            }
        }

        public void keyReleased(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }

        public void keyTyped(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }
    }

    /**
     * Warning popup holder. The yes/no form reports the pressed label through its own static
     * myActionCommand, which is separate from ConfirmationDialog's.
     */
    public static class EMWarningDialog implements KeyListener {
        private Component parent = null;
        private String title = null;
        private String headline = null;
        private Object message = null;
        private Icon icon = null;
        private Action[] actions = null;
        /**
         * Shared by all EMWarningDialog instances, just like the ConfirmationDialog counterpart.
         */
        private static String myActionCommand = null;

        public EMWarningDialog(Component parent, String title, String headline, Object message, Icon icon, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            if (actions != null) {
                this.actions = actions.clone();
            } else {
                this.actions = null;
            }
        }

        public EMWarningDialog(Component parent, String title, String headline, Object message, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            if (actions != null) {
                this.actions = actions.clone();
            } else {
                this.actions = null;
            }
        }

        public EMWarningDialog(Component parent, String title, String headline, Object message, Icon icon) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            this.actions = null;
        }

        public EMWarningDialog(Component parent, String title, String headline, Object message) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            this.actions = null;
        }

        /**
         * For Yes -No question style
         */
        public EMWarningDialog(Component parent, String title, String headline, Object message, String yesButtonName, String noButtonName) {
            // Unlike ConfirmationDialog, the button names are not stored in fields. Only the two
            // actions carry them, with the no action first.
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            actions = new Action[2];
            actions[0] = createAction(noButtonName);
            actions[1] = createAction(yesButtonName);
        }

        public void showWindow() {
            EMLogger.logError("\nTitle: " + title + "\nText: " + headline + " " + message);
            // Runs on the caller's own thread; showWindowInEDT is the variant that moves this work
            // onto the event dispatch thread.
            EMStaticDialog.showWarningDialog(parent, title, headline, message, icon, actions);
        }

        /**
         * On the event dispatch thread the Runnable runs directly. Otherwise the caller blocks
         * in SwingUtilities.invokeAndWait until the Runnable has finished on that thread.
         */
        public void showWindowInEDT() {
            Runnable doRun = new Runnable() {
                public void run() {
                    EMLogger.logError("\nTitle: " + title + "\nText: " + headline + " " + message);
                    EMStaticDialog.showWarningDialog(parent, title, headline, message, icon, actions);
                }
            };
            // Exceptions from the dialog or from invokeAndWait, including interruption, are logged
            // and swallowed, so the caller goes on to read the preset label.
            try {
                if (SwingUtilities.isEventDispatchThread()) {
                    doRun.run();
                } else {
                    SwingUtilities.invokeAndWait(doRun);
                }
            } catch (Exception ex) {
                EMLogger.logError("Exception in displaying warning popup ", ex);
            }
        }

        /**
         * Named dispose rather than disposeWindow; like the others, it closes every EMStaticDialog
         * window.
         */
        public void dispose() {
            EMStaticDialog.disposeWindows();
        }

        public void keyPressed(KeyEvent keyEvent) {
            if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                EMStaticDialog.disposeWindows();
            }
        }

        public void keyReleased(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }

        public void keyTyped(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }

        /**
         * Same construction as ConfirmationDialog.createAction, with the same empty-name and
         * null-name failures, but writes to this class's static command.
         */
        private static Action createAction(String actionName) {
            AbstractAction action = new AbstractAction(actionName) {
                public void actionPerformed(ActionEvent e) {
                    myActionCommand = e.getActionCommand();
                }
            };
            action.putValue(Action.MNEMONIC_KEY, (int) actionName.charAt(0));

            return action;
        }

        public String getEventSource() {
            return myActionCommand;
        }

        public void setEventSource(String label) {
            myActionCommand = label;
        }
    }

    /**
     * Error popup holder. showWindow hands its state to EMStaticDialog.showErrorDialog, and the
     * Popup error methods pass it a single close action.
     */
    public static class EMErrorDialog implements KeyListener {
        private Component parent = null;
        private String title = null;
        private String headline = null;
        private Object message = null;
        private Icon icon = null;
        private Action[] actions = null;

        public EMErrorDialog(Component parent, String title, String headline, Object message, Icon icon, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            if (actions != null) {
                this.actions = actions.clone();
            } else {
                this.actions = null;
            }
        }

        public EMErrorDialog(Component parent, String title, String headline, Object message, Action[] actions) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            if (actions != null) {
                this.actions = actions.clone();
            } else {
                this.actions = null;
            }

        }

        public EMErrorDialog(Component parent, String title, String headline, Object message, Icon icon) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = icon;
            this.actions = null;
        }

        public EMErrorDialog(Component parent, String title, String headline, Object message) {
            this.parent = parent;
            this.title = title;
            this.headline = headline;
            this.message = message;
            this.icon = null;
            this.actions = null;
        }

        public void showWindow() {
            EMLogger.logError("\nTitle: " + title + "\nText: " + headline + " " + message);
            EMStaticDialog.showErrorDialog(parent, title, headline, message, icon, actions);
        }

        public void disposeWindow() {
            EMStaticDialog.disposeWindows();
        }

        public void keyPressed(KeyEvent keyEvent) {
            if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                EMStaticDialog.disposeWindows();
            }
        }

        public void keyReleased(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }

        public void keyTyped(KeyEvent keyEvent) {
            // By Default..Need Not be required....
        }

    }

    /**
     * Replaces the shared owner for all owner-less overloads. Passing null makes the next such
     * call fetch the frame from the controller again.
     */
    public static void setTheOwner(EMFrame theOwner) {
        Popup.theOwner = theOwner;
    }

    /**
     * Breaks plain messages longer than 65 characters into lines at the next
     * space after each 65 characters. HTML or already multiline text is
     * returned unchanged.
     */
    private static String getMultilineString(String strMsg) {
        String multiLineStr = strMsg;
        final int strLength = strMsg.length();
        // Both limits are 65. validLen decides whether to wrap at all and when to stop; lastIdx is
        // where each space search starts. As a result, every line except the last holds at least
        // 65 characters.
        final int validLen = 65;
        final int lastIdx = 65;

        if (multiLineStr.contains("<html>") || multiLineStr.contains("\n")) {
            return multiLineStr;
        }
        
        if (strLength > validLen) {
            multiLineStr = "";
            String strMain = strMsg;
            int spcIdx = 0;
            String s1 = null;
            // divRes bounds the loop. Each pass removes at least 66 characters (65, the offset to
            // the space, and the space itself), so the remainder drops to 65 or fewer before the
            // bound is reached.
            int divRes = strLength / validLen;
            for (int i = 0; i <= divRes; i++) {
                // Finds the first space at or after index 65. If a chunk has none, the method
                // returns the whole original message and drops any lines already built.
                spcIdx = strMain.indexOf(" ", lastIdx);
                if (spcIdx < 0) {
                    return strMsg;
                }
                // spcIdx becomes the distance past index 65, so lastIdx + spcIdx is the space's
                // position again and s1 is everything before that space.
                spcIdx = spcIdx - lastIdx;
                s1 = strMain.substring(0, lastIdx + spcIdx);
                // Removing the first space shifts the rest of the text left by one, so cutting at
                // the old space position starts the remainder just after the breaking space. The
                // removed space always lies at or before that breaking space, inside the part
                // already copied into s1.
                strMain = strMain.replaceFirst(" ", "");
                strMain = strMain.substring(lastIdx + spcIdx);
                multiLineStr = multiLineStr + s1 + "\n";
                // Example: a 100-character message whose first space at or after index 65 sits at
                // index 70 gives divRes 1. s1 is characters 0 to 69, the remainder is characters
                // 71 to 99 (29 characters), and the result is s1, a newline, then the remainder.
                if (strMain.length() <= validLen) {
                    multiLineStr = multiLineStr + strMain;
                    // Pushes i past the bound so the loop ends once the short remainder has been
                    // appended.
                    i = divRes + 1;
                }
            }

        }
        return multiLineStr;
    }
    
    /**
     * Same steps as the public EMFrame informationDialog, but without the null-owner fallback.
     */
    private static void informationDialogBlocking(String alertTitle, String description, String dialogTitle, EMFrame owner) throws EMException {
        checkForNullValue(alertTitle, ALERT_TITLE_NULL_CHECK);
        checkForNullValue(description, DESCRIPTION_NULL_CHECK);
        checkForNullValue(dialogTitle, DIALOG_TITLE_NULL_CHECK);
        EMInformationDialog myInformationDialog = getBuilderRef().getInformationDialog(owner, dialogTitle, alertTitle, description);
        myInformationDialog.setModal(true);
        myInformationDialog.showWindow();
    }    
    
    /**
     * Resolves the shared owner and shows a modal information popup through the private overload.
     */
    public static void informationDialogBlocking(String alertTitle, String description, String dialogTitle) throws EMException {
        if(null == theOwner) {
            theOwner = initializeFrame();
        }
        informationDialogBlocking(alertTitle, description, dialogTitle, theOwner);
    }   
}
