/*
 * Checks that the factory returns the EP or ME subclass according to the platform set on
 * InstanceCreator, and null for an unrecognised platform. VectorAppender captures log events, so
 * each test also checks whether an ERROR or FATAL message was logged.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.apache.logging.log4j.Level;

public class SiteSpecificSCFDataUpdateModelFactoryTest extends EMTest{

	protected void setUp() throws Exception {
		super.setUp();
	}
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * Platform "EP" must yield the EP subclass with no error or fatal log.
	 */
	public void testgetSiteSpecifcSCFDataUpdateModelFactory_EP() {
		InstanceCreator.setPlatform("EP");
		assertTrue("EPSiteSpecificSCFdataUpdateModel instance is not recieved", SiteSpecificSCFDataUpdateModelFactory.getSiteSpecifcSCFDataUpdateModelFactory(LaunchingModeBTSType.EP) instanceof EPSiteSpecificSCFdataUpdateModel);
		assertFalse("Some error or fatal logged", VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));
    }
	
	public void testgetSiteSpecifcSCFDataUpdateModelFactory_ME() {
		InstanceCreator.setPlatform("ME");
		assertTrue("MESiteSpecificSCFdataUpdateModel instance is not recieved", SiteSpecificSCFDataUpdateModelFactory.getSiteSpecifcSCFDataUpdateModelFactory(LaunchingModeBTSType.ME) instanceof MESiteSpecificSCFdataUpdateModel);
		assertFalse("Some error or fatal logged", VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));
    }
	
	/**
	 * Platform "null" is a literal string, not a Java null. The factory must return null and log
	 * at least one error, either from the null check or from the caught exception.
	 */
	public void testgetSiteSpecifcSCFDataUpdateModelFactory_unknown() {
		InstanceCreator.setPlatform("null");
		assertEquals("Some instance is recieved", null, SiteSpecificSCFDataUpdateModelFactory.getSiteSpecifcSCFDataUpdateModelFactory(null));
		assertTrue("Some error or fatal logged", VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));
    }
	
}
