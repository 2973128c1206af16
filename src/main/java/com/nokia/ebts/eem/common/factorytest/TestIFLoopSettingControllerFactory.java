/*
 * Checks that IFLoopSettingControllerFactory gives IFLoopSettingSublevelController for platform GF
 * even at version 0.0, matching the fully qualified class name without regard to case.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.IFLoopSettingControllerFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestIFLoopSettingControllerFactory
{
	@Test
	public void testIFLoopSettingControllerFact()
	{
		
		Object obj = InstanceCreator.createInstance(IFLoopSettingControllerFactory.class.getName(),"GF", 0.0f);
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.IFLoopSettingSublevelController"));
		
		
	}
}
