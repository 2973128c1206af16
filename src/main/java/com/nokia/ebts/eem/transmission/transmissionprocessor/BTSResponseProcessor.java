/*
 * Decodes response messages from the base station, chooses a handler from the first byte of the
 * TLV payload, and writes the Q1 address and baud rate they carry into the shared
 * Q1PortSettingsModel singleton. One instance is reached through getInstance. setControllerToSend
 * must be called before responses arrive, because each handled response is cast to
 * Q1PortSettingsSetInterface and its controller notified. All IE parsing and integer conversion
 * goes through the builder, which setBuilder can replace. Set responses copy the edited values
 * into the model on ack, while fetch responses write the reported values directly.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;

/**
 * @file BTSResponseProcessor.java
 * @brief This class handles Q1 address and Baud Rate responses and
 * notifies the controller about the operation status.
 * 
 */

public class BTSResponseProcessor extends ResponseProcessor {

    /**
     * Created eagerly and reached only through getInstance, so the builder and controller set on
     * it are seen by every caller.
     */
    private static final BTSResponseProcessor theBtsRespProcessor = new BTSResponseProcessor();
    /**
     * Masks a signed byte to its unsigned value 0 to 255, so a command byte 0x81 is read as 129
     * and matches the case label instead of reading as -127.
     */
    private static final int VALUE_0XFF = 0xff;
    private BTSResponseProcessorBuilder myBuilder = null;
    /**
     * Receives every completion notification; it stays null until setControllerToSend, so a
     * response handled before then would throw when the controller is notified.
     */
    private ControllerInterface myControllerToSend = null;

    private BTSResponseProcessor() {
        myBuilder = new BTSResponseProcessorBuilder();
    }

    public static BTSResponseProcessor getInstance() {
        return theBtsRespProcessor;
    }

    /**
     * Only responses processed after this call use the new builder.
     */
    public void setBuilder(BTSResponseProcessorBuilder inbuilder) {
        myBuilder = inbuilder;
    }

    /**
     * The command id is read from the first payload byte before detachCommandHeader strips the
     * header, then the payload is read again so the handlers see only the IEs. Ids 0x81 and 0x48
     * go to the set and fetch handlers; any other id is only logged and no controller is notified.
     */
    @Override
    public void processResponse(MessageContext responseData) {
        EMLogger.logMethodEntry();
        int cmdId = 0;
        byte[] responseMsgBytes = null;
        // Any failure here, such as a context that is not a BTSMessageContext or a missing
        // payload, is logged and ends processing without notifying the controller.
        try {
            ((BTSMessageContext) responseData)
                    .getReferenceNo();
            cmdId = responseData.getTlvobject()[0] & VALUE_0XFF;
            detachCommandHeader((BTSMessageContext) responseData);
            responseMsgBytes = responseData.getTlvobject();
        } catch (Exception e) {
            EMLogger.logError(
                    "NullPointerException in getting the tlv object",
                    e);
            return;
        }

        switch (cmdId) {
        case 0x81:
            processResponseForSettingBaudRateAndQ1Address(responseMsgBytes);
            break;
        case 0x48:
            processResponseForFetchingBaudRateAndQ1Address(responseMsgBytes);
            break;
        default:
            EMLogger.logError("Invalid Message Received");
        }

        EMLogger.logMethodExit();
    }

