package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;

/**
 * This class will accept the Input Voltage Outage Indication message.
 * It constructs an object of type InputVoltageOutage.parseInputVoltageOutageInd
 * method will extract the IE's from the message and stores in
 * myInputVoltageOutage.
 * 
 */

public class InputVoltageOutageInd {

    private InputVoltageOutage myInputVoltageOutage;
    private InputVoltageOutageIndBuilder myBuilder = null;

    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int VALUE_0XFF = 0xFF;

    private ControllerInterface myEventController = null;

    /**
     * The builder must be assigned before parsing, because parseInputVoltageOutageInd reads every
     * IE through myBuilder.
     */
    public InputVoltageOutageInd(byte[] inputVoltageoutageMessage) {
        myBuilder = new InputVoltageOutageIndBuilder();
        // getEventCtrlref also writes this field itself. The assignment here repeats that and
        // keeps the same value.
        myEventController = myBuilder.getEventCtrlref();
        parseInputVoltageOutageInd(inputVoltageoutageMessage);
    }

    /*
     * Constructor to be used for unit testing
     */
    public InputVoltageOutageInd(byte[] inputVoltageoutageMessage,
            InputVoltageOutageIndBuilder builder) {
        myBuilder = builder;
        // A builder bound to another outer instance writes that instance's field inside
        // getEventCtrlref, so only this assignment sets the controller of this object.
        myEventController = myBuilder.getEventCtrlref();
        parseInputVoltageOutageInd(inputVoltageoutageMessage);
    }

    /**
     * Returns the reference of inputVoltageOutageReport.
     */
    public InputVoltageOutage getInputVoltageOutageReport() {
        return myInputVoltageOutage;
    }

    /**
     * here parseInputVoltageOutageInd method will extract the IE's from the
     * message parameter. This method extracts the IE, TAG and content values
     * from the message and transfers the control to the method which sets the
     * inputVoltageOutage based on the TAG value.
     */
    private void parseInputVoltageOutageInd(byte[] inputVoltageoutageMessage) {
        String logEventMessage = null;
        InformationElement[] inputVoltageOutageIEs = null;
        int tag = -1;
        // Reset before parsing, so the report is never null after construction. If the list cannot
        // be read or holds no tag 259, it is an empty InputVoltageOutage.
        myInputVoltageOutage = new InputVoltageOutage();
        try {
            inputVoltageOutageIEs = myBuilder
                    .getIEListFromByteArray(inputVoltageoutageMessage);
            // Every tag 259 IE replaces the previous result, so with duplicates the last one wins.
            for (InformationElement InputVoltageIE : inputVoltageOutageIEs) {
                tag = InputVoltageIE.getTag();
                // 259 is the tag of the input voltage status IE
                if (tag == 259) {
                    myInputVoltageOutage = setInputVoltageState(InputVoltageIE);
                } else {
                    // An unknown IE is logged both as an info event and as an error, and parsing
                    // goes on with the next IE.
                    logEventMessage = myBuilder
                            .getMessage(ResourceBundleType.INPUT_VOLTAGE_OUTAGE_RECVDMSG_STATUS);
                    logEvent(EventType.EVENT_TYPE_INFO, logEventMessage);
                    EMLogger.logError("Unknown IE in InputVoltageOutage message: "
                            + Integer.toString(tag));
                }
            }
        } catch (EMException e) {
            // An EMException ends the loop. Any result already set from an earlier IE is kept.
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Sets a status of InputVoltage
     * <p>
     * This method extracts the content of the input voltage IE
     * inputvoltagestatusIE and sets the outage details like unit identity
     * and voltage state
     * 
     */
    private InputVoltageOutage setInputVoltageState(
            InformationElement inputvoltagestatusIE) {
        int deviceID;
        int voltageState = -1;
        byte[] value = null;
        InputVoltageOutage inputVoltageOutage = new InputVoltageOutage();
        // The content must hold at least two bytes. A shorter array throws
        // ArrayIndexOutOfBoundsException, which is not an EMException and so escapes the
        // constructor.
        value = myBuilder.getContentArray(inputvoltagestatusIE);
        // Masking gives the unsigned value 0..255, e.g. byte 0x82 is -126 as a Java byte but 130
        // here.
        deviceID = value[INDEX0] & VALUE_0XFF;
        inputVoltageOutage.setUnitIdentity(deviceID);
        voltageState = value[INDEX1] & VALUE_0XFF;
        inputVoltageOutage.setVoltageStatus(voltageState);
        return inputVoltageOutage;
    }

    /**
     * Method to log events.
     * 
     */
    private void logEvent(EventType type, String desc) {
        try {
            // Only EMException is caught, so the controller must implement
            // ApplicationEventLogInterface or the cast fails.
            if (myEventController == null) {
                return;
            }
            Event tempEvent = new Event(type, desc);
            ((ApplicationEventLogInterface) myEventController)
                    .addEvent(tempEvent);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Non-static and protected, so a test subclass needs an outer instance and can replace the
     * static utility calls.
     */
    protected class InputVoltageOutageIndBuilder {

        /*
         * this method returns the Information Elements (IE) contained in the
         * given byte[]
         * 
         * @param messageByte the message in byte[] form
         * 
         * @return the Information Elements of the message
         */
        public InformationElement[] getIEListFromByteArray(byte[] messageByte)
                throws EMException {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        /*
         * this method returns the resource bundle message for the given key.
         * 
         * @return the message
         */
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /*
         * this method returns the content of the information element.
         * 
         * @param ie this is an information element.
         * 
         * @return content of the information element.
         */
        public byte[] getContentArray(InformationElement ie) {
            return ie.getContentArray();
        }

        public ControllerInterface getEventCtrlref() {
            try {
                // On lookup failure the outer field keeps its previous value, which is null before
                // any successful lookup.
                myEventController = ControllerRepository
                        .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
            return myEventController;
        }
    }
}
