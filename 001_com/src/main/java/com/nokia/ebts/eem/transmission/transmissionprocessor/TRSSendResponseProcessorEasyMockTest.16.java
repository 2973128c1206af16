package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command.IPCPLCPQ1ResponseHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Tests TRSSendResponseProcessor against class-extension EasyMock mocks, which can stand in for
 * concrete classes. Its non-public methods and fields are reached through ReflectionHelper.
 */
public class TRSSendResponseProcessorEasyMockTest extends TestCase  {

	private TRSSendResponseProcessor myTRSSendResponseProcessorr;
	/**
	 * Mocked builder that hands the processor each of its sub-processors. Every getter is recorded
	 * before replay, in both tests.
	 */
	private TRSSendResponseProcessor.TRSSendResponseProcessorBuilder myBuilder;
	private Q1Operation myQ1Operation;
	private Q1Response myQ1Response;
	private Q1Command myQ1Command;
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
	   * An unknown functionality type in the response must make handleMessage throw with the
	   * "Invalid Package type" message.
	   */
	  public void testhandleMessageWhenCommandForInvalidFunctionalityType() {
		 
		  // anyObject accepts whichever processor instance the constructor passes in, since the
		  // test never holds that reference before construction.
		  EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPhysicalIFSettingsSendResponseProcessor);
		  EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPIUModeTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWETunnelSettingsSendResponseProcessor);
		
		  EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySFPPropertiesTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myARPEntriesTRSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPseudoWireSendFetchProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESyncSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEStatusSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myFineTunePWESendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myEMonitoringSendFetchResponseProcessor);

		  EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySynchOutputSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myMPlaneSettingsSendResponseProcessor);
		  
		  
		  EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myCUPlaneSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myProtocolSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPAoPSNPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myTDMPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisTransportSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisSecuritySendResponseProcessor);
		  
		
		  EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myIpcpLcpQ1ResponseHandler);
		  FunctionalityIDType temp = null;
		try {
			 // Build a functionality type with an unknown value through its String constructor
			 Constructor myConstructorForContextType = ReflectionHelper.getConstructor(new Class[] {
       			  String.class },FunctionalityIDType.class );
			 Object obj1 = "dummy";
			 // The String "dummy" is meant to match none of the package types the processor
			 // dispatches on, which is the case this test exercises.
			 temp = (FunctionalityIDType)myConstructorForContextType.newInstance(obj1);
		} catch (SecurityException e) {
			fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (NoSuchMethodException e) {
			fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalArgumentException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		} catch (InstantiationException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		} catch (IllegalAccessException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		} catch (InvocationTargetException e2) {
			fail("Unknown exception occured" + e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(), e2);

		}
		  // anyTimes lets handleMessage read the package id as often as it needs, including not at
		  // all, without verify failing.
		  EasyMock.expect(myQ1Response.getPackageId()).andReturn(temp).anyTimes();
	
		  // Every mock that records expectations has to be in this array, or it stays in record
		  // state and verify ignores it. Order within the array does not matter.
		  Object[] obj = {  myBuilder,
				 
				 myARPEntriesTRSendResponseProcessor,
				  myFineTunePWESendResponseProcessor,
				  myPhysicalIFSettingsSendResponseProcessor,
				  myPIUModeTRSSendResponseProcessor,
				  myPseudoWireSendFetchProcessor,
				  myPWEPerformanceSendReponseProcessor,
				  myPWESettingsSendResponseProcessor,
				  myPWEStatusSendResponseProcessor,
				  myPWESyncSendResponseProcessor,
				  myPWETunnelSettingsSendResponseProcessor,
				  mySFPPropertiesTRSSendResponseProcessor,
				  mySynchOutputSendResponseProcessor,
				  myMPlaneSettingsSendResponseProcessor,
				  myCUPlaneSettingsSendResponseProcessor,
				  myProtocolSettingsSendResponseProcessor,
				  myPAoPSNPerformanceSendReponseProcessor,
				  myTDMPerformanceSendReponseProcessor,
				  myPacketAbisTransportSendResponseProcessor,
				  myPacketAbisSecuritySendResponseProcessor ,
				  myIpcpLcpQ1ResponseHandler ,
				  myQ1Operation,
				  myQ1Command,
				  myQ1Response
				  }; 
		// Switches every listed mock from recording to playback. All builder expectations must be
		// recorded before this line, because the constructor below already calls the builder.
		EasyMock.replay(obj);
		
		// The constructor must ask the builder for every sub-processor exactly once. Each expect
		// above has no times() call, so it means one call, and verify checks that count. Adding or
		// dropping a getter in the builder therefore needs a matching expectation in both tests.
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		// Writes the private field by name after construction, so renaming myCurrentQ1Operation in
		// the processor breaks both tests.
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "handleMessage";
		Method m;
		try {
			// Looked up by its exact parameter types. Changing the signature of handleMessage
			// turns this into NoSuchMethodException and a failure.
			m = ReflectionHelper.getMethod(methodName, new Class[] { Q1Response.class,
					   Q1Command.class }, TRSSendResponseProcessor.class);
			ReflectionHelper.invokeMethod(m, new Object[] { myQ1Response, myQ1Command },
					myTRSSendResponseProcessorr);
			// Reached only when handleMessage returns normally. For an unrecognised package id it
			// is expected to throw, which arrives here as InvocationTargetException.
			fail("Exception not thrown for wrong functinal ID Type");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
		// Matches on the message text, so rewording the exception in TRSSendResponseProcessor
		// breaks this test even when the right exception is thrown.
		assertTrue ( "Exception message does not message" ,e.getMessage().contains("Invalid Package type in TRSSendResponseProcessor"));
		    	EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
    	// Fails if any recorded builder getter was not called once. A call with no recorded
    	// expectation fails as soon as it happens on a replayed mock.
    	EasyMock.verify(obj);
	}
	
	/**
	 * With no current Q1 operation set, sendOperationComplete must complete without throwing.
	 */
	public void testsendOperationCompleteWhenQ1ResponseisNull()  {
		 EasyMock.expect(myBuilder.getPhysicalIFSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPhysicalIFSettingsSendResponseProcessor);
		  EasyMock.expect(myBuilder.getPIUModeSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPIUModeTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWETunnelSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWETunnelSettingsSendResponseProcessor);
		
		  EasyMock.expect(myBuilder.getSFPPropertiesTRSSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySFPPropertiesTRSSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getARPEntriesTRSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myARPEntriesTRSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPseudoWireSendFetchProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPseudoWireSendFetchProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESyncSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESyncSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWEStatusSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWEStatusSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPWESettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPWESettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getFineTunePWESendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myFineTunePWESendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getEthernetMonitoringSendFetchResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myEMonitoringSendFetchResponseProcessor);

		  EasyMock.expect(myBuilder.getSynchOutputSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  mySynchOutputSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getMPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myMPlaneSettingsSendResponseProcessor);
		  
		  
		  EasyMock.expect(myBuilder.getCUPlaneSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myCUPlaneSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getProtocolSettingsSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myProtocolSettingsSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPAoPSNPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPAoPSNPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getTDMPerformanceSendReponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myTDMPerformanceSendReponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisTransportSendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisTransportSendResponseProcessor);
		  
		  EasyMock.expect(myBuilder.getPacketAbisSecuritySendResponseProcessor(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myPacketAbisSecuritySendResponseProcessor);
		  
		
		  EasyMock.expect(myBuilder.getIpcpLcpQ1ResponseHandler(
				  (TRSSendResponseProcessor) EasyMock.anyObject())).andReturn(
						  myIpcpLcpQ1ResponseHandler);
		
		// JUnit 3 creates a fresh test instance per test method, so clearing this field does not
		// leak into the other test. The processor then runs with no current operation.
		myQ1Operation=null;
		Object[] obj = {  myBuilder,
				 
				 myARPEntriesTRSendResponseProcessor,
				  myFineTunePWESendResponseProcessor,
				  myPhysicalIFSettingsSendResponseProcessor,
				  myPIUModeTRSSendResponseProcessor,
				  myPseudoWireSendFetchProcessor,
				  myPWEPerformanceSendReponseProcessor,
				  myPWESettingsSendResponseProcessor,
				  myPWEStatusSendResponseProcessor,
				  myPWESyncSendResponseProcessor,
				  myPWETunnelSettingsSendResponseProcessor,
				  mySFPPropertiesTRSSendResponseProcessor,
				  mySynchOutputSendResponseProcessor,
				  myMPlaneSettingsSendResponseProcessor,
				  myCUPlaneSettingsSendResponseProcessor,
				  myProtocolSettingsSendResponseProcessor,
				  myPAoPSNPerformanceSendReponseProcessor,
				  myTDMPerformanceSendReponseProcessor,
				  myPacketAbisTransportSendResponseProcessor,
				  myPacketAbisSecuritySendResponseProcessor ,
				  myIpcpLcpQ1ResponseHandler
				  }; 
		EasyMock.replay(obj);
		myTRSSendResponseProcessorr = new TRSSendResponseProcessor(myBuilder);
		setValueOfField("myCurrentQ1Operation",myQ1Operation);
		String methodName = "sendOperationComplete";
		Method m;
		try {
			m = ReflectionHelper.getMethod(methodName, new Class[] {}, TRSSendResponseProcessor.class);
			// Passes only if sendOperationComplete returns normally with no current operation. Any
			// exception it throws comes back wrapped in InvocationTargetException and fails the
			// test.
			ReflectionHelper.invokeMethod(m, new Object[] {}, myTRSSendResponseProcessorr);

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
		EasyMock.verify(obj);
	}	
	
	
}
