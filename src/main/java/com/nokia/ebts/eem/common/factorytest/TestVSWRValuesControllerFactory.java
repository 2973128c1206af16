/*
 * Checks, through InstanceCreator, that the VSWR values controller factory gives a sub-level
 * controller for platform "ALL" with 6 and null with 1.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.VSWRValuesControllerFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestVSWRValuesControllerFactory {


	@Test
	public void testVSWRValuesControllerFact()
	{
		Object fact = InstanceCreator.createInstance(VSWRValuesControllerFactory.class.getName(),"ALL", 6f);
		// Compares the fully qualified class name as text, ignoring case, instead of using
		// instanceof.
		Assert.assertTrue(fact.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.VSWRValuesSubLevelController"));
		
		fact = InstanceCreator.createInstance(VSWRValuesControllerFactory.class.getName(),"ALL", 1f);
		Assert.assertNull(fact);
	}
	
}
