package com.nokia.ebts.eem.application.siteinformationreport;

/** 
 * Sublevel controller for fetching Tunnel Location Data
 */
public abstract class TunnelLocationDataSubLevelController extends SCFDataSubLevelController{
    
    /**
     * This protected parameter stores the tunnel detection type 
     */
    protected String myTunnelDetection = "";

    /**
     * Get the tunnel location data for the SM or ME.
     * 
     * @throws InterruptedException
     *             on thread interrupts
     */
    protected abstract void getTunnelLocationData() throws InterruptedException;
    
    /**
     * Function to get the TunnelDetection information retrieved by the subclasses
     * 
     * @return type of tunnel detection
     */
    public String getTunnelDetection()
    {
        // Starts as an empty string and becomes null after dispose. Callers must allow for both.
        return myTunnelDetection;
    }
    
    /**
     * Function to release the memory occupied by the TunnelLocationDataSubLevelController
     * 
     */
    @Override
    public void dispose() {
        // Parent resources are released first, then this field is cleared.
        super.dispose();
        myTunnelDetection = null;
    }
    
    /**
     * This method is not being implemented by the TunnelLocationDataSubLevelController
     * and subsequently the TunnelLocationDataSubLevelControllerForEP2 and TunnelLocationDataSubLevelControllerForEP3
   */ 
    @Override
    public void fetchHeader() {
    }
    /**
     * This method is not being implemented by the TunnelLocationDataSubLevelController
     * and subsequently the TunnelLocationDataSubLevelControllerForEP2 and TunnelLocationDataSubLevelControllerForEP3
   */
    @Override
    public String appendFormattedDataToHeader(String dataToAppend) {
        // Always returns null, so callers must not rely on formatted header text from
        // tunnel-location controllers.
        return null;
    }
    /**
     * This method is not being implemented by the TunnelLocationDataSubLevelController
     * and subsequently the TunnelLocationDataSubLevelControllerForEP2 and TunnelLocationDataSubLevelControllerForEP3
     */
    @Override
    public String fetchFormattedData() {
       // Always returns null for the same reason as appendFormattedDataToHeader.
       return null;
    }
}
