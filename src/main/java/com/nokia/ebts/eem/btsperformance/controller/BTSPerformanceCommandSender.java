/*
 * Builds tracing requests and sends them to the BTS through the shared command infrastructure.
 * fetchTracingInformation first registers a file-upload entry in the reference table. It then
 * encodes the chosen trace item as a one-byte mode inside an information element, attaches the
 * header, sends it and, if asked, starts a response timer. The isCmdTracingUpload flag links
 * fetchTracingInformation and sendToBTS: it is set just before the send so sendToBTS skips its own
 * reference-table registration, and sendToBTS clears it on every call. Every external lookup goes
 * through the inner builder, which the second constructor lets a caller supply.
 */
package com.nokia.ebts.eem.btsperformance.controller;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTable;

public class BTSPerformanceCommandSender extends CommandSender {

    /**
     * Source of every collaborator this class uses; a constructor sets it before init reads from
     * it.
     */
    private BTSPerformanceCommandSenderBuilder myBuilder = null;
    /**
     * Stays null if the controller lookup in init fails.
     */
    private ApplicationEventLogInterface myEventController = null;
    /**
     * True only from the tracing send setup until the next sendToBTS call, which reads it to skip
     * reference-table registration and then resets it.
     */
    private boolean isCmdTracingUpload = false;

    /**
     * Not Parameterized Constructor of the BTSPerformanceCommandSender
     */
    public BTSPerformanceCommandSender() {
        EMLogger.logMethodEntry();
        // The builder is a non-static inner class, so this creation binds it to this sender
        // instance.
        myBuilder = new BTSPerformanceCommandSenderBuilder();
        init();
        EMLogger.logMethodExit();
    }

    /**
     * A supplied builder, including a subclass that overrides its methods, decides where every
     * collaborator comes from, starting with the event controller read in init.
     */
    public BTSPerformanceCommandSender(BTSPerformanceCommandSenderBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        init();
        EMLogger.logMethodExit();
    }

