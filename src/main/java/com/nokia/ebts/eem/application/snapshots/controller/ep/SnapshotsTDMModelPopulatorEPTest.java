/*
 * Checks SnapshotsTDMModelPopulatorEP by running its private module-population steps through
 * reflection and its public populateView against mocked builders and data models. Two hand-written
 * ISnapshotsModelPopulatorBuilder doubles stand in for the real builder. The first records every
 * EXxA or ERxA object it creates in listEXxx. The second finds or adds objects in the ObjectModel
 * singleton and remembers the last REOCA passed to setParentId. setUp builds fresh spies of both
 * doubles and one populator for each, and setData parses an XML fixture from DIR_PATH into the
 * active hardware properties that the reflective tests pass in. Each test then compares fields the
 * populator wrote with the parsed input, or checks that populateView still reaches the
 * transmission populator when one input throws.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.appmodel.EPObjectCreator;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevicesUIController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsMTUtilities;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualDuplexerModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualTRXModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EOCAPortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.LEOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PortMapType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.REOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.RemoteTuneCombinerPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemExtensionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Unit test for SnapshotsTDMModelPopulatorEP class
 * 
 */
public class SnapshotsTDMModelPopulatorEPTest {
    
    /**
     * Builder double for the dual TRX and dual duplexer tests. Only getBTSObject has behaviour:
     * every EXxA or ERxA object it creates is appended to listEXxx, so a test can read back, in
     * creation order, what the populator asked for. Every other member returns null or zero, or
     * does nothing, so any populator path that depends on those collaborators sees them as absent.
     */
    class CustomSnapshotsModelPopulatorBuilder implements ISnapshotsModelPopulatorBuilder {
        /**
         * Created lazily on the first EXxA or ERxA request and null until then, so reading it
         * before any such request gives null, not an empty list. Its order follows the order of
         * getBTSObject calls, which the tests pair index by index with the input property list.
         */
        protected List<BTSObject> listEXxx;
        /**
         * Built on first use in getBTSObject and reused afterwards, so every object one builder
         * instance creates comes from a single EPObjectCreator bound to the ObjectModel reference
         * current at that first call.
         */
        private EPObjectCreator epObjectCreator = null;

        /**
         * Does nothing, so a populator reporting connection status through this builder changes no
         * view and raises nothing here.
         */
        @Override
        public void updateConnectionAndView(EMUIController emUIController,
                SnapshotConnectionStatus connectionStatus) throws EMException {

        }

        /**
         * Returns null, so any populator step that asks this builder for the event controller
         * receives none.
         */
        @Override
        public EventUIController getEventUIController() throws EMException {
            return null;
        }
        
        /**
         * This and the next two EMUIController accessors all return null; none of them creates or
         * caches a controller, whatever the create or get prefix suggests.
         */
        @Override
        public EMUIController getEMUIControllerInstance() {
            return null;
        }

        @Override
        public EMUIController createEMUIController() throws EMException {
            return null;
        }

        @Override
        public EMUIController getEMUIController() throws EMException {
            return null;
        }
        
        /**
         * Returns null, so with this builder the populator has no TransmissionMainUIController
         * instance to hand to a transmission populator.
         */
        @Override
        public TransmissionMainUIController getTransmissionMainUIControllerInstance() {
            return null;
        }
        
        /**
         * Returns null; no SCF handling controller exists for populators wired to this builder.
         */
        @Override
        public SCFHandlingController getSCFHandlingController() throws EMException {
            return null;
        }
        
        /**
         * Returns null without creating anything, like the plain getter below it.
         */
        @Override
        public TransmissionMainUIController createTransmissionMainUIControllerr() throws EMException {
            return null;
        }
        
        @Override
        public TransmissionMainUIController getTransmissionMainUIController() throws EMException {
            return null;
        }
        
        /**
         * Overload that takes a builder argument, ignores it and returns null as an
         * InterfaceLoopUIController.
         */
        @Override
        public InterfaceLoopUIController getTransmissionMainUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
            return null;
        }
        
