/*
 * Checks the PIU factory's mapping from PIU type to panel class. The four PWE types must yield a
 * radio-button panel and E1, E1T1 and FLEXBUS must yield a label panel. TYPE_UNKNOWN and null must
 * yield null. Each test keeps the result as an Object and tests it with instanceof, which is false
 * for null, so a null return fails every class check.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * TestSuite- TransmissionPIUFactoryTest
 */
public class TransmissionPIUFactoryTest extends EMTest {

    /**
     * Only delegates to the base test setup; the factory is static and needs no fixture.
     */
    protected void setUp() throws Exception {
        super.setUp();
    }

    protected void tearDown() throws Exception {
        super.tearDown();
    }

    public void testGetTransmissionPIUUIForTYPE_PWE_B_E1() {

        PIUType argInPIUType = PIUType.TYPE_PWE_B_E1;
        // Passes the type straight to the static factory method, which compares it by reference
        // against each listed constant.
        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);
        boolean condition = false;

        if (piuObj instanceof PIURadioButtonUI)
            condition = true;

        assertTrue("Instance returned is not of PIURadioButtonUI class", condition);
    }

    public void testGetTransmissionPIUUIForTYPE_PWE_E1() {

        PIUType argInPIUType = PIUType.TYPE_PWE_E1;
        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);
        boolean condition = false;

        if (piuObj instanceof PIURadioButtonUI)
            condition = true;

        assertTrue("Instance returned is not of PIURadioButtonUI class", condition);
    }

    public void testGetTransmissionPIUUIForTYPE_PWE_E1T1() {

        PIUType argInPIUType = PIUType.TYPE_PWE_E1T1;
        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);
        boolean condition = false;

        if (piuObj instanceof PIURadioButtonUI)
            condition = true;

        assertTrue("Instance returned is not of PIURadioButtonUI class", condition);
    }

    public void testGetTransmissionPIUUIForTYPE_PWE_B_E1T1() {

        PIUType argInPIUType = PIUType.TYPE_PWE_B_E1T1;
        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);
        boolean condition = false;

        if (piuObj instanceof PIURadioButtonUI)
            condition = true;

        assertTrue("Instance returned is not of PIURadioButtonUI class", condition);
    }

    public void testGetTransmissionPIUUIForTYPE_E1() {

        PIUType argInPIUType = PIUType.TYPE_E1;
        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);
        boolean condition = false;

        if (piuObj instanceof PIULabelUI)
            condition = true;

        assertTrue("Instance returned is not of PIULabelUI class", condition);
    }

    public void testGetTransmissionPIUUIForTYPE_E1T1() {

        PIUType argInPIUType = PIUType.TYPE_E1T1;
        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);
        boolean condition = false;

        if (piuObj instanceof PIULabelUI)
            condition = true;

        assertTrue("Instance returned is not of PIULabelUI class", condition);
    }

    public void testGetTransmissionPIUUIForTYPE_FLEXBUS() {

        PIUType argInPIUType = PIUType.TYPE_FLEXBUS;
        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);
        boolean condition = false;

        if (piuObj instanceof PIULabelUI)
            condition = true;

        assertTrue("Instance returned is not of PIULabelUI class", condition);
    }

    /**
     * TYPE_UNKNOWN matches none of the listed constants, so the factory logs an error and returns
     * null.
     */
    public void testGetTransmissionPIUUIForTYPE_UNKNOWN() {

        PIUType argInPIUType = PIUType.TYPE_UNKNOWN;

        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);

        assertTrue("Return statement doesn't return null", piuObj == null);
    }

    /**
     * Null also matches no listed constant, so it takes the same branch and returns null without
     * throwing.
     */
    public void testGetTransmissionPIUUIForNull() {

        PIUType argInPIUType = null;

        Object piuObj = TransmissionPIUFactory.getTransmissionPIUUI(argInPIUType);

        assertTrue("Return statement doesn't return null", piuObj == null);
    }

}
