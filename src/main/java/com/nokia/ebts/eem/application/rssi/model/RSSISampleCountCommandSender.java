package com.nokia.ebts.eem.application.rssi.model;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.util.Event;

/**
 * Builds the RSSI sample count get (mode 6) and set (mode 7) commands, sends them, starts the
 * response timer and writes event log entries. All outside calls go through CommandSenderBuilder,
 * and the second constructor accepts another builder in its place.
 */
public class RSSISampleCountCommandSender extends EMAppCommandSender {

    private CommandSenderBuilder    myBuilder               = null;
    private ApplicationEventLogInterface  myEventController = null;

    /**
     * Default Constructor.
     */
    public RSSISampleCountCommandSender() {
        myBuilder = this.new CommandSenderBuilder();
        init();
    }

    /**
     * Creates the command sender with the given builder.
     * @param inBuilder the builder to use
     */
    public RSSISampleCountCommandSender(CommandSenderBuilder inBuilder) {
        myBuilder = inBuilder;
        init();
    }

    /**
     * A failed lookup is only logged and myEventController stays null, so construction always
     * completes. The get and set branches fetch the controller again before using it.
     */
    private void init() {
        EMLogger.logMethodEntry();
        try {
            myEventController = (ApplicationEventLogInterface) this.myBuilder.getEventControllerInstance();
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sends RSSI sample count get and set command to BTS.
     * @param cmdMode the command mode (6 for get, 7 for set)
     * @param RXDSValue the sample count value to set, used only by the set command
     * @param refOfController the reference of the controller who invokes the method and to be notified of the result
     * @throws EMException if any unexpected error occurs
     */
    public void sendRSSISampleCountCmd(int cmdMode, int RXDSValue , TimeOutHandlerInterface refOfController)
    throws EMException {

        EMLogger.logMethodEntry();
        byte[] commandIDByte            = null;
        byte[] RXDSValueByte            = null;
        byte[] RXDSmessage              = null;
        // The cast keeps only the low 8 bits of cmdMode. Modes 6 and 7 fit in one byte unchanged.
        byte[] cmndModeValueArray       = new byte[]{(byte) cmdMode};
        byte[] rxdsValArr               = new byte[4];
        int index = 0;

        // command mode IE
        InformationElement cmdModeIE    = this.myBuilder.getIEFromData(258,
                                                                       cmndModeValueArray, false);

        // A get request carries only the command mode IE. RXDSValue is ignored here.
        if (cmdMode == 6) {
            RXDSmessage       = cmdModeIE.ieToByteArray();
            //Prepare and write the Event for GET cmd to EventLogger
            String Desc = this.myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_SAMPLE_COUNT_GET_REQUEST);
            Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);
            //Call the addEvent method of ApplicationEventLog to write the event
            myEventController =(ApplicationEventLogInterface) this.myBuilder.getEventControllerInstance();
            myEventController.addEvent(tempEvent);

        } else if (cmdMode == 7) {

            // A set request is the command mode IE followed by the sample count IE (tag 374),
            // copied into one buffer in that order.
            commandIDByte       = cmdModeIE.ieToByteArray();
            rxdsValArr          = MessageUtil.convertToByteArray(RXDSValue);

            // sample count value IE
            InformationElement  RXDSValueIE  = this.myBuilder.getIEFromData(374,
                                                                            rxdsValArr, false);

            RXDSValueByte       = RXDSValueIE.ieToByteArray();
            // The buffer is sized to hold both IEs exactly. For example, a 3-byte mode IE and a
            // 6-byte value IE give a 9-byte message, with the value IE starting at offset 3.
            RXDSmessage         = new byte[commandIDByte.length + RXDSValueByte.length];

            System.arraycopy(commandIDByte, 0, RXDSmessage, index, commandIDByte.length);
            // Advance past the mode IE so the value IE is written right after it, with no gap or
            // overlap.
            index = index + commandIDByte.length;
            System.arraycopy(RXDSValueByte, 0, RXDSmessage, index, RXDSValueByte.length);

            String Desc = this.myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_SAMPLE_COUNT_SET_REQUEST);

            //Prepare and write the Event for SET cmd to EventLogger
            Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);

            //Call the addEvent method of ApplicationEventLog to write the event
            myEventController =(ApplicationEventLogInterface) this.myBuilder.getEventControllerInstance();
            myEventController.addEvent(tempEvent);
        }

        //Reference number will get registered
        short refNumber = prepareCommandParametersAndSendToBTS(RXDSmessage, (byte) 101,
                RSSISampleCountResponseProcessor.getInstance(), PackageIdTSC.RSSI_PKG_ID );

        // Integer.parseInt throws an unchecked NumberFormatException if the configured timeout is
        // not an integer. This happens after the command has already been sent.
        int timeoutValue = Integer.parseInt(this.myBuilder.getValueFromConfigUtil(ConfigUtilType.RSSI_VALUES_CMD_TIMEOUT));
        //reading the value for the corresponding RSSI state popup message

        String message = this.myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_RSSI_SAMPLE_COUNT_VAL_CMD_TIMEOUT);
        // the above message will be used in the popup, if the timer expired before
        //RSSI sample count value response is received from the radio.
        this.myBuilder.scheduleTimer( refOfController,timeoutValue, refNumber,message);
        // The "sent" event is written only after the timer is scheduled. It is not written if
        // sending or scheduling threw.
        String desc = this.myBuilder.getMessage (ResourceBundleType. EVENT_MSG_RSSI_SAMPLE_COUNT_VAL_CMD_SUCCESS_SENT);

        // A failure to log the sent event is only logged, so a command that was already sent is
        // not reported to the caller as failed.
        try
        {
            Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, desc);
            myEventController.addEvent(tempEvent);
        } catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }

        EMLogger.logMethodExit();

    }

    /**
     * Thin wrappers around static utilities and registries, one method per outside call the sender
     * makes.
     */
    public class CommandSenderBuilder {

        /**
         * Generate an InformationElement from the data passed.
         * @param           tag tag value
         * @param           content value of the content
         * @param           isIEConstructed flag to check IE is constructed or not
         * @return InformationElement
         */
        public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
            return MessageUtil.getIEFromData(tag, content, isIEConstructed);
        }

        /**
         * Gets a new information element instance.
         * @return InformationElement instance
         */
        public InformationElement getInformationElementInstance() {
            return new InformationElement();
        }

        /**
         * Gets the event controller instance.
         * @return EventLogInterface instance
         * @throws EMException if any exception is occurred
         */
        public ControllerInterface getEventControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        /**
         * Calls EMTimer.scheduleTimer.
         * @param handlerRef the reference of the handler of the time out occurrence
         * @param inTimeDelay the time delay
         * @param refNumber the reference number
         * @param message the message
         * @throws EMException
         */
        public void scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber ,String message)
                                throws EMException{
            // refNumber ties the timer to the command's reference number. On expiry, handlerRef
            // receives it together with message.
            EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
        }

        public String getValueFromConfigUtil(ConfigUtilType param) throws EMException {
            return ConfigUtil.getConfigValue(param);
        }

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

    }
}
