package com.nokia.ebts.eem.application.rssi.model;

import com.nokia.ebts.eem.application.rssi.interfaces.SampleCountListener;

/**
 * Requests toward the BTS for the RSSI sample count. Get and set each name the SampleCountListener
 * to invoke. removeControllerRef takes that same listener and removes its reference from the
 * model.
 */
public interface TriggerInterface {

    /**
     * Gets current RSSI Sample Count Value from the BTS.
     * 
     * <p>
     * The function will check for registered controller with the Model and will call the function getRSSISampleCountValue of the model class
     * 
     * @param controller
     *            represents the SampleCountListener, which has to be invoked
     * 
     * @return void
     */
    void getRSSISampleCountValue(final SampleCountListener controller);

    /**
     * Sets value of RSSI Sample Count to BTS.
     * 
     * <p>
     * This function will invoke setRSSISampleCountValue of the Model
     * 
     * @param rssiSampleData
     *            represents an object of RSSISampleCountData containing RSSI Sample Count value
     * @param controller
     *            represents the SampleCountListener, which has to be invoked
     * 
     * @return void
     */
    void setRSSISampleCountValue(RSSISampleCountData rssiSampleData, SampleCountListener controller);

    /**
     * Removes the controller's reference from the model
     * 
     * @param controller
     *            represents the SampleCountListener, which has to be removed
     */
    void removeControllerRef(final SampleCountListener controller);

}
