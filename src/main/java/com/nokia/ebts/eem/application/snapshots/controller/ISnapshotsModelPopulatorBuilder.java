package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevicesUIController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This interface class is used to separate the dependencies from the inside class and instantiate the object      
 */
public interface ISnapshotsModelPopulatorBuilder {
    /**
     * Gets the object model
     * @see com.nokia.ebts.eem.application.appmodel.ObjectModel
     * @return ObjectModel instance
     */
    ObjectModel getObjectModel();
    
    /** Returns the BaseStationModelController instance, or creates a new one.   
     * @return theSnapshotBaseStationModelController -- instance
     * @throws EMException
     */
    BaseStationModelController getBaseStationModelController() throws EMException;
    
    /** Returns the BaseStationUIController instance.  
     * @return theBaseStationUIController -- instance
     * @throws EMException
     */
    BaseStationUIController getBaseStationUIController() throws EMException;

    /** creates the BaseStationModelController instance .   
     * @return theSnapshotBaseStationModelController -- instance
     * @throws EMException
     */
    BaseStationModelController createBaseStationModelController() throws EMException;
    
    /** getting BaseStationModelController instance.   
     * @return theSnapshotBaseStationModelController -- instance
     */
    BaseStationModelController getBaseStationModelControllerInstance();
    
    /** getting BaseStationModelDispatcher  instance.   
     * @return theBaseStationModelDispatcher -- instance
     */
    BaseStationModelDispatcher getBaseStationModelDispatcherInstance();
    
    /** Returns the ExternalDevicesUIController instance.   
     * @return theExternalDevicesUIController -- instance
     */
    ExternalDevicesUIController getExternalDevicesUIControllerInstance();
    
    /** creates the ExternalDevicesUIController instance.   
     * @return theExternalDevicesUIController -- instance
     * @throws EMException
     */
    ExternalDevicesUIController createExternalDevicesUIController() throws EMException;
    
    /** Returns the ExternalDevicesUIController instance.  
     * @return theExternalDevicesUIController -- instance
     * @throws EMException
     */
    ExternalDevicesUIController getExternalDevicesUIController() throws EMException;
    
    /** Returns the EMUIController instance.  
     * @return theEMUIController -- instance
     */
    EMUIController getEMUIControllerInstance();

    /** creates the EMUIController instance.   
     * @return theEMUIController -- instance
     * @throws EMException
     */
    EMUIController createEMUIController() throws EMException;

    /** Returns the EMUIController instance.  
     * @return theEMUIController -- instance
     * @throws EMException
     */
    EMUIController getEMUIController() throws EMException;
    
    
    /** getting TransmissionMainUIController instance.   
     * @return theTransmissionMainUIController -- instance
     */
    TransmissionMainUIController getTransmissionMainUIControllerInstance();

    /** Returns the SCFHandlingController instance.  
     * @return theSCFHandlingController -- instance
     * @throws EMException
     */
    SCFHandlingController getSCFHandlingController() throws EMException;
    
    
    /** creates the TransmissionMainUIController instance.   
     * @return theTransmissionMainUIController -- instance
     * @throws EMException
     */
    TransmissionMainUIController createTransmissionMainUIControllerr() throws EMException;
    
    /** Returns the TransmissionMainUIController instance.   
     * @return theTransmissionMainUIController -- instance
     * @throws EMException
     */
    TransmissionMainUIController getTransmissionMainUIController() throws EMException;
    
    /**
     * get BTS object from the UI
     * @param theUnitTypeTSC
     * @param unitNumber
     * @param theObjectID
     * @return instance of BTSObject
     */
    BTSObject getBTSObject(UnitTypeTSC theUnitTypeTSC, int unitNumber, String theObjectID);
    
    /**
     * Find UI object on some specific parameter
     * @param theUnitTypeTSC
     * @param unitNumber
     * @return -- instance of BTSObject
     */
    BTSObject findBTSObject(UnitTypeTSC theUnitTypeTSC, int unitNumber);
    
    /**
     * Remove Unwanted view object added on corresponding UI
     * 
     * @param theNewSnapshotBTSObject
     */
    void removeOldViewObject(BTSObject theNewSnapshotBTSObject);
    
    /**
     * Get SCF Data Model
     * @return -- SCFDataModel instance
     */
    SCFDataModel getSCFDataModel();
    
    /**
     * Parse RAML File and returns RAMLFile Instance
     * @see com.nokia.ebts.eem.scfhandling.raml.RAMLFile
     * @param path -- String path
     * @return -- RAMLFile instance
     */
    RAMLFile parseRAMLFile(String path);

