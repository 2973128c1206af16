/*
 * Moves Ethernet monitoring data between shared model data and the SCF data model held by an
 * SCFModelInstanceHandler that the transmission base controller provides. Construction runs
 * initialize, which resolves that handler, its latest SCF model and the association objects built
 * from it; every read and write then goes through PhysicalIFSettingsAssociations. Each transfer
 * re-fetches the latest SCF model and, when it is null, logs an error and returns without
 * transferring. The inner builder supplies every dependency, and the two-argument constructor
 * accepts a caller-built one in its place.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

public class EthernetMonitoringSCFCommunicator {

    
    /**
     * Source of the handler, SCF model, associations and shared data for every method here.
     */
    EthernetMonitoringSCFCommunicatorBuilder myBuilder = null;

    
    /**
     * Assigned by initialize and also written directly by the builder's
     * getNewSCFModelInstanceHandlerReference.
     */
    SCFModelInstanceHandler mySCFHandler = null;

    
    private PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations;

    
    private TransmissionMainAssociations myTRSMainAssocations;

    
    private TransmissionBaseController myTRSBaseController;

    
    public EthernetMonitoringSCFCommunicator (TransmissionBaseController trsBaseCntrl) {
        
        EMLogger.logMethodEntry();
        
        myBuilder = new EthernetMonitoringSCFCommunicatorBuilder();       
             
        
        // Must be set before initialize, which passes it to the builder to obtain the handler.
        myTRSBaseController = trsBaseCntrl;
        
        
         initialize() ;
         
         EMLogger.logMethodEntry();

    }
    
    /**
     * Same as the one-argument constructor but uses the given builder; because it is an inner
     * class, that builder belongs to some communicator instance, whose mySCFHandler it also sets.
     */
    public EthernetMonitoringSCFCommunicator (TransmissionBaseController trsBaseCntrl, EthernetMonitoringSCFCommunicatorBuilder builder) {
        
        EMLogger.logMethodEntry();       
              
         myBuilder = builder;
         
         myTRSBaseController = trsBaseCntrl;
         initialize();
         
         EMLogger.logMethodEntry();
  
     }

    
    /**
     * Order matters: the model comes from the handler and both associations come from the model; a
     * null controller or handler throws NullPointerException inside the builder.
     */
    private void initialize () {
        
        EMLogger.logMethodEntry();

        
        mySCFHandler = myBuilder.getNewSCFModelInstanceHandlerReference(myTRSBaseController);
        
        
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne(mySCFHandler);
        
        
        myPhysicalIFSettingsAssociations = myBuilder.getPhysicalIFSettingsAssociations(scfDataModel);
        
        
        myTRSMainAssocations = myBuilder.getTransmissionMainAssociations(scfDataModel);
        
        
        EMLogger.logMethodExit();
    }

    
    /**
     * Writes caller-supplied data into SCF; the latest model is fetched only for the null check,
     * and a null model means nothing is written.
     */
    public void updateSCFDataFromFetchedData(EthernetMonitoringImmutableDataInterface monitoringData) throws EMException {

        
        EMLogger.logMethodEntry();
   
        
         SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne(mySCFHandler);
         
  
         if( scfDataModel == null)
         {
        	 EMLogger.logError("Unable to update SCF DataModel with  Ethernet Monitoring Fetched Data ");
        	 return;
         }
         
         
         // The write goes through the associations built in initialize; scfDataModel itself is not
         // passed to it.
         myPhysicalIFSettingsAssociations.writeEthernetMonitoringDataInSCF(monitoringData);
         
         EMLogger.logMethodExit();

    }

    
    /**
     * Like updateSCFDataFromFetchedData, but the data comes from the ModelDataBuilder singleton
     * rather than from the caller.
     */
    public void updateSCFDataModelFromSharedData() throws EMException {

        
        EMLogger.logMethodEntry();
   
        
        EthernetMonitoringImmutableDataInterface monitoringData = myBuilder.getImmutableEthernetMonitoringData();
        
        
         SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne(mySCFHandler);
         
  
         if( scfDataModel == null)
         {
        	 EMLogger.logError("Unable to update SCF DataModel with  Ethernet Monitoring Fetched Data ");
        	 return;
         }
         
         
         myPhysicalIFSettingsAssociations.writeEthernetMonitoringDataInSCF(monitoringData);
         
         EMLogger.logMethodExit();

    }

    
    /**
     * Reverse direction: fills the shared mutable monitoring data from SCF, passing the shared
     * port service data alongside; a null latest model means nothing is read.
     */
    public void updateMonitoringDataFromSCFData() throws EMException {

        
        EMLogger.logMethodEntry();
   
        
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne(mySCFHandler);
         
  
         if( scfDataModel == null)
         {
        	 EMLogger.logError("Unable to update Ethernet Monitoring Fetched Data with SCF DataModel");
        	 return;
         }
        
       
        EthernetMonitoringMutableDataInterface monitoringData = myBuilder.getMutableEthernetMonitoringData();
         
        
        EthernetPortServiceHandlerImmutableInterface portData= myBuilder.getImmutableEthernetPortServiceHandler();
        
      
        myPhysicalIFSettingsAssociations.readEthernetMonitoringData(portData, monitoringData);
        

         EMLogger.logMethodExit();

    }

    
    /**
     * Reads from the given model into a new EthernetMonitoringData rather than the shared one and
     * returns it; a null model yields null, so callers must check the result.
     */
    public EthernetMonitoringImmutableDataInterface readMonitoringDataFromSCFData(SCFDataModel scfDataModel) throws EMException {

      
        EMLogger.logMethodEntry();
          
  
         if( scfDataModel == null)
         {
        	 EMLogger.logError("Unable to update SCF DataModel with  Ethernet Monitoring Fetched Data ");
        	 return null;
         }
        
       
        EthernetMonitoringMutableDataInterface monitoringData = new EthernetMonitoringData();
         
        
        EthernetPortServiceHandlerImmutableInterface portData= myBuilder.getImmutableEthernetPortServiceHandler();
        
      
        // Unlike updateMonitoringDataFromSCFData, this overload receives the model explicitly.
        myPhysicalIFSettingsAssociations.readEthernetMonitoringData(portData, monitoringData, scfDataModel);
        

         EMLogger.logMethodExit();
        
        return monitoringData;

    }


