/*
 * Empty JUnit test class extending EMTest, with no test methods.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.mtutil.EMTest;

import org.junit.Ignore;

/**
 * JUnit skips this whole class.
 */
@Ignore
public class SLAPerfUITest extends EMTest {}
