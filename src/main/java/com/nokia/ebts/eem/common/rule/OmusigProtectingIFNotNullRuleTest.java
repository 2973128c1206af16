/*
 * Checks that the rule's isOmusigProtectingIFNotNull reports true or false according to what its
 * builder returns for the handler. setUp builds the rule through its one-argument builder
 * constructor, found by reflection, and passes an inner stub builder. The stub reads the test's
 * returnTrue field at call time. Each test therefore sets that field before invoking the method by
 * name through invokeMethod. The handler passed in is real, but the stub ignores it.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class OmusigProtectingIFNotNullRuleTest extends EMTest

{

	private OmusigProtectingIFNotNullRule classUnderTest = null;
	private OmusigProtectingIFNotNullRuleBuilderStub myBuilder = null;
	/**
	 * Read by the stub builder on every call; setUp resets it to false so no test inherits another
	 * test's setting.
	 */
	private boolean returnTrue = false;
	 
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		
		Class[] argTypes = { OmusigProtectingIFNotNullRule.IBuilderInterface.class };
		// The constructor is located by its parameter types, so the argument array below must hold
		// exactly one builder.
		Constructor cons = ReflectionHelper.getConstructor(argTypes, OmusigProtectingIFNotNullRule.class);
		
		// An inner, non-static class, so its instances see this test's returnTrue field.
		OmusigProtectingIFNotNullRule.IBuilderInterface myBuilderStub = new OmusigProtectingIFNotNullRuleBuilderStub();
		
		Object[] args = {myBuilderStub};
		
		classUnderTest = (OmusigProtectingIFNotNullRule)cons.newInstance(args);
		returnTrue = false;
	}

	@Override
	protected void tearDown() throws Exception
	{
		classUnderTest = null;
	}

	public void testIsOmusigProtectingIFNotNull_True()
	{
		returnTrue = true;
		// The cast chooses the constructor overload taking a ControllerKey; the stub never uses
		// the handler, so a null key is enough here.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
		Class[] argTypes = { SendSCFActionHandler.class };
		
		Object[] argValues = { paramValue };
				
		// The reflective call returns a boxed Boolean, which is unboxed by the assertion below.
		Boolean result = (Boolean) invokeMethod("isOmusigProtectingIFNotNull",  argTypes, argValues);
		
		assertTrue("Method returned False", result.booleanValue());
	}
	
	public void testIsOmusigProtectingIFNotNull_False()
	{
		returnTrue = false;
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
		Class[] argTypes = { SendSCFActionHandler.class };
		
		Object[] argValues = { paramValue };

		
		Boolean result = (Boolean) invokeMethod("isOmusigProtectingIFNotNull",  argTypes, argValues);
		
		assertFalse("Method returned True", result.booleanValue());
	}
	
    /**
     * Finds the method by name and parameter types on the rule's runtime class and calls it on
     * classUnderTest. On any exception it logs and calls fail, which throws, so the null return is
     * never reached on failure.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
    {

        Class classType = classUnderTest.getClass();
        Object obj = null;

        try
        {
            // invoke the method through reflection
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName + e.getMessage());
        }

        return obj;

    }


	
	
	 protected class OmusigProtectingIFNotNullRuleBuilderStub implements OmusigProtectingIFNotNullRule.IBuilderInterface
	    {
		 	
	    	public OmusigProtectingIFNotNullRuleBuilderStub()
	    	{
	    	}

		
			@Override
			public InterfaceIDType getMyProtectingSB(SendSCFActionHandler paramValue)
			{
				// Non-null when returnTrue is set, which the true test expects to map to true;
				// null otherwise.
				return returnTrue ? InterfaceIDType.IF_1 : null;
			}
	    }

	    
}
