/*
 * Drives TimCruiseHandler with text commands and checks which scenario-handler call each one
 * triggers. setUp mocks the handler's IDependencies so that it hands out a mocked
 * TimCruiseExternalScenarioHandler and event reference, then builds the handler on those mocks.
 * Each test wraps a command string in an ExternalControlInputMessage, stubs the scenario result
 * and the control handler's output, registers that control handler, and feeds the message through
 * handleInputQMessage. The assertions verify the call each command must reach: blockObject for
 * Harbour_In, unblockObject for Harbour_Out, getObjectState for Status, and onExternalCommand for
 * EXIT.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.common.btsdata.ObjectStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EventFromOtherApplication;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandler;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandler.ExternalCommandType;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand.ExternalCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * @file
 * Test-case functionality of TimCruiseHandler
 */

public class TimCruiseHandlerTest {

    /**
     * Mocked scenario handler that receives the block, unblock and state calls; the tests verify
     * calls on it with UnitTypeTSC.BCF, 1 and 0.
     */
    TimCruiseExternalScenarioHandler mTimCruiseExternalScenarioHandler;
    /**
     * Mocked dependency seam; setUp stubs it to return the other mocks, so the handler under test
     * reaches no real scenario handler or event source.
     */
    TimCruiseHandler.IDependencies mdep;
    TimCruiseHandler sut = null;
    EventFromOtherApplication mEventFromOtherApplication;
    /**
     * Stubbed result of blockObject or unblockObject; only its status is set, to SUCCESS or FAIL
     * depending on the test.
     */
    ExternalCommandResponse mExternalCommandResponse;
    ExternalControlOutput mExternalControlOutput;
    /**
     * Stands in for the control handler that registers with the handler under test; getOut is
     * stubbed to return the output mock, and the EXIT test verifies onExternalCommand on it.
     */
    IExternalControlHandler mIExternalControlHandler;

    @Before
    public void setUp() throws Exception {
        mTimCruiseExternalScenarioHandler = mock(TimCruiseExternalScenarioHandler.class);
        mdep = mock(TimCruiseHandler.IDependencies.class);
        mEventFromOtherApplication = mock(EventFromOtherApplication.class);
        mExternalCommandResponse = mock(ExternalCommandResponse.class);
        mExternalControlOutput = mock(ExternalControlOutput.class);
        mIExternalControlHandler = mock(IExternalControlHandler.class);

        // These stubs are set before the handler is constructed, so a constructor that fetches the
        // scenario handler or event reference already gets the mocks; unstubbed Mockito methods
        // would return null instead.
        when(mdep.getTimCruiseExternalScenarioHandlerInstance()).thenReturn(
                mTimCruiseExternalScenarioHandler);

        when(mdep.getReferenceOfEventApp()).thenReturn(mEventFromOtherApplication);

        sut = new TimCruiseHandler(mdep);
    }

    @After
    public void tearDown() throws Exception {
        // JUnit 4 makes a new test-class instance for each test, so clearing the fields here only
        // drops references early and carries no state between tests.
        mTimCruiseExternalScenarioHandler = null;
        mdep = null;
        mEventFromOtherApplication = null;
        mExternalCommandResponse = null;
        mExternalControlOutput = null;
        mIExternalControlHandler = null;
        sut = null;
    }

    @Test
    public void test_CMD_Harbour_In_STATUS_SUCCESS() throws EMException {
        String str = "Harbour_In";
        // The command text becomes the message bytes in the platform default charset.
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        // Returns a fixed text for the command-received resource lookup, so any text built from
        // that lookup is non-null.
        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        // The stub matches only the exact arguments BCF, 1 and 0; a call with other arguments
        // would get Mockito's default null instead of the response mock.
        when(mTimCruiseExternalScenarioHandler.blockObject(UnitTypeTSC.BCF, 1, 0)).thenReturn(
                mExternalCommandResponse);

        when(mExternalCommandResponse.getStatus()).thenReturn(
                ExternalCommandResponse.Status.SUCCESS);

        // Gives the registered control handler a non-null output, in case the handler under test
        // writes its reply through getOut.
        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        // Registration comes before handleInputQMessage, so a control handler is already
        // registered while the command is processed.
        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        // Only the call itself is checked, exactly once by verify's default; neither the response
        // status nor any output written is asserted.
        verify(mTimCruiseExternalScenarioHandler).blockObject(UnitTypeTSC.BCF, 1, 0);

    }

