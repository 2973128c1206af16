/*
 * Calls InstanceCreator on EXSWVersionCreatorFactory with an argument array of three strings and
 * platform ALL, and expects EXSWVersionCreator at 6.5 and EXSWVersionCreatorEX5_1 at 7.0,
 * comparing fully qualified class names without regard to case.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.main.EXSWVersionCreatorFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestEXSWVersionCreatorFactory
{
	@Test
	public void testEXSWVersionCreatorFact()
	{
		Object obj = InstanceCreator.createInstance(
				EXSWVersionCreatorFactory.class.getName(), new Object[]{"test","test","test"},"ALL",6.5f);
		
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.main.EXSWVersionCreator"));		
		
		obj = InstanceCreator.createInstance(
				EXSWVersionCreatorFactory.class.getName(), new Object[]{"test","test","test"},"ALL",7.0f);
		
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.main.EXSWVersionCreatorEX5_1"));		
	}
	
}
