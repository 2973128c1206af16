/*
 * Runs as a main program that prints SubLevelController's class name, then calls InstanceCreator
 * with only the IP security factory name and a one-string argument array, with no platform or
 * version, and prints the result without any assertion.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.IpSecuritySubControllerFactory;
import com.nokia.ebts.eem.application.siteinformationreport.SubLevelController;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Test class for InstanceCreator
 *
 */
public class TestInstanceCreator
{
    public static void main(String[] args)
    {
        System.out.println(SubLevelController.class.getName());
        Object obj = InstanceCreator.createInstance(IpSecuritySubControllerFactory.class.getName(), new Object[]{"hello"});
        System.out.println(obj);
    }
}
