/*
 * Checks RingSetupInformationFactory for platform ALL: 5.6 must give
 * RingSetupInformationSubLevelController and 1.0 must give null, which assertNull accepts, whereas
 * the getClass check would throw on null.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.RingSetupInformationFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestRingSetupInformationFactory
{
	@Test
	public void testRingSetupInformationFact()
	{
		
		Object obj = InstanceCreator.createInstance(RingSetupInformationFactory.class.getName(), "ALL",5.6f);
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.RingSetupInformationSubLevelController"));
		obj = InstanceCreator.createInstance(RingSetupInformationFactory.class.getName(), "ALL",1.0f);
		Assert.assertNull(obj);
		
			
	}
}