/**
 * Non-static inner class, so each instance is tied to an enclosing communicator and can write that
 * communicator's fields.
 */
protected class EthernetMonitoringSCFCommunicatorBuilder
{

    
    /**
     * Returns the controller's handler and also stores it in the enclosing communicator's
     * mySCFHandler.
     */
    public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionBaseController myTRSMainController)
     {
        
        mySCFHandler =  myTRSMainController.getSCFModelInstanceHandlerRef();
        return mySCFHandler ;

     }
     /**
      * The parameter shadows the outer field of the same name.
      */
     public SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler mySCFHandler) {

         
        return mySCFHandler.getLatestScfModel();
    }

     public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel scfDataModel)
     {
         return SCFAssociationFactory.getCommandCreatorFactory().getPhysicalIFSettingsAssociations(scfDataModel);
     }
      public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfDataModel)
     {
         // Built directly, unlike the physical-interface associations, which come from
         // SCFAssociationFactory.
         return new TransmissionMainAssociations(scfDataModel);
     }
      /**
       * This getter and the next two read shared data through the ModelDataBuilder singleton on
       * each call.
       */
      public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData()
     {
        ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
        return dataBuilder.getImmutableEthernetMonitoringData();
     }
     public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData()
     {
         ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
        return dataBuilder.getMutableEthernetMonitoringData();
     }
    public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler()
     {
         ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
        return dataBuilder.getImmutableEthernetPortServiceHandler();
     }

}
}
