/*
 * Checks what InstanceCreator builds from MEObjectCreator for platform ALL: 6.49 must give btsdata
 * RET and 7.0 must give RETEX5_1, comparing fully qualified class names without regard to case.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.appmodel.MEObjectCreator;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestMEObjectCreator
{
	@Test
	public void testTestMEObjectCreatorFactory()
	{
		
		Object obj = InstanceCreator.createInstance(MEObjectCreator.class.getName(),"ALL",6.49f);
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.common.btsdata.RET"));
		
		obj = InstanceCreator.createInstance(MEObjectCreator.class.getName(),"ALL",7.0f);
		Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.common.btsdata.RETEX5_1"));	
	}
	
}
