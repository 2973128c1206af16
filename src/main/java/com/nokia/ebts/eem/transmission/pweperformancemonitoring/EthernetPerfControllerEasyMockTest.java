package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * Test class for EthernetPerfController; currently contains no tests.
 */
public class EthernetPerfControllerEasyMockTest extends EMTest 
{
}
