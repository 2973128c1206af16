package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

/**
 * A Test Class for unit testing EthernetMonitoringSCFCommunicator class
 *
 */
public class EthernetMonitoringSCFCommunicatorTest extends EMTest {

    /**
     * Instance of the builder-based communicator that the tests call; setUp replaces the first
     * instance with one built on the stub builder.
     */
    private EthernetMonitoringSCFCommunicator classUnderTest = null;
    private EthernetMonitoringSCFCommunicatorBuilderStub myBuilderStub = null;
    /**
     * When true, the stub builder hands back a null SCFDataModel. This is the one input the tests
     * set; the other flags are only set by the stubs and read by the assertions.
     */
    private boolean returnNullFlag= false;
    private boolean updateSCFFlag = false;
    private boolean getNewSCFModelInstanceHandlerReferenceFlag = false;
    private boolean getPhysicalIFSettingsAssociationsFlag = false;
    private boolean getTransmissionMainAssociationsFlag = false;
    private boolean writeSCFDataInEthernetMonitoringDataFlag = false;
    private boolean writeSCFDataInEthernetMonitoringDataAfterReadFlag = false;
    
    /**
     * Setting up the test fixture classes and other Stub classes
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The controller is built with a null argument because the stubs below never reach into it
        // for SCF data.
        TransmissionBaseController trsBaseRef=new TransmissionMainUIController(null);
        classUnderTest = new EthernetMonitoringSCFCommunicator(trsBaseRef);
        // The stub builder is an inner class of EthernetMonitoringSCFCommunicator and needs an
        // enclosing instance. The communicator built just above supplies it, and the stub's
        // overrides only touch fields of this test.
        myBuilderStub = new EthernetMonitoringSCFCommunicatorBuilderStub(classUnderTest);
        // This second instance routes every builder call through the stub, so the flags below show
        // which builder methods were used.
        classUnderTest = new EthernetMonitoringSCFCommunicator(trsBaseRef, myBuilderStub);
        
        
    }

    /** 
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilderStub = null;
        classUnderTest = null;
    }
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#updateSCFDataFromFetchedData(EthernetMonitoringImmutableDataInterface)}
     * method when SCFDataModel is returned as null by mutable interface of SCFDataModel
     */
    public void testUpdateSCFDataFromFetchedDataForNullSCFDataModel() {
        // A plain EthernetMonitoringData is enough here, since the stubbed associations never read
        // its contents.
        EthernetMonitoringImmutableDataInterface monitoringData=new EthernetMonitoringData();
        //BUILD
        returnNullFlag=true;
        //OPERATE
        try {
            classUnderTest.updateSCFDataFromFetchedData(monitoringData);
        } catch (EMException e) {
           EMLogger.logError(e.getStackTrace().toString(), e);
           fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue(VectorAppender.matchMessage("Unable to update SCF DataModel with  Ethernet Monitoring Fetched Data ","error"));
        
    }
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#updateSCFDataFromFetchedData(EthernetMonitoringImmutableDataInterface)}
     * method when SCFDataModel is returned as non-null instance by mutable interface of SCFDataModel
     */
    public void testUpdateSCFDataFromFetchedDataForNonNullSCFDataModel() {
        EthernetMonitoringImmutableDataInterface monitoringData=new EthernetMonitoringData();
        //BUILD
        //OPERATE
        try {
            classUnderTest.updateSCFDataFromFetchedData(monitoringData);
        } catch (EMException e) {
           EMLogger.logError(e.getStackTrace().toString(), e);
           fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue("SCF Model is not updated",updateSCFFlag);
    }
    
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#initialize()}
     * method for initializing all the class variables successfully
     */
    public void testInitializeForInitializingVariablesSuccessfully() {
        returnNullFlag=false;
        //BUILD
        Method m = null;
        //OPERATE
        try {
            // initialize is reached by reflection with an empty parameter list. Renaming it or
            // giving it parameters makes this test fail with NoSuchMethodException.
            m = ReflectionHelper.getMethod("initialize", new Class[0], classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException");
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException");
        }
        //CHECK
        assertTrue("New SCF Handler instance is not created ",getNewSCFModelInstanceHandlerReferenceFlag);
        assertTrue("Instance of Physical IF Settings Associations is not returned ",getPhysicalIFSettingsAssociationsFlag);
        assertTrue("Instance of Transmission Main Associations is not returned",getTransmissionMainAssociationsFlag);
    }
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#updateMonitoringDataFromSCFData()}
     * method for writing SCF data to Ethernet Monitoring data when SCFDataModel is returned as null 
     */
    public void testUpdateMonitoringDataFromSCFDataForNullSCFDataModel() {
        // The appender is cleared first so an error logged by an earlier test cannot satisfy the
        // hasMessage check below.
        VectorAppender.clearAppender();
        returnNullFlag=true;
        //BUILD
        //OPERATE
        try {
            classUnderTest.updateMonitoringDataFromSCFData();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#updateMonitoringDataFromSCFData()}
     * method for writing SCF data to Ethernet Monitoring data when SCFDataModel is returned as non-null instance 
     */
    public void testUpdateMonitoringDataFromSCFDataForNonNullSCFDataModel() {
        returnNullFlag=false;
        //BUILD
        //OPERATE
        try {
            classUnderTest.updateMonitoringDataFromSCFData();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue("Writing SCF data to Ethernet Monitoring Data is not done",writeSCFDataInEthernetMonitoringDataFlag);
    }
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#updateSCFDataModelFromSharedData()}
     * method for updating SCF data model from Shared data when SCFDataModel is returned as null 
     */
    public void testUpdateSCFDataModelFromSharedDataForNullSCFDataModel() {
        returnNullFlag=true;
        //BUILD
        //OPERATE
        try {
            classUnderTest.updateSCFDataModelFromSharedData();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#updateSCFDataModelFromSharedData()}
     * method for updating SCF data model from Shared data when SCFDataModel is returned as non-null instance 
     */
    public void testUpdateSCFDataModelFromSharedDataForNonNullSCFDataModel() {
        returnNullFlag=false;
        //BUILD
        //OPERATE
        try {
            classUnderTest.updateSCFDataModelFromSharedData();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue("SCF Model is not updated",updateSCFFlag);
    }
    
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#readMonitoringDataFromSCFData(SCFDataModel)}
     * method for reading monitoring data from SCF data when SCFDataModel is null
     */
    public void testReadMonitoringDataFromSCFDataForNullSCFDataModel() {
        // The null model is passed straight in rather than through the builder. The method must
        // log an error and return null instead of throwing.
        SCFDataModel scfDataModel=null;
        EthernetMonitoringImmutableDataInterface retInfo=null;
        //BUILD
        //OPERATE
        try {
            retInfo=classUnderTest.readMonitoringDataFromSCFData(scfDataModel);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
        assertNull("Returned information from method ReadMonitoringDataFromSCFData is not null",retInfo);
    }
    /**
     * Test case for {@link EthernetMonitoringSCFCommunicator#readMonitoringDataFromSCFData(SCFDataModel)}
     * method for reading monitoring data from SCF data when SCFDataModel is non-null
     */
    public void testReadMonitoringDataFromSCFDataForNonNullSCFDataModel() {
        // createNewSCFModel is reached through the stub's class name without a handler instance,
        // and each call yields a new model.
        SCFDataModel scfDataModel=SCFModelInstanceHandlerStub.createNewSCFModel();
        EthernetMonitoringImmutableDataInterface retInfo=null;
        //BUILD
        //OPERATE
        try {
            retInfo=classUnderTest.readMonitoringDataFromSCFData(scfDataModel);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method under test");
        }
        //CHECK
        assertTrue("Writing SCF data in Ethernet Monitoring Data after reading monitoring data from SCF data is not done",writeSCFDataInEthernetMonitoringDataAfterReadFlag);
        
    }
    
    /**
     * Stub class for builder class part of EthernetMonitoringSCFCommunicator class.
     * We are overriding the builder methods to set flags and to return Stub classes 
     * to make testcases independent of other classes
     *
     */
    protected class EthernetMonitoringSCFCommunicatorBuilderStub extends EthernetMonitoringSCFCommunicator.EthernetMonitoringSCFCommunicatorBuilder {
  
        
        /**
         * @param outerClassRef
         */
        public EthernetMonitoringSCFCommunicatorBuilderStub(EthernetMonitoringSCFCommunicator outerClassRef) {
            // A qualified superclass constructor call is needed because the builder is an inner
            // class of the communicator.
            outerClassRef.super();
        }

        /**
         * This method checks the flag for returning null SCFdatamodel instance and walk through the methods under test
         */
        @Override
        public SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler mySCFHandler) {
            // Returning null here drives the error-handling branches of every method that asks the
            // builder for the SCF model.
            if(returnNullFlag){
                return null;
            }
            // Each non-null call returns a fresh model, so no state carries over between calls.
            return SCFModelInstanceHandlerStub.createNewSCFModel();
        }
        
        
        /**
         * This method creates an instance of PhysicalIFSettingsAssociationsStub class
         */ 
        @Override
        public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel scfDataModel){
            getPhysicalIFSettingsAssociationsFlag=true;
            return new PhysicalIFSettingsAssociationsStub(scfDataModel);
        }
        
        /**
         * This method creates an instance of SCFModelInstanceHandlerStub class
         */
        @Override
        public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionBaseController myTRSMainController){
            getNewSCFModelInstanceHandlerReferenceFlag=true;
            return new SCFModelInstanceHandlerStub();
        }
        
        /**
         * This method creates an instance of TransmissionMainAssociationsStub class
         */
        @Override
        public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfDataModel){
            getTransmissionMainAssociationsFlag=true;
            return new TransmissionMainAssociationsStub(scfDataModel);
        }
        
        /**
         * This method creates an instance of EthernetMonitoringDataStub class
         */
        @Override
        public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData() {
            return new EthernetMonitoringDataStub();
        }
        
        /**
         * This method creates an  instance of EthernetPortServiceHandlerStub and returns it's reference
         */
        @Override
        public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
            return new EthernetPortServiceHandlerStub();
        }
        
        /**
         * This method creates an instance of EthernetMonitoringDataStub and returns the reference of it
         */
        @Override
        public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData() {
            return new EthernetMonitoringDataStub();
        }
        
    }
    
    public class PhysicalIFSettingsAssociationsStub extends PhysicalIFSettingsAssociations{

        public PhysicalIFSettingsAssociationsStub(SCFDataModel scfDataModel) {
            super(scfDataModel);
            
        }
        
        /**
         * The overrides only record that they were called and write nothing. The tests therefore
         * check routing, not data content.
         */
        @Override
        public void writeEthernetMonitoringDataInSCF(EthernetMonitoringImmutableDataInterface monitoringData){
            updateSCFFlag=true;
        }
        
        @Override
        public void readEthernetMonitoringData(EthernetPortServiceHandlerImmutableInterface portData,
                EthernetMonitoringMutableDataInterface monitoringData){
            // The two-argument overload is the path used by updateMonitoringDataFromSCFData.
            writeSCFDataInEthernetMonitoringDataFlag=true;
        }
        
        @Override
        public void readEthernetMonitoringData(EthernetPortServiceHandlerImmutableInterface portData,
                EthernetMonitoringMutableDataInterface monitoringData,SCFDataModel scfDataModel){
            // The three-argument overload is the path used by readMonitoringDataFromSCFData, which
            // takes the model as a parameter.
            writeSCFDataInEthernetMonitoringDataAfterReadFlag=true;
        }
    }
    
    public class TransmissionMainAssociationsStub extends TransmissionMainAssociations{

        public TransmissionMainAssociationsStub(SCFDataModel newScfModel) {
            super(newScfModel);
            
        }
        
    }
    
    /**
     * The empty stubs exist only so the builder returns these subclasses; they add no behaviour of
     * their own.
     */
    public class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler{
        
        
        
    }
    
    public class EthernetMonitoringDataStub extends EthernetMonitoringData{
        
    }
    
    public class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler{
        
    }
    
}
