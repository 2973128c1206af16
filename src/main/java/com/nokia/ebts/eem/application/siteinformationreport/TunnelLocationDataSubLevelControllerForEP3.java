package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;

/**
 * Class to fetch the Tunnel location data for EP3
 */
public class TunnelLocationDataSubLevelControllerForEP3 extends TunnelLocationDataSubLevelController {


    /**
     * Supplies the tunnel location reference. It is null after dispose, so the PWE path must not
     * run after that.
     */
    private TunnelLocationDataSubLevelControllerForEP3Builder myBuilder = null;
    
    /**
     * Constructor
     *
     */
    public TunnelLocationDataSubLevelControllerForEP3() {
        
        myBuilder = new TunnelLocationDataSubLevelControllerForEP3Builder();
    }
    
    /**
     * Constructor
     *
     * @param inBuilder Base tunnel location model reference to be injected 
     */
    public TunnelLocationDataSubLevelControllerForEP3(TunnelLocationDataSubLevelControllerForEP3Builder inBuilder) {
        
        // Injection point for tests, which pass a builder returning a stub tunnel location.
        myBuilder = inBuilder;
    }
    
    /**
     *  This method is responsible for calling the getData method
     *  and handling both the possibilities i.e. SCF got acknowledged or it was not acknowledged 
     */
    @Override
    protected void getTunnelLocationData() throws InterruptedException {
        EMLogger.logMethodEntry();
        // getData must run before the NACK check, because isNACKReceived reflects the outcome of
        // this request.
        getData();
        if (isNACKReceived()) {
            EMLogger.logInfo("SCF Request NACKed");
            handleSCFNACK();
        }
        else {
            handleSCFACK();
        }
        EMLogger.logMethodExit();
    }
    /**
     * If the SCF NACK is received then the TunnelLocation Detection property is set to the SCF request NACKed indication
     */
    private void handleSCFNACK() {
        myTunnelDetection =  SiteInfoConstants.SCF_REQ_NACKED;
    }

    
    /**
     * If SCF Request was successful and ACK received then the tunnel detection is set depending on the PIU Mode
     */
    private void handleSCFACK() {
        SCFDataModel scfModel = getSCFData();
        ModeType currentMode = null;
        // A null model or a missing TRENEmo leaves currentMode null, which leads to
        // NO_CONTENT_AVAILABLE below.
        if (scfModel != null && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
            currentMode = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        
        if (scfModel != null && currentMode != null) {
            // Only PWE relay and PWE modes carry tunnel location data. Every other mode reports
            // NOT_APPLICABLE.
            if (currentMode == ModeType.PWE_relayMode || currentMode == ModeType.PWEMode) {
                TunnelLocationImmutableInterface tunnelLocation = myBuilder.getTunnelLocationRef();
                setTunnelLocation(tunnelLocation);
            }
            else {
                EMLogger.logError("PIU mode is not PWE Relay or PWE");
                myTunnelDetection = SiteInfoConstants.NOT_APPLICABLE; 
            }
        }
        else{
            EMLogger.logError("SCF Model is null");
            myTunnelDetection = SiteInfoConstants.NO_CONTENT_AVAILABLE;
        }
    }

    /**
     * This method sets the the TunnelLocation
     * 
     * @param tunnelLocation Fields of this class give details about the handling for tunnel location
     */
    private void setTunnelLocation(TunnelLocationImmutableInterface tunnelLocation) {

        // Expects a non-null reference. The port ID type is read only when a tunnel was detected.
        if (tunnelLocation.isTunnelDetected()) {
            myTunnelDetection = tunnelLocation.getTunnelDetection().getPortIDTypeStrForDisplay();
        }
        else {
            myTunnelDetection = SiteInfoConstants.SIR_TUNNEL_LOCATION_DISABLED_INDICATION_STR;
        }
    }


    /**
     * Function to release the memory occupied by the TunnelLocationDataSubLevelControllerForEP3
     * 
     */
    @Override
    public void dispose() 
    {
        super.dispose();
        // Drops the builder after the parent cleanup; getTunnelLocationData must not be called
        // afterwards.
        myBuilder = null;
    }
    
    /**
     * Builder sub class Of TunnelLocationDataSubLevelControllerForEP3
     */
    protected static class TunnelLocationDataSubLevelControllerForEP3Builder {

        /**
         * This method returns the instance of the TunnelLocation class
         * 
         * @return TunnelLocationRef object having the PIU mode and Tunnel Location data
         */
        public TunnelLocationImmutableInterface getTunnelLocationRef() {
            // Reads from the ModelDataBuilder singleton on every call, so the value reflects the
            // current model state.
            ModelDataBuilder modelDataBuilder = ModelDataBuilder.getInstance();
            return modelDataBuilder.getImmutableTRSCommonData().getImmutableTunnelLocation();
        }
    }
    
    /**
     * Method to display the progress indicator text, not being implemented by the methods
     *  of TunnelLocationDataSubLevelControllerForEP3 while displaying the progress dialog
     */
    @Override
    public String getProgressIndicationText() {
        
        return null;
    }
}