    private void init() {
        EMLogger.logMethodEntry();
        try {
            // A failed lookup is only logged and leaves myEventController null. A controller that
            // is not an ApplicationEventLogInterface makes the cast throw ClassCastException,
            // which this catch does not handle.
            myEventController = (ApplicationEventLogInterface) myBuilder.getEventControllerInstance();
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will fetch tracing information. It fills the command parameters
     * and sends the command to BTS.
     * 
     *  @param selectedTraceItem : selected tracing item on UI
     *  @param myBTSPerformanceController : controller of btsperformance module
     *  @param isTimerNeeded : to schedule a timer or not
     *
     */
    public void fetchTracingInformation(BTSPerformanceTraceItemEnum selectedTraceItem, TimeOutHandlerInterface myBTSPerformanceController, boolean isTimerNeeded) throws EMException {
        EMLogger.logMethodEntry();

        // For FILE UPLOAD
        try {
            // Registers the upload in the reference table before any command is sent. It uses the
            // same reference number and command id as the tracing command below, but no payload.
            // If registration fails, the cause is only logged and the caller gets
            // FILE_TRANSFER_ONGOING_EXC instead.
            BTSMessageContext cmdParam = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(),
                    (short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(),
                    null, 
                    (byte) 0xDC,
                    PackageIdTSC.BTS_PERFORMANCE_PKG_ID, 
                    FENumberTSC.BCF_COMMAND);
            myBuilder.getRefTableInstance().makeEntryForFileUpload(cmdParam);
        } catch (EMException e) {
            EMLogger.logError(" File Upload failed " + e.getMessage());
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
        }

        try {
            // Fill CMD PARAM
            BTSMessageContext cmdParam = null;
            // New arrays start at zero, so a trace item that no case matches leaves a zero mode
            // byte, and that byte is still sent.
            byte[] commandMode = new byte[1];
            InformationElement cmdModeIE = null;
            // Each listed trace item maps to its own one-byte command mode, sent as it is.
            switch (selectedTraceItem) {
                case RSSI:
                    commandMode[0] = (byte) 0x65;
                    break;
                case VSWR:
                    commandMode[0] = (byte) 0x66;
                    break;
                case DAC:
                    commandMode[0] = (byte) 0x6A;
                    break;
                case MODULE_TEMPERATURE:
                    commandMode[0] = (byte) 0x69;
                    break;
                case CURRENT_MHA:
                    commandMode[0] = (byte) 0x68;
                    break;
                case ANTENNA_BOOSTING:
                    commandMode[0] = (byte) 0x6B;
                    break;
                case TX_LOW_POWER_ALARM:
                    commandMode[0] = (byte) 0x67;
                    break;
                default:
                    EMLogger.logError(" CommandMode is not setting");
                    break;
            }
            // Same command id as the upload registration above.
            byte commandId = (byte) 0xDC;

            // Wraps the mode byte as an information element under tag 0x0102, with the last
            // argument false, and serialises it as the command payload.
            cmdModeIE = myBuilder.getIEFromData(0x0102, commandMode, false);
            byte[] commandByte = cmdModeIE.ieToByteArray();
            cmdParam = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(),
                    (short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(),
                    commandByte,
                    commandId,
                    PackageIdTSC.BTS_PERFORMANCE_PKG_ID,
                    FENumberTSC.BCF_COMMAND);

            // Attach Header
            attachCommandHeader(cmdParam);
            // Set after the header is attached and right before the send, so sendToBTS does not
            // add a second reference-table entry on top of the one makeEntryForFileUpload made
            // above.
            isCmdTracingUpload = true;
            // Send command To BTS
            sendToBTS(cmdParam);
            if (isTimerNeeded) {
                // create and start timer object
                String timeOutValue = myBuilder.getValueFromConfigUtil(ConfigUtilType.BTS_TRACING_REQUEST_TIMER_VALUE);
                // The timeout is read from configuration as a string. A non-numeric value makes
                // Integer.parseInt throw NumberFormatException, which the EMException handler
                // below does not catch. The timer carries the same reference number as the
                // request.
                myBuilder.scheduleTimer(myBTSPerformanceController, Integer.parseInt(timeOutValue), (short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(), myBuilder.getMessage(ResourceBundleType.BTS_TRACING_REQUEST_TIMEOUT_MSG));
            }
            EMLogger.logMethodExit();
        } catch (EMException e) {
            // Failures after the upload entry was made are logged and passed on to the caller,
            // and the exit log is skipped.
            EMLogger.logError(e.getMessage(), e);
            throw e;
        }
    }
    /**
     * This will fill Parameter
     *@param theProcRef
     *  Response Processor Reference
     *@param refNumber
     *  Reference Number
     *@param messageArray
     *  Message Array to be Send
     *@param commandId
     *  Command Id
     *@param packageId
     *  Package Id for which command is sending
     *@param destination
     *  Destination Id
     *@return messageCxt
     *  Command Parameter
     */
    private BTSMessageContext fillCommandParam(BTSPerformanceResponseProcessor theProcRef,
            short refNumber,
            byte[] messageArray,
            byte commandId,
            PackageIdTSC packageId,
            FENumberTSC destination){
        EMLogger.logMethodEntry();
        BTSMessageContext messageCxt = new BTSMessageContext();
        // The cast sign-extends: 0xDC held in a byte is -36, so the command id set here is the
        // short -36 (0xFFDC), not 220.
        messageCxt.setCommandID((short) commandId);
        messageCxt.setPkgId(packageId);
        messageCxt.setRspProcReference(theProcRef);
        // messageArray is null for the upload registration and holds the encoded mode element for
        // the tracing command.
        messageCxt.setTlvobject(messageArray);
        messageCxt.setFENumber(destination);
        messageCxt.setReferenceNo(refNumber);
        EMLogger.logMethodExit();
        return messageCxt;
    }

    /**
     * Registers the command in the reference table unless the tracing flag is set, then forwards
     * it through a CmdHandler that the builder creates on each call.
     */
    @Override
    public void sendToBTS(BTSMessageContext cmdParam) throws EMException {
        EMLogger.logMethodEntry();
        // Create object of cmd handler
        CmdHandler commandHandler = null;
        commandHandler = myBuilder.getCmdHandlerInstance();
        // Add to ref table
        if (!isCmdTracingUpload) {
            try {
                commandHandler.addToRefTable(cmdParam);
            } catch (EMException e) {
                EMLogger.logError(" Failed to send command to BTS ");
            }
        }
        // Reset on every call, so the flag skips registration for exactly one send.
        isCmdTracingUpload = false;
        // Send to BTS
        commandHandler.sendToBTS(cmdParam);
        EMLogger.logMethodExit();
    }

    /**
     * Thin layer over static lookups and factories: controller repository, timer, configuration,
     * resource bundle, reference table, response processor and message utilities. Each method only
     * forwards its call, so overriding one in a subclass changes that dependency for the sender.
     */
    public class BTSPerformanceCommandSenderBuilder {

        public BTSPerformanceCommandSenderBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        public CmdHandler getCmdHandlerInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CmdHandler();
        }

        public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEFromData(tag, content, isIEConstructed);
        }

        public InformationElement getInformationElementInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new InformationElement();
        }

        public ControllerInterface getEventControllerInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        public void scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message) throws EMException{
            EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
        }

        public String getValueFromConfigUtil(ConfigUtilType param) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(param);
        }

        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }

        public BTSPerformanceResponseProcessor getReferenceOfResponseProcessor() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSPerformanceResponseProcessor.getReference();
        }

        public RefTable getRefTableInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return RefTable.getInstance();
        }
    }
}
