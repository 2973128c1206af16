package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;

import java.util.ArrayList;

/*
 * Interface Name : PWESynchronizationModelChangeInterface
 * Description : This interface is used by from outside the model classes to communicate with model classes and trigger changes in model data.
 */

public interface PWESynchronizationModelChangeInterface
{
    /*
     *  Method to set the priority list of synchronization sources in UI
     */

    void setPrioritySyncSourcesList(ArrayList<SyncSourcesItem> prioritySyncSourcesList);

    /*
     *  Method to set the available list of synchronization sources in UI
     */
    void setAvailSyncSourcesList(ArrayList<SyncSourcesItem> availSyncSourcesList);

    /*
     *  Method to send the synchronization settings in UI To BTS
     */
    void sendSynchSettingToBTS();

    /*
     *  Method to fetch the synchronization settings from BTS
     */
    void fetchSynchSettingsFromBTS();

    /*
     *  Method to set the clock recovery mode in UI
     */
    void setClkRecoveryMode(AdaptiveClkRecoveryAlgoType recoveryMode);

    /*
     * Initialize all the data structures with information from SCF data model
     */
    void initializeModelFromSCFDataModel() throws EMException;

    /**
     * The communicator's method of this name copies the source item list and the 2 MHz clock
     * output from the UPDATE MO into the EXIST MO.
     */
    void replaceExistMoWithUpdatMo();

}
