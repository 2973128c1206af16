/*
 * Unit tests for PWEPerformanceSendReponseProcessor that hand it a mocked builder, so every
 * command creator, parser and fetch data model it asks for is a Mockito mock whose calls can be
 * verified. setUp builds a new processor for each test with a null TRS send response processor.
 * Tests that check what reaches that processor inject a mock into its private field by reflection
 * with setValueOfField, before the method under test runs. The fetch tests verify how the creator
 * and data model are configured and passed on, while the message and completion tests stub the
 * chain from Q1 operation to fetch data.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringToPPhaseQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PWEPerformanceSendReponseProcessorTest {
    /**
     * Recreated in setUp before each test and cleared in tearDown, so no test sees another test's
     * stubs or injected fields.
     */
    private PWEPerformanceSendReponseProcessor classUnderTest = null;
    /**
     * The processor takes its creators, parser and data model from this mock, so a when(...) stub
     * on it decides which objects the processor works with.
     */
    private PWEPerformanceSendReponseProcessor.PWEPerformanceSendReponseProcessorBuilder builder = null;
    @Before
    public void setUp() throws Exception {
        // Null at construction; tests that verify the send path replace this field afterwards
        // through setValueOfField.
        TRSSendResponseProcessor myTRSSendResponseProcessor = null;
        builder = mock(PWEPerformanceSendReponseProcessor.PWEPerformanceSendReponseProcessorBuilder.class);
        classUnderTest = new PWEPerformanceSendReponseProcessor(myTRSSendResponseProcessor,builder);

    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null ;
        builder = null;
    }

    @Test
    public void testFetchToPPhaseDataFromTRS() throws Exception {
        String reportType = "History";
        String interval = PMReportInterval.MIN_15_HISTORY.getPMReportInterval();
        ControllerInterface controller = mock(ControllerInterface.class);

        PerformanceMonitoringToPPhaseCmdCreator cmdCreator = mock(PerformanceMonitoringToPPhaseCmdCreator.class);
        // The processor takes its creator and data model from the builder, so these stubs let the
        // verifies below check the exact objects it used.
        when(builder.getPWEPerformanceMonitoringToPPhaseCmdCreator()).thenReturn(cmdCreator);
        TransmissionFetchDataModel dataModel = mock(TransmissionFetchDataModel.class);
        when(builder.getTransmissionFetchDataModel()).thenReturn(dataModel);
        TRSSendResponseProcessor mTRSSendResponseProcessor = mock(TRSSendResponseProcessor.class);

        // Must run before the call under test, because setUp passed null for this collaborator.
        setValueOfField("myTRSSendResponseProcessor", mTRSSendResponseProcessor);
        // Mockito compares list arguments with equals, so the processor must pass a list holding
        // only this creator for the last verify to match.
        ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
        creatorList.add(cmdCreator);


        classUnderTest.fetchToPPhaseDataFromTRS(reportType,interval,controller);
        // The expected command data comes from the same TransmissionUtilities call on the same
        // report type and interval strings, so the test does not hard-code the operation type.
        verify(cmdCreator).setCommandData(TransmissionUtilities.getPMOperationType(
                "History", PMReportInterval.MIN_15_HISTORY.getPMReportInterval()));
        verify(dataModel).setQ1OpType(Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE);
        verify(mTRSSendResponseProcessor).createPostFetchCommands(creatorList,controller,dataModel);
    }

    @Test
    public void testHandleMessage() throws Exception {
        // The stubs form the expected lookup chain: Q1 operation to fetch data, whose op type
        // FETCH_PWE_ToPPHASE_PERFORMANCE selects the ToP phase parser, then the PWE perf fetch
        // model's ToPPhasePerfData as the parse target.
        Q1Operation myCurrentQ1Operation = mock(Q1Operation.class);
        Q1Response message  = mock(Q1Response.class) ;

        TransmissionFetchDataModel fetchdata = mock(TransmissionFetchDataModel.class);

        when(myCurrentQ1Operation.getFetchdata()).thenReturn(fetchdata);

        Q1OperationType getQ1OpType = Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE;

        when(fetchdata.getQ1OpType()).thenReturn(getQ1OpType);

        PerformanceMonitoringToPPhaseQ1Parser toPPhaseQ1Parser = mock(PerformanceMonitoringToPPhaseQ1Parser.class);

        when(builder.getPerformanceMonitoringToPPhaseQ1Parser()).thenReturn(toPPhaseQ1Parser);

        PWEPerfFetchDataModel getMyPWEPerfFetchDataModel = mock(PWEPerfFetchDataModel.class);
        when(fetchdata.getMyPWEPerfFetchDataModel()).thenReturn(getMyPWEPerfFetchDataModel);

        ToPPhasePerfData getToPPhasePerfData = mock(ToPPhasePerfData.class);
        when (getMyPWEPerfFetchDataModel.getToPPhasePerfData()).thenReturn(getToPPhasePerfData);

        classUnderTest.handleMessage(myCurrentQ1Operation,message);
        // Passes only if the parser receives this same message and the exact ToPPhasePerfData
        // instance returned by the stubbed chain.
        verify(toPPhaseQ1Parser).parseUpdateModel(message,getToPPhasePerfData);

    }

    @Test
    public void testPostOperationComplete() throws Exception {
        // The controller mock has the concrete PWEMainPerformanceDataModel type, so any cast to
        // that model inside the processor succeeds.
        ControllerInterface controllerInterface = mock(PWEMainPerformanceDataModel.class);
        TransmissionFetchDataModel fetchedData = mock(TransmissionFetchDataModel.class);
        Q1Operation myCurrentQ1Operation = mock(Q1Operation.class);

        boolean isFetchOperation = true;
        // Stubs the operation as a fetch of type FETCH_PWE_ToPPHASE_PERFORMANCE; this test has no
        // verify and passes when the call returns without throwing.
        when(myCurrentQ1Operation.isFetchOperation()).thenReturn(isFetchOperation);
        Q1OperationType retval = Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE;
        when(myCurrentQ1Operation.getFetchdata()).thenReturn(fetchedData);
        when(fetchedData.getQ1OpType()).thenReturn(retval);


        PWEPerfFetchDataModel getMyPWEPerfFetchDataModel = mock(PWEPerfFetchDataModel.class);
        when(fetchedData.getMyPWEPerfFetchDataModel()).thenReturn(getMyPWEPerfFetchDataModel);

        classUnderTest.postOperationComplete(controllerInterface, fetchedData, myCurrentQ1Operation);

    }

    @Test
    public void testFetchPerfDataFromTRS() throws Exception {
        // For ToP phase monitoring with the 15-minute DMC history report, the verifies expect the
        // ToP phase fetch op type on the data model and a single-creator list passed to
        // createPostFetchCommands.
        PerformanceMonitoringType perfMonitorType = PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR;
        PWEPerformanceReportType reportType = PWEPerformanceReportType.DMC_15_MIN_HISTORY;
        ControllerInterface controller = mock(ControllerInterface.class);
        TransmissionFetchDataModel myTransmissionFetchDataModel = mock(TransmissionFetchDataModel.class);
        when(builder.getTransmissionFetchDataModel()).thenReturn(myTransmissionFetchDataModel);

        PerformanceMonitoringToPPhaseCmdCreator myPerformanceMonitoringToPPhaseCmdCreator = mock(PerformanceMonitoringToPPhaseCmdCreator.class);
        when(builder.getPWEPerformanceMonitoringToPPhaseCmdCreator()).thenReturn(myPerformanceMonitoringToPPhaseCmdCreator);

        TRSSendResponseProcessor myTRSSendResponseProcessor = mock(TRSSendResponseProcessor.class);

        setValueOfField("myTRSSendResponseProcessor" , myTRSSendResponseProcessor);

        ArrayList<PerformanceMonitoringToPPhaseCmdCreator> creatorList = new ArrayList<PerformanceMonitoringToPPhaseCmdCreator>();
        creatorList.add(myPerformanceMonitoringToPPhaseCmdCreator);

        classUnderTest.fetchPerfDataFromTRS(perfMonitorType,reportType,controller);

        verify(myTransmissionFetchDataModel).setQ1OpType(Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE);
        verify(myTRSSendResponseProcessor).createPostFetchCommands(creatorList, controller, myTransmissionFetchDataModel);
    }

    @Test
    public void testPostOperationCompleteForSIR() throws Exception {
        // Uses the same stubs as testPostOperationComplete, but the controller mock has the
        // PWEMainPerfDataModel type for the SIR variant.
        ControllerInterface controllerInterface = mock(PWEMainPerfDataModel.class);
        TransmissionFetchDataModel fetchedData = mock(TransmissionFetchDataModel.class);
        Q1Operation myCurrentQ1Operation = mock(Q1Operation.class);

        boolean isFetchOperation = true;
        when(myCurrentQ1Operation.isFetchOperation()).thenReturn(isFetchOperation);
        Q1OperationType retval = Q1OperationType.FETCH_PWE_ToPPHASE_PERFORMANCE;
        when(myCurrentQ1Operation.getFetchdata()).thenReturn(fetchedData);
        when(fetchedData.getQ1OpType()).thenReturn(retval);

        classUnderTest.postOperationCompleteForSIR(controllerInterface, fetchedData, myCurrentQ1Operation);
    }

    /**
     * getDeclaredField only finds fields declared directly on the processor's class, not inherited
     * ones. Each reflection failure is logged and turned into a JUnit failure, so a renamed field
     * fails the test instead of silently leaving the mock uninjected.
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = this.classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);

        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown" + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist" + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal" + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception" + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured" + e.getMessage());
        }
    }

}
