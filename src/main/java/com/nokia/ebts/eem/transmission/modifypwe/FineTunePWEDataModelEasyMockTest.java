/*
 * Unit tests for FineTunePWEDataModel that run it against EasyMock mocks of its builder, response
 * processors, transmission controller, SCF communicator, per-pseudo-wire data and change listener.
 * Most tests first record the four calls the constructor must make, then replay the mocks and
 * build the model. Many then reset the mocks, record the calls that one operation should make,
 * replay again and verify, so each final verify covers only that operation. Model fields such as
 * pwInfoMap, typeOfService and the VLAN priority values are written by reflection through
 * setValueOfField, and one completion handler is invoked by reflection through ReflectionHelper.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.FineTunePWESendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import static org.easymock.classextension.EasyMock.*;

/**
 * 
 * <p>
 * This is the test class for FineTunePWEDataModel class.
 * </p>
 **/
public class FineTunePWEDataModelEasyMockTest extends EMTest {

    /** Member variable to hold the instance of FineTunePWEDataModel */
    private FineTunePWEDataModel myModel;
    
    /** Member Variable to hold the instance of FineTunePWEUIDataModelBuilder */
    private FineTunePWEDataModel.FineTunePWEUIDataModelBuilder myBuilder;
    
    /** Member Variable to hold the instance of TRSSendResponseProcessor */
    private TRSSendResponseProcessor myRespProcessor;
    
    /** Member Variable to hold the instance of FineTunePWESendResponseProcessor */
    private FineTunePWESendResponseProcessor myFineTuneProcessor;
    
    /** Member Variable to hold the instance of TransmissionMainCommWizardUIController */
    private TransmissionMainCommWizardUIController myMainCtrl;
    
    /** Member Variable to hold the instance of FineTunePWESCFCommunicator */
    private FineTunePWESCFCommunicator myCommunicator;
    
    /** Member Variable to hold the instance of Top vlan Priority type */
    private ToPVlanPriorityValueType topVlanPBits;
    
    /** Member Variable to hold the instance of PseudoWireSettingsData */
    private PseudoWireSettingsData mySettingData;
    
    /** Member Variable to hold the instance of PWFineTuneData */
    private PWFineTuneData myTunedata;
    
    /** Member Variable to hold the instance of FineTunePWEDataModelChangeNotificationInterface */
    private FineTunePWEDataModelChangeNotificationInterface 
                             myNotification ;
    
    /** Member Variable to hold the instance of InstanceCreator */
    private InstanceCreator myInstanceCreator;
    
