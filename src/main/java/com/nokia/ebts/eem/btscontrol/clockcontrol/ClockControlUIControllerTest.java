/*
 * Exercises the private getSyncSourceStringVal of ClockControlUIController through reflection,
 * with Mockito mocks for the builder, the model dispatcher, the SCF data model and the BTSNE
 * object. setUp wires the builder mock to hand back the dispatcher mock for the dispatcher id and
 * then builds the controller from that builder. Each test stubs the chain dispatcher, data model,
 * BTSNE and sync source to a chosen depth and invokes the method with source byte 1. It then
 * verifies which calls along that chain were made. tearDown clears the shared fields.
 */
package com.nokia.ebts.eem.btscontrol.clockcontrol;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Unit tests for getSyncSourceStringVal of {@link ClockControlUIController}.
 *
 */
@RunWith(PowerMockRunner.class)
public class ClockControlUIControllerTest {

    /**
     * Every field is rebuilt in setUp before each test and cleared in tearDown; mSCFDataModel
     * stays null until a test creates its own mock.
     */
    private ClockControlUIController sut = null;
    private SCFDataModel mSCFDataModel = null;
    private BaseStationModelDispatcher scfModelDispatcherRef = null;
    private ClockControlUIController.ClockControlBuilder mClockControlBuilder = null;

