/*
 * Runs as a plain main program rather than a JUnit test, and checks with JUnit assertions what
 * InstanceCreator builds from ARPDataControllerFactory: platform GF at 7.0 must give
 * ARPDataSublevelController, while ME at 1.0 must give null.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.ARPDataControllerFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

public class TestARPDataControllerFactory
{

	public static void main(String[] args)
	{
		
        Object obj = InstanceCreator.createInstance(ARPDataControllerFactory.class.getName(), "GF",7.0f);
        Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.ARPDataSublevelController"));
        
	    obj = InstanceCreator.createInstance(ARPDataControllerFactory.class.getName(), "ME",1.0f);
        Assert.assertNull(obj);
     			
	}

}
