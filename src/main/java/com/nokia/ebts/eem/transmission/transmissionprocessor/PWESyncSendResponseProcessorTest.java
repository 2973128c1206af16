package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Test class for PWESyncSendResponseProcessor. It will test within
 * the constraints of class under test.
 */
public class PWESyncSendResponseProcessorTest {

    /**
     * The builder is mocked, so every helper it returns is null unless stubbed. The fetch data
     * model stays null, which handleMessage does not use.
     */
    PWESyncSendResponseProcessor classUnderTest = null;
    PWESyncSendResponseProcessor.PWESyncSendResponseProcessorBuilder myBuilder = null;

    @Before
    public void setUp() throws Exception {
        // Mock object required to create Object of class under test.
        TRSSendResponseProcessor myTRSSendResponseProcessor =
                (TRSSendResponseProcessor) Mockito.mock(TRSSendResponseProcessor.class);
        // The builder is a non-static inner class, and the cast gives the mock its inner type.
        myBuilder = (PWESyncSendResponseProcessor.PWESyncSendResponseProcessorBuilder) Mockito.mock(PWESyncSendResponseProcessor.PWESyncSendResponseProcessorBuilder.class);

        // Now create the object of class under test required by test cases below
        classUnderTest = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);

    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        myBuilder = null;
    }

    @Test
    public void testHandleMessageForDelayRequestMessageRate() {
        // Mock object required for passing as parameter in method under test
        Q1Operation myCurrentQ1Operation = (Q1Operation) Mockito.mock(Q1Operation.class);
        Q1Response message = Mockito.mock(Q1Response.class);

        // Stub the helpers used by method under test
        Mockito.when(message.getCommandType()).thenReturn((short) 36);
        SyncPWEQ1Parser q1Parser = Mockito.mock(SyncPWEQ1Parser.class);
        // Without this stub, the mocked builder returns a null parser and handleMessage throws
        // NullPointerException.
        Mockito.when(myBuilder.getSyncPWEQ1Parser()).thenReturn(q1Parser);
        TransmissionFetchDataModel fetchDataModel =
                Mockito.mock(TransmissionFetchDataModel.class);
        Mockito.when(myCurrentQ1Operation.getFetchdata()).thenReturn(fetchDataModel);
        ToPSyncEdataModel topSyncEDataModel = Mockito.mock(ToPSyncEdataModel.class);
        Mockito.when(fetchDataModel.getTopAndSyncData()).thenReturn(topSyncEDataModel);

        // Test the method as all the required supporting methods have already mocked
        try {
            classUnderTest.handleMessage(myCurrentQ1Operation, message);
            Assert.assertTrue(true);
            // Checks that the delay message rate parse received the same message and the ToP data
            // from the operation's fetch data.
            Mockito.verify(q1Parser).parseUpdateModelForDelayMessageRate(message, topSyncEDataModel);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        } catch (ConversionException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        }

    }

}