    @Before
    public void setUp() {
        scfModelDispatcherRef = Mockito.mock(BaseStationModelDispatcher.class);
        mClockControlBuilder = Mockito.mock(ClockControlUIController.ClockControlBuilder.class);
        try {
            // getController declares EMException, so even stubbing it has to sit in a try block;
            // any id other than the dispatcher id gets Mockito's default null from this mock.
            Mockito.when(mClockControlBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).thenReturn(
                    scfModelDispatcherRef);
        } catch (EMException e) {
            // The exception is logged rather than rethrown, so setUp carries on and builds the
            // controller with whatever stubbing succeeded.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The controller is built only after the stub is in place, so any lookup it makes on the
        // builder during construction already sees the dispatcher mock.
        sut = new ClockControlUIController(mClockControlBuilder);
    }

    /**
     * When getBTSNE() of {@link SCFDataModel} returns Null.
     * 
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws SecurityException
     * @throws NoSuchMethodException
     */
    @Test
    public void testGetSynSource_ScfDataMode_NotNull() throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, SecurityException,
            NoSuchMethodException {
        // Mocking and Stubbing
        mSCFDataModel = Mockito.mock(SCFDataModel.class);
        // getBTSNE is left unstubbed, so the data model mock returns null for it, which sends the
        // method down its path for a missing BTSNE.
        Mockito.when(scfModelDispatcherRef.getSCFModel()).thenReturn(mSCFDataModel);

        // byte.class selects the method taking a primitive byte; a lookup with Byte.class would
        // not match and would throw NoSuchMethodException.
        Method privateMethod = ClockControlUIController.class.getDeclaredMethod(
                "getSyncSourceStringVal", byte.class);
        // Without this, invoking the private method from the test class throws
        // IllegalAccessException.
        privateMethod.setAccessible(true);
        byte currentClockControlSource = 1;
        // invoke boxes the byte and unboxes it for the call; anything thrown inside the method
        // reaches the test wrapped in InvocationTargetException. The returned string is ignored
        // here.
        privateMethod.invoke(sut, currentClockControlSource);

        // Verify
        Mockito.verify(scfModelDispatcherRef).getSCFModel();
        // A plain verify means exactly once, so this passes only if the method reads the BTSNE a
        // single time when it comes back null.
        Mockito.verify(mSCFDataModel).getBTSNE();
    }

    /**
     * When getBtsSyncSource() of {@link BTSNEmo} returns
     * {@link BtsSyncSourceTypeEnum#PPS_TOD_GPS_DEV}.
     * 
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws SecurityException
     * @throws NoSuchMethodException
     */
    @Test
    public void testGetSynSource_BTSNEmo_NotNull() throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, SecurityException,
            NoSuchMethodException {
        // Mocking and Stubbing
        mSCFDataModel = Mockito.mock(SCFDataModel.class);
        Mockito.when(scfModelDispatcherRef.getSCFModel()).thenReturn(mSCFDataModel);
        BTSNEmo mBTSNE = Mockito.mock(BTSNEmo.class);
        // Returning a BTSNE mock lets the method go past the null check to the stubbed sync
        // source.
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(mBTSNE);
        // Actually sut.getSyncSourceStringVal() should return a String as
        // "PPS_TOD_GPS_DEV" according to when().
        Mockito.when(mBTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);

        // Invoke private method
        Method privateMethod = ClockControlUIController.class.getDeclaredMethod(
                "getSyncSourceStringVal", byte.class);
        privateMethod.setAccessible(true);
        byte curClockControlSource = 1;
        // The Object from invoke is cast to String, so a non-String result fails with
        // ClassCastException before any assertion runs.
        String curClockControlSource_StrActual = (String) privateMethod.invoke(sut,
                curClockControlSource);

        // Verify
        Mockito.verify(scfModelDispatcherRef).getSCFModel();
        // With a BTSNE present the method must call getBTSNE exactly twice, compared with once in
        // the null case above.
        Mockito.verify(mSCFDataModel, Mockito.times(2)).getBTSNE();
        Mockito.verify(mBTSNE).getBtsSyncSource();

        // compare string value.
        String curClockControlSource_StrExpected = Mapping.getClockcontrolSyncSourceStr(52);
        // The expected text comes from Mapping for code 52, so the test passes only when the
        // method's result equals that mapping entry.
        Assert.assertEquals(curClockControlSource_StrExpected, curClockControlSource_StrActual);
    }

    /**
     * When getBtsSyncSource() of BTSNEmo returns BtsSyncSourceTypeEnum.PPS_TOD_NODEB.
     * 
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws SecurityException
     * @throws NoSuchMethodException
     */
    @Test
    public void testGetSynSource_BTSNEmo_NotNull_BtsSyncSource_NotNull()
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            SecurityException, NoSuchMethodException {
        // Mocking and Stubbing
        mSCFDataModel = Mockito.mock(SCFDataModel.class);
        Mockito.when(scfModelDispatcherRef.getSCFModel()).thenReturn(mSCFDataModel);

        BTSNEmo mBTSNE = Mockito.mock(BTSNEmo.class);
        Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(mBTSNE);
        // Actually sut.getSyncSourceStringVal() should return a String like
        // BtsSyncSourceTypeEnum.PPS_TOD_NODEB according to when().
        Mockito.when(mBTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);

        // Invoke private method
        Method privateMethod = ClockControlUIController.class.getDeclaredMethod(
                "getSyncSourceStringVal", byte.class);
        privateMethod.setAccessible(true);
        byte curClockControlSource = 1;
        // The result is discarded; this test checks only the interactions and the assertions
        // below.
        privateMethod.invoke(sut, curClockControlSource);

        // Verify
        Mockito.verify(scfModelDispatcherRef).getSCFModel();
        Mockito.verify(mSCFDataModel, Mockito.times(2)).getBTSNE();
        Mockito.verify(mBTSNE).getBtsSyncSource();

        // compare enum
        BtsSyncSourceTypeEnum expected = BtsSyncSourceTypeEnum.PPS_TOD_NODEB;
        // This extra call on the mock comes after the verifications, so it does not disturb the
        // once-only check on getBtsSyncSource; it just returns the stubbed enum.
        BtsSyncSourceTypeEnum actual = mBTSNE.getBtsSyncSource();
        Assert.assertEquals(expected, actual);

        // compare string value.
        curClockControlSource = 50;
        // Checks that Mapping's string for code 50 equals the view string that PPS_TOD_NODEB
        // reports; the byte variable is reused, so its earlier value 1 plays no part here.
        String curClockControlSource_StrExpected = BtsSyncSourceTypeEnum.PPS_TOD_NODEB
                .getSCFBtsSyncSourceTypeViewStr();
        String curClockControlSource_StrActual = Mapping
                .getClockcontrolSyncSourceStr(curClockControlSource);
        Assert.assertEquals(curClockControlSource_StrExpected, curClockControlSource_StrActual);

    }

    /**
     * Teardown code used after running unit tests.
     */
    @After
    public void tearDown() {
        // Clearing the fields drops the references to the mocks and the controller between tests.
        scfModelDispatcherRef = null;
        mClockControlBuilder = null;
        sut = null;
        mSCFDataModel = null;
    }
}
