package com.nokia.ebts.eem.transmission.q1messagehandler;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * This 'AllTests' Class collects the Q1 parser and command creator test cases
 * of this package within one test suite
 */
public class AllTests 
{
	/**
	 * Builds one suite from every Q1 parser and command-creator test class in this package, so a
	 * single runner call covers them all.
	 */
	public static Test suite() 
	{
		// The suite name is only a label shown by the runner. It has no effect on which tests run.
		TestSuite suite = new TestSuite(
				"Test for com.nokia.ebts.eem.transmission.q1messagehandler");
		
		// Performance Monitoring Q1 Parser
		suite.addTestSuite(PerformanceMonitoringUserPlaneQ1ParserTest.class);
		suite.addTestSuite(PerformanceMonitoringSCTPQ1ParserTest.class);
		suite.addTestSuite(PerformanceMonitoringToPQ1ParserTest.class);
		suite.addTestSuite(PerformanceMonitoringToPCmdCreatorTest.class);
		suite.addTestSuite(PerformanceMonitoringTrafficQ1ParserTest.class);

		// Packet Abis Security Q1 command creator and parser
		suite.addTestSuite(PacketAbisSecurityQ1CmdCreatorTest.class);
		suite.addTestSuite(PacketAbisSecurityQ1ParserTest.class);

		// Packet Abis Transport Q1 parser and command creator
		suite.addTestSuite(PacketAbisTransportQ1ParserTest.class);
		suite.addTestSuite(PacketAbisTransportQ1CmdCreatorTest.class);
		return suite;
	}
}
