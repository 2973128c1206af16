package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.mtutil.EMTest;

/**
 * Junit test case for the class <class>PWEPerfUI</class>
 * 
 */
public class PWEPerfUIEasyMockTest extends EMTest {
}
