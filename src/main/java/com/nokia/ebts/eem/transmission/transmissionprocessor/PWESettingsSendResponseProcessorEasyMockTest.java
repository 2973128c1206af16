package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * The test class.This class is made using easymock framework.
 * 
 * 
 */
public class PWESettingsSendResponseProcessorEasyMockTest extends EMTest {
    private PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor;
    private PWESettingsSendResponseProcessor.PWESettingsSendResponseProcessorBuilder myBuilder;
    private TRSSendResponseProcessor myTRSSendResponseProcessor;
    private Q1Operation myQ1Operation;
    @SuppressWarnings("unused")
    private Q1Response myQ1Response;
    private PWESettingsDataModel myPWESettingsDataModel;
    private TransmissionFetchDataModel myTransmissionFetchDataModel;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // create mocks
        myBuilder = (PWESettingsSendResponseProcessor.PWESettingsSendResponseProcessorBuilder) EasyMock
                .createMock(PWESettingsSendResponseProcessor.PWESettingsSendResponseProcessorBuilder.class);
        myTRSSendResponseProcessor = (TRSSendResponseProcessor) EasyMock
                .createMock(TRSSendResponseProcessor.class);
        myPWESettingsDataModel = (PWESettingsDataModel) EasyMock
                .createMock(PWESettingsDataModel.class);
        myQ1Operation = (Q1Operation) EasyMock.createMock(Q1Operation.class);
        myQ1Response = (Q1Response) EasyMock.createMock(Q1Response.class);
        myTransmissionFetchDataModel = (TransmissionFetchDataModel) EasyMock
                .createMock(TransmissionFetchDataModel.class);

    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        // JUnit 3 keeps every TestCase instance alive until the whole suite finishes, so the
        // fields are cleared to drop the mocks after each test.
        myBuilder = null;
        myPWESettingsSendResponseProcessor = null;
        myTRSSendResponseProcessor = null;
        myQ1Operation = null;
        myQ1Response = null;
        myPWESettingsDataModel = null;
        myTransmissionFetchDataModel = null;
    }

    /**
     * <p>
     * Description: This test cases is created for testing the
     * postOperationComplete method of PWESettingsSendResponseProcessor class.
     * This tests cases will test the scenario where the operation type is not
     * fetch operation type.So it will call the
     * q1SendOperationCompleteForPWESettings method of PWESettingsDataModel.
     * 
     */
    @SuppressWarnings("deprecation")
    public void testpostOperationCompleteForSendOperation() {
        // expectation for operation type.
        EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
        // Calling the mock while it is in record state records this call as an expectation, and
        // expectLastCall keeps the default count of exactly one call.
        myPWESettingsDataModel.q1SendOperationCompleteForPWESettings();
        EasyMock.expectLastCall();
        // Only these four mocks are replayed and verified. myTransmissionFetchDataModel and
        // myQ1Response stay in record state.
        Object obj[] = { myBuilder, myQ1Operation, myPWESettingsDataModel,
                myTRSSendResponseProcessor };

        // Replay must happen before the processor is built and run, otherwise its calls would be
        // recorded instead of checked.
        EasyMock.replay(obj);
        // The builder mock has no expectations, so any call the processor makes on it fails the
        // test.
        myPWESettingsSendResponseProcessor = new PWESettingsSendResponseProcessor(
                this.myTRSSendResponseProcessor, this.myBuilder);
        myPWESettingsSendResponseProcessor.postOperationComplete(
                this.myPWESettingsDataModel,
                this.myTransmissionFetchDataModel, this.myQ1Operation);
        // verified that all the expectation are met.
        EasyMock.verify(obj);

    }

    /**
     * <p>
     * Description: This test cases is created for testing the
     * postOperationComplete method of PWESettingsSendResponseProcessor class.
     * Here PWE Settings is used and it expects only for send operation .If
     * fetch operation is called then it is an error situation handling
     * scenario. EMLogger will be called here to log the error.
     * 
     * 
     */
    @SuppressWarnings("deprecation")
    public void testpostOperationCompleteForFetchOperationWhichIsErrorScenario() {
        // expectation for operation type.
        EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
        // Nothing is expected on the data model here, so calling
        // q1SendOperationCompleteForPWESettings on the fetch path fails the test.
        Object obj[] = { myBuilder, myQ1Operation, myPWESettingsDataModel,
                myTRSSendResponseProcessor };
        EasyMock.replay(obj);
        myPWESettingsSendResponseProcessor = new PWESettingsSendResponseProcessor(
                this.myTRSSendResponseProcessor, this.myBuilder);
        myPWESettingsSendResponseProcessor.postOperationComplete(
                this.myPWESettingsDataModel,
                this.myTransmissionFetchDataModel, this.myQ1Operation);

        // VectorAppender holds the logged messages. The expected text and the ERROR level must
        // match what the processor logs.
        assertTrue(
                "EMLogger did not log the error for invalid operatin",
                VectorAppender
                        .matchMessage(
                                "Operation type = Fetch operation not valid forPWE Settings",
                                Level.ERROR.toString()));

        EasyMock.verify(obj);

    }

}
