/*
 * Checks that ConfigParamFactoryCreator returns the factory for the platform set on
 * InstanceCreator, and that an unknown platform gives null and logs an error. The creator never
 * reads its btsType argument and builds whatever InstanceCreator resolves for
 * ConfigParamFactoryInterface, so each test sets the platform first. VectorAppender is used to
 * check which log levels were hit.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.apache.logging.log4j.Level;

/**
 * Junit for ConfigParamFactoryCreators getWizardConfigParamFactory method. 
 *
 */
public class ConfigParamFactoryCreatorTest extends EMTest{

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * This JUnit is to get EPConfigParamFactory Instance.
	 */
	public void testgetWizardConfigParamFactory_EP() {
		// The platform has to be set before the call; the EP enum passed next has no effect on the
		// result.
		InstanceCreator.setPlatform("EP");
		
		assertTrue("EPConfigParamFactory instance is not recieved", ConfigParamFactoryCreator.getWizardConfigParamFactory(LaunchingModeBTSType.EP) instanceof EPConfigParamFactory);
        assertFalse("Some error or fatal logged",VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * This JUnit is to get MEConfigParamFactory Instance.
	 */public void testgetWizardConfigParamFactory_ME() {
		 InstanceCreator.setPlatform("ME");

	     assertTrue("MEConfigParamFactory instance is not recieved", ConfigParamFactoryCreator.getWizardConfigParamFactory(LaunchingModeBTSType.ME) instanceof MEConfigParamFactory);
	     assertFalse("Some error or fatal logged",VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * This JUnit checks that no instance is returned and an error is logged for an unknown platform.
	 */
    public void testgetWizardConfigParamFactory_unknown() {
		// With no platform set, the creator is expected to return null and log an error, which the
		// next two assertions check.
		InstanceCreator.setPlatform(null);

		assertEquals("Some instance is recieved", null,
				ConfigParamFactoryCreator.getWizardConfigParamFactory(null));
		 assertTrue("Some error or fatal logged",VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));
		
	}
	
	
}
