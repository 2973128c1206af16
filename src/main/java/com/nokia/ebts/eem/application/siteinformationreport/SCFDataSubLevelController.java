/*
 * Base for site report sections that need the SCF data uploaded from the BTS; all subclasses share
 * one cached copy held in static fields. A call to getData triggers getSCF, which locates or
 * creates the SCF handling controller and starts an upload with this object as the callback. It
 * then blocks in wait until processSCFData or displayNACK sets a flag and calls notifyAll. The
 * public constructor and dispose keep a count of live instances, and the shared cache and flags
 * are cleared only when that count returns to zero. The inner builder wraps repository, UI and
 * Swing calls.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * @description Common class for all SCFDataSubLevelController which request SCF
 *              from BTS and receive.
 */
public abstract class SCFDataSubLevelController extends SubLevelController
implements SCFNotificationInterface {

    /**
     * scf data to be display for site information
     */
    private static SCFDataModel mySCFData = null;
    /**
     * myNACKString holds NACK message received.
     */
    private static String myNACKString = null;
    /**
     * counter to maintain number of active object of SCFBasedController
     */
    private static int myChildsCounter = 0;
    /**
     * These flags are static and shared by all subclasses; dispose resets them only when the last
     * counted instance is disposed, and the NACK flag is also cleared before each new upload.
     */
    private static boolean hasReceivedSCF = false;
    private static boolean hasReceivedNACK = false;
    /**
     * Used by getSCF for every controller lookup; dispose may set it to null when the count
     * reaches zero.
     */
    protected SCFDataSubLevelControllerBuilder myBuilder = null;
    /**
     * Per-instance reference to the SCF handling controller, set on each getSCF call and cleared
     * in dispose.
     */
    private SCFHandlingInterface mySCFCtrlIf = null;

    public SCFDataSubLevelController() {
        myBuilder = new SCFDataSubLevelControllerBuilder();
        // Only this constructor counts instances; the constructor that takes a builder leaves
        // myChildsCounter unchanged, yet dispose on such an instance still decrements the shared
        // count.
        myChildsCounter++;
    }

    SCFDataSubLevelController(SCFDataSubLevelControllerBuilder inBuilder) {
        myBuilder = inBuilder;
    }

    protected SCFDataSubLevelControllerBuilder getBuilderReference() {
        return myBuilder;
    }

    /**
     * getSCFData method get the SCF data.
     * 
     * @return SCFDataModel, retrived SCFDataModel object
     * 
     */
    public SCFDataModel getSCFData() {
        return mySCFData;
    }

    /**
     * setSCFData method set the SCFData to the mySCFData.
     * 
     * @param : SCFDataModel scfModel
     * 
     */
    private void setSCFData(final SCFDataModel scfModel) {
        mySCFData = scfModel;
    }

    /**
     * getData method get Data from BTS model for population in view.
     * 
     */
    protected synchronized void getData() throws InterruptedException {
        // The cache is shared, so once any subclass holds data no further upload is made; a null
        // cache, including one stored by processSCFData after a null model, leads back into
        // getSCF.
        if (mySCFData == null) {
            getSCF();

        }
    }

    /**
     * getSCF method to get SCF data if not previously received.
     * 
     */
    private synchronized void getSCF() throws InterruptedException {
        EMLogger.logMethodEntry();
        try {
            // First tries to get the controller from the repository; the catch branch creates and
            // initialises a new one only when that lookup throws.
            mySCFCtrlIf =
                    (SCFHandlingInterface) myBuilder
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            EMState state = null;
            GUIServicesInterface emUICtrl;
            try {
                emUICtrl =
                        (GUIServicesInterface) myBuilder
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                // The connection state is needed to initialise the new SCF controller; without the
                // main controller, the upload is abandoned.
                state = emUICtrl.getConnectionStatus();
            } catch (EMException e) {
                EMLogger
                .logError(
                        "EMUIController reference not found, so EMState can't be obtained: UploadSCF request aborted",
                        e);
                EMLogger.logMethodExit();
                return;
            }
            try {
                mySCFCtrlIf = myBuilder.getSCFHandlingControllerInstance();
                try {

                    ((ControllerInterface) mySCFCtrlIf).init(state,
                            emUICtrl.getBTSParamInfoInterface());
                } catch (EMException e3) {
                    EMLogger
                    .logError(
                            "Exception thrown by SCFHandlingController's init: UploadSCF request aborted",
                            e3);
                    EMLogger.logMethodExit();
                    return;
                }
            } catch (EMException ex) {
                EMLogger.logFatal(
                        "failed to instantiate SCFHandlingController", ex);
                // A creation failure is escalated as a runtime exception, unlike the lookup and
                // init failures above, which only log and return.
                throw new EMRuntimeException(ex,
                        "failed to instantiate SCFHandlingController");
            }
        }

        try {
            // An upload is requested only if no SCF response has arrived yet; the NACK flag is
            // cleared first so that a NACK from an earlier request does not end the wait below.
            if (!hasReceivedSCF) {
                hasReceivedNACK = false;
                mySCFCtrlIf.uploadSCF(this);
            }

        } catch (EMException e2) {
            EMLogger.logError(
                    "Exception thrown by uploadSCF API, no request sent", e2);
            EMLogger.logMethodExit();
            return;
        }

        // The flags are checked after uploadSCF because the callback may already have run inside
        // that call on this thread, since the monitor is re-entrant, and waiting then would never
        // be woken. Otherwise wait releases this object's lock, so processSCFData or displayNACK,
        // both synchronized on it, can set a flag and call notifyAll.
        if (!hasReceivedSCF && !hasReceivedNACK) {

            try {
                wait();
            } catch (InterruptedException e) {
                EMLogger.logError(e.getMessage(), e);
                // Asks the SCF controller to stop the SCF file upload before the interrupt is
                // rethrown to the caller.
                handleInterrupt();
                throw e;
            }
        }
        EMLogger.logError(" SCF upload Response Recieved");
        EMLogger.logMethodExit();
    }
    private void handleInterrupt() {
        mySCFCtrlIf.sendStopFileUploadCmd(FileUploadType.SCF);
    }
    /**
     * Stores a copy of the received SCF data and wakes up the waiting request.
     */
    @Override
    public synchronized void processSCFData(final SCFDataModel scfModel) {
        SCFDataModel tempScfDatamodel = null;
        if (scfModel != null) {
            // A clone, not the passed model, is cached; a null model caches null but still marks
            // the SCF as received. Traced: after a null model, getData finds no cache and calls
            // getSCF, which skips uploadSCF because hasReceivedSCF is true and returns without
            // waiting.
            tempScfDatamodel = (SCFDataModel) scfModel.clone();
        }

        setSCFData(tempScfDatamodel);
        hasReceivedSCF = true;
        // Wakes only threads waiting on this same instance, which is the object getSCF waits on.
        notifyAll();

    }

    /**
     * displayNACK method receives NACK string.
     * 
     * @param nackString NACK string
     * 
     */
    @Override
    public synchronized void displayNACK(final String nackString) {

        myNACKString = nackString;
        // Set before notifyAll so the waiting getSCF returns; the NACK text stays readable through
        // getNackString.
        hasReceivedNACK = true;
        notifyAll();

    }

    public String getNackString() {
        return myNACKString;
    }

    public boolean isNACKReceived() {
        return hasReceivedNACK;
    }

    /**
     * resetData of SCFData
     * 
     */
    @Override
    public void dispose() {
        try {
            // Example: with three counted sections alive, the first two disposals bring the count
            // to 2 and then 1 and leave the cache untouched; the third reaches 0 and clears the
            // cached model and both flags.
            myChildsCounter--;
            if (myChildsCounter == 0) { // NOPMD
                if (null != mySCFData) {
                    mySCFData.dispose();
                    mySCFData = null;
                }
                hasReceivedSCF = false;
                hasReceivedNACK = false;
                // The builder is kept when the command line interface setting reads true, so it
                // stays usable in that mode.
                if (!Boolean.valueOf(ConfigUtil.getConfigValue(
                        ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
                    myBuilder = null;
                }
                mySCFCtrlIf = null;
            }
        } catch (Exception ex) {
            EMLogger
            .logError(
                    "Exception arised from dispose metthod in SCFDataSublevelController : ",
                    ex);

        }
    }

    /**
     * 
     * abstract method: To be implemented by the subclasses
     */
    @Override
    public abstract void fetchHeader();
    /**
     * 
     * abstract method: To be implemented by the subclasses
     */

    @Override
    public abstract String fetchFormattedData();

    /**
     * 
     * abstract method: To be implemented by the subclasses
     */
    @Override
    public abstract String appendFormattedDataToHeader(String formattedData);

    protected class SCFDataSubLevelControllerBuilder {        

        /**
         * Package-private constructor, so only code in this package can create this builder.
         */
        SCFDataSubLevelControllerBuilder() {
        }

        public SCFHandlingInterface getSCFHandlingControllerInstance()
        throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Creates a new controller through the repository's creator; getSCF calls this only
            // after the getController lookup has thrown.
            return (SCFHandlingInterface) ControllerRepository
            .getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);

        }

        public ReportFormatter getReportFormatterInstance() {

            return new ReportFormatter();
        }

        public ControllerInterface getController(ControllerId controller_id)
        throws EMException {
            return ControllerRepository.getController(controller_id);
        }
        /**
         * Returns a new content UI on every call.
         */
        public SiteInfoContentUI getSIRContentUI(
                final String title,
                final boolean hasChild,
                final Icon icon){
            return new SiteInfoContentUI(title,hasChild,icon);
        }
        /**
         * Hands the runnable to the Swing event dispatch thread; because the call goes through the
         * builder, a builder subclass can replace it.
         */
        public void invokeLater(final Runnable r){
            SwingUtilities.invokeLater(r);
        }

    }

}
