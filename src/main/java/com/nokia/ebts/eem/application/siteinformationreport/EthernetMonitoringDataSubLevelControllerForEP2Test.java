/*
 * JUnit 3 style test, built on EMTest, checking that the EP2 controller's
 * getEthernetMonitoringData sets all five monitoring fields to SiteInfoConstants.NOT_APPLICABLE.
 * setUp creates a fresh controller for each test. The test then reads the protected fields
 * directly, which works because it sits in the same package.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * This class is a subclass of EMTest. It contains Junit Test Cases corresponding to
 * EthernetMonitoringDataSubLevelControllerForEP2 Class's
 * getEthernetMonitoringData method
 * 
 */

public class EthernetMonitoringDataSubLevelControllerForEP2Test extends EMTest {
    private EthernetMonitoringDataSubLevelControllerForEP2 classUnderTest = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A fresh instance starts with every monitoring field set to the empty string from the
        // superclass, so the assertions show that the call overwrote each one.
        classUnderTest = new EthernetMonitoringDataSubLevelControllerForEP2();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;

    }

    /**
     * This method test JUnit test on getEthernetMonitoringData method of EthernetMonitoringDataSubLevelControllerForEP2
     * Class by checking that the values are set to not applicable
     */
    public void testgetEthernetMonitoringData() {
        String myMonitoringState = null;
        String myEgressMonitoringSrcPort = null;
        String myIngressMonitoringSrcPort = null;
        String myEgressMonitoringDestPort = null;
        String myIngressMonitoringDestPort = null;
        try {
            // An InterruptedException fails the test instead of propagating.
            classUnderTest.getEthernetMonitoringData();
        }
        catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception thrown " + e.getMessage());
        }
        // Reads the protected fields directly rather than through the getters.
        myMonitoringState = classUnderTest.myMonitoringState;
        myEgressMonitoringSrcPort = classUnderTest.myEgressMonitoringSrcPort;
        myIngressMonitoringSrcPort = classUnderTest.myIngressMonitoringSrcPort;
        myEgressMonitoringDestPort = classUnderTest.myEgressMonitoringDestPort;
        myIngressMonitoringDestPort = classUnderTest.myIngressMonitoringDestPort;
        // assertEquals compares with equals, and each message names the field that differed.
        assertEquals("Did not receive expected myMonitoringState value", myMonitoringState,
                SiteInfoConstants.NOT_APPLICABLE);
        assertEquals("Did not receive expected myEgressMonitoringSrcPort value", myEgressMonitoringSrcPort,
                SiteInfoConstants.NOT_APPLICABLE);
        assertEquals("Did not receive expected myIngressMonitoringSrcPort value", myIngressMonitoringSrcPort,
                SiteInfoConstants.NOT_APPLICABLE);
        assertEquals("Did not receive expected myEgressMonitoringDestPort value", myEgressMonitoringDestPort,
                SiteInfoConstants.NOT_APPLICABLE);
        assertEquals("Did not receive expected myIngressMonitoringDestPort value", myIngressMonitoringDestPort,
                SiteInfoConstants.NOT_APPLICABLE);
    }

}
