/*
 * Checks the PWE performance send-response processor in isolation, with its collaborators replaced
 * by EasyMock class-extension mocks and one Mockito mock of the Q1 response. Each test records the
 * calls it expects and switches the chosen mocks to replay. It then drives handleMessage,
 * postOperationComplete or the private getQ1OperationTypeForPWEPerformanceType, and verifies that
 * every expected call on those mocks took place. setUp rebuilds every mock and a fresh processor
 * before each test, so no recorded expectations or replay state leak between tests. Private
 * members are reached by reflection: the method through ReflectionHelper and the field through
 * setValueOfField.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringEthernetParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringG826Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringPWEParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringSLAParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;
import org.mockito.Mockito;

/**
 * PWEPerformanceSendReponseProcessorEasyMock : This is EasyMock test class for PWEPerformanceSendReponseProcessor
 */
public class PWEPerformanceSendReponseProcessorEasyMock extends TestCase {
	/**
	 * Processor under test. setUp builds it from the send-response processor mock alone, and
	 * several tests rebuild it, some with the builder mock as well.
	 */
	private PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor;
	/**
	 * Builder mock. Only the two-argument constructor receives it, so its expectations matter only
	 * in tests that build the processor that way.
	 */
	private PWEPerformanceSendReponseProcessor.PWEPerformanceSendReponseProcessorBuilder myBuilder;
	private TRSSendResponseProcessor myTRSSendResponseProcessor;
	/**
	 * Operation mock whose getFetchdata, getQ1OpType chain and isFetchOperation answers choose
	 * which branch the processor takes.
	 */
	private Q1Operation myQ1Operation;
	/**
	 * EasyMock response mock, used only where the response content should not matter. q1res is
	 * used wherever a parser call is expected with the response.
	 */
	private Q1Response myQ1Response;
	private PerformanceMonitoringEthernetParser ethernetParser;
	private PerformanceMonitoringSLAParser myPerformanceMonitoringSLAParser;
	private PerformanceMonitoringG826Parser myPerformanceMonitoringG826Parser;
	private PerformanceMonitoringPWEParser myPerformanceMonitoringPWEParser;
	/**
	 * Fetch data model mock that links the operation to its operation type and to the PWE
	 * performance fetch model.
	 */
	private TransmissionFetchDataModel myTransmissionFetchDataModel;
	/**
	 * Holds the per-type performance data objects, Ethernet, SLA, G826 and PWE, that the processor
	 * passes to the parsers and to the main data model.
	 */
	private PWEPerfFetchDataModel myPWEPerfFetchDataModel;
	/**
	 * Main data model mock. The tests expect exactly one of its completion callbacks per
	 * postOperationComplete call.
	 */
	private PWEMainPerformanceDataModel myPWEMainPerfDataModel;
	private PWEPerformanceTRSProcessorInterface myPWEPerformanceTRSProcessorInterface;
	/**
	 * Mockito mock, not EasyMock. EasyMock replay and verify never touch it, so it answers its
	 * stubs in every test and nothing checks how it is called.
	 */
	private Q1Response q1res;
	
