/*
 * Shows a commissioning report in a dialog with an embedded browser and Save, Print and Help
 * buttons. The report is either read from disk, where a .txt file is first converted to a
 * temporary HTML file, or requested from the BTS by an upload command. An upload started from the
 * menu records the REPORT_CONTROLLER source and opens the dialog with a progress indicator. An
 * upload started through uploadReport records the REPORT_NOTIFICATION_INTF source and hands the
 * result to a callback, with no dialog. The flag isReportUploadedInProcess and the recorded source
 * are set when the command goes out, and they decide how processReportMsg, displayNACK, setState
 * and windowClosing react. Dialog changes are posted to the Swing event thread, and collaborators
 * come from a builder, so passing a builder subclass to the second constructor changes which
 * objects are used.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.application.interfaces.CommissReportNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.ReportHandling;
import com.nokia.ebts.eem.common.constants.CommissReportStatus;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.embrowser.UIEMBrowserInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.commons.io.IOUtils;
import org.apache.tools.ant.util.FileUtils;

/**
 * Serves as application controller, button and window listener, key listener, upload response
 * receiver and browser callback all at once, so every event path shares the fields below.
 */
public class CommissioningReportUIController implements ControllerInterface, ActionListener, WindowListener,
                                                        ReportUploadResponseInterface, ReportUploadInterface,
                                                        KeyListener, UIEMBrowserInterface
{
    /**
     * Set once an upload command has been handed to the sender. A report, a NACK, closeDialog or
     * removeControllerRef clears it. Reports and NACKs that arrive while it is false are only
     * logged.
     */
    private boolean isReportUploadedInProcess = false;
    private CommissioningReportUI myReportUI;
    /**
     * Text used by Save and Print. It is filled from the uploaded bytes or from the opened file.
     * Until then it holds the empty string, which is what Save and Print receive.
     */
    private String myReportString = "";
    /**
     * Set from getReportHandlinglReference on the first Save or Print and reused after that.
     */
    private ReportHandling myReportHandler = null;
    /**
     * Created on the event thread by showProgressIndication and set back to null by
     * removeProgressIndication. updateProgressBar and closeDialog skip it while it is null.
     */
    private CommissioningReportProgressDialogUI myProgressDialogUI = null;
    private ReportUIControllerBuilder myBuilder = null;
    private BlockingGlassPane blockingPane = null;
    /**
     * Callback for an upload started through uploadReport; it receives the report text or the NACK
     * message.
     */
    private CommissReportNotificationInterface myCommReportNotificationIntf = null;
    /**
     * Source of the current upload. It decides whether a reply goes to the dialog or to
     * myCommReportNotificationIntf.
     */
    private ReportUploadCommandSourceType commandSource = null;
    /**
     * Browser panel, created once through the builder and reused by every later dialog.
     * setCommReportToBrowser loads the report page into it.
     */
    private EMBrowser myBrowserPnl = null;
    /**
     * Path of the HTML file generated from a text report. It stays null when an HTML file is
     * opened directly, so that file is never deleted. It is cleared in deleteTempFile when the
     * window closes.
     */
    private String myTempHTMLReportFilePath = null;

    /**
     * Uses the default builder, whose methods create the real collaborators.
     */
    public CommissioningReportUIController(ControllerRepository.ControllerKey key)
    {
        EMLogger.logMethodEntry();
        myBuilder = new ReportUIControllerBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Takes the builder from the caller, so every collaborator and popup comes from inBuilder.
     */
    public CommissioningReportUIController(ReportUIControllerBuilder inBuilder)
    {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * For a menu-driven upload, opens the dialog and the progress indicator before sending, so
     * they already exist when a reply arrives. The source and the in-process flag are set only
     * after sendUploadReportCmd returns. If an EMException escapes earlier, the previous upload
     * state is left unchanged.
     */
    private void sendUploadReportCommandToCommissioningCommandSender(ReportUploadCommandSourceType source)
        throws EMException
    {
        EMLogger.logMethodEntry();
        if(ReportUploadCommandSourceType.REPORT_CONTROLLER.equals(source))
        {
            initializeCommReportUI();
            showProgressIndication();
        }

        CommissioningCommandSender commissioningCmdSender = myBuilder
            .getCommissioningCommandSenderInstance();
        commissioningCmdSender.sendUploadReportCmd(PackageIdTSC.REPORT_CONTROL_PKG_ID);

        EMLogger.logInfo("Upload report command sent");
        commandSource = source;
        isReportUploadedInProcess = true;
        CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
            CommissioningEventsType.EVENT_SEND_REPORT_UPLOAD_CMD
                .getCommissioningEventsTypeString());
        EMLogger.logInfo("Sent Upload Report Cmd ");
        EMLogger.logMethodExit();
    }
    
    /**
     * Gets the shared browser panel, reuses an existing dialog if there is one, sets the fetch
     * title and attaches this controller as listener. It then queues the dialog itself as a
     * Runnable on the event thread, so the dialog appears after this method returns.
     */
    private void initializeCommReportUI()
    {
        EMBrowser myBrowser =  myBuilder.getEMBrowserInstance(this);
        myBrowser.showBrowser();
        myReportUI = getReportUIReference(getParentFrame(),myBrowser);
        myReportUI.initialize();
        myReportUI.setTitle(CommissioningUtil
            .getFromResourceBundle(ResourceBundleType.COMM_REPORT_FETCH_BTS_DIALOG_TITLE));

        registerActionListeners();
        SwingUtilities.invokeLater(myReportUI);
    }

    /**
     * Creates and shows the progress dialog later on the event thread. Until that runnable runs,
     * myProgressDialogUI is still null and progress updates are dropped.
     */
    public void showProgressIndication()
        throws EMException
    {
        EMLogger.logMethodEntry();

        final CommissioningReportUIController ctrl = this;
        Runnable showProgress = new Runnable()
        {
            public void run()
            {
                myProgressDialogUI = myBuilder.getProgressDialogUIInstance(ctrl);
                EMLogger.logError("showProgressIndication: UI Instance GOT");
                EMLogger.logError("showProgressIndication: TO SHOW PROGRESS DIALOG");
                myProgressDialogUI.showProgressDialog();
                EMLogger.logError("showProgressIndication: PROGRESS DIALOG SHOWN");
            }
        };
        SwingUtilities.invokeLater(showProgress);
        EMLogger.logError("Successfully launched progress");
    }

    /**
     * Queued through the builder, so the null check runs on the event thread when the runnable
     * executes. A second queued removal finds the field already null and does nothing.
     */
    public void removeProgressIndication()
    {
        EMLogger.logMethodEntry();
        Runnable removeProgress = new Runnable()
        {
            public void run()
            {
                if(myProgressDialogUI != null)
                {
                    EMLogger.logError("removeProgressIndication: BEFORE REMOVED");
                    myProgressDialogUI.removeProgressDialog();
                    EMLogger.logError("removeProgressIndication: REMOVED");
                    myProgressDialogUI = null;
                    EMLogger.logError("removeProgressIndication: DESTROYED");
                }
            }
        };
        myBuilder.invokeLater(removeProgress);
        EMLogger.logMethodExit();
    }

    /**
     * Registers through the builder. The default builder's register only logs, so registration
     * depends on the builder in use.
     */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
        throws EMException
    {
         EMLogger.logMethodEntry();
         EMLogger.logInfo("Registering ReportUIControllerto ControllerRepository");
         myBuilder.register(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID, this);
         EMLogger.logInfo("ReportUIController registered to ControllerRepository");
         EMLogger.logMethodExit();
    }

    /**
     * Always returns null, so no components are added to the caller's frame. Opening from disk
     * works entirely through openReport. If a fetch command fails, the error popup is owned by a
     * new, empty JDialog.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItemSelected)
    {
        EMLogger.logMethodEntry();
      
        if(MenuItemIdTSC.COMM_OPEN_FROM_DISK.equals(menuItemSelected))
        {
            openReport();
        }
        else if(MenuItemIdTSC.COMM_FETCH_FROM_BTS.equals(menuItemSelected))
        {
            try
            {
                sendUploadReportCommandToCommissioningCommandSender(ReportUploadCommandSourceType.REPORT_CONTROLLER);
            }
            catch(EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                try
                {
                    // Resource strings are fetched inside this try, so a missing bundle entry is
                    // only logged and the user sees nothing.
                    myBuilder.showErrorPopup(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_REPORT_CMD_ERROR_HEADING),CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.COMM_REPORT_CMD_ERROR_DESCR), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.COMM_REPORT_CMD_ERROR_TITLE),
                                        new JDialog());
                }
                catch(EMException e1)
                {
                    EMLogger.logError("Unable to fetch String from Res Bundle" + e1.getMessage(), e1);
                }
            }
        }
        else
        {
            EMLogger.logError("Wrong menu id passed by Application");
        }
        EMLogger.logMethodExit();
        
        return null;
    }

    /**
     * Does nothing for this overload and returns null whatever the launch context.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Synchronized with setState and displayNACK, so closing does not interleave with those state
     * handlers on this controller. It always reports SUCCESS.
     */
    public synchronized EMGeneralConstants disposeController()
    {
        EMLogger.logMethodEntry();
        closeDialog();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * The result of delete is not checked. The path is reset to null in every case, so a later
     * close does not try the same file again.
     */
    private void deleteTempFile()
    {
        if(null != myTempHTMLReportFilePath)
        {
            try
            {
                File tempFile = new File(myTempHTMLReportFilePath);
                // File.delete signals failure with false rather than an exception, so the catch
                // only covers other runtime errors.
                tempFile.delete();
            }
            catch(Exception ex)
            {
                EMLogger.logError("Error in deleting file " + myTempHTMLReportFilePath + "\n"
                    + ex.toString(), ex);
            }
        }
        myTempHTMLReportFilePath = null;
    }

    /**
     * Suspension has no effect here beyond the log entry.
     */
    public void suspendController()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("SuspendUI Controller Called");
        EMLogger.logMethodExit();
    }

    /**
     * Returns the same id that init registers and closeDialog deregisters.
     */
    public ControllerId getControllerID()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID;
    }

    /**
     * Never vetoes a state change; the consequences are handled afterwards in setState.
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMStateTransition.ALLOWED;
    }

    /**
     * Only the OFFLINE and LOCALLY_ONLINE states matter here, and only during an upload. In those
     * cases the user gets a popup and the dialog is closed.
     */
    public synchronized void setState(EMState state)
    {
        EMLogger.logMethodEntry();
        if(blockingPane != null)
        {
            blockingPane.block(false);
        }
        else
        {
            EMLogger.logError("null blocking pane found.");
        }
        // An upload started through uploadReport has no dialog, so it returns here and state
        // changes never cancel it.
        if(null == myReportUI)
        {
            EMLogger.logError("Commissioning Report UI is Null.");
            EMLogger.logMethodExit();
            return;
        }

        if(EMState.OFFLINE.equals(state))
        {
            if(isReportUploadedInProcess)
            {
                try
                {
                    // showErrorPopup takes its owner from the argument, so the popup is attached
                    // to the report dialog.
                    myBuilder.showErrorPopup(myBuilder
                            .getMessageFromResBundle(ResourceBundleType.COMM_REPORT_OFFLINE_WHILE_UPLOADING_TITLE),myBuilder
                                .getMessageFromResBundle(ResourceBundleType.COMM_REPORT_OFFLINE_WHILE_UPLOADING_ERROR),
                                    myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_REPORT_CMD_ERROR_TITLE),
                                    myReportUI);

                    closeDialog();
                }
                catch(EMException e)
                {
                    EMLogger.logError("Unable to fetchCOMM_REPORT_OFFLINE_WHILE_UPLOADING_ERRORFrom Resource Bundle" + e.getMessage(), e);
                }
            }
        }
        else if(EMState.LOCALLY_ONLINE.equals(state))
        {
            if(isReportUploadedInProcess)
            {
                try
                {
                    // showInfoPopup ignores its last argument and always uses the outer myReportUI
                    // field as owner.
                    myBuilder.showInfoPopup(myBuilder
                            .getMessageFromResBundle(ResourceBundleType.COMM_ERROR_POPUP_TITLE),myBuilder
                                .getMessageFromResBundle(ResourceBundleType.COMM_REPORT_ONLINE_WHILE_UPLOADING_ERROR),
                                    myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ERROR_POPUP_TITLE),
                                    myReportUI);

                    closeDialog();
                }
                catch(EMException e)
                {
                    EMLogger.logError("Unable to fetchCOMM_REPORT_ONLINE_WHILE_UPLOADING_ERRORFrom Resource Bundle" + e.getMessage(), e);
                }
            }
        }
        else
        {
            EMLogger.logError("This method should not be invoked in current EMState");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Tells the caller not to block the UI for this controller.
     */
    public boolean isBlockingAllowed()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Matches the source by identity against the dialog's three buttons, so it expects myReportUI
     * to be set. Any other component named "Stop" takes the same path as closing the window.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == myReportUI.getMyPlatyHelpBtn())
        {
            EMLogger.logInfo("Hlp button is clicked");
            try
            {
                myBuilder.invokeHelp(myReportUI);
            }
            catch(EMException e1)
            {
                EMLogger.logFatal("EMException thrown by TheHelp" + e1.getMessage(), e1);
            }
        }
        else if(e.getSource() == myReportUI.getMyPlatySaveBtn())
        {
            EMLogger.logInfo("Save button is clicked");
            saveReport();
        }
        else if(e.getSource() == myReportUI.getMyPlatyPrintBtn())
        {
            EMLogger.logInfo("Print button is clicked");
            printReport();
        }
        else if(((JComponent)(JComponent)e.getSource()).getName().equals("Stop"))
        {
            // Passes a null event; windowClosing does not read its argument.
            windowClosing(null);
        }
        else
        {
            EMLogger.logError("actionperformed() ::Source not recognized");
        }
    }

    public void windowActivated(WindowEvent e)
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowActivated method called");
        EMLogger.logMethodExit();
    }

    /**
     * Cleans up the shared TEMP folder first, then the generated HTML file recorded for this
     * report.
     */
    public void windowClosed(WindowEvent e)
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowClosed method called");
        deleteTempFolder();
        deleteTempFile();
        EMLogger.logMethodExit();
    }

    /**
     * The two checks are independent. Enter closes only when the focus is on an EMButton, while
     * Escape closes from any source. Both go through windowClosing, so an active upload still asks
     * for confirmation.
     */
    public void keyPressed(KeyEvent keyEvent)
    {
        WindowEvent e = null;
        //Checking if ENTER key is pressed on a button than close popup
        if(keyEvent.getKeyCode() == KeyEvent.VK_ENTER && keyEvent.getSource() instanceof EMButton)
            windowClosing(e);
      //Checking if ESC key is pressed than close popup
        if(keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
            windowClosing(e);
    }

    /**
     * Only logs; key release has no action.
     */
    public void keyReleased(KeyEvent e)
    {
        EMLogger.logInfo("This method is not implemented here");
    }

    public void keyTyped(KeyEvent e)
    {
        EMLogger.logInfo("This method is not implemented here");
    }

    /**
     * While an upload is running, closing needs confirmation. On yes, a stop command is sent
     * before the dialog is disposed. On no, DO_NOTHING_ON_CLOSE keeps the window open. Without an
     * active upload, the dialog is disposed at once.
     */
    public void windowClosing(WindowEvent e)
    {
        if(isReportUploadedInProcess)
        {
            // pop up Confirm close;
            if(confirmExit())
            {
                CommissioningCommandSender cmdSender = myBuilder
                    .getCommissioningCommandSenderInstance();
                cmdSender.sendStopFileUploadCmd(FileUploadType.COMM_REPORT);
                disposeController();
            }
            else
            {
                // back to report UI;
                myReportUI.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            }
        }
        else
        {
            disposeController();
        }
    }

    public void windowDeactivated(WindowEvent e)
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowDeactivated method called");
        EMLogger.logMethodExit();
    }

    public void windowDeiconified(WindowEvent e)
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowDeiconified method called");
        EMLogger.logMethodExit();
    }

    public void windowIconified(WindowEvent e)
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowIconified method called");
        EMLogger.logMethodExit();
    }

    public void windowOpened(WindowEvent e)
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowOpened method called");
        EMLogger.logMethodExit();
    }

    /**
     * Returns true unless the chosen label equals the NO option text. Any other returned label
     * counts as a request to exit. If a resource string cannot be fetched, it returns false, which
     * keeps the window open.
     */
    private boolean confirmExit()
    {
        String resultStr = null;
        try
        {
            resultStr = myBuilder.showConfirmationPopup(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMM_ERROR_POPUP_TITLE), CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMM_REPORT_UPLOADING_EXIT_DESCR),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_ERROR_POPUP_TITLE),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_UPLOADING_EXIT_NO_OPTION),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_UPLOADING_EXIT_YES_OPTION));

            if(!resultStr.equals(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMM_REPORT_UPLOADING_EXIT_NO_OPTION)))
            {
                return true;
            }
            return false;

        }
        catch(EMException ex)
        {
            EMLogger.logError("Confirmation Popup invocation Error" + ex.getMessage(), ex);
            EMLogger.logMethodExit();
            return false;
        }
    }

    /**
     * Copies the array before use, so later changes by the caller do not affect it. A null report,
     * or one that arrives while no upload is active, is only logged. The ACK is not sent, and the
     * flag stays as it is.
     */
    public void processReportMsg(byte[] report)
    {
        byte[] myReport = (report == null) ? null : Arrays.copyOf(report, report.length);
        EMLogger.logMethodEntry();
        if(isReportUploadedInProcess)
        {
            if(myReport == null)
            {
                EMLogger.logError("Report Not Received by ReportUIController from ResponseProcessor");
            }
            else
            {
                // The ACK goes out before the report is decoded or handed on.
                myBuilder.getCommissioningCommandSenderInstance().sendACK((short)2);
                String eclChar = "ISO-8859-1";
                try
                {
                    // ISO-8859-1 maps each byte to one character, so a 3-byte report becomes a
                    // 3-character string. Every Java platform must support this charset, so the
                    // catch is not expected to run.
                    myReportString = (new String(myReport,eclChar)).intern();
                }
                catch(UnsupportedEncodingException e1)
                {
                    EMLogger.logError("Unsupprted Encoding used in CommiosningReportUIController", e1);
                }
              
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
                    CommissioningEventsType.EVENT_SEND_ACK_FOR_REPORT_RECEIVED
                        .getCommissioningEventsTypeString());

                if(ReportUploadCommandSourceType.REPORT_CONTROLLER.equals(commandSource))
                {
                    // The text is written to a fixed temporary .txt file, which the converter
                    // turns into an HTML file.
                    File file = getTxtFile(myReportString);
                    CommissioningReportTxtToHtmlConverter converter = myBuilder.getConvertCommisReportInstance();
                    try
                    {
                        String htmlFilePath = converter.createHTML(file);
                        
                        // The path is stored before loading, so windowClosed can delete the
                        // generated file.
                        myTempHTMLReportFilePath = htmlFilePath;
                        setCommReportToBrowser(htmlFilePath); 
                        
                        removeProgressIndication();
                        isReportUploadedInProcess = false;
                    }
                    catch(CommissioningReportFileParser.CommissioningFileParseException ex)
                    {
                        // On a parse failure, the progress indicator and the flag are still
                        // cleared, so the dialog can be closed without a confirmation.
                        removeProgressIndication();
                        isReportUploadedInProcess = false;
                        EMLogger.logError("Invalid Commissioning report", ex);
                        CommissioningUtil.showCommissioningReportErrorPopup(myReportUI);
                    }
                }
                else if(ReportUploadCommandSourceType.REPORT_NOTIFICATION_INTF.equals(commandSource))
                {
                    // The callback gets the whole decoded text. The flag is cleared only after the
                    // callback returns.
                    myCommReportNotificationIntf.processCommissReport(myReportString,
                        CommissReportStatus.REPORT_SUCCESSFUL);
                    isReportUploadedInProcess = false;
                }
                else
                {
                    // With an unrecognised source, the flag stays set and the progress indicator
                    // is left in place.
                    EMLogger.logError("Unknown source of command");
                }
            }
        }
        else
        {
            EMLogger.logError("report was not expected");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Only logs the reported size; the progress bar is fed through updateProgressBar instead.
     */
    public void processPacketSize(double myPacketSize)
    {
        EMLogger.logError(" msg Size : " + myPacketSize);
    }

    /**
     * While an upload is active, the flag is cleared even when the message is null. An unexpected
     * NACK is only logged.
     */
    public synchronized void displayNACK(String message)
    {
        EMLogger.logMethodEntry();

        if(isReportUploadedInProcess)
        {
            if(message == null)
            {
                EMLogger.logError("NACK Message Not Received by ReportUIController from ResponseProcessor");
            }
            else
            {
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR,
                    CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_REPORT_FROM_BTS
                        .getCommissioningEventsTypeString());
                if(ReportUploadCommandSourceType.REPORT_CONTROLLER.equals(commandSource))
                {
                    try
                    {
                        // The BTS message text is shown unchanged as the popup body, under
                        // resource-bundle headings.
                        myBuilder.showErrorPopup(myBuilder
                                .getMessageFromResBundle(ResourceBundleType.COMM_REPORT_NACK_HEADLINE),message,
                                    myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_REPORT_NACK_TITLE),
                                    myReportUI);
                    }
                    catch(EMException e)
                    {
                        EMLogger.logError("Error in Popup", e);
                    }
                    // closeDialog runs even if the popup failed, so the dialog is closed and
                    // deregistered either way.
                    closeDialog();
                }
                else if(ReportUploadCommandSourceType.REPORT_NOTIFICATION_INTF.equals(commandSource))
                {
                    // The NACK text is handed to the callback with REPORT_UNSUCCESSFUL instead of
                    // being shown.
                    myCommReportNotificationIntf.processCommissReport(message,
                        CommissReportStatus.REPORT_UNSUCCESSFUL);
                }
            }
            isReportUploadedInProcess = false;
        }
        else
        {
            EMLogger.logError("Unexpected nack received");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Opens the same help topic as the Help button, attached to the report dialog.
     */
    public void showF1Help()
    {
        EMLogger.logMethodEntry();
        try
        {
            myBuilder.invokeHelp(myReportUI);
        }
        catch(EMException e1)
        {
            EMLogger.logFatal("EMException thrown by TheHelp" + e1.getMessage(), e1);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the main application frame used as the dialog's parent. If the repository lookup
     * fails, the dialog is built with a null parent.
     */
    private JFrame getParentFrame()
    {
        JFrame ownerFrame = null;
        try
        {
            ownerFrame = myBuilder.getEMUIControllerReference().getEMUIReference();
            return ownerFrame;
        }
        catch(EMException e)
        {
            EMLogger.logFatal("EM Exception Caught from ControllerRepository " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Called on every initializeCommReportUI, including when an existing dialog is reused.
     */
    private void registerActionListeners()
    {
        EMLogger.logMethodEntry();
        myReportUI.getMyPlatyPrintBtn().addActionListener(this);
        myReportUI.getMyPlatySaveBtn().addActionListener(this);
        myReportUI.getMyPlatyHelpBtn().addActionListener(this);
        myReportUI.addWindowListener(this);
        EMLogger.logMethodExit();
    }

    /**
     * Removes the progress indicator if there is one. Disposing the dialog is queued to the event
     * thread. The flag and the repository deregistration are handled immediately. With no dialog,
     * as in a notification-driven upload, neither the flag nor the registration is touched.
     */
    private void closeDialog()
    {
        EMLogger.logMethodEntry();
        if(null != myProgressDialogUI)
        {
            removeProgressIndication();
        }

        if(null != myReportUI)
        {
            // Hides, disposes and empties the dialog, then sets the field to null. Until this
            // runs, myReportUI still refers to the old dialog.
            Runnable r = new Runnable()
            {
                public void run()
                {
                    myReportUI.setVisible(false);
                    myReportUI.dispose();
                    myReportUI.removeAll();
                    myReportUI = null;
                }
            };

            myBuilder.invokeLater(r);
            isReportUploadedInProcess = false;
            EMLogger.logInfo("DeRegistering ReportUIController from ControllerRepository");
            myBuilder.deRegister(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
            EMLogger.logInfo("ReportUIController deregistered from ControllerRepository");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns true on cancel or after loading a report. It returns false for any other chooser
     * result, a parse failure or a resource-bundle failure. The chosen directory becomes the
     * default save path.
     */
    private boolean openReport()
    {
        EMLogger.logMethodEntry();

        CommonFileFilter filter = myBuilder.getFileFilterInstance(new String[] {
            "txt"}, "Text Files");
        EMFileChooser chooser = myBuilder.getFileChooserReference();
        chooser.setFileFilter(filter);

        CommonFileFilter htmlFilter = myBuilder.getFileFilterInstance(new String[] {
            "html"}, "HTML Files");
        // This second setFileFilter call makes the HTML filter the selected one when the chooser
        // opens.
        chooser.setFileFilter(htmlFilter);

        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setAcceptAllFileFilterUsed(false);
        String currDir = null;
        try
        {
            GUIServicesInterface emRef = myBuilder.getEMUIControllerReference();
            currDir = emRef.getDefaultSavePath();
            chooser.setDialogTitle(myBuilder
                .getMessageFromResBundle(ResourceBundleType.COMM_REPORT_DIALOG_TITLE));
            EMLogger.logInfo(" DefaultSavePath is: " + currDir);
            chooser.setCurrentDirectory(new File(currDir));
            // The chooser is owned by the shared popup owner, not by the report dialog, which does
            // not exist yet.
            int result = chooser.showOpenDialog(Popup.getOwner());
            if(result == JFileChooser.CANCEL_OPTION)
            {
                EMLogger.logInfo("Fetch Report from Disk File ChooserCancelled file Not Selected");
                return true;
            }
            else if(result == JFileChooser.APPROVE_OPTION)
            {
                File fFile = null;
                fFile = chooser.getSelectedFile();
                emRef.setDefaultSavePath(chooser.getCurrentDirectory().getAbsolutePath());
                //an html file is shown as it is, a txt file is converted to a temporary html file first.
                initializeCommReportUI();
                // The raw file text becomes the Save and Print content, whether the file is text
                // or HTML.
                initReportStringFromFile(fFile);
                String tempHtmlFilePath = fFile.toString();
                // Only a name ending exactly in lower-case .txt is converted. Any other name,
                // including one ending in .TXT, is loaded into the browser as it is.
                if(fFile.toString().endsWith(".txt"))
                {
                CommissioningReportTxtToHtmlConverter converter = myBuilder.getConvertCommisReportInstance();
                 tempHtmlFilePath = converter.createHTML(fFile);
                myTempHTMLReportFilePath = tempHtmlFilePath;
                }
                setCommReportToBrowser(tempHtmlFilePath); 
                
                EMLogger.logMethodExit();
                return true;
            }
            EMLogger.logError("Some Error in Opening Report");
        }
        catch(CommissioningReportFileParser.CommissioningFileParseException e)
        {
            EMLogger.logError("Invalid Commissioning report", e);
            // The dialog was already initialised before conversion, so a parse failure leaves it
            // open without a loaded page.
            CommissioningUtil.showCommissioningReportErrorPopup(chooser);
        }
        catch(EMException e)
        {
            EMLogger.logError("Fetch from Resource Bundle failed" + e.getMessage(), e);
            EMLogger.logError("Unable to fetch DEFAULT_SAVE_PATHfrom Res Bundle" + e.getMessage(), e);
            EMLogger.logError("Fetch from Resource Bundle failed" + e.getMessage(), e);
        }
        EMLogger.logMethodExit();

        return false;
    }
    
    /**
     * Runs on the event thread after any queued dialog setup. It loads the page into the shared
     * browser panel and records the path on the dialog for its own use.
     */
    private void setCommReportToBrowser(final String tempHtmlFilePath)
    {
        Runnable r = new Runnable()
        {
          
            public void run()
            {
                myBrowserPnl.loadURL(tempHtmlFilePath);    
                myReportUI.repaint();
                myReportUI.setHtmlFilePath(tempHtmlFilePath);
            }
        };
        myBuilder.invokeLater(r);
    }

    /**
     * FileReader uses the platform default charset. Any failure is only logged and leaves the
     * previous report text in place. closeQuietly also accepts the null reader left when opening
     * fails.
     */
    private void initReportStringFromFile(File fFile)
    {
        FileReader fReader = null;
        try
        {
            fReader = new FileReader(fFile);
            myReportString = FileUtils.readFully(fReader);
        }
        catch(Exception e)
        {
            EMLogger.logError("Some Error in Opening Report", e);
        }
        finally
        {
            IOUtils.closeQuietly(fReader);
        }
    }

    /**
     * The folder name is the value of the user_emhome.dir system property followed directly by
     * TEMP, so the property needs a trailing separator for TEMP to sit inside it. mkdir simply
     * returns false if the folder already exists. The file name is fixed, so each upload
     * overwrites the previous text.
     */
    private File getTxtFile(String reportString)
    {
        EMLogger.logMethodEntry();
        File fFile = null;
        String currDir = null;
        try
        {
            // The path is built without adding a separator.
            File myTempFolder = new File(System.getProperty("user_emhome.dir") + "TEMP");
            myTempFolder.mkdir();
            currDir = myTempFolder.toString();

            EMLogger.logInfo(" DefaultSavePAth for temp Commis in HTML is: " + currDir);
            fFile = new File(currDir + "\\tempCommisReport.txt");

            // FileWriter uses the platform default charset. Bytes that were decoded as ISO-8859-1
            // are therefore written back in that default charset.
            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(fFile)));
            out.print(reportString);
            out.flush();
            out.close();
        }
        catch(IOException e)
        {
            // On failure the File object is still returned, and the converter then reads whatever
            // exists at that path.
            EMLogger.logError("Save operation Failed" + e.getMessage(), e);
        }
        EMLogger.logMethodExit();

        return fFile;
    }

    /**
     * If the TEMP folder holds more than two entries, only the two fixed report files are deleted
     * and the folder stays. Otherwise every entry and then the folder are deleted. For example, a
     * folder with just the .txt and .html files is removed, while a third file keeps it in place.
     */
    private void deleteTempFolder()
    {
        File myTempFolder = new File(System.getProperty("user_emhome.dir") + "TEMP");
        String myHtmlFilePath = myTempFolder.toString() + "//tempCommisReport.html";
        String myTxtFilePath = myTempFolder.toString() + "//tempCommisReport.txt";
        if((myTempFolder != null) && myTempFolder.isDirectory())
        {
            final String[] children = myTempFolder.list();
            if(children.length > 2)
            {
                File myHtmlFile = new File(myHtmlFilePath);
                myHtmlFile.delete();
                File myTxtFile = new File(myTxtFilePath);
                myTxtFile.delete();
            }
            else
            {
                for(int folderContentCount = 0; folderContentCount < children.length; folderContentCount++)
                {
                    // File.delete fails on a non-empty subdirectory, and then the folder delete
                    // below also fails, both without any error.
                    new File(myTempFolder + "/" + children[folderContentCount]).delete();
                }
                myTempFolder.delete();
            }
        }
    }

    /**
     * Passes the report text, the generated HTML path (null for an HTML file opened directly) and
     * the dialog as owner.
     */
    private void saveReport()
    {
        EMLogger.logMethodEntry();

        myReportHandler = getReportHandlinglReference();
        // The handler is cached in myReportHandler, so later saves and prints reuse it.
        myReportHandler.saveReport(myReportString,myTempHTMLReportFilePath,myReportUI);

        EMLogger.logMethodExit();
    }

    /**
     * Prints the report text held in myReportString, not the rendered HTML page.
     */
    private void printReport()
    {
        EMLogger.logMethodEntry();
        myReportHandler = getReportHandlinglReference();
        myReportHandler.printReport(myReportString);
        EMLogger.logMethodExit();
    }

    /**
     * parentFrame and myBrowser are used only when no dialog exists yet; otherwise the current
     * dialog is returned unchanged.
     */
    public CommissioningReportUI getReportUIReference(JFrame parentFrame, EMBrowser myBrowser)
    {
        CommissioningReportUI commissReportUI = null;
        if(myReportUI==null)
        {
         commissReportUI = myBuilder.getReportUIReference(parentFrame, myBrowser);
        }
        else
        {
            commissReportUI = myReportUI;
        }
        
        return commissReportUI;
    }

    /**
     * Returns the cached handler when there is one. The callers store the result, so the builder
     * creates at most one.
     */
    private ReportHandling getReportHandlinglReference()
    {
        
        ReportHandling reportHandling = null;
        if(myReportHandler==null)
        {
            reportHandling = myBuilder.getReportHandlinglReference();
        }
        else
        {
            reportHandling = myReportHandler;
        }        
        return reportHandling;
    }

    /**
     * Creates collaborators and wraps static services for the controller. As an inner class, it
     * reads and writes the controller's myReportUI and myBrowserPnl fields.
     */
    protected class ReportUIControllerBuilder
    {
        public ReportUIControllerBuilder()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * A new progress dialog is created on each call, with the controller passed in for its
         * callbacks.
         */
        public CommissioningReportProgressDialogUI getProgressDialogUIInstance(
                CommissioningReportUIController ctrl)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommissioningReportProgressDialogUI(ctrl);
        }

        /**
         * Setting the activation window first attaches the help window to the given dialog. The
         * same report help topic is then opened.
         */
        public void invokeHelp(JDialog dialog)
            throws EMException
        {
            EMLogger.logMethodEntry();

            TheHelp help = TheHelp.getTheHelp();
            help.getHelpBroker().setActivationWindow(dialog);

            help.invokeHelp(EMHelpConstants.HELP_COMM_REPORT);
            EMLogger.logMethodExit();
        }

        /**
         * Delegates straight to the resource bundle, which signals a missing key with EMException.
         */
        public String getMessageFromResBundle(ResourceBundleType paramName)
            throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(paramName);
        }

        /**
         * thisDialog is not used; the popup is owned by the outer myReportUI.
         */
        public void showInfoPopup(String alertTitle, String description, String dialogTitle, JDialog thisDialog)
            throws EMException
        {
            EMLogger.logMethodEntry();

            Popup.informationDialog(alertTitle, description, dialogTitle, myReportUI);

            EMLogger.logMethodExit();
        }

        /**
         * Returns the label of the button the user chose, and confirmExit compares it with the NO
         * option text. The popup is owned by the outer myReportUI.
         */
        public String showConfirmationPopup(String alertTitle, String description, String dialogTitle,
                String yesButtonName, String noButtonName)
            throws EMException
        {
            EMLogger.logMethodEntry();

            String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle,
                yesButtonName, noButtonName, myReportUI);
            EMLogger.logMethodExit();
            return retValue;
        }

        /**
         * Unlike the info and confirmation popups, this one uses the owner it is given.
         */
        public void showErrorPopup(String alertTitle, String errString, String dialogTitle, JDialog owner)
            throws EMException
        {
            EMLogger.logMethodEntry();

            Popup.errorDialog(alertTitle, errString, dialogTitle, owner);
            EMLogger.logMethodEntry();
        }

        /**
         * Creates a new dialog on each call; the controller reuses it through its own
         * getReportUIReference.
         */
        public CommissioningReportUI getReportUIReference(JFrame parentFrame, EMBrowser myBrowser)
        {
            return new CommissioningReportUI(parentFrame,myBrowser);
        }
        
        /**
         * Returns a new sender on each call, so each command uses a separate instance.
         */
        public CommissioningCommandSender getCommissioningCommandSenderInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommissioningCommandSender();
        }

        /**
         * Obtained through EMFileChooser.getInstance rather than constructed here.
         */
        public EMFileChooser getFileChooserReference() {
            EMLogger.logMethodEntry();
            EMFileChooser  myChooser = EMFileChooser.getInstance();
            EMLogger.logMethodExit();
            return myChooser;
        }

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc)
        {
            return new CommonFileFilter(filter, desc);
        }

        /**
         * Returns a new handler on each call; caching is done by the controller.
         */
        public ReportHandling getReportHandlinglReference()
        {
            return new ReportHandling();
        }

        /**
         * Only logs, while deRegister does remove the id from the repository.
         */
        public void register(ControllerId id, ControllerInterface obj)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * Removes this controller's id from the static ControllerRepository.
         */
        public void deRegister(ControllerId id)
        {
            EMLogger.logMethodEntry();
            ControllerRepository.deregister(id);
            EMLogger.logMethodExit();
        }

        /**
         * Looks up the main application controller and casts it. It supplies both the parent frame
         * and the default save path.
         */
        public GUIServicesInterface getEMUIControllerReference()
            throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (GUIServicesInterface)ControllerRepository
                .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        public String getConfigValue(ConfigUtilType keyValue)
            throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(keyValue);
        }
        
        /**
         * All UI changes in the controller that go through this wrapper run later on the Swing
         * event thread, in the order they were queued.
         */
        public void invokeLater(Runnable r)
        {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();

        }

        /**
         * A new converter on each call, used both for fetched reports and for text files opened
         * from disk.
         */
        public CommissioningReportTxtToHtmlConverter getConvertCommisReportInstance()
        {
            return new CommissioningReportTxtToHtmlConverter();
        }

        /**
         * Creates the browser panel only once, with the given controller as its callback. Later
         * calls return the same panel from the outer field.
         */
        public EMBrowser getEMBrowserInstance(CommissioningReportUIController mycontr)
        {
            if(myBrowserPnl == null)
            {
                myBrowserPnl = new EMBrowser(mycontr, true);
            }
            return myBrowserPnl;
        }

        public String generateFileName(String bcfId, String suffix)
            throws EMException
        {
            return SaveFileUtil.generateFileName(bcfId, suffix);
        }

        public ControllerInterface getBTSModelInterfaceReference()
            throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

   }

    /**
     * Starts an upload with no dialog and no progress indicator. With a null callback, nothing is
     * sent and no state changes. The callback is stored only after the command has been sent.
     */
    public void uploadReport(CommissReportNotificationInterface ref)
        throws EMException
    {
        EMLogger.logMethodEntry();
        if(ref == null)
        {
            EMLogger.logError("CommissReportNotificationInterface reference found to be null");
            return;
        }
        sendUploadReportCommandToCommissioningCommandSender(ReportUploadCommandSourceType.REPORT_NOTIFICATION_INTF);

        myCommReportNotificationIntf = ref;
        EMLogger.logMethodExit();
    }

    /**
     * Cancels only an upload started through uploadReport. It clears the source, the callback and
     * the flag, then sends the stop command. A menu-driven upload is left running.
     */
    public void removeControllerRef(CommissReportNotificationInterface ref)
    {
        if(isReportUploadedInProcess
                && ReportUploadCommandSourceType.REPORT_NOTIFICATION_INTF.equals(commandSource))
        {
            isReportUploadedInProcess = false;
            commandSource = null;
            myCommReportNotificationIntf = null;
            CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
            cmdSender.sendStopFileUploadCmd(FileUploadType.COMM_REPORT);
        }
    }

    /**
     * Called through the browser callback interface; it closes the dialog exactly as
     * disposeController does.
     */
    @Override
    public void disposeEMBrowserUIController()
    {
        EMLogger.logMethodEntry();
        closeDialog();
        EMLogger.logMethodExit();

    }
    
    /**
     * Progress that arrives before the queued creation of the progress dialog, or after its
     * removal, is dropped.
     */
    public void updateProgressBar(long uploadedFileSize, long totalFileSize)
    {
        if(myProgressDialogUI != null) {
            myProgressDialogUI.updateProgressBar(uploadedFileSize, totalFileSize);
        }
            
    }
}
