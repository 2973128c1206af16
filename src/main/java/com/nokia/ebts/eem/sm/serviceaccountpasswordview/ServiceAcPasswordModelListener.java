package com.nokia.ebts.eem.sm.serviceaccountpasswordview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordModelListener;
import com.nokia.ebts.eem.sm.serviceaccountpasswordmodel.ServiceAcPasswordModel;
import com.nokia.ebts.eem.sm.util.BTSPasswordNackReasonType;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * This class is an implementation of the IBTSPasswordModelListener interface It handles notification
 * from the ServiceAcPasswordModel on the response to the Service Account Password command.
 * 
 */

public class ServiceAcPasswordModelListener implements IBTSPasswordModelListener
{
    /**
     * Represents the ServiceAcPasswordModelListenerBuilder Object
     */
    private ServiceAcPasswordModelListenerBuilder myBuilder = null;

    /**
     * Represents the ServiceAcPasswordModel
     */
    private ServiceAcPasswordModel myPasswordModel = null;

    /**
     * Represents the ServiceAcPasswordUI
     */
    private ServiceAcPasswordUI myPwdUI = null;

    /**
     * Represents the space Character
     */
    private static final String SPACE = " ";

    /**
     * Constructor
     * 
     * @param passwordModel
     *            (ServiceAcPasswordModel) - Represents the ServiceAcPasswordModel object
     */
    public ServiceAcPasswordModelListener(ServiceAcPasswordModel passwordModel)
    {
        // Uses the default builder. The object registers itself with the model, so the model's
        // notify calls can arrive once construction returns.
        myBuilder = new ServiceAcPasswordModelListenerBuilder();
        myPasswordModel = passwordModel;
        register(passwordModel);
    }

    /**
     * Constructor
     * 
     * @param passwordModel
     *            (ServiceAcPasswordModel) Represents the ServiceAcPasswordModel object
     * @param builder
     *            (ServiceAcPasswordModelListenerBuilder) Represents the
     *            ServiceAcPasswordModelListenerBuilder object
     */
    public ServiceAcPasswordModelListener(ServiceAcPasswordModel passwordModel,
            ServiceAcPasswordModelListenerBuilder builder)
    {
        // The builder supplied here replaces the default for all popups, resource strings and
        // thread hand-off.
        myBuilder = builder;
        myPasswordModel = passwordModel;
        register(passwordModel);
    }

    /**
     * This method registers the ServiceAcPasswordModelListener to the passwordModel
     * 
     * @param passwordModel
     *            (ServiceAcPasswordModel) - Represents the ServiceAcPasswordModel object
     */
    private void register(ServiceAcPasswordModel passwordModel)
    {
        passwordModel.register(this);
    }

    /**
     * This method sets the instance of the ServiceAcPasswordUI.
     * 
     * @param inPwdUI
     *            (ServiceAcPasswordUI) - Represents the instance of the ServiceAcPasswordUI
     * 
     */
    public void setUI(ServiceAcPasswordUI inPwdUI)
    {
        // This must be set before any notify method's runnable executes, because setDefaultCursor
        // and closingWindow dereference it.
        myPwdUI = inPwdUI;
    }

    /**
     * This method is invoked by the ServiceAcPasswordModel for informing acknowledgment of
     * System Module Password Command.
     * 
     * @param pwdOpType
     *            (BTSPasswordOperationType) - The Password Operation Type which decides which
     *            Message String has to be shown
     */
    @Override
    public void notifyForPwdAck(BTSPasswordOperationType pwdOpType)
    {
        // For any operation type other than MODIFY_SERVICE_AC_PWD the message stays empty, and the
        // information dialog is still shown.
        String successMsg = "";

        if (pwdOpType == BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD)
        {
            successMsg = myBuilder
                    .getResourceBundleString(ResourceBundleType.SERVICE_AC_PASSWORD_ACK_MODIFY);
        }

        // Copied into final locals so the anonymous Runnable can capture them.
        final String finalSuccessMsg = successMsg;
        final BTSPasswordOperationType pswdOpType = pwdOpType;
        Runnable doRun = new Runnable()
        {
            @Override
            public void run()
            {
                // The blocking pane is released and the ongoing label hidden before the dialog
                // opens. The windows are closed only after the dialog call returns.
                setDefaultCursor();
                showInfoDlg(
                        myBuilder
                                .getResourceBundleString(ResourceBundleType.BTS_PASSOWRD_ACK_HEADING),
                        finalSuccessMsg, pswdOpType.getPwdOpBtnTxt() + SPACE
                                + myBuilder
                                        .getResourceBundleString(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE));
                closingWindow();
            }
        };
        // Runs immediately when already on the event dispatch thread, otherwise it is queued.
        myBuilder.invokeLater(doRun);
    }

