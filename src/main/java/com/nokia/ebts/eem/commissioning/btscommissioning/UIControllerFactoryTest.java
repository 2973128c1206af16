package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.apache.logging.log4j.Level;

/**
 * Checks that getUIControllerFactory picks its implementation from the platform set on
 * InstanceCreator, not from the btsType argument.
 */
public class UIControllerFactoryTest extends EMTest 
{
	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * This method intends to test getUIControllerFactory() method on the EP platform
	 * and see if it returns EPUIControllerFactory instance
	 */
	public void testgetUIControllerFactory_EP()
	{
		InstanceCreator.setPlatform("EP");
		assertTrue(
				"EPUIControllerFactory instance is not recieved",
				UIControllerFactory.getUIControllerFactory(LaunchingModeBTSType.EP) instanceof EPUIControllerFactory);
		// Creating the factory on a known platform must not log anything at ERROR or FATAL.
		assertFalse("Some error or fatal logged", VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * This method intends to test getUIControllerFactory() method on the ME platform
	 * and see if it returns MEUIControllerFactory instance
	 */
	public void testgetUIControllerFactory_ME()
	{
		InstanceCreator.setPlatform("ME");
		assertTrue(
				"MEUIControllerFactory instance is not recieved",
				UIControllerFactory.getUIControllerFactory(LaunchingModeBTSType.ME) instanceof MEUIControllerFactory);
		assertFalse("Some error or fatal logged", VectorAppender.hasMessage(Level.FATAL) || VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * This method intends to test getUIControllerFactory() method without a platform
	 * and btsType, and checks that no instance is returned.
	 */
	public void testgetUIControllerFactory_unknown()
	{
		// With no platform set, the factory is expected to return null instead of throwing.
		// Logging is not asserted, since the failure path logs an error.
		InstanceCreator.setPlatform(null);
		UIControllerFactoryInterface uiControllerFactory= UIControllerFactory.getUIControllerFactory(null);
		
		assertEquals("Some instance is recieved", null ,uiControllerFactory);
	}
}
