package com.nokia.ebts.eem.application.rssi;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * RSSIProcessorInterface.java
 *
 * DESCRIPTION : This interface will be implemented by any controller which will
 *               process RSSI related info.
 *               
 *               
 */
public interface RSSIProcessorInterface 
{
    /**
     * This method will be responsible for processing RSSI measurements received
     * from the switch model. 
     * 
     * @param rssiMeasurements
     *            - Collection of objects of class RSSIMeasurement
     */
    public void processReceivedRSSIMeasurements(
            ArrayList rssiMeasurements);

    /**
     * This API will send the response of RSSI DIsable command execution.
     */
    public void processRSSIDisabledResp();

    /** 
     * Add the entry to. existing trxIDToAntennaIDMap map
     * 
     * @param trxIdToAntennaIDList
     */
    void initializeTRXIDToAntennaIDMapOnResponse(
            HashMap<String,ArrayList> trxIdToAntennaIDList);

    
}