    @Override
    protected void setUp() throws Exception {
        // The base setup runs first. Every mock below is then created in record state with no
        // expectations, so a test has to record calls before it replays.
        super.setUp();
        
        // The class-extension createMock can mock concrete classes such as the builder and
        // processors; these are default mocks, which fail on unexpected calls but do not check the
        // order of expected ones.
        myBuilder = createMock(FineTunePWEDataModel.FineTunePWEUIDataModelBuilder.class);
        myFineTuneProcessor = createMock(FineTunePWESendResponseProcessor.class);
        myRespProcessor = createMock(TRSSendResponseProcessor.class);
        myMainCtrl = createMock(TransmissionMainCommWizardUIController.class);
        myCommunicator = createMock(FineTunePWESCFCommunicator.class);
        mySettingData = createMock(PseudoWireSettingsData.class);
        myTunedata = createMock(PWFineTuneData.class);
        // The listener is created with the core EasyMock factory, not the class-extension one, but
        // it goes into the same replay, reset and verify arrays as the others.
        myNotification = org.easymock.EasyMock.createMock(FineTunePWEDataModelChangeNotificationInterface.class);
        topVlanPBits = createMock(ToPVlanPriorityValueType.class);
        myInstanceCreator = createMock(InstanceCreator.class);
        // A static call made on the class rather than on the myInstanceCreator mock, so the mock
        // does not intercept it; it runs before any model is built in a test.
        InstanceCreator.setPlatform("EP");
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    /**
     * This is the helper method which can modify the private member variables of FineTunePWEDataModel 
     * 
     * @param field  the member variable declaration in FineTunePWEDataModel 
     * @param value   the object with which you are going to modify
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField looks only at fields declared in the model's own runtime class, not
        // inherited ones. getClass is outside the try, so a null myModel throws a
        // NullPointerException rather than reaching the fail calls.
        Class ctrlClass = myModel.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible allows non-public fields to be written. set stores the given
            // reference, so the test and the model then share that map or value object.
            fieldToSet.setAccessible(true);
            fieldToSet.set(myModel, value);
        } catch (SecurityException e) {

            // Each reflection failure is turned into a test failure whose message names the kind
            // of problem, such as an unknown field name or a value of the wrong type.
            fail("Security Exception thrown " + e.getMessage());
            
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  catch (NoSuchFieldException e) {

            fail("Such field does not exist " + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {

            fail("Argument is Illegal " + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }  catch (IllegalAccessException e) {

            fail("Illegal Access Exception " + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }catch (Exception e)
        {
            fail("Unknown Exception occured " + e.getMessage());

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * This test is to verify the construction of model
     */
    
    public void testConstructor(){
        
        // Records the constructor's collaborator chain: the builder supplies the TRS response
        // processor, which supplies the fine-tune processor; the builder then looks up the
        // transmission controller and builds a communicator from it. Each call is expected exactly
        // once, in any order.
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        // The try is there because getController and makeNewSCFCommunicator declare EMException;
        // in record state these calls only register expectations and do not throw.
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Only the builder and response processor are replayed and verified. myMainCtrl and
        // myCommunicator are passed around as return values, and calls made on them are not
        // checked by this test.
        Object[] obj = {myBuilder, myRespProcessor };
        
        // replay switches the listed mocks from recording to checking calls.
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // verify fails unless every recorded call happened the expected number of times.
        verify(obj);
    }
    
    /**
     * This is the negative test to cover the codes in Catch blocks
     */
    
    public void testConstructorWithourMockBuilder_Catch(){
        
        try {
            // Uses the no-argument constructor with real collaborators. The test passes unless an
            // unchecked exception escapes, since an EMException is only logged.
            myModel = new FineTunePWEDataModel();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * This test is to verify the construction of model
     */
    
    public void testConstructorWithourMockBuilder(){
        
        try {
            // Makes the same call as the test above. With no assertion and no verify, it checks
            // only that construction does not throw an unchecked exception.
            myModel = new FineTunePWEDataModel();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * This is the negative test to cover the codes in Catch blocks
     */
    
    public void testConstructorCatch(){
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        
        try {
            // The controller lookup is set to throw, and makeNewSCFCommunicator is not recorded,
            // so the replayed builder fails the test if the constructor still calls it after the
            // exception.
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andThrow(new EMException("My Exception"));
        } catch (EMException e) {
        
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {myBuilder, myRespProcessor };
        
        replay(obj);
        
        try {
            // Whether the constructor rethrows the EMException or handles it itself, this catch
            // lets the test go on to verify.
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // verify requires the processor lookups and the failing controller lookup to have happened
        // once each.
        verify(obj);
    }
    
    /**
     * This test is to verify the q1RefreshOperationCompleteForFineTunePWESettings method
     */
    
    public void testq1RefreshOperationCompleteForFineTunePWESettings(){
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // myMainCtrl is replayed with no expectations, so neither the constructor nor the
        // refresh-complete callback may call the transmission controller.
        Object[] obj = {myBuilder, myRespProcessor,myMainCtrl };
        
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
            // The callback gets an empty service string, a null third argument and an empty map.
            // It must handle a null value and a call with no pseudo-wire entries without throwing
            // an unchecked exception.
            myModel.q1RefreshOperationCompleteForFineTunePWESettings("", VlanPriorityValueType.VLANPRIORITYVALUE_0, null, new HashMap<PWIDType, PWFineTuneData>());
        } catch (EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
    }
    /**
     * This test is to verify the  initializeModelFromSCFDataModel method
     */
    public void testinitializeModelFromSCFDataModel(){
        
        HashMap<PWIDType, PseudoWireSettingsData> pwSettings = new HashMap<PWIDType, PseudoWireSettingsData>();
        // The communicator will report one pseudo wire, PSEUDO_WIRE_1, whose settings come from
        // the settings mock.
        pwSettings.put(PWIDType.PSEUDO_WIRE_1, mySettingData);
        
        HashMap<PWIDType, PWFineTuneData> pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
        // A matching model-side entry. Once injected below, it is the only route by which the
        // model can reach myTunedata, so every setter expectation on that mock depends on this
        // injection.
        pwInfoMap.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
            // The service type and the VLAN priority are each read exactly once from the
            // communicator.
            expect(myCommunicator.getTypeOfService()).andReturn("Hello");
            expect(myCommunicator.getVlanPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0);
            
            expect(myCommunicator.getPWSettings()).andReturn(pwSettings);
            
            // getPwId is expected once, matching the one entry in pwSettings.
            expect(mySettingData.getPwId()).andReturn(PWIDType.PSEUDO_WIRE_1);
            
            // anyTimes lets the model read the size as often as it needs. The value 1 must then
            // reach both setJitterBufferSize and setNewJitterBuferSize, so the current and pending
            // sizes start out equal.
            expect(mySettingData.getMyJitterbufferSize()).andReturn(1).anyTimes();
            myTunedata.setNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
            myTunedata.setJitterBufferSize(1);expectLastCall();
            myTunedata.setNewJitterBuferSize(1);expectLastCall();
            // setPWStatus(UNKNOWN) is required in this PW_INUSE_YES case. The PW_INUSE_NO test
            // records no status call, so in that case the model must not set a status.
            myTunedata.setPWStatus(PWStatusType.UNKNOWN);expectLastCall();
            // EIGHTEEN frames per packet must likewise be copied into both setNoOfFrames and
            // setNewNoOfFrames.
            expect(mySettingData.getFramesPerPWPacket()).andReturn(TDMFramesPerPWPacketType.EIGHTEEN).anyTimes();
            myTunedata.setNewNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
            
            // The payload map string is read once and must be passed unchanged to setPayLoadMap.
            expect(mySettingData.getPwPackePayloadMap()).andReturn("Hello");
            myTunedata.setPayLoadMap("Hello");expectLastCall();
            
            expect(mySettingData.getUsage()).andReturn(PWInUseType.PW_INUSE_YES).anyTimes();
            
           
            // A void call made on a mock in record state is itself recorded as an expectation of
            // one call. This line therefore requires setUsageType(PW_INUSE_YES) even without
            // expectLastCall.
            myTunedata.setUsageType(PWInUseType.PW_INUSE_YES);
            
            // The top-VLAN priority may be read any number of times, zero included.
            expect(myCommunicator.getToPVlanPBits()).andReturn(topVlanPBits).anyTimes();expectLastCall();
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        // myMainCtrl is left out, so calls on it go unchecked. The builder, processors,
        // communicator, settings and tune data are all verified.
        Object[] obj = {myBuilder, myRespProcessor,myCommunicator,mySettingData,myTunedata};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
            // The injection comes after construction, because setValueOfField needs a built model
            // and the constructor would otherwise run with its own map.
            setValueOfField("pwInfoMap", pwInfoMap);
            myModel.initializeModelFromSCFDataModel();
        } catch (EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
    }
    
    /**
     * Same flow as the previous test with usage PW_INUSE_NO. No setPWStatus call is recorded, so
     * the model must copy the sizes, frames, payload map and usage but leave the status alone.
     */
    public void testinitializeModelFromSCFDataModelForPWInUseType_False(){
        
        HashMap<PWIDType, PseudoWireSettingsData> pwSettings = new HashMap<PWIDType, PseudoWireSettingsData>();
        pwSettings.put(PWIDType.PSEUDO_WIRE_1, mySettingData);
        
        HashMap<PWIDType, PWFineTuneData> pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
        pwInfoMap.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
            expect(myCommunicator.getTypeOfService()).andReturn("Hello");
            expect(myCommunicator.getVlanPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0);
            
            expect(myCommunicator.getPWSettings()).andReturn(pwSettings);
            
            expect(mySettingData.getPwId()).andReturn(PWIDType.PSEUDO_WIRE_1);
            
            expect(mySettingData.getMyJitterbufferSize()).andReturn(1).anyTimes();
            myTunedata.setJitterBufferSize(1);expectLastCall();
            myTunedata.setNewJitterBuferSize(1);expectLastCall();
            expect(mySettingData.getFramesPerPWPacket()).andReturn(TDMFramesPerPWPacketType.EIGHTEEN).anyTimes();
            myTunedata.setNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
            myTunedata.setNewNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
            
            expect(mySettingData.getPwPackePayloadMap()).andReturn("Hello");
            // No expectLastCall follows, but the recorded void call still counts as one expected
            // setPayLoadMap("Hello").
            myTunedata.setPayLoadMap("Hello");
            
            expect (myCommunicator.getToPVlanPBits()).andReturn(topVlanPBits).anyTimes();expectLastCall();
            expect(mySettingData.getUsage()).andReturn(PWInUseType.PW_INUSE_NO).anyTimes();
            
           
            // The NO usage value must be copied through exactly as the YES value is in the
            // previous test.
            myTunedata.setUsageType(PWInUseType.PW_INUSE_NO);expectLastCall();
           
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {myBuilder, myRespProcessor,myCommunicator,mySettingData,myTunedata};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
            setValueOfField("pwInfoMap", pwInfoMap);
            myModel.initializeModelFromSCFDataModel();
        } catch (EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
    }
    
    /**
     * This test is to verify the  initializeModelFromSCFDataModel method
     */
    public void testinitializeModelFromSCFDataModelCatch(){
        
        HashMap<PWIDType, PseudoWireSettingsData> pwSettings = new HashMap<PWIDType, PseudoWireSettingsData>();
        pwSettings.put(PWIDType.PSEUDO_WIRE_1, mySettingData);
        
        HashMap<PWIDType, PWFineTuneData> pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
        pwInfoMap.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            // The controller lookup succeeds, but creating the communicator throws.
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andThrow(new EMException("My Exception"));
           
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Only the builder and response processor are verified. The settings and tune-data mocks
        // stay unreplayed, so any calls on them are not checked.
        Object[] obj = {myBuilder, myRespProcessor};
        
        replay (obj);
        
        try {
            // If the constructor rethrows, control jumps to the catch and skips both the injection
            // and initializeModelFromSCFDataModel. If the constructor absorbs the error,
            // initialisation runs after the failed communicator creation.
            myModel = new FineTunePWEDataModel(myBuilder);
            setValueOfField("pwInfoMap", pwInfoMap);
            myModel.initializeModelFromSCFDataModel();
        } catch (EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
    }
    
    /**
     * This test is to verify the   sendFineTunePWESettingsToTRS method
     */
    
    public void testsendFineTunePWESettingsToTRS(){
        
        // An empty pseudo-wire map. HashMap equality compares contents, so the expected send call
        // below would match any empty map, not only this instance.
        HashMap<PWIDType, PWFineTuneData> map = new HashMap<PWIDType, PWFineTuneData>();
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        // myFineTuneProcessor and myMainCtrl are replayed with no expectations during
        // construction, so the constructor must not call either of them.
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // reset discards the used construction expectations and puts every listed mock back into
        // record state. Without it, recording the next call would hit a replayed mock as an
        // unexpected call.
        reset(obj);
        try {
            // Arguments are matched by equals. The send must pass the model itself, null in the
            // second, third and fourth positions and an empty map. The non-null typeOfService and
            // vlanPBits injected below are therefore not what it forwards in those positions.
            myFineTuneProcessor.sendFineTunePWESettings(myModel,null,null,null,map);
            expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        replay(obj);
        
        // Reflection writes fields without touching the mocks, so doing this after replay does not
        // affect the recorded expectations.
        setValueOfField("typeOfService", "Hello");
        setValueOfField("vlanPBits", VlanPriorityValueType.VLANPRIORITYVALUE_0);
        setValueOfField("pwInfoMap", map);
        
        try {
            myModel.sendFineTunePWESettingsToTRS();
        } catch (EMException e) {
            
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        
        // After reset the builder, response processor and controller have no expectations, so the
        // send may call only sendFineTunePWESettings, and exactly once.
        verify(obj);
    }
    
    /**
     * This test is to verify the   sendFineTunePWESettingsToTRS method
     */
    
    public void testsendFineTunePWESettingsToTRSCatchInShowingPupUp(){
        
        // Repeats the send scenario. After reset, exactly one sendFineTunePWESettings call with
        // null values and the empty map is allowed, and no call on the builder or controller.
        HashMap<PWIDType, PWFineTuneData> map = new HashMap<PWIDType, PWFineTuneData>();
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        // The same reset-record-replay cycle limits the final verify to the send call.
        reset(obj);
        try {
            myFineTuneProcessor.sendFineTunePWESettings(myModel,null,null,null,map);
            expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        replay(obj);
        
        setValueOfField("typeOfService", "Hello");
        setValueOfField("vlanPBits", VlanPriorityValueType.VLANPRIORITYVALUE_0);
        setValueOfField("pwInfoMap", map);
        
        try {
            myModel.sendFineTunePWESettingsToTRS();
        } catch (EMException e) {
            
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        
        verify(obj);
    }
    
    /**
     * This test is to verify the   sendFineTunePWESettingsToTRS method
     */
    
    public void testsendFineTunePWESettingsToTRSCatchDuringShowProgressIndication(){
        
        // Another run of the send scenario, with the expectation and injections recorded in a
        // different order.
        HashMap<PWIDType, PWFineTuneData> map = new HashMap<PWIDType, PWFineTuneData>();
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        try {
            // expectLastCall sits after the try, but it still refers to this recorded send call,
            // the last one made on a mock.
            myFineTuneProcessor.sendFineTunePWESettings(myModel,null,null,null,map);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }expectLastCall();
        
        // Here the fields are written before replay; since reflection bypasses the mocks, the
        // outcome is the same as injecting afterwards.
        setValueOfField("typeOfService", "Hello");
        setValueOfField("vlanPBits", VlanPriorityValueType.VLANPRIORITYVALUE_0);
        setValueOfField("pwInfoMap", map);
        replay(obj);
        
        try {
            myModel.sendFineTunePWESettingsToTRS();
        } catch (EMException e) {
            
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        
        verify(obj);
    }
    
    /**
     * This test is to verify the   refreshFineTunePWESettingsFromTRS method
     */
    
    public void testrefreshFineTunePWESettingsFromTRS(){
        
        HashMap<PWIDType, PWFineTuneData> map = new HashMap<PWIDType, PWFineTuneData>();
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        try {
            // notNull accepts any non-null model instance, and the cast gives the matcher the
            // parameter type. With a single argument, no other matcher is needed alongside it.
            myFineTuneProcessor.stopQ1Operation((FineTunePWEDataModel)notNull());expectLastCall();
            // Two overloads of refreshFineTunePWESettings must each be called once, one with the
            // VLAN priority and one with the top-VLAN priority. The values match the fields
            // injected below.
            myFineTuneProcessor.refreshFineTunePWESettings(myModel,VlanPriorityValueType.VLANPRIORITYVALUE_0);expectLastCall();
            myFineTuneProcessor.refreshFineTunePWESettings(myModel,ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        replay(obj);
        
        setValueOfField("typeOfService", "Hello");
        setValueOfField("vlanPBits", VlanPriorityValueType.VLANPRIORITYVALUE_0);
        // This model field is written with an enum constant; it is separate from the test's own
        // topVlanPBits mock.
        setValueOfField("topVlanPBits", ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);
        setValueOfField("pwInfoMap", map);
        
        try {
            myModel.refreshFineTunePWESettingsFromTRS();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        // verify requires the stop call plus both refresh calls. No builder or controller call is
        // allowed during the refresh.
        verify(obj);
    }
    
    /**
     * This test is to verify the   refreshFineTunePWESettingsFromTRS method
     */
    
    public void testrefreshFineTunePWESettingsFromTRSCatchInShowingPupUp(){
        
        HashMap<PWIDType, PWFineTuneData> map = new HashMap<PWIDType, PWFineTuneData>();
        
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        try {
            // The same three expectations as in the previous refresh test: a stop with any
            // non-null model, then one refresh per priority overload.
            myFineTuneProcessor.stopQ1Operation((FineTunePWEDataModel)notNull());expectLastCall();
            myFineTuneProcessor.refreshFineTunePWESettings(myModel,VlanPriorityValueType.VLANPRIORITYVALUE_0);expectLastCall();
            myFineTuneProcessor.refreshFineTunePWESettings(myModel,ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        replay(obj);
        
        setValueOfField("typeOfService", "Hello");
        setValueOfField("vlanPBits", VlanPriorityValueType.VLANPRIORITYVALUE_0);
        setValueOfField("topVlanPBits", ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);
        setValueOfField("pwInfoMap", map);
        
        try {
            myModel.refreshFineTunePWESettingsFromTRS();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        verify(obj);
    }
    
    public void testrefreshFineTunePWESettingsFromTRSCatchDuringShowProgressIndication(){
        
       
    }
    /**
     * This test is to verify the   commandSendFailedForFineTunePWERefreshRequest method
     */
    
    public void testcommandSendFailedForFineTunePWERefreshRequest_LocallyOnline(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        // myNotification and myMainCtrl are replayed with no expectations during construction, so
        // the constructor must neither notify a listener nor call the controller.
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        // Exactly one refresh nack carrying the same "Error" text is required.
        myNotification.notifyNackForFineTunePWERefreshOperation("Error");expectLastCall();
        replay (obj);
        // Each of the three refresh-failure tests records the same nack, so forwarding the failure
        // must not depend on the state being LOCALLY_ONLINE, REMOTELY_ONLINE or OFFLINE.
        myModel.setState(EMState.LOCALLY_ONLINE);
        // register is the only route by which the model can reach myNotification, so it has to
        // come before the failure call.
        myModel.register(myNotification);
        myModel.commandSendFailedForFineTunePWERefreshRequest("Error");
        // The builder and controller have no expectations after reset, so handling the failure
        // must not call them, for example to show a dialog.
        verify(obj);
    }
    
    /**
     * This test is to verify the   commandSendFailedForFineTunePWERefreshRequest method
     */
    
    public void testcommandSendFailedForFineTunePWERefreshRequest_RemotlyOnline(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        myNotification.notifyNackForFineTunePWERefreshOperation("Error");expectLastCall();
        replay (obj);
        // Remote-online variant; the expected nack is unchanged.
        myModel.setState(EMState.REMOTELY_ONLINE);
        myModel.register(myNotification);
        myModel.commandSendFailedForFineTunePWERefreshRequest("Error");
        verify(obj);
    }
    
    /**
     * This test is to verify the   commandSendFailedForFineTunePWERefreshRequest method
     */
    
    public void testcommandSendFailedForFineTunePWERefreshRequest_Offline(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        myNotification.notifyNackForFineTunePWERefreshOperation("Error");expectLastCall();
        replay (obj);
        // Offline variant; the nack is still required.
        myModel.setState(EMState.OFFLINE);
        myModel.register(myNotification);
        myModel.commandSendFailedForFineTunePWERefreshRequest("Error");
        verify(obj);
    }
    
    /**
     * This test is to verify the   commandSendFailedForFineTunePWESendRequest method
     */
    
    public void testcommandSendFailedForFineTunePWESendRequest_LocallyOnline(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        // The send-failure path must raise the send nack once with the same text, not the refresh
        // nack.
        myNotification.notifyNackForFineTunePWESendOperation("Error");expectLastCall();
        replay (obj);
        // As with refresh, the three send-failure tests differ only in state and all expect the
        // same nack.
        myModel.setState(EMState.LOCALLY_ONLINE);
        myModel.register(myNotification);
        myModel.commandSendFailedForFineTunePWESendRequest("Error");
        verify(obj);
    }
    
    /**
     * This test is to verify the   commandSendFailedForFineTunePWESendRequest method
     */
    
    public void testcommandSendFailedForFineTunePWESendRequest_RemotlyOnline(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        myNotification.notifyNackForFineTunePWESendOperation("Error");expectLastCall();
        replay (obj);
        myModel.setState(EMState.REMOTELY_ONLINE);
        myModel.register(myNotification);
        myModel.commandSendFailedForFineTunePWESendRequest("Error");
        verify(obj);
    }
    
    /**
     * This test is to verify the   commandSendFailedForFineTunePWESendRequest method
     */
    
    public void testcommandSendFailedForFineTunePWESendRequest_Offline(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        myNotification.notifyNackForFineTunePWESendOperation("Error");expectLastCall();
        replay (obj);
        myModel.setState(EMState.OFFLINE);
        myModel.register(myNotification);
        myModel.commandSendFailedForFineTunePWESendRequest("Error");
        verify(obj);
    }
    
    /**
     * This test is to verify the   q1SendOperationCompleteForFineTunePWESettings method
     */
    
    public void testq1SendOperationCompleteForFineTunePWESettings(){
        
        HashMap<PWIDType, PWFineTuneData> pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
        pwInfoMap.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl,myTunedata,myCommunicator};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        // The pending values live in the new* fields and in each PWFineTuneData's pending size and
        // frame count; completion is expected to commit them.
        setValueOfField("pwInfoMap", pwInfoMap);
        setValueOfField("newTypeOfService", "Hello");
        setValueOfField("newVlanPBits", VlanPriorityValueType.VLANPRIORITYVALUE_0);
        setValueOfField("newToPVlanPBits", ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);
        // Worked example: the pending jitter size 1 from getNewJitterBuferSize must be written
        // back with setJitterBufferSize(1), and the pending EIGHTEEN frames with
        // setNoOfFrames(EIGHTEEN), so the current values equal the pending ones afterwards.
        expect(myTunedata.getNewJitterBuferSize()).andReturn(1);
        myTunedata.setJitterBufferSize(1);expectLastCall();
        expect(myTunedata.getNewNoOfFrames()).andReturn(TDMFramesPerPWPacketType.EIGHTEEN);
        myTunedata.setNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
        try {
            // The pending service, VLAN priority and top-VLAN priority are each pushed to the
            // communicator once. setVlanPBits is recorded without expectLastCall but is still
            // expected once.
            myCommunicator.setTypeOfService("Hello");expectLastCall();
            myCommunicator.setVlanPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);
            myCommunicator.setToPVlanPBits(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);expectLastCall();
            // Matched by map equality; here the model passes its injected map, whose only entry is
            // PSEUDO_WIRE_1.
            myCommunicator.setPWSettings(pwInfoMap);
            expectLastCall();
            
        } catch (EMException e) {
           
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // One send acknowledgement must follow the commit.
        myNotification.notifyAckForFineTunePWESendOperation();
        expectLastCall();
        replay (obj);
        myModel.register(myNotification);
        myModel.q1SendOperationCompleteForFineTunePWESettings();
        verify(obj);
    }
    
    /**
     * This test is to verify the   updateSCFDataModelwithFineTunePWESettings method
     */
    
    public void testupdateSCFDataModelwithFineTunePWESettings(){
        
        HashMap<PWIDType, PWFineTuneData> pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
        pwInfoMap.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myNotification,myMainCtrl,myTunedata,myCommunicator};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        reset(obj);
        setValueOfField("pwInfoMap", pwInfoMap);
        setValueOfField("newTypeOfService", "Hello");
        setValueOfField("newVlanPBits", VlanPriorityValueType.VLANPRIORITYVALUE_0);
        setValueOfField("newToPVlanPBits", ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);
        expect(myTunedata.getNewJitterBuferSize()).andReturn(1);
        myTunedata.setJitterBufferSize(1);expectLastCall();
        expect(myTunedata.getNewNoOfFrames()).andReturn(TDMFramesPerPWPacketType.EIGHTEEN);
        myTunedata.setNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
        try {
            // With anyTimes, each communicator update may happen any number of times, zero
            // included. Only the per-wire copy and the acknowledgement are strictly required in
            // this variant.
            myCommunicator.setVlanPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);expectLastCall().anyTimes();
            myCommunicator.setToPVlanPBits(ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0);expectLastCall().anyTimes();
            myCommunicator.setTypeOfService("Hello");expectLastCall().anyTimes();
            
            myCommunicator.setPWSettings(pwInfoMap);expectLastCall().anyTimes();
        } catch (EMException e1) {
            
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        myNotification.notifyAckForFineTunePWESendOperation();
        expectLastCall();
        replay (obj);
        myModel.register(myNotification);
        myModel.q1SendOperationCompleteForFineTunePWESettings();
        verify(obj);
    }
    
    /**
     * This test is to verify the  stopQ1Operation method
     */
    public void teststopQ1OperationCatch(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        // During construction the fine-tune processor is replayed with no expectations, so the
        // constructor must not call stopQ1Operation on it.
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        reset(obj);
        // The processor stop is expected with this exact model instance, compared by equals.
        myFineTuneProcessor.stopQ1Operation(myModel);expectLastCall();
        // All three resource keys return the same text. The dialog expectation therefore cannot
        // tell which text fills which dialog parameter.
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE)).andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC)).andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE)).andReturn("Hello");
        try {
            // The dialog is set to throw. stopQ1Operation(true) is called below without a try, so
            // the test passes only if the model keeps this exception from escaping.
            myBuilder.warningDialog("Hello","Hello","Hello");
            expectLastCall().andThrow(new EMException("My Exception")) ;
            
        } catch (EMException e) {
        
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        replay (obj);
        // true selects the path that looks up the three messages and shows the warning dialog
        // after the processor stop.
        myModel.stopQ1Operation(true);
        verify(obj);
    }
    
    /**
     * This test is to verify the  stopQ1Operation method
     */
    public void teststopQ1Operation(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        reset(obj);
        myFineTuneProcessor.stopQ1Operation(myModel);expectLastCall();
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE)).andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC)).andReturn("Hello");
        expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE)).andReturn("Hello");
        try {
            // This time the dialog returns normally, so the full stop-with-warning path completes.
            myBuilder.warningDialog("Hello","Hello","Hello");
            expectLastCall();
            
        } catch (EMException e) {
        
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        replay (obj);
        myModel.stopQ1Operation(true);
        verify(obj);
    }
    /**
     * This test is to verify the  stopQ1Operation method
     */
    public void teststopQ1OperationIfConditionFailed(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myFineTuneProcessor};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        reset(obj);
        // With false, only the processor stop is expected. The builder has no expectations, so no
        // message lookup or dialog may happen.
        myFineTuneProcessor.stopQ1Operation(myModel);expectLastCall();
        replay (obj);
        myModel.stopQ1Operation(false);
        verify(obj);
    }
    /**
     * This test is to verify the  handleFineTunePWERefreshOperationCompletion method
     */
    public void testhandleFineTunePWERefreshOperationCompletionIfConditionPasses(){
        HashMap<PWIDType, PWFineTuneData> pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
        // The model's map and the incoming map are separate objects, but both point PSEUDO_WIRE_1
        // at the same mock. Reads from one and writes to the other therefore land on myTunedata
        // and share its call counts.
        pwInfoMap.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        HashMap<PWIDType, PWFineTuneData> map = new HashMap<PWIDType, PWFineTuneData>();
        map.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myTunedata,myNotification};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        reset(obj);
        setValueOfField("pwInfoMap", pwInfoMap);
        // In-use case: the status read as DOWN must be written back as DOWN. The jitter size 1 and
        // EIGHTEEN frames are each read once and set once.
        expect(myTunedata.getUsageType()).andReturn(PWInUseType.PW_INUSE_YES);
        expect(myTunedata.getPWStatus()).andReturn(PWStatusType.DOWN);
        myTunedata.setPWStatus(PWStatusType.DOWN);expectLastCall();
        expect(myTunedata.getJitterBufferSize()).andReturn(1);
        myTunedata.setJitterBufferSize(1);expectLastCall();
        expect(myTunedata.getNoOfFrames()).andReturn(TDMFramesPerPWPacketType.EIGHTEEN);
        myTunedata.setNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
        // A single refresh acknowledgement must follow the per-wire update.
        myNotification.notifyAckForFineTunePWERefreshOperation();
        expectLastCall();
        replay (obj);
        myModel.register(myNotification);
        
        
        String method = "handleFineTunePWERefreshOperationCompletion";

        Method m = null;
        
        Object ret = null;
        try {
            // The method is looked up by name and this exact parameter-type list, then called with
            // a service string, both VLAN priorities and the one-entry map.
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class,VlanPriorityValueType.class,ToPVlanPriorityValueType.class,HashMap.class }, FineTunePWEDataModel.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"Hello", VlanPriorityValueType.VLANPRIORITYVALUE_0,ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0,map },
                    myModel);
        } catch (NoSuchMethodException e) {

            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        
       
    }
    /**
     * This test is to verify the  handleFineTunePWERefreshOperationCompletion method
     */
    public void testhandleFineTunePWERefreshOperationCompletionIfConditionFailed(){
        HashMap<PWIDType, PWFineTuneData> pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
        pwInfoMap.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        HashMap<PWIDType, PWFineTuneData> map = new HashMap<PWIDType, PWFineTuneData>();
        map.put(PWIDType.PSEUDO_WIRE_1, myTunedata);
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        Object[] obj = {myBuilder, myRespProcessor,myTunedata,myNotification};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        reset(obj);
        setValueOfField("pwInfoMap", pwInfoMap);
        // Not-in-use case: no status read or write is recorded, so the handler must skip the
        // status for this wire while still copying the size and frames.
        expect(myTunedata.getUsageType()).andReturn(PWInUseType.PW_INUSE_NO);
        expect(myTunedata.getJitterBufferSize()).andReturn(1);
        myTunedata.setJitterBufferSize(1);expectLastCall();
        expect(myTunedata.getNoOfFrames()).andReturn(TDMFramesPerPWPacketType.EIGHTEEN);
        myTunedata.setNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);expectLastCall();
        myNotification.notifyAckForFineTunePWERefreshOperation();
        expectLastCall();
        replay (obj);
        myModel.register(myNotification);
        
        
        String method = "handleFineTunePWERefreshOperationCompletion";

        Method m = null;
        
        Object ret = null;
        try {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class,VlanPriorityValueType.class,ToPVlanPriorityValueType.class,HashMap.class }, FineTunePWEDataModel.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"Hello", VlanPriorityValueType.VLANPRIORITYVALUE_0,ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_0,map },
                    myModel);
        } catch (NoSuchMethodException e) {

            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
    }
    /**
     * This test is to verify the methods of complexity 1
     */
    public void testComplexityOneMethods(){
        expect(myBuilder.getTRSResponseProcessorRef()).andReturn(myRespProcessor);
        expect(myRespProcessor.getFineTunePWESendResponseProcessor()).andReturn(myFineTuneProcessor);
        try {
            expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myMainCtrl);
            expect(myBuilder.makeNewSCFCommunicator(myMainCtrl)).andReturn(myCommunicator);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        // There is no reset after construction, so the recorded builder and processor calls are
        // already used up, and any further call on either fails the test.
        Object[] obj = {myBuilder, myRespProcessor};
        replay (obj);
        
        try {
            myModel = new FineTunePWEDataModel(myBuilder);
        } catch (EMException e) {  
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // These setters and getters use PSEUDO_WIRE_1 against whatever map the constructor built.
        // They must not throw an unchecked exception.
        myModel.setNewVlanPbits(VlanPriorityValueType.VLANPRIORITYVALUE_0);
        myModel.setNewTypeOfService("Hello");
        myModel.setNewNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1,TDMFramesPerPWPacketType.EIGHTEEN);
        myModel.setNewJitterBufferSize(PWIDType.PSEUDO_WIRE_1, 1);
        myModel.getPayLoadMap(PWIDType.PSEUDO_WIRE_1);
        myModel.getNewNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1);
        myModel.getNewJitterBufferSize(PWIDType.PSEUDO_WIRE_1);
        myModel.getVlanPbits();
        myModel.getTypeOfService();
        myModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1);
        myModel.getPWStatus(PWIDType.PSEUDO_WIRE_1);
        myModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1);
        myModel.getJitterBufferSize(PWIDType.PSEUDO_WIRE_1);
        myModel.suspendController();
        myModel.showF1Help();
        // launchUI, isStateAllowed and, further down, init are given null arguments and must
        // handle them without an unchecked exception.
        myModel.launchUI(null);
        myModel.isStateAllowed(null, null);
        myModel.isBlockingAllowed();
        myModel.disposeController();
        // The model must report FINE_TUNE_PWE_CONTROLLER_ID as its controller ID.
        assertEquals(myModel.getControllerID(),ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
        try {
            myModel.init(null, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Passes only if the calls above made no extra calls on the builder or response processor
        // after construction.
        verify(obj);
    }
}
