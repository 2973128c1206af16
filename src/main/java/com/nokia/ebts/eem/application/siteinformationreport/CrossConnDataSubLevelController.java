/*
 * Fetches SCF data through the inherited getData and turns it into a list of cross connection
 * entries, which getCrossConnData returns. getCrossConnectionData chooses NACK or ACK handling.
 * ACK handling looks up the transmission main UI controller from ControllerRepository through the
 * builder. It builds CrossConnAssociations from that controller's latest SCF model, then asks a
 * new standalone CrossConnMainController to extract entries from the fetched model. The nested
 * builder groups these creations and lookups. The report text methods return null.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;

public class CrossConnDataSubLevelController extends SCFDataSubLevelController {

    /**
     * Either created by the no-argument constructor or passed in. dispose sets it to null, so the
     * fetch must not run after dispose.
     */
    private CrossConnDataSubLevelControllerBuilder myBuilder = null;
    /**
     * The result list. Null means no cross connection data is available.
     */
    private ArrayList myCrossConnData = null;
    private TransmissionBaseController myTrsMainController = null;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    private CrossConnAssociations myCrossConnAssociations;
    private LineInterfaceAssociations myLIFAssociations;
    
    /**
     * Constructor
     */
    public CrossConnDataSubLevelController(){
        myBuilder = new CrossConnDataSubLevelControllerBuilder();       
    }
    
    /**
     * Constructor with a CrossConnDataSubLevelControllerBuilder passed
     * @param inBuilder
     */
    public CrossConnDataSubLevelController(CrossConnDataSubLevelControllerBuilder inBuilder){
        myBuilder =  inBuilder;
    }
    
    public void getCrossConnectionData() throws InterruptedException {
        EMLogger.logMethodEntry();
        // getData must run first, because isNACKReceived reports on that request.
        getData();
        if (isNACKReceived()) { // Cross connection Data NACKed
            EMLogger.logInfo("SCF Request NACKed");
            handleSCFNACK();
        } else {
            handleSCFACK();
        }
        EMLogger.logMethodExit();           
    }

    
    
    private void handleSCFNACK() {
        setCrossConnectionData(null);        
    }

    
    private void handleSCFACK() {
        SCFDataModel scfModel = getSCFData();
        // Cases are checked in this order: missing model, PWE mode, then the controller lookup.
        // Each of the first three ends with null data.
        if(scfModel == null) {//SCF Model from the TRS data is null
            EMLogger.logError("SCF Model is null");
            setCrossConnectionData(null);
        }
        else if(scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo()!= null &&  scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PWEMode) {
            setCrossConnectionData(null);
        }
        else {
            try {
                // If the lookup throws, the error is logged and the field keeps its value from any
                // earlier call.
                myTrsMainController = (TransmissionMainUIController)myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            } catch (EMException ex) {
                EMLogger.logError(" controller reference not found ", ex);
            }
            if (myTrsMainController == null) {
                setCrossConnectionData(null);
                return;
            }
            mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
            // The associations come from the handler's latest SCF model, while the entries are
            // extracted from the model just fetched by getData.
            myCrossConnAssociations = myBuilder.createCrossConnAssociations(mySCFModelInstanceHandler.getLatestScfModel());
            ArrayList myCrossConnectionData = myBuilder.getCrossConnectionRef().getCrossConnectionDataFromSCFModel(scfModel, myCrossConnAssociations);
            // A null extraction result leaves myCrossConnData at its previous value.
            if(myCrossConnectionData != null){
                    setCrossConnectionData(myCrossConnectionData);
            }
        }
    }

    
    private void setCrossConnectionData(ArrayList crossConnData) {
        myCrossConnData = crossConnData;   
    }

    /**
     * Returns null after a NACK, in PWE mode, when the SCF model or the transmission main
     * controller is missing, or before any fetch.
     */
    public ArrayList getCrossConnData(){
        return myCrossConnData;
    }
    
    public void fetchHeader() {
        
    }

    
    public String appendFormattedDataToHeader(String formattedData) {
        return null;
    }

    
    public String fetchFormattedData() {
        return null;
    }

  
    public void dispose() {
        // Releases the superclass state first, then the builder.
        super.dispose();
        myBuilder = null;
    }

    protected static class CrossConnDataSubLevelControllerBuilder {
        public CrossConnMainController getCrossConnectionRef() {
            // Every call creates a new controller in the LAUNCHED_STANDALONE context.
            return new CrossConnMainController(ContextType.LAUNCHED_STANDALONE);
        }
        
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            // Returns the repository's result unchanged. The caller checks for null.
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            
            return ctrl;
        }
        
        public CrossConnAssociations createCrossConnAssociations(SCFDataModel tempSCFModel){
            return new CrossConnAssociations(tempSCFModel);
        }
        
        public LineInterfaceAssociations createLineInterfaceAssociations(SCFDataModel tempSCFModel){
            return new LineInterfaceAssociations(tempSCFModel);
        }
    }

    public String getProgressIndicationText() {
        return null;
    }
}
