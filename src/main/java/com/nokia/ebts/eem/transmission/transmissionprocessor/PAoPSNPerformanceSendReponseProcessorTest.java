/*
 * Unit tests for PAoPSNPerformanceSendReponseProcessor that mock its nested builder and check the
 * calls the processor makes on the mocks. setUp builds the processor with a null response
 * processor and a new mock builder before each test. Tests that reach posting therefore first
 * inject a mock TRSSendResponseProcessor into the private field through setValueOfField. The fetch
 * tests check the operation type set on the fetch model and the creator list that is posted. The
 * first also checks the creator's command data, and the handleMessage test checks the parser
 * receives the response and the ToP phase data. The two completion tests make no verify call and
 * pass as long as no exception is thrown.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PAoPSNPerformanceSendReponseProcessorTest
{

    // instance of the class under test
    private PAoPSNPerformanceSendReponseProcessor classUnderTest = null;
    /**
     * Mock of the nested builder, recreated for each test so stubs from one test never reach
     * another.
     */
    private PAoPSNPerformanceSendReponseProcessor.PAoPSNPerformanceSendReponseProcessorBuilder builder = null;

    @Before
    public void setUp() throws Exception
    {
        // The processor starts without a response processor; tests that post commands replace it
        // by reflection.
        TRSSendResponseProcessor responseProcessor = null;
        builder = mock(PAoPSNPerformanceSendReponseProcessor.PAoPSNPerformanceSendReponseProcessorBuilder.class);
        // The two-argument constructor takes the builder, which lets the mock supply every
        // creator, model and parser the processor asks for.
        classUnderTest = new PAoPSNPerformanceSendReponseProcessor(
                responseProcessor, builder);
    }

    @After
    public void tearDown() throws Exception
    {
        // Drops both references so no state survives into the next test.
        classUnderTest = null;
        builder = null;
    }

    /**
     * UT for fetchToPPhaseDataFromTRS()
     * 
     * @throws Exception
     */
    @Test
    public void testFetchToPPhaseDataFromTRS() throws Exception
    {
        // The expected command data is computed with TransmissionUtilities.getPMOperationType on
        // the same "History" and 15-minute inputs, so the test does not hard-code the result.
        String reportType = "History";
        String interval = PMReportInterval.MIN_15_HISTORY
                .getPMReportInterval();
        ControllerInterface controller = mock(ControllerInterface.class);

        PerformanceMonitoringToPPhaseCmdCreator cmdCreator = mock(PerformanceMonitoringToPPhaseCmdCreator.class);
        when(builder.getPAoPSNPerformanceMonitoringToPPhaseCmdCreator())
                .thenReturn(cmdCreator);

        TransmissionFetchDataModel dataModel = mock(TransmissionFetchDataModel.class);
        when(builder.getTransmissionFetchDataModel()).thenReturn(dataModel);

        TRSSendResponseProcessor mTRSSendResponseProcessor = mock(TRSSendResponseProcessor.class);
        // Must be injected before the call under test, otherwise the processor would still hold
        // the null set in setUp.
        setValueOfField("myTRSSendResponseProcessor", mTRSSendResponseProcessor);

        // Expected argument for the post; ArrayList equality compares elements in order, so verify
        // matches only a list holding exactly this one mock creator.
        ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
        creatorList.add(cmdCreator);

        classUnderTest.fetchToPPhaseDataFromTRS(reportType, interval,
                controller);

        verify(cmdCreator).setCommandData(
                TransmissionUtilities.getPMOperationType("History",
                        PMReportInterval.MIN_15_HISTORY.getPMReportInterval()));

        verify(dataModel).setQ1OpType(
                Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE);

        // Verifies the same mock model the builder returned is posted alongside the controller.
        verify(mTRSSendResponseProcessor).createPostFetchCommands(creatorList,
                controller, dataModel);

    }

    /**
     * UT for handleMessage() in PAoPSNPerformanceSendReponseProcessor
     * 
     * @throws Exception
     */
    @Test
    public void testHandleMessage() throws Exception
    {
        Q1Operation myCurrentQ1Operation = mock(Q1Operation.class);
        Q1Response message = mock(Q1Response.class);
        TransmissionFetchDataModel fetchdata = mock(TransmissionFetchDataModel.class);
        when(myCurrentQ1Operation.getFetchdata()).thenReturn(fetchdata);

        // The fetch data reports the ToP phase operation type and yields a performance model whose
        // ToP phase data is the object the parser must receive.
        Q1OperationType getQ1OpType = Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE;
        when(fetchdata.getQ1OpType()).thenReturn(getQ1OpType);

        PerformanceMonitoringToPPhaseQ1Parser toPPhaseQ1Parser = mock(PerformanceMonitoringToPPhaseQ1Parser.class);
        when(builder.getPerformanceMonitoringToPPhaseQ1Parser()).thenReturn(
                toPPhaseQ1Parser);
        PAoPSNPerfFetchDataModel myPAoPSNPerfFetchDataModel = mock(PAoPSNPerfFetchDataModel.class);
        when(fetchdata.getMyPAoPSNPerfFetchDataModel()).thenReturn(
                myPAoPSNPerfFetchDataModel);

        ToPPhasePerfData getToPPhasePerfData = mock(ToPPhasePerfData.class);
        when(myPAoPSNPerfFetchDataModel.getToPPhasePerfData()).thenReturn(
                getToPPhasePerfData);
        classUnderTest.handleMessage(myCurrentQ1Operation, message);
        // Mock equality is identity, so this passes only if the parser gets this exact response
        // and this exact data object.
        verify(toPPhaseQ1Parser).parseUpdateModel(message,
                getToPPhasePerfData);

    }

    /**
     * UT for postOperationComplete() in PAoPSNPerformanceSendReponseProcessor
     * 
     * @throws Exception
     */
    @Test
    public void testPostOperationComplete() throws Exception
    {
        // The controller is mocked as PAoPSNMainPerformanceDataModel, so it passes any cast to
        // that class or its interfaces.
        ControllerInterface controllerInterface = mock(PAoPSNMainPerformanceDataModel.class);
        TransmissionFetchDataModel fetchedData = mock(TransmissionFetchDataModel.class);
        Q1Operation myCurrentQ1Operation = mock(Q1Operation.class);
        // Stubs describe a completed fetch of ToP phase performance data.
        boolean isFetchOperation = true;
        when(myCurrentQ1Operation.isFetchOperation()).thenReturn(
                isFetchOperation);

        final Q1OperationType retval = Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE;
        when(myCurrentQ1Operation.getFetchdata()).thenReturn(fetchedData);

        when(fetchedData.getQ1OpType()).thenReturn(retval);
        PAoPSNPerfFetchDataModel getMyPAoPSNPerfFetchDataModel = mock(PAoPSNPerfFetchDataModel.class);
        when(fetchedData.getMyPAoPSNPerfFetchDataModel()).thenReturn(
                getMyPAoPSNPerfFetchDataModel);

        // With no verify, the test fails only if this call throws.
        classUnderTest.postOperationComplete(controllerInterface, fetchedData,
                myCurrentQ1Operation);
    }

    /**
     * UT for fetchPerfDataFromTRS() with the ToP phase performance monitor
     * 
     * @throws Exception
     */
    @Test
    public void testFetchPerfDataFromTRS() throws Exception
    {
        // ToP phase monitor with a 15-minute history report; the expected post is one ToP phase
        // creator and a model tagged FETCH_PAoPSN_ToPPHASE_PERFORMANCE.
        PerformanceMonitoringType perfMonitorType = PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
        PAoPSNPerformanceReportType reportType = PAoPSNPerformanceReportType.DMC_15_MIN_HISTORY;
        ControllerInterface controller = mock(ControllerInterface.class);
        TransmissionFetchDataModel myTransmissionFetchDataModel = mock(TransmissionFetchDataModel.class);
        when(builder.getTransmissionFetchDataModel())
                .thenReturn(myTransmissionFetchDataModel);
        PerformanceMonitoringToPPhaseCmdCreator retVal = mock(PerformanceMonitoringToPPhaseCmdCreator.class);
        when(builder.getPAoPSNPerformanceMonitoringToPPhaseCmdCreator())
                .thenReturn(retVal);
        TRSSendResponseProcessor myTRSSendResponseProcessor = mock(TRSSendResponseProcessor.class);
        // Injected before the call so the post reaches this mock rather than null.
        setValueOfField("myTRSSendResponseProcessor",
                myTRSSendResponseProcessor);
        ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
        creatorList.add(retVal);

        classUnderTest.fetchPerfDataFromTRS(perfMonitorType, reportType,
                controller);
        verify(myTransmissionFetchDataModel).setQ1OpType(
                Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE);
        verify(myTRSSendResponseProcessor).createPostFetchCommands(
                creatorList, controller, myTransmissionFetchDataModel);

    }

    /**
     * UT for postOperationCompleteForSIR()
     * 
     * @throws Exception
     */
    @Test
    public void testPostOperationCompleteForSIR() throws Exception
    {

        // The SIR variant mocks the controller as PAoPSNMainPerfDataModelForSIR instead.
        ControllerInterface controllerInterface = mock(PAoPSNMainPerfDataModelForSIR.class);

        TransmissionFetchDataModel fetchedData = mock(TransmissionFetchDataModel.class);
        Q1Operation myCurrentQ1Operation = mock(Q1Operation.class);
        boolean isFetchOperation = true;
        when(myCurrentQ1Operation.isFetchOperation()).thenReturn(
                isFetchOperation);

        final Q1OperationType retval = Q1OperationType.FETCH_PAoPSN_ToPPHASE_PERFORMANCE;
        when(myCurrentQ1Operation.getFetchdata()).thenReturn(fetchedData);

        when(fetchedData.getQ1OpType()).thenReturn(retval);
        // Like the non-SIR completion test, this only checks that the call completes without
        // throwing.
        classUnderTest.postOperationCompleteForSIR(controllerInterface,
                fetchedData, myCurrentQ1Operation);

    }

    /**
     * Writes a private field of classUnderTest by reflection; getDeclaredField sees only fields
     * declared by the runtime class itself, not inherited ones, and setAccessible lifts the
     * private access check. Each failure is logged and turned into Assert.fail with the exception
     * message.
     */
    private void setValueOfField(String field, Object value)
    {
        Class ctrlClass = classUnderTest.getClass();
        try
        {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Security Exception thrown" + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Such field does not exist" + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Argument is Illegal" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal Access Exception" + e.getMessage());
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unknown Exception occured" + e.getMessage());
        }
    }

}
