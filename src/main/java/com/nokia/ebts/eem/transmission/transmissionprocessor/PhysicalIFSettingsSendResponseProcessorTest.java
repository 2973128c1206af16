/*
 * Tests PhysicalIFSettingsSendResponseProcessor, which routes Q1 responses to a parser, starts
 * fetch and send requests, reports completed operations and handles failed command sends for
 * physical interface settings. setUp gives the processor a TRS processor stub and a builder stub,
 * so the parser, data models and command creator it asks for are the inner stubs declared below.
 * Those stubs are non-static inner classes of the test, and they report what reached them by
 * writing the test's own boolean and reference fields. Test methods assert on those fields. Where
 * a test steers a branch, it first sets a field such as myQ1OpType, isfetchDataNull or a port
 * usage flag, and then calls the processor.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWESendFetchMediator;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class PhysicalIFSettingsSendResponseProcessorTest extends EMTest {
    /**
     * Base processor stub handed to the processor under test. It copies the arguments of
     * createPostFetchCommands into myq1CreatorList, myhandlingController and mytrsFetchData, and
     * it answers stopQ1Operation with true.
     */
    private TRSSendResponseProcessorStub myTRSSendResponseProcessorStub;
    /**
     * Builder stub whose getters return the parser, fetch data, fetched data and command creator
     * stubs instead of the real collaborators.
     */
    private PhysicalIFSettingsSendResponseStub myPhysicalIFSettingsSendResponseStub;
    private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponse;
    /**
     * Operation passed into the processor. Tests that need one rebuild it; isFetchOperation is
     * true everywhere except the send-operation test.
     */
    private Q1OperationStub myQ1OperationStub;
    /**
     * Response passed to handleMessage. It is a Q1ResponseStub whose command type decides which
     * parser stub method the processor should reach.
     */
    private Q1ResponseStub myResponseStub;
    /**
     * While true, the fetch data stub's getMyPhysicalIFSettingsFetchedData returns null instead of
     * a new fetched data stub.
     */
    private boolean isExceptionThrown;
    private TransmissionFetchDataModelStub myTransmissionFetchDataModelStub;
    /**
     * Set by every parser stub method, so it shows whether handleMessage routed the response to
     * some parse method.
     */
    private boolean isMessageHandled;
    /**
     * This field and the next two hold the last arguments given to the TRS stub's
     * createPostFetchCommands. They are null until that call, so non-null values prove the call
     * happened.
     */
    private ArrayList myq1CreatorList;
    private ControllerInterface myhandlingController;
    private TransmissionFetchDataModel mytrsFetchData;
    private TransmissionSendDataModelStub mytrsSendData;
    /**
     * Mediator stub built in setUp over a null model. Its completion callbacks set
     * isFetchOperationComplete, and its failure callbacks set iscommandSendFailed.
     */
    private PhysicalIFSettingsPWESendFetchMediatorStub myPhysicalIFSettingsPWESendFetchMediator;
    /**
     * Returned by the fetch data stub's getQ1OpType, so assigning it before a call chooses the
     * operation branch in postOperationComplete or commandSendFailed.
     */
    private Q1OperationType myQ1OpType;
    /**
     * Set by any of the mediator stub's three fetch-complete callbacks.
     */
    private boolean isFetchOperationComplete;
    private EthernetPortServiceHandlerStub myEthernetPortServiceHandlerStub;
    /**
     * Each of these three flags makes the port usage stub report INTERFACE_USAGE_YES for its port
     * rather than INTERFACE_USAGE_NO.
     */
    private boolean isPort_FE1_Usage_Yes;
    private boolean isPort_FE2_Usage_Yes;
    private boolean isPort_SFP_Usage_Yes;
    /**
     * Set when the command creator stub's setmyPhysicalIFSettingsQ1Operation runs.
     */
    private boolean isPhysicalIFSettingsQ1OperationSet;
    /**
     * While true, the operation stub's getFetchdata returns null.
     */
    private boolean isfetchDataNull;
    /**
     * Set by either of the mediator stub's command-failure callbacks.
     */
    private boolean iscommandSendFailed;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myTRSSendResponseProcessorStub = new TRSSendResponseProcessorStub();
        // The builder is an inner class of the processor, so the stub first needs an enclosing
        // processor instance. One is built here from the TRS stub only for that purpose.
        myPhysicalIFSettingsSendResponseStub =
            new PhysicalIFSettingsSendResponseStub(
                new PhysicalIFSettingsSendResponseProcessor(
                    myTRSSendResponseProcessorStub));
        // The processor that the tests call takes the TRS stub and the builder stub. Every parser,
        // data model or command creator it obtains through the builder is therefore a stub that
        // writes this test's fields.
        myPhysicalIFSettingsSendResponse =
            new PhysicalIFSettingsSendResponseProcessor(
                myTRSSendResponseProcessorStub,
                myPhysicalIFSettingsSendResponseStub);
        myTransmissionFetchDataModelStub =
            new TransmissionFetchDataModelStub();
        // The null model is enough because the tests pass this mediator only to reach its
        // overridden callbacks.
        myPhysicalIFSettingsPWESendFetchMediator =
            new PhysicalIFSettingsPWESendFetchMediatorStub(null);
        myEthernetPortServiceHandlerStub = new EthernetPortServiceHandlerStub();
        // This is the only flag that setUp resets. The other flags are assigned by the tests that
        // depend on them.
        isPhysicalIFSettingsQ1OperationSet = false;
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Only these three references are cleared; the flags and the other stubs keep the values
        // the test left.
        myTRSSendResponseProcessorStub = null;
        myPhysicalIFSettingsSendResponseStub = null;
        myPhysicalIFSettingsSendResponse = null;
    }
    /**
     * This method tests the scenario where the system tries to handle a null response.
     */
    public void testhandleMessageForNullMessage() {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        // The controller comes from a null key and the command list is empty; the operation
        // carries the fetch data stub from setUp.
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        /**
         * myResponseStub is not set here, so an exception raised by the handle method
         * is caught and logged.
         */
        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The logError call just above records an error-level entry, which is what hasMessage
            // looks for. If handleMessage returns normally, the catch block and its assertion are
            // skipped.
            assertTrue(VectorAppender.hasMessage(Level.ERROR));
        }
    }

    /**
     * This method tests the scenario where the system tries to handle a response
     * without a command type set.
     */
    public void testhandleMessageForInvalidPhysicalSettingsFeature() {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        // This response stub has no command type set. The test expects handleMessage to reach none
        // of the parser stub's methods, so isMessageHandled should stay false.
        myResponseStub = new Q1ResponseStub();
        isMessageHandled = false;
        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertTrue(VectorAppender.hasMessage(Level.ERROR));
        }
        assertFalse("Exception not raised", isMessageHandled);
    }

    /**
     * This Testcase checks that a Q1_SFP_Fetch_TX response is passed to the parser.
     */
    public void testhandleMessageForQ1_SFP_FETCH_TX() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // Command code 91 is cast to short and set as the response's command type. The processor
        // must map it to a parser stub method, and that call sets isMessageHandled.
        myResponseStub.setCommandType((short) 91);

        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // A recognised command type must parse without an EMException, so any exception fails
            // the test.
            fail("Exception Raised");
        }
        assertTrue("Message not handled", isMessageHandled);
    }
    
    /**
     * This Testcase checks that a Q1_SFP_Fetch_RX response is passed to the parser.
     */
    public void testhandleMessageForQ1_SFP_FETCH_RX() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // The same routing check as the previous test, this time with command code 100.
        myResponseStub.setCommandType((short) 100);

        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertTrue("Message not handled", isMessageHandled);
    }

    /**
     * This Testcase checks that a Q1_FE2_PORT_STATUS response is passed to the parser.
     */
    public void testhandleMessageForQ1_FE2_PORT_STATUS() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // A negative code, -77, still fits in a short and is expected to reach a parse method like
        // the positive codes do.
        myResponseStub.setCommandType((short) -77);

        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertTrue("Message not handled", isMessageHandled);
    }

    /**
     * This Testcase checks that a Q1_FE1_PORT_STATUS response is passed to the parser.
     */
    public void testhandleMessageForQ1_FE1_PORT_STATUS() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // Routing check with command code 108; the parser stub's port status method sets the flag.
        myResponseStub.setCommandType((short) 108);

        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertTrue("Message not handled", isMessageHandled);
    }

    /**
     * This Testcase checks that a Q1_DISPLAY_PORT_USAGE_FE1 response is passed to the parser.
     */
    public void testhandleMessageForQ1_DISPLAY_PORT_USAGE_FE1() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // Routing check with command code 117.
        myResponseStub.setCommandType((short) 117);

        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertTrue("Message not handled", isMessageHandled);
    }

    /**
     * This Testcase checks that a Q1_DISPLAY_PORT_USAGE_FE2 response is passed to the parser.
     */
    public void testhandleMessageForQ1_DISPLAY_PORT_USAGE_FE2() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // A second negative code, -76, which is expected to be routed like the others.
        myResponseStub.setCommandType((short) -76);

        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertTrue("Message not handled", isMessageHandled);
    }

    /**
     * This Testcase checks that a Q1_DISPLAY_PORT_USAGE_SFP response is passed to the parser.
     */
    public void testhandleMessageForQ1_DISPLAY_PORT_USAGE_SFP() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // Routing check with command code 118.
        myResponseStub.setCommandType((short) 118);

        try {
            myPhysicalIFSettingsSendResponse.handleMessage(
                myQ1OperationStub,
                myResponseStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertTrue("Message not handled", isMessageHandled);
    }

    /**
     * This testcase is to test the fetchPhysicalInterfaceSettingsUsage method of the PhysicalIFSettingsSendResponse
     * class.
     * At the end of the method, we are calling createPostFetchCommands method of the TRSSendResponseProcessor
     * so the test case is testing for the parameters passed to the method.
     */
    public void testfetchPhysicalInterfaceSettingsUsage() {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        myResponseStub.setCommandType((short) 118);

        try {
            // The call receives its own controller; the operation and response stubs built above
            // are not passed to it.
            myPhysicalIFSettingsSendResponse.fetchPhysicalInterfaceSettingsUsage(
                new TransmissionMainUIController(key));
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        // Non-null captures show that the method handed a creator list, the controller and fetch
        // data to the TRS stub's createPostFetchCommands.
        assertNotNull(myq1CreatorList);
        assertNotNull(myhandlingController);
        assertNotNull(mytrsFetchData);
    }
    
    /**
     * This testcase is to test the fetchRxTxPowerMeasurement method of the PhysicalIFSettingsSendResponse
     * class.
     * At the end of the method, we are calling createPostFetchCommands method of the TRSSendResponseProcessor
     * so the test case is testing for the parameters passed to the method.
     */
    public void testfetchRxTxPowerMeasurement () {
        ArrayList command = new ArrayList();
        isMessageHandled = false;
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        myResponseStub.setCommandType((short) 118);

        try {
            // This is the same capture check as the usage fetch, applied to the power measurement
            // fetch.
            myPhysicalIFSettingsSendResponse.fetchRxTxPowerMeasurement(
                new TransmissionMainUIController(key));
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        assertNotNull(myq1CreatorList);
        assertNotNull(myhandlingController);
        assertNotNull(mytrsFetchData);
    }
    
    /**
     * this test case is on the stopQ1Operation() method of PhysicalIFSettingsSendResponse class
     * As a stub is set for the super class, the test case will not check much.
     * The test is for not getting an exception
     */
    public void teststopQ1Operation() {
        ControllerRepository.ControllerKey key = null;
        // The TRS stub's stopQ1Operation returns true at once, so this test passes as long as the
        // call does not throw.
        myPhysicalIFSettingsSendResponse.stopQ1Operation(
            new TransmissionMainUIController(key));
    }
    
    
    /**
     * This test case is to test the postOperationComplete method of the PhysicalIFSettingsSendResponse class
     */
    public void testpostOperationCompleteForWrongOperation() {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        isFetchOperationComplete = false;
        // myQ1OpType is not assigned in this test, so getQ1OpType yields the field's current
        // value. The processor is expected to log an error and trigger no completion callback.
        myPhysicalIFSettingsSendResponse.postOperationComplete(myPhysicalIFSettingsPWESendFetchMediator ,
            myTransmissionFetchDataModelStub , myQ1OperationStub);
        assertFalse(isFetchOperationComplete);
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * This test case is to test the postOperationComplete method of the PhysicalIFSettingsSendResponse class
     * for the REFRESH_TX_RX_POWER operation
     */
    public void testpostOperationCompleteForREFRESH_TX_RX_POWER() {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        isFetchOperationComplete = false;
        // With REFRESH_TX_RX_POWER, the test expects no completion callback on the mediator passed
        // in, so isFetchOperationComplete stays false.
        myQ1OpType = Q1OperationType.REFRESH_TX_RX_POWER;
        myPhysicalIFSettingsSendResponse.postOperationComplete(myPhysicalIFSettingsPWESendFetchMediator ,
            myTransmissionFetchDataModelStub , myQ1OperationStub);
        assertFalse(isFetchOperationComplete);
    }    

    /**
     * This test case is to test the postOperationComplete method of the PhysicalIFSettingsSendResponse class
     * for the FETCH_ALL_PHYSICAL_IF_SETTINGS
     */
    public void testpostOperationCompleteForFETCH_ALL_PHYSICAL_IF_SETTINGS() {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        isFetchOperationComplete = false;
        // With FETCH_ALL_PHYSICAL_IF_SETTINGS, one of the mediator stub's completion callbacks
        // must run.
        myQ1OpType = Q1OperationType.FETCH_ALL_PHYSICAL_IF_SETTINGS;
        myPhysicalIFSettingsSendResponse.postOperationComplete(myPhysicalIFSettingsPWESendFetchMediator ,
            myTransmissionFetchDataModelStub , myQ1OperationStub);
        assertTrue(isFetchOperationComplete);
    }
    /**
     * This test case is to test the postOperationComplete method of the PhysicalIFSettingsSendResponse class
     * for the FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES
     */
    public void testpostOperationCompleteForFETCH_ETHERNET_PORT_DISPLAY_PROPERTIES() {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        isFetchOperationComplete = false;
        // FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES must also end in a completion callback on the
        // mediator stub.
        myQ1OpType = Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES;
        myPhysicalIFSettingsSendResponse.postOperationComplete(myPhysicalIFSettingsPWESendFetchMediator ,
            myTransmissionFetchDataModelStub , myQ1OperationStub);
        assertTrue(isFetchOperationComplete);
    }
    /**
     * This test case is to test the postOperationComplete method of the PhysicalIFSettingsSendResponse class
     * if the q1operation is a send operation
     */
    public void testpostOperationCompleteForFalseFetchOperation() {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                false,
                myTransmissionFetchDataModelStub);
        isFetchOperationComplete = false;
        myQ1OpType = Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES;
        // With isFetchOperation false, the operation counts as a send. The test has no assertion
        // and passes as long as postOperationComplete does not throw.
        myPhysicalIFSettingsSendResponse.postOperationComplete(myPhysicalIFSettingsPWESendFetchMediator ,
            myTransmissionFetchDataModelStub , myQ1OperationStub);
    }

    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class and that a raised exception is handled
     */
    public void testfetchEthernetPortsDisplayPropertiesForException () {
        try {
            // No port flags are assigned here, so the port usage stub answers from the flags'
            // current values. A thrown EMException is logged and ends the test early; otherwise
            // the test reaches the final assertion, so it passes either way.
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return;
        }
        
        assertTrue(true);
    }
    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class with FE1, FE2 and SFP ports in use
     */
    public void testfetchEthernetPortsDisplayPropertiesForFetchEthernetPortDisplayPropForFE1FE2SFP () {
        // With all three flags true, the port usage stub reports FE1, FE2 and SFP as used.
        isPort_FE1_Usage_Yes = true;
        isPort_FE2_Usage_Yes = true;
        isPort_SFP_Usage_Yes = true;
        try {
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        
        // The flag stays false only if setmyPhysicalIFSettingsQ1Operation is never called on the
        // creator stub during this fetch.
        assertFalse("Fetch operation failed" , isPhysicalIFSettingsQ1OperationSet);
    }    
    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class with FE1 and FE2 ports in use
     */
    public void testfetchEthernetPortsDisplayPropertiesForFetchEthernetPortDisplayPropForFE1FE2 () {
        // FE1 and FE2 answer INTERFACE_USAGE_YES, and SFP answers INTERFACE_USAGE_NO.
        isPort_FE1_Usage_Yes = true;
        isPort_FE2_Usage_Yes = true;
        isPort_SFP_Usage_Yes = false;
        try {
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        
        assertFalse("Fetch operation failed" , isPhysicalIFSettingsQ1OperationSet);
    }    
    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class with FE1 and SFP ports in use
     */
    public void testfetchEthernetPortsDisplayPropertiesForFetchEthernetPortDisplayPropForFE1SFP () {
        // FE1 and SFP answer YES, and FE2 answers NO.
        isPort_FE1_Usage_Yes = true;
        isPort_FE2_Usage_Yes = false;
        isPort_SFP_Usage_Yes = true;
        try {
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        
        assertFalse("Fetch operation failed" , isPhysicalIFSettingsQ1OperationSet);
    }    
    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class with FE2 and SFP ports in use
     */
    public void testfetchEthernetPortsDisplayPropertiesForFetchEthernetPortDisplayPropForFE2SFP () {
        // FE2 and SFP answer YES, and FE1 answers NO.
        isPort_FE1_Usage_Yes = false;
        isPort_FE2_Usage_Yes = true;
        isPort_SFP_Usage_Yes = true;
        try {
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        
        assertFalse("Fetch operation failed" , isPhysicalIFSettingsQ1OperationSet);
    }    
    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class with only the FE1 port in use
     */
    public void testfetchEthernetPortsDisplayPropertiesForFetchEthernetPortDisplayPropForFE1 () {
        // Only FE1 answers YES.
        isPort_FE1_Usage_Yes = true;
        isPort_FE2_Usage_Yes = false;
        isPort_SFP_Usage_Yes = false;
        try {
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        
        assertFalse("Fetch operation failed" , isPhysicalIFSettingsQ1OperationSet);
    }
    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class with only the FE2 port in use
     */
    public void testfetchEthernetPortsDisplayPropertiesForFetchEthernetPortDisplayPropForFE2 () {
        // Only FE2 answers YES.
        isPort_FE1_Usage_Yes = false;
        isPort_FE2_Usage_Yes = true;
        isPort_SFP_Usage_Yes = false;
        try {
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        
        assertFalse("Fetch operation failed" , isPhysicalIFSettingsQ1OperationSet);
    }
    /**
     * This test case is to test the fetchEthernetPortsDisplayProperties method of the 
     * PhysicalIFSettingsSendResponse class with only the SFP port in use
     */
    public void testfetchEthernetPortsDisplayPropertiesForFetchEthernetPortDisplayPropForSFP () {
        // Only SFP answers YES; with the cases above, this covers every non-empty combination of
        // the three ports.
        isPort_FE1_Usage_Yes = false;
        isPort_FE2_Usage_Yes = false;
        isPort_SFP_Usage_Yes = true;
        try {
            myPhysicalIFSettingsSendResponse.fetchEthernetPortsDisplayProperties(
                myPhysicalIFSettingsPWESendFetchMediator ,
                myEthernetPortServiceHandlerStub);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        
        assertFalse("Fetch operation failed" , isPhysicalIFSettingsQ1OperationSet);
    }
    /**
     * This test case is to test the commandSendFailed method for the the PhysicalIFSettingsSendResponse
     * This test is for checking the behaviour in case the operation is unknown this method is called
     */
    public void testcommandSendFailedForUnExpectedOperation () {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // myQ1OpType is not assigned in this test, so the processor meets an operation type it
        // does not handle and is expected to log at error level.
        myPhysicalIFSettingsSendResponse.commandSendFailed(myQ1OperationStub , "command");
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }
    /**
     * This test case is to test the commandSendFailed method for the the PhysicalIFSettingsSendResponse
     * This test is for checking the behaviour in case the q1 operation has a null fetchdata
     */
    public void testcommandSendFailedForNullFetchData () {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // The flag makes getFetchdata on the operation stub return null for this one call. It is
        // cleared right afterwards.
        isfetchDataNull = true;
        myPhysicalIFSettingsSendResponse.commandSendFailed(myQ1OperationStub , "command");
        isfetchDataNull = false;
        // The failure still reaches a callback even without fetch data. The operation stub's
        // getController returns a new mediator stub, whose failure methods set
        // iscommandSendFailed.
        assertTrue("Command fail not handled", iscommandSendFailed);
    }
    /**
     * This test case is to test the commandSendFailed method for the the PhysicalIFSettingsSendResponse
     * This test is for checking the behaviour in case the command send fail happened for 
     * REFRESH_TX_RX_POWER command
     */
    public void testcommandSendFailedForREFRESH_TX_RX_POWER () {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // For REFRESH_TX_RX_POWER, one of the mediator stub's two failure callbacks must run.
        myQ1OpType = Q1OperationType.REFRESH_TX_RX_POWER;
        myPhysicalIFSettingsSendResponse.commandSendFailed(myQ1OperationStub , "command");
        assertTrue("Command fail not handled", iscommandSendFailed);
    }
    /**
     * This test case is to test the commandSendFailed method for the the PhysicalIFSettingsSendResponse
     * This test is for checking the behaviour in case the command send fail happened for 
     * FETCH_ALL_PHYSICAL_IF_SETTINGS operation
     */
    public void testcommandSendFailedForFETCH_ALL_PHYSICAL_IF_SETTINGS () {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // FETCH_ALL_PHYSICAL_IF_SETTINGS must likewise end in a failure callback.
        myQ1OpType = Q1OperationType.FETCH_ALL_PHYSICAL_IF_SETTINGS;
        myPhysicalIFSettingsSendResponse.commandSendFailed(myQ1OperationStub , "command");
        assertTrue("Command fail not handled", iscommandSendFailed);
    }
    /**
     * This test case is to test the commandSendFailed method for the the PhysicalIFSettingsSendResponse
     * This test is for checking the behaviour in case the command send fail happened for 
     * FETCH_FE1_PHYSICAL_IF_SETTINGS operation
     */
    public void testcommandSendFailedForFETCH_FE1_PHYSICAL_IF_SETTINGS () {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // FETCH_FE1_PHYSICAL_IF_SETTINGS must likewise end in a failure callback.
        myQ1OpType = Q1OperationType.FETCH_FE1_PHYSICAL_IF_SETTINGS;
        myPhysicalIFSettingsSendResponse.commandSendFailed(myQ1OperationStub , "command");
        assertTrue("Command fail not handled", iscommandSendFailed);
    }
    /**
     * This test case is to test the commandSendFailed method for the the PhysicalIFSettingsSendResponse
     * This test is for checking the behaviour in case the command send fail happened for 
     * FETCH_SFP_PHYSICAL_IF_SETTINGS operation
     */
    public void testcommandSendFailedForFETCH_SFP_PHYSICAL_IF_SETTINGS () {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // FETCH_SFP_PHYSICAL_IF_SETTINGS must likewise end in a failure callback.
        myQ1OpType = Q1OperationType.FETCH_SFP_PHYSICAL_IF_SETTINGS;
        myPhysicalIFSettingsSendResponse.commandSendFailed(myQ1OperationStub , "command");
        assertTrue("Command fail not handled", iscommandSendFailed);
    }
    /**
     * This test case is to test the commandSendFailed method for the the PhysicalIFSettingsSendResponse
     * This test is for checking the behaviour in case the command send fail happened for 
     * FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES operation
     */
    public void testcommandSendFailedForFETCH_ETHERNET_PORT_DISPLAY_PROPERTIES () {
        ArrayList command = new ArrayList();
        ControllerRepository.ControllerKey key = null;
        myQ1OperationStub =
            new Q1OperationStub(
                new TransmissionMainUIController(key),
                command,
                true,
                myTransmissionFetchDataModelStub);
        myResponseStub = new Q1ResponseStub();
        // FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES must likewise end in a failure callback.
        myQ1OpType = Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES;
        myPhysicalIFSettingsSendResponse.commandSendFailed(myQ1OperationStub , "command");
        assertTrue("Command fail not handled", iscommandSendFailed);
    }
    
    
    /**
     * This test case is for the sendPhysicalInterfaceSettings method of the PhysicalIFSettingsSendResponse
     */
    public void testsendPhysicalInterfaceSettings() {
        ControllerRepository.ControllerKey key = null;
        try {
            // A fresh port usage stub answers from the test's port flags, and none of those flags
            // is assigned in this test. Any EMException fails the test, with its message appended.
            myPhysicalIFSettingsSendResponse.sendPhysicalInterfaceSettings(new TransmissionMainUIController(key) , new EthernetPortServiceHandlerStub());
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
    }    
    /**
     * This test case is for the addPhysicalIFSettingsCommands method of the PhysicalIFSettingsSendResponse
     * The test case is for the exception throwing part of the method
     */
    public void testaddPhysicalIFSettingsCommandsForException() {
        try {
            // Both arguments are null. The assertion holds whether the error entry comes from the
            // processor or from the logError call in the catch block.
            myPhysicalIFSettingsSendResponse.addPhysicalIFSettingsCommands(null, null);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }    
    /**
     * This test case is for the addPhysicalIFSettingsCommands method of the PhysicalIFSettingsSendResponse
     * The test case is for the successful command addition part.
     */
    public void testaddPhysicalIFSettingsCommandsForSuccess() {
        // The list starts with a single entry, the string Command.
        ArrayList creatorList = new ArrayList();
        creatorList.add("Command");
        mytrsSendData = new TransmissionSendDataModelStub();
        try {
            myPhysicalIFSettingsSendResponse.addPhysicalIFSettingsCommands(mytrsSendData, creatorList);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception Raised");
        }
        // The list grows from one entry to two, so the method must append exactly one element to
        // the list it is given.
        assertEquals(creatorList.size(), 2);
    }

    /**
     * Builder replacement. Its superclass is an inner member class of the processor, so building
     * it requires an enclosing processor instance.
     */
    protected class PhysicalIFSettingsSendResponseStub
    extends
        PhysicalIFSettingsSendResponseProcessor.PhysicalIFSettingsSendResponseBuilder {
        PhysicalIFSettingsSendResponseStub(PhysicalIFSettingsSendResponseProcessor param) {
            // The qualified super call makes param the enclosing processor of the inherited
            // builder part, as Java requires for an inner superclass.
            param.super();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendResponseProcessor.
         *      PhysicalIFSettingsSendResponseBuilder#getPhysicalInterfaceSettingsParser()
         */
        @Override
        public PhysicalIFSettingsParser getPhysicalInterfaceSettingsParser() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Each call returns a new parser stub, but every instance sets the same
            // isMessageHandled field of this test.
            return new PhysicalIFSettingsParserStub() ;
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendResponseProcessor.
         *      PhysicalIFSettingsSendResponseBuilder#getTransmissionFetchDataModel()
         */
        @Override
        public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The returned fetch data stub reads its operation type from myQ1OpType.
            return new TransmissionFetchDataModelStub();
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendResponseProcessor.
         *      PhysicalIFSettingsSendResponseBuilder#getPhysicalIFSettingsFetchedData()
         */
        @Override
        public PhysicalIFSettingsFetchedDataModel getPhysicalIFSettingsFetchedData() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PhysicalIFSettingsFetchedDataModelStub();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendResponseProcessor.
         *      PhysicalIFSettingsSendResponseBuilder#getPhysicalIFSettingsQ1CmdCreator()
         */
        @Override
        public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CmdCreator() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The creator stub is created with PHYSICAL_INTERFACE as its functionality id.
            return new PhysicalIFSettingsQ1CmdCreatorStub(FunctionalityIDType.PHYSICAL_INTERFACE);
        }
    }
    
    /**
     * Command creator that builds nothing: all of its add methods are empty, and both create
     * methods return false without touching the list.
     */
    protected class PhysicalIFSettingsQ1CmdCreatorStub  extends  PhysicalIFSettingsQ1CmdCreator {

        public PhysicalIFSettingsQ1CmdCreatorStub(FunctionalityIDType packageId) {
            super(packageId);
        }
        
        @Override
        public void setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation operation) {
            // Records that the call happened instead of storing the operation.
            isPhysicalIFSettingsQ1OperationSet = true;
        }

        @Override
        public boolean createFetchCommands(ArrayList q1CommandList)
            throws EMException {
            // Returns false and leaves q1CommandList unchanged.
            return false ;
        }

        @Override
        public boolean createSendCommands(ArrayList q1CommandList)
            throws EMException {
            return false;
        }

        @Override
        protected void addGetCommandsOnlyForPAoPSNMode(ArrayList<Q1Command> q1CommandList,
            boolean isSFPPresent) throws EMException {
        }

        @Override
        protected void addEIF1PortCommands(ArrayList q1CommandList)
            throws EMException {
        }

        @Override
        protected void addEIF2PortCommands(ArrayList q1CommandList)
            throws EMException {
        }

        @Override
        protected void addSFPPortCommands(ArrayList q1CommandList)
            throws EMException {
        }

        @Override
        protected void addEIF1SFPPortCommands(ArrayList q1CommandList)
            throws EMException {
        }

        @Override
        protected void addEIF2SFPPortCommands(ArrayList q1CommandList)
            throws EMException {
        }

        @Override
        protected void addEIF1EIF2PortCommands(ArrayList q1CommandList)
            throws EMException {
        }

        @Override
        protected void addEIF1EIF2PortStatusCommands(
            ArrayList<Q1Command> q1CommandList) throws EMException {
        }

        @Override
        protected void addEIF1EIF2SFPPortCommmands(ArrayList q1CommandList)
            throws EMException {
        }        
    }

    /**
     * Each override ignores the response and the model and only marks the response as handled.
     */
    protected class PhysicalIFSettingsParserStub extends PhysicalIFSettingsParser{
        @Override
        public void parseUpdateModelForQ1_SFP_Fetch_TX(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel fetchedData,
            Q1Operation q1Operation) throws EMException {
            isMessageHandled = true;
        }
        @Override
        public void parseUpdateModelForQ1_SFP_Fetch_RX(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel fetchedData,
            Q1Operation q1Operation) throws EMException {
            isMessageHandled = true;
        }
        @Override
        public void parseUpdateModelForQ1_FE1_PortStatus(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel fetchedData,
            Q1Operation q1Operation) throws EMException {
            isMessageHandled = true;
        }
        @Override
        public void parseUpdateModelForQ1_FE2_PortStatus(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel fetchedData) throws EMException {
            isMessageHandled = true;
        }
        @Override
        public void parseUpdateModelForQ1_DisplayPortUsage_FE1(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel fetchedData) throws EMException {
            isMessageHandled = true;
        }
        @Override
        public void parseUpdateModelForQ1_DisplayPortUsage_FE2(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel fetchedData) throws EMException {
            isMessageHandled = true;
        }
        @Override
        public void parseUpdateModelForQ1_DisplayPortUsage_SFP(
            Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel fetchedData) throws EMException {
            isMessageHandled = true;
        }
    }
    
    /**
     * Base processor stub. Its overrides replace post-send command creation, post-fetch command
     * creation and stopping with recording or no-op behaviour.
     */
    protected class TRSSendResponseProcessorStub extends TRSSendResponseProcessor{

        @Override
        void createPostSendCommands(ArrayList q1CreatorList,
            ControllerInterface handlingController) throws EMException {
            
        }

        @Override
        public void createPostFetchCommands(ArrayList q1CreatorList,
            ControllerInterface handlingController,
            TransmissionFetchDataModel fetchData) throws EMException {
            // The three arguments are stored so the fetch tests can assert that each one was
            // supplied.
            myq1CreatorList = q1CreatorList;
            myhandlingController = handlingController;
            mytrsFetchData = fetchData;
        }

        @Override
        public synchronized boolean stopQ1Operation(
            ControllerInterface controllerInterface) {
            // Reports success without stopping anything.
            return true;
        }
    }
    
    /**
     * Operation stub whose fetch data and controller come from test stubs instead of the values
     * passed to the constructor.
     */
    protected class Q1OperationStub extends Q1Operation {

        Q1OperationStub(
            ControllerInterface handlingController,
            ArrayList q1CommandList, boolean isFetchOperation,
            TransmissionFetchDataModel fetchData) {
            super(handlingController, q1CommandList, isFetchOperation, fetchData);
        }

        @Override
        public TransmissionFetchDataModel getFetchdata() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Lets the null-fetch-data test exercise commandSendFailed without fetch data.
            if(isfetchDataNull) {
                return null;
            }
            else {
                // The try block is needed because the fetch data stub's constructor declares
                // EMException. On that exception the error is logged and the method falls through
                // to return null.
                try {
                    return new TransmissionFetchDataModelStub();
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
            return null;
        }

        @Override
        public ControllerInterface getController() {
            // Each call builds a new mediator stub over a model made from three nulls. Its
            // callbacks still write this test's shared flags.
            return new PhysicalIFSettingsPWESendFetchMediatorStub(new PhysicalIFSettingsPWEModel(null, null, null));
        }
    }
    
    /**
     * Response stub with no overrides; tests set its command type through the inherited
     * setCommandType.
     */
    protected class Q1ResponseStub extends Q1Response{
        
    };
    
    protected class TransmissionFetchDataModelStub extends TransmissionFetchDataModel {
        public TransmissionFetchDataModelStub() throws EMException {
            // The stub is constructed for PMOperationType.COUNTER_FETCH.
            super(PMOperationType.COUNTER_FETCH);
        }

        @Override
        public PhysicalIFSettingsFetchedDataModel getMyPhysicalIFSettingsFetchedData() {
            // Lets a test make the processor see no fetched data model.
            if (isExceptionThrown) {
                return null;
            }
            return new PhysicalIFSettingsFetchedDataModelStub();
        }
        
        @Override
        public Q1OperationType getQ1OpType() {
            // Returns whatever the test last assigned, so unassigned cases see the field's current
            // value.
            return myQ1OpType;
        }
    }
    
    /**
     * Fetched data model with no overrides, supplied wherever the processor asks for fetched data.
     */
    protected class PhysicalIFSettingsFetchedDataModelStub 
    extends PhysicalIFSettingsFetchedDataModel {
        //Stub for PhysicalIFSettingsFetchedDataModel.        
    }

    /**
     * Mediator stub that also implements the TRS processor interface, so the processor can report
     * completion and failure to it. Every callback only sets a flag.
     */
    protected class PhysicalIFSettingsPWESendFetchMediatorStub  extends PhysicalIFSettingsPWESendFetchMediator 
    implements PhysicalIFSettingsTRSProcessorInterface{

        public PhysicalIFSettingsPWESendFetchMediatorStub(
            PhysicalIFSettingsPWEModel modelLogic) {
            super(modelLogic);
        }

        public void q1FetchOperationForRxTxPowerMeasurementComplete(
            PowerMeasurement fetchedTxPower,
            PowerMeasurement fetchedRxPower) {
            // The power values are ignored; only the fact of completion is recorded.
            isFetchOperationComplete = true;
        }

        @Override
        public void q1FetchOperationCompleteForPhysicalIFSettings(
            HashMap physicalIFSettingsParameterMap) {
            // The parameter map is ignored.
            isFetchOperationComplete = true;
        }

        @Override
        public void q1FetchOperationCompleteForEthernetPortDisplayProperties(
            HashMap<PortIDType, PhysicalIFSettingsData> portIDPhysicalIFSettingsdataHashMap) {
           // The per-port data map is ignored.
           isFetchOperationComplete = true; 
        }

        @Override
        public void commandSendFailedForPhysicalIFSettings(String errorMessage) {
            // The error text is ignored.
            iscommandSendFailed = true;
        }

        @Override
        public void commandSendFailedForRxTxPowerMeasurement(String errorMessage) {
            iscommandSendFailed = true;
        }
    }
    
    /**
     * Port usage stub driven by the three port flags. For example, with FE1 true and FE2 false,
     * FE1 answers YES and FE2 answers NO.
     */
    protected class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler {

        @Override
        public InterfaceUsageType getInterfaceType(PortIDType selectedPort)
            throws EMException {
            if (selectedPort == PortIDType.Port_FE1) {
                if (isPort_FE1_Usage_Yes) {
                    return InterfaceUsageType.INTERFACE_USAGE_YES;
                }
                return InterfaceUsageType.INTERFACE_USAGE_NO;
            } else if (PortIDType.Port_FE2 == selectedPort) {
                if (isPort_FE2_Usage_Yes) {
                    return InterfaceUsageType.INTERFACE_USAGE_YES;
                }
                return InterfaceUsageType.INTERFACE_USAGE_NO;
            } else if (PortIDType.Port_SFP == selectedPort) {
                if (isPort_SFP_Usage_Yes) {
                    return InterfaceUsageType.INTERFACE_USAGE_YES;
                }
                return InterfaceUsageType.INTERFACE_USAGE_NO;
            }
            
            // Any port other than FE1, FE2 or SFP, including a null port, falls through every
            // branch and receives null.
            return null;
        }

    };
    
    /**
     * Send data model with no overrides, passed to addPhysicalIFSettingsCommands.
     */
    protected class TransmissionSendDataModelStub extends TransmissionSendDataModel{
        
    }; 
    
}