	/**
	 * Runs before each test method, so each test starts with mocks in record state and no
	 * expectations.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// Class-extension createMock gives strict-argument mocks of concrete classes. Until
		// replay, any call made on them records an expectation instead of running code.
		myBuilder= EasyMock.createMock(PWEPerformanceSendReponseProcessor.PWEPerformanceSendReponseProcessorBuilder.class);
		myTRSSendResponseProcessor= EasyMock.createMock(TRSSendResponseProcessor.class);
		myQ1Operation= EasyMock.createMock(Q1Operation.class);
		myPWEPerfFetchDataModel = EasyMock.createMock(PWEPerfFetchDataModel.class);
		myQ1Response= EasyMock.createMock(Q1Response.class);
		ethernetParser = EasyMock.createMock(PerformanceMonitoringEthernetParser.class);
		myTransmissionFetchDataModel =EasyMock.createMock(TransmissionFetchDataModel.class);
		myPerformanceMonitoringSLAParser=EasyMock.createMock(PerformanceMonitoringSLAParser.class);
		myPerformanceMonitoringG826Parser=EasyMock.createMock(PerformanceMonitoringG826Parser.class);
		myPerformanceMonitoringPWEParser=EasyMock.createMock(PerformanceMonitoringPWEParser.class);		
		myPWEMainPerfDataModel = EasyMock.createMock(PWEMainPerformanceDataModel.class);
		EasyMock.createMock(MIVCheckUtility.class);
		// Single-argument constructor. Tests that need the builder mock injected rebuild the
		// processor with the two-argument form.
		myPWEPerformanceSendReponseProcessor = new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
		myPWEPerformanceTRSProcessorInterface =EasyMock.createMock(PWEPerformanceTRSProcessorInterface.class);
		q1res=Mockito.mock(Q1Response.class);
		// Zero-length payload. The handleMessage tests only check routing, so the parsers never
		// need real bytes.
		byte[] data=new byte[0];
		short value=47;
		// Mockito stubs persist for the mock's lifetime, so every getData call returns this same
		// empty array and every getCommandType call returns 47.
		Mockito.when(q1res.getData()).thenReturn(data);
		Mockito.when(q1res.getCommandType()).thenReturn(value);
	}

	/**
	 * Drops references after each test so the next setUp starts from new objects.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilder=null;
		myTRSSendResponseProcessor=null;
		myQ1Operation=null;
		myPWEPerfFetchDataModel=null;
		myQ1Response=null;
		ethernetParser=null;
		myTransmissionFetchDataModel=null;
		myPerformanceMonitoringSLAParser=null;
		myPWEPerformanceSendReponseProcessor=null;
		myPerformanceMonitoringG826Parser=null;
		myPerformanceMonitoringPWEParser=null;
		myPWEMainPerfDataModel=null;
		myPWEPerformanceTRSProcessorInterface=null;
	}

	/**
	 * Scenario : Invalid Input Null passed in second argument
	 * 
	 */
	public void testHandleMessageWhenQ1ResponseisNull(){
		// Neither mock has any recorded call, so in replay any call on them throws at once. The
		// null check must therefore happen before the processor touches the operation.
		Object[] obj={myBuilder,myQ1Operation};
		EasyMock.replay(obj);
		try{
			// A null response must be rejected before any collaborator is used.
			myPWEPerformanceSendReponseProcessor.handleMessage(myQ1Operation, null);
			// Reached only if handleMessage returns normally, which counts as a failure for a null
			// response.
			fail("Expected EMException for null Q1Response");
		}
		catch (EMException e) {
			// The error code is compared with equals, so only NULL_PARAM_ERROR_CODE passes.
			// Another EMException code fails the assertion.
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Verify passes here because nothing was expected, and the replayed mocks would already
		// have thrown on any unexpected call.
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : Input Q1Response from Ethernet Performance monitoring
	 * 
	 */
	public void testHandleMessageWhenQ1ResponseisPWEPerformanceEthernet(){
		// atLeastOnce lets the expected call run one or more times but fails verification if it
		// never runs. Plain expect means exactly one call.
		EasyMock.expect(myBuilder.getPerformanceMonitoringEthernetParser()).andReturn(ethernetParser).atLeastOnce();
		EasyMock.expectLastCall();
		// Each branch reaches the operation type through getFetchdata, then getQ1OpType on the
		// returned model. Both steps are expected here.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		EasyMock.expectLastCall();
		// FETCH_PWE_ETHERNET_PERFORMANCE is the type that should route the response to the
		// Ethernet parser with the Ethernet perf data.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE);
		// A real data object rather than a mock. Its identity ties the getEthernetPerfData answer
		// to the argument expected at parseUpdateModel.
		EthernetPerfData myEthernetPerfData = new EthernetPerfData();
		EasyMock.expect(myPWEPerfFetchDataModel.getEthernetPerfData()).andReturn(myEthernetPerfData);
		EasyMock.expectLastCall();
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);

		try {
			// Calling a void method on a mock in record state records it as an expectation. This
			// line does not parse anything.
			ethernetParser.parseUpdateModel(q1res, myEthernetPerfData);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
				
		// Only these three mocks move to replay, so only their recorded calls are checked at
		// verify.
		Object[] obj={myTransmissionFetchDataModel,myQ1Operation, myPWEPerfFetchDataModel};
		EasyMock.replay(obj);
		try {
			// Routing path: getFetchdata, then getQ1OpType to choose the type,
			// getMyPWEPerfFetchDataModel, and the matching perf data getter.
			myPWEPerformanceSendReponseProcessor.handleMessage(myQ1Operation, q1res);
		} catch (EMException e) {
				fail("Unknown exception occured"+e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Fails if getFetchdata, getQ1OpType, getMyPWEPerfFetchDataModel or getEthernetPerfData
		// was not called as recorded.
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : Input Q1Response from SLA Performance monitoring
	 * 
	 */
	public void testHandleMessageWhenQ1ResponseisPWEPerformanceSLA(){
		
		// Same route as the Ethernet case, with the SLA type and the SLA data getter expected
		// instead.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_SLA_PERFORMANCE).atLeastOnce();
		SLAPerfData mySLAPerfData = new SLAPerfData();
		// The SLA data object returned here is the one the SLA parser expectation below is
		// recorded with.
		EasyMock.expect(myPWEPerfFetchDataModel.getSLAPerfData()).andReturn(mySLAPerfData);
		EasyMock.expectLastCall();
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);

		try {
			// Records the SLA parser call with q1res and this exact SLA data object as its
			// expected arguments.
			myPerformanceMonitoringSLAParser.parseUpdateModel(q1res, mySLAPerfData);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
				
		// The builder and Ethernet parser are replayed with no expectations, so any call on them
		// during this test throws.
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation, ethernetParser, myPWEPerfFetchDataModel};
		EasyMock.replay(obj);
		try {
			// With the SLA type, none of the replayed mocks may see a call beyond those recorded
			// above.
			myPWEPerformanceSendReponseProcessor.handleMessage(myQ1Operation, q1res);
		} catch (EMException e) {
				fail("Unknown exception occured"+e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : Input Q1Response from G826 Performance monitoring
	 * 
	 */
	public void testHandleMessageWhenQ1ResponseisPWEPerformanceG826(){
		try {
			// Records builder calls for the fetch model and the G826 parser, each expected exactly
			// once.
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myBuilder.getPerformanceMonitoringG826Parser()).andReturn(myPerformanceMonitoringG826Parser);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		// The G826 type should make the processor read G826 data from the PWE fetch model.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_G826_PERFORMANCE).atLeastOnce();
		G826PerfData myG826PerfData = new G826PerfData();
		EasyMock.expect(myPWEPerfFetchDataModel.getG826PerfData()).andReturn(myG826PerfData);
		EasyMock.expectLastCall();
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);

		try {
			// The G826 parser should receive the same response and the G826 data object that
			// getG826PerfData returns.
			myPerformanceMonitoringG826Parser.parseUpdateModel(q1res, myG826PerfData);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
				
		// Verification covers only these three mocks.
		Object[] obj={myTransmissionFetchDataModel,myQ1Operation, myPWEPerfFetchDataModel};
		EasyMock.replay(obj);
		try {
			myPWEPerformanceSendReponseProcessor.handleMessage(myQ1Operation, q1res);
		} catch (EMException e) {
				fail("Unknown exception occured"+e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : Input Q1Response from PW Performance monitoring
	 * 
	 */
	public void testHandleMessageWhenQ1ResponseisPWEPerformancePW(){
		try {
			// Records builder calls for the fetch model and the PWE parser.
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myBuilder.getPerformanceMonitoringPWEParser()).andReturn(myPerformanceMonitoringPWEParser);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		
		// FETCH_PWE_PERFORMANCE selects the pseudowire branch.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_PERFORMANCE).atLeastOnce();
				
		// The PW data object returned by getPWEPerfData, and later expected as the parser
		// argument.
		PWEPerfData myPWEPerfData = new PWEPerfData();
		EasyMock.expect(myPWEPerfFetchDataModel.getPWEPerfData()).andReturn(myPWEPerfData);
		EasyMock.expectLastCall();
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);

		try {
			// Unlike the other parsers, the PWE parser takes a third argument. With type
			// FETCH_PWE_PERFORMANCE the expected value is FETCH_PWE_PERFORMANCE_PW.
			myPerformanceMonitoringPWEParser.parseUpdateModel(q1res, myPWEPerfData, Q1OperationType.FETCH_PWE_PERFORMANCE_PW);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
				
		// The Ethernet parser is replayed with no expectations, so handing the PW response to it
		// would throw.
		Object[] obj={myTransmissionFetchDataModel,myQ1Operation, ethernetParser, myPWEPerfFetchDataModel};
		EasyMock.replay(obj);
		try {
			myPWEPerformanceSendReponseProcessor.handleMessage(myQ1Operation, q1res);
		} catch (EMException e) {
				fail("Unknown exception occured"+e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}	
	

	
	/**
	 * Scenario : Input Q1Response not from performance monitoring
	 * 
	 */
	public void testHandleMessageWhenQ1ResponseisnotForPerformanceData(){
		try {
			// Records one getTransmissionFetchDataModel call on the builder.
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		// DISPLAY_ABIS_PROTECTION is none of the four PWE performance types, so no parser and no
		// perf data getter should be used.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.DISPLAY_ABIS_PROTECTION).atLeastOnce();
		
		// Both parsers and the perf fetch model are replayed with nothing recorded. The processor
		// must leave them alone for a non-performance type, or the call throws.
		Object[] obj={myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser,myPWEPerfFetchDataModel};
		EasyMock.replay(obj);
		try {
			// Uses the EasyMock response mock, whose content is not read on this path.
			myPWEPerformanceSendReponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
				fail("Unknown exception occured"+e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : When Fetch is complete for Ethernet
	 * 
	 */
	public void testpostOperationCompleteFetchEthernetPerformanceComplete(){
		
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		EthernetPerfData myEthernetPerfData = new EthernetPerfData();
		// Supplies the Ethernet data object that the completion callback below must receive.
		EasyMock.expect(myPWEPerfFetchDataModel.getEthernetPerfData()).andReturn(myEthernetPerfData);
		EasyMock.expectLastCall();
		// true selects the fetch-completion path. false selects the counter-reset path tested in
		// testpostOperationCompleteForSendOperation.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_ETHERNET_PERFORMANCE).atLeastOnce();
		
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);
		// Records the Ethernet completion callback as the single expected call on the main data
		// model, with this exact data object.
		myPWEMainPerfDataModel.q1FetchOperationCompleteForEthernet(myEthernetPerfData);
		Object[] obj={myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		// Rebuilt after replay with the single-argument constructor, so the builder mock is not
		// injected.
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
		// The main model and fetch model are passed in directly, and the operation still supplies
		// isFetchOperation and the type chain.
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		// Fails unless isFetchOperation, the type chain, getEthernetPerfData and
		// q1FetchOperationCompleteForEthernet each ran as recorded.
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : When Fetch is complete for SLA
	 * 
	 */
	public void testpostOperationCompleteFetchSLAPerformanceComplete(){
		
		SLAPerfData mySLAPerfData = new SLAPerfData();
		// The processor must fetch the SLA data from the PWE fetch model and pass it on unchanged.
		EasyMock.expect(myPWEPerfFetchDataModel.getSLAPerfData()).andReturn(mySLAPerfData);
		EasyMock.expectLastCall();
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_SLA_PERFORMANCE).atLeastOnce();
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);
		// Only the SLA completion callback is expected. A call to the Ethernet, G826 or PWE
		// callback would throw during replay.
		myPWEMainPerfDataModel.q1FetchOperationCompleteForSLA(mySLAPerfData);
		Object[] obj={myBuilder,myQ1Operation,myTransmissionFetchDataModel,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		EasyMock.verify(obj);
	}

	/**
	 * Scenario : When Fetch is complete for G826
	 * 
	 */
	public void testpostOperationCompleteFetchG826PerformanceComplete(){
		// Fetch path with the G826 type. The data object is wired from getG826PerfData to the G826
		// completion callback.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_G826_PERFORMANCE).atLeastOnce();
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);
		G826PerfData myG826PerfData = new G826PerfData();
		EasyMock.expect(myPWEPerfFetchDataModel.getG826PerfData()).andReturn(myG826PerfData);
		// Exactly one G826 completion callback is expected, with the same data object.
		myPWEMainPerfDataModel.q1FetchOperationCompleteForG826(myG826PerfData);
		
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		// Uses the processor from setUp instead of a rebuilt one. The builder is replayed with
		// nothing recorded, so this call must not touch it.
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : When Fetch is complete for PW
	 * 
	 */
	public void testpostOperationCompleteFetchPWPerformanceComplete(){
		// Fetch path with the PWE type.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_PERFORMANCE).atLeastOnce();
		
		PWEPerfData myPWEPerfData = new PWEPerfData();
		EasyMock.expect(myPWEPerfFetchDataModel.getPWEPerfData()).andReturn(myPWEPerfData);
		EasyMock.expectLastCall();
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWEPerfFetchDataModel()).andReturn(myPWEPerfFetchDataModel);
		// The PWE completion callback must receive the object returned by getPWEPerfData.
		myPWEMainPerfDataModel.q1FetchOperationCompleteForPWE(myPWEPerfData);
		
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor);
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : When Fetch is complete for Unknown operation
	 * 
	 */
	public void testpostOperationCompleteForWrongFetchOperation(){
		try {
			// The only builder call expected. With the two-argument constructor, construction and
			// postOperationComplete together must make it exactly once for verify to pass.
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);	
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		// A type outside the four PWE performance types. The main data model is replayed with
		// nothing recorded, so the processor must not invoke any completion callback.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.DISPLAY_ABIS_PROTECTION).atLeastOnce();
				
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		// The builder mock is injected here and is already in replay, so calls made during
		// construction are checked against the recorded expectation.
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor, myBuilder);
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : When Operation is complete for Send operation
	 * 
	 */
	public void testpostOperationCompleteForSendOperation(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	
		// false selects the non-fetch path, which must call the reset-counters callback instead of
		// a per-type fetch callback.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// The reset callback must receive the type held in the processor's
		// myPerformanceMonitoringType field, set below to PWE_PERF_MONITOR.
		myPWEMainPerfDataModel.q1FetchOperationCompleteForResetCounters(PerformanceMonitoringType.PWE_PERF_MONITOR);
		EasyMock.expectLastCall();
		
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		// Built before the field is set, because setValueOfField writes into whatever instance the
		// processor field refers to at that moment.
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor, myBuilder);
		
		//set the value for performance monitoring
		setValueOfField("myPerformanceMonitoringType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		
		// Reads the injected monitoring type and forwards it to the reset-counters callback.
		myPWEPerformanceSendReponseProcessor.postOperationComplete(myPWEMainPerfDataModel, myTransmissionFetchDataModel, myQ1Operation);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : getQ1OperationTypeForPWEPerformanceType For Ethernet Performance
	 * 
	 */
	public void testGetQ1OperationTypeForPWEPerformanceTypeForEthernetPerformance(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	
		
		// No call on these mocks is expected except the builder call recorded above, so only the
		// constructor and the mapping method may run.
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		// Two-argument constructor. Verify at the end requires that this construction or the
		// reflected call uses getTransmissionFetchDataModel exactly once.
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor, myBuilder);
		String methodUnderTest="getQ1OperationTypeForPWEPerformanceType";
		Method m=null;
		try {
			// The private method is looked up by name and by its single PerformanceMonitoringType
			// parameter on the processor's runtime class.
			m= ReflectionHelper.getMethod(methodUnderTest, new Class[] {PerformanceMonitoringType.class}, myPWEPerformanceSendReponseProcessor.getClass());
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		Q1OperationType q1OperationType =null;
		try {
			// Invoked with the Ethernet monitoring type. The cast fails if the method returns
			// something other than a Q1OperationType.
			q1OperationType= (Q1OperationType)ReflectionHelper.invokeMethod(m, new Object[] {PerformanceMonitoringType.ETHERNET_PERF_MONITOR}, myPWEPerformanceSendReponseProcessor);
		} catch (InvocationTargetException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
				
		// Expected mapping: ETHERNET_PERF_MONITOR gives FETCH_PWE_PERFORMANCE_ETHERNET. The
		// comparison uses ==, so the method must return that exact constant.
		assertTrue("Ethernet Performance Q1 fetch operation type was not returned",q1OperationType==Q1OperationType.FETCH_PWE_PERFORMANCE_ETHERNET);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : getQ1OperationTypeForPWEPerformanceType For G826 Performance
	 * 
	 */
	public void testGetQ1OperationTypeForPWEPerformanceTypeForG826Performance(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	
		
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor, myBuilder);
		String methodUnderTest="getQ1OperationTypeForPWEPerformanceType";
		Method m=null;
		try {
			// Same reflective lookup as the Ethernet case, repeated per test because every test
			// builds its own processor.
			m= ReflectionHelper.getMethod(methodUnderTest, new Class[] {PerformanceMonitoringType.class}, myPWEPerformanceSendReponseProcessor.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		Q1OperationType q1OperationType =null;
		try {
			// Passes the G826 monitoring type.
			q1OperationType= (Q1OperationType)ReflectionHelper.invokeMethod(m, new Object[] {PerformanceMonitoringType.G826_PERF_MONITOR}, myPWEPerformanceSendReponseProcessor);
		} catch (InvocationTargetException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
				
		// Expected mapping: G826_PERF_MONITOR gives FETCH_PWE_G826_PERFORMANCE.
		assertTrue("Ethernet Performance Q1 fetch operation type was not returned",q1OperationType==Q1OperationType.FETCH_PWE_G826_PERFORMANCE);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : getQ1OperationTypeForPWEPerformanceType For PW Performance
	 * 
	 */
	public void testGetQ1OperationTypeForPWEPerformanceTypeForPWPerformance(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	
		
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor, myBuilder);
		String methodUnderTest="getQ1OperationTypeForPWEPerformanceType";
		Method m=null;
		try {
			m= ReflectionHelper.getMethod(methodUnderTest, new Class[] {PerformanceMonitoringType.class}, myPWEPerformanceSendReponseProcessor.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		Q1OperationType q1OperationType =null;
		try {
			// Passes the PWE monitoring type.
			q1OperationType= (Q1OperationType)ReflectionHelper.invokeMethod(m, new Object[] {PerformanceMonitoringType.PWE_PERF_MONITOR}, myPWEPerformanceSendReponseProcessor);
		} catch (InvocationTargetException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
				
		// Expected mapping: PWE_PERF_MONITOR gives FETCH_PWE_PERFORMANCE.
		assertTrue("Ethernet Performance Q1 fetch operation type was not returned",q1OperationType==Q1OperationType.FETCH_PWE_PERFORMANCE);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : getQ1OperationTypeForPWEPerformanceType For SLA Performance
	 * 
	 */
	public void testGetQ1OperationTypeForPWEPerformanceTypeForSLAPerformance(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	
		
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor, myBuilder);
		String methodUnderTest="getQ1OperationTypeForPWEPerformanceType";
		Method m=null;
		try {
			m= ReflectionHelper.getMethod(methodUnderTest, new Class[] {PerformanceMonitoringType.class}, myPWEPerformanceSendReponseProcessor.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		Q1OperationType q1OperationType =null;
		try {
			// Passes the SLA monitoring type.
			q1OperationType= (Q1OperationType)ReflectionHelper.invokeMethod(m, new Object[] {PerformanceMonitoringType.SLA_PERF_MONITOR}, myPWEPerformanceSendReponseProcessor);
		} catch (InvocationTargetException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
				
		// Expected mapping: SLA_PERF_MONITOR gives FETCH_PWE_SLA_PERFORMANCE, compared by
		// identity.
		assertTrue("Ethernet Performance Q1 fetch operation type was not returned",q1OperationType==Q1OperationType.FETCH_PWE_SLA_PERFORMANCE);
		EasyMock.verify(obj);
	}
	
	/**
	 * Scenario : getQ1OperationTypeForPWEPerformanceType For Invalid Performance Type
	 * 
	 */
	public void testGetQ1OperationTypeForPWEPerformanceTypeForInvalidPerformanceType(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}	
		
		Object[] obj={myBuilder,myTransmissionFetchDataModel,myQ1Operation,ethernetParser,myPerformanceMonitoringPWEParser, myPWEPerfFetchDataModel,myPWEMainPerfDataModel};
		EasyMock.replay(obj);
		myPWEPerformanceSendReponseProcessor= new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor, myBuilder);
		String methodUnderTest="getQ1OperationTypeForPWEPerformanceType";
		Method m=null;
		try {
			m= ReflectionHelper.getMethod(methodUnderTest, new Class[] {PerformanceMonitoringType.class}, myPWEPerformanceSendReponseProcessor.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		Q1OperationType q1OperationType =null;
		PerformanceMonitoringType myPerformanceMonitoringType =null;
		Constructor myConstructorOperationType=null;
		try {
			// The String-argument constructor of PerformanceMonitoringType is fetched by
			// reflection so the test can create a type value that is not one of the named
			// constants.
			myConstructorOperationType=ReflectionHelper.getConstructor(new Class[]{String.class}, PerformanceMonitoringType.class);
			Object obj1="dummy";
			// newInstance with "dummy" yields a fresh object that is none of the shared constants,
			// standing for an unrecognised type.
			myPerformanceMonitoringType=(PerformanceMonitoringType) myConstructorOperationType.newInstance(obj1);
		} catch (SecurityException e2) {
			fail("Unknown exception occured"+e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(),e2);
		} catch (NoSuchMethodException e2) {
			fail("Unknown exception occured"+e2.getMessage());
			EMLogger.logError(e2.getStackTrace().toString(),e2);
		} catch (IllegalArgumentException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (InstantiationException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (IllegalAccessException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} catch (InvocationTargetException e1) {
			fail("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		} 
		try {
			// The mapping method has no case for the dummy type and is expected to throw instead
			// of returning.
			q1OperationType= (Q1OperationType)ReflectionHelper.invokeMethod(m, new Object[] {myPerformanceMonitoringType}, myPWEPerformanceSendReponseProcessor);
			// Reached only if the invocation returns normally, which counts as a failure here.
			fail("Expected exception for invalid performance monitoring type");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// Exceptions thrown by a reflectively invoked method arrive wrapped in
			// InvocationTargetException. The check depends on the text "Invalid PWE performance
			// monitoring Type" appearing in the message of the wrapped exception, so rewording that
			// message in the processor breaks this test.
			assertTrue("Test case passed Exception thrown for incorrectperformance type",e.getTargetException().getMessage().contains("Invalid PWE performance monitoring Type"));
		} catch (IllegalAccessException e) {
			fail("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
				
		EasyMock.verify(obj);
	}

	/**
	 * Writes a value into a field of the processor currently under test, bypassing access checks.
	 * Any reflective failure becomes a test failure instead of being thrown.
	 */
	private void setValueOfField(String field , Object value){
		// The runtime class of the current instance, taken each time because tests replace the
		// processor.
		Class ctrlClass = myPWEPerformanceSendReponseProcessor.getClass();
		try {
			// getDeclaredField finds fields declared on this class only, so an inherited field
			// name would end in NoSuchFieldException.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed because the target field may be private. Without it set() throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			// A value whose type does not fit the field makes set() throw
			// IllegalArgumentException, handled below.
			fieldToSet.set(myPWEPerformanceSendReponseProcessor, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (Exception e) {
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
	}
	
}
