/*
 * Tests the private isBTSCommissionedEMOnlineAndFallBackDataModelNull of
 * BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule by reflection, with a stub builder in
 * place of the real one. setUp obtains the rule's IBuilderInterface constructor, builds the rule
 * around the stub and clears returnTrue. Each test sets returnTrue, makes a handler from a stub
 * controller and a comparator, and calls the method by name. The stub reads returnTrue on every
 * call, so that one flag controls both the reported state and the fallback data.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class BTSCommissionedEMOnlineAndFallBackDataModelIsNullRuleTest extends EMTest {


	private BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule classUnderTest = null;
	private BTSCommissionedEMOnlineAndFallBackDataModelIsNullRuleBuilderStub myBuilder = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		Class[] argTypes= new Class[]{BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule.IBuilderInterface.class};
		Constructor cons = ReflectionHelper.getConstructor(argTypes, BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule.class);
		
		BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule.IBuilderInterface myBuilderStub = new BTSCommissionedEMOnlineAndFallBackDataModelIsNullRuleBuilderStub();
 
		Object[] args = new Object[]{myBuilderStub};
		classUnderTest = (BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule) cons.newInstance(args);
		// Cleared here so a test never inherits the flag from an earlier one.
		returnTrue = false;
	}

	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}


	public void testIsAbisGroomingLicenseNotValid_True() {
		
		// Makes the stub report BTS_COMMISSIONED_EM_ONLINE and a null fallback model, the one
		// combination for which true is expected.
		returnTrue = true;
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);
		Class[] argTypes = new Class[]{SendSCFActionHandler.class};
		Object[] argValues = new Object[]{paramValue};
		Object returnValue = invokeMethod("isBTSCommissionedEMOnlineAndFallBackDataModelNull", argTypes, argValues);
		Boolean result = (Boolean)returnValue; 
		assertEquals(Boolean.valueOf(true), result);
		
	}
	

	public void testIsAbisGroomingLicenseNotValid_False() {
		
		// Here the stub returns a null state and a new SCFDataModel, so both conditions fail and
		// false is expected.
		returnTrue = false;
		// The handler is only a placeholder argument: the method under test passes it only to the
		// stub, which never reads it, so a controller with a null key is enough.
		WizardController controller = new WizardControllerStub(null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller,scfDataModelComparator);
		Class[] argTypes = new Class[]{SendSCFActionHandler.class};
		Object[] argValues = new Object[]{paramValue};
		Object returnValue = invokeMethod("isBTSCommissionedEMOnlineAndFallBackDataModelNull", argTypes, argValues);
		Boolean result = (Boolean)returnValue; 
		assertEquals(Boolean.valueOf(false), result);
		
	}
	

	
	/**
	 * Resolves the method on the rule's runtime class from its name and parameter types, invokes
	 * it on classUnderTest and returns the boxed result. A missing method and any other invocation
	 * error are logged and reported through fail, with messages that tell the two apart.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) 
	{
		Class classType = classUnderTest.getClass();
		Object obj = null;
		
		try
		{
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}	catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		
		return obj;
	}

	protected class BTSCommissionedEMOnlineAndFallBackDataModelIsNullRuleBuilderStub implements BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule.IBuilderInterface{

		public BTSCommissionedEMOnlineAndFallBackDataModelIsNullRuleBuilderStub()
		{
			
		}

		@Override
		public BTSStateType getBTSState(SendSCFActionHandler paramValue){
			return returnTrue ? BTSStateType.BTS_COMMISSIONED_EM_ONLINE : null;
					
		}


		@Override
		public SCFDataModel getFallBackData(SendSCFActionHandler paramValue) {
			return returnTrue ? null :  new SCFDataModel();
		}
		
	}
	
	/**
	 * Shared by the test methods and the inner stub, which reads it through the enclosing test
	 * instance.
	 */
	private boolean returnTrue = false;
	
	protected class WizardControllerStub extends WizardController
	{

		WizardControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
		
	}

	protected class SendSCFActionHandlerStub extends SendSCFActionHandler
	{

		public SendSCFActionHandlerStub(WizardController controller,
				SCFDataModelComparator scfDataModelComparator) {
			super(controller, scfDataModelComparator);
		}
		
	}

}
