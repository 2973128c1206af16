/*
 * Tests the private non-null check of InactiveB2CCListNotNullRule in isolation. It builds the rule
 * through its private constructor with a stub builder and calls the private method by reflection.
 * The stub reads this test's returnTrue field at call time, so each test sets that field before
 * invoking to choose whether getInActiveB2CC hands back an empty list or null. setUp must run
 * first, because invokeMethod works on the instance it creates.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class InactiveB2CCListNotNullRuleTest extends EMTest {


	private InactiveB2CCListNotNullRule classUnderTest = null;
	private InactiveB2CCListNotNullRuleBuilderStub myBuilder = null;
	/**
	 * Read by the inner stub each time getInActiveB2CC runs: true yields an empty list and false
	 * yields null. setUp resets it to false before every test.
	 */
	private boolean returnTrue = false;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// The constructor that takes an IBuilderInterface is private, so it is looked up by its
		// parameter type and invoked by reflection. This lets the stub replace the builder that
		// reads cross connections from the SCF data model.
		Class[] argTypes = new Class[]{ InactiveB2CCListNotNullRule.IBuilderInterface.class  };
		Constructor cons = ReflectionHelper.getConstructor(argTypes ,InactiveB2CCListNotNullRule.class);

		InactiveB2CCListNotNullRule.IBuilderInterface myBuilderStub = new InactiveB2CCListNotNullRuleBuilderStub();
		Object[] args = {myBuilderStub};
		classUnderTest = (InactiveB2CCListNotNullRule)cons.newInstance(args);
		returnTrue = false;
	}

	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}

	public void testIsInactiveB2CCListNotNull_True(){

		// The stub returns an empty list here, but the rule only checks for null, so true is
		// expected.
		returnTrue = true;


		// The handler's contents are never read, because the stub's getCrossConnList ignores its
		// argument, so a null controller key is enough.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,scfDataModelComparator);

		Class[] argTypes = new Class[] { SendSCFActionHandler.class};
		Object[] argValues = new Object[] {paramValue}; 
		// The private method's boolean comes back boxed. A reflection failure has already failed
		// the test inside invokeMethod before this cast.
		Boolean result = (Boolean)invokeMethod("isInactiveB2CCListNotNull", argTypes, argValues);
		assertTrue("Method returned False", result.booleanValue());
	}


	public void testIsInactiveB2CCListNotNull_False(){

		// Makes the stub return null, the only case in which the rule reports false.
		returnTrue = false;


		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,scfDataModelComparator);

		Class[] argTypes = new Class[] { SendSCFActionHandler.class};
		Object[] argValues = new Object[] {paramValue}; 
		Boolean result = (Boolean)invokeMethod("isInactiveB2CCListNotNull", argTypes, argValues);
		assertFalse("Method returned True", result.booleanValue());
	}



	/**
	 * Helper method to invoke private methods
	 * @param methodName name of the method to invoke
	 * @param classArray array of class type of arguments
	 * @param objectArray array of objects for parameters
	 * @return
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		Class classType = classUnderTest.getClass();
		Method m = null;
		Object obj = null;
		try
		{
			// Any exception from the lookup or the invocation is logged and turned into a test
			// failure that names the method, so callers never see a reflection exception.
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not invoked properly : "+methodName+e.getMessage());
		}

		return obj;
	}

	/**
	 * Stubs out the functionality in InactiveB2CCListNotNullRuleBuilder
	 *
	 */
	protected class InactiveB2CCListNotNullRuleBuilderStub implements InactiveB2CCListNotNullRule.IBuilderInterface{


		public InactiveB2CCListNotNullRuleBuilderStub() {


		}

		@Override
		public ArrayList getCrossConnList(SendSCFActionHandler paramValue) {

			ArrayList<ReferenceTimeslotsItem> list = new ArrayList<ReferenceTimeslotsItem>();

			return list;
		}

		@Override
		public ArrayList getInActiveB2CC(ArrayList crossConnList) {

			ArrayList<ReferenceTimeslotsItem> emptyList = new ArrayList<ReferenceTimeslotsItem>();

			// A fresh empty list is returned rather than a populated one, which shows that the
			// rule treats any non-null list, empty or not, as a pass.
			return returnTrue ? (ArrayList<ReferenceTimeslotsItem>)emptyList : null;
		}


	}


}
