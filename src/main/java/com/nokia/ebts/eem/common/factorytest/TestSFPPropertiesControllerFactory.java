/*
 * Checks, through InstanceCreator, that the SFP properties controller factory returns a sub-level
 * controller for platform "ALL" with 6.0, and null when either the number (0) or the platform
 * ("GE") differs.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesControllerFactory;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

public class TestSFPPropertiesControllerFactory {

	@Test
	public void testPowerControlSublevelControllerInstance(){
		Object obj=InstanceCreator.createInstance(SFPPropertiesControllerFactory.class.getName(),"ALL", 6.0f);
		Assert.assertTrue(obj instanceof SFPPropertiesSubLevelController);

	}
	@Test
	public void testNullInstance(){
		Object obj=InstanceCreator.createInstance(SFPPropertiesControllerFactory.class.getName(),"ALL", 0f);
		Assert.assertTrue(obj==null);
	}
	@Test
	public void testInvalidPlatformName(){
		// Only the platform name differs from the first test, so the null here isolates its
		// rejection.
		Object obj=InstanceCreator.createInstance(SFPPropertiesControllerFactory.class.getName(),"GE", 6.0f);
		Assert.assertTrue(obj==null);
	}

}
