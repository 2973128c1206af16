/*
 * Builds a JUnit 3 suite named after the site information report package and registers eleven
 * sub-level controller test classes in a fixed order, so they can be run together as one unit.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Test suite for the site information report package.
 * 
 */

public class SIRTests
{

    /**
     * 
     * Returns the suite for SIR sublevels
     * 
     * @return this returns the suite for SIR sublevels to test
     */
    public static Test suite()
    {
        TestSuite suite = new TestSuite("Test for "
            + "com.nokia.ebts.eem.application.siteinformationreport");

        // Each class is added whole, so every test in it runs, and the order of these calls is the
        // order in which the classes run.
        suite.addTestSuite(ULShappingParametersSubLevelControllerTest.class);
        suite.addTestSuite(CongestionReactionSubLevelControllerTest.class);
        suite.addTestSuite(SCTPParametersSubLevelControllerTest.class);
        suite.addTestSuite(TrafficToDSCPMappingSubLevelControllerTest.class);
        suite.addTestSuite(PacketAbisConfigDataSublevelControllerTest.class);
        suite.addTestSuite(UDPSubLevelControllerTest.class);
        suite.addTestSuite(TrafficSchedulingSubLevelControllerTest.class);
        suite.addTestSuite(CongestionControlSubLevelControllerTest.class);
        suite.addTestSuite(DSCPToVlanMappingSubLevelControllerTest.class);
        suite.addTestSuite(BFDParametersSubLevelControllerTest.class);
        suite.addTestSuite(IPAddressesSubLevelControllerTest.class);

        return suite;
    }

}