    /**
     * formats the date value using given string date 
     * @param dateString --- String date 
     * @return formatted long date value
     * @throws ParseException
     */
    long formatDateValue(String dateString) throws ParseException;
    
    /**
     * method to check the long Value for error history
     * @param val 
     * @return checked long value
     */
    long checkValidHistoryValue(String val);
    
    /**
     * Gets the Main Tdm performance data model
     */
    TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR();
    
    /**
     * Gets the interface loop UI controller 
     * @param populatorBuilder
     * @return -- InterfaceLoopUIController instance
     */
    InterfaceLoopUIController getTransmissionMainUIController(ISnapshotsModelPopulatorBuilder populatorBuilder);
    
    
    /**
     * Creates the TRXs for SIR handling
     * @param trxVersion
     * @param unit
     */
    void createTRXs(int trxVersion, EXxx unit);
    
    /**
     * Adds the device
     * @param externalDevice
     * @param deviceList 
     */
    void addDevice(ExternalDevice externalDevice, ArrayList<ExternalDevice> deviceList);
    
    /**
     * Gets ARPRequest UI controller instance
     * @param sirPopulatorBuilder
     * @return ARPRequestUIController instance
     */
    ARPRequestUIController getARPRequestUIController(ISnapshotsModelPopulatorBuilder sirPopulatorBuilder);

    /**
     * Gets the interface loop UI controller instance
     * @return InterfaceLoopUIController instance
     */
    InterfaceLoopUIController getInterfaceLoopUIControllerInstance();
    
    /**
     * Populates the ARPRequest
     * @param arpRequestUIController -- ARPRequestUIController instance
     * @param theNodeBEntries -- HashMap<nodeID, macAddress>
     * @param theRNCEntries -- HashMap<rncID, macAddress>
     */
    void populateARPRequest(ARPRequestUIController arpRequestUIController, HashMap<Integer, String> theNodeBEntries,
            HashMap<Integer, String> theRNCEntries);
    
    /**
     * Populate interface loops
     * 
     */
    void populateInterfaceLoops(InterfaceLoopUIController interfaceLoopController, IFLoopModel[] ifLoopArray);

    /**
     * Updates the BTS and UI in the system
     * @param theEMUIController -- EMUIController instance
     * @param theSnapshotConnectionStatus -- SnapshotConnectionStatus instance
     * @throws EMException
     */
    void updateConnectionAndView(EMUIController theEMUIController,
            SnapshotConnectionStatus theSnapshotConnectionStatus) throws EMException;
    
    /**
     * Gets the event UI controller instance
     * @return eventUIController
     * @throws EMException
     */
    EventUIController getEventUIController() throws EMException;

    /**
     * set the OfcMemberId of REOCA 
     * @param REMEntry
     * @param ofcMemberId
     */
    void setParentId(REOCA REMEntry, String ofcMemberId);

    
    /**
     * Set the location of the module to show in its tree node info.
     * 
     * @param parentId
     * @param FRMEntry
     */
    void setLocationForFRMAuto(String parentId, FRMAuto FRMEntry);

    /**
     * Send notification to module add window to show the event log
     * @param FRMEntry -- FRMAuto instance
     * @param theNewSnapshotBaseStationModelController -- BaseStationModelController instance
     */
    void sendObjectAddedNotificationBuilder(FRMAuto FRMEntry,
            BaseStationModelController theNewSnapshotBaseStationModelController);
    
    /**
     * Notify new module added to the system
     * @param theSnapshotBaseStationModelController -- BaseStationModelController instance
     * @param frmAuto-- BTSObject instance
     */
    void notifyNewModuleAdded(BaseStationModelController theSnapshotBaseStationModelController, BTSObject frmAuto);
    
    /**
     * Get the Snapshot transmission populator instance
     * @param theTransmissionMainUIController -- TransmissionMainUIController instance 
     * @return SnapshotTransmissionPopulator instance  
     */
    SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController theTransmissionMainUIController);
    
    /**
     * Process the SCF data model .It creates and replace the SCF data model with new one 
     * @param theResponseXML
     * @return SCFDataModel instance
     */
    SCFDataModel processSCFDataModel(String theResponseXML);

    /**
     * initialize the object model with snapshot contents of SIR  
     */
    void initObjectModel();

    /**
     * Will create Snapshot commissioning Populator instance
     * @return SnapshotCommissioningPopulator instance
     */
    SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance();
}
