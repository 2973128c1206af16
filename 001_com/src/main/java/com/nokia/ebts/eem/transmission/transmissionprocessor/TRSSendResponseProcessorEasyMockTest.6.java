package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchProtectionUIController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests TRSSendResponseProcessor.handleError with EasyMock class-extension mocks. Each test
 * records the builder calls the constructor makes, replays the mocks, builds the processor, sets
 * its current Q1 operation and calls handleError. verify then checks that every recorded call
 * happened.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase {
	private TRSSendResponseProcessor myTRSSendResponseProcessorr;
	
	/**
	 * Mocked builder that hands the sub-processor mocks below to the TRSSendResponseProcessor
	 * constructor.
	 */
	private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;
    private Q1Operation myQ1Operation;
    private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor;
    private PIUModeTRSSendResponseProcessor myPIUModeTRSSendResponseProcessor;
    private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor;
    private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor;
    private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor;
    private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor;
    private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor;
    private PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor;
    private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor;
    private PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor;
    private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor;
    private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor;
    private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessor;
    private MPlaneSettingsSendResponseProcessor myMPlaneSettingsSendResponseProcessor;
    private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor;
    private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor;
    private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor;
    private TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor;
    private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor;
    private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor;
    private IPCPLCPQ1ResponseHandler myIpcpLcpQ1ResponseHandler;
	
    /**
     * Commad send failed for SyncProtection Controller
     */
    public void testHandleErrorWhenCommandSendFailedForSuncProtectinController(){
    	
    	// One expectation per builder getter, each expected exactly once, as EasyMock's default. A
    	// getter that is added to or dropped from what the constructor calls must be added or
    	// removed here and in the test below. Otherwise the unexpected call throws, or verify
    	// reports the missing one. anyObject is used because the processor passed in does not
    	// exist yet while expectations are recorded.
    	EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
    	EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
    	EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);
    	EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
    	EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);
    	EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);
    	EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
    	EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
    	
    	// Controller whose id is the sync protection id. The test expects handleError to ask for
    	// the id once and then to call commandSendFailed once.
    	SynchProtectionUIController mySynchProtectionUIController  = EasyMock.createMock(SynchProtectionUIController.class);
    	EasyMock.expect(mySynchProtectionUIController.getControllerID()).andReturn(ControllerId.SYNC_PROTECTION_CONTROLLER_ID);
    	// EasyMock matches arguments with equals, so handleError must pass its message through
    	// unchanged. Here that is "dummy".
    	mySynchProtectionUIController.commandSendFailed("dummy");
    	EasyMock.expectLastCall();
    	
    	// handleError is expected to take the controller from the current Q1 operation and to
    	// clear that operation exactly once.
    	EasyMock.expect(myQ1Operation.getController()).andReturn(mySynchProtectionUIController);
    	myQ1Operation.clear();
    	EasyMock.expectLastCall();
    	
    	// Every mock whose calls must be replayed and verified. A new mock field must be added
    	// here and in the matching array of the other test, or it stays in record state.
    	Object [] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,
    			myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
    			myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
    			myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor
    			, myQ1Operation, mySynchProtectionUIController, mySynchOutputSendResponseProcessor, 
                myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor,
                myProtocolSettingsSendResponseProcessor, myPAoPSNPerformanceSendReponseProcessor, 
                 myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor,
                 myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler
                 };
    	
    	// Replay must come before the constructor on the next line. That constructor calls the
    	// builder getters, and in record state those calls would be taken as new expectations, not
    	// matched against the recorded ones.
    	EasyMock.replay(obj);
    	
    	myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
    	// The field is named by a string. Renaming it in TRSSendResponseProcessor breaks this test
    	// only at run time.
    	setValueOfField("myCurrentQ1Operation", myQ1Operation);
    	
        // handleError is called by name through reflection. A change to its name or its single
        // String parameter shows up as the NoSuchMethodException failure, not as a compile error.
        String methodName = "handleError";
        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class},  TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[] {"dummy"}, myTRSSendResponseProcessorr);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
    	
        
        // Fails if any recorded call did not happen. That covers all builder getters,
        // getControllerID, commandSendFailed and clear.
        EasyMock.verify(obj);
    	
    	
    }
    
    /**
     * Commad send failed for AbisProtection Controller
     */
    public void testHandleErrorWhenCommandSendFailedForAbisProtectinController(){
    	
    	// Same builder expectations as the sync protection test. The constructor calls each getter
    	// exactly once, so both lists must change together.
    	EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPhysicalIFSettingsSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPIUModeTRSSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWETunnelSettingsSendResponseProcessor);
    	EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySFPPropertiesTRSSendResponseProcessor);
    	EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myARPEntriesTRSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPseudoWireSendFetchProcessor);
    	EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESyncSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEPerformanceSendReponseProcessor);
    	EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWEStatusSendResponseProcessor);
    	EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPWESettingsSendResponseProcessor);
    	EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myFineTunePWESendResponseProcessor);
    	EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myEMonitoringSendFetchResponseProcessor);
    	EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(mySynchOutputSendResponseProcessor);
        EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myMPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myCUPlaneSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myProtocolSettingsSendResponseProcessor);
        EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPAoPSNPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myTDMPerformanceSendReponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisTransportSendResponseProcessor);
        EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myPacketAbisSecuritySendResponseProcessor);
        EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler((TRSSendResponseProcessor)EasyMock.anyObject())).andReturn(myIpcpLcpQ1ResponseHandler);
    	
    	// Same scenario as the sync protection test, but the controller reports the Abis
    	// protection id. handleError must still end in commandSendFailed with the unchanged
    	// message and a single clear.
    	AbisProtectionUIController myAbisProtectionUIController = EasyMock.createMock(AbisProtectionUIController.class);
    	EasyMock.expect(myAbisProtectionUIController.getControllerID()).andReturn(ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID);
        myAbisProtectionUIController.commandSendFailed("dummy");
    	EasyMock.expectLastCall();
    	
    	EasyMock.expect(myQ1Operation.getController()).andReturn(myAbisProtectionUIController);
    	myQ1Operation.clear();
    	EasyMock.expectLastCall();
    	
    	// Same mocks as the sync protection test, with the Abis protection controller in place of
    	// the sync protection one.
    	Object [] obj = {myBuilder,myARPEntriesTRSendResponseProcessor,myFineTunePWESendResponseProcessor,
    			myPhysicalIFSettingsSendResponseProcessor, myPIUModeTRSSendResponseProcessor, myPseudoWireSendFetchProcessor,
    			myPWEPerformanceSendReponseProcessor, myPWESettingsSendResponseProcessor, myPWEStatusSendResponseProcessor,
    			myPWESyncSendResponseProcessor, myPWETunnelSettingsSendResponseProcessor, mySFPPropertiesTRSSendResponseProcessor
    			, myQ1Operation, myAbisProtectionUIController, mySynchOutputSendResponseProcessor,
    			myMPlaneSettingsSendResponseProcessor, myCUPlaneSettingsSendResponseProcessor, myProtocolSettingsSendResponseProcessor,
                myPAoPSNPerformanceSendReponseProcessor, 
                myTDMPerformanceSendReponseProcessor, myPacketAbisTransportSendResponseProcessor,
                myPacketAbisSecuritySendResponseProcessor, myIpcpLcpQ1ResponseHandler}; 
    	
    	// Replay must come before the constructor on the next line, since the constructor's
    	// builder calls must match the recorded expectations.
    	EasyMock.replay(obj);
    	
    	myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
    	// The field is named by a string. A rename in TRSSendResponseProcessor breaks this test
    	// only at run time.
    	setValueOfField("myCurrentQ1Operation", myQ1Operation);
    	
        String methodName = "handleError";
        try {
            // Reflection call by name and parameter types. A signature change fails here as
            // NoSuchMethodException.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] {String.class},  TRSSendResponseProcessor.class);
            ReflectionHelper.invokeMethod(m, new Object[] {"dummy"}, myTRSSendResponseProcessorr);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
    	
        // Checks that handleError made every recorded call on the Abis protection controller and
        // the Q1 operation, and that the constructor called every builder getter.
        EasyMock.verify(obj);
    	
    	
    }
	
}