        /**
         * Ignores the builder argument and returns null, so no ARP request controller is
         * available.
         */
        @Override
        public ARPRequestUIController getARPRequestUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
            return null;
        }
        
        /**
         * Returns null; there is no cached interface loop controller in this double.
         */
        @Override
        public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
            return null;
        }
        
        /**
         * Returns null for any controller passed in, so a populator that fetches its transmission
         * populator through this builder gets none.
         */
        public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIControllerInstance) {
            return null;
        }
        
        /**
         * Unlike the other double, neither sets the parent nor records the REOCA, so REOCA parent
         * wiring leaves no trace when this builder is used.
         */
        public void setParentId(REOCA remoteEOCA, String string) {
            
        }
        
        /**
         * Returns null rather than the shared model; getBTSObject below reaches the model through
         * ObjectModel.getReference instead of through this accessor.
         */
        @Override
        public ObjectModel getObjectModel() {
            return null;
        }
        
        /**
         * Returns null. setUp stubs only getBaseStationModelControllerInstance on the spy, not
         * this method.
         */
        public BaseStationModelController getBaseStationModelController() throws EMException {
            return null;
        }      

        /**
         * Returns null; no base station UI exists in these tests.
         */
        @Override
        public BaseStationUIController getBaseStationUIController() throws EMException {
            return null;
        }

        /**
         * Returns null without creating a controller.
         */
        @Override
        public BaseStationModelController createBaseStationModelController() throws EMException {
            return null;
        }

        /**
         * Returns null; no model dispatcher is offered to the populator.
         */
        public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() {
            return null;
        }
        
        /**
         * The real body returns null, but setUp stubs this method on the spy to return a mocked
         * BaseStationModelController whose launch, HW report update and ambient temperature calls
         * do nothing.
         */
        public BaseStationModelController getBaseStationModelControllerInstance() {
            return null;
        }        

        /**
         * Creates a new object only for EXxA and ERxA and returns null for every other unit type.
         * It never looks up an existing object, so two requests for the same index give two
         * distinct objects and two list entries. The index is passed to the creator together with
         * a fixed third argument of 0, and parentObject is copied onto the new object.
         */
        @Override
        public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index, String parentObject) {
            // Only these two types are produced. For TRX, for example, control falls through to
            // return null and listEXxx is left untouched.
            if (unitTypeTSC == UnitTypeTSC.EXxA || unitTypeTSC == UnitTypeTSC.ERxA) {                
                // The creator is built once per builder instance and kept for later calls.
                if (epObjectCreator == null) {
                    // In these tests setUp constructs TheCustomSnapshotsModelPopulatorBuilder,
                    // which calls createInstance, after this spy is made but before any test calls
                    // getBTSObject. A reference therefore normally exists already and this branch
                    // is skipped.
                    if (ObjectModel.getReference() == null) {
                        // Creates the singleton in EP launching mode with a null first argument
                        // when nothing has created it yet.
                        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
                    }
                    // Binds the creator to the model reference current at this moment. Because the
                    // creator is kept, a later replacement of the ObjectModel singleton is not
                    // seen by this builder.
                    epObjectCreator = new EPObjectCreator(ObjectModel.getReference());
                }
                // The third argument is passed as 0 on every call; only the unit type and index
                // vary.
                BTSObject obj = epObjectCreator.createObject(unitTypeTSC, index, 0);
                // The parent is set before the object is recorded, so entries in listEXxx already
                // carry whatever parent string the populator passed, including null.
                obj.setParentId(parentObject);
                
                // Lazy creation means the list exists only after the first successful EXxA or ERxA
                // request.
                if (listEXxx == null) {
                    listEXxx = new ArrayList<BTSObject>();
                }
                // Appending before returning is what lets the tests count exactly one entry per
                // created module.
                listEXxx.add(obj);
                return obj;
            }
            // Any other type, and a null type, yields null and leaves listEXxx unchanged.
            return null;
        }

        /**
         * Does nothing, so no TRX children are created for a dual TRX module through this builder.
         * The TRX tests instead stub TRX lookups to return a mocked TRX.
         */
        @Override
        public void createTRXs(int trxModuleIndex, EXxx obj) {
            
        }

        /**
         * Does nothing; no view objects exist to remove in these tests.
         */
        @Override
        public void removeOldViewObject(BTSObject btsObject) {
        }
        
        /**
         * Does nothing, and the passed device list is not modified.
         */
        @Override
        public void addDevice(ExternalDevice externalDeviceObj,
                ArrayList<ExternalDevice> externalDevicesObjs) {
        }
        
        /**
         * Ignores the location, so FRMAuto objects keep whatever location they already had.
         */
        @Override
        public void setLocationForFRMAuto(String locationStr, FRMAuto frmAutoObj) {
        }
        
        /**
         * Does nothing, so new-module notifications are dropped while this builder is in use.
         */
        public void notifyNewModuleAdded(BaseStationModelController myBaseStationModelController,
                BTSObject btsObj) {
        }
        
        /**
         * The antenna port overload of the notification is also a no-op.
         */
        public void notifyNewModuleAdded(BaseStationModelController myBaseStationModelController,
                AntennaPort antennaPortObj) {
        }
        
        /**
         * No notification is sent for FRMAuto objects.
         */
        public void sendObjectAddedNotificationBuilder(FRMAuto frmAutoObj,
                BaseStationModelController myBaseStationModelController) {
        }
        
        /**
         * Returns null without creating an external devices controller.
         */
        @Override
        public ExternalDevicesUIController createExternalDevicesUIController()
                throws EMException {
            return null;
        }

        /**
         * Returns null; no external devices controller exists here.
         */
        @Override
        public ExternalDevicesUIController getExternalDevicesUIController() throws EMException {
            return null;
        }

        /**
         * Returns null for every type and index, so any lookup of an existing object through this
         * builder finds nothing, even objects that getBTSObject created.
         */
        @Override
        public BTSObject findBTSObject(UnitTypeTSC unitType, int index) {
            return null;
        }

        /**
         * Returns null, so no SCF data model is available to the populator.
         */
        @Override
        public SCFDataModel getSCFDataModel() {
            return null;
        }

        /**
         * Returns null for any URL without reading anything.
         */
        @Override
        public RAMLFile parseRAMLFile(String scfURL) {
            return null;
        }

        /**
         * Returns null for any URL; no SCF processing takes place.
         */
        @Override
        public SCFDataModel processSCFDataModel(String scfURL) {
            return null;
        }

        /**
         * Returns null; no cached external devices controller.
         */
        @Override
        public ExternalDevicesUIController getExternalDevicesUIControllerInstance() {
            return null;
        }

        /**
         * Does not touch the ObjectModel, so the model state comes only from the ObjectModel
         * singleton and whatever created it.
         */
        @Override
        public void initObjectModel() {
            
        }
        
        /**
         * Returns 0 for any string and never throws the declared ParseException.
         */
        @Override
        public long formatDateValue(String value) throws ParseException {
            return 0;
        }
        
        /**
         * Returns 0 for any input string.
         */
        @Override
        public long checkValidHistoryValue(String value) {
            return 0;
        }
        
        /**
         * Ignores both address maps; nothing is populated.
         */
        @Override
        public void populateARPRequest(ARPRequestUIController arpRequestUIController,
                HashMap<Integer, String> snapshotARPRequestIPAddressData,
                HashMap<Integer, String> snapshotARPRequestMACAddressData) {
            
        }
        
        /**
         * Ignores the loop array; no interface loops are populated.
         */
        @Override
        public void populateInterfaceLoops(InterfaceLoopUIController interfaceLoopUIController,
                IFLoopModel[] interfaceLoopListForTest) {
            
        }

        /**
         * Returns null; no commissioning populator is supplied.
         */
        @Override
        public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
            return null;
        }
        /**
         * Returns null; no performance data model is supplied.
         */
        @Override
        public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
            return null;
        }        
	}
    
    /**
     * Builder double for the REOCA tests, backed by the ObjectModel singleton. Its constructor
     * calls createInstance in EP mode and seeds one BCF. getBTSObject finds or adds objects in
     * that model, and setParentId records the REOCA it receives in reocaForTest for the
     * assertions. All other members return null or zero, or do nothing.
     */
    class TheCustomSnapshotsModelPopulatorBuilder implements ISnapshotsModelPopulatorBuilder {        
        
        /**
         * The model reference taken right after createInstance; getObjectModel and getBTSObject
         * both work on this reference, not on a later getReference call.
         */
        public ObjectModel myObjectModel = null;
        /**
         * Null until setParentId runs. The REOCA tests dereference it, so a populateREOCA run that
         * never calls setParentId on this builder makes them throw NullPointerException.
         */
        protected REOCA reocaForTest = null;
 
        /**
         * setUp constructs one instance per test, so each test runs createInstance again and takes
         * the reference it leaves. The seeded BCF is added to that reference.
         */
        public TheCustomSnapshotsModelPopulatorBuilder(){
            
           ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
           myObjectModel = ObjectModel.getReference();
           // Seeds BCF index 0 with third argument 0, the same 0 that getBTSObject passes, so a
           // later BCF request for index 0 finds this seeded object instead of adding a new one.
           myObjectModel.addObject(UnitTypeTSC.BCF,0,0);
        }
        
        /**
         * Returns the model captured in the constructor.
         */
        public ObjectModel getObjectModel(){            
            return myObjectModel;
        }
        
        /**
         * Find-or-create. An existing object with the same type and index is returned unchanged,
         * keeping its old parent; only a newly added object receives parentObject. For example,
         * after construction a BCF request for index 0 returns the seeded BCF, while a first
         * request for any other type and index adds a new object and sets its parent.
         */
        public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index, String parentObject){
            BTSObject btsObject = myObjectModel.findObject(unitTypeTSC,index,0);
            
            // Null means the type and index are not in the model yet.
            if(btsObject == null){
                btsObject = myObjectModel.addObject(unitTypeTSC,index,0);
                // The parent is set only on creation, so a second call with a different
                // parentObject does not move an existing object.
                btsObject.setParentId(parentObject);
            }
            
            return btsObject;
        }
                
        /**
         * Does nothing; no connection status or view changes happen in the REOCA tests.
         */
        @Override
        public void updateConnectionAndView(EMUIController emUIController,
                SnapshotConnectionStatus connectionStatus) throws EMException {

        }

        /**
         * Returns null; no event controller is available.
         */
        @Override
        public EventUIController getEventUIController() throws EMException { 
            return null;
        }
        
        /**
         * Unlike the other double, reads the controller registered in ControllerRepository under
         * the base station model controller id and returns it after a cast. A registered object of
         * another type would throw ClassCastException at the cast.
         */
        @Override
        public BaseStationModelController getBaseStationModelController() throws EMException {
          BaseStationModelController myBaseStationModelController = 
              (BaseStationModelController) ControllerRepository.getController
                   (ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);          
          
          return myBaseStationModelController;
        }       

        /**
         * Returns null; no base station UI exists.
         */
        @Override
        public BaseStationUIController getBaseStationUIController() throws EMException {
            return null;
        }

        /**
         * Returns null without creating a controller.
         */
        @Override
        public BaseStationModelController createBaseStationModelController() throws EMException {
            return null;
        }        
        
        /**
         * The real body returns null, but setUp stubs it on the spy to return the same mocked
         * controller it gives the other builder.
         */
        @Override
        public BaseStationModelController getBaseStationModelControllerInstance() {
            return null;
        }

        /**
         * Returns null without creating an external devices controller.
         */
        @Override
        public ExternalDevicesUIController createExternalDevicesUIController() throws EMException {
            return null;
        }

        @Override
        public ExternalDevicesUIController getExternalDevicesUIController() throws EMException {
            return null;
        }

        @Override
        public ExternalDevicesUIController getExternalDevicesUIControllerInstance() {
            return null;
        }

        /**
         * The three EMUIController accessors here return null, as in the other double.
         */
        @Override
        public EMUIController getEMUIControllerInstance() {
            return null;
        }

        @Override
        public EMUIController createEMUIController() throws EMException {
            return null;
        }

        @Override
        public EMUIController getEMUIController() throws EMException {
            return null;
        }
        
        /**
         * Returns null; no transmission main controller instance exists.
         */
        @Override
        public TransmissionMainUIController getTransmissionMainUIControllerInstance() {
            return null;
        }
        
        /**
         * Returns null, so no SCF handling controller is available.
         */
        public SCFHandlingController getSCFHandlingController() throws EMException {
            return null;
        }
        
        /**
         * Returns null without creating anything.
         */
        @Override
        public TransmissionMainUIController createTransmissionMainUIControllerr() throws EMException {
            return null;
        }
        
        public TransmissionMainUIController getTransmissionMainUIController() throws EMException {
            return null;
        }
        
        /**
         * Overload that ignores its builder argument and returns null.
         */
        @Override
        public InterfaceLoopUIController getTransmissionMainUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
            return null;
        }
        
        /**
         * Ignores its argument and returns null.
         */
        @Override
        public ARPRequestUIController getARPRequestUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
            return null;
        }
        
        @Override
        public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
            return null;
        }

        /**
         * Returns null even though getBTSObject works on the model, so a lookup through
         * findBTSObject does not see objects added to myObjectModel.
         */
        @Override
        public BTSObject findBTSObject(UnitTypeTSC unitType, int index) {
            return null;
        }

        /**
         * Returns null; no SCF data model.
         */
        @Override
        public SCFDataModel getSCFDataModel() {
            return null;
        }

        /**
         * Returns null for any URL without parsing.
         */
        @Override
        public RAMLFile parseRAMLFile(String scfURL) {
            return null;
        }      

        /**
         * Returns null for any URL.
         */
        @Override
        public SCFDataModel processSCFDataModel(String scfURL) {
            return null;
        }

        /**
         * Does not reset myObjectModel, so the model keeps the seeded BCF and anything
         * getBTSObject added.
         */
        @Override
        public void initObjectModel() {
        
        }
        
        /**
         * Does nothing; no TRX children are created.
         */
        @Override
        public void createTRXs(int trxModuleIndex, EXxx exxx) {
        
        }
        
        /**
         * Does nothing.
         */
        @Override
        public void removeOldViewObject(BTSObject btsObject) {
        
        }
        
        /**
         * Leaves the device list unchanged.
         */
        @Override
        public void addDevice(ExternalDevice externalDeviceObj,
                ArrayList<ExternalDevice> externalDevicesObjs) {
        
        }
        
        /**
         * Ignores the location string.
         */
        @Override
        public void setLocationForFRMAuto(String locationStr, FRMAuto frmAutoObj) {
            
        }
        
        /**
         * Drops the notification for new modules.
         */
        @Override
        public void notifyNewModuleAdded(BaseStationModelController myBaseStationModelController,
                BTSObject btsObj) {
            
        }
        
        /**
         * The antenna port overload is also a no-op.
         */
        public void notifyNewModuleAdded(BaseStationModelController myBaseStationModelController,
                AntennaPort antennaPortObj) {
            
        }
        
        /**
         * Sets the parent on the REOCA and keeps a reference to it, so after populateREOCA the
         * test reads the very object the populator configured. Only the last call is kept; an
         * earlier REOCA is overwritten.
         */
        public void setParentId(REOCA objectREOCA, String parentID){
            objectREOCA.setParentId(parentID);
            // Stored after the parent is set, so reocaForTest.getParentId reflects parentID when a
            // test reads it.
            reocaForTest = objectREOCA;
        }
        
        /**
         * No notification is sent.
         */
        public void sendObjectAddedNotificationBuilder(FRMAuto frmAutoObj,
                BaseStationModelController myBaseStationModelController) {
        }
        
        /**
         * Returns 0 for any string and never throws.
         */
        @Override
        public long formatDateValue(String value) throws ParseException {
            return 0;
        }
        
        /**
         * Returns 0 for any input.
         */
        @Override
        public long checkValidHistoryValue(String value) {
            return 0;
        }        
        
        /**
         * Ignores both address maps.
         */
        @Override
        public void populateARPRequest(ARPRequestUIController arpRequestUIController,
                HashMap<Integer, String> snapshotARPRequestIPAddressData,
                HashMap<Integer, String> snapshotARPRequestMACAddressData) {
            
        }
        
        /**
         * Ignores the loop array.
         */
        @Override
        public void populateInterfaceLoops(InterfaceLoopUIController interfaceLoopUIController,
                IFLoopModel[] interfaceLoopListForTest) {
            
        }
        
        /**
         * Returns null for any controller passed.
         */
        public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIControllerInstance) {
            return null;
        }

        /**
         * Returns null; no dispatcher.
         */
        public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() {
            return null;
        }

        /**
         * Returns null; no commissioning populator.
         */
        @Override
        public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
            return null;
        }
        /**
         * Returns null; no performance data model.
         */
        @Override
        public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
            return null;
        }
	}

    /**
     * Every fixture name is appended directly to this prefix, so it must keep its trailing slash.
     * The dual TRX, dual duplexer and EOCA fixtures are all read from this one folder.
     */
    private static String DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/activeHW_DualTRX_DualDuplexer/";
    /**
     * Active hardware unit properties from the most recent setData call; null until a test calls
     * setData.
     */
    private ActiveHWUnitPropertiesType data =  null;
    /**
     * Assigned from data in the dual TRX tests. Test 007 declares a local of the same name that
     * hides this field.
     */
    protected List<DualTRXModulePropertiesType> dualTRXModuleProperties;
    /**
     * Assigned from data in the duplexer tests; the field itself is what populateDDUModules
     * receives in tests 001 and 002.
     */
    protected List<DualDuplexerModulePropertiesType> dualDuplexerModuleProperties;
    
    /**
     * A mock rather than a working populator. setData stubs its getPIUModeClassesPattern and hands
     * it to prepareDataModel, so parsing can run without constructing a real populator.
     */
    protected SnapshotsTDMModelPopulatorEP sirPopulator_EP_TDM;
    /**
     * Never assigned in this class, so every reflective call passes null as the String argument.
     */
    protected String systemBox;
    /**
     * Spy of CustomSnapshotsModelPopulatorBuilder. The real getBTSObject runs on the spy itself,
     * so the spy's own listEXxx is the list the tests read.
     */
    protected CustomSnapshotsModelPopulatorBuilder builder;
    /**
     * Populator wired to builder; used by the dual TRX and dual duplexer tests.
     */
    private SnapshotsTDMModelPopulatorEP sut;
    /**
     * Shared by the REOCA tests, which use only index 0 of the parsed LEOCA list.
     */
    private LEOCAModulePropertiesType leocaModulePropertiesType;
    /**
     * Index 0 of the parsed REOCA list, the input that populateREOCA receives.
     */
    private REOCAModulePropertiesType reocaModulePropertiesType;
    
    /**
     * Spy of TheCustomSnapshotsModelPopulatorBuilder, so setParentId runs its real body and fills
     * reocaForTest.
     */
    protected TheCustomSnapshotsModelPopulatorBuilder    myBuilder;
    /**
     * Wired to myBuilder in setUp for the REOCA tests; the populateView tests replace it with a
     * populator built on a plain mock builder.
     */
    private SnapshotsTDMModelPopulatorEP sut1;
    
    /**
     * Runs before each test. It creates both builder spies, a mock populator for setData and one
     * mocked BaseStationModelController that both builders return from
     * getBaseStationModelControllerInstance. It then builds two real populators that share one
     * mocked ISnapshotsSIRModelPopulatorEPBuilder.
     */
    @Before
    public void setUp() throws Exception {
        // Mockito's spy copies the double's field values into its own instance, so listEXxx and
        // epObjectCreator start out null on the spy.
        builder = (CustomSnapshotsModelPopulatorBuilder)spy(new CustomSnapshotsModelPopulatorBuilder()); 
        // Constructing the double runs ObjectModel.createInstance and seeds a BCF before the spy
        // is made; the spy then holds the same myObjectModel reference.
        myBuilder = (TheCustomSnapshotsModelPopulatorBuilder)spy(new TheCustomSnapshotsModelPopulatorBuilder());
        sirPopulator_EP_TDM = mock(SnapshotsTDMModelPopulatorEP.class);
        // One mock controller is shared by both builders and by both populators built below.
        BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
        // when() on a spy calls the real method once while stubbing; that body only returns null,
        // so the call has no side effect.
        when(myBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
        when(builder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
        // Void methods on a Mockito mock already do nothing, so these three doNothing lines only
        // make that behaviour explicit.
        doNothing().when(mBaseStationModelController).launchBaseStationUI();
        doNothing().when(mBaseStationModelController).notifyHWReportUpdateInSnapshotMode();
        // Only the call with argument true is stubbed explicitly; a call with false also does
        // nothing because the controller is a mock.
        doNothing().when(mBaseStationModelController).setResponseReceivedForAmbinetTemp(true);

        // Plain mock; every method returns Mockito's default value and no behaviour is stubbed.
        ISnapshotsSIRModelPopulatorEPBuilder mSIREPBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);

        // Populator for the dual TRX and duplexer tests, built directly on the spy builder.
        sut = new SnapshotsTDMModelPopulatorEP(builder , mSIREPBuilder);
        // The returned value is neither kept nor checked; the call just runs the method once on a
        // freshly built populator.
        sut.getPIUModeClassesPattern();
       
       // Second populator on the model-backed builder; the REOCA tests use it through reflection.
       sut1 = new SnapshotsTDMModelPopulatorEP(myBuilder, mSIREPBuilder);
  }

    /**
     * Resets sirPopulator_EP_TDM, builder, sut and data to null; myBuilder, sut1 and the other
     * fields are left as they are.
     */
    public void tearDown(){
        
        sirPopulator_EP_TDM = null;
        builder = null;
        sut = null;
        data = null;
    }
    
    /**
     * Parses one XML fixture from DIR_PATH into a TDMDataModel and keeps only its active hardware
     * unit properties in data. It must run before a test reads data, and each call replaces the
     * previous value.
     */
    private void setData(String fileName)
    {
        // Stubbed before parsing, so any call to getPIUModeClassesPattern on the mock returns the
        // TDM property set from SnapshotsUtilitiesEP instead of Mockito's default null.
        when(sirPopulator_EP_TDM.getPIUModeClassesPattern())
            .thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesTDM());
        
        // The cast requires prepareDataModel to return a TDMDataModel for these fixtures; any
        // other model type throws ClassCastException here.
        TDMDataModel mData = (TDMDataModel)(SnapshotsMTUtilities.prepareDataModel(DIR_PATH + fileName, sirPopulator_EP_TDM));

        // Only the active hardware section is kept; the rest of the parsed model is discarded.
        data = mData.getActiveHWUnitProperties();
    }
    
    //Equivalence partitioning
    @Test
    public void testPopulateDualTRXModules_001() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // Fixture for the full-field check. Tests 002 to 007 all use DualTRX_Test1_2.xml and each
        // checks a single field.
        String fileName = "DualTRX_Test1_1.xml";//Test case 1
        setData(fileName);
        // Guards that setUp produced the populator before it is invoked by reflection.
        Assert.assertNotNull(sut);
        
        // TRX lookups return one mocked TRX, created once at stubbing time, so any TRX request the
        // populator makes gets a non-null object. While stubbing, the spy runs the real
        // getBTSObject once; the type it sees is not EXxA or ERxA, so it returns null and leaves
        // listEXxx untouched.
        when(builder.getBTSObject(eq(UnitTypeTSC.TRX), anyInt(),anyString())).thenReturn(Mockito.mock(TRX.class));
        
        // The input list that the populator walks and the assertions compare against entry by
        // entry.
        dualTRXModuleProperties = data.getDualTRXModuleProperties();
        //call dualTRXModuleProperties.getxxx() method from data
        assertNotNull(dualTRXModuleProperties);
        // populateDualTRXModules is private and declared on SnapshotsSIRModelPopulatorEP, so it is
        // looked up there by its exact parameter types (List, String) and invoked on sut.
        // Method.invoke requires sut to be an instance of that class.
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDualTRXModules", List.class, String.class);
        // Lifts the private access check so invoke can call the method from this test.
        method.setAccessible(true);
        // systemBox is null here. Any exception inside the populator arrives as
        // InvocationTargetException and fails the test, because this test declares it instead of
        // catching it.
        method.invoke(sut, dualTRXModuleProperties, systemBox);
        
        // Every EXxA or ERxA object the populator created through the spy's getBTSObject, in
        // creation order.
        List<BTSObject> listEXxx = builder.listEXxx;

        // If the populator never requested an EXxA or ERxA, listEXxx is still null and this line
        // throws NullPointerException before any assertion is evaluated.
        Assert.assertTrue(listEXxx.size() > 0);
        // Exactly one created object per input entry is expected, which is what lets the loop pair
        // list index i with input index i.
        Assert.assertTrue(listEXxx.size() == dualTRXModuleProperties.size());
        
        int length = listEXxx.size();
        EXxx btsObject;
        DualTRXModulePropertiesType dualTRX;
        int trxModuleIndex;
        
        // The loop relies on creation order matching input order; a populator that created modules
        // in another order would fail the field comparisons even with correct values.
        for (int i = 0; i < length; i++) {
            // Cast to EXxx so the module-specific getters such as getFanVendorIDStr and
            // getLedColorStr are available.
            btsObject = (EXxx) listEXxx.get(i);
            dualTRX = dualTRXModuleProperties.get(i);
            
            //Check only as samples
            trxModuleIndex = Integer.parseInt(dualTRX.getModuleIdentifier().substring(4));
            // The expected port number is the identifier with its first four characters dropped,
            // parsed as an int: for an identifier such as XXXX3 the port must be 3. An identifier
            // of exactly four characters, or with non-digits after the fourth, makes parseInt
            // throw NumberFormatException, and a shorter one makes substring throw, both inside
            // the test itself.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Module_Identifier incorrectly",
                    trxModuleIndex, btsObject.getPortNumber());
            
            //Check all the other fields
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Product_Code incorrectly",
                    dualTRX.getProductCode(), btsObject.getProductCode());
            // The name must be the full identifier, prefix included, not just the numeric part
            // checked above.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Module_Identifier incorrectly",
                    dualTRX.getModuleIdentifier(), btsObject.getName());
            // Serial number is copied unchanged as a string.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Serial_Number incorrectly",
                    dualTRX.getSerialNumber(), btsObject.getSerialNumber());
            // The hardware version is expected in getVersion, not in a field of its own.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_Version incorrectly",
                    dualTRX.getHardwareVersion(), btsObject.getVersion());
            // Hardware status feeds the existence string, while hardware state feeds the state
            // string in the next check; a swap between the two fails both.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_Status incorrectly",
                    dualTRX.getHardwareStatus(), btsObject.getDeviceExistenceStr());
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_State incorrectly",
                    dualTRX.getHardwareState(), btsObject.getDeviceStateStr());
            // The network type is compared as its string form.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Network_Type incorrectly",
                    dualTRX.getNetworkType(), btsObject.getNetworkTypeStr());
            // The IP address string must match exactly, with no normalising.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::IP_Address incorrectly",
                    dualTRX.getIPAddress(), btsObject.getIPAddress());
            // The fan vendor id read from the input must come back unchanged from
            // getFanVendorIDStr.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Fan_Vendor_Id incorrectly",
                    dualTRX.getFanVendorId(), btsObject.getFanVendorIDStr());
            // The LED colour is compared through the colour string getter.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::LED_Colour incorrectly",
                    dualTRX.getLEDColour(), btsObject.getLedColorStr());
        }
    }
    
    /**
     * Same setup as test 001 with fixture DualTRX_Test1_2.xml; it checks only that hardware status
     * is carried into the device existence string of every module.
     */
    @Test
    public void testPopulateDualTRXModules_002() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        // Same TRX stub as test 001; TRX requests return a mocked TRX and never add to listEXxx.
        when(builder.getBTSObject(eq(UnitTypeTSC.TRX), anyInt(),anyString())).thenReturn(Mockito.mock(TRX.class));
        
        dualTRXModuleProperties = data.getDualTRXModuleProperties();
        //call dualTRXModuleProperties.getxxx() method from data
        assertNotNull(dualTRXModuleProperties);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDualTRXModules", List.class, String.class);
        method.setAccessible(true);
        // Again invoked with the null systemBox; the fixture differs from test 001, so a second
        // set of status values is checked.
        method.invoke(sut, dualTRXModuleProperties, systemBox);

        List<BTSObject> listEXxx = builder.listEXxx;

        // Null or empty list handling is the same as in test 001: no EXxA requests means a
        // NullPointerException here.
        Assert.assertTrue(listEXxx.size() > 0);
        Assert.assertTrue(listEXxx.size() == dualTRXModuleProperties.size());
        
        int length = listEXxx.size();
        EXxx btsObject;
        DualTRXModulePropertiesType dualTRX;
                
        for (int i = 0; i < length; i++) {
            btsObject = (EXxx) listEXxx.get(i);
            dualTRX = dualTRXModuleProperties.get(i);
            
            // The only field compared in this test.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_Status incorrectly",
                    dualTRX.getHardwareStatus(), btsObject.getDeviceExistenceStr());
        }
    }
    
    /**
     * Same fixture as test 002; checks only that hardware state ends up in the device state
     * string.
     */
    @Test
    public void testPopulateDualTRXModules_003() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        when(builder.getBTSObject(eq(UnitTypeTSC.TRX), anyInt(),anyString())).thenReturn(Mockito.mock(TRX.class));
        
        dualTRXModuleProperties = data.getDualTRXModuleProperties();
        //call dualTRXModuleProperties.getxxx() method from data
        assertNotNull(dualTRXModuleProperties);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDualTRXModules", List.class, String.class);
        method.setAccessible(true);
        // One reflective call per test; listEXxx starts null because setUp built a new spy.
        method.invoke(sut, dualTRXModuleProperties, systemBox);

        List<BTSObject> listEXxx = builder.listEXxx;

        Assert.assertTrue(listEXxx.size() > 0);
        Assert.assertTrue(listEXxx.size() == dualTRXModuleProperties.size());
        
        int length = listEXxx.size();
        EXxx btsObject;
        DualTRXModulePropertiesType dualTRX;
                
        for (int i = 0; i < length; i++) {
            btsObject = (EXxx) listEXxx.get(i);
            dualTRX = dualTRXModuleProperties.get(i);
            
            // Hardware state, not hardware status, must reach getDeviceStateStr.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_State incorrectly",
                    dualTRX.getHardwareState(), btsObject.getDeviceStateStr());
        }
    }
    
    /**
     * Same fixture; checks only the network type string.
     */
    @Test
    public void testPopulateDualTRXModules_004() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        when(builder.getBTSObject(eq(UnitTypeTSC.TRX), anyInt(),anyString())).thenReturn(Mockito.mock(TRX.class));
        
        dualTRXModuleProperties = data.getDualTRXModuleProperties();
        //call dualTRXModuleProperties.getxxx() method from data
        assertNotNull(dualTRXModuleProperties);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDualTRXModules", List.class, String.class);
        method.setAccessible(true);
        // The spy in this test is new, so the list holds only the modules from this one call.
        method.invoke(sut, dualTRXModuleProperties, systemBox);

        List<BTSObject> listEXxx = builder.listEXxx;

        Assert.assertTrue(listEXxx.size() > 0);
        Assert.assertTrue(listEXxx.size() == dualTRXModuleProperties.size());
        
        int length = listEXxx.size();
        EXxx btsObject;
        DualTRXModulePropertiesType dualTRX;
                
        for (int i = 0; i < length; i++) {
            btsObject = (EXxx) listEXxx.get(i);
            dualTRX = dualTRXModuleProperties.get(i);
            
            // The only field compared in this test.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Network_Type incorrectly",
                    dualTRX.getNetworkType(), btsObject.getNetworkTypeStr());
        }
    }
    
    /**
     * Same fixture; checks only the fan vendor id string.
     */
    @Test
    public void testPopulateDualTRXModules_005() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        when(builder.getBTSObject(eq(UnitTypeTSC.TRX), anyInt(),anyString())).thenReturn(Mockito.mock(TRX.class));
        
        dualTRXModuleProperties = data.getDualTRXModuleProperties();
        //call dualTRXModuleProperties.getxxx() method from data
        assertNotNull(dualTRXModuleProperties);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDualTRXModules", List.class, String.class);
        method.setAccessible(true);
        // Invoked exactly as in the tests above; only the assertion differs.
        method.invoke(sut, dualTRXModuleProperties, systemBox);

        List<BTSObject> listEXxx = builder.listEXxx;

        Assert.assertTrue(listEXxx.size() > 0);
        Assert.assertTrue(listEXxx.size() == dualTRXModuleProperties.size());
        
        int length = listEXxx.size();
        EXxx btsObject;
        DualTRXModulePropertiesType dualTRX;
                
        for (int i = 0; i < length; i++) {
            btsObject = (EXxx) listEXxx.get(i);
            dualTRX = dualTRXModuleProperties.get(i);
            
            // The only field compared in this test.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Fan_Vendor_Id incorrectly",
                    dualTRX.getFanVendorId(), btsObject.getFanVendorIDStr());
        }
    }
    
    /**
     * Same fixture; checks only the LED colour string.
     */
    @Test
    public void testPopulateDualTRXModules_006() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        when(builder.getBTSObject(eq(UnitTypeTSC.TRX), anyInt(),anyString())).thenReturn(Mockito.mock(TRX.class));
        
        dualTRXModuleProperties = data.getDualTRXModuleProperties();
        //call dualTRXModuleProperties.getxxx() method from data
        assertNotNull(dualTRXModuleProperties);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDualTRXModules", List.class, String.class);
        method.setAccessible(true);
        // Same reflective call as the tests above.
        method.invoke(sut, dualTRXModuleProperties, systemBox);

        List<BTSObject> listEXxx = builder.listEXxx;

        Assert.assertTrue(listEXxx.size() > 0);
        Assert.assertTrue(listEXxx.size() == dualTRXModuleProperties.size());
        
        int length = listEXxx.size();
        EXxx btsObject;
        DualTRXModulePropertiesType dualTRX;
                
        for (int i = 0; i < length; i++) {
            btsObject = (EXxx) listEXxx.get(i);
            dualTRX = dualTRXModuleProperties.get(i);
            
            // The only field compared in this test.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::LED_Colour incorrectly",
                    dualTRX.getLEDColour(), btsObject.getLedColorStr());
        }
    }
    
   //Exception
    @Test
    public void testPopulateDualTRXModules_007() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // The fixture is parsed and the method handle prepared as in the other tests, but the list
        // actually passed in is built by hand below.
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        // The TRX stub is kept identical to the other tests so the failure below is the only
        // change.
        when(builder.getBTSObject(eq(UnitTypeTSC.TRX), anyInt(),anyString())).thenReturn(Mockito.mock(TRX.class));
        
        dualTRXModuleProperties = data.getDualTRXModuleProperties();
        //call dualTRXModuleProperties.getxxx() method from data
        assertNotNull(dualTRXModuleProperties);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDualTRXModules", List.class, String.class);
        // The handle is prepared before the failing input is built; the parsed list from the
        // fixture is not passed.
        method.setAccessible(true);
        
        
        // A new local list hides the field of the same name; its single entry is a spy of a
        // freshly constructed DualTRXModulePropertiesType with no fields set by the test.
        List<DualTRXModulePropertiesType> dualTRXModuleProperties = new ArrayList<DualTRXModulePropertiesType>();
        DualTRXModulePropertiesType mDualTRXModulePropertiesType = spy(new DualTRXModulePropertiesType());
        // getModuleIdentifier is made to throw, so the populator fails at whatever point it first
        // reads this entry's identifier.
        doThrow(Exception.class).when(mDualTRXModulePropertiesType).getModuleIdentifier();
        // One entry is enough; the populator meets the failure on its first iteration.
        dualTRXModuleProperties.add(mDualTRXModulePropertiesType);
        
        // Whether the populator handles the failure itself or lets it escape as
        // InvocationTargetException, the test passes, because an escaping exception is caught and
        // logged. Only an Error thrown here, such as an AssertionError, would fail it.
        try {
            method.invoke(sut, dualTRXModuleProperties, systemBox);
            
        } catch (Exception e) {
            // Logs the exception with its cause; nothing about it is asserted.
            EMLogger.logError("An exception occurs", e);
        }
    }
    
    //Equivalence partitioning
    @Test
    public void testPopulateDDUModules_001() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // Same fixture as dual TRX test 001, read here for its dual duplexer entries.
        String fileName = "DualTRX_Test1_1.xml";//Test case 1
        setData(fileName);
        Assert.assertNotNull(sut);
        
        // The duplexer input list, paired index by index with listEXxx below.
        dualDuplexerModuleProperties = data.getDualDuplexerModuleProperties();
        assertNotNull(dualDuplexerModuleProperties);
        
        // populateDDUModules is looked up on SnapshotsSIRModelPopulatorEP with parameters (List,
        // String), just like populateDualTRXModules.
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDDUModules", List.class, String.class);
        method.setAccessible(true);
        // No TRX stub is set. The test expects one ERxA-created object per duplexer entry in the
        // same listEXxx field that the TRX tests read.
        method.invoke(sut, dualDuplexerModuleProperties, systemBox);
        
        // Because setUp makes a new spy, the list holds only the duplexer objects from this call
        // and no TRX modules.
        List<BTSObject> listEXxx = builder.listEXxx;

        // A null list, when nothing was created, throws NullPointerException here.
        Assert.assertTrue(listEXxx.size() > 0);
        // One object per duplexer entry, in input order.
        Assert.assertTrue(listEXxx.size() == dualDuplexerModuleProperties.size());
        
        int length = listEXxx.size();
        ERxx btsObject;
        DualDuplexerModulePropertiesType dualDup;
        int dduIndex;
        
        for (int i = 0; i < length; i++) {
            // Cast to ERxx so the duplexer getters, including the backup version numbers, are
            // available.
            btsObject = (ERxx) listEXxx.get(i);
            dualDup = dualDuplexerModuleProperties.get(i);
            
            //Check only as samples
            dduIndex = Integer.parseInt(dualDup.getModuleIdentifier().substring(4));
            // Same derivation as for TRX modules: for an identifier such as XXXX2 the port number
            // must be 2.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Module_Identifier incorrectly",
                    dduIndex, btsObject.getPortNumber());
            
            //Check all the other fields
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Product_Code incorrectly",
                    dualDup.getProductCode(), btsObject.getProductCode());
            // The full identifier, prefix included, must be the object's name.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Module_Identifier incorrectly",
                    dualDup.getModuleIdentifier(), btsObject.getName());
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Serial_Number incorrectly",
                    dualDup.getSerialNumber(), btsObject.getSerialNumber());
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Hardware_Version incorrectly",
                    dualDup.getHardwareVersion(), btsObject.getVersion());
            // Hardware status is expected in two places: the existence string here and the unit
            // status string in the next check.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Hardware_Status incorrectly",
                    dualDup.getHardwareStatus(), btsObject.getDeviceExistenceStr());
            // Same input value as above, now compared with getUnitStatusStr.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Hardware_Status incorrectly",
                    dualDup.getHardwareStatus(), btsObject.getUnitStatusStr());
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Network_Type incorrectly",
                    dualDup.getNetworkType(), btsObject.getNetworkTypeStr());
            // For duplexers the operational state, not a hardware state field, feeds the device
            // state string.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Operational_State incorrectly",
                    dualDup.getOperationalState(), btsObject.getDeviceStateStr());
            // The module's own vendor id is read through getERxxVendorID and must come back from
            // getDDUVendorIDStr.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::ERxx_Vendor_ID incorrectly",
                    dualDup.getERxxVendorID(), btsObject.getDDUVendorIDStr());
            // Fan vendor id is checked separately from the module vendor id above.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Fan_Vendor_Id incorrectly",
                    dualDup.getFanVendorID(), btsObject.getFanVendorIDStr());
            // LED colour compared through the colour string getter.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::LED_Colour incorrectly",
                    dualDup.getLEDColour(), btsObject.getLedColorStr());
                       
            // The backup SW version is split on a literal dot, because the regex escapes it, and
            // part 0 must equal the major number. For 2.15 the major is 2 and the minor 15; for
            // 2.05 the minor parses to 5. A version without a dot makes index 1 below throw
            // ArrayIndexOutOfBoundsException.
            int  bakMajVer = Integer.parseInt(dualDup.getBackupSWVersion().split("\\.")[0]);
            
            Assert.assertEquals(
                "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Backup_SW_Version incorrectly",
                bakMajVer, btsObject.getBackupDDUMajorSWVersion());
            
            // Part 1 of the same split must equal the minor number stored on the object.
            int  bakMinVer = Integer.parseInt(dualDup.getBackupSWVersion().split("\\.")[1]);
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Backup_SW_Version incorrectly",
                    bakMinVer, btsObject.getBackupDDUMinorSWVersion());
        }
    }
    
    /**
     * Fixture DualTRX_Test1_2.xml; checks only that operational state reaches the device state
     * string for each duplexer.
     */
    @Test
    public void testPopulateDDUModules_002() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        dualDuplexerModuleProperties = data.getDualDuplexerModuleProperties();
        assertNotNull(dualDuplexerModuleProperties);
        
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDDUModules", List.class, String.class);
        method.setAccessible(true);
        // Same reflective call as test 001 with the second fixture.
        method.invoke(sut, dualDuplexerModuleProperties, systemBox);
        
        List<BTSObject> listEXxx = builder.listEXxx;
        
        // Same null and size guards as test 001.
        Assert.assertTrue(listEXxx.size() > 0);
        Assert.assertTrue(listEXxx.size() == dualDuplexerModuleProperties.size());
        
        int length = listEXxx.size();
        ERxx btsObject;
        DualDuplexerModulePropertiesType dualDup;
        
        for (int i = 0; i < length; i++) {
            btsObject = (ERxx) listEXxx.get(i);
            dualDup = dualDuplexerModuleProperties.get(i);

            // The only field compared in this test.
            Assert.assertEquals(
                    "Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Operational_State incorrectly",
                    dualDup.getOperationalState(), btsObject.getDeviceStateStr());
        }
    }
    
    /**
     * Exception path for duplexers: the fixture is parsed and the handle prepared, but a
     * hand-built one-entry list is passed.
     */
    @Test
    public void testPopulateDDUModules_003() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        String fileName = "DualTRX_Test1_2.xml";//Test case 2
        setData(fileName);
        Assert.assertNotNull(sut);
        
        dualDuplexerModuleProperties = data.getDualDuplexerModuleProperties();
        assertNotNull(dualDuplexerModuleProperties);
        
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateDDUModules", List.class, String.class);
        // The parsed fixture list is not used after this point.
        method.setAccessible(true);
        
        // This capitalised local is a separate list from the field dualDuplexerModuleProperties;
        // only this one-entry list reaches the populator.
        List<DualDuplexerModulePropertiesType> DualDuplexerModuleProperties = new ArrayList<DualDuplexerModulePropertiesType>();
        // A spy of a freshly constructed duplexer properties object, with no fields set by the
        // test.
        DualDuplexerModulePropertiesType mDualDuplexerModulePropertiesType = spy(new DualDuplexerModulePropertiesType());
        // Any read of the module identifier throws, which is where the populator meets the
        // failure.
        doThrow(Exception.class).when(mDualDuplexerModulePropertiesType).getModuleIdentifier();
        DualDuplexerModuleProperties.add(mDualDuplexerModulePropertiesType);
        
        // An exception that escapes the populator is caught and logged, so the test passes whether
        // or not populateDDUModules handles it.
        try {
            method.invoke(sut, DualDuplexerModuleProperties, systemBox);
            
        } catch (Exception e) {
            // Logged only; nothing about the exception is asserted.
            EMLogger.logError("An exception occurs", e);
        }
    }
    
    //Test Cases: populateREOCA
    @Test
    public void testPopulateREOCA_001() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        // EOCA fixtures 1 to 17 each supply a LEOCA and a REOCA section. Only the first entry of
        // each list is used, and an empty list makes get(0) throw IndexOutOfBoundsException.
        String fileName = "EOCA_Test1.xml"; //Test case 1
        setData(fileName);
        // sut1 is the populator built on myBuilder, whose setParentId records the REOCA.
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        // The LEOCA port map supplies the local EOCA port list that populateREOCA receives.
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        // The new ArrayList is replaced on the next line by the port map's own list, so the
        // populator receives that list itself.
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        // populateREOCA takes the REOCA properties and the local EOCA port list, in that order.
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        // Because sut1 uses the myBuilder spy, a setParentId call runs the real body and stores
        // the REOCA in reocaForTest, which the checks below read.
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
    
        // Every field check compares the parsed REOCA properties with the very REOCA object passed
        // to setParentId.
        String expectedProductCode = reocaModulePropertiesType.getProductCode();
        String actualProductCode = myBuilder.reocaForTest.getProductCode();
        assertEquals("Product code is not right",expectedProductCode, actualProductCode);

        // The module identifier becomes the object's name.
        String expectedName = reocaModulePropertiesType.getModuleIdentifier();
        String actualName = myBuilder.reocaForTest.getName();
        assertEquals("Name is not right",expectedName, actualName);

        // Serial number copied unchanged.
        String expectedSerialNumber = reocaModulePropertiesType.getSerialNumber();
        String actualSerialNumber = myBuilder.reocaForTest.getSerialNumber();
        assertEquals("SerialNumber is not right",expectedSerialNumber, actualSerialNumber);

        // The hardware version is expected in getVersion.
        String expectedVersion = reocaModulePropertiesType.getHardwareVersion();
        String acutalVersion = myBuilder.reocaForTest.getVersion();
        assertEquals("Version is not right",expectedVersion, acutalVersion);

        // Hardware status is expected as the unit status string; tests 002 to 008 repeat only this
        // check with other fixtures.
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);        

        // The FPGA code version string is compared unchanged.
        String expectedFPGACodeVersion = reocaModulePropertiesType.getFPGACodeVersion();
        String acutalFPGACodeVersion = myBuilder.reocaForTest.getFPGACodeVersion();
        assertEquals("FPGACodeVersion is not right",expectedFPGACodeVersion, acutalFPGACodeVersion);  

        // LED colour is checked here once and again in tests 009 to 0017 with other fixtures.
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);  

        // The parent is expected to be the literal LEOCA, whatever the fixture contains.
        String expectedParentId = "LEOCA";
        String acutalParentId = myBuilder.reocaForTest.getParentId();
        assertEquals("ParentId is not right",expectedParentId, acutalParentId);  
    }
    
    /**
     * Fixture EOCA_Test2.xml; checks only that hardware status reaches the unit status string.
     */
    @Test
    public void testPopulateREOCA_002() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test2.xml"; //Test case 2
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        // Same reflective call as test 001; reocaForTest is filled only if populateREOCA calls
        // setParentId.
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        // The only field compared in this test.
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);
    }
    
    /**
     * Fixture EOCA_Test3.xml; same single unit status check.
     */
    @Test
    public void testPopulateREOCA_003() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test3.xml"; //Test case 3
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        // Each test gets a new myBuilder spy, so reocaForTest cannot be left over from another
        // test.
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        // The only field compared in this test.
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);
    }
    
    /**
     * Fixture EOCA_Test4.xml; same single unit status check.
     */
    @Test
    public void testPopulateREOCA_004() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test4.xml"; //Test case 4
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        // The only field compared in this test.
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);
    }
    
    /**
     * Fixture EOCA_Test5.xml; same single unit status check.
     */
    @Test
    public void testPopulateREOCA_005() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test5.xml"; //Test case 5
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        // The only field compared in this test.
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);
    }
    
    /**
     * Fixture EOCA_Test6.xml; same single unit status check.
     */
    @Test
    public void testPopulateREOCA_006() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test6.xml"; //Test case 6
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        // The only field compared in this test.
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);
    }
    
    /**
     * Fixture EOCA_Test7.xml; same single unit status check.
     */
    @Test
    public void testPopulateREOCA_007() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test7.xml"; //Test case 7
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        // The only field compared in this test.
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);
    }
    
    /**
     * Fixture EOCA_Test8.xml; last of the unit status variants.
     */
    @Test
    public void testPopulateREOCA_008() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test8.xml"; //Test case 8
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
        String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
        // The only field compared in this test.
        assertEquals("UnitStatus is not right",expectedUnitStatus, actualUnitStatus);
    }
    
    /**
     * Fixture EOCA_Test9.xml; first of the tests that check only the LED colour string.
     */
    @Test
    public void testPopulateREOCA_009() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test9.xml"; //Test case 9
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        // Same reflective call; only the LED colour is read back.
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);
    
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // getLedColour on the input must equal getLedColorStr on the recorded REOCA.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test10.xml; same single LED colour check.
     */
    @Test
    public void testPopulateREOCA_0010() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test10.xml"; //Test case 10
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test11.xml; same single LED colour check.
     */
    @Test
    public void testPopulateREOCA_0011() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test11.xml"; //Test case 11
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test12.xml; same single LED colour check.
     */
    @Test
    public void testPopulateREOCA_0012() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test12.xml"; //Test case 12
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test13.xml; same single LED colour check.
     */
    @Test
    public void testPopulateREOCA_0013() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test13.xml"; //Test case 13
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test14.xml; same single LED colour check.
     */
    @Test
    public void testPopulateREOCA_0014() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test14.xml"; //Test case 14
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        // Unlike the other REOCA tests, this one checks the LEOCA properties rather than the port
        // list for null, so a null port list would reach populateREOCA unchecked.
        assertNotNull(leocaModulePropertiesType);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test15.xml; same single LED colour check.
     */
    @Test
    public void testPopulateREOCA_0015() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test15.xml"; //Test case 15
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test16.xml; same single LED colour check.
     */
    @Test
    public void testPopulateREOCA_0016() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test16.xml"; //Test case 16
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }
    
    /**
     * Fixture EOCA_Test17.xml; last of the LED colour variants.
     */
    @Test
    public void testPopulateREOCA_0017() throws SecurityException,
    NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
    InvocationTargetException {        
        String fileName = "EOCA_Test17.xml"; //Test case 17
        setData(fileName);
        assertNotNull(sut1);
        
        leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
        reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
        PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
        List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
        localEOCAPortListForTest = localEOCAPortMap.getPort();
        assertNotNull(localEOCAPortListForTest);
        assertNotNull(reocaModulePropertiesType);
        Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateREOCA", REOCAModulePropertiesType.class, List.class);
        method.setAccessible(true);
        method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);        
        
        String expectedLedColor = reocaModulePropertiesType.getLedColour();
        String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
        // The only field compared in this test.
        assertEquals("LedColor is not right",expectedLedColor, acutalLedColor);
    }

    /**
     * Baseline for the populateView tests. It mocks every collaborator populateView uses, runs it
     * on a new populator, and checks that performance monitoring and interface loop data both
     * reach the mocked SnapshotTransmissionPopulator. The Exception variants below copy this setup
     * and change one stub each.
     */
    @Test
    public void testPopulateView() throws EMException {
            // Plain interface mocks: unstubbed methods return null, 0 or false and void methods do
            // nothing, so only the stubs below give the populator real objects.
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            // Whatever controller the populator passes, the same mocked transmission populator
            // comes back; both verifications at the end check calls on this object.
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            // The SCF update handler can be reached only through this controller mock.
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            // Getters on this data model that are not stubbed, such as getObjectProperties in this
            // test, return null.
            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            // A non-null site commissioning file name, so code that reads it gets a string instead
            // of null.
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            // The builder hands out a mocked SCF data model whose own getters all return defaults.
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            // A raw mocked List used as the interface loop setting; the verification at the end
            // checks that this exact instance is forwarded.
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            // The transmission controller mock is what getSnapshotTransmissionPopulatorInstance
            // receives if the populator passes the builder's instance through.
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            // The exact instance the performance monitoring verification expects.
            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            // getBaseStationModelController and getBaseStationModelControllerInstance return two
            // different mocks, so each lookup path in the populator gets its own controller.
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            // Active hardware properties is a mock too; only getSystemModuleProperties is stubbed
            // on it, so its other lists come back as Mockito's defaults.
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            // The identifier is the resource bundle's ESMx text, so the system module branch sees
            // a real identifier rather than null.
            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            // Each of these two stubs returns one mock made once at stubbing time, so repeated
            // requests for GenericESMx or BCF get the same object.
            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));      
            
            // Hardware status, fan vendor, IP address and LED indication are filled with real
            // resource bundle texts rather than left null.
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            // A mocked SW information section, so its getters return null or defaults instead of
            // the section itself being null.
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            // Built here instead of in setUp because this test needs the fully mocked builder
            // rather than a spy double.
            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            // The data model and SCF URL are set on the populator before populateView runs.
            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    // populateView has to return normally for the verifications to run.
                    sut1.populateView();
                    // Each verify expects exactly one call with this same argument instance. A
                    // missed call throws an AssertionError, which the catch block below does not
                    // intercept because it catches only Exception.
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    // Any Exception from populateView is logged twice and then turned into a test
                    // failure.
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }   
      
    /**
     * Same mocks as the baseline, except that getSystemModuleProperties throws. The test still
     * requires both transmission calls, so populateView has to contain that failure and continue.
     */
    @Test
    public void testPopulateView_Exception_001() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);

            // From here on every call to getSystemModuleProperties throws.
            doThrow(Exception.class).when(mActiveHWUnitPropertiesType).getSystemModuleProperties();
            // Not linked to the hardware properties mock in this variant, so its stubs never reach
            // the populator.
            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }  
 
    /**
     * Same mocks as the baseline plus one LEOCA entry in the active hardware properties; both
     * transmission calls are still required.
     */
    @Test
    public void testPopulateView_Exception_002() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);
            
            // A single default-constructed LEOCA entry with no fields set by the test.
            List<LEOCAModulePropertiesType> localEOCAModuleProperties = new ArrayList<LEOCAModulePropertiesType>();
            localEOCAModuleProperties.add(new LEOCAModulePropertiesType());
            
            // The list is returned as it is, so the populator iterates this one real entry.
            when(mActiveHWUnitPropertiesType.getLEOCAModuleProperties()).thenReturn(localEOCAModuleProperties);
            

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }    
    
    /**
     * Same mocks as the baseline plus one remote tune combiner entry whose identifier read throws;
     * both transmission calls are still required.
     */
    @Test
    public void testPopulateView_Exception_003() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);
            
            List<RemoteTuneCombinerPropertiesType> remoteTuneCombinerPropertiesList = new ArrayList<RemoteTuneCombinerPropertiesType>();
            // A spy of a freshly constructed combiner properties object, so getters other than
            // getModuleIdentifier run their real bodies.
            RemoteTuneCombinerPropertiesType mRemoteTuneCombinerPropertiesType = spy(new RemoteTuneCombinerPropertiesType());
            // Only the identifier read throws; the populator meets the failure when it reads it.
            doThrow(Exception.class).when(mRemoteTuneCombinerPropertiesType).getModuleIdentifier();
            remoteTuneCombinerPropertiesList.add(mRemoteTuneCombinerPropertiesType);
            
            // The list holds only the throwing entry.
            when(mActiveHWUnitPropertiesType.getRemoteTuneCombinerProperties()).thenReturn(remoteTuneCombinerPropertiesList);
            

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }     
    
    /**
     * Same mocks as the baseline plus a system extension module whose identifier read throws; both
     * transmission calls are still required.
     */
    @Test
    public void testPopulateView_Exception_004() throws EMException {
            
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);
            
            // A spy of a freshly constructed extension module properties object.
            SystemExtensionModulePropertiesType mSystemExtensionModulePropertiesType = spy(new SystemExtensionModulePropertiesType());
            
            when(mActiveHWUnitPropertiesType.getSystemExtensionModuleProperties()).thenReturn(mSystemExtensionModulePropertiesType);
            
            // Stubbing the throw after handing the spy to the mock still works, because the mock
            // returns this same spy instance on every call.
            doThrow(Exception.class).when(mSystemExtensionModulePropertiesType).getModuleIdentifier();
            

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }     
    
    /**
     * Same mocks as the baseline, but the system module's own identifier read throws; both
     * transmission calls are still required.
     */
    @Test
    public void testPopulateView_Exception_005() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            // No identifier stub is set in this variant; any read of it throws.
            doThrow(Exception.class).when(mSystemModulePropertiesType).getModuleIdentifier();

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }     
    /**
     * Same mocks as the baseline, but getObjectProperties on the data model throws; both
     * transmission calls are still required.
     */
    @Test
    public void testPopulateView_Exception_006() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            // Set just before the populator is built; from here on getObjectProperties throws
            // instead of returning null.
            doThrow(Exception.class).when(mSIRDataModel).getObjectProperties();
            
            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }     

    /**
     * Same mocks as the baseline, but object properties is a real empty instance instead of null;
     * both transmission calls are still required.
     */
    @Test
    public void testPopulateView_Exception_007() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);

            // A spy of a freshly constructed ObjectPropertiesType, so its getters run their real
            // bodies on an object the test never fills.
            ObjectPropertiesType mObjectPropertiesType = spy(new ObjectPropertiesType());
            when(mSIRDataModel.getObjectProperties()).thenReturn(mObjectPropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }     
    
    /**
     * Same mocks as the baseline, but looking up BCF index 1 through findBTSObject throws; both
     * transmission calls are still required.
     */
    @Test
    public void testPopulateView_Exception_008() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            // Only findBTSObject(BCF, 1) throws; every other type and index still returns the mock
            // default null.
            doThrow(Exception.class).when(mBuilder).findBTSObject(UnitTypeTSC.BCF, 1);
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }     
    
    /**
     * Same mocks as the baseline, but asking the builder for TRS index 1 throws; both transmission
     * calls are still required.
     */
    @Test
    public void testPopulateView_Exception_009() throws EMException {
            ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            // Only getBTSObject for TRS with index 1 throws; the GenericESMx and BCF stubs added
            // below match different arguments and return their mocks as before.
            doThrow(Exception.class).when(mBuilder).getBTSObject(eq(UnitTypeTSC.TRS), eq(1), anyString());
            ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);            

            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
            when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

            ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
            when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);

            PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);

            TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
            String siteCommissFile = "site";
            when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);

            SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
            when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

            SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
            when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
            
            List mInterfaceLoopSettingList = mock(List.class);
            when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);            

            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);

            when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);

            Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
            when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);

            BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
            when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);

            ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
            when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);

            SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
            when(mActiveHWUnitPropertiesType.getSystemModuleProperties()).thenReturn(mSystemModulePropertiesType);

            when(mSystemModulePropertiesType.getModuleIdentifier()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.ESMx));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.GenericESMx), anyInt(), anyString())).thenReturn(mock(ESMx.class));

            when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(mock(BCF.class));
            
            when(mSystemModulePropertiesType.getHardwareStatus()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));

            when(mSystemModulePropertiesType.getFanVendorID()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS));

            when(mSystemModulePropertiesType.getIPAddress()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

            when(mSystemModulePropertiesType.getLEDIndication()).thenReturn(EMResourceBundle.getMessage(ResourceBundleType.LED_GREEN));

            BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
            when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

            sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);

            sut1.setSIRDataModel(mSIRDataModel);
            sut1.setSCFURL("aa");
            try {
                    sut1.populateView();
                    verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
                    verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);

            } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logError("Error occurs when running testcase : " + e);
                    Assert.fail("Exception when run testcase: " + e.getMessage());
            }
    }    
    
}
