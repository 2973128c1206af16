/*
 * Unit tests for TransmissionMainUIController, driven by Mockito mocks. JUnit runs setUp before
 * every test, so each test gets a newly built controller and alarm and shares no state with other
 * tests. setUp builds the controller from a mocked builder and a mocked base builder, and creates
 * an Alarm through reflection. The tests check three things: the result of disposeController,
 * whether commandSendFailed looks up error codes depending on the response's data delimiter, and
 * that notify logs no error for a BTS alarm.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyByte;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.Alarm.AlarmBuilder;
import com.nokia.ebts.eem.common.util.AlarmType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController.TransmissionBaseControllerBuilder;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController.TransmissionMainUIControllerBuilder;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.logging.log4j.Level;
import org.junit.Before;
import org.junit.Test;

public class TransmissionMainUIControllerTest extends EMTest {

    /**
     * This mocked builder is also handed to the controller, so tests can stub it even after the
     * controller is constructed, as testCommandSendFailed does.
     */
    private TransmissionMainUIControllerBuilder builder;

    private AlarmBuilder alarmBuilderStub;

    /**
     * Built by reflection in setUp and passed to notify in testNotifyForAlarmTypeBTS.
     */
    private Alarm alarm;

    private TransmissionMainUIController sut;

    @Override
    @Before
    public void setUp() throws Exception {
        super.setUp();

        builder = mock(TransmissionMainUIControllerBuilder.class);
        TransmissionBaseControllerBuilder baseBuilder = mock(TransmissionBaseControllerBuilder.class);

        SCFModelInstanceHandler mySCFModelInstanceHandler = mock(SCFModelInstanceHandler.class);
        // These stubs are in place before the controller is constructed. If the constructor asks
        // the base builder for these objects, it gets mocks rather than Mockito's default null.
        when(baseBuilder.getSCFModelInstanceHandler()).thenReturn(mySCFModelInstanceHandler);

        BaseStationModelController myBaseStnModelController = mock(BaseStationModelController.class);

        try {
            // getController declares EMException, so even this stubbing call must sit in a try
            // block. Reaching the catch fails the setup.
            when(baseBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
                    .thenReturn(myBaseStnModelController);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(e.getMessage());
        }

        // The controller is built only after both builders are stubbed.
        sut = new TransmissionMainUIController(builder, baseBuilder);

        // Passed to the Alarm constructor as its last argument.
        alarmBuilderStub = mock(Alarm.AlarmBuilder.class);

        // The Alarm constructor is not public, so it is reached through reflection
        String className = "com.nokia.ebts.eem.common.util.Alarm";
        try {
            @SuppressWarnings("rawtypes")
            Class alarmClass = Class.forName(className);
            @SuppressWarnings("unchecked")
            Constructor<Alarm> alarmConstructor = alarmClass.getDeclaredConstructor(int.class, String.class,
                    String.class, int.class, String.class, String.class, int.class, AlarmType.class,
                    AlarmBuilder.class);
            alarmConstructor.setAccessible(true);
            // The argument order follows the parameter types above. The type ALARM_TYPE_BTS is the
            // case that the notify test exercises.
            alarm = alarmConstructor.newInstance(3, "7801", "01 Oct 2015 11:01:36.207", 1,
                    " MMI connected to base station: Local MMI connected", "BCF", 0, AlarmType.ALARM_TYPE_BTS,
                    alarmBuilderStub);

        } catch (ClassNotFoundException cnfe) {
            fail("ClassNotFoundException");
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
        } catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        } catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (InvocationTargetException ite) {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        } catch (InstantiationException ie) {
            fail("InstantiationException");
            EMLogger.logError(ie.getStackTrace().toString(), ie);
        }
    }

    @Test
    public void testDisposeController() {

        assertEquals(EMGeneralConstants.SUCCESS, sut.disposeController());
    }

    @Test
    public void testCommandSendFailed() {
        String message = "";

        TRSSendResponseProcessor mockMyTRSSendResponseProcessor = mock(TRSSendResponseProcessor.class);
        Q1Operation mockMyQ1Operation = mock(Q1Operation.class);
        Q1Response myLastQ1Response = mock(Q1Response.class);
        Q1Command myLastQ1Command = mock(Q1Command.class);

        // any(Q1Response.class) makes the stub answer for whatever response the controller passes
        // in.
        when(mockMyTRSSendResponseProcessor.getErrorCodesFromdata(any(Q1Response.class)))
                .thenReturn(ErrorCodesEnum.BTS_NOT_IN_ACTIVE_MODE);
        // The same processor mock is also returned by the builder. Whether the controller uses the
        // argument or fetches the processor from the builder, the calls land on one mock, and
        // verify counts them there.
        when(builder.getTRSSendResponseProcessorInstance()).thenReturn(mockMyTRSSendResponseProcessor);
        when(mockMyQ1Operation.getLastQ1Response()).thenReturn(myLastQ1Response);
        when(mockMyQ1Operation.getLastQ1Command()).thenReturn(myLastQ1Command);
        // The last command and its package id are stubbed only in this test, which uses a nonzero
        // delimiter.
        when(myLastQ1Command.getPackageId()).thenReturn(FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM);
        // A nonzero delimiter selects the path on which the controller looks up error codes.
        when(myLastQ1Response.getMyDataDelimiter()).thenReturn(Byte.valueOf((byte) 0x26));

        sut.commandSendFailed(mockMyQ1Operation, message, mockMyTRSSendResponseProcessor);

        // Passes only if the lookup ran exactly twice with this very response object; one call or
        // three calls fail the test.
        verify(mockMyTRSSendResponseProcessor, times(2)).getErrorCodesFromdata(myLastQ1Response);
    }

    @Test
    public void testNotCommandSendFailed() {
        String message = "";

        TRSSendResponseProcessor mockMyTRSSendResponseProcessor = mock(TRSSendResponseProcessor.class);
        Q1Operation mockMyQ1Operation = mock(Q1Operation.class);
        Q1Response myLastQ1Response = mock(Q1Response.class);

        when(mockMyTRSSendResponseProcessor.getErrorCodesFromdata(any(Q1Response.class)))
                .thenReturn(ErrorCodesEnum.BTS_NOT_IN_ACTIVE_MODE);
        when(mockMyQ1Operation.getLastQ1Response()).thenReturn(myLastQ1Response);
        // With a zero delimiter the test expects no error-code lookup, so the last command is left
        // unstubbed here.
        when(myLastQ1Response.getMyDataDelimiter()).thenReturn(Byte.valueOf((byte) 0));

        sut.commandSendFailed(mockMyQ1Operation, message, mockMyTRSSendResponseProcessor);

        // times(0) behaves like never(): any call with this response fails the test.
        verify(mockMyTRSSendResponseProcessor, times(0)).getErrorCodesFromdata(myLastQ1Response);
    }

    @Test
    public void testNotifyForAlarmTypeBTS() {
        short refNum = 0;

        sut.notify(alarm, refNum);

        // VectorAppender collects log output, and this assertion fails if notify logged anything
        // at ERROR level.
        assertFalse(VectorAppender.hasMessage(Level.ERROR));
    }
}
