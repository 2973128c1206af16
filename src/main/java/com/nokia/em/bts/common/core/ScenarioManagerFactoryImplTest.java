/*
 * Checks that the factory passes the listener through and sets a takeover flag matching the
 * boolean it was given, once for true and once for false. Results are cast to
 * ChangeGPSDeviceControlModeScenarioImpl so that getListener and isTakeoverRequested can be read.
 */
package com.nokia.em.bts.common.core;

import com.nokia.em.bts.coreasset.scenario.gpsmanagement.GPSTakeOverModeListener;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Created the tests specific to
 * {@link com.nokia.em.bts.common.core.ScenarioManagerFactoryImpl}
 */
public class ScenarioManagerFactoryImplTest {

    ScenarioManagerFactoryImpl sut;
    private GPSTakeOverModeListener listener;
    /**
     * Never assigned, so null is passed as idString.
     */
    private Object idString;

    @Before
    public void setUp() throws Exception {
        listener= Mockito.mock(GPSTakeOverModeListener.class);
        sut = new ScenarioManagerFactoryImpl();
    }

    @After
    public void tearDown() throws Exception {
        sut = null;
        listener = null;
    }

    /**
     * Covers the REQUEST_TAKEOVER branch.
     */
    @Test
    public void testGetChangeGPSTakeOverModeScenario_001() {
        // INPUT PARAMETERS
        boolean takeoverRequested = true;
        // RETURN VALUE
        ChangeGPSDeviceControlModeScenarioImpl changeGPSTakeOverModeScenario;
        // CALL METHOD
        changeGPSTakeOverModeScenario = callMethod_getChangeGPSTakeOverModeScenario(takeoverRequested);
        // VERIFY METHOD
        verifyMethod_getChangeGPSTakeOverModeScenario(takeoverRequested,
                changeGPSTakeOverModeScenario);        
        
    }

	/**
	 * Same as _001 but with false, covering the REQUEST_NORMAL branch.
	 */
	@Test
    public void testGetChangeGPSTakeOverModeScenario_002() {
        // INPUT PARAMETERS
        boolean takeoverRequested = false;
        // RETURN VALUE
        ChangeGPSDeviceControlModeScenarioImpl changeGPSTakeOverModeScenario;
        // CALL METHOD
        changeGPSTakeOverModeScenario = callMethod_getChangeGPSTakeOverModeScenario(takeoverRequested);
        // VERIFY METHOD
        verifyMethod_getChangeGPSTakeOverModeScenario(takeoverRequested,
                changeGPSTakeOverModeScenario);
    }

    private void verifyMethod_getChangeGPSTakeOverModeScenario(
            boolean takeoverRequested,
            ChangeGPSDeviceControlModeScenarioImpl changeGPSTakeOverModeScenario) {
        // The listener object given to the factory must be the one the scenario holds.
        Assert.assertEquals("Testcase fail because listener is not the same", listener, changeGPSTakeOverModeScenario.getListener());
        // The flags are boxed so that assertEquals compares them as objects.
        Assert.assertEquals("takeOverModeRequest is not set correctly", Boolean.valueOf(takeoverRequested), Boolean.valueOf(changeGPSTakeOverModeScenario.isTakeoverRequested()));

    }

    private ChangeGPSDeviceControlModeScenarioImpl callMethod_getChangeGPSTakeOverModeScenario(
            boolean takeoverRequested) {
        ChangeGPSTakeOverModeScenario changeGPSTakeOverModeScenario;
        changeGPSTakeOverModeScenario = sut.getChangeGPSTakeOverModeScenario(
                listener, idString, takeoverRequested);
        // The cast throws ClassCastException if the factory returns another
        // ChangeGPSTakeOverModeScenario type.
        return (ChangeGPSDeviceControlModeScenarioImpl) changeGPSTakeOverModeScenario;
    }
}