    /**
     * Handles the response for setting the baud rate and Q1 address.
     * 
     * @param responseMsgBytes
     */
    private void processResponseForSettingBaudRateAndQ1Address(
            byte[] responseMsgBytes) {
        EMLogger.logMethodEntry();
        InformationElement[] ieArray = null;
        byte[] value = null;
        int tag = 0;
        int errCode = 0;
        boolean isNackMsg = false;

        try {
            // Every IE in a set response must carry tag 0x23; any other tag throws EMException,
            // which is caught below, notifies the controller for send and skips the NACK report.
            ieArray = myBuilder.getIEListFromByteArray(responseMsgBytes);
            for (int i = 0; i < ieArray.length; i++) {
                tag = ieArray[i].getTag();
                switch (tag) {
                case 0x23:
                    value = myBuilder.getContentArray(ieArray[i]);
                    // The first content byte is the ack status; status 0x02 marks a NACK, and
                    // content bytes 1 and 2 are copied into a two-byte array that becomes the
                    // error code.
                    int ackStatus = value[0] & 0xff;
                    if (ackStatus == 0x02) {
                        isNackMsg = true;
                        byte[] status = new byte[2];
                        status[0] = value[1];
                        status[1] = value[2];
                        errCode = myBuilder.byteArrayTOInt(status);

                    }
                    // On ack the pending edited address and baud rate become the model's current
                    // values. Once a NACK is seen the flag stays set, so later 0x23 IEs in the
                    // same response also skip this copy.
                    if (!isNackMsg) {
                        int editedQ1Address = Q1PortSettingsModel
                                .getQ1PortSettingsModel().getEditedQ1Address();
                        Q1PortSettingsModel.getQ1PortSettingsModel()
                                .setQ1Address(editedQ1Address);
                        BaudRateType editedBaudRateAddress = Q1PortSettingsModel
                                .getQ1PortSettingsModel().getEditedBaudRate();
                        Q1PortSettingsModel.getQ1PortSettingsModel()
                                .setBaudRate(editedBaudRateAddress);
                    }
                    break;
                default:
                    EMLogger.logError("Unexpected IE received");
                    throw new EMException(
                            "Unexpected IE received");
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Received invalid reponse",
                    e);
            ((Q1PortSettingsSetInterface) myControllerToSend)
                    .notifyControllerForSend();
            EMLogger.logMethodExit();
            return;
        }

        // A NACK is reported with its error code mapped to text before the general send
        // notification, so the controller gets both calls in that order.
        if (isNackMsg) {
            ((Q1PortSettingsSetInterface) myControllerToSend)
                    .nackResponseForSetQ1portSettings(Mapping.nack2Str(errCode));
        }
        ((Q1PortSettingsSetInterface) myControllerToSend)
                .notifyControllerForSend();
        EMLogger.logMethodExit();
    }

    private void processResponseForFetchingBaudRateAndQ1Address(
            byte[] responseMsgBytes) {
        EMLogger.logMethodEntry();
        InformationElement[] ieArray = null;
        byte[] value = null;
        int tag = 0;
        int q1Address = 0;
        int baudRateValue = 0;
        BaudRateType baudRate = null;

        try {
            // Tags 0x93 and 0x8D carry the address and baud rate, and each is written to the model
            // as soon as it is decoded. An unexpected tag after them therefore leaves the earlier
            // values applied, while the controller is still notified for fetch.
            ieArray = myBuilder.getIEListFromByteArray(responseMsgBytes);
            for (int i = 0; i < ieArray.length; i++) {
                tag = ieArray[i].getTag();
                switch (tag) {
                case 0x93:
                    value = myBuilder.getContentArray(ieArray[i]);
                    q1Address = MessageUtil.byteArrayTOInt(value);
                    Q1PortSettingsModel.getQ1PortSettingsModel().setQ1Address(
                            q1Address);
                    break;
                case 0x8D:
                    value = myBuilder.getContentArray(ieArray[i]);
                    baudRateValue = MessageUtil.byteArrayTOInt(value);
                    // The integer is looked up through its decimal text, so 9600 is passed as
                    // "9600".
                    baudRate = BaudRateType
                            .convertToBaudRateType(String.valueOf(baudRateValue));
                    Q1PortSettingsModel.getQ1PortSettingsModel().setBaudRate(
                            baudRate);
                    break;
                default:
                    EMLogger.logError("Unexpected IE received");
                    throw new EMException(
                            "Unexpected IE received");
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Received invalid reponse",
                    e);
            ((Q1PortSettingsSetInterface) myControllerToSend)
                    .notifyControllerForFetch();
            EMLogger.logMethodExit();
            return;
        }

        ((Q1PortSettingsSetInterface) myControllerToSend)
                .notifyControllerForFetch();
        EMLogger.logMethodExit();
    }

    /**
     * Does nothing for this processor.
     */
    @Override
    public void sendPagSize(double mySize) {

    }

    /**
     * Wrapper class to wrap the static util api calls
     */
    public class BTSResponseProcessorBuilder {

        /**
         * Wrapper method for <code>getIEListFromByteArray</code>
         * 
         * @param messageByte
         *            byte array
         */
        public InformationElement[] getIEListFromByteArray(byte[] messageByte)
                throws EMException {
            // A replacement builder passed to setBuilder can override this to change how the
            // payload is split into IEs.
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        public byte[] getContentArray(InformationElement ie) {
            return ie.getContentArray();
        }

        public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }
    }

    public ControllerInterface getControllerToSend() {
        return myControllerToSend;
    }

    /**
     * The controller must implement Q1PortSettingsSetInterface, because every response path casts
     * it to that type.
     */
    public void setControllerToSend(ControllerInterface myControllerToSend) {
        this.myControllerToSend = myControllerToSend;
    }

}
