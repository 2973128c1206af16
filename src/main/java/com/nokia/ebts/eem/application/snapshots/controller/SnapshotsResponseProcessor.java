package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * This class extends the {@link ResponseProcessor} which is the base for all controller's to response processor class which handles specific
 * parsing on the received response message from BTS. Implement the specific feature response parsing in the overriding method
 * {@link SnapshotsResponseProcessor#processResponse(MessageContext)}
 */

public class SnapshotsResponseProcessor extends ResponseProcessor {

    /** MyController object reference. */
    private SnapshotsResponseHandler mySnapshotsController = null;

    /** Builder for this class. */
    private SnapshotsResponseProcessorBuilderInterface myBuilder = null;

    /**
     * Set at the start of every processResponse call. It is cleared only after a -127 message has
     * been handled; -128, unknown types, null input and errors leave it true.
     */
    private boolean isFileProcessing = false;

    /**
     * Default constructor
     */
    public SnapshotsResponseProcessor() {

        myBuilder = new SnapshotsResponseProcessorBuilder();
    }

    /**
     * Constructor with a given builder.
     * 
     * @param inbuilder
     *            [IN]: Builder for this class.
     */
    private SnapshotsResponseProcessor(final SnapshotsResponseProcessorBuilderInterface inbuilder) {

        myBuilder = inbuilder;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.communication.ResponseProcessor#processResponse
     * (com.nokia.ebts.eem.common.communication.MessageContext)
     */
    @Override
    public void processResponse(final MessageContext responseData) {
        short refNo = 0;
        byte[] responseMsgBytes = null;
        BTSMessageContext btsData = null;
        isFileProcessing = true;

        if (responseData == null) {
            EMLogger.logError(" invalid response received from BTS");
            return;
        }

        // The controller is looked up once and cached. The lookup is repeated on each call while
        // the result is still null.
        if (null == mySnapshotsController) {
            mySnapshotsController = (SnapshotsResponseHandler) getController();
        }

        // Check if the message type is an application data message or an ACK/NACK status message,
        // otherwise log an error
        try {
            // Input that is not a BTSMessageContext throws ClassCastException, which this catch
            // does not handle.
            btsData = (BTSMessageContext) responseData;
            refNo = btsData.getReferenceNo();
            byte msgType = btsData.getMessageType();

            if (msgType == -127) {
                responseMsgBytes = responseData.getTlvobject();
                mySnapshotsController.processResponse(responseMsgBytes, refNo);
                isFileProcessing = false;

            }
            else if (msgType == -128) {
                // Only the -128 branch strips the command header before reading the TLV bytes. The
                // catch below also covers EMException thrown by the controller calls.
                detachCommandHeader(btsData);
                responseMsgBytes = responseData.getTlvobject();
                mySnapshotsController.processACKNACK(responseMsgBytes, refNo);

            }
            else {
                EMLogger.logError(" invalid message type received from BTS");
            }

        }
        catch (EMException e) {
            EMLogger.logError(" error encountered while detaching command header", e);
        }

    }

    /**
     * Gets the Snapshots controller object reference using the ControllerRepository.
     * 
     * @return The Controller object.
     */
    private ControllerInterface getController() {
        // Returns null when the repository lookup throws, after logging the error.
        ControllerInterface myCtrlRef = null;
        ControllerId controllerId = ControllerId.SNAPSHOTS_CONTROLLER_ID;
        try {
            myCtrlRef = myBuilder.getController(controllerId);
        }
        catch (EMException e) {
            EMLogger.logError("SnapshotsController reference is not present in the ControllerRepository", e);

        }
        return myCtrlRef;
    }

    /**
     * Does nothing for snapshot responses.
     */
    @Override
    public void sendPagSize(double mySize) {

    }

    /**
     * Builder class for this class.
     * 
     */
    protected class SnapshotsResponseProcessorBuilder implements SnapshotsResponseProcessorBuilderInterface {

        @Override
        public ControllerInterface getController(final ControllerId controller_id) throws EMException {
            return ControllerRepository.getController(controller_id);
        }

        @Override
        public ControllerInterface getCreateControllerInstance() throws EMException {
            // Always creates a controller for the snapshots id.
            return ControllerRepository.getCreateControllerInstance().create(ControllerId.SNAPSHOTS_CONTROLLER_ID);
        }

        @Override
        public CmdHandler getCmdHandler() {
            // Returns a new CmdHandler on every call.
            return new CmdHandler();
        }

    }

    /**
     * Interface declarations for the builder class.
     * 
     */
    protected interface SnapshotsResponseProcessorBuilderInterface {
        ControllerInterface getController(ControllerId controller_id) throws EMException;

        ControllerInterface getCreateControllerInstance() throws EMException;

        CmdHandler getCmdHandler();

    }
}