    @Test
    public void test_CMD_Harbour_In_STATUS_FAIL() throws EMException {
        String str = "Harbour_In";
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        when(mTimCruiseExternalScenarioHandler.blockObject(UnitTypeTSC.BCF, 1, 0)).thenReturn(
                mExternalCommandResponse);

        when(mExternalCommandResponse.getStatus()).thenReturn(ExternalCommandResponse.Status.FAIL);

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        // deRegister runs after processing, so it does not affect the calls already recorded,
        // which verify checks.
        sut.deRegister(mIExternalControlHandler);

        verify(mTimCruiseExternalScenarioHandler).blockObject(UnitTypeTSC.BCF, 1, 0);

    }

    @Test
    public void test_CMD_Harbour_Out_STATUS_SUCCESS() throws EMException {
        String str = "Harbour_Out";
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        // Stub order does not matter here, because every stub is set before handleInputQMessage
        // runs.
        when(mExternalCommandResponse.getStatus()).thenReturn(
                ExternalCommandResponse.Status.SUCCESS);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        when(mTimCruiseExternalScenarioHandler.unblockObject(UnitTypeTSC.BCF, 1, 0)).thenReturn(
                mExternalCommandResponse);

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        // Harbour_Out must reach unblockObject with the same arguments that Harbour_In passes to
        // blockObject.
        verify(mTimCruiseExternalScenarioHandler).unblockObject(UnitTypeTSC.BCF, 1, 0);

    }

    @Test
    public void test_CMD_Harbour_Out_STATUS_FAIL() throws EMException {
        String str = "Harbour_Out";
        byte[] data = str.getBytes();

        when(mExternalCommandResponse.getStatus()).thenReturn(ExternalCommandResponse.Status.FAIL);

        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        when(mTimCruiseExternalScenarioHandler.unblockObject(UnitTypeTSC.BCF, 1, 0)).thenReturn(
                mExternalCommandResponse);

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        sut.deRegister(mIExternalControlHandler);

        verify(mTimCruiseExternalScenarioHandler).unblockObject(UnitTypeTSC.BCF, 1, 0);

    }

    @Test
    public void test_CMD_STATUS_EM_BLOCK() throws EMException {
        String str = "Status";
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        // The three Status tests differ only in the state returned here (EM_BLOCK, UNKNOWN or
        // ABIS_STATUS_ENABLED), and each verifies just the getObjectState call.
        when(mTimCruiseExternalScenarioHandler.getObjectState(UnitTypeTSC.BCF, 1, 0)).thenReturn(
                ObjectStateEnum.EM_BLOCK);

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        sut.deRegister(mIExternalControlHandler);

        verify(mTimCruiseExternalScenarioHandler).getObjectState(UnitTypeTSC.BCF, 1, 0);
    }

    @Test
    public void test_CMD_STATUS_UNKNOWN() throws EMException {
        String str = "Status";
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        when(mTimCruiseExternalScenarioHandler.getObjectState(UnitTypeTSC.BCF, 1, 0)).thenReturn(
                ObjectStateEnum.UNKNOWN);

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        sut.deRegister(mIExternalControlHandler);

        verify(mTimCruiseExternalScenarioHandler).getObjectState(UnitTypeTSC.BCF, 1, 0);
    }

    @Test
    public void test_CMD_STATUS_ABIS_STATUS_ENABLED() throws EMException {
        String str = "Status";
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        when(mTimCruiseExternalScenarioHandler.getObjectState(UnitTypeTSC.BCF, 1, 0)).thenReturn(
                ObjectStateEnum.ABIS_STATUS_ENABLED);

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        sut.deRegister(mIExternalControlHandler);

        verify(mTimCruiseExternalScenarioHandler).getObjectState(UnitTypeTSC.BCF, 1, 0);
    }

    @Test
    public void test_CMD_UNKNOWN() throws EMException {

        // A command text that no other test uses; the test has no verify, so it passes as long as
        // handleInputQMessage throws nothing.
        String str = "UNKNOWN";
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        sut.deRegister(mIExternalControlHandler);

    }

    @Test
    public void test_CMD_EXIT() throws EMException {

        String str = "EXIT";
        byte[] data = str.getBytes();
        ExternalControlInputMessage msg = new ExternalControlInputMessage(data);

        when(mdep.getMessage(ResourceBundleType.EXT_CTR_CMD_RECD)).thenReturn("EXT_CTR_CMD_RECD");

        when(mIExternalControlHandler.getOut()).thenReturn(mExternalControlOutput);

        sut.register(mIExternalControlHandler);

        sut.handleInputQMessage(msg);

        sut.deRegister(mIExternalControlHandler);

        // EXIT is checked on the registered control handler, not on the scenario handler; the call
        // was recorded during handleInputQMessage, before deRegister.
        verify(mIExternalControlHandler).onExternalCommand(ExternalCommandType.EXIT_CMD);

    }

}
