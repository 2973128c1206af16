/*
 * Checks EthernetRingProtectionSettingsFactory for platform ALL: 5.6 must give
 * EthernetRingProtectionSettingsSubLevelController and 1.0 must give null.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.EthernetRingProtectionSettingsFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestEthernetRingProtectionSettingsFactory
{
	@Test
	public void testEthernetRingProtectionSettingsFact()
	{
		
		Object obj = InstanceCreator.createInstance(EthernetRingProtectionSettingsFactory.class.getName(), "ALL",5.6f);
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.EthernetRingProtectionSettingsSubLevelController"));
		obj = InstanceCreator.createInstance(EthernetRingProtectionSettingsFactory.class.getName(), "ALL",1.0f);
		Assert.assertNull(obj);
		
		// Passes an argument array that holds one null element at 5.6, and only prints the result
		// without asserting it, so any outcome short of an exception passes.
		obj = InstanceCreator.createInstance(EthernetRingProtectionSettingsFactory.class.getName(),new Object[]{null}, "ALL",5.6f);
		System.out.println(obj);	
			
	}
}
