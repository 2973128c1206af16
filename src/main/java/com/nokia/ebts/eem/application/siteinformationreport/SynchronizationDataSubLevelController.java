package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataAdapter;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;

/**
 * This class is responsible for handling Synchronization
 * SubLevelComponent. 
 */
public class SynchronizationDataSubLevelController extends
        SCFDataSubLevelController {

    /**
     * Builder object.
     */
    private SynchronizationDataSubLevelControllerBuilder myBuilder = null;

    /**
     * ArrayList containing Synchronization Priorites data
     */
    private ArrayList mySynchronizationPriorityData = null;

    /**
     * ArrayList containing synchronization MCB data
     */
    private ArrayList mySynchronizationMcbData = null;

    /**
     * Adapter repository.
     */
    private AdapterRepository myAdapterRepository;

    /**
     * Default constructor, creates its own builder and adapter repository.
     */
    public SynchronizationDataSubLevelController() {

        // Both constructors set myAdapterRepository from the builder.
        myBuilder = new SynchronizationDataSubLevelControllerBuilder();
        myAdapterRepository = myBuilder.createAdapterRepositoryInst();
    }

    /**
     * Constructor taking the builder to be used.
     * 
     * @param inBuilder
     *            SynchronizationDataSubLevelControllerBuilder builder class
     */
    public SynchronizationDataSubLevelController(
            final SynchronizationDataSubLevelControllerBuilder inBuilder) {

        // Stores the builder and takes the adapter repository from it.
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        myAdapterRepository = myBuilder.createAdapterRepositoryInst();
        EMLogger.logMethodExit();

    }

    /**
     * This method handles the synchronization application data
     * 
     * @throws InterruptedException interruptedException
     */
    public void getSynchronizationData() throws InterruptedException {

        EMLogger.logMethodEntry();

        // retrieving synchronization data
        this.getData();

        // checks if SCF NACK Received
        if (isNACKReceived()) {
            // A NACK clears both lists, so the getters return null instead of stale data.
            EMLogger.logInfo("SCF Request NACKed");
            handleSCFNACK();
        } else {
            // Only the ACK path reads the SCF model and the builder.
            handleSCFACK();
        }

        EMLogger.logMethodExit();

    }

    /**
     * This method sets the Synchronization source and MCB data to null
     */
    private void handleSCFNACK() {
        setSynchronizationPriorityData(null);
        setSynchronizationMcbData(null);

    }

    /**
     * This method handles, if ACK received, it fetches synchronization
     * data from SCF model
     */
    private void handleSCFACK() {

        SCFDataModel scfModel = getSCFData();

        // checks if SCF Model has null data
        if (null == scfModel) {
            // No model means no data, so both lists are cleared just as for a NACK.
            EMLogger.logError("SCF Model is null");
            setSynchronizationPriorityData(null);
            setSynchronizationMcbData(null);

        } else {

            // based on the BTS manager version,
            // this method is used to get synchronization
            // details from SCF Model
            ArrayList mySynchronizationPriorityData = null;
            // These locals shadow the fields of the same name; the fields change only through the
            // setters below.
            ArrayList mySynchronizationMcbData = null;

            // older BTS manager version
            if (chkForBTSManagerMIV()) {
                // Versions below 4.0 use the non-Auto accessors. Every getSynchronizationRef call
                // creates a new SynchronizationUIController, so each list is read through its own
                // instance.
                mySynchronizationPriorityData = myBuilder
                        .getSynchronizationRef()
                        .getSynchronizationPrioritySourceListFromSCF(scfModel);

                mySynchronizationMcbData = myBuilder.getSynchronizationRef()
                        .getSynchronizationMCBListFromSCF(scfModel);
            }
            // otherwise, call the corresponding method
            else {

                // Version 4.0 and above use the ForAuto accessors.
                mySynchronizationPriorityData = myBuilder
                        .getSynchronizationRef()
                        .getSynchronizationPrioritySourceListFromSCFForAuto(
                                scfModel);

                mySynchronizationMcbData = myBuilder.getSynchronizationRef()
                        .getSynchronizationMCBListFromSCFForAuto(scfModel);
            }

            // if there are any synchronization priorities data available,
            // set it
            if (null != mySynchronizationPriorityData) {
                // A null result leaves the earlier field value in place instead of clearing it.
                setSynchronizationPriorityData(mySynchronizationPriorityData);
            }

            // if there is any synchronization MCB data available, set this data
            if (null != mySynchronizationMcbData) {

                setSynchronizationMcbData(mySynchronizationMcbData);
            }

            // Get the current incoming Synchronization source
            TRSDataAdapter trsAdapter = myAdapterRepository
                    .getTRSDataAdapter();
            // Without a TRS adapter, neither the active source nor the clock recovery state is
            // fetched.
            if (null != trsAdapter) {
                trsAdapter.fetchActiveSynchSource();

                // Getting the Clock and Synch other parameters.
                if (!(BTSName.isGF() || BTSName.isFC())) {
                    // if TRE Type is TDM, PAoTDM or PAoPSN do not fetch Clock
                    // Recovery, else
                    // get the clock recovery value.
                    if ((scfModel.getMyTRScmData().getMyTRENEmo()
                            .getMyModeType() != ModeType.TDMMode)
                            && (scfModel.getMyTRScmData().getMyTRENEmo()
                                    .getMyModeType() != ModeType.PAoTDMMode) && (scfModel
                            .getMyTRScmData().getMyTRENEmo().getMyModeType() != ModeType.PAoPSNMode)) {
                        // Clock recovery is fetched only when the BTS is neither GF nor FC and the
                        // TRE mode is not TDM, PAoTDM or PAoPSN.
                        trsAdapter.fetchCLockRecoveryState();
                    } else {
                        EMLogger.logInfo("Didn't fetch Clock Recovery");
                    }
                }
            }
        }

    }

    /**
     * This method checks whether the BTS manager version is below 4.0
     * 
     * @return boolean value
     */
    private boolean chkForBTSManagerMIV() {
        // Strict comparison: a version of 3.5 gives true, while exactly 4.0 gives false and takes
        // the ForAuto path.
        float ME_MIV = 4.0f;
        float EMMIV = MessageUtil.getMIVfromM_bts();
        if (EMMIV < ME_MIV) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method sets the Synchronization priority data
     * 
     * @param synchronizationPriorityData
     *            SynchronizationPriority Data
     */
    private void setSynchronizationPriorityData(
            final ArrayList synchronizationPriorityData) {

        mySynchronizationPriorityData = synchronizationPriorityData;
    }

    /**
     * This method gets the Synchronization priority Sources data
     * 
     * @return ArrayList
     */
    public ArrayList getSynchPriorityData() {

        // Null before the first fetch, after a NACK or a null model, or when no list was ever
        // returned.
        return mySynchronizationPriorityData;
    }

    /**
     * This method sets the synchronization MCB data
     * 
     * @param synchronizationMcbData
     *            SynchronizationMCBData
     */
    private void setSynchronizationMcbData(final ArrayList synchronizationMcbData) {

        mySynchronizationMcbData = synchronizationMcbData;
    }

    /**
     * This method gets the synchronization MCB Data.
     * 
     * @return synchMCBData
     */
    public ArrayList getSynchMcbData() {
        // Same null cases as the priority data.
        return mySynchronizationMcbData;
    }

    /**
     * Not used for synchronization data.
     * 
     * @param formattedData
     * @return String
     */
    @Override
    public String appendFormattedDataToHeader(final String formattedData) {

        // With this and fetchFormattedData returning null, getSaveDataInText also returns null for
        // this class.
        return null;
    }

    /**
     * Not used for synchronization data.
     * 
     * @return String
     */
    @Override
    public String fetchFormattedData() {

        return null;
    }

    /**
     * Not used for synchronization data.
     */
    @Override
    public void fetchHeader() {

    }

    /**
     * This method disposes of the UI
     */
    @Override
    public void dispose() {

        super.dispose();
        // Disposing ends the use of this instance, since the ACK path reads myBuilder.
        myBuilder = null;

    }

    /**
     * This is a builder class for SynchronizationDataSubLevelController. This
     * builder class is responsible for creating object reference used by the
     * SynchronizationDataSubLevelController.
     * 
     */
    protected static class SynchronizationDataSubLevelControllerBuilder {

        /**
         * This method returns SynchronizationUIController object reference.
         * Creates SynchronizationUIController class with
         * LAUNCHED_STANDALONE context
         * 
         * @return SynchronizationUIController object reference
         */
        public SynchronizationUIController getSynchronizationRef() {

            // instantiating SynchronizationUIController object reference
            return new SynchronizationUIController(ContextType.LAUNCHED_STANDALONE);
        }

        /**
         * Function for creating Adapter Repository.
         * 
         * @return AdapterRepository
         */
        public AdapterRepository createAdapterRepositoryInst() {
            // Returns the repository from the static AdapterRepository accessor; the builder
            // creates no repository of its own.
            return AdapterRepository.getAdapterRepository();
        }

        /**
         * This method gives controller reference for the given id.
         * 
         * @param ctrlId
         *            controller id to be fetched
         * @return reference to the controller interface.
         * @throws EMException
         *             exception if the controller is not found.
         */
        public ControllerInterface getController(final ControllerId ctrlId)
                throws EMException {
            // An EMException from the repository passes straight to the caller.
            ControllerInterface ctrl = ControllerRepository
                    .getController(ctrlId);
            return ctrl;
        }

    }

    /**
     * No progress text for this sub level, so callers get null.
     */
    @Override
    public String getProgressIndicationText() {
        return null;
    }
}
