/*
 * Calls the private processXCResponse of the TestsResponseProcessor singleton through reflection,
 * with a stub builder that supplies two information elements and a proxy in place of the tests
 * main controller. The response subclass keeps the two byte arrays it is given, and the proxy for
 * the test's controller adds them to a list on each processReport call, so the list shows how many
 * reports were sent and with which contents. The singleton's builder is replaced before the call
 * and put back in a finally block.
 */
package com.nokia.ebts.eem.tests.testscontrolprocessor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Cross connection validity check: the response from the BTS reaches the test's controller.
 */
public class TestsResponseProcessorCrossConnectionTest
{
    /**
     * A response with both information elements gives one report, built from both of them.
     */
    @Test
    public void responseWithBothElementsIsReportedOnce() throws Exception
    {
        // The two element contents differ, so the asserts can tell which argument received which.
        final byte[] theResult = {1, 0};
        final byte[] thePWEConfiguration = {2};
        // Keeps the arrays passed to byteArrayToReportData instead of decoding them, so each
        // report carries them unchanged.
        class RecordedResponse extends CrossConnectionValidityResponseData {
            private byte[][] myArrays;

            @Override
            public void byteArrayToReportData(byte[] responseData1, byte[] responseData2) {
                myArrays = new byte[][] {responseData1, responseData2};
            }
        }
        final RecordedResponse theResponse = new RecordedResponse();
        final ArrayList<byte[][]> theReports = new ArrayList<byte[][]>();
        // Proxy for the test's controller: every call returns null, and processReport also adds
        // the arrays the response holds at that moment.
        final ControllerInterface theController = (ControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class, TestsControllerInterface.class},
                (proxy, method, args) -> {
                    // Each report keeps the element contents the response held when it was sent.
                    if ("processReport".equals(method.getName())) {
                        theReports.add(theResponse.myArrays);
                    }
                    return null;
                });
        // Proxy in place of the tests main controller: getControllerReference returns the
        // recording controller, and every other call returns null.
        final ControllerInterface theTestsMain = (ControllerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ControllerInterface.class, TestsMainRepositoryInterface.class},
                (proxy, method, args) -> "getControllerReference".equals(method.getName()) ? theController : null);
        TestsResponseProcessor processor = TestsResponseProcessor.getInstance();
        // Installs the stub builder in the singleton; the processor fetched just above is the
        // instance that gets invoked.
        TestsResponseProcessor.getInstance(processor.new TestsResponseProcessorBuilder() {
            @Override
            public InformationElement[] getIEListFromByteArray(byte[] message) {
                // The same element list is returned for any message bytes, with tag 315 first and
                // tag 385 second.
                return new InformationElement[] {element(315, theResult), element(385, thePWEConfiguration)};
            }

            @Override
            public ControllerInterface getTestsMainControllerInstance() {
                return theTestsMain;
            }
        });
        // processXCResponse is private, so it is looked up by its name and parameter types and
        // made accessible.
        Method processXCResponse = TestsResponseProcessor.class.getDeclaredMethod("processXCResponse",
                BTSMessageContext.class, TestsResponseData.class, ControllerId.class);
        processXCResponse.setAccessible(true);

        try {
            processXCResponse.invoke(processor, new BTSMessageContext(), theResponse,
                    ControllerId.CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID);
        } finally {
            // Puts back a plain builder even when the call throws, so later users of the singleton
            // do not get these stubs.
            TestsResponseProcessor.getInstance(processor.new TestsResponseProcessorBuilder());
        }

        assertEquals(1, theReports.size());
        // The element tagged 315 arrives as the first argument and the one tagged 385 as the
        // second.
        assertArrayEquals(theResult, theReports.get(0)[0]);
        assertArrayEquals(thePWEConfiguration, theReports.get(0)[1]);
    }

    /**
     * An information element with the given tag and content.
     */
    private static InformationElement element(final int tag, byte[] content)
    {
        // Only getTag is overridden; the other two constructor arguments are null.
        return new InformationElement(null, null, content) {
            @Override
            public int getTag() {
                return tag;
            }
        };
    }
}
