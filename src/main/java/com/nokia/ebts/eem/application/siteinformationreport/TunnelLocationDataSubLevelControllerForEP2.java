package com.nokia.ebts.eem.application.siteinformationreport;

/**
 * Class to fetch the Tunnel location data for EP2
 */
public class TunnelLocationDataSubLevelControllerForEP2 extends TunnelLocationDataSubLevelController {

        
    
  /*
   * Tunnel location data is not applicable in EP2
   */
    @Override
    protected void getTunnelLocationData() {
        
        // Makes no SCF request. The result is always NOT_APPLICABLE, and this override declares no
        // InterruptedException.
        myTunnelDetection = SiteInfoConstants.NOT_APPLICABLE;
    }

    /**
     * Method to display the progress indicator text, not being implemented by the methods
     *  of TunnelLocationDataSubLevelControllerForEP2 while displaying the progress dialog
     */
    @Override
    public String getProgressIndicationText() {
        return null;
    }


    
    

}
