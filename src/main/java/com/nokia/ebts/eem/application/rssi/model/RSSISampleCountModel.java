/*
 * Sends RSSI sample count get (mode 6) and set (mode 7) commands through a lazily created command
 * sender, and queues each calling listener until an outcome arrives. The response processor calls
 * back into processReceivedRSSISampleCountValue, processRSSISampleCountValueDisabledResp or
 * processRSSISampleCountValueAck, and the timer calls handleTimeOut; each outcome empties the
 * whole queue. The last valid value is cached and read by listeners through
 * getRSSISampleCountData. After a set is acknowledged, a new get request is sent, so the cache is
 * refreshed from the radio rather than from the value that was set.
 */
package com.nokia.ebts.eem.application.rssi.model;

import com.nokia.ebts.eem.application.rssi.control.RSSISampleCountControllerInterface;
import com.nokia.ebts.eem.application.rssi.interfaces.SampleCountListener;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;

public class RSSISampleCountModel implements QueryInterface, TriggerInterface,
        RSSISampleCountResponseProcessorInterface, TimeOutHandlerInterface {


    /**
     * Holds the reason from the latest disabled response and is passed unchanged to every queued
     * listener.
     */
    private String nackReasonStr = "";
    private RSSISampleCountCommandSender myRSSISampleCountCommandSender      = null;
    private RSSISampleCountModelBuilder myBuilder = null;
    /**
     * Pending listeners in call order; a listener added twice is notified twice, once for each
     * entry.
     */
    private ArrayList myControllersList = new ArrayList();
    /**
     * Null until a response arrives, and reset to null after an out-of-range value or a disabled
     * response.
     */
    private RSSISampleCountData myRSSISampleCount = null;

    /**
     * Records the mode of the last command whose send did not throw.
     */
    private int theCmdMode;

    /**
     * The only four sample counts that validate accepts.
     */
    private final static int RXDS_80000                      = 80000;
    private final static int RXDS_160000                     = 160000;
    private final static int RXDS_350000                     = 350000;
    private final static int RXDS_750000                     = 750000;

    public RSSISampleCountModel() {
        myBuilder = this.new RSSISampleCountModelBuilder();
    }

    public RSSISampleCountModel(RSSISampleCountModelBuilder inBuilder) {
        myBuilder = inBuilder;
    }

    public void dispose() {
        // Cancels every timer scheduled with this model as handler, so no timeout callback arrives
        // after disposal.
        EMTimer.cancelAllTimers(this);
    }

    @Override
    public synchronized void getRSSISampleCountValue(SampleCountListener refCtrlToBeNotified) {

        EMLogger.logMethodEntry();
        // The listener is queued before sending, so if the send throws it stays queued and is
        // notified by the next outcome that empties the queue.
        this.myControllersList.add(refCtrlToBeNotified);

        // The sender is created once and reused for all later get and set requests.
        if (myRSSISampleCountCommandSender == null) {
            myRSSISampleCountCommandSender = this.myBuilder.getRSSISampleCountCommandSender();
        }

        try {

            // command mode 6: get request
            myRSSISampleCountCommandSender.sendRSSISampleCountCmd(6, 0, this);
            // Set only after a successful send; on an exception the previous mode is kept.
            setTheCmdMode(6);
        } catch (EMException e) {
            EMLogger.logFatal("Failed to send Command",e);
        }

        EMLogger.logMethodExit();
    }

    @Override
    public void removeControllerRef(SampleCountListener refCtrlNotToBeNotifiedAnymore) {
        myControllersList.remove(refCtrlNotToBeNotifiedAnymore);
        refCtrlNotToBeNotifiedAnymore = null;
    }

    /**
     * Sets the RSSI Sample Count value.
     * @param refCtrlToBeNotified the reference of the controller that invokes
     * this method. The controller will be notified if a response arrives.
     */
    @Override
    public void setRSSISampleCountValue(RSSISampleCountData newRSSISampleCountVal,
            SampleCountListener refCtrlToBeNotified) {

        EMLogger.logMethodEntry();
        try {
            this.myControllersList.add(refCtrlToBeNotified);

            // A set matching the cached value sends no command, e.g. cached 160000 and new 160000
            // notifies all listeners as duplicate; with nothing cached the command is always sent.
            if (myRSSISampleCount != null &&
                    newRSSISampleCountVal.getMyRSSISampleCount() == myRSSISampleCount.getMyRSSISampleCount()) {

                processRSSISampleCountDuplicateValue();
            } else {
                if (this.myRSSISampleCountCommandSender == null) {
                    this.myRSSISampleCountCommandSender = this.myBuilder.getRSSISampleCountCommandSender();
                }

                // command mode 7: set request
                this.myRSSISampleCountCommandSender.sendRSSISampleCountCmd(7,
                                                                           newRSSISampleCountVal.getMyRSSISampleCount() ,
                                                                           this);
                setTheCmdMode(7);
            }

        } catch (EMException e) {
            EMLogger.logFatal("Failed to send Command for set request", e);
        }

        EMLogger.logMethodExit();

    }

    private boolean validate(RSSISampleCountData myValue) {

        boolean retVal = false;

        int valueToBeValidated = myValue.getMyRSSISampleCount();
        // Any other count fails, e.g. 100000 returns false.
        if (valueToBeValidated == RXDS_80000 || valueToBeValidated == RXDS_160000
                || valueToBeValidated == RXDS_350000 || valueToBeValidated == RXDS_750000) {

            retVal = true;
        }
        return retVal;

    }

    @Override
    public void processReceivedRSSISampleCountValue(RSSISampleCountData rssiSampleCount) {

        // The value is stored first and cleared if invalid, so listeners are still notified but
        // read null from getRSSISampleCountData.
        this.myRSSISampleCount = rssiSampleCount;

        if (!validate(rssiSampleCount))
        {
            this.myRSSISampleCount = null;
        }

        // Notifies from the head and removes after each call, giving first-in, first-out order.
        while (!this.myControllersList.isEmpty()) {

            ((SampleCountListener) this.myControllersList.get(0)).
            notifyRSSISampleCountValue();

            this.myControllersList.remove(0);
        }
    }

    @Override
    public void processRSSISampleCountValueDisabledResp(String reason) {

        this.nackReasonStr = reason;
        this.myRSSISampleCount = null;

        while (!this.myControllersList.isEmpty()) {

            ((SampleCountListener) this.myControllersList.get(0)).
            notifyDisabledRSSISampleCountResponse(this.nackReasonStr);

            this.myControllersList.remove(0);
        }
    }

    /**
     * Together with getRSSISampleCountValue, one of only two methods that lock the model.
     */
    @Override
    public synchronized void handleTimeOut(TimeOutData tData) {

        short refNumber = tData.getRefNumber();
        // The reference number registered when the command was sent is dropped from the reference
        // table before listeners learn of the timeout.
        deleteFromRefTable(refNumber);

        while (!this.myControllersList.isEmpty()) {

            ((SampleCountListener) this.myControllersList.get(0)).
            notifyRSSISampleCountResponseTimeOut();

            this.myControllersList.remove(0);
        }
    }

    private void processRSSISampleCountDuplicateValue() {

        while (!this.myControllersList.isEmpty()) {

            ((SampleCountListener) this.myControllersList.get(0)).
            notifyRSSISampleCountDuplicateValue();

            this.myControllersList.remove(0);
        }
    }

    /**
     * Processes the RSSI sample count value ACK by requesting the current value again.
     */
    @Override
    public void processRSSISampleCountValueAck() {

        EMLogger.logMethodEntry();
        RSSISampleCountControllerInterface myRSSISampleCountControllerRef = null;
        try {
            // Looks up the registered sample count controller and queues its listener for the
            // follow-up get, so that listener receives the refreshed value.
            myRSSISampleCountControllerRef = (RSSISampleCountControllerInterface) myBuilder.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
            getRSSISampleCountValue(myRSSISampleCountControllerRef.getRSSISampleCountModelListenerRef());

        } catch (EMException e) {
            EMLogger.logInfo("EMException in registering the controller");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }

    private void deleteFromRefTable(short refNumber) {

        EMLogger.logMethodEntry();

        try {
            this.myBuilder.deleteFromRefTable(refNumber);

        } catch (EMException e2) {
            EMLogger.logError("Error while deleting ref from conn table: " + e2.getMessage(), e2);
        }

        EMLogger.logMethodExit();

    }

    @Override
    public RSSISampleCountData getRSSISampleCountData() {
        return this.myRSSISampleCount;
    }
    
    @Override
    public int getTheCmdMode() {
        return theCmdMode;
    }

    public void setTheCmdMode(int cmdMode) {
        this.theCmdMode = cmdMode;
    }

    /**
     * Wraps object creation and static lookups; the second constructor accepts another builder so
     * these calls can be replaced.
     */
    protected class RSSISampleCountModelBuilder {

        public RSSISampleCountCommandSender getRSSISampleCountCommandSender() {
            return new RSSISampleCountCommandSender();
        }

        public void deleteFromRefTable(short refNumber) throws EMException {
            // A new CmdHandler is created for every deletion.
            CmdHandler cmdHdlr = new CmdHandler();
            cmdHdlr.deleteFromRefTable(refNumber);
        }

        /** Gets the instance of the controller.
         * @param ctrlId the id of the controller
         * @return the instance of the controller
         * @throws EMException when any exception is the occurred while getting the controller reference
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            ControllerInterface ctrl;

            ctrl = ControllerRepository.getController(ctrlId);
            return ctrl;
        }

    }
}
