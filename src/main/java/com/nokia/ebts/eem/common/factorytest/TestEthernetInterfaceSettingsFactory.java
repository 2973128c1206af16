/*
 * Checks EthernetInterfaceSettingsFactory for platform ALL: 5.6 must give
 * EthernetInterfaceSettingsSubleveControllerForEX5, and 1.0 must still give an object,
 * EthernetInterfaceConfigurationSublevelController, rather than null. Class names are compared
 * without regard to case, and a null result would stop the test with a NullPointerException at
 * getClass.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.EthernetInterfaceSettingsFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestEthernetInterfaceSettingsFactory
{
	@Test
	public void testEthernetInterfaceSettingsFact()
	{
		
		Object obj = InstanceCreator.createInstance(EthernetInterfaceSettingsFactory.class.getName(), "ALL",5.6f);
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.EthernetInterfaceSettingsSubleveControllerForEX5"));
		obj = InstanceCreator.createInstance(EthernetInterfaceSettingsFactory.class.getName(), "ALL",1.0f);
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.EthernetInterfaceConfigurationSublevelController"));
		
			
	}
}