    /**
     * This method is invoked after the response handling for closing the Password related Windows
     */
    private void closingWindow()
    {
        // The model is disposed first, then the controller, then the dialog. myPwdUI is null
        // afterwards, so another notification needs setUI again.
        myPasswordModel.disposeModel();

        try
        {
            ControllerInterface pwdCtrl = ControllerRepository
                    .getController(ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID);
            pwdCtrl.disposeController();
        }
        catch (EMException e)
        {
            EMLogger.logError("Unable to get the Instance of the Controller"
                    + "with ControllerId: "
                    + ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID.getControllerString(), e);
        }
        // This is outside the try, so the controller ID is deregistered even when the lookup
        // threw.
        ControllerRepository.deregister(ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID);
        myPwdUI.getPwdDlg().setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        myPwdUI.getPwdDlg().dispose();
        myPwdUI = null;
    }

    /**
     * 
     * This method is invoked by the ServiceAcPasswordModel indicating non-acknowledgment of
     * System Module Password Command.
     * 
     * @param pwdOpType
     *            (BTSPasswordOperationType) - The Password Operation Type which decides which
     *            Message String has to be shown
     * 
     * @param nackReasonType
     *            (BTSPasswordNackReasonType) - The NACK Reason which decides which Message String
     *            has to be shown
     */
    @Override
    public void notifyForPwdNack(BTSPasswordOperationType pwdOpType,
            BTSPasswordNackReasonType nackReasonType)
    {
        // Message strings are built on the calling thread. Only the UI work is handed to the
        // Runnable.
        final String popUpMsg = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_POPUP_NACK_MSG)
                + SPACE
                + pwdOpType.getPasswordOperationString()
                + SPACE
                + myBuilder.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD);

        final String popUpTitle = myBuilder
                .getResourceBundleString(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE);

        // The NACK reason text is appended directly, with no SPACE between it and the bundle
        // string.
        final String popUpNackReason = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_EVENT_NACK)
                + nackReasonType.getText();

        Runnable doRun = new Runnable()
        {
            @Override
            public void run()
            {
                setDefaultCursor();
                showErrorPopup(popUpTitle, popUpMsg, popUpNackReason);
                closingWindow();
            }
        };
        myBuilder.invokeLater(doRun);
    }

    /**
     * This method will show a popup dialog for error messages
     * 
     * @param popupTitle
     *            (String) - The title of the popup window
     * @param msg
     *            (String) - The message shown on popup
     * @param descr
     *            (String) - The description to be shown on the popup
     */
    private void showErrorPopup(String popupTitle, String msg, String descr)
    {
        // A popup failure is only logged, so the caller goes on to closingWindow and the dialog
        // still closes.
        try
        {
            myBuilder.showErrorPopup(popupTitle, msg, descr);
        }
        catch (EMException ex)
        {
            EMLogger.logError("Error invoking popup", ex);
        }
    }

    /**
     * This method is used to inform the successful completion for the password command
     * 
     * @param alertTitle
     *            (String) - Represents the Alert Title
     * @param descr
     *            (String) - Represents the Description
     * @param dlgTitle
     *            (String) - Represents the Dialog Title
     */
    private void showInfoDlg(String alertTitle, String descr, String dlgTitle)
    {
        try
        {
            myBuilder.informationDialog(alertTitle, descr, dlgTitle);
        }
        catch (EMException e)
        {
            EMLogger.logError("Uable to invoke the Information dialog", e);
        }
    }

    /**
     * This method unblocks the UI and hides the ongoing label.
     */
    private void setDefaultCursor()
    {
        myPwdUI.getBlockingPane().block(false);
        myPwdUI.getOngoingLbl().setVisible(false);
    }

    /**
     * This method is invoked by the ServiceAcPasswordModel indicating a timeout of
     * System Module Password Command.
     * 
     * @param pwdOpType
     *            (BTSPasswordOperationType) - The Password Operation Type which decides which
     *            Message String has to be shown
     * 
     */
    @Override
    public void notifyTimeout(BTSPasswordOperationType pwdOpType)
    {
        final String popUpMsg = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TIMEOUT_MSG);

        final String popUpTitle = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TITLE);

        // The unknown-status warning is appended directly after the command text, with no SPACE.
        final String popUpDescr = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TIMEOUT_DESCR)
                + SPACE
                + pwdOpType.getPasswordOperationString()
                + SPACE
                + myBuilder.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD)
                + myBuilder
                        .getResourceBundleString(ResourceBundleType.BTS_PSWD_TIMEOUT_UNKNOWN_PSWD_STATUS_WARN);
        Runnable doRun = new Runnable()
        {
            @Override
            public void run()
            {
                setDefaultCursor();
                showErrorPopup(popUpTitle, popUpMsg, popUpDescr);
                closingWindow();
            }
        };
        myBuilder.invokeLater(doRun);
    }

    /**
     * This method is invoked by the ServiceAcPasswordModel indicating non-receipt of valid
     * response for System Module Password Command.
     * 
     * @param pwdOpType
     *            (BTSPasswordOperationType) - The Password Operation Type which decides which
     *            Message String has to be shown
     * 
     */
    @Override
    public void notifyInvalidResponse(BTSPasswordOperationType pwdOpType)
    {
        final String popUpMsg = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_INVALID_MSG);

        final String popUpTitle = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TITLE);

        final String popUpDescr = myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_INVALID_DESCR)
                + SPACE
                + pwdOpType.getPasswordOperationString()
                + SPACE
                + myBuilder.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD);

        Runnable doRun = new Runnable()
        {
            @Override
            public void run()
            {
                setDefaultCursor();
                showErrorPopup(popUpTitle, popUpMsg, popUpDescr);
                closingWindow();
            }
        };
        myBuilder.invokeLater(doRun);
    }

    /**
     * Helper class for the ServiceAcPasswordModelListener.
     */
    protected class ServiceAcPasswordModelListenerBuilder
    {
        /**
         * This method will show a popup dialog for error messages
         * 
         * @param popupTitle
         *            (String) - Represents the Popup Title
         * @param message
         *            (String) - Represents the Message
         * @param descr
         *            (String) - Represents the Description
         * @throws EMException
         *             Represents the EMException
         */
        public void showErrorPopup(String popupTitle, String message, String descr)
                throws EMException
        {
            // Popup.errorDialog takes the title last, after message and description.
            Popup.errorDialog(message, descr, popupTitle);
        }

        /**
         * This method runs the task directly on the Swing event dispatcher thread, or submits
         * it to that thread otherwise.
         * 
         * @param doRun
         *            (Runnable) - Represents the Runnable Object
         */
        public void invokeLater(Runnable doRun)
        {
            // Unlike SwingUtilities.invokeLater alone, this runs the task synchronously when the
            // caller is already on the event dispatch thread.
            if (SwingUtilities.isEventDispatchThread())
            {
                doRun.run();
            }
            else
            {
                try
                {
                    SwingUtilities.invokeLater(doRun);
                }
                catch (Exception e)
                {
                    // Any failure to queue is rethrown unchecked as EMRuntimeException.
                    throw new EMRuntimeException(e,
                            "Failed to invokeLater on EDT");
                }
            }
        }

        /**
         * receiving LABEL text
         * 
         * @param key
         *            (ResourceBundleType) - The key identification which decides which message has
         *            to be fetched
         * @return String
         */
        public String getResourceBundleString(ResourceBundleType key)
        {
            // Every user-visible string in this listener is looked up through this method by its
            // ResourceBundleType key.
            return EMResourceBundle.getMessage(key);
        }

        /**
         * This method is used to inform the successful completion for the password command
         * 
         * @param alertTitle
         *            (String) - Represents the Alert Title
         * @param descr
         *            (String) - Represents the Description
         * @param dlgTitle
         *            (String) - Represents the Dialog Title
         * @throws EMException
         *             (EMException) - Represents the EMException
         * 
         */
        public void informationDialog(String alertTitle, String descr, String dlgTitle)
                throws EMException
        {
            // Argument order matches showInfoDlg: alert title, description, dialog title.
            Popup.informationDialog(alertTitle, descr, dlgTitle);
        }

    }
}
